/*
 * Gson-mapped result with three public String fields, each left null when its key is absent.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UpFileBean implements Serializable {

    @SerializedName("type")
    public String type;
    @SerializedName("success")
    public String success;
    @SerializedName("imgServerUrl")
    public String imgServerUrl;
}
