/*
 * Wraps a result with a success value, a middle number and a message, all public strings.
 */
package com.obtatix.zhuangjia.javabean;

public class DistributionPhoneBean {
    public ResultBean result;

    public static class ResultBean {
        public String success;
        public String middleNumber;
        public String msg;
    }
}
