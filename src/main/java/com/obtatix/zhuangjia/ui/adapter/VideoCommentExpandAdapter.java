/*
 * Feeds a comment list to an ExpandableListView as groups only. The group count and each group's
 * row come straight from the list it was handed, which it keeps by reference without copying.
 * Every child query answers zero or null. Group rows reuse a recycled view when one is passed in
 * and are filled from the bean at that position.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.VideoCommentDetailBean;

import java.util.List;

/**
 * The comments of a video in the comment dialog, one group each: head picture, name, content and
 * time. The comment beans carry no replies, so a group has no children.
 */
public class VideoCommentExpandAdapter extends BaseExpandableListAdapter {

    private Context mContext;
    private List<VideoCommentDetailBean> commentList;

    public VideoCommentExpandAdapter(Context context, List<VideoCommentDetailBean> commentList) {
        this.mContext = context;
        this.commentList = commentList;
    }

    @Override
    public int getGroupCount() {
        return commentList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // With zero children the list asks for no child view, so getChild and getChildView are not
        // reached in normal use.
        return 0;
    }

    @Override
    public Object getGroup(int groupPosition) {
        return commentList.get(groupPosition);
    }

    @Override
    public Object getChild(int groupPosition, int childPosition) {
        return null;
    }

    @Override
    public long getGroupId(int groupPosition) {
        // The id is the position itself, so it moves with the row when the list changes; hence
        // hasStableIds is false.
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // Inflated against parent without attaching it, so the layout params of
            // item_video_comment apply and the list adds the row itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_video_comment, parent, false);
        }
        VideoCommentDetailBean bean = commentList.get(groupPosition);
        // The placeholder shows while the head picture loads, and centerCrop fills the ImageView
        // without distorting the picture.
        Glide.with(mContext).load(bean.getHeadPic())
                .apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea).centerCrop())
                .into((ImageView) convertView.findViewById(R.id.iv_head));
        ((TextView) convertView.findViewById(R.id.tv_name)).setText(bean.getUserName());
        ((TextView) convertView.findViewById(R.id.tv_content)).setText(bean.getContent());
        ((TextView) convertView.findViewById(R.id.tv_time)).setText(bean.getCreateDate());
        return convertView;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
        return convertView;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return false;
    }
}
