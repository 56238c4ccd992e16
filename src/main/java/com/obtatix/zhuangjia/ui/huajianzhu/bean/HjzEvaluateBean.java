/*
 * Holds a Gson-mapped evaluation response: one top-level result object carrying a score summary, a
 * total count, tag counts, a list of single evaluations and one source listing. Gson fills the
 * public fields by their @SerializedName keys. Callers read them directly or through getters, most
 * of which turn null into an empty string or a fresh empty list, so values can be bound without
 * null checks. Number wrappers are returned as they are and may be null. Every type declared here
 * implements Serializable, so the whole graph can go through Java serialization.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class HjzEvaluateBean implements Serializable {

    /**
     * Null when the response has no "result" key, and every read of the nested data starts here,
     * so callers must check it first.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {

        @SerializedName("score")
        public ScoreDTO score;

        @SerializedName("allEvaluateNum")
        public Integer allEvaluateNum;

        /**
         * Gson matches the key text exactly, so this spelling must stay as it is; the key is read
         * as an array of objects with "num" and "tag".
         */
        @SerializedName("lable")
        public List<LableDTO> lable;

        /**
         * A nested object of the same type, built recursively by Gson; it stays null unless the
         * JSON holds an inner "result", and with no getter it is reached only through this public
         * field.
         */
        @SerializedName("result")
        public ResultDTO result;

        @SerializedName("evaluateList")
        public List<EvaluateListDTO> evaluateList;

        @SerializedName("sourceListVO")
        public SourceListVODTO sourceListVO;

        /**
         * Declared transient, so Gson's default exclusion of transient fields skips it and the
         * "lable" key binds only to the list above; without transient Gson would see two fields
         * for one key and reject the class. Java serialization also leaves it out.
         */
        @SerializedName("lable")
        public transient String lableX;

        public ScoreDTO getScore() {
            return score;
        }

        public void setScore(ScoreDTO score) {
            this.score = score;
        }

        /**
         * Returns the boxed value unchanged, so it is null when the key is absent, and unboxing
         * that null into an int throws NullPointerException.
         */
        public Integer getAllEvaluateNum() {
            return allEvaluateNum;
        }

        public void setAllEvaluateNum(Integer allEvaluateNum) {
            this.allEvaluateNum = allEvaluateNum;
        }

        /**
         * On null this returns a new empty list that is not stored back, so items added to it are
         * lost; when the field is set, the live list comes back and changes to it alter the bean.
         */
        public List<LableDTO> getLable() {
            return lable == null ? new ArrayList<>() : lable;
        }

        public void setLable(List<LableDTO> lable) {
            this.lable = lable;
        }

        /**
         * Same null rule as getLable: an absent "evaluateList" gives a throwaway empty list,
         * otherwise the stored list itself.
         */
        public List<EvaluateListDTO> getEvaluateList() {
            return evaluateList == null ? new ArrayList<>() : evaluateList;
        }

        public void setEvaluateList(List<EvaluateListDTO> evaluateList) {
            this.evaluateList = evaluateList;
        }

        /**
         * Scores are kept as strings exactly as received, so any arithmetic needs parsing by the
         * caller, and the "" fallback makes Float.parseFloat throw NumberFormatException.
         */
        public static class ScoreDTO implements Serializable {
            @SerializedName("practical")
            public String practical;
            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("allScore")
            public String allScore;
            @SerializedName("pretty")
            public String pretty;
            @SerializedName("style")
            public String style;

            /**
             * Each getter here maps null to "", so a missing score concatenates as blank instead
             * of the text "null".
             */
            public String getPretty() {
                return pretty == null ? "" : pretty;
            }

            public String getPractical() {
                return practical == null ? "" : practical;
            }

            public String getHouseStyle() {
                return houseStyle == null ? "" : houseStyle;
            }

            public String getStyle() {
                return style == null ? "" : style;
            }

            public String getAllScore() {
                return allScore == null ? "" : allScore;
            }
        }


        /**
         * One evaluation entry, in which every text getter maps null to "", while avgWillingness
         * and updateDate keep their raw types.
         */
        public static class EvaluateListDTO implements Serializable {
            @SerializedName("video")
            public String video;
            @SerializedName("uid")
            public String uid;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("designerWillingness")
            public String designerWillingness;
            /**
             * Primitive float, so a missing or JSON-null value leaves it at 0.0 instead of null,
             * and a real zero cannot be told apart from an absent value.
             */
            @SerializedName("avgWillingness")
            public float avgWillingness;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("userCode")
            public String userCode;
            @SerializedName("prettyWillingness")
            public String prettyWillingness;
            @SerializedName("userName")
            public String userName;
            /**
             * Boxed Long, unlike the String createDate above, so it can be null and getUpdateDate
             * passes that null through.
             */
            @SerializedName("updateDate")
            public Long updateDate;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("practicalWillingness")
            public String practicalWillingness;
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("pic")
            public String pic;
            @SerializedName("styleWillingness")
            public String styleWillingness;
            /**
             * The key is matched literally, so the field, its getter and this annotation must keep
             * the same spelling for the binding to hold.
             */
            @SerializedName("houseStyleSillingness")
            public String houseStyleSillingness;
            @SerializedName("labels")
            public String labels;
            @SerializedName("modelUid")
            public String modelUid;

            public float getAvgWillingness() {
                return avgWillingness;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            public String getDesignerWillingness() {
                return designerWillingness == null ? "" : designerWillingness;
            }

            public String getHeadPic() {
                return headPic == null ? "" : headPic;
            }

            public String getHouseStyleSillingness() {
                return houseStyleSillingness == null ? "" : houseStyleSillingness;
            }

            public String getLabels() {
                return labels == null ? "" : labels;
            }

            public String getModelUid() {
                return modelUid == null ? "" : modelUid;
            }

            public String getPic() {
                return pic == null ? "" : pic;
            }

            public String getPracticalWillingness() {
                return practicalWillingness == null ? "" : practicalWillingness;
            }

            public String getPrettyWillingness() {
                return prettyWillingness == null ? "" : prettyWillingness;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public String getStyleWillingness() {
                return styleWillingness == null ? "" : styleWillingness;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public String getUpdateBy() {
                return updateBy == null ? "" : updateBy;
            }

            public Long getUpdateDate() {
                return updateDate;
            }

            public String getUserCode() {
                return userCode == null ? "" : userCode;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }

            public String getVideo() {
                return video == null ? "" : video;
            }
        }

        /**
         * A tag with its count; getNum may return null, while getTag gives "" for a missing tag.
         */
        public static class LableDTO implements Serializable {
            @SerializedName("num")
            public Integer num;
            @SerializedName("tag")
            public String tag;

            public Integer getNum() {
                return num;
            }

            public void setNum(Integer num) {
                this.num = num;
            }

            public String getTag() {
                return tag == null ? "" : tag;
            }

            public void setTag(String tag) {
                this.tag = tag;
            }
        }


        /**
         * Listing data attached to the evaluation; it has no getters, so every read goes through
         * public fields, and any of them may be null.
         */
        public static class SourceListVODTO implements Serializable {
            @SerializedName("scoreLevel")
            public String scoreLevel;
            @SerializedName("floor")
            public String floor;
            @SerializedName("sourceType")
            public String sourceType;
            @SerializedName("exchanage")
            public String exchanage;
            @SerializedName("useYear")
            public Integer useYear;
            @SerializedName("wholeArea")
            public Integer wholeArea;
            /**
             * Prices are Double wrappers, so absent values stay null and must be checked before
             * unboxing into a double.
             */
            @SerializedName("discountPrice")
            public Double discountPrice;
            /**
             * Bound to the key "score", which here is a plain string and not the ScoreDTO object
             * of the enclosing result; Gson binds by the annotation, so the field name may differ
             * from the key.
             */
            @SerializedName("score")
            public String scoreX;
            @SerializedName("isFee")
            public String isFee;
            @SerializedName("isDirectRent")
            public String isDirectRent;
            @SerializedName("districtCode")
            public String districtCode;
            @SerializedName("isPaySource")
            public String isPaySource;
            @SerializedName("sourceName")
            public String sourceName;
            @SerializedName("townName")
            public String townName;
            @SerializedName("lables")
            public String lables;
            @SerializedName("browseNum")
            public Integer browseNum;
            @SerializedName("priceUnit")
            public String priceUnit;
            @SerializedName("houseArea")
            public Integer houseArea;
            @SerializedName("townCode")
            public String townCode;
            @SerializedName("tags")
            public String tags;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("useProperty")
            public String useProperty;
            /**
             * A Boolean wrapper, so an absent key gives null, which throws NullPointerException
             * when used directly in an if test.
             */
            @SerializedName("call")
            public Boolean call;
            @SerializedName("isBuySourceTel")
            public String isBuySourceTel;
            @SerializedName("isCollect")
            public String isCollect;
            @SerializedName("isServiceCharge")
            public String isServiceCharge;
            @SerializedName("districtName")
            public String districtName;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("architecturalStyle")
            public String architecturalStyle;
            @SerializedName("sign")
            public Integer sign;
            @SerializedName("createByHead")
            public String createByHead;
            @SerializedName("isMyself")
            public String isMyself;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("authenticationStatus")
            public String authenticationStatus;
            /**
             * Nested image object, null when the listing JSON omits it.
             */
            @SerializedName("sourceImageCompression")
            public SourceImageCompressionDTO sourceImageCompression;
            @SerializedName("price")
            public Double price;

            /**
             * Every field keeps the text exactly as received; the class only maps keys and does no
             * parsing.
             */
            public static class SourceImageCompressionDTO implements Serializable {
                @SerializedName("sourceImgs")
                public String sourceImgs;
                @SerializedName("mainImg3")
                public String mainImg3;
                @SerializedName("roundImgs")
                public String roundImgs;
                @SerializedName("mainDetail")
                public String mainDetail;
                @SerializedName("uid")
                public String uid;
                @SerializedName("outSideImgs")
                public String outSideImgs;
                @SerializedName("mainImg1")
                public String mainImg1;
                @SerializedName("sourceCode")
                public String sourceCode;
            }
        }
    }
}
