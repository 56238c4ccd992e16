/*
 * Runs the screen where a user creates or edits a rental house listing. On start it fetches the
 * lookup lists (facilities, room and people counts, house states, uses, surroundings), the user's
 * role, an upload token and, for an existing sourceCode, the saved listing, which initData copies
 * into the form. Pickers and dialogs write the user's choices into string fields, and several of
 * them rebuild sourceName from location, usePropertyStr, titleArea and exchanageProperty. Submit
 * runs hard checks, then up to three confirm dialogs, then addMap builds the parameter map and
 * addSource uploads it with any new local pictures before opening the next screen. The lookup list
 * and the saved listing arrive in either order, so both paths call initData2, which does nothing
 * until deviceAllEntity exists.
 */
package com.obtatix.zhuangjia.ui.activity.release;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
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
import com.obtatix.zhuangjia.javabean.AddOrUpdateSourceResult;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.CountryAvgPriceEntity;
import com.obtatix.zhuangjia.javabean.DeviceAllEntity;
import com.obtatix.zhuangjia.javabean.DeviceBean;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultBean;
import com.obtatix.zhuangjia.javabean.SourceMasterAddVO;
import com.obtatix.zhuangjia.javabean.StepSourceDetailEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.listener.OnTagClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmMore;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmScore;
import com.obtatix.zhuangjia.ui.adapter.ChooseFarmStateAdapter;
import com.obtatix.zhuangjia.ui.adapter.LabelReleaseAdapter;
import com.obtatix.zhuangjia.ui.adapter.PublishChooseRoomNumAdapter;
import com.obtatix.zhuangjia.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CashierInputFilter;
import com.obtatix.zhuangjia.widget.FlowTagLayout;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.NDialog;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

import java.io.File;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;
import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 发布房源
 */
public class ReleaseFarmInfoActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.iv_pic)
    ImageView ivPic;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_pay_way)
    TextView tvPayWay;
    @Bind(R.id.tv_use)
    TextView tvUse;
    @Bind(R.id.et_houseArea)
    EditText etHouseArea;
    @Bind(R.id.tv_location)
    TextView tvLocation;
    @Bind(R.id.tv_land_warrant)
    TextView tvLandWarrant;
    /**
     * The submit button. addSource disables it while a request is in flight and re-enables it only
     * when the server reports failure or the call errors, so a second tap cannot send the listing
     * twice.
     */
    @Bind(R.id.btn_submit)
    Button lookdoc;
    @Bind(R.id.et_contacts_name)
    EditText etContactsName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.tv_people_num)
    TextView tvPeopleNum;
    @Bind(R.id.et_wholeArea)
    EditText etWholeArea;
    @Bind(R.id.tv_user_year)
    TextView tvUserYear;
    @Bind(R.id.tv_useProperty)
    TextView tvUseProperty;
    @Bind(R.id.tv_facility)
    TextView tvFacility;
    @Bind(R.id.tv_house_state)
    TextView tvHouseState;
    @Bind(R.id.ll_zbhj)
    LinearLayout llZbhj;
    @Bind(R.id.ft_zbhj_1)
    FlowTagLayout ftZbhj1;
    @Bind(R.id.ft_zbhj_2)
    FlowTagLayout ftZbhj2;
    @Bind(R.id.rg_goodHourse)
    RadioGroup rgGoodHourse;
    @Bind(R.id.rl_is_good_house)
    RelativeLayout rlIsGoodHouse;
    /**
     * Free-text description of the listing, filled from getSourceIntroduce when editing and read
     * into fyms by addMap, which sends it as sourceIntroduce.
     */
    @Bind(R.id.edt_order_note_text)
    EditText edt_order_note_text;
    /**
     * Recreated on each opening of the people-count dialog over the same peopleNumData list, so
     * selection flags survive between openings.
     */
    private PublishChooseRoomNumAdapter peopleNumAdapter;

    private Intent intent;
    /**
     * isChange equal to "xiugai" makes submit ask for confirmation through showSureDia first;
     * releaseType "village" makes onCreate take the whole region from the intent and lock the
     * location picker.
     */
    private String isChange, releaseType;
    /**
     * location is the region text used as the first part of sourceName; the address picker stores
     * it with spaces removed, while initData and village mode keep the spaced form.
     */
    private String location = "", titleStr = "";
    /**
     * A non-empty value means an existing listing is being edited: onCreate then loads its detail,
     * addMap sends it back, and findDeviceAll re-applies saved selections.
     */
    private String sourceCode;
    /**
     * Filled asynchronously by GetTokenString and sent as "tokenStr" by addMap; it stays null
     * until that request succeeds.
     */
    private String tokenStr;
    private String userCode;
    private String sourceType;
    /**
     * Snapshot of the description box taken at the start of addMap.
     */
    private String fyms;

    /**
     * Views of the five-level address dialog, looked up once when mChooseDialog is first built and
     * reused on every later opening.
     */
    private View line1, line2, line3, line4, line5;
    private RelativeLayout rl_area1, rl_area2, rl_area3, rl_area4, rl_area5;
    private TextView tv_area1, tv_area2, tv_area3, tv_area4, tv_area5;
    private ImageView iv_close;
    private TextView tv_title;
    private String yearsType;
    /**
     * Check-in people count sent as checkinNumber: either the number typed into the first row of
     * the people dialog or the part after "-" in the chosen row's pic value.
     */
    private String checkinNumber;
    /**
     * mainPic and the four picture strings hold either remote addresses starting with "http" or
     * local file paths; the four plural strings join several entries with "|".
     */
    private String mainPic;
    private String outSidePics;
    private String ownerShips;
    private String linkMan;
    private String phone;
    /**
     * Unit suffix appended to the typed price in tvPrice, matching the fixed suffix used when
     * initData shows a saved price.
     */
    private String priceUnit = "万元/年";
    private SelectAreaAdapter saAdapter;
    /**
     * Preset lease lengths; setUseYears picks entry 0 to 3 from the row tapped in the years
     * dialog.
     */
    private String[] yearArrsStr = {"5", "10", "15", "20"};
    private String locationStr;
    /**
     * Current level of the address picker, 0 for province through 4 for the last level; it decides
     * which list a tap reads from and what the tap does.
     */
    private int selectPos;
    /**
     * parentCode is the code whose children are loaded next; selectCode1 to selectCode4 remember
     * the parent used to load each level so a header tap can reload it; the *CodeNo fields hold
     * picked codes until the last level commits them.
     */
    private String parentCode;
    private String selectCode1, selectCode2, selectCode3, selectCode4;
    private String provinceCodeNo, cityCodeNo, districtCodeNo, townCodeNo;
    private String roomNumber;
    private String roundPics;
    private String sourceDetailUid;
    private String sourceName;
    private String releasePrice;
    /**
     * addressData holds the most recently loaded level of the picker; mDataBase keeps the
     * top-level list so returning to level 0 needs no request.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();
    private MyDialog mChooseDialog, mPeopleNumDialog, mRoomNumDialog, mPriceDialog, mYearsDialog;
    /**
     * payStyleLabels[0] and payStyleArr[0] match the default payStyle below, so a new listing
     * starts on the first label.
     */
    private String[] payStyleLabels = {"年付", "一次性付清", "3年付", "5年付"};
    private String[] payStyleArr = {"449700470004", "449700470005", "449700470008", "449700470009"};
    /**
     * The chosen label itself becomes certificatesCondition and is sent as is; no code lookup is
     * involved.
     */
    private String[] landWarrantArr = {"产权证", "大队证明", "合同证明", "审批表", "其他", "无"};
    /**
     * Indexed by the same which value as the local aryUseP array in the land-type dialog, so both
     * must keep the same order.
     */
    String[] aryUsePro = {"农村宅基地", "其他"};
    private String houseArea;
    /**
     * peopleNumData and roomNumData receive an empty DeviceBean at index 0 in findDeviceAll; the
     * pickers treat row 0 as the free-entry row whose view is an EditText.
     */
    private List<DeviceBean> peopleNumData = new ArrayList<>();
    private List<DeviceBean> roomNumData = new ArrayList<>();
    private List<DeviceBean> farmStateData = new ArrayList<>();
    private ChooseFarmStateAdapter cfsAdapter;
    private String construcStatus;
    private String deviceName = "";
    private String deviceCodes = "";
    private String wholeArea = "";
    private String useProperty = "";
    private String useCondition = "";
    private String useConditionName = "";
    /**
     * Defaults to the first code in payStyleArr; initData overwrites it with the saved code and
     * the pay-way dialog with the chosen one.
     */
    private String payStyle = "449700470004";
    /**
     * releaseYears is the lease length as text; exchanageProperty becomes "长租" when it parses
     * above 20 and "短租" otherwise, with sourceType set to the paired code in the same step.
     */
    private String releaseYears;
    private String exchanageProperty;
    /**
     * Region names and codes sent with the listing; they come from the intent in village mode,
     * from the saved listing when editing, or from the address picker.
     */
    private String provinceCode = "", provinceName = "";
    private String cityCode = "", cityName = "";
    private String districtCode = "", districtName = "";
    private String townCode = "", townName = "";
    private String countryCode, countryName;
    /**
     * Filled by the geocoder listener after an address pick, as text with at most six decimals;
     * empty strings until then for a new listing.
     */
    private String longitude = "", latitude = "";
    private String sourcePics;
    private String certificatesCondition;
    private String construcStatusName;
    private String sellType = "短租";
    /**
     * Picture entries whose compress path is either a remote address or a local file; addMap sends
     * the remote ones as "|"-joined strings and addSource uploads the local ones as file parts.
     */
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();
    private ArrayList<TImage> mInsidePic = new ArrayList<>();
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();
    private String detailAddress;
    private List<DeviceBean> facilitiseData = new ArrayList<>();
    private List<DeviceBean> purposeData = new ArrayList<>();
    /**
     * fData1 and fData2 are the facility items whose second-level name is "家电" and "其他";
     * yongtuData holds use items; zbhjData1 and zbhjData2 hold surroundings items named under "山水"
     * and "其他". Each DeviceBean's isSelect flag is the selection state.
     */
    private List<DeviceBean> fData1 = new ArrayList<>();
    private List<DeviceBean> fData2 = new ArrayList<>();
    private List<DeviceBean> yongtuData = new ArrayList<>();
    private List<DeviceBean> zbhjData1 = new ArrayList<>();
    private List<DeviceBean> zbhjData2 = new ArrayList<>();
    private MyDialog mFacilityDialog;
    private MyDialog mFarmStateDialog;
    private MyDialog mPurposeDialog;
    /**
     * Rebuilt from the selected surroundings items on each addMap; sent only when resultEntity
     * exists and isReslut() is false.
     */
    private String roadEnvironmental = "";
    private StepSourceDetailEntity ssdEntity;
    private StepSourceDetailEntity.ObjBean mData;
    private LabelReleaseAdapter zbhjAdapter1, zbhjAdapter2;
    private String priceType;
    /**
     * Set to "btn_submit" by the submit handler; addSource compares it to choose between the
     * PublishFarmMore and PublishFarmScore screens.
     */
    private String chooseType;
    private MyDialog tipDialog1, tipDialog2, tipDialog3;
    /**
     * Stays 0 until findCountryAvgPrice succeeds; while 0 the over-price confirmation is skipped.
     */
    private int avgPrice;
    private GeoCoder mSearch;
    /**
     * Result of findCountryCode: isStatue() decides whether the surroundings section is shown and
     * isReslut() decides whether addMap sends roadEnvironmental.
     */
    private ResultBean resultEntity;
    private InputFilter[] filters;
    /**
     * Null until findDeviceAll succeeds; initData2 only marks saved selections once this is set.
     */
    private DeviceAllEntity deviceAllEntity;
    /**
     * The land area followed by "㎡", e.g. "120㎡", used as the area part of sourceName; updated on
     * every edit of etWholeArea and in initData.
     */
    private String titleArea = "";
    /**
     * Default quality code; the radio listener switches to the other code when the button tagged 0
     * is checked.
     */
    private String isHighQuality = "449700420002";
    /**
     * Short land-type word placed in sourceName: "宅基地" for "农村宅基地" and "其他" for "其他"; set by
     * initData and the land-type dialog.
     */
    private String usePropertyStr;

    /**
     * Reads the user and intent, starts the token, lookup and role requests, builds the form
     * filters and, when editing, loads the saved listing. The requests run in parallel and may
     * finish in any order.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topCenter.setText("发布房源");
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        GetTokenString();
        LogUtils.i("userCode === " + userCode);
        intent = getIntent();
        isChange = intent.getStringExtra("isChange");
        sourceCode = intent.getStringExtra("sourceCode");
        releaseType = intent.getStringExtra("releaseType");
        // Village mode: the caller supplies the full region, so the location text is shown as
        // given and setClickable(false) keeps taps on it from opening the address picker.
        if (!TextUtils.isEmpty(releaseType) && "village".equals(releaseType)) {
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
            // Same composition as in the land-type dialog, setUseYears and the address picker;
            // each of those rewrites sourceName when its own part changes.
            sourceName = location + usePropertyStr + titleArea + exchanageProperty;
            tvLocation.setClickable(false);
        }
        // Lookup lists are requested before the saved listing, but either reply can come first;
        // both reply handlers call initData2 so saved selections are marked whichever arrives
        // last.
        findDeviceAll();
        selectUserRole();
        initView();
        // Only an edit has a saved listing to load; a new listing starts from the field defaults.
        if (!TextUtils.isEmpty(sourceCode)) {
            findStepSourceDetail();
        }
        // Maps the checked radio button to isHighQuality through its tag: tag 0 sets the first
        // quality code, any other number sets the default code. initData3 checking a button also
        // runs this listener.
        rgGoodHourse.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton rb = (RadioButton) rgGoodHourse.findViewById(checkedId);
                if (rb != null) {
                    // The tag must parse as an integer; rb is null when the group is cleared, in
                    // which case isHighQuality is left as it was.
                    int position = Integer.parseInt(String.valueOf(rb.getTag()));
                    if (position == 0) {
                        isHighQuality = "449700420001";
                    } else {
                        isHighQuality = "449700420002";
                    }
                }
            }
        });
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_release_farm_info;
    }

    /**
     * Applies CashierInputFilter to both area fields (the years box in showYearsDialog uses the
     * same filter) and keeps titleArea in step with the land area text.
     */
    private void initView() {
        filters = new InputFilter[]{new CashierInputFilter()};
        etHouseArea.setFilters(filters);
        etWholeArea.setFilters(filters);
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
     * Loads the saved listing for sourceCode: the reply's data is decrypted with AESUtils, parsed
     * by Gson into StepSourceDetailEntity, and its obj is handed to initData. A server error shows
     * its message; a transport error only hides the progress.
     */
    private void findStepSourceDetail() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("sourceCode", sourceCode);
        api.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    AESUtils.desAESCode(rbResponse.data);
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
     * Copies the saved listing into fields and widgets: pictures go into the four TImage lists via
     * addPic, region names become location and detailAddress, and the price is shown in units of
     * ten thousand. It ends with initData2 for lookup-based labels and initData3 for the quality
     * radio.
     */
    private void initData() {
        mainPic = mData.getMainPic();
        if (!TextUtils.isEmpty(mainPic)) {
            Glide.with(this).load(mainPic).into(ivPic);
        }
        sourcePics = mData.getSourcePics();
        if (sourcePics != null) {
            addPic(sourcePics, mInsidePic);
        }
        ownerShips = mData.getOwnerShip();
        if (ownerShips != null) {
            addPic(ownerShips, mOwnerPic);
        }
        outSidePics = mData.getOutSidePics();
        if (outSidePics != null) {
            addPic(outSidePics, mOutsidePic);
        }
        roundPics = mData.getRoundPics();
        if (roundPics != null) {
            addPic(roundPics, mPerimeterPic);
        }
        sourceCode = mData.getSourceCode();
        sourceDetailUid = mData.getSourceDetailUid();
        sourceName = mData.getSourceName();
        sourceType = mData.getSourceType();
        // The area getters are turned into text with String.valueOf, so the exact text put into
        // the edit boxes is whatever that conversion produces.
        houseArea = String.valueOf(mData.getHouseArea());
        wholeArea = String.valueOf(mData.getWholeArea());
        titleArea = wholeArea + "㎡";
        linkMan = mData.getLinkMan();
        phone = mData.getPhone();
        useProperty = mData.getUseProperty();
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
        // The average price is needed only for the over-price confirmation at submit; without a
        // village code it stays 0 and that check is skipped.
        if (!TextUtils.isEmpty(countryCode)) {
            findCountryAvgPrice();
        }
        // Lease length decides the lease kind: "25" parses to 25 > 20, giving the code paired with
        // "长租"; "20" is not above 20, giving the code paired with "短租". releaseYears must be
        // numeric text here.
        if (Double.parseDouble(releaseYears) > 20) {
            sourceType = "449700280005";
            exchanageProperty = "长租";
        } else {
            sourceType = "449700280008";
            exchanageProperty = "短租";
        }
        // For these four province names the location starts at the city name, e.g. city, district
        // and town; other provinces prefix the province name. detailAddress joins the same parts
        // without spaces and adds the village name when present.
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
        // A saved listing is treated as having a numeric price; the price dialog resets this the
        // same way when opened.
        priceType = "mianyi_no";
        // The saved price is divided by 10000 for display in 万元/年, e.g. 50000 becomes "5.0" and is
        // shown as "5.0万元/年"; addMap later sends releasePrice in this divided form.
        if (sourceType.equals("449700280005")) {
            releasePrice = String.valueOf(mData.getPrice() / 10000.0);
        } else {
            releasePrice = String.valueOf(mData.getPrice() / 10000.0);
        }
        tvPrice.setText(releasePrice + "万元/年");
        edt_order_note_text.setText(mData.getSourceIntroduce());
        tvUserYear.setText(releaseYears);
        // payStyleArr and payStyleLabels are parallel arrays: the code at index i is labelled by
        // payStyleLabels[i]. An unknown code leaves the label unchanged.
        for (int i = 0; i < payStyleArr.length; i++) {
            if (payStyle.equals(payStyleArr[i])) {
                tvPayWay.setText(payStyleLabels[i]);
            }
        }
        if (!TextUtils.isEmpty(mData.getCertificatesCondition())) {
            tvLandWarrant.setText(mData.getCertificatesCondition());
        }
        etContactsName.setText(linkMan);
        etPhone.setText(phone);
        tvUseProperty.setText(mData.getUseProperty());
        if (!TextUtils.isEmpty(roomNumber)) {
            tvRoomNum.setText(roomNumber + "间");
        }
        if (!TextUtils.isEmpty(checkinNumber)) {
            tvPeopleNum.setText(checkinNumber + "人");
        }
        tvUse.setText(useCondition);
        // initData3 then checks the matching radio button, whose listener recomputes isHighQuality
        // from the button tag.
        isHighQuality = mData.getIsHighQuality();
        // Covers the case where the lookup lists arrived before the saved listing; if they have
        // not, initData2 returns without change and findDeviceAll calls it later.
        initData2();
        initData3();
    }

    /**
     * Checks the second radio button for the default quality code and the first for any other
     * value, including null. The group must have at least two children.
     */
    private void initData3() {
        if ("449700420002".equals(isHighQuality)) {
            rgGoodHourse.check(rgGoodHourse.getChildAt(1).getId());
        } else {
            rgGoodHourse.check(rgGoodHourse.getChildAt(0).getId());
        }
    }

    /**
     * Fetches the average price for countryCode and stores it in avgPrice; any failure leaves
     * avgPrice unchanged, so the submit handler's over-price check stays off if it was 0.
     */
    private void findCountryAvgPrice() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("countryCode", countryCode);
        api.findCountryAvgPrice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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
     * Marks the saved facility, use and house-state codes as selected in the lookup lists and
     * builds the labels shown on the form. Facility codes are comma-separated and may match items
     * in fData1 or fData2; e.g. deviceCodes "c1,c3" with c1 named A in fData1 and c3 named B in
     * fData2 gives deviceName "A,B". Use codes are separated by "|".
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
                // Names are appended with a trailing comma; dropping the last one turns "A,B,"
                // into "A,B".
                if (deviceName.endsWith(",")) {
                    deviceName = deviceName.substring(0, deviceName.length() - 1);
                }
                tvFacility.setText(deviceName);
            }

            if (!TextUtils.isEmpty(useCondition)) {
                // String.split takes a regex, so the pipe is escaped; "u1|u2" splits into u1 and
                // u2.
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
                tvUse.setText(useConditionName);
            }

            if (!TextUtils.isEmpty(construcStatus)) {
                for (int x = 0; x < farmStateData.size(); x++) {
                    if (construcStatus.equals(farmStateData.get(x).getCode())) {
                        farmStateData.get(x).isSelect = true;
                        construcStatusName = farmStateData.get(x).getName();
                    }
                }
            }
            // Set even when no state code matched, in which case construcStatusName keeps its
            // previous value.
            tvHouseState.setText(construcStatusName);
        }
    }

    /**
     * Confirmation shown before resubmitting an edited listing; confirming dismisses the dialog
     * and calls addMap, cancelling just closes it. The dialog width is set after show to 80% of
     * the display width, e.g. 864 px on a 1080 px wide display.
     */
    public void showSureDia() {
        final MyDialog mDialog = new MyDialog(mActivity, R.layout.pop_background, Gravity.CENTER, true);
        TextView pop_title = (TextView) mDialog.findView(R.id.pop_title);
        RadiusRelativeLayout pop_back = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_back);
        RadiusRelativeLayout pop_submit_bg = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_submit_bg);
        RelativeLayout pop_cancle_bg = (RelativeLayout) mDialog.findViewById(R.id.pop_cancle_bg);
        pop_title.setText("温馨提示");
        pop_submit_bg.setCornerRadius(50);
        pop_submit_bg.setBackgroundResource(R.color.green);
        pop_cancle_bg.setBackgroundResource(R.color.white);
        final GridLayoutManager gridLayoutManager = new GridLayoutManager(App.getContext(), 2) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        pop_submit_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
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

    /**
     * Single ButterKnife click handler for the form's picker rows, the picture row, the back
     * button and submit; each case opens its picker or runs the submit flow.
     */
    @OnClick({R.id.btn_submit, R.id.top_left, R.id.tv_location, R.id.tv_use, R.id.tv_set_pic, R.id.tv_room_num,
            R.id.tv_user_year, R.id.tv_pay_way, R.id.tv_land_warrant, R.id.tv_price, R.id.tv_people_num,
            R.id.tv_useProperty, R.id.tv_facility, R.id.tv_house_state})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_price:
                showPriceDialog();
                break;
            case R.id.tv_house_state:
                showFarmStateDialog();
                break;
            case R.id.tv_facility:
                showFacilityDialog();
                break;
            case R.id.tv_useProperty:
                // useP maps the current label to its index so the dialog opens with it
                // preselected; any other text, such as an empty label, gives 2.
                final String aryUseP[] = {"农村宅基地", "其他"};
                String useStr = tvUseProperty.getText().toString();
                int useP;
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
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true).setOnChoiceListener(new NDialog.OnChoiceListener() {
                    @Override
                    public void onClick(String item, int which) {
                        // which indexes aryUsePro and aryUseP in the same order, so the stored
                        // value and the shown label match.
                        useProperty = aryUsePro[which];
                        tvUseProperty.setText(aryUseP[which]);
                        if ("农村宅基地".equals(useProperty)) {
                            usePropertyStr = "宅基地";
                        }
                        if ("其他".equals(useProperty)) {
                            usePropertyStr = "其他";
                        }
                        // The recomposed sourceName replaces the location text on the form, so
                        // after this choice tvLocation shows the full listing title rather than
                        // only the region.
                        sourceName = location + usePropertyStr + titleArea + exchanageProperty;
                        tvLocation.setText(sourceName);
                    }
                })
                        .create(300)
                        .show();
                break;
            case R.id.tv_people_num:
                showPeopleNumData();
                break;
            case R.id.tv_pay_way:
                // p preselects the current pay way in the list; unknown text falls back to index
                // 2.
                int p;
                if ("年付".equals(tvPayWay.getText().toString())) {
                    p = 0;
                } else if ("一次性付清".equals(tvPayWay.getText().toString())) {
                    p = 1;
                } else if ("3年付".equals(tvPayWay.getText().toString())) {
                    p = 2;
                } else if ("5年付".equals(tvPayWay.getText().toString())) {
                    p = 3;
                } else {
                    p = 2;
                }
                new NDialog(this).setTitle("支付方式")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(payStyleLabels)
                        .setChoosePos(p)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // which indexes payStyleLabels, and the codes set here match
                                // payStyleArr by position. The two arrays and this chain must
                                // change together.
                                if (which == 0) {
                                    payStyle = "449700470004";
                                } else if (which == 1) {
                                    payStyle = "449700470005";
                                } else if (which == 2) {
                                    payStyle = "449700470008";
                                } else if (which == 3) {
                                    payStyle = "449700470009";
                                }
                                tvPayWay.setText(payStyleLabels[which]);
                            }
                        }).create(300).show();
                break;
            case R.id.tv_land_warrant:
                // positionLand preselects the current certificate label; any text not in the first
                // five labels selects the last entry, "无".
                int positionLand;
                if ("产权证".equals(tvLandWarrant.getText().toString())) {
                    positionLand = 0;
                } else if ("大队证明".equals(tvLandWarrant.getText().toString())) {
                    positionLand = 1;
                } else if ("合同证明".equals(tvLandWarrant.getText().toString())) {
                    positionLand = 2;
                } else if ("审批表".equals(tvLandWarrant.getText().toString())) {
                    positionLand = 3;
                } else if ("其他".equals(tvLandWarrant.getText().toString())) {
                    positionLand = 4;
                } else {
                    positionLand = 5;
                }
                new NDialog(this)
                        .setTitle("土地证书情况")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(landWarrantArr)
                        .setChoosePos(positionLand)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                certificatesCondition = landWarrantArr[which];
                                tvLandWarrant.setText(certificatesCondition);
                            }
                        })
                        .create(300).show();

                break;
            case R.id.tv_use:
                showPurposeData();
                break;
            case R.id.tv_set_pic:
                // Passes the current picture strings to the picture screen; request code 0 is what
                // onActivityResult checks before replacing the picture lists.
                Intent intent = new Intent(this, ReleaseFarmPicActivity.class);
                intent.putExtra("mainPic", mainPic);
                intent.putExtra("sourcePics", sourcePics);
                intent.putExtra("ownerShip", ownerShips);
                intent.putExtra("outSidePics", outSidePics);
                intent.putExtra("roundPics", roundPics);
                startActivityForResult(intent, 0);
                break;
            case R.id.tv_user_year:
                showYearsDialog();
                break;
            case R.id.tv_room_num:
                showRoomNumData();
                break;
            case R.id.tv_location:
                showChooseAddressDialog();
                break;
            // Submit flow: hard checks run in order and the first failure shows a toast and stops;
            // then soft checks may open confirm dialogs, and only when none applies does it reach
            // showSureDia for edits or addMap directly.
            case R.id.btn_submit:
                chooseType = "btn_submit";
                if (TextUtils.isEmpty(mainPic)) {
                    ToastUtil.show("请上传主图");
                    return;
                }
                // The four picture strings are rebuilt from the lists so the checks below see the
                // current pictures; each kept entry ends with "|", but only emptiness is tested.
                // The ownership string is rebuilt but not required.
                sourcePics = "";
                outSidePics = "";
                roundPics = "";
                ownerShips = "";
                if (mInsidePic != null) {
                    for (int i = 0; i < mInsidePic.size(); i++) {
                        if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath())) {
                            sourcePics += mInsidePic.get(i).getCompressPath() + "|";
                        }
                    }
                }
                if (mOutsidePic != null) {
                    for (int i = 0; i < mOutsidePic.size(); i++) {
                        if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath())) {
                            outSidePics += mOutsidePic.get(i).getCompressPath() + "|";
                        }
                    }
                }
                if (mPerimeterPic != null) {
                    for (int i = 0; i < mPerimeterPic.size(); i++) {
                        if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())) {
                            roundPics += mPerimeterPic.get(i).getCompressPath() + "|";
                        }
                    }
                }
                if (mOwnerPic != null) {
                    for (int i = 0; i < mOwnerPic.size(); i++) {
                        if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath())) {
                            ownerShips += mOwnerPic.get(i).getCompressPath() + "|";
                        }
                    }
                }
                if (TextUtils.isEmpty(sourcePics)) {
                    ToastUtil.show("请添加室内图");
                    return;
                }
                if (TextUtils.isEmpty(outSidePics)) {
                    ToastUtil.show("请添加周边图");
                    return;
                }
                if (TextUtils.isEmpty(roundPics)) {
                    ToastUtil.show("请添加室外图");
                    return;
                }
                if (TextUtils.isEmpty(sourceName)) {
                    ToastUtil.show("请选择房源地址!");
                    return;
                }
                // Both areas are read from the boxes here, trimmed, and must parse as a non-zero
                // number; e.g. "0.0" parses to 0 and is rejected.
                wholeArea = etWholeArea.getText().toString().trim();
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
                if (TextUtils.isEmpty(tvPrice.getText().toString())) {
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
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("电话不能为空");
                    return;
                }
                // AppHelper.isPhone decides whether the contact number is accepted; the empty case
                // is caught just before it with its own message.
                if (!AppHelper.isPhone(phone)) {
                    ToastUtil.show("手机号格式不正确!");
                    return;
                }
                if (TextUtils.isEmpty(tvFacility.getText().toString())) {
                    ToastUtil.show("院落配套不能空");
                    return;
                }
                if (TextUtils.isEmpty(tvUse.getText().toString())) {
                    ToastUtil.show("适合用途不能空");
                    return;
                }
                if (TextUtils.isEmpty(tvPeopleNum.getText().toString())) {
                    ToastUtil.show("入住人数不能为空");
                    return;
                }
                if (TextUtils.isEmpty(tvRoomNum.getText().toString())) {
                    ToastUtil.show("房间数量不能空");
                    return;
                }
                if (TextUtils.isEmpty(tvHouseState.getText().toString())) {
                    ToastUtil.show("房源状态不能为空");
                    return;
                }
                // Soft checks in order: land type other than "农村宅基地" opens tip 1; a numeric price
                // above twice the area average opens tip 2; an area above 266 opens tip 3. Each
                // tip's confirm button continues with the checks after it.
                if (etHouseArea.getText().toString().equals("") || etWholeArea.getText().toString().equals("")) {

                } else {
                    if (!"农村宅基地".equals(tvUseProperty.getText().toString())) {
                        showTipDialog1();
                        return;
                    }
                    // releasePrice "0" means the negotiable option and skips the price check, as
                    // does an unknown average. With avgPrice 3 and releasePrice "7", 7 > 6 opens
                    // tip 2; with "6" it passes.
                    if (avgPrice != 0 && !"0".equals(releasePrice)) {
                        if (Double.parseDouble(releasePrice) > avgPrice * 2) {
                            showTipDialog2();
                            return;
                        }
                    }
                    // Either area above 266 opens tip 3, e.g. a house area of 300 with a land area
                    // of 200; 266 itself passes.
                    if (Double.parseDouble(etHouseArea.getText().toString()) > 266 ||
                            Double.parseDouble(etWholeArea.getText().toString()) > 266) {
                        showTipDialog3();
                        return;
                    }

                    // Only an edit in "xiugai" mode asks for confirmation here; a new listing goes
                    // straight to addMap.
                    if (isChange != null) {
                        if (isChange.equals("xiugai")) {
                            showSureDia();
                            return;
                        }
                    }
                    addMap();
                }
                break;
            case R.id.top_left:
                finish();
                break;
        }
    }

    /**
     * Warns that the land type is not homestead land. Confirm repeats the price and area checks
     * and then calls addMap, without the edit confirmation; cancel or an outside tap closes it.
     * The dialog is created once, but its listeners are set again on each call.
     */
    private void showTipDialog1() {
        if (tipDialog1 == null) {
            tipDialog1 = new MyDialog(this, R.layout.dialog_tip_commen1, Gravity.CENTER, true);
        }
        // Width comes from the base284dp dimension and height wraps the content; setting it before
        // show applies to the reused dialog each time.
        tipDialog1.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvTip = (TextView) tipDialog1.findViewById(R.id.tv_tip);
        TextView tv_cancel = (TextView) tipDialog1.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) tipDialog1.findViewById(R.id.tv_confirm);
        tvTip.setText("您所提交的土地信息为非宅基地，是否继续上传？");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (etHouseArea.getText().toString().equals("") || etWholeArea.getText().toString().equals("")) {
                    tipDialog1.dismiss();
                } else {
                    // Same price rule as the submit handler: skipped for a zero average or the
                    // negotiable price, otherwise the price must not exceed twice the average.
                    if (avgPrice != 0 && !"0".equals(releasePrice)) {
                        if (Double.parseDouble(releasePrice) > avgPrice * 2) {
                            showTipDialog2();
                            tipDialog1.dismiss();
                            return;
                        }
                    }

                    if (Double.parseDouble(etHouseArea.getText().toString()) > 266 ||
                            Double.parseDouble(etWholeArea.getText().toString()) > 266) {
                        showTipDialog3();
                        tipDialog1.dismiss();
                        return;
                    } else {
                        addMap();
                        tipDialog1.dismiss();
                    }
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

    /**
     * Warns that the rent is more than twice the area average. Confirm runs the area check and
     * then addMap; if either area fails to parse, the exception is caught and the dialog simply
     * closes without submitting.
     */
    private void showTipDialog2() {
        if (tipDialog2 == null) {
            tipDialog2 = new MyDialog(this, R.layout.dialog_tip_commen1, Gravity.CENTER, true);
        }
        tipDialog2.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvTip = (TextView) tipDialog2.findViewById(R.id.tv_tip);
        TextView tv_cancel = (TextView) tipDialog2.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) tipDialog2.findViewById(R.id.tv_confirm);
        tvTip.setText("您所提交的租金信息大于区域均价200%，是否继续上传？");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    if (Double.parseDouble(etHouseArea.getText().toString()) > 266 ||
                            Double.parseDouble(etWholeArea.getText().toString()) > 266) {
                        showTipDialog3();
                        tipDialog2.dismiss();
                        return;
                    } else {
                        addMap();
                        tipDialog2.dismiss();
                    }
                } catch (Exception e) {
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

    /**
     * Last confirmation in the chain, shown when an area exceeds 266; confirm calls addMap with no
     * further checks.
     */
    private void showTipDialog3() {
        if (tipDialog3 == null) {
            tipDialog3 = new MyDialog(this, R.layout.dialog_tip_commen1, Gravity.CENTER, true);
        }
        tipDialog3.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tvTip = (TextView) tipDialog3.findViewById(R.id.tv_tip);
        TextView tv_cancel = (TextView) tipDialog3.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) tipDialog3.findViewById(R.id.tv_confirm);
        tvTip.setText("您所提交的房屋信息“建筑面积/宅基地面积”大于国家宅基地标准面积，是否继续上传？");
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
     * Sends the listing as a multipart request: three text parts (encoded params, device id, app
     * version) plus one file part for each local picture, while pictures already on the server
     * travel in the params from addMap. On success it decrypts the reply, notifies other screens
     * through EventBus and moves to the next screen.
     */
    private void addSource(HashMap<String, String> param) {
        // Disabled before the request so a double tap cannot submit twice; only the error paths
        // below turn it back on.
        lookdoc.setEnabled(false);
        showProgress();
        APIService api = new APIFactory().create(APIService.class);

        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);

        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        if (!TextUtils.isEmpty(mainPic) && !mainPic.startsWith("http")) {
            RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic));
            // With Retrofit's part maps the key becomes the part name inside the
            // Content-Disposition header, so embedding a quote and filename in the key makes this
            // part carry the file name "main.png". Only a local path is uploaded; a remote mainPic
            // goes in the params instead.
            map.put("mainPicfiles\"; filename=\"main.png", fileBody1);
        }

        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) && !mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                    // The list index keeps the map keys distinct within one picture group; remote
                    // entries are skipped, so the file names can have gaps, e.g. 0.png and 2.png
                    // when entry 1 is remote.
                    map.put("picsfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) && !mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    map.put("outSidePicsfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }

        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) && !mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    map.put("roundPicsfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath()) && !mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                    map.put("ownerDescfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        api.addSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        LogUtils.i("上传资源 ==" + rbResponse.code);
                        dismiss();
                        // On success the reply's obj gives the saved listing; the "myRelease"
                        // event goes to EventBus subscribers before this screen moves on.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("上传资源 ==" + s);
                            SourceMasterAddVO sMAVo;
                            AddOrUpdateSourceResult sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                            sMAVo = sw.obj;
                            MessageEvent messageEvent = new MessageEvent();
                            messageEvent.setMessage("myRelease");
                            EventBus.getDefault().post(messageEvent);
                            if (chooseType.equals("btn_submit")) {
                                // The follow-up screen opens, and this one finishes, only when the
                                // returned source code is not an empty string; otherwise the
                                // screen stays with the button disabled.
                                if (!sMAVo.getSourceCode().equals("")) {
                                    Intent intent = new Intent(ReleaseFarmInfoActivity.this, PublishFarmMore.class);
                                    intent.putExtra("sourceCode", sMAVo.getSourceCode());
                                    intent.putExtra("sourceName", sMAVo.getSourceName());
                                    intent.putExtra("mainPic", sMAVo.getMainPic());
                                    intent.putExtra("sourceType", sMAVo.getSourceType());
                                    intent.putExtra("useYear", sMAVo.getUseYear());
                                    intent.putExtra("price", sMAVo.getPrice());
                                    intent.putExtra("houseArea", sMAVo.getHouseArea());
                                    intent.putExtra("latitudeHouse", sMAVo.getLatitude());
                                    intent.putExtra("longitudeHouse", sMAVo.getLongitude());
                                    intent.putExtra("address", sMAVo.getDetailAddress());
                                    startActivity(intent);
                                    ReleaseFarmInfoActivity.this.finish();
                                }
                            } else {
                                // Any other chooseType opens the scoring screen with only the
                                // code, price and house area.
                                Intent intent = new Intent(ReleaseFarmInfoActivity.this, PublishFarmScore.class);
                                intent.putExtra("sourceCode", sMAVo.getSourceCode());
                                intent.putExtra("price", sMAVo.getPrice());
                                intent.putExtra("houseArea", sMAVo.getHouseArea());
                                startActivity(intent);
                                ReleaseFarmInfoActivity.this.finish();
                            }

                        } else {
                            lookdoc.setEnabled(true);
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    lookdoc.setEnabled(true);
                });
        lookdoc.setEnabled(false);
    }

    /**
     * Collects every form field into the parameter map for addSource. It joins selected
     * surroundings codes with "|", and splits pictures by where they live: remote addresses go in
     * the map as "|"-joined strings, local files are left for addSource to upload.
     */
    private void addMap() {
        fyms = edt_order_note_text.getText().toString();
        HashMap<String, String> param = new HashMap<>();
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
        param.put("useProperty", useProperty);
        param.put("sourceType", sourceType);
        // For the long-lease code the price text is normalised through Double, e.g. "5" becomes
        // "5.0"; otherwise the typed text is sent unchanged. releasePrice must parse here for long
        // leases.
        if (sourceType.equals("449700280005")) {
            param.put("price", String.valueOf(Double.parseDouble(releasePrice)));
        } else {
            param.put("price", releasePrice);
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
        // Sent with the same fixed code on every submission from this screen.
        param.put("isMyself", "449700420001");
        param.put("sourceIntroduce", fyms);

        roadEnvironmental = "";
        // zbhjData1 is single-choice and zbhjData2 multi-choice, but both contribute every
        // selected code; e.g. selections s1 and o2, o3 give "s1|o2|o3" after the trailing pipe is
        // removed.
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

        // Remote entries are collected per group so the server keeps those pictures; each
        // getCompressPath is expected to be non-null here.
        String holdPerimeterPic = "",  holdInsidePic = "",  holdOutsidePic = "",  holdOwnerPic = "";
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    holdInsidePic += mInsidePic.get(i).getCompressPath() + "|";
                }
            }
        }
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    holdOutsidePic += mOutsidePic.get(i).getCompressPath() + "|";
                }
            }
        }
        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                    holdOwnerPic += mOwnerPic.get(i).getCompressPath() + "|";
                }
            }
        }
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    holdPerimeterPic += mPerimeterPic.get(i).getCompressPath() + "|";
                }
            }
        }
        if (holdInsidePic.endsWith("|")) {
            holdInsidePic = holdInsidePic.substring(0, holdInsidePic.length() - 1);
        }
        if (holdOutsidePic.endsWith("|")) {
            holdOutsidePic = holdOutsidePic.substring(0, holdOutsidePic.length() - 1);
        }
        if (holdOwnerPic.endsWith("|")) {
            holdOwnerPic = holdOwnerPic.substring(0, holdOwnerPic.length() - 1);
        }
        if (holdPerimeterPic.endsWith("|")) {
            holdPerimeterPic = holdPerimeterPic.substring(0, holdPerimeterPic.length() - 1);
        }
        // A remote main picture is passed by address; a local one is absent from the params and
        // sent by addSource as a file part.
        if (!TextUtils.isEmpty(mainPic) && mainPic.startsWith("http")) {
            param.put("mainPic", mainPic);
        }
        param.put("sourcePics", holdInsidePic);
        param.put("outSidePics", holdOutsidePic);
        param.put("ownerShip", holdOwnerPic);
        param.put("roundPics", holdPerimeterPic);
        param.put("tokenStr", tokenStr);
        addSource(param);
    }

    /**
     * Asks the server whether the user may mark listings as high quality; a true result shows the
     * quality radio row and syncs it with isHighQuality through initData3, anything else hides it.
     */
    private void selectUserRole() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        api.selectUserRole(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("是否为内部经纪人 = " + s);
                        ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                        if (resultBean != null && resultBean.isResult()) {
                            rlIsGoodHouse.setVisibility(View.VISIBLE);
                            initData3();
                        } else {
                            rlIsGoodHouse.setVisibility(View.GONE);
                        }
                    }
                }, throwable -> {
                    dismiss();
                });
    }

    /**
     * Loads all lookup lists in one request and files each group by its type code into the lists
     * the pickers use. The room and people lists get a leading empty DeviceBean for free entry,
     * and the surroundings group also builds its two tag layouts here. When editing, initData2
     * then marks saved selections.
     */
    private void findDeviceAll() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        api.findDeviceAll(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("配套设施All = " + s);
                        deviceAllEntity = new Gson().fromJson(s, DeviceAllEntity.class);
                        if (deviceAllEntity != null && deviceAllEntity.getObj() != null && deviceAllEntity.getObj().size() > 0) {
                            for (int x = 0; x < deviceAllEntity.getObj().size(); x++) {
                                String type = deviceAllEntity.getObj().get(x).getType();
                                // facilitiseData is reassigned for each group; the state and use
                                // cases keep that list by reference rather than copying it.
                                facilitiseData = deviceAllEntity.getObj().get(x).getArray();
                                switch (type) {
                                    case "449700070001":
                                        for (int i = 0; i < facilitiseData.size(); i++) {
                                            if ("家电".equals(facilitiseData.get(i).getSecondLevelName())) {
                                                fData1.add(facilitiseData.get(i));
                                            }
                                            if ("其他".equals(facilitiseData.get(i).getSecondLevelName())) {
                                                fData2.add(facilitiseData.get(i));
                                            }
                                        }
                                        break;
                                    case "449700070005":
                                        DeviceBean roomEntity = new DeviceBean();
                                        roomNumData.add(roomEntity);
                                        roomNumData.addAll(facilitiseData);
                                        break;
                                    case "449700070004":
                                        DeviceBean peopleEntity = new DeviceBean();
                                        peopleNumData.add(peopleEntity);
                                        peopleNumData.addAll(facilitiseData);
                                        break;
                                    case "449700070006":
                                        farmStateData = facilitiseData;
                                        break;
                                    case "449700070007":
                                        yongtuData = facilitiseData;
                                        break;
                                    case "449700070002":
                                        for (int i = 0; i < facilitiseData.size(); i++) {
                                            if ("山水".equals(facilitiseData.get(i).getSecondLevelName())) {
                                                zbhjData1.add(facilitiseData.get(i));
                                            }
                                            if ("其他".equals(facilitiseData.get(i).getSecondLevelName())) {
                                                zbhjData2.add(facilitiseData.get(i));
                                            }
                                        }
                                        // The first surroundings layout is single-choice: a tap
                                        // clears every flag and sets only the tapped one.
                                        zbhjAdapter1 = new LabelReleaseAdapter(this, zbhjData1, true);
                                        ftZbhj1.setTagCheckedMode(0);
                                        ftZbhj1.setAdapter(zbhjAdapter1);
                                        zbhjAdapter1.setData(zbhjData1);
                                        ftZbhj1.setOnTagClickListener(new OnTagClickListener() {
                                            @Override
                                            public void onItemClick(FlowTagLayout parent, View view, int position) {
                                                for (int i = 0; i < zbhjData1.size(); i++) {
                                                    zbhjData1.get(i).isSelect = false;
                                                }
                                                zbhjData1.get(position).isSelect = true;
                                                zbhjAdapter1.setData(zbhjData1);
                                            }
                                        });

                                        // The second surroundings layout is multi-choice: a tap
                                        // flips only the tapped item's flag.
                                        zbhjAdapter2 = new LabelReleaseAdapter(this, zbhjData2, false);
                                        ftZbhj2.setTagCheckedMode(0);
                                        ftZbhj2.setAdapter(zbhjAdapter2);
                                        zbhjAdapter2.setData(zbhjData2);
                                        ftZbhj2.setOnTagClickListener(new OnTagClickListener() {
                                            @Override
                                            public void onItemClick(FlowTagLayout parent, View view, int position) {
                                                DeviceBean fEntity = zbhjData2.get(position);
                                                fEntity.isSelect = !fEntity.isSelect;
                                                zbhjAdapter2.setData(zbhjData2);
                                            }
                                        });
                                        break;
                                    default:
                                        break;
                                }
                            }
                        }
                        //修改时回显
                        if (!TextUtils.isEmpty(sourceCode)) {
                            // Covers a saved listing that arrived before this reply; without it
                            // the facility, use and state labels would stay blank.
                            initData2();
                        }
                    }
                }, throwable -> {
                    dismiss();

                });
    }

    /**
     * Lets the user pick one house state; the choice sets construcStatus and its label and closes
     * the dialog. The dialog and adapter are created on first use and reused afterwards.
     */
    private void showFarmStateDialog() {
        if (mFarmStateDialog == null) {
            mFarmStateDialog = new MyDialog(this, R.layout.dialog_show_list, Gravity.CENTER, true);
        }
        mFarmStateDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = (RecyclerView) mFarmStateDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        if (cfsAdapter == null) {
            cfsAdapter = new ChooseFarmStateAdapter(this, farmStateData);
        }
        recyclerView.setAdapter(cfsAdapter);

        cfsAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                construcStatus = farmStateData.get(position).getCode();
                construcStatusName = farmStateData.get(position).getName();
                tvHouseState.setText(construcStatusName);
                mFarmStateDialog.dismiss();
            }
        });
        mFarmStateDialog.setCanceledOnTouchOutside(true);
        mFarmStateDialog.show();
    }

    /**
     * Facility picker with two tag groups over fData1 (single choice) and fData2 (multi choice).
     * Selections live in the items' isSelect flags, so they persist when the dialog is cancelled,
     * but deviceCodes and the label change only on confirm.
     */
    private void showFacilityDialog() {
        if (mFacilityDialog == null) {
            mFacilityDialog = new MyDialog(this, R.layout.dialog_publish_facility, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, true);
        }
        mFacilityDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tv_head1 = (TextView) mFacilityDialog.findViewById(R.id.tv_head1);
        TextView tv_head2 = (TextView) mFacilityDialog.findViewById(R.id.tv_head2);
        Button btn_confirm = (Button) mFacilityDialog.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) mFacilityDialog.findViewById(R.id.btn_cancel);
        FlowTagLayout flowTagLayout_1 = (FlowTagLayout) mFacilityDialog.findViewById(R.id.flowTagLayout_1);
        FlowTagLayout flowTagLayout_2 = (FlowTagLayout) mFacilityDialog.findViewById(R.id.flowTagLayout_2);

        final LabelReleaseAdapter lrAdapter1 = new LabelReleaseAdapter(this, fData1, true);
        flowTagLayout_1.setTagCheckedMode(0);
        flowTagLayout_1.setAdapter(lrAdapter1);
        lrAdapter1.setData(fData1);
        flowTagLayout_1.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                for (int i = 0; i < fData1.size(); i++) {
                    fData1.get(i).isSelect = false;
                }
                fData1.get(position).isSelect = true;
                lrAdapter1.setData(fData1);
            }
        });

        final LabelReleaseAdapter lrAdapter2 = new LabelReleaseAdapter(this, fData2, false);
        flowTagLayout_2.setTagCheckedMode(0);
        flowTagLayout_2.setAdapter(lrAdapter2);
        lrAdapter2.setData(fData2);

        flowTagLayout_2.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                DeviceBean fEntity = fData2.get(position);
                fEntity.isSelect = !fEntity.isSelect;
                lrAdapter2.setData(fData2);
            }
        });

        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Confirm rebuilds both strings from the flags, e.g. selected c1 in fData1 and c3,
                // c4 in fData2 give deviceCodes "c1,c3,c4" after the trailing comma is removed.
                deviceCodes = "";
                deviceName = "";
                for (int i = 0; i < fData1.size(); i++) {
                    if (fData1.get(i).isSelect) {
                        deviceCodes += fData1.get(i).getCode() + ",";
                        deviceName += fData1.get(i).getName() + ",";
                    }
                }
                for (int i = 0; i < fData2.size(); i++) {
                    if (fData2.get(i).isSelect) {
                        deviceCodes += fData2.get(i).getCode() + ",";
                        deviceName += fData2.get(i).getName() + ",";
                    }
                }
                if (deviceCodes.endsWith(",")) {
                    deviceCodes = deviceCodes.substring(0, deviceCodes.length() - 1);
                }
                if (deviceName.endsWith(",")) {
                    deviceName = deviceName.substring(0, deviceName.length() - 1);
                }
                tvFacility.setText(deviceName);
                mFacilityDialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mFacilityDialog.dismiss();
            }
        });
        mFacilityDialog.setCanceledOnTouchOutside(true);
        mFacilityDialog.show();
    }

    /**
     * Multi-choice picker for suitable uses over yongtuData; confirm joins the selected codes and
     * names with "|", e.g. "u1|u2", and shows the names. Cancel keeps the flags but leaves
     * useCondition unchanged.
     */
    private void showPurposeData() {
        if (mPurposeDialog == null) {
            mPurposeDialog = new MyDialog(this, R.layout.dialog_publish_yongtu, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, true);
        }
        mPurposeDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        Button btn_confirm = (Button) mPurposeDialog.findViewById(R.id.btn_confirm);
        Button btn_cancel = (Button) mPurposeDialog.findViewById(R.id.btn_cancel);
        FlowTagLayout flowTagLayout_1 = (FlowTagLayout) mPurposeDialog.findViewById(R.id.flowTagLayout_1);
        final LabelReleaseAdapter purposeAdapter = new LabelReleaseAdapter(this, yongtuData, false);
        flowTagLayout_1.setTagCheckedMode(0);
        flowTagLayout_1.setAdapter(purposeAdapter);
        purposeAdapter.setData(yongtuData);

        flowTagLayout_1.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                DeviceBean purposeEntity = yongtuData.get(position);
                purposeEntity.isSelect = !purposeEntity.isSelect;
                purposeAdapter.setData(yongtuData);
            }
        });
        btn_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                useCondition = "";
                useConditionName = "";
                for (int i = 0; i < yongtuData.size(); i++) {
                    if (yongtuData.get(i).isSelect) {
                        useCondition += yongtuData.get(i).getCode() + "|";
                        useConditionName += yongtuData.get(i).getName() + "|";
                    }
                }
                // Every selected entry adds a trailing "|", so when the string is non-empty it
                // ends in one and the last character is removed.
                if (!TextUtils.isEmpty(useCondition) && useCondition.contains("|")) {
                    useCondition = useCondition.substring(0, useCondition.length() - 1);
                }
                if (!TextUtils.isEmpty(useConditionName) && useConditionName.contains("|")) {
                    useConditionName = useConditionName.substring(0, useConditionName.length() - 1);
                }
                tvUse.setText(useConditionName);
                mPurposeDialog.dismiss();
            }
        });
        btn_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mPurposeDialog.dismiss();
            }
        });
        mPurposeDialog.setCanceledOnTouchOutside(true);
        mPurposeDialog.show();
    }

    /**
     * People-count picker: row 0 is the free-entry row and any other row is a preset. A tap clears
     * all flags, selects the tapped row, stores checkinNumber and closes the dialog.
     */
    private void showPeopleNumData() {
        if (mPeopleNumDialog == null) {
            mPeopleNumDialog = new MyDialog(this, R.layout.dialog_publish_room_num, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, true);
        }
        mPeopleNumDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tv_title = (TextView) mPeopleNumDialog.findViewById(R.id.tv_title);
        tv_title.setText("入住人数");
        RecyclerView recyclerView = (RecyclerView) mPeopleNumDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        peopleNumAdapter = new PublishChooseRoomNumAdapter(this, peopleNumData, "peopleNum");
        recyclerView.setAdapter(peopleNumAdapter);

        peopleNumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                for (int i = 0; i < peopleNumData.size(); i++) {
                    peopleNumData.get(i).isSelect = false;
                }
                peopleNumData.get(position).isSelect = true;

                if (position == 0) {
                    // For row 0 the clicked view is cast to EditText, so the adapter must pass
                    // that view; the typed number also becomes the row's name so it shows next
                    // time.
                    checkinNumber = ((EditText) v).getText().toString();
                    if (!TextUtils.isEmpty(checkinNumber)) {
                        peopleNumData.get(0).setName(checkinNumber);
                    }
                    tvPeopleNum.setText(checkinNumber + "人");
                } else {
                    if (!TextUtils.isEmpty(peopleNumData.get(position).getPic()) && peopleNumData.get(position).getPic().contains("-")) {
                        // A preset's pic value must contain "-"; the part after the first "-"
                        // becomes the count, e.g. "x-4" gives "4". Without a "-", checkinNumber
                        // keeps its previous value.
                        checkinNumber = peopleNumData.get(position).getPic().split("-")[1];
                    }
                    tvPeopleNum.setText(peopleNumData.get(position).getName());
                }
                peopleNumAdapter.setData(peopleNumData);
                mPeopleNumDialog.dismiss();
            }
        });
        mPeopleNumDialog.setCanceledOnTouchOutside(true);
        mPeopleNumDialog.show();
    }

    /**
     * Room-count picker with the same rules as the people picker: row 0 is the free-entry EditText
     * and other rows take the part after "-" in pic as roomNumber. Typed values are shown with
     * "间".
     */
    private void showRoomNumData() {
        if (mRoomNumDialog == null) {
            mRoomNumDialog = new MyDialog(this, R.layout.dialog_publish_room_num, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, true);
        }
        mRoomNumDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        RecyclerView recyclerView = (RecyclerView) mRoomNumDialog.findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        final PublishChooseRoomNumAdapter roomNumAdapter = new PublishChooseRoomNumAdapter(this, roomNumData, "roomNum");
        recyclerView.setAdapter(roomNumAdapter);
        roomNumAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                for (int i = 0; i < roomNumData.size(); i++) {
                    roomNumData.get(i).isSelect = false;
                }
                roomNumData.get(position).isSelect = true;

                if (position == 0) {
                    roomNumber = ((EditText) v).getText().toString();
                    if (!TextUtils.isEmpty(roomNumber)) {
                        roomNumData.get(0).setName(roomNumber);
                    }
                    tvRoomNum.setText(roomNumber + "间");
                } else {
                    if (!TextUtils.isEmpty(roomNumData.get(position).getPic()) && roomNumData.get(position).getPic().contains("-")) {
                        roomNumber = roomNumData.get(position).getPic().split("-")[1];
                    }
                    tvRoomNum.setText(roomNumData.get(position).getName());
                }
                roomNumAdapter.setData(roomNumData);
                mRoomNumDialog.dismiss();
            }
        });
        mRoomNumDialog.setCanceledOnTouchOutside(true);
        mRoomNumDialog.show();
    }

    /**
     * Handles the picture screen's result for request code 0: the four picture lists are cleared
     * and rebuilt from the returned "|"-joined strings, and the main picture is reloaded into
     * ivPic. A cancelled result leaves everything as it was.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == RESULT_OK) {
            if (requestCode == 0) {
                mInsidePic.clear();
                mOwnerPic.clear();
                mOutsidePic.clear();
                mPerimeterPic.clear();
                mainPic = data.getStringExtra("mainPic");
                sourcePics = data.getStringExtra("sourcePics");
                outSidePics = data.getStringExtra("outSidePics");
                roundPics = data.getStringExtra("roundPics");
                ownerShips = data.getStringExtra("ownerShips");
                if (!TextUtils.isEmpty(mainPic)) {
                }
                Glide.with(this).load(mainPic)
                        .into(ivPic);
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
            }
        }
    }

    /**
     * Splits a "|"-joined string and appends one TImage per piece, with the piece as its compress
     * path. An empty string adds nothing; String.split drops trailing empty pieces, so "a|b|" adds
     * two entries, while "a||b" adds an entry with an empty path. pic must not be null.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {

        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            // Walks in order: "a|b|c" adds a, then b, then c.
            for (int i = 0; i < sourcePicsAry.length; i++) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
        }
    }

    /**
     * Fetches the upload token for this user; the decrypted reply is parsed by Gson as a Map and
     * its "tokenStr" value kept. A server error shows its message; a transport error is ignored.
     */
    private void GetTokenString() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);

        final APIService api = new APIFactory().create(APIService.class);
        api.getTokenStr(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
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

    /**
     * Price dialog with two choices: the numeric row takes the typed price, and the negotiable row
     * sets releasePrice to "0" and shows "面议". An empty typed price shows a toast and keeps the
     * dialog open.
     */
    private void showPriceDialog() {
        if (mPriceDialog == null) {
            mPriceDialog = new MyDialog(this, R.layout.dialog_publish_price, Gravity.CENTER, true);
        }
        mPriceDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), WindowManager.LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_num = (RelativeLayout) mPriceDialog.findViewById(R.id.rl_num);
        RelativeLayout rl_mianyi = (RelativeLayout) mPriceDialog.findViewById(R.id.rl_mianyi);
        final EditText et_price = (EditText) mPriceDialog.findViewById(R.id.et_price);
        TextView tv_unit = (TextView) mPriceDialog.findViewById(R.id.tv_unit);
        final ImageView layout = (ImageView) mPriceDialog.findViewById(R.id.iv_num);
        final ImageView iv_mianyi = (ImageView) mPriceDialog.findViewById(R.id.iv_mianyi);
        priceType = "mianyi_no";
        if (TextUtils.isEmpty(priceType)) {
            priceType = "mianyi_no";
        }
        rl_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_price.setCursorVisible(true);
                releasePrice = et_price.getText().toString().trim();
                if (TextUtils.isEmpty(releasePrice)) {
                    ToastUtil.show("请填写价格");
                } else {
                    iv_mianyi.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
                    priceType = "mianyi_no";
                    // The typed text is kept as is in units of ten thousand per year, e.g. typing
                    // 3.5 shows "3.5万元/年"; addMap sends this value.
                    tvPrice.setText(releasePrice + priceUnit);
                    mPriceDialog.dismiss();
                }
            }
        });
        et_price.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_price.setCursorVisible(true);
            }
        });
        rl_mianyi.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_price.setCursorVisible(false);
                priceType = "mianyi_yes";
                iv_mianyi.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
                releasePrice = "0";
                tvPrice.setText("面议");
                mPriceDialog.dismiss();
            }
        });
        mPriceDialog.setCanceledOnTouchOutside(true);
        mPriceDialog.show();
    }

    /**
     * Years dialog with a free-entry row and four preset rows; every path goes through
     * setUseYears, which also derives the lease kind and recomposes sourceName. An empty typed
     * value shows a toast and keeps the dialog open.
     */
    private void showYearsDialog() {
        if (mYearsDialog == null) {
            mYearsDialog = new MyDialog(this, R.layout.dialog_publish_use_year, Gravity.CENTER, true);
        }
        mYearsDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), WindowManager.LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_num = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_num);
        RelativeLayout rl_1 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_1);
        RelativeLayout rl_2 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_2);
        RelativeLayout rl_3 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_3);
        RelativeLayout rl_4 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_4);

        final EditText et_years = (EditText) mYearsDialog.findViewById(R.id.et_years);
        final ImageView iv_num = (ImageView) mYearsDialog.findViewById(R.id.iv_num);
        final ImageView iv_1 = (ImageView) mYearsDialog.findViewById(R.id.iv_1);
        final ImageView iv_2 = (ImageView) mYearsDialog.findViewById(R.id.iv_2);
        final ImageView iv_3 = (ImageView) mYearsDialog.findViewById(R.id.iv_3);
        final ImageView iv_4 = (ImageView) mYearsDialog.findViewById(R.id.iv_4);
        et_years.setFilters(new InputFilter[]{new CashierInputFilter()});

        rl_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                releaseYears = et_years.getText().toString().trim();
                if (TextUtils.isEmpty(releaseYears)) {
                    ToastUtil.show("请填写年限");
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
     * Moves the check icon to setView and sets releaseYears: position -1 keeps the typed value, 0
     * to 3 take the preset from yearArrsStr. Then the lease kind follows the 20-year rule, e.g.
     * preset index 3 gives "20", which is short lease, and typed "25" gives long lease.
     * releaseYears must parse as a number.
     */
    public void setUseYears(View setView, int position, EditText et_years, View iv_num, View iv_1, View iv_2, View iv_3, View iv_4) {
        ((ImageView) iv_num).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) iv_1).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) iv_2).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) iv_3).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) iv_4).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) setView).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
        if (position == -1) {
            yearsType = "select_no";
            et_years.setCursorVisible(true);
        } else {
            yearsType = "select_yes";
            releaseYears = yearArrsStr[position];
            et_years.setCursorVisible(false);
        }
        if (Double.parseDouble(releaseYears) > 20) {
            sourceType = "449700280005";
            exchanageProperty = "长租";
        } else {
            sourceType = "449700280008";
            exchanageProperty = "短租";
        }
        // The recomposed title replaces the location text on the form, as in the land-type dialog.
        sourceName = location + usePropertyStr + titleArea + exchanageProperty;
        tvLocation.setText(sourceName);
        tvUserYear.setText(releaseYears);
    }

    /**
     * Starts a forward geocode with the city name and the district, town and village names joined;
     * the listener fills longitude and latitude when the result arrives. Any previous GeoCoder is
     * destroyed before the new one is created.
     */
    public void getLonLat() {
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
        // 初始化搜索模块，注册事件监听
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        mSearch.geocode(new GeoCodeOption().city(cityName).address(address));
    }

    /**
     * Receives GeoCoder results; only the forward result sets the stored coordinates, the reverse
     * one is only logged.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            //获取地理编码结果
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.i("检测到了");
            } else {
                //没有检测到结果
                LogUtils.i("没有检测到结果");
            }
            if (result.getLocation() != null) {
                // "#.######" keeps at most six decimals and drops trailing zeros, e.g. 116.4073963
                // becomes "116.407396" and 30.25 stays "30.25".
                longitude = new DecimalFormat("#.######").format(result.getLocation().longitude);
                latitude = new DecimalFormat("#.######").format(result.getLocation().latitude);
            }

        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            //获取反向地理编码结果
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {

            }
            LogUtils.i("地理编码查询结果" + result.getLocation());
        }

    };

    /**
     * Five-level address picker: each opening resets to level 0 and loads the top list with
     * parentCode "0". Taps at levels 0 to 3 stage a code, show the name in that level's header and
     * load the children; a tap at level 4 commits all names and codes, sets the address fields and
     * starts the geocode and village lookups.
     */
    private void showChooseAddressDialog() {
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
        selectPos = 0;
        mChooseDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
        RecyclerView recyclerView = (RecyclerView) mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);

        tv_title.setText("位置选择");
        //一级地址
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
        // The adapter is built once over the first addressData list; later openings hand it the
        // cached top-level list until the new request replaces it.
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(this, addressData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        parentCode = "0";

        findAreaByParentCode(parentCode);
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View view, int position) {
                // Level 0 reads from mDataBase, the cached top list, while deeper levels read
                // addressData, the list most recently loaded.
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
                    // Each level saves the parent it was loaded with, e.g. the province code here,
                    // so tapping that level's header can reload the same list.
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
                    // Staged codes and header names become the real address fields only now, so
                    // closing the dialog earlier leaves the previous address intact.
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

                    // Same rule as in initData: for these four province names the text starts at
                    // the city; detailAddress adds the village name when it is non-empty.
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
                    // The form shows the spaced text while location, used in sourceName, has the
                    // spaces removed, e.g. "A省 B市 C区 D镇" becomes "A省B市C区D镇".
                    location = locationStr.replace(" ", "");
                    tvLocation.setText(locationStr);
                    sourceName = location + usePropertyStr + titleArea + exchanageProperty;
                    // Both lookups run after the address is committed: coordinates come from the
                    // geocoder and the surroundings section's visibility from findCountryCode.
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
        // Tapping a level header that already shows a name goes back to that level and resets the
        // deeper headers. Level 1 reuses the cached top list; the other headers reload their list
        // with the saved selectCode.
        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tv_area1.getText().toString().equals("请选择")) {
                    //一级地址
                    selectPos = 0;
                    parentCode = selectCode1;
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
                    // selectCode2 is the province code, so this reloads the city list, and
                    // selectPos 1 makes the next tap pick a city again.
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
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }


    /**
     * Asks the server about the chosen village and stores the reply in resultEntity; the
     * surroundings section is shown when isStatue() is false and hidden otherwise.
     */
    private void findCountryCode() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        api.findCountryCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("是否有村落== " + s);
                        resultEntity = new Gson().fromJson(s, ResultBean.class);
                        if (resultEntity != null && !resultEntity.isStatue()) {
                            llZbhj.setVisibility(View.VISIBLE);
                        } else {
                            llZbhj.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                });
    }

    /**
     * Loads the child areas of parentCode, also sending App.province, and shows them in the
     * picker. When selectPos is 0 as the reply arrives, the list is also cached in mDataBase for
     * later resets.
     */
    private void findAreaByParentCode(String parentCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        param.put("locationName", App.province);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        AESUtils.desAESCode(rbResponse.data);
                        AddressEntity aEntity;
                        aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                        addressData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                        if (selectPos == 0) {
                            LogUtils.i("base数据==");
                            mDataBase = addressData;
                        }
                        saAdapter.setData(addressData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                });
    }
}
