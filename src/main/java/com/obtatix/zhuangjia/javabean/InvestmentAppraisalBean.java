/*
 * Read-only report bundle: obj holds three parallel lists of report entries. Each entry carries a
 * picture, name, address, score level, num, district name, source code and a double price. The
 * three nested entry classes are separate types with near-identical fields. A list of one
 * therefore cannot be passed where another is expected, and code handling all three must repeat
 * its logic or copy fields. Nothing assigns any field, so every list is null, not empty, until set
 * from outside.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class InvestmentAppraisalBean {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        /**
         * Each list getter returns the stored reference, so a caller that modifies the returned
         * list changes this object's list.
         */
        private List<RemmandSourceReportsBean> remmandSourceReports;
        private List<FarmReportsBean> farmReports;
        private List<CountryReportsBean> countryReports;

        public List<RemmandSourceReportsBean> getRemmandSourceReports() {
            return remmandSourceReports;
        }

        public List<FarmReportsBean> getFarmReports() {
            return farmReports;
        }

        public List<CountryReportsBean> getCountryReports() {
            return countryReports;
        }

        public static class RemmandSourceReportsBean {
            private String mainPic;
            private String name;
            private String detailAddress;
            private String scoreLevel;
            private String sourceType;
            /**
             * num is a String, not a number, so it must be parsed before arithmetic or sorting;
             * the same holds in the other two entry classes.
             */
            private String num;
            private String districtName;
            private String sourceCode;
            /**
             * price is a primitive double, so an entry with no price reads as 0.0, the same as a
             * real zero.
             */
            private double price;

            public String getMainPic() {
                return mainPic;
            }

            public String getName() {
                return name;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public String getScoreLevel() {
                return scoreLevel;
            }

            public String getSourceType() {
                return sourceType;
            }

            public String getNum() {
                return num;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public double getPrice() {
                return price;
            }
        }

        /**
         * CountryReportsBean lacks the sourceType field that the other two entry classes have.
         * Code reading the type from a mixed set must branch on the class.
         */
        public static class CountryReportsBean {
            private String mainPic;
            private String name;
            private String detailAddress;
            private String scoreLevel;
            private String num;
            private String districtName;
            private String sourceCode;
            private double price;

            public String getMainPic() {
                return mainPic;
            }

            public String getName() {
                return name;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public String getScoreLevel() {
                return scoreLevel;
            }

            public String getNum() {
                return num;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public double getPrice() {
                return price;
            }
        }

        /**
         * Same fields as RemmandSourceReportsBean but in a separate class, so changing one does
         * not change the other.
         */
        public static class FarmReportsBean {
            private String mainPic;
            private String name;
            private String detailAddress;
            private String scoreLevel;
            private String sourceType;
            private String num;
            private String districtName;
            private String sourceCode;
            private double price;

            public String getMainPic() {
                return mainPic;
            }

            public String getName() {
                return name;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public String getScoreLevel() {
                return scoreLevel;
            }

            public String getSourceType() {
                return sourceType;
            }

            public String getNum() {
                return num;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public double getPrice() {
                return price;
            }
        }
    }
}
