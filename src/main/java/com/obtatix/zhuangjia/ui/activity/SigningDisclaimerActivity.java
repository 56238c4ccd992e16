/*
 * Shows a signing screen for one listing: a back button that closes the activity, a submit button
 * and a summary card of the listing. initViewOne fills the card from
 * bean.getSuccess().sourceListVO. It shows a picture, name, code, a price in 万 once it reaches
 * 10000, a mode label chosen by letters in the code, an authentication badge, and up to three
 * labels split from a "|"-separated string.
 */
package com.obtatix.zhuangjia.ui.activity;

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

public class SigningDisclaimerActivity extends SwipeRefreshBaseActivity {


    /**
     * Source of every value shown by initViewOne; it must be set, with a non-null success and
     * sourceListVO, before that method runs.
     */
    private ScheduleDetailsEntity bean;


    @Bind(R.id.signing_disclaimer_back_img)
    ImageView backImg;
    @Bind(R.id.signing_disclaimer_examine_tv)
    TextView examineTv;
    @Bind(R.id.signing_disclaimer_landlord_tv)
    TextView landlordTv;
    @Bind(R.id.signing_disclaimer_isauthentication_tv)
    TextView isauthenticationTv;
    @Bind(R.id.signing_disclaimer_platform_isauthentication_tv)
    TextView platformTv;
    @Bind(R.id.signing_disclaimer_submit_tv)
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
     * Holds the price text before the "/年" suffix is added.
     */
    private String priceStr;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_signing_disclaimer;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The listeners use the @Bind fields, so those fields must already be bound at this point.
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        examineTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });

        // 提交
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                submitData();
            }
        });
    }

    private void submitData() {

    }

    private void initViewOne() {

        // Glide loads the main picture center-cropped and shows the launcher icon until it
        // arrives.
        Glide.with(mContext).load(bean.getSuccess().sourceListVO.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);
        titleTv.setText(bean.getSuccess().sourceListVO.getSourceName());
        numberTv.setText("房源编号：" + bean.getSuccess().sourceListVO.getSourceCode());

        // A price of 0 shows 面议 instead of a number.
        if (0 == bean.getSuccess().sourceListVO.getPrice()) {
            privceTv.setText("面议");

        } else {
            // Both tests together mean 10000 or more; for example, 10000 is divided to 1 and shown
            // as ¥1万/年, with "#.##" keeping at most two decimals.
            if (bean.getSuccess().sourceListVO.getPrice() > 10000 || bean.getSuccess().sourceListVO.getPrice() == 10000) {
                priceStr = "¥" + (new DecimalFormat("#.##").format((bean.getSuccess().sourceListVO.getPrice() / 10000)) + "万");
            } else {
                // Below 10000 the raw price follows the ¥ sign unscaled.
                priceStr = "¥" + bean.getSuccess().sourceListVO.getPrice();
            }
            privceTv.setText(priceStr + "/" + "年");
        }

        // Branches are tried in order, so a code holding both A and H shows 自营; getSourceCode must
        // be non-null, since contains is called on it.
        if (bean.getSuccess().sourceListVO.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (bean.getSuccess().sourceListVO.getSourceCode().contains("B") || bean.getSuccess().sourceListVO.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (bean.getSuccess().sourceListVO.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (bean.getSuccess().sourceListVO.getSourceCode().contains("C")) {
            // A code containing only C and a code matching none of the letters both end as 个人.
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }

        // A null status, or any text other than the two matched below, gives the grey-on-white 未认证
        // badge.
        if (bean.success.sourceListVO.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {

            if (bean.success.sourceListVO.authenticationStatus.equals("已认证")) {
                isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
                // Same green as the text, at a low alpha, used as a faint background.
                isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                isMasterTv.setText("已认证");
            } else if (bean.success.sourceListVO.authenticationStatus.equals("自营")) {
                // 自营 keeps the grey-on-white style but shows its own text.
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
                isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                isMasterTv.setText("自营");
            } else {
                isMasterTv.setText("未认证");
                isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            }
        }
        // An empty or null label string hides the whole row with INVISIBLE, so it still takes up
        // its space.
        if (TextUtils.isEmpty(bean.getSuccess().sourceListVO.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // The bar is escaped because split takes a regex; trailing empty pieces are dropped by
            // split.
            String[] labelAry = bean.getSuccess().sourceListVO.getLables().split("\\|");
            // Only the first three pieces are copied; unfilled slots stay null. For example, "a|b"
            // gives {a, b, null}.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }

            // Null or empty slots hide their label with GONE, so "a||c" shows a and c only.
            if (TextUtils.isEmpty(ary[0])) {
                label1Tv.setVisibility(View.GONE);
            } else {
                label1Tv.setVisibility(View.VISIBLE);
                label1Tv.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                label2Tv.setVisibility(View.GONE);
            } else {
                label2Tv.setVisibility(View.VISIBLE);
                label2Tv.setText(ary[1]);
            }

            if (TextUtils.isEmpty(ary[2])) {
                label3Tv.setVisibility(View.GONE);
            } else {
                label3Tv.setVisibility(View.VISIBLE);
                label3Tv.setText(ary[2]);
            }
        }
    }

}
