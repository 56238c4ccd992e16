/*
 * Supplies the rows of an AdapterView listing hot search keys with their percentages. getView
 * reuses rows through a ViewHolder stored in the view's tag. It colors the percentage of the first
 * three positions differently from the rest and highlights the name at mClickPos. setData(list,
 * pos), setRefreshData and setClickPos change mClickPos and then call notifyDataSetChanged so that
 * every row is redrawn.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HotRecommendEntity;

import java.util.List;

/**
 * 功能描述：热搜热点的Adapter
 **/
public class HotRecommendAdapter extends BaseAdapter {

    private Activity mContext;
    private List<HotRecommendEntity.ResultDTO> mData;
    private int mFindPos = -1;
    /**
     * -1 matches no position, so no name is highlighted until a position is set.
     */
    private int mClickPos = -1;

    public HotRecommendAdapter(Activity context, List<HotRecommendEntity.ResultDTO> list) {
        this.mContext = context;
        this.mData = list;
    }

    public void setData(List<HotRecommendEntity.ResultDTO> list, int pos) {
        this.mData = list;
        mClickPos = pos;
        notifyDataSetChanged();
    }

    public void setRefreshData(int position) {
        this.mClickPos = position;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so setData(null) shows no rows.
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        // Returns null for every position, and getItemId returns 0, so row data is read only
        // through mData.
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // A new row is inflated only when there is no view to reuse; otherwise the holder kept in
        // the tag supplies the text views.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_hot_recommend, parent, false);
            viewHolder.tv_name = (TextView) convertView.findViewById(R.id.item_name_tv);
            viewHolder.percentage_tv = (TextView) convertView.findViewById(R.id.percentage_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.tv_name.setText(mData.get(position).getSearchKey());
        viewHolder.percentage_tv.setText(mData.get(position).getPercentage() + "%");

        // Positions 0, 1 and 2 get the same highlight color. Every later position gets the normal
        // color, which also resets recycled rows.
        if(position == 0){
            viewHolder.percentage_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
        }else if (1 == position){
            viewHolder.percentage_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
        }else if (2 == position){
            viewHolder.percentage_tv.setTextColor(mContext.getResources().getColor(R.color.color_FF7474));
        }else {
            viewHolder.percentage_tv.setTextColor(mContext.getResources().getColor(R.color.color_031D18));
        }

        // The name color is set on every bind, so moving mClickPos un-highlights the old row once
        // the list redraws.
        if (mClickPos == position) {
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        } else {
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }

        return convertView;
    }

    class ViewHolder {
        public TextView tv_name;
        public TextView percentage_tv;
    }


    /**
     * Unlike setData(list, pos), this keeps the current mClickPos, so the same index stays
     * highlighted in the new list.
     */
    public void setData(List<HotRecommendEntity.ResultDTO> hotRecommendData) {
        this.mData = hotRecommendData;
        notifyDataSetChanged();
    }

    public void setClickPos(int pos) {
        this.mClickPos = pos;
        notifyDataSetChanged();
    }
}
