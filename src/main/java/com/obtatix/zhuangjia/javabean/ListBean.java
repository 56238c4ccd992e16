/*
 * Plain bean for one listing entry, built either by Gson or through its setters; each private
 * field has a getter and a setter. Fields without @SerializedName are matched to JSON keys by
 * their exact Java names, so renaming a private field changes which key fills it. Primitive fields
 * fall back to 0 when their key is absent, while String fields stay null. The label sub-object
 * reuses the type nested in ListDataBean, and so gets that class's empty-string getters.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class ListBean implements Serializable{

    private String auditStatus;
    private String authenticationStatus;
    /**
     * int rather than Integer, so an absent or null browseNum reads as 0 and cannot be told apart
     * from a real zero.
     */
    private int browseNum;
    private String cityCode;
    private String cityName;
    private String createBy;
    private String createDate;
    private String decorationStyle;
    private String detailAddress;
    /**
     * Primitive doubles, so discountPrice and price are 0.0 rather than null when the response
     * omits them.
     */
    private double discountPrice;
    private String districtCode;
    private String districtName;
    private String exchanage;
    private String exchanageProperty;
    /**
     * houseArea and hourseArea are separate fields read from the keys houseArea and hourseArea; a
     * value sent under one key never shows through the other's getter.
     */
    private int houseArea;
    private String isFee;
    private String isMyself;
    private String lables;
    private String mainPic;
    private double price;
    private String priceUnit;
    private String provinceCode;
    private String provinceName;
    private String scoreLevel;
    private String sourceCode;
    /**
     * The only public, annotated field. Its type is ListDataBean's nested label class, not the
     * SourceLabelsVODTO declared at the bottom of this class, so readers get ListDataBean's
     * getters, which return "" for null Strings. It has no getter or setter and is null when the
     * entry has no labels.
     */
    @SerializedName("sourceLabelsVO")
    public ListDataBean.HelpFarmListDTO.SourceListVODTO.SourceLabelsVODTO sourceLabelsVO;
    private String sourceName;
    private String sourceType;
    private String updateDate;
    private String useProperty;
    private String useYear;
    private int wholeArea;
    private int sign;
    private int hourseArea;
    private String vrShow;
    private String score;
    private String authMode;

    /**
     * startTime and endTime are kept as raw Strings; nothing in this class parses or checks their
     * format.
     */
    private String startTime;
    private String endTime;
    private String isDirectRent;//1是随时入住，非1是看不到的
    private String isBuySourceTel;//是否购买(1代表付费,0免费,从0的时候会打电话给客服人员,令客服提供电话,有电话从电话,没有就拿公司的总电话)
    private String isPaySource; //是否包月(1已包月,非1代表未包月)
    private String isServiceCharge; //是否付费(非1代表 免费,1代表付费)
    private String dataSources;

    public String getDataSources() {
        return dataSources;
    }

    public void setDataSources(String dataSources) {
        this.dataSources = dataSources;
    }

    public int getSign() {
        return sign;
    }

    public void setSign(int sign) {
        this.sign = sign;
    }

    /**
     * The flag getters for isServiceCharge, isPaySource, isDirectRent and isBuySourceTel return
     * the raw String, possibly null; a test written as "1".equals(value) treats null as not 1
     * without throwing.
     */
    public String getIsServiceCharge() {
        return isServiceCharge;
    }

    public void setIsServiceCharge(String isServiceCharge) {
        this.isServiceCharge = isServiceCharge;
    }

    public String getIsPaySource() {
        return isPaySource;
    }

    public void setIsPaySource(String isPaySource) {
        this.isPaySource = isPaySource;
    }

    public String getIsDirectRent() {
        return isDirectRent;
    }

    public void setIsDirectRent(String isDirectRent) {
        this.isDirectRent = isDirectRent;
    }

    public String getIsBuySourceTel() {
        return isBuySourceTel;
    }

    public void setIsBuySourceTel(String isBuySourceTel) {
        this.isBuySourceTel = isBuySourceTel;
    }

    public String getStartTime() {
        return startTime;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    public String getEndTime() {
        return endTime;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    /**
     * score and scoreLevel are independent Strings filled from their own keys; nothing here
     * derives one from the other.
     */
    public String getScore() {
        return score;
    }

    public void setScore(String score) {
        this.score = score;
    }

    public String getAuthMode() {
        return authMode;
    }

    public void setAuthMode(String authMode) {
        this.authMode = authMode;
    }

    public int getHourseArea() {
        return hourseArea;
    }

    public void setHourseArea(int hourseArea) {
        this.hourseArea = hourseArea;
    }

    public String getVrShow() {
        return vrShow;
    }

    public void setVrShow(String vrShow) {
        this.vrShow = vrShow;
    }

    public String getAuditStatus() {
        return auditStatus;
    }

    public void setAuditStatus(String auditStatus) {
        this.auditStatus = auditStatus;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus;
    }

    public void setAuthenticationStatus(String authenticationStatus) {
        this.authenticationStatus = authenticationStatus;
    }

    public int getBrowseNum() {
        return browseNum;
    }

    public void setBrowseNum(int browseNum) {
        this.browseNum = browseNum;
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

    public String getCreateBy() {
        return createBy;
    }

    public void setCreateBy(String createBy) {
        this.createBy = createBy;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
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

    /**
     * Returns "" when exchanage is null, so calls such as getExchanage().length() need no null
     * check. This is the only getter here with that fallback: the setter still stores null when
     * given null, and the other String getters return it as is.
     */
    public String getExchanage() {
        return exchanage==null?"":exchanage;
    }

    public void setExchanage(String exchanage) {
        this.exchanage = exchanage;
    }

    public String getExchanageProperty() {
        return exchanageProperty;
    }

    public void setExchanageProperty(String exchanageProperty) {
        this.exchanageProperty = exchanageProperty;
    }

    public int getHouseArea() {
        return houseArea;
    }

    public void setHouseArea(int houseArea) {
        this.houseArea = houseArea;
    }

    public String getIsFee() {
        return isFee;
    }

    public void setIsFee(String isFee) {
        this.isFee = isFee;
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

    public String getMainPic() {
        return mainPic;
    }

    public void setMainPic(String mainPic) {
        this.mainPic = mainPic;
    }

    /**
     * price and discountPrice are stored exactly as given; no method here compares them or
     * computes a discount.
     */
    public double getPrice() {
        return price;
    }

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

    public String getScoreLevel() {
        return scoreLevel;
    }

    public void setScoreLevel(String scoreLevel) {
        this.scoreLevel = scoreLevel;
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

    public String getSourceType() {
        return sourceType;
    }

    public void setSourceType(String sourceType) {
        this.sourceType = sourceType;
    }

    public String getUpdateDate() {
        return updateDate;
    }

    public void setUpdateDate(String updateDate) {
        this.updateDate = updateDate;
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

    public void setWholeArea(int wholeArea) {
        this.wholeArea = wholeArea;
    }


    /**
     * Has the same JSON keys as ListDataBean's label class but lacks leaseType and has no getters,
     * so its fields are read directly and may be null.
     */
    public static class SourceLabelsVODTO implements Serializable{
        /**
         * 收藏数
         */
        @SerializedName("attentionNum")
        public Integer  attentionNum;
        /*当前价格*/
        @SerializedName("eventuallyPrice")
        public Double  eventuallyPrice;
        /*排班日期*/
        @SerializedName("fieldWork")
        public String  fieldWork;
        /*热点（1增量时间，2自定义，3标题爆点）*/
        @SerializedName("hotShot")
        public String  hotShot;
        /*降价天数*/
        @SerializedName("reductionDay")
        public String  reductionDay;
        /*降价多少*/
        @SerializedName("reductionPrice")
        public Double  reductionPrice;
        /*涨幅跌幅*/
        @SerializedName("riseOrFall")
        public String  riseOrFall;
        /*标签（1官方验证，2人气房源，3热租高，4信息最新）*/
        @SerializedName("tags")
        public String  tags;
        /*试合同车位押金*/
        @SerializedName("trialDeposit")
        public Double  trialDeposit;
        /*试合同车位月租*/
        @SerializedName("trialFee")
        public Double  trialFee;
    }

}
