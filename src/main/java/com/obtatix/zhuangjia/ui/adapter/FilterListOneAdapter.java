package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.Bean;

import java.util.List;

/**
 * The single-choice option list of the sort and area popups: FilterListAdapter's rows.
 */
public class FilterListOneAdapter extends FilterListAdapter {

    public FilterListOneAdapter(Context context, List<Bean> list) {
        super(context, list);
    }
}
