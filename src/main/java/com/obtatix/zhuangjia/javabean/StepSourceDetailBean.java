/*
 * Maps one JSON detail response onto plain objects. Gson reads the top-level "obj" key into
 * ObjDTO, and inside it reads the "userAuthVO" and "tSourceAuthVO" keys into the two inner
 * classes, matching each field to the key in its @SerializedName rather than to the field name.
 * Gson writes the public fields directly, so the getters play no part in parsing and only serve
 * callers afterwards. Most getters turn a null field into an empty string; a field stays null when
 * its key is missing or JSON null. The numeric and nested-object getters handle null case by case.
 * Every class here implements Serializable, so a whole parsed object, nested ones included, can go
 * through Java serialization.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Outer wrapper whose only content is the "obj" payload. Gson skips any other key in the response
 * body because no field here names it.
 */
public class StepSourceDetailBean implements Serializable {
    /**
     * Stays null when the response has no "obj" key or it is JSON null, so callers must check it
     * before calling any ObjDTO getter.
     */
    @SerializedName("obj")
    public ObjDTO obj;

    /**
     * Static nested, so Gson can create it without an enclosing instance. Fields hold the JSON
     * values as parsed; the defaults for missing values come only from the getters below.
     */
    public static class ObjDTO implements Serializable {
        @SerializedName("allowPayType")
        public String allowPayType;
        /**
         * Both ObjDTO and sourceAuthVODTO carry an "auditStatus" key; they are parsed separately
         * and nothing in this code relates the two.
         */
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("certificatesCondition")
        public String certificatesCondition;
        @SerializedName("courtyardMatching")
        public String courtyardMatching;
        @SerializedName("effectsPics")
        public String effectsPics;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("cityName")
        public String cityName;
        /**
         * Boxed Integer, so an absent count stays null rather than 0, and getCollectionNum passes
         * that null on.
         */
        @SerializedName("collectionNum")
        public Integer collectionNum;
        @SerializedName("construcStatus")
        public String construcStatus;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("decorationStyle")
        public String decorationStyle;
        @SerializedName("detailAddress")
        public String detailAddress;
        /**
         * Boxed Double. Unlike getPrice, getDiscountPrice applies no default, so a missing
         * discount reaches the caller as null.
         */
        @SerializedName("discountPrice")
        public Double discountPrice;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("endTime")
        public String endTime;
        /**
         * Spelled as in the JSON key. The Java field may be renamed, but the annotation must keep
         * "exchanage" or Gson stops filling it; the same holds for exchanageProperty.
         */
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("exchanageProperty")
        public String exchanageProperty;

        /**
         * Same null-to-empty rule as the other String getters. The field it reads is declared
         * further down, which Java allows because member order in a class does not matter.
         */
        public String getOutSidePics() {
            return outSidePics == null ? "" : outSidePics;
        }

        public String getRoundPics() {
            return roundPics == null ? "" : roundPics;
        }

        /**
         * The picture fields (this one, roundPics, effectsPics, mainPic and sourcePics) are single
         * plain strings; nothing in this code splits or parses them.
         */
        @SerializedName("outSidePics")
        public String outSidePics;
        @SerializedName("roundPics")
        public String roundPics;

        @SerializedName("checkinNumber")
        public String checkinNumber;
        /**
         * Both nested objects stay null when their key is missing, and their getters return them
         * unchanged, so callers need a null check before reading something like getRealName().
         */
        @SerializedName("userAuthVO")
        public userAuthVODTO userAuthVO;
        /**
         * The field name matches its JSON key, so the annotation only repeats it. The getter below
         * is spelled gettSourceAuthVO with a lowercase t because it follows this field name.
         */
        @SerializedName("tSourceAuthVO")
        public sourceAuthVODTO tSourceAuthVO;

        public sourceAuthVODTO gettSourceAuthVO() {
            return tSourceAuthVO;
        }

        public userAuthVODTO getUserAuthVO() {
            return userAuthVO;
        }

        /**
         * Carried as one raw string; getHtml only replaces null with an empty string and leaves
         * the content untouched.
         */
        @SerializedName("html")
        public String html;
        @SerializedName("houseArea")
        public String houseArea;
        /**
         * Coordinates arrive as strings. getLatitude and getLongitude return "" when they are
         * missing, so callers that parse them into numbers must handle the empty case first.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("linkMan")
        public String linkMan;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("sourcePics")
        public String sourcePics;
        @SerializedName("ownerShip")
        public String ownerShip;
        /**
         * Flags such as this one, isCanPay and isCheckIn are strings, not booleans. Their getters
         * yield "" when the key is missing, so callers compare text values rather than test truth.
         */
        @SerializedName("isUserAuth")
        public String isUserAuth;

        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("payStyle")
        public String payStyle;
        @SerializedName("phone")
        public String phone;
        /**
         * The only numeric field whose getter substitutes a default; see getPrice.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("roomNumber")
        public String roomNumber;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceHuxing")
        public String sourceHuxing;
        @SerializedName("sourceIntroduce")
        public String sourceIntroduce;
        @SerializedName("sourceLayout")
        public String sourceLayout;
        @SerializedName("wholeArea")
        public String wholeArea;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("startTime")
        public String startTime;
        /**
         * Boxed Double with no default in getTotalScore, so a missing score comes back as null.
         */
        @SerializedName("totalScore")
        public Double totalScore;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("payIntegral")
        public String payIntegral;
        @SerializedName("townName")
        public String townName;
        @SerializedName("useProperty")
        public String useProperty;
        @SerializedName("useCondition")
        public String useCondition;
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("sourceFeature")
        public String sourceFeature;
        @SerializedName("isCanPay")
        public String isCanPay;
        @SerializedName("isCheckIn")
        public String isCheckIn;

        public String getSourceDecoration() {
            return sourceDecoration == null ? "" : sourceDecoration;
        }

        @SerializedName("sourceDecoration")
        public String sourceDecoration;
        @SerializedName("parkingSituation")
        public String parkingSituation;
        @SerializedName("deviceCodes")
        public String deviceCodes;

        public String getSourceFeature() {
            return sourceFeature == null ? "" : sourceFeature;
        }

        public String getAllowPayType() {
            return allowPayType == null ? "" : allowPayType;
        }

        public String getAuditStatus() {
            return auditStatus == null ? "" : auditStatus;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus == null ? "" : authenticationStatus;
        }

        public String getCertificatesCondition() {
            return certificatesCondition == null ? "" : certificatesCondition;
        }

        public String getCheckinNumber() {
            return checkinNumber == null ? "" : checkinNumber;
        }

        public String getCityCode() {
            return cityCode == null ? "" : cityCode;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public String getConstrucStatus() {
            return construcStatus == null ? "" : construcStatus;
        }

        public String getCourtyardMatching() {
            return courtyardMatching == null ? "" : courtyardMatching;
        }

        public String getEffectsPics() {
            return effectsPics == null ? "" : effectsPics;
        }

        public String getIsUserAuth() {
            return isUserAuth == null ? "" : isUserAuth;
        }

        /**
         * Returns the boxed value as is. Unboxing the result into an int throws
         * NullPointerException when the key was absent.
         */
        public Integer getCollectionNum() {
            return collectionNum;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public String getCountryName() {
            return countryName == null ? "" : countryName;
        }

        public String getDecorationStyle() {
            return decorationStyle == null ? "" : decorationStyle;
        }

        public String getIsCanPay() {
            return isCanPay == null ? "" : isCanPay;
        }

        public String getPayIntegral() {
            return payIntegral == null ? "" : payIntegral;
        }

        public String getDetailAddress() {
            return detailAddress == null ? "" : detailAddress;
        }

        /**
         * May be null, like getCollectionNum; there is no fallback here as there is in getPrice.
         */
        public Double getDiscountPrice() {
            return discountPrice;
        }

        public String getDistrictCode() {
            return districtCode == null ? "" : districtCode;
        }

        public String getDeviceCodes() {
            return deviceCodes == null ? "" : deviceCodes;
        }

        public String getDistrictName() {
            return districtName == null ? "" : districtName;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public String getExchanageProperty() {
            return exchanageProperty == null ? "" : exchanageProperty;
        }

        public String getHtml() {
            return html == null ? "" : html;
        }

        public String getExchanage() {
            return exchanage == null ? "" : exchanage;
        }

        public String getHouseArea() {
            return houseArea == null ? "" : houseArea;
        }

        public String getLatitude() {
            return latitude == null ? "" : latitude;
        }

        public String getLinkMan() {
            return linkMan == null ? "" : linkMan;
        }

        public String getLongitude() {
            return longitude == null ? "" : longitude;
        }

        public String getMainPic() {
            return mainPic == null ? "" : mainPic;
        }

        public String getSourcePics() {
            return sourcePics == null ? "" : sourcePics;
        }

        public String getOwnerShip() {
            return ownerShip == null ? "" : ownerShip;
        }

        public String getMobilePhoneBak() {
            return mobilePhoneBak == null ? "" : mobilePhoneBak;
        }

        public String getPayStyle() {
            return payStyle == null ? "" : payStyle;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        /**
         * The conditional mixes an int 0 with a Double, so Java unboxes price and yields a
         * primitive double, which is then boxed again. A missing price therefore comes back as
         * 0.0, never null, and callers cannot tell an absent price from a zero one.
         */
        public Double getPrice() {
            return price == null ? 0 : price;
        }

        public String getPriceUnit() {
            return priceUnit == null ? "" : priceUnit;
        }

        public String getProvinceCode() {
            return provinceCode == null ? "" : provinceCode;
        }

        public String getProvinceName() {
            return provinceName == null ? "" : provinceName;
        }

        public String getRoomNumber() {
            return roomNumber == null ? "" : roomNumber;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getSourceHuxing() {
            return sourceHuxing == null ? "" : sourceHuxing;
        }

        public String getSourceIntroduce() {
            return sourceIntroduce == null ? "" : sourceIntroduce;
        }

        public String getSourceLayout() {
            return sourceLayout == null ? "" : sourceLayout;
        }

        public String getSourceName() {
            return sourceName == null ? "" : sourceName;
        }

        public String getSourceType() {
            return sourceType == null ? "" : sourceType;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        /**
         * May return null; check it before unboxing or doing arithmetic.
         */
        public Double getTotalScore() {
            return totalScore;
        }

        public String getTownCode() {
            return townCode == null ? "" : townCode;
        }

        public String getTownName() {
            return townName == null ? "" : townName;
        }

        public String getUseProperty() {
            return useProperty == null ? "" : useProperty;
        }

        public String getUseCondition() {
            return useCondition == null ? "" : useCondition;
        }

        public String getUseYear() {
            return useYear == null ? "" : useYear;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }

        public String getWholeArea() {
            return wholeArea == null ? "" : wholeArea;
        }

        public String getParkingSituation() {
            return parkingSituation == null ? "" : parkingSituation;
        }

        public String getIsCheckIn() {
            return isCheckIn == null ? "" : isCheckIn;
        }

        /**
         * Builds a debug string from the raw fields, so null values print as the word null rather
         * than the empty strings the getters give. It covers only part of the fields: the picture
         * fields, html, the flag fields, both nested objects and several others are left out.
         * houseArea and wholeArea are appended without surrounding quotes.
         */
        @Override
        public String toString() {
            return "ObjDTO{" +
                    "allowPayType='" + allowPayType + '\'' +
                    ", auditStatus='" + auditStatus + '\'' +
                    ", authenticationStatus='" + authenticationStatus + '\'' +
                    ", certificatesCondition='" + certificatesCondition + '\'' +
                    ", courtyardMatching='" + courtyardMatching + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", collectionNum=" + collectionNum +
                    ", construcStatus='" + construcStatus + '\'' +
                    ", countryCode='" + countryCode + '\'' +
                    ", countryName='" + countryName + '\'' +
                    ", decorationStyle='" + decorationStyle + '\'' +
                    ", detailAddress='" + detailAddress + '\'' +
                    ", discountPrice=" + discountPrice +
                    ", districtCode='" + districtCode + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", exchanage='" + exchanage + '\'' +
                    ", houseArea=" + houseArea +
                    ", latitude='" + latitude + '\'' +
                    ", linkMan='" + linkMan + '\'' +
                    ", longitude='" + longitude + '\'' +
                    ", mobilePhoneBak='" + mobilePhoneBak + '\'' +
                    ", payStyle='" + payStyle + '\'' +
                    ", phone='" + phone + '\'' +
                    ", price=" + price +
                    ", priceUnit='" + priceUnit + '\'' +
                    ", provinceCode='" + provinceCode + '\'' +
                    ", provinceName='" + provinceName + '\'' +
                    ", sourceCode='" + sourceCode + '\'' +
                    ", sourceHuxing='" + sourceHuxing + '\'' +
                    ", sourceIntroduce='" + sourceIntroduce + '\'' +
                    ", sourceLayout='" + sourceLayout + '\'' +
                    ", sourceName='" + sourceName + '\'' +
                    ", sourceType='" + sourceType + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", totalScore=" + totalScore +
                    ", townCode='" + townCode + '\'' +
                    ", townName='" + townName + '\'' +
                    ", useProperty='" + useProperty + '\'' +
                    ", useYear='" + useYear + '\'' +
                    ", wholeArea=" + wholeArea +
                    '}';
        }

        /**
         * Inner (non-static) class, so each instance belongs to an enclosing ObjDTO. Holds the
         * values of the "tSourceAuthVO" object; every field is a string and every getter maps null
         * to an empty string.
         */
        public class sourceAuthVODTO implements Serializable {
            // filled from the "updateDate" key
            @SerializedName("updateDate")
            public String remarks;
            @SerializedName("auditStatus")
            public String auditStatus;
            @SerializedName("ownershipTypeName")
            public String ownershipTypeName;
            @SerializedName("ownershipType")
            public String ownershipType;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("ownershipSrc")
            public String ownershipSrc;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("uid")
            public String uid;

            public String getAuditStatus() {
                return auditStatus == null ? "" : auditStatus;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            public String getOwnershipSrc() {
                return ownershipSrc == null ? "" : ownershipSrc;
            }

            public String getOwnershipType() {
                return ownershipType == null ? "" : ownershipType;
            }

            public String getOwnershipTypeName() {
                return ownershipTypeName == null ? "" : ownershipTypeName;
            }

            /**
             * Gives "" when the response carries no update date, because the annotation on remarks
             * is the only way this field is ever set.
             */
            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public String getSourceCode() {
                return sourceCode == null ? "" : sourceCode;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }
        }

        /**
         * Inner class filled from the "userAuthVO" key. Like the other nested class, it keeps
         * every value as a string and each getter returns "" for a missing one.
         */
        public class userAuthVODTO implements Serializable {
            /**
             * ObjDTO.toString leaves this whole nested object out, so values such as the identity
             * number and real name never appear in that output.
             */
            @SerializedName("idCardNumber")
            public String idCardNumber;
            @SerializedName("authResult")
            public String authResult;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("realName")
            public String realName;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("uid")
            public String uid;

            public String getIdCardNumber() {
                return idCardNumber == null ? "" : idCardNumber;
            }

            public String getAuthResult() {
                return authResult == null ? "" : authResult;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            public String getUpdateDate() {
                return updateDate == null ? "" : updateDate;
            }

            public String getRealName() {
                return realName == null ? "" : realName;
            }

            public String getUserCode() {
                return userCode == null ? "" : userCode;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }
        }
    }
}
