/*
 * Holds a Gson-mapped JSON payload made of three top-level strings and a list of records, each
 * record carrying optional video, image-set and label sub-objects. Gson fills the public fields
 * directly by reflection, matching each @SerializedName key, so the getters do not run during
 * parsing and their null defaults apply only when code reads through them. String getters turn a
 * missing value into "" and getList turns a missing list into an empty one. Most Integer, Double
 * and object getters pass null through unchanged, so callers must check those before unboxing or
 * dereferencing. Every class implements Serializable so a parsed tree, nested objects included,
 * can be written out as one object graph.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Java serialization walks into the list and into each nested object, which is why every nested
 * class here also implements Serializable; writing an instance that holds a non-serializable
 * object would throw NotSerializableException.
 */
public class NewHomeBean implements Serializable {

    /**
     * The annotation pins the JSON key, so renaming the Java field still reads "todayNum"; when
     * the key is absent Gson leaves the field null.
     */
    @SerializedName("todayNum")
    public String todayNum;
    @SerializedName("allNum")
    public String allNum;
    /**
     * Has a getter but no setter, so code that needs to change it writes the public field
     * directly.
     */
    @SerializedName("ifRecommend")
    public String ifRecommend;
    /**
     * Gson uses the declared element type ListDTO to build each entry; a missing or JSON-null
     * "list" leaves this field null, which getList hides from callers.
     */
    @SerializedName("list")
    public List<ListDTO> list;

    /**
     * Returns "" rather than null so callers can call String methods without a check; for example,
     * a response lacking "todayNum" yields "".
     */
    public String getTodayNum() {
        return todayNum == null ? "":todayNum;
    }

    /**
     * Only todayNum and allNum have setters; every other field is assigned by Gson or by writing
     * the public field.
     */
    public void setTodayNum(String todayNum) {
        this.todayNum = todayNum;
    }

    public String getAllNum() {
        return allNum == null ? "":allNum;
    }

    public void setAllNum(String allNum) {
        this.allNum = allNum;
    }

    /**
     * Reading the field directly skips this default, so code that touches ifRecommend should go
     * through the getter to avoid null.
     */
    public String getIfRecommend() {
        return ifRecommend == null ? "":ifRecommend;
    }

    /**
     * The empty ArrayList is created fresh on each call and not stored, so adding to it while the
     * field is null changes nothing in the bean, and two calls return different objects; once the
     * field is set, the live list is returned and edits to it stick.
     */
    public List<ListDTO> getList() {
        return list == null ? new ArrayList<>():list;
    }

    /**
     * One entry of "list". It shares many JSON keys with NzCommentBean's source record, but the
     * two are separate classes, so a value of one cannot be assigned to the other.
     */
    public static class ListDTO implements Serializable{

        @SerializedName("createBy")
        public String createBy;
        /**
         * A boxed Integer, so a missing key stays null instead of becoming 0; getWholeArea returns
         * it as is.
         */
        @SerializedName("wholeArea")
        public Integer wholeArea;
        @SerializedName("townName")
        public String townName;
        @SerializedName("districtCode")
        public String districtCode;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("townCode")
        public String townCode;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("createByHead")
        public String createByHead;
        /**
         * Nullable; unlike showPrice and lastPrice, its getter gives no 0 default.
         */
        @SerializedName("discountPrice")
        public Double discountPrice;
        @SerializedName("mainPic")
        public String mainPic;
        /**
         * Null when the "video" key is absent or JSON null; getVideo returns that null unchanged.
         */
        @SerializedName("video")
        public VideoDTO video;
        @SerializedName("price")
        public Double price;
        @SerializedName("browseNum")
        public Integer browseNum;
        @SerializedName("houseStyle")
        public String houseStyle;
        @SerializedName("isFee")
        public String isFee;
        @SerializedName("isServiceCharge")
        public String isServiceCharge;
        @SerializedName("isDirectRent")
        public String isDirectRent;
        @SerializedName("isPaySource")
        public String isPaySource;
        @SerializedName("tagsNew")
        public String tagsNew;
        /**
         * Read through getLastPrice to get 0.0 instead of null when the key is missing.
         */
        @SerializedName("lastPrice")
        public Double lastPrice;
        @SerializedName("sourceImageCompression")
        public SourceImageCompressionDTO sourceImageCompression;
        @SerializedName("scoreLevel")
        public String scoreLevel;
        @SerializedName("roomNumber")
        public String roomNumber;
        @SerializedName("score")
        public String score;
        /**
         * Boxed and nullable; getSign returns null when the key is absent.
         */
        @SerializedName("sign")
        public Integer sign;
        @SerializedName("leaseType")
        public String leaseType;
        @SerializedName("showType")
        public String showType;
        @SerializedName("houseArea")
        public Integer houseArea;
        @SerializedName("isMyself")
        public String isMyself;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("showPrice")
        public Double showPrice;
        @SerializedName("vrShow")
        public String vrShow;
        @SerializedName("authMode")
        public String authMode;
        @SerializedName("authenticationStatus")
        public String authenticationStatus;
        /**
         * The key string must match the JSON exactly, spelling included; any change makes Gson
         * stop filling this field, and it stays null.
         */
        @SerializedName("exchanage")
        public String exchanage;
        @SerializedName("useYear")
        public Integer useYear;
        @SerializedName("useProperty")
        public String useProperty;
        @SerializedName("scenic4A")
        public String scenic4A;
        @SerializedName("tags")
        public String tags;
        @SerializedName("sourceLabelsVO")
        public SourceLabelsVODTO sourceLabelsVO;
        @SerializedName("architecturalStyle")
        public String architecturalStyle;
        @SerializedName("isCollect")
        public String isCollect;
        @SerializedName("naturalScenery")
        public String naturalScenery;
        /**
         * As with "exchanage", this key is matched character for character against the JSON.
         */
        @SerializedName("lables")
        public String lables;
        @SerializedName("floor")
        public String floor;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("sourceName")
        public String sourceName;

        public String getScenic4A() {
            return scenic4A == null ? "":scenic4A;
        }

        public String getNaturalScenery() {
            return naturalScenery == null ? "":naturalScenery;
        }

        public String getTownName() {
            return townName == null ? "":townName;
        }

        /**
         * The ternary mixes int 0 with Double, so Java unboxes showPrice only when it is non-null
         * and boxes the double result; a missing "showPrice" therefore gives 0.0, while 350.5
         * stays 350.5.
         */
        public Double getShowPrice() {
            return showPrice == null ? 0:showPrice;
        }

        public String getHouseStyle() {
            return houseStyle == null ? "":houseStyle;
        }

        public String getAuthenticationStatus() {
            return authenticationStatus == null ? "":authenticationStatus;
        }

        public String getArchitecturalStyle() {
            return architecturalStyle == null ? "":architecturalStyle;
        }

        /**
         * Returns the boxed value unchanged, possibly null; assigning it to an int unboxes it and
         * throws NullPointerException when the key was missing.
         */
        public Integer getBrowseNum() {
            return browseNum;
        }

        /**
         * Reads the same roomNumber field as getRoomNumber, so both names return identical
         * results, "" included when the field is null.
         */
        public String getRoomNum() {
            return roomNumber == null ? "":roomNumber;
        }

        public String getShowType() {
            return showType == null ? "":showType;
        }

        public String getAuthMode() {
            return authMode == null ? "":authMode;
        }

        public String getCreateBy() {
            return createBy == null ? "":createBy;
        }

        public String getCreateByHead() {
            return createByHead == null ? "":createByHead;
        }

        /**
         * May return null; there is no 0 default here, unlike getShowPrice and getLastPrice.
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

        public String getRoomNumber() {
            return roomNumber == null ? "":roomNumber;
        }

        public String getFloor() {
            return floor == null ? "":floor;
        }

        /**
         * Null when "sign" was absent; check it before comparing with == against an int, because
         * that comparison unboxes.
         */
        public Integer getSign() {
            return sign;
        }

        /**
         * Nullable like the other Integer getters, so arithmetic on it needs a null check first.
         */
        public Integer getHouseArea() {
            return houseArea;
        }

        public String getIsDirectRent() {
            return isDirectRent == null ? "":isDirectRent;
        }

        public String getIsFee() {
            return isFee == null ? "":isFee;
        }

        public String getIsMyself() {
            return isMyself == null ? "":isMyself;
        }

        public String getIsPaySource() {
            return isPaySource == null ? "":isPaySource;
        }

        public String getIsServiceCharge() {
            return isServiceCharge == null ? "":isServiceCharge;
        }

        public String getTagsNew() {
            return tagsNew == null ? "":tagsNew;
        }

        public String getIsCollect() {
            return isCollect == null ? "":isCollect;
        }

        public String getLables() {
            return lables == null ? "":lables;
        }

        public String getLeaseType() {
            return leaseType == null ? "":leaseType;
        }

        public String getMainPic() {
            return mainPic == null ? "":mainPic;
        }

        /**
         * May return null, so formatting or arithmetic on the price must check it first.
         */
        public Double getPrice() {
            return price;
        }

        public String getPriceUnit() {
            return priceUnit == null ? "":priceUnit;
        }

        public String getScore() {
            return score == null ? "":score;
        }

        public String getScoreLevel() {
            return scoreLevel == null ? "":scoreLevel;
        }

        public String getSourceCode() {
            return sourceCode == null ? "":sourceCode;
        }

        /**
         * May return null; check it before reading any image field, even though that class's own
         * getters never return null.
         */
        public SourceImageCompressionDTO getSourceImageCompression() {
            return sourceImageCompression;
        }

        public String getTags() {
            return tags == null ? "":tags;
        }

        public VideoDTO getVideo() {
            return video;
        }

        /**
         * Null when "sourceLabelsVO" was missing; the label getters can only be reached after a
         * null check.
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

        public String getTownCode() {
            return townCode == null ? "":townCode;
        }

        public String getUseProperty() {
            return useProperty == null ? "":useProperty;
        }

        /**
         * Nullable Integer; unboxing a missing value throws NullPointerException.
         */
        public Integer getUseYear() {
            return useYear;
        }

        public String getVrShow() {
            return vrShow == null ? "":vrShow;
        }

        public Integer getWholeArea() {
            return wholeArea;
        }

        /**
         * Uses the same int/Double ternary as getShowPrice: null becomes 0.0, and a stored 1200.0
         * stays 1200.0.
         */
        public Double getLastPrice() {
            return lastPrice == null ? 0:lastPrice;
        }

        /**
         * Video data attached to a record, read from the "video" object; the counters are Double,
         * so a JSON count of 12 arrives as 12.0.
         */
        public static class VideoDTO implements Serializable{

            /**
             * Boxed Long; null when "createDate" is absent, so unboxing it to long needs a check.
             */
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("name")
            public String name;
            @SerializedName("collectionNum")
            public Double collectionNum;
            @SerializedName("commentNum")
            public Double commentNum;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("playNum")
            public Double playNum;
            @SerializedName("countryCode")
            public String countryCode;
            @SerializedName("html")
            public String html;
            @SerializedName("uid")
            public String uid;
            @SerializedName("type")
            public String type;
            /**
             * No getter in this class gives a numeric default; the Long and Double getters all
             * return null for missing keys.
             */
            public Double getCollectionNum() {
                return collectionNum;
            }

            public Double getCommentNum() {
                return commentNum;
            }

            public String getCountryCode() {
                return countryCode == null ? "":countryCode;
            }

            public Long getCreateDate() {
                return createDate;
            }

            /**
             * Returns the raw string, or "" when absent; nothing here parses or checks its
             * content.
             */
            public String getHtml() {
                return html == null ? "":html;
            }

            public String getName() {
                return name == null ? "":name;
            }

            public Double getPlayNum() {
                return playNum;
            }

            public String getSourceCode() {
                return sourceCode == null ? "":sourceCode;
            }

            public String getType() {
                return type == null ? "":type;
            }


            public String getUid() {
                return uid == null ? "":uid;
            }
        }

        /**
         * Image set of a record. Every field is a String and every getter returns "" for null, so
         * nothing here needs a check once the object itself is non-null.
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
         * Price and label data for a record. Numeric fields are nullable Doubles, whereas
         * NzCommentBean's version types discount and attentionNum as Integer and uses a different
         * key set.
         */
        public static class SourceLabelsVODTO implements Serializable{

            @SerializedName("discount")
            public Double discount;
            @SerializedName("riseOrFall")
            public String riseOrFall;
            @SerializedName("trialDeposit")
            public Double trialDeposit;
            @SerializedName("hotShot")
            public String hotShot;
            @SerializedName("commissionAfter")
            public Double commissionAfter;
            @SerializedName("commissionBefore")
            public Double commissionBefore;
            @SerializedName("reductionPrice")
            public Double reductionPrice;
            @SerializedName("attentionNum")
            public Double attentionNum;
            @SerializedName("trialFee")
            public Double trialFee;
            @SerializedName("allTags")
            public String allTags;
            /**
             * The key string is matched exactly as written; altering its spelling leaves the field
             * null.
             */
            @SerializedName("totlePrice")
            public Double totlePrice;
            @SerializedName("fieldWork")
            public String fieldWork;
            @SerializedName("eventuallyPrice")
            public Double eventuallyPrice;
            @SerializedName("authTags")
            public String authTags;
            @SerializedName("reductionDay")
            public String reductionDay;
            @SerializedName("reductionPayPrice")
            public String reductionPayPrice;
            @SerializedName("tags")
            public String tags;

            public String getAuthTags() {
                return authTags == null ? "":authTags;
            }

            public String getAllTags() {
                return allTags == null ? "":allTags;
            }

            public Double getAttentionNum() {
                return attentionNum;
            }

            public Double getCommissionAfter() {
                return commissionAfter;
            }

            public Double getCommissionBefore() {
                return commissionBefore;
            }

            /**
             * Nullable Double; a missing "discount" returns null, not 0.
             */
            public Double getDiscount() {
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
             * Returns null when "totlePrice" was absent.
             */
            public Double getTotlePrice() {
                return totlePrice;
            }

            public Double getReductionPrice() {
                return reductionPrice;
            }

            public String getRiseOrFall() {
                return riseOrFall == null ? "":riseOrFall;
            }

            /**
             * String getter with the "" default, matching the record-level getTags.
             */
            public String getTags() {
                return tags == null ? "":tags;
            }

            public Double getTrialDeposit() {
                return trialDeposit;
            }

            /**
             * Nullable like every Double getter in this class.
             */
            public Double getTrialFee() {
                return trialFee;
            }
        }
    }
}
