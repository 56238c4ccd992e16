/*
 * Keeps its own copy of the chosen pictures. It adds one add cell at the end while the count is
 * under maxImgCount, so positions below mData.size() are pictures and position mData.size() is the
 * add cell. setImages copies the given list, works out again whether the add cell shows, and
 * redraws; getImages hands out a copy. To change the grid, a caller edits the copy and passes it
 * back through setImages. A tap reports a picture's index, or IMAGE_ITEM_ADD for the add cell.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ImageItem;

import java.util.ArrayList;
import java.util.List;

/**
 * Grid of the pictures chosen so far, followed by an "add" cell while fewer than maxImgCount are
 * chosen. A tap on a picture reports its position; a tap on the add cell reports IMAGE_ITEM_ADD.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.ViewHolder> {

    /**
     * Negative, so it cannot be mistaken for a picture index, which is 0 or more.
     */
    public static final int IMAGE_ITEM_ADD = -1;

    private Context mContext;
    private int maxImgCount;
    private ArrayList<ImageItem> mData;
    /**
     * True while the add cell is shown, which gives getItemCount one extra cell.
     */
    private boolean isAdded;
    private OnRecyclerViewItemClickListener listener;

    public ImagePickerAdapter(Context context, List<ImageItem> data, int maxImgCount) {
        mContext = context;
        this.maxImgCount = maxImgCount;
        // maxImgCount is assigned first because setImages reads it to decide on the add cell.
        setImages(data);
    }

    public void setImages(List<ImageItem> data) {
        mData = new ArrayList<>(data);
        // With maxImgCount 9: 8 pictures give true and 9 cells; 9 pictures give false and 9 cells.
        // A list longer than the maximum also gets no add cell.
        isAdded = mData.size() < maxImgCount;
        notifyDataSetChanged();
    }

    /** The chosen pictures, without the add cell. */
    public List<ImageItem> getImages() {
        // A copy, so edits to the returned list do not reach the grid without setImages.
        return new ArrayList<>(mData);
    }

    public void setOnItemClickListener(OnRecyclerViewItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_image_picker, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        // The add cell is the only position at or past mData.size().
        if (position < mData.size()) {
            holder.ivImg.setVisibility(View.VISIBLE);
            holder.tvAdd.setVisibility(View.GONE);
            // Both visibilities are set on every bind because one holder may be reused for a
            // picture and later for the add cell.
            Glide.with(mContext).load(mData.get(position).getPath()).into(holder.ivImg);
        } else {
            holder.ivImg.setVisibility(View.GONE);
            holder.tvAdd.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public int getItemCount() {
        // Example: 3 pictures under a maximum of 9 give 4 cells.
        return isAdded ? mData.size() + 1 : mData.size();
    }

    public interface OnRecyclerViewItemClickListener {
        void onItemClick(View view, int position);
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImg;
        TextView tvAdd;

        ViewHolder(View itemView) {
            super(itemView);
            ivImg = (ImageView) itemView.findViewById(R.id.iv_img);
            tvAdd = (TextView) itemView.findViewById(R.id.tv_add);
            itemView.setOnClickListener(v -> {
                if (listener != null) {
                    int position = getAdapterPosition();
                    // The position is read when the tap happens, so it matches the current list
                    // and not the one at bind time.
                    listener.onItemClick(v, position < mData.size() ? position : IMAGE_ITEM_ADD);
                }
            });
        }
    }
}
