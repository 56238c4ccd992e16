/*
 * Gson-mapped result whose String getters turn a null field into an empty string, so callers can
 * compare or display those values without null checks.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class UseIntegralBean implements Serializable {

    @SerializedName("isPaySource")
    public String isPaySource;

    @SerializedName("consumeIntegral")
    public String consumeIntegral;

    /**
     * The only numeric field, and the only one whose getter adds no null default.
     */
    @SerializedName("availableIntegral")
    public Double availableIntegral;

    @SerializedName("result")
    public String result;

    @SerializedName("isEnough")
    public String isEnough;

    public String getIsPaySource() {
        return isPaySource==null?"":isPaySource;
    }

    public String getConsumeIntegral() {
        return consumeIntegral==null?"":consumeIntegral;
    }

    public String getResult() {
        return result==null?"":result;
    }

    /**
     * Returns the boxed value as is, so it can be null. Unboxing it without a check throws
     * NullPointerException.
     */
    public Double getAvailableIntegral() {
        return availableIntegral;
    }

    public String getIsEnough() {
        return isEnough==null?"":isEnough;
    }
}
