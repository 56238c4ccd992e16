/*
 * Shows a list of sub-device entries as text buttons, each labelled with the entry's name followed
 * by its second-level name. Highlighting comes only from each bean's select flag, and the adapter
 * itself never changes that flag, so the caller updates the flags and then calls setData to
 * repaint. A tap stores the tapped entry's code in result and hands it to the registered click
 * listener, together with the position and the name field.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDeviceListBean;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class ButtonAdapter1 extends RecyclerView.Adapter<ButtonAdapter1.viewHolder> {
    private String result = "";
    private Context mContext;
    private List<HjzDeviceListBean.DeviceListDTO.SubDeviceDTO> listData;
    private Boolean isMul;
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();

    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String name = "";
    HashMap<Integer, View> lmap = new HashMap<Integer, View>();

    /**
     * Splits the string on '|' and appends each non-empty piece to list without clearing it first,
     * so repeated calls accumulate. For example, "a||b|" adds "a" and "b". Only clearData empties
     * list again.
     */
    public void setResult(String result) {
        this.result = result;
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }

    /**
     * Empties only the parsed code list, leaving the shown rows, result and name unchanged.
     */
    public void clearData() {
        list.clear();
        notifyDataSetChanged();
    }

    public void setData(List<HjzDeviceListBean.DeviceListDTO.SubDeviceDTO> mList) {
        this.listData = mList;
        notifyDataSetChanged();
    }

    /**
     * Stores the string as it is, without splitting it into list the way setResult does.
     */
    public void setData(List<HjzDeviceListBean.DeviceListDTO.SubDeviceDTO> mList, String resultDa) {
        this.result = resultDa;
        this.listData = mList;
        notifyDataSetChanged();
    }


    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    public ButtonAdapter1(Context context, List<HjzDeviceListBean.DeviceListDTO.SubDeviceDTO> list) {
        this.listData = list;
        this.mContext = context;
    }


    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new viewHolder(LayoutInflater.from(mContext).inflate(R.layout.hjz_item_button1, null));
    }

    @Override
    public void onBindViewHolder(@NonNull viewHolder viewHolder, int position) {
        HjzDeviceListBean.DeviceListDTO.SubDeviceDTO bean = listData.get(position);
        viewHolder.message.setText(listData.get(position).getName() + listData.get(position).getSecondLevelName());
        viewHolder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                result = bean.getCode();
                // A listener must be set through setOnDeviceItemClickListener before any row is
                // tapped, because this handler calls it directly. The position passed is the one
                // captured when the row was bound.
                onDeviceItemClickListener.onClickItem(v, position, result, name);
            }
        });
        if (bean.isSelect()) {
            viewHolder.message.setBackgroundResource(R.drawable.bg_ff6a00_8dp);
            viewHolder.message.setTextColor(mContext.getResources().getColor(R.color.color_FF2B1B));
        } else {
            viewHolder.message.setBackgroundResource(R.drawable.bg_fff6f8fb_8dp);
            viewHolder.message.setTextColor(mContext.getResources().getColor(R.color.color_191636));
        }
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public int getItemCount() {
        // listData must not be null here or in onBindViewHolder.
        return listData.size();
    }

    class viewHolder extends RecyclerView.ViewHolder {
        TextView message;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            message = itemView.findViewById(R.id.tv_tag_button);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, final int position, String result, String name);
    }

}
