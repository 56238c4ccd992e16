/*
 * Gson target for a "userPointsRecord" object: the user's available points and a list of exchange
 * rules, each with content text, a points string and a price. Getters read the public fields;
 * content alone also has a setter.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzUserPointsRecordBean {
    @SerializedName("userPointsRecord")
    public UserPointsRecordDTO userPointsRecord;

    public static class UserPointsRecordDTO {
        /**
         * A boxed Double stays null when the JSON omits the member, so unboxing it directly can
         * throw.
         */
        @SerializedName("availablePoints")
        public Double availablePoints;
        @SerializedName("exchangeRules")
        public List<ExchangeRulesDTO> exchangeRules;

        public Double getAvailablePoints() {
            return availablePoints;
        }

        public List<ExchangeRulesDTO> getExchangeRules() {
            return exchangeRules;
        }

        public static class ExchangeRulesDTO {
            @SerializedName("content")
            public String content;
            /**
             * Points is text while price and availablePoints are Doubles, so comparing a rule's
             * cost with the balance needs parsing.
             */
            @SerializedName("points")
            public String points;
            @SerializedName("price")
            public Double price;

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getPoints() {
                return points;
            }

            public Double getPrice() {
                return price;
            }
        }
    }
}
