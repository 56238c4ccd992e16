/*
 * A confirmation screen shown after payment. It displays an order code and amount and lets the
 * user close, call service, open the order list or start a contract. onCreate records a stats
 * event and takes its order data from App's static fields or from the intent, depending on type.
 * initView then fills the views. Leaving through the confirm icon or the back key returns
 * RESULT_OK. The order and contract buttons start another screen and then finish this one.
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

import com.baidu.mobstat.StatService;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;

public class PaySuccessActionActivity extends SwipeRefreshBaseActivity{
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
     * type decides both where the order data come from and which price and title initView shows.
     */
    private String orderCode,sourceCode,type;
    private double payPrice;
    /**
     * Holds the result intent or the contract intent. The local variable of the same name in
     * onCreate is separate from this field.
     */
    private Intent intent;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_pay_success_action;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        StatService.onEvent(PaySuccessActionActivity.this,"zj-016004","活动版块支付成功");
        // Only this exact type value reads orderCode, sourceCode and payPrice from App's static
        // fields. Any other value, including null, reads the "orderCode", "sourceCode" and "price"
        // extras, and price defaults to 0.00.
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
     * Each resume and pause is reported to both analytics agents under the same page name, so the
     * start and end calls stay paired.
     */
    @Override protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        StatService.onPageStart(this,"活动支付成功");
    }
    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPageEnd(this,"活动支付成功");
    }

    private void initView(){
        // The back icon is hidden and disabled, so the toolbar offers only the confirm icon.
        ivToolbarBack.setVisibility(View.GONE);
        ivToolbarYes.setVisibility(View.VISIBLE);
        ivToolbarBack.setEnabled(false);
        tvOrderCode.setText(orderCode);
        // Only this type value shows the real amount; for example, payPrice 12.5 shows "¥12.5".
        // Every other type shows "¥0" with the other title.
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
                IntentHelper.gotoAllOrderActivity(this,0);
                finish();
                break;

            case R.id.bt_creat_contract:
                // The contract screen receives only sourceCode, and this screen finishes once the
                // contract screen is started.
                intent = new Intent(this, ContractActivity.class);
                intent.putExtra("sourceCode",sourceCode);
                startActivity(intent);
                finish();
                break;
        }
    }

    /**
     * Consumes only the back key; other keys get the default handling. Back finishes with
     * RESULT_OK, the same as the confirm icon.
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
