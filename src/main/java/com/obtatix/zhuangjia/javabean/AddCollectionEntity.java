/*
 * Holds a success text and a collection count, which is 0 when unset.
 */
package com.obtatix.zhuangjia.javabean;

public class AddCollectionEntity {
    private String success;
    private int collectionCount;

    public String getSuccess() {
        return success;
    }

    public int getCollectionCount() {
        return collectionCount;
    }
}
