/*
 * Detail screen for one listing, identified by the sourceCode extra or by MobLink scene
 * parameters. Each request encodes its parameters with AppHelper.enCodeParamForRetrofit, runs on
 * an IO thread and is handled on the main thread; replies are AES-decrypted and parsed with Gson.
 * The detail reply is stored in mPSE and fills the banner slider, price, evaluations, attribute
 * rows, devices and related lists. For a logged-in user, onCreate first waits for the
 * isAttestation answer: "false" shows the rlEyi overlay and defers loading until iv_tip_know, and
 * any other answer goes straight to loadData and loadQuestionsAndStartStats. sourceType chooses
 * the analytics events, page names and attribute rows reported throughout.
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
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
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
import com.obtatix.zhuangjia.javabean.SourceWrapper;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.AgentListAdapter;
import com.obtatix.zhuangjia.ui.adapter.DetailBuildEnjoyAdapter;
import com.obtatix.zhuangjia.ui.adapter.DeviceBeanAdapter;
import com.obtatix.zhuangjia.ui.adapter.EvaluateAdapter;
import com.obtatix.zhuangjia.ui.adapter.OtherHouseAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.pager.LookRollViewPager;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.utils.ToastUtil2;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.HorizontalRecycleView;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.MyRatingBar;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DetailSourceZYActivity extends SwipeRefreshBaseActivity implements SceneRestorable {

    /**
     * A WebView despite the TextView-style name; initUI loads the source introduction into it as
     * HTML passed through AppHelper.getNewContent, even when the introduction is empty.
     */
    @Bind(R.id.tv_intro)
    WebView mTvIntro;
    /**
     * Loaded in initUI only when getDesignStory is non-empty, so with no story the view keeps
     * whatever the layout gives it; wvIdea below follows the same rule with getDesignIdea.
     */
    @Bind(R.id.wv_story)
    WebView wvStory;
    @Bind(R.id.wv_idea)
    WebView wvIdea;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_source_name)
    TextView mTvSourceName;
    @Bind(R.id.btn_collection)
    RelativeLayout btnCollection;
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    @Bind(R.id.btn_see_house)
    Button btnSeeHouse;
    @Bind(R.id.btn_choose_or_add)
    Button btnChooseOrAdd;
    /**
     * Banner slider; setBanners removes all slides and rebuilds them from mPSE's picture fields
     * each time detail data arrives.
     */
    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    /**
     * Shows the current banner page as "n/total". Only the page listener added in setBanners
     * writes it, so it changes once the user swipes.
     */
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_source_number)
    TextView tvSourceNumber;
    /**
     * Text comes from getAuthenticationStatus in initUI; the view is hidden when that value is
     * empty or null.
     */
    @Bind(R.id.tv_is_master)
    TextView tv_is_master;//投资业主属性
    @Bind(R.id.iv_vr)
    ImageView ivVr;

    /**
     * These six attribute rows are filled in initUI only for the source types in its attribute
     * branch, and each row only when its field is non-null, apart from the two area rows.
     */
    @Bind(R.id.tudishiyong)//土地使用年限
            TextView tudishiyong;
    @Bind(R.id.churangleibie)//出让类别
            TextView churangleibie;
    @Bind(R.id.fangwumianji)//房屋面积
            TextView fangwumianji;
    @Bind(R.id.shifoujieshouchangzu)//建筑现状
            TextView shifoujieshouchangzu;
    @Bind(R.id.fukuanleixing)//付款类型
            TextView fukuanleixing;
    @Bind(R.id.zhengtimianji)//整体面积
            TextView zhengtimianji;

    /**
     * Star level of the first customer evaluation, taken from getHousingStar through CommentBean.
     */
    @Bind(R.id.ratingBar_level)
    MyRatingBar ratingBarLevel;
    @Bind(R.id.iv_callphone)
    Button ivCallphone;//客服电话
    @Bind(R.id.rv_yard_enjoy)
    HorizontalRecycleView rvYardEnjoy;
    @Bind(R.id.rv_other_house)
    RecyclerView rvOtherHouse;
    /**
     * Three-column device grid set up in setDevice; it is hidden when the detail data has no
     * device list.
     */
    @Bind(R.id.deviceRecyclerView)
    EmptyRecyclerView deviceRecyclerView;
    @Bind(R.id.deviceRecyclerViewBack)
    LinearLayout deviceRecyclerViewBack;

    @Bind(R.id.tv_evaluate)
    TextView tvEvaluate;
    @Bind(R.id.tv_evaluate_time)
    TextView tvEvaluateTime;
    @Bind(R.id.tv_evaluate_phone)
    TextView tvEvaluatePhone;
    @Bind(R.id.tv_agent_name)
    TextView tvAgentName;
    @Bind(R.id.tv_agent_comment)
    TextView tvAgentComment;
    @Bind(R.id.tv_agent_time)
    TextView tvAgentTime;
    /**
     * Container for the first agent evaluation, hidden in initUI when no evaluation has agent
     * remarks.
     */
    @Bind(R.id.rl_agent_all)
    RelativeLayout rlAgentAll;
    /**
     * Overlay shown when the attestation answer is "false"; its iv_tip_know button hides it and
     * starts the loading that was held back.
     */
    @Bind(R.id.rl_eyi)
    RelativeLayout rlEyi;
    /**
     * Holds the first agent evaluation; initUI hides it when agentList is empty or there are no
     * evaluations at all.
     */
    @Bind(R.id.include_view)
    RelativeLayout include_view;
    /**
     * Holds the first customer evaluation; hidden under the same rules as include_view but for
     * customerList.
     */
    @Bind(R.id.in_evaluate)
    RelativeLayout in_evaluate;

    @Bind(R.id.tv_exchange)
    TextView tvExchange;//交易状态
    @Bind(R.id.v_customer_line)
    View vCustomerLine;
    @Bind(R.id.v_agent_line)
    View vAgentLine;

    @Bind(R.id.tv_colect_num)
    TextView tvColectNum;

    /**
     * Two states of the browse-limit prompt: cancelLimitSee hides rlEyNo and shows rlEySuccess
     * once the server answers "true".
     */
    @Bind(R.id.rl_ey_no)
    RelativeLayout rlEyNo;
    @Bind(R.id.rl_ey_success)
    RelativeLayout rlEySuccess;
    @Bind(R.id.tv_ask_title)
    TextView tvAskTitle;
    @Bind(R.id.tv_ask_content)
    TextView tvAskContent;
    @Bind(R.id.rl_ask_detail)
    RelativeLayout rlAskDetail;
    @Bind(R.id.iv_saled)
    ImageView iv_saled;//已出售标签

    @Bind(R.id.rl_evaluate)
    RelativeLayout rlEvaluate;
    @Bind(R.id.rl_effect)
    RelativeLayout rlEffect;

    /**
     * Detail payload from getDetailData. It stays null until the first successful response, and
     * most click handlers, dialogs and the share flow read it.
     */
    private SourceDetailVO mPSE;
    /**
     * Collection count shown as "收藏(n)"; first taken from the detail data, then replaced by the
     * server's count after each add or delete.
     */
    private int collectNum;
    private ToastUtil2 toastUtil;
    /**
     * 1-based index of the banner page in view. setBanners resets it to 1, and a slide click
     * passes clickPosition - 1 to the picture viewer.
     */
    private int clickPosition;
    /**
     * Evaluations copied from mPSE in initUI, from which agentList and customerList are built;
     * each evaluation can add one entry to either list, to both, or to neither.
     */
    private List<SourceDetailVO.OrderEvaluateVO> orderEvaluateVOList;
    private List<CommentBean> agentList;
    private List<CommentBean> customerList;
    private String phoneCall;
    /**
     * Result of selectQuestionList. The rl_ask_detail click reads its first question, and
     * selectQuestionList shows that view only when the list is non-empty.
     */
    private AskListEntity mcsEntity;
    /**
     * Raw success string from the attestation check. Exactly "false" shows rlEyi and makes the
     * back key just finish; null or any other value leaves default behavior.
     */
    private String isAttestation;
    private Intent intent;
    private boolean isable;
    /**
     * Whether the current user has collected this source; the collection button deletes when true
     * and adds when false. isCollection, addCollection and deleteCollection set it from server
     * answers.
     */
    private boolean mIsCollection;
    /**
     * Code of the listing shown; it comes from the sourceCode extra or the MobLink scene, and
     * every request of this screen sends it.
     */
    private String mSourceCode;
    /**
     * Logged-in user's code, read once in onCreate. It stays null when no user is stored, and then
     * the attestation check is skipped entirely.
     */
    private String userCode;
    private MyDialog tipDialog;
    private List<String> effectList;

    /**
     * Layout resource supplied to the swipe-refresh base class for this screen.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_new_detail_source_zy;

    }

    /**
     * Set once detail data has arrived; the booking button opens nothing until then.
     */
    private boolean isGet;
    /**
     * True when the screen was opened from a MobLink scene; the back button then also calls
     * MainActivity.launcherMainIfNecessary before finishing.
     */
    private boolean isH5open;
    /**
     * Set to 1 or 2 in loadQuestionsAndStartStats according to which of the two type groups
     * matches; stays 0 for other types.
     */
    private int clickType;

    private boolean isLiuyan = true;
    /**
     * Type code of the listing, from the "value" extra or the scene. All checks are written as
     * constant.equals(sourceType), so a null from getStringExtra just matches no branch.
     */
    private String sourceType = "";

    /**
     * Dialog views filled by initDialogView; chuLiLunBo replaces the contents of ll_dialog_images
     * and writes the picture counter into tv_dialog_pic_num.
     */
    private TextView tv_dialog_pic_num;
    private LinearLayout ll_dialog_images;
    /**
     * Total of the daily room prices for the room at mPosition, computed in initDialogView and
     * sent as the price extra of the booking intent.
     */
    private double priceDoublie;
    private String priceStr;


    /**
     * Banner URLs in display order: main picture first, then the round pictures, then the outside
     * pictures. setBanners clears and refills it.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private String shareUrl;
    private List<DeviceVO> deviceList = new ArrayList<>();
    private List<DeviceVO> jichuDeviceList = new ArrayList<>();
    private List<DeviceVO> zhoubianDeviceList = new ArrayList<>();
    private List<DeviceVO> huanjingDeviceList = new ArrayList<>();
    /**
     * Index stored in each slide's bundle under "value"; setBanners resets it to -1 so the first
     * slide emitted gets 0.
     */
    int position = -1;
    private WebView tv_describe_html;
    /**
     * Stay dates and day count returned by request 0 in onActivityResult and passed on by the
     * booking intent in initDialogView.
     */
    private String startDay;
    private String endDay;
    private int days;
    /**
     * Room list and room detail read by initDialogView; mPosition selects the room in hrEntity's
     * list whose daily states are summed and booked.
     */
    private HotelRoomsEntity hrEntity;
    private String roomCode;
    private HotelRoomDetialEntity hrde;
    private int mPosition;
    private List<String> imageList;
    private boolean isAddSeeHouse;

    /**
     * Shows the source's devices in a three-column grid whose layout manager refuses both scroll
     * directions, so the grid itself does not scroll. It is called right after initUI in the
     * detail response, so mPSE is already set; with a null device list the view is hidden instead.
     */
    public void setDevice() {
        if (mPSE.getDevices() != null) {

            deviceBeanAdapter = new DeviceBeanAdapter(mContext, mPSE.getDevices());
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
            deviceRecyclerView.setVisibility(View.GONE);
        }
    }

    private DeviceBeanAdapter deviceBeanAdapter;

    private DetailBuildEnjoyAdapter dbeAdapter;
    private OtherHouseAdapter otherHouseAdapter;

    /**
     * Shares a fixed app text, the launcher icon, a title and an app download page. setPlatform
     * picks WEIXIN_CIRCLE before share(), and umShareListener handles the outcome. It is reached
     * from the iv_tip_confirm button of the browse-limit prompt.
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
     * A successful share calls cancelLimitSee to lift the browse limit on the server; errors and
     * cancels only show a toast, and errors also log the throwable's message when there is one.
     */
    private UMShareListener umShareListener = new UMShareListener() {
        @Override
        public void onResult(SHARE_MEDIA platform) {
            cancelLimitSee();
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

    @Override
    public void onReturnSceneData(Scene scene) {
        if (scene != null && scene.params != null) {
            isH5open = true;
            mSourceCode = (String) scene.params.get("sourceCode");
            sourceType = (String) scene.params.get("sourceType");
            //此处需根据sourceType跳转到不同详情
            if (!TextUtils.isEmpty(sourceType)) {
                if (sourceType.equals("449700280002")) {//农家乐
                    Intent intent = new Intent(this, HotelSourceDetailActivity.class);
                    intent.putExtra("sourceCode", mSourceCode);
                    intent.putExtra("isH5open", true);//H5是否打开的标识
                    intent.putExtra("value", sourceType);//根据不同的标识跳转不同的 详情页
                    startActivity(intent);
                    finish();
                } else if(sourceType.equals("449700280006")){//体验
                    Intent intent = new Intent(this,ActionDetailActivity.class);
                    intent.putExtra("farmCode", mSourceCode);
                    intent.putExtra("isH5open", true);//H5是否打开的标识
                    intent.putExtra("value", sourceType);//根据不同的标识跳转不同的 详情页
                    startActivity(intent);
                    finish();
                }else if (sourceType.equals("449700280011")) {//众筹
                    Intent intent = new Intent(this, CrowdDetialActivity.class);
                    intent.putExtra("code", mSourceCode);
                    // Only the handoff to CrowdDetialActivity passes auditStatus, taken from the
                    // scene as-is, so it may be null.
                    String startAuditStatus = (String) scene.params.get("auditStatus");
                    intent.putExtra("auditStatus", startAuditStatus);
                    intent.putExtra("isH5open", true);//H5是否打开的标识
                    intent.putExtra("value", sourceType);//根据不同的标识跳转不同的 详情页
                    startActivity(intent);
                    finish();
                }else{
                    loadData();
                }
            }
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {//租农庄 民宿
            StatService.onPageStart(this, "租农庄详情页");
        } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType) || "449700280008".equals(sourceType)
                || "449700340008".equals(sourceType) || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
            StatService.onPageStart(this, "买农庄详情页");

        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {//租农庄 民宿
            StatService.onPageEnd(this, "租农庄详情页");

        } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType) ||
                "449700280008".equals(sourceType) || "449700340008".equals(sourceType) ||
                "449700340009".equals(sourceType) ||
                "449700340006".equals(sourceType)) {
            StatService.onPageEnd(this, "买农庄详情页");
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getLocalUser is read again for each check; userCode stays null when no user is stored or
        // the stored record holds no user.
        if (SPUitl.getLocalUser() != null) {
            if (SPUitl.getLocalUser().getUser() != null) {
                userCode = SPUitl.getLocalUser().getUser().getUserCode();
            }
        }
        // The back arrow finishes in both branches; from a link-opened screen it first lets
        // MainActivity be launched if needed.
        findViewById(R.id.iv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isH5open) { //H5是否打开的标识
                    MainActivity.launcherMainIfNecessary(DetailSourceZYActivity.this);//首页
                    finish();
                } else {
                    finish();
                }
            }
        });
        // sourceType arrives under the key "value", matching the intents built in
        // onReturnSceneData; orderCode and isAddSeeHouse only change which bottom buttons show.
        mSourceCode = getIntent().getStringExtra("sourceCode");
        sourceType = getIntent().getStringExtra("value");
        orderCode = getIntent().getStringExtra("orderCode");
        isAddSeeHouse = getIntent().getBooleanExtra("isAddSeeHouse",false);
        // Logged-in users load nothing until isAttestation answers. Guests load detail and
        // collection status only when a sourceCode was given, but always request the question list
        // and start statistics.
        if (!TextUtils.isEmpty(userCode)) {
            isAttestation();//判断是否已经认证
        } else {
            if (null != mSourceCode) {
                loadData();
            }
            loadQuestionsAndStartStats();
        }
        // An empty listener still makes the overlay clickable, so taps on it are consumed and do
        // not reach the views beneath.
        rlEyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        });
        // Opened from an order or to add a viewing: the booking and call buttons give way to
        // btnChooseOrAdd, which hands the listing back to the caller.
        if (!TextUtils.isEmpty(orderCode) || isAddSeeHouse){
            btnSeeHouse.setVisibility(View.GONE);
            ivCallphone.setVisibility(View.GONE);
            btnChooseOrAdd.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 判断是否已经认证
     */
    private void isAttestation() {
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        service.isAttestation(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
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
                                if (null != mSourceCode) {
                                    loadData();
                                }
                                loadQuestionsAndStartStats();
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

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        boolean result;
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if ("false".equals(isAttestation)) {

                finish();
                result = true;
            } else {
                result = super.onKeyDown(keyCode, event);
            }
        } else {
            result = super.onKeyDown(keyCode, event);
        }
        return result;
    }

    /**
     * Starts the detail request and the collection-status request together. Their replies arrive
     * independently, so the collection icon may change before or after the page is filled.
     */
    private void loadData() {

        getDetailData(mSourceCode);
        isCollection();
    }


    /**
     * 获取图片信息
     *
     * @param pse
     */
    private void setBanners(SourceDetailVO pse) {

        // Reads the pictures from mPSE rather than the pse parameter; when called from initUI both
        // refer to the same object, and pse is still what the slide click passes on.
        String mainPic = mPSE.getMainPic();//主图
        String roundPics = mPSE.getRoundPics();
        String outSidePics = mPSE.getOutSidePics();

        LogUtils.i("mainPic== " + mainPic);
        // Clearing the list and resetting the counters first lets each reload rebuild the banner
        // from scratch rather than append to the old pictures.
        picList.clear();
        position = -1;
        clickPosition = 1;
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        LogUtils.i("picList== " + picList.size());
        if (!TextUtils.isEmpty(roundPics)) {
            // Pipe-separated URLs are added in reverse order, skipping empty pieces. For example
            // "a|b||c" splits into a, b, empty and c, and is added as c, b, a.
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

        // With no pictures at all, the slider is left exactly as it was and no listener is added.
        if (picList.size() != 0) {

            String[] imageAry = picList.toArray(new String[picList.size()]);

            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
            sliderLayout.setCustomAnimation(new DescriptionAnimation());
            sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                // The slider reports a 0-based page; clickPosition stores it 1-based. For example,
                // the third of five pictures gives clickPosition 3 and the text "3/5".
                @Override
                public void onPageSelected(int position) {
                    clickPosition = position + 1;
                    tvSize.setText(clickPosition + "/" + imageAry.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Old slides are removed before the new ones are emitted, so the slider only ever
            // holds the current picList.
            sliderLayout.removeAllSliders();
            // Observable.from emits the URLs in array order and delivers them on the main thread,
            // so slides are added in picList order while position counts 0, 1, 2 and so on.
            Observable.from(imageAry).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url ->
                    {
                        position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                        defaultSliderView.description("").image(url).setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener(slider -> {

                                    // The picture viewer receives the whole SourceDetailVO and the
                                    // 0-based index of the page last selected, not the index of
                                    // the slide that was tapped.
                                    intent = new Intent(this, SeeMorePicAcitivity.class);
                                    intent.putExtra("pse", pse);
                                    intent.putExtra("clickPosition", clickPosition - 1);
                                    startActivity(intent);
                                });
                        Bundle b = new Bundle();
                        b.putInt("value", position);
                        defaultSliderView.bundle(b);
                        sliderLayout.addSlider(defaultSliderView);
                    }, throwable -> loadError(sliderLayout, throwable));
        }

    }

    @OnClick({R.id.btn_share, R.id.btn_see_house, R.id.btn_collection,
            R.id.tv_more_agent, R.id.tv_more_yard, R.id.tv_more_ask, R.id.rl_ask_detail, R.id.btn_choose_or_add,
            R.id.ll_ask_speed, R.id.iv_tip_cancel, R.id.iv_tip_confirm, R.id.iv_tip_know, R.id.iv_vr, R.id.tv_call,
            R.id.tv_more_evaluate})

    public void onClick(View view) {

        switch (view.getId()) {
            // Logs analytics by type group, then opens the panorama screen with the VR URL and
            // name. initUI shows this button only when getVrShow is non-empty, which implies mPSE
            // is loaded.
            case R.id.iv_vr:
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {//租农庄 民宿
                    MobAnalySDKUtils.add009005002();

                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType) ||
                        "449700280008".equals(sourceType) || "449700340008".equals(sourceType) ||
                        "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    MobAnalySDKUtils.add012002();

                } else if ("449700280001".equals(sourceType) || "449700340002".equals(sourceType)) {
                    MobAnalySDKUtils.add012002();
                }

                intent = new Intent(this, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", mPSE.getVrShow());
                intent.putExtra("name", mPSE.getSourceName());
                startActivity(intent);

                break;
            case R.id.tv_message_more_2:
                showDescriptionDialog("btn_intro");

                break;


            // Confirms the overlay shown after a "false" attestation: it hides rlEyi and runs the
            // loading and statistics that isAttestation held back.
            case R.id.iv_tip_know:
                rlEyi.setVisibility(View.GONE);
                loadData();
                loadQuestionsAndStartStats();
                break;
            case R.id.tv_more_ask:
                intent = new Intent(this, AskSourceListActivity.class);//问答列表
                intent.putExtra("sourceCode", mSourceCode);
                startActivity(intent);
                break;
            // Opens the first question of mcsEntity; selectQuestionList makes this row visible
            // only when that list has at least one entry.
            case R.id.rl_ask_detail:
                String questionCode = mcsEntity.getList().get(0).getQuestionCode();
                Intent intent1 = new Intent(this, AskDetailActivity.class);//问答详情
                intent1.putExtra("questionCode", questionCode);
                startActivity(intent1);
                break;

            // Calls through AppHelper.callPhone directly, without the confirmation dialog that the
            // iv_callphone button shows.
            case R.id.tv_call:

                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {//租农庄 民宿
                    MobAnalySDKUtils.add009005002();
                    StatService.onEventStart(this, "ADSZNZTEL", "制定电话-租农庄");

                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType) ||
                        "449700280008".equals(sourceType) || "449700340008".equals(sourceType) ||
                        "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    MobAnalySDKUtils.add012002();
                    StatService.onEventStart(this, "ADSMNZTEL", "制定电话-买农庄");

                }


                AppHelper.callPhone();
                break;
            // Guards in order: no detail data yet, listing already traded with the text 已交易, then
            // no stored user, which opens login. After analytics, the booking screen opens only
            // when isGet is set, carrying the listing's fields as separate extras.
            case R.id.btn_see_house://预约看房
                if (mPSE == null) {
                    return;
                }
                if ("已交易".equals(mPSE.getExchanage())) {
                    ToastUtil.show("抱歉!此资源已交易!");
                    return;
                }
                if(SPUitl.getLocalUser() == null){
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {//租农庄 民宿
                    MobAnalySDKUtils.add009005006();

                } else if (("449700280005".equals(sourceType) || "449700280007".equals(sourceType) ||
                        "449700280008".equals(sourceType) || "449700340008".equals(sourceType) ||
                        "449700340009".equals(sourceType) || "449700340006".equals(sourceType))) {
                    MobAnalySDKUtils.add012006();
                    StatService.onEvent(this, "zj-003005004", "买农庄预约看房");

                } else if (("449700280001".equals(sourceType) || "449700340002".equals(sourceType))) {
                    MobAnalySDKUtils.add016006();
                    StatService.onEvent(this, "zj-004005004", "租农庄预约看房");

                }


                if (isGet) {
                    intent = new Intent(this, SeeHouseActivity.class);
                    intent.putExtra("sourceCode", mPSE.getSourceCode());
                    intent.putExtra("dataSources", mPSE.getDataSources());
                    intent.putExtra("mainPic", mPSE.getMainPic());
                    intent.putExtra("address", mPSE.getDistrictName());
                    intent.putExtra("useYear", mPSE.getUseYear());
                    intent.putExtra("ScoreLevel", mPSE.getScoreLevel());
                    intent.putExtra("price", mPSE.getPrice());
                    intent.putExtra("sourceType", mPSE.getSourceType());
                    intent.putExtra("priceUnit", mPSE.getPriceUnit());
                    intent.putExtra("labelStr", mPSE.getLables());
                    intent.putExtra("exchange", mPSE.getExchanage());
                    intent.putExtra("sourceName", mPSE.getSourceName());
                    startActivity(intent);
                }

                break;


            case R.id.tv_more_agent:
                showEffectList("agentList");
                break;
            case R.id.tv_more_evaluate:
                showEffectList("customerList");
                break;
            // Returns RESULT_OK to the caller and finishes. With isAddSeeHouse it returns a
            // SeeHouseBean holding the same fields the booking screen receives, which needs mPSE
            // loaded; otherwise it returns just the sourceCode.
            case R.id.btn_choose_or_add:
                if (isAddSeeHouse){
                    intent1 = new Intent();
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
                    intent1.putExtra("shBean", shBean);
                    setResult(RESULT_OK, intent1);
                    finish();
                }else{
                    intent1 = new Intent();
                    intent1.putExtra("sourceCode",mSourceCode);
                    setResult(RESULT_OK, intent1);
                    finish();
                }

                break;
            // Logged-out users are sent to login; otherwise mIsCollection decides between
            // deleteCollection and addCollection, and the icon changes only once the server
            // confirms.
            case R.id.btn_collection://收藏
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

            // Asking a question needs a stored user; otherwise login opens instead of
            // AskSubmitActivity.
            case R.id.ll_ask_speed:

                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                    return;
                }
                intent = new Intent(this, AskSubmitActivity.class);//问答
                intent.putExtra("sourceCode", mSourceCode);
                startActivity(intent);
                break;
            // Logs analytics first, even when mPSE is still null. It then builds the share text,
            // asks MobLink for an ID of a scene carrying sourceCode, sourceType and
            // authenticationStatus, and opens ShareDialog with name, text, URL and main picture.
            case R.id.btn_share:
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {//租农庄 民宿
                    StatService.onEvent(this, "zj-004005008", "租农庄分享");
                    MobAnalySDKUtils.add009005004();

                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType) ||
                        "449700280008".equals(sourceType) || "449700340008".equals(sourceType) ||
                        "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    StatService.onEvent(this, "zj-003005008", "买农庄分享");
                    MobAnalySDKUtils.add012004();

                } else if ("449700280001".equals(sourceType) || "449700340002".equals(sourceType)) {
                    MobAnalySDKUtils.add016004();
                }


                if (mPSE == null) {
                    return;
                }
                desc = mPSE.getSourceIntroduce();
                if (desc == null) {
                    desc = "庄家分享";
                }
                shareUrl = mPSE.getShareUrl();
                HashMap<String, Object> params = new HashMap<>();
                params.put("sourceCode", mPSE.getSourceCode());
                params.put("sourceType", mPSE.getSourceType());
                params.put("authenticationStatus", mPSE.getAuthenticationStatus());
                Scene s1 = new Scene();
                // The '面议' price text is used for the type code that initUI also shows that way,
                // or when the price is 0; otherwise AppHelper.getShowPrice2 formats it. Both
                // variants append use years, house area, whole area and the level from
                // AppHelper.getLevel.
                if ("449700280005".equals(mPSE.getSourceType()) || mPSE.getPrice() == 0 || mPSE.getPrice() == 0) {
                    shareDesc = "价格：面议 " + "租期：" + mPSE.getUseYear() + "年 " + "房屋：" + mPSE.getHouseArea() + "㎡ " + "土地：" + mPSE.getWholeArea() +
                            "㎡ " + "评级：" + AppHelper.getLevel(mPSE.getScore());

                } else {
                    shareDesc = "价格：" + AppHelper.getShowPrice2(mPSE.getPrice()) + " " + "租期：" + mPSE.getUseYear() + "年 " + "房屋：" + mPSE.getHouseArea() + "㎡ " + "土地：" + mPSE.getWholeArea() +
                            "㎡ " + "评级：" + AppHelper.getLevel(mPSE.getScore());

                }
                s1.path = "/zhuangjia/SourceDetail";

                s1.params = params;
                // On success the ID is appended to shareUrl after "&mobid=", so the link can bring
                // the recipient back to this scene. A null ID opens no dialog, while an error
                // shares the URL without the ID.
                MobLink.getMobID(s1, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        if (null != mobID) {
                            shareUrl += "&mobid=" + mobID;
                            LogUtils.i("shareUrl== " + shareUrl);
                            new ShareDialog(DetailSourceZYActivity.this, mPSE.getSourceName(), shareDesc, shareUrl, mPSE.getMainPic());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        new ShareDialog(DetailSourceZYActivity.this, mPSE.getSourceName(), shareDesc, shareUrl, mPSE.getMainPic());
                    }
                });
                break;
            case R.id.tv_more_yard:
                intent = new Intent(this, BuildEnjoyListActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_tip_confirm:
                doShare();  //解除浏览限制
                break;
            // Declining the browse-limit prompt closes the screen.
            case R.id.iv_tip_cancel:
                finish();
        }
    }

    private String shareDesc;
    private String desc;
    private String showType;

    //解除浏览限制
    public void cancelLimitSee() {
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        service.cancelLimitSee(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {

                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情 -- " + s.toString());
                            ResultEntity resultEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                            if ("true".equals(resultEntity.getSuccess())) { //解除限制成功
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

    private String orderCode;

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {//租农庄 民宿
            StatService.onEventEnd(this, "zj-004005", "租农庄详情页");

        } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType) || "449700280008".equals(sourceType)
                || "449700340008".equals(sourceType) || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
            StatService.onEventEnd(this, "zj-003005", "买农庄详情页");
        }
    }

    /**
     * Requests the question list and starts the timed view statistics event for the source type.
     */
    private void loadQuestionsAndStartStats() {
        selectQuestionList();//问答
        // clickType and the Mob view call follow the same two type groups as the timed event;
        // other source types only request the question list.
        if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {//租农庄 民宿
            MobAnalySDKUtils.add010(mSourceCode);
            clickType = 1;
            StatService.onEventStart(this, "zj-004005", "租农庄详情页");
        } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType) ||
                "449700280008".equals(sourceType) || "449700340008".equals(sourceType) ||
                "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
            clickType = 2;
            MobAnalySDKUtils.add012(mSourceCode);
            StatService.onEventStart(this, "zj-003005", "买农庄详情页");
        }
    }

    /**
     * Requests a single question (page 1, page size 1, sorts "1") for this source, so only one
     * question can ever be shown here. Both success and error clear the base class's refresh and
     * load-more indicators.
     */
    private void selectQuestionList() {
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", mSourceCode);
        params.put("sorts", "1");
        params.put("pageNo", "1");
        params.put("pageSize", "1");
        apiService.selectQuestionList(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    // The data is decrypted before the code is checked, so error replies also pass
                    // through AESUtils before their message is toasted.
                    String s1 = AESUtils.desAESCode(rbResponse.data);

                    LogUtils.i("问答列表 == " + s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        mcsEntity = new Gson().fromJson(s1, AskListEntity.class);
                        // No questions hides the row. Otherwise the title shows, and the answer
                        // line shows the first answer's text in gray, or "解答中..." in green when
                        // there is no answer or its text is empty.
                        if (mcsEntity == null || mcsEntity.getList() == null || mcsEntity.getList().isEmpty()) {
                            rlAskDetail.setVisibility(View.GONE);
                            return;
                        } else {
                            rlAskDetail.setVisibility(View.VISIBLE);
                            tvAskTitle.setText(mcsEntity.getList().get(0).getContent());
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
                        }

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    setRefresh(false);
                    setLoadingMore(false);
                });
    }

    @OnClick(R.id.iv_callphone)
    public void onViewClicked() {
        showCallTipDialog();
    }

    /**
     * Centered dialog whose width comes from R.dimen.base284dp and whose height wraps its content;
     * confirm calls and then dismisses, cancel only dismisses.
     */
    private void showCallTipDialog() {
        final MyDialog mDialog = new MyDialog(this, R.layout.dialog_call_tip, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);//确定
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);//取消

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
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
     * Shows progress, then requests the detail for code, adding userCode only when present. On
     * success it stores the wrapper's source in mPSE, sets isGet and fills the page with initUI
     * and then setDevice; initUI dismisses the progress at its end. Error codes dismiss and toast,
     * and exceptions dismiss and go to loadError.
     */
    private void getDetailData(String code) {
        showProgress();
        setLoadingTip("正在加载中...", false);

        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", code);
        if (!TextUtils.isEmpty(userCode)) {
            param.put("userCode", userCode);
        }
        service.getFarmDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情" + s.toString());
                            SourceWrapper sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SourceWrapper.class);
                            mPSE = sw.source;
                            isGet = true;
                        } else {
                            dismiss();
                            LogUtils.i("msg == " + rbResponse.msg);
                            ToastUtil.show(rbResponse.msg);
                            return;
                        }
                        initUI(mPSE);
                        setDevice();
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
     * Fills every part of the page from the detail data; the pse parameter and mPSE are the same
     * object when called from getDetailData.
     */
    private void initUI(SourceDetailVO pse) {
        // The VR button shows only when a VR URL exists, which is the precondition the iv_vr click
        // relies on.
        if (!TextUtils.isEmpty(mPSE.getVrShow())) {
            ivVr.setVisibility(View.VISIBLE);
        } else {
            ivVr.setVisibility(View.GONE);
        }
        tvSourceNumber.setText("编号 :" + mPSE.getSourceCode());
        /**判断是否是业主是查看真实 头像和真实姓名 房东*/
        if (!TextUtils.isEmpty(mPSE.getAuthenticationStatus())) {
            tv_is_master.setText(mPSE.getAuthenticationStatus());
        } else {
            tv_is_master.setVisibility(View.GONE);
        }
        // A non-zero price shows '面议' for one type code; other types get AppHelper.getShowPrice
        // with type, unit and use years, colored from index 1 to AppHelper.getEndIndex at 17sp. A
        // zero price always shows '面议'.
        if (0 != pse.getPrice() && 0 != pse.getPrice()) {
            if("449700280005".equals(mPSE.getSourceType())){
                mTvPrice.setText("面议");
                mTvPrice.setTextColor(getResources().getColor(R.color.colorPYellow));
            }else {
                priceStr = AppHelper.getShowPrice(pse.getPrice(), pse.getSourceType(), pse.getPriceUnit(), pse.getUseYear());
                mTvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow, 1, AppHelper.getEndIndex(pse.getSourceType(), pse.getPrice()), getResources().getDimensionPixelSize(R.dimen.textSiz_17sp)));

            }
        } else {
            mTvPrice.setText("面议");
            mTvPrice.setTextColor(getResources().getColor(R.color.colorPYellow));
        }
        // The banner is built after the price, using the same detail object.
        setBanners(pse);
        mTvSourceName.setText(StringUtils.setName(pse.getSourceName()));

        /**设计故事*/
        if (!TextUtils.isEmpty(mPSE.getDesignStory())) {
            wvStory.loadDataWithBaseURL(null, AppHelper.getNewContent(mPSE.getDesignStory()), "text/html", "utf-8", null);
        }
        /**设计构思*/
        if (!TextUtils.isEmpty(mPSE.getDesignIdea())) {
            wvIdea.loadDataWithBaseURL(null, AppHelper.getNewContent(mPSE.getDesignIdea()), "text/html", "utf-8", null);
        }
        // Each evaluation with customer remarks becomes a customer entry (remark, phone, date,
        // star), and each with agent remarks an agent entry (remark, agent name, date). One
        // evaluation can feed both lists. The page shows only the first of each; showEffectList
        // lists them all.
        if (mPSE.getOrderEvaluates() != null) {
            orderEvaluateVOList = new ArrayList<>();
            orderEvaluateVOList.addAll(mPSE.getOrderEvaluates());
            agentList = new ArrayList<CommentBean>();
            customerList = new ArrayList<CommentBean>();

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
                // An 11-digit phone keeps its first three and last four digits, e.g. 12345678901
                // becomes 123****8901; any other length, or an empty phone, shows nothing.
                if (!TextUtils.isEmpty(customerList.get(0).getPhone()) && customerList.get(0).getPhone().length() == 11) {
                    String phone = customerList.get(0).getPhone();//将电话中间的四位转换成****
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
        rlEvaluate.setVisibility(View.VISIBLE);
        // Joins layout, house area and district with "/", skipping missing parts: with layout L,
        // area A and district D the result is "L/A㎡/D", and with only the district it is just "D".
        String areaIntroStr = "";
        if (!TextUtils.isEmpty(pse.getSourceHuxing())) {
            areaIntroStr = pse.getSourceHuxing();
        }
        if (pse.getHouseArea() != 0) {
            if (!TextUtils.isEmpty(areaIntroStr)) {
                areaIntroStr = areaIntroStr + "/" + pse.getHouseArea() + "㎡";
            } else {
                areaIntroStr = pse.getHouseArea() + "㎡";
            }
        }
        if (!TextUtils.isEmpty(pse.getDistrictName())) {
            if (!TextUtils.isEmpty(areaIntroStr)) {
                areaIntroStr = areaIntroStr + "/" + pse.getDistrictName();
            } else {
                areaIntroStr = pse.getDistrictName();
            }
        }
        // Attribute rows only for the listed type codes. Each row is set only when its field is
        // non-null, except the two area rows, which always show their values.
        if ("449700280001".equals(sourceType) || "449700340002".equals(sourceType) || "449700280007".equals(sourceType) ||
                "449700280008".equals(sourceType) || "449700280005".equals(sourceType) || "449700340006".equals(sourceType)) {
            if (mPSE.getPayStyle() != null) {
                fukuanleixing.setText("付款类型:" + getPayType(mPSE.getPayStyle()));
            }
            if (mPSE.getUseYear() != null) {
                tudishiyong.setText("土地使用年限:" + mPSE.getUseYear() + "年");
            }
            if (mPSE.getExchanageProperty() != null) {
                churangleibie.setText("出让类别:" + mPSE.getExchanageProperty());
            }
            if (mPSE.getConstrucStatus() != null) {
                shifoujieshouchangzu.setText("建筑现状:" + getJianzhuxianzhuang(mPSE.getConstrucStatus()));
            }
            fangwumianji.setText("房屋面积:" + mPSE.getHouseArea() + "㎡");
            zhengtimianji.setText("整体面积:" + mPSE.getWholeArea() + "㎡");
        }
        // Any exchange text other than 未交易, including null, shows the sold badge and grays the
        // status text with a gray outline background.
        tvExchange.setText(mPSE.getExchanage());
        if (!"未交易".equals(mPSE.getExchanage())) {
            iv_saled.setVisibility(View.VISIBLE);
            tvExchange.setTextColor(getResources().getColor(R.color.text_gray6));
            tvExchange.setBackgroundResource(R.drawable.shap_line_gray_radius1);
        } else {
            iv_saled.setVisibility(View.GONE);
        }

        deviceList = mPSE.getDevices();
        deviceList = mPSE.getDevices();
        mTvIntro.loadDataWithBaseURL(null, AppHelper.getNewContent(mPSE.getSourceIntroduce()), "text/html", "utf-8", null);

        // The initial count comes from the detail data; addCollection and deleteCollection later
        // overwrite it with the server's count.
        collectNum = mPSE.getCollectionNum();
        tvColectNum.setText("收藏(" + collectNum + ")");
        List<SourceDetailVO.SourceListVO> otherList = mPSE.getSimilarSources();

        // Similar listings and building items get new adapters on every load, replacing whatever
        // the previous load set.
        rvOtherHouse.setLayoutManager(new LinearLayoutManager(mActivity));
        otherHouseAdapter = new OtherHouseAdapter(this, otherList);
        rvOtherHouse.setAdapter(otherHouseAdapter);
        List<BuildingVOList> buildList = mPSE.getBuildVOList();
        LinearLayoutManager otherHouseManager1 = new LinearLayoutManager(this);
        otherHouseManager1.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvYardEnjoy.setLayoutManager(otherHouseManager1);
        dbeAdapter = new DetailBuildEnjoyAdapter(this, buildList);
        rvYardEnjoy.setAdapter(dbeAdapter);
        // Ends the progress shown by getDetailData, after the page is filled.
        dismiss();
        vCustomerLine.setVisibility(View.GONE);
        vAgentLine.setVisibility(View.GONE);

    }

    /**
     * Runs only for a stored user. A "true" answer marks the source collected and switches the
     * icon; any other answer leaves the flag and icon untouched, so this method can set the
     * collected state but never clear it.
     */
    private void isCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService service = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", mSourceCode);
            param.put("userCode", userCode);
            service.isCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, userCode)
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

                    }, throwable -> loadError(sliderLayout,throwable));
        }
    }

    /**
     * Logs analytics first, then requires mPSE because the request carries its sourceType. NOLOGIN
     * opens login; a "true" answer shows the collect toast, sets the flag and takes the new count
     * from the server; a false answer or an error code only toasts.
     */
    private void addCollection() {

        if (SPUitl.getLocalUser() != null) {
            if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {//租农庄 民宿
                MobAnalySDKUtils.add009005003();
            } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType) ||
                    "449700280008".equals(sourceType) || "449700340008".equals(sourceType) ||
                    "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                MobAnalySDKUtils.add012003();
            } else if (("449700280001".equals(sourceType) || "449700340002".equals(sourceType))) {

                MobAnalySDKUtils.add016003();

            }

            if (mPSE == null) {
                return;
            }
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService service = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", mSourceCode);
            param.put("userCode", userCode);
            param.put("sourceType", mPSE.getSourceType());
            service.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {

                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(DetailSourceZYActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if (addCollEntity.getSuccess().equals("true")) {
                                    toastUtil = new ToastUtil2(DetailSourceZYActivity.this, R.layout.toast_collect, "");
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

                    }, throwable -> loadError(sliderLayout,throwable)
            );
        }
    }

    /**
     * Same flow as addCollection but without analytics or sourceType. A "true" answer clears the
     * flag, restores the plain icon and updates the count from the server.
     */
    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService service = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", mSourceCode);
            param.put("userCode", userCode);
            service.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {

                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(DetailSourceZYActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if (addCollEntity.getSuccess().equals("true")) {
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

                    }, throwable -> loadError(sliderLayout,throwable));
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0://选择入住时间
                    startDay = data.getStringExtra("startDay");
                    endDay = data.getStringExtra("endDay");
                    days = data.getIntExtra("days", 0);
                    break;
            }

        }
    }

    /**
     * Builds a full-width dialog anchored at the bottom: "btn_intro" shows the introduction HTML,
     * and any other key shows the attribute rows for the listed type codes. The dialog is shown
     * before its content, animation and size are applied. Height is 95% of the screen, e.g. 1800px
     * tall gives 1710px.
     */
    private void showDescriptionDialog(String str) {
        final Dialog mDialog = new AlertDialog.Builder(this).create();
        View mDialogView;
        if (str.equals("btn_intro")) {
            mDialogView = View.inflate(this, R.layout.dialog_description, null);
            tv_describe_html = (WebView) mDialogView.findViewById(R.id.tv_describe_html);//详情描述
            RelativeLayout rl_close_dialog = (RelativeLayout) mDialogView.findViewById(R.id.rl_close_dialog);

            rl_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

            if (null != mPSE.getSourceIntroduce() && !TextUtils.isEmpty(mPSE.getSourceIntroduce())) {

                tv_describe_html.loadDataWithBaseURL(null, AppHelper.getNewContent(mPSE.getSourceIntroduce()), "text/html", "utf-8", null);
            }
        } else {
            mDialogView = View.inflate(this, R.layout.dialog_message_more, null);
            RelativeLayout rl_close_dialog = (RelativeLayout) mDialogView.findViewById(R.id.rl_close_dialog);
            rl_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    mDialog.dismiss();
                }
            });

            TextView fukuanleixing = (TextView) mDialogView.findViewById(R.id.fukuanleixing);//付款类型
            TextView fangwumianji = (TextView) mDialogView.findViewById(R.id.fangwumianji);//房屋面积
            TextView tudishiyong = (TextView) mDialogView.findViewById(R.id.tudishiyong);//土地使用年限
            TextView jianzhuxianzhuang = (TextView) mDialogView.findViewById(R.id.jianzhuxianzhuang);//建筑现状
            TextView churangleibie = (TextView) mDialogView.findViewById(R.id.churangleibie);//出让类别
            TextView zhengtimianji = (TextView) mDialogView.findViewById(R.id.zhengtimianji);//整体面积
            TextView shifoujieshouchangzu = (TextView) mDialogView.findViewById(R.id.shifoujieshouchangzu);//装修现状
            TextView churangmoshi = (TextView) mDialogView.findViewById(R.id.churangmoshi);//出让模式
            if ("449700280001".equals(sourceType) || "449700340002".equals(sourceType) ||
                    "449700280007".equals(sourceType) || "449700280008".equals(sourceType) ||
                    "449700280005".equals(sourceType) || "449700340006".equals(sourceType)) {

                // One type code shows '面议' for payment, while the rest map getPayStyle through
                // getPayType. The mode row is set for four codes only; the others keep the
                // layout's text.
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
                switch (sourceType) {
                    case "449700280007"://月租金
                        churangmoshi.setText("出让模式:" + "月租");
                        break;
                    case "449700280008"://出让模式年租
                        churangmoshi.setText("出让模式:年租");
                        break;

                    case "449700280005"://出让模式年租
                        churangmoshi.setText("出让模式:年租");
                        break;
                    case "449700340006"://出让模式年租
                        churangmoshi.setText("出让模式:年租");
                        break;
                    default:
                        break;
                }

            }
        }


        // The window must exist and be showing before its content view and attributes are
        // replaced, so show() comes first.
        if (!mDialog.isShowing()) {
            mDialog.show();
        }

        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);     // 添加动画
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = 1 * metrics.widthPixels; //设置宽度
        layoutParams.height = (int) (0.95 * metrics.heightPixels);
        mDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Opens a full-screen bottom dialog listing agentList or customerList with the matching
     * adapter; any other key leaves the list without an adapter. Both lists are filled in initUI
     * only when the detail data has evaluations.
     */
    private void showEffectList(String str) {
        final Dialog mDialog = new AlertDialog.Builder(this).create();
        View mDialogView = View.inflate(this, R.layout.dialog_evaluate_list, null);
        RelativeLayout rl_close_dialog = (RelativeLayout) mDialogView.findViewById(R.id.rl_close_dialog);
        RecyclerView rv_evaluate = (RecyclerView) mDialogView.findViewById(R.id.rv_evaluate);
        rv_evaluate.setLayoutManager(new LinearLayoutManager(this));
        if ("agentList".equals(str)) {

            AgentListAdapter agentAdapter = new AgentListAdapter(this, agentList);
            rv_evaluate.setAdapter(agentAdapter);

        }
        if ("customerList".equals(str)) {


            EvaluateAdapter evaluateAdapter = new EvaluateAdapter(this, customerList);
            rv_evaluate.setAdapter(evaluateAdapter);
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
        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);     // 添加动画
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams layoutParams = mDialog.getWindow().getAttributes();
        layoutParams.width = (int) (1.0 * metrics.widthPixels); //设置宽度
        layoutParams.height = (int) (1.0 * metrics.heightPixels);
        mDialog.getWindow().setAttributes(layoutParams);
    }

    /**
     * Fills a room dialog from hrde and hrEntity. Pictures split on "|" go to chuLiLunBo; the
     * level is colored after the "综合评分   " prefix; the price is the sum of each day's room price
     * for the room at mPosition, truncated to int, e.g. 199.5 and 200 give 399.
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
        for (int i = 0; i < url.length; i++) {
            imageList.add(url[i]);
        }
        chuLiLunBo(imageList, 2);
        String str = ("综合评分   " + hrde.getRoom().getLevel());
        scoreTv.setText(AppHelper.setTextColor(str, R.color.color_de7458, "综合评分   ".length(), str.length(), getResources().getDimensionPixelSize(R.dimen.textSiz_20sp)));
        rl_look_comment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(DetailSourceZYActivity.this, CommentActivity.class);
                intent.putExtra("sourceCode", mSourceCode);
                intent.putExtra("roomCode", roomCode);
                startActivity(intent);
            }
        });
        tv_dialog_name.setText(hrde.getRoom().getRoomName());//房间名称
        // The area is shown only when the occupancy text is empty and the area is not; in every
        // other case the occupancy text is shown.
        if (hrde.getRoom().getRoomArea().equals("")) {
            tv_dialog_shouldLive.setText(hrde.getRoom().getRoomShouldLive());//可住人数
        } else if (hrde.getRoom().getRoomShouldLive().equals("")) {
            tv_dialog_shouldLive.setText(hrde.getRoom().getRoomArea());//面积
        } else {
            tv_dialog_shouldLive.setText(hrde.getRoom().getRoomShouldLive());//可住人数
        }


        tv_dialog_facilities.setText(hrde.getRoom().getRoomDesc());


        priceDoublie = 0;
        for (int i = 0; i < hrEntity.getList().get(mPosition).getDailyRoomState().size(); i++) {

            priceDoublie += hrEntity.getList().get(mPosition).getDailyRoomState().get(i).getRoomPrice();
        }
        tv_dialog_price.setText(String.valueOf((int) priceDoublie));
        tv_dialog_destine.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Booking needs a stored user. The order screen receives the daily prices, the
                // allowed payment types, the chosen dates and day count, fixed business and source
                // type codes, the total price and the room's number, name and code.
                if (SPUitl.getLocalUser() != null) {
                    Intent intent = new Intent(DetailSourceZYActivity.this, SubmitOrderDetialActivity.class);//定金详情
                    intent.putExtra("list", (Serializable) hrEntity.getList().get(mPosition).getDailyRoomState());//传入房间每天的价格
                    intent.putExtra("allowPayType", mPSE.getAllowPayType());//定金点 首付款点
                    intent.putExtra("startDay", startDay);//预定日期
                    intent.putExtra("businessType", "449700210007");//业务大类住宿 民宿
                    intent.putExtra("endDay", endDay);
                    intent.putExtra("sourceType", "449700280002");//资源大类
                    intent.putExtra("sourceCode", mSourceCode);//资源编号
                    intent.putExtra("price", priceDoublie);//住宿价格
                    intent.putExtra("days", days + "");//预定天数
                    intent.putExtra("roomNum", hrEntity.getList().get(mPosition).getRoomNum() + "");//预定数量
                    intent.putExtra("name", mPSE.getSourceName());//资源名称
                    intent.putExtra("roomName", hrEntity.getList().get(mPosition).getRoomName());//房间名称
                    intent.putExtra("roomCode", roomCode);//房间编号
                    startActivity(intent);
                    mDialog.dismiss();

                } else {
                    IntentHelper.gotoLoginActivity(DetailSourceZYActivity.this);
                }
            }
        });


    }


    /**
     * Replaces the dialog's image area with a new rolling pager of the given type that starts
     * rolling at once. The counter updates while scrolling using position modulo the image count,
     * e.g. position 7 with 3 images shows "2/3".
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

                tv_dialog_pic_num.setText((position % imageList.size() + 1) + "/" + imageList.size()
                );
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
     * 获取付款类型
     */
    private String getPayType(String s) {
        String name = "";
        switch (s) {

            case "449700470001":
                name = "月付";
                break;
            case "449700470002":
                name = "季付";
                break;
            case "449700470003":
                name = "半年付";
                break;
            case "449700470004":
                name = "年付";
                break;
            case "449700470005":
                name = "一次性付清";
                break;
            default:
                name = "";
                break;

        }
        return name;
    }

    /**
     * 获取装修风格
     */
    private String getZhuangxiufengge(String s) {
        String name = "";
        switch (s) {

            case "449700480001":
                name = "毛坯房";
                break;
            case "449700480002":
                name = "普通装修";
                break;
            case "449700480003":
                name = "精装修";
                break;
            case "449700480004":
                name = "豪华装修";
                break;
            default:
                name = "";
                break;

        }
        return name;
    }

    /**
     * 获取建筑现状
     */
    private String getJianzhuxianzhuang(String s) {
        String name = "";
        switch (s) {

            case "449700430001":
                name = "可直接装修";
                break;
            case "449700430002":
                name = "需要修缮后再装修";
                break;
            case "449700430003":
                name = "只能拆除重建";
                break;
            case "449700430004":
                name = "其他";
                break;
            case "449700430000":
                name = "可拎包入住";
                break;
            default:
                name = "";
                break;

        }
        return name;
    }

}
