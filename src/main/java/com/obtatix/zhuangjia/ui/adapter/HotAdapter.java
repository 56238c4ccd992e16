/*
 * Shows one price button per QuickPushDTO and highlights the chosen ones. The selection lives in
 * two shared fields: result, which a click or setResult sets, and list, which only setResult fills
 * from a |-separated string. onBindViewHolder checks each row's discountPrice against both fields.
 * Every change to them calls notifyDataSetChanged, so all rows rebind with the new highlight. A
 * click also passes the price to the listener given through setOnDeviceItemClickListener.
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
import com.obtatix.zhuangjia.javabean.HotPriceBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

/**
 * 价格按钮列表的适配器
 */

public class HotAdapter extends RecyclerView.Adapter<HotAdapter.ViewHolder> {
    private List<HotPriceBean.ObjDTO.QuickPushDTOX.QuickPushDTO> mData = new ArrayList<>();
    private Context mContext;
    private String result = "";//点击的数据
    /**
     * Prices added by setResult. Each setResult call replaces the entries of earlier calls, and a
     * click clears them.
     */
    private List<String> list = new ArrayList<>();
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private Boolean isMul;

    public HotAdapter(Context mContext, List<HotPriceBean.ObjDTO.QuickPushDTOX.QuickPushDTO> mData) {
        this.mData = mData;
        this.mContext = mContext;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(
                R.layout.adapter_more_info_button, parent, false));
    }

    //设置回调监听的方法
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final HotPriceBean.ObjDTO.QuickPushDTOX.QuickPushDTO bdean = mData.get(position);
        holder.message.setText(bdean.discountPrice);
        holder.back.setCornerRadius(20);//设置圆角
        // The listener must be set before any row is clicked, because onClickItem is called
        // without a null check.
        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = bdean.discountPrice;
                // Clearing list drops the selections made by setResult. After the rebind, only
                // rows whose price equals the clicked price stay highlighted.
                list.clear();
                onDeviceItemClickListener.onClickItem(v,position,result);
                notifyDataSetChanged();
            }
        });
        // Both branches set the background and the text color, so a recycled holder never keeps
        // the look of its previous row.
        if (result.equals(bdean.discountPrice) || list.contains(bdean.discountPrice)) {
            holder.back.setBackgroundResource(R.drawable.more_info_btn_back);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_67CC4C));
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

        public ViewHolder(View convertView) {
            super(convertView);
            ButterKnife.bind(this, convertView);
        }
    }

    /**
     * Keeps the raw string in result and its non-empty parts in list. For example, "12|15|" gives
     * list [12, 15] while result stays "12|15|", so rows then match through list. A null argument
     * throws at split.
     */
    public void setResult(String result) {
        this.result = result;
        String[] split = result.split("\\|");
        list.clear();
        for (int i = 0; i < split.length; i++) {
            if (!split[i].equals("")) {
                list.add(split[i]);
            }
        }
        notifyDataSetChanged();
    }

}
