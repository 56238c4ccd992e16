/*
 * Shows one rentable listing that has customized room layouts. The user picks a room and a payment
 * term, the code works out the lease start and end dates, and that choice becomes an order.
 * onCreate reads the listing code from the intent, logs a browse, prepares the map distance and
 * route searches and calls getData. The getData response stores the shared source field and then
 * runs the nearby-places request, initView and setDevice; initView loads the first room through
 * selectSourceCustomized and starts the three travel-time queries. selectSourceCustomized fills
 * sourceCustomized and the price strings that the payment-term listener reads, so that listener
 * depends on a room having loaded. The fields roomCode, payPrice, startDate, endDate and
 * checkDateStr hold the current choice and are sent together by getOrder, while route results come
 * back asynchronously through the RouteSearch listener methods and the DistanceSearch listener set
 * in driveTime.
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
 * Implements RouteSearch.OnRouteSearchListener so bus, drive, walk and ride results come back to
 * the four on...RouteSearched methods. Implements SceneRestorable so a scene opened from a shared
 * web link reaches onReturnSceneData. Most click handlers and loaders read the source field, so
 * they rely on a successful getData response having arrived first.
 */
public class CustomizeActivity extends SwipeRefreshBaseActivity implements RouteSearch.OnRouteSearchListener, SceneRestorable {

    /**
     * Created once in onCreate and reused by each driveTime call, which overwrites its origin
     * list, destination and query type before every calculation.
     */
    DistanceSearch.DistanceQuery distanceQuery;
    /**
     * Built inside a try block in onCreate; driveTime starts its driving-distance calculation on
     * it and attaches the result listener to it.
     */
    DistanceSearch distanceSearch;
    /**
     * Its listener is this activity, so the asynchronous bus and ride queries started by busTime
     * and rideTime report back to onBusRouteSearched and onRideRouteSearched.
     */
    private RouteSearch routeSearch;
    @Bind(R.id.tv_exchange)
    TextView tvExchange;
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    @Bind(R.id.tv_source_name)
    TextView mTvSourceName;
    @Bind(R.id.serial_number_tv)
    TextView serialNumberTv;//编号
    @Bind(R.id.selected_tv)
    TextView selectedTv;//已选
    @Bind(R.id.destination_tv)
    TextView destinationTv;//目的地
    @Bind(R.id.district_name)
    TextView districtName;
    @Bind(R.id.country_name)
    TextView countryName;
    @Bind(R.id.pic_lv)
    RecyclerView picLv;//图片
    @Bind(R.id.location_name)
    TextView locationName;//地理位置
    @Bind(R.id.item_location_image)
    ImageView LaocationImg;
    @Bind(R.id.conten_tv)
    TextView contenTv;//点评内容
    @Bind(R.id.tag_tv)
    TextView tagTv;//点评标签
    @Bind(R.id.remark_tv)
    TextView remarkTv;//备注
    @Bind(R.id.masked_tv)
    TextView maskedTv;
    @Bind(R.id.ftl_details)
    FlowTagLayout detailsftl;
    @Bind(R.id.radbtn_a)
    RadioButton radbtnA;// 单选按钮
    @Bind(R.id.radbtn_b)
    RadioButton radbtnB;// 单选按钮
    @Bind(R.id.radbtn_c)
    RadioButton radbtnC;// 单选按钮
    @Bind(R.id.radbtn_d)
    RadioButton radbtnD;// 单选按钮
    @Bind(R.id.radbtn_e)
    RadioButton radbtnE;// 单选按钮
    @Bind(R.id.radbtn_f)
    RadioButton radbtnF;// 单选按钮
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;//周边类型
    /**
     * Named radiogroup in lower case, unlike radioGroup just above, which filters nearby places.
     * The two names differ only in the case of one letter. This one holds the six payment-term
     * buttons radbtnA to radbtnF.
     */
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;//支付方式
    @Bind(R.id.table1)
    TextView table1;//标签
    @Bind(R.id.table2)
    TextView table2;//标签
    @Bind(R.id.table3)
    TextView table3;//标签
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    @Bind(R.id.comprehensive_tv)
    TextView comprehensiveTv;//综合评分
    @Bind(R.id.facility_tv)
    TextView facilityTv;//配套完善
    @Bind(R.id.sanitation_tv)
    TextView sanitationTv;
    @Bind(R.id.number_tv)
    TextView numberTv;//点评数
    @Bind(R.id.serve_tv)
    TextView serveTv;
    @Bind(R.id.position_tv)
    TextView positionTv;
    @Bind(R.id.iv_image)
    ImageView landlordImg;
    @Bind(R.id.tv_title)
    TextView landlordtitleTv;
    @Bind(R.id.tv_price)
    TextView landlorpriceTv;
    @Bind(R.id.other_houser)
    RelativeLayout otherHouse;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.nature_tv)
    TextView natureTv;
    @Bind(R.id.sumup_area_tv)
    TextView sumup_area_tv;
    @Bind(R.id.north_south_tv)
    TextView north_south_tv;
    @Bind(R.id.floor_height_tv)
    TextView floor_height_tv;
    @Bind(R.id.house_layout_tv)
    TextView house_layout_tv;
    @Bind(R.id.style_rcl)
    RecyclerView style_rcl;

    /**
     * One-based index of the banner page last selected. It is zero until the first page change,
     * and setBanners turns it back into a zero-based page when it rebuilds the pager.
     */
    private int clickPosition;
    @Bind(R.id.view_pager)
    ViewPager viewPager;
    @Bind(R.id.one_recyclerview)
    EmptyRecyclerView oneRecycle;
    @Bind(R.id.two_recyclerview)
    EmptyRecyclerView twoRecycle;
    @Bind(R.id.three_recyclerview)
    EmptyRecyclerView threeRecycle;
    @Bind(R.id.four_recyclerview)
    EmptyRecyclerView fourRecycle;
    @Bind(R.id.think_again_tv)
    TextView think_again_tv;//房屋形态
    @Bind(R.id.flow_tv)
    TextView flow_tv;//楼层
    @Bind(R.id.construction_area_tv)
    TextView construction_area_tv;//建筑面积
    @Bind(R.id.three_ly)
    LinearLayout threeLy;
    @Bind(R.id.one_ly)
    LinearLayout oneLy;
    @Bind(R.id.two_ly)
    LinearLayout twoLy;
    @Bind(R.id.four_ly)
    LinearLayout fourLy;
    @Bind(R.id.device_ly)
    LinearLayout deviceLy;
    @Bind(R.id.evaluate_ly)
    LinearLayout evaluateLy;
    @Bind(R.id.discount_tv)
    TextView discountTv;
    @Bind(R.id.type_tv)
    TextView typeTv;
    @Bind(R.id.comment_ly)
    LinearLayout commentLy;
    @Bind(R.id.head_img)
    ImageView headImg;
    @Bind(R.id.location_rim_recycle)
    RecyclerView rimLv;
    @Bind(R.id.drive_time)
    TextView driveTimeTv;
    @Bind(R.id.bus_time)
    TextView busTimeTv;
    @Bind(R.id.riding_time)
    TextView ridingTimeTv;
    @Bind(R.id.traffic_condition_ly)
    LinearLayout trafficLy;
    @Bind(R.id.landlord_name)
    TextView landlordName;
    @Bind(R.id.user_head_img)
    ImageView userheadImg;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.time_tv)
    TextView userTime;
    @Bind(R.id.may_love_recycle)
    RecyclerView mayLoveRecycleView;
    @Bind(R.id.btn_intoVideo)
    RelativeLayout intoVideo;
    @Bind(R.id.price1_tv)
    TextView priceTv1;
    @Bind(R.id.unit_tv)
    TextView unitTv;//单位
    @Bind(R.id.start_time_tv)
    TextView start_time_tv;//开始时间
    /**
     * Monthly price for the chosen term, as a string taken from sourceCustomized. getOrder sends
     * it to createOrder and passes it as the price extra to the payment screen.
     */
    private String payPrice;
    /**
     * Display strings filled by selectSourceCustomized and used in the summary line and the radio
     * labels. Values of 10000 or more are shown in units of 万 with the extra decimals cut off, so
     * 123456 becomes "12.34万". Smaller values are appended as they are.
     */
    String price1;
    String price10;
    String price10Day;
    String price10Year;
    String price1Day;
    String price1Year;
    String price20;
    String price20Day;
    String price20Year;
    String price3;
    String price3Day;
    String price3Year;
    String price5;
    String price5Day;
    String price5Year;
    String priceMonth;
    String priceMonthDay;
    private Boolean flag = true;
    /**
     * Rebuilt for every matching entry inside the nearby-place filters, so after a filter runs it
     * is the adapter created for the last match. It stays null until some filter or the initial
     * load has found a match.
     */
    private LocationCircumAdapter1 locationCircumAdapter1;
    /**
     * Full nearby-place list. getCountryAroundRecordList points it at the server's parsed list,
     * and the radio filters scan it by deviceType.
     */
    private List<GaodeEntity.ListDTO> tupeList = new ArrayList<>();
    /**
     * Filtered subset shown in rimLv. Each filter clears it and refills it with fresh ListDTO
     * objects that carry six fields of each match: name, photo, type name, distance, area name and
     * address.
     */
    private List<GaodeEntity.ListDTO> arrayData = new ArrayList<>();
    private List<FeaturesListDTO> listDTOS = new ArrayList<>();
    private String sourceCode;//房源编号
    /**
     * Refreshed in onResume from the logged-in user, and "" when there is none. The first getData,
     * called from onCreate, builds its parameters before onResume runs, so that request goes out
     * without a userCode.
     */
    private String userCode = "";
    /**
     * The room whose details are shown and ordered. initView sets it to the first customized room,
     * and a tap on the room tag list changes it; each time, selectSourceCustomized follows.
     */
    private String roomCode = "";
    private String destination = "";
    private String isType = "0";
    /**
     * Lease start in yyyy-MM-dd form, three months after today by default. A date picked in the
     * calendar screen is stored without zero padding, which the later parse calls still accept.
     */
    private String startDate;//开始时间
    /**
     * Lease end, recomputed as startDate plus the chosen term whenever the term or the start date
     * changes.
     */
    private String endDate;//结束时间
    private String countryCode;
    private Calendar cal;//时间
    /**
     * One of "20year", "10year", "5year", "3year", "1year" or "1month". It picks the offset that
     * onActivityResult adds to startDate and is sent to createOrder as is. The default matches the
     * 20-year end date computed in onCreate.
     */
    private String checkDateStr = "20year";//时间年数
    private List<LableDTO> LableList = new ArrayList<>();
    private PicListAdapter1 picListAdapter1;
    private ArrayList<String> picList = new ArrayList<>();
    private ArrayList<String> picList1 = new ArrayList<>();
    private int position = -1;
    /**
     * Replaced by the server list in getData. The tag click listener reads this field at click
     * time, so it indexes the current list rather than the empty one the adapter was built with.
     */
    List<HouseDetailBean1.SourceDTO.TSourceCustomizedVOListDTO> tagList = new ArrayList<>();
    private DeviceNewAdapter1 deviceNewAdapter1;
    /**
     * Each of these lists is handed to a newly built device adapter as its starting data. The real
     * items then arrive through setData in selectSourceCustomized.
     */
    private List<SourceCustomizedBean.SourceCustomizedDTO.CoreDeviceListDTO> mList1 = new ArrayList<>();
    private DeviceNewAdapter2 deviceNewAdapter2;
    private List<SourceCustomizedBean.SourceCustomizedDTO.HomeEquipListDTO> mlist2 = new ArrayList<>();
    private DeviceNewAdapter3 deviceNewAdapter3;
    private List<SourceCustomizedBean.SourceCustomizedDTO.FeaturesListDTO> mlist3 = new ArrayList<>();
    private TagsAdapter tagsAdapter;//风格适配器
    private DeviceNewAdapter4 deviceNewAdapter4;
    private List<SourceCustomizedBean.SourceCustomizedDTO.KitchenEquipListDTO> mlist4 = new ArrayList<>();
    private List<List<String>> numPagerList1 = new ArrayList<>();
    private String sourceType;
    private String tags;
    /**
     * Set when the activity is reached through a restored scene. The back button then calls
     * MainActivity.launcherMainIfNecessary before finishing.
     */
    private boolean isH5open;//是否由h5活动引导打开
    /**
     * Listing from the selectSourceDetail response. Handlers for share, submit, landlord and
     * reviews read it directly, so they need a successful getData first.
     */
    private HouseDetailBean1.SourceDTO source;//共享单元数据
    /**
     * Null until the first selectSourceCustomized success. The payment-term listener reads its
     * monthly prices.
     */
    private SourceCustomizedBean sourceCustomized;//共享单元数据
    /**
     * Origin of the driving query, filled from the listing's own coordinates each time driveTime
     * runs.
     */
    private double startLatitude = 0;//起点纬度
    private double startLongitude = 0; //起点经度
    /**
     * Destination of all three travel-time queries. It stays 0 until the listing's commuting
     * record, the saved map choice or a map search result supplies coordinates.
     */
    private double endLatitude = 0;//终点纬度
    private double endLongitude = 0; //终点经度
    private String desc;
    private String shareDesc;
    private String shareUrl;
    private Date date = null;
    /**
     * Created in onCreate right after getData is started, before any response can be handled. It
     * is shared by the term listener, onActivityResult and the default date setup.
     */
    private SimpleDateFormat simpleDateFormat;
    private String isPaySource;

    /**
     * Mirrors the listing's isCollect flag and is flipped only by a confirmed add or delete. It
     * decides which of the two requests the collection button sends.
     */
    private boolean mIsCollection;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_customize_detils;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the three intent extras; the listing type arrives under the key "value".
        // sourceCode must be set before the browse log and getData, because both put it in their
        // parameters.
        tags = getIntent().getStringExtra("tags");

        sourceCode = getIntent().getStringExtra("sourceCode");
        sourceType = getIntent().getStringExtra("value");
        // Records the visit with the type naturalPosition as a fire-and-forget request that never
        // touches the screen.
        getAddDataBrowsing("naturalPosition");
        //距离
        distanceQuery = new DistanceSearch.DistanceQuery();
        try {
            // The constructor can throw, so it is wrapped; on failure the field stays null and
            // only the stack trace is printed.
            distanceSearch = new DistanceSearch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //时间
        try {
            // Same wrapping as the distance search. The listener is registered right after
            // construction so results of later route queries reach this activity.
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // getData only starts an asynchronous request. Its response is delivered on the main
        // thread after onCreate returns, so the dates, listeners and adapters set below are in
        // place before any response handler runs.
        getData();

        date = new Date();
        cal = Calendar.getInstance();
        cal.setTime(date);
        cal.add(Calendar.MONTH, 3);//当前时间+3个月
        simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd");
        String time = simpleDateFormat.format(cal.getTime());//格式化时间
        startDate = time;
        Calendar cal1 = Calendar.getInstance();
        try {
            // The start string is parsed back so the end is counted from that same calendar day. A
            // start three months from now then gives an end twenty years after it, matching the
            // default "20year" term.
            cal1.setTime(simpleDateFormat.parse(startDate));
        } catch (ParseException e) {
            e.printStackTrace();
        }
        cal1.add(Calendar.YEAR, 20);
        endDate = simpleDateFormat.format(cal1.getTime());
        start_time_tv.setText(time);
        // Filters the nearby places by category. Each case clears arrayData and copies every
        // tupeList entry whose deviceType matches. For each match it rebuilds a one-column grid
        // and a new adapter on rimLv. A category with no match builds nothing, so rimLv keeps
        // whatever adapter it already had.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                // The filter buttons use the ids rabtn_a to rabtn_d, while the payment buttons use
                // radbtn_a to radbtn_f. The cases compare deviceType with "4AScenic",
                // "naturalScenery", "play" and "deliciousFood".
                switch (checkedId) {
                    case R.id.rabtn_a://4A景点
                        arrayData.clear();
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
                                // Scrolling is turned off in both directions, so this one-column
                                // list never scrolls on its own.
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
                                locationCircumAdapter1 = new LocationCircumAdapter1(CustomizeActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter1);
                            }
                        }

                        break;
                    case R.id.rabtn_b://自然风景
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
                                locationCircumAdapter1 = new LocationCircumAdapter1(CustomizeActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter1);
                            }
                        }
                        break;
                    case R.id.rabtn_c://娱乐场所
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
                                locationCircumAdapter1 = new LocationCircumAdapter1(CustomizeActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter1);
                            }
                        }
                        break;
                    case R.id.rabtn_d://美味佳肴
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
                                locationCircumAdapter1 = new LocationCircumAdapter1(CustomizeActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter1);
                            }
                        }
                        break;

                }
                // The null guard covers the state where no filter and no initial load has found a
                // match yet, so no adapter exists.
                if (locationCircumAdapter1 != null) locationCircumAdapter1.notifyDataSetChanged();
            }
        });
        // Handles a change of payment term. Each case sets checkDateStr, recomputes endDate from
        // startDate plus the term, takes that term's monthly price into payPrice and rewrites the
        // summary line and unit. It dereferences sourceCustomized, so it must not fire before a
        // room has loaded.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {

            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.radbtn_a://20年
                        checkDateStr = "20year";
                        cal = Calendar.getInstance();
                        try {
                            cal.setTime(simpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // Calendar.add keeps the day of month and clamps it only when the target
                        // month is shorter. A start on a leap day therefore ends on the last day
                        // of February twenty years later.
                        cal.add(Calendar.YEAR, 20);
                        endDate = simpleDateFormat.format(cal.getTime());

                        payPrice = sourceCustomized.sourceCustomized.getPrice20Month() + "";
                        priceTv1.setText(payPrice);
                        // The totals come from the display strings built in
                        // selectSourceCustomized, so a large per-year figure reads like "1.5万元"
                        // once the fixed "元" is appended.
                        selectedTv.setText("已选：一次性支付20年租金，共" + price20 + "，折合每年" + price20Year + "元，您选择的性价比最高的支付方式…");
                        unitTv.setText("元/月预定");
                        break;
                    case R.id.radbtn_b://10年
                        checkDateStr = "10year";
                        cal = Calendar.getInstance();
                        try {
                            cal.setTime(simpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        cal.add(Calendar.YEAR, 10);
                        endDate = simpleDateFormat.format(cal.getTime());

                        payPrice = sourceCustomized.sourceCustomized.getPrice10Month() + "";
                        priceTv1.setText(payPrice);
                        selectedTv.setText("已选：一次性支付10年租金，共" + price10 + "，折合每年" + price10Year + "元，您选择的性价比最高的支付方式…");
                        unitTv.setText("元/月预定");
                        break;
                    case R.id.radbtn_c://5年
                        checkDateStr = "5year";
                        cal = Calendar.getInstance();
                        try {
                            cal.setTime(simpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        cal.add(Calendar.YEAR, 5);
                        endDate = simpleDateFormat.format(cal.getTime());

                        payPrice = sourceCustomized.sourceCustomized.getPrice5Month() + "";
                        priceTv1.setText(payPrice);
                        selectedTv.setText("已选：一次性支付5年租金，共" + price5 + "，折合每年" + price5Year + "元，您选择的性价比最高的支付方式…");
                        unitTv.setText("元/月预定");
                        break;
                    case R.id.radbtn_d://3年
                        checkDateStr = "3year";
                        cal = Calendar.getInstance();
                        try {
                            cal.setTime(simpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        cal.add(Calendar.YEAR, 3);
                        endDate = simpleDateFormat.format(cal.getTime());

                        payPrice = sourceCustomized.sourceCustomized.getPrice3Month() + "";
                        priceTv1.setText(payPrice);
                        selectedTv.setText("已选：一次性支付3年租金，共" + price3 + "，折合每年" + price3Year + "元，您选择的性价比最高的支付方式…");
                        unitTv.setText("元/月预定");
                        break;
                    case R.id.radbtn_e://1年
                        checkDateStr = "1year";
                        cal = Calendar.getInstance();
                        try {
                            cal.setTime(simpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        cal.add(Calendar.YEAR, 1);
                        endDate = simpleDateFormat.format(cal.getTime());

                        payPrice = sourceCustomized.sourceCustomized.getPrice1Month() + "";
                        priceTv1.setText(payPrice);
                        selectedTv.setText("已选：一次性支付1年租金，共" + price1 + "，折合每年" + price1Year + "元，您选择的性价比最高的支付方式…");
                        unitTv.setText("元/月预定");
                        break;
                    case R.id.radbtn_f://1月
                        checkDateStr = "1month";
                        cal = Calendar.getInstance();
                        try {
                            cal.setTime(simpleDateFormat.parse(startDate));
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }
                        // The monthly term adds one calendar month, clamped when the next month is
                        // shorter. A start on the 31st can therefore end on the 30th or earlier of
                        // the following month.
                        cal.add(Calendar.MONTH, 1);
                        endDate = simpleDateFormat.format(cal.getTime());

                        payPrice = sourceCustomized.sourceCustomized.getPriceMonth() + "";
                        priceTv1.setText(payPrice);
                        // Unlike the yearly terms, the one-month summary gives a per-day figure
                        // instead of a per-year one.
                        selectedTv.setText("已选：一次性支付1个月租金，共" + priceMonth + "，折合每天" + priceMonthDay + "元，您选择的性价比最高的支付方式…");
                        unitTv.setText("元/月预定");
                        break;
                }
            }
        });

        // Room tags: the adapter lists the customized rooms horizontally. A tap takes that room's
        // code from tagList and reloads its pricing, equipment and media through
        // selectSourceCustomized.
        tagsAdapter = new TagsAdapter(this, tagList);
        style_rcl.setLayoutManager(new LinearLayoutManager(App.getContext(), LinearLayoutManager.HORIZONTAL, false));
        //设置适配器
        style_rcl.setAdapter(tagsAdapter);
        tagsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                roomCode = tagList.get(position).getRoomCode();
                selectSourceCustomized();
            }

        });


    }

    @Override
    protected void onResume() {
        super.onResume();

        // Runs on every return to the screen, so requests made after the login screen closes carry
        // the new user code. With no local user, or no user object inside it, userCode falls back
        // to "".
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        } else {
            userCode = "";
        }
    }

    //添加浏览记录
    private void getAddDataBrowsing(String type) {
        // The response is decrypted before its code is checked and is only logged on success; a
        // failed request leaves the screen unchanged. This call sends App.userCode as the header
        // value, not the userCode field.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("sourceCode", sourceCode);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("添加浏览数据 = " + s);
                        }


                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }


    /**
     * Dispatches the bound clicks by view id. Cases that need an account open the login screen and
     * return early when no local user is stored.
     */
    @OnClick({R.id.btn_appeal, R.id.btn_call, R.id.btn_collection, R.id.btn_share, R.id.destination_tv, R.id.iv_back, R.id.landlord_go, R.id.start_time_tv, R.id.strip_number, R.id.btn_submit_house, R.id.go_content_tv, R.id.btn_intoVideo})
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.btn_appeal://申诉
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                Intent intent5 = new Intent(App.getContext(), MyAppealActivity.class);
                intent5.putExtra("sourceCode", sourceCode);
                intent5.putExtra("tags", tags);
                startActivity(intent5);
                break;
            case R.id.btn_submit_house://#提交意向房源
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                // Submission goes ahead only when the listing's exchange status is exactly "未交易".
                // Any other value, including null, shows the already-traded toast instead of
                // creating an order.
                if ("未交易".equals(source.getExchanage())) {
                    getOrder();
                } else {
                    ToastUtil.show("该房源已交易");
                }

                break;
            case R.id.btn_collection://#收藏
                // After the login check, mIsCollection chooses between removing and adding the
                // favourite. The icon changes only when the server confirms the change.
                if (SPUitl.getLocalUser() != null) {
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(this);
                        return;
                    }
                } else {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                if (SPUitl.getLocalUser() != null) {
                    if (mIsCollection) {
                        deleteCollection();
                    } else {
                        addCollection();
                    }
                }

                break;
            case R.id.btn_share://#分享
                // When the listing has no introduction, the share description falls back to a
                // fixed title.
                if (source.sourceIntroduce == null) {
                    desc = "庄家分享";
                } else {
                    desc = source.sourceIntroduce;
                }
                shareUrl = source.shareUrl;


                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("sourceCode", source.sourceCode);
                params.put("sourceType", source.sourceType);
                params.put("authenticationStatus", source.authenticationStatus);
                Scene s = new Scene();
                // For the listed source type or a zero price, the price reads as negotiable.
                // Otherwise AppHelper.getShowPrice2 formats it, followed by the lease years, house
                // area, land area and the AppHelper.getLevel rating of the score.
                if ("449700280005".equals(source.sourceType) || source.price == 0 || source.price == 0) {
                    shareDesc = "价格：面议 " + "租期：" + source.useYear + "年 " + "房屋：" + source.houseArea + "㎡ " + "土地：" + source.wholeArea + "㎡" + " 评级：" + AppHelper.getLevel(source.score);

                } else {
                    shareDesc = "价格：" + AppHelper.getShowPrice2(source.price) + " 租期：" + source.useYear + "年 " + "房屋：" + source.houseArea + "㎡ " + "土地：" + source.wholeArea + "㎡" + " 评级：" + AppHelper.getLevel(source.score);
                }

                // The scene carries sourceCode, sourceType and authenticationStatus.
                // onReturnSceneData reads the same keys back when the link reopens the app.
                s.path = "/zhuangjia/SourceDetail";
                s.params = params;

                // Asks MobLink for an ID asynchronously. On a result, the ID is appended to
                // shareUrl as an extra "&mobid=" parameter before the dialog is built, and a null
                // ID builds nothing. On error, the dialog gets the URL without it.
                MobLink.getMobID(s, new ActionListener<String>() {

                    @Override
                    public void onResult(String mobID) {
                        if (mobID != null) {
                            shareUrl = shareUrl + "&mobid=" + mobID;
                            LogUtils.i("shareUrl== " + shareUrl);
                            ShareDialog shareDialog = new ShareDialog(CustomizeActivity.this, source.sourceName, shareDesc, shareUrl, source.mainPic);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        ShareDialog shareDialog = new ShareDialog(CustomizeActivity.this, source.sourceName, shareDesc, shareUrl, source.mainPic);
                    }
                });

                // The share record is sent at once, without waiting for the MobLink result or for
                // the user to finish sharing.
                share();
                break;
            case R.id.iv_back:
                if (isH5open) {
                    MainActivity.launcherMainIfNecessary(this);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.destination_tv://目的地
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                // The map result is handled in onActivityResult by result code 5, because that
                // method checks the result code rather than this request code.
                Intent intent1 = new Intent(mContext, MapSearchActivity1.class);
                startActivityForResult(intent1, 5);
                break;
            case R.id.btn_call://#拨打电话
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                getDistributionPhone();
                break;
            case R.id.landlord_go://房东主页
                // Opens the landlord page with the landlord's user code taken from
                // source.landlord.
                Intent intent = new Intent(mContext, LandLordHomepageActivity1.class);
                intent.putExtra("landuserCode", source.landlord.userCode);
                startActivity(intent);
                break;
            case R.id.start_time_tv://时间
                // The calendar screen receives 3 under "month". It must answer with result code 1
                // and the timeYear, timeMonth and timeDate extras for the new start date to be
                // applied.
                Intent intent2 = new Intent(this, CalendarWatchActivity.class);
                intent2.putExtra("month", 3);
                startActivityForResult(intent2, 1);
                break;
            case R.id.strip_number://点评数
                Intent intent3 = new Intent(this, NzEvaluateActivity.class);
                intent3.putExtra("sourceCode", sourceCode);
                intent3.putExtra("tag", source.getTags());
                startActivity(intent3);
                break;
            case R.id.go_content_tv://我要点评
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                // The comment screen answers with result code 3, which makes onActivityResult
                // reload the details so a new review can appear.
                Intent intent4 = new Intent(this, NzCommentActivity.class);
                intent4.putExtra("sourceCode", source.getSourceCode());
                startActivityForResult(intent4, 3);
                break;
        }
    }
    /**
     * Loads pricing, specifications, equipment and media for roomCode, then rebuilds everything on
     * screen that depends on the room. It reads source for the two areas, so it runs only after
     * getData has stored the listing. initView and the room tag click are its callers.
     */
    private void selectSourceCustomized() {
        // Shows the progress indicator; both the success handler and the error handler dismiss it.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("roomCode", roomCode);
        param.put("userCode", userCode);
        // Sends the userCode field as the header value, unlike getData, which sends App.userCode.
        api.selectSourceCustomized(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("切换成功 = " + s);
                        sourceCustomized = new Gson().fromJson(s, SourceCustomizedBean.class);
                        // After every room switch the displayed price goes back to the 20-year
                        // term, matching the selectedTv text below. The 20-year payment button is
                        // checked again below, so checkDateStr and endDate follow.
                        payPrice = sourceCustomized.sourceCustomized.getPrice20Month() + "";
                        priceTv1.setText(payPrice);
                        // The room code itself is shown in natureTv.
                        natureTv.setText(sourceCustomized.sourceCustomized.getRoomCode());
                        // Every price string below follows one pattern. A value of 10000 or more
                        // is divided by 10000, formatted with "#.##" and then "万" is appended, so
                        // 155559 becomes "15.55万" and exactly 10000 becomes "1万". A smaller value
                        // is converted to a string as it is.
                        if ((sourceCustomized.sourceCustomized.getPrice20() > 10000) || (sourceCustomized.sourceCustomized.getPrice20() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price20 = df.format(sourceCustomized.sourceCustomized.getPrice20() / 10000d) + "万";
                        } else {
                            price20 = sourceCustomized.sourceCustomized.getPrice20() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice20Year() > 10000) || (sourceCustomized.sourceCustomized.getPrice20Year() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price20Year = df.format(sourceCustomized.sourceCustomized.getPrice20Year() / 10000d) + "万";
                        } else {
                            price20Year = sourceCustomized.sourceCustomized.getPrice20Year() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice20Day() > 10000) || (sourceCustomized.sourceCustomized.getPrice20Day() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price20Day = df.format(sourceCustomized.sourceCustomized.getPrice20Day() / 10000d) + "万";
                        } else {
                            price20Day = sourceCustomized.sourceCustomized.getPrice20Day() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice10() > 10000) || (sourceCustomized.sourceCustomized.getPrice10() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price10 = df.format(sourceCustomized.sourceCustomized.getPrice10() / 10000d) + "万";
                        } else {
                            price10 = sourceCustomized.sourceCustomized.getPrice10() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice10Year() > 10000) || (sourceCustomized.sourceCustomized.getPrice10Year() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price10Year = df.format(sourceCustomized.sourceCustomized.getPrice10Year() / 10000d) + "万";
                        } else {
                            price10Year = sourceCustomized.sourceCustomized.getPrice10Year() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice10Day() > 10000) || (sourceCustomized.sourceCustomized.getPrice10Day() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price10Day = df.format(sourceCustomized.sourceCustomized.getPrice10Day() / 10000d) + "万";
                        } else {
                            price10Day = sourceCustomized.sourceCustomized.getPrice10Day() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice5() > 10000) || (sourceCustomized.sourceCustomized.getPrice5() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price5 = df.format(sourceCustomized.sourceCustomized.getPrice5() / 10000d) + "万";
                        } else {
                            price5 = sourceCustomized.sourceCustomized.getPrice5() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice5Year() > 10000) || (sourceCustomized.sourceCustomized.getPrice5Year() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price5Year = df.format(sourceCustomized.sourceCustomized.getPrice5Year() / 10000d) + "万";
                        } else {
                            price5Year = sourceCustomized.sourceCustomized.getPrice5Year() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice5Day() > 10000) || (sourceCustomized.sourceCustomized.getPrice5Day() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price5Day = df.format(sourceCustomized.sourceCustomized.getPrice5Day() / 10000d) + "万";
                        } else {
                            price5Day = sourceCustomized.sourceCustomized.getPrice5Day() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice3() > 10000) || (sourceCustomized.sourceCustomized.getPrice3() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price3 = df.format(sourceCustomized.sourceCustomized.getPrice3() / 10000d) + "万";
                        } else {
                            price3 = sourceCustomized.sourceCustomized.getPrice3() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice3Year() > 10000) || (sourceCustomized.sourceCustomized.getPrice3Year() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price3Year = df.format(sourceCustomized.sourceCustomized.getPrice3Year() / 10000d) + "万";
                        } else {
                            price3Year = sourceCustomized.sourceCustomized.getPrice3Year() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice3Day() > 10000) || (sourceCustomized.sourceCustomized.getPrice3Day() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price3Day = df.format(sourceCustomized.sourceCustomized.getPrice3Day() / 10000d) + "万";
                        } else {
                            price3Day = sourceCustomized.sourceCustomized.getPrice3Day() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice1() > 10000) || (sourceCustomized.sourceCustomized.getPrice1() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price1 = df.format(sourceCustomized.sourceCustomized.getPrice1() / 10000d) + "万";
                        } else {
                            price1 = sourceCustomized.sourceCustomized.getPrice1() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice1Day() > 10000) || (sourceCustomized.sourceCustomized.getPrice1Day() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price1Day = df.format(sourceCustomized.sourceCustomized.getPrice1Day() / 10000d) + "万";
                        } else {
                            price1Day = sourceCustomized.sourceCustomized.getPrice1Day() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice1Year() > 10000) || (sourceCustomized.sourceCustomized.getPrice1Year() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price1Year = df.format(sourceCustomized.sourceCustomized.getPrice1Year() / 10000d) + "万";
                        } else {
                            price1Year = sourceCustomized.sourceCustomized.getPrice1Year() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPrice1Day() > 10000) || (sourceCustomized.sourceCustomized.getPrice1Day() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            price1Day = df.format(sourceCustomized.sourceCustomized.getPrice1Day() / 10000d) + "万";
                        } else {
                            price1Day = sourceCustomized.sourceCustomized.getPrice1Day() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPriceMonth() > 10000) || (sourceCustomized.sourceCustomized.getPriceMonth() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            priceMonth = df.format(sourceCustomized.sourceCustomized.getPriceMonth() / 10000d) + "万";
                        } else {
                            priceMonth = sourceCustomized.sourceCustomized.getPriceMonth() + "";
                        }
                        if ((sourceCustomized.sourceCustomized.getPriceMonthDay() > 10000) || (sourceCustomized.sourceCustomized.getPriceMonthDay() == 10000)) {
                            DecimalFormat df = new DecimalFormat("#.##");
                            df.setRoundingMode(RoundingMode.DOWN);//直接舍弃保留的小数
                            priceMonthDay = df.format(sourceCustomized.sourceCustomized.getPriceMonthDay() / 10000d) + "万";
                        } else {
                            priceMonthDay = sourceCustomized.sourceCustomized.getPriceMonthDay() + "";
                        }
                        selectedTv.setText("已选：一次性支付20年租金，共" + price20 + "，折合每年" + price20Year + "元，您选择的性价比最高的支付方式…");
                        // Each yearly label combines the total, the per-year and the per-day
                        // strings. The one-month label uses the month total and a per-day figure
                        // instead.
                        radbtnA.setText("20年付" + price20 + "/折合每年" + price20Year + "/每天" + price20Day + "元");
                        radbtnB.setText("10年付" + price10 + "/折合每年" + price10Year + "/每天" + price10Day + "元");
                        radbtnC.setText("5年付" + price5 + "/折合每年" + price5Year + "/每天" + price5Day + "元");
                        radbtnD.setText("3年付" + price3 + "/折合每年" + price3Year + "/每天" + price3Day + "元");
                        radbtnE.setText("1年付" + price1 + "/折合每年" + price1Year + "/每天" + price1Day + "元");
                        radbtnF.setText("1个月" + priceMonth + "元/折合每天" + priceMonthDay + "元");
                        radbtnA.setChecked(true);

                        // Shows architectural style, floor, depth by width in metres such as
                        // "12m*8m", floor height and layout. The two area figures come from
                        // source, not from the room.
                        think_again_tv.setText(sourceCustomized.sourceCustomized.getArchitecturalStyle());
                        flow_tv.setText(sourceCustomized.sourceCustomized.getFloor());
                        construction_area_tv.setText(source.getHouseArea() + "m²");
                        sumup_area_tv.setText(source.getWholeArea() + "m²");
                        north_south_tv.setText(sourceCustomized.sourceCustomized.getDepth() + "m*" + sourceCustomized.sourceCustomized.getWideFace() + "m");
                        floor_height_tv.setText(sourceCustomized.sourceCustomized.getFloorHeight());
                        house_layout_tv.setText(sourceCustomized.sourceCustomized.getHouseStyle());
                        // Four separate managers are needed because a RecyclerView layout manager
                        // can be attached to only one RecyclerView at a time. Each is a
                        // three-column grid with scrolling turned off in both directions.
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
                        // Each equipment section is shown only when its list is non-empty, and
                        // then it gets a fresh adapter. An empty list hides the whole section with
                        // GONE.
                        if (sourceCustomized.sourceCustomized.getCoreDeviceList().size() > 0) {
                            oneLy.setVisibility(View.VISIBLE);
                            deviceNewAdapter1 = new DeviceNewAdapter1(this, mList1);
                            oneRecycle.setLayoutManager(gridLayoutManager);
                            oneRecycle.setAdapter(deviceNewAdapter1);
                            deviceNewAdapter1.setData(sourceCustomized.sourceCustomized.getCoreDeviceList());
                        } else {
                            oneLy.setVisibility(View.GONE);
                        }
                        if (sourceCustomized.sourceCustomized.getHomeEquipList().size() > 0) {
                            twoLy.setVisibility(View.VISIBLE);
                            deviceNewAdapter2 = new DeviceNewAdapter2(this, mlist2);
                            twoRecycle.setLayoutManager(gridLayoutManager1);
                            twoRecycle.setAdapter(deviceNewAdapter2);
                            deviceNewAdapter2.setData(sourceCustomized.sourceCustomized.getHomeEquipList());
                        } else {
                            twoLy.setVisibility(View.GONE);
                        }
                        if (sourceCustomized.sourceCustomized.getFeaturesList().size() > 0) {
                            threeLy.setVisibility(View.VISIBLE);
                            deviceNewAdapter3 = new DeviceNewAdapter3(this, mlist3);
                            threeRecycle.setLayoutManager(gridLayoutManager2);
                            deviceNewAdapter3.setData(sourceCustomized.sourceCustomized.getFeaturesList());
                            threeRecycle.setAdapter(deviceNewAdapter3);
                        } else {
                            threeLy.setVisibility(View.GONE);
                        }
                        if (sourceCustomized.sourceCustomized.getKitchenEquipList().size() > 0) {
                            fourLy.setVisibility(View.VISIBLE);
                            deviceNewAdapter4 = new DeviceNewAdapter4(this, mlist4);
                            fourRecycle.setLayoutManager(gridLayoutManager3);
                            deviceNewAdapter4.setData(sourceCustomized.sourceCustomized.getKitchenEquipList());
                            fourRecycle.setAdapter(deviceNewAdapter4);
                        } else {
                            fourLy.setVisibility(View.GONE);
                        }
                        // Runs after the room data is stored, because the banner list is built
                        // from that room's image and video strings.
                        setBanners();
                    } else {
                        // A non-success code toasts the server message and keeps the previous
                        // room's display; a network error only dismisses the progress indicator.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                });

    }

    /**
     * Branches on resultCode only: 5 brings a map destination, 1 a new start date from the
     * calendar screen and 3 a finished comment. Any other code, including a cancelled screen,
     * changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 5) {
            // The destination is read from shared preferences under "mapEndName", "mapLatitude"
            // and "mapLongitude", not from the result intent.
            destination = SPUitl.getStringData(this, "mapEndName", "");

            destinationTv.setText(destination);
            destinationTv.setTextColor(getResources().getColor(R.color.color_35C0A3));

            String latitude = SPUitl.getStringData(this, "mapLatitude", "");
            String longitude = SPUitl.getStringData(this, "mapLongitude", "");

            endLatitude = (Double.valueOf(latitude));
            endLongitude = (Double.valueOf(longitude));
            trafficLy.setVisibility(View.VISIBLE);
            isType = "1";
            // Reloads the whole listing, so initView runs again and restarts the drive, bus and
            // ride queries toward the stored end point.
            getData();
        } else if (resultCode == 1) {
            int timeYear = data.getIntExtra("timeYear", 0);
            int timeMonth = data.getIntExtra("timeMonth", 0);
            int timeDate = data.getIntExtra("timeDate", 0);
            // The pieces are joined without zero padding, so a year with month 5 and day 3 gives
            // "year-5-3". The parse still reads that form, and getOrder reformats it to padded
            // form before sending.
            startDate = timeYear + "-" + timeMonth + "-" + timeDate;
            try {
                date = simpleDateFormat.parse(this.startDate);
            } catch (ParseException e) {
                e.printStackTrace();
            }
            // Recomputes endDate for the current term with the same offsets as the payment
            // listener. The 20-year branch uses a local Calendar and the others reuse cal, with
            // the same result.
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

            } else if ("1month".equals(checkDateStr)) {
                cal = Calendar.getInstance();
                try {
                    cal.setTime(simpleDateFormat.parse(startDate));
                } catch (ParseException e) {
                    e.printStackTrace();
                }
                cal.add(Calendar.MONTH, 1);
                endDate = simpleDateFormat.format(cal.getTime());

            }

            // Shows the start as built, so a picked date appears unpadded while the default from
            // onCreate appears padded.
            start_time_tv.setText(startDate);

        } else if (resultCode == 3) {
            // A finished comment triggers a full reload so the evaluation block reflects it.
            getData();
        }
    }


    private void getData() {
        // Fetches the listing detail. Both the success and the error handler dismiss the progress
        // indicator.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        // userCode is added only when non-empty, so an anonymous visit sends just sourceCode.
        if (!TextUtils.isEmpty(userCode)) {
            param.put("userCode", userCode);
        }

        api.selectSourceDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Dismissed before the code check, so the indicator goes away on both
                        // success and server failure.
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情 -- " + s.toString());
                            HouseDetailBean1 bean = new Gson().fromJson(s, HouseDetailBean1.class);
                            source = bean.source;
                            // countryCode must be stored before getCountryAroundRecordList runs,
                            // because that request puts it in its parameters.
                            countryCode = source.countryCode;
                            tagList = bean.source.tSourceCustomizedVOList;
                            // The first room's code is passed along so the tag list marks it,
                            // which matches the room initView loads. The room list must hold at
                            // least one entry, because get(0) is read here and again in initView.
                            tagsAdapter.setData(tagList, tagList.get(0).getRoomCode());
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

    private void initView() {
        //共享单元
        isPaySource = source.getIsPaySource();
        // Fills the header fields from source, starts the first room load, and ends by starting
        // the three travel-time queries once the destination coordinates are settled.
        mTvSourceName.setText(source.sourceName);
        //是否收藏
        if ("true".equals(source.getIsCollect())) {
            // Only the string "true" counts as collected; anything else, including null, shows the
            // empty icon.
            mIsCollection = true;
            mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collocation_new_yes));
        } else {
            mIsCollection = false;
            mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collocation_new));
        }
        //默认加载第一个定制户型
        roomCode = source.tSourceCustomizedVOList.get(0).getRoomCode();
        // The customized request runs alongside the nearby-places request; whichever answers first
        // updates its own part of the page.
        selectSourceCustomized();
        //编号
        serialNumberTv.setText("编号：" + source.getSourceCode());
        districtName.setText(source.getDistrictName());
        countryName.setText(source.getTownName());
        //交易状态
        tvExchange.setText(source.getExchanage());
        // 房东说
        if (TextUtils.isEmpty(source.getSourceIntroduce())) {
            remarkTv.setVisibility(View.GONE);
        } else {
            // The introduction line is hidden when the text is null or empty.
            remarkTv.setText("房东说：" + source.getSourceIntroduce());
            remarkTv.setVisibility(View.VISIBLE);
        }

        //地址
        String imgurl = AppHelper.getGaodeImgUrl(source.getLongitude(), source.getLatitude());
        // AppHelper builds a static map image URL from longitude then latitude, and Glide loads it
        // into the location image.
        Glide.with(this).load(imgurl)
                .into(LaocationImg);
        //标签
        if (TextUtils.isEmpty(source.getLables())) {
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            // The comma-separated labels fill at most three tags. Slots with no label stay null,
            // and TextUtils.isEmpty treats null as empty, so "a,b" shows two tags and hides the
            // third. An empty label string hides the whole row with INVISIBLE, which keeps its
            // space.
            llLabel.setVisibility(View.VISIBLE);
            String[] labelAryy = source.getLables().split("\\,");
            String[] ary = new String[3];

            for (int j = 0; j < labelAryy.length; j++) {
                if (j <= 2) {
                    ary[j] = labelAryy[j];
                }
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
            // The evaluation block shows only when a review count exists. Each score passes
            // through Double.valueOf and is shown with Double's toString, so a score of 4 appears
            // as "4.0". positionTv takes the pretty score, serveTv houseStyle, facilityTv utility
            // and sanitationTv style.
            evaluateLy.setVisibility(View.VISIBLE);
            picList1.clear();
            picListAdapter1 = new PicListAdapter1(this, picList1);
            numberTv.setText(source.sourceEvaluate.getAllEvaluateNum() + "条");
            comprehensiveTv.setText(source.sourceEvaluate.getScore().getAllScore() + "");
            Double location = Double.valueOf(source.sourceEvaluate.getScore().getPretty());
            positionTv.setText(location + "");
            Double environment = Double.valueOf(source.sourceEvaluate.getScore().getHouseStyle());
            serveTv.setText(environment + "");//服务
            Double Corollary = Double.valueOf(source.sourceEvaluate.getScore().getUtility());
            facilityTv.setText(Corollary + "");//配套
            Double Sanitary = Double.valueOf(source.sourceEvaluate.getScore().getStyle());
            sanitationTv.setText(Sanitary + "");
            if (source.sourceEvaluate.getEvaluate() != null) {
                commentLy.setVisibility(View.VISIBLE);
                userTime.setText("发表于" + source.sourceEvaluate.getEvaluate().getCreateDate());
                // LableList now refers to the server's list, and the flow layout gets a new
                // adapter on each load.
                LableList = source.sourceEvaluate.getLable();
                //风格标签
                SearchHotAdapter8 historyAdapter = new SearchHotAdapter8(this, LableList);
                detailsftl.setAdapter(historyAdapter);
                historyAdapter.setData(LableList);
                // Commas in the review labels become "#", so "quiet,clean" shows as "quiet#clean".
                String tag = source.sourceEvaluate.getEvaluate().getCustomerToHousingLabels().replaceAll(",", "#");
                tagTv.setText(tag);
                contenTv.setText(source.sourceEvaluate.getEvaluate().getCustomerToHousingRemarks());
                userName.setText(source.sourceEvaluate.getEvaluate().getUserName());
                Glide.with(this).load(source.sourceEvaluate.getEvaluate().getHeadPic()).apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.pic_head_portrait_onea)).into(userheadImg);
                // The picture row is hidden when the review has no pictures. The split below still
                // runs, and an empty string yields one empty entry in the hidden list.
                if ((TextUtils.isEmpty((source.sourceEvaluate.getEvaluate().getCustomerToHousingPic())))) {
                    picLv.setVisibility(View.GONE);
                } else {
                    picLv.setVisibility(View.VISIBLE);
                }
                String[] sourcePicsAry = source.sourceEvaluate.getEvaluate().getCustomerToHousingPic().split("\\|");
                // Pictures are added from last to first, so "a|b|c" is listed as c, b, a.
                for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                    String picUrl = sourcePicsAry[i];
                    picList1.add(picUrl);
                }
                picListAdapter1.setData(picList1);
                picLv.setLayoutManager(new GridLayoutManager(this, 3));
                picLv.setAdapter(picListAdapter1);
                // A tap opens the picture viewer with the raw pipe-separated string and start
                // position 0, whatever item was tapped.
                picListAdapter1.setOnItemClickListener(new PicListAdapter1.OnItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position) {
                        Intent intent = new Intent(CustomizeActivity.this, SeeMorePicAcitivity3.class);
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
        //目的地

        if (source.getCommuting() != null) {
            // The destination comes from the listing's commuting record when present, otherwise
            // from the map choice saved in shared preferences. In both paths, two empty
            // coordinates hide the traffic panel and show the prompt; otherwise the coordinates
            // become the end point for the travel queries.
            destinationTv.setText(source.commuting.getAddress());
            destination = source.commuting.getAddress();
            String latitude = source.commuting.getLatitude();
            String longitude = source.commuting.getLongitude();
            if ("".equals(latitude) && "".equals(longitude)) {
                trafficLy.setVisibility(View.GONE);
                destinationTv.setText("输入您的目的地");
                destinationTv.setTextColor(getResources().getColor(R.color.color_191636));
            } else {
                endLatitude = (Double.valueOf(latitude));
                endLongitude = (Double.valueOf(longitude));
                destinationTv.setText(destination);
                destinationTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                trafficLy.setVisibility(View.VISIBLE);
            }
        } else {
            destination = SPUitl.getStringData(this, "mapEndName", "");
            String latitude = SPUitl.getStringData(this, "mapLatitude", "");
            String longitude = SPUitl.getStringData(this, "mapLongitude", "");
            if ("".equals(latitude) && "".equals(longitude)) {
                trafficLy.setVisibility(View.GONE);
                destinationTv.setText("输入您的目的地");
                destinationTv.setTextColor(getResources().getColor(R.color.color_191636));
            } else {
                endLatitude = (Double.valueOf(latitude));
                endLongitude = (Double.valueOf(longitude));
                destinationTv.setText(destination);
                destinationTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                trafficLy.setVisibility(View.VISIBLE);
            }
        }

        //房东信息
        if (source.getLandlord() != null) {
            // The avatar is cropped to a circle by GlideCircleTransform and falls back to the
            // default portrait on error.
            Glide.with(this).load(source.getLandlord().getHeadPic())
                    .apply(new RequestOptions().error(R.drawable.pic_head_portrait_onea)
                            .transform(new GlideCircleTransform(this)))
                    .into(headImg);
            landlordName.setText(source.getLandlord().getUserName());
            maskedTv.setText("自然人房东/实名认证/" + source.getLandlord().getSourceNum() + "套房源");
            // Shows the landlord's first other listing when the list exists, and hides that block
            // otherwise.
            if (source.getLandlord().sourceListVOList != null) {
                Glide.with(this).load(source.getLandlord().getSourceListVOList().get(0).getMainPic()).into(landlordImg);
                landlordtitleTv.setText(source.getLandlord().getSourceListVOList().get(0).getSourceName());
                // A customized listing shows showPrice, any other shows price. This DecimalFormat
                // keeps its default HALF_EVEN rounding, unlike the truncating formats in
                // selectSourceCustomized, so 123456 shows "12.35万" here.
                if ((source.getLandlord().getSourceListVOList().get(0).getPrice() > 10000) || (source.getLandlord().getSourceListVOList().get(0).getPrice() == 10000)) {
                    if ("customized".equals(source.getLandlord().getSourceListVOList().get(0).getTagsNew())) {
                        DecimalFormat df = new DecimalFormat("#.##");
                        landlorpriceTv.setText(df.format(source.getLandlord().getSourceListVOList().get(0).getShowPrice() / 10000d) + "万");
                    } else {
                        DecimalFormat df = new DecimalFormat("#.##");
                        landlorpriceTv.setText(df.format(source.getLandlord().getSourceListVOList().get(0).getPrice() / 10000d) + "万");
                    }
                } else {
                    if ("customized".equals(source.getLandlord().getSourceListVOList().get(0).getTagsNew())) {
                        landlorpriceTv.setText(source.getLandlord().getSourceListVOList().get(0).getShowPrice() + "" + "");
                    } else {
                        landlorpriceTv.setText(source.getLandlord().getSourceListVOList().get(0).getPrice() + "" + "");
                    }
                }
            } else {
                otherHouse.setVisibility(View.GONE);
            }

        }
        //时间  里程
        driveTime();//驾车
        // Like driveTime just above, these queries start last, after the end point was settled, so
        // all three use the current destination.
        busTime();//公交
        rideTime();//骑行
    }

    private void setBanners() {
        // Rebuilds the banner list for the current room. Video entries come first, each turned
        // into a still-frame URL by the snapshot query suffix, and images follow. Both strings are
        // pipe-separated and read from last to first, with empty segments skipped. For videos
        // "v1|v2" and images "p1|p2", the pages are the v2 frame, the v1 frame, p2, p1.
        picList.clear();
        String mainPic = sourceCustomized.sourceCustomized.getImg();
        String sourcePics = sourceCustomized.sourceCustomized.getVideo();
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

        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            String[] mainPicsAry = mainPic.split("\\|");
            for (int i = mainPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(mainPicsAry[i])) {
                    picList.add(mainPicsAry[i]);
                }
            }
        }

        // With no media at all, the pager is left as it was.
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            // A new adapter and page listener are attached on each rebuild, and the adapter reads
            // picList when it is asked for pages.
            viewPager.setAdapter(new MorePicPagerAdapter(getSupportFragmentManager()));
            viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }

                @Override
                public void onPageSelected(int position) {
                    clickPosition = position + 1;
                    // tvSize shows the one-based position over the total, such as "2/5" on the
                    // second of five pages.
                    tvSize.setText(clickPosition + "/" + picList.size());
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });

            // Reopens the previously selected page. Math.max maps the unset value 0 to page 0, and
            // ViewPager clamps an index beyond the end of the new list.
            viewPager.setCurrentItem(Math.max(clickPosition - 1, 0));
        }

    }

    /**
     * Shows similar listings in a two-column grid that does not scroll on its own, or hides the
     * grid when there are none.
     */
    private void setDevice() {
        //相似房源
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
            OtherDetilsAdapter4 otherHouseAdapter = new OtherDetilsAdapter4(this, otherList);
            mayLoveRecycleView.setAdapter(otherHouseAdapter);
        } else {
            mayLoveRecycleView.setVisibility(View.GONE);
        }

    }

    /**
     * Creates the order for the chosen room and term from the shared selection fields, then opens
     * the payment screen with the returned order.
     */
    private void getOrder() {

        SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
        Date todayDate = null;
        try {
            todayDate = new Date();
            // startDate is parsed and formatted again so that an unpadded value from the calendar
            // screen goes out padded: "year-5-3" becomes "year-05-03". endDate already comes from
            // simpleDateFormat in padded form.
            todayDate = format.parse(startDate);
        } catch (ParseException e1) {
            e1.printStackTrace();
        }
        String today2 = format.format(todayDate);
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("startDate", today2);
        param.put("endDate", endDate);
        param.put("userCode", userCode);
        param.put("sourceCode", sourceCode);
        // The business type is a fixed code. payPrice and checkDateStr describe the term chosen in
        // the payment group, and roomCode the room from the tag list.
        param.put("businessType", "449700210049");
        param.put("roomCode", roomCode);
        param.put("payPrice", payPrice);
        param.put("checkDateStr", checkDateStr);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        // Logs both the request parameters and the decrypted reply.
                        LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                            // The order's pay price is rounded to two decimals through a
                            // DecimalFormat with US symbols, so the separator is a dot and
                            // Double.parseDouble can read it back. For example, 99.999 becomes
                            // "100.00" and then 100.0.
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String orderCode = bean.order.orderCode;
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            // The order model takes the name and phone from the stored user; the
                            // submit button requires login before this runs.
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.businessType);
                            Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // The payment screen gets the monthly payPrice string as "price" and
                            // the order code under the key "sourceCode". The empty bundle is
                            // passed as the start options.
                            intent.putExtra("price", payPrice);
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            intent.putExtra("model", ob);
                            mContext.startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                });
    }
    private void getCountryAroundRecordList() {
        // Loads the nearby places for countryCode, keeps the full list in tupeList and shows the
        // "4AScenic" entries at first, as the first filter button does. arrayData is cleared
        // before the request so stale matches disappear.
        arrayData.clear();
        setLoadingTip("正在加载中...", false);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        api.findAllCountryAroundRecord(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.d(s);
                        if (Constants.SUCCESS == rbResponse.code) {
                            dismiss();
                            tupeList.clear();
                            GaodeEntity gaodeEntity = new Gson().fromJson(s, GaodeEntity.class);
                            // An empty server list leaves tupeList cleared and the header and list
                            // untouched.
                            if (gaodeEntity.list.size() > 0) {

                                // The field now refers to the list inside the parsed response,
                                // which the radio filters read later.
                                tupeList = gaodeEntity.list;
                                for (int i = 0; i < tupeList.size(); i++) {
                                    if ("4AScenic".equals(tupeList.get(i).getDeviceType())){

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

                                        locationCircumAdapter1 = new LocationCircumAdapter1(CustomizeActivity.this, arrayData);
                                        rimLv.setAdapter(locationCircumAdapter1);
                                        // This line runs once per matching item, so the header
                                        // ends up showing the first 4A entry. Distance is
                                        // shown in kilometres with one decimal, so 1500 shows
                                        // "距此1.5公里".
                                        typeTv.setText("" + arrayData.get(0).getName());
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


    //地图

    /**
     * 查询驾车时间
     */
    private void driveTime() {
        // The origin is the source's own coordinates, kept in startLatitude and startLongitude,
        // as in busTime and rideTime.
        startLatitude = StringUtils.convertToDouble(source.getLatitude(), 0.0);
        startLongitude = StringUtils.convertToDouble(source.getLongitude(), 0.0);
        // The distance query takes a list of origins; the listing's point is its only entry.
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        LatLonPoint mStartPoint = new LatLonPoint(startLatitude, startLongitude);//起点
        LatLonPoint mEndPoint = new LatLonPoint(endLatitude, endLongitude);//终点
        latLonPoints.add(mStartPoint);
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(mEndPoint);
        distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
        // Calculation and listener both use the shared distanceSearch, and the result reports a
        // distance and a duration for the one origin.
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {

            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                // Any other code replaces the text with the no-location message.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    // The distance in metres is cut to whole kilometres by integer division, so
                    // 1999 metres gives "1".
                    String s = Integer.valueOf((int) distanceResult.getDistanceResults().get(0).getDistance()) / 1000 + "";

                    // The driving duration in seconds is split into days, hours and minutes, and
                    // leftover seconds are dropped. For example, 93780 seconds gives 1 day, 2
                    // hours and 3 minutes, and anything under a minute shows "0分钟".
                    long second = (long) distanceResult.getDistanceResults().get(0).getDuration();
                    long days = second / 86400;            //转换天数
                    second = second % 86400;            //剩余秒数
                    long hours = second / 3600;            //转换小时
                    second = second % 3600;                //剩余秒数
                    long minutes = second / 60;            //转换分钟
                    second = second % 60;                //剩余秒数
                    //转换时间
                    String time_string;
                    if (days > 0) {
                        time_string = days + "天" + hours + "小时" + minutes + "分钟";
                    } else if (hours > 0) {
                        time_string = hours + "小时" + minutes + "分钟";
                    } else {
                        time_string = minutes + "分钟";
                    }
                    driveTimeTv.setText(time_string);

                } else {
                    driveTimeTv.setText("暂无定位信息");
                }
            }
        });
    }

    /**
     * 公交
     */
    private void busTime() {
        // Requests a bus route from the listing's coordinates to the end point, with 0.0 as the
        // fallback value given to StringUtils.convertToDouble; the answer arrives in
        // onBusRouteSearched.
        Double Latitude = StringUtils.convertToDouble(source.getLatitude(), 0.0);
        Double Longitude = StringUtils.convertToDouble(source.getLongitude(), 0.0);
        if ((Latitude != null) && (Longitude != null)) {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_LEASE_WALK,
                    "028", 1);// 第一个参数表示路径规划的起点和终点，第二个参数表示公交查询模式，第三个参数表示公交查询城市区号，第四个参数表示是否计算夜班车，0表示不计算
            // Asynchronous: the result comes back through the listener registered in onCreate, not
            // as a return value.
            routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
        } else {
            ToastUtil.show("公交定位数据无效");
        }

    }

    /**
     * 骑车
     */
    private void rideTime() {
        // Requests a riding route between the same two points. The answer arrives in
        // onRideRouteSearched through the listener registered in onCreate.
        Double Latitude = StringUtils.convertToDouble(source.getLatitude(), 0.0);
        Double Longitude = StringUtils.convertToDouble(source.getLongitude(), 0.0);
        if ((Latitude != null) && (Longitude != null)) {

            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, 0);
            routeSearch.calculateRideRouteAsyn(query);
        } else {
            ToastUtil.show("骑车数据无效");
        }

    }

    /**
     * Shows the first bus path's duration through AMapUtil.getFriendlyTime. A successful search
     * with no paths leaves the text unchanged, and any error code shows the no-location text.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        //公交
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (busRouteResult != null && busRouteResult.getPaths() != null) {
                if (busRouteResult.getPaths().size() > 0) {
                    BusPath busPath = busRouteResult.getPaths().get(0);
                    int i = ((int) busPath.getDistance());//总距离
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

    /**
     * Required by the listener interface. The driving time on screen comes from the distance
     * search in driveTime; this method only logs the first path's friendly time.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        //驾车
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    DrivePath busPath = driveRouteResult.getPaths().get(0);
                    int i = ((int) busPath.getDistance());//总距离
                    int dur = (int) busPath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit2===", des);

                }
            }
        }

    }

    /**
     * Required by the listener interface as well. It logs the first walking path's friendly time
     * and updates no view.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        //步行
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    WalkPath busPath = walkRouteResult.getPaths().get(0);
                    int i = ((int) busPath.getDistance());//总距离
                    int dur = (int) busPath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit3===", des);

                }
            }
        }

    }

    /**
     * Ride results follow the bus pattern: on success the first path's duration is shown, the text
     * stays unchanged when there are no paths, and an error shows the no-location text.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        //骑车
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                if (rideRouteResult.getPaths().size() > 0) {
                    RidePath busPath = rideRouteResult.getPaths().get(0);
                    int i = ((int) busPath.getDistance());//总距离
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


    /**
     * Handles a reopen from a shared link. The scene's params carry the keys the share button put
     * in, and sourceCode is replaced first so the reload fetches the linked listing. getData runs
     * only when sourceType is non-empty, and a null scene or params leaves the activity as it is.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        //获取H5打开App传递过来的参数
        if (scene == null || scene.params == null) {
            return;
        }
        isH5open = true;
        sourceCode = (String) scene.params.get("sourceCode");
        sourceType = (String) scene.params.get("sourceType");
        String authenticationStatus = (String) scene.params.get("authenticationStatus");
        if (!TextUtils.isEmpty(sourceType)) {
            getData();
        }
    }

    /**
     * Pager adapter over picList, which it reads when asked for pages. Each page is a new
     * LookPicFragment that gets its URL under "imageUrl". The state-pager base lets off-screen
     * fragments be destroyed while keeping their saved state.
     */
    public class MorePicPagerAdapter extends FragmentStatePagerAdapter {


        public MorePicPagerAdapter(FragmentManager fm) {
            super(fm);
        }

        @Override
        public CharSequence getPageTitle(int position) {
            // The page title is the image URL itself.
            return picList.get(position);
        }

        @Override
        public int getCount() {
            return picList.size();
        }


        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            // Only delegates to the base class.
            return super.instantiateItem(container, position);
        }

        @Override
        public Fragment getItem(int position) {
            // A fresh fragment is built per request, and its only argument is the URL at that
            // position.
            Fragment fragment = new LookPicFragment();
            Bundle args = new Bundle();
            args.putString("imageUrl", picList.get(position));
            fragment.setArguments(args);
            return fragment;
        }

    }

    //获取联系电话
    private void getDistributionPhone() {
        // Requests a contact number for this listing under the type "leaseSource". A non-success
        // code shows nothing, and a network error is dropped.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "leaseSource");
        param.put("code", sourceCode);//房源编号
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            // Only a result flag of "true" opens the dialog. Its confirm action
                            // dials the returned middleNumber through AppHelper.callPhone; any
                            // other flag toasts the result message.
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

                        }
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * Adds the listing to the user's favourites, sending its source type. A NOLOGIN code opens the
     * login screen. Only a success flag of "true" sets mIsCollection and the filled icon, and
     * network errors go to loadError with the icon view.
     */
    private void addCollection() {
        if (SPUitl.getLocalUser() != null) {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            param.put("sourceType", source.sourceType);
            api.addCollect(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(CustomizeActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                AddCollectionEntity addCollectionEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(addCollectionEntity.getSuccess())) {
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
     * Mirror of addCollection without the source type. A confirmed removal clears mIsCollection
     * and restores the empty icon, and a NOLOGIN code opens the login screen.
     */
    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(CustomizeActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                AddCollectionEntity addCollectionEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(addCollectionEntity.getSuccess())) {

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
     * Records the share for a logged-in user with type "leaseSource". A non-success code toasts
     * the server message, and a network error is ignored.
     */
    private void share() {//记录分享
        if (SPUitl.getLocalUser() != null) {
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("code", sourceCode);//房源编号
            param.put("type", "leaseSource");//类型
            param.put("userCode", userCode);
            api.addShareRecord(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.iFull("分享成功 = " + s);
                                AddCollectionEntity addCollectionEntity = new Gson().fromJson(s, AddCollectionEntity.class);
                                if ("true".equals(addCollectionEntity.getSuccess())) {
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
