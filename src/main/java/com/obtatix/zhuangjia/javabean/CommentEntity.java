/*
 * Read-only holder for a list of comments, each with a head picture, user name, creation date and
 * content as strings.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class CommentEntity {
    /**
     * The list may be null when absent, so callers should check it before iterating.
     */
    private List<ListBean> list;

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
