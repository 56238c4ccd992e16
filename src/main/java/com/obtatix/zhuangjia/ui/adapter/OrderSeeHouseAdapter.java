/*
 * Shows a list of house-viewing orders. Each outer row displays one order's status, paid price,
 * discount and viewing method, and holds a nested RecyclerView that lists that order's sub-orders
 * through the inner OrderSeeHouseListAdapter. Status codes decide which buttons and labels are
 * visible: the outer row uses the order's status and the inner rows use each sub-order's status.
 * Taps either reach the two caller-supplied OnItemButtonClickListener callbacks with the outer and
 * inner positions, open another activity or a PayDialog, or send an encoded refund, cancel or
 * delete request through APIService. Requests run on an IO thread, replies are handled on the main
 * thread, and a success asks the hosting OrderListSeeHouseActivity to reload.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.OrderEntity;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.EvaluateActivity;
import com.obtatix.zhuangjia.ui.activity.OrderDetailSeeHouseActivity;
import com.obtatix.zhuangjia.ui.activity.OrderListSeeHouseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.PayDialog;
import com.obtatix.zhuangjia.widget.SwipeMenuLayout;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Inner adapters are non-static, so each one keeps a reference to this adapter and uses its
 * listeners, its order list and its request methods.
 */
public class OrderSeeHouseAdapter extends RecyclerView.Adapter<OrderSeeHouseAdapter.ViewHolder> {

    /**
     * Holds the orders, one per row, by reference and without copying; getItemCount reads its
     * size, so it must not be null.
     */
    List<OrderEntity.ListBean> mData;
    private Context mContext;
    /**
     * Reassigned on every outer bind to the bound order's sub-orders, so it only holds the list of
     * the most recently bound row.
     */
    List<OrderEntity.ListBean.SubOrderBean> houseList;
    /**
     * Receives taps on a sub-order's change-house button as (view, outer position, inner
     * position); while it is null those taps do nothing.
     */
    private OnItemButtonClickListener mOnItemButtonClickListener;

    public void setOnItemButtonClickListener(OnItemButtonClickListener onItemButtonClickListener) {
        mOnItemButtonClickListener = onItemButtonClickListener;
    }

    /**
     * Receives taps on a sub-order's confirm button with the same arguments; it is set through
     * setConfirmHouse, and while it is null those taps are ignored.
     */
    private OnItemButtonClickListener mOnItemButtonClickListener2;

    public void setConfirmHouse(OnItemButtonClickListener onItemButtonClickListener2) {
        mOnItemButtonClickListener2 = onItemButtonClickListener2;
    }

    /**
     * The context must be an OrderListSeeHouseActivity. The request callbacks cast it to that type
     * to refresh, and the pay path casts it to Activity.
     */
    public OrderSeeHouseAdapter(Context context, List<OrderEntity.ListBean> data) {
        mContext = context;
        mData = data;
    }


    @Override
    public OrderSeeHouseAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The view is inflated against the parent without being attached, because RecyclerView
        // adds the item view itself.
        return new OrderSeeHouseAdapter.ViewHolder(LayoutInflater.from(parent.getContext())
                .inflate(R.layout.item_order_see_house, parent, false));
    }

    @Override
    public void onBindViewHolder(OrderSeeHouseAdapter.ViewHolder holder, int position) {

        final OrderEntity.ListBean bean = mData.get(position);
        houseList = bean.getSubOrder();
        // AppHelper.setOrderStatus turns the order status code into the label text.
        String str = AppHelper.setOrderStatus(bean.getOrderStatus());
        holder.tvStatus.setText(str);

        final String orderStatusPar = bean.getOrderStatus();
        // A recycled holder may have shown another order, so each bind builds a fresh layout
        // manager and inner adapter. The inner adapter gets this row's position, order status and
        // pay price. It passes the position on to the listeners and uses it to find the parent
        // order code, uses the status to control swiping, and uses the price to control the refund
        // button.
        holder.rvHouseList.setLayoutManager(new LinearLayoutManager(mContext));
        OrderSeeHouseListAdapter oshlAdapter = new OrderSeeHouseListAdapter(mContext, houseList, position, orderStatusPar, bean.getPayPrice());
        holder.rvHouseList.setAdapter(oshlAdapter);

        // Prices are shown as the getters return them, after a yuan sign and after the discount
        // label.
        holder.tvPrice2.setText("¥" + bean.getPayPrice());
        holder.tvPriceCoupon.setText("已优惠:" + bean.getCouponPrice());
        holder.tvF.setText("看房方式：" + bean.getName());

        // Every branch sets all three views, because a recycled holder keeps the visibility from
        // its previous order. Only status 449700120001 shows tvSure. Codes 449700120002,
        // 449700120003, 449700120004, 449700120009 and 449700120010 hide all three views, and
        // 449700120007 keeps only the status label. Any other code shows the cancel button and the
        // label, so an unlisted code leaves tvSure hidden and tvCancel visible.
        if ("449700120001".equals(orderStatusPar)) {//449700120001：待支付
            holder.tvSure.setVisibility(View.VISIBLE);
            holder.tvCancel.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.VISIBLE);

        } else if ("449700120004".equals(orderStatusPar)) {
            holder.tvSure.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.GONE);

        }else if ("449700120002".equals(orderStatusPar) || "449700120003".equals(orderStatusPar)) {//已支付
            holder.tvSure.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.GONE);

        } else if ("449700120009".equals(orderStatusPar)) {//449700120009：待退款
            holder.tvSure.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.GONE);

        } else if ("449700120010".equals(orderStatusPar)) {//449700120010：退款成功
            holder.tvSure.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.GONE);

        } else if ("449700120007".equals(orderStatusPar)) {
            holder.tvSure.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.GONE);
            holder.tvStatus.setVisibility(View.VISIBLE);

        } else {
            holder.tvSure.setVisibility(View.GONE);
            holder.tvCancel.setVisibility(View.VISIBLE);
            holder.tvStatus.setVisibility(View.VISIBLE);
        }


        // Cancel asks for confirmation first. The positive button cancels the whole order by its
        // order code; the negative one only closes the dialog.
        holder.tvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                ad.setTitle("确定取消订单吗？");
                ad.setPositiveButton("确定", (dialog, which) -> {
                    String orderCode = bean.getOrderCode();
                    LogUtils.i("orderCode-->" + orderCode);
                    cancelOrder(orderCode);
                });

                ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialogInterface, int i) {
                        dialogInterface.dismiss();
                    }
                });

                ad.show();
            }
        });
        // The handler uses the order captured at this bind; rebinding the holder installs a new
        // listener with the new order.
        holder.tvSure.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button's tag selects the action. A tag of 449700120005 opens
                // EvaluateActivity with the whole order as the "value" extra. Any other tag,
                // including none, builds an order for PayDialog.
                String str = (String) view.getTag();
                if ("449700120005".equals(str)) {
                    Intent i = new Intent(mContext, EvaluateActivity.class);
                    i.putExtra("value", bean);
                    mContext.startActivity(i);
                } else {
                    // Copies the viewer name, the viewer phone (stored through setBusinessPhone),
                    // both dates, the pay price and the order code from the list entry into a
                    // detail OrderBean.
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(bean.getCheckUserName());
                    ob.setBusinessPhone(bean.getCheckUserPhone());
                    ob.setEndDate(bean.getEndDate());
                    ob.setStartDate(bean.getStartDate());
                    ob.setPayPrice(bean.getPayPrice());
                    ob.setOrderCode(bean.getOrderCode());
                    // This cast requires the adapter's context to be an Activity.
                    new PayDialog((Activity) mContext, ob);
                }


            }
        });

    }


    @Override
    public int getItemCount() {
        // One row for each order in mData.
        return mData.size();
    }


    /**
     * Replaces the list reference and redraws every row, which also rebuilds each row's nested
     * sub-order adapter.
     */
    public void setData(List<OrderEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    class ViewHolder extends RecyclerView.ViewHolder {
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.rv_house_list)
        RecyclerView rvHouseList;
        Context mContext;
        @Bind(R.id.tv_price2)
        TextView tvPrice2;
        @Bind(R.id.tv_price_coupon)
        TextView tvPriceCoupon;
        @Bind(R.id.tv_cancel)
        TextView tvCancel;
        @Bind(R.id.tv_sure)
        TextView tvSure;
        @Bind(R.id.tv_refund)
        TextView tvRefund;
        @Bind(R.id.tv_delete)
        TextView tvDelete;
        @Bind(R.id.tv_f)
        TextView tvF;

        public ViewHolder(View itemView) {
            super(itemView);
            Log.d("AllOrderAdapter", "ViewHolder");
            // This must run before the adapter binds data, since every @Bind field is null until
            // then.
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(view -> {
            });
        }
    }


    /**
     * Lists one order's sub-orders inside an outer row. It is created on each outer bind with the
     * parent's position, order status and pay price. It reaches the outer adapter's listeners and
     * request methods through its enclosing instance.
     */
    public class OrderSeeHouseListAdapter extends RecyclerView.Adapter<OrderSeeHouseListAdapter.ListViewHolder> {

        /**
         * Sub-orders of one order. This field shadows the outer mData, so the parent list is
         * reached as OrderSeeHouseAdapter.this.mData.
         */
        List<OrderEntity.ListBean.SubOrderBean> mData;
        private Context mContext;
        /**
         * Index of the parent order in the outer list. It is passed to the button listeners and
         * used to look up the parent order code when the last sub-order is deleted.
         */
        private int positionPar;
        /**
         * Order-level status, which decides whether swiping is enabled on the row.
         */
        private String orderStatusPar;
        /**
         * The parent order's pay price; a value of exactly 0 hides the refund button.
         */
        private double payPrice;

        public OrderSeeHouseListAdapter(Context context, List<OrderEntity.ListBean.SubOrderBean> data, int position, String orderStatusPar, double payPrice) {
            mContext = context;
            mData = data;
            positionPar = position;
            this.orderStatusPar = orderStatusPar;
            this.payPrice = payPrice;
        }


        @Override
        public OrderSeeHouseListAdapter.ListViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new OrderSeeHouseListAdapter.ListViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.item_order_see_house_list, parent, false));
        }


        @Override
        public void onBindViewHolder(OrderSeeHouseListAdapter.ListViewHolder holder, int position) {
            // Swipe setup runs on every bind because holders are recycled. Swiping is enabled only
            // when the parent order status is 449700120001; status 449700120007 and every other
            // code disable it.
            holder.swipeMenuLayout.setIos(false);
            holder.swipeMenuLayout.setLeftSwipe(true);
            if ("449700120001".equals(orderStatusPar)) {//待支付
                holder.swipeMenuLayout.setSwipeEnable(true);
            } else if ("449700120007".equals(orderStatusPar)) {
                holder.swipeMenuLayout.setSwipeEnable(false);
            } else {
                holder.swipeMenuLayout.setSwipeEnable(false);
            }

            final OrderEntity.ListBean.SubOrderBean bean = mData.get(position);
            // Glide loads the main picture center-cropped into the image view and shows the
            // placeholder until the picture arrives.
            Glide.with(mContext)
                    .load(bean.getMainPic())
                    .apply(new RequestOptions()
                            .centerCrop()
                            .placeholder(R.drawable.ic_nearby_placeholder))
                    .into(holder.ivImage);

            holder.tvTitle.setText(bean.getSourceName());
            // A source price of 0 shows the negotiable-price label in grey instead of a number.
            if (bean.getSourcePrice() == 0 || bean.getSourcePrice() == 0.00) {
                holder.tvA.setText("面议");
                holder.tvA.setTextColor(mContext.getResources().getColor(R.color.color_666666));
            } else {

                String priceStr;
                // For source type 449700280005, the range passed to AppHelper.setTextColor ends
                // two characters before the end of the price string, so an 8-character string gets
                // end index 6. Other types take the end index from AppHelper.getEndIndex.
                if ("449700280005".equals(bean.getSourceType())) {
                    LogUtils.i("getPrice =  " + bean.getSourcePrice());
                    priceStr = AppHelper.getShowPrice(bean.getSourcePrice(),
                            bean.getSourceType(),
                            bean.getPriceUnit(),
                            bean.getUseYear());
                    LogUtils.i("价格 =  " + priceStr);
                    holder.tvA.setText(AppHelper.setTextColor(priceStr, R.color.color_666666, 0, priceStr.length() - 2, mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_12sp)));
                } else {
                    priceStr = AppHelper.getShowPrice(bean.getSourcePrice(),
                            bean.getSourceType(),
                            bean.getPriceUnit(),
                            bean.getUseYear());
                    holder.tvA.setText(AppHelper.setTextColor(priceStr, R.color.color_666666, 0,
                            AppHelper.getEndIndex(bean.getSourceType(), bean.getSourcePrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_12sp)));
                }
            }
            holder.tvB.setText(bean.getHouseArea() + "㎡");
            holder.tvC.setText("看房人：" + bean.getCheckUserName());
            holder.tvD.setText("联系电话：" + bean.getCheckUserPhone());

            // The viewing time shows the start date, and falls back to the end date when the start
            // date is null or empty.
            if(TextUtils.isEmpty(bean.getStartDate())){
                holder.tvE.setText("期望看房时间：" + bean.getEndDate());
            }else {
                holder.tvE.setText("期望看房时间：" + bean.getStartDate());
            }

            // Inner rows use the sub-order's own status, not the order status that the outer row
            // uses.
            String orderStatus = bean.getOrderStatus();


            // Each branch sets the change, confirm and refund buttons, since recycled holders keep
            // their old visibility. Change-house appears only for 449700120012. Refund appears
            // only for 449700120012, 449700120002 and 449700120003, and only when payPrice is not
            // 0; for example, status 449700120002 with payPrice 0 hides refund but shows confirm.
            // Codes not listed hide all three buttons.
            if ("449700120012".equals(orderStatus)) {//449700120012：待修改
                holder.tvChangeHouse.setVisibility(View.VISIBLE);
                holder.tvConfirm.setVisibility(View.VISIBLE);
                holder.tvState.setText("待修改");
                holder.tvState.setVisibility(View.VISIBLE);
                if (payPrice == 0) {
                    holder.tvRefund.setVisibility(View.GONE);
                } else {
                    holder.tvRefund.setVisibility(View.VISIBLE);
                }

            } else if ("449700120004".equals(orderStatus)) {//449700120004：已入住
                holder.tvChangeHouse.setVisibility(View.GONE);
                holder.tvConfirm.setVisibility(View.VISIBLE);
                holder.tvState.setText("已入住");
                holder.tvState.setVisibility(View.VISIBLE);
                holder.tvRefund.setVisibility(View.GONE);
            } else if ("449700120002".equals(orderStatus) || "449700120003".equals(orderStatus)) {//已支付
                holder.tvChangeHouse.setVisibility(View.GONE);
                holder.tvConfirm.setVisibility(View.VISIBLE);
                holder.tvState.setText("已支付");
                holder.tvState.setVisibility(View.VISIBLE);
                if (payPrice == 0) {
                    holder.tvRefund.setVisibility(View.GONE);
                } else {
                    holder.tvRefund.setVisibility(View.VISIBLE);
                }
            } else if ("449700120009".equals(orderStatus)) {//449700120009：待退款
                holder.tvChangeHouse.setVisibility(View.GONE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.tvState.setText("待退款");
                holder.tvState.setVisibility(View.VISIBLE);
                holder.tvRefund.setVisibility(View.GONE);
            } else if ("449700120010".equals(orderStatus)) {//449700120010：退款成功
                holder.tvChangeHouse.setVisibility(View.GONE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.tvState.setText("退款成功");
                holder.tvState.setVisibility(View.VISIBLE);
                holder.tvRefund.setVisibility(View.GONE);
            } else if ("449700120011".equals(orderStatus)) {//449700120011：退款失败
                holder.tvChangeHouse.setVisibility(View.GONE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.tvState.setText("退款失败");
                holder.tvState.setVisibility(View.VISIBLE);
                holder.tvRefund.setVisibility(View.GONE);
            } else {
                holder.tvChangeHouse.setVisibility(View.GONE);
                holder.tvConfirm.setVisibility(View.GONE);
                holder.tvRefund.setVisibility(View.GONE);
            }

            // Passes the parent order's position and this sub-order's position; taps are ignored
            // while the listener is unset.
            holder.tvChangeHouse.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemButtonClickListener)
                        mOnItemButtonClickListener.onClickItem(v, positionPar, position);
                }
            });
            // Confirm uses the second listener, which is set through setConfirmHouse.
            holder.tvConfirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (null != mOnItemButtonClickListener2)
                        mOnItemButtonClickListener2.onClickItem(v, positionPar, position);
                }
            });
            // The detail screen gets this sub-order's code, read from the list when the row is
            // tapped.
            holder.rlItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent i = new Intent(mContext, OrderDetailSeeHouseActivity.class);
                    i.putExtra("orderCode", mData.get(position).getOrderCode());
                    mContext.startActivity(i);
                }
            });

            // Delete asks for confirmation, and only the positive button sends a request.
            holder.tvDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                    ad.setTitle("确定要删除订单吗？");
                    ad.setPositiveButton("确定", (dialog, which) -> {

                        String orderCode = bean.getOrderCode();
                        LogUtils.i("orderCode-->" + orderCode);

                        // Deleting the last sub-order cancels the whole order
                        if (mData.size() == 1) {
                            // Uses the parent order's code from the outer list, not the
                            // sub-order's code.
                            cancelOrder(OrderSeeHouseAdapter.this.mData.get(positionPar).getOrderCode());
                        } else {
                            // When other sub-orders remain, only this sub-order is removed, by its
                            // own code.
                            deleteOrder(orderCode);
                        }
                    });

                    ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialogInterface, int i) {
                            dialogInterface.dismiss();
                        }
                    });

                    ad.show();
                }
            });

            // Refund is requested for this sub-order's code, with no confirmation dialog.
            holder.tvRefund.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    String orderCode = bean.getOrderCode();
                    reFund(orderCode);
                }
            });
        }


        @Override
        public int getItemCount() {
            return mData.size();
        }

        /**
         * Replaces the sub-order list and redraws the inner rows.
         */
        public void setData(List<OrderEntity.ListBean.SubOrderBean> data) {
            mData = data;
            notifyDataSetChanged();
        }

        /**
         * Views of one sub-order row; ButterKnife fills them in the constructor, before any bind.
         */
        class ListViewHolder extends RecyclerView.ViewHolder {
            @Bind(R.id.iv_image)
            ImageView ivImage;
            @Bind(R.id.iv_vr)
            ImageView ivVr;
            @Bind(R.id.iv_vip)
            ImageView ivVip;
            @Bind(R.id.tv_title)
            TextView tvTitle;
            @Bind(R.id.tv_a)
            TextView tvA;
            @Bind(R.id.tv_b)
            TextView tvB;
            @Bind(R.id.tv_c)
            TextView tvC;
            @Bind(R.id.tv_d)
            TextView tvD;
            @Bind(R.id.tv_e)
            TextView tvE;
            @Bind(R.id.tv_state)
            TextView tvState;
            @Bind(R.id.tv_change_house)
            TextView tvChangeHouse;
            @Bind(R.id.tv_confirm)
            TextView tvConfirm;
            @Bind(R.id.rl_item)
            RelativeLayout rlItem;
            @Bind(R.id.tv_delete)
            TextView tvDelete;
            @Bind(R.id.swipeMenuLayout)
            SwipeMenuLayout swipeMenuLayout;
            @Bind(R.id.tv_refund)
            TextView tvRefund;

            public ListViewHolder(View itemView) {
                super(itemView);
                Log.d("AllOrderAdapter", "ViewHolder");
                ButterKnife.bind(this, itemView);
                itemView.setOnClickListener(view -> {
                });
            }
        }
    }


    /**
     * Requests a refund for one order code. The code goes into a map that
     * AppHelper.enCodeParamForRetrofit encodes, and the request is sent with the device id,
     * version name, phone type and user code. The call runs on an IO thread and its reply is
     * handled on the main thread, so the toast and the refresh run on the UI thread. Success is
     * judged only by the response code equalling Constants.SUCCESS; other codes show nothing, and
     * errors are only logged.
     */
    public void reFund(String orderCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        String enCodeParamForRetrofit = AppHelper.enCodeParamForRetrofit(param);
        api.applyForRefund(enCodeParamForRetrofit, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The data field is decrypted only for the log line; nothing else here reads
                    // it.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("申请退款s-->" + s);
                    // Refreshing requires the context to be an OrderListSeeHouseActivity.
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("申请退款提交成功!");
                        ((OrderListSeeHouseActivity) mContext).requestDataRefresh();
                    }
                }, throwable -> LogUtils.i("throwable" + throwable.toString()));
    }

    /**
     * Cancels a whole order through the cancelOrder endpoint, with the same encoding, threading
     * and success handling as reFund. It is called from the outer cancel dialog and when the last
     * sub-order is deleted.
     */
    private void cancelOrder(String orderCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        String enCodeParamForRetrofit = AppHelper.enCodeParamForRetrofit(param);
        api.cancelOrder(enCodeParamForRetrofit, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("取消订单s-->" + s);
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("取消订单成功");
                        OrderListSeeHouseActivity act = (OrderListSeeHouseActivity) mContext;
                        act.requestDataRefresh();
                    }
                }, throwable -> LogUtils.i("throwable" + throwable.toString()));
    }

    /**
     * Deletes one sub-order through deleteSubOrder, following the same flow as reFund and
     * reloading the list on success.
     */
    private void deleteOrder(String orderCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        String enCodeParamForRetrofit = AppHelper.enCodeParamForRetrofit(param);
        api.deleteSubOrder(enCodeParamForRetrofit, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("删除订单s-->" + s);
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("删除订单成功");
                        OrderListSeeHouseActivity act = (OrderListSeeHouseActivity) mContext;
                        act.requestDataRefresh();
                    }
                }, throwable -> LogUtils.i("throwable" + throwable.toString()));
    }

    /**
     * Sends the order code to the deleteSubOrder endpoint with the same flow as deleteOrder,
     * showing the deletion toast and refreshing on success.
     */
    private void confirmHouse(String orderCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        String enCodeParamForRetrofit = AppHelper.enCodeParamForRetrofit(param);
        api.deleteSubOrder(enCodeParamForRetrofit, App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("删除订单s-->" + s);
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("删除订单成功");
                        OrderListSeeHouseActivity act = (OrderListSeeHouseActivity) mContext;
                        act.requestDataRefresh();
                    }
                }, throwable -> LogUtils.i("throwable" + throwable.toString()));
    }

}
