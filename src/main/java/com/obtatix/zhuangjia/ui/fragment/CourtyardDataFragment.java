/*
 * Shows a paged, pull-to-refresh list of CourtyardDataBean.ResultDTO rows for the stored user.
 * createView sets up the recycler view and adapter and loads page one through loadMainData.
 * requestDataRefresh resets pageNo to 1 and loadMore increments it, and both then call that same
 * method. Each response is decrypted with AESUtils and parsed with Gson. Its rows replace the
 * adapter's rows on page 1 or are appended on later pages, and a failed later page steps pageNo
 * back.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CourtyardDataBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CourtyardDataAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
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

public class CourtyardDataFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.courtyard_rv)
    EmptyRecyclerView rv;
    /**
     * mAdapter is built over the initial data list. Rows from responses are handed to setData or
     * addData.
     */
    CourtyardDataAdapter mAdapter;
    private CourtyardDataBean bean;
    private List<CourtyardDataBean.ResultDTO> data = new ArrayList<>();
    /**
     * The callbacks read pageNo when the response arrives, not at send time. A refresh or loadMore
     * in between therefore changes whether rows are replaced or appended, and which page a failure
     * steps back from.
     */
    public int pageNo = 1;
    public int pageSize = 10;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter = new CourtyardDataAdapter(getActivity(), data);
        rv.setAdapter(mAdapter);
        rv.addOnScrollListener(onRcvScrollListener);
        loadMainData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_courtyard_data;
    }

    /**
     * Sends userCode with pageNo and pageSize. pageNo is also used when the response arrives, to
     * choose between replacing and appending rows.
     */
    public void loadMainData() {
        showProgress();
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        apiService.selectDataBrowsingList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Progress and load-more are stopped first whatever the response code is.
                        dismiss();
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.i("院子数据" + s);
                            bean = new Gson().fromJson(s, CourtyardDataBean.class);
                            // data now points at this page's rows only, so the size check below
                            // counts one page. Example: with pageSize 10, a page 2 of 4 rows is
                            // appended and turns loading more off.
                            data = bean.result;
                            if (pageNo == 1) {
                                mAdapter.setData(data);
                            } else {
                                mAdapter.addData(data);
                            }
                            if (data.size() < pageSize) {
                                setLoadMoreEnable(false);
                            } else {
                                setLoadMoreEnable(true);
                            }
                        } else {
                            // A non-success code undoes a loadMore increment and shows the
                            // server's message. Page 1 stays at 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On a network or parse failure the adapter contents are left unchanged
                        // and a failed load-more steps the page back.
                        ToastUtil.show("获取数据失败!");
                        dismiss();
                        setLoadingMore(false);
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });


    }

    /**
     * Reloads from page 1, and the response then replaces all rows.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadMainData();
    }

    /**
     * Advances the page before requesting. A failed request moves it back, so the next attempt
     * asks for the same page.
     */
    @Override
    public void loadMore() {
        pageNo++;
        loadMainData();
    }
}
