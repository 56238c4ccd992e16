/*
 * Shows one order, starting from the summary passed in the launching Intent and then filling the
 * rest from a server reply. onCreate fills the order number, status, name and date fields from the
 * summary and picks a layout variant by source type and status, then loadData requests the full
 * order. The encrypted reply is decrypted and parsed into mOde, which fills the price, contact and
 * shop fields and enables the click handlers. From there the user can cancel through a confirm
 * dialog, pay or write a review from the same button, open the shop, its map or its phone, or, for
 * one source type, view a list of rented months. Each request runs on the io scheduler, delivers
 * on the main thread and is passed to addSubscription.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.SpannableString;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HotelRoomsEntity;
import com.obtatix.zhuangjia.javabean.MonthDateEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.OrderEntity;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.PriceDetialAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.NDialog;
import com.obtatix.zhuangjia.widget.PayDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 订单详情页面
 */
public class OrderDetailActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.tv_order)
    TextView tvOrder;
    @Bind(R.id.tv_order_status)
    TextView tvOrderStatus;
    @Bind(R.id.tv_farm_name)
    TextView tvFarmName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_days)
    TextView tvDays;
    @Bind(R.id.tv_order_price)
    TextView tvOrderPrice;
    @Bind(R.id.tv_order_price_discount)
    TextView tvOrderPriceDiscount;
    @Bind(R.id.tv_order_pay_price)
    TextView tvOrderPayPrice;
    @Bind(R.id.tv_user_name)
    TextView tvUserName;
    @Bind(R.id.tv_phone)
    TextView tvPhone;
    @Bind(R.id.tv_shop_name)
    TextView tvShopName;
    @Bind(R.id.tv_shop_addr)
    TextView tvShopAddr;
    @Bind(R.id.tv_shop_phone)
    TextView tvShopPhone;
    @Bind(R.id.btn_pay)
    Button mBtn;
    @Bind(R.id.btn_cancel)
    Button mBtnCancel;

    @Bind(R.id.ll)
    LinearLayout ll;
    @Bind(R.id.ll_is_action)
    LinearLayout llIsAction;

    /**
     * Stays null until loadData gets a successful reply; onClick uses this to ignore taps until
     * then.
     */
    private OrderDetailEntity mOde;
    /**
     * The order summary from the Intent; its order code is the key for loadData and getTimeDetail.
     */
    private OrderEntity.ListBean mLb;


    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("订单详情");
        // The order arrives under "value". Every branch below reads it, so the
        // extra must be present.
        mLb = (OrderEntity.ListBean) getIntent().getSerializableExtra("value");
        // For this source type the llIsAction row is hidden, tvDays shows a count from getNum and
        // tvTime shows the start and end dates.
        if ("449700280006".equals(mLb.getSourceType())) {
            llIsAction.setVisibility(View.GONE);
            tvDays.setText("共" + mLb.getNum() + "人");
            tvTime.setText(AppHelper.getDateForYMD(mLb.getStartDate())+" - "+
                    AppHelper.getDateForYMD(mLb.getEndDate()));
        } else if ("449700280007".equals(mLb.getSourceType())) {
            tvTime.setText("租赁时间：共" + mLb.getNum() + "个月");
            tvDays.setText("时间明细");
            tvDays.setTextColor(getResources().getColor(R.color.color_529de3));
            tvDays.setOnClickListener(new View.OnClickListener() {
                @Override public void onClick(View v) {
                    getTimeDetail();
                }
            });
        } else {
            // Every other source type shows a night count from getDays and separate check-in and
            // check-out dates.
            tvDays.setText("共" + mLb.getDays() + "晚");
            tvTime.setText("入住:" + AppHelper.getDateForYMD(mLb.getStartDate()) + "   离店:" +
                    AppHelper.getDateForYMD(mLb.getEndDate()));
        }
        tvOrder.setText("订单号:" + mLb.getOrderCode());


        String statusStr = "状态:" + AppHelper.setOrderStatus(mLb.getOrderStatus());
        // The colour span starts after the prefix, so only the status text is coloured: with a
        // three-character prefix and a three-character status, the span covers indices 3 to 6.
        SpannableString ss =
                AppHelper.setTextColor(statusStr, R.color.colorPYellow, "状态:".length(),
                        statusStr.length());
        tvOrderStatus.setText(ss);

        tvFarmName.setText(mLb.getSourceName());

        // The action row ll is shown for only two status codes and otherwise keeps the layout's
        // visibility. For the second code, the tag placed on mBtn later makes onClick open the
        // review page, and the cancel button is hidden.
        if ("449700120001".equals(mLb.getOrderStatus())) {
            ll.setVisibility(View.VISIBLE);
        } else if ("449700120005".equals(mLb.getOrderStatus())) {
            ll.setVisibility(View.VISIBLE);
            mBtn.setTag("449700120005");
            mBtn.setText("写评价");
            mBtnCancel.setVisibility(View.GONE);
        }

        // Runs after the summary fields are set, so the header shows while the full order loads.
        loadData();
    }

    @Override protected void onResume() {
        super.onResume();
        // MobclickAgent.onResume and onPause are called as a pair in the matching lifecycle
        // methods for session tracking.
        MobclickAgent.onResume(this);
    }

    @Override protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override public int providerLayoutId() {
        return R.layout.activity_order_detail;
    }

    /**
     * Does nothing if there is no local user: no progress is shown, mOde stays null and every
     * click is ignored. The parameter map is encoded into one argument, and device id, version
     * name, phone type and user code are sent as separate arguments.
     */
    private void loadData() {
        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            showProgress();
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("orderCode", mLb.getOrderCode());

            APIService api = new APIFactory().create(APIService.class);
            Subscription s = api.orderDetail(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType,
                    SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        // Dismissing first closes the progress indicator for both success and
                        // failure codes.
                        dismiss();
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("订单详情数据","-->"+str);
                        // The data is decrypted and logged before the code is checked; only a
                        // success code leads to parsing.
                        if (Constants.SUCCESS == rbResponse.code) {
                            mOde = new Gson().fromJson(str, OrderDetailEntity.class);
                            tvOrderPrice.setText("¥" + (int) mOde.getOrder().getPrice());
                            tvOrderPriceDiscount.setText(mOde.getOrder().getOrderDiscountInfo());
                            tvOrderPayPrice.setText("¥" + (int) mOde.getOrder().getPayPrice());
                            tvUserName.setText(mOde.getOrder().getCheckUserName());
                            tvPhone.setText(mOde.getOrder().getCheckUserPhone());
                            tvShopName.setText(mOde.getOrder().getSourceName() + "   ");
                            tvShopAddr.setText(mOde.getOrder().getBusinessAddress() + "   ");
                            tvShopPhone.setText(mOde.getOrder().getBusinessPhone() + "   ");
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        // A failed request closes the progress indicator and passes the throwable
                        // to loadError.
                        dismiss();
                        loadError(tvShopPhone, throwable);
                    });
            addSubscription(s);
        }
    }

    /**
     * Sends only the order code in the encoded parameters; the user code travels as a separate
     * argument read from the local user.
     */
    private void cancelOrder(String orderCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        Subscription sub = api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType,
                SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("取消订单","s-->"+s);
                    // On success this page closes and the full order list opens. Replies with
                    // other codes show the server's message.
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("取消订单成功");
                        finish();
                        Intent i = new Intent(this,AllOrderActivity.class);
                        startActivity(i);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    Log.d("throwable","throwable"+throwable.toString());
                    loadError(tvShopPhone, throwable);
                });
        addSubscription(sub);
    }

    /**
     * Serves the two buttons and the three shop rows; the binder forwards all five views' clicks
     * here.
     */
    @OnClick({R.id.ll_shop_info,R.id.btn_cancel, R.id.btn_pay, R.id.ll_shop_addr,R.id.ll_shop_phone})
    public void onClick(View view) {
        // This guard lets every case below call mOde.getOrder() without its own null check.
        if (mOde == null) {
            return;
        }
        switch (view.getId()) {
            case R.id.ll_shop_info:
                if (mOde != null) {
                    IntentHelper.gotoDetailActivity(this, mOde.getOrder().getSourceType(),
                            mOde.getOrder().getSourceCode(),
                            null,
                            mOde.getOrder().getAuthenticationStatus());
                }
                break;
            case R.id.ll_shop_addr:
                IntentHelper.gotoLocationActivity(this,
                        mOde.getOrder().getLatitude(),mOde.getOrder().getLongitude());
                break;
            case R.id.ll_shop_phone:
                AppHelper.callPhone(mOde.getOrder().getBusinessPhone());
                break;
            case R.id.btn_cancel:
                // Cancelling first asks for confirmation; the request is sent only from the
                // dialog's listener.
                new NDialog(this)
                        .setTitle("确定取消订单吗？")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setTitleCenter(false)
                        .setNegativeTextColor(Color.parseColor("#000000"))
                        .setPositiveTextColor(Color.parseColor("#000000"))
                        .setButtonCenter(false)
                        .setButtonSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setCancleable(true)
                        .setOnConfirmListener(new NDialog.OnConfirmListener() {
                            @Override
                            public void onClick(int which) {
                                // Only a which value of 1 starts cancelOrder; any other value does
                                // nothing here.
                                if (1 == which) {
                                    cancelOrder(mOde.getOrder().getOrderCode());
                                }
                            }
                        })
                        .create(100).show();

                break;
            case R.id.btn_pay:
                // The tag is set only in onCreate for the review status. For any other order it is
                // null, so the equals check fails and the payment dialog is used.
                String str = (String) view.getTag();
                if ("449700120005".equals(str)) {
                    Intent i = new Intent(this, EvaluateActivity.class);
                    // The review page receives a new summary under the same "value" key that
                    // carries only the order, source and sub codes.
                    OrderEntity.ListBean lb = new OrderEntity.ListBean();
                    lb.setOrderCode(mOde.getOrder().getOrderCode());
                    lb.setSourceCode(mOde.getOrder().getSourceCode());
                    lb.setSubCode(mOde.getOrder().getSubCode());
                    i.putExtra("value",lb);
                    startActivity(i);
                } else {
                    // The payment dialog is given the full loaded order from mOde.getOrder(), not
                    // the summary mLb.
                    new PayDialog(this,mOde.getOrder());
                }
                break;
        }
    }

    /**
     * Fetches the rented month dates for the order and hands them to showPriceDetail. Unlike the
     * other requests, it checks the reply code before decrypting.
     */
    private void getTimeDetail() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode",mLb.getOrderCode());
        Subscription sub = api.getMonthFarmDates(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType,
                SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (Constants.SUCCESS != rbResponse.code) {
                        ToastUtil.show(rbResponse.msg);
                        return;
                    }
                    String s = AESUtils.desAESCode(rbResponse.data);
                    MonthDateEntity mde = new Gson().fromJson(
                            AESUtils.desAESCode(rbResponse.data),
                            MonthDateEntity.class
                    );
                    showPriceDetail(mde);
                    Log.d("取消订单","s-->"+s);
                }, throwable -> {
                    dismiss();
                    loadError(tvShopPhone, throwable);
                });
        addSubscription(sub);
    }

    /**
     * Reuses the price-detail dialog layout and adapter to list dates: its heading is replaced,
     * and the total field shows the month count from the summary.
     */
    private void showPriceDetail(MonthDateEntity mde) {
        View view = View.inflate(this, R.layout.dialog_price_detial, null);
        MyListView listView = (MyListView) view.findViewById(R.id.lv_price_detial);
        TextView tvPriceDetailPrice = (TextView) view.findViewById(R.id.tv_price_detail_price);
        ImageView ivDialogClose = (ImageView) view.findViewById(R.id.iv_dialog_close);
        ((TextView)view.findViewById(R.id.tv_1)).setText("时间明细");

        tvPriceDetailPrice.setText(mLb.getNum()+"个月");

        List<HotelRoomsEntity.ListBean.DailyRoomStateBean> lists =
                new ArrayList<>();
        // Each month date becomes one row with price 0.0; an empty date list gives an empty list
        // in the dialog.
        for (int i = 0,size = mde.getMonthDates().size();i<size;i++){
            HotelRoomsEntity.ListBean.DailyRoomStateBean hld = new HotelRoomsEntity.ListBean.DailyRoomStateBean();
            hld.setRoomTime(mde.getMonthDates().get(i));
            hld.setRoomPrice(0.0);
            lists.add(hld);
        }
        listView.setAdapter(new PriceDetialAdapter(this, "449700280002", lists, 1));

        // The dialog is shown before its window content is set, because AlertDialog installs its
        // own layout when first shown and would replace a view set earlier.
        Dialog priceDialog = new AlertDialog.Builder(this).create();
        if (!priceDialog.isShowing()) {
            priceDialog.show();
        }
        // The close icon is the dialog's dismiss control; priceDialog is captured by the listener
        // and is effectively final.
        ivDialogClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                priceDialog.dismiss();
            }
        });
        priceDialog.getWindow().setContentView(view);
        priceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));// 设置透明背景
        priceDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);

        // The window is stretched to the full display size and anchored at the bottom centre; on a
        // 1080×1920 screen it is set to 1080×1920 pixels.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = priceDialog.getWindow().getAttributes();

        priceDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lparams.width = metrics.widthPixels;
        lparams.height = metrics.heightPixels;
        priceDialog.getWindow().setAttributes(lparams);
    }
}
