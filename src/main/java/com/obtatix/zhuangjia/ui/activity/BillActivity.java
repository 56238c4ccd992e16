/*
 * Shows the signed-in user's wallet change log as a paged list that supports pull-to-refresh and
 * load-more. Each page is requested with the user code, page number and page size, fetched on an
 * IO thread and handled on the main thread. The encrypted payload is decrypted and parsed into
 * entries. Page 1 replaces the shown entries, while later pages are appended. pageNo is the state
 * that ties refresh, load-more and error handling together.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BillEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BillAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 账单
 *
 */

public class BillActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.rv)
    RecyclerView mRv;


    private BillAdapter mAdapter;

    /**
     * One-based page index: requestDataRefresh resets it to 1 and loadMore raises it before each
     * request.
     */
    private int pageNo = 1;
    /**
     * Used both as the request size and as the threshold for deciding that the last page has been
     * reached.
     */
    private int pageSize = 10;

    /**
     * Backing list handed to the adapter; it starts empty, so the list is blank until the first
     * response arrives.
     */
    private ArrayList<BillEntity.WalletChangeLogsBean> mData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mToolBarTtitle.setText("账单");
        mAdapter = new BillAdapter(mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);

        // Scroll listener provided by the base class; this activity reacts to it only through its
        // loadMore override.
        mRv.addOnScrollListener(onRcvScrollListener);
        loadData();
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_bill;
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    /**
     * Sends the request for the current pageNo; if no local user is stored, it just stops the
     * progress and refresh indicators.
     */
    private void loadData() {
        showProgress();

        //加载数据
        UserEntity user = SPUitl.getLocalUser();

        if (user != null) {
            final HashMap<String,String> param = new HashMap<>();
            param.put("userCode",user.getUser().getUserCode());
            // Page values are sent as strings because the parameter map holds only strings before
            // it is encoded.
            param.put("pageNo",""+pageNo);
            param.put("pageSize",""+pageSize);
            APIService api = new APIFactory().create(APIService.class);
            // The query runs on an IO thread and is observed on the main thread, so the callbacks
            // below may touch views directly.
            Subscription s = api
                    .queryWalletChangeLog(AppHelper.enCodeParamForRetrofit(param),
                            App.deviceId, AppHelper.getVersionName(),App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {

                            // Indicators are reset before the status check, so they stop on both a
                            // success code and an error code.
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);

                            if (rbResponse.code == Constants.SUCCESS) {
                                //处理结果
                                BillEntity b = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), BillEntity.class);

                                // For page 1, the shown list becomes the server's list; other
                                // pages are appended to the entries already held.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = (ArrayList<BillEntity.WalletChangeLogsBean>) b.getWalletChangeLogs();
                                } else {
                                    mData.addAll(b.getWalletChangeLogs());
                                }
                                // A short page means there is nothing more to load; with pageSize
                                // 10, a reply of 7 disables load-more, while exactly 10 keeps it
                                // on.
                                if (b.getWalletChangeLogs().size() < pageSize) {
                                    setLoadEnable(false);
                                }else setLoadEnable(true);


                                mAdapter.setData(mData);
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                        dismiss();
                        setLoadingMore(false);
                        // Undoes the increment from loadMore so the failed page is asked for
                        // again; if page 3 fails, pageNo returns to 2 and the next loadMore
                        // requests 3. Page 1 is never reduced.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(mRv, throwable);
                    });

            // Hands the subscription to the base class to keep track of.
            addSubscription(s);
        } else {
            dismiss();
            setRefresh(false);
        }
    }

    @Override
    public void requestDataRefresh() {
        // Restarting at page 1 makes the success path replace the list instead of appending to it.
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // Incremented before loading so that loadData requests the next page.
        pageNo++;
        loadData();
    }
}
