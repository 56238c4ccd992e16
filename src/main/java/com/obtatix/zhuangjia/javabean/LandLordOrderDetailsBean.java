/*
 * Nested holder for one order's details: result joins an order part and a subscriber part, both
 * reached through public fields. Only agentCode is private and read through its getter.
 */
package com.obtatix.zhuangjia.javabean;

public class LandLordOrderDetailsBean {
    public ResultBean result;

    public static class ResultBean {
        public OrderDetailBean orderDetail;
        public SubscriberBean subscriber;

        public static class OrderDetailBean {
            public String orderStatus;
            public String cancelRemark;
            public String mainPic;
            public String landlordHeadPic;
            public String sourceName;
            /**
             * startDate and endDate are primitive longs while createDate is a String, so they need
             * different handling when formatted; an absent long reads as 0.
             */
            public long startDate;
            public long endDate;
            public String occupantsNum;
            public String checkinDay;
            /**
             * price, occupantsNum and checkinDay are Strings, so they must be parsed before
             * comparing or adding.
             */
            public String price;
            public String orderCode;
            public String createDate;
            public String sourceCode;
            /**
             * agentCode is the only private field in this type; read it through getAgentCode().
             */
            private String agentCode;
            public String userCode;

            public String getAgentCode() {
                return agentCode;
            }
        }

        public static class SubscriberBean {
            public String name;
        }
    }
}
