/*
 * Flat read-only record of one item: pictures, dates, rating, status, a price with its unit, type,
 * location and label text. Every field is private and has only a getter, so the class never writes
 * a value itself. Fields stay null, or 0 for price, unless outside code sets them reflectively.
 */
package com.obtatix.zhuangjia.javabean;

public class FarmBean {
    private String mainPic;
    private String createDate;
    private String scoreLevel;
    private String authenticationStatus;
    /**
     * price is a primitive int, so an absent value reads as 0 rather than null, and fractional
     * amounts cannot be held.
     */
    private int price;
    private String sourceType;
    private String priceUnit;
    private String useYear;
    private String exchanage;
    private String sourceName;
    private String districtName;
    private String wholeArea;
    private String lables;
    private String sourceCode;

    public String getMainPic() {
        return mainPic;
    }

    public String getCreateDate() {
        return createDate;
    }

    public String getScoreLevel() {
        return scoreLevel;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public int getPrice() {
        return price;
    }

    public String getSourceType() {
        return sourceType;
    }

    public String getPriceUnit() {
        return priceUnit;
    }

    public String getUseYear() {
        return useYear;
    }

    public String getExchanage() {
        return exchanage;
    }

    public String getSourceName() {
        return sourceName;
    }

    public String getDistrictName() {
        return districtName;
    }

    public String getWholeArea() {
        return wholeArea;
    }

    public String getLables() {
        return lables;
    }

    public String getSourceCode() {
        return sourceCode;
    }
}
