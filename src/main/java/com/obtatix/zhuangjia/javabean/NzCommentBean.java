/*
 * Gson maps a response whose "result" object carries a lable string and one source record, and
 * that record holds an image set and a label block. Gson writes the public fields directly, so the
 * "" defaults in the String getters apply only when reading through them. The Integer, Double and
 * Boolean getters, and the two sub-object getters, return null when a key is missing. The nested
 * classes share names with those in NewHomeBean.ListDTO but are separate types, and the label
 * block differs in field types and keys, so values cannot be passed between the two beans. Every
 * class implements Serializable so the whole tree can be written as one object graph.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/**
 * There is no getter, so callers read this public field directly and must check it for null when
 * "result" is absent.
 */
public class NzCommentBean implements Serializable {

    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable{

        /**
         * Null when the response lacks "sourceListVO"; getSourceListVO returns that null.
         */
        @SerializedName("sourceListVO")
        public SourceListVODTO sourceListVO;
        /**
         * Matched against the JSON key exactly as spelled.
         */
        @SerializedName("lable")
        public String lable;

        public String getLable() {
            return lable == null ? "":lable;
        }

        /**
         * May return null, so check it before calling any record getter.
         */
        public SourceListVODTO getSourceListVO() {
            return sourceListVO;
        }

        /**
         * The record class. Its isMyself and tags fields are declared after the getters; Java does
         * not care about member order, and Gson matches by key, not by position.
         */
        public static class SourceListVODTO implements Serializable{

            /**
             * A boxed Boolean: a missing "call" leaves it null, and using getCall() directly in a
             * condition unboxes it and throws NullPointerException in that case.
             */
            @SerializedName("call")
            public Boolean call;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("townName")
            public String townName;
            /**
             * Typed as this file's own SourceLabelsVODTO, not NewHomeBean's, so Gson applies this
             * class's Integer fields when parsing.
             */
            @SerializedName("sourceLabelsVO")
            public SourceLabelsVODTO sourceLabelsVO;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("sourceImageCompression")
            public SourceImageCompressionDTO sourceImageCompression;
            @SerializedName("isPaySource")
            public String isPaySource;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("isCollect")
            public String isCollect;
            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("isDirectRent")
            public String isDirectRent;
            @SerializedName("tagsNew")
            public String tagsNew;
            /**
             * Nullable Integer; getBrowseNum returns it unchanged.
             */
            @SerializedName("browseNum")
            public Integer browseNum;
            @SerializedName("isFee")
            public String isFee;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("isServiceCharge")
            public String isServiceCharge;
            @SerializedName("architecturalStyle")
            public String architecturalStyle;
            /**
             * Matched character for character; a change in spelling stops Gson from filling it.
             */
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("naturalScenery")
            public String naturalScenery;
            @SerializedName("scenic4A")
            public String scenic4A;
            @SerializedName("useYear")
            public Integer useYear;
            @SerializedName("floor")
            public String floor;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("sign")
            public Integer sign;
            /**
             * Key matched exactly as written, like "exchanage".
             */
            @SerializedName("lables")
            public String lables;
            /**
             * Nullable; this class has no getter that turns a missing price into 0.
             */
            @SerializedName("discountPrice")
            public Double discountPrice;
            @SerializedName("price")
            public Double price;
            @SerializedName("score")
            public String score;
            @SerializedName("useProperty")
            public String useProperty;
            @SerializedName("createByHead")
            public String createByHead;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("wholeArea")
            public Integer wholeArea;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("sourceName")
            public String sourceName;

            public String getArchitecturalStyle() {
                return architecturalStyle == null ? "":architecturalStyle;
            }

            public String getAuthenticationStatus() {
                return authenticationStatus == null ? "":authenticationStatus;
            }

            /**
             * Returns null when "browseNum" was absent; unboxing it to int would then throw.
             */
            public Integer getBrowseNum() {
                return browseNum;
            }

            /**
             * Returns the raw Boolean, possibly null; Boolean.TRUE.equals(getCall()) tests it
             * without unboxing.
             */
            public Boolean getCall() {
                return call;
            }

            public String getCreateBy() {
                return createBy == null ? "":createBy;
            }

            public String getCreateByHead() {
                return createByHead == null ? "":createByHead;
            }

            /**
             * May return null, unlike NewHomeBean's getShowPrice and getLastPrice, which default
             * to 0.0.
             */
            public Double getDiscountPrice() {
                return discountPrice;
            }

            public String getDistrictCode() {
                return districtCode == null ? "":districtCode;
            }

            public String getDistrictName() {
                return districtName == null ? "":districtName;
            }

            public String getExchanage() {
                return exchanage == null ? "":exchanage;
            }

            public String getFloor() {
                return floor == null ? "":floor;
            }

            public Integer getHouseArea() {
                return houseArea;
            }

            public String getHouseStyle() {
                return houseStyle == null ? "":houseStyle;
            }

            public String getIsCollect() {
                return isCollect == null ? "":isCollect;
            }

            public String getIsDirectRent() {
                return isDirectRent == null ? "":isDirectRent;
            }

            public String getIsFee() {
                return isFee == null ? "":isFee;
            }

            /**
             * Reads the isMyself field declared further down; the later declaration position does
             * not affect this access.
             */
            public String getIsMyself() {
                return isMyself == null ? "":isMyself;
            }

            public String getIsPaySource() {
                return isPaySource == null ? "":isPaySource;
            }

            public String getIsServiceCharge() {
                return isServiceCharge == null ? "":isServiceCharge;
            }

            public String getLables() {
                return lables == null ? "":lables;
            }

            public String getMainPic() {
                return mainPic == null ? "":mainPic;
            }

            public String getNaturalScenery() {
                return naturalScenery == null ? "":naturalScenery;
            }

            /**
             * Nullable Double; check before arithmetic or formatting.
             */
            public Double getPrice() {
                return price;
            }

            public String getPriceUnit() {
                return priceUnit == null ? "":priceUnit;
            }

            public String getScenic4A() {
                return scenic4A == null ? "":scenic4A;
            }

            public String getScore() {
                return score == null ? "":score;
            }

            public String getScoreLevel() {
                return scoreLevel == null ? "":scoreLevel;
            }

            public Integer getSign() {
                return sign;
            }

            public String getSourceCode() {
                return sourceCode == null ? "":sourceCode;
            }

            /**
             * May return null even though every getter of the image class returns "".
             */
            public SourceImageCompressionDTO getSourceImageCompression() {
                return sourceImageCompression;
            }

            /**
             * Null when "sourceLabelsVO" was missing; check before reading discount or prices.
             */
            public SourceLabelsVODTO getSourceLabelsVO() {
                return sourceLabelsVO;
            }

            public String getSourceName() {
                return sourceName == null ? "":sourceName;
            }

            public String getSourceType() {
                return sourceType == null ? "":sourceType;
            }

            /**
             * Reads the tags field declared below, defaulting to "" like the other String getters.
             */
            public String getTags() {
                return tags == null ? "":tags;
            }

            public String getTagsNew() {
                return tagsNew == null ? "":tagsNew;
            }

            public String getTownCode() {
                return townCode == null ? "":townCode;
            }

            public String getTownName() {
                return townName == null ? "":townName;
            }

            public String getUseProperty() {
                return useProperty == null ? "":useProperty;
            }

            public Integer getUseYear() {
                return useYear;
            }

            public Integer getWholeArea() {
                return wholeArea;
            }

            /**
             * Declared after the getters, but Gson still fills both fields from their keys
             * regardless of where they sit in the class.
             */
            @SerializedName("isMyself")
            public String isMyself;
            @SerializedName("tags")
            public String tags;

            /**
             * Image set for the record. All fields are strings and all getters return "", so once
             * the object exists, no further null checks are needed.
             */
            public static class SourceImageCompressionDTO implements Serializable{

                @SerializedName("mainImg1")
                public String mainImg1;
                @SerializedName("sourceCode")
                public String sourceCode;
                @SerializedName("mainDetail")
                public String mainDetail;
                @SerializedName("sourceImgs")
                public String sourceImgs;
                @SerializedName("roundImgs")
                public String roundImgs;
                @SerializedName("uid")
                public String uid;
                @SerializedName("outSideImgs")
                public String outSideImgs;
                @SerializedName("mainImg3")
                public String mainImg3;

                public String getMainDetail() {
                    return mainDetail == null ? "":mainDetail;
                }

                public String getMainImg1() {
                    return mainImg1 == null ? "":mainImg1;
                }

                public String getMainImg3() {
                    return mainImg3 == null ? "":mainImg3;
                }

                public String getOutSideImgs() {
                    return outSideImgs == null ? "":outSideImgs;
                }

                public String getRoundImgs() {
                    return roundImgs == null ? "":roundImgs;
                }

                public String getSourceCode() {
                    return sourceCode == null ? "":sourceCode;
                }

                public String getSourceImgs() {
                    return sourceImgs == null ? "":sourceImgs;
                }

                public String getUid() {
                    return uid == null ? "":uid;
                }
            }

            /**
             * Label block for this response. It differs from NewHomeBean's: discount and
             * attentionNum are Integer, commission is added, and totlePrice and authTags are
             * absent.
             */
            public static class SourceLabelsVODTO implements Serializable{

                @SerializedName("tags")
                public String tags;
                /**
                 * Gson's default Integer reading rejects a fractional value such as 8.5 with
                 * JsonSyntaxException, failing the whole parse, whereas NewHomeBean's Double field
                 * accepts it.
                 */
                @SerializedName("discount")
                public Integer discount;
                @SerializedName("riseOrFall")
                public String riseOrFall;
                @SerializedName("trialDeposit")
                public Double trialDeposit;
                @SerializedName("hotShot")
                public String hotShot;
                /**
                 * Only this label class has a "commission" key; its getter returns "" when the key
                 * is absent.
                 */
                @SerializedName("commission")
                public String commission;
                @SerializedName("commissionAfter")
                public Double commissionAfter;
                @SerializedName("commissionBefore")
                public Double commissionBefore;
                @SerializedName("reductionPrice")
                public Double reductionPrice;
                /**
                 * Integer, so the same whole-number rule as discount applies; a JSON value like 12
                 * parses, but 12.5 does not.
                 */
                @SerializedName("attentionNum")
                public Integer attentionNum;
                @SerializedName("trialFee")
                public Double trialFee;
                @SerializedName("allTags")
                public String allTags;
                @SerializedName("fieldWork")
                public String fieldWork;
                @SerializedName("eventuallyPrice")
                public Double eventuallyPrice;
                @SerializedName("reductionDay")
                public String reductionDay;
                @SerializedName("reductionPayPrice")
                public String reductionPayPrice;

                public String getAllTags() {
                    return allTags == null ? "":allTags;
                }

                /**
                 * Nullable Integer; unboxing a missing count throws NullPointerException.
                 */
                public Integer getAttentionNum() {
                    return attentionNum;
                }

                public String getCommission() {
                    return commission == null ? "":commission;
                }

                public Double getCommissionAfter() {
                    return commissionAfter;
                }

                public Double getCommissionBefore() {
                    return commissionBefore;
                }

                /**
                 * Returns null when "discount" was absent.
                 */
                public Integer getDiscount() {
                    return discount;
                }

                public Double getEventuallyPrice() {
                    return eventuallyPrice;
                }

                public String getFieldWork() {
                    return fieldWork == null ? "":fieldWork;
                }

                public String getHotShot() {
                    return hotShot == null ? "":hotShot;
                }

                public String getReductionDay() {
                    return reductionDay == null ? "":reductionDay;
                }

                public String getReductionPayPrice() {
                    return reductionPayPrice == null ? "":reductionPayPrice;
                }

                /**
                 * Nullable Double; check it before arithmetic.
                 */
                public Double getReductionPrice() {
                    return reductionPrice;
                }

                public String getRiseOrFall() {
                    return riseOrFall == null ? "":riseOrFall;
                }

                public String getTags() {
                    return tags == null ? "":tags;
                }

                /**
                 * May return null, like every Double getter in this class.
                 */
                public Double getTrialDeposit() {
                    return trialDeposit;
                }

                public Double getTrialFee() {
                    return trialFee;
                }
            }
        }
    }
}
