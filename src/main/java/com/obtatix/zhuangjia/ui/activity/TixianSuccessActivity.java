/*
 * Shows a fixed result screen. The layout comes from providerLayoutId, and after the base class is
 * created the toolbar title is set to the success text.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class TixianSuccessActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_tixian_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("提现成功");
    }
}
