/*
 * Collects the basic details of a land or farm listing, keeps them in one SourceMasterAddVO row of
 * the local database (App.sDB), and then either opens the picture step or posts the listing.
 * onCreate chooses a stored or fresh record, sets up rent or sale mode and copies location extras
 * from the launching intent; in edit mode initView then refills every widget from the record.
 * Click handlers, dialogs and text watchers all update shared fields, chiefly sourceType,
 * sellType, unit, rentPayStyle and farmName, and farmName is rebuilt from titleStr, useProperty,
 * titleArea and exchanageProperty after each relevant change. setDataBase checks the inputs in a
 * fixed order, writes the record and branches to PublishFarmPic or addMap, which builds the
 * request map and passes it to addSource or updateSource.
 */
package com.obtatix.zhuangjia.ui.activity.publish;

import android.Manifest;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.PersistableBundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.obtatix.zhuangjia.javabean.SourceDetailVO;
import com.obtatix.zhuangjia.javabean.SourceMasterAddVO;
import com.obtatix.zhuangjia.javabean.StepSourceDetailEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.ChooseAddressActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CashierInputFilter;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.NDialog;
import com.obtatix.zhuangjia.widget.appupdate.utils.LogUtil;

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
import rx.schedulers.Schedulers;

/**
 * Uses SwipeRefreshBaseActivity for the layout hook, the progress and loading tip, loadError
 * reporting and the getAddrSuccess callback that this class overrides.
 */
public class PublishFarmStep1 extends SwipeRefreshBaseActivity {

    /**
     * Default source type: used when the intent carries none, and set again each time rent mode is
     * chosen (tv_rent, or the 449700280008 launch branch). It is a plain field, not a constant.
     */
    String FARM_TYPE = "449700280007";

    @Bind(R.id.tv_rent)
    TextView tvRent;
    @Bind(R.id.tv_sale)
    TextView tvSale;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_payment)
    TextView tvPayment;
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_contact)
    EditText etContact;
    @Bind(R.id.tv)
    TextView tv;
    @Bind(R.id.rl_user_year)
    RelativeLayout rlUserYea;
    @Bind(R.id.rl_user_year_rent)
    RelativeLayout rlUserYeaEent;
    @Bind(R.id.et_accountName)
    EditText etAccountName;
    @Bind(R.id.et_address)
    EditText etAddress;
    @Bind(R.id.et_build_status)
    TextView etBuildStatus;
    @Bind(R.id.et_exchanageProperty)
    TextView etExchanageProperty;
    @Bind(R.id.et_hourseArea)
    EditText etHourseArea;
    @Bind(R.id.et_idCardNo)
    EditText etIdCardNo;
    @Bind(R.id.et_location)
    TextView etLocation;
    @Bind(R.id.et_ownerPhone)
    EditText etOwnerPhone;
    @Bind(R.id.et_useProperty)
    TextView etUseProperty;
    @Bind(R.id.et_user_year)
    TextView etUserYear;
    @Bind(R.id.et_user_year_rent)
    EditText etUserYearRent;
    @Bind(R.id.et_wholeArea)
    EditText etWholeArea;
    @Bind(R.id.iv_is_myself)
    ImageView ivIsMyself;
    @Bind(R.id.ll_houser)
    LinearLayout llHouser;
    @Bind(R.id.rl_exchanageProperty)
    RelativeLayout rlExchanageProperty;
    @Bind(R.id.et_land_warrant)
    TextView tvLandWarrant;

    @Bind(R.id.tv_tishi)
    TextView tvTishi;
    @Bind(R.id.rl_payment)
    RelativeLayout rlPayment;
    private String dialogTitle = "出租类型";
    private String[] dialogData = {"月租", "年租"};
    /**
     * The draft being edited in place. In edit mode it is the first stored row; otherwise it is a
     * new object. setDataBase writes it back with update or insert.
     */
    private SourceMasterAddVO publishData;
    private StepSourceDetailEntity ssdEntity;
    /**
     * Reset by the tv_rent and tv_sale handlers, changed by the payment dialog, taken from the
     * record in initView, and saved as the record's payStyle.
     */
    private String rentPayStyle = "449700470001";// 449700470001：月付，449700470005：一次性付清, 449700470004：年付, 449700470003：半年付, 449700470002：季付，449700470006：可按揭 ，449700470007：其他
    /**
     * Field initializers run in declaration order, so FARM_TYPE already holds its value here.
     * onCreate then overwrites this from the intent.
     */
    private String sourceType = FARM_TYPE;
    private boolean isEdit = false;
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    /**
     * Either "出租" (rent) or "长租" (long lease). It picks which use-year row is visible, whether the
     * rent-years field is required, and which options the payment dialog offers.
     */
    private String sellType = "出租";
    /**
     * Stored detail address with the province, city, district, town and village names removed, so
     * only the street part appears in etAddress.
     */
    private String address;
    /**
     * Region names joined with spaces, as shown in etLocation. setDataBase refuses to go on while
     * this is empty, and it prefixes the saved detail address.
     */
    private String location = "";
    private String townName = "";
    /**
     * Street part typed into etAddress, or App.fullAddr after getAddrSuccess. It is appended to
     * the space-free location to form the detail address.
     */
    private String fullAddress = "";
    /**
     * Generated listing name: titleStr without spaces, then useProperty, titleArea and
     * exchanageProperty. For example "海淀区", "农用地", "120㎡" and "出租" give "海淀区农用地120㎡出租". Every
     * handler that changes one of these parts rebuilds it.
     */
    private String farmName;
    /**
     * Both coordinates are strings written by the geocoder listener with at most six decimals.
     * They stay "" until a geocode succeeds, and in edit mode they are copied from the record.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Whole area plus "㎡", set only by the etWholeArea watcher. It stays "" until that field's
     * text changes, either from typing or from a setText call in onCreate or initView.
     */
    private String titleArea = "";
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String townCode = "";
    private String countryCode;
    private String countryName;
    /**
     * houseArea, wholeArea and price arrive only in the "assess" launch; the first two are shown
     * in their fields at once.
     */
    private String houseArea;
    private String wholeArea = "";
    private String price;
    /**
     * Holds a code from buildStatusCodeArr, not the label. setDataBase requires it, and it is sent
     * both as buildStatus and as the record's construcStatus.
     */
    private String buildStatus;
    /**
     * Labels for the payment dialog currently in use. They are replaced each time the dialog
     * opens, and the choice listener indexes into this same array, so the two must stay in step.
     */
    private String[] payOptions;
    /**
     * Created on the first price tap and reused afterwards; its listeners are bound again each
     * time it is shown.
     */
    private MyDialog mDialog;
    /**
     * "mianyi_yes" marks a negotiable price, with releasePrice "0" and the label "面议". "mianyi_no"
     * means releasePrice holds a typed amount, which setDataBase requires to be non-empty and not
     * "0" or "0.".
     */
    private String priceType;
    private String releasePrice;
    /**
     * "万元/年" in rent mode and "万元" in sale mode. It is shown after the price in tvPrice and in the
     * price dialog; the saved priceUnit is chosen separately in setDataBase.
     */
    private String unit;
    private String detialAddress;
    /**
     * Trade-type label shown in etExchanageProperty and appended to farmName. setDataBase re-reads
     * the label from the view rather than from this field.
     */
    private String exchanageProperty = "出租";
    /**
     * Set once the user changes the address or location. In edit mode, setDataBase keeps the
     * stored detail address only while this is false.
     */
    private boolean isEditRevis = false;
    /**
     * Counts etAddress changes. In edit mode the first change comes from initView's setText, so
     * only the second and later changes count as the user revising the address.
     */
    private int first = 0;
    private SourceDetailVO mPSE;
    private String[] exchangeArr;
    private Intent intent;
    private boolean isAddBase;
    /**
     * "village" or "assess" makes onCreate copy the region names and codes from the intent; any
     * other value leaves them empty.
     */
    private String releseType;
    /**
     * Parallel to the rent labels {"月付","季付","半年付","年付","其他"} that initView uses: index i of one
     * array names index i of the other.
     */
    private String[] payTypeCodeArr1 = {"449700470001", "449700470002", "449700470003", "449700470004", "449700470007"};
    /**
     * Parallel to the sale labels {"全款","可按揭","其他"} that initView uses, by index.
     */
    private String[] payTypeCodeArr2 = {"449700470005", "449700470006", "449700470007"};

    /**
     * buildStatusCodeArr and buildStatusArr are read at the same index in both directions: from
     * code to label in initView, and from the dialog choice to code and label.
     */
    private String[] buildStatusCodeArr = {"449700430001", "449700430002", "449700430003", "449700430004"};
    private String[] buildStatusArr = {"可直接装修", "需要修缮后在装修", "只能拆除重建", "其他"};
    private String certificatesCondition;
    /**
     * The chosen label itself is saved as certificatesCondition; no code is kept for it.
     */
    private String[] landWarrantArr = {"产权证", "大队证明", "合同证明", "其他", "无"};
    /**
     * "449700420001" shows ic_true and hides the owner block. "449700420002" shows the block and
     * makes owner name, ID number and owner phone required, and addMap sends them.
     */
    private String isMyself = "449700420001";
    private String[] bankArray = {"中国人民银行", "中国工商银行", "中国建设银行", "中国银行", "中国农业银行", "交通银行", "招商银行", "中国邮政储蓄银行", "中信银行", "光大银行"
            , "民生银行", "兴业银行", "华夏银行", "上海浦东发展银行", "北京银行"};
    /**
     * Short forms of the land-nature labels offered by the rl_useProperty dialog, at the same
     * indexes. The short form goes into farmName, while the full label is what gets saved.
     */
    String[] aryUsePro = new String[]{"宅基地", "建设用地", "公益用地", "农用地", "未利用地", "城镇用地", "其他"};
    private int position1 = -1;
    /**
     * In edit mode addPic fills these lists from the record's "|"-joined strings. addMap later
     * swaps them for the lists held by publishData before uploading.
     */
    private ArrayList<TImage> mPerimeterPic = new ArrayList<>();//房源周边
    private ArrayList<TImage> mInsidePic = new ArrayList<>();//房源内景
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();//房源外景
    private ArrayList<TImage> mEffectPic = new ArrayList<>();//房源效果图
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();//产权证
    /**
     * Comes from the "value" extra or from the stored record. It is passed to PublishFarmPic and
     * sent as sourceCode on update.
     */
    private String sourceCode;
    /**
     * Region part of farmName; its spaces are stripped whenever farmName is built.
     */
    private String titleStr = "";
    /**
     * In rent mode it is read from etUserYearRent on save. In sale mode it is fixed at "20" by
     * tv_sale or initView. tv_rent clears it.
     */
    private String useYear;
    private String userCode;
    /**
     * Short land-nature form from aryUsePro, or from initView's mapping. setDataBase refuses to
     * save while it is empty.
     */
    private String useProperty = "";


    @Override
    public int providerLayoutId() {
        return R.layout.publish_farm_step1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The base onCreate runs first because the @Bind views used below must already be bound.
        super.onCreate(savedInstanceState);
        MobAnalySDKUtils.add017();

        // Read once here and sent as userCode by addMap.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();

        tvTishi.setText("以下带\"*\"均为必填字段");
        // The payment row is hidden by default. It becomes visible in the sale branch, in the
        // default rent branch and in initView, but stays hidden for a launch with type
        // 449700280008.
        rlPayment.setVisibility(View.GONE);
        Intent intent = getIntent();
        // "value" carries the source code and "value2" the edit flag. A missing sourceType falls
        // back to FARM_TYPE just below.
        sourceCode = intent.getStringExtra("value");
        isEdit = intent.getBooleanExtra("value2", false);
        sourceType = intent.getStringExtra("sourceType");
        releseType = intent.getStringExtra("releseType");
        if (TextUtils.isEmpty(sourceType)) {
            sourceType = FARM_TYPE;
        }
        isAddBase = intent.getBooleanExtra("isAddBase", false);
        // Loads every stored draft. Edit mode uses the first one; if isEdit is set but nothing is
        // stored, a new empty record is used instead.
        ArrayList<SourceMasterAddVO> data = App.sDB.query(new QueryBuilder<>(SourceMasterAddVO.class));
        if (isEdit && data.size() > 0) {
            publishData = data.get(0);
            LogUtils.i("size -=== " );
            sourceCode = publishData.getSourceCode();
            // Each stored picture string is expanded into its list by addPic: pics into
            // mInsidePic, ownerShip into mOwnerPic, outSidePics into mOutsidePic, roundPics into
            // mPerimeterPic.
            String sourcePics = publishData.getPics();
            LogUtils.i("sourcePics==" + sourcePics);
            if (sourcePics != null) {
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
        } else {
            publishData = new SourceMasterAddVO();
            LogUtils.i("size2 -=== " );
            // A fresh record chooses its tab from the launching type. 449700280008 sets up rent
            // but stores FARM_TYPE, 449700280005 sets up sale with 20 years, and any other type
            // gets the default rent setup.
            if (sourceType.equals("449700280005") || sourceType.equals("449700280008")) {
                if (sourceType.equals("449700280008")) {
                    MobAnalySDKUtils.add005001();
                    tvRent.setTextColor(getResources().getColor(R.color.text_green1));
                    tvSale.setTextColor(getResources().getColor(R.color.text_gray));
                    sourceType = FARM_TYPE;
                    sellType = "出租";
                    unit = "万元/年";
                    tv.setText("月付");
                    dialogTitle = "出租类型";
                    etExchanageProperty.setText(sellType);
                    exchanageProperty = sellType;
                    // titleStr, useProperty and titleArea are still "" at this point, so farmName
                    // holds only the trade type, such as "出租". Later watchers and handlers rebuild
                    // it.
                    farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
                } else {
                    MobAnalySDKUtils.add005002();
                    tvRent.setTextColor(getResources().getColor(R.color.text_gray));
                    tvSale.setTextColor(getResources().getColor(R.color.text_green1));
                    rlPayment.setVisibility(View.VISIBLE);
                    sourceType = "449700280005";
                    sellType = "长租";
                    useYear = "20";
                    etUserYear.setText("20年");
                    etExchanageProperty.setText(sellType);
                    tv.setText("全款");
                    unit = "万元";
                    exchanageProperty = sellType;
                    farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
                }
            } else {
                tvRent.setTextColor(getResources().getColor(R.color.text_green1));
                tvSale.setTextColor(getResources().getColor(R.color.text_gray));
                sourceType = FARM_TYPE;
                rlPayment.setVisibility(View.VISIBLE);
                sellType = "出租";
                unit = "万元/年";
                tv.setText("月付");
                dialogTitle = "出租类型";
                etExchanageProperty.setText(sellType);
                exchanageProperty = sellType;
                farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
            }
        }
        // Rent shows the typed rent-years row; sale shows the fixed use-year row.
        if ("出租".equals(sellType)) {
            rlUserYea.setVisibility(View.GONE);
            rlUserYeaEent.setVisibility(View.VISIBLE);
        } else {
            rlUserYea.setVisibility(View.VISIBLE);
            rlUserYeaEent.setVisibility(View.GONE);
        }

        // Watchers are attached before the setText calls below, so etLocation.setText,
        // etWholeArea.setText and initView's setText calls all fire them. They rebuild farmName,
        // set titleArea and advance the address counter.
        setLinstener();
        // Both launch types copy the same region names and codes. "assess" also carries areas and
        // a price, and fills the two area fields.
        if (!TextUtils.isEmpty(releseType) && "village".equals(releseType)) {
            location = getIntent().getStringExtra("location");
            titleStr = getIntent().getStringExtra("titleStr");
            provinceCode = getIntent().getStringExtra("provinceCode");
            provinceName = getIntent().getStringExtra("provinceName");
            cityName = getIntent().getStringExtra("cityName");
            cityCode = getIntent().getStringExtra("cityCode");
            districtName = getIntent().getStringExtra("districtName");
            districtCode = getIntent().getStringExtra("districtCode");
            townName = getIntent().getStringExtra("townName");
            townCode = getIntent().getStringExtra("townCode");
            countryName = getIntent().getStringExtra("countryName");
            countryCode = getIntent().getStringExtra("countryCode");
            etLocation.setText(location);
        } else if (!TextUtils.isEmpty(releseType) && "assess".equals(releseType)) {
            location = getIntent().getStringExtra("location");
            titleStr = getIntent().getStringExtra("titleStr");
            provinceCode = getIntent().getStringExtra("provinceCode");
            provinceName = getIntent().getStringExtra("provinceName");
            cityName = getIntent().getStringExtra("cityName");
            cityCode = getIntent().getStringExtra("cityCode");
            districtName = getIntent().getStringExtra("districtName");
            districtCode = getIntent().getStringExtra("districtCode");
            townName = getIntent().getStringExtra("townName");
            townCode = getIntent().getStringExtra("townCode");
            countryName = getIntent().getStringExtra("countryName");
            countryCode = getIntent().getStringExtra("countryCode");
            houseArea = getIntent().getStringExtra("houseArea");
            wholeArea = getIntent().getStringExtra("wholeArea");
            price = getIntent().getStringExtra("price");

            LogUtils.i("houseArea== " + houseArea);
            LogUtils.i("wholeArea== " + wholeArea);
            LogUtils.i("price== " + price);
            etHourseArea.setText(houseArea);
            etWholeArea.setText(wholeArea);
            etLocation.setText(location);
        }
        // initView runs after setLinstener, so the text it sets passes through the watchers just
        // like typed text.
        if (isEdit) {
            initView();
        }
        LogUtils.i("deviceCodes11"+ publishData.getDeviceCodes());

        //金额过滤
        InputFilter[] filters = {new CashierInputFilter()};
        // The rent-years field gets the same input filter as the price field in showChooseDialog.
        etUserYearRent.setFilters(filters);
    }

    /**
     * Three watchers keep derived state current. The whole-area watcher sets wholeArea, titleArea
     * and farmName, the location watcher rebuilds farmName, and the address watcher tracks
     * fullAddress and whether the user revised it.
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
                // Example: typing "120" gives wholeArea "120" and titleArea "120㎡".
                wholeArea = etWholeArea.getText().toString().trim();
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
                // This uses the titleStr in effect when the text is set, which is why
                // onActivityResult assigns titleStr before calling etLocation.setText.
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
                // fullAddress always mirrors the trimmed field text, except right after
                // getAddrSuccess, which overwrites it.
                fullAddress = etAddress.getText().toString().trim();

                first++;
                if (first > 1) {
                    isEditRevis = true;
                }
            }
        });
    }

    /**
     * Turns a "|"-joined path string into TImage entries whose compress path is each part and
     * whose original path is "". The split argument is a regex, hence the escaped bar.
     */
    public void addPic(String pic, ArrayList<TImage> picList) {
        if (!pic.equals("")) {
            String[] sourcePicsAry = pic.split("\\|");
            // The loop runs from the last part to the first, so "a|b|c" is added as c, b, a. An
            // empty string adds nothing.
            for (int i = sourcePicsAry.length - 1; i > -1; i--) {
                TImage timage = TImage.of("", TImage.FromType.OTHER);
                timage.setCompressPath(sourcePicsAry[i]);
                picList.add(timage);
            }
        }
    }

    /**
     * Only delegates to super; all screen setup happens in the one-argument onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState, PersistableBundle persistentState) {
        super.onCreate(savedInstanceState, persistentState);
    }

    /**
     * Refills the widgets and fields from publishData in edit mode. It sets the mode from
     * sourceType, maps stored codes back to labels, strips region names from the detail address
     * and rebuilds location and titleStr.
     */
    private void initView() {
        LogUtils.i("加载内容");
        sourceType = publishData.getSourceType();
        if (!TextUtils.isEmpty(publishData.getUseProperty())) {
            // Maps the stored full land-nature label to the short form used in farmName. An
            // unlisted label leaves useProperty unchanged but is still shown.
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
            }
            etUseProperty.setText(publishData.getUseProperty());
        }

        // Any type other than 449700280005 is treated as rent. A stored 449700280007 is switched
        // to 449700280008 in this field, and that value is later written back by setDataBase.
        if (!sourceType.equals("449700280005")) {
            tvRent.setTextColor(getResources().getColor(R.color.text_green1));
            tvSale.setTextColor(getResources().getColor(R.color.text_gray));
            sellType = "出租";
            rlUserYea.setVisibility(View.GONE);
            rlUserYeaEent.setVisibility(View.VISIBLE);
            payOptions = new String[]{"月付", "季付", "半年付", "年付", "其他"};
            if ("449700280007".equals(sourceType)) {
                unit = "万元/年";
                rlPayment.setVisibility(View.VISIBLE);
                sourceType = "449700280008";
                String payStyle = publishData.getPayStyle();
                // Finds the stored pay-style code in payTypeCodeArr1 and shows the label at the
                // same index. With no match, tv keeps its current text.
                for (int i = 0; i < payTypeCodeArr1.length; i++) {
                    if (payStyle.equals(payTypeCodeArr1[i])) {
                        tv.setText(payOptions[i]);
                    }
                }
            } else {
                unit = "万元/年";
                rlPayment.setVisibility(View.VISIBLE);
                String payStyle = publishData.getPayStyle();
                for (int i = 0; i < payTypeCodeArr1.length; i++) {
                    if (payStyle.equals(payTypeCodeArr1[i])) {
                        tv.setText(payOptions[i]);
                    }
                }
            }
            dialogTitle = "出租类型";
        } else {//出售
            tvRent.setTextColor(getResources().getColor(R.color.text_gray));
            tvSale.setTextColor(getResources().getColor(R.color.text_green1));
            sellType = "长租";
            rlUserYea.setVisibility(View.VISIBLE);
            rlUserYeaEent.setVisibility(View.GONE);
            unit = "万元";
            useYear = "20";
            etUserYear.setText("20年");
            dialogTitle = "支付方式";
            payOptions = new String[]{"全款", "可按揭", "其他"};
            String payStyle = publishData.getPayStyle();
            // Same lookup for the sale codes; for example "449700470006" sits at index 1 and shows
            // "可按揭".
            for (int i = 0; i < payTypeCodeArr2.length; i++) {
                if (payStyle.equals(payTypeCodeArr2[i])) {
                    tv.setText(payOptions[i]);
                }
            }
        }
        // A stored use year of "0" is not displayed. Otherwise it goes into the rent field as
        // typed, or into the sale field with "年" added.
        if (!TextUtils.isEmpty(publishData.getUseYear())) {
            useYear = publishData.getUseYear();
            if (!"0".equals(useYear)) {
                if ("出租".equals(sellType)) {
                    etUserYearRent.setText(useYear);
                } else {
                    etUserYear.setText(useYear + "年");
                }
            }
        }
        // Each non-empty region name is removed wherever it appears. For example "北京市海淀区XX路1号",
        // with "北京市" as province and "海淀区" as district, becomes "XX路1号".
        address = publishData.getDetailAddress();
        if (!TextUtils.isEmpty(publishData.getProvinceName())) {
            if (address.contains(publishData.getProvinceName())) {
                address = address.replace(publishData.getProvinceName(), "");
            }
        }

        if (!TextUtils.isEmpty(publishData.getCityName())) {
            if (address.contains(publishData.getCityName())) {
                address = address .replace(publishData.getCityName(), "");
            }
        }
        if (!TextUtils.isEmpty(publishData.getDistrictName())) {
            if (address.contains(publishData.getDistrictName())) {
                address = address.replace(publishData.getDistrictName(), "");
            }
        }
        if (!TextUtils.isEmpty(publishData.getTownName())) {
            if (address.contains(publishData.getTownName())) {
                address = address.replace(publishData.getTownName(), "");
            }
        }
        if (!TextUtils.isEmpty(publishData.getCountryName())) {
            if (address.contains(publishData.getCountryName())) {
                address = address.replace(publishData.getCountryName(), "");
            }
        }

        etAddress.setText(address);
        etName.setText(publishData.getLinkMan());
        etContact.setText(publishData.getPhone());
        // A null price leaves the field blank. "0" or "0.0" means negotiable. Anything else is
        // shown with the unit, for example "12.5" with "万元/年" gives "12.5万元/年".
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
        // Setting the text fires the whole-area watcher, which sets titleArea and farmName from
        // the stored area.
        etWholeArea.setText(publishData.getWholeArea() + "");
        if (!TextUtils.isEmpty(publishData.getHouseArea())) {
            etHourseArea.setText(publishData.getHouseArea());
        }
        // Copying the record into the fields lets a save without any changes write the same values
        // back.
        latitude = publishData.getLatitude();
        longitude = publishData.getLongitude();
        rentPayStyle = publishData.getPayStyle();
        exchanageProperty = publishData.getExchanageProperty();
        etExchanageProperty.setText(exchanageProperty);
        provinceName = publishData.getProvinceName();
        provinceCode = publishData.getProvinceCode();
        cityName = publishData.getCityName();
        cityCode = publishData.getCityCode();
        districtName = publishData.getDistrictName();
        districtCode = publishData.getDistrictCode();
        townName = publishData.getTownName();
        townCode = publishData.getTownCode();
        wholeArea = publishData.getWholeArea();

        // For these four province-level cities the province is left out of location. For example
        // 北京市/北京市/海淀区 with no town gives location "北京市  海淀区" and titleStr "海淀区". Elsewhere
        // location starts with the province and titleStr is district plus town.
        if ("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
            if (TextUtils.isEmpty(townName)) {
                location = cityName + "  " + districtName;
                titleStr = districtName;
            } else {
                location = cityName + "  " + districtName + " " + townName;
                titleStr = cityName + districtName + townName;
            }
        } else {
            if (!TextUtils.isEmpty(townName)) {
                location = provinceName + "  " + cityName + "  " + districtName + " " + townName;
                titleStr = districtName + townName;
            } else {
                location = provinceName + "  " + cityName + "  " + districtName;
                titleStr = districtName;
            }
        }
        etLocation.setText(location);

        // The owner block is filled only when the stored flag is not the "self" code.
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

        // Finds the stored construction code and sets both buildStatus and the visible label.
        if (!TextUtils.isEmpty(publishData.getConstrucStatus())) {
            for (int i = 0; i < buildStatusCodeArr.length; i++) {
                if (buildStatusCodeArr[i].equals(publishData.getConstrucStatus())) {
                    buildStatus = buildStatusCodeArr[i];
                    etBuildStatus.setText(buildStatusArr[i]);
                }
            }
        }
        // Shown as stored; setDataBase re-reads certificatesCondition from this view when saving.
        tvLandWarrant.setText(publishData.getCertificatesCondition());
    }


    /**
     * Every bound click goes through this one switch. Several cases share fields with initView and
     * setDataBase, so keep any new mode changes in step across all three.
     */
    @OnClick({R.id.rl_back, R.id.btn_next, R.id.tv_rent, R.id.tv_sale, R.id.rl_choose_address, R.id.rl_price,
            R.id.rl_payment, R.id.btn_submit, R.id.iv_is_myself, R.id.rl_exchanageProperty, R.id.iv_call, R.id.rl_location, R.id.rl_useProperty, R.id.rl_land_warrant, R.id.rl_build_status, R.id.rl_user_year})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_location://重新定位
                // Requests coarse location and calls startLocation once it is granted. A denial is
                // only logged.
                requestPermission();
                break;
            case R.id.btn_next:

                // btn_next and btn_submit both pass through setDataBase; only the tag decides what
                // follows a successful save.
                setDataBase("btn_next");

                break;
            // Switches to sale. It sets pay style 449700470005 (lump sum, per the code list on
            // rentPayStyle) labelled "全款", the unit "万元", a fixed use year of 20 and the trade
            // type "长租".
            case R.id.tv_sale:
                MobAnalySDKUtils.add005004();
                tvRent.setTextColor(getResources().getColor(R.color.text_gray));
                tvSale.setTextColor(getResources().getColor(R.color.text_green1));
                rlPayment.setVisibility(View.VISIBLE);
                sourceType = "449700280005";
                sellType = "长租";
                rlUserYeaEent.setVisibility(View.GONE);
                rlUserYea.setVisibility(View.VISIBLE);
                etExchanageProperty.setText(sellType);
                tv.setText("全款");
                rentPayStyle = "449700470005";
                unit = "万元";
                useYear = "20";
                etUserYear.setText("20年");
                exchanageProperty = "长租";
                farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
                break;
            // Switches to rent. It sets pay style 449700470001 (monthly), the unit "万元/年" and
            // FARM_TYPE, and clears the use year so it must be typed into the rent field.
            case R.id.tv_rent:
                MobAnalySDKUtils.add008011003();
                MobAnalySDKUtils.add005003();
                tvRent.setTextColor(getResources().getColor(R.color.text_green1));
                tvSale.setTextColor(getResources().getColor(R.color.text_gray));
                sourceType = FARM_TYPE;
                sellType = "出租";
                unit = "万元/年";
                useYear = null;
                etUserYear.setText("");
                rlUserYeaEent.setVisibility(View.VISIBLE);
                rlUserYea.setVisibility(View.GONE);
                tv.setText("月付");
                rentPayStyle = "449700470001";
                dialogTitle = "出租类型";
                etExchanageProperty.setText(sellType);
                exchanageProperty = "出租";
                farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
                break;
            case R.id.rl_choose_address:

                // Request code 0 is handled in onActivityResult, which copies the chosen region
                // and starts a geocode.
                intent = new Intent(this, ChooseAddressActivity.class);
                startActivityForResult(intent, 0);

                break;
            case R.id.rl_exchanageProperty:
                // The first option depends on the mode: "长租" for type 449700280005, "短租"
                // otherwise. The other four options are the same in both modes.
                if (sourceType.equals("449700280005")) {
                    exchangeArr = new String[]{"长租", "转包", "合作", "互换", "入股"};

                } else {
                    exchangeArr = new String[]{"短租", "转包", "合作", "互换", "入股"};
                }


                int exchangePos;
                // Preselects the current label. "出租" and "长租" both map to index 0, and an unknown
                // label gives 5, which matches none of the five items.
                if ("长租".equals(etExchanageProperty.getText().toString()) || "出租".equals(etExchanageProperty.getText().toString())) {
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
                new NDialog(this).setTitle("请选择交易类型").
                        setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(exchangeArr).
                                setChoosePos(exchangePos).setItemGravity(Gravity.LEFT).
                                setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null).setDividerColor(Color.parseColor("#c1c1c1")).setHasDivider(true).
                                setOnChoiceListener(new NDialog.OnChoiceListener() {
                                    @Override
                                    public void onClick(String item, int which) {
                                        // Index 0 resolves to "长租" or "短租" by mode, and the others
                                        // map directly. The view and farmName are then updated.
                                        switch (which) {
                                            case 0:
                                                if (sourceType.equals("449700280005")) {
                                                    exchanageProperty = "长租";

                                                } else {
                                                    exchanageProperty = "短租";
                                                }

                                                break;
                                            case 1:
                                                exchanageProperty = "转包";
                                                break;
                                            case 2:
                                                exchanageProperty = "合作";
                                                break;
                                            case 3:
                                                exchanageProperty = "互换";
                                                break;
                                            case 4:
                                                exchanageProperty = "入股";
                                                break;
                                        }
                                        etExchanageProperty.setText(exchanageProperty);
                                        farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;

                                    }

                                }).create(300).show();
                break;
            case R.id.btn_submit:
                setDataBase("btn_submit");

                break;
            case R.id.rl_price:
                // Opens the price dialog; its confirm handlers set priceType, releasePrice and
                // tvPrice.
                showChooseDialog();

                break;
            case R.id.rl_payment:
                // The options differ by mode: rent offers 月付, 年付 and 一次性付清, sale offers 分期 and
                // 一次性付清. A label set elsewhere, such as "全款" from tv_sale or "季付" from initView,
                // matches none of them and gives an index past the list.
                int p;
                if (sellType.equals("出租")) {
                    payOptions = new String[]{"月付", "年付", "一次性付清"};
                    if ("月付".equals(tv.getText().toString())) {
                        p = 0;
                    } else if ("年付".equals(tv.getText().toString())) {
                        p = 1;
                    } else if ("一次性付清".equals(tv.getText().toString())) {
                        p = 2;
                    } else {
                        p = 3;
                    }
                } else {
                    payOptions = new String[]{"分期", "一次性付清"};
                    if ("分期".equals(tv.getText().toString())) {
                        p = 0;
                    } else if ("一次性付清".equals(tv.getText().toString())) {
                        p = 1;
                    } else {
                        p = 2;
                    }
                }

                new NDialog(this).setTitle("支付方式").
                        setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp)).setItems(payOptions).
                                setChoosePos(p).setItemGravity(Gravity.LEFT).
                                setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null).setDividerColor(Color.parseColor("#c1c1c1")).setHasDivider(true).
                                setOnChoiceListener(new NDialog.OnChoiceListener() {
                                    @Override
                                    public void onClick(String item, int which) {
                                        // Rent choices map to codes 449700470001, 449700470004 and
                                        // 449700470005. Sale choices map 分期 to 449700470006 and
                                        // 一次性付清 to 449700470005. The label is shown whatever the
                                        // code.
                                        if (sellType.equals("出租")) {
                                            if (which == 0) {
                                                rentPayStyle = "449700470001";
                                            } else if (which == 1) {
                                                rentPayStyle = "449700470004";
                                            } else if (which == 2) {
                                                rentPayStyle = "449700470005";
                                            }
                                            tv.setText(payOptions[which]);
                                        } else {
                                            if (which == 0) {
                                                rentPayStyle = "449700470006";
                                            } else if (which == 1) {
                                                rentPayStyle = "449700470005";
                                            }
                                            tv.setText(payOptions[which]);
                                        }
                                    }

                                }).create(300).show();
                break;
            case R.id.iv_call:
                // Logs two analytics events, then opens ReleaseSecretBooksActivity; no result is
                // expected back.
                MobAnalySDKUtils.add005005();
                MobAnalySDKUtils.add008011001();
                intent = new Intent(this, ReleaseSecretBooksActivity.class);
                startActivity(intent);

                break;
            case R.id.iv_is_myself:
                // Toggles between the two owner codes. The owner block is shown only while the
                // value is "449700420002", and setDataBase then requires its fields.
                if ("449700420001".equals(isMyself)) {
                    isMyself = "449700420002";
                    ivIsMyself.setImageDrawable(getResources().getDrawable(R.drawable.ic_false));
                    llHouser.setVisibility(View.VISIBLE);
                } else {
                    isMyself = "449700420001";
                    ivIsMyself.setImageDrawable(getResources().getDrawable(R.drawable.ic_true));
                    llHouser.setVisibility(View.GONE);
                }
                break;
            case R.id.rl_build_status:
                int position1;
                // The current label picks the preselected row, and 4 (none of the rows) when
                // nothing has been chosen yet.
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
                new NDialog(this).setTitle("建筑现状")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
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
                                // Keeps the code for saving and the label for display, taken from
                                // the same index.
                                buildStatus = buildStatusCodeArr[which];
                                etBuildStatus.setText(buildStatusArr[which]);
                            }
                        })
                        .create(300).show();
                break;
            case R.id.rl_land_warrant://土地证书情况
                int positionLand;
                // Preselects the current certificate label, or 5 when none matches. The chosen
                // label becomes certificatesCondition.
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
                new NDialog(this).setTitle("土地证书情况")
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
            case R.id.rl_back:
                // Closes the screen without saving; only setDataBase writes the draft.
                finish();
                break;
            case R.id.rl_useProperty://土地性质
                // These full labels are the ones shown and saved. aryUsePro holds the short form
                // at the same index, and that short form goes into farmName.
                String[] aryUseP = new String[]{"农村宅基地", "集体经营性建设用地", "集体公益性公共设施用地", "农用地(耕地、林地、园地、养殖地)", "未利用地", "城镇村及工矿用地", "其他"};
                String usePropertyStr = etUseProperty.getText().toString();
                int useP;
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
                new NDialog(this).setTitle("土地性质")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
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
                                useProperty = aryUsePro[which];
                                etUseProperty.setText(aryUseP[which]);
                                farmName = titleStr.replace(" ", "") + useProperty + titleArea + exchanageProperty;
                            }
                        })
                        .create(300).show();
                break;
        }
    }

    //动态判断权限

    private void requestPermission() {
        SoulPermission.getInstance().checkAndRequestPermissions(
                Permissions.build(Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION),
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
     * Shows the price dialog with its unit. A typed amount is confirmed through rl_num, and
     * rl_mianyi marks the price as negotiable. Both paths update priceType, releasePrice and
     * tvPrice, then dismiss.
     */
    private void showChooseDialog() {
        // The dialog is built once and reused, so the views found below are the same instances on
        // each open, and their listeners are replaced each time.
        if (mDialog == null) mDialog = new MyDialog(this, R.layout.dialog_publish_price, Gravity.CENTER, true);
        mDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), ViewGroup.LayoutParams.WRAP_CONTENT);

        RelativeLayout rl_num = (RelativeLayout) mDialog.findViewById(R.id.rl_num);
        RelativeLayout rl_mianyi = (RelativeLayout) mDialog.findViewById(R.id.rl_mianyi);

        EditText et_price = (EditText) mDialog.findViewById(R.id.et_price);
        TextView tv_unit = (TextView) mDialog.findViewById(R.id.tv_unit);
        ImageView iv_num = (ImageView) mDialog.findViewById(R.id.iv_num);
        ImageView iv_mianyi = (ImageView) mDialog.findViewById(R.id.iv_mianyi);
        //金额过滤
        InputFilter[] filters = {new CashierInputFilter()};
        et_price.setFilters(filters);

        tv_unit.setText(unit);

        // Each opening starts from "mianyi_no", so the next choice in the dialog decides the price
        // type again.
        priceType = "mianyi_no";

        if (TextUtils.isEmpty(priceType)) {
            priceType = "mianyi_no";
        } else if ("mianyi_yes".equals(priceType)) {

        }

        rl_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // An empty amount only shows a toast and keeps the dialog open. Otherwise the
                // label becomes amount plus unit, for example "8" with "万元" gives "8万元".
                et_price.setCursorVisible(true);
                releasePrice = et_price.getText().toString().trim();
                if (TextUtils.isEmpty(releasePrice)) {
                    ToastUtil.show("请填写价格");
                } else {
                    iv_num.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
                    iv_mianyi.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
                    priceType = "mianyi_no";
                    tvPrice.setText(releasePrice + unit);
                    mDialog.dismiss();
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
                // A negotiable price stores "0". setDataBase checks for zero only when priceType
                // is "mianyi_no", so this passes.
                priceType = "mianyi_yes";
                iv_mianyi.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
                iv_num.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
                releasePrice = "0";
                tvPrice.setText("面议");
                mDialog.dismiss();
            }
        });

        // 点击对话框外部不可关闭
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.show();
    }

    /**
     * Checks in a fixed order: location, whole area, land nature, certificate, rent years (rent
     * mode only), house area, build status, trade type, price, contact name and phone, then the
     * owner fields. The first failure shows a toast and nothing is saved. On success it fills
     * publishData, writes it, then submits or moves to the picture step according to clickStr.
     */
    private void setDataBase(String clickStr) {
        if (TextUtils.isEmpty(location)) {
            ToastUtil.show("位置信息不能为空!");
        } else {
            //从编辑页面过来且未手动修改地址时，沿用原来的详细地址
            if (isEdit) {
                if (!isEditRevis) {
                    detialAddress = publishData.getDetailAddress();
                    LogUtils.i("detialAddress = 11===" + detialAddress);
                } else {
                    // Example: location "北京市  海淀区" with fullAddress "XX路1号" gives "北京市海淀区XX路1号".
                    detialAddress = location.replace(" ", "") + fullAddress;
                    LogUtils.i("detialAddress = 222===" + detialAddress);
                }
            } else {
                detialAddress = location.replace(" ", "") + fullAddress;
                LogUtils.i("detialAddress =333===" + detialAddress);
            }
            // This local shadows the wholeArea field and re-reads the view. Values such as "0" and
            // "0.0" both parse to 0 and are refused.
            String wholeArea = etWholeArea.getText().toString().trim();
            if (TextUtils.isEmpty(wholeArea)) {
                ToastUtil.show("占地面积不能为空!");
            } else if (Double.parseDouble(wholeArea) == 0) {
                ToastUtil.show("占地面积不能为0!");
            } else if (TextUtils.isEmpty(useProperty)) {
                ToastUtil.show("土地性质不能为空");
            } else {
                certificatesCondition = tvLandWarrant.getText().toString();
                if (TextUtils.isEmpty(certificatesCondition)) {
                    ToastUtil.show("土地证书情况不能为空");
                } else {
                    if ("出租".equals(sellType)) {
                        // Rent years come from the typed field in rent mode; in sale mode useYear
                        // keeps "20" or the stored value.
                        useYear = etUserYearRent.getText().toString();
                        if (TextUtils.isEmpty(useYear)) {
                            ToastUtil.show("出租年限不能为空");
                            return;
                        }
                    }
                    String houseArea = etHourseArea.getText().toString().trim();
                    if (TextUtils.isEmpty(houseArea)) {
                        ToastUtil.show("建筑面积不能为空");
                    } else if (Double.parseDouble(houseArea) == 0) {
                        ToastUtil.show("建筑面积不能为0!");
                    } else if (TextUtils.isEmpty(buildStatus)) {
                        ToastUtil.show("请选择建筑现状");
                    } else {
                        // This local shadows the exchanageProperty field, so the saved trade type
                        // is exactly the label in the view.
                        String exchanageProperty = etExchanageProperty.getText().toString().trim();
                        if (TextUtils.isEmpty(exchanageProperty)) {
                            ToastUtil.show("交易类型不能为空!");
                        } else if (TextUtils.isEmpty(priceType)) {
                            ToastUtil.show("价格不能为空!");
                        } else {
                            // The amount is checked only for a typed price: an empty string, "0"
                            // and "0." are refused.
                            if ("mianyi_no".equals(priceType)) {
                                if (TextUtils.isEmpty(releasePrice)) {
                                    ToastUtil.show("价格不能为空!");
                                    return;
                                } else {
                                    if ("0".equals(releasePrice) || "0.".equals(releasePrice)) {
                                        ToastUtil.show("价格不能为0!");
                                        return;
                                    }
                                }
                            }
                            String name = etName.getText().toString().trim();
                            if (TextUtils.isEmpty(name)) {
                                ToastUtil.show("联系人姓名不能为空!");
                            } else {
                                String phone = etContact.getText().toString().trim();
                                if (TextUtils.isEmpty(phone)) {
                                    ToastUtil.show("联系电话不能为空!");
                                } else if (phone.length() != 11) {
                                    ToastUtil.show("联系电话位数不正确!");
                                } else {
                                    // An empty owner phone has length 0, so it fails the
                                    // 11-character check and needs no separate empty test.
                                    if ("449700420002".equals(isMyself)) {//非本人时，房主信息不能为空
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
                                    // Every field is copied into the record before writing, so
                                    // later steps read the values from publishData rather than
                                    // from the views.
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
                                    // This first block decides by the record's previous
                                    // sourceType. The block below decides by the field's
                                    // sourceType and overwrites both values, so the field is what
                                    // ends up saved: 449700280005 gives "万元", 449700280001 gives
                                    // "元/日", and any other type "元/年".
                                    if (!publishData.sourceType.equals("449700280005")) {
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
                                    publishData.setAddBase(true);//是基本信息

                                    if (!this.sourceType.equals("449700280005")) {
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


                                    List sslist = publishData.getmPerimeterPic();

                                    LogUtil.i("size()== ", "" + sslist.size());
                                    // Updates when any draft row exists and inserts only when the
                                    // table is empty, so this path never adds a second row.
                                    ArrayList<SourceMasterAddVO> data = App.sDB.query(new QueryBuilder<>(SourceMasterAddVO.class));
                                    if (data.size() > 0) {
                                        App.sDB.update(publishData);
                                    } else {
                                        App.sDB.insert(publishData);
                                    }

                                    List sslist2 = publishData.getmPerimeterPic();

                                    LogUtil.i("size()== ", "" + sslist2.size());
                                    // Submit goes on to addMap. Next opens PublishFarmPic with the
                                    // edit flag and source code, after registering this activity
                                    // with App.
                                    if ("btn_submit".equals(clickStr)) {
                                        MobAnalySDKUtils.add005006();
                                        addMap();
                                    } else {
                                        MobAnalySDKUtils.add005007();
                                        Intent intent1 = new Intent(this, PublishFarmPic.class);
                                        intent1.putExtra("value2", isEdit);
                                        intent1.putExtra("value", sourceCode);
                                        App.addActivity(this);
                                        startActivity(intent1);
                                    }
                                }
                            }
                        }
                    }
                }

            }
        }
    }

    /**
     * The address text is set before fullAddress, so the watcher's copy of the trimmed text is
     * replaced by App.fullAddr. Marking the address as revised makes setDataBase rebuild the
     * detail address.
     */
    @Override
    public void getAddrSuccess() {
        etAddress.setText(App.mAddr);
        fullAddress = App.fullAddr;

        isEditRevis = true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        // Only request code 0, from ChooseAddressActivity, is handled, and only when a result with
        // data came back.
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    location = data.getStringExtra("location");
                    // titleStr is assigned before etLocation.setText so that the location watcher
                    // rebuilds farmName with the new region. The address is then marked revised
                    // and a geocode refreshes the coordinates.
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
                    getLonLat();//依据地段获取经纬度
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Builds the flat string map sent to the server from the saved record. The owner fields and
     * agentCode are added only when the owner is not the user. In edit mode it also adds the extra
     * fields and the remote picture URLs, then calls updateSource; otherwise it calls addSource.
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
        // Appending "" turns the value into a string, and a null into the text "null".
        param.put("houseArea", publishData.getHouseArea() + "");
        param.put("wholeArea", publishData.getWholeArea() + "");
        param.put("sourceType", publishData.getSourceType());
        param.put("price", publishData.getPrice() + "");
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
        if ("449700420002".equals(publishData.getIsMyself())) {
            param.put("accountName", publishData.getAccountName());
            param.put("idCardNo", publishData.getIdCardNo());
            param.put("ownerPhone", publishData.getOwnerPhone());
            param.put("agentCode", SPUitl.getLocalUser().getUser().getUserCode());
        }
        param.put("allowPayType", "449700290001");
        param.put("certificatesCondition", publishData.getCertificatesCondition());
        param.put("construcStatus", publishData.getConstrucStatus());
        //编辑时传其余字段及已上传的图片地址
        if (isEdit) {
            param.put("lables", publishData.getLables());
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
            // In edit mode the picture lists are taken from the record. Entries whose path starts
            // with "http" are already on the server and are joined here; updateSource uploads the
            // others as files.
            mainPic = publishData.getMainPic();
            mPerimeterPic = publishData.getmPerimeterPic();
            mInsidePic = publishData.getmInsidePic();
            mOutsidePic = publishData.getmOutsidePic();
            mOwnerPic = publishData.getmOwnerPic();


            String holdPerimeterPic = "";
            String holdInsidePic = "";
            String holdOutsidePic = "";
            String holdOwnerPic = "";

            // Example: entries R1 and R3 starting with "http" and a local path L2 give "R1|R3|",
            // and the trailing bar is cut off below.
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
            // An empty string has no trailing bar, so a list with no remote entries is sent as "".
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

            // The main picture is sent as a field only when it is already remote; a local main
            // picture is uploaded as a file in updateSource.
            if (!TextUtils.isEmpty(mainPic) && mainPic.startsWith("http")) {
                param.put("mainPic", publishData.getMainPic());
            }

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
     * Posts a new listing as three text parts: the encoded parameters, the device token and the
     * app version. The request runs on the IO scheduler and the result is handled on the main
     * thread. Success with a non-empty source code opens PublishFarmMore, clears the draft table
     * and finishes. Any other response code shows the server message, and errors go to loadError.
     */
    private void addSource(HashMap<String, String> param) {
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
        api.addSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        //AES解密
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("上传资源 ==" + s);
                        Gson gson = new Gson();
                        AddOrUpdateSourceResult sw = gson.fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                        SourceMasterAddVO sMAVo = sw.obj;
                        if (!sMAVo.getSourceCode().equals("")) {
                            // The analytics event is chosen by mode: any type other than
                            // 449700280005 counts as a rent publication.
                            if (!sourceType.equals("449700280005")) {
                                StatService.onEvent(this, "zj-020001001", "出租发布成功");
                            } else {
                                StatService.onEvent(this, "zj-020002001", "出售发布成功");
                            }
                            Intent intent = new Intent(this, PublishFarmMore.class);
                            intent.putExtra("sourceCode", sMAVo.getSourceCode());
                            intent.putExtra("price",sMAVo.getPrice());
                            intent.putExtra("houseArea",sMAVo.getHouseArea());
                            // The draft rows are deleted only after the server returns a source
                            // code, so a failed post keeps the saved draft.
                            App.sDB.deleteAll(SourceMasterAddVO.class);
                            App.deleteActivity();
                            startActivity(intent);
                            finish();
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(mToolBarTtitle, throwable);
                });
    }

    /**
     * Posts an update through the same addSource call, told apart by the added sourceCode. Along
     * with the text parts it attaches every local picture as a file part.
     */
    private void updateSource(HashMap<String, String> param) {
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

        // Local files only: an empty path or a path starting with "http" is skipped, because
        // addMap already sent remote pictures as URLs.
        if (!TextUtils.isEmpty(mainPic) && !mainPic.startsWith("http")) {
            RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic));
            map.put("mainPicfiles\"; filename=\"main.png", fileBody1);
        }


        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) && !mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));

                    // The map key carries the part name followed by a quoted filename fragment.
                    // The index i keeps keys distinct within one list, for example "0.png" and
                    // "1.png"; skipped remote entries leave gaps in the numbering.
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
                .subscribe(rbResponse -> {
                    dismiss();
                    LogUtils.i("rbResponse.code ==" + rbResponse.code);
                    if (rbResponse.code == Constants.SUCCESS) {
                        //AES解密
                        AESUtils.desAESCode(rbResponse.data);
                        Gson gson = new Gson();
                        AddOrUpdateSourceResult sw = gson.fromJson(AESUtils.desAESCode(rbResponse.data), AddOrUpdateSourceResult.class);
                        SourceMasterAddVO sMAVo = sw.obj;
                        if (!sMAVo.getSourceCode().equals("")) {
                            LogUtils.i("rbResponse.code ==" + rbResponse.code);
                            Intent intent = new Intent(this, PublishFarmMore.class);
                            intent.putExtra("sourceCode", sMAVo.getSourceCode());
                            intent.putExtra("price",sMAVo.getPrice());
                            intent.putExtra("houseArea",sMAVo.getHouseArea());
                            // Same success path as addSource, except that no analytics event is
                            // sent and PublishFarmMore is started before the draft rows are
                            // cleared.
                            startActivity(intent);
                            App.sDB.deleteAll(SourceMasterAddVO.class);
                            App.deleteActivity();
                            finish();
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    loadError(mToolBarTtitle, throwable);
                });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The GeoCoder exists only after a first getLonLat call, hence the null check before
        // releasing it.
        if (mSearch != null) {
            mSearch.destroy();
        }
    }


    /**
     * Created on the first geocode and reused afterwards, so a single listener serves every
     * request.
     */
    private GeoCoder mSearch;
    /**
     * Set by addMap in edit mode from the record. updateSource uploads it as a file only when it
     * is a local path.
     */
    private String mainPic;
    private List<Double> locArray;

    /**
     * Forward-geocodes the chosen region, using city as the search scope and district, town and
     * village concatenated as the address. For example district "海淀区" with an empty town and no
     * village searches for "海淀区". The listener stores the coordinates when they arrive.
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
        if (mSearch == null) {
            mSearch = GeoCoder.newInstance();
            mSearch.setOnGetGeoCodeResultListener(listener);
        }
        mSearch.geocode(new GeoCodeOption().city(cityName).address(address));

    }

    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // A failed result is only logged; the coordinates are changed only when a location
            // comes back.
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.i("检测到了");
            } else {
                LogUtils.i("没有检测到结果");
            }

            if (result.getLocation() == null) {
                return;
            } else {
                // "#.######" keeps at most six decimals and drops trailing zeros. For example
                // 116.4 becomes "116.4", and 116.1234567 becomes "116.123457".
                DecimalFormat df8 = new DecimalFormat("#.######");
                longitude = df8.format(result.getLocation().longitude);
                latitude = df8.format(result.getLocation().latitude);
            }
        }

        // Only logs, since this class issues forward geocode requests only.
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                //没有搜索到结果
            }
            LogUtils.i("地理编码查询结果" + result.getLocation());
        }
    };

    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart here and onPageEnd in onPause use the same page name, so analytics records
        // one visit per time the screen is in the foreground.
        StatService.onPageStart(this, "发布房源基本信息");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "发布房源基本信息");
    }
}
