package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.SearchHistoryEntity;

import java.util.List;

/**
 * The keyword screen's search history: the same tag grid as SearchHistoryAdapter.
 */
public class SearchHistoryAdapter9 extends SearchHistoryAdapter {

    public SearchHistoryAdapter9(Context mContext, List<SearchHistoryEntity.ListBean> mHistoryList) {
        super(mContext, mHistoryList);
    }
}
