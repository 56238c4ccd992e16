package com.obtatix.zhuangjia.listener;

/** Told when a payment from the account balance has gone through. */
public interface OnPayResultListener {
    void onAccountPay();
}
