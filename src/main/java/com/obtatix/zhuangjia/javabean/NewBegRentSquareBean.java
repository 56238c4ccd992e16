/*
 * Holds a list of help-farm entries parsed from the helpFarmList key. Each entry carries display
 * and link settings plus one nested sourceFindVO record with location, price and contact details.
 * All fields are public and filled through Gson SerializedName annotations, and there are no
 * getters, so readers work with raw values that may be null. Only the nested record overrides
 * toString, and it prints every one of its fields.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class NewBegRentSquareBean implements Serializable {


    /**
     * Null when the response lacks helpFarmList. No getter substitutes an empty list, so callers
     * must check before iterating.
     */
    @SerializedName("helpFarmList")
    public List<HelpFarmListDTO> helpFarmList;


    /**
     * Codes such as deleteFlag, displayLocation, isAlwaysShow, linkType, sort and type are kept as
     * strings. A check must compare text such as "1" rather than the number 1, and calling equals
     * on a null code throws. This class has no toString of its own, so printing an entry shows
     * only the default Object text.
     */
    public static class HelpFarmListDTO  implements Serializable{
        /**
         * code : 1
         * createBy : 29A5E2D11529EDC41CB666060A1299B9
         * createDate : 1638760652829
         * deleteFlag : 0
         * displayLocation : 1
         * endDate : 1638760652829
         * isAlwaysShow : N
         * linkType : 1
         * mainPic : /pub/upload/mainPic/305ebbbe82ae49119daf4327884a3879.jpg
         * name : 测试
         * orderCode : 12121
         * remarks : 测试
         * sort : 1
         * sourceFindVO : {"area":0,"browsingNum":0,"checkinNumber":0,"cityCode":"410100","cityName":"郑州市","company":"测试","contactNum":0,"content":"","createBy":"","createDate":1638841655170,"districtName":"惠济区","endPrice":6200,"exposureNum":0,"monthRent":0,"pageNo":1,"pageSize":10,"price":0,"provinceCode":"410000","provinceName":"河南","remarks":"","roomNumber":4,"sort":"","sourceFindUrl":"","startPrice":5600,"townCode":"410104008","townName":"花园口镇","uid":"A230680DE2B13FC5C537A98B903198AC","updateBy":"","updateDate":1638841655170,"userCode":"29A5E2D11529EDC41CB666060A1299B9"}
         * startDate : 1638760652829
         * type : 2
         * uid : 9700ECB202EB548A4E97F44BA7FE1DCC
         * updateBy : 29A5E2D11529EDC41CB666060A1299B9
         * updateDate : 1638760652829
         */

        @SerializedName("code")
        public String code;
        @SerializedName("createBy")
        public String createBy;
        /**
         * The time values createDate, endDate, startDate and updateDate are boxed Longs. They stay
         * null when absent and throw NullPointerException if unboxed to long without a check.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("deleteFlag")
        public String deleteFlag;
        @SerializedName("displayLocation")
        public String displayLocation;
        @SerializedName("endDate")
        public Long endDate;
        @SerializedName("isAlwaysShow")
        public String isAlwaysShow;
        @SerializedName("linkType")
        public String linkType;
        /**
         * mainPic is stored exactly as sent, with no prefix or base added, so building a full
         * location from it is left to the caller.
         */
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("name")
        public String name;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("sort")
        public String sort;
        /**
         * Null when the entry has no sourceFindVO object, so every read of the nested fields needs
         * this reference checked first.
         */
        @SerializedName("sourceFindVO")
        public SourceFindVODTO sourceFindVO;
        @SerializedName("startDate")
        public Long startDate;
        @SerializedName("type")
        public String type;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public Long updateDate;

        /**
         * Every number is boxed, so absent keys stay null: Integer for counts and paging values,
         * Double for prices, and Long for times. Codes such as cityCode, provinceCode and townCode
         * are strings, so leading zeros and long digit runs are kept intact.
         */
        public static class SourceFindVODTO  implements Serializable{
            /**
             * area : 0
             * browsingNum : 0
             * checkinNumber : 0
             * cityCode : 410100
             * cityName : 郑州市
             * company : 测试
             * contactNum : 0
             * content :
             * createBy :
             * createDate : 1638841655170
             * districtName : 惠济区
             * endPrice : 6200
             * exposureNum : 0
             * monthRent : 0
             * pageNo : 1
             * pageSize : 10
             * price : 0
             * provinceCode : 410000
             * provinceName : 河南
             * remarks :
             * roomNumber : 4
             * sort :
             * sourceFindUrl :
             * startPrice : 5600
             * townCode : 410104008
             * townName : 花园口镇
             * uid : A230680DE2B13FC5C537A98B903198AC
             * updateBy :
             * updateDate : 1638841655170
             * userCode : 29A5E2D11529EDC41CB666060A1299B9
             */

            @SerializedName("area")
            public Integer area;
            @SerializedName("browsingNum")
            public Integer browsingNum;
            @SerializedName("checkinNumber")
            public Integer checkinNumber;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("company")
            public String company;
            @SerializedName("contactNum")
            public Integer contactNum;
            @SerializedName("content")
            public String content;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("districtName")
            public String districtName;
            /**
             * endPrice and startPrice are separate Doubles with no check tying one to the other.
             * Any code that relies on their order must check it itself.
             */
            @SerializedName("endPrice")
            public Double endPrice;
            @SerializedName("exposureNum")
            public Integer exposureNum;
            @SerializedName("monthRent")
            public Double monthRent;
            /**
             * pageNo and pageSize arrive inside each record, but nothing in this class uses them.
             */
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            /**
             * phone appears in this nested record only, not in the sample in the doc comment
             * above. It is a String, so its text is kept without number conversion.
             */
            @SerializedName("phone")
            public String phone;
            @SerializedName("price")
            public Double price;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("roomNumber")
            public Integer roomNumber;
            @SerializedName("sort")
            public String sort;
            @SerializedName("sourceFindUrl")
            public String sourceFindUrl;
            @SerializedName("startPrice")
            public Double startPrice;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userCode")
            public String userCode;

            /**
             * Builds the text by string concatenation, so null fields print as null. String fields
             * are wrapped in single quotes, which gives cityName='null' when the name is absent.
             * Numbers print bare; for example, a Double price of 12.5 prints as price=12.5 and an
             * absent area prints as area=null.
             */
            @Override
            public String toString() {
                return "SourceFindVODTO{" +
                        "area=" + area +
                        ", browsingNum=" + browsingNum +
                        ", checkinNumber=" + checkinNumber +
                        ", cityCode='" + cityCode + '\'' +
                        ", cityName='" + cityName + '\'' +
                        ", company='" + company + '\'' +
                        ", contactNum=" + contactNum +
                        ", content='" + content + '\'' +
                        ", createBy='" + createBy + '\'' +
                        ", createDate=" + createDate +
                        ", districtName='" + districtName + '\'' +
                        ", endPrice=" + endPrice +
                        ", exposureNum=" + exposureNum +
                        ", monthRent=" + monthRent +
                        ", pageNo=" + pageNo +
                        ", pageSize=" + pageSize +
                        ", phone='" + phone + '\'' +
                        ", price=" + price +
                        ", provinceCode='" + provinceCode + '\'' +
                        ", provinceName='" + provinceName + '\'' +
                        ", remarks='" + remarks + '\'' +
                        ", roomNumber=" + roomNumber +
                        ", sort='" + sort + '\'' +
                        ", sourceFindUrl='" + sourceFindUrl + '\'' +
                        ", startPrice=" + startPrice +
                        ", townCode='" + townCode + '\'' +
                        ", townName='" + townName + '\'' +
                        ", uid='" + uid + '\'' +
                        ", updateBy='" + updateBy + '\'' +
                        ", updateDate=" + updateDate +
                        ", userCode='" + userCode + '\'' +
                        '}';
            }
        }



    }
}
