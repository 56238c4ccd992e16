/*
 * Shows a paged list of listings for one town chosen on the map, fetched from the searchListings
 * API. onCreate reads the town code, the title and any extra filters from the intent, then runs
 * the first search. Pull-to-refresh resets pageNo to 1 and load-more advances it; both go through
 * searchData. Each response is decoded with AESUtils, parsed with Gson into NewHomeBean, and
 * either replaces or extends mData before the adapter receives it. pageNo is shared state, and the
 * error path rolls it back so that a failed page can be retried.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter;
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

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 地图模式-房源搜索列表
 */

public class MapSearchListActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;
    /**
     * Page counter sent with each request. It starts at 1 and changes only through refresh,
     * load-more and the error rollback.
     */
    private int pageNo = 1;
    private int pageSize = 6;
    private String name, code;
    private List<NewHomeBean.ListDTO> mData = new ArrayList<>();
    private ChoicenessListAdapter mAdapter;
    private HashMap<String, String> mParams;
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_map_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no stored user the request still goes out, using an empty user code.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        Intent intent = getIntent();
        code = intent.getStringExtra("code");
        name = intent.getStringExtra("name");
        // Optional extra filters merged into every request; null when the caller passes none.
        mParams = (HashMap<String, String>) intent.getSerializableExtra("params");
        mToolBarTtitle.setText(name);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new ChoicenessListAdapter(this, mData);
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        searchData();
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        searchData();
    }

    @Override
    public void loadMore() {
        pageNo = pageNo + 1;
        searchData();
    }

    private void searchData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        // Later puts override earlier ones. Caller filters in mParams can replace pageNo, pageSize
        // or leaseType, but TownCode is written last, so the intent's code always wins.
        param.put("leaseType", "449701030001,449701030002");
        if (mParams != null) {
            param.putAll(mParams);
        }
        param.put("TownCode", code);
        Subscription s = api.searchListings(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("地图搜索 == " + s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        NewHomeBean searchResult =
                                new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), NewHomeBean.class);
                        // Page 1 replaces the list with the fresh result; later pages append to
                        // it.
                        if (pageNo == 1) {
                            mData.clear();
                            mData = searchResult.getList();
                        } else {
                            mData.addAll(searchResult.getList());
                        }
                        // A short page marks the end. With pageSize 6, a page of 4 turns load-more
                        // off, while a full page of 6 keeps it on.
                        if (searchResult.getList().size() < pageSize) {
                            setLoadEnable(false);

                        } else {
                            setLoadEnable(true);
                        }
                        mAdapter.setData(mData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // Undoes the increment from loadMore. If page 3 fails, pageNo returns to 2, so
                    // the next load-more asks for page 3 again; page 1 is never rolled below 1.
                    if (pageNo > 1) {
                        pageNo = pageNo - 1;
                    }
                    loadError(mRv, throwable);
                });
        addSubscription(s);
    }

}
