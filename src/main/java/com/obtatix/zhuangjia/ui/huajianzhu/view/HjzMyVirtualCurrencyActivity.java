/*
 * Shows the user's points balance, what that balance can be deducted against, and a paged list of
 * points records. onCreate takes the user code from stored preferences, wires the list adapter,
 * the base class's scroll listener and the back button, then requests the first page. getData
 * sends userCode, pageSize and pageNo (the page fields are inherited) and handles the reply on the
 * main thread. requestDataRefresh and loadMore only change pageNo before calling getData, and
 * pageNo decides whether a reply replaces or extends the list.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzMyVirtualCurrencyAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzMyVirtualCurrencyBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzMyVirtualCurrencyActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView back;
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.money_tv)
    TextView moneyTv;
    @Bind(R.id.recyclerview)
    EmptyRecyclerView recycler;
    HjzMyVirtualCurrencyAdapter adapter;
    HjzMyVirtualCurrencyBean bean;
    /**
     * Stays empty when no user is stored, and the request is then sent with an empty userCode.
     */
    private String userCode = "";
    /**
     * The adapter is built around this list, but getData later points the field at each response's
     * list.
     */
    private List<HjzMyVirtualCurrencyBean.UserPointsRecordDTO.NUserPointsRecordListDTO> listData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_my_virtual_currency;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getNewUser is called twice: once for the null check and once to read the user code.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        adapter = new HjzMyVirtualCurrencyAdapter(this, listData);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        recycler.addOnScrollListener(onRcvScrollListener);
        recycler.setAdapter(adapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
    }

    private void getData() {
        // A new service instance is created for every page request; the parameters are encoded by
        // AppHelper before sending, alongside the App-wide device and client headers.
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        api
                .hjzuserPointsRecord(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // Both indicators are stopped before the code is checked, so a non-success reply
                // also ends the spinner.
                setRefresh(false);
                setLoadingMore(false);
                // Cleared before the success check, so a failed code still leaves listData empty.
                listData.clear();
                // The payload is decrypted and logged whatever the response code.
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("landlordlist-->",s);
                if (rbResponse.code == Constants.SUCCESS){
                     bean = new Gson().fromJson(s, HjzMyVirtualCurrencyBean.class);
                    // The balance and the deduction text come from every successful reply,
                    // including later pages, so they always show the latest values.
                    numberTv.setText(bean.userPointsRecord.getAvailablePoints());
                    moneyTv.setText("购买商品可抵"+bean.userPointsRecord.getReplacePrice()+"元");
                    // When the server sends no record list, the adapter and the load-more state
                    // are left as they were.
                    if (bean.userPointsRecord.getnUserPointsRecordList() != null) {
                        listData = bean.userPointsRecord.getnUserPointsRecordList();
                        // Example: with pageSize 10, a refresh gives pageNo 1 and setData replaces
                        // the rows. A second page of 4 goes through addData, and because 4 < 10
                        // load-more is switched off.
                        if (pageNo == 1) {
                            adapter.setData(listData);
                        } else {
                            adapter.addData(listData);
                        }

                        //不足一页时停止加载更多
                        if (listData.size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                    }
                    }
            }

        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On a network or parse failure any dialog is dismissed, both indicators stop, and
                // the base class reports the error against the list view.
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                loadError(recycler,throwable);
            }
        });
    }

    @Override
    public void requestDataRefresh() {
        // Resetting to 1 makes the reply take the setData branch, replacing rather than appending.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // pageNo is advanced before the request, so the reply takes the addData branch.
        pageNo++;
        getData();
    }
}
