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

import java.util.ArrayList;

import org.devio.takephoto.model.TImage;

/**
 * Picture grid driven by the original path, else the compressed one. An entry with neither is the
 * "add" slot: it hides delete and forwards clicks.
 */
public class PublishOptionalAdapter1 extends RecyclerView.Adapter<PublishOptionalAdapter1.ViewHolder> {
    private ArrayList<TImage> data;//图片集合
    private OnItemClickListener onItemClickListener;
    private String deletePic;

    public PublishOptionalAdapter1(ArrayList<TImage> data) {
        this.data = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_publish_pic1, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        final TImage ti = data.get(position);
        LogUtils.i("图片路径  " + ti.getOriginalPath());
        // Images load from the original path, or from the compressed one a server address is kept in.
        Glide.with(holder.itemView.getContext()).load(path(ti)).into(holder.iv);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // a full list gets its empty "add" slot back before an item is removed
                if (!TextUtils.isEmpty(path(data.get(data.size() - 1)))
                        && data.size() == 9) {
                    // Appending at data.size() puts the slot last. For example, 9 images become 10
                    // entries, and after the removal there are 9 ending in the add slot. If the
                    // list already ends in the add slot, only the removal happens.
                    data.add(data.size(), TImage.of("", TImage.FromType.OTHER));
                }

                // The position was captured at bind time. The full refresh below rebinds rows with
                // current positions.
                data.remove(position);
                notifyDataSetChanged();
            }
        });
        // An entry with neither path marks the add slot.
        if (TextUtils.isEmpty(path(data.get(position)))) {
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
            holder.itemView.setOnClickListener(null);
        }
    }

    private static String path(TImage ti) {
        return TextUtils.isEmpty(ti.getOriginalPath()) ? ti.getCompressPath() : ti.getOriginalPath();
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
     * This swaps the list reference and redraws every row.
     */
    public void setData(ArrayList<TImage> data) {
        this.data = data;
        notifyDataSetChanged();
    }

    static class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.iv_delete)
        ImageView ivDelete;
        @Bind(R.id.iv)
        ImageView iv;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

}
