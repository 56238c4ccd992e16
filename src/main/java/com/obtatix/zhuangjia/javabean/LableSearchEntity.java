/*
 * Holds label search results as a list of entries, each with a browse count, a labels string and
 * an update date, using private fields and plain getters and setters. getList can return null
 * because no default is applied.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

/**
 * 标签搜索结果
 */
public class LableSearchEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        /**
         * The primitive int defaults to 0 when it is never set. A missing count therefore looks
         * the same as a real zero.
         */
        private int browseNum;
        /**
         * Every label of an entry is held in this single string, not in a list.
         */
        private String lables;
        /**
         * The date is kept as text, so it has to be parsed before it can be compared as a date.
         */
        private String updateDate;

        public int getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(int browseNum) {
            this.browseNum = browseNum;
        }

        public String getLables() {
            return lables;
        }

        public void setLables(String lables) {
            this.lables = lables;
        }

        public String getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }
    }
}
