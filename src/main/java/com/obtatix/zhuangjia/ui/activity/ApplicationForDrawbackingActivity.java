/*
 * Shows a back button, a submit button and a vertical list filled from the main-data endpoint.
 * onCreate wires both buttons and then requests that data once for the current city. The request
 * runs on an I/O thread and its callbacks run on the main thread. There, a successful response is
 * decrypted and parsed into a MainEntity, and its recommended sources are handed to a
 * HomeLikeAdapter. A non-success code shows the server's message, and a thrown error shows a fixed
 * text.
 */
package com.obtatix.zhuangjia.ui.activity;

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
import com.obtatix.zhuangjia.javabean.MainEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.HomeLikeAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ApplicationForDrawbackingActivity extends SwipeRefreshBaseActivity  {
    @Bind(R.id.drawbacking_back_img)
    ImageView backImg;
    @Bind(R.id.drawbacking_rcycle)
    RecyclerView drawabackingRecycle;
    @Bind(R.id.drawbacking_submit_tv)
    TextView submitTv;
    /**
     * Keeps the last parsed main-data reply; each successful load replaces it.
     */
    private MainEntity mEntity;
    /**
     * Adapter for the list, created anew on each successful load that has a non-null source list.
     */
    private HomeLikeAdapter mAreaAdapter2;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_application_for_drawbacking;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                submitData();
            }
        });

        // The request is sent once per onCreate, after both buttons are wired.
        loadMainData();
    }

    private void submitData() {
    }

    private void loadMainData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The request sets success to "true" and cityName to App.locationCity, and passes
        // App.userCode as the last argument.
        param.put("success", "true");
        param.put("cityName", App.locationCity);
        api.getMainData(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The loading dialog is dismissed before the code is checked, so it closes
                        // on both outcomes.
                        dismiss();
                        if(rbResponse.code==Constants.SUCCESS){
                            LogUtils.iFull("首页 = "+ AESUtils.desAESCode(rbResponse.data));
                            // The data is decrypted once for the log line and again for parsing.
                            // Gson maps the resulting JSON into MainEntity.
                            mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MainEntity.class);
                            SuperBean item2 = new SuperBean();
                            item2.title = "精选农庄";
                            item2.str = "优质资源任您挑选";
                            // The SuperBean wraps the recommended sources with a title, a subtitle
                            // and type 25. After this, only its o field is used, as the list
                            // source.
                            item2.type = 25;
                            item2.o = mEntity.getObj().getRecommandSources();
                            List<ListBean> recommendSources = (List<ListBean>) item2.o;
                            // A null source list leaves the RecyclerView without a layout manager
                            // or adapter. Otherwise a vertical LinearLayoutManager and a new
                            // adapter replace whatever was set before.
                            if (recommendSources != null) {
                                drawabackingRecycle.setLayoutManager(new LinearLayoutManager(ApplicationForDrawbackingActivity.this));
                                mAreaAdapter2 = new HomeLikeAdapter(ApplicationForDrawbackingActivity.this,recommendSources);
                                drawabackingRecycle.setAdapter(mAreaAdapter2);
                            }
                        }else ToastUtil.show(rbResponse.msg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the loading dialog is dismissed and a message is shown; the
                        // list keeps whatever it showed before.
                        dismiss();
                        ToastUtil.show("加载失败，请稍后重试");
                        SuperBean s13 = new SuperBean();
                        s13.type = SuperBean.TYPE_HOME_ERROR;
                    }
                });
    }
}
