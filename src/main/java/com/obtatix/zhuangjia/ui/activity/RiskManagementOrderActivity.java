/*
 * Shows a paged list of orders for the signed-in user. loadData builds a request from the stored
 * user and the inherited pageNo and pageSize, then fetches it on an IO thread. The reply is
 * decoded and parsed on the main thread, and the adapter's rows are replaced or extended.
 * requestDataRefresh and onResume reset to page 1, while loadMore advances one page, and each
 * reply turns further paging on or off through setLoadEnable. Every subscription goes to
 * addSubscription so the base class holds it.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.RiskManagementOrderBean;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.RiskManagementOrderAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RiskManagementOrderActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.risk_management_order_back_img)
    ImageView back;
    @Bind(R.id.risk_management_order_recycleview)
    EmptyRecyclerView recyclerView;
    /**
     * mData is handed to the adapter at creation; later pages reach the screen through
     * adapter.setData and addData, not by editing this list here.
     */
    private ArrayList<RiskManagementOrderBean.ListDTO> mData = new ArrayList<>();
    private RiskManagementOrderAdapter adapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_risk_management_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Calling loadData before the adapter exists works because the reply is delivered on the
        // main thread, which cannot run the callback until onCreate has returned and the adapter
        // is set.
        loadData();
        recyclerView.addOnScrollListener(onRcvScrollListener);
        adapter = new RiskManagementOrderAdapter(this, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void loadData() {
        UserEntity user = SPUitl.getLocalUser();
        // With no stored user nothing is requested and the list keeps what it already shows.
        if (user != null) {
            showProgress();
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("pageNo", "" + pageNo);
            param.put("pageSize", "" + pageSize);
            // The request carries a fixed type value alongside the paging fields, and
            // AppHelper.enCodeParamForRetrofit encodes the whole map as one argument.
            param.put("type", "11");
            APIService apiService = new APIFactory().create(APIService.class);
            Subscription subscription = apiService.getOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // The refresh indicator, load-more indicator and progress dialog are
                            // cleared before the code is checked, so they stop even when the
                            // server reports failure.
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            if (rbResponse.code == Constants.SUCCESS) {
                                // The payload is passed through AESUtils.desAESCode, and the
                                // result is parsed with Gson into RiskManagementOrderBean.
                                String data = AESUtils.desAESCode(rbResponse.data);
                                RiskManagementOrderBean riskManagementOrderBean = new Gson().fromJson(data, RiskManagementOrderBean.class);
                                if (riskManagementOrderBean.list != null) {
                                    // Page 1 replaces the rows and later pages append, so after a
                                    // pull to refresh the old list is swapped out rather than
                                    // extended.
                                    if (pageNo == 1) {
                                        adapter.setData(riskManagementOrderBean.list);
                                    } else {
                                        adapter.addData(riskManagementOrderBean.list);
                                    }
                                    // A short page marks the end of the list. With a page size of
                                    // 10, a reply of 7 items disables further loading, while
                                    // exactly 10 leaves it enabled.
                                    if (riskManagementOrderBean.list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    // A null list is only logged, and the load-more setting is
                                    // left as it was.
                                    LogUtils.i("数据为空");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }

                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            // Undoes the increment from loadMore so the next attempt asks for the
                            // same page again. For example, a failed request for page 3 sets
                            // pageNo back to 2, and the next loadMore requests page 3 once more.
                            // Page 1 is never decremented.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            loadError(recyclerView, throwable);
                        }
                    });
            addSubscription(subscription);
        }
    }


    /**
     * Reloads every time the screen returns to the foreground, starting again from the first
     * page.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        loadData();
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // pageNo moves before the request so loadData sends the new page; the error path rolls it
        // back.
        pageNo++;
        loadData();
    }
}
