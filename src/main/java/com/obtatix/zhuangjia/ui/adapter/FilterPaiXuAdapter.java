/*
 * The same single-choice list as the Bean-based one, but built from a string array: the selected
 * index shows green text with a check mark, the others gray text without one, and the first row is
 * selected by default.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

public class FilterPaiXuAdapter extends BaseAdapter {

    private Context context;
    private String[] mstr;
    private int choosePostion = 0;

    public FilterPaiXuAdapter(Context context, String[] str) {
        this.context = context;
        this.mstr = str;
    }

    public void setChoosePosition(int postion) {
        choosePostion = postion;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mstr.length;
    }

    /**
     * Returns null, so a selection has to be read from the caller's own array by position.
     */
    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_paixu, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            holder.ivDuigou = (ImageView) convertView.findViewById(R.id.iv_duigou);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Both properties are set in each branch so a recycled row never keeps the previous row's
        // highlight.
        if(choosePostion == position){
            holder.name.setTextColor(context.getResources().getColor(R.color.text_green1));
            holder. ivDuigou.setVisibility(View.VISIBLE);
        }else{
            holder.name.setTextColor(context.getResources().getColor(R.color.text_gray));
            holder.ivDuigou.setVisibility(View.GONE);
        }

        holder.name.setText(mstr[position]);
        return convertView;
    }


    static class ViewHolder {
        public TextView name;
        public ImageView ivDuigou;
    }

}
