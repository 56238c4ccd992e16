/*
 * Read-only list of message entries. Each has the author's picture and name, a creation date,
 * content and uid, plus three re-prefixed fields (reId, reUserName, reDate) kept alongside them.
 * All fields are strings with getters only. Dates are therefore not parsed here, and every value
 * is null until written from outside.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class GuestBookEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String reId;
        private String headPic;
        private String name;
        private String createDate;
        private String reUserName;
        private String reDate;
        private String content;
        private String uid;

        public String getReId() {
            return reId;
        }

        public String getHeadPic() {
            return headPic;
        }

        public String getName() {
            return name;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getReUserName() {
            return reUserName;
        }

        public String getReDate() {
            return reDate;
        }

        public String getContent() {
            return content;
        }

        public String getUid() {
            return uid;
        }
    }
}
