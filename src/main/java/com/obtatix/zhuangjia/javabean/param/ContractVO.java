/*
 * Serializable holder for the fields of a rental contract: parties with their phones, addresses
 * and ID numbers, land and house data, the lease term, rent amounts and increases, payment and
 * bank details, and several agreement texts. Each field has a getter that returns it as stored and
 * a setter that only assigns that one field. No setter validates, converts or updates any other
 * field. Related values, such as a Date and its split year, month and day strings, must therefore
 * be set together by the caller. Unlike the Gson beans, getters return null for unset fields.
 */
package com.obtatix.zhuangjia.javabean.param;

import java.io.Serializable;
import java.util.Date;

/**
 * 合同信息
 */
public class ContractVO implements Serializable {
	/**
	 * Java serialization compares this value when reading an object back, so changing it makes
	 * previously serialized copies fail with InvalidClassException.
	 */
	private static final long serialVersionUID = 1L;
	/** 关联项目 */
	private String projectCode;
	/** 房源code */
	private String sourceCode;
	/** 房源名称 */
	private String sourceName;
	/** 出租方名字 */
	private String firstParty;
	/** 出租方电话 */
	private String firstPartyPhone;
	/** 出租方介绍人ID码 */
	private String firstPartyUserCode;
	/** 承租方身份证号 */
	private String rentUserIdCardNo;
	/** 出租方身份证号 */
	private String firstPartyIdCardNo;
	/** 代理方 */
	private String agentUserCode;
	/** 合同Url */
	private String contractUrl;
	/** 出租方地址 */
	private String firstPartyAddress;
	/** 产权编号 */
	private String propertyRightCode;
	/** 承租方介绍人ID码 */
	private String rentUserCode;
	/**承租方*/
	private String rentUser;
	/** 承租方电话 */
	private String rentPhone;
	/** 承租方地址 */
	private String rentAddress;
	/** 总面积 */
	private Integer wholeArea;
	/** 土地性质 */
	private String landProperty;
	/** 房屋面积 */
	private Integer houseArea;
	/** 房东名称 */
	private String houseOwner;
	/** 租赁开始时间 */
	private Date rentBeginDate;
	/** 租赁结束时间 */
	private Date rentEndDate;
	/** 开始时间年 */
	private String rentBeginYear;
	/** 开始时间月 */
	private String rentBeginMonth;
	/** 开始时间日 */
	private String rentBeginDay;
	/** 结束时间年 */
	private String rentEndYear;
	/** 结束时间月 */
	private String rentEndMonth;
	/** 结束时间日 */
	private String rentEndDay;
	/** 租赁时间年 */
	private Integer rentTotalYear;
	/** 租赁时间月 */
	private String rentTotalMonth;
	/** 年租额 */
	private Double rentYearMoney;
	/** 大写总租金 */
	private String amountYear;
	/** 总租金 */
	private Double rentTotalMoney;
	/** 每年几号涨 */
	private Integer rentChangePerYear;
	/** 涨月 */
	private Date rentChangeDate;
	/** xxxx-xx月开始涨 */
	private Integer rentChangeBeginYear;
	/** xxxx-xx月开始涨 */
	private Integer rentChangeBeginMonth;
	/** 每年涨百分之 */
	private Double rentChangePerYearMoney;
	/** 签完合同后多少天得汇款 */
	private Integer afterContractDay;
	/** 开户行 */
	private String bankName;
	/** 开户人 */
	private String accountName;
	/** 银行卡号 */
	private String bankCardNo;
	/** 付款方式 */
	private String payMethod;
	/** 第一次付款金额 */
	private Double firstPayMoney;
	/** 第二次付款金额 */
	private String secondPayMoney;
	/** 农产协议 */
	private String rentCropAgree;
	/** 不足一年方案 */
	private Integer notEnoughYear;
	/** 补足款 */
	private Double makeUpMoney;
	/** 设施协议 */
	private String rentFacilitiesAgree;
	/** 违约金额 */
	private Double breakContractMoney;
	/** 固件统计 */
	private String fixtureStatistics;
	/** 固件价格 */
	private String fixturePrice;
	/** 固件协议*/
	private String fixtureAgree;
	/** 国情别交易协议*/
	private String countryAgree;
	/** 接管使用*/
	private String takeOverUse;
	/** 存款协议*/
	private String depositAgreement;
	/** 开户行地址*/
	private String bankAddress;
	/** 付款拆分方式 */
	private String paySplitMethod;

	/**
	 * Like every getter in this class, returns the field unchanged, with no null substitution.
	 */
	public String getProjectCode() {
		return projectCode;
	}

	/**
	 * Setters accept null and overwrite any earlier value without checks.
	 */
	public void setProjectCode(String projectCode) {
		this.projectCode = projectCode;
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

	public String getFirstParty() {
		return firstParty;
	}

	public void setFirstParty(String firstParty) {
		this.firstParty = firstParty;
	}

	public String getFirstPartyPhone() {
		return firstPartyPhone;
	}

	public void setFirstPartyPhone(String firstPartyPhone) {
		this.firstPartyPhone = firstPartyPhone;
	}

	public String getFirstPartyAddress() {
		return firstPartyAddress;
	}

	public void setFirstPartyAddress(String firstPartyAddress) {
		this.firstPartyAddress = firstPartyAddress;
	}

	public String getPropertyRightCode() {
		return propertyRightCode;
	}

	public void setPropertyRightCode(String propertyRightCode) {
		this.propertyRightCode = propertyRightCode;
	}

	public String getRentUser() {
		return rentUser;
	}

	public void setRentUser(String rentUser) {
		this.rentUser = rentUser;
	}

	public String getRentPhone() {
		return rentPhone;
	}

	public void setRentPhone(String rentPhone) {
		this.rentPhone = rentPhone;
	}

	public String getRentAddress() {
		return rentAddress;
	}

	public void setRentAddress(String rentAddress) {
		this.rentAddress = rentAddress;
	}

	/**
	 * wholeArea and houseArea are Integers, so fractional areas cannot be stored. A null here
	 * unboxed into an int throws NullPointerException.
	 */
	public Integer getWholeArea() {
		return wholeArea;
	}

	public void setWholeArea(Integer wholeArea) {
		this.wholeArea = wholeArea;
	}

	public String getLandProperty() {
		return landProperty;
	}

	public void setLandProperty(String landProperty) {
		this.landProperty = landProperty;
	}

	public Integer getHouseArea() {
		return houseArea;
	}

	public void setHouseArea(Integer houseArea) {
		this.houseArea = houseArea;
	}

	public String getHouseOwner() {
		return houseOwner;
	}

	public void setHouseOwner(String houseOwner) {
		this.houseOwner = houseOwner;
	}

	/**
	 * Returns the stored Date object itself. Because Date is mutable, calling setTime on the
	 * result also changes this contract's start.
	 */
	public Date getRentBeginDate() {
		return rentBeginDate;
	}

	/**
	 * Stores the given reference and leaves rentBeginYear, rentBeginMonth and rentBeginDay
	 * untouched. After setting a new start here, those strings still hold their earlier values, or
	 * null.
	 */
	public void setRentBeginDate(Date rentBeginDate) {
		this.rentBeginDate = rentBeginDate;
	}

	public Date getRentEndDate() {
		return rentEndDate;
	}

	public void setRentEndDate(Date rentEndDate) {
		this.rentEndDate = rentEndDate;
	}

	/**
	 * The year, month and day parts are Strings kept apart from rentBeginDate, so their format is
	 * whatever the caller stored.
	 */
	public String getRentBeginYear() {
		return rentBeginYear;
	}

	public void setRentBeginYear(String rentBeginYear) {
		this.rentBeginYear = rentBeginYear;
	}

	public String getRentBeginMonth() {
		return rentBeginMonth;
	}

	public void setRentBeginMonth(String rentBeginMonth) {
		this.rentBeginMonth = rentBeginMonth;
	}

	public String getRentBeginDay() {
		return rentBeginDay;
	}

	public void setRentBeginDay(String rentBeginDay) {
		this.rentBeginDay = rentBeginDay;
	}

	public String getRentEndYear() {
		return rentEndYear;
	}

	public void setRentEndYear(String rentEndYear) {
		this.rentEndYear = rentEndYear;
	}

	public String getRentEndMonth() {
		return rentEndMonth;
	}

	public void setRentEndMonth(String rentEndMonth) {
		this.rentEndMonth = rentEndMonth;
	}

	/**
	 * The end parts follow the same rule: nothing ties them to rentEndDate.
	 */
	public String getRentEndDay() {
		return rentEndDay;
	}

	public void setRentEndDay(String rentEndDay) {
		this.rentEndDay = rentEndDay;
	}

	/**
	 * The term length uses two types: years as an Integer here and months as a String in
	 * rentTotalMonth.
	 */
	public Integer getRentTotalYear() {
		return rentTotalYear;
	}

	public void setRentTotalYear(Integer rentTotalYear) {
		this.rentTotalYear = rentTotalYear;
	}

	public String getRentTotalMonth() {
		return rentTotalMonth;
	}

	public void setRentTotalMonth(String rentTotalMonth) {
		this.rentTotalMonth = rentTotalMonth;
	}

	public Double getRentYearMoney() {
		return rentYearMoney;
	}

	public void setRentYearMoney(Double rentYearMoney) {
		this.rentYearMoney = rentYearMoney;
	}

	/**
	 * A String rather than a number. Nothing here derives it from rentTotalMoney, so the two
	 * disagree if only one is updated.
	 */
	public String getAmountYear() {
		return amountYear;
	}

	public void setAmountYear(String amountYear) {
		this.amountYear = amountYear;
	}

	/**
	 * Held exactly as set. This class does not compute it from rentYearMoney, the term or the
	 * yearly increase.
	 */
	public Double getRentTotalMoney() {
		return rentTotalMoney;
	}

	public void setRentTotalMoney(Double rentTotalMoney) {
		this.rentTotalMoney = rentTotalMoney;
	}

	public Integer getRentChangePerYear() {
		return rentChangePerYear;
	}

	public void setRentChangePerYear(Integer rentChangePerYear) {
		this.rentChangePerYear = rentChangePerYear;
	}

	/**
	 * Another mutable Date returned by reference. It is separate from the Integer fields
	 * rentChangeBeginYear and rentChangeBeginMonth, and no code here keeps them in step.
	 */
	public Date getRentChangeDate() {
		return rentChangeDate;
	}

	public void setRentChangeDate(Date rentChangeDate) {
		this.rentChangeDate = rentChangeDate;
	}

	/**
	 * Integer, unlike the String year, month and day parts of the lease term.
	 */
	public Integer getRentChangeBeginYear() {
		return rentChangeBeginYear;
	}

	public void setRentChangeBeginYear(Integer rentChangeBeginYear) {
		this.rentChangeBeginYear = rentChangeBeginYear;
	}

	public Integer getRentChangeBeginMonth() {
		return rentChangeBeginMonth;
	}

	public void setRentChangeBeginMonth(Integer rentChangeBeginMonth) {
		this.rentChangeBeginMonth = rentChangeBeginMonth;
	}

	/**
	 * Returned as stored; the class applies no scaling or rounding to the increase value.
	 */
	public Double getRentChangePerYearMoney() {
		return rentChangePerYearMoney;
	}

	public void setRentChangePerYearMoney(Double rentChangePerYearMoney) {
		this.rentChangePerYearMoney = rentChangePerYearMoney;
	}

	public String getDepositAgreement() {
		return depositAgreement;
	}

	public void setDepositAgreement(String depositAgreement) {
		this.depositAgreement = depositAgreement;
	}

	/**
	 * May be null, so unboxing it for date arithmetic needs a check first.
	 */
	public Integer getAfterContractDay() {
		return afterContractDay;
	}

	public void setAfterContractDay(Integer afterContractDay) {
		this.afterContractDay = afterContractDay;
	}

	public String getBankName() {
		return bankName;
	}

	public void setBankName(String bankName) {
		this.bankName = bankName;
	}

	public String getAccountName() {
		return accountName;
	}

	public void setAccountName(String accountName) {
		this.accountName = accountName;
	}

	public String getBankCardNo() {
		return bankCardNo;
	}

	public void setBankCardNo(String bankCardNo) {
		this.bankCardNo = bankCardNo;
	}

	public String getPayMethod() {
		return payMethod;
	}

	public void setPayMethod(String payMethod) {
		this.payMethod = payMethod;
	}

	/**
	 * firstPayMoney is a Double but secondPayMoney is a String, so code adding the two must parse
	 * the second. Double.parseDouble throws NumberFormatException on an empty or non-numeric
	 * value.
	 */
	public Double getFirstPayMoney() {
		return firstPayMoney;
	}

	public void setFirstPayMoney(Double firstPayMoney) {
		this.firstPayMoney = firstPayMoney;
	}

	public String getSecondPayMoney() {
		return secondPayMoney;
	}

	public void setSecondPayMoney(String secondPayMoney) {
		this.secondPayMoney = secondPayMoney;
	}

	public String getRentCropAgree() {
		return rentCropAgree;
	}

	public void setRentCropAgree(String rentCropAgree) {
		this.rentCropAgree = rentCropAgree;
	}

	public String getRentFacilitiesAgree() {
		return rentFacilitiesAgree;
	}

	public void setRentFacilitiesAgree(String rentFacilitiesAgree) {
		this.rentFacilitiesAgree = rentFacilitiesAgree;
	}

	/**
	 * Integer code whose meaning this class does not check; any value, including null, is kept.
	 */
	public Integer getNotEnoughYear() {
		return notEnoughYear;
	}

	public void setNotEnoughYear(Integer notEnoughYear) {
		this.notEnoughYear = notEnoughYear;
	}

	public Double getMakeUpMoney() {
		return makeUpMoney;
	}

	public void setMakeUpMoney(Double makeUpMoney) {
		this.makeUpMoney = makeUpMoney;
	}

	/**
	 * makeUpMoney and breakContractMoney are Doubles, so binary rounding can show in sums unless
	 * callers round them.
	 */
	public Double getBreakContractMoney() {
		return breakContractMoney;
	}

	public void setBreakContractMoney(Double breakContractMoney) {
		this.breakContractMoney = breakContractMoney;
	}

	public String getFixtureStatistics() {
		return fixtureStatistics;
	}

	public void setFixtureStatistics(String fixtureStatistics) {
		this.fixtureStatistics = fixtureStatistics;
	}

	/**
	 * The price is a String, so it must be parsed before any calculation.
	 */
	public String getFixturePrice() {
		return fixturePrice;
	}

	public void setFixturePrice(String fixturePrice) {
		this.fixturePrice = fixturePrice;
	}

	public String getFixtureAgree() {
		return fixtureAgree;
	}

	public void setFixtureAgree(String fixtureAgree) {
		this.fixtureAgree = fixtureAgree;
	}

	public String getCountryAgree() {
		return countryAgree;
	}

	public void setCountryAgree(String countryAgree) {
		this.countryAgree = countryAgree;
	}

	public String getTakeOverUse() {
		return takeOverUse;
	}

	public void setTakeOverUse(String takeOverUse) {
		this.takeOverUse = takeOverUse;
	}

	public String getPaySplitMethod() {
		return paySplitMethod;
	}

	public void setPaySplitMethod(String paySplitMethod) {
		this.paySplitMethod = paySplitMethod;
	}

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

	/**
	 * The URL string is stored as given; it is neither parsed nor checked here.
	 */
	public String getContractUrl() {
		return contractUrl;
	}

	public void setContractUrl(String contractUrl) {
		this.contractUrl = contractUrl;
	}

	public String getFirstPartyIdCardNo() {
		return firstPartyIdCardNo;
	}

	public void setFirstPartyIdCardNo(String firstPartyIdCardNo) {
		this.firstPartyIdCardNo = firstPartyIdCardNo;
	}

	public String getRentUserIdCardNo() {
		return rentUserIdCardNo;
	}

	public void setRentUserIdCardNo(String rentUserIdCardNo) {
		this.rentUserIdCardNo = rentUserIdCardNo;
	}

	public String getBankAddress() {
		return bankAddress;
	}

	/**
	 * Last setter; like the others, it overwrites the field with whatever is passed, null
	 * included.
	 */
	public void setBankAddress(String bankAddress) {
		this.bankAddress = bankAddress;
	}
}
