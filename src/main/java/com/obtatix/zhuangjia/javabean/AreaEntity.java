/*
 * Holds a list of areas, each a name and a code; only the name can be changed after creation,
 * through setName.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class AreaEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String name;
        private String code;

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getCode() {
            return code;
        }
    }
}
