/*
 * Payment-method screen for one order. onCreate reads the order, a price and a source code from
 * the launching Intent and shows the order's pay price. It then wires the two payment rows as a
 * pair of mutually exclusive choices. The only state the listeners share is paytype: the two row
 * listeners write it, and submitData reads it. On submit, submitData hands the order to
 * HjzPayHelper, which is created once per activity.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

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

/**
 * 支付方式选择
 */
public class HjzPaySelectActivity extends SwipeRefreshBaseActivity {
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
    private String price;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjzpay_way;
    }

    /**
     * Starts at 0, so submitting before either row is tapped takes the wechatPay path.
     */
    private int paytype = 0;// 0 微信支付 1 支付宝支付
    private HjzPayHelper payHelper;
    private OrderDetailEntity.OrderBean mOb;
    private String sourceCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        payHelper = new HjzPayHelper(this);
        // The "model" extra is a precondition: mOb is dereferenced a few lines below, so starting
        // this screen without it throws a NullPointerException.
        mOb = (OrderDetailEntity.OrderBean) getIntent().getSerializableExtra("model");
        price = getIntent().getStringExtra("price");
        sourceCode = getIntent().getStringExtra("sourceCode");
        // Concatenating with "" turns the pay price into text whatever its numeric type. This
        // keeps setText from reading a number as a resource id.
        moneyTv.setText(mOb.getPayPrice() + "");
        callTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
            }
        });
        wxLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both buttons are set by hand so only one stays checked, and paytype is kept in
                // step with what is shown.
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
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    /**
     * Any paytype other than 0 falls through to alipay.
     */
    private void submitData() {
        if (paytype == 0) {
            payHelper.wechatPay(mOb);
        } else {
            payHelper.alipay(mOb);
        }
    }

}
