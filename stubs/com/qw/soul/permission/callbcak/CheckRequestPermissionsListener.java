// Stand-in for SoulPermission (com.qw.soul.permission): the outcome of checking and requesting
// permissions.
package com.qw.soul.permission.callbcak;

import com.qw.soul.permission.bean.Permission;

public interface CheckRequestPermissionsListener {

    /** Every permission asked for is granted. */
    void onAllPermissionOk(Permission[] allPermissions);

    /** Some are refused: these. */
    void onPermissionDenied(Permission[] refusedPermissions);
}
