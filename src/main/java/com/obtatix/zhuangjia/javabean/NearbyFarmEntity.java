/*
 * Gson-mapped holder pairing an ifRecommend string with a list of entries; both fields are public,
 * so they can also be set directly.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class NearbyFarmEntity {
    @SerializedName("ifRecommend")
    public String ifRecommend;
    /**
     * Declared as ArrayList rather than List, so the mapper fills that concrete type.
     */
    @SerializedName("list")
    public ArrayList<ListBean> list;

    public String getIfRecommend() {
        return ifRecommend;
    }

    public ArrayList<ListBean> getList() {
        return list;
    }
}
