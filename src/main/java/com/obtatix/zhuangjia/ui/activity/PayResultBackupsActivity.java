/*
 * Shows the backup pay result layout and closes the screen with finish when either the submit text
 * or the back image is tapped. Nothing is fetched, and the screen keeps no state of its own.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class PayResultBackupsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.pay_result_backups_submit_tv)
    TextView submittv;
    @Bind(R.id.pay_result_backups_back_img)
    ImageView backImg;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_pay_result_backups;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Each tap only calls finish, which shows the screen below in the back stack again; no
        // result is set here.
        submittv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }


}
