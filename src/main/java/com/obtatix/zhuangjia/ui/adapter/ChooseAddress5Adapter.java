package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.Model1;

import java.util.List;

/**
 * First column of the search location filter: the place categories (scenic spots, districts,
 * metro stations, ...).
 */
public class ChooseAddress5Adapter extends ChooseTextAdapter<Model1> {

    public ChooseAddress5Adapter(Context context, List<Model1> list) {
        super(context, list);
    }

    @Override
    protected String getText(Model1 item) {
        return item.getName();
    }
}
