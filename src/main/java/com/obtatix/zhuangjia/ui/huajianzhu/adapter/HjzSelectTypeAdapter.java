/*
 * Shows type choices in a RecyclerView, each with a name and an image loaded by Glide, and keeps
 * one choice selected by its code. A tap first reports the view and position to the listener, then
 * stores that row's code in result and redraws. onBindViewHolder gives every row whose code equals
 * result red text and backgrounds and the rest gray ones. setData swaps the list and sets the
 * selected code in one step; cleranData empties the list and resets the selection.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDeBean;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.List;

public class HjzSelectTypeAdapter extends RecyclerView.Adapter<HjzSelectTypeAdapter.viewHolder> {
    private Context context ;
    private OnItemClickListener onItemClickListener ;
    /**
     * Code of the selected item; it starts empty and is compared with each item's code whenever a
     * row is bound.
     */
    private String result = "" ;
    private List<HjzDeBean> list ;

    public HjzSelectTypeAdapter(Context mContext, List<HjzDeBean> mList) {
        this.context = mContext ;
        this.list = mList ;
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.hjzselect_type_item, viewGroup, false));
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int i) {
        HjzDeBean hjzDeBean = list.get(i) ;
        viewHolder.typeName.setText(hjzDeBean.getName());
        // Glide loads the picture from whatever getPic returns into the rounded image view.
        Glide.with(context).load(hjzDeBean.getPic()).into(viewHolder.img);
        viewHolder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The index i is the position at bind time; the redraw below rebinds every row, so
                // each handler is recreated with a current position.
                onItemClickListener.OnItemClickListener(v,i);
                result = list.get(i).getCode() ;
                notifyDataSetChanged();
            }
        });
        // Matching is by code, so all items sharing the selected code are highlighted together.
        if (result.equals(list.get(i).getCode())){
            viewHolder.typeName.setTextColor(context.getResources().getColor(R.color.color_FF2B1B));
            viewHolder.typeName.setBackground(context.getResources().getDrawable(R.drawable.bg_33ff2b1b_6dp));
            viewHolder.bg_ly.setBackground(context.getResources().getDrawable(R.drawable.bg_33ff2b1b_kongxin_6dp));
        }else{
            viewHolder.typeName.setTextColor(context.getResources().getColor(R.color.color_191636));
            viewHolder.typeName.setBackground(context.getResources().getDrawable(R.drawable.bg_fff6f8fb_shixin_6dp));
            viewHolder.bg_ly.setBackground(context.getResources().getDrawable(R.drawable.bg_fff6f8fb_kongxin_6dp));
        }

    }

    @Override
    public int getItemCount() {
        return list.size();
    }
    public interface OnItemClickListener{
        void OnItemClickListener(View view,int position);
    }
    class viewHolder extends RecyclerView.ViewHolder {
        RoundCornerImageView img ;
        TextView typeName ;
        RelativeLayout bg_ly ;
        public viewHolder(@NonNull View itemView) {
            super(itemView);
            bg_ly =itemView.findViewById(R.id.item_bg_ly);
            img = itemView.findViewById(R.id.item_type_image);
            typeName = itemView.findViewById(R.id.type_name_tv);
        }
    }
    public void cleranData() {
        // Clears the list object the adapter holds, which is the one passed to the constructor or
        // setData, and resets the selection before redrawing.
        list.clear();
        result = "";
        notifyDataSetChanged();
    }
    /**
     * Lets a caller restore a selection by passing its code along with the new data, both applied
     * before one redraw.
     */
    public void setData(List<HjzDeBean> data ,String resultdata) {
        this.list = data;
        result = resultdata ;
        notifyDataSetChanged();
    }
}
