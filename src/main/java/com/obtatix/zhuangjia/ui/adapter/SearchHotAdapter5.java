/*
 * Shows evaluation labels as tag views. Each view's text joins the label's tag and its count with
 * a space, and the view's tag holds the label's tag alone. The list is typed as List<? extends
 * LableDTO>, so lists of any LableDTO subclass can be passed to the constructor or to setData.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.LableDTO;

import java.util.List;

/**
 * The evaluation labels of a listing's detail page, each shown as its tag and count, e.g. "安静 3".
 */
public class SearchHotAdapter5 extends BaseAdapter {
    /**
     * The wildcard allows reading items as LableDTO but not adding to the list.
     */
    private List<? extends LableDTO> mHistoryList;
    private final Context mContext;

    public SearchHotAdapter5(Context context, List<? extends LableDTO> historyList) {
        mContext = context;
        this.mHistoryList = historyList;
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
        // Uses item_search_history3 rather than the plain history layout, and inflates anew on
        // every call.
        View view = LayoutInflater.from(mContext).inflate(R.layout.item_search_history3, null);
        TextView textView = (TextView) view.findViewById(R.id.tv_tag);
        LableDTO lable = mHistoryList.get(position);
        // A missing count shows as 0. For example, a label with tag "x" and a null count reads "x
        // 0".
        textView.setText(lable.getTag() + " " + (lable.getNum() == null ? 0 : lable.getNum()));
        // The view tag holds only the tag, without the count.
        view.setTag(lable.getTag());
        return view;
    }

    public void setData(List<? extends LableDTO> datas) {
        mHistoryList = datas;
        notifyDataSetChanged();
    }
}
