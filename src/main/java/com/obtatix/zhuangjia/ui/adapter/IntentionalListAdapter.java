/*
 * Shows a single-choice list of intention options as rounded chips and highlights the chip whose
 * code equals the stored selection. A tap stores the option's code in result, reports it through
 * the adapter's own OnDeviceItemClickListener and rebinds every row, so the previous choice loses
 * its highlight. setData can preset the selection together with a new list.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.graphics.Color;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RentOutNonstopEntity;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class IntentionalListAdapter extends RecyclerView.Adapter<IntentionalListAdapter.ViewHolder> {
    private List<RentOutNonstopEntity.ObjDTO.IntentionalListDTO> mData = new ArrayList<>();
    private Context mContext;
    /**
     * Holds the code of the chosen option and is compared with getCode on each bind. It must stay
     * non-null, since equals is called on it.
     */
    private String result = "";
    private List<String> list = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;

    public IntentionalListAdapter(Context context, List<RentOutNonstopEntity.ObjDTO.IntentionalListDTO> data) {
        this.mData = data;
        this.mContext = context;
    }

    public void setData(List<RentOutNonstopEntity.ObjDTO.IntentionalListDTO> data,String resultstr) {
        this.mData = data;
        this.result=resultstr;
        notifyDataSetChanged();
    }

    @Override
    public IntentionalListAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the constructor's context rather than the parent's.
        return new IntentionalListAdapter.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_more_info_button, parent, false));
    }


    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        RentOutNonstopEntity.ObjDTO.IntentionalListDTO bean = mData.get(position);
        holder.message.setText(bean.getName());
        holder.back.setCornerRadius(15);
        // The listener captures this bind's position and is replaced on every rebind. A listener
        // must be set before any tap, because it is called without a null check.
        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = mData.get(position).getCode();
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });
        // Both branches set the background and the text color because recycled holders keep the
        // look of their previous row.
        if (result.equals(bean.getCode())) {
            holder.back.setBackgroundResource(R.drawable.shap_line_35c0a3_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        } else {
            holder.back.setBackgroundResource(R.color.color_F6F8FB);
            holder.message.setTextColor(Color.BLACK);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message)
        TextView message;
        @Bind(R.id.back)
        RadiusRelativeLayout back;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Receives the tapped view, its position and the option code that has just become the
     * selection.
     */
    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String result);
    }
}
