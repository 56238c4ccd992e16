package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.ui.activity.gridview.Model;

import java.util.List;

/**
 * Grid of the home page hot price and area searches.
 */
public class HotSearchGridAdapter extends ChooseTextAdapter<Model> {

    public HotSearchGridAdapter(Context context, List<Model> list) {
        super(context, list);
    }

    @Override
    protected String getText(Model item) {
        return item.getName();
    }
}
