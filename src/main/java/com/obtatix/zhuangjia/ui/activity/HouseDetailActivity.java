/*
 * Shows the detail page for one rental listing, identified by the sourceCode intent extra or by a
 * restored MobLink scene. getData requests the listing, decrypts the reply with AESUtils and
 * parses it with Gson into source; initUi and setDevice then fill the views, and while isType is
 * "0" getCountryAroundRecordList loads nearby places for the radio-group tabs. initUi also
 * rebuilds the image slider and starts driving, bus and riding estimates from the listing's
 * coordinates to a destination. That destination comes from the listing's commuting data, from
 * cached map-search values, or from MapSearchActivity1's result. onClick sends button taps to
 * collecting, calling, paying, sharing and other screens, and several of these open login when no
 * local user is stored. onCreate, onResume, onActivityResult and onReturnSceneData all call
 * getData, so the views are refilled from the newest response each time.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.daimajia.slider.library.Animations.DescriptionAnimation;
import com.daimajia.slider.library.Indicators.PagerIndicator;
import com.daimajia.slider.library.SliderLayout;
import com.daimajia.slider.library.SliderTypes.BaseSliderView;
import com.daimajia.slider.library.Tricks.ViewPagerEx;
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
import com.obtatix.zhuangjia.javabean.GaodeEntity;
import com.obtatix.zhuangjia.javabean.HouseDetailBean;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.param.CountryAroundRecordEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.video.VideoCountryDetails;
import com.obtatix.zhuangjia.ui.adapter.DeviceAdapter1;
import com.obtatix.zhuangjia.ui.adapter.DeviceNewAdapter;
import com.obtatix.zhuangjia.ui.adapter.LocationCircumAdapter1;
import com.obtatix.zhuangjia.ui.adapter.OtherDetilsAdapter3;
import com.obtatix.zhuangjia.ui.adapter.ScenicAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AMapUtil;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.utils.ToastUtil2;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 房屋/房间详情
 */

public class HouseDetailActivity extends SwipeRefreshBaseActivity implements RouteSearch.OnRouteSearchListener, SceneRestorable {

    /**
     * Image carousel that setBanners empties and refills on every successful getData; several
     * failed requests also pass it to loadError as their target view.
     */
    @Bind(R.id.slider)
    SliderLayout sliderLayout;

    /**
     * table1 to table3 show the first three comma-separated entries of getLables in initUi, one
     * per view, and each view is hidden when its slot is empty or missing.
     */
    @Bind(R.id.table1)
    TextView table1;
    @Bind(R.id.table2)
    TextView table2;
    @Bind(R.id.table3)
    TextView table3;
    @Bind(R.id.tv_number)
    TextView numberTv;
    /**
     * Shows the current slide as "n/total"; only the page listener in setBanners writes it, so it
     * stays unchanged until the user swipes.
     */
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_source_name)
    TextView mTvSourceName;
    /**
     * Filled in initUi: 面议 for a zero price, a ¥…万/年 form from 10000 up, and otherwise ¥ followed
     * by the raw price.
     */
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_is_master)
    TextView tvIsMaster;
    @Bind(R.id.tv_exchange)
    TextView tvExchange;

    @Bind(R.id.remark_tv)
    TextView rearkTv;
    @Bind(R.id.client_remarkon_recycler)
    RecyclerView clientRemarkRecycleView;
    @Bind(R.id.client_remarkon_more_tv)
    TextView remarkonmoreTv;
    @Bind(R.id.btn_collection)
    RelativeLayout btnCollection;
    /**
     * The drawable here mirrors mIsCollection; initUi, addCollection and deleteCollection set both
     * of them together so the icon and the flag agree.
     */
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    /**
     * Four-column, non-scrolling grid of facilities built by setDevice; its parent deviceLy is
     * hidden when the listing has no devices.
     */
    @Bind(R.id.device_recyclerview)
    EmptyRecyclerView deviceRecyclerView;
    @Bind(R.id.device_ly)
    LinearLayout deviceLy;
    /**
     * Two-column grid of similar listings from source.similarDataSource, hidden when that list is
     * empty.
     */
    @Bind(R.id.may_love_recycle)
    RecyclerView mayLoveRecycleView;

    @Bind(R.id.ll_label) LinearLayout llLabel;

    /**
     * typeTv, discountTv and commissionAfter hold the promotion text chosen by the tags branch in
     * initUi; getCountryAroundRecordList can rewrite discountTv later for "preferredYard".
     */
    @Bind(R.id.type_tv)
    TextView typeTv;
    @Bind(R.id.discount_tv)
    TextView discountTv;
    @Bind(R.id.commission_after)
    TextView commissionAfter;
    @Bind(R.id.riseorfall_tv)
    TextView riseorfallTv;
    @Bind(R.id.attentionnum_tv)
    TextView attentionnumTv;
    @Bind(R.id.wholearea_tv)
    TextView wholeareaTv;
    @Bind(R.id.fieldwork_tv)
    TextView fieldworkTv;
    @Bind(R.id.townname_tv)
    TextView townnameTv;
    @Bind(R.id.county_tv)
    TextView countyTv;
    @Bind(R.id.country_name)
    TextView countryName;
    @Bind(R.id.district_name)
    TextView districtName;
    @Bind(R.id.attribute_tv)
    TextView attributeTv;
    @Bind(R.id.demolitionrisk_tv)
    TextView demolitionriskTv;
    @Bind(R.id.attribute1_tv)
    TextView attribute1Tv;
    @Bind(R.id.attribute1_ttv)
    TextView attribute1Ttv;
    @Bind(R.id.attribute2_tv)
    TextView attribute2Tv;

    @Bind(R.id.adjoin_tv)
    TextView adjoinTv;

    /**
     * Tapping it, when logged in, opens MapSearchActivity1 for a result; it shows the chosen
     * destination name or a prompt when no coordinates are known.
     */
    @Bind(R.id.destination_tv)
    TextView destinationTv;
    @Bind(R.id.drive_time)
    TextView driveTimeTv;
    @Bind(R.id.bus_time)
    TextView busTimeTv;
    @Bind(R.id.riding_time)
    TextView ridingTimeTv;
    /**
     * Single-column list of nearby places; it is rebound whenever the around-record response
     * arrives or a tab in radioGroup is checked.
     */
    @Bind(R.id.location_rim_recycle)
    RecyclerView rimLv;  // 周边

    @Bind(R.id.orfer_rl)
    RelativeLayout orferRl;

    private ScenicAreaAdapter scenicAreaAdapter;
    private LocationCircumAdapter1 locationCircumAdapter1;

    @Bind(R.id.btn_intoVideo)
    RelativeLayout intoVideo;

    /**
     * Tabs that filter tupeList by device type into arrayData; the listener is attached in
     * onCreate.
     */
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;

    @Bind(R.id.top)
    TextView topLy;

    /**
     * Row of drive, bus and ride times; initUi and onActivityResult show it only when destination
     * coordinates are present.
     */
    @Bind(R.id.traffic_condition_ly)
    LinearLayout trafficLy;

    /**
     * Label set in initUi from tags; a tap goes to getPrice or getDistributionPhone depending on
     * isPaySource.
     */
    @Bind(R.id.btn_schedule)
    Button scheduleBtn;

    @Bind(R.id.iv_vr)
    ImageView ivVr;


    DeviceNewAdapter deviceNewAdapter;
    /**
     * Read in onCreate and refreshed in onResume, where it becomes "" when no user is stored;
     * getData sends it only when it is non-empty.
     */
    private String userCode;
    /**
     * The parsed listing from the latest successful getData, null before the first one; several
     * click cases leave early while it is null.
     */
    private HouseDetailBean.SourceDTO source;
    /**
     * One-based index of the visible slide. onPageSelected stores position + 1, and a slide tap
     * sends clickPosition - 1. Example: swiping to page index 2 stores 3, shows "3/N" and opens
     * SeeMorePicAcitivity at index 2.
     */
    private int clickPosition = 1;
    /**
     * Kept so setBanners can remove the previous listener before adding a new one; without that
     * step each reload would add another listener that updates tvSize.
     */
    private ViewPagerEx.OnPageChangeListener pageChangeListener;
    private String priceStr;

    /**
     * Whether the current user has collected this listing; it decides whether the collection
     * button calls deleteCollection or addCollection.
     */
    private boolean mIsCollection;
    /**
     * shareUrl, desc and shareDesc are rebuilt from source each time the share button is tapped,
     * and the MobLink callback appends the mob ID to shareUrl.
     */
    private String shareUrl;
    private String desc;
    private String shareDesc;
    /**
     * Key for every request here; it is taken from the intent in onCreate and replaced by
     * onReturnSceneData when a shared scene is restored.
     */
    private String sourceCode;

    /**
     * Set once a MobLink scene is restored; the back button then calls
     * MainActivity.launcherMainIfNecessary before finishing.
     */
    private boolean isH5open;
    /**
     * Starts as the "tags" intent extra, but initUi overwrites it with source.getTags(), so later
     * getData calls and the appeal screen receive the server's value.
     */
    private String tags;
    /**
     * Copied from the listing in initUi; the schedule button uses the price-and-order path only
     * for "否", and any other value, null included, takes the phone path.
     */
    private String isPaySource;
    private String countryCode;

    private List<CountryAroundRecordEntity.CountryAroundRecordBean> list;
    /**
     * Stays "0" until a destination is picked in onActivityResult; after that it is "1" and
     * getData no longer reloads the nearby-place list.
     */
    private String isType = "0";// 1.有目的地数据  0.无目的地数据

    private String sourceType;
    /**
     * Incremented once per slide added in setBanners and stored in that slide's bundle under
     * "value"; starting from -1, the first slide gets 0. Nothing in this class resets it, so after
     * a reload the numbers continue from the earlier count.
     */
    private int position = -1;
    /**
     * Ordered image URLs for the slider; setBanners clears it before refilling it.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private ToastUtil2 toastUtil;

    /**
     * destination and the end coordinates are filled from commuting data, cached values or the map
     * result, and stay "" and 0.0 until then.
     */
    private String destination = "";  // 终止目的地名称
    private double endLatitude;  // 终点的纬度
    private double endLongitude;  // 终点的经度
    /**
     * Start point for the travel estimates, set from the listing's latitude and longitude only
     * when the latitude string is non-empty.
     */
    private double startLatitude;
    private double startLongitude;
    /**
     * Created in onCreate with this activity as its listener, so the bus, ride, drive and walk
     * results arrive in the on*RouteSearched methods below.
     */
    private RouteSearch routeSearch;

    /**
     * One query object and one search object are reused by every driveTime call; driveTime resets
     * the origin, destination and type each time.
     */
    DistanceSearch.DistanceQuery distanceQuery;
    DistanceSearch distanceSearch;

    /**
     * Rows currently shown in rimLv: fresh ListDTO copies of the tupeList entries whose device
     * type matches the selected tab.
     */
    private List<GaodeEntity.ListDTO> arrayData = new ArrayList<>();
    /**
     * Full nearby-place list from the last around-record response; every tab filters from it.
     */
    private List<GaodeEntity.ListDTO> tupeList = new ArrayList<>();

    /**
     * locationStr is the first entry of getScenic4A, set in initUi; distance is taken from the
     * first 4AScenic item in getCountryAroundRecordList. Both are joined into the preferredYard
     * text.
     */
    private String locationStr = "";  // 毗邻的景区
    private String distance = "";  // 最近景区的距离

    /**
     * Layout that the base activity inflates before the views are bound.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_houser_detail;
    }

    /**
     * Reads the user and extras, starts the detail request, creates the map search objects, then
     * wires the nearby-place tabs.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Read before getData so the first request can already carry the user's code.
        if (null != SPUitl.getLocalUser() && null != SPUitl.getLocalUser().getUser()) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode(); // 用户编码
        }
        tags = getIntent().getStringExtra("tags");

        sourceCode = getIntent().getStringExtra("sourceCode");
        // The "value" extra is stored as sourceType; onReturnSceneData replaces it with the
        // scene's sourceType.
        sourceType = getIntent().getStringExtra("value");

        getData();
        // Logs a visit of type "naturalPosition"; the schedule button logs "phoneNum" through the
        // same call.
        getAddDataBrowsing("naturalPosition");

        // getData's result is delivered on the main thread, so its callback cannot run before
        // onCreate returns; by then distanceQuery and distanceSearch exist for driveTime to use.
        distanceQuery = new DistanceSearch.DistanceQuery();
        // 距离访问组件对象
        try {
            // The constructor can throw; the exception is only printed and distanceSearch then
            // stays null.
            distanceSearch = new DistanceSearch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Same handling for RouteSearch, and the listener is set only when construction succeeds.
        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Each tab keeps one device type: rabtn_a "4AScenic", rabtn_b "naturalScenery", rabtn_c
        // "play", rabtn_d "deliciousFood". Six fields of each match are copied into a new ListDTO,
        // and a layout manager and adapter are set for every match. If nothing matches, no adapter
        // is set here and arrayData stays empty.
        radioGroup.setOnCheckedChangeListener((group, checkedId) -> {
            switch (checkedId) {
                case R.id.rabtn_a:
                    // Clearing first keeps one tab's rows from piling onto another's when the user
                    // switches tabs.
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

                            // Both canScroll methods return false, so this list never scrolls by
                            // itself.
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

                            locationCircumAdapter1 = new LocationCircumAdapter1(HouseDetailActivity.this, arrayData);
                            rimLv.setAdapter(locationCircumAdapter1);
                        }
                    }
                    break;
                case R.id.rabtn_b:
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

                            locationCircumAdapter1 = new LocationCircumAdapter1(HouseDetailActivity.this, arrayData);
                            rimLv.setAdapter(locationCircumAdapter1);
                        }
                    }
                    break;
                case R.id.rabtn_c:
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
                            locationCircumAdapter1 = new LocationCircumAdapter1(HouseDetailActivity.this, arrayData);
                            rimLv.setAdapter(locationCircumAdapter1);
                        }
                    }
                    break;
                case R.id.rabtn_d:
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
                            locationCircumAdapter1 = new LocationCircumAdapter1(HouseDetailActivity.this, arrayData);
                            rimLv.setAdapter(locationCircumAdapter1);
                        }
                    }
                    break;
            }
            // Null when no tab or around-record response has ever built an adapter, for example
            // when the nearby list came back empty.
            if (locationCircumAdapter1 != null) {
                locationCircumAdapter1.notifyDataSetChanged();
            }
        });

    }

    /**
     * The two numeric ids bound here have no case below and fall through to default.
     */
    @OnClick({R.id.destination_tv, R.id.btn_collection, R.id.btn_call, R.id.btn_appeal, R.id.btn_schedule, R.id.btn_intoVideo, R.id.btn_share, R.id.client_remarkon_more_tv, R.id.iv_back, 2131297873, 2131297886})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_call:
                if (null == SPUitl.getLocalUser()) {
                    IntentHelper.gotoLoginActivity(this);
                } else {
                    getCall();
                }
                break;
            // Toggles the collection: a collected listing is removed and an uncollected one is
            // added, and the icon changes only after the server confirms.
            case R.id.btn_collection:
                if (null == SPUitl.getLocalUser()) {
                    IntentHelper.gotoLoginActivity(this);
                } else {
                    if (null != SPUitl.getLocalUser()) {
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
            // Sends the current sourceCode and tags; after a successful load, tags holds the
            // server's value rather than the intent extra.
            case R.id.btn_appeal:
                if (null == SPUitl.getLocalUser()) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                Intent intent = new Intent(App.getContext(), MyAppealActivity.class);
                intent.putExtra("sourceCode", sourceCode);
                intent.putExtra("tags", tags);
                startActivity(intent);
                break;
            // Only the "source" type and the listing code carry values; the other extras are
            // passed as empty strings.
            case R.id.btn_intoVideo:
                if (source == null) {
                    break;
                }
                Intent intoVideo = new Intent(mContext, VideoCountryDetails.class);
                intoVideo.putExtra("ActivityType", "");
                intoVideo.putExtra("VideoId", "");
                intoVideo.putExtra("collectionType", "");
                intoVideo.putExtra("collectionSortType", "");
                intoVideo.putExtra("sourceType", "source");
                intoVideo.putExtra("sourceCode", source.sourceCode);
                startActivity(intoVideo);
                break;
            // For "否" the price is fetched and shown in a pay dialog, and confirming creates an
            // order. Any other isPaySource value fetches a middle number to call and logs a
            // "phoneNum" visit.
            case R.id.btn_schedule:
                if (null == SPUitl.getLocalUser()) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                } else {
                    if ("否".equals(isPaySource)) {
                        getPrice();
                    } else {
                        getDistributionPhone();
                        getAddDataBrowsing("phoneNum");
                    }
                }
                break;
            case R.id.btn_share:



                // Everything below reads source, so the share button does nothing until a detail
                // response has arrived.
                if (source == null) {
                    break;
                }
                if (source.sourceIntroduce == null) {
                    desc = "庄家分享";
                } else {
                    desc = source.sourceIntroduce;
                }

                shareUrl = source.shareUrl;


                // These keys match what onReturnSceneData reads, so opening the shared link
                // restores this listing's detail.
                HashMap<String, Object> params = new HashMap<>();
                params.put("sourceCode", source.sourceCode);
                params.put("sourceType", source.sourceType);
                params.put("authenticationStatus", source.authenticationStatus);
                Scene s = new Scene();

                // The price shows as 面议 for this one sourceType code or a zero price; any other
                // case formats it with AppHelper.getShowPrice2.
                if ("449700280005".equals(source.sourceType) || source.price == 0) {
                    shareDesc = "价格：" + "面议" + " " +
                            "租期：" + source.useYear + "年" + " " +
                            "房屋：" + source.houseArea + "㎡" + " " +
                            "土地：" + source.wholeArea + "㎡" + " " +
                            "评级：" + AppHelper.getLevel(source.score);

                } else {
                    shareDesc = "价格：" + AppHelper.getShowPrice2(source.price) + " " +
                            "租期：" + source.useYear + "年" + " " +
                            "房屋：" + source.houseArea + "㎡" + " " +
                            "土地：" + source.wholeArea + "㎡" + " " +
                            "评级：" + AppHelper.getLevel(source.score);
                }
                s.path = "/zhuangjia/SourceDetail";
                s.params = params;
                // MobLink answers asynchronously. A non-null ID is appended to shareUrl before the
                // dialog opens, a null ID opens no dialog, and an error opens the dialog with the
                // plain shareUrl.
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        if (mobID != null) {
                            shareUrl += "&mobid=" + mobID;
                            LogUtils.i("shareUrl== " + shareUrl);
                            new ShareDialog(HouseDetailActivity.this, source.sourceName, shareDesc, shareUrl, source.mainPic);

                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        new ShareDialog(HouseDetailActivity.this, source.sourceName, shareDesc, shareUrl, source.mainPic);
                    }
                });
                // Runs right after the ID request is sent, without waiting for the callback, so
                // the share is recorded even if no dialog appears.
                share();
                break;
            case R.id.client_remarkon_more_tv:
                if (source == null) {
                    break;
                }
                Intent intent1 = new Intent(App.getContext(), AllCommentsActivity.class);
                intent1.putExtra("sourceCode", source.sourceCode);
                startActivity(intent1);
                break;
            // Request code 5, but onActivityResult checks only for a result code of 5.
            case R.id.destination_tv:
                if (null == SPUitl.getLocalUser()) {
                    IntentHelper.gotoLoginActivity(this);
                } else {
                    Intent intent3 = new Intent(mContext, MapSearchActivity1.class);
                    startActivityForResult(intent3, 5);
                }
                break;
            // After a restored scene the app may have no main screen yet, so one is launched
            // before this screen finishes.
            case R.id.iv_back:
                if (isH5open) {
                    MainActivity.launcherMainIfNecessary(this);
                    finish();
                } else {
                    finish();
                }
                break;
            default:
                break;
        }

    }

    /**
     * Asks the server for the contact price (type "4") for this listing and user, decrypts the
     * reply and shows it as "<price>元" in the pay dialog. A non-success code shows the server
     * message, and a failed request goes to loadError.
     */
    private void getPrice() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "4");
        param.put("sourceCode", sourceCode);
        APIService api = new APIFactory().create(APIService.class);
        api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    Log.d("getPrice====", String.valueOf(s));
                    if (rbResponse.code == Constants.SUCCESS) {
                        ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);
                        showPayDialog(bean.obj.getPrice() + "元");
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> loadError(sliderLayout, throwable));
    }

    /**
     * Inflates dialog_pay_landlord into a title-less dialog; the content view and full-width
     * layout are applied to the window after show(). Confirming calls getOrder and then closes the
     * dialog, and touches outside do not cancel it.
     */
    private void showPayDialog(String price) {
        View layout = getLayoutInflater().inflate(R.layout.dialog_pay_landlord, null);
        Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView view1 = layout.findViewById(R.id.title_tv);
        TextView price_tv = layout.findViewById(R.id.price_tv);
        Button my_no = layout.findViewById(R.id.my_no);
        Button my_yes = layout.findViewById(R.id.my_yes);
        price_tv.setText(price);
        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrder();
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Creates an order for this listing and opens ModeOfPaymentActivity with the price, the order
     * code and an OrderBean. It reads the stored user without a null check, and its only caller in
     * this class, the pay dialog, is reached after the schedule button's login check.
     */
    private void getOrder() {
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode()); // 用户编码
        param.put("businessType", "449700210020");
        param.put("sourceCode", sourceCode);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("查询价格 入参= " + String.valueOf(param) + "输出==" + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                        // Locale.US fixes '.' as the decimal separator, so parseDouble can read
                        // the formatted text on any device locale; for example, 12.5 becomes
                        // "12.50" and then 12.5.
                        DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
                        String orderCode = bean.order.orderCode;
                        OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                        ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                        ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                        ob.setOrderCode(orderCode);
                        ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                        ob.setBusinessType(bean.order.businessType);
                        // The order code goes under the "sourceCode" key, and the price is sent as
                        // plain string concatenation rather than the two-decimal form stored in
                        // the bean.
                        Intent intent = new Intent(App.getContext(), ModeOfPaymentActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtra("price", bean.order.payPrice + "");
                        intent.putExtra("sourceCode", bean.order.orderCode);
                        intent.putExtra("model", ob);
                        startActivity(intent, bundle);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    dismiss();
                });
    }

    /**
     * 添加分享记录
     */
    private void share() {
        // Records a share of type "leaseSource" only when a user is stored; a failed request
        // changes nothing on screen.
        if (null != SPUitl.getLocalUser()) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode(); // 用户编码
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("code", sourceCode);
            param.put("type", "leaseSource");
            param.put("userCode", userCode);
            api.addShareRecord(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("分享成功 = " + s);
                            AddCollectionEntity addCollectionEntity = new Gson().fromJson(s, AddCollectionEntity.class);
                            if ("true".equals(addCollectionEntity.getSuccess())) {
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, (Throwable throwable) -> {

                    });
        }
    }

    /**
     * Refreshes userCode and reloads, so a return from login, payment or another screen shows the
     * current collection state and prices.
     */
    @Override
    protected void onResume() {
        super.onResume();
        // 用户编码
        if (null != SPUitl.getLocalUser() && null != SPUitl.getLocalUser().getUser()) {
            // Becomes "" when logged out so getData leaves userCode out of its parameters.
            userCode = SPUitl.getLocalUser().getUser().getUserCode(); // 用户编码
        } else {
            userCode = "";
        }

        getData();

    }

    /**
     * A result code of 5 carries a destination picked on the map screen; its name and coordinates
     * are read from SPUitl under the mapEndName, mapLatitude and mapLongitude keys.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == 5) {
            destination = SPUitl.getStringData(this, "mapEndName", "");
            destinationTv.setText(destination);
            destinationTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
            String latitude = SPUitl.getStringData(this, "mapLatitude", "");
            String longitude = SPUitl.getStringData(this, "mapLongitude", "");
            // Double.valueOf turns the stored strings into coordinates, for example "30.57"
            // becomes 30.57.
            endLatitude = Double.valueOf(latitude);
            endLongitude = Double.valueOf(longitude);
            trafficLy.setVisibility(View.VISIBLE); // 出行方式显示
            isType = "1";  // 有目的地
            // initUi reruns on the response and recomputes the travel times. When the listing
            // carries commuting data, initUi uses that destination instead of these cached values.
            getData();  // 重新请求详情数据
        }
    }

    /**
     * Fetches the listing detail. On success it stores source and countryCode, fills the views,
     * fills the facility and similar-listing grids, and while isType is "0" loads nearby places.
     * On a failed request it only hides the progress indicator, so the views keep their previous
     * content.
     */
    private void getData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("tags", tags);
        // Leaves userCode out entirely when empty rather than sending "".
        if (!TextUtils.isEmpty(userCode)) {
            param.put("userCode", userCode);
        }
        api.selectSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("详情 -- " + s.toString());
                        HouseDetailBean bean = new Gson().fromJson(s, HouseDetailBean.class);
                        source = bean.source;
                        countryCode = source.countryCode;
                        initUi();
                        setDevice();
                        // The nearby list must be requested after initUi, because its
                        // preferredYard text uses the locationStr that initUi has just set.
                        if ("0".equals(isType)) {  // 如果没有目的地数据去请求项目周边数据
                            getCountryAroundRecordList();
                        }
                    } else {
                        dismiss();
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable throwable) -> {
                    dismiss();
                });
    }

    /**
     * Fills every detail view from source in one pass. It then runs setBanners, driveTime, busTime
     * and rideTime, so each reload also rebuilds the slider and requests all three travel
     * estimates.
     */
    private void initUi() {


        // Splitting "" on commas gives one empty entry, so a listing without scenic data hides
        // adjoinTv. Example: "X,Y" sets locationStr to "X" and the text to "毗邻X".
        String[] labelAry = source.getScenic4A().split("\\,");
        if (TextUtils.isEmpty(labelAry[0])){
            adjoinTv.setVisibility(View.GONE);
        }else {
            adjoinTv.setVisibility(View.VISIBLE);
            locationStr=""+ labelAry[0];
            adjoinTv.setText("毗邻"+(labelAry[0]));
        }



        // Four cases: no tags gives the default contact-and-points text; "noServviceFee" gives
        // free-contact text; "preferredYard" gives scenic name and distance; any other value gives
        // the discount and commission from the labels. Only the first and last cases set
        // scheduleBtn's text.
        tags = source.getTags();
        if (TextUtils.isEmpty(tags)) {
            scheduleBtn.setText("联系房东");
            typeTv.setText("联系TA，返积分");
            discountTv.setText("联系成功");
            commissionAfter.setText("即可获得0.1积分");
        } else {

            if ("noServviceFee".equals(tags)) {
                typeTv.setText("免费联系房东");
                discountTv.setText("租院子跟房东聊");
                commissionAfter.setVisibility(View.GONE);
            } else if ("preferredYard".equals(tags)){

                // distance is filled by getCountryAroundRecordList, which getData starts only
                // after initUi returns. This text is set again once that list arrives.
                typeTv.setText(locationStr);
                discountTv.setText("距离"+locationStr+"景区<"+distance+"km");
                commissionAfter.setVisibility(View.GONE);
            }else {
                // Example: a discount of 8 and a commission of 500 show "在线预订，佣金享8折优惠" and
                // "本套佣金500元".
                typeTv.setText("免费联系房东");
                discountTv.setText("在线预订，佣金享" + source.getSourceLabelsVO().getDiscount() + "折优惠");
                commissionAfter.setText("本套佣金" + source.getSourceLabelsVO().getCommission() + "元");
                scheduleBtn.setText("联系房东");
            }
        }





        isPaySource = source.getIsPaySource(); // 是否是付费源，否 取价格，是 去拨打电话
        districtName.setText(source.getDistrictName());
        countryName.setText(source.getTownName());
        if (TextUtils.isEmpty(source.getSourceIntroduce())) {
            rearkTv.setVisibility(View.GONE);
        } else {
            rearkTv.setText("房东说：" + source.getSourceIntroduce());
            rearkTv.setVisibility(View.VISIBLE);
        }

        // 判断视频地址不为空显示按钮
        if (source.getVideo() == null) {
            // The video button appears only when getVideo() is non-null and its html is non-empty.
            intoVideo.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(source.getVideo().getHtml())) {
            intoVideo.setVisibility(View.GONE);
        } else {
            intoVideo.setVisibility(View.VISIBLE);
        }

        // Only the exact string "true" counts as collected; null or any other value leaves the
        // listing uncollected.
        if (null != source.getIsCollect() && "true".equals(source.getIsCollect())) {
            mIsCollection = true;
            mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_sjs_f));
        } else {
            mIsCollection = false;
            mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.details_pic_collect));
        }
        mTvSourceName.setText(source.sourceName);
        numberTv.setText("编号：" + source.sourceCode);

        LogUtils.i(" 主图 == " + source.mainPic);

        // The VR icon is shown only when vrShow is non-empty; its click opens the panorama with
        // vrShow and the listing name.
        if (!TextUtils.isEmpty(source.vrShow)) {
            ivVr.setVisibility(View.VISIBLE);
        } else {
            ivVr.setVisibility(View.GONE);
        }

        // The listener reads the source field when tapped, so after a reload it uses the newest
        // listing.
        ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", source.vrShow);
                intent.putExtra("name",source.getSourceName());

                mContext.startActivity(intent);

            }
        });


        // A zero price shows 面议 in a different color; 10000 and above shows ten-thousands, and
        // anything lower shows the raw price after ¥.
        if ((0.0 == source.price.doubleValue()) || (0.0 == source.price.doubleValue())) {
            mTvPrice.setText("面议");
            mTvPrice.setTextColor(getResources().getColor(R.color.colorPYellow2));
        } else if (source.price.doubleValue() > 10000.0 || source.price.doubleValue() == 10000.0) {
            // "#.##" keeps at most two decimals and drops trailing zeros: 25000 gives "¥2.5万/年",
            // 10000 gives "¥1万/年" and 123456 gives "¥12.35万/年".
            DecimalFormat df = new DecimalFormat("#.##");
            priceStr = "¥" + df.format((source.price.doubleValue()) / 10000.0) + "万/年";
            mTvPrice.setText(priceStr);
        } else {
            priceStr = "¥" + source.price;
            mTvPrice.setText(priceStr);
        }

        // An empty or null status shows 未认证.
        if (!TextUtils.isEmpty(source.authenticationStatus)){
            tvIsMaster.setText(source.authenticationStatus);
        } else {
            tvIsMaster.setText("未认证");
        }
        tvExchange.setText(source.exchanage);

        // INVISIBLE keeps the label row's space in the layout, while GONE on a single tag removes
        // just that tag.
        if (TextUtils.isEmpty(source.getLables())){
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            String[] labelAryy = source.getLables().split("\\,");
            // Slots without a matching entry stay null, and TextUtils.isEmpty treats null as
            // empty. Example: "A,B" gives ["A","B",null], so table3 is hidden.
            String[] ary =new String[3];
            for (int j =0;j<labelAryy.length&&j<=2;j++){
                ary[j] =labelAryy[j];
            }

            if (TextUtils.isEmpty(ary[0])){
                table1.setVisibility(View.GONE);
            } else {
                table1.setVisibility(View.VISIBLE);
                table1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])){
                table2.setVisibility(View.GONE);
            } else {
                table2.setVisibility(View.VISIBLE);
                table2.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])){
                table3.setVisibility(View.GONE);
            } else {
                table3.setVisibility(View.VISIBLE);
                table3.setText(ary[2]);
            }

        }


        //涨幅
        if ("".equals(source.sourceLabelsVO.riseOrFall)) {
            riseorfallTv.setText("暂无");
        } else {
            riseorfallTv.setText(source.sourceLabelsVO.riseOrFall);
        }
        //关注
        attentionnumTv.setText(source.sourceLabelsVO.attentionNum.toString() + "人关注");
        //面积
        wholeareaTv.setText("面积：" + source.wholeArea.toString() + "m²");
        fieldworkTv.setText(source.sourceLabelsVO.fieldWork);
        //租期
        townnameTv.setText(source.getUseYear() + "年");

        //土地属性
        if (source.countryPlanning == null) {
            // Without planning data, all five fields show placeholder text.
            attributeTv.setText("拆迁概率");
            demolitionriskTv.setText("采集中");
            attribute1Tv.setText("建议长租");
            attribute1Ttv.setText("采集中");
            attribute2Tv.setText("采集中");

        } else {
            attributeTv.setText(source.countryPlanning.attribute);
            demolitionriskTv.setText("拆迁在指数：" + source.countryPlanning.demolitionRisk.toString());
            attribute1Tv.setText(source.countryPlanning.attribute1);
            attribute1Ttv.setText("最长可租：" + source.useYear + "年");
            attribute2Tv.setText(source.countryPlanning.attribute2);
        }

        // Only the latitude is checked here; when it is empty, the start point keeps its previous
        // value, which is 0.0 before any load.
        if (!TextUtils.isEmpty(source.getLatitude())) {
            startLatitude = Double.valueOf(source.getLatitude());
            startLongitude = Double.valueOf(source.getLongitude());
        }

        // The listing's own commuting address wins over any cached destination. The travel row is
        // hidden only when both coordinate strings are exactly "".
        if (null != source.getCommuting()) {
            destinationTv.setText(source.commuting.getAddress());

            destination = source.commuting.getAddress();
            String latitude = source.commuting.getLatitude();
            String longitude = source.commuting.getLongitude();
            if (("").equals(latitude) && ("").equals(longitude)) {
                trafficLy.setVisibility(View.GONE); // 地址数据无效， 隐藏出行方式数据
                destinationTv.setText("输入您的目的地");
                destinationTv.setTextColor(getResources().getColor(R.color.color_191636));
            } else {
                endLatitude = Double.valueOf(latitude);
                endLongitude = Double.valueOf(longitude);
                destinationTv.setText(destination);
                destinationTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                trafficLy.setVisibility(View.VISIBLE); // 出行方式显示
            }

        } else {  // 读取本地缓存
            // Same SPUitl keys that onActivityResult reads, so a destination picked there is
            // reused when the listing carries no commuting data.
            destination = SPUitl.getStringData(this, "mapEndName", "");
            String latitude = SPUitl.getStringData(this, "mapLatitude", "");
            String longitude = SPUitl.getStringData(this, "mapLongitude", "");
            if (("").equals(latitude) && ("").equals(longitude)) {
                trafficLy.setVisibility(View.GONE); // 地址数据无效， 隐藏出行方式数据
                destinationTv.setText("输入您的目的地");
                destinationTv.setTextColor(getResources().getColor(R.color.color_191636));
            } else {
                endLatitude = Double.valueOf(latitude);
                endLongitude = Double.valueOf(longitude);
                destinationTv.setText(destination);
                destinationTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                trafficLy.setVisibility(View.VISIBLE); // 出行方式显示
            }

        }

        // 设置轮播图
        setBanners();
        // 汽车规划路线
        driveTime();
        // 公交规划路线
        busTime();
        // 骑车规划路线
        rideTime();
    }

    /**
     * Adds this listing to the user's collection, sending source.sourceType. NOLOGIN opens login;
     * success with "true" shows the toast_collect toast and sets the flag and icon. Any other
     * reply shows a message, and a failed request goes to loadError.
     */
    private void addCollection() {
        if (null != SPUitl.getLocalUser()) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode(); // 用户编码
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            param.put("sourceType", source.sourceType);
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        if (rbResponse.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(this);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            AddCollectionEntity mAddCollectionEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                            if ("true".equals(mAddCollectionEntity.getSuccess())) {
                                toastUtil = new ToastUtil2(HouseDetailActivity.this, R.layout.toast_collect, "");
                                toastUtil.show();
                                mIsCollection = true;
                                mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_sjs_f));
                            } else {
                                ToastUtil.show("抱歉!收藏失败");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, (Throwable throwable) -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * Removes the collection; unlike addCollection it sends no sourceType, and on confirmation it
     * resets the flag and icon.
     */
    private void deleteCollection() {
        if (null != SPUitl.getLocalUser()) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode(); // 用户编码
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        if (rbResponse.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(this);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            AddCollectionEntity mAddCollectionEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                            if ("true".equals(mAddCollectionEntity.getSuccess())) {
                                mIsCollection = false;
                                mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.details_pic_collect));
                            } else {
                                ToastUtil.show("抱歉!取消收藏失败");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, (Throwable throwable) -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * 添加浏览数据
     */
    private void getAddDataBrowsing(String type) {
        // Reports a visit of the given type for this listing; the reply is only logged, and a
        // failure changes no view.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("sourceCode", sourceCode);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.iFull("添加浏览数据 = " + s);
                    }
                }, (Throwable throwable) -> {
                    SuperBean mSuperBean = new SuperBean();
                    mSuperBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * 获取联系电话
     */
    private void getDistributionPhone() {
        // Requests a middle number for contacting the landlord and shows it in a dialog whose
        // confirm action dials it. A non-success response code shows nothing; a result whose
        // success is not "true" shows its message.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode); // 用户编码
        param.put("type", "leaseSource");
        param.put("code", sourceCode);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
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
                }, (Throwable throwable) -> {
                    SuperBean mSuperBean = new SuperBean();
                    mSuperBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }


    /**
     * 拨打电话
     */
    private void getCall() {
        // Like getDistributionPhone but through contactCustomerService, and it dials the returned
        // middle number directly without a confirmation dialog.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode); // 用户编码
        param.put("sourceCode", sourceCode);
        api.contactCustomerService(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                        if ("true".equals(bean.result.success)) {
                            String middleNumber = bean.result.middleNumber;
                            AppHelper.callPhone(middleNumber);
                            LogUtils.iFull("拨打电话 = " + s);
                        } else {
                            ToastUtil.show(bean.result.msg);
                        }
                    }
                }, (Throwable throwable) -> {
                    SuperBean mSuperBean = new SuperBean();
                    mSuperBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * Colors str from index i to its end with a fixed red. Example: ("价格100元", 2) colors "100元".
     * An i outside 0..length makes setSpan throw.
     */
    public SpannableString setTextColor(String str, int i) {
        SpannableString spanStringer = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF4945"));
        spanStringer.setSpan(colorSpan, i, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStringer;
    }

    /**
     * Shows a four-column facility grid when devices is non-null and non-empty and hides that
     * section otherwise, then shows a two-column grid of similar listings or hides it when that
     * list is empty.
     */
    private void setDevice() {

        if (source.devices != null) {
            if (source.devices.size() > 0) {
                deviceLy.setVisibility(View.VISIBLE);
                DeviceAdapter1 deviceBeanAdapter = new DeviceAdapter1(mContext, source.devices);
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                deviceRecyclerView.setLayoutManager(gridLayoutManager);
                deviceRecyclerView.setAdapter(deviceBeanAdapter);
                deviceRecyclerView.setEmptyTip("");
            } else {
                deviceLy.setVisibility(View.GONE);
            }
        } else {
            deviceLy.setVisibility(View.GONE);
        }

        // 您可能感兴趣的其他项目集合
        if (source.similarDataSource.size() > 0) {
            mayLoveRecycleView.setVisibility(View.VISIBLE);
            List<HouseDetailBean.SourceDTO.SimilarDataSourceDTO> otherList = source.similarDataSource;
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

            OtherDetilsAdapter3 otherHouseAdapter = new OtherDetilsAdapter3(this, otherList);
            mayLoveRecycleView.setAdapter(otherHouseAdapter);
        } else {
            mayLoveRecycleView.setVisibility(View.GONE);
        }

    }

    /**
     * 获取项目周边数据
     */
    private void getCountryAroundRecordList() {
        // Clears arrayData at once, so the nearby list goes empty while the request is running.
        arrayData.clear();
        setLoadingTip("正在加载中...", false);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        api.findAllCountryAroundRecord(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.d(s);
                        // On success the old lists are cleared before parsing; if the new list is
                        // empty, tupeList stays empty and every tab shows nothing.
                        if (Constants.SUCCESS == rbResponse.code) {
                            dismiss();
                            tupeList.clear();
                            arrayData.clear();
                            GaodeEntity gaodeEntity = new Gson().fromJson(s, GaodeEntity.class);
                            if (gaodeEntity.list.size() > 0) {
                                // tupeList now refers to the parsed list itself, which the tab
                                // listener in onCreate filters later.
                                tupeList = gaodeEntity.list;
                                for (int i = 0; i < tupeList.size(); i++) {
                                    // The same filter as the rabtn_a tab, so the first view after
                                    // loading shows the "4AScenic" entries.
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
                                        locationCircumAdapter1 = new LocationCircumAdapter1(HouseDetailActivity.this, arrayData);
                                        rimLv.setAdapter(locationCircumAdapter1);

                                        // distance is taken from the first (nearest) matched
                                        // 4AScenic item.
                                        if (arrayData.size() == 1) {
                                            distance = String.valueOf(tupeList.get(i).getDistance());
                                        }
                                    }
                                }
                                // locationStr was set by initUi in the same getData success.
                                // Example: locationStr "X" and distance "3.2" give "距离X景区<3.2km".
                                if ("preferredYard".equals(tags)) {
                                    discountTv.setText("距离"+locationStr+"景区<"+distance+"km");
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
     * Builds picList in a fixed order: main picture, then the round, source, outside and effects
     * groups. Each '|'-separated group is added back to front, and empty pieces are skipped.
     */
    private void setBanners() {
        picList.clear();
        String mainPic = source.getMainPic();
        String roundPics = source.getRoundPics();
        String sourcePics = source.getSourcePics();
        String outSidePics = source.getOutSidePics();
        String effectsPics = source.getEffectsPics();
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        if (!TextUtils.isEmpty(roundPics)) {
            // Example: "|a|b" splits into "", "a" and "b"; walking backwards adds b, then a, and
            // skips the empty piece.
            String[] roundPicsAry = roundPics.split("\\|");
            for (int i = roundPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);
                }

            }
        }
        if (!TextUtils.isEmpty(sourcePics)) {
            String[] sourcePicsAry = sourcePics.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(sourcePicsAry[i])) {
                    picList.add(sourcePicsAry[i]);
                }

            }
        }
        if (!TextUtils.isEmpty(outSidePics)) {
            String[] outSidePicsAry = outSidePics.split("\\|");
            for (int i = outSidePicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(outSidePicsAry[i])) {
                    picList.add(outSidePicsAry[i]);
                }

            }
        }
        if (!TextUtils.isEmpty(effectsPics)) {
            String[] effectsPicsAry = effectsPics.split("\\|");
            for (int i = effectsPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(effectsPicsAry[i])) {
                    picList.add(effectsPicsAry[i]);
                }

            }
        }

        // With no pictures the slider is left as it was and no listener is changed.
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            // The listener captures this array, so the "n/total" text always uses this load's
            // picture count.
            String[] imageAry = picList.toArray(new String[picList.size()]);
            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
            sliderLayout.setCustomAnimation(new DescriptionAnimation());

            if (pageChangeListener != null) {
                sliderLayout.removeOnPageChangeListener(pageChangeListener);
            }
            sliderLayout.addOnPageChangeListener(pageChangeListener = new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    LogUtils.i("clickPosition-" + position);
                }

                @Override
                public void onPageSelected(int position) {
                    LogUtils.i("clickPosition---" + position);
                    clickPosition = position + 1;
                    tvSize.setText(clickPosition + "/" + imageAry.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils.i("clickPosition--" + state);
                }
            });
            // Removing the old slides first keeps a reload from adding the same images twice.
            sliderLayout.removeAllSliders();
            // The URLs are emitted in array order and handled on the main thread, so slides are
            // added in picList order.
            Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                        defaultSliderView
                                .description("")
                                .image(url)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {
                                    Intent intent = new Intent(this, SeeMorePicAcitivity.class);
                                    // Passes the whole listing and the zero-based index of the
                                    // visible slide, so the gallery can open on the same picture.
                                    intent.putExtra("pse", source);
                                    intent.putExtra("clickPosition", clickPosition - 1);
                                    startActivity(intent);
                                });
                        //add your extra information
                        Bundle b = new Bundle();
                        b.putInt("value", position);
                        defaultSliderView.bundle(b);
                        sliderLayout.addSlider(defaultSliderView);
                    }, (Throwable throwable) -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * 汽车 路线规划
     */
    private void driveTime() {
        // Driving time comes from a DistanceSearch between the start and end points rather than
        // from RouteSearch; the duration is split into days, hours and minutes, and seconds are
        // dropped.
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        LatLonPoint mStartPoint = new LatLonPoint(startLatitude, startLongitude);
        LatLonPoint mEndPoint = new LatLonPoint(endLatitude, endLongitude);
        latLonPoints.add(mStartPoint);
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(mEndPoint);
        distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE); // 驾车
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                // Any other code shows the no-location text.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    String s = (Integer.valueOf((int) (distanceResult.getDistanceResults().get(0).getDistance())) / 1000) + "";
                    // Example: 5000 seconds gives 0 days and 1 hour, with 1400 seconds left, which
                    // is 23 minutes and 20 seconds, so "1小时23分钟"; 90000 seconds gives "1天1小时0分钟".
                    long second = (long) distanceResult.getDistanceResults().get(0).getDuration();
                    long day = second / (24 * 60 * 60);
                    second = second % (24 * 60 * 60);

                    long hour = second / (60 * 60);
                    second = second % (60 * 60);

                    long min = second / (60);
                    long sec = second % (60);

                    String time_string = "";
                    if (day > 0) {
                        time_string = day + "天" + hour + "小时" + min + "分钟";
                    } else if (hour > 0) {
                        time_string = hour + "小时" + min + "分钟";
                    } else {
                        time_string = min + "分钟";
                    }
                    driveTimeTv.setText(time_string);
                } else {
                    driveTimeTv.setText("暂无定位信息");
                }
            }
        });
    }

    /**
     * 公交 路线规划
     */
    private void busTime() {
        // The start point is parsed again from the listing strings with 0.0 as the fallback, and
        // the end point is the current destination. The result arrives in onBusRouteSearched.
        Double Latitude = StringUtils.convertToDouble(source.getLatitude(), 0.);
        Double Longitude = StringUtils.convertToDouble(source.getLongitude(), 0.);
        if (Latitude == null || Longitude == null) {
            ToastUtil.show("公交定位数据无效");
        } else {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));
            // Uses the fewest-walking mode, the fixed city string shown, and 1 as the night-bus
            // flag.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_LEASE_WALK, "028", 1);
            routeSearch.calculateBusRouteAsyn(query);
        }
    }


    /**
     * 骑车 路线规划
     */
    private void rideTime() {
        // Same start and end as busTime, with the default riding mode; the result arrives in
        // onRideRouteSearched.
        Double Latitude = StringUtils.convertToDouble(source.getLatitude(), 0.);
        Double Longitude = StringUtils.convertToDouble(source.getLongitude(), 0.);
        if (Latitude == null || Longitude == null) {
            ToastUtil.show("骑车数据无效");
        } else {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, RouteSearch.RIDING_DEFAULT);
            routeSearch.calculateRideRouteAsyn(query);
        }
    }

    /**
     * Shows the first path's duration as friendly text. A successful search with no paths leaves
     * the old text, and any error code shows the no-location text.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (busRouteResult != null) {
                if (busRouteResult.getPaths() != null) {
                    if (busRouteResult.getPaths().size() > 0) {
                        BusPath busPath = busRouteResult.getPaths().get(0);
                        int i = (int) busPath.getDistance();
                        int dur = (int) busPath.getDuration();
                        String des = AMapUtil.getFriendlyTime(dur);
                        Log.d("resulit1===", des);
                        busTimeTv.setText(des);
                    }
                }
            }
        } else {
            busTimeTv.setText("暂无定位信息");
        }
    }

    /**
     * Only logs; the visible driving time comes from the DistanceSearch listener in driveTime.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null) {
                if (driveRouteResult.getPaths() != null) {
                    if (driveRouteResult.getPaths().size() > 0) {
                        DrivePath busPath = driveRouteResult.getPaths().get(0);
                        int i = (int) busPath.getDistance();
                        int dur = (int) busPath.getDuration();
                        String des = AMapUtil.getFriendlyTime(dur);
                        Log.d("resulit2===", des);
                    }
                }
            }
        }
    }

    /**
     * Required by OnRouteSearchListener; this class starts no walking query, and a result is only
     * logged.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null) {
                if (walkRouteResult.getPaths() != null) {
                    if (walkRouteResult.getPaths().size() > 0) {
                        WalkPath busPath = walkRouteResult.getPaths().get(0);
                        int i = (int) busPath.getDistance();
                        int dur = (int) busPath.getDuration();
                        String des = AMapUtil.getFriendlyTime(dur);
                        Log.d("resulit3===", des);
                    }
                }
            }
        }
    }

    /**
     * Mirrors onBusRouteSearched for riding and writes the first path's friendly duration into
     * ridingTimeTv.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (rideRouteResult != null) {
                if (rideRouteResult.getPaths() != null) {
                    if (rideRouteResult.getPaths().size() > 0) {
                        RidePath busPath = rideRouteResult.getPaths().get(0);
                        int i = (int) busPath.getDistance();
                        int dur = (int) busPath.getDuration();
                        String des = AMapUtil.getFriendlyTime(dur);
                        Log.d("resulit4===", des);
                        ridingTimeTv.setText(des);
                    }
                }
            }
        } else {
            ridingTimeTv.setText("暂无定位信息");
        }
    }

    /**
     * Receives the scene built by the share button. It sets isH5open, takes sourceCode and
     * sourceType from the scene's params, and reloads only when sourceType is non-empty, so a
     * scene without it leaves the screen showing the previous listing.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        if (scene != null && scene.params != null) {
            isH5open = true;
            sourceCode = (String) scene.params.get("sourceCode");
            sourceType = (String) scene.params.get("sourceType");
            String s = (String) scene.params.get("authenticationStatus");
            if (!TextUtils.isEmpty(sourceType)) {
                getData();
            }
        }
    }
}
