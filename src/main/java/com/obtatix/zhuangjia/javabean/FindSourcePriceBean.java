/*
 * Price lookup result: a public obj holding total, deposit and price values.
 */
package com.obtatix.zhuangjia.javabean;

public class FindSourcePriceBean {
    public ObjBean obj;

    public static class ObjBean {
        private String allPrice;
        /**
         * A boxed Double can be null, and unboxing an unset deposit throws NullPointerException.
         */
        private Double deposit;
        private String price;

        public String getAllPrice() {
            return allPrice;
        }

        public Double getDeposit() {
            return deposit;
        }

        public String getPrice() {
            return price;
        }
    }
}
