/*
 * Wraps the deviceList array as a public list of HjzDeviceListDTO items, which is null when the
 * key is absent.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class HjzSelectDeviceDefineBean implements Serializable {

    @SerializedName("deviceList")
    public List<HjzDeviceListDTO> deviceList;
}
