/*
 * Holds one nested SpecialPosContsBean behind getSpecialPosConts and setSpecialPosConts. The
 * nested bean keeps nine String fields with plain getters and setters that neither check nor
 * convert what they store. Until a setter runs, the outer field and every inner field are null.
 */
package com.obtatix.zhuangjia.javabean;

public class Splash {

    /**
     * Null until setSpecialPosConts runs, so reading any inner value through getSpecialPosConts()
     * needs a null check first.
     */
    private SpecialPosContsBean specialPosConts;

    public SpecialPosContsBean getSpecialPosConts() {
        return specialPosConts;
    }

    public void setSpecialPosConts(SpecialPosContsBean specialPosConts) {
        this.specialPosConts = specialPosConts;
    }

    /**
     * Static nested, so it can be built without a Splash instance and then passed to
     * setSpecialPosConts.
     */
    public static class SpecialPosContsBean {

        private String authenticationStatus;
        private String openScreenPics;
        /**
         * Held as text, so any numeric use of sourceNums, farmersIncome or countDown requires
         * parsing, and Integer.parseInt throws NumberFormatException for null or non-digit text.
         */
        private String sourceNums;
        private String farmersIncome;
        private String countDown;
        private String linkType;
        private String positionPics;
        private String switchName;
        private String url;

        public String getAuthenticationStatus() {
            return authenticationStatus;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        public String getOpenScreenPics() {
            return openScreenPics;
        }

        public void setOpenScreenPics(String openScreenPics) {
            this.openScreenPics = openScreenPics;
        }

        public String getSourceNums() {
            return sourceNums;
        }

        public void setSourceNums(String sourceNums) {
            this.sourceNums = sourceNums;
        }

        public String getFarmersIncome() {
            return farmersIncome;
        }

        public void setFarmersIncome(String farmersIncome) {
            this.farmersIncome = farmersIncome;
        }

        public String getCountDown() {
            return countDown;
        }

        public void setCountDown(String countDown) {
            this.countDown = countDown;
        }

        public String getLinkType() {
            return linkType;
        }

        public void setLinkType(String linkType) {
            this.linkType = linkType;
        }

        public String getPositionPics() {
            return positionPics;
        }

        public void setPositionPics(String positionPics) {
            this.positionPics = positionPics;
        }

        public String getSwitchName() {
            return switchName;
        }

        public void setSwitchName(String switchName) {
            this.switchName = switchName;
        }

        public String getUrl() {
            return url;
        }

        public void setUrl(String url) {
            this.url = url;
        }
    }
}
