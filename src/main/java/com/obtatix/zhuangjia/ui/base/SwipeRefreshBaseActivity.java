/*
 * Base activity that routes pull-to-refresh and scroll-based load-more events to overridable
 * hooks, manages progress indicators, and runs a one-shot device location followed by an address
 * lookup. In onPostCreate a refresh listener is attached that starts the dots animation and calls
 * requestDataRefresh; subclasses load data there and end with setRefresh(false). The scroll
 * listener calls loadMore. startLocation registers mListener; a usable fix stores coordinates in
 * static App fields and calls getAddress, whose Volley response fills the App address fields
 * before getAddrSuccess. onDestroy ends subscriptions, location updates, the dialog and the
 * request queue.
 */
package com.obtatix.zhuangjia.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.PersistableBundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.baidu.LocationService;
import com.obtatix.zhuangjia.javabean.BaiduAddrEntity;
import com.obtatix.zhuangjia.javabean.LocationEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnRcvScrollListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.LoadingDots;
import com.obtatix.zhuangjia.widget.MultiSwipeRefreshLayout;
import com.obtatix.zhuangjia.widget.loading.ShapeLoadingDialog;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;
import rx.subscriptions.CompositeSubscription;

/**
 * 统一处理刷新事件加载更多事件
 */
public abstract class SwipeRefreshBaseActivity extends BaseSuperActivity implements SwipeRefreshLayer {

    /**
     * Optional binding: stays null for layouts without this id, and setRefresh and
     * trySetupSwipeRefresh both check for null before using it.
     */
    @Nullable
    @Bind(R.id.swipe_refresh_layout)
    public MultiSwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * loadError(Throwable) shows nothing while this is null.
     */
    public EmptyRecyclerView recyclerView;
    /**
     * Paging state starts at page 1 with 10 items; this class never changes either value.
     */
    public int pageNo = 1;
    public int pageSize = 10;
    private static final String TAG = "";
    /**
     * Set by requestDataRefresh and cleared only by setRefresh(false) when the layout exists; read
     * through isRequestDataRefresh.
     */
    private boolean mIsRequestDataRefresh = false;
    /**
     * Created lazily by addSubscription and unsubscribed in onDestroy.
     */
    private CompositeSubscription mCompositeSubscription;
    /**
     * Created on the first getAddress call, then reused; onDestroy stops and drops it.
     */
    private RequestQueue mRequestQueue;
    private MultiSwipeRefreshLayout.OnRefreshListener refreshListener;
    private LoadingDots loadingDots;
    /**
     * Bound to the main looper so the delayed setRefresh(true) runs on the UI thread.
     */
    private final Handler mLoadingHandler = new Handler(Looper.getMainLooper());
    /**
     * A single Runnable instance, so removeCallbacks in setRefresh(false) can cancel a pending
     * showLoading.
     */
    private final Runnable mShowLoading = () -> setRefresh(true);
    protected LocationService locationService;
    public OnRcvScrollListener onRcvScrollListener = new OnRcvScrollListener() {
        @Override
        public void onLoadMore() {
            // The base listener's own handling runs before the overridable loadMore hook.
            super.onLoadMore();
            loadMore();
        }
    };

    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    public void setFirstRequestDataRefresh() {
        // 发起首次刷新状态
        setRefresh(true);
        requestDataRefresh();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // Runs after onCreate, so views bound during creation are available when the listener is
        // attached.
        trySetupSwipeRefresh();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Null when addSubscription was never called.
        if (mCompositeSubscription != null) {
            mCompositeSubscription.unsubscribe();
        }
        // Non-null only after startLocation, so the listener is removed only if it was registered.
        if (locationService!=null){
            locationService.unregisterListener(mListener); //注销掉监听
            locationService.stop(); //停止定位服务
        }
        dismiss();
        if (mRequestQueue != null) {
            mRequestQueue.stop();
            mRequestQueue = null;
        }

    }

    /**
     * Attempts to set up the {@code SwipeRefreshLayout}
     */
    void trySetupSwipeRefresh() {
        if (mSwipeRefreshLayout != null) {
            // The dots are looked up inside the layout's first child; setRefresh(false) stops
            // their animation, so it relies on this lookup.
            loadingDots = (LoadingDots) mSwipeRefreshLayout.getChildAt(0).findViewById(R.id.loadingDots);
            refreshListener = new MultiSwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    // 执行刷新事件
                    LogUtils.i("刷新监听 =onRefresh ");
                    // The dots animation starts only on a user pull; setRefresh(true) alone does
                    // not start it.
                    loadingDots.startAnimation();
                    requestDataRefresh();
                }


                @Override
                public void onNormal() {
                    LogUtils.i("刷新监听 =onNormal ");
                }

                @Override
                public void onLoose() {
                    LogUtils.i("刷新监听 =onLoose ");
                }
            };
            mSwipeRefreshLayout.setOnRefreshListener(refreshListener);
        }
    }


    /**
     * 执行加载更多事件
     */
    public void loadMore() {
        //请求加载更多的数据
    }

    public void setLoadEnable(boolean nEable) {
        onRcvScrollListener.setLoadEnable(nEable);
    }

    /**
     * get first page data here (override this,please call super.requestDataRefresh() first)
     */
    @Override
    public void requestDataRefresh() {
        // The flag stays true until setRefresh(false) runs with a non-null layout.
        mIsRequestDataRefresh = true;
    }


    /**
     * 显示加载进度
     */
    public void showupProgress() {
        // The dialog is shared with showProgress and its text is set only when it is first built,
        // so whichever method runs first fixes the text; setLoadingTip is the only later way to
        // change it.
        if (shapeLoadingDialog == null) {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
                    .loadText("上传中...")
                    .build();
            shapeLoadingDialog.show();
        } else {
            shapeLoadingDialog.show();
        }
    }

    /**
     * @param refreshing Set whether or not the SwipeRefreshLayout should be
     *                   displaying a progress bar when refreshing.
     */
    @Override
    public void setRefresh(boolean refreshing) {
        // Without a layout this call does nothing, and the refresh flag is not cleared.
        if (mSwipeRefreshLayout != null) {
            if (!refreshing) {
                // Cancels a pending showLoading, so a request that finishes within the delay never
                // shows the indicator.
                mLoadingHandler.removeCallbacks(mShowLoading);
                mIsRequestDataRefresh = false;
                loadingDots.stopAnimation();

                mSwipeRefreshLayout.stopRefresh();
            } else {
                mSwipeRefreshLayout.setRefreshing(true);
            }
        }
    }

    public void setCancleState() {
        // Ends both the refresh indicator and the scroll listener's loading state.
        setLoadingMore(false);
    }

    //以下内容用于处理上拉加载更多
    public void setLoadMoreEnable(boolean isEnable) {
        onRcvScrollListener.setLoadEnable(isEnable);
    }

    public void loadError(Throwable throwable) {
        // Shows nothing if either value is null; the retry action runs requestDataRefresh again.
        if (throwable != null && null != recyclerView) {
            throwable.printStackTrace();
            Snackbar.make(recyclerView, R.string.snap_load_fail, Snackbar.LENGTH_LONG)
                    .setAction(R.string.retry, view -> {
                        requestDataRefresh();
                    })
                    .show();
        }
    }

    public void setLoadingMore(boolean b) {
        setRefresh(b);
        // Keeps the scroll listener's loading flag in step with the refresh indicator.
        onRcvScrollListener.setLoadingMore(b);
    }

    public void loadError(View rootView, Throwable throwable) {
        if (null != rootView) {
            throwable.printStackTrace();
            Snackbar.make(rootView, R.string.snap_load_fail, Snackbar.LENGTH_LONG)
                    .setAction(R.string.retry, view -> {
                        requestDataRefresh();
                    }).show();
        }
    }

    public boolean isRequestDataRefresh() {
        return mIsRequestDataRefresh;
    }

    /**
     * 显示加载进度
     */
    public void showLoading() {
        // The refresh indicator appears after 358 ms unless setRefresh(false) comes first.
        mLoadingHandler.postDelayed(mShowLoading, 358);
    }


    private ShapeLoadingDialog shapeLoadingDialog;

    /**
     * 显示加载进度
     */
    public void showProgress() {
        if (shapeLoadingDialog == null) {
            shapeLoadingDialog = new ShapeLoadingDialog.Builder(this)
                    .loadText("正在加载中...")
                    .build();
            shapeLoadingDialog.show();
        } else {
            shapeLoadingDialog.show();
        }
    }

    /**
     * 显示加载提示
     */
    public void setLoadingTip(String loadingText , boolean isCanTouchOut) {
        // Only updates a dialog that already exists; before showProgress or showupProgress has run
        // it does nothing.
        if (shapeLoadingDialog != null) {
            shapeLoadingDialog.setLoadingText(loadingText);
            shapeLoadingDialog.setCanceledOnTouchOutside(isCanTouchOut);
        }
    }

    public void dismiss() {
        if (shapeLoadingDialog != null) {
            shapeLoadingDialog.dismiss();
        }
    }

    public void addSubscription(Subscription s) {
        // Created on first use so activities that never subscribe allocate nothing.
        if (this.mCompositeSubscription == null) {
            this.mCompositeSubscription = new CompositeSubscription();
        }
        this.mCompositeSubscription.add(s);
    }

    /************************************************************百度定位*************************************************************/
    /**
     * 获取定位成功
     * */
    public void getAddrSuccess(){

    }

    public void startLocation(){
        // 百度定位
        locationService = ((App) getApplication()).locationService;
        locationService.registerListener(mListener);
        //注册监听
        int type = getIntent().getIntExtra("from", 0);
        if (type == 0) {
            locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        } else if (type == 1) {
            locationService.setLocationOption(locationService.getOption());
        }
        locationService.start();
    }

    public void locationSuccess() {

    }

    public void locationFail() {


    }

    private BDLocationListener mListener = location -> {
        // A null location or a server error goes to the else branch, which reports failure and
        // stops the service.
        if (null != location && location.getLocType() != BDLocation.TypeServerError) {
            LogUtils.i("定位 "+location.getLocType());
            // Codes 62 and 63 only show a toast, 62 also calls locationFail, and neither stops the
            // service here.
            if (location.getLocType() == 62) {
                locationFail();
                ToastUtil.show("抱歉!定位失败");
                LogUtils.i("定位失败1");
            } else if (location.getLocType() == 63) {
                ToastUtil.show("定位失败，请检查网络");
            } else {
                LogUtils.i("location.getLongitude()  == " + location.getLongitude()+"location.getLatitude()  == " + location.getLatitude());
                // getAddress is asynchronous, so locationSuccess runs before the address fields
                // are filled; code needing the address should wait for getAddrSuccess.
                App.mLongitude = location.getLongitude();
                App.mLatitude = location.getLatitude();
                getAddress();
                locationSuccess();
                locationService.stop(); //停止定位服务
            }
        } else {
            LogUtils.i("定位失败2");
            locationFail();
            locationService.stop(); //停止定位服务
        }
    };

    public void getAddress() {
        // 主动定位
        LogUtils.i("定位操作");
        String url = AppHelper.getXXUrlByBaidu();
        LogUtils.i("url == " + url);
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            @Override
            public void onResponse(String response) {
                LogUtils.i("获取当前定位信息，主动调用-->" + response);
                // Keeps the text after the first "(" and drops the last character, turning
                // cb({"a":1}) into {"a":1}; with no "(" indexOf gives -1, the start becomes 0, and
                // only the last character is removed.
                String s = response.substring(response.indexOf("(") + 1, response.length() - 1);
                BaiduAddrEntity addrEntity = new Gson().fromJson(s, BaiduAddrEntity.class);
                // A null entity or missing result leaves every App field unchanged and skips
                // getAddrSuccess.
                if (addrEntity == null || addrEntity.getResult() == null) {
                    return;
                }
                App.addrEntity = addrEntity;
                App.mAddr = addrEntity.getResult().getFormatted_address();
                // Street and street number are joined with no separator.
                App.fullAddr = addrEntity.getResult().getAddressComponent().getStreet() + addrEntity.getResult().getAddressComponent().getStreet_number();
                App.province = addrEntity.getResult().getAddressComponent().getProvince();
                App.city = addrEntity.getResult().getAddressComponent().getCity();
                App.district = addrEntity.getResult().getAddressComponent().getDistrict();
                // Counts as success when either province or city is non-empty.
                App.isLocationSuccess = !TextUtils.isEmpty(App.province) || !TextUtils.isEmpty(App.city);
                String allCityName = null;
                // When isChooseAdd is set, the location city and both codes are left untouched.
                if (!App.isChooseAdd) {
                    // 首次进行定位，用于显示当前所在的城市
                    if (TextUtils.isEmpty(App.city)) {
                        App.locationCity = "北京市";
                        allCityName = "北京市,北京市";
                        App.provinceCode = "110000";
                        App.cityCode = "110100";
                    } else {
                        if (App.city.equals("重庆市")) {
                            App.locationCity = App.city;
                            allCityName = "重庆市,重庆市";
                            App.provinceCode = "500000";
                            App.cityCode = "500100000000";
                        } else {
                            App.locationCity = "北京市";
                            allCityName = "北京市,北京市";
                            App.provinceCode = "110000";
                            App.cityCode = "110100";
                        }
                    }
                }
                getAddrSuccess();
                LogUtils.i("App.province == " + App.province);
                LogUtils.i("App.city == " + App.city);
                LogUtils.i("App.isLocationSuccess == " + App.isLocationSuccess);
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures are only logged; no App field changes and getAddrSuccess is not called.
                Log.d("onErrorResponse", "onErrorResponse-->" + error.getMessage());
            }
        });
        if (mRequestQueue == null) {
            mRequestQueue = Volley.newRequestQueue(this); // this = context
        }
        mRequestQueue.add(stringRequest);
    }
    private void findAreaByNames(String allCityName) {
        // Sends the name list through the encoded-parameter helper together with device, version,
        // phone type and user values, on the io scheduler, with results delivered on the main
        // thread.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("addressNames", allCityName);
        api.findAreaByNames(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // On success the data field is decrypted with AESUtils, parsed, and its
                        // province and city codes replace the App codes before getAddrSuccess; any
                        // other code shows the server message.
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.i("城市code ");
                            LocationEntity aLEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), LocationEntity.class);
                            App.provinceCode = aLEntity.getObj().getProvinceArea().getCode();
                            App.cityCode = aLEntity.getObj().getCityArea().getCode();
                            getAddrSuccess();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Errors are only printed, leaving the previous codes in place.
                        throwable.printStackTrace();
                    }
                });
    }
}
