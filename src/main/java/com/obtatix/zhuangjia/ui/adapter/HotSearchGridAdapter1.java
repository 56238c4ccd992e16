package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.Model1;

import java.util.List;

/**
 * Grid of the price bands in the search price filter.
 */
public class HotSearchGridAdapter1 extends ChooseTextAdapter<Model1> {

    public HotSearchGridAdapter1(Context context, List<Model1> list) {
        super(context, list);
    }

    @Override
    protected String getText(Model1 item) {
        return item.getName();
    }
}
