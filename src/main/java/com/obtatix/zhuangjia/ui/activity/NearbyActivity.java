/*
 * Lists nearby entries in a paged, pull-to-refresh list that can be filtered by a hot-word label
 * and a typed search key. If no longitude is cached, onCreate starts location lookup, and
 * locationSuccess then loads the address, the hot words and the first page; otherwise onCreate
 * loads the hot words and the first page at once. The shared fields pageNo, keyWord and label
 * drive every loadData call. Refresh, load-more and the search popup each change these fields
 * before they call it.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HotEntity;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.NearbyFarmEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.NearbyFarmAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.SearchPopWindow;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NearbyActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    private static final String TAG = NearbyActivity.class.getSimpleName();
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    private NearbyFarmAdapter mAdapter;
    private ArrayList<ListBean> mData = new ArrayList<>();
    /**
     * One-based page index. It goes up before a load-more request and back down when that request
     * fails, so it always names the last page that loaded.
     */
    private int pageNo = 1;
    /**
     * A reply with fewer items than this is treated as the last page and turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Read from the "value" extra and sent as positionCode when hot words are requested.
     */
    private String code = "";
    /**
     * Sent as areaCode; it is set when a hot word is picked in the popup.
     */
    private String label = "";
    private String keyWord = "";

    private SearchPopWindow mSearchPop;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("吃喝");
        code = getIntent().getStringExtra("value");
        mAdapter = new NearbyFarmAdapter(this, mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        // A longitude of exactly 0 means no location yet, so the first load waits for
        // locationSuccess.
        if(App.mLongitude == 0){
            showLoading();
            startLocation();
        }else{
            getHots();
            // keyWord is still empty here, so passing "" gives the same request as passing
            // keyWord.
            loadData(App.mLongitude,App.mLatitude,"",label);
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the resume to the analytics agent; onPause reports the matching pause.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int providerLayoutId() {
        return R.layout.common_rv_layout;
    }


    @Override
    public void requestDataRefresh() {
        // Going back to page 1 makes the reply replace the list instead of adding to it.
        pageNo = 1;
        loadData(App.mLongitude,App.mLatitude,keyWord,label);
    }

    @Override
    public void loadMore() {
        pageNo++;
        loadData(App.mLongitude,App.mLatitude,keyWord,label);
    }

    @Override
    public void locationSuccess() {
        getAddress();
        getHots();
        loadData(App.mLongitude,App.mLatitude,keyWord,label);
    }

    @Override
    public void locationFail() {
        ToastUtil.show("请开启定位！");
    }

    /**
     * Requests page pageNo with the given key and label. On success, page 1 replaces mData and
     * later pages are appended; the reply size decides whether load-more stays on. On an error
     * code or a failed call, a load-more page number is stepped back. Example: a failed page 3
     * sets pageNo back to 2, so the next loadMore asks for page 3 again.
     */
    private void loadData(double longitude,double latitude,String keyWord,String label){
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("areaCode", label);
        param.put("searchKey", keyWord);
        Subscription s = api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Both indicators stop before the reply code is checked, so they end on
                    // success and on error alike.
                    setRefresh(false);
                    setLoadingMore(false);
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    Log.d("s", "s-->" + s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        NearbyFarmEntity nfe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), NearbyFarmEntity.class);
                        // On page 1, mData becomes the reply's own list, and that list is what
                        // setData receives below.
                        if(pageNo == 1){
                            mData.clear();
                            mData = nfe.getList();
                        }else{
                            mData.addAll(nfe.getList());
                        }
                        // Example: with pageSize 10, a reply of 7 items turns load-more off. A
                        // reply of exactly 10 keeps it on, so a full final page costs one more
                        // request that comes back empty.
                        if (nfe.getList().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        mAdapter.setData(mData);
                    } else {
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    loadError(mRv,throwable);
                });
        addSubscription(s);
    }


    /**
     * Fetches the hot words for code and copies each entry's hot word into an array, in reply
     * order. It then builds a new search popup from that array and App.mAddr. mSearchPop stays
     * null until a call succeeds, and a failed call is only logged.
     */
    public void getHots() {
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("positionCode", code);//获取热门关键字
        Subscription s = api.getHots(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s1= AESUtils.desAESCode(rbResponse.data);
                    Log.d("获得热词", "s-->"+s1);
                    if (Constants.SUCCESS == rbResponse.code) {
                        HotEntity hot = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotEntity.class);
                        String[] hots = new String[hot.getList().size()];
                        for (int i = 0; i < hot.getList().size(); i++) {
                            hots[i] = hot.getList().get(i).getHotWord();
                        }
                        // Each successful call replaces the popup and attaches a new listener to
                        // it.
                        mSearchPop = new SearchPopWindow(this,hots,App.mAddr);
                        mSearchPop.setOnTextListener(new NearbyActivity.TextListener());
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    Log.d(TAG, "获得热词异常");
                });
        addSubscription(s);
    }



    /**
     * mTvSearch comes from the base class and may be null, which is why it is checked before use.
     */
    private void setText(String str){
        if(mTvSearch!=null){
            mTvSearch.setText(str);
        }
    }

    /**
     * Applies a choice from the search popup. A hot word replaces label and any other text
     * replaces keyWord, while the other filter keeps its value; either way the list reloads from
     * page 1.
     */
    private class TextListener implements SearchPopWindow.OnTextListener {

        @Override
        public void onText(String str, boolean isHot) {
            // Reset first so that the reply replaces the current list.
            pageNo = 1;
            if(isHot){
                label = str;
                setText(label);
                loadData(App.mLongitude,App.mLatitude,keyWord,label);
            }else{
                keyWord = str;
                setText(keyWord);
                loadData(App.mLongitude,App.mLatitude,keyWord,label);
            }
        }
    }

}
