/*
 * Holds one listing record parsed from JSON by Gson, plus two nested records: one for a video and
 * one for compressed image strings. Each @SerializedName key matches its field name one for one.
 * Fields are public and there are no setters, so values arrive through deserialization or direct
 * field writes. The getters for String fields turn null into an empty string, while the Integer,
 * Double, Boolean, Long and nested-object getters return the raw value, which is null whenever the
 * JSON key was missing or null. All three classes implement Serializable, so the whole object
 * graph can go through Java serialization together.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * Reading a public String field directly skips the null-to-empty conversion the getters apply, so
 * code that reads fields and code that calls getters can see null and "" for the same record.
 */
public class SimilarDataSourceDTO1 implements Serializable {

    @SerializedName("authenticationStatus")
    public String authenticationStatus;
    @SerializedName("tagsNew")
    public String tagsNew;
    @SerializedName("tags")
    public String tags;
    @SerializedName("architecturalStyle")
    public String architecturalStyle;
    @SerializedName("floor")
    public String floor;
    /**
     * Boxed Integer, so it stays null rather than 0 when the key is absent.
     */
    @SerializedName("browseNum")
    public Integer browseNum;
    /**
     * Three-state: true, false, or null when the key is absent; unboxing it in a condition such as
     * if (getCall()) throws NullPointerException in the null case.
     */
    @SerializedName("call")
    public Boolean call;
    @SerializedName("createBy")
    public String createBy;
    @SerializedName("leaseType")
    public String leaseType;
    @SerializedName("createByHead")
    public String createByHead;
    /**
     * Price fields are Double, so arithmetic on them carries binary rounding; for example, 0.1 +
     * 0.2 evaluates to 0.30000000000000004.
     */
    @SerializedName("discountPrice")
    public Double discountPrice;
    @SerializedName("districtCode")
    public String districtCode;
    @SerializedName("districtName")
    public String districtName;
    @SerializedName("exchanage")
    public String exchanage;
    /**
     * Gson reads 120 or 120.0 into this Integer but fails the whole parse on 120.5 rather than
     * rounding it; the same holds for the other Integer fields.
     */
    @SerializedName("houseArea")
    public Integer houseArea;
    @SerializedName("isBuySourceTel")
    public String isBuySourceTel;
    @SerializedName("isCollect")
    public String isCollect;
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
    @SerializedName("lastPrice")
    public Double lastPrice;
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("naturalScenery")
    public String naturalScenery;
    @SerializedName("price")
    public Double price;
    @SerializedName("priceUnit")
    public String priceUnit;
    @SerializedName("scenic4A")
    public String scenic4A;
    @SerializedName("score")
    public String score;
    @SerializedName("scoreLevel")
    public String scoreLevel;
    @SerializedName("showPrice")
    public Double showPrice;
    @SerializedName("sign")
    public Integer sign;
    @SerializedName("sourceCode")
    public String sourceCode;
    @SerializedName("sourceName")
    public String sourceName;
    @SerializedName("sourceType")
    public String sourceType;
    @SerializedName("townCode")
    public String townCode;
    @SerializedName("townName")
    public String townName;
    @SerializedName("totlePrice")
    public Double totlePrice;
    @SerializedName("useProperty")
    public String useProperty;
    @SerializedName("useYear")
    public Integer useYear;
    /**
     * Nested object that is null when the JSON has no video key or gives null for it.
     */
    @SerializedName("video")
    public VideoDTO video;
    @SerializedName("wholeArea")
    public Integer wholeArea;
    @SerializedName("authMode")
    public String authMode;
    @SerializedName("sourceImageCompression")
    public SourceImageCompressionDTOX sourceImageCompression;

    /**
     * Returns the nested object as is, with no empty-instance fallback, so callers must null-check
     * it before reading its fields.
     */
    public VideoDTO getVideo() {
        return video;
    }

    /**
     * Like every String getter here, returns "" instead of null, so a missing key and an empty
     * string in the JSON look the same to callers.
     */
    public String getAuthenticationStatus() {
        return authenticationStatus == null ? "" : authenticationStatus;
    }

    public String getTagsNew() {
        return tagsNew == null ? "" : tagsNew;
    }

    public String getTags() {
        return tags == null ? "" : tags;
    }

    public String getArchitecturalStyle() {
        return architecturalStyle == null ? "" : architecturalStyle;
    }

    public String getFloor() {
        return floor == null ? "" : floor;
    }

    public Integer getBrowseNum() {
        return browseNum;
    }

    /**
     * Returns the boxed value unchanged, which may be null.
     */
    public Boolean getCall() {
        return call;
    }

    public String getCreateBy() {
        return createBy == null ? "" : createBy;
    }

    public String getLeaseType() {
        return leaseType == null ? "" : leaseType;
    }

    public String getCreateByHead() {
        return createByHead == null ? "" : createByHead;
    }

    /**
     * The Double getters have no fallback either, so a missing price comes back as null, not 0.0.
     */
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

    public Integer getHouseArea() {
        return houseArea;
    }

    public String getIsBuySourceTel() {
        return isBuySourceTel == null ? "" : isBuySourceTel;
    }

    public String getIsCollect() {
        return isCollect == null ? "" : isCollect;
    }

    public String getIsDirectRent() {
        return isDirectRent == null ? "" : isDirectRent;
    }

    public String getIsMyself() {
        return isMyself == null ? "" : isMyself;
    }

    public String getIsPaySource() {
        return isPaySource == null ? "" : isPaySource;
    }

    public String getIsServiceCharge() {
        return isServiceCharge == null ? "" : isServiceCharge;
    }

    public String getLables() {
        return lables == null ? "" : lables;
    }

    public Double getLastPrice() {
        return lastPrice;
    }

    public String getMainPic() {
        return mainPic == null ? "" : mainPic;
    }

    public String getNaturalScenery() {
        return naturalScenery == null ? "" : naturalScenery;
    }

    public Double getPrice() {
        return price;
    }

    public Double getShowPrice() {
        return showPrice;
    }

    public Double getTotlePrice() {
        return totlePrice;
    }

    public String getPriceUnit() {
        return priceUnit == null ? "" : priceUnit;
    }

    public String getScenic4A() {
        return scenic4A == null ? "" : scenic4A;
    }

    public String getScore() {
        return score == null ? "" : score;
    }

    public String getScoreLevel() {
        return scoreLevel == null ? "" : scoreLevel;
    }

    public Integer getSign() {
        return sign;
    }

    /**
     * The same sourceCode key also appears inside VideoDTO and SourceImageCompressionDTOX; each
     * copy is parsed independently, and nothing here checks that they agree.
     */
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

    public String getTownName() {
        return townName == null ? "" : townName;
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

    public String getAuthMode() {
        return authMode == null ? "" : authMode;
    }

    public String getIsFee() {
        return isFee == null ? "" : isFee;
    }

    /**
     * Video metadata nested under the record's video key; its String getters apply the same
     * null-to-empty rule, and the numeric ones return null as is.
     */
    public static class VideoDTO implements Serializable{

        /**
         * Counts are typed Double, so a JSON integer such as 5 reads back as 5.0.
         */
        @SerializedName("collectionNum")
        public Double collectionNum;
        @SerializedName("commentNum")
        public Double commentNum;
        @SerializedName("countryCode")
        public String countryCode;
        /**
         * Boxed Long; getCreateDate returns null if the key was missing and otherwise passes the
         * number on without any conversion.
         */
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("html")
        public String html;
        @SerializedName("name")
        public String name;
        @SerializedName("playNum")
        public Double playNum;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("type")
        public String type;
        @SerializedName("uid")
        public String uid;

        public Double getCollectionNum() {
            return collectionNum;
        }

        public Double getCommentNum() {
            return commentNum;
        }

        public String getCountryCode() {
            return countryCode == null ? "" : countryCode;
        }

        public Long getCreateDate() {
            return createDate;
        }

        public String getHtml() {
            return html == null ? "" : html;
        }

        public String getName() {
            return name == null ? "" : name;
        }

        public Double getPlayNum() {
            return playNum;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }
    }

    /**
     * Like getVideo, this may return null when the JSON has no such object.
     */
    public SourceImageCompressionDTOX getSourceImageCompression() {
        return sourceImageCompression;
    }

    /**
     * Image strings for the listing, each exposed through a getter that turns null into ""; the
     * strings are kept exactly as received, with no splitting or parsing.
     */
    public static class SourceImageCompressionDTOX implements Serializable {

        @SerializedName("mainDetail")
        public String mainDetail;
        @SerializedName("mainImg1")
        public String mainImg1;
        @SerializedName("mainImg3")
        public String mainImg3;
        @SerializedName("outSideImgs")
        public String outSideImgs;
        @SerializedName("roundImgs")
        public String roundImgs;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceImgs")
        public String sourceImgs;
        @SerializedName("uid")
        public String uid;

        public String getMainDetail() {
            return mainDetail == null ? "" : mainDetail;
        }

        public String getMainImg1() {
            return mainImg1 == null ? "" : mainImg1;
        }

        public String getMainImg3() {
            return mainImg3 == null ? "" : mainImg3;
        }

        public String getOutSideImgs() {
            return outSideImgs == null ? "" : outSideImgs;
        }

        public String getRoundImgs() {
            return roundImgs == null ? "" : roundImgs;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }

        public String getSourceImgs() {
            return sourceImgs == null ? "" : sourceImgs;
        }

        public String getUid() {
            return uid == null ? "" : uid;
        }
    }
}
