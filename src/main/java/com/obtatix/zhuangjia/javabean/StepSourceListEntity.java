/*
 * Wraps a list of StepSourceDetailEntity.ObjBean records; getList returns the stored reference
 * itself and is null until setList runs or a mapper fills it.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class StepSourceListEntity {

    private List<StepSourceDetailEntity.ObjBean> list;

    public List<StepSourceDetailEntity.ObjBean> getList() {
        return list;
    }

    public void setList(List<StepSourceDetailEntity.ObjBean> list) {
        this.list = list;
    }

}
