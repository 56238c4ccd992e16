/*
 * Gson-mapped holder for one order's full details under order: it covers the business contact, the
 * checker's name and phone, dates, location, source and pricing fields, and status strings. Each
 * JSON key is bound with @SerializedName to a field of the same name, so a renamed Java field
 * keeps reading the same key. The fields are public, and eight of them also have setters:
 * businessPhone, businessType, checkUserName, endDate, orderCode, payPrice, sourceCode and
 * startDate. These can be changed after parsing, while the rest are meant to be read through
 * getters.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OrderDetailEntity {
    /**
     * Null when the JSON has no "order" key, because Gson leaves absent fields at their defaults.
     */
    @SerializedName("order")
    public OrderBean order;

    public OrderBean getOrder() {
        return order;
    }

    /**
     * Implements Serializable so an order can be passed through Java serialization; its fields are
     * only Strings and doubles, which serialize directly.
     */
    public static class OrderBean implements Serializable {
        /**
         * authenticationStatus and orderStatus are raw Strings; no allowed set of values is
         * checked here.
         */
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("businessAddress")
        public String businessAddress;
        @SerializedName("businessPhone")
        public String businessPhone;
        @SerializedName("businessType")
        public String businessType;
        @SerializedName("checkUserName")
        public String checkUserName;
        @SerializedName("checkUserPhone")
        public String checkUserPhone;
        @SerializedName("createDate")
        public String createDate;
        /**
         * startDate and endDate are Strings here, so ordering or range checks need parsing into
         * dates first; their setters accept any string unchanged.
         */
        @SerializedName("endDate")
        public String endDate;
        /**
         * houseArea is a String and must be parsed before numeric use.
         */
        @SerializedName("houseArea")
        public String houseArea;
        /**
         * latitude and longitude are Strings, so they need parsing, e.g. "30.25" to 30.25; a null
         * or non-numeric value makes Double.parseDouble throw.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("name")
        public String name;
        @SerializedName("orderCode")
        public String orderCode;
        /**
         * orderDiscountInfo is a free-form String; no discount is calculated from it in this
         * class.
         */
        @SerializedName("orderDiscountInfo")
        public String orderDiscountInfo;
        @SerializedName("orderStatus")
        public String orderStatus;
        /**
         * payPrice, price and sourcePrice are primitive doubles, so each reads 0.0 when absent,
         * and a real zero cannot be told apart from a missing value.
         */
        @SerializedName("payPrice")
        public double payPrice;
        @SerializedName("price")
        public double price;
        /**
         * priceUnit is kept separate from price; nothing here combines the two.
         */
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourcePrice")
        public double sourcePrice;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("subCode")
        public String subCode;
        /**
         * useYear is a String, so it must be parsed before any year arithmetic.
         */
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("wxAccount")
        public String wxAccount;

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public String getBusinessAddress() {
            return businessAddress;
        }

        public String getBusinessPhone() {
            return businessPhone;
        }

        /**
         * This setter and the seven others replace a field in place with no validation, so null or
         * empty values are accepted as given.
         */
        public void setBusinessPhone(String businessPhone) {
            this.businessPhone = businessPhone;
        }

        public String getBusinessType() {
            return businessType;
        }

        public void setBusinessType(String businessType) {
            this.businessType = businessType;
        }

        public String getCheckUserName() {
            return checkUserName;
        }

        public void setCheckUserName(String checkUserName) {
            this.checkUserName = checkUserName;
        }

        public String getCheckUserPhone() {
            return checkUserPhone;
        }

        public String getCreateDate() {
            return createDate;
        }

        public String getEndDate() {
            return endDate;
        }

        public void setEndDate(String endDate) {
            this.endDate = endDate;
        }

        public String getHouseArea() {
            return houseArea;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getName() {
            return name;
        }

        public String getOrderCode() {
            return orderCode;
        }

        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderDiscountInfo() {
            return orderDiscountInfo;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public double getPayPrice() {
            return payPrice;
        }

        /**
         * Sets payPrice directly; price and sourcePrice are not recalculated, so they can disagree
         * with it afterwards.
         */
        public void setPayPrice(double payPrice) {
            this.payPrice = payPrice;
        }

        public double getPrice() {
            return price;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public String getRemarks() {
            return remarks;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getSourceName() {
            return sourceName;
        }

        public double getSourcePrice() {
            return sourcePrice;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getStartDate() {
            return startDate;
        }

        public void setStartDate(String startDate) {
            this.startDate = startDate;
        }

        public String getSubCode() {
            return subCode;
        }

        public String getUseYear() {
            return useYear;
        }

        public String getWxAccount() {
            return wxAccount;
        }
    }
}
