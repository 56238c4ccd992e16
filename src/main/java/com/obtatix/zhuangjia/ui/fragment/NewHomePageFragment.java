/*
 * Drives a rental home page with two data sources on one scrolling screen. getData loads the upper
 * sections (banner, hot areas and four small lists) from one request and starts a timer per
 * non-empty list that smooth-scrolls it one item per tick. selectHotSearch loads pages of a
 * two-column bottom grid, driven by the category strip and by scrolling to the very bottom.
 * userCode, requestLocation and pageNo are shared state read by every bottom-grid request, and
 * App's static city code feeds both requests. Picking a city updates App's city fields, geocodes
 * the city, posts an event and reloads both parts. onStart and becoming visible reload the upper
 * part, while hiding, onPause, onStop and onSaveInstanceState stop the timers.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.HomepageBean;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.Model1;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.home.CheapFarmDTO;
import com.obtatix.zhuangjia.javabean.home.HotAreaDTO;
import com.obtatix.zhuangjia.javabean.home.HotSearchDTO;
import com.obtatix.zhuangjia.javabean.home.LunlistDTO;
import com.obtatix.zhuangjia.javabean.home.OwnershiplistDTO;
import com.obtatix.zhuangjia.javabean.home.SourceFindListDTO;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BegRentSquareActivity;
import com.obtatix.zhuangjia.ui.activity.DoTasksActivity;
import com.obtatix.zhuangjia.ui.activity.IssueHousingResourceOneActivity;
import com.obtatix.zhuangjia.ui.activity.MonthlyRentActivity;
import com.obtatix.zhuangjia.ui.activity.MoreActivity;
import com.obtatix.zhuangjia.ui.activity.NewAllSearchActivity;
import com.obtatix.zhuangjia.ui.activity.NewMapFindHouseActivity;
import com.obtatix.zhuangjia.ui.activity.NewfindHouseActivity;
import com.obtatix.zhuangjia.ui.activity.Release_rental_information_Activity;
import com.obtatix.zhuangjia.ui.activity.TopSearchActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.HomeAdapter;
import com.obtatix.zhuangjia.ui.adapter.HomeBannerAdapter;
import com.obtatix.zhuangjia.ui.adapter.HomeChooseAddressAdapter;
import com.obtatix.zhuangjia.ui.adapter.HomeLengthwaysAdapter;
import com.obtatix.zhuangjia.ui.adapter.HomeTitleAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotSearchFourAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotSearchThreeAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotSearchTwoAdapter;
import com.obtatix.zhuangjia.ui.adapter.KeyWordAdapter;
import com.obtatix.zhuangjia.ui.adapter.ListviewAdaptere;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HJZMainactivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.horizontalRecycleView.BannerView;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 全新的房源首页
 */


public class NewHomePageFragment extends SwipeRefreshBaseFragment {

    /**
     * Bottom two-column grid fed page by page by selectHotSearch. Its load errors are also
     * reported on this view.
     */
    @Bind(R.id.lengthways_rv)
    EmptyRecyclerView mRecyclerView;
    @Bind(R.id.crosswise_recyclev)
    RecyclerView crosswise_recyclev;

    /**
     * First of four lists refilled by getData. Each is scrolled by its own timer (startAuto1 to
     * startAuto4) using a matching smooth scroller.
     */
    @Bind(R.id.recycler1)
    RecyclerView recyclerView1;
    @Bind(R.id.recycler2)
    RecyclerView recyclerView2;
    @Bind(R.id.recycler3)
    RecyclerView recyclerView3;
    @Bind(R.id.recycler4)
    RecyclerView recyclerView4;


    @Bind(R.id.banner_view)
    BannerView bannerView;
    @Bind(R.id.seek_house_ly)
    LinearLayout seekHouseLy;
    /**
     * Header background whose alpha the scroll listener raises from 0 as the page scrolls down.
     */
    @Bind(R.id.top_bg)
    RelativeLayout topBg;
    @Bind(R.id.xingjiabi_ly)
    LinearLayout xjbLy;
    @Bind(R.id.hot_ly)
    LinearLayout hotLy;
    @Bind(R.id.nong)
    LinearLayout nongLy;
    @Bind(R.id.jifen_img)
    ImageView jifenImg;
    @Bind(R.id.fabu_button)
    TextView fabuButton;
    @Bind(R.id.qiuzu_button)
    TextView qiuzuButton;


    /**
     * Category strip entries. The second value of each entry is sent as requestLocation when that
     * category is tapped.
     */
    private List<Model1> homeList = new ArrayList<>();
    /**
     * 列表的VIew
     */
    private List<SourceFindListDTO> listData = new ArrayList<>();
    /**
     * Replaced wholesale by each successful getData response. The adapters built from them are
     * recreated at the same time.
     */
    private List<OwnershiplistDTO> ownershiplistDTOList = new ArrayList<>();
    private List<HotSearchDTO> hotSearchDTOList = new ArrayList<>();
    private List<CheapFarmDTO> cheapFarmDTOList = new ArrayList<>();
    private List<AddressEntity.ListBean> areList = new ArrayList<>();
    /**
     * Hot areas from getData shown in the horizontal ftlHistory list. The adapter is created in
     * createView with this empty list and later handed the new one.
     */
    private List<HotAreaDTO> historyList = new ArrayList<>();
    @Bind(R.id.nestedscrollview)
    NestedScrollView nestedscrollview;
    @Bind(R.id.et_hourseArea)
    TextView hourseAreaTv;
    @Bind(R.id.city_name)
    TextView cityName;
    @Bind(R.id.city_tv)
    TextView cityTv;
    @Bind(R.id.et_input)
    TextView inputTv;
    private String cityNamer = "北京市";
    private MyDialog mDialog;
    /**
     * Geocoder for the chosen city. The previous instance is destroyed before a new one replaces
     * it on each city pick.
     */
    private GeoCoder mSearch;
    private HotSearchTwoAdapter hotSearchOneAdapter;
    private HotSearchThreeAdapter hotSearchThreeAdapter;
    private HotSearchFourAdapter hotSearchFourAdapter;
    private String userCode;
    private LinearLayoutManager layoutManager;
    private ListviewAdaptere listTextAdapter;
    private HomeBannerAdapter homeBannerAdapter;
    private KeyWordAdapter historyAdapter;
    @Bind(R.id.ftl_history)
    RecyclerView ftlHistory;
    @Bind(R.id.serch_tv)
    TextView serchTv;
    @Bind(R.id.gongyu)
    LinearLayout gongyuLy;
    @Bind(R.id.map_tv)
    TextView map_select_ly;

    /**
     * One smooth scroller per auto list. Each is built in getData only when its list passes the
     * size check, and the matching startAuto method reads it on every tick.
     */
    private LinearSmoothScroller mScroller1;
    private LinearSmoothScroller mScroller2;
    private LinearSmoothScroller mScroller3;
    private LinearSmoothScroller mScroller4;

    /**
     * Interval subscriptions for the four auto-scrolling lists. stopAuto disposes and nulls them,
     * and each startAuto disposes a live one before replacing it.
     */
    private Disposable mAutoTask1;
    private Disposable mAutoTask2;
    private Disposable mAutoTask3;
    private Disposable mAutoTask4;

    private Intent intent;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage;
    }

    private HomeTitleAdapter homeTitleAdapter;
    private HomeLengthwaysAdapter homeLengthwaysAdapter;
    private HomeAdapter mAdapter;
    private int postiopnNumber = 0;

    /**
     * 1-based page of the bottom grid. It is raised by a bottom hit, reset to 1 by a category tap,
     * and stepped back when a later page comes back empty or fails.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Starts at the first category key, the same key passed to the strip as its initial selection.
     */
    private String requestLocation = "selectedBoard";
    /**
     * Holds the most recent page received, not the whole grid. The adapter keeps the accumulated
     * rows.
     */
    private List<NewHomeBean.ListDTO> list2 = new ArrayList<>();
    private String displayLocation = "";
    private String leaseType = "";
    private String tags = "";
    private List<LunlistDTO> listBanner = new ArrayList<>();
    private String positiontype = "0";

    /**
     * Wires all clicks, builds the hot-area strip, the category strip and the bottom grid, then
     * fires the upper-section request and the first bottom-grid page.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // With no stored user, an empty userCode is sent to the server. The value is read here, in
        // onStart and again when the fragment becomes visible, not on every request.
        readUserCode();
        // Finding a house needs a stored user. Without one the tap opens the login screen instead.
        seekHouseLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), NewfindHouseActivity.class);
                    startActivity(intent);
                }

            }
        });
        // The header starts fully transparent so it only appears once the page scrolls.
        topBg.setAlpha(0);
        nestedscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 0) {
                    // Alpha grows linearly with scroll distance and reaches 1 at 400 pixels. For
                    // example, scrollY 100 gives 0.25 and scrollY 200 gives 0.5.
                    float scale = scrollY / 400.0f;
                    topBg.setAlpha(scale);
                } else {
                    topBg.setAlpha(0);
                }

                // The bottom is reached when the offset equals the content height minus the
                // viewport height. For example, content of 3000 and a viewport of 1800 trigger at
                // exactly 1200. Only an exact match loads the next page, and it keeps the current
                // category.
                if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                    pageNo++;
                    selectHotSearch();
                }
            }
        });


        // Created with the still-empty historyList. getData later hands the adapter the server's
        // hot-area list.
        historyAdapter = new KeyWordAdapter(getContext(), historyList);

        ftlHistory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ftlHistory.setAdapter(historyAdapter);


        getData();

        // MoreActivity is opened with a type extra that selects its listing. This section passes
        // one value and the xjbLy section below passes another.
        nongLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MoreActivity.class);
                intent.putExtra("type", "严选");
                startActivity(intent);
            }
        });
        hotLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), TopSearchActivity.class);
                startActivity(intent);
            }
        });

        xjbLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), MoreActivity.class);
                intent.putExtra("type", "性价比");
                startActivity(intent);
            }
        });
        gongyuLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), BegRentSquareActivity.class);
                startActivity(intent);
            }
        });

        inputTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewAllSearchActivity.class);
                startActivity(intent);
            }
        });
        serchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewAllSearchActivity.class);
                // Only this entry passes the current city code, as orderCode. The input field and
                // area field open the same search screen without it.
                intent.putExtra("orderCode", App.cityCode);
                startActivity(intent);
            }
        });
        hourseAreaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), NewAllSearchActivity.class);
                startActivity(intent);
            }
        });
        // Publishing needs a stored user. Both branches pass type "1", to the login screen or to
        // the publishing screen.
        fabuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUitl.getLocalUser() == null) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(getActivity(), IssueHousingResourceOneActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }

            }
        });
        qiuzuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (SPUitl.getLocalUser() == null) {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);

                } else {
                    Intent intent = new Intent(getActivity(), Release_rental_information_Activity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        });

        jifenImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(), DoTasksActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        //分类选择
        homeList.add(new Model1("推荐", "selectedBoard"));
        homeList.add(new Model1("本村过户", "ownershipTransfer"));
        homeList.add(new Model1("助力农户", "assistFarmers"));
        homeList.add(new Model1("农户自荐", "selfRecommendation"));
        homeList.add(new Model1("无中介费", "noServviceFee"));
        homeList.add(new Model1("优选院子", "preferredYard"));
        // The adapter receives the same list again through setData together with the first key.
        // This marks the first category as selected, matching requestLocation's initial value.
        homeTitleAdapter = new HomeTitleAdapter(getContext(), homeList);

        crosswise_recyclev.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        crosswise_recyclev.setAdapter(homeTitleAdapter);
        homeTitleAdapter.setData(homeList, homeList.get(0).getIconRes());
        homeTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                requestLocation = homeList.get(position).getIconRes(); //根据得到的值重新请求数据
                // Resetting to page 1 makes the response replace the grid rather than append to
                // it.
                pageNo = 1;
                selectHotSearch();
            }
        });
        //最下面的列表部分
        homeLengthwaysAdapter = new HomeLengthwaysAdapter(getContext(), list2);
        //瀑布流
        mRecyclerView.setNestedScrollingEnabled(false);
        // Nested scrolling is off, so the outer NestedScrollView moves the grid as part of the
        // page. That is what lets the outer scroll listener detect the bottom and page the grid.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mRecyclerView.setAdapter(homeLengthwaysAdapter);
        // First page of the bottom grid for the default category.
        selectHotSearch();


        // Both city labels fetch the city list and then open the picker dialog.
        cityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                querySourceHistorys();
            }
        });
        cityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                querySourceHistorys();
            }
        });

        map_select_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                intent = new Intent(getActivity(), NewMapFindHouseActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Requests the list of selectable cities with an empty parameter map. It decrypts the response
     * data with AESUtils, parses it into AddressEntity, stores the list in areList, and only then
     * opens the picker. A non-success code shows the server message instead, and a network error
     * shows nothing.
     */
    public void querySourceHistorys() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        api.searchOrganizations(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取加盟地区" + s);

                        Gson gson = new Gson();
                        AddressEntity addressEntity = gson.fromJson(AESUtils.desAESCode(rbResponse.data)
                                , AddressEntity.class);
                        areList = addressEntity.getList();
                        showAddressDialog();

                    } else {
                        ToastUtil.show(rbResponse.msg);

                    }
                }, throwable -> {

                });
    }

    /**
     * 选择城市
     */
    public void showAddressDialog() {
        TextView tv_city;
        RecyclerView recyclerView;
        TextView tv_cancel;
        if (mDialog == null) {
            mDialog = new MyDialog(getActivity(), R.layout.dialog_home_choose_address, Gravity.TOP, true);
        }
        // Stretches the dialog window to fill the screen in both directions.
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);//设置窗口充满全屏
        tv_city = (TextView) mDialog.findViewById(R.id.tv_city);
        recyclerView = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
        tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        tv_city.setText(App.locationCity);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
        recyclerView.setLayoutManager(linearLayoutManager);
        HomeChooseAddressAdapter hcaAdapter = new HomeChooseAddressAdapter(getActivity(), areList);
        recyclerView.setAdapter(hcaAdapter);
        hcaAdapter.setOnItemClickLitener(new HomeChooseAddressAdapter.OnItemClickLitener() {
            @Override
            public void onItemClick(View view, int position, int type) {
                MessageEvent messageEvent = new MessageEvent();
                messageEvent.setRefreshKey("homeRefresh");
                messageEvent.setMessage(areList.get(position).getName());
                // The previous city name is kept in locationCityBefore before being overwritten.
                // Both provinceCode and cityCode take the same picked code.
                App.locationCityBefore = App.locationCity;
                App.locationCity = areList.get(position).getName();
                App.provinceCode = areList.get(position).getCode();
                App.cityCode = areList.get(position).getCode();
                SPUitl.saveStringData(getActivity(), "cityCode", App.cityCode);
                messageEvent.setCitycode(App.cityCode);

                if (mSearch != null) {
                    mSearch.destroy();
                }
                mSearch = GeoCoder.newInstance();
                mSearch.setOnGetGeoCodeResultListener(listener);
                // The city name serves as both city and address. The coordinates arrive later
                // through listener, not before the reloads below run.
                mSearch.geocode(new GeoCodeOption().city(areList.get(position).getName())
                        .address(areList.get(position).getName()));

                App.isChooseAdd = true;
                // Other screens hear the change through a MessageEvent carrying the refresh key
                // "homeRefresh", the city name and the city code.
                EventBus.getDefault().post(messageEvent);
                mDialog.dismiss();
                cityNamer = App.locationCity;
                cityTv.setText(App.locationCity);
                cityName.setText(App.locationCity);
                getData();
                selectHotSearch();
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tv_city.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        // Touching outside does not close the picker. Only the cancel label or the current-city
        // label dismisses it without a choice.
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }


    /**
     * Handles the geocoding started by a city pick. Only forward results change state: they
     * overwrite App's longitude and latitude.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            LogUtils.i("GeoCodeResult  == " + result.error);
            LogUtils.i("GeoCodeResult  == " + result.getLocation());
            LogUtils.i("GeoCodeResult  == " + result.toString());
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.i("没有检测到结果");
            } else {
                //获取地理编码结果
                LogUtils.i("检测到了");
            }
            // Coordinates are stored whenever a location is present, even if an error status was
            // logged above. They are rounded to at most six decimals with US symbols so the
            // separator is a dot, which Double.parseDouble needs. For example, 116.4073963 formats
            // to "116.407396" and parses to 116.407396.
            if (result.getLocation() != null) {
                App.mLongitude = Double.parseDouble(new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US)).format(result.getLocation().longitude));
                App.mLatitude = Double.parseDouble(new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US)).format(result.getLocation().latitude));
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                //没有找到检索结果
            }
            LogUtils.i("地理编码查询结果" + result.getLocation());
        }
    };

    /**
     * Loads the upper page sections for App.cityCode and rebuilds each section's adapter and
     * layout manager on every call. It runs from createView, onStart, on becoming visible and
     * after a city pick, and each run restarts the auto-scroll timers for non-empty lists.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("cityCode", App.cityCode);


        APIService api = new APIFactory().create(APIService.class);
        api.select(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code check, so error responses are
                        // also decrypted and logged.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            HomepageBean bean = new Gson().fromJson(s, HomepageBean.class);
                            // The banner entries are kept so a banner click can read the type at
                            // the clicked position.
                            listBanner = bean.result.lunlist;
                            historyList = bean.result.getHotArea();
                            historyAdapter.setData(historyList);
                            //独家专案
                            ownershiplistDTOList = bean.result.getOwnershiplist();
                            hotSearchOneAdapter = new HotSearchTwoAdapter(getActivity(), ownershiplistDTOList);
                            recyclerView1.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                            recyclerView1.setAdapter(hotSearchOneAdapter);
                            hotSearchOneAdapter.setData(ownershiplistDTOList);
                            //最热推荐
                            listData = bean.result.getSourceFindList();
                            listTextAdapter = new ListviewAdaptere(getActivity(), listData);
                            layoutManager = new LinearLayoutManager(getActivity());
                            layoutManager.setOrientation(OrientationHelper.VERTICAL);
                            recyclerView2.setLayoutManager(layoutManager);
                            recyclerView2.setAdapter(listTextAdapter);
                            listTextAdapter.setData(listData);

                            //第三个推荐
                            hotSearchDTOList = bean.result.getHotSearch();
                            // The third section is filled only when it has more than one item. Its
                            // timer at the same threshold below is started under the same
                            // condition.
                            if (hotSearchDTOList.size() > 1) {
                                hotSearchThreeAdapter = new HotSearchThreeAdapter(getActivity(), hotSearchDTOList);
                                recyclerView3.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                                recyclerView3.setAdapter(hotSearchThreeAdapter);
                                hotSearchThreeAdapter.setData(hotSearchDTOList);
                            }

                            //优选
                            cheapFarmDTOList = bean.result.getCheapFarm();
                            hotSearchFourAdapter = new HotSearchFourAdapter(getActivity(), cheapFarmDTOList);
                            recyclerView4.setLayoutManager(new GridLayoutManager(getActivity(), 2));
                            recyclerView4.setAdapter(hotSearchFourAdapter);
                            hotSearchFourAdapter.setData(cheapFarmDTOList);


                            // Image URLs are collected in lunlist order, so a banner position
                            // indexes the same entry in listBanner.
                            List<String> images = new ArrayList<>();
                            for (int i = 0; i < bean.result.getLunlist().size(); i++) {
                                images.add(bean.result.getLunlist().get(i).getImg());

                            }

                            bannerView.setView(nestedscrollview);

                            homeBannerAdapter = new HomeBannerAdapter(getActivity(), images, nestedscrollview);
                            bannerView.setAdapter(homeBannerAdapter);
                            bannerView.setAutoScrollSpeed(3000);
                            bannerView.startAutoScroll(5000);
                            bannerView.setIndicatorVisibility(View.VISIBLE);

                            homeBannerAdapter.setOnItemClickListener(new OnItemClickListener() {
                                @Override
                                public void onClickItem(View v, int position) {
                                    // Type "1" opens the monthly rent screen and type "2" opens
                                    // HJZMainactivity. Any other type does nothing.
                                    if ("1".equals(listBanner.get(position).getType())) {
                                        Intent intent = new Intent(getActivity(), MonthlyRentActivity.class);
                                        startActivity(intent);
                                    } else if ("2".equals(listBanner.get(position).getType())) {
                                        Intent intent = new Intent(getActivity(), HJZMainactivity.class);
                                        startActivity(intent);
                                    }
                                }
                            });

                            // A timer is started only for a list with items. Its scroller snaps
                            // the target item to the top of the list.
                            if (ownershiplistDTOList.size() > 0) {
                                mScroller1 = new LinearSmoothScroller(getActivity()) {
                                    @Override
                                    protected int getVerticalSnapPreference() {
                                        return LinearSmoothScroller.SNAP_TO_START;
                                    }

                                    // Speed is in milliseconds per pixel. At density 2 this gives
                                    // 1.5 ms per pixel, so a 200-pixel item takes about 300 ms.
                                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                        return 3f / displayMetrics.density;
                                    }
                                };

                                // startAuto1 disposes any live timer first, so repeated getData
                                // calls do not stack timers.
                                startAuto1();
                            }

                            if (listData.size() > 0) {
                                mScroller2 = new LinearSmoothScroller(getActivity()) {
                                    @Override
                                    protected int getVerticalSnapPreference() {
                                        return LinearSmoothScroller.SNAP_TO_START;
                                    }

                                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                        return 3f / displayMetrics.density;
                                    }
                                };

                                startAuto2();
                            }

                            if (hotSearchDTOList.size() > 1) {
                                mScroller3 = new LinearSmoothScroller(getActivity()) {
                                    @Override
                                    protected int getVerticalSnapPreference() {
                                        return LinearSmoothScroller.SNAP_TO_START;
                                    }

                                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                        return 3f / displayMetrics.density;
                                    }
                                };

                                startAuto3();
                            }

                            if (cheapFarmDTOList.size() > 0) {
                                mScroller4 = new LinearSmoothScroller(getActivity()) {
                                    @Override
                                    protected int getVerticalSnapPreference() {
                                        return LinearSmoothScroller.SNAP_TO_START;
                                    }

                                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                        return 3f / displayMetrics.density;
                                    }
                                };
                                // 自动滚动
                                startAuto4();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * Requests one page of the bottom grid for the current city, user, category and pageNo. The
     * progress indicator and refresh state are cleared when a response arrives. Page 1 replaces
     * the grid, later pages are appended, and load-more stays enabled only while full pages
     * arrive.
     */
    private void selectHotSearch() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("cityCode", App.cityCode);
        // userCode is sent both inside the encoded parameters and as the request's last argument.
        param.put("loginUserCode", userCode);
        //标签

        param.put("requestLocation", requestLocation);
        // The fixed type "index" goes with every request, whatever category is chosen.
        param.put("type", "index");
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");

        APIService api = new APIFactory().create(APIService.class);
        api.sourceList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectHotSearch====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            NewHomeBean listDTO = new Gson().fromJson(s, NewHomeBean.class);
                            // A response without a list leaves the grid and pageNo unchanged.
                            if (listDTO.list != null) {
                                list2 = listDTO.list;
                                if (listDTO.list.size() > 0) {
                                    if (pageNo == 1) {
                                        homeLengthwaysAdapter.setData(list2);
                                    } else {
                                        homeLengthwaysAdapter.addData(list2);
                                    }
                                    // A short page ends paging. With pageSize 10, a page of 7 rows
                                    // disables load-more, while a page of 10 keeps it on.
                                    if (listDTO.list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else if (pageNo == 1) {
                                    // An empty first page clears the grid by setting the empty
                                    // list.
                                    homeLengthwaysAdapter.setData(list2);
                                } else {
                                    // An empty later page rolls pageNo back, so the next bottom hit
                                    // asks for the same page again.
                                    pageNo = pageNo - 1;
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure, the refresh and load-more states are cleared, a page asked
                        // for by a bottom hit is stepped back, and the error is shown on the
                        // bottom list.
                        if (pageNo > 1) {
                            pageNo -= 1;
                        }
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        loadError(mRecyclerView, throwable);
                    }
                });
    }

    /**
     * Ticks first after 1 second and then every 3 seconds, on the main thread. The tick count 0,
     * 1, 2 and so on is the target item, so the list moves one item further per tick.
     */
    public void startAuto1() {
        if (mAutoTask1 != null && !mAutoTask1.isDisposed()) {
            mAutoTask1.dispose();
        }

        mAutoTask1 = Observable.interval(1, 3, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mScroller1.setTargetPosition(aLong.intValue());
                        recyclerView1.getLayoutManager().startSmoothScroll(mScroller1);
                    }
                });
    }

    /**
     * Same scheme as startAuto1 for recyclerView2, with a 5-second period.
     */
    public void startAuto2() {
        if (mAutoTask2 != null && !mAutoTask2.isDisposed()) {
            mAutoTask2.dispose();
        }

        mAutoTask2 = Observable.interval(1, 5, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mScroller2.setTargetPosition(aLong.intValue());
                        recyclerView2.getLayoutManager().startSmoothScroll(mScroller2);
                    }
                });
    }

    /**
     * Same scheme for recyclerView3, with a 5-second period.
     */
    public void startAuto3() {
        if (mAutoTask3 != null && !mAutoTask3.isDisposed()) {
            mAutoTask3.dispose();
        }

        mAutoTask3 = Observable.interval(1, 5, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mScroller3.setTargetPosition(aLong.intValue());
                        recyclerView3.getLayoutManager().startSmoothScroll(mScroller3);
                    }
                });
    }

    /**
     * Same scheme for recyclerView4, with an 8-second period.
     */
    public void startAuto4() {
        if (mAutoTask4 != null && !mAutoTask4.isDisposed()) {
            mAutoTask4.dispose();
        }

        mAutoTask4 = Observable.interval(1, 8, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mScroller4.setTargetPosition(aLong.intValue());
                        recyclerView4.getLayoutManager().startSmoothScroll(mScroller4);
                    }
                });
    }


    /**
     * Hiding stops the timers. Showing again rereads the user and calls getData, which rebuilds
     * the sections and restarts the timers.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            Log.d("zhaoyuanzi", "----->不可见");
            stopAuto();
        } else {
            Log.d("zhaoyuanzi", "----->可见");
            readUserCode();
            getData();
        }
    }

    /**
     * Timers stop whenever the fragment pauses. They are only restarted by getData.
     */
    @Override
    public void onPause() {
        super.onPause();
        Log.d("homepage", "----->熄屏");
        stopAuto();
    }

    /**
     * Timers are also stopped when the state is saved.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("homepage", "----->熄屏");
        stopAuto();
    }

    /**
     * Timers stop with the fragment. onStart's getData call starts them again.
     */
    @Override
    public void onStop() {
        super.onStop();
        Log.d("homepage", "----->熄屏");
        stopAuto();
    }

    /**
     * Rereads the user before getData so a login made elsewhere is reflected. The reload also
     * restarts the timers stopped in onStop.
     */
    @Override
    public void onStart() {
        super.onStart();
        Log.d("homepage", "----->启动屏");
        readUserCode();
        getData();
    }

    /**
     * Sets userCode to an empty string when no user is stored, otherwise to the stored user's
     * code. The stored user is read twice.
     */
    private void readUserCode() {
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
    }

    /**
     * Disposes each live timer and nulls its field. A field whose timer is already disposed keeps
     * its reference, and startAuto skips disposing it again.
     */
    private void stopAuto() {
        if (mAutoTask1 != null && !mAutoTask1.isDisposed()) {
            mAutoTask1.dispose();
            mAutoTask1 = null;
        }

        if (mAutoTask2 != null && !mAutoTask2.isDisposed()) {
            mAutoTask2.dispose();
            mAutoTask2 = null;
        }

        if (mAutoTask3 != null && !mAutoTask3.isDisposed()) {
            mAutoTask3.dispose();
            mAutoTask3 = null;
        }

        if (mAutoTask4 != null && !mAutoTask4.isDisposed()) {
            mAutoTask4.dispose();
            mAutoTask4 = null;
        }
    }
}
