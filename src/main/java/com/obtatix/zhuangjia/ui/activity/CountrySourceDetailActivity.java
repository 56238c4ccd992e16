/*
 * Loads one rental listing by the sourceCode passed in the intent and fills a detail screen with
 * its photos, facilities, review, landlord, similar listings and travel times. onCreate starts
 * getData, which decrypts and parses the listing into bean, calls initView to fill every section,
 * and then calls getCountryAroundRecordList for the nearby traffic and scenic lists. initView ends
 * by starting drive, bus and ride queries from the listing's coordinates to a destination, which
 * is read from the listing's commute data or from values the map search screen saved. Bus and ride
 * results come back through the RouteSearch listener methods, and drive results come back through
 * a DistanceSearch listener. The date range returned by DateActivity is kept in fields and passed
 * on when the user opens the order form.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.obtatix.zhuangjia.javabean.CountryAroundRecordEntity2;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.FeaturesListDTO;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceDetailsBean;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.setthedate.DateActivity;
import com.obtatix.zhuangjia.ui.activity.setthedate.DateUtil;
import com.obtatix.zhuangjia.ui.adapter.OtherDetilsAdapter2;
import com.obtatix.zhuangjia.ui.adapter.PicListAdapter1;
import com.obtatix.zhuangjia.ui.adapter.ScenicAreaAdapter1;
import com.obtatix.zhuangjia.ui.adapter.ScenicAreaAdapter2;
import com.obtatix.zhuangjia.ui.adapter.SearchHotAdapter5;
import com.obtatix.zhuangjia.ui.adapter.ServiceFacilityAdapter;
import com.obtatix.zhuangjia.ui.adapter.ServiceFacilityAdapter2;
import com.obtatix.zhuangjia.ui.adapter.ServiceFacilityAdapter3;
import com.obtatix.zhuangjia.ui.adapter.ServiceFacilityAdapter4;
import com.obtatix.zhuangjia.ui.adapter.SetAdapter;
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
 * Extends the shared swipe-refresh activity base, which supplies mContext, mActivity, loadError
 * and dismiss used here, and acts as the AMap route-search listener for bus and ride times.
 */
public class CountrySourceDetailActivity extends SwipeRefreshBaseActivity implements RouteSearch.OnRouteSearchListener {

    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    @Bind(R.id.features_list)
    RecyclerView listView;
    @Bind(R.id.tv_source_name)
    TextView mTvSourceName;
    @Bind(R.id.landlard_name_tv)
    TextView countryName;
    /**
     * Bound to R.id.call_tv, but initView writes the listing's district name into it.
     */
    @Bind(R.id.call_tv)
    TextView locationTv;
    /**
     * Bound to R.id.scenic_area_tv; initView writes the content of the listing's around record
     * into it, and only when that record is not null.
     */
    @Bind(R.id.scenic_area_tv)
    TextView distanceTv;
    /**
     * Bound to R.id.call11_tv; initView writes the name of the listing's around record into it.
     */
    @Bind(R.id.call11_tv)
    TextView scenicAreaTv;
    @Bind(R.id.wholearea_tv)
    TextView wholeareaTv;
    @Bind(R.id.fieldwork_tv)
    TextView fieldworkTv;
    @Bind(R.id.number_room)
    TextView roomNum;
    @Bind(R.id.townname_tv)
    TextView featureTv;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.price1_tv)
    TextView priceTv1;
    @Bind(R.id.one_ly)
    LinearLayout oneLy;
    @Bind(R.id.two_ly)
    LinearLayout twoLy;
    @Bind(R.id.three_ly)
    LinearLayout threeLy;
    @Bind(R.id.four_ly)
    LinearLayout fourLy;
    @Bind(R.id.one_recyclerview)
    EmptyRecyclerView oneRecycle;
    @Bind(R.id.two_recyclerview)
    EmptyRecyclerView twoRecycle;
    @Bind(R.id.three_recyclerview)
    EmptyRecyclerView threeRecycle;
    @Bind(R.id.four_recyclerview)
    EmptyRecyclerView fourRecycle;
    @Bind(R.id.evaluate_ly)
    LinearLayout evaluateLy;
    /**
     * Shows the review count text, and tapping it opens EvaluateActivity1 for this listing.
     */
    @Bind(R.id.strip_number)
    TextView stripNumber;
    @Bind(R.id.comprehensive_tv)
    TextView comprehensiveTv;
    @Bind(R.id.position_tv)
    TextView positionTv;
    @Bind(R.id.serve_tv)
    TextView serveTv;
    @Bind(R.id.facility_tv)
    TextView facilityTv;
    @Bind(R.id.sanitation_tv)
    TextView sanitationTv;
    @Bind(R.id.ftl_details)
    FlowTagLayout detailsftl;
    @Bind(R.id.time_tv)
    TextView userTime;
    @Bind(R.id.tag_tv)
    TextView tagTv;
    @Bind(R.id.conten_tv)
    TextView contenTv;
    @Bind(R.id.user_head_img)
    ImageView userheadImg;
    @Bind(R.id.user_name)
    TextView userName;
    @Bind(R.id.pic_lv)
    RecyclerView picLv;
    @Bind(R.id.head_img)
    ImageView headImg;
    @Bind(R.id.landlord_name)
    TextView landlordName;
    @Bind(R.id.masked_tv)
    TextView maskedTv;
    @Bind(R.id.iv_image)
    ImageView landlordImg;
    @Bind(R.id.tv_title)
    TextView landlordtitleTv;
    @Bind(R.id.tv_price)
    TextView landlorpriceTv;
    @Bind(R.id.may_love_recycle)
    RecyclerView mayLoveRecycleView;
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    @Bind(R.id.medicalcare_rl)
    RecyclerView medicalcareRecycle;
    @Bind(R.id.spot_rl)
    RecyclerView spotrcyl;
    @Bind(R.id.item_location_image)
    ImageView LaocationImg;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.destination_tv)
    TextView destinationTv;
    @Bind(R.id.start_time)
    TextView startTimeTv;
    @Bind(R.id.end_time)
    TextView endTimeTv;
    @Bind(R.id.number_month)
    TextView numberMonthTv;
    @Bind(R.id.week_start)
    TextView startWeekTv;
    @Bind(R.id.week_end)
    TextView endWeekTv;
    @Bind(R.id.bus_time)
    TextView busTimeTv;
    @Bind(R.id.riding_time)
    TextView ridingTimeTv;
    @Bind(R.id.drive_time)
    TextView driveTimeTv;
    @Bind(R.id.examine_business_license)
    TextView examine_business_license;
    @Bind(R.id.traffic_condition_ly)
    LinearLayout trafficLy;
    @Bind(R.id.btn_submit_house)
    TextView btn;
    @Bind(R.id.other_houser)
    RelativeLayout otherHouse;
    @Bind(R.id.device_ly)
    LinearLayout deviceLy;
    @Bind(R.id.btn_intoVideo)
    RelativeLayout intoVideo;
    @Bind(R.id.location_name)
    TextView locationName;
    @Bind(R.id.location_distance)
    TextView locationDistance;
    @Bind(R.id.tv_expand)
    TextView mTvExpand;
    @Bind(R.id.tv_putaway)
    TextView mTvPutaway;
    /**
     * Holds the fixed price note set in onCreate; the expand and collapse buttons switch it
     * between 9 and 3 visible lines.
     */
    @Bind(R.id.expanded_text)
    TextView mTvComment;

    /**
     * Created only when the listing has at least one review; it backs the grid of review photos.
     */
    private PicListAdapter1 picListAdapter1;

    private ImageView back;
    private ImageView img_dialog;
    private RelativeLayout tvv_rl;
    /**
     * Destination label shown in destinationTv, taken from the listing's commute address or from
     * the saved "mapEndName" value.
     */
    private String destination = "";
    /**
     * Taken from the intent in onCreate. The value "0" turns off ordering, date picking, the
     * licence view, saving, calling and video. Any other value, including null, leaves them on.
     */
    String type = "1";
    /**
     * Banner image URLs, rebuilt from scratch by setBanners on each detail load.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Review photo URLs in reverse order of the server's '|' separated string.
     */
    private ArrayList<String> picList1 = new ArrayList<>();
    /**
     * Listing key read from the intent; every request and every screen opened from here is keyed
     * by it.
     */
    private String sourceCode;
    /**
     * Empty string for a visitor with no saved user, otherwise the saved user's code; it is sent
     * both as a parameter and as the last header argument of each request.
     */
    private String userCode;
    /**
     * Parsed listing detail, null until the first getData response succeeds. Click handlers and
     * the route queries read it.
     */
    private SourceDetailsBean bean;
    /**
     * Route destination, set from the commute data or the saved map choice in initView, or from
     * onActivityResult.
     */
    private double endLatitude, endLongitude;
    /**
     * Route origin, parsed from the listing's latitude and longitude strings in initView.
     */
    private double startLatitude, startLongitude;

    /**
     * One query object, reused for every drive-distance request made by driveTime.
     */
    DistanceSearch.DistanceQuery distanceQuery;
    DistanceSearch distanceSearch;
    private String shareUrl;
    private String shareDesc;
    /**
     * Counter that numbers the banner slides; it starts at -1 and is incremented before each use,
     * so the first slide gets 0.
     */
    private int position = -1;
    /**
     * 1-based number of the banner page on screen, used for the "n/total" label; it starts at 1 so
     * a tap before any swipe opens the first image.
     */
    private int clickPosition = 1;
    /**
     * Created once on first use and then reused for every licence view.
     */
    private MyDialog mChooseDialog;
    private List<SourceDetailsBean.ListDTO.SourceEvaluateDTO.LableDTO> LableList = new ArrayList<>();
    private List<FeaturesListDTO> listDTOS = new ArrayList<>();
    private List<SourceDetailsBean.ListDTO.CoreDeviceListDTO> coreDeviceList = new ArrayList<>();
    private List<SourceDetailsBean.ListDTO.HomeEquipListDTO> homeEquipList = new ArrayList<>();
    private List<SourceDetailsBean.ListDTO.KitchenEquipListDTO> kitchenEquipList = new ArrayList<>();
    /**
     * Landlord summary line; initView replaces this default with one built from the landlord's
     * paper type and listing count.
     */
    private String content = "自然人房东/实名认证/6套房源";
    private Boolean flag = true;
    /**
     * Month count forwarded to the order form; it stays 1 until DateActivity returns a value.
     */
    private Integer number = 1;  //月数
    /**
     * Stay dates as returned by DateActivity; both stay null until a date range is picked, and the
     * order intent then carries null.
     */
    private String startTimet;
    private String endTimet;
    private String startWeek;
    private String endWeek;
    /**
     * Saved state mirrored from the server; the collection button uses it to choose between add
     * and delete.
     */
    private boolean mIsCollection;
    ScenicAreaAdapter1 scenicAreaAdapter1;
    ScenicAreaAdapter2 scenicAreaAdapter2;
    /**
     * Nearby traffic entries from the around-record request, shown in medicalcareRecycle.
     */
    private List<CountryAroundRecordEntity2.ListDTO.TrafficDTO> Trafficlist = new ArrayList<>();
    private List<CountryAroundRecordEntity2.ListDTO.ScenicSpotListDTO> ScenicSpotlist = new ArrayList<>();
    /**
     * Copied from the listing on each successful detail load.
     */
    private String countryCode;
    ServiceFacilityAdapter serviceFacilityAdapter1;
    ServiceFacilityAdapter2 serviceFacilityAdapter2;
    ServiceFacilityAdapter3 serviceFacilityAdapter3;
    ServiceFacilityAdapter4 serviceFacilityAdapter4;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_source_detail_new;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // sourceCode must be set before getData runs, since the request is keyed by it.
        sourceCode = getIntent().getStringExtra("sourceCode");
        // Two user stores are used here: getNewUser supplies the request userCode, while most
        // actions check getLocalUser before letting the user continue.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        // Overwrites the field default "1" with the intent value, which may be null.
        type = getIntent().getStringExtra("type");
        // Placeholder dates and weekdays from DateUtils and DateUtil; only the labels change here,
        // and startTimet and endTimet stay null.
        startTimeTv.setText(DateUtils.dateti());
        endTimeTv.setText(DateUtils.endDate());
        startWeekTv.setText(DateUtil.getWeek(DateUtils.dateti()));
        endWeekTv.setText(DateUtil.getWeek(DateUtils.endDate()));
        // The request is started before the search objects below exist. Its result is delivered on
        // the main thread, which cannot run it until onCreate returns, so initView finds
        // distanceSearch and routeSearch already built.
        getData();
        distanceQuery = new DistanceSearch.DistanceQuery();
        // If DistanceSearch construction throws, the exception is only printed and distanceSearch
        // stays null.
        try {
            distanceSearch = new DistanceSearch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }
        try {
            // This activity is registered as the listener, so bus and ride results arrive in
            // onBusRouteSearched and onRideRouteSearched.
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Fixed price-explanation text; it starts collapsed or expanded according to the layout,
        // and the expand and collapse buttons change its line count.
        mTvComment.setText("划线价格为参考价，该价格指商品或服务的门市价、服务提供商的指导价、零售价或该商品或服务曾经展示过的销售价等，并非原价；由于产品信息实时更新、市场价格波动等可能会与您预定时展示的不一致，该价格仅供参考。" +
                " 未划线价格指商品或服务的实时标价，为划线价基础上计算出的优惠金额。具体成交价格根据商品或服务参加活动，" +
                " 或会员使用优惠券发生变化，最终以订单结算页价格为准，如有疑问，您可在预定前联系客服进行咨询。此说明仅当出现价格比较时有效。若服务提供商单独对划线价格进行说明的，以服务提供商的表述为准。");
    }

    @OnClick({R.id.iv_back, R.id.btn_collection, R.id.btn_share, R.id.btn_intoVideo,
            R.id.destination_tv, R.id.examine_business_license, R.id.submit_one, R.id.strip_number,
            R.id.btn_appeal, R.id.time_ly, R.id.btn_submit_house, R.id.btn_call, R.id.landlord_go,
            R.id.tv_expand, R.id.tv_putaway})
    public void onClick(View view){
        // Each case starts one action; several of them require a login, and several do nothing
        // when type is "0".
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.submit_one:
                // Opens the order form with the current date range and month count, after a
                // logged-in check. btn_submit_house does the same thing.
                if (!"0".equals(type)) {
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(this);
                    } else {
                        Intent intent = new Intent(this, OrderFillInActivity.class);
                        intent.putExtra("sourceCode", sourceCode);
                        intent.putExtra("startTime", startTimet);
                        intent.putExtra("endTime", endTimet);
                        // Sent as an Integer extra; with no date range picked it is 1.
                        intent.putExtra("monthNumber", number);
                        startActivity(intent);
                    }
                }
                break;
            case R.id.strip_number:
                // Opens the full review list for this listing; no login is needed.
                Intent intent = new Intent(mContext, EvaluateActivity1.class);
                intent.putExtra("sourceCode", sourceCode);
                startActivity(intent);
                break;
            case R.id.destination_tv:
                // A logged-in user picks a destination on the map. The result comes back with
                // resultCode 1 and the choice is read from saved preferences, not from the intent.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                } else {
                    Intent intent1 = new Intent(mContext, MapSearchActivity.class);
                    // Request code 1 is not checked on return; onActivityResult tells results
                    // apart by resultCode only.
                    startActivityForResult(intent1, 1);
                }
                break;
            case R.id.time_ly:
                // Request code 0; DateActivity returns its range in the extras, which are read in
                // the resultCode 0 branch of onActivityResult.
                if (!"0".equals(type)) {
                    Intent intent2 = new Intent(this, DateActivity.class);
                    intent2.putExtra("sourceCode", sourceCode);
                    startActivityForResult(intent2, 0);
                }
                break;
            case R.id.examine_business_license:
                if (!"0".equals(type)) {
                    // When the landlord's papersType matches this code, the stored licence picture
                    // is shown. Any other value passes an empty URL, and the dialog then shows its
                    // placeholder layout instead.
                    if ("449700020002".equals(bean.list.landlord.papersType)) {
                        String imgurl = bean.list.landlord.getBusinessLicensePic();
                        showBusinessLicenseDialog(imgurl);
                    } else {
                        showBusinessLicenseDialog("");
                    }
                }
                break;
            case R.id.btn_share:
                // Sharing needs the loaded listing, so it does nothing while bean is null.
                if (bean == null) {
                    break;
                }
                shareUrl = bean.list.shareUrl;
                HashMap<String, Object> params = new HashMap<>();
                params.put("sourceCode", bean.list.sourceCode);
                params.put("sourceType", bean.list.sourceType);
                params.put("authenticationStatus", bean.list.authenticationStatus);
                shareDesc = bean.list.getShareContent();
                // The dialog is built from the listing's name, share text, share URL and main
                // picture; no reference to it is kept here.
                new ShareDialog(CountrySourceDetailActivity.this, bean.list.sourceName, shareDesc, shareUrl, bean.list.mainPic);
                break;
            case R.id.btn_collection:
                if (!"0".equals(type)) {
                    // Needs both a new-user record and a local user; missing either opens the
                    // login screen instead.
                    if (SPUitl.getNewUser() == null) {
                        IntentHelper.gotoLoginActivity(this);
                    } else {
                        if (SPUitl.getLocalUser() != null) {
                            // The server's saved state from the last detail load, or from the last
                            // add or delete, decides which request is sent.
                            if (mIsCollection) {
                                deleteCollection();
                            } else {
                                addCollection();
                            }
                        } else {
                            IntentHelper.gotoLoginActivity(this);
                        }
                    }
                }
                break;
            case R.id.btn_call:
                // Calling asks the server for a relay number first, and the dialog is shown only
                // after that succeeds.
                if (!"0".equals(type)) {
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(this);
                    } else {
                        getDistributionPhone();
                    }
                }
                break;
            case R.id.btn_appeal:
                // This check uses getNewUser, unlike most other actions, which check getLocalUser.
                if (SPUitl.getNewUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                } else {
                    Intent intent11 = new Intent(mContext, MyAppealActivity1.class);
                    intent11.putExtra("sourceCode", sourceCode);
                    startActivity(intent11);
                }
                break;
            case R.id.btn_submit_house:
                // Same flow as submit_one, with the same extras.
                if (!"0".equals(type)) {
                    if (SPUitl.getLocalUser() == null) {
                        IntentHelper.gotoLoginActivity(this);
                    } else {
                        Intent intent111 = new Intent(this, OrderFillInActivity.class);
                        intent111.putExtra("sourceCode", sourceCode);
                        intent111.putExtra("startTime", startTimet);
                        intent111.putExtra("endTime", endTimet);
                        intent111.putExtra("monthNumber", number);
                        startActivity(intent111);
                    }
                }
                break;
            case R.id.landlord_go:
                Intent intent1111 = new Intent(mContext, LandLordHomepageActivity.class);
                // Passes the landlord's userCode from the loaded listing as "landuserCode".
                intent1111.putExtra("landuserCode", bean.list.landlord.userCode);
                startActivity(intent1111);
                break;
            case R.id.btn_intoVideo:
                if (!"0".equals(type)) {
                    Intent intento = new Intent(this, VideoActivity.class);
                    // The video button is hidden in initView when the listing has no video URL.
                    intento.putExtra("videoUrl", bean.list.getVideo());
                    startActivity(intento);
                }
                break;
            case R.id.tv_expand:
                // Shows 9 lines of the price note and swaps the expand button for the collapse
                // button.
                mTvComment.setLines(9);
                mTvExpand.setVisibility(View.GONE);
                mTvPutaway.setVisibility(View.VISIBLE);
                break;
            case R.id.tv_putaway:
                flag = true;
                // Returns the note to 3 lines and puts the expand button back.
                mTvComment.setLines(3);
                mTvPutaway.setVisibility(View.GONE);
                mTvExpand.setVisibility(View.VISIBLE);
                break;
            default:
                break;
        }
    }

    /**
     * Requests a relay phone number linking the current user to whoever handles this listing. On
     * success a dialog shows that number and dials it when confirmed; a failed request shows
     * nothing.
     */
    private void getDistributionPhone() {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("callUserCode", userCode);
        // A non-empty agentCode takes priority, and the landlord's own userCode is used only when
        // the listing has no agent.
        if (TextUtils.isEmpty(bean.list.getAgentCode()))
            param.put("answerUserCode", bean.list.landlord.getUserCode());
        else
            param.put("answerUserCode", bean.list.getAgentCode());
        // The request runs on an IO thread and the result is delivered on the main thread, so the
        // callback can update views and open dialogs.
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted before the code check, so it is decrypted even
                        // when the call failed.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // This local bean holds the phone result and hides the listing field
                            // of the same name inside this callback.
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);

                            // The service sends success as a string, so only the exact text "true"
                            // counts.
                            if ("true".equals(bean.result.success)) {
                                final String middleNumber = bean.result.middleNumber;
                                // middleNumber is final so the anonymous dialog listener can
                                // capture it.
                                DialogUtils.showCallDialogView(mActivity, middleNumber, new DialogUtils.OnDialogListener() {
                                    @Override
                                    public void onListener(View v) {
                                        AppHelper.callPhone(middleNumber);
                                    }
                                });
                                LogUtils.iFull("添加浏览数据 = " + s);
                            } else {
                                // The server's failure message is shown as it comes.
                                ToastUtil.show(bean.result.msg);
                            }
                        }
                    }
                }, throwable ->
                {
                });
    }

    //获取详情
    private void getData() {
        // Sends the user and listing codes, decrypts and parses the reply into bean, then fills
        // the screen before asking for the nearby records. It runs on start and again after a new
        // destination is chosen.
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("sourceCode", sourceCode);
        APIService api = new APIFactory1().create(APIService.class);
        // Parameters are encoded by AppHelper and sent with device, version, phone and
        // request-type values that come from App.
        api.sourceDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The decrypted JSON is logged in full before the code check.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // bean is replaced on each successful load, so later clicks see the
                            // latest data.
                            bean = new Gson().fromJson(s, SourceDetailsBean.class);
                            countryCode = bean.list.getCountryCode();
                            // initView must run first because it sets the coordinates and views
                            // that the route and around-record results rely on.
                            initView();
                            getCountryAroundRecordList();
                        } else ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> loadError(sliderLayout, throwable));
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // resultCode 1 is the map-search return; 0 is the same value as RESULT_CANCELED, so the
        // null check on data keeps a plain back press from reaching the bundle reads.
        if (resultCode == 1) {
            //到达地点
            destination = SPUitl.getStringData(this, "mapEndName", "");

            destinationTv.setText(destination);
            destinationTv.setTextColor(getResources().getColor(R.color.color_FF6A00));
            String endLatitudeStr = SPUitl.getStringData(this, "mapLatitude", "");
            String endLongitudeStr = SPUitl.getStringData(this, "mapLongitude", "");
            // Double.valueOf throws on a string that is not a number, so this relies on the map
            // screen having saved both coordinates.
            endLatitude = Double.valueOf(endLatitudeStr);
            endLongitude = Double.valueOf(endLongitudeStr);
            trafficLy.setVisibility(View.VISIBLE);
            // Reloading makes initView rerun and start fresh route queries. If the listing has
            // commute data, initView takes the destination from that data rather than from the
            // choice just made.
            getData();
        } else if (resultCode == 0 && data != null) {
            // Keys read from DateActivity's extras: startTime, endTime, number, startWeek and
            // endWeek.
            Bundle bundle = data.getExtras();
            startTimet = bundle.getString("startTime");
            endTimet = bundle.getString("endTime");
            // Replaces the default of 1; a missing key yields 0.
            number = bundle.getInt("number");
            startWeek = bundle.getString("startWeek");
            endWeek = bundle.getString("endWeek");

            // Each date string is parsed and then reformatted by DateUtils before display, so the
            // label may differ from the raw value that is forwarded to the order form.
            Date endDate = DateUtils.strToDate(endTimet);
            String endStr = DateUtils.ConverToString(endDate);
            Date startDate = DateUtils.strToDate(startTimet);
            String startStr = DateUtils.ConverToString(startDate);
            startTimeTv.setText(startStr);
            endTimeTv.setText(endStr);
            // For example, number 3 shows "共3月".
            numberMonthTv.setText("共" + number + "月");
            startWeekTv.setText(startWeek + "入住");
            endWeekTv.setText(endWeek + "离开");
        }

    }

    /**
     * Fills every section from bean. The destination is resolved first because the three route
     * queries at the end read endLatitude and endLongitude. Sections whose data is empty are
     * hidden rather than left blank.
     */
    private void initView() {
        // Each facility grid has 3 columns and refuses scrolling in both directions, so it does
        // not scroll on its own.
        GridLayoutManager oneLayoutManager = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        GridLayoutManager twoLayoutManager = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        GridLayoutManager threeLayoutManager = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        GridLayoutManager fourLayoutManager = new GridLayoutManager(mActivity, 3) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };


        // With no commute data on the listing, the destination falls back to the last map choice
        // saved in preferences.
        if (bean.list.getCommuting() == null) {
            destination = SPUitl.getStringData(this, "mapEndName", "");
            String latitude = SPUitl.getStringData(this, "mapLatitude", "");
            String longitude = SPUitl.getStringData(this, "mapLongitude", "");
            // Only when both coordinates are empty is the traffic block hidden and the prompt text
            // shown; otherwise both are parsed as doubles.
            if ("".equals(latitude) && "".equals(longitude)) {
                trafficLy.setVisibility(View.GONE);
                destinationTv.setText("输入您的目的地");
                destinationTv.setTextColor(getResources().getColor(R.color.color_191636));
            } else {
                endLatitude = Double.valueOf(latitude);
                endLongitude = Double.valueOf(longitude);
                destinationTv.setText(destination);
                destinationTv.setTextColor(getResources().getColor(R.color.color_FF6A00));
                trafficLy.setVisibility(View.VISIBLE);
            }
        } else {
            // Commute data from the server wins over any saved map choice.
            destination = bean.list.getCommuting().getAddress();
            String latitude = bean.list.getCommuting().getLatitude();
            String longitude = bean.list.getCommuting().getLongitude();
            if ("".equals(latitude) && "".equals(longitude)) {
                trafficLy.setVisibility(View.GONE);
                destinationTv.setText("输入您的目的地");
                destinationTv.setTextColor(getResources().getColor(R.color.color_191636));
            } else {
                endLatitude = Double.valueOf(latitude);
                endLongitude = Double.valueOf(longitude);
                destinationTv.setText(destination);
                destinationTv.setTextColor(getResources().getColor(R.color.color_FF6A00));
                trafficLy.setVisibility(View.VISIBLE);
            }
        }


        // setBanners reads bean too and builds the slider from the listing's picture fields.
        setBanners();
        // The video entry point is shown only when the listing has a video URL.
        if (TextUtils.isEmpty(bean.list.getVideo())) {
            intoVideo.setVisibility(View.GONE);
        } else {
            intoVideo.setVisibility(View.VISIBLE);
        }
        mTvSourceName.setText(bean.list.getSourceName());
        // The same features list feeds both the horizontal tag row here and the third facility
        // grid below.
        listDTOS = bean.list.getFeaturesList();
        SetAdapter adapter = new SetAdapter(this, listDTOS);
        listView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        listView.setAdapter(adapter);
        adapter.setData(listDTOS);
        locationTv.setText(bean.list.getDistrictName());
        countryName.setText(bean.list.getTownName());
        if (bean.list.getCountryAroundRecord() != null) {
            scenicAreaTv.setText(bean.list.getCountryAroundRecord().getName());
            distanceTv.setText(bean.list.getCountryAroundRecord().getContent());
            locationName.setText(bean.list.getCountryAroundRecord().getName());
            locationDistance.setText(bean.list.getCountryAroundRecord().getContent());
        }


        // AppHelper builds a static map image URL from longitude then latitude; that order differs
        // from the latitude-first order used elsewhere.
        String imgurl = AppHelper.getGaodeImgUrl(bean.list.getLongitude(), bean.list.getLatitude());
        Glide.with(this).load(imgurl).into(LaocationImg);

        wholeareaTv.setText(bean.list.getWholeArea() + "m\u00B2");

        // For example, 3 bedrooms, 1 living room and 2 bathrooms give "3个卧室" here and "3室1厅2卫"
        // below.
        roomNum.setText(bean.list.getRoomNum() + "个卧室");
        fieldworkTv.setText(bean.list.getRoomNum() + "室"
                + bean.list.getLivingroomNum() + "厅"
                + bean.list.getBathroomNum() + "卫");

        featureTv.setText(bean.list.getFeatures());
        priceTv.setText(bean.list.getPrice() + "元/月");
        priceTv1.setText(bean.list.getPrice() + "");

        // These parsed values become the origin for driveTime; busTime and rideTime convert the
        // same strings again through StringUtils.
        startLatitude = Double.valueOf(bean.list.getLatitude());
        startLongitude = Double.valueOf(bean.list.getLongitude());
        // Core devices are tested by the length of the getCoreDevice value, while the three
        // sections below test their list sizes.
        if (bean.list.getCoreDevice().length() > 0) {
            serviceFacilityAdapter1 = new ServiceFacilityAdapter(CountrySourceDetailActivity.this,
                    coreDeviceList);
            oneRecycle.setLayoutManager(oneLayoutManager);
            oneRecycle.setAdapter(serviceFacilityAdapter1);
            serviceFacilityAdapter1.setData(bean.list.getCoreDeviceList());
        } else {
            oneLy.setVisibility(View.GONE);
        }
        // Each adapter is built around a field list and then given the bean's list through
        // setData.
        if (bean.list.getHomeEquipList().size() > 0) {
            serviceFacilityAdapter2 = new ServiceFacilityAdapter2(CountrySourceDetailActivity.this,
                    homeEquipList);
            twoRecycle.setLayoutManager(twoLayoutManager);
            twoRecycle.setAdapter(serviceFacilityAdapter2);
            serviceFacilityAdapter2.setData(bean.list.getHomeEquipList());
        } else {
            twoLy.setVisibility(View.GONE);
        }
        // Here setData runs before setAdapter, the reverse of the first two sections.
        if (bean.list.getFeaturesList().size() > 0) {
            serviceFacilityAdapter3 = new ServiceFacilityAdapter3(CountrySourceDetailActivity.this,
                    listDTOS);
            threeRecycle.setLayoutManager(threeLayoutManager);
            serviceFacilityAdapter3.setData(bean.list.getFeaturesList());
            threeRecycle.setAdapter(serviceFacilityAdapter3);
        } else {
            threeLy.setVisibility(View.GONE);
        }

        // The kitchen section is hidden when its list is empty.
        if (bean.list.getKitchenEquipList().size() > 0) {
            serviceFacilityAdapter4 = new ServiceFacilityAdapter4(CountrySourceDetailActivity.this,
                    kitchenEquipList);
            fourRecycle.setLayoutManager(fourLayoutManager);
            serviceFacilityAdapter4.setData(bean.list.getKitchenEquipList());
            fourRecycle.setAdapter(serviceFacilityAdapter4);
        } else {
            fourLy.setVisibility(View.GONE);
        }

        //评价
        if (bean.list.sourceEvaluate.getAllEvaluateNum() > 0) {
            // The review block shows only the most recent single evaluation plus the aggregate
            // scores, and it appears only when the count is above zero.
            evaluateLy.setVisibility(View.VISIBLE);
            // Created with picList1, which is refilled below before setData.
            picListAdapter1 = new PicListAdapter1(this, picList1);
            stripNumber.setText(bean.list.sourceEvaluate.getAllEvaluateNum() + "条真实评价");
            comprehensiveTv.setText(bean.list.sourceEvaluate.getScore().getAllScore() + "");
            Double location = bean.list.sourceEvaluate.getScore().getLocation();
            positionTv.setText(location + "");

            Double environment = bean.list.sourceEvaluate.getScore().getEnvironment();
            serveTv.setText(environment + "");

            Double Corollary = bean.list.sourceEvaluate.getScore().getCorollary();
            facilityTv.setText(Corollary + "");

            Double Sanitary = bean.list.sourceEvaluate.getScore().getSanitary();
            sanitationTv.setText(Sanitary + "");

            userTime.setText("发表于" + bean.list.sourceEvaluate.getEvaluate().getCreateDate());

            // The label chips in detailsftl come from the listing's review label list.
            LableList = bean.list.sourceEvaluate.getLable();
            SearchHotAdapter5 historyAdapter = new SearchHotAdapter5(this, LableList);
            detailsftl.setAdapter(historyAdapter);
            historyAdapter.setData(LableList);

            // Comma-separated labels are joined with '#', so "quiet,clean" becomes "quiet#clean".
            String tag = bean.list.sourceEvaluate.getEvaluate().getCustomerToHousingLabels()
                    .replaceAll(",", "#");
            tagTv.setText(tag);
            contenTv.setText(bean.list.sourceEvaluate.getEvaluate().getCustomerToHousingRemarks());
            userName.setText(bean.list.sourceEvaluate.getEvaluate().getUserName());
            Glide.with(this).load(bean.list.sourceEvaluate.getEvaluate().getHeadPic()).into(userheadImg);

            // The photo grid is hidden when the review has no picture string, but the split below
            // still runs.
            if (TextUtils.isEmpty(bean.list.sourceEvaluate.getEvaluate().getCustomerToHousingPic())) {
                picLv.setVisibility(View.GONE);
            } else {
                picLv.setVisibility(View.VISIBLE);
            }
            // '|' is a regex metacharacter, so it is escaped for split. An empty string splits
            // into a single empty element.
            String[] sourcePicsAry = bean.list.sourceEvaluate.getEvaluate().getCustomerToHousingPic().split("\\|");
            picList1.clear();

            // Walks from the last element to the first, so "a|b|c" becomes [c, b, a].
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                String picUrl = sourcePicsAry[i];
                picList1.add(picUrl);
            }
            picListAdapter1.setData(picList1);

            picLv.setLayoutManager(new GridLayoutManager(this, 3));
            picLv.setAdapter(picListAdapter1);

            // Any tap opens the viewer at index 0, passing the raw '|' string rather than the
            // reversed list.
            picListAdapter1.setOnItemClickListener(new PicListAdapter1.OnItemClickListener() {
                @Override
                public void onClickItem(View v, int position) {
                    Intent intent = new Intent(CountrySourceDetailActivity.this, SeeMorePicAcitivity3.class);
                    intent.putExtra("picList", bean.list.sourceEvaluate.getEvaluate().getCustomerToHousingPic());
                    intent.putExtra("clickPosition", 0);
                    startActivity(intent);
                }
            });
        } else {
            evaluateLy.setVisibility(View.GONE);
        }

        // An empty papersType and the first code both give the personal-landlord text with the
        // user name. Any other value uses the company name from userAptitude and the
        // licence-holder text.
        Glide.with(this).load(bean.list.getLandlord().getHeadPic()).into(headImg);
        if (TextUtils.isEmpty(bean.list.getLandlord().getPapersType())) {
            landlordName.setText(bean.list.getLandlord().getUserName());
            // For example, a sourceNum of 6 gives "自然人房东/实名认证/6套房源".
            content = "自然人房东/实名认证/" + bean.list.getLandlord().getSourceNum() + "套房源";
        } else {
            if ("449700020001".equals(bean.list.getLandlord().getPapersType())) {
                landlordName.setText(bean.list.getLandlord().getUserName());
                content = "自然人房东/实名认证/" + bean.list.getLandlord().getSourceNum() + "套房源";
            } else {
                // This branch reads userAptitude, not the landlord record, for the displayed name.
                content = "法人房东/营业执照认证/" + bean.list.getLandlord().getSourceNum() + "套房源";
                landlordName.setText(bean.list.userAptitude.getCompanyName());
            }
        }
        maskedTv.setText(content);

        // Only the first entry of the landlord's other listings is shown. A null list hides the
        // block, but an empty list is not caught by this check.
        if (bean.list.getLandlord().sourceListVOList != null) {
            Glide.with(this).load(bean.list.getLandlord().getSourceListVOList().get(0).getMainPic()).into(landlordImg);
            landlordtitleTv.setText(bean.list.getLandlord().getSourceListVOList().get(0).getSourceName());
            landlorpriceTv.setText(bean.list.getLandlord().getSourceListVOList().get(0).getPrice());
        } else {
            otherHouse.setVisibility(View.GONE);
        }

        // Similar listings fill a 2-column grid with scrolling off, or the grid is hidden when
        // there are none.
        if (bean.list.getSimilarSources().size() > 0) {
            mayLoveRecycleView.setVisibility(View.VISIBLE);
            List<SourceDetailsBean.ListDTO.SimilarSourcesDTO> otherList = bean.list.getSimilarSources();
            GridLayoutManager otherLayoutManager = new GridLayoutManager(mActivity, 2) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }

                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }
            };
            mayLoveRecycleView.setLayoutManager(otherLayoutManager);
            OtherDetilsAdapter2 otherHouseAdapter = new OtherDetilsAdapter2(this, otherList);
            mayLoveRecycleView.setAdapter(otherHouseAdapter);

        } else {
            mayLoveRecycleView.setVisibility(View.GONE);
        }

        //收藏
        if ("449700010001".equals(bean.list.getIsCollection())) {
            // Only the exact code string marks the listing as saved; any other value, including
            // null, shows the unsaved icon.
            mIsCollection = true;
            mIvCollection.setImageResource(R.drawable.icon_scdaaa);
        } else {
            mIsCollection = false;
            mIvCollection.setImageResource(R.drawable.icon_scaaa);
        }

        // All three start async queries to the destination set above; drive results go to the
        // DistanceSearch listener and bus and ride results go to the RouteSearch callbacks.
        driveTime();
        busTime();
        rideTime();
    }

    //驾车时间
    private void driveTime() {
        // Asks DistanceSearch for the road distance from the listing to the destination and writes
        // the duration as days, hours and minutes into driveTimeTv, or a no-data text on error.
        Double Latitude = StringUtils.convertToDouble(bean.list.getLatitude(), 0.0);
        Double Longitude = StringUtils.convertToDouble(bean.list.getLongitude(), 0.0);
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        // The origin comes from the startLatitude and startLongitude fields set in initView, not
        // from the values parsed just above.
        LatLonPoint mStartPoint = new LatLonPoint(startLatitude, startLongitude);
        LatLonPoint mEndPoint = new LatLonPoint(endLatitude, endLongitude);
        latLonPoints.add(mStartPoint);
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(mEndPoint);
        distanceQuery.setType(1);
        // The listener is registered right after the request starts; both happen on the main
        // thread, so the result cannot be delivered before registration.
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                // Distance is in metres and duration in seconds, and only the first result is read.
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    //单位是米
                    String s = "" + Integer.valueOf((int) distanceResult.getDistanceResults().get(0).getDistance()) / 1000;
                    // Seconds are split by 86400, 3600 and 60. For example, 93784 s gives 1 day,
                    // 7384 s left, then 2 hours, 184 s left, then 3 minutes, with the last 4
                    // seconds dropped.
                    long second = (long) distanceResult.getDistanceResults().get(0).getDuration();

                    long days = second / 86400;            //转换天数
                    second = second % 86400;            //剩余秒数
                    long hours = second / 3600;            //转换小时
                    second = second % 3600;                //剩余秒数
                    long minutes = second / 60;            //转换分钟
                    second = second % 60;                //剩余秒数

                    // Leading zero units are left out: 1 day shows all three parts, 0 days with 2
                    // hours shows hours and minutes, and anything under an hour shows only
                    // minutes.
                    String time_string = "";
                    if (days > 0) {
                        time_string = days + "天" + hours + "小时" + minutes + "分钟";
                    } else if (hours > 0) {
                        time_string = hours + "小时" + minutes + "分钟";
                    } else {
                        time_string = minutes + "分钟";
                    }
                    driveTimeTv.setText(time_string);
                } else {
                    driveTimeTv.setText("暂无驾车信息");
                }
            }
        });
    }

    /**
     * Created in onCreate with this activity as listener; busTime and rideTime share it.
     */
    private RouteSearch routeSearch;

    //公交时间
    private void busTime() {
        // Starts an async bus route query from the listing to the destination; the result arrives
        // in onBusRouteSearched.
        Double Latitude = StringUtils.convertToDouble(bean.list.getLatitude(), 0.0);
        Double Longitude = StringUtils.convertToDouble(bean.list.getLongitude(), 0.0);
        if (Latitude == null || Longitude == null) {
            ToastUtil.show("公交定位数据无效");
            return;
        }
        //构造BusRouteQuery
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));
        //第一个参数表示路径规划的起点和终点
        //第二个参数表示公交查询模式
        //第三个参数表示公交查询城市区号
        RouteSearch.BusRouteQuery busQuery = new RouteSearch.BusRouteQuery(fromAndTo, 3, "028", 1);
        //异步路径规划公交模式查询
        routeSearch.calculateBusRouteAsyn(busQuery);
    }

    //骑行时间
    private void rideTime() {
        Double Latitude = StringUtils.convertToDouble(bean.list.getLatitude(), 0.0);
        Double Longitude = StringUtils.convertToDouble(bean.list.getLongitude(), 0.0);
        if (Latitude == null || Longitude == null) {
            ToastUtil.show("骑车数据无效");
            return;
        }
        //构造RideRouteQuery
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));
        // Despite the variable name, this is a riding query; its result arrives in
        // onRideRouteSearched.
        RouteSearch.RideRouteQuery busQuery = new RouteSearch.RideRouteQuery(fromAndTo, 0);
        //异步路径规划骑行模式查询
        routeSearch.calculateRideRouteAsyn(busQuery);
    }

    /**
     * Collects every image URL of the listing in a fixed order and loads them into the slider:
     * main picture, courtyard, living room, each room in list order, balcony, study, and other.
     * Empty fields and empty split parts are skipped.
     */
    private void setBanners() {
        // Cleared first because the method reruns on each reload.
        picList.clear();
        String mainPic = bean.list.getMainPic();
        String sourcePics = bean.list.getCourtyardCompletePic();
        String outSidePics = bean.list.getLivingroomPic();
        String roundPics = bean.list.getBalconyPic();
        String studyPic = bean.list.getStudyPic();
        String otherPic = bean.list.getOtherPic();
        LogUtils.i("mainPic== " + mainPic);
        // The main picture is a single URL, so unlike the fields below it is not split.
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        if (!TextUtils.isEmpty(sourcePics)) {
            // Multi-image fields are '|' separated. For example, "a||b" splits into "a", "", "b",
            // and only a and b are added.
            String[] sourcePicsAry = sourcePics.split("\\|");

            for (int i = 0; i < sourcePicsAry.length; i++) {
                if (!TextUtils.isEmpty(sourcePicsAry[i])) {
                    picList.add(sourcePicsAry[i]);
                }
            }
        }
        if (!TextUtils.isEmpty(outSidePics)) {
            String[] outSidePicsAry = outSidePics.split("\\|");

            for (int i = 0; i < outSidePicsAry.length; i++) {
                if (!TextUtils.isEmpty(outSidePicsAry[i])) {
                    picList.add(outSidePicsAry[i]);
                }
            }
        }
        // Each room record can carry its own '|' separated image list; those images are added
        // after the living room images.
        if (bean.list.getSourceRoomList().size() > 0) {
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
        if (!TextUtils.isEmpty(roundPics)) {
            String[] roundPicsAry = roundPics.split("\\|");

            for (int i = 0; i < roundPicsAry.length; i++) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);
                }
            }
        }

        if (!TextUtils.isEmpty(studyPic)) {
            String[] studyPicSidePicsAry = studyPic.split("\\|");
            for (int i = 0; i < studyPicSidePicsAry.length; i++) {
                if (!TextUtils.isEmpty(studyPicSidePicsAry[i])) {
                    picList.add(studyPicSidePicsAry[i]);
                }
            }
        }
        if (!TextUtils.isEmpty(otherPic)) {
            String[] otherPicSidePicsAry = otherPic.split("\\|");

            for (int i = 0; i < otherPicSidePicsAry.length; i++) {
                if (!TextUtils.isEmpty(otherPicSidePicsAry[i])) {
                    picList.add(otherPicSidePicsAry[i]);
                }
            }
        }
        // With no images at all the slider is left untouched.
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            // The array is captured by the page listener for the total count and by the Observable
            // below.
            String[] imageAry = picList.toArray(new String[picList.size()]);
            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
            // The library's page indicator is hidden; the "n/total" text in tvSize is used in its
            // place.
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
                    // Page indices are 0-based, so selecting index 2 of 7 stores 3 and shows
                    // "3/7".
                    clickPosition = position + 1;
                    tvSize.setText(clickPosition + "/" + imageAry.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils.i("clickPosition--" + state);

                }
            });
            //适配器加载图片，一个小轮播或多个轮播均可适配。
            sliderLayout.removeAllSliders();
            // Emits each URL once and builds its slide on the main thread, because of observeOn,
            // so addSlider touches the view from the UI thread.
            Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                                // Incremented before use, so starting from -1 the first slide is
                                // numbered 0.
                                position = position + 1;
                                PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                                defaultSliderView
                                        .description("")
                                        .image(url)
                                        .setScaleType(BaseSliderView.ScaleType.Fit)
                                        .setOnSliderClickListener(slider -> {
                                            // Every slide opens the same viewer with the whole
                                            // listing and the page last selected.
                                            Intent intent = new Intent(this, SeeMorePicAcitivity4.class);
                                            intent.putExtra("pse", bean.list);
                                            // Converts the 1-based display number back to a
                                            // 0-based index; for example, 3 gives 2.
                                            intent.putExtra("clickPosition", clickPosition - 1);
                                            startActivity(intent);
                                        });
                                Bundle b = new Bundle();
                                // Each slide keeps its number under the key "value".
                                b.putInt("value", position);
                                defaultSliderView.bundle(b);
                                sliderLayout.addSlider(defaultSliderView);
                            }
                            , throwable -> loadError(sliderLayout, throwable)
                    );
        }
    }

    /**
     * 查找周边环境
     */
    //查找国家周边生活休闲游记地点
    private void getCountryAroundRecordList() {

        // Fetches the listing's nearby traffic entries and scenic spots and shows them in two
        // fixed 2-column grids. It runs after each successful detail load.
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("sourceCode", sourceCode);
        api.findCountryAroundRecord(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.d("findCountryAroundRecord" + s);
                        if (Constants.SUCCESS == rbResponse.code) {
                            CountryAroundRecordEntity2 countryAroundRecordEntity = new Gson().fromJson(s, CountryAroundRecordEntity2.class);
                            // Both lists are replaced from the response; a null list would be
                            // handed to the adapters as is.
                            Trafficlist = countryAroundRecordEntity.getList().getTraffic();
                            ScenicSpotlist = countryAroundRecordEntity.getList().getScenicSpotList();
                            // Adapter2 holds traffic entries and Adapter1 holds scenic spots; they
                            // are bound to medicalcareRecycle and spotrcyl below.
                            scenicAreaAdapter2 = new ScenicAreaAdapter2(CountrySourceDetailActivity.this, Trafficlist);
                            scenicAreaAdapter1 = new ScenicAreaAdapter1(CountrySourceDetailActivity.this, ScenicSpotlist);
                            GridLayoutManager medicalcareLayoutManager = new GridLayoutManager(mActivity, 2) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }

                                @Override
                                public boolean canScrollHorizontally() {
                                    return false;
                                }
                            };
                            GridLayoutManager spotLayoutManager = new GridLayoutManager(mActivity, 2) {
                                @Override
                                public boolean canScrollVertically() {
                                    return false;
                                }

                                @Override
                                public boolean canScrollHorizontally() {
                                    return false;
                                }
                            };
                            // Grids have scrolling turned off in both directions, like the
                            // facility grids in initView.
                            medicalcareRecycle.setLayoutManager(medicalcareLayoutManager);
                            medicalcareRecycle.setAdapter(scenicAreaAdapter2);
                            scenicAreaAdapter2.setData(Trafficlist);

                            spotrcyl.setLayoutManager(spotLayoutManager);
                            spotrcyl.setAdapter(scenicAreaAdapter1);
                            scenicAreaAdapter1.setData(ScenicSpotlist);

                        } else ToastUtil.show(rbResponse.msg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // This is the only request here whose error handler calls dismiss before
                        // loadError.
                        dismiss();
                        loadError(sliderLayout, throwable);
                    }
                });
    }

    /**
     * Saves this listing for the user; success is confirmed by the isCollection flag in the
     * decrypted reply, not by the response code alone.
     */
    private void addCollection() {
        // The click handler already checked for a local user; this check repeats it.
        if (SPUitl.getLocalUser() != null) {
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("relateCode", sourceCode);
            param.put("userCode", userCode);
            param.put("collectionType", "source");
            api.addCollect(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // NOLOGIN sends the user to log in; no payload is decrypted in that
                            // case.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(CountrySourceDetailActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity1 addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity1.class);
                                // Only a true isCollection in the result marks the listing as
                                // saved and switches the icon; false shows a failure toast.
                                if (true == addCollEntity.result.isCollection) {
                                    mIsCollection = true;
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.icon_scdaaa));
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * Removes this listing from the user's saved list and mirrors addCollection's request and
     * response handling.
     */
    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("relateCode", sourceCode);
            param.put("collectionType", "source");
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, App.requestType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(CountrySourceDetailActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity1 addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity1.class);
                                // In this reply, isCollection true is read as the removal having
                                // succeeded, so mIsCollection becomes false.
                                boolean flags = addCollEntity.result.isCollection;
                                if (true == flags) {
                                    mIsCollection = false;
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.aicon_sca));
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }
                            } else ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * Shows the licence image full screen, or the placeholder layout when url is empty. The dialog
     * and its child views are looked up only on first use and reused afterwards.
     */
    private void showBusinessLicenseDialog(String url) {
        // Creating the dialog once keeps img_dialog, tvv_rl and back valid for later calls.
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_img, Gravity.CENTER, true);
            img_dialog = (ImageView) mChooseDialog.findViewById(R.id.img_dialog);
            tvv_rl = (RelativeLayout) mChooseDialog.findViewById(R.id.tvv_rl);
            back = (ImageView) mChooseDialog.findViewById(R.id.back_img);
        }
        // The layout is set again on each show so the dialog fills the window.
        mChooseDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT,
                WindowManager.LayoutParams.MATCH_PARENT);
        // The placeholder and the image are used in turn: an empty URL shows tvv_rl and loads
        // nothing, and a URL hides tvv_rl and loads into img_dialog.
        if (TextUtils.isEmpty(url)) {
            tvv_rl.setVisibility(View.VISIBLE);
        } else {
            tvv_rl.setVisibility(View.GONE);
            Glide.with(this).load(url).into(img_dialog);

        }
        // The listeners are set again on each call, replacing the previous ones; tapping the back
        // icon or the image closes the dialog.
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
        // Bottom, horizontally centred, with the dialog animation style, and closable by touching
        // outside.
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    /**
     * Writes the first bus path's duration, as AMapUtil's friendly text, into busTimeTv; errors, a
     * null result and empty paths leave the label unchanged.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (busRouteResult != null && busRouteResult.getPaths() != null) {
                if (busRouteResult.getPaths().size() > 0) {
                    // Only the first path is used; its distance is read but not shown.
                    final BusPath busPath = busRouteResult.getPaths().get(0);
                    int i = (int) busPath.getDistance();
                    int dur = (int) busPath.getDuration();
                    // AMapUtil.getFriendlyTime turns the duration, cast to int, into display text.
                    final String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit1===", des);
                    busTimeTv.setText(des);
                }
            }
        }
    }

    /**
     * Drive time is computed through DistanceSearch in driveTime, not through RouteSearch; this
     * callback only logs the first path's friendly time.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
                if (driveRouteResult.getPaths().size() > 0) {
                    final DrivePath busPath = driveRouteResult.getPaths().get(0);
                    int i = (int) busPath.getDistance();
                    int dur = (int) busPath.getDuration();
                    final String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit2===", des);
                }
            }
        }
    }

    /**
     * No walking query is started in this activity; the method fulfils the listener interface and
     * only logs.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
                if (walkRouteResult.getPaths().size() > 0) {
                    final WalkPath busPath = walkRouteResult.getPaths().get(0);
                    int i = (int) busPath.getDistance();
                    int dur = (int) busPath.getDuration();
                    final String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit3===", des);
                }
            }
        }
    }

    /**
     * Puts the first riding path's friendly duration into ridingTimeTv; on error or empty paths
     * the label keeps its previous text.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                if (rideRouteResult.getPaths().size() > 0) {
                    final RidePath busPath = rideRouteResult.getPaths().get(0);
                    int i = (int) busPath.getDistance();
                    int dur = (int) busPath.getDuration();
                    final String des = AMapUtil.getFriendlyTime(dur);
                    Log.d("resulit4===", des);
                    ridingTimeTv.setText(des);
                }
            }
        }
    }
}
