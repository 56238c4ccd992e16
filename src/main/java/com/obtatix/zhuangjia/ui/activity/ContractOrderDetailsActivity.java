/*
 * Screen that only supplies activity_contract_order_details as its layout to
 * SwipeRefreshBaseActivity and adds no behaviour of its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class ContractOrderDetailsActivity extends SwipeRefreshBaseActivity {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_contract_order_details;
    }
}
