/*
 * Shows the activity_subscribe_succeed layout, where tapping either the back image or the continue
 * text closes the screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class SubscribeSucceedActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.subscribe_succceed_back_img)
    ImageView backImg;

    @Bind(R.id.subscribe_succceed_continue_tv)
    TextView submitTv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_subscribe_succeed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both listeners only call finish, so leaving by either one sets no result for the caller.
        backImg.setOnClickListener(new View.OnClickListener() {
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
    }
}
