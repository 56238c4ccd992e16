/*
 * Lets the current user create or update a village record. Opened with a countryCode, it marks the
 * form editable and loads that record through getCountryDetail and initData. Opened without one,
 * the user picks a village in ChooseAddressActivity (request 0). That triggers existCountry, which
 * decides whether editing is allowed and may offer to prefill the form from the stored record via
 * showTipDialog and setData; the same pick also geocodes coordinates through getLonLat. Form
 * values live in String fields, and three text watchers keep strList ready for createHtmlStr. Both
 * buttons run the same checks, then updateVillage uploads a multipart request and opens the next
 * screen chosen by the button.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ExistCountryEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.VillageDetialEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ChooseAddressActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CardDialog;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.NDialog;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TResult;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 上传村落
 */
public class PublishVillageActivity extends SwipeRefreshBaseActivity  {
    /**
     * The generated binder assigns these fields and clears them on unbind, which is why they are
     * package-visible and not private.
     */
    @Bind(R.id.et_location)
    TextView etLocation;
    @Bind(R.id.tv_village_name)
    TextView tvVillageName;
    @Bind(R.id.rl_choose_address)
    RelativeLayout rlChooseAddress;
    @Bind(R.id.tv_choose_village)
    TextView tvChooseVillage;
    @Bind(R.id.tv_location_village)
    TextView tvLocationVillage;
    @Bind(R.id.rl_choose_village)
    RelativeLayout rlChooseVillage;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.rl_location)
    RelativeLayout rlLocation;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.et_advantage)
    TextView etAdvantage;
    @Bind(R.id.iv_main_pic)
    ImageView ivMainPic;
    @Bind(R.id.et_traffic)
    EditText etTraffic;
    @Bind(R.id.et_periphery)
    EditText etPeriphery;
    @Bind(R.id.et_introduce)
    EditText etIntroduce;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.tv_duties)
    TextView tvDuties;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_data_sources)
    TextView tvDataSources;
    @Bind(R.id.tv_pic_tip)

    TextView tvPicTip;
    @Bind(R.id.rl_data_sources)
    RelativeLayout rlDataSources;
    @Bind(R.id.btn_submit)
    Button btnSubmit;
    @Bind(R.id.btn_next)
    Button btnNext;
    /**
     * intent is reused when launching the picker screens and again in the score-screen branch
     * after a successful save.
     */
    private Intent intent;
    /**
     * ecEntity holds the last record parsed from either getCountryDetail or existCountry. setData
     * reads its detail when the user accepts the update dialog.
     */
    private VillageDetialEntity vde;
    //村落对象
    private ExistCountryEntity ecEntity;

    /**
     * These fields mirror, one for one, the parameters updateVillage sends. They are filled from a
     * loaded record, the village picker, the choice dialogs, and the form at submit time.
     */
    private String countryName;
    private String countryCode;
    private String townCode;
    private String districtCode;
    private String cityCode;
    private String provinceCode;
    /**
     * longitude and latitude hold text. They come either from a loaded record or from the geocode
     * listener, which keeps at most six decimals.
     */
    private String longitude;
    private String latitude;
    private String informatSources;
    private String fullName;
    private String introduce;
    private String detailCondition;
    private String trafficCondition;
    private String surroundCondition;
    private String lables;
    private String phone;
    private String type;
    private String name;
    /**
     * mainPic holds either a server URL (from a loaded record) or a local compressed file path
     * (from takeSuccess). updateVillage tells the two apart by the "http" prefix.
     */
    private String mainPic;


    /**
     * These names and codes are copied from the village picker's result. The cancel button in
     * showTipDialog blanks them.
     */
    private String location;
    private String titleStr;
    private String provinceName;
    private String cityName;
    private String districtName;
    private String townName;
    private String fullAddress;
    /**
     * uid is the first contact's id from a loaded record. It is sent only when non-empty, and
     * existCountry clears it after each successful check.
     */
    private String uid;
    //用户编号
    private String userCode;

    /**
     * The order here must match the label-to-position checks in the rl_data_sources case. The
     * dialog's chosen index reads back into this array.
     */
    private String[] dataSourceArray = new String[]{"实际走访调查", "村民自传", "朋友介绍", "客户提供", "网络平台", "其他方式"};
    private String[] dutiesArray = new String[]{"村支书", "村主任(村长)", "村(支部)委员", "村民", "外部联系人"};

    /**
     * These codes parallel dutiesArray by index. The duties dialog stores the code at the chosen
     * index in type while it shows the label at the same index.
     */
    private String[] dutiesCodeArray = new String[]{"449700440002", "449700440001", "449700440004", "449700440005", "449700440003"};
    /**
     * Holds exactly three entries: traffic, surroundings, details. The watchers overwrite them by
     * index 0, 1 and 2, so the list must be seeded before initView attaches them.
     */
    private List<String> strList = new ArrayList<>();

    private CardDialog cardDialog;
    private String html;


    /**
     * 数据是否可以编辑
     */
    private boolean isSubmit;


    @Override
    public int providerLayoutId() {
        // Supplies the layout to the base activity, which inflates it before the binder looks up
        // the views.
        return R.layout.publish_village;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userCode is read once from the locally stored user. It goes out with every request on
        // this screen and is compared against a record's updateBy in existCountry.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        countryCode = getIntent().getStringExtra("countryCode");
        LogUtils.i("countryCode==" + countryCode);
        // Both branches seed strList the same way. Only the edit branch sets isSubmit and fetches
        // the stored record.
        if (TextUtils.isEmpty(countryCode)) {
            strList.clear();
            strList.add("【交通状况】 ");
            strList.add("【周边环境】 ");
            strList.add("【详细信息】 ");
            initView();
        } else {
            isSubmit = true;
            strList.clear();
            strList.add("【交通状况】 ");
            strList.add("【周边环境】 ");
            strList.add("【详细信息】 ");
            initView();
            // The fetch runs after initView on purpose. The setText calls in initData then fire
            // the watchers, so strList already reflects the loaded text.
            getCountryDetail();
        }
    }


    /**
     * 查看村落详情,不提示
     */
    public void getCountryDetail() {
        // The progress indicator is dismissed in both the success and error callbacks.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        // Parameters are encoded by AppHelper, and the response's data field is decrypted with
        // AESUtils before Gson parses it. Results are observed on the main thread so the callback
        // can update views.
        api.countryDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                setRefresh(false);
                // On a non-success code only the server's message is shown. The form stays empty
                // and isSubmit stays true.
                if (rbResponse.code == Constants.SUCCESS) {
                    String strData = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("我发布的村详情===" + strData);
                    ecEntity = new Gson().fromJson(strData, ExistCountryEntity.class);
                    initData();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }

            }
        }, throwable -> {
            dismiss();
            // tvAddress is passed to loadError as the view it reports against.
            loadError(tvAddress, throwable);
        });
    }

    private void initData() {
        // The contact fields come only from the first entry in linkmans. If the list is null or
        // empty, phone, uid, type and name keep their current values.
        ExistCountryEntity.CountryDetailBean bean = ecEntity.getCountryDetail();
        countryName = bean.getCountryName();
        countryCode = bean.getCountryCode();
        townCode = bean.getTownCode();
        districtCode = bean.getDistrictCode();
        cityCode = bean.getCityCode();
        provinceCode = bean.getProvinceCode();
        longitude = bean.getLongitude();
        latitude = bean.getLatitude();
        informatSources = bean.getInformatSources();
        fullName = bean.getFullName();
        introduce = bean.getIntroduce();
        detailCondition = bean.getDetailCondition();
        trafficCondition = bean.getTrafficCondition();
        surroundCondition = bean.getSurroundCondition();
        lables = bean.getLables();
        if (bean.getLinkmans() != null && bean.getLinkmans().size() > 0) {
            phone = bean.getLinkmans().get(0).getPhone();
            uid = bean.getLinkmans().get(0).getUid();
            type = bean.getLinkmans().get(0).getType();
            name = bean.getLinkmans().get(0).getUserName();


        }


        // The picker-style labels show the loaded record: tvVillageName gets fullName and
        // tvLocationVillage gets countryName.
        tvVillageName.setText(fullName);
        tvLocationVillage.setText(countryName);

        etAddress.setText(fullName);
        etAdvantage.setText(lables);
        // mainPic keeps the server URL, so saving without choosing a new photo sends the URL as a
        // plain parameter and uploads no file.
        mainPic = bean.getMainPic();
        Glide.with(this).load(bean.getMainPic()).into(ivMainPic);
        etTraffic.setText(trafficCondition);
        etPeriphery.setText(surroundCondition);
        etIntroduce.setText(detailCondition);
        if (bean.getLinkmans() != null && bean.getLinkmans().size() > 0) {
            etName.setText(name);
            // The stored value is a duty code, so AppHelper.getDuties turns it into the label to
            // show.
            tvDuties.setText(AppHelper.getDuties(type));
            etPhone.setText(phone);
        }
        tvDataSources.setText(bean.getInformatSources());

    }

    private void initView() {
        String priceStr = "一张完整的大图会让更多的用户了解村庄，了解农庄的房源。(必上传)";
        // The 27 and 32 passed to setTextColor bound the trailing bracketed note, which spans
        // characters 27 to 31 counting from zero. That note is drawn green at the given text size.
        tvPicTip.setText(AppHelper.setTextColor(priceStr, R.color.green, 27, 32, getResources().getDimensionPixelSize(R.dimen.textSiz_9sp)));


        // After every edit, each watcher rebuilds its own prefixed entry from the full text. For
        // example, typing "公路" into traffic makes entry 0 read "【交通状况】 公路".
        etTraffic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                strList.set(0, "【交通状况】 " + s);
            }
        });

        etPeriphery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Index 1 is the surroundings entry and must stay between the traffic and details
                // entries.
                strList.set(1, "【周边环境】 " + s);

            }
        });


        etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Index 2 is the details entry, the last of the three paragraphs createHtmlStr
                // emits.
                strList.set(2, "【详细信息】 " + s);
            }
        });


    }


    @OnClick({R.id.btn_next, R.id.btn_submit, R.id.iv_call, R.id.iv_main_pic, R.id.rl_advantage, R.id.rl_location, R.id.rl_back, R.id.rl_choose_village, R.id.rl_duties, R.id.rl_data_sources})
    public void onViewClicked(View view) {
        // The generated binder routes every listed id here, so each new clickable id needs both
        // the annotation entry and a case.
        switch (view.getId()) {
            case R.id.btn_next:

                // isSubmit starts false and becomes true only when a record is loaded or
                // existCountry allows editing. Until then this branch only shows the toast.
                if (!isSubmit) {
                    ToastUtil.show("抱歉村落已经存在,您不可以修改");
                } else {

                    //保存编辑页面数据村庄

                    if (TextUtils.isEmpty(countryName)) {
                        ToastUtil.show("请选择村落");
                        return;
                    }


                    fullName = etAddress.getText().toString();
                    if (TextUtils.isEmpty(fullName)) {
                        ToastUtil.show("详细地址不能为空");
                        return;
                    }

                    // lables is set only by the label picker or a loaded record, so editing
                    // etAdvantage's text does not satisfy this check.
                    if (TextUtils.isEmpty(lables)) {
                        ToastUtil.show("请选择村落优势");
                        return;
                    }

                    if (TextUtils.isEmpty(mainPic)) {
                        ToastUtil.show("请添加主图");
                        return;
                    }

                    // introduce is the HTML built from strList. The three raw texts are also read
                    // from their fields and sent separately.
                    introduce = createHtmlStr();
                    detailCondition = etIntroduce.getText().toString();
                    trafficCondition = etTraffic.getText().toString();
                    surroundCondition = etPeriphery.getText().toString();

                    phone = etPhone.getText().toString();

                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show("联系电话不能为空!");
                        return;
                    }

                    // Only the length is checked: a 10- or 12-character entry is rejected, and the
                    // characters themselves are not validated.
                    if (phone.length() != 11) {
                        ToastUtil.show("联系电话位数不正确!");
                        return;
                    }


                    name = etName.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.show("请添加联系人姓名");
                        return;
                    }
                    // The "btn_next" tag makes updateVillage open the score screen after a
                    // successful save.
                    updateVillage("btn_next");
                }
                break;
            // This branch runs the same checks as btn_next. Its tag leads to the success screen.
            case R.id.btn_submit:
                if (!isSubmit) {
                    ToastUtil.show("抱歉村落已经存在,您不可以修改");
                } else {

                    //保存编辑页面数据村庄

                    if (TextUtils.isEmpty(countryName)) {
                        ToastUtil.show("请选择村落");
                        return;
                    }


                    fullName = etAddress.getText().toString();
                    if (TextUtils.isEmpty(fullName)) {
                        ToastUtil.show("详细地址不能为空");
                        return;
                    }

                    if (TextUtils.isEmpty(lables)) {
                        ToastUtil.show("请选择村落优势");
                        return;
                    }

                    if (TextUtils.isEmpty(mainPic)) {
                        ToastUtil.show("请添加主图");
                        return;
                    }

                    introduce = createHtmlStr();
                    detailCondition = etIntroduce.getText().toString();
                    trafficCondition = etTraffic.getText().toString();
                    surroundCondition = etPeriphery.getText().toString();

                    phone = etPhone.getText().toString();

                    if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show("联系电话不能为空!");
                        return;
                    }

                    if (phone.length() != 11) {
                        ToastUtil.show("联系电话位数不正确!");
                        return;
                    }


                    name = etName.getText().toString();
                    if (TextUtils.isEmpty(name)) {
                        ToastUtil.show("请添加联系人姓名");
                        return;
                    }
                    updateVillage("btn_submit");
                }
                break;
            case R.id.iv_call:
                AppHelper.callPhone();
                break;
            case R.id.iv_main_pic:
                // Passing null makes the photo dialog use the single-image album call.
                showCardDialog(null);
                break;
            case R.id.rl_advantage:
                //选择标签
                intent = new Intent(this, PublishVillageLabel.class);
                // Request code 1 is handled in onActivityResult, which stores the returned label
                // value in lables.
                startActivityForResult(intent, 1);
                break;
            case R.id.rl_back:
                finish();
                break;
            case R.id.rl_choose_village:
                intent = new Intent(this, ChooseAddressActivity.class);
                // Request code 0 returns the village picker's region names and codes to
                // onActivityResult.
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_data_sources:
                // 6 is one past the last index. It is passed when the shown text matches none of
                // the six labels, for example on a new form.
                int huXingPos = 6;
                if ("实际走访调查".equals(tvDataSources.getText().toString())) {
                    huXingPos = 0;
                } else if ("村民自传".equals(tvDataSources.getText().toString())) {
                    huXingPos = 1;
                } else if ("朋友介绍".equals(tvDataSources.getText().toString())) {
                    huXingPos = 2;
                } else if ("客户提供".equals(tvDataSources.getText().toString())) {
                    huXingPos = 3;
                } else if ("网络平台".equals(tvDataSources.getText().toString())) {
                    huXingPos = 4;
                } else if ("其他方式".equals(tvDataSources.getText().toString())) {
                    huXingPos = 5;
                }
                new NDialog(this)
                        .setTitle("数据来源")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(dataSourceArray)
                        .setChoosePos(huXingPos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // which indexes dataSourceArray, and informatSources stores the
                                // label text itself rather than a code.
                                informatSources = dataSourceArray[which];
                                tvDataSources.setText(dataSourceArray[which]);
                            }

                        })
                        .create(300)
                        .show();
                break;
            case R.id.rl_duties:

                // 5 is one past the last of the five duties. It is passed when the shown label
                // matches none of them.
                int typePos = 5;
                if ("村支书".equals(tvDuties.getText().toString())) {
                    typePos = 0;
                } else if ("村主任(村长)".equals(tvDuties.getText().toString())) {
                    typePos = 1;
                } else if ("村(支部)委员".equals(tvDuties.getText().toString())) {
                    typePos = 2;
                } else if ("村民".equals(tvDuties.getText().toString())) {
                    typePos = 3;
                } else if ("外部联系人".equals(tvDuties.getText().toString())) {
                    typePos = 4;
                }
                new NDialog(this)
                        .setTitle("联系职务人")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(dutiesArray)
                        .setChoosePos(typePos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // Choosing the fourth item sets type to dutiesCodeArray[3] and
                                // shows "村民". The code is sent, and the label is only shown.
                                type = dutiesCodeArray[which];
                                tvDuties.setText(dutiesArray[which]);
                            }
                        })
                        .create(300)
                        .show();

                break;
            case R.id.rl_location:
                // getAddress is handled by the base activity. Its result arrives in
                // getAddrSuccess.
                getAddress();
                break;
        }
    }

    /**
     * Wraps each strList entry in a styled paragraph and concatenates them in list order, so three
     * entries give three paragraphs. The result is also kept in html.
     */
    public String createHtmlStr() {
        html = new String();
        for (int i = 0; i < strList.size(); i++) {
            html += "<p><span style=\"font-family: 宋体; font-size: 14px;\">" + strList.get(i) + "</span></p>";
        }
        return html;
    }
    /**
     * 保存或更新村落信息
     */
    private void updateVillage(String intentType) {
        // Every form field goes into one map. That map is encoded into the single "data" text part
        // below.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("phoneType", App.phoneType);
        param.put("countryName", countryName);
        param.put("countryCode", countryCode);
        param.put("townCode", townCode);
        param.put("districtCode", districtCode);
        param.put("cityCode", cityCode);
        param.put("provinceCode", provinceCode);
        param.put("longitude", longitude);
        param.put("latitude", latitude);
        param.put("informatSources", informatSources);
        param.put("fullName", fullName);
        param.put("introduce", introduce);
        param.put("detailCondition", detailCondition);
        param.put("trafficCondition", trafficCondition);
        param.put("surroundCondition", surroundCondition);
        param.put("lables", lables);
        param.put("phone", phone);
        param.put("type", type);
        param.put("name", name);
        // uid is added only when a loaded contact supplied it. A contact entered fresh is sent
        // without one.
        if (!TextUtils.isEmpty(uid)) {
            param.put("uid", uid);
        }

        // A URL mainPic goes inside the encoded data. A local path is uploaded as a file part
        // further down; the two branches never both apply.
        if (!TextUtils.isEmpty(mainPic)) {
            if (mainPic.startsWith("http")) {
                param.put("mainPic", mainPic);
            }
        }
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        if (!TextUtils.isEmpty(mainPic)) {
            if (!mainPic.startsWith("http")) {
                RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic));
                // With a part map, Retrofit writes the key into the part's Content-Disposition.
                // This key therefore names the part mainPicfiles and adds the filename main.png.
                map.put("mainPicfiles\"; filename=\"main.png", fileBody1);
            }
        }


        api.saveOrUpdateCountry(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                if (rbResponse.code == Constants.SUCCESS) {
                    String strData = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("上传资源 ==" + strData);
                    ResultEntity rEntity = new Gson().fromJson(strData, ResultEntity.class);
                    // Navigation happens only when the decrypted result reports "true" as text.
                    // Any other value leaves the user on this screen with no message.
                    if ("true".equals(rEntity.getSuccess())) {
                        if ("btn_submit".equals(intentType)) {
                            // The success screen receives the countryCode, and this screen
                            // finishes so Back does not return to the submitted form.
                            Intent intent = new Intent(PublishVillageActivity.this, PublishVillageSuccess.class);
                            intent.putExtra("countryCode", countryCode);
                            startActivity(intent);
                            finish();
                        } else {
                            intent = new Intent(PublishVillageActivity.this, PublishVillageScore.class);
                            intent.putExtra("countryCode", countryCode);
                            startActivity(intent);
                            finish();
                        }

                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> loadError(mToolBarTtitle, throwable));
    }

    private void initEditText() {
        etTraffic.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        etPeriphery.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });


        etIntroduce.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    private void showCardDialog(Integer num) {
        // Dialog positions 0, 1 and 2 mean camera, album and cancel, and each one dismisses the
        // dialog. num only chooses which album call is made.
        cardDialog = new CardDialog(this);
        cardDialog.show();
        cardDialog.setOnBottomItemClickListener((v, position) -> {
            switch (position) {
                case 0:// 拍照
                    takePhoto();
                    cardDialog.dismiss();
                    break;
                case 1:// 从相册选择
                    if (num != null) {
                        takeAlbum(num, false);
                    } else {
                        takeAlbum();
                    }
                    cardDialog.dismiss();
                    break;
                case 2:// 取消
                    cardDialog.dismiss();
                    break;

                default:
                    break;
            }
        });
    }

    @Override
    public void takeSuccess(TResult result) {
        super.takeSuccess(result);
        Glide.with(this).load(result.getImage().getCompressPath()).into(ivMainPic);
        mainPic = result.getImage().getCompressPath();
    }


    @Override
    public void getAddrSuccess() {
        // Fills the address field from the app-wide address after getAddress. The complete address
        // is kept in fullAddress.
        etAddress.setText(App.mAddr);
        fullAddress = App.fullAddr;

    }


    /**
     * 查看该村落是否可以上传
     */
    private void existCountry() {
        // Decides editability from the returned detail. With no detail, editing is allowed
        // silently. With an empty updateBy, or one equal to the current user, editing is allowed
        // and the update dialog appears. Any other updateBy locks the form with a toast.
        showProgress();
        setLoadingTip("正在请求数据...", false);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        param.put("userCode", userCode);
        api.existCountry(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                setRefresh(false);
                dismiss();
                if (rbResponse.code == Constants.SUCCESS) {
                    // uid is cleared first, so a contact id from an earlier village is not sent
                    // with this one.
                    uid = "";
                    String strData = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("村落是否已经上传" + strData);
                    ecEntity = new Gson().fromJson(strData, ExistCountryEntity.class);
                    if (ecEntity != null && ecEntity.getCountryDetail() != null) {
                        String updateBy = ecEntity.getCountryDetail().getUpdateBy();
                        if (TextUtils.isEmpty(updateBy)) {
                            //弹出提示是否更新
                            isSubmit = true;
                            showTipDialog();
                        } else {
                            if (userCode.equals(updateBy)) {
                                //弹出提示是否更新
                                isSubmit = true;
                                showTipDialog();
                            } else {
                                isSubmit = false;
                                ToastUtil.show("抱歉村落已经上传,不可修改");
                            }
                        }
                    } else {
                        isSubmit = true;
                    }

                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                loadError(mToolBarTtitle, throwable);


            }
        });
    }


    /**
     * 提示修改或更新
     */
    private void showTipDialog() {
        // Confirm copies the stored record into the form through setData. Cancel clears the chosen
        // village, so submitting stops at the "choose a village" check.
        MyDialog mDialog = new MyDialog(this, R.layout.dialog_tip, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        TextView tv_tip = (TextView) mDialog.findViewById(R.id.tv_tip);
        TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        tv_tip.setText("您选择的" + countryName + "在系统中已有信息");
        tv_cancel.setText("暂不上传");
        tv_confirm.setText("更新村落信息");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //更新数据
                setData();
                mDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // isSubmit stays true here, but the emptied countryName makes both buttons fail
                // their first check until another village is picked.
                location = "";
                titleStr = "";
                provinceCode = "";
                provinceName = "";
                cityName = "";
                cityCode = "";
                districtName = "";
                districtCode = "";
                townName = "";
                townCode = "";
                countryName = "";
                countryCode = "";
                etLocation.setText(location);
                tvVillageName.setText(countryName);
                tvLocationVillage.setText(location);
                fullName = "";
                mDialog.dismiss();
            }
        });
        mDialog.show();
        // Touching outside the dialog no longer closes it, so the user must choose one of its two
        // buttons.
        mDialog.setCanceledOnTouchOutside(false);
    }

    private void setData() {
        // Does the same copy as initData except for the two picker labels, which already show the
        // values just returned by the village picker.
        ExistCountryEntity.CountryDetailBean bean = ecEntity.getCountryDetail();
        countryName = bean.getCountryName();
        countryCode = bean.getCountryCode();
        townCode = bean.getTownCode();
        districtCode = bean.getDistrictCode();
        cityCode = bean.getCityCode();
        provinceCode = bean.getProvinceCode();
        longitude = bean.getLongitude();
        latitude = bean.getLatitude();
        informatSources = bean.getInformatSources();
        fullName = bean.getFullName();
        introduce = bean.getIntroduce();
        detailCondition = bean.getDetailCondition();
        trafficCondition = bean.getTrafficCondition();
        surroundCondition = bean.getSurroundCondition();
        lables = bean.getLables();
        if (bean.getLinkmans() != null && bean.getLinkmans().size() > 0) {
            phone = bean.getLinkmans().get(0).getPhone();
            uid = bean.getLinkmans().get(0).getUid();
            type = bean.getLinkmans().get(0).getType();
            name = bean.getLinkmans().get(0).getUserName();


        }

        etAddress.setText(fullName);
        etAdvantage.setText(lables);
        mainPic = bean.getMainPic();
        Glide.with(this).load(bean.getMainPic()).into(ivMainPic);
        etTraffic.setText(trafficCondition);
        etPeriphery.setText(surroundCondition);
        etIntroduce.setText(detailCondition);
        if (bean.getLinkmans() != null && bean.getLinkmans().size() > 0) {
            etName.setText(name);
            tvDuties.setText(AppHelper.getDuties(type));
            etPhone.setText(phone);
        }
        tvDataSources.setText(bean.getInformatSources());

    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled picker or a missing result intent is ignored, and the form keeps its
        // previous values.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    location = data.getStringExtra("location");
                    titleStr = data.getStringExtra("titleStr");
                    provinceCode = data.getStringExtra("provinceCode");
                    provinceName = data.getStringExtra("provinceName");
                    cityName = data.getStringExtra("cityName");
                    cityCode = data.getStringExtra("cityCode");
                    districtName = data.getStringExtra("districtName");
                    districtCode = data.getStringExtra("districtCode");
                    townName = data.getStringExtra("townName");
                    townCode = data.getStringExtra("townCode");
                    countryName = data.getStringExtra("countryName");
                    countryCode = data.getStringExtra("countryCode");
                    etLocation.setText(location);

                    // etLocation keeps the spaced text, and tvLocationVillage shows it with spaces
                    // removed: "A B C" shows as "ABC".
                    location = location.replace(" ", "");
                    tvVillageName.setText(countryName);
                    tvLocationVillage.setText(location);
                    // fullName starts as the picker's title without spaces. On submit it is
                    // replaced by whatever etAddress then holds.
                    fullName = titleStr.replace(" ", "");
                    // Both calls are asynchronous and independent. The coordinates can arrive
                    // before or after the existence check, and setData may later replace them with
                    // the stored record's values.
                    existCountry();
                    getLonLat();
                    break;
                case 1:
                    lables = data.getStringExtra("value");
                    etAdvantage.setText(lables);

                    break;
            }
        }

    }


    //根据村名获取经纬
    private GeoCoder geoCoder;

    public void getLonLat() {
        // Joins the district, town and village names, skipping empty ones, with no separator. The
        // city name is passed separately as the search city.
        String address = "";

        if (!TextUtils.isEmpty(districtName)) {
            address += districtName;
        }

        if (!TextUtils.isEmpty(townName)) {
            address += townName;
        }

        if (!TextUtils.isEmpty(countryName)) {
            address += countryName;
        }

        // The previous geocoder is destroyed before a new one is made, so a repeated pick leaves
        // only one instance for onDestroy to release.
        if (geoCoder != null) {
            geoCoder.destroy();
        }
        geoCoder = GeoCoder.newInstance();
        geoCoder.setOnGetGeoCodeResultListener(listener);
        geoCoder.geocode(new GeoCodeOption().city(cityName).address(address));
    }


    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // 获取地理编码结果
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.i("没有检测到结果");
            } else {
                LogUtils.i("检测到了");
            }
            // Coordinates are taken whenever a location is present, even if an error was reported.
            // "#.######" keeps up to six decimals and drops trailing zeros, so 39.9042001 becomes
            // "39.9042".
            if (result != null && result.getLocation() != null) {
                DecimalFormat df = new DecimalFormat("#.######");
                longitude = df.format(result.getLocation().longitude);
                latitude = df.format(result.getLocation().latitude);
            }

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            }
            // Only geocode requests are made here, so this callback just logs.
            LogUtils.i("地理编码查询结果" + result.getLocation());

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the last geocoder created by getLonLat, if one exists.
        if (geoCoder != null) {
            geoCoder.destroy();
        }

    }

}
