/*
 * Reports which points tasks the user has done on the task start page, as six boxed Boolean flags
 * under result. The getters return the fields unchanged.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * 积分任务启动页
 */
public class IntegralTaskBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    /**
     * Any flag can be null when its key is missing. Using one directly in an if unboxes it and
     * throws NullPointerException, whereas Boolean.TRUE.equals(flag) treats null as not done.
     */
    public static class ResultDTO implements Serializable {
        @SerializedName("authentication")
        public Boolean authentication;
        @SerializedName("inviteFriends")
        public Boolean inviteFriends;
        @SerializedName("publishFindSource")
        public Boolean publishFindSource;
        @SerializedName("publishSource")
        public Boolean publishSource;
        @SerializedName("register")
        public Boolean register;
        @SerializedName("transactionRebate")
        public Boolean transactionRebate;

        public Boolean getInviteFriends() {
            return inviteFriends;
        }

        public Boolean getPublishFindSource() {
            return publishFindSource;
        }

        public Boolean getPublishSource() {
            return publishSource;
        }

        public Boolean getTransactionRebate() {
            return transactionRebate;
        }

        public Boolean getRegister() {
            return register;
        }

        public Boolean getAuthentication() {
            return authentication;
        }
    }
}
