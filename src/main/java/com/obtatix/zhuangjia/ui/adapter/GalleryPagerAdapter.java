/*
 * Binds a list of recommended report beans to a PagerAdapter, building one card per page with an
 * image, name, address, star rating, sold count, district and price. instantiateItem inflates the
 * card, adds it to the container and returns the view itself as the page key. That is why
 * isViewFromObject compares by identity and destroyItem removes that same view. Each card has
 * three click targets: a preview button, a price button that opens payment, and the card body that
 * opens the detail screen. The two buttons record an analytics event before they navigate. setData
 * swaps the list and calls notifyDataSetChanged so the pager recounts its pages.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalBean;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToActivityHelperUtil;

import java.util.ArrayList;
import java.util.List;

public class GalleryPagerAdapter extends PagerAdapter {

    private Context mContext;
    /**
     * The constructor overwrites this initial list with its argument, so listData can become null;
     * getCount then reports zero pages.
     */
    private List<InvestmentAppraisalBean.ObjBean.RemmandSourceReportsBean> listData = new ArrayList<>();

    public GalleryPagerAdapter(Context mContext, List<InvestmentAppraisalBean.ObjBean.RemmandSourceReportsBean> listData) {
        this.mContext = mContext;
        this.listData = listData;
    }

    /**
     * Keeps the caller's list by reference, so later changes to that list change what the pager
     * shows.
     */
    public void setData(List<InvestmentAppraisalBean.ObjBean.RemmandSourceReportsBean> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return listData == null ? 0 : listData.size();
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, final int position) {


        // A fresh card is inflated for every page with a null parent, so the XML root's layout
        // attributes are not applied at inflation.
        View view = View.inflate(mContext, R.layout.list_item_investment_appraisal, null);
        // position must be within listData's bounds; bean is final so the click listeners below
        // can capture it.
        final InvestmentAppraisalBean.ObjBean.RemmandSourceReportsBean bean = listData.get(position);

        // The image is loaded only when a main picture URL is present; otherwise the layout's
        // default image content stays.
        if (!TextUtils.isEmpty(bean.getMainPic())) {
            ImageView ivImage = view.findViewById(R.id.iv_image);
            Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions().centerCrop().centerCrop()).into(ivImage);
        }

        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(StringUtils.setName(bean.getName()));

        TextView tv_describe = view.findViewById(R.id.tv_describe);
        tv_describe.setText(bean.getDetailAddress());

        RatingBar ratingbar = view.findViewById(R.id.ratingbar);
        String scoreLevel = bean.getScoreLevel();
        // RulesUtil turns the score level together with the source type into the star count for
        // the rating bar.
        ratingbar.setRating(RulesUtil.getStarNum(scoreLevel, bean.getSourceType()));


        TextView tv_num = view.findViewById(R.id.tv_num);
        tv_num.setText("已销" + bean.getNum() + "份");

        TextView tv_address = view.findViewById(R.id.tv_address);
        tv_address.setText(bean.getDistrictName());

        // sourceCode is captured once for the log lines, while the navigation calls read
        // getSourceCode from the bean again.
        final String sourceCode = bean.getSourceCode();
        view.findViewById(R.id.tv_click_1).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobAnalySDKUtils.add018002();
                LQLogUtil.i("在线预览 " + sourceCode);
                ToActivityHelperUtil.toOnlinePreviewNotHaveBuyActivity(mContext, bean.getName(), bean.getSourceCode(), bean.getPrice());

            }
        });

        TextView tv_click_2 = view.findViewById(R.id.tv_click_2);
        // The price button shows the price after a yen sign, for example 9.9 shows as ¥9.9.
        tv_click_2.setText("¥" + bean.getPrice());
        tv_click_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobAnalySDKUtils.add018007();
                LQLogUtil.i("支付 " + sourceCode);
                ToActivityHelperUtil.toInvestmentAppraisalPayActivity(mContext, bean.getName(), bean.getSourceCode(), bean.getPrice());
            }
        });

        LinearLayout list_item = view.findViewById(R.id.list_item);
        list_item.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The card body logs its page position and opens the detail screen chosen by
                // source type and code; unlike the two buttons it records no analytics event.
                LQLogUtil.i("onItemclick == " + position);
                ToActivityHelperUtil.toDetailActivity(mContext, bean.getSourceType(), bean.getSourceCode());
            }
        });


        // The pager tracks only the returned object, so the view has to be attached to the
        // container here to become visible.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup collection, int position, Object view) {
        // Removes the same view instance that instantiateItem added and returned for this page.
        collection.removeView((View) view);
    }
}
