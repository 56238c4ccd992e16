/*
 * Maps a "result" array of per-listing statistics: two Long dates, many Integer counters (most
 * paired with a ...Raise field), a price, and strings for code, name, picture, deal flag and phone
 * number. Every field is public and boxed, so a missing JSON key stays null rather than 0, and
 * callers must check before unboxing. toString lists all fields except phoneNum.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

public class CourtyardDataBean implements Serializable {

    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO implements Serializable {

        /**
         * Both dates are boxed Long values, and their unit is not fixed by this class.
         */
        @SerializedName("auditDate")
        public Long auditDate;
        @SerializedName("brokerViewSource")
        public Integer brokerViewSource;
        /**
         * Each field ending in Raise sits beside the counter with the same base name. Gson fills
         * the two separately, so either can be null while the other is set.
         */
        @SerializedName("brokerViewSourceRaise")
        public Integer brokerViewSourceRaise;
        @SerializedName("createDate")
        public Long createDate;
        /**
         * Gson matches the annotation string exactly. Any other spelling in the annotation leaves
         * this field null.
         */
        @SerializedName("customerToHousingRekark")
        public Integer customerToHousingRekark;
        @SerializedName("dealNum")
        public Integer dealNum;
        @SerializedName("farmAdvertising")
        public Integer farmAdvertising;
        @SerializedName("farmAdvertisingRaise")
        public Integer farmAdvertisingRaise;
        @SerializedName("farmTop")
        public Integer farmTop;
        @SerializedName("farmTopRaise")
        public Integer farmTopRaise;
        @SerializedName("fieldViewing")
        public Integer fieldViewing;
        @SerializedName("helpFarmers")
        public Integer helpFarmers;
        @SerializedName("helpFarmersRaise")
        public Integer helpFarmersRaise;
        @SerializedName("hotSearch")
        public Integer hotSearch;
        @SerializedName("hotSearchRaise")
        public Integer hotSearchRaise;
        /**
         * Kept as a String, not a Boolean, so callers must compare its text; nothing here
         * restricts which values it holds.
         */
        @SerializedName("isDeal")
        public String isDeal;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("naturalPosition")
        public Integer naturalPosition;
        @SerializedName("naturalPositionRaise")
        public Integer naturalPositionRaise;
        @SerializedName("phoneConsultation")
        public Integer phoneConsultation;
        @SerializedName("phoneConsultationRaise")
        public Integer phoneConsultationRaise;
        /**
         * An Integer here, while CreateOrderEntity stores its prices as Double.
         */
        @SerializedName("price")
        public Integer price;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("totalBrowsing")
        public Integer totalBrowsing;
        @SerializedName("totalBrowsingRaise")
        public Integer totalBrowsingRaise;
        /**
         * Left out of toString, so logged output of a ResultDTO never shows it.
         */
        @SerializedName("phoneNum")
        public String phoneNum;

        @Override
        public String toString() {
            // Boxed fields that are null print as "null", and string fields are wrapped in single
            // quotes.
            return "ResultDTO{" +
                    "auditDate=" + auditDate +
                    ", brokerViewSource=" + brokerViewSource +
                    ", brokerViewSourceRaise=" + brokerViewSourceRaise +
                    ", createDate=" + createDate +
                    ", customerToHousingRekark=" + customerToHousingRekark +
                    ", dealNum=" + dealNum +
                    ", farmAdvertising=" + farmAdvertising +
                    ", farmAdvertisingRaise=" + farmAdvertisingRaise +
                    ", farmTop=" + farmTop +
                    ", farmTopRaise=" + farmTopRaise +
                    ", fieldViewing=" + fieldViewing +
                    ", helpFarmers=" + helpFarmers +
                    ", helpFarmersRaise=" + helpFarmersRaise +
                    ", hotSearch=" + hotSearch +
                    ", hotSearchRaise=" + hotSearchRaise +
                    ", isDeal='" + isDeal + '\'' +
                    ", mainPic='" + mainPic + '\'' +
                    ", naturalPosition=" + naturalPosition +
                    ", naturalPositionRaise=" + naturalPositionRaise +
                    ", phoneConsultation=" + phoneConsultation +
                    ", phoneConsultationRaise=" + phoneConsultationRaise +
                    ", price=" + price +
                    ", sourceCode='" + sourceCode + '\'' +
                    ", sourceName='" + sourceName + '\'' +
                    ", totalBrowsing=" + totalBrowsing +
                    ", totalBrowsingRaise=" + totalBrowsingRaise +
                    '}';
        }
    }
}
