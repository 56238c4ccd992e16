/*
 * Fills the rule-explanation screen: it supplies its layout, sets the inherited toolbar title, and
 * reports page start and end to StatService.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

/**
 * 规则解读
 */
public class RuleAnalysisActivity extends SwipeRefreshBaseActivity {
    private Intent intent;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_rule_analysis;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("规则解读");
    }

    @Override
    protected void onResume() {
        super.onResume();
        // This name must match the one used in onPause so the two calls pair up as one page visit.
        StatService.onPageStart(this, "规则解读");

    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "规则解读");
    }
}
