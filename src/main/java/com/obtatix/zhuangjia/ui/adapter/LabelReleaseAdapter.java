/*
 * Fills a BaseAdapter-backed view with DeviceBean labels, inflating item_label for every row and
 * styling it from the item's isSelect flag. isSingle picks one of two background pairs for
 * selected and unselected rows, while the text colors match across both modes. setData swaps the
 * list and notifies; clear empties the current list without notifying.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DeviceBean;

import java.util.ArrayList;
import java.util.List;

public class LabelReleaseAdapter extends BaseAdapter{

    /**
     * The initial empty list is replaced by the constructor's argument.
     */
    private List<DeviceBean> data = new ArrayList<>();
    private final Context mContext;
    private boolean isSingle;

    public LabelReleaseAdapter(Context context, List<DeviceBean> list,boolean isSingle) {
        mContext = context;
        data = list;
        this.isSingle = isSingle;
    }

    @Override
    public int getCount() {
        return data.size();
    }

    @Override
    public Object getItem(int position) {
        return data.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids follow row order rather than items.
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        // A fresh view is inflated on every call and convertView is not used, so nothing carries
        // over between rows.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_label, null);

        DeviceBean se = data.get(position);

        TextView textView = (TextView) view.findViewById(R.id.tv);
        textView.setText(se.getName());
        // isSingle only changes the backgrounds; selected text uses color_4CC32C and unselected
        // text color_666666 in both modes.
        if (isSingle){
            if (se.isSelect) {
                textView.setBackgroundResource(R.drawable.shap_bg_green_4);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_4CC32C));
            } else {
                textView.setBackgroundResource(R.drawable.shap_line_gray2);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }
        }else {
            if (se.isSelect) {
                textView.setBackgroundResource(R.drawable.p_green_line_radius40);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_4CC32C));
            } else {
                textView.setBackgroundResource(R.drawable.p_tv9_line_radius40);
                textView.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            }
        }

        return view;
    }

    public void setData(List<DeviceBean> datas) {
        this.data = datas;
        notifyDataSetChanged();
    }

    /**
     * Empties the list in place, which is the same list object passed to the constructor or
     * setData.
     */
    public void clear(){
        this.data.clear();
    }
}
