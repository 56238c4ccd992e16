/*
 * Shows search-history names as a collapsible list of tags, built from HjzDeBean entries. getCount
 * caps the visible rows at four unless setOpen(true) expands them. Each call to getView inflates a
 * fresh tag view and tags it with its name.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDeBean;

import java.util.ArrayList;
import java.util.List;

public class HjzSearchHistoryAdapter2 extends BaseAdapter {
    /**
     * Collapsed by default, so long histories start with only the first four shown.
     */
    private boolean mOpen = false;

    private final Context mContext;
    private List<HjzDeBean> mHistoryList = new ArrayList<HjzDeBean>();

    public HjzSearchHistoryAdapter2(Context context, List<HjzDeBean> list) {
        this.mContext = context;
        this.mHistoryList = list;
    }

    /**
     * 设置true表示有更多，反之没有更多
     *
     * @param open
     */
    public void setOpen(boolean open) {
        this.mOpen = open;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        int size = 0;
        // The cap only applies above four entries. With seven entries, collapsed gives 4 and
        // expanded gives 7, while three entries give 3 either way.
        if (mHistoryList.size() > 4) {
            if (mOpen) {
                size = mHistoryList.size();
            } else {
                size = 4;
            }

        } else {
            size = mHistoryList.size();
        }
        return size;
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
    public View getView(final int position, View convertView, ViewGroup parent) {
        // convertView is never reused, so every visible row gets a newly inflated view.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        final String t = mHistoryList.get(position).name;
        textView.setText(t);
        // The name is stored as the view's tag so a click handler can read it back from the view
        // alone.
        view.setTag(t);
        return view;
    }

    public void setData(List<HjzDeBean> datas) {
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }

    /**
     * Empties the shared list in place, which also empties the caller's list, without asking the
     * view to redraw.
     */
    public void clear(){
        this.mHistoryList.clear();
    }

}
