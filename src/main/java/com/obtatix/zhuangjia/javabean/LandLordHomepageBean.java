/*
 * Gson data classes that mirror one nested JSON object: a top-level "landlord" object, its
 * "sourceListVOList" array of listing records, and each record's "featuresList" array of code/name
 * pairs. Gson fills the public fields by the keys given in @SerializedName and reads and writes
 * those fields directly, so the getters and setters take no part in parsing. Callers then read
 * through the getters. String getters turn null into "", and getFeaturesList turns a null list
 * into an empty one. Boxed numbers, and sourceListVOList, which has no getter, come back as stored
 * and can be null. Every level implements Serializable, so a parsed tree can be serialized as a
 * whole.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the parsed tree. It has no getter, so callers read landlord directly, and it stays null
 * when the JSON has no "landlord" key or sets it to null. Since no serialVersionUID is declared
 * here or in the nested classes, the JVM derives one from each class's members, so adding or
 * removing a field makes earlier serialized copies fail to deserialize.
 */
public class LandLordHomepageBean implements Serializable {

    @SerializedName("landlord")
    public LandlordDTO landlord;

    /**
     * Every String getter in this class replaces null with "", but the public fields can still be
     * read directly, which bypasses that default. Any nested type added here must also implement
     * Serializable, or Java serialization of the whole tree throws NotSerializableException.
     */
    public static class LandlordDTO implements Serializable {

        @SerializedName("agentCode")
        public String agentCode;
        /**
         * Boxed Long, so a missing "createDate" key leaves null rather than 0. Its getter does not
         * substitute a value, so unboxing it into a long throws NullPointerException.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("deleteFlag")
        public String deleteFlag;
        @SerializedName("headPic")
        public String headPic;
        @SerializedName("isCollection")
        public String isCollection;
        @SerializedName("papersType")
        public String papersType;
        @SerializedName("phone")
        public String phone;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("userName")
        public String userName;
        /**
         * This list has no getter and no empty-list default, unlike featuresList one level down.
         * If "sourceListVOList" is absent or null, iterating the field directly throws
         * NullPointerException, so check it for null first.
         */
        @SerializedName("sourceListVOList")
        public List<SourceListVOListDTO> sourceListVOList;
        /**
         * Nothing in this class derives sourceNum from sourceListVOList. The two come separately
         * from the JSON and can disagree, so use sourceListVOList.size() when the real count of
         * parsed entries matters.
         */
        @SerializedName("sourceNum")
        public Integer sourceNum;

        /**
         * String getters in this class all follow the same rule. For example, with
         * {"agentCode":null} or no "agentCode" key, the field stays null and this returns "".
         * Callers can call isEmpty() without a null check, but they cannot tell a missing value
         * from an empty one.
         */
        public String getAgentCode() {
            return agentCode == null ? "" : agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(Long createDate) {
            this.createDate = createDate;
        }

        public String getDeleteFlag() {
            return deleteFlag == null ? "" : deleteFlag;
        }

        public void setDeleteFlag(String deleteFlag) {
            this.deleteFlag = deleteFlag;
        }

        public String getHeadPic() {
            return headPic == null ? "" : headPic;
        }

        public void setHeadPic(String headPic) {
            this.headPic = headPic;
        }

        public String getIsCollection() {
            return isCollection == null ? "" : isCollection;
        }

        public void setIsCollection(String isCollection) {
            this.isCollection = isCollection;
        }

        public String getPapersType() {
            return papersType == null ? "" : papersType;
        }

        public void setPapersType(String papersType) {
            this.papersType = papersType;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        /**
         * Returns the stored Integer unchanged. For example, with no "sourceNum" key this returns
         * null, and a statement such as int n = getSourceNum() throws NullPointerException on
         * unboxing.
         */
        public Integer getSourceNum() {
            return sourceNum;
        }

        public void setSourceNum(Integer sourceNum) {
            this.sourceNum = sourceNum;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public Long getUpdateDate() {
            return updateDate;
        }

        public void setUpdateDate(Long updateDate) {
            this.updateDate = updateDate;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        public void setUserName(String userName) {
            this.userName = userName;
        }

        /**
         * One listing entry inside sourceListVOList. The area and room fields are Integer and the
         * prices are Double. Gson rejects a fractional number such as 12.5 for an Integer field
         * with a parse error, and that error fails the whole fromJson call, not just this entry.
         * String getters return "" for null, while numeric getters return null as stored.
         */
        public static class SourceListVOListDTO implements Serializable {

            @SerializedName("auditStatus")
            public String auditStatus;
            @SerializedName("balconyPic")
            public String balconyPic;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("courtyardCompletePic")
            public String courtyardCompletePic;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("features")
            public String features;
            @SerializedName("headPic")
            public String headPic;
            /**
             * Integer field. As a result, a JSON value such as 80.0 parses, but a value such as
             * 80.5 makes Gson throw instead of truncating.
             */
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("isCollection")
            public String isCollection;
            /**
             * Bound to the key "lables" exactly as written. It holds one String, so no list
             * parsing happens here, and getLables returns the raw text or "".
             */
            @SerializedName("lables")
            public String lables;
            @SerializedName("livingroomPic")
            public String livingroomPic;
            @SerializedName("mainPic")
            public String mainPic;
            /**
             * ordinaryPrice, price, summerPrice and winterPrice are four independent Double
             * fields. This class never computes one from another, and any of them can be null when
             * its key is missing.
             */
            @SerializedName("ordinaryPrice")
            public Double ordinaryPrice;
            @SerializedName("otherPic")
            public String otherPic;
            @SerializedName("parkingSituation")
            public String parkingSituation;
            @SerializedName("price")
            public Double price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("roomNum")
            public Integer roomNum;
            @SerializedName("scenicSpot")
            public String scenicSpot;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceFeaturesPic")
            public String sourceFeaturesPic;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("studyPic")
            public String studyPic;
            @SerializedName("summerPrice")
            public Double summerPrice;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("video")
            public String video;
            @SerializedName("wholeArea")
            public Integer wholeArea;
            @SerializedName("winterPrice")
            public Double winterPrice;
            /**
             * Holds null when "featuresList" is absent. Reading the field directly sees that null,
             * while reading through getFeaturesList gets an empty list instead.
             */
            @SerializedName("featuresList")
            public List<FeaturesListDTO> featuresList;

            public String getAuditStatus() {
                return auditStatus == null ? "" : auditStatus;
            }

            public void setAuditStatus(String auditStatus) {
                this.auditStatus = auditStatus;
            }

            public String getCityCode() {
                return cityCode == null ? "" : cityCode;
            }

            public void setCityCode(String cityCode) {
                this.cityCode = cityCode;
            }

            public String getCityName() {
                return cityName == null ? "" : cityName;
            }

            public void setCityName(String cityName) {
                this.cityName = cityName;
            }

            public String getCountryName() {
                return countryName == null ? "" : countryName;
            }

            public void setCountryName(String countryName) {
                this.countryName = countryName;
            }

            public Long getCreateDate() {
                return createDate;
            }

            public void setCreateDate(Long createDate) {
                this.createDate = createDate;
            }

            public String getDistrictCode() {
                return districtCode == null ? "" : districtCode;
            }

            public void setDistrictCode(String districtCode) {
                this.districtCode = districtCode;
            }

            public String getDistrictName() {
                return districtName == null ? "" : districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public String getExchanage() {
                return exchanage == null ? "" : exchanage;
            }

            public void setExchanage(String exchanage) {
                this.exchanage = exchanage;
            }

            public Integer getHouseArea() {
                return houseArea;
            }

            public void setHouseArea(Integer houseArea) {
                this.houseArea = houseArea;
            }

            public String getIsCollection() {
                return isCollection == null ? "" : isCollection;
            }

            public void setIsCollection(String isCollection) {
                this.isCollection = isCollection;
            }

            public String getMainPic() {
                return mainPic == null ? "" : mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public Double getOrdinaryPrice() {
                return ordinaryPrice;
            }

            public void setOrdinaryPrice(Double ordinaryPrice) {
                this.ordinaryPrice = ordinaryPrice;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public String getPriceUnit() {
                return priceUnit == null ? "" : priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
            }

            public String getProvinceCode() {
                return provinceCode == null ? "" : provinceCode;
            }

            public void setProvinceCode(String provinceCode) {
                this.provinceCode = provinceCode;
            }

            public String getProvinceName() {
                return provinceName == null ? "" : provinceName;
            }

            public void setProvinceName(String provinceName) {
                this.provinceName = provinceName;
            }

            public Integer getRoomNum() {
                return roomNum;
            }

            public void setRoomNum(Integer roomNum) {
                this.roomNum = roomNum;
            }

            public String getHeadPic() {
                return headPic == null ? "" : headPic;
            }

            public void setHeadPic(String headPic) {
                this.headPic = headPic;
            }

            public String getScenicSpot() {
                return scenicSpot == null ? "" : scenicSpot;
            }

            public void setScenicSpot(String scenicSpot) {
                this.scenicSpot = scenicSpot;
            }

            public String getSourceCode() {
                return sourceCode == null ? "" : sourceCode;
            }

            public void setSourceCode(String sourceCode) {
                this.sourceCode = sourceCode;
            }

            public String getSourceType() {
                return sourceType == null ? "" : sourceType;
            }

            public void setSourceType(String sourceType) {
                this.sourceType = sourceType;
            }

            public Double getSummerPrice() {
                return summerPrice;
            }

            public void setSummerPrice(Double summerPrice) {
                this.summerPrice = summerPrice;
            }

            public String getTownCode() {
                return townCode == null ? "" : townCode;
            }

            public void setTownCode(String townCode) {
                this.townCode = townCode;
            }

            public String getTownName() {
                return townName == null ? "" : townName;
            }

            public void setTownName(String townName) {
                this.townName = townName;
            }

            public Long getUpdateDate() {
                return updateDate;
            }

            public void setUpdateDate(Long updateDate) {
                this.updateDate = updateDate;
            }

            public Integer getWholeArea() {
                return wholeArea;
            }

            public void setWholeArea(Integer wholeArea) {
                this.wholeArea = wholeArea;
            }

            public Double getWinterPrice() {
                return winterPrice;
            }

            public void setWinterPrice(Double winterPrice) {
                this.winterPrice = winterPrice;
            }

            public String getCountryCode() {
                return countryCode == null ? "" : countryCode;
            }

            public void setCountryCode(String countryCode) {
                this.countryCode = countryCode;
            }

            public String getSourceName() {
                return sourceName == null ? "" : sourceName;
            }

            public void setSourceName(String sourceName) {
                this.sourceName = sourceName;
            }

            public String getLables() {
                return lables == null ? "" : lables;
            }

            public void setLables(String lables) {
                this.lables = lables;
            }

            public String getBalconyPic() {
                return balconyPic == null ? "" : balconyPic;
            }

            public void setBalconyPic(String balconyPic) {
                this.balconyPic = balconyPic;
            }

            public String getCourtyardCompletePic() {
                return courtyardCompletePic == null ? "" : courtyardCompletePic;
            }

            public void setCourtyardCompletePic(String courtyardCompletePic) {
                this.courtyardCompletePic = courtyardCompletePic;
            }

            public String getFeatures() {
                return features == null ? "" : features;
            }

            public void setFeatures(String features) {
                this.features = features;
            }

            public String getLivingroomPic() {
                return livingroomPic == null ? "" : livingroomPic;
            }

            public void setLivingroomPic(String livingroomPic) {
                this.livingroomPic = livingroomPic;
            }

            public String getOtherPic() {
                return otherPic == null ? "" : otherPic;
            }

            public void setOtherPic(String otherPic) {
                this.otherPic = otherPic;
            }

            public String getParkingSituation() {
                return parkingSituation == null ? "" : parkingSituation;
            }

            public void setParkingSituation(String parkingSituation) {
                this.parkingSituation = parkingSituation;
            }

            public String getSourceFeaturesPic() {
                return sourceFeaturesPic == null ? "" : sourceFeaturesPic;
            }

            public void setSourceFeaturesPic(String sourceFeaturesPic) {
                this.sourceFeaturesPic = sourceFeaturesPic;
            }

            public String getStudyPic() {
                return studyPic == null ? "" : studyPic;
            }

            public void setStudyPic(String studyPic) {
                this.studyPic = studyPic;
            }

            public String getVideo() {
                return video == null ? "" : video;
            }

            public void setVideo(String video) {
                this.video = video;
            }

            /**
             * When the field is null, each call builds a new empty ArrayList and does not store
             * it. For example, getFeaturesList().add(x) followed by getFeaturesList().size() gives
             * 0. To keep added items, call setFeaturesList first, or assign the field. When the
             * field is non-null, the stored list itself is returned, so changes to it are visible
             * on later calls.
             */
            public List<FeaturesListDTO> getFeaturesList() {
                return featuresList == null ? new ArrayList<FeaturesListDTO>() : featuresList;
            }

            public void setFeaturesList(List<FeaturesListDTO> featuresList) {
                this.featuresList = featuresList;
            }

            /**
             * Has no getters, so code and name are read directly and either can be null. It
             * implements Serializable like its parents, so the list it sits in can be serialized
             * with the rest of the tree.
             */
            public static class FeaturesListDTO implements Serializable {

                @SerializedName("code")
                public String code;
                @SerializedName("name")
                public String name;

            }
        }
    }
}
