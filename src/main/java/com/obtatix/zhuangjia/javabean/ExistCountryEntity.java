/*
 * Wraps one detailed place record with name and code, town, district, city and province codes,
 * coordinates, source info and full name. It also holds introduction, detail, traffic and
 * surroundings text, labels, pictures, the last updater, and a list of contacts with phone, uid,
 * type and name. Every field is read through getters only.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class ExistCountryEntity {
    private CountryDetailBean countryDetail;

    public CountryDetailBean getCountryDetail() {
        return countryDetail;
    }

    public static class CountryDetailBean {
        private String countryName;
        private String countryCode;
        /**
         * The region codes are stored independently; nothing here checks that the town lies in the
         * given district, city and province.
         */
        private String townCode;
        private String districtCode;
        private String cityCode;
        private String provinceCode;
        /**
         * Longitude and latitude are strings, so map use needs parsing them to numbers, and a
         * malformed or empty value fails at that parse.
         */
        private String longitude;
        private String latitude;
        private String informatSources;
        private String fullName;
        private String introduce;
        private String detailCondition;
        private String trafficCondition;
        private String surroundCondition;
        /**
         * lables and detailPics are single strings, not lists; any splitting into several labels
         * or pictures is up to the caller.
         */
        private String lables;
        /**
         * The only collection in the record; it is null when absent, so callers should check
         * before iterating.
         */
        private List<LinkmansBean> linkmans;
        private String mainPic;
        private String updateBy;
        private String detailPics;

        public String getCountryName() {
            return countryName;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getTownCode() {
            return townCode;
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

        public String getLongitude() {
            return longitude;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getInformatSources() {
            return informatSources;
        }

        public String getFullName() {
            return fullName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getDetailCondition() {
            return detailCondition;
        }

        public String getTrafficCondition() {
            return trafficCondition;
        }

        public String getSurroundCondition() {
            return surroundCondition;
        }

        public String getLables() {
            return lables;
        }

        public List<LinkmansBean> getLinkmans() {
            return linkmans;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public String getDetailPics() {
            return detailPics;
        }

        public static class LinkmansBean {
            private String phone;
            private String uid;
            private String type;
            private String userName;

            public String getPhone() {
                return phone;
            }

            public String getUid() {
                return uid;
            }

            public String getType() {
                return type;
            }

            public String getUserName() {
                return userName;
            }
        }
    }
}
