/*
 * Runs the home screen. createView reads the stored user and the cached counts, picks a city name,
 * and starts several independent requests: main content, activity popup, help-farmer list, village
 * transfer list, self-recommended farmers and sub-areas by parent code. Each RxJava callback runs
 * on the main thread and either fills its bound views or hides its section. Pull-to-refresh reruns
 * the same loaders with isRefresh set, so loadMainData's callbacks end the refresh animation. The
 * menu icons are split into ViewPager pages of pageSize items, and a tap maps to SetActive; two
 * interval timers auto-scroll marquee lists and are stopped in onPause and onStop. A "homeRefresh"
 * EventBus event switches the city and reloads the main data and the area grid.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.ForYouRecommendListNewMsgBean;
import com.obtatix.zhuangjia.javabean.HelpFarmerBean;
import com.obtatix.zhuangjia.javabean.IspopupBean;
import com.obtatix.zhuangjia.javabean.MainEntity;
import com.obtatix.zhuangjia.javabean.MasterEntity;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.NewBegRentSquareBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.Splash;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.VillageAssignedBean;
import com.obtatix.zhuangjia.javabean.WeatherEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.AgentQueryActivity;
import com.obtatix.zhuangjia.ui.activity.AllSearchActivity;
import com.obtatix.zhuangjia.ui.activity.BegRentSquareActivity;
import com.obtatix.zhuangjia.ui.activity.BuildEnjoyListActivity;
import com.obtatix.zhuangjia.ui.activity.BuyOrRentListActivity2;
import com.obtatix.zhuangjia.ui.activity.CrowdListActivity;
import com.obtatix.zhuangjia.ui.activity.CrowdPersonalInfoActivity;
import com.obtatix.zhuangjia.ui.activity.DecorationDesignActivity;
import com.obtatix.zhuangjia.ui.activity.DesignerListActivity;
import com.obtatix.zhuangjia.ui.activity.FarmAssessActivity;
import com.obtatix.zhuangjia.ui.activity.HelpFarmerListActivity;
import com.obtatix.zhuangjia.ui.activity.HelpMeFindHousesActivity;
import com.obtatix.zhuangjia.ui.activity.InterLocutionActivity;
import com.obtatix.zhuangjia.ui.activity.InvestmentAppraisalActivity;
import com.obtatix.zhuangjia.ui.activity.MonthlyRentActivity;
import com.obtatix.zhuangjia.ui.activity.MyRecommendActivity;
import com.obtatix.zhuangjia.ui.activity.NewReleaseFarmInfoActivity;
import com.obtatix.zhuangjia.ui.activity.PeasantRecommendActivity;
import com.obtatix.zhuangjia.ui.activity.ReleaseHousesActivity;
import com.obtatix.zhuangjia.ui.activity.TopSearchActivity;
import com.obtatix.zhuangjia.ui.activity.TransactionScheduleActivity;
import com.obtatix.zhuangjia.ui.activity.VillageAssignedActivity;
import com.obtatix.zhuangjia.ui.activity.gridview.GridViewAdapter;
import com.obtatix.zhuangjia.ui.activity.gridview.Model;
import com.obtatix.zhuangjia.ui.activity.gridview.ViewPagerAdapter;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.activity.video.VideoTopSort;
import com.obtatix.zhuangjia.ui.adapter.HomeAdapter;
import com.obtatix.zhuangjia.ui.adapter.HomeBannerAdapter;
import com.obtatix.zhuangjia.ui.adapter.HomeTopSearchAdapter;
import com.obtatix.zhuangjia.ui.adapter.Home_HelpFarmerAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotSearchGridAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotSearchGridViewAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotSearchOneAdapter;
import com.obtatix.zhuangjia.ui.adapter.ListviewAdaptere;
import com.obtatix.zhuangjia.ui.adapter.TabPagerAdapter;
import com.obtatix.zhuangjia.ui.adapter.VillageAssignedAdapter;
import com.obtatix.zhuangjia.ui.base.BaseSuperFragment;
import com.obtatix.zhuangjia.ui.tablayout.SegmentTabLayout;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CustomGridLayoutManager;
import com.obtatix.zhuangjia.widget.ExpandableGridView;
import com.obtatix.zhuangjia.widget.LoadingDots;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.MyNestedScrollView;
import com.obtatix.zhuangjia.widget.MySwipeRefreshLayout;
import com.obtatix.zhuangjia.widget.ViewPagerForScrollView;
import com.obtatix.zhuangjia.widget.horizontalRecycleView.BannerView;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;
import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 首页
 */

public class HomePageFragment extends BaseSuperFragment {

    /**
     * Section wrapper that villageAssignedData shows only for a non-empty list and hides on an
     * empty list, an error code or a request failure.
     */
    @Bind(R.id.village_assigned_ly)
    LinearLayout village_assigned_ly;
    @Bind(R.id.banner_view)
    BannerView bannerView;//首页广告位

    @Bind(R.id.beg_rent_lly)
    LinearLayout begRentLly;
    @Bind(R.id.radiusRelativeLayout)
    RadiusRelativeLayout addsource;//发布源
    @Bind(R.id.tv_top_address)
    TextView tvTopAddress;
    @Bind(R.id.tv_top_address_city)
    TextView tvTopaAddress;
    /**
     * Help-farmer section wrapper; loadData toggles it with the same rules as the village section.
     */
    @Bind(R.id.help_farmer_model_ly)
    LinearLayout helpLy;
    @Bind(R.id.tv_search)
    TextView tvSearch;
    /**
     * Its scroll listener, set in createView, decides whether llTopSearch is visible.
     */
    @Bind(R.id.home_scroview)
    MyNestedScrollView scrollView;

    //上滑后显示的顶部搜索栏
    @Bind(R.id.ll_top_search)
    LinearLayout llTopSearch;
    @Bind(R.id.iv_top_call)
    ImageView ivTopCall;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    /**
     * Two-column grid filled by getMarQueeView; the startAuto2 timer scrolls it through mScroller.
     */
    @Bind(R.id.marquee_recyclerview)
    RecyclerView mMarqueeView;
    /**
     * Rebuilt on every successful getMarQueeView response, so it always wraps the latest list.
     */
    private HotSearchOneAdapter listTextAdapter;

    @Bind(R.id.ayzz_img)
    ImageView ayzzImg;
    @Bind(R.id.my_looking_form_ll_dot)
    LinearLayout dot;
    @Bind(R.id.img_event)
    ImageView eventImg;
    /**
     * Price and area chip grid that getHotSearchData fills with eight fixed labels.
     */
    @Bind(R.id.hot_search_grid)
    ExpandableGridView gridView;
    @Bind(R.id.guess_you_thin_tabLayout)
    SegmentTabLayout guessTablayout;
    @Bind(R.id.guess_you_thin_viewpage)
    ViewPagerForScrollView guessViewpage;
    @Bind(R.id.help_farmer_recycler)
    RecyclerView helpFarmerRecyl;
    @Bind(R.id.hot_search_more_ly)
    LinearLayout hotSearLy;
    @Bind(R.id.landlord_fragment)
    FrameLayout landlordFrame;
    @Bind(R.id.landlord_more_ly)
    LinearLayout landlord_more_ly;
    @Bind(R.id.landlord_group)
    RadioGroup landlordgroup;
    @Bind(R.id.layout_looking_form)
    LinearLayout lookingForm;
    /**
     * Holds the sub-areas of parentCode returned by findAreaByParentCode; tapping one opens the
     * source list filtered by that area.
     */
    @Bind(R.id.hot_search_grad)
    ExpandableGridView mGradView;
    @Bind(R.id.ll_dot)
    LinearLayout mLlDot;
    /**
     * List scrolled by the startAuto timer through mMScroller, separate from mMarqueeView.
     */
    @Bind(R.id.marquee_view)
    RecyclerView mMarquee_view;
    /**
     * Menu pager: getGridViewData puts one GridView per page here and one dot per page in mLlDot.
     */
    @Bind(R.id.viewpager)
    ViewPager mPager;
    @Bind(R.id.peasant_recommend_ly)
    LinearLayout peasantLy;
    @Bind(R.id.rbHome)
    RadioButton rbHome;
    @Bind(R.id.rbShop)
    RadioButton rbShop;
    @Bind(R.id.rv_top_search)
    RecyclerView rvTopSearch;
    @Bind(R.id.hot_area_tabLayout)
    SegmentTabLayout segmentTabLayout;
    @Bind(R.id.swipe_refresh_layout)
    MySwipeRefreshLayout swipeRefreshLayout;
    @Bind(R.id.top_serch_ly)
    LinearLayout topSearchLy;
    @Bind(R.id.view_more)
    TextView tvMore;
    @Bind(R.id.my_looking_form_viewpager)
    ViewPager viewPager;
    @Bind(R.id.hot_area_viewpage)
    ViewPagerForScrollView viewPagerForScrollView;
    @Bind(R.id.village_assigned_lv)
    RecyclerView villageAssignedRecycle;

    private HomeBannerAdapter homeBannerAdapter;
    /**
     * Passed to no view in the shown code; loadMainData switches its scrolling on after each
     * successful load.
     */
    private CustomGridLayoutManager linearLayoutManager;
    /**
     * Built over mData, the same list object that loadMainData clears and refills, and also given
     * weather strings, message counts and address-dialog calls.
     */
    private HomeAdapter mAdapter;
    private Context mContext;
    private MainEntity mEntity;
    /**
     * Kept as a field so the same listener instance is the one handed to swipeRefreshLayout.
     */
    private MySwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Six titles in the same order as the fragments added to guessAdapter; index i labels page i.
     */
    private String[] guessTitle = {"猜你喜欢", "无中介费", "优选院子", "限时降价", "试住一月", "设计改造"};
    /**
     * Replaced on each successful findAreaByParentCode; the area click handler reads it at tap
     * time, so a tap always uses the most recent list.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();
    /**
     * Overwritten by each getMarQueeView success with the list the marquee adapter shows.
     */
    private List<HelpFarmerBean.HelpFarmListDTO> helpFarmerBeanList = new ArrayList<>();
    private List<String> info = new ArrayList<>();
    private Handler mHandler = new Handler();
    private int oldItem = 0;
    private List<NewBegRentSquareBean.HelpFarmListDTO> listData = new ArrayList<>();

    /**
     * Supplies the home layout resource to BaseSuperFragment.
     */
    @Override
    public int getLayoutId() {
        return R.layout.fragment_home_page;
    }

    /**
     * Builds the whole screen once: it resolves the user and the city, starts the first round of
     * loads, and wires the pagers, tab layouts and refresh listener before any response can
     * arrive.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Paired with the unregister in onDestroyView; Event is the subscriber method this
        // enables.
        EventBus.getDefault().register(this);
        // Without a stored user the code becomes an empty string, so later requests send ""
        // instead of null.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        mContext = getActivity();
        // 70 is the corner radius applied to the publish button container.
        addsource.setCornerRadius(70);//添加资源圆角



        // Raising the sticky bar keeps it drawn over its siblings once the scroll listener makes
        // it visible.
        llTopSearch.bringToFront();
        llTopSearch.setAlpha(1);//透明度
        llTopSearch.setEnabled(true);
        //滑动时显示或隐藏顶部搜索栏
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Only the top position hides the bar. For example, scrollY 1 shows it and scrollY
                // 0 hides it; the transparency is not changed here.
                if (scrollY > 0) {
                    float ratio = (float) scrollY / 400;
                    llTopSearch.setVisibility(View.VISIBLE);
                } else {
                    llTopSearch.setVisibility(View.GONE);
                }
            }
        });
        // Must exist before loadMainData's callback, which calls setScrollEnabled on it.
        linearLayoutManager = new CustomGridLayoutManager(getActivity());
        // mAdapter keeps a reference to mData, so the clear-and-addAll in loadMainData changes the
        // adapter's own list before setData is called.
        mAdapter = new HomeAdapter(getActivity(), mData, swipeRefreshLayout);
        // Found inside the first child of the refresh layout; the refresh flow starts it and
        // loadMainData stops it.
        loadingDots = (LoadingDots) swipeRefreshLayout.getChildAt(0).findViewById(R.id.loadingDots);
        refreshListener = new MySwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onNormal() {

            }

            @Override
            public void onLoose() {

            }

            // isRefresh is never set back to false, so after the first pull every later
            // loadMainData result, including those triggered by Event, also stops the refresh
            // animation.
            @Override
            public void onRefresh() {
                loadingDots.startAnimation();
                isRefresh = true;
                // These seven calls match the initial loads in createView, except that createView
                // has no marquee call and onResume makes that call instead.
                loadMainData(); //首页内容
                getGridViewData();//gridview九宫格
                loadData(); //帮助农户
                villageAssignedData();//本村可过户
                loadPeasantData();//农户自荐
                // Uses the current parentCode field, which Event may already have replaced with
                // the code of the chosen city.
                findAreaByParentCode(parentCode);//热点
                getMarQueeView();
            }
        };
        // The cached counts, when present, go into App statics and the refresh header. For
        // example, 1200 sources and 35 income become "1200套" and "35万".
        Splash splashEntity = SPUitl.getSourceNums();
        swipeRefreshLayout.setOnRefreshListener(refreshListener);//软刷新动画
        //赋值房源数量和农户收益
        if (splashEntity != null) {

            App.SourceNums = splashEntity.getSpecialPosConts().getSourceNums();//房源资源
            App.FarmersIncome = splashEntity.getSpecialPosConts().getFarmersIncome();//农户收益

            //房源资源 农户收益
            swipeRefreshLayout.setStr(splashEntity.getSpecialPosConts().getSourceNums() + "套", splashEntity.getSpecialPosConts().getFarmersIncome() + "万");
            LogUtils.i(splashEntity.getSpecialPosConts().getSourceNums() + "套" + splashEntity.getSpecialPosConts().getFarmersIncome() + "万");
        } else {
            LogUtils.i("splashEntity  为 null");
        }
        // An empty location falls back to a fixed default; otherwise every branch assigns the same
        // text as App.locationCity, so cityName equals it whenever it is non-empty.
        if (TextUtils.isEmpty(App.locationCity)) {
            cityName = "北京市";
        } else {
            if (App.locationCity.equals("重庆市")) {
                cityName = "重庆市";
            } else if (App.locationCity.equals("南宁市")) {
                cityName = "南宁市";
            } else if (App.locationCity.equals("成都市")) {
                cityName = "成都市";
            } else {
                cityName = App.locationCity;
            }
        }
        // Runs on its own; if the server reports an active campaign, the banner image and the
        // dialog appear independently of the other loads.
        getIsPopup();//活动
        /**
         * 首页内容
         */
        showProgress("", false);
        // The progress shown just above is closed by dismiss() in each callback, so the first
        // loader to answer, success or failure, hides it.
        loadMainData(); //首页内容
        getGridViewData();//gridview九宫格
        loadData();//帮助农户
        villageAssignedData();
        loadPeasantData();//农户自荐
        findAreaByParentCode(parentCode);//热点

        // Three hot-area fragments, in sTitle order; an offscreen limit of 2 keeps all three alive
        // whichever page is current.
        curPosition = 0;
        viewPagerForScrollView.setOffscreenPageLimit(2);
        adapter = new TabPagerAdapter(getChildFragmentManager());
        adapter.add(sTitle[0], new HotAreaFragment());
        adapter.add(sTitle[1], new FarmSelectFragment());
        adapter.add(sTitle[2], new VideoApartmentHuntingFragment());
        viewPagerForScrollView.setAdapter(adapter);
        viewPagerForScrollView.setCurrentItem(curPosition);
        segmentTabLayout.setViewPager(viewPagerForScrollView);
        // curPosition is also read by the hot_area_ly click to choose the destination for the
        // visible tab.
        viewPagerForScrollView.setObjectForPosition(parentView, curPosition);


        //猜你喜欢、无中介费等标签页
        guessViewpage.setOffscreenPageLimit(6);
        // A limit of 6 on the line above keeps all six tab fragments alive; cuoooposition starts
        // at 0, so the first tab shows first.
        guessAdapter = new TabPagerAdapter(getChildFragmentManager());
        guessAdapter.add(guessTitle[0], new GuessYouThinFragment());
        guessAdapter.add(guessTitle[1], new NoAgencyFeesFragment());
        guessAdapter.add(guessTitle[2], new OptimizationFarmFragment());
        guessAdapter.add(guessTitle[3], new LimitThePriceFragment());
        guessAdapter.add(guessTitle[4], new TryToLiveOneMonthFragment());
        guessAdapter.add(guessTitle[5], new DesignModificationFragment());
        guessViewpage.setAdapter(guessAdapter);
        guessViewpage.setCurrentItem(cuoooposition);
        guessTablayout.setViewPager(guessViewpage);
        guessViewpage.setObjectForPosition(parentView, cuoooposition);

        // Keeps segmentTabLayout and curPosition in step when the user swipes instead of tapping a
        // tab.
        viewPagerForScrollView.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Skips the update when the bound tab layout is null; otherwise it records the
                // page for the hot_area_ly click.
                if (segmentTabLayout != null) {
                    curPosition = position;
                    segmentTabLayout.setCurrentTab(curPosition);
                    mPager.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        //猜你喜欢等标签页的切换监听
        guessViewpage.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Same pattern for the six tabs: cuoooposition follows the swiped page, and the
                // pager is re-laid out because its height depends on the current child.
                if (guessTablayout != null) {
                    cuoooposition = position;
                    guessTablayout.setCurrentTab(cuoooposition);
                    guessViewpage.requestLayout();
                }
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // A transparent selector removes the default press highlight from both chip grids.
        gridView.setSelector(new ColorDrawable(Color.TRANSPARENT));
        mGradView.setSelector(new ColorDrawable(Color.TRANSPARENT));

        // Landlord area: zeroFragment is placed in landlord_fragment at start, with rbHome checked
        // to match.
        zeroFragment = new ZeroFragment();
        straightToRentFragment = new StraightToRentFragment();
        list = new ArrayList<Fragment>();
        list.add(zeroFragment);//无中介
        list.add(straightToRentFragment);//包主
        rbHome.setChecked(true);
        landlordgroup.check(R.id.rbHome);
        // Replaces whatever is in landlord_fragment, so calling it again swaps the content instead
        // of stacking it.
        addFragment(zeroFragment);

        //登陆后用户
        if (SPUitl.getLocalUser() != null) {
            if (SPUitl.getLocalUser().getUser() == null) {

            }
        }

    }

    /**
     * Set by loadWeatherData to the city used in the weather URL.
     */
    private String city;
    /**
     * Not assigned in the shown code; addFragment uses a local transaction.
     */
    private FragmentTransaction beginTransaction;

    //按月直租
    private void getUserSynchronize() {
        // Shared by the ayzz_img click and menu item 4, so both open the same monthly-rent screen.
        Intent intent = new Intent(mContext, MonthlyRentActivity.class);
        mContext.startActivity(intent);

    }

    //活动弹窗信息
    private IspopupBean bean;

    /**
     * Asks the server whether a campaign is active. On success with isPopup "true" it shows
     * eventImg and opens the dialog; any other value hides the image. Error codes and failures are
     * only logged.
     */
    private void getIsPopup() {

        APIService api = new APIFactory().create(APIService.class);

        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        api.isPopup(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse response) {
                // The decrypt runs before the code check, so it also runs on error responses; its
                // result is used only on success.
                String s = AESUtils.desAESCode(response.data);
                if (response.code == Constants.SUCCESS) {
                    bean = new Gson().fromJson(s, IspopupBean.class);
                    Log.d("跳转双12活动", s);
                    // A literal string comparison, so only the exact text "true" counts; null or
                    // "false" hides the image.
                    if ("true".equals(bean.result.isPopup)) {
                        //有活动
                        eventImg.setVisibility(View.VISIBLE);
                        // bean must stay set after this point, because the img_event click and
                        // showDialogView both read bean.result.
                        Glide.with(mContext).load(bean.result.piczk).into(eventImg);
                        showDialogView(getActivity());
                    } else {
                        // 无活动
                        eventImg.setVisibility(View.GONE);
                    }

                } else {
                    Log.d("", response.toString());
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });

    }

    //添加浏览次数
    private void getAddDataBrowsing(String type, String sourcecode) {
        // Reports one view of a source to the server. The result is only logged, and dismiss() is
        // called on success.
        APIService api = new APIFactory().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("type", type);
        map.put("sourceCode", sourcecode);

        // Sends App.userCode, while some loaders send the userCode field, which createView
        // resolves separately.
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse response) {
                dismiss();
                String s = AESUtils.desAESCode(response.data);
                if (response.code == Constants.SUCCESS) {
                    LogUtils.iFull("添加浏览数据 = " + s);
                } else {

                    Log.d("", response.toString());
                }

            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                throwable.printStackTrace();
            }
        });


    }


    //热点轮播
    private Disposable mAutoTask;
    /**
     * Two independent timers: mmautoTask drives mMarquee_view and mAutoTask drives mMarqueeView;
     * stopAuto clears both.
     */
    private Disposable mmautoTask;

    /**
     * Disposing the old timer first means repeated calls leave only one timer running.
     */
    public void startAuto() {
        if (mmautoTask != null && !mmautoTask.isDisposed()) {
            mmautoTask.dispose();
        }

        // Emits 0, 1, 2 and so on, first after 1 second and then every 5 seconds. Each value is
        // used directly as the target adapter position, so item n is reached at about 1 + 5n
        // seconds, and the count keeps rising without wrapping.
        mmautoTask = Observable.interval(1, 5, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {
                mMScroller.setTargetPosition(aLong.intValue());
                mMarquee_view.getLayoutManager().startSmoothScroll(mMScroller);
            }
        });
    }

    //自动滚动
    public void startAuto2() {
        // Same guard as startAuto, so each getMarQueeView success restarts the count at position 0
        // instead of adding a second timer.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }

        mAutoTask = Observable.interval(1, 5, TimeUnit.SECONDS).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new Consumer<Long>() {
            @Override
            public void accept(Long aLong) throws Exception {

                // The smooth scroller has to be rebuilt for each run, so the one created in
                // getMarQueeView is retargeted on each tick; mScroller must be set before this
                // timer first fires.
                mScroller.setTargetPosition(aLong.intValue());
                mMarqueeView.getLayoutManager().startSmoothScroll(mScroller);
            }
        });
    }

    //停止自动滚动
    private void stopAuto() {
        // Disposes and nulls each timer so a later startAuto or startAuto2 starts fresh; it is
        // called from both onPause and onStop.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
            mAutoTask = null;
        }
        if (mmautoTask != null && !mmautoTask.isDisposed()) {
            mmautoTask.dispose();
            mmautoTask = null;
        }
    }

    /**
     * mScroller is created in getMarQueeView; startAuto reuses mMScroller.
     */
    private LinearSmoothScroller mScroller, mMScroller;

    /**
     * onPause has already stopped the timers; repeating it here leaves them stopped even when
     * pause handling is skipped.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.e("TAG", "run: firstItem:" + "onStop");
        stopAuto();
    }

    //热搜数据
    private List<Model> mDatas;
    /**
     * mDatas above is assigned by both getHotSearchData and getGridViewData. The hot-search click
     * listener reads the field when tapped, so it sees whichever list was assigned last.
     */
    private HomeTopSearchAdapter htsAdapter;
    private LinearLayoutManager layoutManager;
    private HotSearchGridViewAdapter gridViewAdapter;
    private HotSearchGridAdapter gridAdapter;
    private ListviewAdaptere simpleTextAdapter;
    private LoadingDots loadingDots;
    private FragmentManager fragmentManager;

    /**
     * Loads the marquee list. It runs on every onResume and every pull-to-refresh, so each time it
     * rebuilds the grid and restarts the scroll timer from position 0. An empty list hides
     * topSearchLy, an error code shows a toast, and a failure does nothing.
     */
    private void getMarQueeView() {
        APIService api = new APIFactory().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        // displayLocation is the only filter; loadData calls the same endpoint with a different
        // displayLocation and a page size.
        map.put("displayLocation", "449700990002");
        api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse response) {
                // Closes the progress shown in createView.
                dismiss();
                String s = AESUtils.desAESCode(response.data);
                if (response.code == Constants.SUCCESS) {
                    LogUtils.iFull("热搜 = " + s);
                    // The payload is decrypted a second time here instead of reusing s; both calls
                    // take the same input.
                    HelpFarmerBean helpFarmerBean = new Gson().fromJson(AESUtils.desAESCode(response.data), HelpFarmerBean.class);
                    helpFarmerBeanList = helpFarmerBean.helpFarmList;
                    //判断
                    if (helpFarmerBean.helpFarmList.size() > 0) {
                        //有数据
                        listTextAdapter = new HotSearchOneAdapter(mContext, helpFarmerBean.helpFarmList);
                        // A two-span grid, so each scroll target position moves the list by row,
                        // two items at a time.
                        mMarqueeView.setLayoutManager(new GridLayoutManager(mContext, 2));
                        mMarqueeView.setAdapter(listTextAdapter);
                        //滚动
                        mScroller = new LinearSmoothScroller(mContext) {
                            // SNAP_TO_START aligns the target item with the top edge instead of
                            // scrolling only until it is visible.
                            @Override
                            protected int getVerticalSnapPreference() {
                                return LinearSmoothScroller.SNAP_TO_START;
                            }

                            @Override
                            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                // The value is milliseconds per pixel. On a density 3 screen this
                                // gives 1 ms per pixel, so a 300-pixel row takes about 300 ms,
                                // well within the 5-second tick.
                                return 3f / displayMetrics.density;
                            }
                        };
                        //滚动
                        startAuto2();

                    } else {
                        // Hides the whole top search block, not only the list, when nothing comes
                        // back.
                        topSearchLy.setVisibility(View.GONE);
                        //无数据
                    }


                } else {
                    ToastUtil.show(response.msg);
                }

            }
        }, throwable -> {
        });

    }

    /**
     * Uses getFragmentManager, the host's manager, not getChildFragmentManager.
     * commitAllowingStateLoss does not throw after the state is saved, but the change can then be
     * lost on restore.
     */
    public void addFragment(Fragment fragment) {
        FragmentManager fragmentManager = getFragmentManager();

        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        fragmentTransaction.replace(R.id.landlord_fragment, fragment);
        fragmentTransaction.commitAllowingStateLoss();
    }

    //热点列表热搜内容
    private void getHotSearchData() {

        // Eight fixed labels, four price ranges and then four floor areas; the second Model
        // argument is just the position 0 to 7.
        mDatas = new ArrayList<>();
        mDatas.add(new Model("2万以下", 0));
        mDatas.add(new Model("2-3万", 1));
        mDatas.add(new Model("3-5万", 2));
        mDatas.add(new Model("5万以上", 3));

        mDatas.add(new Model("150㎡以下", 4));
        mDatas.add(new Model("150-200㎡", 5));
        mDatas.add(new Model("200-300㎡", 6));
        mDatas.add(new Model("300㎡以上", 7));
        // The adapter is set each time this runs, so a repeat call replaces the chips instead of
        // adding to them.
        gridAdapter = new HotSearchGridAdapter(mContext, mDatas);
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The tapped label text itself is sent as "typePice"; the target screen receives
                // the display string, not a code.
                String name = mDatas.get(i).getName();
                Intent intent = new Intent(getActivity(), BuyOrRentListActivity2.class);
                intent.putExtra("value", "44971604000300020002");
                intent.putExtra("typePice", name);
                getActivity().startActivity(intent);
            }
        });
    }

    private TabPagerAdapter adapter;
    private TabPagerAdapter guessAdapter;
    private HelpFarmerBean.HelpFarmListDTO helpFarmListDTO;

    /**
     * ButterKnife sends every listed view id here; ids not handled below fall through to default.
     */
    @OnClick({R.id.img_top_call, R.id.ayzz_img, R.id.beg_rent_ly, R.id.go_transfer_rl, R.id.help_farmer_ly,
            R.id.hot_area_ly, R.id.hot_search_more_ly, R.id.more_tv, R.id.peasant_recommend_ly,
            R.id.radiusRelativeLayout, R.id.see_more_ly, R.id.tv_search,
            R.id.tv_top_address, R.id.tv_top_address_city, R.id.tv_search_top, R.id.img_event, R.id.iv_top_call,
            R.id.wzznz_ly, R.id.landlord_more_ly})
    public void onViewClicked(View view) {
        // Several pairs of cases, the two search bars, the two call icons and the two address
        // labels, run identical code for different views.
        switch (view.getId()) {
            case R.id.tv_search://搜索框
                MobAnalySDKUtils.add001024();
                Intent intent = new Intent(getActivity(), AllSearchActivity.class);
                intent.putExtra("value", "");
                startActivity(intent);
                break;
            case R.id.tv_search_top://顶部搜索框
                MobAnalySDKUtils.add001024();
                Intent intent1 = new Intent(getActivity(), AllSearchActivity.class);
                intent1.putExtra("value", "");
                startActivity(intent1);

                break;

            case R.id.img_top_call:
                AppHelper.callPhone();
                break;
            case R.id.iv_top_call:
                AppHelper.callPhone();
                break;
            case R.id.ayzz_img://按月直租
                getUserSynchronize();
                break;
            case R.id.landlord_more_ly:
                // Passes tabtype, which starts as "0服务费" and is not changed in the shown code.
                Intent intent21 = new Intent(mContext, BuyOrRentListActivity2.class);
                intent21.putExtra("value", "44971604000300020002");
                intent21.putExtra("typeName", tabtype);
                mContext.startActivity(intent21);

                break;
            case R.id.wzznz_ly:
                // Needs both a stored user and its inner user object; if either is missing, the
                // login screen opens.
                if (SPUitl.getLocalUser() != null) {
                    if (SPUitl.getLocalUser().getUser() != null) {
                        Intent intent22 = new Intent(mContext, TransactionScheduleActivity.class);
                        mContext.startActivity(intent22);
                    } else {
                        IntentHelper.gotoLoginActivity(getActivity());
                    }
                } else {
                    IntentHelper.gotoLoginActivity(getActivity());
                }
                break;
            case R.id.img_event://活动
                // Depends on bean from getIsPopup; the image is only made visible when that
                // response reported an active campaign.
                IntentHelper.gotoDetailActivity(getActivity(), "449700340001", bean.result.url, "活动详情", "");

                break;

            case R.id.beg_rent_ly://求租广场模块
                Intent i = new Intent(mContext, BegRentSquareActivity.class);
                mContext.startActivity(i);
                break;

            case R.id.go_transfer_rl://花间住
                Intent hjz = new Intent(mContext, DecorationDesignActivity.class);
                mContext.startActivity(hjz);
                break;

            //本村可过户
            case R.id.see_more_ly:
                Intent intent38 = new Intent(mContext, VillageAssignedActivity.class);
                mContext.startActivity(intent38);
                break;
            //发布房源
            case R.id.radiusRelativeLayout:
                // This case checks only that a stored user exists, not its inner user object as
                // wzznz_ly does.
                if (SPUitl.getLocalUser() != null) {
                    MobAnalySDKUtils.add005();
                    StatService.onEvent(getActivity(), "zj-020", "发布");
                    Intent intent4 = new Intent(getActivity(), NewReleaseFarmInfoActivity.class);
                    startActivity(intent4);
                } else {
                    IntentHelper.gotoLoginActivity(getActivity());
                }
                break;
            //热点
            case R.id.hot_area_ly:
                // The choice is made by comparing the page title at curPosition with sTitle. Index
                // 2 opens video search with "全部", index 0 opens the list with its own title, and
                // any other title opens the list as "区域热租".
                String house = adapter.getPageTitle(curPosition).toString();
                if (house.equals(sTitle[2])) {
                    Intent d = new Intent(mContext, VideoTopSort.class);
                    d.putExtra("viewtype", 0);
                    d.putExtra("datatype", "全部");
                    mContext.startActivity(d);
                    //视频找房
                } else if (house.equals(sTitle[0])) {
                    Intent listIntent = new Intent(mContext, BuyOrRentListActivity2.class);
                    listIntent.putExtra("value", "44971604000300020002");
                    listIntent.putExtra("typeName", "捡漏农庄");
                    mContext.startActivity(listIntent);
                } else {
                    Intent listIntent = new Intent(mContext, BuyOrRentListActivity2.class);
                    listIntent.putExtra("value", "44971604000300020002");
                    listIntent.putExtra("typeName", "区域热租");
                    mContext.startActivity(listIntent);
                }
                break;
            case R.id.hot_search_more_ly:
                Intent tKf = new Intent(mContext, BuyOrRentListActivity2.class);
                tKf.putExtra("value", "44971604000300020002");
                tKf.putExtra("typeName", "");
                mContext.startActivity(tKf);
                break;
            //搜索框  更多

            case R.id.more_tv:
                Intent intentd = new Intent(mContext, TopSearchActivity.class);
                mContext.startActivity(intentd);
                break;
            //搜索框  定位
            case R.id.tv_top_address:
                //地址选择器
                if (mAdapter.getAreList().size() > 0) {
                    // If mAdapter already has areas, the picker opens at once; otherwise the
                    // history query runs first.
                    mAdapter.showAddressDialog();
                } else {
                    mAdapter.querySourceHistorys();
                }
                break;
            case R.id.tv_top_address_city:
                //地址选择器
                if (mAdapter.getAreList().size() > 0) {
                    mAdapter.showAddressDialog();
                } else {
                    mAdapter.querySourceHistorys();
                }
                break;

            case R.id.help_farmer_ly://帮助农户  更多
                Intent intent33 = new Intent(mContext, HelpFarmerListActivity.class);
                mContext.startActivity(intent33);
                break;

            case R.id.peasant_recommend_ly://农户自荐 更多
                Intent intent34 = new Intent(mContext, PeasantRecommendActivity.class);
                mContext.startActivity(intent34);
                break;

            default:
                break;
        }


    }

    /**
     * The list filter sent by the landlord_more_ly click; it starts as "0服务费".
     */
    private String tabtype = "0服务费";

    /**
     * Resolved in createView from the stored user, with "" when there is none; used by the popup,
     * village, help-farmer and peasant requests.
     */
    private String userCode;

    /**
     * Records the home-page analytics event once the host activity is created.
     */
    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        MobAnalySDKUtils.add001();
    }

    private String cityName;

    /**
     * Read from App.cityCode when the fragment object is built, so a later change to App.cityCode
     * is not seen until Event replaces the value.
     */
    private String parentCode = App.cityCode;

    /**
     * Icons per menu page: 18 items give ceil(18 / 5) = 4 pages holding 5, 5, 5 and 3.
     */
    private int pageSize = 5;


    //根据code查找二级地址
    private void findAreaByParentCode(String parentCode) {
        // Loads the second-level areas under parentCode, with App.province as locationName, and
        // binds them to mGradView. Error codes show a toast; failures only close the progress.
        Log.d("parentCode---", parentCode);

        APIService api = new APIFactory().create(APIService.class);
        Map map = new HashMap();
        map.put("parentCode", parentCode);
        map.put("locationName", App.province);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(s -> {
            dismiss();
            if (s.code == Constants.SUCCESS) {
                AESUtils.desAESCode(s.data);
                AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(s.data), AddressEntity.class);
                // The cast holds because Gson builds List fields as ArrayList.
                addressData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                gridViewAdapter = new HotSearchGridViewAdapter(mContext, addressData);
                mGradView.setAdapter(gridViewAdapter);
                // The listener is replaced on each success and reads addressData at tap time, so
                // it follows the latest area list.
                mGradView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                        // Both the display name and the area code are passed to the list screen,
                        // as typeName and typeCode.
                        String name = addressData.get(i).getName();
                        String code = addressData.get(i).getCode();
                        Intent intent = new Intent(getActivity(), BuyOrRentListActivity2.class);
                        intent.putExtra("value", "44971604000300020002");
                        intent.putExtra("typeName", name);
                        intent.putExtra("typeCode", code);
                        getActivity().startActivity(intent);
                    }
                });

            } else {
                ToastUtil.show(s.msg);
            }
        }, throwable -> {
            dismiss();
        });
    }

    /*** 请求数据*/
    @Override
    public void onResume() {
        // Starts analytics page timing and reloads the marquee, which restarts the scroll timer
        // that onPause stopped.
        super.onResume();
        StatService.onPageStart(getActivity(), "首页");
        getMarQueeView();

    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(getActivity(), "首页");
        // Pairs with onResume: page timing ends and both scroll timers stop while the screen is
        // hidden.
        stopAuto();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregistering here matches the register in createView, so Event cannot run after the
        // views are gone.
        EventBus.getDefault().unregister(this);
        // Stops the weather queue and drops it; loadWeatherData builds a new one on its next call.
        if (weatherQueue != null) {
            weatherQueue.stop();
            weatherQueue = null;
        }
        // Runs last, after the cleanup that still uses fields.
        ButterKnife.unbind(this);

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = super.onCreateView(inflater, container, savedInstanceState);
        // Binds the @Bind fields to the root view returned by BaseSuperFragment.
        ButterKnife.bind(this, rootView);
        return rootView;
    }

    /**
     * 查询经纪人验证状态并跳转
     */
    private void queryMaster() {
        // Reads the user code straight from the store; the only shown caller, the banner click,
        // checks the stored user and its inner user first. A success with a master record and a
        // non-empty audit status branches on that status. A missing record or empty status opens
        // the info form, a non-success code does nothing, and a failure shows a toast.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        Map<String, String> map = new HashMap<>();
        map.put("userCode", userCode);
        map.put("type", "449700520004");
        api.queryMaster(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse response) {
                if (response.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(response.data);
                    LogUtils.i("庄主信息" + s);
                    MasterEntity mEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), MasterEntity.class);
                    if (mEntity.getMaster() != null && !TextUtils.isEmpty(mEntity.getMaster().getAuditStatus())) {
                        String auditStatus = mEntity.getMaster().getAuditStatus();
                        // One status only shows a toast, another reopens the info form with the
                        // same type code, and every other status is treated as approved.
                        if (auditStatus.equals("449700270002")) {//待审核

                            ToastUtil.show("验证信息正在审核中,请审核通过后可进入!");
                        } else if (auditStatus.equals("449700270004")) {// 审核未通过
                            Intent intent = new Intent(getActivity(), CrowdPersonalInfoActivity.class);
                            intent.putExtra("type", "449700520004");
                            getActivity().startActivity(intent);
                        } else {
                            // Only the approved path saves the master flag and the raw decrypted
                            // JSON before opening the recommend screen.
                            SPUitl.saveIsMaster(true);
                            SPUitl.saveMaster(s);
                            MobAnalySDKUtils.add008007();
                            Intent intent = new Intent(getActivity(), MyRecommendActivity.class);
                            getActivity().startActivity(intent);
                        }
                    } else {
                        Intent intent = new Intent(getActivity(), CrowdPersonalInfoActivity.class);
                        intent.putExtra("type", "449700520004");
                        getActivity().startActivity(intent);
                    }

                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A network or parse failure gives a retry toast and no navigation.
                ToastUtil.show("抱歉获取经纪人验证信息失败!请重试!");
            }
        });
    }

    /**
     * Holds the two landlord fragments in radio order, zeroFragment first.
     */
    private List<Fragment> list;
    private StraightToRentFragment straightToRentFragment;
    private ZeroFragment zeroFragment;

    /**
     * 九宫格点击跳转
     */
    public void SetActive(int i) {

        // i is the zero-based position in the full 18-item menu list; adding 1 lets the case
        // numbers follow that list's order. For example, page 1 (curIndex 1) at position 2 gives 2
        // + 1 * 5 = 7, which becomes case 8, the short-video list.
        switch (i + 1) {
            case 1://无中介费
                Intent newfarmintent6 = new Intent(mContext, BuyOrRentListActivity2.class);
                newfarmintent6.putExtra("value", "44971604000300020002");
                newfarmintent6.putExtra("typeName", "无中介费");
                mContext.startActivity(newfarmintent6);
                break;
            case 2://求租广场
                Intent begRentSquareIntent = new Intent(mContext, BegRentSquareActivity.class);
                mContext.startActivity(begRentSquareIntent);
                break;
            case 3:
                //花间住
                Intent hjz = new Intent(mContext, DecorationDesignActivity.class);
                mContext.startActivity(hjz);
                break;
            case 4://按月直租
                getUserSynchronize();
                break;
            case 5:
                // Cases 5, 6, 8, 9, 11, 13 to 16 and 18 each log an analytics event before leaving
                // the screen.
                StatService.onEvent(mContext, "MAPMNZ", "地图找房-买农庄");
                MobAnalySDKUtils.add001006();
                IntentHelper.gotoMapSearchActivity(mContext, "帮我找房");
                break;
            case 6:
                StatService.onEvent(mContext, "zj-012", "帮我找房");
                mContext.startActivity(new Intent(mContext, HelpMeFindHousesActivity.class));
                break;
            case 7://院落欣赏
                Intent intent3 = new Intent(mContext, BuildEnjoyListActivity.class);
                mContext.startActivity(intent3);
                break;

            case 8://农庄小视频
                StatService.onEvent(mContext, "zj-005", "农庄小视频");
                Intent ntent = new Intent(mContext, VideoTopSort.class);
                ntent.putExtra("viewtype", 0);
                ntent.putExtra("datatype", "");
                ntent.putExtra("name", "");
                mContext.startActivity(ntent);
                break;
            case 9://农庄估价
                StatService.onEvent(mContext, "zj-014", "农庄估价");
                MobAnalySDKUtils.add001008();
                Intent intent2 = new Intent(mContext, FarmAssessActivity.class);
                mContext.startActivity(intent2);
                break;
            case 10://农庄投资分析
                // Cases 10 and 12 send guests through IntentHelper.gotoLoginActivity, while cases
                // 13 to 16 start LoginActivity directly.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    MobAnalySDKUtils.add018();
                    StatService.onEvent(mContext, "zj-015", "投资分析");
                    Intent intent5 = new Intent(mContext, InvestmentAppraisalActivity.class);
                    mContext.startActivity(intent5);
                }
                break;
            case 11://庄家服务
                StatService.onEvent(mContext, "FWU", "庄家服务");
                // Opens a fixed article in the generic detail screen, using the same link type as
                // the campaign page.
                IntentHelper.gotoDetailActivity(mContext, "449700340001", "https://mp.weixin.qq.com/s/3UM1_1vkObr34sJ0l4QZMA", "庄家服务", "");
                break;
            case 12://庄家问答
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(mContext);
                } else {
                    mContext.startActivity(new Intent(mContext, InterLocutionActivity.class));
                }
                break;
            case 13://加盟合作
                if (SPUitl.getLocalUser() == null) {
                    // For guests, the partnership page is replaced by the login screen; signed-in
                    // users get the analytics event and the fixed detail page.
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    //加盟合作
                    StatService.onEvent(mContext, "JMH", "加盟合作");
                    MobAnalySDKUtils.add008013();
                    IntentHelper.gotoDetailActivity(mContext, "449700340001", "https://mp.weixin.qq.com/s/WnTtYr1gMPzUTbnXNkrIDQ", "加盟合作", null);
                }
                break;
            case 14://经纪人申请
                if (SPUitl.getLocalUser() == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    StatService.onEvent(mContext, "JJS", "经纪人申请");
                    Intent intent7 = new Intent(mContext, CrowdPersonalInfoActivity.class);
                    intent7.putExtra("type", "449700520003");
                    mContext.startActivity(intent7);
                }
                break;
            case 15://经纪人验证
                if (SPUitl.getLocalUser() == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    StatService.onEvent(mContext, "JJY", "经纪人验证");
                    Intent intent6 = new Intent(mContext, AgentQueryActivity.class);
                    mContext.startActivity(intent6);
                }


                break;
            case 16://提交房源
                if (SPUitl.getLocalUser() == null) {
                    mContext.startActivity(new Intent(mContext, LoginActivity.class));
                } else {
                    StatService.onEvent(mContext, "FXS", "提交房源线索");
                    MobAnalySDKUtils.add008009();
                    mContext.startActivity(new Intent(mContext, ReleaseHousesActivity.class));
                }
                break;
            case 17://设计师
                Intent ew = new Intent(mContext, DesignerListActivity.class);
                mContext.startActivity(ew);
                break;

            case 18://农庄投资
                Intent e = new Intent(mContext, DesignerListActivity.class);
                MobAnalySDKUtils.add001013();
                StatService.onEvent(mContext, "zj-005", "投农庄");
                // The screen actually started here is CrowdListActivity.
                mContext.startActivity(new Intent(mContext, CrowdListActivity.class));
                break;

            default:
                break;
        }

    }


    /** 刷新天气*/

    public void refreshWeather() {
        // Public entry point for reloading the weather; the result reaches mAdapter about 3
        // seconds after the response arrives.
        loadWeatherData();
    }

    /**
     * Three titles in the order of the hot-area fragments; the hot_area_ly click compares page
     * titles against these entries.
     */
    private String[] sTitle = {"捡漏农庄", "区域热租", "视频找房",};
    /**
     * Read after each banner load: 0 hides the sticky search bar and any positive value shows it.
     */
    private int scollYHeight = 0;

    /**
     * Rebuilt on each weather response as temperature, air quality and weather type, in that
     * order.
     */
    private ArrayList<String> weatherlist;
    /**
     * Current menu page; the item click adds curIndex * pageSize to the tapped position, and the
     * dot listener uses it to clear the old dot.
     */
    private int curIndex = 0;
    private int lookingcurIndex = 0;

    private LayoutInflater inflater;
    private int pageCount;
    private List<View> mPagerList;
    private int curPosition = 0;
    private int cuoooposition = 0;


    /**
     * 请求首页数据接口
     */
    private ArrayList<SuperBean> mData = new ArrayList();
    /**
     * A fresh list built on each response and then copied into mData.
     */
    private ArrayList<SuperBean> data;

    /**
     * Turned on by the first pull and never reset, so from then on every result stops the
     * animation.
     */
    private boolean isRefresh = false;
    private MyDialog mDialog;
    private MyDialog agreeDialog;
    private boolean isAgreePrivacy;

    /**
     * Loads the main sections for cityName, rebuilds the adapter list in a fixed order and sets up
     * the banner. An error code keeps the old list; a failure replaces it with a single error
     * entry. The subscription is handed to addSubscription.
     */
    private void loadMainData() {
        APIService api = new APIFactory().create(APIService.class);
        Map map = new HashMap();
        map.put("success", "true");
        map.put("cityName", cityName);
        // The map sends "success" as "true" together with the city name, encoded by AppHelper like
        // every other request here.
        Subscription s = api.getMainData(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse response) {
                dismiss();
                // Created before the code check, so the error branch also replaces data with an
                // empty list.
                data = new ArrayList<SuperBean>();
                if (response.code == Constants.SUCCESS) {

                    if (mData != null) {
                        // mData is emptied only after a success response, so an error code leaves
                        // the previous content in place.
                        mData.clear();
                    }
                    String s = AESUtils.desAESCode(response.data);
                    LogUtils.iFull("首页 = " + s);
                    // Decrypts the payload again instead of reusing s.
                    mEntity = new Gson().fromJson(AESUtils.desAESCode(response.data), MainEntity.class);
                    // The entries are added in a fixed order: top search, banner, business, notice,
                    // then master only when mid banners exist. So the adapter receives four or five
                    // entries.
                    SuperBean mest = new SuperBean();
                    mest.type = SuperBean.TYPE_HOME_TOP_SEARCH;
                    /**热搜模块一*/
                    mest.o = mEntity.getObj().getHotSearch();
                    data.add(mest);
                    /** 轮播图 */
                    SuperBean banner = new SuperBean();
                    banner.type = SuperBean.TYPE_HOME_BANNER;
                    banner.o = mEntity.getObj().getTopBanners();
                    data.add(banner);/** 功能模块 */
                    SuperBean business = new SuperBean();
                    business.type = SuperBean.TYPE_HOME_BUSINESS;
                    business.o = "功能模块";
                    data.add(business);
                    SuperBean notice = new SuperBean();
                    notice.type = SuperBean.TYPE_HOME_NOTICE;
                    notice.o = mEntity.getObj().getNews();
                    data.add(notice);
                    /**按月直租的图片 */
                    if (mEntity.getObj().getMonthlyRent() != null) {
                        // The monthly-rent image shows only when the object exists and its picture
                        // URL is non-empty; otherwise it is hidden.
                        if (TextUtils.isEmpty(mEntity.getObj().getMonthlyRent().getPic())) {
                            ayzzImg.setVisibility(View.GONE);
                        } else {
                            ayzzImg.setVisibility(View.VISIBLE);
                            Glide.with(mContext).load(mEntity.getObj().getMonthlyRent().getPic()).into(ayzzImg);
                        }
                    } else {
                        ayzzImg.setVisibility(View.GONE);
                    }
                    /**首页中间的图片*/
                    if (mEntity.getObj().getMidBanners() != null) {
                        // Null mid banners add nothing, which is why the adapter gets four or five
                        // entries.
                        SuperBean masterPromotion = new SuperBean();
                        masterPromotion.type = SuperBean.TYPE_HOME_MASTER;
                        masterPromotion.o = mEntity.getObj().getMidBanners();
                        data.add(masterPromotion);
                    }
                    // Scrolling is switched on only after a successful load.
                    linearLayoutManager.setScrollEnabled(true);//可以滚动
                    // Filling mData before setData means the adapter gets the complete list in one
                    // call.
                    mData.addAll(data);
                    mAdapter.setData(mData);

                    // The cast holds because banner.o was set from getTopBanners just above, and
                    // Gson builds that list as an ArrayList.
                    final ArrayList<MainEntity.ObjBean.TopBannersBean> topBannersBeens = (ArrayList<MainEntity.ObjBean.TopBannersBean>) banner.o;
                    // Stops the pull animation only when a pull has happened; the first load in
                    // createView relies on the progress dialog instead.
                    if (isRefresh) {
                        loadingDots.stopAnimation();
                        swipeRefreshLayout.stopRefresh();
                    }
                    //轮播图
                    if (topBannersBeens != null) {
                        // The picture URLs are collected in banner order, so adapter position k
                        // maps to topBannersBeens entry k.
                        final List<String> images = new ArrayList<>();
                        //获取到要显示的图片url，并存入集合
                        for (int i = 0; i < topBannersBeens.size(); i++) {
                            images.add(topBannersBeens.get(i).getPic());

                        }
                        // Gives the banner the refresh layout, as HomeBannerAdapter also receives
                        // it.
                        bannerView.setView(swipeRefreshLayout);
                        // 设置适配器
                        homeBannerAdapter = new HomeBannerAdapter(getActivity(), images, swipeRefreshLayout);
                        // A new adapter is created on every load; the click listener set below
                        // belongs to this adapter only.
                        bannerView.setAdapter(homeBannerAdapter);
                        // 设置自动轮播速度
                        bannerView.setAutoScrollSpeed(1000);
                        // 开始自动轮播，间隔5秒
                        bannerView.startAutoScroll(5 * 1000);
                        // 设置Indicator显示与隐藏，0为显示，8为不显示
                        bannerView.setIndicatorVisibility(View.VISIBLE);


                        // The listener captures this response's topBannersBeens and images, so a
                        // later load does not change the targets of the existing adapter.
                        homeBannerAdapter.setOnItemClickListener(new OnItemClickListener() {
                            @Override
                            public void onClickItem(View v, int position) {
                                // Adapter positions can run past the list size, as in a looping
                                // banner; the modulo maps them back. For example, with 3 images,
                                // position 7 becomes 7 % 3 = 1.
                                int pos = position % images.size();
                                StatService.onEvent(getActivity(), "ADSSYEBAN", "首页banner广告");
                                String linkType = topBannersBeens.get(pos).getLinkType();/**点击类型*/
                                String farmCode = topBannersBeens.get(pos).getUrl();//链接url
                                String name = topBannersBeens.get(pos).getName();//文章名称/农场名称
                                String authType = topBannersBeens.get(pos).getAuthenticationStatus();/**点击链接 */
                                // One link type needs a signed-in user and then checks master
                                // status, another opens the list filtered by "0服务费", and every
                                // other type goes to the generic detail screen with its URL, name
                                // and verification status.
                                if (linkType.equals("449700340011")) {
                                    if (SPUitl.getLocalUser() != null) {
                                        if (SPUitl.getLocalUser().getUser() != null) {
                                            queryMaster();
                                        } else {
                                            IntentHelper.gotoLoginActivity(getActivity());
                                        }
                                    } else {
                                        IntentHelper.gotoLoginActivity(getActivity());
                                    }
                                } else if ("449700340016".equals(linkType)) {
                                    // Uses the same list filters as the landlord "more" button.
                                    Intent intent = new Intent(mContext, BuyOrRentListActivity2.class);
                                    intent.putExtra("value", "44971604000300020002");
                                    intent.putExtra("typeName", "0服务费");
                                    mContext.startActivity(intent);
                                } else {
                                    // Passes the banner's URL as farmCode; IntentHelper decides
                                    // what to open from linkType.
                                    IntentHelper.gotoDetailActivity(getActivity(), linkType, farmCode, name, authType);
                                }

                            }
                        });
                        // Runs only when banners exist, so an empty banner response leaves the
                        // bar's visibility unchanged.
                        if (scollYHeight == 0)

                        {
                            llTopSearch.setVisibility(View.GONE);
                        }

                        if (scollYHeight > 0)

                        {
                            llTopSearch.setVisibility(View.VISIBLE);
                        }
                    }


                } else {
                    // Error code: the refresh animation stops and the server message is shown,
                    // while mData keeps its previous items.
                    if (isRefresh) {
                        loadingDots.stopAnimation();
                        swipeRefreshLayout.stopRefresh();
                    }
                    ToastUtil.show(response.msg);
                }
            }
        }, throwable -> {
            // Failure path: the progress and refresh animation close first, then the content is
            // replaced.
            dismiss();
            if (isRefresh) {
                loadingDots.stopAnimation();
                swipeRefreshLayout.stopRefresh();
            }
            // mData becomes a single TYPE_HOME_ERROR entry; the adapter holds this same list
            // object.
            mData.clear();
            data = new ArrayList<SuperBean>();
            SuperBean noInternet = new SuperBean();
            noInternet.type = SuperBean.TYPE_HOME_ERROR;
            data.add(noInternet);
            mData.addAll(data);
            throwable.printStackTrace();
        });
        // Hands the subscription to the base class, which owns it from here on.
        addSubscription(s);
    }
    /**
     * 本村可过户
     */
    private void villageAssignedData() {
        // Loads transferable village sources into a horizontal list, sending the userCode field.
        // The section shows only for a non-empty list and is hidden on an empty list, an error
        // code or a failure.
        APIService api = new APIFactory().create(APIService.class);
        Map map = new HashMap();
        // The two fixed parameters are sent as-is; haveTop is sent as "1".
        map.put("leaseType", "449701030001");
        map.put("haveTop", "1");
        api.searchMultiSource(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse response) {
                dismiss();
                String s = AESUtils.desAESCode(response.data);
                LogUtils.iFull("本村可过户 = " + s);
                if (response.code == Constants.SUCCESS) {
                    VillageAssignedBean helpFarmerBean = new Gson().fromJson(AESUtils.desAESCode(response.data), VillageAssignedBean.class);
                    // The list field is read without a null check, so the response must contain it
                    // whenever the code is success.
                    if (helpFarmerBean.list.size() > 0) {
                        village_assigned_ly.setVisibility(View.VISIBLE);
                        // A new horizontal manager and adapter are created on every success,
                        // replacing the previous ones.
                        LinearLayoutManager horizontalManager = new LinearLayoutManager(mContext);
                        horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        villageAssignedRecycle.setLayoutManager(horizontalManager);
                        VillageAssignedAdapter villageAdapter = new VillageAssignedAdapter(mContext, helpFarmerBean.list);
                        villageAssignedRecycle.setAdapter(villageAdapter);

                    } else {
                        village_assigned_ly.setVisibility(View.GONE);
                    }

                } else {
                    village_assigned_ly.setVisibility(View.GONE);
                    ToastUtil.show(response.msg);
                }
            }
        }, throwable -> {
            dismiss();
            // A failure hides the section; the SuperBean built below is not added to any list.
            village_assigned_ly.setVisibility(View.GONE);
            SuperBean noInternet = new SuperBean();
            noInternet.type = SuperBean.TYPE_HOME_ERROR;
        });
    }

    /**
     * Loads the help-farmer list, sending displayLocation and a page size of 3, and shows it
     * horizontally in helpFarmerRecyl. The show and hide rules match villageAssignedData.
     */
    private void loadData() {
        APIService api = new APIFactory().create(APIService.class);
        Map map = new HashMap();
        // getMarQueeView calls the same endpoint with another displayLocation, so the location
        // value alone decides which list comes back.
        map.put("displayLocation", "449700990001");
        map.put("pageSize", "3");
        api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse response) {
                dismiss();
                String s = AESUtils.desAESCode(response.data);
                LogUtils.iFull("助力农户 = " + s);
                if (response.code == Constants.SUCCESS) {
                    HelpFarmerBean helpFarmerBean = new Gson().fromJson(AESUtils.desAESCode(response.data), HelpFarmerBean.class);
                    // Only a non-empty list shows the section; the visibility is set before the
                    // adapter is attached.
                    if (helpFarmerBean.helpFarmList.size() > 0) {
                        helpLy.setVisibility(View.VISIBLE);
                        LinearLayoutManager horizontalManager = new LinearLayoutManager(mContext);
                        horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        helpFarmerRecyl.setLayoutManager(horizontalManager);
                        Home_HelpFarmerAdapter helpFarmerAdapter = new Home_HelpFarmerAdapter(helpFarmerBean.helpFarmList, mContext);
                        helpFarmerRecyl.setAdapter(helpFarmerAdapter);

                    } else {
                        helpLy.setVisibility(View.GONE);
                    }

                } else {
                    // An error code hides the section and also shows the server message.
                    helpLy.setVisibility(View.GONE);
                    ToastUtil.show(response.msg);
                }

            }
        }, throwable -> {
            dismiss();
            helpLy.setVisibility(View.GONE);
            SuperBean noInternet = new SuperBean();
            noInternet.type = SuperBean.TYPE_HOME_ERROR;
        });


    }

    /**
     * 农户自荐
     */
    @Bind(R.id.peasant_recommend_model_ly)
    LinearLayout peasantRecommendLy;
    /**
     * List inside peasantRecommendLy, filled by loadPeasantData with a horizontal layout.
     */
    @Bind(R.id.peasant_recommend_recycler)
    RecyclerView peasantRecommendrl;

    /**
     * Same flow as loadData, but through systemSelectHelpFarmList with a different
     * displayLocation. It reuses Home_HelpFarmerAdapter, so both sections draw items the same way.
     */
    private void loadPeasantData() {
        APIService api = new APIFactory().create(APIService.class);
        Map map = new HashMap();
        // The page size is sent as the string "3", as in loadData.
        map.put("displayLocation", "449700990005");
        map.put("pageSize", "3");
        api.systemSelectHelpFarmList(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse response) {
                dismiss();
                String s = AESUtils.desAESCode(response.data);
                LogUtils.iFull("农户自荐 = " + s);
                if (response.code == Constants.SUCCESS) {
                    HelpFarmerBean helpFarmerBean = new Gson().fromJson(AESUtils.desAESCode(response.data), HelpFarmerBean.class);
                    // An empty list hides the section, as does an error code or a failure.
                    if (helpFarmerBean.helpFarmList.size() > 0) {
                        peasantRecommendLy.setVisibility(View.VISIBLE);
                        LinearLayoutManager horizontalManager = new LinearLayoutManager(mContext);
                        horizontalManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                        peasantRecommendrl.setLayoutManager(horizontalManager);
                        Home_HelpFarmerAdapter helpFarmerAdapter = new Home_HelpFarmerAdapter(helpFarmerBean.helpFarmList, mContext);
                        peasantRecommendrl.setAdapter(helpFarmerAdapter);

                    } else {
                        peasantRecommendLy.setVisibility(View.GONE);
                    }
                } else {
                    peasantRecommendLy.setVisibility(View.GONE);
                    ToastUtil.show(response.msg);
                }
            }
        }, throwable -> {
            dismiss();
            peasantRecommendLy.setVisibility(View.GONE);
            SuperBean noInternet = new SuperBean();
            noInternet.type = SuperBean.TYPE_HOME_ERROR;
        });

    }

    /**
     * 首页九宫格
     */

    private void getGridViewData() {
        // Builds the 18 menu icons in the order SetActive's cases expect. Moving or adding an
        // entry here changes which case a tap reaches unless the switch is changed to match.
        mDatas = new ArrayList<>();
        mDatas.add(new Model("无中介费", R.mipmap.icon_service_charge));
        mDatas.add(new Model("求租广场", R.mipmap.icon_landlord));
        mDatas.add(new Model("花间住", R.drawable.icon_huajianzhu));
        mDatas.add(new Model("按月直租", R.drawable.icon_ayzz));
        mDatas.add(new Model("地图找房", R.mipmap.icon_map));
        mDatas.add(new Model("帮我找房", R.mipmap.icon_help));
        mDatas.add(new Model("院落欣赏", R.mipmap.icon_courtyard));
        mDatas.add(new Model("庄家小视频", R.mipmap.icon_vi_deo));
        mDatas.add(new Model("农庄评估", R.mipmap.icon_assess));
        mDatas.add(new Model("分析报告", R.mipmap.icon_report));
        mDatas.add(new Model("庄家服务", R.mipmap.icon_serve));
        mDatas.add(new Model("庄家问答", R.mipmap.icon_qa));
        mDatas.add(new Model("加盟合作", R.mipmap.icon_cooperate));
        mDatas.add(new Model("经纪人申请", R.mipmap.icon_apply));
        mDatas.add(new Model("核实经纪人", R.mipmap.icon_proving));
        mDatas.add(new Model("提交房源线索", R.mipmap.icon_clue));
        mDatas.add(new Model("设计师", R.mipmap.icon_designer));
        mDatas.add(new Model("农庄投资", R.mipmap.icon_invest));


        // The pages, the dots and the listeners are all rebuilt on every refresh, so the pager
        // always reflects this list.
        inflater = LayoutInflater.from(mContext);
        /**
         * pageCount表示页数（每页pageSize个图标）
         */
        pageCount = (int) Math.ceil(mDatas.size() * 1.0 / pageSize);
        mPagerList = new ArrayList<View>();
        for (int i = 0; i < pageCount; i++) {

            // Inflating against mPager with attachToRoot false takes the pager's layout parameters
            // without adding the view to it.
            GridView gridView = (GridView) inflater.inflate(R.layout.home_gridview, mPager, false);
            gridView.setNestedScrollingEnabled(false);
            // Each page gets the whole list plus its page index and pageSize, and the adapter
            // chooses the slice to show.
            gridView.setAdapter(new GridViewAdapter(mContext, mDatas, i, pageSize));
            mPagerList.add(gridView);
            // The listener uses curIndex, the selected page, instead of the loop variable, which
            // matches because only the selected page can be tapped.
            gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    // This converts the tap into a flat index. For example, position 3 on page 2
                    // gives 3 + 2 * 5 = 13.
                    int pos = position + curIndex * pageSize;
                    SetActive(pos);
                }
            });
        }
        // The new adapter restarts the pager at page 0, so curIndex is reset to match on the next
        // line.
        mPager.setAdapter(new ViewPagerAdapter(mPagerList));
        // Reset so the dot listener clears the right dot on the first swipe after a refresh.
        curIndex = 0;

        /**
         * 添加页数指示符
         */

        inflater = LayoutInflater.from(mContext);
        // Clearing first keeps one dot per page when a refresh runs this method again.
        mLlDot.removeAllViews();
        for (int i = 0; i < pageCount; i++) {
            mLlDot.addView(inflater.inflate(R.layout.dot, null));

        }

        // The first dot starts selected; the listener set below through setOnPageChangeListener
        // replaces any earlier one instead of adding to it.
        mLlDot.getChildAt(0).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);
        /**
         * 监听页面的切换，重置页数指示符的图片
         */
        mPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // Moves the highlight from the old page's dot to the new one, and only then
                // updates curIndex, which the first line needs.
                mLlDot.getChildAt(curIndex).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_normal);
                mLlDot.getChildAt(position).findViewById(R.id.v_dot).setBackgroundResource(R.drawable.dot_selected);

                curIndex = position;
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * 请求天气
     */
    private WeatherEntity weatherData;
    /**
     * Created lazily by loadWeatherData and stopped and nulled in onDestroyView.
     */
    private RequestQueue weatherQueue;

    /**
     * Fetches the weather for App.city, with a fixed default when empty, and hands temperature,
     * air quality and type to mAdapter after a 3-second delay. Volley failures are only logged.
     */
    private void loadWeatherData() {
        LogUtils.i("city ==" + App.city);
        // city is a field, so it keeps the name of the last requested city.
        if (TextUtils.isEmpty(App.city)) {
            city = "北京市";
        } else {
            city = App.city;
        }
        // The city name is appended to the query as it is.
        String url = "http://wthrcdn.etouch.cn/weather_mini?city="
                + city;
        // Volley delivers both listeners on the main thread, so the Handler created inside
        // onResponse posts to the main looper.
        StringRequest stringRequest = new StringRequest(Request.Method.GET, url, new Response.Listener<String>() {
            private String str;

            @Override
            public void onResponse(String response) {
                try {
                    // StringRequest decodes with ISO-8859-1 when the response gives no charset;
                    // encoding back with that charset restores the raw bytes, which are then
                    // decoded as UTF-8.
                    str = new String(response.getBytes("ISO-8859-1"), "utf-8");
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
                try {
                    // Only the "data" object of the reply is mapped to WeatherEntity.
                    String weatherData_str = new JSONObject(str).getString("data");
                    weatherData = new Gson().fromJson(weatherData_str, WeatherEntity.class);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // weatherData is a field, so if this response fails to parse, the previous weather
                // is used again.
                if (weatherData != null) {

                    String aqi = weatherData.getAqi();//空气质量指数
                    String wendu = weatherData.getWendu();//实时温度
                    // Only the first forecast entry supplies the type, so the forecast list must
                    // have at least one item.
                    String type = weatherData.getForecast().get(0).getType();//天气类型

                    // The order temperature, air quality, type is what setListString receives.
                    weatherlist = new ArrayList<>();
                    weatherlist.add(wendu);
                    weatherlist.add(aqi);
                    weatherlist.add(type);
                    // The result reaches the adapter 3 seconds after the response.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            mAdapter.setListString(weatherlist);
                        }
                    }, 3000);

                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Network errors only log; the adapter keeps whatever weather it had.
                LogUtils.i("天气 ==失败 ");
            }
        });
        // One request queue is built on the first call and reused. Building it needs an attached activity.
        if (weatherQueue == null) {
            // getActivity() must be non-null on the first call, when the queue is built.
            weatherQueue = Volley.newRequestQueue(getActivity().getApplicationContext());
        }
        // Every call adds one more request to the same queue.
        weatherQueue.add(stringRequest);

    }

    /**
     * 获取最新消息条数
     */
    private void requestMsgData() {
        // Counts unread subscription messages for the signed-in user, using page 1 of up to 100
        // with a fixed viewStatus filter. The stored user and its inner user must exist, because
        // the code is read from them directly.
        APIService api = new APIFactory().create(APIService.class);
        HashMap param = new HashMap();
        param.put("pageSize", "100");
        param.put("pageNo", "1");
        param.put("viewStatus", "449700810001");
        // This is the only place the user code comes from the store at call time instead of the
        // userCode field.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        Subscription s = api.querySubscribeInformation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String rsp = AESUtils.desAESCode(rbResponse.data);
                    // On success the count comes from obj.num; for example, 3 unread messages
                    // passes 3 to setMsgNum.
                    if (rbResponse.code == Constants.SUCCESS) {
                        ForYouRecommendListNewMsgBean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ForYouRecommendListNewMsgBean.class);
                        int num = bean.getObj().getNum();
                        mAdapter.setMsgNum(num);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                        // An error code resets the count to 0 and shows the server message.
                        mAdapter.setMsgNum(0);
                    }

                }, throwable -> {
                    // A failure also sends 0, so the adapter never keeps an old count after a
                    // failed request.
                    mAdapter.setMsgNum(0);
                    LogUtils.i("最新消息 ==失败 ");
                });
        // The subscription is registered the same way as in loadMainData.
        addSubscription(s);
    }

    /**
     * Runs on the main thread for every MessageEvent, but acts only on the "homeRefresh" key;
     * other keys only write a log line.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NotNull MessageEvent messageEvent) {
        LogUtils.i("新的地区重新请求1");
        // The literal is compared first, so a null key just skips the update.
        if ("homeRefresh".equals(messageEvent.getRefreshKey())) {
            LogUtils.i("新的地区重新请求1" + messageEvent.getRefreshKey());
            // The event's message becomes the city name and its citycode becomes parentCode, which
            // the next pull-to-refresh also uses.
            cityName = messageEvent.getMessage();
            parentCode = messageEvent.getCitycode();
            tvTopAddress.setText(cityName);
            tvTopaAddress.setText(cityName);
            // Writing the App statics makes later weather loads use the new city.
            App.locationCity = cityName;
            App.city = cityName;
            // Only the main content and the area grid reload here; the other sections keep the
            // data they had.
            loadMainData();
            findAreaByParentCode(parentCode);

        }
    }

    /**
     * Builds and shows the campaign dialog from bean.result: one image as the backdrop and a buy
     * button that opens the campaign detail page. It needs bean to be set first, which getIsPopup
     * does just before calling it.
     */
    private void showDialogView(Activity context) {

        LayoutInflater inflaterdl = context.getLayoutInflater();
        View layout = inflaterdl
                .inflate(R.layout.dialog_latitude,
                        null);
        // A new Dialog is built on every call, so each call shows its own window.
        final Dialog dialog = new Dialog(context);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        // The window feature must be requested before the content is added, so this line has to
        // stay above setContentView.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        // The dialog was just created, so at this point it is not yet showing.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        // The content is set after show(), so the inflated layout replaces the window content of
        // the shown dialog.
        dialog.show();
        // findViewById is called on layout, the inflated view, so the lookups below work whether
        // or not the window has attached it yet.
        dialog.getWindow().setContentView(layout);
        ImageView img_src = layout.findViewById(R.id.img_src);
        ImageView img_ljqg = layout.findViewById(R.id.img_ljqg);
        ImageView img_close = layout.findViewById(R.id.close_img);
        // picljgm is loaded into the buy button and picqg into the main image.
        Glide.with(context).load(bean.result.picljgm).into(img_ljqg);//立即抢购
        Glide.with(context).load(bean.result.picqg).into(img_src);
        // The buy button closes the dialog first and then opens the detail screen with
        // bean.result.url.
        img_ljqg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
                IntentHelper.gotoDetailActivity(getActivity(), "449700340001", bean.result.url, "活动详情", "");
            }


        });
        // The close icon only dismisses; nothing is recorded.
        img_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // Taps outside the dialog no longer close it, so the close icon, the buy button or the
        // back key is needed.
        dialog.setCanceledOnTouchOutside(false);


    }
}
