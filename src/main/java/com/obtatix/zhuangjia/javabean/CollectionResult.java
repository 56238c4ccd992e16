/*
 * Wraps a map object holding a status string and a type string, both read through getters only.
 */
package com.obtatix.zhuangjia.javabean;

public class CollectionResult {
    private MapBean map;

    public MapBean getMap() {
        return map;
    }

    public static class MapBean {
        private String status;
        private String type;

        public String getStatus() {
            return status;
        }

        public String getType() {
            return type;
        }
    }
}
