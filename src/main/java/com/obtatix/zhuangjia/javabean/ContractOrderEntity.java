/*
 * Gson-mapped reply whose map object carries one order's signFlow, status, code, business type and
 * pay price, all as Strings.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ContractOrderEntity implements Serializable {

    @SerializedName("map")
    public MapDTO map;

    public static class MapDTO implements Serializable{
        @SerializedName("signFlow")
        public String signFlow;
        @SerializedName("orderStatus")
        public String orderStatus;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("businessType")
        public String businessType;
        /**
         * Text here, whereas ContractOrderBean.ListDTO holds payPrice as a Double, so moving a
         * value between them needs parsing or formatting.
         */
        @SerializedName("payPrice")
        public String payPrice;

        /**
         * Lists all five fields, quoting each one and printing a null one as null inside the
         * quotes.
         */
        @Override
        public String toString() {
            return "MapDTO{" +
                    "signFlow='" + signFlow + '\'' +
                    ", orderStatus='" + orderStatus + '\'' +
                    ", orderCode='" + orderCode + '\'' +
                    ", businessType='" + businessType + '\'' +
                    ", payPrice='" + payPrice + '\'' +
                    '}';
        }
    }
}
