/*
 * Public result list of entries with a type, search code, search key and percentage, all held as
 * read-only strings.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class HotRecommendEntity {
    public List<ResultDTO> result;

    public static class ResultDTO {
        private String type;
        private String searchCode;
        private String searchKey;
        /**
         * percentage is a String, so any numeric comparison requires parsing it first.
         */
        private String percentage;

        public String getType() {
            return type;
        }

        public String getSearchCode() {
            return searchCode;
        }

        public String getSearchKey() {
            return searchKey;
        }

        public String getPercentage() {
            return percentage;
        }
    }
}
