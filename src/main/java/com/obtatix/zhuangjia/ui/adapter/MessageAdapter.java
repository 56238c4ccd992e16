/*
 * Shows each message's title, creation time and content in an item_message_list row. setData
 * replaces the list and redraws every row. The list is used as given, without copying, and must
 * not be null, since getItemCount reads its size directly.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEntity;

import java.util.ArrayList;

/**
 * 系统消息 list: one row per message with its title, time and content.
 */
public class MessageAdapter extends RecyclerView.Adapter<MessageAdapter.ViewHolder> {

    private ArrayList<MessageEntity.ListBean> mData;
    private Context mContext;

    public MessageAdapter(ArrayList<MessageEntity.ListBean> data, Context context) {
        this.mData = data;
        this.mContext = context;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The row is inflated with the parent's context rather than with the stored one.
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_message_list, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        MessageEntity.ListBean lb = mData.get(position);
        holder.tvTitle.setText(lb.getTitle());
        // The creation date is shown as the bean holds it, without formatting.
        holder.tvTime.setText(lb.getCreateDate());
        holder.tvContent.setText(lb.getContent());
    }

    @Override
    public int getItemCount() {
        // mData must not be null; an empty list shows no rows.
        return mData.size();
    }

    /**
     * Takes the caller's list itself (MessageActivity swaps in the first page's list).
     */
    public void setData(ArrayList<MessageEntity.ListBean> data) {
        // Later changes to the caller's list show only after another notify.
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvTitle;
        TextView tvTime;
        TextView tvContent;

        public ViewHolder(View itemView) {
            super(itemView);
            tvTitle = (TextView) itemView.findViewById(R.id.tv_title);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
        }
    }
}
