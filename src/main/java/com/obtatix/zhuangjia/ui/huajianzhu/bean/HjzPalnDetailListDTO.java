/*
 * Gson fills five strings from keys amount, amountType, content, fileUrl and title; each getter
 * returns its field unchanged.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

public class HjzPalnDetailListDTO {
    /**
     * No getter exists for amount; read the public field, null when absent.
     */
    @SerializedName("amount")
    public String amount;
    @SerializedName("amountType")
    public String amountType;
    @SerializedName("content")
    public String content;
    @SerializedName("fileUrl")
    public String fileUrl;
    @SerializedName("title")
    public String title;

    public String getAmountType() {
        return amountType;
    }

    public String getContent() {
        return content;
    }

    public String getFileUrl() {
        return fileUrl;
    }

    public String getTitle() {
        return title;
    }
}
