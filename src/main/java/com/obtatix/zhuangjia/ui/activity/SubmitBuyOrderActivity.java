/*
 * Shows a summary of a purchase covering a number of months, collects the buyer's name and phone,
 * creates the order on the server, and then hands it to a payment step. onCreate reads the item
 * name, per-month price, month count, month list, discount text and allowed pay type from the
 * launching intent, and the user code and phone from local storage; initView then fills the views.
 * onClick validates the input before creatFarmOrder sends the request on an IO thread and handles
 * the reply on the main thread. The reply is decrypted and parsed for the order code, and the
 * allowed pay type then decides between PayDialog and PayHelper.daoDianPay.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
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
import com.obtatix.zhuangjia.widget.TimeDetialDialog;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SubmitBuyOrderActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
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
    @Bind(R.id.btn_confirm_order)
    Button btnConfirmOrder;
    /**
     * Month count from the intent, defaulting to 0. It multiplies price in every shown and paid
     * amount, so a missing extra makes all totals zero.
     */
    private int num;
    /**
     * Starts as the stored user phone and is overwritten with the trimmed field text on confirm;
     * the overwritten value is what gets sent.
     */
    private String phone;
    private String sourceCode;
    private String userCode;
    private String businessType;
    private OrderCreateEntity ocEntity;
    private String orderCode;
    private String userPhone;
    private String name;
    /**
     * Per-month price from the intent, defaulting to 0.
     */
    private double price;
    /**
     * Comma-separated month list, sent unchanged as monthDates and split for the time-detail
     * dialog. It must be present, or splitting it on click throws.
     */
    private String monthString;
    private String startDay, endDay;
    /**
     * Compared against two codes once an order succeeds, so it must be non-null by then.
     */
    private String allowPayType;
    private String discounts;

    private View mDialogView;
    private Dialog mPayDialog;
    private RelativeLayout rl_al_pay;
    private RelativeLayout rl_wechat_pay;
    private RelativeLayout rl_account_pay;
    private ImageView iv_account_pay;
    private TextView tv_pay_name;
    private ImageView im_dialog_close;
    private TextView tv_in_time;
    private TextView tv_out_time;
    private TextView tv_dialog_phone;
    private String userName;
    private int days;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_submit_rent_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent intent = getIntent();
        // Every order detail comes only from these extras, so the launching screen has to supply
        // all of them.
        monthString = intent.getStringExtra("monthString");
        LogUtils.i("monthString========" + monthString);
        num = intent.getIntExtra("num", 0);
        allowPayType = intent.getStringExtra("allowPayType");
        discounts = intent.getStringExtra("discounts");
        sourceCode = intent.getStringExtra("sourceCode");
        price = intent.getDoubleExtra("price", 0);
        name = intent.getStringExtra("name");
        // Requires a logged-in user in local storage; both the user code and the default phone
        // come from it.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        userPhone = SPUitl.getLocalUser().getUser().getPhone();
        phone = userPhone;
        // Fixed business type code sent with every order this screen creates.
        businessType = "449700210009";
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        tvOrderName.setText(name);
        etUserPhone.setText(userPhone);
        tvToolbarTitle.setText("提交信息");
        tvStartTime.setText("共" +num+"个月");
        // The shown amount is price times num, the same amount sent for payment.
        tvOrderTotalPrice.setText("¥" + price * num);
        tvOrderDiscountPrice.setText(discounts);
        // Payable equals total: the discount text is only displayed and is never subtracted. For
        // example, price 100.0 and num 3 show "¥300.0" in both views.
        tvOrderPayablePrice.setText("¥" + price * num);
        tvOrderCareful.setText("预定成功的之后,若取消订单或没有入住,预付金不予退还。");
    }

    @OnClick({R.id.btn_confirm_order, R.id.tv_total_time})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_confirm_order:
                // Trimming makes a name made only of spaces fail the empty check below.
                userName = etUserName.getText().toString().trim();
                phone = etUserPhone.getText().toString().trim();
                if (userName.equals("")) {
                    ToastUtil.show("请输入真实姓名");
                    return;
                }
                // The phone must be exactly 11 characters after trimming, while its digits are not
                // checked; for example, a 7-character entry is rejected with a toast.
                if (phone.equals("") || phone.length() != 11) {
                    ToastUtil.show("请填写入住人电话");
                    return;
                }
                creatFarmOrder();
                break;
            case R.id.tv_total_time:
                // Splitting gives the dialog one entry per month, for example "x,y,z" yields
                // three.
                String[] strings = monthString.split(",");
                new TimeDetialDialog(SubmitBuyOrderActivity.this, strings, price);
                break;
        }
    }

    /**
     * 农场生成订单之后,再选支付方式
     */
    private void creatFarmOrder() {
        // The progress indicator is shown before the request, and the success and failure
        // callbacks both dismiss it.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("sourceCode", sourceCode);
        param.put("userCode", userCode);
        param.put("businessType", businessType);
        param.put("num", num + "");
        param.put("monthDates", monthString);
        param.put("userName", userName);

        param.put("phone", phone);
        // All parameters are encoded together by enCodeParamForRetrofit and sent with the device
        // id, version name, phone type and user code. addSubscription registers the call with the
        // base activity.
        addSubscription(api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Any code other than SUCCESS shows the server's message and goes no
                        // further.
                        if (rbResponse.code == Constants.SUCCESS) {//获取订单生成结果

                            // The payload is decrypted twice, once for this log line and once for
                            // Gson below.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("订单生成" + s);
                            ocEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderCreateEntity.class);
                            orderCode = ocEntity.getOrder().getOrderCode();
                            // The payment bean is built locally from the entered name and phone,
                            // the price times num amount, and the server's order code.
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(userName);
                            ob.setPayPrice(price*num);
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(phone);
                            // An empty order code skips payment silently, with no message to the
                            // user.
                            if (!orderCode.equals("")) {
                                // Either of these two pay-type codes opens PayDialog so the user
                                // can choose how to pay; any other value goes straight to
                                // daoDianPay.
                                if(allowPayType.equals("449700290001")||allowPayType.equals("449700290003"))
                                new PayDialog(SubmitBuyOrderActivity.this, ob);
                                else
                                    new PayHelper(SubmitBuyOrderActivity.this).daoDianPay(ob);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures dismiss the progress indicator and show a message to the
                        // user.
                        dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }

                }));
    }

}
