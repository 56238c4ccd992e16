/*
 * Lists DeviceBean names in a RecyclerView, one text row per entry, and forwards row taps to a
 * listener set after construction. Each ViewHolder installs its click handler once, so a tap
 * reports the position current at click time rather than at bind time.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DeviceBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;

import java.util.List;

/**
 * The house states to pick from in the publish dialog, one name per row.
 */
public class ChooseFarmStateAdapter extends RecyclerView.Adapter<ChooseFarmStateAdapter.ViewHolder> {

    private Context mContext;
    private List<DeviceBean> mData;
    private OnItemClickListener onItemClickListener;

    public ChooseFarmStateAdapter(Context context, List<DeviceBean> list) {
        mContext = context;
        mData = list;
    }

    /**
     * May be set or replaced at any time; taps arriving while it is null are ignored.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_choose_text, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        holder.tvName.setText(mData.get(position).getName());
    }

    @Override
    public int getItemCount() {
        // The list passed to the constructor must be non-null, since its size is read directly.
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;

        ViewHolder(View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            itemView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    // getAdapterPosition is read at click time so the index stays right after
                    // items shift; it can be RecyclerView.NO_POSITION (-1) while the row is being
                    // removed.
                    onItemClickListener.onClickItem(v, getAdapterPosition());
                }
            });
        }
    }
}
