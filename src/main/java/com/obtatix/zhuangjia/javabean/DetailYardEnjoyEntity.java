/*
 * Wraps one item with its source name, type, date, title, content, main picture and share link,
 * plus a list of related sources. Each related source carries a picture, name, type, code and
 * authentication status.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class DetailYardEnjoyEntity {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        private String sourceName;
        private String type;
        private String createDate;
        private String name;
        private String content;
        private List<SourceNewsBean> sourceNews;
        private String mainPic;
        private String shareUrl;

        public String getSourceName() {
            return sourceName;
        }

        public String getType() {
            return type;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public List<SourceNewsBean> getSourceNews() {
            return sourceNews;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        /**
         * Nested here, so other classes must name it as
         * DetailYardEnjoyEntity.ObjBean.SourceNewsBean or import it; an unqualified SourceNewsBean
         * elsewhere in the package does not resolve to this type.
         */
        public static class SourceNewsBean {
            private String mainPic;
            private String sourceName;
            private String sourceType;
            private String sourceCode;
            /**
             * Held as a raw string; this class does not interpret its values.
             */
            private String authenticationStatus;

            public String getMainPic() {
                return mainPic;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getSourceType() {
                return sourceType;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public String getAuthenticationStatus() {
                return authenticationStatus;
            }
        }
    }
}
