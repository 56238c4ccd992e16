/*
 * Wraps a single string obj exposed through a read-only getter.
 */
package com.obtatix.zhuangjia.javabean;

public class AllResultEntity {
    private String obj;

    public String getObj() {
        return obj;
    }
}
