/*
 * Holds a flat result with result, phone, code and message strings, each read-only through a
 * getter and null until assigned.
 */
package com.obtatix.zhuangjia.javabean;

public class ExchangeBeaan {
    private String result;
    private String phone;
    private String code;
    private String msg;

    public String getResult() {
        return result;
    }

    public String getPhone() {
        return phone;
    }

    public String getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }
}
