/*
 * Deserialises the hot-search response: a list of code and name pairs under selectHotSearch, which
 * stays null if the key is missing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 热门搜索
 */
public class HotBean1 implements Serializable {

    @SerializedName("selectHotSearch")
    public List<SelectHotSearchDTO> selectHotSearch;

    public static class SelectHotSearchDTO implements Serializable {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
    }
}
