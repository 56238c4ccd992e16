package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.LableDTO;

import java.util.List;

/**
 * The evaluation labels of a building listing's detail page, shown as SearchHotAdapter5 shows them.
 */
public class SearchHotAdapter7 extends SearchHotAdapter5 {

    public SearchHotAdapter7(Context context, List<? extends LableDTO> historyList) {
        super(context, historyList);
    }
}
