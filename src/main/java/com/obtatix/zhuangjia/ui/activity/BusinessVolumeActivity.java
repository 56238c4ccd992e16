/*
 * Business statistics screen. onCreate sets the toolbar title and calls loadData, which reads the
 * locally stored user and, when one exists, builds request parameter maps from that user's code.
 * Analytics sessions are reported in onResume and onPause.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.widget.TextView;

import butterknife.Bind;

import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.HashMap;

/*
* 营业统计
* */
public class BusinessVolumeActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.tv)
    TextView tv;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("营业统计");
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_business_volume;
    }

    private void loadData() {
        UserEntity user = SPUitl.getLocalUser();
        // With no stored user, nothing is built and the screen stays as laid out.
        if (user != null) {
            HashMap<String, String> param = new HashMap<>();

            HashMap<String, String> userParam = new HashMap<>();
            // The user code goes under two differently cased keys in two maps: lowercase usercode
            // here and camel-case userCode below.
            userParam.put("usercode", user.getUser().getUserCode());
            param.put("userCode", user.getUser().getUserCode());
            param.put("type", "1");


        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
