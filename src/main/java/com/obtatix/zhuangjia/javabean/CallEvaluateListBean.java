/*
 * Holds call evaluation data: summary counts and an integral value as strings, plus a list of call
 * entries. Each entry has caller details and evaluation content, label and picture strings. The
 * call start time and the evaluation date are longs. Public and private fields are mixed, and
 * evaluateIntegral has no getter, so it is read directly.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class CallEvaluateListBean {
    /**
     * The counts are strings, so summing or comparing them needs parsing by the caller.
     */
    private String todayNum;
    private String totalNum;
    public String evaluateNum;
    public String evaluateIntegral;
    private String alreadyEvaluateNum;
    public List<ListDTO> list;

    public String getTodayNum() {
        return todayNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getEvaluateNum() {
        return evaluateNum;
    }

    public String getAlreadyEvaluateNum() {
        return alreadyEvaluateNum;
    }

    public static class ListDTO {
        private String name;
        private String phone;
        private String title;
        /**
         * startcalltime is a primitive long that reads as 0 when absent, and its time unit is not
         * fixed here.
         */
        private long startcalltime;
        private String duration;
        private String type;
        private String code;
        private String uid;
        private String evaluateContent;
        /**
         * evaluateDate is likewise a long, defaulting to 0 until a value is set.
         */
        private long evaluateDate;
        private String evaluateLable;
        private String evaluatePic;

        public String getName() {
            return name;
        }

        public String getPhone() {
            return phone;
        }

        public String getTitle() {
            return title;
        }

        public long getStartcalltime() {
            return startcalltime;
        }

        public String getDuration() {
            return duration;
        }

        public String getType() {
            return type;
        }

        public String getCode() {
            return code;
        }

        public String getUid() {
            return uid;
        }

        public String getEvaluateContent() {
            return evaluateContent;
        }

        public long getEvaluateDate() {
            return evaluateDate;
        }

        public String getEvaluateLable() {
            return evaluateLable;
        }

        public String getEvaluatePic() {
            return evaluatePic;
        }
    }
}
