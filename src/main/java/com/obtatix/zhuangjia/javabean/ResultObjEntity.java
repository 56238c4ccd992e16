/*
 * Holds the "obj" key as one String, returned by getObj.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class ResultObjEntity {
    @SerializedName("obj")
    public String obj;

    public String getObj() {
        return obj;
    }
}
