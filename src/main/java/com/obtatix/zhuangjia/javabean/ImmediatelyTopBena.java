/*
 * Carries the data for the make-top-now screen: the listing's picture, name and price, a protocol
 * link, and two lists of price options. Every getter substitutes a default for null: "" for
 * strings, a new empty list for lists, and 0.0 for the price. Screens can read it without null
 * checks, but the public fields themselves may still be null.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * 修改点击 立即置顶
 */
public class ImmediatelyTopBena implements Serializable {

    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable {
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("price")
        public Double price;
        @SerializedName("priceList")
        public List<PriceListDTO> priceList;
        @SerializedName("protocolLink")
        public String protocolLink;
        @SerializedName("sourceName")
        public String sourceName;
        @SerializedName("sourceTop")
        public List<SourceTopDTO> sourceTop;

        /**
         * The new empty ArrayList is not stored back, so items added to it after a null field are
         * discarded.
         */
        public List<PriceListDTO> getPriceList() {
            return priceList == null ? new ArrayList<>() : priceList;
        }

        /**
         * The int 0 and the Double are promoted to double in the conditional. A null price
         * therefore yields Double 0.0, and a non-null price is unboxed and boxed again, so the
         * returned object may differ from the field's.
         */
        public Double getPrice() {
            return price == null ? 0 : price;
        }

        public String getProtocolLink() {
            return protocolLink == null ? "" : protocolLink;
        }

        public String getMainPic() {
            return mainPic == null ? "" : mainPic;
        }

        public String getSourceName() {
            return sourceName == null ? "" : sourceName;
        }

        public List<SourceTopDTO> getSourceTop() {
            return sourceTop == null ? new ArrayList<>() : sourceTop;
        }

        /**
         * Option prices are strings. originalPrice and price need parsing before any comparison,
         * and the getters turn null into "", which also fails to parse.
         */
        public static class PriceListDTO implements Serializable {
            @SerializedName("code")
            public String code;
            @SerializedName("originalPrice")
            public String originalPrice;
            @SerializedName("price")
            public String price;
            @SerializedName("type")
            public String type;

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getOriginalPrice() {
                return originalPrice == null ? "" : originalPrice;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public String getType() {
                return type == null ? "" : type;
            }
        }

        /**
         * Same four fields as PriceListDTO and the same null-to-"" getters, but read from the
         * separate sourceTop key. The two lists are filled independently.
         */
        public static class SourceTopDTO implements Serializable {
            @SerializedName("code")
            public String code;
            @SerializedName("originalPrice")
            public String originalPrice;
            @SerializedName("price")
            public String price;
            @SerializedName("type")
            public String type;

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getOriginalPrice() {
                return originalPrice == null ? "" : originalPrice;
            }

            public String getPrice() {
                return price == null ? "" : price;
            }

            public String getType() {
                return type == null ? "" : type;
            }
        }
    }
}
