/*
 * Shows a list of knowledge comments. Each row has a circular avatar loaded by Glide, the user
 * name, the comment time and the text. The list is set at construction and may later be replaced
 * through setData, which redraws all rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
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
import com.obtatix.zhuangjia.javabean.KnowCommentEntity;
import com.obtatix.zhuangjia.utils.GlideCircleTransform;

import java.util.ArrayList;

public class KnowledgeCommentAdapter extends RecyclerView.Adapter<KnowledgeCommentAdapter.ViewHolder>{
    private Context mContext;
    /**
     * Holds the caller's list as passed, without copying, and must not be null when getItemCount
     * runs.
     */
    private ArrayList<KnowCommentEntity.ObjBean.ListBean> mData;

    public KnowledgeCommentAdapter(Context context, ArrayList<KnowCommentEntity.ObjBean.ListBean> jsonBean) {
        this.mContext = context;
        this.mData = jsonBean;


    }

    @NonNull
    @Override
    public KnowledgeCommentAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new KnowledgeCommentAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_comment_know, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull KnowledgeCommentAdapter.ViewHolder holder, int position) {

        // Each row binds straight from the list entry at this position.
        KnowCommentEntity.ObjBean.ListBean ob = mData.get(position);
            //加载用户头像
            Glide.with(mContext).load(ob.getHeadPic()).apply(new
                    RequestOptions()
                    .placeholder(R.drawable.ic_nearby_placeholder)//加载中显示的图片
                    .error(R.drawable.ic_comment_head)//加载出错时的图片
                    .transform(new GlideCircleTransform(mContext)))
                    .into(holder.ivComment);
            //显示用户名
            if(TextUtils.isEmpty(ob.getUserName())){
                // Falls back to this generic label when the user name is null or empty.
                holder.tvCommentName.setText("普通用户");
            }else{
                holder.tvCommentName.setText(ob.getUserName());
            }
            //显示评论的信息
            holder.tvCreateTime.setText("评论时间"+ob.getCreateDate());
            // The content is set as given, with no empty-text fallback.
            holder.tvCommentMessage.setText(ob.getContent());

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the whole list and redraws every row.
     */
    public void setData(ArrayList<KnowCommentEntity.ObjBean.ListBean> jsonBean) {
        this.mData = jsonBean;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        //用户头像
        @Bind(R.id.iv_comment)
        ImageView ivComment;
        //用户名
        @Bind(R.id.tv_comment_name)
        TextView tvCommentName;
        //评论时间
        @Bind(R.id.tv_create_time)
        TextView tvCreateTime;
        //评论内容
        @Bind(R.id.tv_comment_message)
        TextView tvCommentMessage;


        public ViewHolder(View itemView) {
            super(itemView);
            // Runs the generated $$ViewBinder to fill the @Bind fields from this row.
            ButterKnife.bind(this, itemView);
            //点击条目不做处理
            itemView.setOnClickListener(view -> {
            });

        }
    }
}
