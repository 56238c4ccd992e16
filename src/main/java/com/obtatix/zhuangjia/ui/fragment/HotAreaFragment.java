/*
 * Fetches a short list of farms when the fragment's view is created and shows it as a horizontal
 * list. getData encodes the paging parameters, sends them with the device and user values held in
 * App, and handles the reply on the main thread. A success code is decrypted, parsed with Gson and
 * given to an adapter, any other code shows the server's message, and a failed call shows a fixed
 * toast.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CheapFarmBean;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.gridview.Home_HotFarmAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HotAreaFragment extends SwipeRefreshBaseFragment {
    /**
     * Filled by HotAreaFragment$$ViewBinder from recycler_View; the success callback sets its
     * layout manager and adapter.
     */
    @Bind(R.id.recycler_View)
    RecyclerView mRecyclerView;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // The request starts as soon as the view exists, and nothing here retries it, so showing
        // fresh data means calling getData again.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_farm;
    }

    private void getData() {
        APIFactory apiFactory = new APIFactory();
        final HashMap<String, String> param = new HashMap<>();
        APIService api = apiFactory.create(APIService.class);
        // Only the first page of three items is requested, with pageNo counting from "1". The
        // values are strings because AppHelper encodes the whole map before it is sent.
        param.put("pageSize", "3");
        param.put("pageNo", "1");
        // subscribeOn moves the network call onto the IO scheduler, while observeOn brings both
        // callbacks back to the main thread that the view calls inside them need.
        api.getCheapFarm(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    //如果获取数据成功
                    if (rbResponse.code == Constants.SUCCESS) {

                        // The payload arrives encrypted and must be decoded with AESUtils before
                        // Gson can parse it into CheapFarmBean.
                        String json = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("热租sss==" + json);
                        Gson gosn = new Gson();
                        CheapFarmBean cathInfBeans = gosn.fromJson(json, CheapFarmBean.class);
                        ArrayList<CheapFarmBean.listBean> activityList = new ArrayList<>();
                        activityList = cathInfBeans.getList();

                        // Each successful response installs a new horizontal layout manager and
                        // adapter, replacing whatever the list showed before.
                        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                        layoutManager.setOrientation(OrientationHelper.HORIZONTAL);
                        mRecyclerView.setLayoutManager(layoutManager);
                        mRecyclerView.setAdapter(new Home_HotFarmAdapter(activityList, getActivity()));
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // dismiss is called only on this error path, followed by a toast telling the
                    // user to try again later.
                    dismiss();
                    SuperBean superBeans = new SuperBean();
                    superBeans.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("加载失败，请稍后重试");

                });
    }
}
