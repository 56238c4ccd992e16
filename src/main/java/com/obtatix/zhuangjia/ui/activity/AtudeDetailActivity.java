/*
 * Shows one submitted listing's details and audit result, all read from the Intent that started
 * the screen. onCreate takes the serialized ListBean under "sb" and the failure text under
 * "failReason". It then fills the image, audit status, owner type, title, district, up to three
 * labels, price and panorama button from that bean. The bean stays in sb for the click handlers.
 * The panorama button and the turn_change button each start another activity with values taken
 * from sb, and onResume and onPause bracket the page for StatService under one page name.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceAuditStatusEntity;
import com.obtatix.zhuangjia.ui.activity.release.ReleasePanoramaActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;

import org.greenrobot.eventbus.EventBus;

public class AtudeDetailActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.iv_image) ImageView ivImage;
    @Bind(R.id.tv_atuding) TextView tvAtuding;
    @Bind(R.id.tv_title) TextView tvTitle;
    @Bind(R.id.tv_address) TextView tvAddress;
    @Bind(R.id.tv_label1) TextView tvLabel1;
    @Bind(R.id.fail_reason) TextView fail_reason;
    @Bind(R.id.tv_label2) TextView tvLabel2;
    @Bind(R.id.tv_label3) TextView tvLabel3;
    @Bind(R.id.tv_renqi) TextView tvRenqi;
    @Bind(R.id.tv_price) TextView tvPrice;
    @Bind(R.id.tv_is_myself) TextView tvIsMyself;
    @Bind(R.id.ll_label) LinearLayout llLabel;
    @Bind(R.id.tv_quanjing) TextView tvQuanJing;
    /**
     * Set once in onCreate from the Intent extra and read again later by both click handlers.
     */
    SourceAuditStatusEntity.ListBean sb;
    String failReason;
    @Override
    public int providerLayoutId() {
        return R.layout.atude_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // The caller must put a serializable ListBean under key "sb", because every later step in
         // onCreate dereferences it.
         sb = (SourceAuditStatusEntity.ListBean) getIntent()
                .getSerializableExtra("sb");
        failReason=getIntent().getStringExtra("failReason");
        fail_reason.setText(failReason);
        Glide.with(mContext).load(sb.getMainPic()).into(ivImage);
        // Three fixed status codes map to not submitted, pending review and rejected (the last in
        // red). Any other code falls to the final branch and shows approved in grey.
        if (sb.getAuditStatus().equals("449700270001")){
            tvAtuding.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tvAtuding.setText("未提交" );
        }else if (sb.getAuditStatus().equals("449700270002")){
            tvAtuding.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tvAtuding.setText("待审核");
        }else if (sb.getAuditStatus().equals("449700270004")){
            tvAtuding.setTextColor(mContext.getResources().getColor(R.color.text_red));
            tvAtuding.setText("未通过" );
        }else {
            tvAtuding.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            tvAtuding.setText("已通过");
        }

        // Passes sourceCode, vrPics, vrShow and the listing name from sb as extras to
        // ReleasePanoramaActivity.
        tvQuanJing.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 跳到全景图
                Intent intent = new Intent(mContext, ReleasePanoramaActivity.class);
                intent.putExtra("sourceCode", sb.getSourceCode());
                intent.putExtra("vrPics", sb.getVrPics());
                intent.putExtra("vrShow",sb.getVrShow());
                intent.putExtra("name",sb.getSourceName());
                mContext.startActivity(intent);
            }
        });
        String isMyself = sb.getIsMyself();
        // The constant comes first, so a null isMyself falls to the agent label instead of
        // throwing.
        if ("449700420001".equals(isMyself)) {
            tvIsMyself.setText("个人");
        } else {
            tvIsMyself.setText("代理");
        }
        tvTitle.setText(sb.getSourceName());
        tvAddress.setText(sb.getDistrictName());
        if(TextUtils.isEmpty(sb.getLables())){
            llLabel.setVisibility(View.INVISIBLE);
        }else {
            llLabel.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regex. Only the first three parts are
            // copied, and unfilled slots of ary stay null.
            String[] labelAry = sb.getLables().split("\\|");
            String[] ary=new String[3];
            for (int i = 0; i < labelAry.length && i<=2; i++) {
                ary[i]=labelAry[i];
            }
            // TextUtils.isEmpty treats null and "" alike. So "A|B" gives {A, B, null} and hides
            // label 3, while "A||C" gives {A, "", C} and hides label 2.
            if (TextUtils.isEmpty(ary[0])) {
                tvLabel1.setVisibility(View.GONE);
            } else {
                tvLabel1.setVisibility(View.VISIBLE);
                tvLabel1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                tvLabel2.setVisibility(View.GONE);
            } else {
                tvLabel2.setVisibility(View.VISIBLE);
                tvLabel2.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                tvLabel3.setVisibility(View.GONE);
            } else {
                tvLabel3.setVisibility(View.VISIBLE);
                tvLabel3.setText(ary[2]);
            }
        }
        // A zero price shows the "negotiable" text instead of a formatted amount.
        if (sb.getPrice() == 0 || sb.getPrice() == 0.0d) {
            tvPrice.setText("面议");
        } else {
            // For this source type the styled span ends two characters before the end; for
            // example, a 7-character showPrice passes end index 5. Other types get the end index
            // from AppHelper.getEndIndex.
            if ("449700280005".equals(sb.getSourceType())) {
                String showPrice = AppHelper.getShowPrice(sb.getPrice(),
                        sb.getSourceType(), sb.getPriceUnit(),
                        String.valueOf(sb.getUseYear()));
                tvPrice.setText(AppHelper.setTextColor(showPrice, R.color.colorPYellow, 0
                        , showPrice.length() - 2, mContext.getResources()
                                .getDimensionPixelSize(R.dimen.textSiz_15sp)));
            } else {
                String showPrice = AppHelper.getShowPrice(sb.getPrice(),
                        sb.getSourceType(), sb.getPriceUnit(),
                        String.valueOf(sb.getUseYear()));
                tvPrice.setText(AppHelper.setTextColor(showPrice, R.color.colorPYellow, 0
                        , AppHelper.getEndIndex(sb.getSourceType(), sb.getPrice()), mContext.getResources()
                                .getDimensionPixelSize(R.dimen.textSiz_15sp)));
            }
        }
        // The button reads "modify panorama" when vrShow is non-empty and "upload panorama"
        // otherwise.
        if (!TextUtils.isEmpty(sb.getVrShow())) {
            tvQuanJing.setText("修改全景图");
        } else {
            tvQuanJing.setText("上传全景图");
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The page start and end calls use the same page name, so StatService can pair them for
        // each visit.
        StatService.onPageStart(this, "审核详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "审核详情");
    }

    @OnClick(R.id.turn_change)
    public void onViewClicked(View view) {
        Intent intent=new Intent(mContext,NewReleaseFarmInfoActivity.class);
        intent.putExtra("sourceCode", sb.getSourceCode());
        intent.putExtra("isChange", "xiugai");
        mContext.startActivity(intent);
    }
}
