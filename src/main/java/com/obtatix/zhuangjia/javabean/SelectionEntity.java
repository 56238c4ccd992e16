/*
 * Holds a JSON reply whose "obj" node carries a main picture, a protocol link and a list of
 * selected items. Gson fills these by writing the public fields under their @SerializedName keys,
 * so the getters play no part in parsing. The getters only smooth over missing values for callers:
 * they turn null strings into "", while the numeric getters pass null through unchanged.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class SelectionEntity implements Serializable {

    /**
     * obj : {"mainPic":null,"selected":[]}
     */
    @SerializedName("obj")
    public ObjDTO obj;

    public static class ObjDTO implements Serializable {
        /**
         * mainPic : null
         * selected : []
         */
        @SerializedName("mainPic")
        public String mainPic;
        @SerializedName("protocolLink")
        public String protocolLink;

        @SerializedName("selected")
        public List<SelectedDTO> selected;

        public String getMainPic() {
            return mainPic==null?"":mainPic;
        }


        public String getProtocolLink() {
            return protocolLink==null?"":protocolLink;
        }

        /**
         * When "selected" is absent or null, this returns a new empty ArrayList on each call
         * without storing it, so any items a caller adds to that list are lost.
         */
        public List<SelectedDTO> getSelected() {
            return selected==null?new ArrayList<>():selected;
        }

        public static class SelectedDTO implements Serializable {
            /**
             * type : null
             * code : null
             * linkNum : null
             */

            @SerializedName("type")
            public String type;
            @SerializedName("code")
            public String code;
            @SerializedName("linkNum")
            public Double linkNum;
            @SerializedName("price")
            public Double price;
            @SerializedName("originalPrice")
            public Double originalPrice;
            @SerializedName("seeNum")
            public Double seeNum;


            /**
             * The numbers are boxed Double and are null when the key is missing, so unboxing one
             * without a null check throws NullPointerException.
             */
            public Double getLinkNum() {
                return linkNum;
            }


            public Double getPrice() {
                return price;
            }

            public Double  getSeeNum() {
                return seeNum;
            }

            public String getCode() {
                return code==null?"":code;
            }

            public String getType() {
                return type==null?"":type;
            }

            public Double getOriginalPrice() {
                return originalPrice;
            }
        }
    }
}
