/*
 * Shows a paged list of featured recommendations ("精品推荐") through a BuyOrRentListAdapter, fetched
 * for one fixed mode code. onCreate sets the toolbar title, wires the recycler view to mData and
 * the base scroll listener, and loads page one. Refresh resets pageNo to one and load-more
 * advances it, and both call getData. getData replaces or extends the list on success and turns
 * load-more on or off by whether a full page arrived. A failure code or an error steps pageNo
 * back, so the same page is requested next time.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.RecommendMoreListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RecommendListActivity extends SwipeRefreshBaseActivity {
    private BuyOrRentListAdapter adapter;
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;


    /**
     * A page shorter than 10 items turns load-more off.
     */
    private int pageSize = 10,
            pageNo = 1;

    /**
     * Page one replaces this list with the response's list, so the adapter is always given the
     * current list through setData.
     */
    private ArrayList<ListBean> mData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("精品推荐");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuyOrRentListAdapter(this, mData);
        mRv.setAdapter(adapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        getData();
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_action_list;
    }


    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }

    private void getData() {
        // The progress indicator is shown on every call, including refresh and load-more. Each
        // callback path dismisses it.
        showProgress();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The fixed mode code and the paging values are encoded together, and the global user code
        // is sent as the last argument.
        param.put("modeCode", "MC170112100002");
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        api.getHomeMore(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress and both indicators are cleared before the code is checked,
                        // so they stop on success and failure alike.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("精品推荐  " + s);
                            RecommendMoreListEntity rmle = new Gson().fromJson(s, RecommendMoreListEntity.class);
                            // A null list changes nothing, so the current data and load state stay
                            // as they were.
                            if (rmle.getList() != null) {
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = rmle.getList();
                                } else {
                                    mData.addAll(rmle.getList());
                                }
                                // For example, 7 items against a page size of 10 turns load-more
                                // off, while 10 items keeps it on.
                                if (rmle.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                adapter.setData(mData);
                            }

                        } else {
                            // A rejected page rolls pageNo back, with one as the floor. For
                            // example, if load-more moved pageNo from 3 to 4 and the server
                            // refused, pageNo returns to 3.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // A transport error also rolls pageNo back before clearing the indicators and
                    // handing the list view and error to loadError.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    loadError(mRv, throwable);
                });
    }
}
