/*
 * Holds a collection listing that Gson decodes from the "sourceFindCollection" JSON key: two
 * counters plus a list of ListDTO rows. Unlike the find bean, each row uses typed fields: Integer
 * counts, Long dates, Double prices and a Boolean call flag. Callers therefore receive numbers and
 * booleans rather than text. String getters return "" for null, while every numeric and Boolean
 * getter returns the wrapper unchanged and may yield null. The list itself has no getter and stays
 * null when the key is missing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * Root wrapper. sourceFindCollection is null when the JSON lacks that key, so check it before
 * reading counts or rows.
 */
public class SourceFindCollectionListBean implements Serializable {

    @SerializedName("sourceFindCollection")
    public SourceFindCollectionDTO sourceFindCollection;

    /**
     * Static nested, so it serializes without an outer instance. ListDTO also implements
     * Serializable, which the list elements need for the whole graph to serialize.
     */
    public static class SourceFindCollectionDTO implements Serializable{

        /**
         * The two counters are text, so getTodayNum() gives "" rather than "0" when the key is
         * missing.
         */
        @SerializedName("todayNum")
        public String todayNum;
        @SerializedName("allNum")
        public String allNum;
        /**
         * No getter wraps this list, so there is no empty-list default as in the other beans. Loop
         * over it only after a null check.
         */
        @SerializedName("list")
        public List<ListDTO> list;

        public String getTodayNum() {
            return null != todayNum ? todayNum : "";
        }

        public String getAllNum() {
            return null != allNum ? allNum : "";
        }

        /**
         * One row of the list. Fields without initializers stay null for any key the JSON omits.
         */
        public static class ListDTO implements Serializable{

            @SerializedName("uid")
            public String uid;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            /**
             * Boxed Integer, so an absent value stays null instead of becoming 0.
             */
            @SerializedName("area")
            public Integer area;
            @SerializedName("contactNum")
            public Integer contactNum;
            @SerializedName("browsingNum")
            public Integer browsingNum;
            @SerializedName("checkinNumber")
            public Integer checkinNumber;
            @SerializedName("exposureNum")
            public Integer exposureNum;
            @SerializedName("browseDate")
            public String browseDate;
            @SerializedName("company")
            public String company;
            @SerializedName("courtyardMatching")
            public String courtyardMatching;
            @SerializedName("purpose")
            public String purpose;
            @SerializedName("surroundCondition")
            public String surroundCondition;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("phone")
            public String phone;
            @SerializedName("content")
            public String content;
            @SerializedName("createBy")
            public String createBy;
            /**
             * createDate and updateDate are Long here, while the find bean keeps its dates as
             * String, so callers of this class get a number, not text.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("sort")
            public String sort;
            @SerializedName("status")
            public String status;
            @SerializedName("sourceFindUrl")
            public String sourceFindUrl;
            /**
             * isBuy is an Integer here but a String in SourceFindByEntity, so the same key decodes
             * to different Java types in the two beans.
             */
            @SerializedName("isBuy")
            public Integer isBuy;
            @SerializedName("leaseYear")
            public String leaseYear;
            /**
             * pageNo and pageSize are per-row Integers here, unlike the String paging fields of
             * the find bean.
             */
            @SerializedName("pageNo")
            public Integer pageNo;
            @SerializedName("pageSize")
            public Integer pageSize;
            @SerializedName("haveTop")
            public String haveTop;
            @SerializedName("roomNumber")
            public Integer roomNumber;
            /**
             * Prices are boxed Double. Unboxing a null, as in double d = getPrice(), throws
             * NullPointerException.
             */
            @SerializedName("endPrice")
            public Double endPrice;
            @SerializedName("startPrice")
            public Double startPrice;
            @SerializedName("price")
            public Double price;
            @SerializedName("monthRent")
            public Double monthRent;
            /**
             * Boolean wrapper. The JSON may omit the key, leaving this null.
             */
            @SerializedName("call")
            public Boolean call;

            /**
             * Returns null when the key was absent, so if (getCall()) throws NullPointerException.
             * Boolean.TRUE.equals(getCall()) treats null as false.
             */
            public Boolean getCall() {
                return call;
            }

            /**
             * Example: with no "uid" key this returns "", and with "uid":"A1" it returns "A1".
             */
            public String getUid() {
                return null != uid ? uid : "";
            }

            public String getProvinceCode() {
                return null != provinceCode ? provinceCode : "";
            }

            public String getProvinceName() {
                return null != provinceName ? provinceName : "";
            }

            public String getCityCode() {
                return null != cityCode ? cityCode : "";
            }

            public String getCityName() {
                return null != cityName ? cityName : "";
            }

            public String getDistrictCode() {
                return null != districtCode ? districtCode : "";
            }

            public String getDistrictName() {
                return null != districtName ? districtName : "";
            }

            public String getTownCode() {
                return null != townCode ? townCode : "";
            }

            public String getTownName() {
                return null != townName ? townName : "";
            }

            public Integer getArea() {
                return area;
            }

            public Integer getContactNum() {
                return contactNum;
            }

            public Integer getBrowsingNum() {
                return browsingNum;
            }

            public Integer getCheckinNumber() {
                return checkinNumber;
            }

            public Integer getExposureNum() {
                return exposureNum;
            }

            public String getBrowseDate() {
                return null != browseDate ? browseDate : "";
            }

            public String getCompany() {
                return null != company ? company : "";
            }

            public String getCourtyardMatching() {
                return null != courtyardMatching ? courtyardMatching : "";
            }

            public String getPurpose() {
                return null != purpose ? purpose : "";
            }

            public String getSurroundCondition() {
                return null != surroundCondition ? surroundCondition : "";
            }

            public String getRemarks() {
                return null != remarks ? remarks : "";
            }

            public String getPhone() {
                return null != phone ? phone : "";
            }

            public String getContent() {
                return null != content ? content : "";
            }

            public String getCreateBy() {
                return null != createBy ? createBy : "";
            }

            /**
             * Returns the raw Long, possibly null; no conversion to a date happens here.
             */
            public Long getCreateDate() {
                return createDate;
            }

            public String getUpdateBy() {
                return null != updateBy ? updateBy : "";
            }

            public Long getUpdateDate() {
                return updateDate;
            }

            public String getUserCode() {
                return null != userCode ? userCode : "";
            }

            public String getSort() {
                return null != sort ? sort : "";
            }

            public String getStatus() {
                return null != status ? status : "";
            }

            public String getSourceFindUrl() {
                return null != sourceFindUrl ? sourceFindUrl : "";
            }

            public Integer getIsBuy() {
                return isBuy;
            }

            public String getLeaseYear() {
                return null != leaseYear ? leaseYear : "";
            }

            /**
             * Returns the raw Integer. A caller that needs an int must check for null first, for
             * example getPageNo() != null ? getPageNo() : 1, with the fallback chosen by the
             * caller.
             */
            public Integer getPageNo() {
                return pageNo;
            }

            public Integer getPageSize() {
                return pageSize;
            }

            public String getHaveTop() {
                return null != haveTop ? haveTop : "";
            }

            public Integer getRoomNumber() {
                return roomNumber;
            }

            public Double getEndPrice() {
                return endPrice;
            }

            public Double getStartPrice() {
                return startPrice;
            }

            public Double getPrice() {
                return price;
            }

            /**
             * monthRent has a getter here that returns the Double unchanged, whereas the find bean
             * exposes its monthRent only as a field.
             */
            public Double getMonthRent() {
                return monthRent;
            }
        }
    }
}
