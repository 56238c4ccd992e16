/*
 * Adapter that lists recommended listings from a detail response, each row showing an image, a
 * name and a trailing view that appears only on the last row. All rows come from one layout.
 * Binding reads the item at its position from the shared list mData. Each row's click handler
 * reads that same list again at click time, logs an analytics event chosen by source type and
 * opens the listing's detail screen. setData swaps the list and redraws all rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DetailYardEnjoyEntity;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class YardDetialRecommendListAdapter
        extends RecyclerView.Adapter<YardDetialRecommendListAdapter.ViewHolder> {
    Context mContext;
    List<DetailYardEnjoyEntity.ObjBean.SourceNewsBean> mData;

    public YardDetialRecommendListAdapter(List<DetailYardEnjoyEntity.ObjBean.SourceNewsBean> data,
                                          Context context) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_build_home, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        DetailYardEnjoyEntity.ObjBean.SourceNewsBean item = mData.get(position);

        // With 3 items only position 2 shows the view. Setting GONE on the other rows matters
        // because recycled holders may still carry VISIBLE from an earlier last row.
        if (position == (mData.size() - 1)) {
            LogUtils.i("position Yes= " + position);
            holder.view.setVisibility(View.VISIBLE);
        } else {
            LogUtils.i("position No= " + position);
            holder.view.setVisibility(View.GONE);
        }

        // Glide loads the main picture asynchronously into the row's image, tied to mContext.
        Glide.with(mContext).load(item.getMainPic()).into(holder.ivImage);

        holder.tvName.setText(item.getSourceName());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Keeps the given list itself rather than a copy, and notifyDataSetChanged rebinds every row
     * because no finer change is reported.
     */
    public void setData(ArrayList<DetailYardEnjoyEntity.ObjBean.SourceNewsBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.view)
        View view;
        @Bind(R.id.tv_name)
        TextView tvName;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The item is looked up by the holder's position at the moment of the click, so the
            // handler follows recycling rather than the position the holder had when it was
            // created.
            itemView.setOnClickListener(view -> {
                // 1. 购买院子点击按钮
                if (mData.get(getPosition()).getSourceType().equals("449700280005")
                        || mData.get(getPosition()).getSourceType().equals("449700340006")) {
                    StatService.onEvent(mContext, "zj-003005006", "买农庄类似房源", 1);
                }
                // 2. 租院子点击按钮
                else if (mData.get(getPosition()).getSourceType().equals("449700280007")

                        || mData.get(getPosition()).getSourceType().equals("449700340008")
                        || mData.get(getPosition()).getSourceType().equals("449700280008")
                        || mData.get(getPosition()).getSourceType().equals("449700340009")) {
                    StatService.onEvent(mContext, "zj-004005006", "租农庄类似房源", 1);
                }
                // Source types that match neither group log no event but still reach the detail
                // screen. null is passed as the fourth argument of gotoDetailActivity.
                String type = mData.get(getPosition()).getSourceType();
                String code = mData.get(getPosition()).getSourceCode();
                String authType = mData.get(getPosition()).getAuthenticationStatus();

                IntentHelper.gotoDetailActivity(mContext, type, code, null, authType);
            });
        }
    }
}
