/*
 * Shows a success message for the membership tier that was paid for. The tier code comes from
 * App.businessType when payType equals "449700200001", and otherwise from the intent's "type"
 * extra; each of the three known codes sets its own description. The back button and the go button
 * both just close the screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;

public class VipPaySuccessActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.tv_describe)
    TextView tvDescribe;
    @Bind(R.id.bt_go)
    Button btGo;
    private String payType;
    private Intent intent;
    private String type;
    private double price;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_vip_pay_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        intent = getIntent();
        payType = intent.getStringExtra("payType");
        // For that payType the tier is read from App.businessType instead of from the intent
        // extras.
        if ("449700200001".equals(payType)) {
            type = App.businessType;
        } else {
            type = intent.getStringExtra("type");
        }
        // type must not be null here, because a switch on a null String throws
        // NullPointerException. An unknown code leaves the layout's own text in place.
        switch (type) {
            case "449700210012":
                tvDescribe.setText("初次VIP开通特享10条优质资源查看特权!");
                break;
            case "449700210013":
                tvDescribe.setText("可查看优质资源20条,办卡达5次即送价值不低于20元的精美礼品一份!");
                break;
            case "449700210014":
                tvDescribe.setText("享一年查看资源的特权,且可享受房屋交易总额的2%的优惠");
                break;
        }
    }

    @OnClick({R.id.iv_call, R.id.rl_back, R.id.bt_go})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_call:
                AppHelper.callPhone();
                break;
            case R.id.rl_back:
                finish();
                break;
            // bt_go does the same as rl_back and closes the screen.
            case R.id.bt_go:
                finish();
                break;
        }
    }
}
