/*
 * Gson-parsed payment schedule. The top level is a list of groups, each with a name, status, total
 * and planned date plus its own list of payment records. Getters at both levels replace null
 * Strings with "", null prices with 0.0 and a null list with a fresh empty list, so display code
 * can read them without null checks.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ListDTOX implements Serializable{

    @SerializedName("list")
    public List<ListDTOX1> list;

    /**
     * One group in the schedule. Its planPaymentdate is separate from the planPaymentdate on each
     * payment record, and nothing here keeps the two in step.
     */
    public static class ListDTOX1 implements Serializable{

        @SerializedName("name")
        public String name;
        @SerializedName("status")
        public String status;
        @SerializedName("totlePrice")
        public Double totlePrice;
        @SerializedName("planPaymentdate")
        public String planPaymentdate;
        @SerializedName("list")
        public List<ListDTO> list;

        public Double getTotlePrice() {
            // The int 0 and the Double field make the conditional a double expression, so a null
            // total yields 0.0; the field is only unboxed when it is non-null.
            return totlePrice==null?0:totlePrice;
        }

        public String getName() {
            return name==null?"":name;
        }

        public String getStatus() {
            return status==null?"":status;
        }

        public String getPlanPaymentdate() {
            return planPaymentdate==null?"":planPaymentdate;
        }

        /**
         * A null list yields a new empty ArrayList on every call, so additions to it are lost; a
         * present list is returned as the same instance.
         */
        public List<ListDTO> getList() {
            return list==null?new ArrayList<>():list;
        }

        /**
         * Individual payment record, referenced as ListDTOX.ListDTOX1.ListDTO; it is a different
         * class from LeaseOrderListBean.ListDTO despite sharing the simple name.
         */
        public static class ListDTO implements Serializable{

            @SerializedName("leaseOrderPayId")
            public String leaseOrderPayId;
            @SerializedName("type")
            public String type;//Contract（租金）,Pledge（押金）,Repair（租后维修金）,DefaultPaym(违约金)
            @SerializedName("price")
            public Double price;
            @SerializedName("tradeNo")
            public String tradeNo;
            @SerializedName("payDate")
            public String payDate;
            @SerializedName("orderCode")
            public String orderCode;
            @SerializedName("voucherImg")
            public String voucherImg;
            @SerializedName("payType")
            public String payType;
            @SerializedName("planPaymentdate")
            public String planPaymentdate;
            @SerializedName("leaseOrderId")
            public String leaseOrderId;
            @SerializedName("userIdentity")
            public String userIdentity;//租客、房东


            public String getOrderCode() {
                return orderCode==null?"":orderCode;
            }

            public String getPayDate() {
                return payDate==null?"":payDate;
            }

            public String getTradeNo() {
                return tradeNo==null?"":tradeNo;
            }

            public String getLeaseOrderId() {
                return leaseOrderId==null?"":leaseOrderId;
            }
            public String getLeaseOrderPayId() {
                return leaseOrderPayId==null?"":leaseOrderPayId;
            }

            public String getUserIdentity() {
                return userIdentity==null?"":userIdentity;
            }

            public String getPlanPaymentdate() {
                return planPaymentdate==null?"":planPaymentdate;
            }


            public String getPayType() {
                return payType==null?"":payType;
            }

            /**
             * Same null-to-0.0 rule as getTotlePrice, so a missing price and a real zero look
             * alike to callers.
             */
            public Double getPrice() {
                return price==null?0:price;
            }

            public String getType() {
                return type==null?"":type;
            }

            public String getVoucherImg() {
                return voucherImg==null?"":voucherImg;
            }
        }
    }
}
