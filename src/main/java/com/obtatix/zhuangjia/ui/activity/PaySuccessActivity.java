/*
 * A success screen for a payment or a submitted order. It shows the order code and amount, and its
 * toolbar offers only a confirm icon. onCreate takes orderCode, sourceCode and payPrice either
 * from App's static fields or from the intent, chosen by the type extra, and then initView renders
 * them. Confirming or pressing back returns RESULT_OK. The order button opens the order list and
 * closes this screen. Both the service text and the contract button start a phone call.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;

public class PaySuccessActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace{
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_order_code)
    TextView tvOrderCode;
    @Bind(R.id.tv_pay_price)
    TextView tvPayPrice;
    @Bind(R.id.iv_toolbar_yes)
    ImageView ivToolbarYes;
    @Bind(R.id.iv_toolbar_back)
    ImageView ivToolbarBack;
    /**
     * type is read once in onCreate and is checked again in initView to choose the price text and
     * title.
     */
    private String orderCode,sourceCode,type;
    private double payPrice;
    private Intent intent;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_pay_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        // Only this type value uses App's static fields. Any other value, including a missing
        // extra, falls back to the intent extras, with price defaulting to 0.00.
        if("449700200001".equals(type)){
            orderCode = App.orderCode;
            sourceCode = App.sourceCode;
            payPrice = App.payPrice;
        }else {
            orderCode = intent.getStringExtra("orderCode");
            sourceCode = intent.getStringExtra("sourceCode");
            payPrice = intent.getDoubleExtra("price",0.00);
        }
        initView();
    }

    /**
     * Only the MobclickAgent page tracking is done here. Resume and pause calls must stay paired.
     */
    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }
    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView(){
        ivToolbarBack.setVisibility(View.GONE);
        ivToolbarYes.setVisibility(View.VISIBLE);
        ivToolbarBack.setEnabled(false);

        tvOrderCode.setText(orderCode);
        // For this type only, the real amount appears; for example, payPrice 8.0 gives "¥8.0". Any
        // other type shows "¥0" and the order-submitted title.
        if("449700290001".equals(type)){
            tvPayPrice.setText("¥"+payPrice);
            tvToolbarTitle.setText("支付成功");
        }else {
            tvPayPrice.setText("¥"+0);
            tvToolbarTitle.setText("订单提交成功");
        }

    }

    @OnClick({R.id.iv_toolbar_yes, R.id.tv_service, R.id.bt_look_me_order,R.id.bt_creat_contract})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_toolbar_yes:
                intent = new Intent();
                setResult(RESULT_OK,intent);
                finish();
                break;
            case R.id.tv_service:
                AppHelper.callPhone();
                break;
            case R.id.bt_look_me_order:
                // The order list is opened with argument 0, and this screen is finished so that
                // back does not return to it.
                IntentHelper.gotoAllOrderActivity(this,0);
                finish();
                break;

            // This button makes the same phone call as tv_service and leaves the screen open.
            case R.id.bt_creat_contract:
                AppHelper.callPhone();
                break;
        }
    }

    /**
     * Back closes with RESULT_OK and is consumed. Other keys go to default handling.
     */
    public boolean onKeyDown(int keyCode, KeyEvent event) {    // 捕捉返回键
        if ( keyCode == KeyEvent.KEYCODE_BACK ) {
                intent = new Intent();
                setResult(RESULT_OK,intent);
                finish();
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
