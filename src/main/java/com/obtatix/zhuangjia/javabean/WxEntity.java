/*
 * Gson-mapped model whose only content is a wallet object under the "userWallet" key, holding ids,
 * account strings, a balance, a total and two timestamps. String getters replace null with an
 * empty string. The Double, Integer and Long getters return the stored value, which is null when
 * its key was missing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class WxEntity implements Serializable {
    /**
     * Null when the response lacks "userWallet"; there is no getter, so callers read this public
     * field directly.
     */
    @SerializedName("userWallet")
    public UserWalletDTO userWallet;

    public static class UserWalletDTO implements Serializable {

        @SerializedName("userId")
        public String userId;
        @SerializedName("wxSharingAccount")
        public String wxSharingAccount;
        @SerializedName("availableBalance")
        public Double availableBalance;
        @SerializedName("accountStatus")
        public String accountStatus;
        @SerializedName("uid")
        public String uid;
        @SerializedName("wxNickName")
        public String wxNickName;
        /**
         * Both timestamps here are Long, while WithdrawDepositBean keeps its createDate values as
         * Strings.
         */
        @SerializedName("updateDate")
        public Long updateDate;
        @SerializedName("wxOpenId")
        public String wxOpenId;
        @SerializedName("zdbAccount")
        public String zdbAccount;
        @SerializedName("openId")
        public String openId;
        @SerializedName("totalAmount")
        public Integer totalAmount;
        @SerializedName("createDate")
        public Long createDate;

        public String getWxOpenId() {
            return wxOpenId == null ? "" : wxOpenId;
        }

        public String getWxSharingAccount() {
            return wxSharingAccount == null ? "" : wxSharingAccount;
        }

        public String getAccountStatus() {
            return accountStatus == null ? "" : accountStatus;
        }


        /**
         * May return null, and unboxing that to a double throws NullPointerException.
         */
        public Double getAvailableBalance() {
            return availableBalance;
        }


        public Long getCreateDate() {
            return createDate;
        }


        public String getOpenId() {
            return openId == null ? "" : openId;
        }


        /**
         * Integer, unlike the Double balance above, so any fractional part of a total cannot be
         * held.
         */
        public Integer getTotalAmount() {
            return totalAmount;
        }


        public String getUid() {
            return uid == null ? "" : uid;
        }


        public Long getUpdateDate() {
            return updateDate;
        }


        public String getUserId() {
            return userId == null ? "" : userId;
        }


        public String getWxNickName() {
            return wxNickName == null ? "" : wxNickName;
        }


        public String getZdbAccount() {
            return zdbAccount == null ? "" : zdbAccount;
        }


    }
}
