/*
 * Maps a JSON payload whose "list" object describes one assessed place: its country, province,
 * city, district and town names and codes, its areas and price, its coordinates, and a list of
 * nearby sources. Gson fills the public fields by @SerializedName, and callers then read them
 * through getters that hide some nulls. Each String getter turns a missing value into "", and the
 * nearSources getter turns a missing list into a new empty list. The Integer and Double getters
 * return the field untouched, so those may still be null. There are no setters, so fields change
 * only through Gson or direct assignment to the public fields.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Outer wrapper. list is a single object despite its name, and getList returns it as is, so it is
 * null when the payload has no "list" key.
 */
public class AssessEntity implements Serializable {
    @SerializedName("list")
    public ListDTO list;

    public ListDTO getList() {
        return list;
    }

    /**
     * Each location code sits next to its name, for example provinceCode with provinceName. The
     * two are read by separate getters, and nothing here checks that they agree.
     */
    public static class ListDTO implements Serializable {
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("provinceName")
        public String provinceName;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("townName")
        public String townName;
        @SerializedName("townCode")
        public String townCode;
        /**
         * houseArea, wholeArea and price are Integer here, while NearSourcesDTO uses Double for
         * price. A fractional top-level price such as 12.5 therefore makes Gson throw while
         * parsing.
         */
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("price")
        public Integer price;
        /**
         * longitude and latitude arrive as Strings, and their getters give "" when the keys are
         * absent. Passing that result to Double.parseDouble throws NumberFormatException, so
         * numeric use must handle the empty case.
         */
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("nearSources")
        public List<NearSourcesDTO> nearSources;

        /**
         * Like every String getter in this class, this substitutes "" for null so callers can use
         * String methods without a null check. As a result, an empty JSON string and a missing key
         * look the same to callers.
         */
        public String getCityCode() {
            return cityCode == null ? "" : cityCode;
        }

        public String getCityName() {
            return cityName == null ? "" : cityName;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public String getCountryName() {
            return countryName == null ? "" : countryName;
        }

        public String getDistrictCode() {
            return districtCode == null ? "" : districtCode;
        }

        public String getDistrictName() {
            return districtName == null ? "" : districtName;
        }

        /**
         * Numeric getters pass the field through unchanged. A missing houseArea comes back null,
         * and assigning it to an int throws NullPointerException on unboxing.
         */
        public Integer getHouseArea() {
            return houseArea;
        }

        public String getLatitude() {
            return latitude == null ? "" : latitude;
        }

        public String getLongitude() {
            return longitude == null ? "" : longitude;
        }

        public Integer getPrice() {
            return price;
        }

        public String getProvinceCode() {
            return provinceCode == null ? "" : provinceCode;
        }

        public String getProvinceName() {
            return provinceName == null ? "" : provinceName;
        }

        public String getSourceType() {
            return sourceType == null ? "" : sourceType;
        }

        public String getTownCode() {
            return townCode == null ? "" : townCode;
        }

        public String getTownName() {
            return townName == null ? "" : townName;
        }

        public Integer getWholeArea() {
            return wholeArea;
        }

        /**
         * Returns a new empty ArrayList on each call while nearSources is null. That list is not
         * stored, so elements added to it are lost and two calls return different lists.
         */
        public List<NearSourcesDTO> getNearSources() {
            return nearSources == null ? new ArrayList<>() : nearSources;
        }

        /**
         * One nearby source entry. Its String getters follow the same null-to-"" rule. Its Integer
         * and Double getters (areas, prices, rent, browse count, sign, use year) return the raw
         * field, which may be null.
         */
        public static class NearSourcesDTO implements Serializable {

            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("isMyself")
            public String isMyself;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("wholeArea")
            public Integer wholeArea;
            @SerializedName("detailAddress")
            public String detailAddress;
            @SerializedName("priceUnit")
            public String priceUnit;
            /**
             * price, monthRent, discountPrice and lastPrice are Double, unlike the Integer price
             * of ListDTO, so values with decimals parse here.
             */
            @SerializedName("price")
            public Double price;
            @SerializedName("monthRent")
            public Double monthRent;
            @SerializedName("isFee")
            public String isFee;
            @SerializedName("browseNum")
            public Integer browseNum;
            /**
             * uid is a String in this class, whereas AllListBean maps uid to Integer, so the same
             * key is read differently by the two beans.
             */
            @SerializedName("uid")
            public String uid;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("discountPrice")
            public Double discountPrice;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("cityName")
            public String cityName;
            @SerializedName("cityCode")
            public String cityCode;
            @SerializedName("provinceName")
            public String provinceName;
            @SerializedName("provinceCode")
            public String provinceCode;
            @SerializedName("lables")
            public String lables;
            @SerializedName("sign")
            public Integer sign;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("useProperty")
            public String useProperty;
            @SerializedName("useYear")
            public Integer useYear;
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("exchanageProperty")
            public String exchanageProperty;
            @SerializedName("decorationStyle")
            public String decorationStyle;
            @SerializedName("lastPrice")
            public Double lastPrice;
            @SerializedName("score")
            public String score;
            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("authMode")
            public String authMode;
            @SerializedName("isDirectRent")
            public String isDirectRent;
            @SerializedName("auditStatus")
            public String auditStatus;

            /**
             * Getters run in name order down to getWholeArea, and four more follow after it. Every
             * field declared above has exactly one getter, and each String getter returns "" for
             * null.
             */
            public String getAuditStatus() {
                return auditStatus == null ? "" : auditStatus;
            }

            public String getAuthenticationStatus() {
                return authenticationStatus == null ? "" : authenticationStatus;
            }

            /**
             * browseNum may be null when the key is absent, so arithmetic on the result needs a
             * null check first.
             */
            public Integer getBrowseNum() {
                return browseNum;
            }

            public String getCityCode() {
                return cityCode == null ? "" : cityCode;
            }

            public String getCityName() {
                return cityName == null ? "" : cityName;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            public String getDecorationStyle() {
                return decorationStyle == null ? "" : decorationStyle;
            }

            public String getDetailAddress() {
                return detailAddress == null ? "" : detailAddress;
            }

            public Double getDiscountPrice() {
                return discountPrice;
            }

            public String getDistrictCode() {
                return districtCode == null ? "" : districtCode;
            }

            public String getDistrictName() {
                return districtName == null ? "" : districtName;
            }

            public String getExchanage() {
                return exchanage == null ? "" : exchanage;
            }

            public String getExchanageProperty() {
                return exchanageProperty == null ? "" : exchanageProperty;
            }

            public Integer getHouseArea() {
                return houseArea;
            }

            public String getIsMyself() {
                return isMyself == null ? "" : isMyself;
            }

            public Double getLastPrice() {
                return lastPrice;
            }

            public String getMainPic() {
                return mainPic == null ? "" : mainPic;
            }

            public Double getMonthRent() {
                return monthRent;
            }

            public Double getPrice() {
                return price;
            }

            public String getPriceUnit() {
                return priceUnit == null ? "" : priceUnit;
            }

            public String getProvinceCode() {
                return provinceCode == null ? "" : provinceCode;
            }

            public String getProvinceName() {
                return provinceName == null ? "" : provinceName;
            }

            /**
             * score arrives as a String, not a number. A missing score reads as "", so numeric use
             * needs its own parsing and its own empty-string handling.
             */
            public String getScore() {
                return score == null ? "" : score;
            }

            public String getScoreLevel() {
                return scoreLevel == null ? "" : scoreLevel;
            }

            /**
             * sign, like the other Integer getters here, returns null when its key is absent.
             */
            public Integer getSign() {
                return sign;
            }

            public String getSourceCode() {
                return sourceCode == null ? "" : sourceCode;
            }

            public String getSourceName() {
                return sourceName == null ? "" : sourceName;
            }

            public String getSourceType() {
                return sourceType == null ? "" : sourceType;
            }

            public String getTownCode() {
                return townCode == null ? "" : townCode;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public String getUpdateDate() {
                return updateDate == null ? "" : updateDate;
            }

            public String getUseProperty() {
                return useProperty == null ? "" : useProperty;
            }

            public Integer getUseYear() {
                return useYear;
            }

            public Integer getWholeArea() {
                return wholeArea;
            }

            /**
             * These four getters sit after getWholeArea, out of name order, but follow the same
             * rule of returning "" for null.
             */
            public String getAuthMode() {
                return authMode == null ? "" : authMode;
            }

            public String getIsDirectRent() {
                return isDirectRent == null ? "" : isDirectRent;
            }

            public String getIsFee() {
                return isFee == null ? "" : isFee;
            }

            /**
             * Last getter. lables is returned as one String, and nothing here splits it.
             */
            public String getLables() {
                return lables == null ? "" : lables;
            }
        }
    }
}
