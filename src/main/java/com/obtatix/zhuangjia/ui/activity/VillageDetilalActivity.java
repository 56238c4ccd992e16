/*
 * Shows a village's detail page: a picture slider, name and price lines, an HTML introduction, a
 * map snapshot, a paid report card, rent and sale listings, facility tags and recommended
 * villages, plus collect, share, release and subscribe actions. Data arrive through two chained
 * requests, getCountryDetail then getcountrySourceDetail, whose merged bean feeds initData.
 * Meanwhile, findDeviceAll loads the tag dictionary separately. The isDetail and isLabels flags
 * let initData2 run from whichever path finishes last. The village comes from the countryCode
 * intent extra or a restored MobLink scene, and isH5open decides whether back also launches the
 * main screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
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
import com.obtatix.zhuangjia.javabean.CollectionResult;
import com.obtatix.zhuangjia.javabean.DeviceAllEntity;
import com.obtatix.zhuangjia.javabean.DeviceBean;
import com.obtatix.zhuangjia.javabean.FarmBean;
import com.obtatix.zhuangjia.javabean.IsCollect;
import com.obtatix.zhuangjia.javabean.SourceReportVO;
import com.obtatix.zhuangjia.javabean.VillageDetailBean;
import com.obtatix.zhuangjia.javabean.VillageDetialEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.activity.video.VideoCountryDetails;
import com.obtatix.zhuangjia.ui.adapter.LabelShowAdapter;
import com.obtatix.zhuangjia.ui.adapter.VillageDetialMyAdapter;
import com.obtatix.zhuangjia.ui.adapter.VillageFarmListAdapter;
import com.obtatix.zhuangjia.ui.adapter.VillageRecommendAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToActivityHelperUtil;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.utils.ToastUtil2;
import com.obtatix.zhuangjia.widget.FlowTagLayout;
import com.obtatix.zhuangjia.widget.MyGridLayoutManager;
import com.obtatix.zhuangjia.widget.PageRecyclerView;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 村落详情
 */
public class VillageDetilalActivity extends SwipeRefreshBaseActivity implements SceneRestorable {
    /**
     * Holds the banner slides built in setBanners; tvSize shows which of them is on screen.
     */
    @Bind(R.id.slider)
    SliderLayout sliderLayout;

    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_size)
    TextView tvSize;
    /**
     * A WebView, not a TextView: initData loads the introduction into it as HTML.
     */
    @Bind(R.id.tv_intro)
    WebView tvIntro;
    @Bind(R.id.tv_short_rent)
    TextView tvShortRent;
    @Bind(R.id.tv_long_rent)
    TextView tvLongRent;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.iv_map_snapshot)
    ImageView ivMapSnapshot;
    @Bind(R.id.nsv)
    ScrollView nsv;
    @Bind(R.id.iv_image)
    ImageView ivImage;
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;

    /**
     * Static map image URL built in initData from the village's longitude and latitude, then
     * loaded into ivMapSnapshot.
     */
    private String mapUrl;

    private ArrayList<VillageDetialEntity.ObjBean.RentSourcesBean> mRentData = new ArrayList<>();
    private ArrayList<VillageDetialEntity.ObjBean.SellSourcesBean> mSellData = new ArrayList<>();

    private VillageDetialMyAdapter vdmAdapter;
    private List<VillageDetialEntity.ObjBean.LinkmansBean> dataList = new ArrayList<>();

    private String desc;
    private String shareUrl;

    /**
     * One-based index of the selected slide, set by the slider's page listener for the n/total
     * counter.
     */
    private int clickPosition;
    private Intent intent;
    /**
     * Number dialled by the call dialog's call button; set when that dialog opens and again when
     * either option is tapped.
     */
    private String phoneCall;
    /**
     * Bean from the first detail request, later patched with fields from the source request. It is
     * null until getCountryDetail succeeds, which onClick checks before most actions.
     */
    private VillageDetailBean villageDetailBean;
    private List<VillageDetailBean.ObjBean.RecommandCountrysBean> recommandData = new ArrayList<>();
    private VillageRecommendAdapter mRAdapter;
    /**
     * Banner URLs gathered by setBanners: the main picture first, then the detail pictures.
     */
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Passed as the last argument of every request here and as a parameter of the two collection
     * calls.
     */
    private String userCode;
    /**
     * Built by the release branch of onClick and sent to the release screen as the location and
     * titleStr extras.
     */
    private String locationStr, titleStr;
    /**
     * WebView inside the description dialog; reassigned each time showDescriptionDialog inflates a
     * new layout.
     */
    private WebView tvIntroW;
    @Bind(R.id.rv_fujin)
    RecyclerView rvFujin;

    private int type = 1;
    /**
     * Village code used by every village-specific request; it comes from the intent extra or from
     * a scene's sourceCode parameter.
     */
    private String countryCode;
    private PageRecyclerView.PageAdapter myAdapter = null;
    @Bind(R.id.ft_zbhj)
    FlowTagLayout ft_zbhj;
    @Bind(R.id.ft_zbpt)
    FlowTagLayout ft_zbpt;

    /**
     * Tag dictionary from findDeviceAll; its entries are split by type into zbhjData and zbptData.
     */
    private DeviceAllEntity deviceAllEntity;
    private List<DeviceBean> facilitiseData = new ArrayList<>();
    /**
     * Code-to-name dictionaries that initData2 uses to turn the village's code strings into tag
     * labels; empty until findDeviceAll succeeds.
     */
    private List<DeviceBean> zbhjData = new ArrayList<>();
    private List<DeviceBean> zbptData = new ArrayList<>();
    @Bind(R.id.rv_rent)
    RecyclerView rvRent;
    @Bind(R.id.rv_sale)
    RecyclerView rvSale;
    /**
     * Set once the merged detail is ready; findDeviceAll reads it to decide whether to fill the
     * tags itself.
     */
    private boolean isDetail;
    /**
     * Set once findDeviceAll has received a non-empty dictionary; initData reads it to decide
     * whether to fill the tags itself.
     */
    private boolean isLabels;
    /**
     * Running slide counter for setBanners; starting at -1 makes the first slide's bundle value 0.
     */
    int position = -1;

    private boolean mIsCollection;
    private IsCollect isCollect;
    @Bind(R.id.iv_collect)
    ImageView ivCollect;

    /**
     * True when the intent extra says so or a scene was restored; the back button then makes sure
     * the main screen is launched.
     */
    private boolean isH5open;
    private String headPhone3;

    /**
     * MobLink delivers a restored scene here; only a scene carrying params switches the page to
     * its sourceCode village.
     */
    @Override
    public void onReturnSceneData(Scene scene) {
        if (scene != null && scene.params != null) {
            isH5open = true;
            countryCode = (String) scene.params.get("sourceCode");
            // The detail, label and collection requests are started here with the new countryCode.
            getCountryDetail();
            findDeviceAll();
            isCollection();
        }

    }


    /**
     * Layout for this page; it must hold every id the binder looks up, since each of those lookups
     * is required.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_village;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatService.onEvent(this, "CUNXQY", "村落详情页");
        // Starts the outer ScrollView at the top before any content arrives.
        nsv.smoothScrollTo(0, 0);
        // With no stored local user, userCode stays null.
        userCode = SPUitl.getLocalUser() == null ? null : SPUitl.getLocalUser().getUser().getUserCode();
        countryCode = getIntent().getStringExtra("countryCode");
        // Defaults to false, so back simply finishes unless the opener set the extra.
        isH5open = getIntent().getBooleanExtra("isH5open",false);
        initView();
        // 全部产品: the village's products for sale (AllProductActivity), as 出售更多 opens its houses.
        findViewById(R.id.tv_all_product).setOnClickListener(view -> {
            intent = new Intent(this, AllProductActivity.class);
            intent.putExtra("countryCode", countryCode);
            startActivity(intent);
        });
        // With no countryCode the page makes no request until onReturnSceneData supplies one.
        if (!TextUtils.isEmpty(countryCode)) {
            showProgress();
            getCountryDetail();
            findDeviceAll();
            isCollection();
        }
    }


    /**
     * The recommended-villages grid has two columns. Turning nested scrolling off lets the grid
     * scroll as part of nsv rather than on its own. mRAdapter starts with an empty list, and
     * initData later hands it the server's list.
     */
    private void initView() {
        //推荐村落
        rvFujin.setLayoutManager(new MyGridLayoutManager(this, 2));
        mRAdapter = new VillageRecommendAdapter(this, recommandData);
        rvFujin.setAdapter(mRAdapter);
        rvFujin.setNestedScrollingEnabled(false);
    }

    @Override
    protected void onStart() {
        super.onStart();


    }

    //详情
    public void getCountryDetail() {
        // Fetches the village's base detail and, on success, stores the decrypted bean and chains
        // to getcountrySourceDetail. The progress shown here is only hidden by that second call or
        // by a failure.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        // Parameters go through AppHelper.enCodeParamForRetrofit, and response data are decrypted
        // with AESUtils.desAESCode before Gson parses them. The request runs on the io scheduler
        // and the callback on the main thread, so the fields set there are only touched on that
        // thread.
        addSubscription(api.getCountryDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("村详情===" + s);
                        villageDetailBean = new Gson().fromJson(s, VillageDetailBean.class);
                        getcountrySourceDetail();

                    } else {
                        dismiss();
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(tvName, throwable);
                }));
    }

    //资源
    public void getcountrySourceDetail() {
        // Second request for the same countryCode. Its answer is parsed into a separate bean, and
        // only six of its fields are copied onto villageDetailBean. It must only run after
        // getCountryDetail has set that bean.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        addSubscription(api.getCountrySourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("村详情===" + s);
                        VillageDetailBean villageDetailBean2 = new Gson().fromJson(s, VillageDetailBean.class);

                        //改变部分值 重新设置
                        villageDetailBean.getObj().setRecommandCountrys(villageDetailBean2.getObj().getRecommandCountrys());
                        // The copies cover recommendations, product, project and source counts,
                        // and the rent and sale lists; every other field keeps its value from the
                        // first request.
                        villageDetailBean.getObj().setProductNum(villageDetailBean2.getObj().getProductNum());
                        villageDetailBean.getObj().setProjectNum(villageDetailBean2.getObj().getProjectNum());
                        villageDetailBean.getObj().setRentSources(villageDetailBean2.getObj().getRentSources());
                        villageDetailBean.getObj().setSellSources(villageDetailBean2.getObj().getSellSources());
                        villageDetailBean.getObj().setSourceNum(villageDetailBean2.getObj().getSourceNum());
                        // isDetail is set before initData so that a tag response arriving later
                        // calls initData2 itself.
                        isDetail = true;
                        initData();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(tvName, throwable);
                }));

    }

    /**
     * Fills the page from the merged bean: report card, map, introduction, recommendations, name,
     * prices, address, main picture, listings and banners. The tags follow if their dictionary is
     * already in.
     */
    private void initData() {

        SourceReportVO bean = villageDetailBean.getObj().getSourceReportVO();
        // A null video list hides the video entry with INVISIBLE, which keeps its space in the
        // layout; an empty list still shows it.
        if (villageDetailBean.getObj().getVideoList() == null) {
            RelativeLayout btn_intoVideo = (RelativeLayout) findViewById(R.id.btn_intoVideo);
            btn_intoVideo.setVisibility(View.INVISIBLE);
        }
        // These report-card views are looked up directly rather than bound.
        ImageView ivImage = (ImageView) findViewById(R.id.iv_image);
        TextView tv_title = (TextView) findViewById(R.id.tv_title);
        TextView tv_num = (TextView) findViewById(R.id.tv_num);
        TextView tv_click_1 = (TextView) findViewById(R.id.tv_click_1);
        TextView tv_click_2 = (TextView) findViewById(R.id.tv_click_2);
        if (!TextUtils.isEmpty(bean.getMainPic())) {
            Glide.with(this)
                    .load(bean.getMainPic())
                    .apply(new RequestOptions().centerCrop())
                    .into(ivImage);
        }
        tv_title.setText(bean.getName());
        // Shows the sold count; for example, num 12 gives 已销12份.
        tv_num.setText("已销" + bean.getNum() + "份");

        // Preview and buy both log a statistics event, then pass the report's name, source code
        // and price to the helper that opens the next screen.
        tv_click_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobAnalySDKUtils.add018016();
                StatService.onEvent(VillageDetilalActivity.this, "TBGCLK", "投资报告预览-村落");
                ToActivityHelperUtil.toOnlinePreviewNotHaveBuyActivity(VillageDetilalActivity.this, bean.getName(), bean.getSourceCode(), bean.getPrice());
            }
        });
        tv_click_2.setText("¥" + bean.getPrice());
        tv_click_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MobAnalySDKUtils.add018017();
                StatService.onEvent(VillageDetilalActivity.this, "TBGCLD", "投资报告预览-村落");
                ToActivityHelperUtil.toInvestmentAppraisalPayActivity(VillageDetilalActivity.this, bean.getName(), bean.getSourceCode(), bean.getPrice());
            }
        });

        // The snapshot helper takes longitude first, while the map tap in onClick passes latitude
        // first.
        mapUrl = AppHelper.getSnapshotUrlByBaidu(villageDetailBean.getObj().getLongitude()
                , villageDetailBean.getObj().getLatitude());
        Glide.with(this)
                .load(mapUrl)
                .into(ivMapSnapshot);

        // The introduction is rendered as HTML after AppHelper.getNewContent, with no base URL;
        // with no introduction the WebView is left untouched.
        if (villageDetailBean.getObj().getIntroduce() != null &&
                !TextUtils.isEmpty(villageDetailBean.getObj().getIntroduce())) {
            String intr = villageDetailBean.getObj().getIntroduce();
            tvIntro.loadDataWithBaseURL(null, AppHelper.getNewContent(intr)
                    , "text/html", "utf-8", null);

        }
        //设置推荐村落
        recommandData = villageDetailBean.getObj().getRecommandCountrys();
        // recommandData is replaced by the server's list and handed to the adapter that initView
        // attached.
        mRAdapter.setData(recommandData);

        tvName.setText(villageDetailBean.getObj().getCountryName());


        String shortStr;
        // An empty or "0" average rent shows 暂无租赁报价. Otherwise, for example, 120 gives
        // 租赁均价120元/㎡/年. The span from index 4, just past the four-character prefix, to the end is
        // then passed to AppHelper.setTextColor with colorPYellow and the textSiz_12sp size.
        if (!TextUtils.isEmpty(villageDetailBean.getObj().getRentAvgPrice())) {
            if("0".equals(villageDetailBean.getObj().getRentAvgPrice())){
                shortStr = "暂无租赁报价";
                tvShortRent.setText(shortStr);
            }else{
                shortStr = "租赁均价" + villageDetailBean.getObj().getRentAvgPrice() + "元/㎡/年";
                SpannableString ssShort = AppHelper.setTextColor(shortStr, R.color.colorPYellow, 4, shortStr.length(),
                        this.getResources().getDimensionPixelSize(R.dimen.textSiz_12sp));
                tvShortRent.setText(ssShort);
            }
        } else {
            shortStr = "暂无租赁报价";
            tvShortRent.setText(shortStr);
        }
        String longStr;
        // Same rule for the sale average, shown as 年租均价 with the value formatted by
        // AppHelper.getShowPrice; the styled span again starts after the four-character prefix.
        if (!TextUtils.isEmpty(villageDetailBean.getObj().getSellAvgPrice())){
            if("0".equals(villageDetailBean.getObj().getSellAvgPrice())){
                longStr = "暂无年租报价";
                tvLongRent.setText(longStr);
            }else {
                longStr = "年租均价" + AppHelper.getShowPrice(villageDetailBean.getObj().getSellAvgPrice()) + "/年";
                SpannableString ssLong = AppHelper.setTextColor(longStr, R.color.colorPYellow, 4, longStr.length(),
                        this.getResources().getDimensionPixelSize(R.dimen.textSiz_12sp));
                tvLongRent.setText(ssLong);
            }
        } else {
            longStr = "暂无年租报价";
            tvLongRent.setText(longStr);
        }
        tvAddress.setText(villageDetailBean.getObj().getFullName());

        // Loads the village's main picture, showing the nearby placeholder while it loads.
        Glide.with(this).load(villageDetailBean.getObj().getMainPic()).apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder)).into(ivImage);


        // Each list is bound when it is non-null.
        if (villageDetailBean.getObj() != null) {
            //租赁
            if (villageDetailBean.getObj().getRentSources() != null) {
                // Each list gets a vertical LinearLayoutManager and an adapter created with mode
                // 3.
                List<FarmBean> rentList = new ArrayList<>();
                rentList = villageDetailBean.getObj().getRentSources();
                rvRent.setLayoutManager(new LinearLayoutManager(this));
                VillageFarmListAdapter rentAdapter = new VillageFarmListAdapter(this, rentList, 3);
                rvRent.setAdapter(rentAdapter);
            }
            //出售
            if (villageDetailBean.getObj().getSellSources() != null) {
                List<FarmBean> saleList = new ArrayList<>();
                saleList = villageDetailBean.getObj().getSellSources();
                rvSale.setLayoutManager(new LinearLayoutManager(this));
                VillageFarmListAdapter rentAdapter = new VillageFarmListAdapter(this, saleList, 3);
                rvSale.setAdapter(rentAdapter);
            }
        }

        // setBanners reads mainPic and detailPics from the same merged bean.
        setBanners();

        // Fills the tags now only if findDeviceAll finished first; otherwise that callback does it
        // once isDetail is set.
        if (isLabels) {
            initData2();
        }
    }


    /**
     * Turns the village's environment and facility code strings into label names using the
     * dictionaries from findDeviceAll. Each set is shown in its FlowTagLayout with tag checked
     * mode 0.
     */
    private void initData2() {
        if (villageDetailBean.getObj() != null && villageDetailBean.getObj().getCountryAroundVO() != null) {
            //周边环境
            if (!TextUtils.isEmpty(villageDetailBean.getObj().getCountryAroundVO().getRoadEnvironmental())) {
                // Environment codes are separated by |; facility codes below are separated by
                // commas.
                List<String> zbhjList = Arrays.asList(villageDetailBean.getObj().getCountryAroundVO().getRoadEnvironmental().split("\\|"));
                List<String> zbhjListStr = new ArrayList<>();
                if (zbhjData.size() > 0) {
                    // Names are collected only when the dictionary has at least as many entries as
                    // there are codes. Matches follow dictionary order: codes A|C against entries
                    // A, B, C give A's name, then C's. A code with no entry is dropped, and a code
                    // listed twice adds its name twice.
                    if (zbhjData.size() >= zbhjList.size()) {
                        for (int i = 0; i < zbhjData.size(); i++) {
                            for (int y = 0; y < zbhjList.size(); y++) {
                                if (zbhjData.get(i).getCode().equals(zbhjList.get(y))) {
                                    zbhjListStr.add(zbhjData.get(i).getName());
                                }
                            }
                        }
                    }
                }
                // The adapter is set even when nothing matched, which leaves the tag area empty.
                LabelShowAdapter zbhjAdapter = new LabelShowAdapter(this, zbhjListStr);
                ft_zbhj.setTagCheckedMode(0);
                ft_zbhj.setAdapter(zbhjAdapter);
                zbhjAdapter.setData(zbhjListStr);
            }


            //周边配套
            if (!TextUtils.isEmpty(villageDetailBean.getObj().getCountryAroundVO().getRoadDevice())) {
                List<String> zbptList = Arrays.asList(villageDetailBean.getObj().getCountryAroundVO().getRoadDevice().split(","));

                List<String> zbptListStr = new ArrayList<>();
                if (zbptData.size() > 0) {

                    // Same size guard and matching as above, run over the facility dictionary.
                    if (zbptData.size() >= zbptList.size()) {
                        for (int i = 0; i < zbptData.size(); i++) {
                            for (int y = 0; y < zbptList.size(); y++) {
                                zbptData.get(i).getCode();
                                String s = zbptList.get(y);
                                if (zbptData.get(i).getCode().equals(zbptList.get(y))) {
                                    zbptListStr.add(zbptData.get(i).getName());
                                }
                            }
                        }
                    }
                }
                LogUtils.i("size== " + zbptListStr.size());
                LabelShowAdapter zbptAdapter = new LabelShowAdapter(this, zbptListStr);
                ft_zbpt.setTagCheckedMode(0);
                ft_zbpt.setAdapter(zbptAdapter);
                zbptAdapter.setData(zbptListStr);
            }

        }

    }


    //all标签查询接口
    private void findDeviceAll() {
        // Loads the whole tag dictionary with an empty parameter map; it does not depend on
        // countryCode.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        addSubscription(api.findDeviceAll(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("配套设施All = " + s);
                        deviceAllEntity = new Gson().fromJson(s, DeviceAllEntity.class);
                        // Entries are assigned by their type string. Types other than the two
                        // listed are ignored, and a later entry of the same type replaces an
                        // earlier one.
                        if (deviceAllEntity != null && deviceAllEntity.getObj() != null && deviceAllEntity.getObj().size() > 0) {
                            for (int x = 0; x < deviceAllEntity.getObj().size(); x++) {
                                String type = deviceAllEntity.getObj().get(x).getType();
                                switch (type) {
                                    case "449700070002":
                                        zbhjData = deviceAllEntity.getObj().get(x).getArray();
                                        break;
                                    case "449700070003":
                                        zbptData = deviceAllEntity.getObj().get(x).getArray();
                                        break;
                                }
                            }
                            // Marks the dictionary as ready only when the response had entries.
                            isLabels = true;
                        }
                        // If the detail is already in, the tags are filled here; otherwise
                        // initData does it. A non-success code skips both steps.
                        if (isDetail) {
                            initData2();
                        }
                    }
                }, throwable -> {
                    // On failure only the progress is hidden; isLabels stays false, so the tags
                    // remain empty.
                    dismiss();
                }));
    }


    /**
     * Builds the slider from the bean's main picture and its |-separated detail pictures, and
     * wires up the n/total counter.
     */
    private void setBanners() {
        String mainPic = villageDetailBean.getObj().getMainPic();
        String roundPics = villageDetailBean.getObj().getDetailPics();
        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            picList.add(mainPic);
        }
        LogUtils.i("picList== " + picList.size());
        if (!TextUtils.isEmpty(roundPics)) {
            // Detail pictures are added last to first, with blanks skipped; for example, mainPic m
            // with a|b||c gives m, c, b, a.
            String[] roundPicsAry = roundPics.split("\\|");
            for (int i = roundPicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(roundPicsAry[i])) {
                    picList.add(roundPicsAry[i]);
                }
            }
        }

        // With no pictures at all, the slider is not set up and the counter is never written.
        if (picList.size() == 0) {
            return;
        }
        // imageAry is a fixed array, so the counter's total is the picture count at this moment.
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
                // Pages are zero-based; adding one makes the counter read 1/4 for the first of
                // four pictures.
                clickPosition = position + 1;
                tvSize.setText(clickPosition + "/" + imageAry.length);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
        // Clears slides from any earlier call before the new ones are added.
        sliderLayout.removeAllSliders();

        // Emits each URL in order, and observeOn runs every slider add on the main thread, so
        // slides appear in picList order.
        Observable.from(imageAry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    // position is a field that is not reset here, so a second build continues
                    // numbering from the last value.
                    position++;
                    PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                    defaultSliderView
                            .description("")
                            .image(url)
                            .setScaleType(BaseSliderView.ScaleType.Fit)
                            .setOnSliderClickListener(slider -> {

                            });
                    // Each slide carries its ordinal under the key value.
                    Bundle b = new Bundle();
                    b.putInt("value", position);
                    defaultSliderView.bundle(b);
                    sliderLayout.addSlider(defaultSliderView);

                }, throwable -> {
                    loadError(sliderLayout, throwable);
                });
    }

    public String getCountryCode() {
        return countryCode;
    }

    /**
     * Single handler for the ten ids bound for clicks; it branches on the view id.
     */
    @OnClick({R.id.btn_intoVideo, R.id.tv_rent_more, R.id.iv_share, R.id.tv_intro_more, R.id.rl_collect, R.id.bt_dingyue, R.id.bt_release, R.id.tv_sale_more, R.id.iv_map_snapshot, R.id.rl_back})
    public void onClick(View view) {
        // Until the detail bean exists, only back and collect go through; they are the two
        // branches that do not read the bean.
        if (villageDetailBean == null && view.getId() != R.id.rl_back && view.getId() != R.id.rl_collect) {
            return;
        }
        switch (view.getId()) {
            // Opens the video screen for this village with sourceType and sourceCode filled and
            // the other extras sent empty.
            case R.id.btn_intoVideo:
                intent = new Intent(mContext, VideoCountryDetails.class);
                intent.putExtra("ActivityType", "");
                intent.putExtra("VideoId", "");
                intent.putExtra("collectionType", "");
                intent.putExtra("collectionSortType", "");
                intent.putExtra("sourceType", "country");
                intent.putExtra("sourceCode", villageDetailBean.getObj().getCountryCode());
                startActivity(intent);
                break;
            // Opens the location screen with latitude first, then longitude.
            case R.id.iv_map_snapshot:
                IntentHelper.gotoLocationActivity(this, villageDetailBean.getObj().getLatitude(), villageDetailBean.getObj().getLongitude());
                break;
            // Both more links open AllResourcesActivity for this village: the rent link sends type
            // "1" and the sale link sends "2".
            case R.id.tv_rent_more:
                intent = new Intent(this, AllResourcesActivity.class);
                intent.putExtra("countryCode", villageDetailBean.getObj().getCountryCode());
                intent.putExtra("type", "1");
                startActivity(intent);
                break;
            case R.id.tv_sale_more:
                intent = new Intent(this, AllResourcesActivity.class);
                intent.putExtra("countryCode", villageDetailBean.getObj().getCountryCode());
                intent.putExtra("type", "2");
                startActivity(intent);
                break;
            case R.id.bt_release:
                // Releasing needs a stored local user; without one the login screen opens and
                // nothing else happens.
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                    return;
                }
                MobAnalySDKUtils.add007002();
                intent = new Intent(VillageDetilalActivity.this, NewReleaseFarmInfoActivity.class);
                String provinceName1 = villageDetailBean.getObj().getProvinceName();
                String cityName1 = villageDetailBean.getObj().getCityName();
                String districtName1 = villageDetailBean.getObj().getDistrictName();
                String townName1 = villageDetailBean.getObj().getTownName();
                String countryName1 = villageDetailBean.getObj().getCountryName();
                // Null or empty parts become empty strings, so the concatenations below never
                // contain the word null.
                if (TextUtils.isEmpty(provinceName1)) {
                    provinceName1 = "";
                }
                if (TextUtils.isEmpty(cityName1)) {
                    cityName1 = "";
                }
                if (TextUtils.isEmpty(districtName1)) {
                    districtName1 = "";
                }
                if (TextUtils.isEmpty(townName1)) {
                    townName1 = "";
                }
                // For these four province names the province is skipped and the city starts the
                // location, or the province if the city is empty. For example, city C, district D,
                // town T and village V give "C  D T V", with two spaces after C. Without a village
                // name the result is "C D T".
                if ("北京市".equals(provinceName1) || "天津市".equals(provinceName1) || "上海市".equals(provinceName1) || "重庆市".equals(provinceName1)) {
                    if (TextUtils.isEmpty(villageDetailBean.getObj().getCountryName())) {
                        if (TextUtils.isEmpty(cityName1)) {
                            locationStr = provinceName1 + " " + districtName1 + " " + townName1;
                        } else {
                            locationStr = cityName1 + " " + districtName1 + " " + townName1;
                        }
                        // Every branch sets the title to district plus town with no separator; for
                        // example, D and T give DT.
                        titleStr = districtName1 + townName1;
                    } else {
                        if (TextUtils.isEmpty(cityName1)) {
                            locationStr = provinceName1 + "  " + districtName1 + " " + townName1 + " " + countryName1;
                        } else {
                            locationStr = cityName1 + "  " + districtName1 + " " + townName1 + " " + countryName1;
                        }
                        titleStr = districtName1 + townName1;
                    }

                } else {
                    // Elsewhere the full chain is used: "P C D T V", or "P C D T" without a
                    // village name.
                    if (TextUtils.isEmpty(villageDetailBean.getObj().getCountryName())) {
                        locationStr = provinceName1 + " " + cityName1 + " " + districtName1 + " " + townName1;
                        titleStr = districtName1 + townName1;
                    } else {
                        locationStr = provinceName1 + " " + cityName1 + " " + districtName1 + " " + townName1 + " " + countryName1;
                        titleStr = districtName1 + townName1;
                    }
                }

                intent.putExtra("location", locationStr);
                intent.putExtra("releaseType", "village");
                intent.putExtra("titleStr", titleStr);
                LogUtils.i("titleStr=== " + titleStr);
                // The raw bean values are sent here, so unlike the location string these extras
                // can be null.
                intent.putExtra("provinceName", villageDetailBean.getObj().getProvinceName());//省名
                intent.putExtra("provinceCode", villageDetailBean.getObj().getProvinceCode());//省code
                intent.putExtra("cityName", villageDetailBean.getObj().getCityName());//城市名
                intent.putExtra("cityCode", villageDetailBean.getObj().getCityCode());//城市code
                intent.putExtra("districtName", villageDetailBean.getObj().getDistrictName());//区县名
                intent.putExtra("districtCode", villageDetailBean.getObj().getDistrictCode());//区县code
                intent.putExtra("townName", villageDetailBean.getObj().getTownName());//乡镇名
                intent.putExtra("townCode", villageDetailBean.getObj().getTownCode());//乡镇code
                intent.putExtra("countryName", villageDetailBean.getObj().getCountryName());//村落名
                // The code comes from the field used for the requests, not from the bean.
                intent.putExtra("countryCode", countryCode);//村落code
                startActivity(intent);
                break;
            case R.id.bt_dingyue:
                // Opens HelpMeFindHouseInCountry with the same administrative names and codes the
                // release branch sends, but no location or title string.
                intent = new Intent(VillageDetilalActivity.this, HelpMeFindHouseInCountry.class);
                intent.putExtra("provinceName", villageDetailBean.getObj().getProvinceName());//省名
                intent.putExtra("provinceCode", villageDetailBean.getObj().getProvinceCode());//省code
                intent.putExtra("cityName", villageDetailBean.getObj().getCityName());//城市名
                intent.putExtra("cityCode", villageDetailBean.getObj().getCityCode());//城市code
                intent.putExtra("districtName", villageDetailBean.getObj().getDistrictName());//区县名
                intent.putExtra("districtCode", villageDetailBean.getObj().getDistrictCode());//区县code
                intent.putExtra("townName", villageDetailBean.getObj().getTownName());//乡镇名
                intent.putExtra("townCode", villageDetailBean.getObj().getTownCode());//乡镇code
                intent.putExtra("countryName", villageDetailBean.getObj().getCountryName());//村落名
                intent.putExtra("countryCode", countryCode);//村落code
                startActivity(intent);
                break;
            case R.id.rl_collect:
                // Also reachable before the detail has loaded, since the toggle only needs
                // countryCode and userCode.
                designerCollection();
                break;
            case R.id.tv_intro_more:
                StatService.onEvent(this, "CUNXXX", "详细信息-村落");
                showDescriptionDialog();
                break;
            case R.id.rl_back:
                // With isH5open set, the main screen is launched if needed before this page
                // finishes.
                if (isH5open){
                    MainActivity.launcherMainIfNecessary(this);
                    finish();

                }else {
                    finish();
                }
                break;

            case R.id.iv_share:
                // desc is reset to empty on each tap and sent as the share description.
                MobAnalySDKUtils.add007001();
                desc = "";
                if (desc == null) {
                    desc = "庄家分享";
                }
                // Read fresh from the bean on every tap, so the mobid appended below does not pile
                // up across repeated shares.
                shareUrl = villageDetailBean.getObj().getShareUrl();

                HashMap<String, Object> params = new HashMap<String, Object>();
                params.put("sourceCode", countryCode);
                params.put("sourceType", "449700280006");
                // The sourceCode put here is the same key onReturnSceneData reads back into
                // countryCode.
                Scene s = new Scene();
                s.path = "/zhuangjia/CountryDetail";
                s.params = params;
                MobLink.getMobID(s, new ActionListener<String>() {
                    @Override
                    public void onResult(String mobID) {
                        // The share dialog is built only when an id comes back. An error only
                        // shows its message in a toast, and nothing is shared.
                        if (mobID != null) {
                            shareUrl = shareUrl + "&mobid=" + mobID;
                            LogUtils.i("shareUrl== " + shareUrl);
                            StatService.onEvent(VillageDetilalActivity.this, "CUNFX1", "村落分享");
                            new ShareDialog(VillageDetilalActivity.this, villageDetailBean.getObj().getCountryName(), desc,
                                    shareUrl, villageDetailBean.getObj().getMainPic());
                        }

                    }

                    @Override
                    public void onError(Throwable t) {
                        if(t != null) {
                            Toast.makeText(VillageDetilalActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                break;
        }
    }

    /**
     * Centered dialog asking whether to join the village; both of its buttons only dismiss it.
     */
    private void showIsAddDialog() {
        View mDialogView = View.inflate(this, R.layout.dialog_pay_exit, null);
        final TextView tv_title = (TextView) mDialogView.findViewById(R.id.tv_title);
        final TextView tv_cancel = (TextView) mDialogView.findViewById(R.id.tv_cancel);
        final TextView tv_leave = (TextView) mDialogView.findViewById(R.id.tv_leave);
        tv_title.setText("是否要加入本村");
        tv_cancel.setText("否");
        tv_leave.setText("是");
        Dialog mExitDialog = new AlertDialog.Builder(this).create();
        // The dialog is shown before its content is set because an AlertDialog installs its own
        // layout when first shown, which would replace an earlier setContentView.
        if (!mExitDialog.isShowing()) {
            mExitDialog.show();
        }
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mExitDialog.dismiss();
            }
        });
        tv_leave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mExitDialog.dismiss();
            }
        });
        mExitDialog.getWindow().setContentView(mDialogView);
        mExitDialog.getWindow().setGravity(Gravity.CENTER);
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mExitDialog.getWindow().getAttributes();
        // The dialog takes 71.2% of the screen width, truncated to whole pixels; a 1080-pixel
        // screen gives 768.
        lparams.width = (int) ((metrics.widthPixels) * 0.712);
        mExitDialog.getWindow().setAttributes(lparams);
        // Touching outside does not dismiss it, so the buttons are the way to close it.
        mExitDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Call dialog with two selectable options; tapping one shows it in green and the other in
     * gray, and sets phoneCall.
     */
    private void showCallDialog() {
        View mDialogView = View.inflate(this, R.layout.dialog_call, null);
        final TextView tv_phone_service = (TextView) mDialogView.findViewById(R.id.tv_phone_service);
        final TextView tv_phone_buy = (TextView) mDialogView.findViewById(R.id.tv_phone_buy);
        final TextView tv_cancel = (TextView) mDialogView.findViewById(R.id.tv_cancel);
        final TextView tv_call = (TextView) mDialogView.findViewById(R.id.tv_call);
        Dialog mExitDialog = new AlertDialog.Builder(this).create();
        if (!mExitDialog.isShowing()) {
            mExitDialog.show();
        }
        // Preselects the service option, so the call button works without a choice.
        phoneCall = "4000000000";
        tv_phone_service.setTextColor(getResources().getColor(R.color.text_green3));
        tv_phone_service.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneCall = "4000000000";
                tv_phone_service.setTextColor(getResources().getColor(R.color.text_green3));
                tv_phone_buy.setTextColor(getResources().getColor(R.color.text_gray4));
            }
        });
        tv_phone_buy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                phoneCall = "4000000000";
                tv_phone_service.setTextColor(getResources().getColor(R.color.text_gray4));
                tv_phone_buy.setTextColor(getResources().getColor(R.color.text_green3));
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                mExitDialog.dismiss();
            }
        });
        tv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Refuses to dial an empty number and keeps the dialog open; otherwise
                // AppHelper.callPhone dials and the dialog closes.
                if (TextUtils.isEmpty(phoneCall)) {
                    ToastUtil.show("请选择要拨打的电话!");
                } else {
                    AppHelper.callPhone(phoneCall);
                    mExitDialog.dismiss();
                }
            }
        });
        mExitDialog.getWindow().setContentView(mDialogView);
        mExitDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mExitDialog.getWindow().getAttributes();
        mExitDialog.getWindow().setGravity(Gravity.CENTER);
        lparams.width = (int) ((metrics.widthPixels) * 0.712);
        mExitDialog.getWindow().setAttributes(lparams);
        mExitDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Full-screen dialog that shows the introduction HTML again in its own WebView, closed through
     * rl_close_dialog.
     */
    private void showDescriptionDialog() {
        final Dialog mDialog = new AlertDialog.Builder(this).create();
        View mDialogView = View.inflate(this, R.layout.dialog_description, null);
        tvIntroW = (WebView) mDialogView.findViewById(R.id.tv_describe_html);

        RelativeLayout rl_close_dialog = (RelativeLayout) mDialogView.findViewById(R.id.rl_close_dialog);
        rl_close_dialog.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // With no introduction the WebView stays blank, but the dialog still opens.
        if (villageDetailBean.getObj().getIntroduce() != null &&
                !TextUtils.isEmpty(villageDetailBean.getObj().getIntroduce())) {
            String intr = villageDetailBean.getObj().getIntroduce();
            tvIntroW.loadDataWithBaseURL(null, AppHelper.getNewContent(intr)
                    , "text/html", "utf-8", null);
        }

        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // Content and size are applied after show() for the same reason as in the other dialogs;
        // the size equals the full display metrics.
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        lparams.width = metrics.widthPixels * 1;
        lparams.height = metrics.heightPixels * 1;
        mDialog.getWindow().setAttributes(lparams);
    }


    //是否收藏
    private void isCollection() {
        // Asks whether this user has collected the village and sets the collect icon to the _f or
        // _n drawable.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        // userCode is null here when no local user is stored, and it is sent as is.
        param.put("userCode", userCode);

        Subscription s = api.isCollectionVillage(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    //取消收藏 收藏
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    // The response code is not checked; the decrypted data are parsed whatever the
                    // code is.
                    isCollect = new Gson().fromJson(s1, IsCollect.class);
                    if (isCollect.isIsCollection()) {
                        ivCollect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_collect_village_f));
                    } else {
                        ivCollect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_collect_village_n));
                    }
                    LogUtils.iFull("是否收藏" + s1);
                }, throwable -> {
                    // A failure hides the progress and ends the base activity's refresh and
                    // load-more states, leaving the icon unchanged.
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                });
        // Registered with addSubscription, like the detail and label requests.
        addSubscription(s);
    }


    //收藏或取消收藏
    private void designerCollection() {
        // Asks the server to toggle this village's collection, keyed by lableId; the reply's type
        // says which way it went.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("lableId", countryCode);
        param.put("userCode", userCode);
        param.put("collectionType", "country");
        Subscription s = api.lableCollection(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    CollectionResult collectResult = new Gson().fromJson(s1, CollectionResult.class);
                    // Any status other than success shows a generic failure toast and leaves the
                    // icon alone.
                    if ("success".equals(collectResult.getMap().getStatus())) {
                        // A type of collection means the village is now collected: the icon
                        // becomes _f and a toast says where to find it. Any other type shows the
                        // _n icon.
                        if ("collection".equals(collectResult.getMap().getType())) {
                            ivCollect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_collect_village_f));
                            ToastUtil2 toastUtil = new ToastUtil2(mActivity, R.layout.toast_collect, "请在“我的”>“我的收藏”>“村落”收藏里查看");
                            toastUtil.show();
                        } else {
                            ivCollect.setImageDrawable(mContext.getResources().getDrawable(R.drawable.ic_collect_village_n));
                        }
                    } else {
                        ToastUtil.show("请求失败!");
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("抱歉网路出错!");
                });
        addSubscription(s);
    }
    /**
     * Page timing for the statistics service starts here and ends in onPause under the same page
     * name, so the two calls must stay paired.
     */
    @Override
    protected void onResume() {
        super.onResume();
        StatService.onPageStart(this, "村落详情");

    }
    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "村落详情");
    }
}
