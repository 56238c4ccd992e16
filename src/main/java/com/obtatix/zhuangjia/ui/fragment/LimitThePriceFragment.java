/*
 * Shows one fixed page of items for a single display location in a vertical list. createView only
 * starts getData. The request's success handler builds the layout manager and a new adapter around
 * the parsed helpFarmList, so there is no paging and no incremental update.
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
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.LimitThePriceAdapter;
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

public class LimitThePriceFragment extends SwipeRefreshBaseFragment {


    @Bind(R.id.recyclerView)
    RecyclerView mRecycleview;
    /**
     * Starts empty and is replaced by each successful response's helpFarmList; this is the list
     * handed to the new adapter.
     */
    List<ListDataBean.HelpFarmListDTO> activityList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_limit_the_price;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        getData();
    }

    /**
     * Always asks for page 1 with 10 items for the fixed displayLocation code, sending
     * App.userCode as the user header.
     */
    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("displayLocation", "449700990013");
        param.put("pageSize", "10");
        param.put("pageNo", "1");


        addSubscription(api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Returns early when the view field is null, which is its state after
                        // unbind has cleared it. A response that arrives after the view is gone
                        // therefore touches nothing.
                        if (mRecycleview == null) return;
                        if (rbResponse.code == Constants.SUCCESS) {

                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("限时降价==" + s);
                            ListDataBean bean = new Gson().fromJson(s, ListDataBean.class);
                            activityList = bean.helpFarmList;

                            // The layout manager and adapter are set only here, so the list has no
                            // adapter until the first successful response; a later success would
                            // replace both.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            mRecycleview.setLayoutManager(layoutManager);
                            mRecycleview.setAdapter(new LimitThePriceAdapter(getActivity(), activityList));
                        } else {
                            // A non-success code shows the server's message and leaves the list as
                            // it was.
                            ToastUtil.show(rbResponse.msg);

                        }

                    }
                }, throwable -> {
                        // On error the progress is dismissed, the list stays as it was and a toast
                        // tells of the failure.
                        dismiss();
                        ToastUtil.show("加载失败，请稍后重试");
                }));
    }

}
