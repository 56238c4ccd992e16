/*
 * Read-only holder of two balance values, availableBalance and totalAmount, both under obj.
 */
package com.obtatix.zhuangjia.javabean;

public class MyWalletEntity {
    private ObjBean obj;

    public ObjBean getObj() {
        return obj;
    }

    public static class ObjBean {
        /**
         * Both amounts are Strings and need parsing before any arithmetic or comparison.
         */
        private String availableBalance;
        private String totalAmount;

        public String getAvailableBalance() {
            return availableBalance;
        }

        public String getTotalAmount() {
            return totalAmount;
        }
    }
}
