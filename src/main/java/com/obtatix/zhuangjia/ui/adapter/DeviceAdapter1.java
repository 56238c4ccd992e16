/*
 * Adapts the facilities of a HouseDetailBean listing to DeviceIconAdapter, passing each item's
 * picture through getPic as the icon to load and its device name as the label.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.HouseDetailBean;

import java.util.List;

/**
 * Facilities of the house detail pages.
 */
public class DeviceAdapter1 extends DeviceIconAdapter<HouseDetailBean.SourceDTO.DevicesDTO> {

    public DeviceAdapter1(Context context, List<HouseDetailBean.SourceDTO.DevicesDTO> list) {
        super(context, list);
    }

    @Override
    protected String getPic(HouseDetailBean.SourceDTO.DevicesDTO item) {
        return item.getPic();
    }

    @Override
    protected String getName(HouseDetailBean.SourceDTO.DevicesDTO item) {
        return item.getDeviceName();
    }
}
