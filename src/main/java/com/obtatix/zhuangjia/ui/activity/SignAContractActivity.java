/*
 * Collects the terms of a lease for one property, submits them, and opens the returned signing URL
 * in SignFlowWebViewActivity when the reply succeeds. onCreate reads the listing, a type code and
 * an order code from the Intent, fills the listing card and sets which optional sections show.
 * Dates come from four DatePickDialogs. Three addresses come from one shared five-level region
 * dialog that loads each level by parent code, and a finished pick also starts a geocode and a
 * village lookup. submitData stops at the first empty required field, then builds a parameter map
 * from the views and from fields set by the dialogs, radio group and checkboxes.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.CompoundButton;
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
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultBean;
import com.obtatix.zhuangjia.javabean.SignAcontractBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.NDialog;
import com.obtatix.zhuangjia.widget.picktime.DatePickDialog;
import com.obtatix.zhuangjia.widget.picktime.OnSureLisener;
import com.obtatix.zhuangjia.widget.picktime.bean.DateType;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SignAContractActivity extends SwipeRefreshBaseActivity implements CompoundButton.OnCheckedChangeListener {
    /**
     * Eight checkboxes for fees the second party bears. onCheckedChanged stores one fee name per
     * box in bcheckOneStr to bcheckEghitStr, and submitData joins them in box order, one to eight,
     * into secondPartyBearCost.
     */
    @Bind(R.id.partyb_checkbox_one)
    CheckBox partyb_checkbox_one;
    @Bind(R.id.partyb_checkbox_two)
    CheckBox partyb_checkbox_two;
    @Bind(R.id.partyb_checkbox_three)
    CheckBox partyb_checkbox_three;
    @Bind(R.id.partyb_checkbox_four)
    CheckBox partyb_checkbox_four;
    @Bind(R.id.partyb_checkbox_five)
    CheckBox partyb_checkbox_five;
    @Bind(R.id.partyb_checkbox_six)
    CheckBox partyb_checkbox_six;
    @Bind(R.id.partyb_checkbox_seven)
    CheckBox partyb_checkbox_seven;
    @Bind(R.id.partyb_checkbox_eight)
    CheckBox partyb_checkbox_eight;
    /**
     * The same eight fees for the first party, stored in acheckOneStr to acheckEghitStr and joined
     * in the same order into firstPartyBearCost.
     */
    @Bind(R.id.firstparty_checkbox_one)
    CheckBox firstparty_checkbox_one;
    @Bind(R.id.firstparty_checkbox_two)
    CheckBox firstparty_checkbox_two;
    @Bind(R.id.firstparty_checkbox_three)
    CheckBox firstparty_checkbox_three;
    @Bind(R.id.firstparty_checkbox_four)
    CheckBox firstparty_checkbox_four;
    @Bind(R.id.firstparty_checkbox_five)
    CheckBox firstparty_checkbox_five;
    @Bind(R.id.firstparty_checkbox_six)
    CheckBox firstparty_checkbox_six;
    @Bind(R.id.firstparty_checkbox_seven)
    CheckBox firstparty_checkbox_seven;
    @Bind(R.id.firstparty_checkbox_eight)
    CheckBox firstparty_checkbox_eight;
    /**
     * Badge whose text and colours initView sets from the listing's authentication status.
     */
    @Bind(R.id.tv_is_master)
    TextView isMasterTv;
    /**
     * Shows the listing mode that initView derives from letters found in the listing's source
     * code.
     */
    @Bind(R.id.tv_modle)
    TextView modleTv;
    /**
     * Listing's main picture, loaded by Glide in initView.
     */
    @Bind(R.id.drawback_iv_image)
    ImageView img;
    @Bind(R.id.tv_title)
    TextView titleTv;
    @Bind(R.id.tv_number)
    TextView numberTv;
    @Bind(R.id.tv_price)
    TextView priceTv;

    /**
     * Row for up to three listing labels. initView makes the whole row INVISIBLE, so it keeps its
     * space, when the listing has no labels, and hides single empty labels with GONE.
     */
    @Bind(R.id.ll_label)
    LinearLayout lablely;
    @Bind(R.id.tv_label1)
    TextView onelableTv;
    @Bind(R.id.tv_label2)
    TextView twolabletv;
    @Bind(R.id.tv_label3)
    TextView threelabletv;
    /**
     * Payment-method buttons. The RadioGroup listener set in onCreate turns the checked one into
     * radoiStr, which submitData sends as paymentType.
     */
    @Bind(R.id.radioButton_one)
    RadioButton radioButton_one;
    @Bind(R.id.radioButton_two)
    RadioButton radioButton_two;
    @Bind(R.id.radioButton_three)
    RadioButton radioButton_three;
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    //租金
    @Bind(R.id.input_money_tv)
    EditText moneyEt;


    /**
     * Bank fields of the withdrawal section. submitData rejects an empty value in any of them and
     * sends them as accountHolder, bankDeposit and bankAccount.
     */
    @Bind(R.id.deposit_unit_et)
    EditText deposit_unit_et;
    @Bind(R.id.deposit_bank_et)
    EditText deposit_bank_et;
    @Bind(R.id.deposit_bank_number_et)
    EditText deposit_bank_number_et;
    /**
     * Supplementary notes, required on submit and sent as supplementaryNotes.
     */
    @Bind(R.id.four_et)
    EditText four_et;

    @Bind(R.id.sanfnag_ly)
    LinearLayout sanfnag_ly;

    /**
     * Rent-free period field filled by showDateStartPickDialog. It is required on submit and sent
     * as rentFree.
     */
    @Bind(R.id.jiaofu_time_tv)
    TextView jiaofu_time_tv;
    /**
     * Optional sections that onCreate hides when type is null or equals 449700210028, and shows
     * for any other type.
     */
    @Bind(R.id.three_ly)
    LinearLayout threeLy;
    @Bind(R.id.four_ly)
    LinearLayout fourly;

    /**
     * City and district codes picked in the region dialog. They are held here while the user goes
     * deeper, and are copied into cityCode and districtCode only when a village is clicked.
     */
    private String cityCodeNo;
    private String districtCodeNo;


    /**
     * Free-text clauses. one_et, two_et and three_et must be non-empty on submit, while five_et
     * may be sent empty.
     */
    @Bind(R.id.one_et)
    EditText one_et;//约定内容
    @Bind(R.id.two_et)
    EditText two_et;//森林内容
    @Bind(R.id.three_et)
    EditText three_et;//设备内容
    @Bind(R.id.five_et)
    EditText five_et;//征收费用补偿
    /**
     * Two amounts sent as liquidatedDamages and liquidatedDamages2. Both are required.
     */
    @Bind(R.id.one_money_et)
    EditText one_money_et;//第一个金额
    @Bind(R.id.two_money_et)
    EditText two_money_et;//第二个金额


    /**
     * Town and province codes of the pick in progress. Like the city and district codes, they are
     * copied into townCode and provinceCode at the village level.
     */
    private String townCodeNo;
    private String provinceCodeNo;


    /**
     * Listing passed in the Intent under "source". onCreate, initView and submitData all read it
     * without a null check, so the caller must supply it.
     */
    private BacklogBean.ListDTO.SourceDTO data;

    /**
     * First-party name. With the ID number below it is required, and they are sent as firstParty
     * and firstPartyIDNumber.
     */
    @Bind(R.id.landlord_name_tv)
    EditText landlord_name_tv;

    @Bind(R.id.landlord_identity_card_tv)
    EditText landlord_identity_card_tv;

    /**
     * First-party address. Only the chooser opened by showtwoChooseAddressDialog fills it, and it
     * is required on submit.
     */
    @Bind(R.id.landlord_location_tv)
    TextView landLordLocationTv;

    /**
     * First-party phone, required and sent as firstPartyPhone.
     */
    @Bind(R.id.landlord_phone_tv)
    EditText landLordPhoneTv;

    //承租方
    @Bind(R.id.lease_name_et)
    EditText lease_name_et;

    /**
     * Second-party ID number. With the phone below it is required on submit.
     */
    @Bind(R.id.leaser_identity_card_et)
    EditText leaser_identity_card_et;

    @Bind(R.id.leaser_phone_et)
    EditText leaser_phone_et;

    /**
     * Second-party address. The chooser opened by showthreeChooseAddressDialog fills it, and it is
     * required on submit.
     */
    @Bind(R.id.leaser_location_et)
    TextView leaser_location_et;

    /**
     * House number, required and sent as detail.
     */
    @Bind(R.id.houser_number_et)
    EditText inputEt;

    /**
     * The wholeArea key in the request is filled from the listing's getWholeArea, not from this
     * field's text.
     */
    @Bind(R.id.cover_an_area_of_tv)
    EditText cover_an_area_of_tv;

    /**
     * Land area outside the courtyard, required and sent as gardenArea.
     */
    @Bind(R.id.orther_et)
    EditText orther_et;

    //收租信息
    @Bind(R.id.input_year_tv)
    EditText inputYearEt;
    /**
     * Rent start and end dates, set by showDatePickDialog and showDateEndPickDialog. Cancelling
     * either picker clears the matching field, which then blocks submit until a date is chosen
     * again.
     */
    @Bind(R.id.input_starttime_tv)
    TextView startTimeTv;
    @Bind(R.id.input_endtime_tv)
    TextView endTimeTv;
    /**
     * Renewal day, required and sent as renewalDay.
     */
    @Bind(R.id.input_day_et)
    EditText dataEt;
    /**
     * Renewal notice method picked in the NDialog opened from onClick. Its displayed text is what
     * submitData sends as renewalType.
     */
    @Bind(R.id.notice_of_renewal_tv)
    TextView notice_of_renewal_tv;


    @Bind(R.id.pay_type_tv)
    EditText typeTv;
    /**
     * Total rent, required and sent as totalRentMoney.
     */
    @Bind(R.id.input_zong_tv)
    EditText zongEt;
    /**
     * Delivery date from showDateTimePickDialog. submitData sends this one text under two keys,
     * paymentDateDetails and deliverTime.
     */
    @Bind(R.id.select_time_tv)
    TextView selectTv;

    /**
     * Prefilled in onCreate with the listing's house area. submitData sends houseArea from the
     * listing, not from this field.
     */
    @Bind(R.id.architecture_tv)
    EditText architecture_tv;

    //佣金
    @Bind(R.id.money_et)
    EditText money_et;


    /**
     * onCreate fills it with the listing's detail address. When the farm-location chooser
     * finishes, it is replaced by locationStr.
     */
    @Bind(R.id.location_tv)
    TextView loactionTv;//农庄位置

    /**
     * One dialog shared by all three address choosers and created by whichever opens first. The
     * views below are found in it once and reused on every later open.
     */
    private MyDialog mChooseDialog;
    //TextView
    private TextView tv_title;
    private TextView tv_area1;
    private TextView tv_area2;
    private TextView tv_area3;
    private TextView tv_area4;
    private TextView tv_area5;
    private ImageView iv_close;
    private RelativeLayout rl_area1;
    private RelativeLayout rl_area2;
    private RelativeLayout rl_area3;
    private RelativeLayout rl_area4;
    private RelativeLayout rl_area5;
    private View line1, line2, line3, line4, line5;
    /**
     * Shared list adapter. Each chooser sets its own item listener on it when opened, replacing
     * the previous one, so the chooser opened last decides which text view receives a finished
     * pick.
     */
    private SelectAreaAdapter saAdapter;
    /**
     * Codes of the last finished pick, written together when a village is clicked. A pick
     * abandoned before the village level leaves them unchanged.
     */
    private String provinceCode = "";
    private String cityCode = "";
    private String districtCode = "";
    private String townCode = "";
    private String countryCode;

    private String deviceInfo = "";
    /**
     * Names of the last finished pick, read back from the dialog's tab texts. getLonLat uses
     * cityName as the geocoder city and joins the district, town and village names as the address.
     */
    private String provinceName = "";
    private String cityName = "";
    private String districtName = "";
    private String townName = "";
    private String countryName;
    /**
     * Only the farm-location chooser writes these three, so picking a landlord or tenant address
     * leaves the farm names sent on submit as they were.
     */
    private String farmDistrictName = "";
    private String farmTownName = "";
    private String farmCountryName;
    /**
     * Strings derived from each finished pick. titleStr is district plus town, location and
     * location2 are locationStr without spaces, and detailAddress joins the names with no
     * separator.
     */
    private String titleStr = "";
    private String location = "";
    private String location2 = "";
    private String locationStr;
    private String detailAddress;

    /**
     * Level the region dialog is on: 0 province, 1 city, 2 district, 3 town, 4 village. Item
     * clicks branch on it, and findAreaByParentCode reads it when a reply arrives.
     */
    private int selectPos;
    /**
     * Code whose children the list currently shows. The value "0" asks the server for the top
     * level.
     */
    private String parentCode;
    /**
     * Parent code that produced each level's list, kept so that tapping tab N reloads that level.
     * selectCode1 is "0", selectCode2 the province code, selectCode3 the city code and selectCode4
     * the district code.
     */
    private String selectCode1;
    private String selectCode2;
    private String selectCode3;
    private String selectCode4;
    String[] aryUsePro = {"农村宅基地", "其他"};
    private String useProperty = "";

    /**
     * Pipe-joined fee names borne by each party. submitData rebuilds both from the per-box
     * fragments right before sending.
     */
    private String firstparty = "";
    private String partyb = "";

    /**
     * One fee-name fragment per first-party checkbox, empty while unchecked. The first seven
     * fragments end in "|" and the eighth does not.
     */
    private String acheckOneStr = "";
    private String acheckTwoStr = "";
    private String acheckThreeStr = "";
    private String acheckFourStr = "";
    private String acheckFiveStr = "";
    private String acheckSixStr = "";
    private String acheckSevenStr = "";
    private String acheckEghitStr = "";

    /**
     * The second party's fragments, following the same rules as the first party's.
     */
    private String bcheckOneStr = "";
    private String bcheckTwoStr = "";
    private String bcheckThreeStr = "";
    private String bcheckFourStr = "";
    private String bcheckFiveStr = "";
    private String bcheckSixStr = "";
    private String bcheckSevenStr = "";
    private String bcheckEghitStr = "";


    /**
     * Village-lookup reply, parsed and stored by findCountryCode.
     */
    private ResultBean resultEntity;

    /**
     * List shown at the dialog's current level. Each area reply replaces the reference rather than
     * filling the list, and item clicks below level 0 index into it.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();
    /**
     * Top-level list, used by level 0 clicks and by tab 1 without a new request. When a reply
     * arrives at level 0 it is given the same list object that addressData holds.
     */
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();
    /**
     * Geocoder created lazily by getLonLat and destroyed in onDestroy.
     */
    private GeoCoder mSearch;
    /**
     * Both set only by the start-date picker, together with nextRentTime.
     */
    private long startTime;
    private long endTime;

    /**
     * Signed-in user's code, read from SPUitl in onCreate. Every request here passes it as the
     * last call argument, and submit also puts it in the parameter map.
     */
    private String userCode;
    private String nextRentTime;
    /**
     * Coordinates as decimal strings, filled by the geocode listener when a result carries a
     * location. They stay empty until then.
     */
    private String longitude = "";
    private String latitude = "";
    /**
     * Intent extra that selects the contract variant. Null or 449700210028 hides threeLy and
     * fourly. 449700210028 also blanks the commission and picks template 449700940010. Any other
     * value, null included, requires a commission and picks 449700940011.
     */
    private String type;
    /** The paid contract order this lease is signed under, as the to-do's contract order names it. */
    private String orderCode;
    private String sourceName;
    private String patType;
    private boolean oneBoolean;
    private boolean twoBoolean;
    private boolean threeBoolean;

    /**
     * Receives replies to getLonLat's geocode requests. An error only changes which line is
     * logged, and the coordinates are still taken whenever the result has a location.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null
                    && result.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.i("检测到了");
            } else {
                LogUtils.i("没有检测到结果");
            }

            // DecimalFormat "#.######" keeps at most six decimals, drops trailing zeros and rounds
            // half-even. For example, 116.4073963 becomes "116.407396" and 39.9 stays "39.9".
            if (result.getLocation() != null) {
                DecimalFormat df = new DecimalFormat("#.######");
                longitude = df.format(result.getLocation().longitude);
                latitude = df.format(result.getLocation().latitude);
            }

        }

        // Logs the location carried by a reverse-geocode result. Nothing is stored from it.
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null
                    || result.error != SearchResult.ERRORNO.NO_ERROR) {

            }
            LogUtils.i("地理编码查询结果" + result.getLocation());
        }
    };


    @Override
    public int providerLayoutId() {
        return R.layout.activity_sign_a_contract;
    }


    /**
     * Reads the user code from SPUitl, then the listing, type and order code from the Intent,
     * before initView runs, because initView and the lines after it read data. It then prefills
     * the farm location, farm names and house area from the listing, and wires up the sixteen fee
     * checkboxes and the payment-method group.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        type = getIntent().getStringExtra("type");
        orderCode = getIntent().getStringExtra("orderCode");


        initView();
        // Null and 449700210028 give the same result here: both optional sections are GONE. Any
        // other type shows both.
        if (type == null) {
            threeLy.setVisibility(View.GONE);
            fourly.setVisibility(View.GONE);
        } else {
            if ("449700210028".equals(type)) {
                threeLy.setVisibility(View.GONE);
                fourly.setVisibility(View.GONE);
            } else {
                threeLy.setVisibility(View.VISIBLE);
                fourly.setVisibility(View.VISIBLE);
            }
        }

        // The farm names start from the listing, so a submit made without opening the farm chooser
        // still sends district, town and village names.
        loactionTv.setText(data.getDetailAddress());
        farmDistrictName = data.getDistrictName();
        farmTownName = data.getTownName();
        farmCountryName = data.getCountryName();
        architecture_tv.setText(data.getHouseArea() + "");

        // All sixteen boxes report to onCheckedChanged, which tells them apart by view id.
        firstparty_checkbox_one.setOnCheckedChangeListener(this);
        firstparty_checkbox_two.setOnCheckedChangeListener(this);
        firstparty_checkbox_three.setOnCheckedChangeListener(this);
        firstparty_checkbox_four.setOnCheckedChangeListener(this);
        firstparty_checkbox_five.setOnCheckedChangeListener(this);
        firstparty_checkbox_six.setOnCheckedChangeListener(this);
        firstparty_checkbox_seven.setOnCheckedChangeListener(this);
        firstparty_checkbox_eight.setOnCheckedChangeListener(this);


        partyb_checkbox_one.setOnCheckedChangeListener(this);
        partyb_checkbox_two.setOnCheckedChangeListener(this);
        partyb_checkbox_three.setOnCheckedChangeListener(this);
        partyb_checkbox_four.setOnCheckedChangeListener(this);
        partyb_checkbox_five.setOnCheckedChangeListener(this);
        partyb_checkbox_six.setOnCheckedChangeListener(this);
        partyb_checkbox_seven.setOnCheckedChangeListener(this);
        partyb_checkbox_eight.setOnCheckedChangeListener(this);

        // Maps the checked button to the payment text sent as paymentType: 现金 (cash), 转账支票
        // (transfer cheque) or 银行汇款 (bank remittance). If nothing is ever checked, radoiStr stays
        // "" and is sent empty. Calling setChecked(true) on the button already checked changes
        // nothing.
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int i) {
                switch (i) {
                    case R.id.radioButton_one:
                        radioButton_one.setChecked(true);
                        radoiStr = "现金";
                        break;
                    case R.id.radioButton_two:
                        radioButton_two.setChecked(true);
                        radoiStr = "转账支票";
                        break;
                    case R.id.radioButton_three:
                        radioButton_three.setChecked(true);
                        radoiStr = "银行汇款";
                        break;
                }
            }
        });
    }


    /**
     * Fills the listing card from data: picture, title, source code, price, mode badge,
     * authentication badge and labels. Nothing here is sent on submit.
     */
    private void initView() {
        // Glide loads the main picture center-cropped and shows the launcher icon until it
        // arrives.
        Glide.with(mContext).load(data.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(img);
        titleTv.setText(data.getSourceName());
        numberTv.setText("房源编号：" + data.getSourceCode());
        // A price of zero shows 面议. From 10000 upward the price is divided by 10000, formatted
        // with up to two decimals and suffixed with 万, so 30000 shows ¥3万/年. Below 10000 the value
        // is appended to ¥ as it is.
        if (0 == data.getPrice()) {
            priceTv.setText("面议");
        } else if (data.getPrice() > 10000 || data.getPrice() == 10000) {
            priceStr = "¥" + (new DecimalFormat("#.##").format(data.getPrice() / 10000)) + "万";
            priceTv.setText(priceStr + "/年");
        } else {
            priceStr = "¥" + data.getPrice();
            priceTv.setText(priceStr + "/年");
        }

        // The letters are tested in this order: A, then B or X, then H, then C. A code containing
        // both A and H therefore shows 自营, and a code with none of these letters falls through to
        // 个人, the same as C.
        if (data.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (data.getSourceCode().contains("B") || data.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (data.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (data.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }
        // Only the exact status 已认证 gets green text on a pale green background. Any other status,
        // null included, shows the grey 未认证 badge.
        if (data.getAuthenticationStatus() == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if (data.getAuthenticationStatus().equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        } else if (data.getAuthenticationStatus().equals("自营") || data.getAuthenticationStatus().equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }



        // An empty or null label string hides the whole row. Otherwise the labels are split on
        // "|", which the regex must escape.
        if (TextUtils.isEmpty(data.getLables())) {
            lablely.setVisibility(View.INVISIBLE);
        } else {
            lablely.setVisibility(View.VISIBLE);
            String[] labelAry = data.getLables().split("\\|");
            String[] ary = new String[3];

            // Copies at most three labels, and the break at i > 2 drops the rest. For example,
            // "a|b|c|d" keeps a, b and c.
            for (int i = 0; i < labelAry.length; i++) {
                if (i > 2) {
                    break;
                }
                ary[i] = labelAry[i];
            }

            // Slots beyond the label count stay null, and TextUtils.isEmpty treats null as empty.
            // So "a|b" fills two TextViews and sets the third to GONE, and an empty piece such as
            // the middle of "a||b" is hidden the same way.
            if (TextUtils.isEmpty(ary[0])) {
                onelableTv.setVisibility((View.GONE));
            } else {
                onelableTv.setVisibility((View.VISIBLE));
                onelableTv.setText(ary[0]);
            }

            if (TextUtils.isEmpty(ary[1])) {
                twolabletv.setVisibility((View.GONE));

            } else {
                twolabletv.setVisibility((View.VISIBLE));
                twolabletv.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                threelabletv.setVisibility(View.GONE);
            } else {
                threelabletv.setVisibility(View.VISIBLE);
                threelabletv.setText(ary[2]);
            }
        }

    }

    /**
     * One handler for the back arrow, submit button, the three address fields and the four date
     * fields, dispatched by view id.
     */
    @OnClick({R.id.sign_a_contract_backimg, R.id.submit_tv,
            R.id.notice_of_renewal_tv, R.id.select_time_tv,
            R.id.landlord_location_tv, R.id.leaser_location_et,
            R.id.location_tv, R.id.input_starttime_tv,
            R.id.input_endtime_tv, R.id.jiaofu_time_tv})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.sign_a_contract_backimg:
                finish();
                break;
            case R.id.submit_tv:
                submitData();
                break;
            case R.id.landlord_location_tv:
                showtwoChooseAddressDialog();
                break;
            case R.id.leaser_location_et:
                showthreeChooseAddressDialog();
                break;
            case R.id.location_tv:
                showChooseAddressDialog();
                break;
            case R.id.select_time_tv:
                showDateTimePickDialog(DateType.TYPE_YMD);
                break;

            case R.id.jiaofu_time_tv:
                showDateStartPickDialog(DateType.TYPE_YMD);
                break;
            case R.id.input_starttime_tv:
                showDatePickDialog(DateType.TYPE_YMD);
                break;
            case R.id.input_endtime_tv:
                showDateEndPickDialog(DateType.TYPE_YMD);
                break;
            // Renewal notice method: a single-choice NDialog offering 口头 (oral) and 书面 (written).
            case R.id.notice_of_renewal_tv:
                String[] aryUseP = {"口头", "书面"};
                // Preselects the item that matches the current text: 0 for 口头, 1 for 书面, and 2,
                // which matches neither item, while nothing has been chosen yet.
                int useP = 0;
                String useStr = notice_of_renewal_tv.getText().toString();
                if ("口头".equals(useStr)) {
                    useP = 0;
                } else if ("书面".equals(useStr)) {
                    useP = 1;
                } else {
                    useP = 2;
                }

                // Builds the dialog fluently: title, items, preselection, left-aligned black items
                // and grey dividers. The choice listener below runs for the tapped item's index.
                new NDialog(this).setTitle("续租通知方式").setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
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
                                // submitData sends the text written to notice_of_renewal_tv here,
                                // which comes from aryUseP[which].
                                useProperty = aryUsePro[which];
                                notice_of_renewal_tv.setText(aryUseP[which]);

                                if ("口头".equals(useProperty)) {
                                    usePropertyStr = "口头";
                                }
                                if ("书面".equals(useProperty)) {
                                    usePropertyStr = "书面";
                                }
                            }
                        }).create(300).show();
                break;
        }
    }

    private String radoiStr = "";
    private String usePropertyStr;
    private String priceStr;

    /**
     * Reads the form and stops with a toast at the first empty required field, in this order:
     * first party, second party, farm location, house number, garden area, term, start and end
     * dates, renewal day and method, yearly rent, rent-free period, total rent, bank fields,
     * commission, delivery date, clauses, amounts and notes. It then rebuilds the fee strings,
     * fills the parameter map and posts it. A reply on the main thread either opens the signing
     * page or shows a message.
     */
    private void submitData() {
        //甲方信息
        String landlordName = landlord_name_tv.getText().toString();
        if (TextUtils.isEmpty(landlordName)) {
            ToastUtil.show("甲方姓名不能为空");
            return;
        }
        String landlordidentitycard = landlord_identity_card_tv.getText().toString();
        if (TextUtils.isEmpty(landlordidentitycard)) {
            ToastUtil.show("甲方身份证不能为空");
            return;
        }
        String lanlordLocation = landLordLocationTv.getText().toString();
        if (TextUtils.isEmpty(lanlordLocation)) {
            ToastUtil.show("甲方地址不能为空");
            return;
        }
        String landlordPhone = landLordPhoneTv.getText().toString();
        if (TextUtils.isEmpty(landlordPhone)) {
            ToastUtil.show("甲方电话不能为空");
            return;
        }
        //乙方信息
        String leaseName = lease_name_et.getText().toString();
        if (TextUtils.isEmpty(leaseName)) {
            ToastUtil.show("乙方姓名不能为空");
            return;
        }
        String leaserIdentityCard = leaser_identity_card_et.getText().toString();
        if (TextUtils.isEmpty(leaserIdentityCard)) {
            ToastUtil.show("乙方身份证不能为空");
            return;
        }
        String leaserLocation = leaser_location_et.getText().toString();
        if (TextUtils.isEmpty(leaserLocation)) {
            ToastUtil.show("乙方地址不能为空");
            return;
        }
        String leaserPhone = leaser_phone_et.getText().toString();
        if (TextUtils.isEmpty(leaserPhone)) {
            ToastUtil.show("乙方电话不能为空");
            return;
        }

        //农庄位置
        String location = loactionTv.getText().toString();
        if (TextUtils.isEmpty(location)) {
            ToastUtil.show("农庄位置不能为空");
            return;
        }

        String houseNumber = inputEt.getText().toString();
        if (TextUtils.isEmpty(houseNumber)) {
            ToastUtil.show("门牌号码不能为空");
            return;
        }


        // Both area keys sent below come from the listing's getWholeArea and getHouseArea, each
        // turned into text by appending "".
        String wholeArea = cover_an_area_of_tv.getText().toString();//整体面积
        wholeArea = data.getWholeArea() + "";
        String houseArea = data.getHouseArea() + "";//房源面积
        String ortherArea = orther_et.getText().toString();
        if (TextUtils.isEmpty(ortherArea)) {
            ToastUtil.show("院外土地面积不能为空");
            return;
        }
        String rentYear = inputYearEt.getText().toString();
        if (TextUtils.isEmpty(rentYear)) {
            ToastUtil.show("租赁年限不能为空");
            return;
        }

        //租金信息入住时间
        String rentBeginDate = startTimeTv.getText().toString();
        if (TextUtils.isEmpty(rentBeginDate)) {
            ToastUtil.show("租赁日期不能为空");
            return;
        }

        String rentEndDate = endTimeTv.getText().toString();
        if (TextUtils.isEmpty(rentEndDate)) {
            ToastUtil.show("租赁日期不能为空");
            return;
        }

        String dayTime = dataEt.getText().toString();
        if (TextUtils.isEmpty(dayTime)) {
            ToastUtil.show("续租日期不能为空");
            return;
        }
        String noticeOfRenewal = notice_of_renewal_tv.getText().toString();
        if (TextUtils.isEmpty(noticeOfRenewal)) {
            ToastUtil.show("续租方式不能为空");
            return;
        }


        String rentYearMoney = moneyEt.getText().toString();
        if (TextUtils.isEmpty(rentYearMoney)) {
            ToastUtil.show("年租金不能为空");
            return;
        }
        String jiaofu_time = jiaofu_time_tv.getText().toString();
        if (TextUtils.isEmpty(jiaofu_time)) {
            ToastUtil.show("装修免租期不能为空");
            return;
        }
        String zongMoney = zongEt.getText().toString();
        if (TextUtils.isEmpty(zongMoney)) {
            ToastUtil.show("总租金不能为空");
            return;
        }


        String typeTvStr = typeTv.getText().toString();

        //提款信息

        String depositUnit = deposit_unit_et.getText().toString();
        if (TextUtils.isEmpty(depositUnit)) {
            ToastUtil.show("开户单位不能为空");
            return;
        }
        String depositBank = deposit_bank_et.getText().toString();
        if (TextUtils.isEmpty(depositBank)) {
            ToastUtil.show("开户银行不能为空");
            return;
        }
        String depositBankNumber = deposit_bank_number_et.getText().toString();
        if (TextUtils.isEmpty(depositBankNumber)) {
            ToastUtil.show("银行账号不能为空");
            return;
        }
        // Commission is read here, but whether it is required depends on type.
        String commission = money_et.getText().toString();

        // For type 449700210028 the commission is blanked whatever was typed. For any other type,
        // null included, an empty commission stops the submit with a toast.
        if ("449700210028".equals(type)) {
            commission = "";
        } else {

            if (TextUtils.isEmpty(commission)) {
                ToastUtil.show("支付佣金不能为空");
                return;
            }
        }
        // The delivery date from selectTv is required. It is sent under two keys further down.
        String jiaofuTime = selectTv.getText().toString();

        if (TextUtils.isEmpty(jiaofuTime)) {
            ToastUtil.show("交付日期不能为空");
            return;
        }

        //其他
        String oneEt = one_et.getText().toString();
        if (TextUtils.isEmpty(oneEt)) {
            ToastUtil.show("约定内容不能为空");
            return;
        }
        String twoEt = two_et.getText().toString();
        if (TextUtils.isEmpty(twoEt)) {
            ToastUtil.show("内容不能为空");
            return;
        }
        String threeEt = three_et.getText().toString();
        if (TextUtils.isEmpty(threeEt)) {
            ToastUtil.show("内容不能为空");
            return;
        }
        // five_et is not checked, so an empty compensation clause is sent as an empty string.
        String fiveEt = five_et.getText().toString();

        String oneMoney = one_money_et.getText().toString();
        if (TextUtils.isEmpty(oneMoney)) {
            ToastUtil.show("金额不能为空");
            return;
        }
        String twoMoney = two_money_et.getText().toString();
        if (TextUtils.isEmpty(twoMoney)) {
            ToastUtil.show("金额不能为空");
            return;
        }


        String fourEt = four_et.getText().toString();
        if (TextUtils.isEmpty(fourEt)) {
            ToastUtil.show("内容不能为空");
            return;
        }

        // Joins the fragments in box order. First-party boxes one and eight checked give
        // "水费|房屋及院落设施维修费". Boxes one and two alone give "水费|电费|" and keep the trailing bar. No
        // boxes give "".
        firstparty = acheckOneStr + acheckTwoStr + acheckThreeStr + acheckFourStr + acheckFiveStr + acheckSixStr + acheckSevenStr + acheckEghitStr;
        partyb = bcheckOneStr + bcheckTwoStr + bcheckThreeStr + bcheckFourStr + bcheckFiveStr + bcheckSixStr + bcheckSevenStr + bcheckEghitStr;
        //封装参数
        HashMap<String, Object> param = new HashMap<>();
        // Identifies who submits and which listing the contract is for. sourceCode is read from
        // the listing, not from a field.
        param.put("userCode", userCode);
        param.put("sourceCode", data.getSourceCode());


        // Both parties' details go out as typed. The two address values are the locationStr texts
        // the choosers wrote.
        param.put("firstParty", landlordName);
        param.put("firstPartyIDNumber", landlordidentitycard);
        param.put("firstPartyAddress", lanlordLocation);
        param.put("firstPartyPhone", landlordPhone);
        param.put("secondParty", leaseName);
        param.put("secondPartyIDNumber", leaserIdentityCard);
        param.put("secondPartyAddress", leaserLocation);
        param.put("secondPartyPhone", leaserPhone);

        // These names start as the listing's and are replaced by a completed farm-location chooser.
        param.put("districtName", farmDistrictName);//地区名
        param.put("townName", farmTownName);//城镇
        param.put("countryName", farmCountryName);//村



        // The house number goes out as detail. The farm's region names go out separately, through
        // the three keys above.
        param.put("detail", houseNumber);
        param.put("wholeArea", data.getWholeArea() + "");
        param.put("houseArea", data.getHouseArea() + "");
        param.put("gardenArea", ortherArea);
        param.put("useYear", rentYear);

        // rentBeginDate is the start picker's string as returned, while rentEndDate has ":00"
        // appended when its picker reports through onSureString.
        param.put("leaseStart", rentBeginDate);//租赁日期
        param.put("leaseEnd", rentEndDate);
        param.put("renewalDay", dayTime);//续租日期
        param.put("renewalType", noticeOfRenewal);
        param.put("rentYearMoney", rentYearMoney);
        param.put("rentFree", jiaofu_time);
        param.put("totalRentMoney", zongMoney);

        param.put("paymentDateDetails", jiaofuTime);

        param.put("firstPartyBearCost", firstparty);
        param.put("secondPartyBearCost", partyb);

        param.put("accountHolder", depositUnit);
        param.put("bankDeposit", depositBank);
        param.put("bankAccount", depositBankNumber);
        param.put("commission", commission);
        // radoiStr is "" if no payment button was ever checked.
        param.put("paymentType", radoiStr);
        param.put("deliverTime", jiaofuTime);


        param.put("livingConditions", oneEt);
        param.put("forestMaintenance", twoEt);
        param.put("equipmentMaintenanc", threeEt);
        param.put("expropriationCompen", fiveEt);
        param.put("liquidatedDamages", oneMoney);
        param.put("liquidatedDamages2", twoMoney);

        param.put("supplementaryNotes", fourEt);

        // Uses the same type test as the commission: 449700210028 selects template 449700940010,
        // and anything else, null included, selects 449700940011.
        if ("449700210028".equals(type)) {
            param.put("templateType", "449700940010");
        } else {
            param.put("templateType", "449700940011");
        }


        // orderCode is put as is. It is null if the Intent carried no orderCode extra.
        param.put("orderNo", orderCode);
        Log.d("param-->", param + "");

        // Encodes the Object-valued map with enCodeParamForRetrofitObject and passes device id,
        // app version, phone type and user code as the other arguments. The subscription is handed
        // to addSubscription from the base class. The request runs on Schedulers.io(), and both
        // callbacks run on the Android main thread, where views may be touched.
        APIService api = new APIFactory().create(APIService.class);
        addSubscription(api.createContractSignFlow(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // On any reply, the base class's refresh and load-more states
                                   // are set false and the progress is dismissed before the code
                                   // is checked.
                                   setRefresh(false);
                                   setLoadingMore(false);
                                   dismiss();
                                   LogUtils.iFull("签约 ====" + rbResponse.toString());
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       // The data field is decrypted with AESUtils.desAESCode
                                       // before Gson parses it. The URL at result.signFlow.sginUrl
                                       // goes to SignFlowWebViewActivity as the "signUrl" extra,
                                       // and finish() closes this form.
                                       String s = AESUtils.desAESCode(rbResponse.data);
                                       LogUtils.iFull("签约 ====" + s);
                                       SignAcontractBean bean = new Gson().fromJson(s, SignAcontractBean.class);
                                       Intent intent = new Intent(mActivity, SignFlowWebViewActivity.class);
                                       intent.putExtra("signUrl", bean.result.signFlow.sginUrl);
                                       startActivity(intent);
                                       finish();
                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           },
                        new Action1<Throwable>() {//请求错误
                            @Override
                            public void call(Throwable throwable) {
                                // Any error shows one generic message. The form stays filled for
                                // another try.
                                dismiss();
                                setRefresh(false);
                                setLoadingMore(false);
                                ToastUtil.show("提交失败，请稍后重试");
                            }
                        }));
    }


    /***
     * 开始时间
     * @param type
     */
    private void showDatePickDialog(DateType type) {
        // Start-date picker, limited by setYearLimt(25) and formatted yyyy-MM-dd. Besides the
        // text, it records nextRentTime, startTime and endTime. onSure shows a toast of the picked
        // object and writes it without the past-date check.
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(25);
        dialog.setTitle("选择时间");
        dialog.setType(type);
        dialog.setMessageFormat("yyyy-MM-dd");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {

            @Override
            public void onSure(Object date) {
                ToastUtil.show("" + date);
                startTimeTv.setText(date + "");
                dialog.dismiss();
            }

            @Override
            public void onSureString(String strTime, Long longTime) {
                // A timestamp earlier than System.currentTimeMillis() is refused with a toast. The
                // dialog stays open and the field keeps its old text.
                if (longTime < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                } else {
                    startTimeTv.setText(strTime);
                    nextRentTime = strTime;
                    startTime = longTime;
                    // 1000 * 1800 is computed as an int, 1,800,000 ms, and then added to the long,
                    // so endTime lands 30 minutes after startTime.
                    endTime = longTime + (1000 * 1800);
                    dialog.dismiss();
                }
            }

            // Cancel clears the field, so submitData stops at this date until a new one is picked.
            @Override
            public void onCancle() {
                startTimeTv.setText("");
            }
        });
        dialog.show();
    }


    /***
     * 时间选择
     * @param type
     */
    private void showDateEndPickDialog(DateType type) {
        // End-date picker with the same limits as the start picker. Unlike the start picker, it
        // appends ":00" to the chosen string and records no timestamp.
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(25);
        dialog.setTitle("选择时间");
        dialog.setType(type);
        dialog.setMessageFormat("yyyy-MM-dd");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {

            @Override
            public void onSure(Object date) {
                endTimeTv.setText(date + "");
                dialog.dismiss();
            }

            @Override
            public void onSureString(String strTime, Long longTime) {
                if (longTime < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                } else {
                    // strTime gets ":00" appended before it is shown, and submitData sends the
                    // displayed text as leaseEnd.
                    endTimeTv.setText(strTime+":00");
                    dialog.dismiss();
                }

            }

            @Override
            public void onCancle() {
                endTimeTv.setText("");
            }
        });
        dialog.show();
    }

    /***
     * 装修免租期
     * @param type
     */
    private void showDateStartPickDialog(DateType type) {
        // Picker for the rent-free field, with the same rules as the end-date picker: past
        // timestamps are refused, ":00" is appended and cancel clears the field.
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(25);
        dialog.setTitle("选择时间");
        dialog.setType(type);
        dialog.setMessageFormat("yyyy-MM-dd");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {

            @Override
            public void onSure(Object date) {
                jiaofu_time_tv.setText(date + "");
                dialog.dismiss();
            }

            @Override
            public void onSureString(String strTime, Long longTime) {
                if (longTime < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                } else {
                    jiaofu_time_tv.setText(strTime + ":00");
                    dialog.dismiss();
                }

            }

            @Override
            public void onCancle() {
                jiaofu_time_tv.setText("");
            }
        });
        dialog.show();
    }

    //交付日期
    private void showDateTimePickDialog(DateType type) {
        // The same rules again, for selectTv: past timestamps are refused, ":00" is appended and
        // cancel clears the field. submitData sends the result under two keys.
        DatePickDialog dialog = new DatePickDialog(this);
        dialog.setYearLimt(25);
        dialog.setTitle("选择时间");
        dialog.setType(type);
        dialog.setMessageFormat("yyyy-MM-dd");
        dialog.setOnChangeLisener(null);
        dialog.setOnSureLisener(new OnSureLisener() {

            @Override
            public void onSure(Object time) {
                selectTv.setText("" + time);
                dialog.dismiss();
            }

            @Override
            public void onSureString(String strTime, Long longTime) {
                if (longTime < System.currentTimeMillis()) {
                    ToastUtil.show("抱歉,不可选择过去时间");
                } else {
                    selectTv.setText(strTime + ":00");

                    dialog.dismiss();
                }
            }

            @Override
            public void onCancle() {
                selectTv.setText("");
            }
        });
        dialog.show();
    }

    /***
     * 农庄位置
     */
    private void showChooseAddressDialog() {
        // Opens the region dialog for the farm location. Opening resets it to level 0 with every
        // tab reading 请选择 and requests the top level. Each click then fetches the clicked entry's
        // children, until a village click finishes the pick, writes loactionTv and the farm names,
        // and starts getLonLat and findCountryCode.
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
        // Every open starts at level 0, even if a previous pick stopped halfway.
        selectPos = 0;

        // Full width, with height from R.dimen.base455dp. It is set on every open because the
        // dialog object is reused.
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
        RecyclerView recyclerView = (RecyclerView) mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        tv_title.setText("位置选择");
        // Tab 1 shows 请选择 in green. Tabs 2 to 5 also read 请选择 but stay INVISIBLE until the level
        // above is picked. The rl_area click handlers test for the 请选择 text to tell whether a tab
        // holds a choice.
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
        // The first chooser to open creates the adapter on addressData and attaches it to the
        // reused RecyclerView. Later opens show the cached top-level list at once while the new
        // request runs.
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(this, addressData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        // Asks for the top level. Because selectPos is 0, the reply also refreshes mDataBase.
        parentCode = "0";
        findAreaByParentCode(parentCode);
        // Registered on every open, replacing the listener of whichever chooser opened before,
        // because all three share saAdapter.
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Level 0 reads from mDataBase, the cached top-level list, while deeper levels
                // read from addressData. The clicked code becomes parentCode and provinceCodeNo,
                // and selectCode1 is set to "0" for reloading. selectPos moves to 1 before the
                // request, so the reply does not overwrite mDataBase.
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
                    // Levels 1 to 3 follow one pattern. The old parentCode is saved as
                    // selectCode2, 3 or 4, the clicked code becomes the new parentCode and that
                    // level's CodeNo field, the tab shows the name in black, and the next tab
                    // appears before its list is requested.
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
                    // Village click: the CodeNo fields are copied into provinceCode through
                    // townCode. The village code and name come from the clicked item, and the
                    // other names are read back from the tab texts.
                    provinceCode = provinceCodeNo;

                    cityCode = cityCodeNo;

                    districtCode = districtCodeNo;

                    townCode = townCodeNo;

                    countryCode = addressData.get(position).getCode();
                    //名称
                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();

                    townName = tv_area4.getText().toString();
                    countryName = addressData.get(position).getName();
                    // For 北京市, 天津市, 上海市 and 重庆市 the province name is left out. With names P, C, D
                    // and T, locationStr is "C D T" instead of "P C D T". detailAddress adds the
                    // village name only when it is non-empty, giving "CDTV" or "PCDTV".
                    if (("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName))) {
                        locationStr = cityName + " " + districtName + " " + townName;

                        titleStr = districtName + townName;
                        if(TextUtils.isEmpty(countryName)){
                            detailAddress = cityName + districtName + townName;
                        }else{
                            detailAddress = cityName + districtName + townName+countryName;
                        }
                    } else {
                        locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        if(TextUtils.isEmpty(countryName)){
                            detailAddress = provinceName + cityName + districtName + townName;
                        }else{
                            detailAddress = provinceName + cityName + districtName + townName+countryName;
                        }
                    }

                    // Both copies are locationStr with the spaces removed, so "C D T" becomes
                    // "CDT".
                    location = locationStr.replace(" ", "");
                    location2 = locationStr.replace(" ", "");
                    loactionTv.setText(locationStr);
                    // Only this chooser sets the farm names, which submitData sends as
                    // districtName, townName and countryName.
                    farmDistrictName = districtName;
                    farmTownName = townName;
                    farmCountryName = countryName;
                    // getLonLat uses the names just set, and findCountryCode uses countryCode.
                    // Both are asynchronous, so the dialog closes before their results arrive.
                    getLonLat();
                    findCountryCode();

                    mChooseDialog.dismiss();
                }
            }
        });
        // Closing discards a partial pick. The codes and names of the last finished pick stay as
        // they were.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseDialog.dismiss();
            }
        });
        // Tab 1 returns to level 0 only if it holds a choice. It shows the cached mDataBase
        // without a request, and all deeper tabs reset and hide.
        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (!tv_area1.getText().toString().equals("请选择")) {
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
        // Tab 2 returns to level 1, reloading that level from selectCode2, the province code, and
        // clearing tabs 2 to 5.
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
        // Tab 3 returns to level 2, reloading from selectCode3, the city code, and clearing tabs 3
        // to 5.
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
        // Tab 4 returns to level 3, reloading from selectCode4, the district code, and clearing
        // tabs 4 and 5.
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
        // Animation, bottom gravity and outside-touch cancel are set again on each open, just
        // before show().
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }


    /***
     * 房东
     */
    private void showtwoChooseAddressDialog() {


        // Region chooser for the first party's address. It shares mChooseDialog, saAdapter,
        // selectPos and the code and name fields with the other two choosers. It differs from the
        // farm chooser only at the village click, where the result goes to landLordLocationTv and
        // the farm names are left alone.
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
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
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
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(this, addressData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        parentCode = "0";
        findAreaByParentCode(parentCode);
        // Level handling matches the farm chooser step for step. Only the final branch decides
        // where the address is written.
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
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

                    provinceCode = provinceCodeNo;

                    cityCode = cityCodeNo;

                    districtCode = districtCodeNo;

                    townCode = townCodeNo;

                    countryCode = addressData.get(position).getCode();
                    //名称
                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();

                    townName = tv_area4.getText().toString();
                    countryName = addressData.get(position).getName();

                    if (("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName))) {
                        locationStr = cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        if(TextUtils.isEmpty(countryName)){
                            detailAddress = cityName + districtName + townName;
                        }else{
                            detailAddress = cityName + districtName + townName+countryName;
                        }
                    } else {
                        locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;
                        titleStr = districtName + townName;
                        if(TextUtils.isEmpty(countryName)){
                            detailAddress = provinceName + cityName + districtName + townName;
                        }else{
                            detailAddress = provinceName + cityName + districtName + townName+countryName;
                        }
                    }
                    location = locationStr.replace(" ", "");
                    location2 = locationStr.replace(" ", "");
                    // Only the landlord field is written. The shared province-to-village names and
                    // codes are still overwritten, so getLonLat below geocodes this address, and
                    // the coordinates then come from it.
                    landLordLocationTv.setText(locationStr);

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
                if (!tv_area1.getText().toString().equals("请选择")) {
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

    /***
     * 承租方
     */
    private void showthreeChooseAddressDialog() {
        // Region chooser for the second party's address. It shares all dialog state with the other
        // two choosers, and at the village click writes leaser_location_et instead of a farm or
        // landlord field.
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
        mChooseDialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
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
            public void onClickItem(View v, int position) {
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

                    provinceCode = provinceCodeNo;

                    cityCode = cityCodeNo;

                    districtCode = districtCodeNo;

                    townCode = townCodeNo;

                    countryCode = addressData.get(position).getCode();
                    //名称
                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();

                    townName = tv_area4.getText().toString();
                    countryName = addressData.get(position).getName();

                    if (("北京市".equals(provinceName) || "天津市".equals(provinceName) || "上海市".equals(provinceName) || "重庆市".equals(provinceName))) {
                        locationStr = cityName + " " + districtName + " " + townName;

                        titleStr = districtName + townName;
                        if(TextUtils.isEmpty(countryName)){
                            detailAddress = cityName + districtName + townName;
                        }else{
                            detailAddress = cityName + districtName + townName+countryName;
                        }
                    } else {
                        locationStr = provinceName + " " + cityName + " " + districtName + " " + townName;

                        titleStr = districtName + townName;
                        if(TextUtils.isEmpty(countryName)){
                            detailAddress = provinceName + cityName + districtName + townName;
                        }else{
                            detailAddress = provinceName + cityName + districtName + townName+countryName;
                        }
                    }
                    location = locationStr.replace(" ", "");
                    location2 = locationStr.replace(" ", "");
                    // As with the landlord chooser, the farm names are untouched, but the shared
                    // names, codes and coordinates now follow this pick.
                    leaser_location_et.setText(locationStr);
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
                if (!tv_area1.getText().toString().equals("请选择")) {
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

    /***
     * 请求地址
     * @param parentCode
     */
    private void findAreaByParentCode(String parentCode) {
        // Both callbacks dismiss the progress. A failed request below the top level clears the
        // list and shows no message.
        showProgress();
        // Requests the children of parentCode, sends App.province as locationName, and shows the
        // reply in saAdapter. The parameter shadows the field of the same name, so every caller
        // passes the code explicitly.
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
                                String decrypted = AESUtils.desAESCode(rbResponse.data);
                                // The reply's data is decrypted with AESUtils.desAESCode and
                                // parsed by Gson. The list from getList is cast to ArrayList and
                                // replaces addressData.
                                AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                                addressData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                                // selectPos is read when the reply arrives, not when the request
                                // is made. On each chooser's opening request it is 0, so that
                                // reply becomes the cached mDataBase and shares its list object
                                // with addressData. Item clicks raise selectPos before requesting.
                                if (selectPos == 0) {
                                    LogUtils.i("base数据==");
                                    mDataBase = addressData;
                                }
                                saAdapter.setData(addressData);
                            } else {
                                // A non-success code shows the server's message and leaves the
                                // shown list as it was.
                                ToastUtil.show(rbResponse.msg);
                            }
                        },
                        throwable -> {
                            dismiss();
                            if (selectPos != 0) {
                                addressData = new ArrayList<>();
                                saAdapter.setData(addressData);
                            }
                        });
    }


    /***
     * 获取经纬度
     */
    public void getLonLat() {
        // Geocodes the last finished pick. The address joins district, town and village names with
        // no separator and skips empty ones, so D, T and an empty village give "DT". cityName goes
        // to GeoCodeOption.city.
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
        // One GeoCoder is created on the first call and reused. Its result arrives later through
        // listener and overwrites longitude and latitude.
        if (mSearch == null) {
            mSearch = GeoCoder.newInstance();
            mSearch.setOnGetGeoCodeResultListener(listener);
        }
        mSearch.geocode(new GeoCodeOption().city(cityName).address(address));
    }

    /**
     * Destroys the geocoder, if getLonLat created one, before the base class tears down.
     */
    @Override
    public void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
        }
        super.onDestroy();
    }

    /**
     * 判断是否有村落
     */
    private void findCountryCode() {
        // Sends the countryCode of the last finished pick and stores the decrypted, parsed reply
        // in resultEntity. A non-success code shows the server's message, and a failure only
        // dismisses the progress.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);// 村落代码
        api.findCountryCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String decrypted = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("是否有村落== " + decrypted);
                        resultEntity = new Gson().fromJson(decrypted, ResultBean.class);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                });
    }

    /**
     * Maps each box to one fee name, the same on both sides for boxes one to eight: 水费 (water), 电费
     * (electricity), 供暖费 (heating), 燃气费 (gas), 电话费 (phone), 上网费 (internet), 电视收视费 (TV) and
     * 房屋及院落设施维修费 (house and courtyard repairs). Checking stores the name and unchecking stores "",
     * so submitData's joined strings list exactly the checked fees.
     */
    @Override
    public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
        switch (compoundButton.getId()) {
            //乙方
            case R.id.partyb_checkbox_one:
                if (b) {
                    // setChecked with the state the box already has returns without notifying
                    // listeners, so these calls do not re-enter this method.
                    partyb_checkbox_one.setChecked(true);
                    bcheckOneStr = "水费|";
                } else {
                    partyb_checkbox_one.setChecked(false);
                    bcheckOneStr = "";
                }
                break;
            case R.id.partyb_checkbox_two:
                if (b) {
                    partyb_checkbox_two.setChecked(true);
                    bcheckTwoStr = "电费|";
                } else {
                    partyb_checkbox_two.setChecked(false);
                    bcheckTwoStr = "";
                }
                break;
            case R.id.partyb_checkbox_three:
                if (b) {
                    partyb_checkbox_three.setChecked(true);
                    bcheckThreeStr = "供暖费|";
                } else {
                    partyb_checkbox_three.setChecked(false);
                    bcheckThreeStr = "";
                }
                break;
            case R.id.partyb_checkbox_four:
                if (b) {
                    partyb_checkbox_four.setChecked(true);
                    bcheckFourStr = "燃气费|";
                } else {
                    partyb_checkbox_four.setChecked(false);
                    bcheckFourStr = "";
                }
                break;
            case R.id.partyb_checkbox_five:
                if (b) {
                    partyb_checkbox_five.setChecked(true);
                    bcheckFiveStr = "电话费|";
                } else {
                    partyb_checkbox_five.setChecked(false);
                    bcheckFiveStr = "";
                }
                break;
            case R.id.partyb_checkbox_six:
                if (b) {
                    partyb_checkbox_six.setChecked(true);
                    bcheckSixStr = "上网费|";
                } else {
                    partyb_checkbox_six.setChecked(false);
                    bcheckSixStr = "";
                }
                break;
            case R.id.partyb_checkbox_seven:
                if (b) {
                    partyb_checkbox_seven.setChecked(true);
                    bcheckSevenStr = "电视收视费|";
                } else {
                    partyb_checkbox_seven.setChecked(false);
                    bcheckSevenStr = "";
                }
                break;
            case R.id.partyb_checkbox_eight:
                if (b) {
                    partyb_checkbox_eight.setChecked(true);
                    // The eighth fee has no trailing bar, so when it is checked it ends the joined
                    // string without a separator.
                    bcheckEghitStr = "房屋及院落设施维修费";
                } else {
                    partyb_checkbox_eight.setChecked(false);
                    bcheckEghitStr = "";
                }
                break;
            //甲方
            case R.id.firstparty_checkbox_one:
                if (b) {
                    firstparty_checkbox_one.setChecked(true);
                    acheckOneStr = "水费|";
                } else {
                    firstparty_checkbox_one.setChecked(false);
                    acheckOneStr = "";
                }
                // The first three first-party cases also rebuild firstparty at once. submitData
                // rebuilds it from all eight fragments before sending, so what is sent matches the
                // boxes checked at that moment.
                firstparty = acheckOneStr + acheckTwoStr + acheckThreeStr + acheckFourStr + acheckFiveStr + acheckSixStr + acheckSevenStr + acheckEghitStr;
                break;
            case R.id.firstparty_checkbox_two:
                if (b) {
                    firstparty_checkbox_two.setChecked(true);
                    acheckTwoStr = "电费|";
                } else {
                    firstparty_checkbox_two.setChecked(false);
                    acheckTwoStr = "";
                }
                firstparty = acheckOneStr + acheckTwoStr + acheckThreeStr + acheckFourStr + acheckFiveStr + acheckSixStr + acheckSevenStr + acheckEghitStr;
                break;
            case R.id.firstparty_checkbox_three:
                if (b) {
                    firstparty_checkbox_three.setChecked(true);
                    acheckThreeStr = "供暖费|";
                } else {
                    firstparty_checkbox_three.setChecked(false);
                    acheckThreeStr = "";
                }
                firstparty = acheckOneStr + acheckTwoStr + acheckThreeStr + acheckFourStr + acheckFiveStr + acheckSixStr + acheckSevenStr + acheckEghitStr;
                break;
            case R.id.firstparty_checkbox_four:
                if (b) {
                    firstparty_checkbox_four.setChecked(true);
                    acheckFourStr = "燃气费|";
                } else {
                    firstparty_checkbox_four.setChecked(false);
                    acheckFourStr = "";
                }
                break;
            case R.id.firstparty_checkbox_five:
                if (b) {
                    firstparty_checkbox_five.setChecked(true);
                    acheckFiveStr = "电话费|";
                } else {
                    firstparty_checkbox_five.setChecked(false);
                    acheckFiveStr = "";
                }
                break;
            case R.id.firstparty_checkbox_six:
                if (b) {
                    firstparty_checkbox_six.setChecked(true);
                    acheckSixStr = "上网费|";
                } else {
                    firstparty_checkbox_six.setChecked(false);
                    acheckSixStr = "";
                }
                break;
            case R.id.firstparty_checkbox_seven:
                if (b) {
                    firstparty_checkbox_seven.setChecked(true);
                    acheckSevenStr = "电视收视费|";
                } else {
                    firstparty_checkbox_seven.setChecked(false);
                    acheckSevenStr = "";
                }
                break;
            case R.id.firstparty_checkbox_eight:
                if (b) {
                    firstparty_checkbox_eight.setChecked(true);
                    acheckEghitStr = "房屋及院落设施维修费";
                } else {
                    firstparty_checkbox_eight.setChecked(false);
                    acheckEghitStr = "";
                }
                break;
        }
    }


}
