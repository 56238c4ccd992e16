/*
 * Gson-mapped name with an isSelect flag; the flag is false when the key is absent.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class SelectEntity {
    @SerializedName("isSelect")
    public boolean isSelect;
    @SerializedName("name")
    public String name;
}
