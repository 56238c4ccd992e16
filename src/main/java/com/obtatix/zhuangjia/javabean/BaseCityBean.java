/*
 * Serializable three-level place record in which each level has a name and a code. The full
 * constructor takes all three names first and then all three codes, an order that differs from the
 * field declarations. The no-argument constructor with the setters lets the levels be filled one
 * at a time.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;

public class BaseCityBean implements Serializable {
    /**
     * Fields pair name1 with code1 and name2 with code2, but code3 is declared before name3.
     */
    private String name1;
    private String code1;
    private String name2;
    private String code2;
    private String code3;
    private String name3;

    public BaseCityBean() {
    }

    /**
     * For example, new BaseCityBean(n1, n2, n3, c1, c2, c3) sets name1 to n1 and code1 to c1.
     * Passing the codes first would store codes as names.
     */
    public BaseCityBean(String name1, String name2, String name3, String code1, String code2, String code3) {
        this.name1 = name1;
        this.name2 = name2;
        this.name3 = name3;
        this.code1 = code1;
        this.code2 = code2;
        this.code3 = code3;
    }

    public String getName1() {
        return name1;
    }

    public void setName1(String name1) {
        this.name1 = name1;
    }

    public String getCode1() {
        return code1;
    }

    public void setCode1(String code1) {
        this.code1 = code1;
    }

    public String getName2() {
        return name2;
    }

    public void setName2(String name2) {
        this.name2 = name2;
    }

    public String getCode2() {
        return code2;
    }

    public void setCode2(String code2) {
        this.code2 = code2;
    }

    public String getCode3() {
        return code3;
    }

    public void setCode3(String code3) {
        this.code3 = code3;
    }

    public String getName3() {
        return name3;
    }

    public void setName3(String name3) {
        this.name3 = name3;
    }
}
