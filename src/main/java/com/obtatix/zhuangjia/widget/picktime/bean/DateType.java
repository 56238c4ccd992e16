package com.obtatix.zhuangjia.widget.picktime.bean;

/** Which wheels a DatePickDialog shows. */
public enum DateType {
    /** year, month, day, hour and minute */
    TYPE_ALL,
    /** year, month, day, hour and minute, as TYPE_ALL */
    TYPE_ALLTIME,
    /** year, month and day */
    TYPE_YMD
}
