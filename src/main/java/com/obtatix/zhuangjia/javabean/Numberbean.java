/*
 * Gson maps a JSON object whose "result" object holds one waitPayNum string; its getter returns ""
 * when the key is absent, while result itself may be null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Numberbean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable{

        @SerializedName("waitPayNum")
        public String waitPayNum;

        public String getWaitPayNum() {
            return waitPayNum == null ? "":waitPayNum;
        }
    }
}
