/*
 * Declares no fields or methods, so it carries no data of its own.
 */
package com.obtatix.zhuangjia.javabean;

public class WeatherData_Total {
}
