/*
 * A plain mutable holder for a rental listing's details. Private fields are exposed through
 * matching getter and setter pairs, with no JSON annotations or validation. Each getter returns
 * the stored value as is, so any field never set reads as null.
 */
package com.obtatix.zhuangjia.javabean;

import java.math.BigDecimal;

/**
 * Unlike the response beans in this package, nothing here substitutes defaults, so callers must
 * handle null for every property.
 */
public class SourceRentVO {
    private String rentType;
    private String rentHourseArea;
    private String rentWholeArea;
    private String rentAreaUnit;
    /**
     * This is the only non-string field. BigDecimal keeps the price as an exact decimal. Its
     * equals also compares scale, so 10.0 and 10.00 are not equal, while compareTo treats them as
     * the same.
     */
    private BigDecimal rentPrice;
    private String rentUnit;
    private String rentConstrucStatus;
    private String rentAuditInfo;
    /**
     * startTime and endTime are plain strings, with no parsing and no check on their order.
     */
    private String startTime;
    private String endTime;
    private String rentSourceDesc;
    private String rentPayStyle;
    private String rentUseYear;
    private String rentLayout;
    private String rentHuxing;
    private String rentDecorate;
    private String rHourseRule;
    private String rLandlordInfo;

    public String getRentType() {
        return rentType;
    }

    public void setRentType(String rentType) {
        this.rentType = rentType;
    }

    public String getRentHourseArea() {
        return rentHourseArea;
    }

    /**
     * These accessor names keep the field's lowercase r, so callers must use getrHourseRule and
     * setrHourseRule, not a capitalised form.
     */
    public String getrHourseRule() {
        return rHourseRule;
    }

    public void setrHourseRule(String rHourseRule) {
        this.rHourseRule = rHourseRule;
    }

    public String getrLandlordInfo() {
        return rLandlordInfo;
    }

    public void setrLandlordInfo(String rLandlordInfo) {
        this.rLandlordInfo = rLandlordInfo;
    }

    public void setRentHourseArea(String rentHourseArea) {
        this.rentHourseArea = rentHourseArea;
    }

    public String getRentWholeArea() {
        return rentWholeArea;
    }

    public void setRentWholeArea(String rentWholeArea) {
        this.rentWholeArea = rentWholeArea;
    }

    public String getRentAreaUnit() {
        return rentAreaUnit;
    }

    public void setRentAreaUnit(String rentAreaUnit) {
        this.rentAreaUnit = rentAreaUnit;
    }

    public BigDecimal getRentPrice() {
        return rentPrice;
    }

    public void setRentPrice(BigDecimal rentPrice) {
        this.rentPrice = rentPrice;
    }

    public String getRentUnit() {
        return rentUnit;
    }

    public void setRentUnit(String rentUnit) {
        this.rentUnit = rentUnit;
    }

    public String getRentConstrucStatus() {
        return rentConstrucStatus;
    }

    public void setRentConstrucStatus(String rentConstrucStatus) {
        this.rentConstrucStatus = rentConstrucStatus;
    }

    public String getRentAuditInfo() {
        return rentAuditInfo;
    }

    public void setRentAuditInfo(String rentAuditInfo) {
        this.rentAuditInfo = rentAuditInfo;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public String getRentSourceDesc() {
        return rentSourceDesc;
    }

    public void setRentSourceDesc(String rentSourceDesc) {
        this.rentSourceDesc = rentSourceDesc;
    }

    public String getRentPayStyle() {
        return rentPayStyle;
    }

    public void setRentPayStyle(String rentPayStyle) {
        this.rentPayStyle = rentPayStyle;
    }

    public String getRentUseYear() {
        return rentUseYear;
    }

    public void setRentUseYear(String rentUseYear) {
        this.rentUseYear = rentUseYear;
    }

    public String getRentLayout() {
        return rentLayout;
    }

    public void setRentLayout(String rentLayout) {
        this.rentLayout = rentLayout;
    }

    public String getRentHuxing() {
        return rentHuxing;
    }

    public void setRentHuxing(String rentHuxing) {
        this.rentHuxing = rentHuxing;
    }

    public String getRentDecorate() {
        return rentDecorate;
    }

    public void setRentDecorate(String rentDecorate) {
        this.rentDecorate = rentDecorate;
    }
}
