/*
 * Both d overloads have empty bodies, so every call does nothing.
 */
package com.obtatix.zhuangjia.ui.data;

final class Logr {

  public static void d(String s) {
  }

  public static void d(String s, Object... args) {
  }
}
