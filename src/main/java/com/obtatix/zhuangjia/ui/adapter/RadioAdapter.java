/*
 * Lists strings in a RecyclerView, one radio_item row per entry with the text shown in its
 * tv_is_master view. The list is kept by reference from the constructor or setData, and setData
 * redraws every row. Binding and the item count read the current list each time, so it must not be
 * null.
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

import java.util.List;

public class RadioAdapter extends RecyclerView.Adapter<RadioAdapter.setViewHolder>{
    List<String> featuresList;

    private Context context;
    public RadioAdapter(Context mContext, List<String> mList) {
        this.context = mContext;
        this.featuresList = mList;
    }
    @NonNull
    @Override
    public setViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new setViewHolder(LayoutInflater.from(context).inflate(R.layout.radio_item,viewGroup,false));
   }

    @Override
    public void onBindViewHolder(@NonNull setViewHolder setRadioHolder, int position) {

        // toString on a String returns the same text, so each row shows its entry unchanged.
        setRadioHolder.name.setText(featuresList.get(position).toString());
    }

    @Override
    public int getItemCount() {
        return featuresList.size();
    }
    class setViewHolder extends RecyclerView.ViewHolder{
        TextView name;
        public setViewHolder(@NonNull View itemView) {
            super(itemView);
           // Looked up once per holder and reused on every later bind.
           name=itemView.findViewById(R.id.tv_is_master);
        }
    }
    public void setData(List<String> list){
        featuresList=list;
        notifyDataSetChanged();
    }
}
