/*
 * Wraps a list of ListBean in obj; setObj stores the given reference and getObj returns it
 * unchanged, null if never set.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class VillageResourcesEntity {


    private List<ListBean> obj;

    public List<ListBean> getObj() {
        return obj;
    }

    public void setObj(List<ListBean> obj) {
        this.obj = obj;
    }
}
