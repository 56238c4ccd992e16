/*
 * Shows each feature entry of a similar source as one row that holds only its name, using the
 * item_service_facility layout. The list given to the constructor or to setData is kept by
 * reference and read on every count and bind, so it must not be null; setData swaps it and redraws
 * every row.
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

public class ServiceFacility3Adapter extends RecyclerView.Adapter<ServiceFacility3Adapter.setViewHolder>{
    private Context context;
    /**
     * Read directly by getItemCount and onBindViewHolder, so edits made to this same list from
     * outside only show after a notify call.
     */
    List<SourceDetailsBean1.ListDTO.SimilarSourcesDTO.FeaturesListDTO> featuresList;
    private String type;
    public ServiceFacility3Adapter(Context mContext, List<SourceDetailsBean1.ListDTO.SimilarSourcesDTO.FeaturesListDTO> mList) {
        this.context = mContext;
        this.featuresList = mList;
    }

    @NonNull
    @Override
    public ServiceFacility3Adapter.setViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // attachToRoot is false because RecyclerView adds the row itself, while the parent still
        // supplies the layout params.
        return new setViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_facility, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceFacility3Adapter.setViewHolder viewHolder, int i) {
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
     * notifyDataSetChanged rebinds every visible row instead of animating single changes, so any
     * list size works, including empty.
     */
    public void setData(List<SourceDetailsBean1.ListDTO.SimilarSourcesDTO.FeaturesListDTO> list) {
        this.featuresList=list;
        notifyDataSetChanged();

    }
}
