/*
 * Shows a pay-result screen whose three actions are wired in onCreate, after the base class has
 * set up the layout. The back image and the help text both just close the screen. The pay button
 * opens QuickToRentServiceCenterActivity.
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

public class TobeHotPayResultActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.pay_result_back_img)
    ImageView banckImg;
    @Bind(R.id.seek_help_tv)
    TextView submitTv;
    @Bind(R.id.pay_result_submit_tv)
    TextView payBt;
    private String sourceCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_tobe_hotpay_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        banckImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        payBt.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(TobeHotPayResultActivity.this, QuickToRentServiceCenterActivity.class);
                startActivity(intent);
                // Finishing right after starting the next screen takes this result screen off the
                // back stack, so Back does not return to it.
                finish();
            }
        });
    }
}
