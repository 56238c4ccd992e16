package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.widget.ImageView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

/**
 * 服务流程: the picture of the platform's service steps, opened from a source's detail page.
 */
public class ServiceFlowActivity extends SwipeRefreshBaseActivity {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_picture_page;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("服务流程");
        ((ImageView) findViewById(R.id.iv_picture)).setImageResource(R.drawable.service_flow);
    }
}
