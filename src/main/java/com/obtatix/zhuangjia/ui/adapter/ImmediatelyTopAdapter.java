/*
 * Shows selectable price options as a single-choice list in which the chosen row is highlighted.
 * The selection is kept only as the option's code in result. A click stores that code, reports it
 * to the registered listener and redraws every row. setResult lets the caller set or change the
 * selection from outside.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Paint;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;

import java.util.List;

public class ImmediatelyTopAdapter extends RecyclerView.Adapter<ImmediatelyTopAdapter.viewHolder> {
    private Context mContext;
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData;
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public ImmediatelyTopAdapter(Context mContext,List<ImmediatelyTopBena.ObjDTO.PriceListDTO> list){
        this.mContext = mContext;
        this.listData = list;
    }

    public void setData(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> mList){
        this.listData = mList;
        notifyDataSetChanged();
    }

    /**
     * Selected option's code, compared with each row's code on every bind. It must not be set to
     * null, since onBindViewHolder calls result.equals.
     */
    private String result = "";

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_immediately_top,viewGroup,false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final ImmediatelyTopBena.ObjDTO.PriceListDTO dto = listData.get(position);
        holder.item_name_tv.setText(dto.getType());
        // The price is prefixed with a fullwidth yen sign.
        holder.price_tv.setText("￥"+dto.getPrice());
        // The strike-through flag is set only when an original price exists and is never cleared.
        // On a recycled row the empty text leaves nothing to strike.
        if(TextUtils.isEmpty(dto.getOriginalPrice())){
            holder.yuanjia_tv.setText("");
        }else{
            holder.yuanjia_tv.getPaint().setFlags(Paint.STRIKE_THRU_TEXT_FLAG);
            holder.yuanjia_tv.setText("原价"+dto.getOriginalPrice());
        }
        // The listener is called without a null check, so setOnDeviceItemClickListener must run
        // before any row can be clicked.
        holder.bg_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = dto.getCode();
                onDeviceItemClickListener.onClickItem(v,position,result);
                // Every row is rebound, not just this one, so the row selected before also loses
                // its highlight.
                notifyDataSetChanged();
            }
        });

        // Only rows whose code equals result get the highlight colours. Both branches set all
        // three styles, so recycled rows never keep a stale highlight.
        if (result.equals(dto.getCode())) {
            holder.item_name_tv.setTextColor(mContext.getResources().getColor(R.color.color_6F5024));
            holder.price_tv.setTextColor(mContext.getResources().getColor(R.color.color_6F5024));
            holder.bg_ly.setBackgroundResource(R.drawable.bg_fbf4e8_radius_10);
        } else {
            holder.item_name_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.price_tv.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.bg_ly.setBackgroundResource(R.drawable.bg_e9e7e3_radius_10);
        }
    }

    /**
     * Replaces the selection with no listener call and redraws all rows. A code that no row has
     * leaves every row unhighlighted.
     */
    public void setResult(String type){
        result = type;
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder{
        TextView item_name_tv,price_tv,yuanjia_tv;
        LinearLayout bg_ly;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            bg_ly = itemView.findViewById(R.id.bg_ly);
            item_name_tv = itemView.findViewById(R.id.item_name_tv);
            price_tv = itemView.findViewById(R.id.price_tv);
            yuanjia_tv = itemView.findViewById(R.id.yuanjia_tv);
        }
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener mOnDeviceItemClickListener) {
        this.onDeviceItemClickListener = mOnDeviceItemClickListener;
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position,String type);
    }
}
