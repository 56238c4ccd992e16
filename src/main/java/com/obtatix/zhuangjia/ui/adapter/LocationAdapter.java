/*
 * Lists district names from SelectDistrictBean entries and highlights at most one row at a time.
 * setClickPos stores the chosen index and redraws. getView then gives the row at that index the
 * selected drawable with white text, and every other row the plain drawable with the dark text
 * color.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SelectDistrictBean;

import java.util.ArrayList;
import java.util.List;

public class LocationAdapter extends BaseAdapter {

    private final Context mContext;
    private List<SelectDistrictBean.ListDTO> mHistoryList = new ArrayList<>();
    /**
     * -1 matches no position, so no row is highlighted until setClickPos is called.
     */
    private int mClickPos = -1;

    public LocationAdapter(Context context, List<SelectDistrictBean.ListDTO> list) {
        this.mContext = context;
        this.mHistoryList = list;
    }

    @Override
    public int getCount() {
        return mHistoryList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_location, null);
        TextView textView = view.findViewById(R.id.tv_tag);
        String t = mHistoryList.get(position).getName();
        textView.setText(t);
        if (mClickPos == position) {
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_35c0a3_8dp));
            textView.setTextColor(mContext.getResources().getColor(R.color.white));
        } else {
            textView.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.bg_e4f3f2_8dp));
            textView.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
        }
        // The row's name is stored as the view tag so a click handler can read it from the view.
        view.setTag(t);
        return view;
    }

    public void setData(List<SelectDistrictBean.ListDTO> datas) {
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }

    public void setClickPos(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }

    /**
     * Empties the held list itself, which is the same object given to the constructor or setData;
     * no redraw is requested here.
     */
    public void clear() {
        this.mHistoryList.clear();
    }

}
