/*
 * Investment analysis screen: it returns its layout id through providerLayoutId for the base
 * activity and, once the base onCreate has run, puts the screen title into the inherited toolbar
 * title view.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.webkit.WebView;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class InvestmentActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
	@Bind(R.id.webview)
	WebView webview;
	@Override
	public int providerLayoutId() {
		return R.layout.activity_investment;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mToolBarTtitle.setText("投资分析");
	}
}
