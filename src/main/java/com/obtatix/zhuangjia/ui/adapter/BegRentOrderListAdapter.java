/*
 * Shows orders in a RecyclerView and lets a pending one be cancelled or paid. The adapter works on
 * the list it was given: setData and addData change it and notify the view, and onBindViewHolder
 * turns each ListDTO into texts, a head image and, for a pending order, click listeners.
 * Cancelling goes through a confirm dialog to cancelOrder, which calls the server and on success
 * rewrites that order's status in the list, so the next bind shows it as cancelled. Paying opens
 * ModeOfPaymentActivity with the amount, the order code and an OrderBean.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BegRentOrderListBean;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CircleImageView;
import com.obtatix.zhuangjia.widget.NDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class BegRentOrderListAdapter extends RecyclerView.Adapter<BegRentOrderListAdapter.ViewHolder> {

    private Context mContext;
    /**
     * The caller's own list, not a copy; setData, addData and cancelOrder change it in place.
     */
    private List<BegRentOrderListBean.ListDTO> listData;

    /**
     * Scratch slot for the row being bound; each onBindViewHolder call overwrites it.
     */
    private BegRentOrderListBean.ListDTO bean;

    public BegRentOrderListAdapter(Context context, List<BegRentOrderListBean.ListDTO> data) {
        this.mContext = context;
        this.listData = data;
    }

    /**
     * The list is cleared first, so passing the adapter's own list would leave it empty.
     */
    public void setData(List<BegRentOrderListBean.ListDTO> data) {
        listData.clear();
        listData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Announces the insert at the old size, e.g. 5 rows plus 10 gives an insert at 5 for 10 rows;
     * when the list was empty before (0 + 10 = 10 equals the new count), it also redraws
     * everything.
     */
    public void addData(List<BegRentOrderListBean.ListDTO> newData) {
        listData.addAll(newData);
        notifyItemRangeInserted(listData.size() - newData.size(), newData.size());
        if ((listData == null ? 0 : listData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @NonNull
    @Override
    public BegRentOrderListAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        return new BegRentOrderListAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_beg_rent_order_list,
                viewGroup, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int position) {
        bean = listData.get(position);
        if (listData.size() != 0) {
            //判断 接口返回结果为 0.0 则面议 如果不为0.0 则万元每年
            Glide.with(mContext).load(bean.sourceFindVO.sourceFindUrl).apply(new RequestOptions().placeholder(R.drawable.pic_head_portrait_onea)).into(viewHolder.headImg);
            viewHolder.productNameTv.setText(bean.sourceFindVO.content);
            // Only the exact string "0.0" counts as zero; any other price gets the suffix, e.g.
            // 12.5 shows as "12.5万元/年".
            if ("0.0".equals(bean.sourceFindVO.price)) {
                viewHolder.moneySquareTv.setText("面议");
            } else {
                viewHolder.moneySquareTv.setText(String.valueOf(bean.sourceFindVO.price) + "万元/年");
            }
            viewHolder.aggregateAmountTv.setText(bean.payPrice + "");
            viewHolder.readlityTv.setText(bean.discountDetail + String.valueOf(bean.number) + "天");

            // A null lease year shows 暂无; otherwise a value of 3, for example, reads "租赁年限：3年".
            if (bean.sourceFindVO.leaseYear == null) {
                viewHolder.yearTv.setText("暂无");
            } else {
                viewHolder.yearTv.setText("租赁年限：" + bean.sourceFindVO.leaseYear + "年");
            }

            // Shown only when both dates exist, as start-end; VISIBLE is set again because a
            // recycled row may have been hidden.
            if (bean.startDate == null || bean.endDate == null) {
                viewHolder.bRealityTv.setVisibility(View.GONE);
            } else {
                viewHolder.bRealityTv.setVisibility(View.VISIBLE);
                viewHolder.bRealityTv.setText(bean.startDate + "-" + bean.endDate);
            }
            //449700120001是待支付
            if ("449700120001".equals(bean.orderStatus)) {
                viewHolder.dealTypeTv.setText("待支付");
                viewHolder.TypeLy.setVisibility(View.VISIBLE);
                // the listeners must act on this row's order, not on the last bound one
                final BegRentOrderListBean.ListDTO item = bean;
                viewHolder.cancleTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        new NDialog(mContext).setTitle("确定取消订单吗？").setTitleSize(mContext.getResources().getDimensionPixelSize(R.dimen.base16dp)).setTitleCenter(false).setNegativeTextColor(Color.parseColor("#000000"))
                                .setPositiveTextColor(Color.parseColor("#000000")).setButtonCenter(false).setButtonSize(mContext.getResources().getDimensionPixelSize(R.dimen.base16dp))
                                .setCancleable(true).setOnConfirmListener(new NDialog.OnConfirmListener() {
                            @Override
                            public void onClick(int which) {
                                // Only button value 1 sends the cancel request; any other value
                                // does nothing here.
                                if (1 == which) {
                                    cancelOrder(item.orderCode);
                                }
                            }
                        }).create(100).show();
                    }
                });
                viewHolder.goPayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // US symbols force '.' as the separator so Double.parseDouble reads the
                        // text under any device locale; the pattern keeps two decimals and at
                        // least one integer digit, e.g. 99.999 becomes "100.00" and then 100.0,
                        // and 0.5 becomes "0.50".
                        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String orderCode = item.orderCode;
                        OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                        ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                        ob.setPayPrice(Double.parseDouble(df.format(item.payPrice)));
                        ob.setOrderCode(orderCode);
                        ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                        ob.setBusinessType("449700210039");
                        Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                        Bundle bundle = new Bundle();
                        // The activity gets the unrounded payPrice as text under "price", the
                        // order code under "sourceCode" and the rounded OrderBean under "model";
                        // the Bundle goes in as start options and is empty.
                        intent.putExtra("price", item.payPrice + "");
                        intent.putExtra("sourceCode", item.orderCode);
                        intent.putExtra("model", ob);
                        mContext.startActivity(intent, bundle);
                    }
                });
            } else if ("449700120007".equals(bean.orderStatus)) {
                viewHolder.dealTypeTv.setText("已取消");
                // Cancelled and paid orders hide the action row, so listeners left over from a
                // recycled holder cannot be tapped.
                viewHolder.TypeLy.setVisibility(View.GONE);
            } else if ("449700120002".equals(bean.orderStatus)) {
                viewHolder.dealTypeTv.setText("已支付");
                viewHolder.TypeLy.setVisibility(View.GONE);
            } else {
                // Unknown status: the label is blank and the row stays visible, but both listeners
                // are cleared so taps do nothing instead of acting on the order that a recycled
                // holder showed before.
                viewHolder.dealTypeTv.setText("");
                viewHolder.TypeLy.setVisibility(View.VISIBLE);
                viewHolder.cancleTv.setOnClickListener(null);
                viewHolder.goPayTv.setOnClickListener(null);
            }
        }
    }

    @Override
    public int getItemCount() {
        return listData.size();
    }

    /**
     * Field names and ids must match BegRentOrderListAdapter$ViewHolder$$ViewBinder, which fills
     * them when the constructor calls ButterKnife.bind.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.item_id_ly)
        LinearLayout idItem;
        @Bind(R.id.deal_type_tv)
        TextView dealTypeTv;
        @Bind(R.id.head_portrait_img)
        CircleImageView headImg;
        @Bind(R.id.product_name_tv)
        TextView productNameTv;
        @Bind(R.id.money_square_tv)
        TextView moneySquareTv;
        @Bind(R.id.aggregate_amount_tv)
        TextView aggregateAmountTv;
        @Bind(R.id.year_tv)
        TextView yearTv;
        @Bind(R.id.b_reality_tv)
        TextView bRealityTv;
        @Bind(R.id.a_reality_tv)
        TextView readlityTv;
        @Bind(R.id.type_ly)
        LinearLayout TypeLy;
        @Bind(R.id.item_cancel_order_type_tv)
        TextView cancleTv;
        @Bind(R.id.item_check_order_type_tv)
        TextView goPayTv;

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * Asks the server to cancel the order. On code 1001 it shows a toast, marks the order cancelled
     * and rebinds the rows. Errors are only logged.
     */
    private void cancelOrder(String orderCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        // The map is encoded by AppHelper and sent with the device, version, phone type and user
        // code from App; the work runs on the io scheduler and the result is handled on the main
        // thread, where the toast and notifyDataSetChanged must run.
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The decrypted payload is only logged, whatever the code.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("取消订单s-->" + s);
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("取消订单成功");
                        // Each entry with this order code gets the cancelled status, so the rebind
                        // moves it to the 已取消 branch with its action row hidden; a null orderCode
                        // matches nothing.
                        for (BegRentOrderListBean.ListDTO item : listData) {
                            if (orderCode != null && orderCode.equals(item.orderCode)) {
                                item.orderStatus = "449700120007";
                            }
                        }
                        notifyDataSetChanged();
                    }
                }, throwable -> LogUtils.i("throwable" + throwable.toString()));
    }
}
