/*
 * Shows a listing summary screen and wires its buttons. After the base class has bound the views,
 * onCreate sets click handlers: the back image finishes the activity, the add text opens
 * AddSignaturePersonActivity and the submit text calls submitData. onResume calls getData every
 * time the screen returns to the foreground. initViewOne renders bean into the header: picture,
 * name, code, price, a listing type derived from letters in the code, a verification badge and at
 * most three labels.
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

public class SignatureConsentRentOutInformendActivity extends SwipeRefreshBaseActivity {

    /**
     * These fields are package-visible because the ButterKnife binder writes them directly as
     * target.field; a private field would break that binder.
     */
    @Bind(R.id.signature_consent_rent_out_informed_add_tv)
    TextView addTv;
    @Bind(R.id.signature_consent_rent_out_informed_back_img)
    ImageView backImg;
    @Bind(R.id.signature_consent_rent_out_informed_submit_tv)
    TextView submitTv;
    @Bind(R.id.signature_consent_rent_out_informed_examine_tv)
    TextView examineTv;//查看结果
    //头部
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.tv_modle)
    TextView modleTv;
    @Bind(R.id.ll_label)
    LinearLayout lablell;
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
    @Bind(R.id.drawback_iv_image) ImageView drawbackImg;

    /**
     * Badge whose text and colours come from the verification status in initViewOne.
     */
    @Bind(R.id.tv_is_master)
    TextView isMasterTv;

    /**
     * initViewOne dereferences bean.getSuccess().sourceListVO without checks, so bean and each
     * link must be non-null before it runs.
     */
    private ScheduleDetailsEntity bean;
    /**
     * Used by both price branches in initViewOne and set only for a non-zero price.
     */
    private String priceStr;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_signature_consent_rent_out_informed;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // This must come first, because the listeners below dereference bound fields that are null
        // until binding.
        super.onCreate(savedInstanceState);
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

        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // No extras and no result request are passed; when the started screen closes,
                // onResume runs again.
                Intent intent=new Intent(SignatureConsentRentOutInformendActivity.this,AddSignaturePersonActivity.class);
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

    @Override
    protected void onResume() {
        super.onResume();
        // Called on the first show and on every later return to the foreground.
        getData();
    }

    private void submitData() {

    }

    private void getData() {

    }

    /**
     * Each view is given a value on every branch, so calling this again after bean changes shows
     * nothing left over from the earlier listing.
     */
    private void initViewOne() {
        // centerCrop fills the image view, and the launcher icon stands in until the picture
        // loads.
        Glide.with(mContext)
                .load(bean.getSuccess().sourceListVO.getMainPic())
                .apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher))
                .into(drawbackImg);
        titleTv.setText(bean.getSuccess().sourceListVO.getSourceName());
        numberTv.setText("房源编号：" + bean.getSuccess().sourceListVO.getSourceCode());
        //面议
        if (0.00 == bean.getSuccess().sourceListVO.getPrice()) {
            // Exactly 0 shows '面议' in place of an amount and skips the '/年' suffix.
            privceTv.setText("面议");
        } else {
            if (bean.getSuccess().sourceListVO.getPrice() > 10000.0 || bean.getSuccess().sourceListVO.getPrice() == 10000.00) {
                // At 10000 or more the price is divided by 10000 with at most two decimals kept:
                // 25000 gives '¥2.5万', 12345 gives 1.2345 cut to '¥1.23万', 10000 gives '¥1万'.
                priceStr = "¥" + new DecimalFormat("#.##").format(bean.getSuccess().sourceListVO.getPrice() / 10000.0) + "万";
            } else {
                // Under 10000 the price is concatenated without DecimalFormat.
                priceStr = "¥" + bean.getSuccess().sourceListVO.getPrice();
            }
            privceTv.setText(priceStr + "/年");
        }

        // Letters are looked for anywhere in the code, in the order A, then B or X, then H, then
        // C, and the first hit wins, so 'XA1' shows '自营'. Codes with none of them also show '个人',
        // and a null code throws here.
        if (bean.getSuccess().sourceListVO.getSourceCode().
                contains("A")) {
            modleTv.setText("自营");
        } else if (bean.getSuccess().sourceListVO.getSourceCode().
                              contains("B") ||
                           bean.getSuccess().sourceListVO.getSourceCode().
                                   contains("X")) {
            modleTv.setText("经纪");
        } else if (
                bean.getSuccess().sourceListVO.getSourceCode().
                        contains("H")) {
            modleTv.setText("商家");
        } else if (
                bean.getSuccess().sourceListVO.getSourceCode().
                        contains("C")) {
            modleTv.setText("个人");
        }else{
            modleTv.setText("个人");
        }


        //认证状态
        if (bean.success.sourceListVO.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");

        } else if (bean.success.sourceListVO.authenticationStatus.equals("已认证")) {
            // Only an exact, case-sensitive '已认证' uses this style; the background is the text
            // colour's RGB at alpha 0x1A, a faint tint of it.
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");

        } else if (bean.success.sourceListVO.authenticationStatus.equals("自营")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("自营");

        } else {
            // Unknown status strings get the same look as a missing status.
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }

        // isEmpty is true for null and for ""; either hides the row with INVISIBLE, which keeps
        // its space where GONE would not.
        if (TextUtils.isEmpty(bean.getSuccess().sourceListVO.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // The bar is escaped since split takes a regex; trailing empty pieces are dropped, so
            // 'a|b|' gives two.
            String[] labelAry = bean.getSuccess().sourceListVO.getLables().split("\\|");
            // Three slots cap the labels, and slots with no piece stay null.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }
            //第一个标签
            if (TextUtils.isEmpty(ary[0])) {
                // A null or empty slot hides its label, so 'a||c' hides only the second; a shown
                // label is reset to VISIBLE in case an earlier call hid it.
                label1Tv.setVisibility(View.GONE);
            } else {
                label1Tv.setVisibility(View.VISIBLE);
                label1Tv.setText(ary[0]);
            }

            //第二个标签
            if (TextUtils.isEmpty(ary[1])) {
                label2Tv.setVisibility(View.GONE);
            } else {
                label2Tv.setVisibility(View.VISIBLE);
                label2Tv.setText(ary[1]);
            }

            //第三个标签
            if (TextUtils.isEmpty(ary[2])) {
                label3Tv.setVisibility(View.GONE);
            } else {
                label3Tv.setVisibility(View.VISIBLE);
                label3Tv.setText(ary[2]);
            }
        }

    }
}
