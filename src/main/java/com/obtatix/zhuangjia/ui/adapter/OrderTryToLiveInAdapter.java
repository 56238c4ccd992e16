/*
 * Fills a RecyclerView with order rows, one per list entry, each showing the listed property, its
 * price, verification and trend labels, contact numbers, start date, remark, amount paid and order
 * status. onBindViewHolder reads the entry at the given position and writes every field of a
 * reused holder, and for orders whose status is the pending one it wires a cancel button and a pay
 * button. The cancel button goes through a confirm dialog to cancelOrder, which calls the server
 * and, on success, rewrites the status of matching entries and redraws the list. The pay button
 * packs the order into an OrderBean and opens ModeOfPaymentActivity. setData and addData change
 * the shared list and then send the matching change notices.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.OrderTryToLiveInBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.NDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderTryToLiveInAdapter extends RecyclerView.Adapter<OrderTryToLiveInAdapter.ViewHoder> {
    /**
     * The list passed to the constructor is kept by reference, not copied, so setData and addData
     * change the caller's list too, and getItemCount reads its size directly.
     */
    private ArrayList<OrderTryToLiveInBean.ListDTO> mData;
    private Context mContext;
    /**
     * These are overwritten on each bind and hold only the most recently bound row; the click
     * listeners do not read them and fetch their entry from mData again.
     */
    private OrderTryToLiveInBean.ListDTO bean;
    private String priceStr;

    public OrderTryToLiveInAdapter(Context context, ArrayList<OrderTryToLiveInBean.ListDTO> data) {
        mContext = context;
        mData = data;

    }

    @NonNull
    @Override
    public ViewHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new ViewHoder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_order, viewGroup, false));
    }

    public void setData(List<OrderTryToLiveInBean.ListDTO> data) {
        // The list is cleared and refilled in place instead of being replaced, so the shared
        // reference stays valid.
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    public void addData(List<OrderTryToLiveInBean.ListDTO> newData) {
        mData.addAll(newData);
        // The notice covers the appended block; for example, with 10 entries already present and 5
        // added, the size becomes 15 and the range starts at 15 - 5 = 10 with a count of 5.
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        int size = mData == null ? 0 : mData.size();
        // The sizes are equal only when the list was empty before the append, so the first page
        // also gets a full refresh.
        if (size == newData.size())
            //第一页直接刷新
            notifyDataSetChanged();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoder viewHoder, final int position) {
        bean = mData.get(position);
        // When sourceListVO is null nothing below runs, and a reused holder keeps whatever the
        // previous row put into it.
        if (bean.sourceListVO != null) {
            String imgUrl = bean.sourceListVO.mainPic;
            Glide.with(mContext).load(imgUrl).into(viewHoder.ivImage);
            // Only the first character of sourceCode picks the type label, and sourceCode must be
            // non-null and non-empty here; codes starting with a letter not listed below fall
            // through to 个人.
            String sourceCode = bean.sourceListVO.sourceCode.substring(0, 1);
            if (sourceCode.contains("A")) {
//                自营
                viewHoder.tvModle.setText("自营");
            } else if (sourceCode.contains("B") || sourceCode.contains("X")) {
//                经纪
                viewHoder.tvModle.setText("经纪");
            } else if (sourceCode.contains("H")) {
//                商家
                viewHoder.tvModle.setText("商家");
            } else if (sourceCode.contains("C")) {
//                个人
                viewHoder.tvModle.setText("个人");
            } else {
                viewHoder.tvModle.setText("个人");
            }
            viewHoder.tvTitle.setText(bean.sourceListVO.sourceName);
            if (bean.sourceListVO.price.doubleValue() != 0 && bean.sourceListVO.price.doubleValue() != 0) {
                // Prices of 10000 or more are shown in units of 万 with at most two decimals; for
                // example 25000 becomes 25000 / 10000 = 2.5, formatted as ¥2.5万, while 9800 is
                // shown as ¥9800.
                if (bean.sourceListVO.price.doubleValue() > 10000 || bean.sourceListVO.price.doubleValue() == 10000) {
                    DecimalFormat df = new DecimalFormat("#.##");
                    priceStr = "¥" + df.format(bean.sourceListVO.price.doubleValue() / 10000) + "万";
                } else {
                    priceStr = "¥" + bean.sourceListVO.price;
                }
                viewHoder.tvPrice.setText(priceStr);
                // The holder's original colors are restored here because the 面议 branch below sets
                // a fixed yellow on this same reused view.
                viewHoder.tvPrice.setTextColor(viewHoder.priceColors);
                // A null or empty priceUnit falls back to 元/年; any other value becomes the unit,
                // so 月 gives 元/月.
                if (mData.get(position).sourceListVO.priceUnit == null) {
                    viewHoder.tvpriceyear.setText("元/年");
                } else {
                    if ("".equals(mData.get(position).sourceListVO.priceUnit)) {
                        viewHoder.tvpriceyear.setText("元/年");
                    } else {
                        viewHoder.tvpriceyear.setText("元/" + mData.get(position).sourceListVO.priceUnit);
                    }
                }
            } else {
                viewHoder.tvPrice.setText("面议");
                viewHoder.tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
                viewHoder.tvpriceyear.setText("");
            }

            // An empty status restores the holder's original text color and clears the background,
            // while a non-empty status that is not 已认证 gets grey text on white; both cases show
            // 未认证.
            if (TextUtils.isEmpty(bean.sourceListVO.authenticationStatus)) {
                viewHoder.tvIsMaster.setText("未认证");
                viewHoder.tvIsMaster.setTextColor(viewHoder.masterColors);
                viewHoder.tvIsMaster.setBackground(null);
            } else {
                if (bean.sourceListVO.authenticationStatus.equals("已认证")) {
                    viewHoder.tvIsMaster.setTextColor(Color.parseColor("#FF2BCF16"));
                    viewHoder.tvIsMaster.setBackgroundColor(Color.parseColor("#1A2BCF16"));
                    viewHoder.tvIsMaster.setText("已认证");
                } else if (bean.sourceListVO.authenticationStatus.equals("自营") || bean.sourceListVO.authenticationStatus.equals("已认证")) {
                    viewHoder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
                    viewHoder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    viewHoder.tvIsMaster.setText("未认证");
                } else {
                    viewHoder.tvIsMaster.setText("未认证");
                    viewHoder.tvIsMaster.setBackgroundColor(Color.parseColor("#FFFFFF"));
                    viewHoder.tvIsMaster.setTextColor(Color.parseColor("#BBBFC4"));
                }
            }
            // sourceLabelsVO must be non-null for this and the following lines; a label containing
            // 涨 gets the rise background with red text, and any other non-empty label gets the
            // drop background with green text.
            if (bean.sourceListVO.sourceLabelsVO.riseOrFall != null && !"".equals(bean.sourceListVO.sourceLabelsVO.riseOrFall)) {
                viewHoder.riseLy.setVisibility(View.VISIBLE);
                if (bean.sourceListVO.sourceLabelsVO.riseOrFall.contains("涨")) {
                    viewHoder.riseLy.setBackgroundResource(R.drawable.apic_rise);
                    viewHoder.riseTv.setTextColor(Color.parseColor("#FFFF4945"));
                } else {
                    viewHoder.riseLy.setBackgroundResource(R.drawable.apic_drop);
                    viewHoder.riseTv.setTextColor(Color.parseColor("#FF2BCF16"));
                }
                viewHoder.riseTv.setText(bean.sourceListVO.sourceLabelsVO.riseOrFall);
            } else {
                viewHoder.riseLy.setVisibility(View.GONE);
            }

            // With a null scoreLevel the rating text is not touched, so a reused holder keeps the
            // previous row's value.
            if (bean.sourceListVO.scoreLevel != null) {
                viewHoder.ratingBar.setText(RulesUtil.getResourcesLevel(bean.sourceListVO.scoreLevel) + ".0");
            }
            // For example, useYear 3, attentionNum 12 and hotShot 新 give 出租3年 · 12人关注 · 新.
            viewHoder.tvUseTime.setText("出租" + bean.sourceListVO.useYear + "年 · " + bean.sourceListVO.sourceLabelsVO.attentionNum + "人关注 · " + bean.sourceListVO.sourceLabelsVO.hotShot);
            if (TextUtils.isEmpty(bean.sourceListVO.lables)) {
                // INVISIBLE, unlike GONE, keeps the label row's space, so row heights stay the
                // same.
                viewHoder.llLabel.setVisibility(View.INVISIBLE);
            } else {
                viewHoder.llLabel.setVisibility(View.VISIBLE);
                // The labels are split on commas and only the first three are kept, and only the
                // first two are shown; for a,b slot 2 stays null, and for a single label slot 1 is
                // null, which isEmpty treats as empty, so the second label is hidden.
                String[] labelAry = bean.sourceListVO.lables.split("\\,");
                String[] ary = new String[3];
                for (int i = 0; i < labelAry.length; i++) {
                    if (i <= 2) {
                        ary[i] = labelAry[i];
                    }
                }
                if (TextUtils.isEmpty(ary[0])) {
                    viewHoder.tvLabel1.setVisibility(View.GONE);
                } else {
                    viewHoder.tvLabel1.setVisibility(View.VISIBLE);
                    viewHoder.tvLabel1.setText(ary[0]);
                }
                if (TextUtils.isEmpty(ary[1])) {
                    viewHoder.tvLabel2.setVisibility(View.GONE);
                } else {
                    viewHoder.tvLabel2.setVisibility(View.VISIBLE);
                    viewHoder.tvLabel2.setText(ary[1]);
                }
            }
            viewHoder.phoneTv.setText(bean.checkUserPhone);
            viewHoder.binkPhoneTv.setText(bean.phoneBak);
            // The start-date row is shown only when startDate is neither null nor empty.
            if (!"".equals(bean.startDate) && bean.startDate != null) {
                viewHoder.liveTimely.setVisibility(View.VISIBLE);
                viewHoder.liveTimeTv.setText(bean.startDate);
            } else {
                viewHoder.liveTimely.setVisibility(View.GONE);
            }

            viewHoder.remarkTv.setText(bean.remarks);
            viewHoder.money_nuberTv.setText(bean.payPrice + "");

            // Status 449700120001 is labelled 待支付 and is the only status that shows the cancel/pay
            // row. Every other status hides that row; 449700120007 and 449700120002 are labelled,
            // other statuses clear the label.
            if ("449700120001".equals(mData.get(position).orderStatus)) {
                viewHoder.dealTypeTv.setText("待支付");
                viewHoder.TypeLy.setVisibility(View.VISIBLE);
                // position is captured when the row is bound, so a click reads whatever entry sits
                // at that index in mData at click time.
                viewHoder.cancleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        NDialog dialog = new NDialog(mContext);
                        dialog.setTitle("确定取消订单吗？").setTitleSize(mContext.getResources().getDimensionPixelSize(R.dimen.base16dp)).setTitleCenter(false)
                                .setNegativeTextColor(Color.parseColor("#000000")).setPositiveTextColor(Color.parseColor("#000000"))
                                .setButtonCenter(false)
                                .setButtonSize(mContext.getResources().getDimensionPixelSize(R.dimen.base16dp)).setCancleable(true).setOnConfirmListener(new NDialog.OnConfirmListener() {
                            @Override
                            public void onClick(int which) {
                                // Only a which value of 1 from the dialog leads to the cancel
                                // request; any other value closes without a call.
                                if (1 == which) {
                                    cancelOrder(mData.get(position).orderCode);
                                }
                            }
                        }).create(100).show();
                    }
                });
                viewHoder.goPayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Locale.US fixes the decimal separator as a dot, so parseDouble can read
                        // the result on any device locale; for example 12.5 is formatted as 12.50
                        // and parsed back as 12.5, rounding the amount to two decimals.
                        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String orderCode = mData.get(position).orderCode;
                        OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                        // The user name and phone come from the locally stored user, so a user
                        // must be saved locally before the pay button is used.
                        ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                        ob.setPayPrice(Double.parseDouble(df.format(mData.get(position).payPrice)));
                        ob.setOrderCode(orderCode);
                        ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                        ob.setBusinessType(mData.get(position).businessType);
                        Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtra("price", mData.get(position).payPrice + "");
                        // The order code is passed under the key sourceCode, and the price is
                        // passed as a string of the raw payPrice, not the rounded one.
                        intent.putExtra("sourceCode", mData.get(position).orderCode);
                        intent.putExtra("model", ob);
                        mContext.startActivity(intent, bundle);
                    }
                });
            } else if ("449700120007".equals(mData.get(position).orderStatus)) {
                viewHoder.dealTypeTv.setText("已取消");
                viewHoder.TypeLy.setVisibility(View.GONE);
            } else if ("449700120002".equals(mData.get(position).orderStatus)) {
                viewHoder.dealTypeTv.setText("已支付");
                viewHoder.TypeLy.setVisibility(View.GONE);
            } else {
                viewHoder.dealTypeTv.setText("");
                viewHoder.TypeLy.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    class ViewHoder extends RecyclerView.ViewHolder {

        @Bind(R.id.rise_or_fall_ly)
        LinearLayout riseLy;
        @Bind(R.id.rise_or_fall_tv)
        TextView riseTv;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.tv_priceyear)
        TextView tvpriceyear;
        @Bind(R.id.tv_use_time)
        TextView tvUseTime;
        @Bind(R.id.ratingBar)
        TextView ratingBar;
        @Bind(R.id.tv_modle)
        TextView tvModle;
        @Bind(R.id.tv_is_master)
        TextView tvIsMaster;
        @Bind(R.id.tv_label1)
        TextView tvLabel1;
        @Bind(R.id.tv_label2)
        TextView tvLabel2;
        @Bind(R.id.ll_label)
        LinearLayout llLabel;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.iv_image)
        ImageView ivImage;
        @Bind(R.id.pey_type_tv)
        TextView dealTypeTv;
        @Bind(R.id.phone)
        TextView phoneTv;
        @Bind(R.id.bink_phone)
        TextView binkPhoneTv;
        @Bind(R.id.live_time_ly)
        LinearLayout liveTimely;
        @Bind(R.id.live_time)
        TextView liveTimeTv;
        @Bind(R.id.remark_tv)
        TextView remarkTv;
        @Bind(R.id.money_nuber_tv)
        TextView money_nuberTv;
        @Bind(R.id.pay_linerlayout)
        LinearLayout TypeLy;
        @Bind(R.id.cancel_tv)
        TextView cancleTv;
        @Bind(R.id.go_pay_tv)
        TextView goPayTv;
        ColorStateList priceColors;
        ColorStateList masterColors;

        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
            priceColors = tvPrice.getTextColors();
            masterColors = tvIsMaster.getTextColors();
        }
    }

    //取消订单
    private void cancelOrder(String orderCode) {
        // The request runs on the io scheduler and its result is handled on the main thread, where
        // the list can be changed and notified without further thread hops.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("orderCode", orderCode);

        api.cancelOrder(AppHelper.enCodeParamForRetrofit(params),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The decrypted body is only logged; the outcome is decided by the response
                    // code alone.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("取消订单s-->" + s);
                    // Only code 1001 counts as success, and marks the order cancelled; other codes
                    // and errors are only logged, and no message is shown to the user.
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("取消订单成功");
                        // Every entry with a matching code gets the cancelled status, which
                        // onBindViewHolder shows as 已取消 with the cancel/pay row hidden; a null
                        // orderCode matches no entry, but the toast and refresh still happen.
                        for (OrderTryToLiveInBean.ListDTO item : mData) {
                            if (orderCode != null && orderCode.equals(item.orderCode)) {
                                item.orderStatus = "449700120007";
                            }
                        }
                        // A full refresh is used because the changed entries are found by code,
                        // not by position.
                        notifyDataSetChanged();
                    }
                }, throwable -> {
                    // Network or decryption errors are only logged, and the list is left as it
                    // was.
                    LogUtils.i("throwable" + throwable.toString());
                });
    }

    private OnItemClickListener mOnItemClickListener;

    public interface OnItemClickListener {
        void OnItemClickListener(View view, int position);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        mOnItemClickListener = onItemClickListener;
    }
}
