/*
 * Wraps a result with two counts as strings, not yet evaluated and evaluated; adding them up needs
 * parsing by the caller.
 */
package com.obtatix.zhuangjia.javabean;

public class EvaluateNumSeeHouseEntity {
    private ResultBean result;

    public ResultBean getResult() {
        return result;
    }

    public static class ResultBean {
        private String noEvaluatedNum;
        private String evaluatedNum;

        public String getNoEvaluatedNum() {
            return noEvaluatedNum;
        }

        public String getEvaluatedNum() {
            return evaluatedNum;
        }
    }
}
