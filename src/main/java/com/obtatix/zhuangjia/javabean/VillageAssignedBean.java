/*
 * Holds a parsed response: a top-level ifRecommend string and a list of ListDTO records, each with
 * location, price, area and status values plus one nested SourceLabelsVODTO. The @SerializedName
 * keys tell Gson which JSON key fills each public field, and keys absent from the JSON leave the
 * field null. ListDTO and SourceLabelsVODTO pair every field with a getter and a setter; the
 * String getters turn null into an empty string, while the Integer, Double and nested-object
 * getters return null unchanged. The two top-level fields have no getters and are read directly.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class VillageAssignedBean implements Serializable {

    /**
     * Read straight from the field with no fallback, so it is null when the JSON has no
     * ifRecommend key.
     */
    @SerializedName("ifRecommend")
    public String ifRecommend;
    /**
     * Unlike UserIntegralListBean.getList, nothing here replaces a null list with an empty one, so
     * a for-each loop over list throws NullPointerException when the key is missing.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * Each value is reachable both as a public field and through its getter, and the two differ
     * for a null String: listDTO.cityName gives null while getCityName() gives an empty string.
     * Setters do no checks, and writes to the public fields skip them entirely.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("authMode")
        public String authMode;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        /**
         * Boxed Integer, so an absent count stays null instead of becoming 0; the same holds for
         * houseArea, sign, useYear and wholeArea.
         */
        @SerializedName("browseNum")
        public Integer browseNum;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("createBy")
        public String createBy;
        /**
         * Dates here are plain strings returned unparsed by their getters, whereas
         * VillageScoreEntity stores createDate as a long.
         */
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("dataSources")
        public String dataSources;
        @SerializedName("decorationStyle")
        public String decorationStyle;
        @SerializedName("detailAddress")
        public String detailAddress;
        /**
         * discountPrice and price are separate boxed Doubles, so either may be null independently
         * of the other.
         */
        @SerializedName("discountPrice")
        public Double discountPrice;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        /**
         * The annotation fixes the JSON key, so renaming a Java field here does not change which
         * key fills it.
         */
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("exchanageProperty")
        public String exchanageProperty;
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("isDirectRent")
        public String isDirectRent;
        @SerializedName("isFee")
        public String isFee;
        @SerializedName("isMyself")
        public String isMyself;
        @SerializedName("isPaySource")
        public String isPaySource;
        @SerializedName("isServiceCharge")
        public String isServiceCharge;
        @SerializedName("lables")
        public String lables;
        @SerializedName("leaseType")
        public String leaseType;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("price")
        public Double price;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("score")
        public String score;
        @SerializedName("scoreLevel")
        public String scoreLevel;
        /**
         * Being an Integer, sign compared with == checks identity, not value: two Integer objects
         * both holding 200 can compare unequal because only values from -128 to 127 are cached, so
         * use equals or intValue.
         */
        @SerializedName("sign")
        public Integer sign;
        @SerializedName("sourceCode")
        public String sourceCode;
        /**
         * The only nested object in ListDTO; a missing sourceLabelsVO key leaves it null, and
         * chained calls such as getSourceLabelsVO().getTags() then throw NullPointerException,
         * because the String fallback applies only inside SourceLabelsVODTO.
         */
        @SerializedName("sourceLabelsVO")
        public SourceLabelsVODTO sourceLabelsVO;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("uid")
        public String uid;
        @SerializedName("updateDate")
        public String updateDate;
        @SerializedName("useProperty")
        public String useProperty;
        @SerializedName("useYear")
        public Integer useYear;
        @SerializedName("vrShow")
        public String vrShow;
        @SerializedName("wholeArea")
        public Integer wholeArea;

        /**
         * String getters in ListDTO share this pattern: a null field yields an empty string, so
         * "Audit: " + getAuditStatus() gives "Audit: " rather than "Audit: null".
         */
        public String getAuditStatus() {
            return auditStatus == null?"":auditStatus;
        }

        /**
         * Stores the argument as given, null included; after setAuditStatus(null) the getter
         * returns an empty string, so only the field itself shows whether the value was null or
         * empty.
         */
        public void setAuditStatus(String auditStatus) {
            this.auditStatus = auditStatus;
        }

        public String getAuthMode() {
            return authMode == null?"":authMode;
        }

        public void setAuthMode(String authMode) {
            this.authMode = authMode;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus == null?"":authenticationStatus;
        }

        public void setAuthenticationStatus(String authenticationStatus) {
            this.authenticationStatus = authenticationStatus;
        }

        /**
         * Numeric getters have no fallback: with browseNum null, int n = getBrowseNum() throws
         * NullPointerException while unboxing.
         */
        public Integer getBrowseNum() {
            return browseNum;
        }

        public void setBrowseNum(Integer browseNum) {
            this.browseNum = browseNum;
        }

        public String getCityCode() {
            return cityCode == null?"":cityCode;
        }

        public void setCityCode(String cityCode) {
            this.cityCode = cityCode;
        }

        public String getCityName() {
            return cityName == null?"":cityName;
        }

        public void setCityName(String cityName) {
            this.cityName = cityName;
        }

        public String getCreateBy() {
            return createBy == null?"":createBy;
        }

        public void setCreateBy(String createBy) {
            this.createBy = createBy;
        }

        public String getCreateDate() {
            return createDate == null?"":createDate;
        }

        public void setCreateDate(String createDate) {
            this.createDate = createDate;
        }

        public String getDataSources() {
            return dataSources == null?"":dataSources;
        }

        public void setDataSources(String dataSources) {
            this.dataSources = dataSources;
        }

        public String getDecorationStyle() {
            return decorationStyle == null?"":decorationStyle;
        }

        public void setDecorationStyle(String decorationStyle) {
            this.decorationStyle = decorationStyle;
        }

        public String getDetailAddress() {
            return detailAddress == null?"":detailAddress;
        }

        public void setDetailAddress(String detailAddress) {
            this.detailAddress = detailAddress;
        }

        public Double getDiscountPrice() {
            return discountPrice;
        }

        public void setDiscountPrice(Double discountPrice) {
            this.discountPrice = discountPrice;
        }

        public String getDistrictCode() {
            return districtCode == null?"":districtCode;
        }

        public void setDistrictCode(String districtCode) {
            this.districtCode = districtCode;
        }

        public String getDistrictName() {
            return districtName == null?"":districtName;
        }

        public void setDistrictName(String districtName) {
            this.districtName = districtName;
        }

        public String getExchanage() {
            return exchanage == null?"":exchanage;
        }

        public void setExchanage(String exchanage) {
            this.exchanage = exchanage;
        }

        public String getExchanageProperty() {
            return exchanageProperty == null?"":exchanageProperty;
        }

        public void setExchanageProperty(String exchanageProperty) {
            this.exchanageProperty = exchanageProperty;
        }

        public Integer getHouseArea() {
            return houseArea;
        }

        public void setHouseArea(Integer houseArea) {
            this.houseArea = houseArea;
        }

        /**
         * Values named is..., such as isDirectRent, isFee and isMyself, are strings rather than
         * booleans, so tests compare text and a missing key reads as an empty string, not as
         * false.
         */
        public String getIsDirectRent() {
            return isDirectRent == null?"":isDirectRent;
        }

        public void setIsDirectRent(String isDirectRent) {
            this.isDirectRent = isDirectRent;
        }

        public String getIsFee() {
            return isFee == null?"":isFee;
        }

        public void setIsFee(String isFee) {
            this.isFee = isFee;
        }

        public String getIsMyself() {
            return isMyself == null?"":isMyself;
        }

        public void setIsMyself(String isMyself) {
            this.isMyself = isMyself;
        }

        public String getIsPaySource() {
            return isPaySource == null?"":isPaySource;
        }

        public void setIsPaySource(String isPaySource) {
            this.isPaySource = isPaySource;
        }

        public String getIsServiceCharge() {
            return isServiceCharge == null?"":isServiceCharge;
        }

        public void setIsServiceCharge(String isServiceCharge) {
            this.isServiceCharge = isServiceCharge;
        }

        public String getLables() {
            return lables == null?"":lables;
        }

        public void setLables(String lables) {
            this.lables = lables;
        }

        public String getLeaseType() {
            return leaseType == null?"":leaseType;
        }

        public void setLeaseType(String leaseType) {
            this.leaseType = leaseType;
        }

        /**
         * An empty string, not null, marks a missing mainPic, so a check like getMainPic() != null
         * passes even then; test isEmpty() instead.
         */
        public String getMainPic() {
            return mainPic == null?"":mainPic;
        }

        public void setMainPic(String mainPic) {
            this.mainPic = mainPic;
        }

        /**
         * Arithmetic such as getPrice() - getDiscountPrice() unboxes both Doubles and throws
         * NullPointerException if either is null; with 1200.0 and 1000.0 it gives 200.0.
         */
        public Double getPrice() {
            return price;
        }

        public void setPrice(Double price) {
            this.price = price;
        }

        /**
         * Concatenation stays free of null text: with price 1200.0 and priceUnit null, getPrice()
         * + getPriceUnit() yields 1200.0 followed by an empty string, that is 1200.0.
         */
        public String getPriceUnit() {
            return priceUnit == null?"":priceUnit;
        }

        public void setPriceUnit(String priceUnit) {
            this.priceUnit = priceUnit;
        }

        public String getProvinceCode() {
            return provinceCode == null?"":provinceCode;
        }

        public void setProvinceCode(String provinceCode) {
            this.provinceCode = provinceCode;
        }

        public String getProvinceName() {
            return provinceName == null?"":provinceName;
        }

        public void setProvinceName(String provinceName) {
            this.provinceName = provinceName;
        }

        /**
         * score is a String, so using it as a number needs parsing, and because the getter returns
         * an empty string for null, Double.parseDouble(getScore()) throws NumberFormatException
         * when the key is missing.
         */
        public String getScore() {
            return score == null?"":score;
        }

        public void setScore(String score) {
            this.score = score;
        }

        public String getScoreLevel() {
            return scoreLevel == null?"":scoreLevel;
        }

        public void setScoreLevel(String scoreLevel) {
            this.scoreLevel = scoreLevel;
        }

        public Integer getSign() {
            return sign;
        }

        public void setSign(Integer sign) {
            this.sign = sign;
        }

        public String getSourceCode() {
            return sourceCode == null?"":sourceCode;
        }

        public void setSourceCode(String sourceCode) {
            this.sourceCode = sourceCode;
        }

        /**
         * Returns the stored reference without copying, so changes made through it show in this
         * ListDTO.
         */
        public SourceLabelsVODTO getSourceLabelsVO() {
            return sourceLabelsVO;
        }

        /**
         * Replaces the nested object by reference; passing null brings back the
         * NullPointerException risk on chained getters.
         */
        public void setSourceLabelsVO(SourceLabelsVODTO sourceLabelsVO) {
            this.sourceLabelsVO = sourceLabelsVO;
        }

        public String getSourceName() {
            return sourceName == null?"":sourceName;
        }

        public void setSourceName(String sourceName) {
            this.sourceName = sourceName;
        }

        public String getSourceType() {
            return sourceType == null?"":sourceType;
        }

        public void setSourceType(String sourceType) {
            this.sourceType = sourceType;
        }

        public String getTownCode() {
            return townCode == null?"":townCode;
        }

        public void setTownCode(String townCode) {
            this.townCode = townCode;
        }

        /**
         * An empty result stands for either a null or an empty uid, so using it as a map key would
         * merge all such records under one empty key.
         */
        public String getUid() {
            return uid == null?"":uid;
        }

        public void setUid(String uid) {
            this.uid = uid;
        }

        public String getUpdateDate() {
            return updateDate == null?"":updateDate;
        }

        public void setUpdateDate(String updateDate) {
            this.updateDate = updateDate;
        }

        public String getUseProperty() {
            return useProperty == null?"":useProperty;
        }

        public void setUseProperty(String useProperty) {
            this.useProperty = useProperty;
        }

        /**
         * Returns the boxed value as is; compare with equals rather than ==, for the same caching
         * reason as sign.
         */
        public Integer getUseYear() {
            return useYear;
        }

        public void setUseYear(Integer useYear) {
            this.useYear = useYear;
        }

        public String getVrShow() {
            return vrShow == null?"":vrShow;
        }

        public void setVrShow(String vrShow) {
            this.vrShow = vrShow;
        }

        public Integer getWholeArea() {
            return wholeArea;
        }

        public void setWholeArea(Integer wholeArea) {
            this.wholeArea = wholeArea;
        }

        /**
         * Static and Serializable because ListDTO holds an instance; if it were not Serializable,
         * Java serialization of a ListDTO with a non-null sourceLabelsVO would throw
         * NotSerializableException.
         */
        public static class SourceLabelsVODTO implements Serializable {

            @SerializedName("allTags")
            public String allTags;
            @SerializedName("attentionNum")
            public Integer attentionNum;
            /**
             * commissionBefore and commissionAfter are separate boxed Doubles; comparing them with
             * < or Double.compare needs both non-null, or unboxing throws NullPointerException.
             */
            @SerializedName("commissionAfter")
            public Double commissionAfter;
            @SerializedName("commissionBefore")
            public Double commissionBefore;
            @SerializedName("discount")
            public Integer discount;
            @SerializedName("eventuallyPrice")
            public Double eventuallyPrice;
            @SerializedName("fieldWork")
            public String fieldWork;
            @SerializedName("hotShot")
            public String hotShot;
            @SerializedName("reductionDay")
            public String reductionDay;
            /**
             * A String beside the Double reductionPrice, so the two report a missing key
             * differently: getReductionPayPrice() gives an empty string, getReductionPrice() gives
             * null.
             */
            @SerializedName("reductionPayPrice")
            public String reductionPayPrice;
            @SerializedName("reductionPrice")
            public Double reductionPrice;
            @SerializedName("riseOrFall")
            public String riseOrFall;
            @SerializedName("tags")
            public String tags;
            @SerializedName("trialDeposit")
            public Double trialDeposit;
            @SerializedName("trialFee")
            public Double trialFee;

            /**
             * The seven String getters of SourceLabelsVODTO follow the empty-string fallback; its
             * eight numeric getters return null unchanged.
             */
            public String getAllTags() {
                return allTags == null?"":allTags;
            }

            public void setAllTags(String allTags) {
                this.allTags = allTags;
            }

            public Integer getAttentionNum() {
                return attentionNum;
            }

            public void setAttentionNum(Integer attentionNum) {
                this.attentionNum = attentionNum;
            }

            public Double getCommissionAfter() {
                return commissionAfter;
            }

            public void setCommissionAfter(Double commissionAfter) {
                this.commissionAfter = commissionAfter;
            }

            public Double getCommissionBefore() {
                return commissionBefore;
            }

            public void setCommissionBefore(Double commissionBefore) {
                this.commissionBefore = commissionBefore;
            }

            public Integer getDiscount() {
                return discount;
            }

            public void setDiscount(Integer discount) {
                this.discount = discount;
            }

            public Double getEventuallyPrice() {
                return eventuallyPrice;
            }

            public void setEventuallyPrice(Double eventuallyPrice) {
                this.eventuallyPrice = eventuallyPrice;
            }

            public String getFieldWork() {
                return fieldWork == null?"":fieldWork;
            }

            public void setFieldWork(String fieldWork) {
                this.fieldWork = fieldWork;
            }

            public String getHotShot() {
                return hotShot == null?"":hotShot;
            }

            public void setHotShot(String hotShot) {
                this.hotShot = hotShot;
            }

            /**
             * reductionDay is text; Integer.parseInt(getReductionDay()) throws
             * NumberFormatException both when the key is missing, since the getter yields an empty
             * string, and when the text is not a whole number.
             */
            public String getReductionDay() {
                return reductionDay == null?"":reductionDay;
            }

            public void setReductionDay(String reductionDay) {
                this.reductionDay = reductionDay;
            }

            public String getReductionPayPrice() {
                return reductionPayPrice == null?"":reductionPayPrice;
            }

            public void setReductionPayPrice(String reductionPayPrice) {
                this.reductionPayPrice = reductionPayPrice;
            }

            public Double getReductionPrice() {
                return reductionPrice;
            }

            public void setReductionPrice(Double reductionPrice) {
                this.reductionPrice = reductionPrice;
            }

            public String getRiseOrFall() {
                return riseOrFall == null?"":riseOrFall;
            }

            public void setRiseOrFall(String riseOrFall) {
                this.riseOrFall = riseOrFall;
            }

            public String getTags() {
                return tags == null?"":tags;
            }

            public void setTags(String tags) {
                this.tags = tags;
            }

            public Double getTrialDeposit() {
                return trialDeposit;
            }

            public void setTrialDeposit(Double trialDeposit) {
                this.trialDeposit = trialDeposit;
            }

            /**
             * Like every numeric getter here, returns the field untouched, so null checks belong
             * to the caller.
             */
            public Double getTrialFee() {
                return trialFee;
            }

            public void setTrialFee(Double trialFee) {
                this.trialFee = trialFee;
            }
        }
    }
}
