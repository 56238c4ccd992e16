/*
 * Screen for paying an order that shares the payment layout with ModeOfPaymentActivity. onCreate
 * reads the order from the launching intent, shows its pay price and wires handlers: the WeChat
 * and Alipay rows toggle the radio buttons and the paytype field, the phone texts place calls
 * through AppHelper, back closes the screen, and submit runs submitData. submitData hands the
 * order to PayHelper.fzWechatPay when paytype is 0. The order and PayHelper are set once in
 * onCreate and read by later taps.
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

public class ModeTypePaymentActivity extends SwipeRefreshBaseActivity {
    /**
     * Filled by ModeTypePaymentActivity$$ViewBinder from the matching ids and set to null on
     * unbind, so these fields cannot be final or private.
     */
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
    @Bind(R.id.call_phone_tv)
    TextView callTv1;
    @Bind(R.id.pay_submit_tv)
    TextView submitTv;
    @Bind(R.id.money_tv)
    TextView moneyTv;

    // 0 = WeChat Pay, 1 = Alipay
    private int paytype = 0;

    /**
     * Order taken from the "model" extra; it feeds both the shown price and the payment call.
     */
    private OrderDetailEntity.OrderBean mOb;
    private String price,sourceCode;
    /**
     * One PayHelper per screen, built in onCreate with this activity.
     */
    private PayHelper payHelper;
    @Override
    public int providerLayoutId() {
        // Same layout as ModeOfPaymentActivity, so every bound id above must exist in it.
        return R.layout.activity_pay_way;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so they must be bound when the base
        // onCreate returns.
        super.onCreate(savedInstanceState);
        payHelper = new PayHelper(this);
        // The intent must hold a Serializable OrderBean under "model"; otherwise mOb is null and
        // the next getPayPrice call throws.
        mOb = (OrderDetailEntity.OrderBean) getIntent().getSerializableExtra("model");
        price = getIntent().getStringExtra("price");
        sourceCode = getIntent().getStringExtra("sourceCode");
        // String conversion by appending "": a double 120.0 would read 120.0, and a null reference
        // would read null.
        moneyTv.setText(mOb.getPayPrice()+"");

        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
            }
        });
        wxLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Setting both buttons in each handler keeps one checked and paytype in step with
                // it, whichever row was tapped before.
                wxpayBtn.setChecked(true);
                alipayBtn.setChecked(false);
                paytype = 0;
            }
        });
        alipayLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                wxpayBtn.setChecked(false);
                alipayBtn.setChecked(true);
                paytype = 1;
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Closes the screen with no payment started.
                finish();
            }
        });
        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone("17600000000");
            }
        });
        callTv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone("17600000000");
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // paytype is read when submit is tapped, not when the row was tapped.
                submitData();
            }
        });


    }

    /**
     * Only paytype 0 leads to a call; with 1 chosen after an Alipay row tap, a submit tap makes no
     * call and shows nothing. No payment result is checked here.
     */
    private void submitData() {
        if(paytype == 0){
            payHelper.fzWechatPay(mOb);
        }
    }
}
