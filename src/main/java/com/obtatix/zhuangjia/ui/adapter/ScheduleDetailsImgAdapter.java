/*
 * Shows a list of TImage pictures in a RecyclerView. Each row inflates item_pub_pic, and Glide
 * loads the image's compressed path into the row's iv. Rows use PublishOptionalAdapter.ViewHolder.
 * The nested ViewHolder looks up the same iv id through ButterKnife.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.support.v7.widget.RecyclerView;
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

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

public class ScheduleDetailsImgAdapter extends RecyclerView.Adapter<PublishOptionalAdapter.ViewHolder> {

    private ArrayList<TImage> data;
    private OnItemClickListener onItemClickListener;
    private String deletePic;

    public String getDeletePic(){
        return deletePic;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so outside changes to it appear only
     * after a notify call.
     */
    public ScheduleDetailsImgAdapter(ArrayList<TImage> data) {
        this.data = data;
    }

    @Override
    public PublishOptionalAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_pub_pic, parent, false);
        return new PublishOptionalAdapter.ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(PublishOptionalAdapter.ViewHolder holder, int position) {
        TImage t = data.get(position);
        LogUtils.i("图片路径  " + t.getCompressPath());
        // Glide loads the compressed file's path, not the original path, so rows show the
        // compressed picture.
        Glide.with(holder.itemView.getContext()).load(t.getCompressPath()).into(holder.iv);
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    //设置监听
    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the list and redraws every row. The new list must not be null, because getItemCount
     * calls size() on it.
     */
    public void setData(ArrayList<TImage> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    //视图
    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv)
        ImageView iv;


        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }
}
