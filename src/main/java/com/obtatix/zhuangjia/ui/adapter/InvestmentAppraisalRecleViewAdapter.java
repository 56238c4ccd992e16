/*
 * Shows a mixed list of country reports and farm reports in one row layout. The list comes from a
 * super bean's getObject() and is cast to a raw List. onBindViewHolder checks each entry's runtime
 * type and fills the same row views for both kinds. It then attaches three click handlers per row:
 * online preview, pay, and the row itself for details. The two kinds differ only in the analytics
 * event sent, how the title is formatted, and whether the source type is passed on.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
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
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalSuperBean;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToActivityHelperUtil;

import java.util.List;

public class InvestmentAppraisalRecleViewAdapter extends RecyclerView.Adapter<InvestmentAppraisalRecleViewAdapter.ViewHolder> {
    private Context mContext;
    /**
     * Entries are plain Objects. Only CountryReportsBean and FarmReportsBean entries get bound; an
     * entry of any other type falls through both branches and sets nothing on the row.
     */
    private List<Object> listData;

    public InvestmentAppraisalRecleViewAdapter(Context context, InvestmentAppraisalSuperBean Superbean) {
        this.mContext = context;
        // The cast is unchecked. If getObject() returns something that is not a List, this line
        // throws ClassCastException.
        listData = (List) Superbean.getObject();
    }

    /**
     * Swaps in the new list and redraws every row through notifyDataSetChanged. No per-item change
     * is computed.
     */
    public void setData(InvestmentAppraisalSuperBean Superbean) {
        listData = (List) Superbean.getObject();
        notifyDataSetChanged();
    }

    @Override
    public InvestmentAppraisalRecleViewAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Passing parent with attachToRoot false gives the row the RecyclerView's layout params,
        // while leaving it to the RecyclerView to attach the view.
        return new InvestmentAppraisalRecleViewAdapter.ViewHolder(LayoutInflater.from(mContext)
                .inflate(R.layout.list_item_investment_appraisal, parent, false));
    }

    @Override
    public void onBindViewHolder(InvestmentAppraisalRecleViewAdapter.ViewHolder holder, int position) {
        Object bean = listData.get(position);
        // Picks the branch by runtime class, so the list may interleave both report kinds in any
        // order.
        if (bean instanceof InvestmentAppraisalBean.ObjBean.CountryReportsBean) {
            final InvestmentAppraisalBean.ObjBean.CountryReportsBean countryBean = (InvestmentAppraisalBean.ObjBean.CountryReportsBean) bean;
            if (!TextUtils.isEmpty(countryBean.getMainPic())) {
                Glide.with(mContext).load(countryBean.getMainPic())
                        .apply(new RequestOptions()
                                .centerCrop().centerCrop()).into(holder.ivImage);
            } else {
                // Clearing the pending Glide request matters for recycled holders. Without it, an
                // earlier row's image load could still land in this view after it shows a report
                // with no picture.
                Glide.with(mContext).clear(holder.ivImage);
                holder.ivImage.setImageDrawable(null);
            }
            // Only country titles pass through StringUtils.setName. The farm branch sets the raw
            // name.
            holder.tv_title.setText(StringUtils.setName(countryBean.getName()));
            holder.tv_describe.setText(countryBean.getDetailAddress());
            String scoreLevel = countryBean.getScoreLevel();
            // Country reports pass an empty source type to getStarNum, so their stars depend on
            // scoreLevel alone. The RatingBar always receives a whole number.
            int startnum = RulesUtil.getStarNum(scoreLevel, "");
            holder.ratingbar.setRating(startnum);
            // Shows the sold count as "已销" + num + "份". For example, num 12 displays 已销12份.
            holder.tv_num.setText("已销" + countryBean.getNum() + "份");
            holder.tv_address.setText(countryBean.getDistrictName());
            final String sourceCode = countryBean.getSourceCode();
            // Listeners are reset on every bind so they capture this row's bean rather than the
            // one a recycled holder showed before.
            holder.tv_click_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Country rows send events 018016 (preview) and 018017 (pay). Farm rows send
                    // 018019 and 018020.
                    MobAnalySDKUtils.add018016();

                    LQLogUtil.i("在线预览 " + sourceCode);
                    ToActivityHelperUtil.toOnlinePreviewNotHaveBuyActivity(mContext, countryBean.getName(), countryBean.getSourceCode(), countryBean.getPrice());
                }
            });
            holder.tv_click_2.setText("¥" + countryBean.getPrice());
            holder.tv_click_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobAnalySDKUtils.add018017();

                    LQLogUtil.i("支付 " + sourceCode);
                    ToActivityHelperUtil.toInvestmentAppraisalPayActivity(mContext, countryBean.getName(), countryBean.getSourceCode(), countryBean.getPrice());
                }
            });
            holder.list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // position is the value captured at bind time and is only logged.
                    LQLogUtil.i("onItemclick == " + position);
                    // Country reports open the detail screen with an empty source type. Farm
                    // reports pass their own sourceType instead.
                    ToActivityHelperUtil.toDetailActivity(mContext, "", countryBean.getSourceCode());
                }
            });
        } else if (bean instanceof InvestmentAppraisalBean.ObjBean.FarmReportsBean) {
            final InvestmentAppraisalBean.ObjBean.FarmReportsBean countryBean = (InvestmentAppraisalBean.ObjBean.FarmReportsBean) bean;
            if (!TextUtils.isEmpty(countryBean.getMainPic())) {
                Glide.with(mContext).load(countryBean.getMainPic())
                        .apply(new RequestOptions()
                                .centerCrop().centerCrop()).into(holder.ivImage);
            } else {
                Glide.with(mContext).clear(holder.ivImage);
                holder.ivImage.setImageDrawable(null);
            }
            // Unlike the country branch, the farm name is shown without StringUtils.setName.
            holder.tv_title.setText(countryBean.getName());
            holder.tv_describe.setText(countryBean.getDetailAddress());
            String scoreLevel = countryBean.getScoreLevel();
            // Farm stars depend on both scoreLevel and the report's sourceType.
            int startnum = RulesUtil.getStarNum(scoreLevel, countryBean.getSourceType());
            holder.ratingbar.setRating(startnum);
            holder.tv_num.setText("已销" + countryBean.getNum() + "份");
            holder.tv_address.setText(countryBean.getDistrictName());
            final String sourceCode = countryBean.getSourceCode();
            holder.tv_click_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobAnalySDKUtils.add018019();

                    LQLogUtil.i("在线预览 " + sourceCode);
                    ToActivityHelperUtil.toOnlinePreviewNotHaveBuyActivity(mContext, countryBean.getName(), countryBean.getSourceCode(), countryBean.getPrice());
                }
            });
            holder.tv_click_2.setText("¥" + countryBean.getPrice());
            holder.tv_click_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    MobAnalySDKUtils.add018020();

                    LQLogUtil.i("支付 " + sourceCode);
                    ToActivityHelperUtil.toInvestmentAppraisalPayActivity(mContext, countryBean.getName(), countryBean.getSourceCode(), countryBean.getPrice());
                }
            });
            holder.list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LQLogUtil.i("onItemclick == " + position);
                    ToActivityHelperUtil.toDetailActivity(mContext, countryBean.getSourceType(), countryBean.getSourceCode());
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        // A null list shows as an empty list instead of throwing.
        return listData == null ? 0 : listData.size();
    }

    /**
     * Looks up the row's views once per inflated layout so rebinding does not repeat findViewById.
     */
    public class ViewHolder extends RecyclerView.ViewHolder {
        ImageView ivImage;
        TextView tv_title, tv_describe, tv_num, tv_address;
        RatingBar ratingbar;
        TextView tv_click_1, tv_click_2;
        LinearLayout list_item;

        ViewHolder(View inflate) {
            super(inflate);
            // list_item is the whole row container, and its click opens the detail screen.
            list_item = (LinearLayout) inflate.findViewById(R.id.list_item);
            ivImage = (ImageView) inflate.findViewById(R.id.iv_image);
            tv_title = (TextView) inflate.findViewById(R.id.tv_title);
            tv_describe = (TextView) inflate.findViewById(R.id.tv_describe);
            ratingbar = (RatingBar) inflate.findViewById(R.id.ratingbar);
            tv_num = (TextView) inflate.findViewById(R.id.tv_num);
            tv_address = (TextView) inflate.findViewById(R.id.tv_address);
            tv_click_1 = (TextView) inflate.findViewById(R.id.tv_click_1);
            tv_click_2 = (TextView) inflate.findViewById(R.id.tv_click_2);
        }
    }
}
