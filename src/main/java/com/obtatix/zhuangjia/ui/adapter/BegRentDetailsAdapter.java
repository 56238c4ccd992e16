/*
 * Lists entries in a RecyclerView, showing each avatar over a placeholder and each content text.
 * Tapping a row opens BegRentDetilsActivity with that entry's uid. Tapping the call button passes
 * the position, uid and getIsPaySourceFind value to the listener set through
 * setOnDeviceItemClickListener, which decides what happens next. The adapter holds the caller's
 * list by reference, and setData and addData change it in place.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BegRentSquareBean;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.BegRentDetilsActivity;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

/**
 * 求租详情中的相同的求租的适配器
 */

public class BegRentDetailsAdapter extends RecyclerView.Adapter<BegRentDetailsAdapter.ViewHolder> {
    private List<BegRentSquareBean.LikeListDTO> bean = new ArrayList<>();
    private BegRentSquareBean.LikeListDTO dto;
    private Context mContext;
    private String isPaySourceFind = "", uid = "";
    private BegRentAdapter1.OnDeviceItemClickListener onDeviceItemClickListener;
    private BegRentDetailsActivity mActivity = new BegRentDetailsActivity();

    public BegRentDetailsAdapter(Context mcontext, List<BegRentSquareBean.LikeListDTO> data) {
        this.bean = data;
        this.mContext = mcontext;
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View itemView = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_beg_rent, viewGroup, false);
        return new ViewHolder(itemView);
    }

    /**
     * The incoming list is copied first, so passing the adapter's own list still works: the copy
     * survives the clear and is added back.
     */
    public void setData(List<BegRentSquareBean.LikeListDTO> data) {
        List<BegRentSquareBean.LikeListDTO> copy = new ArrayList<>(data);
        this.bean.clear();
        this.bean.addAll(copy);
        notifyDataSetChanged();
    }

    public void addData(List<BegRentSquareBean.LikeListDTO> newData) {
        this.bean.addAll(newData);
        // The range starts at the old size, e.g. 4 existing plus 2 new gives 6, so insertion is
        // reported at 6 - 2 = 4 with a count of 2.
        notifyItemRangeInserted(this.bean.size() - newData.size(), newData.size());
        int listSize = this.bean == null ? 0 : this.bean.size();
        // This is true only when the list was empty before the append. In that case a full refresh
        // follows the range notice.
        if (listSize == newData.size()) {
            notifyDataSetChanged();
        }

    }

    /**
     * Must be called before any call button is tapped, because the click handler calls this
     * listener without a null check.
     */
    public void setOnDeviceItemClickListener(BegRentAdapter1.OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, @SuppressLint("RecyclerView") int position) {
        // dto and uid are replaced on every bind and reflect only the last bound row.
        dto = bean.get(position);
        uid = dto.getUid();

        Glide.with(mContext)
                .load(dto.sourceFindUrl)
                .apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewHolder.headImg);
        viewHolder.contentTv.setText(dto.content);

        viewHolder.callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {


                // The values are read from bean at click time, at the position captured when this
                // row was bound.
                String isPaySourceFind = bean.get(position).getIsPaySourceFind();
                String uid = bean.get(position).uid;

                onDeviceItemClickListener.onClickItem(view, position, uid, isPaySourceFind);
            }
        });

    }

    @Override
    public int getItemCount() {
        return bean.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.head_portrait_img)
        CircleImageView headImg;
        @Bind(R.id.content_tv)
        TextView contentTv;
        @Bind(R.id.call_tv)
        TextView callTv;


        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // getPosition gives the holder's current index into bean when the row is
                    // tapped.
                    int position = getPosition();
                    String uid = bean.get(position).uid;
                    Intent intent = new Intent(mContext, BegRentDetilsActivity.class);
                    intent.putExtra("uid", uid);
                    mContext.startActivity(intent);
                }
            });
        }
    }

}
