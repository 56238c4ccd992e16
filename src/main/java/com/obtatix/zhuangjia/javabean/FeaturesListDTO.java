/*
 * Serializable holder of one public, directly mutable name string.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;

public class FeaturesListDTO implements Serializable {
    public String name;
}
