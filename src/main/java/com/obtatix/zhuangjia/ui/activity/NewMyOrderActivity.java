/*
 * Shows the current user's buy orders as a paged list that can be refreshed or extended. onCreate
 * attaches the adapter and requests the first page through getData. requestDataRefresh resets to
 * page 1, and loadMore moves to the next page, before each calls getData. Both rely on the
 * inherited pageNo and pageSize fields. getData sends an encoded request, then decrypts and parses
 * the reply on the main thread, and passes the merged list to the adapter.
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
import com.obtatix.zhuangjia.javabean.OrderListEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.DealOrderAdapter;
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

public class NewMyOrderActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.empty_rv)
    EmptyRecyclerView mRecyclerView;
    @Bind(R.id.setting_back_img)
    ImageView setting_back_img;

    /**
     * Holds every order loaded so far. A page-1 reply replaces this reference with the parsed
     * list, which is why setData is called again after each load rather than relying on the list
     * given to the constructor.
     */
    private List<OrderListEntity.ListDTO> mData = new ArrayList<>();
    private DealOrderAdapter dealOrderAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_new_myorder;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter is created before getData runs because the response callback calls setData
        // on it.
        dealOrderAdapter = new DealOrderAdapter(this, mData);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));
        mRecyclerView.setAdapter(dealOrderAdapter);
        mRecyclerView.addOnScrollListener(onRcvScrollListener);
        dealOrderAdapter.setData(mData);
        setting_back_img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        getData();
    }

    public void getData() {
        // Both the success and error callbacks call dismiss, so the progress indicator is closed
        // on either outcome.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // This requires a stored local user, because the user code is read from it on every
        // request.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        param.put("userCode", userCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        // The request runs on an io thread and is observed on the main thread, so the callbacks
        // can touch views and adapter data directly.
        api.userBuyOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // These three calls run on success and on any error code, so no spinner or
                        // loading state is left active.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Only code 1001 carries an encrypted payload to decode. Any other code
                        // shows the server's msg and steps pageNo back from a later page.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("我的订单" + s);
                            OrderListEntity sasEntity = new Gson().fromJson(s, OrderListEntity.class);
                            // Page 1 replaces the list and later pages append to it, so a refresh
                            // drops orders loaded earlier.
                            if (pageNo == 1) {
                                mData = sasEntity.list;
                            } else {
                                mData.addAll(sasEntity.list);
                            }
                            // For example, with pageSize 10, a reply of 7 orders turns load-more
                            // off, while exactly 10 leaves it on, because a full page may have
                            // more after it.
                            if (sasEntity.list.size() < pageSize) {
                                //没有加载更多
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            dealOrderAdapter.setData(mData);
                        } else {
                            if (pageNo > 1) pageNo--;
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                        // This undoes the increment made in loadMore. For example, if page 3
                        // fails, pageNo falls back to 2, and the next loadMore asks for page 3
                        // again.
                        if (pageNo > 1) pageNo--;
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Setting the page to 1 makes the callback replace mData instead of appending to it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request, and the callbacks step it back if the load
        // fails.
        pageNo++;
        getData();
    }

}
