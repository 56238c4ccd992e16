/*
 * Runs the home tab: a scrolling page with a keyword strip, a horizontal row of district tabs, a
 * two-column listing grid and many shortcut entries to other screens. On creation it loads
 * keywords (getData) and the current city's districts (selectDistrict1), and that request's
 * success loads the first listing page (selectHotSearch). Reaching the bottom of the scroll asks
 * for the next page, and picking a tab starts again at page one. Choosing a city in the address
 * dialog updates the App-wide city fields, geocodes the city, posts a refresh event and reloads
 * keywords, tabs and listings. Publishing goes through a server check that either opens the
 * publish form or offers a paid package whose order leads to the payment screen.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;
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
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.Model1;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultDTO1;
import com.obtatix.zhuangjia.javabean.SelectDistrictBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ActionActivity;
import com.obtatix.zhuangjia.ui.activity.BegRentSquareActivity;
import com.obtatix.zhuangjia.ui.activity.BuyOrRentListActivity2;
import com.obtatix.zhuangjia.ui.activity.ChoicenessListActivity;
import com.obtatix.zhuangjia.ui.activity.DecorationDesignActivity;
import com.obtatix.zhuangjia.ui.activity.DoTasksActivity;
import com.obtatix.zhuangjia.ui.activity.FindActivity;
import com.obtatix.zhuangjia.ui.activity.HelpFarmerListActivity;
import com.obtatix.zhuangjia.ui.activity.IssueHousingResourceOneActivity;
import com.obtatix.zhuangjia.ui.activity.KnowledgeListActivity;
import com.obtatix.zhuangjia.ui.activity.ModeOfPaymentActivity;
import com.obtatix.zhuangjia.ui.activity.MonthlyRentActivity;
import com.obtatix.zhuangjia.ui.activity.MoreActivity;
import com.obtatix.zhuangjia.ui.activity.MoreServiceActivity;
import com.obtatix.zhuangjia.ui.activity.MyReleaseVillageActivity;
import com.obtatix.zhuangjia.ui.activity.NewAllSearchActivity;
import com.obtatix.zhuangjia.ui.activity.NewMapFindHouseActivity;
import com.obtatix.zhuangjia.ui.activity.NewfindHouseActivity;
import com.obtatix.zhuangjia.ui.activity.PeasantRecommendActivity;
import com.obtatix.zhuangjia.ui.activity.ReleaseRentActivity;
import com.obtatix.zhuangjia.ui.activity.TopSearchActivity;
import com.obtatix.zhuangjia.ui.activity.TransferOwnershipActivity;
import com.obtatix.zhuangjia.ui.activity.VillageAssignedActivity;
import com.obtatix.zhuangjia.ui.activity.VillageListActivity;
import com.obtatix.zhuangjia.ui.activity.publish.PublishVillageActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.activity.video.VideoTopSort;
import com.obtatix.zhuangjia.ui.adapter.BuyBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.HomeBannerAdapter;
import com.obtatix.zhuangjia.ui.adapter.HomeChooseAddressAdapter;
import com.obtatix.zhuangjia.ui.adapter.HomeTitleAdapter1;
import com.obtatix.zhuangjia.ui.adapter.HomepageListAdapter;
import com.obtatix.zhuangjia.ui.adapter.KeyWordAdapter1;
import com.obtatix.zhuangjia.ui.adapter.LocationAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.huajianzhu.view.HJZMainactivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.MyDialog;

import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Relies on the base class for the listing request's UI state: showProgress, dismiss,
 * setCancleState, setLoadEnable, setRefresh, setLoadingMore and loadError are all called around
 * selectHotSearch.
 */
public class NewHomePageFragment1 extends SwipeRefreshBaseFragment {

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
    @Bind(R.id.map_tv)
     TextView map_select_ly;//地图找房

    @Bind(R.id.serch_tv)
    TextView serchTv;
    @Bind(R.id.ftl_history)
    RecyclerView ftlHistory;
    private KeyWordAdapter1 historyAdapter;

    private List<Model1> homeList = new ArrayList<>();
    /**
     * Cities offered by the address dialog. Each querySourceHistorys reply replaces this list, and
     * the dialog's item position indexes it.
     */
    private List<AddressEntity.ListBean> areList = new ArrayList<>();
    /**
     * Keyword strip contents. getData replaces the reference with each reply and hands the new
     * list to historyAdapter through setData.
     */
    private List<ResultDTO1.ResultDTO> historyList = new ArrayList<>();
    /**
     * Created on the first showAddressDialog call and reused after that.
     */
    private MyDialog mDialog;
    /**
     * Geocoder for the most recently chosen city. showAddressDialog destroys the old instance
     * before it creates a new one.
     */
    private GeoCoder mSearch;
    /**
     * Only readUserCode updates this field. A login made on another screen reaches these requests
     * after the next onStart or after the tab is shown again.
     */
    private String userCode;
    @Bind(R.id.crosswise_recyclev)
    RecyclerView crosswise_recyclev;
    @Bind(R.id.lengthways_rv)
    EmptyRecyclerView mRecyclerView;
    /**
     * These two fields together choose the listing query. While districtName is 全部,
     * selectHotSearch asks for recommended items and does not send districtCode.
     */
    private String districtCode = "";// 行政区编码
    private String districtName = "全部";// 行政区名称

    @Bind(R.id.qzgc_img)
    ImageView qzgcImg;
    @Bind(R.id.seek_house_ly)
    LinearLayout seekHouseLy;

    @Bind(R.id.top_bg)
    RelativeLayout topBg;//搜索背景
    private Intent intent;
    private String cityNamer = "北京市";//默认为北京市
    private int postiopnNumber = 0;
    private HomeTitleAdapter1 homeTitleAdapter;

    /**
     * One-based page of the listing grid. A bottom scroll raises it, a tab or city change resets
     * it to 1, and an empty or failed later page rolls it back.
     */
    private int pageNo = 1;
    /**
     * Sent as the page size and also compared with the length of each reply to decide whether more
     * pages may exist.
     */
    private int pageSize = 10;
    /**
     * Sent only when a specific district is chosen; the 全部 branch sends recommend instead.
     */
    private String requestLocation = "index";//请求参数

    private LinearLayoutManager layoutManager;
    private HomepageListAdapter homeLengthwaysAdapter;
    /**
     * Points at the most recent reply page, which is passed to the grid adapter through setData or
     * addData.
     */
    private List<NewHomeBean.ListDTO> list2 = new ArrayList<>();
    private HomeBannerAdapter homeBannerAdapter;
    private String displayLocation = "";//输入关键字
    private String leaseType = "";//租赁类型
    private String tags = "";

    private LocationAdapter locationAdapter;
    /**
     * Tab entries shared with homeTitleAdapter. The tab click handler indexes this same list by
     * position, so it must match what the adapter shows.
     */
    private ArrayList<SelectDistrictBean.ListDTO> mLocationDataList = new ArrayList<>();
    private String positiontype = "0";
    @Bind(R.id.jifen_img)
    ImageView jifenImg;
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> priceListDTOS = new ArrayList<>();

    @Bind(R.id.fabu_button)
    TextView fabuButton;
    @Bind(R.id.qiuzu_button)
    TextView qiuzuButton;
    private BuyBagAdapter buyBagAdapter;
    /**
     * Package code that getOrder orders. It is set to the second price entry when the purchase
     * dialog opens, and a row click changes it.
     */
    private String businessType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_homepage1;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        // userCode is "" when nobody is logged in. It is read here and refreshed in onStart and
        // onHiddenChanged.
        readUserCode();
        // Finding a house needs a login: with no stored user, the login screen opens instead.
        seekHouseLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(NewHomePageFragment1.this.getActivity(), LoginActivity.class));
                } else {
                    Intent intent = new Intent(getActivity(), NewfindHouseActivity.class);
                    startActivity(intent);
                }
            }
        });

        // The search bar's background starts fully transparent and fades in as the page scrolls.
        topBg.setAlpha(0);
        nestedscrollview.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {

            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // Opacity grows linearly over the first 400 pixels of scroll: scrollY 200 gives
                // 0.5 and scrollY 400 gives 1. Scrolling back to the top sets it to 0 again.
                if (scrollY > 0) {
                    float scale = (float) scrollY / 400;
                    topBg.setAlpha(scale);
                } else {
                    topBg.setAlpha(0f);
                }


                //scrollY代表的是当前Y滑动的举例，（NestedScrollView.getChildAt(0).getMeasuredHeight() - NestedScrollView.getMeasuredHeight()）代表的内容的高度减去控件的高度，刚好为控件到底部的距离
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - nestedscrollview.getMeasuredHeight())) {
                    // Each arrival at the exact bottom asks for the next page with the current
                    // district filter. For example, content 3000px tall in an 1800px viewport
                    // triggers at scrollY 1200. selectHotSearch undoes the increment if that page
                    // comes back empty or fails.
                    pageNo += 1;
                    selectHotSearch();
                }

            }
        });
        // The adapter starts over the empty historyList; getData later passes it the server's
        // list.
        historyAdapter = new KeyWordAdapter1(getContext(), historyList);

        ftlHistory.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        ftlHistory.setAdapter(historyAdapter);

        // The keyword load is independent of the district and listing chain that selectDistrict1
        // starts further down.
        getData();

        /**
         * 需求墙
         * */
        qzgcImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), BegRentSquareActivity.class);
                startActivity(intent);
            }
        });
        /**输入关键字*/
        inputTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // All three search entries open the same screen. Each passes App.cityCode as it
                // stands at click time, so a city chosen later is picked up.
                Intent intent = new Intent(getActivity(), NewAllSearchActivity.class);
                intent.putExtra("cityCode", App.cityCode);
                startActivity(intent);
            }
        });
        /**区域搜索*/
        serchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NewAllSearchActivity.class);
                intent.putExtra("cityCode", App.cityCode);
                startActivity(intent);
            }
        });
        /**区域搜索*/
        hourseAreaTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), NewAllSearchActivity.class);
                intent.putExtra("cityCode", App.cityCode);
                startActivity(intent);
            }
        });

        fabuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a login, publishing first asks the server whether this user may publish
                // directly. Without one, the login screen opens with type 1.
                if (SPUitl.getLocalUser() != null) {
                    isCreateSource();
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }
            }
        });
        qiuzuButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A rent request needs a login just as publishing does, but it opens its form
                // directly with no server check.
                if (SPUitl.getLocalUser() != null) {
                    Intent intent = new Intent(getActivity(), ReleaseRentActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(getActivity(), LoginActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                }

            }
        });
        jifenImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(getActivity(), DoTasksActivity.class);
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });
        /**按月直租*/
        parentView.findViewById(R.id.ayzz_img).setOnClickListener(view -> startActivity(new Intent(getActivity(), MonthlyRentActivity.class)));
        /**庄家小视频*/
        parentView.findViewById(R.id.xsp_tv).setOnClickListener(view -> startActivity(new Intent(getActivity(), VideoTopSort.class)
                .putExtra("viewtype", 0).putExtra("datatype", "").putExtra("name", "")));
        /**花间住*/
        parentView.findViewById(R.id.go_transfer_rl).setOnClickListener(view -> startActivity(new Intent(getActivity(), DecorationDesignActivity.class)));
        /**花间住方案*/
        parentView.findViewById(R.id.hjz_tv).setOnClickListener(view -> startActivity(new Intent(getActivity(), HJZMainactivity.class)));
        /**村落*/
        parentView.findViewById(R.id.rl_village).setOnClickListener(view -> startActivity(new Intent(getActivity(), VillageListActivity.class)));
        /**更多服务*/
        parentView.findViewById(R.id.ll_more_service).setOnClickListener(view -> startActivity(new Intent(getActivity(), MoreServiceActivity.class)));
        /**庄家头条 (a login first, as 发布 asks: its lists are asked for with the user's code), 农庄活动 (the older home's "more" of its news and activity tabs)*/
        parentView.findViewById(R.id.ll_knowledge).setOnClickListener(view -> startActivity(SPUitl.getLocalUser() != null
                ? new Intent(getActivity(), KnowledgeListActivity.class) : new Intent(getActivity(), LoginActivity.class).putExtra("type", "1")));
        parentView.findViewById(R.id.ll_action).setOnClickListener(view -> startActivity(new Intent(getActivity(), ActionActivity.class)));
        /**发现 (the older middle tab's entry, CommuneFragment)*/
        parentView.findViewById(R.id.ll_find).setOnClickListener(view -> startActivity(new Intent(getActivity(), FindActivity.class)));
        /**精选榜单、产权转让 (the older home's board banners, HomeLengthwaysAdapter)*/
        parentView.findViewById(R.id.ll_choiceness).setOnClickListener(view -> startActivity(new Intent(getActivity(), ChoicenessListActivity.class)));
        parentView.findViewById(R.id.ll_transfer).setOnClickListener(view -> startActivity(new Intent(getActivity(), TransferOwnershipActivity.class)));
        /**庄家严选、性价比、热搜 (the older home's entries, NewHomePageFragment)*/
        parentView.findViewById(R.id.ll_strict).setOnClickListener(view -> startActivity(new Intent(getActivity(), MoreActivity.class).putExtra("type", "严选")));
        parentView.findViewById(R.id.ll_value).setOnClickListener(view -> startActivity(new Intent(getActivity(), MoreActivity.class).putExtra("type", "性价比")));
        parentView.findViewById(R.id.ll_top_search).setOnClickListener(view -> startActivity(new Intent(getActivity(), TopSearchActivity.class)));
        /**助力农户、农户自荐、本村可过户 (the older home's "more" links, HomePageFragment)*/
        parentView.findViewById(R.id.ll_help_farmer).setOnClickListener(view -> startActivity(new Intent(getActivity(), HelpFarmerListActivity.class)));
        parentView.findViewById(R.id.ll_peasant).setOnClickListener(view -> startActivity(new Intent(getActivity(), PeasantRecommendActivity.class)));
        parentView.findViewById(R.id.ll_village_assigned).setOnClickListener(view -> startActivity(new Intent(getActivity(), VillageAssignedActivity.class)));
        /**租农庄 (the older home's shortcut, HomeAdapter2)*/
        parentView.findViewById(R.id.ll_rent_farm).setOnClickListener(view -> {
            // Records a stats event under a fixed id before opening the rental list, filtered by
            // the fixed value passed as "value".
            StatService.onEvent(getActivity(), "zj-004", "租农庄");
            startActivity(new Intent(getActivity(), BuyOrRentListActivity2.class).putExtra("value", "44971604000300020002"));
        });
        /**发布村落、我发布的村落 (publishing a village from its own entry; a login first, as 发布 asks)*/
        parentView.findViewById(R.id.ll_publish_village).setOnClickListener(view -> startActivity(SPUitl.getLocalUser() != null
                ? new Intent(getActivity(), PublishVillageActivity.class) : new Intent(getActivity(), LoginActivity.class).putExtra("type", "1")));
        parentView.findViewById(R.id.ll_my_village).setOnClickListener(view -> startActivity(SPUitl.getLocalUser() != null
                ? new Intent(getActivity(), MyReleaseVillageActivity.class) : new Intent(getActivity(), LoginActivity.class).putExtra("type", "1")));
        // The tab and grid adapters must exist before selectDistrict1 runs, because its callback
        // fills the tab adapter and then loads into the grid adapter.
        homeTitleAdapter = new HomeTitleAdapter1(getContext(), mLocationDataList);
        crosswise_recyclev.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        crosswise_recyclev.setAdapter(homeTitleAdapter);
        // A tab click takes that tab's code and name. For the 全部 tab at index 0 the code is the
        // city code, but the name still sends selectHotSearch down its recommend branch. pageNo
        // goes back to 1 so the reply replaces the grid instead of adding to it.
        homeTitleAdapter.setOnDeviceItemClickListener((OnDeviceItemClickListener) (v, position, result) -> {
            districtCode = mLocationDataList.get(position).getCode();
            districtName = mLocationDataList.get(position).getName();
            pageNo = 1;
            selectHotSearch();
        });


        homeLengthwaysAdapter = new HomepageListAdapter(getContext(), list2);
        // The grid does not scroll itself; the outer NestedScrollView scrolls, and its bottom
        // check drives paging.
        mRecyclerView.setNestedScrollingEnabled(false);
        // Two staggered vertical columns.
        mRecyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, OrientationHelper.VERTICAL));
        mRecyclerView.setAdapter(homeLengthwaysAdapter);


        // Starts the tab load for the current city, and its success loads the first listing page.
        selectDistrict1(App.cityCode);
        //点击城市名字&箭头后的操作
        cityTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The city name and its arrow both fetch the selectable cities and then show the
                // dialog.
                querySourceHistorys();
            }
        });
        cityName.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                querySourceHistorys();
            }
        });

        map_select_ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(getActivity(), NewMapFindHouseActivity.class);
                startActivity(intent);
            }
        });

    }

    /**
     * Asks the server whether userCode may publish directly. Only a decoded result of exactly
     * "true" opens the publish form. Any other value, including a missing one, goes to getdata and
     * the package dialog. A non-success code shows the server's message, and a network error shows
     * a general toast.
     */
    private void isCreateSource() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.isCreateSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted and logged before the code check, so this also
                        // happens for failure replies.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // 可直接发布则跳转页面，否则弹出购买发布包对话框
                            if ("true".equals(new Gson().fromJson(s, Entity.class).getResult())) {
                                Intent intent = new Intent(getActivity(), IssueHousingResourceOneActivity.class);
                                intent.putExtra("type", "1");
                                startActivity(intent);
                            } else {
                                getdata();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * Fetches the package price list for userCode with type "19", keeps it in priceListDTOS and
     * opens the purchase dialog with it. A non-success code shows the server's message instead of
     * the dialog.
     */
    private void getdata() {

        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "19");
        APIService api = new APIFactory().create(APIService.class);
        api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);
                            priceListDTOS = bean.obj.getPriceList();
                            showPayDialog(priceListDTOS);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }


    /**
     * Builds a new purchase dialog on each call. Index 1 of listData is read as the default
     * choice, so the list must hold at least two entries. That entry is marked in the adapter and
     * stored in businessType, and a row click replaces it. Confirm and cancel both close the
     * dialog; a touch outside does not.
     */
    private void showPayDialog(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData) {
        View layout = mActivity.getLayoutInflater().inflate(R.layout.dialog_pay_bag, null);
        Dialog dialog = new Dialog(getActivity());
        // 设置透明背景
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);

        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();

        // The content view is set after show, then the width is stretched to the screen and the
        // height wraps its content.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView title_tv = (TextView) layout.findViewById(R.id.title_tv);
        RecyclerView pay_bag_rcy = (RecyclerView) layout.findViewById(R.id.pay_bag_rcy);
        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);

        title_tv.setText("购买发布包");
        buyBagAdapter = new BuyBagAdapter(getActivity(), listData);

        pay_bag_rcy.setLayoutManager(new LinearLayoutManager(getActivity()));
        pay_bag_rcy.setAdapter(buyBagAdapter);
        buyBagAdapter.setOnDeviceItemClickListener((v, position, result) -> {
            businessType = listData.get(position).getCode();
        });
        buyBagAdapter.setData(listData);
        // The adapter's marked row and businessType start from the same entry, so confirming
        // without a click orders what is shown as selected.
        buyBagAdapter.setResult(listData.get(1).getCode());
        businessType = listData.get(1).getCode();




        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // getOrder reads businessType when it runs, so the last row clicked is the one
                // ordered.
                getOrder();
                dialog.dismiss();

            }
        });
        dialog.setCanceledOnTouchOutside(false);

    }

    /**
     * Creates an order for businessType, using the stored user's code, then opens the payment
     * screen with the price, the order code and an OrderBean. It reads SPUitl.getLocalUser
     * directly, so it needs a logged-in user; here it is only reached through the publish entry's
     * login check. The loading indicator closes on both success and failure, and a failure shows
     * nothing else.
     */
    private void getOrder() {
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType", businessType);

        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();

                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                        // Two decimals with US symbols keep '.' as the decimal separator, so
                        // parseDouble accepts the formatted text in any locale. For example, 9.999
                        // formats to "10.00" and is stored as 10.0.
                        DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));

                        String orderCode = bean.order.orderCode;


                        OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                        ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                        ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                        ob.setOrderCode(orderCode);
                        ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                        ob.setBusinessType(bean.order.businessType);
                        Intent intent = new Intent(getContext(), ModeOfPaymentActivity.class);
                        Bundle bundle = new Bundle();
                        // The "price" extra is the raw payPrice, while the bean carries the
                        // rounded value.
                        intent.putExtra("price", bean.order.payPrice + "");
                        intent.putExtra("sourceCode", bean.order.orderCode);

                        intent.putExtra("model", (Serializable) ob);
                        // The options Bundle passed here is empty.
                        startActivity(intent, bundle);


                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                });

    }


    /**
     * Loads the district tabs under the given parent code. A synthetic "全部" entry carrying the
     * parent code always sits at index 0 and starts selected. The first listing load is triggered
     * from here, so the grid stays empty, with a message, if this request fails.
     */
    private void selectDistrict1(String districtCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The parameter shadows the field of the same name and is the parent code. Up to 30
        // districts are requested, on a single page.
        param.put("parentCode", districtCode);
        param.put("type", "district");
        param.put("pageNo", "1");
        param.put("pageSize", "30");
        api.selectDistrict(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The tab list is cleared only on success, so a failed reload keeps the
                        // previous city's tabs.
                        mLocationDataList.clear();
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("行政区" + s1);
                        SelectDistrictBean selectDistrictBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SelectDistrictBean.class);

                        SelectDistrictBean.ListDTO listBean = new SelectDistrictBean.ListDTO();
                        listBean.setName("全部");
                        // The 全部 entry carries the parent code, so clicking it sets districtCode
                        // to the city code.
                        listBean.setCode(districtCode);
                        mLocationDataList.add(listBean);
                        mLocationDataList.addAll(selectDistrictBean.list);
                        // The first entry's code is passed as the selected tab, so 全部 starts out
                        // marked.
                        homeTitleAdapter.setData(mLocationDataList, mLocationDataList.get(0).getCode());
                        // Uses the district fields as they stand; a city change resets them to 全部
                        // and page 1 before calling here.
                        selectHotSearch();

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));

    }

    //落地城市拓展包含的区域
    public void querySourceHistorys() {
        // Requests the selectable cities with an empty parameter map and an empty user code. A
        // success replaces areList and opens the dialog; a network error shows nothing and leaves
        // areList as it was.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        api.searchOrganizations(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取加盟地区" + s1);
                        AddressEntity addressEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                        areList = addressEntity.getList();
                        showAddressDialog();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {

                });
    }

    //显示地址分页dialog,点击切换城市执行的方法
    public void showAddressDialog() {
        // The dialog object is kept across calls, but its list adapter and click listeners are
        // built again each time over the current areList.
        if (mDialog == null) {
            mDialog = new MyDialog(getActivity(), R.layout.dialog_home_choose_address, Gravity.TOP, true);
        }
        mDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        TextView tv_city = (TextView) mDialog.findViewById(R.id.tv_city);
        RecyclerView recyclerView = (RecyclerView) mDialog.findViewById(R.id.recyclerView);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        // The header shows the current city, and tapping it only closes the dialog.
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
                // The previous city name moves to App.locationCityBefore. The chosen entry's code
                // becomes both App.provinceCode and App.cityCode and is saved under "cityCode", so
                // later requests use it.
                App.locationCityBefore = App.locationCity;
                App.locationCity = areList.get(position).getName();
                App.provinceCode = areList.get(position).getCode();
                App.cityCode = areList.get(position).getCode();//行政编码
                SPUitl.saveStringData(getActivity(), "cityCode", App.cityCode);
                messageEvent.setCitycode(App.cityCode);
                // Any earlier geocoder is destroyed first. The new one geocodes the city name, and
                // listener copies the result into the App coordinates.
                if (mSearch != null) {
                    mSearch.destroy();
                }
                mSearch = GeoCoder.newInstance();
                mSearch.setOnGetGeoCodeResultListener(listener);
                mSearch.geocode(new GeoCodeOption()
                        .city(areList.get(position).getName())
                        .address(areList.get(position).getName()));
                // App.isChooseAdd is set before posting, so subscribers see it when they receive
                // the "homeRefresh" event, which carries the city name and code.
                App.isChooseAdd = true;
                EventBus.getDefault().post(messageEvent);

                mDialog.dismiss();
                cityNamer = App.locationCity;
                cityTv.setText(App.locationCity);
                cityName.setText(App.locationCity);
                // Keywords, then the new city's district tabs ("全部" picked), which load the listings.
                getData();//切换城市，刷新该城市下的内容
                // Resetting before selectDistrict1 makes its success load page 1 of the 全部
                // (recommend) listing for the new city.
                districtCode = "";
                districtName = "全部";
                pageNo = 1;
                selectDistrict1(App.cityCode);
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
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }


    /**
     * Receives geocode results for chosen cities. Only a non-null location is copied into
     * App.mLongitude and App.mLatitude, trimmed to six decimals; without one, the previous
     * coordinates stay. The no-result branch only logs.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            LogUtils.i("GeoCodeResult  == " + result.error);
            LogUtils.i("GeoCodeResult  == " + result.getLocation());
            LogUtils.i("GeoCodeResult  == " + result.toString());

            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.i("没有检测到结果");
            } else {
                LogUtils.i("检测到了");
            }
            if (result.getLocation() != null) {
                // US symbols keep '.' for parseDouble. For example, 116.40739128 formats to
                // "116.407391".
                DecimalFormat format = new DecimalFormat("#.######", DecimalFormatSymbols.getInstance(Locale.US));
                App.mLongitude = Double.parseDouble(format.format(result.getLocation().longitude));
                App.mLatitude = Double.parseDouble(format.format(result.getLocation().latitude));

            }

        }

        // Reverse-geocode results are only logged; this class never starts a reverse lookup.
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //没有找到检索结果
            }
            LogUtils.i("地理编码查询结果" + result.getLocation());
        }
    };

    /**
     * Loads the keyword strip for App.cityCode and userCode, replaces historyList and passes it to
     * historyAdapter. It runs on creation, on every onStart, when the tab is shown again, and
     * after a city change.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("cityCode", App.cityCode);//根据城市切换，获取城市下该人员的例句
        APIService api = new APIFactory().create(APIService.class);
        api.selectScenicSpot(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ResultDTO1 bean = new Gson().fromJson(s, ResultDTO1.class);
                            historyList = bean.result;
                            historyAdapter.setData(historyList);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * Loads one page of listings into the grid. With districtName 全部 it asks for recommended items
     * and sends empty district fields; otherwise it limits results to three fixed source types in
     * the chosen district. Page 1 replaces the grid and later pages add to it.
     */
    private void selectHotSearch() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        if ("全部".contains(districtName)) {
            param.put("requestLocation", "recommend");
            param.put("districtName", "");
            param.put("districtCode", "");
        } else {
            param.put("sourceTypes", "449700280005,449700280007,449700280008");
            param.put("districtName", districtName);
            param.put("districtCode", districtCode);
            param.put("requestLocation", requestLocation);
        }
        param.put("loginUserCode", userCode);
        param.put("cityCode", App.cityCode);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        APIService api = new APIFactory().create(APIService.class);
        api.searchListings(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress and refresh indicators are cleared before parsing, for
                        // success and server failure alike.
                        dismiss();
                        setCancleState();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectHotSearch====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            NewHomeBean listDTO = new Gson().fromJson(s, NewHomeBean.class);
                            // A reply with a null list leaves both the grid and pageNo unchanged.
                            if (listDTO.list != null) {
                                list2 = listDTO.list;
                                if (listDTO.list.size() > 0) {
                                    if (pageNo == 1) {
                                        homeLengthwaysAdapter.setData(list2);
                                    } else {
                                        homeLengthwaysAdapter.addData(list2);
                                    }

                                    // A short page ends paging. With pageSize 10, a page of 7 rows
                                    // turns load-more off, while 10 rows leave it on.
                                    if (listDTO.list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }

                                } else if (pageNo == 1) {
                                    // An empty first page clears the grid, for example after
                                    // switching to a district with no listings.
                                    homeLengthwaysAdapter.setData(list2);
                                } else {
                                    // An empty later page rolls pageNo back, so the next bottom
                                    // scroll asks for the same page number again instead of
                                    // skipping ahead.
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
                        // A failed later page is undone so the next bottom scroll tries it again;
                        // page 1 stays at 1.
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

    @Override
    public void onHiddenChanged(boolean hidden) {
        // When the tab becomes visible again, userCode and the keyword strip are refreshed; the
        // listings are not reloaded here.
        if (hidden) {
            Log.d("zhaoyuanzi", "----->不可见");
        } else {
            Log.d("zhaoyuanzi", "----->可见");
            readUserCode();
            getData();
        }

    }

    @Override
    public void onPause() {
        // onPause, onSaveInstanceState and onStop only log after calling super.
        super.onPause();
        Log.d("homepage", "----->熄屏");
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        Log.d("homepage", "----->熄屏");
    }

    @Override
    public void onStop() {
        super.onStop();
        Log.d("homepage", "----->熄屏");
    }

    @Override
    public void onStart() {
        super.onStart();
        Log.d("homepage", "----->启动屏");
        // Runs on every start, so the keyword strip reloads with the current login each time the
        // screen comes back.
        readUserCode();
        getData();
    }

    private void readUserCode() {
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
    }

    /**
     * Holds the "result" field of the isCreateSource reply.
     */
    class Entity implements Serializable {
        @SerializedName("result")
        public String result;

        public String getResult() {
            // A missing result becomes "", which isCreateSource treats like any value other than
            // "true" and answers with the package dialog.
            return result == null ? "" : result;
        }
    }

}
