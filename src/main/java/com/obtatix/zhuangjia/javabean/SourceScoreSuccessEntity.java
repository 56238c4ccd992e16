/*
 * Holds a score record as an outer object whose only state is one nested ObjBean, reached through
 * getObj and setObj. ObjBean keeps four values as primitive doubles (distance, driveTime,
 * outMinutes, totalScore) and every other value as text. No method computes, checks or converts
 * anything: each setter stores its argument unchanged and each getter returns it, so any scoring
 * or validation happens outside these classes.
 */
package com.obtatix.zhuangjia.javabean;

/**
 * Does not implement Serializable, unlike SourceScoreVO in the same package, so instances cannot
 * be written with Java object serialization as they stand.
 */
public class SourceScoreSuccessEntity {

    /**
     * Null until setObj runs, so a caller reading values through getObj() must check for null
     * first or get a NullPointerException.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    /**
     * Keeps the caller's ObjBean reference itself, so later changes made through that reference
     * are visible here too.
     */
    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested, so an ObjBean can be built on its own without an outer instance. Many names
     * match SourceScoreVO, but the types differ: here outMinutes and driveTime are double where
     * SourceScoreVO uses int, and distance and totalScore are primitive rather than Double.
     */
    public static class ObjBean {
        private String adjoinEnvir;
        /**
         * A primitive double defaults to 0.0, so an unset distance cannot be told apart from a
         * real distance of zero; the same holds for driveTime, outMinutes and totalScore.
         */
        private double distance;
        private String door;
        private double driveTime;
        private String exteriorFloor;
        private String exteriorWall;
        private String hasRelocatePlan;
        private String informatSources;
        private String innerFloor;
        private String innerRoof;
        private String innerWall;
        private String isNorthtown;
        private String livable;
        private String mainStruct;
        private String marketVerificat;
        private String naturalEnvir;
        private String otherCommon;
        private String otherHourse;
        private String otherRelated;
        /**
         * Copying this into SourceScoreVO's int outMinutes needs an explicit cast, which truncates
         * toward zero, so 12.7 becomes 12 and -0.5 becomes 0.
         */
        private double outMinutes;
        private String peripheralEnvir;
        private String propertyRight;
        private String roofingMaterials;
        private String sourceCode;
        private String thirdPartyWitness;
        /**
         * Passing SourceScoreVO's Double total into setTotalScore auto-unboxes it, which throws
         * NullPointerException when that total was never set.
         */
        private double totalScore;
        private String userCode;
        private String villageCommitteeWitness;

        public String getAdjoinEnvir() {
            return adjoinEnvir;
        }

        /**
         * Like every setter in ObjBean, stores the text exactly as given, with none of the
         * trimming SourceScoreVO's setters do, so a value with surrounding spaces keeps them.
         */
        public void setAdjoinEnvir(String adjoinEnvir) {
            this.adjoinEnvir = adjoinEnvir;
        }

        public double getDistance() {
            return distance;
        }

        public void setDistance(double distance) {
            this.distance = distance;
        }

        public String getDoor() {
            return door;
        }

        public void setDoor(String door) {
            this.door = door;
        }

        public double getDriveTime() {
            return driveTime;
        }

        public void setDriveTime(double driveTime) {
            this.driveTime = driveTime;
        }

        public String getExteriorFloor() {
            return exteriorFloor;
        }

        public void setExteriorFloor(String exteriorFloor) {
            this.exteriorFloor = exteriorFloor;
        }

        public String getExteriorWall() {
            return exteriorWall;
        }

        public void setExteriorWall(String exteriorWall) {
            this.exteriorWall = exteriorWall;
        }

        public String getHasRelocatePlan() {
            return hasRelocatePlan;
        }

        public void setHasRelocatePlan(String hasRelocatePlan) {
            this.hasRelocatePlan = hasRelocatePlan;
        }

        public String getInformatSources() {
            return informatSources;
        }

        public void setInformatSources(String informatSources) {
            this.informatSources = informatSources;
        }

        public String getInnerFloor() {
            return innerFloor;
        }

        public void setInnerFloor(String innerFloor) {
            this.innerFloor = innerFloor;
        }

        public String getInnerRoof() {
            return innerRoof;
        }

        public void setInnerRoof(String innerRoof) {
            this.innerRoof = innerRoof;
        }

        public String getInnerWall() {
            return innerWall;
        }

        public void setInnerWall(String innerWall) {
            this.innerWall = innerWall;
        }

        public String getIsNorthtown() {
            return isNorthtown;
        }

        public void setIsNorthtown(String isNorthtown) {
            this.isNorthtown = isNorthtown;
        }

        public String getLivable() {
            return livable;
        }

        public void setLivable(String livable) {
            this.livable = livable;
        }

        public String getMainStruct() {
            return mainStruct;
        }

        public void setMainStruct(String mainStruct) {
            this.mainStruct = mainStruct;
        }

        public String getMarketVerificat() {
            return marketVerificat;
        }

        public void setMarketVerificat(String marketVerificat) {
            this.marketVerificat = marketVerificat;
        }

        public String getNaturalEnvir() {
            return naturalEnvir;
        }

        public void setNaturalEnvir(String naturalEnvir) {
            this.naturalEnvir = naturalEnvir;
        }

        public String getOtherCommon() {
            return otherCommon;
        }

        public void setOtherCommon(String otherCommon) {
            this.otherCommon = otherCommon;
        }

        public String getOtherHourse() {
            return otherHourse;
        }

        public void setOtherHourse(String otherHourse) {
            this.otherHourse = otherHourse;
        }

        public String getOtherRelated() {
            return otherRelated;
        }

        public void setOtherRelated(String otherRelated) {
            this.otherRelated = otherRelated;
        }

        public double getOutMinutes() {
            return outMinutes;
        }

        public void setOutMinutes(double outMinutes) {
            this.outMinutes = outMinutes;
        }

        public String getPeripheralEnvir() {
            return peripheralEnvir;
        }

        public void setPeripheralEnvir(String peripheralEnvir) {
            this.peripheralEnvir = peripheralEnvir;
        }

        public String getPropertyRight() {
            return propertyRight;
        }

        public void setPropertyRight(String propertyRight) {
            this.propertyRight = propertyRight;
        }

        public String getRoofingMaterials() {
            return roofingMaterials;
        }

        public void setRoofingMaterials(String roofingMaterials) {
            this.roofingMaterials = roofingMaterials;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getThirdPartyWitness() {
            return thirdPartyWitness;
        }

        public void setThirdPartyWitness(String thirdPartyWitness) {
            this.thirdPartyWitness = thirdPartyWitness;
        }

        public double getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }

        public String getUserCode() {
            return userCode;
        }

        public void setUserCode(String userCode) {
            this.userCode = userCode;
        }

        public String getVillageCommitteeWitness() {
            return villageCommitteeWitness;
        }

        public void setVillageCommitteeWitness(String villageCommitteeWitness) {
            this.villageCommitteeWitness = villageCommitteeWitness;
        }
    }
}
