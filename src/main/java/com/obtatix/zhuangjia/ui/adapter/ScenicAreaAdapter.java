/*
 * Lists CountryAroundRecordBean entries as numbered rows with name and content, over a rounded
 * colored badge holding the one-based number. Row taps go to an optional OnItemClickListener with
 * the holder's position at tap time. The list is held by reference; setData swaps it and redraws
 * all rows.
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
import com.obtatix.zhuangjia.javabean.param.CountryAroundRecordEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.List;

public class ScenicAreaAdapter extends RecyclerView.Adapter<ScenicAreaAdapter.ViewHolder> {

    private List<CountryAroundRecordEntity.CountryAroundRecordBean> mData;
    private Context mContext;
    public int clickPosition = 0;
    private OnItemClickListener onItemClickListener;

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    public ScenicAreaAdapter (Context context, List<CountryAroundRecordEntity.CountryAroundRecordBean> data){
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_pt,parent,false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CountryAroundRecordEntity.CountryAroundRecordBean gs = mData.get(position);
        // Numbers are one-based, so position 0 shows 1 and position 4 shows 5; the badge radius
        // and color are set again on every bind.
        holder.number.setText(position+1+"");
        holder.number_back.setCornerRadius(6);
        holder.number_back.setBackgroundResource(R.color.color_337DFF);
        holder.place_name.setText(gs.getName());
        holder.juli.setText(gs.getContent());
    }

    @Override
    public int getItemCount() {
        return mData.size() ;
    }

    /**
     * Keeps the given list itself, so later changes to it appear only after another notify call.
     */
    public void setData(List<CountryAroundRecordEntity.CountryAroundRecordBean> list){
        this.mData=list;
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder{

        @Bind(R.id.number)
        TextView number;
        @Bind(R.id.number_back)
        RadiusRelativeLayout number_back;
        @Bind(R.id.place_name)
        TextView place_name;
        @Bind(R.id.juli)
        TextView juli;
        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);

            // Set once per holder; the listener field and the position are read at tap time, so a
            // recycled holder reports its current row and a listener set later still works, while
            // a null listener makes taps do nothing.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, getPosition());
                    }
                }
            });

        }
    }
}
