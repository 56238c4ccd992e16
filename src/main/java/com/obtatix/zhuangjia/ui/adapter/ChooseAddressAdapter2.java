package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.MetroStationBean;

import java.util.List;

/**
 * Second column of the search location filter for metro stations and airports: the line or group
 * names.
 */
public class ChooseAddressAdapter2 extends ChooseTextAdapter<MetroStationBean.ResultDTO> {

    public ChooseAddressAdapter2(Context context, List<MetroStationBean.ResultDTO> list) {
        super(context, list);
    }

    @Override
    protected String getText(MetroStationBean.ResultDTO item) {
        return item.subName;
    }
}
