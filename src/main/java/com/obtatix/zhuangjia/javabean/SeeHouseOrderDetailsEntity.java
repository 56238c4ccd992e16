/*
 * Gson model of an order-detail response. The top-level "order" object becomes one OrderDTO
 * holding the order's scalar fields, a list of customer entries and a list of similar-source
 * entries. Values go straight from JSON into public fields, and the getters only return them.
 * Money and date fields mix primitive and boxed types, so callers must check which kind a field is
 * before handling a missing value.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class SeeHouseOrderDetailsEntity {
    /**
     * Null when the response has no "order" key or sends JSON null there; every read of the
     * details goes through this reference first.
     */
    @SerializedName("order")
    public OrderDTO order;

    public static class OrderDTO {
        @SerializedName("architecturalStyle")
        public String architecturalStyle;
        @SerializedName("businessAddress")
        public String businessAddress;
        @SerializedName("businessPhone")
        public String businessPhone;
        @SerializedName("businessType")
        public String businessType;
        @SerializedName("checkDateStr")
        public String checkDateStr;
        @SerializedName("checkUserName")
        public String checkUserName;
        @SerializedName("checkUserPhone")
        public String checkUserPhone;
        @SerializedName("createDate")
        public String createDate;
        /**
         * Customer entries, each with a number and a phone. This is null rather than an empty list
         * when the array is absent.
         */
        @SerializedName("customerVOList")
        public List<CustomerVOListDTO> customerVOList;
        @SerializedName("intentionalAreaDistrictName")
        public String intentionalAreaDistrictName;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("name")
        public String name;
        @SerializedName("number")
        public String number;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("orderStatus")
        public String orderStatus;
        /**
         * Primitive long, so an absent payDate reads as 0 rather than null; callers cannot tell an
         * unset value from a stored zero.
         */
        @SerializedName("payDate")
        public long payDate;
        /**
         * Boxed Double, so it is null when absent. Unboxing it in that case, for example in
         * arithmetic or when passing it to a double parameter, throws NullPointerException.
         */
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("payType")
        public String payType;
        @SerializedName("similarDataSource")
        public List<SimilarDataSourceDTO> similarDataSource;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceName")
        public String sourceName;
        /**
         * Primitive double, unlike payPrice and totlePrice beside it, so an absent sourcePrice
         * becomes 0.0 instead of null.
         */
        @SerializedName("sourcePrice")
        public double sourcePrice;
        /**
         * Boxed Double like payPrice: it is null when the key is missing, and unboxing it then
         * throws NullPointerException.
         */
        @SerializedName("totlePrice")
        public Double totlePrice;

        public String getArchitecturalStyle() {
            return architecturalStyle;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        public String getBusinessType() {
            return businessType;
        }

        public String getCheckDateStr() {
            return checkDateStr;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public String getCheckUserPhone() {
            return checkUserPhone;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getIntentionalAreaDistrictName() {
            return intentionalAreaDistrictName;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getName() {
            return name;
        }

        public String getNumber() {
            return number;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public long getPayDate() {
            return payDate;
        }

        public Double getPayPrice() {
            return payPrice;
        }

        public String getPayType() {
            return payType;
        }

        /**
         * Returns the stored list reference, not a copy, so a caller's changes to it are seen by
         * every other holder of this bean.
         */
        public List<SimilarDataSourceDTO> getSimilarDataSource() {
            return similarDataSource;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public String getSourceName() {
            return sourceName;
        }

        public double getSourcePrice() {
            return sourcePrice;
        }

        public Double getTotlePrice() {
            return totlePrice;
        }

        /**
         * Only phone has a getter; number is read through its public field.
         */
        public static class CustomerVOListDTO {
            @SerializedName("number")
            public String number;
            @SerializedName("phone")
            public String phone;

            public String getPhone() {
                return phone;
            }
        }
    }
}
