/*
 * Holds one record parsed from JSON, with price, area, address, media and planning data plus a
 * list of similar records, under a single "source" key. A Gson instance fills the public fields
 * reflectively, matching each @SerializedName key, from HouseDetailBean down through SourceDTO
 * into its nested DTOs. Callers then read through getters: String getters turn null into "", List
 * getters turn null into a fresh empty list, and Double, Long and nested-object getters return
 * null unchanged. No call order is required and no state is shared beyond the fields. Every class
 * implements Serializable, so the whole tree can go through Java object serialization.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Because no serialVersionUID is declared here or in any nested class, the runtime derives one
 * from each class's shape. Adding, removing or retyping a field therefore changes that ID, and
 * bytes written before the change fail to read back with InvalidClassException. Every nested type
 * must also stay Serializable, or writing a tree that holds a non-null instance of it throws
 * NotSerializableException.
 */
public class HouseDetailBean implements Serializable {

    /**
     * This field has no getter and stays null when the JSON lacks a "source" key or sends null for
     * it, so callers must check it before calling any SourceDTO getter.
     */
    @SerializedName("source")
    public SourceDTO source;

    /**
     * Being static, SourceDTO keeps no hidden reference to a HouseDetailBean. Gson can build it on
     * its own, and Java serialization does not pull in an outer object. Its getters sit above the
     * fields they read, which has no effect on Gson or on serialization.
     */
    public static class SourceDTO implements Serializable {

        /**
         * Each String getter here maps null to "", so a missing key, a JSON null and an empty
         * string all read the same. For example, {"agentCode":null} leaves the field null and
         * getAgentCode() returns "". Code that must tell absent from empty has to read the public
         * field directly.
         */
        public String getAgentCode() {
            return agentCode == null ? "" : agentCode;
        }

        public String getAllowPayType() {
            return allowPayType == null ? "" : allowPayType;
        }

        public String getAuditStatus() {
            return auditStatus == null ? "" : auditStatus;
        }

        public String getAuthMode() {
            return authMode == null ? "" : authMode;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus == null ? "" : authenticationStatus;
        }

        public String getCityCode() {
            return cityCode == null ? "" : cityCode;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        /**
         * Numeric getters return the boxed Double unchanged, so the result may be null, and
         * unboxing it into a double throws NullPointerException. A JSON value of 3 is stored as
         * 3.0, so string concatenation shows "3.0" and not "3"; use intValue() to get a whole
         * count.
         */
        public Double getCollectionNum() {
            return collectionNum;
        }

        public String getConstrucStatus() {
            return construcStatus == null ? "" : construcStatus;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public String getCountryName() {
            return countryName == null ? "" : countryName;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        /**
         * This createDate is a String, while VideoDTO.createDate is a Long, so the two dates need
         * different conversions before they can be compared.
         */
        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getCustomServicePhone() {
            return customServicePhone == null ? "" : customServicePhone;
        }

        public String getCertificatesCondition() {
            return certificatesCondition == null ? "" : certificatesCondition;
        }

        public String getIsPaySource() {
            return isPaySource == null ? "" : isPaySource;
        }

        public String getIsUserAuth() {
            return isUserAuth == null ? "" : isUserAuth;
        }

        public String getIsCollect() {
            return isCollect == null ? "" : isCollect;
        }

        public String getDataSources() {
            return dataSources == null ? "" : dataSources;
        }

        public String getDecorationStyle() {
            return decorationStyle == null ? "" : decorationStyle;
        }

        public String getDesignIdea() {
            return designIdea == null ? "" : designIdea;
        }

        public String getDesignStory() {
            return designStory == null ? "" : designStory;
        }

        public String getDetailAddress() {
            return detailAddress == null ? "" : detailAddress;
        }

        /**
         * discountPrice and price are read independently from the JSON, and nothing in this class
         * relates one to the other or fills one from the other.
         */
        public Double getDiscountPrice() {
            return discountPrice;
        }

        public String getDistrictCode() {
            return districtCode == null ? "" : districtCode;
        }

        public String getDistrictName() {
            return districtName == null ? "" : districtName;
        }

        /**
         * The picture fields (effectsPics, mainPic, outSidePics, roundPics, sourcePics) are each a
         * single String, and any splitting into several images happens outside this class.
         */
        public String getEffectsPics() {
            return effectsPics == null ? "" : effectsPics;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public Double getEvaluateNum() {
            return evaluateNum;
        }

        public String getExchanage() {
            return exchanage == null ? "" : exchanage;
        }

        public String getExchanageProperty() {
            return exchanageProperty == null ? "" : exchanageProperty;
        }

        public String getHourseRule() {
            return hourseRule == null ? "" : hourseRule;
        }

        public Double getHouseArea() {
            return houseArea;
        }

        public String getIsBuySourceTel() {
            return isBuySourceTel == null ? "" : isBuySourceTel;
        }

        public String getIsDirectRent() {
            return isDirectRent == null ? "" : isDirectRent;
        }

        public String getIsMyself() {
            return isMyself == null ? "" : isMyself;
        }

        public String getIsServiceCharge() {
            return isServiceCharge == null ? "" : isServiceCharge;
        }

        public String getLables() {
            return lables == null ? "" : lables;
        }

        /**
         * Getters for nested objects return the field as is, with no empty default. A chained call
         * such as getCountryPlanning().toString() throws NullPointerException when the JSON has no
         * "countryPlanning" key.
         */
        public CountryPlanningDTO getCountryPlanning() {
            return countryPlanning;
        }

        public String getLandlordInfo() {
            return landlordInfo == null ? "" : landlordInfo;
        }

        /**
         * latitude and longitude are strings and come back as "" when missing.
         * Double.parseDouble("") throws NumberFormatException, so check isEmpty() before parsing.
         */
        public String getLatitude() {
            return latitude == null ? "" : latitude;
        }

        /**
         * getLinkMan returns the String field under the key "linkMan", while getLinkman below
         * returns the LinkmanDTO object under the key "linkman". The two differ only in letter
         * case.
         */
        public String getLinkMan() {
            return linkMan == null ? "" : linkMan;
        }

        public LinkmanDTO getLinkman() {
            return linkman;
        }

        public String getLongitude() {
            return longitude == null ? "" : longitude;
        }

        public String getMainPic() {
            return mainPic == null ? "" : mainPic;
        }

        public String getMobilePhoneBak() {
            return mobilePhoneBak == null ? "" : mobilePhoneBak;
        }

        public String getNaturalScenery() {
            return naturalScenery == null ? "" : naturalScenery;
        }

        public String getOutSidePics() {
            return outSidePics == null ? "" : outSidePics;
        }

        public String getPayStyle() {
            return payStyle == null ? "" : payStyle;
        }

        public Double getPrice() {
            return price;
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

        public String getRoundPics() {
            return roundPics == null ? "" : roundPics;
        }

        public String getScenic4A() {
            return scenic4A == null ? "" : scenic4A;
        }

        public Double getScore() {
            return score;
        }

        public String getScoreLevel() {
            return scoreLevel == null ? "" : scoreLevel;
        }

        public String getShareUrl() {
            return shareUrl == null ? "" : shareUrl;
        }

        public String getSignContractByCompany() {
            return signContractByCompany == null ? "" : signContractByCompany;
        }

        /**
         * The type returned is SourceDTO.VideoDTO, a separate class from
         * SimilarDataSourceDTO.VideoDTO despite their identical fields, so one cannot be assigned
         * to the other.
         */
        public VideoDTO getVideo() {
            return video;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getSourceHuxing() {
            return sourceHuxing == null ? "" : sourceHuxing;
        }

        /**
         * The returned type carries mainImg2, which SimilarDataSourceDTO's
         * SourceImageCompressionDTOX lacks.
         */
        public SourceImageCompressionDTO getSourceImageCompression() {
            return sourceImageCompression;
        }

        public String getSourceIntroduce() {
            return sourceIntroduce == null ? "" : sourceIntroduce;
        }

        public SourceLabelsVODTO getSourceLabelsVO() {
            return sourceLabelsVO;
        }

        public String getSourceLayout() {
            return sourceLayout == null ? "" : sourceLayout;
        }

        public String getSourceName() {
            return sourceName == null ? "" : sourceName;
        }

        public String getSourcePics() {
            return sourcePics == null ? "" : sourcePics;
        }

        public String getSourceType() {
            return sourceType == null ? "" : sourceType;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public Double getStock() {
            return stock;
        }

        public String getTags() {
            return tags == null ? "" : tags;
        }

        public String getTownCode() {
            return townCode == null ? "" : townCode;
        }

        public String getTownName() {
            return townName == null ? "" : townName;
        }

        public String getUseCondition() {
            return useCondition == null ? "" : useCondition;
        }

        public String getUseProperty() {
            return useProperty == null ? "" : useProperty;
        }

        public String getUseYear() {
            return useYear == null ? "" : useYear;
        }

        public String getVrShow() {
            return vrShow == null ? "" : vrShow;
        }

        public Double getWholeArea() {
            return wholeArea;
        }

        /**
         * When devices is null this returns a new ArrayList that is never stored. With devices
         * null, getDevices().add(d) followed by getDevices().size() still gives 0. When the field
         * is non-null the same list comes back each time, so changes to it persist. To attach
         * items to an empty record, assign the field first.
         */
        public List<DevicesDTO> getDevices() {
            return devices == null ? new ArrayList<>() : devices;
        }

        /**
         * Same null rule as getDevices: a missing "similarDataSource" yields a fresh, unstored
         * empty list on every call, so looping over it is safe without a null check.
         */
        public List<SimilarDataSourceDTO> getSimilarDataSource() {
            return similarDataSource == null ? new ArrayList<>() : similarDataSource;
        }

        /**
         * Returns null when the JSON has no "commuting" object, so check before reading any
         * CommutingDTO getter.
         */
        public CommutingDTO getCommuting() {
            return commuting;
        }

        @SerializedName("agentCode")
        public String agentCode;
        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("authMode")
        public String authMode;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("cityName")
        public String cityName;
        /**
         * Counts such as collectionNum are typed Double, so a JSON integer like 12 is held as
         * 12.0.
         */
        @SerializedName("collectionNum")
        public Double collectionNum;
        @SerializedName("construcStatus")
        public String construcStatus;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("customServicePhone")
        public String customServicePhone;
        @SerializedName("certificatesCondition")
        public String certificatesCondition;
        @SerializedName("isPaySource")
        public String isPaySource;
        @SerializedName("isUserAuth")
        public String isUserAuth;
        @SerializedName("isCollect")
        public String isCollect;
        @SerializedName("dataSources")
        public String dataSources;
        /**
         * Gson builds this list from a JSON array as an ArrayList and takes the DevicesDTO element
         * type from the field's generic type. An empty JSON array gives an empty list, not null.
         */
        @SerializedName("devices")
        public List<DevicesDTO> devices;
        @SerializedName("decorationStyle")
        public String decorationStyle;
        @SerializedName("designIdea")
        public String designIdea;
        @SerializedName("designStory")
        public String designStory;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("discountPrice")
        public Double discountPrice;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("effectsPics")
        public String effectsPics;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("evaluateNum")
        public Double evaluateNum;
        /**
         * Key strings must equal the JSON keys character for character. Editing the spelling in an
         * annotation leaves that field null for responses that use the current key.
         */
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("exchanageProperty")
        public String exchanageProperty;
        @SerializedName("hourseRule")
        public String hourseRule;
        @SerializedName("houseArea")
        public Double houseArea;
        @SerializedName("isBuySourceTel")
        public String isBuySourceTel;
        @SerializedName("isDirectRent")
        public String isDirectRent;
        @SerializedName("isMyself")
        public String isMyself;
        @SerializedName("isServiceCharge")
        public String isServiceCharge;
        @SerializedName("lables")
        public String lables;
        @SerializedName("countryPlanning")
        public CountryPlanningDTO countryPlanning;
        @SerializedName("landlordInfo")
        public String landlordInfo;
        @SerializedName("latitude")
        public String latitude;
        /**
         * Gson compares keys case-sensitively, so "linkMan" fills this String and "linkman" fills
         * the LinkmanDTO below. If both annotations carried the same text, Gson would reject the
         * class with an IllegalArgumentException for duplicate JSON field names.
         */
        @SerializedName("linkMan")
        public String linkMan;
        @SerializedName("linkman")
        public LinkmanDTO linkman;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("naturalScenery")
        public String naturalScenery;
        @SerializedName("outSidePics")
        public String outSidePics;
        @SerializedName("payStyle")
        public String payStyle;
        @SerializedName("price")
        public Double price;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("roundPics")
        public String roundPics;
        @SerializedName("scenic4A")
        public String scenic4A;
        /**
         * score is a Double here but a String in SimilarDataSourceDTO, so comparing a record's
         * score with a similar record's score needs a conversion.
         */
        @SerializedName("score")
        public Double score;
        @SerializedName("scoreLevel")
        public String scoreLevel;
        @SerializedName("shareUrl")
        public String shareUrl;
        @SerializedName("signContractByCompany")
        public String signContractByCompany;
        @SerializedName("video")
        public VideoDTO video;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceHuxing")
        public String sourceHuxing;
        @SerializedName("sourceImageCompression")
        public SourceImageCompressionDTO sourceImageCompression;
        @SerializedName("sourceIntroduce")
        public String sourceIntroduce;
        @SerializedName("sourceLabelsVO")
        public SourceLabelsVODTO sourceLabelsVO;
        @SerializedName("sourceLayout")
        public String sourceLayout;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourcePics")
        public String sourcePics;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("startTime")
        public String startTime;
        @SerializedName("stock")
        public Double stock;
        @SerializedName("tags")
        public String tags;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;
        @SerializedName("useCondition")
        public String useCondition;
        @SerializedName("useProperty")
        public String useProperty;
        /**
         * useYear is a String here but a Double in SimilarDataSourceDTO.
         */
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("vrShow")
        public String vrShow;
        @SerializedName("wholeArea")
        public Double wholeArea;
        /**
         * Each element is a full SimilarDataSourceDTO with its own nested video, image and label
         * types, not the SourceDTO types of the same name.
         */
        @SerializedName("similarDataSource")
        public List<SimilarDataSourceDTO> similarDataSource;
        @SerializedName("commuting")
        public CommutingDTO commuting;

        /**
         * Four string fields with getters that map null to "". A device with no "pic" key reads as
         * "", so image loaders receive an empty path, not null.
         */
        public static class DevicesDTO implements Serializable {

            @SerializedName("deviceCode")
            public String deviceCode;
            @SerializedName("deviceName")
            public String deviceName;
            @SerializedName("pic")
            public String pic;
            @SerializedName("type")
            public String type;

            public String getDeviceCode() {
                return deviceCode == null ? "" : deviceCode;
            }

            public String getDeviceName() {
                return deviceName == null ? "" : deviceName;
            }

            public String getPic() {
                return pic == null ? "" : pic;
            }

            public String getType() {
                return type == null ? "" : type;
            }
        }

        /**
         * This class mixes types: reductionPrice and commissionAfter/commissionBefore are Double,
         * while reductionPayPrice and commission are String. Their getters therefore differ, with
         * the String ones giving "" and the Double ones giving null when a key is missing.
         */
        public static class SourceLabelsVODTO implements Serializable {

            @SerializedName("allTags")
            public String allTags;
            @SerializedName("attentionNum")
            public Double attentionNum;
            @SerializedName("commissionAfter")
            public Double commissionAfter;
            @SerializedName("commissionBefore")
            public Double commissionBefore;
            @SerializedName("discount")
            public Double discount;
            @SerializedName("eventuallyPrice")
            public Double eventuallyPrice;
            @SerializedName("fieldWork")
            public String fieldWork;
            @SerializedName("hotShot")
            public String hotShot;
            @SerializedName("reductionDay")
            public String reductionDay;
            @SerializedName("reductionPayPrice")
            public String reductionPayPrice;
            @SerializedName("reductionPrice")
            public Double reductionPrice;
            @SerializedName("riseOrFall")
            public String riseOrFall;
            @SerializedName("tags")
            public String tags;
            @SerializedName("totlePrice")
            public Double totlePrice;
            @SerializedName("trialDeposit")
            public Double trialDeposit;
            @SerializedName("trialFee")
            public Double trialFee;
            /**
             * commission exists here but not in SourceLabelsVODTOX. When the same JSON shape is
             * read into the X variant, this value is dropped.
             */
            @SerializedName("commission")
            public String commission;

            public String getAllTags() {
                return allTags == null ? "" : allTags;
            }

            public Double getAttentionNum() {
                return attentionNum;
            }

            public Double getCommissionAfter() {
                return commissionAfter;
            }

            public String getCommission() {
                return commission == null ? "" : commission;
            }

            public Double getCommissionBefore() {
                return commissionBefore;
            }

            public Double getDiscount() {
                return discount;
            }

            /**
             * eventuallyPrice is taken as sent and is not computed from totlePrice, discount or
             * reductionPrice in this class. If the key is absent the getter returns null, even
             * when those other fields are set.
             */
            public Double getEventuallyPrice() {
                return eventuallyPrice;
            }

            public String getFieldWork() {
                return fieldWork == null ? "" : fieldWork;
            }

            public String getHotShot() {
                return hotShot == null ? "" : hotShot;
            }

            public String getReductionDay() {
                return reductionDay == null ? "" : reductionDay;
            }

            public String getReductionPayPrice() {
                return reductionPayPrice == null ? "" : reductionPayPrice;
            }

            public Double getReductionPrice() {
                return reductionPrice;
            }

            public String getRiseOrFall() {
                return riseOrFall == null ? "" : riseOrFall;
            }

            public String getTags() {
                return tags == null ? "" : tags;
            }

            public Double getTotlePrice() {
                return totlePrice;
            }

            public Double getTrialDeposit() {
                return trialDeposit;
            }

            public Double getTrialFee() {
                return trialFee;
            }

        }

        /**
         * Nine string fields with null-to-"" getters. Its sourceCode is read separately from
         * SourceDTO.sourceCode, and nothing here keeps the two equal.
         */
        public static class SourceImageCompressionDTO implements Serializable {

            @SerializedName("mainDetail")
            public String mainDetail;
            @SerializedName("mainImg1")
            public String mainImg1;
            @SerializedName("mainImg2")
            public String mainImg2;
            @SerializedName("mainImg3")
            public String mainImg3;
            @SerializedName("outSideImgs")
            public String outSideImgs;
            @SerializedName("roundImgs")
            public String roundImgs;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceImgs")
            public String sourceImgs;
            @SerializedName("uid")
            public String uid;

            public String getMainDetail() {
                return mainDetail == null ? "" : mainDetail;
            }

            public String getMainImg1() {
                return mainImg1 == null ? "" : mainImg1;
            }

            public String getMainImg2() {
                return mainImg2 == null ? "" : mainImg2;
            }

            public String getMainImg3() {
                return mainImg3 == null ? "" : mainImg3;
            }

            public String getOutSideImgs() {
                return outSideImgs == null ? "" : outSideImgs;
            }

            public String getRoundImgs() {
                return roundImgs == null ? "" : roundImgs;
            }

            public String getSourceCode() {
                return sourceCode == null ? "" : sourceCode;
            }

            public String getSourceImgs() {
                return sourceImgs == null ? "" : sourceImgs;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }
        }

        /**
         * Mirrors SimilarDataSourceDTO.VideoDTO field for field. Here createDate is a Long, unlike
         * the String dates elsewhere in the file.
         */
        public static class VideoDTO implements Serializable {

            @SerializedName("collectionNum")
            public Double collectionNum;
            @SerializedName("commentNum")
            public Double commentNum;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("html")
            public String html;
            @SerializedName("name")
            public String name;
            @SerializedName("playNum")
            public Double playNum;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("type")
            public String type;
            @SerializedName("uid")
            public String uid;

            public Double getCollectionNum() {
                return collectionNum;
            }

            public Double getCommentNum() {
                return commentNum;
            }

            public String getCountryCode() {
                return countryCode == null ? "" : countryCode;
            }

            /**
             * Returns the boxed Long, possibly null, so assigning it to a long throws
             * NullPointerException when "createDate" was absent.
             */
            public Long getCreateDate() {
                return createDate;
            }

            /**
             * html comes back as "" when absent, so code that renders it should check isEmpty()
             * rather than null.
             */
            public String getHtml() {
                return html == null ? "" : html;
            }

            public String getName() {
                return name == null ? "" : name;
            }

            public Double getPlayNum() {
                return playNum;
            }

            public String getSourceCode() {
                return sourceCode == null ? "" : sourceCode;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }
        }

        /**
         * Read through getLinkman(). All four getters map null to "", so a missing headPic yields
         * an empty path.
         */
        public static class LinkmanDTO implements Serializable {

            @SerializedName("grade")
            public String grade;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("masterName")
            public String masterName;
            @SerializedName("type")
            public String type;

            public String getGrade() {
                return grade == null ? "" : grade;
            }

            public String getHeadPic() {
                return headPic == null ? "" : headPic;
            }

            public String getMasterName() {
                return masterName == null ? "" : masterName;
            }

            public String getType() {
                return type == null ? "" : type;
            }
        }

        /**
         * Unlike its sibling classes it has no getters, so callers read the public fields directly
         * and get null for missing keys, not "".
         */
        public static class CountryPlanningDTO implements Serializable {

            @SerializedName("areaDefinition")
            public String areaDefinition;
            @SerializedName("attribute")
            public String attribute;
            @SerializedName("attribute1")
            public String attribute1;
            @SerializedName("attribute2")
            public String attribute2;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("demolitionGrade")
            public String demolitionGrade;
            @SerializedName("demolitionRisk")
            public String demolitionRisk;
            @SerializedName("leasingProposalA")
            public String leasingProposalA;
            @SerializedName("leasingProposalB")
            public String leasingProposalB;
            @SerializedName("parentCode")
            public String parentCode;
            @SerializedName("planningType")
            public String planningType;
            @SerializedName("proposalDetail")
            public String proposalDetail;
            @SerializedName("remainingTime")
            public Double remainingTime;
            @SerializedName("remarks1")
            public String remarks1;
            @SerializedName("remarks2")
            public String remarks2;
            @SerializedName("score")
            public Double score;
            @SerializedName("uid")
            public String uid;

            /**
             * Concatenates every field for logging. A null String shows as the text null inside
             * quotes, such as areaDefinition='null'. Doubles print through Double.toString, so a
             * JSON remainingTime of 5 appears as remainingTime=5.0, and an absent score appears as
             * score=null.
             */
            @Override
            public String toString() {
                return "CountryPlanningDTO{" +
                        "areaDefinition='" + areaDefinition + '\'' +
                        ", attribute='" + attribute + '\'' +
                        ", attribute1='" + attribute1 + '\'' +
                        ", attribute2='" + attribute2 + '\'' +
                        ", countryCode='" + countryCode + '\'' +
                        ", countryName='" + countryName + '\'' +
                        ", demolitionGrade='" + demolitionGrade + '\'' +
                        ", demolitionRisk='" + demolitionRisk + '\'' +
                        ", leasingProposalA='" + leasingProposalA + '\'' +
                        ", leasingProposalB='" + leasingProposalB + '\'' +
                        ", parentCode='" + parentCode + '\'' +
                        ", planningType='" + planningType + '\'' +
                        ", proposalDetail='" + proposalDetail + '\'' +
                        ", remainingTime=" + remainingTime +
                        ", remarks1='" + remarks1 + '\'' +
                        ", remarks2='" + remarks2 + '\'' +
                        ", score=" + score +
                        ", uid='" + uid + '\'' +
                        '}';
            }
        }

        /**
         * A lighter record shaped like SourceDTO, with its own nested VideoDTO and X-suffixed
         * image and label classes. score is a String and useYear a Double here, the reverse of
         * SourceDTO.
         */
        public static class SimilarDataSourceDTO implements Serializable {

            @SerializedName("architecturalStyle")
            public String architecturalStyle;
            @SerializedName("authMode")
            public String authMode;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("browseNum")
            public Double browseNum;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createByHead")
            public String createByHead;
            @SerializedName("discountPrice")
            public Double discountPrice;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("floor")
            public String floor;
            @SerializedName("houseArea")
            public Double houseArea;
            @SerializedName("isBuySourceTel")
            public String isBuySourceTel;
            @SerializedName("isCollect")
            public String isCollect;
            @SerializedName("isDirectRent")
            public String isDirectRent;
            @SerializedName("isFee")
            public String isFee;
            @SerializedName("isMyself")
            public String isMyself;
            @SerializedName("isPaySource")
            public String isPaySource;
            @SerializedName("isServiceCharge")
            public String isServiceCharge;
            @SerializedName("lables")
            public String lables;
            @SerializedName("lastPrice")
            public Double lastPrice;
            @SerializedName("leaseType")
            public String leaseType;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("naturalScenery")
            public String naturalScenery;
            @SerializedName("price")
            public Double price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("roomNumber")
            public String roomNumber;
            @SerializedName("scenic4A")
            public String scenic4A;
            /**
             * Typed String, so getScore() below returns "" on null, while SourceDTO.getScore()
             * returns a nullable Double.
             */
            @SerializedName("score")
            public String score;
            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("showPrice")
            public Double showPrice;
            @SerializedName("sign")
            public Double sign;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("tags")
            public String tags;
            @SerializedName("tagsNew")
            public String tagsNew;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("useProperty")
            public String useProperty;
            /**
             * Typed Double, so getUseYear() may return null, while SourceDTO.getUseYear() returns
             * a String.
             */
            @SerializedName("useYear")
            public Double useYear;
            /**
             * Inside this class the simple name VideoDTO resolves to the member class declared
             * below, which shadows SourceDTO.VideoDTO. This field therefore holds
             * SimilarDataSourceDTO.VideoDTO.
             */
            @SerializedName("video")
            public VideoDTO video;
            @SerializedName("vrShow")
            public String vrShow;
            @SerializedName("wholeArea")
            public Double wholeArea;
            @SerializedName("sourceImageCompression")
            public SourceImageCompressionDTOX sourceImageCompression;
            @SerializedName("sourceLabelsVO")
            public SourceLabelsVODTOX sourceLabelsVO;

            /**
             * Same fields as SourceDTO.VideoDTO but a distinct type, so passing one where the
             * other is expected needs a field-by-field copy.
             */
            public static class VideoDTO implements Serializable{

                @SerializedName("collectionNum")
                public Double collectionNum;
                @SerializedName("commentNum")
                public Double commentNum;
                @SerializedName("countryCode")
                public String countryCode;
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("html")
                public String html;
                @SerializedName("name")
                public String name;
                @SerializedName("playNum")
                public Double playNum;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("type")
                public String type;
                @SerializedName("uid")
                public String uid;

                public Double getCollectionNum() {
                    return collectionNum;
                }

                public Double getCommentNum() {
                    return commentNum;
                }

                public String getCountryCode() {
                    return countryCode == null ? "" : countryCode;
                }

                public Long getCreateDate() {
                    return createDate;
                }

                public String getHtml() {
                    return html == null ? "" : html;
                }

                public String getName() {
                    return name == null ? "" : name;
                }

                public Double getPlayNum() {
                    return playNum;
                }

                public String getSourceCode() {
                    return sourceCode == null ? "" : sourceCode;
                }

                public String getType() {
                    return type == null ? "" : type;
                }

                public String getUid() {
                    return uid == null ? "" : uid;
                }
            }

            /**
             * Has no mainImg2 field, so a "mainImg2" key in the JSON is skipped when read into
             * this class.
             */
            public static class SourceImageCompressionDTOX implements Serializable{

                @SerializedName("mainDetail")
                public String mainDetail;
                @SerializedName("mainImg1")
                public String mainImg1;
                @SerializedName("mainImg3")
                public String mainImg3;
                @SerializedName("outSideImgs")
                public String outSideImgs;
                @SerializedName("roundImgs")
                public String roundImgs;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("sourceImgs")
                public String sourceImgs;
                @SerializedName("uid")
                public String uid;

                public String getMainDetail() {
                    return mainDetail == null ? "" : mainDetail;
                }

                public String getMainImg1() {
                    return mainImg1 == null ? "" : mainImg1;
                }

                public String getMainImg3() {
                    return mainImg3 == null ? "" : mainImg3;
                }

                public String getOutSideImgs() {
                    return outSideImgs == null ? "" : outSideImgs;
                }

                public String getRoundImgs() {
                    return roundImgs == null ? "" : roundImgs;
                }

                public String getSourceCode() {
                    return sourceCode == null ? "" : sourceCode;
                }

                public String getSourceImgs() {
                    return sourceImgs == null ? "" : sourceImgs;
                }

                public String getUid() {
                    return uid == null ? "" : uid;
                }
            }

            /**
             * Matches SourceLabelsVODTO except for commission, which is missing here. That key is
             * ignored, and there is no getCommission().
             */
            public static class SourceLabelsVODTOX implements Serializable{

                @SerializedName("allTags")
                public String allTags;
                @SerializedName("attentionNum")
                public Double attentionNum;
                @SerializedName("commissionAfter")
                public Double commissionAfter;
                @SerializedName("commissionBefore")
                public Double commissionBefore;
                @SerializedName("discount")
                public Double discount;
                @SerializedName("eventuallyPrice")
                public Double eventuallyPrice;
                @SerializedName("fieldWork")
                public String fieldWork;
                @SerializedName("hotShot")
                public String hotShot;
                @SerializedName("reductionDay")
                public String reductionDay;
                @SerializedName("reductionPayPrice")
                public String reductionPayPrice;
                @SerializedName("reductionPrice")
                public Double reductionPrice;
                @SerializedName("riseOrFall")
                public String riseOrFall;
                @SerializedName("tags")
                public String tags;
                @SerializedName("totlePrice")
                public Double totlePrice;
                @SerializedName("trialDeposit")
                public Double trialDeposit;
                @SerializedName("trialFee")
                public Double trialFee;

                public String getAllTags() {
                    return allTags == null ? "" : allTags;
                }

                public Double getAttentionNum() {
                    return attentionNum;
                }

                public Double getCommissionAfter() {
                    return commissionAfter;
                }

                public Double getCommissionBefore() {
                    return commissionBefore;
                }

                public Double getDiscount() {
                    return discount;
                }

                public Double getEventuallyPrice() {
                    return eventuallyPrice;
                }

                public String getFieldWork() {
                    return fieldWork == null ? "" : fieldWork;
                }

                public String getHotShot() {
                    return hotShot == null ? "" : hotShot;
                }

                public String getReductionDay() {
                    return reductionDay == null ? "" : reductionDay;
                }

                public String getReductionPayPrice() {
                    return reductionPayPrice == null ? "" : reductionPayPrice;
                }

                public Double getReductionPrice() {
                    return reductionPrice;
                }

                public String getRiseOrFall() {
                    return riseOrFall == null ? "" : riseOrFall;
                }

                public String getTags() {
                    return tags == null ? "" : tags;
                }

                public Double getTotlePrice() {
                    return totlePrice;
                }

                public Double getTrialDeposit() {
                    return trialDeposit;
                }

                public Double getTrialFee() {
                    return trialFee;
                }
            }

            /**
             * The getters below follow the same rules as SourceDTO's: String getters map null to
             * "", while numeric and nested getters return null unchanged.
             */
            public String getTagsNew() {
                return tagsNew == null ? "" : tagsNew;
            }

            public String getArchitecturalStyle() {
                return architecturalStyle == null ? "" : architecturalStyle;
            }

            public String getFloor() {
                return floor == null ? "" : floor;
            }

            public String getTags() {
                return tags == null ? "" : tags;
            }

            public String getAuthMode() {
                return authMode == null ? "" : authMode;
            }

            public String getAuthenticationStatus() {
                return authenticationStatus == null ? "" : authenticationStatus;
            }

            public Double getShowPrice() {
                return showPrice;
            }

            public String getLeaseType() {
                return leaseType == null ? "" : leaseType;
            }

            public Double getBrowseNum() {
                return browseNum;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            public Double getDiscountPrice() {
                return discountPrice;
            }

            public String getDistrictCode() {
                return districtCode == null ? "" : districtCode;
            }

            public String getDistrictName() {
                return districtName == null ? "" : districtName;
            }

            public String getExchanage() {
                return exchanage == null ? "" : exchanage;
            }

            public Double getHouseArea() {
                return houseArea;
            }

            public String getIsCollect() {
                return isCollect == null ? "" : isCollect;
            }

            public String getIsFee() {
                return isFee == null ? "" : isFee;
            }

            public String getIsMyself() {
                return isMyself == null ? "" : isMyself;
            }

            public String getLables() {
                return lables == null ? "" : lables;
            }

            public Double getLastPrice() {
                return lastPrice;
            }

            public String getMainPic() {
                return mainPic == null ? "" : mainPic;
            }

            public Double getPrice() {
                return price;
            }

            public String getPriceUnit() {
                return priceUnit == null ? "" : priceUnit;
            }

            /**
             * Returns the score text, "" when absent. Parsing it with Double.parseDouble throws
             * NumberFormatException on "", so check for that first.
             */
            public String getScore() {
                return score == null ? "" : score;
            }

            public Double getSign() {
                return sign;
            }

            public String getSourceCode() {
                return sourceCode == null ? "" : sourceCode;
            }

            public String getSourceName() {
                return sourceName == null ? "" : sourceName;
            }

            public String getSourceType() {
                return sourceType == null ? "" : sourceType;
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

            /**
             * Returns the boxed Double, which may be null. A JSON value of 20 comes back as 20.0.
             */
            public Double getUseYear() {
                return useYear;
            }

            public Double getWholeArea() {
                return wholeArea;
            }

            public String getCreateByHead() {
                return createByHead == null ? "" : createByHead;
            }

            public String getIsBuySourceTel() {
                return isBuySourceTel == null ? "" : isBuySourceTel;
            }

            public String getIsPaySource() {
                return isPaySource == null ? "" : isPaySource;
            }

            public String getNaturalScenery() {
                return naturalScenery == null ? "" : naturalScenery;
            }

            public String getScenic4A() {
                return scenic4A == null ? "" : scenic4A;
            }

            public String getScoreLevel() {
                return scoreLevel == null ? "" : scoreLevel;
            }

            /**
             * May return null. Its getter set has no getMainImg2, unlike
             * SourceDTO.getSourceImageCompression().
             */
            public SourceImageCompressionDTOX getSourceImageCompression() {
                return sourceImageCompression;
            }

            public SourceLabelsVODTOX getSourceLabelsVO() {
                return sourceLabelsVO;
            }

            public String getIsDirectRent() {
                return isDirectRent == null ? "" : isDirectRent;
            }

            public String getIsServiceCharge() {
                return isServiceCharge == null ? "" : isServiceCharge;
            }

            public String getRoomNumber() {
                return roomNumber == null ? "" : roomNumber;
            }

            /**
             * Returns SimilarDataSourceDTO.VideoDTO, not SourceDTO.VideoDTO, following the
             * shadowing rule of the field.
             */
            public VideoDTO getVideo() {
                return video;
            }

            public String getVrShow() {
                return vrShow == null ? "" : vrShow;
            }
        }

        /**
         * Eight string fields with null-to-"" getters, including latitude and longitude as text,
         * just as in SourceDTO.
         */
        public static class CommutingDTO implements Serializable{

            @SerializedName("address")
            public String address;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("latitude")
            public String latitude;
            @SerializedName("longitude")
            public String longitude;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("userCode")
            public String userCode;

            public String getAddress() {
                return address == null ? "" : address;
            }

            public String getCityName() {
                return cityName == null ? "" : cityName;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            /**
             * As with SourceDTO, an absent latitude comes back as "", which Double.parseDouble
             * rejects with NumberFormatException.
             */
            public String getLatitude() {
                return latitude == null ? "" : latitude;
            }

            public String getLongitude() {
                return longitude == null ? "" : longitude;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            /**
             * updateDate is a String like createDate here, and the class does not relate the two
             * dates or check their order.
             */
            public String getUpdateDate() {
                return updateDate == null ? "" : updateDate;
            }

            public String getUserCode() {
                return userCode == null ? "" : userCode;
            }
        }
    }
}
