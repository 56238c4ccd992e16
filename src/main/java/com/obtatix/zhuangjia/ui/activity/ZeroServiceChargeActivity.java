/*
 * Shows the detail page of one listing, identified by a source code, and fills the banner, price,
 * rental facts, facility grid, nearby-place tabs, transaction progress, reviews, similar listings
 * and a one-question preview from server data. The listing is chosen by the launching Intent, or
 * by a MobLink scene in onReturnSceneData, which may forward to another detail screen instead.
 * onResume calls loadData, and the success handler of getHotelData stores the parsed detail in
 * mPSE before it runs setColor, initUI and setDevice, all of which read that field. Calling the
 * landlord runs through getDistributionPhone, and a PhoneStateListener then reports the call
 * through callTheLandLord. Collecting, sharing, free-view checks and the hotel-room dialogs are
 * separate request paths; their handlers decrypt the response data with AESUtils.desAESCode before
 * parsing it.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Dialog;
import android.app.Service;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.telephony.PhoneStateListener;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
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
import android.widget.SimpleAdapter;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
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
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.HotelRoomDetialEntity;
import com.obtatix.zhuangjia.javabean.HotelRoomsEntity;
import com.obtatix.zhuangjia.javabean.IsCollectionEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SeeHouseBean;
import com.obtatix.zhuangjia.javabean.SourceDetailVO;
import com.obtatix.zhuangjia.javabean.SourceReportVO;
import com.obtatix.zhuangjia.javabean.SourceWrapper;
import com.obtatix.zhuangjia.javabean.SuperBean;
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
import com.obtatix.zhuangjia.utils.DialogUtils;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToActivityHelperUtil;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.utils.ToastUtil2;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.ExpandableGridView;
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
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 0服务费和房东直租详情
 */
public class ZeroServiceChargeActivity extends SwipeRefreshBaseActivity implements SceneRestorable {

    /**
     * Room-dialog image container and its "n/total" counter; initDialogView assigns both each time
     * a room dialog opens, and chuLiLunBo then writes into them.
     */
    private LinearLayout ll_dialog_images;
    private TextView tv_dialog_pic_num;
    /**
     * Result of selectQuestionList, which asks for a single question; the rl_ask_detail click
     * reads its first entry, and that row is visible only when the list has one.
     */
    private AskListEntity mcsEntity;
    /**
     * Assigned only when showDescriptionDialog builds the intro dialog; until then it stays null.
     */
    private WebView tv_describe_html;
    @Bind(R.id.tv_source_number)
    TextView tvSourceNumber;
    @Bind(R.id.tv_update_date)
    TextView tvUpdateDate;
    @Bind(R.id.tv_source_name)
    TextView mTvSourceName;
    @Bind(R.id.tv_is_master)
    TextView tvIsMaster;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_intro)
    WebView mTvIntro;
    @Bind(R.id.tv_exchange)
    TextView tvExchange;
    @Bind(R.id.tv_ask_title)
    TextView tvAskTitle;
    @Bind(R.id.tv_ask_content)
    TextView tvAskContent;
    @Bind(R.id.rl_ask_detail)
    RelativeLayout rlAskDetail;
    @Bind(R.id.zljy)
    TextView zulinjianyi;
    @Bind(R.id.iv_vr)
    ImageView ivVr;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    @Bind(R.id.tv_colect_num)
    TextView tvColectNum;
    @Bind(R.id.btn_collection)
    RelativeLayout btnCollection;
    @Bind(R.id.close_img)
    ImageView closeImg;
    @Bind(R.id.in_evaluate)
    RelativeLayout in_evaluate;
    @Bind(R.id.tv_evaluate_phone)
    TextView tvEvaluatePhone;
    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @Bind(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    @Bind(R.id.tv_agent_name)
    TextView tvAgentName;
    @Bind(R.id.tv_agent_comment)
    TextView tvAgentComment;
    @Bind(R.id.tv_agent_time)
    TextView tvAgentTime;
    @Bind(R.id.rl_agent_all)
    RelativeLayout rlAgentAll;
    @Bind(R.id.go_pay_btn)
    Button goPayBtn;
    @Bind(R.id.rv_other_house)
    RecyclerView rvOtherHouse;
    @Bind(R.id.btn_see_house)
    Button btnSeeHouse;
    @Bind(R.id.rl_correct_error)
    LinearLayout rlCorrectError;
    @Bind(R.id.rl_create_contract)
    LinearLayout rlCreateContract;
    /**
     * Overlay shown when the attestation check returns "false" or when findFreeViewsByUserCode
     * finds no views left; closeImg hides it again.
     */
    @Bind(R.id.rl_eyi)
    RelativeLayout rlEyi;
    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    @Bind(R.id.rl_service)
    LinearLayout rlService;
    @Bind(R.id.include_view)
    RelativeLayout include_view;
    @Bind(R.id.call_landlord_phone_tv)
    TextView callPhoneTv;

    /**
     * Landlord name, masked phone, address and map snapshot; setDevice shows this block only when
     * the listing's getIsBuySourceTel equals 449700420001.
     */
    @Bind(R.id.have_access_to_landlord_information_ly)
    LinearLayout landlordLy;
    /**
     * Transaction-progress section; setDevice hides it when the detail has no progress data.
     */
    @Bind(R.id.deal_schedule_layout)
    LinearLayout dealScheduleLayout;
    @Bind(R.id.user_name_tv)
    TextView landlordNameTv;  //房东姓名
    @Bind(R.id.phone_number_tv)
    TextView landlordPhoneTv; //房东电话
    @Bind(R.id.location_message_tv)
    TextView locationTv; //地址简介
    @Bind(R.id.item_location_image)
    ImageView LaocationImg; //位置图片
    @Bind(R.id.go_map_img)
    ImageView goMapImg;   //跳转地图
    @Bind(R.id.do_tasks_btn)
    Button doTasksBtn;

    /**
     * Detail of the current listing, null until getHotelData or getDetailData succeeds; click
     * handlers that read it need a finished load, and each reload replaces it.
     */
    private SourceDetailVO mPSE;
    private List<String> imageList;
    /**
     * Copied from mPSE on every load and sent by getCountryAroundRecordList, so that request only
     * has a real value after the detail has arrived.
     */
    private String countryCode;

    /**
     * One Intent field that many click handlers reuse; each handler builds a fresh Intent into it
     * before startActivity, so no extras carry over from one tap to the next.
     */
    private Intent intent;
    @Bind(R.id.transaction_schedule_more_tv)
    TextView transactionMoreTv;
    @Bind(R.id.shyt)
    TextView shyt;
    @Bind(R.id.rzrs)
    TextView rzrs;
    @Bind(R.id.fjsl)
    TextView fjsl;
    @Bind(R.id.fukuanleixing)
    TextView fukuanleixing;
    @Bind(R.id.tudishiyong)
    TextView tudishiyong;
    @Bind(R.id.churangleibie)
    TextView churangleibie;
    @Bind(R.id.shifoujieshouchangzu)
    TextView shifoujieshouchangzu;
    @Bind(R.id.fangwumianji)
    TextView fangwumianji;
    @Bind(R.id.zhengtimianji)
    TextView zhengtimianji;
    @Bind(R.id.btn_schedule)
    Button schedule;

    @Bind(R.id.btn_choose_or_add)
    Button btnChooseOrAdd;

    @Bind(R.id.cqfxzs)
    TextView fengxianzhishu;  //风险指数

    @Bind(R.id.completed_grid)
    ExpandableGridView comletedGrid; //已完成

    @Bind(R.id.being_processed_grid)
    ExpandableGridView beingProcessedGrid; //处理中

    @Bind(R.id.pending_grid)
    ExpandableGridView pendingGrid; //待处理

    /**
     * Step names for the finished, in-progress and pending columns, taken from
     * mPSE.getProgressDetail() in setDevice.
     */
    private List<String> yichuli;
    private List<String> chulizhong;
    private List<String> daichuli;

    private SimpleAdapter yiAdaptert;
    private SimpleAdapter zhongAdaptert;
    private SimpleAdapter daiAdaptert;
    /**
     * Row maps with the single key "text" that the three SimpleAdapters bind; setDevice clears
     * them before refilling, because the builder methods only append.
     */
    private List<Map<String, Object>> yiList = new ArrayList<>();
    private List<Map<String, Object>> zhongList = new ArrayList<>();
    private List<Map<String, Object>> daiList = new ArrayList<>();
    private SimpleAdapter yiAdapter;
    private SimpleAdapter zhongAdapter;
    private SimpleAdapter daiAdapter;

    //留言或者评论
    private boolean isLiuyan = true;
    /**
     * Listing type code from the Intent extra "value" or from the scene params; initUI,
     * showDescriptionDialog and the click branches compare it with fixed codes to choose what to
     * show.
     */
    private String sourceType = "";


    private ArrayList<String> picList = new ArrayList<>();
    private List<DeviceVO> deviceList = new ArrayList<>();
    private List<DeviceVO> jichuDeviceList = new ArrayList<>();
    private List<DeviceVO> zhoubianDeviceList = new ArrayList<>();
    private List<DeviceVO> huanjingDeviceList = new ArrayList<>();
    private List<SourceDetailVO.OrderEvaluateVO> orderEvaluateVOList;

    private List<CommentBean> customerList;
    private List<CommentBean> agentList;
    private List<String> effectList;
    /**
     * Callback for doShare: a finished share does nothing, while an error or a cancel shows a
     * toast, and an error also logs the throwable's message when one is present.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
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
     * Source code of the listing on display; every detail, collection, question and phone request
     * sends it.
     */
    String mSourceCode;

    /**
     * Set when a MobLink scene opened the page, so the back arrow first makes sure the main screen
     * exists before this page finishes.
     */
    private boolean isH5open;
    private boolean isLink = false;
    /**
     * From the Intent; when true, the bottom bar shows btnChooseOrAdd, and its click returns a
     * full SeeHouseBean to the caller instead of only the source code.
     */
    private boolean isAddSeeHouse;
    /**
     * Becomes true once a detail load succeeds; the plain see-house branch does nothing while it
     * is still false.
     */
    private boolean isGet;
    /**
     * Whether the current user has collected this listing; the collection button reads it to
     * choose deleteCollection or addCollection.
     */
    private boolean mIsCollection;
    /**
     * Set to 1 on both startup paths and passed to HelpMeFindHousesActivity as "rentOrBuy"; it
     * stays at the int default 0 until one of those paths runs.
     */
    private int clickType;
    private String desc;
    /**
     * Display price built in initUI only for a non-zero price; for a negotiable price it keeps any
     * earlier value, or null, and both purchase launches forward it as-is.
     */
    private String priceStr;
    private String showType;
    private Animation shake;
    private Timer timer;
    private TimerTask timerTask;
    private MyDialog tipDialog;
    private ToastUtil2 toastUtil;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_zero_service_charge;
    }

    //添加浏览数据
    private void getAddDataBrowsing() {

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "phoneConsultation");
        param.put("sourceCode", mSourceCode);
        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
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
                    SuperBean info = new SuperBean();
                    info.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    /**
     * Kept in a field so that onDestroy can unregister mPhoneStateListener.
     */
    private TelephonyManager telephonyManager;
    /**
     * Marks that a call went off-hook, so the next IDLE state is taken as that call's hang-up.
     */
    private boolean isOffHook;

    /**
     * Registers mPhoneStateListener for call-state changes; the landlord call buttons invoke it
     * right after asking for the relay number, so the call that follows can be reported.
     */
    private void initTele() {

        telephonyManager = (TelephonyManager) getSystemService(Service.TELEPHONY_SERVICE);

        if (telephonyManager != null) {
            //注册Listener
            telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_CALL_STATE);
        }
    }

    private PhoneStateListener mPhoneStateListener = new PhoneStateListener() {
        @Override
        public void onCallStateChanged(int state, String phoneNumber) {
            // OFFHOOK uploads the call record through callTheLandLord, and IDLE does so only
            // after an OFFHOOK, then stops listening. Android
            // reports the current state right after listen() registers, so an IDLE report can
            // arrive before any call is dialled.
            switch (state) {
                case TelephonyManager.CALL_STATE_IDLE:    //待机
                    Log.i("TelephonyManager", "挂断");
                    if (isOffHook) {
                        isOffHook = false;
                        //开始上传电话
                        callTheLandLord();
                        // Stops listening once the call has ended, so later calls made outside
                        // this page are not reported; the next landlord-call tap registers the
                        // listener again.
                        telephonyManager.listen(this, PhoneStateListener.LISTEN_NONE);
                    }
                    break;
                case TelephonyManager.CALL_STATE_RINGING:  //响铃
                    Log.i("TelephonyManager", "响铃：" + phoneNumber);
                    break;

                case TelephonyManager.CALL_STATE_OFFHOOK:   //接听
                    Log.i("TelephonyManager", "接听");
                    // The flag is set before the upload, so the next IDLE will see it; as a result
                    // callTheLandLord runs twice per call, once at pick-up and once at hang-up.
                    isOffHook = true;
                    //开始上传电话
                    callTheLandLord();
                    break;
                default:
                    break;
            }
            super.onCallStateChanged(state, phoneNumber);
        }
    };


    //已完成
    private List<Map<String, Object>> getYiList() {
        for (int i = 0; i < yichuli.size(); i++) {
            Map<String, Object> map = new HashMap();
            map.put("text", yichuli.get(i));
            yiList.add(map);
        }
        return yiList;
    }

    //处理中
    private List<Map<String, Object>> getZhongList() {
        for (int i = 0; i < chulizhong.size(); i++) {
            Map<String, Object> map = new HashMap();
            map.put("text", chulizhong.get(i));
            zhongList.add(map);
        }
        return zhongList;
    }

    //待处理
    private List<Map<String, Object>> getDaiList() {
        for (int i = 0; i < daichuli.size(); i++) {
            Map<String, Object> map = new HashMap();
            map.put("text", daichuli.get(i));
            daiList.add(map);
        }
        return daiList;
    }

    /**
     * MobLink calls this with the scene params of a shared link. mSourceCode and sourceType are
     * overwritten from them first. A blank sourceType does nothing at all. An authenticationStatus
     * of "自营" forwards to DetailSourceZYActivity. Three type codes forward to the hotel, action
     * and crowd detail screens, each with its own extra key for the code ("sourceCode",
     * "farmCode", "code"). Any other type stays here and reloads through loadData. Every
     * forwarding branch finishes this page.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        if (scene != null && scene.params != null) {
            // Set before any routing, so the back arrow on this page also knows it came from a
            // link.
            isH5open = true;

            mSourceCode = (String) scene.params.get("sourceCode");
            sourceType = (String) scene.params.get("sourceType");
            String authenticationStatus = (String) scene.params.get("authenticationStatus");
            if (!TextUtils.isEmpty(sourceType)) {
                if (!TextUtils.isEmpty(authenticationStatus) && "自营".equals(authenticationStatus)) {
                    Intent intent = new Intent(this, DetailSourceZYActivity.class);
                    intent.putExtra("sourceCode", mSourceCode);
                    intent.putExtra("value", sourceType);
                    startActivity(intent);
                    finish();
                    return;
                }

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

                    loadData();

                }


            }

        }
    }


    String userCode;
    private String shareDesc, shareUrl;

    /**
     * Reads the logged-in user and the Intent extras, wires the five nearby-place tabs, and picks
     * the startup path. A logged-in user goes through the attestation check; an anonymous user
     * gets the question preview and stats at once. The detail itself loads in onResume, which runs
     * after this method.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userCode stays null when nobody is logged in; that choice selects the startup branch
        // below and is sent as a request header.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        // Gives deviceType a value before any detail response calls setColor, so its string
        // comparisons never run on null, and the first tab shown is traffic.
        deviceType = "traffic";

        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a link opened the page there may be no main screen underneath, so one is
                // started if needed before finishing.
                if (isH5open) {
                    MainActivity.launcherMainIfNecessary(ZeroServiceChargeActivity.this);
                    finish();
                } else {
                    finish();
                }
            }
        });

        pt_back.setBackgroundResource(R.color.white);

        // Source code, optional order code and the add-to-viewing-list flag decide which listing
        // loads and which bottom buttons appear.
        mSourceCode = getIntent().getStringExtra("sourceCode");

        orderCode = getIntent().getStringExtra("orderCode");
        isAddSeeHouse = getIntent().getBooleanExtra("isAddSeeHouse", false);
        LogUtils.i("isAddSeeHouse   333=" + isAddSeeHouse);

        sourceType = getIntent().getStringExtra("value");

        // Coupon extras are only forwarded to SeeHouseActivity from the see-house click;
        // couponMoney defaults to 0 when absent.
        couponId = getIntent().getStringExtra("couponId");
        couponMoney = getIntent().getDoubleExtra("couponMoney", 0);
        couponName = getIntent().getStringExtra("couponName");

        // Both flags hold type codes that the see-house click compares with 449700420001;
        // setDevice later overwrites isServiceCharge with the listing's getIsBuySourceTel value.
        isDirectRent = getIntent().getStringExtra("isDirectRent");
        isServiceCharge = getIntent().getStringExtra("isServiceCharge");

        // Each tab stores its type in deviceType and calls setColor, which highlights that tab and
        // requests the nearby records for that type.
        traffic_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceType = "traffic";
                setColor();
            }
        });
        medicalCare_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceType = "medicalCare";
                setColor();
            }
        });
        spot_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceType = "spot";
                setColor();
            }
        });
        park_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceType = "park";
                setColor();
            }
        });
        pickingGarden_click.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deviceType = "pickingGarden";
                setColor();
            }
        });
        LogUtils.i("搜索圈2=" + couponMoney);
        // Logged-in users wait for isAttestation to decide between the overlay and the question
        // preview; anonymous users skip the check, and both paths set clickType to 1 and start the
        // same stats event.
        if (!TextUtils.isEmpty(userCode)) {
            isAttestation();
        } else {
            selectQuestionList();
            MobAnalySDKUtils.add010(mSourceCode);
            clickType = 1;
            StatService.onEventStart(this, "ZNZXQY", "0服务费和房东直租详情页");

        }


        // An empty listener still makes the overlay clickable (Android marks a view clickable once
        // it has a click listener), so taps on it don't reach the views below.
        rlEyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        // Arriving with an order code, or to add a listing to a viewing list, hides both the
        // see-house and schedule buttons and shows btnChooseOrAdd, which returns a result to the
        // caller.
        if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse) {
            btnSeeHouse.setVisibility(View.GONE);
            schedule.setVisibility(View.GONE);
            btnChooseOrAdd.setVisibility(View.VISIBLE);
        }

        // Opens the purchase screen with type "1", while findFreeViewsByUserCode opens the same
        // screen with type "0"; it reads mPSE, so it needs a finished load.
        goPayBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(ZeroServiceChargeActivity.this, BuyHousingInformationActivity.class);
                intent.putExtra("RoundPics", mPSE.getMainPic());
                intent.putExtra("sourceName", mPSE.getSourceName());
                intent.putExtra("authenticationStatus", mPSE.getAuthenticationStatus());
                intent.putExtra("prices", mPSE.getPrice());
                intent.putExtra("priceStr", priceStr);
                intent.putExtra("lables", mPSE.getLables());
                intent.putExtra("linkMan", mPSE.getLinkMan());
                intent.putExtra("number", mPSE.getSourceCode());
                intent.putExtra("type", "1");
                startActivity(intent);
            }
        });

        // Opens MyTaskActivity; the extra uses an empty key and value.
        doTasksBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(ZeroServiceChargeActivity.this, MyTaskActivity.class);
                intent.putExtra("", "");
                startActivity(intent);
            }
        });

        closeImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                rlEyi.setVisibility(View.GONE);
            }
        });
    }

    /**
     * Reloads the detail and the collection state on every resume, so returning from the purchase,
     * login or collection screens shows fresh data; for a logged-in user, the attestation callback
     * can start a second load.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this,"0服务费和房东直租详情页");
        loadData();

    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this,"0服务费和房东直租详情页");
    }

    /**
     * Raw "success" string from the attestation request; the value "false" shows the overlay, and
     * onKeyDown then finishes the page directly on back.
     */
    private String isAttestation;

    /**
     * Asks the server for this user's attestation result. "false" only shows the rlEyi overlay;
     * any other value, null included, loads the question preview, records stats and, when a source
     * code is present, calls loadData. A non-success code shows the server message, and a network
     * error goes to loadError.
     */
    private void isAttestation() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        api.isAttestation(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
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
                                MobAnalySDKUtils.add010(mSourceCode);
                                clickType = 1;
                                StatService.onEventStart(ZeroServiceChargeActivity.this, "ZNZXQY", "0服务费和房东直租详情页");
                                if (mSourceCode != null) {
                                    loadData();
                                }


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

    @Bind(R.id.pickingGarden_tv)
    TextView pickingGarden_tv;

    @Bind(R.id.pickingGarden)
    RelativeLayout pickingGarden;
    @Bind(R.id.pickingGarden_click)
    LinearLayout pickingGarden_click;

    @Bind(R.id.traffic_tv)
    TextView traffic_tv;

    @Bind(R.id.traffic)
    RelativeLayout traffic;
    @Bind(R.id.traffic_click)
    LinearLayout traffic_click;

    @Bind(R.id.medicalCare_tv)
    TextView medicalCare_tv;

    @Bind(R.id.medicalCare)
    RelativeLayout medicalCare;
    @Bind(R.id.medicalCare_click)
    LinearLayout medicalCare_click;

    @Bind(R.id.spot_tv)
    TextView spot_tv;

    @Bind(R.id.spot)
    RelativeLayout spot;
    @Bind(R.id.spot_click)
    LinearLayout spot_click;

    @Bind(R.id.park_tv)
    TextView park_tv;

    @Bind(R.id.park)
    RelativeLayout park;
    @Bind(R.id.park_click)
    LinearLayout park_click;

    private String deviceType;

    /**
     * Resets all five nearby-place tabs to gray text with their markers hidden, then highlights
     * only the one named by deviceType; an unknown value leaves every tab gray. It always ends
     * with a network request for that type, so each tab tap and each detail load costs one call.
     */
    public void setColor() {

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

        // Sends the current countryCode; the detail handlers assign countryCode before calling
        // setColor, so the first request after a load carries the new value.
        getCountryAroundRecordList();
    }

    /**
     * Builds the sections that depend on the loaded mPSE: the facility grid, the landlord block or
     * its lock image, and the three progress grids. getHotelData calls it after initUI.
     */
    public void setDevice() {

        if (mPSE.getDevices() != null) {
            deviceBeanAdapter = new DeviceBeanAdapter(mContext, mPSE.getDevices());

            // Three columns with scrolling turned off in both directions, so the facilities show
            // as one fixed block in the page.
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
            // An empty tip means that an empty facility list shows no placeholder text.
            deviceRecyclerView.setEmptyTip("");
        }else {
            deviceRecyclerView.setVisibility(View.GONE);
        }

        // Only the value 449700420001 unlocks the landlord's name, masked phone, address and map
        // snapshot; any other value, null included, shows showImg, whose tap checks the user's
        // free views.
        if ("449700420001".equals(mPSE.getIsBuySourceTel())) {
            //有权限看房东的信息
            landlordLy.setVisibility(View.VISIBLE);
            landlordNameTv.setText(mPSE.getLinkMan());
            // StringUtils.replaceString2Star is called with 3 and 4, so the full number never
            // reaches the label; dialling goes through the relay number from getDistributionPhone
            // instead.
            landlordPhoneTv.setText(StringUtils.replaceString2Star(mPSE.getLinkPhone(), 3, 4));
            locationTv.setText(mPSE.getDetailAddress());
            showImg.setVisibility(View.GONE);
            String snapshotUrl = AppHelper.getSnapshotUrlByBaidu(mPSE.getLongitude(), mPSE.getLatitude());
            Glide.with(this).load(snapshotUrl).into(LaocationImg);
            // Copying the unlock status here lets the see-house click take its call branch for
            // this listing, whatever the launching Intent said.
            isServiceCharge = mPSE.getIsBuySourceTel();
            // A tap runs three steps: request a relay number and show the call dialog, record the
            // browse, and register the call-state listener so that the coming call gets reported.
            callPhoneTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    getDistributionPhone();
                    getAddDataBrowsing();
                    initTele();

                }
            });
            goMapImg.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    IntentHelper.gotoLocationActivity(ZeroServiceChargeActivity.this, mPSE.getLatitude(), mPSE.getLongitude());
                }
            });

        } else {
            //没权限看房东的信息
            landlordLy.setVisibility(View.GONE);
            showImg.setVisibility(View.VISIBLE);
        }

        if (mPSE.getProgressDetail() == null) {
            dealScheduleLayout.setVisibility(View.GONE);
        } else {
            dealScheduleLayout.setVisibility(View.VISIBLE);
            yichuli = mPSE.getProgressDetail().getFinish();
            chulizhong = mPSE.getProgressDetail().getInHandle();
            daichuli = mPSE.getProgressDetail().getUnHandle();

            // The builder methods only append, so all three lists are emptied first; without this,
            // every reload would repeat the progress rows.
            yiList.clear();
            zhongList.clear();
            daiList.clear();

            getYiList();
            getZhongList();
            getDaiList();

            // Finished and in-progress rows write "text" into name_tv, while pending rows use
            // their own layout, which needs dai_name_tv.
            int[] to = {R.id.name_tv};
            int[] todai = {R.id.dai_name_tv};
            String[] from = {"text"};
            yiAdaptert = new SimpleAdapter(this, yiList, R.layout.item_gridview_yiwancheng, from, to);
            comletedGrid.setAdapter(yiAdaptert);
            zhongAdaptert = new SimpleAdapter(this, zhongList, R.layout.item_gridvew_chulizhong, from, to);
            beingProcessedGrid.setAdapter(zhongAdaptert);
            daiAdaptert = new SimpleAdapter(this, daiList, R.layout.item_gridview_daichuli, from, todai);
            pendingGrid.setAdapter(daiAdaptert);

            transactionMoreTv.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(ZeroServiceChargeActivity.this, ScheduleDetailsActivity.class);
                    // The planning uid is read when the link is tapped, so it comes from whatever
                    // mPSE holds at that moment.
                    intent.putExtra("uid", mPSE.getCountryPlanning().getUid());
                    startActivity(intent);
                }
            });

        }
    }

    /**
     * Starts the detail request and the collection-state request side by side; neither waits for
     * the other.
     */
    void loadData() {
        // Keeps the room list from taking focus.
        lv_hotel.setFocusable(false);
        getHotelData();
        isCollection();
    }

    /**
     * Loads the detail with the fixed isServiceCharge value 449700420001 and sends userCode only
     * when someone is logged in. It also sets the hotel date range: startDay is today and endDay
     * is the date 86,400,000 ms (24 hours) later, both as yyyy-MM-dd in the default locale, with
     * days = 1. loadHotelRoom sends this range.
     */
    private void getHotelData() {
        Date date = new Date();
        long inTime = date.getTime();
        long outTime = inTime + 86400000;
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd", Locale.getDefault());
        Date inDate = new Date(inTime);
        startDay = formatter.format(inDate);

        Date inDate1 = new Date(outTime);
        endDay = formatter.format(inDate1);

        days = 1;
        showProgress();
        setLoadingTip("正在加载中...", false);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("isServiceCharge", "449700420001");
        param.put("sourceCode", mSourceCode);
        if (!TextUtils.isEmpty(userCode)) {
            LogUtils.iFull("userCode=====  " + userCode);
            param.put("userCode", userCode);
        }
        api.getFarmDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情 -- " + s.toString());

                            // Order matters here: mPSE and countryCode are set before setColor
                            // requests nearby records, and initUI runs before setDevice. isGet is
                            // set last, so if anything before it throws, the see-house flow stays
                            // disabled.
                            SourceWrapper sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SourceWrapper.class);
                            mPSE = sw.source;
                            countryCode = mPSE.getCountryCode();
                            // The server's order code replaces the one from the Intent;
                            // callTheLandLord sends this value.
                            orderCode = mPSE.getBuySourceTelOrderCode();
                            setColor();
                            initUI(mPSE);
                            setDevice();
                            isGet = true;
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

    int position = -1;

    /**
     * Builds the banner list in a fixed order: the main picture first, then the round, source and
     * outside groups, each split on "|" and added in reverse. For example, roundPics "a|b|c" adds
     * c, b, a after the main picture. Empty pieces, such as the one in "a||b", are skipped. The
     * method reads the images from mPSE; the pse argument is only passed on when a slide is
     * tapped.
     */
    private void setBanners(SourceDetailVO pse) {
        // Cleared first, so a reload rebuilds the list instead of appending to the old one.
        picList.clear();

        String mainPic = mPSE.getMainPic();
        String roundPics = mPSE.getRoundPics();
        String sourcePics = mPSE.getSourcePics();
        String outSidePics = mPSE.getOutSidePics();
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

        // With no pictures at all, the slider keeps its current content and none of the setup
        // below runs.
        if (picList.size() != 0) {
            LogUtils.i("picList== " + picList.size());

            final String[] imageAry = picList.toArray(new String[picList.size()]);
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

                    // clickPosition is 1-based for the label; page index 2 of 5 images shows
                    // "3/5", and a slide tap sends clickPosition - 1 = 2 as the start index to
                    // SeeMorePicAcitivity.
                    clickPosition = position + 1;
                    tvSize.setText((clickPosition) + "/" + imageAry.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                    LogUtils.i("clickPosition--" + state);
                }
            });

            // Existing slides are removed before the new ones stream in, so the banner shows only
            // the current listing's images.
            sliderLayout.removeAllSliders();
            // The URLs are emitted on the io scheduler but observed on the main thread, where the
            // slider views are created and added.
            Observable.from(imageAry)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        // position starts at -1, so the first slide gets bundle value 0; the
                        // counter is a field and is not reset here.
                        position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);

                        defaultSliderView.description("")
                                .image(url)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(new BaseSliderView.OnSliderClickListener() {
                                    @Override
                                    public void onSliderClick(BaseSliderView slider) {
                                        intent = new Intent(ZeroServiceChargeActivity.this, SeeMorePicAcitivity.class);
                                        intent.putExtra("pse", pse);
                                        intent.putExtra("clickPosition", clickPosition - 1);
                                        startActivity(intent);
                                    }
                                });
                        //add your extra information
                        Bundle b = new Bundle();
                        b.putInt("value", position);
                        defaultSliderView.bundle(b);
                        sliderLayout.addSlider(defaultSliderView);


                    }, throwable -> {
                        loadError(sliderLayout, throwable);
                    });
        }
    }

    @Bind(R.id.iv_callphone)
    ImageView ivCallphone;
    @Bind(R.id.img_show)
    ImageView showImg;

    /**
     * Butter Knife routes the listed view ids here; each case either opens another screen, runs a
     * request, or returns a result to the caller.
     */
    @OnClick({R.id.btn_collection, R.id.btn_share, R.id.btn_intoVideo, R.id.btn_see_house, R.id.btn_schedule, R.id.tv_more_yard,
            R.id.img_show, R.id.tv_more_ask, R.id.iv_vr, R.id.ll_ask_speed, R.id.rl_create_contract, R.id.rl_correct_error,
            R.id.rl_service, R.id.iv_map_snapshot, R.id.tv_more_evaluate, R.id.tv_more_agent, R.id.my_rent_out_tv, R.id.btn_choose_or_add,
            R.id.rl_ask_detail})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.my_rent_out_tv:  //我要出租
                intent = new Intent(this, IssueHousingResourceOneActivity.class);
                startActivity(intent);
                break;
            case R.id.rl_ask_detail: {   //详情
                // Safe to index because selectQuestionList shows this row only when the list has
                // at least one question.
                String questionCode = mcsEntity.getList().get(0).getQuestionCode();
                Intent intent = new Intent(this, AskDetailActivity.class);
                intent.putExtra("questionCode", questionCode);
                startActivity(intent);
                break;
            }
            case R.id.btn_collection:
                // Logged-out users go to login; otherwise mIsCollection chooses between removing
                // and adding.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                if (SPUitl.getLocalUser() != null) {
                    if (mIsCollection) {
                        deleteCollection();
                    } else {
                        addCollection();
                    }
                } else {
                    IntentHelper.gotoLoginActivity(this);
                }

                break;
            case R.id.btn_choose_or_add:
                // Both branches end with RESULT_OK and finish: a viewing-list caller receives a
                // full SeeHouseBean built from mPSE, and any other caller receives only the source
                // code.
                if (isAddSeeHouse) {
                    Intent intentBtn = new Intent();
                    SeeHouseBean shBean = new SeeHouseBean();
                    shBean.setSourceCode(mPSE.getSourceCode());  //资源id
                    shBean.setDataSources(mPSE.getDataSources()); //资源平台
                    shBean.setMainPic(mPSE.getMainPic()); //图片
                    shBean.setAddress(mPSE.getDistrictName());  //地址
                    shBean.setUseYear(mPSE.getUseYear());  //使用年限
                    shBean.setScoreLevel(mPSE.getScoreLevel());  //T级
                    shBean.setPrice(mPSE.getPrice());  //价格
                    shBean.setSourceType(mPSE.getSourceType());  //资源类型
                    shBean.setPriceUnit(mPSE.getPriceUnit());  //价格单位
                    shBean.setLabelStr(mPSE.getLables());  //标签
                    shBean.setExchange(mPSE.getExchanage());
                    shBean.setSourceName(mPSE.getSourceName());  //资源名称

                    intentBtn.putExtra("shBean", shBean);
                    setResult(RESULT_OK, intentBtn);
                    finish();
                } else {
                    Intent intentBtn = new Intent();
                    intentBtn.putExtra("sourceCode", mSourceCode);
                    setResult(RESULT_OK, intentBtn);
                    finish();
                }
                break;
            // Opens the video screen for this source; initUI makes this button invisible when the
            // detail has no video entity.
            case R.id.btn_intoVideo:
                Intent intoVideo = new Intent(mContext, VideoCountryDetails.class);
                intoVideo.putExtra("ActivityType", "");
                intoVideo.putExtra("VideoId", "");
                intoVideo.putExtra("collectionType", "");
                intoVideo.putExtra("collectionSortType", "");
                intoVideo.putExtra("sourceType", "source");
                intoVideo.putExtra("sourceCode", mPSE.getSourceCode());
                startActivity(intoVideo);
                break;
            case R.id.btn_schedule:
                intent = new Intent(this, HelpMeFindHousesActivity.class);
                // clickType is 1 after either startup path.
                intent.putExtra("rentOrBuy", clickType);
                startActivity(intent);
                break;
            // The lock image appears only while landlord info is hidden; after a login check, it
            // spends or checks a free view through findFreeViewsByUserCode.
            case R.id.img_show:
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                } else {
                    findFreeViewsByUserCode();
                }
                break;
            case R.id.rl_correct_error:   //纠错
                // A listing marked "已交易" can't be corrected; the check happens before anything is
                // opened.
                if ("已交易".equals(mPSE.getExchanage())) {
                    ToastUtil.show("抱歉!此资源已交易!");
                    return;
                }
                intent = new Intent(this, CorrectErrorActivity.class);
                intent.putExtra("sourceCode", mPSE.getSourceCode());
                startActivity(intent);
                break;
            case R.id.rl_create_contract:  //创建合同
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                } else {
                    intent = new Intent(this, ContractActivity.class);
                    // isComplete tells ContractActivity whether the listing already has a use
                    // property.
                    if (mPSE.getUseProperty() == null) {
                        intent.putExtra("isComplete", false);
                    } else {
                        intent.putExtra("isComplete", true);
                    }
                    intent.putExtra("sourceCode", mPSE.getSourceCode());
                    intent.putExtra("type", "2");
                    startActivity(intent);
                }
                break;
            case R.id.iv_map_snapshot:  //地图
                IntentHelper.gotoLocationActivity(this, mPSE.getLatitude(), mPSE.getLongitude());
                break;
            case R.id.iv_vr:  //VR
                intent = new Intent(this, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", mPSE.getVrShow());
                intent.putExtra("name", mPSE.getSourceName());
                startActivity(intent);
                break;
            case R.id.btn_leave_msg_all:   //查看全部留言或者评论
                // Picks the message screen by type: 449700280002 always opens comments,
                // 449700280001 follows isLiuyan, and every other type opens the guestbook.
                if ("449700280002".equals(sourceType)) {//酒店
                    intent = new Intent(this, CommentActivity.class);
                    intent.putExtra("sourceCode", mSourceCode);
                    startActivity(intent);
                } else if ("449700280001".equals(sourceType)) {//租
                    if (isLiuyan) {
                        Intent intent1 = new Intent(this, GuestBookActivity.class);
                        intent1.putExtra("value", mSourceCode);
                        startActivity(intent1);
                    } else {
                        intent = new Intent(this, CommentActivity.class);
                        intent.putExtra("sourceCode", mSourceCode);
                        startActivity(intent);
                    }
                } else {//买卖和农场
                    Intent intent1 = new Intent(this, GuestBookActivity.class);
                    intent1.putExtra("value", mSourceCode);
                    startActivity(intent1);

                }

                break;
            case R.id.tv_message_more:  //资源介绍
                showDescriptionDialog("btn_intro");
                break;
            case R.id.tv_more_agent:  //经纪人列表
                showEffectList("agentList");
                break;
            // The share text is built from mPSE, and the link gets a MobLink ID, so opening it
            // later reaches onReturnSceneData with sourceCode, sourceType and
            // authenticationStatus.
            case R.id.btn_share:  //分享开始
                if (mPSE.getSourceIntroduce() == null) {
                    desc = "庄家分享";
                } else {
                    desc = mPSE.getSourceIntroduce();
                }

                shareUrl = mPSE.getShareUrl();
                HashMap<String, Object> params = new HashMap<>();
                params.put("sourceCode", mPSE.getSourceCode());
                params.put("sourceType", mPSE.getSourceType());
                params.put("authenticationStatus",mPSE.getAuthenticationStatus());
                Scene s = new Scene();

                // Type 449700280005 or a zero price gives a description starting "价格：面议";
                // otherwise the price comes from AppHelper.getShowPrice2. The lease years, the
                // house and land areas, and the level from AppHelper.getLevel(score) follow in
                // both cases.
                if ("449700280005".equals(mPSE.getSourceType()) || mPSE.getPrice() == 0.0 || mPSE.getPrice() == 0.00) {
                    shareDesc = "价格：面议 "
                            + "租期：" + mPSE.getUseYear() + "年 "
                            + "房屋：" + mPSE.getHouseArea() + "㎡ "
                            + "土地：" + mPSE.getWholeArea() + "㎡ "
                            + "评级：" + AppHelper.getLevel(mPSE.getScore());
                } else {
                    shareDesc = "价格：" + AppHelper.getShowPrice2(mPSE.getPrice())
                            + " 租期：" + mPSE.getUseYear() + "年 "
                            + "房屋：" + mPSE.getHouseArea() + "㎡ "
                            + "土地：" + mPSE.getWholeArea() + "㎡ "
                            + "评级：" + AppHelper.getLevel(mPSE.getScore());
                }

                s.path = "/zhuangjia/SourceDetail";
                s.params = params;
                // With an ID, "&mobid=<id>" is appended to shareUrl before the dialog opens; if
                // the lookup fails, the dialog opens with the plain URL, and a null ID opens no
                // dialog.
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        if (mobID != null) {
                            shareUrl = shareUrl + "&mobid=" + mobID;
                            LogUtils.i("shareUrl== " + shareUrl);
                            new ShareDialog(ZeroServiceChargeActivity.this, mPSE.getSourceName(), shareDesc, shareUrl, mPSE.getMainPic());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        new ShareDialog(ZeroServiceChargeActivity.this, mPSE.getSourceName(), shareDesc, shareUrl, mPSE.getMainPic());
                    }
                });
                break;  //分享结束
            case R.id.tv_more_evaluate:

                showEffectList("customerList");

                break;
            case R.id.tv_more_ask:   //查看更多问答
                intent = new Intent(this, AskSourceListActivity.class);
                intent.putExtra("sourceCode", mSourceCode);
                startActivity(intent);
                break;
            case R.id.rl_service:  //服务流程
                intent = new Intent(this, ServiceFlowActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_see_house:  //我要看房
                // Traded listings and logged-out users stop here. For direct-rent or
                // service-charge listings, an unlocked landlord goes straight to the call flow,
                // and a locked one goes through the free-view check. Every other listing opens
                // SeeHouseActivity with a SeeHouseBean and the coupon extras, but only once the
                // detail has loaded.
                if ("已交易".equals(mPSE.getExchanage())) {
                    ToastUtil.show("抱歉!此资源已交易!");
                    return;
                }
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                if (("449700420001").equals(isDirectRent) || ("449700420001").equals(isServiceCharge)) {
                    if ("449700420001".equals(mPSE.getIsBuySourceTel())) {
                        getDistributionPhone();
                        getAddDataBrowsing();
                        initTele();
                        return;
                    }
                    findFreeViewsByUserCode();
                } else {
                    if (isGet) {
                        intent = new Intent(this, SeeHouseActivity.class);
                        SeeHouseBean shBean = new SeeHouseBean();
                        shBean.setSourceCode(mPSE.getSourceCode());  //资源id
                        shBean.setDataSources(mPSE.getDataSources()); //资源平台
                        shBean.setMainPic(mPSE.getMainPic()); //图片
                        shBean.setAddress(mPSE.getDistrictName());  //地址
                        shBean.setUseYear(mPSE.getUseYear());  //使用年限
                        shBean.setScoreLevel(mPSE.getScoreLevel());  //T级
                        shBean.setPrice(mPSE.getPrice());  //价格
                        shBean.setSourceType(mPSE.getSourceType());  //资源类型
                        shBean.setPriceUnit(mPSE.getPriceUnit());  //价格单位
                        shBean.setLabelStr(mPSE.getLables());  //标签
                        shBean.setExchange(mPSE.getExchanage());
                        shBean.setSourceName(mPSE.getSourceName());  //资源名称

                        intent.putExtra("shBean", shBean);
                        intent.putExtra("couponId", couponId);
                        intent.putExtra("couponMoney", couponMoney);
                        intent.putExtra("couponName", couponName);
                        startActivity(intent);

                    }
                }
                break;
            case R.id.ll_ask_speed:   //发起提问
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                } else {
                    intent = new Intent(this, AskSubmitActivity.class);
                    intent.putExtra("sourceCode", mSourceCode);
                    intent.putExtra("sourceType", sourceType);
                    startActivity(intent);
                }
                break;
            case R.id.tv_more_yard:  //院落查看更多
                intent = new Intent(this, BuildEnjoyListActivity.class);
                startActivity(intent);
                break;
            // Request code 0 pairs with the case 0 in onActivityResult, which stores the chosen
            // dates.
            case R.id.rl_calender: {
                MobAnalySDKUtils.add016005();
                intent = new Intent(this, ChooseDatasActivity.class);
                startActivityForResult(intent, 0);
                break;
            }
            default:
                break;
        }
    }

    /**
     * Uses Umeng's ShareAction with fixed text, the launcher icon as image and a fixed title.
     * setPlatform(...).share() shares straight to WeChat Moments and reports the result to
     * umShareListener.
     */
    private void doShare() {
        ShareAction shareAction = new ShareAction(mActivity);
        shareAction.setDisplayList(SHARE_MEDIA.WEIXIN, SHARE_MEDIA.WEIXIN_CIRCLE,
                SHARE_MEDIA.SINA, SHARE_MEDIA.QQ);
        shareAction.withText("我发现了一款超赞的App");
        UMImage image = new UMImage(mContext, R.drawable.ic_launcher);
        shareAction.withMedia(image);
        shareAction.withTitle("庄家宅基地");
        shareAction.withTargetUrl("http://android.myapp.com/myapp/detail.htm?apkName=com.obtatix.zhuangjia");
        shareAction.setPlatform(SHARE_MEDIA.WEIXIN_CIRCLE).setCallback(umShareListener).share();
    }


    /**
     * Reports a landlord call with the user and order codes. mPhoneStateListener calls it on
     * pick-up and on hang-up. Success only logs, a server error shows its message, and a network
     * error is ignored.
     */
    public void callTheLandLord() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("orderCode", orderCode);
        LogUtils.iFull("上传电话 -- " + param);
        api.callTheLandlord(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        LogUtils.iFull("上传电话 -- " + rbResponse.toString());
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("上传电话 -- " + s.toString());
                        } else {
                            ToastUtil.show(rbResponse.msg);

                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Reads the user's free-view quota and opens the purchase screen with type "0" while any views
     * remain. The response nests a JSON string under "obj", so it is parsed twice. Remaining views
     * are totleNum - useNum: 5 total and 3 used leave 2 and open the screen, while 5 and 5 leave 0
     * and show the rlEyi overlay.
     */
    public void findFreeViewsByUserCode() {   //免费查看次数

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        api.findFreeViewsByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情 -- " + s.toString());
                            String obj = JSONObject.parseObject(s).getString("obj");

                            JSONObject object = JSONObject.parseObject(obj);
                            int totleNum = object.getInteger("totleNum");//总的点击次数
                            int useNum = object.getInteger("useNum");//已用点击次数
                            int syNumber = totleNum - useNum;//剩余点击次数
                            if (syNumber > 0) {
                                intent = new Intent(ZeroServiceChargeActivity.this, BuyHousingInformationActivity.class);
                                intent.putExtra("RoundPics", mPSE.getMainPic());
                                intent.putExtra("sourceName", mPSE.getSourceName());
                                intent.putExtra("authenticationStatus", mPSE.getAuthenticationStatus());
                                intent.putExtra("prices", mPSE.getPrice());
                                intent.putExtra("priceStr", priceStr);
                                intent.putExtra("lables", mPSE.getLables());
                                intent.putExtra("linkMan", mPSE.getLinkMan());
                                intent.putExtra("number", mPSE.getSourceCode());
                                intent.putExtra("type", "0");
                                startActivity(intent);
                            } else {

                                rlEyi.setVisibility(View.VISIBLE);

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

    //临时解除限制浏览
    public void cancelLimitSee() {

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        api.cancelLimitSee(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情 -- " + s.toString());
                            ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                            String isSuccess = resultEntity.getSuccess();
                            if (!"true".equals(isSuccess)) {
                                ToastUtil.show("解除浏览限制失败!");
                                return;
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
     * Fetches the first page of questions for this source with pageSize 1 and sorts "1", so the
     * preview shows at most one question. The refresh and load-more indicators are stopped on
     * success and on error alike.
     */
    private void selectQuestionList() {

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", mSourceCode);
        params.put("sorts", "1");
        params.put("pageNo", "1");
        params.put("pageSize", "1");

        api.selectQuestionList(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {

                    setRefresh(false);
                    setLoadingMore(false);
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("问答列表 == " + s1);

                    if (rbResponse.code == Constants.SUCCESS) {
                        mcsEntity = new Gson().fromJson(s1, AskListEntity.class);
                        // A null entity or a null or empty list hides the question preview.
                        if (mcsEntity != null && mcsEntity.getList() != null && !mcsEntity.getList().isEmpty()) {
                            rlAskDetail.setVisibility(View.VISIBLE);
                            tvAskTitle.setText(mcsEntity.getList().get(0).getContent());

                            // With no answers, or an empty first answer, the row shows "解答中..." in
                            // green; otherwise it shows the first answer in gray.
                            if (mcsEntity.getList().get(0).getAskAnswerList() == null || mcsEntity.getList().get(0).getAskAnswerList().size() == 0) {
                                tvAskContent.setText("解答中...");
                                tvAskContent.setTextColor(getResources().getColor(R.color.green));

                            } else {
                                if (TextUtils.isEmpty(mcsEntity.getList().get(0).getAskAnswerList().get(0).getContent())) {
                                    tvAskContent.setText("解答中...");
                                    tvAskContent.setTextColor(getResources().getColor(R.color.green));

                                } else {
                                    tvAskContent.setText(mcsEntity.getList().get(0).getAskAnswerList().get(0).getContent());
                                    tvAskContent.setTextColor(getResources().getColor(R.color.color_999999));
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

    /**
     * Starts a call through AppHelper.callPhone() and records the browse.
     */
    @OnClick(2131296566)
    public void onViewClicked() {
        AppHelper.callPhone();
        getAddDataBrowsing();
    }

    @Bind(R.id.lv_room)
    MyListView lv_hotel;

    @Bind(R.id.deviceRecyclerViewBack)
    LinearLayout deviceRecyclerViewBack;
    @Bind(R.id.iv_saled)
    ImageView iv_saled;

    private DetailBuildEnjoyAdapter dbeAdapter;
    private String orderCode;

    @Bind(R.id.ll_devices)
    LinearLayout llDevices;

    /**
     * Nearby records for the selected tab; each response clears the previous list and replaces the
     * reference with the new one.
     */
    private List<CountryAroundRecordEntity.CountryAroundRecordBean> list;

    //选择日期
    private int days;
    private String startDay;
    private String endDay;
    /**
     * Total room price for the selected stay, summed in initDialogView and passed to the order
     * screen.
     */
    private double priceDoublie;
    private HotelRoomsEntity hrEntity;
    private HotelRoomDetialEntity hrde;
    private boolean isable;

    @Bind(R.id.deviceRecyclerView)
    EmptyRecyclerView deviceRecyclerView;

    private DeviceBeanAdapter deviceBeanAdapter;

    @Bind(R.id.ptRecycleView)
    EmptyRecyclerView ptRecycleView;

    private PtAdapter ptAdapter;
    private OtherHouseAdapter otherHouseAdapter;


    private String iPhone = "";
    /**
     * Coupon data from the Intent, forwarded unchanged to SeeHouseActivity.
     */
    private double couponMoney;
    private String couponId;
    private String couponName;
    private String isDirectRent;
    private String isServiceCharge;

    @Bind(R.id.rv_yard_enjoy)
    HorizontalRecycleView rvYardEnjoy;

    /**
     * Loads the nearby records for countryCode and deviceType. The first response creates the
     * vertical list and its PtAdapter, and later responses pass the new list to that adapter
     * through setData. Each path closes the progress dialog.
     */
    private void getCountryAroundRecordList() {
        showProgress();
        setLoadingTip("正在加载中...", false);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        param.put("deviceType", deviceType);
        api.findCountryAroundRecord(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        AESUtils.desAESCode(rbResponse.data);
                        if (Constants.SUCCESS == rbResponse.code) {
                            dismiss();
                            if (list != null) {
                                list.clear();
                            }
                            CountryAroundRecordEntity countryAroundRecordEntity = new Gson()
                                    .fromJson(AESUtils.desAESCode(rbResponse.data), CountryAroundRecordEntity.class);
                            if (countryAroundRecordEntity != null) {

                                list = countryAroundRecordEntity.getList();
                                if (list != null) {

                                    if (ptAdapter == null) {

                                        ptRecycleView.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.VERTICAL, false));
                                        ptAdapter = new PtAdapter(mActivity, list);
                                        ptRecycleView.setAdapter(ptAdapter);
                                        ptRecycleView.setEmptyTip("");
                                    } else {
                                        ptAdapter.setData(list);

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
                        loadError(sliderLayout, throwable);
                    }
                });
    }

    /**
     * Same detail request and handling as getHotelData, but it takes the code as an argument,
     * leaves out the fixed isServiceCharge parameter and the date setup, and sets isGet before
     * building the UI.
     */
    void getDetailData(String code) {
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
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情信息" + s.toString());
                            SourceWrapper sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SourceWrapper.class);
                            mPSE = sw.source;
                            countryCode = mPSE.getCountryCode();
                            orderCode = mPSE.getBuySourceTelOrderCode();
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

    @Bind(R.id.pt_back)
    RadiusRelativeLayout pt_back;

    @Bind(R.id.ratingBar_level)
    MyRatingBar ratingBarLevel;

    /**
     * Fills the page from the loaded detail: the video button, rental facts, the report card, the
     * update date, the VR icon, the intro HTML, the price, the banners, the title and badges, the
     * risk text, the sold stamp, the facility groups, the reviews, similar listings, the yard list
     * and the collection count. It ends by closing the progress dialog that getHotelData opened.
     */
    private void initUI(SourceDetailVO pse) {


        if (pse.getVideoSourceDetailEntity() == null) {
            ((RelativeLayout) findViewById(R.id.btn_intoVideo)).setVisibility(View.INVISIBLE);
        }

        shake = AnimationUtils.loadAnimation(this, R.anim.shake);

        // A null or empty value shows "采集中"; only the check-in count gets a suffix, so "6" shows
        // as "6人".
        rzrs.setText(pse.getCheckinNumber() == null ? "采集中" : pse.getCheckinNumber().equals("") ? "采集中" : pse.getCheckinNumber() + "人");
        shyt.setText(pse.getUseCondition() == null ? "采集中" : pse.getUseCondition().equals("") ? "采集中" : pse.getUseCondition());
        fjsl.setText(pse.getRoomNumber() == null ? "采集中" : pse.getRoomNumber().equals("") ? "采集中" : pse.getRoomNumber());

        // The report card needs a SourceReportVO in every detail; its two buttons open the preview
        // and pay screens with the report's name, source code and price.
        SourceReportVO bean = pse.getSourceReportVO();
        ImageView ivImage = (ImageView) findViewById(R.id.iv_image);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_num = (TextView) findViewById(R.id.tv_num);
        TextView tv_click_1 = (TextView) findViewById(R.id.tv_click_1);
        TextView tv_click_2 = (TextView) findViewById(R.id.tv_click_2);

        LogUtils.i(" 主图 == " + bean.getMainPic());

        if (!TextUtils.isEmpty(bean.getMainPic())) {
            Glide.with(this).load(bean.getMainPic()).into(ivImage);
        }
        tv_title.setText(StringUtils.setName(bean.getName()));
        tv_num.setText("已销" + bean.getNum() + "份");
        tv_click_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToActivityHelperUtil.toOnlinePreviewNotHaveBuyActivity(ZeroServiceChargeActivity.this,
                        bean.getName(), bean.getSourceCode(), bean.getPrice());
            }
        });
        tv_click_2.setText("¥" + bean.getPrice());
        tv_click_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ToActivityHelperUtil.toInvestmentAppraisalPayActivity(ZeroServiceChargeActivity.this,
                        bean.getName(), bean.getSourceCode(), bean.getPrice());
            }
        });

        // These six type codes get the rental facts; a missing pay style shows "面议", and a missing
        // transfer property shows "不限".
        if ("449700280001".equals(sourceType) || "449700340002".equals(sourceType) || "449700280007".equals(sourceType) || "449700280008".equals(sourceType)
                || "449700280005".equals(sourceType) || "449700340006".equals(sourceType)) {//租
            if (mPSE.getPayStyle() != null) {
                fukuanleixing.setText(getPayType(mPSE.getPayStyle()));
            } else {
                fukuanleixing.setText("面议");
            }
            if (mPSE.getUseYear() != null) {
                tudishiyong.setText(mPSE.getUseYear() + "年");
            }
            churangleibie.setText(mPSE.getExchanageProperty() == null ? "不限" : mPSE.getExchanageProperty());

            if (mPSE.getConstrucStatus() != null) {
                shifoujieshouchangzu.setText(getJianzhuxianzhuang(mPSE.getConstrucStatus()));

            }
            fangwumianji.setText(mPSE.getHouseArea() + "㎡");
            zhengtimianji.setText(mPSE.getWholeArea() + "㎡");

        }

        if (!TextUtils.isEmpty(mPSE.getCreateDate())) {
            // Keeps only the first ten characters, so a value such as "YYYY-MM-DD hh:mm:ss" shows
            // as "YYYY-MM-DD".
            tvUpdateDate.setText(mPSE.getCreateDate().substring(0, 10));
        }


        if (!TextUtils.isEmpty(mPSE.getVrShow())) {
            ivVr.setVisibility(View.VISIBLE);
        } else {
            ivVr.setVisibility(View.GONE);
        }

        tvSourceNumber.setText("编号 :" + mPSE.getSourceCode());
        String content = AppHelper.getNewContent(mPSE.getSourceIntroduce() == null ? "" : mPSE.getSourceIntroduce());
        mTvIntro.loadDataWithBaseURL(null, content, "text/html", "utf-8", null);
        // A zero price shows "面议" in yellow. Otherwise priceStr is coloured and sized from index
        // 0: for type 449700280005, up to length - 2 (an eight-character string gets characters 0
        // to 5 styled); for other types, up to AppHelper.getEndIndex.
        if (0.0 == pse.getPrice() || 0.00 == pse.getPrice()) {
            mTvPrice.setText("面议");
            mTvPrice.setTextColor(getResources().getColor(R.color.colorPYellow2));
        } else {

            if ("449700280005".equals(sourceType)) {
                priceStr = AppHelper.getShowPrice(pse.getPrice(), pse.getSourceType(), pse.getPriceUnit(), pse.getUseYear());
                mTvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow2, 0, priceStr.length() - 2, getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
            } else {
                priceStr = AppHelper.getShowPrice(pse.getPrice(), pse.getSourceType(), pse.getPriceUnit(), pse.getUseYear());
                mTvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow2, 0, AppHelper.getEndIndex(pse.getSourceType(), pse.getPrice()), getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));
            }
        }

        setBanners(pse);
        mTvSourceName.setText(StringUtils.setName(pse.getSourceName()));
        if (!TextUtils.isEmpty(mPSE.getAuthenticationStatus())) {
            tvIsMaster.setText(mPSE.getAuthenticationStatus());
        } else {
            tvIsMaster.setText("未认证");
        }
        tvExchange.setText(mPSE.getExchanage());

        if (mPSE.getCountryPlanning() != null) {

            fengxianzhishu.setText("风险指数：" + mPSE.getCountryPlanning().getDemolitionRisk());
            zulinjianyi.setText("租赁建议：" + mPSE.getCountryPlanning().getLeasingProposalA());

        }

        if ("已交易".equals(mPSE.getExchanage())) {

            iv_saled.setVisibility(View.VISIBLE);
            tvExchange.setTextColor(getResources().getColor(R.color.text_gray6));
            tvExchange.setBackgroundResource(R.drawable.shap_line_gray_radius1);

        } else {

            iv_saled.setVisibility(View.GONE);
        }
        // Facilities are sorted into three lists by type code, and facilities with any other type
        // are left out; the lists are appended to, not replaced.
        deviceList = mPSE.getDevices();
        System.out.println(mPSE);
        if (deviceList != null && deviceList.size() > 0) {
            for (int i = 0; i < deviceList.size(); i++) {
                if (deviceList.get(i).getType().equals("449700070001")) {
                    jichuDeviceList.add(deviceList.get(i));
                } else if (deviceList.get(i).getType().equals("449700070002")) {
                    huanjingDeviceList.add(deviceList.get(i));
                } else if (deviceList.get(i).getType().equals("449700070003")) {
                    zhoubianDeviceList.add(deviceList.get(i));
                }

            }
        }

        String introduce = mPSE.getSourceIntroduce();

        // Each evaluation can yield a customer comment, an agent comment, both or neither,
        // depending on which remarks are non-empty; each section shows its first entry or is
        // hidden.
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

            if (customerList.size() > 0) {
                tvEvaluatePhone.setText(customerList.get(0).getPhone());
                tvEvaluate.setText(customerList.get(0).getComment());
                tvEvaluateTime.setText(customerList.get(0).getTime());
                ratingBarLevel.setStar(customerList.get(0).getLevel());
                // Only 11-character phones are shown, masked: characters 0 to 2 are kept, four
                // stars follow, then characters 7 to 10, so "abcdefghijk" becomes "abc****hijk";
                // any other length shows an empty label.
                if (!TextUtils.isEmpty(customerList.get(0).getPhone()) && customerList.get(0).getPhone().length() == 11) {
                    String phone = customerList.get(0).getPhone();
                    phone = phone.substring(0, 3) + "****" + phone.substring(7, 11);
                    tvEvaluatePhone.setText(phone);
                } else {
                    tvEvaluatePhone.setText("");
                }

            } else {
                in_evaluate.setVisibility(View.GONE);
            }
            if (agentList.size() > 0) {
                tvAgentName.setText(agentList.get(0).getName());
                tvAgentComment.setText(agentList.get(0).getComment());
                tvAgentTime.setText(agentList.get(0).getTime());
            } else {
                include_view.setVisibility(View.GONE);
            }
        } else {
            in_evaluate.setVisibility(View.GONE);
            include_view.setVisibility(View.GONE);
        }
        if (mPSE.getSimilarSources() != null) {
            List<SourceDetailVO.SourceListVO> otherList = mPSE.getSimilarSources();
            rvOtherHouse.setLayoutManager(new LinearLayoutManager(mActivity));
            otherHouseAdapter = new OtherHouseAdapter(this, otherList);
            // The similar-listings list ends up with a one-column grid whose vertical scrolling is
            // off, so it lays out in full inside the page.
            rvOtherHouse.setLayoutManager(new GridLayoutManager(App.getContext(), 1) {
                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            });
            rvOtherHouse.setAdapter(otherHouseAdapter);
        } else {
            rvOtherHouse.setVisibility(View.GONE);
        }
        List<BuildingVOList> buildList = mPSE.getBuildVOList();
        LinearLayoutManager otherHouseManager1 = new LinearLayoutManager(this);
        otherHouseManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvYardEnjoy.setLayoutManager(otherHouseManager1);
        dbeAdapter = new DetailBuildEnjoyAdapter(this, buildList);
        rvYardEnjoy.setAdapter(dbeAdapter);
        // collectNum keeps the server's count so that the collection handlers can replace it with
        // the count each of their responses returns.
        collectNum = mPSE.getCollectionNum();
        tvColectNum.setText("收藏(" + collectNum + ")");
        dismiss();

    }


    private String phoneCall;

    //获取分配正常号码

    private void getDistributionPhone() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "leaseSource");
        param.put("code", mSourceCode);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                            // 得到分配正常号码

                            if ("true".equals(bean.result.success)) {
                                final String middleNumber = bean.result.middleNumber;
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
                }, throwable -> {
                    SuperBean info = new SuperBean();
                    info.type = SuperBean.TYPE_HOME_ERROR;
                    loadError(sliderLayout, throwable);
                });
    }

    /**
     * Runs only for a logged-in user and can only set the collected state: a "true" result sets
     * mIsCollection and the filled icon, and any other result leaves both as they were. The local
     * userCode is read fresh from the stored user.
     */
    void isCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", mSourceCode);
            param.put("userCode", userCode);
            api.isCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {

                            if (rbResponse.code == Constants.SUCCESS) {
                                LogUtils.i("收藏 = " + AESUtils.desAESCode(rbResponse.data));
                                IsCollectionEntity isCollection = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), IsCollectionEntity.class);
                                if (isCollection.getSuccess().equals("true")) {//true表示收藏了，false表示未收藏

                                    mIsCollection = true;
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collect_yes_new));
                                }

                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                        loadError(sliderLayout, throwable);
                    });
        }
    }


    /**
     * Adds the listing to the user's collection. NOLOGIN sends the user to login, and a "true"
     * result shows the collect toast, sets the flag and shows the server's new count. Any other
     * result shows a failure toast.
     */
    private void addCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", mSourceCode);
            param.put("userCode", userCode);
            param.put("sourceType", sourceType);
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(ZeroServiceChargeActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(addCollEntity.getSuccess())) {
                                    toastUtil = new ToastUtil2(ZeroServiceChargeActivity.this, R.layout.toast_collect, "");
                                    toastUtil.show();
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
                    }, throwable -> {
                        loadError(sliderLayout, throwable);
                    });
        }
    }

    /**
     * Mirror of addCollection: on "true" it clears the flag, restores the outline icon and shows
     * the server's new count.
     */
    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", mSourceCode);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(ZeroServiceChargeActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(addCollEntity.getSuccess())) {
                                    mIsCollection = false;
                                    collectNum = addCollEntity.getCollectionCount();
                                    tvColectNum.setText("收藏(" + collectNum + ")");
                                    mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collocation_new));
                                } else {
                                    ToastUtil.show("抱歉!取消收藏失败");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, throwable -> {
                        loadError(sliderLayout, throwable);
                    });
        }
    }


    /**
     * Only request 0 (the date picker) is handled; days falls back to 0 when the result lacks it,
     * and a cancelled or data-less result changes nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:  //选择日期
                    startDay = data.getStringExtra("startDay");
                    endDay = data.getStringExtra("endDay");
                    days = data.getIntExtra("days", 0);
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Collection count shown as "收藏(n)".
     */
    private int collectNum;


    /**
     * Fetches the hotel's rooms for startDay to endDay and hands a parsed result to
     * processRoomData.
     */
    private void loadHotelRoom() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("hotelCode", mSourceCode);
        param.put("startDate", startDay);
        param.put("endDate", endDay);

        api.getHotelRoom(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("酒店房间数据" + s);
                            hrEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotelRoomsEntity.class);
                            if (hrEntity != null) {
                                processRoomData();
                            }
                        } else {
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


    private String roomCode;

    // 酒店房间列表

    private void processRoomData() {
        if (hrEntity.getList().size() != 0) {

            HashMap<String, String> map = new HashMap<>();
            map.put("allowPayType", mPSE.getAllowPayType());
            map.put("startDay", startDay);
            map.put("endDay", endDay);
            map.put("sourceCode", mSourceCode);
            map.put("price", "" + priceDoublie);
            map.put("days", "" + days);
            map.put("roomNum", "" + hrEntity.getList().get(mPosition).getRoomNum());
            map.put("name", mPSE.getSourceName());
            map.put("roomName", hrEntity.getList().get(mPosition).getRoomName());
            HotelRoomsAdapter hotelRoomsAdapter = new HotelRoomsAdapter(this, hrEntity, map, mPSE.getPriceUnit());

            lv_hotel.setAdapter(hotelRoomsAdapter);

            lv_hotel.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
                    isable = true;
                    for (int i = 0; i < hrEntity.getList().get(position).getDailyRoomState().size(); i++) {
                        isable = isable && hrEntity.getList().get(position).getDailyRoomState().get(i).getIsAvailable().equals("true");
                    }
                    if (isable) {
                        if ("449700260008".equals(hrEntity.getList().get(position).roomType)) {
                            AlertDialog.Builder ownerAlert = new AlertDialog.Builder(ZeroServiceChargeActivity.this);

                            View v = LayoutInflater.from(ZeroServiceChargeActivity.this).inflate(R.layout.layout_image, null);
                            ImageView iv = (ImageView) v.findViewById(R.id.iv);
                            Glide.with(ZeroServiceChargeActivity.this).load(hrEntity.getList().get(position).getMainPic()).into(iv);
                            ownerAlert.setTitle("套餐");
                            ownerAlert.setView(v);
                            ownerAlert.show();
                        } else {
                            roomCode = hrEntity.getList().get(position).getRoomCode();
                            mPosition = position;
                            loadRoomDetial();
                        }
                    } else {
                        ToastUtil.show(ZeroServiceChargeActivity.this, "库存不足!");
                    }
                }
            });
        }
    }


    /**
     * Index of the selected room; it stays 0 until a room tap sets it, and initDialogView sums
     * prices and builds the order from this index.
     */
    private int mPosition;

    /**
     * Loads the detail of roomCode for this hotel and opens the room dialog when a detail arrives;
     * the progress dialog is closed before the result is checked.
     */
    private void loadRoomDetial() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("hotelCode", mSourceCode);
        param.put("roomCode", roomCode);

        api.getRoomDetial(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            hrde = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotelRoomDetialEntity.class);
                            if (hrde != null) {
                                showDetilDialog();
                            }
                        } else {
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

    /**
     * 1-based index of the banner on screen, starting at 1 for the first image.
     */
    private int clickPosition = 1;

    /**
     * Opens a bottom dialog of agent comments or customer reviews, built in initUI; any other type
     * shows an empty list under the default title. The window content is set after show() because
     * AlertDialog installs its own content when first shown, which would replace an earlier
     * setContentView. Width and height are set to the full screen.
     */
    private void showEffectList(String type) {

        final Dialog mDialog = new android.app.AlertDialog.Builder(this).create();
        View mDialogView = View.inflate(this, R.layout.dialog_evaluate_list, null);
        RelativeLayout rl_close_dialog = (RelativeLayout) mDialogView.findViewById(R.id.rl_close_dialog);
        RecyclerView rv_evaluate = (RecyclerView) mDialogView.findViewById(R.id.rv_evaluate);
        TextView tv_dialog_title = (TextView) mDialogView.findViewById(R.id.tv_dialog_title);

        rv_evaluate.setLayoutManager(new LinearLayoutManager(this));

        if ("agentList".equals(type)) {
            AgentListAdapter agentAdapter = new AgentListAdapter(this, agentList);
            rv_evaluate.setAdapter(agentAdapter);
            tv_dialog_title.setText("经纪人列表");

        }
        if ("customerList".equals(type)) {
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
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        lparams.width = metrics.widthPixels * 1;
        lparams.height = metrics.heightPixels * 1;
        mDialog.getWindow().setAttributes(lparams);
    }


    /**
     * "btn_intro" shows the listing intro as HTML; any other value shows a sheet of rental facts,
     * filled only for the six rental type codes. The dialog then opens from the bottom at full
     * width and 95% of the screen height.
     */
    private void showDescriptionDialog(String str) {
        final Dialog mDialog = new android.app.AlertDialog.Builder(this).create();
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
                tv_describe_html.loadDataWithBaseURL(null, AppHelper.getNewContent(intr), "text/html", "utf-8", null);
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
            TextView fukuanleixing = (TextView) mDialogView.findViewById(R.id.fukuanleixing);
            TextView fangwumianji = (TextView) mDialogView.findViewById(R.id.fangwumianji);
            TextView tudishiyong = (TextView) mDialogView.findViewById(R.id.tudishiyong);
            TextView jianzhuxianzhuang = (TextView) mDialogView.findViewById(R.id.jianzhuxianzhuang);
            TextView churangleibie = (TextView) mDialogView.findViewById(R.id.churangleibie);
            TextView zhengtimianji = (TextView) mDialogView.findViewById(R.id.zhengtimianji);
            TextView shifoujieshouchangzu = (TextView) mDialogView.findViewById(R.id.shifoujieshouchangzu);
            TextView churangmoshi = (TextView) mDialogView.findViewById(R.id.churangmoshi);

            if ("449700280001".equals(sourceType) || "449700340002".equals(sourceType) || "449700280007".equals(sourceType) || "449700280008".equals(sourceType)
                    || "449700280005".equals(sourceType) || "449700340006".equals(sourceType)) {  //租
                // Type 449700280005 always shows "面议" as pay type; the others map the pay-style
                // code through getPayType.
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


                // Only four codes set a transfer mode; 449700280001 and 449700340002 leave it
                // blank.
                switch (sourceType) {
                    case "449700280007":
                        churangmoshi.setText("出让模式:月租");
                        break;
                    case "449700280008":
                        churangmoshi.setText("出让模式:年租");
                        break;
                    case "449700280005":
                        churangmoshi.setText("出让模式:年租");
                        break;
                    case "449700340006":
                        churangmoshi.setText("出让模式:年租");
                        break;
                    default:
                        break;
                }

            }
        }
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        lparams.width = metrics.widthPixels * 1;
        lparams.height = (int) (metrics.heightPixels * 0.95);
        mDialog.getWindow().setAttributes(lparams);
    }


    /**
     * Shows the room detail dialog centred at 88.8% of the screen width; as in showEffectList, the
     * views are filled and the content set after show().
     */
    private void showDetilDialog() {
        final Dialog mDialog;
        View mDialogView = View.inflate(this, R.layout.dialog_hotel_detial, null);
        mDialog = new android.app.AlertDialog.Builder(this).create();
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        initDialogView(mDialog, mDialogView);
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        lparams.width = (int) (metrics.widthPixels * 0.888);
        mDialog.getWindow().setAttributes(lparams);
    }

    /**
     * Fills the room dialog from hrde and from the room at mPosition. The pipe-split room pictures
     * feed a rolling pager. The score after "综合评分   " is coloured. The size line falls back
     * between area and occupancy: an empty area shows the occupancy, an empty occupancy shows the
     * area, and otherwise the occupancy wins. The total price is shown, and the book button opens
     * the order screen.
     */
    private void initDialogView(final Dialog mDialog, View mDialogView) {
        ll_dialog_images = (LinearLayout) mDialogView.findViewById(R.id.ll_dialog_images);
        tv_dialog_pic_num = (TextView) mDialogView.findViewById(R.id.tv_dialog_pic_num);

        TextView scoreTv = (TextView) mDialogView.findViewById(R.id.tv_pingfen);

        RelativeLayout rl_look_comment = (RelativeLayout) mDialogView.findViewById(R.id.rl_look_comment);

        TextView tv_dialog_name = (TextView) mDialogView.findViewById(R.id.tv_dialog_name);
        TextView tv_dialog_shouldLive = (TextView) mDialogView.findViewById(R.id.tv_dialog_shouldLive);
        TextView tv_dialog_facilities = (TextView) mDialogView.findViewById(R.id.tv_dialog_facilities);
        TextView tv_dialog_price = (TextView) mDialogView.findViewById(R.id.tv_dialog_price);
        TextView tv_dialog_destine = (TextView) mDialogView.findViewById(R.id.tv_dialog_destine);
        String imageUrl = hrde.getRoom().getRoomPics();
        imageList = new ArrayList<>();
        String[] url = imageUrl.split("\\|");
        int i;
        for (i = 0; i < url.length; i++) {
            imageList.add(url[i]);
        }
        chuLiLunBo(imageList, 2);
        String str = "综合评分   " + hrde.getRoom().getLevel();
        scoreTv.setText(AppHelper.setTextColor(str, R.color.color_de7458, "综合评分   ".length(), str.length(), getResources().getDimensionPixelSize(R.dimen.textSiz_20sp)));

        rl_look_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(ZeroServiceChargeActivity.this, CommentActivity.class);
                intent.putExtra("sourceCode", mSourceCode);
                intent.putExtra("roomCode", roomCode);
                startActivity(intent);
            }
        });
        tv_dialog_name.setText(hrde.getRoom().getRoomName());
        if (hrde.getRoom().getRoomArea().equals("")) {
            tv_dialog_shouldLive.setText(hrde.getRoom().getRoomShouldLive());
        } else if (hrde.getRoom().getRoomShouldLive().equals("")) {
            tv_dialog_shouldLive.setText(hrde.getRoom().getRoomArea());
        } else {
            tv_dialog_shouldLive.setText(hrde.getRoom().getRoomShouldLive());
        }

        tv_dialog_facilities.setText(hrde.getRoom().getRoomDesc());

        // Reset before summing, because the field keeps the last room's total; nights at 200, 220
        // and 180 give 600, shown with any decimals cut off by the int cast.
        priceDoublie = 0;
        for (i = 0; i < hrEntity.getList().get(mPosition).getDailyRoomState().size(); i++) {
            priceDoublie += hrEntity.getList().get(mPosition).getDailyRoomState().get(i).getRoomPrice();
        }
        tv_dialog_price.setText(String.valueOf((int) priceDoublie));
        tv_dialog_destine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Booking needs a logged-in user; the order screen gets the daily states, the
                // dates, fixed business and source type codes, the summed price and the room data,
                // and the dialog closes only after that launch.
                if (SPUitl.getLocalUser() != null) {
                    Intent intent = new Intent(ZeroServiceChargeActivity.this, SubmitOrderDetialActivity.class);
                    intent.putExtra("list", (Serializable) hrEntity.getList().get(mPosition).getDailyRoomState());
                    intent.putExtra("allowPayType", mPSE.getAllowPayType());
                    intent.putExtra("startDay", startDay);
                    intent.putExtra("businessType", "449700210007");
                    intent.putExtra("endDay", endDay);
                    intent.putExtra("sourceType", "449700280002");
                    intent.putExtra("sourceCode", mSourceCode);
                    intent.putExtra("price", priceDoublie);
                    intent.putExtra("days", "" + days);
                    intent.putExtra("roomNum", "" + hrEntity.getList().get(mPosition).getRoomNum());
                    intent.putExtra("name", mPSE.getSourceName());
                    intent.putExtra("roomName", hrEntity.getList().get(mPosition).getRoomName());
                    intent.putExtra("roomCode", roomCode);

                    startActivity(intent);
                    mDialog.dismiss();
                } else {
                    IntentHelper.gotoLoginActivity(ZeroServiceChargeActivity.this);
                }
            }
        });

    }

    /**
     * Unregisters the call-state listener, so telephony stops calling into this page once it is
     * destroyed.
     */
    @Override
    protected void onDestroy() {
        if (telephonyManager != null) {
            telephonyManager.listen(mPhoneStateListener, PhoneStateListener.LISTEN_NONE);
        }
        super.onDestroy();
    }

    /**
     * Puts a new rolling pager into the dialog's image container in place of any earlier one, and
     * starts it rolling. The counter uses position modulo the image count, so with 3 images,
     * position 7 shows "2/3". It updates in onPageScrolled, so it changes during a drag.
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
                tv_dialog_pic_num.setText(position % imageList.size() + 1 + "/" + imageList.size());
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
     * Maps a pay-style code to its label, and any unknown code to "面议"; switching on a null String
     * throws NullPointerException, so initUI checks for null before calling.
     */
    private String getPayType(String s) {
        String result;
        switch (s) {
            case "449700470001":
                result = "月付";
                break;
            case "449700470002":
                result = "季付";
                break;
            case "449700470003":
                result = "半年付";
                break;
            case "449700470004":
                result = "年付";
                break;
            case "449700470005":
                result = "一次性付清";
                break;
            default:
                result = "面议";
                break;
        }
        return result;
    }

    /**
     * Maps a decoration code to its label; unknown codes give an empty string, so the line keeps
     * only its prefix.
     */
    private String getZhuangxiufengge(String s) {
        String result;
        switch (s) {
            case "449700480001":
                result = "毛坯房";
                break;
            case "449700480002":
                result = "普通装修";
                break;
            case "449700480003":
                result = "精装修";
                break;
            case "449700480004":
                result = "豪华装修";
                break;
            default:
                result = "";
                break;
        }
        return result;
    }

    /**
     * Maps construction-status codes from two families, 4497004300xx and DC2109101000xx, to
     * labels; any other value gives "无房".
     */
    private String getJianzhuxianzhuang(String s) {
        String result;
        switch (s) {
            case "449700430001":
                result = "可直接装修";
                break;
            case "449700430002":
                result = "需要修缮后再装修";
                break;
            case "449700430003":
                result = "只能拆除重建";
                break;
            case "449700430004":
                result = "其他";
                break;
            case "449700430000":
                result = "可拎包入住";
                break;
            case "DC210910100001":
                result = "新房";
                break;

            case "DC210910100002":
                result = "5年内新房";
                break;
            case "DC210910100003":
                result = "10年内新房";
                break;
            case "DC210910100004":
                result = "15年房屋";
                break;
            case "DC210910100005":
                result = "旧房翻建";
                break;

            default:
                result = "无房";
                break;
        }
        return result;
    }

    /**
     * After a "false" attestation result, back finishes the page at once and consumes the key; in
     * every other case the default back handling runs.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("false".equals(isAttestation)) {
                // 退出
                finish();
                return true;
            } else {
                return super.onKeyDown(keyCode, event);
            }
        } else {
            return super.onKeyDown(keyCode, event);
        }
    }
}
