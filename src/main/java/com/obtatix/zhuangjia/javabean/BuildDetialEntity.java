/*
 * Read-only holder for one building detail: name, author, date, content, a share URL and a main
 * picture, plus lists of related buildings and source news. Related-building entries carry a code,
 * name, picture and date as strings. The class has getters only.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class BuildDetialEntity {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        /**
         * Either list may be null when absent, so check it before iterating.
         */
        private List<RelatedBuildingsBean> relatedBuildings;
        private List<SourceNewsBean> sourceNews;
        private String name;
        private String createBy;
        private String createDate;
        private String content;
        private String shareUrl;
        private String mainPic;

        public List<RelatedBuildingsBean> getRelatedBuildings() {
            return relatedBuildings;
        }

        public List<SourceNewsBean> getSourceNews() {
            return sourceNews;
        }

        public String getName() {
            return name;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getContent() {
            return content;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getMainPic() {
            return mainPic;
        }

        public static class RelatedBuildingsBean {
            /**
             * The related building's code and creation date are both strings, and nothing here
             * orders the list by date.
             */
            private String code;
            private String name;
            private String mainPic;
            private String createDate;

            public String getCode() {
                return code;
            }

            public String getName() {
                return name;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
