/*
 * Shows the detail page of one listing, chosen by the sourceCode extra, and handles every action
 * on it. onCreate reads the extras and starts getData and isCollection. getData decrypts and
 * parses the reply into source, then initUi, setDevice and getCountryAroundRecordList fill the
 * screen; initUi also calls setBanners and the three travel-time queries, whose AMap results
 * arrive in driveTime's listener and in the route callbacks. onClick dispatches taps by view id,
 * mostly after a login check, to calling, paying, sharing, collecting or map screens. source stays
 * null until the first successful detail reply, and the travel end point comes from that reply,
 * from SPUitl or from onActivityResult.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
import android.widget.Button;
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
import com.obtatix.zhuangjia.javabean.IsCollectionEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SeeHouseBean;
import com.obtatix.zhuangjia.javabean.SourceDetailBean;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.param.CountryAroundRecordEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.video.VideoCountryDetails;
import com.obtatix.zhuangjia.ui.adapter.DeviceAdapter;
import com.obtatix.zhuangjia.ui.adapter.DeviceNewAdapter;
import com.obtatix.zhuangjia.ui.adapter.OrderEvaluateAdapter;
import com.obtatix.zhuangjia.ui.adapter.OtherDetilsAdapter;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements RouteSearch.OnRouteSearchListener so routeSearch reports bus, drive, walk and ride
 * plans to the four on*RouteSearched methods, and SceneRestorable so MobLink can hand a shared
 * link's params to onReturnSceneData.
 */
public class SourceDetailActivity extends SwipeRefreshBaseActivity implements RouteSearch.OnRouteSearchListener, SceneRestorable {

    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    @Bind(R.id.may_love_recycle)
    RecyclerView mayLoveRecycleView;
    @Bind(R.id.location_rim_recycle)
    RecyclerView locationRimRecycleview;
    @Bind(R.id.client_remarkon_recycler)
    RecyclerView clientRemarkRecycleView;

    @Bind(R.id.device_recyclerview)
    EmptyRecyclerView deviceRecyclerView;
    @Bind(R.id.device_ly)
    LinearLayout deviceLy;
    @Bind(R.id.iv_vr)
    ImageView ivVr;
    @Bind(R.id.orfer_rl)
    RelativeLayout orferRl;

    @Bind(R.id.btn_collection)
    RelativeLayout btnCollection;
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    @Bind(R.id.tv_colect_num)
    TextView tvColectNum;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.btn_see_house)
    Button seeHouseBtn;
    @Bind(R.id.call_tv)
    TextView TvCall;
    @Bind(R.id.landlard_name_tv)
    TextView landName;
    @Bind(R.id.phone_tv)
    TextView Tvphone;
    @Bind(R.id.day_tv)
    TextView dataTv;
    @Bind(R.id.btn_schedule)
    Button scheduleBtn;
    @Bind(R.id.btn_red)
    Button redBtn;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.call_phone)
    TextView callPhoneTv;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_source_name)
    TextView mTvSourceName;
    @Bind(R.id.tv_is_master)
    TextView tvIsMaster;
    @Bind(R.id.tv_exchange)
    TextView tvExchange;
    /**
     * The label views are reused across listing variants: initUi writes tvLabel2 per tag or lease
     * type, tvLabel3 from hotShot, and getTvLabel4 only for one lease type.
     */
    @Bind(R.id.table_three)
    TextView tvLabel2;
    @Bind(R.id.table_four)
    TextView tvLabel3;
    @Bind(R.id.table_five)
    TextView getTvLabel4;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;

    @Bind(R.id.riseorfall_tv)
    TextView riseorfallTv;
    @Bind(R.id.attentionnum_tv)
    TextView attentionnumTv;
    @Bind(R.id.useyear_tv)
    TextView useyearTv;
    @Bind(R.id.wholearea_tv)
    TextView wholeareaTv;
    @Bind(R.id.fieldwork_tv)
    TextView fieldworkTv;
    @Bind(R.id.townname_tv)
    TextView townnameTv;
    @Bind(R.id.attribute2_tv)
    TextView attribute2Tv;
    @Bind(R.id.attribute1_ttv)
    TextView attribute1Ttv;
    @Bind(R.id.attribute1_tv)
    TextView attribute1Tv;
    @Bind(R.id.attribute_tv)
    TextView attributeTv;
    @Bind(R.id.demolitionrisk_tv)
    TextView demolitionriskTv;
    @Bind(R.id.client_remarkon_more_tv)
    TextView remarkonmoreTv;

    @Bind(R.id.btn_intoVideo)
    RelativeLayout intoVideo;

    /**
     * Bound to call11_tv; it shows the name of the first nearby record loaded by
     * getCountryAroundRecordList, or "采集中" when there is none.
     */
    @Bind(R.id.call11_tv)
    TextView positionTv;
    @Bind(R.id.scenic_area_tv)
    TextView scenicAreaTv;
    @Bind(R.id.type_img)
    ImageView typeImg;

    @Bind(R.id.destination_tv)
    TextView destinationTv;
    @Bind(R.id.bus_time)
    TextView busTimeTv;
    @Bind(R.id.drive_time)
    TextView driveTimeTv;
    @Bind(R.id.riding_time)
    TextView ridingTimeTv;
    @Bind(R.id.traffic_condition_ly)
    LinearLayout trafficLy;
    @Bind(R.id.county_tv)
    TextView countyTv;

    /**
     * Nearby records from the last successful getCountryAroundRecordList reply; each reply
     * replaces the list rather than merging into it.
     */
    private List<CountryAroundRecordEntity.CountryAroundRecordBean> list;
    /**
     * Listing detail from the latest successful getData reply; null until the first one arrives,
     * and left as it was when a reply fails.
     */
    private SourceDetailBean.SourceDTO source;

    /**
     * Whether the user has collected this listing; isCollection and addCollection set it true,
     * deleteCollection sets it false, and the btn_collection case reads it to choose which request
     * to send.
     */
    private boolean mIsCollection;

    /**
     * Comes from the "sourceCode" intent extra, or is replaced by onReturnSceneData; every request
     * about this listing sends it.
     */
    private String sourceCode;
    /**
     * Intent extra that picks the page variant: initUi's labels and the call_phone and
     * btn_see_house branches compare it with noServviceFee, preferredYard, limitCutprice and
     * liveAMonth, and initUi also checks isPaySource.
     */
    private String tags;
    /**
     * Set only when both the local user and its user object exist; otherwise it stays null and
     * getData leaves it out of the request.
     */
    private String userCode;
    private ToastUtil2 toastUtil;
    /**
     * Read from the "value" extra or from scene params; addCollection sends it, and
     * onReturnSceneData reloads the detail only when it is non-empty.
     */
    private String sourceType;
    /**
     * Taken from source after each detail reply; the nearby-records request is keyed by it.
     */
    private String countryCode;
    private ScenicAreaAdapter scenicAreaAdapter;
    /**
     * Only position starts at -1; clickPosition starts at 0 and later holds the 1-based index of
     * the last selected banner page.
     */
    private int clickPosition, position = -1;
    private ArrayList<String> picList = new ArrayList<>();

    /**
     * Stays null if its constructor throws in onCreate; busTime and rideTime send their queries
     * through it.
     */
    private RouteSearch routeSearch;
    private String priceStr;

    /**
     * Destination label for the travel panel, taken from source.commuting or from the stored map
     * pick.
     */
    private String destination = "";
    /**
     * Travel end point; 0.0 until initUi or onActivityResult parses coordinates from the reply or
     * from SPUitl.
     */
    private double endLatitude, endLongitude;
    /**
     * Travel start point, parsed in initUi from the listing's latitude and longitude when the
     * reply carries a latitude.
     */
    private double startLatitude, startLongitude;
    //用来计算两点之间的距离
    DistanceSearch.DistanceQuery distanceQuery;
    /**
     * Stays null if its constructor throws in onCreate; driveTime sends distanceQuery through it.
     */
    DistanceSearch distanceSearch;
    /**
     * desc, shareUrl and shareDesc are rebuilt from source on every share tap, and shareUrl may
     * gain a MobLink id in the callback.
     */
    private String desc;
    private String shareUrl;
    private String shareDesc;
    /**
     * True only after onReturnSceneData has received a scene; the back button then launches the
     * main screen if needed before finishing.
     */
    private boolean isH5open;
    DeviceNewAdapter deviceNewAdapter;

    /**
     * Supplies this screen's layout, activity_source_detail, through the base class's
     * providerLayoutId hook.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_source_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Both checks guard against a missing local user or user object; in either case userCode
        // stays null.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null)
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // The three extras are read before getData and isCollection run, because those requests
        // send sourceCode, tags and userCode.
        tags = getIntent().getStringExtra("tags");
        sourceCode = getIntent().getStringExtra("sourceCode");
        // The extra named "value" is what this screen stores as sourceType.
        sourceType = getIntent().getStringExtra("value");
        // getData's reply is observed on the main thread, so it is handled only after onCreate
        // returns; distanceQuery, distanceSearch and routeSearch below are therefore in place
        // before initUi starts the travel queries.
        getData();
        isCollection();

        //出行方式的初始化
        distanceQuery = new DistanceSearch.DistanceQuery();
        // The DistanceSearch constructor may throw; the exception is only printed, so
        // distanceSearch can remain null.
        try {
            distanceSearch = new DistanceSearch(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Same pattern for routeSearch; registering this activity as listener sends bus and ride
        // results to the callbacks near the end of the class.
        try {
            routeSearch = new RouteSearch(this);
            routeSearch.setRouteSearchListener(this);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * The switch has a case for each of the ten ids listed here; an id added to the list without a
     * case would be wired by the binder yet do nothing.
     */
    @OnClick({R.id.btn_intoVideo, R.id.btn_collection, R.id.btn_red, R.id.btn_share,
            R.id.call_phone, R.id.iv_back, R.id.btn_schedule, R.id.btn_see_house, R.id.client_remarkon_more_tv, R.id.destination_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            // Requires a logged-in user, then opens the map search with request code 5;
            // onActivityResult acts on result code 5 without checking the request code.
            case R.id.destination_tv:
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(SourceDetailActivity.this);
                    return;
                }
                Intent intent3 = new Intent(mContext, MapSearchActivity1.class);
                startActivityForResult(intent3, 5);
                break;
            // isH5open marks an entry through a shared link; then
            // MainActivity.launcherMainIfNecessary runs before finish, otherwise the activity only
            // finishes.
            case R.id.iv_back:  //返回
                if (isH5open) {
                    MainActivity.launcherMainIfNecessary(this);
                    finish();
                } else {
                    finish();
                }
                break;
            // Login is required; noServviceFee and preferredYard fetch a number through
            // getDistributionPhone and log "phoneNum", while every other tag, null included, calls
            // AppHelper.callPhone() and logs "phoneConsultation".
            case R.id.call_phone:  //电话
            {
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                if ("noServviceFee".equals(tags)) {
                    getDistributionPhone();
                    getAddDataBrowsing("phoneNum");
                } else if ("preferredYard".equals(tags)) {
                    getDistributionPhone();
                    getAddDataBrowsing("phoneNum");
                } else if ("limitCutprice".equals(tags)) {
                    AppHelper.callPhone();
                    getAddDataBrowsing("phoneConsultation");
                } else if ("liveAMonth".equals(tags)) {
                    AppHelper.callPhone();
                    getAddDataBrowsing("phoneConsultation");
                } else {
                    AppHelper.callPhone();
                    getAddDataBrowsing("phoneConsultation");

                }
            }
            break;
            case R.id.btn_share:  //分享
            {
                // Until getData has filled source there is nothing to share, and the tap is
                // ignored.
                if (source == null) {
                    return;
                }
                if (source.sourceIntroduce == null) {
                    desc = "庄家分享";
                } else {
                    desc = source.sourceIntroduce;
                }
                // shareUrl is reset from source on each tap, so the "&mobid=" suffix added in the
                // callback is appended once per tap rather than stacked on earlier ones.
                shareUrl = source.shareUrl;

                // These three keys become the scene params; onReturnSceneData reads the same keys
                // back when a shared link reopens the page.
                HashMap<String, Object> params = new HashMap<>();
                params.put("sourceCode", source.sourceCode);
                params.put("sourceType", source.sourceType);
                params.put("authenticationStatus", source.authenticationStatus);
                final Scene s = new Scene();
                // This sourceType always shares "面议" (negotiable) instead of a price; other types
                // do so only when price is 0.
                if ("449700280005".equals(source.sourceType)) {    //此类型不显示价格
                    shareDesc = "价格：面议 租期：" + source.useYear + "年 房屋：" + source.houseArea + "㎡ 土地：" + source.wholeArea + "㎡ 评级："
                            + AppHelper.getLevel(source.score);
                } else {
                    if (source.price == 0 || source.price == 0) {
                        shareDesc = "价格：面议 租期：" + source.useYear + "年 房屋：" + source.houseArea + "㎡ 土地：" + source.wholeArea + "㎡ 评级："
                                + AppHelper.getLevel(source.score);
                    } else {
                        // The description joins the price from AppHelper.getShowPrice2, useYear in
                        // years, houseArea and wholeArea in square metres, and the level
                        // AppHelper.getLevel gives for score.
                        shareDesc = "价格：" + AppHelper.getShowPrice2(source.price) + " 租期：" + source.useYear + "年 房屋：" + source.houseArea + "㎡ 土地：" + source.wholeArea + "㎡ 评级："
                                + AppHelper.getLevel(source.score);
                    }
                }
                s.path = "/zhuangjia/SourceDetail";
                s.params = params;
                // getMobID answers asynchronously and the dialog is built in its callback, which
                // is why shareDesc and shareUrl are filled before this call.
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        // With an id the URL becomes shareUrl + "&mobid=" + id, so "u" with id
                        // "ab" gives "u&mobid=ab"; when the id is null no dialog is built.
                        if (mobID != null) {
                            shareUrl = shareUrl + "&mobid=" + mobID;
                            LogUtils.i("shareUrl== " + shareUrl);
                            ShareDialog shareDialog = new ShareDialog(SourceDetailActivity.this, source.sourceName, shareDesc, shareUrl, source.mainPic);
                        }
                    }

                    // On error the dialog is still built, with the URL lacking the mobid suffix.
                    @Override
                    public void onError(Throwable t) {
                        ShareDialog shareDialog = new ShareDialog(SourceDetailActivity.this, source.sourceName, shareDesc, shareUrl, source.mainPic);
                    }
                });
            }
            break;
            case R.id.btn_red:   //红包
            {
                //付费看房
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                // payType "1" is this button's pay mode; btn_see_house opens the same screen with
                // "3" for limitCutprice and "2" for liveAMonth.
                Intent intent = new Intent(App.getContext(), ToPayForActivity.class);
                intent.putExtra("sourceCode", sourceCode);
                intent.putExtra("payType", "1");
                startActivity(intent);
            }
            break;
            case R.id.btn_see_house: //看房
            {
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                // Same tag split as the phone button, plus the lease type that initUi labels
                // "联系房东". The button label is set to match the tag before acting.
                if ("noServviceFee".equals(tags)) {
                    seeHouseBtn.setText("联系房东");
                    getDistributionPhone();
                    getAddDataBrowsing("phoneNum");
                } else if ("preferredYard".equals(tags)) {
                    seeHouseBtn.setText("联系房东");
                    getDistributionPhone();
                    getAddDataBrowsing("phoneNum");
                } else if ("limitCutprice".equals(tags)) {
                    Intent intent = new Intent(App.getContext(), ToPayForActivity.class);
                    intent.putExtra("sourceCode", sourceCode);
                    intent.putExtra("payType", "3");
                    startActivity(intent);
                } else if ("liveAMonth".equals(tags)) {
                    Intent intent=new Intent(App.getContext(),ToPayForActivity.class);
                    intent.putExtra("sourceCode",sourceCode);
                    intent.putExtra("payType","2");
                    startActivity(intent);
                } else if (source != null && "449701030001".equals(source.sourceLabelsVO.getLeaseType())) {
                    getDistributionPhone();
                    getAddDataBrowsing("phoneNum");
                } else {
                    seeHouseBtn.setText("我要看房");
                    redBtn.setVisibility(View.VISIBLE);
                    Intent intent = new Intent(App.getContext(), SeeHouseActivity.class);
                    SeeHouseBean shBean = new SeeHouseBean();
                    shBean.setSourceCode(source.sourceCode);
                    shBean.setDataSources(source.dataSources);
                    shBean.setMainPic(source.mainPic);
                    shBean.setAddress(source.districtName);
                    shBean.setUseYear(source.useYear);
                    shBean.setScoreLevel(source.scoreLevel);
                    shBean.setPrice(source.price);
                    shBean.setSourceType(source.sourceType);
                    shBean.setPriceUnit(source.priceUnit);
                    shBean.setLabelStr(source.lables);
                    shBean.setExchange(source.exchanage);
                    shBean.setSourceName(source.sourceName);
                    intent.putExtra("shBean", shBean);
                    startActivity(intent);
                }

            }
            break;
            // Unlike call_phone there is no login check; it dials through AppHelper.callPhone()
            // and logs a "phoneConsultation" record.
            case R.id.btn_schedule:   //联系他
                AppHelper.callPhone();
                getAddDataBrowsing("phoneConsultation");
                break;
            // Logged-in users toggle the collection: mIsCollection picks delete or add, and it
            // changes only when the server confirms, so the icon follows the reply rather than the
            // tap.
            case R.id.btn_collection: //收藏
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                } else {
                    if (SPUitl.getLocalUser() != null) {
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
            // Opens the full comment list for this listing; the link text was set by setDevice
            // when evaluations exist.
            case R.id.client_remarkon_more_tv: //全部评价
                Intent intent = new Intent(App.getContext(), AllCommentsActivity.class);
                intent.putExtra("sourceCode", source.sourceCode);
                startActivity(intent);
                break;
            // Opens the live-room screen with this listing's code, empty ActivityType, VideoId and
            // collection extras, and sourceType "source".
            case R.id.btn_intoVideo:  //直播间
                Intent intoVideo = new Intent(mContext, VideoCountryDetails.class);
                intoVideo.putExtra("ActivityType", "");
                intoVideo.putExtra("VideoId", "");
                intoVideo.putExtra("collectionType", "");
                intoVideo.putExtra("collectionSortType", "");
                intoVideo.putExtra("sourceType", "source");
                intoVideo.putExtra("sourceCode", source.sourceCode);
                startActivity(intoVideo);
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only resultCode 5 is handled, whatever the request code; the chosen place is read back
        // from SPUitl rather than from the data intent.
        if (resultCode == 5) {
            destination = SPUitl.getStringData(this, "mapEndName", "");
            destinationTv.setText(destination);
            destinationTv.setTextColor(getResources().getColor(R.color.color_2BCF16));
            String str1 = SPUitl.getStringData(this, "mapLatitude", "");
            String str2 = SPUitl.getStringData(this, "mapLongitude", "");
            endLatitude = Double.valueOf(str1);
            endLongitude = Double.valueOf(str2);
            trafficLy.setVisibility(View.VISIBLE);
            // Reloading runs initUi again, which sets endLatitude and endLongitude anew, from
            // source.commuting when present and otherwise from the same SPUitl keys, and then
            // reruns the travel queries.
            getData();
        }
    }

    private void getData() {
        // The progress shown here is dismissed in each of the three outcomes below.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("sourceCode", sourceCode);
        param.put("tags", tags);
        // userCode is sent only when non-empty; sourceCode and tags are put in as read from the
        // intent or scene.
        if (!TextUtils.isEmpty(userCode)) {
            param.put("userCode", userCode);
        }
        // The map is encoded by AppHelper.enCodeParamForRetrofit, while device id, version name,
        // phone type and App.userCode travel as separate arguments; the call runs on the io
        // scheduler and the reply is handled on the main thread.
        api.getFarmDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (Constants.SUCCESS == rbResponse.code) {
                            // The reply's data is decrypted with AESUtils before Gson parses it
                            // into SourceDetailBean.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情 -- " + s.toString());
                            SourceDetailBean bean = new Gson().fromJson(s, SourceDetailBean.class);
                            source = bean.source;

                            // The order matters: countryCode must be set before
                            // getCountryAroundRecordList sends it, and initUi and setDevice both
                            // read the new source.
                            countryCode = source.countryCode;
                            initUi();
                            setDevice();
                            getCountryAroundRecordList();
                        } else {
                            dismiss();
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    loadError(sliderLayout, throwable);
                });

    }

    //更新UI
    private void initUi() {

        // The branches are tried in order, so the lease-type check wins over every tag: a listing
        // with that lease type always gets the landlord-contact labels. The final else covers any
        // tag that matches none, null included, and is the only branch that shows redBtn and the
        // commission figures.
        if ("449701030001".equals(source.sourceLabelsVO.getLeaseType())) {
            seeHouseBtn.setText("联系房东");
            tvLabel2.setText("优选院子");
            typeImg.setImageResource(R.drawable.call_aaaaaaa);
            callPhoneTv.setText("租院子，我要找农户谈");
            TvCall.setText("联系他");
            landName.setText("姓名:" + source.linkMan);
            Tvphone.setText("电话:" + source.linkPhone);
        } else if ("noServviceFee".equals(tags)) {
            seeHouseBtn.setText("联系房东");
            tvLabel2.setText("无中介费");
            typeImg.setImageResource(R.drawable.call_aaaaaaa);
            callPhoneTv.setText("租院子，我要找农户谈");
            TvCall.setText("联系他");
            landName.setText("姓名:" + source.linkMan);
            Tvphone.setText("电话:" + source.linkPhone);
        } else if ("preferredYard".equals(tags)) {
            seeHouseBtn.setText("联系房东");
            tvLabel2.setText("优选院子");
            typeImg.setImageResource(R.drawable.call_aaaaaaa);
            callPhoneTv.setText("租院子，我要找农户谈");
            TvCall.setText("联系他");
            landName.setText("姓名:" + source.linkMan);
            Tvphone.setText("电话:" + source.linkPhone);
        } else if ("limitCutprice".equals(tags)) {
            seeHouseBtn.setText(source.sourceLabelsVO.reductionPayPrice + "元锁定一周");
            typeImg.setImageResource(R.drawable.pic_deposita);
            callPhoneTv.setText("专属经纪人为您全方位服务");
            TvCall.setText("限时降价");
            tvLabel2.setText("限时降价");
            landName.setText("预订后院子锁定一周");
            String str = "降价:" + source.sourceLabelsVO.reductionPrice + "元";
            String t3 = "(最后" + source.sourceLabelsVO.reductionDay + ")";
            // setTextColor colours from index 3, just past "降价:", so "降价:200元" turns "200元" red.
            Tvphone.setText(setTextColor(str, 3));
            dataTv.setText(t3);
        } else if ("liveAMonth".equals(tags)) {
            seeHouseBtn.setText("我要试住");
            typeImg.setImageResource(R.drawable.pic_deposita);
            callPhoneTv.setText("专属经纪人为您全方位服务");
            TvCall.setText("试住一月满意签约");
            tvLabel2.setText("试住一月");
            String t1 = "试住一月:" + source.sourceLabelsVO.trialFee + "元";
            // "试住一月:" and "试住押金:" are each five characters, so index 5 colours the amount together
            // with "元".
            landName.setText(setTextColor(t1, 5));
            String t2 = "试住押金:" + source.sourceLabelsVO.trialDeposit + "元";
            Tvphone.setText(setTextColor(t2, 5));
        } else if ("isPaySource".equals(tags)) {
            seeHouseBtn.setText("联系房东");
            typeImg.setImageResource(R.drawable.call_aaaaaaa);
            callPhoneTv.setText("租院子，我要找农户谈");
            TvCall.setText("联系他");
            tvLabel2.setText("优选院子");
            landName.setText("姓名:" + source.linkMan);
            Tvphone.setText("电话:" + source.linkPhone);
        } else {
            tvLabel2.setText("优选院子");
            seeHouseBtn.setText("我要看房");
            redBtn.setVisibility(View.VISIBLE);
            typeImg.setImageResource(R.drawable.pic_discounta);
            callPhoneTv.setText("租院子，我要找农户谈");
            TvCall.setText("折扣前" + source.sourceLabelsVO.commissionBefore + "元");
            landName.setText("在线付佣金：" + source.sourceLabelsVO.discount + "折");
            Tvphone.setText("本套佣金：" + source.sourceLabelsVO.commissionAfter + "元");
        }
        // From here on the fields are filled the same way for every variant.
        mTvSourceName.setText(source.sourceName);
        numberTv.setText("编号：" + source.sourceCode);

        LogUtils.i(" 主图 == " + source.mainPic);

        // ivVr is visible only when vrShow is non-empty; the click listener below is attached
        // either way and opens SeePanoramaActivity with vrShow as "vrUrl".
        if (!TextUtils.isEmpty(source.vrShow)) {
            ivVr.setVisibility(View.VISIBLE);
        } else {
            ivVr.setVisibility(View.GONE);
        }
        ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", source.vrShow);
                intent.putExtra("name", source.getSourceName());
                mContext.startActivity(intent);
            }
        });

        // A price of 0 shows "面议" in yellow instead of a figure.
        if (0 == source.price || 0 == source.price) {
            mTvPrice.setText("面议");
            mTvPrice.setTextColor(getResources().getColor(R.color.colorPYellow2));
        } else {
            // From 10000 up the price is divided by 10000 and shown in 万 per year with at most two
            // decimals, so 20000 gives "¥2万/年"; below that the raw price follows "¥".
            if (source.price > 10000 || source.price == 10000) {   //一万及以上
                priceStr = "¥" + new DecimalFormat("#.##").format(source.price / 10000) + "万/年";
            } else {
                priceStr = "¥" + source.price;
            }
            mTvPrice.setText(priceStr);
        }
        //是否认证
        if (!TextUtils.isEmpty(source.authenticationStatus)) {
            tvIsMaster.setText(source.authenticationStatus);
        } else {
            tvIsMaster.setText("未认证");
        }
        tvExchange.setText(source.exchanage);
        tvLabel3.setText(source.sourceLabelsVO.hotShot);
        // Only this lease type shows the transfer label; for any other type the view is hidden.
        if ("449701030001".equals(source.sourceLabelsVO.getLeaseType())) {
            getTvLabel4.setText("同村可过户");
        } else {
            getTvLabel4.setVisibility(View.GONE);
        }

        // Only the exact empty string shows "暂无"; any other value, null included, goes to setText
        // as it is.
        if ("".equals(source.sourceLabelsVO.riseOrFall)) {
            riseorfallTv.setText("暂无");
        } else {
            riseorfallTv.setText(source.sourceLabelsVO.riseOrFall);
        }
        attentionnumTv.setText(source.sourceLabelsVO.attentionNum.toString() + "人关注");
        useyearTv.setText(source.useYear + "年");
        wholeareaTv.setText("面积：" + source.wholeArea.toString() + "m\u00B2");
        fieldworkTv.setText(source.sourceLabelsVO.fieldWork);
        countyTv.setText(source.districtName);
        townnameTv.setText(source.townName);
        // Without planning data the five planning labels show fixed titles and "采集中" placeholders.
        if (source.countryPlanning == null) {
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

        // Start coordinates are parsed only when latitude is non-empty; otherwise the previous
        // values, initially 0.0, stay.
        if (!TextUtils.isEmpty(source.getLatitude())) {
            startLatitude = Double.valueOf(source.getLatitude());
            startLongitude = Double.valueOf(source.getLongitude());
        }


        // The detail's commuting record takes precedence over the stored map pick. In both
        // branches the travel panel is hidden and the prompt shown only when both coordinate
        // strings are empty.
        if (source.commuting != null) {
            destinationTv.setText(source.commuting.getAddress());
            destination = source.commuting.getAddress();
            String str1 = source.commuting.getLatitude();
            String str2 = source.commuting.getLongitude();
            if ("".equals(str1) && "".equals(str2)) {
                trafficLy.setVisibility(View.GONE);
                destinationTv.setText("输入您的目的地");
                destinationTv.setTextColor(getResources().getColor(R.color.color_191636));
            } else {
                endLatitude = Double.valueOf(str1);
                endLongitude = Double.valueOf(str2);
                destinationTv.setText(destination);
                destinationTv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                trafficLy.setVisibility(View.VISIBLE);
            }
        } else {
            // Without a commuting record the last place picked on the map screen, as kept in
            // SPUitl, is used instead.
            destination = SPUitl.getStringData(this, "mapEndName", "");
            String str1 = SPUitl.getStringData(this, "mapLatitude", "");
            String str2 = SPUitl.getStringData(this, "mapLongitude", "");
            if ("".equals(str1) && "".equals(str2)) {
                trafficLy.setVisibility(View.GONE);
                destinationTv.setText("输入您的目的地");
                destinationTv.setTextColor(getResources().getColor(R.color.color_191636));
            } else {
                endLatitude = Double.valueOf(str1);
                endLongitude = Double.valueOf(str2);
                destinationTv.setText(destination);
                destinationTv.setTextColor(getResources().getColor(R.color.color_2BCF16));
                trafficLy.setVisibility(View.VISIBLE);
            }
        }
        // Runs after the labels; the three travel queries run even when trafficLy is hidden, using
        // whatever end point is held at this moment.
        setBanners();
        driveTime();
        busTime();
        rideTime();
    }

    /**
     * 数字变红色
     *
     * @param str 原文字
     * @param i   开始变红的下标
     * @return 着色后的文字
     */
    public SpannableString setTextColor(String str, int i) {
        // Colours from index i to the end with opaque #FF4945; i must lie between 0 and
        // str.length() or setSpan throws, and SPAN_EXCLUSIVE_EXCLUSIVE keeps text later inserted
        // at either edge uncoloured.
        SpannableString spanStringer = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF4945"));
        spanStringer.setSpan(colorSpan, i, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStringer;
    }

    //设施
    private void setDevice() {
        // Facilities go in a three-column grid whose layout manager refuses both scroll
        // directions, so the grid never scrolls on its own; a null or empty list hides deviceLy.
        if (null != source.devices) {
            if (source.devices.size() > 0) {
                deviceLy.setVisibility(View.VISIBLE);
                DeviceAdapter deviceBeanAdapter = new DeviceAdapter(mContext, source.devices);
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
                deviceRecyclerView.setLayoutManager(gridLayoutManager);
                deviceRecyclerView.setAdapter(deviceBeanAdapter);
                deviceRecyclerView.setEmptyTip("");
            } else {
                deviceLy.setVisibility(View.GONE);
            }
        } else {
            deviceLy.setVisibility(View.GONE);
        }

        // The evaluation block shows only when the reply has at least one evaluation; null or
        // empty hides orferRl.
        if (null != source.orderEvaluates) {
            Log.d("ordfer", "------" + source.orderEvaluates.size());
            if (source.orderEvaluates.size() > 0) {
                orferRl.setVisibility(View.VISIBLE);
                // The count in the link comes from evaluateNum in the reply, not from the size of
                // orderEvaluates.
                remarkonmoreTv.setText("全部" + source.evaluateNum + "条");
                clientRemarkRecycleView.setLayoutManager(new LinearLayoutManager(this));
                OrderEvaluateAdapter evaluateAdapter = new OrderEvaluateAdapter(this, source.orderEvaluates);
                // This second setLayoutManager replaces the LinearLayoutManager set just above, so
                // a one-column grid without vertical scrolling is what takes effect.
                clientRemarkRecycleView.setLayoutManager(new GridLayoutManager(App.getContext(), 1) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }
                });
                clientRemarkRecycleView.setAdapter(evaluateAdapter);
            } else {
                orferRl.setVisibility(View.GONE);
            }
        } else {
            orferRl.setVisibility(View.GONE);
        }

        // Similar listings go in a two-column grid with scrolling disabled; an empty list hides
        // the view.
        if (source.similarDataSource.size() > 0) {
            mayLoveRecycleView.setVisibility(View.VISIBLE);
            List<SourceDetailBean.SourceDTO.SimilarSourcesDTO> otherList = source.similarDataSource;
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
            OtherDetilsAdapter otherHouseAdapter = new OtherDetilsAdapter(this, otherList);
            mayLoveRecycleView.setAdapter(otherHouseAdapter);
        } else {
            mayLoveRecycleView.setVisibility(View.GONE);
        }
    }

    //获取地名录数据
    private void getCountryAroundRecordList() {
        // Loads nearby famous scenic spots for countryCode, with "famousScenicSpot" sent as the
        // devicType; the loading tip is shown before the request and dismissed in each outcome.
        setLoadingTip("正在加载中...", false);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("countryCode", countryCode);
        param.put("devicType", "famousScenicSpot");
        api.findAllCountryAroundRecord(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   if (Constants.SUCCESS == rbResponse.code) {
                                       dismiss();
                                       CountryAroundRecordEntity countryAroundRecordEntity = new Gson().fromJson(s, CountryAroundRecordEntity.class);
                                       if (countryAroundRecordEntity != null) {
                                           list = countryAroundRecordEntity.getList();
                                           // A new adapter is built for each reply rather than
                                           // updating the previous one.
                                           scenicAreaAdapter = new ScenicAreaAdapter(App.getContext(), list);
                                           locationRimRecycleview.setLayoutManager(new GridLayoutManager(App.getContext(), 1) {
                                               @Override
                                               public boolean canScrollVertically() {
                                                   return false;
                                               }
                                           });
                                           locationRimRecycleview.setAdapter(scenicAreaAdapter);
                                           // The header pair shows the first record's name and
                                           // content; a null or empty list shows "采集中" in both.
                                           if (list != null && !list.isEmpty()) {
                                               positionTv.setText(list.get(0).getName());
                                               scenicAreaTv.setText(list.get(0).getContent());
                                           } else {
                                               positionTv.setText("采集中");
                                               scenicAreaTv.setText("采集中");
                                           }
                                       }
                                   } else {
                                       // A failed reply toasts the server message and puts the
                                       // placeholders in the header pair.
                                       ToastUtil.show(rbResponse.msg);
                                       positionTv.setText("采集中");
                                       scenicAreaTv.setText("采集中");
                                       dismiss();
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   // On a network error only the progress is dismissed; the header
                                   // labels keep whatever they held.
                                   dismiss();
                               }
                           }
                );
    }

    //banners图片加载
    private void setBanners() {
        // Rebuilds the slide list on each call: main picture first, then roundPics, sourcePics and
        // outSidePics, each a "|"-separated string whose parts are added last to first with empty
        // parts skipped. For roundPics "a||b" the split yields "a", "", "b" and adds b then a.
        picList.clear();
        String mainPic = source.mainPic;
        String roundPics = source.roundPics;
        String sourcePics = source.sourcePics;
        String outSidePics = source.outSidePics;
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        if (!TextUtils.isEmpty(roundPics)) {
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

        // With no pictures at all the slider is left untouched.
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            // The page listener captures imageAry, so the counter's total is the picture count
            // from this call.
            String[] imageAry = picList.toArray(new String[picList.size()]);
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
                    clickPosition = position + 1;
                    // onPageSelected gives a 0-based index and tvSize shows it 1-based, so page 0
                    // of 5 shows "1/5".
                    tvSize.setText(clickPosition + "/" + imageAry.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils.i("clickPosition--" + state);
                }
            });
            // Old slides are removed before the new ones are added, so a reload does not duplicate
            // pictures.
            sliderLayout.removeAllSliders();

            // Observable.from emits the URLs in list order, and each slide is created and added on
            // the main thread.
            Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        // Incremented before use, so the first slide added gets bundle value 0.
                        position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                        defaultSliderView
                                .description("")
                                .image(url)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {
                                    Intent intent = new Intent(this, SeeMorePicAcitivity.class);
                                    intent.putExtra("pse", source);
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

    //驾车出行
    private void driveTime() {
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        LatLonPoint mStartPoint = new LatLonPoint(startLatitude, startLongitude);
        LatLonPoint mEndPoint = new LatLonPoint(endLatitude, endLongitude);
        latLonPoints.add(mStartPoint);
        // The query has exactly one origin, which is why the listener reads only the first
        // distance item.
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(mEndPoint);
        //设置测量距离的模式
        distanceQuery.setType(1);
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        // A new listener is attached on every call, replacing any set by an earlier call.
        distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                // Any other code shows "暂无定位信息".
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    // The distance in metres is truncated to whole kilometres, so 12345.6 m gives
                    // "12".
                    String s = "" + (Integer.valueOf((int) distanceResult.getDistanceResults().get(0).getDistance()) / 1000);
                    // The duration in seconds is split into days, hours and minutes, dropping the
                    // leftover seconds: 90061 s gives "1天1小时1分钟", 5400 s gives "1小时30分钟", and
                    // under 60 s gives "0分钟".
                    long second = (long) distanceResult.getDistanceResults().get(0).getDuration();
                    long days = second / 86400;            //转换天数
                    second = second % 86400;            //剩余秒数
                    long hours = second / 3600;            //转换小时
                    second = second % 3600;                //剩余秒数
                    long minutes = second / 60;            //转换分钟
                    second = second % 60;                //剩余秒数

                    String time_string;
                    if (days > 0L) {
                        time_string = days + "天" + hours + "小时" + minutes + "分钟";
                    } else if (hours > 0L) {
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

    //公交出行
    private void busTime() {
        // The start point is parsed from source's own latitude and longitude with 0.0 as fallback,
        // not taken from startLatitude; the end point is the current endLatitude and endLongitude,
        // and the reply arrives in onBusRouteSearched.
        Double Latitude = StringUtils.convertToDouble(source.getLatitude(), 0.0);
        Double Longitude = StringUtils.convertToDouble(source.getLongitude(), 0.0);
        if (Latitude != null && Longitude != null) {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));//构造
            // The arguments after fromAndTo fill the library's mode, city and night-flag
            // parameters and are fixed here.
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, 3, "028", 1); // 公交路线查询
            routeSearch.calculateBusRouteAsyn(query);
        } else {
            ToastUtil.show("公交定位数据无效");
        }
    }

    // 骑车出行
    private void rideTime() {
        // Same start and end points as busTime; the reply arrives in onRideRouteSearched.
        Double Latitude = StringUtils.convertToDouble(source.getLatitude(), 0.0);
        Double Longitude = StringUtils.convertToDouble(source.getLongitude(), 0.0);
        if (Latitude != null && Longitude != null) {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));//构造
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, 0); // 骑行路线查询
            routeSearch.calculateRideRouteAsyn(query);
        } else {
            ToastUtil.show("骑车数据无效");
        }
    }

    //判断是否被收藏
    private void isCollection() {
        // Runs only for a logged-in user; only a "true" reply changes state, and any other
        // successful reply leaves mIsCollection false and the layout's default icon.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            api.isCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.SUCCESS) {
                                LogUtils.i("收藏 = " + AESUtils.desAESCode(rbResponse.data));
                                IsCollectionEntity isCollection = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), IsCollectionEntity.class);
                                if (isCollection.getSuccess().equals("true")) {
                                    mIsCollection = true;
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_yes_new));
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    //添加收藏
    private void addCollection() {
        // A NOLOGIN reply sends the user to login; a successful reply whose success field is
        // "true" shows the custom toast and switches the flag and icon, and any other value toasts
        // a failure.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            param.put("sourceType", sourceType);
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(SourceDetailActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity isCollection = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(isCollection.getSuccess())) {
                                    toastUtil = new ToastUtil2(SourceDetailActivity.this, R.layout.toast_collect, "");
                                    toastUtil.show();

                                    mIsCollection = true;
                                    tvColectNum.setText("收藏");
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_yes_new));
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
     * Mirrors addCollection without sourceType; on "true" it clears the flag and restores the
     * uncollected icon.
     */
    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(SourceDetailActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity isCollection = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(isCollection.getSuccess())) {
                                    mIsCollection = false;
                                    tvColectNum.setText("收藏");
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collocation_new));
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


    //添加浏览数据
    private void getAddDataBrowsing(String type) {
        // Records a contact action, "phoneNum" or "phoneConsultation" as passed from onClick, for
        // this listing; a successful reply is only logged and errors show nothing to the user.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("type", type);
        param.put("sourceCode", sourceCode);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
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
     * Asks the server for a number to call for this listing, with type "leaseSource" and code
     * sourceCode. With result.success "true" it shows a dialog for middleNumber and dials that
     * number when confirmed; otherwise it toasts result.msg. Non-success codes and network errors
     * show nothing.
     */
    private void getDistributionPhone() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("type", "leaseSource");
        param.put("code", sourceCode);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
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
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });

    }

    //公交出行的结果显示
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        // Shows the first bus plan's duration through AMapUtil.getFriendlyTime; a successful reply
        // with no paths leaves the label unchanged, and any other error code shows "暂无定位信息".
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (busRouteResult != null && busRouteResult.getPaths() != null) {
                if (busRouteResult.getPaths().size() > 0) {
                    BusPath busPath = busRouteResult.getPaths().get(0);
                    int i = (int) busPath.getDistance();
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
     * Only logs the first driving plan's time; driveTimeTv is filled by the distance listener in
     * driveTime instead.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null) {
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

    /**
     * Only logs the first walking plan's time; no label on the screen shows it.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null) {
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

    /**
     * Mirrors the bus callback for riding, writing the first plan's friendly time or the fallback
     * text to ridingTimeTv.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (rideRouteResult != null && rideRouteResult.getPaths() != null) {
                if (rideRouteResult.getPaths().size() > 0) {
                    RidePath busPath = rideRouteResult.getPaths().get(0);
                    int i = (int) busPath.getDistance();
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
     * Receives a MobLink scene when a shared link reopens this page and reads the keys the share
     * button put into params. isH5open is set so back launches the main screen; the detail reloads
     * only when sourceType is non-empty, while the collection check runs either way, and tags
     * keeps its intent value.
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
            isCollection();
        }
    }
}
