/*
 * Immutable triple of name, iconRes and number strings, set once in the constructor.
 */
package com.obtatix.zhuangjia.javabean;

public class Model2 {
    private String number;
    private String name;
    private String iconRes;

    /**
     * Argument order is name, iconRes, number; for example, new Model2("a", "b", "5") gives
     * getNumber() "5".
     */
    public Model2(String name, String iconRes, String number) {
        this.name = name;
        this.iconRes = iconRes;
        this.number = number;
    }

    public String getNumber() {
        return number;
    }

    public String getName() {
        return name;
    }

    public String getIconRes() {
        return iconRes;
    }
}
