/*
 * Read-only holder for a comment listing: obj wraps a count and a list of entries, each with
 * headPic, userName, createDate and content strings.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class KnowCommentEntity {
    /**
     * No constructor or setter assigns obj, so it stays null unless filled reflectively; callers
     * should null-check before chaining getObj().getList().
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        /**
         * countNum is kept as a String, so it must be parsed before any arithmetic; a null or
         * non-numeric value would make Integer.parseInt throw.
         */
        private String countNum;
        private List<ListBean> list;

        public String getCountNum() {
            return countNum;
        }

        public List<ListBean> getList() {
            return list;
        }

        public static class ListBean {
            private String headPic;
            private String userName;
            private String createDate;
            private String content;

            public String getHeadPic() {
                return headPic;
            }

            public String getUserName() {
                return userName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getContent() {
                return content;
            }
        }
    }
}
