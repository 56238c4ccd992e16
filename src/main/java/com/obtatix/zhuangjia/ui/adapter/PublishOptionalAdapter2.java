/*
 * Shows picked images from a list of TImage, where an entry with an empty compress path acts as
 * the "add" slot. Each bound item loads its compressed image with Glide. Real pictures show a
 * delete icon that edits the list in place and redraws. The add slot hides that icon and passes
 * taps on the item to the registered listener. The list is kept by reference, so the caller and
 * the adapter share every change.
 */
package com.obtatix.zhuangjia.ui.adapter;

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
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

public class PublishOptionalAdapter2 extends RecyclerView.Adapter<PublishOptionalAdapter2.ViewHolder> {
    /**
     * Same list object the caller passed in; delete clicks add and remove entries in it directly.
     */
    private ArrayList<TImage> data;
    private String deletePic;
    /**
     * May stay null, in which case taps on the add slot do nothing.
     */
    private OnItemClickListener onItemClickListener;

    public PublishOptionalAdapter2(ArrayList<TImage> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_pic2, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        TImage ti = data.get(position);

        LogUtils.i("图片路径  " + ti.getCompressPath());

        Glide.with(holder.itemView.getContext()).load(ti.getCompressPath()).into(holder.iv);

        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A full list has no empty "add" slot; put it back before removing a picture
                if (!TextUtils.isEmpty(data.get(data.size() - 1).getCompressPath()) && data.size() == 9) {
                    // Example: 9 pictures and no slot; deleting one first appends a slot (10
                    // entries), then the removal leaves 8 pictures plus the slot.
                    data.add(data.size(), TImage.of("", TImage.FromType.OTHER));
                }
                data.remove(position);
                // A full refresh is needed because every later position shifts, and each holder's
                // listeners captured their position at bind time.
                notifyDataSetChanged();
            }
        });

        // The empty entry is the add slot: no delete icon, and the whole item reports its position
        // when tapped.
        if (TextUtils.isEmpty(data.get(position).getCompressPath())) {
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
            // Clears a listener left over from when this recycled holder showed the add slot.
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

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv)
        RoundCornerImageView iv;
        @Bind(R.id.iv_delete)
        ImageView ivDelete;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    public void setOnItemClickListener(OnItemClickListener l) {
        this.onItemClickListener = l;
    }

    public void setData(ArrayList<TImage> data) {
        // Replaces the reference, so later deletes edit the new list, not the old one.
        this.data = data;
        notifyDataSetChanged();
    }
}
