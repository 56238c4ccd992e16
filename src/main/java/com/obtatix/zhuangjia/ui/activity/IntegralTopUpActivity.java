/*
 * Lets a user buy points by picking one of five fixed packages and paying with WeChat Pay or
 * Alipay. onCreate reads the local user and the intent extras, fills the package grid, sets the
 * prompt text for the given type, and calls getData to show the remaining balance; onResume calls
 * getData again. Tapping a package updates the shared fields price and number, and the payment
 * rows set paytype. Submit calls submitData, which creates an order from those fields and, on
 * success, fills ob and hands it to PayHelper for the chosen channel. Server payloads are
 * decrypted with AESUtils before they are parsed.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSON;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.javabean.Model2;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.IntegralAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.PayHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 积分充值
 */
public class IntegralTopUpActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.wxpay_ly)
    LinearLayout wxLy;
    @Bind(R.id.zfbpay_ly)
    LinearLayout zfbLy;
    @Bind(R.id.content_ly)
    LinearLayout content_ly;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    @Bind(R.id.tv_price_coupon)
    TextView priceTv;
    @Bind(R.id.number)
    TextView numberTv;
    @Bind(R.id.number_tv)
    TextView tvNumber;
    @Bind(R.id.content_tv)
    TextView contentTv;
    private IntegralAdapter integralAdapter;
    /**
     * Holds the five packages built in onCreate; the adapter's click positions index into this
     * list.
     */
    private List<Model2> listData = new ArrayList<>();
    private OrderDetailEntity.OrderBean ob;
    private PayHelper payHelper;
    private String sourceCode = "";
    /**
     * 0 makes submitData call wechatPay and any other value calls alipay; it starts at 0, and
     * price starts at "128", the first package's price.
     */
    private int paytype = 0;
    //12   30  66  120  300
    private String price = "128";
    /**
     * Stays "" when no local user exists, and that empty code is what getData then sends.
     */
    private String userCode = "";
    private String type = "";
    /**
     * Defaults to the first package's 12 points, so submitting without tapping a package orders 12
     * points for "128".
     */
    private String number = "12";


    @Override
    public int providerLayoutId() {
        return R.layout.activity_integral_top_up;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The null check guards the chained getUser call below, which would otherwise throw for a
        // logged-out user.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }


        // A single OrderBean is reused for every submit; each successful order overwrites its
        // fields before payment.
        ob = new OrderDetailEntity.OrderBean();
        payHelper = new PayHelper(this);

        // getStringExtra returns null for a missing extra, which replaces the "" defaults; a null
        // type then falls to the hiding branch below.
        sourceCode = getIntent().getStringExtra("sourceCode");
        type = getIntent().getStringExtra("type");

        priceTv.setText(price);

        // Each entry pairs a label, a price and a point count, and the list order is the position
        // the click listener uses.
        listData.add(new Model2("12积分", "128", "12"));
        listData.add(new Model2("30积分", "298", "30"));
        listData.add(new Model2("66积分", "598", "66"));
        listData.add(new Model2("120积分", "1080", "120"));
        listData.add(new Model2("300积分", "2680", "300"));

        integralAdapter = new IntegralAdapter(this, listData);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        recyclerView.setAdapter(integralAdapter);
        // Passes "128" as the starting selection, which matches the default price field.
        integralAdapter.setData(listData, "128");
        // Keeps price and number in step: the price comes from the adapter's result, and the point
        // count comes from listData at the same position, so position 3 sets number to "120".
        integralAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                price = result;
                number = listData.get(position).getNumber();
                priceTv.setText(price);
            }
        });

        // Only these two type values show the prompt row; any other value, including null, hides
        // content_ly entirely.
        if ("leaseSource".equals(type)) {
            contentTv.setText("位用户正在浏览该房源，充值后可立刻联系房东！");
            tv1.setText("（8积分可查看1个电话号码）");
        } else if ("findSource".equals(type)) {
            contentTv.setText("位房东正在浏览，充值后可立刻联系租户！");
            tv1.setText("（0.5积分可查看1个电话号码）");
        } else {
            content_ly.setVisibility(View.GONE);
        }

        // Shows a random count from 88 to 300, drawn once per onCreate.
        numberTv.setText(getRanddomNumber(88, 300) + "");


        getData();

    }

    /**
     * Sends the encoded user code to the remaining-points query on an IO thread and writes the
     * result into tvNumber on the main thread.
     */
    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        api.selectAvailableIntegral(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // The payload is decrypted before the code check, so the log
                                   // shows it even when the request failed.
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   LogUtils.iFull("剩余积分 === " + s);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       // Reads the "result" key; this local number shadows the
                                       // field, so the balance never changes the package being
                                       // ordered.
                                       String number = JSON.parseObject(s).getString("result");
                                       tvNumber.setText(number);
                                   } else ToastUtil.show(rbResponse.msg);
                               }
                           }

                        , new

                                Action1<Throwable>() {
                                    @Override
                                    public void call(Throwable throwable) {
                                        // Errors are only printed, so tvNumber keeps whatever
                                        // value it showed before.
                                        throwable.printStackTrace();
                                    }
                                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the balance on return from payment or the points log. On first launch it runs
        // right after onCreate's call, so two queries go out.
        getData();
    }

    // 0-128  1-298  2-598  3-1080  4-2680
    @OnClick({R.id.back_relative, R.id.btn_submit, R.id.wxpay_ly, R.id.zfbpay_ly, R.id.integral_detail_tv, R.id.consent_ly})
    public void onClick(View view) {
        // Dispatches on the id of whichever of the six bound click views was tapped.
        switch (view.getId()) {
            case R.id.back_relative:
                finish();
                break;
            case R.id.integral_detail_tv:
                Intent intent = new Intent(this, CreditsLogActivity.class);
                startActivity(intent);
                break;
            case R.id.wxpay_ly:
                // The chosen row gets the bg_35c0a3 drawable and the other row gets bg_e5eaff;
                // paytype is read only when the order is submitted.
                paytype = 0;
                wxLy.setBackgroundResource(R.drawable.bg_35c0a3_kong_10dp);
                zfbLy.setBackgroundResource(R.drawable.bg_e5eaff_kongxin_10dp);
                break;
            case R.id.zfbpay_ly:
                paytype = 1;
                zfbLy.setBackgroundResource(R.drawable.bg_35c0a3_kong_10dp);
                wxLy.setBackgroundResource(R.drawable.bg_e5eaff_kongxin_10dp);
                break;
            case R.id.btn_submit:
                submitData();
                break;
            // Opens the recharge agreement in URLDetailActivity, passing a ListBean with its title
            // and page address under the "value" extra.
            case R.id.consent_ly:
                Intent intent1 = new Intent(this, URLDetailActivity.class);
                DiscoveryEntity.ListBean lb = new DiscoveryEntity.ListBean();
                lb.setTopicName("用户充值协议");
                lb.setTopicSubtitle("用户充值协议");
                lb.setShareUrl("https://activity.rentals.example/h5/recharge.html");
                intent1.putExtra("value", lb);
                startActivity(intent1);
                break;
        }
    }

    /**
     * 获得一个在指定范围内的随机数值
     */
    private static int getRanddomNumber(int min, int max) {
        // Rejects empty or inverted ranges. The range is inclusive: for 88 and 300, nextInt(213)
        // gives 0 to 212, and adding 88 gives 88 to 300.
        if (min >= max) {
            throw new IllegalArgumentException("");
        }
        Random r = new Random();
        return r.nextInt(max - min + 1) + min;
    }

    /**
     * 创建订单
     */
    private void submitData() {
        // A logged-out user is sent to login and no order request is made.
        if (SPUitl.getLocalUser() == null) {
            IntentHelper.gotoLoginActivity(this);
            return;
        }
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        // A fixed business type code is sent with every order from this screen.
        param.put("businessType", "449700210048");
        param.put("price", price);
        param.put("number", number);
        param.put("sourceCode", sourceCode);
        // Uses the price, number and sourceCode held at the moment of the tap.
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // Runs first on the success path and is also the whole error
                                   // handler below, so both outcomes call dismiss.
                                   dismiss();
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                                       // Locale.US symbols keep '.' as the decimal separator, so
                                       // Double.parseDouble accepts the result. For example, 128.0
                                       // is formatted as "128.00" and parsed back to 128.0,
                                       // whereas a comma locale would produce "128,00", which
                                       // parseDouble rejects.
                                       DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                                       String orderCode = bean.order.orderCode;
                                       ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                                       ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                                       ob.setOrderCode(orderCode);
                                       ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                                       ob.setBusinessType(bean.order.businessType);
                                       // Dispatches on the paytype set by the last payment-row
                                       // tap: 0 goes to wechatPay, anything else to alipay.
                                       if (paytype == 0) {
                                           payHelper.wechatPay(ob);
                                       } else payHelper.alipay(ob);
                                   } else ToastUtil.show(rbResponse.msg);
                               }
                           }

                        , throwable -> dismiss());
    }

}
