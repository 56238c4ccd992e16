/*
 * Runs the listing search screen: a search box with history tags, hot keywords, hot spots,
 * district shortcuts and live fuzzy suggestions, plus a paged result list narrowed by sort,
 * district, price, yard-area and lease-year popups. Every trigger (the keyboard search action, a
 * tag or suggestion tap, a popup confirm, pull-to-refresh or load-more) writes into shared filter
 * fields, sets pageNo and calls searchData, which sends all of them in one request and fills
 * mData. The side panels are filled by separate requests that share the same APIFactory, RxJava
 * io-to-main-thread chain and addSubscription registration. Intent extras choose between a plain
 * open, a preset keyword, a coupon flow and a pick-a-listing mode, and in pick mode the chosen
 * listing's result is passed back to the caller through onActivityResult.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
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
import com.obtatix.zhuangjia.javabean.FuzzyQueryEntity;
import com.obtatix.zhuangjia.javabean.HelpFarmerBeanEntity;
import com.obtatix.zhuangjia.javabean.HotSpotsBean;
import com.obtatix.zhuangjia.javabean.LableSearchEntity;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SearchHistoryEntity;
import com.obtatix.zhuangjia.javabean.SearchHotEntity;
import com.obtatix.zhuangjia.javabean.SeeHouseBean;
import com.obtatix.zhuangjia.javabean.SelectDistrictBean;
import com.obtatix.zhuangjia.javabean.SolrHotBean;
import com.obtatix.zhuangjia.javabean.countyEntity;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.listener.OnTagClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter;
import com.obtatix.zhuangjia.ui.adapter.CrowdListAdapter;
import com.obtatix.zhuangjia.ui.adapter.FilterListOneAdapter;
import com.obtatix.zhuangjia.ui.adapter.FuzzyQueryAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotSearchGridAdapter2;
import com.obtatix.zhuangjia.ui.adapter.HotSpotAdapter;
import com.obtatix.zhuangjia.ui.adapter.NewHotSearchAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchHotAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchLabelAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchTopSearchAdapter;
import com.obtatix.zhuangjia.ui.adapter.SelectDistrictAdapter;
import com.obtatix.zhuangjia.ui.adapter.SolrHotAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.ExpandableGridView;
import com.obtatix.zhuangjia.widget.FastScrollManger;
import com.obtatix.zhuangjia.widget.FlowTagLayout;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.MyGridLayoutManager;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.MyPopupWindow;
import com.obtatix.zhuangjia.widget.MyRangeSeekbar3;
import com.obtatix.zhuangjia.widget.dropMenu.FilterUrl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Screen state lives in fields rather than in the views. searchKey, districtCode, sort and the
 * begin/end price, area and year strings are read by searchData on every request. A filter chosen
 * in one popup therefore stays in force for searches started from any other control until it is
 * changed or cleared.
 */
public class NewAllSearchActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.hot_search_recycle)
    RecyclerView recyclerViewHot;
    @Bind(R.id.rc_fuzzyQuery)
    RecyclerView rcFuzzyQuery;
    @Bind(R.id.area_tv)
    TextView areaTv;
    @Bind(R.id.area_ly)
    LinearLayout areaLy;
    @Bind(R.id.position_tv)
    TextView positionTv;
    @Bind(R.id.position_ly)
    LinearLayout positionLy;
    @Bind(R.id.sort_tv)
    TextView sortTv;
    @Bind(R.id.sort_ly)
    LinearLayout sortLy;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.price_ly)
    LinearLayout priceLy;
    @Bind(R.id.iv_open)
    TextView tvOpen;
    @Bind(R.id.rl_search_house)
    RelativeLayout rlSearchHouse;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    @Bind(R.id.iv_go_top)
    RelativeLayout goTop;

    @Bind(R.id.rl_body)
    RelativeLayout rlRv;
    private ChoicenessListAdapter mAdapter;
    @Bind(R.id.horizontal_recycle1)
    RecyclerView horizontalRl;
    @Bind(R.id.horizontal_recycle2)
    RecyclerView horizontalRl2;
    @Bind(R.id.horizontal_recycle3)
    RecyclerView horizontalRl3;
    @Bind(R.id.tv_tip_null)
    TextView tvTipNull;
    /**
     * Backs the history tag layout; querySourceHistorys replaces this reference with the list from
     * the response and hands that same list to historyAdapter.
     */
    private List<SearchHistoryEntity.ListBean> historyList = new ArrayList<>();
    private List<SearchHotEntity.ListBean> hotList = new ArrayList<>();
    /**
     * Result rows shown by mAdapter; searchData replaces it on page 1 and appends to it on later
     * pages, and the item-click listener indexes into it by adapter position.
     */
    private List<NewHomeBean.ListDTO> mData = new ArrayList<>();
    int adapterType = 1;
    private NewHotSearchAdapter newHotSearchAdapter;
    @Bind(R.id.img_collect)
    ImageView img_collect;
    /**
     * Paging for queryLabelWords, which always asks for page 1 of 8 here because neither value is
     * changed anywhere in this class.
     */
    private int lablePageNo = 1;
    private int lablePageSize = 8;
    @Bind({R.id.ftl_history,})
    FlowTagLayout ftlHistory;

    @Bind(R.id.ll_search_scroll)
    ScrollView ll_search_scroll;
    @Bind(R.id.ll_search_history)
    LinearLayout llSearchHistory;

    /**
     * Last parsed history response; only its list is used afterwards.
     */
    private SearchHistoryEntity sHistoryEntity;
    private SearchHistoryAdapter historyAdapter;
    private SearchHotAdapter hotAdapter;
    private SearchLabelAdapter sLAdapter;
    private SearchTopSearchAdapter searchAdapter;
    private LableSearchEntity lableEntity;
    private List<LableSearchEntity.ListBean> labelList = new ArrayList<>();
    private SearchHotEntity sHotEntity;
    /**
     * Suggestion rows for rcFuzzyQuery; sourceFuzzyQuery swaps in each new response list, and the
     * suggestion click reads the tapped row's source name from it.
     */
    private List<FuzzyQueryEntity.ListBean> fQueryList = new ArrayList<>();
    private FuzzyQueryAdapter fqAdapter;
    /**
     * Text the latest fuzzy query was sent with; it is null until the first query runs and is
     * passed to fqAdapter alongside the results.
     */
    private String searchStr;

    private List<HelpFarmerBeanEntity.ListDTO> list = new ArrayList<>();

    private String searchKey;   // 搜索关键字
    /**
     * Comma-joined source type codes sent with the history query; onCreate picks the list, and
     * pick mode narrows it to two codes.
     */
    private String searchType;
    private String getIntentType;
    /**
     * These three location codes start as empty strings; of them, only districtCode is sent by
     * searchData.
     */
    private String provinceCode = "";           //省
    private String cityCode = "";               //市
    private String districtCode = "";           //区
    private String positionCode;
    private String scenic4A = "";       //景点Code
    private String sort = "";           //排序
    private String sortName = "";       //排序名称
    private String beginPrice = "";     //开始价格
    private String endPrice = "";       //结束价格

    private String beginAcreage = "";   //开始面积
    private String endAcreage = "";     //结束面积
    private String beginUseYear = "";   //开始年限
    private String endUseYear = "";     //结束年限

    private String orderCode;
    /**
     * aroundId and scenic4A are copied from the intent in onCreate and forwarded unchanged with
     * every search.
     */
    private String aroundId = "";
    /**
     * '|'-separated source codes passed in by the caller; in pick mode they are split into
     * sourceCodeArr so the same listing cannot be chosen twice.
     */
    private String sourceCodeList;
    private boolean isAddSeeHouse;
    /**
     * Result of splitting sourceCodeList; the item-click duplicate check walks it.
     */
    private String[] sourceCodeArr;
    private Intent intent;
    private boolean isHome;
    private String userCode = "";

    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Text that was in the search box before a fuzzy suggestion replaced it; sent only while
     * isFuzzy is true.
     */
    private String historySearchKey;

    /**
     * Set by a fuzzy suggestion tap and cleared after a successful search, so historySearchKey
     * goes out with exactly one request.
     */
    private boolean isFuzzy;

    private List<HotSpotsBean.ListDTO> hotSpotsBeanList = new ArrayList<>();
    private List<SolrHotBean.ResultDTO> solrhotBeanList = new ArrayList<>();
    private List<SelectDistrictBean.ListDTO> selectDistrictBeanList = new ArrayList<>();

    private HotSpotAdapter hotSpotAdapter;
    private SolrHotAdapter solrHotAdapter;
    private SelectDistrictAdapter selectDistrictAdapter;
    /**
     * Confirmation dialog for clearing history, created on first use and reused afterwards.
     */
    private MyDialog mDialog;

    //筛选
    private Drawable dra;
    /**
     * dra marks the active filter tab and dra2 the inactive ones; both get explicit bounds in
     * onCreate because setCompoundDrawables draws a drawable only at its set bounds.
     */
    private Drawable dra2;

    /**
     * List inside the district popup; ListViewAdapter reads its checked state while drawing rows,
     * so it must be assigned before that adapter draws.
     */
    private ListView mLocationLv;

    /**
     * District rows for the position popup: a leading "全部" entry whose code is the parent city
     * code, followed by the city's districts.
     */
    private ArrayList<countyEntity.ListDTO> mDataer = new ArrayList<>();
    private PopupWindow popup_one;
    /**
     * Adapter for mLocationLv, rebuilt each time the position popup opens, so it stays null until
     * the first open.
     */
    private ListViewAdapter adapterd;

    /**
     * Seekbar labels and request values are parallel arrays of 11 entries, read by the same index
     * 0..10; index 3 shows "3万" and sends "30000", and index 10 shows "10万+" and sends
     * "1000000000".
     */
    private String[] seekDayPrices = {"0", "1万", "2万", "3万", "4万", "5万", "6万", "7万", "8万", "10万", "10万+"};
    private String[] beginEndDayPrices = {"0", "10000", "20000", "30000", "40000", "50000", "60000", "70000", "80000", "100000", "1000000000"};

    private String authenticationStatus;
    /**
     * Label written into priceTv when the price popup is confirmed; set either from the seekbar
     * ends or from a grid entry.
     */
    private String priceName = "";
    private String sorce = "";
    private String year = "";
    private String area = "";
    /**
     * gridAdapter serves the price popup, gridAdapter1 the yard-area grid and gridAdapter2 the
     * lease-year grid; each is rebuilt whenever its popup opens.
     */
    private HotSearchGridAdapter2 gridAdapter, gridAdapter1, gridAdapter2;

    private CrowdListAdapter adapter;
    private String showTypes;
    private String labels;
    private String yearName = "";
    private String areaName = "";
    private String sourceTypes;
    /**
     * Layout inflated by the base activity for this screen.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_new_all_search;
    }

    /**
     * Order matters here: userCode is resolved first because searchData and the panel queries put
     * it into their requests, and the result adapter is attached before any search can deliver
     * rows. The panel requests go out before their adapters exist. That works because
     * observeOn(mainThread) delivers responses after onCreate has returned, and by then the
     * adapters have been assigned.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing local user leaves userCode as an empty string, so requests still carry the key
        // with no value.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // The go-to-top control starts transparent and is shown once the list has been scrolled.
        goTop.setAlpha(0);
        mRv.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);

                int offsetY = recyclerView.computeVerticalScrollOffset();
                Log.e("xyh","dx: "+dx+",  dy: "+dy+",  offsetY: "+offsetY);

                // al is only compared with zero, so the control is transparent exactly at offset 0
                // and takes the second branch for any offset above it. For example, offsetY 120
                // gives 120 / 600 * 255 = 51.
                float al = (offsetY / 600f) * 255;
                if (al == 0) {
                    goTop.setAlpha(0);
                } else {
                    goTop.setAlpha(400f);
                }


            }
        });


        LogUtils.i("getIntentType== " + getIntentType);
        // Default type list and list hint; the intent branches below may replace searchType before
        // the history query runs.
        searchType = "449700280007,449700280008,449700280005";
        positionCode = "449700790001";
        tvRemark.setText("合同出租，拎包入住或简单装修，租期无忧");
        mAdapter = new ChoicenessListAdapter(this, mData);
        mRv.setLayoutManager(new FastScrollManger(this));
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        mRv.setEmptyTip("正在加载中...");
        Intent intent = getIntent();
        // getStringExtra returns null for an absent extra, so these assignments replace the field
        // defaults with null in that case.
        aroundId = getIntent().getStringExtra("aroundId");
        scenic4A = getIntent().getStringExtra("scenic4A");
        orderCode = intent.getStringExtra("orderCode");
        sourceCodeList = intent.getStringExtra("sourceCodeList");
        isAddSeeHouse = intent.getBooleanExtra("isAddSeeHouse", false);
        districtCode = intent.getStringExtra("districtCode");

        // These extras choose the launch mode below. The coupon values are captured by the
        // item-click listener and forwarded to the detail screens; couponMoney is 0 when absent.
        String searchHit = intent.getStringExtra("searchHit");
        String couponId = intent.getStringExtra("couponId");
        double couponMoney = intent.getDoubleExtra("couponMoney", 0);
        String couponName = intent.getStringExtra("couponName");
        LogUtils.i("搜索圈=" + couponMoney);

        //筛选
        dra = getResources().getDrawable(R.drawable.apic_z);
        // dra2 is sized from dra's bounds so the active and inactive arrows take the same space
        // beside the tab text.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        dra2 = getResources().getDrawable(R.drawable.apic_s);
        dra2.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

        //热搜关键字
        soltHot();

        //热门景点
        hotSpots();
        //按行政区划搜索
        selectDistrict();
        // Loads the districts of App.cityCode into mDataer ahead of time, so the position popup
        // already has rows when first opened.
        findAreaByParentCode(App.cityCode);

        // Built after soltHot was called. The response is handled on the main thread only after
        // onCreate returns, so this adapter exists by the time setData is called on it.
        solrHotAdapter = new SolrHotAdapter(this, solrhotBeanList);

        horizontalRl.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        horizontalRl.setAdapter(solrHotAdapter);
        solrHotAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // A keyword tap runs a fresh first-page search. The box is filled first, and
                // rcFuzzyQuery is hidden afterwards because setText fires the text watcher, which
                // shows the suggestion list and requests suggestions.
                searchKey = solrhotBeanList.get(position).getSolrKey();
                etSearch.setText(searchKey);
                etSearch.clearFocus();
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus() == null ? null : getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                labels = "";
                rcFuzzyQuery.setVisibility(View.GONE);
                pageNo = 1;
                searchData();
            }
        });


        hotSpotAdapter = new HotSpotAdapter(this, hotSpotsBeanList);
        horizontalRl2.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        horizontalRl2.setAdapter(hotSpotAdapter);
        hotSpotAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Same flow as the keyword list, using the spot's name as searchKey.
                searchKey = hotSpotsBeanList.get(position).getName();

                etSearch.setText(searchKey);
                etSearch.clearFocus();
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus() == null ? null : getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                labels = "";
                rcFuzzyQuery.setVisibility(View.GONE);
                pageNo = 1;
                searchData();
            }
        });


        selectDistrictAdapter = new SelectDistrictAdapter(this, selectDistrictBeanList);

        horizontalRl3.setLayoutManager(new LinearLayoutManager(this));
        //设置适配器
        horizontalRl3.setAdapter(selectDistrictAdapter);
        selectDistrictAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Unlike the other two shortcut lists, this one also sets districtCode, so the
                // next search is narrowed by both the district code and the district name as
                // keyword. The code stays set for later searches until the position popup changes
                // or clears it.
                districtCode = selectDistrictBeanList.get(position).getCode();
                etSearch.setText(selectDistrictBeanList.get(position).getName());
                etSearch.clearFocus();
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus() == null ? null : getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchKey = selectDistrictBeanList.get(position).getName();

                labels = "";
                rcFuzzyQuery.setVisibility(View.GONE);
                pageNo = 1;
                searchData();
            }
        });

        LogUtils.i("isAddSeeHouse   22=" + isAddSeeHouse);
        // Pick mode starts when the caller supplies an order or asks to add a viewing listing. The
        // adapter is told the mode, the panels are hidden and an empty-keyword search fills the
        // list at once.
        if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
            if (!TextUtils.isEmpty(sourceCodeList)) {
                // split takes a regex, and an unescaped '|' would mean alternation, so it is
                // escaped; "A|B" yields ["A", "B"].
                sourceCodeArr = sourceCodeList.split("\\|");
            }
            LogUtils.i("orderArr==" + sourceCodeArr);
            mAdapter.setOrderCode(orderCode);
            mAdapter.setIsAddSeeHouse(isAddSeeHouse);
            searchKey = "";
            rcFuzzyQuery.setVisibility(View.GONE);
            ll_search_scroll.setVisibility(View.GONE);
            // Pick mode drops the third type code from the history query's type list.
            searchType = "449700280007,449700280008";
            searchData();
        }

        // A preset keyword searches immediately. The text watcher is attached only later in init,
        // so this setText does not trigger a fuzzy query. isHome keeps the history panel hidden if
        // the box is emptied before the first response arrives.
        if (!TextUtils.isEmpty(searchHit)) {
            ll_search_scroll.setVisibility(View.GONE);
            isHome = true;
            searchKey = searchHit;
            rcFuzzyQuery.setVisibility(View.GONE);
            etSearch.setText(searchHit);
            searchType = "449700280007,449700280008,449700280005";
            searchData();
            querySourceHistorys();
            querySourceHots();
            queryLabelWords();
        } else if (!TextUtils.isEmpty(couponId)) {
            searchKey = "";
            rcFuzzyQuery.setVisibility(View.GONE);
            searchType = "449700280007,449700280008,449700280005";
            querySourceHistorys();
            querySourceHots();
            queryLabelWords();
        }

        // These two requests run on every launch, so in the searchHit and couponId branches above
        // each is sent twice.
        querySourceHots();
        querySourceHistorys();

        // init runs after the branches above and sets ll_search_scroll from orderCode alone, which
        // replaces their visibility choice until a successful search hides the panel again.
        init();
        // Opening a listing. A duplicate check runs first, then an analytics event, then either a
        // result-returning detail screen in pick mode or a plain detail screen otherwise.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                NewHomeBean.ListDTO bean = mData.get(position);
                // && binds tighter than ||, so the listing opens when a user is logged in or when
                // its score level is not four or five star. For example, a logged-out user tapping
                // a five-star listing is sent to LoginActivity instead.
                if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null || !RulesUtil.isFourOrFiveStar(bean.getScoreLevel())) {
                    String farmCode = bean.getSourceCode();
                    if (!TextUtils.isEmpty(sourceCodeList)) {
                        // Rejects a listing already in the caller's list by exact sourceCode
                        // match; with "A|B", tapping listing B shows the toast and opens nothing.
                        for (int i = 0; i < sourceCodeArr.length; i++) {
                            LogUtils.i("sourceCodeArr==" + sourceCodeArr[i]);
                            if (farmCode.equals(sourceCodeArr[i])) {
                                ToastUtil.show("抱歉!您选择的房源重复!");
                                return;
                            }
                        }
                    }

                    // The source type chooses which of two analytics event ids is recorded; a type
                    // matching neither group records no event.
                    String linkType = bean.getSourceType();
                    String authType = bean.getAuthenticationStatus();
                    if (linkType.equals("449700280005") || linkType.equals("449700340006")) {
                        com.baidu.mobstat.StatService.onEvent(mContext, "zj-003004", "买农庄点击列表", 1);
                    } else if (linkType.equals("449700280007") || linkType.equals("449700340008")
                            || linkType.equals("449700280008") || linkType.equals("449700340009")) {
                        com.baidu.mobstat.StatService.onEvent(mContext, "zj-004004", "租农庄点击列表", 1);
                    }
                    String isFee = bean.getIsFee();
                    LogUtils.i("isFee =" + isFee);
                    LogUtils.i("couponMoney = " + couponMoney);
                    // In pick mode the detail screen is started for a result. Listings whose
                    // authentication status is "自营" use DetailSourceZYActivity, and the rest use
                    // PaySourceDetailActivity, which also receives the coupon values.
                    if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
                        if (!TextUtils.isEmpty(authType) && "自营".equals(authType)) {
                            Intent intent = new Intent(NewAllSearchActivity.this, DetailSourceZYActivity.class);
                            intent.putExtra("sourceCode", farmCode);
                            intent.putExtra("orderCode", orderCode);
                            intent.putExtra("isAddSeeHouse", isAddSeeHouse);
                            intent.putExtra("value", linkType);
                            // Request code 1 marks the add-viewing flow and 0 the order flow;
                            // onActivityResult reads a different extra for each.
                            if (isAddSeeHouse) {
                                startActivityForResult(intent, 1);
                            } else {
                                startActivityForResult(intent, 0);
                            }
                        } else {
                            Intent intent = new Intent(NewAllSearchActivity.this, PaySourceDetailActivity.class);
                            intent.putExtra("sourceCode", farmCode);
                            intent.putExtra("orderCode", orderCode);
                            intent.putExtra("isAddSeeHouse", isAddSeeHouse);
                            intent.putExtra("couponId", couponId);
                            intent.putExtra("couponMoney", couponMoney);
                            intent.putExtra("couponName", couponName);
                            intent.putExtra("value", linkType);
                            if (isAddSeeHouse) {
                                startActivityForResult(intent, 1);
                            } else {
                                startActivityForResult(intent, 0);
                            }
                        }
                    } else {
                        // Outside pick mode no result is expected; IntentHelper chooses the detail
                        // screen from the type and authentication status.
                        IntentHelper.gotoDetailActivity2(mContext, linkType, farmCode, null, authType, couponId, couponMoney, couponName);

                    }
                } else {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                }

            }
        });
    }

    /**
     * Relays a pick made on a detail screen back to this screen's caller and closes the search.
     * Cancelled results, results without data and unknown request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                // Order flow: only the chosen sourceCode is returned.
                case 0:
                    String sourceCode = data.getStringExtra("sourceCode");
                    intent = new Intent();
                    intent.putExtra("sourceCode", sourceCode);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
                // Add-viewing flow: the serialized SeeHouseBean from the detail screen is passed
                // through as is.
                case 1:
                    SeeHouseBean shBean = (SeeHouseBean) data.getSerializableExtra("shBean");
                    intent = new Intent();
                    intent.putExtra("shBean", shBean);
                    setResult(RESULT_OK, intent);
                    finish();
                    break;
            }

        }
    }

    /**
     * 业务逻辑部分
     */
    private void init() {
        // Wires the search box and the history, hot list and suggestion panels. It must run after
        // the intent branches in onCreate, and the text watcher registered here reacts to every
        // later setText on the box.
        etSearch.setHint("请输入房源要求");
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();
        // With an order code the history and hot panels stay hidden; otherwise they are shown
        // while the box is empty.
        if (!TextUtils.isEmpty(orderCode)) {
            ll_search_scroll.setVisibility(View.GONE);
        } else {
            ll_search_scroll.setVisibility(View.VISIBLE);
        }
        historyAdapter = new SearchHistoryAdapter(this, historyList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(historyAdapter);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // The tag text is read by asking the adapter for a fresh view at that position and
                // casting its tag to String, so the adapter must store the history string as the
                // view tag.
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                etSearch.setText(tag);
                etSearch.clearFocus();
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus() != null ? getCurrentFocus().getWindowToken() : null, InputMethodManager.HIDE_NOT_ALWAYS);
                searchKey = tag;

                labels = "";
                rcFuzzyQuery.setVisibility(View.GONE);
                // Besides running the search, a history tap also reloads the district shortcut
                // list.
                selectDistrict();
                pageNo = 1;
                searchData();
            }
        });

        // The adapter starts on the empty list field. The click handler reads list.get(position),
        // and querySourceHots reassigns list with each response, so positions map to the latest
        // data.
        newHotSearchAdapter = new NewHotSearchAdapter(this, list);
        // Two-column grid for the hot listings.
        recyclerViewHot.setLayoutManager(new MyGridLayoutManager(this, 2));
        recyclerViewHot.setAdapter(newHotSearchAdapter);
        newHotSearchAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                Intent intent = new Intent(NewAllSearchActivity.this, HouseDetailActivity.class);
                intent.putExtra("sourceCode",list.get(position).sourceCode);
                startActivity(intent);
            }
        });
        tvOpen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The branch is chosen from the label's current text, which toggles between "展开"
                // and "收起" and tells the adapter whether to show its expanded form.
                if (tvOpen.getText().toString().equals("展开")) {
                    tvOpen.setText("收起");
                    newHotSearchAdapter.setOpen(true);
                } else {
                    tvOpen.setText("展开");
                    newHotSearchAdapter.setOpen(false);
                }
            }
        });


        sLAdapter = new SearchLabelAdapter(this, labelList);
        rcFuzzyQuery.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // searchStr is still null here; sourceFuzzyQuery supplies the current text together with
        // each result set.
        fqAdapter = new FuzzyQueryAdapter(getApplicationContext(), fQueryList, searchStr);

        rcFuzzyQuery.setAdapter(fqAdapter);

        fqAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // The typed text is captured before setText overwrites it with the suggestion;
                // isFuzzy then makes searchData send it as historySearchKey. Typing "湖" and
                // picking "湖边小院" sends searchKey "湖边小院" and historySearchKey "湖".
                historySearchKey = etSearch.getText().toString();
                ll_search_scroll.setVisibility(View.GONE);
                rcFuzzyQuery.setVisibility(View.GONE);
                searchKey = fQueryList.get(position).getSourceName();
                mEtSearch.setText(searchKey);
                //隐藏键盘
                InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                labels = "";
                pageNo = 1;
                mEtSearch.clearFocus();
                isFuzzy = true;
                searchData();
            }
        });

        // The keyboard's search action runs a first-page search with the trimmed text. Returning
        // false leaves the default IME handling in place.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                //搜索功能：
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    //隐藏键盘
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchKey = etSearch.getText().toString().trim();
                    etSearch.clearFocus();
                    ll_search_scroll.setVisibility(View.GONE);
                    rcFuzzyQuery.setVisibility(View.GONE);
                    pageNo = 1;
                    searchData();
                }
                return false;
            }
        });

        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Drives panel visibility from the box contents. With an order code both panels
                // stay hidden; an empty box brings back the history panel unless isHome is set;
                // any text shows the suggestion list and sends a fuzzy query.
                if (!TextUtils.isEmpty(orderCode)) {
                    ll_search_scroll.setVisibility(View.GONE);
                    rcFuzzyQuery.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(mEtSearch.getText())) {
                        // isHome is true only between a preset-keyword launch and the first search
                        // response, so clearing the box in that window keeps the results in view.
                        if (!isHome) {
                            ll_search_scroll.setVisibility(View.VISIBLE);
                            rcFuzzyQuery.setVisibility(View.GONE);
                        }
                    } else {
                        // Every change to non-empty text sends one suggestion request; there is no
                        // debounce, so each keystroke issues its own request.
                        ll_search_scroll.setVisibility(View.GONE);
                        rcFuzzyQuery.setVisibility(View.VISIBLE);
                        //search
                        sourceFuzzyQuery();
                    }
                }
            }
        });
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
    }

    /**
     * Sends the current filters with pageNo and pageSize as one search request and fills the
     * result list on the main thread. Page 1 replaces the rows and later pages append. The
     * progress indicator and refresh/load-more spinners are cleared on success, on a non-success
     * code and on error.
     */
    private void searchData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("loginUserCode", userCode);

        param.put("cityCode", App.cityCode);
        // String concatenation turns a null searchKey into the text "null".
        param.put("searchKey", "" + searchKey);
        //景点
        param.put("scenic4A", scenic4A);
        param.put("aroundId", aroundId);

        // historySearchKey goes out only right after a fuzzy suggestion tap; a successful response
        // clears isFuzzy again.
        if (isFuzzy) {
            param.put("historySearchKey", "" + historySearchKey);

        }


        param.put("beginPrice", beginPrice);
        param.put("endPrice", endPrice);
        param.put("beginWholeArea", beginAcreage);
        param.put("endWholeArea", endAcreage);
        param.put("beginUseYear", beginUseYear);
        param.put("endUseYear", endUseYear);
        param.put("sort", sort);

        param.put("districtCode", districtCode);


        Log.d("search", "==" + param);
        Log.d("AppcityCode-----", App.cityCode);
        // The request runs on the io scheduler and its callbacks on the main thread, so views can
        // be touched inside them. The subscription is handed to addSubscription.
        Subscription s = api.searchListings(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            setRefresh(false);
            setLoadingMore(false);

            String s1 = AESUtils.desAESCode(rbResponse.data);
            LogUtils.i("搜索数据" + s1);
            // isHome and isFuzzy are reset only here and in the failure paths below, so both
            // one-shot flags last until a search finishes.
            if (rbResponse.code == Constants.SUCCESS) {
                isHome = false;
                isFuzzy = false;
                NewHomeBean nfe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), NewHomeBean.class);

                // An ifRecommend of "推荐" shows the tip with a one-second entrance animation and
                // hides the remark; any other value hides both.
                if ("推荐".equals(nfe.getIfRecommend())) {
                    tvTipNull.setVisibility(View.VISIBLE);
                    Animation animation = AnimationUtils.loadAnimation(this, R.anim.tip_null_in);
                    animation.setDuration(1000);
                    tvTipNull.startAnimation(animation);
                    tvRemark.setVisibility(View.INVISIBLE);
                } else {
                    tvRemark.setVisibility(View.GONE);
                    tvTipNull.setVisibility(View.GONE);
                }
                // The page decides between replacing and appending; pageNo 1 swaps in the response
                // list, while pageNo 3 adds its rows after the first two pages.
                if (pageNo == 1) {
                    mData.clear();
                    mData = nfe.getList();
                } else {
                    mData.addAll(nfe.getList());
                }
                // A short page ends paging: with pageSize 10, a response of 7 rows turns load-more
                // off, and exactly 10 keeps it on.
                if (nfe.getList().size() < pageSize) {
                    setLoadEnable(false);
                } else {
                    setLoadEnable(true);
                }



                ll_search_scroll.setVisibility(View.GONE);
                mAdapter.setData(mData);
                dismiss();
            } else {
                mRv.setEmptyTip("暂无数据");
                isHome = false;
                LogUtils.i("请求成功code === ");
                ToastUtil.show(rbResponse.msg);
                dismiss();
            }

        }, throwable -> {
            // Network or parse errors reset isHome and stop every spinner before loadError reports
            // the throwable against the list.
            isHome = false;
            dismiss();
            setRefresh(false);
            setLoadingMore(false);
            loadError(mRv, throwable);
        });
        addSubscription(s);
    }

    /**
     * The four filter tabs share one pattern: the tapped tab gets the highlight color and the dra
     * arrow, the other three get the default color and dra2, and then that tab's popup opens.
     */
    @OnClick({R.id.area_ly, R.id.img_collect, R.id.iv_delete, R.id.iv_go_top, R.id.position_ly, R.id.price_ly, R.id.sort_ly, R.id.tv_back, R.id.top_search_back_img, R.id.rl_search_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sort_ly:
                sortTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                sortTv.setCompoundDrawables(null, null, dra, null);
                positionTv.setTextColor(getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2, null);
                areaTv.setTextColor(getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);

                showSortPopup();
                break;

            case R.id.area_ly:
                areaTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                areaTv.setCompoundDrawables(null, null, dra, null);
                positionTv.setTextColor(getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2, null);
                sortTv.setTextColor(getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);

                showScreenPopup();
                break;

            case R.id.position_ly:
                positionTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                positionTv.setCompoundDrawables(null, null, dra, null);
                sortTv.setTextColor(getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);
                areaTv.setTextColor(getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);

                showPositionPopup();
                break;

            case R.id.price_ly:
                priceTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                priceTv.setCompoundDrawables(null, null, dra, null);
                positionTv.setTextColor(getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2, null);
                areaTv.setTextColor(getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                sortTv.setTextColor(getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);

                showPricePopup();
                break;
            case R.id.iv_delete:
                // The dialog is created once and kept in the field, while its button listeners are
                // set again on each open. Confirm sends the delete request and closes the dialog
                // without waiting for the response.
                if (mDialog == null) {
                    mDialog = new MyDialog(NewAllSearchActivity.this, R.layout.dialog_confirm, Gravity.CENTER, true);
                }
                mDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), ViewGroup.LayoutParams.WRAP_CONTENT);
                TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
                TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);
                tv_confirm.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        deleteSourceHistorys();
                        mDialog.dismiss();
                    }
                });
                tv_cancel.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        mDialog.dismiss();
                    }
                });
                mDialog.setCanceledOnTouchOutside(false);
                mDialog.show();
                break;


            case R.id.iv_go_top:
                mRv.smoothScrollToPosition(0);
                break;

            case R.id.img_collect:
                // The favorites screen needs a logged-in user; otherwise the login screen opens
                // instead.
                if (SPUitl.getLocalUser() == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    Intent intent2 = new Intent(this, CollectionActivity.class);
                    startActivity(intent2);
                }

                break;
            case R.id.rl_search_house:
                startActivity(new Intent(this, HelpMeFindHousesActivity.class));
                MobAnalySDKUtils.add001007();
                break;
            // The top back image closes the screen directly, while tv_back hides the keyboard
            // first and goes through onBackPressed.
            case R.id.top_search_back_img:
                finish();
                break;
            case R.id.tv_back:
                hideKeyboard();
                onBackPressed();
                break;
        }
    }

    /**
     * 获取历史所搜
     */
    private void querySourceHistorys() {
        // Fetches the user's search history for the current searchType, shows or hides the clear
        // button by whether any entries came back, and hands the list to the tag layout.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", searchType);
        param.put("userCode", userCode);
        Subscription s = api.querySourceHistorys(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {

            if (rbResponse.code == Constants.SUCCESS) {
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("获取历史所搜" + s1);
                sHistoryEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SearchHistoryEntity.class);
                // The field now refers to the response list, and the adapter receives that same
                // list, so deleteSourceHistorys clearing it empties what the adapter was given.
                historyList = sHistoryEntity.getList();
                if (historyList.size() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                historyAdapter.setData(historyList);
            } else {
                ToastUtil.show(rbResponse.msg);
            }

        }, throwable -> {
        });
        addSubscription(s);
    }


    /**
     * 模糊匹配
     */
    private void sourceFuzzyQuery() {
        // The box text is read when the request is built and kept in searchStr, so the results are
        // paired with the text they were requested for.
        searchStr = etSearch.getText().toString();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The suggestion query uses the three default type codes regardless of pick mode.
        param.put("sourceName", searchStr);
        param.put("sourceTypes", "449700280007,449700280008,449700280005");
        Subscription s = api.sourceFuzzyQuery(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            if (rbResponse.code == Constants.SUCCESS) {
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("模糊匹配" + s1);
                FuzzyQueryEntity fuzzyQueryEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), FuzzyQueryEntity.class);
                // Each response replaces the suggestion list as a whole; failures are ignored
                // without a message.
                fQueryList = fuzzyQueryEntity.getList();
                fqAdapter.setData(fQueryList, searchStr);
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> {
        });
        addSubscription(s);
    }

    /**
     * 热搜关键字
     */
    private void soltHot() {
        // Requests the hot keyword list with no parameters and passes its result field straight to
        // solrHotAdapter.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        Subscription s = api.solrHot(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {

            if (rbResponse.code == Constants.SUCCESS) {
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("大家都在搜" + s1);
                SolrHotBean solrHotBean = new Gson().fromJson(s1, SolrHotBean.class);
                solrHotAdapter.setData(solrHotBean.result);

            } else {
                ToastUtil.show(rbResponse.msg);
            }

        }, throwable -> {
        });
        addSubscription(s);

    }

    /**
     * 热门景点
     */
    private void hotSpots() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Loads the first 10 hot spots for the current city.
        param.put("pageNo", "1");
        param.put("pageSize", "10");
        param.put("cityCode", App.cityCode);
        Subscription s = api.hotSpots(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {

            if (rbResponse.code == Constants.SUCCESS) {
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("大家都在搜" + s1);
                HotSpotsBean hotSpotsBean = new Gson().fromJson(s1, HotSpotsBean.class);
                hotSpotAdapter.setData(hotSpotsBean.list);
            } else {
                ToastUtil.show(rbResponse.msg);
            }

        }, throwable -> {
        });
        addSubscription(s);

    }

    /**
     * 行政区划
     */
    private void selectDistrict() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Loads the first 10 districts under App.cityCode for the shortcut list; history taps call
        // this again.
        param.put("parentCode", App.cityCode);
        param.put("type", "district");
        param.put("pageNo", "1");
        param.put("pageSize", "10");
        Subscription s = api.selectDistrict(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {

            if (rbResponse.code == Constants.SUCCESS) {
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("行政区" + s1);
                SelectDistrictBean selectDistrictBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SelectDistrictBean.class);
                selectDistrictAdapter.setData(selectDistrictBean.list);
            } else {
                ToastUtil.show(rbResponse.msg);
            }

        }, throwable -> {
        });
        addSubscription(s);

    }

    /**
     * 获取标签所搜
     */
    private void queryLabelWords() {
        // Loads one page of label words into labelList and sLAdapter.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "" + lablePageNo);
        param.put("pageSize", "" + lablePageSize);
        Subscription s = api.queryLabelWords(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {

            if (rbResponse.code == Constants.SUCCESS) {
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("获取标签所搜" + s1);
                lableEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), LableSearchEntity.class);
                labelList = lableEntity.getList();
                sLAdapter.setData(labelList);
            } else {
                ToastUtil.show(rbResponse.msg);
            }

        }, throwable -> {
        });
        addSubscription(s);
    }

    /**
     * 获取热搜
     */
    private void querySourceHots() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Hot listings are requested with a fixed display-location code, version "new", the
        // current city and a page size of 20.
        param.put("displayLocation","449700990026");
        param.put("version", "new");
        param.put("cityCode", App.cityCode);
        param.put("loginUserCode", userCode);
        param.put("pageSize", "20");
        Subscription s = api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {

            if (rbResponse.code == Constants.SUCCESS) {
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("获取热门所搜" + s1);
                HelpFarmerBeanEntity helpFarmerBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HelpFarmerBeanEntity.class);
                // Reassigning list matters because the grid's click handler reads sourceCode from
                // this field by position.
                list = helpFarmerBean.list;

                newHotSearchAdapter.setData(helpFarmerBean.list);
            } else {
                ToastUtil.show(rbResponse.msg);
            }

        }, throwable -> {
        });
        addSubscription(s);
    }

    /**
     * 删除历史所搜
     */
    private void deleteSourceHistorys() {
        // Clearing history always sends the three default type codes, independent of the
        // searchType used for loading it.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", "449700280007,449700280008,449700280005");
        param.put("userCode", userCode);

        Subscription s = api.deleteSourceHistorys(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {

            if (rbResponse.code == Constants.SUCCESS) {
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("删除" + s1);
                ResultEntity rEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                // The local list is emptied and the clear button hidden only when the decoded
                // result reports the string "true"; any other result leaves the shown history in
                // place.
                if (rEntity.getSuccess().equals("true")) {
                    historyList.clear();
                    historyAdapter.setData(historyList);
                    ivDelete.setVisibility(View.GONE);
                }
            } else {
                ToastUtil.show(rbResponse.msg);
            }

        }, throwable -> {
        });
        addSubscription(s);
    }


    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh reloads from the first page with the current filters.
        pageNo = 1;
        searchData();
    }

    @Override
    public void loadMore() {
        Log.d("search", "==loadMore");
        // pageNo advances before the request, so searchData takes its append branch for this page.
        pageNo++;
        searchData();
    }

    @Override
    public void hideKeyboard() {
        // Hides the keyboard only when the input method is active and a focused view with a window
        // token exists; otherwise it does nothing.
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(),
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Page start and end are reported with the same page name so the analytics library can
        // pair them into a visit.
        StatService.onPageStart(this, "全局搜索");
    }

    @Override
    protected void onPause() {
        super.onPause();

        StatService.onPageEnd(this, "全局搜索");
    }

    /**
     * Sort popup over the "排序5" base-data list. Unlike the other filter popups, a tap applies the
     * sort and searches at once, with no confirm button.
     */
    private void showSortPopup() {
        MyPopupWindow sortPopupWnd = new MyPopupWindow(this);
        View contentView3 = LayoutInflater.from(this).inflate(R.layout.popupwindow_listview1, null);
        MyListView mLv = contentView3.findViewById(R.id.mLv);
        LinearLayout ly = contentView3.findViewById(R.id.ly);
        FilterListOneAdapter adapter = new FilterListOneAdapter(this, BaseDataUtil.getList("排序5"));
        mLv.setAdapter(adapter);
        // The entry whose name equals the last chosen sortName is preselected; before any choice
        // sortName is empty, so no row is marked.
        for (int i = 0; i < BaseDataUtil.getList("排序5").size(); i++) {
            String name = BaseDataUtil.getList("排序5").get(i).getName();
            if (sortName.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }

        // Tapping the popup's outer layout closes it without changing the sort.
        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();
            }
        });

        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setChoosePosition(position);
                sortName = BaseDataUtil.getList("排序5").get(position).getName();
                // sortName remembers the row for the next open, and sort carries the entry's A
                // value into the request.
                sort = BaseDataUtil.getList("排序5").get(position).getA();
                pageNo=1;
                searchData();
                sortPopupWnd.dismiss();
            }
        });

        sortPopupWnd.setContentView(contentView3);

        // With a non-null background and focus, the platform PopupWindow also closes on outside
        // touch or Back.
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, sortLy);
    }

    private void showPositionPopup() {
        MyPopupWindow popupWnd = new MyPopupWindow(mActivity);
        View contentView3 = LayoutInflater.from(mActivity).inflate(R.layout.pw_location1, null);

        // District popup backed by mDataer. Taps only change the checked row and districtCode; the
        // search waits for the confirm button.
        mLocationLv = contentView3.findViewById(R.id.mListview);
        TextView cancelTv = contentView3.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = contentView3.findViewById(R.id.see_houser_tv);
        adapterd = new ListViewAdapter();
        mLocationLv.setAdapter(adapterd);
        // Single-choice mode lets the list track one checked row, which ListViewAdapter reads back
        // to highlight it.
        mLocationLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        mLocationLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The leading "全部" row carries the city code, so choosing it filters by the whole
                // city. notifyDataSetChanged redraws the rows so the highlight follows the check.
                districtCode = mDataer.get(position).getCode();
                adapterd.notifyDataSetChanged();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset unchecks every row and empties districtCode but does not search or close
                // the popup.
                for (int i = 0; i < mDataer.size(); i++) {
                    mLocationLv.setItemChecked(i, false);
                }
                districtCode = "";
            }
        });

        // Confirm searches from page 1 with whatever districtCode now holds.
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("features==>", "" + districtCode);
                pageNo = 1;
                searchData();
                popupWnd.dismiss();

            }
        });

        popupWnd.setContentView(contentView3);

        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, positionLy);
    }

    private void showPricePopup() {
        // Price popup offering two ways to set the same beginPrice/endPrice pair: the range
        // seekbar and a grid of preset ranges. Whichever was changed last before confirm is what
        // gets sent.
        MyPopupWindow popupWnd = new MyPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupw_price, null);
        MyRangeSeekbar3 rsb_price = (MyRangeSeekbar3) contentView.findViewById(R.id.rsb_price);
        TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView.findViewById(R.id.see_houser_tv);
        ExpandableGridView gridView = (ExpandableGridView) contentView.findViewById(R.id.money_rcl);

        rsb_price.setTextMarkSize(25);    //下标文字大小
        rsb_price.setTextMarks(seekDayPrices);   //下标文字
        // Both cursors start at the ends, indexes 0 and 10; the fields are filled only when a
        // cursor moves.
        rsb_price.setMinMax(0, 10); //默认值
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar3.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {
                // Cursor indexes map through the parallel arrays; min 2 and max 5 give beginPrice
                // "20000", endPrice "50000" and priceName "2万-5万".
                beginPrice = beginEndDayPrices[min];
                endPrice = beginEndDayPrices[max];
                LogUtils.i("min=  " + min + "   " + max);
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
                priceName = seekDayPrices[min] + "-" + seekDayPrices[max];
            }
        });

        gridAdapter = new HotSearchGridAdapter2(this, BaseDataUtil.getList("推荐租房价格"));
        // Marks the preset entry whose name equals sorce, so the grid can open with that range
        // highlighted.
        for (int i = 0; i < BaseDataUtil.getList("推荐租房价格").size(); i++) {
            String name = BaseDataUtil.getList("推荐租房价格").get(i).getName();
            if (sorce.equals(name)) {
                gridAdapter.setClickPos(i);
            }
        }
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                gridAdapter.setClickPos(i);
                priceName = BaseDataUtil.getList("推荐租房价格").get(i).getName();
                // A preset overwrites both ends with the entry's A and B values and its name
                // becomes the tab label, replacing any seekbar choice.
                beginPrice = BaseDataUtil.getList("推荐租房价格").get(i).getA();
                endPrice = BaseDataUtil.getList("推荐租房价格").get(i).getB();
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset empties the price range and label and moves the seekbar back to both ends,
                // without searching.
                gridAdapter.setClickPos(-1);
                beginPrice = "";
                endPrice = "";
                priceName = "";
                rsb_price.setTextMarks(seekDayPrices);   //下标文字
                rsb_price.setMinMax(0, 10); //默认值
            }
        });

        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo=1;
                searchData();
                // The tab label is set after the search starts; confirming after a reset writes an
                // empty label.
                priceTv.setText(priceName);
                popupWnd.dismiss();
            }
        });

        popupWnd.setContentView(contentView);

        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, priceLy);
    }

    /**
     * Yard-area and lease-year popup. Grid taps set the begin/end range fields for each group,
     * reset clears both groups, and confirm runs a first-page search.
     */
    private void showScreenPopup() {
        MyPopupWindow popupWnd = new MyPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupw_screen, null);
        TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView.findViewById(R.id.see_houser_tv);

        ExpandableGridView gridView = (ExpandableGridView) contentView.findViewById(R.id.area_gv);
        ExpandableGridView yearGView = (ExpandableGridView) contentView.findViewById(R.id.year_gv);

        // Each grid preselects the entry whose name matches the stored area or year value before
        // it is shown.
        gridAdapter1 = new HotSearchGridAdapter2(this, BaseDataUtil.getList("院子面积"));
        for (int i = 0; i < BaseDataUtil.getList("院子面积").size(); i++) {
            String name = BaseDataUtil.getList("院子面积").get(i).getName();
            if (area.equals(name)) {
                gridAdapter1.setClickPos(i);
            }
        }
        gridView.setAdapter(gridAdapter1);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                gridAdapter1.setClickPos(i);
                areaName = BaseDataUtil.getList("院子面积").get(i).getName();
                beginAcreage = BaseDataUtil.getList("院子面积").get(i).getA();
                endAcreage = BaseDataUtil.getList("院子面积").get(i).getB();
                LogUtils.i("beginPrice=  " + beginAcreage + "   " + endAcreage);

            }
        });
        gridAdapter2 = new HotSearchGridAdapter2(this, BaseDataUtil.getList("租赁年限"));
        for (int i = 0; i < BaseDataUtil.getList("租赁年限").size(); i++) {
            String name = BaseDataUtil.getList("租赁年限").get(i).getName();
            if (year.equals(name)) {
                gridAdapter2.setClickPos(i);
            }
        }

        yearGView.setAdapter(gridAdapter2);
        yearGView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridAdapter2.setClickPos(position);
                yearName = BaseDataUtil.getList("租赁年限").get(position).getName();
                beginUseYear = BaseDataUtil.getList("租赁年限").get(position).getA();
                endUseYear = BaseDataUtil.getList("租赁年限").get(position).getB();
                LogUtils.i("beginPrice=  " + beginUseYear + "   " + endUseYear);
            }
        });

        // Reset clears the four range values and both grid highlights; areaName and yearName keep
        // their last values.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridAdapter1.setClickPos(-1);
                gridAdapter2.setClickPos(-1);
                beginAcreage = "";
                endAcreage = "";
                beginUseYear = "";
                endUseYear = "";

            }
        });

        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                searchData();
                popupWnd.dismiss();
            }
        });

        popupWnd.setContentView(contentView);

        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, areaLy);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // FilterUrl is a shared instance, so its filter state is cleared when this screen is
        // destroyed.
        FilterUrl.instance().clear();
    }


    /**
     * 根据上级code查询下级所有区域
     */
    private void findAreaByParentCode(final String parentCode) {

        // Fills mDataer with a "全部" row for the parent code followed by its child areas. The
        // progress indicator shown here is dismissed in both the success and error callbacks.
        showProgress();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();

        map.put("parentCode", parentCode);
        // The last header argument here is this screen's userCode, whereas the other requests pass
        // App.userCode.
        Subscription subscription = api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();

                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("position---" + s);
                    countyEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), countyEntity.class);
                    // The synthetic "全部" row reuses parentCode as its code, so selecting it sends
                    // the parent area code as districtCode.
                    countyEntity.ListDTO listBean = new countyEntity.ListDTO();
                    listBean.setName("全部");
                    listBean.setCode(parentCode);
                    mDataer.add(listBean);
                    // Rows are appended to whatever mDataer already holds, so each call adds
                    // another "全部" row and another copy of the children.
                    mDataer.addAll(aEntity.getList());
                    // adapterd is null until the position popup first opens; the rows then stay in
                    // mDataer, and the new adapter reads them from there.
                    if (adapterd != null) {
                        adapterd.setData(mDataer);
                    }
                } else {
                    LogUtils.iFull(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
            }
        });
        addSubscription(subscription);
    }

    /**
     * listView的数据源适配器
     */
    class ListViewAdapter extends BaseAdapter {

        /**
         * Count and items come straight from mDataer, so setData only needs to replace that field
         * and notify.
         */
        @Override
        public int getCount() {

            return mDataer.size();
        }

        @Override
        public Object getItem(int position) {

            return mDataer.get(position);
        }

        @Override
        public long getItemId(int position) {

            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
//            判断convertView
            ViewHolder viewHolder = null;

            // Standard view-holder reuse: a new row inflates item_choose_counties and stores its
            // views in the tag, while a recycled row gets them back from the tag.
            if (null == convertView) {

                viewHolder = new ViewHolder();
                //加载view
                convertView = View.inflate(mActivity, R.layout.item_choose_counties, null);
                //向viewholder中设置数据
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
                convertView.setTag(viewHolder);

            } else {
                //复用convertView
                viewHolder = (ViewHolder) convertView.getTag();
            }

            //加载数据
            viewHolder.tvName.setText(mDataer.get(position).getName());
            // Highlight comes from the ListView's checked state, not from the adapter, so a row is
            // colored and shows its mark only while mLocationLv reports it checked.
            if (mLocationLv.isItemChecked(position)) {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
                viewHolder.img.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                viewHolder.img.setVisibility(View.GONE);
            }


            return convertView;
        }

        /**
         * 设置区域数据
         *
         * @param list
         */
        public void setData(ArrayList<countyEntity.ListDTO> list) {
            // ArrayList.clone gives a new list holding the same row objects, so later changes to
            // the caller's list do not change mDataer.
            mDataer = (ArrayList<countyEntity.ListDTO>) list.clone();
            notifyDataSetChanged();

        }

        //自定义的viewHolder
        class ViewHolder {
            /**
             * Holds the row's name and check-mark views so a recycled row needs no findViewById
             * calls.
             */
            TextView tvName;
            ImageView img;
        }
    }
}
