/*
 * Shows a building article's related buildings by handing each item's main picture, name and
 * creation date to PicTextAdapter through the three overrides below.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.BuildDetialEntity;

import java.util.List;

/**
 * The related buildings under a building article.
 */
public class BuildCommentAdapter extends PicTextAdapter<BuildDetialEntity.ObjBean.RelatedBuildingsBean> {

    public BuildCommentAdapter(Context context, List<BuildDetialEntity.ObjBean.RelatedBuildingsBean> list) {
        super(context, list);
    }

    @Override
    protected String getPic(BuildDetialEntity.ObjBean.RelatedBuildingsBean item) {
        return item.getMainPic();
    }

    @Override
    protected String getName(BuildDetialEntity.ObjBean.RelatedBuildingsBean item) {
        return item.getName();
    }

    @Override
    protected String getTime(BuildDetialEntity.ObjBean.RelatedBuildingsBean item) {
        // The creation date string is passed on as given, with no formatting here.
        return item.getCreateDate();
    }
}
