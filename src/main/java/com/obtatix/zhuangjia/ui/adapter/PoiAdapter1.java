/*
 * Lists facilities in a ListView, one row per ArrayDTO. It reuses the POI row layout but fills
 * only its name field, so tv_address keeps whatever the layout itself holds. There is no setter:
 * the list given to the constructor is the one shown, and the caller must notify after changing
 * it.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.EstateRimBean3;

import java.util.List;

/**
 * ListView rows for the facilities of one type around an estate: each one's name (its
 * location places its marker on the map).
 */
public class PoiAdapter1 extends BaseAdapter {

    private Context mContext;
    private List<EstateRimBean3.ListDTO.ArrayDTO> mData;

    public PoiAdapter1(Context context, List<EstateRimBean3.ListDTO.ArrayDTO> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public int getCount() {
        return mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns the ArrayDTO itself, so a row click can reach the chosen facility's other
        // fields.
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // A recycled row keeps its inflated layout. Only the name text is rewritten, found again
        // on each bind.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_poi_list, parent, false);
        }
        EstateRimBean3.ListDTO.ArrayDTO item = mData.get(position);
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(item.getName());
        return convertView;
    }
}
