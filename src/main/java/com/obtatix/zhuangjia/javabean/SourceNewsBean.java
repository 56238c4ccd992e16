/*
 * Maps one source summary read by Gson. The class has only getters, so its values come from
 * parsing or from direct field writes.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class SourceNewsBean {
    @SerializedName("authenticationStatus")
    public String authenticationStatus;
    /**
     * No date parsing happens here; callers get the text exactly as received.
     */
    @SerializedName("createDate")
    public String createDate;
    @SerializedName("districtName")
    public String districtName;
    /**
     * isFee and vrShow are Strings, so callers compare their text rather than test a boolean, and
     * a missing key gives null.
     */
    @SerializedName("isFee")
    public String isFee;
    @SerializedName("lables")
    public String lables;
    @SerializedName("mainPic")
    public String mainPic;
    /**
     * price is a primitive double, so a missing or null key reads as 0.0 and cannot be told apart
     * from a real zero. Gson also accepts a numeric string such as "12.5", while a non-numeric
     * string makes parsing fail with JsonSyntaxException.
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
    @SerializedName("vrShow")
    public String vrShow;
    @SerializedName("wholeArea")
    public String wholeArea;

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getIsFee() {
        return isFee;
    }

    public String getLables() {
        return lables;
    }

    public String getMainPic() {
        return mainPic;
    }

    public double getPrice() {
        return price;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public String getSourceCode() {
        return sourceCode;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getUseYear() {
        return useYear;
    }

    public String getVrShow() {
        return vrShow;
    }

    public String getWholeArea() {
        return wholeArea;
    }
}
