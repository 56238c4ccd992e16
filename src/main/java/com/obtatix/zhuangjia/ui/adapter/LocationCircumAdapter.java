/*
 * Fills one item_text_lines row per place around a building with its name, its address and its
 * distance in metres. Rows are recycled without a holder, so the text views are looked up again on
 * each bind. A null list counts as empty.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CountryAroundRecordEntity1;

import java.util.List;

/**
 * The places around a building of one kind (traffic, schools, ...): name, address and distance.
 */
public class LocationCircumAdapter extends BaseAdapter {

    private Context mContext;
    private List<CountryAroundRecordEntity1.ListDTO.ArrayDTO> mData;

    public LocationCircumAdapter(Context context, List<CountryAroundRecordEntity1.ListDTO.ArrayDTO> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public int getCount() {
        // A null list is treated as empty, so no rows are drawn.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position is used as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A row is inflated only when the ListView offers no recycled view.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_text_lines, parent, false);
        }
        // The fields are read directly. A null distance gives an empty line; otherwise 800 shows
        // as "800米".
        CountryAroundRecordEntity1.ListDTO.ArrayDTO bean = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.name);
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.address);
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.distance == null ? "" : bean.distance + "米");
        return convertView;
    }
}
