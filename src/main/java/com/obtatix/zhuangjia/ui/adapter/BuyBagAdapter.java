/*
 * Lists purchasable price packages and keeps one of them marked as selected by its code. Each row
 * shows the type, the price with a 元 suffix, and a struck-through original price when there is
 * one. The shared result field holds the selected code. Tapping a row or calling setResult changes
 * it and then redraws every row, so each bind compares its own code with result to choose the
 * filled or empty icon. Tapping also passes the view, position and code to the registered
 * OnDeviceItemClickListener, which must be set before any tap.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;

import java.util.List;

public class BuyBagAdapter extends RecyclerView.Adapter<BuyBagAdapter.viewHolder> {
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData;
    private Context mContext;
    /**
     * Code of the selected package, read by every bind.
     */
    private String result="";
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public BuyBagAdapter(Context context, List<ImmediatelyTopBena.ObjDTO.PriceListDTO> newData) {
        this.mContext = context;
        this.listData = newData;
    }

    public void setData(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> mList) {
        this.listData = mList;
        notifyDataSetChanged();
    }
    public void  setOnDeviceItemClickListener(OnDeviceItemClickListener onclickListener) {
        this.onDeviceItemClickListener = onclickListener;
    }
    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_pay_bag, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder holder, @SuppressLint("RecyclerView") int position) {
        ImmediatelyTopBena.ObjDTO.PriceListDTO dto = listData.get(position);
        holder.item_number_tv.setText(dto.getType());
        holder.item_price_tv.setText(dto.getPrice() + "元");
        // A null or empty original price clears the text rather than showing "原价" with nothing
        // after it.
        if (TextUtils.isEmpty(dto.getOriginalPrice())) {
            holder.item_yuanjia_tv.setText("");
        } else {
            holder.item_yuanjia_tv.setPaintFlags(holder.item_yuanjia_tv.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG); //中划线;
            holder.item_yuanjia_tv.setText("原价" + dto.getOriginalPrice());
        }

        holder.bg_rl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: result is set before the listener runs, and the full redraw comes
                // after, so the listener can already see the new selection.
                result = dto.getCode();
                onDeviceItemClickListener.onClickItem(v, position, result);
                // Redraws all rows, so the old selection's icon goes back to empty. For example,
                // with codes A, B and C, tapping B sets result to B, and after the rebind only B
                // shows ic_pay_f.
                notifyDataSetChanged();
            }
        });
        // Matching is by code, not position, so two rows sharing a code would both show as
        // selected.
        if(result.equals(dto.getCode())) {
            holder.img.setImageResource(R.drawable.ic_pay_f);
        }else{
            holder.img.setImageResource(R.drawable.ic_pay_n);
        }
    }
    /**
     * Lets the caller preselect a package by its code without a tap, for example to restore an
     * earlier choice.
     */
    public void setResult(String code){
        result=code;
        notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        return listData.size();
    }

    public interface OnDeviceItemClickListener {
        public void onClickItem(View v, int position, String code);
    }

    class viewHolder extends RecyclerView.ViewHolder {
        LinearLayout bg_rl;
        TextView item_number_tv, item_yuanjia_tv, item_price_tv;
        ImageView img;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            bg_rl = itemView.findViewById(R.id.bg_rl);
            item_number_tv = itemView.findViewById(R.id.item_number_tv);
            item_yuanjia_tv = itemView.findViewById(R.id.item_yuanjia_tv);
            item_price_tv = itemView.findViewById(R.id.item_price_tv);
            img = itemView.findViewById(R.id.img);
        }
    }
}
