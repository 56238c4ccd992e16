/*
 * Shows one listing's detail screen. onCreate reads the sourceCode, tags and value extras and
 * calls getData. getData decrypts the reply, parses it into source and hands it in order to
 * initUi, setDevice and getCountryAroundRecordList, which fill the bound views, the amenity and
 * similar-listing grids, and the nearby-places list that the radio tabs filter. initUi also
 * rebuilds the picture slider and starts AMap driving, bus and riding queries from the listing to
 * a destination taken from the reply, from shared preferences or from the map picker; the
 * callbacks write the travel times. onClick handles back, favourites, MobLink sharing, video,
 * comments and choosing a destination, and a restored MobLink scene reloads the screen with new
 * codes.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.util.Log;
import android.view.View;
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
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implements RouteSearch.OnRouteSearchListener so the requests from busTime and rideTime are
 * answered through onBusRouteSearched and onRideRouteSearched. Implements SceneRestorable so a
 * MobLink link built in the share branch of onClick can reopen this screen through
 * onReturnSceneData.
 */
public class PreviewHouseDetailActivity extends SwipeRefreshBaseActivity implements RouteSearch.OnRouteSearchListener, SceneRestorable {
    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    @Bind(R.id.may_love_recycle)
    RecyclerView mayLoveRecycleView;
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
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.adjoin_tv)
    TextView adjoinTv;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_source_name)
    TextView mTvSourceName;
    @Bind(R.id.tv_is_master)
    TextView tvIsMaster;
    @Bind(R.id.tv_exchange)
    TextView tvExchange;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    @Bind(R.id.table1)
    TextView table1;
    @Bind(R.id.table2)
    TextView table2;
    @Bind(R.id.table3)
    TextView table3;
    @Bind(R.id.district_name)
    TextView districtName;
    @Bind(R.id.country_name)
    TextView countryName;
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
    @Bind(R.id.remark_tv)
    TextView rearkTv;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.location_rim_recycle)
    RecyclerView rimLv;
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
     * Index stored in each slide's bundle under "value". Starting at -1 gives the first slide
     * added the index 0, because setBanners increments the field before using it.
     */
    private int position = -1;
    /**
     * Picture URLs for the slider. setBanners rebuilds this list on every load and clears it
     * first, so a reload does not append a second copy.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private String countryCode;
    /**
     * Whether the listing is currently a favourite. initUi sets it from isCollect, and it changes
     * later only when addCollection or deleteCollection gets a success from the server. onClick
     * reads it to decide which of the two to call.
     */
    private boolean mIsCollection;
    private String destination = "";
    /**
     * Every nearby record from the last successful around-record reply. Each radio tab filters
     * this list by deviceType into arrayData.
     */
    private List<GaodeEntity.ListDTO> tupeList = new ArrayList<>();
    /**
     * Rows currently shown by rimLv. The adapter holds this same list, so the code clears and
     * refills it in place and then calls notifyDataSetChanged to redraw.
     */
    private List<GaodeEntity.ListDTO> arrayData = new ArrayList<>();
    private List<CountryAroundRecordEntity.CountryAroundRecordBean> list;
    /**
     * All four start at 0.0. The start pair comes from the listing in initUi. The end pair comes
     * from the reply's commuting data, from shared preferences or from onActivityResult. driveTime
     * and the two route queries read them.
     */
    private double startLatitude, startLongitude, endLatitude, endLongitude;
    private LocationCircumAdapter1 locationCircumAdapter1;
    private String tags;
    private int clickPosition;
    /**
     * Kept so the next setBanners call can remove this listener before adding a new one. Without
     * that, each reload would add one more counter updater to the slider.
     */
    private ViewPagerEx.OnPageChangeListener pageChangeListener;
    private ToastUtil2 toastUtil;
    private String priceStr;
    private String sourceType;
    private String sourceCode;
    /**
     * The loaded listing detail, which is null until the first successful getData. The share,
     * video and comment clicks return early while it is null.
     */
    private HouseDetailBean.SourceDTO source;
    DeviceNewAdapter deviceNewAdapter;
    private ScenicAreaAdapter scenicAreaAdapter;
    /**
     * distanceQuery and distanceSearch are created once in onCreate and reused. driveTime resets
     * the origins, destination and type before each distance request.
     */
    DistanceSearch.DistanceQuery distanceQuery;
    DistanceSearch distanceSearch;
    private RouteSearch routeSearch;
    private String userCode;
    private String shareUrl;
    private String shareDesc;
    private String desc;
    /**
     * Set by onReturnSceneData when a MobLink scene opened the screen. In that case the back
     * button also asks MainActivity to launch if needed before finishing.
     */
    private boolean isH5open;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_preciew_houser_detail;
    }

    /**
     * Reads the logged-in user and the intent extras before getData so the request carries them.
     * getData runs before distanceSearch and routeSearch are built, but its reply is delivered
     * through the main-thread scheduler, so initUi cannot run until onCreate has returned and both
     * objects exist. Each search constructor has its own try block: a failure in one is printed
     * and leaves only that field unset.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userCode stays null when no user is logged in, and getData then leaves it out of the
        // request.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // tags, sourceCode and the "value" extra (kept as sourceType) come from the launching
        // intent. onReturnSceneData can later replace sourceCode and sourceType.
        tags = getIntent().getStringExtra("tags");
        sourceCode = getIntent().getStringExtra("sourceCode");
        sourceType = getIntent().getStringExtra("value");
        getData();
        distanceQuery = new DistanceSearch.DistanceQuery();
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
        // Each tab keeps only the tupeList entries of one deviceType: rabtn_a keeps "4AScenic",
        // rabtn_b "naturalScenery", rabtn_c "play" and rabtn_d "deliciousFood". For example, with
        // three "play" entries and two "4AScenic" entries, choosing rabtn_c shows three rows. The
        // four branches differ only in the type string.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                switch (checkedId) {
                    case R.id.rabtn_a:
                        arrayData.clear();
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("4AScenic".equals(tupeList.get(i).getDeviceType())) {
                                // Only name, photo, typeName, distance, adname and address are
                                // copied into the new entry, so rows in arrayData carry no
                                // deviceType.
                                GaodeEntity.ListDTO listDTO = new GaodeEntity.ListDTO();
                                listDTO.setName(tupeList.get(i).getName());
                                listDTO.setPhoto(tupeList.get(i).getPhoto());
                                listDTO.setTypeName(tupeList.get(i).getTypeName());
                                listDTO.setDistance(tupeList.get(i).getDistance());
                                listDTO.setAdname(tupeList.get(i).getAdname());
                                listDTO.setAddress(tupeList.get(i).getAddress());
                                arrayData.add(listDTO);
                                // A new one-column layout manager and a new adapter, both over the
                                // same arrayData, are set for every matching entry, and the last
                                // ones set are what remain. Neither the layout manager nor the
                                // list scrolls on its own.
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
                                locationCircumAdapter1 = new LocationCircumAdapter1(PreviewHouseDetailActivity.this, arrayData);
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
                                locationCircumAdapter1 = new LocationCircumAdapter1(PreviewHouseDetailActivity.this, arrayData);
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
                                locationCircumAdapter1 = new LocationCircumAdapter1(PreviewHouseDetailActivity.this, arrayData);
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
                                locationCircumAdapter1 = new LocationCircumAdapter1(PreviewHouseDetailActivity.this, arrayData);
                                rimLv.setAdapter(locationCircumAdapter1);
                            }
                        }
                        break;

                }
                // Needed when a tab has no matches. No new adapter is set then, and the earlier
                // adapter still holds the now-empty arrayData, so this call redraws it as empty.
                // locationCircumAdapter1 is null only if no entry has ever matched.
                if (locationCircumAdapter1 != null) locationCircumAdapter1.notifyDataSetChanged();
            }
        });
    }
    /**
     * One handler for all six clickable ids. The listeners attached by the view binder call it,
     * and it switches on the view id.
     */
    @OnClick({R.id.iv_back, R.id.btn_collection, R.id.btn_share, R.id.btn_intoVideo, R.id.client_remarkon_more_tv, R.id.destination_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                if (isH5open) {
                    MainActivity.launcherMainIfNecessary(PreviewHouseDetailActivity.this);
                    finish();
                } else {
                    finish();
                }
                break;
            // Without a local user, the user is sent to login. Otherwise mIsCollection picks
            // removal or addition. The flag and icon change only inside those calls' success
            // paths, so a failed request keeps the old state.
            case R.id.btn_collection: // 收藏
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(PreviewHouseDetailActivity.this);
                    break;
                } else if (SPUitl.getLocalUser() != null) {
                    if (mIsCollection) {
                        deleteCollection();
                    } else {
                        addCollection();
                    }
                } else {
                    IntentHelper.gotoLoginActivity(PreviewHouseDetailActivity.this);
                }
                break;
            case R.id.btn_share:
                // Sharing needs the loaded source for its name, main picture and share URL, so a
                // tap before the first load does nothing.
                if (source == null) break;
                if (source.sourceIntroduce == null) {
                    desc = "庄家分享";
                } else {
                    desc = source.sourceIntroduce;
                }
                shareUrl = source.shareUrl;
                // onReturnSceneData reads these same keys back when the link is opened, so the
                // keys here and there must stay in step.
                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("sourceCode", source.sourceCode);
                params.put("sourceType", source.sourceType);
                params.put("authenticationStatus", source.authenticationStatus);
                Scene s = new Scene();
                // The share text shows 面议 instead of a price when sourceType equals this code or
                // the price is 0. Otherwise AppHelper.getShowPrice2 formats the price. The rest of
                // the text (use years, house area, whole area and the level from score) is the
                // same in both branches.
                if ("449700280005".equals(source.sourceType) || source.price.doubleValue() == 0.0 || source.price.doubleValue() == 0.0) {
                    shareDesc = "价格：面议 " + "租期：" + source.useYear + "年 " + "房屋：" + source.houseArea + "㎡ " + "土地：" + source.wholeArea + "㎡ " + "评级：" + AppHelper.getLevel(source.score);
                } else {
                    shareDesc = "价格：" + AppHelper.getShowPrice2(source.price) + " 租期：" + source.useYear + "年 " + "房屋：" + source.houseArea + "㎡ " + "土地：" + source.wholeArea + "㎡ " + "评级：" + AppHelper.getLevel(source.score);
                }
                s.path = "/zhuangjia/SourceDetail";
                s.params = params;
                // On success the mobid is appended with "&", so a shareUrl such as "x?id=1"
                // becomes "x?id=1&mobid=m1". The dialog opens only when mobID is not null.
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        // 获取到mobid，使用mobid绑定业务数据
                        if (mobID != null) {
                            shareUrl = shareUrl + "&" + "mobid=" + mobID;
                            LogUtils.i("shareUrl== " + shareUrl);
                            new ShareDialog(PreviewHouseDetailActivity.this, source.sourceName, shareDesc, shareUrl, source.mainPic);
                        }
                    }

                    // Falls back to the share URL without a mobid, so a share dialog still opens
                    // when MobLink reports an error.
                    @Override
                    public void onError(Throwable t) {
                        // 获取mobid失败，使用其它方式分享
                        new ShareDialog(PreviewHouseDetailActivity.this, source.sourceName, shareDesc, shareUrl, source.mainPic);
                    }
                });
                break;
            case R.id.btn_intoVideo: // 庄家视频
                if (source == null) break;
                // VideoCountryDetails gets empty strings for the activity type, video id and
                // collection extras, plus "source" as sourceType and the listing's sourceCode.
                Intent intoVideo = new Intent(mContext, VideoCountryDetails.class);
                intoVideo.putExtra("ActivityType", "");
                intoVideo.putExtra("VideoId", "");
                intoVideo.putExtra("collectionType", "");
                intoVideo.putExtra("collectionSortType", "");
                intoVideo.putExtra("sourceType", "source");
                intoVideo.putExtra("sourceCode", source.sourceCode);
                startActivity(intoVideo);
                break;
            case R.id.client_remarkon_more_tv: //  查看全部评论
                if (source == null) break;
                Intent intent = new Intent(App.getContext(), AllCommentsActivity.class);
                intent.putExtra("sourceCode", source.sourceCode);
                startActivity(intent);
                break;
            case R.id.destination_tv: //  目的地
                // Choosing a destination requires a login. The picker starts with request code 5,
                // and onActivityResult reacts to result code 5.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(PreviewHouseDetailActivity.this);
                    break;
                }
                startActivityForResult(new Intent(mContext, MapSearchActivity1.class), 5);
                break;
        }
    }

    /**
     * Checks resultCode, not requestCode, so the picker must finish with result code 5 after
     * writing mapEndName, mapLatitude and mapLongitude to shared preferences. Both coordinates
     * must be parseable numbers, because Double.valueOf is called on them directly.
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
            endLatitude = Double.valueOf(latitude);
            endLongitude = Double.valueOf(longitude);
            trafficLy.setVisibility(View.VISIBLE);
            // Reloads the detail so initUi reruns the travel-time queries. initUi prefers the
            // reply's commuting address over the stored values, so the picked destination is used
            // only when the reply has no commuting data.
            getData();
        }
    }

    /**
     * 获取庄家详情
     */
    private void getData() {
        // Shows progress, then sends sourceCode, tags and, when present, userCode as encoded
        // parameters, and handles the reply on the main thread. On success it decrypts the data
        // field with AESUtils, parses it with Gson into HouseDetailBean, and runs initUi,
        // setDevice and getCountryAroundRecordList in that order. The first two read source, and
        // the last needs the countryCode taken from it. A failing code shows the server message; a
        // thrown error only hides the progress.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("tags", tags);
        if (!TextUtils.isEmpty(userCode)) {
            param.put("userCode", userCode);
        }
        api.selectSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情 -- " + s.toString());
                            HouseDetailBean bean = new Gson().fromJson(s, HouseDetailBean.class);
                            source = bean.source;
                            countryCode = source.countryCode;
                            initUi();
                            setDevice();
                            getCountryAroundRecordList();
                        } else {
                            dismiss();

                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable ->
                        dismiss());
    }

    /**
     * 添加UI数据
     */
    private void initUi() {
        // Replaces tags with the listing's own value, so later calls to getData send what the
        // server returned rather than the intent extra.
        tags = source.getTags();
        // "isPaySource" listings show the free-contact label. All others show the commission
        // before discount taken from sourceLabelsVO.
        if ("isPaySource".equals(tags)) {
            typeTv.setText("免费联系房东");
        } else {
            typeTv.setText("折扣前" + source.getSourceLabelsVO().getCommissionBefore() + "元");
        }
        // Only the first comma-separated name is shown: "A,B" gives "毗邻A". An empty string splits
        // into one empty element, which hides the view.
        String[] labelAry = source.getScenic4A().split("\\,");
        if (TextUtils.isEmpty(labelAry[0])) {
            adjoinTv.setVisibility(View.GONE);
        } else {
            adjoinTv.setVisibility(View.VISIBLE);
            adjoinTv.setText("毗邻" + labelAry[0]);
        }
        districtName.setText(source.getDistrictName());
        countryName.setText(source.getCountryName());
        rearkTv.setText(source.getSourceIntroduce());
        discountTv.setText("在线付佣金：" + source.getSourceLabelsVO().getDiscount() + "折");
        commissionAfter.setText("本套佣金：" + source.getSourceLabelsVO().getCommissionAfter() + "元");
        // isCollect is a string, and only exactly "true" counts as a favourite. null or any other
        // text shows the empty icon.
        if ("true".equals(source.getIsCollect())) {
            mIsCollection = true;
            mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collocation_new_yes));

        } else {
            mIsCollection = false;
            mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collocation_new));
        }
        mTvSourceName.setText(source.sourceName);
        numberTv.setText("编号：" + source.sourceCode);
        //主图
        LogUtils.i(" 主图 == " + source.mainPic);
        if (!TextUtils.isEmpty(source.vrShow)) {
            ivVr.setVisibility(View.VISIBLE);
        } else {
            ivVr.setVisibility(View.GONE);
        }
        // The listener is attached whether or not the icon is visible. It opens the panorama
        // screen with vrShow and the listing name.
        ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", source.vrShow);
                intent.putExtra("name", source.getSourceName());
                mContext.startActivity(intent);
            }
        });

        // A price of 0 shows 面议 in colorPYellow2. From 10000 up, the value is divided by 10000 and
        // formatted with at most two decimals plus 万/年: 25000 gives "¥2.5万/年" and 12345 gives
        // "¥1.23万/年". Below 10000, the value is appended to ¥ in its own string form.
        if (0.0f == source.price.doubleValue() || 0.0f == source.price.doubleValue()) {
            mTvPrice.setText("面议");
            mTvPrice.setTextColor(getResources().getColor(R.color.colorPYellow2));
        } else {
            if (source.price > 10000 || source.price.doubleValue() == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(source.price.doubleValue() / 10000.00) + "万/年";
            } else {
                priceStr = "¥" + source.price;
            }
            mTvPrice.setText(priceStr);
        }

        if (!TextUtils.isEmpty(source.authenticationStatus)) {
            tvIsMaster.setText(source.authenticationStatus);
        } else {
            tvIsMaster.setText("未认证");
        }
        tvExchange.setText(source.exchanage);
        // Up to three comma-separated labels fill table1 to table3; later labels are ignored, and
        // empty or absent ones hide their view. "a,,c,d" shows a and c and hides table2. "a" alone
        // leaves slots 2 and 3 null, so both hide. With no labels at all, the row is INVISIBLE and
        // keeps its space.
        if (TextUtils.isEmpty(source.getLables())) {
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            String labelAryy[] = source.getLables().split("\\,");
            String ary[] = new String[3];
            for (int j = 0; j < labelAryy.length; j++) {
                if (j <= 2) {
                    ary[j] = labelAryy[j];
                }
            }
            if (TextUtils.isEmpty(ary[0])) { //标签1
                table1.setVisibility(View.GONE);
            } else {
                table1.setVisibility(View.VISIBLE);
                table1.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) { //标签2
                table2.setVisibility(View.GONE);
            } else {
                table2.setVisibility(View.VISIBLE);
                table2.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) { //标签3
                table3.setVisibility(View.GONE);
            } else {
                table3.setVisibility(View.VISIBLE);
                table3.setText(ary[2]);
            }
        }

        // Only an exactly empty riseOrFall is replaced by 暂无. Any other value is shown unchanged.
        if (("").equals(source.sourceLabelsVO.riseOrFall)) {
            riseorfallTv.setText("暂无");
        } else {
            riseorfallTv.setText(source.sourceLabelsVO.riseOrFall);
        }

        attentionnumTv.setText(source.sourceLabelsVO.attentionNum.toString() + "人关注");
        wholeareaTv.setText("面积：" + source.wholeArea.toString() + "m²");
        fieldworkTv.setText(source.sourceLabelsVO.fieldWork);
        countyTv.setText(source.districtName);
        townnameTv.setText(source.townName);
        // Without planning data, all five planning texts get fixed placeholders. Otherwise they
        // come from countryPlanning, with the longest lease taken from useYear.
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
        /*****************交通情况******************/
        if (!TextUtils.isEmpty(source.getLatitude())) {
            startLatitude = Double.valueOf(source.getLatitude());
            startLongitude = Double.valueOf(source.getLongitude());
        }
        if (source.getCommuting() != null) {
            destinationTv.setText(source.commuting.getAddress());
            destination = source.commuting.getAddress();
            String latitude = source.commuting.getLatitude();
            String longitude = source.commuting.getLongitude();
            // The traffic row is hidden when either coordinate is empty.
            if (TextUtils.isEmpty(latitude) || TextUtils.isEmpty(longitude)) {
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
            // Without commuting data, the destination stored in preferences is used; these are the
            // same keys onActivityResult reads. Here the traffic row is hidden only when both
            // stored coordinates are empty.
            destination = SPUitl.getStringData(this, "mapEndName", "");
            String latitude = SPUitl.getStringData(this, "mapLatitude", "");
            String longitude = SPUitl.getStringData(this, "mapLongitude", "");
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

        // The travel-time queries come last because they read the end coordinates set just above.
        // setBanners needs only source.
        setBanners();
        driveTime();
        busTime();
        rideTime();
    }

    /**
     * Colours the text from index i to the end with #FFFF4945, so setTextColor("价格100", 2) colours
     * "100". i must lie between 0 and str.length(), as setSpan requires.
     */
    public SpannableString setTextColor(String str, int i) {
        SpannableString spanStringer = new SpannableString(str);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF4945"));
        spanStringer.setSpan(colorSpan, i, str.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStringer;
    }

    /**
     * 庄家配套
     */

    private void setDevice() {
        // Shows the amenity section only when devices is non-null and non-empty, using a
        // four-column grid that does not scroll on its own.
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

        // Similar listings fill a two-column grid that does not scroll on its own. The reply must
        // include similarDataSource, even as an empty list, because its size is read directly.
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
            OtherDetilsAdapter3 otherHouseAdapter = new OtherDetilsAdapter3(PreviewHouseDetailActivity.this, otherList);
            mayLoveRecycleView.setAdapter(otherHouseAdapter);
        } else {
            mayLoveRecycleView.setVisibility(View.GONE);
        }
    }

    /**
     * 获取周边信息数据
     */
    private void getCountryAroundRecordList() {
        // Loads the nearby records for countryCode. The data field is decrypted before the code is
        // checked. On success with a non-empty list, tupeList is replaced and arrayData is
        // refilled with the "4AScenic" entries, the same filter as rabtn_a; an empty list keeps
        // the previous rows. A failing code shows the server message.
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
                        if (Constants.SUCCESS == rbResponse.code) {
                            dismiss();
                            GaodeEntity gaodeEntity = new Gson().fromJson(s, GaodeEntity.class);
                            if (gaodeEntity.list.size() > 0) {
                                arrayData.clear();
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
                                        locationCircumAdapter1 = new LocationCircumAdapter1(PreviewHouseDetailActivity.this, arrayData);
                                        rimLv.setAdapter(locationCircumAdapter1);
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
     * 添加轮播图
     */
    private void setBanners() {
        // Builds the slider list: the main picture first, then roundPics, sourcePics and
        // outSidePics. Each of those is split on "|" and added from last to first, skipping empty
        // items. For mainPic m, roundPics "r1|r2" and sourcePics "s1", the order is m, r2, r1, s1,
        // and the counter reads "/4".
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
        // With no pictures, the slider and its listener are left as they were.
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());
            String[] imageAry = picList.toArray(new String[picList.size()]);
            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
            sliderLayout.setCustomAnimation(new DescriptionAnimation());
            // The previous listener is replaced on each call, and the counter reads the imageAry
            // captured by that call.
            if (pageChangeListener != null) {
                sliderLayout.removeOnPageChangeListener(pageChangeListener);
            }
            pageChangeListener = new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                    LogUtils.i("clickPosition-" + position);
                }

                @Override
                public void onPageSelected(int position) {
                    LogUtils.i("clickPosition---" + position);
                    // clickPosition is 1-based for the counter, so the second page shows "2/5". It
                    // is passed on as clickPosition - 1, not below 0. Until the first onPageSelected
                    // it is 0, so the extra is 0.
                    clickPosition = position + 1;
                    tvSize.setText(clickPosition + "/" + imageAry.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils.i("clickPosition--" + state);
                }
            };
            sliderLayout.addOnPageChangeListener(pageChangeListener);
            // Existing slides are removed before adding, so a reload replaces the images instead
            // of appending to them.
            sliderLayout.removeAllSliders();
            // The URLs are emitted on an io thread, and each slide is built and added on the main
            // thread in list order. Each slide's bundle stores the running position index.
            Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        ++position;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                        defaultSliderView
                                .description("")
                                .image(url)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {
                                    // A tap on any slide opens SeeMorePicAcitivity with the whole
                                    // source object, so that screen receives all picture fields,
                                    // not just this URL.
                                    Intent intent = new Intent(PreviewHouseDetailActivity.this, SeeMorePicAcitivity.class);
                                    intent.putExtra("pse", source);
                                    intent.putExtra("clickPosition", Math.max(clickPosition - 1, 0));
                                    startActivity(intent);
                                });
                        Bundle b = new Bundle();
                        b.putInt("value", position);
                        defaultSliderView.bundle(b);
                        sliderLayout.addSlider(defaultSliderView);
                    }, throwable ->
                            loadError(sliderLayout, throwable));
        }
    }


    /**
     * 开车时间
     */
    private void driveTime() {
        // Asks AMap for the driving distance and duration from the listing's start point to the
        // current end point. The listener is set right after the asynchronous request and replaces
        // any earlier one on the shared distanceSearch.
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        LatLonPoint mStartPoint = new LatLonPoint(startLatitude, startLongitude);
        LatLonPoint mEndPoint = new LatLonPoint(endLatitude, endLongitude);

        latLonPoints.add(mStartPoint);
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(mEndPoint);
        // 设置测量方式，支持直线和驾车
        distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        // Only one origin is set, so result index 0 is that origin. Any status other than
        // success shows 暂无定位信息.
        distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    String s = "" + (Integer.valueOf((int) distanceResult.getDistanceResults().get(0).getDistance()) / 1000);
                    // Duration is in seconds and is split into days, hours and minutes, with
                    // leftover seconds dropped. For 93784: 1 day, 7384 left gives 2 hours, 184
                    // left gives 3 minutes, so "1天2小时3分钟". 3725 gives "1小时2分钟", and 59 gives
                    // "0分钟". Leading units that are zero are left out.
                    long duration = (long) distanceResult.getDistanceResults().get(0).getDuration();
                    Long day = duration / 86400;//转换天数
                    duration = duration % 86400;//剩余的秒数
                    Long hour = duration / 3600;//转换小时
                    duration = duration % 3600;//剩余秒数
                    Long minute = duration / 60;//转换分钟
                    duration = duration % 60;//剩余秒数
                    String time_string = "";
                    if (day > 0) {
                        time_string = day + "天" + hour + "小时" + minute + "分钟";
                    } else if (hour > 0) {
                        time_string = hour + "小时" + minute + "分钟";
                    } else {
                        time_string = minute + "分钟";
                    }
                    driveTimeTv.setText(time_string);
                } else {
                    driveTimeTv.setText("暂无定位信息");
                }
            }
        });
    }

    /**
     * Requests a bus route from the listing's own coordinates, parsed again here with 0.0 as the
     * fallback, to the current end point. It uses BUS_LEASE_WALK mode with city "028" and night
     * flag 1. The answer arrives in onBusRouteSearched through the listener set in onCreate.
     */
    private void busTime() {
        Double Latitude = StringUtils.convertToDouble(source.getLatitude(), 0.0);
        Double Longitude = StringUtils.convertToDouble(source.getLongitude(), 0.0);
        if (Latitude == null || Longitude == null) {
            ToastUtil.show("公交定位数据无效");
            return;
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));
        RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, RouteSearch.BUS_LEASE_WALK, "028", 1);
        routeSearch.calculateBusRouteAsyn(query);// 异步路径规划公交模式查询
    }

    /**
     * 骑车
     */
    private void rideTime() {
        // Same pattern for riding, in RIDING_DEFAULT mode; the answer arrives in
        // onRideRouteSearched.
        Double Latitude = StringUtils.convertToDouble(source.getLatitude(), 0.0);
        Double Longitude = StringUtils.convertToDouble(source.getLongitude(), 0.0);
        if (Latitude == null || Longitude == null) {
            ToastUtil.show("骑车数据无效");
            return;
        }
        RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));
        RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo, RouteSearch.RIDING_DEFAULT);
        routeSearch.calculateRideRouteAsyn(query);// 异步路径规划骑行模式查询
    }

    /**
     * 添加收藏
     */
    private void addCollection() {
        // Adds the listing to the user's favourites, sending sourceCode, userCode and the
        // listing's sourceType. NOLOGIN sends the user to login. Success with "true" shows the
        // custom collect toast and sets the filled icon. Any other outcome shows a message and
        // leaves mIsCollection unchanged, and network errors go to loadError.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            param.put("sourceType", source.sourceType);
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(PreviewHouseDetailActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AESUtils.desAESCode(rbResponse.data);
                                AddCollectionEntity addCollectionEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(addCollectionEntity.getSuccess())) {
                                    toastUtil = new ToastUtil2(PreviewHouseDetailActivity.this,
                                            R.layout.toast_collect,
                                            "");
                                    toastUtil.show();
                                    mIsCollection = true;
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collocation_new_yes));
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }

                    }, throwable ->
                            loadError(sliderLayout, throwable));
        }
    }

    /**
     * 删除收藏
     */
    private void deleteCollection() {
        // Same flow as addCollection, minus sourceType. Only a "true" reply clears mIsCollection
        // and restores the empty icon; anything else leaves the favourite state as it was.
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(PreviewHouseDetailActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AESUtils.desAESCode(rbResponse.data);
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

                    }, throwable ->
                            loadError(sliderLayout, throwable));
        }
    }

    /**
     * 添加浏览记录数据
     */
    private void getAddDataBrowsing(String type) {
        // Sends a browse record of the given type for sourceCode. A successful reply is only
        // logged.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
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
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * 手机公号
     */
    private void getDistributionPhone() {
        // Asks for a forwarding number for this listing, with type "leaseSource". When the result
        // reports "true", a call dialog shows middleNumber, and its button dials that number
        // through AppHelper.callPhone. A "false" result shows the server message, and a
        // non-success response code shows nothing.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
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
                                DialogUtils.showCallDialogView(PreviewHouseDetailActivity.this.mActivity, middleNumber, new DialogUtils.OnDialogListener() {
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
                    new SuperBean().type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * Uses the first returned path: its duration, cast to int seconds, becomes text through
     * AMapUtil.getFriendlyTime. A non-success code shows 暂无定位信息. A successful reply with no paths
     * leaves the previous text.
     */
    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (busRouteResult != null && busRouteResult.getPaths() != null && busRouteResult.getPaths().size() > 0) {
                BusPath busPath = busRouteResult.getPaths().get(0);
                int i = (int) busPath.getDistance();
                int dur = (int) busPath.getDuration();
                String des = AMapUtil.getFriendlyTime(dur);
                Log.d("resulit1===", des);
                busTimeTv.setText(des);
            }
        } else
        {
            busTimeTv.setText("暂无定位信息");
        }
    }

    /**
     * Only logs the first path's time. The driving time on screen comes from the distance search
     * in driveTime.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (driveRouteResult != null && driveRouteResult.getPaths() != null && driveRouteResult.getPaths().size() > 0) {
                DrivePath busPath = driveRouteResult.getPaths().get(0);
                int i = (int) busPath.getDistance();
                int dur = (int) busPath.getDuration();
                String des = AMapUtil.getFriendlyTime(dur);
                Log.d("resulit2===", des);
            }
        }
    }

    /**
     * Walking results are only logged; none of the code here starts a walking query.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null && walkRouteResult.getPaths().size() > 0) {
                WalkPath busPath = walkRouteResult.getPaths().get(0);
                int i = (int) busPath.getDistance();
                int dur = (int) busPath.getDuration();
                String des = AMapUtil.getFriendlyTime(dur);
                Log.d("resulit3===", des);
            }

        }
    }

    /**
     * Same handling as the bus callback, but it writes ridingTimeTv.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (rideRouteResult != null && rideRouteResult.getPaths() != null
                    && rideRouteResult.getPaths().size() > 0) {
                RidePath busPath = rideRouteResult.getPaths().get(0);
                int i = (int) busPath.getDistance();
                int dur = (int) busPath.getDuration();
                String des = AMapUtil.getFriendlyTime(dur);
                Log.d("resulit4===", des);
                ridingTimeTv.setText(des);
            }
        } else
        {
            ridingTimeTv.setText("暂无定位信息");
        }
    }

    /**
     * Runs when MobLink restores the scene built in onClick. It marks the screen as opened from a
     * link and takes sourceCode and sourceType from the parameters. The detail reloads only when
     * sourceType is non-empty.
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
