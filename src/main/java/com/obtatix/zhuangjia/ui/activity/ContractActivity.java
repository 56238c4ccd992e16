/*
 * Lets the user fill in and submit a rental contract for one source. onCreate takes sourceCode and
 * type from the launching Intent and the user code from the stored login, shows a notice dialog
 * and requests the contract info. A successful reply is decrypted, parsed and used to prefill and
 * lock some fields and to keep three party user codes. Taps on the form's rows pick the payment
 * method, a bank from a fixed list and three dates. The create button reads every field, validates
 * the fields in a fixed order, builds a parameter map and posts it; on success the contract detail
 * screen opens with the returned projectCode and this screen closes.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ContractDetialEntity;
import com.obtatix.zhuangjia.javabean.ContractMessageEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CrowdChooseBankAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.ContractCustomItem;
import com.obtatix.zhuangjia.widget.DateTimeSelectorDialogBuilder;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Form values live twice: in the bound views and in the String fields, which addMap refreshes from
 * the views on each submit. Only payMethod and the three date fields are written directly by click
 * handlers and are current at any time.
 */
public class ContractActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace{

    /**
     * sourceCode and type come from the Intent and userCode from the stored user. The three other
     * codes are copied from the info response in initView and sent back unchanged, so they stay
     * null if that response never succeeded.
     */
    private String sourceCode, userCode, type,agentUserCode,firstPartyUserCode,rentUserCode;
    private String sourceName;
    private String firstParty;
    private String firstPartyAddress;
    private String propertyRightCode;
    private String firstPartyPhone;
    private String firstPartyIdCardNo;
    private String rentUser;
    private String rentAddress;
    private String rentPhone;
    private String rentUserIdCardNo;
    private String houseArea;
    private String houseOwner;
    private String landProperty;
    private String wholeArea;
    private String rentYearMoney;
    private String rentChangePerYear;
    private String rentChangePerYearMoney;
    private String depositMoney;
    private String accountName;
    private String bankCardNo;
    private String bankAddress;
    /**
     * "1" means one-time payment and "2" instalments, matching the labels set in onClick. The
     * default agrees with the one-time icon and label set in onCreate. The value decides which
     * extra fields addMap requires and sends.
     */
    private String payMethod = "1";
    private String bankName;
    private String monthNum;
    private String rentTotalMoney;
    private String firstPayMoney;
    private String secondPayMoney;
    private String notEnoughYear;
    private String rentCropAgree;
    private String rentFacilitiesAgree;
    private String makeUpMoney;
    private String breakContractMoney;
    private String afterContractDay;
    private String depositAgreement;
    private String fixtureStatistics;
    private String fixturePrice;
    private String fixtureAgree;
    private String countryAgree;
    private String takeOverUse;
    /**
     * Bank names in display order; the row position picked in showHaveBankDialog indexes straight
     * into this array.
     */
    private String[] bankArray;
    private String sourceNotEnoughYearName;
    /**
     * Set only by the picker callbacks in onClick, as strings parsed with the pattern yyyy-MM-dd.
     * They stay null until chosen, which the end and change pickers and addMap test with
     * TextUtils.isEmpty.
     */
    private String rentStartDate;
    private String rentEndDate;

    private String rentChangeDate;


    /**
     * Each ContractCustomItem wraps a child EditText with id R.id.et; findView pulls that child
     * out into the matching et field, which the rest of the class reads and writes.
     */
    @Bind(R.id.cci_sourceName)
    ContractCustomItem cciSourceName;
    @Bind(R.id.cci_firstParty)
    ContractCustomItem cciFirstParty;
    @Bind(R.id.cci_firstPartyAddress)
    ContractCustomItem cciFirstPartyAddress;
    @Bind(R.id.cci_propertyRightCode)
    ContractCustomItem cciPropertyRightCode;
    @Bind(R.id.cci_firstPartyPhone)
    ContractCustomItem cciFirstPartyPhone;
    @Bind(R.id.cci_firstPartyIdCardNo)
    ContractCustomItem cciFirstPartyIdCardNo;

    @Bind(R.id.cci_rentUser)
    ContractCustomItem cciRentUser;
    @Bind(R.id.cci_rentAddress)
    ContractCustomItem cciRentAddress;
    @Bind(R.id.cci_rentPhone)
    ContractCustomItem cciRentPhone;
    @Bind(R.id.cci_rentUserIdCardNo)
    ContractCustomItem cciRentUserIdCardNo;

    @Bind(R.id.cci_houseArea)
    ContractCustomItem cciHouseArea;
    @Bind(R.id.cci_houseOwner)
    ContractCustomItem cciHouseOwner;
    @Bind(R.id.cci_landProperty)
    ContractCustomItem cciLandProperty;
    @Bind(R.id.cci_wholeArea)
    ContractCustomItem cciWholeArea;

    @Bind(R.id.tv_rentEndDate)
    TextView tvRentEndDate;
    @Bind(R.id.tv_rentStartDate)
    TextView tvRentStartDate;
    @Bind(R.id.cci_rentYearMoney)
    ContractCustomItem cciRentYearMoney;
    @Bind(R.id.cci_rentChangePerYear)
    ContractCustomItem cciRentChangePerYear;
    @Bind(R.id.tv_rentChangeDate)
    TextView tvRentChangeDate;
    @Bind(R.id.cci_rentChangePerYearMoney)
    ContractCustomItem cciRentChangePerYearMoney;
    @Bind(R.id.cci_depositMoney)
    ContractCustomItem cciDepositMoney;
    @Bind(R.id.et_depositAgreement)
    EditText etDepositAgreement;
    @Bind(R.id.cci_accountName)
    ContractCustomItem cciAccountName;
    @Bind(R.id.cci_bankCardNo)
    ContractCustomItem cciBankCardNo;
    @Bind(R.id.cci_bankAddress)
    ContractCustomItem cciBankAddress;

    @Bind(R.id.tv_payMethod)
    TextView tvPayMethod;
    @Bind(R.id.iv_one_pay)
    ImageView ivOnePay;
    @Bind(R.id.cci_month_num)
    ContractCustomItem cciMonthNum;
    @Bind(R.id.cci_rentTotalMoney)
    ContractCustomItem cciRentTotalMoney;
    @Bind(R.id.iv_fenqi_pay)
    ImageView ivFenqiPay;
    @Bind(R.id.cci_firstPayMoney)
    ContractCustomItem cciFirstPayMoney;

    @Bind(R.id.et_secondPayMoney)
    EditText etSecondPayMoney;
    @Bind(R.id.et_rentCropAgree)
    EditText etRentCropAgree;
    @Bind(R.id.et_rentFacilitiesAgree)
    EditText etRentFacilitiesAgree;

    @Bind(R.id.cci_notEnoughYear)
    ContractCustomItem cciNotEnoughYear;
    @Bind(R.id.cci_makeUpMoney)
    ContractCustomItem cciMakeUpMoney;
    @Bind(R.id.cci_breakContractMoney)
    ContractCustomItem cciBreakContractMoney;
    @Bind(R.id.cci_after_contract_day)
    ContractCustomItem cciAfterContractDay;

    @Bind(R.id.et_fixtureStatistics)
    EditText etFixtureStatistics;
    @Bind(R.id.et_fixturePrice)
    EditText etFixturePrice;
    @Bind(R.id.et_fixtureAgree)
    EditText etFixtureAgree;

    @Bind(R.id.et_countryAgree)
    EditText etCountryAgree;
    @Bind(R.id.et_takeOverUse)
    EditText etTakeOverUse;

    /**
     * Declared as a TextView although named et: it is filled only by the bank list dialog, never
     * typed into.
     */
    @Bind(R.id.et_bankName)
    TextView etBankName;

    /**
     * Inner text boxes of the ContractCustomItem rows, null until findView runs.
     */
    private EditText etSourceName;
    private EditText etFirstParty;
    private EditText etFirstPartyAddress;
    private EditText etPropertyRightCode;
    private EditText etFirstPartyPhone;
    private EditText etFirstPartyIdCardNo;
    private EditText etRentUser;
    private EditText etRentAddress;
    private EditText etRentPhone;
    private EditText etRentUserIdCardNo;
    private EditText etHouseArea;
    private EditText etHouseOwner;
    private EditText etLandProperty;
    private EditText etWholeArea;
    private EditText etRentYearMoney;
    private EditText etRentChangePerYear;
    private EditText etRentChangePerYearMoney;
    private EditText etDepositMoney;
    private EditText etAccountName;
    private EditText etBankCardNo;
    private EditText etBankAddress;
    private EditText etMonthNum;
    private EditText etRentTotalMoney;
    private EditText etFirstPayMoney;
    private EditText etNotEnoughYear;
    private EditText etMakeUpMoney;
    private EditText etBreakContractMoney;
    private EditText etAfterContractDay;

    /**
     * Created once in onCreate and reused by every bank dialog.
     */
    private CrowdChooseBankAdapter ccbAdapter;

    /**
     * Replaced on every date row tap, so each picker gets a listener that writes only its own
     * date.
     */
    private DateTimeSelectorDialogBuilder dialogBuilder;
    /**
     * Null until findContractInfo succeeds; initView reads it only from that success path.
     */
    private ContractMessageEntity cmEntity;


    @Override
    public void onCreate(Bundle savedInstanceState) {

        // findView, two lines down, dereferences the bound ContractCustomItem fields, so they must
        // already be bound when super.onCreate returns.
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("生成合同");
        findView();
        sourceCode = getIntent().getStringExtra("sourceCode");
        // Requires a stored logged-in user, since getLocalUser().getUser() is dereferenced
        // directly.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        type = getIntent().getStringExtra("type");

        // The notice dialog and the info request start together. The request is asynchronous, so
        // initView runs later on the main thread, possibly while the dialog is still showing.
        showDialog();
        findContractInfo();
        // Puts the payment UI in the one-time state to match payMethod's default of "1"; the
        // instalment icon is left as the layout draws it.
        ivOnePay.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
        tvPayMethod.setText("一次性支付");
        // The adapter and the bank click handler share this array, so editing it changes both what
        // the dialog lists and what bankName is sent.
        bankArray = new String[]{"中国人民银行","中国工商银行","中国建设银行","中国银行","中国农业银行","交通银行","招商银行","中国邮政储蓄银行","中信银行","光大银行","民生银行","兴业银行","华夏银行","上海浦东发展银行","北京银行"};
        ccbAdapter = new CrowdChooseBankAdapter(this,bankArray);
    }

    //生成合同提示Dialog
    private void showDialog() {
        View mDialogView = View.inflate(this, R.layout.dialog_creat_contract, null);
        Dialog mDialog = new AlertDialog.Builder(this).create();
        Button bt_know = (Button) mDialogView.findViewById(R.id.bt_know);
        // Only this button closes the notice; the listener captures the local mDialog, which is
        // final in effect.
        bt_know.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // The custom view is set on the window only after show(), because showing an AlertDialog
        // installs its own default content; setting it before show would be overwritten.
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        // Width is 79% of the screen width in pixels, truncated: a screen 1080 px wide gives (int)
        // 853.2 = 853 px.
        lparams.width = (int) (metrics.widthPixels * 0.79);
        mDialog.getWindow().setAttributes(lparams);
    }

    /**
     * Fetches the prefill data for this source. The three parameters are encoded by AppHelper and
     * sent with the device id, version name, phone type and user code. Work runs on the io
     * scheduler and results arrive on the main thread, where views can be touched.
     */
    private void findContractInfo() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("userCode", userCode);
        param.put("type", type);
        api.findContractInfo(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Only Constants.SUCCESS carries usable data, which is AES-decrypted before
                    // Gson parses it; any other code shows the server's message and leaves the
                    // form empty.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("合同 = " + s1);
                        cmEntity = new Gson().fromJson(s1, ContractMessageEntity.class);
                        initView();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // On a request error, or on an exception thrown in the success handler such as
                    // a failed parse, only dismiss() runs; no message is shown and nothing is
                    // filled in.
                    dismiss();
                });
    }

    /**
     * Copies the three party user codes that addMap later sends and fills the source name, which
     * stays editable. It also fills four values and makes them non-focusable so the user cannot
     * edit them.
     */
    private void initView() {
        agentUserCode = cmEntity.getObj().getAgentUserCode();
        firstPartyUserCode = cmEntity.getObj().getFirstPartyUserCode();
        rentUserCode = cmEntity.getObj().getRentUserCode();
        etSourceName.setText(cmEntity.getObj().getSourceName());
        etWholeArea.setText(cmEntity.getObj().getWholeArea() + "");
        etWholeArea.setFocusable(false);
        etHouseArea.setText(cmEntity.getObj().getHouseArea() + "");
        etHouseArea.setFocusable(false);
        // If the value has a fraction, the int cast drops it, so 1500.75 is shown, and later
        // submitted from this locked box, as 1500.
        etRentYearMoney.setText((int)cmEntity.getObj().getRentYearMoney() + "");
        etRentYearMoney.setFocusable(false);
        etLandProperty.setText(cmEntity.getObj().getLandProperty());
        etLandProperty.setFocusable(false);

    }

    /**
     * Reaches into each ContractCustomItem for its inner EditText with id R.id.et; the cast
     * assumes that child is an EditText in every item.
     */
    private void findView() {
        this.etSourceName = (EditText) cciSourceName.findViewById(R.id.et);
        this.etFirstParty = (EditText) cciFirstParty.findViewById(R.id.et);
        this.etFirstPartyAddress = (EditText) cciFirstPartyAddress.findViewById(R.id.et);
        this.etPropertyRightCode = (EditText) cciPropertyRightCode.findViewById(R.id.et);
        this.etFirstPartyPhone = (EditText) cciFirstPartyPhone.findViewById(R.id.et);
        this.etFirstPartyIdCardNo = (EditText) cciFirstPartyIdCardNo.findViewById(R.id.et);
        this.etRentUser = (EditText) cciRentUser.findViewById(R.id.et);
        this.etRentAddress = (EditText) cciRentAddress.findViewById(R.id.et);
        this.etRentPhone = (EditText) cciRentPhone.findViewById(R.id.et);
        this.etRentUserIdCardNo = (EditText) cciRentUserIdCardNo.findViewById(R.id.et);
        this.etHouseArea = (EditText) cciHouseArea.findViewById(R.id.et);
        this.etHouseOwner = (EditText) cciHouseOwner.findViewById(R.id.et);
        this.etLandProperty = (EditText) cciLandProperty.findViewById(R.id.et);
        this.etWholeArea = (EditText) cciWholeArea.findViewById(R.id.et);
        this.etRentYearMoney = (EditText) cciRentYearMoney.findViewById(R.id.et);
        this.etRentChangePerYear = (EditText) cciRentChangePerYear.findViewById(R.id.et);
        this.etRentChangePerYearMoney = (EditText) cciRentChangePerYearMoney.findViewById(R.id.et);
        this.etDepositMoney = (EditText) cciDepositMoney.findViewById(R.id.et);
        this.etAccountName = (EditText) cciAccountName.findViewById(R.id.et);
        this.etBankCardNo = (EditText) cciBankCardNo.findViewById(R.id.et);
        this.etBankAddress = (EditText) cciBankAddress.findViewById(R.id.et);
        this.etMonthNum = (EditText) cciMonthNum.findViewById(R.id.et);
        this.etRentTotalMoney = (EditText) cciRentTotalMoney.findViewById(R.id.et);
        this.etFirstPayMoney = (EditText) cciFirstPayMoney.findViewById(R.id.et);
        this.etNotEnoughYear = (EditText) cciNotEnoughYear.findViewById(R.id.et);
        this.etMakeUpMoney = (EditText) cciMakeUpMoney.findViewById(R.id.et);
        this.etBreakContractMoney = (EditText) cciBreakContractMoney.findViewById(R.id.et);
        this.etAfterContractDay = (EditText) cciAfterContractDay.findViewById(R.id.et);

        // Caps both phone boxes at 11 characters. setFilters replaces any filters the box already
        // had, and the cap limits length only, so shorter input still reaches addMap, which checks
        // only for emptiness.
        InputFilter[] filters = {new InputFilter.LengthFilter(11)};
        this.etFirstPartyPhone.setFilters(filters);
        this.etRentPhone.setFilters(filters);

        // The ID card boxes are capped at 18 characters the same way.
        InputFilter[] filters2 = {new InputFilter.LengthFilter(18)};
        this.etFirstPartyIdCardNo.setFilters(filters2);
        this.etRentUserIdCardNo.setFilters(filters2);

    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_contract;
    }

    @OnClick({R.id.bt_create_contract, R.id.rl_fenqi_pay,R.id.rl_one_pay,R.id.rl_bankName,R.id.rl_rentStartDate,R.id.rl_rentEndDate,R.id.rl_rentChangeDate})
    public void onClick(View view) {
        // Dispatches on view id for the seven views wired in the binder; bt_create_contract starts
        // validation and submission through addMap.
        switch (view.getId()) {
            case R.id.bt_create_contract:
                addMap();
                break;
            case R.id.rl_fenqi_pay:
                // Selecting instalments swaps the two icons and sets payMethod to "2". After that,
                // addMap requires firstPayMoney instead of afterContractDay and monthNum.
                ivFenqiPay.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
                ivOnePay.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
                payMethod = "2";
                LogUtils.i("payMoth " + payMethod);
                tvPayMethod.setText("分期支付");
                break;
            case R.id.rl_one_pay:
                // Back to one-time payment: payMethod "1" makes addMap require and send
                // afterContractDay and monthNum.
                ivOnePay.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
                ivFenqiPay.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
                payMethod = "1";
                LogUtils.i("payMoth " + payMethod);
                tvPayMethod.setText("一次性支付");
                break;
            case R.id.rl_bankName:
                showHaveBankDialog();
                break;
            case R.id.rl_rentStartDate:
                // The start date is accepted without any check, and end and change dates already
                // chosen are not checked again against the new start.
                dialogBuilder = DateTimeSelectorDialogBuilder.getInstance4(this);
                dialogBuilder.setOnSaveListener(new DateTimeSelectorDialogBuilder.OnSaveListener() {
                    @Override
                    public void onSaveSelectedDate(String selectedDate) {
                        rentStartDate = selectedDate;
                        tvRentStartDate.setText(rentStartDate);
                    }
                });
                dialogBuilder.show();
                break;
            case R.id.rl_rentEndDate:
                dialogBuilder = DateTimeSelectorDialogBuilder.getInstance4(this);
                dialogBuilder.setOnSaveListener(new DateTimeSelectorDialogBuilder.OnSaveListener() {
                    @Override
                    public void onSaveSelectedDate(String selectedDate) {
                        // The end date needs a start date first. It is rejected only when the
                        // start is strictly later, so an end on the same day as the start is
                        // accepted. A rejected pick leaves the previous rentEndDate in place.
                        if (TextUtils.isEmpty(rentStartDate)){
                            ToastUtil.show("请先选择开始时间");
                        }else if(DateUtils.formatToLong(rentStartDate,"yyyy-MM-dd") > DateUtils.formatToLong(selectedDate,"yyyy-MM-dd")){
                            ToastUtil.show("抱歉，结束时间不能小于开始时间。");
                        }else { //合理
                            rentEndDate = selectedDate;
                            tvRentEndDate.setText(rentEndDate);
                        }
                    }
                });
                dialogBuilder.show();
                break;
            case R.id.rl_rentChangeDate:
                dialogBuilder = DateTimeSelectorDialogBuilder.getInstance4(this);
                dialogBuilder.setOnSaveListener(new DateTimeSelectorDialogBuilder.OnSaveListener() {
                    @Override
                    public void onSaveSelectedDate(String selectedDate) {
                        // The adjustment date follows the same rule against the start date; it is
                        // not compared with the end date.
                        if (TextUtils.isEmpty(rentStartDate)){
                            ToastUtil.show("请先选择开始时间");
                        }else if(DateUtils.formatToLong(rentStartDate,"yyyy-MM-dd") > DateUtils.formatToLong(selectedDate,"yyyy-MM-dd")){
                            ToastUtil.show("抱歉，调整时间不能小于开始时间。");
                        }else { //合理
                            rentChangeDate = selectedDate;
                            tvRentChangeDate.setText(rentChangeDate);
                        }
                    }
                });
                dialogBuilder.show();
                break;


        }
    }

    /**
     * Builds a new dialog on each call around the shared adapter, and setmData hands the adapter
     * the same bankArray again. A tap marks that row, writes bankArray[position] into etBankName
     * for addMap to read, and closes the dialog.
     */
    private void showHaveBankDialog() {
        Dialog mDialog = new AlertDialog.Builder(this).create();
        View mDialogView = View.inflate(this, R.layout.dialog_have_bank, null);
        ListView mLv = (ListView) mDialogView.findViewById(R.id.mLv);
        TextView tv_title = (TextView) mDialogView.findViewById(R.id.tv_title);
        tv_title.setText("请选择银行");
        mLv.setAdapter(ccbAdapter);
        ccbAdapter.setmData(bankArray);

        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                ccbAdapter.setCheckBox(position);
                etBankName.setText(bankArray[position]);
                mDialog.dismiss();
            }
        });

        if (!mDialog.isShowing()) {
            mDialog.show();
        }
        // As in showDialog, the content view is set after show() so the AlertDialog's own content
        // does not replace it.
        mDialog.getWindow().setContentView(mDialogView);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = mDialog.getWindow().getAttributes();
        // The dialog takes 88.8% of the screen width and 66% of its height, truncated: on a 1080
        // by 1920 px screen that is 959 by 1267 px.
        lparams.width = (int) (metrics.widthPixels * 0.888);
        lparams.height = (int) (metrics.heightPixels * 0.66);
        mDialog.getWindow().setAttributes(lparams);
    }

    /**
     * Snapshots every form value, trimmed so text made only of spaces counts as empty, then
     * validates and submits. The chain stops at the first empty required field with a toast naming
     * it. accountName, bankCardNo, bankAddress, secondPayMoney, rentCropAgree,
     * rentFacilitiesAgree, the three fixture fields, countryAgree and takeOverUse are never
     * checked and may be sent empty.
     */
    private void addMap() {
        sourceName = etSourceName.getText().toString().trim();
        firstParty = etFirstParty.getText().toString().trim();
        firstPartyAddress = etFirstPartyAddress.getText().toString().trim();
        propertyRightCode = etPropertyRightCode.getText().toString().trim();
        firstPartyPhone = etFirstPartyPhone.getText().toString().trim();
        firstPartyIdCardNo = etFirstPartyIdCardNo.getText().toString().trim();
        rentUser = etRentUser.getText().toString().trim();
        rentAddress = etRentAddress.getText().toString().trim();
        rentPhone = etRentPhone.getText().toString().trim();
        rentUserIdCardNo = etRentUserIdCardNo.getText().toString().trim();
        houseArea = etHouseArea.getText().toString().trim();
        houseOwner = etHouseOwner.getText().toString().trim();
        landProperty = etLandProperty.getText().toString().trim();
        wholeArea = etWholeArea.getText().toString().trim();
        rentYearMoney = etRentYearMoney.getText().toString().trim();
        rentChangePerYear = etRentChangePerYear.getText().toString().trim();
        rentChangePerYearMoney = etRentChangePerYearMoney.getText().toString().trim();
        depositMoney = etDepositMoney.getText().toString().trim();
        bankName = etBankName.getText().toString().trim();
        accountName = etAccountName.getText().toString().trim();
        bankCardNo = etBankCardNo.getText().toString().trim();
        bankAddress = etBankAddress.getText().toString().trim();
        monthNum = etMonthNum.getText().toString().trim();
        rentTotalMoney = etRentTotalMoney.getText().toString().trim();
        firstPayMoney = etFirstPayMoney.getText().toString().trim();
        notEnoughYear = etNotEnoughYear.getText().toString().trim();
        makeUpMoney = etMakeUpMoney.getText().toString().trim();
        breakContractMoney = etBreakContractMoney.getText().toString().trim();
        depositAgreement = etDepositAgreement.getText().toString().trim();
        secondPayMoney = etSecondPayMoney.getText().toString().trim();
        rentCropAgree = etRentCropAgree.getText().toString().trim();
        rentFacilitiesAgree = etRentFacilitiesAgree.getText().toString().trim();
        fixtureStatistics = etFixtureStatistics.getText().toString().trim();
        fixturePrice = etFixturePrice.getText().toString().trim();
        fixtureAgree = etFixtureAgree.getText().toString().trim();
        countryAgree = etCountryAgree.getText().toString().trim();
        takeOverUse = etTakeOverUse.getText().toString().trim();
        afterContractDay = etAfterContractDay.getText().toString().trim();


        // Checks run top to bottom, so reordering them changes which missing field the user hears
        // about first; only emptiness is tested, not format or numeric value.
        if (TextUtils.isEmpty(sourceName)) {
            ToastUtil.show("资源名称不能为空");
        } else if (TextUtils.isEmpty(firstParty)) {
            ToastUtil.show("甲方姓名不能为空");
        } else if (TextUtils.isEmpty(firstPartyAddress)) {
            ToastUtil.show("甲方住所不能为空");
        } else if (TextUtils.isEmpty(propertyRightCode)) {
            ToastUtil.show("权证书编号不能为空");
        } else if (TextUtils.isEmpty(firstPartyPhone)) {
            ToastUtil.show("甲方电话不能为空");
        } else if (TextUtils.isEmpty(firstPartyIdCardNo)) {
            ToastUtil.show("甲方身份证不能为空");
        } else if (TextUtils.isEmpty(rentUser)) {
            ToastUtil.show("乙方姓名不能为空");
        } else if (TextUtils.isEmpty(rentAddress)) {
            ToastUtil.show("乙方住所不能为空");
        } else if (TextUtils.isEmpty(rentPhone)) {
            ToastUtil.show("乙方电话不能为空");
        } else if (TextUtils.isEmpty(rentUserIdCardNo)) {
            ToastUtil.show("乙方身份证不能为空");
        } else if (TextUtils.isEmpty(houseArea)) {
            ToastUtil.show("房屋面积不能为空");
        } else if (TextUtils.isEmpty(houseOwner)) {
            ToastUtil.show("房屋使用权不能为空");
        } else if (TextUtils.isEmpty(landProperty)) {
            ToastUtil.show("土地性质不能为空");
        } else if (TextUtils.isEmpty(wholeArea)) {
            ToastUtil.show("整体面积不能为空");
        } else if (TextUtils.isEmpty(rentYearMoney)) {
            ToastUtil.show("租金不能为空");
        } else if (TextUtils.isEmpty(rentChangePerYear)) {
            ToastUtil.show("多少年调整租金不能为空");
        } else if (TextUtils.isEmpty(rentChangePerYearMoney)) {
            ToastUtil.show("调整后租金不能为空");
        } else if (TextUtils.isEmpty(depositMoney)) {
            ToastUtil.show("押金不能为空");
        } else if (TextUtils.isEmpty(rentTotalMoney)) {
            ToastUtil.show("总金额不能为空");
        } else if (TextUtils.isEmpty(bankName)) {
            ToastUtil.show("开户行不能为空");
        } else if (TextUtils.isEmpty(notEnoughYear)) {
            ToastUtil.show("违约年限不能为空");
        } else if (TextUtils.isEmpty(makeUpMoney)) {
            ToastUtil.show("违约年限赔偿金不能为空");
        } else if (TextUtils.isEmpty(breakContractMoney)) {
            ToastUtil.show("违反条约赔偿金不能为空");
        } else if (TextUtils.isEmpty(rentStartDate)) {
            ToastUtil.show("出租开始时间不能为空");
        } else if (TextUtils.isEmpty(rentEndDate)) {
            ToastUtil.show("出租结束时间不能为空");
        }else if (TextUtils.isEmpty(rentChangeDate)) {
            ToastUtil.show("调整日期不能为空");
        }else if (TextUtils.isEmpty(depositAgreement)) {
            ToastUtil.show("押金约定不能为空");
        }else {
            // The required fields then depend on payMethod. Each failing check returns at once, so
            // the map below is built only when every check has passed.
            if (payMethod.equals("1")) {
                if (TextUtils.isEmpty(afterContractDay)){
                    ToastUtil.show("合同签定后几日付款不能为空!");
                    return;
                }
                if (TextUtils.isEmpty(monthNum)) {
                    ToastUtil.show("合计月数不能为空!");
                    return;
                }
            } else {
                if (TextUtils.isEmpty(firstPayMoney)) {
                    ToastUtil.show("首付不能为空");
                    return;
                }
            }
            // The three party user codes may be null here if the info request never succeeded;
            // HashMap accepts null values.
            HashMap<String, String> map = new HashMap<>();
            map.put("agentUserCode", agentUserCode);
            map.put("firstPartyUserCode", firstPartyUserCode);
            map.put("rentUserCode", rentUserCode);
            map.put("sourceCode", sourceCode);
            map.put("sourceName", sourceName);
            map.put("firstParty", firstParty);
            map.put("firstPartyAddress", firstPartyAddress);
            map.put("propertyRightCode", propertyRightCode);
            map.put("firstPartyPhone", firstPartyPhone);
            map.put("firstPartyIdCardNo", firstPartyIdCardNo);

            map.put("rentUser", rentUser);
            map.put("rentAddress", rentAddress);
            map.put("rentPhone", rentPhone);
            map.put("rentUserIdCardNo", rentUserIdCardNo);
            map.put("houseArea", houseArea);
            map.put("houseOwner", houseOwner);
            map.put("landProperty", landProperty);
            map.put("wholeArea", wholeArea);
            map.put("rentYearMoney", rentYearMoney);
            map.put("rentChangePerYear", rentChangePerYear);
            map.put("rentChangePerYearMoney", rentChangePerYearMoney);
            map.put("depositMoney", depositMoney);
            map.put("bankName", bankName);
            map.put("accountName", accountName);
            map.put("bankCardNo", bankCardNo);
            map.put("bankAddress", bankAddress);
            // Only the current payment mode's fields are sent: a first payment typed while in
            // one-time mode, or a month count typed in instalment mode, is dropped.
            if (payMethod.equals("1")) {
                map.put("monthNum", monthNum);
                map.put("afterContractDay",afterContractDay);
            } else {
                map.put("firstPayMoney", firstPayMoney);
            }
            map.put("rentTotalMoney", rentTotalMoney);

            map.put("notEnoughYear", notEnoughYear);

            map.put("makeUpMoney", makeUpMoney);
            map.put("breakContractMoney", breakContractMoney);
            map.put("depositAgreement", depositAgreement);

            map.put("payMethod", payMethod);
            map.put("secondPayMoney", secondPayMoney);

            map.put("rentCropAgree", rentCropAgree);
            map.put("rentFacilitiesAgree", rentFacilitiesAgree);
            map.put("fixtureStatistics", fixtureStatistics);
            map.put("fixturePrice", fixturePrice);

            map.put("fixtureAgree", fixtureAgree);
            map.put("countryAgree", countryAgree);
            map.put("takeOverUse", takeOverUse);

            // The start date is sent under the key rentBeginDate, not rentStartDate.
            map.put("rentBeginDate",rentStartDate);
            map.put("rentEndDate",rentEndDate);
            map.put("rentChangeDate",rentChangeDate);

            createContract(map);
        }
    }

    /**
     * Posts the contract map with the same extra values as findContractInfo and shows progress for
     * the duration; both callbacks dismiss the progress first.
     */
    private void createContract(HashMap<String, String> param) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        Subscription s = api.createContract(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // On success the decrypted reply is parsed for its projectCode, which is
                    // passed to ContractDetialActivity under the extra "projectCode". finish()
                    // closes this form so Back does not return to it.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("生成合同== " + s1);
                        ContractDetialEntity cdEntity = new Gson().fromJson(s1, ContractDetialEntity.class);
                        String projectCode = cdEntity.getObj().getProjectCode();
                        Intent intent = new Intent(this,ContractDetialActivity.class);
                        intent.putExtra("projectCode",projectCode);
                        startActivity(intent);
                        this.finish();
                    } else {
                        // A non-success code only shows the server message; the form keeps its
                        // values so the user can correct them and submit again.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    // Request errors, and exceptions thrown in the success handler, are handed to
                    // the base activity's loadError together with the toolbar title view.
                    loadError(mToolBarTtitle, throwable);
                });
        // The subscription is handed to the base activity through addSubscription.
        addSubscription(s);
    }

}
