/*
 * Places an order for one activity listing and routes the user to payment or to a success screen.
 * onCreate reads the unit price, listing details, pay-type code and name from the launching
 * intent, along with the stored user, and initView fills the summary, contact fields and price
 * labels from them. The plus and minus rows change the quantity and recompute the displayed
 * totals. The confirm button rejects listings whose end time has passed and requires a name and
 * phone. It then sends an encoded create-order request and, on success, builds an order bean for
 * the free-signup, pay dialog or PayHelper path.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ActionDetialEntity;
import com.obtatix.zhuangjia.javabean.OrderCreateEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.PayHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.PayDialog;

import java.text.DecimalFormat;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The class serves as its own View.OnClickListener only for the quantity rows; the confirm button
 * reaches the no-argument onClick through the generated binder.
 */
public class SubmitActionOrderActivity extends SwipeRefreshBaseActivity implements View.OnClickListener {
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_order_name)
    TextView tvOrderName;
    @Bind(R.id.tv_remarks)
    TextView tvRemarks;
    @Bind(R.id.rl_add)
    RelativeLayout rlAdd;
    @Bind(R.id.rl_minus)
    RelativeLayout rlMinus;
    @Bind(R.id.tv_num)
    TextView tvNum;
    @Bind(R.id.et_user_name)
    EditText etUserName;
    @Bind(R.id.et_user_phone)
    EditText etUserPhone;
    @Bind(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @Bind(R.id.tv_order_discount_price)
    TextView tvOrderDiscountPrice;
    @Bind(R.id.tv_order_payable_price)
    TextView tvOrderPayablePrice;
    @Bind(R.id.tv_status)
    TextView mTvStatus;
    @Bind(R.id.iv_image)
    ImageView mIvImage;
    @Bind(R.id.iv_vip)
    ImageView mIvVip;
    @Bind(R.id.iv_vr)
    ImageView mIvVr;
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
    @Bind(R.id.ll_bottom)
    LinearLayout mLlBottom;
    /**
     * Unit price taken from the intent, defaulting to 0 when the extra is absent; every total
     * shown and sent is this value multiplied by roomChooseNum.
     */
    private double price;
    private String name;
    private String userName;
    private String phone;
    /**
     * Quantity ordered; starts at 1, and the minus handler clamps it so it never drops below 1.
     */
    private int roomChooseNum = 1;
    /**
     * Only ever displayed as the remark label's text and never included in the order request.
     */
    private String remark = "";
    private Context mContext;
    private Intent intent;
    /**
     * sourceCode comes from the intent, userCode from the stored user, businessType is fixed in
     * onCreate, and orderCode is filled from the create-order response.
     */
    private String sourceCode, userCode, businessType, orderCode;
    private OrderCreateEntity ocEntity;
    private String userPhone;
    /**
     * Listing details deserialized from the intent's adEntity extra; initView reads image, score
     * level, VR link, title, price, start time and address from it, and onClick reads its end
     * time.
     */
    private ActionDetialEntity.SourceBean bean;
    /**
     * Compared against two fixed codes after an order is created to choose between the pay dialog
     * path and PayHelper.
     */
    private String allowPayType;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_submit_action_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Status, bottom bar and two of the lettered text rows are hidden on this screen.
        mTvStatus.setVisibility(View.GONE);
        mLlBottom.setVisibility(View.GONE);
        mTvB.setVisibility(View.GONE);
        mTvE.setVisibility(View.GONE);
        mContext = this;
        intent = getIntent();
        sourceCode = intent.getStringExtra("sourceCode");
        price = intent.getDoubleExtra("price", 0);
        LogUtils.i("price == " + price);
        allowPayType = intent.getStringExtra("allowPayType");
        name = intent.getStringExtra("actionName");
        // Both values assume a stored local user is present.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        userPhone = SPUitl.getLocalUser().getUser().getPhone();
        // Fixed business type code sent with every order created from this screen.
        businessType = "449700210008";
        // The bean must be set before initView, which dereferences it right away.
        bean = ((ActionDetialEntity) intent.getSerializableExtra("adEntity")).getSource();
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        StatService.onPageStart(this, "提交活动订单");
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPageEnd(this, "提交活动订单");
    }

    private void initView() {
        Glide.with(mContext).
                load(bean.getMainPic())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.ic_nearby_placeholder))
                .into(mIvImage);
        // The VIP badge shows only when the score level string exactly equals one of these three
        // values; any other value, including null, hides it.
        if ("等级: A+".equals(bean.getScoreLevel()) || "等级: A".equals(bean.getScoreLevel()) || "等级: A-".equals(bean.getScoreLevel())) {
            mIvVip.setVisibility(View.VISIBLE);
        } else {
            mIvVip.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(bean.getVrShow())) {
            mIvVr.setVisibility(View.VISIBLE);
        } else {
            mIvVr.setVisibility(View.GONE);
        }
        // The VR icon is hidden when the listing has no VR link, so in practice this listener
        // opens the panorama screen only with a non-empty URL and the listing name.
        mIvVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", bean.getVrShow());
                intent.putExtra("name", bean.getSourceName());
                mContext.startActivity(intent);
            }
        });
        mTvTitle.setText(bean.getSourceName());
        // An exact zero listing price shows the free label; otherwise the price is printed with
        // Double's default text, so 30.0 reads "¥30.0".
        if (bean.getPrice() == 0.00) {
            mTvA.setText("免费");
        } else {
            mTvA.setText("¥" + bean.getPrice());
        }
        mTvC.setText("活动开始时间：" + bean.getStartTime());
        mTvD.setText("活动地点：" + bean.getDetailAddress());


        tvOrderName.setText(name);
        etUserName.setText(SPUitl.getLocalUser().getUser().getUserName());
        etUserPhone.setText(userPhone);
        tvRemarks.setText("备注: " + remark);
        tvToolbarTitle.setText("活动支付");
        // The initial total uses the raw intent price, e.g. "¥12.5", while the plus and minus
        // handlers later reformat it to two decimals, giving "¥12.50".
        tvOrderTotalPrice.setText("¥" + price);
        // The free label here is chosen from the listing bean's price, while the amount shown
        // otherwise comes from the intent's price.
        if (bean.getPrice() == 0.00) {
            tvOrderPayablePrice.setText("免费");
        } else {
            tvOrderPayablePrice.setText("¥" + price);
        }
        tvNum.setText(roomChooseNum + "");

        // Both rows share onClick(View), which switches on the view id.
        rlAdd.setOnClickListener(this);
        rlMinus.setOnClickListener(this);
    }

    @OnClick(R.id.btn_confirm_order)
    public void onClick() {
        try {
            // The end time must parse with this pattern; a listing whose end is already in the
            // past stops here with a toast and no request.
            long time = DateUtils.formatToLong(bean.getEndTime(), "yyyy-MM-dd HH:mm:ss");
            if (time < System.currentTimeMillis()) {
                LogUtils.i("time = " + time);
                ToastUtil.show("活动已过期");
                return;
            }
        } catch (Exception e) {
            LogUtils.i("time 转换异常");
        }
        StatService.onEvent(this, "HDYZFY", "活动支付");
        userName = etUserName.getText().toString().trim();
        phone = etUserPhone.getText().toString().trim();
        // Name is checked before phone, so with both empty only the name prompt appears; the
        // inputs are trimmed, so whitespace-only entries count as empty.
        if (userName.equals("")) {
            ToastUtil.show("请填写入住姓名");
        } else if (phone.equals("")) {
            ToastUtil.show("请填写入住电话");
        } else {
            creatFarmOrder();
        }
    }


    /**
     * Builds the order parameters from the fields set in onCreate and onClick, encodes them, and
     * attaches device, version, phone type and user code as separate request arguments.
     */
    private void creatFarmOrder() {
        APIService api = (new APIFactory()).create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("userCode", userCode);
        param.put("businessType", businessType);
        param.put("userName", userName);
        param.put("phone", phone);
        // The quantity travels as a decimal string, e.g. "3".
        param.put("num", roomChooseNum + "");
        rx.Observable<RBResponse> rbResponseObservable =
                api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode());
        // The request runs on the IO scheduler and its result is delivered on the main thread
        // because the handlers touch views and start activities; registering it via
        // addSubscription leaves its lifetime to the base activity.
        addSubscription(rbResponseObservable.
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // A not-logged-in code opens the login screen without finishing this one,
                        // so the user can return and submit again.
                        if (rbResponse.code == Constants.NOLOGIN) {
                            // 未登录
                            intent = new Intent(SubmitActionOrderActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            // The response data is decrypted once for logging and again for
                            // parsing into OrderCreateEntity.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("订单生成" + s);
                            ocEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderCreateEntity.class);
                            orderCode = ocEntity.getOrder().getOrderCode();
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(userName);
                            // The amount passed on is unit price times quantity, e.g. 12.5 × 3 =
                            // 37.5, and is recomputed here rather than read from the response.
                            ob.setPayPrice(price * roomChooseNum);
                            LogUtils.i("price ===" + price * roomChooseNum);
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(phone);
                            ob.setBusinessType(ocEntity.getOrder().getBusinessType());
                            // An empty order code skips both branches below, so nothing further
                            // happens and no message appears.
                            if (!"".equals(orderCode)) {
                                if (allowPayType.equals("449700290001") || allowPayType.equals("449700290003")) {
                                    // 免费活动直接报名成功，否则弹出支付
                                    if (ob.getPayPrice() == 0) {
                                        StatService.onEvent(SubmitActionOrderActivity.this, "HDYBOK", "活动报名成功");
                                        Intent intent = new Intent(mContext, PaySuccessActionActivity.class);
                                        intent.putExtra("price", price);
                                        intent.putExtra("orderCode", orderCode);
                                        intent.putExtra("sourceCode", sourceCode);
                                        // An empty type extra is passed to the success screen for
                                        // this path.
                                        intent.putExtra("type", "");
                                        mContext.startActivity(intent);
                                        // The order screen closes after handing off to the success
                                        // screen, so back does not return to a submitted form.
                                        finish();
                                    } else {
                                        // The dialog is built with the order bean and the
                                        // reference is not kept; whatever the dialog does happens
                                        // through its own constructor.
                                        new PayDialog(SubmitActionOrderActivity.this, ob);
                                    }
                                } else {
                                    // For any other allowPayType the order bean goes to
                                    // PayHelper.daoDianPay instead of a dialog.
                                    new PayHelper(SubmitActionOrderActivity.this).daoDianPay(ob);
                                }
                            }
                        } else {
                            // 非1001码
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request dismisses and shows a message.
                        dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));
    }


    /**
     * Handles only the plus and minus rows; any other view id falls to the empty default.
     */
    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.rl_add:
                roomChooseNum++;
                tvNum.setText(String.valueOf(roomChooseNum));
                DecimalFormat df = new DecimalFormat("0.00");
                // The total is formatted to two decimals, e.g. price 12.5 with quantity 3 gives
                // "37.50", and both the total and payable labels receive the same string.
                String s = df.format(price * (Double.valueOf(roomChooseNum)));
                tvOrderTotalPrice.setText("¥" + s);
                tvOrderPayablePrice.setText("¥" + s);
                break;
            case R.id.rl_minus:
                roomChooseNum--;
                // Pressing minus at quantity 1 first goes to 0 and is clamped straight back to 1,
                // so the labels are rewritten with the unchanged total.
                if (roomChooseNum < 1) {
                    roomChooseNum = 1;
                }
                tvNum.setText(String.valueOf(roomChooseNum));
                DecimalFormat df3 = new DecimalFormat("0.00");
                String ss = df3.format(price * (Double.valueOf(roomChooseNum)));
                tvOrderTotalPrice.setText("¥" + ss);
                tvOrderPayablePrice.setText("¥" + ss);
                break;
            default:

                break;
        }
    }


    /**
     * Closes this screen only when a started activity with request code 0 returns RESULT_OK and a
     * non-null data intent; any other result leaves it open.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 0:
                        finish();
                        break;
                    default:
                        break;
                }
            }
        }
    }

}
