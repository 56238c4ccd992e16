/*
 * Declares a public class with no fields or methods of its own.
 */
package com.obtatix.zhuangjia.javabean;

public class UserInfoEntity {
}
