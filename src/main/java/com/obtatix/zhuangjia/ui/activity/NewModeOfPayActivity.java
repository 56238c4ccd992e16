/*
 * Shows the amount for an order passed in the launching intent and lets the user choose WeChat Pay
 * or Alipay before paying through PayHelper. onCreate reads the intent extras, fills in the amount
 * text and attaches click listeners. The two option rows toggle both radio buttons and paytype,
 * and submit calls submitData, which hands the order to the PayHelper method that matches paytype.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.PayHelper;

public class NewModeOfPayActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.pay_way_back_img)
    ImageView backImg;

    @Bind(R.id.call_phone_number)
    TextView callTv;

    @Bind(R.id.wxpay_ly)
    LinearLayout wxLy;

    @Bind(R.id.alipay_ly)
    LinearLayout alipayLy;

    @Bind(R.id.wxpay_radiobt)
    RadioButton wxpayBtn;

    @Bind(R.id.alipay_radiobtn)
    RadioButton alipayBtn;

    @Bind(R.id.pay_submit_tv)
    TextView submitTv;

    @Bind(R.id.money_tv)
    TextView moneyTv;

    private PayHelper payHelper;

    private OrderDetailEntity.OrderBean mOb;

    /**
     * 支付方式类型: 0微信，1支付宝：
     */
    private int paytype = 0;

    private String price;
    private String sourceCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_pay_new;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payHelper = new PayHelper(NewModeOfPayActivity.this);
        // The "model" extra must be present, because getPayPrice is called on it right away.
        mOb = (OrderDetailEntity.OrderBean) getIntent().getSerializableExtra("model");
        price = getIntent().getStringExtra("price");
        sourceCode = getIntent().getStringExtra("sourceCode");
        moneyTv.setText(mOb.getPayPrice()+"");

        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AppHelper.callPhone();
            }
        });

        // Each row sets both buttons, so the checked one matches paytype; since paytype starts at
        // 0, submitting before tapping a row uses WeChat.
        wxLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxpayBtn.setChecked(true);
                alipayBtn.setChecked(false);
                paytype=0;
            }
        });

        alipayLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                wxpayBtn.setChecked(false);
                alipayBtn.setChecked(true);
                paytype=1;
            }
        });


        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                //调用支付
                submitData();
            }
        });

    }


    private void submitData() {
        // Any value other than 0 takes the Alipay branch; both branches pass the whole order
        // object.
        if (paytype == 0) {//微信支付
            payHelper.newWechatPay(mOb);
        } else { //支付宝支付
            payHelper.newAlipay(mOb);
        }
    }
}
