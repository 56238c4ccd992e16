/*
 * Shows the details of one rural listing, identified by a source code and loaded over the network
 * along with its nearby facilities and its favorite state. onCreate reads the user code and intent
 * extras, then starts two requests. getDetailData's success handler stores the decrypted listing
 * in mPSE, starts the facility request, and fills the page through initUI, setBanners and
 * setDevice; isCollection marks the favorite icon. mPSE is the shared state that the facility
 * handler and most click cases read, and mIsCollection decides whether the favorite button adds or
 * removes. Every request runs on the io scheduler and delivers on the main thread, and a shared
 * link can reopen the screen through onReturnSceneData.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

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
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity;
import com.obtatix.zhuangjia.javabean.CountryAroundBean;
import com.obtatix.zhuangjia.javabean.DistributionPhoneBean;
import com.obtatix.zhuangjia.javabean.IsCollectionEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceDetailVO;
import com.obtatix.zhuangjia.javabean.SourceWrapper;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.param.CountryAroundRecordEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.video.VideoCountryDetails;
import com.obtatix.zhuangjia.ui.adapter.CountryAroundAdapter;
import com.obtatix.zhuangjia.ui.adapter.DeviceNewAdapter;
import com.obtatix.zhuangjia.ui.adapter.OtherHouseAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Implementing SceneRestorable lets MobLink hand the scene of an opened share link to
 * onReturnSceneData. That scene carries the same parameter keys the share case builds.
 */
public class CourtyardDetailsActivity extends SwipeRefreshBaseActivity implements SceneRestorable {

    /**
     * The annotated fields are assigned by the view binder and nulled by its unbind. Each lookup
     * is required, so none is null while bound.
     */
    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    @Bind(R.id.iv_saled)
    ImageView iv_saled;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_price)
    TextView mTvPrice;
    @Bind(R.id.tv_source_name)
    TextView mTvSourceName;
    @Bind(R.id.tv_is_master)
    TextView tvIsMaster;
    @Bind(R.id.tv_exchange)
    TextView tvExchange;
    @Bind(R.id.tv_source_number)
    TextView tvSourceNumber;
    @Bind(R.id.fukuanleixing)
    TextView fukuanleixing;
    @Bind(R.id.tudishiyong)
    TextView tudishiyong;
    @Bind(R.id.shifoujieshouchangzu)
    TextView shifoujieshouchangzu;
    @Bind(R.id.rzrs)
    TextView rzrs;
    @Bind(R.id.shyt)
    TextView shyt;
    @Bind(R.id.fjsl)
    TextView fjsl;
    @Bind(R.id.churangleibie)
    TextView churangleibie;
    @Bind(R.id.fangwumianji)
    TextView fangwumianji;
    @Bind(R.id.zhengtimianji)
    TextView zhengtimianji;
    
    @Bind(R.id.item_location_image)
    ImageView LaocationImg;
    @Bind(R.id.call_landlord_phone_tv)
    TextView callPhoneTv;
    @Bind(R.id.call_phone)
    TextView callPhone;
    @Bind(R.id.user_name_tv)
    TextView landlordNameTv;
    @Bind(R.id.phone_number_tv)
    TextView landlordPhoneTv;
    @Bind(R.id.location_message_tv)
    TextView locationTv;
    @Bind(R.id.go_map_img)
    ImageView goMapImg;
    @Bind(R.id.cqfxzs)
    TextView fengxianzhishu;
    @Bind(R.id.device_ly)
    LinearLayout deviceLy;
    @Bind(R.id.deviceRecyclerView)
    EmptyRecyclerView deviceRecyclerView;
    @Bind(R.id.rv_other_house)
    RecyclerView rvOtherHouse;
    
    
    
    
    /*-------------周边配套--------------*/
    @Bind(R.id.trafficnull_tv)
    TextView trafficnullTv;
    @Bind(R.id.traffic_rl)
    RecyclerView trafficRecyl;
    @Bind(R.id.medicalcare_tv)
    TextView medicalcareTv;
    @Bind(R.id.medicalcare_rl)
    RecyclerView medicalcareRecyl;
    @Bind(R.id.spot_tv)
    TextView spotTv;
    @Bind(R.id.spot_rl)
    RecyclerView spotRecyl;
    @Bind(R.id.park_tv)
    TextView parkTv;
    @Bind(R.id.park_rl)
    RecyclerView parkRecyl;
    @Bind(R.id.pickinggarden_tv)
    TextView pickinggardenTv;
    @Bind(R.id.pickinggarden_rl)
    RecyclerView pickinggardenRecyl;

    @Bind(R.id.iv_back)
    RelativeLayout ivback;
    @Bind(R.id.iv_vr)
    ImageView ivVr;
    @Bind(R.id.btn_collection)
    RelativeLayout btnCollection;
    @Bind(R.id.iv_collection)
    ImageView mIvCollection;
    @Bind(R.id.tv_colect_num)
    TextView tvColectNum;
    @Bind(R.id.jieshao)
    TextView jieshaoTv;
    /**
     * Holds the listing from the last successful detail response and stays null until then. The
     * map, share and phone cases check it before reading it.
     */
    private SourceDetailVO mPSE;
    /**
     * Adapters for the five facility rows, numbered like listDTOS1 to listDTOS5: picking gardens,
     * medical care, spots, parks and traffic.
     */
    private CountryAroundAdapter adapter1, adapter2, adapter3, adapter4, adapter5;
    private OtherHouseAdapter otherHouseAdapter;
    private DeviceNewAdapter deviceBeanAdapter;
    /**
     * Banner image URLs in display order, appended by setBanners.
     */
    private ArrayList<String> picList = new ArrayList<>();
    private Animation shake;
    private String countryCode;
    private List<CountryAroundRecordEntity.CountryAroundRecordBean> list;
    /**
     * One-based number of the banner page in view. It starts at 1, is updated by the slider's page
     * listener, and is passed minus one as the start index of the full picture viewer.
     */
    private int clickPosition = 1;
    /**
     * These three strings are filled by the share case in onClick.
     */
    private String shareUrl;
    private String shareDesc;
    private String desc;
    private boolean isGet;
    private String orderCode;
    private String priceStr;
    private String isServiceCharge;
    /**
     * Running number for the slide bundles. It starts at -1 so the first slide added gets 0, the
     * next 1, and so on.
     */
    private int position = -1;
    /**
     * Created anew on each confirmed favorite add.
     */
    private ToastUtil2 toastUtil;
    /**
     * Null when no local user is stored. getDetailData then leaves userCode out of the encoded
     * parameters.
     */
    private String userCode;
    /**
     * Comes from the intent extra named value or from a share scene. It picks the price highlight
     * length in initUI and is sent by addCollection. An empty value stops onReturnSceneData from
     * reloading details.
     */
    private String sourceType;
    private String mSourceCode;
    //是否打开了h5
    private boolean isH5open;
    /**
     * Facility entries split by type: 1 picking garden, 2 medical care, 3 spot, 4 park, 5 traffic.
     * Each facility response appends to them.
     */
    private List<CountryAroundBean.ListDTO> listDTOS1 = new ArrayList<>();
    private List<CountryAroundBean.ListDTO> listDTOS2 = new ArrayList<>();
    private List<CountryAroundBean.ListDTO> listDTOS3 = new ArrayList<>();
    private List<CountryAroundBean.ListDTO> listDTOS4 = new ArrayList<>();
    private List<CountryAroundBean.ListDTO> listDTOS5 = new ArrayList<>();

    /**
     * One-line summaries per facility type, taken from the first entry of each list. They are
     * empty strings when a type has no entries.
     */
    private String spotStr = "", trafficStr = "", parkStr = "", medicalcareStr = "", pickinggardenStr = "";
    /*收藏*/
    private boolean mIsCollection;


    /**
     * Layout resource handed to the base activity for this screen.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_courtyard_details;
    }

    /**
     * Reads the signed-in user, then the intent's sourceCode, orderCode and value extras, and
     * starts the detail and favorite requests. The two run at once, so their responses may arrive
     * in either order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // userCode stays null unless both the stored user and its inner user exist.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null)
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        
        mSourceCode = getIntent().getStringExtra("sourceCode");
        orderCode = getIntent().getStringExtra("orderCode");
        // The listing type arrives under the extra key value.
        sourceType = getIntent().getStringExtra("value");

        //请求农家乐详情数据
        getDetailData(mSourceCode);
        
        // The favorite query does not depend on the detail response; it needs only mSourceCode,
        // set just above.
        isCollection();
    }


    /**
     * Loads one listing by code. A success response is AES-decrypted, parsed with Gson into
     * SourceWrapper, and its source stored. Any other code closes the progress and shows the
     * server message; a transport error closes it and goes through loadError.
     */
    private void getDetailData(String code) {
        showProgress();
        setLoadingTip("正在加载中...", false);

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", code);
        // userCode joins the encoded parameters only when non-empty, but it is passed as the last
        // call argument in every case.
        if (!TextUtils.isEmpty(userCode)) {
            LogUtils.iFull("userCode=====  " + userCode);
            param.put("userCode", userCode);
        }
        api.getFarmDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("详情信息"+s.toString());
                            SourceWrapper sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SourceWrapper.class);
                            // mPSE must be set before the calls below. initUI and setDevice read
                            // it, and the facility handler later reads its district and town
                            // names.
                            mPSE = sw.source;
                            // countryCode is the key for the facility request started next.
                            countryCode = mPSE.getCountryCode();
                            // The order code from the response replaces the one taken from the
                            // intent.
                            orderCode = mPSE.getBuySourceTelOrderCode();

                            // The facility request starts before the page is filled. Its response
                            // is observed on the main thread, so its handler cannot run until this
                            // handler, including initUI, has returned.
                            getCountryAroundRecordList();
                            // Records that a detail load has succeeded.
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
                        // sliderLayout is passed as the view argument of the base class's
                        // loadError.
                        loadError(sliderLayout, throwable);
                    }
                });
    }

    /**
     * Fills the page from the listing. It reads both pse and mPSE, which are the same object when
     * called from getDetailData. Missing values fall back to placeholder texts such as 采集中 or 不限.
     */
    private void initUI(SourceDetailVO pse) {
        // INVISIBLE hides the video button but keeps its space in the layout.
        if (pse.getVideoSourceDetailEntity() == null) {
            findViewById(R.id.btn_intoVideo).setVisibility(View.INVISIBLE);
        }
        
        landlordNameTv.setText(mPSE.getLinkMan());
        // A null phone shows 暂无. Otherwise the number goes through StringUtils.replaceString2Star
        // with the arguments 3 and 4.
        if (mPSE.getLinkPhone() != null) {
            landlordPhoneTv.setText(StringUtils.replaceString2Star(mPSE.getLinkPhone(), 3, 4));
        } else {
            landlordPhoneTv.setText("暂无");
        }
        String location = mPSE.getDistrictName() + mPSE.getTownName();
        locationTv.setText(location);
        // A static map image URL is built from longitude and latitude, and Glide loads it into the
        // location image.
        String sss = AppHelper.getSnapshotUrlByBaidu(mPSE.getLongitude(), mPSE.getLatitude());
        Glide.with(this).load(sss).into(LaocationImg);

        isServiceCharge = mPSE.getIsBuySourceTel();
        shake = AnimationUtils.loadAnimation(this, R.anim.shake);

        // Null or empty checkin and room counts show 采集中. Otherwise a unit is appended: checkin 12
        // gives 12人 and rooms 5 gives 5间.
        rzrs.setText( pse.getCheckinNumber() == null ? "采集中" : pse.getCheckinNumber().equals("") ? "采集中" : pse.getCheckinNumber() + "人");
        shyt.setText(pse.getUseCondition()== null ? "采集中" : pse.getUseCondition().equals("") ? "采集中" : pse.getUseCondition());
        fjsl.setText(pse.getRoomNumber() == null ? "采集中" : pse.getRoomNumber().equals("") ? "采集中" : pse.getRoomNumber() + "间");

        pse.getSourceReportVO();
        
        if (mPSE.getPayStyle()!=null){
            // getPayType switches on the string and would throw on null, so null is handled here
            // and shown as 不限.
            fukuanleixing.setText(getPayType(mPSE.getPayStyle()));
        }else {
            fukuanleixing.setText("不限");
        }

        // A null use year leaves this text as the layout set it; 20 shows as 20年.
        if (mPSE.getUseYear() != null){
            tudishiyong.setText(mPSE.getUseYear() + "年");
        }

        // Null and empty both show 不限.
        if (mPSE.getExchanageProperty() == null) {
            churangleibie.setText("不限");
        } else {
            churangleibie.setText("".equals(mPSE.getExchanageProperty()) ? "不限" : mPSE.getExchanageProperty());
        }
        // The VR icon appears only when a VR URL exists. Its click case passes that URL to the
        // panorama screen.
        if (!TextUtils.isEmpty(mPSE.getVrShow())) {
            ivVr.setVisibility(View.VISIBLE);
        } else {
            ivVr.setVisibility(View.GONE);
        }
        // A null construction status leaves the text unchanged; any other value goes through
        // getJianzhuxianzhuang.
        if (mPSE.getConstrucStatus() !=null){
            shifoujieshouchangzu.setText(getJianzhuxianzhuang(mPSE.getConstrucStatus()));
        }
        

        fangwumianji.setText(mPSE.getHouseArea() + "㎡");

        zhengtimianji.setText(mPSE.getWholeArea() + "㎡");

        tvSourceNumber.setText("编号 :" + mPSE.getSourceCode());
        // A zero price shows 面议 in yellow. Otherwise the formatted price is styled with
        // colorPYellow2 and the 21sp dimension from index 0 up to an end index. For the one listed
        // sourceType the end is length minus 2, so a 10-character price string gets its first 8
        // characters styled; other types use AppHelper.getEndIndex.
        if (pse.getPrice() == 0.0 || pse.getPrice() == 0.0) {
            mTvPrice.setText("面议");
            mTvPrice.setTextColor(getResources().getColor(R.color.colorPYellow2));
        } else {
            if("449700280005".equals(sourceType)){
                priceStr = AppHelper.getShowPrice(pse.getPrice(), pse.getSourceType(), pse.getPriceUnit(), pse.getUseYear());
                mTvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow2, 0, priceStr.length() - 2, getResources().getDimensionPixelSize(R.dimen.textSiz_21sp)));
            }else {
                priceStr = AppHelper.getShowPrice(pse.getPrice(), pse.getSourceType(), pse.getPriceUnit(), pse.getUseYear());
                mTvPrice.setText(AppHelper.setTextColor(priceStr, R.color.colorPYellow2, 0, AppHelper.getEndIndex(pse.getSourceType(), pse.getPrice()), getResources().getDimensionPixelSize(R.dimen.textSiz_21sp)));
            }
        }
       
        // Banners are built after the price. setBanners returns without touching the slider when
        // there are no pictures.
        setBanners(pse);
        mTvSourceName.setText(StringUtils.setName(pse.getSourceName()));
        // A null or empty certification status shows 未认证.
        if (!TextUtils.isEmpty(mPSE.getAuthenticationStatus())) {
            tvIsMaster.setText(mPSE.getAuthenticationStatus());
        } else {
            tvIsMaster.setText("未认证");
        }
        tvExchange.setText(mPSE.getExchanage());
        if (mPSE.getCountryPlanning() != null) {
            fengxianzhishu.setText(mPSE.getCountryPlanning().getProposalDetail());
        } else {
            fengxianzhishu.setText("采集中");
        }
        // Any exchange state other than 未交易, null included, shows the sold marker and greys the
        // exchange label. 未交易 hides the marker.
        if (!"未交易".equals(mPSE.getExchanage())) {
            iv_saled.setVisibility(View.VISIBLE);
            tvExchange.setTextColor(getResources().getColor(R.color.text_gray6));
            tvExchange.setBackgroundResource(R.drawable.shap_line_gray_radius1);
        } else {
            iv_saled.setVisibility(View.GONE);
        }
        mPSE.getSourceIntroduce();
        List<SourceDetailVO.SourceListVO> otherList = mPSE.getSimilarSources();
        rvOtherHouse.setLayoutManager(new LinearLayoutManager(mActivity));
        otherHouseAdapter = new OtherHouseAdapter(this, otherList);
        // The one-column grid reports that it cannot scroll vertically, so the similar-listings
        // list never scrolls by itself.
        rvOtherHouse.setLayoutManager(new GridLayoutManager(App.getContext(), 1) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }
        });
        rvOtherHouse.setAdapter(otherHouseAdapter);


        mPSE.getBuildVOList();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // Closes the progress shown by getDetailData once the page is filled.
        dismiss();
    }

    //设置设备列表
    public void setDevice() {
        // Null and empty device lists both hide the device section. Otherwise the devices show in
        // a three-column grid that scrolls in neither direction.
        if (mPSE.getDevices() != null) {
            if (mPSE.getDevices().size() == 0) {
                deviceLy.setVisibility(View.GONE);
            } else {
                deviceLy.setVisibility(View.VISIBLE);
                deviceBeanAdapter = new DeviceNewAdapter(mContext, mPSE.getDevices());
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
            }
        } else {
            deviceLy.setVisibility(View.GONE);
        }
    }
    

    /*分销平台拨打电话*/
    private void getDistributionPhone() {
        // Asks the server for a middle number to call for this source, sending the user code, the
        // type leaseSource and the source code. When result.success is the string true, a call
        // dialog shows that number and its confirm action dials it. Otherwise the result's message
        // or the server message is shown.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "leaseSource");
        param.put("code", mSourceCode);
        api.distributionPhone(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // The data is decrypted before the code is checked, so s is built for failure
                    // responses as well.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        DistributionPhoneBean bean = new Gson().fromJson(s, DistributionPhoneBean.class);
                        // success is compared as the string true. Any other value, null included,
                        // shows the result's message instead of the dialog.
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
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                    // Transport errors go through loadError with sliderLayout as the view.
                    loadError(sliderLayout, throwable);
                });
    }

    /**
     * Records a phone-consultation view for this source. The response is only logged on success;
     * failure codes and transport errors show nothing to the user.
     */
    private void getAddDataBrowsing() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "phoneConsultation");
        param.put("sourceCode", mSourceCode);

        api.addDataBrowsing(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.iFull("添加浏览数据 = " + s);
                    }
                }, throwable -> {
                    SuperBean superBean = new SuperBean();
                    superBean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }
    
    /*查询所有周边环境，没有分页有配套设施*/
    private void getCountryAroundRecordList() {
        // Loads the nearby facilities for countryCode. Each of the five types then shows as a
        // horizontal list, or as its empty text when it has no entries.
        showProgress();
        setLoadingTip("正在加载中...", false);

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        api.findAllCountryAroundRecord(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The data is decrypted before the code check, so decryption runs for
                        // failure responses too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        // A success response closes the progress before parsing.
                        if (Constants.SUCCESS == rbResponse.code) {
                            dismiss();
                            CountryAroundRecordEntity countryAroundRecordEntity = new Gson().fromJson(s, CountryAroundRecordEntity.class);
                            if (countryAroundRecordEntity != null) {
                                list = countryAroundRecordEntity.getList();
                                // A null list and an empty list give the same result: the
                                // introduction is hidden, all five empty texts are shown and all
                                // five lists are hidden.
                                if (list == null) {
                                    jieshaoTv.setVisibility(View.GONE);
                                    spotTv.setVisibility(View.VISIBLE);
                                    spotRecyl.setVisibility(View.GONE);
                                    trafficnullTv.setVisibility(View.VISIBLE);
                                    trafficRecyl.setVisibility(View.GONE);
                                    parkTv.setVisibility(View.VISIBLE);
                                    parkRecyl.setVisibility(View.GONE);
                                    medicalcareTv.setVisibility(View.VISIBLE);
                                    medicalcareRecyl.setVisibility(View.GONE);
                                    pickinggardenTv.setVisibility(View.VISIBLE);
                                    pickinggardenRecyl.setVisibility(View.GONE);
                                } else {
                                    if (list.size() > 0) {
                                        jieshaoTv.setVisibility(View.VISIBLE);
                                        // Each record is copied into the list for its deviceType:
                                        // pickingGarden to 1, medicalCare to 2, spot to 3, park to
                                        // 4, traffic to 5. Any other type is dropped. The lists
                                        // are fields, so entries are added to whatever they
                                        // already hold.
                                        for (int i = 0; i < list.size(); i++) {
                                            String deviceType = list.get(i).getDeviceType();
                                            if ("pickingGarden".equals(deviceType)) {
                                                listDTOS1.add(new CountryAroundBean.ListDTO(list.get(i).getAddress()
                                                        , list.get(i).getCountryCode(), list.get(i).getDeviceType(), list.get(i).getDistance(), list.get(i).getName()));

                                            } else if ("medicalCare".equals(deviceType)) {
                                                listDTOS2.add(new CountryAroundBean.ListDTO(list.get(i).getAddress()
                                                        , list.get(i).getCountryCode(), list.get(i).getDeviceType(), list.get(i).getDistance(), list.get(i).getName()));

                                            } else if ("spot".equals(deviceType)) {
                                                listDTOS3.add(new CountryAroundBean.ListDTO(list.get(i).getAddress()
                                                        , list.get(i).getCountryCode(), list.get(i).getDeviceType(), list.get(i).getDistance(), list.get(i).getName()));

                                            } else if ("park".equals(deviceType)) {
                                                listDTOS4.add(new CountryAroundBean.ListDTO(list.get(i).getAddress()
                                                        , list.get(i).getCountryCode(), list.get(i).getDeviceType(), list.get(i).getDistance(), list.get(i).getName()));

                                            } else if ("traffic".equals(deviceType)) {
                                                listDTOS5.add(new CountryAroundBean.ListDTO(list.get(i).getAddress()
                                                        , list.get(i).getCountryCode(), list.get(i).getDeviceType(), list.get(i).getDistance(), list.get(i).getName()));
                                            }
                                        }
                                        // Every type follows the same rule. No entries shows its
                                        // empty text, hides its list and clears its summary;
                                        // otherwise it gets a new horizontal adapter and the first
                                        // entry's name as its summary.
                                        if (listDTOS1.size() == 0) {
                                            pickinggardenTv.setVisibility(View.VISIBLE);
                                            pickinggardenRecyl.setVisibility(View.GONE);
                                            pickinggardenStr = "";
                                        } else {
                                            pickinggardenTv.setVisibility(View.GONE);
                                            pickinggardenRecyl.setVisibility(View.VISIBLE);
                                            pickinggardenRecyl.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                                            adapter1 = new CountryAroundAdapter(mActivity, listDTOS1);
                                            pickinggardenRecyl.setAdapter(adapter1);
                                            pickinggardenStr = listDTOS1.get(0).name;
                                        }
                                        if (listDTOS2.size() == 0) {
                                            medicalcareTv.setVisibility(View.VISIBLE);
                                            medicalcareRecyl.setVisibility(View.GONE);
                                            medicalcareStr = "";
                                        } else {
                                            medicalcareTv.setVisibility(View.GONE);
                                            medicalcareRecyl.setVisibility(View.VISIBLE);
                                            medicalcareRecyl.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                                            adapter2 = new CountryAroundAdapter(mActivity, listDTOS2);
                                            medicalcareRecyl.setAdapter(adapter2);
                                            medicalcareStr = listDTOS2.get(0).name;

                                        }
                                        if (listDTOS3.size() == 0) {
                                            spotTv.setVisibility(View.VISIBLE);
                                            spotRecyl.setVisibility(View.GONE);
                                            spotStr = "";
                                        } else {
                                            spotTv.setVisibility(View.GONE);
                                            spotRecyl.setVisibility(View.VISIBLE);
                                            spotRecyl.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                                            adapter3 = new CountryAroundAdapter(mActivity, listDTOS3);
                                            spotRecyl.setAdapter(adapter3);
                                            spotStr = listDTOS3.get(0).name;
                                        }
                                        if (listDTOS4.size() == 0) {
                                            parkTv.setVisibility(View.VISIBLE);
                                            parkRecyl.setVisibility(View.GONE);
                                            parkStr = "";
                                        } else {
                                            parkTv.setVisibility(View.GONE);
                                            parkRecyl.setVisibility(View.VISIBLE);
                                            parkRecyl.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                                            adapter4 = new CountryAroundAdapter(mActivity, listDTOS4);
                                            parkRecyl.setAdapter(adapter4);
                                            parkStr = listDTOS4.get(0).name;
                                        }
                                        if (listDTOS5.size() == 0) {
                                            trafficnullTv.setVisibility(View.VISIBLE);
                                            trafficRecyl.setVisibility(View.GONE);
                                            trafficStr = "";
                                        } else {
                                            trafficnullTv.setVisibility(View.GONE);
                                            trafficRecyl.setVisibility(View.VISIBLE);
                                            trafficRecyl.setLayoutManager(new LinearLayoutManager(mActivity, RecyclerView.HORIZONTAL, false));
                                            adapter5 = new CountryAroundAdapter(mActivity, listDTOS5);
                                            trafficRecyl.setAdapter(adapter5);
                                            // The traffic summary also carries the first entry's
                                            // distance divided by 1000: distance 2500 gives ，距离 +
                                            // name + 2.5km，附近有. A distance that is not a number
                                            // makes parseDouble throw inside this callback.
                                            trafficStr = "，距离" + listDTOS5.get(0).name + Double.parseDouble(listDTOS5.get(0).distance) / 1000 + "km，附近有";
                                        }
                                        // The introduction uses the district and town names from
                                        // mPSE, which getDetailData set before starting this
                                        // request.
                                        jieshaoTv.setText("位于" + mPSE.getDistrictName() + mPSE.getTownName());
                                    } else {
                                        jieshaoTv.setVisibility(View.GONE);
                                        spotTv.setVisibility(View.VISIBLE);
                                        spotRecyl.setVisibility(View.GONE);
                                        trafficnullTv.setVisibility(View.VISIBLE);
                                        trafficRecyl.setVisibility(View.GONE);
                                        parkTv.setVisibility(View.VISIBLE);
                                        parkRecyl.setVisibility(View.GONE);
                                        medicalcareTv.setVisibility(View.VISIBLE);
                                        medicalcareRecyl.setVisibility(View.GONE);
                                        pickinggardenTv.setVisibility(View.VISIBLE);
                                        pickinggardenRecyl.setVisibility(View.GONE);
                                    }
                                }
                            }

                        } else {
                            // A non-success code shows the server message and closes the progress.
                            ToastUtil.show(rbResponse.msg);
                            dismiss();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // Transport errors close the progress and go through loadError, as in the
                        // detail request.
                        loadError(sliderLayout, throwable);
                    }
                });
    }
    
    /**
     * Asks whether the stored user has favorited this source; nothing is sent without a stored
     * user. The handler turns the flag and filled icon on only when the success field is the
     * string true, and never turns them off.
     */
    private void isCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", mSourceCode);
            param.put("userCode", userCode);

            api.isCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.SUCCESS) {
                                LogUtils.i("收藏 = " + AESUtils.desAESCode(rbResponse.data));
                                IsCollectionEntity isCollection = new Gson().
                                        fromJson(AESUtils.desAESCode(rbResponse.data), IsCollectionEntity.class);
                                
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
    

    /**
     * Adds this source to the user's favorites and sends sourceType too. NOLOGIN opens login. A
     * confirmed add shows the toast_collect layout, sets the flag and fills the icon; an
     * unconfirmed one shows a failure toast, and any other code shows the server message.
     */
    private void addCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", mSourceCode);
            param.put("userCode", userCode);
            param.put("sourceType", sourceType);
            api.addCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(CourtyardDetailsActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity addCollectionEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(addCollectionEntity.getSuccess())) {
                                    toastUtil = new ToastUtil2(CourtyardDetailsActivity.this, R.layout.toast_collect, "");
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
     * Removes the favorite. Responses are handled as in addCollection, but a confirmed removal
     * clears the flag and shows the outline icon with no toast.
     */
    private void deleteCollection() {
        if (SPUitl.getLocalUser() != null) {
            String userCode = SPUitl.getLocalUser().getUser().getUserCode();
            APIService api = new APIFactory().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("sourceCode", mSourceCode);
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(CourtyardDetailsActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {
                                AddCollectionEntity addCollectionEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity.class);
                                if ("true".equals(addCollectionEntity.getSuccess())) {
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
    

    /**
     * Builds the banner list: the main picture first, then the round, source and outside pictures,
     * each pipe-separated group in reverse order. The slider is set up and filled only when at
     * least one URL exists.
     */
    private void setBanners(SourceDetailVO pse) {
        String mainPic = mPSE.getMainPic();
        String roundPics = mPSE.getRoundPics();
        String sourcePics = mPSE.getSourcePics();
        String outSidePics = mPSE.getOutSidePics();

        LogUtils.i("mainPic== " + mainPic);
        
        // TextUtils.isEmpty treats null and empty alike, so a missing group is skipped.
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        if (!TextUtils.isEmpty(roundPics)) {
            String[] roundPicsAry = roundPics.split("\\|");
            // Pieces are added from last to first, so roundPics a|b|c adds c, b, a. The pipe is
            // escaped because split takes a regex, and empty pieces such as the middle of a||b are
            // skipped.
            for (int i = roundPicsAry.length - 1; i > -1; i--) {
                if(!TextUtils.isEmpty(roundPicsAry[i])){
                    picList.add(roundPicsAry[i]);
                }
            }
        }
        if (!TextUtils.isEmpty(sourcePics)) {
            String[] sourcePicsAry = sourcePics.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                if(!TextUtils.isEmpty(sourcePicsAry[i])){
                    picList.add(sourcePicsAry[i]);
                }
            }
        }
        
        if (!TextUtils.isEmpty(outSidePics)) {
            String[] outSidePicsAry = outSidePics.split("\\|");

            for (int i = outSidePicsAry.length - 1; i > -1; i--) {
                if(!TextUtils.isEmpty(outSidePicsAry[i])){
                    picList.add(outSidePicsAry[i]);
                }
            }
        }
        
        // With no pictures the slider is left as it is and the page counter is never set.
        if (picList.size() == 0) {
            return;
        } else {
            LogUtils.i("picList== " + picList.size());
            
            // The array length is the total shown in the page counter by the listener added below.
            String[] imageAry = picList.toArray(new String[picList.size()]);
            
            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
            sliderLayout.setCustomAnimation(new DescriptionAnimation());
            sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                }
                @Override
                public void onPageSelected(int position) {
                    // Pages are zero-based, so selecting the third of seven sets clickPosition to
                    // 3 and the counter to 3/7.
                    clickPosition = position + 1;
                    tvSize.setText(clickPosition + "/" + imageAry.length);
                }
                @Override
                public void onPageScrollStateChanged(int state) {
                }
            });
            // Existing slides are removed before the slides from this call's array are added.
            sliderLayout.removeAllSliders();
            // Observable.from emits the URLs in array order, and observeOn delivers each on the
            // main thread, where its slide is built and added. The slides therefore keep the
            // picList order.
            Observable.from(imageAry).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(url -> {
                position++;
                PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                // A slide click opens the full picture viewer with the whole listing. It passes
                // the index of the page currently in view, taken from clickPosition, rather than
                // the clicked slide's own number.
                defaultSliderView.description("").image(url).setScaleType(BaseSliderView.ScaleType.Fit).setOnSliderClickListener(slider -> {
                    Intent intent = new Intent(this, SeeMorePicAcitivity.class);
                    intent.putExtra("pse", pse);
                    intent.putExtra("clickPosition", clickPosition - 1);
                    startActivity(intent);
                });
                // Each slide's bundle carries its running number under the key value.
                Bundle b = new Bundle();
                b.putInt("value", position);
                defaultSliderView.bundle(b);
                sliderLayout.addSlider(defaultSliderView);
            }, throwable -> {
                loadError(sliderLayout, throwable);
            });

        }

    }


    /**
     * Handles all ten clickable ids; the view binder attaches the listeners, and this switch picks
     * the action by id. Any other id falls to the empty default.
     */
    @OnClick({R.id.btn_collection, R.id.call_landlord_phone_tv, R.id.call_phone, R.id.go_map_img,
            R.id.btn_intoVideo, R.id.iv_vr, R.id.btn_schedule, R.id.iv_back, R.id.btn_see_house, R.id.btn_share})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                // When the screen came from a share link, MainActivity.launcherMainIfNecessary
                // runs before finish; otherwise the screen just finishes.
                if (isH5open){
                    MainActivity.launcherMainIfNecessary(this);
                    finish();
                }else {
                    finish();
                }
                break;
            case R.id.iv_vr:
                // Opens the panorama screen with the VR URL and the listing name. initUI shows
                // this icon only when a VR URL exists.
                Intent intent = new Intent(this, SeePanoramaActivity.class);
                intent.putExtra("vrUrl", mPSE.getVrShow());
                intent.putExtra("name", mPSE.getSourceName());
                startActivity(intent);
                break;

            case R.id.btn_collection:
                // Without a stored user the favorite button opens login. With one, mIsCollection
                // picks deleteCollection or addCollection, and the icon changes only after the
                // server confirms.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(CourtyardDetailsActivity.this);
                } else {
                    if (SPUitl.getLocalUser() != null) {
                        if (mIsCollection) {
                            deleteCollection();
                        } else {
                            addCollection();
                        }
                    } else {
                        IntentHelper.gotoLoginActivity(CourtyardDetailsActivity.this);
                    }
                }

                break;

            //农家乐预约电话
            case R.id.call_landlord_phone_tv:
                // The three phone buttons share these steps: login first, then a loaded listing
                // with a link phone. The middle-number request and the view-record request are
                // then sent together and do not wait for each other.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(CourtyardDetailsActivity.this);
                } else {
                    if (mPSE != null && mPSE.getLinkPhone() != null) {
                        getDistributionPhone();
                        getAddDataBrowsing();

                    } else {
                        ToastUtil.show("暂无房东电话");
                    }
                }

                break;

            //综合拨打电话
            case R.id.call_phone:
                // Same steps as the landlord phone text above.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(CourtyardDetailsActivity.this);
                } else {
                    if (mPSE != null && mPSE.getLinkPhone() != null) {
                        getDistributionPhone();
                        getAddDataBrowsing();

                    } else {
                        ToastUtil.show("暂无房东电话");
                    }
                }

                break;

            //前往地图
            case R.id.go_map_img:
                // Needs the loaded listing and passes latitude before longitude to the location
                // screen.
                if (mPSE == null) break;
                IntentHelper.gotoLocationActivity(CourtyardDetailsActivity.this, mPSE.getLatitude(), mPSE.getLongitude());
                break;

            case R.id.btn_intoVideo:
                // Opens the video screen for this listing. The first four extras are empty
                // strings, sourceType is the literal source, and the code comes from mPSE. initUI
                // hides this button when the listing has no video entity.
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
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(CourtyardDetailsActivity.this);
                } else {
                    if (mPSE != null && mPSE.getLinkPhone() != null) {
                        getDistributionPhone();
                        getAddDataBrowsing();

                    } else {
                        ToastUtil.show("暂无房东电话");
                    }
                } 
                break;

            case R.id.btn_see_house:
                // Calls the no-argument AppHelper.callPhone overload; nothing here depends on the
                // listing.
                AppHelper.callPhone();
                break;

            case R.id.btn_share:
                if (mPSE == null) break;

                // A null introduction falls back to 庄家分享.
                if (mPSE.getSourceIntroduce() == null) {
                    desc = "庄家分享";
                } else {
                    desc = mPSE.getSourceIntroduce();
                }
                // shareUrl is reset from the listing on every share click, so a mobid added by an
                // earlier share is not carried over.
                shareUrl = mPSE.getShareUrl();

                HashMap<String, Object> params = new HashMap<>();
                params.put("sourceCode", mPSE.getSourceCode());
                params.put("sourceType", mPSE.getSourceType());
                params.put("authenticationStatus", mPSE.getAuthenticationStatus());

                Scene s = new Scene();
                // The summary says 面议 when the source type is the listed code or the price is
                // zero; otherwise AppHelper.getShowPrice2 formats the price. Rent term, house
                // area, land area and a level from AppHelper.getLevel(score) follow, as in 租期：20年
                // 房屋：120㎡.
                if ("449700280005".equals(mPSE.getSourceType()) || mPSE.getPrice() == 0.0 || mPSE.getPrice() == 0.0){
                    shareDesc = "价格：面议 租期：" + mPSE.getUseYear() + "年 房屋：" + mPSE.getHouseArea() + "㎡ 土地：" + mPSE.getWholeArea() + "㎡ 评级：" + AppHelper.getLevel(mPSE.getScore());
                }else {
                    shareDesc = "价格：" + AppHelper.getShowPrice2(mPSE.getPrice()) + " 租期：" + mPSE.getUseYear() + "年 房屋：" + mPSE.getHouseArea() + "㎡ 土地："
                            + mPSE.getWholeArea() + "㎡ 评级：" + AppHelper.getLevel(mPSE.getScore());
                }

                // The scene's path and its three params (sourceCode, sourceType,
                // authenticationStatus) are what onReturnSceneData reads when a link is opened.
                s.path = "/zhuangjia/SourceDetail";
                s.params = params;

                // MobLink.getMobID is asynchronous, so the dialog opens in its callback. A
                // non-null id is appended as &mobid= before the dialog opens, and a null id opens
                // no dialog. An error opens the dialog with the plain share URL.
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(final String mobID) {
                        if (mobID != null) {
                            shareUrl = shareUrl + "&mobid=" + mobID;
                            LogUtils.i("shareUrl== " + shareUrl);
                            new ShareDialog(CourtyardDetailsActivity.this, mPSE.getSourceName(), shareDesc, shareUrl, mPSE.getMainPic());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        new ShareDialog(CourtyardDetailsActivity.this, mPSE.getSourceName(), shareDesc, shareUrl, mPSE.getMainPic());
                    }
                });
                break;
            default:
                break;

        }
    }

        /**
         * Maps the five payment-style codes to labels: monthly, quarterly, half-yearly, yearly and
         * one-off. Any other non-null code gives 其他. A switch on a null string throws
         * NullPointerException, so the caller checks for null first.
         */
        private String getPayType(String s ){
            String s1 = "";
            switch (s){
                case "449700470001":
                    s1 = "月付";
                    break;
                case "449700470002":
                    s1 = "季付";
                    break;
                case "449700470003":
                    s1 = "半年付";
                    break;
                case "449700470004":
                    s1 = "年付";
                    break;
                case "449700470005":
                    s1 = "一次性付清";
                    break;
                default:
                    s1 = "其他";
                    break;
            }

            return s1;
        }

        /**
         * Maps four decoration codes to labels: bare shell, ordinary, fine and luxury. Other codes
         * give an empty string, and the argument must be non-null.
         */
        private String getZhuangxiufengge(String s) {
            String s1 = "";
            switch (s) {
                case "449700480001":
                    s1 = "毛坯房";
                    break;
                case "449700480002":
                    s1 = "普通装修";
                    break;
                case "449700480003":
                    s1 = "精装修";
                    break;
                case "449700480004":
                    s1 = "豪华装修";
                    break;
                default:
                    break;
            }
            return s1;
        }


        /**
         * Maps construction-status codes from two code families to labels, and any unlisted value
         * gives 无房. initUI checks for null before calling because the string switch would throw on
         * null.
         */
        private String getJianzhuxianzhuang(String s) {
            String s1;
            switch (s) {
                case "449700430001":
                    s1 = "可直接装修";
                    break;
                case "449700430002":
                    s1 = "需要修缮后再装修";
                    break;
                case "449700430003":
                    s1 = "只能拆除重建";
                    break;
                case "449700430004":
                    s1 = "其他";
                    break;
                case "449700430000":
                    s1 = "可拎包入住";
                    break;
                case "DC210910100001":
                    s1 = "新房";
                    break;
                case "DC210910100002":
                    s1 = "5年内新房";
                    break;
                case "DC210910100003":
                    s1 = "10年内新房";
                    break;
                case "DC210910100004":
                    s1 = "15年房屋";
                    break;
                case "DC210910100005":
                    s1 = "旧房翻建";
                    break;
                default:
                    s1 = "无房";
                    break;
            }
            return s1;
        }
    /**
     * Called with the scene of an opened share link. With params present, it marks the screen as
     * opened from a link and takes the source code and type from the scene. It then resets the
     * favorite flag and icon, asks the server again, and reloads details only when the type is
     * non-empty.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        if (scene != null && scene.params != null) {
            isH5open = true;
            // The values are cast to String, and the keys match those the share case puts into the
            // scene.
            mSourceCode = (String) scene.params.get("sourceCode");
            sourceType = (String) scene.params.get("sourceType");
            String authenticationStatus = (String) scene.params.get("authenticationStatus");
            // The reset comes before isCollection because that request only ever sets the flag to
            // true.
            mIsCollection = false;
            mIvCollection.setImageDrawable(getResources().getDrawable(R.drawable.ic_collocation_new));
            isCollection();
            // An empty sourceType skips the detail reload, so the page keeps whatever the
            // intent-based load showed.
            if (!TextUtils.isEmpty(sourceType)) {
                getDetailData(mSourceCode);
            }
        }
    }
}
