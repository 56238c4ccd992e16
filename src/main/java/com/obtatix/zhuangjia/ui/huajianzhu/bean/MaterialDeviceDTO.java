/*
 * Gson-mapped material or device entry: its own code and name, a parentCode, a subCode and
 * subName, a price and remarks, all strings. Code, name, subCode and subName have getters and
 * setters, parentCode only a setter, price and remarks only getters.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

public class MaterialDeviceDTO {
    @SerializedName("code")
    public String code;
    @SerializedName("name")
    public String name;
    @SerializedName("parentCode")
    public String parentCode;
    /**
     * Price arrives as text, so any arithmetic needs parsing first.
     */
    @SerializedName("price")
    public String price;
    @SerializedName("remarks")
    public String remarks;
    @SerializedName("subCode")
    public String subCode;
    @SerializedName("subName")
    public String subName;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setParentCode(String parentCode) {
        this.parentCode = parentCode;
    }

    public String getPrice() {
        return price;
    }

    public String getRemarks() {
        return remarks;
    }

    public String getSubCode() {
        return subCode;
    }

    public void setSubCode(String subCode) {
        this.subCode = subCode;
    }

    public String getSubName() {
        return subName;
    }

    public void setSubName(String subName) {
        this.subName = subName;
    }
}
