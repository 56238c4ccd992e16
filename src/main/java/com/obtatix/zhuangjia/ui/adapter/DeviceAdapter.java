/*
 * Adapts the facilities of a SourceDetailBean listing to DeviceIconAdapter, reading the public pic
 * and deviceName fields directly as the picture to load and the label.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.SourceDetailBean;

import java.util.List;

/**
 * Facilities of SourceDetailActivity's listing.
 */
public class DeviceAdapter extends DeviceIconAdapter<SourceDetailBean.SourceDTO.DevicesDTO> {

    public DeviceAdapter(Context context, List<SourceDetailBean.SourceDTO.DevicesDTO> list) {
        super(context, list);
    }

    @Override
    protected String getPic(SourceDetailBean.SourceDTO.DevicesDTO item) {
        return item.pic;
    }

    @Override
    protected String getName(SourceDetailBean.SourceDTO.DevicesDTO item) {
        return item.deviceName;
    }
}
