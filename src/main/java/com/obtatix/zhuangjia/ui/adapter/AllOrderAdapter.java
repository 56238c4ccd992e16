/*
 * Lists orders in a RecyclerView and handles the actions on each row. A tap opens one of two
 * detail screens, and a long press on an order in one of three statuses asks before deleting it.
 * btnCancel asks before cancelling, and btnPay either opens evaluation or a pay dialog. Each
 * handler reads its row's OrderEntity.ListBean from mData by the holder's current position when
 * the event fires. cancelOrder and deleteOrder send the order code on an io thread, handle the
 * reply on the main thread and, on success, ask the hosting AllOrderListActivity to refresh.
 */
package com.obtatix.zhuangjia.ui.adapter;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.OrderEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.AllOrderListActivity;
import com.obtatix.zhuangjia.ui.activity.EvaluateActivity;
import com.obtatix.zhuangjia.ui.activity.OrderCrowdFundDetail;
import com.obtatix.zhuangjia.ui.activity.OrderDetailActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.PayDialog;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class AllOrderAdapter extends RecyclerView.Adapter<AllOrderAdapter.ViewHolder> {
    /**
     * Held by reference to the caller's list. Every handler indexes it with the holder's position
     * at the moment of the event.
     */
    ArrayList<OrderEntity.ListBean> mData;
    /**
     * Must be an AllOrderListActivity whenever cancelOrder or deleteOrder succeeds, because both
     * cast it to request a refresh. It also starts the detail, evaluate and pay screens.
     */
    Activity mContext;

    public AllOrderAdapter(ArrayList<OrderEntity.ListBean> data, Activity context) {
        mContext = context;
        mData = data;
    }

    @Override
    public AllOrderAdapter.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new AllOrderAdapter.ViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout
                .item_all_order, parent, false));
    }

    @Override
    public void onBindViewHolder(AllOrderAdapter.ViewHolder holder, final int position) {

    }

    @Override
    public int getItemCount() {
        return mData.size();
    }

    /**
     * Replaces the list reference and redraws every row. Handlers see the new list on their next
     * event.
     */
    public void setData(ArrayList<OrderEntity.ListBean> data) {
        mData = data;
        notifyDataSetChanged();
    }

    /**
     * 取消订单:
     */
    private void cancelOrder(String orderCode) {

        // Creates a new service for each call.
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);


        // The order code is the only request parameter, passed through
        // AppHelper.enCodeParamForRetrofit. The device id, version name, phone type and user code
        // from App go alongside it.
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App
                .userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            // The decoded reply is only logged. Success is decided by rbResponse.code alone.
            String s = AESUtils.desAESCode(rbResponse.data);
            Log.d("取消订单", "s-->" + s);
            // On success the hosting activity refreshes the list. Any other code leaves the list
            // as it is and shows no message, and errors reach only the log.
            if (Constants.SUCCESS == rbResponse.code) {
                ToastUtil.show("取消订单成功");
                ((AllOrderListActivity) mContext).requestDataRefresh();
            }

        }, throwable -> Log.d("throwable", "throwable" + throwable.toString()));


    }


    /**
     * Same request flow as cancelOrder, but through api.deleteOrder, with the same refresh on
     * success.
     */
    private void deleteOrder(String orderCode) {

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);


        api.deleteOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App
                .userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            String s = AESUtils.desAESCode(rbResponse.data);
            Log.d("删除订单", "s-->" + s);
            if (Constants.SUCCESS == rbResponse.code) {
                ToastUtil.show("删除订单成功");
                ((AllOrderListActivity) mContext).requestDataRefresh();
            }

        }, throwable -> Log.d("throwable", "throwable" + throwable.toString()));


    }

    /**
     * All row actions are wired once, in the constructor, so they follow the holder across
     * rebinds. Each looks up its order by getPosition() when it fires, not when it was set.
     */
    class ViewHolder extends RecyclerView.ViewHolder {

        @Bind(R.id.tv_name)
        TextView tvName;
        @Bind(R.id.tv_status)
        TextView tvStatus;
        @Bind(R.id.tv_order_no)
        TextView tvOrderNo;
        @Bind(R.id.tv_room_type)
        TextView tvRoomType;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_price)
        TextView tvPrice;
        @Bind(R.id.btn_cancel)
        Button btnCancel;
        @Bind(R.id.btn_pay)
        Button btnPay;
        @Bind(R.id.iv_arrow)
        ImageView arrow;//箭头

        public ViewHolder(View itemView) {
            super(itemView);
            Log.d("AllOrderAdapter", "ViewHolder");
            ButterKnife.bind(this, itemView);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The source type code alone picks the screen. Both screens receive the whole
                    // ListBean under the "value" extra, so ListBean must be Serializable or
                    // Parcelable for putExtra to take it.
                    if ("449700280011".equals(mData.get(getPosition()).getSourceType())) {
                        Intent i = new Intent(mContext, OrderCrowdFundDetail.class);
                        i.putExtra("value", mData.get(getPosition()));
                        mContext.startActivity(i);
                    } else {
                        Intent i = new Intent(mContext, OrderDetailActivity.class);
                        i.putExtra("value", mData.get(getPosition()));
                        mContext.startActivity(i);
                    }
                }
            });
            itemView.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    /**
                     * 删除
                     */
                    Log.d("删除订单", "删除订单");
                    // Only orders in one of these three status codes can be deleted. For any other
                    // status the long press shows nothing.
                    if ("449700120001".equals(mData.get(getPosition()).getOrderStatus()) || "449700120006".equals(mData
                            .get(getPosition()).getOrderStatus()) || "449700120007".equals(mData.get(getPosition()).getOrderStatus())) {
                        // The order is read when the dialog opens, so a list refreshed while it is
                        // open does not change which order is deleted.
                        String orderCode = mData.get(getPosition()).getOrderCode();
                        AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                        ad.setTitle("确定要删除订单吗？");
                        // Confirming runs deleteOrder with the code read above. The list refreshes
                        // only after the server reports success.
                        ad.setPositiveButton("确定", (dialog, which) -> {
                            Log.d("orderCode", "orderCode-->" + orderCode);
                            deleteOrder(orderCode);
                        });
                        ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });
                        ad.show();
                    }
                    // Returning true consumes the long press, so no click follows on release.
                    return true;
                }
            });





            btnCancel.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Unlike the long press, there is no status check here, so any order can reach
                    // the cancel dialog. Its code is fixed when the dialog opens.
                    String orderCode = mData.get(getPosition()).getOrderCode();
                    AlertDialog.Builder ad = new AlertDialog.Builder(mContext);
                    ad.setTitle("确定取消订单吗？");
                    ad.setPositiveButton("确定", (dialog, which) -> {
                        Log.d("orderCode", "orderCode-->" + orderCode);
                        cancelOrder(orderCode);
                    });
                    ad.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    ad.show();
                }
            });
            btnPay.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The button's tag chooses the action, so it must be a String or null, since
                    // anything else fails this cast. A null tag, or any value other than the one
                    // below, leads to payment.
                    String str = (String) v.getTag();
                    if ("449700120005".equals(str)) {//评价
                        OrderEntity.ListBean lb = mData.get(getPosition());
                        Log.d("lb", "lb" + lb.toString());
                        Intent i = new Intent(mContext, EvaluateActivity.class);
                        i.putExtra("value", lb);
                        mContext.startActivity(i);
                    } else {//支付
                        OrderEntity.ListBean lb = mData.get(getPosition());
                        // PayDialog gets a new OrderBean with just these six fields set from the
                        // list entry. Note that the check user phone goes into the business phone
                        // field.
                        OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                        ob.setCheckUserName(lb.getCheckUserName());
                        ob.setBusinessPhone(lb.getCheckUserPhone());
                        ob.setEndDate(lb.getEndDate());
                        ob.setStartDate(lb.getStartDate());
                        ob.setPayPrice(lb.getPayPrice());
                        ob.setOrderCode(lb.getOrderCode());

                        new PayDialog(mContext, ob);
                    }

                }
            });
        }

    }

}
