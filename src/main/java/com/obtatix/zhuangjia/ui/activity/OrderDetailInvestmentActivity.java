/*
 * Shows a single investment order. The list item passed in the starting intent fills the header,
 * price and plan fields at once. A detail request for the same order code then fills the creation
 * time and keeps the parsed detail for the action buttons. Cancel and pay act only after that
 * detail has loaded; cancel asks for confirmation, sends a cancel request and, on success, closes
 * this screen and opens the full order list. Requests run on an IO thread and deliver results on
 * the main thread, with a progress indicator shown before and dismissed in both result paths.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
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

public class OrderDetailInvestmentActivity extends BaseActivity implements IIgnoreAutoTrace {


    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.tv_price_)
    TextView mTv_price_;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.tv_a)
    TextView mTvA;
    @Bind(R.id.tv_b)
    TextView mTvB;
    @Bind(R.id.tv_c)
    TextView mTvC;
    @Bind(R.id.tv_d)
    TextView mTvD;
    @Bind(R.id.tv_e)
    TextView mTvE;
    @Bind(R.id.tv_f)
    TextView mTvF;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_order)
    TextView mTvOrder;
    @Bind(R.id.tv_create_time)
    TextView mTv_create_time;
    /**
     * Holds the cancel and pay buttons; it is visible only for one order status.
     */
    @Bind(R.id.ll_sure_cancle)
    LinearLayout mLlSureCancle;
    /**
     * Hidden on creation, and nothing in this class shows it again.
     */
    @Bind(R.id.ll_bottom)
    LinearLayout mLlBottom;
    /**
     * Order summary read from the intent's "value" extra; its order code keys the detail request.
     */
    private OrderEntity.ListBean bean;
    /**
     * Null until the detail request succeeds, and cancel and pay taps are ignored while it is
     * null.
     */
    private OrderDetailEntity mOde;

    @Override
    public int setLayoutId() {
        return R.layout.activity_order_detail_investment;
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so binding must already have happened
        // when it returns.
        super.onCreate(savedInstanceState);
        mLlBottom.setVisibility(View.GONE);
        if (getIntent() == null) {
            ToastUtil.show("初始化信息错误，请联系管理员。");
        } else {
            bean = (OrderEntity.ListBean) getIntent().getSerializableExtra("value");
            // Only the one listed status code shows the cancel and pay row; every other status,
            // including unknown ones, hides it.
            switch (bean.getOrderStatus()) {
                case "449700120001":
                    mLlSureCancle.setVisibility(View.VISIBLE);
                    break;
                default:
                    mLlSureCancle.setVisibility(View.GONE);
                    break;
            }
            // AppHelper maps the raw status code to the label shown.
            String statusString = AppHelper.setOrderStatus(bean.getOrderStatus());
            mTvStatus.setText(statusString);
            mTvOrder.setText(bean.getOrderCode());
            Glide.with(mContext)
                    .load(bean.getMainPic())
                    .apply(new RequestOptions()
                            .placeholder(R.drawable.ic_nearby_placeholder))
                    .into(mIvImage);
            mTv_price_.setText("¥" + bean.getPayPrice());
            mTvTitle.setText(bean.getSourceName());
            mTvA.setText(bean.getDays() + "天");
            mTvB.setText(bean.getAnnualBenefit());
            mTvC.setText(bean.getTargetFund() + "元");
            mTvD.setText(bean.getTotalFund() + "元");
            // The plan label defaults to the third option. A crowd code equal to the first
            // constant gives the first label, and the second constant gives the second. Any other
            // code, null included, keeps the default, because equals is called on the constants.
            String data = "方案三";
            if ("CF161107100025".equals(bean.getCrowdCode())) {
                data = "方案一";
            } else if ("CF161107100023".equals(bean.getCrowdCode())) {
                data = "方案二";
            }
            mTvE.setText(data);
            mTvF.setText(bean.getPayPrice() + "");
            // Filling the views from the intent first means the screen still has content if the
            // detail request fails.
            loadData();
        }
    }

    private void loadData() {
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        // The request is sent only when a locally stored user exists; that user's code goes both
        // into the encoded parameters and into the last header argument.
        if (user != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("orderCode", bean.getOrderCode());
            APIFactory factory = new APIFactory();
            APIService api = factory.create(APIService.class);

            // Parameters are encoded by AppHelper before sending, while device id, version name
            // and phone type travel as separate arguments.
            api.orderDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                                dismiss();
                                // The data is decrypted and logged before the code is checked, so
                                // this happens on failure too.
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.i("订单详情数据  == " + s);
                                if (Constants.SUCCESS == rbResponse.code) {
                                    // Storing the parsed detail in the field is what enables the
                                    // cancel and pay actions.
                                    mOde = new Gson().fromJson(s, OrderDetailEntity.class);
                                    setDataView(mOde);
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            },
                            throwable -> {
                                // A failure only logs and dismisses the progress, so the
                                // intent-derived content stays on screen.
                                LogUtils.i("订单详情数据 throwable");
                                dismiss();
                            });
        }
    }

    private void setDataView(OrderDetailEntity mOde) {
        // Only the creation time comes from the detail; every other field was filled from the
        // intent.
        mTv_create_time.setText(mOde.getOrder().getCreateDate());

    }

    @OnClick({R.id.tv_cancle, R.id.tv_sure_bottom, R.id.tv_callphone})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancle:
                // While mOde is null, a tap on cancel does nothing.
                if (mOde != null) {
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
                                    // Only the dialog choice reported as 1 triggers cancellation;
                                    // any other value does nothing here.
                                    if (1 == which) {
                                        // The order code comes from the loaded detail rather than
                                        // from the intent item.
                                        cancelOrder(mOde.getOrder().getOrderCode());
                                    }
                                }
                            })
                            .create(100)
                            .show();
                }
                break;
            case R.id.tv_sure_bottom:
                //立即下单
                if (mOde != null) {
                    // The pay dialog is built from the loaded order, and nothing further is done
                    // with the reference here.
                    PayDialog payDialog = new PayDialog(this, mOde.getOrder());
                }
                break;
            case R.id.tv_callphone:
                AppHelper.callPhone();
                break;
        }
    }

    private void cancelOrder(String orderCode) {
        showProgress();
        // Unlike loadData, this request takes the user code header from App.userCode rather than
        // the stored user, and it sends only the order code as a parameter.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("取消订单s-->" + s);
                    // On success this screen finishes before the order list starts, so going back
                    // from the list does not return to the cancelled order. Any other code is only
                    // logged, with no message to the user.
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("取消订单成功");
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
