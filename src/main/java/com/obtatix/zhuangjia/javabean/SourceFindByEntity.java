/*
 * Holds one found-source record that Gson decodes from the "sourceFind" JSON key into
 * SourceFindDTO. Almost every scalar value, including ones named like counts, prices and paging
 * numbers, is declared as String. These values therefore arrive as text, and any numeric use needs
 * parsing by the caller. Three lists reuse the same MatchingListDTO element type, and intentionMap
 * nests a small three-field object. Getters turn null Strings into "" and null lists into new
 * empty ArrayLists. intentionMap and monthRent have no getter and are read straight from the
 * field, where null remains possible.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root wrapper. sourceFind is null when the JSON lacks that key, and nothing here guards it.
 */
public class SourceFindByEntity implements Serializable {


    @SerializedName("sourceFind")
    public SourceFindDTO sourceFind;

    /**
     * Static nested type, so Gson can instantiate it and Java serialization can write it without
     * an enclosing instance.
     */
    public static class SourceFindDTO implements Serializable{


        /**
         * Fields carry no initializers, so any key missing from the JSON, or sent as null, leaves
         * the field null.
         */
        @SerializedName("uid")
        public String uid;
        @SerializedName("address")
        public String address;
        /**
         * addressStr and areaStr are independent fields; nothing here derives them from address or
         * area.
         */
        @SerializedName("addressStr")
        public String addressStr;
        @SerializedName("area")
        public String area;
        @SerializedName("areaStr")
        public String areaStr;
        /**
         * Declared as String, so Gson reads a JSON number such as 12 into this field as the text
         * "12". Integer.parseInt(getContactNum()) still throws NumberFormatException for a missing
         * key, where the getter yields "", and for non-numeric text.
         */
        @SerializedName("contactNum")
        public String contactNum;
        @SerializedName("browsingNum")
        public String browsingNum;
        @SerializedName("checkinNumber")
        public String checkinNumber;
        @SerializedName("exposureNum")
        public String exposureNum;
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
        @SerializedName("createDate")
        public String createDate;
        @SerializedName("updateBy")
        public String updateBy;
        @SerializedName("updateDate")
        public String updateDate;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("userName")
        public String userName;
        @SerializedName("priceCode")
        public String priceCode;
        @SerializedName("priceStr")
        public String priceStr;
        @SerializedName("sort")
        public String sort;
        @SerializedName("status")
        public String status;
        @SerializedName("call")
        public String call;
        @SerializedName("sourceFindUrl")
        public String sourceFindUrl;
        @SerializedName("isCollect")
        public String isCollect;
        @SerializedName("isBuy")
        public String isBuy;
        @SerializedName("endPrice")
        public String endPrice;
        @SerializedName("startPrice")
        public String startPrice;
        @SerializedName("price")
        public String price;
        @SerializedName("leaseYear")
        public String leaseYear;
        @SerializedName("areaCode")
        public String areaCode;
        @SerializedName("townCode")
        public String townCode;
        /**
         * Paging values are text too. A caller comparing page numbers must parse them first, and
         * an absent value reads as "" through the getter.
         */
        @SerializedName("pageNo")
        public String pageNo;
        @SerializedName("pageSize")
        public String pageSize;
        @SerializedName("haveTop")
        public String haveTop;
        @SerializedName("roomCode")
        public String roomCode;
        @SerializedName("yearCode")
        public String yearCode;
        @SerializedName("roomNumber")
        public String roomNumber;
        @SerializedName("roomStr")
        public String roomStr;
        @SerializedName("yearStr")
        public String yearStr;
        /**
         * All three lists share MatchingListDTO, so an element carries type, deviceCode,
         * deviceName and pic whichever list it came from.
         */
        @SerializedName("purposeList")
        public List<MatchingListDTO> purposeList;
        @SerializedName("surroundConditionList")
        public List<MatchingListDTO> surroundConditionList;
        @SerializedName("courtyardMatchingList")
        public List<MatchingListDTO> courtyardMatchingList;
        /**
         * No getter covers this field, so callers read it directly and must allow for null when
         * the key is absent.
         */
        @SerializedName("intentionMap")
        public IntentionMapDTO intentionMap;
        /**
         * Like intentionMap, reachable only through the field, so null is not converted to ""
         * here.
         */
        @SerializedName("monthRent")
        public String monthRent;

        /**
         * Example: {"call":null} or no "call" key returns "", while {"call":"1"} returns "1".
         * Every String getter in this class follows this rule, so none returns null.
         */
        public String getCall() {
            return null != call ? call : "";
        }

        public String getUid() {
            return null != uid ? uid : "";
        }

        public String getAddress() {
            return null != address ? address : "";
        }

        public String getAddressStr() {
            return null != addressStr ? addressStr : "";
        }

        public String getArea() {
            return null != area ? area : "";
        }

        public String getAreaStr() {
            return null != areaStr ? areaStr : "";
        }

        public String getContactNum() {
            return null != contactNum ? contactNum : "";
        }

        public String getBrowsingNum() {
            return null != browsingNum ? browsingNum : "";
        }

        public String getCheckinNumber() {
            return null != checkinNumber ? checkinNumber : "";
        }

        public String getExposureNum() {
            return null != exposureNum ? exposureNum : "";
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

        public String getCreateDate() {
            return null != createDate ? createDate : "";
        }

        public String getUpdateBy() {
            return null != updateBy ? updateBy : "";
        }

        public String getUpdateDate() {
            return null != updateDate ? updateDate : "";
        }

        public String getUserCode() {
            return null != userCode ? userCode : "";
        }

        public String getUserName() {
            return null != userName ? userName : "";
        }

        public String getPriceCode() {
            return null != priceCode ? priceCode : "";
        }

        public String getPriceStr() {
            return null != priceStr ? priceStr : "";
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

        public String getIsCollect() {
            return null != isCollect ? isCollect : "";
        }

        public String getIsBuy() {
            return null != isBuy ? isBuy : "";
        }

        public String getEndPrice() {
            return null != endPrice ? endPrice : "";
        }

        public String getStartPrice() {
            return null != startPrice ? startPrice : "";
        }

        public String getPrice() {
            return null != price ? price : "";
        }

        public String getLeaseYear() {
            return null != leaseYear ? leaseYear : "";
        }

        public String getAreaCode() {
            return null != areaCode ? areaCode : "";
        }

        public String getTownCode() {
            return null != townCode ? townCode : "";
        }

        public String getPageNo() {
            return null != pageNo ? pageNo : "";
        }

        public String getPageSize() {
            return null != pageSize ? pageSize : "";
        }

        public String getHaveTop() {
            return null != haveTop ? haveTop : "";
        }

        public String getRoomCode() {
            return null != roomCode ? roomCode : "";
        }

        public String getYearCode() {
            return null != yearCode ? yearCode : "";
        }

        public String getRoomNumber() {
            return null != roomNumber ? roomNumber : "";
        }

        public String getRoomStr() {
            return null != roomStr ? roomStr : "";
        }

        public String getYearStr() {
            return null != yearStr ? yearStr : "";
        }

        /**
         * A null field yields a new ArrayList on every call that is not stored back, so additions
         * to it do not persist. Iterating the result needs no null check.
         */
        public List<MatchingListDTO> getCourtyardMatchingList() {
            return null != courtyardMatchingList ? courtyardMatchingList : new ArrayList<>();
        }

        public List<MatchingListDTO> getPurposeList() {
            return null != purposeList ? purposeList : new ArrayList<>();
        }

        public List<MatchingListDTO> getSurroundConditionList() {
            return null != surroundConditionList ? surroundConditionList : new ArrayList<>();
        }


        /**
         * Every getter here returns "" for a missing value, so an element lacking a pic reads the
         * same as one with an empty pic.
         */
        public static class MatchingListDTO implements Serializable{

            @SerializedName("type")
            public String type;
            @SerializedName("deviceCode")
            public String deviceCode;
            @SerializedName("deviceName")
            public String deviceName;
            @SerializedName("pic")
            public String pic;

            public String getDeviceCode() {
                return null != deviceCode ? deviceCode : "";
            }

            public String getDeviceName() {
                return null != deviceName ? deviceName : "";
            }

            public String getPic() {
                return null != pic ? pic : "";
            }

            public String getType() {
                return null != type ? type : "";
            }

        }

        /**
         * Decoded from the nested "intentionMap" object. Its area and price are separate from the
         * outer fields with the same key names, since Gson maps each JSON object level onto its
         * own class.
         */
        public static class IntentionMapDTO implements Serializable{

            @SerializedName("district")
            public String district;
            @SerializedName("area")
            public String area;
            @SerializedName("price")
            public String price;

            public String getArea() {
                return null != area ? area : "";
            }

            public String getPrice() {
                return null != price ? price : "";
            }

            public String getDistrict() {
                return null != district ? district : "";
            }
        }
    }
}
