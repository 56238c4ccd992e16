/*
 * Models one detailed JSON response under "obj": location codes and names from province down to
 * town, descriptive text and pictures, and price averages. It also holds nested blocks for
 * surroundings and a source report, recommended entries, rent and sell listings, and videos. Gson
 * fills the tree by matching each @SerializedName key; it ignores unknown keys, and missing ones
 * leave fields null. The video list reuses VideoSourceDetailListEntity.VideoSourceDetailEntity, so
 * both responses share one item type. Six fields also have setters, which lets counts and lists be
 * replaced after parsing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;
import java.util.List;

public class VillageDetailBean {
    @SerializedName("obj")
    public ObjBean obj;

    /**
     * Returns null when the response has no "obj" key, so every read through it needs that check
     * first.
     */
    public ObjBean getObj() {
        return obj;
    }

    /**
     * Stores every scalar as a String, including coordinates and prices. A JSON number like 120.5
     * therefore becomes the text "120.5", and callers parse it themselves.
     */
    public static class ObjBean {
        @SerializedName("cityCode")
        public String cityCode;
        @SerializedName("cityName")
        public String cityName;
        @SerializedName("countryAroundVO")
        public CountryAroundVOBean countryAroundVO;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("countryName")
        public String countryName;
        /**
         * Holds the whole value as one string, not a list, so splitting it into pictures is the
         * caller's job.
         */
        @SerializedName("detailPics")
        public String detailPics;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("fullName")
        public String fullName;
        @SerializedName("introduce")
        public String introduce;
        /**
         * Latitude and longitude stay strings. Passing the null left by a missing key to
         * Double.parseDouble throws, so check before use.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("productNum")
        public String productNum;
        @SerializedName("projectNum")
        public String projectNum;
        @SerializedName("provinceCode")
        public String provinceCode;
        @SerializedName("provinceName")
        public String provinceName;
        /**
         * Gson picks the element type from the generic List<RecommandCountrysBean> declaration, so
         * each array element becomes a RecommandCountrysBean.
         */
        @SerializedName("recommandCountrys")
        public List<RecommandCountrysBean> recommandCountrys;
        @SerializedName("rentAvgPrice")
        public String rentAvgPrice;
        /**
         * Rent and sell listings share FarmBean as their element type and differ only by which
         * JSON key fills them.
         */
        @SerializedName("rentSources")
        public List<FarmBean> rentSources;
        @SerializedName("sellAvgPrice")
        public String sellAvgPrice;
        @SerializedName("sellSources")
        public List<FarmBean> sellSources;
        @SerializedName("shareUrl")
        public String shareUrl;
        @SerializedName("sourceNum")
        public String sourceNum;
        @SerializedName("sourceReportVO")
        public SourceReportVO sourceReportVO;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("townName")
        public String townName;
        /**
         * Typed as ArrayList, so Gson builds an ArrayList here. Its items are the same class that
         * VideoSourceDetailListEntity parses.
         */
        @SerializedName("videoList")
        public ArrayList<VideoSourceDetailListEntity.VideoSourceDetailEntity> videoList;

        public String getCityCode() {
            return cityCode;
        }

        public String getCityName() {
            return cityName;
        }

        public CountryAroundVOBean getCountryAroundVO() {
            return countryAroundVO;
        }

        public String getCountryCode() {
            return countryCode;
        }

        public String getCountryName() {
            return countryName;
        }

        public String getDetailPics() {
            return detailPics;
        }

        public String getDistrictCode() {
            return districtCode;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getFullName() {
            return fullName;
        }

        public String getIntroduce() {
            return introduce;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMainPic() {
            return mainPic;
        }

        public String getProductNum() {
            return productNum;
        }

        /**
         * Lets the count be overwritten after parsing. The value stays a string, and nothing
         * checks its format.
         */
        public void setProductNum(String productNum) {
            this.productNum = productNum;
        }

        public String getProjectNum() {
            return projectNum;
        }

        public void setProjectNum(String projectNum) {
            this.projectNum = projectNum;
        }

        public String getProvinceCode() {
            return provinceCode;
        }

        public String getProvinceName() {
            return provinceName;
        }

        public List<RecommandCountrysBean> getRecommandCountrys() {
            return recommandCountrys;
        }

        /**
         * Stores the given list reference as is, so later changes to that list show here too.
         */
        public void setRecommandCountrys(List<RecommandCountrysBean> recommandCountrys) {
            this.recommandCountrys = recommandCountrys;
        }

        public String getRentAvgPrice() {
            return rentAvgPrice;
        }

        public List<FarmBean> getRentSources() {
            return rentSources;
        }

        /**
         * Replaces the parsed rent listings with the caller's list reference. Passing null clears
         * them, and getRentSources() then returns null.
         */
        public void setRentSources(List<FarmBean> rentSources) {
            this.rentSources = rentSources;
        }

        public String getSellAvgPrice() {
            return sellAvgPrice;
        }

        public List<FarmBean> getSellSources() {
            return sellSources;
        }

        /**
         * Works like setRentSources, but for the sell listings.
         */
        public void setSellSources(List<FarmBean> sellSources) {
            this.sellSources = sellSources;
        }

        public String getShareUrl() {
            return shareUrl;
        }

        public String getSourceNum() {
            return sourceNum;
        }

        /**
         * Overwrites the source count text. Nothing ties it to the sizes of rentSources or
         * sellSources.
         */
        public void setSourceNum(String sourceNum) {
            this.sourceNum = sourceNum;
        }

        public SourceReportVO getSourceReportVO() {
            return sourceReportVO;
        }

        public String getTownCode() {
            return townCode;
        }

        public String getTownName() {
            return townName;
        }

        /**
         * Returns the internal list itself, so edits through it change this bean.
         */
        public ArrayList<VideoSourceDetailListEntity.VideoSourceDetailEntity> getVideoList() {
            return videoList;
        }

        /**
         * Holds two texts, roadDevice and roadEnvironmental. The whole block is null when
         * "countryAroundVO" is absent.
         */
        public static class CountryAroundVOBean {
            @SerializedName("roadDevice")
            public String roadDevice;
            @SerializedName("roadEnvironmental")
            public String roadEnvironmental;

            public String getRoadDevice() {
                return roadDevice;
            }

            public String getRoadEnvironmental() {
                return roadEnvironmental;
            }
        }

        /**
         * Describes one recommended entry with the same string-only convention as its parent, plus
         * a score kept as text. Ordering by score needs parsing first, since comparing strings
         * would put "10" before "9".
         */
        public static class RecommandCountrysBean {
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("countryName")
            public String countryName;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("lables")
            public String lables;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("rentAvgPrice")
            public String rentAvgPrice;
            @SerializedName("score")
            public String score;
            @SerializedName("sellAvgPrice")
            public String sellAvgPrice;
            @SerializedName("sourceNum")
            public String sourceNum;

            public String getCountryCode() {
                return countryCode;
            }

            public String getCountryName() {
                return countryName;
            }

            public String getDistrictName() {
                return districtName;
            }

            public String getLables() {
                return lables;
            }

            public String getMainPic() {
                return mainPic;
            }

            public String getRentAvgPrice() {
                return rentAvgPrice;
            }

            public String getScore() {
                return score;
            }

            public String getSellAvgPrice() {
                return sellAvgPrice;
            }

            public String getSourceNum() {
                return sourceNum;
            }
        }
    }
}
