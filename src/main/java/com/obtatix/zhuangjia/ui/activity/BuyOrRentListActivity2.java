/*
 * Shows a paged, filterable list of farm listings with a horizontal strip of helper entries above
 * it, and keeps all filter state in activity fields. onCreate reads the launch intent (list kind,
 * preset tab label, district code and a price or area label), builds the drop-down filter menu and
 * the list adapter, then setTab issues the first search and loadData fills the strip. The
 * drop-down menu (through onFilterDone), the seven chip buttons, search, swipe refresh and load
 * more each update the shared filter fields and then call requestData, which sends all of them as
 * one encoded request. The seventh chip instead swaps in a separate design list. The next
 * requestData with addnumber "0" binds the farm adapter again.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentTransaction;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BaseCityBean;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.javabean.DecorationDesignBean;
import com.obtatix.zhuangjia.javabean.FilterBean;
import com.obtatix.zhuangjia.javabean.HelpFarmerBean;
import com.obtatix.zhuangjia.javabean.NearbyFarmEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.VillageAssignedBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter;
import com.obtatix.zhuangjia.ui.adapter.Buy_HelpFarmerAdapter;
import com.obtatix.zhuangjia.ui.adapter.DecorationDesignAdapter;
import com.obtatix.zhuangjia.ui.adapter.FilterAreaAdapter;
import com.obtatix.zhuangjia.ui.adapter.VillageAssignedListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.SearchFragment2;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.PopupWindowChooseAddressUtil2;
import com.obtatix.zhuangjia.utils.PopupWindowChooseListUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.MyPopupWindow;
import com.obtatix.zhuangjia.widget.dropMenu.DropDownMenu;
import com.obtatix.zhuangjia.widget.dropMenu.DropMenuAdapter;
import com.obtatix.zhuangjia.widget.dropMenu.FilterUrl;
import com.obtatix.zhuangjia.widget.dropMenu.OnFilterDoneListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * @description 买租农户列表
 */
public class BuyOrRentListActivity2 extends SwipeRefreshBaseActivity implements OnFilterDoneListener {

    @Bind(R.id.drop_down_menu)
    DropDownMenu dropDownMenu;
    @Bind(R.id.ll_back)
    LinearLayout mLlBack;
    @Bind(R.id.ll_right)
    LinearLayout mLlRight;
    @Bind(R.id.ll_right2)
    LinearLayout mLlRight2;
    @Bind(R.id.iv_go_top)
    ImageView mIvGoTop;
    /**
     * Neither field is bound by ButterKnife. onCreate assigns both with findViewById before
     * anything reads them.
     */
    public CancelEditTextView mEt_search;
    public FrameLayout mFragment;

    @Bind(R.id.tv_remark)
    TextView tvRemark;
    @Bind(R.id.tv_tip_null)
    TextView tvTipNull;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.do_task_img)
    ImageView taskImg;
    @Bind(R.id.buy_rent_button_one)
    Button oneButton;
    @Bind(R.id.buy_rent_button_two)
    Button twoButton;
    @Bind(R.id.buy_rent_button_three)
    Button threeButton;
    @Bind(R.id.buy_rent_button_four)
    Button fourButton;
    @Bind(R.id.buy_rent_button_five)
    Button fiveButton;
    @Bind(R.id.buy_rent_button_six)
    Button sixButton;
    @Bind(R.id.buy_rent_button_seven)
    Button sevenButton;
    @Bind(R.id.buy_or_rent_recycle)
    RecyclerView buyOrRecycle;

    /**
     * Seeded with the app-wide province and city codes in onCreate. toRequest(BaseCityBean)
     * replaces it and initCondition resets it.
     */
    private BaseCityBean mBaseCityBean = new BaseCityBean(); // 城市选择区域
    private BuyOrRentListAdapter mAdapter;
    private PopupWindowChooseAddressUtil2 popupWindowChooseAddressUtil;
    private PopupWindowChooseListUtil mPopupWindowChooseListUtil;
    private PopupWindowChooseListUtil mPopupWindowChooseListUtil2;

    private Bean mMoneyBean = new Bean();  //钱
    private Bean mPaixuBean = new Bean(); //排序

    private String[] operateArray = {"自营", "已认证", "未认证"};
    private int operatePos = -1;

    private String[] seekBayArea = {"0", "300㎡", "400㎡", "500㎡", "600㎡", "不限"};

    private String[] beginEndArea = {"0", "300", "400", "500", "600", "100000000"};  // 买需求的面积值
    /**
     * An empty string means no area bound. The value comes from the typePice label in onCreate or
     * from the filter tab in onFilterDone, and requestData sends it unchanged.
     */
    private String beginAcreage = "";
    private String endAcreage = "";
    private FilterAreaAdapter acreageAdapter;
    private int acreagerPos = -1;

    private String[] useTimeArray = {"<10年", "10-20年", ">20年"};  //租需求使用年限值
    private String[] useTimeArrayBuy = {"<10年", "10-30年", "31-50年", ">50年"};//买需求使用年限值
    private String beginUseYear = "";
    private String endUseYear = "";
    private FilterAreaAdapter operateAdapter;
    private int useTimePos = -1;

    private String[] seekBayPrices = {"0", "1W", "2W", "3W", "4W", "5W", "不限"};
    private String[] beginEndPrices = {"0", "10000", "20000", "30000", "40000", "50000", "100000000"};//买需求的价格值
    private int min = 0;
    private int max = 6;
    private String beginPrice = "";  //开始价格
    private String endPrice = "";//结束的价格

    /**
     * requestData sends this as "" + searchKey. By Java string concatenation, a null here would go
     * out as the text null rather than as an empty value.
     */
    public String searchKey = ""; //搜索的内容
    /**
     * Filled from the location tab of the drop-down. requestData sends provinceCode, and sends
     * districtCode unless typeCode is set, but it takes the city from App.cityCode, not from this
     * cityCode field.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    /**
     * Null until a chip or setTab assigns it. Each chip writes a single keyword or an empty
     * string, so at most one tag filter is active at a time.
     */
    private String tags;//标签
    /**
     * Only chip six writes a non-empty value here. Every other chip branch that changes it writes
     * an empty string.
     */
    private String leaseType = "";//出租类型
    /**
     * Comes from the intent extra "value". It chooses the adapter mode, the meaning of drop-down
     * tabs 1 and 2, and the statistics event on search. Because equals is called on it directly,
     * the extra must be present.
     */
    private String showTypes;//农户类型
    private String authenticationStatus; //认证状态
    private String sourceCode;

    /**
     * Seeded with a fixed code list in onCreate. For the third list kind it is replaced from the
     * filter's tab 1. requestData sends it with a "" prefix.
     */
    public String sourceTypes;      //农户资源
    public String positionCode;
    private String sort = "";
    private MyPopupWindow popWnd;
    /**
     * A string flag read only by requestData. Each caller sets it first, with "0" for a new search
     * and "1" for refresh and paging. toRequestPaixu is the exception.
     */
    private String addnumber = "0";
    /**
     * Each chip flag is true while that chip is not selected, so the next tap selects it.
     * Selecting one chip sets its own flag false and the others true. All flags start true, so
     * the first tap on any chip runs its select branch.
     */
    private boolean isOneCheck = true, isoTwoCheck = true, isthreeCheck = true, isFourCheck = true, isFiveCheck = true, isSixCheck = true, isSevenCheck = true;
    //花间住集合
    private DecorationDesignAdapter adapter;
    /**
     * Backing list handed to DecorationDesignAdapter in loadDesignData. Item clicks look up the
     * tapped entry in this list by position.
     */
    private ArrayList<DecorationDesignBean.ObjDTO> data = new ArrayList<>();
    private DecorationDesignBean.ObjDTO listDao;
    /**
     * Filled from intent extras with the same names. typeName preselects a chip through setTab,
     * typeCode overrides the district sent by requestData, and typePice sets the starting price or
     * area range.
     */
    private String typeName, typeCode, typePice;

    //托底集合
    private VillageAssignedListAdapter villAdapter;
    private List<VillageAssignedBean.ListDTO> list = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_buy_or_rent_list2;
    }

    /**
     * The base class's refresh hook. It restarts at page 1 but passes "1", so whatever adapter is
     * currently bound to the list stays bound.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        addnumber = "1";
        requestData();
    }

    @Override
    public void loadMore() {
        pageNo++;
        addnumber = "1";
        requestData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The district code is empty, so the seed covers the whole of the app's current city.
        mBaseCityBean.setCode1(App.provinceCode);
        mBaseCityBean.setCode2(App.cityCode);
        mBaseCityBean.setCode3("");
        // The binder only attaches a click listener to et_search, so the field is looked up here.
        // The fragment container is looked up the same way.
        mEt_search = (CancelEditTextView) findViewById(R.id.et_search);
        mFragment = (FrameLayout) findViewById(R.id.fragment);
        // A new SearchFragment2 is added into R.id.fragment on a fresh start; a restored one is
        // kept by the fragment manager.
        if (savedInstanceState == null) {
            SearchFragment2 actionFragment = new SearchFragment2();
            FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
            transaction.add(R.id.fragment, actionFragment);
            transaction.commit();
        }

        // Every later branch on showTypes calls equals on it, so a launch without the "value"
        // extra cannot get past this point safely.
        showTypes = getIntent().getStringExtra("value");
        MobAnalySDKUtils.add009();
        mEt_search.setHint("租农庄搜索");
        sourceTypes = "449700280007,449700280008";

        positionCode = "449700790001";

        tvRemark.setText("合同出租，拎包入住或简单装修，租期无忧");

        // DropMenuAdapter receives these four titles, showTypes and this activity as its
        // OnFilterDoneListener, so choices made in the menu come back through onFilterDone. The
        // loop only writes the titles to the log.
        String[] titleList = {"位置", "租金", "筛选", "排序"};
        for (int i = 0; i < titleList.length; i++) {
            Log.i("titleList--", "" + titleList[i]);
        }
        dropDownMenu.setMenuAdapter(new DropMenuAdapter(this, titleList, this, showTypes));

        // Adapter mode is 1 for the first two list kinds and 3 for the third. For any other value
        // mAdapter is not created here.
        if (showTypes.equals("44971604000300020002")) {
            mAdapter = new BuyOrRentListAdapter(mContext, 1);
        } else if (showTypes.equals("44971604000300020001")) {
            mAdapter = new BuyOrRentListAdapter(mContext, 1);
        } else if (showTypes.equals("44971604000300020003")) {
            mAdapter = new BuyOrRentListAdapter(mContext, 3);
        }


        // The list gets two scroll listeners: the base class's onRcvScrollListener and
        // MyRecyclerViewScrollListener, which shows or hides the go-top button.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.addOnScrollListener(new MyRecyclerViewScrollListener());

        // The address popup helper receives sourceTypes as it stands now. Strings are immutable,
        // so later reassignments of the field reach it only when initCondition builds a new
        // helper.
        popupWindowChooseAddressUtil = new PopupWindowChooseAddressUtil2(mActivity, sourceTypes, mLocationClient);
        mPopupWindowChooseListUtil = new PopupWindowChooseListUtil(mActivity);
        mPopupWindowChooseListUtil2 = new PopupWindowChooseListUtil(mActivity);

        showProgress();

        typeName = getIntent().getStringExtra("typeName");
        typeCode = getIntent().getStringExtra("typeCode");
        typePice = getIntent().getStringExtra("typePice");


        // Turns a preset label into price or area bounds. For example, "150-200㎡" sets
        // beginAcreage 150 and endAcreage 200 and leaves the price empty, while "5万以上" uses
        // 100000000 as an open upper bound. A label that matches nothing leaves all four bounds
        // empty. This runs before setTab so the first request already carries these bounds.
        if (typePice == null) {
            beginPrice = "";   //开始价格
            endPrice = "";//结束的价格
        } else {
            if ("2万以下".equals(typePice)) {
                beginPrice = "0";   //开始价格
                endPrice = "20000";//结束的价格
            } else if ("2-3万".equals(typePice)) {
                beginPrice = "20000";   //开始价格
                endPrice = "30000";//结束的价格
            } else if ("3-5万".equals(typePice)) {
                beginPrice = "30000";   //开始价格
                endPrice = "50000";//结束的价格
            } else if ("5万以上".equals(typePice)) {
                beginPrice = "50000";   //开始价格
                endPrice = "100000000";//结束的价格
            } else if ("150㎡以下".equals(typePice)) {
                beginAcreage = "0";
                endAcreage = "150";
            } else if ("150-200㎡".equals(typePice)) {
                beginAcreage = "150";
                endAcreage = "200";
            } else if ("200-300㎡".equals(typePice)) {
                beginAcreage = "200";
                endAcreage = "300";
            } else if ("300㎡以上".equals(typePice)) {
                beginAcreage = "300";
                endAcreage = "100000000";
            }
        }

        // Every branch of setTab ends in requestData, so this is where the first list search
        // starts. loadData then fetches the strip. Both calls are asynchronous, so their responses
        // can arrive in either order.
        setTab(typeName);
        loadData();
    }


    /**
     * 助农入口
     */
    private void loadData() {
        // Fetches up to five helper entries for one fixed display location and shows them in the
        // horizontal strip. It does not depend on any filter field or on pageNo.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("displayLocation", "449700990003");
        param.put("pageSize", "5");

        Subscription helpSubscription = api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress indicator is dismissed for both outcomes. A non-success
                        // code hides the strip and shows the server's message as a toast.
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);

                        if (rbResponse.code == Constants.SUCCESS) {
                            buyOrRecycle.setVisibility(View.VISIBLE);
                            LogUtils.iFull("助力农户 = " + s);
                            HelpFarmerBean helpFarmerBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HelpFarmerBean.class);
                            // A new horizontal layout manager and a new adapter are created for
                            // each successful response, replacing the previous ones.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(BuyOrRentListActivity2.this);
                            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            buyOrRecycle.setLayoutManager(layoutManager);
                            Buy_HelpFarmerAdapter adapter = new Buy_HelpFarmerAdapter(helpFarmerBean.helpFarmList, BuyOrRentListActivity2.this);
                            buyOrRecycle.setAdapter(adapter);
                        } else {
                            buyOrRecycle.setVisibility(View.GONE);
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // On a network error only the progress indicator is dismissed, and the strip
                    // keeps the visibility it had before.
                    dismiss();
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
        addSubscription(helpSubscription);
    }

    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue, FilterBean filterBean) {

        // The tab is read from the shared FilterUrl instance, not from the position argument, so
        // the menu must store its choice there before calling back. Every handled tab resets to
        // page 1 with addnumber "0". Any other position only closes the menu.
        switch (FilterUrl.instance().position) {
            case 0:  //位置
                provinceCode = FilterUrl.instance().getCode1();
                cityCode = FilterUrl.instance().getCode2();
                districtCode = FilterUrl.instance().getCode3();
                dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
                pageNo = 1;
                addnumber = "0";
                requestData();
                break;
            case 1:  //租金
                beginPrice = FilterUrl.instance().getBeginPrice();
                endPrice = FilterUrl.instance().getEndPrice();

                // For the third list kind, tab 1 is labelled "筛选" and also carries sourceTypes.
                // For the other kinds it is the rent range.
                if (showTypes.equals("44971604000300020003")) {
                    dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "筛选");
                    sourceTypes = FilterUrl.instance().getSourceTypes();
                } else {
                    dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "租金");
                }

                LogUtils.i("beginPrice==" + beginPrice);
                LogUtils.i("endPrice==" + endPrice);

                pageNo = 1;
                addnumber = "0";
                requestData();
                break;
            case 2:      //筛选
                // For the third list kind, tab 2 is a sort. For the other kinds it carries
                // certification status, area bounds and years of use together. Tab 3 is a sort for
                // every kind.
                if (showTypes.equals("44971604000300020003")) {
                    sort = FilterUrl.instance().getSort();
                    dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "排序");

                } else {
                    authenticationStatus = FilterUrl.instance().getAuthenticationStatus();
                    beginAcreage = FilterUrl.instance().getBeginAcreage();
                    endAcreage = FilterUrl.instance().getEndAcreage();
                    beginUseYear = FilterUrl.instance().getBeginUseYear();
                    endUseYear = FilterUrl.instance().getEndUseYear();
                    dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "筛选");
                }
                pageNo = 1;
                addnumber = "0";
                requestData();
                break;
            case 3:
                sort = FilterUrl.instance().getSort();
                dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "排序");
                pageNo = 1;
                addnumber = "0";
                requestData();
                break;
        }

        // Runs after whichever request the switch queued, and also for positions the switch
        // ignores.
        dropDownMenu.close();
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
    }

    public void searchData() {
        // A statistics event is recorded only for the first two list kinds. Every kind then
        // reloads with "0", so requestData resets to page 1 and sends searchKey as it currently
        // stands.
        if (showTypes.equals("44971604000300020002")) {
            StatService.onEvent(mContext, "ZNZSOU", "搜索-租农庄");   //租农庄搜索
        } else if (showTypes.equals("44971604000300020001")) {
            StatService.onEvent(mContext, "MNZSOU", "搜索买农庄");   //买农庄搜索
        } else if (showTypes.equals("44971604000300020003")) {

        }
        this.addnumber = "0";
        this.requestData();
    }

    /**
     * Sends the current filter state as one search page. When addnumber is "0", the list is first
     * rebound to mAdapter with a fresh LinearLayoutManager and asks for the first page. That is
     * how a filter, chip or search change brings the farm list back after the seventh chip swapped
     * in the design adapter. Refresh and load more pass "1" and keep whatever adapter is on the
     * list.
     */
    public void requestData() {
        showProgress();
        if ("0".equals(addnumber)) {
            // Resetting pageNo here means callers that pass "0" need not reset the page
            // themselves. The new layout manager also starts the list at its top.
            pageNo = 1;
            recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
            recyclerView.setAdapter(mAdapter);
        }
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("searchKey", "" + searchKey);
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        params.put("auditStatus", "449700270003");//审核状态
        params.put("provinceCode", provinceCode);
        // The city always comes from App.cityCode, whatever the location tab set.
        params.put("cityCode", App.cityCode);
        // typeCode is assigned only in onCreate, so a district code from the launching intent
        // takes precedence over any district chosen in the filter for the whole life of the
        // screen.
        if (typeCode == null) {
            params.put("districtCode", districtCode);
        } else {
            params.put("districtCode", typeCode);
        }
        // Fields that were never assigned, such as tags or authenticationStatus at first, go into
        // the map as null values, which HashMap accepts. Fields wrapped in "" + go out as text
        // instead.
        params.put("tags", tags);//标签
        params.put("leaseType", leaseType);//出租类型
        params.put("beginPrice", beginPrice);//开始的价格
        params.put("endPrice", endPrice);//结束的价格
        params.put("authenticationStatus", authenticationStatus);//认证状态
        params.put("beginAcreage", "" + beginAcreage);//开始的面积
        params.put("endAcreage", "" + endAcreage);//结束的面积
        params.put("beginUseYear", beginUseYear);//开始的使用年限
        params.put("endUseYear", endUseYear);//结束的使用年限
        params.put("sort", sort);
        params.put("sourceTypes", "" + sourceTypes);//农户来源
        Log.d("paramsbuy--->", "" + params);
        Subscription subscription = api.searchMultiSource(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // setCancleState and dismiss run for every response before its code is
                    // checked, so the loading states end even when the server reports an error.
                    setCancleState();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("返回数据 == " + s);
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        NearbyFarmEntity data = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), NearbyFarmEntity.class);
                        LogUtils.i("pageNo == " + pageNo + "  size == " + data.getList().size());

                        // When the result carries the "推荐" flag, the tip slides in over 1000 ms
                        // and the remark line is hidden. Nothing in this method makes the remark
                        // visible again.
                        if ("推荐".equals(data.getIfRecommend())) {
                            tvTipNull.setVisibility(View.VISIBLE);

                            Animation animation = AnimationUtils.loadAnimation(this, R.anim.tip_null_in);
                            animation.setDuration(1000);
                            tvTipNull.startAnimation(animation);

                            tvRemark.setVisibility(View.GONE);
                        } else {
                            tvTipNull.setVisibility(View.GONE);
                        }

                        // Page 1 replaces the adapter's contents and later pages append to them.
                        // This relies on pageNo still holding the page that was requested.
                        if (pageNo == 1) {
                            mAdapter.setNewData(data.getList());
                        } else {
                            mAdapter.addData(data.getList());
                        }

                        // Load more stays enabled only when a full page arrives. With a pageSize
                        // of 10, a reply of 10 items keeps it on, while a reply of 7 turns it off
                        // because no further page can follow.
                        if (data.getList().size() < pageSize) {
                            setLoadMoreEnable(false);
                        } else {
                            setLoadMoreEnable(true);
                        }
                    } else {
                        showToast(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    // Undoes the increment made by loadMore so the same page is requested next
                    // time. Page 1 is never decremented.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                });
        addSubscription(subscription);
    }

    @OnClick({R.id.ll_back, R.id.ll_right, R.id.buy_rent_button_one, R.id.buy_rent_button_two,
            R.id.buy_rent_button_three, R.id.buy_rent_button_four, R.id.buy_rent_button_five,
            R.id.buy_rent_button_six, R.id.buy_rent_button_seven, R.id.iv_go_top, R.id.ll_right2, R.id.do_task_img,
            R.id.et_search})
    public void onViewClicked(View view) {
        // A chip looks selected with shap_line_2ncf16_4dp and white text, and unselected with
        // shap_line_f6f8fb_4dp and dark text. Selecting a chip highlights it, dims the other six
        // and reloads with its filter. Tapping the already selected chip dims all seven and
        // reloads without that filter.
        switch (view.getId()) {
            case R.id.ll_right:
                showPop();
                break;
            case R.id.ll_back:
                onBackPressed();
                break;
            case R.id.ll_right2:
                // Records two analytics events, then opens the map search screen with a fixed
                // title.
                StatService.onEvent(mContext, "MAPMNZ", "地图找房-买农庄");   //地图找房
                MobAnalySDKUtils.add001006();
                IntentHelper.gotoMapSearchActivity(mContext, "帮我找房");
                break;
            case R.id.do_task_img:
                // Opens login when no local user is stored, and the task screen otherwise.
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    Intent intent = new Intent(mContext, MyTaskActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_go_top:
                // MyRecyclerViewScrollListener hides this button again once the list comes to rest
                // with item 0 first.
                recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.buy_rent_button_one:

                // Both branches of chip one clear tags and leaseType, so selecting and deselecting
                // it send the same query. They differ only in the highlight and in the flags.
                if (isOneCheck) {
                    oneButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
                    oneButton.setTextColor(Color.parseColor("#ffffff"));

                    fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fourButton.setTextColor(Color.parseColor("#191636"));

                    twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    twoButton.setTextColor(Color.parseColor("#191636"));

                    threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    threeButton.setTextColor(Color.parseColor("#191636"));

                    fiveButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fiveButton.setTextColor(Color.parseColor("#191636"));

                    sixButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sixButton.setTextColor(Color.parseColor("#191636"));

                    sevenButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenButton.setTextColor(Color.parseColor("#191636"));

                    this.pageNo = 1;
                    tags = "";
                    leaseType = "";
                    addnumber = "0";
                    requestData();
                    isOneCheck = false;
                    isoTwoCheck = true;
                    isthreeCheck = true;
                    isFourCheck = true;
                    isFiveCheck = true;
                    isSixCheck = true;
                    isSevenCheck = true;

                } else {
                    oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    oneButton.setTextColor(Color.parseColor("#191636"));

                    fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fourButton.setTextColor(Color.parseColor("#191636"));

                    twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    twoButton.setTextColor(Color.parseColor("#191636"));

                    threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    threeButton.setTextColor(Color.parseColor("#191636"));

                    fiveButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fiveButton.setTextColor(Color.parseColor("#191636"));

                    sixButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sixButton.setTextColor(Color.parseColor("#191636"));

                    sevenButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenButton.setTextColor(Color.parseColor("#191636"));
                    tags = "";
                    leaseType = "";
                    addnumber = "0";
                    requestData();
                    isOneCheck = true;
                }
                break;
            case R.id.buy_rent_button_two://无中介费


                // Selecting chip two also changes the search hint. The deselect branch leaves that
                // hint in place.
                if (isoTwoCheck) {
                    twoButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
                    twoButton.setTextColor(Color.parseColor("#ffffff"));

                    fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fourButton.setTextColor(Color.parseColor("#191636"));

                    oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    oneButton.setTextColor(Color.parseColor("#191636"));

                    threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    threeButton.setTextColor(Color.parseColor("#191636"));

                    fiveButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fiveButton.setTextColor(Color.parseColor("#191636"));

                    sixButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sixButton.setTextColor(Color.parseColor("#191636"));
                    sevenButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenButton.setTextColor(Color.parseColor("#191636"));
                    mEt_search.setHint("房东直租");
                    this.pageNo = 1;
                    tags = "noServviceFee";
                    leaseType = "";
                    addnumber = "0";
                    requestData();
                    isoTwoCheck = false;
                    isOneCheck = true;
                    isthreeCheck = true;
                    isFourCheck = true;
                    isFiveCheck = true;
                    isSixCheck = true;
                    isSevenCheck = true;
                } else {
                    oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    oneButton.setTextColor(Color.parseColor("#191636"));

                    fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fourButton.setTextColor(Color.parseColor("#191636"));

                    twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    twoButton.setTextColor(Color.parseColor("#191636"));

                    threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    threeButton.setTextColor(Color.parseColor("#191636"));

                    fiveButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fiveButton.setTextColor(Color.parseColor("#191636"));

                    sixButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sixButton.setTextColor(Color.parseColor("#191636"));

                    sevenButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenButton.setTextColor(Color.parseColor("#191636"));
                    tags = "";
                    leaseType = "";
                    addnumber = "0";
                    requestData();
                    isoTwoCheck = true;
                }


                break;
            case R.id.buy_rent_button_three://优选院子

                // Chip three sends the preferredYard tag with leaseType empty.
                if (isthreeCheck) {
                    threeButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
                    threeButton.setTextColor(Color.parseColor("#ffffff"));

                    fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fourButton.setTextColor(Color.parseColor("#191636"));

                    oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    oneButton.setTextColor(Color.parseColor("#191636"));

                    twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    twoButton.setTextColor(Color.parseColor("#191636"));

                    fiveButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fiveButton.setTextColor(Color.parseColor("#191636"));

                    sixButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sixButton.setTextColor(Color.parseColor("#191636"));

                    sevenButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenButton.setTextColor(Color.parseColor("#191636"));
                    this.pageNo = 1;
                    positionCode = "";
                    tags = "preferredYard";
                    leaseType = "";
                    addnumber = "0";
                    this.requestData();
                    isthreeCheck = false;
                    isOneCheck = true;
                    isoTwoCheck = true;
                    isFourCheck = true;
                    isFiveCheck = true;
                    isSixCheck = true;
                    isSevenCheck = true;
                } else {
                    oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    oneButton.setTextColor(Color.parseColor("#191636"));

                    fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fourButton.setTextColor(Color.parseColor("#191636"));

                    twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    twoButton.setTextColor(Color.parseColor("#191636"));

                    threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    threeButton.setTextColor(Color.parseColor("#191636"));

                    fiveButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fiveButton.setTextColor(Color.parseColor("#191636"));

                    sixButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sixButton.setTextColor(Color.parseColor("#191636"));

                    sevenButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenButton.setTextColor(Color.parseColor("#191636"));
                    tags = "";
                    leaseType = "";
                    addnumber = "0";
                    this.requestData();
                    isthreeCheck = true;
                }


                break;
            case R.id.buy_rent_button_four://限时降价

                // Chip four sends the limitCutprice tag with leaseType empty.
                if (isFourCheck) {
                    fourButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
                    fourButton.setTextColor(Color.parseColor("#ffffff"));

                    threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    threeButton.setTextColor(Color.parseColor("#191636"));

                    oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    oneButton.setTextColor(Color.parseColor("#191636"));

                    twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    twoButton.setTextColor(Color.parseColor("#191636"));

                    fiveButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fiveButton.setTextColor(Color.parseColor("#191636"));

                    sixButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sixButton.setTextColor(Color.parseColor("#191636"));
                    sevenButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenButton.setTextColor(Color.parseColor("#191636"));
                    this.pageNo = 1;
                    positionCode = "";
                    tags = "limitCutprice";
                    leaseType = "";
                    addnumber = "0";
                    this.requestData();
                    isFourCheck = false;
                    isthreeCheck = true;
                    isOneCheck = true;
                    isoTwoCheck = true;
                    isFiveCheck = true;
                    isSixCheck = true;
                    isSevenCheck = true;
                } else {
                    oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    oneButton.setTextColor(Color.parseColor("#191636"));

                    fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fourButton.setTextColor(Color.parseColor("#191636"));

                    twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    twoButton.setTextColor(Color.parseColor("#191636"));

                    threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    threeButton.setTextColor(Color.parseColor("#191636"));

                    fiveButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fiveButton.setTextColor(Color.parseColor("#191636"));

                    sixButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sixButton.setTextColor(Color.parseColor("#191636"));

                    sevenButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenButton.setTextColor(Color.parseColor("#191636"));
                    tags = "";
                    leaseType = "";
                    addnumber = "0";
                    this.requestData();
                    isFourCheck = true;
                }


                break;

            case R.id.buy_rent_button_five://试住一月

                // Chip five sends the liveAMonth tag. Its deselect branch clears only tags, but
                // leaseType is already empty because the select branch emptied it.
                if (isFiveCheck) {
                    fiveButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
                    fiveButton.setTextColor(Color.parseColor("#ffffff"));

                    threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    threeButton.setTextColor(Color.parseColor("#191636"));

                    oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    oneButton.setTextColor(Color.parseColor("#191636"));

                    twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    twoButton.setTextColor(Color.parseColor("#191636"));

                    fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fourButton.setTextColor(Color.parseColor("#191636"));

                    sixButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sixButton.setTextColor(Color.parseColor("#191636"));

                    sevenButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenButton.setTextColor(Color.parseColor("#191636"));

                    this.pageNo = 1;
                    positionCode = "";
                    tags = "liveAMonth";
                    leaseType = "";
                    addnumber = "0";
                    this.requestData();
                    isFiveCheck = false;
                    isthreeCheck = true;
                    isOneCheck = true;
                    isoTwoCheck = true;
                    isSixCheck = true;
                    isFourCheck = true;
                    isSevenCheck = true;
                } else {
                    oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    oneButton.setTextColor(Color.parseColor("#191636"));

                    fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fourButton.setTextColor(Color.parseColor("#191636"));

                    twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    twoButton.setTextColor(Color.parseColor("#191636"));

                    threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    threeButton.setTextColor(Color.parseColor("#191636"));

                    fiveButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fiveButton.setTextColor(Color.parseColor("#191636"));

                    sixButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sixButton.setTextColor(Color.parseColor("#191636"));

                    sevenButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenButton.setTextColor(Color.parseColor("#191636"));
                    tags = "";
                    addnumber = "0";
                    this.requestData();
                    isFiveCheck = true;
                }


                break;
            case R.id.buy_rent_button_six://托底出租

                // Chip six filters only by lease type, with tags emptied.
                if (isSixCheck) {
                    sixButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
                    sixButton.setTextColor(Color.parseColor("#ffffff"));

                    threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    threeButton.setTextColor(Color.parseColor("#191636"));

                    oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    oneButton.setTextColor(Color.parseColor("#191636"));

                    twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    twoButton.setTextColor(Color.parseColor("#191636"));

                    fiveButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fiveButton.setTextColor(Color.parseColor("#191636"));

                    fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fourButton.setTextColor(Color.parseColor("#191636"));

                    sevenButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenButton.setTextColor(Color.parseColor("#191636"));

                    this.pageNo = 1;
                    tags = "";
                    positionCode = "";
                    leaseType = "449701030001";
                    addnumber = "0";
                    requestData();
                    isSixCheck = false;
                    isthreeCheck = true;
                    isOneCheck = true;
                    isoTwoCheck = true;
                    isFiveCheck = true;
                    isFourCheck = true;
                    isSevenCheck = true;
                } else {
                    oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    oneButton.setTextColor(Color.parseColor("#191636"));

                    fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fourButton.setTextColor(Color.parseColor("#191636"));

                    twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    twoButton.setTextColor(Color.parseColor("#191636"));

                    threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    threeButton.setTextColor(Color.parseColor("#191636"));

                    fiveButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fiveButton.setTextColor(Color.parseColor("#191636"));

                    sixButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sixButton.setTextColor(Color.parseColor("#191636"));

                    sevenButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenButton.setTextColor(Color.parseColor("#191636"));
                    tags = "";
                    leaseType = "";
                    addnumber = "0";
                    this.requestData();
                    isSixCheck = true;
                }


                break;
            case R.id.buy_rent_button_seven://花间住

                // Selecting chip seven does not run the farm search. loadDesignData replaces the
                // list adapter with the design list, and tags keeps whatever value the previous
                // chip set.
                if (isSevenCheck) {
                    sevenButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
                    sevenButton.setTextColor(Color.parseColor("#ffffff"));

                    threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    threeButton.setTextColor(Color.parseColor("#191636"));

                    oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    oneButton.setTextColor(Color.parseColor("#191636"));

                    twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    twoButton.setTextColor(Color.parseColor("#191636"));

                    fiveButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fiveButton.setTextColor(Color.parseColor("#191636"));

                    fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fourButton.setTextColor(Color.parseColor("#191636"));

                    sixButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sixButton.setTextColor(Color.parseColor("#191636"));

                    pageNo = 1;
                    positionCode = "";
                    leaseType = "";
                    loadDesignData();
                    isSevenCheck = false;
                    isOneCheck = true;
                    isoTwoCheck = true;
                    isthreeCheck = true;
                    isFourCheck = true;
                    isFiveCheck = true;
                    isSixCheck = true;
                } else {
                    oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    oneButton.setTextColor(Color.parseColor("#191636"));

                    fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fourButton.setTextColor(Color.parseColor("#191636"));

                    twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    twoButton.setTextColor(Color.parseColor("#191636"));

                    threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    threeButton.setTextColor(Color.parseColor("#191636"));

                    fiveButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    fiveButton.setTextColor(Color.parseColor("#191636"));

                    sixButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sixButton.setTextColor(Color.parseColor("#191636"));

                    sevenButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenButton.setTextColor(Color.parseColor("#191636"));
                    // Deselecting chip seven returns to the farm search with "0", which binds
                    // mAdapter to the list again.
                    tags = "";
                    leaseType = "";
                    addnumber = "0";
                    requestData();
                    isSevenCheck = true;
                }


                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Hides the soft keyboard before the default back handling runs.
        hideKeyboard();
        super.onBackPressed();
    }

    public void initCondition() {
        // Resets the page and the three picker positions, replaces the beans and rebuilds the
        // address popup helper with the current sourceTypes. It neither clears the filter strings
        // nor sends a request.
        pageNo = 1;

        operatePos = -1;
        acreagerPos = -1;
        useTimePos = -1;

        mBaseCityBean = new BaseCityBean();
        mMoneyBean = new Bean();
        mPaixuBean = new Bean();

        popupWindowChooseAddressUtil = new PopupWindowChooseAddressUtil2(mActivity, sourceTypes, mLocationClient);

    }

    public void toRequest(BaseCityBean bean) {
        // Stores the picked area and reloads from page 1. getName1() is dereferenced directly, so
        // the bean's first name must be non-null.
        mBaseCityBean = bean;
        String address;
        if (!bean.getName1().equals(bean.getName2())) { // 省市不一样
            address = bean.getName1() + bean.getName2() + bean.getName3();
        } else {
            address = bean.getName2() + bean.getName3();
        }

        pageNo = 1;
        addnumber = "0";
        requestData();
    }

    public void toRequest(Bean bean) {
        // Stores the bean as mMoneyBean and reloads from page 1 with "0".
        pageNo = 1;
        mMoneyBean = bean;
        addnumber = "0";
        requestData();
    }

    public void toRequestPaixu(Bean bean) {
        // Leaves addnumber as it was, so the result depends on the last caller. After a "0" the
        // list is bound again, and after a "1" the current adapter stays bound.
        pageNo = 1;
        mPaixuBean = bean;
        requestData();
    }

    //花间住集合
    private void loadDesignData() {
        // Builds the design adapter on the data field with a fresh layout manager, then fetches
        // page 1 with up to 100 items in one request. The design list has no paging. Both
        // callbacks stop the refresh and load-more indicators.
        showProgress();
        adapter = new DecorationDesignAdapter(mActivity, data);
        recyclerView.setLayoutManager(new LinearLayoutManager(mContext));
        recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new DecorationDesignAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View v, int position) {
                // The tapped entry is looked up by position in the data field. It travels inside a
                // Bundle under the key "ObjDTO", and that Bundle is attached as the extra
                // "bundleMessage", so the details screen must read both keys.
                listDao = data.get(position);

                Bundle bundle = new Bundle();
                Intent intent = null;

                intent = new Intent(mContext, DecorationDesignDetailsActivity.class);
                bundle.putSerializable("ObjDTO", listDao);
                intent.putExtra("bundleMessage", bundle);
                startActivity(intent);
            }
        });

        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "1");
        param.put("pageSize", "100");
        APIService api = new APIFactory().create(APIService.class);
        Subscription s = api.selectList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            JSONObject jsonObject = JSONObject.parseObject(s);

                            LogUtils.d("花间住列表---" + s);

                            // This local data shadows the field of the same name. Its obj list is
                            // handed to the adapter, and a null obj is only logged.
                            DecorationDesignBean data = new Gson().fromJson(s, DecorationDesignBean.class);
                            if (data.obj != null) {
                                adapter.setData(data.obj);
                            } else {
                                LogUtils.i("数据为空");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // On failure the list and the error are passed to the base class's
                        // loadError.
                        loadError(recyclerView, throwable);
                    }
                });
        addSubscription(s);
    }

    //托底数据
    private void villData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        villAdapter = new VillageAssignedListAdapter(mActivity, list);
        recyclerView.setAdapter(villAdapter);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("leaseType", "449701030001");
        api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("同村可过户 = " + s);
                            VillageAssignedBean helpFarmerBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), VillageAssignedBean.class);
                            setCancleState();
                            villAdapter.setData(helpFarmerBean.list);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * 地图和列表切换的pop
     */
    private void showPop() {
        // A new popup is built on every call. tv_1 sets mAdapter's display type to 2 and tv_2 sets
        // it to 1, and either choice closes the popup.
        popWnd = new MyPopupWindow(mContext);
        if (popWnd.isShowing()) {
            popWnd.dismiss();
        }

        View contentView = LayoutInflater.from(mContext).inflate(R.layout.popupwindow_layout_switching,
                null);
        TextView tv_1 = (TextView) contentView.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) contentView.findViewById(R.id.tv_2);
        tv_1.setOnClickListener(new View.OnClickListener() { //地图
            @Override
            public void onClick(View view) {
                mAdapter.setDataAndType(2);
                popWnd.dismiss();
            }
        });

        tv_2.setOnClickListener(new View.OnClickListener() {//列表
            @Override
            public void onClick(View view) {
                mAdapter.setDataAndType(1);
                popWnd.dismiss();
            }
        });
        popWnd.setContentView(contentView);
        // Focusable, combined with the transparent background set below, lets a tap outside the
        // popup dismiss it.
        popWnd.setFocusable(true);
        popWnd.update();
        popWnd.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        popWnd.setWidth(WindowManager.LayoutParams.WRAP_CONTENT);

        // 设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popWnd.setBackgroundDrawable(dw);
        // The showAsDropDown overload that takes a gravity argument exists only from API 19. Above
        // KitKat it is used, and otherwise the plain one-argument form anchors the popup below
        // mLlRight.
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.KITKAT) {
            popWnd.showAsDropDown(mLlRight, 0, 0, Gravity.NO_GRAVITY);
        } else {
            popWnd.showAsDropDown(mLlRight);
        }

        // 设置弹框消失的监听
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // FilterUrl is a shared instance. Clearing it here keeps this screen's filter choices from
        // carrying over the next time it opens.
        FilterUrl.instance().clear();
    }

    public void setTab(String string) {
        // Preselects a chip from a launch label: highlights it, sets the hint and its tag, and
        // sets the flags so the next tap on that chip deselects it. Only these four labels are
        // recognised, and any other label, including null, just runs a plain first search.
        // isSevenCheck and leaseType are left unchanged.
        if ("无中介费".equals(string)) {
            twoButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
            twoButton.setTextColor(Color.parseColor("#ffffff"));

            mEt_search.setHint("无中介费");
            this.pageNo = 1;
            tags = "noServviceFee";
            addnumber = "0";
            this.requestData();
            isoTwoCheck = false;
            isOneCheck = true;
            isthreeCheck = true;
            isFourCheck = true;
            isFiveCheck = true;
            isSixCheck = true;

        } else if ("优选院子".equals(string)) {
            threeButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
            threeButton.setTextColor(Color.parseColor("#ffffff"));

            mEt_search.setHint("优选院子");
            this.pageNo = 1;
            tags = "preferredYard";
            addnumber = "0";
            this.requestData();
            isoTwoCheck = true;
            isOneCheck = true;
            isthreeCheck = false;
            isFourCheck = true;
            isFiveCheck = true;
            isSixCheck = true;

        } else if ("限时降价".equals(string)) {
            fourButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
            fourButton.setTextColor(Color.parseColor("#ffffff"));

            mEt_search.setHint("限时降价");
            this.pageNo = 1;
            tags = "limitCutprice";
            addnumber = "0";
            this.requestData();
            isoTwoCheck = true;
            isOneCheck = true;
            isthreeCheck = true;
            isFourCheck = false;
            isFiveCheck = true;
            isSixCheck = true;

        } else if ("试住一月".equals(string)) {
            fiveButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
            fiveButton.setTextColor(Color.parseColor("#ffffff"));

            mEt_search.setHint("试住一月");
            this.pageNo = 1;
            tags = "liveAMonth";
            addnumber = "0";
            this.requestData();
            isoTwoCheck = true;
            isOneCheck = true;
            isthreeCheck = true;
            isFourCheck = true;
            isFiveCheck = false;
            isSixCheck = true;
        } else {
            addnumber = "0";
            this.requestData();
        }
    }

    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The cast holds because every setLayoutManager call in this class installs a
            // LinearLayoutManager.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            //屏幕中第一个可见子项的position
            int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
            try {
                //当前状态为停止滑动
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // At rest the button shows whenever the first visible item is past 0. For
                    // example, settling with item 3 on top shows it, and scrolling back to item 0
                    // hides it. Dragging always hides it, so it reappears only once the scroll
                    // settles.
                    if (firstVisibleItemPosition == 0) {
                        mIvGoTop.setVisibility(View.GONE);
                    } else {
                        mIvGoTop.setVisibility(View.VISIBLE);
                    }
                }
                //用户正在拖动
                else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    mIvGoTop.setVisibility(View.GONE);
                }
            } catch (Exception e) {

            }

        }

    }
}
