/*
 * Screen with the activity_new_task layout whose submit text opens NewReleaseFarmInfoActivity.
 * submitTv is used right after super.onCreate, so it must already be bound by then.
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

public class NewTaskActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.submit_tv)
    TextView submitTv;

    @Bind(R.id.my_task_back_img)
    ImageView backImg;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_new_task;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(NewTaskActivity.this, NewReleaseFarmInfoActivity.class);
                startActivity(intent);
                // Finishing removes this screen from the back stack, so pressing back on the next
                // screen skips it.
                finish();
            }
        });

    }
}
