/*
 * Read-only wrapper around a list of entries, each holding a single code string that nothing here
 * assigns.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class FacilTitleEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String code;

        public String getCode() {
            return code;
        }
    }
}
