/*
 * Holds a list of strings for a RecyclerView whose rows use the all_list_item layout. setData
 * replaces the contents and addData appends to them. Both change, in place, the same list object
 * that was passed to the constructor, so the caller's list changes too and must be mutable. Each
 * holder looks up its row's views by id once, when the row is created.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.widget.CircleImageView;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.List;

public class AllSearchAdapter extends RecyclerView.Adapter<AllSearchAdapter.viewHolder> {

    private Context mContext;
    private List<String> mList;

    public AllSearchAdapter(Context context, List<String> list) {
        this.mContext = context;
        this.mList = list;
    }

    /**
     * Clearing and refilling, rather than swapping the reference, keeps mList the same object. A
     * null newData throws only after the old items are already gone.
     */
    public void setData(List<String> newData) {
        mList.clear();
        mList.addAll(newData);
        notifyDataSetChanged();
    }

    public void addData(List<String> newData) {
        mList.addAll(newData);
        // The new items sit at the end, so the inserted range starts at the new size minus the
        // added count. For example, 4 items plus 3 added gives a range that starts at 4 and covers
        // 3 items.
        notifyItemRangeInserted(mList.size() - newData.size(), newData.size());
        final int dataSize = mList == null ? 0 : mList.size();
        // The sizes match only when the list was empty before the append, and in that case the
        // whole list is refreshed as well.
        if (dataSize == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public viewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new AllSearchAdapter.viewHolder(LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.all_list_item, viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull AllSearchAdapter.viewHolder holder, int position) {

    }

    @Override
    public int getItemCount() {
        return 0;
    }

    class viewHolder extends RecyclerView.ViewHolder {

        ImageView topImg;
        RoundCornerImageView imgView;
        TextView positionTv;
        RelativeLayout collectRl;
        ImageView collectImg;
        RelativeLayout videoRl;
        CircleImageView headImg;
        TextView scenicTv;
        TextView structureTv,titleTv;
        RecyclerView featuresLv;
        TextView priceTv;
        ImageView videoImg;

        public viewHolder(@NonNull View itemView) {
            super(itemView);
            topImg=itemView.findViewById(R.id.top_img);
            imgView=itemView.findViewById(R.id.iv_image);
            positionTv=itemView.findViewById(R.id.position_tv);
            collectRl=itemView.findViewById(R.id.rl_sc);
            collectImg=itemView.findViewById(R.id.img_sc);
            videoRl=itemView.findViewById(R.id.video_rl);
            headImg=itemView.findViewById(R.id.head_img);
            scenicTv=itemView.findViewById(R.id.scenic_area_tv);
            structureTv=itemView.findViewById(R.id.tv_structure);
            titleTv=itemView.findViewById(R.id.tv_title);
            featuresLv=itemView.findViewById(R.id.features_list);
            priceTv=itemView.findViewById(R.id.tv_price);
        }
    }

}
