/*
 * Lists type options as rounded buttons and tracks the choice in result. When isMul is false,
 * result is a single type; when it is true, result is a comma-joined set of types kept in list. A
 * tap updates list and result, passes the result to the OnDeviceItemClickListener and redraws all
 * rows, and each bind then highlights the button whose type equals result. setResult lets the
 * caller preset the choice, and setData swaps the items without touching the selection.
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

public class TaxiThroughAdapter extends RecyclerView.Adapter<TaxiThroughAdapter.ViewHolder> {

    private List<RentOutNonstopEntity.ObjDTO.TaxiThroughDTO> mData = new ArrayList<>();
    private Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    /**
     * Current selection text, sent to the listener and matched against each row's type on bind.
     */
    private String result = "";
    /**
     * Boxed flag that is auto-unboxed in the click handler, so it must be non-null when passed to
     * the constructor.
     */
    private Boolean isMul;
    /**
     * Types picked in multi-select mode, in tap order; result is rebuilt from this list after each
     * tap.
     */
    private List<String> list = new ArrayList<>();

    public TaxiThroughAdapter(Context context, List<RentOutNonstopEntity.ObjDTO.TaxiThroughDTO> listData, Boolean isMul) {
        this.mData = listData;
        this.mContext = context;
        this.isMul = isMul;
    }

    public void setData(List<RentOutNonstopEntity.ObjDTO.TaxiThroughDTO> mData) {
        this.mData = mData;
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.adapter_more_info_button, viewGroup, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final RentOutNonstopEntity.ObjDTO.TaxiThroughDTO bean = mData.get(position);
        holder.message.setText(bean.getType());
        holder.back.setCornerRadius(10);
        holder.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isMul) {
                    if (list.contains(bean.getType())) {
                        list.remove(bean.getType());
                    } else {
                        list.add(bean.getType());
                    }
                    // Rebuilds result from list. With list [A] and a tap on B, list becomes [A,
                    // B], the loop gives "A,B," and the trim below leaves "A,B".
                    result = "";

                    for (String s : list) {
                        result += s + ",";
                    }

                    if (result.length() > 1) {
                        result = result.substring(0, result.length() - 1);
                    }

                    // Picking the type "无" drops every other pick, leaving list [无] and result
                    // "无". A later tap on B gives list [无, B] and result "无,B".
                    if ("无".equals(bean.getType())) {
                        list.clear();
                        result = bean.getType();
                        list.add(bean.getType());
                    }

                } else {
                    result = bean.getType();
                }

                // The listener is called without a null check, so setOnDeviceItemClickListener
                // must run before any button can be tapped.
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });

        // The whole result string is compared, so in multi-select mode a button is highlighted
        // only while result equals its type alone, for example after a single pick or after "无".
        if (result.equals(bean.getType())) {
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

    /**
     * Sets the selection from outside without touching list, so later multi-select taps still
     * build on the earlier picks.
     */
    public void setResult(String result) {
        this.result = result;
        notifyDataSetChanged();
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String input);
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
}
