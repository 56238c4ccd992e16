package com.obtatix.zhuangjia.ui.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.widget.TextView;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

/**
 * Shown once a village is submitted. It offers to go on and score the village ("countryCode")
 * in PublishVillageScore, or to finish.
 */
public class PublishVillageSuccess extends SwipeRefreshBaseActivity {

    @Override
    public int providerLayoutId() {
        return R.layout.activity_publish_village_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String countryCode = getIntent().getStringExtra("countryCode");
        mToolBarTtitle.setText("发布成功");
        ((TextView) findViewById(R.id.tv_tip)).setText("村落已提交成功，完善村落评分可让村落更快展示");
        findViewById(R.id.btn_score).setOnClickListener(v -> {
            Intent intent = new Intent(this, PublishVillageScore.class);
            intent.putExtra("countryCode", countryCode);
            startActivity(intent);
            finish();
        });
        findViewById(R.id.btn_finish).setOnClickListener(v -> finish());
    }
}
