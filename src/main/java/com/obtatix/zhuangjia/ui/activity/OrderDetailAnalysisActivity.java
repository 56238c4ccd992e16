/*
 * Shows one order passed in through the launching Intent and lets the user call, cancel or pay for
 * it. onCreate reads the serialized order under "value" and fills the status, code, image, badges,
 * title, price and address from it, then calls loadData. loadData asks the server for the full
 * order detail; the decrypted, parsed reply is kept in mOde and fills the create time and the
 * check user's name and phone. The cancel and pay buttons do nothing until mOde is set. Cancelling
 * goes through a confirmation dialog and, on success, replaces this screen with the full order
 * list.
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

public class OrderDetailAnalysisActivity extends BaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.ll_sure_cancle)
    LinearLayout mLlSureCancle;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_order)
    TextView mTvOrder;
    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.tv_create_time)
    TextView mTv_create_time;
    @Bind(R.id.iv_vip)
    ImageView mIvVip;
    @Bind(R.id.iv_vr)
    ImageView mIvVr;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_order_pay_price)
    TextView mTvOrderPayPrice;
    @Bind(R.id.tv_address)
    TextView mTvAddress;

    /**
     * Stays null until the detail request returns the success code; onViewClicked checks it before
     * cancelling or paying.
     */
    private OrderDetailEntity mOde;
    /**
     * Order summary taken from the Intent. It feeds the header views and supplies the orderCode
     * for the detail request.
     */
    private OrderEntity.ListBean bean;

    @Override
    public int setLayoutId() {
        return R.layout.activity_order_detail_analysis;
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getIntent() == null) {
            ToastUtil.show("初始化信息错误，请联系管理员。");
        } else {
            // Assumes the "value" extra holds an OrderEntity.ListBean; every view filled below
            // reads from this object.
            bean = (OrderEntity.ListBean) getIntent().getSerializableExtra("value");
            // only this order status shows the confirm / cancel buttons
            switch (bean.getOrderStatus()) {
                case "449700120001":
                    mLlSureCancle.setVisibility(View.VISIBLE);
                    break;
                default:
                    mLlSureCancle.setVisibility(View.GONE);
                    break;
            }
            // The raw status code is turned into display text by AppHelper.setOrderStatus; the raw
            // code is never shown.
            String str = AppHelper.setOrderStatus(bean.getOrderStatus());
            mTvStatus.setText(str);
            mTvOrder.setText(bean.getOrderCode());
            Glide.with(mContext).load(bean.getMainPic()).apply(new RequestOptions()
                    .placeholder(R.drawable.ic_nearby_placeholder))
                    .into(mIvImage);
            // The badge shows only for these three exact strings. Calling equals on the constant
            // treats a null level as no match, so "等级: B" or null hides it.
            if ("等级: A+".equals(bean.getScoreLevel())
                    || "等级: A".equals(bean.getScoreLevel())
                    || "等级: A-".equals(bean.getScoreLevel())) {
                mIvVip.setVisibility(View.VISIBLE);
            } else {
                mIvVip.setVisibility(View.GONE);
            }
            // Any non-empty vrShow shows the VR icon, and null or "" hides it. The listener is
            // attached either way and passes vrShow and sourceName to SeePanoramaActivity.
            if (!TextUtils.isEmpty(bean.getVrShow())) {
                mIvVr.setVisibility(View.VISIBLE);
            } else {
                mIvVr.setVisibility(View.GONE);
            }
            mIvVr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                    intent.putExtra("vrUrl", bean.getVrShow());
                    intent.putExtra("name", bean.getSourceName());
                    mContext.startActivity(intent);
                }
            });
            mTvTitle.setText(bean.getName());
            mTvOrderPayPrice.setText("¥" + bean.getPrice());
            mTvAddress.setText(bean.getDetailAddress());
            loadData();
        }
    }

    /**
     * Sends userCode and orderCode, encoded by enCodeParamForRetrofit, together with device id,
     * version name, phone type and user code. The call runs on the io scheduler and the result is
     * observed on the main thread so the handlers can touch views.
     */
    private void loadData() {
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        if (null != user) {
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("orderCode", bean.getOrderCode());
            APIService api = new APIFactory().create(APIService.class);
            api.orderDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType,
                    SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        dismiss();
                        // The payload is decrypted before the code is checked, so the log shows it
                        // for failed replies as well.
                        String str = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("订单详情数据  == " + str);
                        // 1001 is the success code
                        if (Constants.SUCCESS == rbResponse.code) {
                            // Kept in the field so the click handlers can later use the server's
                            // order rather than the Intent bean.
                            mOde = new Gson().fromJson(str, OrderDetailEntity.class);
                            setDataView(mOde);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    },
                    throwable -> {
                        LogUtils.i("订单详情数据 throwable");
                        dismiss();
                    });
        }
    }

    /**
     * Fills only the three views the Intent bean does not cover: the create date and the check
     * user's name and phone.
     */
    private void setDataView(OrderDetailEntity mOde) {
        mTv_create_time.setText(mOde.getOrder().getCreateDate());
        mTvUserName.setText(mOde.getOrder().getCheckUserName());
        mTvPhone.setText(mOde.getOrder().getCheckUserPhone());
    }

    /**
     * One handler serves all three buttons and dispatches on the clicked view's id.
     */
    @OnClick({R.id.tv_callphone, R.id.tv_cancle, R.id.tv_sure_bottom})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_callphone:
                AppHelper.callPhone();
                break;
            case R.id.tv_cancle:
                // The guard makes cancel a no-op until the detail has loaded.
                if (null != mOde) {
                    new NDialog(this)
                            .setTitle("确定取消订单吗？").setTitleSize(getResources()
                            .getDimensionPixelSize(R.dimen.base16dp))
                            .setTitleCenter(false)
                            .setNegativeTextColor(Color.parseColor("#000000"))
                            .setPositiveTextColor(Color.parseColor("#000000"))
                            .setButtonCenter(false).setButtonSize(getResources()
                            .getDimensionPixelSize(R.dimen.base16dp))
                            .setCancleable(true)
                            .setOnConfirmListener(new NDialog.OnConfirmListener() {
                                @Override
                                public void onClick(int which) {
                                    // Only which == 1 sends the cancel request. It uses the order
                                    // code from mOde's order rather than from bean.
                                    if (1 == which) {
                                        cancelOrder(mOde.getOrder().getOrderCode());
                                    }
                                }
                            }).create(100).show();
                }
                break;
            case R.id.tv_sure_bottom:
                if (null != mOde) {
                    // The pay dialog receives the server's order object, so it depends on the
                    // detail request having succeeded.
                    new PayDialog(this, mOde.getOrder());
                }
                break;
        }
    }

    /**
     * Sends only orderCode as the encoded parameter and takes the header user code from
     * App.userCode. A reply with a code other than success just dismisses the progress, with no
     * message.
     */
    private void cancelOrder(String orderCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            dismiss();
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("取消订单s-->" + s);
                            if (Constants.SUCCESS == rbResponse.code) {
                                ToastUtil.show("取消订单成功");
                                // On success this screen is finished and the full order list is
                                // opened in its place, so going back does not return to the
                                // cancelled order.
                                finish();
                                Intent i = new Intent(this, AllOrderActivity.class);
                                startActivity(i);
                            }
                        },
                        throwable -> {
                            // A failed request dismisses the progress and logs the error; the
                            // screen stays as it was.
                            dismiss();
                            LogUtils.i("throwable" + throwable.toString());
                        });
    }
}
