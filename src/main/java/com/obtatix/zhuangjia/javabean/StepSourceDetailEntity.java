/*
 * Holds one record as plain mutable data: the outer class only wraps a single ObjBean in obj, and
 * ObjBean carries the record's fields, each with a getter and a setter. Nothing is computed,
 * checked or converted here: every setter stores its argument as given and every getter hands it
 * back unchanged, so an unset String reads back as null and an unset number reads back as zero.
 * Most fields are Strings; only price and discountPrice are double and only houseArea and
 * wholeArea are int, so callers parse or compare text themselves. StepSourceListEntity reuses
 * ObjBean as its list element type.
 */
package com.obtatix.zhuangjia.javabean;

/**
 * Its only state is obj, and getObj stays null until setObj runs or a mapper fills that field, so
 * callers should check it before reading any ObjBean field.
 */
public class StepSourceDetailEntity {

    private ObjBean obj;

    public ObjBean getObj() {
        // Returns the same instance that was stored, not a copy, so changes made through it are
        // seen by everything else holding this entity.
        return obj;
    }

    public void setObj(ObjBean obj) {
        // Replaces the whole record at once; passing null clears it, and later getObj calls then
        // return null.
        this.obj = obj;
    }

    /**
     * Static nested, so it needs no enclosing StepSourceDetailEntity and can be created on its own
     * through the implicit no-argument constructor. That is what lets StepSourceListEntity hold
     * bare ObjBean records.
     */
    public static class ObjBean {

        /**
         * The bank fields (bankAddress, accountName, bankCardNo, bankName) are plain Strings with
         * no format or length check, so any validation has to happen before setting them or after
         * reading them.
         */
        private String bankAddress;
        private String townName;
        private String exchanageProperty;
        /**
         * sourceDetailUid and sourceCode are separate String fields that nothing here links or
         * compares, so code that keys records by one of them must choose it explicitly.
         */
        private String sourceDetailUid;
        private String agentCode;
        private String dataSources;
        private String trafficCondition;
        private String certificatesCondition;
        private String surroundCondition;
        private String useCondition;
        private String detailCondition;
        /**
         * deviceCodes, lables and the various Pics fields are each a single String even where the
         * name is plural, so any splitting into items is left to the caller and no format is fixed
         * here.
         */
        private String deviceCodes;
        /**
         * Each place level keeps its name and its code as separate fields, for example countryName
         * here and countryCode further down. They are set independently, so nothing keeps a name
         * consistent with its code.
         */
        private String countryName;
        private String roundPics;
        private String mobilePhoneBak;
        private String accountName;
        private String allowPayType;
        /**
         * auditStatus is stored as raw text and no set of allowed values is enforced, so
         * comparisons must match the exact string stored and must handle null when it is unset.
         */
        private String auditStatus;
        private String bankCardNo;
        private String bankName;
        private String cityCode;
        private String cityName;
        private String construcStatus;
        private String decorationStyle;
        private String detailAddress;
        /**
         * discountPrice and price are primitive doubles, so an absent value and a real 0.0 read
         * back the same. Binary floating point also stores a decimal amount such as 0.1 only
         * approximately, so sums should be rounded before display.
         */
        private double discountPrice;
        private String districtCode;
        private String districtName;
        private String effectsPics;
        /**
         * endTime and startTime are Strings with no parsing. Comparing the text directly orders
         * them correctly only if both use the same fixed-width format; otherwise parse them first.
         */
        private String endTime;
        private String exchanage;
        /**
         * houseArea and wholeArea are ints, so they cannot hold a fractional area, and an unset
         * area reads as 0 just like a true zero.
         */
        private int houseArea;
        private String idCardNo;
        /**
         * isMyself, signContractByCompany and isHighQuality hold flag-like values as Strings
         * rather than booleans, so a check must compare text and treat null as a case of its own.
         */
        private String isMyself;
        private String lables;
        /**
         * latitude and longitude are Strings. Double.parseDouble throws NullPointerException on
         * null and NumberFormatException on other non-numeric text, so callers must guard both
         * cases before doing any map math.
         */
        private String latitude;
        private String linkMan;
        private String longitude;
        private String mainPic;
        private String outSidePics;
        private String ownerPhone;
        private String ownerShip;
        private String payStyle;
        private String phone;
        private double price;
        /**
         * priceUnit is separate text with no link to price; showing a price with its unit means
         * reading both fields, and nothing converts between units.
         */
        private String priceUnit;
        private String provinceCode;
        private String provinceName;
        private String signContractByCompany;
        private String sourceCode;
        private String sourceHuxing;
        private String sourceIntroduce;
        private String sourceLayout;
        private String sourceName;
        private String sourcePics;
        private String sourceType;
        private String startTime;
        private String townCode;
        private String useProperty;
        private String useYear;
        private int wholeArea;
        private String countryCode;
        private String isHighQuality;
        /**
         * roomNumber and checkinNumber are Strings, so using them as numbers needs parsing and a
         * null guard.
         */
        private String roomNumber;
        private String checkinNumber;

        public String getCheckinNumber() {
            return checkinNumber;
        }

        public void setCheckinNumber(String checkinNumber) {
            this.checkinNumber = checkinNumber;
        }

        public String getRoomNumber() {
            return roomNumber;
        }

        public void setRoomNumber(String roomNumber) {
            this.roomNumber = roomNumber;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public void setCountryCode(String countryCode) {
            this.countryCode = countryCode;
        }

        public String getIsHighQuality() {
            return isHighQuality;
        }

        public void setIsHighQuality(String isHighQuality) {
            this.isHighQuality = isHighQuality;
        }

        public String getBankAddress() {
            // Like every getter in ObjBean, this returns null rather than an empty string when the
            // field is unset, unlike the null-to-empty getters of SubOrderDTO.
            return bankAddress;
        }

        public void setBankAddress(String bankAddress) {
            this.bankAddress = bankAddress;
        }

        public String getTownName() {
            return townName;
        }

        public void setTownName(String townName) {
            this.townName = townName;
        }

        public String getExchanageProperty() {
            return exchanageProperty;
        }

        public void setExchanageProperty(String exchanageProperty) {
            this.exchanageProperty = exchanageProperty;
        }

        public String getSourceDetailUid() {
            return sourceDetailUid;
        }

        public void setSourceDetailUid(String sourceDetailUid) {
            this.sourceDetailUid = sourceDetailUid;
        }

        public String getAgentCode() {
            return agentCode;
        }

        public void setAgentCode(String agentCode) {
            this.agentCode = agentCode;
        }

        public String getDataSources() {
            return dataSources;
        }

        public void setDataSources(String dataSources) {
            this.dataSources = dataSources;
        }

        public String getTrafficCondition() {
            return trafficCondition;
        }

        public void setTrafficCondition(String trafficCondition) {
            this.trafficCondition = trafficCondition;
        }

        public String getCertificatesCondition() {
            return certificatesCondition;
        }

        public void setCertificatesCondition(String certificatesCondition) {
            this.certificatesCondition = certificatesCondition;
        }

        public String getSurroundCondition() {
            return surroundCondition;
        }

        public void setSurroundCondition(String surroundCondition) {
            this.surroundCondition = surroundCondition;
        }

        public String getUseCondition() {
            return useCondition;
        }

        public void setUseCondition(String useCondition) {
            this.useCondition = useCondition;
        }

        public String getDetailCondition() {
            return detailCondition;
        }

        public void setDetailCondition(String detailCondition) {
            this.detailCondition = detailCondition;
        }

        public String getDeviceCodes() {
            return deviceCodes;
        }

        public void setDeviceCodes(String deviceCodes) {
            this.deviceCodes = deviceCodes;
        }

        public String getCountryName() {
            return countryName;
        }

        public void setCountryName(String countryName) {
            this.countryName = countryName;
        }

        public String getRoundPics() {
            return roundPics;
        }

        public void setRoundPics(String roundPics) {
            this.roundPics = roundPics;
        }

        public String getMobilePhoneBak() {
            return mobilePhoneBak;
        }

        public void setMobilePhoneBak(String mobilePhoneBak) {
            this.mobilePhoneBak = mobilePhoneBak;
        }

        public String getAccountName() {
            return accountName;
        }

        public void setAccountName(String accountName) {
            this.accountName = accountName;
        }

        public String getAllowPayType() {
            return allowPayType;
        }

        public void setAllowPayType(String allowPayType) {
            this.allowPayType = allowPayType;
        }

        public String getAuditStatus() {
            return auditStatus;
        }

        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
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

        public String getCityCode() {
            return cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getConstrucStatus() {
            return construcStatus;
        }

        public void setConstrucStatus(String construcStatus) {
            this.construcStatus = construcStatus;
        }

        public String getDecorationStyle() {
            return decorationStyle;
        }

        public void setDecorationStyle(String decorationStyle) {
            this.decorationStyle = decorationStyle;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public double getDiscountPrice() {
            return discountPrice;
        }

        /**
         * Stores any double, including negative values and NaN, because no range check is made.
         */
        public void setDiscountPrice(double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getEffectsPics() {
            return effectsPics;
        }

        public void setEffectsPics(String effectsPics) {
            this.effectsPics = effectsPics;
        }

        public String getEndTime() {
            return endTime;
        }

        public void setEndTime(String endTime) {
            this.endTime = endTime;
        }

        public String getExchanage() {
            return exchanage;
        }

        public void setExchanage(String exchanage) {
            this.exchanage = exchanage;
        }

        public int getHouseArea() {
            return houseArea;
        }

        /**
         * Accepts any int, including 0 and negative values, without checks.
         */
        public void setHouseArea(int houseArea) {
            this.houseArea = houseArea;
        }

        public String getIdCardNo() {
            return idCardNo;
        }

        public void setIdCardNo(String idCardNo) {
            this.idCardNo = idCardNo;
        }

        public String getIsMyself() {
            return isMyself;
        }

        public void setIsMyself(String isMyself) {
            this.isMyself = isMyself;
        }

        public String getLables() {
            return lables;
        }

        public void setLables(String lables) {
            this.lables = lables;
        }

        public String getLatitude() {
            return latitude;
        }

        /**
         * Stores the text as given, so values such as " 31.2" with spaces reach the caller
         * unchanged and need trimming before parsing.
         */
        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public String getLinkMan() {
            return linkMan;
        }

        public void setLinkMan(String linkMan) {
            this.linkMan = linkMan;
        }

        public String getLongitude() {
            return longitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public String getMainPic() {
            return mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        public String getOutSidePics() {
            return outSidePics;
        }

        public void setOutSidePics(String outSidePics) {
            this.outSidePics = outSidePics;
        }

        public String getOwnerPhone() {
            return ownerPhone;
        }

        public void setOwnerPhone(String ownerPhone) {
            this.ownerPhone = ownerPhone;
        }

        public String getOwnerShip() {
            return ownerShip;
        }

        public void setOwnerShip(String ownerShip) {
            this.ownerShip = ownerShip;
        }

        public String getPayStyle() {
            return payStyle;
        }

        public void setPayStyle(String payStyle) {
            this.payStyle = payStyle;
        }

        public String getPhone() {
            return phone;
        }

        public void setPhone(String phone) {
            this.phone = phone;
        }

        public double getPrice() {
            return price;
        }

        /**
         * No relation to discountPrice is enforced: for example, price 100.0 with discountPrice
         * 120.0 is stored exactly as given.
         */
        public void setPrice(double price) {
            this.price = price;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        public String getSignContractByCompany() {
            return signContractByCompany;
        }

        public void setSignContractByCompany(String signContractByCompany) {
            this.signContractByCompany = signContractByCompany;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        public String getSourceHuxing() {
            return sourceHuxing;
        }

        public void setSourceHuxing(String sourceHuxing) {
            this.sourceHuxing = sourceHuxing;
        }

        public String getSourceIntroduce() {
            return sourceIntroduce;
        }

        public void setSourceIntroduce(String sourceIntroduce) {
            this.sourceIntroduce = sourceIntroduce;
        }

        public String getSourceLayout() {
            return sourceLayout;
        }

        public void setSourceLayout(String sourceLayout) {
            this.sourceLayout = sourceLayout;
        }

        public String getSourceName() {
            return sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getSourcePics() {
            return sourcePics;
        }

        public void setSourcePics(String sourcePics) {
            this.sourcePics = sourcePics;
        }

        public String getSourceType() {
            return sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getStartTime() {
            return startTime;
        }

        public void setStartTime(String startTime) {
            this.startTime = startTime;
        }

        public String getTownCode() {
            return townCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        public String getUseProperty() {
            return useProperty;
        }

        public void setUseProperty(String useProperty) {
            this.useProperty = useProperty;
        }

        public String getUseYear() {
            return useYear;
        }

        public void setUseYear(String useYear) {
            this.useYear = useYear;
        }

        public int getWholeArea() {
            return wholeArea;
        }

        /**
         * Independent of houseArea, and nothing checks that one is at most the other, so houseArea
         * 120 with wholeArea 90 is kept as given.
         */
        public void setWholeArea(int wholeArea) {
            this.wholeArea = wholeArea;
        }
    }
}
