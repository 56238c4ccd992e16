/*
 * Read-only listing of records, each with picture, name, update date, author, click count and
 * code; the outer list may be null when nothing was filled.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class KnowledgeEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String mainPic;
        private String name;
        private String updateDate;
        private String createBy;
        /**
         * Primitive long, so an absent count reads as 0 rather than null.
         */
        private long clickNum;
        /**
         * code is a String identifier per entry; it is not parsed or checked here.
         */
        private String code;

        public String getMainPic() {
            return mainPic;
        }

        public String getName() {
            return name;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getCreateBy() {
            return createBy;
        }

        public long getClickNum() {
            return clickNum;
        }

        public String getCode() {
            return code;
        }
    }
}
