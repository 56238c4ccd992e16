/*
 * Shows one listing's summary from a ScheduleDetailsEntity (picture, title, code, yearly price,
 * operating mode, certification badge and up to three labels) and lets the user pick one option in
 * each of two three-choice groups of compensation terms before submitting. The views are injected
 * into the annotated fields by the companion binder, whose listeners route every tap into onClick.
 * onClick holds the choice state: it highlights the tapped option in green, resets its two
 * siblings to the gray outline and stores the option's text in oneStr or twoStr. initViewOne reads
 * everything from bean, so bean must be assigned before it runs.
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
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ScheduleDetailsEntity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;

import java.text.DecimalFormat;

public class CompensationPlanActivity extends SwipeRefreshBaseActivity {


    /**
     * Fields are package-visible rather than private because the binder in this package assigns
     * and clears them directly.
     */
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
    @Bind(R.id.compensation_plan_back_img)
    ImageView backimg;
    @Bind(R.id.compensation_plan_one_tv)
    TextView oneTv;
    @Bind(R.id.compensation_plan_two_tv)
    TextView twoTv;
    @Bind(R.id.compensation_plan_three_tv)
    TextView threeTv;
    @Bind(R.id.compensation_plan_type_one_tv)
    TextView oneTypeTv;
    @Bind(R.id.compensation_plan_type_two_tv)
    TextView twoTypeTv;
    @Bind(R.id.compensation_plan_type_three_tv)
    TextView threeTypeTv;
    @Bind(R.id.compensation_plan_submit_tv)
    TextView submitTv;
    /**
     * Listing data read by initViewOne through getSuccess().sourceListVO and through the success
     * field, both dereferenced without checks, so bean and those nested objects must be non-null
     * first.
     */
    private ScheduleDetailsEntity bean;
    /**
     * Text of the chosen option in the first group; null until oneTv, twoTv or threeTv is tapped.
     */
    private String oneStr;
    /**
     * Text of the chosen option in the second group; null until one of the three type views is
     * tapped.
     */
    private String twoStr;
    /**
     * Formatted price without the per-year suffix; assigned only when the price is nonzero.
     */
    private String priceStr;
    /**
     * Overrides the base hook with this screen's layout resource, which must contain every id the
     * binder requires.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_compensation_plan;
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    private void initViewOne() {
        // Glide loads the main picture asynchronously, center-cropped into the ImageView, with the
        // launcher icon as placeholder while loading.
        Glide.with(mContext).load(bean.getSuccess().sourceListVO.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(drawbackImg);
        titleTv.setText(bean.getSuccess().sourceListVO.getSourceName());
        numberTv.setText("房源编号：" + bean.getSuccess().sourceListVO.getSourceCode());
        // A price of exactly zero stands for no fixed price and shows the negotiable text instead
        // of a number.
        if (0.0 == bean.getSuccess().sourceListVO.getPrice()) {
            privceTv.setText("面议");
        } else {
            // At 10000 and above the price is divided by 10000 and formatted with at most two
            // decimals plus the ten-thousand unit, so 30000 gives ¥3万/年; below that the raw value
            // is appended unscaled.
            if (bean.getSuccess().sourceListVO.getPrice() > 10000 || bean.getSuccess().sourceListVO.getPrice() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(bean.getSuccess().sourceListVO.getPrice() / 10000) + "万";
            } else {
                priceStr = "¥" + bean.getSuccess().sourceListVO.getPrice();
            }

            // The per-year suffix is added after either branch, so scaled and unscaled prices both
            // read as yearly.
            privceTv.setText(priceStr+"/年");
        }
        // Letters in the source code are tested in this order, so a code holding both A and B is
        // labelled self-operated; B or X means brokerage, H means merchant, and C or none of these
        // letters falls to the individual label.
        if (bean.getSuccess().sourceListVO.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (bean.getSuccess().sourceListVO.getSourceCode().contains("B")||bean.getSuccess().sourceListVO.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (bean.getSuccess().sourceListVO.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (bean.getSuccess().sourceListVO.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }
        // Null is tested first because the equals calls below would throw on it; only the exact
        // certified status gets the green badge over the same green at low alpha, and every other
        // value shows the gray not-certified badge on white.
        if (bean.success.sourceListVO.authenticationStatus == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if (bean.success.sourceListVO.authenticationStatus.equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        } else if(bean.success.sourceListVO.authenticationStatus.equals("自营")||bean.success.sourceListVO.authenticationStatus.equals("已认证")){
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        }else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }

        if (TextUtils.isEmpty(bean.getSuccess().sourceListVO.getLables())) {
            // INVISIBLE keeps the row's space, so the surrounding layout does not shift when a
            // listing has no labels.
            lablell.setVisibility(View.INVISIBLE);

        } else {
            lablell.setVisibility(View.VISIBLE);
            // labels are separated by '|'; at most three are shown
            String[] labelAry = bean.getSuccess().sourceListVO.getLables().split("\\|");
            // The pipe is escaped in the split pattern because a bare | is regex alternation;
            // slots of this three-slot array beyond the split length stay null, and
            // TextUtils.isEmpty treats null as empty, so for "a|b" the slots are a, b, null and
            // the third label is hidden.
            String[] ary = new String[3];
            // i <= 2 caps the copy at three entries, so extra labels are dropped instead of
            // overflowing ary.
            for (int i = 0; i < labelAry.length && i <= 2; i++) {
                ary[i] = labelAry[i];

            }
            // Empty segments, as in "a||c", also hide their view, and GONE here frees the label's
            // space instead of keeping it as the row's INVISIBLE does.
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

    /**
     * Handles the eight ids the binder wires to click listeners; the two option groups behave as
     * independent radio-style sets, each case restyling only the three views of its own group.
     */
    @OnClick({R.id.compensation_plan_back_img, R.id.compensation_plan_one_tv, R.id.compensation_plan_two_tv, R.id.compensation_plan_submit_tv, R.id.compensation_plan_three_tv, R.id.compensation_plan_type_one_tv, R.id.compensation_plan_type_three_tv, R.id.compensation_plan_type_two_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.compensation_plan_back_img:
                // Back closes the screen without keeping or submitting the choices.
                finish();
                break;
            case R.id.compensation_plan_one_tv:
                // Tapping the selected option again only reapplies the same styles; there is no
                // deselect, so once chosen a group always keeps one value.
                oneStr = "无任何补偿";
                oneTv.setBackgroundResource(R.drawable.shap_bg_green_4);
                oneTv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                twoTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                twoTv.setTextColor(getResources().getColor(R.color.color_191636));
                threeTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                threeTv.setTextColor(getResources().getColor(R.color.color_191636));
                break;
            case R.id.compensation_plan_two_tv:
                oneStr = "全额退还租金";
                twoTv.setBackgroundResource(R.drawable.shap_bg_green_4);
                twoTv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                oneTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                oneTv.setTextColor(getResources().getColor(R.color.color_191636));
                threeTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                threeTv.setTextColor(getResources().getColor(R.color.color_191636));
                break;
            case R.id.compensation_plan_three_tv:
                oneStr = "返回押金及剩余的租金";
                threeTv.setBackgroundResource(R.drawable.shap_bg_green_4);
                threeTv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                twoTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                twoTv.setTextColor(getResources().getColor(R.color.color_191636));
                oneTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                oneTv.setTextColor(getResources().getColor(R.color.color_191636));
                break;

            case R.id.compensation_plan_type_one_tv:
                // The second group works the same way but records into twoStr, leaving the first
                // group's selection untouched.
                twoStr = "免收一半租金";
                oneTypeTv.setBackgroundResource(R.drawable.shap_bg_green_4);
                oneTypeTv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                twoTypeTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                twoTypeTv.setTextColor(getResources().getColor(R.color.color_191636));
                threeTypeTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                threeTypeTv.setTextColor(getResources().getColor(R.color.color_191636));
                break;
            case R.id.compensation_plan_type_two_tv:
                twoStr = "免收一半租金";
                twoTypeTv.setBackgroundResource(R.drawable.shap_bg_green_4);
                twoTypeTv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                oneTypeTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                oneTypeTv.setTextColor(getResources().getColor(R.color.color_191636));
                threeTypeTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                threeTypeTv.setTextColor(getResources().getColor(R.color.color_191636));
                break;
            case R.id.compensation_plan_type_three_tv:
                twoStr = "免收二年租金";
                threeTypeTv.setBackgroundResource(R.drawable.shap_bg_green_4);
                threeTypeTv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                oneTypeTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                oneTypeTv.setTextColor(getResources().getColor(R.color.color_191636));
                twoTypeTv.setBackgroundResource(R.drawable.shap_line_gray_4dp);
                twoTypeTv.setTextColor(getResources().getColor(R.color.color_191636));
                break;
            case R.id.compensation_plan_submit_tv:
                // Submit hands off to submitData, and oneStr or twoStr may still be null here if
                // that group was never tapped.
                submitData();
                break;
        }
    }

    private void submitData() {
    }
}
