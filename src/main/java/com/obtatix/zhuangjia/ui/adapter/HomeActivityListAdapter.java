/*
 * Shows MainEntity.ObjBean.ActivityBean entries as cards with an image loaded by Glide and the
 * source name. The extra view is shown under the last card only. Tapping a card opens
 * ActionDetailActivity with that entry's source code as the farmCode extra. setData replaces the
 * list and rebinds.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MainEntity;
import com.obtatix.zhuangjia.ui.activity.ActionDetailActivity;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeActivityListAdapter extends RecyclerView.Adapter<HomeActivityListAdapter.ViewHolder> {
    Context mContext;
    List<MainEntity.ObjBean.ActivityBean> mData;

    public HomeActivityListAdapter(List<MainEntity.ObjBean.ActivityBean> data, Context context) {
        this.mContext = context;
        mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the parent's context, while image loading and navigation use the mContext
        // passed to the constructor.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_build_home, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        final MainEntity.ObjBean.ActivityBean lb = mData.get(position);
        // With 3 items, only position 2 shows the view and positions 0 and 1 hide it. Both
        // branches set visibility because recycled holders keep their previous state.
        if (position == mData.size() - 1) {
            LogUtils.i("position Yes= " + position);
            holder.view.setVisibility(View.VISIBLE);
        } else {
            LogUtils.i("position No= " + position);
            holder.view.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(lb.getMainPic()).into(holder.ivImage);
        holder.tvName.setText(lb.getSourceName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * The new list is read on every bind and click afterwards.
     */
    public void setData(ArrayList<MainEntity.ObjBean.ActivityBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.view)
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);

            // The listener is set once per holder and reads the position at click time, so it
            // opens the entry currently bound to that row, not the one bound when the holder was
            // created.
            itemView.setOnClickListener(v -> {
                Intent intent = new Intent(mContext, ActionDetailActivity.class);
                // The receiving activity reads the source code under the key "farmCode".
                intent.putExtra("farmCode",mData.get(getPosition()).getSourceCode());
                mContext.startActivity(intent);
            });
        }
    }
}
