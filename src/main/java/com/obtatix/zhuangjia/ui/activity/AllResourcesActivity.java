/*
 * Lists the resources for a countryCode, six per page, from one of two endpoints chosen by the
 * intent's type extra: "1" uses getRentSources and any other value uses getSaleSources. onCreate,
 * requestDataRefresh and loadMore each set pageNo and then call the chosen loader. Both loaders
 * send the same encoded parameters and device values, decrypt the reply and parse it into
 * VillageResourcesEntity. They fill the same list and BuyOrRentListAdapter, so pageNo and mData
 * are shared by both loaders and their callbacks.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.VillageResourcesEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class AllResourcesActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;

    private Intent intent;
    private String countryCode;
    /**
     * Read once in onCreate. Every dispatch calls type.equals on it, so the launching intent must
     * carry a non-null "type" extra.
     */
    private String type;

    private BuyOrRentListAdapter vrAdapter;

    /**
     * Page counter that starts at 1, shared by both loaders. loadMore raises it before a request
     * and the error callbacks take it back.
     */
    private int pageNo = 1;
    /**
     * Both the requested page size and the last-page test: a shorter reply turns further loading
     * off.
     */
    private int pageSize = 6;

    /**
     * Holds the items shown, whichever endpoint they came from. It is replaced on page 1 and
     * appended to on later pages.
     */
    private ArrayList<ListBean> mData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_all_resource;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mToolBarTtitle.setText("全部资源");

        intent = getIntent();
        countryCode = intent.getStringExtra("countryCode");
        type = intent.getStringExtra("type");

        vrAdapter = new BuyOrRentListAdapter(this, mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(vrAdapter);

        mRv.addOnScrollListener(onRcvScrollListener);

        // "1" selects the rent endpoint; every other value, including an empty string, goes to the
        // sale endpoint.
        if (type.equals("1")) {
            getRentSources();
        } else {
            getSaleSources();
        }
    }

    private void getRentSources() {
        showLoading();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");

        // The request runs on the io scheduler and the callbacks run on the main thread, so they
        // can touch the adapter and the refresh state directly.
        api.getRentSources(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both spinners are stopped before the response code is checked, so they
                        // also stop when the server reports a failure.
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("s=====" + s);

                            VillageResourcesEntity vrEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), VillageResourcesEntity.class);
                            // Page 1 replaces the list with the one Gson built, and mData then
                            // points to it. Later pages append, so a second page of 6 after a
                            // first page of 6 gives 12 items.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = (ArrayList<ListBean>) vrEntity.getObj();
                            } else {
                                mData.addAll(vrEntity.getObj());
                            }

                            // For example, 3 items on any page is fewer than 6, so loading stops;
                            // exactly 6 leaves it enabled in case more pages exist.
                            if (vrEntity.getObj().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            vrAdapter.setData(mData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        setLoadingMore(false);
                        // Takes back loadMore's increment so a retry asks for the same page, then
                        // tells the user the load failed.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });
    }

    /**
     * Same flow as getRentSources but against the sale endpoint. The reply is parsed into the same
     * VillageResourcesEntity, so both loaders can fill the same list.
     */
    private void getSaleSources() {
        showLoading();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");

        api.getSaleSources(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("s=====" + s);

                            VillageResourcesEntity vrEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), VillageResourcesEntity.class);
                            if (pageNo == 1) {
                                mData.clear();
                                mData = (ArrayList<ListBean>) vrEntity.getObj();
                            } else {
                                mData.addAll(vrEntity.getObj());
                            }

                            // A short page turns loading off, and a full page of 6 turns it back
                            // on.
                            if (vrEntity.getObj().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            vrAdapter.setData(mData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        setLoadingMore(false);
                        // A failed load-more steps the counter back; a failed page 1 stays at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Going back to page 1 makes whichever loader runs replace the list instead of appending
        // to it.
        pageNo = 1;
        if (type.equals("1")) {
            getRentSources();
        } else {
            getSaleSources();
        }
    }

    @Override
    public void loadMore() {
        // The counter goes up before the call so the loader asks for the next page; the loader's
        // error callback lowers it again if the request fails.
        pageNo++;
        if (type.equals("1")) {
            getRentSources();
        } else {
            getSaleSources();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name passed here must match the one in onPause so StatService can pair the
        // start with the end.
        StatService.onPageStart(this, "全部资源");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "全部资源");

    }
}
