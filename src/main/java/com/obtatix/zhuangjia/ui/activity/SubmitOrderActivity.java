/*
 * Shows the booking summary for a stay and submits the order. onCreate reads the stay details from
 * the launching Intent and the user's code and phone from local storage, then initView fills the
 * bound views. A tap on the confirm button checks the guest name and an 11-character phone. If
 * both pass, creatFarmOrder sends the order on an IO thread and handles the reply on the main
 * thread. A successful reply is decrypted and parsed for the order code, which goes with the stay
 * details into an order bean handed to PayDialog or PayHelper according to allowPayType.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderCreateEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.PayHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.PayDialog;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 功能：提交订单界面
 */
@SuppressWarnings("ALL")
public class SubmitOrderActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;

    @Bind(R.id.tv_start_time)
    TextView tvStartTime;

    @Bind(R.id.tv_end_time)
    TextView tvEndTime;

    @Bind(R.id.tv_total_time)
    TextView tvTotalTime;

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

    @Bind(R.id.tv_order_name)
    TextView tvOrderName;

    @Bind(R.id.tv_order_careful)
    TextView tvOrderCareful;

    /**
     * These strings hold the Intent extras, the user's stored data and the form input. userName
     * and phone are read from the inputs only when the confirm button is tapped.
     */
    private String orderCode, endDay, startDay, name, discounts, sourceCode, userCode, userName, businessType, userPhone, phone, allowPayType;
    private int days;
    private double price;
    private OrderCreateEntity ocEntity;

    /**
     * ---------------支付弹窗布局-----------
     */

    private Dialog mPayDialog;
    private View mDialogView;
    private TextView tv_in_time, tv_out_time, tv_pay_name, tv_dialog_phone;
    private ImageView im_dialog_close, iv_account_pay;
    private RelativeLayout rl_account_pay, rl_wechat_pay, rl_al_pay;

    /**
     * ---------------支付弹窗布局-----------
     */

    @Override
    public int providerLayoutId() {
        return R.layout.activity_submit_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // All extras are read here. price and days fall back to 0 when absent, so both totals then
        // show ¥0.0.
        Intent intent = getIntent();
        allowPayType = intent.getStringExtra("allowPayType");
        discounts = intent.getStringExtra("discounts");
        startDay = intent.getStringExtra("startDay");
        endDay = intent.getStringExtra("endDay");
        sourceCode = intent.getStringExtra("sourceCode");
        price = intent.getDoubleExtra("price", 0.00);
        // The business type is a fixed code, not an extra, and is sent unchanged with every order.
        businessType = "449700210003";
        days = intent.getIntExtra("days", 0);
        name = intent.getStringExtra("name");
        // The user's code and phone come from the locally stored user. phone starts as the stored
        // phone and is replaced by the input text on confirm.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        userPhone = SPUitl.getLocalUser().getUser().getPhone();
        phone = userPhone;
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // The analytics calls are paired in onResume and onPause so the library sees when this
        // screen is shown and hidden.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        etUserName.getText();
        // The cursor is moved to the end of any text already in the name field, and below, to the
        // end of the prefilled phone.
        etUserName.setSelection(etUserName.getText().length());
        tvOrderName.setText(name);
        etUserPhone.setText(userPhone);
        etUserPhone.setSelection(userPhone.length());
        tvToolbarTitle.setText("提交信息");
        tvStartTime.setText(startDay);
        tvEndTime.setText(endDay);
        // With days = 2 the label reads 共2晚.
        tvTotalTime.setText("共" + days + "晚");
        // The nightly price is multiplied by the nights with its fractional part kept; for
        // example, 199.5 for 2 nights shows "¥399.0".
        tvOrderTotalPrice.setText("¥" + price * days);
        tvOrderDiscountPrice.setText(discounts);
        // The payable price uses the same product as the total; the discount text is
        // shown as given.
        tvOrderPayablePrice.setText("¥" + price * days);
        tvOrderCareful.setText("预定成功的之后,若取消订单或没有入住,预付金不予退还。");
    }

    @OnClick(R.id.btn_confirm_order)
    public void onClick() {
        // Both inputs are trimmed before the checks, so a name made only of spaces counts as
        // empty.
        userName = etUserName.getText().toString().trim();
        phone = etUserPhone.getText().toString().trim();
        if (userName.equals("")) {
            ToastUtil.show("请输入真实姓名");
        } else if (phone.equals("") || phone.length() != 11) {
            ToastUtil.show("请填写入住人电话");
        } else {
            creatFarmOrder();
        }
    }

    /**
     * 创建订单
     */
    private void creatFarmOrder() {
        // The progress indicator shown here is dismissed in both the success and the error
        // callback.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("userCode", userCode);
        param.put("businessType", businessType);
        param.put("startDate", startDay);
        param.put("endDate", endDay);
        param.put("userName", userName);
        param.put("phone", phone);
        // The seven parameters are packed by AppHelper.enCodeParamForRetrofit, with the device id,
        // version name, phone type and user code passed as separate arguments. The call runs on an
        // IO thread, and its callbacks run on the main thread, where they can touch views and
        // start the pay flow.
        addSubscription(api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType,
                SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Any code other than Constants.SUCCESS shows the server's msg text and
                        // builds no order bean.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("订单生成" + s);
                            // The data is decrypted once for the log line above and again here for
                            // parsing.
                            ocEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderCreateEntity.class);
                            orderCode = ocEntity.getOrder().getOrderCode();
                            // The bean carries the guest name, the dates, the pay price, the order
                            // code and the entered phone as businessPhone.
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(userName);
                            ob.setEndDate(endDay);
                            ob.setStartDate(startDay);
                            // Like the displayed prices, the pay price keeps the fractional
                            // part, so 199.5 for 2 nights gives 399.0.
                            ob.setPayPrice(price * days);
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(phone);
                            // An empty order code skips the pay flow without any message.
                            if (!orderCode.equals("")) {
                                // Two allowPayType codes open PayDialog with the bean; any other
                                // value goes to PayHelper.daoDianPay.
                                if (allowPayType.equals("449700290001") || allowPayType.equals("449700290003")) {
                                    new PayDialog(SubmitOrderActivity.this, ob);
                                } else {
                                    new PayHelper(SubmitOrderActivity.this).daoDianPay(ob);
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On an error the progress indicator is closed and a message
                        // is shown.
                        dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only RESULT_OK with non-null data for request code 0 closes this screen; other results
        // are ignored.
        if (resultCode == Activity.RESULT_OK && data != null) {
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
