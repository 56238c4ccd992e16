/*
 * Adapts DeviceVO facilities to DeviceIconAdapter, giving each item's picture as the icon to load
 * and its device name as the label.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.DeviceVO;

import java.util.List;

/**
 * Facilities of a listing's SourceDetailVO.
 */
public class DeviceBeanAdapter extends DeviceIconAdapter<DeviceVO> {

    public DeviceBeanAdapter(Context context, List<DeviceVO> list) {
        super(context, list);
    }

    @Override
    protected String getPic(DeviceVO item) {
        return item.getPic();
    }

    @Override
    protected String getName(DeviceVO item) {
        return item.getDeviceName();
    }
}
