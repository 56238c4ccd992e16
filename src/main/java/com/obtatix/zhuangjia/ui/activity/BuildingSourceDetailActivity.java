/*
 * Shows one rental listing in detail and lets the user book, save, share, call about it and plan a
 * commute from it. onCreate reads the listing code and mode from the Intent and sets a default
 * stay. getData then fetches the encrypted detail, decrypts it and parses it into bean. initView
 * fills the banner, the facility grids, the review and the landlord card from bean before
 * getCountryAroundRecordList loads the neighbourhood lists. initView ends by starting a
 * driving-distance search plus bus and ride route searches from the estate to the chosen
 * destination, and their callbacks write the travel times. Most click handlers read bean and so
 * rely on a successful getData, and a type of "0" turns booking, saving, calling, the video and
 * the licence viewers into no-ops.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity1;
import com.obtatix.zhuangjia.javabean.CountryAroundRecordEntity1;
import com.obtatix.zhuangjia.javabean.CountryAroundRecordEntity2;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceDetailsBean1;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.setthedate.DateActivity;
import com.obtatix.zhuangjia.ui.activity.setthedate.DateUtil;
import com.obtatix.zhuangjia.ui.adapter.LocationCircumAdapter;
import com.obtatix.zhuangjia.ui.adapter.OtherDetilsAdapter1;
import com.obtatix.zhuangjia.ui.adapter.PicListAdapter1;
import com.obtatix.zhuangjia.ui.adapter.ScenicAreaAdapter;
import com.obtatix.zhuangjia.ui.adapter.ScenicAreaAdapter1;
import com.obtatix.zhuangjia.ui.adapter.SearchHotAdapter7;
import com.obtatix.zhuangjia.ui.adapter.ServiceFacility1Adapter;
import com.obtatix.zhuangjia.ui.adapter.ServiceFacility2Adapter;
import com.obtatix.zhuangjia.ui.adapter.ServiceFacility3Adapter;
import com.obtatix.zhuangjia.ui.adapter.ServiceFacility4Adapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AMapUtil;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.FlowTagLayout;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Acts as routeSearch's listener, so route results come back through the four on...RouteSearched
 * methods below; the bus and ride results are written on screen, while the drive and walk results
 * are only logged.
 */
public class BuildingSourceDetailActivity extends SwipeRefreshBaseActivity implements RouteSearch.OnRouteSearchListener {

    @Bind(R.id.slider)
    SliderLayout sliderLayout;

    /**
     * Filled in initView with the straight-line distance of the listing's nearby record, or "暂无"
     * when the listing has none.
     */
    @Bind(R.id.scenic_area_tv)
    TextView distanceTv;
    @Bind(R.id.type_tv)
    TextView typeTv;
    @Bind(R.id.decorationRank_tv)
    TextView decorationRankTv;
    @Bind(R.id.tv_price)
    TextView landlorpriceTv;
    @Bind(R.id.wholearea_tv)
    TextView wholeareaTv;
    @Bind(R.id.fieldwork_tv)
    TextView fieldworkTv;
    /**
     * Shows the floor as the present storey over the total storeys, for example "5/18层".
     */
    @Bind(R.id.townname_tv)
    TextView featureTv;
    @Bind(R.id.comprehensive_tv)
    TextView comprehensiveTv;
    @Bind(R.id.position_tv)
    TextView positionTv;
    @Bind(R.id.serve_tv)
    TextView serveTv;
    /**
     * Shows the town name taken from the listing detail.
     */
    @Bind(R.id.landlard_name_tv)
    TextView countryName;

    @Bind(R.id.facility_tv)
    TextView facilityTv;
    @Bind(R.id.sanitation_tv)
    TextView sanitationTv;

    @Bind(R.id.checkin_tv)
    TextView checkinTv;
    @Bind(R.id.elevator_tv)
    TextView elevatorTv;
    /**
     * Shows the district name taken from the listing detail.
     */
    @Bind(R.id.call_tv)
    TextView locationTv;
    @Bind(R.id.strip_number)
    TextView stripNumber;
    @Bind(R.id.one_recyclerview)
    EmptyRecyclerView oneRecycle;
    @Bind(R.id.two_recyclerview)
    EmptyRecyclerView twoRecycle;
    @Bind(R.id.three_recyclerview)
    EmptyRecyclerView threeRecycle;
    @Bind(R.id.four_recyclerview)
    EmptyRecyclerView fourRecycle;
    @Bind(R.id.rim_lv)
    ListView rimLv;
    @Bind(R.id.pic_lv)
    RecyclerView picLv;
    @Bind(R.id.may_love_recycle)
    RecyclerView mayLoveRecycleView;
    /**
     * Shows the name of the listing's nearby record, or "暂无" when the detail carries none.
     */
    @Bind(R.id.call11_tv)
    TextView scenicAreaTv;
    @Bind(R.id.start_tv)
    TextView startTv;
    @Bind(R.id.orientation_tv)
    TextView orientationTv;
    /**
     * Landlord head picture, loaded with Glide in initView.
     */
    @Bind(R.id.head_img)
    ImageView headImg;
    @Bind(R.id.landlord_name)
    TextView landlordName;
    @Bind(R.id.examine_business_license_tv)
    TextView examine_business_licenseTv;
    @Bind(R.id.examine_business_license)
    TextView examine_business_license;
    @Bind(R.id.conten_tv)
    TextView contenTv;
    @Bind(R.id.tag_tv)
    TextView tagTv;
    @Bind(R.id.ftl_details)
    FlowTagLayout detailsftl;
    /**
     * Head picture of the author of the review shown in the review block.
     */
    @Bind(R.id.user_head_img)
    ImageView userheadImg;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.time_tv)
    TextView userTime;
    @Bind(R.id.masked_tv)
    TextView maskedTv;

    @Bind(R.id.tv_source_name)
    TextView mTvSourceName;//标题

    /**
     * Each adapter is created in initView only when its list has entries; otherwise the matching
     * section layout is hidden and the adapter stays null.
     */
    ServiceFacility1Adapter serviceFacilityAdapter1;
    ServiceFacility2Adapter serviceFacilityAdapter2;
    ServiceFacility3Adapter serviceFacilityAdapter3;
    ServiceFacility4Adapter serviceFacilityAdapter4;
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;

    @Bind(R.id.iv_image)
    ImageView landlordImg;
    @Bind(R.id.tv_title)
    TextView landlordtitleTv;

    @Bind(R.id.traffic_condition_ly)
    LinearLayout trafficLy;
    @Bind(R.id.other_houser)
    RelativeLayout otherHouse;

    @Bind(R.id.device_ly)
    LinearLayout deviceLy;//设备布局

    @Bind(R.id.one_ly)
    LinearLayout oneLy;
    @Bind(R.id.two_ly)
    LinearLayout twoLy;
    @Bind(R.id.three_ly)
    LinearLayout threeLy;
    @Bind(R.id.four_ly)
    LinearLayout fourLy;
    @Bind(R.id.evaluate_ly)
    LinearLayout evaluateLy;

    /**
     * Shows the banner position as "current/total", updated when a page is selected.
     */
    @Bind(R.id.tv_size)
    TextView tvSize;//大图下标

    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    /**
     * Shows either the chosen destination in the highlight colour or the prompt text when no
     * destination coordinates exist.
     */
    @Bind(R.id.destination_tv)
    TextView destinationTv;//目的地

    @Bind(R.id.btn_intoVideo)
    RelativeLayout intoVideo;//播放视频的大盒子


    /**
     * The bus and riding views are filled by the route callbacks, the driving view by the distance
     * search in driveTime.
     */
    @Bind(R.id.bus_time)
    TextView busTimeTv;//公共交通
    @Bind(R.id.riding_time)
    TextView ridingTimeTv;//骑行
    @Bind(R.id.drive_time)
    TextView driveTimeTv;//驾车

    @Bind(R.id.item_location_image)
    ImageView LaocationImg;//位置
    @Bind(R.id.map_tv)
    TextView mapTv;//地图
    @Bind(R.id.start_time)
    TextView startTimeTv;//开始时间
    @Bind(R.id.end_time)
    TextView endTimeTv;//结束时间
    /**
     * Shows the month count returned by the date picker, for example "共3月".
     */
    @Bind(R.id.number_month)
    TextView numberMonthTv;//多少个月
    /**
     * Weekday labels of the stay; onCreate fills them from the default dates, onActivityResult
     * from the picked ones.
     */
    @Bind(R.id.week_start)
    TextView startWeekTv;
    @Bind(R.id.week_end)
    TextView endWeekTv;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.price1_tv)
    TextView priceTv1;//每月单价
    /**
     * Bottom booking button; it shares its click case with the title booking button.
     */
    @Bind(R.id.btn_submit_house)
    TextView btn;
    @Bind(R.id.number_room)
    TextView roomNum;//几室几厅几卫
    @Bind(R.id.tv_putaway)
    TextView mTvPutaway;//点我收起
    @Bind(R.id.tv_expand)
    TextView mTvExpand;//点我展开
    @Bind(R.id.expanded_text)
    TextView mTvComment;//描述

    /**
     * Built in onCreate and reused by driveTime on every reload; it holds one origin, the estate,
     * and the destination.
     */
    DistanceSearch.DistanceQuery distanceQuery;
    /**
     * Stays null if the DistanceSearch constructor throws in onCreate.
     */
    DistanceSearch distanceSearch;

    /**
     * Banner image URLs, rebuilt by setBanners from the listing's picture fields in a fixed order.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Pictures of the review shown in the review block, refilled by initView on each load.
     */
    private ArrayList<String> picList1 = new ArrayList<>();
    /**
     * Labels of the shown review, replaced in initView by the list from the response.
     */
    private List<SourceDetailsBean1.ListDTO.SourceEvaluateDTO.LableDTO> LableList = new ArrayList<>();
    /**
     * This is the 1-based index of the banner page now shown. It is 0 until the first
     * onPageSelected. Slider clicks pass clickPosition - 1, at least 0, as the index to open.
     */
    private int clickPosition;
    /**
     * Replaced in onCreate by the "type" extra, which is null when the extra is absent; only the
     * exact value "0" disables actions, so null behaves like any other value.
     */
    String type = "1";
    private Boolean flag = true;
    /**
     * Running number put into each banner slider's bundle under "value"; starting at -1 makes the
     * first slider 0. It is never reset, so banners built by a later reload continue the count.
     */
    private int position = -1;
    /**
     * Listing code from the Intent, sent with the detail, collection, date, review, appeal and
     * booking requests.
     */
    private String sourceCode;
    private String countryCode;
    /**
     * Empty string when no user is stored; it goes into request params and as the last argument of
     * every API call here.
     */
    private String userCode;
    /**
     * Seeds the house facilities adapter in initView before setData hands it the features of the
     * first similar source.
     */
    private List<SourceDetailsBean1.ListDTO.SimilarSourcesDTO.FeaturesListDTO> listDTOS = new ArrayList<>();
    private LocationCircumAdapter locationCircumAdapter;
    private List<SourceDetailsBean1.ListDTO.CoreDeviceListDTO> coreDeviceList = new ArrayList<>();
    private List<SourceDetailsBean1.ListDTO.HomeEquipListDTO> homeEquipList = new ArrayList<>();
    private List<SourceDetailsBean1.ListDTO.KitchenEquipListDTO> kitchenEquipList = new ArrayList<>();
    private List<CountryAroundRecordEntity2.ListDTO.TrafficDTO> Trafficlist = new ArrayList<>();
    private List<CountryAroundRecordEntity2.ListDTO.ScenicSpotListDTO> ScenicSpotlist = new ArrayList<>();
    ScenicAreaAdapter scenicAreaAdapter;
    ScenicAreaAdapter1 scenicAreaAdapter1;
    /**
     * Neighbourhood groups from getCountryAroundRecordList, each with a type such as "traffic" or
     * "education" and its own array; empty until that request succeeds.
     */
    private List<CountryAroundRecordEntity1.ListDTO> tupeList = new ArrayList<>();//小区周边

    /**
     * Entries of the neighbourhood group now shown in rimLv.
     */
    private List<CountryAroundRecordEntity1.ListDTO.ArrayDTO> arrayData = new ArrayList<>();
    /**
     * Parsed listing detail, set by getData on success and read by initView, setBanners and most
     * click handlers; it is null until the first successful response.
     */
    private SourceDetailsBean1 bean;

    private PicListAdapter1 picListAdapter1;

    /**
     * Landlord summary text, rebuilt in initView from the landlord's papers type and listing
     * count.
     */
    private String content = "自然人房东/实名认证/6套房源";
    /**
     * Months in the chosen stay: 1 by default, then the "number" extra from DateActivity; passed
     * to the order screen as "monthNumber".
     */
    private Integer number = 1;

    /**
     * True when the listing is in the user's collection; the collect button deletes when it is
     * true and adds when it is false.
     */
    private boolean mIsCollection;

    /**
     * Both are set on each share click from the current bean before the share dialog is built.
     */
    private String shareUrl;
    private String shareDesc;

    /**
     * Views inside the licence dialog, looked up once when the dialog is first created.
     */
    private RelativeLayout tvv_rl;
    private ImageView img_dialog;
    private ImageView back;

    //路线查询
    private RouteSearch routeSearch;
    /**
     * Commute destination name, taken from the listing's commuting record or from the stored map
     * choice, and passed to the route-planning screen.
     */
    private String destination = "";

    /**
     * Destination coordinates, parsed from the commuting record or the stored map choice; they
     * stay 0.0 while neither gives coordinates.
     */
    private double endLatitude;//结束纬度
    private double endLongitude;//结束经度

    /**
     * Estate coordinates parsed from the listing in initView; they are the distance search origin
     * and are passed to the map and route screens.
     */
    private double startLatitude;
    private double startLongitude;

    /**
     * Created on the first licence view and reused by later ones.
     */
    private MyDialog mChooseDialog;

    /**
     * Stay start and end returned by DateActivity; they remain null until that screen sends data
     * back.
     */
    private String startTimet;
    private String endTimet;
    /**
     * Weekday names returned by DateActivity, shown with "入住" and "离开" appended.
     */
    private String startWeek;
    private String endWeek;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_building_source_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The listing code drives every request on this screen, so the caller must put it in the
        // Intent.
        sourceCode = getIntent().getStringExtra("sourceCode");
        // A missing stored user leaves userCode empty rather than null, so the request params
        // always carry a value.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }

        type = getIntent().getStringExtra("type");

        // Default stay shown before any date choice: DateUtils gives the start and end date
        // strings and DateUtil turns each into its weekday.
        startTimeTv.setText(DateUtils.dateti());
        endTimeTv.setText(DateUtils.endDate());
        startWeekTv.setText(DateUtil.getWeek(DateUtils.dateti()));
        endWeekTv.setText(DateUtil.getWeek(DateUtils.endDate()));

        // getData's response is delivered on the main thread, so it cannot run before onCreate
        // returns; by then distanceSearch and routeSearch below are set, which the route calls at
        // the end of initView use.
        getData();

        //测距
        distanceQuery = new DistanceSearch.DistanceQuery();
        // If a search constructor throws, the error is only printed and the field stays null.
        try {
            distanceSearch = new DistanceSearch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        //公交、骑行路线
        try {
            routeSearch = new RouteSearch(this);
            // Registers this activity so bus, ride, drive and walk results arrive in its
            // on...RouteSearched methods.
            routeSearch.setRouteSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Each radio button picks the neighbourhood group whose type matches and shows its array
        // in rimLv through a new adapter. If tupeList has no group of that type, or has not loaded
        // yet, rimLv keeps what it showed before.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkid) {
                switch (checkid) {
                    case R.id.rabtn_a:
                        // When several groups share a type, the last one found is what rimLv ends
                        // up showing.
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("traffic".equals(tupeList.get(i).type)) {
                                arrayData = tupeList.get(i).array;
                                locationCircumAdapter = new LocationCircumAdapter(BuildingSourceDetailActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter);
                            }
                        }
                        break;
                    case R.id.rabtn_b:
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("education".equals(tupeList.get(i).type)) {
                                arrayData = tupeList.get(i).array;
                                locationCircumAdapter = new LocationCircumAdapter(BuildingSourceDetailActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter);
                            }
                        }
                        break;
                    case R.id.rabtn_c:
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("hospital".equals(tupeList.get(i).type)) {
                                arrayData = tupeList.get(i).array;
                                locationCircumAdapter = new LocationCircumAdapter(BuildingSourceDetailActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter);
                            }
                        }
                        break;
                    case R.id.rabtn_d:
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("life".equals(tupeList.get(i).type)) {
                                arrayData = tupeList.get(i).array;
                                locationCircumAdapter = new LocationCircumAdapter(BuildingSourceDetailActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter);
                            }
                        }
                        break;
                    case R.id.rabtn_e:
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("leisure".equals(tupeList.get(i).type)) {
                                arrayData = tupeList.get(i).array;
                                locationCircumAdapter = new LocationCircumAdapter(BuildingSourceDetailActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter);
                            }
                        }
                        break;
                }
            }

        });
        // Fixed explanation of struck-through and live prices, shown in the expandable description
        // view.
        mTvComment.setText("划线价格为参考价，该价格指商品或服务的门市价、服务提供商的指导价、零售价或该商品或服务曾经展示过的销售价等，并非原价；由于产品信息实时更新、市场价格波动等可能会与您预定时展示的不一致，该价格仅供参考。 " +
                "未划线价格指商品或服务的实时标价，为划线价基础上计算出的优惠金额。具体成交价格根据商品或服务参加活动， " +
                "或会员使用优惠券发生变化，最终以订单结算页价格为准，如有疑问，您可在预定前联系客服进行咨询。此说明仅当出现价格比较时有效。若服务提供商单独对划线价格进行说明的，以服务提供商的表述为准。");
    }

    /**
     * One handler serves all ids in the annotation; the two booking buttons share a case through
     * fall-through.
     */
    @OnClick({R.id.iv_back, R.id.tv_expand, R.id.tv_putaway, R.id.type_tv, R.id.btn_collection, R.id.btn_call, R.id.btn_share, R.id.submit_one, R.id.examine_business_license, R.id.examine_business_license_tv, R.id.strip_number, R.id.call_service_tv, R.id.destination_tv, R.id.landlord_go, R.id.time_ly, R.id.btn_intoVideo, R.id.map_tv, R.id.traffic_condition_ly, R.id.btn_submit_house, R.id.btn_appeal})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_expand://点我展开
                // Expanding gives the description 9 lines and collapsing returns it to 3, with the
                // two buttons swapped so only one is visible at a time.
                mTvComment.setLines(9);
                mTvExpand.setVisibility(View.GONE);
                mTvPutaway.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_putaway://点我收起
                flag = true;
                mTvComment.setLines(3);
                mTvPutaway.setVisibility(View.GONE);
                mTvExpand.setVisibility(View.VISIBLE);
                break;
            case R.id.landlord_go://点我
                Intent intent5 = new Intent(mContext, LandLordHomepageActivity.class);
                // Reads the landlord's user code from bean, so this needs the detail response to
                // have arrived.
                intent5.putExtra("landuserCode", bean.list.landlord.userCode);
                startActivity(intent5);
                break;
            case R.id.type_tv://查看在租整套
                Intent intent3 = new Intent(mContext, AHousingEstateActivity.class);
                // Opens the estate's listings page with the estate code from the detail.
                intent3.putExtra("estateCode", bean.list.getEstateCode());
                startActivity(intent3);
                break;
            case R.id.destination_tv:
                // Picking a destination needs a stored local user; the map screen is opened with
                // request code 1, and onActivityResult picks its result out by result code 1.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                } else {
                    Intent intent1 = new Intent(mContext, MapSearchActivity.class);
                    startActivityForResult(intent1, 1);
                }
                break;
            case R.id.btn_collection://收藏
                // With type "0" the collect button does nothing.
                if ("0".equals(type)) {

                } else {
                    // Both stored users must exist, and without either the login screen opens;
                    // with both, mIsCollection decides between delete and add.
                    if (SPUitl.getNewUser() == null) {
                        IntentHelper.gotoLoginActivity(this);
                    } else if (SPUitl.getLocalUser() != null) {
                        if (mIsCollection) {
                            deleteCollection();
                        } else {
                            addCollection();
                        }
                    } else {
                        IntentHelper.gotoLoginActivity(this);
                    }
                }
                break;
            case R.id.btn_call://拨打电话
                if ("0".equals(type)) {

                } else {
                    // Calling needs a local user; getDistributionPhone then asks the server for a
                    // number to dial.
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(this);
                    } else {
                        getDistributionPhone();
                    }
                }
                break;
            case R.id.btn_share://点击分享
                // Sharing waits for the detail. With nearby record name "A" and share text "B" the
                // description is "毗邻AB"; without a nearby record the listing name takes A's place.
                if (bean == null) break;
                shareUrl = bean.list.shareUrl;
                HashMap<String, Object> params = new HashMap<>();
                params.put("sourceCode", bean.list.sourceCode);
                params.put("sourceType", bean.list.sourceType);
                params.put("authenticationStatus", bean.list.authenticationStatus);
                if (bean.list.getEstateAroundRecord() == null) {
                    //房源名称
                    shareDesc = "毗邻"+bean.list.getSourceName()+bean.list.getShareContent();
                } else {
                    shareDesc = "毗邻"+bean.list.getEstateAroundRecord().getName()+bean.list.getShareContent();
                }
                //分享
                new ShareDialog(this, bean.list.sourceName, shareDesc, shareUrl, bean.list.mainPic);
                break;

            case R.id.examine_business_license_tv: //查看营业执照
                if ("0".equals(type)) {

                } else {
                    //449700020001 :自然人   449700020002：法人人
                    if ("449700020001".equals(bean.list.landlord.getPapersType())) {
                        // A natural-person landlord shows the landlord's licence picture; any
                        // other papers type opens the dialog with an empty URL, which shows the
                        // no-licence panel.
                        String imgurl = bean.list.landlord.getBusinessLicensePic();
                        showBusinessLicenseDialog(imgurl);
                    } else {
                        showBusinessLicenseDialog("");
                    }
                }
                break;
            case R.id.examine_business_license: //查看营业执照
                if ("0".equals(type)) {

                } else {
                    //449700020001 :自然人   449700020002：法人人
                    if ("449700020002".equals(bean.list.landlord.papersType)) {
                        // The rule is reversed here: a legal-person landlord shows the aptitude
                        // record's licence picture, and any other type shows the landlord's own.
                        String imgurl = bean.list.getUserAptitude().getBusinessLicensePic();
                        showBusinessLicenseDialog(imgurl);
                    } else {
                        String imgurl = bean.list.landlord.getBusinessLicensePic();
                        showBusinessLicenseDialog(imgurl);
                    }
                }
                break;
            case R.id.time_ly://修改时间
                if ("0".equals(type)) {

                } else {
                    // The date picker is opened with request code 0; its result is read in
                    // onActivityResult when the result code is 0 and extras are present.
                    Intent intent0 = new Intent(this, DateActivity.class);
                    intent0.putExtra("sourceCode", sourceCode);
                    startActivityForResult(intent0, 0);
                }
                break;
            case R.id.call_service_tv:
                AppHelper.callPhone();
                break;
            case R.id.strip_number:
                // Opens the full review list for this listing code.
                Intent intent2 = new Intent(mContext, EvaluateActivity1.class);
                intent2.putExtra("sourceCode", sourceCode);
                startActivity(intent2);
                break;
            //到页面点击视频播放
            case R.id.btn_intoVideo:
                if ("0".equals(type)) {

                } else {
                    // initView hides the video entry when the listing has no video URL, so this
                    // opens only for listings with one.
                    Intent intoVideo = new Intent(this, VideoActivity.class);
                    intoVideo.putExtra("videoUrl", bean.list.getVideo());
                    startActivity(intoVideo);
                }
                break;
            //地图
            case R.id.map_tv:
                if (bean == null) break;
                // Sends the estate name, estate coordinates, city and estate code to the map
                // screen.
                Intent intent4 = new Intent(mContext, MapPoiActivity.class);
                intent4.putExtra("titleName", bean.list.getEstateName());
                intent4.putExtra("mLatitude", startLatitude);
                intent4.putExtra("mLongitude", startLongitude);
                intent4.putExtra("cityName", bean.list.getCityName());
                intent4.putExtra("estateCode",bean.list.getEstateCode());
                startActivity(intent4);
                break;
            //交通状况
            case R.id.traffic_condition_ly:

                if (bean == null) break;
                // The origin is the estate, by name and coordinates; the destination is the chosen
                // name and coordinates set in initView or onActivityResult.
                Intent intent6 = new Intent(mContext, MapRoutePlanningActivity.class);
                intent6.putExtra("origin", bean.list.getEstateName());
                intent6.putExtra("destination", destination);

                intent6.putExtra("mLatitude", startLatitude);//小区纬度
                intent6.putExtra("mLongitude", startLongitude);

                intent6.putExtra("mEndLatitude", endLatitude);
                intent6.putExtra("mEndLongitude", endLongitude);
                startActivity(intent6);
                break;
            case R.id.btn_appeal:
                // Appeals check the stored new user, while booking checks the local user.
                if (SPUitl.getNewUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                } else {
                    Intent intent8 = new Intent(mContext, MyAppealActivity1.class);
                    intent8.putExtra("sourceCode", sourceCode);
                    startActivity(intent8);
                }
                break;

            /**
             * 预订
             */
            case R.id.submit_one://标题的预定
            // startTimet and endTimet stay null until DateActivity returns, so booking before
            // choosing dates sends null times, while monthNumber carries the default 1.
            case R.id.btn_submit_house://底部预定按钮
                if ("0".equals(type)) {

                } else {
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(this);
                    } else {
                        Intent intent = new Intent(this, OrderFillInActivity.class);
                        intent.putExtra("sourceCode", sourceCode);
                        intent.putExtra("startTime", startTimet);
                        intent.putExtra("endTime", endTimet);
                        intent.putExtra("monthNumber", number);
                        startActivity(intent);
                    }
                }
                break;
        }
    }

    /**
     * 拨打电话
     */
    private void getDistributionPhone() {
        // The call is routed to the listing's agent when it has an agent code, and to the landlord
        // otherwise.
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("callUserCode", userCode);
        if (TextUtils.isEmpty(bean.list.getAgentCode())) {
            param.put("answerUserCode", bean.list.landlord.getUserCode());
        } else {
            param.put("answerUserCode", bean.list.getAgentCode());
        }
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data is decrypted before the code is checked; only a success code
                        // leads to parsing.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            // Success comes as the string "true"; the dialog then offers the
                            // returned middle number and its button dials it, otherwise the server
                            // message is toasted.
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

                }, new Action1<Throwable>() {
                    // Request errors end in this empty handler, so a failed call shows nothing.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Called from onCreate and again after a destination is picked; each success replaces bean and
     * reruns initView and the neighbourhood request.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("sourceCode", sourceCode);
        APIService api = new APIFactory1().create(APIService.class);
        // Params are encoded by AppHelper, with device, version, phone type, request type and user
        // code as separate arguments; the call runs on the io scheduler and the result on the main
        // thread, where views can be touched. Errors go to loadError with the slider view.
        api.sourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // bean is assigned before both calls, since initView and
                            // getCountryAroundRecordList read it.
                            bean = new Gson().fromJson(s, SourceDetailsBean1.class);
                            initView();
                            getCountryAroundRecordList();//周边
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> loadError(sliderLayout, throwable));
    }

    /**
     * Results are told apart by result code, not request code: 1 comes back from the map search, 0
     * with extras from the date picker.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 1) {
            // The map choice is read from stored strings, not from the Intent; the locals named
            // start hold the destination coordinates.
            destination = SPUitl.getStringData(this, "mapEndName", "");
            destinationTv.setText(destination);
            destinationTv.setTextColor(getResources().getColor(R.color.color_FF6A00));

            String startLatitude = SPUitl.getStringData(this, "mapLatitude", "");
            String startLongitude = SPUitl.getStringData(this, "mapLongitude", "");

            // Double.valueOf throws NumberFormatException on an empty or non-numeric string, so
            // this needs the map screen to have stored both coordinates.
            endLatitude = Double.valueOf(startLatitude);
            endLongitude = Double.valueOf(startLongitude);

            trafficLy.setVisibility(View.VISIBLE);
            // Reloading reruns initView, which reads the destination again, so a commuting record
            // in the new response takes precedence over the stored choice.
            getData();//刷新

        } else if (resultCode == 0 && data != null && data.getExtras() != null) {
            // Activity.RESULT_CANCELED is also 0, so the data and extras checks keep a back press
            // without a result Intent out of this branch.
            Bundle bundle = data.getExtras();
            startTimet = bundle.getString("startTime");
            endTimet = bundle.getString("endTime");
            // getInt yields 0 when "number" is missing from the extras.
            number = bundle.getInt("number");

            startWeek = bundle.getString("startWeek");
            endWeek = bundle.getString("endWeek");

            // Both dates are parsed and reformatted through DateUtils before display, so the
            // picker may return a different format from the one shown.
            Date endDate = DateUtils.strToDate(endTimet);
            String endStr = DateUtils.ConverToString(endDate);

            Date startDate = DateUtils.strToDate(startTimet);
            String startStr = DateUtils.ConverToString(startDate);

            startTimeTv.setText(startStr);
            endTimeTv.setText(endStr);
            // For a number of 3 this shows "共3月".
            numberMonthTv.setText("共" + number + "月");
            startWeekTv.setText(startWeek + "入住");
            endWeekTv.setText(endWeek + "离开");
        }

    }

    /**
     * 初始化页面
     */
    private void initView() {
        // Each grid needs its own layout manager, because a RecyclerView LayoutManager can be
        // attached to only one RecyclerView; scrolling is disabled in both directions so the
        // three-column grids do not scroll by themselves.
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

        // The destination comes from the listing's commuting record when the server sends one, and
        // from the stored map choice otherwise.
        if (bean.list.getCommuting() == null) {
            destination = SPUitl.getStringData(this, "mapEndName", "");

            String startLatitude = SPUitl.getStringData(this, "mapLatitude", "");
            String startLongitude = SPUitl.getStringData(this, "mapLongitude", "");

            // The traffic row is hidden with the prompt text only when both stored coordinates are
            // empty; if just one is empty, Double.valueOf throws.
            if ("".equals(startLatitude) && "".equals(startLongitude)) {
                trafficLy.setVisibility(View.GONE);
                destinationTv.setText("输入您的目的地");
                destinationTv.setTextColor(getResources().getColor(R.color.color_191636));
            } else {
                endLatitude = Double.valueOf(startLatitude);
                endLongitude = Double.valueOf(startLongitude);

                destinationTv.setText(destination);
                destinationTv.setTextColor(getResources().getColor(R.color.color_FF6A00));
                trafficLy.setVisibility(View.VISIBLE);
            }
        } else {

            destination = bean.list.getCommuting().getAddress();
            String commutingLatitude = bean.list.getCommuting().getLatitude();
            String commutingLongitude = bean.list.getCommuting().getLongitude();

            // Same rule for the commuting record: both coordinates empty hides the traffic row and
            // shows the prompt.
            if ("".equals(commutingLatitude) && "".equals(commutingLongitude)) {
                trafficLy.setVisibility(View.GONE);
                destinationTv.setText("输入您的目的地");
                destinationTv.setTextColor(getResources().getColor(R.color.color_191636));
            } else {
                endLatitude = Double.valueOf(commutingLatitude);
                endLongitude = Double.valueOf(commutingLongitude);

                destinationTv.setText(destination);
                destinationTv.setTextColor(getResources().getColor(R.color.color_FF6A00));
                trafficLy.setVisibility(View.VISIBLE);
            }
        }
        // setBanners reads bean as well, so the banner is rebuilt on every reload.
        setBanners();

        // The video entry shows only when the listing has a video URL.
        if (TextUtils.isEmpty(bean.list.getVideo())) {
            intoVideo.setVisibility(View.GONE);
        } else {
            intoVideo.setVisibility(View.VISIBLE);
        }


        mTvSourceName.setText(bean.list.getSourceName());//标题

        locationTv.setText(bean.list.getDistrictName());//区
        countryName.setText(bean.list.getTownName());//乡镇
        orientationTv.setText(bean.list.getFacing());//朝向
        checkinTv.setText("随时入住");//入住
        elevatorTv.setText(bean.list.getFeatures());//特征
        startTv.setText(bean.list.getEstateName());//小区名称
        if (bean.list.getEstateAroundRecord() == null) {
            scenicAreaTv.setText("暂无");
            distanceTv.setText("暂无");
        } else {
            scenicAreaTv.setText(bean.list.getEstateAroundRecord().getName());
            // The distance is shown in metres as received, so 350 gives "距定点直线距离350m".
            distanceTv.setText("距定点直线距离" + bean.list.getEstateAroundRecord().getDistance() + "m");
        }
        typeTv.setText("在租" + bean.list.getEstateSourceNum() + "套>");//在租多少套
        // Static map picture of the listing from AppHelper; longitude is passed before latitude
        // here.
        String imgurl = AppHelper.getGaodeImgUrl(bean.list.getLongitude(), bean.list.getLatitude());
        Glide.with(this)
                .load(imgurl)
                .into(LaocationImg);
        decorationRankTv.setText(bean.list.getDecorationRank());//装修档次
        wholeareaTv.setText(bean.list.getWholeArea() + "m²");//面积
        // For 2 rooms, 1 living room and 1 bathroom this reads "2室1厅1卫".
        fieldworkTv.setText(bean.list.getRoomNum() + "室" + bean.list.getLivingroomNum() + "厅" + bean.list.getBathroomNum() + "卫");//几室几厅几卫
        featureTv.setText(bean.list.getPresentStorey() + "/" + bean.list.getAllStorey() + "层");
        priceTv.setText(bean.list.getPrice() + "元/月");//底部价格
        priceTv1.setText(bean.list.getPrice() + "");//底部价格


        // These fields are the origin for driveTime and the map and route screens, so they must be
        // set before the travel-time calls at the end; both strings must be numeric for
        // Double.valueOf.
        startLatitude = Double.valueOf(bean.list.getLatitude());
        startLongitude = Double.valueOf(bean.list.getLongitude());

        /**
         * 核心设备
         */
        if (bean.list.getCoreDevice().length() > 0) {
            // The section is shown based on the core device string's length, while the grid is
            // filled from the parsed core device list.
            serviceFacilityAdapter1 = new ServiceFacility1Adapter(this, coreDeviceList);
            oneRecycle.setLayoutManager(gridLayoutManager);
            oneRecycle.setAdapter(serviceFacilityAdapter1);
            serviceFacilityAdapter1.setData(bean.list.getCoreDeviceList());
        } else {
            oneLy.setVisibility(View.GONE);
        }
        /**
         * 家居设备
         */
        if (bean.list.getHomeEquipList().size() > 0) {
            // Home equipment grid, filled only when the list has entries; otherwise its layout is
            // hidden.
            serviceFacilityAdapter2 = new ServiceFacility2Adapter(this, homeEquipList);
            twoRecycle.setLayoutManager(gridLayoutManager1);
            twoRecycle.setAdapter(serviceFacilityAdapter2);
            serviceFacilityAdapter2.setData(bean.list.getHomeEquipList());
        } else {
            twoLy.setVisibility(View.GONE);
        }
        /**
         * 房源设施
         */
        if (bean.list.getSimilarSources().size() > 0) {
            // The house facilities grid uses the features of the first similar source; it hides
            // when there is no similar source or that source has no features.
            if (bean.list.getSimilarSources().get(0).getFeaturesList().size() > 0) {
                serviceFacilityAdapter3 = new ServiceFacility3Adapter(this, listDTOS);
                threeRecycle.setLayoutManager(gridLayoutManager2);
                serviceFacilityAdapter3.setData(bean.list.getSimilarSources().get(0).getFeaturesList());
                threeRecycle.setAdapter(serviceFacilityAdapter3);
            } else {
                threeLy.setVisibility(View.GONE);
            }
        } else {
            threeLy.setVisibility(View.GONE);
        }

        /**
         * 厨房设备
         */
        if (bean.list.getKitchenEquipList().size() > 0) {
            // Kitchen equipment grid, following the same show-or-hide rule as the other equipment
            // grids.
            serviceFacilityAdapter4 = new ServiceFacility4Adapter(this, kitchenEquipList);
            fourRecycle.setLayoutManager(gridLayoutManager3);
            serviceFacilityAdapter4.setData(bean.list.getKitchenEquipList());
            fourRecycle.setAdapter(serviceFacilityAdapter4);
        } else {
            fourLy.setVisibility(View.GONE);
        }

        /**
         * 评论
         */

        if (bean.list.sourceEvaluate.getAllEvaluateNum() > 0) {
            // The review block shows only when the total review count is positive; it then fills
            // the total, the scores and the single review in the response with its labels, text,
            // author and pictures.
            evaluateLy.setVisibility(View.VISIBLE);
            picListAdapter1 = new PicListAdapter1(this, picList1);
            //总评论
            stripNumber.setText(bean.list.sourceEvaluate.getAllEvaluateNum() + "条真实评价");
            comprehensiveTv.setText(bean.list.sourceEvaluate.getScore().getAllScore() + "");
            //位置便利性
            Double location = Double.valueOf(bean.list.sourceEvaluate.getScore().getLocation());
            // Scores are parsed into Double before display, so a score of "4" is shown as "4.0".
            positionTv.setText(location + "");
            //服务-房型描述相符
            Double environment = Double.valueOf(bean.list.sourceEvaluate.getScore().getEnvironment());
            serveTv.setText(environment + "");

            //配套情况
            Double Corollary = Double.valueOf(bean.list.sourceEvaluate.getScore().getCorollary());
            facilityTv.setText(Corollary + "");
            //卫生情况
            Double Sanitary = Double.valueOf(bean.list.sourceEvaluate.getScore().getSanitary());
            sanitationTv.setText(Sanitary + "");
            //发表时间
            userTime.setText("发表于" + bean.list.sourceEvaluate.getEvaluate().getCreateDate());
            //标签
            LableList = bean.list.sourceEvaluate.getLable();
            // The label adapter gets the labels both at construction and through setData.
            SearchHotAdapter7 historyAdapter = new SearchHotAdapter7(this, LableList);
            detailsftl.setAdapter(historyAdapter);
            historyAdapter.setData(LableList);

            // Commas in the label string become "#", so "a,b" shows as "a#b".
            String tag = bean.list.sourceEvaluate.getEvaluate().getCustomerToHousingLabels().replaceAll(",", "#");
            tagTv.setText(tag);


            contenTv.setText(bean.list.sourceEvaluate.getEvaluate().getCustomerToHousingRemarks());//内容
            userName.setText(bean.list.sourceEvaluate.getEvaluate().getUserName());
            Glide.with(this).load(bean.list.sourceEvaluate.getEvaluate().getHeadPic()).into(userheadImg);
            // The picture grid is shown only when the review has a picture string.
            if (TextUtils.isEmpty(bean.list.sourceEvaluate.getEvaluate().getCustomerToHousingPic())) {
                picLv.setVisibility(View.GONE);
            } else {
                picLv.setVisibility(View.VISIBLE);
            }
            // Review pictures are pipe-separated and added in reverse order, so "a|b|c" gives c,
            // b, a. picList1 is cleared first, so a reload does not repeat them.
            String housingPic = bean.list.sourceEvaluate.getEvaluate().getCustomerToHousingPic();
            String[] sourcePicsAry = TextUtils.isEmpty(housingPic) ? new String[0] : housingPic.split("\\|");
            int sourcePicsAryLength = sourcePicsAry.length;
            picList1.clear();

            for (int i = sourcePicsAryLength - 1; i > -1; i--) {
                String picUrl = sourcePicsAry[i];
                picList1.add(picUrl);
            }

            picListAdapter1.setData(picList1);
            picLv.setLayoutManager(new GridLayoutManager(this, 3));
            picLv.setAdapter(picListAdapter1);
            // The picture viewer receives the raw pipe-separated string and starts at index 0,
            // whichever picture was tapped.
            picListAdapter1.setOnItemClickListener(new PicListAdapter1.OnItemClickListener() {
                //点击图片
                @Override
                public void onClickItem(View v, int position) {
                    Intent intent1 = new Intent(BuildingSourceDetailActivity.this, SeeMorePicAcitivity3.class);
                    intent1.putExtra("picList", bean.list.sourceEvaluate.getEvaluate().getCustomerToHousingPic());
                    intent1.putExtra("clickPosition", 0);
                    startActivity(intent1);
                }
            });
        } else {
            evaluateLy.setVisibility(View.GONE);
        }
        //房东信息
        Glide.with(this)
                .load(bean.list.getLandlord().getHeadPic())
                .into(headImg);
        landlordName.setText(bean.list.getLandlord().getUserName());
        // The summary names the landlord kind from the papers type and appends the landlord's
        // listing count, so a count of 6 ends in "/6套房源".
        if ("449700020001".equals(bean.list.getLandlord().getPapersType())) {
            content = "自然人房东/实名认证/" + bean.list.getLandlord().getSourceNum() + "套房源";
        } else {
            content = "法人房东/营业执照认证/" + bean.list.getLandlord().getSourceNum() + "套房源";
        }
        maskedTv.setText(content);
        // Only the first of the landlord's other listings is shown. The card hides when that list
        // is null or empty.
        if (bean.list.getLandlord().sourceListVOList != null && !bean.list.getLandlord().sourceListVOList.isEmpty()) {
            //其他房屋列表
            Glide.with(this).load(bean.list.getLandlord().getSourceListVOList().get(0).getMainPic()).into(landlordImg);
            landlordtitleTv.setText(bean.list.getLandlord().getSourceListVOList().get(0).getSourceName());
            landlorpriceTv.setText(bean.list.getLandlord().getSourceListVOList().get(0).getPrice());
        } else {
            otherHouse.setVisibility(View.GONE);
        }

        //猜你喜欢
        if (bean.list.getSimilarSources().size() > 0) {
            // Similar listings fill a two-column grid with scrolling disabled; the grid hides when
            // there are none.
            mayLoveRecycleView.setVisibility(View.VISIBLE);
            List<SourceDetailsBean1.ListDTO.SimilarSourcesDTO> otherList = bean.list.getSimilarSources();
            GridLayoutManager gridLayoutManager5 = new GridLayoutManager(mActivity, 2) {@Override
            public boolean canScrollVertically() {
                return false;
            }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            mayLoveRecycleView.setLayoutManager(gridLayoutManager5);
            OtherDetilsAdapter1 otherHouseAdapter = new OtherDetilsAdapter1(this, otherList);
            mayLoveRecycleView.setAdapter(otherHouseAdapter);
        } else {
            mayLoveRecycleView.setVisibility(View.GONE);
        }

        // This collection code marks the listing as collected; any other value, null included,
        // counts as not collected.
        if ("449700010001".equals(bean.list.getIsCollection())) {
            mIsCollection = true;
            mIvCollection.setImageResource(R.drawable.icon_scdaaa);
        } else {
            mIsCollection = false;
            mIvCollection.setImageResource(R.drawable.icon_scaaa);
        }


        // Travel times are requested last, after the estate coordinates and the destination have
        // been set above.
        driveTime();
        busTime();
        rideTime();
    }

    /*
     * 驾车路线
     * */
    private void driveTime() {
        Double tx_Latitude = StringUtils.convertToDouble(bean.list.getLatitude(), 0.0);
        Double tx_Longitude = StringUtils.convertToDouble(bean.list.getLongitude(), 0.0);

        // A single origin, the estate, is measured to the destination, using the coordinate fields
        // set in initView and the driving-distance type.
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        LatLonPoint mStartPoint = new LatLonPoint(startLatitude, startLongitude);
        LatLonPoint mEndPoint = new LatLonPoint(endLatitude, endLongitude);
        latLonPoints.add(mStartPoint);

        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(mEndPoint);
        distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
        // The same distanceSearch and distanceQuery are reused on every reload; the result is
        // handled by the listener set just below.
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                // Distance is in metres and divided by 1000 as an int, so 12345 m gives "12". On
                // failure the driving time view shows the no-location text.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    //驾车距离(公里)
                    String driveDistance = "" + Integer.valueOf(((int) distanceResult.getDistanceResults().get(0).getDistance())).intValue() / 1000;

                    //耗时
                    //计算出天，时，分和秒
                    long distance = (long) distanceResult.getDistanceResults().get(0).getDuration();
                    // The duration in seconds is split into days, hours, minutes and seconds, and
                    // the seconds are left out of the text. 3725 s gives hour 1 and minute 2, so
                    // "1小时2分钟"; 90060 s gives "1天1小时1分钟"; anything under a minute gives "0分钟".
                    long day = distance / (24 * 60 * 60);
                    long hour = (distance % (24 * 60 * 60)) / 3600;
                    long minute = (distance % 3600) / 60;
                    long second = distance % 60;
                    String time = "0";
                    if (day > 0) {
                        time = day + "天" + hour + "小时" + minute + "分钟";
                    } else if (hour > 0) {
                        time = hour + "小时" + minute + "分钟";
                    } else {
                        time = minute + "分钟";
                    }
                    driveTimeTv.setText(time);
                } else {
                    // Any error code puts "暂无定位信息" in the driving time view.
                    driveTimeTv.setText("暂无定位信息");
                }
            }
        });
    }

    /*
     * 获取公交路线
     * */
    private void busTime() {
        //公交
        Double tx_Latitude = StringUtils.convertToDouble(bean.list.getLatitude(), 0.0);
        // The bus origin comes from bean's coordinates through convertToDouble with 0.0 as
        // fallback, not from the startLatitude fields.
        Double tx_Longitude = StringUtils.convertToDouble(bean.list.getLongitude(), 0.0);

        if (tx_Latitude == null || tx_Longitude == null) {
            ToastUtil.show("公交定位数据无效");
            return;
        } else {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(tx_Latitude, tx_Longitude),
                    new LatLonPoint(endLatitude, endLongitude));
            // The query's other arguments are fixed literals passed straight to the library.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 3, "028", 1);
            // Asynchronous; the result comes back in onBusRouteSearched because this activity is
            // routeSearch's listener.
            routeSearch.calculateBusRouteAsyn(query);
        }
    }

    /*
     * 获取骑行路线
     * */
    private void rideTime() {
        //自行车
        Double tx_Latitude = StringUtils.convertToDouble(bean.list.getLatitude(), 0.0);
        Double tx_Longitude = StringUtils.convertToDouble(bean.list.getLongitude(), 0.0);

        if (tx_Latitude == null || tx_Longitude == null) {
            ToastUtil.show("骑车数据无效");
            return;
        } else {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(tx_Latitude, tx_Longitude),
                    new LatLonPoint(endLatitude, endLongitude));
            // Asynchronous like the bus query; the result comes back in onRideRouteSearched, which
            // fills the riding time view.
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, 0);
            routeSearch.calculateRideRouteAsyn(query);
        }
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        // Only the first bus path is used, and its duration in seconds becomes text through
        // AMapUtil.getFriendlyTime; an error, a null result or an empty path list leaves the
        // previous bus text in place.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (busRouteResult != null && busRouteResult.getPaths() != null) {
                if (busRouteResult.getPaths().size() > 0) {
                    final BusPath busPath = busRouteResult.getPaths().get(0);
                    //距离 米
                    final int distance = (int) busPath.getDistance();
                    //时间  秒
                    final int dur = (int) busPath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit1===", des);
                    busTimeTv.setText(des);
                }
            }
        }
    }

    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        // The driving time on screen comes from the distance search in driveTime; this callback
        // only logs the first path's time.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    final DrivePath busPath = driveRouteResult.getPaths().get(0);
                    //距离 米
                    final int distance = (int) busPath.getDistance();
                    //时间  秒
                    final int dur = (int) busPath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit2===", des);
                }
            }
        }
    }

    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        // Walk results are only logged; no walking time view exists on this screen.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    final WalkPath busPath = walkRouteResult.getPaths().get(0);
                    //距离 米
                    final int distance = (int) busPath.getDistance();
                    //时间  秒
                    final int dur = (int) busPath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit3===", des);
                }
            }
        }
    }


    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        // Same handling as the bus case: the first path's duration is shown in the riding time
        // view, and failures leave the text unchanged.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                if (rideRouteResult.getPaths().size() > 0) {
                    final RidePath busPath = rideRouteResult.getPaths().get(0);
                    //距离 米
                    final int distance = (int) busPath.getDistance();
                    //时间  秒
                    final int dur = (int) busPath.getDuration();
                    String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit4===", des);
                    ridingTimeTv.setText(des);
                }
            }
        }
    }


    /**
     * 设置轮播图
     */
    private void setBanners() {
        // Cleared first, so a reload rebuilds the banner list instead of appending to it.
        picList.clear();
        /**
         * 主图
         */
        String mainPic = bean.list.getMainPic();
        /**
         * 多张实景图
         */
        String sourcePics = bean.list.getCourtyardCompletePic();
        /**
         * 客厅图片
         */
        String outSidePics = bean.list.getLivingroomPic();
        /**
         * 阳台图片
         */
        String roundPics = bean.list.getBalconyPic();
        /**
         * 书房图片
         */
        String studyPic = bean.list.getStudyPic();
        /**
         * 其他视图
         */
        String otherPic = bean.list.getOtherPic();
        LogUtils.i("mainPic== " + mainPic);

        // Banner order is main picture, courtyard pictures, living room, each room's pictures in
        // room order, balcony, study, then others. Every multi-picture field is split on "|" and
        // empty pieces are skipped, so "a||b" adds a and b.
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }

        if (!TextUtils.isEmpty(sourcePics)) { //实景
            String[] sourcePicsAry = sourcePics.split("\\|");
            for (int i = 0; i < sourcePicsAry.length; i++) {
                if (!TextUtils.isEmpty(sourcePicsAry[i])) {
                    picList.add(sourcePicsAry[i]);
                }
            }
        }

        if (!TextUtils.isEmpty(outSidePics)) { //客厅
            String[] outSidePicsAry = outSidePics.split("\\|");
            for (int i = 0; i < outSidePicsAry.length; i++) {
                if (!TextUtils.isEmpty(outSidePicsAry[i])) {
                    picList.add(outSidePicsAry[i]);
                }
            }
        }

        // Rooms are walked in list order and each room's image string is split and filtered the
        // same way.
        if (bean.list.getSourceRoomList().size() > 0) { //卧室图片多张
            for (int i = 0; i < bean.list.getSourceRoomList().size(); i++) {
                String rooimg = bean.list.getSourceRoomList().get(i).getRoomImg();
                if (!TextUtils.isEmpty(rooimg)) {
                    String[] rooimgAry = rooimg.split("\\|");
                    for (int j = 0; j < rooimgAry.length; j++) {
                        if (!TextUtils.isEmpty(rooimgAry[j])) {
                            picList.add(rooimgAry[j]);
                        }
                    }
                }
            }
        }

        if (!TextUtils.isEmpty(roundPics)) {  //阳台
            String[] roundPicsAry = roundPics.split("\\|");
            for (int i = 0; i < roundPicsAry.length; i++) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);
                }
            }
        }

        if (!TextUtils.isEmpty(studyPic)) {   //书房
            String[] studyPicSidePicsAry = studyPic.split("\\|");
            for (int i = 0; i < studyPicSidePicsAry.length; i++) {
                if (!TextUtils.isEmpty(studyPicSidePicsAry[i])) {
                    picList.add(studyPicSidePicsAry[i]);
                }
            }
        }

        if (!TextUtils.isEmpty(otherPic)) {  //其他
            String[] otherPicSidePicsAry = otherPic.split("\\|");
            for (int i = 0; i < otherPicSidePicsAry.length; i++) {
                if (!TextUtils.isEmpty(otherPicSidePicsAry[i])) {
                    picList.add(otherPicSidePicsAry[i]);
                }
            }
        }

        // With no pictures at all the slider is left untouched.
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            String[] imageAry = picList.toArray(new
                    String[picList.size()]);
            // Page dots are hidden; the position is shown in tvSize instead.
            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);

            sliderLayout.setCustomAnimation(new DescriptionAnimation());
            sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    LogUtils.i("clickPosition-" + position);
                }

                @Override
                public void onPageSelected(int position) {
                    LogUtils.i("clickPosition---" + position);
                    // With 10 images, selecting the third page (index 2) sets clickPosition to 3
                    // and tvSize to "3/10".
                    clickPosition = position + 1;
                    tvSize.setText(clickPosition + "/" + imageAry.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils.i("clickPosition--" + state);
                }
            });
            // Old sliders are removed before new ones are added, so a reload does not double the
            // banner. The URLs are then emitted from the io scheduler and each slider is built on
            // the main thread, in list order.
            sliderLayout.removeAllSliders();


            /**
             * rxjava逐张添加banner
             */
            Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        // Number for this slider's bundle; see the position field.
                        ++position;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                        defaultSliderView.description("")
                                .image(url)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {
                                    // The viewer receives the whole listing detail as "pse" and
                                    // the page index derived from clickPosition.
                                    Intent intent = new Intent(this, SeeMorePicAcitivity2.class);
                                    intent.putExtra("pse", bean.list);
                                    intent.putExtra("clickPosition", Math.max(clickPosition - 1, 0));
                                    startActivity(intent);
                                });
                        Bundle b = new Bundle();
                        b.putInt("value", position);
                        defaultSliderView.bundle(b);
                        sliderLayout.addSlider(defaultSliderView);
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * 获取租房周边数据
     */
    private void getCountryAroundRecordList() {
        // Neighbourhood request keyed by the estate code from bean and the fixed type "房源".
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("housingEstate", bean.list.getEstateCode());
        param.put("type", "房源");

        api.findCountryAroundRecordCity(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.d("findCountryAroundRecord" + s);
                        if (Constants.SUCCESS == rbResponse.code) {
                            CountryAroundRecordEntity1 countryAroundRecordEntity = new Gson().fromJson(s, CountryAroundRecordEntity1.class);
                            // The new groups replace tupeList and the "traffic" group is shown
                            // first, whatever radio button is checked; the radio listener reads
                            // tupeList afterwards.
                            tupeList = countryAroundRecordEntity.list;
                            for (int i = 0; i < tupeList.size(); i++) {
                                if ("traffic".equals(tupeList.get(i).type)) {
                                    arrayData = tupeList.get(i).array;
                                    locationCircumAdapter = new LocationCircumAdapter(BuildingSourceDetailActivity.this, arrayData);
                                    rimLv.setAdapter(locationCircumAdapter);
                                }

                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // dismiss() is called before the error goes to loadError.
                        dismiss();
                        loadError(sliderLayout, throwable);
                    }
                });
    }

    /**
     * 点击收藏
     */
    private void addCollection() {
        // Runs only with a stored local user; the collection is keyed by the listing code, the
        // user code and the type "source".
        if (SPUitl.getLocalUser() != null) {
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", sourceCode);
            param.put("userCode", userCode);
            param.put("collectionType", "source");

            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,
                    App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // A not-logged-in code opens login; a success code is decrypted and
                            // parsed, and only isCollection true sets the flag and the collected
                            // icon.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(BuildingSourceDetailActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity1 addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity1.class);
                                if (addCollEntity.result.isCollection == true) {
                                    mIsCollection = true;
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_scdaaa));
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * 取消收藏
     */
    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("relateCode", sourceCode);
            param.put("collectionType", "source");
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, App.requestType, userCode).
                    subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {

                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(BuildingSourceDetailActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity1 addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity1.class);
                                // Delete also treats isCollection true as success, then clears the
                                // flag and swaps the icon.
                                if (addCollEntity.result.isCollection == true) {
                                    mIsCollection = false;
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.aicon_sca));
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }

                        }
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * 查看营业执照
     *
     * @param imgurl 执照图片地址，为空时显示无执照提示
     */
    private void showBusinessLicenseDialog(String imgurl) {

        // The dialog and its three child views are created once and kept in fields for later
        // calls.
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_img,
                    Gravity.CENTER, true);
            img_dialog = (ImageView) mChooseDialog.findViewById(R.id.img_dialog);
            tvv_rl = (RelativeLayout) mChooseDialog.findViewById(R.id.tvv_rl);
            back = (ImageView) mChooseDialog.findViewById(R.id.back_img);
        }

        // The window is sized to fill the screen before it is shown.
        mChooseDialog.getWindow()
                .setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                        WindowManager.LayoutParams.MATCH_PARENT);
        // An empty URL shows the no-licence panel; otherwise the panel hides and Glide loads the
        // picture.
        if (TextUtils.isEmpty(imgurl)) {
            tvv_rl.setVisibility(View.VISIBLE);
        } else {
            tvv_rl.setVisibility(View.GONE);
            Glide.with(this)
                    .load(imgurl)
                    .into(img_dialog);
        }
        // Listeners are set again on every call, replacing the earlier ones; the back icon and the
        // picture both close the dialog.
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
            }
        });
        img_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseDialog.dismiss();
            }
        });
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        // The window sits at the bottom, centred horizontally, and a touch outside it closes the
        // dialog.
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL); //此处可以设置dialog显示的位置
        mChooseDialog.setCanceledOnTouchOutside(true); //设置dialog外部点击消失
        mChooseDialog.show();
    }
}
