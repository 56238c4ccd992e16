/*
 * Shows one property listing. On create it reads the listing code from the intent (or later from a
 * restored MobLink scene), fetches the encrypted detail through getData, and initUi, setDevice and
 * setBanners fill the bound views from the shared source field. initUi also sets the start point
 * from the listing and the end point from a commuting address or a saved map pick, then starts a
 * driving distance search and bus and riding route searches whose results come back asynchronously
 * into the time labels. A second request, run only while isType is "0", loads nearby places into
 * tupeList, which the radio group filters into arrayData for the surroundings list. Clicks go
 * through onClick, which needs source loaded for sharing, comments and video, and a logged-in user
 * for collecting, contacting, appealing and choosing a destination.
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
 * Receives AMap route results itself, because onCreate registers this activity as routeSearch's
 * listener, and receives restored MobLink scenes through onReturnSceneData.
 */
public class HouseDetailActivity1 extends SwipeRefreshBaseActivity
        implements RouteSearch.OnRouteSearchListener, SceneRestorable {

    @Bind(R.id.may_love_recycle)
    RecyclerView mayLoveRecycleView; //您可能喜欢
    @Bind(R.id.tv_tags)
    TextView tvTags; //标签
    @Bind(R.id.client_remarkon_recycler)
    RecyclerView clientRemarkRecycleView; //客户点评
    @Bind(R.id.device_recyclerview)
    EmptyRecyclerView deviceRecyclerView;//设备
    DeviceNewAdapter deviceNewAdapter;
    @Bind(R.id.device_ly)
    LinearLayout deviceLy;
    @Bind(R.id.slider)//大图
    SliderLayout sliderLayout;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.location_rim_recycle)
    RecyclerView rimLv;
    @Bind(R.id.iv_vr)
    ImageView ivVr;//VR图标
    @Bind(R.id.orfer_rl)
    RelativeLayout orferRl;
    @Bind(R.id.btn_collection)//收藏
            RelativeLayout btnCollection;
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    @Bind(R.id.tv_price)//标题,价格
            TextView mTvPrice;//挂牌价
    @Bind(R.id.btn_schedule) //联系房东
            Button scheduleBtn;
    @Bind(R.id.tv_number)//标题,编号
            TextView numberTv;
    @Bind(R.id.adjoin_tv) //毗邻
            TextView adjoinTv;
    @Bind(R.id.tv_size) //图片页码
            TextView tvSize;
    @Bind(R.id.tv_source_name)//标题,名称
            TextView mTvSourceName;
    @Bind(R.id.tv_is_master) //标题,是否认证
            TextView tvIsMaster;
    @Bind(R.id.tv_exchange)
            TextView tvExchange;
    @Bind(R.id.ll_label)//标题,标签
            LinearLayout llLabel;
    @Bind(R.id.table1)
    TextView table1;
    @Bind(R.id.table2)//标题,标签2
            TextView table2;
    @Bind(R.id.table3)//标题,标签3
            TextView table3;
    @Bind(R.id.district_name)// 市区
            TextView districtName;
    @Bind(R.id.country_name)// 乡镇
            TextView countryName;
    @Bind(R.id.discount_tv)//特价优惠
            TextView discountTv;
    @Bind(R.id.riseorfall_tv)//涨跌帐信息
            TextView riseorfallTv;
    @Bind(R.id.attentionnum_tv)//关注人数
            TextView  attentionnumTv;
    @Bind(R.id.wholearea_tv)//基本信息,宗地面积
            TextView wholeareaTv;
    @Bind(R.id.fieldwork_tv)//基本信息,田地
            TextView fieldworkTv;
    @Bind(R.id.attribute_tv)//基本信息,属性
            TextView attributeTv;
    @Bind(R.id.demolitionrisk_tv)//基本信息,拆迁概率
            TextView demolitionriskTv;
    @Bind(R.id.remark_tv)//基本信息,房东说
            TextView rearkTv;
    @Bind(R.id.client_remarkon_more_tv)//基本信息,客户点评
            TextView  remarkonmoreTv;
    @Bind(R.id.btn_intoVideo)//基本信息,房源视频
            RelativeLayout  intoVideo;
    @Bind(R.id.traffic_condition_ly)
    LinearLayout trafficLy;
    @Bind(R.id.bus_time)
    TextView busTimeTv;
    @Bind(R.id.drive_time)
    TextView driveTimeTv;
    @Bind(R.id.riding_time)
    TextView ridingTimeTv;
    @Bind(R.id.destination_tv)
    TextView destinationTv;

    /**
     * Mirrors the server's isCollect flag after initUi and flips only when an add or delete
     * request reports success. The collection click uses it to choose between deleteCollection and
     * addCollection.
     */
    private boolean mIsCollection;
    /**
     * Listing detail from the last successful getData, and null until then. This is why the share,
     * comment and video clicks return early without it, while initUi, setDevice and setBanners run
     * only after it is set.
     */
    private HouseDetailBean.SourceDTO source;
    private String priceStr;
    /**
     * One-based index of the banner page on screen. It starts at 1, becomes position + 1 on each
     * page selection, and is passed minus one to SeeMorePicAcitivity, so before any swipe that
     * screen gets index 0.
     */
    private int clickPosition = 1;
    /**
     * Kept so that setBanners can remove the previous listener before adding a new one. getData
     * can run again after a destination pick or a scene restore, and without the removal each load
     * would stack another listener.
     */
    private ViewPagerEx.OnPageChangeListener pageChangeListener;
    private ScenicAreaAdapter scenicAreaAdapter;
    //收藏
    private ToastUtil2 toastUtil;
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Empty string when there is no local user or its user object is null, in which case getData
     * leaves userCode out of its parameters. onResume recomputes it, so a login made meanwhile is
     * used by later requests.
     */
    private String userCode;
    /**
     * Starts as the intent's 'tags' extra and is sent with the first getData. initUi then replaces
     * it with the listing's own tags, which later reloads and the appeal screen receive.
     */
    private String tags;
    private String sourceCode;
    /**
     * Comes from the intent's 'value' extra or from a restored scene; in the code here it only
     * decides whether onReturnSceneData reloads.
     */
    private String sourceType;
    private String shareUrl, desc;
    private String shareDesc;
    /**
     * Stays '0' until a destination is picked in onActivityResult, which sets it to '1'. getData
     * fetches the nearby-place list only while it is '0', so reloading for a new destination keeps
     * the current surroundings list.
     */
    private String isType="0";
    private String destination = "";
    /**
     * Copied from the latest listing by getData before getCountryAroundRecordList sends it as the
     * request parameter.
     */
    private String countryCode;
    /**
     * Created once in onCreate and reused by every driveTime call, which overwrites the query's
     * origins, destination and type each time. A constructor exception is printed and leaves
     * distanceSearch null.
     */
    DistanceSearch.DistanceQuery distanceQuery;
    DistanceSearch distanceSearch;
    /**
     * Bus and riding queries go through this object, and its listener is this activity, so their
     * results arrive in onBusRouteSearched and onRideRouteSearched.
     */
    private RouteSearch routeSearch;
    /**
     * Pre-incremented before each banner slider is created, so the first slider ever added carries
     * 0 in its bundle under 'value'.
     */
    private int position = -1;
    /**
     * Set only by onReturnSceneData. When true, the back button calls
     * MainActivity.launcherMainIfNecessary before finishing.
     */
    private boolean isH5open;
    /**
     * Start point for driveTime, parsed from the listing in initUi. Both stay 0.0 until a listing
     * with a non-empty latitude loads.
     */
    private double startLatitude;
    private double startLongitude;
    /**
     * End point for all three travel-time queries, taken from the listing's commuting address or
     * the saved map pick. Both are 0.0 until one of those supplies numbers.
     */
    private double endLatitude;
    private double endLongitude;
    /**
     * tupeList holds every nearby place from the last non-empty response, and arrayData is the
     * filtered subset on screen. The surroundings adapter is built over arrayData itself, so
     * clearing that list and calling notifyDataSetChanged empties the view before it is refilled.
     */
    private List<GaodeEntity.ListDTO> tupeList = new ArrayList<>();
    private List<GaodeEntity.ListDTO> arrayData = new ArrayList<>();
    private LocationCircumAdapter1 locationCircumAdapter1;
    private List<CountryAroundRecordEntity.CountryAroundRecordBean> list;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_houser_detail1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The rest of onCreate dereferences bound views such as radioGroup, so they must be bound
        // by the time super.onCreate returns.
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() != null) {
            if (SPUitl.getLocalUser().getUser() != null) {
                userCode = SPUitl.getLocalUser().getUser().getUserCode();
            } else {
                userCode = "";
            }
        } else {
            userCode = "";
        }
        tags = this.getIntent().getStringExtra("tags");
        sourceCode = this.getIntent().getStringExtra("sourceCode");
        // The listing type arrives under the extra key 'value', not 'sourceType'.
        sourceType = this.getIntent().getStringExtra("value");

        // getData is called before distanceSearch and routeSearch exist. Its response is observed
        // on the main thread, so it is handled only after onCreate returns, by which time initUi
        // can use both.
        getData();
        // Records a 'naturalPosition' browsing event for this listing; the contact button records
        // 'phoneNum' through the same call.
        getAddDataBrowsing("naturalPosition");
        distanceQuery = new DistanceSearch.DistanceQuery();
        // Each AMap client is built in its own try, so one failing constructor does not stop the
        // other; failures are only printed.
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
        // Each of the four buttons filters tupeList by one deviceType into arrayData: rabtn_a
        // '4AScenic', rabtn_b 'naturalScenery', rabtn_c 'play', rabtn_d 'deliciousFood'. With
        // types [4AScenic, play, 4AScenic], rabtn_a shows two rows and rabtn_d shows none. With no
        // match, any adapter already attached still holds arrayData, which is now empty, so the
        // list shows no rows.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.rabtn_a:
                        arrayData.clear();
                        if (locationCircumAdapter1 != null) {
                            locationCircumAdapter1.notifyDataSetChanged();
                        }
                        for (int j = 0; j < tupeList.size(); j++) {
                            if ("4AScenic".equals(tupeList.get(j).getDeviceType())) {
                               // Copies six display fields into a fresh item. deviceType is not
                               // copied, so items in arrayData no longer carry their category.
                               GaodeEntity.ListDTO listDTO=new GaodeEntity.ListDTO();
                               listDTO.setName(tupeList.get(j).getName());
                               listDTO.setPhoto(tupeList.get(j).getPhoto());
                               listDTO.setTypeName(tupeList.get(j).getTypeName());
                               listDTO.setDistance(tupeList.get(j).getDistance());
                               listDTO.setAdname(tupeList.get(j).getAdname());
                               listDTO.setAddress(tupeList.get(j).getAddress());
                                arrayData.add(listDTO);
                                // A new one-column layout manager and adapter are created for
                                // every match, so the adapter from the last match is the one left
                                // attached. The manager turns off scrolling in both directions.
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
                                locationCircumAdapter1 = new LocationCircumAdapter1(HouseDetailActivity1.this,
                                        arrayData);
                                rimLv.setAdapter(locationCircumAdapter1);
                            }
                        }
                        break;

                    case R.id.rabtn_b:
                        arrayData.clear();
                        if (locationCircumAdapter1 != null) {
                            locationCircumAdapter1.notifyDataSetChanged();
                        }
                        for (int j = 0; j < tupeList.size(); j++) {
                            if ("naturalScenery".equals(tupeList.get(j).getDeviceType())) {
                                GaodeEntity.ListDTO listDTO=new GaodeEntity.ListDTO();
                                listDTO.setName(tupeList.get(j).getName());
                                listDTO.setPhoto(tupeList.get(j).getPhoto());
                                listDTO.setTypeName(tupeList.get(j).getTypeName());
                                listDTO.setDistance(tupeList.get(j).getDistance());
                                listDTO.setAdname(tupeList.get(j).getAdname());
                                listDTO.setAddress(tupeList.get(j).getAddress());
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
                                locationCircumAdapter1 = new LocationCircumAdapter1(HouseDetailActivity1.this,
                                        arrayData);
                                rimLv.setAdapter(locationCircumAdapter1);
                            }
                        }
                        break;
                    case R.id.rabtn_c:
                        arrayData.clear();
                        if (locationCircumAdapter1 != null) {
                            locationCircumAdapter1.notifyDataSetChanged();
                        }
                        for (int j = 0; j < tupeList.size(); j++) {
                            if ("play".equals(tupeList.get(j).getDeviceType())) {
                                GaodeEntity.ListDTO listDTO=new GaodeEntity.ListDTO();
                                listDTO.setName(tupeList.get(j).getName());
                                listDTO.setPhoto(tupeList.get(j).getPhoto());
                                listDTO.setTypeName(tupeList.get(j).getTypeName());
                                listDTO.setDistance(tupeList.get(j).getDistance());
                                listDTO.setAdname(tupeList.get(j).getAdname());
                                listDTO.setAddress(tupeList.get(j).getAddress());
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
                                locationCircumAdapter1 = new LocationCircumAdapter1(HouseDetailActivity1.this,
                                        arrayData);
                                rimLv.setAdapter(locationCircumAdapter1);
                            }
                        }
                        break;
                    case R.id.rabtn_d:
                        arrayData.clear();
                        if (locationCircumAdapter1 != null) {
                            locationCircumAdapter1.notifyDataSetChanged();
                        }
                        for (int j = 0; j < tupeList.size(); j++) {
                            if ("deliciousFood".equals(tupeList.get(j).getDeviceType())) {
                                GaodeEntity.ListDTO listDTO=new GaodeEntity.ListDTO();
                                listDTO.setName(tupeList.get(j).getName());
                                listDTO.setPhoto(tupeList.get(j).getPhoto());
                                listDTO.setTypeName(tupeList.get(j).getTypeName());
                                listDTO.setDistance(tupeList.get(j).getDistance());
                                listDTO.setAdname(tupeList.get(j).getAdname());
                                listDTO.setAddress(tupeList.get(j).getAddress());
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
                                locationCircumAdapter1 = new LocationCircumAdapter1(HouseDetailActivity1.this,
                                        arrayData);
                                rimLv.setAdapter(locationCircumAdapter1);
                            }
                        }
                        break;
                }
            }
        });
    }

    /**
     * Handles the eight ids that the binder wires with a debouncing listener. The binder passes
     * the clicked view, and the switch picks the action by its id.
     */
    @OnClick({R.id.iv_back, R.id.btn_share, R.id.destination_tv, R.id.btn_collection, R.id.btn_appeal,
            R.id.client_remarkon_more_tv,  R.id.btn_schedule, R.id.btn_intoVideo})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.iv_back:
                if (isH5open) {
                    MainActivity.launcherMainIfNecessary(this);
                    finish();
                } else {
                    finish();
                }
                break;
            case R.id.btn_share: //分享
                // Nothing is shared before the first detail response has set source.
                if (source == null) {
                    break;
                }
                if (source.sourceIntroduce == null) {
                    desc = "庄家分享";
                } else {
                    desc = source.sourceIntroduce;
                }
                // shareUrl is reset from source.shareUrl on every share click before a mobid is
                // appended, so ids do not pile up across clicks.
                shareUrl = source.shareUrl;
                // These three keys are what onReturnSceneData reads back when the scene is
                // restored, so a key renamed here must be renamed there too.
                HashMap<String, Object> params = new HashMap<String, Object>();
                // 场景参数
                params.put("sourceCode", source.sourceCode);
                params.put("sourceType", source.sourceType);
                params.put("authenticationStatus", source.authenticationStatus);
                Scene s = new Scene();
                // The price text becomes '面议' when sourceType equals this fixed code or the price
                // is 0; otherwise AppHelper.getShowPrice2 formats it. Both texts then add lease
                // years, house and land areas, and AppHelper.getLevel(score).
                if ("449700280005".equals(source.sourceType) ||
                        source.price.doubleValue() == 0 || source.price.doubleValue() == 0.00) {
                    shareDesc = "价格：面议" +
                            " 租期：" + source.useYear + "年" +
                            " 房屋：" + source.houseArea + "㎡" +
                            " 土地：" + source.wholeArea + "㎡" +
                            " 评级：" + AppHelper.getLevel(source.score);
                } else {
                    shareDesc = "价格：" + AppHelper.getShowPrice2(source.price) +
                            " 租期：" + source.useYear + "年" +
                            " 房屋：" + source.houseArea + "㎡" +
                            " 土地：" + source.wholeArea + "㎡" +
                            " 评级：" + AppHelper.getLevel(source.score);
                }
                s.path = "/zhuangjia/SourceDetail";
                s.params = params;
                // The mobid is fetched asynchronously. A non-null id is appended as '&mobid=' and
                // a ShareDialog is created with that URL; an error creates it with the plain URL;
                // a null id creates no dialog.
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        if (mobID != null) {
                            shareUrl = shareUrl + "&mobid=" + mobID;
                            LogUtils.i("shareUrl== " + shareUrl);
                            new ShareDialog(HouseDetailActivity1.this,
                                    source.sourceName, shareDesc, shareUrl, source.mainPic);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        new ShareDialog(HouseDetailActivity1.this,
                                source.sourceName, shareDesc, shareUrl, source.mainPic);
                    }
                });
                // share() is called at once, not from the MobLink callback, so the share record is
                // sent whether or not a dialog is created.
                share();
                break;
            case R.id.btn_collection://收藏
                // Without a local user this goes to login; with one, mIsCollection chooses between
                // removing and adding the collection.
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
            case R.id.destination_tv:
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                } else {
                    Intent intent=new Intent(mContext, MapSearchActivity1.class);
                    // Opens the map picker with request code 5. onActivityResult accepts the pick
                    // by result code 5 and reads the place from shared preferences, not from the
                    // returned intent.
                    startActivityForResult(intent,5);
                }
                break;
            case R.id.btn_appeal://申诉
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                }else {
                    Intent intent=new Intent(App.getContext(), MyAppealActivity.class);
                    // Passes the current tags, which after the first load are the listing's own
                    // rather than the intent's.
                    intent.putExtra("sourceCode",sourceCode);
                    intent.putExtra("tags",tags);
                    startActivity(intent);
                }
                break;
            case R.id.client_remarkon_more_tv://评论
                if (source == null) {
                    break;
                }
                Intent intent = new Intent(App.getContext(), AllCommentsActivity.class);
                intent.putExtra("sourceCode", source.sourceCode);
                startActivity(intent);
                break;
            case R.id.btn_schedule://联系
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                } else {
                    // Fetches a number to call and records a 'phoneNum' browsing event; the two
                    // requests run independently of each other.
                    getDistributionPhone();
                    getAddDataBrowsing("phoneNum");
                }
                break;
            case R.id.btn_intoVideo: //进入视频页面
                if (source == null) {
                    break;
                }
                // Only sourceType 'source' and sourceCode carry values; the other four extras are
                // empty strings.
                Intent intoVideo = new Intent(mContext, VideoCountryDetails.class);
                intoVideo.putExtra("ActivityType", "");
                intoVideo.putExtra("VideoId", "");
                intoVideo.putExtra("collectionType", "");
                intoVideo.putExtra("collectionSortType", "");
                intoVideo.putExtra("sourceType","source");
                intoVideo.putExtra("sourceCode", source.sourceCode);
                startActivity(intoVideo);
                break;
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Recomputes userCode the same way onCreate does, so a user who logged in from a screen
        // opened here (for example by the collection click) is used by later requests.
        if (SPUitl.getLocalUser() != null) {
            if (SPUitl.getLocalUser().getUser() != null) {
                userCode = SPUitl.getLocalUser().getUser().getUserCode();
            } else {
                userCode = "";
            }
        } else {
            userCode = "";
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Keyed on result code 5, not on the request code. The picker must already have saved
        // 'mapEndName', 'mapLatitude' and 'mapLongitude', and both coordinates must be numeric
        // strings, since Double.valueOf throws on anything else.
        if (resultCode == 5) {
            destination = SPUitl.getStringData(this, "mapEndName", "");
            destinationTv.setText(destination);
            destinationTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
            String latitude = SPUitl.getStringData(this, "mapLatitude", "");
            String longitude = SPUitl.getStringData(this, "mapLongitude", "");
            endLatitude = Double.valueOf(latitude);
            endLongitude = Double.valueOf(longitude);
            trafficLy.setVisibility(View.VISIBLE);
            // Setting isType to '1' makes the reload skip the nearby-place request. initUi then
            // sets the end point again, from source.commuting when the listing has one and
            // otherwise from these same saved keys.
            isType="1";
            getData();
        }
    }

    /**
     * Loads the listing detail; the progress shown here is dismissed on success, on a non-success
     * code and on an error. A success passes data through AESUtils.desAESCode, parses it with Gson
     * into HouseDetailBean and stores bean.source before initUi and setDevice, which both read
     * source.
     */
    private void getData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("tags", tags);
        // An empty userCode (no login) is left out rather than sent as an empty value.
        if (!TextUtils.isEmpty(userCode)) {
            param.put("userCode", userCode);
        }
        api.selectSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismiss();
                    // Success is judged by response.code alone. bean.source is then assumed
                    // non-null, since countryCode is read from it right away.
                    if (response.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(response.data);
                        LogUtils.iFull("详情 -- " + s.toString());
                        HouseDetailBean bean = new Gson().fromJson(s, HouseDetailBean.class);
                        source = bean.source;
                        // countryCode must be set before getCountryAroundRecordList, which sends
                        // it.
                        countryCode=source.countryCode;
                        initUi();
                        setDevice();
                        // Loads made while isType is still '0' fetch nearby places; after a
                        // destination pick the current list is kept.
                        if("0".equals(isType)){
                            getCountryAroundRecordList();
                        }
                    } else {//出错
                        dismiss();
                        ToastUtil.show(response.msg);
                    }
                }, throwable -> {
                    // A failed request only hides the progress, and the screen keeps whatever it
                    // showed before.
                    dismiss();
                });
    }

    /**
     * Fills the views from source in one pass, then builds the banner and starts the three
     * travel-time queries. It runs after every successful getData and must never run before source
     * is set.
     */
    private void initUi() {
        tags = source.getTags();
        // Known tag keys map to fixed labels, for example 'assistFarmers' to '助力农户'. Any other
        // value, null included, falls through to '优选院子'.
        if ("ownershipTransfer".equals(source.getTags())) {
            tvTags.setText("本村过户1");
        } else if ("ownershipTransfer2".equals(source.getTags())) {
            tvTags.setText("本村过户2");
        } else if ("assistFarmers".equals(source.getTags())) {
            tvTags.setText("助力农户");
        } else if ("selfRecommendation".equals(source.getTags())) {
            tvTags.setText("农户自荐");
        } else if ("noServviceFee".equals(source.getTags())) {
            tvTags.setText("无中介费");
        } else {
            tvTags.setText("优选院子");
        }
        // Only the first comma-separated entry is shown, prefixed with '毗邻', so 'A,B' shows '毗邻A'.
        // An empty string splits into one empty entry and hides the view, and so does a leading
        // comma.
        String labelAryy[] = source.getScenic4A().split("\\,");
        if (TextUtils.isEmpty(labelAryy[0])) {
            adjoinTv.setVisibility(View.GONE);
        } else {
            adjoinTv.setVisibility(View.VISIBLE);
            adjoinTv.setText("毗邻"+labelAryy[0]);
        }


        districtName.setText(source.getDistrictName());
        countryName.setText(source.getTownName());
         if (TextUtils.isEmpty(source.getSourceIntroduce())) {
            rearkTv.setVisibility(View.GONE);
        } else {
            rearkTv.setText("房东说：" + source.getSourceIntroduce());
            rearkTv.setVisibility(View.VISIBLE);
        }
        // The video entry shows only when a video object exists and its html is non-empty.
        if (source.getVideo() == null) {// 视频
            intoVideo.setVisibility(View.GONE);
        } else if (TextUtils.isEmpty(source.getVideo().getHtml())) {
            intoVideo.setVisibility(View.GONE);
        } else {
            intoVideo.setVisibility(View.VISIBLE);
        }
         // Only the exact string 'true' counts as collected; this sets the flag that the
         // collection click toggles from.
         if ("true".equals(source.getIsCollect())) {
             mIsCollection = true;
             mIvCollection.setImageDrawable(getResources()
                     .getDrawable(R.drawable.ic_collocation_new_yes));
         } else {
             mIsCollection = false;
             mIvCollection.setImageDrawable(getResources()
                     .getDrawable(R.drawable.ic_collocation_new));
         }
        mTvSourceName.setText(source.sourceName);
        numberTv.setText("编号：" + source.sourceCode);
        LogUtils.i(" 主图 == " + source.mainPic);

        if (!TextUtils.isEmpty(source.vrShow)) {
            ivVr.setVisibility(View.VISIBLE);
        } else {
            ivVr.setVisibility(View.GONE);
        }
        // The listener is attached whether or not the VR icon is visible, and it reads
        // source.vrShow only when clicked.
        ivVr.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mContext, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", source.vrShow);
                intent.putExtra("name", source.getSourceName());
                mContext.startActivity(intent);
            }
        });
        // A total price of 0 shows '面议' in yellow. From 10000 up, the price is divided by 10000
        // and shown with at most two decimals plus '万', so 120000 shows '¥12万'. Smaller prices are
        // appended after '¥' as they are. Only the zero branch sets a text color.
        if ((0.0 == source.sourceLabelsVO.getTotlePrice()) || (0.0 == source.sourceLabelsVO.getTotlePrice())) {
            mTvPrice.setText("面议");
            mTvPrice.setTextColor(getResources().getColor(R.color.colorPYellow2));
        } else if ((source.sourceLabelsVO.getTotlePrice() > 10000) ||
                (source.sourceLabelsVO.getTotlePrice() == 10000)) {
            priceStr = "¥" + new DecimalFormat("#.##").format(source.sourceLabelsVO.getTotlePrice() / 10000) + "万";
            mTvPrice.setText(priceStr);
        } else {
            priceStr = "¥" + source.sourceLabelsVO.getTotlePrice();
            mTvPrice.setText(priceStr);
        }

        // An empty or null status shows '未认证'.
        if (!TextUtils.isEmpty(source.authenticationStatus)) {//认证状态
            tvIsMaster.setText(source.authenticationStatus);
        } else {
            tvIsMaster.setText("未认证");
        }
        tvExchange.setText(source.exchanage);
        // An empty label string hides the row with INVISIBLE, so it keeps its space. Otherwise at
        // most three labels are copied into ary, and table1 and table2 show the first two. For 'a'
        // alone, ary[1] stays null, which TextUtils.isEmpty treats as empty, so table2 is hidden.
        if (TextUtils.isEmpty(source.getLables())) {
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            labelAryy = source.getLables().split("\\,");
            String[] ary = new String[3];
            for (int i = 0; i < labelAryy.length; i++) {
                if (i > 2) {
                    break;
                }
                ary[i] = labelAryy[i];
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
        }
        // table3 shows the score level whatever the labels contain.
        table3.setText(source.getScoreLevel() + "房源");
        // Only an exactly empty riseOrFall becomes '暂无'.
        if ("".equals(source.sourceLabelsVO.riseOrFall)) {
            riseorfallTv.setText("暂无");
        } else {
            riseorfallTv.setText(source.sourceLabelsVO.riseOrFall);
        }
        // attentionNum and wholeArea are turned into text with toString, so both must be present
        // in the response.
        attentionnumTv.setText(source.sourceLabelsVO.attentionNum.toString() + "人关注");
        wholeareaTv.setText("面积：" + source.wholeArea.toString() + "m²");
        fieldworkTv.setText(source.sourceLabelsVO.fieldWork);
        // Without planning data, both labels show placeholder text instead of the attribute and
        // the risk index.
        if (source.countryPlanning == null) {
            attributeTv.setText("拆迁概率");
            demolitionriskTv.setText("采集中");
        } else {
            attributeTv.setText(source.countryPlanning.attribute);
            demolitionriskTv.setText("拆迁在指数：" +source.countryPlanning.demolitionRisk.toString());
        }
        // The start point is read only when latitude is non-empty; otherwise the previous values,
        // 0.0 at first, stay in use.
        if (!TextUtils.isEmpty(source.getLatitude())) {
            startLatitude = Double.valueOf(source.getLatitude());
            startLongitude = Double.valueOf(source.getLongitude());
        }
        // A commuting address from the server takes priority over the saved map pick. Its text is
        // shown first, and only when both coordinates are empty strings is the traffic row hidden
        // and the prompt shown.
        if (source.getCommuting()!=null) {
            destinationTv.setText(source.commuting.getAddress());
            destination=source.commuting.getAddress();
            String latitude =source.commuting.getLatitude();
            String longitude = source.commuting.getLongitude();
            if ("".equals(latitude) && "".equals(longitude)){
                trafficLy.setVisibility(View.GONE);
                destinationTv.setText("输入您的目的地");
                destinationTv.setTextColor(getResources().getColor(R.color.color_191636));
            }else {
                endLatitude = Double.valueOf(latitude);
                endLongitude = Double.valueOf(longitude);
                destinationTv.setText(destination);
                destinationTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                trafficLy.setVisibility(View.VISIBLE);
            }

        }else {
            // Without a commuting address, the last saved pick is used; when both saved
            // coordinates are empty strings, the prompt is shown.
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
        // The three queries run even when the traffic row is hidden, in which case the end point
        // is whatever endLatitude and endLongitude already held. They must come after the
        // coordinate setup above, because driveTime reads those fields.
        setBanners();
        driveTime();
        busTime();
        rideTime();
    }

    public SpannableString setTextColor(String tag, int start) {
        SpannableString spanStringer = new SpannableString(tag);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(Color.parseColor("#FFFF4945"));
        spanStringer.setSpan(colorSpan, start, tag.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spanStringer;
    }

    /**
     * Shows facilities in a four-column grid when source.devices is non-empty and hides the
     * section otherwise. Similar listings go in a two-column grid, and similarDataSource must be
     * non-null, since its size is read without a check.
     */
    private void setDevice() {
        if (source.devices != null) {
            if (source.devices.size() > 0) {
                deviceLy.setVisibility(View.VISIBLE);
                DeviceAdapter1 deviceBeanAdapter = new DeviceAdapter1(mContext,
                        source.devices);
                // Both grids turn off their own scrolling in both directions.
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
     * Fetches the places around the listing's country code into tupeList. It then shows the
     * '4AScenic' subset, the same filter as rabtn_a, whichever radio button is checked.
     */
    private void getCountryAroundRecordList() {
        setLoadingTip("正在加载中...", false);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        api.findAllCountryAroundRecord(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse response) {
                        // data is decrypted before the code is checked, so AESUtils.desAESCode
                        // also runs on the payload of a failed response.
                        String string = AESUtils.desAESCode(response.data);
                        LogUtils.d(string);
                        if (Constants.SUCCESS == response.code) {
                            dismiss();
                            // Both lists are emptied and the adapter notified before parsing, so
                            // the view drops the old rows even if the new list turns out empty.
                            tupeList.clear();
                            arrayData.clear();
                            if (locationCircumAdapter1 != null) {
                                locationCircumAdapter1.notifyDataSetChanged();
                            }
                            GaodeEntity entity = new Gson().fromJson(string, GaodeEntity.class);
                            // A response with an empty list leaves tupeList as the cleared old
                            // list, so the radio buttons then find nothing. Otherwise tupeList
                            // takes the parsed list itself.
                            if (entity.list.size()>0){
                                tupeList=entity.list;
                                for (int j = 0; j < tupeList.size(); j++) {
                                    if ("4AScenic".equals(tupeList.get(j).getDeviceType())) {
                                        GaodeEntity.ListDTO listDTO=new GaodeEntity.ListDTO();
                                        listDTO.setName(tupeList.get(j).getName());
                                        listDTO.setPhoto(tupeList.get(j).getPhoto());
                                        listDTO.setTypeName(tupeList.get(j).getTypeName());
                                        listDTO.setDistance(tupeList.get(j).getDistance());
                                        listDTO.setAdname(tupeList.get(j).getAdname());
                                        listDTO.setAddress(tupeList.get(j).getAddress());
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
                                        locationCircumAdapter1 = new LocationCircumAdapter1(HouseDetailActivity1.this,
                                                arrayData);
                                        rimLv.setAdapter(locationCircumAdapter1);
                                    }
                                }
                            }
                        } else {
                            // A failed code shows the server message, and the lists are left
                            // untouched in that case.
                            ToastUtil.show(response.msg);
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
     * Builds the banner from the main picture, then the round, source, outside and effects
     * pictures. Each '|'-separated string is added in reverse, with empty entries skipped: with
     * main 'm', round 'a|b|c' and source '|x', the order is m, c, b, a, x. When no picture is
     * found, the slider is left as it was.
     */
    private void setBanners() {
        // picList is cleared first because setBanners runs after every successful detail load.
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
            String roundPicsAry[] = roundPics.split("\\|");
            for (int i = (roundPicsAry.length - 1); i > -1; i--) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);
                }
            }
        }
        if (!TextUtils.isEmpty(sourcePics)) {
            String sourcePicsAry[] = sourcePics.split("\\|");
            for (int i = (sourcePicsAry.length - 1); i > -1; i--) {
                if (!TextUtils.isEmpty(sourcePicsAry[i])) {
                    picList.add(sourcePicsAry[i]);
                }
            }
        }
        if (!TextUtils.isEmpty(outSidePics)) {
            String outSidePicsAry[] = outSidePics.split("\\|");
            for (int i = (outSidePicsAry.length - 1); i > -1; i--) {
                if (!TextUtils.isEmpty(outSidePicsAry[i])) {
                    picList.add(outSidePicsAry[i]);
                }
            }
        }
        if (!TextUtils.isEmpty(effectsPics)) {
            String effectsPicsAry[] = effectsPics.split("\\|");
            for (int i = (effectsPicsAry.length - 1); i > -1; i--) {
                if (!TextUtils.isEmpty(effectsPicsAry[i])) {
                    picList.add(effectsPicsAry[i]);
                }
            }
        }

        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());

            // imageAry is a snapshot for this load; the page listener reads its length as the
            // total.
            final String[] imageAry = picList.toArray(new String[picList.size()]);

            // The transformer, hidden indicator and description animation are set again on each
            // load, before the sliders are replaced.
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
                    // position is zero-based, so selecting the third of five pages shows '3/5'.
                    clickPosition = position + 1;
                    tvSize.setText(clickPosition + "/" + imageAry.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils.i("clickPosition--" + state);
                }
            });

            // Old sliders are removed before the new ones are added, so a reload does not append
            // to the previous set.
            sliderLayout.removeAllSliders();
            // Sliders are created on the main thread in array order, since the items are observed
            // there. The click handler sends the whole source plus the currently selected page
            // index, not an index stored on the slider.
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
                                            Intent intent = new Intent(this, SeeMorePicAcitivity.class);
                                            intent.putExtra("pse", source);
                                            intent.putExtra("clickPosition", clickPosition - 1);
                                            startActivity(intent);
                                        });
                                Bundle b = new Bundle();
                                b.putInt("value", position);
                                defaultSliderView.bundle(b);
                                sliderLayout.addSlider(defaultSliderView);
                            },
                            throwable -> {
                                loadError(sliderLayout, throwable);
                            });

        }

    }
    /**
     * 计算驾车时间
     */
    private void driveTime() {
        // Driving time comes from a distance search rather than a route search, from startLatitude
        // and startLongitude to the end point. The listener set below writes the result to
        // driveTimeTv and is attached after the request is started.
        List<LatLonPoint> latLonPoints = new ArrayList<>();
        LatLonPoint mStartPoint = new LatLonPoint(startLatitude, startLongitude);
        LatLonPoint mEndPoint = new LatLonPoint(endLatitude, endLongitude);
        latLonPoints.add(mStartPoint);
        distanceQuery.setOrigins(latLonPoints);
        distanceQuery.setDestination(mEndPoint);
        // Only the first origin's result is read.
        distanceQuery.setType(DistanceSearch.TYPE_DRIVING_DISTANCE);
        distanceSearch.calculateRouteDistanceAsyn(distanceQuery);
        distanceSearch.setDistanceSearchListener(new DistanceSearch.OnDistanceSearchListener() {
            @Override
            public void onDistanceSearched(DistanceResult distanceResult, int errorCode) {
                // The duration in seconds is split into days, hours and minutes, and leftover
                // seconds are dropped. For example, 90061 s gives "1天1小时1分钟", 3725 s gives
                // "1小时2分钟" and 59 s gives "0分钟".
                if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
                    String str = Integer.valueOf(
                            (int) distanceResult.getDistanceResults().get(0).getDistance())
                            .intValue() / 1000 + "";
                    long second = (long) distanceResult.getDistanceResults().get(0).getDuration();
                    long days = second / 86400;            //转换天数
                    second = second % 86400;        //剩余秒数
                    long hours = second / 3600;            //转换小时
                    second = second % 3600;        //剩余秒数
                    long minutes = second / 60;            //转换分钟
                    second = second % 60;        //剩余秒数
                    String time_string = "";
                    if (days > 0) {
                        time_string = days + "天" + hours + "小时" + minutes + "分钟";
                    } else {
                        if (hours > 0) {
                            time_string = hours + "小时" + minutes + "分钟";
                        } else {
                            time_string = minutes + "分钟";
                        }
                    }
                    driveTimeTv.setText(time_string);
                } else {
                    // Any error code shows '暂无定位信息' instead of a time.
                    driveTimeTv.setText("暂无定位信息");
                }
            }
        });
    }

    private void busTime() {
        // Unlike driveTime, the start point is parsed afresh from source, with 0.0 passed as the
        // fallback value. The query uses AMap's BUS_LEASE_WALK mode, and its result arrives in
        // onBusRouteSearched.
        Double Latitude = StringUtils.convertToDouble(source.getLatitude(), 0.0);
        Double Longitude = StringUtils.convertToDouble(source.getLongitude(), 0.0);
        int busModel=RouteSearch.BUS_LEASE_WALK;
        String city="028";
        int distanceType=1;
        if (Latitude != null && Longitude != null) {
            RouteSearch.FromAndTo fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));
            RouteSearch.BusRouteQuery query = new RouteSearch.BusRouteQuery(fromAndTo, busModel, city, distanceType);
            routeSearch.calculateBusRouteAsyn(query);
        }else {
            // A null from StringUtils.convertToDouble shows a toast instead of sending a query.
            ToastUtil.show("公交定位数据无效");
        }
    }
    private void rideTime() {
        // Uses the same start and end handling as busTime, with RIDING_DEFAULT mode;
        // onRideRouteSearched writes the result.
        Double Latitude =StringUtils.convertToDouble( source.getLatitude(),0.0);
        Double Longitude =StringUtils.convertToDouble(source.getLongitude(),0.0);
        int currentRideRouteIndex = RouteSearch.RIDING_DEFAULT;
        if (Latitude != null && Longitude != null) {

            RouteSearch.FromAndTo  fromAndTo = new RouteSearch.FromAndTo(
                    new LatLonPoint(Latitude, Longitude), new LatLonPoint(endLatitude, endLongitude));
            RouteSearch.RideRouteQuery query = new RouteSearch.RideRouteQuery(fromAndTo,currentRideRouteIndex);
            routeSearch.calculateRideRouteAsyn(query);
        }else {
            ToastUtil.show("骑车数据无效");
        }
    }
    /**
     * 分享
     */
    private void share() {
        // Records the share on the server as type 'leaseSource' for the current sourceCode. It
        // reads getUser() without a null check, so the local user must carry a user object. A
        // success needs no further action; a failed code shows the server message, and an error
        // shows nothing.
        if(SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("code", sourceCode);
            param.put("type", "leaseSource");
            param.put("userCode", userCode);
            api.addShareRecord(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(response.data);
                            LogUtils.iFull("分享成功 = " + s);
                            AddCollectionEntity addCollectionEntity =
                                    new Gson().fromJson(s, AddCollectionEntity.class);
                            if ("true".equals(addCollectionEntity.getSuccess())) {

                            }
                        } else {
                            ToastUtil.show(response.msg);
                        }
                    }, throwable -> {
                    });
        }
    }
    /**
     * 添加收藏
     */
    private void addCollection() {
        // Adds the listing to the user's collection and sends source.sourceType, so source must
        // already be loaded. NOLOGIN sends the user to login. A 'true' success shows the collect
        // toast, sets the flag and fills the icon; other outcomes show a message, and errors go to
        // loadError with sliderLayout.
        if(SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            param.put("sourceType", source.sourceType);
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(this);
                        } else {
                            if (response.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(response.data);
                                s = AESUtils.desAESCode(response.data);
                                AddCollectionEntity addCollectionEntity =
                                        new Gson().fromJson(s, AddCollectionEntity.class);
                                if ("true".equals(addCollectionEntity.getSuccess())) {
                                    toastUtil = new ToastUtil2(this,
                                            R.layout.toast_collect, "");
                                    toastUtil.show();
                                    mIsCollection = true;
                                    mIvCollection.setImageDrawable(getResources()
                                            .getDrawable(R.drawable.ic_collocation_new_yes));
                                } else {
                                    ToastUtil.show("抱歉!收藏失败");
                                }
                            } else {
                                ToastUtil.show(response.msg);
                            }
                        }
                    }, throwable -> {
                        loadError(sliderLayout, throwable);
                    });
        }
    }

    /**
     * 删除收藏
     */
    private void deleteCollection() {
        // Works like addCollection but without sourceType or a toast: only a 'true' success clears
        // the flag and restores the empty icon.
        if(SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", sourceCode);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> {
                        if (response.code == Constants.NOLOGIN) {
                            IntentHelper.gotoLoginActivity(this);
                        } else {
                            if (response.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(response.data);
                                s = AESUtils.desAESCode(response.data);
                                AddCollectionEntity addCollectionEntity =
                                        new Gson().fromJson(s, AddCollectionEntity.class);
                                if ("true".equals(addCollectionEntity.getSuccess())) {
                                    mIsCollection = false;
                                    mIvCollection.setImageDrawable(getResources()
                                            .getDrawable(R.drawable.ic_collocation_new));
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }
                            } else {
                                ToastUtil.show(response.msg);
                            }
                        }
                    }, throwable -> {
                        loadError(sliderLayout, throwable);
                    });
        }
    }
    /**
     * 添加浏览数据
     */
    private void getAddDataBrowsing(String type) {
        // Posts a browsing event of the given type, with the header user code taken from App
        // rather than the field. The result is only logged on success, and nothing reaches the
        // screen either way.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("sourceCode", sourceCode);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    String s = AESUtils.desAESCode(response.data);
                    if (response.code == Constants.SUCCESS) {
                        LogUtils.iFull("添加浏览数据 = " + s);
                    }
                }, throwable -> {
                    SuperBean bean = new SuperBean();
                    bean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }
    /**
     * 拨打电话
     */
    private void getDistributionPhone() {
        // Asks the server for a number for this listing. When result.success is 'true', a dialog
        // shows middleNumber and dials it through AppHelper.callPhone on confirm; otherwise
        // result.msg is shown. A non-success response code or an error shows nothing.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "leaseSource");
        param.put("code", sourceCode);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    String s = AESUtils.desAESCode(response.data);
                    if (response.code == Constants.SUCCESS) {
                        DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                        if ("true".equals(bean.result.success)) {
                            String call = bean.result.middleNumber;
                            DialogUtils.showCallDialogView(mActivity, call, new DialogUtils.OnDialogListener() {
                                @Override
                                public void onListener(View v) {
                                    AppHelper.callPhone(call);
                                }
                            });
                            LogUtils.iFull("添加浏览数据 = " + s);
                        } else {
                            ToastUtil.show(bean.result.msg);
                        }
                    }
                }, throwable -> {
                    SuperBean bean = new SuperBean();
                    bean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    @Override
    public void onBusRouteSearched(BusRouteResult busRouteResult, int errorCode) {
        // Only the first path is used, and its duration in seconds goes through
        // AMapUtil.getFriendlyTime. A success with no paths leaves the previous text.
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
        if (busRouteResult != null && busRouteResult.getPaths() != null
                && busRouteResult.getPaths().size() > 0) {
            BusPath busPath = busRouteResult.getPaths().get(0);
            int i=(int)busPath.getDistance();
            int dur=(int)busPath.getDuration();
            String des = AMapUtil.getFriendlyTime(dur);
            Log.d("resulit1===",des);
            busTimeTv.setText(des);
            }
        }else{
            // Any failure code replaces the label with '暂无定位信息'.
            busTimeTv.setText("暂无定位信息");
        }
    }

    /**
     * Only logs the first path's friendly time; driveTimeTv is filled by driveTime's distance
     * search.
     */
    @Override
    public void onDriveRouteSearched(DriveRouteResult driveRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
        if (driveRouteResult != null && driveRouteResult.getPaths() != null
                && driveRouteResult.getPaths().size() > 0) {
            DrivePath busPath = driveRouteResult.getPaths().get(0);
            int i=(int)busPath.getDistance();
            int dur=(int)busPath.getDuration();
            String des = AMapUtil.getFriendlyTime(dur);
            Log.d("resulit2===",des);

            }
        }
    }

    /**
     * Also only logs; no label on this screen shows walking time.
     */
    @Override
    public void onWalkRouteSearched(WalkRouteResult walkRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
            if (walkRouteResult != null && walkRouteResult.getPaths() != null
                    && walkRouteResult.getPaths().size() > 0) {
                WalkPath busPath = walkRouteResult.getPaths().get(0);
                int i=(int)busPath.getDistance();
                int dur=(int)busPath.getDuration();
                String des = AMapUtil.getFriendlyTime(dur);
                Log.d("resulit3===",des);

            }
        }
    }

    /**
     * Writes the first path's duration, passed through AMapUtil.getFriendlyTime, to ridingTimeTv.
     * A success with no paths keeps the old text, and a failure code shows '暂无定位信息'.
     */
    @Override
    public void onRideRouteSearched(RideRouteResult rideRouteResult, int errorCode) {
        if (errorCode == AMapException.CODE_AMAP_SUCCESS) {
        if (rideRouteResult != null && rideRouteResult.getPaths() != null
                && rideRouteResult.getPaths().size() > 0) {
            RidePath busPath = rideRouteResult.getPaths().get(0);
            int i=(int)busPath.getDistance();
            int dur=(int)busPath.getDuration();
            String des = AMapUtil.getFriendlyTime(dur);
                Log.d("resulit4===",des);
                ridingTimeTv.setText(des);
            }
        }else{
            ridingTimeTv.setText("暂无定位信息");
        }
    }

    /**
     * Called by MobLink with the scene built in the share click; it reads back sourceCode,
     * sourceType and authenticationStatus. It marks the screen as opened from a scene and reloads
     * the detail only when sourceType is non-empty. A null scene or a null params map is ignored.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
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
}
