/*
 * Holds a Gson-deserialized list of orders, each with name, code, status, display status, pay
 * price and creation date. The item getters turn null strings into "" and a null price into 0.0.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class OrderListEntity implements Serializable {

    /**
     * Has no getter and stays null when the JSON has no "list" key.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO  implements Serializable {
        @SerializedName("orderStatusStr")
        public String orderStatusStr;
        /**
         * Boxed, so the JSON may leave it out; getPayPrice widens its 0 fallback to 0.0, which
         * means a missing price and a zero price look the same.
         */
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("name")
        public String name;
        /**
         * orderStatus and orderStatusStr arrive under separate keys, and nothing here derives one
         * from the other.
         */
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("createDate")
        public String createDate;

        public String getOrderStatusStr() {
            return orderStatusStr == null ? "" : orderStatusStr;
        }

        public Double getPayPrice() {
            return payPrice == null ? 0 : payPrice;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public String getOrderStatus() {
            return orderStatus == null ? "" : orderStatus;
        }

        public String getOrderCode() {
            return orderCode == null ? "" : orderCode;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }
    }
}
