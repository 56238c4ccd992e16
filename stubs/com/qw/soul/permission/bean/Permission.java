// Stand-in for SoulPermission (com.qw.soul.permission), a runtime-permission library no package
// registry serves: one permission and whether it is granted.
package com.qw.soul.permission.bean;

import android.content.pm.PackageManager;

public class Permission {

    public final String permissionName;
    public final int grantResult;

    public Permission(String permissionName, int grantResult) {
        this.permissionName = permissionName;
        this.grantResult = grantResult;
    }

    public boolean isGranted() {
        return grantResult == PackageManager.PERMISSION_GRANTED;
    }
}
