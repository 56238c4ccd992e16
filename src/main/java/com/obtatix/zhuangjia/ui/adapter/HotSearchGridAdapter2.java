package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.Bean;

import java.util.List;

/**
 * Grid of preset ranges (price, yard area, lease term, ...) in the filter popups.
 */
public class HotSearchGridAdapter2 extends ChooseTextAdapter<Bean> {

    public HotSearchGridAdapter2(Context context, List<Bean> list) {
        super(context, list);
    }

    @Override
    protected String getText(Bean item) {
        return item.getName();
    }
}
