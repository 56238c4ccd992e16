/*
 * Starts payments for an order. alipay, wechatPay, daoDianPay and accountPaySign each record the
 * order and call getPaySign with a payment-type code. getPaySign asks the server for a signature
 * and parses the decrypted reply according to that code. The Alipay branch runs the Alipay SDK on
 * a worker thread and routes its result back through mHandler. The WeChat branch copies order
 * fields into static App fields and hands off to WechatPay. accountPay is a separate call that
 * submits a wallet payment with a sign supplied by the caller, and reports success to
 * PayResultActivity and the optional listener.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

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
import com.obtatix.zhuangjia.alipay.PayResult;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.WalletPayEntity;
import com.obtatix.zhuangjia.javabean.WalletPayResultEntity;
import com.obtatix.zhuangjia.javabean.WeiChatEntity;
import com.obtatix.zhuangjia.listener.OnPayResultListener;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.PayResultActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAlipayParamEntity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.wxapi.WechatPay;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzPayHelper {

    /**
     * The activity used for toasts, starting result screens, finishing after an Alipay success,
     * and building PayTask.
     */
    private Activity mContext;
    /**
     * Optional; only the wallet path notifies it, and only on success.
     */
    private OnPayResultListener mListener;
    /**
     * The last order passed to an entry point; getPaySign reads it only for logging.
     */
    private OrderDetailEntity.OrderBean mOb;

    /**
     * Tags the message AliPayThread posts so handleMessage picks the Alipay branch.
     */
    private static final int SDK_PAY_FLAG = 1;

    /**
     * A Handler built without a Looper binds to the thread constructing the helper, so that thread
     * needs a Looper. The Alipay result from the worker thread is then handled there, where the
     * toasts and activity starts happen.
     */
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            switch (msg.what) {
                case SDK_PAY_FLAG: {
                    // PayResult parses the raw string returned by PayTask.pay; only its status
                    // field decides the branch.
                    PayResult payResult = new PayResult((String) msg.obj);
                    String resultStatus = payResult.getResultStatus();
                    LogUtils.i("阿里支付接口回调---->" + payResult);

                    // 判断resultStatus 为9000则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        Toast.makeText(mContext, "支付成功", Toast.LENGTH_SHORT).show();
                        LogUtils.i("阿里支付接口回调");

                        // On success this opens PayResultActivity with no extras and finishes the
                        // hosting activity.
                        Intent intent = new Intent(mContext, PayResultActivity.class);
                        mContext.startActivity(intent);
                        mContext.finish();


                    } else {
                        // “8000”代表支付结果还在等待确认
                        if (TextUtils.equals(resultStatus, "8000")) {
                            Toast.makeText(mContext, "支付结果确认中", Toast.LENGTH_SHORT).show();
                        } else {
                            // 其他值判断为支付失败
                            Toast.makeText(mContext, "支付失败", Toast.LENGTH_SHORT).show();
                        }
                    }
                    break;
                }
                default:
                    break;
            }
        }
    };

    public HjzPayHelper(Activity context) {
        mContext = context;
    }

    /**
     * 阿里支付
     */
    public void alipay(OrderDetailEntity.OrderBean ob) {
        // The order is stored before the request; this type code selects the Alipay branch in
        // getPaySign.
        mOb = ob;
        getPaySign("449700200033", ob);
    }

    /**
     * 微信
     */
    public void wechatPay(OrderDetailEntity.OrderBean ob) {
        mOb = ob;
        // This type code selects the WeChat branch in getPaySign.
        getPaySign("449700200031", ob);
    }

    /**
     * 到店支付
     */
    public void daoDianPay(OrderDetailEntity.OrderBean ob) {
        mOb = ob;
        // This code, like the one in accountPaySign, matches neither branch in getPaySign. A
        // successful reply is therefore only logged.
        getPaySign("449700200004", ob);
    }


    /**
     * 钱包支付签名
     */
    public void accountPaySign(OrderDetailEntity.OrderBean ob) {
        mOb = ob;
        getPaySign("449700200003", ob);
    }


    /**
     * 钱包支付
     */
    public void accountPay(WalletPayEntity wpe, String orderCode, double payPrice, String sourceCode) {
        // With no stored user, the method returns silently. The sign comes from the caller's
        // WalletPayEntity.
        if (SPUitl.getNewUser() != null) {
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("orderCode", orderCode);
            param.put("userCode", SPUitl.getNewUser().getUser().getUserCode());
            // Concatenation uses Double.toString, so 12.5 is sent as "12.5" and 3 as "3.0", not
            // the two-decimal form getPaySign sends.
            param.put("payPrice", payPrice + "");
            param.put("sign", wpe.getPayObj().getObj());
            api.hjzgetWalletPay(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, SPUitl.getNewUser().getUser().getUserCode()
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.SUCCESS) {
                                AESUtils.desAESCode(rbResponse.data);
                                WalletPayResultEntity wpre = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), WalletPayResultEntity.class);

                                // Gson can yield null for an empty body; in that case nothing is
                                // shown.
                                if (wpre != null) {
                                    // The server reports success as the string "true". The
                                    // listener is told before PayResultActivity starts with the
                                    // order code, source, price and the wallet type code. Here the
                                    // hosting activity is not finished.
                                    if (wpre.getPayObj().getResult().equals("true")) {
                                        if (mListener != null) {
                                            mListener.onAccountPay();
                                        }
                                        Intent intent = new Intent(mContext, PayResultActivity.class);
                                        intent.putExtra("orderCode", orderCode);
                                        intent.putExtra("sourceCode", sourceCode);
                                        intent.putExtra("payPrice", payPrice);
                                        intent.putExtra("type", "449700200003");

                                        mContext.startActivity(intent);
                                    } else {
                                        ToastUtil.show(wpre.getPayObj().getMessage());
                                    }
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("网络异常，请稍后重试");
                        }
                    });
        }
    }

    /**
     * The listener is read only when a wallet reply arrives, so it can be set any time before
     * then.
     */
    public void setOnPayResultListener(OnPayResultListener l) {
        mListener = l;
    }

    /**
     * 生成签名
     *
     * @param payType 支付类型
     */
    private void getPaySign(String payType, OrderDetailEntity.OrderBean ob) {

        // Fixes two decimals, e.g. 12.5 gives "12.50" and 3 gives "3.00". DecimalFormat uses US
        // symbols, so the decimal separator is always a dot.
        DecimalFormat df = new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US));
        // The price comes from the ob argument. Every caller has just stored the same object in
        // mOb, and that value is logged alongside for comparison.
        String payPrice = df.format(ob.getPayPrice());
        LogUtils.i("format  payPrice==" + payPrice + "   mOb.getPayPrice()===" + mOb.getPayPrice());

        // Without a stored user, no request is made and only a login prompt is shown.
        if (SPUitl.getNewUser() == null) {

            ToastUtil.show("请登录后操作。");

        } else {
            APIService api = new APIFactory2().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("orderCode", ob.getOrderCode());
            param.put("userCode", SPUitl.getNewUser().getUser().getUserCode());
            // Sent in the two-decimal form, for example 12.5 becomes "12.50".
            param.put("payPrice", payPrice);
            param.put("payType", payType);
            LogUtils.iFull("查询价格 入参= " + param);


            // The request runs on the IO scheduler; the reply is handled on the main thread.
            api.hjzgetPaySign(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, SPUitl.getNewUser().getUser().getUserCode()
            )
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.i("生成签名" + s);
                                LQLogUtil.i("生成签名成功，返回信息 data == " + s);

                                // payType is the method argument captured by the callback, and it
                                // chooses the class the reply is parsed into.
                                if ("449700200033".equals(payType)) {
                                    //阿里
                                    HjzAlipayParamEntity ape = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HjzAlipayParamEntity.class);

                                    HjzAlipayParamEntity.PayObjBean rb = ape.getPayObj();
                                    LogUtils.i("签名结果=" + ape.getPayObj().getResult());
                                    LQLogUtil.i("支付宝签名结果=" + ape.getPayObj().getResult());
                                    // PayTask.pay blocks until the Alipay flow ends, so it runs on
                                    // AliPayThread rather than on the main thread.
                                    if (ape.getPayObj().getResult().equals("true")) {
                                        new AliPayThread(rb).start();
                                    } else {
                                        ToastUtil.show(ape.getPayObj().getMessage());
                                    }
                                } else if ("449700200031".equals(payType)) {
                                    //微信
                                    WeiChatEntity wce = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), WeiChatEntity.class);
                                    LQLogUtil.i("微信签名 = " + wce.toString());
                                    if (wce.getPayObj().getResult().equals("true")) {
                                        // The order's code, source, name, price and business type
                                        // are copied into static App fields before WechatPay.pay
                                        // takes over. This class does not read them back.
                                        App.orderCode = ob.getOrderCode();
                                        App.sourceCode = ob.getSourceCode();
                                        App.sourceName = ob.getSourceName();
                                        App.payPrice = ob.getPayPrice();
                                        App.businessType = ob.getBusinessType();
                                        WechatPay.pay(mContext, wce);
                                    } else {
                                        ToastUtil.show(wce.getPayObj().getMessage());
                                    }
                                }
                            } else {
                                // A non-success code is logged and the server's message is shown.
                                LogUtils.i("获取失败  = " + rbResponse.msg);
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            ToastUtil.show("网络异常，请稍后重试");
                        }
                    });
        }
    }

    /**
     * An inner class, so run() can reach the outer mContext and mHandler.
     */
    private class AliPayThread extends Thread {

        private HjzAlipayParamEntity.PayObjBean obj;

        public AliPayThread(HjzAlipayParamEntity.PayObjBean obj) {
            this.obj = obj;
        }

        @Override
        public void run() {
            PayTask alipay = new PayTask(mContext);
            String result = alipay.pay(obj.getObj(), true);

            // obtainMessage takes a pooled Message. Sending it moves the result string to the
            // handler's thread under SDK_PAY_FLAG.
            Message msg = mHandler.obtainMessage();
            msg.what = SDK_PAY_FLAG;
            msg.obj = result;
            mHandler.sendMessage(msg);
        }
    }


}
