/*
 * Read-only list of entries, each exposing a single sourceName string that nothing in the class
 * assigns.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class FuzzyQueryEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String sourceName;

        public String getSourceName() {
            return sourceName;
        }
    }
}
