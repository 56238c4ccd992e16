/*
 * Holds a list of crowd-support records as plain private fields with getter and setter pairs and
 * no annotations or validation. The list stays null until setList is called, and the primitive
 * fields read back as 0 when never set.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class MyCrowdSupportEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * Primitive long, like endDate, so a missing value shows as 0 rather than null.
         */
        private long createDate;
        private int crowdNum;
        private long endDate;
        /**
         * One String, spelled as it stands; any separation into several labels is left to callers.
         */
        private String lables;
        private String mainPic;
        /**
         * Text, unlike the int fund fields, so arithmetic on it needs parsing first.
         */
        private String payPrice;
        /**
         * Spelled as it stands; its accessors use the same spelling.
         */
        private String sourcName;
        private String sourceCode;
        private String sourceDesc;
        /**
         * Both this and totalFund are ints, so dividing one by the other in int arithmetic
         * truncates, for example 50 / 200 gives 0, and a targetFund of 0 throws
         * ArithmeticException.
         */
        private int targetFund;
        private String themeName;
        private int totalFund;

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public int getCrowdNum() {
            return crowdNum;
        }

        public void setCrowdNum(int crowdNum) {
            this.crowdNum = crowdNum;
        }

        public long getEndDate() {
            return endDate;
        }

        public void setEndDate(long endDate) {
            this.endDate = endDate;
        }

        public String getLables() {
            return lables;
        }

        public void setLables(String lables) {
            this.lables = lables;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public void setPayPrice(String payPrice) {
            this.payPrice = payPrice;
        }

        public String getSourcName() {
            return sourcName;
        }

        public void setSourcName(String sourcName) {
            this.sourcName = sourcName;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getSourceDesc() {
            return sourceDesc;
        }

        public void setSourceDesc(String sourceDesc) {
            this.sourceDesc = sourceDesc;
        }

        public int getTargetFund() {
            return targetFund;
        }

        public void setTargetFund(int targetFund) {
            this.targetFund = targetFund;
        }

        public String getThemeName() {
            return themeName;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public int getTotalFund() {
            return totalFund;
        }

        public void setTotalFund(int totalFund) {
            this.totalFund = totalFund;
        }
    }
}
