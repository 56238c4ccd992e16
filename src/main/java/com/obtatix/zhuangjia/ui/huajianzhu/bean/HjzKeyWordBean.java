/*
 * Outer class has no fields; only nested ResultDTO holds a code string.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

public class HjzKeyWordBean {
    public static class ResultDTO {
        @SerializedName("code")
        public String code;
    }
}
