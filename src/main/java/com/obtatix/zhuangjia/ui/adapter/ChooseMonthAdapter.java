/*
 * Feeds a grid of month cells from an int array, one cell per element, labelling cell i as i+1
 * followed by 月. Each cell's background and text colour come from that element's state, and setArr
 * swaps the whole array and redraws.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;

/**
 * The twelve months of one year as cells. arr holds one state per month: -1 cannot be chosen
 * (grey), 0 is free, 1 is chosen (filled, white text).
 */
public class ChooseMonthAdapter extends BaseAdapter {

    private Context mContext;
    private int[] arr;

    public ChooseMonthAdapter(Context context, int[] arr) {
        mContext = context;
        this.arr = arr;
    }

    public void setArr(int[] arr) {
        this.arr = arr;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // The cell count equals the array length, so a twelve-element array gives twelve cells.
        return arr.length;
    }

    @Override
    public Object getItem(int position) {
        return arr[position];
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated only when no recycled cell is offered; the TextView is looked up again on every
        // call.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_month, parent, false);
        }
        TextView tvMonth = (TextView) convertView.findViewById(R.id.tv_month);
        // Position 0 shows "1月" and position 11 shows "12月".
        tvMonth.setText((position + 1) + "月");
        // Both branches set background and text colour because a recycled cell keeps the style of
        // the month it showed before; e.g. arr[2] == 1 gives a filled cell with white "3月", arr[2]
        // == -1 the plain shape with grey text, and any other value the plain shape with dark
        // text.
        if (arr[position] == 1) {
            tvMonth.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_month_yes));
            tvMonth.setTextColor(mContext.getResources().getColor(R.color.color_ffffff));
        } else {
            tvMonth.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_month));
            tvMonth.setTextColor(mContext.getResources().getColor(
                    arr[position] == -1 ? R.color.color_999999 : R.color.color_222222));
        }
        return convertView;
    }
}
