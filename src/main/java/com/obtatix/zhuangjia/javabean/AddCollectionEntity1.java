/*
 * Wraps a result holding one flag: whether it is collected.
 */
package com.obtatix.zhuangjia.javabean;

public class AddCollectionEntity1 {
    public ResultBean result;

    public static class ResultBean {
        public boolean isCollection;
    }
}
