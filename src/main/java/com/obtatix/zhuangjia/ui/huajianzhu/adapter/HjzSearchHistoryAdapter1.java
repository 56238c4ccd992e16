/*
 * Mirrors HjzSearchHistoryAdapter for hot-search results. It creates one freshly inflated
 * item_search_history tag per entry and uses the entry's solrKey as both the text and the view
 * tag.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzHomeBean1;

import java.util.ArrayList;
import java.util.List;

/**
 * Hot-search tags for a FlowTagLayout; each tag shows a hot key (solrKey).
 */
public class HjzSearchHistoryAdapter1 extends BaseAdapter {
    private final Context mContext;
    /**
     * The constructor argument overwrites this, so a null list makes getCount throw.
     */
    private List<HjzHomeBean1.ResultDTO> mHotList = new ArrayList<>();

    public HjzSearchHistoryAdapter1(Context context, List<HjzHomeBean1.ResultDTO> list) {
        this.mContext = context;
        this.mHotList = list;
    }

    @Override
    public int getCount() {
        return mHotList.size();
    }

    @Override
    public Object getItem(int position) {
        return mHotList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        String t = mHotList.get(position).solrKey;
        textView.setText(t);
        // Storing solrKey as the tag lets code holding only the view read the key back with
        // getTag().
        view.setTag(t);
        return view;
    }

    /**
     * Replaces the reference and calls notifyDataSetChanged, so the tags are rebuilt from the new
     * list.
     */
    public void setData(List<HjzHomeBean1.ResultDTO> datas) {
        this.mHotList = datas;
        notifyDataSetChanged();
    }
}
