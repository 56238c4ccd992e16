/*
 * Each banner page is an ImageView built in code. It fills its parent, is center-cropped, and
 * Glide loads the URL at that position into it. The page count equals the number of URLs, with no
 * extra positions for looping, and a tap passes the adapter position to the optional
 * OnItemClickListener.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.listener.OnItemClickListener;

import java.util.List;

/**
 * The pages of a home page BannerView, one picture each. BannerView turns the pages and keeps
 * parentView still while the banner is dragged (setView), so the adapter reports just the
 * pictures it has; a tap reports the picture's position.
 */
public class HomeBannerAdapter extends RecyclerView.Adapter<HomeBannerAdapter.ViewHolder> {

    private Context mContext;
    private List<String> mImages;
    /**
     * Optional; taps are ignored while it is null.
     */
    private OnItemClickListener onItemClickListener;

    /**
     * The parentView argument is neither stored nor used inside this adapter.
     */
    public HomeBannerAdapter(Context context, List<String> images, View parentView) {
        mContext = context;
        mImages = images;
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ImageView imageView = new ImageView(mContext);
        // RecyclerView.LayoutParams because the ImageView is the item's root view. MATCH_PARENT on
        // both sides makes each page fill the banner.
        imageView.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT));
        imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
        return new ViewHolder(imageView);
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        Glide.with(mContext).load(mImages.get(position)).into(holder.imageView);
    }

    @Override
    public int getItemCount() {
        // An empty list gives no pages; mImages must not be null.
        return mImages.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView imageView;

        ViewHolder(View itemView) {
            super(itemView);
            imageView = (ImageView) itemView;
            // The listener is read at tap time, so setOnItemClickListener can be called after the
            // pages are built.
            imageView.setOnClickListener(v -> {
                if (onItemClickListener != null) {
                    onItemClickListener.onClickItem(v, getAdapterPosition());
                }
            });
        }
    }
}
