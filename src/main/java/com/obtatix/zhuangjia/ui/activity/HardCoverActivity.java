/*
 * Shows one listing's detail screen: getData fetches the record for the sourceCode extra, decrypts
 * the reply with AESUtils, parses it with Gson into HouseDetailBean2 and stores it in the shared
 * field source. The success callback then chains getCountryAroundRecordList for nearby places,
 * initView to fill the views and start the map route searches, and setDevice for similar listings.
 * Choosing a payment term in one radio group, or a start date on the calendar screen, updates
 * payPrice, checkDateStr, startDate and endDate, which getOrder later sends to create an order.
 * Most click handlers and both radio listeners read source, so they expect a detail load to have
 * finished first.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.route.BusPath;
import com.amap.api.services.route.BusRouteResult;
import com.amap.api.services.route.DistanceItem;
import com.amap.api.services.route.DistanceResult;
import com.amap.api.services.route.DistanceSearch;
import com.amap.api.services.route.DrivePath;
import com.amap.api.services.route.DriveRouteResult;
import com.amap.api.services.route.RidePath;
import com.amap.api.services.route.RideRouteResult;
import com.amap.api.services.route.RouteSearch;
import com.amap.api.services.route.WalkPath;
import com.amap.api.services.route.WalkRouteResult;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.mob.moblink.ActionListener;
import com.mob.moblink.MobLink;
import com.mob.moblink.Scene;
import com.mob.moblink.SceneRestorable;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.FeaturesListDTO;
import com.obtatix.zhuangjia.javabean.GaodeEntity;
import com.obtatix.zhuangjia.javabean.HouseDetailBean1;
import com.obtatix.zhuangjia.javabean.HouseDetailBean2;
import com.obtatix.zhuangjia.javabean.LableDTO;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SimilarDataSourceDTO1;
import com.obtatix.zhuangjia.javabean.SourceCustomizedBean;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.DeviceNewAdapter1;
import com.obtatix.zhuangjia.ui.adapter.DeviceNewAdapter2;
import com.obtatix.zhuangjia.ui.adapter.DeviceNewAdapter3;
import com.obtatix.zhuangjia.ui.adapter.DeviceNewAdapter4;
import com.obtatix.zhuangjia.ui.adapter.LocationCircumAdapter1;
import com.obtatix.zhuangjia.ui.adapter.OtherDetilsAdapter4;
import com.obtatix.zhuangjia.ui.adapter.PicListAdapter1;
import com.obtatix.zhuangjia.ui.adapter.SearchHotAdapter8;
import com.obtatix.zhuangjia.ui.adapter.TagsAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.LookPicFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AMapUtil;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.GlideCircleTransform;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.FlowTagLayout;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as the AMap RouteSearch listener, so the bus and ride queries started in initView report
 * back to the on...RouteSearched methods below. Implementing SceneRestorable lets MobLink hand a
 * shared link's parameters to onReturnSceneData, which reloads the screen for that listing.
 */
public class HardCoverActivity extends SwipeRefreshBaseActivity implements RouteSearch.OnRouteSearchListener, SceneRestorable {


    /**
     * Grid of photos attached to the latest review, filled from picList1 in initView.
     */
    @Bind(R.id.pic_lv)
    RecyclerView picLv;
    @Bind(R.id.time_tv)
    TextView userTime;
    @Bind(R.id.tag_tv)
    TextView tagTv;
    @Bind(R.id.conten_tv)
    TextView contenTv;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.user_head_img)
    ImageView userheadImg;
    /**
     * Whole rating block; hidden in initView when the record has no review count.
     */
    @Bind(R.id.evaluate_ly)
    LinearLayout evaluateLy;
    @Bind(R.id.serve_tv)
    TextView serveTv;
    @Bind(R.id.facility_tv)
    TextView facilityTv;
    @Bind(R.id.sanitation_tv)
    TextView sanitationTv;
    @Bind(R.id.comprehensive_tv)
    TextView comprehensiveTv;
    @Bind(R.id.position_tv)
    TextView positionTv;
    @Bind(R.id.number_tv)
    TextView numberTv;
    @Bind(R.id.serial_number_tv)
    TextView serialNumberTv;
    @Bind(R.id.district_name)
    TextView districtName;
    @Bind(R.id.country_name)
    TextView countryName;
    @Bind(R.id.tv_exchange)
    TextView tvExchange;
    @Bind(R.id.nature_tv)
    TextView natureTv;
    @Bind(R.id.remark_tv)
    TextView remarkTv;
    @Bind(R.id.think_again_tv)
    TextView think_again_tv;
    @Bind(R.id.type_tv)
    TextView typeTv;

    @Bind(R.id.discount_tv)
    TextView discountTv;

    @Bind(R.id.start_time_tv)
    TextView start_time_tv;
    @Bind(R.id.price1_tv)
    TextView priceTv1;
    @Bind(R.id.unit_tv)
    TextView unitTv;

    /**
     * Tabs that filter the nearby-places list by category; its listener rebuilds arrayData from
     * tupeList.
     */
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;

    /**
     * Payment-term choices; its listener sets checkDateStr, endDate and payPrice for the chosen
     * term.
     */
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;

    @Bind(R.id.flow_tv)
    TextView flow_tv;

    @Bind(R.id.floor_height_tv)
    TextView floor_height_tv;

    @Bind(R.id.construction_area_tv)
    TextView construction_area_tv;

    @Bind(R.id.house_layout_tv)
    TextView house_layout_tv;

    @Bind(R.id.north_south_tv)
    TextView north_south_tv;

    @Bind(R.id.sumup_area_tv)
    TextView sumup_area_tv;

    /**
     * The six term buttons, whose labels initView builds from the formatted price strings.
     */
    @Bind(R.id.radbtn_a)
    RadioButton radbtnA;
    @Bind(R.id.radbtn_b)
    RadioButton radbtnB;
    @Bind(R.id.radbtn_c)
    RadioButton radbtnC;
    @Bind(R.id.radbtn_d)
    RadioButton radbtnD;
    @Bind(R.id.radbtn_e)
    RadioButton radbtnE;
    @Bind(R.id.radbtn_f)
    RadioButton radbtnF;

    /**
     * Up to three listing labels; initView hides any slot that gets no text.
     */
    @Bind(R.id.table1)
    TextView table1;
    @Bind(R.id.table2)
    TextView table2;
    @Bind(R.id.table3)
    TextView table3;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    @Bind(R.id.selected_tv)
    TextView selectedTv;

    @Bind(R.id.iv_image)
    ImageView landlordImg;

    @Bind(R.id.tv_title)
    TextView landlordtitleTv;

    @Bind(R.id.tv_price)
    TextView landlorpriceTv;
    @Bind(R.id.head_img)
    ImageView headImg;
    @Bind(R.id.landlord_name)
    TextView landlordName;
    @Bind(R.id.masked_tv)
    TextView maskedTv;

    /**
     * Static map thumbnail loaded from a URL built from the listing's coordinates.
     */
    @Bind(R.id.item_location_image)
    ImageView LaocationImg;
    @Bind(R.id.destination_tv)
    TextView destinationTv;
    /**
     * Row holding the three travel times; shown only once destination coordinates are known.
     */
    @Bind(R.id.traffic_condition_ly)
    LinearLayout trafficLy;

    /**
     * Filled by driveTime's distance search, not by onDriveRouteSearched.
     */
    @Bind(R.id.drive_time)
    TextView driveTimeTv;
    /**
     * Set by onBusRouteSearched, and by onRideRouteSearched for the riding view below.
     */
    @Bind(R.id.bus_time)
    TextView busTimeTv;
    @Bind(R.id.riding_time)
    TextView ridingTimeTv;


    /*附近信息列表*/
    @Bind(R.id.location_rim_recycle)
    RecyclerView rimLv;
    @Bind(R.id.comment_ly)
    LinearLayout commentLy;

    @Bind(R.id.location_name)
    TextView locationName;


    @Bind(R.id.ftl_details)
    FlowTagLayout detailsftl;
    @Bind(R.id.tv_source_name)
    TextView mTvSourceName;
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;

    @Bind(R.id.device_ly)
    LinearLayout deviceLy;

    /**
     * Four equipment grids; a grid's enclosing layout is hidden when its list in the record is
     * empty.
     */
    @Bind(R.id.one_recyclerview)
    EmptyRecyclerView oneRecycle;
    @Bind(R.id.two_recyclerview)
    EmptyRecyclerView twoRecycle;
    @Bind(R.id.three_recyclerview)
    EmptyRecyclerView threeRecycle;
    @Bind(R.id.four_recyclerview)
    EmptyRecyclerView fourRecycle;

    @Bind(R.id.one_ly)
    LinearLayout oneLy;
    @Bind(R.id.two_ly)
    LinearLayout twoLy;
    @Bind(R.id.three_ly)
    LinearLayout threeLy;
    @Bind(R.id.four_ly)
    LinearLayout fourLy;


    /*旅行推荐*/
    @Bind(R.id.may_love_recycle)
    RecyclerView mayLoveRecycleView;
    @Bind(R.id.other_houser)
    RelativeLayout otherHouse;

    /**
     * Media carousel whose pages come from picList through MorePicPagerAdapter.
     */
    @Bind(R.id.view_pager)
    ViewPager viewPager;

    /*视频播放*/
    @Bind(R.id.btn_intoVideo)
    RelativeLayout intoVideo;
    /**
     * Horizontal tabs switching the carousel between video snapshots and images.
     */
    @Bind(R.id.style_rcl)
    RecyclerView style_rcl;

    /**
     * Page counter in "current/total" form, updated only when a page is selected.
     */
    @Bind(R.id.tv_size)
    TextView tvSize;
    private Boolean flag = true;
    /**
     * Every nearby place from the last around-record response, kept so the category tabs can
     * refilter without another request.
     */
    private List<GaodeEntity.ListDTO> tupeList = new ArrayList<>();
    /**
     * Places of the selected category, built as fresh copies of matching tupeList entries.
     */
    private List<GaodeEntity.ListDTO> arrayData = new ArrayList<>();
    private List<FeaturesListDTO> listDTOS = new ArrayList<>();
    private LocationCircumAdapter1 locationCircumAdapter1;
    private String countryCode;
    /**
     * Empty string when nobody is logged in; refreshed in onCreate and onResume and sent with
     * every request.
     */
    private String userCode = "";
    /**
     * Room code of the first customized entry, sent with the order.
     */
    private String roomCode = "";
    /**
     * Display name of the travel destination, from the record's commuting address or from
     * preferences.
     */
    private String destination = "";
    /*起点*/
    private double startLatitude;
    /**
     * Start coordinates are set from the listing in driveTime, with 0.0 when the stored text
     * doesn't convert.
     */
    private double startLongitude;
    /*终点*/
    private String isType = "0";
    /**
     * End coordinates stay 0.0 until a destination is read from the record or from preferences.
     */
    private double endLatitude;
    private double endLongitude;
    private String sourceCode;
    /**
     * Detail record; null until the first successful getData, and replaced on every reload.
     */
    private HouseDetailBean2.SourceDTO source;
    private List<LableDTO> LableList = new ArrayList<>();

    /**
     * Share texts, rebuilt on each share click; shareUrl gains a mobid parameter when MobLink
     * returns one.
     */
    private String desc, shareUrl, shareDesc;
    private PicListAdapter1 picListAdapter1;
    /**
     * Carousel source, rewritten by setVideoBanners and setImageBanners; the pager adapter reads
     * it live.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Review photo URLs, in the reverse of their stored order.
     */
    private ArrayList<String> picList1 = new ArrayList<>();
    private DeviceNewAdapter1 deviceNewAdapter1;
    private DeviceNewAdapter2 deviceNewAdapter2;
    private DeviceNewAdapter3 deviceNewAdapter3;
    private DeviceNewAdapter4 deviceNewAdapter4;
    /**
     * Mirrors whether the listing is a favourite and decides whether the star click adds or
     * removes it.
     */
    private boolean mIsCollection;


    /*路线*/
    private RouteSearch routeSearch;
    /*计算起点到终点的接口*/
    DistanceSearch distanceSearch;
    /*对应支付类型*/
    private String payPrice;

    /**
     * sourceType can also arrive from a MobLink scene; isPaySource is copied from the record in
     * initView.
     */
    private String sourceType, isPaySource;
    private SimpleDateFormat simpleDateFormat;
    /**
     * Lease start as yyyy-MM-dd text; after a calendar pick it holds unpadded year-month-day text.
     */
    private String startDate;
    /**
     * Lease end, always derived by adding the selected term to startDate.
     */
    private String endDate;
    private Calendar cal;
    private int position = -1;
    /**
     * Tabs for style_rcl: a video entry, an image entry, or both.
     */
    List<HouseDetailBean1.SourceDTO.TSourceCustomizedVOListDTO> tagList = new ArrayList<>();
    /**
     * Empty lists handed to the equipment adapters at construction; the real items arrive through
     * setData.
     */
    private List<SourceCustomizedBean.SourceCustomizedDTO.CoreDeviceListDTO> coreDeviceList = new ArrayList<>();
    private List<SourceCustomizedBean.SourceCustomizedDTO.HomeEquipListDTO> homeEquipList = new ArrayList<>();
    private List<SourceCustomizedBean.SourceCustomizedDTO.FeaturesListDTO> featuresList = new ArrayList<>();
    private List<SourceCustomizedBean.SourceCustomizedDTO.KitchenEquipListDTO> kitchenEquipList = new ArrayList<>();
    DistanceSearch.DistanceQuery distanceQuery;
    /**
     * 1-based index of the carousel page last selected; it starts at 0.
     */
    private int clickPosition;
    private List<List<String>> numPagerList1 = new ArrayList<>();
    private Date date = null;
    /**
     * Key of the chosen payment term: one of "20year", "10year", "5year", "3year", "1year" or
     * "7day", sent with the order.
     */
    private String checkDateStr = "20year";
    /**
     * Display strings for each term's totals, filled in initView and read by the term listener.
     */
    String price20, price20Year, price20Month, price20Day, price10, price10Year, price10Month, price10Day, price5, price5Year, price5Month, price5Day, price3, price3Year,
            price3Month, price3Day, price1, price1Year, price1Month, price1Day, priceDay7, priceDay7Day;
    /**
     * Extra passed through unchanged to the appeal screen.
     */
    private String tags;
    /**
     * Set when the screen was opened from a MobLink scene; back then goes through MainActivity.
     */
    private boolean isH5open;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_customize_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // super.onCreate inflates the layout and binds the views, so the view fields can be used
        // after this call.
        super.onCreate(savedInstanceState);
        // Reads the logged-in user twice; both the stored user and its inner user must exist,
        // otherwise requests go out with an empty userCode.
        if (null != SPUitl.getLocalUser() && null != SPUitl.getLocalUser().getUser()) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        } else {
            userCode = "";
        }
        tags = getIntent().getStringExtra("tags");

        sourceCode = getIntent().getStringExtra("sourceCode");
        sourceType = getIntent().getStringExtra("value");
        // Records one browsing event for this listing before the detail is loaded.
        getAddDataBrowsing("naturalPosition");
        distanceQuery = new DistanceSearch.DistanceQuery();
        // The AMap search constructors are wrapped so a failure is only printed; the field then
        // stays null.
        try {
            distanceSearch = new DistanceSearch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The detail request is asynchronous and its callback runs on the main thread after
        // onCreate returns, so the date fields set below are ready before initView uses them.
        getData();
        date = new Date();
        cal = Calendar.getInstance();
        cal.setTime(date);
        // Adding zero months leaves the calendar at today.
        cal.add(Calendar.MONTH, 0); //在当前月份开始
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String strTime = simpleDateFormat.format(cal.getTime());
        startDate = strTime;
        Calendar cal1 = Calendar.getInstance();
        // startDate is reparsed so the end date is counted from midnight of the formatted day; for
        // a start day D the end is D plus 20 years, matching the default "20year" term.
        try {
            cal1.setTime(simpleDateFormat.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal1.add(Calendar.YEAR, 20);
        endDate = simpleDateFormat.format(cal1.getTime());
        start_time_tv.setText(strTime);


        // Each tab keeps the places whose device type matches its key and copies six display
        // fields into new entries; a category with no matches leaves arrayData empty.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rabtn_a:
                        //4A景区
                        arrayData.clear();
                        // The layout manager and adapter are recreated for every matching place,
                        // so the list ends bound to a new adapter over arrayData.
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("4AScenic".equals(tupeList.get(i).getDeviceType())) {
                                GaodeEntity.ListDTO listDTO = new GaodeEntity.ListDTO();
                                listDTO.setName(tupeList.get(i).getName());
                                listDTO.setPhoto(tupeList.get(i).getPhoto());
                                listDTO.setTypeName(tupeList.get(i).getTypeName());
                                listDTO.setDistance(tupeList.get(i).getDistance());
                                listDTO.setAdname(tupeList.get(i).getAdname());
                                listDTO.setAddress(tupeList.get(i).getAddress());
                                arrayData.add(listDTO);

                                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 1) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }

                                    @Override
                                    public boolean canScrollHorizontally() {
                                        return false;
                                    }
                                };
                                rimLv.setLayoutManager(gridLayoutManager);
                                locationCircumAdapter1 = new LocationCircumAdapter1(HardCoverActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter1);
                            }
                        }


                        break;
                    case R.id.rabtn_b:
                        //自然风景
                        arrayData.clear();
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("naturalScenery".equals(tupeList.get(i).getDeviceType())) {
                                GaodeEntity.ListDTO listDTO = new GaodeEntity.ListDTO();
                                listDTO.setName(tupeList.get(i).getName());
                                listDTO.setPhoto(tupeList.get(i).getPhoto());
                                listDTO.setTypeName(tupeList.get(i).getTypeName());
                                listDTO.setDistance(tupeList.get(i).getDistance());
                                listDTO.setAdname(tupeList.get(i).getAdname());
                                listDTO.setAddress(tupeList.get(i).getAddress());
                                arrayData.add(listDTO);

                                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 1) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }

                                    @Override
                                    public boolean canScrollHorizontally() {
                                        return false;
                                    }
                                };
                                rimLv.setLayoutManager(gridLayoutManager);
                                locationCircumAdapter1 = new LocationCircumAdapter1(HardCoverActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter1);
                            }
                        }
                        break;
                    case R.id.rabtn_c:
                        //游玩
                        arrayData.clear();
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("play".equals(tupeList.get(i).getDeviceType())) {
                                GaodeEntity.ListDTO listDTO = new GaodeEntity.ListDTO();
                                listDTO.setName(tupeList.get(i).getName());
                                listDTO.setPhoto(tupeList.get(i).getPhoto());
                                listDTO.setTypeName(tupeList.get(i).getTypeName());
                                listDTO.setDistance(tupeList.get(i).getDistance());
                                listDTO.setAdname(tupeList.get(i).getAdname());
                                listDTO.setAddress(tupeList.get(i).getAddress());
                                arrayData.add(listDTO);

                                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 1) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }

                                    @Override
                                    public boolean canScrollHorizontally() {
                                        return false;
                                    }
                                };
                                rimLv.setLayoutManager(gridLayoutManager);
                                locationCircumAdapter1 = new LocationCircumAdapter1(HardCoverActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter1);
                            }
                        }
                        break;
                    case R.id.rabtn_d:
                        //美食
                        arrayData.clear();
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("deliciousFood".equals(tupeList.get(i).getDeviceType())) {
                                GaodeEntity.ListDTO listDTO = new GaodeEntity.ListDTO();
                                listDTO.setName(tupeList.get(i).getName());
                                listDTO.setPhoto(tupeList.get(i).getPhoto());
                                listDTO.setTypeName(tupeList.get(i).getTypeName());
                                listDTO.setDistance(tupeList.get(i).getDistance());
                                listDTO.setAdname(tupeList.get(i).getAdname());
                                listDTO.setAddress(tupeList.get(i).getAddress());
                                arrayData.add(listDTO);

                                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 1) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;
                                    }

                                    @Override
                                    public boolean canScrollHorizontally() {
                                        return false;
                                    }
                                };
                                rimLv.setLayoutManager(gridLayoutManager);
                                locationCircumAdapter1 = new LocationCircumAdapter1(HardCoverActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter1);
                            }
                        }
                        break;
                    default:
                        break;
                }
                // Runs after any tab, including one with no matches, so the current adapter
                // redraws after arrayData changed.
                if (locationCircumAdapter1 != null) {
                    locationCircumAdapter1.notifyDataSetChanged();
                }
            }
        });


        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Every case counts endDate from startDate and takes payPrice from the first
                // customized entry: the monthly price for year terms and the 7-day price for the
                // trial.
                switch (checkedId) {
                    case R.id.radbtn_a:
                        checkDateStr = "20year";
                        Calendar cal1 = Calendar.getInstance();
                        try {
                            cal1.setTime(simpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // Example: startDate "yyyy-03-07" becomes the same day 20 years later in
                        // endDate.
                        cal1.add(Calendar.YEAR, 20);
                        endDate = simpleDateFormat.format(cal1.getTime());
                        // Needs source loaded; payPrice carries the raw number concatenated into
                        // text, while priceTv1 shows the same text.
                        payPrice = source.gettSourceCustomizedVOList().get(0).getPrice20Month() + "";
                        priceTv1.setText(payPrice);
                        // price20 and price20Year come from initView, so before a load they print
                        // as "null".
                        selectedTv.setText("已选：一次性支付20年租金，共" + price20 + "，折合每年" + price20Year + "元，您选择的性价比最高的支付方式…");
                        unitTv.setText("元/月预定");
                        break;
                    case R.id.radbtn_b:
                        checkDateStr = "10year";
                        cal = Calendar.getInstance();
                        try {
                            cal.setTime(simpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        cal.add(Calendar.YEAR, 10);
                        endDate = simpleDateFormat.format(cal.getTime());
                        payPrice = source.gettSourceCustomizedVOList().get(0).getPrice10Month() + "";
                        priceTv1.setText(payPrice);
                        selectedTv.setText("已选：一次性支付10年租金，共" + price10 + "，折合每年" + price10Year + "元，您选择的性价比最高的支付方式…");
                        unitTv.setText("元/月预定");

                        break;
                    case R.id.radbtn_c:
                        checkDateStr = "5year";
                        cal = Calendar.getInstance();
                        try {
                            cal.setTime(simpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        cal.add(Calendar.YEAR, 5);
                        endDate = simpleDateFormat.format(cal.getTime());
                        payPrice = source.gettSourceCustomizedVOList().get(0).getPrice5Month() + "";
                        priceTv1.setText(payPrice);
                        selectedTv.setText("已选：一次性支付5年租金，共" + price5 + "，折合每年" + price5Year + "元，您选择的性价比最高的支付方式…");
                        unitTv.setText("元/月预定");
                        break;
                    case R.id.radbtn_d:
                        checkDateStr = "3year";
                        cal = Calendar.getInstance();
                        try {
                            cal.setTime(simpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        cal.add(Calendar.YEAR, 3);
                        endDate = simpleDateFormat.format(cal.getTime());
                        payPrice = source.gettSourceCustomizedVOList().get(0).getPrice3Month() + "";
                        priceTv1.setText(payPrice);
                        selectedTv.setText("已选：一次性支付3年租金，共" + price3 + "，折合每年" + price3Year + "元，您选择的性价比最高的支付方式…");
                        unitTv.setText("元/月预定");


                        break;
                    case R.id.radbtn_e:
                        checkDateStr = "1year";
                        cal = Calendar.getInstance();
                        try {
                            cal.setTime(simpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        cal.add(Calendar.YEAR, 1);
                        endDate = simpleDateFormat.format(cal.getTime());
                        payPrice = source.gettSourceCustomizedVOList().get(0).getPrice1Month() + "";
                        priceTv1.setText(payPrice);
                        selectedTv.setText("已选：一次性支付1年租金，共" + price1 + "，折合每年" + price1Year + "元，您选择的性价比最高的支付方式…");
                        unitTv.setText("元/月预定");

                        break;
                    case R.id.radbtn_f:
                        checkDateStr = "7day";
                        cal = Calendar.getInstance();
                        try {
                            cal.setTime(simpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        // The trial adds seven days instead of years, and the unit text drops the
                        // per-month wording.
                        cal.add(Calendar.DAY_OF_MONTH, 7);
                        endDate = simpleDateFormat.format(cal.getTime());
                        payPrice = source.gettSourceCustomizedVOList().get(0).getPriceDay7() + "";
                        priceTv1.setText(payPrice);
                        selectedTv.setText("已选：一次性支付7天租金，共" + priceDay7 + "，折合每天" + priceDay7Day + "元，您选择的性价比最高的支付方式…");
                        unitTv.setText("元预定");

                        break;
                    default:
                        break;
                }
            }
        });


        // Built with the shared tagList, which initView clears and refills before calling setData.
        tagsAdapter = new TagsAdapter(this, tagList);
        style_rcl.setLayoutManager(new LinearLayoutManager(App.getContext(), LinearLayoutManager.HORIZONTAL, false));
        style_rcl.setAdapter(tagsAdapter);
        // Position 0 loads video snapshots; any other position loads the images.
        tagsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                if (position == 0) {
                    setVideoBanners();
                } else {
                    setImageBanners();
                }
            }
        });

    }

    private TagsAdapter tagsAdapter;

    /**
     * Posts a browsing record of the given type for this listing; a successful reply is only
     * logged and failures change nothing on screen.
     */
    private void getAddDataBrowsing(String type) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("sourceCode", sourceCode);
        api.addDataBrowsing(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The reply data is decrypted before the code is checked, only for the log
                        // line.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("添加浏览数据 = " + s);

                        }

                    }
                }, throwable -> new SuperBean().type = SuperBean.TYPE_HOME_ERROR);
    }

    /**
     * One handler for all bound buttons; every action that needs an account first sends a
     * logged-out user to login and returns.
     */
    @OnClick({R.id.btn_appeal, R.id.btn_call, R.id.btn_collection, R.id.landlord_go, R.id.btn_share, R.id.go_content_tv,
            R.id.btn_submit_house, R.id.iv_back, R.id.strip_number, R.id.start_time_tv, R.id.destination_tv, R.id.btn_intoVideo})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.start_time_tv:
                // Request code 2 pairs with the resultCode 2 branch in onActivityResult.
                Intent intent1 = new Intent(this, CalendarWatchActivity1.class);
                startActivityForResult(intent1, 2);
                break;
            case R.id.iv_back:
                // When opened from a shared link there may be no screen underneath, so the main
                // screen is launched if needed before finishing.
                if (isH5open) {
                    MainActivity.launcherMainIfNecessary(HardCoverActivity.this);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.destination_tv:
                if (null == SPUitl.getLocalUser()) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                // Request 5: the map screen is expected to store the chosen place in preferences
                // and return resultCode 5.
                Intent intent = new Intent(mContext, MapSearchActivity1.class);
                startActivityForResult(intent, 5);

                break;
            case R.id.btn_appeal://我要申诉
                if (null == SPUitl.getLocalUser()) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                Intent intent2 = new Intent(App.getContext(), MyAppealActivity.class);
                intent2.putExtra("sourceCode", sourceCode);
                intent2.putExtra("tags", tags);
                startActivity(intent2);
                break;

            case R.id.landlord_go://房东主页

                Intent intent7 = new Intent(mContext, LandLordHomepageActivity1.class);
                // Reads the landlord's user code from the loaded record.
                intent7.putExtra("landuserCode", source.landlord.userCode);
                startActivity(intent7);
                break;
            case R.id.btn_call://打电话
                if (null == SPUitl.getLocalUser()) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                getDistributionPhone();
                break;
            case R.id.strip_number: //点开评论
                Intent intentComment = new Intent(this, NzEvaluateActivity.class);
                intentComment.putExtra("tag", source.getTags());
                intentComment.putExtra("sourceCode", source.getSourceCode());
                startActivity(intentComment);
                break;
            case R.id.btn_collection: //收藏
                if (null == SPUitl.getLocalUser()) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                // The login check above already returned for a logged-out user, so only the toggle
                // branch runs here.
                if (null != SPUitl.getLocalUser()) {
                    if (mIsCollection) {
                        deleteCollection();
                    } else {
                        addCollection();
                    }
                } else {
                    IntentHelper.gotoLoginActivity(this);
                }
                break;
            case R.id.btn_share: //分享
                // A null introduction falls back to a fixed share text.
                if (null == source.sourceIntroduce) {
                    desc = "庄家分享";
                } else {
                    desc = source.sourceIntroduce;
                }

                shareUrl = source.shareUrl;
                HashMap<String, Object> params = new HashMap<>();

                params.put("sourceCode", source.sourceCode);
                params.put("sourceType", source.sourceType);
                params.put("authenticationStatus", source.authenticationStatus);
                Scene s = new Scene();
                // A listing of that source type, or one with a zero price, gets a negotiable-price
                // text; otherwise the price is formatted by AppHelper.getShowPrice2.
                if ("449700280005".equals(source.sourceType) || source.price.doubleValue() == 0.0 || source.price.doubleValue() == 0.0) {
                    shareDesc = "价格：面议" +
                            " 租期：" + source.useYear +
                            "年 房屋：" + source.houseArea +
                            "㎡ 土地：" + source.wholeArea +
                            "㎡ 评级：" + AppHelper.getLevel(source.score);
                } else {
                    shareDesc = "价格：" + AppHelper.getShowPrice2(source.price) +
                            " 租期：" + source.useYear +
                            "年 房屋：" + source.houseArea +
                            "㎡ 土地：" + source.wholeArea +
                            "㎡ 评级：" + AppHelper.getLevel(source.score);
                }
                // The scene path and parameters are what onReturnSceneData reads back when someone
                // opens the shared link.
                s.path = "/zhuangjia/SourceDetail";
                s.params = params;

                // The dialog opens from the callback: with the mobid appended on success, or with
                // the plain URL on error; a null mobID opens nothing.
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        if (mobID != null) {
                            shareUrl = shareUrl + "&mobid=" + mobID;
                            LogUtils.i("shareUrl== " + shareUrl);
                            new ShareDialog(HardCoverActivity.this, source.sourceName, shareDesc, shareUrl, source.mainPic);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        new ShareDialog(HardCoverActivity.this, source.sourceName, shareDesc, shareUrl, source.mainPic);
                    }
                });

                // Records the share on the server right away, without waiting for the dialog.
                share();
                break;
            case R.id.btn_submit_house:
                if (null == SPUitl.getLocalUser()) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                // An order is only created while the exchange status equals the untraded value;
                // any other status shows a toast.
                if ("未交易".equals(source.getExchanage())) {
                    getOrder();
                } else {
                    ToastUtil.show("该房源已交易");
                }
                break;
            case R.id.go_content_tv: //点击我要点评
                if (null == SPUitl.getLocalUser()) {
                    IntentHelper.gotoLoginActivity(HardCoverActivity.this);
                    return;
                }
                Intent intent3 = new Intent(this, NzCommentActivity.class);
                intent3.putExtra("sourceCode", source.getSourceCode());
                // Request 3: returning with resultCode 3 reloads the detail so the new review
                // shows.
                startActivityForResult(intent3, 3);
                break;
            default:
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 5) {
            destination = SPUitl.getStringData(HardCoverActivity.this, "mapEndName", "");
            destinationTv.setText(destination);
            destinationTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
            String latitude = SPUitl.getStringData(HardCoverActivity.this, "mapLatitude", "");
            String longitude = SPUitl.getStringData(HardCoverActivity.this, "mapLongitude", "");
            // Double.valueOf accepts the stored text as is; the reload below then reruns initView
            // and the route searches with these coordinates.
            endLatitude = Double.valueOf(latitude);
            endLongitude = Double.valueOf(longitude);
            trafficLy.setVisibility(View.VISIBLE);
            isType = "1";

            getData();
        } else if (resultCode == 2) {
            // Missing extras default to 0; the parts are joined without zero padding, e.g. month 3
            // gives "-3-" rather than "-03-".
            int Year = data.getIntExtra("timeYear", 0);
            int Month = data.getIntExtra("timeMonth", 0);
            int date = data.getIntExtra("timeDate", 0);
            startDate = Year + "-" + Month + "-" + date;

            try {
                // SimpleDateFormat parses the unpadded text, so the date field and endDate stay
                // consistent with the pick.
                this.date = simpleDateFormat.parse(startDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Recomputes endDate with the term already chosen so a new start date keeps the same
            // span, e.g. "1year" ends one year after the picked day.
            if ("20year".equals(checkDateStr)) {
                Calendar cal1 = Calendar.getInstance();
                try {
                    cal1.setTime(simpleDateFormat.parse(startDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                cal1.add(Calendar.YEAR, 20);
                endDate = simpleDateFormat.format(cal1.getTime());
            } else if ("10year".equals(checkDateStr)) {
                cal = Calendar.getInstance();
                try {
                    cal.setTime(simpleDateFormat.parse(startDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                cal.add(Calendar.YEAR, 10);
                endDate = simpleDateFormat.format(cal.getTime());
            } else if ("5year".equals(checkDateStr)) {
                cal = Calendar.getInstance();
                try {
                    cal.setTime(simpleDateFormat.parse(startDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                cal.add(Calendar.YEAR, 5);
                endDate = simpleDateFormat.format(cal.getTime());
            } else if ("3year".equals(checkDateStr)) {
                cal = Calendar.getInstance();
                try {
                    cal.setTime(simpleDateFormat.parse(startDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                cal.add(Calendar.YEAR, 3);
                endDate = simpleDateFormat.format(cal.getTime());
            } else if ("1year".equals(checkDateStr)) {
                cal = Calendar.getInstance();
                try {
                    cal.setTime(simpleDateFormat.parse(startDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                cal.add(Calendar.YEAR, 1);
                endDate = simpleDateFormat.format(cal.getTime());
            } else if ("7day".equals(checkDateStr)) {
                cal = Calendar.getInstance();
                try {
                    cal.setTime(simpleDateFormat.parse(startDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                cal.add(Calendar.DATE, 7);
                endDate = simpleDateFormat.format(cal.getTime());
            }


            // Shows the unpadded text; getOrder reformats it to yyyy-MM-dd before sending.
            start_time_tv.setText(startDate);

        } else if (resultCode == 3) {
            getData();
        }


    }

    /**
     * Loads the listing detail and is the entry point for every refresh: on success it sets source
     * and countryCode, then runs the around-list request, initView and setDevice in that order.
     */
    private void getData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        // userCode is added only when present, since the server may then report favourite state
        // for that user.
        if (!TextUtils.isEmpty(userCode)) {
            param.put("userCode", userCode);
        }

        api.selectSourceDetail(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress dialog closes in all three outcomes: success, error code
                        // and failure.
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情 -- " + s.toString());
                            Gson gson = new Gson();
                            HouseDetailBean2 bean = gson.fromJson(s, HouseDetailBean2.class);

                            source = bean.source;
                            // Must be set before getCountryAroundRecordList, which sends it as its
                            // only parameter.
                            countryCode = source.countryCode;
                            getCountryAroundRecordList();
                            initView();
                            setDevice();
                        } else {
                            dismiss();
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    dismiss();
                });
    }

    /**
     * Fills the views from source; it reads index 0 of the customized list many times, so that
     * list needs at least one entry.
     */
    private void initView() {
        isPaySource = source.getIsPaySource();
        mTvSourceName.setText(source.sourceName);
        // Favourite state comes back as the text "true", not a boolean.
        if ("true".equals(source.getIsCollect())) {
            mIsCollection = true;
            mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collocation_new_yes));
        } else {
            mIsCollection = false;
            mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collocation_new));
        }

        // Overwritten below by the 20-year monthly price once the default term is selected.
        payPrice = source.getPrice() + "";
        roomCode = source.tSourceCustomizedVOList.get(0).roomCode;
        serialNumberTv.setText("编号：" + source.getSourceCode());
        districtName.setText(source.getDistrictName());

        countryName.setText(source.getTownName());
        tvExchange.setText(source.getExchanage());
        natureTv.setText(source.getSourceCode());
        if (TextUtils.isEmpty(source.getSourceIntroduce())) {
            remarkTv.setVisibility(View.GONE);
        } else {
            remarkTv.setText("房东说：" + source.getSourceIntroduce());
            remarkTv.setVisibility(View.VISIBLE);
        }
        String imgurl = AppHelper.getGaodeImgUrl(source.getLongitude(), source.getLatitude());
        Glide.with(this).load(imgurl).into(LaocationImg);

        // Labels are comma-separated; only the first three are kept. "a,b,c,d" shows a, b and c;
        // "a" leaves slots two and three null, which TextUtils.isEmpty treats as empty, so they
        // are hidden.
        if (TextUtils.isEmpty(source.getLables())) {
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            String[] labelAryy = source.getLables().split("\\,");
            String[] ary = new String[3];
            for (int j = 0; j < labelAryy.length; j++) {
                if (j > 2) {
                    break;
                }
                ary[j] = labelAryy[j];

            }
            if (TextUtils.isEmpty(ary[0])) {
                table1.setVisibility(View.GONE);
            } else {
                table1.setVisibility(View.VISIBLE);
                table1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                table2.setVisibility(View.GONE);
            } else {
                table2.setVisibility(View.VISIBLE);
                table2.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                table3.setVisibility(View.GONE);
            } else {
                table3.setVisibility(View.VISIBLE);
                table3.setText(ary[2]);
            }

        }
        //评价
        if (source.sourceEvaluate.getAllEvaluateNum() != null) {

            evaluateLy.setVisibility(View.VISIBLE);
            picListAdapter1 = new PicListAdapter1(this, picList1);
            numberTv.setText(source.sourceEvaluate.getAllEvaluateNum() + "条");
            comprehensiveTv.setText(source.sourceEvaluate.getScore().getAllScore() + "");
            Double location = Double.valueOf(source.sourceEvaluate.getScore().getPretty());
            positionTv.setText(location + "");
            Double environment = Double.valueOf(source.sourceEvaluate.getScore().getHouseStyle());
            serveTv.setText(environment + "");
            Double Corollary = Double.valueOf(source.sourceEvaluate.getScore().getUtility());
            facilityTv.setText(Corollary + "");
            Double Sanitary = Double.valueOf(source.sourceEvaluate.getScore().getStyle());
            sanitationTv.setText(Sanitary + "");

            // The latest review is optional within the rating block; without it only the scores
            // show.
            if (source.sourceEvaluate.getEvaluate() != null) {
                commentLy.setVisibility(View.VISIBLE);
                userTime.setText("发表于" + source.sourceEvaluate.getEvaluate().getCreateDate());

                LableList = source.sourceEvaluate.getLable();

                SearchHotAdapter8 historyAdapter = new SearchHotAdapter8(HardCoverActivity.this, LableList);
                detailsftl.setAdapter(historyAdapter);
                historyAdapter.setData(LableList);

                // Commas in the review labels become "#" separators for display.
                String tag = source.sourceEvaluate.getEvaluate().getCustomerToHousingLabels().replaceAll(",", "#");
                tagTv.setText(tag);
                String content = source.sourceEvaluate.getEvaluate().getCustomerToHousingRemarks();
                contenTv.setText(content);
                userName.setText(source.sourceEvaluate.getEvaluate().getUserName());
                Glide.with(this).load(source.sourceEvaluate.getEvaluate().getHeadPic()).apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.pic_head_portrait_onea)).into(userheadImg);
                //底部图片
                if (TextUtils.isEmpty(source.sourceEvaluate.getEvaluate().getCustomerToHousingPic())) {
                    picLv.setVisibility(View.GONE);
                } else {
                    picLv.setVisibility(View.VISIBLE);
                }
                String pics = source.sourceEvaluate.getEvaluate().getCustomerToHousingPic();
                // Photo URLs are '|'-separated and added back to front: "u1|u2|u3" gives u3, u2,
                // u1.
                String[] sourcePicsAry = TextUtils.isEmpty(pics) ? new String[0] : pics.split("\\|");
                picList1.clear();
                for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                    String picUrl = sourcePicsAry[i];
                    picList1.add(picUrl);
                }
                picListAdapter1.setData(picList1);
                picLv.setLayoutManager(new GridLayoutManager(this, 3));
                picLv.setAdapter(picListAdapter1);
                picListAdapter1.setOnItemClickListener(new PicListAdapter1.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position) {

                        // Every photo opens the viewer at index 0 with the raw '|'-joined string,
                        // whichever photo was tapped.
                        Intent intent = new Intent(HardCoverActivity.this, SeeMorePicAcitivity3.class);
                        intent.putExtra("picList", source.sourceEvaluate.getEvaluate().getCustomerToHousingPic());
                        intent.putExtra("clickPosition", 0);
                        startActivity(intent);
                    }
                });


            } else {
                commentLy.setVisibility(View.GONE);
            }
        } else {
            evaluateLy.setVisibility(View.GONE);
        }


        // Checking the first term may fire the term listener before the price strings below are
        // computed; the explicit payPrice and the selectedTv text after them set the final values.
        radbtnA.setChecked(true);
        payPrice = source.gettSourceCustomizedVOList().get(0).getPrice20Month() + "";
        priceTv1.setText(payPrice);

        // Every price at or above 10000 is divided by 10000, cut to two decimals with
        // RoundingMode.DOWN and suffixed with 万: 125678 gives 12.5678, shown as "12.56万". Lower
        // values are concatenated unchanged.
        if (source.gettSourceCustomizedVOList().get(0).getPrice20() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice20() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price20 = df.format(source.gettSourceCustomizedVOList().get(0).getPrice20() / 10000.0) + "万";
        } else {
            price20 = "" + source.gettSourceCustomizedVOList().get(0).getPrice20();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice20Year() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice20Year() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price20Year = df.format((source.gettSourceCustomizedVOList().get(0).getPrice20Year()) / 10000.0) + "万";
        } else {
            price20Year = "" + source.gettSourceCustomizedVOList().get(0).getPrice20Year();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice20Month() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice20Month() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price20Month = df.format((source.gettSourceCustomizedVOList().get(0).getPrice20Month()) / 10000.0) + "万";
        } else {
            price20Month = "" + source.gettSourceCustomizedVOList().get(0).getPrice20Month();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice20Day() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice20Day() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price20Day = df.format((source.gettSourceCustomizedVOList().get(0).getPrice20Day()) / 10000.0) + "万";
        } else {
            price20Day = "" + source.gettSourceCustomizedVOList().get(0).getPrice20Day();
        }

        if (source.gettSourceCustomizedVOList().get(0).getPrice10() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice10() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price10 = df.format((source.gettSourceCustomizedVOList().get(0).getPrice10()) / 10000.0) + "万";
        } else {
            price10 = "" + source.gettSourceCustomizedVOList().get(0).getPrice10();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice10Year() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice10Year() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price10Year = df.format((source.gettSourceCustomizedVOList().get(0).getPrice10Year()) / 10000.0) + "万";
        } else {
            price10Year = "" + source.gettSourceCustomizedVOList().get(0).getPrice10Year();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice10Month() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice10Month() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price10Month = df.format((source.gettSourceCustomizedVOList().get(0).getPrice10Month()) / 10000.0) + "万";
        } else {
            price10Month = "" + source.gettSourceCustomizedVOList().get(0).getPrice10Month();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice10Day() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice10Day() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price10Day = df.format((source.gettSourceCustomizedVOList().get(0).getPrice10Day()) / 10000.0) + "万";
        } else {
            price10Day = "" + source.gettSourceCustomizedVOList().get(0).getPrice10Day();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice5() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice5() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price5 = df.format((source.gettSourceCustomizedVOList().get(0).getPrice5()) / 10000.0) + "万";
        } else {
            price5 = "" + source.gettSourceCustomizedVOList().get(0).getPrice5();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice5Year() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice5Year() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price5Year = df.format((source.gettSourceCustomizedVOList().get(0).getPrice5Year()) / 10000.0) + "万";
        } else {
            price5Year = "" + source.gettSourceCustomizedVOList().get(0).getPrice5Year();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice5Month() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice5Month() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price5Month = df.format((source.gettSourceCustomizedVOList().get(0).getPrice5Month()) / 10000.0) + "万";
        } else {
            price5Month = "" + source.gettSourceCustomizedVOList().get(0).getPrice5Month();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice5Day() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice5Day() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price5Day = df.format((source.gettSourceCustomizedVOList().get(0).getPrice5Day()) / 10000.0) + "万";
        } else {
            price5Day = "" + source.gettSourceCustomizedVOList().get(0).getPrice5Day();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice3() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice3() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price3 = df.format((source.gettSourceCustomizedVOList().get(0).getPrice3()) / 10000.0) + "万";
        } else {
            price3 = "" + source.gettSourceCustomizedVOList().get(0).getPrice3();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice3Year() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice3Year() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price3Year = df.format((source.gettSourceCustomizedVOList().get(0).getPrice3Year()) / 10000.0) + "万";
        } else {
            price3Year = "" + source.gettSourceCustomizedVOList().get(0).getPrice3Year();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice3Month() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice3Month() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price3Month = df.format((source.gettSourceCustomizedVOList().get(0).getPrice3Month()) / 10000.0) + "万";
        } else {
            price3Month = "" + source.gettSourceCustomizedVOList().get(0).getPrice3Month();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice3Day() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice3Day() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price3Day = df.format((source.gettSourceCustomizedVOList().get(0).getPrice3Day()) / 10000.0) + "万";
        } else {
            price3Day = "" + source.gettSourceCustomizedVOList().get(0).getPrice3Day();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice1() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice1() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price1 = df.format((source.gettSourceCustomizedVOList().get(0).getPrice1()) / 10000.0) + "万";
        } else {
            price1 = "" + source.gettSourceCustomizedVOList().get(0).getPrice1();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice1Year() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice1Year() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price1Year = df.format((source.gettSourceCustomizedVOList().get(0).getPrice1Year()) / 10000.0) + "万";
        } else {
            price1Year = "" + source.gettSourceCustomizedVOList().get(0).getPrice1Year();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice1Month() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice1Month() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price1Month = df.format((source.gettSourceCustomizedVOList().get(0).getPrice1Month()) / 10000.0) + "万";
        } else {
            price1Month = "" + source.gettSourceCustomizedVOList().get(0).getPrice1Month();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPrice1Day() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPrice1Day() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            price1Day = df.format((source.gettSourceCustomizedVOList().get(0).getPrice1Day()) / 10000.0) + "万";
        } else {
            price1Day = "" + source.gettSourceCustomizedVOList().get(0).getPrice1Day();
        }
        if (source.gettSourceCustomizedVOList().get(0).getPriceDay7() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPriceDay7() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            priceDay7 = df.format((source.gettSourceCustomizedVOList().get(0).getPriceDay7()) / 10000.0) + "万";
        } else {
            priceDay7 = "" + source.gettSourceCustomizedVOList().get(0).getPriceDay7();
        }

        if (source.gettSourceCustomizedVOList().get(0).getPriceDay7Day() > 10000.0 || source.gettSourceCustomizedVOList().get(0).getPriceDay7Day() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            df.setRoundingMode(RoundingMode.DOWN);
            priceDay7Day = df.format((source.gettSourceCustomizedVOList().get(0).getPriceDay7Day()) / 10000.0) + "万";
        } else {
            priceDay7Day = "" + source.gettSourceCustomizedVOList().get(0).getPriceDay7Day();
        }
        // Written again here because the setChecked call above may already have written this text
        // while the price strings were still unset.
        selectedTv.setText("已选：一次性支付20年租金，共" + price20 + "，折合每年" + price20Year + "元，您选择的性价比最高的支付方式…");
        // Each button label shows the total, the yearly and the daily figure of its term; the
        // 7-day label shows the total and the daily figure.
        radbtnA.setText("20年付" + price20 + "/折合每年" + price20Year + "/每天" + price20Day + "元");
        radbtnB.setText("10年付" + price10 + "/折合每年" + price10Year + "/每天" + price10Day + "元");
        radbtnC.setText("5年付" + price5 + "/折合每年" + price5Year + "/每天" + price5Day + "元");
        radbtnD.setText("3年付" + price3 + "/折合每年" + price3Year + "/每天" + price3Day + "元");
        radbtnE.setText("1年付" + price1 + "/折合每年" + price1Year + "/每天" + price1Day + "元");
        radbtnF.setText("7天体验" + priceDay7 + "元/折合每天" + priceDay7Day + "元");

        think_again_tv.setText(source.gettSourceCustomizedVOList().get(0).getArchitecturalStyle());
        flow_tv.setText(source.gettSourceCustomizedVOList().get(0).getFloor());
        construction_area_tv.setText(source.getHouseArea() + "m²");
        sumup_area_tv.setText(source.getWholeArea() + "m²");
        // Shown as depth by width, each with an "m" unit.
        north_south_tv.setText(source.gettSourceCustomizedVOList().get(0).getDepth() + "m*" + source.gettSourceCustomizedVOList().get(0).getWideFace() + "m");
        floor_height_tv.setText(source.gettSourceCustomizedVOList().get(0).getFloorHeight());
        house_layout_tv.setText(source.gettSourceCustomizedVOList().get(0).getHouseStyle());

        // Four separate non-scrolling managers, since a layout manager can belong to only one
        // RecyclerView; the page scrolls as a whole.
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };


        GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        GridLayoutManager gridLayoutManager3 = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };

        // A non-empty list gets a new adapter and data; an empty one hides its whole section. The
        // size() call assumes the list itself is present.
        if (source.gettSourceCustomizedVOList().get(0).getCoreDeviceList().size() > 0) {
            deviceNewAdapter1 = new DeviceNewAdapter1(this, coreDeviceList);
            oneRecycle.setLayoutManager(gridLayoutManager);
            oneRecycle.setAdapter(deviceNewAdapter1);
            deviceNewAdapter1.setData(source.gettSourceCustomizedVOList().get(0).getCoreDeviceList());
        } else {
            oneLy.setVisibility(View.GONE);
        }
        if (source.gettSourceCustomizedVOList().get(0).getHomeEquipList().size() > 0) {
            deviceNewAdapter2 = new DeviceNewAdapter2(this, homeEquipList);
            twoRecycle.setLayoutManager(gridLayoutManager1);
            twoRecycle.setAdapter(deviceNewAdapter2);
            deviceNewAdapter2.setData(source.gettSourceCustomizedVOList().get(0).getHomeEquipList());
        } else {
            twoLy.setVisibility(View.GONE);
        }
        if (source.gettSourceCustomizedVOList().get(0).getFeaturesList().size() > 0) {
            deviceNewAdapter3 = new DeviceNewAdapter3(this, featuresList);
            threeRecycle.setLayoutManager(gridLayoutManager2);
            deviceNewAdapter3.setData(source.gettSourceCustomizedVOList().get(0).getFeaturesList());
            threeRecycle.setAdapter(deviceNewAdapter3);
        } else {
            threeLy.setVisibility(View.GONE);
        }
        if (source.gettSourceCustomizedVOList().get(0).getKitchenEquipList().size() > 0) {

            deviceNewAdapter4 = new DeviceNewAdapter4(this, kitchenEquipList);
            fourRecycle.setLayoutManager(gridLayoutManager3);

            deviceNewAdapter4.setData(source.gettSourceCustomizedVOList().get(0).getKitchenEquipList());
            fourRecycle.setAdapter(deviceNewAdapter4);
        } else {
            fourLy.setVisibility(View.GONE);
        }
        // Cleared so a reload does not stack duplicate tabs.
        tagList.clear();
        //有视频也有图片展示
        if (!TextUtils.isEmpty(source.gettSourceCustomizedVOList().get(0).getVideo())) {
            HouseDetailBean1.SourceDTO.TSourceCustomizedVOListDTO dto = new HouseDetailBean1.SourceDTO.TSourceCustomizedVOListDTO();
            dto.setArchitecturalStyle("视频");
            dto.setRoomCode("0001");
            // The video tab goes in at index 0 with room code "0001", and the image tab follows
            // with "0002". The tags click handler maps position 0 to setVideoBanners and any other
            // position to setImageBanners. When both exist, setImageBanners runs last, so the pager starts
            // on the images. The first tab's room code is passed to the adapter as the selected
            // one.
            tagList.add(0, dto);
            setVideoBanners();
            if (!TextUtils.isEmpty(source.gettSourceCustomizedVOList().get(0).getImg())) {
                HouseDetailBean1.SourceDTO.TSourceCustomizedVOListDTO dto1 = new HouseDetailBean1.SourceDTO.TSourceCustomizedVOListDTO();
                dto1.setArchitecturalStyle("图片");
                dto1.setRoomCode("0002");
                tagList.add(1, dto1);
                setImageBanners();
            }
            tagsAdapter.setData(tagList, tagList.get(0).getRoomCode());
        } else if (!TextUtils.isEmpty(source.gettSourceCustomizedVOList().get(0).getImg())) {//只有图片
            HouseDetailBean1.SourceDTO.TSourceCustomizedVOListDTO dto1 = new HouseDetailBean1.SourceDTO.TSourceCustomizedVOListDTO();
            dto1.setArchitecturalStyle("图片");
            dto1.setRoomCode("0002");
            tagList.add(0, dto1);
            setImageBanners();
            tagsAdapter.setData(tagList, tagList.get(0).getRoomCode());
        }


        // The record's commuting address wins; otherwise the last place stored by the map search
        // screen is used.
        if (source.getCommuting() != null) {
            destinationTv.setText(source.commuting.getAddress());
            destination = source.commuting.getAddress();
            String latitude = source.commuting.getLatitude();
            String longitude = source.commuting.getLongitude();
            // Only when both coordinates are empty text is the destination treated as unset and
            // the traffic row hidden.
            if ("".equals(latitude) && "".equals(longitude)) {
                trafficLy.setVisibility(View.GONE);
                destinationTv.setText("输入您的目的地");
                destinationTv.setTextColor(getResources().getColor(R.color.color_191636));
            } else {
                endLatitude = Double.valueOf(latitude);
                endLongitude = Double.valueOf(longitude);
                destinationTv.setText(destination);
                destinationTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                trafficLy.setVisibility(View.VISIBLE);
            }
        } else {
            destination = SPUitl.getStringData(HardCoverActivity.this, "mapEndName", "");

            String latitude = SPUitl.getStringData(HardCoverActivity.this, "mapLatitude", "");
            String longitude = SPUitl.getStringData(HardCoverActivity.this, "mapLongitude", "");

            if ("".equals(latitude) && "".equals(longitude)) {
                trafficLy.setVisibility(View.GONE);
                destinationTv.setText("输入您的目的地");
                destinationTv.setTextColor(getResources().getColor(R.color.color_191636));
            } else {
                endLatitude = Double.valueOf(latitude);
                endLongitude = Double.valueOf(longitude);
                destinationTv.setText(destination);
                destinationTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                trafficLy.setVisibility(View.VISIBLE);
            }
        }

        // The landlord avatar falls back to a default picture on load error and is cropped to a
        // circle.
        Glide.with(this).load(source.getLandlord().getHeadPic()).apply(new RequestOptions().error(R.drawable.pic_head_portrait_onea)
                .transform(new GlideCircleTransform(this))).into(headImg);
        landlordName.setText(source.getLandlord().getUserName());
        maskedTv.setText("自然人房东/实名认证/" + source.getLandlord().getSourceNum() + "套房源");

        if (source.getLandlord().sourceListVOList != null && !source.getLandlord().sourceListVOList.isEmpty()) {
            Glide.with(this).load(source.getLandlord().getSourceListVOList().get(0).getMainPic()).into(landlordImg);
            landlordtitleTv.setText(source.getLandlord().getSourceListVOList().get(0).getSourceName());
            // The other-listing price uses DecimalFormat's default HALF_EVEN rounding, not DOWN:
            // 125678 shows as "12.57万" here.
            if (source.getLandlord().getSourceListVOList().get(0).getPrice() > 10000.0 || source.getLandlord().getSourceListVOList().get(0).getPrice() == 10000.0) {
                DecimalFormat df = new DecimalFormat("#.##");
                landlorpriceTv.setText(df.format((source.getLandlord().getSourceListVOList().get(0).getPrice()) / 10000.0) + "万");
            } else {
                landlorpriceTv.setText(source.getLandlord().getSourceListVOList().get(0).getPrice() + "");
            }
        } else {
            otherHouse.setVisibility(View.GONE);
        }


        // The three travel searches start whatever the destination state; before any destination
        // the end point is 0.0, 0.0.
        driveTime();
        busTime();
        rideTime();
    }


    /**
     * Splits the video field on '|', walks it back to front, skips empty parts and appends a
     * snapshot query to each URL so the carousel shows a still frame per video. If nothing is
     * added the pager keeps its previous adapter.
     */
    private void setVideoBanners() {
        picList.clear();
        String sourcePics = source.gettSourceCustomizedVOList().get(0).getVideo();
        LogUtils.i("sourcePics== " + sourcePics);
        if (!TextUtils.isEmpty(sourcePics)) {
            String[] sourcePicsAry = sourcePics.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(sourcePicsAry[i])) {
                    String videourl = sourcePicsAry[i] + "?x-oss-process=video/snapshot,t_800,f_jpg";
                    picList.add(videourl);

                }
            }
        }

        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            // A new adapter is set so the pager rereads the rewritten picList from scratch.
            viewPager.setAdapter(new MorePicPagerAdapter(getSupportFragmentManager()));
            //设置ViewPager滑动事件监听器
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    // ViewPager pages are 0-based, the counter is 1-based: page 0 shows "1/n".
                    clickPosition = i + 1;
                    tvSize.setText(clickPosition + "/" + picList.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            //页面默认选择页面
            viewPager.setCurrentItem(clickPosition - 1);
        }

    }

    /**
     * Works like setVideoBanners but reads the image field and uses the URLs as they are. Both methods
     * rewrite the shared picList, so whichever ran last decides what the pager and the counter
     * show.
     */
    private void setImageBanners() {

        picList.clear();
        String mainPic = source.gettSourceCustomizedVOList().get(0).getImg();
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            String[] mainPicsAry = mainPic.split("\\|");
            for (int i = mainPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(mainPicsAry[i])) {
                    picList.add(mainPicsAry[i]);
                }
            }
        }
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            viewPager.setAdapter(new MorePicPagerAdapter(getSupportFragmentManager()));
            //设置ViewPager滑动事件监听器
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int i, float v, int i1) {
                }

                @Override
                public void onPageSelected(int i) {
                    clickPosition = i + 1;
                    tvSize.setText(clickPosition + "/" + picList.size());
                }

                @Override
                public void onPageScrollStateChanged(int i) {
                }
            });
            //页面默认选择页面
            viewPager.setCurrentItem(clickPosition - 1);
        }
    }

    /**
     * A state-saving pager adapter over the live picList; each page is a LookPicFragment that
     * receives its URL through the "imageUrl" argument.
     */
    public class MorePicPagerAdapter extends FragmentStatePagerAdapter {//子类继承FragmentStatePagerAdapter

        public MorePicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        //ViewPager的标题
        @Override
        public CharSequence getPageTitle(int position) {
            // Returns the URL itself as the page title.
            return picList.get(position);
        }

        @Override
        public int getCount() {
            // Reads picList at call time, so rewriting the list and setting a new adapter changes
            // the page count.
            return picList.size();
        }

        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            Fragment fragment = new LookPicFragment();
            Bundle args = new Bundle();
            args.putString("imageUrl", picList.get(position));
            fragment.setArguments(args);
            return fragment;
        }

    }

    /**
     * Shows the similar-listings grid, two columns and not scrollable, or hides it when the record
     * has none.
     */
    private void setDevice() {

        if (source.similarDataSource.size() > 0) {
            mayLoveRecycleView.setVisibility(View.VISIBLE);
            List<SimilarDataSourceDTO1> otherList = source.similarDataSource;
            GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            mayLoveRecycleView.setLayoutManager(gridLayoutManager);
            OtherDetilsAdapter4 otherHouseAdapter = new OtherDetilsAdapter4(HardCoverActivity.this, otherList);
            mayLoveRecycleView.setAdapter(otherHouseAdapter);
        } else {
            mayLoveRecycleView.setVisibility(View.GONE);
        }
    }

    /**
     * Refreshes userCode when the screen returns, e.g. after the login screen opened by a click,
     * so later requests carry the new user.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (null != SPUitl.getLocalUser() && null != SPUitl.getLocalUser().getUser()) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        } else {
            userCode = "";
        }
    }

    /**
     * Creates an order for the chosen term and, on success, opens the payment screen with its code
     * and price.
     */
    private void getOrder() {
        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate = null;
        try {
            // The new Date is replaced by the parsed start date; if parsing fails it stays today,
            // so today2 then formats today.
            todayDate = new Date();
            todayDate = format.parse(startDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        // Reformatting normalizes an unpadded calendar pick to yyyy-MM-dd before sending.
        String today2 = format.format(todayDate);
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("startDate", today2);
        param.put("endDate", endDate);
        param.put("userCode", userCode);
        param.put("sourceCode", sourceCode);
        param.put("businessType", "449700210050");
        param.put("roomCode", roomCode);
        param.put("payPrice", payPrice);
        param.put("checkDateStr", checkDateStr);

        api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("查询价格 入参= " + String.valueOf(param) + "输出==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            Gson gson = new Gson();
                            MyWantTobeHotCreateOrder bean = gson.fromJson(s, MyWantTobeHotCreateOrder.class);
                            // Locale.US keeps '.' as the decimal separator so Double.parseDouble
                            // can read the text back; 1234.5678 becomes "1234.57" and then
                            // 1234.57.
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String orderCode = bean.order.orderCode;
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            // Reads the stored user's name and phone, so it expects the user to
                            // still be logged in.
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.businessType);
                            Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            intent.putExtra("price", bean.order.payPrice + "");
                            // The payment screen receives the order code under the "sourceCode"
                            // key.
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            intent.putExtra("model", ob);
                            mContext.startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(mIvCollection, throwable);
                });
    }

    /**
     * Loads nearby places for the listing's countryCode, keeps all of them in tupeList for the
     * category tabs, and shows the "4AScenic" places by default.
     */
    private void getCountryAroundRecordList() {
        arrayData.clear();
        setLoadingTip("正在加载中...", false);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);

        api.findAllCountryAroundRecord(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.d(s);
                        if (Constants.SUCCESS == rbResponse.code) {
                            dismiss();
                            tupeList.clear();
                            Gson gson = new Gson();
                            GaodeEntity gaodeEntity = gson.fromJson(s, GaodeEntity.class);
                            if (gaodeEntity.list.size() > 0) {
                                // An empty list leaves tupeList cleared, so every tab shows
                                // nothing.
                                tupeList = gaodeEntity.list;

                                for (int i = 0; i < tupeList.size(); i++) {
                                    if ("4AScenic".equals(tupeList.get(i).getDeviceType())) {
                                        GaodeEntity.ListDTO listDTO = new GaodeEntity.ListDTO();
                                        listDTO.setName(tupeList.get(i).getName());
                                        listDTO.setPhoto(tupeList.get(i).getPhoto());
                                        listDTO.setTypeName(tupeList.get(i).getTypeName());
                                        listDTO.setDistance(tupeList.get(i).getDistance());
                                        listDTO.setAdname(tupeList.get(i).getAdname());
                                        listDTO.setAddress(tupeList.get(i).getAddress());
                                        arrayData.add(listDTO);

                                        GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 1) {
                                            @Override
                                            public boolean canScrollVertically() {
                                                return false;
                                            }

                                            @Override
                                            public boolean canScrollHorizontally() {
                                                return false;
                                            }
                                        };
                                        rimLv.setLayoutManager(gridLayoutManager);
                                        locationCircumAdapter1 = new LocationCircumAdapter1(HardCoverActivity.this, arrayData);
                                        rimLv.setAdapter(locationCircumAdapter1);

                                        // The header line always shows the first default-category
                                        // place; with none, the previous text stays.
                                        typeTv.setText(arrayData.get(0).getName());
                                        // Distance arrives in meters and is shown in kilometers
                                        // with one decimal: 12800 gives "距此12.8公里".
                                        discountTv.setText("距此" + String.format(Locale.getDefault(), "%.1f", arrayData.get(0).getDistance().doubleValue() / 1000) + "公里");
                                    }
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                            dismiss();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                    }
                });
    }

    /**
     * Measures driving distance and time from the listing to the destination with DistanceSearch
     * and writes the time into driveTimeTv.
     */
    private void driveTime() {
        // Coordinate text that can't be converted falls back to 0.0.
        startLatitude = StringUtils.convertToDouble(source.getLatitude(), 0.0);
        startLongitude = StringUtils.convertToDouble(source.getLongitude(), 0.0);
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        LatLonPoint mStartPoint = new LatLonPoint(startLatitude, startLongitude); //起点

        LatLonPoint mEndPoint = new LatLonPoint(endLatitude, endLongitude);//终点

        latLonPoints.add(mStartPoint);
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(mEndPoint); //设置终点位置
        distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE); //设置测距方式
        /**
         * 异步算路
         */
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                // Any other code shows the no-location text.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    String s = "" + Integer.valueOf((int) distanceResult.getDistanceResults().get(0).getDistance()).intValue() / 1000;
                    // The duration in seconds is split into days, hours and minutes: 90061 gives 1
                    // day, then 3661 left gives 1 hour, then 61 left gives 1 minute, shown as
                    // "1天1小时1分钟". Leftover seconds are dropped.
                    long second = (long) distanceResult.getDistanceResults().get(0).getDuration();
                    long days = second / 86400;            //转换天数
                    second = second % 86400;            //剩余秒数
                    long hours = second / 3600;            //转换小时
                    second = second % 3600;                //剩余秒数
                    long minutes = second / 60;            //转换分钟
                    second = second % 60;                //剩余秒数

                    String time_string = "";
                    // Zero-valued leading units are skipped: 125 seconds shows only "2分钟".
                    if (days > 0) {
                        time_string += days + "天" + hours + "小时" + minutes + "分钟";
                    } else {
                        if (hours > 0) {
                            time_string += hours + "小时" + minutes + "分钟";
                        } else {
                            time_string += minutes + "分钟";
                        }
                    }
                    driveTimeTv.setText(time_string);
                } else {
                    driveTimeTv.setText("暂无定位信息");
                }
            }
        });

    }

    /**
     * Starts an asynchronous bus route query from the listing to the destination; the result
     * arrives in onBusRouteSearched.
     */
    private void busTime() {
        final Double Latitude = StringUtils.convertToDouble(source.getLatitude(), 0.0);
        final Double Longitude = StringUtils.convertToDouble(source.getLongitude(), 0.0);
        // The query runs only when both converted coordinates are non-null.
        if (Latitude != null && Longitude != null) {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));
            // 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_LEASE_WALK, "028", 1);
            routeSearch.calculateBusRouteAsyn(query); // 异步路径规划公交模式查询
        } else {
            ToastUtil.show("公交定位数据无效");
        }

    }

    /**
     * Starts an asynchronous riding route query; the result arrives in onRideRouteSearched.
     */
    private void rideTime() {
        final Double Latitude = StringUtils.convertToDouble(source.getLatitude(), 0.0);
        final Double Longitude = StringUtils.convertToDouble(source.getLongitude(), 0.0);
        if (Latitude != null && Longitude != null) {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, RouteSearch.RIDING_DEFAULT);

            routeSearch.calculateRideRouteAsyn(query); // 异步路径规划骑行模式查询
        } else {
            ToastUtil.show("骑车数据无效");
        }


    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        // Only bus and ride results update the screen; drive and walk results are only logged. A
        // success with no paths leaves the previous text in place.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (busRouteResult != null && busRouteResult.getPaths() != null) {
                if (busRouteResult.getPaths().size() > 0) {
                    final BusPath busPath = busRouteResult.getPaths().get(0);
                    int distance = (int) busPath.getDistance();
                    int dur = (int) busPath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit1===", des);
                    busTimeTv.setText(des);


                }
            }
        } else {
            busTimeTv.setText("暂无定位信息");
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    final DrivePath busPath = driveRouteResult.getPaths().get(0);

                    int distance = (int) busPath.getDistance();
                    int dur = (int) busPath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit2===", des);
                }
            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    final WalkPath busPath = walkRouteResult.getPaths().get(0);
                    int distance = (int) busPath.getDistance();
                    int dur = (int) busPath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit3===", des);
                }
            }
        }
    }

    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                if (rideRouteResult.getPaths().size() > 0) {
                    final RidePath busPath = rideRouteResult.getPaths().get(0);
                    int distance = (int) busPath.getDistance();
                    int dur = (int) busPath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit4===", des);
                    ridingTimeTv.setText(des);
                }
            }
        } else {
            ridingTimeTv.setText("暂无定位信息");
        }
    }

    @Override
    public void onReturnSceneData(Scene scene) {
        if (scene == null || scene.params == null) {
            return;
        }
        // Marks the shared-link entry so the back button launches the main screen if needed.
        isH5open = true;
        sourceCode = (String) scene.params.get("sourceCode");
        sourceType = (String) scene.params.get("sourceType");
        String authenticationStatus = (String) scene.params.get("authenticationStatus");
        // Reloads only when sourceType is present; the sourceCode is still replaced either way.
        if (!TextUtils.isEmpty(sourceType)) {
            getData();
        }
    }

    /*
   获取私密拨打电话
    */
    private void getDistributionPhone() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "leaseSource");
        param.put("code", sourceCode);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            Gson gson = new Gson();
                            DistributionPhoneBean bean = gson.fromJson(s, DistributionPhoneBean.class);
                            // Success needs both the response code and the result's "true" flag;
                            // otherwise the server message is shown.
                            if ("true".equals(bean.result.success)) {
                                String middleNumber = bean.result.middleNumber;
                                DialogUtils.showCallDialogView(mActivity, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });

                                LogUtils.iFull("添加浏览数据 = " + s);
                            } else {
                                ToastUtil.show(bean.result.msg);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> loadError(mIvCollection, throwable));
    }

    /*
  添加收藏
   */
    private void addCollection() {
        if (null != SPUitl.getLocalUser()) {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            param.put("sourceType", source.sourceType);
            api.addCollect(
                    AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // A not-logged-in code sends the user to login instead of showing a
                            // message.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(HardCoverActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                String jsonData = AESUtils.desAESCode(rbResponse.data);
                                AddCollectionEntity addCollectionEntity = new Gson().fromJson(jsonData, AddCollectionEntity.class);
                                String success = addCollectionEntity.getSuccess();
                                if ("true".equals(success)) {
                                    mIsCollection = true;
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collocation_new_yes));
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> loadError(mIvCollection, throwable));
        }
    }

    /**
     * Removes the favourite, mirroring addCollection: the icon and flag flip back only on a
     * confirmed "true".
     */
    private void deleteCollection() {
        if (null != SPUitl.getLocalUser()) {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            api.deleteCollect(
                    AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(HardCoverActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                String jsonData = AESUtils.desAESCode(rbResponse.data);
                                AddCollectionEntity addCollectionEntity = new Gson().fromJson(jsonData, AddCollectionEntity.class);
                                String success = addCollectionEntity.getSuccess();
                                if ("true".equals(success)) {
                                    mIsCollection = false;
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collocation_new));
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }

                        }
                    }, throwable -> loadError(mIvCollection, throwable));
        }
    }

    /**
     * Records a share for a logged-in user; apart from a toast on an error code, the reply does
     * not change the screen.
     */
    private void share() {
        if (null != SPUitl.getLocalUser()) {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("code", sourceCode);
            param.put("type", "leaseSource");
            param.put("userCode", userCode);
            api.addShareRecord(
                    AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.iFull("分享成功 = " + s);
                                String success = " ";
                                Gson gson = new Gson();
                                // The share reply is parsed with the same success-flag type as the
                                // favourite calls.
                                success = gson.fromJson(s, AddCollectionEntity.class).getSuccess();
                                if ("true".equals(success)) {

                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                    });
        }
    }
}
