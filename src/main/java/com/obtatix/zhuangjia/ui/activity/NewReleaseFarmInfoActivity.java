/*
 * Collects the fields for a new or edited rural property listing and hands them to a picture step,
 * with an option to save the form as a server-side draft. Startup waits behind a first-run tip
 * overlay, then loads the facility catalog and either the detail of a given sourceCode or an offer
 * to reopen a draft; initData and initData2 copy that record into the string fields and widgets. A
 * five-level area picker, the term, land-nature and payment choosers, and the MoreInfoActivity
 * result all write to those same fields, and the term, land-nature and address choices rebuild
 * sourceName. Submitting validates the form, may pass through up to three confirmation dialogs,
 * then addMap packs the fields into a string map that addSource sends to NewReleaseFarmPicActivity
 * before finishing. The top-left button can instead save the fields as a draft through a multipart
 * request.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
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
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.CountryAvgPriceEntity;
import com.obtatix.zhuangjia.javabean.DeviceAllEntity;
import com.obtatix.zhuangjia.javabean.DeviceBean;
import com.obtatix.zhuangjia.javabean.NewDeviceAllEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultBean;
import com.obtatix.zhuangjia.javabean.StepSourceDetailEntity;
import com.obtatix.zhuangjia.javabean.StepSourceListEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.model.SerializableMap;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.release.NewReleaseFarmPicActivity;
import com.obtatix.zhuangjia.ui.adapter.ChooseFarmStateAdapter;
import com.obtatix.zhuangjia.ui.adapter.LabelReleaseAdapter;
import com.obtatix.zhuangjia.ui.adapter.PublishChooseRoomNumAdapter;
import com.obtatix.zhuangjia.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CashierInputFilter;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.NDialog;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.io.File;
import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 发布房源
 */
public class NewReleaseFarmInfoActivity extends SwipeRefreshBaseActivity {

    // 发布类型
    private String releaseType;
    // 房源类型
    private String sourceType;
    //交易性质
    private String exchanageProperty = "";
    // 价格
    private String releasePrice;
    private String priceType;
    private String priceUnit = "万元/年";
    //年限
    private String releaseYears;
    /**
     * Set by setUseYears to select_no when the years were typed into the dialog's input, and to
     * select_yes when one of the four preset rows was tapped.
     */
    private String yearsType;
    // 底部确定
    private String chooseType;
    // 房源名称
    private String sourceName;

    /**
     * These views are used right after super.onCreate, so the layout from providerLayoutId and
     * these ButterKnife bindings have to be in place by the time the base class returns.
     */
    @Bind(R.id.btn_submit)
    RadiusRelativeLayout btn_submit;
    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.et_wholeArea)
    EditText etWholeArea;
    @Bind(R.id.et_houseArea)
    EditText etHouseArea;
    @Bind(R.id.et_contacts_name)
    EditText etContactsName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    /**
     * The backup mobile number. Its text is copied into mobilePhone and sent under the key
     * mobilePhoneBak, and unlike etPhone it is not checked with AppHelper.isPhone on submit.
     */
    @Bind(R.id.et_mobliephone)
    EditText mobilePhoneBak;
    /**
     * Holds the price in units of 万: initData fills it with the stored price divided by 10000, so
     * a stored 50000 shows as 5.0.
     */
    @Bind(R.id.et_price)
    EditText et_price;
    /**
     * Its text is read into fyms and sent as sourceIntroduce by both addMap and
     * saveOrUpdateStepSource.
     */
    @Bind(R.id.edt_order_note_text)
    EditText edt_order_note_text;
    @Bind(R.id.tv_user_year)
    TextView tvUserYear;
    @Bind(R.id.top_right_tvimg)
    ImageView topright_tv;
    @Bind(R.id.ll_pay_way)
    LinearLayout ll_pay_way;
    @Bind(R.id.tv_pay_way)
    TextView tvPayWay;
    @Bind(R.id.ll_land_warrant)
    LinearLayout ll_land_warrant;
    @Bind(R.id.tv_land_warrant)
    TextView tvLandWarrant;
    @Bind(R.id.tv_useProperty)
    TextView tvUseProperty;
    /**
     * Shows the facility summary, either built by getDeviceInfo from a loaded record or taken from
     * the deviceInfo extra that MoreInfoActivity returns for request code 10.
     */
    @Bind(R.id.info_text)
    TextView info_text;
    @Bind(R.id.rl_choose_address)
    LinearLayout rl_choose_address;
    /**
     * Overlay shown on the first run; while it is visible startForm has not run, so nothing is
     * loaded and the area fields have no input filters yet.
     */
    @Bind(R.id.rl_tip)
    RelativeLayout rl_tip;

    /**
     * Parent codes remembered per picker level: selectCode1 is the root code "0", selectCode2 the
     * chosen province, selectCode3 the city and selectCode4 the district. Tapping a filled header
     * reloads that level's list from the matching code.
     */
    private String selectCode1;
    private String selectCode2;
    private String selectCode3;
    private String selectCode4;
    // 当前选择的区域层级
    private int selectPos;
    private LabelReleaseAdapter zbhjAdapter1;
    private LabelReleaseAdapter zbhjAdapter2;
    /**
     * payStyleLabels and payStyleArr are index-aligned. initData maps code to label by index, and the
     * pay-way chooser's if chain maps index to code in the same order. Reordering one breaks both.
     */
    private String[] payStyleLabels = {"年付", "一次性付清", "3年付", "5年付", "十年付"};
    private String[] payStyleArr = {"449700470004", "449700470005", "449700470008", "449700470009", "449700470006"};
    /**
     * The chosen label itself, not a code, becomes certificatesCondition, so these strings are
     * what the server receives. The chooser maps the current label back to its index in this order
     * and uses 6, one past the end, when the text matches none.
     */
    private String[] landWarrantArr = {"产权证", "大队证明", "合同证明", "审批表", "其他", "无"};
    /**
     * Must stay in the same order as the local aryUseP in the land-nature chooser: the chosen
     * index picks useProperty from this array and the shown label from the local one.
     */
    String[] aryUsePro = {"农村宅基地", "其他"};
    /**
     * Preset terms for the four rows of the years dialog; setUseYears reads the entry at the row's
     * position, so rows rl_1 to rl_4 give 5, 10, 15 and 20.
     */
    private String[] yearArrsStr = {"5", "10", "15", "20"};

    /**
     * The last parsed detail reply from findStepSourceDetail; its obj becomes mData.
     */
    private StepSourceDetailEntity ssdEntity;

    //参数
    private String sourcePics;
    /**
     * Picture lists kept as strings with entries joined by "|". addPic splits them into TImage
     * lists, and addSource passes the strings unchanged to the picture step.
     */
    private String ownerShips;
    private String outSidePics;
    private String roundPics;
    private String mainPic;
    /**
     * Passed to NewReleaseFarmPicActivity; set true once a draft save has been started while mData
     * holds a loaded record.
     */
    private boolean UpdateStepSource;//是草稿页面
    /**
     * When true the top-left button finishes at once; otherwise it first asks whether to keep the
     * edits as a draft.
     */
    private boolean IsShowTips;
    /**
     * Filled by findCountryCode after a village is picked. roadEnvironmental is sent only when
     * this is non-null and isReslut() returns false, so before that reply arrives the key is left
     * out.
     */
    private ResultBean resultEntity;

    /**
     * The record being edited, set from a detail or draft response. saveOrUpdateStepSource sends
     * its picture fields, and addSource sends its sourceCode as DraftsId.
     */
    private StepSourceDetailEntity.ObjBean mData;
    private Intent intent;
    /**
     * Static, so every instance of this activity shares one value that outlives a single screen.
     * onCreate overwrites it from the intent, and a missing extra sets it to null, which sends
     * startForm to the draft list.
     */
    private static String sourceCode;
    /**
     * Both come from a loaded record or the MoreInfoActivity result and are required on submit;
     * getDeviceInfo appends them as the 间 and 人 counts.
     */
    private String checkinNumber;
    private String roomNumber;
    /**
     * Summary text; getDeviceInfo clears it and refills it with matched names joined by "|".
     */
    private String deviceInfo = "";

    /**
     * Fetched by GetTokenString in onCreate and again in every onResume, and sent as tokenStr; a
     * failed fetch keeps the previous value.
     */
    private String tokenStr;

    /**
     * Average price for the chosen village from findCountryAvgPrice. Zero, its initial value,
     * skips the price tip; otherwise a typed price above twice this value opens showTipDialog2, so
     * with 3 a price of 7 prompts while 6 does not.
     */
    private int avgPrice;

    private ChooseFarmStateAdapter cfsAdapter;
    private PublishChooseRoomNumAdapter peopleNumAdapter;

    /**
     * Read from App.SP with a default of true, so a device where the overlay was never tapped gets
     * the tip.
     */
    private boolean isFirstRun;

    /**
     * Dialogs are created once and reused; each show call reattaches their click listeners.
     */
    private MyDialog mYearsDialog;
    private String location = "";
    private MyDialog tipDialog1;
    private MyDialog tipDialog2;
    private MyDialog tipDialog3;

    /**
     * Facility catalog from findDeviceAll; initData2 does nothing until it is set.
     */
    private DeviceAllEntity deviceAllEntity;
    /**
     * Sent as isHighQuality with both submits and draft saves; no shown code changes it.
     */
    private String isHighQuality = "449700420002";
    private String linkMan;
    private String phone;
    private String mobilePhone;
    /**
     * Set by the geocoding listener with at most six decimals, or copied from a loaded record;
     * empty until either happens.
     */
    private String longitude = "";
    private String latitude = "";
    private String districtCode = "";
    private String useProperty = "";
    private String townName = "";
    private String townCode = "";
    private String countryName;
    private String countryCode;
    /**
     * House-state code. It is required on submit, and initData2 matches it against farmStateData
     * to find construcStatusName.
     */
    private String construcStatus;
    /**
     * The land certificate label from landWarrantArr, or the text loaded from the record.
     */
    private String certificatesCondition;
    /**
     * Comma-separated facility codes; initData2 splits this on "," while useCondition below is
     * split on "|".
     */
    private String deviceCodes = "";
    private String useCondition = "";
    private String fyms;
    private String sourceDetailUid;
    private String provinceCode = "";
    private String cityCode = "";
    /**
     * The default is payStyleArr[0], which matches the first label of payStyleLabels.
     */
    private String payStyle = "449700470004";
    /**
     * Rebuilt from scratch in addMap and saveOrUpdateStepSource from the selected entries of
     * zbhjData1 and zbhjData2, joined by "|" with no trailing separator.
     */
    private String roadEnvironmental = "";
    /**
     * Codes picked at the province, city, district and town levels of the picker. They are copied
     * into provinceCode and the others only when a fifth-level entry is tapped, so closing the
     * picker part way leaves the previous address untouched.
     */
    private String cityCodeNo;
    private String districtCodeNo;
    private String townCodeNo;
    private String provinceCodeNo;
    /**
     * Taken from the intent and passed on unchanged to the picture step.
     */
    private String isChange = "";
    /**
     * Short land-nature label inserted into sourceName: 宅基地 for 农村宅基地 and 其他 for 其他; initData sets
     * only the first case.
     */
    private String usePropertyStr = "";
    private String address;
    private View line1;
    private View line2;
    private View line3;
    private View line4;
    private View line5;
    private ImageView iv_close;
    private TextView tv_title;
    private RelativeLayout rl_area1;
    private TextView tv_area1;
    private RelativeLayout rl_area2;
    private TextView tv_area2;
    private RelativeLayout rl_area3;
    private TextView tv_area3;
    private RelativeLayout rl_area4;
    private TextView tv_area4;
    private RelativeLayout rl_area5;
    private TextView tv_area5;
    private MyDialog mChooseDialog;
    private SelectAreaAdapter saAdapter;
    private String parentCode;
    /**
     * addressData is the list from the latest findAreaByParentCode reply; mDataBase keeps the
     * top-level list, which level-0 taps read from and the first header restores.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();
    /**
     * Address with spaces between levels for display; location is the same text with the spaces
     * removed.
     */
    private String locationStr;
    private String titleStr = "";
    private MyDialog mPeopleNumDialog;
    private InputFilter[] filters;
    /**
     * Catalog lists filled by findDeviceAll; peopleNumData and roomNumData begin with a blank
     * DeviceBean ahead of the server entries.
     */
    private List<DeviceBean> peopleNumData = new ArrayList<>();
    private List<DeviceBean> roomNumData = new ArrayList<>();
    private List<DeviceBean> farmStateData = new ArrayList<>();
    private List<DeviceBean> yongtuData = new ArrayList<>();
    private String useConditionName = "";
    private String deviceName = "";

    private MyDialog mFarmStateDialog;
    private String construcStatusName;
    private MyDialog mPurposeDialog;
    private List<DeviceBean> purposeData = new ArrayList<>();
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    private String sellType = "短租";
    /***************************************************************/
    // 配套设施
    private MyDialog mFacilityDialog;
    private List<DeviceBean> facilitiseData = new ArrayList<>();
    /***************************************************************/
    private List<DeviceBean> fData1 = new ArrayList<>();
    private List<DeviceBean> fData2 = new ArrayList<>();
    private List<DeviceBean> zbhjData1 = new ArrayList<>();
    private List<DeviceBean> zbhjData2 = new ArrayList<>();
    private String fullAddress = "";
    /**
     * Geocoding instance; getLonLat destroys any previous one before creating a new one, and
     * onDestroy releases the last.
     */
    private GeoCoder mSearch;
    /**
     * Filled by addPic from the picture strings returned for request code 0; each entry carries a
     * path or URL in its compressPath.
     */
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();
    private ArrayList<TImage> mInsidePic = new ArrayList<>();
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();
    private MyDialog mRoomNumDialog;
    private String wholeArea1;

    /**
     * Read from the stored local user in onCreate and sent with the requests below as a header
     * argument or parameter.
     */
    private String userCode;
    private MyDialog mPriceDialog;

    /**
     * Reads the intent, starts the token fetch, and either shows the first-run overlay or starts
     * the form. For the village release type the address comes complete in the extras, so the
     * location text is filled and made non-clickable.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        topright_tv.setVisibility(View.VISIBLE);
        topCenter.setText("发布房源");

        btn_submit.setCornerRadius(80);
        btn_submit.setBackgroundResource(R.color.color_4cc32c);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // The token request runs here and again in onResume, which follows onCreate, so two
        // fetches start on launch and whichever reply arrives last sets tokenStr.
        GetTokenString();
        LogUtils.i("userCode === " + userCode);

        // Extras missing from the intent come back as null or false, so UpdateStepSource and
        // IsShowTips default to false and sourceCode becomes null.
        intent = getIntent();
        UpdateStepSource = intent.getBooleanExtra("UpdateStepSource", false);
        IsShowTips = intent.getBooleanExtra("IsShowTips", false);
        isChange = intent.getStringExtra("isChange");
        sourceCode = intent.getStringExtra("sourceCode");
        releaseType = intent.getStringExtra("releaseType");
        // For the village release type every address level is taken from the extras instead of the
        // picker; a missing extra leaves that field null.
        if (!TextUtils.isEmpty(releaseType)) {
            if ("village".equals(releaseType)) {
                location = intent.getStringExtra("location");
                titleStr = intent.getStringExtra("titleStr");
                LogUtils.i("titleStr3=== " + titleStr);
                provinceCode = intent.getStringExtra("provinceCode");
                provinceName = intent.getStringExtra("provinceName");
                cityName = intent.getStringExtra("cityName");
                cityCode = intent.getStringExtra("cityCode");
                districtName = intent.getStringExtra("districtName");
                districtCode = intent.getStringExtra("districtCode");
                townName = intent.getStringExtra("townName");
                townCode = intent.getStringExtra("townCode");
                countryName = intent.getStringExtra("countryName");
                countryCode = intent.getStringExtra("countryCode");
                LogUtils.i(" 咯擦听哦 = " + location);
                tvLocation.setText(location);
                // Built before initView and before any area, land nature or term has been chosen,
                // so titleArea, usePropertyStr and exchanageProperty are still empty and the name
                // equals the location text at this point.
                sourceName = location + usePropertyStr + titleArea + exchanageProperty;
                tvLocation.setClickable(false);
            }
        }

        // On the first run only the tip overlay is shown and none of the loads or initView run.
        // Tapping the tip stores the flag and then starts them.
        isFirstRun = App.SP.getBoolean("ISFIRSTRUN", true);
        if (isFirstRun) {
            rl_tip.setVisibility(View.VISIBLE);
        } else {
            rl_tip.setVisibility(View.GONE);
            startForm();
        }
        rl_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes the flag synchronously, so a restart right after the tap no longer
                // shows the overlay.
                App.EDIT.putBoolean("ISFIRSTRUN", false).commit();
                rl_tip.setVisibility(View.GONE);
                startForm();
            }
        });
    }

    /**
     * Starts the loads in this order, but each reply arrives on its own schedule. findDeviceAll
     * calls initData2 itself when a sourceCode is set and initData calls it again, so the facility
     * marks appear whichever of the two replies comes last. Without a sourceCode the user is
     * offered a draft instead.
     */
    private void startForm() {
        findDeviceAll();
        selectUserRole();
        initView();
        if (!TextUtils.isEmpty(sourceCode)) {
            //获取房源详情
            findStepSourceDetail();
        } else {
            //获取我的草稿箱房源
            sourceDraftsselectSourceByUserCode();
        }
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_new_release_farm_info;
    }

    /**
     * Trimmed text of the area fields, read by the submit handler or saveOrUpdateStepSource, or
     * the loaded numbers turned into text by initData.
     */
    private String wholeArea = "";
    private String houseArea;
    /**
     * The whole area with a ㎡ suffix, inserted into sourceName; the watcher set up in initView
     * keeps it current.
     */
    private String titleArea = "";

    private void initView() {
        // CashierInputFilter is applied to both area fields; the same filter is set on the typed
        // term in the years dialog.
        filters = new InputFilter[]{new CashierInputFilter()};
        etHouseArea.setFilters(filters);
        etWholeArea.setFilters(filters);

        // Keeps titleArea in step with the area text, so "120" gives "120㎡". sourceName is not
        // rebuilt here; the new titleArea reaches it at the next term, land-nature or address
        // choice.
        etWholeArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                String wholeArea = etWholeArea.getText().toString().trim();
                titleArea = wholeArea + "㎡";
            }
        });

    }

    /**
     * Loads one listing by sourceCode. The reply's data is decrypted with AESUtils and parsed into
     * StepSourceDetailEntity, whose obj becomes mData before initData copies it into the form. A
     * failure code shows the server message, and a transport error only closes the progress
     * indicator.
     */
    private void findStepSourceDetail() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        Observable<RBResponse> observable = api.findStepSourceDetail(
                AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("发布房源详情 数据 === " + s1);
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("发布房源详情 数据 === " + s);
                        ssdEntity = new Gson().fromJson(s, StepSourceDetailEntity.class);
                        mData = ssdEntity.getObj();
                        initData();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                });
    }

    /**
     * Requests the facility catalog again and builds the summary text from it. A name is added
     * when its code occurs anywhere inside deviceCodes, useCondition or construcStatus, since
     * contains matches substrings rather than split entries. With matches 空调 and 冰箱, 3 rooms and 6
     * people the text reads "空调|冰箱|3间|6人". The fields are read when the reply arrives, not when
     * the call is made.
     */
    public void getDeviceInfo() {
        deviceInfo = "";
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        Observable<RBResponse> observable = api.findDeviceAll(
                AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("配套设施All = " + s);
                        NewDeviceAllEntity newDeviceAllEntity = new Gson().fromJson(s, NewDeviceAllEntity.class);
                        for (int i = 0; i < newDeviceAllEntity.getObj().size(); i++) {
                            for (int j = 0; j < newDeviceAllEntity.getObj().get(i).getArray().size(); j++) {
                                if (deviceCodes.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode()) ||
                                        useCondition.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode()) || construcStatus.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode())) {
                                    deviceInfo += newDeviceAllEntity.getObj().get(i).getArray().get(j).getName() + "|";
                                }
                            }
                        }
                        // With no match deviceInfo stays empty, info_text keeps its earlier text,
                        // and the room and people counts are not shown.
                        if (!deviceInfo.equals("")) {
                            deviceInfo = deviceInfo + roomNumber + "间|" + checkinNumber + "人";
                            info_text.setText(deviceInfo);
                        }
                    }
                }, throwable -> dismiss());
    }

    /**
     * Copies the loaded record in mData into the fields, derives the lease type and address
     * strings, then fills the widgets and runs initData2. It runs after a detail load and again
     * after each successful draft save, so after either the form shows the record the server last
     * returned.
     */
    private void initData() {
        mainPic = mData.getMainPic();
        sourcePics = mData.getSourcePics();
        ownerShips = mData.getOwnerShip();
        outSidePics = mData.getOutSidePics();
        roundPics = mData.getRoundPics();
        sourceCode = mData.getSourceCode();
        sourceDetailUid = mData.getSourceDetailUid();
        sourceName = mData.getSourceName();
        sourceType = mData.getSourceType();

        houseArea = String.valueOf(mData.getHouseArea());
        wholeArea = String.valueOf(mData.getWholeArea());
        titleArea = wholeArea + "㎡";
        linkMan = mData.getLinkMan();
        phone = mData.getPhone();
        mobilePhone = mData.getMobilePhoneBak();
        useProperty = mData.getUseProperty();
        // Only the 农村宅基地 case sets the label here; any other value leaves usePropertyStr as it
        // was.
        if ("农村宅基地".equals(useProperty)) {
            usePropertyStr = "宅基地";
        }
        latitude = mData.getLatitude();
        longitude = mData.getLongitude();
        payStyle = mData.getPayStyle();
        provinceName = mData.getProvinceName();
        provinceCode = mData.getProvinceCode();
        cityName = mData.getCityName();
        cityCode = mData.getCityCode();
        districtName = mData.getDistrictName();
        districtCode = mData.getDistrictCode();
        townName = mData.getTownName();
        townCode = mData.getTownCode();
        countryName = mData.getCountryName();
        countryCode = mData.getCountryCode();
        construcStatus = mData.getConstrucStatus();
        certificatesCondition = mData.getCertificatesCondition();
        checkinNumber = mData.getCheckinNumber();
        deviceCodes = mData.getDeviceCodes();
        roomNumber = mData.getRoomNumber();
        useCondition = mData.getUseCondition();
        releaseYears = mData.getUseYear();
        // The request is sent now, but its callback reads deviceCodes, useCondition,
        // construcStatus, roomNumber and checkinNumber when it runs, so the values assigned above
        // are the ones it matches against.
        getDeviceInfo();
        // Without a village code no average is fetched and avgPrice keeps its current value.
        if (!TextUtils.isEmpty(countryCode)) {
            //当前位置的均价
            findCountryAvgPrice();
        }

        // An empty term leaves sourceType and exchanageProperty as loaded from the server.
        // Otherwise the term decides the lease type: "25" gives 长租, while "20" or less gives 短租.
        if ("".equals(releaseYears)) {
            releaseYears = "";
        } else if (Double.parseDouble(releaseYears) > 20) {
            sourceType = "449700280005";//长租
            exchanageProperty = "长租";
        } else {
            sourceType = "449700280008";//短租
            exchanageProperty = "短租";
        }

        // For these four province names the province is left out of both strings; elsewhere all
        // four levels appear. location joins names with spaces for display, while detailAddress
        // joins them without spaces and adds the village name when there is one.
        if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
            location = cityName + " " + districtName + " " + townName;
            if (TextUtils.isEmpty(countryName)) {
                detailAddress = cityName + districtName + townName;
            } else {
                detailAddress = cityName + districtName + townName + countryName;
            }
        } else {
            location = provinceName + " " + cityName + " " + districtName + " " + townName;
            if (TextUtils.isEmpty(countryName)) {
                detailAddress = provinceName + cityName + districtName + townName;
            } else {
                detailAddress = provinceName + cityName + districtName + townName + countryName;
            }
        }

        useProperty = mData.getUseProperty();
        tvLocation.setText(location);
        etWholeArea.setText(wholeArea);
        etHouseArea.setText(houseArea);

        priceType = "mianyi_no";
        // Both branches divide by 10000.0, so a stored price of 50000 appears as "5.0" in the 万
        // field whatever the lease type.
        if (sourceType.equals("449700280005")) {
            releasePrice = String.valueOf(mData.getPrice() / 10000.0);
        } else {
            releasePrice = String.valueOf(mData.getPrice() / 10000.0);
        }
        et_price.setText(releasePrice);
        edt_order_note_text.setText(mData.getSourceIntroduce());
        tvUserYear.setText(releaseYears);
        // Looks up the payment code's index in payStyleArr and shows the label at the same index;
        // a code not in the array leaves the previous label shown.
        if (payStyle != null) {
            for (int i = 0; i < payStyleArr.length; i++) {
                if (payStyle.equals(payStyleArr[i])) {
                    tvPayWay.setText(payStyleLabels[i]);
                }
            }
        }
        // An empty certificate condition leaves the land-warrant text unchanged, so submit still
        // asks for it if it was empty before.
        if (!TextUtils.isEmpty(mData.getCertificatesCondition())) {
            tvLandWarrant.setText(mData.getCertificatesCondition());
        }
        etContactsName.setText(linkMan);
        etPhone.setText(phone);
        mobilePhoneBak.setText(mobilePhone);
        tvUseProperty.setText(mData.getUseProperty());
        // initData2 needs deviceAllEntity; if the catalog has not arrived yet this call does
        // nothing and findDeviceAll repeats it on arrival.
        initData2();
    }

    /**
     * Fetches the average price for countryCode into avgPrice. Non-success codes and errors are
     * ignored and leave avgPrice unchanged, which at its initial 0 disables the price tip.
     */
    private void findCountryAvgPrice() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        Observable<RBResponse> observable = api.findCountryAvgPrice(
                AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("均价多少 = " + s);
                            CountryAvgPriceEntity resultEntity = new Gson().fromJson(s, CountryAvgPriceEntity.class);
                            avgPrice = resultEntity.getCountry().getAvgPrice();
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Marks the catalog entries named by the record and builds display names: deviceCodes split on
     * "," against fData1 and fData2, useCondition split on "|" against yongtuData, and
     * construcStatus matched whole against farmStateData. Names are appended to deviceName and
     * useConditionName without clearing them first, and one trailing separator is cut, so codes
     * matching 空调 and 冰箱 give "空调,冰箱".
     */
    private void initData2() {
        if (deviceAllEntity != null) {
            if (!TextUtils.isEmpty(deviceCodes)) {
                String ylptArr[] = deviceCodes.split(",");
                for (int i = 0; i < ylptArr.length; i++) {
                    for (int x = 0; x < fData1.size(); x++) {
                        if (ylptArr[i].equals(fData1.get(x).getCode())) {
                            fData1.get(x).isSelect = true;
                            deviceName += fData1.get(x).getName() + ",";
                        }
                    }
                    for (int x = 0; x < fData2.size(); x++) {
                        if (ylptArr[i].equals(fData2.get(x).getCode())) {
                            fData2.get(x).isSelect = true;
                            deviceName += fData2.get(x).getName() + ",";
                        }
                    }
                }
                if (deviceName.endsWith(",")) {
                    deviceName = deviceName.substring(0, deviceName.length() - 1);
                }
            }

            if (!TextUtils.isEmpty(useCondition)) {
                String yongtuArr[] = useCondition.split("\\|");
                for (int i = 0; i < yongtuArr.length; i++) {
                    for (int x = 0; x < yongtuData.size(); x++) {
                        if (yongtuArr[i].equals(yongtuData.get(x).getCode())) {
                            yongtuData.get(x).isSelect = true;
                            useConditionName += yongtuData.get(x).getName() + "|";
                        }
                    }
                }
                if (useConditionName.endsWith("|")) {
                    useConditionName = useConditionName.substring(0, useConditionName.length() - 1);
                }
            }

            // With no matching code construcStatusName keeps its earlier value; with several
            // matches the last one wins.
            if (!TextUtils.isEmpty(construcStatus)) {
                for (int x = 0; x < farmStateData.size(); x++) {
                    if (construcStatus.equals(farmStateData.get(x).getCode())) {
                        farmStateData.get(x).isSelect = true;
                        construcStatusName = farmStateData.get(x).getName();
                    }
                }
            }
        }
    }

    /**
     * Confirm dialog whose confirm button goes straight to addMap and whose cancel button closes
     * it. The width is set after show to 80% of the display, so on a 1080-pixel-wide screen it is
     * 864 pixels.
     */
    public void showSureDia() {
        MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_background, Gravity.CENTER, true);
        TextView pop_title = (TextView) mDialog.findView(R.id.pop_title);
        RadiusRelativeLayout pop_back = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_back);
        RadiusRelativeLayout pop_submit_bg = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_submit_bg);
        RelativeLayout pop_cancle_bg = (RelativeLayout) mDialog.findViewById(R.id.pop_cancle_bg);

        pop_title.setText("温馨提示");
        pop_submit_bg.setCornerRadius(50);
        pop_submit_bg.setBackgroundResource(R.color.green);
        pop_cancle_bg.setBackgroundResource(R.color.white);
        GridLayoutManager layoutManager = new GridLayoutManager(App.getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;  //禁止滑动
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;

            }
        };

        pop_submit_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMap();
            }
        });
        pop_cancle_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
        Window window = mDialog.getWindow();
        WindowManager manager = window.getWindowManager();
        Display display = manager.getDefaultDisplay();
        pop_back.setBackgroundResource(R.color.white);
        pop_submit_bg.setBackgroundResource(R.color.color_4CC32C);
        pop_submit_bg.setCornerRadius(60);
        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(params);
    }

    @OnClick({R.id.top_right_tvimg, R.id.ll_pay_way, R.id.ll_land_warrant, R.id.pop_cancle_bg, R.id.tv_user_year, R.id.ll_useProperty,
            R.id.ll_more, R.id.rl_choose_address, R.id.btn_submit, R.id.top_left})
    public void onViewClicked(View view) {
        // Dispatches the clicks bound through the @OnClick ids listed above.
        switch (view.getId()) {
            case R.id.top_right_tvimg:
                // Opens an external web page with a plain ACTION_VIEW intent; this local shadows
                // the intent field.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://mp.weixin.qq.com/s/dMPIHD5EpLHnwOeezJxAeQ");
                intent.setData(content_url);
                startActivity(intent);
                break;

            case R.id.top_left:
                // When IsShowTips is set the screen closes at once; otherwise the user is asked
                // whether to keep the edits as a draft.
                if (IsShowTips) {
                    finish();
                } else {
                    MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_new, Gravity.CENTER, true);
                    TextView pop_title = (TextView) mDialog.findView(R.id.pop_title);

                    TextView pop_msg = (TextView) mDialog.findView(R.id.pop_msg);
                    pop_msg.setText("将此次编辑的房源信息保留至草稿箱？");

                    RadiusRelativeLayout pop_back = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_back);
                    RadiusRelativeLayout pop_submit_bg = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_submit_bg);
                    RelativeLayout pop_cancle_bg = (RelativeLayout) mDialog.findViewById(R.id.pop_cancle_bg);

                    pop_title.setText("温馨提示");
                    pop_submit_bg.setCornerRadius(50);
                    pop_submit_bg.setBackgroundResource(R.color.green);
                    pop_cancle_bg.setBackgroundResource(R.color.white);
                    GridLayoutManager layoutManager = new GridLayoutManager(App.getContext(), 2) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;  //禁止滑动
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;

                        }
                    };

                    // The save request is only started before finish runs, so its reply, and the
                    // initData it triggers on success, arrive after the screen has begun closing.
                    pop_submit_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ToastUtil.show("正在保存到草稿箱！");
                            saveOrUpdateStepSource();
                            finish();
                        }
                    });
                    // Declining closes the dialog and the screen without saving anything.
                    pop_cancle_bg.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            mDialog.dismiss();
                            finish();
                        }
                    });

                    mDialog.show();
                    mDialog.setCanceledOnTouchOutside(false);
                    Window window = mDialog.getWindow();
                    Display display = window.getWindowManager().getDefaultDisplay();
                    pop_back.setBackgroundResource(R.color.white);
                    pop_submit_bg.setBackgroundResource(R.color.color_4CC32C);
                    pop_submit_bg.setCornerRadius(60);
                    WindowManager.LayoutParams params = window.getAttributes();
                    params.width = (int) (display.getWidth() * 0.8);
                    window.setAttributes(params);
                }
                break;

            case R.id.rl_choose_address:    //选择地址
                showChooseAddressDialog();
                break;

            case R.id.ll_more:
                // Request code 10 matches the branch in onActivityResult that copies these five
                // values back along with the summary text.
                Intent intent2 = new Intent(this, MoreInfoActivity.class);
                intent2.putExtra("roomNumber", roomNumber);
                intent2.putExtra("useCondition", useCondition);
                intent2.putExtra("construcStatus", construcStatus);
                intent2.putExtra("checkinNumber", checkinNumber);
                intent2.putExtra("deviceCodes", deviceCodes);
                startActivityForResult(intent2, 10);
                break;

            case R.id.ll_pay_way:
                int payWayPos;
                // The current label decides which row is preselected; any text not matched,
                // including an empty one, selects index 4, the last label.
                if ("年付".equals(tvPayWay.getText().toString())) {
                    payWayPos = 0;
                } else if ("一次性付清".equals(tvPayWay.getText().toString())) {
                    payWayPos = 1;
                } else if ("3年付".equals(tvPayWay.getText().toString())) {
                    payWayPos = 2;
                } else if ("5年付".equals(tvPayWay.getText().toString())) {
                    payWayPos = 3;
                } else {
                    payWayPos = 4;
                }
                new NDialog(this)
                        .setTitle("支付方式")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(payStyleLabels)
                        .setChoosePos(payWayPos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000")).setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1")).setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                if (which == 0) {
                                    payStyle = "449700470004";
                                } else if (which == 1) {
                                    payStyle = "449700470005";
                                } else if (which == 2) {
                                    payStyle = "449700470008";
                                } else if (which == 3) {
                                    payStyle = "449700470009";
                                } else if (which == 4) {
                                    payStyle = "449700470006";
                                }
                                tvPayWay.setText(payStyleLabels[which]);
                            }
                        }).create(300).show();
                break;

            case R.id.ll_land_warrant:
                int landWarrantPos;
                if ("产权证".equals(tvLandWarrant.getText().toString())) {
                    landWarrantPos = 0;
                } else if ("大队证明".equals(tvLandWarrant.getText().toString())) {
                    landWarrantPos = 1;
                } else if ("合同证明".equals(tvLandWarrant.getText().toString())) {
                    landWarrantPos = 2;
                } else if ("审批表".equals(tvLandWarrant.getText().toString())) {
                    landWarrantPos = 3;
                } else if ("其他".equals(tvLandWarrant.getText().toString())) {
                    landWarrantPos = 4;
                } else if ("无".equals(tvLandWarrant.getText().toString())) {
                    landWarrantPos = 5;
                } else {
                    landWarrantPos = 6;
                }

                new NDialog(this)
                        .setTitle("土地证书情况")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(landWarrantArr)
                        .setChoosePos(landWarrantPos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000")).setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1")).setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // The label itself becomes certificatesCondition and is sent to
                                // the server as text.
                                certificatesCondition = landWarrantArr[which];
                                tvLandWarrant.setText(certificatesCondition);
                            }
                        }).create(300).show();
                break;

            case R.id.ll_useProperty:
                // useP is 2, one past the last row, when the current text is neither label.
                String[] aryUseP = {"农村宅基地", "其他"};
                int useP;
                String useStr = tvUseProperty.getText().toString();
                if ("农村宅基地".equals(useStr)) {
                    useP = 0;
                } else if ("其他".equals(useStr)) {
                    useP = 1;
                } else {
                    useP = 2;
                }
                new NDialog(this)
                        .setTitle("土地性质")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(aryUseP)
                        .setChoosePos(useP)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000")).setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1")).setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // The chosen index reads the value from aryUsePro and the label
                                // from the local array, then sourceName is rebuilt and tvLocation
                                // shows the whole listing name rather than just the address.
                                useProperty = aryUsePro[which];
                                tvUseProperty.setText(aryUseP[which]);
                                if ("农村宅基地".equals(useProperty)) {
                                    usePropertyStr = "宅基地";
                                }
                                if ("其他".equals(useProperty)) {
                                    usePropertyStr = "其他";
                                }
                                // For location 某县某镇, 其他, titleArea 200㎡ and 短租 this gives
                                // 某县某镇其他200㎡短租.
                                sourceName = location + usePropertyStr + titleArea + exchanageProperty;
                                tvLocation.setText(sourceName);

                            }
                        }).create(300).show();
                break;

            case R.id.tv_user_year:
                showYearsDialog();       //日期选择框
                break;

            case R.id.btn_submit:   //底部提交按钮
                // Validation runs top to bottom; the first failing check shows its toast and
                // returns, so later fields are not checked until the earlier ones pass.
                chooseType = "btn_submit";

                // An empty sourceName means no address has been picked or loaded yet.
                if (TextUtils.isEmpty(sourceName)) {
                    ToastUtil.show("请选择房源地址!");
                    return;
                }
                // The trimmed text is stored before the zero test; parseDouble turns "0", "0.0" or
                // "00" into 0, and all of them are rejected.
                wholeArea = etWholeArea.getText().toString().trim(); //占地面积
                if (TextUtils.isEmpty(wholeArea)) {
                    ToastUtil.show("占地面积不能为空!");
                    return;
                }
                if (Double.parseDouble(wholeArea) == 0) {
                    ToastUtil.show("占地面积不能为0!");
                    return;
                }
                houseArea = etHouseArea.getText().toString().trim();

                if (TextUtils.isEmpty(houseArea)) {
                    ToastUtil.show("建筑面积不能为空");
                    return;
                }
                if (Double.parseDouble(houseArea) == 0) {
                    ToastUtil.show("建筑面积不能为0!");
                    return;
                }
                // The price is taken untrimmed and only tested for emptiness here; the tip checks
                // and addMap parse it later as a number.
                releasePrice = et_price.getText().toString();
                if (TextUtils.isEmpty(et_price.getText().toString())) {
                    ToastUtil.show("租赁价格不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvUserYear.getText().toString())) {
                    ToastUtil.show("租赁年限不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvPayWay.getText().toString())) {
                    ToastUtil.show("支付方式不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvLandWarrant.getText().toString())) {
                    ToastUtil.show("土地证书为空");
                    return;
                }
                if (TextUtils.isEmpty(tvUseProperty.getText().toString())) {
                    ToastUtil.show("土地性质不能为空");
                    return;
                }
                linkMan = etContactsName.getText().toString();
                if (TextUtils.isEmpty(linkMan)) {
                    ToastUtil.show("联系人不能为空");
                    return;
                }
                phone = etPhone.getText().toString();
                mobilePhone = mobilePhoneBak.getText().toString();
                // Only the main phone is validated with AppHelper.isPhone; the backup mobile may
                // be empty or any text.
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("电话不能为空");
                    return;
                } else {
                    if (!AppHelper.isPhone(phone)) {
                        ToastUtil.show("手机号格式不正确!");
                        return;
                    }
                }

                // These five checks run before any tip dialog, so every path to addMap passes them.
                if (TextUtils.isEmpty(roomNumber)) {
                    ToastUtil.show("房间数量不能为空");
                    return;
                }
                if (TextUtils.isEmpty(deviceCodes)) {
                    ToastUtil.show("配套设施不能为空");
                    return;
                }
                if (TextUtils.isEmpty(useCondition)) {
                    ToastUtil.show("适合用途不能为空");
                    return;
                }
                if (TextUtils.isEmpty(checkinNumber)) {
                    ToastUtil.show("入住人数不能为空");
                    return;
                }
                if (TextUtils.isEmpty(construcStatus)) {
                    ToastUtil.show("房源状态不能为空");
                    return;
                }

                // 上传房源
                if (!etHouseArea.getText().toString().equals("") && !etWholeArea.getText().toString().equals("")) {

                    // The tips are checked in this order and one is shown at a time: non-宅基地 land
                    // first, then a price above twice the village average, then an area above 266.
                    // For 农村宅基地 with avgPrice 3, price 5 and a house area of 300, 5 is not above
                    // 6, so showTipDialog3 opens. Each tip's confirm carries on with the checks
                    // after its own.
                    if (!"农村宅基地".equals(tvUseProperty.getText().toString())) {     //非宅基地提示
                        showTipDialog1();
                    } else if (avgPrice != 0 && !"0".equals(releasePrice) && Double.parseDouble(releasePrice) > (avgPrice * 2)) {   //当价格大于区域均价两倍时提示
                        showTipDialog2();
                    } else if (Double.parseDouble(etHouseArea.getText().toString()) > 266 || Double.parseDouble(etWholeArea.getText().toString()) > 266) {    //当面积大于266时提示
                        showTipDialog3();
                    } else {
                        addMap();
                    }

                }

                break;
            case R.id.pop_cancle_bg:
                // The progress indicator is dismissed straight after the request starts, since the
                // save reports its result later through a toast.
                showProgress();
                //保存至草稿箱
                saveOrUpdateStepSource();
                dismiss();
                break;
        }
    }

    /**
     * Draft save: rereads the text fields, builds the same keys as addMap plus phoneType and the
     * draft auditStatus, and adds the picture strings of mData. Unlike addMap, the price goes
     * through StringUtils.wanToYuan here whatever sourceType is. No local images are attached, so
     * only picture strings already on the record travel with a draft.
     */
    private void saveOrUpdateStepSource() {
        showProgress();

        linkMan = etContactsName.getText().toString();
        phone = etPhone.getText().toString();
        mobilePhone = mobilePhoneBak.getText().toString();
        houseArea = etHouseArea.getText().toString().trim();
        wholeArea = etWholeArea.getText().toString().trim();
        releasePrice = et_price.getText().toString();
        fyms = edt_order_note_text.getText().toString();
        // A fresh map per save, so keys from an earlier attempt do not linger.
        HashMap<String, String> param = new HashMap<>();
        if (!TextUtils.isEmpty(sourceCode)) {
            param.put("sourceCode", sourceCode);
        }
        param.put("userCode", userCode);
        param.put("phoneType", App.phoneType);
        param.put("sourceName", sourceName);
        param.put("isHighQuality", isHighQuality);
        if (!TextUtils.isEmpty(sourceCode)) {
            param.put("sourceCode", sourceCode);
        }
        param.put("detailAddress", detailAddress);
        param.put("houseArea", houseArea);
        param.put("wholeArea", wholeArea);
        param.put("linkMan", linkMan);
        param.put("phone", phone);
        param.put("mobilePhoneBak", mobilePhone);
        param.put("useProperty", useProperty);
        param.put("sourceType", sourceType);
        param.put("price", StringUtils.wanToYuan(releasePrice));
        param.put("payStyle", payStyle);
        param.put("provinceName", provinceName);
        param.put("provinceCode", provinceCode);
        param.put("cityName", cityName);
        param.put("cityCode", cityCode);
        param.put("districtName", districtName);
        param.put("districtCode", districtCode);
        param.put("townName", townName);
        param.put("townCode", townCode);
        param.put("countryName", countryName);
        param.put("countryCode", countryCode);
        param.put("exchanageProperty", exchanageProperty);
        param.put("longitude", longitude);
        param.put("latitude", latitude);
        param.put("useYear", releaseYears);
        param.put("construcStatus", construcStatus);
        param.put("certificatesCondition", certificatesCondition);
        param.put("checkinNumber", checkinNumber);
        param.put("deviceCodes", deviceCodes);
        param.put("roomNumber", roomNumber);
        param.put("useCondition", useCondition);
        param.put("isMyself", "449700420001");
        param.put("sourceIntroduce", fyms);
        // The same audit status code is used by the draft list query, which is how saved drafts
        // are found again.
        param.put("auditStatus", "449700270005");   //草稿箱

        // Cleared first so repeated saves do not pile up earlier selections.
        roadEnvironmental = "";
        if (zbhjData1 != null) {
            for (int i = 0; i < zbhjData1.size(); i++) {
                if (zbhjData1.get(i).isSelect) {
                    roadEnvironmental += zbhjData1.get(i).getCode() + "|";
                }
            }
        }
        if (zbhjData2 != null) {
            for (int i = 0; i < zbhjData2.size(); i++) {
                if (zbhjData2.get(i).isSelect) {
                    roadEnvironmental += zbhjData2.get(i).getCode() + "|";
                }
            }
        }
        if (roadEnvironmental != null && roadEnvironmental.endsWith("|")) {
            roadEnvironmental = roadEnvironmental.substring(0, roadEnvironmental.length() - 1);
        }
        // Before findCountryCode has replied, resultEntity is null and the key is omitted
        // altogether.
        if (resultEntity != null && !resultEntity.isReslut()) {
            param.put("roadEnvironmental", roadEnvironmental);
        }

        param.put("tokenStr", tokenStr);
        // Only picture strings from a loaded record are sent; a form with no loaded record sends
        // no picture keys.
        if (mData != null) {
            param.put("mainPic", mData.getMainPic());
            param.put("sourcePics", mData.getSourcePics());
            param.put("outSidePics", mData.getOutSidePics());
            param.put("ownerShip", mData.getOwnerShip());
            param.put("roundPics", mData.getRoundPics());
        }

        // The try only covers building and subscribing; the reply is handled asynchronously, so
        // UpdateStepSource turns true as soon as the request is started, not when it succeeds.
        try {
            saveOrUpdateStepSources(param, null, null, null, null, null);
            dismiss();
            if (mData != null) {
                UpdateStepSource = true;
            }
        } catch (Exception e) {
        }
        dismiss();
    }

    /**
     * 保存至草稿箱逻辑
     *
     * @param param
     * @param mPerimeterPic
     * @param mInsidePic
     * @param mOutsidePic
     * @param mOwnerPic
     * @param mainPic
     */
    public void saveOrUpdateStepSources(HashMap<String, String> param,
                                        ArrayList<TImage> mPerimeterPic, ArrayList<TImage> mInsidePic, ArrayList<TImage> mOutsidePic,
                                        ArrayList<TImage> mOwnerPic, TImage mainPic) {
        // Sends the encrypted form map, device id and version as text parts and attaches each
        // local picture as an image part. Picture keys end the part name and add a filename
        // attribute, so the main picture's key is mainPicfiles"; filename="main.png. Paths
        // starting with http are already on the server and are not resent, and null lists are
        // skipped.
        APIService api = new APIFactory().create(APIService.class);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);

        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        // The main picture is attached only when it has a non-empty local compressed path.
        if (mainPic != null && !TextUtils.isEmpty(mainPic.getCompressPath())) {
            if (!mainPic.getCompressPath().startsWith("http")) {
                RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));
                map.put("mainPic" + "files\"; filename=" + "\"" + "main" + ".png", fileBody1);
            }
        }

        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath())) {
                    if (!mInsidePic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                        // Each group uses its own key prefix, so the first inside and first
                        // outside pictures, both numbered 0, become different keys ending in 0.png
                        // instead of overwriting each other in the map.
                        map.put("pics" + "files\"; filename=" + "\"" + i + ".png", fileBody2);
                    }
                }
            }
        }
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath())) {
                    if (!mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                        map.put("outSidePics" + "files\"; filename=" + "\"" + i + ".png", fileBody2);
                    }
                }
            }
        }
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())) {
                    if (!mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                        map.put("roundPics" + "files\"; filename=" + "\"" + i + ".png", fileBody2);
                    }
                }
            }
        }
        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath())) {
                    if (!mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                        map.put("ownerDesc" + "files\"; filename=" + "\"" + i + ".png", fileBody2);
                    }
                }
            }
        }
        Observable<RBResponse> observable = api.saveOrUpdateStepSource(map);

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        LogUtils.i("上传资源 ==" + rbResponse.code);
                        if (rbResponse.code == Constants.SUCCESS) {
                            System.out.println(AESUtils.desAESCode(rbResponse.data));
                            String s = AESUtils.desAESCode(rbResponse.data);

                            // On success the saved record replaces mData and sourceCode, and
                            // initData reruns, so the form is refilled from what the server
                            // stored. Errors of the request itself show a short failure message.
                            StepSourceDetailEntity ssdEntity = new Gson().fromJson(s, StepSourceDetailEntity.class);
                            if (ssdEntity != null && ssdEntity.getObj() != null) {
                                mData = ssdEntity.getObj();
                                sourceCode = ssdEntity.getObj().getSourceCode();
                                initData();
                                ToastUtil.show("保存成功");
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    ToastUtil.show("保存失败");
                });
    }

    /**
     * 非宅基地提示
     */
    private void showTipDialog1() {
        // Created once and reused; the size and both click listeners are set again on every show.
        if (tipDialog1 == null) {
            tipDialog1 = new MyDialog(this, R.layout.dialog_tip_commen1, Gravity.CENTER, true);
        }
        tipDialog1.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView tvTip = (TextView) tipDialog1.findViewById(R.id.tv_tip);
        TextView tv_cancel = (TextView) tipDialog1.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) tipDialog1.findViewById(R.id.tv_confirm);

        tvTip.setText("您所提交的土地信息为非宅基地，是否继续上传？");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirming continues the checks that follow this tip: with an empty area field
                // the dialog just closes, otherwise the price tip, then the area tip, then addMap.
                // releasePrice here is the value stored by the last submit.
                if (etHouseArea.getText().toString().equals("") || etWholeArea.getText().toString().equals("")) {
                    tipDialog1.dismiss();
                } else if (avgPrice != 0 && !"0".equals(releasePrice) && Double.parseDouble(releasePrice) > (avgPrice * 2)) {
                    showTipDialog2();
                    tipDialog1.dismiss();
                } else if (Double.parseDouble(etHouseArea.getText().toString()) > 266 || Double.parseDouble(etWholeArea.getText().toString()) > 266) {
                    showTipDialog3();
                    tipDialog1.dismiss();
                } else {
                    addMap();
                    tipDialog1.dismiss();
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog1.dismiss();
            }
        });
        tipDialog1.setCanceledOnTouchOutside(true);
        tipDialog1.show();
    }

    private void showTipDialog2() {
        if (tipDialog2 == null) {
            tipDialog2 = new MyDialog(this, R.layout.dialog_tip_commen1, Gravity.CENTER, true);
        }
        tipDialog2.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView tvTip = (TextView) tipDialog2.findViewById(R.id.tv_tip);
        TextView tv_cancel = (TextView) tipDialog2.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) tipDialog2.findViewById(R.id.tv_confirm);

        tvTip.setText("您所提交的租金信息大于区域均价200%，是否继续上传？");

        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // A non-numeric area makes parseDouble throw; the catch then only closes the
                    // dialog and nothing is submitted.
                    if (Double.parseDouble(etHouseArea.getText().toString()) > 266 || Double.parseDouble(etWholeArea.getText().toString()) > 266) {
                        showTipDialog3();
                        tipDialog2.dismiss();
                    } else {
                        addMap();
                        tipDialog2.dismiss();
                    }
                } catch (Exception ex) {
                    tipDialog2.dismiss();
                }
            }
        });

        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog2.dismiss();
            }
        });
        tipDialog2.setCanceledOnTouchOutside(true);
        tipDialog2.show();
    }

    private void showTipDialog3() {
        if (tipDialog3 == null) {
            tipDialog3 = new MyDialog(this, R.layout.dialog_tip_commen1, Gravity.CENTER, true);
        }
        tipDialog3.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), LinearLayout.LayoutParams.WRAP_CONTENT);

        TextView tvTip = (TextView) tipDialog3.findViewById(R.id.tv_tip);
        TextView tv_cancel = (TextView) tipDialog3.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) tipDialog3.findViewById(R.id.tv_confirm);

        tvTip.setText("您所提交的房屋信息“建筑面积/宅基地面积”大于国家宅基地标准面积，是否继续上传？");
        // Last tip in the chain, so confirming submits directly.
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                addMap();
                tipDialog3.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                tipDialog3.dismiss();
            }
        });
        tipDialog3.setCanceledOnTouchOutside(true);
        tipDialog3.show();
    }

    /**
     * Hands the form to the picture step: the map is wrapped in SerializableMap so it can travel
     * as an intent extra, the picture strings and flags go alongside, and this screen finishes so
     * going back from the picture step does not return here.
     */
    private void addSource(HashMap<String, String> param) {
        // 下面开始进行房源上传
        Intent intent = new Intent(this, NewReleaseFarmPicActivity.class);
        SerializableMap sm = new SerializableMap();
        sm.setMap(param);
        intent.putExtra("param", sm);
        intent.putExtra("mainPic", mainPic);
        intent.putExtra("sourcePics", sourcePics);
        intent.putExtra("outSidePics", outSidePics);
        intent.putExtra("roundPics", roundPics);
        intent.putExtra("ownerShips", ownerShips);
        intent.putExtra("isChange", isChange);
        // sourceCode is added only when non-empty; mData's code is also sent as DraftsId whenever
        // a record was loaded, even when the two are equal.
        if (sourceCode != null && !sourceCode.equals("")) {
            intent.putExtra("sourceCode", sourceCode);
        }
        intent.putExtra("UpdateStepSource", UpdateStepSource);
        if (mData != null) {//草稿箱
            intent.putExtra("DraftsId", mData.getSourceCode());
        }
        startActivity(intent);
        finish();
    }

    /**
     * Queries the user's drafts by the draft audit status. If the page has any entry, a dialog
     * offers to continue; accepting takes the first entry, makes its code the sourceCode and loads
     * its full detail. An empty list shows nothing, and errors only print a stack trace.
     */
    public void sourceDraftsselectSourceByUserCode(Integer pageNo, Integer pageSize) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Reads the user code again from local storage; this local shadows the field of the same
        // name.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        param.put("userCode", userCode);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("auditStatus", "449700270005");
        Log.d("param--->", "" + param);
        Observable<RBResponse> observable = api.sourceDraftsselectSourceByUserCode(
                AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("我的草稿箱" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            StepSourceListEntity sasEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),
                                    StepSourceListEntity.class);
                            if (sasEntity.getList() != null && sasEntity.getList().size() > 0) {
                                final MyDialog mDialog = new MyDialog(mActivity, R.layout.dialog_new, Gravity.CENTER, true);
                                TextView pop_title = (TextView) mDialog.findView(R.id.pop_title);
                                RadiusRelativeLayout pop_back = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_back);
                                RadiusRelativeLayout pop_submit_bg = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_submit_bg);
                                RelativeLayout pop_cancle_bg = (RelativeLayout) mDialog.findViewById(R.id.pop_cancle_bg);

                                pop_title.setText("温馨提示");
                                pop_submit_bg.setCornerRadius(50);
                                pop_submit_bg.setBackgroundResource(R.color.green);
                                pop_cancle_bg.setBackgroundResource(R.color.white);
                                GridLayoutManager layoutManager = new GridLayoutManager(App.getContext(), 2) {
                                    @Override
                                    public boolean canScrollVertically() {
                                        return false;  //禁止滑动
                                    }

                                    @Override
                                    public boolean canScrollHorizontally() {
                                        return false;

                                    }
                                };

                                pop_submit_bg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        // Only the first entry of the page is reopened; sourceCode
                                        // is set before findStepSourceDetail because that request
                                        // reads it.
                                        mData = sasEntity.getList().get(0);
                                        mDialog.dismiss();
                                        sourceCode = mData.getSourceCode();
                                        //获取草稿箱详情
                                        findStepSourceDetail();
                                    }
                                });
                                pop_cancle_bg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View v) {
                                        mDialog.dismiss();
                                    }
                                });

                                mDialog.show();
                                mDialog.setCanceledOnTouchOutside(false);
                                Window window = mDialog.getWindow();
                                WindowManager manager = window.getWindowManager();
                                Display display = manager.getDefaultDisplay();
                                pop_back.setBackgroundResource(R.color.white);
                                pop_submit_bg.setBackgroundResource(R.color.color_4CC32C);
                                pop_submit_bg.setCornerRadius(60);
                                WindowManager.LayoutParams params = window.getAttributes();
                                params.width = (int) (display.getWidth() * 0.8);
                                window.setAttributes(params);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    private void sourceDraftsselectSourceByUserCode() {
        // Requests page 1 with a page size of 2; the dialog uses only the first entry.
        sourceDraftsselectSourceByUserCode(1, 2);
    }


    /**
     * Address without spaces, set by initData or the fifth picker level, with the village name
     * appended when present.
     */
    private String detailAddress;

    /**
     * Builds the submit map from the current fields and passes it to addSource. The area, price,
     * contact and phone fields are those read by the submit handler, so this relies on that
     * handler having run first; showSureDia's confirm also ends here.
     */
    private void addMap() {
        fyms = edt_order_note_text.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("sourceName", sourceName);
        param.put("isHighQuality", isHighQuality);
        if (!TextUtils.isEmpty(sourceCode)) {
            param.put("sourceCode", sourceCode);
        }
        param.put("detailAddress", detailAddress);
        param.put("houseArea", houseArea);
        param.put("wholeArea", wholeArea);
        param.put("linkMan", linkMan);
        param.put("phone", phone);
        param.put("mobilePhoneBak", mobilePhone);
        param.put("useProperty", useProperty);
        param.put("sourceType", sourceType);
        // The field shows 万, so a number there is sent times 10000 in 元, the unit it was loaded in:
        // "5" is sent as "50000". A long-term price that is not a number throws; a short-term one is
        // sent as typed.
        if (sourceType.equals("449700280005")) {
            param.put("price", new BigDecimal(releasePrice).movePointRight(4).toPlainString());
        } else {
            param.put("price", StringUtils.wanToYuan(releasePrice));
        }
        param.put("payStyle", payStyle);
        param.put("provinceName", provinceName);
        param.put("provinceCode", provinceCode);
        param.put("cityName", cityName);
        param.put("cityCode", cityCode);
        param.put("districtName", districtName);
        param.put("districtCode", districtCode);
        param.put("townName", townName);
        param.put("townCode", townCode);
        param.put("countryName", countryName);
        param.put("countryCode", countryCode);
        param.put("exchanageProperty", exchanageProperty);
        param.put("longitude", longitude);
        param.put("latitude", latitude);
        param.put("useYear", releaseYears);
        param.put("construcStatus", construcStatus);
        param.put("certificatesCondition", certificatesCondition);
        param.put("checkinNumber", checkinNumber);
        param.put("deviceCodes", deviceCodes);
        param.put("roomNumber", roomNumber);
        param.put("useCondition", useCondition);
        param.put("isMyself", "449700420001");
        param.put("sourceIntroduce", fyms);

        // Selected codes from both lists are joined with "|"; codes x and y give "x|y" once the
        // trailing bar is cut, and no selection gives an empty string.
        roadEnvironmental = "";
        for (int i = 0; i < zbhjData1.size(); i++) {
            if (zbhjData1.get(i).isSelect) {
                roadEnvironmental += zbhjData1.get(i).getCode() + "|";
            }
        }

        for (int i = 0; i < zbhjData2.size(); i++) {
            if (zbhjData2.get(i).isSelect) {
                roadEnvironmental += zbhjData2.get(i).getCode() + "|";
            }
        }
        if (roadEnvironmental.endsWith("|")) {
            roadEnvironmental = roadEnvironmental.substring(0, roadEnvironmental.length() - 1);
        }

        if (resultEntity != null && !resultEntity.isReslut()) {
            param.put("roadEnvironmental", roadEnvironmental);
        }

        param.put("tokenStr", tokenStr);

        addSource(param);
    }

    /**
     * Asks the server for the user's role with userCode; the progress indicator closes on reply or
     * error.
     */
    private void selectUserRole() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        Observable<RBResponse> observable = api.selectUserRole(
                AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("是否为内部经纪人 = " + s);
                        ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                        if (resultBean != null && resultBean.isResult()) {
                        }
                    }
                }, throwable -> dismiss());
    }

    /**
     * Loads the facility catalog and sorts each group by its type code into the lists used by
     * initData2: the facility group is split by second-level name, two groups are kept as
     * returned, and two are prefixed with a blank DeviceBean. When a listing is being edited it
     * runs initData2 once the catalog is in.
     */
    private void findDeviceAll() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        Observable<RBResponse> observable = api.findDeviceAll(
                AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("配套设施All = " + s);

                        deviceAllEntity = new Gson().fromJson(s, DeviceAllEntity.class);

                        if (deviceAllEntity != null &&
                                deviceAllEntity.getObj() != null &&
                                deviceAllEntity.getObj().size() > 0) {
                            for (int x = 0; x < deviceAllEntity.getObj().size(); x++) {
                                String type = deviceAllEntity.getObj().get(x).getType();
                                // facilitiseData is reassigned per group; yongtuData and
                                // farmStateData then refer to the server lists themselves rather
                                // than copies.
                                facilitiseData = deviceAllEntity.getObj().get(x).getArray();

                                // A group whose type matches none of the five codes is left out of
                                // every list.
                                switch (type) {
                                    case "449700070001":    // 配套设施
                                        for (int i = 0; i < facilitiseData.size(); i++) {
                                            if ("家电".equals(facilitiseData.get(i).getSecondLevelName())) {
                                                fData1.add(facilitiseData.get(i));
                                            }
                                            if ("其他".equals(facilitiseData.get(i).getSecondLevelName())) {
                                                fData2.add(facilitiseData.get(i));
                                            }
                                        }
                                        break;
                                    case "449700070007":    // 用途
                                        yongtuData = facilitiseData;
                                        break;
                                    case "449700070006":    // 房源状态
                                        farmStateData = facilitiseData;
                                        break;
                                    case "449700070004":
                                        // The blank DeviceBean goes first, ahead of the server
                                        // entries, in both the people and room lists.
                                        DeviceBean peopleEntity = new DeviceBean();
                                        peopleNumData.add(peopleEntity);
                                        peopleNumData.addAll(facilitiseData);
                                        break;
                                    case "449700070005":
                                        DeviceBean roomEntity = new DeviceBean();
                                        roomNumData.add(roomEntity);
                                        roomNumData.addAll(facilitiseData);
                                        break;
                                }
                            }
                        }
                        // Covers the case where the detail reply came first: initData2 is rerun
                        // now that the catalog is present.
                        if (!TextUtils.isEmpty(sourceCode)) {
                            initData2();
                        }
                    }
                }, throwable -> dismiss());
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Request code 0 returns the picture strings: the four lists are cleared and refilled by
        // addPic, and a null string leaves its list empty.
        if (resultCode == RESULT_OK && requestCode == 0) {
            mInsidePic.clear();
            mOwnerPic.clear();
            mOutsidePic.clear();
            mPerimeterPic.clear();
            mainPic = data.getStringExtra("mainPic");
            sourcePics = data.getStringExtra("sourcePics");
            outSidePics = data.getStringExtra("outSidePics");
            roundPics = data.getStringExtra("roundPics");
            ownerShips = data.getStringExtra("ownerShips");

            if (sourcePics != null) {
                addPic(sourcePics, mInsidePic);
            }
            if (ownerShips != null) {
                addPic(ownerShips, mOwnerPic);
            }
            if (outSidePics != null) {
                addPic(outSidePics, mOutsidePic);
            }
            if (roundPics != null) {
                addPic(roundPics, mPerimeterPic);
            }

        } else if (resultCode == RESULT_OK && requestCode == 10) {
            // Request code 10 returns the values edited in MoreInfoActivity; they replace the
            // loaded ones, and the returned summary replaces info_text directly.
            roomNumber = data.getStringExtra("roomNumber");
            useCondition = data.getStringExtra("useCondition");
            construcStatus = data.getStringExtra("construcStatus");
            checkinNumber = data.getStringExtra("checkinNumber");
            deviceCodes = data.getStringExtra("deviceCodes");
            deviceInfo = data.getStringExtra("deviceInfo");
            info_text.setText(deviceInfo);
        }
    }

    /**
     * Splits a "|"-joined picture string and appends one TImage per entry, last entry first, so
     * "a|b|c" adds c, b, a. An empty string adds nothing.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                // The path or URL is stored as compressPath; saveOrUpdateStepSources later skips
                // entries whose path starts with http.
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
        }
    }

    @Override
    protected void onDestroy() {
        // Releases the geocoder before the activity's own teardown.
        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onDestroy();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refetches the token each time the screen comes back to the foreground.
        GetTokenString();
    }

    /**
     * Fetches the upload token: the decrypted reply is parsed into a Map and its tokenStr entry
     * converted with toString. A failure code shows the server message; transport errors are
     * ignored and tokenStr keeps its previous value.
     */
    private void GetTokenString() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);

        APIService api = new APIFactory().create(APIService.class);
        Observable<RBResponse> observable = api.getTokenStr(
                AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode);

        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            tokenStr = new Gson().fromJson(s, Map.class).get("tokenStr").toString();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                });
    }

    private void showYearsDialog() {
        // The dialog is reused, so the check marks set by an earlier choice stay until setUseYears
        // resets them.
        if (mYearsDialog == null) {
            mYearsDialog = new MyDialog(this, R.layout.dialog_publish_use_year, Gravity.CENTER, true);
        }
        mYearsDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), LinearLayout.LayoutParams.WRAP_CONTENT);

        RelativeLayout rl_num = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_num);
        RelativeLayout rl_1 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_1);
        RelativeLayout rl_2 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_2);
        RelativeLayout rl_3 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_3);
        RelativeLayout rl_4 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_4);
        final EditText et_years = (EditText) mYearsDialog.findViewById(R.id.et_years);
        ImageView iv_num = (ImageView) mYearsDialog.findViewById(R.id.iv_num);
        ImageView iv_1 = (ImageView) mYearsDialog.findViewById(R.id.iv_1);
        ImageView iv_2 = (ImageView) mYearsDialog.findViewById(R.id.iv_2);
        ImageView iv_3 = (ImageView) mYearsDialog.findViewById(R.id.iv_3);
        ImageView iv_4 = (ImageView) mYearsDialog.findViewById(R.id.iv_4);

        et_years.setFilters(new InputFilter[]{new CashierInputFilter()});
        rl_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only emptiness is checked here; setUseYears then parses the value as a number.
                releaseYears = et_years.getText().toString().trim();
                if (TextUtils.isEmpty(releaseYears)) {
                    ToastUtil.show("请填写年限");
                    return;
                } else {
                    setUseYears(iv_num, -1, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                    mYearsDialog.dismiss();
                }
            }
        });

        et_years.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_years.setCursorVisible(true);
            }
        });
        // Rows rl_1 to rl_4 pass positions 0 to 3, which setUseYears maps through yearArrsStr.
        rl_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUseYears(iv_1, 0, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                mYearsDialog.dismiss();
            }
        });
        rl_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUseYears(iv_2, 1, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                mYearsDialog.dismiss();
            }
        });
        rl_3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUseYears(iv_3, 2, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                mYearsDialog.dismiss();
            }
        });
        rl_4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setUseYears(iv_4, 3, et_years, iv_num, iv_1, iv_2, iv_3, iv_4);
                mYearsDialog.dismiss();
            }
        });
        mYearsDialog.setCanceledOnTouchOutside(true);
        mYearsDialog.show();
    }

    /**
     * Clears all five check marks, marks setView, then takes the term either from the typed value,
     * when position is -1, or from yearArrsStr. A term above 20 sets the 长租 type and anything else
     * 短租, and sourceName is rebuilt. For location 某县某镇, 宅基地, 200㎡ and a typed 30 the name becomes
     * 某县某镇宅基地200㎡长租.
     */
    public void setUseYears(View setView, int position, EditText etYears, View ivNum, View iv1, View iv2, View iv3, View iv4) {
        ((ImageView) ivNum).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) iv1).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) iv2).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) iv3).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) iv4).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) setView).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));

        // For position -1, releaseYears was already set by the rl_num handler before this call.
        if (position == -1) {
            yearsType = "select_no";
            etYears.setCursorVisible(true);
        } else {
            yearsType = "select_yes";
            releaseYears = yearArrsStr[position];
            etYears.setCursorVisible(false);
        }

        // The term must parse as a number here; 15 is not above 20 and gives 短租, while 20.5 is
        // above it and gives 长租.
        if (Double.parseDouble(releaseYears) > 20) {
            sourceType = "449700280005";//长租
            exchanageProperty = "长租";
        } else {
            sourceType = "449700280008";//短租
            exchanageProperty = "短租";
        }
        sourceName = location + usePropertyStr + titleArea + exchanageProperty;
        tvLocation.setText(sourceName);
        tvUserYear.setText(releaseYears);
    }

    public void getLonLat() {
        String address = "";
        // Joins district, town and village names, skipping empty ones, and sends them with the
        // city name as the geocode query.
        if (!TextUtils.isEmpty(districtName)) {
            address += districtName;
        }
        if (!TextUtils.isEmpty(townName)) {
            address += townName;
        }
        if (!TextUtils.isEmpty(countryName)) {
            address += countryName;
        }
        // 获取地理编码检索实例
        if (mSearch != null) {
            // Any earlier geocoder is destroyed before a new one is made, so only the latest
            // query's listener stays attached.
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();
        // 设置地理编码检索监听者
        mSearch.setOnGetGeoCodeResultListener(listener);
        // The result comes back asynchronously through listener, which writes longitude and
        // latitude.
        mSearch.geocode(new GeoCodeOption().city(cityName).address(address));
    }

    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // Only logs; the coordinates below are taken whenever a location is present, even when
            // the error field is set.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.i("检测到了");
            } else {
                LogUtils.i("没有检测到结果");
            }
            if (result.getLocation() != null) {
                // "#.######" keeps at most six decimals and drops trailing zeros, so 120.1234567
                // becomes "120.123457" and 30.5 stays "30.5".
                DecimalFormat df = new DecimalFormat("#.######");
                longitude = df.format(result.getLocation().longitude);
                latitude = df.format(result.getLocation().latitude);
            }
        }

        // No reverse geocode is requested in this class; this callback only logs.
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {

            }
            LogUtils.i("地理编码查询结果" + result.getLocation());
        }
    };

    /**
     * 地址选择
     */
    private void showChooseAddressDialog() {
        // The views are looked up once, when the dialog is first created; later opens reuse them.
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_choose_address, Gravity.CENTER, true);
            iv_close = (ImageView) mChooseDialog.findViewById(R.id.iv_close);
            tv_title = (TextView) mChooseDialog.findViewById(R.id.tv_title);

            rl_area1 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area1);
            rl_area2 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area2);
            rl_area3 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area3);
            rl_area4 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area4);
            rl_area5 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area5);

            tv_area1 = (TextView) mChooseDialog.findViewById(R.id.tv_area1);
            tv_area2 = (TextView) mChooseDialog.findViewById(R.id.tv_area2);
            tv_area3 = (TextView) mChooseDialog.findViewById(R.id.tv_area3);
            tv_area4 = (TextView) mChooseDialog.findViewById(R.id.tv_area4);
            tv_area5 = (TextView) mChooseDialog.findViewById(R.id.tv_area5);

            line1 = mChooseDialog.findViewById(R.id.view_line1);
            line2 = mChooseDialog.findViewById(R.id.view_line2);
            line3 = mChooseDialog.findViewById(R.id.view_line3);
            line4 = mChooseDialog.findViewById(R.id.view_line4);
            line5 = mChooseDialog.findViewById(R.id.view_line5);
        }
        // Every open starts again at the province level: all headers read 请选择, the second to fifth
        // are hidden, and the root list is requested with parent code "0".
        selectPos = 0;
        mChooseDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
        RecyclerView recyclerView = (RecyclerView) mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        tv_title.setText("位置选择");
        tv_area1.setText("请选择");
        tv_area1.setTextColor(getResources().getColor(R.color.green));
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        line4.setVisibility(View.VISIBLE);
        line5.setVisibility(View.VISIBLE);
        tv_area2.setText("请选择");
        tv_area2.setTextColor(getResources().getColor(R.color.green));
        tv_area3.setText("请选择");
        tv_area3.setTextColor(getResources().getColor(R.color.green));
        tv_area4.setText("请选择");
        tv_area4.setTextColor(getResources().getColor(R.color.green));
        tv_area5.setText("请选择");
        tv_area5.setTextColor(getResources().getColor(R.color.green));

        rl_area2.setVisibility(View.INVISIBLE);
        rl_area3.setVisibility(View.INVISIBLE);
        rl_area4.setVisibility(View.INVISIBLE);
        rl_area5.setVisibility(View.INVISIBLE);

        // The first open gives the adapter the empty addressData list, which the reply then
        // replaces; later opens show the cached province list until the new reply arrives.
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(this, addressData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        parentCode = "0";
        findAreaByParentCode(parentCode);

        // Each tap at levels 0 to 3 remembers the parent code, stores the picked code, shows its
        // name in the header, reveals the next header and loads the children. selectPos is moved
        // forward before the load, so the reply is not stored as the province list.
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Level 0 reads from mDataBase, where the province list is kept; deeper levels
                // read addressData.
                if (selectPos == 0) {
                    selectCode1 = "0";
                    parentCode = mDataBase.get(position).getCode();
                    provinceCodeNo = parentCode;
                    selectPos = 1;
                    tv_area1.setText(mDataBase.get(position).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 1) {
                    selectCode2 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    cityCodeNo = parentCode;
                    selectPos = 2;
                    tv_area2.setText(addressData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 2) {
                    selectCode3 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    districtCodeNo = parentCode;
                    selectPos = 3;
                    tv_area3.setText(addressData.get(position).getName());
                    tv_area3.setTextColor(getResources().getColor(R.color.black));
                    line3.setVisibility(View.GONE);
                    rl_area4.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 3) {
                    selectCode4 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    townCodeNo = parentCode;
                    selectPos = 4;
                    tv_area4.setText(addressData.get(position).getName());
                    tv_area4.setTextColor(getResources().getColor(R.color.black));
                    line4.setVisibility(View.GONE);
                    rl_area5.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 4) {
                    // The fifth tap commits the picks: the held codes and header names become the
                    // address fields, and the village comes from the tapped entry.
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;
                    countryCode = addressData.get(position).getCode();

                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();
                    townName = tv_area4.getText().toString();
                    countryName = addressData.get(position).getName();

                    // Same rule as initData: the province is left out for these four names, and
                    // titleStr takes district and town only.
                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        locationStr = cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        if (TextUtils.isEmpty(countryName)) {
                            detailAddress = cityName + districtName + townName;
                        } else {
                            detailAddress = cityName + districtName + townName + countryName;
                        }
                    } else {
                        locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        if (TextUtils.isEmpty(countryName)) {
                            detailAddress = provinceName + cityName + districtName + townName;
                        } else {
                            detailAddress = provinceName + cityName + districtName + townName + countryName;
                        }
                    }
                    // tvLocation shows the spaced text while location keeps it without spaces, so
                    // "某省 某市 某区 某镇" becomes "某省某市某区某镇".
                    location = locationStr.replace(" ", "");
                    tvLocation.setText(locationStr);
                    // Uses the current land-nature label, area and lease type; any of them still
                    // empty adds nothing to the name.
                    sourceName = location + usePropertyStr + titleArea + exchanageProperty;
                    // Both requests start before the dialog closes; their results land in
                    // longitude, latitude and resultEntity when the replies arrive.
                    getLonLat();
                    findCountryCode();
                    mChooseDialog.dismiss();
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseDialog.dismiss();
            }
        });

        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A header that still reads 请选择 is not a finished level and ignores taps; a filled
                // one resets itself and every deeper header.
                if (!tv_area1.getText().toString().equals("请选择")) {
                    selectPos = 0;
                    parentCode = selectCode1;
                    // The first level uses the cached province list instead of a new request;
                    // deeper headers reload from the code saved for their level.
                    saAdapter.setData(mDataBase);
                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    line5.setVisibility(View.VISIBLE);
                    tv_area1.setText("请选择");
                    tv_area1.setTextColor(getResources().getColor(R.color.green));
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.green));
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.green));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.green));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.green));

                    rl_area2.setVisibility(View.INVISIBLE);
                    rl_area3.setVisibility(View.INVISIBLE);
                    rl_area4.setVisibility(View.INVISIBLE);
                    rl_area5.setVisibility(View.INVISIBLE);
                }
            }
        });

        rl_area2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tv_area2.getText().toString().equals("请选择")) {
                    selectPos = 1;
                    parentCode = selectCode2;
                    findAreaByParentCode(parentCode);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    line5.setVisibility(View.VISIBLE);
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.green));
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.green));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.green));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.green));
                    rl_area3.setVisibility(View.INVISIBLE);
                    rl_area4.setVisibility(View.INVISIBLE);
                    rl_area5.setVisibility(View.INVISIBLE);
                }
            }
        });

        rl_area3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tv_area3.getText().toString().equals("请选择")) {
                    selectPos = 2;
                    parentCode = selectCode3;
                    findAreaByParentCode(parentCode);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    line5.setVisibility(View.VISIBLE);
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.green));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.green));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.green));
                    rl_area4.setVisibility(View.INVISIBLE);
                    rl_area5.setVisibility(View.INVISIBLE);
                }
            }
        });

        rl_area4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tv_area4.getText().toString().equals("请选择")) {
                    selectPos = 3;
                    parentCode = selectCode4;
                    findAreaByParentCode(parentCode);
                    line4.setVisibility(View.VISIBLE);
                    line5.setVisibility(View.VISIBLE);
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.green));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.green));
                    rl_area5.setVisibility(View.INVISIBLE);
                }
            }
        });
        // The dialog slides in from the bottom, spans the full width set above and has a fixed
        // height.
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    /**
     * 查询所选村落的信息
     */
    private void findCountryCode() {
        // Asks whether the chosen village is known to the server; the parsed ResultBean decides
        // whether roadEnvironmental goes out with a submit or a draft.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        Observable<RBResponse> observable = api.findCountryCode(
                AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("是否有村落== " + s);
                        resultEntity = new Gson().fromJson(s, ResultBean.class);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> dismiss());
    }

    /**
     * 按父级编码查询下级区域
     */
    private void findAreaByParentCode(String parentCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        // App.province is sent along as locationName with every area query.
        param.put("locationName", App.province);
        Observable<RBResponse> observable = api.findAreaByParentCode(
                AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode);
        observable.subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        AESUtils.desAESCode(rbResponse.data);
                        AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                        // The list replaces addressData on each reply; selectPos is read when the
                        // reply arrives, so only a reply received at level 0 becomes the cached
                        // province list.
                        addressData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                        if (selectPos == 0) {
                            LogUtils.i("base数据==");
                            mDataBase = addressData;
                        }
                        saAdapter.setData(addressData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> dismiss());
    }

}
