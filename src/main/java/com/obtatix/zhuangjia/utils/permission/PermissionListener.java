package com.obtatix.zhuangjia.utils.permission;

import android.support.annotation.NonNull;

/** Told whether the asked permissions were all granted. */
public interface PermissionListener {
    void permissionGranted(@NonNull String[] permission);

    void permissionDenied(@NonNull String[] permission);
}
