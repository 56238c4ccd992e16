/*
 * Supplies one tag view per history entry, each a freshly inflated item_search_history showing the
 * entry's getHistory() text.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzHistorySearchDTO;

import java.util.ArrayList;
import java.util.List;

/**
 * Search-history tags for a FlowTagLayout; each tag shows one earlier search text.
 */
public class HjzSearchHistoryAdapter extends BaseAdapter {
    private final Context mContext;
    /**
     * The constructor replaces this empty ArrayList, so passing null leaves the field null and
     * getCount then throws.
     */
    private List<HjzHistorySearchDTO> mHistoryList = new ArrayList<>();

    public HjzSearchHistoryAdapter(Context context, List<HjzHistorySearchDTO> list) {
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
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        String t = mHistoryList.get(position).getHistory();
        textView.setText(t);
        // The same text is stored as the view's tag, so code holding only the view can read the
        // search text back with getTag().
        view.setTag(t);
        return view;
    }

    /**
     * Swaps the list reference rather than its contents, then notifies so the layout redraws. The
     * caller's list is used directly from then on.
     */
    public void setData(List<HjzHistorySearchDTO> datas) {
        this.mHistoryList = datas;
        notifyDataSetChanged();
    }
}
