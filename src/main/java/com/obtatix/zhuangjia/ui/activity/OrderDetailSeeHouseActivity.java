/*
 * Shows the details of one house-viewing order, identified by the "orderCode" intent extra.
 * onCreate reads the code and calls loadData. That method posts the user code and order code as
 * encoded parameters, decrypts the reply, parses it into mOde, and has setDataView fill the bound
 * views. Clicks arrive through onViewClicked: cancel asks for confirmation and then calls
 * cancelOrder, confirm builds a PayDialog from the order, and the phone button calls
 * AppHelper.callPhone. Both order buttons do nothing while mOde is still null, which lasts until a
 * successful load.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.NDialog;
import com.obtatix.zhuangjia.widget.PayDialog;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailSeeHouseActivity extends BaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.tv_a)
    TextView mTvA;
    @Bind(R.id.tv_order)
    TextView mTvOrder;
    @Bind(R.id.tv_b)
    TextView mTvB;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_seehouse_time)
    TextView mTvSeehouseTime;
    @Bind(R.id.tv_seehouse_method)
    TextView mTvSeehouseMethod;
    @Bind(R.id.tv_pay_price)
    TextView mTvPayPrice;
    @Bind(R.id.tv_remarks)
    TextView mTvRemarks;
    @Bind(R.id.iv_vip)
    ImageView mIvVip;
    @Bind(R.id.iv_vr)
    ImageView mIvVr;
    /**
     * This holds the cancel and confirm buttons, and setDataView makes it visible for only one
     * order status code.
     */
    @Bind(R.id.ll_sure_cancle)
    LinearLayout mLlSureCancle;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_create_time)
    TextView mTv_create_time;
    /**
     * Stays null until loadData gets a success code, and onViewClicked checks it before using the
     * order.
     */
    private OrderDetailEntity mOde;
    /**
     * Holds null if the intent has no "orderCode" extra, and the null is passed into the request
     * unchanged.
     */
    private String orderCode;

    @Override
    public int setLayoutId() {
        return R.layout.activity_order_detail_seehouse;
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // When there is no intent, the page shows a toast and no request is sent, so the views
        // keep their layout defaults.
        if (getIntent() == null) {
            ToastUtil.show("初始化信息错误，请联系管理员。");
        } else {
            orderCode = getIntent().getStringExtra("orderCode");
            loadData();
        }

    }

    private void loadData() {
        // The progress indicator is shown before the local user is checked.
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("orderCode", orderCode);
            APIService api = new APIFactory().create(APIService.class);
            // The parameter map is encoded by AppHelper.enCodeParamForRetrofit, while device id,
            // version name, phone type and user code go as separate arguments.
            api.subOrderDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The data field is decrypted and logged before the response code is
                        // checked, which means it is also logged when the request fails.
                        String str = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("订单详情数据  == " + str);
                        // The order is parsed and shown only on Constants.SUCCESS; any other code
                        // shows the server's msg as a toast and leaves mOde unchanged.
                        if (Constants.SUCCESS == rbResponse.code) {
                            mOde = new Gson().fromJson(str, OrderDetailEntity.class);
                            setDataView(mOde);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }, throwable -> {
                        // On a network or parse error the code only logs and dismisses the
                        // progress indicator, and the user sees no message.
                        LogUtils.i("订单详情数据 throwable");
                        dismiss();
                    });

        }

    }

    private void setDataView(OrderDetailEntity mOde) {
        // The status label comes from AppHelper.setOrderStatus, while the switch below compares
        // the raw status code itself.
        String str = AppHelper.setOrderStatus(mOde.getOrder().getOrderStatus());
        mTvStatus.setText(str);
        switch (mOde.getOrder().getOrderStatus()) {
            // Only this exact status code shows the cancel/confirm row, and every other value
            // hides it with GONE so it takes no space.
            case "449700120001":
                mLlSureCancle.setVisibility(View.VISIBLE);
                break;
            default:
                mLlSureCancle.setVisibility(View.GONE);
                break;
        }
        mTvOrder.setText(mOde.getOrder().getOrderCode());
        // The placeholder drawable is shown while the main picture loads.
        Glide.with(mContext)
                .load(mOde.getOrder().getMainPic())
                .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                .into(mIvImage);
        mTvTitle.setText(mOde.getOrder().getSourceName());
        // A source price of 0 shows the text "面议" in place of a formatted price.
        if (0 == mOde.getOrder().getSourcePrice() || 0 == mOde.getOrder().getSourcePrice()) {
            mTvA.setText("面议");
        } else {
            if ("449700280005".equals(mOde.getOrder().getSourceType())) {
                // The displayed price is built from price, source type, price unit and use years.
                // setTextColor then gets the yellow color, start index 1, an end index from
                // getEndIndex and a 14sp size.
                String priceStr = AppHelper.getShowPrice(mOde.getOrder().getSourcePrice(), mOde.getOrder().getSourceType(), mOde.getOrder().getPriceUnit(), mOde.getOrder().getUseYear());
                mTvA.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 1, AppHelper.getEndIndex(mOde.getOrder().getSourceType(), mOde.getOrder().getSourcePrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_14sp)));
            } else {
                String priceStr = AppHelper.getShowPrice(mOde.getOrder().getSourcePrice(), mOde.getOrder().getSourceType(), mOde.getOrder().getPriceUnit(), mOde.getOrder().getUseYear());
                mTvA.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 1, AppHelper.getEndIndex(mOde.getOrder().getSourceType(), mOde.getOrder().getSourcePrice()), mContext.getResources().getDimensionPixelSize(R.dimen.textSiz_14sp)));
            }
        }

        // The area is shown with a "㎡" suffix added.
        mTvB.setText(mOde.getOrder().getHouseArea() + "㎡");
        mTvUserName.setText(mOde.getOrder().getCheckUserName());
        mTvPhone.setText(mOde.getOrder().getCheckUserPhone());
        // The viewing time falls back to the end date when the start date is null or empty, since
        // TextUtils.isEmpty treats both the same way.
        if (TextUtils.isEmpty(mOde.getOrder().getStartDate())) {
            mTvSeehouseTime.setText(mOde.getOrder().getEndDate());
        } else {
            mTvSeehouseTime.setText(mOde.getOrder().getStartDate());
        }
        mTvSeehouseMethod.setText(mOde.getOrder().getName());
        mTvPayPrice.setText("¥" + mOde.getOrder().getPayPrice());
        // The remarks go on their own line after the "备注：" label.
        mTvRemarks.setText("备注：\n" + mOde.getOrder().getRemarks());
        mTv_create_time.setText(mOde.getOrder().getCreateDate());
    }


    @OnClick({R.id.tv_cancle, R.id.tv_sure_bottom, R.id.tv_callphone})
    public void onViewClicked(View view) {
        // Dispatches on the clicked view's id, using the three ids the ViewBinder routes to this
        // method.
        switch (view.getId()) {
            case R.id.tv_cancle:
                if (mOde != null) {
                    // The confirm dialog calls cancelOrder only when it reports which == 1; any
                    // other value does nothing.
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
                                    if (1 == which) {
                                        cancelOrder(mOde.getOrder().getOrderCode());
                                    }
                                }
                            })
                            .create(100)
                            .show();
                }
                break;
            case R.id.tv_sure_bottom:
                if (mOde != null) {
                    // The dialog is built from the loaded order, so this branch needs mOde to be
                    // non-null.
                    new PayDialog(this, mOde.getOrder());
                }
                break;
            case R.id.tv_callphone:
                AppHelper.callPhone();
                break;
        }
    }

    /**
     * Sends only the order code as a parameter, and takes the user code from App.userCode instead
     * of the stored local user.
     */
    private void cancelOrder(String orderCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("取消订单s-->" + s);
                    // The success branch shows a toast, closes this page and opens
                    // AllOrderActivity. Any other code dismisses the indicator silently.
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("取消订单成功");
                        // finish() only schedules this activity to close, so the startActivity
                        // call from this context after it still runs.
                        finish();
                        Intent i = new Intent(this, AllOrderActivity.class);
                        startActivity(i);
                    }
                }, throwable -> {
                    dismiss();
                    LogUtils.i("throwable" + throwable.toString());
                });

    }
}
