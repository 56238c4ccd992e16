/*
 * Shows one holiday booking. The order row passed in the "value" Intent extra fills the header at
 * once, and an encrypted orderDetail request then fills the booking time, guest and price rows.
 * onCreate stores the row in bean, which loadData, setDataView and the VR click listener read
 * later. mOde is set only after a successful detail response, and the cancel and pay buttons do
 * nothing until then. Both network calls run on the io scheduler and deliver their results on the
 * main thread.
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

public class OrderDetailHolidayActivity extends BaseActivity implements IIgnoreAutoTrace {

    /**
     * Filled by OrderDetailHolidayActivity$$ViewBinder; every id below must exist in
     * activity_order_detail_holiday or binding fails.
     */
    @Bind(R.id.ll_sure_cancle)
    LinearLayout mLlSureCancle;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_order)
    TextView mTvOrder;
    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.iv_vip)
    ImageView mIvVip;
    @Bind(R.id.iv_vr)
    ImageView mIvVr;
    @Bind(R.id.tv_a)
    TextView mTvA;
    @Bind(R.id.tv_b)
    TextView mTvB;
    @Bind(R.id.tv_c)
    TextView mTvC;
    @Bind(R.id.tv_d)
    TextView mTvD;
    @Bind(R.id.tv_create_time)
    TextView mTv_create_time;
    @Bind(R.id.tv_num)
    TextView mTvNum;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_order_pay_price)
    TextView mTvOrderPayPrice;
    @Bind(R.id.tv_order_price_discount)
    TextView mTvOrderPriceDiscount;
    @Bind(R.id.tv_pay_price)
    TextView mTvPayPrice;
    /**
     * Null until loadData gets a success response; the cancel and pay branches of onViewClicked
     * check it and do nothing while it is null.
     */
    private OrderDetailEntity mOde;
    /**
     * The list row handed over by the caller, set once in onCreate and read again by setDataView
     * and the VR click listener.
     */
    private OrderEntity.ListBean bean;

    @Override
    public int setLayoutId() {
        return R.layout.activity_order_detail_holiday;
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The code below uses the bound views straight away, so they must already be inflated and
        // bound when super.onCreate returns.
        super.onCreate(savedInstanceState);
        // The bottom bar starts hidden, and nothing in this class makes it visible again.
        mLlBottom.setVisibility(View.GONE);
        if (null == getIntent()) {
            ToastUtil.show("初始化信息错误，请联系管理员。");
        } else {
            // The caller must put an OrderEntity.ListBean under the key "value"; any other type
            // fails this cast.
            bean = (OrderEntity.ListBean) getIntent().getSerializableExtra("value");
            // Only the exact status string "449700120001" shows the confirm/cancel row; every
            // other status, including unknown ones, hides it.
            switch (bean.getOrderStatus()) {
                case "449700120001":
                    mLlSureCancle.setVisibility(View.VISIBLE);
                    break;
                default:
                    mLlSureCancle.setVisibility(View.GONE);
                    break;
            }
            String status = AppHelper.setOrderStatus(bean.getOrderStatus());
            mTvStatus.setText(status);
            mTvOrder.setText(bean.getOrderCode());
            Glide.with(mContext).load(bean.getSourceListVO().getMainPic())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_launcher)).into(mIvImage);
            // The level is compared with three full strings, label prefix included: "等级: A+" shows
            // the VIP badge, while a bare "A+" or "等级: B" hides it.
            if ("等级: A+".equals(bean.getSourceListVO().getScoreLevel()) || "等级: A".equals(bean.getSourceListVO().getScoreLevel()) || "等级: A-".equals(bean.getSourceListVO().getScoreLevel())) {
                mIvVip.setVisibility(View.VISIBLE);
            } else {
                mIvVip.setVisibility(View.GONE);
            }
            // The listener below is attached either way, but a GONE icon cannot be tapped, so the
            // panorama opens only when a VR link exists.
            if (!TextUtils.isEmpty(bean.getSourceListVO().getVrShow())) {
                mIvVr.setVisibility(View.VISIBLE);
            } else {
                mIvVr.setVisibility(View.GONE);
            }
            mIvVr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                    intent.putExtra("vrUrl", bean.getSourceListVO().getVrShow());
                    intent.putExtra("name", bean.getSourceName());
                    mContext.startActivity(intent);
                }
            });
            mTvTitle.setText(bean.getSourceListVO().getSourceName());
            mTvA.setText("房间数量：" + bean.getNum());
            mTvB.setText("入住：" + bean.getStartDate());
            mTvC.setText("离开：" + bean.getEndDate());
            mTvD.setText(bean.getSourceListVO().getPrice() + "元");
            // The header comes from the extra alone; loadData fetches the remaining rows.
            loadData();
        }
    }

    /**
     * Does nothing when there is no local user, so mOde stays null and the cancel and pay buttons
     * stay inert.
     */
    private void loadData() {
        UserEntity localUser = SPUitl.getLocalUser();
        if (localUser != null) {
            showProgress();
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", localUser.getUser().getUserCode());
            param.put("orderCode", bean.getOrderCode());
            APIService service = new APIFactory().create(APIService.class);
            // The params map is encoded by AppHelper, and the device id, app version, phone type
            // and user code go along as separate arguments.
            service.orderDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        // Progress is dismissed first so that it closes whatever code comes back.
                        dismiss();
                        // The data is decrypted and logged before the code check, so error
                        // responses are logged too.
                        String str = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("订单详情数据  == " + str);
                        if (Constants.SUCCESS == rbResponse.code) {
                            // Only a success code parses the JSON into mOde; any other code shows
                            // the server's msg and leaves mOde unchanged.
                            mOde = new Gson().fromJson(str, OrderDetailEntity.class);
                            setDataView(mOde);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        LogUtils.i("订单详情数据 throwable" + throwable.toString());
                        dismiss();
                        ToastUtil.show("获取订单详情失败，请稍后重试");
                    });
        }
    }

    /**
     * Prices get a "¥" prefix, so a pay price of 299 shows as "¥299" in both the order-price and
     * amount-to-pay rows.
     */
    private void setDataView(OrderDetailEntity mOde) {
        mTv_create_time.setText(mOde.getOrder().getCreateDate());
        mTvUserName.setText(mOde.getOrder().getCheckUserName());
        mTvPhone.setText(mOde.getOrder().getCheckUserPhone());
        mTvOrderPayPrice.setText("¥" + mOde.getOrder().getPayPrice());
        // TextUtils.isEmpty treats null and "" alike, so a missing discount shows the no-coupon
        // text.
        if (TextUtils.isEmpty(mOde.getOrder().getOrderDiscountInfo())) {
            mTvOrderPriceDiscount.setText("暂无可使用优惠券");
        } else {
            mTvOrderPriceDiscount.setText(mOde.getOrder().getOrderDiscountInfo());
        }
        mTvPayPrice.setText("¥" + mOde.getOrder().getPayPrice());
        // The room count comes from the list row in bean, not from the detail response.
        mTvNum.setText(bean.getNum() + "");
    }

    @OnClick({R.id.tv_cancle, R.id.tv_sure_bottom, R.id.tv_callphone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_callphone:
                AppHelper.callPhone();
                break;
            case R.id.tv_cancle:
                // Without a loaded detail, the tap is ignored and no dialog appears.
                if (null != mOde) {
                    new NDialog(this).setTitle("确定取消订单吗？")
                            .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                            .setTitleCenter(false).setNegativeTextColor(Color.parseColor("#000000"))
                            .setPositiveTextColor(Color.parseColor("#000000")).setButtonCenter(false)
                            .setButtonSize(getResources().getDimensionPixelSize(R.dimen.base16dp)).setCancleable(true)
                            .setOnConfirmListener(new NDialog.OnConfirmListener() {
                                @Override
                                public void onClick(int which) {
                                    // Only which == 1 starts the cancel request; any other value
                                    // does nothing here.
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
                if (null != mOde) {
                    // The pay dialog gets the order object from the detail response, not the list
                    // row.
                    new PayDialog(this, mOde.getOrder());
                }
                break;
        }
    }

    /**
     * On code 1001, closes this screen and opens AllOrderActivity. Other codes and errors dismiss
     * the progress and tell the user the cancel failed.
     */
    private void cancelOrder(String orderCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // The decrypted data is used only for the log line below.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("取消订单s-->" + s);
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("取消订单成功");
                        // finish() runs before the list opens, so this detail screen is removed
                        // and the order list takes its place.
                        finish();
                        Intent i = new Intent(this, AllOrderActivity.class);
                        startActivity(i);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // Network errors close the progress first, just as responses do, so it never
                    // stays on screen.
                    dismiss();
                    LogUtils.i("throwable" + throwable.toString());
                    ToastUtil.show("取消订单失败");
                });
    }


}
