/*
 * Shows a paged list of discovery entries in a RecyclerView, with a four-tab indicator that picks
 * which entry type is fetched. Tab clicks, pull-to-refresh and the first load reset pageNo to 1,
 * and loadMore advances it. Each of them then calls loadData, which sends pageNo, pageSize and
 * mType through APIService.getDiscovery. On the main thread the reply is decrypted and parsed;
 * page 1 replaces mData and later pages append to it before the adapter is updated.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DiscoveryEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.DiscoveryAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DensityUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CustomIndicator;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DiscoveryFragment extends SwipeRefreshBaseFragment {

    private DiscoveryAdapter mAdapter;
    private ArrayList<DiscoveryEntity.ListBean> mData = new ArrayList<>();
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    /**
     * 1-based page number for the next request; it is changed before each call and rolled back by
     * the error handler.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    @Bind(R.id.indicator)
    CustomIndicator indicator;
    //实时热点	449700730001
    //庄家解读	449700730002
    //健康生活	449700730003
    //庄家出品	449700730004
    private static final String[] TITLE_TEXT = new String[]{"实时热点", "庄家解读", "健康生活", "庄家出品"};
    public static final String DISCOVERY_TYPE_REDIAN = "449700730001";
    public static final String DISCOVERY_TYPE_JIEDU = "449700730002";
    public static final String DISCOVERY_TYPE_JIANKANG = "449700730003";
    public static final String DISCOVERY_TYPE_ZHUANGJIA = "449700730004";


    private String mType = DISCOVERY_TYPE_REDIAN;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        mAdapter = new DiscoveryAdapter(getActivity(), mData);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);

        indicator.setTabText(TITLE_TEXT);
        // Tab positions 0 to 3 map, in order, to the four DISCOVERY_TYPE constants; any other
        // position keeps the current type but still reloads page 1.
        indicator.setOnTabClickListener((view, position) -> {

            switch (position) {
                case 0:
                    mType = DISCOVERY_TYPE_REDIAN;
                    break;
                case 1:
                    mType = DISCOVERY_TYPE_JIEDU;
                    break;
                case 2:
                    mType = DISCOVERY_TYPE_JIANKANG;
                    break;
                case 3:
                    mType = DISCOVERY_TYPE_ZHUANGJIA;
                    break;
                default:
                    break;

            }

            // Resetting to page 1 makes the success handler replace the list instead of appending
            // the new tab's items to the old ones.
            pageNo = 1;
            loadData(mType);
        });
        indicator.setIndicatorHeight((int) DensityUtil.dp(2));
        indicator.setIndicatorColor(getResources().getColor(R.color.color_62c32c));
        indicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.base13dp));

        loadData(mType);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_discovery;
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadData(mType);

    }

    @Override
    public void loadMore() {
        // Incremented before the request, e.g. from 2 to 3; if the request fails, the error
        // handler takes it back to 2, so the next loadMore asks for page 3 again.
        pageNo += 1;
        loadData(mType);
    }

    private void loadData(String type) {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("type", type);
        APIService api = new APIFactory().create(APIService.class);
        // AppHelper encodes the parameters, which are sent with device, version, phone type and
        // the stored user's code. The work runs on the IO scheduler and results arrive on the main
        // thread, so the handlers can touch views.
        Subscription sub = api.getDiscovery(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("发现", "s-->" + s);
                    // Progress, refresh and load-more indicators are cleared before the code is
                    // checked, so they stop whether or not the server reports success.
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        DiscoveryEntity de = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), DiscoveryEntity.class);
                        if (pageNo == 1) {
                            mData.clear();
                            // Page 1 swaps mData for the freshly decoded list, which setData below
                            // passes to the adapter.
                            mData = (ArrayList<DiscoveryEntity.ListBean>) de.getList();
                        } else {
                            mData.addAll(de.getList());
                        }
                        // A short page marks the end. With pageSize 10, a page of 7 items turns
                        // load-more off, while a full page of 10 keeps it on.
                        if (de.getList().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        mAdapter.setData(mData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    // Only pages after the first are rolled back, so pageNo never drops below 1.
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    loadError(mRv, throwable);
                });
        addSubscription(sub);
    }

}
