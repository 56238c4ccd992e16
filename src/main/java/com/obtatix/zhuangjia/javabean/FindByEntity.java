/*
 * Holds a JSON payload parsed by Gson, whose one "sourceFind" object becomes a SourceFindDTO. That
 * DTO nests three lists of small records, each with code, name, pic and type keys. Field names map
 * to JSON keys through @SerializedName, so a Java field can be renamed freely, but changing an
 * annotation string stops that key from being read. Readers are meant to use the getters, which
 * turn a missing or null String into "" and a missing list into an empty ArrayList, so display
 * code can skip null checks. The public fields themselves stay null when a key is absent. Every
 * type here implements Serializable, so the whole object graph can be written with Java
 * serialization.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Top-level wrapper with no getter guarding sourceFind, so callers must check it for null before
 * reaching the defaulting getters inside it.
 */
public class FindByEntity implements Serializable {

    /**
     * Gson reads this key as an object; if the JSON sends an array or a plain string here, parsing
     * throws instead of leaving the field null.
     */
    @SerializedName("sourceFind")
    public SourceFindDTO sourceFind;

    /**
     * Flat record with mostly String fields. Gson also fills a String field from a JSON number or
     * boolean by taking its text, so keys such as browsingNum or price arrive as strings like "12"
     * instead of failing.
     */
    public static class SourceFindDTO implements Serializable {
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("address")
        public String address;
        @SerializedName("addressStr")
        public String addressStr;
        @SerializedName("area")
        public String area;
        @SerializedName("areaCode")
        public String areaCode;
        @SerializedName("createDate")
        public String createDate;
        /**
         * This is the only numeric scalar in the DTO. startPrice is a Double while endPrice and
         * price are Strings, so comparing a range needs an explicit parse of the String side. A
         * quoted non-numeric value here makes Gson throw during parsing.
         */
        @SerializedName("startPrice")
        public Double startPrice;
        @SerializedName("browseDate")
        public String browseDate;
        @SerializedName("browsingNum")
        public String browsingNum;
        @SerializedName("checkinNumber")
        public String checkinNumber;
        @SerializedName("company")
        public String company;
        @SerializedName("content")
        public String content;
        @SerializedName("contactNum")
        public String contactNum;
        @SerializedName("endPrice")
        public String endPrice;
        @SerializedName("courtyardMatching")
        public String courtyardMatching;
        @SerializedName("exposureNum")
        public String exposureNum;
        @SerializedName("leaseYear")
        public String leaseYear;
        @SerializedName("monthRent")
        public String monthRent;
        /**
         * pageNo and pageSize sit in the same DTO as the record fields and are read back as
         * strings through getPageNo and getPageSize like any other value.
         */
        @SerializedName("pageNo")
        public String pageNo;
        @SerializedName("pageSize")
        public String pageSize;
        @SerializedName("remarks")
        public String remarks;
        @SerializedName("updateDate")
        public String updateDate;
        @SerializedName("price")
        public String price;
        @SerializedName("priceStr")
        public String priceStr;
        @SerializedName("purpose")
        public String purpose;
        @SerializedName("phone")
        public String phone;
        @SerializedName("roomCode")
        public String roomCode;
        @SerializedName("roomNumber")
        public String roomNumber;
        @SerializedName("sort")
        public String sort;
        @SerializedName("status")
        public String status;
        @SerializedName("surroundCondition")
        public String surroundCondition;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("createBy")
        public String createBy;
        @SerializedName("yearCode")
        public String yearCode;
        @SerializedName("yearStr")
        public String yearStr;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("roomStr")
        public String roomStr;
        @SerializedName("sourceFindUrl")
        public String sourceFindUrl;
        @SerializedName("uid")
        public String uid;
        @SerializedName("priceCode")
        public String priceCode;
        @SerializedName("isBuy")
        public String isBuy;
        @SerializedName("isCollect")
        public String isCollect;
        @SerializedName("haveTop")
        public String haveTop;
        /**
         * The three lists hold distinct element types that share the same four keys. Each list is
         * null, not empty, when its key is missing.
         */
        @SerializedName("purposeList")
        public List<PurposeListDTO> purposeList;
        @SerializedName("courtyardMatchingList")
        public List<CourtyardMatchingListDTO> courtyardMatchingList;
        @SerializedName("surroundConditionList")
        public List<SurroundConditionListDTO> surroundConditionList;

        /**
         * Every String getter keeps one rule: return the field, or "" when it is null. A value the
         * JSON sends as null and one it leaves out therefore look the same to callers.
         */
        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getAddressStr() {
            return addressStr == null ? "" : addressStr;
        }

        public String getArea() {
            return area == null ? "" : area;
        }

        public String getAreaCode() {
            return areaCode == null ? "" : areaCode;
        }

        public String getBrowseDate() {
            return browseDate == null ? "" : browseDate;
        }

        public String getBrowsingNum() {
            return browsingNum == null ? "" : browsingNum;
        }

        public String getCheckinNumber() {
            return checkinNumber == null ? "" : checkinNumber;
        }

        public String getCompany() {
            return company == null ? "" : company;
        }

        public String getContactNum() {
            return contactNum == null ? "" : contactNum;
        }

        public String getContent() {
            return content == null ? "" : content;
        }

        public String getCourtyardMatching() {
            return courtyardMatching == null ? "" : courtyardMatching;
        }

        public String getCreateBy() {
            return createBy == null ? "" : createBy;
        }

        public String getCreateDate() {
            return createDate == null ? "" : createDate;
        }

        public String getEndPrice() {
            return endPrice == null ? "" : endPrice;
        }

        public String getExposureNum() {
            return exposureNum == null ? "" : exposureNum;
        }

        public String getHaveTop() {
            return haveTop == null ? "" : haveTop;
        }

        /**
         * isBuy, isCollect and haveTop are Strings, so callers test them by string comparison. A
         * missing flag reads as "", which matches no non-empty value.
         */
        public String getIsBuy() {
            return isBuy == null ? "" : isBuy;
        }

        public String getIsCollect() {
            return isCollect == null ? "" : isCollect;
        }

        public String getLeaseYear() {
            return leaseYear == null ? "" : leaseYear;
        }

        public String getMonthRent() {
            return monthRent == null ? "" : monthRent;
        }

        public String getPageNo() {
            return pageNo == null ? "" : pageNo;
        }

        public String getPageSize() {
            return pageSize == null ? "" : pageSize;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getPrice() {
            return price == null ? "" : price;
        }

        public String getPriceCode() {
            return priceCode == null ? "" : priceCode;
        }

        public String getPriceStr() {
            return priceStr == null ? "" : priceStr;
        }

        public String getPurpose() {
            return purpose == null ? "" : purpose;
        }

        public String getRemarks() {
            return remarks == null ? "" : remarks;
        }

        public String getRoomCode() {
            return roomCode == null ? "" : roomCode;
        }

        public String getRoomNumber() {
            return roomNumber == null ? "" : roomNumber;
        }

        public String getRoomStr() {
            return roomStr == null ? "" : roomStr;
        }

        public String getSort() {
            return sort == null ? "" : sort;
        }

        public String getSourceFindUrl() {
            return sourceFindUrl == null ? "" : sourceFindUrl;
        }

        /**
         * Unlike the other getters, this one passes null through, since there is no neutral Double
         * default. Assigning the result to a primitive double unboxes it and throws
         * NullPointerException when the key was absent.
         */
        public Double getStartPrice() {
            return startPrice;
        }

        public String getStatus() {
            return status == null ? "" : status;
        }

        public String getSurroundCondition() {
            return surroundCondition == null ? "" : surroundCondition;
        }

        public String getTownCode() {
            return townCode == null ? "" : townCode;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }

        public String getUpdateBy() {
            return updateBy == null ? "" : updateBy;
        }

        public String getUpdateDate() {
            return updateDate == null ? "" : updateDate;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }

        public String getYearCode() {
            return yearCode == null ? "" : yearCode;
        }

        public String getYearStr() {
            return yearStr == null ? "" : yearStr;
        }

        /**
         * When the field is null, a fresh ArrayList is built on each call and never stored. Items
         * added to that returned list are lost, and two calls return different objects. When the
         * field is set, the same list is returned, so changes to it change this DTO.
         */
        public List<CourtyardMatchingListDTO> getCourtyardMatchingList() {
            return courtyardMatchingList == null ? new ArrayList<>() : courtyardMatchingList;
        }

        public List<PurposeListDTO> getPurposeList() {
            return purposeList == null ? new ArrayList<>() : purposeList;
        }

        public List<SurroundConditionListDTO> getSurroundConditionList() {
            return surroundConditionList == null ? new ArrayList<>() : surroundConditionList;
        }

        /**
         * Element of surroundConditionList; its getters use the same null-to-"" rule as the outer
         * class.
         */
        public static class SurroundConditionListDTO implements Serializable {
            @SerializedName("deviceCode")
            public String deviceCode;
            @SerializedName("deviceName")
            public String deviceName;
            @SerializedName("pic")
            public String pic;
            @SerializedName("type")
            public String type;

            public String getDeviceCode() {
                return deviceCode == null ? "" : deviceCode;
            }

            public String getDeviceName() {
                return deviceName == null ? "" : deviceName;
            }

            public String getPic() {
                return pic == null ? "" : pic;
            }

            public String getType() {
                return type == null ? "" : type;
            }
        }

        /**
         * Element of purposeList. It has the same four keys as the other element types, declared
         * in a different order, which Gson ignores because it matches by name.
         */
        public static class PurposeListDTO implements Serializable {
            @SerializedName("deviceCode")
            public String deviceCode;
            @SerializedName("deviceName")
            public String deviceName;
            @SerializedName("type")
            public String type;
            @SerializedName("pic")
            public String pic;

            public String getDeviceCode() {
                return deviceCode == null ? "" : deviceCode;
            }

            public String getDeviceName() {
                return deviceName == null ? "" : deviceName;
            }

            public String getPic() {
                return pic == null ? "" : pic;
            }

            public String getType() {
                return type == null ? "" : type;
            }
        }

        /**
         * Element of courtyardMatchingList. The three element classes are separate types, so a
         * helper written for one list cannot take another list without conversion.
         */
        public static class CourtyardMatchingListDTO implements Serializable {
            @SerializedName("deviceCode")
            public String deviceCode;
            @SerializedName("deviceName")
            public String deviceName;
            @SerializedName("type")
            public String type;
            @SerializedName("pic")
            public String pic;

            public String getDeviceCode() {
                return deviceCode == null ? "" : deviceCode;
            }

            public String getDeviceName() {
                return deviceName == null ? "" : deviceName;
            }

            public String getPic() {
                return pic == null ? "" : pic;
            }

            public String getType() {
                return type == null ? "" : type;
            }
        }

    }
}
