/*
 * Lists agent comments in a RecyclerView, one CommentBean per row inflated from
 * item_source_zy_agent. onBindViewHolder copies the comment, name and time straight into the
 * holder's three text views with no formatting, and setData replaces the list and redraws all
 * rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CommentBean;

import java.util.ArrayList;
import java.util.List;

public class AgentListAdapter extends RecyclerView.Adapter<AgentListAdapter.ViewHolder> {


    private Context mContext;
    /**
     * Held by reference as passed in; getItemCount calls size() on it, so it must not be null.
     */
    private List<CommentBean> mData;

    public AgentListAdapter(Context context, List<CommentBean> data) {
        this.mContext = context;
        this.mData = data;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_source_zy_agent, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        CommentBean orderEvaluateVO = mData.get(position);
        holder.tvAgentComment.setText(orderEvaluateVO.getComment());
        holder.tvAgentName.setText(orderEvaluateVO.getName());
        // Each bind overwrites all three fields, so a recycled holder never shows a previous
        // comment's text.
        holder.tvAgentTime.setText(orderEvaluateVO.getTime());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Takes an ArrayList though the field accepts any List, and refreshes every row rather than
     * only the changed ones.
     */
    public void setData(ArrayList<CommentBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_agent_name)
        TextView tvAgentName;
        @Bind(R.id.tv_agent_time)
        TextView tvAgentTime;
        @Bind(R.id.tv_agent_comment)
        TextView tvAgentComment;

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
            });
        }
    }
}
