/*
 * Read-only holder for a composite screen payload: obj groups several lists of entries, such as
 * sources, hot-search keys, top and middle banners, news, activity, build banners and play
 * sources, plus two untyped values and one single monthly entry. Every field is private with only
 * a getter, so each part is either filled reflectively from the source data or left at null. A
 * caller reads one section per getter and must treat every section as optional, because nothing
 * here substitutes an empty list for an absent one.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class MainEntity {
    /**
     * obj is null if the payload lacks it, so check it before calling any section getter.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        /**
         * recommandSources and humanSources share the same element type, so code that renders one
         * list can render the other.
         */
        private List<ListBean> recommandSources;
        private List<ListBean> humanSources;
        /**
         * Each hot-search entry holds only a single key string.
         */
        private List<HotSearchBean> hotSearch;
        private List<TopBannersBean> topBanners;
        private List<NewsBean> news;
        private List<MidBannersBean> midBanners;
        private List<ActivityBean> activity;
        private List<BuildBannersBean> buildBanners;
        private List<RemmandPlaySourcesBean> remmandPlaySources;
        /**
         * sourceCrowdFund and memberSources are typed Object, so callers must check the runtime
         * type and cast before reading anything from them.
         */
        private Object sourceCrowdFund;
        private Object memberSources;
        /**
         * monthlyRent is a single object, not a list, and holds just one pic string.
         */
        private MonthlyRentBean monthlyRent;

        public List<ListBean> getRecommandSources() {
            return recommandSources;
        }

        public List<ListBean> getHumanSources() {
            return humanSources;
        }

        public List<HotSearchBean> getHotSearch() {
            return hotSearch;
        }

        public List<TopBannersBean> getTopBanners() {
            return topBanners;
        }

        public List<NewsBean> getNews() {
            return news;
        }

        public List<MidBannersBean> getMidBanners() {
            return midBanners;
        }

        public List<ActivityBean> getActivity() {
            return activity;
        }

        public List<BuildBannersBean> getBuildBanners() {
            return buildBanners;
        }

        public List<RemmandPlaySourcesBean> getRemmandPlaySources() {
            return remmandPlaySources;
        }

        public Object getSourceCrowdFund() {
            return sourceCrowdFund;
        }

        public Object getMemberSources() {
            return memberSources;
        }

        public MonthlyRentBean getMonthlyRent() {
            return monthlyRent;
        }

        /**
         * News entries carry a type string next to code; the class does not restrict which type
         * values are allowed.
         */
        public static class NewsBean {
            private String mainPic;
            private String name;
            private String type;
            private String createDate;
            private String code;

            public String getMainPic() {
                return mainPic;
            }

            public String getName() {
                return name;
            }

            public String getType() {
                return type;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getCode() {
                return code;
            }
        }

        /**
         * AreasBean is the only type in this file with a setter, so its ischoose flag can be
         * changed after filling; it starts false unless the data sets it.
         */
        public static class AreasBean {
            private String name;
            private boolean ischoose;
            private String code;

            public String getName() {
                return name;
            }

            public boolean isIschoose() {
                return ischoose;
            }

            /**
             * Overwrites the selection flag in place; toggling one entry does not affect any other
             * entry.
             */
            public void setIschoose(boolean ischoose) {
                this.ischoose = ischoose;
            }

            public String getCode() {
                return code;
            }
        }

        /**
         * Build banners carry url and content strings together; nothing here decides which of them
         * applies.
         */
        public static class BuildBannersBean {
            private String pic;
            private String name;
            private String url;
            private String bannerDescription;
            private String createDate;
            private String type;
            private String content;

            public String getPic() {
                return pic;
            }

            public String getName() {
                return name;
            }

            public String getUrl() {
                return url;
            }

            public String getBannerDescription() {
                return bannerDescription;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getType() {
                return type;
            }

            public String getContent() {
                return content;
            }
        }

        public static class ActivityBean {
            private String mainPic;
            private String sourceName;
            private String sourceCode;

            public String getMainPic() {
                return mainPic;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getSourceCode() {
                return sourceCode;
            }
        }

        public static class HotSearchBean {
            private String solrKey;

            public String getSolrKey() {
                return solrKey;
            }
        }

        /**
         * TopBannersBean and MidBannersBean declare the same five fields, but they are distinct
         * types, so a list of one cannot be assigned to the other.
         */
        public static class TopBannersBean {
            private String pic;
            private String linkType;
            private String url;
            private String name;
            private String authenticationStatus;

            public String getPic() {
                return pic;
            }

            /**
             * linkType and authenticationStatus are raw Strings; any mapping to behaviour happens
             * outside this class.
             */
            public String getLinkType() {
                return linkType;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public String getAuthenticationStatus() {
                return authenticationStatus;
            }
        }

        /**
         * Field names modName and modeCode differ in spelling, so their getters are getModName()
         * and getModeCode().
         */
        public static class RemmandPlaySourcesBean {
            private String mainPic;
            private String modName;
            private String modeCode;

            public String getMainPic() {
                return mainPic;
            }

            public String getModName() {
                return modName;
            }

            public String getModeCode() {
                return modeCode;
            }
        }

        public static class MidBannersBean {
            private String pic;
            private String linkType;
            private String url;
            private String name;
            private String authenticationStatus;

            public String getPic() {
                return pic;
            }

            public String getLinkType() {
                return linkType;
            }

            public String getUrl() {
                return url;
            }

            public String getName() {
                return name;
            }

            public String getAuthenticationStatus() {
                return authenticationStatus;
            }
        }

        public static class MonthlyRentBean {
            private String pic;

            public String getPic() {
                return pic;
            }
        }
    }
}
