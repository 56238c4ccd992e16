/*
 * Shows a list of Bean items as single-choice text chips. Each chip displays the bean's name but
 * is identified by getA, and result holds the chosen A value. A tap stores that value, reports it
 * to the OnDeviceItemClickListener and redraws, while setResult and clearData change it from
 * outside. Each bind colours a chip green with a green outline when its A equals result, and dark
 * with a gray outline otherwise.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Bean;

import java.util.ArrayList;
import java.util.List;

public class TimeAdapter extends RecyclerView.Adapter<TimeAdapter.ViewHolder> {

    private List<Bean> mData;
    private Context mContext;
    private OnDeviceItemClickListener onDeviceItemClickListener;
    private String result = "";
    private Boolean isMul;
    private List<String> list = new ArrayList<>();

    public TimeAdapter(Context context, List<Bean> listData) {
        this.mData = listData;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_time_tv, viewGroup, false));
    }

    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, @SuppressLint("RecyclerView") final int position) {
        final Bean bean = mData.get(position);
        holder.message.setText(bean.getName());
        holder.message.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is called without a null check, so it must be set before any chip
                // is tapped.
                result = bean.getA();
                onDeviceItemClickListener.onClickItem(v, position, result);
                notifyDataSetChanged();
            }
        });

        // Every bind sets both colour and background, since a recycled holder would otherwise keep
        // the look of its last position.
        if (result.equals(bean.getA())) {
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
            holder.message.setBackgroundResource(R.drawable.shap_line_35c0a3_4dp);

        } else {
            holder.message.setTextColor(mContext.getResources().getColor(R.color.color_191636));
            holder.message.setBackgroundResource(R.drawable.shap_line_gray_4dp);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Presets the chosen A value and redraws, so the chip with a matching A lights up.
     */
    public void setResult(String result) {
        this.result = result;
        this.notifyDataSetChanged();
    }

    /**
     * Resets the selection to an empty string and redraws, so every chip whose A is non-empty
     * returns to the gray look.
     */
    public void clearData() {
        list.clear();
        result = "";
        notifyDataSetChanged();
    }


    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.message)
        TextView message;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public interface OnDeviceItemClickListener {
        void onClickItem(View v, int position, String input);
    }


    /**
     * Swaps in a new list but keeps result, so a bean in the new list with the same A comes up
     * selected.
     */
    public void setData(List<Bean> mList) {
        this.mData = mList;
        notifyDataSetChanged();
    }
}
