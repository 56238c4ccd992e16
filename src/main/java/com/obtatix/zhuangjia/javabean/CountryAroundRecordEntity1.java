/*
 * Holds a list of typed groups, each with a type string and an array of places given by name,
 * address and distance strings.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class CountryAroundRecordEntity1 {
    public List<ListDTO> list;

    public static class ListDTO {
        public String type;
        public List<ArrayDTO> array;

        public static class ArrayDTO {
            public String name;
            public String address;
            public String distance;
        }
    }
}
