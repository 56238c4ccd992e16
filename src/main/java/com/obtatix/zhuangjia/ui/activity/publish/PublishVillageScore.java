/*
 * Shows a village scoring form, fills it with the village's stored score and saves the user's
 * choices back to the server. onCreate reads the user code and the countryCode extra, starts the
 * load request and then attaches listeners to the three radio groups. When the load succeeds, the
 * decrypted JSON becomes vsEntity and initView ticks the boxes and radio buttons whose labels
 * match the stored strings. Its check() calls also fire the radio listeners, which copy the labels
 * into the fields. Saving rebuilds the checkbox fields as comma-joined label lists and posts all
 * nine values with the user and country codes; on success it opens the success screen and
 * finishes.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.VillageScoreEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyDialog;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Builds on the swipe-refresh base activity, whose setRefresh, showProgress, setLoadingTip,
 * dismiss, loadError and mToolBarTtitle are used throughout. providerLayoutId supplies the layout.
 */
public class PublishVillageScore extends SwipeRefreshBaseActivity {
    /**
     * A box's numeric suffix is its index into the matching label array. For example,
     * cbInfoSources0 to cbInfoSources6 map to informatSourcesArr[0] to [6], and the other
     * categories follow the same rule. initView and addMap both depend on this pairing.
     */
    @Bind(R.id.cb_info_sources0)
    CheckBox cbInfoSources0;
    @Bind(R.id.cb_info_sources1)
    CheckBox cbInfoSources1;
    @Bind(R.id.cb_info_sources2)
    CheckBox cbInfoSources2;
    @Bind(R.id.cb_info_sources3)
    CheckBox cbInfoSources3;
    @Bind(R.id.cb_info_sources4)
    CheckBox cbInfoSources4;
    @Bind(R.id.cb_info_sources5)
    CheckBox cbInfoSources5;
    @Bind(R.id.cb_info_sources6)
    CheckBox cbInfoSources6;
    /**
     * Radio groups hold single choices. Their buttons carry numeric tags, which the listeners in
     * onMyClick use as indexes into caseVerificationArr and villageBasicSituationArr.
     */
    @Bind(R.id.rg_checking)
    RadioGroup rgChecking;
    @Bind(R.id.rg_basic)
    RadioGroup rgBasic;
    @Bind(R.id.cb_potential0)
    CheckBox cbPotential0;
    @Bind(R.id.cb_potential1)
    CheckBox cbPotential1;
    @Bind(R.id.cb_potential2)
    CheckBox cbPotential2;
    @Bind(R.id.cb_potential3)
    CheckBox cbPotential3;
    @Bind(R.id.cb_potential4)
    CheckBox cbPotential4;
    @Bind(R.id.cb_potential5)
    CheckBox cbPotential5;
    @Bind(R.id.cb_potential6)
    CheckBox cbPotential6;
    @Bind(R.id.cb_potential7)
    CheckBox cbPotential7;
    @Bind(R.id.cb_position0)
    CheckBox cbPosition0;
    @Bind(R.id.cb_position1)
    CheckBox cbPosition1;
    @Bind(R.id.cb_position2)
    CheckBox cbPosition2;
    @Bind(R.id.cb_position3)
    CheckBox cbPosition3;
    @Bind(R.id.cb_position4)
    CheckBox cbPosition4;
    @Bind(R.id.cb_humanity0)
    CheckBox cbHumanity0;
    @Bind(R.id.cb_humanity1)
    CheckBox cbHumanity1;
    @Bind(R.id.cb_humanity2)
    CheckBox cbHumanity2;
    @Bind(R.id.cb_naturalEnvir0)
    CheckBox cbNaturalEnvir0;
    @Bind(R.id.cb_naturalEnvir1)
    CheckBox cbNaturalEnvir1;
    @Bind(R.id.cb_naturalEnvir2)
    CheckBox cbNaturalEnvir2;
    @Bind(R.id.cb_naturalEnvir3)
    CheckBox cbNaturalEnvir3;
    @Bind(R.id.cb_naturalEnvir4)
    CheckBox cbNaturalEnvir4;
    @Bind(R.id.cb_naturalEnvir5)
    CheckBox cbNaturalEnvir5;
    @Bind(R.id.cb_naturalEnvir6)
    CheckBox cbNaturalEnvir6;
    @Bind(R.id.cb_naturalEnvir7)
    CheckBox cbNaturalEnvir7;
    @Bind(R.id.cb_facilities0)
    CheckBox cbFacilities0;
    @Bind(R.id.cb_facilities1)
    CheckBox cbFacilities1;
    @Bind(R.id.cb_facilities2)
    CheckBox cbFacilities2;
    @Bind(R.id.cb_facilities3)
    CheckBox cbFacilities3;
    @Bind(R.id.cb_facilities4)
    CheckBox cbFacilities4;
    @Bind(R.id.cb_facilities5)
    CheckBox cbFacilities5;
    @Bind(R.id.cb_facilities6)
    CheckBox cbFacilities6;
    @Bind(R.id.cb_facilities7)
    CheckBox cbFacilities7;
    @Bind(R.id.cb_facilities8)
    CheckBox cbFacilities8;
    /**
     * The living-cost group's button tag must be 0, since livingCostArr has a single entry.
     */
    @Bind(R.id.rg_living_cost)
    RadioGroup rgLivingCost;

    /**
     * saveOrUpdateCountryScore sends these nine fields as they are. Checkbox categories hold
     * labels joined by commas in index order, or "" when nothing is ticked. caseVerification,
     * villageBasicSituation and livingCost each hold one label, set by a radio listener, and stay
     * "" until that listener fires.
     */
    private String informatSources = "";
    private String caseVerification = "";
    private String villageBasicSituation = "";
    private String villageDevelopmentPotential = "";
    private String villagePosition = "";
    private String humanityEnvir = "";
    private String naturalEnvir = "";
    private String supportFacilities = "";
    private String livingCost = "";
    private String createBy;
    private String updateBy;
    /**
     * countryCode comes from the launching intent and identifies the village in both requests.
     * userCode comes from the stored local user and is sent both inside the parameters and as a
     * separate request argument.
     */
    private String countryCode;
    private String userCode;
    /**
     * The score loaded from the server, null until a load succeeds. initView reads its nested
     * country score.
     */
    private VillageScoreEntity vsEntity;
    /**
     * The dialog built by showTipDialog. onKeyDown checks it so that Back closes it before
     * leaving.
     */
    private MyDialog mDialog;

    /**
     * These exact strings are what is sent on save and what initView compares loaded values
     * against with equals. Editing a label therefore changes what is saved and stops older stored
     * values from being ticked. None of them contains an ASCII comma, and that must stay true,
     * because stored lists are split on ",".
     */
    String[] informatSourcesArr = {"实地走访调查", "村民自传", "其他经纪人介绍", "客户提供", "网络平台", "朋友介绍", "其他方式"};
    String[] caseVerificationArr = {"实地走访", "联系村委", "未核实"};
    String[] villageBasicSituationArr = {"建筑密度低", "户数大于100"};
    String[] villageDevelopmentPotentialArr = {"有农家院", "美丽新乡村", "位于城市开发边界", "位于生态保护区红线内", "位于重大项目范围内或项目周边", "位于重要发展带（如京津冀发展带）内", "位于重要市政交通廊道内", "位于泥石流、水源一级、二级保护区内"};
    String[] villagePositionArr = {"与市区(西、北、东五环，南四环)距离(km)小于30公里", "公认宜居区域", "与环线或高速出入口车程（分钟）小于30分钟", "乡村道路宽阔", "有公交直达"};
    String[] humanityEnvirArr = {"有村社活动", "村民友好", "特色建筑"};
    String[] naturalEnvirArr = {"临山", "临水", "上风上水", "空气质量优", "温湿适宜", "临近景区", "临近公园", "周边有绿地"};
    String[] supportFacilitiesArr = {"水电", "供暖", "有诊所", "距离2甲以上医院近（车程小于30分钟）", "有学校", "有商店", "市政排水齐备", "有餐馆", "距离大型商场近（车程小于30分钟）"};
    String[] livingCostArr = {"生活花费每月小于1000元"};

    /**
     * Supplies the layout the base activity uses. Every id bound by the ViewBinder must exist in
     * this layout.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_village_score;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The toolbar title and the bound widgets are used only after the base onCreate has
        // returned.
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("村落评估");
        // userCode goes with the load request. It is read again before saving.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // countryCode is null when the extra is absent. It is put into both requests unchanged.
        countryCode = getIntent().getStringExtra("countryCode");
        // The load is asynchronous, so onMyClick runs before its result arrives. That order lets
        // initView's check() calls reach the radio listeners and fill the radio fields from the
        // stored score.
        findScoreByCountryCode();
        onMyClick();
    }

    private void findScoreByCountryCode() {
        // A new APIService is created for each call.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The parameter map is encoded by AppHelper before sending. Device id, app version, phone
        // type and user code travel as separate arguments.
        param.put("countryCode", countryCode);
        // The request runs on the io scheduler, and its callbacks run on the main thread, where
        // views may be changed.
        api.findScoreByCountryCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // Stops the refresh indicator whatever the response code is.
                setRefresh(false);
                // Only Constants.SUCCESS counts as success. Any other code shows the server's msg
                // and leaves the form unfilled.
                if (rbResponse.code == Constants.SUCCESS) {
                    // data is decrypted with AESUtils before parsing, and the plain JSON is
                    // logged.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("查询打分" + s);
                    // Gson returns null for empty input. The check below then leaves the form
                    // untouched.
                    vsEntity = new Gson().fromJson(s, VillageScoreEntity.class);
                    if (vsEntity != null) {
                        initView();
                    }
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Network and parsing failures arrive here. loadError receives the toolbar title
                // view along with the error.
                setRefresh(false);
                loadError(mToolBarTtitle, throwable);
            }
        });
    }

    /**
     * Pre-fills the form from vsEntity. For each radio group, it finds the index of the stored
     * label in its array. For checkbox categories, it splits the stored string on commas and ticks
     * the box whose label equals each item. It only ticks: boxes already ticked stay ticked, and
     * items that match no label are skipped.
     */
    private void initView() {
        // A match at index i selects child i*2 of the group, so the layout must place each
        // option's button at that child position; for example the third label, i = 2, selects
        // child 4. i == 0 gives child 0 on either branch. check() fires the listener set in
        // onMyClick, which stores the label in caseVerification.
        for (int i = 0; i < caseVerificationArr.length; i++) {
            if (caseVerificationArr[i].equals(vsEntity.getCountryScore().getCaseVerification())) {
                if (i == 0) {
                    rgChecking.check(rgChecking.getChildAt(0).getId());
                } else {
                    rgChecking.check(rgChecking.getChildAt(i * 2).getId());
                }
            }
        }

        // Same lookup for the basic-situation group. A stored value that matches neither label
        // leaves the group unchecked and villageBasicSituation at "".
        for (int i = 0; i < villageBasicSituationArr.length; i++) {
            if (villageBasicSituationArr[i].equals(vsEntity.getCountryScore().getVillageBasicSituation())) {
                if (i == 0) {
                    rgBasic.check(rgBasic.getChildAt(0).getId());
                } else {
                    rgBasic.check(rgBasic.getChildAt(i * 2).getId());
                }
            }
        }

        // livingCostArr has one label, so only child 0 can be selected here.
        for (int i = 0; i < livingCostArr.length; i++) {
            if (livingCostArr[i].equals(vsEntity.getCountryScore().getLivingCost())) {
                if (i == 0) {
                    rgLivingCost.check(rgLivingCost.getChildAt(0).getId());
                } else {
                    rgLivingCost.check(rgLivingCost.getChildAt(i * 2).getId());
                }
            }
        }

        // A null or empty stored string skips the category. For example, informatSourcesArr[0] +
        // "," + informatSourcesArr[2] splits into two items, and they tick cbInfoSources0 and
        // cbInfoSources2.
        if (!TextUtils.isEmpty(vsEntity.getCountryScore().getInformatSources())) {
            String[] items = vsEntity.getCountryScore().getInformatSources().split(",");
            for (int j = 0; j < items.length; j++) {
                for (int i = 0; i < informatSourcesArr.length; i++) {
                    if (informatSourcesArr[i].equals(items[j])) {
                        // The switch maps the label index to its box. The default branch is never
                        // reached, because i stays below the array's seven entries.
                        switch (i) {
                            case 0:
                                cbInfoSources0.setChecked(true);
                                break;
                            case 1:
                                cbInfoSources1.setChecked(true);
                                break;
                            case 2:
                                cbInfoSources2.setChecked(true);
                                break;
                            case 3:
                                cbInfoSources3.setChecked(true);
                                break;
                            case 4:
                                cbInfoSources4.setChecked(true);
                                break;
                            case 5:
                                cbInfoSources5.setChecked(true);
                                break;
                            case 6:
                                cbInfoSources6.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Same pattern for the eight potential labels and boxes.
        if (!TextUtils.isEmpty(vsEntity.getCountryScore().getVillageDevelopmentPotential())) {
            String[] items = vsEntity.getCountryScore().getVillageDevelopmentPotential().split(",");
            for (int j = 0; j < items.length; j++) {
                for (int i = 0; i < villageDevelopmentPotentialArr.length; i++) {
                    if (villageDevelopmentPotentialArr[i].equals(items[j])) {
                        switch (i) {
                            case 0:
                                cbPotential0.setChecked(true);
                                break;
                            case 1:
                                cbPotential1.setChecked(true);
                                break;
                            case 2:
                                cbPotential2.setChecked(true);
                                break;
                            case 3:
                                cbPotential3.setChecked(true);
                                break;
                            case 4:
                                cbPotential4.setChecked(true);
                                break;
                            case 5:
                                cbPotential5.setChecked(true);
                                break;
                            case 6:
                                cbPotential6.setChecked(true);
                                break;
                            case 7:
                                cbPotential7.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Same pattern for the five position labels.
        if (!TextUtils.isEmpty(vsEntity.getCountryScore().getVillagePosition())) {
            String[] items = vsEntity.getCountryScore().getVillagePosition().split(",");
            for (int j = 0; j < items.length; j++) {
                for (int i = 0; i < villagePositionArr.length; i++) {
                    if (villagePositionArr[i].equals(items[j])) {
                        switch (i) {
                            case 0:
                                cbPosition0.setChecked(true);
                                break;
                            case 1:
                                cbPosition1.setChecked(true);
                                break;
                            case 2:
                                cbPosition2.setChecked(true);
                                break;
                            case 3:
                                cbPosition3.setChecked(true);
                                break;
                            case 4:
                                cbPosition4.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Same pattern for the three humanity labels.
        if (!TextUtils.isEmpty(vsEntity.getCountryScore().getHumanityEnvir())) {
            String[] items = vsEntity.getCountryScore().getHumanityEnvir().split(",");
            for (int j = 0; j < items.length; j++) {
                for (int i = 0; i < humanityEnvirArr.length; i++) {
                    if (humanityEnvirArr[i].equals(items[j])) {
                        switch (i) {
                            case 0:
                                cbHumanity0.setChecked(true);
                                break;
                            case 1:
                                cbHumanity1.setChecked(true);
                                break;
                            case 2:
                                cbHumanity2.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Same pattern for the eight natural-environment labels.
        if (!TextUtils.isEmpty(vsEntity.getCountryScore().getNaturalEnvir())) {
            String[] items = vsEntity.getCountryScore().getNaturalEnvir().split(",");
            for (int j = 0; j < items.length; j++) {
                for (int i = 0; i < naturalEnvirArr.length; i++) {
                    if (naturalEnvirArr[i].equals(items[j])) {
                        switch (i) {
                            case 0:
                                cbNaturalEnvir0.setChecked(true);
                                break;
                            case 1:
                                cbNaturalEnvir1.setChecked(true);
                                break;
                            case 2:
                                cbNaturalEnvir2.setChecked(true);
                                break;
                            case 3:
                                cbNaturalEnvir3.setChecked(true);
                                break;
                            case 4:
                                cbNaturalEnvir4.setChecked(true);
                                break;
                            case 5:
                                cbNaturalEnvir5.setChecked(true);
                                break;
                            case 6:
                                cbNaturalEnvir6.setChecked(true);
                                break;
                            case 7:
                                cbNaturalEnvir7.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }

        // Same pattern for the nine facility labels. case 8 covers the last index.
        if (!TextUtils.isEmpty(vsEntity.getCountryScore().getSupportFacilities())) {
            String[] items = vsEntity.getCountryScore().getSupportFacilities().split(",");
            for (int j = 0; j < items.length; j++) {
                for (int i = 0; i < supportFacilitiesArr.length; i++) {
                    if (supportFacilitiesArr[i].equals(items[j])) {
                        switch (i) {
                            case 0:
                                cbFacilities0.setChecked(true);
                                break;
                            case 1:
                                cbFacilities1.setChecked(true);
                                break;
                            case 2:
                                cbFacilities2.setChecked(true);
                                break;
                            case 3:
                                cbFacilities3.setChecked(true);
                                break;
                            case 4:
                                cbFacilities4.setChecked(true);
                                break;
                            case 5:
                                cbFacilities5.setChecked(true);
                                break;
                            case 6:
                                cbFacilities6.setChecked(true);
                                break;
                            case 7:
                                cbFacilities7.setChecked(true);
                                break;
                            case 8:
                                cbFacilities8.setChecked(true);
                                break;
                            default:
                                break;
                        }
                    }
                }
            }
        }
    }

    /**
     * Makes each radio group copy its selected option's label into the matching field whenever the
     * selection changes, including changes made by initView.
     */
    private void onMyClick() {
        rgChecking.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Looks the button up across the whole activity by id. The result is null when no
                // view has that id, for instance when a group is cleared and checkedId is -1.
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    // The tag must be a numeric string below the array's length; a tag of "1"
                    // stores caseVerificationArr[1]. A missing or non-numeric tag makes parseInt
                    // throw.
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    caseVerification = caseVerificationArr[position];
                }
            }
        });
        rgBasic.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    // Tags 0 and 1 map to the two basic-situation labels.
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    villageBasicSituation = villageBasicSituationArr[position];
                }
            }
        });
        rgLivingCost.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    // Tag 0 maps to the single living-cost label.
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    livingCost = livingCostArr[position];
                }
            }
        });
    }

    /**
     * Reached through the ViewBinder's debounced listener on tv_save_message.
     */
    @OnClick(R.id.tv_save_message)
    public void onClick() {
        // addMap builds the values and then starts the save.
        addMap();
    }

    /**
     * Collects the ticked boxes into comma-joined strings, then calls saveOrUpdateCountryScore.
     * The three radio-driven fields are not touched here and keep the values the listeners set.
     */
    private void addMap() {
        // rebuild the selections from the check boxes on every save
        informatSources = "";
        villageDevelopmentPotential = "";
        villagePosition = "";
        humanityEnvir = "";
        naturalEnvir = "";
        supportFacilities = "";
        // Index 0 is assigned directly, because the string was just reset. Later boxes add a comma
        // only when something comes before them, so no leading comma appears. With boxes 1 and 4
        // ticked, informatSources becomes informatSourcesArr[1] + "," + informatSourcesArr[4].
        if (cbInfoSources0.isChecked()) {
            informatSources = informatSourcesArr[0];
        }
        if (cbInfoSources1.isChecked()) {
            if (TextUtils.isEmpty(informatSources)) {
                informatSources = informatSourcesArr[1];
            } else {
                informatSources = informatSources + "," + informatSourcesArr[1];
            }
        }
        if (cbInfoSources2.isChecked()) {
            if (TextUtils.isEmpty(informatSources)) {
                informatSources = informatSourcesArr[2];
            } else {
                informatSources = informatSources + "," + informatSourcesArr[2];
            }
        }
        if (cbInfoSources3.isChecked()) {
            if (TextUtils.isEmpty(informatSources)) {
                informatSources = informatSourcesArr[3];
            } else {
                informatSources = informatSources + "," + informatSourcesArr[3];
            }
        }
        if (cbInfoSources4.isChecked()) {
            if (TextUtils.isEmpty(informatSources)) {
                informatSources = informatSourcesArr[4];
            } else {
                informatSources = informatSources + "," + informatSourcesArr[4];
            }
        }
        if (cbInfoSources5.isChecked()) {
            if (TextUtils.isEmpty(informatSources)) {
                informatSources = informatSourcesArr[5];
            } else {
                informatSources = informatSources + "," + informatSourcesArr[5];
            }
        }
        if (cbInfoSources6.isChecked()) {
            if (TextUtils.isEmpty(informatSources)) {
                informatSources = informatSourcesArr[6];
            } else {
                informatSources = informatSources + "," + informatSourcesArr[6];
            }
        }

        // Same joining for the potential boxes, 0 to 7. The saved order follows box order, not the
        // order in which boxes were ticked.
        if (cbPotential0.isChecked()) {
            villageDevelopmentPotential = villageDevelopmentPotentialArr[0];
        }
        if (cbPotential1.isChecked()) {
            if (TextUtils.isEmpty(villageDevelopmentPotential)) {
                villageDevelopmentPotential = villageDevelopmentPotentialArr[1];
            } else {
                villageDevelopmentPotential = villageDevelopmentPotential + "," + villageDevelopmentPotentialArr[1];
            }
        }
        if (cbPotential2.isChecked()) {
            if (TextUtils.isEmpty(villageDevelopmentPotential)) {
                villageDevelopmentPotential = villageDevelopmentPotentialArr[2];
            } else {
                villageDevelopmentPotential = villageDevelopmentPotential + "," + villageDevelopmentPotentialArr[2];
            }
        }
        if (cbPotential3.isChecked()) {
            if (TextUtils.isEmpty(villageDevelopmentPotential)) {
                villageDevelopmentPotential = villageDevelopmentPotentialArr[3];
            } else {
                villageDevelopmentPotential = villageDevelopmentPotential + "," + villageDevelopmentPotentialArr[3];
            }
        }
        if (cbPotential4.isChecked()) {
            if (TextUtils.isEmpty(villageDevelopmentPotential)) {
                villageDevelopmentPotential = villageDevelopmentPotentialArr[4];
            } else {
                villageDevelopmentPotential = villageDevelopmentPotential + "," + villageDevelopmentPotentialArr[4];
            }
        }
        if (cbPotential5.isChecked()) {
            if (TextUtils.isEmpty(villageDevelopmentPotential)) {
                villageDevelopmentPotential = villageDevelopmentPotentialArr[5];
            } else {
                villageDevelopmentPotential = villageDevelopmentPotential + "," + villageDevelopmentPotentialArr[5];
            }
        }
        if (cbPotential6.isChecked()) {
            if (TextUtils.isEmpty(villageDevelopmentPotential)) {
                villageDevelopmentPotential = villageDevelopmentPotentialArr[6];
            } else {
                villageDevelopmentPotential = villageDevelopmentPotential + "," + villageDevelopmentPotentialArr[6];
            }
        }
        if (cbPotential7.isChecked()) {
            if (TextUtils.isEmpty(villageDevelopmentPotential)) {
                villageDevelopmentPotential = villageDevelopmentPotentialArr[7];
            } else {
                villageDevelopmentPotential = villageDevelopmentPotential + "," + villageDevelopmentPotentialArr[7];
            }
        }

        // Position boxes 0 to 4, joined the same way.
        if (cbPosition0.isChecked()) {
            villagePosition = villagePositionArr[0];
        }
        if (cbPosition1.isChecked()) {
            if (TextUtils.isEmpty(villagePosition)) {
                villagePosition = villagePositionArr[1];
            } else {
                villagePosition = villagePosition + "," + villagePositionArr[1];
            }
        }
        if (cbPosition2.isChecked()) {
            if (TextUtils.isEmpty(villagePosition)) {
                villagePosition = villagePositionArr[2];
            } else {
                villagePosition = villagePosition + "," + villagePositionArr[2];
            }
        }
        if (cbPosition3.isChecked()) {
            if (TextUtils.isEmpty(villagePosition)) {
                villagePosition = villagePositionArr[3];
            } else {
                villagePosition = villagePosition + "," + villagePositionArr[3];
            }
        }
        if (cbPosition4.isChecked()) {
            if (TextUtils.isEmpty(villagePosition)) {
                villagePosition = villagePositionArr[4];
            } else {
                villagePosition = villagePosition + "," + villagePositionArr[4];
            }
        }

        // Humanity boxes 0 to 2, joined the same way.
        if (cbHumanity0.isChecked()) {
            humanityEnvir = humanityEnvirArr[0];
        }
        if (cbHumanity1.isChecked()) {
            if (TextUtils.isEmpty(humanityEnvir)) {
                humanityEnvir = humanityEnvirArr[1];
            } else {
                humanityEnvir = humanityEnvir + "," + humanityEnvirArr[1];
            }
        }
        if (cbHumanity2.isChecked()) {
            if (TextUtils.isEmpty(humanityEnvir)) {
                humanityEnvir = humanityEnvirArr[2];
            } else {
                humanityEnvir = humanityEnvir + "," + humanityEnvirArr[2];
            }
        }

        // Natural-environment boxes 0 to 7, joined the same way.
        if (cbNaturalEnvir0.isChecked()) {
            naturalEnvir = naturalEnvirArr[0];
        }
        if (cbNaturalEnvir1.isChecked()) {
            if (TextUtils.isEmpty(naturalEnvir)) {
                naturalEnvir = naturalEnvirArr[1];
            } else {
                naturalEnvir = naturalEnvir + "," + naturalEnvirArr[1];
            }
        }
        if (cbNaturalEnvir2.isChecked()) {
            if (TextUtils.isEmpty(naturalEnvir)) {
                naturalEnvir = naturalEnvirArr[2];
            } else {
                naturalEnvir = naturalEnvir + "," + naturalEnvirArr[2];
            }
        }
        if (cbNaturalEnvir3.isChecked()) {
            if (TextUtils.isEmpty(naturalEnvir)) {
                naturalEnvir = naturalEnvirArr[3];
            } else {
                naturalEnvir = naturalEnvir + "," + naturalEnvirArr[3];
            }
        }
        if (cbNaturalEnvir4.isChecked()) {
            if (TextUtils.isEmpty(naturalEnvir)) {
                naturalEnvir = naturalEnvirArr[4];
            } else {
                naturalEnvir = naturalEnvir + "," + naturalEnvirArr[4];
            }
        }
        if (cbNaturalEnvir5.isChecked()) {
            if (TextUtils.isEmpty(naturalEnvir)) {
                naturalEnvir = naturalEnvirArr[5];
            } else {
                naturalEnvir = naturalEnvir + "," + naturalEnvirArr[5];
            }
        }
        if (cbNaturalEnvir6.isChecked()) {
            if (TextUtils.isEmpty(naturalEnvir)) {
                naturalEnvir = naturalEnvirArr[6];
            } else {
                naturalEnvir = naturalEnvir + "," + naturalEnvirArr[6];
            }
        }
        if (cbNaturalEnvir7.isChecked()) {
            if (TextUtils.isEmpty(naturalEnvir)) {
                naturalEnvir = naturalEnvirArr[7];
            } else {
                naturalEnvir = naturalEnvir + "," + naturalEnvirArr[7];
            }
        }

        /********配套 1-9**********/
        if (cbFacilities0.isChecked()) {
            // Facility boxes 0 to 8, joined the same way.
            supportFacilities = supportFacilitiesArr[0];
        }
        if (cbFacilities1.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[1];
            } else {
                supportFacilities = supportFacilities + "," + supportFacilitiesArr[1];
            }
        }
        if (cbFacilities2.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[2];
            } else {
                supportFacilities = supportFacilities + "," + supportFacilitiesArr[2];
            }
        }
        if (cbFacilities3.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[3];
            } else {
                supportFacilities = supportFacilities + "," + supportFacilitiesArr[3];
            }
        }
        if (cbFacilities4.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[4];
            } else {
                supportFacilities = supportFacilities + "," + supportFacilitiesArr[4];
            }
        }
        if (cbFacilities5.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[5];
            } else {
                supportFacilities = supportFacilities + "," + supportFacilitiesArr[5];
            }
        }
        if (cbFacilities6.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[6];
            } else {
                supportFacilities = supportFacilities + "," + supportFacilitiesArr[6];
            }
        }
        if (cbFacilities7.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[7];
            } else {
                supportFacilities = supportFacilities + "," + supportFacilitiesArr[7];
            }
        }
        if (cbFacilities8.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[8];
            } else {
                supportFacilities = supportFacilities + "," + supportFacilitiesArr[8];
            }
        }
        // Sends right away with no check that anything is selected. An untouched form is saved
        // with every checkbox field as "".
        saveOrUpdateCountryScore();
    }

    /**
     * Posts the nine values, with the user as createBy and the village's countryCode. On a success
     * code it shows a toast, opens the success screen and finishes this one. Otherwise it shows
     * the server message and keeps the form for another try.
     */
    private void saveOrUpdateCountryScore() {
        // Shows progress before the request. Both callbacks call dismiss().
        showProgress();
        setLoadingTip("正在加载中...", false);
        // Reads the user code again, so the save uses the user stored at that moment.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        setRefresh(true);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("informatSources", informatSources);
        param.put("caseVerification", caseVerification);
        param.put("villageBasicSituation", villageBasicSituation);
        param.put("villageDevelopmentPotential", villageDevelopmentPotential);
        param.put("villagePosition", villagePosition);
        param.put("humanityEnvir", humanityEnvir);
        param.put("naturalEnvir", naturalEnvir);
        param.put("supportFacilities", supportFacilities);
        param.put("livingCost", livingCost);
        param.put("createBy", userCode);
        param.put("countryCode", countryCode);
        // Same encoding, extra arguments and threading as the load request.
        api.saveOrUpdateCountryScore(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                setRefresh(false);
                dismiss();
                if (rbResponse.code == Constants.SUCCESS) {
                    // The decrypted reply is only logged; nothing else reads it.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("上传打分" + s);
                    ToastUtil.show("打分成功!");
                    Intent intent = new Intent(PublishVillageScore.this, PublishVillageScoreSuccess.class);
                    startActivity(intent);
                    // finish() after startActivity closes this form, so Back from the success
                    // screen does not return to it.
                    finish();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Errors leave the form as it is, so the user can save again.
                dismiss();
                setRefresh(false);
                loadError(mToolBarTtitle, throwable);
            }
        });
    }

    /**
     * Builds and shows a centered dialog from dialog_success_score_v. Its width is fixed to the
     * base284dp dimension, and its height wraps the content. The back area closes it and leaves
     * the screen, and the call view runs AppHelper.callPhone.
     */
    private void showTipDialog() {
        mDialog = new MyDialog(PublishVillageScore.this, R.layout.dialog_success_score_v, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_back = (RelativeLayout) mDialog.findViewById(R.id.rl_back);
        TextView iv_call = (TextView) mDialog.findViewById(R.id.iv_call);
        rl_back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
                // Dismisses first, so the dialog is closed before the activity handles Back.
                onBackPressed();
            }
        });
        iv_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //打电话
                AppHelper.callPhone();
            }
        });
        mDialog.show();
        // Touching outside the dialog does not close it.
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Back is consumed here: it first closes an open dialog, then leaves the screen. Other keys
     * get the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // mDialog is null until showTipDialog has run, so the null check is needed before
            // isShowing.
            if (mDialog != null && mDialog.isShowing()) {
                mDialog.dismiss();
            }
            onBackPressed();
            // Returning true keeps the base class from also handling this key press.
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }
}
