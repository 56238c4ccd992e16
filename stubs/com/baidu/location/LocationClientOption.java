// Stand-in for the Baidu Location SDK (com.baidu.location): the options a LocationClient is
// started with. They are kept; the stand-in's fix does not depend on them.
package com.baidu.location;

public class LocationClientOption {

    public enum LocationMode {
        Hight_Accuracy, Battery_Saving, Device_Sensors
    }

    private LocationMode locationMode = LocationMode.Hight_Accuracy;
    private String coorType = "gcj02";
    private int scanSpan;
    private boolean isNeedAddress;
    private boolean openGps;

    public LocationClientOption() {
    }

    public LocationClientOption(LocationClientOption other) {
        this.locationMode = other.locationMode;
        this.coorType = other.coorType;
        this.scanSpan = other.scanSpan;
        this.isNeedAddress = other.isNeedAddress;
        this.openGps = other.openGps;
    }

    public void setLocationMode(LocationMode locationMode) {
        this.locationMode = locationMode;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }

    public void setIsNeedAddress(boolean isNeedAddress) {
        this.isNeedAddress = isNeedAddress;
    }

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }
}
