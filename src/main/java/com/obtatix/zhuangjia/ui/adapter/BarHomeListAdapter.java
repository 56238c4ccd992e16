/*
 * Shows a list of area names, one TextView per AreasBean. A row is styled green with an indicator
 * background when its bean's ischoose flag is set, and grey on white otherwise. An optional
 * OnItemClickListener receives the clicked view and its position. That listener is checked only
 * when a ViewHolder is constructed, so it must be set before the RecyclerView creates its holders.
 * Holders built while it is null never get a click handler.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MainEntity;

import java.util.ArrayList;
import java.util.List;

public class BarHomeListAdapter extends RecyclerView.Adapter<BarHomeListAdapter.ViewHolder> {

    Context mContext;
    /**
     * The empty list is replaced by the constructor argument, which is kept by reference.
     */
    List<MainEntity.ObjBean.AreasBean> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void onItemClick(View view, int position);
    }


    public BarHomeListAdapter(Context context, List<MainEntity.ObjBean.AreasBean> data) {
        mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_bar, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MainEntity.ObjBean.AreasBean bean = mData.get(position);
        holder.tv_bar.setText(bean.getName());
        // Selection lives in the beans, so the caller changes ischoose and notifies the adapter to
        // restyle rows. Both branches set colour and background so a recycled row drops its
        // previous style.
        if (bean.isIschoose()) {
            holder.tv_bar.setTextColor(mContext.getResources().getColor(R.color.colorPGreen));
            holder.tv_bar.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.indicator));

        } else {
            holder.tv_bar.setTextColor(mContext.getResources().getColor(R.color.color_8c8c8c));
            holder.tv_bar.setBackgroundColor(mContext.getResources().getColor(R.color.white));

        }

    }


    @Override
    public int getItemCount() {
        return mData.size();
    }


    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_bar)
        TextView tv_bar;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // A listener set after this holder exists is never attached to it.
            if (getOnItemClickListener() != null) {
                itemView.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View v) {
                        // The listener is fetched again at click time, so a later replacement is
                        // used, but setting it to null after attachment would fail here.
                        getOnItemClickListener().onItemClick(v, getPosition());
                    }
                });
            }

        }
    }


    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.mOnItemClickListener = onItemClickListener;
    }

    public final OnItemClickListener getOnItemClickListener() {
        return mOnItemClickListener;
    }
}
