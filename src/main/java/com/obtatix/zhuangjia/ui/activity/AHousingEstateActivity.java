/*
 * Shows one housing estate's detail page, keyed by the "estateCode" intent extra: header texts, up
 * to three decoration tags, a map image, a photo banner, a collection toggle, a surroundings list
 * switched by radio buttons, and two lists of sources in the same estate and nearby estates.
 * onCreate reads the user code, installs listeners and starts four separate requests whose
 * responses may arrive in any order. Each request encodes its parameters with AppHelper, runs on
 * the io scheduler and is observed on the main thread, and its payload is decrypted with AESUtils
 * and parsed with Gson only when code equals Constants.SUCCESS; otherwise msg is toasted. The
 * detail response fills bean, which initView and setBanners read, and triggers the surroundings
 * request again. tupeList, beanLsit1, beanLsit2 and mIsCollection are replaced by responses and
 * read later by click handlers.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.RadioGroup;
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
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AHousingEstateBean;
import com.obtatix.zhuangjia.javabean.AddCollectionEntity1;
import com.obtatix.zhuangjia.javabean.CountryAroundRecordEntity3;
import com.obtatix.zhuangjia.javabean.EstateRimBean1;
import com.obtatix.zhuangjia.javabean.EstateRimBean2;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.EstateSourceListAdapter1;
import com.obtatix.zhuangjia.ui.adapter.EstateSourceListAdapter2;
import com.obtatix.zhuangjia.ui.adapter.HousingLocationAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.PaySourceSliderView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 小区详情类
 */
public class AHousingEstateActivity extends SwipeRefreshBaseActivity {

    /**
     * Each of the buttons rabtn_a to rabtn_f picks one surroundings category out of tupeList for
     * rimLv.
     */
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    @Bind(R.id.rim_lv)
    ListView rimLv;
    /**
     * Counter incremented once for each banner slide added, so the first slide's bundle gets 0,
     * the second 1, and so on; it is never reset in the code shown.
     */
    private int position = -1;
    @Bind(R.id.iv_collection)
    ImageView collectuionImg;
    /**
     * Set from the detail response's isCollection code and flipped by the add or delete responses;
     * onClick uses it to choose between deleteCollection and addCollection.
     */
    private boolean mIsCollection;
    @Bind(R.id.tv_size)
    TextView sizeTv;
    @Bind(R.id.slider)
    SliderLayout sliderLayout;
    @Bind(R.id.see_number_tv)
    TextView seeNumberTv;
    @Bind(R.id.tv_source_name)
    TextView sourceTv;
    @Bind(R.id.decorationRank1_tv)
    TextView decorationRankTv1;                      //装修等级
    @Bind(R.id.decorationRank2_tv)
    TextView decorationRankTv2;
    @Bind(R.id.decorationRank3_tv)
    TextView decorationRankTv3;
    @Bind(R.id.item_location_image)
    ImageView LaocationImg;
    @Bind(R.id.recycler1)
    MyListView lv1;
    @Bind(R.id.recycler2)
    MyListView lv2;
    @Bind(R.id.call_tv)
    TextView shangquanTv;
    @Bind(R.id.call11_tv)
    TextView adnameTv;                              //区域
    @Bind(R.id.scenic_area_tv)
    TextView scenicAreaTv;                              //地址
    /**
     * Empty string when no user is stored; it is sent as the last argument of every request and as
     * the userCode parameter in the collection requests.
     */
    private String userCode;
    /**
     * Read from the launching intent; every request sends it as "estateCode", "housingEstate" or
     * "relateCode".
     */
    private String estateCode;
    /**
     * Null until the detail request succeeds; initView, setBanners and the slide click handler all
     * dereference bean.estate, so they only run after that response.
     */
    private AHousingEstateBean bean;
    /**
     * This is the 1-based index of the banner page last selected. It is 1, the first page, until
     * the first page change.
     */
    private int clickPosition = 1;
    /**
     * Starts empty and is replaced whole by the surroundings response. A radio change before that
     * response arrives finds no entries and leaves rimLv as it is.
     */
    private List<CountryAroundRecordEntity3.ListDTO> tupeList = new ArrayList<>();             //周边地址数据集类
    private List<CountryAroundRecordEntity3.ListDTO.ArrayDTO> arrayData = new ArrayList<>();   //周边地址数据集
    private ArrayList<String> picList = new ArrayList<>();  //轮播图数据
    private HousingLocationAdapter housingLocationAdapter;  //周边配套
    private EstateSourceListAdapter1 estateRimAdapter1;        //同小区房源；
    private EstateSourceListAdapter2 estateRimAdapter2;        //附近小区
    /**
     * Both lists are replaced by their responses; the item click handlers index them with the
     * clicked position, which matches because each adapter is built from the same list.
     */
    private List<EstateRimBean1.ListDTO> beanLsit1 = new ArrayList<>();         //同小区list
    private List<EstateRimBean2.ListDTO> beanLsit2 = new ArrayList<>();         //附近小区list

    @Override
    public int providerLayoutId() {
        return R.layout.activity_a_housing_estate;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // SPUitl.getNewUser() is called again on the next branch, so its user and user code must
        // be non-null whenever it returns a user.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        estateCode = getIntent().getStringExtra("estateCode");

        // Each case scans every tupeList entry and, for each one whose type matches the button's
        // key, replaces arrayData and installs a new HousingLocationAdapter. If two entries share
        // a type, the later one is what stays shown; if none match, rimLv keeps its previous
        // adapter.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rabtn_a:
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("traffic".equals(tupeList.get(i).type)) {
                                arrayData = tupeList.get(i).array;
                                housingLocationAdapter = new HousingLocationAdapter(AHousingEstateActivity.this, arrayData);
                                rimLv.setAdapter(housingLocationAdapter);
                            }
                        }
                        break;
                    case R.id.rabtn_b:
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("education".equals(tupeList.get(i).type)) {
                                arrayData = tupeList.get(i).array;
                                housingLocationAdapter = new HousingLocationAdapter(AHousingEstateActivity.this, arrayData);
                                rimLv.setAdapter(housingLocationAdapter);
                            }
                        }
                        break;
                    case R.id.rabtn_c:
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("hospital".equals(tupeList.get(i).type)) {
                                arrayData = tupeList.get(i).array;
                                housingLocationAdapter = new HousingLocationAdapter(AHousingEstateActivity.this, arrayData);
                                rimLv.setAdapter(housingLocationAdapter);
                            }
                        }
                        break;
                    case R.id.rabtn_d:
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("shopping".equals(tupeList.get(i).type)) {
                                arrayData = tupeList.get(i).array;
                                housingLocationAdapter = new HousingLocationAdapter(AHousingEstateActivity.this, arrayData);
                                rimLv.setAdapter(housingLocationAdapter);
                            }
                        }
                        break;
                    case R.id.rabtn_e:
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("bank".equals(tupeList.get(i).type)) {
                                arrayData = tupeList.get(i).array;
                                housingLocationAdapter = new HousingLocationAdapter(AHousingEstateActivity.this, arrayData);
                                rimLv.setAdapter(housingLocationAdapter);
                            }
                        }
                        break;
                    case R.id.rabtn_f:
                        for (int i = 0; i < tupeList.size(); i++) {
                            if ("leisure".equals(tupeList.get(i).type)) {
                                arrayData = tupeList.get(i).array;
                                housingLocationAdapter = new HousingLocationAdapter(AHousingEstateActivity.this, arrayData);
                                rimLv.setAdapter(housingLocationAdapter);
                            }
                        }
                        break;
                    default:
                }
            }
        });
        // The four requests start one after another without waiting, so their callbacks can run in
        // any order on the main thread.
        getCountryAroundRecordList();   //小区周边的“交通”等地址
        getData();
        findEstateSourceList();
        findNearEstateList();
        // 点击同小区内的列表进入房源详情
        lv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position is the tapped row and indexes beanLsit1 directly, because
                // estateRimAdapter1 was built from that list.
                String sourceCode = beanLsit1.get(position).getSourceCode();
                String sourceType = beanLsit1.get(position).getSourceType();
                // A sourceType equal to this code opens BuildingSourceDetailActivity; any other
                // value, including null, opens SourceDetailActivity. Both receive the same
                // "sourceCode" extra.
                if ("449700040003".equals(sourceType)) {
                    Intent intent = new Intent(AHousingEstateActivity.this, BuildingSourceDetailActivity.class);
                    intent.putExtra("sourceCode", sourceCode);
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(AHousingEstateActivity.this, SourceDetailActivity.class);
                    intent.putExtra("sourceCode", sourceCode);
                    startActivity(intent);
                }
            }
        });

        // 点击附近小区列表进入小区详情
        lv2.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Opens a new instance of this same screen for the tapped nearby estate, then
                // finishes the current one so Back does not return to it.
                Intent intentss = new Intent(AHousingEstateActivity.this, AHousingEstateActivity.class);
                intentss.putExtra("estateCode", beanLsit2.get(position).getEstateCode());
                startActivity(intentss);
                finish();
            }
        });
    }

    /**
     * Loads the estate detail. On success it stores bean, fills the views through initView and
     * asks for the surroundings again; on a request error it hands the throwable to loadError with
     * sliderLayout.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("estateCode", estateCode);
        APIService api = new APIFactory1().create(APIService.class);
        api.findEstateDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted and logged before the code check, so this runs
                        // for failed responses as well as successful ones.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, AHousingEstateBean.class);
                            // initView must come after bean is assigned because it reads
                            // bean.estate throughout.
                            initView();
                            getCountryAroundRecordList();

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> loadError(sliderLayout, throwable));
    }

    /**
     * The single handler for all five clickable views; the switch on the view id picks the action.
     */
    @OnClick({R.id.iv_back, R.id.iv_collection, R.id.call_service_tv, R.id.see_more_tv, R.id.see_number_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.call_service_tv:
                AppHelper.callPhone();
                break;
            case R.id.iv_collection: {
                // Without a local user this opens login and returns, so the collection requests
                // below only start for a stored user.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(AHousingEstateActivity.this);
                    return;
                }

                if (SPUitl.getLocalUser() != null) {

                    // mIsCollection reflects the last detail or collection response: true sends a
                    // delete request, false sends an add request.
                    if (mIsCollection) {
                        deleteCollection();

                    } else {
                        addCollection();
                    }
                } else {
                    IntentHelper.gotoLoginActivity(AHousingEstateActivity.this);
                }
            }
            break;
            case R.id.see_more_tv: {
                // see_more_tv opens EatateSourceListActivity2 and see_number_tv opens
                // EatateSourceListActivity1; both pass only estateCode.
                Intent intent1 = new Intent(this, EatateSourceListActivity2.class);
                intent1.putExtra("estateCode", estateCode);
                startActivity(intent1);
            }
            break;
            case R.id.see_number_tv: {
                Intent intent = new Intent(this, EatateSourceListActivity1.class);
                intent.putExtra("estateCode", estateCode);
                startActivity(intent);
            }
            break;
            default:
        }
    }

    /**
     * Fetches the sources in this estate and, on success, replaces beanLsit1 and installs a new
     * EstateSourceListAdapter1 on lv1.
     */
    private void findEstateSourceList() {
        HashMap<String, String> param = new HashMap<>();
        param.put("estateCode", estateCode);
        APIService api = new APIFactory1().create(APIService.class);
        api.findEstateSourceList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail2====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            EstateRimBean1 bean = new Gson().fromJson(s, EstateRimBean1.class);
                            // The list is replaced rather than appended to, so lv1's click handler
                            // reads the same list the new adapter shows.
                            beanLsit1 = bean.list;
                            estateRimAdapter1 = new EstateSourceListAdapter1(AHousingEstateActivity.this, beanLsit1);
                            lv1.setAdapter(estateRimAdapter1);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> loadError(sliderLayout, throwable));
    }

    /**
     * Fetches nearby estates and, on success, replaces beanLsit2 and installs a new
     * EstateSourceListAdapter2 on lv2; a request error goes to loadError like the other loads.
     */
    private void findNearEstateList() {
        HashMap<String, String> param = new HashMap<>();
        param.put("estateCode", estateCode);
        APIService api = new APIFactory1().create(APIService.class);
        api.findNearEstateList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail3====", s);

                        if (rbResponse.code == Constants.SUCCESS) {
                            EstateRimBean2 bean = new Gson().fromJson(s, EstateRimBean2.class);
                            beanLsit2 = bean.list;
                            estateRimAdapter2 = new EstateSourceListAdapter2(AHousingEstateActivity.this, beanLsit2);
                            lv2.setAdapter(estateRimAdapter2);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> loadError(sliderLayout, throwable));
    }

    /**
     * 显示小区详情
     */
    private void initView() {
        /**
         * 设置标题"小区名称"
         */
        sourceTv.setText(bean.estate.getEstateName());
        /**
         *                shangquan商圈
         */
        shangquanTv.setText("");
        // shangquanTv is first set to an empty string above and then set to the business district
        // here, so it ends up showing the district value.
        adnameTv.setText(bean.estate.getAdname());
        scenicAreaTv.setText(bean.estate.getAddress());
        shangquanTv.setText(bean.estate.getBusinessDistrict());
        /**
         *                装修等级
         */
        if (!TextUtils.isEmpty(bean.estate.getType())) {
            // Splits the type on ';'; String.split drops trailing empty pieces, so "A;B;;" gives
            // ["A", "B"].
            String[] otherPicSidePicsAry = bean.estate.getType().split("\\;");
            // Every non-empty piece sets the same texts, so the result is the same as setting them
            // once when any piece is non-empty. For "A;B", Tv1 shows "A", Tv2 shows "B" and Tv3 is
            // left unchanged; for ";B", Tv1 shows "" and Tv2 shows "B".
            for (int i = otherPicSidePicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(otherPicSidePicsAry[i])) {
                    decorationRankTv1.setText(otherPicSidePicsAry[0]);
                    if (otherPicSidePicsAry.length > 1) {
                        decorationRankTv2.setText(otherPicSidePicsAry[1]);
                    }
                    if (otherPicSidePicsAry.length > 2) {
                        decorationRankTv3.setText(otherPicSidePicsAry[2]);
                    }
                }
            }
        }

        /**
         * 地址图片
         */
        String imgurl = AppHelper.getGaodeImgUrl1(bean.estate.location);
        // AppHelper builds an image URL from the estate's location, and Glide loads it into
        // LaocationImg.
        Glide.with(this)
                .load(imgurl)
                .into(LaocationImg);
        // With a source count of 5, this shows "同小区在租5套".
        seeNumberTv.setText("同小区在租" + bean.estate.getSourceNum() + "套");

        // Only this exact code counts as collected and shows icon_scdaaa; any other value,
        // including null, clears mIsCollection and shows icon_scaaa.
        if ("449700010001".equals(bean.estate.getIsCollection())) {
            mIsCollection = true;
            collectuionImg.setImageResource(R.drawable.icon_scdaaa);
        } else {
            mIsCollection = false;
            collectuionImg.setImageResource(R.drawable.icon_scaaa);
        }

        setBanners();
    }

    /**
     * 轮播图
     */
    private void setBanners() {
        // Cleared first so a repeated call does not add the previous photos again.
        picList.clear();
        String mainPic = bean.estate.getPhotos();

        LogUtils.i("mainPic== " + mainPic);
        if (!TextUtils.isEmpty(mainPic)) {
            // Photos are comma-separated, and the loop walks the pieces from last to first, so
            // "a,b,c" becomes picList [c, b, a]; empty pieces such as the middle of "a,,b" are
            // skipped.
            String[] otherPicSidePicsAry = mainPic.split("\\,");
            for (int i = otherPicSidePicsAry.length - 1; i > -1; i--) {
                if (!TextUtils.isEmpty(otherPicSidePicsAry[i])) {
                    picList.add(otherPicSidePicsAry[i]);
                }

            }
        }

        // With no usable photo the method returns before touching sliderLayout, so any earlier
        // slides stay in place.
        if (picList.size() == 0) {
            return;
        }

        LogUtils.i("picList== " + picList.size());
        // imageAry is captured by the page listener below, so the "n/total" text uses the photo
        // count from this call.
        String[] imageAry = picList.toArray(new String[picList.size()]);

        sliderLayout.setPresetTransformer(SliderLayout.Transformer.Default);
        sliderLayout.setIndicatorVisibility(PagerIndicator.IndicatorVisibility.Invisible);
        sliderLayout.setCustomAnimation(new DescriptionAnimation());
        // A new page listener is added on every setBanners call; listeners from earlier calls are
        // not removed here.
        sliderLayout.addOnPageChangeListener(new ViewPagerEx.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int i, float v, int i1) {
                LogUtils.i("clickPosition-" + i);
            }

            @Override
            public void onPageSelected(int i) {
                LogUtils.i("clickPosition---" + i);
                clickPosition = i + 1;
                // For page index 2 of 5 photos this sets clickPosition to 3 and shows "3/5".
                sizeTv.setText((i + 1) + "/" + (imageAry.length));
            }

            @Override
            public void onPageScrollStateChanged(int i) {
                LogUtils.i("clickPosition--" + i);
            }
        });
        // Removes the old slides before the new ones are added below, so slides from an earlier
        // call are not kept.
        sliderLayout.removeAllSliders();
        // Emits each URL in imageAry order and builds one slide for each on the main thread; an
        // error in that step goes to loadError.
        Observable.from(imageAry)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(url -> {
                    PaySourceSliderView defaultSliderView = new PaySourceSliderView(this);
                    position++;

                    defaultSliderView.description("")
                            .image(url)
                            .setScaleType(BaseSliderView.ScaleType.Fit)
                            .setOnSliderClickListener(slider -> {
                                // Any slide opens the photo viewer with the whole bean.estate; the
                                // photo to open comes from clickPosition, not from which slide
                                // view was clicked.
                                Intent intent = new Intent(this, SeeMorePicAcitivity1.class);
                                intent.putExtra("pse", bean.estate);
                                // This converts back to a 0-based index. Before any page change it
                                // sends 0.
                                intent.putExtra("clickPosition", clickPosition - 1);
                                startActivity(intent);
                            });


                    //add your extra information
                    Bundle b = new Bundle();
                    // The bundle carries the running position counter under "value", so the first
                    // slide built gets 0.
                    b.putInt("value", position);
                    defaultSliderView.bundle(b);
                    sliderLayout.addSlider(defaultSliderView);
                }, throwable -> loadError(sliderLayout, throwable));

    }

    /**
     * 租房的“交通”tubeList
     */
    private void getCountryAroundRecordList() {
        // This requests the surroundings with housingEstate set to estateCode and type "小区". On
        // success it checks the traffic button and shows the "traffic" entry.
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("housingEstate", estateCode);
        param.put("type", "小区");
        // Unlike the other requests, a failure here only calls dismiss() and does not go to
        // loadError.
        api.findCountryAroundRecordCity(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.requestType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.d("findCountryAroundRecord" + s);
                        if (Constants.SUCCESS == rbResponse.code) {
                            CountryAroundRecordEntity3 countryAroundRecordEntity = new Gson().fromJson(s, CountryAroundRecordEntity3.class);
                            tupeList = countryAroundRecordEntity.list;
                            // If rabtn_a is already checked, RadioGroup.check does not fire the
                            // listener, so the loop below installs the new traffic data either
                            // way; if it was not checked, the listener runs first and the loop
                            // installs the same data again.
                            radiogroup.check(R.id.rabtn_a);
                            for (int i = 0; i < tupeList.size(); i++) {
                                if ("traffic".equals(tupeList.get(i).type)) {
                                    arrayData = tupeList.get(i).array;
                                    housingLocationAdapter = new HousingLocationAdapter(AHousingEstateActivity.this, arrayData);
                                    rimLv.setAdapter(housingLocationAdapter);
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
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
     * 进行收藏
     */
    private void addCollection() {
        // Sends relateCode, userCode and collectionType "estate"; nothing is sent when no local
        // user is stored.
        if (SPUitl.getLocalUser() != null) {

            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", estateCode);
            param.put("userCode", userCode);
            param.put("collectionType", "estate");

            api.addCollect(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType,
                    App.requestType,
                    userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // A NOLOGIN response opens the login screen and leaves mIsCollection
                            // and the icon unchanged.
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(AHousingEstateActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {

                                AddCollectionEntity1 addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity1.class);

                                // Only a true isCollection in the decrypted result marks the
                                // estate as collected and shows icon_scdaaa; false shows the
                                // failure toast and leaves mIsCollection false.
                                if (true == addCollEntity.result.isCollection) {
                                    mIsCollection = true;
                                    collectuionImg.setImageDrawable(getResources().getDrawable(R.drawable.icon_scdaaa));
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
     * 取消收藏
     */
    private void deleteCollection() {
        // Sends the same three parameters as addCollection, in a different order, with the same
        // guard on a local user.
        if (SPUitl.getLocalUser() != null) {
            APIService api = new APIFactory1().create(APIService.class);
            HashMap<String, String> param = new HashMap<>();
            param.put("relateCode", estateCode);
            param.put("collectionType", "estate");
            param.put("userCode", userCode);
            api.deleteCollect(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType,
                    App.requestType,
                    userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            if (rbResponse.code == Constants.NOLOGIN) {
                                IntentHelper.gotoLoginActivity(AHousingEstateActivity.this);
                            } else if (rbResponse.code == Constants.SUCCESS) {

                                AddCollectionEntity1 addCollEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddCollectionEntity1.class);
                                // Here a true isCollection in the result is what clears
                                // mIsCollection and switches the icon to aicon_sca; false keeps
                                // the collected state and shows the failure toast.
                                if (true == addCollEntity.result.isCollection) {
                                    mIsCollection = false;
                                    collectuionImg.setImageDrawable(getResources().getDrawable(R.drawable.aicon_sca));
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
}
