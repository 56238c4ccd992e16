/*
 * Read-only list under obj of entries holding a remark, a double amount and a createDate string
 * that is not parsed here. The list stays null when unset.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class IncomeListEntity {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String remark;
        private double amount;
        private String createDate;

        public String getRemark() {
            return remark;
        }

        public double getAmount() {
            return amount;
        }

        public String getCreateDate() {
            return createDate;
        }
    }
}
