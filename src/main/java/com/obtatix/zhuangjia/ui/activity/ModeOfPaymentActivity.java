/*
 * Screen where the user picks WeChat Pay or Alipay for an order and starts the payment. onCreate
 * reads the order from the launching intent, shows its pay price and wires click handlers: the two
 * option rows toggle the radio buttons and the shared paytype field, the phone texts place a call
 * through AppHelper, and the submit text runs submitData. submitData passes the same order to
 * PayHelper along the route paytype names. The order and the PayHelper are set once in onCreate
 * and read by the later clicks.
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

public class ModeOfPaymentActivity extends SwipeRefreshBaseActivity {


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
     * Order read from the "model" extra; it supplies the shown price and is the argument to both
     * payment calls.
     */
    private OrderDetailEntity.OrderBean mOb;
    private String price,sourceCode;
    /**
     * Created in onCreate with this activity, then used by every submit tap.
     */
    private PayHelper payHelper;

    @Override
    public int providerLayoutId() {
        // The layout must contain every id bound above; ModeTypePaymentActivity uses the same
        // layout.
        return R.layout.activity_pay_way;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // moneyTv is used a few lines below, so the views must already be bound once the base
        // onCreate returns.
        super.onCreate(savedInstanceState);

        payHelper = new PayHelper(this);
        // The launching intent must carry a Serializable OrderBean under "model"; without it mOb
        // is null and the getPayPrice call below throws.
        mOb = (OrderDetailEntity.OrderBean) getIntent().getSerializableExtra("model");
        price = getIntent().getStringExtra("price");
        sourceCode = getIntent().getStringExtra("sourceCode");
        // Appending "" turns the price into text by string conversion: if it were the double 99.5
        // it would show 99.5, and a null reference would show as null.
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
                // Each row handler sets both radio buttons, so after any row tap exactly one is
                // checked and paytype matches it; tapping the same row again changes nothing.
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
                // finish ends this screen without starting a payment.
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
                // submitData reads paytype at tap time, so the row tapped last decides the route.
                submitData();
            }
        });

    }

    /**
     * Any paytype other than 0 goes to Alipay; the row handlers only ever set 0 or 1. No payment
     * result is checked here.
     */
    private void submitData() {
        if(paytype == 0){
            payHelper.wechatPay(mOb);
        }else
            payHelper.alipay(mOb);
    }

}
