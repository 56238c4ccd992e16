/*
 * Gson fills the public strings from keys code, name and pic; a missing key leaves its field null,
 * which each getter returns unchanged.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HjzDeBean implements Serializable {
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;
    @SerializedName("pic")
    public String pic;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }

    public String getPic() {
        return pic;
    }
}
