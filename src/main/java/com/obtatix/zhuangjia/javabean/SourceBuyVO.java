/*
 * Holds a purchase request as private fields with getter and setter pairs. Most getters return the
 * stored value unchanged, but the buyType, areaUnit, buyPayStyle and buyDecorate getters translate
 * a numeric code string into a Chinese label. Each translation is written back into its field, so
 * after the first get the object holds the label instead of the code, and only a later setter call
 * can put a code back. Unlike the Gson beans nearby, null comes back as null, not as an empty
 * string.
 */
package com.obtatix.zhuangjia.javabean;

import java.math.BigDecimal;

public class SourceBuyVO {
    private String buyType;//求购类型   449700400001：民房  449700400002：厂院  449700400003：其他
    private String hourseArea;//房屋面积
    private String areaUnit;//面积单位    449700410001：亩 449700410002：㎡
    private String wholeArea;//土地面积
    /**
     * BigDecimal keeps the price exact, unlike the Double prices in the other beans; it may be
     * null, and getBuyPrice returns it unchanged.
     */
    private BigDecimal buyPrice;//求购价格
    private String buyUnit;//求购价格单位
    private String construcStatus;//建筑状态
    private String buyAuditInfo;//审核信息
    private String isAllowRent;//是否接受返租
    private String ownerDesc;//房东说
    private String buySourceDesc;//求购房源描述
    private String buyPayStyle;//支付方式    449700470001：月付 449700470002：季付 449700470003：半年付 449700470004：年付 449700470005：一次性付清
    private String buyUseYear;//房龄
    private String buyLayout;//平面布局一
    private String buyHuxing;//平面布局二
    private String buyDecorate;//装修情况    449700480001：毛坯房 449700480002：普通装修 449700480003：精装修 449700480004：豪华装修
    private String landlordInfo;//房东状况
    private String hourseRule;//租房规则

    /**
     * Maps the code to its label by exact string match and overwrites buyType with the label. For
     * example, after setBuyType("449700400002") the first call stores and returns 厂院; a second
     * call finds 厂院, matches no case and returns it unchanged. An unknown code such as "123" is
     * returned as is.
     */
    public String getBuyType() {
        // Needed because switching on a null String throws NullPointerException; null skips the
        // switch and is returned as null.
        if (buyType!=null){
            switch (buyType){
                case "449700400001":
                    buyType = "民房";
                    break;
                case "449700400002":
                    buyType = "厂院";
                    break;
                case "449700400003":
                    buyType = "其他";
                    break;
            }
        }
        // Because the field was reassigned, any later read of it, including reflection-based
        // serialization, sees the label and not the code.
        return buyType;
    }

    /**
     * Stores the value as given, with no check that it is one of the known codes.
     */
    public void setBuyType(String buyType) {
        this.buyType = buyType;
    }

    public String getHourseArea() {
        return hourseArea;
    }

    public void setHourseArea(String hourseArea) {
        this.hourseArea = hourseArea;
    }

    public String getWholeArea() {
        return wholeArea;
    }

    public void setWholeArea(String wholeArea) {
        this.wholeArea = wholeArea;
    }

    /**
     * Uses the same in-place translation as getBuyType: a code becomes 亩 or ㎡, while anything
     * else, including an already translated label, passes through, and null stays null.
     */
    public String getAreaUnit() {
        if (areaUnit!=null){
            switch (areaUnit){
                case "449700410001":
                    areaUnit = "亩";
                    break;
                case "449700410002":
                    areaUnit = "㎡";
                    break;
            }
        }
        return areaUnit;
    }

    public void setAreaUnit(String areaUnit) {
        this.areaUnit = areaUnit;
    }

    public BigDecimal getBuyPrice() {
        return buyPrice;
    }

    public void setBuyPrice(BigDecimal buyPrice) {
        this.buyPrice = buyPrice;
    }

    public String getBuyUnit() {
        return buyUnit;
    }

    public void setBuyUnit(String buyUnit) {
        this.buyUnit = buyUnit;
    }

    public String getConstrucStatus() {
        return construcStatus;
    }

    public void setConstrucStatus(String construcStatus) {
        this.construcStatus = construcStatus;
    }

    public String getBuyAuditInfo() {
        return buyAuditInfo;
    }

    public void setBuyAuditInfo(String buyAuditInfo) {
        this.buyAuditInfo = buyAuditInfo;
    }

    public String getIsAllowRent() {
        return isAllowRent;
    }

    public void setIsAllowRent(String isAllowRent) {
        this.isAllowRent = isAllowRent;
    }

    public String getOwnerDesc() {
        return ownerDesc;
    }

    public void setOwnerDesc(String ownerDesc) {
        this.ownerDesc = ownerDesc;
    }

    public String getBuySourceDesc() {
        return buySourceDesc;
    }

    public void setBuySourceDesc(String buySourceDesc) {
        this.buySourceDesc = buySourceDesc;
    }

    /**
     * Translates the payment code in place like getBuyType; for example, "449700470004" becomes 年付
     * and stays 年付 on later calls.
     */
    public String getBuyPayStyle() {
        if (buyPayStyle!=null){
            switch (buyPayStyle){
                case "449700470001":
                    buyPayStyle = "月付";
                    break;
                case "449700470002":
                    buyPayStyle = "季付";
                    break;
                case "449700470003":
                    buyPayStyle = "半年付";
                    break;
                case "449700470004":
                    buyPayStyle = "年付";
                    break;
                case "449700470005":
                    buyPayStyle = "一次性付清";
                    break;
            }
        }
        return buyPayStyle;
    }

    public void setBuyPayStyle(String buyPayStyle) {
        this.buyPayStyle = buyPayStyle;
    }

    public String getBuyUseYear() {
        return buyUseYear;
    }

    public void setBuyUseYear(String buyUseYear) {
        this.buyUseYear = buyUseYear;
    }

    public String getBuyLayout() {
        return buyLayout;
    }

    public void setBuyLayout(String buyLayout) {
        this.buyLayout = buyLayout;
    }

    public String getBuyHuxing() {
        return buyHuxing;
    }

    public void setBuyHuxing(String buyHuxing) {
        this.buyHuxing = buyHuxing;
    }

    /**
     * Uses the same write-back translation for the decoration code, so a caller that needs the raw
     * code must read it before the first call here, since no getter returns it afterwards.
     */
    public String getBuyDecorate() {
        if (buyDecorate!=null){
            switch (buyDecorate){
                case "449700480001":
                    buyDecorate = "毛坯房";
                    break;
                case "449700480002":
                    buyDecorate = "普通装修";
                    break;
                case "449700480003":
                    buyDecorate = "精装修";
                    break;
                case "449700480004":
                    buyDecorate = "豪华装修";
                    break;
            }
        }
        return buyDecorate;
    }

    public void setBuyDecorate(String buyDecorate) {
        this.buyDecorate = buyDecorate;
    }

    public String getLandlordInfo() {
        return landlordInfo;
    }

    public void setLandlordInfo(String landlordInfo) {
        this.landlordInfo = landlordInfo;
    }

    public String getHourseRule() {
        return hourseRule;
    }

    public void setHourseRule(String hourseRule) {
        this.hourseRule = hourseRule;
    }
}
