// Stand-in for the WeChat SDK under its old package names (com.tencent.mm.sdk), which no package
// registry serves: a request sent to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public abstract int getType();
}
