/*
 * Three independent boolean flags, each with a getter and setter. A flag that is never set stays
 * false, the Java default for boolean fields.
 */
package com.obtatix.zhuangjia.javabean;

public class ResultBean {

    private boolean result;

    private boolean statue;

    private boolean reslut;


    public boolean isResult() {
        return result;
    }

    public void setResult(boolean result) {
        this.result = result;
    }

    public boolean isStatue() {
        return statue;
    }

    public void setStatue(boolean statue) {
        this.statue = statue;
    }

    public boolean isReslut() {
        return reslut;
    }

    public void setReslut(boolean reslut) {
        this.reslut = reslut;
    }
}
