/*
 * Gson reads the JSON "list" array into a concrete ArrayList of ListBean; if the array is absent,
 * list stays null and getList returns null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class SearchResultEntity {
    @SerializedName("list")
    public ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }
}
