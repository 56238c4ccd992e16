/*
 * Read-only wrapper: obj carries a list and a separate int num that nothing here ties to the list
 * size.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class ForYouRecommendListNewMsgBean {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private List<ListBean> list;
        private int num;

        public List<ListBean> getList() {
            return list;
        }

        public int getNum() {
            return num;
        }
    }
}
