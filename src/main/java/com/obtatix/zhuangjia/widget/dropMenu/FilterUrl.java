/*
 * Holds the app's single current filter state, created on the first instance() call and shared by
 * every caller. The tab fields are public and written directly, while the region, range, sort,
 * source and certification values go through accessors. Every string starts as "" and every tab
 * flag as false, and clear() returns them all to that start.
 */
package com.obtatix.zhuangjia.widget.dropMenu;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The drop-down filter's current choice, one for the app: region names and codes (province, city,
 * district), price, area and use-year ranges, sort, source types and certification. position and
 * positionTitle name the tab confirmed last; isCheckList.get(n) tells whether tab n filters
 * anything. clear() empties it when a list screen closes.
 */
public class FilterUrl {
    /**
     * Number of filter tabs whose checked flags are tracked.
     */
    private static final int TABS = 4;
    private static FilterUrl sInstance;

    /**
     * Index of the tab confirmed last; 0 after clear.
     */
    public int position;
    public String positionTitle = "";
    /**
     * Starts as TABS null entries copied into a resizable ArrayList. The constructor's clear()
     * turns them to false.
     */
    public List<Boolean> isCheckList = new ArrayList<>(Arrays.asList(new Boolean[TABS]));

    private String name1 = "", name2 = "", name3 = "";
    private String code1 = "", code2 = "", code3 = "";
    private String beginPrice = "", endPrice = "";
    private String beginAcreage = "", endAcreage = "";
    private String beginUseYear = "", endUseYear = "";
    private String sort = "", sourceTypes = "", authenticationStatus = "";

    private FilterUrl() {
        // Replaces the null entries of isCheckList with false, so every flag starts as a real
        // value.
        clear();
    }

    /**
     * synchronized, so two threads asking at once cannot create two instances.
     */
    public static synchronized FilterUrl instance() {
        if (sInstance == null) {
            sInstance = new FilterUrl();
        }
        return sInstance;
    }

    public void clear() {
        position = 0;
        positionTitle = "";
        // Resets each existing entry without changing the list size, so index n keeps naming tab
        // n.
        for (int i = 0; i < isCheckList.size(); i++) {
            isCheckList.set(i, false);
        }
        name1 = name2 = name3 = "";
        code1 = code2 = code3 = "";
        beginPrice = endPrice = "";
        beginAcreage = endAcreage = "";
        beginUseYear = endUseYear = "";
        sort = sourceTypes = authenticationStatus = "";
    }

    public void setName1(String name1) { this.name1 = name1; }
    public String getName2() { return name2; }
    public void setName2(String name2) { this.name2 = name2; }
    public String getName3() { return name3; }
    public void setName3(String name3) { this.name3 = name3; }
    public String getCode1() { return code1; }
    public void setCode1(String code1) { this.code1 = code1; }
    public String getCode2() { return code2; }
    public void setCode2(String code2) { this.code2 = code2; }
    public String getCode3() { return code3; }
    public void setCode3(String code3) { this.code3 = code3; }
    public String getBeginPrice() { return beginPrice; }
    public void setBeginPrice(String beginPrice) { this.beginPrice = beginPrice; }
    public String getEndPrice() { return endPrice; }
    public void setEndPrice(String endPrice) { this.endPrice = endPrice; }
    public String getBeginAcreage() { return beginAcreage; }
    public void setBeginAcreage(String beginAcreage) { this.beginAcreage = beginAcreage; }
    public String getEndAcreage() { return endAcreage; }
    public void setEndAcreage(String endAcreage) { this.endAcreage = endAcreage; }
    public String getBeginUseYear() { return beginUseYear; }
    public void setBeginUseYear(String beginUseYear) { this.beginUseYear = beginUseYear; }
    public String getEndUseYear() { return endUseYear; }
    public void setEndUseYear(String endUseYear) { this.endUseYear = endUseYear; }
    public String getSort() { return sort; }
    public void setSort(String sort) { this.sort = sort; }
    public String getSourceTypes() { return sourceTypes; }
    public void setSourceTypes(String sourceTypes) { this.sourceTypes = sourceTypes; }
    public String getAuthenticationStatus() { return authenticationStatus; }
    public void setAuthenticationStatus(String authenticationStatus) { this.authenticationStatus = authenticationStatus; }
}
