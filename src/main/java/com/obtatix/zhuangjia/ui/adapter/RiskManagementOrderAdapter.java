/*
 * Shows risk-management orders as rows with house image and name, yearly price or 面议, paid amount,
 * optional discount text, a nested single-column list of sub-orders and a status label. Only rows
 * in the 待支付 status show a block whose cancel action confirms and then calls cancelOrder, and
 * whose pay action opens ModeOfPaymentActivity with an OrderBean built from the row and the stored
 * local user. A successful cancel switches matching rows to the cancelled status and redraws.
 * setData and addData mutate the one list all of this reads.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RiskManagementOrderBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.NDialog;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class RiskManagementOrderAdapter extends RecyclerView.Adapter<RiskManagementOrderAdapter.ViewHolder> {

    private Context mContext;
    private ArrayList<RiskManagementOrderBean.ListDTO> mData;
    /**
     * Scratch price text, rebuilt in each bind before use, so it carries nothing between rows.
     */
    private String priceStr;

    public RiskManagementOrderAdapter(Context mContext, ArrayList<RiskManagementOrderBean.ListDTO> data) {
        this.mContext = mContext;
        // This list is kept and later mutated in place by setData and addData, so the caller's
        // list changes with them.
        this.mData = data;
    }

    @NonNull
    @Override
    public RiskManagementOrderAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        return new RiskManagementOrderAdapter.ViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_risk_management_order, viewGroup, false));
    }

    public void setData(List<RiskManagementOrderBean.ListDTO> list) {
        mData.clear();
        mData.addAll(list);
        notifyDataSetChanged();
    }

    public void addData(List<RiskManagementOrderBean.ListDTO> list) {
        // The inserted range is computed after the append: 10 rows plus 5 new gives start 15 - 5 =
        // 10 and count 5. If the list was empty before, its size now equals the batch size and a
        // full redraw follows.
        this.mData.addAll(list);
        notifyItemRangeInserted(mData.size() - list.size(), list.size());
        if ((mData == null ? 0 : mData.size()) == list.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder viewHolder, int i) {
        // Each row needs a non-null sourceListVO, and its price is unboxed below, so that must be
        // non-null too.
        String imgUrl = mData.get(i).sourceListVO.mainPic;
        Glide.with(mContext).load(imgUrl).into(viewHolder.img);
        viewHolder.houseName.setText(mData.get(i).sourceListVO.sourceName);
        // Without sub-orders the nested adapter is removed, so a recycled holder stops showing
        // another order's sub-orders.
        if(mData.get(i).subOrder!=null){
            viewHolder.ShowItem(mData.get(i).subOrder);
        } else {
            viewHolder.rec_item.setAdapter(null);
        }
        viewHolder.hejipayPrice.setText(mData.get(i).price + "");
        if (mData.get(i).sourceListVO.price.doubleValue() != 0 && mData.get(i).sourceListVO.price.doubleValue() != 0) {
            // Prices of 10000 or more are shown in 万 with up to two decimals: 25000 gives ¥2.5万
            // and 12345 gives ¥1.23万. Smaller prices are appended unformatted, both end in /年, and
            // a zero price shows 面议.
            if (mData.get(i).sourceListVO.price > 10000 || mData.get(i).sourceListVO.price.doubleValue() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(mData.get(i).sourceListVO.price.doubleValue() / 10000) + "万";
            } else {
                priceStr = "¥" + mData.get(i).sourceListVO.price;
            }
            viewHolder.moneyTv.setText(priceStr + "/年");
        } else {
            viewHolder.moneyTv.setText("面议");
        }
            viewHolder.hejipayPrice.setText(mData.get(i).payPrice + "");
            // A null discountDetail hides the discount block; any other value, even an empty one,
            // shows it.
            if (mData.get(i).discountDetail != null) {
                viewHolder.shareLy.setVisibility(View.VISIBLE);
                viewHolder.shareContentTv.setText(mData.get(i).discountDetail);
            } else {
                viewHolder.shareLy.setVisibility(View.GONE);
            }

            if ("449700120008".equals(mData.get(i).orderStatus)) {
            }

            // Only this status string shows the action block and gets cancel and pay listeners;
            // other statuses hide the block, labelled 已取消 for the cancelled string and 已支付
            // otherwise.
            if ("449700120001".equals(mData.get(i).orderStatus)) {
                viewHolder.dealTypeTv.setText("待支付");
                viewHolder.tepyLy.setVisibility(View.VISIBLE);
                viewHolder.cancelTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        new NDialog(mContext)
                                .setTitle("确定取消订单吗？")
                                .setTitleSize(mContext.getResources().getDimensionPixelSize(R.dimen.base16dp))
                                .setTitleCenter(false)
                                .setNegativeTextColor(Color.parseColor("#000000"))
                                .setPositiveTextColor(Color.parseColor("#000000"))
                                .setButtonCenter(false)
                                .setButtonSize(mContext.getResources().getDimensionPixelSize(R.dimen.base16dp))
                                .setCancleable(true)
                                .setOnConfirmListener(new NDialog.OnConfirmListener() {
                                    @Override
                                    public void onClick(int w) {
                                        // Only the value 1 from NDialog calls cancelOrder with
                                        // this row's orderCode; any other value does nothing here.
                                        if (1 == w) {
                                            cancelOrder(mData.get(i).orderCode);
                                        }
                                    }
                                })
                                .create(100)
                                .show();
                    }
                });
                viewHolder.checkOrderTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                        // US symbols keep the decimal separator a dot, so Double.parseDouble reads
                        // the text in any device locale. The pattern rounds to two places, so
                        // 3.456 becomes 3.46 and 12.5 becomes 12.50, which parses back as 12.5.
                        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String orderCode = mData.get(i).orderCode;
                        OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                        // The user name and business phone come from the stored local user, which
                        // must exist when pay is tapped.
                        ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                        ob.setPayPrice(Double.parseDouble(df.format(mData.get(i).payPrice)));  //价格
                        ob.setOrderCode(orderCode);
                        ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                        ob.setBusinessType(mData.get(i).sourceListVO.sourceType);
                        Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                        Bundle bundle = new Bundle();
                        // The activity receives the unrounded amount as a string under price, next
                        // to sourceCode and the OrderBean under model.
                        intent.putExtra("price", mData.get(i).payPrice+"");  //价格
                        intent.putExtra("sourceCode", mData.get(i).sourceListVO.sourceCode);
                        intent.putExtra("model", ob);
                        mContext.startActivity(intent, bundle);
                    }
                });
            } else {
                if ("449700120007".equals(mData.get(i).orderStatus)) {
                    viewHolder.dealTypeTv.setText("已取消");
                    viewHolder.tepyLy.setVisibility(View.GONE);
                } else {
                    viewHolder.dealTypeTv.setText("已支付");
                    viewHolder.tepyLy.setVisibility(View.GONE);
                }

            }

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Non-static inner class, so each holder uses the adapter's mContext; fields stay
     * package-visible for the ButterKnife binder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.deal_type_tv)
        TextView dealTypeTv;
        @Bind(R.id.item_check_order_img)
        RoundCornerImageView img;
        @Bind(R.id.item_check_order_name_tv)
        TextView houseName;
        @Bind(R.id.item_check_order_number_tv)
        TextView moneyTv;
        @Bind(R.id.money_ly)
        LinearLayout hejiLy;
        @Bind(R.id.item_check_order_type_tv)
        TextView checkOrderTv;
        @Bind(R.id.share_conent_tv)
        TextView shareContentTv;
        @Bind(R.id.share_ly)
        LinearLayout shareLy;
        @Bind(R.id.item_check_order_money_number_tv)
        TextView hejipayPrice;
        @Bind(R.id.type_ly)
        LinearLayout tepyLy;
        @Bind(R.id.item_cancel_order_type_tv)
        TextView cancelTv;
        @Bind(R.id.recl_item)
        RecyclerView rec_item;
        public GridLayoutManager layoutManager;
        public ItemAdapter itemAdapter;

        /**
         * Loads the sub-orders into this holder's own ItemAdapter and attaches it, replacing
         * whatever the nested list showed before.
         */
        public void ShowItem(List<RiskManagementOrderBean.ListDTO.SubOrderDTO> citems){
            itemAdapter.SetData(citems);
            rec_item.setAdapter(itemAdapter);

        }

        public ViewHolder(@NonNull View itemView) {
            super(itemView);
            // Must run first, since it fills rec_item, which is used on the lines below.
            ButterKnife.bind(this, itemView);
            // Each holder owns one ItemAdapter and a one-span grid manager, so sub-orders stack in
            // a single column.
            itemAdapter = new ItemAdapter(mContext);
            layoutManager = new GridLayoutManager(mContext, 1);
            rec_item.setLayoutManager(layoutManager);
        }
    }

    /**
     * The response is decrypted and logged whatever its code. Only code 1001 shows the toast, marks
     * the order cancelled in mData and redraws the rows. Errors are only logged.
     */
    private void cancelOrder(String orderCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        // The order code goes through AppHelper.enCodeParamForRetrofit, sent with the device id,
        // app version, phone type and user code held by App.
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // observeOn puts this callback on the main thread, so mData changes and
                    // notifications below happen on the UI thread while the request itself runs on
                    // an io thread.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("取消订单s-->" + s);
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("取消订单成功");
                        // Every row with an equal orderCode gets the status string that
                        // onBindViewHolder labels 已取消, which hides its action block on redraw; a
                        // null code changes none.
                        for (RiskManagementOrderBean.ListDTO item : mData) {
                            if (orderCode != null && orderCode.equals(item.orderCode)) {
                                item.orderStatus = "449700120007";
                            }
                        }
                        notifyDataSetChanged();
                    }
                }, throwable -> {
                    LogUtils.i("throwable" + throwable.toString());
                });

    }
}
