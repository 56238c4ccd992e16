/*
 * Shows the name of each entry in a collapsible tag grid, inflating a new row for each shown item.
 * The list reference passed to the constructor or to setData is kept as is, so clear empties the
 * caller's list too. setOpen switches whether the count is capped at four and redraws.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AllListBean;

import java.util.ArrayList;
import java.util.List;

public class SearchHistoryAdapter2 extends BaseAdapter {
    private boolean mOpen = false;
    private List<AllListBean.ResultDTO.AirportRailwayStationListDTO> mHistoryList = new ArrayList<>();
    private final Context mContext;

    public SearchHistoryAdapter2(Context mContext,List<AllListBean.ResultDTO.AirportRailwayStationListDTO> mHistoryList) {
        this.mContext = mContext;
        this.mHistoryList=mHistoryList;
    }

    public void  setOpen(boolean opend){
        mOpen=opend;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // With seven entries this returns four while collapsed and seven when open; with three
        // entries it returns three either way.
        if (mHistoryList.size() > 4) {
            // 收起时只显示前4个
            return mOpen ? mHistoryList.size() : 4;
        } else {
            //如果集合长度小于n，则返回真实长度
            return mHistoryList.size();
        }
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
        // convertView is ignored, so every call inflates a new row; the row's tag holds the same
        // name text it shows.
        View noScrollgridlayout = LayoutInflater.from(mContext).inflate(R.layout.item_search_history, null);
        TextView textView = (TextView) noScrollgridlayout
                .findViewById(R.id.tv_tag);
        String text = mHistoryList.get(position).name;
        textView.setText(text);
        noScrollgridlayout.setTag(text);
        return noScrollgridlayout;
    }

    public void setData(List<AllListBean.ResultDTO.AirportRailwayStationListDTO> historyList) {
        mHistoryList = historyList;
        notifyDataSetChanged();
    }

    /**
     * Does not call notifyDataSetChanged, so the grid changes only on its next redraw.
     */
    public void clear() {
        mHistoryList.clear();
    }
}
