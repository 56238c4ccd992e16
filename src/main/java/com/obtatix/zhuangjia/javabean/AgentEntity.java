/*
 * A list read through getList, null until something fills it.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class AgentEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }
}
