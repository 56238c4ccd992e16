/*
 * Holds call list data: summary counts as private strings with getters, and a public list of call
 * entries. Each entry carries name, phone, title, a long start time, duration, follow and evaluate
 * flags, type, code and uid. Unlike the evaluation list, these entries have flags instead of
 * evaluation content.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class CallListBean {
    private String todayNum;
    private String totalNum;
    private String evaluateNum;
    private String evaluateIntegral;
    private String alreadyEvaluateNum;
    public List<ListDTO> list;
    private String allNum;

    public String getTodayNum() {
        return todayNum;
    }

    public String getTotalNum() {
        return totalNum;
    }

    public String getEvaluateNum() {
        return evaluateNum;
    }

    public String getEvaluateIntegral() {
        return evaluateIntegral;
    }

    public String getAlreadyEvaluateNum() {
        return alreadyEvaluateNum;
    }

    public String getAllNum() {
        return allNum;
    }

    public static class ListDTO {
        private String name;
        private String phone;
        private String title;
        private long startcalltime;
        private String duration;
        /**
         * isFollow and isEvaluate are strings, so callers test their text rather than a boolean.
         */
        private String isFollow;
        private String isEvaluate;
        private String type;
        private String code;
        /**
         * uid is public and also has a getter, so it can be read either way.
         */
        public String uid;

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

        public String getIsFollow() {
            return isFollow;
        }

        public String getIsEvaluate() {
            return isEvaluate;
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
    }
}
