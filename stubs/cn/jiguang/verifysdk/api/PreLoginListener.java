// Stand-in for JVerification (cn.jiguang.verifysdk), a carrier one-tap sign-in service no package
// registry serves: the answer to a pre-login (7000 means one-tap sign-in can go ahead).
package cn.jiguang.verifysdk.api;

public interface PreLoginListener {

    void onResult(int code, String content);
}
