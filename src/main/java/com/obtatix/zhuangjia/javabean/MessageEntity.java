package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class MessageEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
    }
}
