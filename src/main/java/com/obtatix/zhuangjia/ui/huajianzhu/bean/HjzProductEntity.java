/*
 * Holds one name string from JSON, returned by getName, null if absent.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

public class HjzProductEntity {
    @SerializedName("name")
    public String name;

    public String getName() {
        return name;
    }
}
