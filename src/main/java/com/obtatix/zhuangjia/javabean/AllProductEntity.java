/*
 * Read-only holder for a product list, each entry with picture, name, price and id as strings
 * behind getters.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class AllProductEntity {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String productPic;
        private String productName;
        /**
         * The price is text, so formatting or arithmetic needs parsing by the caller.
         */
        private String productPrice;
        private String productId;

        public String getProductPic() {
            return productPic;
        }

        public String getProductName() {
            return productName;
        }

        public String getProductPrice() {
            return productPrice;
        }

        public String getProductId() {
            return productId;
        }
    }
}
