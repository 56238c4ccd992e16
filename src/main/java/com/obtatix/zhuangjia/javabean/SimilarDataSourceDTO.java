/*
 * One listing record as Gson reads it from JSON: flat text fields for names, location codes, area,
 * floor, tags and various is-prefixed values, boxed Double prices, and three nested objects for
 * compressed images, label texts and a video. Gson writes the public fields directly by their
 * @SerializedName keys, and the getters are not used in parsing. The String getters turn null into
 * "", so callers can use them without checks. The Double, Long and nested-object getters return
 * the raw value, which is null whenever the key was missing. The is-prefixed fields are Strings,
 * not booleans, and must be compared as text.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SimilarDataSourceDTO implements Serializable {


    @SerializedName("createByHead")
    public String createByHead;
    @SerializedName("createBy")
    public String createBy;

    @SerializedName("priceUnit")
    public String priceUnit;
    @SerializedName("vrShow")
    public String vrShow;
    @SerializedName("isMyself")
    public String isMyself;
    @SerializedName("wholeArea")
    public String wholeArea;
    @SerializedName("architecturalStyle")
    public String architecturalStyle;
    /**
     * Nested image data is null when the JSON has no "sourceImageCompression" object. Its getter
     * does not replace null, so check it before calling the nested getters.
     */
    @SerializedName("sourceImageCompression")
    public SourceImageCompressionDTO sourceImageCompression;
    @SerializedName("useYear")
    public String useYear;
    @SerializedName("tagsNew")
    public String tagsNew;
    @SerializedName("scenic4A")
    public String scenic4A;
    @SerializedName("authenticationStatus")
    public String authenticationStatus;

    @SerializedName("sourceName")
    public String sourceName;


    @SerializedName("lables")
    public String lables;

    @SerializedName("townName")
    public String townName;
    /**
     * discountPrice, totlePrice, lastPrice, price and showPrice are boxed Double, so a missing key
     * leaves null instead of 0.0. Any arithmetic or formatting must check for null first, or
     * unboxing throws NullPointerException.
     */
    @SerializedName("discountPrice")
    public Double discountPrice;
    @SerializedName("browseNum")
    public String browseNum;

    @SerializedName("authMode")
    public String authMode;

    @SerializedName("exchanage")
    public String exchanage;
    @SerializedName("useProperty")
    public String useProperty;

    /**
     * The JSON key really is "totlePrice", and the annotation has to keep that exact spelling for
     * Gson to find the value.
     */
    @SerializedName("totlePrice")
    public Double totlePrice;
    @SerializedName("districtCode")
    public String districtCode;
    @SerializedName("score")
    public String score;
    @SerializedName("mainPic")
    public String mainPic;
    @SerializedName("isFee")
    public String isFee;
    @SerializedName("districtName")
    public String districtName;


    @SerializedName("isPaySource")
    public String isPaySource;

    @SerializedName("floor")
    public String floor;

    @SerializedName("roomNum")
    public String roomNum;


    @SerializedName("naturalScenery")
    public String naturalScenery;
    /**
     * attentionNum : 0
     * allTags : 免费停车,25号线,44号线,智慧社区,无忧物业,24小时服务,电梯直停,全屋带独立卫生间
     * tags : 免费停车,25号线,44号线
     * commissionBefore : 100元/月
     * fieldWork : 3房
     * trialFee : 0
     * commissionAfter : 100元/月
     * reductionDay :
     * riseOrFall : 一周内暂无涨跌
     * reductionPayPrice :
     * discount : 9.8折
     * hotShot : 无忧物业,全屋带独立卫生间
     * eventuallyPrice : 6300元/月
     * trialDeposit : -200
     * authTags :
     * reductionPrice :
     */

    @SerializedName("sourceLabelsVO")
    public SourceLabelsVODTO sourceLabelsVO;
    @SerializedName("lastPrice")
    public Double lastPrice;


    @SerializedName("houseArea")
    public String houseArea;

    @SerializedName("video")
    public VideoDTO video;
    @SerializedName("townCode")
    public String townCode;
    /**
     * sourceCode also appears inside SourceImageCompressionDTO and VideoDTO. Each copy is parsed
     * on its own, and nothing here checks that they match.
     */
    @SerializedName("sourceCode")
    public String sourceCode;
    @SerializedName("isBuySourceTel")
    public String isBuySourceTel;
    @SerializedName("isCollect")
    public String isCollect;

    @SerializedName("isDirectRent")
    public String isDirectRent;
    @SerializedName("isServiceCharge")
    public String isServiceCharge;

    @SerializedName("leaseType")
    public String leaseType;
    @SerializedName("price")
    public Double price;

    @SerializedName("sourceType")
    public String sourceType;

    /**
     * This top-level "tags" is separate from SourceLabelsVODTO.tags. getTags below reads only this
     * outer field.
     */
    @SerializedName("tags")
    public String tags;

    /**
     * The getter sits before its field, which changes nothing: Gson reads fields wherever they are
     * declared. It returns null when "showPrice" is missing.
     */
    public Double getShowPrice() {
        return showPrice;
    }

    @SerializedName("showPrice")
    public Double showPrice;

    /**
     * Returns null when the record has no "video" object, so check the result before calling
     * VideoDTO getters.
     */
    public VideoDTO getVideo() {
        return video;
    }


    /**
     * For example, JSON without "architecturalStyle" leaves the field null and this returns "". A
     * key sent as "" also returns "". Through the getter, a missing value and an empty value
     * cannot be told apart; read the field itself if the difference matters.
     */
    public String getArchitecturalStyle() {
        return architecturalStyle==null?"":architecturalStyle;
    }

    public String getFloor() {
        return floor==null?"":floor;
    }

    public String getTagsNew() {
        return tagsNew==null?"":tagsNew;
    }
    @SerializedName("")
    public String getAuthMode() {
        return authMode==null?"":authMode;
    }

    public String getAuthenticationStatus() {
        return authenticationStatus==null?"":authenticationStatus;
    }

    public String getBrowseNum() {
        return browseNum==null?"":browseNum;
    }

    public String getCreateBy() {
        return createBy==null?"":createBy;
    }

    public String getCreateByHead() {
        return createByHead==null?"":createByHead;
    }

    /**
     * Unlike the String getters, this gives no default: null stays null.
     */
    public Double getDiscountPrice() {
        return discountPrice;
    }

    public String getDistrictCode() {
        return districtCode==null?"":districtCode;
    }

    public String getDistrictName() {
        return districtName==null?"":districtName;
    }

    public String getExchanage() {
        return exchanage==null?"":exchanage;
    }

    public String getHouseArea() {
        return houseArea==null?"":houseArea;
    }

    public String getIsFee() {
        return isFee==null?"":isFee;
    }

    public String getIsMyself() {
        return isMyself==null?"":isMyself;
    }

    public String getIsPaySource() {
        return isPaySource==null?"":isPaySource;
    }

    /**
     * The key is spelled "lables", and the annotation must keep that spelling to match the
     * incoming JSON.
     */
    public String getLables() {
        return lables==null?"":lables;
    }

    public Double getLastPrice() {
        return lastPrice;
    }

    public String getMainPic() {
        return mainPic==null?"":mainPic;
    }

    public String getNaturalScenery() {
        return naturalScenery==null?"":naturalScenery;
    }

    public Double getPrice() {
        return price;
    }

    public Double getTotlePrice() {
        return totlePrice;
    }

    public String getPriceUnit() {
        return priceUnit==null?"":priceUnit;
    }

    public String getRoomNum() {
        return roomNum==null?"":roomNum;
    }

    public String getScenic4A() {
        return scenic4A==null?"":scenic4A;
    }

    public String getScore() {
        return score==null?"":score;
    }
    /**
     * This field is declared among the getters but is parsed like any other: Gson maps it from
     * "scoreLevel", and getScoreLevel returns "" when it is absent.
     */
    @SerializedName("scoreLevel")
    public String scoreLevel;
    public String getScoreLevel() {
        return scoreLevel==null?"":scoreLevel;
    }

    public String getSourceCode() {
        return sourceCode==null?"":sourceCode;
    }

    /**
     * Both nested-object getters return the raw reference, which can be null.
     */
    public SourceImageCompressionDTO getSourceImageCompression() {
        return sourceImageCompression;
    }

    public SourceLabelsVODTO getSourceLabelsVO() {
        return sourceLabelsVO;
    }

    public String getSourceName() {
        return sourceName==null?"":sourceName;
    }

    public String getSourceType() {
        return sourceType==null?"":sourceType;
    }

    public String getTownCode() {
        return townCode==null?"":townCode;
    }

    public String getTownName() {
        return townName==null?"":townName;
    }

    public String getUseProperty() {
        return useProperty==null?"":useProperty;
    }

    public String getUseYear() {
        return useYear==null?"":useYear;
    }

    public String getWholeArea() {
        return wholeArea==null?"":wholeArea;
    }

    public String getIsBuySourceTel() {
        return isBuySourceTel==null?"":isBuySourceTel;
    }

    public String getIsCollect() {
        return isCollect==null?"":isCollect;
    }

    public String getIsDirectRent() {
        return isDirectRent==null?"":isDirectRent;
    }

    public String getIsServiceCharge() {
        return isServiceCharge==null?"":isServiceCharge;
    }

    public String getLeaseType() {
        return leaseType==null?"":leaseType;
    }

    public String getVrShow() {
        return vrShow==null?"":vrShow;
    }

    public String getTags() {
        return tags==null?"":tags;
    }

    /**
     * Image strings for one record, each kept as a single raw String exactly as received. Nothing
     * here splits or validates the values, and every getter turns null into "".
     */
    public static class SourceImageCompressionDTO implements Serializable {

        @SerializedName("uid")
        public String uid;
        @SerializedName("sourceImgs")
        public String sourceImgs;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("mainImg3")
        public String mainImg3;
        @SerializedName("outSideImgs")
        public String outSideImgs;
        @SerializedName("roundImgs")
        public String roundImgs;
        @SerializedName("mainImg1")
        public String mainImg1;
        @SerializedName("mainDetail")
        public String mainDetail;

        public String getMainDetail() {
            return mainDetail==null?"":mainDetail;
        }

        public String getMainImg1() {
            return mainImg1==null?"":mainImg1;
        }

        public String getMainImg3() {
            return mainImg3==null?"":mainImg3;
        }

        public String getOutSideImgs() {
            return outSideImgs==null?"":outSideImgs;
        }

        public String getRoundImgs() {
            return roundImgs==null?"":roundImgs;
        }

        public String getSourceCode() {
            return sourceCode==null?"":sourceCode;
        }

        public String getSourceImgs() {
            return sourceImgs==null?"":sourceImgs;
        }

        public String getUid() {
            return uid==null?"":uid;
        }
    }

    /**
     * Label texts for a record. Every value is a String, including ones the sample above shows as
     * numbers. Gson reads a JSON number into a String field as its text, so a trialDeposit of -200
     * arrives as "-200" and must be parsed before any numeric use. The getters return "" for null,
     * so a missing key and a key sent empty, like reductionDay in the sample, look the same.
     */
    public static class SourceLabelsVODTO implements Serializable {
        @SerializedName("attentionNum")
        public String attentionNum;
        @SerializedName("allTags")
        public String allTags;
        @SerializedName("tags")
        public String tags;
        @SerializedName("commissionBefore")
        public String commissionBefore;
        @SerializedName("fieldWork")
        public String fieldWork;
        @SerializedName("trialFee")
        public String trialFee;
        @SerializedName("commissionAfter")
        public String commissionAfter;
        @SerializedName("reductionDay")
        public String reductionDay;
        @SerializedName("riseOrFall")
        public String riseOrFall;
        @SerializedName("reductionPayPrice")
        public String reductionPayPrice;
        @SerializedName("discount")
        public String discount;
        @SerializedName("hotShot")
        public String hotShot;
        @SerializedName("eventuallyPrice")
        public String eventuallyPrice;
        @SerializedName("trialDeposit")
        public String trialDeposit;
        @SerializedName("authTags")
        public String authTags;
        @SerializedName("reductionPrice")
        public String reductionPrice;

        public String getAuthTags() {
            return authTags==null?"":authTags;
        }

        public String getAllTags() {
            return allTags==null?"":allTags;
        }

        public String getAttentionNum() {
            return attentionNum==null?"":attentionNum;
        }

        public String getCommissionAfter() {
            return commissionAfter==null?"":commissionAfter;
        }

        public String getCommissionBefore() {
            return commissionBefore==null?"":commissionBefore;
        }

        public String getDiscount() {
            return discount==null?"":discount;
        }

        public String getEventuallyPrice() {
            return eventuallyPrice==null?"":eventuallyPrice;
        }

        public String getFieldWork() {
            return fieldWork==null?"":fieldWork;
        }

        public String getHotShot() {
            return hotShot==null?"":hotShot;
        }

        public String getReductionDay() {
            return reductionDay==null?"":reductionDay;
        }

        public String getReductionPayPrice() {
            return reductionPayPrice==null?"":reductionPayPrice;
        }

        public String getReductionPrice() {
            return reductionPrice==null?"":reductionPrice;
        }

        public String getRiseOrFall() {
            return riseOrFall==null?"":riseOrFall;
        }

        public String getTags() {
            return tags==null?"":tags;
        }

        public String getTrialDeposit() {
            return trialDeposit==null?"":trialDeposit;
        }

        public String getTrialFee() {
            return trialFee==null?"":trialFee;
        }
    }

    /**
     * Video details for a record. The counts collectionNum, commentNum and playNum are Double, so
     * a JSON 1 becomes 1.0, and concatenating it into text gives "1.0"; convert it with intValue()
     * for whole-number display. uid is a String, so a numeric uid such as 49 is kept as the text
     * "49".
     */
    public static class VideoDTO implements Serializable {
        /**
         * sourceCode : SP1901031134016682
         * countryCode : USA
         * createDate : 1546746533913
         * collectionNum : 1
         * commentNum : 0
         * name : SP1901031134016682
         * uid : 49
         * playNum : 1
         * type :
         */

        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("countryCode")
        public String countryCode;
        @SerializedName("createDate")
        public Long createDate;
        @SerializedName("collectionNum")
        public Double collectionNum;
        @SerializedName("commentNum")
        public Double commentNum;
        @SerializedName("html")
        public String html;
        @SerializedName("name")
        public String name;
        @SerializedName("uid")
        public String uid;
        @SerializedName("playNum")
        public Double playNum;
        @SerializedName("type")
        public String type;

        public Double getCollectionNum() {
            return collectionNum;
        }

        public Double getCommentNum() {
            return commentNum;
        }

        public String getCountryCode() {
            return countryCode==null?"":countryCode;
        }

        /**
         * Returns the raw Long, which is null when "createDate" is absent.
         */
        public Long getCreateDate() {
            return createDate;
        }

        public String getHtml() {
            return html==null?"":html;
        }

        public String getName() {
            return name==null?"":name;
        }

        /**
         * The count getters return the raw Double and give no zero default when the key is
         * missing.
         */
        public Double getPlayNum() {
            return playNum;
        }

        public String getSourceCode() {
            return sourceCode==null?"":sourceCode;
        }

        public String getType() {
            return type==null?"":type;
        }

        public String getUid() {
            return uid==null?"":uid;
        }
    }
}
