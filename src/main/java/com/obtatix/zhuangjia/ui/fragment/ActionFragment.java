/*
 * Shows a paged list fetched from searchMultiSource for App.cityCode, with pull-to-refresh and
 * load-more both feeding loadData. pageNo is the only paging state: refresh resets it to 1,
 * load-more raises it, and a failed request moves it back. Each response is decrypted with
 * AESUtils and parsed by Gson into HomeAreaEntity. Its list then replaces or extends mData, which
 * the adapter shares.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HomeAreaEntity;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ActionActivity;
import com.obtatix.zhuangjia.ui.adapter.ActionListAdapter;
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

/**
 * 活动列表: the farm events (source type 449700280006) of the current city, 10 a page, shown by
 * ActionListAdapter. Hosted by ActionActivity, which looks up the address when none is known.
 */
public class ActionFragment extends SwipeRefreshBaseFragment {

    /**
     * Sent unchanged as sourceTypes in every request.
     */
    private static final String ACTION_TYPE = "449700280006";

    private EmptyRecyclerView mRv;
    private ActionListAdapter mAdapter;
    /**
     * The adapter receives this same list object at construction and again in setData, and
     * loadData changes it in place.
     */
    private ArrayList<ListBean> mData = new ArrayList<>();
    private int pageNo = 1;
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_action;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        mRv = (EmptyRecyclerView) parentView.findViewById(R.id.rv);
        mAdapter = new ActionListAdapter(getActivity(), mData);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        // The cast requires the host to be ActionActivity. loadData still runs right away with
        // whatever App.cityCode holds at this point.
        if (!App.isLocationSuccess) {
            ((ActionActivity) getActivity()).getAddressFragment();
        }
        loadData();
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // The page moves forward before the request, and the handlers step it back on failure. For
        // example, 3 becomes 4 and then 3 again, so the next load-more asks for page 4 once more.
        pageNo += 1;
        loadData();
    }

    private void loadData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceTypes", ACTION_TYPE);
        param.put("cityCode", App.cityCode);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        APIService api = new APIFactory().create(APIService.class);
        // The request runs on the io scheduler, and both callbacks run on the main thread, where
        // they touch the adapter and the refresh state.
        Subscription sub = api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Both spinners stop before any checks, so they stop even when the code is not
                    // SUCCESS or the list is null.
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        HomeAreaEntity entity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HomeAreaEntity.class);
                        if (entity.getList() != null) {
                            // Page 1 replaces the list, and later pages append to it.
                            if (pageNo == 1) {
                                mData.clear();
                            }
                            mData.addAll(entity.getList());
                            // Load-more stays on only after a full page: 10 items enable it, and 7
                            // turn it off.
                            setLoadEnable(entity.getList().size() >= pageSize);
                            mAdapter.setData(mData);
                        }
                    } else {
                        // The rollback stops at 1, so a failed refresh leaves pageNo at 1.
                        if (pageNo > 1) pageNo -= 1;
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    if (pageNo > 1) pageNo -= 1;
                    setRefresh(false);
                    setLoadingMore(false);
                    loadError(mRv, throwable);
                });
        addSubscription(sub);
    }
}
