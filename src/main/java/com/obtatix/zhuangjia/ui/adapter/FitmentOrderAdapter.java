/*
 * Shows a list of fitment orders in a RecyclerView and lets the user cancel or pay for orders
 * awaiting payment. onBindViewHolder fills each row from the shared mData list. For the
 * awaiting-payment status it wires a cancel button that confirms through an NDialog and calls
 * cancelOrder, and a pay button that builds an OrderDetailEntity.OrderBean and starts
 * ModeOfPaymentActivity. cancelOrder sends the order code to the API on an IO thread, then on the
 * main thread marks matching entries in mData cancelled and redraws. The list given to the
 * constructor is the one that setData, addData and cancelOrder change, so the caller shares it.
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
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.FitmentOrderBean;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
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

public class FitmentOrderAdapter extends RecyclerView.Adapter<FitmentOrderAdapter.ViewHoder> {
    private Context mContext;
    /**
     * This is the same list object the caller passed in. setData and addData change it in place
     * rather than replacing it, so it must be non-null and mutable.
     */
    private ArrayList<FitmentOrderBean.ListDTO> mData;
    private FitmentOrderBean.ListDTO bean;
    private FitmentOrderAdapter.OnItemClickListener mOnItemClickListener;

    public FitmentOrderAdapter(Context context, ArrayList<FitmentOrderBean.ListDTO> data) {
        this.mContext = context;
        this.mData = data;
    }

    @NonNull
    @Override
    public ViewHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // 实例化展示的view
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_fitment_order, viewGroup, false);
        // 实例化viewholder
        return new ViewHoder(v);
    }

    /**
     * Replaces the contents in place and redraws everything. Passing mData itself would clear it
     * first and leave it empty.
     */
    public void setData(List<FitmentOrderBean.ListDTO> data) {
        mData.clear();
        mData.addAll(data);
        notifyDataSetChanged();
    }

    /**
     * Appends to the end and announces only the inserted range. For example, 10 existing rows plus
     * 5 new ones give notifyItemRangeInserted(10, 5).
     */
    public void addData(List<FitmentOrderBean.ListDTO> newData) {

        mData.addAll(newData);
        //有新数据加入时，只调用加载动画
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        // When the list was empty before this call, its size now equals newData's size, so a full
        // refresh is issued as well.
        if ((mData == null ? 0 : mData.size()) == newData.size()) {
            notifyDataSetChanged();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHoder viewHoder, final int position) {
        bean = mData.get(position);

        // modelRoom must be non-null for every entry. Glide loads the main picture into the
        // rounded image view asynchronously.
        String imgUrl = mData.get(position).modelRoom.mainPic;
        Glide.with(mContext).load(imgUrl).into(viewHoder.img);
        //商品名字
        viewHoder.productNameTv.setText(mData.get(position).modelRoom.modelName);
        //价格 面积
        viewHoder.moneySquareTv.setText(mData.get(position).modelRoom.price+"");
        //定金
        viewHoder.aggregateAmountTv.setText(mData.get(position).modelRoom.deposit+"");
        //订单状态
        if ("449700120001".equals(mData.get(position).orderStatus)){
            //待支付
            viewHoder.dealTypeTv.setText("待支付");
            // Only this status shows the cancel and pay bar; the cancelled and paid branches below
            // hide it.
            viewHoder.TypeLy.setVisibility(View.VISIBLE);
          //取消
          viewHoder.cancleTv.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                  // Cancelling goes through a confirmation dialog, so nothing is sent until the
                  // user confirms.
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
                              public void onClick(int which) {
                                  // Only which == 1 triggers the cancellation request; any other
                                  // value sends nothing.
                                  if (1 == which) {
                                      // The order code is read from mData by the position captured
                                      // when this row was bound.
                                      cancelOrder(mData.get(position).orderCode);
                                  }
                              }
                          })
                          .create(100)
                          .show();
              }
          });
          //去支付
          viewHoder.goPayTv.setOnClickListener(new View.OnClickListener() {
              @Override
              public void onClick(View v) {
                      // A fixed two-decimal pattern with US symbols means the text uses a dot, so
                      // Double.parseDouble can read it back. For example, a deposit of 1234.5
                      // becomes "1234.50" and then 1234.5, where a decimal-comma locale would give
                      // text the parse rejects.
                      DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                      String orderCode = mData.get(position).orderCode;
                      OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                      // User name and phone come from the locally stored login user, so a user
                      // must have been saved before paying.
                      ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                      ob.setPayPrice(Double.parseDouble(df.format(mData.get(position).modelRoom.deposit)));
                      ob.setOrderCode(orderCode);
                      ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                      ob.setBusinessType(mData.get(position).businessType);
                      // The payment screen receives the deposit as a string under "price", the
                      // order code under "sourceCode" and the filled OrderBean under "model".
                      Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                      Bundle bundle = new Bundle();
                      intent.putExtra("price", mData.get(position).modelRoom.deposit + "");
                      intent.putExtra("sourceCode", mData.get(position).orderCode);
                      intent.putExtra("model", ob);
                      // The Bundle is empty, so it adds no launch options.
                      mContext.startActivity(intent, bundle);
                  }
          });
        }else if ("449700120007".equals(mData.get(position).orderStatus)){
            // cancelOrder writes this same status code, so a row cancelled from this screen
            // redraws through this branch.
            viewHoder.dealTypeTv.setText("已取消");
            viewHoder.TypeLy.setVisibility(View.GONE);
        }  else if ("449700120002".equals(mData.get(position).orderStatus)){
            viewHoder.dealTypeTv.setText("已支付");
            viewHoder.TypeLy.setVisibility(View.GONE);
        }

        // A row tap forwards the bound position, which needs a listener set through
        // setOnItemClickListener before the first tap.
        viewHoder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mOnItemClickListener.OnItemClickListener(v,position);
            }
        });

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * 关闭订单
     */
    private void cancelOrder(final String orderCode) {
        // Builds a new API client on each call. It sends the order code encoded by
        // AppHelper.enCodeParamForRetrofit, together with the device id, app version, phone type
        // and user code held in App.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<String,String>();
        param.put("orderCode",orderCode);
        // The request runs on the IO scheduler and the result is handled on the main thread, where
        // the adapter notifications and toasts must run.
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rBResponse -> {
                    // The decrypted payload is only logged. Only code 1001 counts as success and
                    // marks the order cancelled; other codes and errors show a failure toast.
                    String s = AESUtils.desAESCode(rBResponse.data);
                    LogUtils.i("取消订单s-->"+s);
                    if (Constants.SUCCESS == rBResponse.code){
                        // Every entry with this order code gets the cancelled status, not just the
                        // tapped row. The full redraw then updates the status text and hides the
                        // button bar.
                        for (FitmentOrderBean.ListDTO item : mData) {
                            if (orderCode.equals(item.orderCode)) {
                                item.orderStatus = "449700120007";
                            }
                        }
                        ToastUtil.show("取消订单成功");
                        notifyDataSetChanged();
                    } else {
                        ToastUtil.show("提交失败，请稍后重试");
                    }
                }, throwable -> {
                    // Network or parsing failures leave mData unchanged.
                    LogUtils.i("throwable"+throwable.toString());
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    class ViewHoder extends RecyclerView.ViewHolder {
        //原点 状态
        @Bind(R.id.deal_type_tv)
        TextView dealTypeTv;
        //图片
        @Bind(R.id.item_check_order_img)
        RoundCornerImageView img;
        @Bind(R.id.product_name_tv)
        TextView productNameTv;
        @Bind(R.id.money_square_tv)
        TextView moneySquareTv;
        @Bind(R.id.aggregate_amount_tv)
        TextView aggregateAmountTv;
        @Bind(R.id.type_ly)
        LinearLayout TypeLy;
        @Bind(R.id.item_cancel_order_type_tv)
        TextView cancleTv;
        @Bind(R.id.item_check_order_type_tv)
        TextView goPayTv;
        @Bind(R.id.item_id_ly)
        LinearLayout idItem;

        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this, itemView);
        }
    }

    /**
     * 声明监听的接口
     */
    public interface OnItemClickListener {
        /**
         * Receives the clicked row view and its adapter position.
         */
        void OnItemClickListener(View view, int postion);
    }

    /**
     * 监听初始化方法
     */
    public void setOnItemClickListener(FitmentOrderAdapter.OnItemClickListener Listener) {
        // Holds a single listener, so a later call replaces the earlier one.
        this.mOnItemClickListener = Listener;
    }
}
