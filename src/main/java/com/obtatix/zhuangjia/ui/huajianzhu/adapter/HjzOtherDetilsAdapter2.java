/*
 * Shows at most three model rooms, each as a picture with a building-and-house style caption. A
 * tap on a row opens HjzDesignStickyActivity with that item's uid. The constructor clears Glide's
 * memory cache and keeps the caller's list, which onBindViewHolder and the click handler both read
 * by position.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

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
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzTModelRoomListDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HjzDesignStickyActivity;
import com.obtatix.zhuangjia.utils.LogUtils;

import java.util.ArrayList;
import java.util.List;

public class HjzOtherDetilsAdapter2 extends RecyclerView.Adapter<HjzOtherDetilsAdapter2.ViewHolder> {

    private List<HjzTModelRoomListDTO> mData = new ArrayList<>();
    private Context mContext;

    public HjzOtherDetilsAdapter2(Context context, List<HjzTModelRoomListDTO> list) {
        this.mData = list;
        Glide.get(context).clearMemory(); //清理内存缓存
        mContext = context;


    }


    @Override
    public HjzOtherDetilsAdapter2.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new HjzOtherDetilsAdapter2.ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.hjz_recycler_imagview_item, parent, false));
    }

    @Override
    public void onBindViewHolder(HjzOtherDetilsAdapter2.ViewHolder holder, int position) {
        LogUtils.i("position==" + position);
        final HjzTModelRoomListDTO mLb = mData.get(position);
        // Glide loads mainPic cropped to fill the image view and shows the placeholder drawable
        // until the picture arrives.
        Glide.with(mContext)
                .load(mLb.mainPic)
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.ic_nearby_placeholder)
                )
                .into(holder.ivImage);

        // The caption joins the two style values with " · ", so building "X" and house "Y" give "X
        // · Y". A null value appears as the text null.
        holder.styleTv.setText(mLb.getBuildingStyle() + " · " + mLb.getHouseStyle());


    }


    /**
     * Caps the rows at three: a list of 5 shows 3 rows and a list of 2 shows 2.
     */
    @Override
    public int getItemCount() {
        if (mData.size() <= 3) {
            return mData.size();
        }
        return 3;
    }

    /**
     * ButterKnife binds this holder through HjzOtherDetilsAdapter2$ViewHolder$$ViewBinder. The
     * click handler reads mData at the holder's position when the tap happens, so the list must
     * still hold that item.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {


        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.style_tv)
        TextView styleTv;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);


            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HjzTModelRoomListDTO qualityDesignReturnEntity = mData.get(getPosition());
                    qualityDesignReturnEntity.getModelType();
                    String uid = mData.get(getPosition()).getUid();
                    Intent intent = new Intent(mContext, HjzDesignStickyActivity.class);
                    intent.putExtra("uid", uid);
                    mContext.startActivity(intent);


                }
            });
        }
    }

}
