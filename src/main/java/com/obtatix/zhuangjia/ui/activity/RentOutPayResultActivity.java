/*
 * Shows the result screen after a rent-out payment and lists the entries the server returns for
 * the order. onCreate reads the user code from stored login data and the order code from the
 * intent, wires both buttons to close the screen, attaches an adapter over an empty list and then
 * calls getData once. getData sends userCode, the fixed businessType and orderCode, decrypts the
 * reply, parses it with Gson and hands result.taxiThrough to the adapter.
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
import com.obtatix.zhuangjia.javabean.RentOutPayBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.RentOutPayAdapter;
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
import rx.schedulers.Schedulers;

/**
 * 支付完成提交界面
 */
public class RentOutPayResultActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.pay_result_back_img)
    ImageView banckImg;
    @Bind(R.id.pay_result_submit_tv)
    TextView submitTv;
    @Bind(R.id.call_lv)
    RecyclerView recyclerView;
    /**
     * Created in onCreate before getData runs, so the response callback finds it already set.
     */
    private RentOutPayAdapter rentOutPayAdapter;

    /**
     * businessType is a fixed code sent unchanged with each order query.
     */
    private String userCode, businessType = "449700210704";
    private String orderCode;
    /**
     * Starts empty and is handed to the adapter when the adapter is built; fetched data arrives
     * later through setData.
     */
    private List<RentOutPayBean.ResultDTO.TaxiThroughDTO> mList = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_rent_out_pay_result;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Requires a logged-in user stored locally, because each step of this chain is
        // dereferenced in turn.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // If the "orderCode" extra is missing this is null, and the null goes into the request map
        // as is.
        orderCode = getIntent().getStringExtra("orderCode");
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
        // A LinearLayoutManager, which is vertical by default, must be set for the RecyclerView to
        // lay out its rows.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rentOutPayAdapter = new RentOutPayAdapter(this, mList);
        recyclerView.setAdapter(rentOutPayAdapter);
        // The request is sent once per creation; nothing in this class calls getData again.
        getData();
    }

    /**
     * 获取订单状态
     */
    private void getData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("businessType", businessType);
        param.put("orderCode", orderCode);
        Subscription subscription = api.selectOrderFinish(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            dismiss();
                            // Both the refresh and the load-more indicators stop on every
                            // response, whatever its code.
                            setRefresh(false);
                            setLoadingMore(false);
                            if (rbResponse.code == Constants.SUCCESS) {
                                // The data is decrypted twice: once here for the log line and once
                                // more for parsing.
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.i("获取用户电话==" + s);
                                // Parsing expects an object holding result.taxiThrough, and that
                                // list is what the adapter is given to show.
                                RentOutPayBean acEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), RentOutPayBean.class);
                                rentOutPayAdapter.setData(acEntity.result.taxiThrough);


                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }

                        }, throwable -> {
                            // On error, progress and refresh stop, a message is shown, and
                            // loading-more is left as it is.
                            dismiss();
                            setRefresh(false);
                            ToastUtil.show("加载失败，请稍后重试");
                        }
                );
        addSubscription(subscription);
    }
}
