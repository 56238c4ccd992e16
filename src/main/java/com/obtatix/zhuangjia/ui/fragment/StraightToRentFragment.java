/*
 * Shows a horizontal strip of listings fetched once when the view is created. getData builds a
 * fixed query plus the current city from App, sends it through APIService.searchMultiSource on an
 * IO thread and handles the reply on the main thread. A successful reply is decrypted, parsed as
 * CheapFarmBean and handed to a new ZeroAdapter on the bound RecyclerView; other replies and
 * errors only show a toast.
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
import com.obtatix.zhuangjia.javabean.CheapFarmBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.gridview.ZeroAdapter;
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

/**
 * 直租的页面
 */

public class StraightToRentFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.straight_to_rent_recyclerview)
    RecyclerView straightToRentRecyclerview;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Nothing in this class requests the list again, so the strip keeps the data loaded at
        // creation.
        getData();
    }

    public int getLayoutId() {
        return R.layout.fragment_straight_to_rent;
    }

    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Every call sends the same isDirectRent code and haveTop flag; only cityCode varies.
        param.put("isDirectRent", "449700420001");
        param.put("haveTop", "1");
        param.put("cityCode", App.cityCode);
        api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {

                                   // Here the payload is decrypted only after the code check, so a
                                   // failed reply's data is never parsed.
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       String s = AESUtils.desAESCode(rbResponse.data);
                                       LogUtils.i("直租sss==" + s);
                                       Gson gson = new Gson();
                                       CheapFarmBean cheapFarmBean = gson.fromJson(s, CheapFarmBean.class);
                                       List<String> imgList = new ArrayList<>();
                                       ArrayList<CheapFarmBean.listBean> listactivity =  cheapFarmBean.getList() ;
                                       // 横向列表
                                       LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                                       linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                                       straightToRentRecyclerview.setLayoutManager(linearLayoutManager);

                                       ZeroAdapter zeroAdapter = new ZeroAdapter(listactivity, getActivity());
                                       straightToRentRecyclerview.setAdapter(zeroAdapter);
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           },
                        throwable -> {
                            // The error path calls the base dismiss() before the toast; the
                            // success path does not.
                            dismiss();
                            ToastUtil.show("网络异常，请稍后重试");
                        });

    }
}
