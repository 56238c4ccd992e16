/*
 * Shows the pay result layout and closes the screen with finish when either the back image or the
 * submit text is tapped. It loads nothing and sets no title of its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class PayResultActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.pay_result_back_img)
    ImageView banckImg;
    @Bind(R.id.pay_result_submit_tv)
    TextView submitTv;

    private String sourceCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_pay_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both taps only call finish, which shows the screen below in the back stack again; no
        // result is set here.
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
    }
}
