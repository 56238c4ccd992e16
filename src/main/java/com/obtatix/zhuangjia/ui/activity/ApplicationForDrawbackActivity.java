/*
 * Shows one order's refund request and sends it. onCreate reads the order code and paid amount
 * from the launching intent, and the user's name and phone from the locally stored user. It fills
 * the matching text views and wires the back and submit buttons. Submitting sends the order code
 * to the refund endpoint on an I/O thread and handles the reply on the main thread. When the
 * decrypted result reports the refund as applied, the screen closes; otherwise a failure toast is
 * shown.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ApplicationForDrawbackActivity extends SwipeRefreshBaseActivity  {
    @Bind(R.id.drawback_back_img)
    ImageView backImg;
    @Bind(R.id.drawback_iv_image)
    ImageView tvImg;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.tv_modle)
    TextView modleTv;
    @Bind(R.id.tv_is_master)
    TextView masterTv;
    @Bind(R.id.tv_label1)
    TextView labellTv;
    @Bind(R.id.tv_label2)
    TextView labell2Tv;
    @Bind(R.id.tv_label3)
    TextView labell3Tv;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.tv_price)
    TextView pricaTv;
    @Bind(R.id.order_numbertv)
    TextView orderNumberTv;
    @Bind(R.id.order_timetv)
    TextView timeTv;
    @Bind(R.id.usernametv)
    TextView userNameTv;
    @Bind(R.id.phonetv)
    TextView phoneTv;
    @Bind(R.id.moneytv)
    TextView moneyTv;
    @Bind(R.id.call_phone_tv)
    TextView callPhoneTv;
    @Bind(R.id.submit_tv)
    TextView submitTv;

    private String orderCode;
    private String userName;
    private String phone;
    private double paypice;
    /**
     * Holds the flag from the last refund reply. It starts false and is only read right after
     * being set in the success callback.
     */
    private boolean ifapplyForRefundResult = false;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_application_for_drawback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate must run first, because the bound view fields are used right after it and
        // need to be set by then.
        super.onCreate(savedInstanceState);

        orderCode = getIntent().getStringExtra("orderCode");
        // A missing "paypice" extra falls back to 0.
        paypice = getIntent().getDoubleExtra("paypice", 0);

        userName =  SPUitl.getLocalUser().getUser().getUserName();
        phone = SPUitl.getLocalUser().getUser().getPhone();

        orderNumberTv.setText(orderCode);
        // Concatenating a double uses Java's default formatting, so 12.5 shows as ￥12.5 and 100 as
        // ￥100.0. The default 0 shows as ￥0.0.
        moneyTv.setText("￥"+paypice);
        userNameTv.setText(userName);
        phoneTv.setText(phone);

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Each tap starts a new refund request.
                loadData();
            }
        });
    }

    private void loadData() {
            // Only the order code goes into the parameters. The map passes through
            // AppHelper.enCodeParamForRetrofit and is sent with the device id, app version, phone
            // type and an empty last argument.
            HashMap<String, String> param = new HashMap<>();
            param.put("orderCode", orderCode);
            APIService api = new APIFactory().create(APIService.class);
            // Work is subscribed on the I/O scheduler and observed on the Android main thread, so
            // both callbacks below can touch views.
            api.applyForRefund(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Refresh, load-more and the dialog are reset before the code is
                            // checked, so they end the same way whatever the reply says.
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            if(rbResponse.code==Constants.SUCCESS){
                                // The reply's data is decrypted to a JSON string. fastjson's
                                // getBooleanValue yields false when applyForRefundResult is
                                // absent, which takes the failure branch.
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.iFull("订单 ===="+s);
                                JSONObject jsonObject = JSONObject.parseObject(s);
                                ifapplyForRefundResult = jsonObject.getBooleanValue("applyForRefundResult");
                                if (ifapplyForRefundResult){
                                    finish();
                                }else{
                                    ToastUtil.show(ApplicationForDrawbackActivity.this, "退款失败！");
                                }

                            }else ToastUtil.show(rbResponse.msg);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // The error path resets the same indicators and passes the throwable
                            // to loadError together with recyclerView.
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            loadError(recyclerView, throwable);
                        }
                    });
    }
}
