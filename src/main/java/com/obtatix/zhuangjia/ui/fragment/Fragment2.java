/*
 * Shows a paged call list and summary counts for the local user, filtered by a radio choice
 * between two list types. createView sets up the adapter and listeners and fires the first
 * request. getData sends userCode, type, pageSize and pageNo, and on success decrypts and parses
 * the payload, updates the count labels, and replaces or appends adapter rows. The radio listener,
 * requestDataRefresh and loadMore only change the shared pageNo and type fields before calling
 * getData, so each response is handled against whatever those fields hold when it arrives.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CallListBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.DialingAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class Fragment2 extends SwipeRefreshBaseFragment {

    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.text1)
    TextView text1;
    @Bind(R.id.text2)
    TextView text2;
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.number_tv1)
    TextView numberTv1;
    @Bind(R.id.recyclerview2)
    EmptyRecyclerView recyclerView;
    /**
     * Set once in createView, and empty when no local user is stored; it is sent both inside the
     * encoded parameters and as a separate call argument.
     */
    private String userCode;

    private DialingAdapter dialingAdapter;
    private int pageSize = 10;
    private int pageNo = 1;
    private String type = "0";
    @Override
    public int getLayoutId() {
        return R.layout.browsing_fragment2;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        if (SPUitl.getLocalUser() == null){
            userCode = "";
        }else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        dialingAdapter =new DialingAdapter(getActivity(),list);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(dialingAdapter);
        getData();
        recyclerView.addOnScrollListener(onRcvScrollListener);
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Switching tabs restarts at page 1, so the response replaces the adapter's rows
                // instead of appending to them.
                switch (checkedId){
                    case R.id.rabtn_a:
                        pageNo = 1;
                        type = "0";
                        getData();
                        break;
                    case R.id.rabtn_b:
                        pageNo = 1;
                        type = "1";
                        getData();
                        break;
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Each resume reloads page 1, in addition to the request createView makes.
        requestDataRefresh();
    }

    private void getData() {
        showProgress();
        HashMap<String ,String> param =new HashMap<String ,String>();
        param.put("userCode", userCode);
        param.put("type", type);
        param.put("pageSize", ""+pageSize);
        param.put("pageNo", ""+pageNo);
        APIService api  = new APIFactory().create(APIService.class);
        // AppHelper encodes the parameters before sending. The call runs on an io thread and its
        // result arrives on the Android main thread, where the views are updated.
        addSubscription(api.callCallList(AppHelper.enCodeParamForRetrofit(param),App.deviceId, AppHelper.getVersionName(),App.phoneType,App.requestType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
               .subscribe(new Action1<RBResponse>() {
                @Override
                public void call(RBResponse rbResponse) {
                    // The indicators are cleared before the code is checked, so a non-success
                    // response also stops them.
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    setCancleState();
                    if (rbResponse .code == Constants.SUCCESS){
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.i("", s);
                        CallListBean listDTO = new Gson().fromJson(s, CallListBean.class);
                        text1.setText("今日联系："+listDTO.getTodayNum());
                        text2.setText("累计联系："+listDTO.getTotalNum());
                        numberTv.setText("再评价"+listDTO.getEvaluateNum()+"条可获得"+listDTO.getEvaluateIntegral()+"积分");
                        // The denominator is a fixed 10, not taken from the response.
                        numberTv1.setText(""+listDTO.getAlreadyEvaluateNum()+"/10");
                        if (listDTO .list != null){
                            // list then holds only the latest page, not every row shown.
                            list = listDTO .list;
                            if (listDTO .list.size() >0){
                                if (pageNo ==1){
                                    dialingAdapter.setData(list,type);
                                }else {
                                    dialingAdapter.addData(list,type);
                                }
                                // With pageSize 10, a page of 7 rows disables further loading,
                                // while a full page of 10 keeps it enabled.
                                if (listDTO .list.size() < pageSize ){
                                    setLoadEnable(false);
                                }else {
                                    setLoadEnable(true);
                                }
                            }else {
                                // An empty later page steps pageNo back. If page 3 comes back
                                // empty, pageNo returns to 2, and the next loadMore asks for page
                                // 3 again.
                                if (pageNo == 1){
                                    pageNo =1;
                                }else {
                                    pageNo --;
                                }

                            }
                        }
                    }
                }
        }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // On failure, pageNo keeps any increment made by loadMore.
                    dismiss();
                    setCancleState();
                }
        }));
    }
    /**
     * Starts empty and is handed to the adapter in createView; field initialisers run at
     * construction, before createView is called.
     */
    private List<CallListBean.ListDTO> list = new ArrayList<>();

    @Override
    public void requestDataRefresh() {
        pageNo=1;
       getData();

    }

    @Override
    public void loadMore() {
       // pageNo must advance before getData, which uses pageNo == 1 to choose between replacing
       // and appending.
       pageNo += 1;
        getData();
    }
}
