/*
 * Serializable wrapper for one string read from the JSON key history; null when absent.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HjzHistorySearchDTO implements Serializable {
    @SerializedName("history")
    public String history;

    public String getHistory() {
        return history;
    }
}
