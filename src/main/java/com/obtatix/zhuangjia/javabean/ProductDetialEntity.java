/*
 * Maps a reply whose single "obj" object Gson parses into ObjBean, which holds a product's
 * description text, contact phone, picture and price.
 */
package com.obtatix.zhuangjia.javabean;

import com.google.gson.annotations.SerializedName;

public class ProductDetialEntity {
    @SerializedName("obj")
    public ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        @SerializedName("introduce")
        public String introduce;
        @SerializedName("linkPhone")
        public String linkPhone;
        @SerializedName("productName")
        public String productName;
        @SerializedName("productPic")
        public String productPic;
        /**
         * The price stays a String as sent. getProductPrice does no formatting or number parsing,
         * and the value is null when the key is absent.
         */
        @SerializedName("productPrice")
        public String productPrice;

        public String getIntroduce() {
            return introduce;
        }

        public String getLinkPhone() {
            return linkPhone;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPic() {
            return productPic;
        }

        public String getProductPrice() {
            return productPrice;
        }
    }
}
