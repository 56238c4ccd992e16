/*
 * Lists the current user's wallet transaction records page by page, ten entries to a page.
 * onCreate titles the screen, attaches the adapter over mData and the base class's scroll
 * listener, and fetches the first page. requestDataRefresh re-enables loading more and restarts at
 * page 1, and loadMore advances pageNo before fetching. queryUserWalletLogs is the one fetch path:
 * it decrypts the reply, clears mData on page 1 or appends to it otherwise, and turns load-more
 * off once a page comes back short or empty. On a failed code or an error it steps pageNo back, so
 * the same page is requested again next time.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.TransactionEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.TransactionAdapter;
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
import rx.schedulers.Schedulers;

public class TransactionRecordActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;

    private TransactionAdapter mAdapter;
    private ArrayList<TransactionEntity.ObjBean> mData = new ArrayList<>();

    /**
     * pageNo is the page last requested, starting at 1, and pageSize also serves to detect the
     * final page.
     */
    private int pageNo = 1, pageSize = 10;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("交易记录");

        mAdapter = new TransactionAdapter(mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);

        queryUserWalletLogs();

    }

    @Override
    public int providerLayoutId() {
        return R.layout.common_rv_layout;
    }

    @Override
    public void requestDataRefresh() {
        setLoadEnable(true);
        pageNo = 1;
        queryUserWalletLogs();
    }

    @Override
    public void loadMore() {
        // pageNo is advanced before the request, so a failed page is undone in the callbacks
        // rather than here.
        pageNo++;
        queryUserWalletLogs();
    }

    private void queryUserWalletLogs() {
        setRefresh(true);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // getLocalUser().getUser() is used without a null check, so a stored local user is
        // required before this runs.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        Subscription s = api.queryUserWalletLogs(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("交易记录 == " + str);
                        TransactionEntity te = new Gson().fromJson(str, TransactionEntity.class);


                        if (te.getObj() != null) {
                            // Clearing only on page 1 makes a refresh replace the list while later
                            // pages append. For example, a refresh after three loaded pages leaves
                            // just the new page's entries.
                            if (pageNo == 1) mData.clear();
                            mData.addAll(te.getObj());
                            mAdapter.setData(mData);

                            // A page with fewer than pageSize entries is taken as the last. With
                            // pageSize 10, a reply of 7 entries disables further loading.
                            if (te.getObj().size() < pageSize) {
                                // 没有更多数据
                                setLoadEnable(false);
                            }
                        } else {
                            // 没有获取到数据 , 以阻止 load more
                            setLoadEnable(false);
                        }
                    } else {
                        // Rolling back only above page 1 keeps pageNo from going below 1. For
                        // example, a failed load of page 3 returns it to 2, so the next loadMore
                        // asks for page 3 again.
                        if (pageNo > 1) pageNo--;
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    if (pageNo > 1) pageNo--;
                    setRefresh(false);
                    setLoadingMore(false);
                    loadError(mRv, throwable);
                });
        // The subscription is handed to the base class through addSubscription.
        addSubscription(s);
    }


}
