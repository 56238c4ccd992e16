/*
 * Gson model for a result array of items, each with a code, a name and a price, all strings.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzAmendEntity {
    @SerializedName("result")
    public List<ResultDTO> result;

    public static class ResultDTO {
        @SerializedName("code")
        public String code;
        @SerializedName("name")
        public String name;
        /**
         * price is a string, so it must be parsed before any sum.
         */
        @SerializedName("price")
        public String price;

        public String getCode() {
            return code;
        }

        public String getName() {
            return name;
        }

        public String getPrice() {
            return price;
        }
    }
}
