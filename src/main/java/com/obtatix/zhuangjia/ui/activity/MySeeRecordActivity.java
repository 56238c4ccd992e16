/*
 * Shows the current user's records in one list with two tabs. showType 1 loads browse records
 * through queryBrowseSources in one unpaged request. showType 2 loads viewing records through
 * getList, paged by pageNo2 and pageSize2. Both requests encode their parameters through
 * AppHelper, run on the IO scheduler and deliver on the main thread, where the response data is
 * AES-decrypted, parsed with Gson into NewHomeBean and passed to the shared adapter through mData.
 * The swipe-refresh base calls requestDataRefresh and loadMore, which dispatch on showType, while
 * tab clicks switch showType, restyle the tabs, empty mData and fetch the chosen kind.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class MySeeRecordActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.rv)
    EmptyRecyclerView rv;
    @Bind(R.id.tv_browse)
    TextView tvBrowse;
    @Bind(R.id.v_browse)
    ImageView vBrowse;
    @Bind(R.id.tv_see_history)
    TextView tvSeeHistory;
    @Bind(R.id.v_see_history)
    ImageView vSeeHistory;
    private String userCode;
    private ChoicenessListAdapter choicenessListAdapter;
    private int pageNo1 = 1;
    private int pageSize1 = 6;

    /**
     * Page number for viewing records: loadMore raises it, a refresh or a tab switch resets it to
     * 1, and a failed request steps it back.
     */
    private int pageNo2 = 1;
    private int pageSize2 = 6;
    private int showType = 1;//1浏览记录 2 看房记录
    /**
     * On a first-page or browse response this field is pointed at the parsed list itself rather
     * than having that list copied into it.
     */
    private List<NewHomeBean.ListDTO> mData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_record;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //百度统计
        StatService.onEvent(this, "WDELSJLLJ", "浏览记录");
        // Read once here; getList sends it both as a parameter and as a header value.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        choicenessListAdapter = new ChoicenessListAdapter(this, mData);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(choicenessListAdapter);
        rv.addOnScrollListener(onRcvScrollListener);
        // The starting indicator state matches the default showType of 1, the browse tab.
        vBrowse.setVisibility(View.VISIBLE);
        vSeeHistory.setVisibility(View.GONE);
        queryBrowseSources();

    }

    /**
     * Fetches one page of viewing records and either replaces or extends mData, depending on
     * pageNo2.
     */
    public void getList() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageSize", pageSize2 + "");
        param.put("pageNo", pageNo2 + "");
        param.put("userCode", userCode);
        param.put("version", "new");
        param.put("type", "4");
        api.getList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // Only Constants.SUCCESS is parsed; any other code shows rbResponse.msg as a
                    // toast and leaves mData and pageNo2 unchanged.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("我的看房记录==== " + s);
                        NewHomeBean mcsEntity = new Gson().fromJson(s, NewHomeBean.class);
                        // A null list leaves both the data and the load-more state as they were.
                        if (mcsEntity.getList() != null) {
                            // Page 1 replaces the list, for example after a refresh or a tab
                            // switch; later pages are appended to it.
                            if (pageNo2 == 1) {
                                mData.clear();
                                mData = mcsEntity.getList();
                            } else {
                                mData.addAll(mcsEntity.getList());
                            }
                            // A short page ends paging. With pageSize2 = 6, a page of 4 items
                            // disables load-more, while a full page of 6 keeps it enabled even if
                            // the next page turns out to be empty.
                            if (mcsEntity.getList().size() < pageSize2) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            choicenessListAdapter.setData(mData);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // Undoes loadMore's increment so that the next attempt asks for the same page;
                    // page 1 is never lowered to 0.
                    if (pageNo2 > 1) {
                        pageNo2--;
                    }
                    loadError(rv, throwable);
                });
    }


    /**
     * Fetches browse records with no paging parameters and replaces mData with the whole result;
     * unlike getList, it does not change the load-more state and sends App.userCode as the header
     * value.
     */
    public void queryBrowseSources() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("version", "new");
        param.put("success", "true");
        api.queryBrowseSources(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("我的浏览记录==== " + s);
                        NewHomeBean mcsEntity = new Gson().fromJson(s, NewHomeBean.class);
                        if (mcsEntity.getList() != null) {
                            mData.clear();
                            mData = mcsEntity.getList();
                            choicenessListAdapter.setData(mData);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    loadError(rv, throwable);
                });
    }

    @Override
    public void requestDataRefresh() {
      // Each refresh reloads only the tab currently shown, from its first page.
      if (showType == 1) {
            pageNo1 = 1;
            queryBrowseSources();
        } else {
            pageNo2 = 1;
            getList();
        }
    }

    @Override
    public void loadMore() {
        // On the browse tab, loading more repeats the full unpaged request; on the viewing tab,
        // pageNo2 is advanced before the request.
        if (showType == 1) {
            queryBrowseSources();
        } else {
            pageNo2++;
            getList();
        }
    }

    @OnClick({R.id.back_rl, R.id.rl_browse, R.id.rl_see_history})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.back_rl:
                finish();
                break;
            case R.id.rl_browse:
                //百度统计
                StatService.onEvent(this, "WDELSJLLJ", "浏览记录");
                showType = 1;
                vBrowse.setVisibility(View.VISIBLE);
                vSeeHistory.setVisibility(View.GONE);
                // The active tab's label gets the highlight color and the other label reverts to
                // the dark text color.
                tvBrowse.setTextColor(Color.parseColor("#35C0A3"));
                tvSeeHistory.setTextColor(Color.parseColor("#222222"));
                // The list is emptied before the browse request replaces it.
                mData.clear();
                queryBrowseSources();
                break;
            case R.id.rl_see_history:
                //百度统计
                StatService.onEvent(this, "WDELSJKFJ", "看房记录");
                showType = 2;
                vBrowse.setVisibility(View.GONE);
                vSeeHistory.setVisibility(View.VISIBLE);
                tvBrowse.setTextColor(Color.parseColor("#222222"));
                tvSeeHistory.setTextColor(Color.parseColor("#35C0A3"));
                // The shared list is emptied before the viewing records are requested, from their
                // first page.
                mData.clear();
                pageNo2 = 1;
                getList();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart and onPageEnd are paired across onResume and onPause, so the statistics
        // bracket the time the screen is visible; both tabs report under the same page label.
        StatService.onPageStart(this, "浏览记录");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "浏览记录");
    }
}
