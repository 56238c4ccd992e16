/*
 * Shows a paged list of entries for the mode code passed in the intent, fetched ten at a time from
 * the home "more" endpoint. onCreate wires the recycler view to an adapter over mData and starts
 * the first fetch. The refresh and load-more hooks, requestDataRefresh and loadMore, set pageNo
 * and call getData. getData decrypts and parses each reply on the main thread, replaces or extends
 * mData by page, and turns loading of further pages on or off. Page views are reported to Baidu
 * statistics while the screen is visible.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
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
import rx.schedulers.Schedulers;

/*
 * 玩转农庄界面
 *
 */
public class PalyFarmActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    /**
     * A reply with fewer than pageSize items is taken as the last page.
     */
    private int pageSize = 10;
    /**
     * 1-based page index sent to the server; page 1 replaces the list, later pages append.
     */
    private int pageNo = 1;

    /**
     * Holds all rows shown so far; on page 1 it is swapped for the list object from the reply
     * rather than refilled.
     */
    private ArrayList<ListBean> mData = new ArrayList<>();
    private BuyOrRentListAdapter adapter;

    /**
     * Read from the "modeCode" intent extra and sent with every request.
     */
    private String modeCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("玩转农庄");
        modeCode = getIntent().getStringExtra("modeCode");
        mRv.setLayoutManager(new LinearLayoutManager(this));
        adapter = new BuyOrRentListAdapter(this, mData);
        mRv.setAdapter(adapter);
        mRv.addOnScrollListener(onRcvScrollListener);

        // Without a modeCode extra nothing is fetched at start and the list stays empty.
        if (!TextUtils.isEmpty(modeCode)) {
            getData();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The same label is used in onPause so the start and end events match.
        StatService.onPageStart(this, "玩转农庄");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "玩转农庄");
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_action_list;
    }

    @Override
    public void requestDataRefresh() {
        // Restarting at page 1 makes the reply replace the list instead of appending.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advances to the next page before fetching, e.g. 2 to 3; the error handler in getData
        // steps it back if the request fails.
        pageNo = ++pageNo;
        getData();
    }

    private void getData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("modeCode", modeCode);

        // All parameters are sent as strings, so the numbers are converted with + "".
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        // Network work runs on the io scheduler and both handlers run on the main thread, where
        // views and mData may be touched.
        api.getHomeMore(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    // Progress, refresh and load-more indicators are stopped before the code is
                    // checked, so they also stop on error codes.
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("玩转农庄  "+s);
                        RecommendMoreListEntity rmle = new Gson().fromJson(s, RecommendMoreListEntity.class);

                        // A null list leaves mData, the adapter and the load-more state unchanged.
                        if (rmle.getList() != null) {
                            if (pageNo == 1) {
                                mData.clear();
                                mData = (ArrayList) rmle.getList();
                            } else {
                                mData.addAll(rmle.getList());
                            }
                            // Example: with pageSize 10, a reply of 7 items disables further
                            // loading and exactly 10 keeps it on, so a final page of exactly 10 is
                            // followed by one more, empty request.
                            if (rmle.getList().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }

                            // Hands the adapter the current list; this is needed because page 1
                            // replaced the mData object the adapter was built with.
                            adapter.setData(mData);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // Undoes the increment from loadMore so the same page is asked for next time,
                    // e.g. a failed page 3 leaves pageNo at 2; page 1 is never lowered.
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
