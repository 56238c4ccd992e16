/*
 * Gson target for an "obj" object holding two strings and two lists, "release" and "additional",
 * whose element types share the same six keys. Getters on ObjDTO turn null strings into "" and
 * null lists into empty ArrayLists. The element getters default only code and type, and their four
 * Double getters return null when a value is missing.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GoHotEntity implements Serializable {

    /**
     * No getter guards obj itself, so callers must check it for null before using the defaulting
     * getters below.
     */
    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable {
        @SerializedName("protocolLink")
        public String protocolLink;
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("release")
        public List<ReleaseDTO> release;
        @SerializedName("additional")
        public List<AdditionalDTO> additional;

        public String getProtocolLink() {
            return protocolLink == null ? "" : protocolLink;
        }

        public String getMainPic() {
            return mainPic == null ? "" : mainPic;
        }

        /**
         * A null field yields a new ArrayList on each call, and it is not stored, so adding to it
         * does not change this object. A list that is present is returned directly and shared.
         */
        public List<ReleaseDTO> getRelease() {
            return release == null ? new ArrayList<>() : release;
        }

        public List<AdditionalDTO> getAdditional() {
            return additional == null ? new ArrayList<>() : additional;
        }

        /**
         * Counts such as seeNum and linkNum are Double, so a JSON value of 5 reads as 5.0 and
         * shows a decimal when printed with String.valueOf. Unboxing a missing one throws
         * NullPointerException.
         */
        public static class ReleaseDTO implements Serializable {
            @SerializedName("type")
            public String type;
            @SerializedName("price")
            public Double price;
            @SerializedName("seeNum")
            public Double seeNum;
            @SerializedName("linkNum")
            public Double linkNum;
            @SerializedName("code")
            public String code;
            @SerializedName("originalPrice")
            public Double originalPrice;

            public String getCode() {
                return code == null ? "" : code;
            }

            public Double getLinkNum() {
                return linkNum;
            }

            public Double getPrice() {
                return price;
            }

            public Double getSeeNum() {
                return seeNum;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public Double getOriginalPrice() {
                return originalPrice;
            }
        }

        /**
         * Same keys and getters as ReleaseDTO but a separate class, so code that handles release
         * items needs a second path for additional items.
         */
        public static class AdditionalDTO implements Serializable{
            @SerializedName("code")
            public String code;
            @SerializedName("type")
            public String type;
            @SerializedName("price")
            public Double price;


            @SerializedName("seeNum")
            public Double seeNum;
            @SerializedName("linkNum")
            public Double linkNum;
            @SerializedName("originalPrice")
            public Double originalPrice;
            public String getCode() {
                return code == null ? "" : code;
            }

            public Double getLinkNum() {
                return linkNum;
            }

            public Double getPrice() {
                return price;
            }

            public Double getSeeNum() {
                return seeNum;
            }

            public String getType() {
                return type == null ? "" : type;
            }

            public Double getOriginalPrice() {
                return originalPrice;
            }
        }
    }
}
