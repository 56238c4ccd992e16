/*
 * Declares an empty class with no fields or methods, so it carries no data.
 */
package com.obtatix.zhuangjia.javabean;

public class MainBean {
}
