/*
 * Gson-mapped courtyard listing: an ifRecommend flag plus a list of ListDTO records, each with
 * public annotated fields. Most ListDTO getters replace null with "" for text, getPrice gives 0.0,
 * and getSourceBrowsingList gives a fresh empty list; the other Integer and Double getters return
 * null unchanged. Fields declared below the getters are still in scope, since Java resolves
 * members regardless of declaration order.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class MyCourtyardEnty implements Serializable {

    /**
     * Text flag, null when the JSON omits "ifRecommend".
     */
    @SerializedName("ifRecommend")
    public String ifRecommend;
    /**
     * Null when the JSON has no "list" key; no null-safe getter is provided for it.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * One listing with location codes and names, pricing, contact and counter data.
     */
    public static class ListDTO implements Serializable {

        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;
        /**
         * Boxed Double; only getPrice shields callers from null, while discountPrice and
         * totalScore do not.
         */
        @SerializedName("price")
        public Double price;
        @SerializedName("priceUnit")
        public String priceUnit;

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public String getCountryName() {
            return countryName == null ? "" : countryName;
        }

        public String getAllowPayType() {
            return allowPayType == null ? "" : allowPayType;
        }

        public String getAuditStatus() {
            return auditStatus == null ? "" : auditStatus;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus == null ? "" : authenticationStatus;
        }

        /**
         * Returns the boxed value as is, so unboxing null into an int throws NullPointerException.
         */
        public Integer getBrowseNum() {
            return browseNum;
        }

        public String getDecorationStyle() {
            return decorationStyle == null ? "" : decorationStyle;
        }

        /**
         * Spelled as it stands, matching the field and its JSON key.
         */
        public String getExchanage() {
            return exchanage == null ? "" : exchanage;
        }

        public String getIsSourceReward() {
            return isSourceReward == null ? "" : isSourceReward;
        }

        public String getMobilePhoneBak() {
            return mobilePhoneBak == null ? "" : mobilePhoneBak;
        }

        public Double getTotalScore() {
            return totalScore;
        }

        public String getUseProperty() {
            return useProperty == null ? "" : useProperty;
        }

        /**
         * Unlike getPrice, this may return null, so compare or unbox only after a check.
         */
        public Double getDiscountPrice() {
            return discountPrice;
        }

        /**
         * Null becomes 0.0, so an absent price and a real zero read the same.
         */
        public Double getPrice() {
            return price == null ? 0.0 : price;
        }

        public String getDistrictName() {
            return districtName == null ? "" : districtName;
        }

        public String getPriceUnit() {
            return priceUnit == null ? "" : priceUnit;
        }

        public String getDetailAddress() {
            return detailAddress == null ? "" : detailAddress;
        }

        /**
         * May return null, as may getWholeArea below.
         */
        public Integer getHouseArea() {
            return houseArea;
        }

        public String getCityCode() {
            return cityCode == null ? "" : cityCode;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public String getDistrictCode() {
            return districtCode == null ? "" : districtCode;
        }

        public String getTownCode() {
            return townCode == null ? "" : townCode;
        }

        public String getTownName() {
            return townName == null ? "" : townName;
        }

        public String getProvinceCode() {
            return provinceCode == null ? "" : provinceCode;
        }

        public String getProvinceName() {
            return provinceName == null ? "" : provinceName;
        }

        public String getLatitude() {
            return latitude == null ? "" : latitude;
        }

        public String getLongitude() {
            return longitude == null ? "" : longitude;
        }

        public String getSourceName() {
            return sourceName == null ? "" : sourceName;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getSourceType() {
            return sourceType == null ? "" : sourceType;
        }

        public String getStartTime() {
            return startTime == null ? "" : startTime;
        }

        public String getEndTime() {
            return endTime == null ? "" : endTime;
        }

        public String getLinkMan() {
            return linkMan == null ? "" : linkMan;
        }

        public String getMainPic() {
            return mainPic == null ? "" : mainPic;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getUseYear() {
            return useYear == null ? "" : useYear;
        }

        public Integer getWholeArea() {
            return wholeArea;
        }

        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        @SerializedName("allowPayType")
        public String allowPayType;
        @SerializedName("mobilePhoneBak")
        public String mobilePhoneBak;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("latitude")
        public String latitude;
        /**
         * A String, while browseNum is an Integer; the two are separate keys and nothing keeps
         * them in step.
         */
        @SerializedName("browsingCount")
        public String browsingCount;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("phone")
        public String phone;
        @SerializedName("startTime")
        public String startTime;
        @SerializedName("endTime")
        public String endTime;
        @SerializedName("useProperty")
        public String useProperty;
        @SerializedName("discountPrice")
        public Double discountPrice;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("browseNum")
        public Integer browseNum;
        @SerializedName("linkMan")
        public String linkMan;
        @SerializedName("totalScore")
        public Double totalScore;
        @SerializedName("decorationStyle")
        public String decorationStyle;
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("isSourceReward")
        public String isSourceReward;
        @SerializedName("exchanage")
        public String exchanage;

        /**
         * When the field is null, each call builds a new empty ArrayList that is never stored, so
         * items added to it are lost and the field stays null.
         */
        public List<SourceBrowsingListDTO> getSourceBrowsingList() {
            return sourceBrowsingList == null ? new ArrayList<>() : sourceBrowsingList;
        }

        public String getBrowsingCount() {
            return browsingCount == null ? "" : browsingCount;
        }

        /**
         * Single-field entry whose getter turns a null headPic into "".
         */
        public static class SourceBrowsingListDTO implements Serializable {
            @SerializedName("headPic")
            public String headPic;

            public String getHeadPic() {
                return headPic == null ? "" : headPic;
            }
        }

        /**
         * Declared after the nested class it uses, which Java permits; still null when the JSON
         * omits "sourceBrowsingList".
         */
        @SerializedName("sourceBrowsingList")
        public List<SourceBrowsingListDTO> sourceBrowsingList;
    }
}
