/*
 * Shows a payment result screen with three actions. The back image and the seek-help text both
 * just close the screen. The pay button opens the service center screen and then finishes this
 * one, so pressing back from there does not return here.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

/**
 * 支付结果
 */
public class FarmerCallMePayResultActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.pay_result_back_img)
    ImageView banckImg;
    @Bind(R.id.pay_result_submit_tv)
    TextView payBt;
    @Bind(R.id.seek_help_tv)
    TextView submitTv;
    private String sourceCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_farmer_callmepay_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Listeners are attached in code rather than by annotation. The bound fields are used
        // right after super.onCreate, so the base class must have bound them by then.
        banckImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        //去缴费
        payBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent=new Intent(FarmerCallMePayResultActivity.this,BegRentServiceCenterActivity.class);
                startActivity(intent);
                finish();
            }
        });
    }
}
