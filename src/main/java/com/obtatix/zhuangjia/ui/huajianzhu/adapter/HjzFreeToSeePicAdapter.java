/*
 * Shows a list of image URLs, each with an overlay picture chosen by a type string: noShow and
 * showHalf show one of two overlay drawables, and showAll hides the overlay. Only the
 * four-argument constructor sets the type. With the two-argument constructor it stays null, no
 * branch matches, and the overlay keeps whatever visibility and image the view already had.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.List;

public class HjzFreeToSeePicAdapter extends RecyclerView.Adapter<HjzFreeToSeePicAdapter.ViewHolder> {
    /**
     * mContext and mType belong to each adapter instance and are set by its constructor.
     */
    private Context mContext;
    private List<String> mData;
    private OnItemClickListener onItemClickListener;
    private String mType;


    public HjzFreeToSeePicAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }

    /**
     * pic is only written to the log and is not stored.
     */
    public HjzFreeToSeePicAdapter(Context context, List<String> data, String pic, String type) {
        mContext = context;
        mData = data;
        mType = type;
        LogUtils.i("shu_pic  == " + pic);
    }


    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_free_tosee_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {
        LogUtils.i("shu_图片 " + mData.get(position));
            // Empty URLs skip loading and clear any earlier image from a recycled view.
            if (!TextUtils.isEmpty(mData.get(position))) {
                Glide.with(mContext).load(mData.get(position)).into(holder.ivPic);
            } else {
                Glide.with(mContext).clear(holder.ivPic);
            }
        // A type that matches none of the three strings leaves picOne untouched, so a recycled row
        // keeps its previous overlay state.
        if ("noShow".equals(mType)) {
            holder.picOne.setVisibility(View.VISIBLE);
            holder.picOne.setImageResource(R.drawable.hjz_pic_one);
        } else if ("showHalf".equals(mType)) {
            holder.picOne.setVisibility(View.VISIBLE);
            holder.picOne.setImageResource(R.drawable.hjz_pic_two);
        } else if ("showAll".equals(mType)) {
            holder.picOne.setVisibility(View.GONE);
        }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        onItemClickListener = listener;
    }

    /**
     * Static, so it holds no reference to the adapter; the binder class fills both image views
     * during the constructor's ButterKnife.bind call.
     */
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_pic)
        ImageView ivPic;

        @Bind(R.id.img_pic)
        ImageView picOne;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
