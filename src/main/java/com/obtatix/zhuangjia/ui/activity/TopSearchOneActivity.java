/*
 * Shows one list of help-farm entries for the display location passed in the launching intent's
 * "type" extra. onCreate sets up the list with an adapter over an empty backing list and makes the
 * back image close the screen. Each onResume calls loadData, so the list is fetched again every
 * time the screen returns to the foreground. loadData sends the request on an io thread and
 * handles the encrypted reply on the main thread. It replaces the adapter's data on success, or
 * shows a toast on a failed code or an error.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HelpFarmerBean;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.TopSearchAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class TopSearchOneActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.top_search_recyclerview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.top_search_back_img)
    ImageView back;

    private List<HelpFarmerBean.HelpFarmListDTO> list = new ArrayList<>();
    private TopSearchAdapter adapter;
    private String type;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_top_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra leaves type null, and that null is then put into the request map as
        // displayLocation.
        type = getIntent().getStringExtra("type");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter starts from the empty list, and a successful reply later replaces its data
        // through setData.
        adapter = new TopSearchAdapter(this, list);
        recyclerView.setAdapter(adapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void loadData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("displayLocation", type);
        // Only one page of ten entries is requested, since no page number is sent.
        param.put("pageSize", "10");
        api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // The reply body is decrypted before the code is checked, and s is used only
                    // for the log line.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.iFull("新热搜 = " + s);
                        HelpFarmerBean helpFarmerBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HelpFarmerBean.class);
                        // pageNo is inherited from the base activity, and the adapter's data is
                        // replaced only while it is 1.
                        if(pageNo==1){
                            adapter.setData(helpFarmerBean.helpFarmList);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // dismiss is called on both the success and the error path.
                    dismiss();
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                    ToastUtil.show("加载失败，请稍后重试");

                });
    }

    @Override
    protected void onResume() {
        super.onResume();
        loadData();
    }



}
