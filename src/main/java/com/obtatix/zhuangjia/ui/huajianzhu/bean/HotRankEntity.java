/*
 * Gson target for a ranking answer: a "list" of designs, each with house style, model name, model
 * uid and pay price as strings, read through getters.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HotRankEntity {
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO {
        @SerializedName("houseStyle")
        public String houseStyle;
        @SerializedName("modelName")
        public String modelName;
        @SerializedName("modelUid")
        public String modelUid;
        /**
         * Kept as text; HJZHomepageFragment parses this class for its best-seller strip.
         */
        @SerializedName("payPrice")
        public String payPrice;

        public String getHouseStyle() {
            return houseStyle;
        }

        public String getModelName() {
            return modelName;
        }

        public String getModelUid() {
            return modelUid;
        }

        public String getPayPrice() {
            return payPrice;
        }
    }
}
