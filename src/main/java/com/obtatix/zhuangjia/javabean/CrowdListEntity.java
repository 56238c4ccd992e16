/*
 * Holds a page of group records: a wrapper around one list of ListBean rows, each a flat set of
 * fields with plain accessors. Neither type implements Serializable, and neither overrides
 * toString, so printing a row shows only the class name and hash code. Amounts are doubles and
 * startTime is a long here, while endTime is a boxed Number that can remain null.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class CrowdListEntity {

    /**
     * Null until set. getList returns this reference directly, so callers must check for null, and
     * changes made through it affect the entity.
     */
    private List<ListBean> list;

    public List<ListBean> getList() {
        return list;
    }

    public void setList(List<ListBean> list) {
        this.list = list;
    }

    /**
     * One row of the list. Many field names match CrowdDetialEntity's CrowdVOBean, but several
     * types differ, so values cannot be copied across without conversion.
     */
    public static class ListBean {
        private String annualBenefit;
        private String auditStatus;
        private String briefIntroduce;
        private int crowdNum;
        private String designerDetailedIntroduction;
        private String designerHeadPic;
        private String designerName;
        private String designerProfile;
        private String districtName;
        /**
         * Declared as Number, so it may be null or any numeric subtype such as Long, Integer or
         * Double. Reading it through longValue() truncates a fraction (1.5 gives 1) and throws
         * NullPointerException when the field is null.
         */
        private Number endTime;
        /**
         * investmentAmount, targetFund and totalFund are doubles, so a ratio such as totalFund /
         * targetFund is floating-point division. With targetFund at 0.0 it yields Infinity or NaN
         * instead of throwing.
         */
        private double investmentAmount;
        private String lables;
        private String mainPic;
        private String relevantComments;
        private String returnType;
        private String sourceCode;
        private String sourceDesc;
        private String sourceName;
        /**
         * A primitive long, so an absent value reads as 0 rather than null, unlike endTime.
         */
        private long startTime;
        private double targetFund;
        private String themeName;
        private double totalFund;
        private String windControlInformation;

        public String getBriefIntroduce() {
            return briefIntroduce;
        }

        public void setBriefIntroduce(String briefIntroduce) {
            this.briefIntroduce = briefIntroduce;
        }

        public String getAnnualBenefit() {
            return annualBenefit;
        }

        public void setAnnualBenefit(String annualBenefit) {
            this.annualBenefit = annualBenefit;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public int getCrowdNum() {
            return crowdNum;
        }

        public void setCrowdNum(int crowdNum) {
            this.crowdNum = crowdNum;
        }

        public String getDesignerDetailedIntroduction() {
            return designerDetailedIntroduction;
        }

        public void setDesignerDetailedIntroduction(String designerDetailedIntroduction) {
            this.designerDetailedIntroduction = designerDetailedIntroduction;
        }

        public String getDesignerHeadPic() {
            return designerHeadPic;
        }

        public void setDesignerHeadPic(String designerHeadPic) {
            this.designerHeadPic = designerHeadPic;
        }

        public String getDesignerName() {
            return designerName;
        }

        public void setDesignerName(String designerName) {
            this.designerName = designerName;
        }

        public String getDesignerProfile() {
            return designerProfile;
        }

        public void setDesignerProfile(String designerProfile) {
            this.designerProfile = designerProfile;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        /**
         * Returns the boxed value as stored; nothing is unboxed here, so a null passes straight
         * through to the caller.
         */
        public Number getEndTime() {
            return endTime;
        }

        public void setEndTime(Number endTime) {
            this.endTime = endTime;
        }

        public double getInvestmentAmount() {
            return investmentAmount;
        }

        public void setInvestmentAmount(double investmentAmount) {
            this.investmentAmount = investmentAmount;
        }

        public String getLables() {
            return lables;
        }

        public void setLables(String lables) {
            this.lables = lables;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getRelevantComments() {
            return relevantComments;
        }

        public void setRelevantComments(String relevantComments) {
            this.relevantComments = relevantComments;
        }

        public String getReturnType() {
            return returnType;
        }

        public void setReturnType(String returnType) {
            this.returnType = returnType;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getSourceDesc() {
            return sourceDesc;
        }

        public void setSourceDesc(String sourceDesc) {
            this.sourceDesc = sourceDesc;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public long getStartTime() {
            return startTime;
        }

        public void setStartTime(long startTime) {
            this.startTime = startTime;
        }

        public double getTargetFund() {
            return targetFund;
        }

        public void setTargetFund(double targetFund) {
            this.targetFund = targetFund;
        }

        public String getThemeName() {
            return themeName;
        }

        public void setThemeName(String themeName) {
            this.themeName = themeName;
        }

        public double getTotalFund() {
            return totalFund;
        }

        public void setTotalFund(double totalFund) {
            this.totalFund = totalFund;
        }

        public String getWindControlInformation() {
            return windControlInformation;
        }

        public void setWindControlInformation(String windControlInformation) {
            this.windControlInformation = windControlInformation;
        }
    }
}
