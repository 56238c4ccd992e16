/*
 * Holds a name and code pair that is set once through the constructor. The constructor takes the
 * name first and the code second, the reverse of the field order.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class OrderTitleBean {
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;

    public OrderTitleBean(String name, String code) {
        this.name = name;
        this.code = code;
    }

    public String getCode() {
        return code;
    }

    public String getName() {
        return name;
    }
}
