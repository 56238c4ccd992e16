/*
 * Shows additional options as selectable buttons, each with a plus-prefixed price label, and
 * reports the selection through OnDeviceItemClickListener. In multi-select mode a click toggles
 * the code in list and adds or removes the matching entries in the price and original-price lists.
 * It then rebuilds the comma-joined code string and both totals. In single mode the clicked code
 * becomes result. Unlike GohotAdapter, the click target is the message text itself and no link or
 * view counts are kept. setNull clears the selection, and setResult seeds it from a '|'-separated
 * string.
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
import com.obtatix.zhuangjia.javabean.GoHotEntity;

import java.util.ArrayList;
import java.util.List;

public class GohotAdapter1 extends RecyclerView.Adapter<GohotAdapter1.ViewHolder> {

    private List<GoHotEntity.ObjDTO.AdditionalDTO> mData = new ArrayList<>();
    private Context mContext;
    private String result = "";
    private Boolean isMul;

    private List<String> list = new ArrayList<>();

    private Double price = 0.00;
    private List<Double> doubleList = new ArrayList<>();

    private List<Double> originalPriceList = new ArrayList<>();
    private Double originalPrice = 0.00;

    public GohotAdapter1(Context context, List<GoHotEntity.ObjDTO.AdditionalDTO> data, Boolean isMul) {
        mData = data;
        mContext = context;
        this.isMul = isMul;
    }

    public void setData(List<GoHotEntity.ObjDTO.AdditionalDTO> data) {
        mData = data;
        notifyDataSetChanged();
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.adapter_more_info_button2, parent, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    private OnDeviceItemClickListener onDeviceItemClickListener;

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        final GoHotEntity.ObjDTO.AdditionalDTO bean = mData.get(position);
        holder.message.setText(bean.getType());
        // The Double is concatenated into the text, so a price of 5.0 shows as "+5.0".
        holder.price_tv.setText("+" + bean.getPrice());
        // Only the type text reacts to clicks, not the whole row or the price label.
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMul) {
                    if (list.contains(bean.getCode())) {
                        list.remove(bean.getCode());
                        // remove(Object) drops the first Double equal by value, which keeps the
                        // sum right when two selections share a price.
                        doubleList.remove(bean.getPrice());
                        originalPriceList.remove(bean.getOriginalPrice());
                    } else {
                        list.add(bean.getCode());
                        doubleList.add(bean.getPrice());
                        originalPriceList.add(bean.getOriginalPrice());
                    }
                    // Both totals are rebuilt from their lists; selecting A at 3.0 and then B at
                    // 2.0 gives "A,B," and a price of 5.0.
                    result = "";
                    for (String str : list) {
                        result = result + str + ",";
                    }
                    price = 0.00;
                    for (Double dou : doubleList) {
                        price = price + dou;
                    }
                    originalPrice = 0.00;
                    for (Double dou : originalPriceList) {
                        originalPrice = originalPrice + dou;
                    }
                    // Drops the trailing comma, so "A,B," becomes "A,B".
                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }
                    // the "无" code replaces every other selected code
                    if ("无".equals(bean.getCode()) && list.contains(bean.getCode())) {
                        list.clear();
                        result = bean.getCode();
                        list.add(bean.getCode());
                        doubleList.clear();
                        originalPriceList.clear();
                        doubleList.add(bean.getPrice());
                        originalPriceList.add(bean.getOriginalPrice());
                        // The totals are set straight from this item's values, which matches the
                        // single entries left in the lists.
                        price = 0.00 + bean.getPrice();
                        originalPrice = 0.00 + bean.getOriginalPrice();
                    }
                } else {
                    // Single mode leaves list and the totals as they were, so the listener
                    // receives the last computed or seeded totals.
                    result = bean.getCode();
                }
                // The listener is called directly, so it must be set before the first click.
                onDeviceItemClickListener.onClickItem(v, position, result, price, originalPrice);
                notifyDataSetChanged();
            }
        });

        // A row is highlighted when its code equals result as a whole or appears in list.
        if (result.equals(bean.getCode()) || list.contains(bean.getCode())) {
            holder.message.setBackgroundResource(R.drawable.shap_line_35c0a3_4dp);
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
        } else {
            holder.message.setBackgroundResource(R.color.color_F6F8FB);
            holder.message.setTextColor(Color.BLACK);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String res, Double price, Double originalPrice);
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces result and clears the selected codes. The price lists and totals are cleared too.
     */
    public void setNull(String result) {
        this.result = result;
        list.clear();
        doubleList.clear();
        originalPriceList.clear();
        price = 0.00;
        originalPrice = 0.00;
        // After setNull("") no row is highlighted unless an item's own code is empty.
        notifyDataSetChanged();
    }

    /**
     * Appends the non-empty '|'-separated parts to list without clearing it; call setNull first to
     * replace an earlier selection rather than add to it.
     */
    public void setResult(String result) {
        this.result = result;
        String res[] = result.split("\\|");
        for (int i = 0; i < res.length; i++) {
            if (!res[i].equals("")) {
                list.add(res[i]);
            }
        }
        notifyDataSetChanged();
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.type_tv)
        TextView message;
        @Bind(R.id.price_tv)
        TextView price_tv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
