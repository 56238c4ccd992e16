/*
 * Holds a short contract summary as a JavaBean: the outer class wraps one ObjBean under obj, and
 * ObjBean keeps user codes for the first party, the renter and the agent plus the listing's codes,
 * areas, deposit and yearly rent in private fields with getter and setter pairs. The fields it
 * shares with ContractDetialEntity's ObjBean use the same names and types, so values can be copied
 * across without conversion.
 */
package com.obtatix.zhuangjia.javabean;

public class ContractMessageEntity {

    /**
     * Null until setObj runs or a mapper fills it.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested and independent of ContractDetialEntity.ObjBean despite the shared name, so
     * the two can't be assigned to each other.
     */
    public static class ObjBean {

        private String agentUserCode;
        /**
         * depositMoney and rentYearMoney are doubles and houseArea and wholeArea are ints, so
         * unset values read as 0 rather than null.
         */
        private double depositMoney;
        private String firstPartyUserCode;
        private int houseArea;
        private String landProperty;
        private String rentUserCode;
        private double rentYearMoney;
        private String sourceCode;
        private String sourceName;
        private int wholeArea;

        public String getFirstPartyUserCode() {
            return firstPartyUserCode;
        }

        public void setFirstPartyUserCode(String firstPartyUserCode) {
            this.firstPartyUserCode = firstPartyUserCode;
        }

        public String getRentUserCode() {
            return rentUserCode;
        }

        public void setRentUserCode(String rentUserCode) {
            this.rentUserCode = rentUserCode;
        }

        public String getAgentUserCode() {
            return agentUserCode;
        }

        public void setAgentUserCode(String agentUserCode) {
            this.agentUserCode = agentUserCode;
        }

        public double getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(double depositMoney) {
            this.depositMoney = depositMoney;
        }

        public int getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(int houseArea) {
            this.houseArea = houseArea;
        }

        public String getLandProperty() {
            return landProperty;
        }

        public void setLandProperty(String landProperty) {
            this.landProperty = landProperty;
        }

        public double getRentYearMoney() {
            return rentYearMoney;
        }

        public void setRentYearMoney(double rentYearMoney) {
            this.rentYearMoney = rentYearMoney;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public int getWholeArea() {
            return wholeArea;
        }

        public void setWholeArea(int wholeArea) {
            this.wholeArea = wholeArea;
        }
    }
}
