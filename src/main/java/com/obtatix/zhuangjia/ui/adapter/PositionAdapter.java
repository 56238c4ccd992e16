/*
 * Feeds a ListView with station names, colouring one highlighted entry and the percentage text of
 * the leading entries. mClickPos marks the highlighted row and is changed through setData,
 * setRefreshData or setClickPos, each of which triggers a redraw. The setData overloads store a
 * shallow copy of the given list, while the constructor keeps the caller's list itself. getView
 * reuses inflated rows through a ViewHolder held in the view's tag. It sets both colours on every
 * call, so a recycled row never keeps a colour from its earlier position.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MetroStationBean;

import java.util.ArrayList;

public class PositionAdapter extends BaseAdapter {
    private ArrayList<MetroStationBean.ResultDTO.SubDTO> mData;
    private int mFindPos = -1;
    /**
     * Row index drawn in the highlight colour. -1 highlights no row.
     */
    private int mClickPos = -1;

    private Activity mContext;

    public PositionAdapter(Activity context, ArrayList<MetroStationBean.ResultDTO.SubDTO> list) {
        mContext = context;
        mData = list;
    }

    public void setData(ArrayList<MetroStationBean.ResultDTO.SubDTO> list, int clickPos) {
        // clone gives a new ArrayList that holds the same elements, so clearData or later changes
        // to mData leave the caller's list untouched.
        mData = (ArrayList<MetroStationBean.ResultDTO.SubDTO>) list.clone();
        mClickPos = clickPos;
        notifyDataSetChanged();
    }

    public void setRefreshData(int clickPos){
        mClickPos = clickPos;
        notifyDataSetChanged();
    }

    /**
     * If the list came from the constructor rather than from setData, this empties the caller's
     * own list, because that list was never copied.
     */
    public void clearData() {
        if (mData != null) {
            mData.clear();
        }
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup viewGroup) {
        ViewHolder viewHolder;
        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_position, viewGroup, false);
            viewHolder.tv_name = convertView.findViewById(R.id.name_tv);
            viewHolder.percentageTv = convertView.findViewById(R.id.percentage_tv);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        // getCount reports 0 for a null list, so a ListView never asks for a row here while mData
        // is null.
        viewHolder.tv_name.setText(mData.get(position).name);
        if (mClickPos == position) {
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_2BCF16));
        } else {
            viewHolder.tv_name.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
        //地图搜索前3设置颜色
        if(mData.size() > 3) {
            if (position == 0) {
                viewHolder.percentageTv.setTextColor(mContext.getResources().getColor(R.color.text_red));
            } else if (1 == position) {
                viewHolder.percentageTv.setTextColor(mContext.getResources().getColor(R.color.text_red));
            } else if (2 == position) {
                viewHolder.percentageTv.setTextColor(mContext.getResources().getColor(R.color.text_red));
            } else {
                viewHolder.percentageTv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            }
        }else {
            viewHolder.percentageTv.setTextColor(mContext.getResources().getColor(R.color.text_red));
        }
        return convertView;
    }

    //刷新数据
    public void setData(ArrayList<MetroStationBean.ResultDTO.SubDTO> list) {
        mData = (ArrayList<MetroStationBean.ResultDTO.SubDTO>) list.clone();
        notifyDataSetChanged();
    }

    public void setClickPos(int position){
        mClickPos = position;
        notifyDataSetChanged();
    }

    class ViewHolder {
        public TextView tv_name;
        public TextView percentageTv;
    }
}
