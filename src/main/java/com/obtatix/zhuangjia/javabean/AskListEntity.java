/*
 * Holds a page of questions. Each entry has a question code, content, creation date, labels, a
 * source code and its answers, and each answer carries only content. The classes have getters and
 * no setters.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class AskListEntity {
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private String questionCode;
        private String content;
        /**
         * The answer list may be null when no answers are present, so check it before iterating.
         */
        private List<AskAnswerListBean> askAnswerList;
        private String createDate;
        private String lables;
        private String sourceCode;

        public String getQuestionCode() {
            return questionCode;
        }

        public String getContent() {
            return content;
        }

        public List<AskAnswerListBean> getAskAnswerList() {
            return askAnswerList;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getLables() {
            return lables;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        /**
         * Unlike the answer type in AskDetailEntity, this one carries only content, with no author
         * or date.
         */
        public static class AskAnswerListBean {
            private String content;

            public String getContent() {
                return content;
            }
        }
    }
}
