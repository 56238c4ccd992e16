/*
 * Shows a paged, filterable list of entertainment items for one home-screen category that the
 * caller passes in. onCreate reads that category, whose code keys the hot-word and filter
 * requests, and then starts the hot-word, first-page and filter-title requests and calls
 * getAddress. The filter titles in turn load the sort, style, other and region options. Search
 * text, hot words, filter taps, pull-to-refresh and paging change the shared fields keyWord,
 * order, label, code, cityCode and pageNo, then call searchData. searchData decrypts and parses
 * each reply and either replaces or extends mData.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AreaEntity;
import com.obtatix.zhuangjia.javabean.EntertainmentEntity;
import com.obtatix.zhuangjia.javabean.HomeTabEntity;
import com.obtatix.zhuangjia.javabean.HotEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SelectEntity;
import com.obtatix.zhuangjia.listener.OnFilterClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.EntertainmentAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.FuIndicatorFilterView;
import com.obtatix.zhuangjia.widget.SearchPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 娱乐
 */
public class EntertainmentActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {


    private static final String TAG = EntertainmentActivity.class.getSimpleName();

    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    /**
     * Created only when the hot-word request succeeds, so it stays null until then, or for good if
     * that request fails.
     */
    private SearchPopWindow mSearchPop;
    @Bind(R.id.fu_view)
    FuIndicatorFilterView view;
    private EntertainmentAdapter mAdapter;
    /**
     * Options for the style and other filter panels; loadCategory rebuilds each with its first
     * entry marked selected, and each stays null until its reply succeeds.
     */
    private ArrayList<SelectEntity> otherAry;
    private ArrayList<SelectEntity> styleAry;

    /**
     * 筛选条件
     */
    private String keyWord, order, label, code, cityCode;
    /**
     * 分页参数
     */
    private int pageNo = 1, pageSize = 10;
    /**
     * Holds the rows shown in the list; page 1 replaces it with the reply's list and later pages
     * append, so it is handed back to the adapter with setData after each successful reply.
     */
    private ArrayList<EntertainmentEntity.ListBean> mData = new ArrayList<>();
    /**
     * 风格
     */
    private ArrayList<HomeTabEntity.ListBean> category = new ArrayList<>();
    /**
     * Region rows with a 全部 entry inserted at index 0 by loadCategory, so a grid tap's
     * childPosition indexes straight into it.
     */
    private ArrayList<AreaEntity.ListBean> regions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The caller must pass a HomeTabEntity.ListBean under the extra key value; its code is
        // stored before getHots and loadCategory1 run because both put it in their request.
        HomeTabEntity.ListBean mLb = (HomeTabEntity.ListBean) getIntent().getSerializableExtra("value");
        mToolBarTtitle.setText(mLb.getName());

        code = mLb.getCode();
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EntertainmentAdapter(mData, this);
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        getHots();
        // keyWord, order, label and cityCode are still null here, and searchData leaves null or
        // empty filters out of the request, so the first page is unfiltered.
        searchData(App.mLongitude, App.mLatitude, keyWord, order, code, label, cityCode);
        getAddress();
        loadCategory1();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reports the screen as visible to the analytics agent; the matching call in onPause
        // closes it.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_entertainment;
    }

    @Override
    public void requestDataRefresh() {
        // Refresh always restarts at page 1 so the reply replaces mData instead of being appended
        // to it.
        pageNo = 1;
        getAddress();
        searchData(App.mLongitude, App.mLatitude, keyWord, order, code, label, cityCode);
    }

    @Override
    public void todoSearch() {
        pageNo = 1;
        // The trimmed text becomes the keyword and is echoed in the search bar; an empty string is
        // left out of the request by searchData.
        keyWord = mEtSearch.getText().toString().trim();
        mTvSearch.setText(keyWord);
        searchData(App.mLongitude, App.mLatitude, keyWord, order, code, label, cityCode);
    }

    @Override
    public void loadMore() {
        // The page number is advanced before the request is sent; searchData steps it back if that
        // page fails.
        pageNo++;
        searchData(App.mLongitude, App.mLatitude, keyWord, order, code, label, cityCode);
    }


    /**
     * Fetches the child categories of code, whose names become the filter bar's tab titles; the
     * codes at positions 1 and 2 are then used as parent codes for the style and other options, so
     * the reply must hold at least three entries.
     */
    private void loadCategory1() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pcode", code);
        Subscription s = api.getFarmDesign(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (Constants.SUCCESS == rbResponse.code) {
                        HomeTabEntity style = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HomeTabEntity.class);
                        Log.d("style", style.toString());
                        String[] title = new String[style.getList().size()];
                        for (int i = 0; i < style.getList().size(); i++) {
                            title[i] = style.getList().get(i).getName();
                        }
                        view.setTitle(title);
                        loadCategory(style.getList().get(1).getCode(), style.getList().get(2).getCode());
                    }
                }, throwable -> loadError(mRv, throwable));
        addSubscription(s);
    }

    /**
     * 风格、其他及地区筛选
     */
    private void loadCategory(String styleCode, String otherCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> styleParam = new HashMap<>();
        styleParam.put("pcode", styleCode);
        HashMap<String, String> otherParam = new HashMap<>();
        otherParam.put("pcode", otherCode);
        HashMap<String, String> areaParam = new HashMap<>();
        // zip waits for all three replies and combines them once, so the filter view is set up
        // only when the style, other and region data have all arrived; an error in any of the
        // three sends the whole result to loadError.
        Subscription s = Observable.zip(
                api.getFarmDesign(AppHelper.enCodeParamForRetrofit(styleParam), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode),
                api.getFarmDesign(AppHelper.enCodeParamForRetrofit(otherParam), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode),
                api.queryArea(AppHelper.enCodeParamForRetrofit(areaParam), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode),
                (styleResponse, otherResponse, area) -> {
                    // A LinkedHashMap keeps insertion order, so the sort tab 排序 comes before the
                    // region tab 分类 when both parts succeed; a part whose reply code is not
                    // SUCCESS is simply missing from the map.
                    LinkedHashMap<String, ArrayList<SelectEntity>> labels = new LinkedHashMap<>();
                    //1 风格
                    if (Constants.SUCCESS == styleResponse.code) {
                        HomeTabEntity style = new Gson().fromJson(AESUtils.desAESCode(styleResponse.data), HomeTabEntity.class);

                        // The sort options come from a local list, but they are only added when
                        // the style reply succeeds.
                        labels.put("排序", AppHelper.getSelectOrder());
                        styleAry = new ArrayList<>();
                        category = (ArrayList<HomeTabEntity.ListBean>) style.getList();
                        HomeTabEntity.ListBean lb = new HomeTabEntity.ListBean();
                        lb.setName("全部");
                        // Inserting 全部 at index 0 shifts the list by one, so category indexes line
                        // up with the list positions that FilterListener receives; this entry is
                        // given only a name, no code.
                        category.add(0, lb);
                        for (int i = 0; i < style.getList().size(); i++) {
                            SelectEntity se = new SelectEntity();
                            se.name = style.getList().get(i).getName();
                            // Only the first option starts selected; otherAry below follows the
                            // same rule.
                            if (i == 0) {
                                se.isSelect = true;
                            }
                            styleAry.add(se);
                        }
                    }

                    //2 其他
                    if (Constants.SUCCESS == otherResponse.code) {
                        HomeTabEntity other = new Gson().fromJson(AESUtils.desAESCode(otherResponse.data), HomeTabEntity.class);
                        otherAry = new ArrayList<>();
                        for (int i = 0; i < other.getList().size(); i++) {
                            SelectEntity se = new SelectEntity();
                            if (i == 0) {
                                se.isSelect = true;
                            }
                            se.name = other.getList().get(i).getName();
                            otherAry.add(se);
                        }

                    }
                    //  3 地址
                    if (Constants.SUCCESS == area.code) {
                        AreaEntity ae = new Gson().fromJson(AESUtils.desAESCode(area.data), AreaEntity.class);
                        // Like category, regions gets 全部 at index 0, so a region tap at position 0
                        // maps to it.
                        regions = (ArrayList<AreaEntity.ListBean>) ae.getList();
                        ArrayList<SelectEntity> filters = new ArrayList<>();
                        AreaEntity.ListBean lb = new AreaEntity.ListBean();
                        lb.setName("全部");
                        regions.add(0, lb);
                        int size = regions.size();
                        for (int i = 0; i < size; i++) {
                            SelectEntity se = new SelectEntity();
                            se.name = regions.get(i).getName();
                            // Region options are all created unselected, unlike the style and
                            // other options.
                            filters.add(se);
                        }
                        labels.put("分类", filters);
                    }
                    return labels;
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(labels -> {
                    // Runs on the main thread: it selects grid position 1, then installs the tab
                    // labels, the tap listener and the style and other options.
                    view.setGridViewPosition(1);
                    view.setLabels(labels, false);
                    view.setOnFilterClickListener(new FilterListener());
                    view.setStyleData(styleAry);
                    view.setOtherData(otherAry);
                }, throwable -> loadError(mRv, throwable));
        addSubscription(s);
    }

    /**
     * 获取产品
     */
    private void searchData(double longitude, double latitude, String name, String order, String code, String label, String cityCode) {
        // Both loading indicators shown here are cleared in either callback through dismiss,
        // setRefresh and setLoadingMore.
        showLoading();
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Captures the page this request asks for, so the callbacks can tell whether pageNo moved
        // on while the request was in flight.
        final int requestPage = pageNo;
        // Page number and size are always sent as strings; sort, searchKey and areaCode are added
        // only when non-empty, so null and "" both mean no filter.
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        if (!TextUtils.isEmpty(order)) {
            param.put("sort", order);
        }
        if (!TextUtils.isEmpty(name)) {
            param.put("searchKey", name);
        }
        if (!TextUtils.isEmpty(cityCode)) {
            param.put("areaCode", cityCode);
        }
        Subscription s = api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // A reply for a page other than the current one is stale and is dropped.
                    if (requestPage != pageNo) return;
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    Log.d("搜索数据", "s-->" + s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        EntertainmentEntity nfe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), EntertainmentEntity.class);

                        // On page 1 the old list is cleared and mData is then pointed at the
                        // reply's list; later pages append to the current mData.
                        if (pageNo == 1) {
                            mData.clear();
                            mData = (ArrayList<EntertainmentEntity.ListBean>) nfe.getList();
                        } else {
                            mData.addAll(nfe.getList());
                            LogUtils.i("数据长度   " + mData.size());
                        }
                        // A short page marks the end: with pageSize 10, a reply of 7 rows disables
                        // load more, while one of 10 rows keeps it on.
                        if (nfe.getList().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        mAdapter.setData(mData);
                    } else {
                        // A failure code undoes the increment made by loadMore, so a failed page 3
                        // leaves pageNo at 2 and the next loadMore asks for page 3 again; page 1
                        // is never decremented.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // Errors roll back pageNo only while it still equals the requested page, so an
                    // error from an older request cannot undo a newer page change; the indicators
                    // are cleared either way.
                    if (requestPage == pageNo && pageNo > 1) {
                        pageNo--;
                    }
                    loadError(mRv, throwable);

                });
        addSubscription(s);
    }


    /**
     * 筛选
     */
    private class FilterListener implements OnFilterClickListener {

        @Override
        public void onClickItem(View v, int parentPosition, int childPosition, String lable, boolean isGrid) {
            // parentPosition 0 is the sort tab and 1 holds both the region grid (isGrid) and the
            // category list; taps on any other tab are ignored.
            switch (parentPosition) {
                case 0:
                    pageNo = 1;
                    // childPosition indexes Constants.ORDER_TYPE_ARY directly, so the sort options
                    // must be in the same order as that array.
                    order = Constants.ORDER_TYPE_ARY[childPosition];
                    searchData(App.mLongitude, App.mLatitude, keyWord, order, code, label, cityCode);
                    break;
                case 1:
                    if (isGrid) {
                        pageNo = 1;
                        // Because regions holds 全部 at index 0, position 0 picks that entry's code.
                        cityCode = regions.get(childPosition).getCode();
                        searchData(App.mLongitude, App.mLatitude, keyWord, order, code, label, cityCode);
                    } else {
                        pageNo = 1;
                        // This replaces the category code taken from the intent; an empty code
                        // resets all the other filters through searchAll.
                        code = category.get(childPosition).getCode();
                        if (TextUtils.isEmpty(code)) {
                            searchAll();
                            return;
                        }
                        searchData(App.mLongitude, App.mLatitude, keyWord, order, code, label, cityCode);
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Sets keyword, sort, label and region to empty strings, which searchData treats as absent,
     * and reloads with the current code; the caller has already set pageNo to 1.
     */
    private void searchAll() {
        keyWord = "";
        order = "";
        label = "";
        cityCode = "";
        searchData(App.mLongitude, App.mLatitude, keyWord, order, code, label, cityCode);
    }


    /**
     * 获取热词
     */
    public void getHots() {
        // Only dismiss clears this progress; a failed request ends without any message to the
        // user.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("positionCode", code);
        Subscription s = api.getHots(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("获得热词", "s-->" + s);
                        if (Constants.SUCCESS == rbResponse.code) {
                            HotEntity hot = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotEntity.class);
                            // Each hot word becomes one entry of the pop-up's word array, in reply
                            // order.
                            String[] hots = new String[hot.getList().size()];
                            for (int i = 0; i < hot.getList().size(); i++) {
                                hots[i] = hot.getList().get(i).getHotWord();
                            }
                            // The pop-up is rebuilt on each successful reply and receives the
                            // app's current address along with the words.
                            mSearchPop = new SearchPopWindow(EntertainmentActivity.this,
                                    hots, App.mAddr);
                            mSearchPop.setOnTextListener(new SearchListener());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                    }
                });
        addSubscription(s);
    }

    private class SearchListener implements SearchPopWindow.OnTextListener {

        @Override
        public void onText(String str, boolean isHot) {
            // Any pop-up choice restarts at page 1; a hot word is stored in label and typed text
            // in keyWord, and either one is shown in the search bar.
            pageNo = 1;
            if (isHot) {
                label = str;
                mTvSearch.setText(label);
                searchData(App.mLongitude, App.mLatitude, keyWord, order, code, label, cityCode);
            } else {
                keyWord = str;
                mTvSearch.setText(keyWord);
                searchData(App.mLongitude, App.mLatitude, keyWord, order, code, label, cityCode);
            }
        }
    }


}
