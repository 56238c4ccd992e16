// Stand-in for JVerification (cn.jiguang.verifysdk): how the one-tap sign-in page behaves.
package cn.jiguang.verifysdk.api;

/**
 * Only stored in this stub: no timeout runs and no page event fires, unlike JVerification.
 */
public class LoginSettings {

    private boolean autoFinish;
    private int timeout;
    private AuthPageEventListener authPageEventListener;

    public void setAutoFinish(boolean autoFinish) {
        this.autoFinish = autoFinish;
    }

    public void setTimeout(int timeout) {
        this.timeout = timeout;
    }

    public void setAuthPageEventListener(AuthPageEventListener authPageEventListener) {
        this.authPageEventListener = authPageEventListener;
    }
}
