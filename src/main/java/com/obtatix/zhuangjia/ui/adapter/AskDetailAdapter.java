/*
 * Shows each answer to a question as one RecyclerView row of item_text_lines, with the answerer
 * after a fixed label, the answer text and its date, read by position straight from the list
 * passed in.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AskDetailEntity;

import java.util.List;

/**
 * The answers to a question: who answered, the answer and when.
 */
public class AskDetailAdapter extends RecyclerView.Adapter<AskDetailAdapter.ViewHolder> {

    private Context mContext;
    /**
     * Holds the caller's own list rather than a copy, so the caller must call a notify method
     * after changing it.
     */
    private List<AskDetailEntity.AskBean.AskAnswerListBean> mData;

    public AskDetailAdapter(Context context, List<AskDetailEntity.AskBean.AskAnswerListBean> list) {
        mContext = context;
        mData = list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with false takes layout params from the RecyclerView while leaving
        // attachment to it.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.item_text_lines, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        AskDetailEntity.AskBean.AskAnswerListBean bean = mData.get(position);
        // String concatenation, so a null answerer shows as the text "null" after the label.
        holder.tvName.setText("回答人" + bean.getCreateBy());
        holder.tvContent.setText(bean.getContent());
        holder.tvTime.setText(bean.getCreateDate());
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvName;
        TextView tvContent;
        TextView tvTime;

        ViewHolder(View itemView) {
            super(itemView);
            // Looked up once per holder and reused on every rebind.
            tvName = (TextView) itemView.findViewById(R.id.tv_name);
            tvContent = (TextView) itemView.findViewById(R.id.tv_content);
            tvTime = (TextView) itemView.findViewById(R.id.tv_time);
        }
    }
}
