/*
 * Shows a success message whose title and body come from the "title" and "content" intent extras,
 * and closes when either the back image or the acknowledge button is tapped.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class ReplyEvaluationSuccessfulActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView backImg;
    @Bind(R.id.i_see_tv)
    TextView iSeeTbv;

    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.conten_tv)
    TextView contentTv;

    String title;
    String content;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_reply_evaluation_successful;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing extra yields null, and TextView.setText(null) then shows an empty text.
        title = getIntent().getStringExtra("title");
        content = getIntent().getStringExtra("content");

        titleTv.setText(title);
        contentTv.setText(content);


        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                finish();

            }
        });

        // Same effect as the back image: both only call finish.
        iSeeTbv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();

            }
        });
    }
}
