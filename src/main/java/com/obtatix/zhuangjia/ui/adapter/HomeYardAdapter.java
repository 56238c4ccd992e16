/*
 * Shows BuildBannersBean entries as rows with one main picture, up to two content pictures and a
 * type label, and passes row taps to an optional listener. Each bind loads the main picture from
 * the first pipe-separated part of getPic. The side pictures come from the URLs that StringUtils
 * takes from getContent, and the label is CodeHelper's text for getType.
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

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MainEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.utils.CodeHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.StringUtils;

import java.util.List;

public class HomeYardAdapter extends RecyclerView.Adapter<HomeYardAdapter.ViewHolder> {

    private Context mContext;
    private List<MainEntity.ObjBean.BuildBannersBean> mData;
    private OnItemClickListener onItemClickListener;
    /**
     * Overwritten on every bind, so it holds only the split of the row bound most recently.
     */
    private String[] mainPicAry1;

    public HomeYardAdapter(Context mContext, List<MainEntity.ObjBean.BuildBannersBean> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_home_yard_item, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MainEntity.ObjBean.BuildBannersBean bean = mData.get(position);
        // The pipe is escaped because split takes a regex. For example a.jpg|b.jpg gives [a.jpg,
        // b.jpg] and only the first part is loaded, while a value with no pipe is used whole.
        // getPic must be non-null.
        mainPicAry1 = bean.getPic().split("\\|");
        List<String> imageUrls = StringUtils.getImageList(bean.getContent());

        LogUtils.i("type =  " + bean.getType());

        holder.tvType.setText(CodeHelper.getBuildStyleString(bean.getType()));
        Glide.with(mContext).load(mainPicAry1[0]).into(holder.ivMainPic);
        // Only the first two content images are used. With fewer, the matching image views are
        // cleared on this bind.
        if (imageUrls.size() > 0) {
            Glide.with(mContext).load(imageUrls.get(0)).into(holder.ivPic1);
        } else {
            Glide.with(mContext).load((String) null).into(holder.ivPic1);
        }
        if (imageUrls.size() > 1) {
            Glide.with(mContext).load(imageUrls.get(1)).into(holder.ivPic2);
        } else {
            Glide.with(mContext).load((String) null).into(holder.ivPic2);
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Optional; taps are ignored while it is null.
     */
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_main_pic)
        ImageView ivMainPic;
        @Bind(R.id.iv_pic1)
        ImageView ivPic1;
        @Bind(R.id.iv_pic2)
        ImageView ivPic2;
        @Bind(R.id.tv_type)
        TextView tvType;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // The whole row takes taps and reports the holder's position at the moment of the tap.
            itemView.setOnClickListener(view -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(view, getPosition());
                }
            });
        }
    }
}
