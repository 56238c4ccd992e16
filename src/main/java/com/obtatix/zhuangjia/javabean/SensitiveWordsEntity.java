/*
 * Gson model of a "result" object holding one sensitiveWords string; result is null when absent,
 * and getResult returns it as stored.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class SensitiveWordsEntity {
    @SerializedName("result")
    public ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        @SerializedName("sensitiveWords")
        public String sensitiveWords;

        public String getSensitiveWords() {
            return sensitiveWords;
        }
    }
}
