/*
 * Read-only list of entries, each exposing one hotWord string that nothing in the class assigns.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class HotEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String hotWord;

        public String getHotWord() {
            return hotWord;
        }
    }
}
