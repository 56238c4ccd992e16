/*
 * Shows the stored user's browsing history as a paged list that refreshes from the first page and
 * grows by appending later pages. createView reads the user code, sets up the adapter and recycler
 * view, and loads page 1. requestDataRefresh and loadMore change pageNo and call getData, whose
 * callbacks merge each response into list and hand it to the adapter. pageNo is the shared state:
 * it is raised before a request and lowered again when a later page fails.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzBrowsingHistoryAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzBrowsingHistoryBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @todo 浏览器记录
 */

public class HJZBrowsingHistoryFragment extends SwipeRefreshBaseFragment{

    @Bind(R.id.browsing_history_recycleview)
      EmptyRecyclerView recyclerView;
    private HjzBrowsingHistoryAdapter adapter;
    private String userCode;
    private HjzBrowsingHistoryBean bean;
    private List<HjzBrowsingHistoryBean.ListDTO> list = new ArrayList<>();
    /**
     * Sent as pageSize with every request and never changed.
     */
    private int pageSize = 10;//每页数据量
    private int pageNo = 1; //当前页
    @Override
    public int getLayoutId() {
        return R.layout.hjz_fragment_browsing_history;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // With no stored user, an empty userCode is sent instead of a null map value.
        if (SPUitl.getNewUser()==null){
            userCode ="";
        }else {
            userCode=SPUitl.getNewUser().getUser().getUserCode();
        }

        // The adapter survives a re-created view, so it is built only once, around the initial
        // empty list.
        if (adapter==null){
            adapter =new HjzBrowsingHistoryAdapter(getContext(),list);
        }
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        // A re-created view loads again from the first page, which replaces the list.
        pageNo = 1;
        getData();

    }

    /**
     * 获取浏览记录
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        APIService api = new APIFactory2().create(APIService.class);
        // The request runs on the io scheduler and both callbacks run on the Android main thread,
        // so they can touch the adapter directly; addSubscription hands the subscription to the
        // base class.
        addSubscription(api.roomqueryBrowseSources(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId1,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                setCancleState();
                dismiss();
                String json = AESUtils.desAESCode(rbResponse.data);
                Log.d("queryBrowseSources====", json);
                if (rbResponse.code == Constants.SUCCESS) {
                    bean =new Gson().fromJson(json,HjzBrowsingHistoryBean.class);
                    // Page 1 replaces the list; a later page is appended to it.
                    if (pageNo == 1) {
                        list = bean.list;
                    } else {
                        list.addAll(bean.list);
                    }
                      adapter.setData(list);

                } else {
                    // Undoes the increment made by loadMore so the failed page is asked for again
                    // next time, while page 1 never drops below 1. Example: a request for page 3
                    // fails and pageNo goes back to 2.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A request error ends the refresh state the same way and rolls back pageNo
                // exactly like a failed response code.
                setCancleState();
                dismiss();
                if (pageNo > 1) {
                    pageNo--;
                }
            }
        }));
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    /**
     * Load more asks for the next page, which is appended to the list.
     */
    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }
}
