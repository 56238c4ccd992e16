/*
 * Shows the user's company in two tabs, cooperating resources (type 1) and cooperating agents
 * (type 2), which share one list view and one adapter. Each tab keeps its own page number and data
 * list. A tab click or a pull-to-refresh resets the current tab to page 1, and loadMore advances
 * it; both pick the request by type. Each response is decrypted and parsed with Gson. Page 1
 * replaces the tab's list and later pages append to it. A short page turns load-more off. The
 * adapter is updated only when the response's tab is still the selected one.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CompanyMasterEntity;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.RecommendMoreListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MyCompanyAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 我的企业
 */

public class MyCompanyActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    /**
     * These views are assigned by the generated binder before onCreate uses them.
     */
    @Bind(R.id.rv)
    EmptyRecyclerView rv;
    @Bind(R.id.tv_source_list)
    TextView tvSourceList;
    @Bind(R.id.tv_agent_list)
    TextView tvAgentList;
    /**
     * The adapter is shared by both tabs and switched between lists with setData(list, type).
     */
    private MyCompanyAdapter mcAdapter;
    @Bind(R.id.v_source_list)
    View vSourceList;
    @Bind(R.id.v_agent_list)
    View vAgentList;

    /**
     * The user code is read once in onCreate and reused by every request from this screen.
     */
    private String userCode;
    // 1是 我的企业资源 2是 我的企业经纪人
    int type = 1;
    /**
     * Each tab has its own page counter, so paging one tab never moves the other. A size of 6 is
     * both the request size and the full-page threshold.
     */
    private int pageNo1 = 1;
    private int pageSize1 = 6;
    private int pageNo2 = 1;
    private int pageSize2 = 6;

    // 资源列表
    private ArrayList<ListBean> mData = new ArrayList<>();

    // 经纪人列表
    private ArrayList<CompanyMasterEntity.ListBean> mMasterData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_company;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("我的企业");

        // A local user must already be stored when this screen opens, because the lookup chain is
        // dereferenced without a null check.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();

        // The adapter starts with the still-empty resource list and type 1, which matches the
        // initially selected tab.
        mcAdapter = new MyCompanyAdapter(this, mData, type);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mcAdapter);
        // onRcvScrollListener is not declared in this class, so it comes from the base activity.
        rv.addOnScrollListener(onRcvScrollListener);

        // The first load fetches page 1 of the resource tab.
        queryConpanySources();

    }

    /**
     * 我的公司-已合作资源列表
     */
    public void queryConpanySources() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("pageSize", "" + pageSize1);
        param.put("pageNo", pageNo1 + "");
        param.put("userCode", userCode);

        api.queryConpanySources(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Progress, refresh and load-more indicators are all cleared before the result
                    // is examined, so they never stay on after a reply.
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("资源列表==== " + s);
                        RecommendMoreListEntity rmle = new Gson().fromJson(s, RecommendMoreListEntity.class);
                        // A null list leaves both the data and the load-more state unchanged.
                        if (rmle.getList() != null) {
                            if (pageNo1 == 1) {
                                mData.clear();
                                // Page 1 points mData at the new list, so the adapter sees the new
                                // reference only through the setData call below.
                                mData = rmle.getList();
                            } else {
                                mData.addAll(rmle.getList());
                            }
                            // For example, with pageSize1 = 6, a reply of 4 items turns load-more
                            // off. A reply of exactly 6 leaves it on, and a following empty page
                            // turns it off.
                            if (rmle.getList().size() < pageSize1) {  //不足一页 则显示没有更多
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            // If the user switched to the agent tab while this request was in
                            // flight, mData still updates but is not shown. Returning to this tab
                            // fetches page 1 again anyway.
                            if (type == 1) {
                                mcAdapter.setData(mData, type);
                            }
                        }

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // The failed request is passed to the base class's loadError together with the
                    // list view.
                    loadError(rv, throwable);
                });
    }

    /**
     * 我的公司-已合作经纪人列表
     */
    public void getList() {
        // This request starts with showLoading rather than the showProgress used by the resource
        // request.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("pageSize", "" + pageSize2);
        param.put("pageNo", pageNo2 + "");
        param.put("userCode", userCode);

        api.queryConpanyMaters(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("经济人列表==== " + s);
                        CompanyMasterEntity cmEntity = new Gson().fromJson(s, CompanyMasterEntity.class);
                        if (cmEntity.getList() != null) {
                            if (pageNo2 == 1) {
                                mMasterData.clear();
                                // The cast depends on Gson producing an ArrayList for the parsed
                                // list.
                                mMasterData = (ArrayList<CompanyMasterEntity.ListBean>) cmEntity.getList();
                            } else {
                                mMasterData.addAll(cmEntity.getList());
                            }
                            if (cmEntity.getList().size() < pageSize2) {  //不足一页 则显示没有更多
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            // The agent data reaches the adapter only while the agent tab is still
                            // selected, the same rule as for resources.
                            if (type == 2) {
                                mcAdapter.setData(mMasterData, type);
                            }
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    loadError(rv, throwable);
                });
    }

    /**
     * Each tab sets type first and then fetches its list from the first page.
     */
    @OnClick({R.id.tv_agent_list, R.id.tv_source_list})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_agent_list:  //我的经纪人
                // The colour #62c32c marks the selected tab's label and #222222 the other, and
                // only the selected tab's underline is visible.
                type = 2;
                vSourceList.setVisibility(View.GONE);
                vAgentList.setVisibility(View.VISIBLE);

                tvSourceList.setTextColor(Color.parseColor("#222222"));
                tvAgentList.setTextColor(Color.parseColor("#62c32c"));

                // Resetting to page 1 makes the response replace the agent list instead of
                // appending to it.
                pageNo2 = 1;
                getList();
                break;
            case R.id.tv_source_list:  //我的资源
                type = 1;
                vSourceList.setVisibility(View.VISIBLE);
                vAgentList.setVisibility(View.GONE);

                tvSourceList.setTextColor(Color.parseColor("#62c32c"));
                tvAgentList.setTextColor(Color.parseColor("#222222"));

                // Resetting to page 1 makes the response replace the resource list instead of
                // appending to it.
                pageNo1 = 1;
                queryConpanySources();
                break;
        }
    }

    @Override
    public void requestDataRefresh() {
        // A pull-to-refresh reloads page 1 of whichever tab type currently selects.
        if (type == 1) {
            pageNo1 = 1;
            queryConpanySources();
        } else {
            pageNo2 = 1;
            getList();
        }
    }

    @Override
    public void loadMore() {
        // Load-more advances only the current tab's page. For example, pageNo1 going from 1 to 2
        // makes the next resource reply append to mData.
        if (type == 1) {
            pageNo1++;
            queryConpanySources();
        } else {
            pageNo2++;
            getList();
        }
    }
}
