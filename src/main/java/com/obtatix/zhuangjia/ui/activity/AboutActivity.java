/*
 * Shows the about screen, whose layout is supplied through providerLayoutId. It sets the toolbar
 * title and a version label built from AppHelper.getVersionName. As the activity resumes and
 * pauses, it reports page start and end to Umeng and Baidu analytics under the same page name.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;

public class AboutActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.tv)
    TextView tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mToolBarTtitle.setText("关于");

        String versionName = AppHelper.getVersionName();
        // For a version name of 1.2.0 the label reads 版本号: v1.2.0.
        tv.setText("版本号: v" + versionName);
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        StatService.onPageStart(this, "关于");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPageEnd(this, "关于");
    }
}
