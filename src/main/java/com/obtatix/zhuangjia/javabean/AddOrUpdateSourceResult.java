/*
 * Wraps the SourceMasterAddVO sent back under the name obj.
 */
package com.obtatix.zhuangjia.javabean;

public class AddOrUpdateSourceResult {
    public SourceMasterAddVO obj;
}
