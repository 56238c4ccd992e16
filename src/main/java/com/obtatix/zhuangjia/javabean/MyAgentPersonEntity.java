package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class MyAgentPersonEntity {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
    }
}
