/*
 * Shows the locally stored user's collected villages in a two-column staggered grid, fetched page
 * by page from mylableCollection with collectionType fixed to "country". No load starts in
 * createView; onResume calls requestDataRefresh, which resets the shared pageNo to 1, while
 * loadMore raises it, and both run loadData. Each reply is AES-decrypted, parsed with Gson into a
 * VillageCollectEntity and merged into the single mData list that the adapter holds. cancelColl
 * sends a removal request and reloads at the current page on success.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.javabean.VillageCollectEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.CollectVillageAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.SpaceItemDecoration;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionVillageFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.rv)
    EmptyRecyclerView                     mRv;
    private CollectVillageAdapter mAdapter;
    private int                           pageNo    = 1;
    private int                           pageSize  = 10;
    /**
     * Gap for SpaceItemDecoration, set once in createView from DateUtils.px2dip applied to 72.
     */
    private int                           space;

    /**
     * The same list object is kept throughout: page 1 clears it and every page appends to it, so
     * the adapter's reference stays valid.
     */
    private ArrayList<VillageCollectEntity.ListBean> mData = new ArrayList<>();

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Two vertical columns; the same 2 is passed to SpaceItemDecoration.
        mRv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        space = DateUtils.px2dip(getActivity(),  72);
        LogUtils.i("space  宽度= " + space);
        mRv.addItemDecoration(new SpaceItemDecoration(space, 2));
        // The adapter receives mData before any rows exist; rows arrive through loadData.
        mAdapter = new CollectVillageAdapter(getActivity(), mData);
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, so a village taken back on its page is gone from the list.
        requestDataRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    public void requestDataRefresh() {
        // With pageNo at 1, the next reply clears mData before appending.
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // Raised before the request and lowered again by the error handler if the request fails.
        pageNo++;
        loadData();
    }

    private void loadData() {
        UserEntity user = SPUitl.getLocalUser();
        // Without a stored user no request is made and no progress is shown.
        if (user != null) {
            showProgress();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("collectionType", "country");
            param.put("pageNo", "" + pageNo);
            param.put("pageSize", "" + pageSize);

            // Runs on the io scheduler and handles the reply on the main thread, where the view
            // updates below must happen.
            Subscription s = api.mylableCollection(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                                // Indicators are cleared for every reply before its code is
                                // checked.
                                dismiss();
                                setRefresh(false);
                                setLoadingMore(false);
                                // A not-logged-in reply opens the login screen and leaves mData as
                                // it is.
                                if (rbResponse.code == Constants.NOLOGIN) {
                                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                                    startActivity(intent);
                                }else if (rbResponse.code == Constants.SUCCESS) {
                                    // The data is decrypted here for the log and again for
                                    // parsing.
                                    String str = AESUtils.desAESCode(rbResponse.data);
                                    LogUtils.i("收藏村落数据-->" + str);
                                    VillageCollectEntity villageCollectEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), VillageCollectEntity.class);

                                    // Page 1 replaces the list's contents. Later pages append, and a
                                    // null list is skipped.
                                    if (pageNo == 1) {
                                        mData.clear();
                                    }
                                    if (villageCollectEntity.getList() != null) {
                                        mData.addAll(villageCollectEntity.getList());
                                    }

                                    // With pageSize 10, a null list or a page of 6 rows disables
                                    // load-more, and a page of 10 keeps it on.
                                    if (villageCollectEntity.getList() == null || villageCollectEntity.getList().size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                    // The adapter is handed mData again so it shows the updated
                                    // rows.
                                    mAdapter.setData(mData);
                                } else {
                                    // Other codes show the server's message and keep the current
                                    // rows.
                                    ToastUtil.show(rbResponse.msg);

                                }
                            },
                            throwable -> {
                                dismiss();
                                setRefresh(false);
                                setLoadingMore(false);
                                // A failed page 2 returns pageNo to 1, so the next load-more asks
                                // for page 2 again; a failed page 1 stays at 1.
                                if (pageNo > 1) {
                                    pageNo--;
                                }
                                loadError(mRv, throwable);
                            });
            addSubscription(s);
        }
    }

    /**
     * Sends farmCode as sourceCode with the user's code. On success loadData runs with pageNo
     * unchanged, so the reply clears and refills mData only when pageNo is 1 and otherwise appends
     * that page again.
     */
    private void cancelColl(String farmCode){
        if (SPUitl.getLocalUser() != null) {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            param.put("sourceCode", farmCode);
            Subscription s = api.cancelColl(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                                // The decrypted data is only logged; the reply code alone decides
                                // between reloading and showing the message.
                                String s1 = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.i("s-->" + s1);
                                if (rbResponse.code == Constants.SUCCESS) {
                                    loadData();
                                } else {
                                    ToastUtil.show(rbResponse.msg);
                                }
                            },
                            throwable -> loadError(mRv, throwable));
            addSubscription(s);
        }
    }

}
