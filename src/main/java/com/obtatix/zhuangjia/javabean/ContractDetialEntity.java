/*
 * Carries one contract's details as a JavaBean: the outer class only wraps a single ObjBean under
 * obj, and ObjBean holds the parties, bank account, property, fixture, rent period, rent change
 * and money terms in private fields, each exposed through a plain getter and setter pair. No
 * setter validates, converts or cross-checks anything, so related values such as the rent begin
 * date and its day, month and year parts agree only if the caller sets all of them. The fields
 * carry no annotations, so any name-based mapper uses the Java field names as keys.
 */
package com.obtatix.zhuangjia.javabean;

public class ContractDetialEntity {

    /**
     * Null until setObj runs or a mapper fills it, so callers of getObj must handle a missing
     * body.
     */
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public void setObj(ObjBean obj) {
        this.obj = obj;
    }

    /**
     * Static nested, so an ObjBean can be created on its own without an enclosing
     * ContractDetialEntity, unlike the inner classes in CityBean1.
     */
    public static class ObjBean {

        /**
         * Fields mix primitives and Strings; the primitive ones start at zero and cannot be null,
         * so a getter returning 0 or 0.0 does not tell an absent value from a real zero.
         */
        private String accountName;
        /**
         * Whole days as an int; negative values are stored unchanged because nothing checks the
         * range.
         */
        private int afterContractDay;
        /**
         * Kept as text, so unlike the int rentTotalYear it can hold any string and needs parsing
         * before any arithmetic.
         */
        private String amountYear;
        private String bankAddress;
        private String bankCardNo;
        private String bankName;
        /**
         * Money amounts in this class are doubles, which are binary floating point: adding 0.1 and
         * 0.2 gives 0.30000000000000004, so sums of these fields need rounding before display or
         * comparison.
         */
        private double breakContractMoney;
        private String contractUrl;
        private String countryAgree;
        private String depositAgreement;
        private double depositMoney;
        /**
         * The first party fields are independent Strings; setting firstParty does not fill
         * firstPartyAddress, firstPartyIdCardNo or firstPartyPhone.
         */
        private String firstParty;
        private String firstPartyAddress;
        private String firstPartyIdCardNo;
        private String firstPartyPhone;
        private String fixtureAgree;
        /**
         * Stored as a String even though depositMoney and the other amounts are doubles, so the
         * two kinds of price can't be compared without conversion.
         */
        private String fixturePrice;
        private String fixtureStatistics;
        /**
         * Areas are ints, so a fractional area such as 85.5 cannot be held here; houseArea and
         * wholeArea are independent and nothing keeps one from exceeding the other.
         */
        private int houseArea;
        private String houseOwner;
        private String landProperty;
        private double makeUpMoney;
        private int notEnoughYear;
        private String payMethod;
        private String projectCode;
        private String propertyRightCode;
        private String rentAddress;
        /**
         * A long date value whose unit is decided by whoever fills it; it is not derived from
         * rentBeginYear, rentBeginMonth and rentBeginDay, which are separate Strings.
         */
        private long rentBeginDate;
        private String rentBeginDay;
        private String rentBeginMonth;
        private String rentBeginYear;
        /**
         * These rent change pieces are ints, while the rent begin and end pieces are Strings, so
         * code moving a month from one group to the other has to convert it.
         */
        private int rentChangeBeginMonth;
        private int rentChangeBeginYear;
        /**
         * Same long representation as rentBeginDate and rentEndDate, with no link to
         * rentChangeBeginYear or rentChangeBeginMonth.
         */
        private long rentChangeDate;
        private int rentChangePerYear;
        private double rentChangePerYearMoney;
        private String rentCropAgree;
        /**
         * Nothing requires this to come after rentBeginDate; an end before the begin is stored as
         * given.
         */
        private long rentEndDate;
        private String rentEndDay;
        private String rentEndMonth;
        private String rentEndYear;
        private String rentFacilitiesAgree;
        private String rentPhone;
        private double rentTotalMoney;
        /**
         * Month count as text while rentTotalYear is an int; for example "30" here and 2 in
         * rentTotalYear are stored together without being checked against each other.
         */
        private String rentTotalMonth;
        private int rentTotalYear;
        /**
         * rentUser and rentUserIdCardNo are set separately, like the first party fields.
         */
        private String rentUser;
        private String rentUserIdCardNo;
        /**
         * The yearly amount and the totals rentTotalMoney and totalMoney are stored separately and
         * none is computed from the others, so with 12000.0 per year over 3 years rentTotalMoney
         * is whatever was set, not 36000.0.
         */
        private double rentYearMoney;
        /**
         * Text like amountYear and fixturePrice, so it can't be summed with the double amounts
         * without parsing.
         */
        private String secondPayMoney;
        private String sourceCode;
        private String sourceName;
        private String takeOverUse;
        private double totalMoney;
        private int wholeArea;

        /**
         * The accessors below share one pattern: each getter returns the field as stored and each
         * setter overwrites it, with no copy, formatting or check.
         */
        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public int getAfterContractDay() {
            return afterContractDay;
        }

        public void setAfterContractDay(int afterContractDay) {
            this.afterContractDay = afterContractDay;
        }

        public String getAmountYear() {
            return amountYear;
        }

        public void setAmountYear(String amountYear) {
            this.amountYear = amountYear;
        }

        public String getBankAddress() {
            return bankAddress;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public String getBankCardNo() {
            return bankCardNo;
        }

        public void setBankCardNo(String bankCardNo) {
            this.bankCardNo = bankCardNo;
        }

        public String getBankName() {
            return bankName;
        }

        public void setBankName(String bankName) {
            this.bankName = bankName;
        }

        public double getBreakContractMoney() {
            return breakContractMoney;
        }

        public void setBreakContractMoney(double breakContractMoney) {
            this.breakContractMoney = breakContractMoney;
        }

        public String getContractUrl() {
            return contractUrl;
        }

        public void setContractUrl(String contractUrl) {
            this.contractUrl = contractUrl;
        }

        public String getCountryAgree() {
            return countryAgree;
        }

        public void setCountryAgree(String countryAgree) {
            this.countryAgree = countryAgree;
        }

        public String getDepositAgreement() {
            return depositAgreement;
        }

        public void setDepositAgreement(String depositAgreement) {
            this.depositAgreement = depositAgreement;
        }

        public double getDepositMoney() {
            return depositMoney;
        }

        public void setDepositMoney(double depositMoney) {
            this.depositMoney = depositMoney;
        }

        public String getFirstParty() {
            return firstParty;
        }

        public void setFirstParty(String firstParty) {
            this.firstParty = firstParty;
        }

        public String getFirstPartyAddress() {
            return firstPartyAddress;
        }

        public void setFirstPartyAddress(String firstPartyAddress) {
            this.firstPartyAddress = firstPartyAddress;
        }

        public String getFirstPartyIdCardNo() {
            return firstPartyIdCardNo;
        }

        public void setFirstPartyIdCardNo(String firstPartyIdCardNo) {
            this.firstPartyIdCardNo = firstPartyIdCardNo;
        }

        public String getFirstPartyPhone() {
            return firstPartyPhone;
        }

        public void setFirstPartyPhone(String firstPartyPhone) {
            this.firstPartyPhone = firstPartyPhone;
        }

        public String getFixtureAgree() {
            return fixtureAgree;
        }

        public void setFixtureAgree(String fixtureAgree) {
            this.fixtureAgree = fixtureAgree;
        }

        public String getFixturePrice() {
            return fixturePrice;
        }

        public void setFixturePrice(String fixturePrice) {
            this.fixturePrice = fixturePrice;
        }

        public String getFixtureStatistics() {
            return fixtureStatistics;
        }

        public void setFixtureStatistics(String fixtureStatistics) {
            this.fixtureStatistics = fixtureStatistics;
        }

        public int getHouseArea() {
            return houseArea;
        }

        /**
         * Accepts any int including zero or negative, so any division by this value must guard
         * against 0 itself.
         */
        public void setHouseArea(int houseArea) {
            this.houseArea = houseArea;
        }

        public String getHouseOwner() {
            return houseOwner;
        }

        public void setHouseOwner(String houseOwner) {
            this.houseOwner = houseOwner;
        }

        public String getLandProperty() {
            return landProperty;
        }

        public void setLandProperty(String landProperty) {
            this.landProperty = landProperty;
        }

        public double getMakeUpMoney() {
            return makeUpMoney;
        }

        public void setMakeUpMoney(double makeUpMoney) {
            this.makeUpMoney = makeUpMoney;
        }

        public int getNotEnoughYear() {
            return notEnoughYear;
        }

        public void setNotEnoughYear(int notEnoughYear) {
            this.notEnoughYear = notEnoughYear;
        }

        public String getPayMethod() {
            return payMethod;
        }

        public void setPayMethod(String payMethod) {
            this.payMethod = payMethod;
        }

        public String getProjectCode() {
            return projectCode;
        }

        public void setProjectCode(String projectCode) {
            this.projectCode = projectCode;
        }

        public String getPropertyRightCode() {
            return propertyRightCode;
        }

        public void setPropertyRightCode(String propertyRightCode) {
            this.propertyRightCode = propertyRightCode;
        }

        public String getRentAddress() {
            return rentAddress;
        }

        public void setRentAddress(String rentAddress) {
            this.rentAddress = rentAddress;
        }

        /**
         * Returns the raw long; turning it into a calendar date is left to the caller, and 0 means
         * it was never set or was sent as 0.
         */
        public long getRentBeginDate() {
            return rentBeginDate;
        }

        public void setRentBeginDate(long rentBeginDate) {
            this.rentBeginDate = rentBeginDate;
        }

        public String getRentBeginDay() {
            return rentBeginDay;
        }

        public void setRentBeginDay(String rentBeginDay) {
            this.rentBeginDay = rentBeginDay;
        }

        public String getRentBeginMonth() {
            return rentBeginMonth;
        }

        public void setRentBeginMonth(String rentBeginMonth) {
            this.rentBeginMonth = rentBeginMonth;
        }

        public String getRentBeginYear() {
            return rentBeginYear;
        }

        public void setRentBeginYear(String rentBeginYear) {
            this.rentBeginYear = rentBeginYear;
        }

        public int getRentChangeBeginMonth() {
            return rentChangeBeginMonth;
        }

        public void setRentChangeBeginMonth(int rentChangeBeginMonth) {
            this.rentChangeBeginMonth = rentChangeBeginMonth;
        }

        public int getRentChangeBeginYear() {
            return rentChangeBeginYear;
        }

        public void setRentChangeBeginYear(int rentChangeBeginYear) {
            this.rentChangeBeginYear = rentChangeBeginYear;
        }

        public long getRentChangeDate() {
            return rentChangeDate;
        }

        public void setRentChangeDate(long rentChangeDate) {
            this.rentChangeDate = rentChangeDate;
        }

        public int getRentChangePerYear() {
            return rentChangePerYear;
        }

        /**
         * An int count, so a stored 0 and an absent value look the same; it pairs with
         * rentChangePerYearMoney, a separate double with no derivation between them.
         */
        public void setRentChangePerYear(int rentChangePerYear) {
            this.rentChangePerYear = rentChangePerYear;
        }

        public double getRentChangePerYearMoney() {
            return rentChangePerYearMoney;
        }

        public void setRentChangePerYearMoney(double rentChangePerYearMoney) {
            this.rentChangePerYearMoney = rentChangePerYearMoney;
        }

        public String getRentCropAgree() {
            return rentCropAgree;
        }

        public void setRentCropAgree(String rentCropAgree) {
            this.rentCropAgree = rentCropAgree;
        }

        public long getRentEndDate() {
            return rentEndDate;
        }

        public void setRentEndDate(long rentEndDate) {
            this.rentEndDate = rentEndDate;
        }

        public String getRentEndDay() {
            return rentEndDay;
        }

        public void setRentEndDay(String rentEndDay) {
            this.rentEndDay = rentEndDay;
        }

        public String getRentEndMonth() {
            return rentEndMonth;
        }

        public void setRentEndMonth(String rentEndMonth) {
            this.rentEndMonth = rentEndMonth;
        }

        public String getRentEndYear() {
            return rentEndYear;
        }

        public void setRentEndYear(String rentEndYear) {
            this.rentEndYear = rentEndYear;
        }

        public String getRentFacilitiesAgree() {
            return rentFacilitiesAgree;
        }

        public void setRentFacilitiesAgree(String rentFacilitiesAgree) {
            this.rentFacilitiesAgree = rentFacilitiesAgree;
        }

        public String getRentPhone() {
            return rentPhone;
        }

        public void setRentPhone(String rentPhone) {
            this.rentPhone = rentPhone;
        }

        public double getRentTotalMoney() {
            return rentTotalMoney;
        }

        /**
         * Overwrites the total without touching rentYearMoney or rentTotalYear, so callers that
         * change the term must update all three.
         */
        public void setRentTotalMoney(double rentTotalMoney) {
            this.rentTotalMoney = rentTotalMoney;
        }

        public String getRentTotalMonth() {
            return rentTotalMonth;
        }

        public void setRentTotalMonth(String rentTotalMonth) {
            this.rentTotalMonth = rentTotalMonth;
        }

        public int getRentTotalYear() {
            return rentTotalYear;
        }

        public void setRentTotalYear(int rentTotalYear) {
            this.rentTotalYear = rentTotalYear;
        }

        public String getRentUser() {
            return rentUser;
        }

        public void setRentUser(String rentUser) {
            this.rentUser = rentUser;
        }

        public String getRentUserIdCardNo() {
            return rentUserIdCardNo;
        }

        public void setRentUserIdCardNo(String rentUserIdCardNo) {
            this.rentUserIdCardNo = rentUserIdCardNo;
        }

        public double getRentYearMoney() {
            return rentYearMoney;
        }

        public void setRentYearMoney(double rentYearMoney) {
            this.rentYearMoney = rentYearMoney;
        }

        public String getSecondPayMoney() {
            return secondPayMoney;
        }

        public void setSecondPayMoney(String secondPayMoney) {
            this.secondPayMoney = secondPayMoney;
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

        public String getTakeOverUse() {
            return takeOverUse;
        }

        public void setTakeOverUse(String takeOverUse) {
            this.takeOverUse = takeOverUse;
        }

        public double getTotalMoney() {
            return totalMoney;
        }

        /**
         * Independent of rentTotalMoney, depositMoney and the other amounts; setting one of them
         * does not recompute this total.
         */
        public void setTotalMoney(double totalMoney) {
            this.totalMoney = totalMoney;
        }

        public int getWholeArea() {
            return wholeArea;
        }

        /**
         * Like setHouseArea, takes any int without checks.
         */
        public void setWholeArea(int wholeArea) {
            this.wholeArea = wholeArea;
        }
    }
}
