/*
 * Builds tag views that show each hot-search entry's name field in tv_tag. Unlike the other tag
 * adapters here, it sets no view tag. getItem returns the whole DTO, so a caller can reach the
 * entry's other fields by position. setData replaces the list and notifies so the tags are
 * rebuilt.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HotBean1;

import java.util.List;

/**
 * Tag grid of the hot searches by name; the caller searches by the tapped entry's code.
 */
public class SearchHotAdapter1 extends BaseAdapter {
    private List<HotBean1.SelectHotSearchDTO> mHistoryList;
    private final Context mContext;

    public SearchHotAdapter1(Context mContext, List<HotBean1.SelectHotSearchDTO> mHistoryList) {
        this.mContext = mContext;
        this.mHistoryList = mHistoryList;
    }

    @Override
    public int getCount() {
        return mHistoryList.size();
    }

    @Override
    public Object getItem(int position) {
        // The full DTO, not just the displayed name.
        return mHistoryList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Inflated anew on every call with a null root, so convertView is never reused.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        // Read straight from the public name field.
        String text = mHistoryList.get(position).name;
        textView.setText(text);
        return view;
    }

    public void setData(List<HotBean1.SelectHotSearchDTO> historyList) {
        mHistoryList = historyList;
        notifyDataSetChanged();
    }
}
