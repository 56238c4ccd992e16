/*
 * Read-only holder for a list of bank entries, each a bank number, a bank name and a uid as
 * strings behind getters.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class BankEntity {
    private List<ObjBean> obj;

    public List<ObjBean> getObj() {
        return obj;
    }

    public static class ObjBean {
        private String bankNo;
        private String bankName;
        private String uid;

        public String getBankNo() {
            return bankNo;
        }

        public String getBankName() {
            return bankName;
        }

        public String getUid() {
            return uid;
        }
    }
}
