/*
 * Hosts ActionFragment in the fragment container of its layout and passes a null title to the base
 * activity. Between resume and pause it reports the activity list page to Baidu statistics.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v4.app.FragmentTransaction;

import com.baidu.mobstat.StatService;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.ui.fragment.ActionFragment;

public class ActionActivity extends BaseActivity {
    @Override
    public int setLayoutId() {
        return R.layout.activity_action;
    }

    @Override
    public String setTitle() {
        return null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Adds the fragment only on first creation, because after recreation the fragment manager
        // restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            ActionFragment findFragment = new ActionFragment();
            FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
            ft.add(R.id.fragment, findFragment);
            ft.commit();
        }
    }

    /**
     * Public entry point to the inherited getAddress, so other classes can trigger it through this
     * activity.
     */
    public void getAddressFragment() {
        getAddress();
    }

    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "活动列表");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "活动列表");
    }
}
