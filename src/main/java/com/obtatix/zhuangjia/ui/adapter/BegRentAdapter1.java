/*
 * Shows browse-source rows from item_beg_rent2, each with a Glide-loaded avatar and content text.
 * A row tap opens BegRentDetailsActivity with the row's uid. The call button hands position, uid
 * and isPaySourceFind to the registered OnDeviceItemClickListener, which does any paying or
 * calling, and then the whole list is redrawn.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceQueryBrowseSourcesBean;
import com.obtatix.zhuangjia.ui.activity.BegRentDetailsActivity;
import com.obtatix.zhuangjia.widget.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class BegRentAdapter1 extends RecyclerView.Adapter<BegRentAdapter1.ViewHolder> {
    private Context mContext;
    private List<SourceQueryBrowseSourcesBean.ListDTO> bean = new ArrayList<>();
    private SourceQueryBrowseSourcesBean.ListDTO dto;
    private String uid;
    private String isPaySourceFind = "";
    private OnDeviceItemClickListener onDeviceItemClickListener;

    /**
     * Keeps the caller's list itself, so setData and addData modify it in place.
     */
    public BegRentAdapter1(Context mcontext, List<SourceQueryBrowseSourcesBean.ListDTO> data) {
        this.bean = data;
        this.mContext = mcontext;
    }


    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_beg_rent2, viewGroup, false));
    }

    public void setData(List<SourceQueryBrowseSourcesBean.ListDTO> data) {
        bean.clear();
        bean.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Notifies only the appended range, starting at the old size: 20 held plus 4 new gives a start
     * of 24 - 4 = 20 with count 4. If the list was empty before, a full redraw follows.
     */
    public void addData(List<SourceQueryBrowseSourcesBean.ListDTO> newData) {
        this.bean.addAll(newData);
        notifyItemRangeInserted(bean.size() - newData.size(), newData.size());
        if ((bean == null ? 0 : bean.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    /**
     * Must be set before any call button is tapped, because the click handler calls the listener
     * without a null check.
     */
    public void setOnDeviceItemClickListener(OnDeviceItemClickListener onDeviceItemClickListener) {
        this.onDeviceItemClickListener = onDeviceItemClickListener;
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, final int i) {
        dto = bean.get(i);
        Glide.with(mContext)
                .load(dto.sourceFindUrl)
                .apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea))
                .into(viewHolder.headImg);
        viewHolder.contentTv.setText(dto.content);
        // Reads uid and isPaySourceFind from row i at tap time. After the listener returns,
        // notifyDataSetChanged rebinds every row, so any changes the listener made to the list
        // show up.
        viewHolder.callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                String isPaySourceFind = bean.get(i).getIsPaySourceFind();
                String uid = bean.get(i).uid;

                onDeviceItemClickListener.onClickItem(v, i, uid, isPaySourceFind);
                notifyDataSetChanged();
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
        @Bind(R.id.zhiding_img)
        ImageView zdImg;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            // getPosition is read at click time, so the details screen gets the uid of the row
            // currently at that position.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String uid = bean.get(getPosition()).uid;
                    Intent intent = new Intent(mContext, BegRentDetailsActivity.class);
                    intent.putExtra("uid", uid);
                    mContext.startActivity(intent);
                }
            });
        }
    }

    /**
     * Callback for the call button; position is the index the row was bound with.
     */
    public interface OnDeviceItemClickListener {
        void onClickItem(View view, int position, String uid, String isPaySourceFind);
    }
}
