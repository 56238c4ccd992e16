/*
 * Maps a flat result object of mostly String flags and messages through Gson, read back by plain
 * getters.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class ResultEntity {
    @SerializedName("isCanPay")
    public String isCanPay;
    @SerializedName("msg")
    public String msg;
    @SerializedName("payIntegral")
    public String payIntegral;
    @SerializedName("result")
    public String result;
    /**
     * sourceNum is the only int. A missing key reads as 0, and a fractional or non-numeric value
     * makes Gson throw.
     */
    @SerializedName("sourceNum")
    public int sourceNum;
    @SerializedName("success")
    public String success;

    public String getIsCanPay() {
        return isCanPay;
    }

    public String getMsg() {
        return msg;
    }

    public String getPayIntegral() {
        return payIntegral;
    }

    public String getResult() {
        return result;
    }

    public int getSourceNum() {
        return sourceNum;
    }

    public String getSuccess() {
        return success;
    }
}
