/*
 * Shows the detail screen for one listing identified by a source code, reached from an Intent or
 * from a MobLink scene that may instead forward to another detail activity. For a logged-in user,
 * isAttestation gates loading: a "false" reply shows the blocking overlay, otherwise the question
 * list and loadData run. loadData picks getHotelData or getDetailData by sourceType; both store
 * the parsed SourceDetailVO in mPSE, set isGet, then call setColor, initUI and setDevice. Each
 * server call subscribes on an io thread, then decrypts rbResponse.data with AESUtils and parses
 * it with Gson on the main thread. Many click handlers read mPSE, so they depend on a finished
 * load.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.webkit.WebView;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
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
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity;
import com.obtatix.zhuangjia.javabean.AskListEntity;
import com.obtatix.zhuangjia.javabean.BuildingVOList;
import com.obtatix.zhuangjia.javabean.CommentBean;
import com.obtatix.zhuangjia.javabean.DeviceVO;
import com.obtatix.zhuangjia.javabean.HotelRoomDetialEntity;
import com.obtatix.zhuangjia.javabean.HotelRoomsEntity;
import com.obtatix.zhuangjia.javabean.IsCollectionEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SeeHouseBean;
import com.obtatix.zhuangjia.javabean.SourceDetailVO;
import com.obtatix.zhuangjia.javabean.SourceReportVO;
import com.obtatix.zhuangjia.javabean.SourceWrapper;
import com.obtatix.zhuangjia.javabean.param.CountryAroundRecordEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.video.VideoCountryDetails;
import com.obtatix.zhuangjia.ui.adapter.AgentListAdapter;
import com.obtatix.zhuangjia.ui.adapter.DetailBuildEnjoyAdapter;
import com.obtatix.zhuangjia.ui.adapter.DeviceBeanAdapter;
import com.obtatix.zhuangjia.ui.adapter.EvaluateAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotelRoomsAdapter;
import com.obtatix.zhuangjia.ui.adapter.OtherHouseAdapter;
import com.obtatix.zhuangjia.ui.adapter.PtAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.pager.LookRollViewPager;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToActivityHelperUtil;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.utils.ToastUtil2;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.HorizontalRecycleView;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.MyRatingBar;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;
import com.obtatix.zhuangjia.widget.ShareDialog;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 付农庄详情
 */
public class PaySourceDetailActivity extends SwipeRefreshBaseActivity implements SceneRestorable {
    /**
     * Banner slider filled by setBanners. It is also the view that every loadError call in this
     * class receives when a request fails.
     */
    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    @Bind(R.id.tv_source_number)
    TextView tvSourceNumber;
    /**
     * A WebView, not a TextView: initUI loads the introduction into it as HTML through
     * AppHelper.getNewContent with a null base URL.
     */
    @Bind(R.id.tv_intro)
    WebView mTvIntro;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    /**
     * Filled only in the share click from the listing introduction; when the introduction is null
     * it is replaced by a fixed fallback string.
     */
    private String desc;
    @Bind(R.id.tv_source_name)
    TextView mTvSourceName;
    /**
     * The collection button, its count label and its icon are changed together by isCollection,
     * addCollection and deleteCollection, and only after the server replies.
     */
    @Bind(R.id.btn_collection)
    RelativeLayout btnCollection;
    @Bind(R.id.tv_colect_num)
    TextView tvColectNum;
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    @Bind(R.id.tv_is_master)
    TextView tvIsMaster;
    /**
     * Shows the exchange status text from mPSE; initUI greys it and gives it a grey outline
     * whenever the status is anything other than "未交易".
     */
    @Bind(R.id.tv_exchange)
    TextView tvExchange;
    /**
     * Visible only when the listing has a non-empty getVrShow value; its click opens
     * SeePanoramaActivity with that value.
     */
    @Bind(R.id.iv_vr)
    ImageView ivVr;
    @Bind(R.id.rl_service)
    LinearLayout rlService;
    @Bind(R.id.rl_create_contract)
    LinearLayout rlCreateContract;
    @Bind(R.id.rv_other_house)
    RecyclerView rvOtherHouse;
    @Bind(R.id.ratingBar_level)
    MyRatingBar ratingBarLevel;
    @Bind(R.id.rl_agent_all)
    RelativeLayout rlAgentAll;
    @Bind(R.id.btn_see_house)
    Button btnSeeHouse;
    /**
     * Hidden by default; onCreate shows it, and hides the see-house and schedule buttons, when the
     * screen was opened with an orderCode or with isAddSeeHouse, so the page returns a result
     * instead of starting a viewing.
     */
    @Bind(R.id.btn_choose_or_add)
    Button btnChooseOrAdd;
    /**
     * Container for the first agent evaluation; initUI hides it when no order evaluation carries
     * agent remarks.
     */
    @Bind(R.id.include_view)
    RelativeLayout include_view;
    @Bind(R.id.tv_update_date)
    TextView tvUpdateDate;
    /**
     * Page counter in the form "current/total", rewritten by the slider page listener in
     * setBanners.
     */
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.rv_yard_enjoy)
    HorizontalRecycleView rvYardEnjoy;
    /**
     * Three-column grid of the listing's devices, set up by setDevice and hidden when the listing
     * has no device list.
     */
    @Bind(R.id.deviceRecyclerView)
    EmptyRecyclerView deviceRecyclerView;
    @Bind(R.id.deviceRecyclerViewBack)
    LinearLayout deviceRecyclerViewBack;
    /**
     * The attribute rows from here to rzrs are filled by initUI from mPSE; fields without a value
     * keep whatever text the layout gives them.
     */
    @Bind(R.id.churangleibie)
    TextView churangleibie;
    @Bind(R.id.shyt)
    TextView shyt;
    @Bind(R.id.fukuanleixing)
    TextView fukuanleixing;
    @Bind(R.id.fjsl)
    TextView fjsl;
    @Bind(R.id.fangwumianji)
    TextView fangwumianji;
    @Bind(R.id.zhengtimianji)
    TextView zhengtimianji;
    @Bind(R.id.tudishiyong)
    TextView tudishiyong;
    @Bind(R.id.shifoujieshouchangzu)
    TextView shifoujieshouchangzu;
    @Bind(R.id.cqfxzs)
    TextView fengxianzhishu;
    @Bind(R.id.zljy)
    TextView zulinjianyi;
    @Bind(R.id.rzrs)
    TextView rzrs;

    /**
     * Success string returned by the attestation request. The value "false" keeps the overlay
     * rlEyi on screen and makes the back key finish the activity directly.
     */
    private String isAttestation;
    @Bind(R.id.ll_devices)
    LinearLayout llDevices;
    @Bind(R.id.ll_day)
    LinearLayout llDay;
    /**
     * Sold marker; initUI shows it whenever the exchange status is not exactly "未交易", which
     * includes a null status.
     */
    @Bind(R.id.iv_saled)
    ImageView iv_saled;

    /**
     * Read from the "sourceCode" extra or the scene params, then sent as sourceCode or hotelCode
     * in the detail, collection, question and hotel requests.
     */
    private String mSourceCode;// 编码
    /**
     * Starts false. isCollection and a successful addCollection set it true, a successful
     * deleteCollection sets it false, and the collection button uses it to choose which of the two
     * to call.
     */
    private boolean mIsCollection;
    private String phoneCall;
    /**
     * Set true only after a detail response is parsed into mPSE; the see-house button ignores taps
     * until then, which keeps it from reading a null mPSE.
     */
    private boolean isGet = false;
    private Intent intent;
    /**
     * Stay dates as yyyy-MM-dd strings plus the night count. getHotelData sets them to today, the
     * day after and 1; onActivityResult with request code 0 overwrites them; loadHotelRoom and the
     * booking intent send them on.
     */
    private String endDay;
    private String startDay;
    /**
     * Sum of getRoomPrice over the selected room's daily states, computed in initDialogView.
     * processRoomData copies its value into the adapter map when the adapter is built, before any
     * room dialog has set it.
     */
    private double priceDoublie;
    private int days;
    /**
     * Room list returned by loadHotelRoom; ListView positions in the room list index directly into
     * its getList().
     */
    private HotelRoomsEntity hrEntity;
    /**
     * Code of the last room the user opened; used by loadRoomDetial, by the room comment link and
     * by the booking intent.
     */
    private String roomCode;
    /**
     * Room detail parsed by loadRoomDetial; initDialogView reads its room pictures, level, name,
     * area, capacity and description.
     */
    private HotelRoomDetialEntity hrde;
    /**
     * Views and image list of the room dialog, assigned in initDialogView; chuLiLunBo uses the
     * size of imageList as the modulus of its page counter.
     */
    private LinearLayout ll_dialog_images;
    private TextView tv_dialog_pic_num;
    private WebView tv_describe_html;
    private List<String> imageList;
    /**
     * Coupon extras from the launching Intent, forwarded unchanged to SeeHouseActivity;
     * couponMoney defaults to 0.0 when the extra is missing.
     */
    private double couponMoney;
    private String couponName;
    private String couponId;
    /**
     * Formatted price text from AppHelper.getShowPrice, kept so its length can fix the coloured
     * span in initUI.
     */
    private String priceStr;
    /**
     * When non-empty, onCreate turns the page into a picker that returns the source code through
     * btn_choose_or_add.
     */
    private String orderCode;

    /**
     * Recomputed on each room tap: true only if every daily state of that room reports "true" for
     * getIsAvailable. A room with no daily states stays true.
     */
    private boolean isable;
    /**
     * Index of the selected room in hrEntity's list. It stays 0 until a room is tapped, so
     * processRoomData fills its map from the first room.
     */
    private int mPosition;
    /**
     * Listing parsed from the detail response; null until getHotelData or getDetailData succeeds,
     * and read by initUI, setBanners, setDevice and many click handlers.
     */
    private SourceDetailVO mPSE;
    private int collectNum;
    /**
     * True when the screen was restored from a MobLink scene; the back button then calls
     * MainActivity.launcherMainIfNecessary before finishing.
     */
    private boolean isH5open;
    /**
     * Starts as an empty string and may become null from the "value" extra, so every comparison is
     * written constant-first to stay null-safe. Two code groups recur: 449700280007 and
     * 449700280008 take the branches labelled 租农庄, while 449700280005, 449700340008, 449700340009
     * and 449700340006 take the 买农庄 branches.
     */
    private String sourceType = "";
    /**
     * 1 for the 租农庄 group and 2 for the 买农庄 group; it stays 0 for other codes and on the scene
     * path, which never sets it. Sent as rentOrBuy to HelpMeFindHousesActivity.
     */
    private int clickType;
    /**
     * Both lists are rebuilt in initUI from the order evaluations and stay null when the listing
     * has none; showEffectList hands them to its adapters.
     */
    private List<CommentBean> agentList;// 代理人评价
    private List<CommentBean> customerList;// 客户评价
    /**
     * Fresh copy of mPSE.getOrderEvaluates made on each initUI call, used only to build the two
     * comment lists.
     */
    private List<SourceDetailVO.OrderEvaluateVO> orderEvaluateVOList;
    private OtherHouseAdapter otherHouseAdapter;
    private DetailBuildEnjoyAdapter dbeAdapter;
    /**
     * 1-based index of the banner page on screen. It is 1 until the first page change.
     */
    private int clickPosition = 1;
    /**
     * Taken again from mPSE.getShareUrl on each share tap, so the "&mobid=" suffix added after
     * MobLink replies does not pile up across repeated shares.
     */
    private String shareUrl;
    /**
     * Share subtitle built in the share click from price, lease years, house area, land area and
     * level.
     */
    private String shareDesc;
    private String userCode;
    /**
     * Only consulted for code 449700280001 in the message click: true opens GuestBookActivity,
     * false opens CommentActivity.
     */
    private boolean isLiuyan = true;
    /**
     * First page of questions for this listing; the question block is visible only when its list
     * has at least one entry, and its click reads entry 0.
     */
    private AskListEntity mcsEntity;
    private boolean isAddSeeHouse;//是看房页面过来的，选择后回到上个页面
    private Animation shake;
    private String showType;
    private List<String> effectList;
    private SourceDetailVO.CountryPlanningBean countryPlanningBean;
    private Timer timer;
    private TimerTask timerTask;
    private MyDialog tipDialog;
    @Bind(R.id.rl_ask_detail)
    RelativeLayout rlAskDetail;
    @Bind(R.id.tv_ask_title)
    TextView tvAskTitle;
    @Bind(R.id.tv_ask_content)
    TextView tvAskContent;
    @Bind(R.id.in_evaluate)
    RelativeLayout in_evaluate;
    @Bind(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @Bind(R.id.tv_evaluate_phone)
    TextView tvEvaluatePhone;
    @Bind(R.id.rl_eyi)
    RelativeLayout rlEyi;
    @Bind(R.id.iv_callphone)
    ImageView ivCallphone;
    @Bind(R.id.rl_correct_error)
    LinearLayout rlCorrectError;
    @Bind(R.id.tv_agent_name)
    TextView tvAgentName;
    @Bind(R.id.tv_agent_comment)
    TextView tvAgentComment;
    @Bind(R.id.tv_agent_time)
    TextView tvAgentTime;
    @Bind(R.id.btn_schedule)
    Button schedule;
    /**
     * Nearby records for the selected category; each response clears the old list object first and
     * then replaces the reference with the new list.
     */
    private List<CountryAroundRecordEntity.CountryAroundRecordBean> list;
    /**
     * Created on the first non-null record list, then reused through setData so later tab switches
     * do not rebuild the RecyclerView setup.
     */
    private PtAdapter ptAdapter;
    /**
     * Counter for slider pages, bundled into each slider view as "value". Starting at -1 gives the
     * first page 0; setBanners does not reset it, so a second call continues counting from where
     * the first ended.
     */
    int position = -1;
    @Bind(R.id.lv_room)
    MyListView lv_hotel;
    @Bind(R.id.pt_back)
    RadiusRelativeLayout pt_back;
    /**
     * Five category tabs, each with a container, a click area and a label; setColor shows the
     * container and blackens the label of the tab named by deviceType.
     */
    @Bind(R.id.pickingGarden)
    RelativeLayout pickingGarden;
    @Bind(R.id.pickingGarden_click)
    LinearLayout pickingGarden_click;
    @Bind(R.id.pickingGarden_tv)
    TextView pickingGarden_tv;
    @Bind(R.id.medicalCare)
    RelativeLayout medicalCare;
    @Bind(R.id.medicalCare_click)
    LinearLayout medicalCare_click;
    @Bind(R.id.medicalCare_tv)
    TextView medicalCare_tv;
    @Bind(R.id.spot)
    RelativeLayout spot;
    @Bind(R.id.spot_click)
    LinearLayout spot_click;
    @Bind(R.id.spot_tv)
    TextView spot_tv;
    @Bind(R.id.park)
    RelativeLayout park;
    @Bind(R.id.park_click)
    LinearLayout park_click;
    @Bind(R.id.park_tv)
    TextView park_tv;
    @Bind(R.id.traffic)
    RelativeLayout traffic;
    @Bind(R.id.traffic_click)
    LinearLayout traffic_click;
    @Bind(R.id.traffic_tv)
    TextView traffic_tv;
    /**
     * Category key sent as deviceType to findCountryAroundRecord. onCreate sets it to "traffic"
     * before any load, since setColor calls equals on it.
     */
    private String deviceType;
    /**
     * Copied from mPSE before setColor runs, because setColor immediately requests the nearby
     * records for this code.
     */
    private String countryCode;
    @Bind(R.id.ptRecycleView)
    EmptyRecyclerView ptRecycleView;
    /*	设置颜色，更新数据*/
    public void setColor() {
        // Every tab is first reset to grey and invisible, so at most one ends up highlighted. A
        // deviceType outside the five keys leaves all five grey but still issues the request
        // below.
        pickingGarden_tv.setTextColor(Color.GRAY);
        pickingGarden.setVisibility(View.INVISIBLE);
        traffic_tv.setTextColor(Color.GRAY);
        traffic.setVisibility(View.INVISIBLE);
        medicalCare_tv.setTextColor(Color.GRAY);
        medicalCare.setVisibility(View.INVISIBLE);
        spot_tv.setTextColor(Color.GRAY);
        spot.setVisibility(View.INVISIBLE);
        park_tv.setTextColor(Color.GRAY);
        park.setVisibility(View.INVISIBLE);
        if (deviceType.equals("traffic")) {
            traffic_tv.setTextColor(Color.BLACK);
            traffic.setVisibility(View.VISIBLE);
        } else if (deviceType.equals("pickingGarden")) {
            pickingGarden_tv.setTextColor(Color.BLACK);
            pickingGarden.setVisibility(View.VISIBLE);
        } else if (deviceType.equals("medicalCare")) {
            medicalCare_tv.setTextColor(Color.BLACK);
            medicalCare.setVisibility(View.VISIBLE);
        } else if (deviceType.equals("spot")) {
            spot_tv.setTextColor(Color.BLACK);
            spot.setVisibility(View.VISIBLE);
        } else if (deviceType.equals("park")) {
            park_tv.setTextColor(Color.BLACK);
            park.setVisibility(View.VISIBLE);
        }

        // Each call fetches from the server again, so every tab tap reloads the list for the
        // current countryCode and deviceType.
        getCountryAroundRecordList();
    }
    private DeviceBeanAdapter deviceBeanAdapter;
    /**
     * Needs mPSE set, and both detail loaders call it only after parsing. A null device list hides
     * the grid; an empty list keeps it visible with a blank empty tip.
     */
    public void setDevice() {
        if (mPSE.getDevices() != null) {
            deviceBeanAdapter = new DeviceBeanAdapter(mContext, mPSE.getDevices());//关联组件数据
            // Both scroll directions are disabled so the RecyclerView itself never scrolls; with
            // three columns, seven devices take three rows.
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
            deviceRecyclerView.setLayoutManager(gridLayoutManager);//排列方式
            deviceRecyclerView.setAdapter(deviceBeanAdapter);//适配器
            // A blank tip means an empty device list shows no message text.
            deviceRecyclerView.setEmptyTip("");
        } else {
            deviceRecyclerView.setVisibility(View.GONE);
        }
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_new_pay_source_detail;
    }

    /**
     * MobLink calls this when the app is opened through a scene, such as the one the share click
     * creates with sourceCode, sourceType and authenticationStatus. Null scene or params leave the
     * screen unloaded.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        if (scene != null && scene.params != null) {
            isH5open = true;
            mSourceCode = (String) scene.params.get("sourceCode");
            sourceType = (String) scene.params.get("sourceType");
            String authenticationStatus = (String) scene.params.get("authenticationStatus");
            // Without a sourceType nothing is loaded or forwarded, and the screen stays empty.
            if (TextUtils.isEmpty(sourceType)) return;
            // The "自营" status wins over any sourceType: the listing opens in
            // DetailSourceZYActivity and this screen finishes.
            if (!TextUtils.isEmpty(authenticationStatus) && "自营".equals(authenticationStatus)) {
                Intent intent = new Intent(this, DetailSourceZYActivity.class);
                intent.putExtra("sourceCode", mSourceCode);
                intent.putExtra("value", sourceType);
                startActivity(intent);
                finish();
                return;
            }
            // Three codes forward to other detail screens, each expecting its own key for the code
            // (sourceCode, farmCode, code) plus isH5open and value; every other code is loaded
            // here.
            if (sourceType.equals("449700280002")) {
                Intent intent = new Intent(this, HotelSourceDetailActivity.class);
                intent.putExtra("sourceCode", mSourceCode);
                intent.putExtra("isH5open", true);
                intent.putExtra("value", sourceType);
                startActivity(intent);
                finish();
            } else if (sourceType.equals("449700280006")) {
                Intent intent = new Intent(this, ActionDetailActivity.class);
                intent.putExtra("farmCode", mSourceCode);
                intent.putExtra("isH5open", true);
                intent.putExtra("value", sourceType);
                startActivity(intent);
                finish();
            } else if (sourceType.equals("449700280011")) {
                Intent intent = new Intent(this, CrowdDetialActivity.class);
                intent.putExtra("code", mSourceCode);
                intent.putExtra("auditStatus", (String) scene.params.get("auditStatus"));
                intent.putExtra("isH5open", true);
                intent.putExtra("value", sourceType);
                startActivity(intent);
                finish();
            } else {
                // Unlike onCreate, this path calls loadData directly, without the attestation
                // check, the question list or the analytics event start.
                loadData();
            }
        }
    }

    /**
     * StatService page timing: onResume starts and onPause ends a page named after the code group,
     * so both methods must use the same names and conditions.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
            StatService.onPageStart(this, "租农庄详情页");
        } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
            StatService.onPageStart(this, "买农庄详情页");// 买农庄
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
            StatService.onPageEnd(this, "租农庄详情页");
        } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
            StatService.onPageEnd(this, "买农庄详情页");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userCode stays null for a guest; whether it is empty chooses between the attestation
        // check and loading at once further down.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Set before anything can call setColor, which compares this value with equals and would
        // otherwise throw on null.
        deviceType = "traffic";
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both branches finish; only a scene-opened screen calls
                // MainActivity.launcherMainIfNecessary first.
                if (isH5open) {
                    MainActivity.launcherMainIfNecessary(PaySourceDetailActivity.this);
                    finish();
                } else {
                    finish();
                }
            }
        });
        pt_back.setBackgroundResource(R.color.white);
        // The "value" extra becomes sourceType, which picks the loader, the analytics names and
        // which attribute rows are filled.
        mSourceCode = getIntent().getStringExtra("sourceCode");
        orderCode = getIntent().getStringExtra("orderCode");
        isAddSeeHouse = getIntent().getBooleanExtra("isAddSeeHouse", false);
        LogUtils.i("isAddSeeHouse   333=" + isAddSeeHouse);
        sourceType = getIntent().getStringExtra("value");
        couponId = getIntent().getStringExtra("couponId");
        couponMoney = getIntent().getDoubleExtra("couponMoney", 0.0);
        couponName = getIntent().getStringExtra("couponName");
        // Each tab stores its key and calls setColor, which restyles the tabs and fetches the
        // records for that key.
        traffic_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceType = "traffic";
                setColor();
            }
        });
        medicalCare_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceType = "medicalCare";
                setColor();
            }
        });
        spot_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceType = "spot";
                setColor();
            }
        });
        park_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceType = "park";
                setColor();
            }
        });
        pickingGarden_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deviceType = "pickingGarden";
                setColor();
            }
        });
        LogUtils.i("搜索圈2=" + couponMoney);
        // A logged-in user waits for the attestation reply, whose success branch repeats the guest
        // steps below; both copies must be changed together.
        if (!TextUtils.isEmpty(userCode)) {
            isAttestation();
        } else {
            selectQuestionList();
            // The event started here with ZNZXQY or MNZXQY is ended with the same id and label in
            // onDestroy; clickType is set in the same branches.
            if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                MobAnalySDKUtils.add010(mSourceCode);//租农庄详情页
                clickType = 1;
                StatService.onEventStart(this, "ZNZXQY", "租农庄详情页");
            } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                    || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                    || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                clickType = 2;
                MobAnalySDKUtils.add012(mSourceCode);//买农庄详情页
                StatService.onEventStart(this, "MNZXQY", "买农庄详情页");
            }
            // Without a source code nothing loads, so the screen keeps its empty layout.
            if (mSourceCode != null) loadData();
        }
        //屏蔽弹框背后的事件
        rlEyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Either extra turns the page into a picker: the see-house and schedule buttons go and
        // btn_choose_or_add appears.
        if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
            btnSeeHouse.setVisibility(View.GONE);
            schedule.setVisibility(View.GONE);
            btnChooseOrAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On a success reply of "false" only the overlay is shown and nothing loads until iv_tip_know
     * or a share lifts it. Any other value, null included, runs the same steps as the guest branch
     * of onCreate. A non-success code only shows the server message, so the page stays empty.
     */
    private void isAttestation() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        api.isAttestation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("是否恶意点击" + s.toString());
                            ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                            isAttestation = resultEntity.getSuccess();
                            if ("false".equals(isAttestation)) {
                                rlEyi.setVisibility(View.VISIBLE);
                            } else {
                                selectQuestionList();
                                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                                    MobAnalySDKUtils.add010(mSourceCode);//租农庄详情页
                                    clickType = 1;
                                    StatService.onEventStart(PaySourceDetailActivity.this, "ZNZXQY", "租农庄详情页");
                                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                                        || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                                        || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                                    clickType = 2;
                                    MobAnalySDKUtils.add012(mSourceCode);//买农庄详情页
                                    StatService.onEventStart(PaySourceDetailActivity.this, "MNZXQY", "买农庄详情页");
                                }
                                if (mSourceCode != null) loadData();
                            }
                        } else {
                            LogUtils.i("msg == " + rbResponse.msg);
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadError(sliderLayout, throwable);
                    }
                });
    }

    /**
     * While the attestation reply is "false", back finishes at once and the base class never sees
     * the key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("false".equals(isAttestation)) {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * The 租农庄 group loads through getHotelData and the 买农庄 group through getDetailData; other
     * codes load no detail at all, yet isCollection runs for every code.
     */
    private void loadData() {
        // Keeps the room list from taking focus when it is filled.
        lv_hotel.setFocusable(false);
        if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
            getHotelData();
        } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
            // Only code 449700280005 relabels the schedule button before its detail request.
            if ("449700280005".equals(sourceType))
                schedule.setText("快速找房");
            getDetailData(mSourceCode);
        }
        isCollection();
    }

    /**
     * Requests the same getFarmDetail endpoint as getDetailData, but first fixes a one-night stay
     * starting today and, for code 449700280002, chains loadHotelRoom after the detail is shown.
     */
    private void getHotelData() {
        Date date = new Date();
        long startMillis = date.getTime();
        // 86400000 ms is 24 hours, so endDay is the date one day after now.
        long endMillis = startMillis + 86400000;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        startDay = formatter.format(new Date(startMillis));
        endDay = formatter.format(new Date(endMillis));
        days = 1;
        // The progress shown here is dismissed at the end of initUI on success, and by the failure
        // branches below.
        showProgress();
        setLoadingTip("正在加载中...", false);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", mSourceCode);
        if (!TextUtils.isEmpty(userCode)) {
            LogUtils.iFull("userCode=====  " + userCode);
            param.put("userCode", userCode);
        }
        api.getFarmDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情 -- " + s.toString());
                            SourceWrapper sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SourceWrapper.class);
                            // Order matters: countryCode must be set before setColor, which
                            // requests nearby records at once, and initUI fills the page before
                            // setDevice builds the grid.
                            mPSE = sw.source;
                            countryCode = mPSE.getCountryCode();
                            setColor();
                            initUI(mPSE);
                            setDevice();
                            isGet = true;
                            if ("449700280002".equals(sourceType)) {
                                loadHotelRoom();
                            }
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

    /**
     * Banner URLs, cleared and rebuilt on each setBanners call.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Replaced by mPSE.getDevices in initUI; setDevice reads mPSE directly rather than this list.
     */
    private List<DeviceVO> deviceList = new ArrayList<DeviceVO>();
    /**
     * initUI appends devices by type code: 449700070001 to jichuDeviceList, 449700070002 to
     * huanjingDeviceList, 449700070003 to zhoubianDeviceList; other codes go to none.
     */
    private List<DeviceVO> jichuDeviceList = new ArrayList<>();
    private List<DeviceVO> zhoubianDeviceList = new ArrayList<>();
    private List<DeviceVO> huanjingDeviceList = new ArrayList<>();

    /**
     * Pictures come from mPSE, while the pse argument is what a tap passes to SeeMorePicAcitivity.
     * Order is the main picture, then roundPics reversed, then outSidePics reversed, skipping
     * empty pieces: main "m", roundPics "a|b|c" and outSidePics "x|y" give m, c, b, a, y, x.
     */
    private void setBanners(final SourceDetailVO pse) {
        String mainPic = mPSE.getMainPic();
        String roundPics = mPSE.getRoundPics();
        String outSidePics = mPSE.getOutSidePics();
        LogUtils.i("mainPic== " + mainPic);
        picList.clear();
        if (!TextUtils.isEmpty(mainPic)) picList.add(mainPic);
        LogUtils.i("picList== " + picList.size());
        if (!TextUtils.isEmpty(roundPics)) {
            // split takes a regular expression, and a bare "|" would match the empty string and
            // cut between every character, so the bar is escaped. Trailing empty pieces are
            // dropped by split and inner ones by the isEmpty check.
            String[] roundPicsAry = roundPics.split("\\|");
            for (int i = roundPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);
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
        // With no pictures the slider is left as it was and no page listener or counter is set up.
        if (picList.size() == 0) return;
        final String[] imageAry = picList.toArray(new String[picList.size()]);
        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
        sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // With five images, selecting page index 2 sets clickPosition to 3 and the counter
                // to "3/5".
                clickPosition = position + 1;
                tvSize.setText(clickPosition + "/" + imageAry.length);

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Old pages are removed before the new ones are added, so a reload replaces the banner
        // instead of extending it.
        sliderLayout.removeAllSliders();

        // Observable.from emits the URLs in list order, and observeOn moves view creation to the
        // main thread, so slider pages follow the order built above.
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
                                        if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                                            StatService.onEvent(this, "ZNZXQYTUP", "查看图片-租农庄");
                                            MobAnalySDKUtils.add009005004();
                                        } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                                                || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                                                || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                                            StatService.onEvent(this, "MNZXQYTUP", "查看图片-买农庄");
                                            MobAnalySDKUtils.add012004();//点击查看图片
                                        }
                                        // Opens the picture viewer with the whole listing and the
                                        // zero-based index of the page on screen, clickPosition
                                        // minus 1.
                                        intent = new Intent(this, SeeMorePicAcitivity.class);
                                        intent.putExtra("pse", pse);
                                        intent.putExtra("clickPosition", clickPosition - 1);
                                        startActivity(intent);
                                    });
                            Bundle b = new Bundle();
                            b.putInt("value", position);
                            defaultSliderView.bundle(b);
                            sliderLayout.addSlider(defaultSliderView);
                        }
                        , throwable -> loadError(sliderLayout, throwable));
    }

    @OnClick({R.id.btn_collection, R.id.btn_share, R.id.btn_intoVideo, R.id.btn_see_house, R.id.btn_schedule,
            R.id.tv_more_yard, R.id.tv_call, R.id.tv_more_ask, R.id.ll_ask_speed, R.id.rl_create_contract,
            R.id.rl_correct_error, R.id.rl_service, R.id.iv_vr, R.id.tv_more_evaluate, R.id.tv_more_agent,
            R.id.rl_ask_detail, R.id.iv_tip_cancel, R.id.iv_tip_confirm, R.id.iv_tip_know, R.id.btn_choose_or_add})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_schedule:
                StatService.onEvent(this, "zj-012", "帮我找房");
                intent = new Intent(this, HelpMeFindHousesActivity.class);
                intent.putExtra("rentOrBuy", clickType);
                startActivity(intent);
                break;
            case R.id.btn_see_house:
                // Until the detail has loaded mPSE is null, so the tap is ignored; after that the
                // check inside stays true.
                if (!isGet) break;
                // Any status other than exactly "未交易", null included, blocks the viewing, whereas
                // rl_correct_error blocks only on exactly "已交易".
                if (!"未交易".equals(mPSE.getExchanage())) {
                    ToastUtil.show("抱歉!此资源已交易!");
                    return;
                }
                // No stored local user means a guest, who is sent to login instead.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(PaySourceDetailActivity.this);
                    return;
                }
                if (isGet) {
                    intent = new Intent(this, SeeHouseActivity.class);
                    // The same SeeHouseBean is built again in btn_choose_or_add; both copies must
                    // keep the same fields.
                    SeeHouseBean shBean = new SeeHouseBean();
                    shBean.setSourceCode(mPSE.getSourceCode());
                    shBean.setDataSources(mPSE.getDataSources());
                    shBean.setMainPic(mPSE.getMainPic());
                    shBean.setAddress(mPSE.getDistrictName());
                    shBean.setUseYear(mPSE.getUseYear());
                    shBean.setScoreLevel(mPSE.getScoreLevel());
                    shBean.setPrice(mPSE.getPrice());
                    shBean.setSourceType(mPSE.getSourceType());
                    shBean.setPriceUnit(mPSE.getPriceUnit());
                    shBean.setLabelStr(mPSE.getLables());
                    shBean.setExchange(mPSE.getExchanage());
                    shBean.setSourceName(mPSE.getSourceName());
                    intent.putExtra("shBean", shBean);
                    intent.putExtra("couponId", couponId);
                    intent.putExtra("couponMoney", couponMoney);
                    intent.putExtra("couponName", couponName);
                    startActivity(intent);
                }
                break;
            case R.id.btn_collection:
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(PaySourceDetailActivity.this);
                    return;
                }
                if (SPUitl.getLocalUser() != null) {
                    // The request goes out first; the icon and count change only in the reply
                    // handler.
                    if (mIsCollection) deleteCollection();
                    else addCollection();
                } else {
                    IntentHelper.gotoLoginActivity(this);
                }
                break;
            case R.id.btn_intoVideo:
                // VideoCountryDetails receives empty strings for its video and collection extras
                // and "source" as sourceType, plus the listing code; initUI makes this button
                // invisible when the listing has no video entity.
                Intent intoVideo = new Intent(mContext, VideoCountryDetails.class);
                intoVideo.putExtra("ActivityType", "");
                intoVideo.putExtra("VideoId", "");
                intoVideo.putExtra("collectionType", "");
                intoVideo.putExtra("collectionSortType", "");
                intoVideo.putExtra("sourceType", "source");
                intoVideo.putExtra("sourceCode", mPSE.getSourceCode());
                startActivity(intoVideo);
                break;
            case R.id.tv_more_yard:
                intent = new Intent(this, BuildEnjoyListActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_leave_msg_all:// 留言
                // The message target depends on the code: 449700280002 opens CommentActivity with
                // key sourceCode, 449700280001 follows isLiuyan, and any other code opens
                // GuestBookActivity with key value.
                if ("449700280002".equals(sourceType)) {
                    Intent intent1 = new Intent(this, CommentActivity.class);
                    intent1.putExtra("sourceCode", mSourceCode);
                    startActivity(intent1);
                } else if ("449700280001".equals(sourceType)) {
                    if (isLiuyan) {
                        Intent intent1 = new Intent(this, GuestBookActivity.class);
                        intent1.putExtra("value", mSourceCode);
                        startActivity(intent1);
                    } else {
                        Intent intent1 = new Intent(this, CommentActivity.class);
                        intent1.putExtra("sourceCode", mSourceCode);
                        startActivity(intent1);
                    }
                } else {
                    Intent intent1 = new Intent(this, GuestBookActivity.class);
                    intent1.putExtra("value", mSourceCode);
                    startActivity(intent1);
                }
                break;
            case R.id.iv_map_snapshot:
                // Opens the location screen at the listing's latitude and longitude.
                IntentHelper.gotoLocationActivity(this, mPSE.getLatitude(), mPSE.getLongitude());
                break;
            case R.id.rl_service:// 客户流程
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                    MobAnalySDKUtils.add009005009();
                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                        || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                        || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    MobAnalySDKUtils.add012010();
                } else if ("449700280001".equals(sourceType) || "449700340002".equals(sourceType)) {
                    MobAnalySDKUtils.add012010();
                }
                // The service flow screen opens for any code and any login state; only the
                // analytics call before it varies.
                intent = new Intent(this, ServiceFlowActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_create_contract:
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                    MobAnalySDKUtils.add009005008();
                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                        || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                        || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    MobAnalySDKUtils.add012009();
                } else if ("449700280001".equals(sourceType) || "449700340002".equals(sourceType)) {
                    MobAnalySDKUtils.add012009();
                }
                // The analytics call above runs before this login check, so guest taps are counted
                // too.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(PaySourceDetailActivity.this);
                    return;
                }
                intent = new Intent(this, ContractActivity.class);
                // ContractActivity gets isComplete false when the listing has no use property,
                // true otherwise, and type "2".
                if (mPSE.getUseProperty() == null) {
                    intent.putExtra("isComplete", false);
                } else {
                    intent.putExtra("isComplete", true);
                }
                intent.putExtra("sourceCode", mPSE.getSourceCode());
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.rl_calender:
                MobAnalySDKUtils.add016005();//入住/离店日期
                intent = new Intent(this, ChooseDatasActivity.class);
                // Request code 0 is what onActivityResult matches to read startDay, endDay and
                // days back.
                startActivityForResult(intent, 0);
                break;
            case R.id.btn_share:
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                    StatService.onEvent(this, "ZNZXQYFX1", "分享-租农庄");
                    MobAnalySDKUtils.add009005004();
                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                        || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                        || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    StatService.onEvent(this, "MNZXQYFX1", "分享-买农庄");
                    MobAnalySDKUtils.add012004();//点击分享
                } else if ("449700280001".equals(sourceType) || "449700340002".equals(sourceType)) {
                    MobAnalySDKUtils.add016004();
                }
                // Analytics above fire before anything is read from mPSE.
                desc = mPSE.getSourceIntroduce();
                if (desc == null) {
                    desc = "庄家分享";
                }
                shareUrl = mPSE.getShareUrl();
                HashMap<String, Object> params = new HashMap<>();
                params.put("sourceCode", mPSE.getSourceCode());
                params.put("sourceType", mPSE.getSourceType());
                params.put("authenticationStatus", mPSE.getAuthenticationStatus());
                Scene s = new Scene();
                // Code 449700280005 or a zero price shows "价格：面议"; otherwise
                // AppHelper.getShowPrice2 formats the price. With lease 20 years, house 300 and
                // land 1000 the text reads "价格：面议 租期：20年 房屋：300㎡ 土地：1000㎡ 评级：" followed by
                // AppHelper.getLevel of the score.
                if ("449700280005".equals(mPSE.getSourceType()) || mPSE.getPrice() == 0.0 || mPSE.getPrice() == 0.0) {
                    shareDesc = "价格：面议" + " 租期：" + mPSE.getUseYear() + "年 房屋：" + mPSE.getHouseArea() + "㎡ 土地："
                            + mPSE.getWholeArea() + "㎡ 评级：" + AppHelper.getLevel(mPSE.getScore());
                } else {
                    shareDesc = "价格：" + AppHelper.getShowPrice2(mPSE.getPrice()) + " 租期：" + mPSE.getUseYear()
                            + "年 房屋：" + mPSE.getHouseArea() + "㎡ 土地：" + mPSE.getWholeArea() + "㎡ 评级："
                            + AppHelper.getLevel(mPSE.getScore());
                }
                // The scene carries the same three params that onReturnSceneData reads, so a link
                // opened from the share comes back through that method.
                s.path = "/zhuangjia/SourceDetail";
                s.params = params;
                // The id arrives asynchronously. A non-null id is appended as "&mobid=" before the
                // dialog opens; a null id opens no dialog; an error opens the dialog with the
                // plain share URL.
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        if (mobID != null) {
                            shareUrl += "&mobid=" + mobID;
                            LogUtils.i("shareUrl== " + shareUrl);
                            new ShareDialog(PaySourceDetailActivity.this, mPSE.getSourceName(), shareDesc, shareUrl, mPSE.getMainPic());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        new ShareDialog(PaySourceDetailActivity.this, mPSE.getSourceName(), shareDesc, shareUrl, mPSE.getMainPic());
                    }
                });
                break;
            case R.id.tv_more_agent:// 代理人评论
                // Both lists come from initUI and stay null when the listing has no order
                // evaluations.
                showEffectList("agentList");
                break;
            case R.id.tv_more_evaluate:// 客户评论
                showEffectList("customerList");
                break;
            case R.id.tv_message_more:
                showDescriptionDialog("btn_intro");
                break;
            case R.id.iv_vr:
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                    MobAnalySDKUtils.add009005002();
                    StatService.onEventStart(this, "ZNZXQYQJT", "全景图-租农庄");
                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                        || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                        || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    MobAnalySDKUtils.add012002();//全景图
                    StatService.onEventStart(this, "MNZXQYQJT", "全景图-买农庄");
                } else if ("449700280001".equals(sourceType) || "449700340002".equals(sourceType)) {
                    MobAnalySDKUtils.add012002();
                }
                // Passes getVrShow and the listing name to SeePanoramaActivity; the button is
                // visible only when getVrShow is non-empty.
                intent = new Intent(this, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", mPSE.getVrShow());
                intent.putExtra("name", mPSE.getSourceName());
                startActivity(intent);
                break;
            case R.id.rl_ask_detail:
                // This block is visible only after selectQuestionList found at least one question,
                // so entry 0 exists when it can be tapped.
                String questionCode = mcsEntity.getList().get(0).getQuestionCode();
                Intent intent1 = new Intent(this, AskDetailActivity.class);
                intent1.putExtra("questionCode", questionCode);
                startActivity(intent1);
                break;
            case R.id.tv_more_ask:
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                    MobAnalySDKUtils.add009005002();
                    StatService.onEventStart(this, "ZNZWDYGDW", "房源更多问答-租农庄");
                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                        || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                        || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    MobAnalySDKUtils.add012002();//房源更多问答
                    StatService.onEventStart(this, "MNZWDYGDW", "房源更多问答-买农庄");
                }
                intent = new Intent(this, AskSourceListActivity.class);
                intent.putExtra("sourceCode", mSourceCode);
                startActivity(intent);
                break;
            case R.id.ll_ask_speed:
                // Guests go to login; for logged-in users the event is logged and the question
                // form opens with the listing code and sourceType.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(PaySourceDetailActivity.this);
                    return;
                } else {
                    if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                        MobAnalySDKUtils.add009005002();
                        StatService.onEventStart(this, "ZNZWDYWEN", "房源提问-租农庄");
                    } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                            || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                            || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                        MobAnalySDKUtils.add012002();//房源提问
                        StatService.onEventStart(this, "MNZWDYWEN", "房源提问-买农庄");
                    }
                }
                intent = new Intent(this, AskSubmitActivity.class);
                intent.putExtra("sourceCode", mSourceCode);
                intent.putExtra("sourceType", sourceType);
                startActivity(intent);
                break;
            // Buttons of the blocking overlay: cancel leaves the page, confirm starts the share
            // that lifts the limit, and the third hides the overlay and loads.
            case R.id.iv_tip_cancel:
                finish();
                break;
            case R.id.iv_tip_confirm:
                doShare();
                break;
            // Calls loadData directly, without the question list or the analytics start that the
            // normal path runs.
            case R.id.iv_tip_know:
                rlEyi.setVisibility(View.GONE);
                loadData();
                break;
            case R.id.rl_correct_error:
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                    MobAnalySDKUtils.add009005010();
                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                        || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                        || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    MobAnalySDKUtils.add012008();
                } else if ("449700280001".equals(sourceType) || "449700340002".equals(sourceType)) {
                    MobAnalySDKUtils.add012008();
                }
                // Only exactly "已交易" blocks the correction form; a null or other status lets it
                // open.
                if ("已交易".equals(mPSE.getExchanage())) {
                    ToastUtil.show("抱歉!此资源已交易!");
                    return;
                }
                intent = new Intent(this, CorrectErrorActivity.class);
                intent.putExtra("sourceCode", mPSE.getSourceCode());
                startActivity(intent);
                break;
            case R.id.tv_call:
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                    MobAnalySDKUtils.add009005002();
                    StatService.onEventStart(this, "ADSZNZTEL", "制定电话-租农庄");
                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                        || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                        || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    MobAnalySDKUtils.add012002();//拨打电话
                    StatService.onEventStart(this, "ADSMNZTEL", "制定电话-买农庄");
                }
                // Calls AppHelper.callPhone with no number argument, unlike showCallDialog, which
                // passes the chosen number.
                AppHelper.callPhone();
                break;
            case R.id.btn_choose_or_add:
                // With isAddSeeHouse the caller gets the full SeeHouseBean under "shBean"; in
                // order mode it gets only the source code. Both return RESULT_OK and finish.
                if (isAddSeeHouse) {
                    Intent intent = new Intent();
                    SeeHouseBean shBean = new SeeHouseBean();
                    shBean.setSourceCode(mPSE.getSourceCode());
                    shBean.setDataSources(mPSE.getDataSources());
                    shBean.setMainPic(mPSE.getMainPic());
                    shBean.setAddress(mPSE.getDistrictName());
                    shBean.setUseYear(mPSE.getUseYear());
                    shBean.setScoreLevel(mPSE.getScoreLevel());
                    shBean.setPrice(mPSE.getPrice());
                    shBean.setSourceType(mPSE.getSourceType());
                    shBean.setPriceUnit(mPSE.getPriceUnit());
                    shBean.setLabelStr(mPSE.getLables());
                    shBean.setExchange(mPSE.getExchanage());
                    shBean.setSourceName(mPSE.getSourceName());
                    intent.putExtra("shBean", shBean);
                    setResult(RESULT_OK, intent);
                    finish();
                } else {
                    Intent intent = new Intent();
                    intent.putExtra("sourceCode", mSourceCode);
                    setResult(RESULT_OK, intent);
                    finish();
                }
                break;
            default:
                break;
        }
    }

    /**
     * Only a successful share calls cancelLimitSee; an error or a cancel just shows a toast, so
     * the limit stays in place.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            cancelLimitSee();//解除浏览限制
        }

        @Override
        public void onError(SHARE_MEDIA platform, Throwable t) {
            ToastUtil.show(mContext, "分享失败!");
            if (t != null) {
                LogUtils.i("throw:" + t.getMessage());
            }
        }

        @Override
        public void onCancel(SHARE_MEDIA platform) {
            ToastUtil.show(mContext, " 分享取消!");
        }
    };

    /**
     * Builds a share of the app itself, not of this listing: fixed text, the launcher icon, a
     * fixed title and a fixed store link. umShareListener reacts to the outcome.
     */
    private void doShare() {
        ShareAction shareAction = new ShareAction(mActivity);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN,
                SHARE_MEDIA.WEIXIN_CIRCLE, SHARE_MEDIA.SINA,
                SHARE_MEDIA.QQ);
        shareAction.withText("我发现了一款超赞的App");
        UMImage image = new UMImage(mContext, R.drawable.ic_launcher);
        shareAction.withMedia(image);
        shareAction.withTitle("庄家宅基地");
        shareAction.withTargetUrl("http://android.myapp.com/myapp/detail.htm?apkName=com.obtatix.zhuangjia");
        // share() posts to the platform named in setPlatform, WEIXIN_CIRCLE.
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE)
                .setCallback(umShareListener)
                .share();
    }

    //解除浏览限制
    public void cancelLimitSee() {
        // Asks the server to remove the viewing limit for userCode. A "true" reply swaps the
        // overlay's rlEyNo panel for rlEySuccess; the overlay itself stays until iv_tip_know hides
        // it and loads the page.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        api.cancelLimitSee(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情 -- " + s.toString());
                            ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                            // Any success flag other than "true", null included, counts as failure
                            // and shows a toast.
                            if ("true".equals(resultEntity.getSuccess())) {
                                rlEyNo.setVisibility(View.GONE);
                                rlEySuccess.setVisibility(View.VISIBLE);
                            } else {
                                ToastUtil.show("解除浏览限制失败!");
                            }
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

    /**
     * The two panels inside the overlay: rlEyNo asks the user to share, rlEySuccess is shown once
     * the limit is lifted.
     */
    @Bind(R.id.rl_ey_no)
    RelativeLayout rlEyNo;
    @Bind(R.id.rl_ey_success)
    RelativeLayout rlEySuccess;

    /**
     * Centered dialog whose width comes from the base284dp dimension and whose height wraps its
     * content; confirm logs the 拨打电话 event for the code group, calls, then dismisses.
     */
    private void showCallTipDialog() {
        final MyDialog mDialog = new MyDialog(this, R.layout.dialog_call_tip, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) (getResources().getDimension(R.dimen.base284dp)),
                WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                    MobAnalySDKUtils.add009005002();
                    StatService.onEventStart(PaySourceDetailActivity.this, "ZNZXQYTEL", "拨打电话-租农庄");
                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                        || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                        || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    MobAnalySDKUtils.add012002();//拨打电话
                    StatService.onEventStart(PaySourceDetailActivity.this, "MNZXQYTEL", "拨打电话-买农庄");
                }
                AppHelper.callPhone();
                mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.show();
    }

    /**
     * Requests page 1 with page size 1 and sorts "1", so at most one question, the first in that
     * order, is shown here; AskSourceListActivity shows the rest.
     */
    private void selectQuestionList() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", mSourceCode);
        // Sent as strings because the whole map goes through AppHelper.enCodeParamForRetrofit.
        params.put("sorts", "1");
        params.put("pageNo", "1");// 第几页
        params.put("pageSize", "1");// 内容数

        api.selectQuestionList(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Refresh and load-more indicators are reset first, so they stop whether the
                    // reply succeeds or not.
                    setRefresh(false);
                    setLoadingMore(false);
                    String json = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("问答列表 == " + json);
                    if (rbResponse.code == Constants.SUCCESS) {
                        mcsEntity = new Gson().fromJson(json, AskListEntity.class);
                        if (mcsEntity != null && mcsEntity.getList() != null && mcsEntity.getList().size() > 0) {
                            rlAskDetail.setVisibility(View.VISIBLE);
                            tvAskTitle.setText(mcsEntity.getList().get(0).getContent());
                            // No answers, or a first answer with empty content, both show "解答中..."
                            // in green; a real answer shows in grey.
                            if (mcsEntity.getList().get(0).getAskAnswerList() == null || mcsEntity.getList().get(0).getAskAnswerList().size() == 0) {
                                tvAskContent.setText("解答中...");
                                tvAskContent.setTextColor(getResources().getColor(R.color.green));
                            } else {
                                if (!TextUtils.isEmpty(mcsEntity.getList().get(0).getAskAnswerList().get(0).getContent())) {
                                    tvAskContent.setText(mcsEntity.getList().get(0).getAskAnswerList().get(0).getContent());
                                    tvAskContent.setTextColor(getResources().getColor(R.color.color_999999));
                                } else {
                                    tvAskContent.setText("解答中...");
                                    tvAskContent.setTextColor(getResources().getColor(R.color.green));
                                }
                            }
                        } else {
                            rlAskDetail.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    setRefresh(false);
                    setLoadingMore(false);
                });
    }

    @OnClick(2131296566)
    public void onViewClicked() {
        // Same analytics and call sequence as the confirm button of showCallTipDialog.
        if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
            MobAnalySDKUtils.add009005002();
            StatService.onEventStart(this, "ZNZXQYTEL", "拨打电话-租农庄");
        } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
            MobAnalySDKUtils.add012002();//拨打电话
            StatService.onEventStart(this, "MNZXQYTEL", "拨打电话-买农庄");
        }
        AppHelper.callPhone();
    }

    /**
     * Fetches nearby records for countryCode and deviceType; both must be set first, which is why
     * callers assign countryCode before setColor.
     */
    private void getCountryAroundRecordList() {
        showProgress();
        setLoadingTip("正在加载中...", false);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        param.put("deviceType", deviceType);
        api.findCountryAroundRecord(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (Constants.SUCCESS == rbResponse.code) {
                            dismiss();
                            // The previous list object is cleared even when the new response turns
                            // out to be null, and the two early returns then leave the adapter
                            // untouched.
                            if (list != null)
                                list.clear();
                            CountryAroundRecordEntity countryAroundRecordEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), CountryAroundRecordEntity.class);
                            if (countryAroundRecordEntity == null) return;
                            list = countryAroundRecordEntity.getList();
                            if (list == null) return;
                            // The layout manager and adapter are created once; later results go
                            // through setData.
                            if (ptAdapter == null) {
                                ptRecycleView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                                ptAdapter = new PtAdapter(mActivity, list);
                                ptRecycleView.setAdapter(ptAdapter);
                                ptRecycleView.setEmptyTip("");
                            } else {
                                ptAdapter.setData(list);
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
                        loadError(sliderLayout, throwable);
                    }
                });
    }

    /**
     * Loads a listing from getFarmDetail and shows it. Unlike getHotelData it sets no stay dates
     * and loads no rooms, and it sets isGet before initUI rather than after.
     */
    private void getDetailData(final String code) {
        showProgress();
        setLoadingTip("正在加载中...", false);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", code);
        if (!TextUtils.isEmpty(userCode)) {
            LogUtils.iFull("userCode=====  " + userCode);
            param.put("userCode", userCode);
        }
        api.getFarmDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss for the progress is called by initUI on success and here only on
                        // failure.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情信息" + s.toString());
                            SourceWrapper sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SourceWrapper.class);
                            mPSE = sw.source;
                            countryCode = mPSE.getCountryCode();
                            setColor();
                            isGet = true;
                            initUI(mPSE);
                            setDevice();
                        } else {
                            dismiss();
                            LogUtils.i("msg == " + rbResponse.msg);
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(sliderLayout, throwable);
                    }
                });
    }

    private void initUI(final SourceDetailVO pse) {
        // INVISIBLE keeps the video button's space in the layout while hiding it.
        if (pse.getVideoSourceDetailEntity() == null) {
            RelativeLayout btnInroVideo = (RelativeLayout) findViewById(R.id.btn_intoVideo);
            btnInroVideo.setVisibility(View.INVISIBLE);
        }
        // The shake animation is reloaded on every initUI call and kept in a field.
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        // Null or empty values show "采集中"; otherwise check-in number and use condition get "人"
        // appended ("6" becomes "6人"), while the room count is shown as is.
        rzrs.setText(pse.getCheckinNumber() == null ? "采集中" : pse.getCheckinNumber().equals("") ? "采集中" : pse.getCheckinNumber() + "人");
        shyt.setText(pse.getUseCondition() == null ? "采集中" : pse.getUseCondition().equals("") ? "采集中" : pse.getUseCondition() + "人");
        fjsl.setText(pse.getRoomNumber() == null ? "采集中" : pse.getRoomNumber().equals("") ? "采集中" : pse.getRoomNumber());
        // The report card is filled from the listing's SourceReportVO: picture through Glide when
        // non-empty, name, sold count as "已销n份" and price as "¥" plus the price.
        SourceReportVO bean = pse.getSourceReportVO();
        ImageView ivImage = (ImageView) findViewById(R.id.iv_image);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_num = (TextView) findViewById(R.id.tv_num);
        TextView tv_click_1 = (TextView) findViewById(R.id.tv_click_1);
        TextView tv_click_2 = (TextView) findViewById(R.id.tv_click_2);
        LogUtils.i(" 主图 == " + bean.getMainPic());
        if (!TextUtils.isEmpty(bean.getMainPic()))
            Glide.with(this).load(bean.getMainPic()).into(ivImage);
        tv_title.setText(StringUtils.setName(bean.getName()));
        tv_num.setText("已销" + bean.getNum() + "份");
        // Both report buttons log an event for the code group and pass the report name, source
        // code and price on; the first opens the preview, the second the payment screen.
        tv_click_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                    MobAnalySDKUtils.add009005002();
                    StatService.onEvent(PaySourceDetailActivity.this, "TBGZNZYLY", "报告预览页租农庄");
                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                        || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                        || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    MobAnalySDKUtils.add012002();
                    StatService.onEvent(PaySourceDetailActivity.this, "TBGMNZYLY", "报告预览页买农庄");
                }
                ToActivityHelperUtil.toOnlinePreviewNotHaveBuyActivity(PaySourceDetailActivity.this,
                        bean.getName(), bean.getSourceCode(), bean.getPrice());
            }
        });
        tv_click_2.setText("¥" + bean.getPrice());
        tv_click_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                    MobAnalySDKUtils.add009005002();
                    StatService.onEvent(PaySourceDetailActivity.this, "TBGZNZGMY", "报告购买页租农庄");
                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                        || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                        || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    MobAnalySDKUtils.add012002();
                    StatService.onEvent(PaySourceDetailActivity.this, "TBGMNZGMY", "报告购买页买农庄");
                }
                ToActivityHelperUtil.toInvestmentAppraisalPayActivity(PaySourceDetailActivity.this,
                        bean.getName(), bean.getSourceCode(), bean.getPrice());
            }
        });
        // Attribute rows are filled only for these six codes. Pay style and construction status
        // are checked for null first because a switch on a null String throws
        // NullPointerException.
        if ("449700280001".equals(sourceType) || "449700340002".equals(sourceType)
                || "449700280007".equals(sourceType) || "449700280008".equals(sourceType)
                || "449700280005".equals(sourceType) || "449700340006".equals(sourceType)) {
            if (mPSE.getPayStyle() != null)
                fukuanleixing.setText("付款类型:" + getPayType(mPSE.getPayStyle()));
            if (mPSE.getUseYear() != null)
                tudishiyong.setText("土地使用年限:" + mPSE.getUseYear() + "年");
            churangleibie.setText("出让类别:" + (mPSE.getExchanageProperty() == null ? "" : mPSE.getExchanageProperty()));
            if (mPSE.getConstrucStatus() != null)
                shifoujieshouchangzu.setText("建筑现状:" + getJianzhuxianzhuang(mPSE.getConstrucStatus()));
            fangwumianji.setText("房屋面积:" + mPSE.getHouseArea() + "㎡");
            zhengtimianji.setText("整体面积:" + mPSE.getWholeArea() + "㎡");
        }
        // Keeps the first ten characters of the creation date, so the value must have at least
        // ten.
        if (!TextUtils.isEmpty(mPSE.getCreateDate()))
            tvUpdateDate.setText(mPSE.getCreateDate().substring(0, 10));
        if (!TextUtils.isEmpty(mPSE.getVrShow())) ivVr.setVisibility(View.VISIBLE);
        else ivVr.setVisibility(View.GONE);
        tvSourceNumber.setText("编号 :" + mPSE.getSourceCode());
        // A null introduction is passed as an empty string to AppHelper.getNewContent.
        mTvIntro.loadDataWithBaseURL(null, AppHelper.getNewContent(mPSE.getSourceIntroduce() == null ? "" : mPSE.getSourceIntroduce()),
                "text/html", "utf-8", null);
        // A zero price shows "面议" in yellow instead of a formatted price.
        if (0.0 == pse.getPrice() || 0.0 == pse.getPrice()) {
            mTvPrice.setText("面议");
            mTvPrice.setTextColor(getResources().getColor(R.color.colorPYellow));
        } else {
            // For code 449700280005 the coloured span ends two characters before the end, 6 for an
            // eight-character string; other codes take the end from AppHelper.getEndIndex.
            if ("449700280005".equals(sourceType)) {
                priceStr = AppHelper.getShowPrice(pse.getPrice(), pse.getSourceType(), pse.getPriceUnit(), pse.getUseYear());
                mTvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 0, priceStr.length() - 2,
                        getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
            } else {
                priceStr = AppHelper.getShowPrice(pse.getPrice(), pse.getSourceType(), pse.getPriceUnit(), pse.getUseYear());
                mTvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 0,
                        AppHelper.getEndIndex(pse.getSourceType(), pse.getPrice()),
                        getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
            }
        }
        // The banner is built from mPSE after the texts above are set.
        setBanners(pse);
        mTvSourceName.setText(StringUtils.setName(pse.getSourceName()));
        // An empty or null authentication status is shown as "未认证".
        if (!TextUtils.isEmpty(mPSE.getAuthenticationStatus())) {
            tvIsMaster.setText(mPSE.getAuthenticationStatus());
        } else tvIsMaster.setText("未认证");
        tvExchange.setText(mPSE.getExchanage());
        if (mPSE.getCountryPlanning() != null) {
            fengxianzhishu.setText("风险指数：" + mPSE.getCountryPlanning().getDemolitionRisk());
            zulinjianyi.setText("租赁建议：" + mPSE.getCountryPlanning().getLeasingProposalA());
        }
        // A status other than exactly "未交易", null included, shows the sold marker and greys the
        // status label.
        if (!"未交易".equals(mPSE.getExchanage())) {
            iv_saled.setVisibility(View.VISIBLE);
            tvExchange.setTextColor(getResources().getColor(R.color.text_gray6));
            tvExchange.setBackgroundResource(R.drawable.shap_line_gray_radius1);
        } else {
            iv_saled.setVisibility(View.GONE);
        }

        //关联组件数据
        deviceList = mPSE.getDevices();
        System.out.println(mPSE);
        // Sorts devices into the three category lists by type code; devices with any other code
        // are kept in none of them.
        if (deviceList != null && deviceList.size() > 0) {
            for (int i = 0; i < deviceList.size(); i++) {
                if (deviceList.get(i).getType().equals("449700070001")) {//基础组件
                    jichuDeviceList.add(deviceList.get(i));
                } else if (deviceList.get(i).getType().equals("449700070002")) {//环境组件
                    huanjingDeviceList.add(deviceList.get(i));
                } else if (deviceList.get(i).getType().equals("449700070003")) {//周边组件
                    zhoubianDeviceList.add(deviceList.get(i));
                }
            }
        }

        mPSE.getSourceIntroduce();
        // Each order evaluation can add a customer entry and an agent entry independently, each
        // only when its remark text is non-empty.
        if (mPSE.getOrderEvaluates() != null) {
            orderEvaluateVOList = new ArrayList<>();
            orderEvaluateVOList.addAll(mPSE.getOrderEvaluates());
            agentList = new ArrayList<>();
            customerList = new ArrayList<>();
            for (int i = 0; i < orderEvaluateVOList.size(); i++) {
                CommentBean cBean1 = new CommentBean();
                CommentBean cBean2 = new CommentBean();
                if (!TextUtils.isEmpty(orderEvaluateVOList.get(i).getCustomerToHousingRemarks())) {
                    cBean1.setComment(orderEvaluateVOList.get(i).getCustomerToHousingRemarks());
                    cBean1.setPhone(orderEvaluateVOList.get(i).getPhone());
                    cBean1.setTime(orderEvaluateVOList.get(i).getCreateDate());
                    cBean1.setLevel(orderEvaluateVOList.get(i).getHousingStar());
                    customerList.add(cBean1);
                }

                if (!TextUtils.isEmpty(orderEvaluateVOList.get(i).getAgentToHousingRemarks())) {
                    cBean2.setComment(orderEvaluateVOList.get(i).getAgentToHousingRemarks());
                    cBean2.setName(orderEvaluateVOList.get(i).getAgentName());
                    cBean2.setTime(orderEvaluateVOList.get(i).getCreateDate());
                    agentList.add(cBean2);
                }
            }
            // Only the first customer comment is shown on the page; showEffectList shows the whole
            // list.
            if (customerList.size() > 0) {
                tvEvaluatePhone.setText(customerList.get(0).getPhone());// 显示手机号
                tvEvaluate.setText(customerList.get(0).getComment());
                tvEvaluateTime.setText(customerList.get(0).getTime());
                ratingBarLevel.setStar(customerList.get(0).getLevel());
                // An 11-character phone keeps its first three and last four characters:
                // "abcdefghijk" becomes "abc****hijk". Any other length, or an empty phone, shows
                // nothing.
                if (!TextUtils.isEmpty(customerList.get(0).getPhone()) && customerList.get(0).getPhone().length() == 11) {
                    String phone = customerList.get(0).getPhone();
                    phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                    tvEvaluatePhone.setText(phone);
                } else {
                    tvEvaluatePhone.setText("");
                }
            } else in_evaluate.setVisibility(View.GONE);

            // Only the first agent comment is shown; with none, the agent block is hidden.
            if (agentList.size() > 0) {
                tvAgentName.setText(agentList.get(0).getName());
                tvAgentComment.setText(agentList.get(0).getComment());
                tvAgentTime.setText(agentList.get(0).getTime());
            } else include_view.setVisibility(View.GONE);
        } else {
            in_evaluate.setVisibility(View.GONE);
            include_view.setVisibility(View.GONE);
        }

        List<SourceDetailVO.SourceListVO> otherList = mPSE.getSimilarSources();

        // The grid manager set next replaces this one; its single column lists similar sources
        // with vertical scrolling turned off.
        rvOtherHouse.setLayoutManager(new LinearLayoutManager(mActivity));
        otherHouseAdapter = new OtherHouseAdapter(this, otherList);
        rvOtherHouse.setLayoutManager(new GridLayoutManager(App.getContext(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvOtherHouse.setAdapter(otherHouseAdapter);

        // Building list scrolls horizontally through DetailBuildEnjoyAdapter.
        List<BuildingVOList> buildList = mPSE.getBuildVOList();
        LinearLayoutManager otherHouseManager1 = new LinearLayoutManager(this);
        otherHouseManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvYardEnjoy.setLayoutManager(otherHouseManager1);
        dbeAdapter = new DetailBuildEnjoyAdapter(this, buildList);
        rvYardEnjoy.setAdapter(dbeAdapter);
        // The count starts from the server's value and later follows the counts returned by
        // addCollection and deleteCollection.
        collectNum = mPSE.getCollectionNum();
        tvColectNum.setText("收藏(" + collectNum + ")");
        // Ends the progress that getHotelData or getDetailData showed before the request.
        dismiss();
    }

    /**
     * Call dialog with the service number pre-selected. The dialog is shown first and its window
     * content then replaced by the inflated layout; width is 71.2% of the screen, 768 px on a 1080
     * px screen after the int cast.
     */
    private void showCallDialog()// 调用系统电话
    {
        View mDialogView = View.inflate(this, R.layout.dialog_call, null);
        TextView tv_phone_service = (TextView) mDialogView.findViewById(R.id.tv_phone_service);
        TextView tv_cancel = (TextView) mDialogView.findViewById(R.id.tv_cancel);
        TextView tv_call = (TextView) mDialogView.findViewById(R.id.tv_call);
        final Dialog mExitDialog = new AlertDialog.Builder(this).create();
        if (!mExitDialog.isShowing()) mExitDialog.show();
        // Preset so the call button works without tapping the number; tapping it selects the same
        // number again.
        phoneCall = "4000000000";
        tv_phone_service.setTextColor(getResources().getColor(R.color.text_green3));
        tv_phone_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                phoneCall = "4000000000";
                tv_phone_service.setTextColor(getResources().getColor(R.color.text_green3));
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mExitDialog.dismiss();
            }
        });
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The empty check shows a prompt instead of calling when no number is chosen.
                if (TextUtils.isEmpty(phoneCall))
                    ToastUtil.show("请选择要拨打的电话!");
                else {
                    AppHelper.callPhone(phoneCall);
                    mExitDialog.dismiss();
                }
            }
        });
        mExitDialog.getWindow().setContentView(mDialogView); // 将自定义的dialog布局设置进去
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mExitDialog.getWindow().getAttributes();
        mExitDialog.getWindow().setGravity(Gravity.CENTER);
        lparams.width = (int) (metrics.widthPixels * 0.712);
        mExitDialog.getWindow().setAttributes(lparams);
        mExitDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Runs only for a logged-in user. A "true" reply marks the listing as collected and swaps the
     * icon; any other reply leaves the default state.
     */
    private void isCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", mSourceCode);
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
                                if ((isCollection.getSuccess()).equals("true")) {
                                    mIsCollection = true;
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_yes_new));
                                }
                            } else
                                ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    private ToastUtil2 toastUtil;

    /**
     * Sends the listing's source type from mPSE along with the code. A NOLOGIN reply sends the
     * user to login; on success the custom toast shows, the event is logged and the count is taken
     * from the server's getCollectionCount.
     */
    private void addCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", mSourceCode);
            param.put("userCode", userCode);
            param.put("sourceType", mPSE.getSourceType());
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Two failure kinds are shown differently: a success code whose flag
                            // is not "true" shows a fixed toast, while any other code shows the
                            // server message.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(PaySourceDetailActivity.this);
                                return;
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(addCollEntity.getSuccess())) {
                                    toastUtil = new ToastUtil2(PaySourceDetailActivity.this, R.layout.toast_collect, "");
                                    toastUtil.show();
                                    if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                                        MobAnalySDKUtils.add009005002();
                                        StatService.onEventStart(PaySourceDetailActivity.this, "ZNZWDYSCF", "房源收藏-租农庄");
                                    } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                                            || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                                            || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                                        MobAnalySDKUtils.add012002();//房源收藏
                                        StatService.onEventStart(PaySourceDetailActivity.this, "MNZWDYSCF", "房源收藏-买农庄");
                                    }
                                    mIsCollection = true;
                                    collectNum = addCollEntity.getCollectionCount();
                                    tvColectNum.setText("收藏(" + collectNum + ")");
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
     * Mirror of addCollection without the sourceType param, the custom toast and the analytics;
     * success resets the icon and takes the new count from the server.
     */
    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", mSourceCode);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(PaySourceDetailActivity.this);
                                return;
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(addCollEntity.getSuccess())) {
                                    mIsCollection = false;
                                    collectNum = addCollEntity.getCollectionCount();
                                    tvColectNum.setText("收藏(" + collectNum + ")");
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collocation_new));
                                } else
                                    ToastUtil.show("抱歉!取消收藏失败");
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    /**
     * Only results with RESULT_OK and non-null data are read; request code 0 comes from the date
     * picker opened by rl_calender.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A missing "days" extra sets days to 0, while missing dates set startDay and endDay to
        // null.
        if (resultCode == RESULT_OK && data != null)
            switch (requestCode) {
                case 0:
                    startDay = data.getStringExtra("startDay");
                    endDay = data.getStringExtra("endDay");
                    days = data.getIntExtra("days", 0);
                    break;
                default:
                    break;
            }
    }

    /**
     * Requests the hotel's rooms for the current stay window, using the listing code as hotelCode;
     * a null parse result stops before processRoomData.
     */
    private void loadHotelRoom() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("hotelCode", mSourceCode);
        param.put("startDate", startDay);
        param.put("endDate", endDay);
        api.getHotelRoom(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("酒店房间数据" + s);
                            hrEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotelRoomsEntity.class);
                            if (hrEntity == null) return;
                            processRoomData();
                        } else
                            ToastUtil.show(rbResponse.msg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadError(sliderLayout, throwable);
                    }
                });
    }

    /**
     * Fills the room ListView and its tap handling. The map sent to HotelRoomsAdapter is built
     * from mPosition, 0 before any tap, so roomNum and roomName come from the first room.
     */
    private void processRoomData() {
        // An empty room list leaves the ListView without an adapter.
        if (hrEntity.getList().size() == 0) return;
        HashMap<String, String> map = new HashMap<>();
        map.put("allowPayType", mPSE.getAllowPayType());
        map.put("startDay", startDay);
        map.put("endDay", endDay);
        map.put("sourceCode", mSourceCode);
        map.put("price", "" + priceDoublie);
        map.put("days", "" + days);
        // getList().get(mPosition) works here only because the list was just checked to be
        // non-empty and mPosition is still 0 on the first build.
        map.put("roomNum", "" + hrEntity.getList().get(mPosition).getRoomNum());
        map.put("name", mPSE.getSourceName());
        map.put("roomName", hrEntity.getList().get(mPosition).getRoomName());
        HotelRoomsAdapter hotelRoomsAdapter = new HotelRoomsAdapter(this, hrEntity, map, mPSE.getPriceUnit());
        lv_hotel.setAdapter(hotelRoomsAdapter);
        lv_hotel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                isable = true;
                // The && keeps the result false once any day fails: daily states true, false, true
                // give false and the toast "库存不足!".
                for (int i = 0; i < hrEntity.getList().get(position).getDailyRoomState().size(); i++) {
                    isable = isable && hrEntity.getList().get(position).getDailyRoomState().get(i).getIsAvailable().equals("true");
                }
                if (isable) {
                    // Rooms of type 449700260008 only show their main picture in a dialog titled
                    // "套餐" and leave mPosition and roomCode unchanged; other rooms store both and
                    // fetch the room detail.
                    if ("449700260008".equals(hrEntity.getList().get(position).roomType)) {
                        android.support.v7.app.AlertDialog.Builder ownerAlert = new android.support.v7.app.AlertDialog.Builder(PaySourceDetailActivity.this);
                        View v = LayoutInflater.from(PaySourceDetailActivity.this).inflate(R.layout.layout_image, null);
                        ImageView iv = (ImageView) v.findViewById(R.id.iv);
                        Glide.with(PaySourceDetailActivity.this).load(hrEntity.getList().get(position).getMainPic()).into(iv);
                        ownerAlert.setTitle("套餐");
                        ownerAlert.setView(v);
                        ownerAlert.show();
                    } else {
                        roomCode = hrEntity.getList().get(position).getRoomCode();
                        mPosition = position;
                        loadRoomDetial();
                    }
                } else ToastUtil.show(PaySourceDetailActivity.this, "库存不足!");
            }
        });
    }

    /**
     * Fetches detail for roomCode and opens the room dialog; initDialogView then reads hrde,
     * hrEntity and mPosition, so mPosition must already point at the tapped room.
     */
    private void loadRoomDetial() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("hotelCode", mSourceCode);
        param.put("roomCode", roomCode);
        api.getRoomDetial(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss runs before the code check, so the progress closes whatever the
                        // reply.
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            hrde = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotelRoomDetialEntity.class);
                            if (hrde == null) return;
                            showDetilDialog();
                        } else
                            ToastUtil.show(rbResponse.msg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(sliderLayout, throwable);
                    }
                });
    }

    /**
     * Bottom dialog listing all agent or customer comments; any other string leaves the list
     * without an adapter but still shows the empty dialog.
     */
    private void showEffectList(String str) {
        final Dialog mDialog = new AlertDialog.Builder(this).create();
        View mDialogView = View.inflate(this, R.layout.dialog_evaluate_list, null);
        RelativeLayout rl_close_dialog = (RelativeLayout) mDialogView.findViewById(R.id.rl_close_dialog);
        RecyclerView rv_evaluate = (RecyclerView) mDialogView.findViewById(R.id.rv_evaluate);
        TextView tv_dialog_title = (TextView) mDialogView.findViewById(R.id.tv_dialog_title);
        rv_evaluate.setLayoutManager(new LinearLayoutManager(this));
        // The title and adapter come from the key: "agentList" uses AgentListAdapter,
        // "customerList" uses EvaluateAdapter.
        if ("agentList".equals(str)) {
            AgentListAdapter agentAdapter = new AgentListAdapter(this, agentList);
            rv_evaluate.setAdapter(agentAdapter);
            tv_dialog_title.setText("经纪人列表");
        }
        if ("customerList".equals(str)) {
            EvaluateAdapter evaluateAdapter = new EvaluateAdapter(this, customerList);
            rv_evaluate.setAdapter(evaluateAdapter);
            tv_dialog_title.setText("客户评价列表");
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        rl_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mDialog.getWindow().setContentView(mDialogView); // 将自定义的dialog布局设置进去
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        // Multiplying by 1 sets the dialog to the full screen width and height.
        lparams.width = metrics.widthPixels * 1;
        lparams.height = metrics.heightPixels * 1;
        mDialog.getWindow().setAttributes(lparams);
    }

    /**
     * "btn_intro" shows the introduction as HTML; any other string shows the attribute list, which
     * is filled only for the six codes tested below.
     */
    private void showDescriptionDialog(String str) {
        // These locals shadow the bound fields of the same names, so the lines below write into
        // the dialog's views, not the page's.
        TextView fukuanleixing, fangwumianji, churangleibie, jianzhuxianzhuang, tudishiyong, zhengtimianji, shifoujieshouchangzu,churangmoshi;
        final Dialog mDialog = new AlertDialog.Builder(this).create();
        View mDialogView;
        if (str.equals("btn_intro")) {
            mDialogView = View.inflate(this, R.layout.dialog_description, null);
            tv_describe_html = (WebView) mDialogView.findViewById(R.id.tv_describe_html);
            RelativeLayout rl_close_dialog = (RelativeLayout) mDialogView.findViewById(R.id.rl_close_dialog);
            rl_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });
            if (mPSE.getSourceIntroduce() != null && !TextUtils.isEmpty(mPSE.getSourceIntroduce())) {
                String intr = mPSE.getSourceIntroduce();
                tv_describe_html.loadDataWithBaseURL(null, AppHelper.getNewContent(intr),
                        "text/html", "utf-8", null);
            }
        } else {
            mDialogView = View.inflate(this, R.layout.dialog_message_more, null);
            RelativeLayout rl_close_dialog = (RelativeLayout) mDialogView.findViewById(R.id.rl_close_dialog);
            rl_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });
            fukuanleixing = (TextView) mDialogView.findViewById(R.id.fukuanleixing);
            fangwumianji = (TextView) mDialogView.findViewById(R.id.fangwumianji);
            tudishiyong = (TextView) mDialogView.findViewById(R.id.tudishiyong);
            jianzhuxianzhuang = (TextView) mDialogView.findViewById(R.id.jianzhuxianzhuang);
            churangleibie = (TextView) mDialogView.findViewById(R.id.churangleibie);
            zhengtimianji = (TextView) mDialogView.findViewById(R.id.zhengtimianji);
            shifoujieshouchangzu = (TextView) mDialogView.findViewById(R.id.shifoujieshouchangzu);
            churangmoshi=(TextView) mDialogView.findViewById(R.id.churangmoshi);
            if ("449700280001".equals(sourceType) || "449700340002".equals(sourceType)
                    || "449700280007".equals(sourceType) || "449700280008".equals(sourceType)
                    || "449700280005".equals(sourceType) || "449700340006".equals(sourceType)) {
                // Code 449700280005 always shows a negotiable pay type instead of mapping the pay
                // style code.
                if ("449700280005".equals(sourceType)) {
                    fukuanleixing.setText("付款类型:面议");
                } else {
                    fukuanleixing.setText("付款类型:" + getPayType(mPSE.getPayStyle()));
                }
                fangwumianji.setText("房屋面积:" + mPSE.getHouseArea() + "㎡");
                tudishiyong.setText("土地使用年限:" + mPSE.getUseYear() + "年");
                churangleibie.setText("出让类别:" + mPSE.getExchanageProperty());
                zhengtimianji.setText("整体面积:" + mPSE.getWholeArea() + "㎡");
                shifoujieshouchangzu.setText("装修现状:" + getZhuangxiufengge(mPSE.getSourceScoreVO().getSourceDecorate()));
                jianzhuxianzhuang.setText("建筑现状:" + getJianzhuxianzhuang(mPSE.getConstrucStatus()));
                // Transfer mode by code: 449700280007 is monthly ("月租"), 449700280008,
                // 449700280005 and 449700340006 are yearly ("年租"); other codes keep the layout's
                // text.
                switch (sourceType){
                    case "449700280007":churangmoshi.setText("出让模式:月租");break;
                    case "449700280008":churangmoshi.setText("出让模式:年租");break;
                    case "449700280005":churangmoshi.setText("出让模式:年租");break;
                    case "449700340006":churangmoshi.setText("出让模式:年租");break;
                    default:break;
                }

            }
        }
        // The dialog is shown before its window content is replaced, as in the other dialogs here.
        if (!mDialog.isShowing()) mDialog.show();
        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mDialog.getWindow().setContentView(mDialogView); // 将自定义的dialog布局设置进去
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        lparams.width = metrics.widthPixels * 1;
        // Full width and 95% of the screen height: 1900 px on a 2000 px tall screen.
        lparams.height = (int) (metrics.heightPixels * 0.95);
        mDialog.getWindow().setAttributes(lparams);
    }

    /**
     * Centered room detail dialog at 88.8% of the screen width, 959 px on a 1080 px screen after
     * the int cast; initDialogView fills it before the content is set.
     */
    private void showDetilDialog() {
        final Dialog mDialog;
        View mDialogView = View.inflate(this, R.layout.dialog_hotel_detial, null);
        mDialog = new AlertDialog.Builder(this).create();
        if (!mDialog.isShowing())
            mDialog.show();
        initDialogView(mDialog, mDialogView);
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        lparams.width = (int) (metrics.widthPixels * 0.888);
        mDialog.getWindow().setAttributes(lparams);
    }

    /**
     * Fills the room dialog from hrde and from the selected room in hrEntity, and wires the
     * comment link and the booking button.
     */
    private void initDialogView(final Dialog mDialog, View mDialogView) {
        RelativeLayout rl_look_comment;
        TextView scoreTv, tv_dialog_name, tv_dialog_shouldLive, tv_dialog_facilities, tv_dialog_price, tv_dialog_destine;
        ll_dialog_images = (LinearLayout) mDialogView.findViewById(R.id.ll_dialog_images);
        tv_dialog_pic_num = (TextView) mDialogView.findViewById(R.id.tv_dialog_pic_num);
        scoreTv = (TextView) mDialogView.findViewById(R.id.tv_pingfen);
        rl_look_comment = (RelativeLayout) mDialogView.findViewById(R.id.rl_look_comment);

        tv_dialog_name = (TextView) mDialogView.findViewById(R.id.tv_dialog_name);
        tv_dialog_shouldLive = (TextView) mDialogView.findViewById(R.id.tv_dialog_shouldLive);
        tv_dialog_facilities = (TextView) mDialogView.findViewById(R.id.tv_dialog_facilities);

        tv_dialog_price = (TextView) mDialogView.findViewById(R.id.tv_dialog_price);
        tv_dialog_destine = (TextView) mDialogView.findViewById(R.id.tv_dialog_destine);

        // Unlike setBanners, every piece of the room picture string is kept, including empty ones,
        // and in the original order.
        String imageUrl = hrde.getRoom().getRoomPics();
        imageList = new ArrayList<>();
        String[] url = imageUrl.split("\\|");
        for (int i = 0; i < url.length; i++) {
            imageList.add(url[i]);
        }
        chuLiLunBo(imageList, 2);

        // The prefix is seven characters (four characters and three spaces), so for level "4.8"
        // the text "综合评分   4.8" is coloured from index 7 to 10.
        String str = "综合评分   " + hrde.getRoom().getLevel();
        scoreTv.setText(AppHelper.setTextColor(str, R.color.color_de7458, "综合评分   ".length(), str.length(), getResources().getDimensionPixelSize(R.dimen.textSiz_20sp)));
        rl_look_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(PaySourceDetailActivity.this, CommentActivity.class);
                intent.putExtra("sourceCode", mSourceCode);
                intent.putExtra("roomCode", roomCode);
                startActivity(intent);
            }
        });
        tv_dialog_name.setText(hrde.getRoom().getRoomName());

        // Shows the capacity text unless it is empty, in which case the area is shown; when both
        // have text the capacity wins.
        if (hrde.getRoom().getRoomArea().equals("")) {
            tv_dialog_shouldLive.setText(hrde.getRoom().getRoomShouldLive());
        } else if (hrde.getRoom().getRoomShouldLive().equals("")) {
            tv_dialog_shouldLive.setText(hrde.getRoom().getRoomArea());
        } else {
            tv_dialog_shouldLive.setText(hrde.getRoom().getRoomShouldLive());
        }
        tv_dialog_facilities.setText(hrde.getRoom().getRoomDesc());
        // Reset before summing so a second dialog does not add to the previous room's total.
        priceDoublie = 0;
        for (int j = 0; j < hrEntity.getList().get(mPosition).getDailyRoomState().size(); j++) {
            priceDoublie = priceDoublie + hrEntity.getList().get(mPosition).getDailyRoomState().get(j).getRoomPrice();
        }
        // The int cast drops the fraction: a total of 650.5 shows as "650", while the booking
        // intent gets the full double.
        tv_dialog_price.setText(String.valueOf((int) priceDoublie));
        tv_dialog_destine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Guests are sent to login; logged-in users open the order screen with fixed
                // business and source type codes, the stay dates, the price total and days as a
                // string.
                if (SPUitl.getLocalUser() != null) {
                    Intent intent = new Intent(PaySourceDetailActivity.this, SubmitOrderDetialActivity.class);
                    // The daily state list is cast to Serializable for putExtra, so the runtime
                    // list must be serializable.
                    intent.putExtra("list", (Serializable) hrEntity.getList().get(mPosition).getDailyRoomState());
                    intent.putExtra("allowPayType", mPSE.getAllowPayType());
                    intent.putExtra("startDay", startDay);
                    intent.putExtra("businessType", "449700210007");//酒店
                    intent.putExtra("endDay", endDay);
                    intent.putExtra("sourceType", "449700280002");//酒店
                    intent.putExtra("sourceCode", mSourceCode);
                    intent.putExtra("price", priceDoublie);
                    intent.putExtra("days", "" + days);
                    intent.putExtra("roomNum", "" + hrEntity.getList().get(mPosition).getRoomNum());
                    intent.putExtra("name", mPSE.getSourceName());
                    intent.putExtra("roomName", hrEntity.getList().get(mPosition).getRoomName());
                    intent.putExtra("roomCode", roomCode);
                    startActivity(intent);
                    mDialog.dismiss();
                } else IntentHelper.gotoLoginActivity(PaySourceDetailActivity.this);
            }
        });
    }

    /**
     * Ends the event that was started for the matching code group, with the same id and label.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
            StatService.onEventEnd(this, "ZNZXQY", "租农庄详情页");
        } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType)
                || "449700280008".equals(sourceType) || "449700340008".equals(sourceType)
                || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
            StatService.onEventEnd(this, "MNZXQY", "买农庄详情页");

        }
    }

    /**
     * Builds a new auto-rolling pager of type 2 for each call and replaces whatever
     * ll_dialog_images held before.
     */
    private void chuLiLunBo(List<String> imageUrlList, int type) {
        LookRollViewPager rollViewPager = new LookRollViewPager(this);
        rollViewPager.setType(type);
        rollViewPager.initImgUrlList(imageUrlList);
        rollViewPager.startRoll();
        ll_dialog_images.removeAllViews();
        ll_dialog_images.addView(rollViewPager);
        rollViewPager.setOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                // Runs during scrolling, so the counter changes while dragging. The modulo maps
                // pager positions onto the list: position 7 with 3 images shows "2/3".
                tv_dialog_pic_num.setText((position % imageList.size() + 1) + "/" + (imageList.size()));
            }

            @Override
            public void onPageSelected(int position) {

            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Maps a pay style code to its label; an unknown code gives "" and a null code throws
     * NullPointerException from the switch. The parameter carries the pay style despite its name.
     */
    private String getPayType(String sourceDecorate) {
        String payType = "";
        switch (sourceDecorate) {
            case "449700470005":
                payType = "一次性付清";
                break;
            case "449700470001":
                payType = "月付";
                break;
            case "449700470002":
                payType = "季付";
                break;
            case "449700470003":
                payType = "半年付";
                break;
            case "449700470004":
                payType = "年付";
                break;
            default:
                break;
        }
        return payType;
    }

    /**
     * Maps a decoration code from getSourceScoreVO to its label; an unknown code gives "" and null
     * throws NullPointerException from the switch.
     */
    private String getZhuangxiufengge(String sourceDecorate) {
        String zhuangxiufengge = "";
        switch (sourceDecorate) {
            case "449700480001":
                zhuangxiufengge = "毛坯房";
                break;
            case "449700480002":
                zhuangxiufengge = "普通装修";
                break;
            case "449700480003":
                zhuangxiufengge = "精装修";
                break;
            case "449700480004":
                zhuangxiufengge = "豪华装修";
                break;
            default:
                break;
        }
        return zhuangxiufengge;
    }

    /**
     * Maps a construction status code to its label, from "可拎包入住" through "其他"; an unknown code
     * gives "" and null throws NullPointerException from the switch.
     */
    private String getJianzhuxianzhuang(String sourceDecorate) {
        String jianzhuxianzhuang = "";
        switch (sourceDecorate) {
            case "449700430000":
                jianzhuxianzhuang = "可拎包入住";
                break;
            case "449700430001":
                jianzhuxianzhuang = "可直接装修";
                break;
            case "449700430002":
                jianzhuxianzhuang = "需要修缮后再装修";
                break;
            case "449700430003":
                jianzhuxianzhuang = "只能拆除重建";
                break;
            case "449700430004":
                jianzhuxianzhuang = "其他";
                break;
            default:
                break;
        }
        return jianzhuxianzhuang;
    }
}
