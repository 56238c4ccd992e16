/*
 * Decodes a result object whose middleNumber, msg and success are all Strings; success is text
 * rather than a boolean, so callers compare its content, and result itself may be null.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HjzDistributionPhoneBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        @SerializedName("middleNumber")
        public String middleNumber;
        @SerializedName("msg")
        public String msg;
        @SerializedName("success")
        public String success;
    }
}
