/*
 * Reads whether the user has paid, together with their available points, both under result.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 是否付款
 */
public class IspayBean implements Serializable {


    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        /**
         * Both fields are boxed and stay null when missing, so unboxing them without a check
         * throws.
         */
        @SerializedName("availableIntegral")
        public Double availableIntegral;
        @SerializedName("isPay")
        public Boolean isPay;
    }
}
