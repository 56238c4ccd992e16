/*
 * Shows the detail page of one crowdfunding project. The project code comes from the launching
 * Intent or from a restored MobLink Scene. findCrowdByCode fetches the project, AES-decrypts the
 * payload and parses it into cdEntity, and initView then fills the top bar, text fields, banner
 * slider, description web view and reward list. cdEntity is the state that the click handlers,
 * support checks and sharing all read; the tab and support clicks act only once it is set. The
 * audit status decides whether the manage icon shows and which crowdType is used, and toShare puts
 * both into a Scene so that opening a shared link restores the same page.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.stfalcon.frescoimageviewer.ImageViewer;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CrowdDetialEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CrowdDialogRepayAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.myself.MyListView;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.StringStyleUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.ImageOverlayView;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Implementing SceneRestorable lets MobLink hand the page its parameters through onReturnSceneData
 * when it is opened from a shared link.
 */
public class CrowdDetialActivity extends SwipeRefreshBaseActivity implements SceneRestorable {

    /**
     * onCreate uses scrollView and ivCrowdManage right after super.onCreate, so these fields must
     * already be bound by then.
     */
    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    @Bind(R.id.pb_percent)
    ProgressBar pbPercent;
    @Bind(R.id.tv_size)
    TextView tvSize;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_percent)
    TextView tvPercent;
    @Bind(R.id.tv_all_price)
    TextView tvAllPrice;
    @Bind(R.id.tv_already_price)
    TextView tvAlreadyPrice;
    @Bind(R.id.tv_support_times)
    TextView tvSupportTimes;
    @Bind(R.id.iv_crowd_manage)
    ImageView ivCrowdManage;
    @Bind(R.id.scroll_view)
    ScrollView scrollView;

    /**
     * These views are not bound. initWebView looks them up, and it runs only after the first
     * successful response, so they stay null until then. This is why onClick checks cdEntity
     * before it touches them.
     */
    private MyListView mLv;
    private TextView mBtn_intro, mTv_repay_message;
    private WebView mWv;
    private View mView_line1, mView_line2;

    private Intent intent;
    /**
     * Null until a detail response parses. Every successful response replaces it, and a response
     * that parses to null also replaces it, with null.
     */
    private CrowdDetialEntity cdEntity;
    /**
     * Project code sent as sourceCode. It is read from the Intent extra "code" or from the scene's
     * "sourceCode".
     */
    private String code;
    private List<CrowdDetialEntity.SourceBean.CrowdVOBean.ListBean> listBeans;
    private String shareUrl;
    private String auditStatus;//审核状态
    /**
     * Set only in onReturnSceneData; the back button in initTop then calls
     * MainActivity.launcherMainIfNecessary before it finishes.
     */
    private boolean isH5open;
    /**
     * Set to "1" or "2" in onCreate, or copied from the scene; it is read only when the share
     * scene is built.
     */
    private String crowdType;

    /**
     * Slide index counter for setBanners. It is reset to -1 before slides are added and
     * incremented once per image, so the first image is stored with index 0.
     */
    int position = -1;
    private TextView tv_dialog_title;
    private WebView tv_describe_html;

    /**
     * onResume and onPause report page start and page end with the same label, so each visible
     * span is recorded as a pair.
     */
    @Override
    public void onResume() {
        super.onResume();
        StatService.onPageStart(this, "投农庄详情");
    }

    @Override
    public void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "投农庄详情");
    }


    @Override
    public void onReturnSceneData(Scene scene) {
        // A missing scene or missing params leaves the page unchanged. Otherwise the code, status
        // and crowdType from the link replace the current ones, and the detail is fetched again.
        if (scene==null||scene.params==null) return;
            isH5open = true;
            code = (String) scene.params.get("sourceCode");
            auditStatus = (String) scene.params.get("status");
            crowdType = (String) scene.params.get("crowdType");
            // Same rule as in onCreate: the manage icon shows only when a status is present and
            // differs from the fixed status constant. Here crowdType comes from the scene instead
            // of being derived.
            if (auditStatus!=null) {
                if (!"449700270003".equals(auditStatus)) {
                    ivCrowdManage.setVisibility(View.VISIBLE);
                    ivCrowdManage.setFocusable(true);
                } else {
                    ivCrowdManage.setVisibility(View.GONE);
                    ivCrowdManage.setFocusable(false);
                }
            }else{
                ivCrowdManage.setVisibility(View.GONE);
                ivCrowdManage.setFocusable(false);
            }
            findCrowdByCode();
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_crowd_detial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StatService.onEvent(this, "TNZXQY", "投农庄详情页");
        // Starts the scroll view at the top.
        scrollView.smoothScrollTo(0, 0);
        intent = getIntent();
        code = intent.getStringExtra("code");
        // Logs an analytics event carrying the project code before any data is loaded.
        MobAnalySDKUtils.add014(code);
        //根据审核状态决定项目类型和管理入口是否显示
        auditStatus = intent.getStringExtra("auditStatus");
        // The status decides both the icon and crowdType. A missing extra gives a hidden icon and
        // "2". A value equal to the constant also gives a hidden icon and "2". Any other value
        // gives a visible icon and "1".
        if (auditStatus!=null) {
            if (!"449700270003".equals(auditStatus)) {
                ivCrowdManage.setVisibility(View.VISIBLE);
                ivCrowdManage.setFocusable(true);
                crowdType = "1";
            } else {
                crowdType = "2";
                ivCrowdManage.setVisibility(View.GONE);
                ivCrowdManage.setFocusable(false);
            }
        }else{
            crowdType = "2";
            ivCrowdManage.setVisibility(View.GONE);
            ivCrowdManage.setFocusable(false);
        }
        LogUtils.i("code == "+code);
        // No request is sent for an empty or missing code, so the page stays unfilled unless a
        // scene later supplies one.
        if(!TextUtils.isEmpty(code)){
            findCrowdByCode();
        }
        // The manage icon (shown for a project not yet audited) opens the project's form to change it.
        ivCrowdManage.setOnClickListener(v -> {
            // Taps before the detail has loaded do nothing. Once it has loaded, the parsed entity
            // is passed as "bean", with "编辑" as "type".
            if (cdEntity != null) {
                Intent edit = new Intent(this, ReleaseCrowdActivity.class);
                edit.putExtra("type", "编辑");
                edit.putExtra("bean", cdEntity);
                startActivity(edit);
            }
        });
    }

    //根据项目编号获取详情数据
    private void findCrowdByCode() {
        // A new service is created for each request. sourceCode is passed through
        // AppHelper.enCodeParamForRetrofit, and the device, version, phone type and user code are
        // sent along with it.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", code);
        Observable<RBResponse> observable = api.getFarmDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode);
        // The request runs on the io scheduler and the callbacks run on the main thread, which
        // lets them update views directly.
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((rbResponse) -> {
            // Both indicators are cleared when a response is delivered; the error callback clears
            // them as well.
            setRefresh(false);
            setLoadingMore(false);
            // Only a response whose code equals Constants.SUCCESS is decrypted and parsed. Any
            // other code shows the server's msg and keeps the current cdEntity.
            if (rbResponse.code == Constants.SUCCESS) {
                String s = AESUtils.desAESCode(rbResponse.data);
                LogUtils.iFull(s);
                cdEntity = new Gson().fromJson(s, CrowdDetialEntity.class);
                if (cdEntity != null) {
                    initView();
                }
            }else{
                ToastUtil.show(rbResponse.msg);
            }

        }, (throwable) -> {
            setRefresh(false);
            setLoadingMore(false);
            // On a network or parse error, loadError reports the throwable, with the slider as the
            // view it is given.
            loadError(sliderLayout, throwable);
        });
    }

    /**
     * The order matters. initTop wires the top bar, and initWebView assigns the tab views that
     * onClick needs, before the banners and text fields are filled from cdEntity.
     */
    private void initView() {
        initTop();    //初始化顶部
        initWebView();//初始化商品介绍和回报内容
        setBanners(cdEntity);

        TextView tv_flag = (TextView) findViewById(R.id.tv_flag);
        // If the end time is zero or fewer days away, the flag reads "已到期"; otherwise it reads
        // "抢购中".
        if (AppHelper.getDays(cdEntity.getSource().getCrowdVO().getEndTime()) <= 0) {
            tv_flag.setText("已到期");
        } else {
            tv_flag.setText("抢购中");
        }
        TextView tv_project_title = (TextView) findViewById(R.id.tv_project_title);
        tv_project_title.setText(cdEntity.getSource().getSourceName());
        TextView tv_project_area = (TextView) findViewById(R.id.tv_project_area);
        tv_project_area.setText(cdEntity.getSource().getCrowdVO().getDistrictName());
        // AppHelper.getBaifenbi computes a percentage from the raised and target funds, and the
        // label is capped at 100. For example, 150 becomes "100%". The bar uses the raw target as
        // its max and the raw total as its progress.
        int numPercent = AppHelper.getBaifenbi(cdEntity.getSource().getCrowdVO().getTotalFund(),cdEntity.getSource().getCrowdVO().getTargetFund());
        if(numPercent>100){
            numPercent = 100;
        }
        tvPercent.setText(numPercent + "%");
        pbPercent.setMax(cdEntity.getSource().getCrowdVO().getTargetFund());
        pbPercent.setProgress(cdEntity.getSource().getCrowdVO().getTotalFund());
        tvAllPrice.setText("目标" + AppHelper.getShowCrowdPrice(cdEntity.getSource().getCrowdVO().getTargetFund()));
        String b="";
        // Any supporter count below 1 is shown as "0人", so a negative value never appears.
        if(cdEntity.getSource().getCrowdVO().getCrowdNum()<1){
            b = "0人";
        }else{
            b = cdEntity.getSource().getCrowdVO().getCrowdNum() + "人";
        }
        tvSupportTimes.setText(b + "支持");
        TextView tv_money = (TextView) findViewById(R.id.tv_money);
        tv_money.setText("收益" + cdEntity.getSource().getCrowdVO().getReturnType());
        TextView tv_income = (TextView) findViewById(R.id.tv_income);
        // An annual benefit ending in "%" gets the small-unit styling from StringStyleUtils; any
        // other text is shown as it is.
        if(cdEntity.getSource().getCrowdVO().getAnnualBenefit().endsWith("%")){
            tv_income.setText(StringStyleUtils.getLittleUnit(""+cdEntity.getSource().getCrowdVO().getAnnualBenefit()));
        }else{
            tv_income.setText(""+cdEntity.getSource().getCrowdVO().getAnnualBenefit());
        }
        LQLogUtil.i("预计年化收益 = "+cdEntity.getSource().getCrowdVO().getAnnualBenefit());
        TextView tv_invest = (TextView) findViewById(R.id.tv_invest);
        String money2 = AppHelper.getShowCrowdPrice(cdEntity.getSource().getCrowdVO().getInvestmentAmount());
        tv_invest.setText(StringStyleUtils.getLittleUnit(money2));
        LQLogUtil.i("最低投资额 = "+cdEntity.getSource().getCrowdVO().getInvestmentAmount());
        String money1 = "" + AppHelper.getShowCrowdPrice(cdEntity.getSource().getCrowdVO().getTotalFund());
        tvAlreadyPrice.setText(StringStyleUtils.getLittleUnit(money1));
        LQLogUtil.i("已筹金额 = "+cdEntity.getSource().getCrowdVO().getTotalFund());
        TextView tv_describe = (TextView) findViewById(R.id.tv_describe);
        LQLogUtil.i(cdEntity.getSource().getCrowdVO().getBriefIntroduce());
        tv_describe.setText(cdEntity.getSource().getCrowdVO().getBriefIntroduce());
        // Remaining days below 1 show "剩余0天"; otherwise the count is shown, for example 5 gives
        // "剩余5天".
        if(AppHelper.getDays(cdEntity.getSource().getCrowdVO().getEndTime())<1){
            tvTime.setText("剩余0天");
        }else {
            tvTime.setText("剩余" + AppHelper.getDays(cdEntity.getSource().getCrowdVO().getEndTime()) + "天");
        }
    }

    @OnClick({R.id.btn_intro, R.id.btn_support, R.id.tv_project_information, R.id.tv_repay_message})
    public void onClick(View view) {
        // The intro and reward cases are two tabs. Each one highlights its own label, shows either
        // the web view or the list, and moves the underline. Both need cdEntity, because their
        // views are assigned in initWebView. The phone case needs no loaded data.
        switch (view.getId()) {
            case R.id.btn_intro:
                if (cdEntity != null) {
                    mBtn_intro.setTextColor(getResources().getColor(R.color.colorPYellow));
                    mTv_repay_message.setTextColor(getResources().getColor(R.color.text_gray2));
                    mWv.setVisibility(View.VISIBLE);
                    mLv.setVisibility(View.GONE);
                    mView_line1.setVisibility(View.VISIBLE);
                    mView_line2.setVisibility(View.GONE);
                }
                break;
            case R.id.btn_support:
                if (cdEntity != null) {
                    MobAnalySDKUtils.add014003();
                    toSupport();
                }
                break;
            case R.id.tv_project_information:
                MobAnalySDKUtils.add014002();
                AppHelper.callPhone();
                break;
            case R.id.tv_repay_message:
                if (cdEntity != null) {
                    mBtn_intro.setTextColor(getResources().getColor(R.color.text_gray2));
                    mTv_repay_message.setTextColor(getResources().getColor(R.color.colorPYellow));
                    mWv.setVisibility(View.GONE);
                    mLv.setVisibility(View.VISIBLE);
                    mView_line1.setVisibility(View.GONE);
                    mView_line2.setVisibility(View.VISIBLE);
                }
                break;
        }
    }

    private void toSupport() {
        // 只有审核通过、有回报且未到期的项目可以支持
        if(!"449700270003".equals(auditStatus)) {
            ToastUtil.show("项目还没有审核通过,不能支持");
            return;
        }else if (cdEntity.getSource().getCrowdVO().getList().size()==0) {//无回报项目
            ToastUtil.show("抱歉,此众筹没有回报,不能支持");
            return;
        } else if (AppHelper.getDays(cdEntity.getSource().getCrowdVO().getEndTime()) < 1) {
            ToastUtil.show("抱歉,此众筹已经到期,不能支持");
            return;
        } else {
            listBeans = cdEntity.getSource().getCrowdVO().getList();
            Intent intent = new Intent(this, CrowdSupportActivity.class);
            // The cast needs the parsed list to be Serializable at runtime for it to travel in the
            // Intent.
            intent.putExtra("list", (Serializable) listBeans);
            intent.putExtra("sourceCode", cdEntity.getSource().getCrowdVO().getSourceCode());
            intent.putExtra("name", cdEntity.getSource().getCrowdVO().getSourceName());
            startActivity(intent);
        }
    }

    private void setBanners(CrowdDetialEntity pse) {
        // sourcePics holds image URLs separated by "|". If it is null or empty, the slider is left
        // as it is.
        String imageStr = pse.getSource().getCrowdVO().getSourcePics();
        if(!TextUtils.isEmpty(imageStr)){
            // The "|" is escaped because split takes a regex. Empty pieces are dropped, so
            // "a.jpg||b.jpg|" yields [a.jpg, b.jpg] and the counter total is 2.
            final String[] imageAry = imageStr.split("\\|");
            List<String> imageList = new ArrayList<>();
            for(String s:imageAry){
                if(!TextUtils.isEmpty(s)){
                    imageList.add(s);
                }
            }
            final String[] images = new String[imageList.size()];
            imageList.toArray(images);
            sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
            sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
            sliderLayout.setCustomAnimation(new DescriptionAnimation());
            sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
                @Override
                public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

                }

                @Override
                public void onPageSelected(int position) {
                    // The counter is one-based: page index 1 of 3 reads "2/3".
                    tvSize.setText((position + 1) + "/" + images.length);
                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Clearing the slides and resetting the counter lets a repeated fetch rebuild the
            // slider instead of appending to it.
            sliderLayout.removeAllSliders();
            position = -1;
            // Observable.from emits the URLs in array order and delivers them on the main thread,
            // so position matches each image's index in images.
            Observable.from(images)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(url -> {
                        position++;
                        PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                        defaultSliderView.description("")
                                .image(url)
                                .setScaleType(BaseSliderView.ScaleType.Fit)
                                .setOnSliderClickListener((slider) -> {
                                    // The index stored in the slide's bundle opens the full-screen
                                    // viewer at the tapped image, with all images available to
                                    // swipe through.
                                    int pos = slider.getBundle().getInt("value");
                                    ImageOverlayView imageOverlayView = new ImageOverlayView(this);
                                    ImageViewer i = new ImageViewer.Builder<>(this, images)
                                            .setStartPosition(pos)
                                            .setImageChangeListener(new ImageViewer.OnImageChangeListener() {
                                                @Override
                                                public void onImageChange(int position) {
                                                    // The overlay shows the viewer's page as one-based,
                                                    // the same way as the slider counter.
                                                    imageOverlayView.setPage((position + 1) + "/" + images.length);
                                                }
                                            })
                                            .setOverlayView(imageOverlayView)
                                            .show();
                                    // Closing the overlay calls i.onDismiss, so the viewer closes
                                    // together with it.
                                    imageOverlayView.setOnDismissListener(new ImageOverlayView.onDismissListener() {
                                        @Override
                                        public void dismiss() {
                                            i.onDismiss();
                                        }
                                    });
                                });
                        // The bundle is attached after the click listener is set; the listener
                        // reads it only at tap time, so the index is there when needed.
                        Bundle b = new Bundle();
                        b.putInt("value", position);
                        defaultSliderView.bundle(b);
                        sliderLayout.addSlider(defaultSliderView);
                    }, (throwable) -> {
                        loadError(sliderLayout, throwable);
                    });
        }

    }

    private void initWebView() {
        // Assigns the tab views that onClick uses. The description HTML from getNewContent is
        // loaded with no base URL.
        mBtn_intro = (TextView) findViewById(R.id.btn_intro);
        mTv_repay_message = (TextView) findViewById(R.id.tv_repay_message);
        mWv = (WebView) findViewById(R.id.wv_html);
        String intr = cdEntity.getSource().getCrowdVO().getSourceDesc();
        mWv.loadDataWithBaseURL(null, AppHelper.getNewContent(intr), "text/html", "utf-8", null);

        mLv = (MyListView) findViewById(R.id.lv);
        // The reward list and the second underline start hidden, so the intro tab is shown first,
        // as it would be after tapping btn_intro.
        mLv.setVisibility(View.GONE);
        mLv.setAdapter(new CrowdDialogRepayAdapter(this, cdEntity.getSource().getCrowdVO().getList()));
        mLv.setDividerHeight(0);
        mView_line1 = findViewById(R.id.view_line1);
        mView_line2 = findViewById(R.id.view_line2);
        mView_line2.setVisibility(View.GONE);
    }

    private void showManagerDialog(final String str) {
        final Dialog mDialog = new AlertDialog.Builder(this).create();
        final View mDialogView;
        if (str.equals("btn_intro")) {
            mDialogView = View.inflate(this, R.layout.dialog_description, null);
            tv_describe_html = (WebView) mDialogView.findViewById(R.id.tv_describe_html);
            tv_dialog_title = (TextView) mDialogView.findViewById(R.id.tv_dialog_title);
            RelativeLayout rl_close_dialog = (RelativeLayout) mDialogView.findViewById(R.id.rl_close_dialog);
            rl_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });
            if (str.equals("btn_intro")) {
                if (cdEntity.getSource().getCrowdVO().getSourceDesc() != null) {
                    tv_dialog_title.setText("详情介绍");
                    if(!TextUtils.isEmpty(cdEntity.getSource().getCrowdVO().getSourceDesc())){
                        String intr = cdEntity.getSource().getCrowdVO().getSourceDesc();
                        tv_describe_html.loadDataWithBaseURL(null, AppHelper.getNewContent(intr), "text/html", "utf-8", null);
                    }
                }
            }
        } else {
            mDialogView = View.inflate(this, R.layout.dialog_crowd_repay, null);
            ListView mLv = (ListView) mDialogView.findViewById(R.id.mLv);
            TextView tv_dialog_title = (TextView) mDialogView.findViewById(R.id.tv_dialog_title);
            RelativeLayout rl_close_dialog = (RelativeLayout) mDialogView.findViewById(R.id.rl_close_dialog);
            rl_close_dialog.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    mDialog.dismiss();
                }
            });
            tv_dialog_title.setText("回报内容");
            mLv.setAdapter(new CrowdDialogRepayAdapter(this, cdEntity.getSource().getCrowdVO().getList()));
        }

        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        lparams.width = metrics.widthPixels;
        if (!str.equals("iv_crowd_manage")) {
            lparams.height = (int) (metrics.heightPixels * 0.95);
        }
        mDialog.getWindow().setAttributes(lparams);
    }


    /**
     * initTop is reached only from initView, so the back and share listeners exist only after a
     * detail has loaded.
     */
    private void initTop() {
        RelativeLayout top_left = (RelativeLayout) findViewById(R.id.top_left);
        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A page opened from a shared link calls MainActivity.launcherMainIfNecessary
                // before it finishes; any other page just finishes.
                if(isH5open){
                    MainActivity.launcherMainIfNecessary(CrowdDetialActivity.this);
                    finish();
                }else{
                    finish();
                }
            }
        });
        TextView center = (TextView) findViewById(R.id.top_center);
        center.setText("项目详情页");
        ImageView top_right = (ImageView) findViewById(R.id.top_right);
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                toShare();
            }
        });
    }

    private void toShare() {

        // Sharing needs a crowd object. An analytics event is logged, and then the share link is
        // taken from it.
        if(cdEntity.getSource().getCrowdVO() != null){
            MobAnalySDKUtils.add014001();
            // shareUrl is reset from the entity on each share, so repeated shares do not stack
            // several mobid parameters.
            shareUrl = cdEntity.getSource().getCrowdVO().getShareUrl();
            HashMap<String, Object> params_day = new HashMap<String, Object>();
            // The scene path and the keys sourceCode, status and crowdType match what
            // onReturnSceneData reads, so opening the link restores this page with the same state.
            params_day.put("sourceCode", cdEntity.getSource().getSourceCode());
            params_day.put("status", auditStatus);
            params_day.put("crowdType", crowdType);
            Scene s_day = new Scene();
            s_day.path = "/zhuangjia/crowdfundDetail";
            s_day.params = params_day;
            MobLink.getMobID(s_day, new ActionListener<String>() {
                @Override
                public void onResult(String mobID) {
                    // The mobID is appended with "&" and the share dialog opens. A null ID opens
                    // no dialog.
                    if(mobID != null){
                        shareUrl +=  "&mobid=" + mobID;
                        new ShareDialog(CrowdDetialActivity.this, cdEntity.getSource().getCrowdVO().getSourceName(), "我推荐一个众筹项目：", shareUrl, cdEntity.getSource().getMainPic());
                    }
                }

                @Override
                public void onError(Throwable t) {
                    // On error, the throwable's message, if there is one, is shown as a short
                    // toast.
                    if(t != null){
                        Toast.makeText(CrowdDetialActivity.this,t.getMessage(),Toast.LENGTH_SHORT).show();
                    }
                }
            });
        }
    }

}
