/*
 * Holds a list of browsed sources; most fields are public strings, while video and mainPic are
 * private and read through getters.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class BrowsingHistoryBean {
    public List<ListDTO> list;

    public static class ListDTO {
        public String sourceCode;
        public String headPic;
        public String sourceName;
        public String scenicSpot;
        public String wholeArea;
        public String roomNum;
        public String price;
        public String isCollection;
        /**
         * Each feature entry carries only a name, and the list may be null when absent.
         */
        public List<FeaturesListDTO> featuresList;
        private String video;
        private String mainPic;
        public String sourceType;

        public String getVideo() {
            return video;
        }

        public String getMainPic() {
            return mainPic;
        }

        public static class FeaturesListDTO {
            public String name;
        }
    }
}
