/*
 * Maps a JSON reply holding an order list onto plain objects through Gson: the top-level "list"
 * array becomes ListBean rows, and each row may carry one nested SourceListVOBean object and a
 * "subOrder" array of SubOrderBean items. Every field is public and keyed by @SerializedName, so
 * Gson fills the fields by reflection and the getters only read back what was parsed. Keys missing
 * from the JSON leave String and object fields null and the double fields 0.0. After parsing, the
 * three ListBean setters change only the order, source and sub codes.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the reply. getList returns the parsed ArrayList instance itself, so any change a caller
 * makes to it is seen by every later reader.
 */
public class OrderEntity {
    /**
     * Declared as ArrayList rather than List, so Gson builds that concrete class. A missing or
     * null "list" key leaves the field null, not an empty list, so iterating it needs a null
     * check.
     */
    @SerializedName("list")
    public ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    /**
     * One order row. Its nested SourceListVOBean and SubOrderBean types also implement
     * Serializable, and Gson fills the List field with an ArrayList, so a parsed row can go
     * through Java serialization together with its children.
     */
    public static class ListBean implements Serializable {
        @SerializedName("annualBenefit")
        public String annualBenefit;
        @SerializedName("businessAddress")
        public String businessAddress;
        @SerializedName("checkUserName")
        public String checkUserName;
        @SerializedName("checkUserPhone")
        public String checkUserPhone;
        /**
         * couponPrice, like price, targetFund and totalFund, is kept as the text the server sent,
         * so any arithmetic on it needs parsing first.
         */
        @SerializedName("couponPrice")
        public String couponPrice;
        @SerializedName("crowdCode")
        public String crowdCode;
        @SerializedName("dataSources")
        public String dataSources;
        @SerializedName("days")
        public String days;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("endDate")
        public String endDate;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("name")
        public String name;
        @SerializedName("num")
        public String num;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("orderStatus")
        public String orderStatus;
        /**
         * Unlike the other money fields, this one is a primitive double. Gson accepts a JSON
         * number or a numeric string such as "12.5" here and throws on non-numeric text. An absent
         * or null key leaves 0.0, so a zero can mean either no value or a real zero.
         */
        @SerializedName("payPrice")
        public double payPrice;
        @SerializedName("price")
        public String price;
        @SerializedName("scoreLevel")
        public String scoreLevel;
        @SerializedName("sourceCode")
        public String sourceCode;
        /**
         * A single nested object, not an array. It is null when the reply omits it, so callers of
         * getSourceListVO must check before reading its fields.
         */
        @SerializedName("sourceListVO")
        public SourceListVOBean sourceListVO;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("startDate")
        public String startDate;
        @SerializedName("subCode")
        public String subCode;
        /**
         * Child orders under this row. Gson fills the declared List type with an ArrayList, and
         * the field is null when the key is missing.
         */
        @SerializedName("subOrder")
        public List<SubOrderBean> subOrder;
        @SerializedName("targetFund")
        public String targetFund;
        @SerializedName("totalFund")
        public String totalFund;
        @SerializedName("verifyStatus")
        public String verifyStatus;
        @SerializedName("vrShow")
        public String vrShow;

        public String getAnnualBenefit() {
            return annualBenefit;
        }

        public String getBusinessAddress() {
            return businessAddress;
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

        public String getCrowdCode() {
            return crowdCode;
        }

        public String getDataSources() {
            return dataSources;
        }

        public String getDays() {
            return days;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getEndDate() {
            return endDate;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getName() {
            return name;
        }

        public String getNum() {
            return num;
        }

        public String getOrderCode() {
            return orderCode;
        }

        /**
         * Writes the same public field that Gson filled, so getOrderCode and any serialized copy
         * made afterwards see the new value. This setter and the ones for sourceCode and subCode
         * are the only setters in ListBean.
         */
        public void setOrderCode(String orderCode) {
            this.orderCode = orderCode;
        }

        public String getOrderStatus() {
            return orderStatus;
        }

        public double getPayPrice() {
            return payPrice;
        }

        public String getPrice() {
            return price;
        }

        public String getScoreLevel() {
            return scoreLevel;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public SourceListVOBean getSourceListVO() {
            return sourceListVO;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getStartDate() {
            return startDate;
        }

        public String getSubCode() {
            return subCode;
        }

        public void setSubCode(String subCode) {
            this.subCode = subCode;
        }

        public List<SubOrderBean> getSubOrder() {
            return subOrder;
        }

        public String getTargetFund() {
            return targetFund;
        }

        public String getTotalFund() {
            return totalFund;
        }

        public String getVerifyStatus() {
            return verifyStatus;
        }

        public String getVrShow() {
            return vrShow;
        }

        /**
         * A listing summary nested inside an order row. Some of its keys (mainPic, scoreLevel,
         * sourceCode, sourceName, vrShow) also appear on ListBean, but each copy is parsed from
         * its own JSON level. The two copies can therefore differ, and ListBean.setSourceCode does
         * not change the value held here.
         */
        public static class SourceListVOBean implements Serializable {
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("endTime")
            public String endTime;
            @SerializedName("houseArea")
            public String houseArea;
            @SerializedName("lables")
            public String lables;
            @SerializedName("mainPic")
            public String mainPic;
            /**
             * Numeric here, while ListBean.price is a String, so the same key parses to different
             * Java types at the two nesting levels. An absent value reads as 0.0.
             */
            @SerializedName("price")
            public double price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("useYear")
            public String useYear;
            @SerializedName("vrShow")
            public String vrShow;

            public String getAuthenticationStatus() {
                return authenticationStatus;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getEndTime() {
                return endTime;
            }

            public String getHouseArea() {
                return houseArea;
            }

            public String getLables() {
                return lables;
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

            public String getScoreLevel() {
                return scoreLevel;
            }

            public String getSourceCode() {
                return sourceCode;
            }

            public String getSourceName() {
                return sourceName;
            }

            public String getUseYear() {
                return useYear;
            }

            public String getVrShow() {
                return vrShow;
            }
        }

        /**
         * Element type of ListBean.subOrder, and Serializable like its parent. Its orderCode,
         * orderStatus and dates belong to each sub-order and are separate from the parent row's
         * fields of the same names.
         */
        public static class SubOrderBean implements Serializable {
            @SerializedName("checkUserName")
            public String checkUserName;
            @SerializedName("checkUserPhone")
            public String checkUserPhone;
            @SerializedName("endDate")
            public String endDate;
            @SerializedName("houseArea")
            public String houseArea;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("name")
            public String name;
            @SerializedName("orderCode")
            public String orderCode;
            @SerializedName("orderStatus")
            public String orderStatus;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            /**
             * A primitive double, so a missing sourcePrice reads as 0.0 rather than null.
             */
            @SerializedName("sourcePrice")
            public double sourcePrice;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("startDate")
            public String startDate;
            @SerializedName("useYear")
            public String useYear;

            public String getCheckUserName() {
                return checkUserName;
            }

            public String getCheckUserPhone() {
                return checkUserPhone;
            }

            public String getEndDate() {
                return endDate;
            }

            public String getHouseArea() {
                return houseArea;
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

            public String getOrderStatus() {
                return orderStatus;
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

            public double getSourcePrice() {
                return sourcePrice;
            }

            public String getSourceType() {
                return sourceType;
            }

            public String getStartDate() {
                return startDate;
            }

            public String getUseYear() {
                return useYear;
            }
        }
    }
}
