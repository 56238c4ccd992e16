/*
 * Shows a vertical list of help-farm entries that is fetched once, when the view is created.
 * getData builds a fixed request for one display location, page 1 and 10 items, and sends it
 * through APIService on an IO thread. The reply is handled on the main thread. On success the
 * encrypted data field is AES-decoded, parsed with Gson into ListDataBean, and its helpFarmList
 * becomes the list behind a new adapter. Any other reply code shows the server's message as a
 * toast.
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
import com.obtatix.zhuangjia.ui.adapter.TryToLiveOneMonthAdapter;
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
 * 试住
 */
public class TryToLiveOneMonthFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.recyclerview)
    RecyclerView mRecyclerView;
    /**
     * Starts empty and is replaced, not filled, by the list from the reply, so the adapter holds
     * whatever list Gson produced.
     */
    List<ListDataBean.HelpFarmListDTO> activityList = new ArrayList<>();
    @Override
    public int getLayoutId() {
        return R.layout.fragment_try_to_live_one_month;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        getData();


    }

    private void getData() {

        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // Every parameter is sent as a string, and each number is turned into its decimal text by
        // joining it with "". The map is encoded by AppHelper.enCodeParamForRetrofit and sent
        // along with the device, version, phone type and user fields from App.
        params.put("displayLocation", 449700990019L + "");
        params.put("pageSize", 10+"");
        params.put("pageNo", 1+"");
        // subscribeOn runs the request on an IO thread, and observeOn delivers both callbacks on
        // the main thread, which the RecyclerView calls below need.
        service.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(params),App.deviceId,AppHelper.getVersionName(),App.phoneType,App.userCode)
               .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Only a code equal to Constants.SUCCESS leads to decoding the data field;
                        // any other code shows the server's msg instead.
                        if (rbResponse.code==Constants.SUCCESS){
                            String enCodeResult = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("试住一月=="+enCodeResult);
                                Gson gson = new Gson();
                                ListDataBean listDataBean = gson.fromJson(enCodeResult, ListDataBean.class);
                                activityList=listDataBean.helpFarmList;
                                // The layout manager and adapter are created inside the success
                                // callback rather than in createView, so mRecyclerView has no
                                // layout or adapter until the first successful reply.
                                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
                             linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                             mRecyclerView.setLayoutManager(linearLayoutManager);
                             TryToLiveOneMonthAdapter mTryToLiveOneMonthAdapter = new TryToLiveOneMonthAdapter(getActivity(), activityList);
                             mRecyclerView.setAdapter(mTryToLiveOneMonthAdapter);


                        }
                        else {
                            ToastUtil.show(rbResponse.msg);
                        }


                    }
                }, (throwable) -> {
                    // On a network or parsing failure the progress indicator is dismissed, the
                    // list is left as it was and a toast tells of the failure.
                    dismiss();
                    ToastUtil.show("加载失败，请稍后重试");
                });
    }



}
