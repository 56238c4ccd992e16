/*
 * Has the same fields as CheapFarmDTO, but price is a double, so fractional prices like 12.5 parse
 * here. A missing price leaves 0.0, and mainPic is read through its public field.
 */
package com.obtatix.zhuangjia.javabean.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HotSearchDTO implements Serializable {
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("price")
    public double price;
    @SerializedName("sourceCode")
    public String sourceCode;

    public String getDistrictName() {
        return districtName;
    }

    public double getPrice() {
        return price;
    }

    public String getSourceCode() {
        return sourceCode;
    }
}
