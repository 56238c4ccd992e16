/*
 * Shows a grid of picked pictures, which Glide loads from each TImage's compressed path; an entry
 * with an empty compressed path is the "add" slot. Picture cells show a delete button that removes
 * the entry from the list. The add slot hides that button and passes taps to the
 * OnItemClickListener. The list is the caller's own object, so removals here change it directly.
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

public class PublishOptionalAdapter extends RecyclerView.Adapter<PublishOptionalAdapter.ViewHolder> {
    private ArrayList<TImage> data;//图片集合
    private OnItemClickListener onItemClickListener;
    private String deletePic;

    public PublishOptionalAdapter(ArrayList<TImage> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_pic, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TImage ti = data.get(position);
        LogUtils.i("图片路径  " + ti.getCompressPath());
        Glide.with(holder.itemView.getContext()).load(ti.getCompressPath()).into(holder.iv);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a full list gets its empty "add" slot back before an item is removed
                if (!TextUtils.isEmpty(data.get(data.size() - 1).getCompressPath())
                        && data.size() == 9) {
                    // Example: nine pictures with the last one filled get an empty entry appended,
                    // making ten, and the removal below leaves nine with the add slot last. If the
                    // last entry is already the add slot, nothing is added.
                    data.add(data.size(), TImage.of("", TImage.FromType.OTHER));
                }

                // position was captured when the cell was bound; notifyDataSetChanged rebinds
                // every cell, so each delete button then gets its new index.
                data.remove(position);
                notifyDataSetChanged();
            }
        });
        if (TextUtils.isEmpty(data.get(position).getCompressPath())) {
            holder.ivDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (onItemClickListener != null)
                        onItemClickListener.onClickItem(v, position);
                }
            });
        } else {
            holder.ivDelete.setVisibility(View.VISIBLE);
            // Clears any add-slot listener left on a holder that was reused from the add slot's
            // position.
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
     * Swaps in a new list, which later deletes then change, and redraws all cells.
     */
    public void setData(ArrayList<TImage> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_delete)
        ImageView ivDelete;
        @Bind(R.id.iv)
        RoundCornerImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
