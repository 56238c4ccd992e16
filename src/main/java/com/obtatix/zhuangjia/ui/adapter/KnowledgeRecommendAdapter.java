/*
 * Tells PicTextAdapter which fields of a related article to show: the main picture URL as the
 * image, the article name as the title and its creation date as the time line.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.KnowledgeDetialEntity;

import java.util.List;

/**
 * The related articles under a knowledge article.
 */
public class KnowledgeRecommendAdapter extends PicTextAdapter<KnowledgeDetialEntity.ObjBean.RelatedNewsBean> {

    public KnowledgeRecommendAdapter(Context context, List<KnowledgeDetialEntity.ObjBean.RelatedNewsBean> list) {
        super(context, list);
    }

    @Override
    protected String getPic(KnowledgeDetialEntity.ObjBean.RelatedNewsBean item) {
        return item.getMainPic();
    }

    @Override
    protected String getName(KnowledgeDetialEntity.ObjBean.RelatedNewsBean item) {
        return item.getName();
    }

    @Override
    protected String getTime(KnowledgeDetialEntity.ObjBean.RelatedNewsBean item) {
        // Shown as the bean holds it; no date formatting happens here.
        return item.getCreateDate();
    }
}
