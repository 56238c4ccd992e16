/*
 * Adds refresh handling and a one-shot location lookup to BaseSuperFragment. A pull on the bound
 * layout starts the dots and calls requestDataRefresh. A load ends with setRefresh(false) or
 * setLoadingMore(false), which also cancels any delayed indicator still pending from showLoading.
 * startLocation takes a single fix, stores it in App and calls getAddress. getAddress fills App's
 * address fields through one shared Volley queue, then calls getAddrSuccess.
 */
package com.obtatix.zhuangjia.ui.base;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.TextUtils;
import android.view.View;

import butterknife.Bind;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.baidu.location.BDLocation;
import com.baidu.location.BDLocationListener;
import com.baidu.location.LocationClient;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.baidu.LocationService;
import com.obtatix.zhuangjia.javabean.BaiduAddrEntity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.listener.OnRcvScrollListener;
import com.obtatix.zhuangjia.widget.LoadingDots;
import com.obtatix.zhuangjia.widget.MultiSwipeRefreshLayout;

/**
 * A fragment with a pull-to-refresh list: pulling, or requestDataRefresh, loads the first page;
 * scrolling to the end calls loadMore while loading more is enabled.
 */
public abstract class SwipeRefreshBaseFragment extends BaseSuperFragment implements SwipeRefreshLayer {

    @Nullable
    @Bind(R.id.swipe_refresh_layout)
    public MultiSwipeRefreshLayout mSwipeRefreshLayout;
    /**
     * Cached from the first child of the refresh layout; it can still be null when
     * setRefresh(false) runs, which then looks it up itself.
     */
    private LoadingDots loadingDots;
    /** Handed to the address pickers, which keep it unused. */
    public LocationClient mLocationClient;
    /**
     * Set only by startLocation; the location listener reads it, so the listener is only ever
     * registered after it is set.
     */
    private LocationService locationService;
    /**
     * Static, so every instance of every subclass shares one queue, created lazily by
     * getAddrQueue.
     */
    private static RequestQueue sAddrQueue;
    private final Handler mLoadingHandler = new Handler(Looper.getMainLooper());
    private final Runnable mShowLoading = () -> setRefresh(true);

    public OnRcvScrollListener onRcvScrollListener = new OnRcvScrollListener() {
        @Override
        public void onLoadMore() {
            super.onLoadMore();
            loadMore();
        }
    };

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mSwipeRefreshLayout != null) {
            // Requires the first child of the refresh layout to contain a LoadingDots with the id
            // loadingDots.
            loadingDots = (LoadingDots) mSwipeRefreshLayout.getChildAt(0).findViewById(R.id.loadingDots);
            mSwipeRefreshLayout.setOnRefreshListener(new MultiSwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    loadingDots.startAnimation();
                    requestDataRefresh();
                }

                @Override
                public void onNormal() {
                }

                @Override
                public void onLoose() {
                }
            });
        }
    }

    /** Loads the first page; subclasses override it. */
    @Override
    public void requestDataRefresh() {
    }

    /** Loads the next page; subclasses override it. */
    public void loadMore() {
    }

    @Override
    public void setRefresh(boolean refreshing) {
        if (mSwipeRefreshLayout != null) {
            if (refreshing) {
                mSwipeRefreshLayout.setRefreshing(true);
            } else {
                // Dropping the pending show means a load that finishes within the 358 ms delay
                // never flashes the indicator.
                mLoadingHandler.removeCallbacks(mShowLoading);
                if (loadingDots == null) {
                    // An answer to a request made in createView can come before onViewCreated.
                    loadingDots = (LoadingDots) mSwipeRefreshLayout.getChildAt(0).findViewById(R.id.loadingDots);
                }
                loadingDots.stopAnimation();
                mSwipeRefreshLayout.stopRefresh();
            }
        }
    }

    /** Shows the refresh indicator a moment later (call on the main thread). */
    public void showLoading() {
        // Example: if showLoading runs at 0 ms and the reply comes at 200 ms, setRefresh(false)
        // removes the Runnable before it runs, so no indicator appears. If the reply comes at 500
        // ms, the indicator is already showing and gets hidden.
        mLoadingHandler.postDelayed(mShowLoading, 358);
    }

    public void setLoadingMore(boolean b) {
        // The indicator and the scroll listener's loading flag take the same value, so passing
        // true also shows the indicator.
        setRefresh(b);
        onRcvScrollListener.setLoadingMore(b);
    }

    public void setCancleState() {
        setLoadingMore(false);
    }

    public void setLoadEnable(boolean enable) {
        onRcvScrollListener.setLoadEnable(enable);
    }

    public void setLoadMoreEnable(boolean enable) {
        onRcvScrollListener.setLoadEnable(enable);
    }

    /** Tells of a failed load on the given view, with a retry that loads the first page again. */
    public void loadError(View rootView, Throwable throwable) {
        if (throwable != null) {
            throwable.printStackTrace();
        }
        if (rootView != null) {
            // No snackbar is shown without a view; the stack trace above is printed either way.
            Snackbar.make(rootView, R.string.snap_load_fail, Snackbar.LENGTH_LONG)
                    .setAction(R.string.retry, view -> requestDataRefresh())
                    .show();
        }
    }

    /** Locates the device once, then looks up its address (getAddress). */
    public void startLocation() {
        // getActivity() must be non-null here, so call this only while the fragment is attached.
        locationService = ((App) getActivity().getApplication()).locationService;
        locationService.registerListener(locationListener);
        locationService.setLocationOption(locationService.getDefaultLocationClientOption());
        locationService.start();
    }

    private final BDLocationListener locationListener = location -> {
        // Unregistering and stopping first makes the lookup one-shot: later fixes no longer reach
        // this listener.
        locationService.unregisterListener(this.locationListener);
        locationService.stop();
        // On a null location or either failure type, the toast shows and App's coordinates keep
        // their old values.
        if (location == null || location.getLocType() == BDLocation.TypeServerError
                || location.getLocType() == BDLocation.TypeCriteriaException) {
            ToastUtil.show("抱歉!定位失败");
            return;
        }
        App.mLongitude = location.getLongitude();
        App.mLatitude = location.getLatitude();
        getAddress();
    };

    /** Looks up the address of App's position into App (mAddr, province, city...), then getAddrSuccess. */
    public void getAddress() {
        StringRequest request = new StringRequest(Request.Method.GET, AppHelper.getXXUrlByBaidu(), response -> {
            // Strips a wrapper around the JSON, from just after the first "(" to just before the
            // last character, so x({"a":1}) gives {"a":1}. With no "(" present, only the last
            // character is cut.
            String json = response.substring(response.indexOf("(") + 1, response.length() - 1);
            BaiduAddrEntity addrEntity = new Gson().fromJson(json, BaiduAddrEntity.class);
            // A null entity or result leaves every App field as it was and skips getAddrSuccess.
            if (addrEntity == null || addrEntity.getResult() == null) {
                return;
            }
            App.addrEntity = addrEntity;
            App.mAddr = addrEntity.getResult().getFormatted_address();
            App.fullAddr = addrEntity.getResult().getAddressComponent().getStreet()
                    + addrEntity.getResult().getAddressComponent().getStreet_number();
            App.province = addrEntity.getResult().getAddressComponent().getProvince();
            App.city = addrEntity.getResult().getAddressComponent().getCity();
            App.district = addrEntity.getResult().getAddressComponent().getDistrict();
            // Counts as located when either province or city is non-empty, so a result with only a
            // city still counts.
            App.isLocationSuccess = !TextUtils.isEmpty(App.province) || !TextUtils.isEmpty(App.city);
            // App is updated even if the fragment has gone; only the callback needs the fragment
            // attached.
            if (isAdded()) {
                getAddrSuccess();
            }
        }, error -> LogUtils.i("定位地址失败 " + error.getMessage()));
        getAddrQueue().add(request);
    }

    /**
     * synchronized, so two threads calling at once cannot build two queues.
     */
    private static synchronized RequestQueue getAddrQueue() {
        if (sAddrQueue == null) {
            sAddrQueue = Volley.newRequestQueue(App.getContext());
        }
        return sAddrQueue;
    }

    /** Called when getAddress has filled App's address. */
    public void getAddrSuccess() {
    }
}
