/*
 * Shows a paged list of farm listings with a drop-down filter menu, seven quick-filter buttons, a
 * horizontal help-farmer strip and a search entry. Filter choices live in string fields that
 * requestData turns into one searchMultiSource query. addnumber and pageNo decide whether a reply
 * fills a fresh adapter, replaces the rows of the current one, or is appended to it.
 * onActivityCreated registers for EventBus messages, builds the menu and buttons and sends the
 * first queries. Messages can then pick a tag or switch the city, and onDestroy unregisters and
 * clears the shared FilterUrl picks. The seventh button swaps the list for a design list loaded by
 * loadDesignData.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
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
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.NearbyFarmEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.VillageAssignedBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.DecorationDesignDetailsActivity;
import com.obtatix.zhuangjia.ui.activity.MyTaskActivity;
import com.obtatix.zhuangjia.ui.activity.NewAllSearchActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.BuyOrRentListAdapter;
import com.obtatix.zhuangjia.ui.adapter.Buy_HelpFarmerAdapter;
import com.obtatix.zhuangjia.ui.adapter.DecorationDesignAdapter;
import com.obtatix.zhuangjia.ui.adapter.FilterAreaAdapter;
import com.obtatix.zhuangjia.ui.adapter.VillageAssignedListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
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
import com.obtatix.zhuangjia.widget.LoadingDots;
import com.obtatix.zhuangjia.widget.MultiSwipeRefreshLayout;
import com.obtatix.zhuangjia.widget.MyPopupWindow;
import com.obtatix.zhuangjia.widget.dropMenu.DropDownMenu1;
import com.obtatix.zhuangjia.widget.dropMenu.DropMenuAdapter;
import com.obtatix.zhuangjia.widget.dropMenu.FilterUrl;
import com.obtatix.zhuangjia.widget.dropMenu.OnFilterDoneListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 买农庄/租农庄 列表
 */
public class BuyOrRentListFragment extends SwipeRefreshBaseFragment implements OnFilterDoneListener {

    /**
     * The generated ViewBinder fills these fields. They stay non-private so it can assign them,
     * and they are null again after unbind.
     */
    @Bind(R.id.ll_right)
    LinearLayout mLlRight;
    @Bind(R.id.ll_right2)
    LinearLayout mLlRight2;
    @Bind(R.id.iv_go_top)
    ImageView mIvGoTop;
    @Bind(R.id.tv_tip_null)
    TextView tvTipNull;

    @Bind(R.id.ll_parent)
    LinearLayout llParent;
    @Bind(R.id.buy_or_rent_list_drop_down_menu)
    DropDownMenu1 dropDownMenu;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.header_view)
    LinearLayout headView;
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
    Button sevenBtn;

    @Bind(R.id.do_task_img)
    ImageView taskImg;

    @Bind(R.id.et_search)
    CancelEditTextView mEt_search;

    /**
     * Passed to DropMenuAdapter and compared against long type codes in onFilterDone, searchData
     * and onPause. Nothing in this class changes it. So with "全部", menu tab 1 takes the 租金 branch
     * and menu tab 2 takes the 筛选 branch.
     */
    private String showTypes = "全部";

    private LoadingDots loadingDots;
    public String positionCode;
    /**
     * Unlike most filter strings, this starts as null, and the homeRefresh event sets it back to
     * null. requestData puts it into the HashMap as it is, which HashMap allows.
     */
    private String authenticationStatus;
    /**
     * Also starts as null, so the tags parameter goes out null until a quick-filter button or
     * setTab assigns it. Buttons two to five set a tag name. Button one, button six and every
     * deselect branch set it to an empty string.
     */
    private String tags;
    private String sourceCode;
    /**
     * initView sets this to three comma-separated type codes, and requestData sends it as the
     * sourceTypes parameter. onFilterDone replaces it from FilterUrl only in the
     * showTypes-specific branch of menu tab 1.
     */
    public String sourceTypes;
    private PopupWindowChooseAddressUtil2 popupWindowChooseAddressUtil;
    private PopupWindowChooseListUtil mPopupWindowChooseListUtil;
    private PopupWindowChooseListUtil mPopupWindowChooseListUtil2;
    private MultiSwipeRefreshLayout.OnRefreshListener refreshListener;
    private boolean isRefresh = false;
    /**
     * Adapter for the design list. loadDesignData builds a new one over the shared data list each
     * time the seventh button is selected.
     */
    private DecorationDesignAdapter adapter;
    /**
     * The design item tapped last. It goes to DecorationDesignDetailsActivity under the key
     * "ObjDTO", inside a bundle.
     */
    private DecorationDesignBean.ObjDTO listDao;
    private ArrayList<DecorationDesignBean.ObjDTO> data = new ArrayList<>();

    @Bind(R.id.fragment)
    public FrameLayout mFragment;
    @Bind(R.id.buy_or_rent_recycle)
    RecyclerView buyOrRecycle;

    private List<VillageAssignedBean.ListDTO> list = new ArrayList<>();
    private VillageAssignedListAdapter villAdapter;


    /**
     * Current listing adapter, built with layout type 1. requestData replaces it whenever
     * addnumber is "0". Refresh, load-more and the layout switch in showPop all act on whichever
     * instance is current.
     */
    private BuyOrRentListAdapter mAdapter;
    private BaseCityBean mBaseCityBean = new BaseCityBean();
    private Bean mMoneyBean = new Bean();
    private Bean mPaixuBean = new Bean();
    private MyPopupWindow popWnd;
    /**
     * Request mode flag read by requestData. "0" builds a fresh adapter and forces page 1. "1"
     * keeps the current adapter, so the callback can replace or append by pageNo. Only
     * requestDataRefresh and loadMore set "1". The buttons' requestData branches, menu picks,
     * setTab, searchData and the city change set "0". It starts as "0", so the first query from
     * initView builds the adapter.
     */
    private String addnumber = "0";

    /**
     * 经纪人
     */
    private String[] operateArray = {"自营", "已认证", "未认证"};
    private int operatePos = -1;
    private FilterAreaAdapter operateAdapter;
    /**
     * 租农庄 面积
     */
    private String[] seekBayArea = {"0", "300㎡", "400㎡", "500㎡", "600㎡", "不限"};
    private String[] beginEndArea = {"0", "300", "400", "500", "600", "100000000"};

    private String beginAcreage = "";
    private String endAcreage = "";
    private FilterAreaAdapter acreageAdapter;
    private int acreagerPos = -1;
    /**
     * 租农庄 年限
     */
    private String[] useTimeArray = {"<10年", "10-20年", ">20年"};
    private String[] useTimeArrayBuy = {"<10年", "10-30年", "31-50年", ">50年"};
    private String beginUseYear = "";
    private String endUseYear = "";
    private int useTimePos = -1;
    /**
     * 买农庄 价格
     */
    private String[] seekBayPrices = {"0", "1W", "2W", "3W", "4W", "5W", "不限"};
    private String[] beginEndPrices = {"0", "10000", "20000", "30000", "40000", "50000", "100000000"};

    private int min = 0;
    private int max = seekBayPrices.length - 1;
    private String beginPrice = "";
    private String endPrice = "";

    public String searchKey = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String sort = "";
    /**
     * 1-based page number sent to the server. The reply callback compares it with 1 to choose
     * setNewData over addData, so it must still match the page the request asked for.
     */
    public int pageNo = 1;
    /**
     * Rows asked for per page. A reply shorter than this turns load-more off. With 10, a page of 7
     * rows disables it, while a full page of 10 leaves it on, even when that page was the last.
     */
    public int pageSize = 10;
    private String cityName;
    /**
     * One flag per quick-filter button; true means the button is not the selected one, so the next
     * tap selects it. Selecting a button sets its own flag to false and the six others to true.
     * Tapping it again deselects it and sets only its own flag back, so at most one flag is false
     * at a time.
     */
    private boolean isOneCheck = true;
    private boolean isoTwoCheck = true;
    private boolean isthreeCheck = true;
    private boolean isFourCheck = true;
    private boolean isFiveCheck = true;
    private boolean isSixCheck = true;
    private boolean isSevenCheck = true;

    /**
     * Lease-type code sent with each query. Only the sixth button's select branch sets a non-empty
     * value, and every other button clears it in both branches.
     */
    private String leaseType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_buy_or_rent_list;
    }


    /**
     * The bound views exist by this point, which initView needs. The register here pairs with the
     * unregister in onDestroy. initView sends the first list query, and loadData then fetches the
     * help-farmer strip on its own.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        EventBus.getDefault().register(this);
        initView();
        loadData();
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    /**
     * Pull-to-refresh path. Page 1 with addnumber "1" keeps the adapter in place. The callback
     * then sees pageNo 1 and calls setNewData, so the rows are replaced without a new adapter or
     * layout manager.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        addnumber = "1";
        requestData();
    }

    @Override
    public void loadMore() {
        // The page number advances before the request goes out. The response handler uses the same
        // field to choose append over replace; a failed request lowers it again.
        pageNo++;
        addnumber = "1";
        requestData();
    }

    //加载热门助农
    private void loadData() {
        // Asks for five help-farmer items for a fixed display location, with no city or filter
        // from the listing query. A success shows the horizontal strip. A non-success code hides
        // it and shows the server's message. A thrown error only closes the progress indicator.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("displayLocation", "449700990003");
        param.put("pageSize", "5");
        api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        // The payload is decrypted with AESUtils before Gson parses it. Each
                        // success installs a new horizontal LinearLayoutManager and a new
                        // Buy_HelpFarmerAdapter on the strip.
                        if (rbResponse.code == Constants.SUCCESS) {
                            buyOrRecycle.setVisibility(View.VISIBLE);
                            LogUtils.iFull("助力农户 = " + s);
                            HelpFarmerBean helpFarmerBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HelpFarmerBean.class);
                            LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            buyOrRecycle.setLayoutManager(layoutManager);
                            //设置adapter
                            buyOrRecycle.setAdapter(new Buy_HelpFarmerAdapter(helpFarmerBean.helpFarmList,getActivity()));
                        } else {
                            // Hiding the strip on a non-success code means no stale strip is left
                            // on screen next to the message.
                            buyOrRecycle.setVisibility(View.GONE);
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                });
    }



    /**
     * Runs on the main thread because both branches change views. A "跳转类型" message selects a tab
     * by name through setTab. A "homeRefresh" key stores the new city in App, drops the menu's
     * last picks and re-runs initView, which requests the list's first page with App.cityCode.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        LogUtils.i("新的地区重新请求2");
        if ("跳转类型".equals(messageEvent.getMessageType())) {
            // setTab knows four tab names. Any other message text leaves the filters and the list
            // untouched.
            setTab(messageEvent.getMessage());
            Log.i("setTbb--",messageEvent.getMessage());
        } else if ("homeRefresh".equals(messageEvent.getRefreshKey())) {
            LogUtils.i("新的地区" + messageEvent.getMessage());
            // requestData reads App.cityCode, not this class's cityCode field. This assignment is
            // therefore what moves the next query to the new city.
            App.locationCity = messageEvent.getMessage();
            App.cityCode = messageEvent.getCitycode();
            // The menu starts again: its last picks go (位置's of the old city among them), and the
            // list is asked again from its first page.
            provinceCode = districtCode = beginPrice = endPrice = sort = "";
            beginAcreage = endAcreage = beginUseYear = endUseYear = "";
            authenticationStatus = null;
            addnumber = "0";
            FilterUrl.instance().clear();
            // addnumber is now "0", so the request that initView sends installs a fresh
            // BuyOrRentListAdapter, and the old city's rows are gone before the new reply arrives.
            initView();
        }
    }


    /**
     * Sets up the menu and the quick-filter buttons and sends a list query. It runs once from
     * onActivityCreated and again on each city change. Each run builds a new DropMenuAdapter and
     * new popup helpers, and replaces the click listener on every button.
     */
    private void initView() {
        mBaseCityBean.setCode1(App.provinceCode);
        mBaseCityBean.setCode2(App.cityCode);
        mBaseCityBean.setCode3("");
        LogUtils.i("新的地区" + App.provinceCode + App.cityCode);
        MobAnalySDKUtils.add009();
        // sourceTypes is reset here on every run, so a value picked through the menu does not
        // survive a city change, just as the cleared FilterUrl picks do not.
        sourceTypes = "449700280007,449700280008,449700280005";
        positionCode = "449700790001";

        // Tab order matters. onFilterDone treats FilterUrl position 0 as location, 1 as price, 2
        // as the filter panel and 3 as sort, and it puts these same titles back on the indicators.
        String titleList[] = new String[]{"位置", "租金", "筛选", "排序"};

        DropMenuAdapter adapter = new DropMenuAdapter(getActivity(), titleList, this, showTypes);
        dropDownMenu.setMenuAdapter(adapter);
        // Two scroll listeners: the inherited onRcvScrollListener, and
        // MyRecyclerViewScrollListener, which shows or hides the go-to-top button.
        recyclerView.addOnScrollListener(onRcvScrollListener);

        recyclerView.addOnScrollListener(new MyRecyclerViewScrollListener());
        popupWindowChooseAddressUtil = new PopupWindowChooseAddressUtil2(getActivity(), sourceTypes, mLocationClient);

        mPopupWindowChooseListUtil = new PopupWindowChooseListUtil(getActivity());
        mPopupWindowChooseListUtil2 = new PopupWindowChooseListUtil(getActivity());
        showProgress();
        requestData();

        // All seven buttons follow one pattern. When its flag is true, a button takes the
        // highlighted background with white text and the others get the plain background with
        // #191636 text. It then sets the query fields, requests with addnumber "0" and updates the
        // flags. Otherwise it greys every button, clears tags and leaseType, and requests the
        // unfiltered list.
        oneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Log.i("isOneCheck--",isOneCheck+"");
                // Button one is the "all" choice. Both branches send empty tags and leaseType, so
                // the query is the same and only the highlight and the flag differ.
                if (isOneCheck){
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
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#191636"));
                    pageNo = 1;
                    tags = "";
                    addnumber = "0";
                    leaseType = "";
                    requestData();
                    isOneCheck = false;
                    isoTwoCheck = true;
                    isthreeCheck = true;
                    isFourCheck = true;
                    isFiveCheck = true;
                    isSixCheck = true;
                    isSevenCheck = true;
                }else{
                    // The deselect branches do not reset pageNo, but requestData sets it to 1
                    // itself because addnumber is "0".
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
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#191636"));
                    tags = "";
                    leaseType = "";
                    addnumber = "0";
                    requestData();
                    isOneCheck = true;
                }
            }
        });

        // Button two selects the tag noServviceFee. Like the others, it restarts at page 1 with a
        // fresh adapter, and a second tap returns to the unfiltered list.
        twoButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isoTwoCheck){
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
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#191636"));
                    mEt_search.setHint("房东直租");
                    pageNo = 1;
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
                }else{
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
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#191636"));
                    tags = "";
                    leaseType = "";
                    addnumber = "0";
                    requestData();
                    isoTwoCheck = true;
                }
            }
        });
        // Button three sends tags=preferredYard with an empty leaseType. A tap while isthreeCheck
        // is true asks for page 1 of that tag with a fresh adapter.
        threeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isthreeCheck){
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
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#191636"));
                    pageNo = 1;
                    positionCode = "";
                    leaseType = "";
                    tags = "preferredYard";
                    addnumber = "0";
                    requestData();
                    isthreeCheck = false;
                    isOneCheck = true;
                    isoTwoCheck = true;
                    isFourCheck = true;
                    isFiveCheck = true;
                    isSixCheck = true;
                    isSevenCheck = true;
                }else{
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
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#191636"));
                    tags = "";
                    leaseType = "";
                    addnumber = "0";
                    requestData();
                    isthreeCheck = true;
                }
            }
        });
        // Button four sends tags=limitCutprice. Its select branch also clears positionCode, as the
        // select branches of buttons three, five and six do.
        fourButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (isFourCheck){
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
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#191636"));
                    pageNo = 1;
                    positionCode = "";
                    leaseType = "";
                    tags = "limitCutprice";
                    addnumber = "0";
                    requestData();
                    isFourCheck = false;
                    isthreeCheck = true;
                    isOneCheck = true;
                    isoTwoCheck = true;
                    isFiveCheck = true;
                    isSixCheck = true;
                    isSevenCheck = true;
                }else{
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
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#191636"));
                    tags = "";
                    addnumber = "0";
                    leaseType = "";
                    requestData();
                    isFourCheck = true;
                }
            }
        });
        // Button five sends tags=liveAMonth. A tap while isFiveCheck is false greys all seven
        // buttons and requests with empty tags and leaseType.
        fiveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isFiveCheck){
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
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#191636"));
                    pageNo = 1;
                    positionCode = "";
                    leaseType = "";
                    tags = "liveAMonth";
                    addnumber = "0";
                    requestData();
                    isFiveCheck = false;
                    isthreeCheck = true;
                    isOneCheck = true;
                    isoTwoCheck = true;
                    isSixCheck = true;
                    isFourCheck = true;
                    isSevenCheck = true;
                }else{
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
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#191636"));
                    tags = "";
                    leaseType = "";
                    addnumber = "0";
                    requestData();
                    isFiveCheck = true;
                }
            }
        });
        // Button six filters by lease type rather than by tag. When selected, it empties tags and
        // puts its code into leaseType.
        sixButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSixCheck){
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
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#191636"));
                    pageNo = 1;
                    positionCode = "";
                    addnumber = "0";
                    tags = "";
                    leaseType = "449701030001";
                    requestData();
                    isSixCheck = false;
                    isOneCheck = true;
                    isoTwoCheck = true;
                    isthreeCheck = true;
                    isFourCheck = true;
                    isFiveCheck = true;
                    isSevenCheck = true;
                }else{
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
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#191636"));
                    tags = "";
                    leaseType = "";
                    addnumber = "0";
                    requestData();
                    isSixCheck = true;
                }
            }
        });
        sevenBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isSevenCheck){
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#ffffff"));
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
                    // The seventh button leaves the listing query. loadDesignData puts a
                    // DecorationDesignAdapter on the same RecyclerView, and no requestData call
                    // happens on this branch.
                    loadDesignData();
                    isSevenCheck = false;
                    isOneCheck = true;
                    isoTwoCheck = true;
                    isthreeCheck = true;
                    isFourCheck = true;
                    isFiveCheck = true;
                    isSixCheck = true;
                }else{
                    // Deselecting returns to the listing. addnumber "0" makes requestData attach a
                    // fresh BuyOrRentListAdapter in place of the design adapter.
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
                    sevenBtn.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
                    sevenBtn.setTextColor(Color.parseColor("#191636"));
                    tags = "";
                    leaseType = "";
                    addnumber = "0";
                    requestData();
                    isSevenCheck = true;
                }
            }
        });
    }

    /* 点击筛选时 */
    @Override
    public void onFilterDone(int position, String positionTitle, String urlValue, FilterBean filterBean) {
        // The listener's arguments are not read; the tab that fired and its picks come from the
        // FilterUrl singleton. Each of tabs 0 to 3 restarts at page 1 with addnumber "0". Any
        // other position sends no request but still closes the menu at the end.
        int choose = FilterUrl.instance().position;
        if (choose == 0) {
            // Tab 0 copies the three region codes. provinceCode and districtCode go out with the
            // next query, while the query's city still comes from App.cityCode.
            provinceCode = FilterUrl.instance().getCode1();
            cityCode = FilterUrl.instance().getCode2();
            districtCode = FilterUrl.instance().getCode3();

            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, FilterUrl.instance().positionTitle);
            pageNo = 1;
            addnumber = "0";
            requestData();
        } else if (choose == 1) {
            // Tab 1 takes the price bounds. Outside the showTypes-specific branch, the tab title
            // is set back to 租金 after a pick.
            beginPrice = FilterUrl.instance().getBeginPrice();
            endPrice = FilterUrl.instance().getEndPrice();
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

        } else if (choose == 2) {
            // Tab 2 means sort in the showTypes-specific branch and the filter panel otherwise.
            // The filter panel carries the agent status, the area bounds and the use-year bounds
            // together.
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

        } else if (choose == 3) {
            // Tab 3 takes only the sort value and leaves the other filters as they were.
            sort = FilterUrl.instance().getSort();
            dropDownMenu.setPositionIndicatorText(FilterUrl.instance().position, "排序");
            pageNo = 1;
            addnumber = "0";
            requestData();
        }
        dropDownMenu.close();
    }


    /**
     * Starts a fresh first-page query with the public searchKey as it stands. The statistics event
     * is sent only for two of the type codes, and the current showTypes matches neither.
     */
    public void searchData() {
        if (showTypes.equals("44971604000300020002")) {
            StatService.onEvent(getActivity(), "ZNZSOU", "搜索-租农庄");
        } else if (showTypes.equals("44971604000300020001")) {
            StatService.onEvent(getActivity(), "MNZSOU", "搜索买农庄");
        } else if (showTypes.equals("44971604000300020003")) {
        }
        addnumber = "0";
        requestData();
    }

    /* 点击请求租农庄 买农庄 */
    public void requestData() {
        // The progress indicator comes up before either branch. The callbacks close it with
        // dismiss on success and on error.
        showProgress();

        // Only a fresh query ("0") swaps in a new adapter, and it asks for the first page, whatever
        // page a load-more had reached. Refresh and load-more pass "1" and rely
        // on pageNo in the callback: page 1 replaces the rows through setNewData, and later pages
        // append through addData. If the request then fails, the new adapter stays empty.
        if ("0".equals(addnumber)) {
            pageNo = 1;
            mAdapter = new BuyOrRentListAdapter(getActivity(), 1);
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            recyclerView.setAdapter(mAdapter);
        }

        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> params = new HashMap<>();
        // String concatenation sends a null searchKey as the text "null". The numbers become
        // decimal text, so page 3 goes out as "3".
        params.put("searchKey", "" + searchKey);
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        params.put("auditStatus", "449700270003");
        params.put("provinceCode", provinceCode);
        // The city always comes from App.cityCode, which the homeRefresh event updates.
        params.put("cityCode", App.cityCode);
        params.put("districtCode", districtCode);

        // tags, leaseType, the price bounds, authenticationStatus and the use-year bounds go in
        // without the "" + prefix. If any of them is still null, it stays null in the map.
        params.put("tags", tags);
        params.put("leaseType", leaseType);

        /* price */
        params.put("beginPrice", beginPrice);
        params.put("endPrice", endPrice);
        /* 经纪人选择 */
        params.put("authenticationStatus", authenticationStatus);
        /* 面积 */
        params.put("beginAcreage", "" + beginAcreage);
        params.put("endAcreage", "" + endAcreage);
        /* 年限 */
        params.put("beginUseYear", beginUseYear);
        params.put("endUseYear", endUseYear);
        /* 排序 */
        params.put("sort", sort);
        params.put("sourceTypes", "" + sourceTypes);
        Log.d("params--->", "" + params);
        Subscription subscription = api.searchMultiSource(
                        AppHelper.enCodeParamForRetrofit(params),
                        App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // setCancleState and dismiss run before the code check, so they happen on
                    // every reply, success or not.
                    setCancleState();
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("BUy返回数据 == " + s1);
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        NearbyFarmEntity data = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), NearbyFarmEntity.class);
                        LogUtils.i("pageNo == " + pageNo + "  size == " + data.getList().size());
                        // When the server marks the result 推荐, tvTipNull is shown with a
                        // one-second entrance animation. Any other value hides it.
                        if ("推荐".equals(data.getIfRecommend())) {
                            tvTipNull.setVisibility(View.VISIBLE);
                            Animation animation = AnimationUtils.loadAnimation(getActivity(), R.anim.tip_null_in);
                            animation.setDuration(1000);
                            tvTipNull.startAnimation(animation);
                        } else {
                            tvTipNull.setVisibility(View.GONE);
                        }
                        if (pageNo == 1) {
                            mAdapter.setNewData(data.getList());
                        } else {
                            mAdapter.addData(data.getList());
                        }
                        if (data.getList().size() < pageSize) {
                            setLoadMoreEnable(false);
                        } else {
                            setLoadMoreEnable(true);
                        }
                    } else {
                        // A non-success code only shows the server's message. The adapter and
                        // pageNo are left as they are.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    // Only a thrown error lowers pageNo, and never below 1, so the next loadMore
                    // asks for the same page again. If page 3 fails, pageNo goes back to 2, and
                    // the next loadMore asks for 3.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                });
        addSubscription(subscription);
    }

    //点击请求装饰设计
    private void loadDesignData() {
        // Replaces the listing with the design list, fetched in one request for up to 100 items.
        // There is no paging, and both callbacks switch off the refresh and load-more indicators.
        showProgress();
        adapter = new DecorationDesignAdapter(getContext(), data);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        // A click looks up the row in this class's data list by adapter position. It opens the
        // detail screen with that row in a bundle stored under "bundleMessage".
        adapter.setOnItemClickListener(new DecorationDesignAdapter.OnItemClickListener() {
            @Override
            public void OnItemClickListener(View view, int position) {
                listDao = data.get(position);
                Bundle bundle = new Bundle();
                Intent intent = new Intent(getContext(), DecorationDesignDetailsActivity.class);
                bundle.putSerializable("ObjDTO", listDao);
                intent.putExtra("bundleMessage", bundle);
                startActivity(intent);
            }
        });
        // Page 1 of size 100 is asked for once. Nothing here asks for a later page.
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "1");
        param.put("pageSize", "100");
        APIService api = new APIFactory().create(APIService.class);
        Subscription s = api.selectList(AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Ending both inherited indicators here means a pull-to-refresh or
                        // load-more started while the design list is showing also stops when the
                        // reply comes.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);

                            JSONObject.parseObject(s);
                            LogUtils.d("花间住列表---" + s);
                            DecorationDesignBean bean = new Gson().fromJson(s, DecorationDesignBean.class);
                            // A reply without obj keeps whatever the adapter already shows and
                            // only logs.
                            if (bean.obj != null) {
                                adapter.setData(bean.obj);
                            }else{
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
                        // Errors go to the inherited loadError along with the RecyclerView.
                        loadError(recyclerView, throwable);
                    }
                });
        addSubscription(s);
    }


    //加载同村可过户列表
    private void villData() {
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        villAdapter = new VillageAssignedListAdapter(getContext(), list);
        recyclerView.setAdapter(villAdapter);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("leaseType", "449701030001");
        api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param),
                        App.deviceId, AppHelper.getVersionName(),
                        App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                });
    }


    /**
     * ll_right opens the list/grid switch.
     */
    @OnClick({R.id.ll_right, R.id.iv_go_top, R.id.ll_right2, R.id.ly_search, R.id.do_task_img})
    public void onViewClicked(View view) {
        // Five ids reach this method through the ViewBinder's debounced listeners. The default
        // branch ignores any other view.
        switch (view.getId()) {
            case R.id.ll_right:
                showPop();
                break;
            case R.id.do_task_img:
                // With no stored local user, the tap opens LoginActivity instead of
                // MyTaskActivity.
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), MyTaskActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.iv_go_top:
                // Scrolls smoothly to the first row. Once scrolling stops at position 0, the
                // scroll listener hides this button.
                recyclerView.smoothScrollToPosition(0);
                break;
            case R.id.ll_right2:
                StatService.onEvent(getActivity(), "MAPMNZ", "地图找房-买农庄");
                MobAnalySDKUtils.add001006();
                IntentHelper.gotoMapSearchActivity(getActivity(), "帮我找房");
                break;
            case R.id.ly_search:
                // The search screen gets the current App.cityCode, not the region picked in the
                // menu.
                Intent intent = new Intent(getActivity(), NewAllSearchActivity.class);
                intent.putExtra("cityCode", App.cityCode);
                startActivity(intent);
                break;
            default:
                break;
        }
    }

    //刷选地区
    public void toRequest(BaseCityBean bean) {
        mBaseCityBean = bean;
        if (bean.getName1().equals(bean.getName2())) {
            String s = bean.getName2() + bean.getName3();
        } else {
            String s = bean.getName1() + bean.getName2() + bean.getName3();
        }
        // Like the other menu paths, a region pick restarts the list at page 1 with a fresh
        // adapter.
        pageNo = 1;
        addnumber = "0";
        requestData();
    }

    //刷选租金
    public void toRequest(Bean bean) {
        pageNo = 1;
        mMoneyBean = bean;
        // A price pick through this entry also builds a fresh adapter and asks for page 1.
        addnumber = "0";
        requestData();
    }


    //刷选排序
    public void toRequestPaixu(Bean bean) {
        // Unlike the two toRequest methods, this leaves addnumber as it was. After a refresh or
        // load-more it is "1", so the current adapter stays and, with pageNo 1, setNewData
        // replaces its rows. If it is "0", a new adapter is built.
        pageNo = 1;
        mPaixuBean = bean;
        requestData();
    }


    /**
     * Builds a new popup on each call with two choices that switch the current listing adapter's
     * layout type. tv_1 sets type 2 and tv_2 sets type 1; type 1 is also the type requestData
     * gives a new adapter.
     */
    private void showPop() {
        popWnd = new MyPopupWindow(getActivity());
        if (popWnd.isShowing()) popWnd.dismiss();
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_layout_switching, null);
        TextView tv_1 = (TextView) contentView.findViewById(R.id.tv_1);
        TextView tv_2 = (TextView) contentView.findViewById(R.id.tv_2);
        // Both choices dismiss the popup after switching, so one tap both changes the layout and
        // closes the menu.
        tv_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdapter.setDataAndType(2);
                popWnd.dismiss();
            }
        });
        tv_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mAdapter.setDataAndType(1);
                popWnd.dismiss();
            }
        });
        popWnd.setContentView(contentView);
        popWnd.setFocusable(true);
        popWnd.update();
        popWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        popWnd.setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popWnd.setBackgroundDrawable(dw);
        // The four-argument showAsDropDown, which takes a gravity, exists from API 19. This check
        // uses it only above 19, with gravity 0 and no offset.
        if (Build.VERSION.SDK_INT > 19) {
            popWnd.showAsDropDown(mLlRight, 0, 0, 0);
        } else {
            popWnd.showAsDropDown(mLlRight);
        }
        popWnd.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
            }
        });
    }

    public void setTab(String tab) {
        Log.i("setTbb--", tab);
        // The four names map to tags and highlights in order: 无中介费 sends noServviceFee, 优选院子
        // preferredYard, 限时降价 limitCutprice and 试住一月 liveAMonth, highlighting buttons one to four
        // in turn. Each restarts at page 1 with a fresh adapter. leaseType is left as it was.
        if ("无中介费".equals(tab)) {
            oneButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
            oneButton.setTextColor(Color.parseColor("#ffffff"));
            twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
            twoButton.setTextColor(Color.parseColor("#191636"));
            threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
            threeButton.setTextColor(Color.parseColor("#191636"));
            fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
            fourButton.setTextColor(Color.parseColor("#191636"));
            pageNo = 1;
            tags = "noServviceFee";
            addnumber = "0";
            requestData();
        } else if ("优选院子".equals(tab)) {
            twoButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
            twoButton.setTextColor(Color.parseColor("#ffffff"));
            oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
            oneButton.setTextColor(Color.parseColor("#191636"));
            threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
            threeButton.setTextColor(Color.parseColor("#191636"));
            fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
            fourButton.setTextColor(Color.parseColor("#191636"));
            pageNo = 1;
            tags = "preferredYard";
            addnumber = "0";
            requestData();
        } else if ("限时降价".equals(tab)) {
            threeButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
            threeButton.setTextColor(Color.parseColor("#ffffff"));
            oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
            oneButton.setTextColor(Color.parseColor("#191636"));
            twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
            twoButton.setTextColor(Color.parseColor("#191636"));
            fourButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
            fourButton.setTextColor(Color.parseColor("#191636"));
            pageNo = 1;
            tags = "limitCutprice";
            addnumber = "0";
            requestData();
        } else if ("试住一月".equals(tab)) {
            fourButton.setBackgroundResource(R.drawable.shap_line_2ncf16_4dp);
            fourButton.setTextColor(Color.parseColor("#ffffff"));
            oneButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
            oneButton.setTextColor(Color.parseColor("#191636"));
            twoButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
            twoButton.setTextColor(Color.parseColor("#191636"));
            threeButton.setBackgroundResource(R.drawable.shap_line_f6f8fb_4dp);
            threeButton.setTextColor(Color.parseColor("#191636"));
            pageNo = 1;
            tags = "liveAMonth";
            addnumber = "0";
            requestData();
        }

    }

    //在页面隐藏或显示的时候调用
    @Override
    public void onHiddenChanged(boolean hidden) {
        // Only logs the visibility change. No query or statistics call depends on it.
        super.onHiddenChanged(hidden);
        if (hidden) {
            //相当于Fragment的onPause
            Log.d("buyfragment", "不可见");
        } else {
            //相当于Fragment的onResume
            Log.d("buyfragment", "可见");
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Page-end statistics are sent only for the three known type codes. With showTypes at
        // "全部", none is sent.
        if (showTypes.equals("44971604000300020002")) {
            StatService.onPageEnd(getActivity(), "租农庄");
        } else if (showTypes.equals("44971604000300020001")) {
            StatService.onPageEnd(getActivity(), "买农庄");
        } else if (showTypes.equals("44971604000300020003")) {
            StatService.onPageEnd(getActivity(), "休闲度假");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in onActivityCreated, so the bus stops delivering messages to a
        // destroyed fragment.
        EventBus.getDefault().unregister(this);
        // FilterUrl is a shared singleton. Clearing it stops this screen's picks from appearing in
        // the next instance's menu.
        FilterUrl.instance().clear();
    }

    /**
     * Shows the go-to-top button only when the list rests away from its first row.
     */
    private class MyRecyclerViewScrollListener extends RecyclerView.OnScrollListener {
        @Override
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
            super.onScrollStateChanged(recyclerView, newState);
            // The cast relies on a LinearLayoutManager being installed, which requestData and
            // loadDesignData both do whenever they set an adapter.
            LinearLayoutManager manager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int firstVisibleItemPosition = manager.findFirstVisibleItemPosition();
            try {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // When the list comes to rest at the top, the button hides; resting anywhere
                    // else shows it. An empty list reports RecyclerView.NO_POSITION, which is -1,
                    // not 0, so the button shows.
                    if (firstVisibleItemPosition == 0) {

                        mIvGoTop.setVisibility(View.GONE);
                    } else {

                        mIvGoTop.setVisibility(View.VISIBLE);
                    }
                } else if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    // Dragging hides the button. The settling state changes nothing, so the button
                    // is decided again once the scroll goes idle.
                    mIvGoTop.setVisibility(View.GONE);
                }
            } catch (Exception ex) {
            }
        }
    }

}
