/*
 * Wraps one designer's details: picture, name, country, province, title and achievement text. It
 * also holds a list of buildings, each with code, name, picture and creation date, and a list of
 * source news items.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class DesignerDetailEntity {
    private ListBean list;

    public ListBean getList() {
        return list;
    }

    public static class ListBean {
        private String mainPic;
        private String designerName;
        private String country;
        private String province;
        private String title;
        private String achievement;
        private List<BuildingVOsBean> buildingVOs;
        /**
         * The unqualified SourceNewsBean resolves to a type in this package, not to
         * DetailYardEnjoyEntity.ObjBean.SourceNewsBean, since a nested class must be qualified or
         * imported to be named here.
         */
        private List<SourceNewsBean> sourceNews;

        public String getMainPic() {
            return mainPic;
        }

        public String getDesignerName() {
            return designerName;
        }

        public String getCountry() {
            return country;
        }

        public String getProvince() {
            return province;
        }

        public String getTitle() {
            return title;
        }

        public String getAchievement() {
            return achievement;
        }

        public List<BuildingVOsBean> getBuildingVOs() {
            return buildingVOs;
        }

        public List<SourceNewsBean> getSourceNews() {
            return sourceNews;
        }

        public static class BuildingVOsBean {
            private String code;
            private String name;
            private String mainPic;
            /**
             * Kept as a string, so any date parsing or sorting is left to the caller.
             */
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
