/*
 * Holds one device's code, name, type and picture as strings. It is Serializable, so it can be
 * stored or passed in serialized form, and all fields are read-only through getters.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;

public class DeviceVO implements Serializable {
    private String deviceCode;
    private String deviceName;
    private String type;
    private String pic;

    public String getDeviceCode() {
        return deviceCode;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getType() {
        return type;
    }

    public String getPic() {
        return pic;
    }
}
