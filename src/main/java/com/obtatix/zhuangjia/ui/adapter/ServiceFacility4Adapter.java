/*
 * Lists the kitchen equipment entries of a SourceDetailsBean1 record, one row per entry that shows
 * its name in the item_service_facility layout. The adapter keeps the caller's list rather than a
 * copy, so the list must not be null and outside changes need a notify call; setData swaps the
 * reference and refreshes all rows.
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

public class ServiceFacility4Adapter extends RecyclerView.Adapter<ServiceFacility4Adapter.setViewHolder>{
    private Context context;
    /**
     * Every count and bind reads this reference, so after it is swapped the old list no longer
     * affects what is drawn.
     */
    List<SourceDetailsBean1.ListDTO.KitchenEquipListDTO> featuresList;
    private String type;
    public ServiceFacility4Adapter(Context mContext, List<SourceDetailsBean1.ListDTO.KitchenEquipListDTO> mList) {
        this.context = mContext;
        this.featuresList = mList;
    }

    @NonNull
    @Override
    public ServiceFacility4Adapter.setViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Inflating against the parent without attaching it keeps the parent's layout params;
        // RecyclerView attaches the view when it places the row.
        return new setViewHolder(LayoutInflater.from(context).inflate(R.layout.item_service_facility, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceFacility4Adapter.setViewHolder viewHolder, int i) {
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
     * A full refresh follows the swap, so the old and new lists may differ in length or be empty
     * without breaking positions.
     */
    public void setData(List<SourceDetailsBean1.ListDTO.KitchenEquipListDTO> list) {
        this.featuresList=list;
        notifyDataSetChanged();

    }
}
