/*
 * Holds one "name" string parsed by Gson and read through getName.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class ProductEntity {
    @SerializedName("name")
    public String name;

    public String getName() {
        return name;
    }
}
