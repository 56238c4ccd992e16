/*
 * Notification hub screen. onCreate titles the toolbar 通知, and tapping the system-notification row
 * opens MessageActivity. The tap reaches onClick through NotifyActivity$$ViewBinder, so the layout
 * must contain rl_system_notify, which that binder requires.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class NotifyActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("通知");

    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_notify;
    }

    /**
     * Any id other than rl_system_notify falls through the switch and does nothing.
     */
    @OnClick({R.id.rl_system_notify})
    public void onClick(View view){
        switch (view.getId()){
            case R.id.rl_system_notify:{
                startActivity(new Intent(this,MessageActivity.class));
                break;
            }

        }
    }
}
