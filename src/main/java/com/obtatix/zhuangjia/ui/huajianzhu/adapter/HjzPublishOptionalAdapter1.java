/*
 * Shows picked photos in a grid, where an entry with an empty original path acts as the "add
 * photo" slot. Each real photo shows a delete icon, and the add slot has no delete icon but
 * forwards its taps to the registered OnItemClickListener. The TImage list is shared with the
 * caller by reference, so deletions here change the caller's list too. A full list holds at most
 * nine entries.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.adapter;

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

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

public class HjzPublishOptionalAdapter1 extends RecyclerView.Adapter<HjzPublishOptionalAdapter1.ViewHolder> {

    private ArrayList<TImage> data;
    private OnItemClickListener onItemClickListener;
    private String deletePic;
    /**
     * The list is stored as given, not copied; the caller usually keeps and fills the same list.
     */
    public HjzPublishOptionalAdapter1(ArrayList<TImage> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_publish_pic1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {

        TImage ti = data.get(position);
        LogUtils.i("图片路径  "+ti.getOriginalPath());
        Glide.with(holder.itemView.getContext()).load(ti.getOriginalPath()).into(holder.iv);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // When all nine entries are real photos, an empty add slot is appended before the
                // removal so one is still left afterwards. For example, nine photos plus this slot
                // makes ten, and deleting one leaves eight photos and the add slot. If the last
                // entry is already the add slot, only the removal happens.
                if(!TextUtils.isEmpty(data.get(data.size()-1).getOriginalPath())&&data.size()==9){//当已经添加9张满额图片后再此基础上添加图片后，数据不会自增
                    data.add(data.size(), TImage.of("", TImage.FromType.OTHER));//添加新增图片
                }
                data.remove(position);//删除当前选中的图片
                // The whole list is redrawn because every later position shifts down by one after
                // the removal.
                notifyDataSetChanged();//刷新数据
            }
        });

        // An empty original path marks the add slot, which cannot be deleted.
        if (TextUtils.isEmpty(data.get(position).getOriginalPath())) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (onItemClickListener != null) {
                        onItemClickListener.onClickItem(v, position);
                    }
                }
            });
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            // The click listener is cleared so a holder recycled from the add slot does not keep
            // forwarding taps for a real photo.
            holder.itemView.setOnClickListener(null);
        }


    }

    public String getDeletePic() {
        return deletePic;
    }

    @Override
    public int getItemCount() {
        return data.size();
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }

    /**
     * Replaces the shared list reference; later deletions act on this new list.
     */
    public void setData(ArrayList<TImage> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.iv)
        ImageView iv;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
