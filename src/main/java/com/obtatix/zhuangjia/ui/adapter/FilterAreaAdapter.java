/*
 * Shows an array of area option strings as filter chips with single selection. setChoosePosition
 * outlines one index in green and draws the rest gray, with -1 meaning none is selected. setType
 * with -1 draws the first chip without an outline, and setData swaps the array. Each setter
 * triggers a full redraw.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

public class FilterAreaAdapter extends BaseAdapter {

    private Context context;
    private String[] mstr;
    /**
     * The starting value of -1 selects nothing, so every chip starts gray.
     */
    private int choosePostion = -1;

    int mType = 0;

    public FilterAreaAdapter(Context context,String[] str) {
        this.context = context;
        this.mstr = str;
    }
    public void setType(int type){
        mType = type;
        notifyDataSetChanged();
    }



    public void setChoosePosition(int postion) {
        choosePostion = postion;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mstr.length;
    }

    @Override
    public Object getItem(int position) {
        // Returns null, and getItemId returns 0 for every row, so callers read the chosen text
        // from their own array by position.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Inflates only when no recycled view is offered; the holder kept in the tag saves
        // repeating the lookup later.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_filter, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // In type -1 the first chip is drawn without an outline regardless of the selection.
        if(mType == -1&&position == 0){
            holder.name.setBackgroundDrawable(null);
        }else {
            if (choosePostion == position) {
                holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.p_green_line_radius4));
                holder.name.setTextColor(context.getResources().getColor(R.color.green));
            } else {
                holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shap_line_gray2));
                holder.name.setTextColor(context.getResources().getColor(R.color.text_gray2));
            }
        }
        holder.name.setText(mstr[position]);
        return convertView;
    }

    public void setData(String[] _mstr) {
        this.mstr = _mstr;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public TextView name;
    }
}
