/*
 * Public-field holder for a long amount, a bank id and a user code.
 */
package com.obtatix.zhuangjia.javabean.param;

public class TixianParam
{
    public long amount;
    public String bankId;
    public String userCode;
}
