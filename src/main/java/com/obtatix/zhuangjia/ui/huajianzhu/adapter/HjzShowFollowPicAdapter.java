/*
 * Shows up to three image URLs as thumbnails and opens a picture screen when any of them is
 * tapped. Each bound row loads its URL with Glide unless the entry is null or empty. Its click
 * starts HjzSeeMorePicAcitivity4 with deletePic passed as the weChatPics extra, the same value for
 * every row.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

import android.content.Context;
import android.content.Intent;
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
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzSeeMorePicAcitivity4;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.List;

public class HjzShowFollowPicAdapter extends RecyclerView.Adapter<HjzShowFollowPicAdapter.ViewHolder> {
    private List<String> mData;
    /**
     * Holds the context passed to this instance's constructor.
     */
    private Context mContext;
    private OnItemClickListener onItemClickListener;
    /**
     * Only set by the three-argument constructor. An instance built with two arguments leaves it
     * null.
     */
    private String deletePic ;
    public HjzShowFollowPicAdapter(Context context, List<String> data) {
        mContext = context;
        mData = data;
    }
    public HjzShowFollowPicAdapter(Context context, List<String> data, String pic) {
        mContext = context;
        mData = data;
        deletePic = pic ;
        LogUtils.i("pic  == " +pic);
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_hjz_show_follow_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        LogUtils.i("图片 "+mData.get(position));
        // TextUtils.isEmpty is true for both null and "", so such entries are not loaded.
        if (!TextUtils.isEmpty(mData.get(position))) {
            Glide.with(mContext).load(mData.get(position)).into(holder.ivPic);
        }
        // Copied into a local so the click handler can capture it; every row sends this same
        // string rather than its own URL.
        String weChatPics = deletePic ;
        holder.ivPic.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mContext,HjzSeeMorePicAcitivity4.class) ;
                // The receiving screen reads the string under the key "weChatPics"; it is null
                // when the two-argument constructor was used.
                intent.putExtra("weChatPics",weChatPics);
                mContext.startActivity(intent);
            }
        });

    }


    @Override
    public int getItemCount() {
        // Caps the count at three: five URLs give three thumbnails, two URLs give two.
        return mData.size()  <= 3 ? mData.size() : 3;
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        onItemClickListener = l;
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv_pic)
        ImageView ivPic;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });

        }

    }

}
