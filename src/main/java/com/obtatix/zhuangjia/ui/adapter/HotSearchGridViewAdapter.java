/*
 * Gives ChooseTextAdapter each hot area's name as the text of its grid cell; everything else is
 * inherited.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.AddressEntity;

import java.util.List;

/**
 * Grid of the home page hot areas.
 */
public class HotSearchGridViewAdapter extends ChooseTextAdapter<AddressEntity.ListBean> {

    public HotSearchGridViewAdapter(Context context, List<AddressEntity.ListBean> list) {
        super(context, list);
    }

    @Override
    protected String getText(AddressEntity.ListBean item) {
        return item.getName();
    }
}
