/*
 * Loads a property's saved score from the server, shows it in a form of radio groups, checkboxes
 * and number fields, and uploads the edited score. onCreate reads the source code, price and area
 * from the launching intent, derives two price ratios, registers checked-change listeners and then
 * fetches the saved score. initView maps each returned code back to a widget, and its programmatic
 * checks fire those listeners, which copy codes into the activity's string fields. Pressing save
 * runs addMap, which rebuilds the comma-joined checkbox codes and reads the label-mapped groups;
 * saveSourceScore then merges everything with the fields and posts it. On a successful save that
 * returns a source code, it opens PublishFarmMore with the same extras and closes itself.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceScoreEntity;
import com.obtatix.zhuangjia.javabean.SourceScoreSuccessEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 房源详细信息打分
 */
public class PublishFarmScore extends SwipeRefreshBaseActivity {


    /**
     * The five m-prefixed groups have no listeners. Their codes come from the checked button's
     * label text, through setRadioGroupCheck when loading and getRadioGroupValue when saving, so
     * their button texts must stay exactly as those methods compare them.
     */
    @Bind(R.id.rg_dangerousBuilding)
    RadioGroup mRgDangerousBuilding;
    @Bind(R.id.rg_directIn)
    RadioGroup mRgDirectIn;
    @Bind(R.id.rg_needRebuild)
    RadioGroup mRgNeedRebuild;
    @Bind(R.id.rg_needmajorRepair)
    RadioGroup mRgNeedmajorRepair;
    @Bind(R.id.rg_houseLooks)
    RadioGroup mRgHouseLooks;


    /**
     * Although the name starts with rb, this is a group. The checked button's tag selects an entry
     * of hasCompensationArr.
     */
    @Bind(R.id.rb_hasCompensation)
    RadioGroup rbHasCompensation;
    /**
     * Its selection is stored in otherHourse but looked up in hasRelocatePlanArr, both in initView
     * and in its listener.
     */
    @Bind(R.id.rg_otherHourse)
    RadioGroup rgOtherHourse;
    @Bind(R.id.rg_hasDispute)
    RadioGroup rgHasDispute;
    @Bind(R.id.rg_livable)
    RadioGroup rgLivable;//是否适合居住
    @Bind(R.id.rg_isNorthtown)
    RadioGroup rgIsNorthtown;//是否文化旅游名镇
    @Bind(R.id.rg_mainStruct)
    RadioGroup rgMainStruct; //主体结构
    @Bind(R.id.rg_roofingMaterials)
    RadioGroup rgRoofingMaterials;//屋面材料
    @Bind(R.id.rg_exteriorWall)
    RadioGroup rgExteriorWall;//外墙
    @Bind(R.id.rg_exteriorFloor)
    RadioGroup rgExteriorFloor;//外地面
    @Bind(R.id.rg_door)
    RadioGroup rgDoor;//门
    @Bind(R.id.rg_innerRoof)
    RadioGroup rgInnerRoof;//内屋顶
    @Bind(R.id.rg_innerWall)
    RadioGroup rgInnerWall;//内墙壁
    @Bind(R.id.rg_innerFloor)
    RadioGroup rgInnerFloor;//内地面
    @Bind(R.id.rg_validSight)
    RadioGroup rgValidSight;//有效采光
    @Bind(R.id.rg_houseYear)
    RadioGroup rgHouseYear;//使用年限


    String[] informatSourcesArr = {"实地走访调查", "朋友介绍", "其他经纪人介绍", "客户提供", "网络平台", "其他方式"};
    String[] otherHourseArr = {"市内", "外市", "本村", "外村"};
    /**
     * Codes are indexed in checkbox order: entries 0 to 4 belong to cbPropertyRight0 to
     * cbPropertyRight4. Entry 5 has no checkbox and is sent only when none of the five is checked.
     */
    String[] propertyArr = {"449700590001", "449700590002", "449700590003", "449700590004", "449700590005", "449700590006",};
    /**
     * Position, not numeric order, ties a code to a checkbox: index 0 goes to cbAdjoinEnvir0 even
     * though its code sorts last. Both initView and addMap rely on this order.
     */
    String[] adjoinEnvirArr = {"449700600008", "449700600001", "449700600002", "449700600003",
            "449700600004", "449700600005", "449700600006", "449700600007"};
    String[] naturalEnvirArr = {"449700610001", "449700610002", "449700610003", "449700610004", "449700610005",};
    /**
     * The codes at indexes 5 and 6 are out of numeric sequence, but they still map to
     * cbPeripheralEnvir5 and cbPeripheralEnvir6 by position.
     */
    String[] peripheralEnvirArr = {"449700620001", "449700620002", "449700620003", "449700620004", "449700620005", "449700620007", "449700620006",};
    /**
     * Six codes for six checkboxes, matched index for index.
     */
    String[] supportFacilitiesArr = {"449700630001", "449700630002", "449700630003", "449700630004", "449700630005", "449700630006"};
    String[] marketVerificatArr = {"联系主人", "实地走访", "联系中间人", "未核实"};
    /**
     * Two codes read by position: a button tag of 0 or 1 in the otherHourse listener, or child 0
     * and child 2 of that group in initView.
     */
    String[] hasRelocatePlanArr = {"449700530001", "449700530002"};
    String[] hasCompensationArr = {"449700530001", "449700530002"};
    String[] otherCommonArr = {"同意证明", "不证明", "无关联人",};
    String[] otherRelatedArr = {"同意证明", "不证明", "无关联人",};

    String[] villageArr = {"同意证明", "不证明",};
    String[] thirdPartyArr = {"经纪人", "本村人",};
    /**
     * Three two-option groups use the same pair of codes, each through its own array. Each group
     * needs exactly two buttons, tagged 0 and 1.
     */
    String[] livableArr = {"449700420001", "449700420002",};
    String[] hasDisputeArr = {"449700420001", "449700420002",};
    String[] isNorthtownArr = {"449700420001", "449700420002",};
    /**
     * For these groups the button tag picks the code when the user selects, and the index doubled
     * picks the child when loading. Each array's length must therefore match the number of buttons
     * in its group.
     */
    String[] mainStructArr = {"449700640001", "449700640002", "449700640003", "449700640004",};
    String[] roofingMaterialsArr = {"449700650001", "449700650002", "449700650003", "449700650004", "449700650005",};
    String[] exteriorWallArr = {"449700660001", "449700660002", "449700660003", "449700660004", "449700660005", "449700660006",};
    String[] exteriorFloorArr = {"449700670001", "449700670002", "449700670003", "449700670004",};
    String[] doorArr = {"449700680001", "449700680002", "449700680003", "449700680004",};
    String[] innerRoofArr = {"449700690001", "449700690002", "449700690003", "449700690004", "449700690005",};
    String[] innerWallArr = {"449700700001", "449700700002", "449700700003", "449700700004",};
    String[] innerFloorArr = {"449700710001", "449700710002", "449700710003", "449700710004",};
    String[] otherArr = {"449700710001", "449700710002", "449700710003", "449700710004",};
    /**
     * validSight reuses the pair of codes from the relocation arrays, so the group's tags must be
     * 0 and 1.
     */
    String[] validSightArr = {"449700530001", "449700530002",};
    /**
     * Three codes for the house-age group. Unlike the other loading loops, its loop in initView
     * stops at the first match.
     */
    String[] useYearArr = {"449700750001", "449700750002", "449700750003",};

    /**
     * Eight codes, one per rent-cost band chosen in saveSourceScore: up to 0.1, 0.2, 0.3, 0.4,
     * 0.6, 0.8, 1, and above 1.
     */
    String[] rentCostsArr = {"449700720001", "449700720002", "449700720003", "449700720004", "449700720005", "449700720006", "449700720007", "449700720008",};

    /**
     * The checkboxes are set only in initView and read only in addMap, and nothing listens to
     * them, so toggling one has no effect until save.
     */
    @Bind(R.id.cb_property_right0)
    CheckBox cbPropertyRight0;
    @Bind(R.id.cb_property_right1)
    CheckBox cbPropertyRight1;
    @Bind(R.id.cb_property_right2)
    CheckBox cbPropertyRight2;
    @Bind(R.id.cb_property_right3)
    CheckBox cbPropertyRight3;
    @Bind(R.id.cb_property_right4)
    CheckBox cbPropertyRight4;
    @Bind(R.id.cb_adjoinEnvir0)
    CheckBox cbAdjoinEnvir0;
    @Bind(R.id.cb_adjoinEnvir1)
    CheckBox cbAdjoinEnvir1;
    @Bind(R.id.cb_adjoinEnvir2)
    CheckBox cbAdjoinEnvir2;
    @Bind(R.id.cb_adjoinEnvir3)
    CheckBox cbAdjoinEnvir3;
    @Bind(R.id.cb_adjoinEnvir4)
    CheckBox cbAdjoinEnvir4;
    @Bind(R.id.cb_adjoinEnvir5)
    CheckBox cbAdjoinEnvir5;
    @Bind(R.id.cb_adjoinEnvir6)
    CheckBox cbAdjoinEnvir6;
    @Bind(R.id.cb_adjoinEnvir7)
    CheckBox cbAdjoinEnvir7;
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
    @Bind(R.id.cb_peripheralEnvir0)
    CheckBox cbPeripheralEnvir0;
    @Bind(R.id.cb_peripheralEnvir1)
    CheckBox cbPeripheralEnvir1;
    @Bind(R.id.cb_peripheralEnvir2)
    CheckBox cbPeripheralEnvir2;
    @Bind(R.id.cb_peripheralEnvir3)
    CheckBox cbPeripheralEnvir3;
    @Bind(R.id.cb_peripheralEnvir4)
    CheckBox cbPeripheralEnvir4;
    @Bind(R.id.cb_peripheralEnvir5)
    CheckBox cbPeripheralEnvir5;
    @Bind(R.id.cb_peripheralEnvir6)
    CheckBox cbPeripheralEnvir6;
    @Bind(R.id.cb_supportFacilities0)
    CheckBox cbSupportFacilities0;
    @Bind(R.id.cb_supportFacilities1)
    CheckBox cbSupportFacilities1;
    @Bind(R.id.cb_supportFacilities2)
    CheckBox cbSupportFacilities2;
    @Bind(R.id.cb_supportFacilities3)
    CheckBox cbSupportFacilities3;
    @Bind(R.id.cb_supportFacilities4)
    CheckBox cbSupportFacilities4;
    @Bind(R.id.cb_supportFacilities5)
    CheckBox cbSupportFacilities5;
    /**
     * The text is sent as typed after trimming and is not parsed here.
     */
    @Bind(R.id.et_distance)
    EditText etDistance;
    @Bind(R.id.et_driveTime)
    EditText etDriveTime;
    @Bind(R.id.et_outMinutes)
    EditText etOutMinutes;


    /**
     * Taken from the intent and sent unchanged with the score, then forwarded to PublishFarmMore.
     */
    private String sourceCode;//房源编码
    /**
     * Kept as the original string so it can be forwarded as is; priceDou is the parsed copy used
     * in calculations.
     */
    private String price;//租金
    private String houseArea;//房屋面积
    private int houseAreaInt;//房屋面积（为零时取1，防止除数为零）
    /**
     * Sent as text, so it keeps the full double formatting rather than a rounded value.
     */
    private String costPerformance;//性价比
    /**
     * Used only to choose a rentCostsArr band at save time; the number itself is never sent.
     */
    private double rentCosts;//租金成本（日租金/面积）
    private Double priceDou;//租金


    private String informatSources;//信息来源
    private String otherHourse;//是否有拆迁安置,
    private String hasCompensation;//补偿款
    private String hasRelocatePlan;
    private String contractYear;


    private String thirdPartyWitness;//第三方见证人
    private String villageCommitteeWitness;//村委会证明


    private String otherCommon;//共有人证明
    private String otherRelated;//关联人证明


    /**
     * This and the other single-code fields below stay null until their group receives a check,
     * either from initView or from the user. saveSourceScore puts them into the request as they
     * are, null included.
     */
    private String hasDispute;//有无历史纠纷
    /**
     * Rebuilt as comma-joined codes by addMap on every save. It is never empty when sent, because
     * of the fallback code.
     */
    private String propertyRight;//权证
    private String distance;//直线距离
    private String driveTime;//行车时间
    private String outMinutes;//出行分钟


    private String livable;//是否适合居住
    private String isNorthtown;//是否文化旅游名镇


    /**
     * These four stay null when none of their checkboxes is checked; only propertyRight has a
     * fallback.
     */
    private String adjoinEnvir;//周边环境
    private String naturalEnvir;//自然环境
    private String peripheralEnvir;//周围配套
    private String supportFacilities;//房屋配套设施


    private String marketVerificat;//市场核实


    private String mainStruct;//主体结构
    private String roofingMaterials;//屋面材料


    private String exteriorWall;//外墙
    private String exteriorFloor;//外地面
    private String door;//门
    private String innerRoof;//内屋顶
    private String innerWall;//内墙壁
    private String innerFloor;//内地面
    private String other;//其他
    private String validSight;//有效采光
    private String houseYear;//使用年限
    /**
     * Holds the last fetched score. It is set only on a successful fetch, and initView
     * dereferences it throughout, so initView must not run before that.
     */
    private SourceScoreEntity ssEntity;
    /**
     * Read from the locally stored user at save time; the fetch sends App.userCode instead.
     */
    private String userCode;

    /**
     * Layout id for this screen. It must contain every id bound by the view binder, or binding
     * throws.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_farm_score;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mToolBarTtitle and the bound views are used right after super.onCreate returns, so they
        // must be ready by then.
        mToolBarTtitle.setText("详细信息");
        Intent intent = getIntent();
        // Three string extras. price and houseArea are parsed immediately, so a missing one makes
        // onCreate throw.
        sourceCode = intent.getStringExtra("sourceCode");
        LogUtils.i("sourceCode = " + sourceCode);
        price = intent.getStringExtra("price");
        houseArea = intent.getStringExtra("houseArea");
        // price may be any decimal text Double.parseDouble accepts, but houseArea must be a plain
        // integer: text such as "80.5" makes Integer.parseInt throw.
        priceDou = Double.parseDouble(price);
        houseAreaInt = Integer.parseInt(houseArea);

        // Guards both divisions below: an area of 0 is treated as 1, so a price of 2 gives
        // costPerformance "2.0".
        if (houseAreaInt == 0) {
            houseAreaInt = 1;
        }
        // A Double divided by an int gives a double, so price 3 and area 100 yield "0.03".
        costPerformance = "" + priceDou / houseAreaInt;//性价比

        // Evaluated left to right in double arithmetic. Price 3 and area 100 give 30000, then
        // about 82.19, then about 0.82, which saveSourceScore places in the band from 0.8 to 1.
        rentCosts = priceDou * 10000 / 365 / houseAreaInt;//租金成本


        // Listeners are registered before the fetch so the check() calls in initView fire them and
        // fill the single-code fields from the loaded score. Registering them later would leave
        // those fields null unless the user reselected each group.
        onMyClick();
        // Asynchronous: the form stays empty until the response arrives on the main thread.
        findScoreBySourceCode();
    }

    /**
     * 下载数据
     */
    private void findScoreBySourceCode() {
        // Fetches the saved score for sourceCode and fills the form. The request runs on the IO
        // scheduler and its result is delivered on the main thread, where both callbacks stop the
        // refresh indicator.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        // AppHelper encodes the parameter map before sending; device id, version name, phone type
        // and App.userCode go as separate arguments.
        api.findScoreBySourceCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        // Only a success code leads to decoding. Any other code shows the server's
                        // message and leaves the form untouched.
                        if (rbResponse.code == Constants.SUCCESS) {
                            // data is decrypted into JSON text before Gson parses it into
                            // SourceScoreEntity.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("查询打分" + s);
                            ssEntity = new Gson().fromJson(s, SourceScoreEntity.class);
                            // Runs only after ssEntity is assigned, because initView reads from it
                            // throughout.
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        // Request failures land here; etOutMinutes is passed to loadError as its
                        // view argument.
                        loadError(etOutMinutes, throwable);
                    }
                });
    }


    /**
     * Pushes the fetched score into the widgets. Codes are matched against the arrays by position,
     * and a code that matches nothing leaves its widget as it is. Nothing is ever unchecked here,
     * so this method only adds selections.
     */
    private void initView() {

        // These groups are matched by their buttons' label text instead of by array position.
        setRadioGroupCheck(mRgDangerousBuilding, ssEntity.getObj().getDangerousBuilding());
        setRadioGroupCheck(mRgDirectIn, ssEntity.getObj().getDirectIn());
        setRadioGroupCheck(mRgNeedRebuild, ssEntity.getObj().getNeedRebuild());
        setRadioGroupCheck(mRgNeedmajorRepair, ssEntity.getObj().getNeedMajorRepair());
        setRadioGroupCheck(mRgHouseLooks, ssEntity.getObj().getHouseLooks());

        // Group children are assumed to alternate button and separator, so option i is child i *
        // 2: a code at index 1 checks child 2. The i == 0 branch picks child 0, the same child i *
        // 2 would give.
        for (int i = 0; i < hasRelocatePlanArr.length; i++) {
            if (hasRelocatePlanArr[i].equals(ssEntity.getObj().getOtherHourse())) {
                if (i == 0) {
                    // check() fires the listener set in onMyClick, which copies the code into
                    // otherHourse.
                    rgOtherHourse.check(rgOtherHourse.getChildAt(0).getId());
                } else {
                    rgOtherHourse.check(rgOtherHourse.getChildAt(i * 2).getId());
                }
            }
        }
        // Compensation, dispute, livable and the groups after them follow the same pattern: a code
        // at index i checks child i * 2 of its group.
        for (int i = 0; i < hasCompensationArr.length; i++) {
            if (hasCompensationArr[i].equals(ssEntity.getObj().getHasCompensation())) {
                if (i == 0) {
                    rbHasCompensation.check(rbHasCompensation.getChildAt(0).getId());
                } else {
                    rbHasCompensation.check(rbHasCompensation.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < hasDisputeArr.length; i++) {
            if (hasDisputeArr[i].equals(ssEntity.getObj().getHasDispute())) {
                if (i == 0) {
                    rgHasDispute.check(rgHasDispute.getChildAt(0).getId());
                } else {
                    rgHasDispute.check(rgHasDispute.getChildAt(i * 2).getId());
                }
            }
        }

        for (int i = 0; i < livableArr.length; i++) {
            if (livableArr[i].equals(ssEntity.getObj().getLivable())) {
                if (i == 0) {
                    rgLivable.check(rgLivable.getChildAt(0).getId());
                } else {
                    rgLivable.check(rgLivable.getChildAt(i * 2).getId());
                }
            }
        }

        for (int i = 0; i < isNorthtownArr.length; i++) {
            if (isNorthtownArr[i].equals(ssEntity.getObj().getIsNorthtown())) {
                if (i == 0) {
                    rgIsNorthtown.check(rgIsNorthtown.getChildAt(0).getId());
                } else {
                    rgIsNorthtown.check(rgIsNorthtown.getChildAt(i * 2).getId());
                }
            }
        }


        // Arrays of four to six codes require at least that many buttons, each at an even child
        // position; with fewer, getChildAt returns null and the getId call throws.
        for (int i = 0; i < mainStructArr.length; i++) {
            if (mainStructArr[i].equals(ssEntity.getObj().getMainStruct())) {
                if (i == 0) {
                    rgMainStruct.check(rgMainStruct.getChildAt(0).getId());
                } else {
                    rgMainStruct.check(rgMainStruct.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < exteriorWallArr.length; i++) {
            if (exteriorWallArr[i].equals(ssEntity.getObj().getExteriorWall())) {
                if (i == 0) {
                    rgExteriorWall.check(rgExteriorWall.getChildAt(0).getId());
                } else {
                    rgExteriorWall.check(rgExteriorWall.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < roofingMaterialsArr.length; i++) {
            if (roofingMaterialsArr[i].equals(ssEntity.getObj().getRoofingMaterials())) {
                if (i == 0) {
                    rgRoofingMaterials.check(rgRoofingMaterials.getChildAt(0).getId());
                } else {
                    rgRoofingMaterials.check(rgRoofingMaterials.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < exteriorFloorArr.length; i++) {
            if (exteriorFloorArr[i].equals(ssEntity.getObj().getExteriorFloor())) {
                if (i == 0) {
                    rgExteriorFloor.check(rgExteriorFloor.getChildAt(0).getId());
                } else {
                    rgExteriorFloor.check(rgExteriorFloor.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < doorArr.length; i++) {
            if (doorArr[i].equals(ssEntity.getObj().getDoor())) {
                if (i == 0) {
                    rgDoor.check(rgDoor.getChildAt(0).getId());
                } else {
                    rgDoor.check(rgDoor.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < innerRoofArr.length; i++) {
            if (innerRoofArr[i].equals(ssEntity.getObj().getInnerRoof())) {
                if (i == 0) {
                    rgInnerRoof.check(rgInnerRoof.getChildAt(0).getId());
                } else {
                    rgInnerRoof.check(rgInnerRoof.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < innerWallArr.length; i++) {
            if (innerWallArr[i].equals(ssEntity.getObj().getInnerWall())) {
                if (i == 0) {
                    rgInnerWall.check(rgInnerWall.getChildAt(0).getId());
                } else {
                    rgInnerWall.check(rgInnerWall.getChildAt(i * 2).getId());
                }
            }
        }
        for (int i = 0; i < innerFloorArr.length; i++) {
            if (innerFloorArr[i].equals(ssEntity.getObj().getInnerFloor())) {
                if (i == 0) {
                    rgInnerFloor.check(rgInnerFloor.getChildAt(0).getId());
                } else {
                    rgInnerFloor.check(rgInnerFloor.getChildAt(i * 2).getId());
                }
            }
        }

        for (int i = 0; i < validSightArr.length; i++) {
            if (validSightArr[i].equals(ssEntity.getObj().getValidSight())) {
                if (i == 0) {
                    rgValidSight.check(rgValidSight.getChildAt(0).getId());
                } else {
                    rgValidSight.check(rgValidSight.getChildAt(i * 2).getId());
                }
            }
        }

        // Only this loop breaks on a match. The other arrays also hold distinct codes, so every
        // loop matches at most once either way.
        for (int i = 0; i < useYearArr.length; i++) {
            if (useYearArr[i].equals(ssEntity.getObj().getHouseYear())) {
                if (i == 0) {
                    rgHouseYear.check(rgHouseYear.getChildAt(0).getId());
                } else {
                    rgHouseYear.check(rgHouseYear.getChildAt(i * 2).getId());
                }
                break;
            }
        }

        // Multi-select values arrive as comma-separated codes. An empty or null value skips the
        // block, so no checkbox is touched.
        if (!TextUtils.isEmpty(ssEntity.getObj().getPropertyRight())) {
            // Each token is compared with every array entry. The fallback code at index 5 has no
            // case below and checks nothing. Tokens are compared exactly, so a space after a comma
            // prevents a match.
            String pRArr[] = ssEntity.getObj().getPropertyRight().split(",");
            for (int m = 0; m < pRArr.length; m++) {
                for (int j = 0; j < propertyArr.length; j++) {
                    if (propertyArr[j].equals(pRArr[m])) {
                        switch (j) {
                            case 0:
                                cbPropertyRight0.setChecked(true);
                                break;
                            case 1:
                                cbPropertyRight1.setChecked(true);
                                break;
                            case 2:
                                cbPropertyRight2.setChecked(true);
                                break;
                            case 3:
                                cbPropertyRight3.setChecked(true);
                                break;
                            case 4:
                                cbPropertyRight4.setChecked(true);
                                break;
                        }
                    }
                }
            }
        }


        // Same split-and-match pattern; index j selects box j, so "449700600001,449700600008"
        // checks cbAdjoinEnvir1 and cbAdjoinEnvir0.
        if (!TextUtils.isEmpty(ssEntity.getObj().getAdjoinEnvir())) {
            String aEArr[] = ssEntity.getObj().getAdjoinEnvir().split(",");
            for (int m = 0; m < aEArr.length; m++) {
                for (int j = 0; j < adjoinEnvirArr.length; j++) {
                    if (adjoinEnvirArr[j].equals(aEArr[m])) {
                        switch (j) {
                            case 0:
                                cbAdjoinEnvir0.setChecked(true);
                                break;
                            case 1:
                                cbAdjoinEnvir1.setChecked(true);
                                break;
                            case 2:
                                cbAdjoinEnvir2.setChecked(true);
                                break;
                            case 3:
                                cbAdjoinEnvir3.setChecked(true);
                                break;
                            case 4:
                                cbAdjoinEnvir4.setChecked(true);
                                break;
                            case 5:
                                cbAdjoinEnvir5.setChecked(true);
                                break;
                            case 6:
                                cbAdjoinEnvir6.setChecked(true);
                                break;
                            case 7:
                                cbAdjoinEnvir7.setChecked(true);
                                break;
                        }
                    }
                }
            }
        }

        // Natural-environment codes map to boxes 0 to 4 in the same way.
        if (!TextUtils.isEmpty(ssEntity.getObj().getNaturalEnvir())) {
            String nEArr[] = ssEntity.getObj().getNaturalEnvir().split(",");
            for (int m = 0; m < nEArr.length; m++) {
                for (int j = 0; j < naturalEnvirArr.length; j++) {
                    if (naturalEnvirArr[j].equals(nEArr[m])) {
                        switch (j) {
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
                        }
                    }
                }
            }
        }

        // Because matching is by position, the out-of-sequence codes at indexes 5 and 6 check
        // boxes 5 and 6 respectively.
        if (!TextUtils.isEmpty(ssEntity.getObj().getPeripheralEnvir())) {
            String pEArr[] = ssEntity.getObj().getPeripheralEnvir().split(",");
            for (int m = 0; m < pEArr.length; m++) {
                for (int j = 0; j < peripheralEnvirArr.length; j++) {
                    if (peripheralEnvirArr[j].equals(pEArr[m])) {
                        switch (j) {
                            case 0:
                                cbPeripheralEnvir0.setChecked(true);
                                break;
                            case 1:
                                cbPeripheralEnvir1.setChecked(true);
                                break;
                            case 2:
                                cbPeripheralEnvir2.setChecked(true);
                                break;
                            case 3:
                                cbPeripheralEnvir3.setChecked(true);
                                break;
                            case 4:
                                cbPeripheralEnvir4.setChecked(true);
                                break;
                            case 5:
                                cbPeripheralEnvir5.setChecked(true);
                                break;
                            case 6:
                                cbPeripheralEnvir6.setChecked(true);
                                break;
                        }
                    }
                }
            }
        }
        // Support-facility codes map to boxes 0 to 5 in the same way.
        if (!TextUtils.isEmpty(ssEntity.getObj().getSupportFacilities())) {
            String sFArr[] = ssEntity.getObj().getSupportFacilities().split(",");
            for (int m = 0; m < sFArr.length; m++) {
                for (int j = 0; j < supportFacilitiesArr.length; j++) {
                    if (supportFacilitiesArr[j].equals(sFArr[m])) {
                        switch (j) {
                            case 0:
                                cbSupportFacilities0.setChecked(true);
                                break;
                            case 1:
                                cbSupportFacilities1.setChecked(true);
                                break;
                            case 2:
                                cbSupportFacilities2.setChecked(true);
                                break;
                            case 3:
                                cbSupportFacilities3.setChecked(true);
                                break;
                            case 4:
                                cbSupportFacilities4.setChecked(true);
                                break;
                            case 5:
                                cbSupportFacilities5.setChecked(true);
                                break;
                        }
                    }
                }
            }

        }

        // A stored 0 is treated as not filled in, so the field stays blank rather than showing
        // "0".
        if (ssEntity.getObj().getDriveTime() != 0) {
            etDriveTime.setText(ssEntity.getObj().getDriveTime() + "");
        }
        if (ssEntity.getObj().getOutMinutes() != 0) {
            etOutMinutes.setText(ssEntity.getObj().getOutMinutes() + "");
        }
        if (ssEntity.getObj().getDistance() != 0) {
            etDistance.setText(ssEntity.getObj().getDistance() + "");
        }

    }


    /**
     * Registers one listener per array-mapped radio group. Each listener reads the checked
     * button's tag as an index into that group's array and stores the code in a field. The tag
     * must be set in the layout as an integer string, or parseInt throws when that group changes.
     */
    private void onMyClick() {
        rgOtherHourse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // findViewById returns null for a cleared selection (checkedId -1). The null check
                // skips that case, so the previous code stays in place.
                RadioButton rb = (RadioButton) rgOtherHourse.findViewById(checkedId);
                if (rb != null) {
                    // String.valueOf turns a missing tag into "null", which parseInt rejects; a
                    // tag beyond the array's length throws ArrayIndexOutOfBoundsException.
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    otherHourse = hasRelocatePlanArr[position];
                }
            }
        });


        rbHasCompensation.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) rbHasCompensation.findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    hasCompensation = hasCompensationArr[position];
                }
            }
        });


        rgHasDispute.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // From here on the lookup searches the activity's whole view tree rather than the
                // group. It finds the same button as long as button ids are unique in the layout.
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    hasDispute = hasDisputeArr[position];

                }
            }
        });
        rgLivable.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    livable = livableArr[position];
                }
            }
        });
        rgIsNorthtown.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    isNorthtown = isNorthtownArr[position];
                }
            }
        });
        rgMainStruct.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    mainStruct = mainStructArr[position];
                }
            }
        });
        rgRoofingMaterials.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    roofingMaterials = roofingMaterialsArr[position];
                }
            }
        });
        rgExteriorWall.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    exteriorWall = exteriorWallArr[position];
                }
            }
        });
        rgExteriorFloor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    exteriorFloor = exteriorFloorArr[position];
                }
            }
        });
        rgDoor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    door = doorArr[position];
                }
            }
        });
        rgInnerRoof.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    innerRoof = innerRoofArr[position];
                }
            }
        });
        rgInnerWall.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    innerWall = innerWallArr[position];
                }
            }
        });
        rgInnerFloor.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    innerFloor = innerFloorArr[position];
                }
            }
        });
        rgValidSight.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    validSight = validSightArr[position];
                }
            }
        });
        rgHouseYear.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) findViewById(checkedId);
                if (rb != null) {
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    houseYear = useYearArr[position];
                }
            }
        });

    }

    /**
     * The view binder wires this to tv_save_message with debounced clicks.
     */
    @OnClick(R.id.tv_save_message)
    public void onClick() {
        addMap();
    }

    /**
     * Collects the values not already held in fields and starts the upload. The four multi-select
     * strings are rebuilt from scratch each time. The single-code radio values come from the
     * listeners, while the five label-mapped groups are read here into a fresh map.
     */
    private void addMap() {
        // 每次提交都按当前勾选状态重新拼接
        propertyRight = null;
        adjoinEnvir = null;
        naturalEnvir = null;
        peripheralEnvir = null;
        supportFacilities = null;

        // The first checked box starts the string, and each later one is appended after a comma,
        // in box order: checking boxes 1 and 3 yields propertyArr[1] + "," + propertyArr[3].
        if (cbPropertyRight0.isChecked()) {
            propertyRight = propertyArr[0];
        }
        if (cbPropertyRight1.isChecked()) {
            if (TextUtils.isEmpty(propertyRight)) {
                propertyRight = propertyArr[1];
            } else {
                propertyRight = propertyRight + "," + propertyArr[1];
            }
        }
        if (cbPropertyRight2.isChecked()) {
            if (TextUtils.isEmpty(propertyRight)) {
                propertyRight = propertyArr[2];
            } else {
                propertyRight = propertyRight + "," + propertyArr[2];
            }
        }
        if (cbPropertyRight3.isChecked()) {
            if (TextUtils.isEmpty(propertyRight)) {
                propertyRight = propertyArr[3];
            } else {
                propertyRight = propertyRight + "," + propertyArr[3];
            }
        }
        if (cbPropertyRight4.isChecked()) {
            if (TextUtils.isEmpty(propertyRight)) {
                propertyRight = propertyArr[4];
            } else {
                propertyRight = propertyRight + "," + propertyArr[4];
            }
        }


        // 未勾选任何权证时使用最后一项
        if (TextUtils.isEmpty(propertyRight)) {
            propertyRight = propertyArr[5];
        }


        // Adjacent environment is joined the same way; with nothing checked adjoinEnvir stays
        // null, and the same holds for the three lists after it.
        if (cbAdjoinEnvir0.isChecked()) {
            adjoinEnvir = adjoinEnvirArr[0];
        }
        if (cbAdjoinEnvir1.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[1];
            } else {
                adjoinEnvir = adjoinEnvir + "," + adjoinEnvirArr[1];
            }
        }
        if (cbAdjoinEnvir2.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[2];
            } else {
                adjoinEnvir = adjoinEnvir + "," + adjoinEnvirArr[2];
            }
        }
        if (cbAdjoinEnvir3.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[3];
            } else {
                adjoinEnvir = adjoinEnvir + "," + adjoinEnvirArr[3];
            }
        }
        if (cbAdjoinEnvir4.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[4];
            } else {
                adjoinEnvir = adjoinEnvir + "," + adjoinEnvirArr[4];
            }
        }
        if (cbAdjoinEnvir5.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[5];
            } else {
                adjoinEnvir = adjoinEnvir + "," + adjoinEnvirArr[5];
            }
        }

        if (cbAdjoinEnvir6.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[6];
            } else {
                adjoinEnvir = adjoinEnvir + "," + adjoinEnvirArr[6];
            }
        }
        if (cbAdjoinEnvir7.isChecked()) {
            if (TextUtils.isEmpty(adjoinEnvir)) {
                adjoinEnvir = adjoinEnvirArr[7];
            } else {
                adjoinEnvir = adjoinEnvir + "," + adjoinEnvirArr[7];
            }
        }


        // Natural environment, boxes 0 to 4 in order.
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


        // Peripheral environment, boxes 0 to 6, joined in box order, not in numeric code order.
        if (cbPeripheralEnvir0.isChecked()) {
            peripheralEnvir = peripheralEnvirArr[0];
        }
        if (cbPeripheralEnvir1.isChecked()) {
            if (TextUtils.isEmpty(peripheralEnvir)) {
                peripheralEnvir = peripheralEnvirArr[1];
            } else {
                peripheralEnvir = peripheralEnvir + "," + peripheralEnvirArr[1];
            }
        }
        if (cbPeripheralEnvir2.isChecked()) {
            if (TextUtils.isEmpty(peripheralEnvir)) {
                peripheralEnvir = peripheralEnvirArr[2];
            } else {
                peripheralEnvir = peripheralEnvir + "," + peripheralEnvirArr[2];
            }
        }
        if (cbPeripheralEnvir3.isChecked()) {
            if (TextUtils.isEmpty(peripheralEnvir)) {
                peripheralEnvir = peripheralEnvirArr[3];
            } else {
                peripheralEnvir = peripheralEnvir + "," + peripheralEnvirArr[3];
            }
        }
        if (cbPeripheralEnvir4.isChecked()) {
            if (TextUtils.isEmpty(peripheralEnvir)) {
                peripheralEnvir = peripheralEnvirArr[4];
            } else {
                peripheralEnvir = peripheralEnvir + "," + peripheralEnvirArr[4];
            }
        }
        if (cbPeripheralEnvir5.isChecked()) {
            if (TextUtils.isEmpty(peripheralEnvir)) {
                peripheralEnvir = peripheralEnvirArr[5];
            } else {
                peripheralEnvir = peripheralEnvir + "," + peripheralEnvirArr[5];
            }
        }
        if (cbPeripheralEnvir6.isChecked()) {
            if (TextUtils.isEmpty(peripheralEnvir)) {
                peripheralEnvir = peripheralEnvirArr[6];
            } else {
                peripheralEnvir = peripheralEnvir + "," + peripheralEnvirArr[6];
            }
        }


        // Support facilities, boxes 0 to 5.
        if (cbSupportFacilities0.isChecked()) {
            supportFacilities = supportFacilitiesArr[0];
        }
        if (cbSupportFacilities1.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[1];
            } else {
                supportFacilities = supportFacilities + "," + supportFacilitiesArr[1];
            }
        }
        if (cbSupportFacilities2.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[2];
            } else {
                supportFacilities = supportFacilities + "," + supportFacilitiesArr[2];
            }
        }
        if (cbSupportFacilities3.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[3];
            } else {
                supportFacilities = supportFacilities + "," + supportFacilitiesArr[3];
            }
        }
        if (cbSupportFacilities4.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[4];
            } else {
                supportFacilities = supportFacilities + "," + supportFacilitiesArr[4];
            }
        }
        if (cbSupportFacilities5.isChecked()) {
            if (TextUtils.isEmpty(supportFacilities)) {
                supportFacilities = supportFacilitiesArr[5];
            } else {
                supportFacilities = supportFacilities + "," + supportFacilitiesArr[5];
            }
        }

        // Blank fields become empty strings, not null.
        driveTime = etDriveTime.getText().toString().trim();
        outMinutes = etOutMinutes.getText().toString().trim();
        distance = etDistance.getText().toString().trim();
        // Only the five label-mapped groups go into this map, and a group with nothing checked
        // adds no key.
        HashMap<String, String> param = new HashMap<>();
        getRadioGroupValue(mRgDangerousBuilding, param, "dangerousBuilding");
        getRadioGroupValue(mRgDirectIn, param, "directIn");
        getRadioGroupValue(mRgNeedRebuild, param, "needRebuild");
        getRadioGroupValue(mRgNeedmajorRepair, param, "needmajorRepair");
        getRadioGroupValue(mRgHouseLooks, param, "houseLooks");

        // The map is logged, then handed over; saveSourceScore adds the remaining keys.
        LogUtils.i("param == " + param.toString());
        saveSourceScore(param);
    }

    /**
     * 上传房源信息
     */
    private void saveSourceScore(HashMap<String, String> commonParam) {
        // Shows progress, builds the full request and posts it. Both callbacks clear the refresh
        // indicator and the progress dialog before handling the result.
        showProgress();
        setLoadingTip("正在加载中...", false);
        // The user code comes from local storage and serves both as a request parameter and as the
        // request's user argument.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        setRefresh(true);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // commonParam is copied first, so the explicit puts that follow would win if a key were
        // repeated. Values that are still null go in as null entries.
        param.putAll(commonParam);
        param.put("sourceCode", sourceCode);
        param.put("userCode", userCode);
        param.put("hasCompensation", hasCompensation);
        param.put("otherHourse", otherHourse);

        param.put("hasDispute", hasDispute);
        param.put("propertyRight", propertyRight);
        param.put("distance", distance);
        param.put("driveTime", driveTime);
        param.put("outMinutes", outMinutes);
        param.put("livable", livable);
        param.put("isNorthtown", isNorthtown);
        param.put("adjoinEnvir", adjoinEnvir);
        param.put("naturalEnvir", naturalEnvir);
        param.put("peripheralEnvir", peripheralEnvir);
        param.put("mainStruct", mainStruct);
        param.put("roofingMaterials", roofingMaterials);
        param.put("exteriorWall", exteriorWall);
        param.put("exteriorFloor", exteriorFloor);
        param.put("door", door);
        param.put("innerRoof", innerRoof);
        param.put("innerWall", innerWall);
        param.put("innerFloor", innerFloor);
        param.put("validSight", validSight);
        param.put("houseYear", houseYear);
        param.put("supportFacilities", supportFacilities);
        // costPerformance is sent as the computed text, while rentCosts is sent only as a band
        // code.
        param.put("costPerformance", costPerformance);


        // Each band includes its upper bound: 0.1 falls in band 0 and 0.1000001 in band 1. Zero or
        // negative values take band 0, and the 0.82 example from onCreate lands in band 6. A NaN
        // compares false everywhere and adds no rentCosts key.
        if (rentCosts <= 0.1) {
            param.put("rentCosts", rentCostsArr[0]);
        } else if (rentCosts > 0.1 && rentCosts <= 0.2) {
            param.put("rentCosts", rentCostsArr[1]);
        } else if (rentCosts > 0.2 && rentCosts <= 0.3) {
            param.put("rentCosts", rentCostsArr[2]);
        } else if (rentCosts > 0.3 && rentCosts <= 0.4) {
            param.put("rentCosts", rentCostsArr[3]);
        } else if (rentCosts > 0.4 && rentCosts <= 0.6) {
            param.put("rentCosts", rentCostsArr[4]);
        } else if (rentCosts > 0.6 && rentCosts <= 0.8) {
            param.put("rentCosts", rentCostsArr[5]);
        } else if (rentCosts > 0.8 && rentCosts <= 1) {
            param.put("rentCosts", rentCostsArr[6]);
        } else if (rentCosts > 1) {
            param.put("rentCosts", rentCostsArr[7]);
        }
        // The fetch sends App.userCode as the user argument, while this request sends the locally
        // stored code.
        api.saveSourceScore(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        dismiss();
                        // A non-success code shows the server's message and keeps the form open
                        // for another try.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("上传打分" + s);
                            SourceScoreSuccessEntity sssEntity = new Gson().fromJson(s, SourceScoreSuccessEntity.class);
                            // Navigation happens only when the server returns a non-empty source
                            // code. Otherwise a success response ends with no message and the
                            // screen stays open.
                            if (!TextUtils.isEmpty(sssEntity.getObj().getSourceCode())) {
                                ToastUtil.show("打分成功!");
                                // The next screen receives the same three extras this one was
                                // started with, in their original string form.
                                Intent intent = new Intent(PublishFarmScore.this, PublishFarmMore.class);
                                intent.putExtra("sourceCode", sourceCode);
                                intent.putExtra("price", price);
                                intent.putExtra("houseArea", houseArea);
                                startActivity(intent);
                                // Finishing here means pressing back on PublishFarmMore does not
                                // return to the scoring form.
                                finish();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure the form keeps everything entered, so saving again resends
                        // the same values.
                        dismiss();
                        setRefresh(false);
                        loadError(etOutMinutes, throwable);
                    }
                });
    }


    /**
     * 按编码选中文字对应的单选按钮
     */
    private void setRadioGroupCheck(RadioGroup radioGroup, String data) {
        // Checks the button whose label corresponds to the code. Null or empty data returns
        // without checking anything. For each child RadioButton the code selects one expected
        // label; the first child with that label is checked, and the method returns. A code
        // outside the six listed, or a label missing from the group, checks nothing;
        // "449700820003", for example, checks the first button labelled "中".
        if (!TextUtils.isEmpty(data)) {
            int count = radioGroup.getChildCount();
            for (int i = 0; i < count; i++) {
                // Children that are not RadioButtons, such as separators, are skipped.
                if (radioGroup.getChildAt(i) instanceof RadioButton) {
                    RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                    if ("449700420001".equals(data)) {
                        if ("是".equals(rb.getText().toString())) {
                            rb.setChecked(true);
                            return;
                        }
                    } else if ("449700420002".equals(data)) {
                        if ("否".equals(rb.getText().toString())) {
                            rb.setChecked(true);
                            return;
                        }
                    } else if ("449700820001".equals(data)) {
                        if ("优".equals(rb.getText().toString())) {
                            rb.setChecked(true);
                            return;
                        }
                    } else if ("449700820002".equals(data)) {
                        if ("良".equals(rb.getText().toString())) {
                            rb.setChecked(true);
                            return;
                        }
                    } else if ("449700820003".equals(data)) {
                        if ("中".equals(rb.getText().toString())) {
                            rb.setChecked(true);
                            return;
                        }
                    } else if ("449700820004".equals(data)) {
                        if ("差".equals(rb.getText().toString())) {
                            rb.setChecked(true);
                            return;
                        }
                    }
                }
            }
        }

    }

    /**
     * Puts the code for the first checked RadioButton's label into param under id and returns the
     * same map, whose return value callers here ignore. Its label-to-code table is the inverse of
     * setRadioGroupCheck. A checked button with any other label adds nothing, and a group with no
     * checked button leaves param unchanged; a checked "良", for example, puts "449700820002".
     */
    private HashMap<String, String> getRadioGroupValue(RadioGroup radioGroup, HashMap<String, String> param, String id) {

        int count = radioGroup.getChildCount();
        for (int i = 0; i < count; i++) {
            if (radioGroup.getChildAt(i) instanceof RadioButton) {
                RadioButton rb = (RadioButton) radioGroup.getChildAt(i);
                // Only the first checked button is examined, whether or not its label matches.
                if (rb.isChecked()) {
                    String s = rb.getText().toString();
                    LogUtils.i("getText  == " + s);
                    if ("是".equals(s)) {
                        param.put(id, "449700420001");
                        return param;
                    } else if ("否".equals(s)) {
                        param.put(id, "449700420002");
                        return param;
                    } else if ("优".equals(s)) {
                        param.put(id, "449700820001");
                        return param;
                    } else if ("良".equals(s)) {
                        param.put(id, "449700820002");
                        return param;
                    } else if ("中".equals(s)) {
                        param.put(id, "449700820003");
                        return param;
                    } else if ("差".equals(s)) {
                        // This branch has no return of its own; the return after the chain covers
                        // it and any unmatched label.
                        param.put(id, "449700820004");
                    }
                    return param;
                }
            }
        }
        // Reached when no child is checked; param comes back with no entry for id.
        return param;
    }

}
