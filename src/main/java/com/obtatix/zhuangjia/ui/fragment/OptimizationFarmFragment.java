/*
 * Shows a single page of the help-farm list in a vertical list. When the view is created, getData
 * sends one request for page 1 with ten items. The reply is decrypted and parsed on the main
 * thread, and a fresh layout manager and adapter are then built from the parsed list. The request
 * subscription is handed to the base fragment, and the null check on the list view drops any reply
 * that arrives after the binder has unbound it.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListDataBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.OptimizationFarmAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 优选院子界面
 */
public class OptimizationFarmFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.recyclerView)
    RecyclerView mRecycleview;
    /**
     * Replaced as a whole by the server list on each successful reply; it is never appended to.
     */
    List<ListDataBean.HelpFarmListDTO> activityList = new ArrayList<>();

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_optimization_farm;
    }

    /**
     * 请求活动列表数据
     */
    private void getData() {
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> paramMap = new HashMap<>();
        // A fixed display filter plus a fixed first page of ten rows; this screen never asks for
        // further pages.
        paramMap.put("displayLocation", "449700990010");
        paramMap.put("pageSize", "10");
        paramMap.put("pageNo", "1");
        // The parameters are encoded into one argument, and the device id, version name, phone
        // type and user code are sent alongside it.
        Observable<RBResponse> call = service.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(paramMap), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode);
        addSubscription(call.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The binder sets this field to null on unbind, so a reply that arrives
                        // after the view is torn down is dropped here rather than touching a dead
                        // view.
                        if (mRecycleview == null) return;
                        if (rbResponse.code == Constants.SUCCESS) {

                            // The payload arrives encrypted and is decrypted to JSON before Gson
                            // maps it onto ListDataBean.
                            String json = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("优选院子==" + json);

                            ListDataBean listDataBean = new Gson().fromJson(json, ListDataBean.class);
                            activityList = listDataBean.helpFarmList;

                            // A new layout manager and adapter are installed for each reply, so
                            // calling getData again rebuilds the list rather than updating it.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRecycleview.setLayoutManager(layoutManager);
                            OptimizationFarmAdapter optimizationFarmAdapter = new OptimizationFarmAdapter(getActivity(), activityList);
                            mRecycleview.setAdapter(optimizationFarmAdapter);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // On failure the progress indicator is dismissed and the list is left as it
                    // was.
                    dismiss();
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;

                }));
    }


}
