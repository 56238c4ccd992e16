/*
 * Serializable pair of a code and a name as strings, read from JSON by Gson; a missing key leaves
 * null.
 */
package com.obtatix.zhuangjia.javabean.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotAreaDTO implements Serializable {
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
