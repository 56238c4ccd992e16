/*
 * Shows the current user's orders of type "10" in a paged list. loadData posts the user code, page
 * number and page size, then decrypts the reply and parses it into OrderEntity. Page 1 replaces
 * the adapter data and later pages append to it. pageNo and pageSize belong to the base class:
 * onResume and pull-to-refresh reset pageNo to 1, and loadMore increments it before loading. A
 * failed later page decrements it again so the next attempt retries the same page.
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
import com.obtatix.zhuangjia.javabean.OrderEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.LookLandLordOrderFormAdapter;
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

public class LookLandLordOrderFormActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.check_order_back_img)
    ImageView back; // 返回

    @Bind(R.id.check_order_recycleview)
    EmptyRecyclerView recyclerView;
    /**
     * Starts empty and is handed to the adapter; later changes go through adapter.setData and
     * addData.
     */
    private ArrayList<OrderEntity.ListBean> mData = new ArrayList<>();
    private LookLandLordOrderFormAdapter adapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_check_landlord_order_form;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The response is delivered on the main thread after onCreate returns, so the adapter
        // exists by then. onResume also calls loadData, so opening the screen issues two requests.
        loadData();
        recyclerView.addOnScrollListener(onRcvScrollListener);
        adapter = new LookLandLordOrderFormAdapter(this, mData);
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
        // With no stored user, nothing is requested and no progress is shown.
        if (user != null) {
            showProgress();
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("pageNo", pageNo + "");
            param.put("pageSize", pageSize + "");
            param.put("type", "10");

            APIService api = new APIFactory().create(APIService.class);
            Subscription s = api.getOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.iFull("订单 ====" + s);
                                OrderEntity oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderEntity.class);
                                if (oe.getList() != null) {
                                    // Page 1 replaces the list, so a refresh never shows stale
                                    // orders; later pages append.
                                    if (pageNo == 1) {
                                        adapter.setData(oe.getList());
                                    } else {
                                        adapter.addData(oe.getList());
                                    }
                                    // A short page ends paging. With pageSize 10, 7 items disable
                                    // load-more and 10 keep it on. An empty next page then
                                    // disables it.
                                    if (oe.getList().size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    // A null list leaves both the data and the load-more state
                                    // unchanged.
                                    LogUtils.i("数据为空");
                                }
                            } else {
                                // This undoes loadMore's increment. If a load from page 2 to 3
                                // fails, pageNo goes back to 2, and page 1 never drops below 1.
                                if (pageNo > 1) {
                                    pageNo--;
                                }
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            loadError(recyclerView, throwable);
                        }
                    });
            // The subscription is handed to the base class through addSubscription.
            addSubscription(s);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Returning to the screen reloads from the first page.
        pageNo = 1;
        loadData();
    }

    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh restarts at page 1, which makes the response replace the list.
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // pageNo is incremented before the request; the failure paths roll it back.
        pageNo++;
        loadData();
    }
}
