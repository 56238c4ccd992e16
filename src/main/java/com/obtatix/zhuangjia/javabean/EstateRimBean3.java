/*
 * Groups named locations under a type: each list entry has a type string and an array of items
 * with location and name text.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class EstateRimBean3 {
    public List<ListDTO> list;

    public static class ListDTO {
        public List<ArrayDTO> array;
        public String type;

        public static class ArrayDTO {
            private String location;
            private String name;

            public String getLocation() {
                return location;
            }

            public String getName() {
                return name;
            }
        }
    }
}
