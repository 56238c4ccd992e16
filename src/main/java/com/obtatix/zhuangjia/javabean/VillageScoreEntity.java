/*
 * Holds one CountryScoreBean behind private fields with plain getters and setters, no JSON
 * annotations and no null handling. Unlike the Serializable beans beside it, neither class
 * implements Serializable, so Java serialization of an instance throws NotSerializableException.
 */
package com.obtatix.zhuangjia.javabean;

public class VillageScoreEntity {


    private CountryScoreBean countryScore;

    public CountryScoreBean getCountryScore() {
        return countryScore;
    }

    public void setCountryScore(CountryScoreBean countryScore) {
        this.countryScore = countryScore;
    }

    /**
     * Static nested, so code can build one with new VillageScoreEntity.CountryScoreBean() without
     * an outer instance, unlike the inner classes in VideoAddCollectionEntity.
     */
    public static class CountryScoreBean {

        private String caseVerification;
        private String countryCode;
        private String createBy;
        /**
         * A primitive long, so it can never be null: an unset value reads 0, which cannot be told
         * apart from a real zero.
         */
        private long createDate;
        private String humanityEnvir;
        private String informatSources;
        private String livingCost;
        private String naturalEnvir;
        private String supportFacilities;
        /**
         * Primitive double, 0.0 when unset; humanityEnvir, livingCost and the other text fields
         * are strings, so only totalScore, createDate and villageArea support arithmetic without
         * parsing.
         */
        private double totalScore;
        private String uid;
        private String updateBy;
        /**
         * Primitive int, 0 when unset; setVillageArea takes an int, so a caller passing an Integer
         * unboxes it and throws NullPointerException if it is null.
         */
        private int villageArea;
        private String villageBasicSituation;
        private String villageDevelopmentPotential;
        private String villageHeadPhone;
        private String villagePosition;

        /**
         * Getters here return fields as stored, so unlike the beans with empty-string fallbacks
         * every String getter can return null; getCaseVerification().isEmpty() throws
         * NullPointerException when caseVerification was never set.
         */
        public String getCaseVerification() {
            return caseVerification;
        }

        public void setCaseVerification(String caseVerification) {
            this.caseVerification = caseVerification;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getCreateBy() {
            return createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public long getCreateDate() {
            return createDate;
        }

        public void setCreateDate(long createDate) {
            this.createDate = createDate;
        }

        public String getHumanityEnvir() {
            return humanityEnvir;
        }

        public void setHumanityEnvir(String humanityEnvir) {
            this.humanityEnvir = humanityEnvir;
        }

        public String getInformatSources() {
            return informatSources;
        }

        public void setInformatSources(String informatSources) {
            this.informatSources = informatSources;
        }

        public String getLivingCost() {
            return livingCost;
        }

        public void setLivingCost(String livingCost) {
            this.livingCost = livingCost;
        }

        public String getNaturalEnvir() {
            return naturalEnvir;
        }

        public void setNaturalEnvir(String naturalEnvir) {
            this.naturalEnvir = naturalEnvir;
        }

        public String getSupportFacilities() {
            return supportFacilities;
        }

        public void setSupportFacilities(String supportFacilities) {
            this.supportFacilities = supportFacilities;
        }

        public double getTotalScore() {
            return totalScore;
        }

        /**
         * Accepts any double, negatives and NaN included, since no range is checked.
         */
        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }

        public String getUid() {
            return uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUpdateBy() {
            return updateBy;
        }

        public void setUpdateBy(String updateBy) {
            this.updateBy = updateBy;
        }

        public int getVillageArea() {
            return villageArea;
        }

        public void setVillageArea(int villageArea) {
            this.villageArea = villageArea;
        }

        public String getVillageBasicSituation() {
            return villageBasicSituation;
        }

        public void setVillageBasicSituation(String villageBasicSituation) {
            this.villageBasicSituation = villageBasicSituation;
        }

        public String getVillageDevelopmentPotential() {
            return villageDevelopmentPotential;
        }

        public void setVillageDevelopmentPotential(String villageDevelopmentPotential) {
            this.villageDevelopmentPotential = villageDevelopmentPotential;
        }

        public String getVillageHeadPhone() {
            return villageHeadPhone;
        }

        public void setVillageHeadPhone(String villageHeadPhone) {
            this.villageHeadPhone = villageHeadPhone;
        }

        public String getVillagePosition() {
            return villagePosition;
        }

        public void setVillagePosition(String villagePosition) {
            this.villagePosition = villagePosition;
        }
    }
}
