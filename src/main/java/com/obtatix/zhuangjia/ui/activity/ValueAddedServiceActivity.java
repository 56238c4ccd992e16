/*
 * Offers two value-added services, one per button, and walks the user from a server check to
 * either mailing something or paying. Each button stores its business type code and asks the
 * server for per-type flags. The decrypted reply then does one of two things: it opens a dialog
 * that collects an email address and sends a mail request for that type, or it creates an order
 * and opens ModeOfPaymentActivity with the order's price, code and an OrderBean. Each request runs
 * on the IO scheduler and is handled on the main thread, where every callback first calls dismiss.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.ActionBar;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.Toast;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ExchangeBeaan;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ValueAddedServiceBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/*
* 增值服务
* */
public class ValueAddedServiceActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.back_relative)
    RelativeLayout back;
    @Bind(R.id.btn_zlht)
    Button btn_zlht;
    @Bind(R.id.btn_fxts)
    Button btn_fxts;
    /**
     * Empty when no user is stored. It is read only once, in onCreate, and is sent by both the
     * check and the mail request, so a login made later on this screen is not seen by them.
     */
    private String userCode = "";//用户编码
    /**
     * Set by the last button tapped. The check's callback and the mail dialog set it back to the
     * type they were started for before getOrder or getData read it.
     */
    private String businessType = "";//业务类型
    private String sourceCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_value_added_service;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ValueAddedServiceActivity.this.finish();
            }
        });


        btn_zlht.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // valueAddedService copies businessType at call time. If the user taps here and
                // then on btn_fxts before the first reply arrives, both checks run and each reply
                // still follows its own code.
                businessType = "449700211020";
                valueAddedService();
            }
        });
        btn_fxts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                businessType = "449700211021";
                valueAddedService();
            }
        });

    }

    /**
     * Opens a full-width, untitled dialog with an email field. Confirming a non-empty address
     * starts getData and closes the dialog; an empty field only shows a toast and keeps the dialog
     * open. A touch outside the dialog does not close it.
     */
    private void showDiaLog() {
        final String type = businessType;
        final View layout = mActivity.getLayoutInflater().inflate(R.layout.dialog_push_email, null);
        final Dialog dialog = new Dialog(mActivity);
        // new ColorDrawable() has color 0, a transparent background, so only the inflated layout's
        // own background shows.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        // Set after setContentView so the window spans the screen width instead of wrapping the
        // layout.
        dialog.getWindow().setLayout(ActionBar.LayoutParams.MATCH_PARENT,
                ActionBar.LayoutParams.WRAP_CONTENT);
        Button btn = layout.findViewById(R.id.my_yes);
        final EditText input_et = layout.findViewById(R.id.input_et);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String emailStr = input_et.getText().toString();
                // Only an empty string is rejected. A single space passes and is sent as typed,
                // and the address format is not checked.
                if (TextUtils.isEmpty(emailStr)) {
                    Toast.makeText(mActivity, "邮箱不能为空", Toast.LENGTH_LONG).show();
                } else {
                    businessType = type;
                    getData(emailStr);
                    // Dismissing does not stop the request just started; getData's callbacks still
                    // handle its reply.
                    dialog.dismiss();

                }
            }
        });
        dialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Sends userCode, the current businessType and the address to sendMail. On SUCCESS the
     * decrypted data is parsed as ExchangeBeaan. Any other code shows the server's message, and a
     * network error is only printed, with no toast.
     */
    private void getData(String emailStr) {
        APIService api = new APIFactory().create(APIService.class);
        Map<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("businessType", businessType);
        param.put("emailAddress", emailStr);
        api.sendMail(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("获取求租数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ExchangeBeaan exchangeBeaan = new Gson().fromJson(s, ExchangeBeaan.class);
                            // Only the exact string "true" shows the success toast; "false" or a
                            // null result ends without any message.
                            if ("true".equals(exchangeBeaan.getResult())) {
                                Toast.makeText(ValueAddedServiceActivity.this, "发送成功！", Toast.LENGTH_LONG).show();
                            }

                        } else if (rbResponse.code == Constants.NOPAY) {
                            Toast.makeText(ValueAddedServiceActivity.this, rbResponse.msg, Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(ValueAddedServiceActivity.this, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        throwable.printStackTrace();
                    }
                });
    }

    /*
    * 增值服务判断
    * */
    private void valueAddedService() {
        // Captured now, since a later tap may change businessType before this reply arrives. Only
        // userCode is sent, and the reply carries one flag per service type, compared against the
        // string "true".
        final String type = businessType;
        APIService api = new APIFactory().create(APIService.class);
        Map<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        api.valueAddedService(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName(),
                App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        businessType = type;
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("获取求租数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ValueAddedServiceBean valueAddedServiceBean = new Gson().fromJson(s, ValueAddedServiceBean.class);
                            // For type 449700211020, contractTemplate "true" opens the mail
                            // dialog; "false" or null sends the flow to getOrder, which creates an
                            // order.
                            if ("449700211020".equals(businessType)) {
                                if ("true".equals(valueAddedServiceBean.result.getContractTemplate())) {
                                    showDiaLog();
                                } else {
                                    getOrder();
                                }
                            } else {
                                // Every other type, which from the buttons can only be
                                // 449700211021, is decided the same way by the risk-warning flag.
                                if ("true".equals(valueAddedServiceBean.result.getRiskWarning())) {
                                    showDiaLog();
                                } else {
                                    getOrder();
                                }
                            }
                        } else {
                            // A non-success code ends the flow here with the server's message;
                            // neither the dialog nor an order follows.
                            Toast.makeText(ValueAddedServiceActivity.this, rbResponse.msg, Toast.LENGTH_LONG).show();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        throwable.printStackTrace();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    /*
    * 提交订单
    * */
    private void getOrder() {
        // Without a stored user it opens LoginActivity and returns before the loading indicator or
        // any request, so the user must tap the button again after logging in.
        if (SPUitl.getLocalUser() == null) {
            startActivity(new Intent(mActivity, LoginActivity.class));
            return;
        }
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        final Map<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType", businessType);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        MyWantTobeHotCreateOrder tobeHotCreateOrder = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                        // US symbols force a dot as the decimal separator, so parseDouble can read
                        // the text in any locale. The pattern rounds to two places, e.g. 19.999
                        // becomes "20.00" and then 20.0.
                        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                        String orderCode = tobeHotCreateOrder.order.orderCode;
                        // Combines the stored user's name and phone with the order's code, type
                        // and rounded price, and travels to the payment screen as the model extra.
                        OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                        ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                        ob.setPayPrice(Double.parseDouble(df.format(tobeHotCreateOrder.order.payPrice)));
                        ob.setOrderCode(orderCode);
                        ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                        ob.setBusinessType(tobeHotCreateOrder.order.businessType);
                        Intent intent = new Intent(mActivity, ModeOfPaymentActivity.class);
                        Bundle bundle = new Bundle();
                        // price is the unrounded payPrice turned into text and sourceCode is the
                        // order code; only the OrderBean holds the rounded value.
                        intent.putExtra("price", tobeHotCreateOrder.order.payPrice + "");
                        intent.putExtra("sourceCode", tobeHotCreateOrder.order.orderCode);
                        intent.putExtra("model", ob);
                        startActivity(intent, bundle);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

}
