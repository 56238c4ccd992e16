/*
 * Runs the source search screen. A key, a type and filter choices go through searchData, and the
 * paged results fill mData; history, hot entries and as-you-type suggestions show between
 * searches. searchKey, searchType, labels, pageNo, pageSize and the filter codes are shared state:
 * the click, editor, tag, filter and paging handlers set them before calling searchData, which
 * reads them all. onCreate picks the mode from the intent. With orderCode or isAddSeeHouse the
 * screen is a picker that returns the chosen source through onActivityResult. With searchHit it
 * searches at once; with couponId it opens without a search.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Activity;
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
import com.obtatix.zhuangjia.widget.dropMenu.DropDownMenu2;
import com.obtatix.zhuangjia.widget.dropMenu.DropMenuAdapter1;
import com.obtatix.zhuangjia.widget.dropMenu.FilterUrl;
import com.obtatix.zhuangjia.widget.dropMenu.OnFilterDoneListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 全局搜索界面
 */

public class AllSearchActivity1 extends SwipeRefreshBaseActivity implements OnFilterDoneListener {

    private CrowdListAdapter adapter;
    /**
     * Each querySourceHistorys reply replaces this reference instead of filling the list in place,
     * so historyAdapter is handed the new list every time.
     */
    private List<SearchHistoryEntity.ListBean> historyList = new ArrayList<>();
    private List<SearchHotEntity.ListBean> hotList = new ArrayList<>();
    private SearchHistoryAdapter historyAdapter;
    private SearchHotAdapter hotAdapter;
    private SearchTopSearchAdapter searchAdapter;
    private SearchHistoryEntity sHistoryEntity;
    private SearchHotEntity sHotEntity;
    @Bind(R.id.ll_search_history)
    LinearLayout llSearchHistory;
    @Bind(R.id.ll_search_scroll)
    ScrollView ll_search_scroll;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.ftl_hot)
    FlowTagLayout ftlHot;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.iv_0)
    ImageView iv0;
    /**
     * Created on the first delete click and reused afterwards, so the confirm dialog is inflated
     * once per activity.
     */
    private MyDialog mDialog;
    
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    //无租金
    @Bind(R.id.rv_no_rent)
    EmptyRecyclerView rv_no_rent;
    @Bind(R.id.rl_no_rent)
    RelativeLayout rl_no_rent;
    @Bind(R.id.rc_fuzzyQuery)
    RecyclerView rcFuzzyQuery;
    @Bind(R.id.rl_body1)
    RelativeLayout rlRv;
    @Bind(R.id.rl_search_house)
    RelativeLayout rlSearchHouse;
    @Bind(R.id.rl_type_bg)
    RelativeLayout rlTypeBg;
    @Bind(R.id.rl_type_bgbg)
    RelativeLayout rlTypeBgBg;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_rent)
    TextView tvRent;
    @Bind(R.id.tv_sale)
    TextView tvSale;
    @Bind(R.id.tv_share_farm)
    TextView tvShareFarm;
    @Bind(R.id.tv_tip_null)
    TextView tvTipNull;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.recycleview_hot)
    RecyclerView hotRecycleView;
    /**
     * One adapter serves both mRv and rv_no_rent, and onCreate attaches it to both, so both lists
     * show the same mData.
     */
    private BuyOrRentListAdapter mAdapter;
    
    /**
     * Built lazily by showPop and then kept. Later calls reuse its content view and attach fresh
     * listeners to the same views.
     */
    private PopupWindow popup_one;
    private String labels;
    /**
     * A page-1 reply replaces this reference with the reply's list, and later pages append to it.
     * The adapter is therefore given the current list through setDataType after every successful
     * reply.
     */
    private ArrayList<ListBean> mData = new ArrayList<>();
    private String searchKey;
    private String searchType;
    private String orderCode;
    private String sourceCodeList;
    /**
     * Stays null unless sourceCodeList is non-empty. The duplicate check in the item click tests
     * sourceCodeList with the same emptiness rule before indexing this array.
     */
    private String[] sourceCodeArr;
    private Intent intent;
    private boolean isAddSeeHouse;
    private String showTypes;
    /**
     * Passed to mAdapter.setDataType. The type tabs set 1, the rent choice in showPop sets 2, and
     * both share-farm choices leave the value as it was.
     */
    int adapterType = 1;
    /**
     * Holds the text last sent for suggestions. It is still null when init builds fqAdapter, so
     * the adapter starts without a query until sourceFuzzyQuery supplies one through setData.
     */
    private String searchStr;
    /**
     * Fixed at page 1 with 8 entries, so queryLabelWords always asks for the same first page of
     * label words.
     */
    private int lablePageNo = 1;
    private int lablePageSize = 8;
    private List<LableSearchEntity.ListBean> labelList = new ArrayList<>();
    private List<FuzzyQueryEntity.ListBean> fQueryList = new ArrayList<>();
    private SearchLabelAdapter sLAdapter;
    private LableSearchEntity lableEntity;
    private FuzzyQueryAdapter fqAdapter;
    @Bind(R.id.rl_type)
    RelativeLayout rlType;
    private String getIntentType;
    /**
     * True after the screen opens with searchHit. While it is true, clearing the search box does
     * not bring the history panel back. Every searchData reply, whether success, error code or
     * failure, sets it back to false.
     */
    private boolean isHome;
    private List<HelpFarmerBean.HelpFarmListDTO> list = new ArrayList<>();
    private String sourceTypes;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_all_search1;
    }

    /**
     * Every view is used right after super.onCreate, so binding must be complete by then.
     * searchType gets a three-code default before the intent branches. That order lets the picker
     * branch narrow it to two codes, and the DropMenuAdapter1 built below receives the settled
     * value.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LogUtils.i("getIntentType== " + getIntentType);
        searchType = "449700280007,449700280008,449700280005";
        tvType.setText("短租农庄");
        positionCode = "449700790001";
        tvRemark.setText("合同出租，拎包入住或简单装修，租期无忧");
        mAdapter = new BuyOrRentListAdapter(this, mData,1);
        rv_no_rent.setLayoutManager(new FastScrollManger(this));
        rv_no_rent.setAdapter(mAdapter);
        rv_no_rent.addOnScrollListener(onRcvScrollListener);
        // This local shadows the intent field; the field is only used to carry results back in
        // onActivityResult.
        Intent intent = getIntent();
        orderCode = intent.getStringExtra("orderCode");
        sourceCodeList = intent.getStringExtra("sourceCodeList");
        isAddSeeHouse = intent.getBooleanExtra("isAddSeeHouse", false);
        String searchHit = intent.getStringExtra("searchHit");
        String couponId = intent.getStringExtra("couponId");
        // couponMoney falls back to 0 when the extra is absent. The coupon id, amount and name are
        // stored in mAdapter, and the item click also carries them to the detail screens.
        double couponMoney = intent.getDoubleExtra("couponMoney",0);
        String couponName = intent.getStringExtra("couponName");
        LogUtils.i("搜索圈="+couponMoney);
        mAdapter.setCouponData(couponId,couponMoney,couponName);
        mRv.setLayoutManager(new FastScrollManger(this));
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        LogUtils.i("isAddSeeHouse   22=" + isAddSeeHouse);
        // Picker mode. It searches immediately with an empty key over two type codes, hides the
        // suggestion panels and the share-farm tab, and hands orderCode and isAddSeeHouse to the
        // adapter.
        if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
            if (!TextUtils.isEmpty(sourceCodeList)) {
                // split takes a regular expression, so the pipe is escaped; for example "A|B|C"
                // yields the three codes A, B and C.
                sourceCodeArr = sourceCodeList.split("\\|");
            }
            LogUtils.i("orderArr==" + sourceCodeArr);
            mAdapter.setOrderCode(orderCode);
            mAdapter.setIsAddSeeHouse(isAddSeeHouse);
            searchKey = "";
            rcFuzzyQuery.setVisibility(View.GONE);
            ll_search_scroll.setVisibility(View.GONE);
            tvShareFarm.setVisibility(View.GONE);
            searchType = "449700280007,449700280008";
            searchData();
        }

        // searchHit takes precedence over couponId, so at most one of these branches runs. Both
        // set a three-code searchType and fetch history, hot entries and label words.
        if (!TextUtils.isEmpty(searchHit)) {
            isHome = true;
            searchKey = searchHit;
            rlType.setVisibility(View.GONE);
            rcFuzzyQuery.setVisibility(View.GONE);
            etSearch.setText(searchHit);
            // 默认去搜三类
            searchType = "449700280007,449700280008,449700280005";
            searchData();
            querySourceHistorys();
            querySourceHots();
            queryLabelWords();
        }else if(!TextUtils.isEmpty(couponId)){
            searchKey = "";
            rlType.setVisibility(View.GONE);
            rcFuzzyQuery.setVisibility(View.GONE);
            searchType = "449700280007,449700280008,449700280005";
            querySourceHistorys();
            querySourceHots();
            queryLabelWords();
        }
        // These two fetches run in every mode, including picker mode, where the history panel
        // itself stays hidden.
        querySourceHots();
        querySourceHistorys();
        init();
        for (int i = 0; i < titleList.length; i++) {
            Log.i("titleList--", titleList[i] + "");
        }
        // Built only after the intent branches, so the menu receives the searchType they settled
        // on rather than the initial default.
        dropMenuAdapter = new DropMenuAdapter1(this, titleList, this, searchType);
        dropDownMenu.setMenuAdapter(dropMenuAdapter);

        // Handles a tap on a result row in either list. The login gate and the duplicate check
        // both return before any statistics event or navigation happens.
        mAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                ListBean bean = mData.get(position);
                // When there is no local user, or it has no user, and RulesUtil.isFourOrFiveStar
                // is true for the item's score level, the tap opens LoginActivity instead of a
                // detail screen.
                if (SPUitl.getLocalUser() == null || SPUitl.getLocalUser().getUser() == null) {
                    if (RulesUtil.isFourOrFiveStar(bean.getScoreLevel())) {
                        mContext.startActivity(new Intent(mContext, LoginActivity.class));
                        return;
                    }
                }

                String farmCode = bean.getSourceCode();
                // Rejects a source already listed in sourceCodeList. For example, with "A|B" a tap
                // on source B shows the duplicate toast and stops.
                if (!TextUtils.isEmpty(sourceCodeList)) {
                    for (int i = 0; i < sourceCodeArr.length; i++) {
                        LogUtils.i("sourceCodeArr==" + sourceCodeArr[i]);
                        if (farmCode.equals(sourceCodeArr[i])) {
                            ToastUtil.show("抱歉!您选择的房源重复!");
                            return;
                        }
                    }
                }

                String linkType = bean.getSourceType();
                String authType = bean.getAuthenticationStatus();
                // A source type code falls into at most one of the two event groups; any other
                // code logs no event and still navigates.
                if(linkType.equals("449700280005")||linkType.equals("449700340006")){
                    StatService.onEvent(mContext, "zj-003004", "买农庄点击列表", 1);
                }else if(linkType.equals("449700280007")||linkType.equals("449700340008")
                            ||linkType.equals("449700280008")||linkType.equals("449700340009")){
                    StatService.onEvent(mContext, "zj-004004", "租农庄点击列表", 1);
                }
                String isFee = bean.getIsFee();
                LogUtils.i("isFee =" + isFee);
                LogUtils.i("couponMoney = " + couponMoney);
                    // Outside picker mode the detail screen is opened without expecting a result.
                    // In picker mode the request code is 1 when isAddSeeHouse is set and 0
                    // otherwise, matching the two cases handled in onActivityResult.
                    if (TextUtils.isEmpty(orderCode) && !isAddSeeHouse) {
                        IntentHelper.gotoDetailActivity2(mContext, linkType, farmCode,null, authType,couponId,couponMoney,couponName);

                    } else {
                        // Items whose authentication status is exactly "自营" open
                        // DetailSourceZYActivity, which receives no coupon extras. All other items
                        // open PaySourceDetailActivity with the coupon extras.
                        if (!TextUtils.isEmpty(authType) && "自营".equals(authType)) {
                            Intent intent = new Intent(AllSearchActivity1.this, DetailSourceZYActivity.class);
                            intent.putExtra("sourceCode", farmCode);
                            intent.putExtra("orderCode", orderCode);
                            intent.putExtra("isAddSeeHouse", isAddSeeHouse);
                            intent.putExtra("value", linkType);
                            if (isAddSeeHouse) {
                                startActivityForResult(intent, 1);
                            } else {
                                startActivityForResult(intent, 0);
                            }
                        } else {
                            Intent intent = new Intent(AllSearchActivity1.this, PaySourceDetailActivity.class);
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
     * Only RESULT_OK with non-null data goes further. Request code 0 passes the chosen sourceCode
     * back to the caller; code 1 passes the SeeHouseBean back under "shBean". In both cases this
     * screen finishes, so a pick ends in one step; other request codes are ignored.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            if (data == null) {
                return;
            }
            switch (requestCode) {
                case 0:
                    String sourceCode =data.getStringExtra("sourceCode");
                    intent=new Intent();
                    intent.putExtra("sourceCode",sourceCode);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
                case 1:
                    final SeeHouseBean shBean = (SeeHouseBean) data.getSerializableExtra("shBean");
                    intent=new Intent();
                    intent.putExtra("shBean",shBean);
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                    break;
            }
        }
    }

    /**
     * Must run after onCreate has read orderCode and isAddSeeHouse from the intent, since the
     * panel setup here and several listeners below test them.
     */
    private void init() {
        etSearch.setHint("请输入房源要求");
        etSearch.setFocusable(true);
        etSearch.setFocusableInTouchMode(true);
        etSearch.requestFocus();

        // In pick mode (orderCode or isAddSeeHouse) the history panel stays hidden, here and in
        // every listener below.
        if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
            ll_search_scroll.setVisibility(View.GONE);
        } else {
            ll_search_scroll.setVisibility(View.VISIBLE);
        }
        historyAdapter = new SearchHistoryAdapter(this, historyList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(historyAdapter);
        // A history tag click runs a fresh first-page search for the tag's text and clears labels.
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // The adapter builds a new view for this position, and its tag must be a String
                // holding the search text; any other tag type makes the cast fail.
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                etSearch.setText(tag);
                // Focus is cleared before the keyboard is hidden, so getCurrentFocus may already
                // be null; the token then falls back to null instead of throwing.
                etSearch.clearFocus();
                ((InputMethodManager) etSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus() != null ? getCurrentFocus().getWindowToken() : null, InputMethodManager.HIDE_NOT_ALWAYS);
                searchKey = tag;
                labels = "";
                rcFuzzyQuery.setVisibility(View.GONE);
                pageNo = 1;
                searchData()
                ;
            }
        });

        sLAdapter = new SearchLabelAdapter(this, labelList);
        rcFuzzyQuery.setLayoutManager(new LinearLayoutManager(getApplicationContext()));
        // 用于传递搜索框的搜索内容方便在adapter中查找
        fqAdapter = new FuzzyQueryAdapter(getApplicationContext(), fQueryList, searchStr);
        rcFuzzyQuery.setAdapter(fqAdapter);
        // Picking a suggestion searches by its source name. The text typed before the pick is kept
        // in historySearchKey, and isFuzzy makes searchData send that text as historySearchKey
        // instead of the name.
        fqAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                historySearchKey = etSearch.getText().toString();
                ll_search_scroll.setVisibility(View.GONE);
                rcFuzzyQuery.setVisibility(View.GONE);
                searchKey = fQueryList.get(position).getSourceName();
                mEtSearch.setText(searchKey);
                ((InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                labels = "";
                pageNo = 1;
                mEtSearch.clearFocus();
                isFuzzy = true;
                searchData();
            }
        });

        // 键盘点击搜索监听事件
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a search. Returning false leaves the event to the
                // default editor handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) etSearch.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchKey = etSearch.getText().toString().trim();
                    ll_search_scroll.setVisibility(View.GONE);
                    rcFuzzyQuery.setVisibility(View.GONE);
                    pageNo = 1;
                    searchData();
                }
                return false;
            }
        });
        // 搜索时的自动联想监听事件
        etSearch.addTextChangedListener(new TextWatcher() {// 文本变化的监听
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {    }
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {    }
            // Outside picker mode, non-empty text hides history and asks for suggestions on every
            // edit, and empty text shows history again unless isHome is set. setText calls from
            // the history and suggestion clicks also pass through here and reveal rcFuzzyQuery,
            // which is why those clicks hide it after setting the text.
            @Override
            public void afterTextChanged(Editable s) {
                if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
                    ll_search_scroll.setVisibility(View.GONE);
                    rcFuzzyQuery.setVisibility(View.GONE);
                } else {
                    if (TextUtils.isEmpty(mEtSearch.getText())) {
                        if (!isHome) {
                            ll_search_scroll.setVisibility(View.VISIBLE);
                            rcFuzzyQuery.setVisibility(View.GONE);
                        }
                    } else {
                        ll_search_scroll.setVisibility(View.GONE);
                        rcFuzzyQuery.setVisibility(View.VISIBLE);
                        sourceFuzzyQuery();
                    }
                }
            }
        });
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            // Gaining focus refreshes history, hot entries and labels, then closes the type menu
            // and the drop-down so they do not overlap the panel. Losing focus hides both panels.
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
                        if (dropDownMenu != null) {
                            dropDownMenu.close();
                        }
                    } else {
                        ll_search_scroll.setVisibility(View.GONE);
                        rcFuzzyQuery.setVisibility(View.GONE);
                    }
                }
            }
        });
        // A tap also closes the open menus. This covers taps while the box already has focus, when
        // no focus change fires.
        etSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (rlTypeBg.isShown()) {
                    closeTypeMenu();
                }
                if (dropDownMenu != null) {
                    dropDownMenu.close();
                }
            }
        });

    }

    /***********************************搜索*********************************/
    private String historySearchKey;
    /**
     * isFuzzy is set by a suggestion click and cleared only by a successful search reply.
     */
    private boolean isFuzzy;
    private String authenticationStatus;
    private String positionCode;

    /**
     * Builds one request from the shared fields and sends it on the io scheduler; the reply is
     * handled on the main thread. Because every caller sets pageNo first, this method decides
     * between replacing and appending results solely from pageNo.
     */
    private void searchData() {
        StatService.onEvent(this, "SOUSHYE", "全局搜索");
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        param.put("lables", labels);
        // A city chosen in the location filter overrides the app-wide App.cityCode. Until a city
        // is chosen cityCode is empty, so App.cityCode is sent.
        param.put("cityCode", TextUtils.isEmpty(cityCode) ? App.cityCode : cityCode);
        // A null searchKey is sent as an empty key. searchKey stays null
        // until the intent or a search action sets it.
        param.put("searchKey", searchKey != null ? searchKey : "");
        param.put("auditStatus", "449700270003");
        param.put("sourceTypes", searchType + "");
        // historySearchKey normally repeats the search key. It is overwritten just below only
        // after a suggestion pick.
        param.put("historySearchKey", searchKey + "");
        if (isFuzzy) {
            param.put("historySearchKey", historySearchKey + "");
        }
        // 过滤条件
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
        // The parameters are encoded by AppHelper.enCodeParamForRetrofit, and the device, version,
        // phone type and user code from App go with every request, as in each query method below.
        // The reply data is decoded with AESUtils before Gson parses it.
        Subscription s = api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Refresh, load-more and progress indicators stop before the code is checked,
                    // so they end both on success and on an error code.
                    setRefresh(false);
                    setLoadingMore(false);
                    dismiss();
                    String s1 = com.obtatix.zhuangjia.utils.AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("搜索数据" + s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        isHome = false;
                        isFuzzy = false;
                        NearbyFarmEntity nfe = new Gson().fromJson(AESUtils.desAESCode((rbResponse.data)), NearbyFarmEntity.class);
                        // A reply flagged "推荐" shows tvTipNull with a one-second entry animation
                        // and makes tvRemark INVISIBLE, which keeps its space. Any other reply
                        // makes both GONE.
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
                        // clear runs on the old list before the reference is swapped for the
                        // reply's list.
                        if (pageNo == 1) {
                            mData.clear();
                            mData = nfe.getList();
                        } else {
                            mData.addAll(nfe.getList());
                        }
                        // A page shorter than pageSize turns load-more off. For example, with
                        // pageSize 6 a reply of 4 items disables it, while a reply of 6 leaves it
                        // on for another page.
                        if (nfe.getList().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        // Results hide the history panel even while the box still has focus.
                        ll_search_scroll.setVisibility(View.GONE);
                        mAdapter.setDataType(mData, adapterType);
                    } else {
                        isHome = false;
                        LogUtils.i("请求成功code === ");
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    isHome = false;
                    // loadMore has already raised pageNo, so stepping back keeps the next attempt
                    // on the failed page. Example: page 3 is loaded, loadMore asks for page 4, the
                    // request fails, and pageNo returns to 3. Page 1 is never lowered.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    loadError(mRv, throwable);
                });
        addSubscription(s);
    }

    /**
     * Every bound click target arrives here, and the case is chosen by view id. rl_type_bg has no
     * case, so a tap on it does nothing.
     */
    @OnClick({R.id.tv_back, R.id.iv_delete, R.id.rl_type_bg, R.id.tv_rent, R.id.tv_sale, R.id.tv_share_farm, R.id.rl_type, R.id.rl_type_bgbg, R.id.tv_more_hot,R.id.top_search_back_img, R.id.rl_search_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.iv_delete://删除记录
                // The dialog is created once, but both button listeners are attached again on
                // every open. Confirm deletes all history through deleteSourceHistorys, then
                // dismisses the dialog.
                if (mDialog == null) {
                    mDialog = new MyDialog(this, R.layout.dialog_confirm, Gravity.CENTER, true);
                }
                mDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp),
                        LinearLayout.LayoutParams.WRAP_CONTENT);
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
            case R.id.rl_type_bgbg:
                closeTypeMenu();
                break;
            // Closes the filter drop-down before toggling, so only one overlay is open at a time.
            // The type menu counts as open while rlTypeBg is shown.
            case R.id.rl_type:
                dropDownMenu.close();
                if (rlTypeBg.isShown()) {
                    closeTypeMenu();
                } else {
                    openTypeMenu();
                }
                break;
            case R.id.tv_back:
                hideKeyboard();
                onBackPressed();
                break;
            case R.id.rl_search_house:
                startActivity(new Intent(this, HelpMeFindHousesActivity.class));
                MobAnalySDKUtils.add001007();
                break;
            case R.id.tv_more_hot:
                Intent intent = new Intent(this, TopSearchOneActivity.class);
                intent.putExtra("type", "449700990007"); // 搜索热门
                startActivity(intent);
                break;
            case R.id.top_search_back_img://返回图标
                finish();
                break;
            // Each type tab highlights itself, greys the other two, sets the type codes and resets
            // paging to page 1 with 6 per page. It then reloads history and hot entries for the
            // new searchType. With an empty box it shows the history panel; otherwise it runs the
            // search again for the new type.
            case R.id.tv_rent:
                tvRent.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));
                tvSale.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tvShareFarm.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));

                tvRent.setTextColor(getResources().getColor(R.color.white));
                tvSale.setTextColor(getResources().getColor(R.color.text_gray2));
                tvShareFarm.setTextColor(getResources().getColor(R.color.text_gray2));

                searchType = "449700280007,449700280008";
                showTypes = "44971604000300020002";
                adapterType = 1;
                pageNo = 1;
                pageSize = 6;
                positionCode = "449700790001";
                tvType.setText("短租农庄");
                tvRemark.setText("合同出租，拎包入住或简单装修，租期无忧");
                querySourceHistorys();
                querySourceHots();
                rl_no_rent.setVisibility(View.GONE);
                rlTypeBg.setVisibility(View.GONE);
                rlTypeBgBg.setVisibility(View.GONE);
                dropDownMenu.setVisibility(View.VISIBLE);
                if (TextUtils.isEmpty(etSearch.getText()))
                    ll_search_scroll.setVisibility(View.VISIBLE);
                else
                    searchData();
                break;
            case R.id.tv_sale:
                tvRent.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tvSale.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));
                tvShareFarm.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));

                tvRent.setTextColor(getResources().getColor(R.color.text_gray2));
                tvSale.setTextColor(getResources().getColor(R.color.white));
                tvShareFarm.setTextColor(getResources().getColor(R.color.text_gray2));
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
                if (TextUtils.isEmpty(etSearch.getText()))
                    ll_search_scroll.setVisibility(View.VISIBLE);
                else
                    searchData();
                break;
            // The share-farm tab hides the filter drop-down and shows rl_no_rent instead, and it
            // leaves adapterType unchanged.
            case R.id.tv_share_farm:
                tvRent.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tvSale.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tvShareFarm.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));

                tvRent.setTextColor(getResources().getColor(R.color.text_gray2));
                tvSale.setTextColor(getResources().getColor(R.color.text_gray2));
                tvShareFarm.setTextColor(getResources().getColor(R.color.white));
                searchType = "449700280011"; // 共享的业务类型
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
                if (TextUtils.isEmpty(etSearch.getText()))
                    ll_search_scroll.setVisibility(View.VISIBLE);
                else
                    searchData();
                break;
        }
    }

    /**
     * Shows the menu and its backdrop and animates the menu in over 300 ms; closeTypeMenu hides
     * both and plays the matching out animation.
     */
    private void openTypeMenu() {
        rlTypeBg.setVisibility(View.VISIBLE);
        rlTypeBgBg.setVisibility(View.VISIBLE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.choose_type_in);
        animation.setDuration(300);
        rlTypeBg.startAnimation(animation);
    }

    private void closeTypeMenu() {
        rlTypeBg.setVisibility(View.GONE);
        rlTypeBgBg.setVisibility(View.GONE);
        Animation animation = AnimationUtils.loadAnimation(this, R.anim.choose_type_out);
        animation.setDuration(300);
        rlTypeBg.startAnimation(animation);
    }

    /**
     * 显示  类型 pop
     */
    protected void showPop() {
        // Reusing the popup's content view means the highlights and listeners below apply to the
        // views it actually shows. A choice is highlighted only on an exact searchType match, so
        // the three-code default set in onCreate highlights none.
        View contentView = popup_one != null ? popup_one.getContentView() : View.inflate(this, R.layout.popupwindow_search_type, null);
        if (popup_one == null) {
            popup_one = new PopupWindow(contentView, WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT, true);
        }
        TextView tv_rent = (TextView) contentView.findViewById(R.id.tv_rent);
        TextView tv_sale = (TextView) contentView.findViewById(R.id.tv_sale);
        TextView tv_share_farm = (TextView) contentView.findViewById(R.id.tv_share_farm);


        if (searchType.equals("449700280007,449700280008")) {
            tv_rent.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));
            tv_rent.setTextColor(getResources().getColor(R.color.white));
        } else if (searchType.equals("449700280005")) {
            tv_sale.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));
            tv_sale.setTextColor(getResources().getColor(R.color.white));
        } else if (searchType.equals("449700280011")) {// 共享业务类型
            tv_share_farm.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));
            tv_share_farm.setTextColor(getResources().getColor(R.color.white));
        }

        // 租金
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

        // 销售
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

        // 共享
        tv_share_farm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tv_rent.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tv_sale.setBackgroundDrawable(getResources().getDrawable(R.drawable.btn_gray_bg2));
                tv_share_farm.setBackgroundDrawable(getResources().getDrawable(R.drawable.p_green_radius4));

                tv_rent.setTextColor(getResources().getColor(R.color.text_gray2));
                tv_sale.setTextColor(getResources().getColor(R.color.text_gray2));
                tv_share_farm.setTextColor(getResources().getColor(R.color.white));
                searchType = "449700280011"; // 共享的业务类型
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

        //使其聚集
        popup_one.setFocusable(true);
        //设置背景
        popup_one.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popup_one.setAnimationStyle(R.style.mypopwindow_anim_style);
        popup_one.setOutsideTouchable(true);
        // The showAsDropDown overload with a gravity argument exists from API 19; below that the
        // popup is not shown.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            // The popup is anchored under rlType and shifted 15 pixels to the right.
            popup_one.showAsDropDown(rlType, 15, 0, Gravity.LEFT);
        }
    }

    /**
     * 查询搜索历史记录
     */
    private void querySourceHistorys() {
        // Fetches history for the current searchType, so call it after changing searchType for the
        // tags to match the chosen type. The delete icon shows only when the reply has entries.
        // Network errors are ignored and leave the old tags in place.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", searchType);
        Subscription s = api.querySourceHistorys(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = com.obtatix.zhuangjia.utils.AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取历史所搜" + s1);
                        sHistoryEntity = new Gson().fromJson(AESUtils.desAESCode((rbResponse.data)), SearchHistoryEntity.class);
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
     * 模糊查询
     */
    private void sourceFuzzyQuery() {
        // Suggestions are searched across the three type codes regardless of which tab is
        // selected.
        searchStr = etSearch.getText().toString();
        final String query = searchStr;
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceName", searchStr);
        param.put("sourceTypes", "449700280007,449700280008,449700280005");// 全局搜索各类型都可以搜
        Subscription s = api.sourceFuzzyQuery(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = com.obtatix.zhuangjia.utils.AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("模糊匹配" + s1);
                        FuzzyQueryEntity fuzzyQueryEntity = new Gson().fromJson(AESUtils.desAESCode((rbResponse.data)), FuzzyQueryEntity.class);
                        // Drops stale replies. Typing "ab" then "abc" sends two requests; if the
                        // "ab" reply arrives after the box reads "abc", it is discarded, so an
                        // applied reply matches the text at the moment it arrives.
                        if (!query.equals(etSearch.getText().toString())) {
                            return;
                        }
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
     * 标签搜索
     */
    private void queryLabelWords() {
        // Loads the first page of label words into sLAdapter. Error codes show a toast, and
        // network errors are ignored.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", lablePageNo + "");
        param.put("pageSize", lablePageSize + "");
        Subscription s = api.queryLabelWords(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = com.obtatix.zhuangjia.utils.AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取标签所搜" + s1);
                        lableEntity = new Gson().fromJson(AESUtils.desAESCode((rbResponse.data)), LableSearchEntity.class);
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
     * 热门搜索 -- 5条数据
     */
    private void querySourceHots() {
        // Requests 5 entries for a fixed display location code. Each reply builds a new layout
        // manager and adapter instead of updating the data in place.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("displayLocation", "449700990007");
        param.put("pageSize","5");
        Subscription s = api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = com.obtatix.zhuangjia.utils.AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取热门所搜" + s1);
                        HelpFarmerBean helpFarmerBean = new Gson().fromJson(AESUtils.desAESCode((rbResponse.data)), HelpFarmerBean.class);
                        list = helpFarmerBean.helpFarmList;
                        hotRecycleView.setLayoutManager(new LinearLayoutManager(this));
                        searchAdapter = new SearchTopSearchAdapter(this,list);
                        hotRecycleView.setAdapter(searchAdapter);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                });
        addSubscription(s);
    }

    /**
     * 一键删除搜索历史
     */
    private void deleteSourceHistorys() {
        // Deletes history for all three type codes at once, whatever tab is selected.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", "449700280007,449700280008,449700280005");
        Subscription s = api.deleteSourceHistorys(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = com.obtatix.zhuangjia.utils.AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("删除" + s1);
                        ResultEntity rEntity = new Gson().fromJson(AESUtils.desAESCode((rbResponse.data)), ResultEntity.class);
                        // The local tags are cleared only when the reply's success field is the
                        // string "true"; any other value leaves them shown.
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

    //过滤条件
    @Bind(R.id.dropdownmenu)
    DropDownMenu2 dropDownMenu;
    private DropMenuAdapter1 dropMenuAdapter;
    /**
     * Filter values start empty and are filled only by onFilterDone; searchData sends them on
     * every request.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String sort = "";
    private String beginPrice = "";
    private String endPrice = "";
    private String beginAcreage = "";
    private String endAcreage = "";
    private String beginUseYear = "";
    private String endUseYear = "";
    /**
     * One title per drop-down column, in the order of the indices 0 to 3 handled in onFilterDone.
     */
    private String[] titleList = new String[]{"位置", "租金", "筛选", "排序"};
    /**
     * pageNo counts from 1. pageSize starts at 10 and becomes 6 once any type choice is made.
     */
    private int pageNo = 1;
    private int pageSize = 10;

    /**
     * Reads the chosen column and its values from the FilterUrl singleton, not from the
     * parameters. Each handled column copies its values, relabels its indicator, resets to page 1
     * and searches; any other index searches nothing. The drop-down is closed in every case.
     */
    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue, FilterBean filterBean) {
        int choose = FilterUrl.instance().position;
        if (choose == 0) {
            provinceCode = FilterUrl.instance().getCode1();
            cityCode = FilterUrl.instance().getCode2();
            districtCode = FilterUrl.instance().getCode3();
            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "位置");
            pageNo = 1;
            searchData();
        } else if (choose == 1) {
            beginPrice = FilterUrl.instance().getBeginPrice();
            endPrice = FilterUrl.instance().getEndPrice();
            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "价格");
            pageNo = 1;
            searchData();
        } else if (choose == 2) {
            authenticationStatus = FilterUrl.instance().getAuthenticationStatus();
            beginAcreage = FilterUrl.instance().getBeginAcreage();
            endAcreage = FilterUrl.instance().getEndAcreage();
            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "筛选");
            pageNo = 1;
            searchData();
        } else if (choose == 3) {
            sort = FilterUrl.instance().getSort();
            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "排序");
            pageNo = 1;
            searchData();
        }
        dropDownMenu.close();
    }

    /**
     * Pull-to-refresh restarts at page 1 with the current key, type and filters.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        searchData();
    }

    /**
     * Raises pageNo before the request; searchData lowers it again if the request fails.
     */
    @Override
    public void loadMore() {
        Log.d("search", "==loadMore");
        pageNo++;
        searchData();
    }

    /**
     * Acts only when the input method is active and a focused view with a window token exists;
     * otherwise it does nothing.
     */
    @Override
    public void hideKeyboard() {
        InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive() && getCurrentFocus() != null) {
            if (getCurrentFocus().getWindowToken() != null) {
                imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }
    }

    /**
     * Page timing starts here and ends in onPause under the same page name, so the two names must
     * stay equal.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "全局搜索"); //统计Activity（页面名称）
    }

    @Override
    protected void onPause() {
        super.onPause();
        dropDownMenu.removeView(dropDownMenu);
        StatService.onPageEnd(this, "全局搜索");
    }

    // 使键盘显示
    public void showSoftInputFromWindow(EditText editText) {
        // Makes the given box focusable, focuses it and sets the window to show the keyboard.
        editText.setFocusable(true);
        editText.setFocusableInTouchMode(true);
        editText.requestFocus();
        this.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE);
    }

    /**
     * FilterUrl is a singleton that outlives this screen, so its state is cleared here; otherwise
     * the next screen that reads it would see this screen's choices.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        FilterUrl.instance().clear();
    }
}
