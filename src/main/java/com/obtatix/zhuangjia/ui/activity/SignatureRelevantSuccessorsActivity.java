/*
 * Shows the relevant-successors signature screen: back closes it, the add button opens
 * AddSignaturePersonActivity, and submit calls submitData. Click listeners are set up once in
 * onCreate, while getData runs after super.onResume on every resume, including each return from
 * the add-person screen. It declares the same listing-card views, priceStr and bean as the
 * rent-out statement activity.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ScheduleDetailsEntity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

public class SignatureRelevantSuccessorsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.signature_relevant_successors_examine_tv)
    TextView examineTv;
    @Bind(R.id.signature_relevant_successors_add_tv)
    TextView addTv;
    @Bind(R.id.signature_relevant_successors_back_img)
    ImageView backImg;
    @Bind(R.id.signature_relevant_successors_submit_tv)
    TextView submitTv;
    @Bind(R.id.drawback_iv_image)
    ImageView drawbackImg;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.tv_modle)
    TextView modleTv;
    @Bind(R.id.ll_label)
    LinearLayout lablell;
    @Bind(R.id.tv_is_master)
    TextView isMasterTv;
    @Bind(R.id.tv_label1)
    TextView label1Tv;
    @Bind(R.id.tv_label2)
    TextView label2Tv;
    @Bind(R.id.tv_label3)
    TextView label3Tv;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.tv_price)
    TextView privceTv;
    private String priceStr;
    private ScheduleDetailsEntity bean;

    @Override
    public int providerLayoutId() {
        // This layout must hold every id the matching binder requires, or binding fails.
        return R.layout.activity_signature_relevantsuccessors;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // backImg and the other bound fields are used right after super.onCreate returns, so they
        // must be non-null by then.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        examineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The Intent carries no extras, so AddSignaturePersonActivity gets no data from
                // this screen.
                Intent intent = new Intent(SignatureRelevantSuccessorsActivity.this, AddSignaturePersonActivity.class);
                startActivity(intent);
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submitData();
            }
        });
    }

    private void submitData() {

    }

    @Override
    protected void onResume() {
        super.onResume();
        getData();
    }

    private void getData() {

    }
}
