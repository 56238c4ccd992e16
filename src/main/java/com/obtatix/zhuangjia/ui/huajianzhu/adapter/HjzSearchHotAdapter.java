/*
 * Gives one item_search_history view per hot-word entry, inflated fresh on each getView call, with
 * getHotWord() as its tv_tag text.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSearchHotEntity;

import java.util.List;

/**
 * Hot-word tags for a FlowTagLayout; each tag shows one hot word.
 */
public class HjzSearchHotAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Set only in the constructor and never null-checked, so it must be non-null. Unlike the
     * history adapters, this one has no setData.
     */
    private List<HjzSearchHotEntity.ListBean> mHotList;

    public HjzSearchHotAdapter(Context context, List<HjzSearchHotEntity.ListBean> list) {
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
        // No view tag is set here, so the word can only be recovered from the list by position.
        textView.setText(mHotList.get(position).getHotWord());
        return view;
    }
}
