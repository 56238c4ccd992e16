/*
 * Shows options from a Bean list with one selected row. The chosen row has green text and a
 * visible check mark, and every other row has gray text and no mark. The selection starts at index
 * 0 and moves with setChoosePosition, which redraws the list.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Bean;

import java.util.List;

public class FilterListAdapter extends BaseAdapter {

    private Context context;
    List<Bean> list;
    /**
     * Defaults to 0, so the first option looks selected before any tap.
     */
    private int choosePostion = 0;

    public FilterListAdapter(Context context, List<Bean> list) {
        this.list = list;
        this.context = context;

    }

    public void setChoosePosition(int postion) {
        choosePostion = postion;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return list.size();
    }

    @Override
    public Object getItem(int position) {
        // Unlike the sibling adapters, this returns the Bean itself, so callers can fetch the
        // chosen option through the adapter.
        return list.get(position);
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
        // Each branch sets both the text colour and the check mark's visibility, because a
        // recycled view may still show the other state.
        if(choosePostion == position){
            holder.name.setTextColor(context.getResources().getColor(R.color.text_green1));
            holder.ivDuigou.setVisibility(View.VISIBLE);
        }else{
            holder.name.setTextColor(context.getResources().getColor(R.color.text_gray));
            holder.ivDuigou.setVisibility(View.GONE);
        }

        holder.name.setText(list.get(position).getName());
        return convertView;
    }


    static class ViewHolder {
        public TextView name;
        public ImageView ivDuigou;
    }

}
