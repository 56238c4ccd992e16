/*
 * Shows each agent's head picture, name and phone in an item_my_agent_person row. Glide loads the
 * picture with a placeholder and center-crop. setData swaps in the caller's list and redraws every
 * row. The list is kept without copying and without a null check.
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
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyAgentPersonEntity;

import java.util.ArrayList;

/**
 * 我的代理人 list: each agent's head picture, name and phone.
 */
public class MyAgentPersonAdapter extends RecyclerView.Adapter<MyAgentPersonAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's list; getItemCount reads its size directly, so it must not be null.
     */
    private ArrayList<MyAgentPersonEntity.ObjBean> mData;

    public MyAgentPersonAdapter(Context context, ArrayList<MyAgentPersonEntity.ObjBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_my_agent_person, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MyAgentPersonEntity.ObjBean ob = mData.get(position);
        // The placeholder shows while the picture loads, and on every bind of a recycled row until
        // the new picture arrives. centerCrop fills the view and cuts the overflow.
        Glide.with(mContext).load(ob.getHeadPic())
                .apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea).centerCrop())
                .into(holder.ivHead);
        holder.tvName.setText(ob.getUserName());
        // The phone is shown exactly as stored, with no masking or formatting here.
        holder.tvPhone.setText(ob.getPhone());
    }

    @Override
    public int getItemCount() {
        // An empty list gives no rows.
        return mData.size();
    }

    /**
     * Takes the caller's list itself, as MyAgentActivity hands over its accumulated pages.
     */
    public void setData(ArrayList<MyAgentPersonEntity.ObjBean> data) {
        // Because the list is not copied, pages the caller adds to the same list show after the
        // next notify.
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivHead;
        TextView tvName;
        TextView tvPhone;

        public ViewHolder(View itemView) {
            super(itemView);
            // The three views are found once per holder and reused on every bind.
            ivHead = (ImageView) itemView.findViewById(R.id.iv_head);
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvPhone = (TextView) itemView.findViewById(R.id.tv_phone);
        }
    }
}
