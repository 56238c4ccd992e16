/*
 * Builds tag views for the label words to search by. getView inflates item_search_history on every
 * call, shows the entry's getLables() text in tv_tag and sets the same text as the view's tag.
 * setData replaces the list and notifies, so the container asks for every tag again.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.LableSearchEntity;

import java.util.List;

/**
 * Tag grid of the label words to search by.
 */
public class SearchLabelAdapter extends BaseAdapter {
    private List<LableSearchEntity.ListBean> mHistoryList;
    private final Context mContext;

    public SearchLabelAdapter(Context mContext, List<LableSearchEntity.ListBean> mHistoryList) {
        this.mContext = mContext;
        this.mHistoryList = mHistoryList;
    }

    @Override
    public int getCount() {
        // One tag per entry; the list has to be non-null, since its size is read directly.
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
        // No view reuse: convertView is ignored, and the null root means the XML root's layout
        // params are not applied.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        String text = mHistoryList.get(position).getLables();
        textView.setText(text);
        // The tag clicks of the FlowTagLayout read the word back from this tag.
        view.setTag(text);
        return view;
    }

    /**
     * Keeps the given reference; the next rebuild reads from it.
     */
    public void setData(List<LableSearchEntity.ListBean> historyList) {
        mHistoryList = historyList;
        notifyDataSetChanged();
    }
}
