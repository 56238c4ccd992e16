/*
 * Shows a result screen after payment, listing the landlord entries returned for the order in a
 * vertical list. onCreate reads the stored user's code and the intent's order code, makes both
 * buttons close the screen, installs the adapter over an empty list and calls getData. getData
 * sends the user code, a fixed business type and the order code to the order-finish endpoint off
 * the main thread. On success it decrypts the response and passes its result.landlord list to the
 * adapter.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SeeHousePayBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.SeeHousePayAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 看房支付结果
 */
public class SeeHousePayResultActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.pay_result_back_img)
    ImageView banckImg;//返回
    @Bind(R.id.pay_result_submit_tv)
    TextView submitTv;//返回首页

    @Bind(R.id.call_lv)
    RecyclerView recyclerView;//房东电话

    private SeeHousePayAdapter seeHousePayAdapter;
    /**
     * Only the adapter's initial list; getData never writes to it directly, since responses go
     * through seeHousePayAdapter.setData.
     */
    private List<SeeHousePayBean.ResultDTO.LandlordDTO> mList = new ArrayList<>();
    private String userCode, orderCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_seehouse_pay_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Precondition: a local user must be stored, because its user code is read here directly
        // before any request.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();

        orderCode = getIntent().getStringExtra("orderCode");
        // The back icon and the return button both just finish; they are wired here rather than by
        // the binder.
        banckImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Adapter and layout manager are installed before getData so the response callback has an
        // adapter to update.
        seeHousePayAdapter = new SeeHousePayAdapter(this, mList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(seeHousePayAdapter);

        getData();
    }

    private void getData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // The business type is a fixed code sent with every request from this screen.
        param.put("businessType", "449700210044");
        param.put("orderCode", orderCode);
        Subscription s = api.selectOrderFinish(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中执行
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // Both the refresh and load-more indicators from the swipe base class are
                        // reset before the response code is examined.
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("获取房东电话==" + s);
                            // The payload is decrypted again for parsing, and only result.landlord
                            // is used.
                            SeeHousePayBean acEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SeeHousePayBean.class);
                            seeHousePayAdapter.setData(acEntity.result.landlord);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On error the progress is closed and the refresh indicator reset; no
                        // message is shown.
                        dismiss();
                        setRefresh(false);
                    }
                });
        // Registered with the base activity through addSubscription, as in the order-details
        // screen.
        addSubscription(s);

    }
}
