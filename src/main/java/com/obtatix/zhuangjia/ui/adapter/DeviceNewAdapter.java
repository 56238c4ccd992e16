package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;

import com.obtatix.zhuangjia.javabean.DeviceVO;

import java.util.List;

/**
 * Facilities of the courtyard detail page; rows as in DeviceBeanAdapter.
 */
public class DeviceNewAdapter extends DeviceBeanAdapter {

    public DeviceNewAdapter(Context context, List<DeviceVO> list) {
        super(context, list);
    }
}
