/*
 * Shows a list of orders in a RecyclerView. Each row has the listing's picture, name, scaled
 * price, amount paid, discount text, date range and a status label. Unpaid rows also get cancel
 * and pay buttons. The adapter holds the caller's list as mData: setData replaces its contents,
 * addData appends, and onBindViewHolder reads rows by position. The cancel button confirms in a
 * dialog and calls cancelOrder, which on a success code rewrites the matching rows' status in
 * mData and redraws. The pay button packs the order into an OrderBean and opens
 * ModeOfPaymentActivity.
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

public class OnAHotAdapter extends RecyclerView.Adapter<OnAHotAdapter.ViewHoder> {
    /**
     * Used for Glide loads, the confirm dialog, resources and starting the payment screen, so it
     * must be able to start an activity.
     */
    private Context mContext;
    /**
     * The constructor stores the caller's list itself, so setData and addData change that same
     * list object.
     */
    private ArrayList<OnAHotListBean.ListDTO> mData;
    private OnItemClickListener mOnItemClickListener;
    /**
     * Overwritten on every bind. The click listeners re-read mData by position instead of using
     * this field.
     */
    private OnAHotListBean.ListDTO bean;

    public OnAHotAdapter(Context mContext, ArrayList<OnAHotListBean.ListDTO> mData) {
        this.mContext = mContext;
        this.mData = mData;
    }

    // 创建新View，被LayoutManager所调用
    @NonNull
    @Override
    public ViewHoder onCreateViewHolder(@NonNull ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.item_on_a_hot,viewGroup,false);
        return new ViewHoder(view);

    }

    /**
     * Full replace: clear, then copy the new rows. adData must not be null, since addAll throws on
     * a null argument.
     */
    public void setData(List<OnAHotListBean.ListDTO> adData) {
        mData.clear();
        mData.addAll(adData);
        notifyDataSetChanged();
    }

    /**
     * 提供给Activity刷新数据
     */
    public void addData(List<OnAHotListBean.ListDTO> newData) {
        mData.addAll(newData);
        notifyItemRangeInserted(mData.size() - newData.size(), newData.size());
        // When the list was empty before, its size now equals the batch size, and a full refresh
        // follows as well.
        int size = mData == null ? 0 : mData.size();
        if (size == newData.size()) {
            notifyDataSetChanged();
        }
    }
    // 将数据与界面进行绑定的操作
    @Override
    public void onBindViewHolder(@NonNull ViewHoder viewHoder, int position) {
        bean = mData.get(position);
        if(bean.sourceListVO!=null){
            String mainPic = bean.sourceListVO.mainPic;
            Glide.with(mContext).load(mainPic).into(viewHoder.img);
            viewHoder.productNameTv.setText(bean.sourceListVO.sourceName);
            // "#.##" keeps at most two decimals and drops trailing zeros.
            DecimalFormat df = new DecimalFormat("#.##");
            // The listing price is divided by 10000 before it is shown. For example, 123456.0
            // becomes 12.3456, shown as "12.35", and 120000.0 becomes "12". A null price throws
            // when it is unboxed.
            Double price = mData.get(position).sourceListVO.price/10000;
            String data = df.format(price);
            viewHoder.moneySquareTv.setText(data);
            // String concatenation turns a null payPrice into "null" and 88 into "88.0".
            viewHoder.aggregateAmountTv.setText(mData.get(position).payPrice+"");
            viewHoder.readlityTv.setText(mData.get(position).discountDetail+bean.num+"天");
            viewHoder.sourcecodeTv.setText(bean.sourceListVO.sourceCode);
            // The date view is hidden only when both dates are exactly empty strings. Otherwise it
            // shows "start-end".
            if("".equals(bean.startDate)&&"".equals(bean.endDate)){
                viewHoder.bRealityTv.setVisibility(View.GONE);
            }else {
                viewHoder.bRealityTv.setVisibility(View.VISIBLE);
                viewHoder.bRealityTv.setText(bean.startDate+"-"+bean.endDate);
            }
            // The status codes are compared as strings. The cancelled code checked below is the
            // same one cancelOrder writes, so a row cancelled here redraws as cancelled.
            if("449700120001".equals(mData.get(position).orderStatus)){//待支付
                viewHoder.dealTypeTv.setText("待支付");
                viewHoder.TypeLy.setVisibility(View.VISIBLE);
                // Listeners are set again on every bind of an unpaid row, replacing any left on a
                // recycled holder. Each listener captures the position from the bind that created
                // it.
                viewHoder.cancleTv.setOnClickListener(new View.OnClickListener() {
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
                                    public void onClick(int which) {
                                        // Only a which value of 1 starts the cancel request. Any
                                        // other button just closes the dialog.
                                        if (1 == which) {
                                            cancelOrder(mData.get(position).orderCode);//取消订单
                                        }
                                    }
                                })
                                .create(100)
                                .show();
                    }
                });
                viewHoder.goPayTv.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Locale.US forces a '.' separator, so Double.parseDouble can read the
                        // text back. For example, 9.999 becomes "10.00" and then 10.0.
                        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String orderCode=mData.get(position).orderCode;
                        OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                        ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                        ob.setPayPrice(Double.parseDouble(df.format(mData.get(position).payPrice)));
                        ob.setOrderCode(orderCode);
                        ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                        ob.setBusinessType("449700210031");
                        Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                        Bundle bundle = new Bundle();
                        // The price goes as text from plain concatenation, and the extra named
                        // sourceCode actually carries the order code.
                        intent.putExtra("price",mData.get(position).payPrice+"");
                        intent.putExtra("sourceCode",mData.get(position).orderCode);
                        intent.putExtra("model", ob);
                        // The Bundle is empty and is passed as start options.
                        mContext.startActivity(intent,bundle);
                    }
                });
            } else if("449700120007".equals(mData.get(position).orderStatus)){//已取消
                viewHoder.dealTypeTv.setText("已取消");
                viewHoder.TypeLy.setVisibility(View.GONE);
            }else if("449700120002".equals(mData.get(position).orderStatus)){//已支付
                viewHoder.dealTypeTv.setText("已支付");
                viewHoder.TypeLy.setVisibility(View.GONE);
            }else {
                viewHoder.dealTypeTv.setText("");
                viewHoder.TypeLy.setVisibility(View.GONE);
            }
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The decrypted payload is only logged and does not affect what follows.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("取消订单s-->" + s);
                    // Only the success code changes state. Other codes are dropped without a
                    // message, and errors are only logged.
                    if(Constants.SUCCESS == rbResponse.code){
                        ToastUtil.show("取消订单成功");
                        // Every row with that order code is marked cancelled, including
                        // duplicates. A full redraw then sends each one through the cancelled
                        // branch of onBindViewHolder.
                        for (OnAHotListBean.ListDTO item : mData) {
                            if (orderCode != null && orderCode.equals(item.orderCode)) {
                                item.orderStatus = "449700120007";
                            }
                        }
                        notifyDataSetChanged();
                    }
                }, throwable -> LogUtils.i("throwable" + throwable.toString()));


    }

    @Override
    public int getItemCount() {
        // mData must be non-null, since the constructor accepts the list as given.
        return mData.size();
    }

    /**
     * Its fields are filled by the generated ViewBinder when ButterKnife.bind runs in the
     * constructor.
     */
    class ViewHoder extends RecyclerView.ViewHolder{
        @Bind(R.id.item_id_ly)
        LinearLayout idItem;
        @Bind(R.id.deal_type_tv)
        TextView dealTypeTv;
        @Bind(R.id.item_check_order_img)
        RoundCornerImageView img;
        @Bind(R.id.product_name_tv)
        TextView productNameTv;
        @Bind(R.id.money_square_tv)
        TextView moneySquareTv;
        @Bind(R.id.aggregate_amount_tv)
        TextView aggregateAmountTv;
        @Bind(R.id.sourcecode_tv)
        TextView sourcecodeTv;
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
        public ViewHoder(@NonNull View itemView) {
            super(itemView);
            ButterKnife.bind(this,itemView);
        }
    }

    /**
     * A row-click callback that receives the clicked view and its position.
     */
    public interface OnItemClickListener {
        /**
         * 条目点击的回调
         *
         * @param v
         * @param position
         */
        void OnItemClickListener(View v, int position);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}
