/*
 * Holds a user's referral and commission summary in the same nested user shape as
 * MyRecommendEntitiy, but every value is a primitive int. It adds sixteen numbered fields in four
 * groups of four: housingClue, invitationFriends, publishFarms and recommendCustomers. Each of the
 * 26 fields has a plain getter and setter with no checks. Because ints start at 0, a value that
 * was never set reads as 0. An absent value therefore cannot be told apart from a real zero,
 * whereas the string version returns null for absence.
 */
package com.obtatix.zhuangjia.javabean;

public class MyRecommendEntitiy2 {

    /**
     * user : {"authenticationNums":0,"commissionAmount":0,"commissionAmounted":0,"commissionAmounting":0,"housingClue1":0,"housingClue2":0,"housingClue3":0,"housingClue4":0,"invitationFriends1":0,"invitationFriends2":0,"invitationFriends3":0,"invitationFriends4":0,"invitationNums":0,"notSeeHouseNums":0,"publishFarms1":0,"publishFarms2":0,"publishFarms3":0,"publishFarms4":0,"recommendCustomers1":0,"recommendCustomers2":0,"recommendCustomers3":0,"recommendCustomers4":0,"rewardAmount":0,"seedHouseNums":0,"signedNums":0,"subscribedNums":0}
     */

    private UserBean user;

    /**
     * The user object itself is still a reference. It is null until it is set, even though each of
     * its fields defaults to 0.
     */
    public UserBean getUser() {
        return user;
    }

    public void setUser(UserBean user) {
        this.user = user;
    }

    /**
     * A plain bean with the implicit no-argument constructor. Every field starts at 0 and keeps
     * that value until a setter or a parser writes it.
     */
    public static class UserBean {
        /**
         * authenticationNums : 0
         * commissionAmount : 0
         * commissionAmounted : 0
         * commissionAmounting : 0
         * housingClue1 : 0
         * housingClue2 : 0
         * housingClue3 : 0
         * housingClue4 : 0
         * invitationFriends1 : 0
         * invitationFriends2 : 0
         * invitationFriends3 : 0
         * invitationFriends4 : 0
         * invitationNums : 0    邀请人数
         * notSeeHouseNums : 0    未带看
         * publishFarms1 : 0
         * publishFarms2 : 0
         * publishFarms3 : 0
         * publishFarms4 : 0
         * recommendCustomers1 : 0
         * recommendCustomers2 : 0
         * recommendCustomers3 : 0
         * recommendCustomers4 : 0
         * rewardAmount : 0
         * seedHouseNums : 0   已带看
         * signedNums : 0    已签单
         * subscribedNums : 0
         */

        private int authenticationNums;// 已入驻
        /**
         * Amounts are ints, so they hold whole numbers only. Whatever fills the bean must convert
         * any fractional amount before storing it.
         */
        private int commissionAmount;// 总佣金
        private int commissionAmounted;// 已提现
        private int commissionAmounting;// 可提现
        /**
         * The four housingClue values are separate members rather than an array. Code that wants
         * them in order must read housingClue1 to housingClue4 one by one, and the same holds for
         * the other three numbered groups below.
         */
        private int housingClue1;
        private int housingClue2;
        private int housingClue3;
        private int housingClue4;
        /**
         * The invitationFriends group sits beside invitationNums, but nothing in this class ties
         * their values together; for example, no sum is checked or derived.
         */
        private int invitationFriends1;
        private int invitationFriends2;
        private int invitationFriends3;
        private int invitationFriends4;
        private int invitationNums; // 邀请人数
        /**
         * notSeeHouseNums and seedHouseNums are independent counts, and no method derives one from
         * the other.
         */
        private int notSeeHouseNums;
        private int publishFarms1;
        private int publishFarms2;
        private int publishFarms3;
        private int publishFarms4;
        private int recommendCustomers1;
        private int recommendCustomers2;
        private int recommendCustomers3;
        private int recommendCustomers4;
        private int rewardAmount;
        private int seedHouseNums;
        private int signedNums;
        private int subscribedNums;

        /**
         * Every getter returns the stored int directly, so none can return null and none needs a
         * null check.
         */
        public int getAuthenticationNums() {
            return authenticationNums;
        }

        /**
         * Every setter accepts any int, including negative values, and stores it without a range
         * check.
         */
        public void setAuthenticationNums(int authenticationNums) {
            this.authenticationNums = authenticationNums;
        }

        public int getCommissionAmount() {
            return commissionAmount;
        }

        public void setCommissionAmount(int commissionAmount) {
            this.commissionAmount = commissionAmount;
        }

        public int getCommissionAmounted() {
            return commissionAmounted;
        }

        public void setCommissionAmounted(int commissionAmounted) {
            this.commissionAmounted = commissionAmounted;
        }

        public int getCommissionAmounting() {
            return commissionAmounting;
        }

        public void setCommissionAmounting(int commissionAmounting) {
            this.commissionAmounting = commissionAmounting;
        }

        /**
         * Each numbered accessor reads or writes only the field with the same suffix. The 1 to 4
         * order inside a group is carried only by these names.
         */
        public int getHousingClue1() {
            return housingClue1;
        }

        public void setHousingClue1(int housingClue1) {
            this.housingClue1 = housingClue1;
        }

        public int getHousingClue2() {
            return housingClue2;
        }

        public void setHousingClue2(int housingClue2) {
            this.housingClue2 = housingClue2;
        }

        public int getHousingClue3() {
            return housingClue3;
        }

        public void setHousingClue3(int housingClue3) {
            this.housingClue3 = housingClue3;
        }

        public int getHousingClue4() {
            return housingClue4;
        }

        public void setHousingClue4(int housingClue4) {
            this.housingClue4 = housingClue4;
        }

        public int getInvitationFriends1() {
            return invitationFriends1;
        }

        public void setInvitationFriends1(int invitationFriends1) {
            this.invitationFriends1 = invitationFriends1;
        }

        public int getInvitationFriends2() {
            return invitationFriends2;
        }

        public void setInvitationFriends2(int invitationFriends2) {
            this.invitationFriends2 = invitationFriends2;
        }

        public int getInvitationFriends3() {
            return invitationFriends3;
        }

        public void setInvitationFriends3(int invitationFriends3) {
            this.invitationFriends3 = invitationFriends3;
        }

        public int getInvitationFriends4() {
            return invitationFriends4;
        }

        public void setInvitationFriends4(int invitationFriends4) {
            this.invitationFriends4 = invitationFriends4;
        }

        public int getInvitationNums() {
            return invitationNums;
        }

        public void setInvitationNums(int invitationNums) {
            this.invitationNums = invitationNums;
        }

        public int getNotSeeHouseNums() {
            return notSeeHouseNums;
        }

        public void setNotSeeHouseNums(int notSeeHouseNums) {
            this.notSeeHouseNums = notSeeHouseNums;
        }

        /**
         * The publishFarms accessors follow the same pattern; the numeric suffix is the only thing
         * that tells the four values apart.
         */
        public int getPublishFarms1() {
            return publishFarms1;
        }

        public void setPublishFarms1(int publishFarms1) {
            this.publishFarms1 = publishFarms1;
        }

        public int getPublishFarms2() {
            return publishFarms2;
        }

        public void setPublishFarms2(int publishFarms2) {
            this.publishFarms2 = publishFarms2;
        }

        public int getPublishFarms3() {
            return publishFarms3;
        }

        public void setPublishFarms3(int publishFarms3) {
            this.publishFarms3 = publishFarms3;
        }

        public int getPublishFarms4() {
            return publishFarms4;
        }

        public void setPublishFarms4(int publishFarms4) {
            this.publishFarms4 = publishFarms4;
        }

        /**
         * The recommendCustomers accessors match their four fields in the same suffix-for-suffix
         * way as the groups above.
         */
        public int getRecommendCustomers1() {
            return recommendCustomers1;
        }

        public void setRecommendCustomers1(int recommendCustomers1) {
            this.recommendCustomers1 = recommendCustomers1;
        }

        public int getRecommendCustomers2() {
            return recommendCustomers2;
        }

        public void setRecommendCustomers2(int recommendCustomers2) {
            this.recommendCustomers2 = recommendCustomers2;
        }

        public int getRecommendCustomers3() {
            return recommendCustomers3;
        }

        public void setRecommendCustomers3(int recommendCustomers3) {
            this.recommendCustomers3 = recommendCustomers3;
        }

        public int getRecommendCustomers4() {
            return recommendCustomers4;
        }

        public void setRecommendCustomers4(int recommendCustomers4) {
            this.recommendCustomers4 = recommendCustomers4;
        }

        public int getRewardAmount() {
            return rewardAmount;
        }

        public void setRewardAmount(int rewardAmount) {
            this.rewardAmount = rewardAmount;
        }

        public int getSeedHouseNums() {
            return seedHouseNums;
        }

        public void setSeedHouseNums(int seedHouseNums) {
            this.seedHouseNums = seedHouseNums;
        }

        public int getSignedNums() {
            return signedNums;
        }

        public void setSignedNums(int signedNums) {
            this.signedNums = signedNums;
        }

        /**
         * The last pair covers subscribedNums. Like every other field here, a value left unset
         * reads as 0.
         */
        public int getSubscribedNums() {
            return subscribedNums;
        }

        public void setSubscribedNums(int subscribedNums) {
            this.subscribedNums = subscribedNums;
        }
    }
}
