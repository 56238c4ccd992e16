/*
 * Shows a success screen with three actions. The back image and the issue button both close the
 * screen, while the help button opens BegRentDetailsActivity1 and forwards the uid received in the
 * launching intent.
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

public class ReleaseSucceedActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.release_success_back_img)
    ImageView bakImg;
    @Bind(R.id.seek_help_tv)
    TextView seek_help_tv;
    @Bind(R.id.immediately_issue_tv)
    TextView immediately_issue_tv;
    private String uid="";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_new_release_success;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Overwrites the empty default; if the intent carries no "uid" extra this becomes null,
        // and that null is what the help button forwards.
        uid=getIntent().getStringExtra("uid");
        bakImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        seek_help_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The uid read in onCreate is passed on under the same "uid" key.
                Intent intent =new Intent(ReleaseSucceedActivity.this,BegRentDetailsActivity1.class);
                intent.putExtra("uid",uid);
                startActivity(intent);
            }
        });
        immediately_issue_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
               // Behaves like the back image: this button only closes the screen.
               finish();
            }
        });
    }
}
