/*
 * Fills in the booking description and the pay method from the two extras, then shows a call
 * button in the top bar and a button that closes the page.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;

/**
 * Shown after a house viewing booking is paid (IntentHelper.gotoAppointmentSuccessActivity):
 * "payType" names the pay way (449700200001 WeChat, 449700200002 Alipay) and "type" the booked
 * viewing (Constants.BUSINESS_SEE_SELF or BUSINESS_SEE_TOGETHER).
 */
public class AppointmentSuccessActivity extends BaseActivity implements IIgnoreAutoTrace {

    @Override
    public int setLayoutId() {
        return R.layout.activity_appointment_success;
    }

    @Override
    public String setTitle() {
        return "预约成功";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String payType = getIntent().getStringExtra("payType");
        String type = getIntent().getStringExtra("type");
        TextView describe = (TextView) findViewById(R.id.tv_describe);
        TextView payWay = (TextView) findViewById(R.id.tv_pay_type);
        // A type matching neither constant, or no extra at all, leaves tv_describe with whatever
        // text the layout gives it; tv_pay_type below is likewise left alone when payType matches
        // neither code.
        if (Constants.BUSINESS_SEE_SELF.equals(type)) {
            describe.setText("您已成功预约自行看房，工作人员将尽快与您联系确认看房时间");
        } else if (Constants.BUSINESS_SEE_TOGETHER.equals(type)) {
            describe.setText("您已成功预约陪同看房，工作人员将尽快与您联系并陪同看房");
        }
        if ("449700200001".equals(payType)) {
            payWay.setText("支付方式：微信支付");
        } else if ("449700200002".equals(payType)) {
            payWay.setText("支付方式：支付宝支付");
        }
        // mTop_right comes from BaseActivity and becomes a phone button here; tapping it runs
        // AppHelper.callPhone.
        mTop_right.setVisibility(View.VISIBLE);
        mTop_right.setImageResource(R.drawable.ic_common_call_phone);
        mTop_right.setOnClickListener(v -> AppHelper.callPhone());
        // The go button only closes this page, returning to the screen that started it.
        findViewById(R.id.bt_go).setOnClickListener(v -> finish());
    }
}
