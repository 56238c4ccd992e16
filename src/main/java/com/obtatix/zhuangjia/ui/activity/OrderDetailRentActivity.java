/*
 * Shows one rental order. onCreate takes the order summary passed in the intent and fills the
 * resource part of the screen from it: image, badges, rating, price, certification and up to three
 * labels. It then calls loadData, which asks the server for the full order, decrypts and parses
 * the reply into mOde, and has setDataView fill the contact and payment fields. The cancel and
 * confirm actions do nothing until mOde is set. Cancelling asks for confirmation, calls
 * cancelOrder, and on success leaves for AllOrderActivity. Both requests run on the io scheduler
 * and deliver results on the main thread.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.RelativeLayout;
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
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.NDialog;
import com.obtatix.zhuangjia.widget.PayDialog;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class OrderDetailRentActivity extends BaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.iv_vip)
    ImageView mIvVip;
    @Bind(R.id.iv_vr)
    ImageView mIvVr;
    @Bind(R.id.tv_title)
    TextView mTvTitle;
    @Bind(R.id.ratingbar)
    RatingBar mRatingbar;
    @Bind(R.id.tv_use_time)
    TextView mTvUseTime;
    @Bind(R.id.tv_address)
    TextView mTvAddress;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_modle)
    TextView mTvModle;
    @Bind(R.id.tv_is_master)
    TextView mTvIsMaster;
    @Bind(R.id.rl_tv_modle)
    RelativeLayout mRlTvModle;
    @Bind(R.id.tv_label1)
    TextView mTvLabel1;
    @Bind(R.id.tv_label2)
    TextView mTvLabel2;
    @Bind(R.id.tv_label3)
    TextView mTvLabel3;
    @Bind(R.id.ll_label)
    LinearLayout mLlLabel;

    @Bind(R.id.ll_bottom)
    LinearLayout mLlBottom;
    @Bind(R.id.tv_user_name)
    TextView mTvUserName;
    @Bind(R.id.tv_phone)
    TextView mTvPhone;
    @Bind(R.id.tv_order_pay_price)
    TextView mTvOrderPayPrice;
    @Bind(R.id.tv_order_price_discount)
    TextView mTvOrderPriceDiscount;
    @Bind(R.id.ll_sure_cancle)
    LinearLayout mLlSureCancle;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.tv_order)
    TextView mTvOrder;
    @Bind(R.id.tv_create_time)
    TextView mTv_create_time;


    /**
     * Summary read from the intent extra "value"; onCreate uses it for the top section, and
     * loadData takes its order code from it.
     */
    private OrderEntity.ListBean bean;
    /**
     * Stays null until loadData gets a successful reply, so the cancel and confirm taps are
     * ignored until then.
     */
    private OrderDetailEntity mOde;

    @Override
    public int setLayoutId() {
        return R.layout.activity_order_detail_rent;
    }

    @Override
    public String setTitle() {
        return "订单详情";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The bottom section starts hidden and no code in this class shows it again.
        mLlBottom.setVisibility(View.GONE);
        // Without an intent only a toast is shown; no fields are filled and no request is made.
        if (getIntent() == null) {
            ToastUtil.show("初始化信息错误，请联系管理员。");
        } else {
            // Precondition: the caller must put an OrderEntity.ListBean under "value"; bean is
            // dereferenced with no null check from here on.
            bean = (OrderEntity.ListBean) getIntent().getSerializableExtra("value");
            // Only this one status code shows the cancel/confirm row; any other value, including
            // an unknown one, hides it.
            switch (bean.getOrderStatus()) {
                case "449700120001":
                    mLlSureCancle.setVisibility(View.VISIBLE);
                    break;

                default:
                    mLlSureCancle.setVisibility(View.GONE);
                    break;
            }
            String str = AppHelper.setOrderStatus(bean.getOrderStatus());
            mTvStatus.setText(str);
            mTvOrder.setText(bean.getOrderCode());

            Glide.with(mContext)
                    .load(bean.getSourceListVO().getMainPic())
                    .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                    .into(mIvImage);

            // The VIP badge appears only when the level text equals one of these three strings
            // exactly; for example "等级: B" or "A+" without the prefix hides it.
            if ("等级: A+".equals(bean.getScoreLevel()) || "等级: A".equals(bean.getScoreLevel()) || "等级: A-".equals(bean.getScoreLevel())) {
                mIvVip.setVisibility(View.VISIBLE);
            } else {
                mIvVip.setVisibility(View.GONE);
            }
            // Visibility depends on the summary's VR value, while the tap opens the resource's VR
            // value. The listener is attached either way, but a GONE view receives no taps.
            if (!TextUtils.isEmpty(bean.getVrShow())) {
                mIvVr.setVisibility(View.VISIBLE);
            } else {
                mIvVr.setVisibility(View.GONE);
            }
            mIvVr.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                    intent.putExtra("vrUrl", bean.getSourceListVO().getVrShow());
                    intent.putExtra("name",bean.getSourceName());
                    mContext.startActivity(intent);
                }
            });

            mTvTitle.setText(bean.getName());

            // With no score level the rating bar keeps its layout default and its height is not
            // adjusted.
            if (bean.getSourceListVO().getScoreLevel() != null) {
                mRatingbar.setRating(RulesUtil.getResourcesLevel(bean.getSourceListVO().getScoreLevel()));
                //设置 starbar 高度
                RulesUtil.setRatingBarHight(mContext, mRatingbar);
            }
            mTvUseTime.setText(bean.getSourceListVO().getUseYear() + "年");
            mTvAddress.setText(bean.getSourceListVO().getDistrictName());
            mTvPrice.setText("¥" + bean.getSourceListVO().getPrice());
            mTvModle.setText(RulesUtil.getZiYing(bean.getSourceCode(),bean.getDataSources()));
            String status = bean.getSourceListVO().getAuthenticationStatus();
            // Shows the certified style only when the status is non-empty and "已认证" ends with it;
            // for example "已认证" passes and "未认证" falls to the uncertified style.
            if (TextUtils.isEmpty(status) || !"已认证".endsWith(status)) {
                mTvIsMaster.setText("未认证");
                mTvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.shap_line_gray4));
                mTvIsMaster.setTextColor(mContext.getResources().getColor(R.color.text_gray6));
            } else {
                mTvIsMaster.setText("已认证");
                mTvIsMaster.setBackgroundDrawable(mContext.getResources().getDrawable(R.drawable.p_green_line_radius4));
                mTvIsMaster.setTextColor(mContext.getResources().getColor(R.color.colorPGreen));
            }

            // INVISIBLE rather than GONE keeps the label row's space, so the layout below does not
            // shift when there are no labels.
            if (TextUtils.isEmpty(bean.getSourceListVO().getLables())) {
                mLlLabel.setVisibility(View.INVISIBLE);
            } else {
                mLlLabel.setVisibility(View.VISIBLE);
                // The pipe is escaped because split takes a regex. At most three parts are copied,
                // and unfilled slots stay null. For example, "A|B" gives {"A","B",null}, so the
                // third label is hidden; "|B" gives an empty first slot, which is hidden too.
                String[] labelAry = bean.getSourceListVO().getLables().split("\\|");
                String[] ary = new String[3];
                for (int i = 0; i < labelAry.length; i++) {
                    if (i > 2) {
                        break;
                    } else {
                        ary[i] = labelAry[i];
                    }
                }
                if (TextUtils.isEmpty(ary[0])) {
                    mTvLabel1.setVisibility(View.GONE);
                } else {
                    mTvLabel1.setVisibility(View.VISIBLE);
                    mTvLabel1.setText(ary[0]);
                }
                if (TextUtils.isEmpty(ary[1])) {
                    mTvLabel2.setVisibility(View.GONE);
                } else {
                    mTvLabel2.setVisibility(View.VISIBLE);
                    mTvLabel2.setText(ary[1]);

                }
                if (TextUtils.isEmpty(ary[2])) {
                    mTvLabel3.setVisibility(View.GONE);
                } else {
                    mTvLabel3.setVisibility(View.VISIBLE);
                    mTvLabel3.setText(ary[2]);
                }
            }

            // Runs after the summary is on screen, so that part is visible while the detail
            // request is in flight.
            loadData();
        }
    }

    /**
     * Does nothing, not even the progress indicator, when no local user is stored. Note that the
     * user is read twice, once for the map and once for the last argument.
     */
    private void loadData() {
        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            showProgress();
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("orderCode", bean.getOrderCode());
            APIService api = new APIFactory().create(APIService.class);
            // The parameter map is encoded by AppHelper before sending; device id, app version,
            // phone type and user code go as separate arguments.
            api.orderDetail(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        // Dismissing first hides the progress indicator on both the success and
                        // the error-code paths.
                        dismiss();
                        // The payload is decrypted and logged before the code is checked, so it is
                        // decoded even for a failed reply.
                        String str = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("订单详情数据  == " + str);
                        if (Constants.SUCCESS == rbResponse.code) {
                            // Setting mOde here is what enables the cancel and confirm actions in
                            // onViewClicked.
                            mOde = new Gson().fromJson(str, OrderDetailEntity.class);
                            setDataView(mOde);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        // Network, decrypt or parse errors all end here: the progress indicator is
                        // hidden and a generic failure toast is shown, and mOde stays null.
                        LogUtils.i("订单详情数据 throwable");
                        dismiss();
                        ToastUtil.show("获取订单详情失败");
                    });
        }
    }

    /**
     * Fills the fields that only the detail reply carries; when the discount info is empty or
     * null, a fixed "no coupon available" text is shown instead.
     */
    private void setDataView(OrderDetailEntity mOde) {
        mTv_create_time.setText(mOde.getOrder().getCreateDate());

        mTvUserName.setText(mOde.getOrder().getCheckUserName());
        mTvPhone.setText(mOde.getOrder().getCheckUserPhone());
        mTvOrderPayPrice.setText("¥" + mOde.getOrder().getPayPrice());
        if (TextUtils.isEmpty(mOde.getOrder().getOrderDiscountInfo())) {
            mTvOrderPriceDiscount.setText("暂无可使用优惠券");
        } else {
            mTvOrderPriceDiscount.setText(mOde.getOrder().getOrderDiscountInfo());
        }

    }

    @OnClick({R.id.tv_cancle, R.id.tv_sure_bottom, R.id.tv_callphone})
    public void onViewClicked(View view) {
        // One handler serves the three ids bound in the view binder and dispatches on the tapped
        // view's id.
        switch (view.getId()) {
            case R.id.tv_cancle://取消订单
                if (mOde != null) {
                    new NDialog(this).setTitle("确定取消订单吗？")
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
                                    // Only a which value of 1 sends the cancel request; any other
                                    // value just closes the dialog without a request.
                                    if (1 == which) {
                                        cancelOrder(mOde.getOrder().getOrderCode());
                                    }
                                }
                            })
                            .create(100).show();
                }
                break;
            case R.id.tv_sure_bottom://点击了确定订单
                if (mOde != null) {
                    // Hands the loaded order to a new PayDialog; this screen keeps no reference to
                    // it.
                    new PayDialog(this, mOde.getOrder());
                }
                break;
            case R.id.tv_callphone:
                AppHelper.callPhone();
                break;
        }
    }

    /**
     * 取消订单
     */
    private void cancelOrder(String orderCode) {
        // Unlike loadData, the user code sent here comes from App.userCode rather than the locally
        // stored user.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);
        api.cancelOrder(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Hidden before the reply is checked, so it is dismissed on success and on an
                    // error code alike.
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("取消订单s-->" + s);
                    if (Constants.SUCCESS == rbResponse.code) {
                        ToastUtil.show("取消订单成功");
                        // finish does not end this method, so AllOrderActivity is still started
                        // after this screen is closing.
                        finish();
                        Intent i = new Intent(OrderDetailRentActivity.this,AllOrderActivity.class);
                        startActivity(i);

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // Any failure leaves the order untouched on this screen; only a log line and a
                    // toast report it.
                    dismiss();
                    LogUtils.i("throwable" + throwable.toString());
                    ToastUtil.show("取消订单失败");

                });
    }
}
