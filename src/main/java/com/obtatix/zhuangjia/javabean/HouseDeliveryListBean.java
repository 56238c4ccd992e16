/*
 * Holds a house's delivered items split across four lists, list1 to list4, which all share one
 * element type. Each element's string getters return "" for null fields. The integer id is
 * returned as is and may be null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 房源交付物列表
 */
public class HouseDeliveryListBean implements Serializable {
    /**
     * Each of the four lists is null when its key is absent; only the element getters are
     * null-safe, not these fields.
     */
    @SerializedName("list1")
    public List<ListDTO> list1;
    @SerializedName("list2")
    public List<ListDTO> list2;
    @SerializedName("list3")
    public List<ListDTO> list3;
    @SerializedName("list4")
    public List<ListDTO> list4;

    public static class ListDTO implements Serializable {
        @SerializedName("deviceCode")
        public String deviceCode;
        @SerializedName("deviceName")
        public String deviceName;
        @SerializedName("houseDeliveryId")
        public Integer houseDeliveryId;
        @SerializedName("img")
        public String img;
        @SerializedName("sourceCode")
        public String sourceCode;

        public String getDeviceCode() {
            return deviceCode == null ? "" : deviceCode;
        }

        public String getDeviceName() {
            return deviceName == null ? "" : deviceName;
        }

        /**
         * Unlike the string getters, this one has no default, so unboxing the result to int throws
         * when the id was absent.
         */
        public Integer getHouseDeliveryId() {
            return houseDeliveryId;
        }

        public String getImg() {
            return img == null ? "" : img;
        }

        public String getSourceCode() {
            return sourceCode == null ? "" : sourceCode;
        }
    }
}
