/*
 * Mutable record of one set of filter choices, all stored as strings with matching getters and
 * setters. It holds a price range, an acreage range, an area code and three further selections.
 * Each range is split into begin and end fields that are set independently. Nothing keeps begin
 * below end or requires both to be present, so callers must parse and compare the values
 * themselves.
 */
package com.obtatix.zhuangjia.javabean;

public class FilterHistoryEntity {
    private String beginPrice;
    /**
     * Plural-named fields such as sourceTypes, facilities and decorationStyles each still hold a
     * single String. The class neither splits nor joins values, so the caller decides the format.
     */
    private String sourceTypes;
    private String areaCode;
    private String endPrice;
    private String beginAcreage;
    private String endAcreage;
    private String facilities;
    private String decorationStyles;

    public String getBeginPrice() {
        return beginPrice;
    }

    public void setBeginPrice(String beginPrice) {
        this.beginPrice = beginPrice;
    }

    public String getSourceTypes() {
        return sourceTypes;
    }

    public void setSourceTypes(String sourceTypes) {
        this.sourceTypes = sourceTypes;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public void setAreaCode(String areaCode) {
        this.areaCode = areaCode;
    }

    public String getEndPrice() {
        return endPrice;
    }

    public void setEndPrice(String endPrice) {
        this.endPrice = endPrice;
    }

    public String getBeginAcreage() {
        return beginAcreage;
    }

    public void setBeginAcreage(String beginAcreage) {
        this.beginAcreage = beginAcreage;
    }

    public String getEndAcreage() {
        return endAcreage;
    }

    public void setEndAcreage(String endAcreage) {
        this.endAcreage = endAcreage;
    }

    public String getFacilities() {
        return facilities;
    }

    public void setFacilities(String facilities) {
        this.facilities = facilities;
    }

    public String getDecorationStyles() {
        return decorationStyles;
    }

    public void setDecorationStyles(String decorationStyles) {
        this.decorationStyles = decorationStyles;
    }
}
