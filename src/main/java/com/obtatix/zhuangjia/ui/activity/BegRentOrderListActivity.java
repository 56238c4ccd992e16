/*
 * Lists the signed-in user's rent-seeking orders page by page, with refresh and load-more hooks
 * from SwipeRefreshBaseActivity. onResume and requestDataRefresh reset pageNo to 1, loadMore
 * advances it, and each then calls loadData. loadData requests that page and replaces the
 * adapter's items for page 1 or appends them for later pages. pageNo, pageSize and the refresh and
 * loading flags are inherited from the parent class. loadData clears those flags and the progress
 * indicator on every outcome.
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
import com.obtatix.zhuangjia.javabean.BegRentOrderListBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BegRentOrderListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BegRentOrderListActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.beg_rent_order_back_img)
    ImageView back;
    @Bind(R.id.beg_rent_order_recyclerview)
    EmptyRecyclerView recyclerView;
    private BegRentOrderListAdapter adapter;
    private List<BegRentOrderListBean.ListDTO> mData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_beg_rent_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        // The adapter starts with the empty mData; later results reach it only through setData and
        // addData.
        adapter = new BegRentOrderListAdapter(this, mData);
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
        // The progress indicator is shown before the login check, so every branch below must
        // dismiss it, including the branch with no stored user.
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        // Without a stored user, nothing is requested and only the indicators are cleared.
        if (user != null) {

            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            // The page number and size are sent as strings, like every other parameter in the map.
            param.put("pageNo", "" + pageNo);
            param.put("pageSize", "" + pageSize);
            param.put("type", "15");
            APIService api = new APIFactory().create(APIService.class);
            addSubscription(api.getOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // The indicators are cleared first, so they stop whether the reply
                            // succeeds or not.
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.iFull("求租订单 ====" + s);
                                BegRentOrderListBean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), BegRentOrderListBean.class);

                                if (bean.list != null) {
                                    // Page 1 replaces the list, so a refresh or a return to the
                                    // screen never stacks duplicate entries; later pages are
                                    // appended.
                                    if (pageNo == 1) {
                                        adapter.setData(bean.list);
                                    } else {
                                        adapter.addData(bean.list);
                                    }

                                    // A short page is treated as the last one. For example, with a
                                    // pageSize of 10, a page of 7 items turns load-more off, while
                                    // a full page of 10 keeps it on.
                                    if (bean.list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }

                                } else {
                                    // A null list leaves both the adapter and the load-more state
                                    // unchanged.
                                    LogUtils.i("数据为空");
                                }
                            } else
                                ToastUtil.show(rbResponse.msg);
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            // Undoes the increment made by loadMore, so the next attempt asks for
                            // the same page again; page 1 is never decremented.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            // The parent's loadError receives the recycler view along with the
                            // error.
                            loadError(recyclerView, throwable);
                        }
                    }));
        } else {
            dismiss();
            setRefresh(false);
            setLoadingMore(false);
        }
    }

    /**
     * Reloads from the first page on every return to the screen.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        loadData();
    }

    @Override
    public void requestDataRefresh() {
        // Only the page number is reset here; the list is replaced once page 1 arrives.
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // The page is incremented before the request is made; the error branch rolls it back.
        pageNo++;
        loadData();
    }
}
