/*
 * Read-only list of entries with title, content and createDate strings; the list and each field
 * can be null when absent.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class MessageEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String title;
        private String content;
        private String createDate;

        public String getTitle() {
            return title;
        }

        public String getContent() {
            return content;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
