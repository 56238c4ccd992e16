package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import java.util.List;

/**
 * The evaluation pictures' grid: the same pictures-by-URL list as PicListAdapter.
 */
public class PicListAdapter1 extends PicListAdapter {

    public PicListAdapter1(Context context, List<String> data) {
        super(context, data);
    }
}
