/*
 * Gives ChooseTextAdapter each district's or town's name as the row text; drawing and choosing
 * come from that base class.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.SelectDistrictBean;

import java.util.List;

/**
 * District or town column of the courtyard location filter.
 */
public class FindCourtyardLvAdapter extends ChooseTextAdapter<SelectDistrictBean.ListDTO> {

    public FindCourtyardLvAdapter(Context context, List<SelectDistrictBean.ListDTO> list) {
        super(context, list);
    }

    @Override
    protected String getText(SelectDistrictBean.ListDTO item) {
        // The name is the only text shown for a district or town.
        return item.getName();
    }
}
