/*
 * Maps the JSON members name and subName onto public string fields, each also readable through a
 * getter.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

public class HjzSubMaterialDeviceDTO {
    @SerializedName("name")
    public String name;
    @SerializedName("subName")
    public String subName;

    public String getName() {
        return name;
    }

    public String getSubName() {
        return subName;
    }
}
