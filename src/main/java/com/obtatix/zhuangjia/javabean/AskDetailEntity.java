/*
 * Read-only holder for one question: its content, author, creation date, labels and a list of
 * answers. Each answer has its own content, author and date. All values are strings, and nothing
 * here parses them.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class AskDetailEntity {
    private AskBean ask;

    public AskBean getAsk() {
        return ask;
    }

    public static class AskBean {
        private String content;
        private String createBy;
        private String createDate;
        /**
         * lables holds all labels in a single string, so splitting it is left to the caller.
         */
        private String lables;
        /**
         * The answer list is null when absent, so callers should check it before iterating.
         */
        private List<AskAnswerListBean> askAnswerList;

        public String getContent() {
            return content;
        }

        public String getCreateBy() {
            return createBy;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getLables() {
            return lables;
        }

        public List<AskAnswerListBean> getAskAnswerList() {
            return askAnswerList;
        }

        public static class AskAnswerListBean {
            private String content;
            private String createBy;
            private String createDate;

            public String getContent() {
                return content;
            }

            public String getCreateBy() {
                return createBy;
            }

            public String getCreateDate() {
                return createDate;
            }
        }
    }
}
