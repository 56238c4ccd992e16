/*
 * Holds a user's referral and commission summary as one nested user object whose ten values are
 * all strings. The values are read and written through plain getters and setters with no default
 * values. The field names are the same as the keys in the sample in the class doc comment.
 */
package com.obtatix.zhuangjia.javabean;

public class MyRecommendEntitiy {

    /**
     * user : {"authenticationNums":"0","commissionAmount":"0","commissionAmounted":"0","commissionAmounting":"0","invitationNums":"0","notSeeHouseNums":"无","rewardAmount":"0","seedHouseNums":"无","signedNums":"无","subscribedNums":"无"}
     */

    private UserBean user;

    /**
     * Returns null until setUser is called or the parsed data supplies a user object, so callers
     * check it before reading its fields.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * Unlike the getters in MyOrderEntity, these getters apply no defaults. Each returns null when
     * its value was never set.
     */
    public static class UserBean {
        /**
         * authenticationNums : 0
         * commissionAmount : 0
         * commissionAmounted : 0
         * commissionAmounting : 0
         * invitationNums : 0
         * notSeeHouseNums : 无
         * rewardAmount : 0
         * seedHouseNums : 无
         * signedNums : 无
         * subscribedNums : 无
         */

        private String authenticationNums;//已入驻
        /**
         * Money amounts are strings here as well as counts. Any arithmetic or numeric comparison
         * needs the caller to parse the value first, and parsing must allow for text that is not a
         * number.
         */
        private String commissionAmount;//总佣金
        private String commissionAmounted;//已提现
        private String commissionAmounting;//可提现
        private String invitationNums;//邀请人数
        private String notSeeHouseNums;//未带看
        private String rewardAmount;//推荐奖励
        private String seedHouseNums;//已带看
        private String signedNums;//已签单
        private String subscribedNums;//已认筹

        public String getAuthenticationNums() {
            return authenticationNums;
        }

        /**
         * Each setter stores its argument as given, including null or empty text; nothing is
         * validated or trimmed.
         */
        public void setAuthenticationNums(String authenticationNums) {
            this.authenticationNums = authenticationNums;
        }

        public String getCommissionAmount() {
            return commissionAmount;
        }

        public void setCommissionAmount(String commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public String getCommissionAmounted() {
            return commissionAmounted;
        }

        public void setCommissionAmounted(String commissionAmounted) {
            this.commissionAmounted = commissionAmounted;
        }

        public String getCommissionAmounting() {
            return commissionAmounting;
        }

        public void setCommissionAmounting(String commissionAmounting) {
            this.commissionAmounting = commissionAmounting;
        }

        public String getInvitationNums() {
            return invitationNums;
        }

        public void setInvitationNums(String invitationNums) {
            this.invitationNums = invitationNums;
        }

        public String getNotSeeHouseNums() {
            return notSeeHouseNums;
        }

        public void setNotSeeHouseNums(String notSeeHouseNums) {
            this.notSeeHouseNums = notSeeHouseNums;
        }

        public String getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(String rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public String getSeedHouseNums() {
            return seedHouseNums;
        }

        public void setSeedHouseNums(String seedHouseNums) {
            this.seedHouseNums = seedHouseNums;
        }

        public String getSignedNums() {
            return signedNums;
        }

        public void setSignedNums(String signedNums) {
            this.signedNums = signedNums;
        }

        public String getSubscribedNums() {
            return subscribedNums;
        }

        public void setSubscribedNums(String subscribedNums) {
            this.subscribedNums = subscribedNums;
        }
    }
}
