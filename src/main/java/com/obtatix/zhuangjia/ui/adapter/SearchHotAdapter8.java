package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.LableDTO;

import java.util.List;

/**
 * The evaluation labels of a design's (精装/定制) detail page, shown as SearchHotAdapter5 shows them.
 */
public class SearchHotAdapter8 extends SearchHotAdapter5 {

    public SearchHotAdapter8(Context context, List<? extends LableDTO> historyList) {
        super(context, historyList);
    }
}
