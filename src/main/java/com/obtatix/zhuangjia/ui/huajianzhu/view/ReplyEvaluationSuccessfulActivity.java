/*
 * Shows a result screen whose title and content text come from the starting Intent's "title" and
 * "content" extras. Both the back image and the confirm text simply close the activity.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class ReplyEvaluationSuccessfulActivity extends SwipeRefreshBaseActivity {
    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjzreply_evaluation_successful;
    }

    @Bind(R.id.finish_back_img)
    ImageView backImg;//返回按钮
    @Bind(R.id.i_see_tv)
    TextView iSeeTbv;//我知道了
    @Bind(R.id.title_tv)
    TextView titleTv;//标题
    @Bind(R.id.conten_tv)
    TextView contentTv;//内容
    String title, content;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The views are used right after super.onCreate, so the base class is expected to set the
        // layout and bind the fields there.
        super.onCreate(savedInstanceState);
        // getStringExtra returns null for a missing key; the TextView then shows empty text.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");
        titleTv.setText(title);
        contentTv.setText(content);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        iSeeTbv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
