/*
 * Shows the online signing screen, whose bt_see_farm button opens BuyOrRentListActivity with a
 * fixed code under the "value" extra; the generated ViewBinder binds that click.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

//在线签约
public class OnlineSignActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Override
    public int providerLayoutId() {
        return R.layout.activity_online_sign;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The title is set after super.onCreate, which sets up the inherited toolbar fields.
        mToolBarTtitle.setText("在线签约");

    }


    private Intent intent;
    @OnClick(R.id.bt_see_farm)
    public void onClick() {

        // This local variable hides the field of the same name, which stays null.
        Intent intent = new Intent(this,BuyOrRentListActivity.class);
        intent.putExtra("value","44971604000300020002");
        startActivity(intent);

    }
}
