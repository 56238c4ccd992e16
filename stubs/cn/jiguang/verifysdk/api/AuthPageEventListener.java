// Stand-in for JVerification (cn.jiguang.verifysdk): events of the one-tap sign-in page.
package cn.jiguang.verifysdk.api;

public interface AuthPageEventListener {

    void onEvent(int cmd, String msg);
}
