/*
 * Shows style filter chips from StylesBean items with single selection: the chosen index gets a
 * green outline and the rest stay gray, with -1 meaning none is selected. When collapsed, it shows
 * at most eight chips. setMyData swaps the data and the open state but keeps the selection, and
 * setmIsOpen toggles expansion and clears the selection. Each setter redraws the list.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.FilterEntity;

import java.util.ArrayList;

public class FilterStyleAdapter extends BaseAdapter {

    private Context context;
    private ArrayList<FilterEntity.ObjBean.StylesBean> mStylesData = new ArrayList<>();
    private int choosePostion = -1;
    private boolean mIsOpen;
    public FilterStyleAdapter(Context context,  ArrayList<FilterEntity.ObjBean.StylesBean> data, boolean isOpen) {
        this.context = context;
        this.mIsOpen = isOpen;
        this.mStylesData = data;
    }

    public void setChoosePosition(int postion) {
        choosePostion = postion;
        notifyDataSetChanged();
    }
    /**
     * The selection index is kept, so it may point at a different style in the new data.
     */
    public void setMyData(ArrayList<FilterEntity.ObjBean.StylesBean> data, boolean isOpen) {
        this.mStylesData = data;
        this.mIsOpen = isOpen;
        notifyDataSetChanged();
    }

    /**
     * Expanding or collapsing drops the selection, so a chip chosen at index 2 shows gray
     * afterwards.
     */
    public void setmIsOpen(boolean isOpen) {
        this.mIsOpen = isOpen;
        choosePostion = -1;
        notifyDataSetChanged();
    }

    /**
     * For example, twelve styles show 8 chips when closed and 12 when open.
     */
    @Override
    public int getCount() {
        // When closed, at most the first 8 are shown.
        return mIsOpen ? mStylesData.size() : Math.min(mStylesData.size(), 8);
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
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            holder = new ViewHolder();
            convertView = View.inflate(context, R.layout.item_filter, null);
            holder.name = (TextView) convertView.findViewById(R.id.tv_name);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        if (choosePostion == position) {
            holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.p_green_line_radius4));
        } else {
            holder.name.setBackgroundDrawable(context.getResources().getDrawable(R.drawable.shap_line_gray2));
        }

        holder.name.setText(mStylesData.get(position).getDefineName());
        return convertView;
    }

    class ViewHolder {
        public TextView name;
    }

}
