/*
 * Holds three int counters inside a nested SoaResultBean, reached through getSoaResult, which
 * stays null until set.
 */
package com.obtatix.zhuangjia.javabean;

public class MyCouponNum {

    private SoaResultBean soaResult;

    public SoaResultBean getSoaResult() {
        return soaResult;
    }

    public void setSoaResult(SoaResultBean soaResult) {
        this.soaResult = soaResult;
    }

    public static class SoaResultBean {

        /**
         * Primitive ints, so any counter absent from the input reads back as 0.
         */
        private int isOverdue;
        private int noUsed;
        private int isUsed;

        public int getIsOverdue() {
            return isOverdue;
        }

        public void setIsOverdue(int isOverdue) {
            this.isOverdue = isOverdue;
        }

        public int getNoUsed() {
            return noUsed;
        }

        public void setNoUsed(int noUsed) {
            this.noUsed = noUsed;
        }

        public int getIsUsed() {
            return isUsed;
        }

        public void setIsUsed(int isUsed) {
            this.isUsed = isUsed;
        }
    }
}
