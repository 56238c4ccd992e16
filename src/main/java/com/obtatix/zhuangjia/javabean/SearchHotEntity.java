/*
 * Gson model for a JSON object whose "list" array becomes ListBean entries, each holding one
 * hotWord string; if the array is absent, list stays null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SearchHotEntity {
    @SerializedName("list")
    public List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        @SerializedName("hotWord")
        public String hotWord;

        public String getHotWord() {
            return hotWord;
        }
    }
}
