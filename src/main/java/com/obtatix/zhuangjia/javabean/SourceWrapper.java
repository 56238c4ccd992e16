/*
 * Exposes one public, mutable SourceDetailVO field, which is null until it is assigned.
 */
package com.obtatix.zhuangjia.javabean;

public class SourceWrapper {
    public SourceDetailVO source;
}
