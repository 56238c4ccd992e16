// Stand-in for JVerification (cn.jiguang.verifysdk): there is no carrier sign-in service here, so
// one-tap sign-in is reported unavailable: checkVerifyEnable is false, and a pre-login or sign-in
// answers, on the main thread, with a failure code (7001, 6001), so the app falls back to its own
// sign-in.
package cn.jiguang.verifysdk.api;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class JVerificationInterface {

    private static final int PRE_LOGIN_FAILED = 7001;
    private static final int LOGIN_FAILED = 6001;
    private static final String UNAVAILABLE = "one-tap sign-in is not available";

    public static boolean checkVerifyEnable(Context context) {
        return false;
    }

    public static void setCustomUIWithConfig(JVerifyUIConfig config) {
    }

    public static void preLogin(Context context, int timeout, final PreLoginListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(PRE_LOGIN_FAILED, UNAVAILABLE);
            }
        });
    }

    public static void loginAuth(Context context, LoginSettings settings, final VerifyListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onResult(LOGIN_FAILED, UNAVAILABLE, null);
            }
        });
    }
}
