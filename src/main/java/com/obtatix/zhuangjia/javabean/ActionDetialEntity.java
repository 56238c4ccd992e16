/*
 * A serializable detail record for one source: name, introduction, price, address, service phone,
 * times, pictures, coordinates, share link, type, score, pay types, VR field and creation date.
 * The class only reads these values, since nothing in it assigns them, and getSource returns null
 * until something fills source.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;

public class ActionDetialEntity implements Serializable {
    private SourceBean source;

    public SourceBean getSource() {
        return source;
    }

    public static class SourceBean implements Serializable {
        private String sourceIntroduce;
        private String sourceName;
        /**
         * price is the only number; every other detail, times and coordinates included, is kept as
         * text.
         */
        private double price;
        private String detailAddress;
        private String customServicePhone;
        /**
         * startTime and endTime are kept as received text; nothing here parses them or checks
         * their order.
         */
        private String endTime;
        private String startTime;
        private String sourcePics;
        /**
         * Coordinates are strings, so a caller that needs numbers has to parse them and handle
         * null or empty text.
         */
        private String latitude;
        private String longitude;
        private String shareUrl;
        private String sourceType;
        private String mainPic;
        private String allowPayType;
        private String scoreLevel;
        private String vrShow;
        private String createDate;

        public String getSourceIntroduce() {
            return sourceIntroduce;
        }

        public String getSourceName() {
            return sourceName;
        }

        public double getPrice() {
            return price;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getCustomServicePhone() {
            return customServicePhone;
        }

        public String getEndTime() {
            return endTime;
        }

        public String getStartTime() {
            return startTime;
        }

        public String getSourcePics() {
            return sourcePics;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getAllowPayType() {
            return allowPayType;
        }

        public String getScoreLevel() {
            return scoreLevel;
        }

        public String getVrShow() {
            return vrShow;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
