/*
 * Shows map-search places in a ListView, one row per PoiItem. Each row shows the item's title in
 * tv_name and its snippet in tv_address. refreshDatas replaces the list and redraws. getItem
 * returns the PoiItem itself, so a click handler can read the place back from the position.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.amap.api.services.core.PoiItem;
import com.obtatix.zhuangjia.R;

import java.util.List;

/**
 * ListView rows for the map's POI search results: each place's name and address.
 */
public class PoiAdapter extends BaseAdapter {

    private Context mContext;
    private List<PoiItem> mData;

    public PoiAdapter(Context context, List<PoiItem> data) {
        this.mContext = context;
        this.mData = data;
    }

    /**
     * Keeps the passed list reference; the next layout pass reads rows from it.
     */
    public void refreshDatas(List<PoiItem> data) {
        mData = data;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // Reads the current list, so the list given to the constructor or to refreshDatas has to
        // be non-null.
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Rows are recycled, but no holder is cached, so both TextViews are looked up again on
        // every bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_poi_list, parent, false);
        }
        PoiItem item = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getTitle());
        ((TextView) convertView.findViewById(R.id.tv_address)).setText(item.getSnippet());
        return convertView;
    }
}
