/*
 * Shows the core device entries of a SourceDetailsBean listing as rows that each hold one name in
 * the item_service_facility layout. The list from the constructor is stored as given and read on
 * every count and bind, so it must not be null. setData replaces it and asks RecyclerView to
 * rebind every row.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceDetailsBean;

import java.util.List;

public class ServiceFacilityAdapter extends RecyclerView.Adapter<ServiceFacilityAdapter.setViewHolder>{
    private Context context;
    /**
     * Shared with the caller rather than copied, so entries changed elsewhere appear only after
     * the next notify call.
     */
    List<SourceDetailsBean.ListDTO.CoreDeviceListDTO> featuresList;
    private String type;
    public ServiceFacilityAdapter(Context mContext, List<SourceDetailsBean.ListDTO.CoreDeviceListDTO> mList) {
        this.context = mContext;
        this.featuresList = mList;
    }

    @NonNull
    @Override
    public ServiceFacilityAdapter.setViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Passing false leaves attaching the row to RecyclerView while the parent's layout params
        // are still applied to it.
        return new setViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_facility, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceFacilityAdapter.setViewHolder viewHolder, int i) {
        viewHolder.name.setText(featuresList.get(i).name);
    }

    @Override
    public int getItemCount() {
        return featuresList.size();
    }

    class setViewHolder extends RecyclerView.ViewHolder {
        TextView name;
        public setViewHolder(@NonNull View itemView) {
            super(itemView);
            name=itemView.findViewById(R.id.name_tv);
        }
    }

    /**
     * notifyDataSetChanged is needed because the row count may change; without it RecyclerView
     * would keep drawing stale positions.
     */
    public void setData(List<SourceDetailsBean.ListDTO.CoreDeviceListDTO> list) {
        this.featuresList=list;
        notifyDataSetChanged();

    }
}
