/*
 * Shows at most the first three strings of a label array as RecyclerView rows, each in a tv_lable
 * text view inflated from item_lable_resources.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;

public class ResourcesLableAdapter  extends RecyclerView.Adapter<ResourcesLableAdapter.ViewHolder>{

    private String[] lables;
    private Context mContext;

    private boolean isFarm;

    private int size;

    public ResourcesLableAdapter(Context context,String[] lable){
        this.lables=lable;
        this.mContext=context;
    }

    @Override
    public ResourcesLableAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ResourcesLableAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_lable_resources,parent,false));
    }

    @Override
    public void onBindViewHolder(ResourcesLableAdapter.ViewHolder holder, int position) {
            holder.tvLable.setText(lables[position]);

    }

    @Override
    public int getItemCount() {
        // Caps the count at three: a 5-label array shows labels 0 to 2 and a 2-label array shows
        // both, so onBindViewHolder is only asked for indices below the cap. The array must be
        // non-null.
        size= lables.length<=3 ? lables.length : 3;
        return size;
    }


    public class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.tv_lable)
        TextView tvLable;

        public ViewHolder(View itemView) {
            super(itemView);
            // Fills tvLable through ResourcesLableAdapter$ViewHolder$$ViewBinder, so this must run
            // before the holder is bound.
            ButterKnife.bind(this,itemView);
        }
    }
}
