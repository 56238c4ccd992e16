/*
 * Holds one collected-or-not flag, read through the getter isIsCollection and written through
 * setIsCollection.
 */
package com.obtatix.zhuangjia.javabean;

public class IsCollect {
    private boolean isCollection;

    public boolean isIsCollection() {
        return isCollection;
    }

    public void setIsCollection(boolean collection) {
        isCollection = collection;
    }
}
