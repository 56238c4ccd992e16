/*
 * Parsed form of a response whose "obj" key holds a protocol link and two lists. One list holds
 * code/name pairs and the other holds price entries with originalPrice, price and type. Getters
 * return "" for null Strings and an empty list for null lists.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class RentOutNonstopEntity implements Serializable {

    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable {

        @SerializedName("protocolLink")
        public String protocolLink;
        @SerializedName("intentionalList")
        public List<IntentionalListDTO> intentionalList;
        @SerializedName("taxiThrough")
        public List<TaxiThroughDTO> taxiThrough;

        public String getProtocolLink() {
            return protocolLink == null ? "" : protocolLink;
        }

        /**
         * A null field yields a new ArrayList on each call, and that list is not stored back.
         * Items added to the returned list are therefore lost when taxiThrough was null.
         * getIntentionalList behaves the same way.
         */
        public List<TaxiThroughDTO> getTaxiThrough() {
            return taxiThrough == null ? new ArrayList<>() : taxiThrough;
        }

        public List<IntentionalListDTO> getIntentionalList() {
            return intentionalList == null ? new ArrayList<>() : intentionalList;
        }

        public static class IntentionalListDTO implements Serializable {

            @SerializedName("code")
            public String code;
            @SerializedName("name")
            public String name;

            public String getCode() {
                return code == null ? "" : code;
            }

            public String getName() {
                return name == null ? "" : name;
            }
        }

        public static class TaxiThroughDTO implements Serializable {

            /**
             * Both prices are Strings, so comparing them needs parsing. getOriginalPrice returns
             * "" when the key is missing.
             */
            @SerializedName("originalPrice")
            public String originalPrice;
            @SerializedName("price")
            public String price;
            @SerializedName("type")
            public String type;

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
