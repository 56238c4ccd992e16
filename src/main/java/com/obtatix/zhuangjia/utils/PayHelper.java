/*
 * Starts a payment for an order and reacts to its outcome. Each public entry point stores the
 * order in mOb and requests a pay signature for one payment-type code; the encrypted reply is
 * decrypted and parsed with Gson. An Alipay signature goes to a worker thread that runs the Alipay
 * call and posts the result string to mHandler, which toasts and, on status 9000, opens a result
 * screen chosen by mOb's business type. For WeChat, the order's details are copied into App's
 * static fields before WechatPay is launched. accountPay pays from the wallet with a given sign
 * and notifies the optional listener.
 */
package com.obtatix.zhuangjia.utils;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.widget.Toast;

import com.alipay.sdk.app.PayTask;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.alipay.AlipayAPI;
import com.obtatix.zhuangjia.alipay.PayResult;
import com.obtatix.zhuangjia.javabean.AlipayBean;
import com.obtatix.zhuangjia.javabean.AlipayParamEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.WalletPayEntity;
import com.obtatix.zhuangjia.javabean.WalletPayResultEntity;
import com.obtatix.zhuangjia.javabean.WeiChatEntity;
import com.obtatix.zhuangjia.listener.OnPayResultListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.FarmerCallMePayResultActivity;
import com.obtatix.zhuangjia.ui.activity.PayResultActivity;
import com.obtatix.zhuangjia.ui.activity.PayResultBackupsActivity;
import com.obtatix.zhuangjia.ui.activity.PaySuccessActionActivity;
import com.obtatix.zhuangjia.ui.activity.PaySuccessActivity;
import com.obtatix.zhuangjia.ui.activity.PaySuccessSeeHouseTogetherActivity;
import com.obtatix.zhuangjia.ui.activity.RentOutPayResultActivity;
import com.obtatix.zhuangjia.ui.activity.SeeHousePayResultActivity;
import com.obtatix.zhuangjia.ui.activity.TobeHotPayResultActivity;
import com.obtatix.zhuangjia.wxapi.WechatPay;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 支付工具类
 * 支付分为  支付宝支付  微信支付    预约到店支付
 * 构造这个工具类用来获取  支付的资格     支付宝的支付       微信的支付
 * 支付需要的参数   签名 订单号
 */

public class PayHelper {
    /**
     * Activity used for toasts, for starting result screens and for finishing itself after most
     * successful Alipay payments; it is also passed to the Alipay and WeChat calls.
     */
    private Activity mContext;
    /**
     * Set through setOnPayResultListener and may stay null; only accountPay calls it, after a
     * successful wallet payment.
     */
    private OnPayResultListener mListener;
    /**
     * mHandler reads this when an Alipay result arrives, so it must hold the order before signing
     * starts, which each entry point does as its first step.
     */
    private OrderDetailEntity.OrderBean mOb;

    //支付宝支付相关属性设置
    private static final int SDK_PAY_FLAG = 1;
    /**
     * Built with the no-argument Handler constructor, so it is bound to the looper of the thread
     * that creates this PayHelper; both Alipay worker threads post here so the outcome is handled
     * on that thread, where toasts and activity starts are made.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // msg.obj is the raw result string from either worker thread; PayResult
                    // extracts the resultStatus that picks one of the three outcomes below.
                    PayResult payResult = new PayResult((String) msg.obj);
                    // 支付宝返回此次支付结果及加签，建议对支付宝签名信息拿签约时支付宝提供的公钥做验签
                    String resultInfo = payResult.getResultStatus();
                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultInfo, "9000")) {
                        // 该笔订单是否真实支付成功，需要依赖服务端的异步通知。
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        //支付成功后按业务类型跳转到对应的结果页
                        LogUtils.i("阿里支付接口回调");
                        // Branches are tested top to bottom and the first matching business type
                        // decides the screen; a type matched by none falls through to
                        // PayResultActivity with the source code.
                        String businessType = mOb.getBusinessType();
                        LogUtils.i("mOb.getBusinessType()"+businessType);
                        if("449700210012".equals(businessType) || "449700210013".equals(businessType) || "449700210014".equals(businessType)){
                            // Passes 449700200002, the same code that alipay() sends as payType,
                            // together with the order's pay price.
                            IntentHelper.gotoVipSuccessActivity(mContext, "449700200002", businessType,mOb.getPayPrice());
                            mContext.finish();
                        }
                        else if("449700210015".equals(businessType) || "449700210016".equals(businessType)){
                            // Passes the Alipay code and business type but, unlike the branch
                            // above, no price.
                            IntentHelper.gotoAppointmentSuccessActivity(mContext, "449700200002", businessType);
                            mContext.finish();
                        }
                        else if (businessType.equals("449700210019")){//在线预览 支付
                            ToActivityHelperUtil.toOnlinePreviewActivity(mContext,mOb.getSourceName(),mOb.getSourceCode(),mOb.getPrice(),true);
                            mContext.finish();
                        }else if (businessType.equals("449700210016")){
                            Intent intent = new Intent(mContext, PaySuccessSeeHouseTogetherActivity.class);
                            intent.putExtra("sourceCode", mOb.getSourceCode());
                            mContext.startActivity(intent);
                            mContext.finish();
                        }else if (businessType.equals("449700210020")){
                            Intent intent = new Intent(mContext, PayResultActivity.class);
                            intent.putExtra("sourceCode", mOb.getSourceCode());
                            mContext.startActivity(intent);
                            mContext.finish();
                        }else if (businessType.equals("449700210031")){//即将爆红 支付
                            Intent intent = new Intent(mContext, TobeHotPayResultActivity.class);
                            mContext.startActivity(intent);
                            mContext.finish();
                        }
                        else if (businessType.equals("449700420001")){
                            Intent intent = new Intent(mContext, PayResultBackupsActivity.class);
                            mContext.startActivity(intent);
                            mContext.finish();
                        }
                        else if(businessType.equals("449700210008")){//活动支付
                            LogUtils.i("活动支付回调");
                            Intent intent = new Intent(mContext, PaySuccessActionActivity.class);
                            intent.putExtra("price", mOb.getPrice());
                            intent.putExtra("orderCode", mOb.getOrderCode());
                            intent.putExtra("sourceCode", mOb.getSourceCode());
                            intent.putExtra("type", "");
                            mContext.startActivity(intent);
                            mContext.finish();
                        } else if("449700210030".equals(businessType)) {
                            Intent intent = new Intent(mContext, PayResultActivity.class);
                            intent.putExtra("sourceCode", mOb.getSourceCode());
                            mContext.startActivity(intent);
                            mContext.finish();
                        } else if ("449700210039".equals(businessType)) {
                            Intent intent = new Intent(mContext, FarmerCallMePayResultActivity.class);
                            mContext.startActivity(intent);
                            mContext.finish();
                        }else if ("449700210045".equals(businessType)
                                || "449700210046".equals(businessType)
                                || "449700210047".equals(businessType)) {
                            Intent intent = new Intent(mContext, PayResultActivity.class);
                            mContext.startActivity(intent);
                            mContext.finish();
                        }else if("449700210044".equals(businessType)){
                            Intent intent = new Intent(mContext, SeeHousePayResultActivity.class);
                            // Unlike most branches, this one and the rental branch below start the
                            // result screen without finishing the current activity, so it stays on
                            // the back stack.
                            intent.putExtra("sourceCode", mOb.getSourceCode());
                            mContext.startActivity(intent);
                        }
                        else if("449700210704".equals(businessType)){//出租
                            Intent intent = new Intent(mContext, RentOutPayResultActivity.class);
                            intent.putExtra("sourceCode", mOb.getSourceCode());
                            mContext.startActivity(intent);
                        }
                        else {
                            Intent intent = new Intent(mContext, PayResultActivity.class);
                            intent.putExtra("sourceCode", mOb.getSourceCode());
                            mContext.startActivity(intent);
                            mContext.finish();
                        }
                    } else if (TextUtils.equals(resultInfo, "8000")) {
                        // 该笔订单真实的支付结果，需要依赖服务端的异步通知。
                        Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                    } else {
                        // 该笔订单支付失败
                        Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                    }
                }
                break;
                default:
                    break;
            }
        }
    };

    public PayHelper(Activity context) {
        this.mContext = context;
    }

    /**
     * Alipay through getPaySign with code 449700200002; the outcome arrives later in mHandler.
     */
    public void alipay(OrderDetailEntity.OrderBean ob) {
        this.mOb = ob;
        getPaySign("449700200002", ob);

    }

    /**
     * WeChat through getPaySign with 449700200001; no outcome comes back to this helper.
     */
    public void wechatPay(OrderDetailEntity.OrderBean ob) {
        this.mOb = ob;
        getPaySign("449700200001", ob);
    }

    /**
     * newAlipay and newWechatPay go through getNewPaySign, which builds its service from
     * APIFactory1 and sends the codes 449700200033 and 449700200031.
     */
    public void newAlipay(OrderDetailEntity.OrderBean ob) {
        this.mOb = ob;
        getNewPaySign("449700200033", ob);
    }

    public void newWechatPay(OrderDetailEntity.OrderBean ob) {
        this.mOb = ob;
        getNewPaySign("449700200031", ob);
    }

    /**
     * Goes through the getFzPaySign request in getNewPaySignv3 but still sends the WeChat code
     * 449700200001.
     */
    public void fzWechatPay(OrderDetailEntity.OrderBean ob) {
        this.mOb = ob;
        getNewPaySignv3("449700200001", ob);
    }

    /**
     * daoDianPay and accountPaySign reuse getPaySign with 449700200004 and 449700200003, codes its
     * response handler does not branch on.
     */
    public void daoDianPay(OrderDetailEntity.OrderBean ob) {
        this.mOb = ob;
        getPaySign("449700200004", ob);
    }

    public void accountPaySign(OrderDetailEntity.OrderBean ob) {
        this.mOb = ob;
        getPaySign("449700200003", ob);
    }

    /**
     * Pays from the wallet: wpe.getPayObj().getObj() is sent as the sign, and on a true result the
     * listener is told before PaySuccessActivity opens with the order code, source code, price and
     * type 449700200003.
     */
    public void accountPay(WalletPayEntity wpe, final String orderCode, final double payPrice, final String sourceCode) {
        //判断用户是否登录
        if(null != SPUitl.getLocalUser()){
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("orderCode", orderCode);
            param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            // The price goes as Double's own string, so 12.5 is sent as "12.5" and 3 as "3.0", not
            // in the "0.00" form getPaySign uses.
            param.put("payPrice", payPrice+"");
            param.put("sign", wpe.getPayObj().getObj());
            // The request runs on the io scheduler and the response is delivered on the main
            // thread, which the toasts and startActivity below need.
            api.getWalletPay(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        //先判断code是否为成功状态
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            WalletPayResultEntity wpre = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), WalletPayResultEntity.class);
                            // A null parse result ends the handler without any message.
                            if(null != wpre){
                                // A successful response code still needs payObj.result to be the
                                // string "true"; otherwise the server's message is shown and no
                                // screen opens.
                                if(wpre.getPayObj().getResult().equals("true")){
                                    if(null != mListener){
                                        mListener.onAccountPay();
                                    }
                                    Intent intent = new Intent(mContext, PaySuccessActivity.class);
                                    intent.putExtra("orderCode", orderCode);
                                    intent.putExtra("sourceCode", sourceCode);
                                    intent.putExtra("payPrice", payPrice);
                                    intent.putExtra("type", "449700200003");
                                    mContext.startActivity(intent);
                                }else{
                                    ToastUtil.show(wpre.getPayObj().getMessage());
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }, throwable -> {
                        ToastUtil.show("网络异常，请稍后重试");
                    });
        }
    }

    /**
     * The lambdas read mListener when the response arrives, so a listener set after accountPay is
     * called but before its reply still gets notified.
     */
    public void setOnPayResultListener(OnPayResultListener l) {
        this.mListener = l;
    }

    /**
     * 获取支付的签名  paytype 支付方式   ob订单信息bean
     * 接下来调用支付宝的支付  或是调用微信支付
     */
    private void getPaySign(final String payType, final OrderDetailEntity.OrderBean ob) {
        // Locale.US symbols keep the decimal separator a dot whatever the device locale, and the
        // 0.00 pattern writes exactly two decimals, so a price of 12.5 becomes "12.50" and 3
        // becomes "3.00".
        DecimalFormat    df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数，数字前的0表示这位如果没有数据就用0代替，
        // #表示这位不做数据的补充
        String payPrice = df.format(ob.getPayPrice());//返回的是String类型
        LogUtils.i("format  payPrice==" + payPrice + "   mOb.getPayPrice()===" + mOb.getPayPrice());
        //判断用户是否登录
        if (SPUitl.getLocalUser() == null) {
            // The price is formatted and logged before this login check, but no request is made
            // without a local user.
            ToastUtil.show("请登录后操作。");
        } else {
            // Uses APIFactory here, while getNewPaySign builds its service from APIFactory1; both
            // call the same getPaySign endpoint method.
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("orderCode", ob.getOrderCode());
            param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            param.put("payPrice", payPrice + "");
            param.put("payType", payType);
            // The four form fields are encoded together by AppHelper, and device id, version name,
            // phone type and user code go as separate arguments; observing on the main thread puts
            // the toasts and the Alipay thread start there.
            api.getPaySign(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        //先判断code是否为成功状态
                        if (rbResponse.code == Constants.SUCCESS) {
                            // data arrives encrypted and is decrypted with AESUtils before
                            // logging; each branch below decrypts it again for Gson.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("生成签名" + s);
                            LQLogUtil.i("生成签名成功，返回信息 data == " + s);
                            // Only the Alipay (449700200002) and WeChat (449700200001) codes lead
                            // to a payment; for any other pay type a successful reply is decrypted
                            // and logged and nothing more.
                            if ("449700200002".equals(payType)) {
                                //payType为支付宝支付
                                AlipayParamEntity ape = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AlipayParamEntity.class);
                                // In this flow the Alipay parameters sit one level deeper, in
                                // payObj.obj, and that ObjBean is what AliPayThread hands to
                                // AlipayAPI.
                                AlipayParamEntity.PayObjBean.ObjBean rb = ape.getPayObj().getObj();
                                LogUtils.i("签名结果=" + ape.getPayObj().getResult());
                                LQLogUtil.i("支付宝签名结果=" + ape.getPayObj().getResult());
                                //得到的签名结果为真
                                if (ape.getPayObj().getResult().equals("true")) {
                                    //开启一个新线程执行支付宝支付请求
                                    new AliPayThread(rb).start();
                                } else {
                                    ToastUtil.show(ape.getPayObj().getMessage());
                                }
                            } else if ("449700200001".equals(payType)) {
                                //payType为微信支付  需要应用appid 以及签名生成自己的微信签名
                                WeiChatEntity wce = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), WeiChatEntity.class);
                                LQLogUtil.i("微信签名 = " + wce.toString());
                                // The server's result flag is compared with the string "true"; a
                                // false result shows its message instead of opening WeChat.
                                if (wce.getPayObj().getResult().equals("true")) {
                                    //设置需要记录的信息
                                    App.orderCode = ob.getOrderCode();
                                    // This helper gets no WeChat outcome back, so the order's
                                    // code, source, price and business type are kept in App's
                                    // static fields, where they outlive this callback.
                                    App.sourceCode = ob.getSourceCode();
                                    App.sourceName = ob.getSourceName();
                                    App.payPrice = ob.getPayPrice();
                                    App.businessType = ob.getBusinessType();
                                    //调用微信支付
                                    WechatPay.pay(mContext, wce);
                                } else {
                                    Toast.makeText(mContext, wce.getPayObj().getMessage(), Toast.LENGTH_LONG).show();
                                }
                            }
                        } else {
                            LogUtils.i("获取失败  = " + rbResponse.msg);
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        // Any error the request stream reports ends with this one generic toast;
                        // no retry is made.
                        ToastUtil.show("网络异常，请稍后重试");
                    });
        }
    }

    /**
     * Same flow as getPaySign but built from APIFactory1 and keyed on codes 449700200033 and
     * 449700200031; its Alipay reply is an AlipayBean whose whole payObj goes to AliPayNewThread.
     */
    private void getNewPaySign(final String payType, final OrderDetailEntity.OrderBean ob) {
        DecimalFormat    df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数，数字前的0表示这位如果没有数据就用0代替，
        // #表示这位不做数据的补充
        String payPrice = df.format(ob.getPayPrice());//返回的是String类型
        LogUtils.i("format  payPrice==" + payPrice + "   mOb.getPayPrice()===" + mOb.getPayPrice());
        //判断用户是否登录
        if (SPUitl.getLocalUser() == null) {
            ToastUtil.show("请登录后操作。");
        } else {
            // APIFactory1 is the only difference from getPaySign's request setup; parameter names,
            // encoding and headers are the same.
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("orderCode", ob.getOrderCode());
            param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            param.put("payPrice", payPrice + "");
            param.put("payType", payType);
            api.getPaySign(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        //先判断code是否为成功状态
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("生成签名" + s);
                            LQLogUtil.i("生成签名成功，返回信息 data == " + s);
                            // Alipay in this flow is code 449700200033, the code newAlipay passes.
                            if ("449700200033".equals(payType)) {
                                //payType为支付宝支付
                                AlipayBean ape = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AlipayBean.class);
                                // Here payObj itself is passed on, and AliPayNewThread feeds its
                                // obj string straight to PayTask.
                                AlipayBean.PayObjBean rb = ape.getPayObj();
                                LogUtils.i("签名结果=" + ape.getPayObj().getResult());
                                LQLogUtil.i("支付宝签名结果=" + ape.getPayObj().getResult());
                                //得到的签名结果为真
                                if (ape.getPayObj().getResult().equals("true")) {
                                    //开启一个新线程执行支付宝支付请求
                                    new AliPayNewThread(rb).start();
                                } else {
                                    ToastUtil.show(ape.getPayObj().getMessage());
                                }
                            } else if ("449700200031".equals(payType)) {
                                //payType为微信支付  需要应用appid 以及签名生成自己的微信签名
                                WeiChatEntity wce = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), WeiChatEntity.class);
                                LQLogUtil.i("微信签名 = " + wce.toString());
                                // On true, the same App fields as in getPaySign are filled before
                                // launching WeChat; on false, ToastUtil shows the server message.
                                if (wce.getPayObj().getResult().equals("true")) {
                                    //设置需要记录的信息
                                    App.orderCode = ob.getOrderCode();
                                    App.sourceCode = ob.getSourceCode();
                                    App.sourceName = ob.getSourceName();
                                    App.payPrice = ob.getPayPrice();
                                    App.businessType = ob.getBusinessType();
                                    //调用微信支付
                                    WechatPay.pay(mContext, wce);
                                } else {
                                    ToastUtil.show(wce.getPayObj().getMessage());
                                }
                            }
                        } else {
                            LogUtils.i("获取失败  = " + rbResponse.msg);
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        ToastUtil.show("网络异常，请稍后重试");
                    });
        }
    }

    /**
     * Same parsing as getNewPaySign, but the request goes through getFzPaySign on a service built
     * from APIFactory.
     */
    private void getNewPaySignv3(final String payType, final OrderDetailEntity.OrderBean ob) {
        DecimalFormat    df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));//格式化小数，数字前的0表示这位如果没有数据就用0代替，
        // #表示这位不做数据的补充
        String payPrice = df.format(ob.getPayPrice());//返回的是String类型
        LogUtils.i("format  payPrice==" + payPrice + "   mOb.getPayPrice()===" + mOb.getPayPrice());
        //判断用户是否登录
        if (SPUitl.getLocalUser() == null) {
            ToastUtil.show("请登录后操作。");
        } else {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("orderCode", ob.getOrderCode());
            param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            param.put("payPrice", payPrice + "");
            param.put("payType", payType);
            // getFzPaySign takes the same encoded parameters and header arguments as getPaySign.
            api.getFzPaySign(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        //先判断code是否为成功状态
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("生成签名" + s);
                            LQLogUtil.i("生成签名成功，返回信息 data == " + s);
                            // fzWechatPay sends 449700200001, so from that entry point the WeChat
                            // branch below is the one taken.
                            if ("449700200033".equals(payType)) {
                                //payType为支付宝支付
                                AlipayBean ape = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AlipayBean.class);
                                AlipayBean.PayObjBean rb = ape.getPayObj();
                                LogUtils.i("签名结果=" + ape.getPayObj().getResult());
                                LQLogUtil.i("支付宝签名结果=" + ape.getPayObj().getResult());
                                //得到的签名结果为真
                                if (ape.getPayObj().getResult().equals("true")) {
                                    //开启一个新线程执行支付宝支付请求
                                    new AliPayNewThread(rb).start();
                                } else {
                                    ToastUtil.show(ape.getPayObj().getMessage());
                                }
                            } else if ("449700200001".equals(payType)) {
                                //payType为微信支付  需要应用appid 以及签名生成自己的微信签名
                                WeiChatEntity wce = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), WeiChatEntity.class);
                                LQLogUtil.i("微信签名 = " + wce.toString());
                                if (wce.getPayObj().getResult().equals("true")) {
                                    //设置需要记录的信息
                                    App.orderCode = ob.getOrderCode();
                                    App.sourceCode = ob.getSourceCode();
                                    App.sourceName = ob.getSourceName();
                                    App.payPrice = ob.getPayPrice();
                                    App.businessType = ob.getBusinessType();
                                    //调用微信支付
                                    WechatPay.pay(mContext, wce);
                                } else {
                                    ToastUtil.show(wce.getPayObj().getMessage());
                                }
                            }
                        } else {
                            LogUtils.i("获取失败  = " + rbResponse.msg);
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        ToastUtil.show("网络异常，请稍后重试");
                    });
        }
    }

    /**
     * Runs AlipayAPI.pay on its own thread and forwards the returned string to mHandler under
     * SDK_PAY_FLAG, the only value handleMessage acts on.
     */
    private class AliPayThread extends Thread {
        private AlipayParamEntity.PayObjBean.ObjBean rb;

        public AliPayThread(AlipayParamEntity.PayObjBean.ObjBean b) {
            this.rb = b;
        }

        @Override
        public void run() {
            String result = AlipayAPI.pay(mContext, rb);
            // obtainMessage takes a Message already targeted at mHandler from the shared pool; the
            // result string rides in obj, where handleMessage casts it back to String.
            Message msg = mHandler.obtainMessage();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    }

    /**
     * Newer Alipay flow: calls the SDK's PayTask directly with the server-signed order string
     * instead of going through AlipayAPI.
     */
    private class AliPayNewThread extends Thread {
        private AlipayBean.PayObjBean obj;

        public AliPayNewThread(AlipayBean.PayObjBean b) {
            this.obj = b;
        }

        @Override
        public void run() {
            // PayTask.pay blocks until the Alipay screen returns, which is why this runs on a
            // worker thread rather than on the thread owning mHandler.
            PayTask alipay = new PayTask(mContext);
            // The true argument asks the SDK to show its loading indicator while the payment is
            // processed.
            String result = alipay.pay(obj.getObj(), true);
            Message msg = mHandler.obtainMessage();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    }

}
