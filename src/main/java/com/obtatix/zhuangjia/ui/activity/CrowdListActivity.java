/*
 * Lists crowdfunded farm projects and lets the user narrow the list by theme tab, sort tab, typed
 * keyword or tapped suggestion tag. The triggers are filter taps, keyboard submit, tag taps,
 * pull-to-refresh and load-more. Each one writes the shared query fields (pageNo, searchKey, sort,
 * themeName, hotLabels) and then calls searchData, which turns those fields into one encoded
 * request and replaces or extends mData from the reply. When the search box gains focus, history,
 * hot words and label suggestions are fetched into three tag layouts inside ll_search_scroll.
 * Every request runs on the io scheduler, delivers on the main thread and is handed to
 * addSubscription.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CrowdListEntity;
import com.obtatix.zhuangjia.javabean.LableSearchEntity;
import com.obtatix.zhuangjia.javabean.MasterEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SearchHistoryEntity;
import com.obtatix.zhuangjia.javabean.SearchHotEntity;
import com.obtatix.zhuangjia.javabean.SelectEntity;
import com.obtatix.zhuangjia.listener.OnFilterClickListener;
import com.obtatix.zhuangjia.listener.OnTagClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CrowdListAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchHotAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchLabelAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DensityUtil;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.FlowTagLayout;
import com.obtatix.zhuangjia.widget.FuIndicatorFilterView;
import com.obtatix.zhuangjia.widget.RecycleViewDivider;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 作用：投农庄-投个心仪的农庄
 */
public class CrowdListActivity extends SwipeRefreshBaseActivity {

    /**
     * The same two strings key the labels map, and FilterListener treats parentPosition 0 as the
     * theme tab and 1 as the sort tab.
     */
    String[] title = {"主题", "排序"};

    @Bind(R.id.fu_view)
    FuIndicatorFilterView view;
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    @Bind(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.et_search)
    CancelEditTextView mEtSearch;
    @Bind(R.id.ftl_hot)
    FlowTagLayout ftlHot;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.ftl_label)
    FlowTagLayout ftlLabel;
    @Bind(R.id.ll_search_scroll)
    ScrollView ll_search_scroll;

    private CrowdListAdapter adapter;

    /**
     * Indexed by the theme tab's childPosition. Position 0 means no theme filter and goes to
     * searchAll; any other position sends its entry as themeName, e.g. position 2 sends
     * themeArray[2].
     */
    private String[] themeArray = {"全部", "养老", "旅游", "文化", "休闲", "特色小镇"};
    /**
     * Indexed by the sort tab's childPosition, and the entry is sent as the sort parameter; e.g.
     * position 1 sends "4". The lookup is unchecked, so this array must cover every position the
     * sort options can report.
     */
    String[] sortArray = {"1", "4", "5"};


    /**
     * Filled in onCreate from themeArray with only the first entry preselected; the same list
     * object is shared by the labels map and the filter's style data.
     */
    private ArrayList<SelectEntity> themeList = new ArrayList<>();

    /**
     * pageSize also marks the end of paging: a reply with fewer rows than this turns load-more
     * off.
     */
    private int pageSize = 10;
    /**
     * One-based page of the crowd list. Every new query sets it back to 1, loadMore increments it,
     * and a failed later page steps it back.
     */
    private int pageNo = 1;
    /**
     * Backing rows for adapter: page 1 replaces them and later pages append.
     */
    private ArrayList<CrowdListEntity.ListBean> mData = new ArrayList<>();

    /**
     * LinkedHashMap keeps keys in insertion order, here 主题 first and 排序 second.
     */
    LinkedHashMap<String, ArrayList<SelectEntity>> labels = new LinkedHashMap<>();

    /**
     * Query state read by searchData; an empty value leaves its parameter out of the request
     * entirely.
     */
    private String sort = "";
    private String themeName = "";
    private String searchKey = "";

    private List<SearchHistoryEntity.ListBean> historyList = new ArrayList<SearchHistoryEntity.ListBean>();
    private List<SearchHotEntity.ListBean> hotList = new ArrayList<SearchHotEntity.ListBean>();
    private List<LableSearchEntity.ListBean> labelList = new ArrayList<LableSearchEntity.ListBean>();
    private SearchHistoryAdapter historyAdapter;
    private SearchHotAdapter hotAdapter;
    private SearchLabelAdapter sLAdapter;
    private SearchHistoryEntity sHistoryEntity;
    private SearchHotEntity sHotEntity;
    private LableSearchEntity lableEntity;
    /**
     * Label filter sent as "lables" on every list request. Only a suggestion-tag tap sets it. A
     * typed search or a history or hot tag tap clears it, while filter and sort changes leave it
     * as is.
     */
    private String hotLabels;
    /**
     * Each refresh-icon tap advances this, and an empty page sends it back to 1, so each tap asks
     * for the next page of 8 suggestions.
     */
    private int lablePageNo = 1;
    /**
     * Size of each suggestion page requested by queryLabelWords.
     */
    private int lablePageSize = 8;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_crowd_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records the page-open event with both the app's analytics helper and Baidu Mobile Stats.
        MobAnalySDKUtils.add013();
        StatService.onEvent(this, "TNZ", "投农庄");
        initTop();
        // An optional searchKey extra seeds the first search. A missing extra gives null, which
        // searchData's TextUtils.isEmpty check treats as no keyword.
        searchKey = getIntent().getStringExtra("searchKey");
        // themeList is put into the map while still empty; the map holds the list itself, so the
        // loop below still fills what the map holds.
        labels.put("主题", themeList);
        labels.put("排序", AppHelper.getSelectOrder2());
        view.setTitle(title);
        view.setGridViewPosition(1);

        for (int i = 0; i < themeArray.length; i++) {
            SelectEntity se = new SelectEntity();
            se.name = themeArray[i];
            // Only the first theme, 全部, starts selected, matching the unfiltered first load.
            if (i == 0) se.isSelect = true;
            themeList.add(se);
        }

        view.setLabels(labels, true);
        view.setOnFilterClickListener(new FilterListener());
        view.setStyleData(themeList);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.addItemDecoration(new RecycleViewDivider(this, LinearLayoutManager.VERTICAL, (int) DensityUtil.dp(5), R.color.line_color));
        adapter = new CrowdListAdapter(this, mData);
        mRv.setAdapter(adapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        init();//设置搜索相关监听
        // The first load uses page 1, no sort or theme, and any keyword from the intent.
        searchData();//搜索
    }

    /**
     * 初始化
     */
    private void init() {
        // Keyboard submit starts a fresh keyword search: page 1, with label, sort and theme
        // cleared, so only the typed text narrows the list. Returning false leaves the event
        // unconsumed, so the editor's default action handling still runs.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                searchKey = mEtSearch.getText().toString().trim();//获取搜索的内容
                //隐藏输入法
                InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                pageNo = 1;
                hotLabels = "";
                // Clearing focus fires the focus listener below, which hides the suggestion panel.
                mEtSearch.clearFocus();
                searchKey = mEtSearch.getText().toString().trim();
                sort = "";
                themeName = "";
                searchData();
                return false;
            }
        });

        // Only afterTextChanged does work: the panel shows while the box is empty, so typing hides
        // the suggestions and erasing the text brings them back.
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                //文字变化前的回调
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                //文字变化时的回调
            }

            @Override
            public void afterTextChanged(Editable s) {
                //文字变化后的回调
                if (TextUtils.isEmpty(mEtSearch.getText())) {
                    ll_search_scroll.setVisibility(View.VISIBLE);
                } else {
                    ll_search_scroll.setVisibility(View.GONE);
                }
            }
        });


        // The three suggestion lists are fetched again each time the box gains focus, so they
        // reflect the server's current data; losing focus hides the panel.
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {//输入框的焦点变化
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtils.i("焦点改变 ");
                if (hasFocus) {
                    querySourceHistorys(); //查询历史搜索的数据
                    querySourceHots();      //搜索热门搜索的词
                    queryLabelWords();      //搜索联想词
                    ll_search_scroll.setVisibility(View.VISIBLE);
                } else {
                    ll_search_scroll.setVisibility(View.GONE);
                }
            }
        });

        /**
         * 搜索历史标签点击
         */
        historyAdapter = new SearchHistoryAdapter(this, historyList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(historyAdapter);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // The tag text is read back from a freshly built view's tag and cast to String, so
                // SearchHistoryAdapter must store each item's text as its view tag.
                View learningTag = parent.getAdapter().getView(position, null, null);
                String s = (String) learningTag.getTag();
                mEtSearch.setText(s);
                mEtSearch.clearFocus();
                InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // A history tag runs the same search as a typed keyword: its text becomes
                // searchKey, and label, sort, theme and page are reset.
                searchKey = s;
                hotLabels = "";
                sort = "";
                themeName = "";
                pageNo = 1;
                ll_search_scroll.setVisibility(View.GONE);
                searchData();
            }
        });


        /**
         * 搜索热门的点击
         */

        hotAdapter = new SearchHotAdapter(this, hotList);
        ftlHot.setTagCheckedMode(0);
        ftlHot.setAdapter(hotAdapter);
        ftlHot.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Same tag-to-text lookup as for history, relying on SearchHotAdapter setting a
                // String tag.
                View learningTag = parent.getAdapter().getView(position, null, null);
                String s = (String) learningTag.getTag();
                mEtSearch.setText(s);
                mEtSearch.clearFocus();
                InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                // A hot word is searched like a history tag. The panel is hidden by setText making
                // the box non-empty and by clearFocus, not by an explicit call.
                searchKey = s;
                hotLabels = "";
                sort = "";
                themeName = "";
                pageNo = 1;
                searchData();
            }
        });


        /**
         * 标签联想词搜索点击
         */
        sLAdapter = new SearchLabelAdapter(this, labelList);
        ftlLabel.setTagCheckedMode(0);
        ftlLabel.setAdapter(sLAdapter);
        ftlLabel.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View learningTag = parent.getAdapter().getView(position, null, null);
                String s = (String) learningTag.getTag();
                mEtSearch.setText(s);
                mEtSearch.clearFocus();
                InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mEtSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                //搜索内容
                hotLabels = s;
                // A suggestion tag filters by label rather than by keyword: its text goes to
                // hotLabels and searchKey is emptied, even though the box now shows the text.
                searchKey = "";
                sort = "";
                themeName = "";
                pageNo = 1;
                searchData();
                ll_search_scroll.setVisibility(View.GONE);
                searchData();
            }
        });


    }

    /**
     * 查询历史搜索数据
     */
    private void querySourceHistorys() {
        // Fetches the user's search history. As in every request here, the parameter map is passed
        // through AppHelper.enCodeParamForRetrofit, and device id, app version, phone type and
        // user code go as separate arguments.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", "449700280011");
        Subscription s = api.querySourceHistorys(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The reply's data field is decrypted with AESUtils before Gson parses
                            // it; the same decrypt-then-parse step appears in every handler in
                            // this class.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("获取历史所搜" + s);
                            sHistoryEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SearchHistoryEntity.class);
                            historyList = sHistoryEntity.getList();
                            // The delete icon is shown only when there is history to clear.
                            if (historyList.size() > 0) {
                                ivDelete.setVisibility(View.VISIBLE);
                            } else {
                                ivDelete.setVisibility(View.GONE);
                            }
                            historyAdapter.setData(historyList);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Failures are swallowed here, so the panel keeps whatever history it already
                    // showed.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        addSubscription(s);

    }

    /**
     * 查询热门搜索接口
     */
    private void querySourceHots() {
        // Fetches hot search words for the panel, using the same encoded-parameter call pattern as
        // the history query.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("positionCode", "449700790004");
        Subscription s = api.querySourceHots(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("获取历史所搜" + s);
                            sHotEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SearchHotEntity.class);
                            hotList = sHotEntity.getList();
                            // The new list replaces the adapter's data outright; nothing is merged
                            // with earlier results.
                            hotAdapter.setData(hotList);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        addSubscription(s);
    }


    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh reloads page 1 and keeps the current keyword, label, sort and theme.
        pageNo = 1;
        searchData();
    }

    @Override
    public void loadMore() {
        // Moves to the next page. If that request fails, searchData's error handler steps pageNo
        // back so the next loadMore asks for the same page, e.g. 3 becomes 4 and returns to 3 on
        // failure.
        pageNo++;
        searchData();
    }


    /**
     * Turns filter-bar taps into query state; each branch resets to page 1 before searching.
     */
    private class FilterListener implements OnFilterClickListener {
        @Override
        public void onClickItem(View v, int parentPosition, int childPosition, String label, boolean isGrid) {
            switch (parentPosition) {
                case 0:
                    pageNo = 1;
                    // Choosing 全部 clears sort, keyword and theme through searchAll, but hotLabels
                    // is kept.
                    if (childPosition == 0) searchAll();
                    else {
                        // Choosing a theme drops the keyword but keeps the current sort and label.
                        searchKey = "";
                        themeName = themeArray[childPosition];
                        searchData();
                    }
                    break;
                case 1:
                    pageNo = 1;
                    // Choosing a sort drops the keyword but keeps the current theme and label.
                    searchKey = "";
                    sort = sortArray[childPosition];
                    searchData();
                    break;
            }
        }
    }

    @OnClick({R.id.iv_delete, R.id.iv_refresh, R.id.tv_toolbar_func, R.id.rl_toolbar_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete:
                deleteSourceHistorys();
                break;
            case R.id.iv_refresh:
                // Each tap asks for the next suggestion page; queryLabelWords wraps back to page 1
                // when that page comes back empty.
                lablePageNo++;
                queryLabelWords();
                break;
            case R.id.rl_toolbar_back:
                finish();
                break;
            case R.id.tv_toolbar_func:
                // Publishing needs a logged-in user. A user already saved as master opens
                // ReleaseCrowdActivity directly; anyone else has their status checked by
                // queryMaster first.
                if (SPUitl.getLocalUser() != null) {
                    if (SPUitl.getIsMaster()) {
                        startActivity(new Intent(this, ReleaseCrowdActivity.class));
                    } else {
                        queryMaster();
                    }
                } else {
                    IntentHelper.gotoLoginActivity(this);
                }
                break;
        }
    }

    /**
     * 查询标签联想词接口
     */
    private void queryLabelWords() {
        // Requests page lablePageNo of suggestions, lablePageSize items per page.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", lablePageNo + "");
        param.put("pageSize", lablePageSize + "");
        Subscription s = api.queryLabelWords(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("获取标签所搜" + s);
                            lableEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), LableSearchEntity.class);
                            labelList = lableEntity.getList();
                            // An empty page past the first means paging ran beyond the end, so the
                            // page is reset and the request repeated. On page 1 an empty result is
                            // shown as is, which ends the retry after one extra call.
                            if ((labelList == null || labelList.isEmpty()) && lablePageNo > 1) {
                                lablePageNo = 1;
                                queryLabelWords();
                                return;
                            }
                            sLAdapter.setData(labelList);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        addSubscription(s);

    }

    /**
     * Resets sort, keyword and theme but neither pageNo nor hotLabels; its caller in
     * FilterListener sets pageNo to 1 beforehand.
     */
    private void searchAll() {
        sort = "";
        searchKey = "";
        themeName = "";
        searchData();
    }

    private void searchData() {
        // The progress view shown here is dismissed in both the result and the error callback.
        showProgress();
        // The page is captured so the callbacks can tell whether pageNo has moved on since this
        // request was sent.
        final int requestPage = pageNo;
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        LogUtils.i("pageNo = " + pageNo + "  pageSize= " + pageSize + "  searchKey= " + searchKey + "  sort= " + sort + "  themeName= " + themeName + "  auditStatus= 449700270003");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        // "lables" is always put; the three fields below are added only when non-empty, so e.g. a
        // theme-only query sends themeName but no searchKey or sort.
        param.put("lables", hotLabels);
        if (!TextUtils.isEmpty(searchKey)) {
            param.put("searchKey", searchKey);
        }
        if (!TextUtils.isEmpty(sort)) {
            param.put("sort", sort);
        }
        if (!TextUtils.isEmpty(themeName)) {
            param.put("themeName", themeName);
        }
        // A fixed auditStatus goes with every list request regardless of the other filters.
        param.put("auditStatus", "449700270003");
        Subscription s = api.getCrowdList(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // A reply for a page other than the current one is stale and is dropped.
                        if (requestPage != pageNo) return;
                        // The progress view and both refresh and load-more indicators are cleared
                        // on every current response, whatever its code, and again in the error path.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("搜索数据" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            CrowdListEntity cla = new Gson().fromJson(s, CrowdListEntity.class);

                            // A null list leaves the rows and the load-more state untouched.
                            if (cla.getList() != null) {
                                // Page 1 replaces the rows with the reply's list; later pages
                                // append to the current rows.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = (ArrayList<CrowdListEntity.ListBean>) cla.getList();
                                } else {
                                    mData.addAll(cla.getList());
                                }
                                // A short page marks the end: 7 rows with pageSize 10 turns
                                // load-more off, while a full 10 keeps it on.
                                if (cla.getList() != null && cla.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                adapter.setData(mData);
                            }
                        } else {
                            LogUtils.i("请求成功code === ");
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Only a failed page above 1 that is still current is undone, so the next
                        // loadMore asks for it again; page 1 is never decremented.
                        if (requestPage > 1 && requestPage == pageNo) pageNo--;
                        loadError(mRv, throwable);
                    }
                });
        addSubscription(s);
    }


    /**
     * 删除所有的搜索历史记录
     */
    private void deleteSourceHistorys() {
        // Deletes the whole search history on the server using the same searchType as the history
        // query.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", "449700280011");
        Subscription s = api.deleteSourceHistorys(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("删除" + s);
                            ResultEntity rEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                            // The local list and delete icon change only when the decrypted
                            // result's success field is the string "true".
                            if (rEntity.getSuccess().equals("true")) {
                                historyList.clear();
                                historyAdapter.setData(historyList);
                                ivDelete.setVisibility(View.GONE);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        addSubscription(s);
    }


    /**
     * Called only after onViewClicked has confirmed a local user. The user's code is sent both in
     * the parameters and as the final argument, where the other requests pass App.userCode.
     */
    private void queryMaster() {
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        Subscription s = api.queryMaster(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            MasterEntity mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MasterEntity.class);
                            // With no master record or no audit status, the user is sent to
                            // CrowdPersonalInfoActivity to submit their details.
                            if (mEntity.getMaster() != null && !TextUtils.isEmpty(mEntity.getMaster().getAuditStatus())) {
                                String auditStatus = mEntity.getMaster().getAuditStatus();
                                // One audit status only shows a pending toast and another reopens
                                // CrowdPersonalInfoActivity. Any other status is saved as master,
                                // along with the decrypted record, before ReleaseCrowdActivity
                                // opens; the saved flag lets later taps skip this query.
                                if (auditStatus.equals("449700270002")) {
                                    ToastUtil.show("验证信息正在审核中...");
                                } else if (auditStatus.equals("449700270004")) {
                                    Intent intent = new Intent(CrowdListActivity.this, CrowdPersonalInfoActivity.class);
                                    intent.putExtra("type", "449700520004");
                                    startActivity(intent);
                                } else {
                                    SPUitl.saveIsMaster(true);
                                    SPUitl.saveMaster(s);
                                    startActivity(new Intent(CrowdListActivity.this, ReleaseCrowdActivity.class));
                                }
                            } else {
                                Intent intent = new Intent(CrowdListActivity.this, CrowdPersonalInfoActivity.class);
                                intent.putExtra("type", "449700520004");
                                startActivity(intent);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
        addSubscription(s);
    }


    @Override
    public void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, which pairs them for
        // the page's visit stats.
        StatService.onPageStart(this, "投农庄列表");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "投农庄列表");
    }


    /**
     * The top bar is wired by direct lookups rather than binding: the left area closes the screen
     * and the right icon opens sharing.
     */
    private void initTop() {
        RelativeLayout top_left = (RelativeLayout) findViewById(R.id.top_left);
        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        TextView top_center = (TextView) findViewById(R.id.top_center);
        top_center.setText("投个心仪的农庄");
        ImageView top_right = (ImageView) findViewById(R.id.top_right);
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShare();
            }
        });
    }

    private void toShare() {
        // Records the share event, then creates a ShareDialog with this list's title, intro text
        // and link.
        MobAnalySDKUtils.add013001();
        new ShareDialog(this, "投个心仪的农庄", "我推荐几个众筹项目：", "http://activity.farmstay.example/h5/crowdfundList/index.html", "");
    }
}
