// Stand-in for the Baidu Location SDK (com.baidu.location), which no package registry serves:
// one location fix, with the members the app reads.
package com.baidu.location;

public class BDLocation {

    /** A fix computed from the network. */
    public static final int TypeNetWorkLocation = 161;
    /** The fix could not be made: the setting that gives the location is not usable. */
    public static final int TypeCriteriaException = 62;
    public static final int TypeServerError = 167;

    private int locType;
    private double latitude;
    private double longitude;

    public int getLocType() {
        return locType;
    }

    public void setLocType(int locType) {
        this.locType = locType;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }
}
