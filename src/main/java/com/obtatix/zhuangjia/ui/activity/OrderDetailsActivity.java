/*
 * Shows the details of one order. onCreate reads the stored user's code and the "orderCode" extra,
 * then setData fetches the order off the main thread, decrypts and parses the reply into bean, and
 * calls initView on the main thread to fill the bound views. OnClick closes the screen, calls
 * customer service, asks the server for a number to reach the landlord or agent through
 * getDistributionPhone, or opens booking again for the same listing. bean stays null until the
 * first successful reply, so the click paths that read it check for null first.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.LandLordOrderDetailsBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OrderDetailsActivity extends SwipeRefreshBaseActivity {
    /**
     * This comes from the intent and is the only parameter of the detail request; it is null if
     * the extra is absent.
     */
    private String orderCode;

    @Bind(R.id.order_type1)
    TextView orderType1;
    @Bind(R.id.order_type2)
    TextView orderType2;
    @Bind(R.id.iv_image)
    RoundCornerImageView imger;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.check_in_time)
    TextView checkInTime;
    @Bind(R.id.check_number_tv)
    TextView checkInNumber;
    @Bind(R.id.check_money_tv)
    TextView checkInMoney;
    @Bind(R.id.landlord_head_img)
    ImageView headLandlord;
    @Bind(R.id.landlord_name_tv)
    TextView landlordName;
    @Bind(R.id.order_number_tv)
    TextView orderNumer;
    @Bind(R.id.order_time_tv)
    TextView orderTime;

    /**
     * Parsed order details. This is assigned only in setData's success path and is read by
     * initView and by the click handlers.
     */
    private LandLordOrderDetailsBean bean;
    private String orderStatus;
    /**
     * An empty string means no stored user. It is sent as callUserCode and as the last argument of
     * both requests.
     */
    private String userCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_order_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        orderCode = getIntent().getStringExtra("orderCode");
        // The request starts here, and the views keep their layout defaults until a successful
        // reply calls initView.
        setData();
    }

    private void initView() {
        // Precondition: bean, result and orderDetail must be non-null, which holds because
        // initView only runs right after a successful parse.
        orderStatus = bean.result.orderDetail.orderStatus;
        // Calling equals on the literal means a null status does not throw; it falls through to
        // the final else and shows 已完成 in grey.
        if ("449700180001".equals(orderStatus)) { // 待支付
            orderType1.setText("待支付");
            orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            // Only this branch makes orderType2 VISIBLE. The 待确认, 已取消 and 押金协调 branches set its
            // text without touching visibility.
            orderType2.setVisibility(View.VISIBLE);
            orderType2.setText("1小时后订单自动取消…");
            orderType2.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        } else if ("449700180002".equals(orderStatus)) {// 已支付
            orderType1.setText("已支付");
            orderType2.setVisibility(View.GONE);
            orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        } else if ("449700180003".equals(orderStatus)) {// 待确认
            orderType1.setText("待确认");
            orderType2.setText("您的订单正在等待房东确认…");
            orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            orderType2.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        } else if ("449700180004".equals(orderStatus)) {// 待入住
            orderType1.setText("待入住");
            orderType2.setVisibility(View.GONE);
            orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        } else if ("449700180005".equals(orderStatus)) {// 已入住
            orderType1.setText("已入住");
            orderType2.setVisibility(View.GONE);
            orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        } else if ("449700180006".equals(orderStatus)) {//已离店
            orderType1.setText("已离店");
            orderType2.setVisibility(View.GONE);
            orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        } else if ("449700180007".equals(orderStatus)) {//已取消
            orderType1.setText("已取消");
            orderType2.setText(bean.result.orderDetail.cancelRemark);
            orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        } else if ("449700180008".equals(orderStatus)) {//退押金
            orderType1.setText("退押金");
            orderType2.setVisibility(View.GONE);
            orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        } else if ("449700180009".equals(orderStatus)) {//待评论
            orderType1.setText("待评论");
            orderType2.setVisibility(View.GONE);
            orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        } else if ("449700180011".equals(orderStatus)) {//已完成
            orderType1.setText("已完成");
            orderType2.setVisibility(View.GONE);
            orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        } else if ("449700180012".equals(orderStatus)) {//押金协调
            orderType1.setText("押金协调");
            orderType2.setText("平台协调中");
            orderType1.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
            orderType2.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
        } else {
            orderType1.setText("已完成");
            orderType2.setVisibility(View.GONE);
            orderType1.setTextColor(mContext.getResources().getColor(R.color.color_999aa8));
        }

        // Glide loads both images asynchronously and ties the requests to this activity's
        // lifecycle.
        Glide.with(this).load(bean.result.orderDetail.mainPic).into(imger);
        Glide.with(this).load(bean.result.orderDetail.landlordHeadPic).into(headLandlord);
        titleTv.setText(bean.result.orderDetail.sourceName);
        // Both dates go through StringUtils.timedate with the MM.dd pattern and are joined by a
        // hyphen, so 03.05 and 04.05 display as 03.05-04.05.
        String startTime = StringUtils.timedate(bean.result.orderDetail.startDate, "MM.dd");
        String endTime = StringUtils.timedate(bean.result.orderDetail.endDate, "MM.dd");
        checkInTime.setText(startTime + "-" + endTime);
        // For example, occupantsNum 2 and checkinDay 3 display as "2人·3月".
        checkInNumber.setText(bean.result.orderDetail.occupantsNum + "人·" + bean.result.orderDetail.checkinDay + "月");
        checkInMoney.setText(bean.result.orderDetail.price + "元");
        landlordName.setText(bean.result.subscriber.name);
        orderNumer.setText("庄家订单号：" + bean.result.orderDetail.orderCode);
        orderTime.setText("下单时间：" + bean.result.orderDetail.createDate);
    }

    @OnClick({R.id.finish_back_img, R.id.phone_call_landlord_img, R.id.call_service_img, R.id.again_order_tv})
    public void OnClick(View view) {
        switch (view.getId()) {
            case R.id.finish_back_img://返回
                finish();
                break;
            case R.id.phone_call_landlord_img://联系
                getDistributionPhone();
                break;
            case R.id.call_service_img://呼叫客服
                AppHelper.callPhone();
                break;
            case R.id.again_order_tv://再次预定
                // Before the details load there is no sourceCode to pass, so the tap is ignored.
                if (bean == null) {
                    break;
                }
                // OrderFillInActivity receives the loaded order's sourceCode, so the new booking
                // targets the same listing.
                Intent intent = new Intent(this, OrderFillInActivity.class);
                intent.putExtra("sourceCode", bean.result.orderDetail.sourceCode);
                startActivity(intent);
                break;
        }
    }

    private void getDistributionPhone() {
        // Without loaded details there is no landlord or agent code to send, so the method does
        // nothing.
        if (bean == null) {
            return;
        }
        // This request is built with APIFactory, whereas setData uses APIFactory1.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("callUserCode", userCode);
        // TextUtils.isEmpty treats null and "" alike. When there is no agent code the landlord's
        // userCode is sent, otherwise the agent code is sent, and both go under the same
        // landlordUserCode key.
        if (TextUtils.isEmpty(bean.result.orderDetail.getAgentCode())) {// 房东

            param.put("landlordUserCode", bean.result.orderDetail.userCode);
        } else {// 有管家

            param.put("landlordUserCode", bean.result.orderDetail.getAgentCode());
        }

        // The parameters are encoded by AppHelper. The request runs on the io scheduler and the
        // result is delivered on the main thread, so the dialog and toast touch the UI safely.
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, userCode).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // The data is decrypted before the code is checked. A non-success code gets no
                // feedback here, whereas setData shows a toast.
                String s = AESUtils.desAESCode(rbResponse.data);
                if (rbResponse.code == Constants.SUCCESS) {
                    // This local bean shadows the field, so the order details stored in the field
                    // are left unchanged.
                    DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                    // success is compared as the string "true". Any other value, including null,
                    // shows the server's msg instead.
                    if ("true".equals(bean.result.success)) {
                        // The number is final so the dialog listener can capture it, and the call
                        // is placed only when that listener fires.
                        final String middleNumber = bean.result.middleNumber;
                        DialogUtils.showCallDialogView(mActivity, middleNumber, new DialogUtils
                                .OnDialogListener() {
                            @Override
                            public void onListener(View v) {
                                AppHelper.callPhone(middleNumber);
                            }
                        });
                        LogUtils.iFull("添加浏览数据 = " + s);
                    } else {
                        ToastUtil.show(bean.result.msg);
                    }
                }
            }
        }, new Action1<Throwable>() {
            // An empty error handler still keeps RxJava from raising a missing-onError failure,
            // but errors on this request give no feedback.
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    private void setData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        APIService api = new APIFactory1().create(APIService.class);
        api.orderDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, userCode).subscribeOn(Schedulers.io()).observeOn
                (AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // The decrypted payload is logged before the code check, so failed replies are
                // logged too.
                String s = AESUtils.desAESCode(rbResponse.data);
                LogUtils.d("orderDetail====" + s);
                if (rbResponse.code == Constants.SUCCESS) {
                    // bean is assigned before initView runs, so initView and any later clicks see
                    // the newly parsed order.
                    bean = new Gson().fromJson(s, LandLordOrderDetailsBean.class);
                    initView();
                } else {
                    // The server message is shown and bean keeps its earlier value, which is null
                    // on the first load.
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // With RxJava 1's subscribe, an exception thrown inside the success callback, for
                // example from parsing or initView, is also routed here and shows this same
                // network message.
                ToastUtil.show("网络异常，请稍后重试");
            }
        });
    }
}
