/*
 * Wraps a source's scoring record in a single obj property. The nested ObjBean holds one private
 * field per scoring item, each with a getter and setter and no logic beyond storing values. Most
 * items are strings, but contract year, distance, drive time and out minutes are int, and cost
 * performance and total score are double. Those primitive fields read 0 or 0.0 when never set, so
 * nothing here tells a missing number from a real zero.
 */
package com.obtatix.zhuangjia.javabean;

/**
 * The outer object only carries obj, which stays null until setObj is called, so
 * getObj().getTotalScore() on an empty wrapper throws NullPointerException.
 */
public class SourceScoreEntity {

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Declared after its accessors; field order does not affect behaviour.
     */
    private ObjBean obj;

    /**
     * A flat record of scoring items. No field is validated or derived from another, so totalScore
     * is stored as given and is not computed from the other items here.
     */
    public static class ObjBean {

        public String getHasCompensation() {
            return hasCompensation;
        }

        public void setHasCompensation(String hasCompensation) {
            this.hasCompensation = hasCompensation;
        }

        public String getDangerousBuilding() {
            return dangerousBuilding;
        }

        public void setDangerousBuilding(String dangerousBuilding) {
            this.dangerousBuilding = dangerousBuilding;
        }

        public String getDirectIn() {
            return directIn;
        }

        public void setDirectIn(String directIn) {
            this.directIn = directIn;
        }

        public String getNeedRebuild() {
            return needRebuild;
        }

        public void setNeedRebuild(String needRebuild) {
            this.needRebuild = needRebuild;
        }

        public String getNeedMajorRepair() {
            return needMajorRepair;
        }

        public void setNeedMajorRepair(String needMajorRepair) {
            this.needMajorRepair = needMajorRepair;
        }

        public String getHouseLooks() {
            return houseLooks;
        }

        public void setHouseLooks(String houseLooks) {
            this.houseLooks = houseLooks;
        }

        public String getAdjoinEnvir() {
            return adjoinEnvir;
        }

        public void setAdjoinEnvir(String adjoinEnvir) {
            this.adjoinEnvir = adjoinEnvir;
        }

        /**
         * A primitive int, so it reads 0 until set, and the setter cannot store null.
         */
        public int getContractYear() {
            return contractYear;
        }

        public void setContractYear(int contractYear) {
            this.contractYear = contractYear;
        }

        /**
         * costPerformance and totalScore are doubles, so values such as 0.1 are held as binary
         * approximations; compare them with a tolerance, not ==.
         */
        public double getCostPerformance() {
            return costPerformance;
        }

        public void setCostPerformance(double costPerformance) {
            this.costPerformance = costPerformance;
        }


        /**
         * distance, driveTime and outMinutes are plain ints with no unit conversion or range
         * check, so negative values are stored as given.
         */
        public int getDistance() {
            return distance;
        }

        public void setDistance(int distance) {
            this.distance = distance;
        }

        public String getDoor() {
            return door;
        }

        public void setDoor(String door) {
            this.door = door;
        }

        public int getDriveTime() {
            return driveTime;
        }

        public void setDriveTime(int driveTime) {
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

        /**
         * Like the other has, is and need items, this is a String and not a boolean, so it accepts
         * whatever value the caller stores, unchecked.
         */
        public String getHasDispute() {
            return hasDispute;
        }

        public void setHasDispute(String hasDispute) {
            this.hasDispute = hasDispute;
        }

        public String getHasRelocatePlan() {
            return hasRelocatePlan;
        }

        public void setHasRelocatePlan(String hasRelocatePlan) {
            this.hasRelocatePlan = hasRelocatePlan;
        }

        public String getHouseYear() {
            return houseYear;
        }

        public void setHouseYear(String houseYear) {
            this.houseYear = houseYear;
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

        public String getIsSelf() {
            return isSelf;
        }

        public void setIsSelf(String isSelf) {
            this.isSelf = isSelf;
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

        /**
         * The accessor keeps the field's spelling otherHourse, so the property name matches that
         * spelling everywhere.
         */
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

        public int getOutMinutes() {
            return outMinutes;
        }

        public void setOutMinutes(int outMinutes) {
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public String getRentCosts() {
            return rentCosts;
        }

        public void setRentCosts(String rentCosts) {
            this.rentCosts = rentCosts;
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

        public String getSourceDecorate() {
            return sourceDecorate;
        }

        public void setSourceDecorate(String sourceDecorate) {
            this.sourceDecorate = sourceDecorate;
        }

        public String getSupportFacilities() {
            return supportFacilities;
        }

        public void setSupportFacilities(String supportFacilities) {
            this.supportFacilities = supportFacilities;
        }

        public String getThirdPartyWitness() {
            return thirdPartyWitness;
        }

        public void setThirdPartyWitness(String thirdPartyWitness) {
            this.thirdPartyWitness = thirdPartyWitness;
        }

        /**
         * Returns only the stored value; changing other items through their setters leaves
         * totalScore as it was.
         */
        public double getTotalScore() {
            return totalScore;
        }

        public void setTotalScore(double totalScore) {
            this.totalScore = totalScore;
        }

        public String getValidSight() {
            return validSight;
        }

        public void setValidSight(String validSight) {
            this.validSight = validSight;
        }

        public String getVillageCommitteeWitness() {
            return villageCommitteeWitness;
        }

        public void setVillageCommitteeWitness(String villageCommitteeWitness) {
            this.villageCommitteeWitness = villageCommitteeWitness;
        }


        /**
         * Fields are declared after all the accessors. String fields start as null and the int and
         * double fields as zero.
         */
        private String hasCompensation;
        private String dangerousBuilding;
        private String  directIn;
        private String  needRebuild;        //是否拆重建
        private String  needMajorRepair;
        private String  houseLooks;
        private String  adjoinEnvir;
        private int  contractYear;
        private double  costPerformance;
        private int  distance;
        private String  door;
        private int  driveTime;
        private String  exteriorFloor;
        private String  exteriorWall;
        private String  hasDispute;
        private String  hasRelocatePlan;
        private String  houseYear;
        private String  informatSources;
        private String  innerFloor;
        private String  innerRoof;
        private String  innerWall;
        private String  isNorthtown;
        private String  isSelf;
        private String  livable;
        private String  mainStruct;
        private String  marketVerificat;
        private String  naturalEnvir;
        private String  otherCommon;
        private String  otherHourse;
        private String  otherRelated;
        private int  outMinutes;
        private String  peripheralEnvir;
        private String  propertyRight;
        private String  remark;
        private String  rentCosts;
        private String  roofingMaterials;
        private String  sourceCode;
        private String  sourceDecorate;
        private String  supportFacilities;
        private String  thirdPartyWitness;
        /**
         * Stored independently of every item field above, with no link to them in this class.
         */
        private double  totalScore;
        private String  validSight;
        private String  villageCommitteeWitness;

    }
}
