/*
 * Shows an item's name and price from the launching Intent, lets the user pick WeChat or Alipay,
 * then creates an order on the server and passes the result to PayHelper for payment. onCreate
 * reads the extras and decides, from whether an "intrduce" extra is present, which of the remark
 * and WeChat account fields is required. onClick records the chosen payment in payType and isPay,
 * and on confirm it checks the input and the logged-in user before calling createOrder.
 * createOrder sends the order, decrypts the reply, builds an OrderBean and calls wechatPay or
 * alipay depending on payType.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderCreateEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.PayHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RaisePayActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    /**
     * Values stored in payType; 0 (its initial value) means no method chosen yet.
     */
    private static final int WEIPAY_TYPE = 1;
    private static final int ALIPAY_TYPE = 2;

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_price)
    TextView tvPrice;

    @Bind(R.id.et_remark)
    EditText etRemark;
    @Bind(R.id.tv_price_pay)
    TextView tvPricePay;
    @Bind(R.id.iv_we_check)
    ImageView ivWeCheck;
    @Bind(R.id.iv_ali_check)
    ImageView ivAliCheck;
    @Bind(R.id.et_weixin_number)
    EditText etWeixinNumber;
    private String price;
    private String crowdCode;
    private String sourceCode;
    private String name;
    private String wxAcccount;
    private String remarks;
    private PayHelper payHelper;
    /**
     * Set to true by either payment row and never reset, so confirm only checks that some choice
     * was made; payType says which one.
     */
    private boolean isPay;
    private String intrduce;
    private int payType = 0;
    private OrderCreateEntity ocEntity;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_raise_pay;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("认购详情");
        Intent intent = getIntent();
        sourceCode = intent.getStringExtra("sourceCode");
        price = intent.getStringExtra("price");
        crowdCode = intent.getStringExtra("crowdCode");
        name = intent.getStringExtra("name");
        intrduce = intent.getStringExtra("intrduce");
        // With an intrduce extra, the remark is prefilled and cannot take focus, and the account
        // becomes optional; without it, the account is required and the remark is optional.
        if (intrduce != null) {
            remarks = intrduce;
            etRemark.setText(intrduce);
            etWeixinNumber.setHint("选填");
            etRemark.setFocusable(false);
            etRemark.setHint("必填");
        } else {
            etWeixinNumber.setHint("必填");
            etRemark.setHint("选填");
            etRemark.setFocusable(true);
        }
        payHelper = new PayHelper(this);
        tvName.setText(name);
        // The price extra is shown exactly as received, prefixed with the yuan sign, on both price
        // views.
        tvPrice.setText("¥" + price);
        tvPricePay.setText("¥" + price);
    }

    @OnClick({R.id.btn_confirm_order, R.id.ll_wepay, R.id.ll_alipay})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ll_wepay:
                payType = WEIPAY_TYPE;
                // Both ticks are reset before the chosen one is set, so only one row ever shows as
                // selected.
                clear();
                isPay = true;
                ivWeCheck.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick_yes_red));
                break;
            case R.id.ll_alipay:
                payType = ALIPAY_TYPE;
                clear();
                isPay = true;
                ivAliCheck.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick_yes_red));
                break;
            case R.id.btn_confirm_order:
                wxAcccount = etWeixinNumber.getText().toString().trim();
                // The account is only required when no intrduce extra was passed.
                if (intrduce == null && TextUtils.isEmpty(wxAcccount)) {
                    ToastUtil.show("请输入微信号");
                    return;
                }
                // When intrduce is set the remark field cannot be edited, so this reads back the
                // prefilled intrduce text.
                remarks = etRemark.getText().toString().trim();
                if (!isPay) {
                    ToastUtil.show("请选择支付方式");
                } else {
                    // createOrder reads the local user without a null check, so this branch is
                    // what keeps it from running when nobody is logged in.
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(this);
                    } else {
                        createOrder();
                    }
                }
                break;
        }

    }

    private void createOrder() {
        // Needs a non-null local user; onClick checks this before calling.
        String userName = SPUitl.getLocalUser().getUser().getUserName();
        String phone = SPUitl.getLocalUser().getUser().getPhone();
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // A fixed business type code, sent unchanged with every order.
        String businessType = "449700210010";
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userName", userName);
        param.put("phone", phone);
        param.put("userCode", userCode);
        param.put("businessType", businessType);
        param.put("sourceCode", sourceCode);
        param.put("price", price);
        param.put("wxAcccount", wxAcccount);
        param.put("crowdCode", crowdCode);
        param.put("remarks", remarks);
        // The whole parameter map is encoded into a single request string, which is passed along
        // with device and version headers.
        String requestJson = AppHelper.enCodeParamForRetrofit(param);
        // The request runs on the io scheduler and its callbacks run on the main thread, so they
        // can touch views and start activities.
        api.createOrder(requestJson, App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                LQLogUtil.i("生成订单成功返回信息 === " + rbResponse.toString());
                // A not-logged-in reply opens the login screen instead of paying.
                if (rbResponse.code == Constants.NOLOGIN) {
                    Intent intent = new Intent(RaisePayActivity.this, LoginActivity.class);
                    startActivity(intent);
                } else if (rbResponse.code == Constants.SUCCESS) {
                    String json = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("生成订单===" + json);
                    LQLogUtil.i("生成订单 data ===" + json);
                    // The reply data is decrypted again here for parsing; json above holds the
                    // same text.
                    ocEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderCreateEntity.class);
                    String orderCode = ocEntity.getOrder().getOrderCode();

                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(userName);
                    // Formats the server price to two decimals with US symbols and parses it back,
                    // e.g. 99.5 becomes "99.50" and then 99.5. A locale that uses a comma would
                    // give "99,50", which parseDouble rejects.
                    ob.setPayPrice(Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(ocEntity.getOrder().getPayPrice())));
                    ob.setOrderCode(orderCode);
                    ob.setBusinessPhone(phone);
                    // payType cannot still be 0 here because confirm requires isPay, which only a
                    // payment row sets.
                    if (payType == WEIPAY_TYPE) {
                        LQLogUtil.i("生成订单 OrderBean ===" + ob.toString());
                        payHelper.wechatPay(ob);
                    } else if (payType == ALIPAY_TYPE) {
                        payHelper.alipay(ob);
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A failed request only calls dismiss(); no message is shown and the screen stays
                // open.
                dismiss();
            }
        });

    }

    /**
     * Puts the unselected tick on both payment rows.
     */
    private void clear() {
        ivWeCheck.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick_no));
        ivAliCheck.setImageDrawable(getResources().getDrawable(R.drawable.ic_tick_no));
    }


}
