/*
 * Runs a listing search screen. The user types a key, taps a history tag or a fuzzy-match
 * suggestion, or confirms a filter, and searchData posts that key with the current type codes,
 * labels and filter values, then pages the decrypted results into mAdapter. Launch extras choose
 * the mode: a search hint searches at once, coupon extras go to the adapter, and an order code or
 * isAddSeeHouse limits the types and turns a tapped item into a detail screen whose result is
 * passed back. Click, editor, focus and filter callbacks write shared fields that searchData
 * reads, and callers starting a new search reset pageNo to 1.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obtatix.zhuangjia.javabean.FilterBean;
import com.obtatix.zhuangjia.javabean.FuzzyQueryEntity;
import com.obtatix.zhuangjia.javabean.HelpFarmerBean;
import com.obtatix.zhuangjia.javabean.LableSearchEntity;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.NearbyFarmEntity;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SearchHistoryEntity;
import com.obtatix.zhuangjia.javabean.SearchHotEntity;
import com.obtatix.zhuangjia.javabean.SeeHouseBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.listener.OnTagClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter;
import com.obtatix.zhuangjia.ui.adapter.CrowdListAdapter;
import com.obtatix.zhuangjia.ui.adapter.FuzzyQueryAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchHotAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchLabelAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchTopSearchAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.FastScrollManger;
import com.obtatix.zhuangjia.widget.FlowTagLayout;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.dropMenu.DropDownMenu;
import com.obtatix.zhuangjia.widget.dropMenu.DropMenuAdapter;
import com.obtatix.zhuangjia.widget.dropMenu.FilterUrl;
import com.obtatix.zhuangjia.widget.dropMenu.OnFilterDoneListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * description: 全局搜索
 */
public class AllSearchActivity extends SwipeRefreshBaseActivity implements OnFilterDoneListener {

    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.rl_type)
    RelativeLayout rlType;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.ftl_hot)
    FlowTagLayout ftlHot;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.iv_0)
    ImageView iv0;
    @Bind(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    /**
     * Holds the last history list from querySourceHistorys. That call replaces the reference, and
     * deleteSourceHistorys clears it in place.
     */
    private List<SearchHistoryEntity.ListBean> historyList = new ArrayList<>();
    private List<SearchHotEntity.ListBean> hotList = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;
    private SearchHotAdapter hotAdapter;
    private SearchHistoryEntity sHistoryEntity;
    private SearchHotEntity sHotEntity;

    @Bind(R.id.rv)
    EmptyRecyclerView mRv;

    @Bind(R.id.rv_no_rent)
    EmptyRecyclerView rv_no_rent;


    private BuyOrRentListAdapter mAdapter;
    /**
     * Rows shown by mAdapter. Page 1 swaps in the server's list, later pages append to it, and
     * setDataType then hands the list to the adapter.
     */
    private ArrayList<ListBean> mData = new ArrayList<>();
    /**
     * Passed to mAdapter.setDataType with each result. The rent and sale buttons set 1, the
     * popup's rent choice sets 2, and both share choices leave it unchanged.
     */
    int adapterType = 1;
    @Bind(R.id.ll_search_scroll)
    ScrollView ll_search_scroll;

    @Bind(R.id.rc_fuzzyQuery)
    RecyclerView rcFuzzyQuery;
    private FuzzyQueryAdapter fqAdapter;
    private List<FuzzyQueryEntity.ListBean> fQueryList = new ArrayList<>();

    private LableSearchEntity lableEntity;
    /**
     * Label words are always requested as page 1 with 8 per page; nothing in this class moves the
     * page.
     */
    private int lablePageNo = 1;
    private int lablePageSize = 8;

    @Bind(R.id.rl_search_house)
    RelativeLayout rlSearchHouse;
    @Bind(R.id.rl_type_bg)
    RelativeLayout rlTypeBg;
    @Bind(R.id.rl_type_bgbg)
    RelativeLayout rlTypeBgBg;
    @Bind(R.id.tv_rent)
    TextView tvRent;
    @Bind(R.id.tv_sale)
    TextView tvSale;
    @Bind(R.id.tv_share_farm)
    TextView tvShareFarm;
    @Bind(R.id.rl_body)
    RelativeLayout rlRv;
    @Bind(R.id.rl_no_rent)
    RelativeLayout rl_no_rent;

    private SearchLabelAdapter sLAdapter;
    private List<LableSearchEntity.ListBean> labelList = new ArrayList<>();
    /**
     * The key sent as searchKey. It is set from the editor, a history tag, a suggestion or the
     * launch hint, and is emptied for order, see-house and coupon launches.
     */
    private String searchKey;
    /**
     * Comma-separated type codes, sent as sourceTypes by searchData and as searchType for history.
     * The type buttons and the popup replace it, and showPop compares it by exact string to mark
     * the current choice.
     */
    private String searchType;
    //标签过滤
    private String labels;
    private String positionCode;
    private SearchTopSearchAdapter searchAdapter;
    /**
     * Editor text at the last fuzzy query, also handed to fqAdapter with the suggestions. It is
     * null until the first query, and that null is what the adapter receives in init.
     */
    private String searchStr;

    /**
     * Created on the first showPop call and reused after that, keeping its content view.
     */
    private PopupWindow popup_one;
    private String sourceTypes;
    private String showTypes;
    private String getIntentType;
    private String orderCode;
    private String sourceCodeList;
    /**
     * Source codes from the sourceCodeList extra, split on '|': "A|B" gives [A, B]. Set only in
     * order or see-house mode, and used to refuse a listing the caller already has.
     */
    private String[] sourceCodeArr;
    private boolean isAddSeeHouse;
    /**
     * The editor text just before a fuzzy suggestion replaced it. While isFuzzy is set, searchData
     * sends it as historySearchKey in place of the key.
     */
    private String historySearchKey;
    private MyDialog mDialog;
    /**
     * True from a suggestion tap until the next successful search, so a failed or rejected search
     * keeps it for the retry.
     */
    private boolean isFuzzy;
    /**
     * Set when the screen is launched with a search hint. While it is true, an emptied editor does
     * not bring back the history panel. Every search reply clears it: success, error code or
     * failure.
     */
    private boolean isHome;
    @Bind(R.id.dropDownMenu)
    DropDownMenu dropDownMenu;
    private DropMenuAdapter dropMenuAdapter;
    private CrowdListAdapter adapter;
    /**
     * Rows for the hot list; each querySourceHots reply replaces the whole list.
     */
    private List<HelpFarmerBean.HelpFarmListDTO> list = new ArrayList<>();
    /**
     * Filter values start as empty strings and are sent as they are. searchData sends this
     * cityCode once a place is picked, App.cityCode before.
     */
    private String provinceCode = "", cityCode = "", districtCode = "";
    private String sort = "";
    private String beginPrice = "";
    private String endPrice = "";
    private String authenticationStatus;
    private String beginAcreage = "";
    private String endAcreage = "";
    private String beginUseYear = "";
    private String endUseYear = "";

    /**
     * Drop-down tab titles. Their index is the position onFilterDone reads back from FilterUrl: 0
     * place, 1 rent, 2 filter, 3 sort.
     */
    private String[] titleList = {"位置", "租金", "筛选", "排序"};

    /**
     * Names this screen's layout; every id the ViewBinder requires must be present in it.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_all_search;
    }

    /**
     * Puts one adapter on both result lists, reads the launch extras, and runs the entry mode they
     * choose before init registers the editor listeners. The order matters. The hint branch calls
     * etSearch.setText before init adds the TextWatcher, so that setText starts no fuzzy query.
     * The drop-down adapter is built only after the branches, so it gets the final searchType. The
     * item click listener captures the coupon values read here.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        LogUtils.i("getIntentType== " + getIntentType);

        //默认搜索全部房源类型
        searchType = "449700280007,449700280008,449700280005";
        // The tvType text, positionCode and remark match what the tv_rent button sets. But
        // searchType here holds three codes, and pageSize stays at 10 until a type button is
        // tapped.
        tvType.setText("短租农庄");
        positionCode = "449700790001";
        tvRemark.setText("合同出租，拎包入住或简单装修，租期无忧");
        // The same adapter instance backs rv_no_rent and mRv, so either list shows the same mData
        // and coupon data.
        mAdapter = new BuyOrRentListAdapter(this, mData, 1);
        rv_no_rent.setLayoutManager(new FastScrollManger(this));
        rv_no_rent.setAdapter(mAdapter);
        rv_no_rent.addOnScrollListener(onRcvScrollListener);
        rv_no_rent.setEmptyTip("");


        Intent intent = getIntent();
        orderCode = intent.getStringExtra("orderCode");
        sourceCodeList = intent.getStringExtra("sourceCodeList");
        isAddSeeHouse = intent.getBooleanExtra("isAddSeeHouse", false);

        String searchHit = intent.getStringExtra("searchHit");
        String couponId = intent.getStringExtra("couponId");
        // A missing couponMoney extra reads as 0.
        double couponMoney = intent.getDoubleExtra("couponMoney", 0);
        String couponName = intent.getStringExtra("couponName");
        LogUtils.i("搜索圈=" + couponMoney);

        //优惠券Id ，金额
        mAdapter.setCouponData(couponId, couponMoney, couponName);

        mRv.setLayoutManager(new FastScrollManger(this));
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        mRv.setEmptyTip("");


        LogUtils.i("isAddSeeHouse   22=" + isAddSeeHouse);

        // An order code or the see-house flag puts the screen in pick mode. The search runs at
        // once with an empty key and two type codes, and the suggestion list, the history panel
        // and the share-type button are hidden.
        if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
            if (!TextUtils.isEmpty(sourceCodeList)) {
                // A null or empty sourceCodeList leaves sourceCodeArr null.
                sourceCodeArr = sourceCodeList.split("\\|");
            }
            LogUtils.i("orderArr==" + sourceCodeArr);

            mAdapter.setOrderCode(orderCode);
            mAdapter.setIsAddSeeHouse(isAddSeeHouse);
            searchKey = "";
            //只搜索短租房源，隐藏搜索提示和投资农庄
            rcFuzzyQuery.setVisibility(View.GONE);
            ll_search_scroll.setVisibility(View.GONE);
            tvShareFarm.setVisibility(View.GONE);
            searchType = "449700280007,449700280008";
            searchData();
        }

        //带搜索词进入时直接搜索
        if (!TextUtils.isEmpty(searchHit)) {
            // Hint launch: the hint is searched at once under all three codes. rlType is hidden,
            // so its type menu can't be opened.
            isHome = true;
            searchKey = searchHit;
            rlType.setVisibility(View.GONE);
            rcFuzzyQuery.setVisibility(View.GONE);
            // This runs before init adds the TextWatcher, so filling the editor here fires no
            // afterTextChanged and no fuzzy query.
            etSearch.setText(searchHit);
            //都可搜索
            searchType = "449700280007,449700280008,449700280005";
            searchData();
            querySourceHistorys();
            querySourceHots();
            queryLabelWords();
        } else if (!TextUtils.isEmpty(couponId)) {
            //带优惠券进入时不使用搜索关键字
            searchKey = "";
            // Coupon launch: this branch runs no search and hides the type switch. The coupon
            // values already reached mAdapter above.
            rlType.setVisibility(View.GONE);
            rcFuzzyQuery.setVisibility(View.GONE);
            //三种房源都可以查询
            searchType = "449700280007,449700280008,449700280005";
            querySourceHistorys();
            querySourceHots();
            queryLabelWords();
        }

        // These two calls run for every launch, so after a hint or coupon launch both lists are
        // requested a second time.
        querySourceHots();
        querySourceHistorys();
        init();


        for (int i = 0; i < titleList.length; i++) {
            Log.i("titleList--", "" + titleList[i]);
        }
        // Built after the launch branches so it receives their searchType. The type buttons later
        // change searchType without rebuilding this adapter.
        dropMenuAdapter = new DropMenuAdapter(this, titleList, this, searchType);
        dropDownMenu.setMenuAdapter(dropMenuAdapter);
        // On an item tap, guests are sent to login for some listings and duplicates of
        // sourceCodeArr are refused. An analytics event is then logged by source type. Finally the
        // detail screen opens normally or, in pick mode, opens for a result.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                ListBean bean = mData.get(position);
                // A missing stored user, or one whose getUser() is null, counts as a guest. A
                // guest goes to login only when RulesUtil.isFourOrFiveStar returns true for the
                // listing's score level; otherwise the tap continues.
                if (SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null) {
                    if (RulesUtil.isFourOrFiveStar(bean.getScoreLevel())) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                }
                String farmCode = bean.getSourceCode();
                // Runs only when a sourceCodeList extra was given. With sourceCodeList "A|B", a
                // tap on listing B shows the duplicate toast and stops there.
                if (!TextUtils.isEmpty(sourceCodeList)) {
                    for (int i = 0; i < sourceCodeArr.length; i++) {
                        LogUtils.i("sourceCodeArr==" + sourceCodeArr[i]);
                        if (farmCode.equals(sourceCodeArr[i])) {
                            ToastUtil.show("抱歉!您选择的房源重复!");
                            return;
                        }
                    }
                }
                // Two groups of codes map to two analytics events; a source type in neither group
                // logs nothing. linkType is also forwarded as the value extra.
                String linkType = bean.getSourceType();
                String authType = bean.getAuthenticationStatus();
                if (linkType.equals("449700280005") || linkType.equals("449700340006")) {
                    StatService.onEvent(mContext, "zj-003004", "买农庄点击列表", 1);
                } else if (linkType.equals("449700280007") || linkType.equals("449700340008")
                        || linkType.equals("449700280008") || linkType.equals("449700340009")) {
                    StatService.onEvent(mContext, "zj-004004", "租农庄点击列表", 1);
                }

                String isFee = bean.getIsFee();
                LogUtils.i("isFee =" + isFee);
                LogUtils.i("couponMoney = " + couponMoney);

                // Normal mode hands off to IntentHelper along with the coupon. Pick mode instead
                // opens a detail screen for a result.
                if (TextUtils.isEmpty(orderCode) && !isAddSeeHouse) {
                    IntentHelper.gotoDetailActivity2(mContext, linkType, farmCode, null, authType, couponId, couponMoney, couponName);
                } else {
                    // A listing whose authentication status is the literal "自营" goes to
                    // DetailSourceZYActivity without coupon extras. Any other listing goes to
                    // PaySourceDetailActivity with them.
                    if (!TextUtils.isEmpty(authType) && "自营".equals(authType)) {
                        Intent intent = new Intent(AllSearchActivity.this, DetailSourceZYActivity.class);

                        intent.putExtra("sourceCode", farmCode);
                        intent.putExtra("orderCode", orderCode);
                        intent.putExtra("isAddSeeHouse", isAddSeeHouse);
                        intent.putExtra("value", linkType);
                        // Request code 1 is used for see-house and 0 for order mode.
                        // onActivityResult uses the code to choose which result extra to pass
                        // back.
                        if (isAddSeeHouse) {
                            startActivityForResult(intent, 1);
                        } else {
                            startActivityForResult(intent, 0);
                        }
                    } else {
                        Intent intent = new Intent(AllSearchActivity.this, PaySourceDetailActivity.class);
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
                }
            }
        });
    }

    /**
     * Result intent built in onActivityResult and handed to setResult.
     */
    private Intent intent;

    /**
     * Relays a pick back to whoever opened this screen. Request 0 forwards the chosen sourceCode,
     * request 1 forwards the SeeHouseBean, and in both cases this screen then finishes.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancel or a null result leaves this screen open.
        if (resultCode == RESULT_OK) {
            if (data != null) {
                // Any other request code falls to default and leaves the screen open.
                switch (requestCode) {
                    case 0:
                        String sourceCode = data.getStringExtra("sourceCode");
                        intent = new Intent();
                        intent.putExtra("sourceCode", sourceCode);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    case 1:
                        SeeHouseBean shBean = (SeeHouseBean) data.getSerializableExtra("shBean");
                        intent = new Intent();
                        intent.putExtra("shBean", shBean);
                        setResult(RESULT_OK, intent);
                        finish();
                        break;
                    default:
                        break;
                }
            }

        }
    }

    /**
     * Wires the editor, the history tags and the suggestion list. It is called once from onCreate
     * after the launch branches, so its listeners see any searchKey or isHome already set there.
     */
    private void init() {
        etSearch.setHint("请输入房源要求");
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        // The focus listener is added further down, so this first requestFocus does not trigger
        // the history, hot and label requests in onFocusChange.
        etSearch.requestFocus();

        // Order and add-see-house modes keep the history panel hidden, as onCreate set it.
        if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
            ll_search_scroll.setVisibility(View.GONE);
        } else {
            ll_search_scroll.setVisibility(View.VISIBLE);
        }
        //搜索历史
        historyAdapter = new SearchHistoryAdapter(this, historyList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(historyAdapter);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Asks the adapter for a fresh view of the tapped position and reads its tag,
                // which must be a String holding the history text. That text becomes both the
                // editor text and the search key.
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                etSearch.setText(tag);
                etSearch.clearFocus();
                InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus can be null right after clearFocus; in that case a null token is
                // passed.
                imm.hideSoftInputFromWindow(getCurrentFocus() == null ? null : getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                searchKey = tag;
                // A history search drops any label filter and starts again at page 1.
                labels = "";
                rcFuzzyQuery.setVisibility(View.GONE);
                pageNo = 1;
                searchData();
            }
        });

        //标签
        sLAdapter = new SearchLabelAdapter(this, labelList);
        rcFuzzyQuery.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // searchStr is still null at this point. sourceFuzzyQuery later passes the real query
        // along with each list.
        fqAdapter = new FuzzyQueryAdapter(getApplicationContext(), fQueryList, searchStr);
        rcFuzzyQuery.setAdapter(fqAdapter);
        fqAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Saves the text the user typed before the suggestion name replaces it, so this
                // search can send it as historySearchKey.
                historySearchKey = etSearch.getText().toString();
                ll_search_scroll.setVisibility(View.GONE);
                rcFuzzyQuery.setVisibility(View.GONE);
                searchKey = fQueryList.get(position).getSourceName();
                mEtSearch.setText(searchKey);

                InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                labels = "";
                pageNo = 1;
                mEtSearch.clearFocus();
                // Set just before searchData, which reads it when choosing historySearchKey. A
                // successful reply resets it.
                isFuzzy = true;
                searchData();
            }
        });

        // Only the keyboard's search action runs a search. The key is the trimmed editor text, so
        // "  farm " becomes "farm", and input of spaces only searches an empty key.
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //点击搜索的时候隐藏软键盘
                    InputMethodManager imm = (InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchKey = etSearch.getText().toString().trim();
                    ll_search_scroll.setVisibility(View.GONE);
                    rcFuzzyQuery.setVisibility(View.GONE);
                    pageNo = 1;
                    searchData();
                }
                // Returning false leaves the action unconsumed, so the editor's default handling
                // still runs.
                return false;
            }
        });

        // Each edit decides which panel shows. Pick mode hides both panels. Empty text shows
        // history unless isHome is set. Any other text shows suggestions and fires one fuzzy
        // request per change.
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
                    ll_search_scroll.setVisibility(View.GONE);
                    rcFuzzyQuery.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(mEtSearch.getText())) {
                        // After a hint launch, emptying the editor leaves the panels as they are
                        // until a search reply clears isHome.
                        if (!isHome) {
                            ll_search_scroll.setVisibility(View.VISIBLE);
                            rcFuzzyQuery.setVisibility(View.GONE);
                        }
                    } else {
                        ll_search_scroll.setVisibility(View.GONE);
                        rcFuzzyQuery.setVisibility(View.VISIBLE);
                        //获取模糊匹配
                        sourceFuzzyQuery();
                    }
                }
            }
        });

        // Gaining focus reloads the history, hot and label data, shows the history panel and
        // closes both menus. Losing focus hides both panels. Pick mode keeps them hidden either
        // way.
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtils.i("焦点改变 ");
                if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
                    ll_search_scroll.setVisibility(View.GONE);
                    rcFuzzyQuery.setVisibility(View.GONE);
                } else {
                    if (hasFocus) {
                        querySourceHistorys();
                        querySourceHots();
                        queryLabelWords();
                        ll_search_scroll.setVisibility(View.VISIBLE);

                        if (rlTypeBg.isShown()) {
                            closeTypeMenu();
                        }
                        if (dropDownMenu != null)
                            dropDownMenu.close();
                    } else {
                        ll_search_scroll.setVisibility(View.GONE);
                        rcFuzzyQuery.setVisibility(View.GONE);
                    }
                }
            }
        });

        // A tap on the editor only closes any open menu; panel changes come from the focus
        // listener above.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rlTypeBg.isShown()) {
                    closeTypeMenu();
                }

                if (dropDownMenu != null)
                    dropDownMenu.close();
            }
        });

    }

    /**
     * The page searchData requests next, starting at 1. loadMore increments it, fresh searches
     * reset it, and a failed later page steps it back.
     */
    private int pageNo = 1;
    /**
     * Starts at 10 and becomes 6 after any type switch. It is also the threshold at which
     * load-more is turned off.
     */
    private int pageSize = 10;

    /**
     * Sends one search built from the current fields and applies the reply on the main thread. The
     * fields are read straight from state, so callers must set searchKey, searchType, labels and
     * pageNo first. On success, page 1 replaces the rows and later pages append. The reply length
     * compared with pageSize decides whether load-more stays on.
     */
    private void searchData() {
        StatService.onEvent(this, "SOUSHYE", "全局搜索");

        // The progress shown here is dismissed in both the success and the error callback.
        showProgress();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        param.put("lables", labels);
        param.put("cityCode", TextUtils.isEmpty(cityCode) ? App.cityCode : cityCode);
        param.put("searchKey", searchKey != null ? searchKey : "");
        // A fixed auditStatus code goes with every search.
        param.put("auditStatus", "449700270003");
        param.put("sourceTypes", searchType + "");
        // historySearchKey defaults to the key. After a suggestion tap, isFuzzy swaps in the text
        // typed before it: typing "ab" and picking "abc farm" sends searchKey "abc farm" with
        // historySearchKey "ab".
        param.put("historySearchKey", searchKey + "");
        if (isFuzzy) {
            param.put("historySearchKey", historySearchKey + "");
        }

        param.put("provinceCode", provinceCode);
        param.put("districtCode", districtCode);
        param.put("beginPrice", beginPrice);
        param.put("endPrice", endPrice);
        param.put("authenticationStatus", authenticationStatus);
        param.put("beginAcreage", beginAcreage + "");
        param.put("endAcreage", endAcreage + "");
        param.put("beginUseYear", beginUseYear);
        param.put("endUseYear", endUseYear);
        param.put("sort", sort);
        Log.d("search", "==" + param);
        Log.d("AppcityCode-----", App.cityCode);
        // AppHelper encodes the params, and the device, version, phone type and user code are sent
        // alongside them. The call runs on the io scheduler and its callbacks run on the main
        // thread, where the views can be changed.
        Subscription s = api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {
                            // The refresh and load-more indicators and the progress are reset
                            // before the code is checked, so they stop on an error code too.
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            String s1 = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("搜索数据" + s1);
                            if (rbResponse.code == Constants.SUCCESS) {
                                // Success ends hint mode and the fuzzy swap, so the next search
                                // sends its own key as historySearchKey.
                                isHome = false;
                                isFuzzy = false;
                                NearbyFarmEntity nfe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), NearbyFarmEntity.class);
                                // When ifRecommend is "推荐", tvTipNull plays tip_null_in over 1000
                                // ms and the remark becomes INVISIBLE, keeping its space.
                                // Otherwise both views are GONE.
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
                                // Page 1 drops the old rows and takes the server's list as mData.
                                // The adapter gets the new list through setDataType below.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = nfe.getList();
                                } else {
                                    mData.addAll(nfe.getList());
                                }

                                // A short page marks the end. With pageSize 6, a reply of 4 rows
                                // turns load-more off, while a full 6 keeps it on for the next
                                // page.
                                if (nfe.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                ll_search_scroll.setVisibility(View.GONE);
                                mAdapter.setDataType(mData, adapterType);

                            } else {
                                isHome = false;
                                LogUtils.i("请求成功code === ");
                                ToastUtil.show(rbResponse.msg);
                            }

                        },
                        throwable -> {
                            // A failure clears isHome as a reply does, but leaves isFuzzy set.
                            isHome = false;
                            // A failed page is requested again by the next load-more.
                            if (pageNo > 1) {
                                pageNo--;
                            }

                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);

                            // The error is reported through loadError against mRv, whichever list
                            // is on screen.
                            loadError(mRv, throwable);
                        });
        addSubscription(s);
    }

    /**
     * One handler for every click-bound view, told apart by id. The three type buttons follow one
     * pattern: highlight the chosen button, set searchType, showTypes, positionCode and the type
     * label, and reset paging to page 1 of 6. They also reload the history and hot lists and hide
     * the type menu. Then they reopen the history panel if the editor is empty, or search at once
     * if it is not.
     */
    @OnClick({R.id.tv_back, R.id.iv_delete, R.id.rl_type, R.id.rl_search_house, R.id.top_search_back_img, R.id.tv_rent,
            R.id.tv_sale, R.id.tv_share_farm, R.id.rl_type_bg, R.id.rl_type_bgbg, R.id.tv_more_hot})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                hideKeyboard();
                onBackPressed();
                break;
            //热门搜索更多
            case R.id.tv_more_hot:
                // The type extra is the same code that querySourceHots sends as displayLocation.
                Intent intent = new Intent(this, TopSearchOneActivity.class);
                intent.putExtra("type", "449700990007");
                startActivity(intent);
                break;
            //帮我找房
            case R.id.rl_search_house:
                startActivity(new Intent(this, HelpMeFindHousesActivity.class));

                MobAnalySDKUtils.add001007();
                break;
            case R.id.top_search_back_img:
                finish();
                break;
            // Closes the filter drop-down first, then toggles the type menu depending on whether
            // rlTypeBg is showing.
            case R.id.rl_type:
                dropDownMenu.close();
                if (rlTypeBg.isShown()) {
                    closeTypeMenu();
                } else {
                    openTypeMenu();
                }
                break;
            // The confirm dialog is built once and reused. Each open sets its size and both button
            // listeners again, replacing the previous ones. Confirm deletes the history and
            // dismisses; cancel only dismisses; a touch outside does not close it.
            case R.id.iv_delete:
                if (mDialog == null) {
                    mDialog = new MyDialog(this, R.layout.dialog_confirm, Gravity.CENTER,
                            true);
                }

                mDialog.getWindow().setLayout((int) (getResources().getDimension(R.dimen.base284dp)), LinearLayout.LayoutParams.WRAP_CONTENT);

                final TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
                final TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);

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
            case R.id.rl_type_bgbg:
                closeTypeMenu();
                break;
            case R.id.tv_rent:
                tvRent.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));
                tvSale.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tvShareFarm.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));

                tvRent.setTextColor(getResources().getColor(R.color.white));
                tvSale.setTextColor(getResources().getColor(R.color.text_gray2));
                tvShareFarm.setTextColor(getResources().getColor(R.color.text_gray2));

                // The rent choice sends two type codes and keeps adapterType 1 for the list.
                searchType = "449700280007,449700280008";
                showTypes = "44971604000300020002";
                adapterType = 1;
                pageNo = 1;
                // Every type switch lowers the page size from its initial 10 to 6.
                pageSize = 6;
                positionCode = "449700790001";
                tvType.setText("短租农庄");
                tvRemark.setText("合同出租，拎包入住或简单装修，租期无忧");

                querySourceHistorys();
                querySourceHots();
                rl_no_rent.setVisibility(View.GONE);
                rlTypeBg.setVisibility(View.GONE);
                rlTypeBgBg.setVisibility(View.GONE);
                // Rent and sale keep the filter drop-down and hide rl_no_rent; the share type
                // below does the reverse.
                dropDownMenu.setVisibility(View.VISIBLE);

                // An empty editor just shows the history panel for the new type; typed text is
                // searched under the new type right away.
                if (TextUtils.isEmpty(etSearch.getText())) {
                    ll_search_scroll.setVisibility(View.VISIBLE);
                } else {
                    searchData();
                }
                break;
            case R.id.tv_sale:
                tvRent.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tvSale.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));
                tvShareFarm.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));

                tvRent.setTextColor(getResources().getColor(R.color.text_gray2));
                tvSale.setTextColor(getResources().getColor(R.color.white));
                tvShareFarm.setTextColor(getResources().getColor(R.color.text_gray2));

                // The sale choice uses a single type code and its own remark text.
                searchType = "449700280005";
                adapterType = 1;
                pageNo = 1;
                pageSize = 6;
                positionCode = "449700790002";
                tvType.setText("长租农庄");
                showTypes = "44971604000300020001";
                tvRemark.setText("适合重建，租期无忧");

                querySourceHistorys();
                querySourceHots();

                dropDownMenu.setVisibility(View.VISIBLE);
                rl_no_rent.setVisibility(View.GONE);

                rlTypeBg.setVisibility(View.GONE);
                rlTypeBgBg.setVisibility(View.GONE);

                if (TextUtils.isEmpty(etSearch.getText())) {
                    ll_search_scroll.setVisibility(View.VISIBLE);
                } else {
                    searchData();
                }
                break;
            case R.id.tv_share_farm:
                tvRent.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tvSale.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tvShareFarm.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));

                tvRent.setTextColor(getResources().getColor(R.color.text_gray2));
                tvSale.setTextColor(getResources().getColor(R.color.text_gray2));
                tvShareFarm.setTextColor(getResources().getColor(R.color.white));

                // The share choice leaves adapterType and tvRemark as they were, so both keep the
                // previous type's values.
                searchType = "449700280011";
                showTypes = "44971604000300020004";
                pageNo = 1;
                pageSize = 6;
                positionCode = "449700790004";
                tvType.setText("投资农庄");

                querySourceHistorys();
                querySourceHots();
                dropDownMenu.setVisibility(View.GONE);
                rl_no_rent.setVisibility(View.VISIBLE);
                rlTypeBg.setVisibility(View.GONE);
                rlTypeBgBg.setVisibility(View.GONE);
                if (TextUtils.isEmpty(etSearch.getText())) {
                    ll_search_scroll.setVisibility(View.VISIBLE);
                } else {
                    searchData();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Makes both layers visible before starting choose_type_in on rlTypeBg over 300 ms, so the
     * panel is drawn while it animates in.
     */
    private void openTypeMenu() {
        rlTypeBg.setVisibility(View.VISIBLE);
        rlTypeBgBg.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.choose_type_in);
        animation.setDuration(300);
        rlTypeBg.startAnimation(animation);
    }

    /**
     * Hides both layers, then plays choose_type_out over 300 ms on rlTypeBg. The
     * rlTypeBg.isShown() checks elsewhere choose between this and openTypeMenu.
     */
    private void closeTypeMenu() {
        rlTypeBg.setVisibility(View.GONE);
        rlTypeBgBg.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.choose_type_out);
        animation.setDuration(300);
        rlTypeBg.startAnimation(animation);
    }

    /**
     * Shows the type choice as a popup under rlType. The popup and its content view are made on
     * the first call and reused after that. The current searchType is highlighted by exact match,
     * and each choice rewrites the same state the type buttons do, without searching, before
     * dismissing the popup.
     */
    protected void showPop() {
        View contentView = popup_one != null ? popup_one.getContentView() : View.inflate(this, R.layout.popupwindow_search_type, null);

        if (popup_one == null) {
            popup_one = new PopupWindow(contentView, LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT, true);
        }

        final TextView tv_rent = (TextView) contentView.findViewById(R.id.tv_rent);
        final TextView tv_sale = (TextView) contentView.findViewById(R.id.tv_sale);
        final TextView tv_share_farm = (TextView) contentView.findViewById(R.id.tv_share_farm);

        // This is an exact string match, so a searchType holding all three codes highlights no
        // button. This block only adds a highlight; the click handlers below are what reset the
        // other two buttons.
        if (searchType.equals("449700280007,449700280008")) {
            tv_rent.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));
            tv_rent.setTextColor(getResources().getColor(R.color.white));
        } else if (searchType.equals("449700280005")) {
            tv_sale.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));
            tv_sale.setTextColor(getResources().getColor(R.color.white));
        } else if (searchType.equals("449700280011")) {
            tv_share_farm.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));
            tv_share_farm.setTextColor(getResources().getColor(R.color.white));
        }

        tv_rent.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_rent.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));
                tv_sale.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tv_share_farm.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));

                tv_rent.setTextColor(getResources().getColor(R.color.white));
                tv_sale.setTextColor(getResources().getColor(R.color.text_gray2));
                tv_share_farm.setTextColor(getResources().getColor(R.color.text_gray2));

                searchType = "449700280007,449700280008";
                showTypes = "44971604000300020002";
                // Unlike the rent button in onViewClicked, this path sets adapterType to 2.
                adapterType = 2;
                pageNo = 1;
                pageSize = 6;
                positionCode = "449700790001";
                tvType.setText("短租农庄");

                querySourceHistorys();
                querySourceHots();
                ll_search_scroll.setVisibility(View.VISIBLE);

                popup_one.dismiss();
            }
        });

        tv_sale.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_rent.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tv_sale.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));
                tv_share_farm.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));

                tv_rent.setTextColor(getResources().getColor(R.color.text_gray2));
                tv_sale.setTextColor(getResources().getColor(R.color.white));
                tv_share_farm.setTextColor(getResources().getColor(R.color.text_gray2));

                searchType = "449700280005";
                adapterType = 1;
                pageNo = 1;
                pageSize = 6;
                positionCode = "449700790002";
                tvType.setText("长租农庄");
                showTypes = "44971604000300020001";

                querySourceHistorys();
                querySourceHots();
                ll_search_scroll.setVisibility(View.VISIBLE);
                popup_one.dismiss();
            }
        });

        tv_share_farm.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                tv_rent.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tv_sale.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tv_share_farm.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));

                tv_rent.setTextColor(getResources().getColor(R.color.text_gray2));
                tv_sale.setTextColor(getResources().getColor(R.color.text_gray2));
                tv_share_farm.setTextColor(getResources().getColor(R.color.white));

                searchType = "449700280011";
                showTypes = "44971604000300020004";
                pageNo = 1;
                pageSize = 6;
                positionCode = "449700790004";
                tvType.setText("共享");

                querySourceHistorys();
                querySourceHots();
                ll_search_scroll.setVisibility(View.VISIBLE);
                popup_one.dismiss();
            }
        });

        // A transparent background together with outside-touch enabled lets a tap outside the
        // popup dismiss it.
        popup_one.setFocusable(true);
        popup_one.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup_one.setAnimationStyle(R.style.mypopwindow_anim_style);
        popup_one.setOutsideTouchable(true);
        // The four-argument showAsDropDown with gravity exists only from API 19, so nothing is
        // shown below that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            popup_one.showAsDropDown(rlType, 15, 0, Gravity.LEFT);
        }
    }

    /**
     * Loads the history tags for the current searchType and shows the delete icon only when at
     * least one tag comes back. A non-success code shows the server's message; a failure is
     * ignored.
     */
    private void querySourceHistorys() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", searchType);
        Subscription s = api.querySourceHistorys(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s1 = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.i("获取历史所搜" + s1);

                                sHistoryEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SearchHistoryEntity.class);

                                // The reply's list replaces historyList, and deleteSourceHistorys
                                // later clears this same list.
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

                        },
                        throwable -> {
                        });
        addSubscription(s);
    }

    //模糊匹配
    private void sourceFuzzyQuery() {
        // Fetches name suggestions for the editor text under three fixed type codes, regardless of
        // the chosen type. It is called on every text change, so replies can arrive out of order.
        searchStr = etSearch.getText().toString();
        // Snapshot of the text this request is for; the field searchStr is overwritten by the next
        // keystroke.
        final String query = searchStr;
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceName", searchStr);
        param.put("sourceTypes", "449700280007,449700280008,449700280005");
        Subscription s = api.sourceFuzzyQuery(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s1 = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.i("模糊匹配" + s1);

                                FuzzyQueryEntity fuzzyQueryEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), FuzzyQueryEntity.class);
                                // Drops a reply whose text is no longer in the editor. Typing "ab"
                                // then "abc" sends two requests; if the "ab" reply lands last it
                                // is ignored, so a stale list never replaces the current one.
                                if (!query.equals(etSearch.getText().toString())) {
                                    return;
                                }
                                fQueryList = fuzzyQueryEntity.getList();

                                fqAdapter.setData(fQueryList, searchStr);
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }

                        },
                        throwable -> {
                        });
        addSubscription(s);
    }


    //查询标签搜索词
    private void queryLabelWords() {
        // Loads label words, page 1 with 8 per page, into labelList and sLAdapter. A non-success
        // code shows the server's message; a failure is ignored.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", lablePageNo + "");
        param.put("pageSize", lablePageSize + "");
        Subscription s = api.queryLabelWords(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s1 = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.i("获取标签所搜" + s1);

                                lableEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), LableSearchEntity.class);
                                labelList = lableEntity.getList();
                                sLAdapter.setData(labelList);
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }

                        },
                        throwable -> {
                        });
        addSubscription(s);
    }

    //热门搜索列表
    private void querySourceHots() {
        // Asks selectHelpFarmList for 5 entries at a fixed display location. Each reply makes a
        // new layout manager and a new SearchTopSearchAdapter, so the previous adapter is replaced
        // rather than updated.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("displayLocation", "449700990007");
        param.put("pageSize", "5");
        Subscription s = api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取热门所搜" + s1);
                        HelpFarmerBean helpFarmerBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HelpFarmerBean.class);
                        list = helpFarmerBean.helpFarmList;
                        hotRecycleView.setLayoutManager(new LinearLayoutManager(this));
                        searchAdapter = new SearchTopSearchAdapter(this, list);
                        hotRecycleView.setAdapter(searchAdapter);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                });
        addSubscription(s);
    }

    /**
     * tvRemark and tvTipNull take turns above the results; searchData shows or hides them
     * depending on ifRecommend.
     */
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_tip_null)
    TextView tvTipNull;
    @Bind(R.id.recycleview_hot)
    RecyclerView hotRecycleView;

    //删除搜索历史
    private void deleteSourceHistorys() {
        // Clears history for the same three codes whatever searchType is. The local tags are
        // emptied only when the decrypted reply's success field is the string "true".
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", "449700280007,449700280008,449700280005");
        Subscription s = api.deleteSourceHistorys(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("删除" + s1);

                        ResultEntity rEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                        if (rEntity.getSuccess().equals("true")) {
                            historyList.clear();
                            historyAdapter.setData(historyList);
                            ivDelete.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                },
                        throwable -> {
                        });
        addSubscription(s);
    }

    /**
     * Pull-to-refresh restarts at page 1 with the current key and filters.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        searchData();
    }

    /**
     * Pages move forward by one. From page 2 this asks for page 3; if that fails, searchData sets
     * pageNo back to 2.
     */
    @Override
    public void loadMore() {
        Log.d("search", "==loadMore");
        pageNo++;
        searchData();
    }

    /**
     * 隐藏键盘
     */
    @Override
    public void hideKeyboard() {
        // Hides the keyboard only when the input method is active and a focused view has a window
        // token, so with nothing focused the call does nothing.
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
        // Paired with onPageEnd in onPause under the same page name, so each visit is recorded as
        // one page span.
        StatService.onPageStart(this, "全局搜索");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "全局搜索");
    }

    //弹出软键盘
    public void showSoftInputFromWindow(EditText editText) {
        // Makes the editor focusable and focused, and sets SOFT_INPUT_STATE_VISIBLE so the window
        // shows the keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * 过滤条件确定点击
     */
    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue, FilterBean filterBean) {
        // Reads the confirmed tab from FilterUrl.instance().position, not from the position
        // argument, and copies that tab's values into the fields searchData sends. Each known tab
        // restarts at page 1 and searches. A position outside 0 to 3 only closes the menu.
        int choose = FilterUrl.instance().position;
        if (choose == 0) {//位置
            provinceCode = FilterUrl.instance().getCode1();
            cityCode = FilterUrl.instance().getCode2();
            districtCode = FilterUrl.instance().getCode3();
            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "位置");
            pageNo = 1;
            searchData();
        } else if (choose == 1) {//租金

            beginPrice = FilterUrl.instance().getBeginPrice();
            endPrice = FilterUrl.instance().getEndPrice();
            // The rent tab's indicator is set to "价格" (price) rather than its title "租金".
            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "价格");
            pageNo = 1;
            searchData();
        } else if (choose == 2) {//筛选
            // The filter tab sets authentication and acreage. beginUseYear and endUseYear are
            // never assigned in this class and stay empty.
            authenticationStatus = FilterUrl.instance().getAuthenticationStatus();
            beginAcreage = FilterUrl.instance().getBeginAcreage();
            endAcreage = FilterUrl.instance().getEndAcreage();
            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "筛选");
            pageNo = 1;
            searchData();
        } else if (choose == 3) {//排序
            sort = FilterUrl.instance().getSort();
            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "排序");
            pageNo = 1;
            searchData();
        }
        // The drop-down closes after every confirm, including one with an unknown position.
        dropDownMenu.close();
    }

    @Override
    protected void onDestroy() {
        // FilterUrl is reached through a static instance(), so without clearing it the picks would
        // still be there when the screen is opened again.
        super.onDestroy();
        //销毁时清空筛选条件
        FilterUrl.instance().clear();
    }


}
