/*
 * Runs the system permission request for the permissions and listener that PermissionsUtil parked
 * under a key in this screen's intent, then reports granted or denied to that listener and
 * finishes. Taking the listener removes it from the shared map, so a recreated instance finds none
 * and closes at once. After a refusal, if the caller asked for a tip, a dialog that cannot be
 * cancelled lets the user give up or open the app's settings page, and the permissions are checked
 * again when that page returns.
 */
package com.obtatix.zhuangjia.utils.permission;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;

/**
 * Screen without a face that asks for the permissions PermissionsUtil was given and tells the
 * waiting listener. After a refusal it may show the tip: its open-settings button opens the app's
 * settings page, and the permissions are checked again on return.
 */
public class PermissionActivity extends Activity {
    /**
     * Request codes that tell the permission answer apart from the return from the settings page.
     */
    private static final int REQUEST_PERMISSION = 1;
    private static final int REQUEST_SETTINGS = 2;
    private String[] mPermissions;
    private PermissionListener mListener;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mListener = PermissionsUtil.takeListener(getIntent().getStringExtra(PermissionsUtil.EXTRA_KEY));
        mPermissions = getIntent().getStringArrayExtra(PermissionsUtil.EXTRA_PERMISSIONS);
        // With no listener or no permissions there is nothing to ask or report, so the screen
        // closes without asking.
        if (mListener == null || mPermissions == null) {
            finish();
            return;
        }
        ActivityCompat.requestPermissions(this, mPermissions, REQUEST_PERMISSION);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Checks every asked permission afresh instead of reading grantResults, so a grant is
        // reported only when all of them are held.
        if (PermissionsUtil.hasPermission(this, mPermissions)) {
            granted();
            return;
        }
        PermissionsUtil.TipInfo tip = (PermissionsUtil.TipInfo) getIntent().getSerializableExtra(PermissionsUtil.EXTRA_TIP);
        // The tip needs both the showTip flag and the tip texts; if either is missing, a refusal
        // goes straight to denied.
        if (getIntent().getBooleanExtra(PermissionsUtil.EXTRA_SHOW_TIP, false) && tip != null) {
            new AlertDialog.Builder(this)
                    .setTitle(tip.title)
                    .setMessage(tip.content)
                    .setCancelable(false)
                    .setNegativeButton(tip.cancel, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            denied();
                        }
                    })
                    .setPositiveButton(tip.ensure, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Intent settings = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS,
                                    Uri.parse("package:" + getPackageName()));
                            // The settings page's result code is not used; onActivityResult
                            // decides by checking the permissions again.
                            startActivityForResult(settings, REQUEST_SETTINGS);
                        }
                    })
                    .show();
        } else {
            denied();
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_SETTINGS) {
            if (PermissionsUtil.hasPermission(this, mPermissions)) {
                granted();
            } else {
                denied();
            }
        }
    }

    private void granted() {
        mListener.permissionGranted(mPermissions);
        finish();
    }

    private void denied() {
        mListener.permissionDenied(mPermissions);
        finish();
    }
}
