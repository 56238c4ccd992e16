/*
 * Lists the user's contract orders page by page. onCreate wires the recycler view, its adapter and
 * the scroll listener taken from the base class. onResume and pull-to-refresh reset pageNo to 1
 * and loadMore increments it, and all three then call loadData. loadData requests one page; its
 * callback replaces the adapter's rows on page 1 or appends them on later pages, and turns
 * load-more off once a page comes back shorter than pageSize. pageNo, pageSize and the refresh
 * helpers come from the base class.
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
import com.obtatix.zhuangjia.javabean.ContractOrderBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ContractOrderAdapter;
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

public class ContractOrderActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.contract_order_back_img)
    ImageView back;
    @Bind(R.id.contract_order_recycleview)
    EmptyRecyclerView recyclerView;
    private ContractOrderAdapter adapter;
    /**
     * mData is only passed to the adapter's constructor; later pages reach the adapter through
     * setData and addData, not through this list.
     */
    private ArrayList<ContractOrderBean.ListDTO> mData = new ArrayList<>();
    @Override
    public int providerLayoutId() {
        return R.layout.activity_contract_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No data is loaded here; the first page is requested from onResume, which Android calls
        // after onCreate.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        adapter = new ContractOrderAdapter(this, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadData() {
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        // Without a locally stored user, no request is sent.
        if (user != null) {
            HashMap<String,String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            // Paging values are sent as strings, and type is always sent as "12".
            param.put("pageNo",  pageNo+"");
            param.put("pageSize", pageSize+"");
            param.put("type", "12");
            APIService api = new APIFactory().create(APIService.class);
            Subscription s = api.getOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Indicators and the progress view are cleared on every response
                            // before the code is checked.
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            if (rbResponse.code == Constants.SUCCESS) {
                                    String s = AESUtils.desAESCode(rbResponse.data);
                                    LogUtils.iFull("合同订单 ===="+s);
                                    ContractOrderBean oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ContractOrderBean.class);
                                if (oe.list != null) {
                                    // Page 1 replaces the adapter's rows, so refreshing or coming
                                    // back to the screen does not duplicate them; later pages are
                                    // appended.
                                    if (pageNo == 1) {
                                        adapter.setData(oe.list);
                                    } else {
                                        adapter.addData(oe.list);
                                    }
                                    // A short page marks the end: with a pageSize of 10, a page of
                                    // 7 rows turns load-more off, while exactly 10 rows keep it
                                    // on.
                                    if (oe.list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                }else {
                                    // A null list leaves the adapter and the load-more state as
                                    // they were.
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
                            // A failed load-more gives back its increment, so if page 3 fails
                            // pageNo returns to 2 and the next loadMore asks for page 3 again;
                            // page 1 stays 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            loadError(recyclerView, throwable);
                        }
                    });

            addSubscription(s);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The list is reloaded from page 1 here, replacing its contents.
        pageNo = 1;
        loadData();
    }

    /**
     * Pull-to-refresh starts over from page 1, as returning to the screen does.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadData();
    }

    /**
     * pageNo moves forward before the request; the error callback rolls it back if that page
     * fails.
     */
    @Override
    public void loadMore() {
        pageNo++;
        loadData();
    }

}
