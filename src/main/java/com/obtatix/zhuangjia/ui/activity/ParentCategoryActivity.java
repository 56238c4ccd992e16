/*
 * Shows a paged list of search results for a category whose title and code arrive as the "value"
 * and "value1" intent extras, with a sort and area filter bar and a hot-word search popup.
 * onCreate starts independent requests for the first results page, the address, the hot words and
 * the area list; the hot-word and area replies build the popup and the filter bar. Filter and
 * search callbacks write the shared query fields order, label, keyWord and cityCode, reset pageNo
 * to 1 and call searchData, which refresh and load-more also use with the current fields. Every
 * reply is AES-decrypted and parsed with Gson on the main thread.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.Bind;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AreaEntity;
import com.obtatix.zhuangjia.javabean.EntertainmentEntity;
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
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.FuIndicatorFilterView;
import com.obtatix.zhuangjia.widget.SearchPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class ParentCategoryActivity extends SwipeRefreshBaseActivity {
    private static final String TAG = ParentCategoryActivity.class.getSimpleName();
    /**
     * Built once over mData; searchData passes it the current list after each page.
     */
    private EntertainmentAdapter mAdapter;

    /**
     * Rows shown so far; page 1 swaps in the reply's list object, and later pages append to it.
     */
    private ArrayList<EntertainmentEntity.ListBean> mData = new ArrayList<>();
    private int pageNo = 1;
    /**
     * A page with fewer than 6 rows is taken as the last one.
     */
    private int pageSize = 6;

    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    /**
     * Query state shared by all searchData calls: each field starts null, searchAll sets it to an
     * empty string, and refresh and load-more keep it. label is sent as areaCode and cityCode as
     * countryCode.
     */
    private String keyWord;
    private String order;
    private String label;
    private String cityCode;
    /**
     * Category code from the "value1" extra; sent as positionCode when fetching hot words, and it
     * decides in the area filter whether a region can be picked.
     */
    private String code;

    /**
     * Null until getHots succeeds.
     */
    SearchPopWindow mSearchPop;

    @Bind(R.id.fu_view)
    FuIndicatorFilterView view;

    /**
     * Index-aligned with the area filter entries: index 0 is the added "全部" entry, so filter child
     * i is regions.get(i).
     */
    private ArrayList<AreaEntity.ListBean> regions = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        String name = getIntent().getStringExtra("value");
        code = getIntent().getStringExtra("value1");
        mToolBarTtitle.setText(name);
        // the popup only exists once the hot words have been loaded
        mLLSearch.setOnClickListener(v -> {
            if (mSearchPop != null) {
                // Opens the popup on the list with the stored address and the text now in the
                // search field.
                mSearchPop.showPopupWindow(App.mAddr,mRv,mTvSearch.getText().toString());
            }
        });
        Log.d(TAG,"code-->"+code);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new EntertainmentAdapter(mData,this);
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);

        // All four requests start at once and may finish in any order; this first page uses the
        // query fields as they are, all null at this point.
        searchData(App.mLongitude,App.mLatitude,keyWord,order,code,label,cityCode);
        getAddress();
        getHots();
        loadCategory();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng session tracking is resumed and paused in step with the activity.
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
        // Keeps the current sort, area and search text and reloads from page 1.
        pageNo = 1;
        searchData(App.mLongitude,App.mLatitude,keyWord,order,code,label,cityCode);
    }

    @Override
    public void loadMore() {
        // Advances one page; the error handler in searchData steps it back if the request fails.
        pageNo = ++pageNo;
        searchData(App.mLongitude,App.mLatitude,keyWord,order,code,label,cityCode);
    }

    /**
     * Fetches the area list with no parameters and, on success, builds the filter bar: tab 0 holds
     * the sort options and tab 1 the areas headed by "全部". The LinkedHashMap keeps that insertion
     * order, which FilterListener relies on when it switches on parentPosition 0 and 1.
     */
    private void loadCategory() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        Subscription s = api.queryArea(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName()
                , App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((RBResponse rbResponse) -> {
                    String json = AESUtils.desAESCode(rbResponse.data);
                    Log.d("s", "s" + json);
                    if (Constants.SUCCESS == rbResponse.code) {
                        AreaEntity ae = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AreaEntity.class);
                        // The server list is used directly, so the "全部" entry inserted next shifts
                        // every region up by one index.
                        regions = (ArrayList<AreaEntity.ListBean>) ae.getList();
                        ArrayList<SelectEntity> filters = new ArrayList<SelectEntity>();
                        //手动添加“全部”
                        AreaEntity.ListBean lb = new AreaEntity.ListBean();
                        lb.setName("全部");
                        regions.add(0, lb);

                        // Filter names are copied in the same order as regions, keeping the two
                        // index-aligned; e.g. three server areas give four entries, "全部" first.
                        int size = regions.size();
                        for (int i = 0; i < size; i++) {
                            SelectEntity se = new SelectEntity();
                            se.name = regions.get(i).getName();
                            filters.add(se);
                        }

                        LinkedHashMap<String, ArrayList<SelectEntity>> labels = new LinkedHashMap<>();
                        labels.put("排序", AppHelper.getSelectOrder());
                        labels.put("筛选", filters);
                        // Index 1 is the area tab added above.
                        view.setGridViewPosition(1);
                        view.setLabels(labels, false);
                        view.setOnFilterClickListener(new FilterListener());
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    setRefresh(false);
                    loadError(mRv, throwable);
                    dismiss();
                });

        addSubscription(s);
    }

    /**
     * Sends page, size, sort, area label, search key and country code. pageNo comes from the
     * field, not from a parameter, so callers must set it first.
     */
    private void searchData(double longitude,double latitude,String name,String order,String code,String label,String cityCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("sort", order);
        param.put("areaCode", label);
        param.put("searchKey", name);
        param.put("countryCode",cityCode);
        Subscription s = api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName()
                , App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Indicators are stopped before the code is checked, so they also stop on
                        // error codes.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("搜索数据","s-->"+s);

                        if (Constants.SUCCESS == rbResponse.code) {
                            EntertainmentEntity nfe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),EntertainmentEntity.class);
                            // Page 1 replaces the list with the reply's list object and later
                            // pages append, so a filter or search change must reset pageNo to 1 or
                            // its results would be added below the old rows.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = (ArrayList<EntertainmentEntity.ListBean>) nfe.getList();
                            } else {
                                mData.addAll(nfe.getList());
                            }
                            // Example: with pageSize 6, a 4-row page disables load-more and a
                            // 6-row page keeps it on.
                            if (nfe.getList().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            mAdapter.setData(mData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // Undoes the increment from loadMore, e.g. a failed page 3 leaves pageNo at 2,
                    // so the next load-more asks for page 3 again.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    loadError(mRv, throwable);
                });
        addSubscription(s);
    }

    /**
     * Loads hot words for the category code and builds the search popup from them; the popup
     * exists only after this succeeds.
     */
    public void getHots() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("positionCode", code);
        Subscription s = api.getHots(AppHelper.enCodeParamForRetrofit(param)
                , App.deviceId, AppHelper.getVersionName()
                , App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("获得热词","s-->"+s);
                        if (Constants.SUCCESS == rbResponse.code) {
                            HotEntity hot = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotEntity.class);
                            // Words are copied into an array in server order; an empty list gives
                            // a popup with no hot words.
                            String[] hots = new String[hot.getList().size()];
                            for (int i = 0; i < hot.getList().size(); i++) {
                                hots[i] = hot.getList().get(i).getHotWord();
                            }
                            mSearchPop = new SearchPopWindow(ParentCategoryActivity.this,hots,App.mAddr);
                            mSearchPop.setOnTextListener(new SearchListener());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure only the progress is dismissed; mSearchPop stays null and
                        // tapping the search bar does nothing.
                        dismiss();
                    }
                });
        addSubscription(s);
    }

    /**
     * Turns taps in the filter bar into query changes; parentPosition follows the tab order set in
     * loadCategory, 0 for sort and 1 for area.
     */
    private class FilterListener implements OnFilterClickListener {

        @Override
        public void onClickItem(View v, int parentPosition, int childPosition, String lable, boolean isGrid) {
            switch (parentPosition) {
                //排序
                case 0:
                    pageNo = 1;
                    // childPosition indexes ORDER_TYPE_ARY directly, so the sort options from
                    // AppHelper.getSelectOrder must be listed in the same order as that array.
                    order = Constants.ORDER_TYPE_ARY[childPosition];
                    searchData(App.mLongitude, App.mLatitude, keyWord, order, code,label,cityCode);
                    break;
                //筛选
                case 1:
                    pageNo = 1;
                    // Picking "全部" at position 0 clears all query fields through searchAll, and so
                    // does any pick when there is no category code.
                    if (TextUtils.isEmpty(code) || childPosition == 0) {
                        searchAll();
                    } else {
                        // Example: childPosition 2 takes regions.get(2), the second server area,
                        // because index 0 is "全部". Keyword, sort and label are kept.
                        cityCode = regions.get(childPosition).getCode();
                        Log.d(TAG,"cityCode-->"+cityCode);
                        searchData(App.mLongitude, App.mLatitude, keyWord, order,code,label, cityCode);
                    }
                    break;
            }
        }
    }

    /**
     * Sets every query field except code to an empty string and reloads; callers set pageNo to 1
     * first, so the result replaces the list. It also clears the sort and search text, not only
     * the area.
     */
    private void searchAll() {
        keyWord = "";
        order = "";
        label = "";
        cityCode = "";
        searchData(App.mLongitude,App.mLatitude,keyWord,order,code,label,cityCode);
    }

    /**
     * Receives text from the search popup: a hot word is stored as label and typed text as
     * keyWord. The other field keeps its value, so both can apply to one search.
     */
    private class SearchListener implements SearchPopWindow.OnTextListener {

        @Override
        public void onText(String str, boolean isHot) {
            // Back to page 1 so the new results replace the list.
            pageNo = 1;
            if (isHot) {
                label = str;
                searchData(App.mLongitude,App.mLatitude,keyWord,order,code,label,cityCode);
            } else {
                keyWord = str;
                searchData(App.mLongitude,App.mLatitude,keyWord,order,code,label,cityCode);
            }
        }
    }
}
