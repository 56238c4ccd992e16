/*
 * Shows HjzDeviceListDTO names as chips that work in single-choice or multi-choice mode, as set by
 * isMul at construction. In single mode a tap makes that item's code the result. In multi mode a
 * tap toggles the code in list and rebuilds comma-joined code and name strings in result and name.
 * In both modes the listener receives result and name, and every row is redrawn and highlighted
 * when its code equals result or appears in list.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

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
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDeviceListDTO;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.util.ArrayList;
import java.util.List;

public class HjzHobbiesAdapter4 extends RecyclerView.Adapter<HjzHobbiesAdapter4.ViewHolder> {
    private List<HjzDeviceListDTO> mData = new ArrayList<>();
    private Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * In single mode this is the chosen item's code. In multi mode it is the selected codes joined
     * with commas, such as "A,C".
     */
    private String result = "";
    /**
     * Holds the names of the selected items joined with commas. It is rebuilt only in multi mode,
     * so a single-mode tap passes on whatever value it last held.
     */
    private String name = "";
    /**
     * Holds the selected codes in the order they were picked; listName is refilled from it on each
     * multi-mode tap.
     */
    private List<String> list = new ArrayList<>();
    private List<String> listName = new ArrayList<>();
    private Boolean isMul;

    public HjzHobbiesAdapter4(Context context, List<HjzDeviceListDTO> data, Boolean isMul) {
        mData = data;
        mContext = context;
        this.isMul = isMul;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hjzitem_hobbies, parent, false));
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int selection, String res, String jsonArray);
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final HjzDeviceListDTO bean = mData.get(position);
        holder.message.setText(bean.getName());
        holder.back.setCornerRadius(10);
        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(final View v) {
                if (isMul) {
                    // A click toggles membership: an absent code is added and a present one is
                    // removed. Names are then rebuilt from the selected codes.
                    if (list.contains(bean.getCode())) {
                        list.remove(bean.getCode());
                    } else {
                        list.add(bean.getCode());
                    }
                    // Each selected code's name is looked up in mData. A code with no matching
                    // item stays in result but adds no name. Example: with items A→x, B→y and C→z,
                    // and list [C, A], listName becomes [z, x].
                    listName.clear();
                    for (String code : list) {
                        for (HjzDeviceListDTO item : mData) {
                            if (code.equals(item.getCode())) {
                                listName.add(item.getName());
                                break;
                            }
                        }
                    }
                    result = "";
                    name = "";
                    for (String str : listName) {
                        name = name + str + ",";
                    }
                    for (String str : list) {
                        result = result + str + ",";
                    }
                    // Trims the trailing comma, so "z,x," becomes "z,x". When nothing is selected,
                    // both strings stay empty.
                    if (name.length() > 1)
                        name = name.substring(0, name.length() - 1);
                    if (result.length() > 1)
                        result = result.substring(0, result.length() - 1);
                } else {
                    result = bean.getCode();
                }

                onDeviceItemClickListener.onClickItem(v, position, result, name);
                notifyDataSetChanged();
            }
        });
        // A row counts as chosen if its code equals result (single mode) or is held in list (multi
        // mode or setResult).
        if (result.equals(bean.getCode()) || list.contains(bean.getCode())) {//目前编码选中
            holder.back.setBackgroundResource(R.drawable.bg_ff6a00_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        } else {//非选中
            holder.back.setBackgroundResource(R.drawable.btn_gray_bg4);
            holder.message.setTextColor(Color.parseColor("#000000"));
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.back)
        RadiusRelativeLayout back;
        @Bind(R.id.message)
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setResult(String result) {
        this.result = result;
        // The pipe is escaped because split takes a regular expression, and empty parts such as
        // the middle of "A||B" are skipped. Parsed codes are appended to any earlier ones rather
        // than replacing them, and they drive highlighting through list.
        String[] res = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) list.add(res[i]);
        }

        this.notifyDataSetChanged();
    }

    /**
     * Only list is cleared, so a row whose code equals result stays highlighted.
     */
    public void clearData() {
        list.clear();
        this.notifyDataSetChanged();
    }

    public void setData(List<HjzDeviceListDTO> mList) {
        mData = mList;
        notifyDataSetChanged();
    }

}
