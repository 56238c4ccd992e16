/*
 * Gson data classes for a second nested JSON shape: a top-level "UserVO" object, its
 * "sourceListDataVO" array of listing records, and two sub-objects per record for compressed
 * images and label or price figures. Gson fills the public fields from the @SerializedName keys.
 * Unlike the setter-based beans, these classes define getters only, so any change after parsing is
 * a direct field assignment. The getters give "" for a null String and an empty list for a null
 * sourceListDataVO. Boxed numbers, the Boolean field and the nested objects come back as stored
 * and may be null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Root of the tree. The field name and its JSON key are both "UserVO" with a capital U, and Gson
 * matches keys case-sensitively, so "userVO" in a response would leave this null. It has no
 * getter, so callers must null-check it themselves.
 */
public class LandLordHomepageBean1 implements Serializable {

    @SerializedName("UserVO")
    public UserVODTO UserVO;

    /**
     * Defines no setters. Callers who build or adjust an instance outside Gson assign the public
     * fields. Reading a field directly skips the "" default that the String getters apply.
     */
    public static class UserVODTO implements Serializable {

        @SerializedName("address")
        public String address;
        @SerializedName("authResult")
        public String authResult;
        /**
         * Boxed Integer, so getCreditScore returns null when "creditScore" is missing. Unboxing it
         * into an int, or comparing it with >, then throws NullPointerException.
         */
        @SerializedName("creditScore")
        public Integer creditScore;
        @SerializedName("email")
        public String email;
        @SerializedName("headPic")
        public String headPic;
        @SerializedName("password")
        public String password;
        @SerializedName("phone")
        public String phone;
        @SerializedName("sex")
        public String sex;
        @SerializedName("sourceNum")
        public Integer sourceNum;
        @SerializedName("trueName")
        public String trueName;
        @SerializedName("type")
        public String type;
        @SerializedName("userCode")
        public String userCode;
        @SerializedName("userName")
        public String userName;
        /**
         * Holds the raw list from "sourceListDataVO", or null when that key is absent. Only
         * getSourceListDataVO replaces the null.
         */
        @SerializedName("sourceListDataVO")
        public List<SourceListDataVODTO> sourceListDataVO;

        public String getAddress() {
            return address == null ? "" : address;
        }

        public String getAuthResult() {
            return authResult == null ? "" : authResult;
        }

        public Integer getCreditScore() {
            return creditScore;
        }

        public String getEmail() {
            return email == null ? "" : email;
        }

        public String getHeadPic() {
            return headPic == null ? "" : headPic;
        }

        public String getPassword() {
            return password == null ? "" : password;
        }

        public String getPhone() {
            return phone == null ? "" : phone;
        }

        public String getSex() {
            return sex == null ? "" : sex;
        }

        public Integer getSourceNum() {
            return sourceNum;
        }

        public String getTrueName() {
            return trueName == null ? "" : trueName;
        }

        public String getType() {
            return type == null ? "" : type;
        }

        public String getUserCode() {
            return userCode == null ? "" : userCode;
        }

        public String getUserName() {
            return userName == null ? "" : userName;
        }

        /**
         * When the field is null, each call creates a new empty ArrayList and does not keep it, so
         * items added to the returned list are lost on the next call. When the field is set, the
         * same list instance comes back each time.
         */
        public List<SourceListDataVODTO> getSourceListDataVO() {
            return sourceListDataVO == null ? new ArrayList<>() : sourceListDataVO;
        }

        /**
         * One listing record in sourceListDataVO. Unlike the matching record in
         * LandLordHomepageBean, houseArea and wholeArea are Double here and the room count is the
         * String roomNumber. Values such as 85.5 parse without error, and code that moves data
         * between the two bean types must convert the types. Every field has a getter. String
         * getters map null to "", and the Double, Boolean and nested-object getters pass the value
         * through.
         */
        public static class SourceListDataVODTO implements Serializable {

            @SerializedName("architecturalStyle")
            public String architecturalStyle;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            @SerializedName("browseNum")
            public Double browseNum;
            /**
             * Boxed Boolean. getCall returns null when "call" is absent, so a condition such as if
             * (getCall()) throws NullPointerException, while Boolean.TRUE.equals(getCall()) treats
             * a missing value as false.
             */
            @SerializedName("call")
            public Boolean call;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createByHead")
            public String createByHead;
            @SerializedName("discountPrice")
            public Double discountPrice;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("floor")
            public String floor;
            @SerializedName("houseArea")
            public Double houseArea;
            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("isBuySourceTel")
            public String isBuySourceTel;
            @SerializedName("isCollect")
            public String isCollect;
            @SerializedName("isMyself")
            public String isMyself;
            @SerializedName("isPaySource")
            public String isPaySource;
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
            /**
             * Kept as a String, so Gson takes a JSON string such as "3" as it is. getRoomNumber
             * returns "" rather than 0 when the value is missing.
             */
            @SerializedName("roomNumber")
            public String roomNumber;
            @SerializedName("scenic4A")
            public String scenic4A;
            @SerializedName("score")
            public String score;
            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("showPrice")
            public Double showPrice;
            @SerializedName("sign")
            public Double sign;
            @SerializedName("sourceCode")
            public String sourceCode;
            /**
             * Nested object from "sourceImageCompression". It stays null when the key is absent or
             * null, because Gson only builds the object when the JSON supplies one.
             */
            @SerializedName("sourceImageCompression")
            public SourceImageCompressionDTO sourceImageCompression;
            @SerializedName("sourceLabelsVO")
            public SourceLabelsVODTO sourceLabelsVO;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("tags")
            public String tags;
            @SerializedName("tagsNew")
            public String tagsNew;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("townName")
            public String townName;
            @SerializedName("useProperty")
            public String useProperty;
            @SerializedName("useYear")
            public Double useYear;
            @SerializedName("wholeArea")
            public Double wholeArea;

            public String getArchitecturalStyle() {
                return architecturalStyle == null ? "" : architecturalStyle;
            }

            public String getAuthenticationStatus() {
                return authenticationStatus == null ? "" : authenticationStatus;
            }

            public Double getBrowseNum() {
                return browseNum;
            }

            public String getRoomNumber() {
                return roomNumber == null ? "" : roomNumber;
            }

            public Boolean getCall() {
                return call;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            public String getCreateByHead() {
                return createByHead == null ? "" : createByHead;
            }

            public String getDistrictName() {
                return districtName == null ? "" : districtName;
            }

            public String getExchanage() {
                return exchanage == null ? "" : exchanage;
            }

            public String getFloor() {
                return floor == null ? "" : floor;
            }

            public Double getHouseArea() {
                return houseArea;
            }

            public String getHouseStyle() {
                return houseStyle == null ? "" : houseStyle;
            }

            public String getIsCollect() {
                return isCollect == null ? "" : isCollect;
            }

            public String getIsPaySource() {
                return isPaySource == null ? "" : isPaySource;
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

            public Double getSign() {
                return sign;
            }

            public String getSourceCode() {
                return sourceCode == null ? "" : sourceCode;
            }

            /**
             * Returns the nested object without a default, so a chain such as
             * getSourceImageCompression().getMainImg1() throws NullPointerException when the
             * record has no "sourceImageCompression". Null-check the result before calling its
             * getters.
             */
            public SourceImageCompressionDTO getSourceImageCompression() {
                return sourceImageCompression;
            }

            /**
             * As with the image object, this returns null when "sourceLabelsVO" is missing, so
             * guard before calling its getters.
             */
            public SourceLabelsVODTO getSourceLabelsVO() {
                return sourceLabelsVO;
            }

            public String getSourceName() {
                return sourceName == null ? "" : sourceName;
            }

            public String getSourceType() {
                return sourceType == null ? "" : sourceType;
            }

            public String getTags() {
                return tags == null ? "" : tags;
            }

            public String getTagsNew() {
                return tagsNew == null ? "" : tagsNew;
            }

            public String getTownName() {
                return townName == null ? "" : townName;
            }

            public Double getUseYear() {
                return useYear;
            }

            public Double getWholeArea() {
                return wholeArea;
            }

            public Double getDiscountPrice() {
                return discountPrice;
            }

            public String getDistrictCode() {
                return districtCode == null ? "" : districtCode;
            }

            public String getIsBuySourceTel() {
                return isBuySourceTel == null ? "" : isBuySourceTel;
            }

            public String getIsMyself() {
                return isMyself == null ? "" : isMyself;
            }

            public String getTownCode() {
                return townCode == null ? "" : townCode;
            }

            public String getUseProperty() {
                return useProperty == null ? "" : useProperty;
            }

            /**
             * Every field is a String and every getter maps null to "". An object that is present
             * but has no keys therefore reads as "" throughout. Fields such as sourceImgs and
             * roundImgs are stored as single strings, and nothing here splits them into parts.
             */
            public static class SourceImageCompressionDTO implements Serializable {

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

            /**
             * Mixes Double and String figures. For example, reductionPrice is a Double, but
             * reductionPayPrice and commission are Strings. Gson throws a parse error if a Double
             * field receives a non-numeric string such as "abc", and that error fails the whole
             * document. Nothing here computes totlePrice, eventuallyPrice or the commission values
             * from one another, since each is copied from its own key.
             */
            public static class SourceLabelsVODTO implements Serializable {

                @SerializedName("allTags")
                public String allTags;
                @SerializedName("attentionNum")
                public Double attentionNum;
                @SerializedName("commission")
                public String commission;
                @SerializedName("commissionAfter")
                public Double commissionAfter;
                @SerializedName("commissionBefore")
                public Double commissionBefore;
                @SerializedName("discount")
                public Double discount;
                @SerializedName("eventuallyPrice")
                public Double eventuallyPrice;
                @SerializedName("fieldWork")
                public String fieldWork;
                @SerializedName("hotShot")
                public String hotShot;
                @SerializedName("reductionDay")
                public String reductionDay;
                @SerializedName("reductionPayPrice")
                public String reductionPayPrice;
                @SerializedName("reductionPrice")
                public Double reductionPrice;
                @SerializedName("riseOrFall")
                public String riseOrFall;
                @SerializedName("totlePrice")
                public Double totlePrice;
                @SerializedName("tags")
                public String tags;
                @SerializedName("trialDeposit")
                public Double trialDeposit;
                @SerializedName("trialFee")
                public Double trialFee;

                public String getAllTags() {
                    return allTags == null ? "" : allTags;
                }

                public Double getAttentionNum() {
                    return attentionNum;
                }

                public String getCommission() {
                    return commission == null ? "" : commission;
                }

                public Double getCommissionAfter() {
                    return commissionAfter;
                }

                public Double getCommissionBefore() {
                    return commissionBefore;
                }

                public Double getDiscount() {
                    return discount;
                }

                public Double getEventuallyPrice() {
                    return eventuallyPrice;
                }

                public String getFieldWork() {
                    return fieldWork == null ? "" : fieldWork;
                }

                public String getHotShot() {
                    return hotShot == null ? "" : hotShot;
                }

                public String getReductionDay() {
                    return reductionDay == null ? "" : reductionDay;
                }

                /**
                 * Bound to the key "totlePrice" exactly as spelled. This returns null rather than
                 * 0.0 when the key is missing, so guard before doing arithmetic with it.
                 */
                public Double getTotlePrice() {
                    return totlePrice;
                }

                /**
                 * Unlike reductionPrice, this is a String. It comes back as "" when missing, so
                 * parsing it as a number has to handle both "" and text that is not a number.
                 */
                public String getReductionPayPrice() {
                    return reductionPayPrice == null ? "" : reductionPayPrice;
                }

                public Double getReductionPrice() {
                    return reductionPrice;
                }

                public String getRiseOrFall() {
                    return riseOrFall == null ? "" : riseOrFall;
                }

                public String getTags() {
                    return tags == null ? "" : tags;
                }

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
