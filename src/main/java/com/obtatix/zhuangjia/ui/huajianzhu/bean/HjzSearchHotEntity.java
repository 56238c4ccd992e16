/*
 * Holds a list of hot-word entries, each with hotWord, hwCode, positionCode and sort as plain
 * Strings. The fields are private, with no serialized-name annotations and no null defaults, so
 * getList and every getter may return null. A reflective mapper such as Gson with default naming
 * binds the keys by field name. The class does not implement Serializable.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import java.util.List;

public class HjzSearchHotEntity {

    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    public static class ListBean {
        private String hotWord;
        private String hwCode;
        private String positionCode;
        /**
         * sort is a String, so ordering by it compares text: "10" sorts before "9" unless the
         * caller parses it first.
         */
        private String sort;

        public String getHotWord() {
            return hotWord;
        }

        public void setHotWord(String hotWord) {
            this.hotWord = hotWord;
        }

        public String getHwCode() {
            return hwCode;
        }

        public void setHwCode(String hwCode) {
            this.hwCode = hwCode;
        }

        public String getPositionCode() {
            return positionCode;
        }

        public void setPositionCode(String positionCode) {
            this.positionCode = positionCode;
        }

        public String getSort() {
            return sort;
        }

        public void setSort(String sort) {
            this.sort = sort;
        }
    }
}
