/*
 * Holder built with a string, a code and a type, none of which can change afterwards, plus an
 * untyped object attached later through setObject. getObject returns null until then, and callers
 * must cast the result.
 */
package com.obtatix.zhuangjia.javabean;

public class InvestmentAppraisalSuperBean {
    private Object object;
    private String str;
    private int code;
    private int type;

    public InvestmentAppraisalSuperBean(String str, int code, int type) {
        this.str = str;
        this.code = code;
        this.type = type;
    }

    public Object getObject() {
        return object;
    }

    public void setObject(Object object) {
        this.object = object;
    }

    public String getStr() {
        return str;
    }

    public int getCode() {
        return code;
    }

    public int getType() {
        return type;
    }
}
