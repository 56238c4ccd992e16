/*
 * Mutable Gson model of one listing summary. Gson fills each public field from the JSON key named
 * in its @SerializedName, and the matching getters and setters read and replace those same fields
 * with no checks or conversion. Implementing Serializable lets a whole instance be written through
 * Java object streams, and that works because every field is a String or a double.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the JVM derives one from the class shape. Adding, removing
 * or retyping a field changes it, and earlier serialized instances then fail to read back with
 * InvalidClassException.
 */
public class SeeHouseBean implements Serializable {
    @SerializedName("address")
    public String address;
    @SerializedName("dataSources")
    public String dataSources;
    @SerializedName("exchange")
    public String exchange;
    @SerializedName("labelStr")
    public String labelStr;
    @SerializedName("mainPic")
    public String mainPic;
    /**
     * Primitive double, so when the JSON omits price it stays 0.0, and a real zero looks the same
     * as a missing value.
     */
    @SerializedName("price")
    public double price;
    @SerializedName("priceUnit")
    public String priceUnit;
    @SerializedName("scoreLevel")
    public String scoreLevel;
    @SerializedName("sourceCode")
    public String sourceCode;
    @SerializedName("sourceName")
    public String sourceName;
    @SerializedName("sourceType")
    public String sourceType;
    @SerializedName("useYear")
    public String useYear;

    public String getAddress() {
        return address;
    }

    /**
     * Setters store the argument exactly as given, null included for the String fields; nothing is
     * validated, trimmed or converted.
     */
    public void setAddress(String address) {
        this.address = address;
    }

    public String getDataSources() {
        return dataSources;
    }

    public void setDataSources(String dataSources) {
        this.dataSources = dataSources;
    }

    public String getExchange() {
        return exchange;
    }

    public void setExchange(String exchange) {
        this.exchange = exchange;
    }

    public String getLabelStr() {
        return labelStr;
    }

    public void setLabelStr(String labelStr) {
        this.labelStr = labelStr;
    }

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    public double getPrice() {
        return price;
    }

    public void setPrice(double price) {
        this.price = price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public void setPriceUnit(String priceUnit) {
        this.priceUnit = priceUnit;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public void setSourceCode(String sourceCode) {
        this.sourceCode = sourceCode;
    }

    public String getSourceName() {
        return sourceName;
    }

    public void setSourceName(String sourceName) {
        this.sourceName = sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getUseYear() {
        return useYear;
    }

    public void setUseYear(String useYear) {
        this.useYear = useYear;
    }
}
