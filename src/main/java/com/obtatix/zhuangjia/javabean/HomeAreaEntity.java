/*
 * Read-only wrapper around a list of the package-level ListBean type.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class HomeAreaEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }
}
