/*
 * Shows a screen with a recycler view and a back button, whose list comes from one request started
 * during creation. onCreate fires the request first, then gives the recycler view an adapter over
 * the still-empty listData so it has something to show at once. When a successful response arrives
 * on the main thread, the decrypted JSON is parsed. The recycler view then switches to a new
 * layout manager and a second adapter over the parsed helpFarmList. A failing code or error only
 * shows a toast.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BegRentSquareBean;
import com.obtatix.zhuangjia.javabean.NewBegRentSquareBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ListviewTwoAdaptere;
import com.obtatix.zhuangjia.ui.adapter.MyLookForCourtyardAdapter;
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
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 类描述：我的求租庭院游览页面
 */
public class MyLookForCourtyardActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.my_look_for_recl)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.my_look_for_back_img)
    ImageView back;
    /**
     * Set only when a successful response is handled, replacing the manager created in onCreate.
     */
    private LinearLayoutManager layoutManager;
    private MyLookForCourtyardAdapter adapter;
    /**
     * Backs the adapter set in onCreate. This class never adds to it, so that adapter shows zero
     * rows until the response swaps adapters.
     */
    private List<BegRentSquareBean.SourceFindListDTO> listData = new ArrayList<>();
    /**
     * On success this reference is replaced with the parsed list rather than filled in place.
     */
    private List<NewBegRentSquareBean.HelpFarmListDTO> topListData = new ArrayList<>();
    private ListviewTwoAdaptere adaptere;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_lookfor_courtyard;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The callback is delivered through the main thread, which is busy running this method, so
        // the views below are always set up before any response is handled.
        getData();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new MyLookForCourtyardAdapter(this, listData);
        recyclerView.setAdapter(adapter);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void getData() {
        // Builds a new API instance for each call. The request asks for page 1 with a page size of
        // 10, all values sent as strings.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("displayLocation", "449700990024");
        param.put("pageSize", "10");
        param.put("pageNo", "1");
        Log.d("param", "求租广场---" + param);
        api.systemSelectHelpFarmList(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // The payload is decrypted and logged before the code is checked, so
                        // failed responses are logged too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("求租广场列表数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // Parsing happens only for success codes, and the result replaces both
                            // the adapter and the layout manager set in onCreate.
                            NewBegRentSquareBean bean = new Gson().fromJson(s, NewBegRentSquareBean.class);
                            topListData = bean.helpFarmList;
                            adaptere = new ListviewTwoAdaptere(mContext, topListData);
                            layoutManager = new LinearLayoutManager(mContext);
                            layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                            recyclerView.setLayoutManager(layoutManager);
                            recyclerView.setAdapter(adaptere);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // Network or parse errors are printed and shown to the user as a toast;
                        // the list stays as it was.
                        throwable.printStackTrace();
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });
    }
}
