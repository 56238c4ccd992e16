/*
 * Backs a ListView of comments, filling one row per entry with a round avatar loaded by Glide, the
 * author name, the creation date and the text. Rows are recycled through a ViewHolder stored as
 * the view tag, so the four view lookups happen once per inflated row. setData replaces the list
 * and redraws; a null list shows no rows.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CommentEntity;
import com.obtatix.zhuangjia.utils.GlideCircleTransform;

import java.util.List;

/**
 * The comments on a house: round avatar, user name, time and text.
 */
public class CommentAdapter extends BaseAdapter {

    private Context mContext;
    private List<CommentEntity.ListBean> mData;

    public CommentAdapter(Context context, List<CommentEntity.ListBean> list) {
        mContext = context;
        mData = list;
    }

    /**
     * Replaces the list by reference; null is allowed and yields an empty list through getCount.
     */
    public void setData(List<CommentEntity.ListBean> list) {
        mData = list;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_comment_know, parent, false);
            holder = new ViewHolder();
            holder.ivComment = (ImageView) convertView.findViewById(R.id.iv_comment);
            holder.tvCommentName = (TextView) convertView.findViewById(R.id.tv_comment_name);
            holder.tvCreateTime = (TextView) convertView.findViewById(R.id.tv_create_time);
            holder.tvCommentMessage = (TextView) convertView.findViewById(R.id.tv_comment_message);
            // The holder rides on the view's tag so later calls given this recycled view read the
            // four views back instead of searching again.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        CommentEntity.ListBean bean = mData.get(position);
        // Glide shows the placeholder while loading and the comment-head drawable if the load
        // fails, and applies GlideCircleTransform for the round shape; a new load into the same
        // ImageView replaces any earlier request made for that recycled row.
        Glide.with(mContext).load(bean.getHeadPic()).apply(new RequestOptions()
                .placeholder(R.drawable.ic_nearby_placeholder)
                .error(R.drawable.ic_comment_head)
                .transform(new GlideCircleTransform(mContext)))
                .into(holder.ivComment);
        // A null or empty user name falls back to the fixed 普通用户 label, so every row shows some
        // name.
        holder.tvCommentName.setText(TextUtils.isEmpty(bean.getUserName()) ? "普通用户" : bean.getUserName());
        holder.tvCreateTime.setText(bean.getCreateDate());
        holder.tvCommentMessage.setText(bean.getContent());
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; it only bundles the four row views.
     */
    static class ViewHolder {
        ImageView ivComment;
        TextView tvCommentName;
        TextView tvCreateTime;
        TextView tvCommentMessage;
    }
}
