/*
 * Serializable pair of an image string and a type string; a missing key leaves that field null.
 */
package com.obtatix.zhuangjia.javabean.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LunlistDTO implements Serializable {
    @SerializedName("img")
    public String img;
    @SerializedName("type")
    public String type;

    public String getImg() {
        return img;
    }

    public String getType() {
        return type;
    }
}
