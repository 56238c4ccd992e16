/*
 * Shows one rental contract's details. onCreate sets the toolbar, reads the project code from the
 * intent and requests the contract. On success the AES-decoded data is parsed with Gson into
 * cdEntity and initView fills the text views; a server error code shows its message, and a failure
 * goes to loadError. cdEntity stays null until the first success, and the contract button does
 * nothing until then.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ContractDetialEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ContractDetialActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.tv_contract_no)
    TextView tvContractNo;
    @Bind(R.id.tv_contract_date)
    TextView tvContractDate;
    @Bind(R.id.tv_rent_money)
    TextView tvRentMoney;
    @Bind(R.id.tv_depositMoney)
    TextView tvDepositMoney;
    @Bind(R.id.tv_pay_way)
    TextView tvPayWay;
    private String projectCode;
    private ContractDetialEntity cdEntity;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_contract_detial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolbarFuncTv.setText("分享");
        mToolbarFuncRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });
        mToolBarTtitle.setText("合同详情");
        // The project code comes only from the intent; if the extra is missing, null is sent in
        // the request and the number field is later set from it.
        projectCode = getIntent().getStringExtra("projectCode");
        findContractDetail();
    }

    private void findContractDetail() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("projectCode", projectCode);
        // The request runs on the io scheduler and its callbacks on the main thread, so they can
        // touch the views; a stored user must be present, since its code is read without a check.
        api.findContractDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Refresh and load-more indicators are cleared before the code is checked,
                        // so they stop on both success and server error.
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // data arrives AES-encoded; desAESCode yields the JSON text that Gson
                            // maps onto ContractDetialEntity.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            cdEntity = new Gson().fromJson(s,ContractDetialEntity.class);
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadError(tvContractNo, throwable);
                    }
                });
    }

    /**
     * Must run only after cdEntity is set, since every value except the contract number is read
     * from cdEntity.getObj(); the number shown is projectCode from the intent.
     */
    private void initView() {
        tvContractNo.setText(projectCode);
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy/MM/dd");
        // The begin and end values are taken as milliseconds since the epoch and formatted in the
        // device's time zone, giving a range shaped like yyyy/MM/dd - yyyy/MM/dd.
        Date startData = new Date(cdEntity.getObj().getRentBeginDate());
        Date endData  = new Date(cdEntity.getObj().getRentEndDate());
        String startTime = sdf.format(startData);
        String endTime = sdf.format(endData);
        tvContractDate.setText(startTime+" - "+endTime);
        // Amounts are concatenated unformatted with the yuan sign, so a value of 12000 shows as
        // 12000元.
        tvRentMoney.setText(cdEntity.getObj().getRentYearMoney()+"元");
        tvDepositMoney.setText(cdEntity.getObj().getDepositMoney()+"元");
        String payMethod = cdEntity.getObj().getPayMethod();
        // Only "1" means a one-time payment; any other value, null included, is shown as
        // instalments.
        if ("1".equals(payMethod)){
            tvPayWay.setText("一次性支付");
        }else {
            tvPayWay.setText("分期支付");
        }
    }

    /**
     * Ignores taps until the contract has loaded, then sends the contract URL as "value" and the
     * response's project code as "value1" to ShowContractActivity.
     */
    @OnClick(R.id.bt_see_contract)
    public void onClick() {
        if (cdEntity == null) {
            return;
        }
        Intent intent = new Intent(ContractDetialActivity.this,ShowContractActivity.class);
        intent.putExtra("value",cdEntity.getObj().getContractUrl());
        intent.putExtra("value1",cdEntity.getObj().getProjectCode());
        startActivity(intent);
    }
}
