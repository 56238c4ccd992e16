/*
 * Supplies the text rows for a filter option list. The constructor used picks the mode: a flat
 * array shows every entry, while a two-dimensional array shows only the inner array at index
 * allPos, so one adapter can switch between option groups. The row at choosePostion gets the green
 * text color and every other row gray, and both setters redraw the list at once.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

public class FilterTypeAdapter extends BaseAdapter {
    private String[] mstr;
    private String[][] arrays;
    private boolean isArrays;
    private Context context;
    /**
     * A value of -1 highlights no row, since list positions start at 0.
     */
    private int choosePostion = -1;
    /**
     * Read only in the two-dimensional mode, where it must be a valid outer index or getCount and
     * getView fail.
     */
    private int allPos=0;

    public FilterTypeAdapter(Context context, String[] str, int alPos) {
        this.context = context;
        this.mstr = str;
        isArrays=false;
        allPos = alPos;
    }

    public FilterTypeAdapter(Context context, String[][] str, int alPos) {
        this.context = context;
        this.arrays = str;
        isArrays=true;
        allPos = alPos;
    }

    public void setChoosePosition(int pos) {
        choosePostion = pos;
        notifyDataSetChanged();
    }

    /**
     * Changes group and selection in one refresh: setAllPos(2, 0) shows arrays[2] with its first
     * entry in green.
     */
    public void setAllPos(int pos, int curPos) {
        allPos = pos;
        choosePostion = curPos;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        if(isArrays){
            return arrays[allPos].length;
        }
        return mstr.length;
    }

    @Override
    public Object getItem(int i) {
        return null;
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup viewGroup) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_filter_type, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (choosePostion == position) {
            holder.name.setTextColor(context.getResources().getColor(R.color.text_green1));
        } else {
            holder.name.setTextColor(context.getResources().getColor(R.color.text_gray));
        }
        if(isArrays){
            holder.name.setText(arrays[allPos][position]);
        }else{
            holder.name.setText(mstr[position]);
        }
        return convertView;
    }

    class ViewHolder {
        public TextView name;
    }
}
