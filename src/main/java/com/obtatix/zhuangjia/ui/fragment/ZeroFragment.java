/*
 * Loads one set of farm entries when the view is created and shows them in a horizontal
 * RecyclerView. getData sends a fixed service-charge filter, a haveTop flag of 1 and the current
 * App.cityCode through searchMultiSource. The request runs on an IO thread and the reply is
 * handled on the main thread. A successful reply is AES-decoded, parsed with Gson into
 * CheapFarmBean, and its list goes to a new ZeroAdapter. Any other code toasts the server's
 * message, and the subscription is handed to the base class through addSubscription.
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
import com.obtatix.zhuangjia.javabean.SuperBean;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 0服务
 */
public class ZeroFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.zero_recyclerview)
    RecyclerView zeroRecyclerView;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        getData();




    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_zero;
    }

    private void getData() {
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // All values are sent as strings; the long literal becomes its decimal text by joining it
        // with "".
        params.put("isServiceCharge", 449700420001L + "");
        params.put("haveTop", 1 + "");
        // cityCode is read from App when the request is built, so the list matches whatever city
        // is current when the view is created.
        params.put("cityCode", App.cityCode);
        addSubscription(service.searchMultiSource(AppHelper.enCodeParamForRetrofit(params),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                    // Only Constants.SUCCESS leads to decoding. For any other code the payload is
                    // ignored and its msg is toasted.
                    if (rbResponse.code==Constants.SUCCESS){
                        String enCodeResult = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i(("0服务sss=="+enCodeResult));
                            Gson gson = new Gson();
                            CheapFarmBean cheapFarmBean = gson.fromJson(enCodeResult, CheapFarmBean.class);
                            ArrayList<CheapFarmBean.listBean> activityList = cheapFarmBean.getList();
                            // The layout manager and adapter are built inside the success
                            // callback, so zeroRecyclerView shows nothing until a successful reply
                            // arrives.
                            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        zeroRecyclerView.setLayoutManager(linearLayoutManager);
                        ZeroAdapter mZeroAdapter = new ZeroAdapter(activityList, getActivity());
                        zeroRecyclerView.setAdapter(mZeroAdapter);
                    }

                    else {
                        ToastUtil.show(rbResponse.msg);
                    }


            }
        }, (throwable) -> {
                    // When the request fails, the progress indicator is dismissed and the list
                    // stays empty.
                    dismiss();
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                }));


    }

}
