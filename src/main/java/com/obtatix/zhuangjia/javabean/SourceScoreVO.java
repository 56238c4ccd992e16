/*
 * Holds one house score record as a mutable Serializable bean that is read and written only
 * through its getters and setters. Most String setters pass the value through trim() and keep null
 * as null, so stored text has no spaces or control characters at either end; setSourceCode is the
 * exception and stores its argument unchanged. The numeric fields mix nullable Double (distance,
 * costPerformance, totalScore) with primitive int (outMinutes, driveTime), so only the Double ones
 * can stay unset. The total score is only stored here, never computed.
 */
package com.obtatix.zhuangjia.javabean;

import java.io.Serializable;

/**
 * 房屋评分 实体
 */

public class SourceScoreVO implements Serializable {
	/**
	 * Fixed at 1L, so instances serialized earlier still deserialize after compatible field
	 * changes; changing this value makes older serialized forms fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * 权利状况
	 */
	private String propertyRight;

	/**
	 * 是否涉及诉讼
	 */
	private String hasDispute;

	/**
	 * 是否自住
	 */
	private String isSelf;

	/**
	 * 距离
	 */
	private Double distance;

	/**
	 * 房屋的宜居性
	 */
	private String livable;

	/**
	 * 单位：分钟
	 */
	private int outMinutes;

	/**
	 * 是否在北片区
	 */
	private String isNorthtown;

	/**
	 * 驾车所用时间
	 */
	private int driveTime;

	/**
	 * 毗邻环境
	 */
	private String adjoinEnvir;

	/**
	 * 自然环境
	 */
	private String naturalEnvir;

	/**
	 * 周边环境
	 */
	private String peripheralEnvir;

	/**
	 * 配套设施
	 */
	private String supportFacilities;

	/**
	 * 主体结构
	 */
	private String mainStruct;

	/**
	 * 屋面材质
	 */
	private String roofingMaterials;

	/**
	 * 外墙
	 */
	private String exteriorWall;

	/**
	 * 室外地坪
	 */
	private String exteriorFloor;

	/**
	 * 门窗材质
	 */
	private String door;

	/**
	 * 天花标准
	 */
	private String innerRoof;

	/**
	 * 室内墙面
	 */
	private String innerWall;

	/**
	 * 地坪材质
	 */
	private String innerFloor;

	/**
	 * 出租历史
	 */
	private String rentCosts;

	/**
	 * 备注
	 */
	private String remark;

	/**
	 * 装修情况
	 */
	private String sourceDecorate;

	/**
	 * 性价比
	 */
	private Double costPerformance;

	/**
	 * 搬迁意愿
	 */
	private String hasRelocatePlan;

	/**
	 * 宅基地情况
	 */
	private String otherHourse;

	/**
	 * 失联户信息
	 */
	private String otherRelated;

	/**
	 * 其他综合说明事项
	 */
	private String otherCommon;

	/**
	 * 村委见证情况
	 */
	private String villageCommitteeWitness;

	/**
	 * 第三方见证情况
	 */
	private String thirdPartyWitness;

	/**
	 * 直线距离
	 */
	private String airDistance;

	/**
	 * 市内高铁站
	 */
	private String highRailDistance;

	/**
	 * 市内普通火车
	 */
	private String railDistance;

	/**
	 * 高速公路
	 */
	private String highRoadDistance;

	/**
	 * 县道、村公共水泥道
	 */
	private String roadDistance;

	/**
	 * 总分
	 */
	private Double totalScore;

	/**
	 * 房源编码
	 */
	private String sourceCode;

	public String getPropertyRight() {
		return propertyRight;
	}

	public void setPropertyRight(String propertyRight) {
		// trim() strips characters up to U+0020 from both ends, so a value of two spaces, yes and
		// a space is stored as yes, a blank string becomes empty rather than null, and a
		// full-width space U+3000 at either end is kept.
		this.propertyRight = propertyRight == null ? null : propertyRight.trim();
	}

	public String getHasDispute() {
		return hasDispute;
	}

	public void setHasDispute(String hasDispute) {
		this.hasDispute = hasDispute == null ? null : hasDispute.trim();
	}

	public String getIsSelf() {
		return isSelf;
	}

	public void setIsSelf(String isSelf) {
		this.isSelf = isSelf == null ? null : isSelf.trim();
	}

	public Double getDistance() {
		return distance;
	}

	/**
	 * Double accepts null, so a distance can stay unknown; getDistance then returns null, and
	 * unboxing that result into a double throws NullPointerException.
	 */
	public void setDistance(Double distance) {
		this.distance = distance;
	}

	public String getLivable() {
		return livable;
	}

	public void setLivable(String livable) {
		this.livable = livable == null ? null : livable.trim();
	}

	/**
	 * Primitive int reads 0 both when it was never set and when it was set to 0; driveTime behaves
	 * the same way.
	 */
	public int getOutMinutes() {
		return outMinutes;
	}

	public void setOutMinutes(int outMinutes) {
		this.outMinutes = outMinutes;
	}

	public String getIsNorthtown() {
		return isNorthtown;
	}

	public void setIsNorthtown(String isNorthtown) {
		this.isNorthtown = isNorthtown == null ? null : isNorthtown.trim();
	}

	public int getDriveTime() {
		return driveTime;
	}

	public void setDriveTime(int driveTime) {
		this.driveTime = driveTime;
	}

	/**
	 * Returns the same adjoinEnvir field as getAdjoinEnvir. Its name does not start with get or
	 * is, so JavaBeans introspection does not treat it as a property accessor.
	 */
	public String sourceIntroducegetAdjoinEnvir() {
		return adjoinEnvir;
	}

	public String getAdjoinEnvir() {
		return adjoinEnvir;
	}

	public void setAdjoinEnvir(String adjoinEnvir) {
		this.adjoinEnvir = adjoinEnvir == null ? null : adjoinEnvir.trim();
	}

	public String getNaturalEnvir() {
		return naturalEnvir;
	}

	public void setNaturalEnvir(String naturalEnvir) {
		this.naturalEnvir = naturalEnvir == null ? null : naturalEnvir.trim();
	}

	public String getPeripheralEnvir() {
		return peripheralEnvir;
	}

	public void setPeripheralEnvir(String peripheralEnvir) {
		this.peripheralEnvir = peripheralEnvir == null ? null : peripheralEnvir.trim();
	}

	public String getSupportFacilities() {
		return supportFacilities;
	}

	public void setSupportFacilities(String supportFacilities) {
		this.supportFacilities = supportFacilities == null ? null : supportFacilities.trim();
	}

	public String getMainStruct() {
		return mainStruct;
	}

	public void setMainStruct(String mainStruct) {
		this.mainStruct = mainStruct == null ? null : mainStruct.trim();
	}

	public String getRoofingMaterials() {
		return roofingMaterials;
	}

	public void setRoofingMaterials(String roofingMaterials) {
		this.roofingMaterials = roofingMaterials == null ? null : roofingMaterials.trim();
	}

	public String getExteriorWall() {
		return exteriorWall;
	}

	public void setExteriorWall(String exteriorWall) {
		this.exteriorWall = exteriorWall == null ? null : exteriorWall.trim();
	}

	public String getExteriorFloor() {
		return exteriorFloor;
	}

	public void setExteriorFloor(String exteriorFloor) {
		this.exteriorFloor = exteriorFloor == null ? null : exteriorFloor.trim();
	}

	public String getDoor() {
		return door;
	}

	public void setDoor(String door) {
		this.door = door == null ? null : door.trim();
	}

	public String getInnerRoof() {
		return innerRoof;
	}

	public void setInnerRoof(String innerRoof) {
		this.innerRoof = innerRoof == null ? null : innerRoof.trim();
	}

	public String getInnerWall() {
		return innerWall;
	}

	public void setInnerWall(String innerWall) {
		this.innerWall = innerWall == null ? null : innerWall.trim();
	}

	public String getInnerFloor() {
		return innerFloor;
	}

	public void setInnerFloor(String innerFloor) {
		this.innerFloor = innerFloor == null ? null : innerFloor.trim();
	}

	public String getRentCosts() {
		return rentCosts;
	}

	public void setRentCosts(String rentCosts) {
		this.rentCosts = rentCosts == null ? null : rentCosts.trim();
	}

	public String getRemark() {
		return remark;
	}

	public void setRemark(String remark) {
		this.remark = remark == null ? null : remark.trim();
	}

	public String getSourceDecorate() {
		return sourceDecorate;
	}

	public void setSourceDecorate(String sourceDecorate) {
		this.sourceDecorate = sourceDecorate == null ? null : sourceDecorate.trim();
	}

	public Double getCostPerformance() {
		return costPerformance;
	}

	/**
	 * Stored as given, with no rounding or range check, and null is allowed.
	 */
	public void setCostPerformance(Double costPerformance) {
		this.costPerformance = costPerformance;
	}

	public String getHasRelocatePlan() {
		return hasRelocatePlan;
	}

	public void setHasRelocatePlan(String hasRelocatePlan) {
		this.hasRelocatePlan = hasRelocatePlan == null ? null : hasRelocatePlan.trim();
	}

	public String getOtherHourse() {
		return otherHourse;
	}

	public void setOtherHourse(String otherHourse) {
		this.otherHourse = otherHourse == null ? null : otherHourse.trim();
	}

	public String getOtherRelated() {
		return otherRelated;
	}

	public void setOtherRelated(String otherRelated) {
		this.otherRelated = otherRelated == null ? null : otherRelated.trim();
	}

	public String getOtherCommon() {
		return otherCommon;
	}

	public void setOtherCommon(String otherCommon) {
		this.otherCommon = otherCommon == null ? null : otherCommon.trim();
	}

	public String getVillageCommitteeWitness() {
		return villageCommitteeWitness;
	}

	public void setVillageCommitteeWitness(String villageCommitteeWitness) {
		this.villageCommitteeWitness = villageCommitteeWitness == null ? null : villageCommitteeWitness.trim();
	}

	public String getThirdPartyWitness() {
		return thirdPartyWitness;
	}

	public void setThirdPartyWitness(String thirdPartyWitness) {
		this.thirdPartyWitness = thirdPartyWitness == null ? null : thirdPartyWitness.trim();
	}

	public String getAirDistance() {
		return airDistance;
	}

	/**
	 * The distances airDistance, highRailDistance, railDistance, highRoadDistance and roadDistance
	 * are kept as trimmed text rather than numbers, so any arithmetic on them requires the caller
	 * to parse them first.
	 */
	public void setAirDistance(String airDistance) {
		this.airDistance = airDistance == null ? null : airDistance.trim();
	}

	public String getHighRailDistance() {
		return highRailDistance;
	}

	public void setHighRailDistance(String highRailDistance) {
		this.highRailDistance = highRailDistance == null ? null : highRailDistance.trim();
	}

	public String getRailDistance() {
		return railDistance;
	}

	public void setRailDistance(String railDistance) {
		this.railDistance = railDistance == null ? null : railDistance.trim();
	}

	public String getHighRoadDistance() {
		return highRoadDistance;
	}

	public void setHighRoadDistance(String highRoadDistance) {
		this.highRoadDistance = highRoadDistance == null ? null : highRoadDistance.trim();
	}

	public String getRoadDistance() {
		return roadDistance;
	}

	public void setRoadDistance(String roadDistance) {
		this.roadDistance = roadDistance == null ? null : roadDistance.trim();
	}
	
	/**
	 * Returns null until setTotalScore has run, because the Double field starts with no value.
	 */
	public Double getTotalScore() {
		return totalScore;
	}

	/**
	 * Takes a primitive double and autoboxes it into the Double field, so once this setter runs
	 * the field is no longer null. A caller that passes a Double which is null, such as
	 * setTotalScore(other.getTotalScore()) on an unscored record, throws NullPointerException
	 * while unboxing.
	 */
	public void setTotalScore(double totalScore) {
		this.totalScore = totalScore;
	}

	public String getSourceCode() {
		return sourceCode;
	}

	/**
	 * Unlike the String setters above it does not trim, so a code with surrounding spaces is
	 * stored with them and does not equal the same code without spaces.
	 */
	public void setSourceCode(String sourceCode) {
		this.sourceCode = sourceCode;
	}

}
