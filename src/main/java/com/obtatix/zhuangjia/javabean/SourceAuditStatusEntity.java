/*
 * Gson model of a "list" array of listing records, read into a concrete ArrayList. Each ListBean
 * carries an audit status, address and district, coordinates, pictures, a price with its unit, VR
 * fields and an isMyself marker, all with plain getters. ListBean implements Serializable but the
 * outer class does not, so single entries can go through Java serialization while the wrapper
 * cannot.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;

public class SourceAuditStatusEntity {
    @SerializedName("list")
    public ArrayList<ListBean> list;

    public ArrayList<ListBean> getList() {
        return list;
    }

    /**
     * There is no serialVersionUID, so the JVM computes one from the class shape, and any field
     * change makes earlier serialized ListBeans unreadable. Every field is a String or a double,
     * so a whole entry serializes.
     */
    public static class ListBean implements Serializable {
        @SerializedName("auditStatus")
        public String auditStatus;
        @SerializedName("detailAddress")
        public String detailAddress;
        @SerializedName("districtName")
        public String districtName;
        @SerializedName("isMyself")
        public String isMyself;
        @SerializedName("lables")
        public String lables;
        /**
         * Latitude and longitude are Strings, and Gson keeps numeric JSON as text. Converting with
         * Double.parseDouble throws NullPointerException on null and NumberFormatException on
         * malformed text.
         */
        @SerializedName("latitude")
        public String latitude;
        @SerializedName("longitude")
        public String longitude;
        @SerializedName("mainPic")
        public String mainPic;
        /**
         * Primitive double, so an absent price becomes 0.0 and looks the same as a real zero.
         */
        @SerializedName("price")
        public double price;
        @SerializedName("priceUnit")
        public String priceUnit;
        @SerializedName("realPic")
        public String realPic;
        @SerializedName("sourceCode")
        public String sourceCode;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourceType")
        public String sourceType;
        @SerializedName("useYear")
        public String useYear;
        @SerializedName("vrPics")
        public String vrPics;
        @SerializedName("vrShow")
        public String vrShow;

        public String getAuditStatus() {
            return auditStatus;
        }

        public String getDetailAddress() {
            return detailAddress;
        }

        public String getDistrictName() {
            return districtName;
        }

        public String getIsMyself() {
            return isMyself;
        }

        public String getLables() {
            return lables;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getMainPic() {
            return mainPic;
        }

        public double getPrice() {
            return price;
        }

        public String getPriceUnit() {
            return priceUnit;
        }

        public String getRealPic() {
            return realPic;
        }

        public String getSourceCode() {
            return sourceCode;
        }

        public String getSourceName() {
            return sourceName;
        }

        public String getSourceType() {
            return sourceType;
        }

        public String getUseYear() {
            return useYear;
        }

        public String getVrPics() {
            return vrPics;
        }

        public String getVrShow() {
            return vrShow;
        }
    }
}
