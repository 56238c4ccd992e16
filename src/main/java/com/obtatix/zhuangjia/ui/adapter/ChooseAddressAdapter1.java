package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.ScenicSpotBean;

import java.util.List;

/**
 * Second column of the search location filter for the flat categories: the place names.
 */
public class ChooseAddressAdapter1 extends ChooseTextAdapter<ScenicSpotBean.ResultDTO> {

    public ChooseAddressAdapter1(Context context, List<ScenicSpotBean.ResultDTO> list) {
        super(context, list);
    }

    @Override
    protected String getText(ScenicSpotBean.ResultDTO item) {
        return item.name;
    }
}
