// Stand-in for the Baidu face SDK (com.baidu.idl.face.platform), a face-check service no package
// registry serves. There is no face-check engine here and its licence cannot be checked, so
// initialize starts nothing and no face check ever passes through it.
package com.baidu.idl.face.platform;

import android.content.Context;

public class FaceSDKManager {

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName) {
    }
}
