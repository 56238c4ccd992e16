/*
 * Binds each listing of an estate into a ListView row: its name, main picture, two label texts,
 * one summary line of area, facing, district and town, and its price. Each newly inflated row gets
 * a ViewHolder that finds its six child views once and is kept in the row's tag, so recycled rows
 * skip the lookups. getCount treats a null list as empty, while getItem and getView index into the
 * list directly and so run only when the count is above zero.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.EstateRimBean1;

import java.util.List;

/**
 * ListView rows of the listings in the same estate, laid out as EstateSourceListAdapter3's.
 */
public class EstateSourceListAdapter1 extends BaseAdapter {

    private Context mContext;
    /**
     * The caller's list itself, not a copy; the ListView sees changes to it only after the owner
     * notifies.
     */
    private List<EstateRimBean1.ListDTO> dataList;

    public EstateSourceListAdapter1(Context context, List<EstateRimBean1.ListDTO> list) {
        mContext = context;
        dataList = list;
    }

    @Override
    public int getCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public Object getItem(int position) {
        return dataList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The position doubles as the id, so ids are not stable when the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // A null convertView means a new row, so it is inflated and its ViewHolder is stored in
        // the tag; a recycled row brings its holder back through getTag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_estate_rim1, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        EstateRimBean1.ListDTO bean = dataList.get(position);
        holder.titleTv.setText(bean.getSourceName());
        // Calling into on a recycled ImageView makes Glide drop the earlier request for that view,
        // so a late picture from the row's previous listing does not appear.
        Glide.with(mContext).load(bean.getMainPic()).into(holder.img);
        holder.tvLabel1.setText(bean.getFeatures());
        holder.tvLabel2.setText(bean.getDecorationRank());
        // Example: area 120, facing 南, district A, town B gives "120m²/南·A·B". A null field is
        // written as "null", because Java string concatenation prints null that way.
        holder.centTv.setText(bean.getWholeArea() + "m²/" + bean.getFacing() + "·" + bean.getDistrictName() + "·" + bean.getTownName());
        holder.moneyTv.setText(bean.getPrice());
        return convertView;
    }

    /**
     * Holds the row's views, found once in the constructor from item_estate_rim1's ids.
     */
    static class ViewHolder {
        TextView titleTv, moneyTv, tvLabel1, tvLabel2, centTv;
        ImageView img;

        ViewHolder(View view) {
            titleTv = (TextView) view.findViewById(R.id.item_decoration_design_name_tv);
            img = (ImageView) view.findViewById(R.id.item_decoration_design_img);
            tvLabel1 = (TextView) view.findViewById(R.id.tv_label1);
            tvLabel2 = (TextView) view.findViewById(R.id.tv_label2);
            centTv = (TextView) view.findViewById(R.id.item_decoration_design_tv);
            moneyTv = (TextView) view.findViewById(R.id.item_decoration_design_number_tv);
        }
    }
}
