package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.MetroStationBean;

import java.util.List;

/**
 * Third column of the search location filter: the stations of the chosen group.
 */
public class ChooseAddressAdapter3 extends ChooseTextAdapter<MetroStationBean.ResultDTO.SubDTO> {

    public ChooseAddressAdapter3(Context context, List<MetroStationBean.ResultDTO.SubDTO> list) {
        super(context, list);
    }

    @Override
    protected String getText(MetroStationBean.ResultDTO.SubDTO item) {
        return item.getName();
    }
}
