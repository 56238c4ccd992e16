/*
 * Lists core device names from SourceDetailsBean1 core-device entries, one item_service_facility
 * row per entry with its name in name_tv. The list comes from the constructor and is replaced by
 * setData, which redraws every row. Each holder looks up its TextView once when it is created, so
 * binding only sets text.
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
import com.obtatix.zhuangjia.javabean.SourceDetailsBean1;

import java.util.List;

/**
 * 核心设备
 */
public class ServiceFacility1Adapter extends RecyclerView.Adapter<ServiceFacility1Adapter.setViewHolder>{
    private Context context ;//这里主要是上下文
    List<SourceDetailsBean1.ListDTO.CoreDeviceListDTO> featuresList ;
    private String type;
    public ServiceFacility1Adapter(Context mContext, List<SourceDetailsBean1.ListDTO.CoreDeviceListDTO> mList){
        context = mContext;
        featuresList =mList ;
    }

    @NonNull
    @Override
    public setViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because RecyclerView attaches the row itself.
        return new setViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_facility, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull setViewHolder holder, int position) {
           holder.name.setText(featuresList.get(position).name);

    }
    @Override
    public int getItemCount() {
        // featuresList must not be null, since size is called on it directly.
        return featuresList.size();
    }

    public void setData(List<SourceDetailsBean1.ListDTO.CoreDeviceListDTO> list) {
        this.featuresList = list;
        // Without this call, RecyclerView would keep showing the rows of the old list.
        notifyDataSetChanged();
    }

    class setViewHolder extends  RecyclerView.ViewHolder{
        TextView name;

        public setViewHolder(@NonNull View itemView) {
            super(itemView);
            // The lookup runs once per holder, so recycled holders skip it on each rebind.
            name = (TextView)itemView.findViewById(R.id.name_tv);
        }
    }
}
