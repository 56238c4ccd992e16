package com.obtatix.zhuangjia.widget.baiduFace;

/**
 * Licence of the face SDK. The licence issued for the app is not part of these sources, so both
 * values are empty and the SDK's initialisation does not pass its licence check.
 */
public final class Config {
    public static final String licenseID = "";
    public static final String licenseFileName = "";

    private Config() {
    }
}
