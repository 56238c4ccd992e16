/*
 * Shows a list of listings fetched from the getHomeMore endpoint and lets the user go on to the
 * main screen. onCreate sets up the RecyclerView with a BuyOrRentListAdapter over mData, shows a
 * progress indicator and issues one request. The reply then replaces the adapter's data. The
 * continue text opens MainActivity with index 1, and the back image just finishes.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.RecommendMoreListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HousingEvaluationNoActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.housing_evaluation_no_back_img)
    ImageView backImg;
    @Bind(R.id.housing_evaluation_no_recyclerview)
    RecyclerView recyclerView;
    @Bind(R.id.continue_tv)
    TextView continueTv;
    private BuyOrRentListAdapter adapter;
    private int pageSize = 8;
    private int pageNo = 1;
    /**
     * Shared with the adapter at construction. loadData later replaces this reference with the
     * response list and passes it to setData.
     */
    private ArrayList<ListBean> mData = new ArrayList<>();
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_housing_evaluation_no;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // A fixed size lets item changes skip relayout of the list itself. Disabling nested
        // scrolling lets an enclosing scroll container move the list together with the rest of the
        // page.
        recyclerView.setHasFixedSize(true);
        recyclerView.setNestedScrollingEnabled(false);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuyOrRentListAdapter(this, mData);
        recyclerView.setAdapter(adapter);
        // onRcvScrollListener is not declared in this class, so it comes from the base class.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        // The progress shown here is dismissed in both the success and the error callbacks.
        showProgress();
        loadData();
        continueTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent mIntent = new Intent(HousingEvaluationNoActivity.this, MainActivity.class);
                // The index extra 1 is passed to MainActivity. This screen then finishes, so back
                // does not return to it.
                mIntent.putExtra("index", 1);
                mContext.startActivity(mIntent);
                finish();
            }
        });

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
    }

    private void loadData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The request sends fixed literal values, so every call fetches the same first page of six
        // items for this mode code.
        param.put("modeCode", "MC170113100001");
        param.put("pageSize", "6");
        param.put("pageNo", "1");
        // The subscription is registered through addSubscription from the base class. The call is
        // made on the io thread, and the callbacks run on the main thread.
        addSubscription(api.getHomeMore(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("人气热门===" + s);
                            RecommendMoreListEntity rmle = new Gson().fromJson(s, RecommendMoreListEntity.class);
                            // A null list leaves the current items shown. Otherwise clear()
                            // empties the list the adapter was built with, then mData is pointed
                            // at the response list and handed to setData.
                            if (rmle.getList() != null) {
                                mData.clear();
                                mData = (ArrayList) rmle.getList();
                                adapter.setData(mData);
                            }
                        } else {
                            // A non-success code only shows the server message, and the list keeps
                            // its items.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // Errors only close the progress indicator and reset the refresh and load-more
                    // states; no message is shown.
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                }));
    }



}
