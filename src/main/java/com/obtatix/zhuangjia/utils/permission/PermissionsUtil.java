package com.obtatix.zhuangjia.utils.permission;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.support.v4.content.ContextCompat;

import java.io.Serializable;
import java.util.HashMap;

/**
 * Asks for runtime permissions from any context. Permissions already granted are reported at
 * once; otherwise a see-through PermissionActivity asks the user and reports the answer. On a
 * refusal it can first show a tip offering the app's settings page.
 */
public class PermissionsUtil {
    static final String EXTRA_KEY = "key";
    static final String EXTRA_PERMISSIONS = "permissions";
    static final String EXTRA_SHOW_TIP = "showTip";
    static final String EXTRA_TIP = "tip";
    private static final HashMap<String, PermissionListener> sListeners = new HashMap<>();

    public static void requestPermission(Context context, PermissionListener listener, String[] permissions,
                                         boolean showTip, TipInfo tip) {
        if (hasPermission(context, permissions)) {
            listener.permissionGranted(permissions);
            return;
        }
        String key = String.valueOf(System.nanoTime());
        synchronized (sListeners) {
            sListeners.put(key, listener);
        }
        Intent intent = new Intent(context, PermissionActivity.class);
        intent.putExtra(EXTRA_KEY, key);
        intent.putExtra(EXTRA_PERMISSIONS, permissions);
        intent.putExtra(EXTRA_SHOW_TIP, showTip);
        intent.putExtra(EXTRA_TIP, tip);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    static boolean hasPermission(Context context, String... permissions) {
        for (String permission : permissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                return false;
            }
        }
        return true;
    }

    /** The listener waiting under key, taken away so it is told once. */
    static PermissionListener takeListener(String key) {
        synchronized (sListeners) {
            return sListeners.remove(key);
        }
    }

    /** Texts of the tip shown after a refusal: title, message, the give-up and the open-settings button. */
    public static class TipInfo implements Serializable {
        final String title;
        final String content;
        final String cancel;
        final String ensure;

        public TipInfo(String title, String content, String cancel, String ensure) {
            this.title = title;
            this.content = content;
            this.cancel = cancel;
            this.ensure = ensure;
        }
    }
}
