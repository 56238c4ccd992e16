/*
 * Maps a JSON payload whose "success" array holds entries that each pair an orderProgressUid with
 * a nested source summary. Unlike the other beans shown here, every class has both getters and
 * setters, and no getter replaces null. getSuccess, getSourceListVO and every field getter return
 * exactly what Gson or a setter stored. The setters let callers build or change these objects
 * after parsing, and the getters then reflect those changes.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * success is declared as ArrayList rather than List, so Gson builds an ArrayList for it and
 * setSuccess accepts only that type.
 */
public class AwaitEvaluateEntity implements Serializable {

    @SerializedName("success")
    public ArrayList<SuccessDTO> success;

    /**
     * Returns null when the JSON had no "success" key. Callers must check before iterating, since
     * there is no empty-list default here as there is in AssessEntity.getNearSources.
     */
    public ArrayList<SuccessDTO> getSuccess() {
        return success;
    }

    public void setSuccess(ArrayList<SuccessDTO> success) {
        this.success = success;
    }

    /**
     * One awaiting entry. sourceListVO may be null independently of orderProgressUid, and neither
     * getter substitutes a value.
     */
    public static class SuccessDTO implements Serializable {
        @SerializedName("orderProgressUid")
        public String orderProgressUid;
        @SerializedName("sourceListVO")
        public SourceListVODTO sourceListVO;

        public SourceListVODTO getSourceListVO() {
            return sourceListVO;
        }

        public void setSourceListVO(SourceListVODTO sourceListVO) {
            this.sourceListVO = sourceListVO;
        }

        public String getOrderProgressUid() {
            return orderProgressUid;
        }

        public void setOrderProgressUid(String orderProgressUid) {
            this.orderProgressUid = orderProgressUid;
        }

        /**
         * Source summary attached to an entry. Its fields match part of AssessEntity's
         * NearSourcesDTO, with the same keys and types. The two classes are unrelated, though, so
         * moving data between them means copying field by field.
         */
        public static class SourceListVODTO implements Serializable {
            @SerializedName("browseNum")
            public Integer browseNum;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("lables")
            public String lables;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("mainPic")
            public String mainPic;
            /**
             * price is a Double and getPrice returns it boxed. It is null when absent, and
             * unboxing that to a double throws NullPointerException.
             */
            @SerializedName("price")
            public Double price;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceType")
            public String sourceType;
            /**
             * updateDate is a String here, whereas AuthenticationDetailBean maps updateDate to
             * Long.
             */
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("useYear")
            public Integer useYear;
            @SerializedName("wholeArea")
            public Integer wholeArea;

            /**
             * Getter and setter pairs below follow the field order, except that
             * authenticationStatus and lables come first.
             */
            public String getAuthenticationStatus() {
                return authenticationStatus;
            }

            public void setAuthenticationStatus(String authenticationStatus) {
                this.authenticationStatus = authenticationStatus;
            }

            public String getLables() {
                return lables;
            }

            public void setLables(String lables) {
                this.lables = lables;
            }

            public Integer getBrowseNum() {
                return browseNum;
            }

            public void setBrowseNum(Integer browseNum) {
                this.browseNum = browseNum;
            }

            public String getCreateBy() {
                return createBy;
            }

            public void setCreateBy(String createBy) {
                this.createBy = createBy;
            }

            public String getDetailAddress() {
                return detailAddress;
            }

            public void setDetailAddress(String detailAddress) {
                this.detailAddress = detailAddress;
            }

            public String getDistrictName() {
                return districtName;
            }

            public void setDistrictName(String districtName) {
                this.districtName = districtName;
            }

            public Integer getHouseArea() {
                return houseArea;
            }

            public void setHouseArea(Integer houseArea) {
                this.houseArea = houseArea;
            }

            public String getMainPic() {
                return mainPic;
            }

            public void setMainPic(String mainPic) {
                this.mainPic = mainPic;
            }

            public Double getPrice() {
                return price;
            }

            public void setPrice(Double price) {
                this.price = price;
            }

            public String getPriceUnit() {
                return priceUnit;
            }

            public void setPriceUnit(String priceUnit) {
                this.priceUnit = priceUnit;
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

            public Integer getUseYear() {
                return useYear;
            }

            public void setUseYear(Integer useYear) {
                this.useYear = useYear;
            }

            public Integer getWholeArea() {
                return wholeArea;
            }

            /**
             * Like every setter here, this stores the value as given, including null, and nothing
             * checks it.
             */
            public void setWholeArea(Integer wholeArea) {
                this.wholeArea = wholeArea;
            }
        }
    }
}
