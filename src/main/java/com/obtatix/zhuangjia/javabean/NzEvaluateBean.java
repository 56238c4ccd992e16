/*
 * Holds a Gson-deserialized evaluation result: a wrapper with one result object that carries a
 * total evaluation count, a list of tag counts, a list of individual evaluations and a score
 * breakdown. Every type implements Serializable, so the whole tree can go through Java
 * serialization. Most getters replace a null string with an empty string and a null list with a
 * new empty list, so display code can read them without null checks. The Integer, Long and
 * ScoreDTO getters return null unchanged.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class NzEvaluateBean implements Serializable {

    /**
     * Stays null when the JSON has no "result" key, and there is no getter to guard it, so callers
     * must check it before calling any ResultDTO getter.
     */
    @SerializedName("result")
    public ResultDTO result;

    public static class ResultDTO implements Serializable {
        /**
         * Boxed, so a missing count stays null rather than 0; getAllEvaluateNum returns it as is,
         * and unboxing a null into an int throws NullPointerException.
         */
        @SerializedName("allEvaluateNum")
        public Integer allEvaluateNum;
        /**
         * The JSON key is spelled "lable", so the annotation string must keep that spelling even
         * if the Java field is renamed.
         */
        @SerializedName("lable")
        public List<LableDTO> lable;
        @SerializedName("evaluateList")
        public List<EvaluateListDTO> evaluateList;
        @SerializedName("score")
        public ScoreDTO score;

        /**
         * Returns the score object itself, which is null when the key is absent, so chained calls
         * such as getScore().getPretty() need a check first.
         */
        public ScoreDTO getScore() {
            return score;
        }

        public Integer getAllEvaluateNum() {
            return allEvaluateNum;
        }

        /**
         * On null, each call builds a fresh empty list and does not store it, so items added to
         * the returned list are lost. Only a non-null field hands back the live list, where edits
         * do stick.
         */
        public List<LableDTO> getLable() {
            return lable == null ? new ArrayList<>() : lable;
        }

        public List<EvaluateListDTO> getEvaluateList() {
            return evaluateList == null ? new ArrayList<>() : evaluateList;
        }

        /**
         * One tag with its count; getTag turns null into "" but getNum may return null.
         */
        public static class LableDTO implements Serializable {
            @SerializedName("num")
            public Integer num;
            @SerializedName("tag")
            public String tag;

            public Integer getNum() {
                return num;
            }

            public String getTag() {
                return tag == null ? "" : tag;
            }
        }

        /**
         * All five scores are strings as sent in the JSON, not numbers, so any arithmetic needs
         * parsing. Each getter turns a missing value into "", and Float.parseFloat("") throws
         * NumberFormatException, so check for empty before parsing.
         */
        public static class ScoreDTO implements Serializable {

            @SerializedName("houseStyle")
            public String houseStyle;
            @SerializedName("pretty")
            public String pretty;
            @SerializedName("utility")
            public String utility;
            @SerializedName("style")
            public String style;
            @SerializedName("allScore")
            public String allScore;

            public String getPretty() {
                return pretty == null ? "" : pretty;
            }

            public String getHouseStyle() {
                return houseStyle == null ? "" : houseStyle;
            }

            public String getUtility() {
                return utility == null ? "" : utility;
            }

            public String getStyle() {
                return style == null ? "" : style;
            }

            public String getAllScore() {
                return allScore == null ? "" : allScore;
            }
        }

        /**
         * One evaluation record. String getters return "" for null, while avgWillingness, clockId,
         * evaluateStatus and createDates come back without defaults.
         */
        public static class EvaluateListDTO implements Serializable {
            @SerializedName("remarks")
            public String remarks;
            @SerializedName("agentToHousingRemarks")
            public String agentToHousingRemarks;
            @SerializedName("customerToHousingPic")
            public String customerToHousingPic;
            @SerializedName("customerToHousingRemarks")
            public String customerToHousingRemarks;
            @SerializedName("createDate")
            public String createDate;
            @SerializedName("customerToHousingVideo")
            public String customerToHousingVideo;
            @SerializedName("pic")
            public String pic;
            /**
             * Primitive float, so it stays 0.0 when the key is missing; a real zero and an absent
             * value cannot be told apart.
             */
            @SerializedName("avgWillingness")
            public float avgWillingness;
            @SerializedName("updateDate")
            public String updateDate;
            @SerializedName("userName")
            public String userName;
            @SerializedName("headPic")
            public String headPic;
            @SerializedName("video")
            public String video;
            @SerializedName("labels")
            public String labels;
            @SerializedName("customerToHousingLabels")
            public String customerToHousingLabels;
            @SerializedName("sourceCode")
            public String sourceCode;
            @SerializedName("uid")
            public String uid;
            /**
             * A boxed Long beside the string createDate; the two come from separate JSON keys, and
             * nothing here keeps them in step.
             */
            @SerializedName("createDates")
            public Long createDates;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("phone")
            public String phone;
            @SerializedName("agentName")
            public String agentName;
            @SerializedName("evaluateStatus")
            public Integer evaluateStatus;
            @SerializedName("clockId")
            public Integer clockId;
            @SerializedName("createBy")
            public String createBy;

            public String getCustomerToHousingVideo() {
                return customerToHousingVideo == null ? "" : customerToHousingVideo;
            }

            public String getCustomerToHousingPic() {
                return customerToHousingPic == null ? "" : customerToHousingPic;
            }

            public float getAvgWillingness() {
                return avgWillingness;
            }

            public String getLabels() {
                return labels == null ? "" : labels;
            }

            public String getRemarks() {
                return remarks == null ? "" : remarks;
            }

            public String getVideo() {
                return video == null ? "" : video;
            }

            public String getPic() {
                return pic == null ? "" : pic;
            }

            public String getAgentName() {
                return agentName == null ? "" : agentName;
            }

            public String getAgentToHousingRemarks() {
                return agentToHousingRemarks == null ? "" : agentToHousingRemarks;
            }

            public Integer getClockId() {
                return clockId;
            }

            public String getCreateBy() {
                return createBy == null ? "" : createBy;
            }

            public String getCreateDate() {
                return createDate == null ? "" : createDate;
            }

            public Long getCreateDates() {
                return createDates;
            }

            public String getCustomerToHousingLabels() {
                return customerToHousingLabels == null ? "" : customerToHousingLabels;
            }

            public String getCustomerToHousingRemarks() {
                return customerToHousingRemarks == null ? "" : customerToHousingRemarks;
            }

            public Integer getEvaluateStatus() {
                return evaluateStatus;
            }

            public String getHeadPic() {
                return headPic == null ? "" : headPic;
            }

            public String getPhone() {
                return phone == null ? "" : phone;
            }

            public String getSourceCode() {
                return sourceCode == null ? "" : sourceCode;
            }

            public String getUid() {
                return uid == null ? "" : uid;
            }

            public String getUpdateBy() {
                return updateBy == null ? "" : updateBy;
            }

            public String getUpdateDate() {
                return updateDate == null ? "" : updateDate;
            }

            public String getUserName() {
                return userName == null ? "" : userName;
            }
        }
    }
}
