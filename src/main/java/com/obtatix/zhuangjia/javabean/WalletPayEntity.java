/*
 * Reads a payment response nested two levels deep, "payObj" then "obj", where obj is a plain
 * string. Either level is null when its key is missing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class WalletPayEntity {
    @SerializedName("payObj")
    public PayObjBean payObj;

    public PayObjBean getPayObj() {
        return payObj;
    }

    public static class PayObjBean {
        @SerializedName("obj")
        public String obj;

        public String getObj() {
            return obj;
        }
    }
}
