/*
 * Models a two-part structure, result and obj, whose fields carry Gson @SerializedName keys that
 * map JSON names to Java fields. Each part is a nested class with public fields, an explicit
 * no-arg constructor and a toString override for printing. Both nested classes implement
 * Serializable like the outer class, which Java serialization needs because a StepSourceBean
 * writes its result and obj along with itself. Boxed numeric fields (Long, Integer, Double) stay
 * null when their key is absent, so callers must null-check them before unboxing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 第一步数据源的ＪＡＶＡ BEAN
 */

public class StepSourceBean implements Serializable {


    @SerializedName("result")
    public ResultDTO result;
    /**
     * Stays null when the obj key is missing, because Gson leaves fields that have no matching key
     * at their default value.
     */
    @SerializedName("obj")
    public ObjDTO obj;

    /**
     * No serialVersionUID is declared here, in ObjDTO or in the outer class, so the JVM derives
     * one from the class shape, and adding or removing a field breaks reading instances serialized
     * before the change.
     */
    public static class ResultDTO implements Serializable {
        /**
         * Gson uses a no-arg constructor when one exists, so any field initializers would run
         * during parsing; without one, Gson allocates instances without calling a constructor.
         */
        public ResultDTO() {
        }

        @SerializedName("uid")
        public String uid;
        @SerializedName("createBy")
        public String createBy;
        /**
         * Long stays null when the key is absent, and toString prints it unquoted, as
         * createDate=null.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("cityName")
        public String cityName;

        //区县名和编码
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;

        //镇街道分片区名 和编码
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;

        @SerializedName("sourceCode")
        public String sourceCode;

        //所求占地面积
        @SerializedName("area")
        public String area;

        //整片和碎方
        @SerializedName("wholeArea")
        public Integer wholeArea;

        @SerializedName("phone")
        public String phone;

        @SerializedName("userName")
        public String userName;

        @SerializedName("clueType")
        public String clueType;

        /**
         * Lists all 21 fields in alphabetical order, with String values in single quotes and the
         * Long and Integer values unquoted; a new field appears here only if it is added by hand.
         */
        @Override
        public String toString() {
            return "ResultDTO{" +
                    "area='" + area + '\'' +
                    ", cityCode='" + cityCode + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", clueType='" + clueType + '\'' +
                    ", countryCode='" + countryCode + '\'' +
                    ", countryName='" + countryName + '\'' +
                    ", createBy='" + createBy + '\'' +
                    ", createDate=" + createDate +
                    ", districtCode='" + districtCode + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", phone='" + phone + '\'' +
                    ", provinceCode='" + provinceCode + '\'' +
                    ", provinceName='" + provinceName + '\'' +
                    ", sourceCode='" + sourceCode + '\'' +
                    ", townCode='" + townCode + '\'' +
                    ", townName='" + townName + '\'' +
                    ", uid='" + uid + '\'' +
                    ", updateBy='" + updateBy + '\'' +
                    ", updateDate=" + updateDate +
                    ", userName='" + userName + '\'' +
                    ", wholeArea=" + wholeArea +
                    '}';
        }
    }

    /**
     * Follows the same pattern as ResultDTO, so every field type declared here (String, Integer,
     * Double) must stay serializable for the outer bean to serialize.
     */
    public static class ObjDTO implements Serializable {
        public ObjDTO() {
        }

        @SerializedName("auditStatus")
        public String auditStatus;//审核状态
        @SerializedName("certificatesCondition")
        public String certificatesCondition;//证照情况
        @SerializedName("checkinNumber")
        public String checkinNumber;//入住人数
        @SerializedName("cityCode")
        public String cityCode;//城市编码
        @SerializedName("cityName")
        public String cityName;//城市名字
        @SerializedName("construcStatus")
        public String construcStatus;//建筑状况
        @SerializedName("countryCode")
        public String countryCode;//国家编码
        @SerializedName("countryName")
        public String countryName;//国家名字
        @SerializedName("detailAddress")
        public String detailAddress;//详细地址
        @SerializedName("deviceCodes")
        public String deviceCodes;//配套设施编号
        @SerializedName("districtCode")
        public String districtCode;//区县编码
        @SerializedName("districtName")
        public String districtName;//区县名字
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("linkMan")
        public String linkMan;//联系人
        @SerializedName("payStyle")
        public String payStyle;//支付方式
        @SerializedName("allowPayType")
        public String allowPayType;//支持支付方式
        @SerializedName("phone")
        public String phone;//联系人电话
        /**
         * price is text while discountPrice is a nullable Double, so comparing the two requires
         * parsing price first.
         */
        @SerializedName("price")
        public String price;//房屋租赁价格
        @SerializedName("provinceCode")
        public String provinceCode;//省份编码
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("roomNumber")
        public String roomNumber;//房间数
        @SerializedName("sourceCode")
        public String sourceCode;//房源编码
        @SerializedName("sourceHuxing")
        public String sourceHuxing;//户型
        @SerializedName("sourceIntroduce")
        public String sourceIntroduce;//房屋介绍
        @SerializedName("sourceLayout")
        public String sourceLayout;//房屋分布
        @SerializedName("sourceName")
        public String sourceName;//房源名字
        @SerializedName("startTime")
        public String startTime;//开始时间
        @SerializedName("latitude")
        public String latitude;//纬度
        @SerializedName("longitude")
        public String longitude;//经度
        /**
         * Gson rejects a fractional JSON value such as 120.5 for this Integer with a
         * JsonSyntaxException; the same applies to totalScore and collectionNum.
         */
        @SerializedName("houseArea")
        public Integer houseArea;//房屋建筑面积
        @SerializedName("totalScore")
        public Integer totalScore;//总评估分
        @SerializedName("townCode")
        public String townCode;//乡镇编码
        @SerializedName("townName")
        public String townName;//乡镇名字
        @SerializedName("useCondition")
        public String useCondition;//房屋使用状态
        @SerializedName("useProperty")
        public String useProperty;//用途
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("userCode")
        public String userCode;//用户编码
        @SerializedName("authenticationStatus")
        public String authenticationStatus;//用户鉴权状态
        /**
         * Gson matches keys exactly, so the incoming key must be spelled exchanage, and likewise
         * exchanageProperty.
         */
        @SerializedName("exchanage")
        public String exchanage;//宅基地置换意愿
        @SerializedName("collectionNum")
        public Integer collectionNum;//被收藏数
        @SerializedName("sourceType")
        public String sourceType;//源类型ID
        /**
         * Read as a String here while ResultDTO reads the same key as an Integer, so a non-numeric
         * value parses into ObjDTO but makes Gson fail for ResultDTO.
         */
        @SerializedName("wholeArea")
        public String wholeArea;//整块面积
        @SerializedName("courtyardMatching")
        public String courtyardMatching;//院落配套
        @SerializedName("decorationStyle")
        public String decorationStyle;//装修标准
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;//第二联系人电话
        @SerializedName("discountPrice")
        public Double discountPrice;//包年折扣价
        @SerializedName("priceUnit")
        public String priceUnit;//价格单位
        @SerializedName("exchanageProperty")
        public String exchanageProperty;//宅基地情况

        /**
         * Prints only 31 of the 48 fields; latitude, longitude, houseArea, discountPrice,
         * mobilePhoneBak and the other fields not named here never appear. checkinNumber, price,
         * roomNumber and wholeArea are Strings printed without quotes, so a null looks the same as
         * the text null.
         */
        @Override
        public String toString() {
            return "ObjDTO{" +
                    "auditStatus='" + auditStatus + '\'' +
                    ", certificatesCondition='" + certificatesCondition + '\'' +
                    ", checkinNumber=" + checkinNumber +
                    ", cityCode='" + cityCode + '\'' +
                    ", cityName='" + cityName + '\'' +
                    ", construcStatus='" + construcStatus + '\'' +
                    ", countryCode='" + countryCode + '\'' +
                    ", countryName='" + countryName + '\'' +
                    ", detailAddress='" + detailAddress + '\'' +
                    ", deviceCodes='" + deviceCodes + '\'' +
                    ", districtCode='" + districtCode + '\'' +
                    ", districtName='" + districtName + '\'' +
                    ", endTime='" + endTime + '\'' +
                    ", linkMan='" + linkMan + '\'' +
                    ", payStyle='" + payStyle + '\'' +
                    ", phone='" + phone + '\'' +
                    ", price=" + price +
                    ", provinceCode='" + provinceCode + '\'' +
                    ", provinceName='" + provinceName + '\'' +
                    ", roomNumber=" + roomNumber +
                    ", sourceCode='" + sourceCode + '\'' +
                    ", sourceName='" + sourceName + '\'' +
                    ", startTime='" + startTime + '\'' +
                    ", totalScore=" + totalScore +
                    ", townCode='" + townCode + '\'' +
                    ", townName='" + townName + '\'' +
                    ", useCondition='" + useCondition + '\'' +
                    ", useProperty='" + useProperty + '\'' +
                    ", useYear='" + useYear + '\'' +
                    ", userCode='" + userCode + '\'' +
                    ", wholeArea=" + wholeArea +
                    '}';
        }
    }
}
