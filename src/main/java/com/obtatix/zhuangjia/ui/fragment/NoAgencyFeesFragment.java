/*
 * Loads one page of items from the server when the view is created and shows them in a vertical
 * list. getData sends a fixed display location with page 1 and page size 10, then decrypts and
 * parses the reply on the main thread. Only after that does it attach the layout manager and
 * adapter, so the list has neither until a successful reply arrives.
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
import com.obtatix.zhuangjia.ui.adapter.NoAgencyFeesAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NoAgencyFeesFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.recyclerview) RecyclerView mRecyclerView;
    /**
     * Starts empty and is replaced as a whole by the parsed list on success.
     */
    List<ListDataBean.HelpFarmListDTO> activityList = new ArrayList<ListDataBean.HelpFarmListDTO>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_no_agency_fees;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Requests the data once each time the view is created.
        getData();
    }

    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("displayLocation", "449700990016");
        param.put("pageSize", "10");
        param.put("pageNo", "1");
        addSubscription(api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // unbind sets this field to null, so a reply that arrives after the view
                        // is gone returns here instead of touching a released view.
                        if (mRecyclerView == null) return;
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("无中介费=="+s);
                            ListDataBean bean = new Gson().fromJson(s, ListDataBean.class);
                            // The adapter receives the parsed list itself, which replaces the
                            // initial empty one.
                            activityList = bean.helpFarmList;
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRecyclerView.setLayoutManager(layoutManager);
                            mRecyclerView.setAdapter(new NoAgencyFeesAdapter(getActivity(),activityList));
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // On failure the progress UI is dismissed and no adapter is set, so the list
                    // stays blank.
                    dismiss();
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                }));
    }
}
