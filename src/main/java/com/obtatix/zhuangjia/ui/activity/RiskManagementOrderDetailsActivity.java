/*
 * Supplies its layout to the swipe-refresh base class; onCreate adds nothing beyond the base
 * setup.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class RiskManagementOrderDetailsActivity extends SwipeRefreshBaseActivity{


    @Override
    public int providerLayoutId() {
        return R.layout.activity_risk_management_order_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


}
