/*
 * Models a browse-history query response: two counters held as strings and a list of entries. Each
 * entry carries listing details, region codes and names, prices, counts and three sub-lists of
 * tagged items. Field names map to JSON keys via Gson's @SerializedName, and Serializable lets
 * whole objects travel where Java serialization is used. The getters differ by type: String
 * getters turn null into "", and list getters turn null into a fresh empty list. Integer, Long,
 * Double and Boolean getters return the raw value, which may be null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level response object. Both counters are strings, so arithmetic on them needs parsing by the
 * caller, and an empty string from the getters means the key was missing or null.
 */
public class SourceQueryBrowseSourcesBean implements Serializable {

        @SerializedName("todayNum")
        public String todayNum;
        @SerializedName("allNum")
        public String allNum;
        @SerializedName("list")
        public List<ListDTO> list;

        /**
         * Returns "" instead of null so the value can be shown or compared directly; a value
         * present as "0" stays "0".
         */
        public String getTodayNum() {
                return todayNum==null?"":todayNum;
        }

        public String getAllNum() {
                return allNum==null?"":allNum;
        }

        /**
         * When list is null, each call creates a new empty ArrayList, so adding to the result does
         * not change the bean, though iterating it is always safe.
         */
        public List<ListDTO> getList() {
                return list==null?new ArrayList<ListDTO>():list;
        }

        /**
         * One browsed entry, filled from JSON by key name. Reading the public fields directly
         * skips the empty-string and empty-list defaults, which only the getters supply. The
         * numeric, date and flag fields have no defaults at all.
         */
        public static class ListDTO implements Serializable {

                @SerializedName("isBuy")
                public Integer isBuy;
                @SerializedName("area")
                public Integer area;
                @SerializedName("checkinNumber")
                public Integer checkinNumber;
                @SerializedName("exposureNum")
                public Integer exposureNum;
                /**
                 * Held as a Long with no conversion in this class, so its unit and format are
                 * whatever the JSON supplies.
                 */
                @SerializedName("createDate")
                public Long createDate;
                @SerializedName("phone")
                public String phone;
                @SerializedName("userCode")
                public String userCode;
                @SerializedName("purpose")
                public String purpose;
                @SerializedName("provinceCode")
                public String provinceCode;
                @SerializedName("isPaySourceFind")
                public String isPaySourceFind;
                @SerializedName("roomNumber")
                public Integer roomNumber;
                @SerializedName("company")
                public String company;
                @SerializedName("cityCode")
                public String cityCode;
                @SerializedName("browsingNum")
                public Integer browsingNum;
                @SerializedName("sourceFindUrl")
                public String sourceFindUrl;
                @SerializedName("districtCode")
                public String districtCode;
                @SerializedName("contactNum")
                public Integer contactNum;
                @SerializedName("browseDate")
                public String browseDate;
                /**
                 * A boxed Boolean, so it has three states: true, false, or null when the key is
                 * absent.
                 */
                @SerializedName("call")
                public Boolean call;
                @SerializedName("townCode")
                public String townCode;
                @SerializedName("leaseYear")
                public String leaseYear;
                @SerializedName("remarks")
                public String remarks;
                /**
                 * monthRent, price, startPrice and endPrice are independent Double fields; nothing
                 * here relates them or checks that startPrice is not above endPrice.
                 */
                @SerializedName("monthRent")
                public Double monthRent;
                /**
                 * pageNo and pageSize are paging fields carried on every entry, and this class
                 * only stores them.
                 */
                @SerializedName("pageNo")
                public Integer pageNo;
                @SerializedName("content")
                public String content;
                @SerializedName("createBy")
                public String createBy;
                @SerializedName("haveTop")
                public String haveTop;
                @SerializedName("pageSize")
                public Integer pageSize;
                @SerializedName("provinceName")
                public String provinceName;
                @SerializedName("price")
                public Double price;
                @SerializedName("cityName")
                public String cityName;
                @SerializedName("surroundCondition")
                public String surroundCondition;
                @SerializedName("sort")
                public String sort;
                @SerializedName("status")
                public String status;
                @SerializedName("townName")
                public String townName;
                @SerializedName("uid")
                public String uid;
                @SerializedName("districtName")
                public String districtName;
                @SerializedName("endPrice")
                public Double endPrice;
                @SerializedName("updateDate")
                public Long updateDate;
                @SerializedName("startPrice")
                public Double startPrice;
                @SerializedName("courtyardMatching")
                public String courtyardMatching;
                @SerializedName("updateBy")
                public String updateBy;
                /**
                 * The three lists below use element types with identical fields, kept as separate
                 * nested classes so each JSON array binds to its own type.
                 */
                @SerializedName("purposeList")
                public List<PurposeListDTO> purposeList;
                @SerializedName("courtyardMatchingList")
                public List<CourtyardMatchingListDTO> courtyardMatchingList;
                @SerializedName("surroundConditionList")
                public List<SurroundConditionListDTO> surroundConditionList;

                /**
                 * Returns the raw Integer with no default, so int a = getArea() throws
                 * NullPointerException when area was absent, unlike the String getters that fall
                 * back to "".
                 */
                public Integer getArea() {
                        return area;
                }

                /**
                 * Follows the same null-to-"" rule as every String getter here, so an empty result
                 * cannot be told apart from a value that was an empty string.
                 */
                public String getIsPaySourceFind() {
                        return isPaySourceFind==null?"":isPaySourceFind;
                }

                public String getBrowseDate() {
                        return browseDate==null?"":browseDate;
                }

                public Integer getBrowsingNum() {
                        return browsingNum;
                }

                /**
                 * Passes the three-state Boolean through; Boolean.TRUE.equals(getCall()) tests it
                 * without risking an unboxing NullPointerException.
                 */
                public Boolean getCall() {
                        return call;
                }

                /**
                 * Returns the raw value, which may be null, like the other Integer getters.
                 */
                public Integer getCheckinNumber() { return checkinNumber; }

                public String getCityCode() {
                        return cityCode==null?"":cityCode;
                }

                public String getCityName() {
                        return cityName==null?"":cityName;
                }

                public String getCompany() {
                        return company==null?"":company;
                }

                public Integer getContactNum() {
                        return contactNum;
                }

                public String getContent() {
                        return content==null?"":content;
                }

                public String getCourtyardMatching() {
                        return courtyardMatching==null?"":courtyardMatching;
                }

                public String getCreateBy() {
                        return createBy==null?"":createBy;
                }

                /**
                 * Returns a raw Long that is null when absent; check for null before unboxing or
                 * doing arithmetic.
                 */
                public Long getCreateDate() {
                        return createDate;
                }

                public String getDistrictCode() {
                        return districtCode==null?"":districtCode;
                }

                public String getDistrictName() {
                        return districtName==null?"":districtName;
                }

                public Double getEndPrice() {
                        return endPrice;
                }

                public Integer getExposureNum() {
                        return exposureNum;
                }

                public String getHaveTop() {
                        return haveTop==null?"":haveTop;
                }

                public Integer getIsBuy() {
                        return isBuy;
                }

                public String getLeaseYear() {
                        return leaseYear==null?"":leaseYear;
                }

                public Double getMonthRent() {
                        return monthRent;
                }

                public Integer getPageNo() {
                        return pageNo;
                }

                public Integer getPageSize() {
                        return pageSize;
                }

                public String getPhone() {
                        return phone==null?"":phone;
                }

                /**
                 * The pushed-source bean's price getter yields 0.0 when the value is missing, but
                 * this one returns null.
                 */
                public Double getPrice() {
                        return price;
                }

                public String getProvinceCode() {
                        return provinceCode==null?"":provinceCode;
                }

                public String getProvinceName() {
                        return provinceName==null?"":provinceName;
                }

                public String getPurpose() {
                        return purpose==null?"":purpose;
                }

                public String getRemarks() {
                        return remarks==null?"":remarks;
                }

                public Integer getRoomNumber() {
                        return roomNumber;
                }

                public String getSort() {
                        return sort==null?"":sort;
                }

                public String getSourceFindUrl() {
                        return sourceFindUrl==null?"":sourceFindUrl;
                }

                public Double getStartPrice() {
                        return startPrice;
                }

                public String getStatus() {
                        return status==null?"":status;
                }

                public String getSurroundCondition() {
                        return surroundCondition==null?"":surroundCondition;
                }

                public String getTownCode() {
                        return townCode==null?"":townCode;
                }

                public String getTownName() {
                        return townName==null?"":townName;
                }

                public String getUid() {
                        return uid==null?"":uid;
                }

                public String getUpdateBy() {
                        return updateBy==null?"":updateBy;
                }

                public Long getUpdateDate() {
                        return updateDate;
                }

                public String getUserCode() {
                        return userCode==null?"":userCode;
                }

                /**
                 * Applies the same fresh-empty-list fallback as getList to each of the three
                 * nested lists.
                 */
                public List<CourtyardMatchingListDTO> getCourtyardMatchingList() {
                        return courtyardMatchingList==null?new ArrayList<>():courtyardMatchingList;
                }

                public List<PurposeListDTO> getPurposeList() {
                        return purposeList==null?new ArrayList<>():purposeList;
                }

                public List<SurroundConditionListDTO> getSurroundConditionList() {
                        return surroundConditionList==null?new ArrayList<>():surroundConditionList;
                }

                /**
                 * A bare element type with public fields and no getters, so readers see null
                 * directly for missing keys.
                 */
                public static class PurposeListDTO implements Serializable {

                        @SerializedName("pic")
                        public String pic;
                        @SerializedName("deviceCode")
                        public String deviceCode;
                        @SerializedName("type")
                        public String type;
                        @SerializedName("deviceName")
                        public String deviceName;
                }

                public static class CourtyardMatchingListDTO implements Serializable {

                        @SerializedName("pic")
                        public String pic;
                        @SerializedName("deviceCode")
                        public String deviceCode;
                        @SerializedName("type")
                        public String type;
                        @SerializedName("deviceName")
                        public String deviceName;
                }

                public static class SurroundConditionListDTO implements Serializable {

                        @SerializedName("pic")
                        public String pic;
                        @SerializedName("deviceCode")
                        public String deviceCode;
                        @SerializedName("type")
                        public String type;
                        @SerializedName("deviceName")
                        public String deviceName;
                }
        }

}
