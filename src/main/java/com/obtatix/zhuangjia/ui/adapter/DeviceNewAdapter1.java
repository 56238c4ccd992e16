/*
 * Binds the core-device entries of a SourceCustomizedBean customized house into a RecyclerView,
 * one name-only row per entry from the item_new_device layout. The list is held by reference and
 * swapped by setData, which redraws all rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceCustomizedBean;

import java.util.List;

/**
 * Lists the core devices of a customized house, showing each entry's name (as DeviceNewAdapter4 does
 * for the kitchen equipment).
 */
public class DeviceNewAdapter1 extends RecyclerView.Adapter<DeviceNewAdapter1.ViewHolder> {

    private List<SourceCustomizedBean.SourceCustomizedDTO.CoreDeviceListDTO> mData;
    private Context mContext;

    public DeviceNewAdapter1(Context context, List<SourceCustomizedBean.SourceCustomizedDTO.CoreDeviceListDTO> list) {
        mData = list;
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_new_device, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder viewHolder, int i) {
        // Only the name is shown; no other field of the entry is read here.
        viewHolder.name.setText(mData.get(i).getName());
    }

    @Override
    public int getItemCount() {
        // The list must be non-null both at construction and in setData, since its size is read
        // directly.
        return mData.size();
    }

    /**
     * notifyDataSetChanged redraws every row, with no per-item change animation.
     */
    public void setData(List<SourceCustomizedBean.SourceCustomizedDTO.CoreDeviceListDTO> list) {
        mData = list;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView name;

        ViewHolder(View itemView) {
            super(itemView);
            name = (TextView) itemView.findViewById(R.id.nametv);
        }
    }
}
