/*
 * Shows the rent-out consent statement screen for a property listing: back closes it, the add
 * button opens AddSignaturePersonActivity, and submit goes through submitData. Click listeners are
 * attached once in onCreate, while getData runs on every onResume. initViewOne fills the listing
 * card from the ScheduleDetailsEntity held in bean. It sets the picture, name, code, yearly price,
 * source type taken from the code's letters, authentication badge and up to three labels.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ScheduleDetailsEntity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

import java.text.DecimalFormat;

public class SignatureConsentRentOutStatementActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.signature_consent_rent_out_statement_examine_tv)
    TextView examineTv;
    @Bind(R.id.signature_consent_rent_out_statement_add_tv)
    TextView addTv;
    @Bind(R.id.signature_consent_rent_out_statement_back_img)
    ImageView backImg;
    @Bind(R.id.signature_consent_rent_out_statement_submit_tv)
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
    /**
     * Holds the last formatted price; it is only written in initViewOne.
     */
    private String priceStr;
    /**
     * Must be set with a non-null success and sourceListVO before initViewOne runs, since every
     * line there dereferences it.
     */
    private ScheduleDetailsEntity bean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_signature_consent_rent_out_statement;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bound fields are used right after super.onCreate returns, so they must be non-null
        // by then.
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
                // The Intent carries no extras, so the add-person screen receives no listing or
                // bean data from here.
                Intent intent = new Intent(SignatureConsentRentOutStatementActivity.this, AddSignaturePersonActivity.class);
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

    private void initViewOne() {
        // Glide shows ic_launcher while the main picture loads and center-crops it to fill
        // drawbackImg.
        Glide.with(mContext).load(bean.getSuccess().sourceListVO.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);
        titleTv.setText(bean.getSuccess().sourceListVO.getSourceName());
        numberTv.setText("房源编号：" + bean.getSuccess().sourceListVO.getSourceCode());
        // A price of 0 shows 面议 instead of an amount, and the /年 suffix is not added.
        if (0 == bean.getSuccess().sourceListVO.getPrice()){
            privceTv.setText("面议");
        }else {
            // From 10000 up, the price is divided by 10000 and formatted with at most two
            // decimals, followed by 万; for example, 10000 gives ¥1万/年. Below 10000, the raw value
            // follows ¥.
            if (bean.getSuccess().sourceListVO.getPrice() > 10000 || bean.getSuccess().sourceListVO.getPrice() == 10000) {
                DecimalFormat decimalFormat = new DecimalFormat("#.##");
                priceStr = "¥" + decimalFormat.format(bean.getSuccess().sourceListVO.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + bean.getSuccess().sourceListVO.getPrice();
            }
            privceTv.setText(priceStr + "/年");
        }
        // The checks run in this order, so the first matching letter wins. A code containing both
        // A and B shows 自营, and a code with C or with none of these letters shows 个人.
        if (bean.getSuccess().sourceListVO.getSourceCode().contains("A")) {
            //自营
            modleTv.setText("自营");
        } else if (bean.getSuccess().sourceListVO.getSourceCode().contains("B") || bean.getSuccess().sourceListVO.getSourceCode().contains("X")) {
            //经纪
            modleTv.setText("经纪");
        } else if (bean.getSuccess().sourceListVO.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (bean.getSuccess().sourceListVO.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }
        // A null status, or any value other than 已认证 or 自营, shows 未认证 in grey on white. Only 已认证
        // gets green text on a background of the same green with a low alpha byte.
        if (bean.success.sourceListVO.authenticationStatus == null) {
            //未认证
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            if (bean.success.sourceListVO.authenticationStatus.equals("已认证")) {
                isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
                isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                isMasterTv.setText("已认证");
            } else if (bean.success.sourceListVO.authenticationStatus.equals("自营")) {
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
                isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                isMasterTv.setText("自营");
            } else {
                isMasterTv.setText("未认证");
                isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            }
        }
        // An empty or null label string hides the whole row with INVISIBLE, which keeps its space
        // in the layout, unlike the GONE used for single labels.
        if (TextUtils.isEmpty(bean.getSuccess().sourceListVO.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // split takes a regex, so the pipe is escaped to split on it literally. Trailing empty
            // pieces are dropped, so "a|b|" gives two labels.
            String[] labels = bean.getSuccess().sourceListVO.getLables().split("\\|");
            // only the first three labels are shown
            String[] shownLabels = new String[3];
            // Labels past the third are skipped, and slots with no label stay null, which
            // TextUtils.isEmpty treats as empty.
            for (int i = 0; i < labels.length; i++) {
                if (i <= 2) {
                    shownLabels[i] = labels[i];
                }
            }
            // Each label view is hidden with GONE when its slot is null or empty, so "a||c" shows
            // the first and third views and hides the second.
            if (TextUtils.isEmpty(shownLabels[0])) {
                label1Tv.setVisibility(View.GONE);
            } else {
                label1Tv.setVisibility(View.VISIBLE);
                label1Tv.setText(shownLabels[0]);
            }
            if (TextUtils.isEmpty(shownLabels[1])) {
                label2Tv.setVisibility(View.GONE);
            } else {
                label2Tv.setVisibility(View.VISIBLE);
                label2Tv.setText(shownLabels[1]);
            }
            if (TextUtils.isEmpty(shownLabels[2])) {
                label3Tv.setVisibility(View.GONE);
            } else {
                label3Tv.setVisibility(View.VISIBLE);
                label3Tv.setText(shownLabels[2]);
            }
        }
    }
}
