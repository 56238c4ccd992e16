/*
 * Write-only holder for a resolved position: it has setters for coordinates and for each address
 * level, and no getters. Values are only set here; nothing in this class reads them back.
 */
package com.obtatix.zhuangjia.javabean;

public class LocationBean {
    /**
     * Primitive doubles default to 0.0, so an unset latitude or longitude is indistinguishable
     * from a real zero coordinate.
     */
    private double latitude;
    private double longitude;
    /**
     * Address strings stay null until their setter is called; no setter checks for null or empty
     * input.
     */
    private String provinceName;
    private String cityName;
    private String districtName;
    private String townName;
    private String countryName;
    private String detailAddress;

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setProvinceName(String provinceName) {
        this.provinceName = provinceName;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setTownName(String townName) {
        this.townName = townName;
    }

    public void setCountryName(String countryName) {
        this.countryName = countryName;
    }

    public void setDetailAddress(String detailAddress) {
        this.detailAddress = detailAddress;
    }
}
