/*
 * Gson reads a list array into ListDTO rows of six strings, each exposed by a getter; the outer
 * list is null when the key is absent.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public class HjzHotRankEntity {
    @SerializedName("list")
    public List<ListDTO> list;

    public static class ListDTO {
        @SerializedName("designer")
        public String designer;
        @SerializedName("houseStyle")
        public String houseStyle;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("modelName")
        public String modelName;
        @SerializedName("modelUid")
        public String modelUid;
        /**
         * Stored as text, so a JSON 99.9 becomes "99.9" and must be parsed before sorting or
         * summing.
         */
        @SerializedName("payPrice")
        public String payPrice;

        public String getDesigner() {
            return designer;
        }

        public String getHouseStyle() {
            return houseStyle;
        }

        public String getMainPic() {
            return mainPic;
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
