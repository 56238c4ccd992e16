/*
 * Shows a paged list of buildings, filtered by a type taken from the fragment arguments, with
 * pull-to-refresh and load-more. createView turns the "type" argument into a type code, sets up
 * the adapter over mData and starts the first search. requestDataRefresh sets pageNo back to 1 and
 * loadMore raises it, and both then call searchData again. searchData either replaces mData (page
 * 1) or appends to it, and uses the page size to decide whether more pages may be loaded. When a
 * request fails, pageNo steps back so the same page is asked for next time.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BuildingsEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuildEnjoyListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 院落
 */
public class YardListFragment extends SwipeRefreshBaseFragment {

    /**
     * The page most recently requested. It changes before each request and is rolled back after a
     * failure, but only while above 1, so it never drops below 1.
     */
    private int pageNo = 1;
    /**
     * A reply with fewer than pageSize items marks the end of the list. For example, 4 items
     * against a pageSize of 6 turns load-more off.
     */
    private int pageSize = 6;
    /**
     * Stays empty, so every search sends an empty name filter.
     */
    private String name = "";
    private String type;
    private ArrayList<BuildingsEntity.ListBean> mData = new ArrayList<>();
    private BuildEnjoyListAdapter kLAdapter;
    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // getArguments() must not be null, since getInt is called on it directly. A value of 0
        // sends an empty type, 1 to 4 each pick one fixed type code, and any other value leaves
        // type null.
        int mType = getArguments().getInt("type", 0);
        switch (mType) {
            case 0:
                type = "";
                break;
            case 1:
                type = "449700800006";
                break;
            case 2:
                type = "449700800007";
                break;
            case 3:
                type = "449700800008";
                break;
            case 4:
                type = "449700800009";
                break;
        }
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        kLAdapter = new BuildEnjoyListAdapter(getActivity(), mData);
        mRv.setAdapter(kLAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        searchData();
    }

    private void searchData() {
        // Both callbacks start by dismissing the progress indicator and clearing the refresh and
        // loading-more states, so none of them stays on after a reply or an error.
        showProgress();
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("name", name);
        params.put("type", type);
        Subscription subscription = service.searchBuildings
                (AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    String enCodeResult = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("院落欣赏"+enCodeResult);
                    if (rbResponse.code==Constants.SUCCESS){
                        BuildingsEntity buildingsEntity = (new Gson()).fromJson(AESUtils.desAESCode(rbResponse.data), BuildingsEntity.class);
                        // Page 1 first empties the old list, then points mData at the list from
                        // the reply; setData below passes that new list to the adapter. Later
                        // pages are appended to the current mData.
                        if (pageNo == 1) {
                            mData.clear();
                            mData = (ArrayList<BuildingsEntity.ListBean>) buildingsEntity.getList();
                        } else {
                            mData.addAll(buildingsEntity.getList());
                        }

                        // Example: with pageSize 6, a full page of 6 keeps load-more on, and a
                        // page of 5 turns it off.
                        if (buildingsEntity.getList().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }

                        kLAdapter.setData(mData);

                    }
                    else {
                        LogUtils.i("请求成功code === ");
                        ToastUtil.show(rbResponse.msg);
                        // A rejected page is rolled back so the next loadMore asks for it again.
                        // For example, if page 3 is rejected, pageNo returns to 2 and the next
                        // loadMore requests 3.
                        if (pageNo > 1) {
                            pageNo--;
                        }

                    }
                }), throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    loadError(mRv, throwable);
                });
        addSubscription(subscription);
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_yard;
    }

    @Override
    public void requestDataRefresh() {
        // A refresh always restarts at page 1, so its reply replaces mData instead of adding to
        // it.
        pageNo = 1;
        searchData();
    }

    @Override
    public void loadMore() {
        // The page moves forward before the request is sent, and searchData moves it back if the
        // request fails.
        pageNo++;
        searchData();
    }
}
