// Stand-in for JVerification (cn.jiguang.verifysdk): the answer to a one-tap sign-in (6000 with
// the sign-in token as content means it succeeded).
package cn.jiguang.verifysdk.api;

public interface VerifyListener {

    void onResult(int code, String content, String operator);
}
