/*
 * Holds Gson-deserialized order progress counts inside a "success" object: a total plus four
 * per-stage counts. Both levels have public fields as well as getters and setters. Nothing here
 * defaults or checks a value, so any count may be null, and the counts are not checked against the
 * total.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderProgressTotalBean implements Serializable {

    /**
     * Null when the response has no "success" key; getSuccess returns it as is, so check it before
     * reading any count.
     */
    @SerializedName("success")
    public SuccessDTO success;

    public SuccessDTO getSuccess() {
        return success;
    }

    public void setSuccess(SuccessDTO success) {
        this.success = success;
    }

    public static class SuccessDTO implements Serializable {
        /**
         * All counts are boxed Integers, so a missing one is null; unboxing it, as in int n =
         * getTotal(), throws NullPointerException.
         */
        @SerializedName("total")
        public Integer total;
        @SerializedName("unEvaluateNum")
        public Integer unEvaluateNum;
        @SerializedName("unRiskNum")
        public Integer unRiskNum;
        @SerializedName("unAppointmentLookNum")
        public Integer unAppointmentLookNum;
        @SerializedName("lookedHouseNum")
        public Integer lookedHouseNum;

        public Integer getTotal() {
            return total;
        }

        public void setTotal(Integer total) {
            this.total = total;
        }

        public Integer getLookedHouseNum() {
            return lookedHouseNum;
        }

        public void setLookedHouseNum(Integer lookedHouseNum) {
            this.lookedHouseNum = lookedHouseNum;
        }

        public Integer getUnRiskNum() {
            return unRiskNum;
        }

        public void setUnRiskNum(Integer unRiskNum) {
            this.unRiskNum = unRiskNum;
        }

        public Integer getUnEvaluateNum() {
            return unEvaluateNum;
        }

        public void setUnEvaluateNum(Integer unEvaluateNum) {
            this.unEvaluateNum = unEvaluateNum;
        }

        public Integer getUnAppointmentLookNum() {
            return unAppointmentLookNum;
        }

        public void setUnAppointmentLookNum(Integer unAppointmentLookNum) {
            this.unAppointmentLookNum = unAppointmentLookNum;
        }
    }
}
