/*
 * Wraps one user record holding province, city and district as code and name pairs, a source type,
 * a price range, lease years, remarks, contact data and a push message flag, all read through
 * getters.
 */
package com.obtatix.zhuangjia.javabean;

public class DingyueBean {
    private UserBean user;

    public UserBean getUser() {
        return user;
    }

    public static class UserBean {
        private String cityName;
        private String districtCode;
        private String cityCode;
        private String provinceCode;
        private String districtName;
        private String provinceName;
        private String sourceType;
        /**
         * beginPrice and endPrice are ints, so an absent bound reads as 0 and cannot be told apart
         * from a real zero; nothing here checks that beginPrice does not exceed endPrice.
         */
        private int beginPrice;
        private int endPrice;
        private String uid;
        private String userName;
        private String phone;
        private String remarks;
        private String leaseYear;
        /**
         * Kept as a string, not a boolean, so any true or false reading of it is left to callers.
         */
        private String pushMessageFlag;

        public String getCityName() {
            return cityName;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getCityCode() {
            return cityCode;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public String getSourceType() {
            return sourceType;
        }

        public int getBeginPrice() {
            return beginPrice;
        }

        public int getEndPrice() {
            return endPrice;
        }

        public String getUid() {
            return uid;
        }

        public String getUserName() {
            return userName;
        }

        public String getPhone() {
            return phone;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getLeaseYear() {
            return leaseYear;
        }

        public String getPushMessageFlag() {
            return pushMessageFlag;
        }
    }
}
