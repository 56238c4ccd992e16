/*
 * Wraps one evaluation summary whose only field is the evaluation count, kept as a string and read
 * through getters.
 */
package com.obtatix.zhuangjia.javabean;

public class EvaluateNumEntity {
    private SourceEvaluationBean sourceEvaluation;

    public SourceEvaluationBean getSourceEvaluation() {
        return sourceEvaluation;
    }

    public static class SourceEvaluationBean {
        private String evaluationNum;

        public String getEvaluationNum() {
            return evaluationNum;
        }
    }
}
