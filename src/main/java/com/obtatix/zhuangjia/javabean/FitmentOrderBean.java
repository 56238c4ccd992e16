/*
 * Gson target for a response whose "list" array becomes an ArrayList of ListDTO entries. Each
 * entry may carry one nested ModelRoomDTO under "modelRoom". There are no getters, so list,
 * modelRoom and every field are null when absent, and callers should iterate list only after a
 * null check.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class FitmentOrderBean implements Serializable{

    /**
     * Declared as the concrete ArrayList type, which Gson creates directly and which is
     * Serializable, keeping the whole bean serializable.
     */
    @SerializedName("list")
    public ArrayList<ListDTO> list;

    public static class ListDTO implements Serializable{
        @SerializedName("businessType")
        public String businessType;
        @SerializedName("endDate")
        public String endDate;
        @SerializedName("modelRoom")
        public ModelRoomDTO modelRoom;
        @SerializedName("name")
        public String name;
        @SerializedName("orderCode")
        public String orderCode;
        @SerializedName("orderStatus")
        public String orderStatus;
        /**
         * payPrice and price are Double, while ModelRoomDTO.price below is Integer. Values read
         * from the two levels need conversion before arithmetic.
         */
        @SerializedName("payPrice")
        public Double payPrice;
        @SerializedName("price")
        public Double price;
        @SerializedName("startDate")
        public String startDate;

        @SerializedName("checkUserName")
        public String checkUserName;

        public static class ModelRoomDTO implements Serializable{
            @SerializedName("area")
            public Integer area;
            @SerializedName("buildingMaterial")
            public String buildingMaterial;
            @SerializedName("createBy")
            public String createBy;
            @SerializedName("createDate")
            public Long createDate;
            @SerializedName("deposit")
            public Double deposit;
            @SerializedName("designerType")
            public String designerType;
            @SerializedName("detail")
            public String detail;
            @SerializedName("detialPic")
            public String detialPic;
            @SerializedName("mainPic")
            public String mainPic;
            @SerializedName("modelCode")
            public String modelCode;
            @SerializedName("modelName")
            public String modelName;
            /**
             * Declared Integer, so a fractional JSON price makes Gson throw a parsing exception
             * for the whole response.
             */
            @SerializedName("price")
            public Integer price;
            @SerializedName("structure")
            public String structure;
            @SerializedName("style")
            public String style;
            @SerializedName("uid")
            public String uid;
            @SerializedName("updateBy")
            public String updateBy;
            @SerializedName("updateDate")
            public Long updateDate;
        }
    }
}
