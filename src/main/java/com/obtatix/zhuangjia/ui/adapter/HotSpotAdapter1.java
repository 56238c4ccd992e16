/*
 * Gives ChooseTextAdapter each scenic area's name as the text of its row; drawing and choice come
 * from that base class.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.HotSpotsBean;

import java.util.List;

/**
 * Scenic-area column of the courtyard location filter.
 */
public class HotSpotAdapter1 extends ChooseTextAdapter<HotSpotsBean.ListDTO> {

    public HotSpotAdapter1(Context context, List<HotSpotsBean.ListDTO> list) {
        super(context, list);
    }

    @Override
    protected String getText(HotSpotsBean.ListDTO item) {
        return item.getName();
    }
}
