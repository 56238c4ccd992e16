/*
 * Reads whether a popup should show, plus three picture strings and a url, all under result.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 是否弹窗
 */
public class IspopupBean implements Serializable {


    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        /**
         * isPopup is a String, not a boolean, so callers must compare its text. A missing key
         * leaves it null.
         */
        @SerializedName("isPopup")
        public String isPopup;
        @SerializedName("picljgm")
        public String picljgm;
        @SerializedName("picqg")
        public String picqg;
        @SerializedName("piczk")
        public String piczk;
        @SerializedName("url")
        public String url;
    }
}
