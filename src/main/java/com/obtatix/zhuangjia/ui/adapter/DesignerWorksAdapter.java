/*
 * Shows a designer's building works by handing each item's main picture, name and creation date to
 * PicTextAdapter through the three overrides below.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.DesignerDetailEntity;

import java.util.List;

/**
 * A designer's works on the designer page.
 */
public class DesignerWorksAdapter extends PicTextAdapter<DesignerDetailEntity.ListBean.BuildingVOsBean> {

    public DesignerWorksAdapter(Context context, List<DesignerDetailEntity.ListBean.BuildingVOsBean> list) {
        super(context, list);
    }

    @Override
    protected String getPic(DesignerDetailEntity.ListBean.BuildingVOsBean item) {
        return item.getMainPic();
    }

    @Override
    protected String getName(DesignerDetailEntity.ListBean.BuildingVOsBean item) {
        return item.getName();
    }

    @Override
    protected String getTime(DesignerDetailEntity.ListBean.BuildingVOsBean item) {
        // The creation date string is passed on as given, with no formatting here.
        return item.getCreateDate();
    }
}
