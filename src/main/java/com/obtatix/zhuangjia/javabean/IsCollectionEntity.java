/*
 * Read-only holder of a success value kept as a string.
 */
package com.obtatix.zhuangjia.javabean;

public class IsCollectionEntity {
    private String success;

    public String getSuccess() {
        return success;
    }
}
