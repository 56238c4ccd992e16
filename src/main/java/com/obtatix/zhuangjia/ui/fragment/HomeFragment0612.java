package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ForYouRecommendListNewMsgBean;
import com.obtatix.zhuangjia.javabean.MainBean;
import com.obtatix.zhuangjia.javabean.MainEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.Splash;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.WeatherData_Total;
import com.obtatix.zhuangjia.javabean.WeatherEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.HomeAdapter;
import com.obtatix.zhuangjia.ui.base.BaseSuperFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CustomGridLayoutManager;
import com.obtatix.zhuangjia.widget.LoadingDots;
import com.obtatix.zhuangjia.widget.MySwipeRefreshLayout;
import com.obtatix.zhuangjia.widget.VerticalRecycleView;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HomeFragment0612 extends BaseSuperFragment {
    @Bind(R.id.rv)
    VerticalRecycleView mRv;
    @Bind(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    private static final String TAG = HomeFragment0612.class.getSimpleName();

    private HomeAdapter mAdapter;
    private CustomGridLayoutManager linearLayoutManager;
    private ArrayList<SuperBean> data;
    private ArrayList<SuperBean> data1;
    private ArrayList<SuperBean> mData = new ArrayList<>();
    private LoadingDots loadingDots;
    private MySwipeRefreshLayout.OnRefreshListener refreshListener;
    private MainEntity mEntity;
    private boolean isRefresh = false;// 是否是刷新
    private WeatherEntity weatherData;
    private String city;
    private ArrayList<String> weatherlist;
    private MainBean mb;
    private Intent intent;
    private RequestQueue requestQueue;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        linearLayoutManager = new CustomGridLayoutManager(getActivity());
        mRv.setLayoutManager(linearLayoutManager);
        mAdapter = new HomeAdapter(getActivity(), mData, swipeRefreshLayout);
        mRv.setAdapter(mAdapter);
        loadingDots = (LoadingDots) swipeRefreshLayout.getChildAt(0).findViewById(R.id.loadingDots);
        refreshListener = new MySwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onNormal() {

            }

            @Override
            public void onLoose() {

            }

            @Override
            public void onRefresh() {
                loadingDots.startAnimation();
                isRefresh = true;
                loadMainData();
            }
        };
        Splash splashEntity = SPUitl.getSourceNums();
      swipeRefreshLayout.setOnRefreshListener(refreshListener);
        if (splashEntity!=null) {
            swipeRefreshLayout.setStr(splashEntity.getSpecialPosConts().getSourceNums()+"套",splashEntity.getSpecialPosConts().getFarmersIncome()+"万");
        }
        // 加载首页数据
        loadMainData();
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            // 请求最新消息数据    先判断登陆状态
            requestMsgData();
        }

    }
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MobAnalySDKUtils.add001();
    }

    @Override
    public void onDestroy() {
        if (requestQueue != null) {
            requestQueue.stop();
            requestQueue = null;
        }
        super.onDestroy();
    }

    public void refreshWeather() {
        loadWeatherData();
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_home;
    }

    /**
     * 加载首页数据
     */

    private void loadMainData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("success", "true");
        Subscription s = api.getMainData(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                data = new ArrayList<>();
                if (rbResponse.code == Constants.SUCCESS) {
                    mData.clear();
                    LogUtils.iFull("首页 = " + AESUtils.desAESCode(rbResponse.data));
                    mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MainEntity.class);
                    // 顶部轮播
                    SuperBean sbBanner = new SuperBean();
                    sbBanner.type = SuperBean.TYPE_HOME_BANNER;
                    sbBanner.o = mEntity.getObj().getTopBanners();
                    data.add(sbBanner);
                    // 热门资源
                    SuperBean sbfarm = new SuperBean();
                    sbfarm.type = SuperBean.TYPE_HOME_PLAY_FARM;
                    sbfarm.o = mEntity.getObj().getRemmandPlaySources();
                    data.add(sbfarm);
                    SuperBean sbH = new SuperBean();
                    sbH.type = SuperBean.TYPE_HOME_CROWD_FUNDING;
                    sbH.o = mEntity.getObj().getSourceCrowdFund();
                    data.add(sbH);
                    // 滚动消息条目
                    SuperBean sbSc = new SuperBean();
                    sbSc.type = SuperBean.TYPE_HOME_NOTICE;
                    sbSc.o = mEntity.getObj().getNews();
                    data.add(sbSc);
                    // 中部轮播
                    SuperBean sbBannerm = new SuperBean();
                    sbBannerm.type = SuperBean.TYPE_HOME_MASTER;
                    sbBannerm.o = mEntity.getObj().getMidBanners();
                    data.add(sbBannerm);
                    // 建筑发现标题
                    SuperBean sbBuidtile = new SuperBean();
                    sbBuidtile.o = "建筑发现";
                    sbBuidtile.str = "发现身边美好建筑";
                    sbBuidtile.type = SuperBean.TYPE_HOME_TITLE;
                    data.add(sbBuidtile);

                    SuperBean sbB = new SuperBean();
                    sbB.type = SuperBean.TYPE_HOME_BUILD;
                    sbB.o = mEntity.getObj().getBuildBanners();
                    data.add(sbB);
                    // 精品推荐标题
                    SuperBean sbTitle = new SuperBean();
                    sbTitle.o = "精品推荐";
                    sbTitle.str = "优质资源任您挑选";
                    sbTitle.type = SuperBean.TYPE_HOME_TITLE;
                    data.add(sbTitle);
                    // 精品推荐
                    SuperBean InfoP = new SuperBean();
                    InfoP.type = SuperBean.TYPE_HOME_ACTION;
                    InfoP.o = mEntity.getObj().getRecommandSources();
                    data.add(InfoP);

                    // 会员专区
                    SuperBean vipzoom = new SuperBean();
                    vipzoom.o = "会员专区";
                    vipzoom.str = "成为会员优惠多多";
                    vipzoom.type = SuperBean.TYPE_HOME_TITLE;
                    data.add(vipzoom);

                    SuperBean memberSources = new SuperBean();
                    memberSources.type = SuperBean.TYPE_HOME_MEMBER;
                    memberSources.o = mEntity.getObj().getMemberSources();
                    data.add(memberSources);

                    // 庄家服务标题
                    SuperBean recommend_app = new SuperBean();
                    recommend_app.o = "庄家服务";
                    recommend_app.str = "让您全面了解庄家";
                    recommend_app.type = SuperBean.TYPE_HOME_TITLE;
                    data.add(recommend_app);
                    SuperBean recommend = new SuperBean();
                    recommend.type = SuperBean.TYPE_HOME_SERVICE;
                    data.add(recommend);

                    // 猜你喜欢标题
                    SuperBean recommend_recommend = new SuperBean();
                    recommend_recommend.o = "猜你喜欢";
                    recommend_recommend.str = "为您精选感兴趣资源";
                    recommend_recommend.type = SuperBean.TYPE_HOME_TITLE;
                    data.add(recommend_recommend);
                    // 热门农人
                    SuperBean Hfarmer = new SuperBean();
                    Hfarmer.type = SuperBean.TYPE_HOME_HOT_LIST;
                    Hfarmer.o = mEntity.getObj().getHumanSources();
                    data.add(Hfarmer);

                    linearLayoutManager.setScrollEnabled(true);
                    Log.d(TAG, "size-->" + data.size());

                    mData.addAll(data);
                    mAdapter.setData(mData);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
                if (isRefresh) {
                    loadingDots.stopAnimation();
                    swipeRefreshLayout.stopRefresh();
                }

            }
        }, throwable -> {
            mData.clear();
            data = new ArrayList<>();
            SuperBean sberror = new SuperBean();
            sberror.type = SuperBean.TYPE_HOME_ERROR;
            data.add(sberror);

            mData.addAll(data);
            mAdapter.setData(mData);
            throwable.printStackTrace();
            if (isRefresh) {
                loadingDots.stopAnimation();
                swipeRefreshLayout.stopRefresh();
            }
            Snackbar.make(mRv, R.string.snap_load_fail, Snackbar.LENGTH_LONG).setAction(R.string.retry, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    refreshListener.onRefresh();
                }
            }).show();

        });
        addSubscription(s);

    }

    /**
     * 加载天气信息
     */
    private void loadWeatherData() {
        LogUtils.i("city ==" + App.city);
        if (TextUtils.isEmpty(App.city)) {
            city = "北京市";
        } else {
            city = App.city;
        }
        String url = "http://wthrcdn.etouch.cn/weather_mini?city=" + city;
        StringRequest stringRequest = new StringRequest(Request.Method.GET,
                url,
                new com.android.volley.Response.Listener<String>() {

                    private String str;

                    @Override
                    public void onResponse(String response) {
                        LogUtils.i("请求成功 ==");
                        try {
                            str = new String(response.getBytes("ISO-8859-1"), "utf-8");
                            LogUtils.i("请求成功 ==" + str);
                        } catch (UnsupportedEncodingException e) {
                            e.printStackTrace();
                        }
                        WeatherData_Total total = new Gson().fromJson(str, WeatherData_Total.class);
                        String weatherData_str = null;
                        try {
                            weatherData_str = new JSONObject(str).getString("data");
                            weatherData = new Gson().fromJson(weatherData_str, WeatherEntity.class);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                        if (weatherData != null) {
                            String aqi = weatherData.getAqi();
                            String wendu = weatherData.getWendu();
                            String type = weatherData.getForecast().get(0).getType();
                            weatherlist = new ArrayList<>();
                            weatherlist.add(wendu);
                            weatherlist.add(aqi);
                            weatherlist.add(type);
                            new Handler().postDelayed(new Runnable() {
                                @Override
                                public void run() {
                                    mAdapter.setListString(weatherlist);
                                }
                            }, 3000);

                        }
                    }
                },
                new com.android.volley.Response.ErrorListener() {

                    @Override
                    public void onErrorResponse(VolleyError error) {
                        LogUtils.i("天气 ==失败 ");
                    }
                }
        );
        if (requestQueue == null) {
            requestQueue = Volley.newRequestQueue(getActivity());
        }
        requestQueue.add(stringRequest);

    }

    /**
     * 请求最新消息数据
     */
    private void requestMsgData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageSize", "100");
        param.put("pageNo", "1");
        param.put("viewStatus", "449700810001");
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        Subscription s = api.querySubscribeInformation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).
                        subscribe(rbResponse -> {
                            String s1 = AESUtils.desAESCode(rbResponse.data);
                            LQLogUtil.i(" 最新消息 == " + s1);
                            if (rbResponse.code == Constants.SUCCESS) {
                                ForYouRecommendListNewMsgBean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ForYouRecommendListNewMsgBean.class);

                                int num = bean.getObj().getNum();
                                mAdapter.setMsgNum(num);
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }, throwable -> {

                        });
        addSubscription(s);
    }
}
