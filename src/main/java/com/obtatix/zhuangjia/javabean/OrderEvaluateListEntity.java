/*
 * Maps a reply whose "orderEvaluateList" array Gson turns into OrderEvaluateListBean rows, each of
 * which may hold one nested SourceListVOBean. The getters only return the parsed public fields.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

/**
 * getOrderEvaluateList returns the parsed ArrayList itself, or null when the key is absent.
 */
public class OrderEvaluateListEntity {
    @SerializedName("orderEvaluateList")
    public ArrayList<OrderEvaluateListBean> orderEvaluateList;

    public ArrayList<OrderEvaluateListBean> getOrderEvaluateList() {
        return orderEvaluateList;
    }

    /**
     * One order row for this list. payPrice and couponPrice are Strings here, while
     * OrderEntity.ListBean keeps payPrice as a double. The same JSON key therefore yields text in
     * this type, must be parsed before any sums, and is null rather than 0 when missing.
     */
    public static class OrderEvaluateListBean {
        @SerializedName("bookDates")
        public String bookDates;
        @SerializedName("checkUserName")
        public String checkUserName;
        @SerializedName("checkUserPhone")
        public String checkUserPhone;
        @SerializedName("couponPrice")
        public String couponPrice;
        @SerializedName("name")
        public String name;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("payPrice")
        public String payPrice;
        @SerializedName("sourceListVO")
        public SourceListVOBean sourceListVO;

        public String getBookDates() {
            return bookDates;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public String getCheckUserPhone() {
            return checkUserPhone;
        }

        public String getCouponPrice() {
            return couponPrice;
        }

        public String getName() {
            return name;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public String getPayPrice() {
            return payPrice;
        }

        public SourceListVOBean getSourceListVO() {
            return sourceListVO;
        }

        /**
         * A separate class from OrderEntity's SourceListVOBean, with fewer keys and no
         * Serializable. Instances of the two are not interchangeable, even though both map
         * "sourceListVO".
         */
        public static class SourceListVOBean {
            @SerializedName("houseArea")
            public String houseArea;
            @SerializedName("mainPic")
            public String mainPic;
            /**
             * The only numeric field in this file. An absent or null value in the JSON leaves it
             * at 0.0.
             */
            @SerializedName("price")
            public double price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("useYear")
            public String useYear;

            public String getHouseArea() {
                return houseArea;
            }

            public String getMainPic() {
                return mainPic;
            }

            public double getPrice() {
                return price;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getSourceType() {
                return sourceType;
            }

            public String getUseYear() {
                return useYear;
            }
        }
    }
}
