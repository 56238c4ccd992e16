/*
 * Read-only holder for a list of building entries, each with a main picture, a source name, a
 * type, an update date, a name and a code, all as strings.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class BuildingsEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String mainPic;
        private String sourceName;
        private String type;
        /**
         * updateDate is text, so sorting by it needs parsing by the caller.
         */
        private String updateDate;
        private String name;
        private String code;

        public String getMainPic() {
            return mainPic;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getType() {
            return type;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public String getName() {
            return name;
        }

        public String getCode() {
            return code;
        }
    }
}
