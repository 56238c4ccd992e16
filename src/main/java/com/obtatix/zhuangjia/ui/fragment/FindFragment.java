/*
 * Shows one type of discovery entry as a paged list; the type comes from the fragment's "value"
 * argument rather than from an on-screen choice. createView stores that type and loads page 1.
 * requestDataRefresh resets pageNo to 1 and loadMore advances it, and both then call loadData.
 * loadData requests the page with size 10 through APIService.getDiscovery, decrypts and parses the
 * reply on the main thread, and replaces mData on page 1 or appends to it otherwise.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;
import butterknife.ButterKnife;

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
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class FindFragment extends SwipeRefreshBaseFragment {

    private DiscoveryAdapter mAdapter;
    private ArrayList<DiscoveryEntity.ListBean> mData = new ArrayList<>();
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    private int pageNo = 1;
    private int pageSize = 10;
    private String mOrderType;
    private String mOrderStatus = "";

    private String mType;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Requires an arguments bundle carrying a "value" string; with no arguments bundle,
        // getArguments() returns null and this line throws.
        mType = getArguments().getString("value");
        mAdapter = new DiscoveryAdapter(getActivity(), mData);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);

        loadData(mType);
    }


    private void loadData(String type) {
        showLoading();
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("type", type);
        APIService api = new APIFactory().create(APIService.class);
        Subscription sub = api.getDiscovery(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("发现", "s-->" + s);
                    // Refresh and load-more indicators are stopped before the code is checked, so
                    // they end on either outcome.
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        DiscoveryEntity de = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), DiscoveryEntity.class);
                        // pageNo 1 replaces mData with the decoded list and later pages append to
                        // it; setData then passes the result to the adapter.
                        if (pageNo == 1) {
                            mData.clear();
                            mData = (ArrayList<DiscoveryEntity.ListBean>) de.getList();
                        } else {
                            mData.addAll(de.getList());
                        }
                        // Fewer than pageSize items, e.g. 4 of 10, means no more pages, so
                        // load-more is turned off; a full page of 10 turns it back on.
                        if (de.getList().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        mAdapter.setData(mData);
                    } else {
                        // For paging, a non-success reply counts as a failure. From page 3, pageNo
                        // returns to 2, so the next loadMore asks for page 3 again; page 1 stays
                        // at 1.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    if (pageNo > 1) {
                        pageNo -= 1;
                    }
                    loadError(mRv, throwable);
                });
        addSubscription(sub);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_find;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadData(mType);

    }

    @Override
    public void loadMore() {
        // Advanced before the request; both failure paths in loadData undo it.
        pageNo += 1;
        loadData(mType);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Binds the @Bind fields against the root view built by the base class; onDestroyView
        // unbinds them, which clears mRv through the view binder.
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        ButterKnife.unbind(this);
    }
}
