/*
 * Simple result screen built on the swipe-refresh base layout. Once the view fields are bound,
 * both the back image and the submit text just call finish, so neither passes a result back or
 * opens another screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class UploadResultActivity extends SwipeRefreshBaseActivity {
    @Override
    public int providerLayoutId() {
        return R.layout.activity_pload_result;
    }
    @Bind(R.id.upload_result_back_img)
    ImageView backImg;
    @Bind(R.id.uploading_type_submit_tv)
    TextView submitTv;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both listeners rely on the bound fields being non-null, so they are attached only after
        // super.onCreate has run.
        backImg.setOnClickListener(new View.OnClickListener() {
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
