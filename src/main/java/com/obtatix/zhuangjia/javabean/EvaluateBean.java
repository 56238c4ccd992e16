/*
 * Wraps evaluation results: a list of single reviews, an overall score split into location,
 * environment, corollary and sanitary parts, a list of tags with counts, and the total number of
 * reviews. Each review has the author's picture and name, a date, an average willingness value,
 * customer labels, remarks, picture and video, and landlord remarks.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class EvaluateBean {
    public ResultDTO result;

    public static class ResultDTO {
        /**
         * Public and without a getter, unlike the other three fields of ResultDTO, so it is read
         * and replaced directly.
         */
        public List<EvaluateListDTO> evaluateList;
        private ScoreBean score;
        private List<LableDTO> lable;
        /**
         * A string, and nothing here ties it to evaluateList.size(); parse it before comparing
         * counts.
         */
        private String allEvaluateNum;

        public ScoreBean getScore() {
            return score;
        }

        public List<LableDTO> getLable() {
            return lable;
        }

        public String getAllEvaluateNum() {
            return allEvaluateNum;
        }

        public static class LableDTO {
            /**
             * Public and also exposed through getTag; num is an int and reads 0 when absent.
             */
            public String tag;
            private int num;

            public String getTag() {
                return tag;
            }

            public int getNum() {
                return num;
            }
        }

        public static class EvaluateListDTO {
            private String headPic;
            private String userName;
            private String createDate;
            /**
             * Kept as a string, so using it as a numeric rating needs parsing by the caller.
             */
            private String avgWillingness;
            private String customerToHousingLabels;
            private String customerToHousingRemarks;
            private String landlordToCustomerRemarks;
            private String customerToHousingPic;
            private String customerToHousingVideo;

            public String getHeadPic() {
                return headPic;
            }

            public String getUserName() {
                return userName;
            }

            public String getCreateDate() {
                return createDate;
            }

            public String getAvgWillingness() {
                return avgWillingness;
            }

            public String getCustomerToHousingLabels() {
                return customerToHousingLabels;
            }

            public String getCustomerToHousingRemarks() {
                return customerToHousingRemarks;
            }

            public String getLandlordToCustomerRemarks() {
                return landlordToCustomerRemarks;
            }

            public String getCustomerToHousingPic() {
                return customerToHousingPic;
            }

            public String getCustomerToHousingVideo() {
                return customerToHousingVideo;
            }
        }

        public static class ScoreBean {
            /**
             * All score parts are strings, and nothing here derives allScore from the other four,
             * so the values can disagree.
             */
            private String allScore;
            private String location;
            private String environment;
            private String corollary;
            private String sanitary;

            public String getAllScore() {
                return allScore;
            }

            public String getLocation() {
                return location;
            }

            public String getEnvironment() {
                return environment;
            }

            public String getCorollary() {
                return corollary;
            }

            public String getSanitary() {
                return sanitary;
            }
        }
    }
}
