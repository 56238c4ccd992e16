/*
 * Read-only list under obj of amount and type pairs. amount is a primitive double, so an unset
 * amount reads as 0.0.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class IncomeEntity {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private double amount;
        private String type;

        public double getAmount() {
            return amount;
        }

        public String getType() {
            return type;
        }
    }
}
