/*
 * Parses one label with its count. The tag getter returns "" for null, while num is returned as
 * is.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LableDTO implements Serializable {
    @SerializedName("num")
    public Integer num;
    @SerializedName("tag")
    public String tag;

    /**
     * May return null, so unboxing the result to int throws when the count was absent.
     */
    public Integer getNum() {
        return num;
    }

    public String getTag() {
        return tag == null ? "" : tag;
    }
}
