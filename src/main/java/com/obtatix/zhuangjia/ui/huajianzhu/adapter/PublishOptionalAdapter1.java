/*
 * Shows picked pictures, where an entry with an empty original path acts as the add slot. Each row
 * loads its picture from the original path with Glide. Picture rows show a delete button that
 * removes the entry from the list. The add-slot row hides that button and forwards taps to the
 * item listener. Deletions edit the list the adapter was given in place, so the caller's own list
 * changes too.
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

public class PublishOptionalAdapter1 extends RecyclerView.Adapter<PublishOptionalAdapter1.ViewHolder> {

    private OnItemClickListener onItemClickListener;
    private String deletePic;
    /**
     * This is the caller's list, which deletes modify in place; setData swaps in another
     * reference.
     */
    private ArrayList<TImage> data;

    public PublishOptionalAdapter1(ArrayList<TImage> data) {
        this.data = data;
    }

    @Override
    public PublishOptionalAdapter1.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {

        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(
                R.layout.item_hjz_publish_pic1, parent, false));
    }

    @Override
    public void onBindViewHolder(PublishOptionalAdapter1.ViewHolder holder, final int position) {
        final TImage image = data.get(position);
        LogUtils.i("图片路径  "+image.getOriginalPath());
        Glide.with(holder.itemView.getContext()).load(image.getOriginalPath()).into(holder.iv);
        holder.ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // a full list of 9 pictures gets its empty "add" slot back before one is removed
                if (!TextUtils.isEmpty(data.get(data.size() - 1).getOriginalPath()) && data.size() == 9) {
                    data.add(data.size(), TImage.of("", TImage.FromType.OTHER));
                }
                // Worked example: with 9 pictures, the empty entry is appended as the tenth and
                // the chosen picture removed, leaving 8 pictures plus the add slot. With 4
                // pictures and the add slot (size 5), nothing is appended and the size drops to 4.
                data.remove(position);
                // A full refresh rebinds every remaining row, which also renews the positions
                // captured by their click listeners after the shift.
                notifyDataSetChanged();
            }
        });
        // An empty original path marks the add slot. Its row hides the delete button and reports
        // its position to the listener on tap, if a listener is set.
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
            // The item click is cleared because a recycled holder may still carry the listener it
            // got while showing the add slot.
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

    public void setData(ArrayList<TImage> data) {
        this.data = data;
        notifyDataSetChanged();
    }

}
