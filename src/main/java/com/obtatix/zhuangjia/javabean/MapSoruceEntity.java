/*
 * Read-only list of map entries, each with code, name, lat, lng and num strings; the outer list is
 * null when absent.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;
import java.util.List;

public class MapSoruceEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    /**
     * Implements Serializable so entries can be passed through Java serialization; all of its
     * fields are Strings, which serialize directly.
     */
    public static class ListBean implements Serializable {
        private String code;
        private String name;
        /**
         * lat and lng are Strings, so they must be parsed, e.g. "120.1" to 120.1, before being
         * used as coordinates.
         */
        private String lat;
        private String lng;
        private String num;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getLat() {
            return lat;
        }

        public String getLng() {
            return lng;
        }

        public String getNum() {
            return num;
        }
    }
}
