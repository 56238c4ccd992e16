/*
 * Holds the decoded form of a JSON detail response: the root wraps one "source" object, and each
 * field of it and of its nested classes binds to a JSON key through Gson's @SerializedName. Gson
 * fills the public fields, and callers then read them either directly or through getters. The
 * getters on SourceDTO, SourceLabelsVODTO and CommutingDTO turn a null String into "" and a null
 * List into a fresh empty list, but return numeric and object fields unchanged, so those can still
 * be null. Every class here implements Serializable, because Java serialization of the root needs
 * each class it reaches to be serializable.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the decoded tree, with a single member; Gson matches the key in each annotation, not the
 * Java name, so a field can be renamed safely but changing an annotation string stops that key
 * from binding.
 */
public class SourceDetailBean implements Serializable {

    /**
     * Stays null when the response has no "source" key or sends it as null, and none of the
     * null-to-empty defaults below apply at this level, so callers need their own null check
     * before calling any SourceDTO getter.
     */
    @SerializedName("source")
    public SourceDTO source;

    /**
     * Main detail record; String getters replace null with "" and List getters replace null with
     * an empty list, so code that checks isEmpty() cannot tell a missing key from an empty value.
     * Numeric and nested-object getters return the raw field.
     */
    public static class SourceDTO implements Serializable {
        @SerializedName("agentCode")
        public String agentCode;
        @SerializedName("sourceImageCompression")
        public SourceImageCompressionDTO sourceImageCompression;
        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("decorationStyle")
        public String decorationStyle;
        /**
         * The picture keys here and at sourcePics and outSidePics are single Strings, not lists,
         * so the JSON value must be a scalar; a JSON array under one of these keys makes Gson fail
         * for the whole response. Any splitting into several pictures is left to callers.
         */
        @SerializedName("effectsPics")
        public String effectsPics;
        @SerializedName("roundPics")
        public String roundPics;
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("exchanageProperty")
        public String exchanageProperty;
        @SerializedName("hourseRule")
        public String hourseRule;
        /**
         * Bound as Integer, so a fractional JSON value such as 85.5 makes Gson's integer parsing
         * fail and the whole parse throw, whereas an integral value such as 85 binds normally.
         */
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("isBuySourceTel")
        public String isBuySourceTel;
        @SerializedName("isMyself")
        public String isMyself;
        /**
         * Decimal amounts here and in discountPrice and score are Double and may be null; their
         * getters do not default them.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("scoreLevel")
        public String scoreLevel;
        @SerializedName("sourceLabelsVO")
        public SourceLabelsVODTO sourceLabelsVO;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("useProperty")
        public String useProperty;
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("payStyle")
        public String payStyle;
        @SerializedName("discountPrice")
        public Double discountPrice;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("sourcePics")
        public String sourcePics;
        @SerializedName("sourceReportVO")
        public SourceReportVODTO sourceReportVO;
        @SerializedName("signContractByCompany")
        public String signContractByCompany;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("construcStatus")
        public String construcStatus;
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("score")
        public Double score;
        @SerializedName("collectionNum")
        public Integer collectionNum;
        /**
         * Gson matches keys case-sensitively, so "linkMan" (a String) and "linkman" (an object,
         * next field) are separate keys that can both be present, either, or neither.
         */
        @SerializedName("linkMan")
        public String linkMan;
        @SerializedName("linkPhone")
        public String linkPhone;
        @SerializedName("linkman")
        public LinkmanDTO linkman;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("dataSources")
        public String dataSources;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("leaseType")
        public String leaseType;
        /**
         * Kept as a String even though it is read as a count, so its getter yields "" rather than
         * 0 when absent and callers must parse it themselves.
         */
        @SerializedName("evaluateNum")
        public String evaluateNum;
        @SerializedName("devices")
        public List<DevicesDTO> devices;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("lables")
        public String lables;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("sourceHuxing")
        public String sourceHuxing;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("vrShow")
        public String vrShow;
        @SerializedName("isDirectRent")
        public String isDirectRent;
        @SerializedName("townName")
        public String townName;
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("isServiceCharge")
        public String isServiceCharge;
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("mainPic")
        public String mainPic;
        /**
         * Coordinates here and in longitude are Strings; getLatitude returns "" when absent, and
         * Double.parseDouble("") throws NumberFormatException, so parsers must check for the empty
         * value first.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("buildingVOList")
        public List<BuildingVOListDTO> buildingVOList;
        @SerializedName("shareUrl")
        public String shareUrl;
        @SerializedName("customServicePhone")
        public String customServicePhone;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("provinceCode")
        public String provinceCode;
        /**
         * Read through getSimilarSources, whose name differs from this field; the JSON key is
         * "similarDataSource", so changing the getter name does not affect binding.
         */
        @SerializedName("similarDataSource")
        public List<SimilarSourcesDTO> similarDataSource;
        @SerializedName("sourceIntroduce")
        public String sourceIntroduce;
        @SerializedName("sourceScoreVO")
        public SourceScoreVODTO sourceScoreVO;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("detailAddress")
        public String detailAddress;
        /**
         * Integer that may be null; unboxing it into an int throws NullPointerException when the
         * key was absent.
         */
        @SerializedName("stock")
        public Integer stock;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("sourceLayout")
        public String sourceLayout;
        @SerializedName("startTime")
        public String startTime;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("outSidePics")
        public String outSidePics;
        /**
         * Nested object with its own "" defaulting getters, but this reference itself can be null,
         * so getCommuting().getAddress() throws when the key is missing.
         */
        @SerializedName("commuting")
        public CommutingDTO commuting;

        /**
         * Reading the field directly can give null; getOrderEvaluates is the path that guarantees
         * a non-null list.
         */
        @SerializedName("orderEvaluates")
        public List<OrderEvaluatesDTO> orderEvaluates;//评论列表

        /**
         * Null-to-empty pattern used by every String getter in this class: a JSON body with
         * "agentCode": null, or no such key, leaves the field null, and this returns "", so
         * callers can call String methods without a null check.
         */
        public String getAgentCode() {
            return agentCode==null?"":agentCode;
        }

        public String getAllowPayType() {
            return allowPayType==null?"":allowPayType;
        }

        public String getAuditStatus() {
            return auditStatus==null?"":auditStatus;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus==null?"":authenticationStatus;
        }

        public String getCityCode() {
            return cityCode==null?"":cityCode;
        }

        public String getCityName() {
            return cityName==null?"":cityName;
        }

        /**
         * Unlike the String getters, this hands back the field as is, so the result can be null.
         */
        public CommutingDTO getCommuting() {
            return commuting;
        }

        /**
         * Returns the raw Integer; int n = getCollectionNum() throws NullPointerException when the
         * key was missing, so box-aware callers should test for null first.
         */
        public Integer getCollectionNum() {
            return collectionNum;
        }

        public String getConstrucStatus() {
            return construcStatus==null?"":construcStatus;
        }

        public String getCountryCode() {
            return countryCode==null?"":countryCode;
        }

        public String getCountryName() {
            return countryName==null?"":countryName;
        }
        /**
         * Reads a field declared further down the class, which Java allows inside method bodies;
         * the returned object can be null.
         */
        public CountryPlanningDTO getCountryPlanning() {
            return countryPlanning;
        }
        /**
         * Reads the createBy field declared after the getters, defaulting null to "" like the
         * other String getters.
         */
        public String getCreateBy() {
            return createBy==null?"":createBy;
        }
        /**
         * Returns the count as text, so a missing value gives "" and Integer.parseInt on that
         * result throws NumberFormatException.
         */
        public String getEvaluateNum() {
            return evaluateNum==null?"":evaluateNum;
        }
        public String getCreateDate() {
            return createDate==null?"":createDate;
        }

        public String getCustomServicePhone() {
            return customServicePhone==null?"":customServicePhone;
        }

        public String getDataSources() {
            return dataSources==null?"":dataSources;
        }

        public String getDecorationStyle() {
            return decorationStyle==null?"":decorationStyle;
        }

        public String getLeaseType() {
            return leaseType==null?"":leaseType;
        }

        /**
         * Only setter in this class; it stores the argument unchanged, including null, after which
         * getLeaseType again reports "".
         */
        public void setLeaseType(String leaseType) {
            this.leaseType = leaseType;
        }

        public String getDetailAddress() {
            return detailAddress==null?"":detailAddress;
        }

        /**
         * May return null, for example when the response carries only "price"; treating it as a
         * primitive without a null test throws.
         */
        public Double getDiscountPrice() {
            return discountPrice;
        }

        public String getDistrictCode() {
            return districtCode==null?"":districtCode;
        }

        public String getDistrictName() {
            return districtName==null?"":districtName;
        }

        public String getEffectsPics() {
            return effectsPics==null?"":effectsPics;
        }

        public String getEndTime() {
            return endTime==null?"":endTime;
        }

        public String getExchanage() {
            return exchanage==null?"":exchanage;
        }

        public String getExchanageProperty() {
            return exchanageProperty==null?"":exchanageProperty;
        }

        public String getHourseRule() {
            return hourseRule==null?"":hourseRule;
        }

        /**
         * Raw Integer, possibly null; see the note on the houseArea field for how fractional JSON
         * values fail before this is ever reached.
         */
        public Integer getHouseArea() {
            return houseArea;
        }

        public String getIsBuySourceTel() {
            return isBuySourceTel==null?"":isBuySourceTel;
        }

        public String getIsDirectRent() {
            return isDirectRent==null?"":isDirectRent;
        }

        public String getIsMyself() {
            return isMyself==null?"":isMyself;
        }

        public String getIsServiceCharge() {
            return isServiceCharge==null?"":isServiceCharge;
        }

        public String getLables() {
            return lables==null?"":lables;
        }

        /**
         * Field is declared after this getter; null is reported as "".
         */
        public String getLandlordInfo() {
            return landlordInfo==null?"":landlordInfo;
        }

        public String getLatitude() {
            return latitude==null?"":latitude;
        }

        /**
         * Returns the String bound from "linkMan"; the near-identical getLinkman below returns the
         * object bound from "linkman", so the letter case decides which one a caller gets.
         */
        public String getLinkMan() {
            return linkMan==null?"":linkMan;
        }

        public String getLinkPhone() {
            return linkPhone==null?"":linkPhone;
        }

        /**
         * Returns the contact object, which can be null when "linkman" is absent, even if the
         * "linkMan" string is present.
         */
        public LinkmanDTO getLinkman() {
            return linkman;
        }

        public String getLongitude() {
            return longitude==null?"":longitude;
        }

        public String getMainPic() {
            return mainPic==null?"":mainPic;
        }

        public String getOutSidePics() {
            return outSidePics==null?"":outSidePics;
        }

        public String getPayStyle() {
            return payStyle==null?"":payStyle;
        }

        /**
         * Returns the raw Double; with no "price" key, double p = getPrice() throws
         * NullPointerException, while Double p = getPrice() simply yields null.
         */
        public Double getPrice() {
            return price;
        }

        public String getPriceUnit() {
            return priceUnit==null?"":priceUnit;
        }

        public String getProvinceCode() {
            return provinceCode==null?"":provinceCode;
        }

        public String getProvinceName() {
            return provinceName==null?"":provinceName;
        }

        public String getRoundPics() {
            return roundPics==null?"":roundPics;
        }

        /**
         * Raw Double, possibly null; note that the similar-source entries below carry "score" as a
         * String instead.
         */
        public Double getScore() {
            return score;
        }

        public String getScoreLevel() {
            return scoreLevel==null?"":scoreLevel;
        }

        public String getShareUrl() {
            return shareUrl==null?"":shareUrl;
        }

        public String getSignContractByCompany() {
            return signContractByCompany==null?"":signContractByCompany;
        }

        public String getSourceCode() {
            return sourceCode==null?"":sourceCode;
        }

        public String getSourceHuxing() {
            return sourceHuxing==null?"":sourceHuxing;
        }

        /**
         * Returns the image group object unchanged, so it can be null when the response omits
         * "sourceImageCompression".
         */
        public SourceImageCompressionDTO getSourceImageCompression() {
            return sourceImageCompression;
        }

        public String getSourceIntroduce() {
            return sourceIntroduce==null?"":sourceIntroduce;
        }

        public SourceLabelsVODTO getSourceLabelsVO() {
            return sourceLabelsVO;
        }

        public String getSourceLayout() {
            return sourceLayout==null?"":sourceLayout;
        }

        public String getSourceName() {
            return sourceName==null?"":sourceName;
        }

        public String getSourcePics() {
            return sourcePics==null?"":sourcePics;
        }

        /**
         * May be null; the report object has no getters of its own, so its fields are read
         * directly and may also be null.
         */
        public SourceReportVODTO getSourceReportVO() {
            return sourceReportVO;
        }

        public SourceScoreVODTO getSourceScoreVO() {
            return sourceScoreVO;
        }

        public String getSourceType() {
            return sourceType==null?"":sourceType;
        }

        public String getStartTime() {
            return startTime==null?"":startTime;
        }

        /**
         * Raw Integer that may be null; comparing getStock() > 0 unboxes it and throws when the
         * key was absent.
         */
        public Integer getStock() {
            return stock;
        }

        public String getTownCode() {
            return townCode==null?"":townCode;
        }

        public String getTownName() {
            return townName==null?"":townName;
        }

        public String getUseProperty() {
            return useProperty==null?"":useProperty;
        }

        public String getUseYear() {
            return useYear==null?"":useYear;
        }

        public String getVrShow() {
            return vrShow==null?"":vrShow;
        }

        public Integer getWholeArea() {
            return wholeArea;
        }

        /**
         * Builds a new empty ArrayList on each call when the field is null and does not store it,
         * so getBuildingVOList().add(x) on a bean without this key is lost and the field stays
         * null.
         */
        public List<BuildingVOListDTO> getBuildingVOList() {
            return buildingVOList==null?new ArrayList<>():buildingVOList;
        }

        /**
         * Same fresh-list rule: two calls with a null field return two different empty lists, and
         * changes to either do not reach the bean.
         */
        public List<DevicesDTO> getDevices() {
            return devices==null?new ArrayList<>():devices;
        }

        /**
         * When the response has no comments this returns an empty list rather than null, so a loop
         * over it runs zero times.
         */
        public List<OrderEvaluatesDTO> getOrderEvaluates() {
            return orderEvaluates==null?new ArrayList<>():orderEvaluates;
        }

        /**
         * Reads similarDataSource; an absent key gives a new empty list that is not stored back
         * into the bean.
         */
        public List<SimilarSourcesDTO> getSimilarSources() {
            return similarDataSource==null?new ArrayList<>():similarDataSource;
        }

        /**
         * Declared after the getters but bound the same way, since Gson uses the annotation and
         * not where the field sits in the class.
         */
        @SerializedName("landlordInfo")
        public String landlordInfo;//房东信息
        /**
         * Bound from "countryPlanning"; CountryPlanningDTO supplies its own toString for printing.
         */
        @SerializedName("countryPlanning")
        public CountryPlanningDTO countryPlanning;
        @SerializedName("createBy")
        public String createBy;

        /**
         * One entry of the similar-source list; it has no getters, so every field is read raw and
         * may be null. Several keys share a name with SourceDTO but not a type: "score" is a
         * String here and a Double there, "useYear" is an Integer here and a String there.
         */
        public static class SimilarSourcesDTO implements Serializable {

            /**
             * Typed with the X variant of the image class, so the main record's image object
             * cannot be assigned here without conversion.
             */
            @SerializedName("sourceImageCompression")
            public SourceImageCompressionDTOX sourceImageCompression;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("auditStatus")
            public String auditStatus;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("useProperty")
            public String useProperty;
            @SerializedName("decorationStyle")
            public String decorationStyle;
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("exchanageProperty")
            public String exchanageProperty;
            @SerializedName("sourceLabelsVO")
            public SourceLabelsVODTOX sourceLabelsVO;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("authMode")
            public String authMode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("wholeArea")
            public Integer wholeArea;
            /**
             * Carries "lastPrice", which the main record does not have; all price amounts in this
             * entry are Doubles that may be null.
             */
            @SerializedName("lastPrice")
            public Double lastPrice;
            @SerializedName("isMyself")
            public String isMyself;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("sourceType")
            public String sourceType;
            /**
             * Integer here, so a non-numeric JSON string under "useYear" in a similar entry fails
             * the whole parse, while the same text in the main record binds fine as a String.
             */
            @SerializedName("useYear")
            public Integer useYear;
            @SerializedName("cityCode")
            public String cityCode;
            /**
             * String here, unlike the Double score in SourceDTO; code comparing the two must
             * convert one side.
             */
            @SerializedName("score")
            public String score;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("sign")
            public Integer sign;
            @SerializedName("uid")
            public String uid;
            @SerializedName("browseNum")
            public Integer browseNum;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("discountPrice")
            public Double discountPrice;
            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("lables")
            public String lables;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("price")
            public Double price;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("isFee")
            public String isFee;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("isPaySource")
            public String isPaySource;

            /**
             * Same keys and field types as SourceImageCompressionDTO, but it is a distinct class,
             * so instances of the two are not interchangeable by type.
             */
            public static class SourceImageCompressionDTOX implements Serializable {
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("mainImg1")
                public String mainImg1;
                @SerializedName("sourceImgs")
                public String sourceImgs;
                @SerializedName("mainDetail")
                public String mainDetail;
                @SerializedName("roundImgs")
                public String roundImgs;
                @SerializedName("outSideImgs")
                public String outSideImgs;
                @SerializedName("uid")
                public String uid;
                @SerializedName("mainImg3")
                public String mainImg3;
            }

            /**
             * Binds ten of the keys that SourceLabelsVODTO binds and lacks commissionBefore,
             * commissionAfter, discount, reductionPayPrice and leaseType; Gson skips unknown keys,
             * so those values are dropped silently for similar entries. It has no getters, so null
             * fields are not defaulted.
             */
            public static class SourceLabelsVODTOX implements Serializable{
                /**
                 * attentionNum : 0
                 * eventuallyPrice : 5000.0
                 * reductionDay : null
                 * fieldWork : null
                 * riseOrFall : null
                 * reductionPrice : 100.0
                 * trialDeposit : 300.0
                 * trialFee : 0.0
                 * tags : 444
                 * hotShot : null
                 */

                @SerializedName("attentionNum")
                public Integer attentionNum;
                @SerializedName("eventuallyPrice")
                public Double eventuallyPrice;
                @SerializedName("reductionDay")
                public String reductionDay;
                @SerializedName("fieldWork")
                public String fieldWork;
                @SerializedName("riseOrFall")
                public String riseOrFall;
                @SerializedName("reductionPrice")
                public Double reductionPrice;
                @SerializedName("trialDeposit")
                public Double trialDeposit;
                @SerializedName("trialFee")
                public Double trialFee;
                @SerializedName("tags")
                public String tags;
                @SerializedName("hotShot")
                public String hotShot;
            }
        }

        /**
         * One comment entry; all fields are raw and can be null, and there are no getters to
         * supply defaults.
         */
        public static class OrderEvaluatesDTO implements Serializable {
            @SerializedName("customerToHousingRemarks")
            public String customerToHousingRemarks;//评论内容
            @SerializedName("createDate")
            public String createDate;//评论时间
            /**
             * Separate key from "createDate": one arrives as text and this one as a JSON number
             * held in a Long, and either can be present without the other.
             */
            @SerializedName("createDates")
            public Long createDates;//评论时间
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("agentToHousingRemarks")
            public String agentToHousingRemarks;//回复内容
            @SerializedName("agentName")
            public String agentName;//评论的人
            @SerializedName("phone")
            public String phone;//评论人电话
        }

        /**
         * One device entry of the devices list; fields are raw Strings that may be null.
         */
        public static class DevicesDTO implements Serializable {
            @SerializedName("deviceName")
            public String deviceName;
            @SerializedName("type")
            public String type;
            @SerializedName("pic")
            public String pic;
            @SerializedName("deviceCode")
            public String deviceCode;
        }

        /**
         * One entry of buildingVOList; note createDate is a String while updateDate is a Long, so
         * the two timestamps arrive in different JSON forms and need different handling.
         */
        public static class BuildingVOListDTO implements Serializable {
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("name")
            public String name;
            @SerializedName("code")
            public String code;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateBy")
            public String updateBy;
            /**
             * Must be a JSON integer; a quoted date string under "updateDate" would make Gson fail
             * the whole parse.
             */
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("type")
            public String type;
            @SerializedName("clickNum")
            public Integer clickNum;
            @SerializedName("content")
            public String content;
        }

        /**
         * Scoring detail with no getters; most fields are Strings, while driveTime and outMinutes
         * are Integers and the score and distance values are Doubles, any of which can be null.
         */
        public static class SourceScoreVODTO implements Serializable {
            @SerializedName("driveTime")
            public Integer driveTime;
            @SerializedName("directIn")
            public String directIn;
            @SerializedName("remark")
            public String remark;
            @SerializedName("hasCompensation")
            public String hasCompensation;
            @SerializedName("isNorthtown")
            public String isNorthtown;
            @SerializedName("exteriorFloor")
            public String exteriorFloor;
            @SerializedName("thirdPartyWitness")
            public String thirdPartyWitness;
            @SerializedName("supportFacilities")
            public String supportFacilities;
            @SerializedName("door")
            public String door;
            @SerializedName("dangerousBuilding")
            public String dangerousBuilding;
            @SerializedName("otherRelated")
            public String otherRelated;
            @SerializedName("sourceCode")
            public String sourceCode;
            /**
             * totalScore and perfectScore bind independently and either can be null, so any
             * calculation combining them needs a null test on both.
             */
            @SerializedName("totalScore")
            public Double totalScore;
            @SerializedName("perfectScore")
            public Double perfectScore;
            @SerializedName("innerWall")
            public String innerWall;
            @SerializedName("isSelf")
            public String isSelf;
            @SerializedName("innerFloor")
            public String innerFloor;
            @SerializedName("costPerformance")
            public Double costPerformance;
            @SerializedName("hasRelocatePlan")
            public String hasRelocatePlan;
            @SerializedName("validSight")
            public String validSight;
            @SerializedName("adjoinEnvir")
            public String adjoinEnvir;
            @SerializedName("houseLooks")
            public String houseLooks;
            @SerializedName("houseYear")
            public String houseYear;
            @SerializedName("exteriorWall")
            public String exteriorWall;
            @SerializedName("needMajorRepair")
            public String needMajorRepair;
            @SerializedName("otherHourse")
            public String otherHourse;
            @SerializedName("rentCosts")
            public String rentCosts;
            @SerializedName("propertyRight")
            public String propertyRight;
            @SerializedName("roofingMaterials")
            public String roofingMaterials;
            @SerializedName("distance")
            public Double distance;
            @SerializedName("mainStruct")
            public String mainStruct;
            @SerializedName("innerRoof")
            public String innerRoof;
            @SerializedName("villageCommitteeWitness")
            public String villageCommitteeWitness;
            @SerializedName("livable")
            public String livable;
            @SerializedName("naturalEnvir")
            public String naturalEnvir;
            @SerializedName("hasDispute")
            public String hasDispute;
            @SerializedName("otherCommon")
            public String otherCommon;
            @SerializedName("sourceDecorate")
            public String sourceDecorate;
            @SerializedName("outMinutes")
            public Integer outMinutes;
            @SerializedName("needRebuild")
            public String needRebuild;
            @SerializedName("peripheralEnvir")
            public String peripheralEnvir;
        }

        /**
         * Small report object read through public fields only; num is an Integer and price a
         * Double, both possibly null.
         */
        public static class SourceReportVODTO implements Serializable {
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("name")
            public String name;
            @SerializedName("num")
            public Integer num;
            @SerializedName("price")
            public Double price;
            @SerializedName("mainPic")
            public String mainPic;
        }

        /**
         * Label and pricing details for the main record; unlike most nested classes it has a
         * getter and setter for each of its fields, with String getters defaulting null to "" and
         * numeric getters returning the raw value.
         */
        public static class SourceLabelsVODTO implements Serializable {
            @SerializedName("reductionDay")
            public String reductionDay;
            @SerializedName("fieldWork")
            public String fieldWork;
            @SerializedName("riseOrFall")
            public String riseOrFall;
            @SerializedName("reductionPrice")
            public Double reductionPrice;
            @SerializedName("trialDeposit")
            public Double trialDeposit;
            @SerializedName("trialFee")
            public Double trialFee;
            @SerializedName("attentionNum")
            public Integer attentionNum;
            @SerializedName("tags")
            public String tags;
            @SerializedName("eventuallyPrice")
            public Double eventuallyPrice;
            @SerializedName("hotShot")
            public String hotShot;
            /**
             * Commission and discount amounts here are Strings, unlike reductionPrice and
             * trialDeposit, which are Doubles, so arithmetic on them needs parsing and their
             * getters yield "" rather than null when absent.
             */
            @SerializedName("commissionBefore")
            public String commissionBefore;//客户支付佣金
            @SerializedName("commissionAfter")
            public String commissionAfter;//业主支付佣金
            @SerializedName("discount")
            public String discount;//优惠金额
            @SerializedName("reductionPayPrice")
            public String reductionPayPrice;
            /**
             * Independent of SourceDTO.leaseType; both come from separate "leaseType" keys at
             * different levels and nothing here keeps them in step.
             */
            @SerializedName("leaseType")
            public String leaseType;

            /**
             * Raw Integer; a label object without "attentionNum" returns null here.
             */
            public Integer getAttentionNum() {
                return attentionNum;
            }

            /**
             * Setters in this class store the argument unchanged, null included; the matching
             * String getter then reports "" while a numeric getter reports null.
             */
            public void setAttentionNum(Integer attentionNum) {
                this.attentionNum = attentionNum;
            }

            /**
             * Raw Double, possibly null; unboxing it without a check throws NullPointerException.
             */
            public Double getEventuallyPrice() {
                return eventuallyPrice;
            }

            public void setEventuallyPrice(Double eventuallyPrice) {
                this.eventuallyPrice = eventuallyPrice;
            }

            /**
             * Null-to-empty getter: a label object sent with "fieldWork": null yields "".
             */
            public String getFieldWork() {
                return fieldWork==null?"":fieldWork;
            }

            public void setFieldWork(String fieldWork) {
                this.fieldWork = fieldWork;
            }

            public String getHotShot() {
                return hotShot==null?"":hotShot;
            }

            public void setHotShot(String hotShot) {
                this.hotShot = hotShot;
            }

            public String getReductionDay() {
                return reductionDay==null?"":reductionDay;
            }

            public void setReductionDay(String reductionDay) {
                this.reductionDay = reductionDay;
            }

            public Double getReductionPrice() {
                return reductionPrice;
            }

            public void setReductionPrice(Double reductionPrice) {
                this.reductionPrice = reductionPrice;
            }

            public String getRiseOrFall() {
                return riseOrFall==null?"":riseOrFall;
            }

            public void setRiseOrFall(String riseOrFall) {
                this.riseOrFall = riseOrFall;
            }

            public String getTags() {
                return tags==null?"":tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public Double getTrialDeposit() {
                return trialDeposit;
            }

            public void setTrialDeposit(Double trialDeposit) {
                this.trialDeposit = trialDeposit;
            }

            /**
             * Returns "" when absent; the value is text, so numeric use needs parsing, and parsing
             * "" throws NumberFormatException.
             */
            public String getReductionPayPrice() {
                return reductionPayPrice==null?"":reductionPayPrice;
            }

            public void setReductionPayPrice(String reductionPayPrice) {
                this.reductionPayPrice = reductionPayPrice;
            }

            /**
             * Raw Double with no default, unlike the String amounts in this class.
             */
            public Double getTrialFee() {
                return trialFee;
            }

            public void setTrialFee(Double trialFee) {
                this.trialFee = trialFee;
            }

            public String getCommissionBefore() {
                return commissionBefore==null?"":commissionBefore;
            }

            public void setCommissionBefore(String commissionBefore) {
                this.commissionBefore = commissionBefore;
            }

            public String getCommissionAfter() {
                return commissionAfter==null?"":commissionAfter;
            }

            public void setCommissionAfter(String commissionAfter) {
                this.commissionAfter = commissionAfter;
            }

            public String getDiscount() {
                return discount==null?"":discount;
            }

            public void setDiscount(String discount) {
                this.discount = discount;
            }

            public String getLeaseType() {
                return leaseType==null?"":leaseType;
            }

            public void setLeaseType(String leaseType) {
                this.leaseType = leaseType;
            }
        }

        /**
         * Image group of the main record; all fields are Strings with no getters, so each may be
         * null.
         */
        public static class SourceImageCompressionDTO implements Serializable {
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("mainImg1")
            public String mainImg1;
            @SerializedName("sourceImgs")
            public String sourceImgs;
            @SerializedName("mainDetail")
            public String mainDetail;
            @SerializedName("roundImgs")
            public String roundImgs;
            @SerializedName("outSideImgs")
            public String outSideImgs;
            @SerializedName("uid")
            public String uid;
            @SerializedName("mainImg3")
            public String mainImg3;
        }

        /**
         * Object bound from "linkman", kept apart from the plain "linkMan" string on SourceDTO;
         * all four fields are raw and may be null.
         */
        public static class LinkmanDTO implements Serializable {
            @SerializedName("type")
            public String type;
            @SerializedName("grade")
            public String grade;
            @SerializedName("masterName")
            public String masterName;
            @SerializedName("headPic")
            public String headPic;
        }

        /**
         * Planning detail read through public fields; score and remainingTime are Integers and the
         * rest are Strings, all possibly null.
         */
        public static class CountryPlanningDTO implements Serializable {

            @SerializedName("score")
            public Integer score;
            @SerializedName("attribute2")
            public String attribute2;
            @SerializedName("areaDefinition")
            public String areaDefinition;
            @SerializedName("parentCode")
            public String parentCode;
            @SerializedName("leasingProposalA")
            public String leasingProposalA;
            @SerializedName("remainingTime")
            public Integer remainingTime;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("proposalDetail")
            public String proposalDetail;
            @SerializedName("attribute1")
            public String attribute1;
            @SerializedName("remarks2")
            public String remarks2;
            @SerializedName("remarks1")
            public String remarks1;
            @SerializedName("demolitionRisk")
            public String demolitionRisk;
            @SerializedName("demolitionGrade")
            public String demolitionGrade;
            @SerializedName("leasingProposalB")
            public String leasingProposalB;
            @SerializedName("planningType")
            public String planningType;
            @SerializedName("attribute")
            public String attribute;
            @SerializedName("uid")
            public String uid;

            /**
             * Lists fields in alphabetical order, not declaration order, quotes String values and
             * leaves Integers bare; with areaDefinition null and score 3 the text contains
             * areaDefinition='null' and score=3, so a quoted 'null' does not mean the JSON held
             * the word null.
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
         * Commuting record whose getters default every null String to ""; the fields stay public,
         * so reading them directly bypasses those defaults and can give null.
         */
        public static class CommutingDTO implements Serializable {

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
                return address==null?"":address;
            }

            public String getCityName() {
                return cityName==null?"":cityName;
            }

            public String getCreateDate() {
                return createDate==null?"":createDate;
            }

            /**
             * Returns "" when absent, so converting it with Double.parseDouble must first rule out
             * the empty string.
             */
            public String getLatitude() {
                return latitude==null?"":latitude;
            }

            public String getLongitude() {
                return longitude==null?"":longitude;
            }

            /**
             * Defaults to "" like the other getters in this class, so an absent uid and an empty
             * uid look the same to callers.
             */
            public String getUid() {
                return uid==null?"":uid;
            }

            public String getUpdateDate() {
                return updateDate==null?"":updateDate;
            }

            public String getUserCode() {
                return userCode==null?"":userCode;
            }
        }
    }
}
