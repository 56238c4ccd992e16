/*
 * Binds report rows for a RecyclerView whose list mixes three bean classes: farm reports, country
 * reports and purchased-report entries. All of them are drawn with one layout and one holder.
 * onBindViewHolder picks a branch by instanceof, loads the picture with Glide, and fills title,
 * address, star rating and sales count. It also wires the preview button, the price or pay button
 * and the row click to navigation helpers. setData replaces the list, while setData2 appends
 * purchased entries to the list already held, so that list must be mutable and non-null.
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

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalBuyBean;
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalList2Bean;
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalListBean;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalActivity;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalBuyActivity;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToActivityHelperUtil;

import java.util.List;

/**
 * 数据适配器
 * <p>
 * 农庄
 * 村落
 * 详细信息
 * <p>
 * 评分、销量、价格
 */

public class InvestmentAppraisalListAdapter extends RecyclerView.Adapter<InvestmentAppraisalListAdapter.ViewHolder> {
    /**
     * Elements are typed as Object so the three bean classes can share one list; their runtime
     * class chooses the branch in onBindViewHolder.
     */
    private List<Object> listData;
    private Context mContext;

    public InvestmentAppraisalListAdapter(Context mContext, List<Object> listData) {
        super();
        this.mContext = mContext;
        this.listData = listData;
    }

    /**
     * Replaces the held list by reference and rebinds all rows.
     */
    public void setData(List<Object> listData) {
        this.listData = listData;
        notifyDataSetChanged();
    }

    /**
     * Appends instead of replacing. Starting from an empty list and passing two entries leaves two
     * rows; passing the same two again gives four.
     */
    public void setData2(List<InvestmentAppraisalBuyBean.ListBean> listData) {
        this.listData.addAll(listData);
        notifyDataSetChanged();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Every row uses the same layout because all three bean kinds fill the same fields.
        return new ViewHolder(LayoutInflater.from(mContext).inflate(R.layout.list_item_investment_appraisal, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, final int position) {
        Object object = listData.get(position);
        if (object instanceof InvestmentAppraisalListBean.ObjBean.FarmReportsBean) {
            //农庄
            final InvestmentAppraisalListBean.ObjBean.FarmReportsBean bean = (InvestmentAppraisalListBean.ObjBean.FarmReportsBean) object;
            // With no picture, the pending Glide load is cleared and the drawable removed. This
            // stops a recycled holder from keeping, or later receiving, the previous row's image.
            if (!TextUtils.isEmpty(bean.getMainPic())) {
                Glide.with(mContext)
                        .load(bean.getMainPic())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                        .into(holder.ivImage);
            } else {
                Glide.with(mContext).clear(holder.ivImage);
                holder.ivImage.setImageDrawable(null);
            }
            // Only farm reports pass the name through StringUtils.setName; the other two branches
            // show the name as it is.
            holder.tv_title.setText(StringUtils.setName(bean.getName()));//＊＊庄报告
            holder.tv_describe.setText(bean.getDetailAddress());
            String scoreLevel = bean.getScoreLevel();//加值星

            // The star count comes from RulesUtil, using the score level and a source type. Farm
            // and purchased rows pass their own source type, while country rows pass an empty
            // string.
            holder.ratingbar.setRating(RulesUtil.getStarNum(scoreLevel, bean.getSourceType()));
            holder.tv_num.setText("已销" + bean.getNum() + "份");

            holder.tv_address.setText(bean.getDistrictName());
            final String sourceCode = bean.getSourceCode();//数据id
            holder.tv_click_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LQLogUtil.i("在线预览 " + sourceCode);
                    // Farm preview and pay clicks also record Baidu StatService events; the
                    // country branch records none.
                    StatService.onEvent(mContext, "TBGNZK", "投资报告预览-农庄");
                    ToActivityHelperUtil.toOnlinePreviewNotHaveBuyActivity(mContext, bean.getName(), bean.getSourceCode(), bean.getPrice());

                }
            });
            // For farm and country rows, the second button shows the price and opens the payment
            // screen with the name, source code and price.
            holder.tv_click_2.setText("¥" + bean.getPrice());//价格
            holder.tv_click_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LQLogUtil.i("支付 " + sourceCode);
                    //跳转购买页面
                    StatService.onEvent(mContext, "TBGNZD", "投资报告预览-农庄");
                    ToActivityHelperUtil.toInvestmentAppraisalPayActivity(mContext, bean.getName(), bean.getSourceCode(), bean.getPrice());
                }
            });
            // The row click opens the detail screen by source type and source code; position is
            // captured only for the log line.
            holder.list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LQLogUtil.i("onItemclick == " + position);
                    //跳转详情
                    ToActivityHelperUtil.toDetailActivity(mContext, bean.getSourceType(), bean.getSourceCode());
                }
            });
        } else if (object instanceof InvestmentAppraisalList2Bean.ObjBean.CountryReportsBean) {
            //村落
            final InvestmentAppraisalList2Bean.ObjBean.CountryReportsBean bean = (InvestmentAppraisalList2Bean.ObjBean.CountryReportsBean) object;

            if (!TextUtils.isEmpty(bean.getMainPic())) {
                Glide.with(mContext)
                        .load(bean.getMainPic())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                        .into(holder.ivImage);
            } else {
                Glide.with(mContext).clear(holder.ivImage);
                holder.ivImage.setImageDrawable(null);
            }
            holder.tv_title.setText(bean.getName());
            holder.tv_describe.setText(bean.getDetailAddress());
            String scoreLevel = bean.getScoreLevel();//加值星

            // Country reports supply no source type here, so an empty string is passed both for
            // the stars and, below, to the detail screen.
            holder.ratingbar.setRating(RulesUtil.getStarNum(scoreLevel, ""));
            holder.tv_num.setText("已销" + bean.getNum() + "份");

            holder.tv_address.setText(bean.getDistrictName());
            final String sourceCode = bean.getSourceCode();//数据id
            holder.tv_click_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LQLogUtil.i("在线预览 " + sourceCode);
                    ToActivityHelperUtil.toOnlinePreviewNotHaveBuyActivity(mContext, bean.getName(), bean.getSourceCode(), bean.getPrice());

                }
            });
            holder.tv_click_2.setText("¥" + bean.getPrice());//价格
            holder.tv_click_2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LQLogUtil.i("支付 " + sourceCode);
                    //跳转购买页面
                    ToActivityHelperUtil.toInvestmentAppraisalPayActivity(mContext, bean.getName(), bean.getSourceCode(), bean.getPrice());
                }
            });
            holder.list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LQLogUtil.i("onItemclick == " + position);
                    //跳转详情
                    ToActivityHelperUtil.toDetailActivity(mContext, "", bean.getSourceCode());
                }
            });
        } else if (object instanceof InvestmentAppraisalBuyBean.ListBean) {
            //我购买的
            final InvestmentAppraisalBuyBean.ListBean bean = (InvestmentAppraisalBuyBean.ListBean) object;
            if (!TextUtils.isEmpty(bean.getMainPic())) {
                Glide.with(mContext)
                        .load(bean.getMainPic())
                        .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                        .into(holder.ivImage);
            } else {
                Glide.with(mContext).clear(holder.ivImage);
                holder.ivImage.setImageDrawable(null);
            }
            holder.tv_title.setText(bean.getName());
            holder.tv_describe.setText(bean.getDetailAddress());

            String scoreLevel = bean.getScoreLevel();//加值星
            holder.ratingbar.setRating(RulesUtil.getStarNum(scoreLevel, bean.getSourceType()));

            holder.tv_num.setText("已销" + bean.getNum() + "份");

            holder.tv_address.setText(bean.getDistrictName());

            final String sourceCode = bean.getSourceCode();//数据id
            holder.tv_click_1.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LQLogUtil.i("在线预览 " + sourceCode);
                    // An order whose status equals this code opens the preview for reports not yet
                    // bought; any other status opens the full online preview.
                    if (bean.getOrderStatus().equals("449700120001")) {
                        //未支付，跳转未购买的预览
                        ToActivityHelperUtil.toOnlinePreviewNotHaveBuyActivity(mContext, bean.getName(), bean.getSourceCode(), bean.getPrice());
                    } else {
                        //跳转在线预览
                        ToActivityHelperUtil.toOnlinePreviewActivity(mContext, bean.getName(), bean.getSourceCode(), bean.getPrice(), false);

                    }

                }
            });
            holder.tv_click_2.setText(RulesUtil.getOrderStatus(bean.getOrderStatus()));//支付状态
            // Text, enabled state and background are all set in both branches because holders are
            // recycled. Without this, a holder first bound as paid would stay disabled and gray
            // when reused for an unpaid order.
            if (bean.getOrderStatus().equals("449700120001")) {
                holder.tv_click_2.setText("去支付");
                holder.tv_click_2.setEnabled(true);
                holder.tv_click_2.setBackgroundResource(R.drawable.p_green_radius4);
                // Payment is handed to the hosting activity: InvestmentAppraisalBuyActivity or
                // InvestmentAppraisalActivity receives the bean, and in any other context the tap
                // does nothing.
                holder.tv_click_2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        LQLogUtil.i("支付 " + sourceCode);

                        //判断操作
                        if (mContext instanceof InvestmentAppraisalBuyActivity) {
                            ((InvestmentAppraisalBuyActivity) mContext).toPay(bean);
                        } else if (mContext instanceof InvestmentAppraisalActivity) {
                            ((InvestmentAppraisalActivity) mContext).toPay(bean);
                        }
                    }
                });
            } else {
                //其他状态按已支付显示
                holder.tv_click_2.setEnabled(false);
                // Every status other than the unpaid one is shown as paid, with the button
                // disabled so it does not react to taps.
                holder.tv_click_2.setBackgroundResource(R.drawable.btn_gray_bg3);
                holder.tv_click_2.setText("已支付");
            }
            holder.list_item.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    LQLogUtil.i("onItemclick == " + position);
                    //跳转详情
                    ToActivityHelperUtil.toDetailActivity(mContext, bean.getSourceType(), bean.getSourceCode());
                }
            });
        }


    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return listData == null ? 0 : listData.size();
    }


    //一个 Holder 同时显示农庄和村落
    //R.layout.list_item_investment_appraisal
    public class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * The same nine views serve all three bean kinds, looked up once per holder from
         * list_item_investment_appraisal.
         */
        LinearLayout list_item;
        ImageView ivImage;
        TextView tv_title;
        TextView tv_describe;
        RatingBar ratingbar;
        TextView tv_num;
        TextView tv_address;
        TextView tv_click_1;
        TextView tv_click_2;

        ViewHolder(View view) {
            super(view);
            list_item = (LinearLayout) view.findViewById(R.id.list_item);
            ivImage = (ImageView) view.findViewById(R.id.iv_image);
            tv_title = (TextView) view.findViewById(R.id.tv_title);
            tv_describe = (TextView) view.findViewById(R.id.tv_describe);
            ratingbar = (RatingBar) view.findViewById(R.id.ratingbar);
            tv_num = (TextView) view.findViewById(R.id.tv_num);
            tv_address = (TextView) view.findViewById(R.id.tv_address);
            tv_click_1 = (TextView) view.findViewById(R.id.tv_click_1);
            tv_click_2 = (TextView) view.findViewById(R.id.tv_click_2);
        }
    }
}
