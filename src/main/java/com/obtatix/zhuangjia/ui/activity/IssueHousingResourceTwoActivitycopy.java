/*
 * Runs the second step of publishing a property listing: it loads the saved step record for the
 * incoming sourceCode, fills the form from it, lets the user change options, and posts everything
 * back as a multipart save. findStepSourceDetail sets mData, then calls loadData, which copies
 * mData into string fields and starts a catalog request that builds the option grids, and then
 * initView, which checks radio buttons and fills text fields. Those string fields are the shared
 * state: check handlers, grid callbacks and text watchers write them, and deposit reads them and
 * re-reads the text fields before calling saveOrUpdateStepSources. The draft button first calls
 * isCreateSource; unless the server answers "true", getdata, showPayDialog and getOrder lead to
 * ModeOfPaymentActivity instead. GetTokenString runs alongside and supplies the tokenStr that
 * deposit sends.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.NewDeviceAllEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.StepSourceDetailBean;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.UseIntegralBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.MoreInfoAdapter;
import com.obtatix.zhuangjia.ui.adapter.YZZTMoreInfoAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.ActivityUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CashierInputFilter;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.io.File;
import java.io.Serializable;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.devio.takephoto.model.TImage;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * mActivity, showProgress, showLoading and dismiss are used throughout but not declared here, so
 * they are inherited members. Each network call shows one of the progress indicators and hides it
 * with dismiss in its callbacks.
 */
public class IssueHousingResourceTwoActivitycopy extends SwipeRefreshBaseActivity {


    @Bind(R.id.top_center)
    TextView topCenter;
    /**
     * deposit and the submit check read the area from this field's text, not from houseArea.
     * viewOnCheck and initView write the chosen area into it.
     */
    @Bind(R.id.square_et)
    EditText squareEt;
    @Bind(R.id.radiogroup_one)
    RadioGroup radioGroupOne;
    @Bind(R.id.radiogroup_two)
    RadioGroup radioGroupTwo;
    @Bind(R.id.rbt_one)
    RadioButton rbtOne;
    @Bind(R.id.rbt_two)
    RadioButton rbtTwo;
    @Bind(R.id.rbt_three)
    RadioButton rbtThree;
    @Bind(R.id.rbt_four)
    RadioButton rbtFour;
    @Bind(R.id.rbt_five)
    RadioButton rbtFive;
    @Bind(R.id.rbt_six)
    RadioButton rbtSix;
    @Bind(R.id.rbt_seven)
    RadioButton rbtSeven;
    /**
     * deposit sends this text as useYear. yearRadioBUttonOncheck and initView fill it.
     */
    @Bind(R.id.year_et)
    EditText yearEt;
    @Bind(R.id.year_rbt_one)
    RadioButton yearRatOne;
    @Bind(R.id.year_rbt_two)
    RadioButton yearRatTwo;
    @Bind(R.id.year_rbt_three)
    RadioButton yearRatThree;
    @Bind(R.id.year_rbt_four)
    RadioButton yearRatFour;
    @Bind(R.id.year_radiogroup_one)
    RadioGroup year_radiogroup_one;
    /**
     * deposit sends this text as price. radioButtonOnCheck writes the preset amounts into it, and
     * initView then puts the loaded price here.
     */
    @Bind(R.id.year_rent_et)
    EditText yearRentEt;
    @Bind(R.id.year_rent_rbt_one)
    RadioButton year_rent_rbt_one;
    @Bind(R.id.year_rent_rbt_two)
    RadioButton year_rent_rbt_two;
    @Bind(R.id.year_rent_rbt_three)
    RadioButton year_rent_rbt_three;
    @Bind(R.id.year_rent_rbt_four)
    RadioButton year_rent_rbt_four;
    @Bind(R.id.year_rent_rbt_five)
    RadioButton year_rent_rbt_five;
    @Bind(R.id.year_rent_rbt_six)
    RadioButton year_rent_rbt_six;
    @Bind(R.id.year_rent_rbt_seven)
    RadioButton year_rent_rbt_seven;
    @Bind(R.id.year_rent_rbt_eight)
    RadioButton year_rent_rbt_eight;
    @Bind(R.id.year_rent_radiogroup_one)
    RadioGroup year_rent_radiogroup_one;
    @Bind(R.id.year_rent_radiogroup_two)
    RadioGroup year_rent_radiogroup_two;
    @Bind(R.id.pay_way_rbt_one)
    RadioButton payWayRbtOne;
    @Bind(R.id.pay_way_rbt_two)
    RadioButton payWayRbtTwo;
    @Bind(R.id.pay_way_rbt_three)
    RadioButton payWayRbtThree;
    @Bind(R.id.pay_way_rbt_four)
    RadioButton payWayRbtFour;
    @Bind(R.id.pay_way_rbt_five)
    RadioButton payWayRbtFive;
    /**
     * payWayradioButtonOnCheck clears one of these two groups whenever a payment button is
     * checked.
     */
    @Bind(R.id.pay_way_radiogroup_one)
    RadioGroup PayRadOne;
    @Bind(R.id.pay_way_radiogroup_two)
    RadioGroup PayRadTwo;
    @Bind(R.id.house_site_rbt_one)
    RadioButton houseRbtOne;
    @Bind(R.id.house_site_rbt_two)
    RadioButton houseRbtTwo;
    @Bind(R.id.house_site_rbt_three)
    RadioButton houseRbtThree;
    @Bind(R.id.house_site_rbt_four)
    RadioButton houseRbtFour;
    @Bind(R.id.house_site_rbt_five)
    RadioButton houseRbtFive;
    @Bind(R.id.house_site_rbt_six)
    RadioButton houseRbtSix;
    @Bind(R.id.house_site_rbt_seven)
    RadioButton houseRbtSeven;
    /**
     * Like the other EmptyRecyclerView option grids, this one gets its layout manager and adapter
     * only inside loadData's catalog callback. Until that request succeeds it has neither.
     */
    @Bind(R.id.fwzx_recycle)
    EmptyRecyclerView fwzx_recycle;
    @Bind(R.id.tcqk_recycle)
    EmptyRecyclerView tcqk_recycle;
    /**
     * Tapping this runs isCreateSource. That may publish through deposit(0) or open the package
     * purchase dialog.
     */
    @Bind(R.id.drafts_tv)
    TextView btn_drafts;
    /**
     * Tapping this validates the required choices, builds deviceInfo, and then publishes with
     * deposit(0).
     */
    @Bind(R.id.btn_submit)
    TextView btn_submit;
    @Bind(R.id.house_site_radiogroup_one)
    RadioGroup houseSiteOne;
    @Bind(R.id.house_site_radiogroup_two)
    RadioGroup houseSiteTwo;
    @Bind(R.id.yzts_recycle)
    EmptyRecyclerView yzts_recycle;
    @Bind(R.id.isfor_radio_group)
    RadioGroup isforRadiogroup;
    @Bind(R.id.land_type_radiogroup_one)
    RadioGroup landTypeRadiGroup;
    @Bind(R.id.isfor_rbt_one)
    RadioButton isforRbtOne;
    @Bind(R.id.isfor_rbt_two)
    RadioButton isforRbtTwo;
    @Bind(R.id.land_type_rbt_one)
    RadioButton landTypeOne;
    @Bind(R.id.land_type_rbt_two)
    RadioButton landTypeTwo;
    @Bind(R.id.jcss_recycle)
    EmptyRecyclerView jcss_recycle;
    @Bind(R.id.ylss_recycle)
    EmptyRecyclerView ylss_recycle;
    @Bind(R.id.zbhj_recycle)
    EmptyRecyclerView zbhj_recycle;
    @Bind(R.id.shyt_recycle)
    EmptyRecyclerView shyt_recycle;
    @Bind(R.id.fjsl_recycle)
    EmptyRecyclerView fjsl_recycle;
    @Bind(R.id.rzrs_recycle)
    EmptyRecyclerView rzrs_recycle;
    @Bind(R.id.fyzt_recycle)
    EmptyRecyclerView fyzt_recycle;
    /**
     * deposit sends this text as mobilePhoneBak. initView fills it from the loaded record.
     */
    @Bind(R.id.mobile_phone_bak_et)
    EditText mobilePhoneBakEt;
    @Bind(R.id.et_remarks)
    EditText remarksEt;
    /**
     * The text watchers in onCreate copy these two fields into roomNumber and checkinNumber. The
     * grid callbacks in loadData write into them as well.
     */
    @Bind(R.id.et_fjsl)
    EditText et_fjsl;
    @Bind(R.id.et_rzrs)
    EditText et_rzrs;


    /**
     * loadData creates these with a boolean third argument. It is true for yzts, jcss, ylss, zbhj
     * and shyt, whose callbacks treat result as a comma-joined list. It is false for the rest,
     * whose callbacks compare result with single codes.
     */
    private MoreInfoAdapter zbhjAdapter, jcssAdapter, ylssAdapter, shytAdapter, fjslAdapter, rzrsAdapter, tcqkAdapter, fwzxAdapter, yztsAdapter;//配套设施
    private YZZTMoreInfoAdapter fyztAdapter;//配套设施

    /**
     * The first three lists (jcss, ylss, zbhj) are appended item by item in loadData from one
     * catalog group, sorted by second-level name. The other lists are replaced outright by a
     * group's array, picked by its type code.
     */
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> jcss = new ArrayList<>();//基础设施
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> ylss = new ArrayList<>();//院内设施
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> zbhj = new ArrayList<>();//周边环境
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> zbss = new ArrayList<>();//周边设施
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> rzrs = new ArrayList<>();//入住人数
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> fjsl = new ArrayList<>();//房间数量
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> fyzt = new ArrayList<>();//房源状态
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> shyt = new ArrayList<>();//适合用途
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> tcqk = new ArrayList<>();//停车情况
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> fwzx = new ArrayList<>();//房屋装修
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> yzts = new ArrayList<>();//院子特色

    /**
     * Arrives as an intent extra and is sent back by deposit. After a successful publish it is
     * replaced by the sourceCode the server returns.
     */
    private String sourceCode;
    private String userCode;
    /**
     * Set from the step-detail response. mData stays null until then, and deposit returns without
     * doing anything while it is null.
     */
    private StepSourceDetailBean ssdEntity;
    private StepSourceDetailBean.ObjDTO mData;
    /**
     * These fields hold what deposit sends. loadData turns each null from the server into "", and
     * later taps, text edits and grid callbacks overwrite them.
     */
    private String roomNumber = "";
    private String deviceCodes = "";
    private String useCondition = "";
    private String checkinNumber = "";
    private String construcStatus = "";
    /**
     * These hold the selected codes of the three facility sections. The jcss, ylss and zbhj
     * callbacks rebuild deviceCodes from all three, so each section keeps its own part.
     */
    private String jcssStr = "", ylssStr = "", deviceInfo = "", zbhjStr = "";
    private String type = "0";
    private String houseArea = "";
    private String yearlyRental;
    private String useProperty = "其他";
    private String payStyle;
    private String certificatesCondition;
    private String sourceFeature;
    private String sourceDecoration;
    private String isCheckIn = "是";
    private String parkingSituation;
    private String sourceIntroduce;
    private String year;
    private String sourceType;
    private String sourceName;
    /**
     * Stays null until GetTokenString succeeds. deposit sends whatever value it holds at that
     * moment.
     */
    private String tokenStr;
    private NewDeviceAllEntity newDeviceAllEntity;
    /**
     * A single CashierInputFilter array, given to both et_fjsl and et_rzrs in onCreate.
     */
    private InputFilter[] filters;
    /**
     * getdata fills the package price list. showPayDialog shows it through buyBagAdapter, and
     * businessType keeps the chosen package code that getOrder sends.
     */
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData = new ArrayList<>();
    private BuyBagAdapter buyBagAdapter;
    private String businessType = "";


    @Override
    public int providerLayoutId() {
        // Layout resource for this screen, given to the base class.
        return R.layout.activity_issue_housing_resource_twocopy;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityUtils.addModifyPwdActivity(mActivity);
        topCenter.setText("完善院子信息");
        // Both this userCode and App.userCode are used below. The create-source, price and save
        // requests send this one, while most request headers use App.userCode.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        sourceCode = getIntent().getStringExtra("sourceCode");

        // roomNumber and checkinNumber are still "" here, so both fields start empty. loadData
        // writes the real values once the detail arrives.
        et_fjsl.setText(roomNumber);
        et_rzrs.setText(checkinNumber);


        // Both requests start at once and complete in any order. The token and the detail record
        // arrive independently, and the UI waits on neither.
        GetTokenString();
        findStepSourceDetail();
        // CashierInputFilter restricts what can be typed into the room and occupant counts. The
        // setText above runs before the filter is attached.
        filters = new InputFilter[]{new CashierInputFilter()};
        et_fjsl.setFilters(filters);

        et_fjsl.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The fjsl grid callback also writes into et_fjsl with setText, which fires this
                // watcher. Typed values and grid taps therefore both end up in roomNumber,
                // trimmed.
                roomNumber = et_fjsl.getText().toString().trim();
            }
        });
        et_rzrs.setFilters(filters);
        et_rzrs.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The same mirroring as for roomNumber: both typed text and rzrs grid taps reach
                // checkinNumber here.
                checkinNumber = et_rzrs.getText().toString().trim();
            }
        });

        // The field is still empty at this point. deposit re-reads squareEt before sending, so
        // this value never reaches the server as it stands.
        houseArea = squareEt.getText().toString();

        // The draft path does not run the submit validation below. It goes straight to the server
        // permission check.
        btn_drafts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                isCreateSource();
            }
        });
        // The checks run in order and stop at the first one that fails, showing a single toast.
        // Only when every check passes is deviceInfo built and deposit(0) called.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // These checks use the fields filled by loadData, which turns null into "", and by
                // later taps. The area is the squareEt text, which deposit sends.
                if (sourceFeature.equals("")) {
                    ToastUtil.show("院子特色不能为空");
                } else if (sourceDecoration.equals("")) {
                    ToastUtil.show("房屋装修不能为空");
                } else if (parkingSituation.equals("")) {
                    ToastUtil.show("停车情况不能为空");
                } else if (isCheckIn.equals("")) {
                    ToastUtil.show("是否拎包入住不能为空");
                } else if (squareEt.getText().toString().equals("")) {
                    ToastUtil.show("房屋面积不能为空");
                } else {
                    // The null checks in the loop condition mean that, when the catalog never
                    // loaded, no names are added and only the room and occupant suffix is
                    // appended.
                    for (int i = 0; newDeviceAllEntity != null && newDeviceAllEntity.getObj() != null && i < newDeviceAllEntity.getObj().size(); i++) {
                        for (int j = 0; j < newDeviceAllEntity.getObj().get(i).getArray().size(); j++) {
                            // contains is a substring test on the joined code strings. An item
                            // counts as selected when its code appears anywhere in deviceCodes,
                            // useCondition or construcStatus.
                            if (deviceCodes.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode())
                                    || useCondition.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode())
                                    || construcStatus.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode())) {
                                // Names are joined with "|". For example, selected items named N1
                                // and N2, with roomNumber "4" and checkinNumber "3", give
                                // "N1|N2|4间|3人" once the next line runs.
                                deviceInfo = deviceInfo + newDeviceAllEntity.getObj().get(i).getArray().get(j).getName() + "|";

                            }
                        }
                    }
                    // deviceInfo is a field and is not reset before the loop, so each submit tap
                    // appends to the text already there.
                    deviceInfo = deviceInfo + roomNumber + "间" + "|" + checkinNumber + "人";
                   deposit(0);

                }
            }
        });

        // As with houseArea above, deposit re-reads yearEt, so this early value is overwritten
        // before sending.
        year = yearEt.getText().toString();
    }

    /**
     * Loads the saved step record for sourceCode. On success it sets ssdEntity and mData, then
     * calls loadData and initView in that order; on failure it shows the server message.
     */
    private void findStepSourceDetail() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        // The request map is encoded with AppHelper.enCodeParamForRetrofit. Device id, version
        // name, phone type and user code travel as separate arguments, and every request in this
        // class follows the same pattern.
        api.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
            String s = AESUtils.desAESCode(rbResponse.data);
            LogUtils.i("发布房源详情 数据 === " + s);
            dismiss();
            // The response data is decrypted with AESUtils.desAESCode before any parsing. Only
            // Constants.SUCCESS leads to filling the form.
            if (rbResponse.code == Constants.SUCCESS) {
                s = AESUtils.desAESCode(rbResponse.data);
                // mData is the ObjDTO the whole form reads. A successful response without obj
                // leaves it null, and loadData would then fail on its first field access.
                ssdEntity = new Gson().fromJson(s, StepSourceDetailBean.class);
                mData = ssdEntity.obj;
                // loadData returns as soon as its catalog request has started, so initView runs
                // before the grids exist. Its isCheckIn assignment therefore replaces the value
                // loadData copied.
                loadData();
                initView();
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, throwable -> {

            // A failed request only hides the progress indicator. mData stays null, so deposit
            // later does nothing.
            dismiss();
        });
    }

    /**
     * Normalises the loaded option fields so the submit checks can compare them with "". It then
     * fetches the full option catalog and, in the callback, builds every option grid and
     * preselects the saved choices.
     */
    public void loadData() {
        //房间数量
        if (mData.roomNumber == null) {
            // Only a non-null value is written into et_fjsl; a null leaves the field as it was.
            // The same holds for checkinNumber and et_rzrs below.
            roomNumber = "";
        } else {
            roomNumber = mData.roomNumber;
            et_fjsl.setText(roomNumber);
        }


        //院子特色
        if (mData.sourceFeature == null) {
            // The submit button rejects "" for sourceFeature, sourceDecoration, parkingSituation
            // and isCheckIn, so these conversions decide which toast appears when a value was
            // never saved.
            sourceFeature = "";
        } else {
            sourceFeature = mData.sourceFeature;
        }
        //房屋装修
        if (mData.sourceDecoration == null) {
            sourceDecoration = "";
        } else {
            sourceDecoration = mData.sourceDecoration;
        }
        //停车情况
        if (mData.parkingSituation == null) {
            parkingSituation = "";
        } else {
            parkingSituation = mData.parkingSituation;
        }
        //是否拎包入住
        if (mData.isCheckIn == null) {
            isCheckIn = "";
        } else {
            isCheckIn = mData.isCheckIn;
        }


        //配套设施
        if (mData.deviceCodes == null) {
            // deviceCodes is the joined code string that the grid preselection below and the
            // submit loop match against.
            deviceCodes = "";
        } else {
            deviceCodes = mData.deviceCodes;
        }

        //适合用途
        if (mData.useCondition == null) {
            useCondition = "";
        } else {
            useCondition = mData.useCondition;
        }
        //入住人数
        if (mData.checkinNumber == null) {
            checkinNumber = "";
        } else {
            checkinNumber = mData.checkinNumber;
            et_rzrs.setText(checkinNumber);
        }
        //房源状态
        if (mData.construcStatus == null) {
            construcStatus = "";
        } else {
            construcStatus = mData.construcStatus;
        }
        // A second progress indicator is shown for the catalog request. The detail request's
        // indicator was already dismissed.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The request carries an empty parameter map, so the catalog does not depend on this
        // listing.
        api.findDeviceAll(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
            dismiss();
            if (rbResponse.code == Constants.SUCCESS) {
                String s = AESUtils.desAESCode(rbResponse.data);
                LogUtils.iFull("配套设施All = " + s);
                newDeviceAllEntity = new Gson().fromJson(s, NewDeviceAllEntity.class);
                // When the catalog is null or empty, the type loop is skipped but the grids are
                // still built, with empty lists.
                if (newDeviceAllEntity != null && newDeviceAllEntity.getObj() != null && newDeviceAllEntity.getObj().size() > 0) {
                    for (int i = 0; i < newDeviceAllEntity.getObj().size(); i++) {
                        // The group with type 449700070001 is split into the jcss, ylss and zbhj
                        // lists by secondLevelName. The other groups are taken whole by their type
                        // codes, and the 449700070002 branch is empty, so that group is skipped.
                        if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070001")) {
                            List<NewDeviceAllEntity.ObjBean.ArrayBean> list = newDeviceAllEntity.getObj().get(i).getArray();
                            if (list != null && list.size() > 0) {
                                for (int j = 0; j < list.size(); j++) {
                                    // Items whose secondLevelName matches none of the three names
                                    // are left out of every list.
                                    if (list.get(j).getSecondLevelName().equals("基础设施")) {
                                        jcss.add(list.get(j));
                                        // Preselection is built from the loaded deviceCodes. If
                                        // deviceCodes contains codes A and C and this section
                                        // holds A, B and C, jcssStr becomes "A|C|". That string is
                                        // later handed to jcssAdapter.setResult.
                                        if (deviceCodes.contains(list.get(j).getCode())) {
                                            jcssStr = jcssStr + list.get(j).getCode() + "|";
                                        }
                                    } else if (list.get(j).getSecondLevelName().equals("院内设施")) {
                                        ylss.add(list.get(j));
                                        if (deviceCodes.contains(list.get(j).getCode())) {
                                            ylssStr = ylssStr + list.get(j).getCode() + "|";

                                        }
                                    } else if (list.get(j).getSecondLevelName().equals("周边环境")) {
                                        zbhj.add(list.get(j));
                                        if (deviceCodes.contains(list.get(j).getCode())) {
                                            zbhjStr = zbhjStr + list.get(j).getCode() + "|";
                                        }
                                    }
                                }
                            }
                        } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070002")) {
                        } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070003")) {//周边设施
                            // This assigns the server's list itself, not a copy, so the adapter
                            // built below shows that exact list object.
                            zbss = newDeviceAllEntity.getObj().get(i).getArray();
                        } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070004")) {//入住人数
                            rzrs = newDeviceAllEntity.getObj().get(i).getArray();
                        } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070005")) {//房间数量
                            fjsl = newDeviceAllEntity.getObj().get(i).getArray();
                        } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070006")) {//房源状态
                            fyzt = newDeviceAllEntity.getObj().get(i).getArray();
                        } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070007")) {//适合用途
                            shyt = newDeviceAllEntity.getObj().get(i).getArray();
                        } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070010")) {//停车情况
                            tcqk = newDeviceAllEntity.getObj().get(i).getArray();
                        } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070009")) {//房屋装修
                            fwzx = newDeviceAllEntity.getObj().get(i).getArray();
                        } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070008")) {//院子特色
                            yzts = newDeviceAllEntity.getObj().get(i).getArray();
                        }
                    }
                }

                // Each grid has four columns and refuses to scroll either way, so touch scrolling
                // goes to the enclosing page. A RecyclerView needs its own layout manager
                // instance, which is why ten identical managers are created.
                GridLayoutManager gridLayoutManager = new GridLayoutManager(mActivity, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                GridLayoutManager gridLayoutManager1 = new GridLayoutManager(mActivity, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                GridLayoutManager gridLayoutManager2 = new GridLayoutManager(mActivity, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                GridLayoutManager gridLayoutManager3 = new GridLayoutManager(mActivity, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                GridLayoutManager gridLayoutManager4 = new GridLayoutManager(mActivity, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                GridLayoutManager gridLayoutManager5 = new GridLayoutManager(mActivity, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                GridLayoutManager gridLayoutManager6 = new GridLayoutManager(mActivity, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };

                GridLayoutManager gridLayoutManager7 = new GridLayoutManager(mActivity, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                GridLayoutManager gridLayoutManager8 = new GridLayoutManager(mActivity, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                GridLayoutManager gridLayoutManager9 = new GridLayoutManager(mActivity, 4) {
                    @Override
                    public boolean canScrollVertically() {
                        return false;
                    }

                    @Override
                    public boolean canScrollHorizontally() {
                        return false;
                    }
                };
                // Every grid is set up the same way: layout manager, adapter over its list, click
                // callback, attach. The saved choices are applied only after all ten are attached.
                yzts_recycle.setLayoutManager(gridLayoutManager7);//院子特色
                // The adapters receive the lists by reference. A later reassignment of a field
                // such as yzts would not reach an adapter that already exists.
                yztsAdapter = new MoreInfoAdapter(mActivity, yzts, true);
                yztsAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position, String result) {
                        // The adapter reports a comma-joined selection, and it is stored with "|"
                        // separators. For example, "A,B" is stored as "A|B".
                        sourceFeature = result.replaceAll(",", "|");
                    }
                });
                yzts_recycle.setAdapter(yztsAdapter);

                fwzx_recycle.setLayoutManager(gridLayoutManager8);//房屋装修
                // sourceDecoration changes only when result equals one of the four codes listed
                // below; any other result leaves the previous value in place.
                fwzxAdapter = new MoreInfoAdapter(mActivity, fwzx, false);
                fwzxAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position, String result) {
                        // Each branch assigns the very code it tests, so this amounts to accepting
                        // result only when it is one of these four codes.
                        if (result.equals("DC211123100008")) {
                            sourceDecoration = "DC211123100008";
                        } else if (result.equals("DC211123100007")) {
                            sourceDecoration = "DC211123100007";
                        } else if (result.equals("DC211123100009")) {
                            sourceDecoration = "DC211123100009";
                        } else if (result.equals("DC211123100006")) {
                            sourceDecoration = "DC211123100006";
                        }
                    }
                });
                fwzx_recycle.setAdapter(fwzxAdapter);

                tcqk_recycle.setLayoutManager(gridLayoutManager9);//停车情况
                // Same pattern for parking: only the three listed codes are accepted into
                // parkingSituation.
                tcqkAdapter = new MoreInfoAdapter(mActivity, tcqk, false);
                tcqkAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position, String result) {
                        // A result outside these three codes leaves parkingSituation unchanged,
                        // including the "" that loadData set.
                        if (result.equals("DC211123100012")) {
                            parkingSituation = "DC211123100012";
                        } else if (result.equals("DC161116100017")) {
                            parkingSituation = "DC161116100017";
                        } else if (result.equals("DC211123100011")) {
                            parkingSituation = "DC211123100011";
                        }
                    }
                });
                tcqk_recycle.setAdapter(tcqkAdapter);

                jcss_recycle.setLayoutManager(gridLayoutManager);//基础设施
                jcssAdapter = new MoreInfoAdapter(mActivity, jcss, true);
                jcssAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position, String result) {
                        // deviceCodes is rebuilt from the three sections whenever any one of them
                        // changes. For example, jcssStr "a", ylssStr "" and zbhjStr "c" give
                        // "a,c"; an empty section adds no comma.
                        jcssStr = result;
                        deviceCodes = (jcssStr.equals("") ? "" : jcssStr) + (ylssStr.equals("") ? "" : "," + ylssStr) + (zbhjStr.equals("") ? "" : "," + zbhjStr);
                    }
                });
                jcss_recycle.setAdapter(jcssAdapter);

                ylss_recycle.setLayoutManager(gridLayoutManager1);//院内设施
                ylssAdapter = new MoreInfoAdapter(mActivity, ylss, true);
                ylssAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position, String result) {
                        ylssStr = result;
                        deviceCodes = (jcssStr.equals("") ? "" : jcssStr) + (ylssStr.equals("") ? "" : "," + ylssStr) + (zbhjStr.equals("") ? "" : "," + zbhjStr);
                    }
                });
                ylss_recycle.setAdapter(ylssAdapter);


                zbhj_recycle.setLayoutManager(gridLayoutManager2);//周边环境
                zbhjAdapter = new MoreInfoAdapter(mActivity, zbhj, true);
                zbhjAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position, String result) {
                        zbhjStr = result;
                        deviceCodes = (jcssStr.equals("") ? "" : jcssStr) + (ylssStr.equals("") ? "" : "," + ylssStr) + (zbhjStr.equals("") ? "" : "," + zbhjStr);
                    }
                });
                zbhj_recycle.setAdapter(zbhjAdapter);

                shyt_recycle.setLayoutManager(gridLayoutManager3);//适合用途
                shytAdapter = new MoreInfoAdapter(mActivity, shyt, true);
                shytAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position, String result) {
                        // The multi-select result is stored with "|" separators, just as for
                        // sourceFeature.
                        useCondition = result.replaceAll(",", "|");
                    }
                });
                shyt_recycle.setAdapter(shytAdapter);

                fjsl_recycle.setLayoutManager(gridLayoutManager4);//房间数量
                // The five room options are turned into fixed counts here rather than sent as
                // codes.
                fjslAdapter = new MoreInfoAdapter(mActivity, fjsl, false);
                fjslAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position, String result) {
                        // For example, DC161116100036 sets roomNumber to "6". An unknown code
                        // keeps the old roomNumber, but the setText below still runs.
                        if (result.equals("DC161116100035")) {
                            roomNumber = "4";
                        } else if (result.equals("DC161116100036")) {
                            roomNumber = "6";
                        } else if (result.equals("DC161116100037")) {
                            roomNumber = "8";
                        } else if (result.equals("DC161116100038")) {
                            roomNumber = "10";
                        } else if (result.equals("DC161116100039")) {
                            roomNumber = "20";
                        }
                        // Writing et_fjsl fires its watcher, which copies the trimmed text back
                        // into roomNumber, so the two always match.
                        et_fjsl.setText(roomNumber);
                    }
                });
                fjsl_recycle.setAdapter(fjslAdapter);

                rzrs_recycle.setLayoutManager(gridLayoutManager5);//入住人数
                rzrsAdapter = new MoreInfoAdapter(mActivity, rzrs, false);
                rzrsAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position, String result) {
                        // For example, DC161116100032 sets checkinNumber to "5". After the branch,
                        // et_rzrs is refreshed and its watcher syncs the field again.
                        if (result.equals("DC161116100031")) {
                            checkinNumber = "3";
                        } else if (result.equals("DC161116100032")) {
                            checkinNumber = "5";
                        } else if (result.equals("DC161116100033")) {
                            checkinNumber = "8";
                        } else if (result.equals("DC161116100034")) {
                            checkinNumber = "20";
                        }
                        et_rzrs.setText(checkinNumber);
                    }
                });
                rzrs_recycle.setAdapter(rzrsAdapter);


                fyzt_recycle.setLayoutManager(gridLayoutManager6);//房源状态
                // Only the status grid uses YZZTMoreInfoAdapter. Its callback stores result as is,
                // with no separator change.
                fyztAdapter = new YZZTMoreInfoAdapter(mActivity, fyzt, false);
                fyztAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                    @Override
                    public void onClickItem(View v, int position, String result) {
                        // construcStatus is also one of the strings the submit loop checks item
                        // codes against.
                        construcStatus = result;
                    }
                });
                fyzt_recycle.setAdapter(fyztAdapter);

                // Preselection runs after every adapter is attached. The values used are the ones
                // present when the catalog arrives, which includes what initView and any earlier
                // taps set.
                fyztAdapter.setResult(construcStatus);
                shytAdapter.setResult(useCondition);
                jcssAdapter.setResult(jcssStr);
                ylssAdapter.setResult(ylssStr);
                zbhjAdapter.setResult(zbhjStr);
                yztsAdapter.setResult(sourceFeature);
                fwzxAdapter.setResult(sourceDecoration);
                tcqkAdapter.setResult(parkingSituation);

            }
        }, throwable -> dismiss());
    }

    private void initView() {
        // houseArea, useYear and sourceIntroduce go straight into their text fields. deposit reads
        // those fields back, so these copies are what gets sent unless the user edits them.
        houseArea = mData.houseArea;
        squareEt.setText(houseArea);
        year = mData.useYear;
        yearEt.setText(year);
        // The "" prefix turns the price into its string form. yearRentEt is set the same way
        // further down.
        yearlyRental = "" + mData.price;
        payStyle = mData.payStyle;
        certificatesCondition = mData.certificatesCondition;
        useProperty = mData.useProperty;
        sourceName = mData.sourceName;
        mobilePhoneBakEt.setText(mData.mobilePhoneBak);
        remarksEt.setText(mData.sourceIntroduce);


        //院子面积
        if ("60".equals(mData.houseArea)) {
            // Checking a preset fires viewOnCheck. It clears one of the area groups and writes the
            // same value back into houseArea and squareEt. A value with no preset checks no
            // button.
            rbtOne.setChecked(true);
        } else if ("80".equals(mData.houseArea)) {
            rbtTwo.setChecked(true);
        } else if ("100".equals(mData.houseArea)) {
            rbtThree.setChecked(true);
        } else if ("120".equals(mData.houseArea)) {
            rbtFour.setChecked(true);
        } else if ("150".equals(mData.houseArea)) {
            rbtFive.setChecked(true);
        } else if ("200".equals(mData.houseArea)) {
            rbtSix.setChecked(true);
        } else if ("250".equals(mData.houseArea)) {
            rbtSeven.setChecked(true);
        }
        //院子年限
        if ("5".equals(mData.useYear)) {
            yearRatOne.setChecked(true);
        } else if ("10".equals(mData.useYear)) {
            yearRatTwo.setChecked(true);
        } else if ("15".equals(mData.useYear)) {
            yearRatThree.setChecked(true);
        } else if ("20".equals(mData.useYear)) {
            yearRatFour.setChecked(true);
        }

        //租金
        DecimalFormat df = new DecimalFormat("#.##");
        // The price is turned into units of ten thousand with at most two decimals. For example,
        // 25000 becomes "2.5" and checks year_rent_rbt_three, while 15500 becomes "1.55" and
        // matches no preset.
        String priceStr = df.format(mData.price.doubleValue() / 10000.0);
        // Each setChecked here fires radioButtonOnCheck, which writes its own preset amount into
        // yearRentEt.
        if ("1.5".equals(priceStr)) {
            year_rent_rbt_one.setChecked(true);
        } else if ("2".equals(priceStr)) {
            year_rent_rbt_two.setChecked(true);
        } else if ("2.5".equals(priceStr)) {
            year_rent_rbt_three.setChecked(true);
        } else if ("3".equals(priceStr)) {
            year_rent_rbt_four.setChecked(true);
        } else if ("3.5".equals(priceStr)) {
            year_rent_rbt_five.setChecked(true);
        } else if ("4".equals(priceStr)) {
            year_rent_rbt_six.setChecked(true);
        } else if ("4.5".equals(priceStr)) {
            year_rent_rbt_seven.setChecked(true);
        } else if ("5".equals(priceStr)) {
            year_rent_rbt_eight.setChecked(true);
        }
        // This runs after the preset check, so yearRentEt ends up showing the exact loaded price
        // rather than the handler's preset amount.
        yearRentEt.setText("" + mData.price);
        //支付方式
        if ("449700470004".equals(mData.payStyle)) {
            // The same five codes appear in payWayradioButtonOnCheck. Checking here fires that
            // handler, which stores the same code back into payStyle.
            payWayRbtOne.setChecked(true);
        } else if ("449700470008".equals(mData.payStyle)) {
            payWayRbtTwo.setChecked(true);
        } else if ("449700470009".equals(mData.payStyle)) {
            payWayRbtThree.setChecked(true);
        } else if ("449700470006".equals(mData.payStyle)) {
            payWayRbtFour.setChecked(true);
        } else if ("449700470005".equals(mData.payStyle)) {
            payWayRbtFive.setChecked(true);
        }

        //证书
        if ("土地证".equals(mData.certificatesCondition)) {
            // Checking here fires houseSiteRadioButtonOnCheck, which sets certificatesCondition to
            // the same string this branch matched.
            houseRbtOne.setChecked(true);
        } else if ("翻建手续".equals(mData.certificatesCondition)) {
            houseRbtTwo.setChecked(true);
        } else if ("大队证明".equals(mData.certificatesCondition)) {
            houseRbtThree.setChecked(true);
        } else if ("合同证明".equals(mData.certificatesCondition)) {
            houseRbtFour.setChecked(true);
        } else if ("法院判决".equals(mData.certificatesCondition)) {
            houseRbtFive.setChecked(true);
        } else if ("其他".equals(mData.certificatesCondition)) {
            houseRbtSix.setChecked(true);
        } else if ("无".equals(mData.certificatesCondition)) {
            houseRbtSeven.setChecked(true);
        }

        //是否拎包入住
        if ("449700420001".equals(mData.isCheckIn)) {
            // Any value other than 449700420001, including null, falls to the second button.
            isforRbtOne.setChecked(true);
            // This is assigned after setChecked, so it replaces whatever isforCheckedChanged wrote
            // when the button changed.
            isCheckIn = "449700420001";
        } else {
            isforRbtTwo.setChecked(true);
            isCheckIn = "449700420002";
        }

        //基地类型
        if ("农村宅基地".equals(mData.useProperty)) {
            // setChecked fires landTypeonCheckedChanged, which copies the button's text. The
            // explicit assignment after it fixes useProperty to the matched string. Any other
            // value, including null, leaves both buttons alone and keeps the useProperty copied
            // above.
            landTypeOne.setChecked(true);
            useProperty = "农村宅基地";
        } else if ("其他".equals(mData.useProperty)) {
            landTypeTwo.setChecked(true);
            useProperty = "其他";
        }
    }

    /**
     * The top-left view closes the screen without saving.
     */
    @OnClick(R.id.top_left)
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
        }
    }

    /**
     * Asks the server whether this user may create a source. On "true" it calls deposit(0), the
     * same publish path as submit. Otherwise it loads the package prices. A failed request shows
     * a network message.
     */
    private void isCreateSource() {
        // The request only sends userCode.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.isCreateSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The response is parsed with IssueHousingResourceOneActivity.Entity,
                            // not this class's own Entity.
                            IssueHousingResourceOneActivity.Entity objDTO = new Gson().fromJson(s, IssueHousingResourceOneActivity.Entity.class);
                            // The string comparison is written with the literal first, so a null
                            // result takes the else branch instead of throwing.
                            if ("true".equals(objDTO.getResult())) {
                                deposit(0);
                            } else {
                                // Anything other than "true" opens the package purchase flow.
                                getdata();
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));
    }

    /**
     * Fetches the package price list for this user, sending the fixed type value "19", and shows
     * it in the purchase dialog. A failed request only shows a network toast.
     */
    private void getdata() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // The type value is passed through unchanged to getPriceByUserCode.
        param.put("type", "19");
        APIService api = new APIFactory().create(APIService.class);
        api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("select====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);
                            // The parsed list replaces listData and is handed directly to
                            // showPayDialog.
                            listData = bean.obj.getPriceList();
                            showPayDialog(listData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> ToastUtil.show("网络异常，请稍后重试"));

    }

    /**
     * Builds a full-width, untitled dialog listing the packages, with the second package
     * preselected. Confirming calls getOrder with businessType and closes the dialog.
     */
    private void showPayDialog(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData) {
        View layout = mActivity.getLayoutInflater().inflate(R.layout.dialog_pay_bag, null);
        Dialog dialog = new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // The content view and layout are set after show().
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView title_tv = (TextView) layout.findViewById(R.id.title_tv);
        RecyclerView pay_bag_rcy = (RecyclerView) layout.findViewById(R.id.pay_bag_rcy);
        Button my_no = (Button) layout.findViewById(R.id.my_no);
        Button my_yes = (Button) layout.findViewById(R.id.my_yes);

        title_tv.setText("购买发布包");

        // The adapter gets the list both through its constructor and through setData below.
        buyBagAdapter = new BuyBagAdapter(mActivity, listData);
        pay_bag_rcy.setLayoutManager(new LinearLayoutManager(mActivity));
        pay_bag_rcy.setAdapter(buyBagAdapter);
        buyBagAdapter.setOnDeviceItemClickListener(new BuyBagAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // A tap stores the code at the tapped position, replacing the default chosen
                // below.
                businessType = listData.get(position).getCode();
            }
        });
        buyBagAdapter.setData(listData);
        // Index 1 is used both as the adapter's shown selection and as businessType. The list
        // therefore needs at least two entries, and confirming without a tap orders the second
        // package.
        buyBagAdapter.setResult(listData.get(1).getCode());
        businessType = listData.get(1).getCode();
        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        // getOrder starts its request before the dialog closes; the order result is handled in
        // getOrder's own callback.
        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrder();
                dialog.dismiss();
            }
        });
        // A touch outside no longer closes the dialog, so the two buttons or the back key are the
        // ways out.
        dialog.setCanceledOnTouchOutside(false);
    }


    /**
     * Creates an order for the chosen businessType. On success it builds an OrderBean from the
     * stored user and the order, then opens ModeOfPaymentActivity with it.
     */
    private void getOrder() {
        // This path uses showLoading, where the other requests use showProgress. dismiss ends
        // both.
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The user code here is read again from the stored local user rather than from the
        // userCode field.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("businessType", businessType);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                LogUtils.iFull("查询价格 入参= " + String.valueOf(param) + "输出==" + s);
                if (rbResponse.code == Constants.SUCCESS) {
                    MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                    // US symbols keep "." as the decimal separator, so parseDouble works under
                    // every device locale. For example, a payPrice of 9.999 formats to "10.00" and
                    // is stored as 10.0.
                    DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                    String orderCode = bean.order.orderCode;
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                    ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                    ob.setOrderCode(orderCode);
                    ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                    ob.setBusinessType(bean.order.businessType);
                    Intent intent = new Intent(IssueHousingResourceTwoActivitycopy.this.mActivity, ModeOfPaymentActivity.class);
                    Bundle bundle = new Bundle();
                    // The price extra is the raw payPrice as a string, not the two-decimal value
                    // stored in the OrderBean.
                    intent.putExtra("price", bean.order.payPrice + "");
                    // The order code travels under the "sourceCode" key.
                    intent.putExtra("sourceCode", bean.order.orderCode);
                    intent.putExtra("model", ob);
                    IssueHousingResourceTwoActivitycopy.this.startActivity(intent, bundle);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> dismiss());
    }

    /**
     * Collects every form value into one parameter map and saves it. intype 0 publishes as step 2;
     * any other value saves a draft.
     */
    private void deposit(int intype) {
        // When the step detail never loaded, nothing is sent and no message is shown.
        if (mData == null) {
            return;
        }
        showProgress();
        // The title is plain concatenation. District "A", town "B", useProperty "其他" and wholeArea
        // "300" give "AB其他300㎡出租". A null part appears as the text "null".
        String souscename = (mData.districtName + mData.townName + useProperty + mData.wholeArea + "㎡出租");
        String mobilePhoneBak = mobilePhoneBakEt.getText().toString();
        // The text fields are read now, so typed edits win over values set by earlier handlers.
        sourceIntroduce = remarksEt.getText().toString();
        yearlyRental = yearRentEt.getText().toString();
        houseArea = squareEt.getText().toString();
        year = yearEt.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("sourceName", souscename);
        param.put("mobilePhoneBak", mobilePhoneBak);
        param.put("sourceFeature", sourceFeature);
        param.put("sourceDecoration", sourceDecoration);
        param.put("parkingSituation", parkingSituation);
        param.put("isCheckIn", isCheckIn);
        param.put("houseArea", houseArea);
        param.put("sourceIntroduce", sourceIntroduce);
        param.put("sourceCode", sourceCode);
        param.put("price", yearlyRental);
        param.put("useYear", year);
        param.put("payStyle", payStyle);
        param.put("certificatesCondition", certificatesCondition);
        param.put("useProperty", useProperty);
        param.put("deviceCodes", deviceCodes);
        param.put("useCondition", useCondition);
        param.put("roomNumber", roomNumber);
        param.put("checkinNumber", checkinNumber);
        param.put("construcStatus", construcStatus);
        param.put("sourceType", sourceType);
        param.put("tokenStr", tokenStr);
        // Only publishing sends step "2". Both branches send an auditStatus code, and the two
        // codes differ.
        if (intype == 0) {//发布
            param.put("step", "2");
            param.put("auditStatus", "449700270002");
        } else {//草稿
            // The draft branch sends no "step" entry.
            param.put("auditStatus", "449700270005");
        }
        // deposit passes no images, so the upload map carries only data, deviceToken and version.
        saveOrUpdateStepSources(intype, param, null, null, null, null, null);
        Log.d("存入草稿箱param---", param + "");
    }


    /**
     * Builds a multipart map: the encoded parameters, the device token and the version as text
     * parts, plus image files. It posts the map and, on success, either opens
     * ReleaseSuccessActivity (intype 0) or shows a toast and finishes (draft).
     */
    public void saveOrUpdateStepSources(int intype, HashMap<String, String> param, ArrayList<TImage> mPerimeterPic, ArrayList<TImage> mInsidePic, ArrayList<TImage> mOutsidePic, ArrayList<TImage> mOwnerPic, TImage mainPic) {
        APIService api = new APIFactory().create(APIService.class);
        // Each text value becomes a text/plain part. The data part carries the parameter map
        // encoded the same way as the other requests.
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);

        // The keys data, deviceToken and version are the part names this upload uses.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        // Paths that are empty or start with "http" are skipped, so only local compressed files
        // become parts.
        if (mainPic != null && !TextUtils.isEmpty(mainPic.getCompressPath()) && !mainPic.getCompressPath().startsWith("http")) {
            RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));
            // If the part name is written as name="<key>", this key yields name="mainPicfiles";
            // filename="main.png", which adds a filename to the part.
            map.put("mainPicfiles\"; filename=\"" + "main.png", fileBody1);
        }

        // Each image list follows the same rule. The file name comes from the list index, so a
        // skipped entry still uses up its number: entries 0 (http) and 1 (local) send only
        // "1.png".
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                // getCompressPath is read for each entry, so a list holding a null TImage would
                // fail here.
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) && !mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                    // Keys are unique per index, so within one list a later image never overwrites
                    // an earlier one.
                    map.put("picsfiles\"; filename=\"" + (i + ".png"), fileBody2);
                }
            }
        }
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) && !mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    map.put("outSidePicsfiles\"; filename=\"" + (i + ".png"), fileBody2);
                }
            }
        }
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) && !mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    map.put("roundPicsfiles\"; filename=\"" + (i + ".png"), fileBody2);
                }
            }
        }

        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath()) && !mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                    map.put("ownerDescfiles\"; filename=\"" + (i + ".png"), fileBody2);
                }
            }
        }
        // The response handling below is the only place either the publish or the draft flow
        // finishes.
        api.saveOrUpdateStepSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress indicator is hidden before the code check, so every outcome
                        // hides it.
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            System.out.println(AESUtils.desAESCode(rbResponse.data));
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("pushiTwo=", s);
                            // intype has to be effectively final for the inner class, and it is,
                            // since deposit's argument is never reassigned.
                            if (intype == 0) {
                                LogUtils.i("发布成功2步 ==" + String.valueOf(map) + s);
                                StepSourceDetailBean objDTO = new Gson().fromJson(s, StepSourceDetailBean.class);
                                // The returned sourceCode replaces the field, so later calls in
                                // this activity refer to the saved record.
                                sourceCode = objDTO.obj.sourceCode;
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent(IssueHousingResourceTwoActivitycopy.this, ReleaseSuccessActivity.class);
                                bundle.putString("type", "1");
                                bundle.putString("sourceCode", sourceCode);
                                // putSerializable only compiles because ObjDTO is Serializable.
                                // The whole loaded record goes to ReleaseSuccessActivity inside
                                // the bundle stored under the "IssueHousingResourceOneActivity"
                                // key.
                                bundle.putSerializable("objDTO", mData);
                                intent.putExtra("IssueHousingResourceOneActivity", bundle);
                                startActivity(intent);

                            } else {
                                // After a draft save the screen closes. After a publish it stays
                                // open under ReleaseSuccessActivity.
                                LogUtils.i("保存草稿箱1步 ==" + s);
                                ToastUtil.show("保存成功！");
                                finish();
                            }
                        } else {
                            // A non-success code shows the server message and leaves the form as
                            // it is.
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                });


    }


    /**
     * Asks the server to pay for publishing sourceCode with points, sending type "sourcePublish"
     * and isPay "true". It opens ReleaseSuccessActivity only when the parsed result is "success".
     */
    private void getUserIntegral1() {

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", "sourcePublish");
        param.put("isPay", "true");
        param.put("relationCode", sourceCode);
        // relationCode is the current sourceCode, so this call is meaningful only once a
        // sourceCode is known.
        api.useIntegral(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            UseIntegralBean bean = new Gson().fromJson(s, UseIntegralBean.class);
                            Log.d("sourcePublish= ", param + "输出==" + s);
                            // Any result other than "success" shows the failure toast.
                            if ("success".equals(bean.getResult())) {
                                Toast.makeText(IssueHousingResourceTwoActivitycopy.this, "平台认证积分支付成功", Toast.LENGTH_LONG).show();
                                Bundle bundle = new Bundle();
                                Intent intent = new Intent(IssueHousingResourceTwoActivitycopy.this, ReleaseSuccessActivity.class);
                                bundle.putString("type", "1");
                                bundle.putString("sourceCode", sourceCode);
                                bundle.putSerializable("objDTO", mData);
                                intent.putExtra("IssueHousingResourceOneActivity", bundle);
                                startActivity(intent);

                            } else {
                                Toast.makeText(IssueHousingResourceTwoActivitycopy.this, "支付失败", Toast.LENGTH_LONG).show();
                            }

                        } else if (3007 == rbResponse.code) {
                            // Code 3007 shows the server message. Other non-success codes show
                            // nothing.
                            ToastUtil.show(rbResponse.msg);

                        }

                    }
                }, throwable -> new SuperBean().type = SuperBean.TYPE_HOME_ERROR);


    }

    /**
     * Fetches a token string for App.userCode and stores it in tokenStr, which deposit sends. A
     * failed request is ignored and tokenStr stays as it was.
     */
    private void GetTokenString() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", App.userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.getTokenStr(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // On a non-success code the server message is shown and tokenStr is left
                        // unchanged.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            // The decrypted JSON is read as a generic map, and only its "tokenStr"
                            // entry is kept, in string form.
                            tokenStr = new Gson().fromJson(s, Map.class).get("tokenStr").toString();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                });
    }


    /**
     * Each area preset writes its value into houseArea and squareEt. Because the seven buttons are
     * split over two RadioGroups, each case clears one group with check(-1).
     */
    @OnCheckedChanged({R.id.rbt_five, R.id.rbt_four, R.id.rbt_one, R.id.rbt_seven, R.id.rbt_six, R.id.rbt_three, R.id.rbt_two})
    public void viewOnCheck(CompoundButton buttonView, boolean isChecked) {
        // The isChecked guards matter: clearing a group unchecks its button and fires this handler
        // with isChecked false. Without the guards that call would write a value too.
        switch (buttonView.getId()) {
            case R.id.rbt_five:
                if (isChecked) {
                    // check(-1) unchecks every button in radioGroupOne.
                    radioGroupOne.check(-1);
                    houseArea = "150";
                    squareEt.setText(houseArea);
                }
                break;
            case R.id.rbt_four:
                if (isChecked) {
                    radioGroupTwo.check(-1);
                    houseArea = "120";
                    squareEt.setText(houseArea);
                }
                break;
            case R.id.rbt_one:
                if (isChecked) {
                    radioGroupTwo.check(-1);
                    houseArea = "60";
                    squareEt.setText(houseArea);
                }
                break;
            case R.id.rbt_seven:
                if (isChecked) {
                    radioGroupOne.check(-1);
                    houseArea = "250";
                    squareEt.setText(houseArea);
                }
                break;
            case R.id.rbt_six:
                if (isChecked) {
                    radioGroupOne.check(-1);
                    houseArea = "200";
                    squareEt.setText(houseArea);
                }
                break;
            case R.id.rbt_three:
                if (isChecked) {
                    radioGroupTwo.check(-1);
                    houseArea = "100";
                    squareEt.setText(houseArea);
                }
                break;
            case R.id.rbt_two:
                if (isChecked) {
                    radioGroupTwo.check(-1);
                    houseArea = "80";
                    squareEt.setText(houseArea);
                }
                break;
            default:
                break;
        }
    }

    /**
     * Each rent preset writes a whole amount into yearlyRental and yearRentEt. For example,
     * year_rent_rbt_three gives "25000", which initView's divide-by-10000 check maps back to "2.5"
     * on reload.
     */
    @OnCheckedChanged({R.id.year_rent_rbt_eight, R.id.year_rent_rbt_five, R.id.year_rent_rbt_four,
            R.id.year_rent_rbt_one, R.id.year_rent_rbt_seven, R.id.year_rent_rbt_six,
            R.id.year_rent_rbt_three, R.id.year_rent_rbt_two})
    public void radioButtonOnCheck(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.year_rent_rbt_eight:
                // As with the area buttons, each case clears one of the two rent groups. The
                // isChecked guard stops the resulting uncheck callbacks from writing a value.
                if (isChecked) {
                    year_rent_radiogroup_one.check(-1);
                    yearlyRental = "50000";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_five:
                if (isChecked) {
                    year_rent_radiogroup_one.check(-1);
                    yearlyRental = "35000";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_four:
                if (isChecked) {
                    year_rent_radiogroup_two.check(-1);
                    yearlyRental = "30000";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_one:
                if (isChecked) {
                    year_rent_radiogroup_two.check(-1);
                    yearlyRental = "15000";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_seven:
                if (isChecked) {
                    year_rent_radiogroup_one.check(-1);
                    yearlyRental = "45000";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_six:
                if (isChecked) {
                    year_rent_radiogroup_one.check(-1);
                    yearlyRental = "40000";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_three:
                if (isChecked) {
                    year_rent_radiogroup_two.check(-1);
                    yearlyRental = "25000";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_two:
                if (isChecked) {
                    year_rent_radiogroup_two.check(-1);
                    yearlyRental = "20000";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            default:
                break;
        }
    }


    /**
     * Stores the payment code for the checked button. These are the same code-to-button pairs
     * initView uses, so a reload checks the saved choice again.
     */
    @OnCheckedChanged({R.id.pay_way_rbt_five, R.id.pay_way_rbt_four, R.id.pay_way_rbt_one, R.id.pay_way_rbt_three, R.id.pay_way_rbt_two})
    public void payWayradioButtonOnCheck(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {

            case R.id.pay_way_rbt_five:
                if (isChecked) {
                    PayRadOne.check(-1);
                    payStyle = "449700470005";
                }
                break;
            case R.id.pay_way_rbt_four:
                if (isChecked) {
                    PayRadTwo.check(-1);
                    payStyle = "449700470006";
                }
                break;
            case R.id.pay_way_rbt_one:
                if (isChecked) {
                    PayRadTwo.check(-1);
                    payStyle = "449700470004";
                }
                break;
            case R.id.pay_way_rbt_three:
                if (isChecked) {
                    PayRadTwo.check(-1);
                    payStyle = "449700470009";
                }
                break;
            case R.id.pay_way_rbt_two:
                if (isChecked) {
                    PayRadTwo.check(-1);
                    payStyle = "449700470008";
                }
                break;
            default:
                break;
        }
    }


    /**
     * Stores the certificate text itself, not a code. initView compares
     * mData.certificatesCondition with these same strings.
     */
    @OnCheckedChanged({R.id.house_site_rbt_five, R.id.house_site_rbt_four, R.id.house_site_rbt_one, R.id.house_site_rbt_seven, R.id.house_site_rbt_six, R.id.house_site_rbt_three, R.id.house_site_rbt_two})
    public void houseSiteRadioButtonOnCheck(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.house_site_rbt_five:
                if (isChecked) {
                    houseSiteOne.check(-1);
                    certificatesCondition = "法院判决";
                }
                break;
            case R.id.house_site_rbt_four:
                if (isChecked) {
                    houseSiteTwo.check(-1);
                    certificatesCondition = "合同证明";
                }
                break;
            case R.id.house_site_rbt_one:
                if (isChecked) {
                    houseSiteTwo.check(-1);
                    certificatesCondition = "土地证";
                }
                break;
            case R.id.house_site_rbt_seven:
                if (isChecked) {
                    houseSiteOne.check(-1);
                    certificatesCondition = "无";
                }
                break;
            case R.id.house_site_rbt_six:
                if (isChecked) {
                    houseSiteOne.check(-1);
                    certificatesCondition = "其他";
                }
                break;
            case R.id.house_site_rbt_three:
                if (isChecked) {
                    houseSiteTwo.check(-1);
                    certificatesCondition = "大队证明";
                }
                break;
            case R.id.house_site_rbt_two:
                if (isChecked) {
                    houseSiteTwo.check(-1);
                    certificatesCondition = "翻建手续";
                }
                break;
            default:
                break;
        }
    }


    /**
     * Year presets write into year and yearEt. Unlike the other preset handlers, these cases clear
     * no group.
     */
    @OnCheckedChanged({R.id.year_rbt_four, R.id.year_rbt_one, R.id.year_rbt_three, R.id.year_rbt_two})
    public void yearRadioBUttonOncheck(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.year_rbt_four:
                if (isChecked) {
                    year = "20";
                    yearEt.setText(year);
                }
                break;
            case R.id.year_rbt_one:
                if (isChecked) {
                    year = "5";
                    yearEt.setText(year);
                }
                break;
            case R.id.year_rbt_three:
                if (isChecked) {
                    year = "15";
                    yearEt.setText(year);
                }
                break;
            case R.id.year_rbt_two:
                if (isChecked) {
                    year = "10";
                    yearEt.setText(year);
                }
                break;
            default:
                break;
        }
    }

    /**
     * useProperty takes the button's displayed text. initView compares the loaded value with fixed
     * strings, so a reload re-checks a button only when the layout text equals those strings.
     */
    @OnCheckedChanged({R.id.land_type_rbt_one, R.id.land_type_rbt_two})
    public void landTypeonCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // The guard skips the callback for the button being unchecked, so only the newly checked
        // button sets useProperty.
        if (!isChecked) return;
        switch (buttonView.getId()) {
            case R.id.land_type_rbt_one:
                useProperty = landTypeOne.getText().toString();
                break;
            case R.id.land_type_rbt_two:
                useProperty = landTypeTwo.getText().toString();
                break;
            default:
                break;
        }
    }


    /**
     * rbt_one stores 449700420002 and rbt_two stores 449700420001. There is no isChecked guard, so
     * this also runs for the button being unchecked.
     */
    @OnCheckedChanged({R.id.isfor_rbt_one, R.id.isfor_rbt_two})
    public void isforCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        switch (buttonView.getId()) {
            case R.id.isfor_rbt_one:
                isCheckIn = "449700420002";

                break;
            case R.id.isfor_rbt_two:
                isCheckIn = "449700420001";
                break;
            default:
                break;

        }
    }

    /**
     * A Gson target with one serialized "result" field.
     */
    class Entity implements Serializable {
        @SerializedName("result")
        public String result;

        /**
         * A missing result reads as "" rather than null.
         */
        public String getResult() {
            return result == null ? "" : result;
        }

    }


}
