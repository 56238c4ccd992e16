/*
 * Holds the Gson mapping of one property-listing response: the top-level object wraps a single
 * SourceDTO under the key "source". SourceDTO in turn nests typed objects and lists for scores,
 * images, planning, contacts, devices, buildings and similar listings. Every class here is a
 * public-field holder with no logic, so data only moves from JSON, through Gson, into these fields
 * and out to whatever reads them. Each @SerializedName value is the wire key, so a Java field can
 * be renamed without changing what it reads. Every nested class implements Serializable, which
 * Java serialization requires of each object reached from a PaynewBean.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class PaynewBean implements Serializable
{

    /**
     * Stays null when the response has no "source" key, because Gson leaves absent fields at their
     * default. Readers must check it before going deeper.
     */
    @SerializedName("source")
    public SourceDTO source;

    /**
     * Being static, this class and every class nested in it need no enclosing instance, so Gson
     * can create each one on its own while it walks the JSON.
     */
    public static class SourceDTO implements Serializable
    {

        /**
         * Numbers in this tree are boxed Integer and Double, so a key missing from the JSON leaves
         * null rather than 0. Unboxing such a field into an int or double throws
         * NullPointerException.
         */
        @SerializedName("collectionNum")
        public Integer collectionNum;
        @SerializedName("checkinNumber")
        public Integer checkinNumber;
        /**
         * Picture fields such as this one are single Strings, not lists. A JSON array under this
         * key makes Gson throw JsonSyntaxException.
         */
        @SerializedName("outSidePics")
        public String outSidePics;
        @SerializedName("isServiceCharge")
        public String isServiceCharge;
        @SerializedName("sourceLayout")
        public String sourceLayout;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("construcStatus")
        public String construcStatus;
        @SerializedName("isBuySourceTel")
        public String isBuySourceTel;
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("decorationStyle")
        public String decorationStyle;
        /**
         * Null when the key is absent. Otherwise one ProgressDetailDTO holding the three status
         * lists.
         */
        @SerializedName("progressDetail")
        public ProgressDetailDTO progressDetail;
        @SerializedName("payStyle")
        public String payStyle;
        /**
         * Typed Double here, while SimilarSourcesDTO.score is a String, so a score cannot be
         * copied between the two without conversion.
         */
        @SerializedName("score")
        public Double score;
        /**
         * Null when the key is absent, an empty list for a JSON [], and otherwise one
         * BuildingVOListDTO per array element.
         */
        @SerializedName("buildingVOList")
        public List<BuildingVOListDTO> buildingVOList;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("sourceScoreVO")
        public SourceScoreVODTO sourceScoreVO;
        @SerializedName("courtyardMatching")
        public String courtyardMatching;
        /**
         * The key is spelled "exchanage" on the wire too. Changing the annotation value to another
         * spelling would stop this field from being filled.
         */
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("createDate")
        public String createDate;
        /**
         * A String here but an Integer in SimilarSourcesDTO, so text that parses fine here, such
         * as a non-numeric value, would make parsing fail there.
         */
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("sourceIntroduce")
        public String sourceIntroduce;
        @SerializedName("stock")
        public Integer stock;
        @SerializedName("discountPrice")
        public Double discountPrice;
        @SerializedName("buySourceTelOrderCode")
        public String buySourceTelOrderCode;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("price")
        public Double price;
        @SerializedName("isDirectRent")
        public String isDirectRent;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("useProperty")
        public String useProperty;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("useCondition")
        public String useCondition;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        /**
         * Distinct from the linkman object below. Gson matches keys case-sensitively, so "linkMan"
         * fills this String and "linkman" fills the LinkmanDTO.
         */
        @SerializedName("linkMan")
        public String linkMan;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("linkPhone")
        public String linkPhone;
        /**
         * A single object, not a list, and null when the key is absent.
         */
        @SerializedName("sourceReportVO")
        public SourceReportVODTO sourceReportVO;
        @SerializedName("roundPics")
        public String roundPics;
        @SerializedName("shareUrl")
        public String shareUrl;
        @SerializedName("startTime")
        public String startTime;
        /**
         * wholeArea and houseArea are Integer. A JSON value of 12.0 is accepted as 12, but 12.5
         * makes Gson throw, because it is not a whole number.
         */
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("effectsPics")
        public String effectsPics;
        /**
         * Null when absent. Its own countryCode and countryName are separate copies from the
         * fields of the same names on SourceDTO.
         */
        @SerializedName("countryPlanning")
        public CountryPlanningDTO countryPlanning;
        @SerializedName("sourcePics")
        public String sourcePics;
        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("sourceHuxing")
        public String sourceHuxing;
        /**
         * Declared as List<?>, so Gson has no element type. It builds generic values (maps for
         * objects, Double for numbers, String for text) instead of a DTO, and callers must cast
         * each element.
         */
        @SerializedName("orderEvaluates")
        public List<?> orderEvaluates;
        /**
         * Typed as SourceImageCompressionDTO, while each similar source uses
         * SourceImageCompressionDTOX. The two share field names but are unrelated types, so one
         * cannot be assigned to the other.
         */
        @SerializedName("sourceImageCompression")
        public SourceImageCompressionDTO sourceImageCompression;
        @SerializedName("linkman")
        public LinkmanDTO linkman;
        /**
         * One DevicesDTO per array element, or null when the key is absent.
         */
        @SerializedName("devices")
        public List<DevicesDTO> devices;
        @SerializedName("roomNumber")
        public Integer roomNumber;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("certificatesCondition")
        public String certificatesCondition;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("customServicePhone")
        public String customServicePhone;
        @SerializedName("scoreLevel")
        public String scoreLevel;
        /**
         * Each element is a SimilarSourcesDTO, a shorter listing summary with its own field types.
         */
        @SerializedName("similarSources")
        public List<SimilarSourcesDTO> similarSources;

        /**
         * Summary of another listing. Several field names match SourceDTO but their types differ
         * (score is a String, useYear is an Integer). It also adds location codes such as
         * provinceCode and townCode that SourceDTO does not carry.
         */
        public static class SimilarSourcesDTO implements Serializable
        {
            @SerializedName("auditStatus")
            public String auditStatus;
            @SerializedName("authMode")
            public String authMode;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            /**
             * Integer like the area fields, so a fractional JSON number here fails to parse.
             */
            @SerializedName("browseNum")
            public Integer browseNum;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("decorationStyle")
            public String decorationStyle;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("discountPrice")
            public Double discountPrice;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("exchanageProperty")
            public String exchanageProperty;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("isFee")
            public String isFee;
            @SerializedName("isMyself")
            public String isMyself;
            @SerializedName("lables")
            public String lables;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("price")
            public Double price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("score")
            public String score;
            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceImageCompression")
            public SourceImageCompressionDTOX sourceImageCompression;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("useProperty")
            public String useProperty;
            @SerializedName("useYear")
            public Integer useYear;
            @SerializedName("wholeArea")
            public Integer wholeArea;

            /**
             * Same eight keys as SourceImageCompressionDTO, declared in a different order.
             * Declaration order has no effect on how Gson matches keys.
             */
            public static class SourceImageCompressionDTOX implements Serializable
            {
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
            }
        }

        /**
         * inHandle is List<?> and yields untyped elements. finish and unHandle are List<String>,
         * and a JSON object inside either of them makes parsing fail.
         */
        public static class ProgressDetailDTO implements Serializable
        {
            @SerializedName("inHandle")
            public List<?> inHandle;
            @SerializedName("finish")
            public List<String> finish;
            @SerializedName("unHandle")
            public List<String> unHandle;
        }

        /**
         * Mixes types: most items are Strings, totalScore, perfectScore, costPerformance and
         * distance are Double, and driveTime and outMinutes are Integer. A quoted non-numeric
         * value under a numeric key makes parsing fail.
         */
        public static class SourceScoreVODTO implements Serializable
        {

            @SerializedName("adjoinEnvir")
            public String adjoinEnvir;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("roofingMaterials")
            public String roofingMaterials;
            @SerializedName("livable")
            public String livable;
            @SerializedName("rentCosts")
            public String rentCosts;
            @SerializedName("otherRelated")
            public String otherRelated;
            @SerializedName("costPerformance")
            public Double costPerformance;
            @SerializedName("driveTime")
            public Integer driveTime;
            @SerializedName("outMinutes")
            public Integer outMinutes;
            @SerializedName("door")
            public String door;
            @SerializedName("exteriorFloor")
            public String exteriorFloor;
            @SerializedName("supportFacilities")
            public String supportFacilities;
            @SerializedName("hasDispute")
            public String hasDispute;
            @SerializedName("totalScore")
            public Double totalScore;
            @SerializedName("otherCommon")
            public String otherCommon;
            @SerializedName("innerFloor")
            public String innerFloor;
            @SerializedName("isNorthtown")
            public String isNorthtown;
            @SerializedName("sourceDecorate")
            public String sourceDecorate;
            @SerializedName("otherHourse")
            public String otherHourse;
            @SerializedName("isSelf")
            public String isSelf;
            @SerializedName("innerRoof")
            public String innerRoof;
            @SerializedName("hasRelocatePlan")
            public String hasRelocatePlan;
            @SerializedName("propertyRight")
            public String propertyRight;
            @SerializedName("innerWall")
            public String innerWall;
            @SerializedName("naturalEnvir")
            public String naturalEnvir;
            @SerializedName("distance")
            public Double distance;
            @SerializedName("villageCommitteeWitness")
            public String villageCommitteeWitness;
            @SerializedName("thirdPartyWitness")
            public String thirdPartyWitness;
            @SerializedName("remark")
            public String remark;
            @SerializedName("exteriorWall")
            public String exteriorWall;
            @SerializedName("mainStruct")
            public String mainStruct;
            @SerializedName("peripheralEnvir")
            public String peripheralEnvir;
            @SerializedName("perfectScore")
            public Double perfectScore;
        }

        public static class SourceImageCompressionDTO implements Serializable
        {

            @SerializedName("mainDetail")
            public String mainDetail;
            @SerializedName("outSideImgs")
            public String outSideImgs;
            @SerializedName("mainImg1")
            public String mainImg1;
            @SerializedName("mainImg3")
            public String mainImg3;
            @SerializedName("roundImgs")
            public String roundImgs;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceImgs")
            public String sourceImgs;
            @SerializedName("uid")
            public String uid;
        }

        /**
         * Only String fields, so any JSON scalar under these keys, including a number or boolean,
         * is read as text.
         */
        public static class LinkmanDTO implements Serializable
        {

            @SerializedName("masterName")
            public String masterName;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("grade")
            public String grade;
            @SerializedName("type")
            public String type;
        }

        /**
         * One entry of SourceDTO.devices, with four plain String keys.
         */
        public static class DevicesDTO implements Serializable
        {

            @SerializedName("deviceName")
            public String deviceName;
            @SerializedName("deviceCode")
            public String deviceCode;
            @SerializedName("type")
            public String type;
            @SerializedName("pic")
            public String pic;
        }

        /**
         * remainingTime is the only numeric field. The rest, including both leasingProposal and
         * both remarks entries, are read as Strings.
         */
        public static class CountryPlanningDTO implements Serializable
        {

            @SerializedName("planningType")
            public String planningType;
            @SerializedName("demolitionRisk")
            public String demolitionRisk;
            @SerializedName("areaDefinition")
            public String areaDefinition;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("leasingProposalA")
            public String leasingProposalA;
            @SerializedName("parentCode")
            public String parentCode;
            @SerializedName("uid")
            public String uid;
            @SerializedName("demolitionGrade")
            public String demolitionGrade;
            @SerializedName("leasingProposalB")
            public String leasingProposalB;
            @SerializedName("remarks1")
            public String remarks1;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("remarks2")
            public String remarks2;
            @SerializedName("remainingTime")
            public Integer remainingTime;
        }

        /**
         * num is Integer and price is Double, and both are null when absent, like every boxed
         * field in this tree.
         */
        public static class SourceReportVODTO implements Serializable
        {

            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("name")
            public String name;
            @SerializedName("num")
            public Integer num;
            @SerializedName("price")
            public Double price;
            @SerializedName("sourceCode")
            public String sourceCode;
        }

        /**
         * One element of SourceDTO.buildingVOList.
         */
        public static class BuildingVOListDTO implements Serializable
        {

            /**
             * A Long, unlike createDate in the same class, which is read as text. A non-numeric
             * value here fails to parse.
             */
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("uid")
            public String uid;
            @SerializedName("name")
            public String name;
            @SerializedName("code")
            public String code;
            @SerializedName("content")
            public String content;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("clickNum")
            public Integer clickNum;
            @SerializedName("type")
            public String type;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("sourceName")
            public String sourceName;
        }
    }
}
