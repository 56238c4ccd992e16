package com.obtatix.zhuangjia.javabean;

import java.util.List;

public class BillEntity {
    private List<WalletChangeLogsBean> walletChangeLogs;

    public List<WalletChangeLogsBean> getWalletChangeLogs() {
        return walletChangeLogs;
    }

    public static class WalletChangeLogsBean {
    }
}
