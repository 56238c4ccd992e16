/*
 * Carries one order entry as public fields bound to JSON keys through Gson's @SerializedName, with
 * getters that turn a null String into an empty string so callers can use the text without null
 * checks. Each key equals its field name, so renaming a Java field keeps the same key only while
 * its annotation stays. sourcePrice is the exception, a boxed Double returned as is.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SubOrderDTO implements Serializable {

    @SerializedName("priceUnit")
    public String priceUnit;
    @SerializedName("sourceCode")
    public String sourceCode;
    @SerializedName("landlordPhone")
    public String landlordPhone;
    @SerializedName("sourceType")
    public String sourceType;
    @SerializedName("name")
    public String name;
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("orderStatus")
    public String orderStatus;
    @SerializedName("orderCode")
    public String orderCode;
    @SerializedName("supOrderCode")
    public String supOrderCode;
    @SerializedName("sourceName")
    public String sourceName;
    @SerializedName("sourcePrice")
    public Double sourcePrice;

    /**
     * The fields are public, so reading them directly bypasses this null-to-empty substitution;
     * use the getters wherever null must not appear.
     */
    public String getPriceUnit() {
        return priceUnit == null ? "" : priceUnit;
    }

    public String getSourceCode() {
        return sourceCode == null ? "" : sourceCode;
    }

    public String getLandlordPhone() {
        return landlordPhone == null ? "" : landlordPhone;
    }

    public String getSourceType() {
        return sourceType == null ? "" : sourceType;
    }

    public String getName() {
        return name == null ? "" : name;
    }

    public String getMainPic() {
        return mainPic == null ? "" : mainPic;
    }

    public String getOrderStatus() {
        return orderStatus == null ? "" : orderStatus;
    }

    public String getOrderCode() {
        return orderCode == null ? "" : orderCode;
    }

    public String getSupOrderCode() {
        return supOrderCode == null ? "" : supOrderCode;
    }

    public String getSourceName() {
        return sourceName == null ? "" : sourceName;
    }

    /**
     * May return null; unboxing it into a double, as in double p = getSourcePrice(), throws
     * NullPointerException.
     */
    public Double getSourcePrice() {
        return sourcePrice;
    }
}
