// Stand-in for the WeChat SDK (com.tencent.mm.sdk): a sign-in (authorization) request.
package com.tencent.mm.sdk.modelmsg;

import com.tencent.mm.sdk.modelbase.BaseReq;

public class SendAuth {

    public static class Req extends BaseReq {

        public static final int TYPE = 1;

        public String scope;
        public String state;

        @Override
        public int getType() {
            return TYPE;
        }
    }
}
