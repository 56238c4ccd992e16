/*
 * Runs the first step of publishing or editing a rural land and house listing: a form for
 * location, areas, land type, certificates, building state, trade kind, price, pay style, contact
 * and owner details. createView reads the fragment arguments, sets up the form and, when editing,
 * refills it from the SourceMasterAddVO in publishData through initView. Location comes from a
 * five-level area picker that calls the server level by level, or from arguments or an activity
 * result. It then triggers a geocode for coordinates and a request for the regional average price.
 * setDataBase validates the fields in a fixed order and copies them into publishData, which it
 * saves to App.sDB. After up to three warning dialogs it either submits through addMap to
 * addSource or updateSource, or opens PublishFarmPic with publishData. Text watchers keep the
 * generated listing name, farmName, and the edit flags current as fields change.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.baidu.mapapi.search.poi.PoiSearch;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.qw.soul.permission.SoulPermission;
import com.qw.soul.permission.bean.Permission;
import com.qw.soul.permission.bean.Permissions;
import com.qw.soul.permission.callbcak.CheckRequestPermissionsListener;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddOrUpdateSourceResult;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.CountryAvgPriceEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceDetailVO;
import com.obtatix.zhuangjia.javabean.SourceMasterAddVO;
import com.obtatix.zhuangjia.javabean.StepSourceDetailEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmMore;
import com.obtatix.zhuangjia.ui.activity.publish.PublishFarmPic;
import com.obtatix.zhuangjia.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CashierInputFilter;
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

import org.devio.takephoto.model.TImage;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Form state lives in fields shared by click handlers, text watchers, dialogs and Rx callbacks;
 * the Rx callbacks are observed on AndroidSchedulers.mainThread, so they change these fields on
 * the UI thread.
 */
public class PublishFarmBaseRentFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_contact)
    EditText etContact;
    @Bind(R.id.et_build_status)
    TextView etBuildStatus;
    @Bind(R.id.iv_is_myself)
    ImageView ivIsMyself;
    @Bind(R.id.ll_houser)
    LinearLayout llHouser;
    @Bind(R.id.et_accountName)
    EditText etAccountName;
    @Bind(R.id.et_idCardNo)
    EditText etIdCardNo;
    @Bind(R.id.et_ownerPhone)
    EditText etOwnerPhone;
    @Bind(R.id.et_location)
    TextView etLocation;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.et_useProperty)
    TextView etUseProperty;

    @Bind(R.id.rl_exchanageProperty)
    RelativeLayout rlExchanageProperty;
    @Bind(R.id.et_exchanageProperty)
    TextView etExchanageProperty;
    @Bind(R.id.rl_user_year)
    RelativeLayout rlUserYea;
    @Bind(R.id.rl_user_year_rent)
    RelativeLayout rlUserYeaEent;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_payment)
    TextView tvPayment;

    @Bind(R.id.et_hourseArea)
    EditText etHourseArea;
    @Bind(R.id.et_wholeArea)
    EditText etWholeArea;
    /**
     * Built on first use in showChooseDialog and reused afterwards; its click listeners are set
     * again on each opening.
     */
    private MyDialog mPriceDialog;

    /**
     * Used when the arguments give no sourceType, and also as the value a sourceType of
     * 449700280008 is rewritten to in createView.
     */
    String FARM_TYPE = "449700280007";

    private boolean isAddBase;
    /**
     * At most one geocoder is held: getLonLat destroys the previous one before creating the next,
     * and onDestroy releases the last.
     */
    private GeoCoder mSearch;
    /**
     * Both coordinates stay "" until a geocode result with a location arrives or initView restores
     * stored values; setDataBase copies them into publishData as they are at that moment.
     */
    private String longitude="";
    private String latitude="";
    /**
     * Regional average filled asynchronously by findCountryAvgPrice; 0 means no answer yet or no
     * village code, and the price warnings treat 0 as "skip the check".
     */
    private int avgPrice;
    /**
     * Price per unit of whole area, computed in setDataBase and read by showTipDialog1; it stays
     * 0.0 until a non-negotiable price is submitted.
     */
    private double avgPriceLoc;
    /**
     * Set only from the assess arguments; setDataBase uses its own local houseArea read from the
     * view.
     */
    private String houseArea;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_publish_farm;
    }

    @Bind(R.id.et_land_warrant)
    TextView tvLandWarrant;
    /**
     * etUserYear shows the fixed "20年" for 长租, while etUserYearRent is the typed year count that
     * setDataBase checks for 短租; createView shows only one of the two rows.
     */
    @Bind(R.id.et_user_year)
    TextView etUserYear;
    @Bind(R.id.et_user_year_rent)
    EditText etUserYearRent;
    @Bind(R.id.rl_payment)
    RelativeLayout rlPayment;
    @Bind(R.id.tv)
    TextView tv;
    private String dialogTitle = "出租类型";
    private String[] dialogData = {"月租", "年租"};
    /**
     * Pay style code sent as payStyle; starts at 449700470001, is replaced by the stored code in
     * initView and by the pay dialog in onClick.
     */
    private String rentPayStyle = "449700470001";
    /**
     * Reassigned in createView and initView, so code paths after setup see the normalized value,
     * not the raw argument.
     */
    private String sourceType = FARM_TYPE;
    /**
     * Comes from the "value2" argument; it decides whether initView runs, whether the stored
     * detail address may be reused, and whether addMap calls updateSource or addSource.
     */
    private boolean isEdit = false;
    /**
     * The record carried through the publish steps: setDataBase fills it, saves it locally and
     * passes it to PublishFarmPic, and addMap reads it back to build the request.
     */
    private SourceMasterAddVO publishData;
    private String wholeArea = "";
    private String useYear;

    private String address;
    /**
     * Labels of the pay dialog; rebuilt in initView and in the rl_payment click, and the chosen
     * index is used to read the label back from it.
     */
    private String[] ary1;
    private String buildStatus;
    private String certificatesCondition;
    private String cityCodeNo;
    private String countryCode;
    private String countryName;
    private String detialAddress;
    private String districtCodeNo;
    private String[] exchangeArr;
    private String farmName;
    private Intent intent;
    private ImageView iv_close;
    private View line1;
    private View line2;
    private View line3;
    private View line4;
    private View line5;
    private List<Double> locArray;
    private String locationStr;
    private MyDialog mChooseDialog;
    private SourceDetailVO mPSE;
    private PoiSearch mPoiSearch;
    private String mainPic;
    /**
     * Parent code of the list shown in the area picker; "0" stands for the top level there.
     */
    private String parentCode;
    private String price;
    /**
     * "mianyi_no" means a typed number in releasePrice, "mianyi_yes" means 面议 with releasePrice
     * "0"; empty until a price is chosen or restored.
     */
    private String priceType;
    private String provinceCodeNo;
    /**
     * Price text as entered, in the unit shown next to it; setDataBase stores it in publishData
     * and parses it for the warnings.
     */
    private String releasePrice;
    private String releseType;
    private RelativeLayout rl_area1;
    private RelativeLayout rl_area2;
    private RelativeLayout rl_area3;
    private RelativeLayout rl_area4;
    private RelativeLayout rl_area5;
    private SelectAreaAdapter saAdapter;
    /**
     * selectCode1 to selectCode4 keep the parent code of each picker level, so tapping that
     * level's tab reloads the same list; selectCode1 is "0" and selectCode2 is the chosen province
     * code.
     */
    private String selectCode1;
    private String selectCode2;
    private String selectCode3;
    private String selectCode4;
    /**
     * Current picker level, 0 for province up to 4 for village; it decides which list an item tap
     * reads and which tab it fills.
     */
    private int selectPos;
    private String sourceCode;
    private String sourceDetailUid;
    private StepSourceDetailEntity ssdEntity;
    /**
     * The three warning dialogs are each built once and reused; their listeners are replaced on
     * every show so they carry the current clickStr.
     */
    private MyDialog tipDialog1;
    private MyDialog tipDialog2;
    private MyDialog tipDialog3;
    private String townCodeNo;
    private TextView tv_area1;
    private TextView tv_area2;
    private TextView tv_area3;
    private TextView tv_area4;
    private TextView tv_area5;
    private TextView tv_title;
    /**
     * Unit suffix shown after the price, e.g. "万元/年" for 短租 and "万元" for 长租; set by createView or
     * initView before any price is displayed.
     */
    private String unit;
    private String userCode;
    /**
     * The committed location fields: they change only on the final picker pick, in initView, from
     * the arguments, or from onActivityResult, and setDataBase copies them into publishData.
     */
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    /**
     * Either "短租" or "长租"; it picks the visible year row, the pay dialog labels and their codes,
     * and whether the year count is validated.
     */
    private String sellType = "短租";
    /**
     * Space-separated location text; setDataBase refuses to continue while it is empty and builds
     * the detail address from it.
     */
    private String location = "";
    private String townName = "";
    /**
     * Typed street part of the address, kept by the etAddress watcher and by getAddrSuccess.
     */
    private String fullAddress = "";
    /**
     * Area part of the listing name, e.g. "300㎡", rebuilt by the etWholeArea watcher.
     */
    private String titleArea = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String townCode = "";
    /**
     * Trade kind used as the last part of farmName; setDataBase sends the text of
     * etExchanageProperty instead of this field.
     */
    private String exchanageProperty = "短租";
    /**
     * When true in edit mode, setDataBase rebuilds the detail address from location and
     * fullAddress instead of reusing the stored one.
     */
    private boolean isEditRevis = false;
    /**
     * Counts etAddress changes so the change made by initView can be told apart from later ones.
     */
    private int first = 0;
    /**
     * The stored pay style is looked up here for the short-term kind. Index 0 picks 年付 and index
     * 3 picks 一次性付清 out of ary1; other codes leave the label as it is.
     */
    private String[] payTypeCodeArr1 = {"449700470001", "449700470002", "449700470003", "449700470004", "449700470007"};
    /**
     * In the 长租 branch of initView, index 0 shows 一次性付清 and index 1 shows 分期 from ary1; the pay
     * dialog writes the same codes back for the same labels.
     */
    private String[] payTypeCodeArr2 = {"449700470005", "449700470006", "449700470007"};
    /**
     * Same order as buildStatusArr: a dialog index or a matched code selects the code and its
     * label together.
     */
    private String[] buildStatusCodeArr = {"449700430001", "449700430002", "449700430003", "449700430004"};
    private String[] buildStatusArr = {"可直接装修", "需要修缮后在装修", "只能拆除重建", "其他"};
    /**
     * The chosen label itself is stored as certificatesCondition, not a code.
     */
    private String[] landWarrantArr = {"产权证", "大队证明", "合同证明", "其他", "无"};
    /**
     * Toggled between 449700420001 and 449700420002 by iv_is_myself; with 449700420002 the owner
     * name, ID number and owner phone are shown, required and sent, plus agentCode.
     */
    private String isMyself = "449700420001";
    private String[] bankArray = {"中国人民银行", "中国工商银行", "中国建设银行", "中国银行", "中国农业银行",
            "交通银行", "招商银行", "中国邮政储蓄银行", "中信银行", "光大银行", "民生银行",
            "兴业银行", "华夏银行", "上海浦东发展银行", "北京银行"};
    /**
     * Short land type labels used inside farmName; they match by index the long labels offered in
     * the rl_useProperty dialog.
     */
    String[] aryUsePro = {"宅基地", "建设用地", "公益用地", "农用地", "未利用地", "城镇用地", "其他"};
    private int position1 = -1;
    /**
     * The picture lists hold paths as compress paths: entries starting with "http" are sent back
     * as text in addMap, other non-empty paths are uploaded as files by updateSource.
     */
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();
    private ArrayList<TImage> mInsidePic = new ArrayList<>();
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();
    private ArrayList<TImage> mEffectPic = new ArrayList<>();
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();
    private String titleStr = "";
    private String useProperty = "";
    /**
     * mData holds the list of the level being shown; mDataBase keeps the top-level list fetched
     * while selectPos was 0 so the picker can go back to it without a request.
     */
    private ArrayList<AddressEntity.ListBean> mData = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // userCode is read before anything else because every request in this class sends it.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // The payment row starts hidden; the branches below and initView decide whether to show
        // it.
        rlPayment.setVisibility(View.GONE);
        sourceCode = getArguments().getString("value");
        isEdit = getArguments().getBoolean("value2", false);
        sourceType = getArguments().getString("sourceType");
        releseType = getArguments().getString("releseType");
        publishData = (SourceMasterAddVO) getArguments().getSerializable("publishData");
        LogUtils.i("sourceType = " + sourceType);
        // A missing sourceType falls back to FARM_TYPE, so the equals calls that follow always
        // have a value.
        if (TextUtils.isEmpty(sourceType)) {
            sourceType = FARM_TYPE;
        }
        isAddBase = getArguments().getBoolean("isAddBase", false);

        // Edit mode needs a passed publishData with a source code; otherwise a blank
        // SourceMasterAddVO is created and the form starts empty.
        if (isEdit && publishData != null && !TextUtils.isEmpty(publishData.getSourceCode())) {
            LogUtils.i("size -=== ");

            sourceCode = publishData.getSourceCode();
            sourceDetailUid = publishData.getSourceDetailUid();
            String sourcePics = publishData.getPics();
            if (sourcePics != null) {
                // Stored picture strings are split into the picture lists here so addMap and
                // updateSource can tell kept remote pictures from new local ones.
                addPic(sourcePics, mInsidePic);
            }

            String ownerShip = publishData.getOwnerShip();
            if (ownerShip != null) {
                addPic(ownerShip, mOwnerPic);
            }


            String outSidePics = publishData.getOutSidePics();
            if (outSidePics != null) {
                addPic(outSidePics, mOutsidePic);
            }

            String roundPics = publishData.getRoundPics();
            LogUtils.i("roundPics== " + roundPics);
            if (roundPics != null) {
                addPic(roundPics, mPerimeterPic);
            }

            LogUtils.i("sourcePics==" + sourcePics);
            LogUtils.i("ownerShip==" + ownerShip);
            LogUtils.i("outSidePics==" + outSidePics);
            LogUtils.i("roundPics==" + roundPics);

            // The stored trade kind is aligned with sourceType: with sourceType 449700280005 a
            // stored 短租 becomes 长租, with other types a stored 长租 becomes 短租; kinds such as 转包 stay
            // as they are.
            if (!sourceType.equals("449700280005")) {
                sellType = "短租";
                if ("长租".equals(publishData.getExchanageProperty())) {
                    publishData.setExchanageProperty("短租");
                }
            } else {
                sellType = "长租";
                if ("短租".equals(publishData.getExchanageProperty())) {
                    publishData.setExchanageProperty("长租");
                }
            }
        } else {
            publishData = new SourceMasterAddVO();
            LogUtils.i("size2 -=== ");
            // For new listings, 449700280005 sets up the 长租 form and 449700280008 is handled like
            // the default 短租 form with sourceType set to FARM_TYPE.
            if (sourceType.equals("449700280005") || sourceType.equals("449700280008")) {
                if (sourceType.equals("449700280008")) {
                    sourceType = FARM_TYPE;
                    sellType = "短租";
                    unit = "万元/年";
                    tv.setText("年付");
                    dialogTitle = "出租类型";
                    etExchanageProperty.setText(sellType);
                    exchanageProperty = sellType;
                    // titleStr, useProperty and titleArea are still empty here, so farmName starts
                    // as just "短租"; the watchers and dialogs rebuild it as fields fill in.
                    farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
                } else {
                    rlPayment.setVisibility(View.VISIBLE);
                    sourceType = "449700280005";
                    sellType = "长租";
                    // 长租 uses a fixed term of 20 years; no year input is read for it in
                    // setDataBase.
                    useYear = "20";
                    etUserYear.setText("20年");
                    etExchanageProperty.setText(sellType);
                    tv.setText("一次性付清");
                    rentPayStyle = "449700470005";
                    unit = "万元";
                    exchanageProperty = sellType;
                    farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
                }

            } else {
                sourceType = FARM_TYPE;
                rlPayment.setVisibility(View.VISIBLE);
                sellType = "短租";
                unit = "万元/年";
                tv.setText("年付");
                dialogTitle = "出租类型";
                etExchanageProperty.setText(sellType);
                exchanageProperty = sellType;
                farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
            }

        }

        // The normalized sourceType is written back so publishData matches the form being shown.
        publishData.setSourceType(sourceType);

        // Only one year row is visible: the typed years for 短租, the fixed "20年" row for 长租.
        if ("短租".equals(sellType)) {
            rlUserYea.setVisibility(View.GONE);
            rlUserYeaEent.setVisibility(View.VISIBLE);
        } else {
            rlUserYea.setVisibility(View.VISIBLE);
            rlUserYeaEent.setVisibility(View.GONE);
        }

        // Watchers are attached before initView and the assess branch fill the fields, so that
        // restored text already updates farmName, fullAddress and the change counter.
        setLinstener();

        // Callers tagged village or assess pass in a preselected location. assess also passes
        // house area, whole area and price (in 元, shown and kept in 万 like the rest of the form).
        if (!TextUtils.isEmpty(releseType) && "village".equals(releseType)) {
            // These arguments land in the same fields the area picker commits, so setDataBase
            // sends them as given unless another location is picked.
            location = getArguments().getString("location");
            titleStr = getArguments().getString("titleStr");
            LogUtils.i("titleStr3=== " + titleStr);
            provinceCode = getArguments().getString("provinceCode");
            provinceName = getArguments().getString("provinceName");
            cityName = getArguments().getString("cityName");
            cityCode = getArguments().getString("cityCode");
            districtName = getArguments().getString("districtName");
            districtCode = getArguments().getString("districtCode");
            townName = getArguments().getString("townName");
            townCode = getArguments().getString("townCode");
            countryName = getArguments().getString("countryName");
            countryCode = getArguments().getString("countryCode");
            LogUtils.i(" 咯擦听哦 = " + location);
        } else if (!TextUtils.isEmpty(releseType) && "assess".equals(releseType)) {
            location = getArguments().getString("location");
            titleStr = getArguments().getString("titleStr");
            provinceCode = getArguments().getString("provinceCode");
            provinceName = getArguments().getString("provinceName");
            cityName = getArguments().getString("cityName");
            cityCode = getArguments().getString("cityCode");
            districtName = getArguments().getString("districtName");
            districtCode = getArguments().getString("districtCode");
            townName = getArguments().getString("townName");
            townCode = getArguments().getString("townCode");
            countryName = getArguments().getString("countryName");
            countryCode = getArguments().getString("countryCode");
            houseArea = getArguments().getString("houseArea");
            wholeArea = getArguments().getString("wholeArea");
            // The price argument is divided by 10000 and turned back into text, e.g. "150000"
            // gives 15.0 and the text "15.0".
            price = Double.parseDouble(getArguments().getString("price")) / 10000.0 + "";
            etLocation.setText(location);
            etWholeArea.setText(wholeArea);
            etHourseArea.setText(houseArea);
            // Marking the price as a number makes setDataBase accept releasePrice without opening
            // the price dialog.
            priceType = "mianyi_no";
            releasePrice = price;
            // unit was set in the branch above, so with the 短租 form this shows e.g. "15.0万元/年".
            tvPrice.setText(price + unit);
        }

        // The regional average is only used by the price warnings. Without a village code,
        // avgPrice stays 0 and those warnings are skipped. A preselected location is geocoded
        // like a picked one, whatever its level (a town or district with no village too).
        if (!TextUtils.isEmpty(countryCode)) {
            findCountryAvgPrice();
        }
        if (!TextUtils.isEmpty(location)) {
            getLonLat();
        }

        // initView runs after the geocode was started above, so the coordinates it restores are in
        // place until a geocode result arrives and replaces them.
        if (isEdit) {
            initView();
        }

        LogUtils.i("deviceCodes11" + publishData.getDeviceCodes());

        // The same input filter is put on the price box in showChooseDialog, so every numeric
        // entry follows one format.
        InputFilter[] filters = {new CashierInputFilter()};
        etUserYearRent.setFilters(filters);
        etHourseArea.setFilters(filters);
        etWholeArea.setFilters(filters);
    }

    /**
     * Asks the server for the average price of the village in countryCode; the response data is
     * decrypted with AESUtils, parsed with Gson, and only the village's avgPrice is kept. A
     * failure leaves avgPrice as it was, and a submit made before the reply arrives sees the old
     * value.
     */
    private void findCountryAvgPrice() {

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);

        api.findCountryAvgPrice(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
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
     * Three watchers keep derived state in step with the text fields: area and location changes
     * rebuild farmName, and address changes update fullAddress and the edit flag.
     */
    private void setLinstener() {
        etWholeArea.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                wholeArea = etWholeArea.getText().toString().trim();
                // An area of "300" gives titleArea "300㎡"; an empty box still gives "㎡".
                titleArea = wholeArea + "㎡";

                farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
            }
        });

        etLocation.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The new text is not read; farmName is rebuilt from titleStr, so callers set
                // titleStr before calling etLocation.setText, as the picker and initView do.
                farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
            }
        });

        etAddress.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // fullAddress tracks the trimmed box text on every change, including text set by
                // code.
                fullAddress = etAddress.getText().toString().trim();
                // In edit mode the first change is the text restored by initView. Only a later
                // change sets isEditRevis. That flag makes setDataBase rebuild the detail address
                // instead of reusing the stored one. Picking a new location sets it too.
                first++;

                if (first > 1) {
                    isEditRevis = true;
                }
            }
        });
    }

    /**
     * Splits a "|"-separated path string (the pipe is escaped because split takes a regex) and
     * appends the parts in reverse order: "a|b|c" adds c, b, a. An empty string adds nothing. Each
     * entry keeps its path as the compress path, which later code checks for an "http" prefix.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
        }
    }

    /**
     * Copies the stored record into the form and into the location and price fields that
     * setDataBase reads back, so an unchanged form resubmits the stored values.
     */
    private void initView() {
        LogUtils.i("加载内容");
        if (!TextUtils.isEmpty(publishData.getUseProperty())) {
            // Long stored labels map to the short ones used in farmName; a label not listed leaves
            // useProperty empty, and setDataBase then stops with its land type message.
            switch (publishData.getUseProperty()) {
                case "农村宅基地":
                    useProperty = "宅基地";
                    break;
                case "集体经营性建设用地":
                    useProperty = "建设用地";
                    break;
                case "集体公益性公共设施用地":
                    useProperty = "公益用地";
                    break;
                case "农用地(耕地、林地、园地、养殖地)":
                    useProperty = "农用地";
                    break;
                case "未利用地":
                    useProperty = "未利用地";
                    break;
                case "城镇村及工矿用地":
                    useProperty = "城镇用地";
                    break;
                case "其他":
                    useProperty = "其他";
                    break;
                default:
                    break;
            }
            etUseProperty.setText(publishData.getUseProperty());
        }

        if (!sourceType.equals("449700280005")) {
            LogUtils.i("长租payStyle= " + publishData.getPayStyle());
            sellType = "短租";
            ary1 = new String[]{"年付", "一次性付清"};
            // In edit mode a stored FARM_TYPE listing is switched to sourceType 449700280008 here,
            // and setDataBase later writes that value into publishData.
            if ("449700280007".equals(sourceType)) {
                unit = "万元/年";
                rlPayment.setVisibility(View.VISIBLE);
                sourceType = "449700280008";
                String payStyle = publishData.getPayStyle();
                // tv shows 年付 or 一次性付清 when the stored pay style is the matching code in
                // payTypeCodeArr1.
                if (payStyle.equals(payTypeCodeArr1[0])) {
                    tv.setText(ary1[0]);
                } else if (payStyle.equals(payTypeCodeArr1[3])) {
                    tv.setText(ary1[1]);
                }
            } else {
                unit = "万元/年";
                rlPayment.setVisibility(View.VISIBLE);
                String payStyle = publishData.getPayStyle();
                LogUtils.i("payStyle2222=====" + payStyle);
                if (payStyle.equals(payTypeCodeArr1[0])) {
                    tv.setText(ary1[0]);
                } else if (payStyle.equals(payTypeCodeArr1[3])) {
                    tv.setText(ary1[1]);
                }
            }
            dialogTitle = "出租类型";
        } else {
            sellType = "长租";
            rlPayment.setVisibility(View.VISIBLE);
            unit = "万元";
            // 长租 listings always show and keep a 20-year term, whatever was stored.
            useYear = "20";
            etUserYear.setText("20年");
            dialogTitle = "支付方式";
            ary1 = new String[]{"分期", "一次性付清"};
            String payStyle = publishData.getPayStyle();
            if (payStyle.equals(payTypeCodeArr2[0])) {
                tv.setText(ary1[1]);
            } else if (payStyle.equals(payTypeCodeArr2[1])) {
                tv.setText(ary1[0]);
            }
        }

        // A stored term above 20 is capped and written back, e.g. "25" becomes "20"; a term of "0"
        // leaves both year fields blank.
        if (!TextUtils.isEmpty(publishData.getUseYear())) {
            useYear = publishData.getUseYear();
            if (!TextUtils.isEmpty(useYear)) {
                if (Double.parseDouble(useYear) > 20) {
                    useYear = "20";
                    publishData.setUseYear(useYear);
                }
            }

            if (!"0".equals(useYear)) {
                if ("短租".equals(sellType)) {
                    etUserYearRent.setText(useYear);
                } else {
                    etUserYear.setText(useYear + "年");
                }
            }
        }

        // Each stored area name found in the detail address is removed, e.g. "P省C市D区T镇V村12号" with
        // all five names stored leaves "12号" for the address box.
        address = publishData.getDetailAddress();
        if (!TextUtils.isEmpty(publishData.getProvinceName()) && address.contains(publishData.getProvinceName())) {
            address = address.replace(publishData.getProvinceName(), "");
        }

        if (!TextUtils.isEmpty(publishData.getCityName()) && address.contains(publishData.getCityName())) {
            address = address.replace(publishData.getCityName(), "");
        }

        if (!TextUtils.isEmpty(publishData.getDistrictName()) && address.contains(publishData.getDistrictName())) {
            address = address.replace(publishData.getDistrictName(), "");
        }

        if (!TextUtils.isEmpty(publishData.getTownName()) && address.contains(publishData.getTownName())) {
            address = address.replace(publishData.getTownName(), "");
        }

        if (!TextUtils.isEmpty(publishData.getCountryName()) && address.contains(publishData.getCountryName())) {
            address = address.replace(publishData.getCountryName(), "");
        }

        // This setText is the first change seen by the etAddress watcher, so it does not set
        // isEditRevis.
        etAddress.setText(address);

        etName.setText(publishData.getLinkMan());
        etContact.setText(publishData.getPhone());


        // A null price leaves the box blank, "0" or "0.0" restores 面议 with releasePrice "0", and
        // any other value is shown with the unit, e.g. "3.5" as "3.5万元/年".
        if (publishData.getPrice() == null) {
            tvPrice.setText("");
        } else if (publishData.getPrice().equals("0") || publishData.getPrice().equals("0.0")) {
            tvPrice.setText("面议");
            releasePrice = "0";
            priceType = "mianyi_yes";
        } else {
            priceType = "mianyi_no";
            releasePrice = publishData.getPrice();
            tvPrice.setText(publishData.getPrice() + unit);
        }
        etWholeArea.setText("" + publishData.getWholeArea());
        if (!TextUtils.isEmpty(publishData.getHouseArea())) {
            etHourseArea.setText(publishData.getHouseArea());
        }

        // The stored coordinates are kept until a new location starts getLonLat and its result
        // arrives.
        latitude = publishData.getLatitude();
        longitude = publishData.getLongitude();

        rentPayStyle = publishData.getPayStyle();
        etExchanageProperty.setText(publishData.getExchanageProperty());

        provinceName = publishData.getProvinceName();
        provinceCode = publishData.getProvinceCode();
        cityName = publishData.getCityName();
        cityCode = publishData.getCityCode();
        districtName = publishData.getDistrictName();
        districtCode = publishData.getDistrictCode();
        townName = publishData.getTownName();
        townCode = publishData.getTownCode();
        countryName = publishData.getCountryName();
        countryCode = publishData.getCountryCode();
        wholeArea = publishData.getWholeArea();

        // For the four names listed the province is left out of the location text; for example,
        // with city C, district D, town T and no village the text is "C D T". titleStr is the
        // district plus the town in every case.
        if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
            if (TextUtils.isEmpty(countryName)) {
                location = cityName + " " + districtName + " " + townName;
                titleStr = districtName + townName;
            } else {
                location = cityName + "  " + districtName + " " + townName + " " + countryName;
                titleStr = districtName + townName;
            }
        } else {
            if (TextUtils.isEmpty(countryName)) {
                location = provinceName + " " + cityName + " " + districtName + " " + townName;
                titleStr = districtName + townName;
            } else {
                location = provinceName + " " + cityName + " " + districtName + " " + townName + " " + countryName;
                titleStr = districtName + townName;
            }
        }
        // Setting etLocation fires its watcher, which rebuilds farmName with the titleStr assigned
        // just above.
        etLocation.setText(location);

        isMyself = publishData.getIsMyself();
        if ("449700420001".equals(isMyself)) {
            ivIsMyself.setImageDrawable(getResources().getDrawable(R.drawable.ic_true));
            llHouser.setVisibility(View.GONE);
        } else {
            ivIsMyself.setImageDrawable(getResources().getDrawable(R.drawable.ic_false));
            llHouser.setVisibility(View.VISIBLE);
            etAccountName.setText(publishData.getAccountName());
            etIdCardNo.setText(publishData.getIdCardNo());
            etOwnerPhone.setText(publishData.getOwnerPhone());
        }

        // A stored code not found in buildStatusCodeArr leaves buildStatus unset, and setDataBase
        // then asks for a building state.
        if (!TextUtils.isEmpty(publishData.getConstrucStatus())) {
            for (int i = 0; i < buildStatusCodeArr.length; i++) {
                if (buildStatusCodeArr[i].equals(publishData.getConstrucStatus())) {
                    buildStatus = buildStatusCodeArr[i];
                    etBuildStatus.setText(buildStatusArr[i]);
                }
            }
        }

        // certificatesCondition is not set here; setDataBase reads the label back from this view.
        tvLandWarrant.setText(publishData.getCertificatesCondition());
    }


    @OnClick({R.id.btn_next, R.id.tv_price, R.id.rl_choose_address, R.id.iv_close, R.id.rl_location, R.id.rl_build_status, R.id.iv_is_myself, R.id.rl_land_warrant, R.id.rl_useProperty,
            R.id.rl_exchanageProperty, R.id.rl_price, R.id.rl_payment, R.id.btn_submit})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.iv_close: {
                getActivity().finish();
            }
            break;
            case R.id.btn_submit: {
                setDataBase("btn_submit");
            }
            break;
            case R.id.rl_build_status: {
                // The current label picks the preselected row; any other text gives 4, an index
                // with no item in buildStatusArr.
                int position1;
                if ("可直接装修".equals(etBuildStatus.getText().toString())) {
                    position1 = 0;
                } else if ("需要修缮后在装修".equals(etBuildStatus.getText().toString())) {
                    position1 = 1;
                } else if ("只能拆除重建".equals(etBuildStatus.getText().toString())) {
                    position1 = 2;
                } else if ("其他".equals(etBuildStatus.getText().toString())) {
                    position1 = 3;
                } else {
                    position1 = 4;
                }

                NDialog dialog = new NDialog(getActivity());
                dialog.setTitle("建筑现状").setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(buildStatusArr)
                        .setChoosePos(position1)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // The same index selects the code that is sent and the label that
                                // is shown.
                                buildStatus = buildStatusCodeArr[which];
                                etBuildStatus.setText(buildStatusArr[which]);
                            }
                        })
                        .create(300).show();
            }
            break;
            case R.id.iv_is_myself: {
                // Switching to 449700420002 shows the owner section, and switching back hides it;
                // the typed owner fields are kept but are only checked and sent for 449700420002.
                if ("449700420001".equals(isMyself)) {
                    isMyself = "449700420002";
                    ivIsMyself.setImageDrawable(getResources().getDrawable(R.drawable.ic_false));
                    llHouser.setVisibility(View.VISIBLE);
                } else {
                    isMyself = "449700420001";
                    ivIsMyself.setImageDrawable(getResources().getDrawable(R.drawable.ic_true));
                    llHouser.setVisibility(View.GONE);
                }
            }
            break;
            case R.id.rl_land_warrant: {
                // Same lookup as above; text not in the list gives 5, an index with no item in
                // landWarrantArr.
                int positionLand;
                if ("产权证".equals(tvLandWarrant.getText().toString())) {
                    positionLand = 0;
                } else if ("大队证明".equals(tvLandWarrant.getText().toString())) {
                    positionLand = 1;
                } else if ("合同证明".equals(tvLandWarrant.getText().toString())) {
                    positionLand = 2;
                } else if ("其他".equals(tvLandWarrant.getText().toString())) {
                    positionLand = 3;
                } else if ("无".equals(tvLandWarrant.getText().toString())) {
                    positionLand = 4;
                } else {
                    positionLand = 5;
                }

                NDialog dialog = new NDialog(getActivity());
                dialog.setTitle("土地证书情况").setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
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
            }
            break;
            case R.id.rl_location: {
                // Location permission is asked for first; startLocation runs only after it is
                // granted.
                requestPermission();
            }
            break;
            case R.id.rl_choose_address: {
                showChooseAddressDialog();
            }
            break;
            case R.id.rl_useProperty: {
                // The long labels shown here pair by index with the short ones in aryUsePro;
                // etUseProperty keeps the long one, which setDataBase sends as useProperty.
                String[] aryUseP = {"农村宅基地", "集体经营性建设用地", "集体公益性公共设施用地", "农用地(耕地、林地、园地、养殖地)",
                        "未利用地", "城镇村及工矿用地", "其他"};

                int useP;
                String usePropertyStr = etUseProperty.getText().toString();
                if ("农村宅基地".equals(usePropertyStr)) {
                    useP = 0;
                } else if ("集体经营性建设用地".equals(usePropertyStr)) {
                    useP = 1;
                } else if ("集体公益性公共设施用地".equals(usePropertyStr)) {
                    useP = 2;
                } else if ("农用地(耕地、林地、园地、养殖地)".equals(usePropertyStr)) {
                    useP = 3;
                } else if ("未利用地".equals(usePropertyStr)) {
                    useP = 4;
                } else if ("城镇村及工矿用地".equals(usePropertyStr)) {
                    useP = 5;
                } else if ("其他".equals(usePropertyStr)) {
                    useP = 6;
                } else {
                    useP = 7;
                }

                NDialog dialog = new NDialog(getActivity());
                dialog.setTitle("土地性质").setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(aryUseP)
                        .setChoosePos(useP)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // The short label goes into farmName, e.g. index 0 gives 宅基地.
                                useProperty = aryUsePro[which];
                                etUseProperty.setText(aryUseP[which]);
                                farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
                            }
                        })
                        .create(300).show();
            }
            break;
            case R.id.rl_price: {
                showChooseDialog();
            }
            break;
            case R.id.rl_exchanageProperty: {
                // The first option is 长租 for sourceType 449700280005 and 短租 otherwise; the other
                // four are the same for both.
                if (sourceType.equals("449700280005")) {
                    exchangeArr = new String[]{"长租", "转包", "合作", "互换", "入股"};
                } else {
                    exchangeArr = new String[]{"短租", "转包", "合作", "互换", "入股"};
                }

                int exchangePos;
                // Either first-option text selects row 0, so the preselection works after the
                // trade kind was normalized in createView.
                if ("长租".equals(etExchanageProperty.getText().toString())
                        || "长租".equals(etExchanageProperty.getText().toString())
                        || "短租".equals(etExchanageProperty.getText().toString())) {
                    exchangePos = 0;
                } else if ("转包".equals(etExchanageProperty.getText().toString())) {
                    exchangePos = 1;
                } else if ("合作".equals(etExchanageProperty.getText().toString())) {
                    exchangePos = 2;
                } else if ("互换".equals(etExchanageProperty.getText().toString())) {
                    exchangePos = 3;
                } else if ("入股".equals(etExchanageProperty.getText().toString())) {
                    exchangePos = 4;
                } else {
                    exchangePos = 5;
                }

                NDialog dialog = new NDialog(getActivity());
                dialog.setTitle("请选择交易类型").setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(exchangeArr)
                        .setChoosePos(exchangePos)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // Index 0 is resolved against sourceType again instead of reading
                                // item, so it matches the first label shown.
                                switch (which) {
                                    case 0:
                                        if (sourceType.equals("449700280005")) {
                                            exchanageProperty = ("长租");
                                        } else {
                                            exchanageProperty = ("短租");
                                        }
                                        break;
                                    case 1:
                                        exchanageProperty = ("转包");
                                        break;
                                    case 2:
                                        exchanageProperty = ("合作");
                                        break;
                                    case 3:
                                        exchanageProperty = ("互换");
                                        break;
                                    case 4:
                                        exchanageProperty = ("入股");
                                        break;
                                }
                                etExchanageProperty.setText(exchanageProperty);
                                farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
                            }
                        })
                        .create(300).show();
            }
            break;
            case R.id.rl_payment: {
                int p;
                // The labels depend on sellType; with two labels, p of 2 means the current text
                // matched neither and no row is preselected.
                if (sellType.equals("短租")) {
                    ary1 = new String[]{"年付", "一次性付清"};
                    if ("年付".equals(tv.getText().toString())) {
                        p = 0;
                    } else if ("一次性付清".equals(tv.getText().toString())) {
                        p = 1;
                    } else {
                        p = 2;
                    }
                } else {
                    ary1 = new String[]{"分期", "一次性付清"};
                    if ("分期".equals(tv.getText().toString())) {
                        p = 0;
                    } else if ("一次性付清".equals(tv.getText().toString())) {
                        p = 1;
                    } else {
                        p = 2;
                    }
                }

                NDialog dialog = new NDialog(getActivity());
                dialog.setTitle("支付方式").setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(ary1)
                        .setChoosePos(p)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                // 短租 maps index 0 to 449700470001 and index 1 to 449700470004; 长租
                                // maps 0 to 449700470006 and 1 to 449700470005, the pairing
                                // initView uses to show a stored code.
                                if (sellType.equals("短租")) {
                                    if (which == 0) {
                                        rentPayStyle = "449700470001";
                                    } else if (which == 1) {
                                        rentPayStyle = "449700470004";
                                    } else if (which == 2) {
                                        rentPayStyle = "449700470005";
                                    }
                                    tv.setText(ary1[which]);
                                } else {
                                    if (which == 0) {
                                        rentPayStyle = "449700470006";
                                    } else if (which == 1) {
                                        rentPayStyle = "449700470005";
                                    }
                                    tv.setText(ary1[which]);
                                }
                            }
                        })
                        .create(300).show();
            }
            break;
            case R.id.btn_next: {
                // Both buttons go through the same validation; clickStr decides the final step.
                setDataBase("btn_next");
            }
            break;
        }
    }

    /**
     * Shown when the land type is not 农村宅基地. Confirming goes on to the price warning when avgPrice
     * and avgPriceLoc are both non-zero and the check fails, then to the area warning, and
     * otherwise ends with the same final step as setDataBase.
     */
    private void showTipDialog1(String clickStr) {
        if (tipDialog1 == null) {
            tipDialog1 = new MyDialog(getActivity(), R.layout.dialog_tip_commen1, Gravity.CENTER, true);
        }
        tipDialog1.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvTip = (TextView) tipDialog1.findViewById(R.id.tv_tip);
        TextView tv_cancel = (TextView) tipDialog1.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) tipDialog1.findViewById(R.id.tv_confirm);

        tvTip.setText("您所提交的土地信息为非宅基地，是否继续上传？");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For example, avgPrice 100 and avgPriceLoc 250 exceed 100 × 2 = 200, so the price
                // warning opens next.
                if (avgPrice != 0 && 0.0 != avgPriceLoc && avgPriceLoc > avgPrice * 2) {
                    showTipDialog2(clickStr);
                    tipDialog1.dismiss();
                } else {
                    // Both areas passed setDataBase's checks, so they parse; either one above 266,
                    // e.g. house 120 and whole 300, leads to the area warning.
                    if (Double.parseDouble(etHourseArea.getText().toString()) > 266 || Double.parseDouble(etWholeArea.getText().toString()) > 266) {
                        showTipDialog3(clickStr);
                    } else {
                        // Submit sends the data now; otherwise PublishFarmPic opens with the edit
                        // flag, source code and publishData, after the host activity is registered
                        // with App.
                        if ("btn_submit".equals(clickStr)) {
                            MobAnalySDKUtils.add005006();
                            addMap();
                        } else {
                            MobAnalySDKUtils.add005007();

                            Intent intent = new Intent(getActivity(), PublishFarmPic.class);
                            intent.putExtra("value2", isEdit);
                            intent.putExtra("value", sourceCode);
                            intent.putExtra("publishData", publishData);
                            App.addActivity(getActivity());
                            startActivity(intent);
                        }
                    }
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

    /**
     * Shown when the price is over twice the regional average; confirming still passes through the
     * area check before the final step.
     */
    private void showTipDialog2(String clickStr) {
        if (tipDialog2 == null) {
            tipDialog2 = new MyDialog(getActivity(), R.layout.dialog_tip_commen1, Gravity.CENTER, true);
        }
        tipDialog2.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvTip = (TextView) tipDialog2.findViewById(R.id.tv_tip);
        TextView tv_cancel = (TextView) tipDialog2.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) tipDialog2.findViewById(R.id.tv_confirm);

        tvTip.setText("您所提交的租金信息大于区域均价200%，是否继续上传？");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same 266 limit on either area as in showTipDialog1 and setDataBase.
                if (Double.parseDouble(etHourseArea.getText().toString()) > 266 || Double.parseDouble(etWholeArea.getText().toString()) > 266) {
                    showTipDialog3(clickStr);
                    tipDialog2.dismiss();
                } else {
                    if ("btn_submit".equals(clickStr)) {
                        MobAnalySDKUtils.add005006();
                        addMap();
                    } else {
                        MobAnalySDKUtils.add005007();

                        Intent intent = new Intent(getActivity(), PublishFarmPic.class);
                        intent.putExtra("value2", isEdit);
                        intent.putExtra("value", sourceCode);
                        intent.putExtra("publishData", publishData);
                        App.addActivity(getActivity());
                        startActivity(intent);
                    }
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
     * Last warning in the chain: confirming goes straight to the final step for clickStr, and
     * cancelling leaves the form open without sending.
     */
    private void showTipDialog3(String clickStr) {
        if (tipDialog3 == null) {
            tipDialog3 = new MyDialog(getActivity(), R.layout.dialog_tip_commen1, Gravity.CENTER, true);
        }
        tipDialog3.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), WindowManager.LayoutParams.WRAP_CONTENT);

        TextView tvTip = (TextView) tipDialog3.findViewById(R.id.tv_tip);
        TextView tv_cancel = (TextView) tipDialog3.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) tipDialog3.findViewById(R.id.tv_confirm);

        tvTip.setText("您所提交的房屋信息“建筑面积/宅基地面积”大于国家宅基地标准面积，是否继续上传？");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if ("btn_submit".equals(clickStr)) {
                    MobAnalySDKUtils.add005006();
                    addMap();
                } else {
                    MobAnalySDKUtils.add005007();

                    Intent intent = new Intent(getActivity(), PublishFarmPic.class);
                    intent.putExtra("value2", isEdit);
                    intent.putExtra("value", sourceCode);
                    intent.putExtra("publishData", publishData);
                    App.addActivity(getActivity());
                    startActivity(intent);
                }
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
     * Five-level area picker: selectPos tracks the level, each tap stores the code, shows the name
     * in that level's tab, reveals the next tab and loads the children. Only the pick at level 4
     * commits the location fields, so closing the dialog earlier keeps the previous location. The
     * views are looked up once, when the dialog is first built.
     */
    private void showChooseAddressDialog() {
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(getActivity(), R.layout.dialog_choose_address, Gravity.CENTER, true);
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

        // Each opening starts at the top level with every tab after the first hidden.
        selectPos = 0;
        mChooseDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
        RecyclerView recyclerView = (RecyclerView) mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity());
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

        // On later openings the cached top-level list is shown at once; the request below then
        // replaces it with a fresh one.
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(getContext(), mData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }

        // The request for parent "0" runs while selectPos is 0, so its reply is also stored in
        // mDataBase.
        parentCode = "0";
        findAreaByParentCode(parentCode);

        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Level 0 reads the tapped item from mDataBase, later levels from mData, the list
                // of the level being shown.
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
                    // The code stored here is the one the tab tap on level 2 uses to reload this
                    // level's list.
                    selectCode2 = parentCode;
                    parentCode = mData.get(position).getCode();

                    cityCodeNo = parentCode;
                    selectPos = 2;
                    tv_area2.setText(mData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);

                } else if (selectPos == 2) {
                    selectCode3 = parentCode;
                    parentCode = mData.get(position).getCode();

                    districtCodeNo = parentCode;
                    selectPos = 3;
                    tv_area3.setText(mData.get(position).getName());
                    tv_area3.setTextColor(getResources().getColor(R.color.black));
                    line3.setVisibility(View.GONE);
                    rl_area4.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 3) {
                    selectCode4 = parentCode;
                    parentCode = mData.get(position).getCode();

                    townCodeNo = parentCode;
                    selectPos = 4;
                    tv_area4.setText(mData.get(position).getName());
                    tv_area4.setTextColor(getResources().getColor(R.color.black));
                    line4.setVisibility(View.GONE);
                    rl_area5.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 4) {
                    // Codes and names are committed together at the village pick; tab names are
                    // read back from the tab texts set at earlier levels.
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;
                    countryCode = mData.get(position).getCode();

                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();
                    townName = tv_area4.getText().toString();
                    countryName = mData.get(position).getName();

                    // Same formatting as initView: the province is left out for the four names
                    // listed, and titleStr is district plus town.
                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        if (TextUtils.isEmpty(countryName)) {
                            locationStr = cityName + " " + districtName + " " + townName;
                            titleStr = districtName + townName;
                        } else {
                            locationStr = cityName + "  " + districtName + " " + townName + " " + countryName;
                            titleStr = districtName + townName;
                        }
                    } else {
                        if (TextUtils.isEmpty(countryName)) {
                            locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                            titleStr = districtName + townName;
                        } else {
                            locationStr = provinceName + " " + cityName + " " + districtName + " " + townName + " " + countryName;
                            titleStr = districtName + townName;
                        }
                    }

                    location = locationStr;
                    // A new location means the stored detail address no longer applies, so
                    // setDataBase rebuilds it.
                    isEditRevis = true;
                    etLocation.setText(locationStr);
                    // Coordinates and the regional average are looked up again for the new
                    // location. etLocation was set just before, so its watcher has already rebuilt
                    // farmName.
                    getLonLat();
                    findCountryAvgPrice();
                    mChooseDialog.dismiss();
                }
            }
        });

        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mChooseDialog.dismiss();
            }
        });

        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a tab that already holds a name reacts: the picker goes back to that level
                // and clears the later tabs.
                if (!tv_area1.getText().toString().equals("请选择")) {
                    selectPos = 0;
                    parentCode = selectCode1;

                    // The top level is shown from the cache, without a request.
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
            public void onClick(View v) {
                if (!tv_area2.getText().toString().equals("请选择")) {
                    selectPos = 1;
                    parentCode = selectCode2;
                    // Reloads the children of selectCode2 so this level can be chosen again.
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
            public void onClick(View v) {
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
            public void onClick(View v) {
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
     * Loads the children of parentCode while a progress view is shown. On success the list
     * replaces mData and, if selectPos is 0 when the reply arrives, is also kept as mDataBase; the
     * adapter then shows it. A failed response shows the server message, and an error only hides
     * the progress view.
     */
    private void findAreaByParentCode(String parentCode) {

        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);

        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("s" + s);
                            AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                            mData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();

                            if (selectPos == 0) {
                                LogUtils.i("base数据==");
                                mDataBase = mData;
                            }
                            saAdapter.setData(mData);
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
     * Asks for the coarse location permission; a grant calls startLocation and a refusal is only
     * logged.
     */
    private void requestPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),

                new CheckRequestPermissionsListener() {
                    @Override
                    public void onAllPermissionOk(Permission[] allPermissions) {
                        LogUtils.i("获取定位  Ok");
                        startLocation();
                    }

                    @Override
                    public void onPermissionDenied(Permission[] refusedPermissions) {
                        LogUtils.i("获取定位  onPermissionDenied");
                    }
                });
    }

    /**
     * Price dialog: a typed number or 面议. The unit label is set on every opening because it
     * depends on the current listing type.
     */
    private void showChooseDialog() {
        if (mPriceDialog == null) {
            mPriceDialog = new MyDialog(getActivity(), R.layout.dialog_publish_price, Gravity.CENTER, true);
        }
        mPriceDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), WindowManager.LayoutParams.WRAP_CONTENT);

        RelativeLayout rl_num = (RelativeLayout) mPriceDialog.findViewById(R.id.rl_num);
        RelativeLayout rl_mianyi = (RelativeLayout) mPriceDialog.findViewById(R.id.rl_mianyi);

        final EditText et_price = (EditText) mPriceDialog.findViewById(R.id.et_price);
        TextView tv_unit = (TextView) mPriceDialog.findViewById(R.id.tv_unit);
        final ImageView iv_num = (ImageView) mPriceDialog.findViewById(R.id.iv_num);
        final ImageView iv_mianyi = (ImageView) mPriceDialog.findViewById(R.id.iv_mianyi);

        InputFilter[] filters = {new CashierInputFilter()};
        et_price.setFilters(filters);

        tv_unit.setText(unit);

        // An empty priceType becomes "mianyi_no", so setDataBase checks releasePrice as a typed
        // number after the dialog has been opened.
        if (TextUtils.isEmpty(priceType)) {
            priceType = "mianyi_no";
        } else {
            if ("mianyi_yes".equals(priceType)) {
            }
        }

        rl_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                et_price.setCursorVisible(true);
                // The typed text becomes releasePrice; for example "3.5" with unit 万元/年 shows
                // "3.5万元/年", while an empty box only shows a toast and keeps the dialog open.
                releasePrice = et_price.getText().toString().trim();

                if (TextUtils.isEmpty(releasePrice)) {
                    ToastUtil.show("请填写价格");
                    return;
                } else {
                    iv_num.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
                    iv_mianyi.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
                    priceType = "mianyi_no";
                    tvPrice.setText(releasePrice + unit);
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
                iv_num.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));

                // 面议 stores "0", which setDataBase does not check further and which also skips the
                // regional average warning in setDataBase.
                releasePrice = "0";
                tvPrice.setText("面议");
                mPriceDialog.dismiss();
            }
        });

        mPriceDialog.setCanceledOnTouchOutside(true);
        mPriceDialog.show();
    }

    /**
     * Validates the form in a fixed order and stops at the first failure with a toast. It then
     * copies the values into publishData, sets the price unit, computes avgPriceLoc and saves the
     * record to App.sDB. Finally it runs the warning chain or goes straight to submitting or to
     * the picture step.
     */
    private void setDataBase(String clickStr) {
        if (TextUtils.isEmpty(location)) {
            ToastUtil.show("位置信息不能为空!");
            return;
        }

        // In edit mode the stored address is reused unless the address text or the location changed
        // after loading.
        // Otherwise the address is location without spaces plus the typed part: "P省 C市 D区" and
        // "12号" give "P省C市D区12号".
        if (isEdit) {
            if (!isEditRevis) {
                detialAddress = publishData.getDetailAddress();
                LogUtils.i("detialAddress = 11===" + detialAddress);
            } else {
                detialAddress = location.replace(" ", "") + fullAddress;
                LogUtils.i("detialAddress = 222===" + detialAddress);
            }
        } else {
            detialAddress = location.replace(" ", "") + fullAddress;
            LogUtils.i("detialAddress =333===" + detialAddress);
        }

        // This local wholeArea is read fresh from the box and is what gets validated and stored.
        String wholeArea = etWholeArea.getText().toString().trim();
        if (TextUtils.isEmpty(wholeArea)) {
            ToastUtil.show("占地面积不能为空!");
            return;
        } else if (Double.parseDouble(wholeArea) == 0) {
            ToastUtil.show("占地面积不能为0!");
            return;
        }

        if(TextUtils.isEmpty(useProperty)){
            ToastUtil.show("土地性质不能为空");
            return;
        }

        // Read from the view, so a label restored by initView counts as chosen.
        certificatesCondition = tvLandWarrant.getText().toString();
        if (TextUtils.isEmpty(certificatesCondition)) {
            ToastUtil.show("土地证书情况不能为空");
            return;
        }

        // Only 短租 reads typed years; 长租 keeps the fixed "20".
        if ("短租".equals(sellType)) {
            useYear = etUserYearRent.getText().toString();
            if (TextUtils.isEmpty(useYear)) {
                ToastUtil.show("短租年限不能为空");
                return;
            } else {
                // "21" is refused, "20" passes.
                if (Double.parseDouble(useYear) > 20) {
                    ToastUtil.show("租赁年限不能超过20年!");
                    return;
                }
            }
        }

        String houseArea = etHourseArea.getText().toString().trim();
        if (TextUtils.isEmpty(houseArea)) {
            ToastUtil.show("建筑面积不能为空");
            return;
        } else if (Double.parseDouble(houseArea) == 0) {
            ToastUtil.show("建筑面积不能为0!");
            return;
        }

        if (TextUtils.isEmpty(buildStatus)) {
            ToastUtil.show("请选择建筑现状");
            return;
        }

        String exchanageProperty = etExchanageProperty.getText().toString().trim();
        if (TextUtils.isEmpty(exchanageProperty)) {
            ToastUtil.show("交易类型不能为空!");
            return;
        }

        if (TextUtils.isEmpty(priceType)) {
            ToastUtil.show("价格不能为空!");
            return;
        }else{
            if("mianyi_no".equals(priceType)){
                if(TextUtils.isEmpty(releasePrice)){
                    ToastUtil.show("价格不能为空!");
                    return;
                }else{
                    // Only the exact texts "0" and "0." are refused here.
                    if ("0".equals(releasePrice)||"0.".equals(releasePrice)) {
                        ToastUtil.show("价格不能为0!");
                        return;
                    }
                }
            }
        }

        String name = etName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("联系人姓名不能为空!");
            return;
        }
        String phone = etContact.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("联系电话不能为空!");
            return;
        } else if (phone.length() != 11) {
            ToastUtil.show("联系电话位数不正确!");
            return;
        }

        // The owner fields are required only when the owner is not the user; an empty owner phone
        // fails the 11-character check.
        if ("449700420002".equals(isMyself)) {
            String accountName = etAccountName.getText().toString().trim();
            String idCardNo = etIdCardNo.getText().toString().trim();
            String ownerPhone = etOwnerPhone.getText().toString().trim();
            if (TextUtils.isEmpty(accountName)) {
                ToastUtil.show("房主姓名不能为空!");
                return;
            } else if (TextUtils.isEmpty(idCardNo)) {
                ToastUtil.show("身份证号不能为空!");
                return;
            } else if (idCardNo.length() != 18) {
                ToastUtil.show("身份证号位数不正确!");
                return;
            } else if (ownerPhone.length() != 11) {
                ToastUtil.show("房主手机号位数不正确!");
                return;
            } else {
                publishData.setAccountName(accountName);
                publishData.setIdCardNo(idCardNo);
                publishData.setOwnerPhone(ownerPhone);
            }
        }

        publishData.setUseYear(useYear);
        publishData.setIsMyself(isMyself);
        publishData.setUseProperty(etUseProperty.getText().toString().trim());
        publishData.setProvinceName(provinceName);
        publishData.setProvinceCode(provinceCode);
        publishData.setCityName(cityName);
        publishData.setCityCode(cityCode);
        publishData.setConstrucStatus(buildStatus);
        publishData.setCertificatesCondition(certificatesCondition);
        publishData.setDistrictName(districtName);
        publishData.setDistrictCode(districtCode);
        publishData.setTownName(townName);
        publishData.setTownCode(townCode);
        publishData.setCountryName(countryName);
        publishData.setCountryCode(countryCode);
        publishData.setExchanageProperty(exchanageProperty);
        // farmName is the one the watchers built, e.g. titleStr "D区T镇", 宅基地, 300 and 短租 give
        // "D区T镇宅基地300㎡短租".
        publishData.setSourceName(farmName);
        publishData.setDetailAddress(detialAddress);
        publishData.setLinkMan(name);
        publishData.setPhone(phone);
        publishData.setPrice(releasePrice);

        publishData.setWholeArea(wholeArea);
        publishData.setHouseArea(houseArea);
        publishData.setLatitude(latitude);
        publishData.setLongitude(longitude);

        publishData.setPayStyle(rentPayStyle);

        // The unit is 元/日 for 449700280001 and 元/年 for the other rental types; 449700280005 uses
        // 万元.
        if (!publishData.sourceType.equals("449700280005")) {
            publishData.setSourceType(sourceType);
            if (sourceType.equals("449700280001")) {
                publishData.setPriceUnit("元/日");
            } else {
                publishData.setPriceUnit("元/年");
            }

            if (!"0".equals(releasePrice)) {
                // avgPriceLoc divides the price by the whole area, e.g. 3.0 / 300 = 0.01; a price
                // of "0" leaves the previous value.
                avgPriceLoc = Double.parseDouble(releasePrice) / Double.parseDouble(wholeArea);
            }
        } else {
            publishData.setSourceType("449700280005");
            publishData.setPriceUnit("万元");
            // For 449700280005 the price is also divided by the years, e.g. 30 / 300 / 20 = 0.005.
            avgPriceLoc = Double.parseDouble(releasePrice) / Double.parseDouble(wholeArea) / Integer.parseInt(useYear);
        }

        publishData.setAddBase(true);

        if (!sourceType.equals("449700280005")) {
            publishData.setSourceType(sourceType);
            if (sourceType.equals("449700280001")) {
                publishData.setPriceUnit("元/日");
            } else {
                publishData.setPriceUnit("元/年");
            }
        } else {
            publishData.setSourceType("449700280005");
            publishData.setPriceUnit("万元");
        }

        // Any saved row leads to an update, otherwise the record is inserted; the successful
        // submit callbacks later delete every saved SourceMasterAddVO.
        ArrayList<SourceMasterAddVO> data = App.sDB.query(new QueryBuilder(SourceMasterAddVO.class));
        if (data.size() > 0) {
            App.sDB.update(publishData);
        } else {
            App.sDB.insert(publishData);
        }


        // Land types other than 农村宅基地 go through showTipDialog1 first; here the raw price is
        // compared with the average, e.g. avgPrice 5 and price 12 exceed 10, while the
        // showTipDialog1 path compares avgPriceLoc.
        if(!"农村宅基地".equals(etUseProperty.getText().toString())){
            showTipDialog1(clickStr);
        }else {
            if (avgPrice != 0&&!"0".equals(releasePrice)&&Double.parseDouble(releasePrice) > avgPrice * 2) {
                showTipDialog2(clickStr);
            } else {
                // 266 is the area limit for either field, the same one used in the warning
                // dialogs.
                if(Double.parseDouble(etHourseArea.getText().toString())>266||Double.parseDouble(etWholeArea.getText().toString())>266){
                    showTipDialog3(clickStr);
                }else {
                    if ("btn_submit".equals(clickStr)) {
                        MobAnalySDKUtils.add005006();
                        addMap();
                    } else {
                        MobAnalySDKUtils.add005007();

                        Intent intent = new Intent(getActivity(), PublishFarmPic.class);
                        intent.putExtra("value2", isEdit);
                        intent.putExtra("value", sourceCode);
                        intent.putExtra("publishData", publishData);
                        App.addActivity(getActivity());
                        startActivity(intent);
                    }
                }
            }
        }

    }

    /**
     * Callback from the base fragment: the setText fires the address watcher, which sets
     * fullAddress from the box, and the next line replaces it with App.fullAddr; it also marks the
     * address as changed.
     */
    @Override
    public void getAddrSuccess() {
        etAddress.setText(App.mAddr);
        fullAddress = App.fullAddr;
        isEditRevis = true;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Cancelled results or results without data are ignored.
        if (resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        switch (requestCode) {
            // Request code 0 brings a location chosen in another screen with the same keys as the
            // village arguments; it gets the same follow-up as a picker pick, geocoding and the
            // regional average.
            case 0: {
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
                isEditRevis = true;

                String locationStr = location.replace(" ", "");
                LogUtils.i("location" + location);
                LogUtils.i("locationStr" + locationStr);
                getLonLat();
                findCountryAvgPrice();
            }
            break;
        }
    }

    /**
     * Turns publishData into the flat string map the server gets. In edit mode it adds the details
     * from later steps and the kept remote picture URLs, then calls updateSource; otherwise it
     * calls addSource.
     */
    private void addMap() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("phoneType", App.phoneType);

        param.put("sourceName", publishData.getSourceName());
        param.put("detailAddress", publishData.getDetailAddress());
        param.put("linkMan", publishData.getLinkMan());
        param.put("phone", publishData.getPhone());

        param.put("useProperty", publishData.getUseProperty());

        param.put("houseArea", "" + publishData.getHouseArea());
        param.put("wholeArea", "" + publishData.getWholeArea());
        param.put("sourceType", publishData.getSourceType());
        param.put("price", "" + publishData.getPrice());

        param.put("payStyle", publishData.getPayStyle());

        param.put("provinceName", publishData.getProvinceName());
        param.put("provinceCode", publishData.getProvinceCode());
        param.put("cityName", publishData.getCityName());
        param.put("cityCode", publishData.getCityCode());
        param.put("districtName", publishData.getDistrictName());
        param.put("districtCode", publishData.getDistrictCode());
        param.put("townName", publishData.getTownName());
        param.put("townCode", publishData.getTownCode());
        param.put("countryName", publishData.getCountryName());
        param.put("countryCode", publishData.getCountryCode());
        param.put("exchanageProperty", publishData.getExchanageProperty());
        param.put("longitude", publishData.getLongitude());
        param.put("latitude", publishData.getLatitude());

        param.put("isMyself", publishData.getIsMyself());
        param.put("useYear", publishData.getUseYear());
        param.put("buildStatus", buildStatus);
        // When the owner is not the user, the logged-in user's code is also sent as agentCode.
        if ("449700420002".equals(publishData.getIsMyself())) {
            param.put("accountName", publishData.getAccountName());
            param.put("idCardNo", publishData.getIdCardNo());
            param.put("ownerPhone", publishData.getOwnerPhone());
            param.put("agentCode", SPUitl.getLocalUser().getUser().getUserCode());
        }

        param.put("allowPayType", "449700290001");
        param.put("certificatesCondition", publishData.getCertificatesCondition());
        param.put("construcStatus", publishData.getConstrucStatus());

        if (isEdit) {
            param.put("lables", publishData.getLables());
            param.put("sourceDetailUid", publishData.getSourceDetailUid());

            param.put("sourceHuxing", publishData.getSourceHuxing());
            param.put("decorationStyle", publishData.getStyleCode());
            param.put("dataSources", publishData.getDataSources());
            param.put("sourceIntroduce", publishData.getSourceIntroduce());
            param.put("signContractByCompany", publishData.getSignContractByCompany());

            param.put("trafficCondition", publishData.getTrafficCondition());
            param.put("surroundCondition", publishData.getSurroundCondition());
            param.put("useCondition", publishData.getUseCondition());
            param.put("detailCondition", publishData.getDetailCondition());
            param.put("deviceCodes", publishData.getDeviceCodes());
            LogUtils.i("deviceCodes" + publishData.getDeviceCodes());

            // A remote main picture is sent as text; a local one is left for updateSource to
            // upload as a file.
            mainPic = publishData.getMainPic();
            String holdPerimeterPic = "";
            String holdInsidePic = "";
            String holdOutsidePic = "";
            String holdOwnerPic = "";

            // Remote paths are joined with "|" and local ones skipped, e.g. remote A, local B and
            // remote C give "A|C|" before the trailing bar is removed below.
            if (mInsidePic != null) {
                for (int i = 0; i < mInsidePic.size(); i++) {
                    if (mInsidePic.get(i).getCompressPath().startsWith("http")) {
                        holdInsidePic = holdInsidePic + mInsidePic.get(i).getCompressPath() + "|";
                    }
                }
            }

            if (mOutsidePic != null) {
                for (int i = 0; i < mOutsidePic.size(); i++) {
                    if (mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                        holdOutsidePic = holdOutsidePic + mOutsidePic.get(i).getCompressPath() + "|";
                    }
                }
            }

            if (mOwnerPic != null) {
                for (int i = 0; i < mOwnerPic.size(); i++) {
                    if (mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                        holdOwnerPic = holdOwnerPic + mOwnerPic.get(i).getCompressPath() + "|";
                    }
                }
            }

            if (mPerimeterPic != null) {
                for (int i = 0; i < mPerimeterPic.size(); i++) {
                    if (mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                        holdPerimeterPic = holdPerimeterPic + mPerimeterPic.get(i).getCompressPath() + "|";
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

            if (!TextUtils.isEmpty(mainPic) && mainPic.startsWith("http")) {
                param.put("mainPic", publishData.getMainPic());
            }

            LogUtils.i("权属文件图片 = " + holdOwnerPic);
            param.put("sourcePics", holdInsidePic);
            param.put("outSidePics", holdOutsidePic);
            param.put("ownerShip", holdOwnerPic);
            param.put("roundPics", holdPerimeterPic);

            updateSource(param);
        } else {
            addSource(param);
        }
    }

    /**
     * 上传资源
     */
    private void addSource(HashMap<String, String> param) {
        // Sends three text parts: the encoded parameter map, the device token and the app version.
        // A success reply with a non-empty sourceCode logs an analytics event, opens
        // PublishFarmMore with the new code, price and house area, clears the local drafts and
        // closes this screen.
        showProgress();
        setLoadingTip("正在提交中...", false);
        APIService api = new APIFactory().create(APIService.class);

        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        api.addSource(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("上传资源 ==" + s);
                            AddOrUpdateSourceResult sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                            SourceMasterAddVO sMAVo = sw.obj;
                            // An empty sourceCode in a success reply only hides the progress view
                            // and leaves the form open.
                            if (!sMAVo.getSourceCode().equals("")) {
                                if (!sourceType.equals("449700280005")) {
                                    StatService.onEvent(getActivity(), "zj-020001001", "出租发布成功");
                                } else {
                                    StatService.onEvent(getActivity(), "zj-020002001", "出售发布成功");
                                }
                                Intent intent = new Intent(getActivity(), PublishFarmMore.class);
                                intent.putExtra("sourceCode", sMAVo.getSourceCode());
                                intent.putExtra("price", sMAVo.getPrice());
                                intent.putExtra("houseArea", sMAVo.getHouseArea());
                                App.sDB.deleteAll(SourceMasterAddVO.class);
                                App.deleteActivity();
                                startActivity(intent);
                                getActivity().finish();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, (Throwable throwable) -> {
                    dismiss();
                    loadError(mToolBarTtitle, throwable);
                });
    }


    /**
     * 更新资源
     */
    private void updateSource(HashMap<String, String> param) {
        // The source code goes into the encoded data so the request refers to the listing being
        // edited.
        param.put("sourceCode", sourceCode);
        showProgress();
        setLoadingTip("正在提交更新中...", false);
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
            // The part key carries a closing quote and a filename, so the multipart header gets a
            // file name; the main picture is sent as main.png.
            map.put("mainPicfiles\"; filename=\"" + "main.png", fileBody1);
        }

        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) && !mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                    // Local pictures are sent under an indexed file name, e.g. the third entry of
                    // mInsidePic as picsfiles with file name 2.png; remote entries are skipped
                    // because addMap already sent them as text.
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

        // The update goes through the same addSource call as a new listing, with sourceCode in
        // data and the new picture files added as parts.
        api.addSource(map).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        LogUtils.i("rbResponse.code ==" + rbResponse.code);
                        if (rbResponse.code == Constants.SUCCESS) {
                            AESUtils.desAESCode(rbResponse.data);
                            AddOrUpdateSourceResult sw = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                            SourceMasterAddVO sMAVo = sw.obj;
                            if (!sMAVo.getSourceCode().equals("")) {
                                LogUtils.i("rbResponse.code ==" + rbResponse.code);

                                Intent intent = new Intent(getActivity(), PublishFarmMore.class);
                                intent.putExtra("sourceCode", sMAVo.getSourceCode());
                                intent.putExtra("price", sMAVo.getPrice());
                                intent.putExtra("houseArea", sMAVo.getHouseArea());
                                startActivity(intent);
                                App.sDB.deleteAll(SourceMasterAddVO.class);
                                App.deleteActivity();
                                getActivity().finish();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, (Throwable throwable) -> {
                    dismiss();
                    loadError(mToolBarTtitle, throwable);
                });
    }

    /**
     * Builds the geocode query from the stored names: city C, district D, town T and village V
     * query city "C" with address "DTV". The result arrives later in listener.
     */
    public void getLonLat() {
        String address = "";
        if (!TextUtils.isEmpty(districtName))
            address += districtName;
        if (!TextUtils.isEmpty(townName))
            address += townName;
        if (!TextUtils.isEmpty(countryName))
            address += countryName;
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);

        mSearch.geocode(new GeoCodeOption()
                .city(cityName)
                .address(address));
    }

    /**
     * A result with a location sets both coordinates to at most six decimals, e.g. 116.4074912
     * becomes "116.407491"; without one the previous coordinates stay.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {//详细地址编码
                LogUtils.i("检测到了");
            } else {
                LogUtils.i("没有检测到结果");
            }

            if (result.getLocation() != null) {
                longitude = new DecimalFormat("#.######").format(result.getLocation().longitude);
                latitude = new DecimalFormat("#.######").format(result.getLocation().latitude);
            }
        }

        // Reverse geocoding is not requested by this class; the handler only logs.
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {//大致地址反编码

            }
            LogUtils.i("地理编码查询结果" + result.getLocation());//经纬度
        }
    };

    @Override
    public void onDestroy() {
        // The geocoder is released before the base class tears down the fragment.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }
}
