/*
 * Shows one rental listing that a dispute concerns and opens the statement-signing step for it.
 * onCreate reads the listing from the "source" intent extra and wires the back and next buttons,
 * then initViewOne fills the picture, name, code, price, type, verification badge and up to three
 * labels from that listing. The same listing object is sent on unchanged to
 * SignatureConsentRentOutStatement2Activity, so the extra must be present before any view is
 * filled.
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
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.text.DecimalFormat;

public class HousingRentoutDisputeActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.housing_rentout_dispute_back_img)
    ImageView backImg;
    @Bind(R.id.housing_rentout_dispute_one_tv)
    TextView oneTv;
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
    private String userCode;
    /**
     * Comes from the caller's intent and is used both for display and as the extra passed to the
     * next screen.
     */
    private BacklogBean.ListDTO.SourceDTO bean;
    /**
     * Kept as a field but only built and read inside the price branch of initViewOne.
     */
    private String priceStr;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_housing_rentout_dispute;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // Needs a serializable listing under the "source" key; without one, bean is null and
        // initViewOne fails on its first read.
        bean = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        oneTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(HousingRentoutDisputeActivity.this.mActivity, SignatureConsentRentOutStatement2Activity.class);
                // Forwards the same listing under the same "source" key, so the next screen reads
                // it the way this one does.
                intent.putExtra("source", bean);
                startActivity(intent);
            }
        });
        // Called after the listeners are set; it depends on bean having been read just above.
        initViewOne();

    }

    private void initViewOne() {
        // Loads the main picture center-cropped, showing the app icon until the image arrives.
        Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);
        titleTv.setText(bean.getSourceName());
        numberTv.setText("房源编号：" + bean.getSourceCode());
        // A price of exactly zero is shown as "面议" in place of a number and no "/年" suffix is
        // added.
        if (0.0 == bean.getPrice()) {
            privceTv.setText("面议");
        } else {
            // 10000 及以上按“万”显示
            if (bean.getPrice() > 10000 || bean.getPrice() == 10000) {
                // For example, a price of 20000 becomes 2 after dividing by 10000, which the
                // "#.##" pattern prints without decimals, giving "¥2万/年"; the pattern keeps at
                // most two decimals.
                priceStr = "¥" + new DecimalFormat("#.##").format(bean.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + bean.getPrice();
            }
            privceTv.setText(priceStr + "/年");
        }
//        房源类型：A 自营，B/X 经纪，H 商家，C 个人，默认个人
        if ((bean.getSourceCode().contains("A"))) {
            modleTv.setText("自营");
        } else if (bean.getSourceCode().contains("B") || bean.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (bean.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (bean.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }
        // Only the exact text "已认证" gets the green badge; null and every other value get the gray
        // "未认证" style.
        if (bean.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            if (bean.authenticationStatus.equals("已认证")) {
                isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
                isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                isMasterTv.setText("已认证");
            } else if (bean.authenticationStatus.equals("自营") || bean.authenticationStatus.equals("已认证")) {
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
                isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                isMasterTv.setText("未认证");
            } else {
                isMasterTv.setText("未认证");
                isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
                isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            }
        }
        if (TextUtils.isEmpty(bean.getLables())) {
            // INVISIBLE keeps the label row's space in the layout, so the rest of the card does
            // not shift when there are no labels.
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // Labels are separated by "|", which must be escaped because split takes a regex;
            // trailing empty entries are dropped by split.
            String[] labelAry = bean.getLables().split("\\|");
            String[] ary = new String[3];
            // Only the first three labels are copied; for "a|b" the array is ["a", "b", null], and
            // extra labels past three are ignored.
            for (int i = 0; i < labelAry.length; i++) {
                if (i <= 2) {
                    ary[i] = labelAry[i];
                }
            }

            // A null or empty slot hides its text view with GONE, so for "a|b" only the first two
            // labels show.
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
