/*
 * Builds one slide of a recommended-resource carousel from a SourceListVO. The card shows image,
 * name, district, address, price, rating, creation date, years of use, VR and VIP badges, and up
 * to three labels. getView inflates item_big_image on each call and hands the root and image view
 * to the base class's bindEventAndShow. It then fills each field from the bean. Optional fields
 * are set only after null or empty checks, but price has no such check, so getPrice must not
 * return null.
 */
package com.obtatix.zhuangjia.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.SourceDetailVO;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.RulesUtil;

/**
 * 推荐资源轮播条目
 */

public class PaySourceRecommendSliderView extends BaseSliderView {
    private SourceDetailVO.SourceListVO mLb;
    private String priceUnit;

    public PaySourceRecommendSliderView(Context context, SourceDetailVO.SourceListVO lb) {
        super(context);
        this.mLb = lb;
    }

    @Override
    public View getView() {
        View v = LayoutInflater.from(getContext()).inflate(R.layout.item_big_image, null);
        ImageView target = (ImageView) v.findViewById(R.id.iv_image);
        TextView tv_name = (TextView) v.findViewById(R.id.tv_name);
        ImageView iv_vr = (ImageView) v.findViewById(R.id.iv_vr);
        ImageView iv_vip = (ImageView) v.findViewById(R.id.iv_vip);
        TextView tv_address = (TextView) v.findViewById(R.id.tv_address);
        TextView tv_price = (TextView) v.findViewById(R.id.tv_price);
        TextView tv_update = (TextView) v.findViewById(R.id.tv_update);
        TextView tv_score = (TextView) v.findViewById(R.id.tv_score);
        TextView tv_modle = (TextView) v.findViewById(R.id.tv_modle);
        TextView tv_use_time = (TextView) v.findViewById(R.id.tv_use_time);
        LinearLayout ll_label = (LinearLayout) v.findViewById(R.id.ll_label);
        TextView tv_label1 = (TextView) v.findViewById(R.id.tv_label1);
        TextView tv_label2 = (TextView) v.findViewById(R.id.tv_label2);
        TextView tv_label3 = (TextView) v.findViewById(R.id.tv_label3);
        TextView tv_acreage = (TextView) v.findViewById(R.id.tv_acreage);

        RatingBar ratingbar = (RatingBar) v.findViewById(R.id.ratingbar);

        bindEventAndShow(v, target);
        // Without a score level, the score text and rating keep their layout defaults.
        if (mLb.getScoreLevel() != null) {
            tv_score.setText(mLb.getScoreLevel());
            ratingbar.setRating(RulesUtil.getResourcesLevel(mLb.getScoreLevel()));
        }
        String priceStr = AppHelper.getShowPrice(mLb.getPrice().doubleValue(), mLb.getSourceType(), mLb.getPriceUnit(), mLb.getUseYear());

        // The price string is coloured with colorPYellow at 17sp, from index 1 to the end index
        // that AppHelper gives for this source type and price.
        tv_price.setText(AppHelper.setTextColor(priceStr,R.color.colorPYellow,1,
                AppHelper.getEndIndex(mLb.getSourceType(),mLb.getPrice().doubleValue()),
                mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));

        String sourceCode = mLb.getSourceCode();
        if (!TextUtils.isEmpty(mLb.getCreateDate())){
            // Keeps the first ten characters; createDate must be at least ten characters long, or
            // substring throws.
            tv_update.setText(mLb.getCreateDate().substring(0,10));
        }
        tv_modle.setText(RulesUtil.getZiYing(sourceCode, mLb.getDataSources()));
        if (!TextUtils.isEmpty(mLb.getVrShow())) {
            iv_vr.setVisibility(View.VISIBLE);
        } else {
            iv_vr.setVisibility(View.GONE);
        }
        // The VIP badge shows only for these three exact level strings.
        if ("等级: A+".equals(mLb.getScoreLevel())||"等级: A".equals(mLb.getScoreLevel())||
                "等级: A-".equals(mLb.getScoreLevel())) {
            iv_vip.setVisibility(View.VISIBLE);
        }else {
            iv_vip.setVisibility(View.GONE);
        }
        if (mLb.getUseYear() != null) {
            tv_use_time.setText(mLb.getUseYear() + "年");
        }

        tv_address.setText(mLb.getDistrictName());
        tv_name.setText(mLb.getSourceName());
        tv_acreage.setText(mLb.getDetailAddress());


        if (TextUtils.isEmpty(mLb.getLables())) {
            // INVISIBLE keeps the label row's space in the layout, unlike GONE.
            ll_label.setVisibility(View.INVISIBLE);
        } else {
            ll_label.setVisibility(View.VISIBLE);
            // The pipe is escaped because split takes a regular expression, in which a bare |
            // means alternation.
            String[] labelAry = mLb.getLables().split("\\|");
            // Slots left unfilled stay null, and TextUtils.isEmpty treats null as empty, so those
            // views are hidden. For example, "a|b" gives {a, b, null} and hides the third label,
            // and "a||c" hides the second.
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length; i++) {
                // Only the first three labels are used; any beyond them are ignored.
                if (i > 2) {
                    break;
                } else {
                    ary[i] = labelAry[i];
                }
            }

            if (TextUtils.isEmpty(ary[0])) {
                tv_label1.setVisibility(View.GONE);
            } else {
                tv_label1.setVisibility(View.VISIBLE);
                tv_label1.setText(ary[0]);
            }

            if (TextUtils.isEmpty(ary[1])) {
                tv_label2.setVisibility(View.GONE);
            } else {
                tv_label2.setVisibility(View.VISIBLE);
                tv_label2.setText(ary[1]);
            }

            if (TextUtils.isEmpty(ary[2])) {
                tv_label3.setVisibility(View.GONE);
            } else {
                tv_label3.setVisibility(View.VISIBLE);
                tv_label3.setText(ary[2]);
            }
        }
        return v;
    }
}
