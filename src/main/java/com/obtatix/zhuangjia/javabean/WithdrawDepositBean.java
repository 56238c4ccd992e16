/*
 * Gson-mapped model of a four-level JSON response: the root wraps one account object holding a
 * nickname, an account string and a list of record rows; each row carries its own sublist entries,
 * and each sublist entry carries punishlist entries. Each @SerializedName key must match the JSON
 * field name exactly, otherwise the field stays null after parsing. Nested getters return an empty
 * string for a missing String and a new empty list for a missing List. Apart from
 * SublistDTO.getCommission(), the numeric getters pass null through. Every nested class implements
 * Serializable, so Java serialization can write the whole tree without hitting a non-serializable
 * member.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root object whose single field holds the account section read from the "list" key.
 */
public class WithdrawDepositBean implements Serializable {
    //我的账户 - 提现记录

    @SerializedName("list")
    public ListDTOX list;

    /**
     * Returns the field as stored, unlike the nested getters, so it is null when the response has
     * no "list" key. Callers must check it before calling getList() on the result.
     */
    public ListDTOX getList() {
        return list;
    }

    /**
     * Account section. Its own "list" key holds the record rows, a different JSON level from the
     * root key of the same name.
     */
    public static class ListDTOX implements Serializable {

        @SerializedName("wxNickName")
        public String wxNickName;
        @SerializedName("zdbAccount")
        public String zdbAccount;
        @SerializedName("list")
        public List<ListDTO> list;

        public String getWxNickName() {
            return wxNickName == null ? "" : wxNickName;
        }

        public String getZdbAccount() {
            return zdbAccount == null ? "" : zdbAccount;
        }

        /**
         * When the field is null, each call builds a fresh ArrayList, so anything added to that
         * result is not kept in this object. A non-null list is returned by reference, so changes
         * to it do stick.
         */
        public List<ListDTO> getList() {
            return list == null ? new ArrayList<>() : list;
        }

        /**
         * One record row, with its sub-entries read from the "sublist" key.
         */
        public static class ListDTO implements Serializable {

            @SerializedName("count")
            public Integer count;
            @SerializedName("dividendStatus")
            public String dividendStatus;//提现记录状态
            @SerializedName("paymentMethod")
            public String paymentMethod;
            @SerializedName("isClick")
            public String isClick;
            @SerializedName("commission")
            public Double commission;
            @SerializedName("tradeNo")
            public String tradeNo;
            @SerializedName("orderCode")
            public String orderCode;
            @SerializedName("createDate")
            public String createDate;

            @SerializedName("sublist")
            public List<SublistDTO> sublist;


            public String getOrderCode() {
                return orderCode == null ? "" : orderCode;
            }

            public String getIsClick() {
                return isClick == null ? "" : isClick;
            }

            public String getDividendStatus() {
                return dividendStatus == null ? "" : dividendStatus;
            }

            public String getTradeNo() {
                return tradeNo == null ? "" : tradeNo;
            }

            /**
             * Returns null when "count" was absent, and unboxing that into an int throws
             * NullPointerException.
             */
            public Integer getCount() {
                return count;
            }


            public String getPaymentMethod() {
                return paymentMethod == null ? "" : paymentMethod;
            }


            /**
             * Passes null through, whereas SublistDTO.getCommission() substitutes zero, so the two
             * levels need different null handling.
             */
            public Double getCommission() {
                return commission;
            }


            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }


            /**
             * Same rule as the other list getters: a missing list gives a new empty ArrayList each
             * time, not a stored one.
             */
            public List<SublistDTO> getSublist() {
                return sublist == null ? new ArrayList<>() : sublist;
            }

            /**
             * Sub-entry of a record row; its "punishlist" key holds the innermost level.
             */
            public static class SublistDTO implements Serializable {

                @SerializedName("pageNo")
                public Integer pageNo;
                @SerializedName("pageSize")
                public Integer pageSize;
                @SerializedName("orderCode")
                public String orderCode;
                @SerializedName("userId")
                public String userId;
                @SerializedName("name")
                public String name;//客户姓名
                @SerializedName("status")
                public String status;
                @SerializedName("commission")
                public Double commission;
                @SerializedName("paymentMethod")
                public String paymentMethod;
                @SerializedName("tradeNo")
                public String tradeNo;
                @SerializedName("type")
                public String type;//类型
                @SerializedName("sourceCode")
                public String sourceCode;

                /**
                 * punishMoney and withdrawalMoney are Strings while commission is a Double, so
                 * arithmetic on them needs parsing. Their getters give "" for a missing value, and
                 * Double.parseDouble("") throws NumberFormatException.
                 */
                @SerializedName("punishMoney")
                public String punishMoney;
                @SerializedName("withdrawalMoney")
                public String withdrawalMoney;
                @SerializedName("commissionId")
                public String commissionId;
                @SerializedName("createDate")
                public String createDate;
                @SerializedName("punishlist")
                public List<PunishlistDTO> punishlist;


                public List<PunishlistDTO> getPunishlist() {
                    return punishlist == null ? new ArrayList<>() : punishlist;
                }

                public String getSourceCode() {
                    return sourceCode == null ? "" : sourceCode;
                }

                public String getType() {
                    return type == null ? "" : type;
                }

                public String getPunishMoney() {
                    return punishMoney == null ? "" : punishMoney;
                }

                public String getWithdrawalMoney() {
                    return withdrawalMoney == null ? "" : withdrawalMoney;
                }

                /**
                 * The conditional mixes the int literal 0 with a Double, so Java evaluates it as a
                 * double. A null commission yields 0.0, boxed back to Double, and a stored 12.5 is
                 * unboxed and reboxed as 12.5.
                 */
                public Double getCommission() {
                    return commission == null ? 0 : commission;
                }

                public String getCommissionId() {
                    return commissionId == null ? "" : commissionId;

                }

                public String getCreateDate() {
                    return createDate == null ? "" : createDate;
                }


                public String getName() {
                    return name == null ? "" : name;
                }

                public String getOrderCode() {
                    return orderCode == null ? "" : orderCode;
                }

                /**
                 * pageNo and pageSize come back exactly as parsed, including null when the keys
                 * are absent.
                 */
                public Integer getPageNo() {
                    return pageNo;
                }

                public Integer getPageSize() {
                    return pageSize;
                }

                public String getPaymentMethod() {
                    return paymentMethod == null ? "" : paymentMethod;

                }

                public String getStatus() {
                    return status == null ? "" : status;
                }

                public String getTradeNo() {
                    return tradeNo == null ? "" : tradeNo;
                }

                public String getUserId() {
                    return userId == null ? "" : userId;
                }

                /**
                 * Innermost level. Here commissionId is an Integer while SublistDTO keeps
                 * commissionId as a String, so matching the two needs a conversion.
                 */
                public static class PunishlistDTO implements Serializable {

                    @SerializedName("pageNo")
                    public Integer pageNo;
                    @SerializedName("pageSize")
                    public Integer pageSize;
                    @SerializedName("uid")
                    public Integer uid;
                    @SerializedName("orderDegsinId")
                    public Integer orderDegsinId;
                    @SerializedName("punishMoney")
                    public String punishMoney;
                    @SerializedName("name")
                    public String name;
                    @SerializedName("status")
                    public String status;
                    @SerializedName("createDate")
                    public String createDate;
                    @SerializedName("commissionId")
                    public Integer commissionId;
                    @SerializedName("saleId")
                    public String saleId;

                    /**
                     * Returns null when the key was missing, as do the other Integer getters in
                     * this class.
                     */
                    public Integer getCommissionId() {
                        return commissionId;
                    }


                    public String getCreateDate() {
                        return createDate == null ? "" : createDate;
                    }


                    public String getName() {
                        return name == null ? "" : name;
                    }

                    public Integer getOrderDegsinId() {
                        return orderDegsinId;
                    }

                    public Integer getPageNo() {
                        return pageNo;
                    }

                    public Integer getPageSize() {
                        return pageSize;
                    }

                    public String getPunishMoney() {
                        return punishMoney == null ? "" : punishMoney;
                    }

                    public String getSaleId() {
                        return saleId == null ? "" : saleId;
                    }

                    public String getStatus() {
                        return status == null ? "" : status;
                    }

                    public Integer getUid() {
                        return uid;
                    }
                }
            }
        }

    }
}
