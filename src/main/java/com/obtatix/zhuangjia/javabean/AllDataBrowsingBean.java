/*
 * Holds one result of browsing statistics as strings. Most metrics come in pairs, a Raise value
 * and a Difference value. The first group of fields is public and read directly. A middle group is
 * private and reached only through getters. A final set of public fields carries content, counts,
 * codes, a keyword and a top flag. Nothing here parses or checks the values.
 */
package com.obtatix.zhuangjia.javabean;

public class AllDataBrowsingBean {
    public ResultBean result;

    public static class ResultBean {
        /**
         * These values are stored as text, so any numeric comparison needs parsing by the caller,
         * and a missing value is null rather than zero.
         */
        public String totalBrowsingRaise;
        public String helpFarmersRaise;
        public String helpFarmersDifference;
        public String hotSearchRaise;
        public String hotSearchDifference;
        public String farmAdvertisingRaise;
        public String farmAdvertisingDifference;
        public String farmTopRaise;
        public String farmTopDifference;
        public String naturalPositionRaise;
        public String naturalPositionDifference;
        public String farmRecommendRaise;
        public String farmRecommendDifference;
        public String popularSearchRaise;
        public String popularSearchDifference;
        public String mapRoomRaise;
        public String mapRoomDifference;
        /**
         * From here through customerToHousingRekarkDifference the fields are private and reached
         * only through the getters below, unlike the public fields before and after them.
         */
        private String phoneConsultationRaise;
        private String phoneConsultationDifference;
        private String brokerViewSourceRaise;
        private String brokerViewSourceDifference;
        private String fieldViewing;
        private String fieldViewingDifference;
        private String phoneNum;
        private String phoneNumDifference;
        private String customerToHousingRekark;
        private String customerToHousingRekarkDifference;
        public String proposalContent;
        public String browsing;
        public String consultation;
        public String viewSource;
        public String fieldViewingSource;
        public String sourceNum;
        public String sourceCode;
        public String keyword;
        /**
         * isByTop is a string, not a boolean, so callers compare its text.
         */
        public String isByTop;

        public String getPhoneConsultationRaise() {
            return phoneConsultationRaise;
        }

        public String getPhoneConsultationDifference() {
            return phoneConsultationDifference;
        }

        public String getBrokerViewSourceRaise() {
            return brokerViewSourceRaise;
        }

        public String getBrokerViewSourceDifference() {
            return brokerViewSourceDifference;
        }

        public String getFieldViewing() {
            return fieldViewing;
        }

        public String getFieldViewingDifference() {
            return fieldViewingDifference;
        }

        public String getPhoneNum() {
            return phoneNum;
        }

        public String getPhoneNumDifference() {
            return phoneNumDifference;
        }

        public String getCustomerToHousingRekark() {
            return customerToHousingRekark;
        }

        public String getCustomerToHousingRekarkDifference() {
            return customerToHousingRekarkDifference;
        }
    }
}
