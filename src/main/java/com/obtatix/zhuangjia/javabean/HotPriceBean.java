/*
 * Models the best-seller response. The obj block holds a protocol link and two parallel groups,
 * directional and quickPush. Each group is an object wrapping a list stored under the same key as
 * the object, so the JSON nests as obj.directional.directional. Both list elements have identical
 * string fields.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/**
 * 热销榜
 */
public class HotPriceBean implements Serializable {

    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable {
        @SerializedName("directional")
        public DirectionalDTOX directional;
        @SerializedName("protocolLink")
        public String protocolLink;
        @SerializedName("quickPush")
        public QuickPushDTOX quickPush;

        /**
         * The wrapper exists because the JSON places the array one level below an object of the
         * same name. Flattening it would make Gson fail to match the shape.
         */
        public static class DirectionalDTOX implements Serializable {
            @SerializedName("directional")
            public List<DirectionalDTO> directional;

            /**
             * Prices and counts arrive as strings. Numeric use needs parsing, and a null or
             * non-numeric value makes the parse throw.
             */
            public static class DirectionalDTO implements Serializable {
                @SerializedName("discountPrice")
                public String discountPrice;
                @SerializedName("linkNum")
                public String linkNum;
                @SerializedName("originalPrice")
                public String originalPrice;
                @SerializedName("seeNum")
                public String seeNum;
            }
        }

        public static class QuickPushDTOX implements Serializable {
            @SerializedName("quickPush")
            public List<QuickPushDTO> quickPush;

            public static class QuickPushDTO implements Serializable {
                @SerializedName("discountPrice")
                public String discountPrice;
                @SerializedName("linkNum")
                public String linkNum;
                @SerializedName("originalPrice")
                public String originalPrice;
                @SerializedName("seeNum")
                public String seeNum;
            }
        }
    }
}
