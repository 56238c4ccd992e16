package com.obtatix.zhuangjia.ui.activity.publish;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

/**
 * Shown once a village's score is submitted.
 */
public class PublishVillageScoreSuccess extends SwipeRefreshBaseActivity {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_publish_village_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("提交成功");
        ((TextView) findViewById(R.id.tv_tip)).setText("村落评分已提交成功");
        findViewById(R.id.btn_score).setVisibility(View.GONE);
        findViewById(R.id.btn_finish).setOnClickListener(v -> finish());
    }
}
