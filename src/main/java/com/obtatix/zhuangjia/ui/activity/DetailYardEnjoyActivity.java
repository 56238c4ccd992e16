/*
 * Shows one yard's detail screen. On create it reads the "code" extra and requests the building
 * detail, then decrypts and parses the reply and fills a picture slider, text views, a web view of
 * HTML content and a horizontal list of related sources. The request runs on an IO thread and the
 * result arrives on the main thread, where the progress and refresh indicators are cleared on both
 * success and failure. kdEntity stays null until the first successful reply, and the share branch
 * checks it before use.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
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
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DetailYardEnjoyEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.YardDetialRecommendListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.CodeHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.HorizontalRecycleView;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;
import com.obtatix.zhuangjia.widget.ShareDialog;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class DetailYardEnjoyActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_type)
    TextView tvType;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_des)
    TextView tvDes;
    @Bind(R.id.wv_idea)
    WebView wvIdea;
    @Bind(R.id.rv_other_house)
    HorizontalRecycleView rvOtherHouse;
    private YardDetialRecommendListAdapter ydrlAdapter;
    private String code, shareUrl;
    private DetailYardEnjoyEntity kdEntity;
    private ArrayList<String> picList = new ArrayList<>();
    /**
     * Index given to the next slider; starting at -1 means the first picture gets 0 after the
     * increment.
     */
    int position = -1;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_yard_enjoy_detail;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Records a page-view event with Baidu stats before the request starts.
        StatService.onEvent(this, "YXSXQY", "院落欣赏页");
        code = getIntent().getStringExtra("code");
        findBuildingDetail();
    }

    private void findBuildingDetail() {
        // Progress is shown here and dismissed in both the success and the error branch below.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        // Appending "" turns a missing code extra into the text "null" rather than a null map
        // value.
        param.put("code", code + "");
        APIService api = new APIFactory().create(APIService.class);
        // The encoded params travel with the device id, version name, phone type and user code;
        // the subscription is passed to addSubscription at the end.
        Subscription s = api.findBuildingDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.iFull("建筑详情 -- " + AESUtils.desAESCode(rbResponse.data));
                        // The reply's data arrives encrypted; it is decrypted once for the log
                        // line and again here for Gson parsing.
                        kdEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), DetailYardEnjoyEntity.class);
                        // initView runs only after kdEntity is set, because it reads
                        // kdEntity.getObj() throughout.
                        initView();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    setRefresh(false);
                    // loadError receives the toolbar title view along with the throwable.
                    loadError(mToolBarTtitle, throwable);
                });
        addSubscription(s);
    }

    private void initView() {
        // objBean is the same object as kdEntity.getObj(); setBanners runs first so the slider is
        // filled before the text fields.
        DetailYardEnjoyEntity.ObjBean objBean = kdEntity.getObj();
        setBanners();
        tvName.setText(objBean.getSourceName());
        tvType.setText(CodeHelper.getBuildStyleString(objBean.getType()));
        tvTime.setText(objBean.getCreateDate());
        tvDes.setText(objBean.getName());
        // The content passes through AppHelper.getNewContent and is loaded as UTF-8 HTML with no
        // base URL.
        wvIdea.loadDataWithBaseURL(null, AppHelper.getNewContent(kdEntity.getObj().getContent()), "text/html", "utf-8", null);
        ydrlAdapter = new YardDetialRecommendListAdapter(kdEntity.getObj().getSourceNews(), this);
        LinearLayoutManager llManager = new LinearLayoutManager(this);
        // Horizontal orientation makes the related sources scroll sideways.
        llManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        rvOtherHouse.setLayoutManager(llManager);
        rvOtherHouse.setAdapter(ydrlAdapter);
    }

    private void setBanners() {
        // mainPic holds one picture URL or several joined by "|".
        String mainPic = kdEntity.getObj().getMainPic();
        LogUtils.i("mainPic== " + mainPic);
        LogUtils.i("picList== " + picList.size());
        if (!TextUtils.isEmpty(mainPic)) {
            // Example: "a|b" gives picList ["a", "b"], and "a" alone gives ["a"].
            String[] roundPicsAry = mainPic.split("\\|");
            // Walks from the first piece to the last, so the pieces keep their order and
            // empty pieces are skipped.
            for (int i = 0; i < roundPicsAry.length; i++) {
                if (!TextUtils.isEmpty(roundPicsAry[i]))
                    picList.add(roundPicsAry[i]);
            }
        }
        // With no pictures, the slider is left as it is.
        if (picList.size() != 0) {
            // The list is copied into an array for Observable.from.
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

                }

                @Override
                public void onPageScrollStateChanged(int state) {

                }
            });
            // Existing sliders are removed before the new ones are added.
            sliderLayout.removeAllSliders();
            // Observable.from emits the URLs in array order, and each one is handled on the main
            // thread, so position rises in that order; for ["a", "b"] on the first load, slider a
            // gets 0 and slider b gets 1.
            Observable.from(imageAry).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(url -> {
                position++;
                PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                defaultSliderView.description("").image(url)
                        .setScaleType(BaseSliderView.ScaleType.Fit)
                        .setOnSliderClickListener(slider -> {

                        });
                //add your extra information
                Bundle b = new Bundle();
                // The slider's index travels in its bundle under the key "value".
                b.putInt("value", position);
                defaultSliderView.bundle(b);
                sliderLayout.addSlider(defaultSliderView);
            }, throwable -> loadError(sliderLayout, throwable));
        }
    }

    @OnClick({R.id.iv_back, R.id.btn_share, R.id.tv_call})
    public void onViewClicked(View view) {
        // Branches on the id of the clicked view, one of the three wired up in the view binder.
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.tv_call:
                StatService.onEvent(this, "YXSTEL", "定制电话-院落欣赏");
                // callPhone is invoked without a number from this screen.
                AppHelper.callPhone();
                break;
            case R.id.btn_share:
                // Sharing does nothing until kdEntity is loaded, and unless both the name and
                // the share URL are non-empty.
                if (kdEntity != null && !TextUtils.isEmpty(kdEntity.getObj().getName()) && !TextUtils.isEmpty(kdEntity.getObj().getShareUrl())) {
                    // shareUrl is reset from the entity on every tap, so each tap appends a single
                    // mobid rather than piling one onto the last.
                    shareUrl = kdEntity.getObj().getShareUrl();
                    HashMap<String, Object> params = new HashMap<>();
                    // The scene carries this screen's source code and a fixed list type.
                    params.put("sourceCode", code);
                    params.put("listType", "449700280006");
                    Scene s = new Scene();
                    s.path = "/building/findBuildingDetail";
                    s.params = params;
                    // getMobID reports back through onResult or onError, and the dialog opens only
                    // from onResult.
                    MobLink.getMobID(s, new ActionListener<String>() {
                        @Override
                        public void onResult(String mobID) {
                            if (mobID != null) {
                                // For example, a share URL ending in "?id=1" with mob ID "abc"
                                // becomes "?id=1&mobid=abc".
                                shareUrl += "&mobid=" + mobID;
                                // The dialog receives fixed title and description text, the
                                // extended URL, type 2 and the raw mainPic string.
                                new ShareDialog(DetailYardEnjoyActivity.this, "小庄带您体验世外仙境，为您推出未来的田园之家", "在这里，我们有别具一格的定制风格，让您体验世外独特的生活方式，由各大著名设计师的设计风格制定而成的房源，没错，我们住的就是品质，住的就是与众不同", shareUrl, 2, kdEntity.getObj().getMainPic());
                            }
                        }

                        @Override
                        public void onError(Throwable t) {
                            // A null throwable shows no toast.
                            if (t != null) {
                                Toast.makeText(DetailYardEnjoyActivity.this, t.getMessage(), Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                break;
            default:
                break;
        }
    }

}
