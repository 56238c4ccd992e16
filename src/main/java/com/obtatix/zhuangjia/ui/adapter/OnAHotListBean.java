/*
 * Describes a Gson-mapped order list: a list of orders, each with a nested listing (sourceListVO).
 * The adapter reads the order code, status, prices, dates, day count and discount text from each
 * order. From the nested listing it reads the picture, name, code and price. Both levels are
 * Serializable so they can be put into an Intent or Bundle.
 */
package com.obtatix.zhuangjia.ui.adapter;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class OnAHotListBean implements Serializable {

    @SerializedName("list")
    public ArrayList<ListDTO> list;

    /**
     * Fields are wrapper types, so keys missing from the JSON stay null instead of zero.
     */
    public static class ListDTO implements Serializable{

        /**
         * When this is null the adapter fills no views for the row.
         */
        @SerializedName("sourceListVO")
        public SourceListVODTO sourceListVO;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("checkUserName")
        public String checkUserName;
        /**
         * createDate is a number, while startDate and endDate are strings that the adapter joins
         * with "-".
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("payPrice")
        public Double payPrice;
        /**
         * The adapter shows the nested listing's price, not this one.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("endDate")
        public String endDate;
        /**
         * Appended after discountDetail and before the day suffix; a null value prints as "null".
         */
        @SerializedName("num")
        public Integer num;
        @SerializedName("discountDetail")
        public String discountDetail;

        /**
         * The listing attached to an order. Its price is divided by 10000 for display.
         */
        public static class SourceListVODTO implements Serializable{

            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("wholeArea")
            public Integer wholeArea;
            @SerializedName("useYear")
            public Integer useYear;
            @SerializedName("lables")
            public String lables;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("price")
            public Double price;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("browseNum")
            public Integer browseNum;
            @SerializedName("createBy")
            public String createBy;

        }
    }
}
