/*
 * Holds one entry with district name, picture, price and source code. Price is an int, so a JSON
 * value like 12.5 makes Gson fail. mainPic has no getter and is read through its public field.
 */
package com.obtatix.zhuangjia.javabean.home;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class CheapFarmDTO implements Serializable {
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("price")
    public int price;
    @SerializedName("sourceCode")
    public String sourceCode;

    public String getDistrictName() {
        return districtName;
    }

    public int getPrice() {
        return price;
    }

    public String getSourceCode() {
        return sourceCode;
    }
}
