/*
 * Backs a list widget with one text row per keyword result. It inflates a fresh
 * item_search_history view on every getView call and puts the result's code field in its tv_tag
 * text.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzKeyWordBean;

import java.util.List;

/**
 * Rows of the keyword screen's result list; each row shows one matching keyword.
 */
public class HjzHjzSearchListViewAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * Kept by reference and never null-checked, so it must be non-null before getCount runs. There
     * is no setter, so showing a new list means making a new adapter.
     */
    private List<HjzKeyWordBean.ResultDTO> mList;

    public HjzHjzSearchListViewAdapter(Context context, List<HjzKeyWordBean.ResultDTO> list) {
        this.mContext = context;
        this.mList = list;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        textView.setText(mList.get(position).code);
        return view;
    }
}
