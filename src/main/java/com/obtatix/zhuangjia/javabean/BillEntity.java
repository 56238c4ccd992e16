/*
 * Read-only holder for wallet change log entries, each with a remark, an amount and a creation
 * date.
 */
package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class BillEntity {
    private List<WalletChangeLogsBean> walletChangeLogs;

    public List<WalletChangeLogsBean> getWalletChangeLogs() {
        return walletChangeLogs;
    }

    public static class WalletChangeLogsBean {
        private String remark;
        /**
         * amount is a primitive double, so a missing value reads as 0.0 and cannot be told apart
         * from a real zero.
         */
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
