/*
 * Decodes a result object that carries two counters, evaluatedNum and waitPayNum, as boxed
 * Integers. Both getters return them raw, so a missing count is null, and unboxing it throws
 * NullPointerException.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class HjzNumberBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        @SerializedName("evaluatedNum")
        public Integer evaluatedNum;
        @SerializedName("waitPayNum")
        public Integer waitPayNum;

        public Integer getWaitPayNum() {
            return waitPayNum;
        }

        public Integer getEvaluatedNum() {
            return evaluatedNum;
        }
    }
}
