/*
 * Wraps a list of bookings, each with a user (name and phone), a start time as a long, an order
 * code and the landlord's evaluation remarks and satisfaction flag.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.ArrayList;

public class CustomersBookingEntity {
    /**
     * Declared as ArrayList rather than List; getList returns this field's reference itself, or
     * null when nothing set it.
     */
    private ArrayList<ListDTO> list;

    public ArrayList<ListDTO> getList() {
        return list;
    }

    public static class ListDTO {
        /**
         * Public with no getter, while sourceVerifyVO is public and also has a getter.
         */
        public UserBean user;
        /**
         * A primitive long, so a missing value reads as 0 rather than null.
         */
        private long startDate;
        public SourceVerifyVOBean sourceVerifyVO;
        private String orderCode;

        public long getStartDate() {
            return startDate;
        }

        public SourceVerifyVOBean getSourceVerifyVO() {
            return sourceVerifyVO;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public static class UserBean {
            private String userName;
            private String phone;

            public String getUserName() {
                return userName;
            }

            public String getPhone() {
                return phone;
            }
        }

        public static class SourceVerifyVOBean {
            private String landlordEvaluateRemarks;
            private String landlordEvaluateIsSatisfied;

            public String getLandlordEvaluateRemarks() {
                return landlordEvaluateRemarks;
            }

            public String getLandlordEvaluateIsSatisfied() {
                return landlordEvaluateIsSatisfied;
            }
        }
    }
}
