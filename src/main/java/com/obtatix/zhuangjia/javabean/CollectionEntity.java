/*
 * Wraps a single private list of ListBean entries with a read-only getter.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class CollectionEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }
}
