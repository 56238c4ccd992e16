/*
 * Shows one activity order. onCreate fills most views straight from the ListBean in the "value"
 * extra, then calls loadData. loadData fetches orderDetail for the fields the list bean lacks:
 * create time, discount, business phone and address. The fetched OrderDetailEntity is kept in
 * mOde, and the cancel and continue-pay clicks do nothing until it has arrived. Cancelling asks
 * for confirmation first, then calls cancelOrder. On a success code, cancelOrder closes this
 * screen and opens AllOrderActivity.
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
import com.obtatix.zhuangjia.javabean.OrderEntity;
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

public class OrderDetailActionActivity extends BaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.ll_sure_cancle)
    LinearLayout mLlSureCancle;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_order)
    TextView mTvOrder;
    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.iv_vip)
    ImageView mIvVip;
    @Bind(R.id.iv_vr)
    ImageView mIvVr;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_action_price)
    TextView mTvActionPrice;
    @Bind(R.id.tv_start_time)
    TextView mTvStartTime;
    @Bind(R.id.tv_action_address)
    TextView mTvActionAddress;
    @Bind(R.id.tv_host_phone)
    TextView mTvHostPhone;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.tv_action_num)
    TextView mTvActionNum;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_order_pay_price)
    TextView mTvOrderPayPrice;
    @Bind(R.id.tv_order_price_discount)
    TextView mTvOrderPriceDiscount;
    @Bind(R.id.tv_create_time)
    TextView mTv_create_time;

    /**
     * Order handed in by the caller; it supplies most displayed values and the order code for the
     * detail request.
     */
    private OrderEntity.ListBean bean;

    @Override
    public int setLayoutId() {
        return R.layout.activity_order_detail_action;
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }

    /**
     * Null until loadData gets a success code; onViewClicked checks it before offering cancel or
     * pay.
     */
    private OrderDetailEntity mOde;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // With no intent only a toast appears; no view is filled and no request is sent.
        if (getIntent() == null) {
            ToastUtil.show("初始化信息错误，请联系管理员。");
        } else {
            bean = (OrderEntity.ListBean) getIntent().getSerializableExtra("value");

            // Only the one status value listed shows the cancel/pay bar; every other status hides
            // it.
            switch (bean.getOrderStatus()) {
                case "449700120001":
                    mLlSureCancle.setVisibility(View.VISIBLE);
                    break;

                default:
                    mLlSureCancle.setVisibility(View.GONE);
                    break;
            }
            // AppHelper.setOrderStatus turns the status code into the text shown in mTvStatus.
            String str = AppHelper.setOrderStatus(bean.getOrderStatus());
            mTvStatus.setText(str);
            mTvOrder.setText(bean.getOrderCode());
            // The placeholder drawable is shown until Glide has loaded the main picture.
            Glide.with(mContext).load(bean.getSourceListVO().getMainPic()).apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder)).into(mIvImage);
            // The VIP badge needs an exact match with one of three level strings, including the
            // prefix and space. For example "等级: A-" shows it, while "等级: B" or "等级:A" hides it.
            if ("等级: A+".equals(bean.getSourceListVO().getScoreLevel())
                    || "等级: A".equals(bean.getSourceListVO().getScoreLevel())
                    || "等级: A-".equals(bean.getSourceListVO().getScoreLevel())) {
                mIvVip.setVisibility(View.VISIBLE);
            } else {
                mIvVip.setVisibility(View.GONE);
            }
            // The VR icon is shown only when a VR link is present. The listener below is set
            // either way, but a GONE icon cannot be tapped.
            if (!TextUtils.isEmpty(bean.getSourceListVO().getVrShow())) {
                mIvVr.setVisibility(View.VISIBLE);
            } else {
                mIvVr.setVisibility(View.GONE);
            }
            mIvVr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                    // The panorama screen receives the VR link and the order's source name. Note
                    // that the title view uses the source name from getSourceListVO.
                    intent.putExtra("vrUrl", bean.getSourceListVO().getVrShow());
                    intent.putExtra("name", bean.getSourceName());
                    mContext.startActivity(intent);
                }
            });
            mTvTitle.setText(bean.getSourceListVO().getSourceName());
            mTvActionPrice.setText("¥"+bean.getSourceListVO().getPrice());
            mTvStartTime.setText(bean.getStartDate());
            mTvUserName.setText(bean.getCheckUserName());
            mTvPhone.setText(bean.getCheckUserPhone());
            // Appending "" makes the count a String, so setText shows it as text.
            mTvActionNum.setText(bean.getNum()+"");
            mTvOrderPayPrice.setText("¥"+bean.getPayPrice());
            // Local fields are filled first, so the screen shows the list data while the detail
            // request runs.
            loadData();
        }

    }

    private void loadData() {
        // The progress is shown before the user check, so it appears even when no request is sent.
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("orderCode", bean.getOrderCode());
            APIService api = new APIFactory().create(APIService.class);

            // The call runs on an IO thread and its callbacks on the main thread, so setDataView
            // can touch views directly.
            api.orderDetail(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The data is decrypted and logged before the code is checked, so failed
                        // replies are logged too.
                        String str = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("订单详情数据  == " + str);
                        if (Constants.SUCCESS == rbResponse.code) {
                            mOde = new Gson().fromJson(str, OrderDetailEntity.class);
                            // Only the detail-only fields are written here; the rest came from
                            // bean in onCreate.
                            setDataView(mOde);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        // On error the progress is dismissed and the error is logged; the user
                        // sees no message.
                        LogUtils.i("订单详情数据 throwable");
                        dismiss();

                    });
        }
    }

    private void setDataView(OrderDetailEntity mOde) {
        mTv_create_time.setText(mOde.getOrder().getCreateDate());
        // TextUtils.isEmpty covers both null and "", and either one shows the no-coupon text.
        if (TextUtils.isEmpty(mOde.getOrder().getOrderDiscountInfo())){
            mTvOrderPriceDiscount.setText("暂无可使用优惠券");
        }else {
            mTvOrderPriceDiscount.setText(mOde.getOrder().getOrderDiscountInfo());
        }
        mTvHostPhone.setText(mOde.getOrder().getBusinessPhone());
        mTvActionAddress.setText(mOde.getOrder().getBusinessAddress());
    }


    @OnClick({R.id.tv_cancle, R.id.tv_sure_bottom, R.id.tv_callphone})
    public void onViewClicked(View view) {
        // @OnClick and the generated binder both route these three ids here, and the switch picks
        // the action by id.
        switch (view.getId()) {
            case R.id.tv_callphone:
                // No number is passed; AppHelper.callPhone decides what to call.
                AppHelper.callPhone();
                break;
            case R.id.tv_cancle:
                // The guard means the confirmation dialog never opens before the detail response
                // has arrived.
                if (mOde != null) { // 取消订单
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
                                    // Only which == 1 leads to cancelOrder; any other value does
                                    // nothing here.
                                    if (1 == which) {
                                        // The order code is taken from the detail response rather
                                        // than from bean.
                                        cancelOrder(mOde.getOrder().getOrderCode());
                                    }
                                }
                            })
                            .create(100).show();
                }

                break;
            case R.id.tv_sure_bottom:
                if (mOde != null) {// 继续支付
                    // The dialog is constructed with this activity and the fetched order; nothing
                    // else happens in this branch.
                    new PayDialog(this, mOde.getOrder());
                }
                break;
        }
    }

    //取消订单
    private void cancelOrder(String orderCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        // The user code argument comes from App.userCode here, while loadData reads it from the
        // stored local user.
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("取消订单s-->" + s);
                    // On a success code the screen finishes and the order list opens. Any other
                    // code only dismisses the progress and logs the data.
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("取消订单成功");
                        finish();
                        Intent i = new Intent(this, AllOrderActivity.class);
                        startActivity(i);
                    }
                }, throwable -> {
                    // Failures are only logged after the progress is dismissed.
                    dismiss();
                    LogUtils.i("throwable" + throwable.toString());
                });

    }
}
