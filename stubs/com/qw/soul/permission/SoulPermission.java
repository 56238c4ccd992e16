// Stand-in for SoulPermission (com.qw.soul.permission): checks Android's permission state and, for
// permissions not yet granted, asks the user from the screen on top (through a headless
// fragment), then reports which were granted or refused. init(Application) lets it follow the
// screens; without init it finds the application itself on first use.
package com.qw.soul.permission;

import android.app.Activity;
import android.app.Application;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentActivity;
import android.support.v4.content.ContextCompat;

import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;

import java.util.ArrayList;
import java.util.List;

public class SoulPermission {

    private static final SoulPermission INSTANCE = new SoulPermission();
    private static final int REQUEST_CODE = 0x50;

    private Application application;
    private Activity topActivity;

    public static SoulPermission getInstance() {
        if (INSTANCE.application == null) {
            try {
                init((Application) Class.forName("android.app.ActivityThread")
                        .getMethod("currentApplication").invoke(null));
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("SoulPermission.init was not called", e);
            }
        }
        return INSTANCE;
    }

    public static void init(Application application) {
        if (INSTANCE.application != null || application == null) {
            return;
        }
        INSTANCE.application = application;
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
                INSTANCE.topActivity = activity;
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityResumed(Activity activity) {
                INSTANCE.topActivity = activity;
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                if (INSTANCE.topActivity == activity) {
                    INSTANCE.topActivity = null;
                }
            }
        });
    }

    public void checkAndRequestPermissions(Permissions permissions, final CheckRequestPermissionsListener listener) {
        final String[] names = permissions.getPermissionsString();
        List<String> missing = new ArrayList<>();
        for (String name : names) {
            if (ContextCompat.checkSelfPermission(application, name) != PackageManager.PERMISSION_GRANTED) {
                missing.add(name);
            }
        }
        if (missing.isEmpty()) {
            listener.onAllPermissionOk(state(names));
            return;
        }
        if (!(topActivity instanceof FragmentActivity) || topActivity.isFinishing()) {
            listener.onPermissionDenied(state(missing.toArray(new String[0])));
            return;
        }
        RequestFragment fragment = new RequestFragment();
        fragment.names = missing.toArray(new String[0]);
        fragment.onResult = new Runnable() {
            @Override
            public void run() {
                // The answer is read back from Android's permission state.
                Permission[] all = state(names);
                List<Permission> refused = new ArrayList<>();
                for (Permission p : all) {
                    if (!p.isGranted()) {
                        refused.add(p);
                    }
                }
                if (refused.isEmpty()) {
                    listener.onAllPermissionOk(all);
                } else {
                    listener.onPermissionDenied(refused.toArray(new Permission[0]));
                }
            }
        };
        ((FragmentActivity) topActivity).getSupportFragmentManager().beginTransaction()
                .add(fragment, "soul_permission_request").commitAllowingStateLoss();
    }

    private Permission[] state(String[] names) {
        Permission[] result = new Permission[names.length];
        for (int i = 0; i < names.length; i++) {
            result[i] = new Permission(names[i], ContextCompat.checkSelfPermission(application, names[i]));
        }
        return result;
    }

    /** Asks for the permissions once it is attached, and removes itself when answered. */
    public static class RequestFragment extends Fragment {

        String[] names;
        Runnable onResult;

        @Override
        public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            if (names == null) {
                getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
                return;
            }
            requestPermissions(names, REQUEST_CODE);
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions,
                                               @NonNull int[] grantResults) {
            if (requestCode != REQUEST_CODE || onResult == null) {
                return;
            }
            Runnable callback = onResult;
            onResult = null;
            getFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
            callback.run();
        }
    }
}
