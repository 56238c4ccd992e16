/*
 * Feeds an AdapterView, such as a ListView, with one row per string in the array; each row shows
 * the string next to the fixed text "x1". Rows reuse convertView and keep their two TextViews in a
 * tagged ViewHolder, so findViewById runs only when a row is first inflated.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

public class TimeDetialAdapter extends BaseAdapter {

    private Context context;
    private String[] strings;
    private double price;

    public TimeDetialAdapter(Context context,String[]strings,double price){
        this.context=context;
        this.strings=strings;
        this.price=price;
    }

    @Override
    public int getCount() {
        // The array must be non-null, and its length is the row count.
        return strings.length;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {

        ViewHolder holder;

        // A null convertView means no recycled row is available, so a new one is inflated and its
        // holder stored as the tag. Otherwise the holder saved at the earlier inflate is read back
        // from the tag.
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_dialog_price_detial, null);
            holder.tv_time = (TextView) convertView.findViewById(R.id.tv_time);
            holder.tv_time_price = (TextView) convertView.findViewById(R.id.tv_time_price);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tv_time.setText(strings[position]);

        holder.tv_time_price.setText("x1");

        return convertView;
    }

    class ViewHolder {
      public TextView tv_time,tv_time_price;
    }
}
