/*
 * Wraps a public map object whose single private type string is exposed only through getType().
 */
package com.obtatix.zhuangjia.javabean;

public class LableCollectionBean {
    public MapBean map;

    public static class MapBean {
        private String type;

        public String getType() {
            return type;
        }
    }
}
