/*
 * Mutable holder of three strings, name, a and b. The constructor takes name first, then a, then
 * b, and each field has a getter and a setter.
 */
package com.obtatix.zhuangjia.javabean;

public class Bean {
    private String a;
    private String name;
    private String b;

    public Bean() {
    }

    public Bean(String name, String a, String b) {
        this.name = name;
        this.a = a;
        this.b = b;
    }

    public String getA() {
        return a;
    }

    public void setA(String a) {
        this.a = a;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getB() {
        return b;
    }

    public void setB(String b) {
        this.b = b;
    }
}
