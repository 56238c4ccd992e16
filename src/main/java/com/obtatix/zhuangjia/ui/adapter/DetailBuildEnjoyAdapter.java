/*
 * Shows at most six buildings as picture-and-name cards and opens DetailYardEnjoyActivity with a
 * building's code when one is tapped. getItemCount caps the row count. onBindViewHolder shows the
 * extra view only on the final shown row. The holder's click reads the building code from the list
 * at tap time.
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
import com.obtatix.zhuangjia.javabean.BuildingVOList;
import com.obtatix.zhuangjia.ui.activity.DetailYardEnjoyActivity;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class DetailBuildEnjoyAdapter extends RecyclerView.Adapter<DetailBuildEnjoyAdapter.ViewHolder> {

    /**
     * This empty list is replaced by the constructor argument straight away.
     */
    private List<BuildingVOList> mData = new ArrayList<>();
    private Context mContext;

    public DetailBuildEnjoyAdapter(Context context, List<BuildingVOList> data) {
        mData = data;
        // Clears Glide's in-memory image cache each time an adapter is built, before any image is
        // loaded.
        Glide.get(context).clearMemory();
        mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflates with the stored context rather than the parent's.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_build_home, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        BuildingVOList listBean = mData.get(position);
        // Compares with the capped count, so the last shown row gets this view.
        if (position == (getItemCount() - 1)) {
            LogUtils.i("position Yes= " + position);
            holder.view.setVisibility(View.VISIBLE);
        } else {
            LogUtils.i("position No= " + position);
            holder.view.setVisibility(View.GONE);
        }
        Glide.with(mContext).load(listBean.getMainPic()).into(holder.ivImage);
        holder.tvName.setText(listBean.getName());

    }

    @Override
    public int getItemCount() {
        // With 9 buildings this returns 6, so only indices 0 to 5 are bound; with 4 buildings it
        // returns 4.
        return mData.size() <= 6 ? mData.size() : 6;
    }

    public class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.view)
        View view;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(mContext, DetailYardEnjoyActivity.class);
                    // getPosition() at tap time indexes mData, and the index stays within the
                    // first six rows because only those are shown.
                    intent.putExtra("code", mData.get(getPosition()).getCode());
                    mContext.startActivity(intent);
                }
            });
        }
    }
}
