/*
 * Runs the second step of listing a yard for rent. It loads the listing saved in the first step,
 * shows its values as preset buttons or typed text, and lets the user choose facilities, suitable
 * uses, room and guest counts and a status from a catalogue fetched from the server. onCreate
 * starts two async requests, one for the token and one for the listing; a successful listing load
 * calls loadData, which copies the selection strings and starts the catalogue fetch, and then
 * initView. Check handlers, text watchers and adapter listeners write shared string fields, and
 * deposit reads them when the user saves a draft or submits for review. deposit does nothing until
 * mData has loaded.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NewDeviceAllEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.StepSourceDetailBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MoreInfoAdapter;
import com.obtatix.zhuangjia.ui.adapter.YZZTMoreInfoAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.ActivityUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CashierInputFilter;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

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
 * 发布房源第二步
 */

public class IssueHousingResourceTwoActivity extends SwipeRefreshBaseActivity {

    /**
     * Saves the form as a draft by calling deposit(1), which skips the checks the submit button
     * runs.
     */
    @Bind(R.id.drafts_tv)
    TextView btn_drafts;//存入草稿箱
    /**
     * Runs the required-field checks, then calls deposit(0) to send the listing for review.
     */
    @Bind(R.id.btn_submit)
    TextView btn_submit;//提交审核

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
     * The seven area presets are spread over this group and radioGroupTwo; viewOnCheck clears one
     * of the groups with check(-1) when a preset is picked.
     */
    @Bind(R.id.radiogroup_one)
    RadioGroup radioGroupOne;

    @Bind(R.id.radiogroup_two)
    RadioGroup radioGroupTwo;

    /**
     * Holds the area that is sent; presets write their value here, so a picked preset and typed
     * text end up in the same place.
     */
    @Bind(R.id.square_et)
    EditText squareEt;//面积

    @Bind(R.id.year_rbt_one)
    RadioButton yearRatOne;

    @Bind(R.id.year_rbt_two)
    RadioButton yearRatTwo;

    @Bind(R.id.year_rbt_three)
    RadioButton yearRatThree;

    @Bind(R.id.year_rbt_four)
    RadioButton yearRatFour;

    /**
     * Bound but not cleared by yearRadioBUttonOncheck, which only writes the chosen year into
     * yearEt.
     */
    @Bind(R.id.year_radiogroup_one)
    RadioGroup year_radiogroup_one;

    /**
     * The eight rent presets are split between this group and year_rent_radiogroup_two;
     * radioButtonOnCheck clears one of them when a preset is checked.
     */
    @Bind(R.id.year_rent_radiogroup_one)
    RadioGroup year_rent_radiogroup_one;

    @Bind(R.id.year_rent_radiogroup_two)
    RadioGroup year_rent_radiogroup_two;

    @Bind(R.id.year_et)
    EditText yearEt;//使用年限

    /**
     * Rent is shown and typed in units of 万 here, for example "2.5"; deposit converts it back
     * before sending.
     */
    @Bind(R.id.year_rent_et)
    EditText yearRentEt;//年租金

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
     * The five payment buttons are split between PayRadOne and PayRadTwo; payWayradioButtonOnCheck
     * clears one group and stores a code in payStyle, without writing any text field.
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
     * The seven certificate buttons are split between houseSiteOne and houseSiteTwo; the handler
     * stores the button's label string in certificatesCondition.
     */
    @Bind(R.id.house_site_radiogroup_one)
    RadioGroup houseSiteOne;
    @Bind(R.id.house_site_radiogroup_two)
    RadioGroup houseSiteTwo;

    @Bind(R.id.land_type_rbt_one)
    RadioButton landTypeOne;
    @Bind(R.id.land_type_rbt_two)
    RadioButton landTypeTwo;

    //top
    @Bind(R.id.top_center)
    TextView topCenter;

    /**
     * Holds the two land-type buttons; landTypeonCheckedChanged copies the checked button's
     * displayed text into useProperty.
     */
    @Bind(R.id.land_type_radiogroup_one)
    RadioGroup landTypeRadiGroup;

    /**
     * deposit re-reads this value from squareEt, so the copy kept in this field is only an
     * intermediate value.
     */
    private String houseArea;
    private String year;
    /**
     * Set by initView in 元 and by the rent presets in 万, but deposit replaces it with the text of
     * yearRentEt before sending.
     */
    private String yearlyRental;
    /**
     * A payment code string, set from the loaded listing or by a payment button; deposit sends it
     * unchanged and may send null if neither set it.
     */
    private String payStyle;
    private String certificatesCondition;
    /**
     * Comes in through the intent and keys both the detail fetch and the save; after a successful
     * submit it is replaced by the code the server returns.
     */
    private String sourceCode;
    private String userCode;
    /**
     * The whole parsed detail response; only its obj part is used, through mData.
     */
    private StepSourceDetailBean ssdEntity;
    /**
     * Stays null until findStepSourceDetail succeeds, and deposit returns without doing anything
     * while it is null.
     */
    private StepSourceDetailBean.ObjDTO mData;

    //配套设施字符串
    private String roomNumber = "";//房间数总个数
    /**
     * Built by the three facility grid listeners as jcssStr, ylssStr and zbhjStr joined with
     * commas, skipping empty parts; loadData first fills it from the server value.
     */
    private String deviceCodes = "";//配套设施
    /**
     * Uses joined with "|", taken from the use grid, where the adapter's commas are replaced.
     */
    private String useCondition = "";//适合用途
    private String checkinNumber = "";//入住人数
    private String construcStatus = "";//房源状态
    /**
     * Holds the selected facility codes of one section, each code followed by "|"; loadData fills
     * it from deviceCodes, and the section's grid listener replaces it after that.
     */
    private String jcssStr= "";//基础设施
    private String ylssStr= "";//院内设施
    /**
     * Filled by the submit handler with catalogue item names and the two counts; deposit does not
     * add it to the request.
     */
    private String deviceInfo = "";//配置信息
    private String zbhjStr= "";//周边环境
    /**
     * The full option catalogue from findDeviceAll; it is null until that request succeeds, and
     * the submit loop checks for null before walking it.
     */
    private NewDeviceAllEntity newDeviceAllEntity;
    @Bind(R.id.jcss_recycle)
    EmptyRecyclerView jcss_recycle;
    @Bind(R.id.ylss_recycle)
    EmptyRecyclerView ylss_recycle;
    @Bind(R.id.zbhj_recycle)
    EmptyRecyclerView zbhj_recycle;
    @Bind(R.id.shyt_recycle)
    EmptyRecyclerView shyt_recycle;
    @Bind(R.id.rzrs_recycle)
    EmptyRecyclerView rzrs_recycle;
    @Bind(R.id.fjsl_recycle)
    EmptyRecyclerView fjsl_recycle;
    @Bind(R.id.fyzt_recycle)
    EmptyRecyclerView fyzt_recycle;
    /**
     * One adapter per grid, created inside the catalogue callback, so they stay null until it
     * succeeds.
     */
    private MoreInfoAdapter jcssAdapter;
    private MoreInfoAdapter ylssAdapter;
    private MoreInfoAdapter zbhjAdapter;
    private MoreInfoAdapter shytAdapter;
    private MoreInfoAdapter fjslAdapter;

    private MoreInfoAdapter rzrsAdapter;
    /**
     * The status grid uses its own adapter type; its listener puts the selected result straight
     * into construcStatus.
     */
    private YZZTMoreInfoAdapter fyztAdapter;
    /**
     * These three section lists are appended to when loadData sorts the items of the first
     * catalogue group by second-level name.
     */
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> jcss = new ArrayList<>();//基础设施
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> ylss = new ArrayList<>();//院内设施
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> zbhj = new ArrayList<>();//周边环境
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> zbss = new ArrayList<>();//周边设施
    /**
     * Replaced wholesale by the array of the matching catalogue type rather than appended to,
     * unlike the three section lists above.
     */
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> rzrs = new ArrayList<>();//入住人数
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> fjsl = new ArrayList<>();//房间数量
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> fyzt = new ArrayList<>();//房源状态
    private List<NewDeviceAllEntity.ObjBean.ArrayBean> shyt = new ArrayList<>();//适合用途
    /**
     * Filled by GetTokenString, which finishes at an unknown time; it stays null if that request
     * fails or has not returned yet when deposit runs.
     */
    private String tokenStr;
    @Bind(R.id.et_fjsl)
    EditText et_fjsl;
    @Bind(R.id.et_rzrs)
    EditText et_rzrs;
    /**
     * A single CashierInputFilter array shared by the room-count and guest-count fields.
     */
    private InputFilter[] filters;
    private String sourceName;
    /**
     * Set in deposit from the use years: a value above 20 gives one code and anything else gives
     * the other; both are sent together with exchanageProperty.
     */
    private String sourceType;
    private String exchanageProperty;
    private String type = "0";
    //使用性质
    private String useProperty = "其他";

    @Bind(R.id.mobile_phone_bak_et)
    EditText mobilePhoneBakEt;//联系号码

    /***
     * 每个页面一个入口
     * @return
     */
    @Override
    public  int providerLayoutId() {
        // Supplies the layout resource for this screen to the base activity.
        return   R.layout.activity_issue_housing_resource_two;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The bound views are used right after this call, so it must stay first.
        super.onCreate(savedInstanceState);
        ActivityUtils.addModifyPwdActivity(mActivity);
        topCenter.setText("完善院子信息");
        // The user code sent by deposit comes from the locally stored user and not from the
        // listing.
        userCode= SPUitl.getLocalUser().getUser().getUserCode();
        // Passed in by the previous step; without it the detail fetch and the save have no key.
        sourceCode = getIntent().getStringExtra("sourceCode");
        /**房间数量**/
          et_fjsl.setText(roomNumber);
        /**可入住人数**/
        //3   5  8  20
         et_rzrs.setText(checkinNumber);
       // The token request and the detail request run at the same time, and either may finish
       // first.
       GetTokenString();
        findStepSourceDetail();

        // Both count fields accept input only through the same CashierInputFilter.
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
                // afterTextChanged also fires when code calls setText, so the writes in loadData
                // and in the count grid listener pass through here as well and keep roomNumber
                // equal to the field.
                roomNumber = et_fjsl.getText().toString().trim(); //roomNumber房间数
            }
        });
                /**可入住人数**/
        //3   5  8  20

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
                // Same pattern as the room count: the field text is the source of checkinNumber,
                // whether it was typed or written by code.
                checkinNumber = et_rzrs.getText().toString().trim(); //checkinNumber入住人数
            }
        });

        // Read once at creation, before any data has loaded; initView and deposit replace it
        // later.
        houseArea = squareEt.getText().toString();
        /** 存入草稿箱 */
        btn_drafts.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deposit(1);
            }
        });
        /** 提交审核 */
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The checks run in a fixed order, and the first empty value shows its toast and
                // stops the submit; a draft save skips all of them.
                if (roomNumber.equals("")){
                    ToastUtil.show("房间数量不能为空");
                    return;
                }
                if (deviceCodes.equals("")){
                    ToastUtil.show("配套设施不能为空");
                    return;
                }

                if ( useCondition.equals("")){
                    ToastUtil.show("适合用途不能为空");
                    return;
                }

                if (checkinNumber.equals("")){
                    ToastUtil.show("入住人数不能为空");
                    return;
                }
                if ( construcStatus .equals("")){
                    ToastUtil.show("房源状态不能为空");
                    return;
                }
                // Walks every catalogue group and item and appends the name of each item whose
                // code appears inside deviceCodes, useCondition or construcStatus, each name
                // followed by "|"; the null checks let the loop be skipped when the catalogue has
                // not loaded.
                for (int i = 0; newDeviceAllEntity != null && newDeviceAllEntity.getObj() != null && i < newDeviceAllEntity.getObj().size(); i++) {
                    for (int j = 0; j < newDeviceAllEntity.getObj().get(i).getArray().size(); j++) {
                        if(deviceCodes.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode())
                                ||useCondition.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode())||
                                construcStatus.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode())
                                )
                            deviceInfo+=newDeviceAllEntity.getObj().get(i).getArray().get(j).getName()+"|";
                    }
                }
                // Adds the two counts after the names; for example roomNumber "4" and
                // checkinNumber "8" append "4间|8人".
                deviceInfo+=roomNumber+"间|"+checkinNumber+"人";
                deposit(0);
            }
        });
        // Read once at creation; initView and deposit replace it.
        year = yearEt.getText().toString();//使用年限
    }

    /**
     * Encodes sourceCode with AppHelper, sends it along with the device and user fields from App,
     * and on success decrypts the payload with AESUtils and parses a StepSourceDetailBean.
     * loadData runs before initView, so the selection strings and the catalogue request start
     * before the radio presets are checked.
     */
    private void findStepSourceDetail() {
        showProgress();
        APIService api= new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        api.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // The payload is decrypted once here for the log, before the response code is
                // checked, and decrypted again below for parsing.
                String data = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("发布房源详情 数据 === " + data);
                dismiss();
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    ssdEntity = new Gson().fromJson(s, StepSourceDetailBean.class);
                    mData = ssdEntity.obj;
                    // loadData must come after mData is set because it reads its selection fields
                    // directly.
                    loadData();
                    initView();
                } else {
                    // On a failure code mData stays null, so both buttons later return from
                    // deposit at its first check.
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A network error only hides the progress indicator; the form stays empty and
                // deposit stays blocked.
                dismiss();
            }
        });
    }
    /**
     * Copies the loaded values into the fields and then checks the preset button that matches each
     * one. Checking a button fires its OnCheckedChanged handler, which writes the same preset back
     * into the field and its text box; values with no preset go into the text box instead.
     */
    private void initView() {
        //使用信息
        houseArea = mData.houseArea;
        year = mData.useYear;
        yearlyRental = mData.price+"";
        payStyle = mData.payStyle;
        certificatesCondition = mData.certificatesCondition;
        useProperty = mData.useProperty;
        sourceName=mData.sourceName;
        mobilePhoneBakEt.setText(mData.mobilePhoneBak);
        // The area is compared as exact strings, so "60" checks a preset while "60.0" or "65" goes
        // into squareEt as typed text.
        if ("60".equals(mData.houseArea)) {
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
        } else {
            squareEt.setText(mData.houseArea);
        }

        if ("5".equals(mData.useYear)) {
            yearRatOne.setChecked(true);
        } else if ("10".equals(mData.useYear)) {
            yearRatTwo.setChecked(true);
        } else if ("15".equals(mData.useYear)) {
            yearRatThree.setChecked(true);
        } else if ("20".equals(mData.useYear)) {
            yearRatFour.setChecked(true);
        } else {
            yearEt.setText(mData.useYear);
        }
        // The stored price is in 元 and is shown in 万 with up to two decimals: 25000 gives "2.5",
        // 20000 gives "2", and 12345 gives "1.23".
        DecimalFormat df=new DecimalFormat("#.##");
        String formatcent = df.format(mData.price/10000.0);
        if ("1.5".equals(formatcent)) {
            year_rent_rbt_one.setChecked(true);
        } else if ("2".equals(formatcent)) {
            year_rent_rbt_two.setChecked(true);
        } else if ("2.5".equals(formatcent)) {
            year_rent_rbt_three.setChecked(true);
        } else if ("3".equals(formatcent)) {
            year_rent_rbt_four.setChecked(true);
        } else if ("3.5".equals(formatcent)) {
            year_rent_rbt_five.setChecked(true);
        } else if ("4".equals(formatcent)) {
            year_rent_rbt_six.setChecked(true);
        } else if ("4.5".equals(formatcent)) {
            year_rent_rbt_seven.setChecked(true);
        } else if ("5".equals(formatcent)) {
            year_rent_rbt_eight.setChecked(true);
        } else {
            // A rent with no matching preset is shown in the text box in 万, and deposit converts
            // it back from there.
            yearRentEt.setText(formatcent);
        }

        // An unmatched payment code leaves every payment button unchecked, but payStyle keeps the
        // loaded value from the copy above.
        if ("449700470004".equals(mData.payStyle)) {
            payWayRbtOne.setChecked(true);
        } else if ("449700470008".equals(mData.payStyle)) {
            payWayRbtTwo.setChecked(true);
        } else if ("449700470009".equals(mData.payStyle)) {
            payWayRbtThree.setChecked(true);
        } else if ("449700470006".equals(mData.payStyle)) {
            payWayRbtFour.setChecked(true);
        }else if ("449700470005".equals(mData.payStyle)) {
            payWayRbtFive.setChecked(true);
        }

        // Certificates are matched by the same Chinese labels that houseSiteRadioButtonOnCheck
        // stores, so the two lists must stay in step.
        if ("土地证".equals(mData.certificatesCondition)) {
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

        // If neither label matches, useProperty keeps whatever value was copied from mData above.
        if ("农村宅基地".equals(mData.useProperty)){
            landTypeOne.setChecked(true);
            useProperty = "农村宅基地";
        }else if ("其他".equals(mData.useProperty)) {
            landTypeTwo.setChecked(true);
            useProperty = "其他";
        }

    }
    /**
     * Copies the five selection values from mData, turning null into "", and writes the two counts
     * into their text boxes, which fires the text watchers. It then fetches the whole catalogue
     * with an empty parameter map and builds the seven grids from the result.
     */
    public void loadData() {
        if (mData.roomNumber==null){
            roomNumber = "";//房间数量
        }else {
            roomNumber = mData.roomNumber;//房间数量
            // Only a non-null count is written to the box; when the count is null the box keeps
            // what onCreate put there.
            et_fjsl.setText(roomNumber);

        }
        if (mData.deviceCodes==null){
            deviceCodes = "";//配套设施
        }else {
            deviceCodes = mData.deviceCodes;//配套设施
        }
        if (mData.useCondition==null){
            useCondition = "";//适合用途
        }else {
            useCondition = mData.useCondition;//适合用途
        }
        if (mData.checkinNumber==null){
            checkinNumber = "";//入住人数
        }else {
            checkinNumber = mData.checkinNumber;//入住人数
            et_rzrs.setText(checkinNumber);
        }
        if (mData.construcStatus==null){
            construcStatus = "";//房源状态
        }else {
            construcStatus = mData.construcStatus;//房源状态
        }
        // The progress indicator is shown a second time here and is hidden in this request's
        // callback.
        showProgress();
        APIService api= new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        api.findDeviceAll(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("配套设施All = " + s);
                    newDeviceAllEntity = new Gson().fromJson(s, NewDeviceAllEntity.class);
                    // Catalogue groups are picked out by exact type-code strings; a group with an
                    // unknown type is ignored.
                    if (newDeviceAllEntity != null && newDeviceAllEntity.getObj() != null && newDeviceAllEntity.getObj().size() > 0) {
                        for (int i = 0; i < newDeviceAllEntity.getObj().size(); i++) {
                            // Items of this one group are split into three sections by
                            // second-level name. Each item whose code appears in deviceCodes is
                            // added as "code|" to its section string. For example, if deviceCodes
                            // contains "A" and "B" and items A and C are in 基础设施, jcssStr becomes
                            // "A|".
                            if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070001")) {
                                List<NewDeviceAllEntity.ObjBean.ArrayBean> lis = newDeviceAllEntity.getObj().get(i).getArray();
                                if (lis != null && lis.size() > 0) {
                                    for (int j = 0; j < lis.size(); j++) {
                                        if (lis.get(j).getSecondLevelName().equals("基础设施")){
                                            jcss.add(lis.get(j));//基础设施
                                            if(deviceCodes.contains(lis.get(j).getCode()))
                                                jcssStr += lis.get(j).getCode()+"|";//基础设施字符串
                                        }
                                        else if (lis.get(j).getSecondLevelName().equals("院内设施")) {
                                            ylss.add(lis.get(j));//院内设施
                                            if(deviceCodes.contains(lis.get(j).getCode()))
                                                ylssStr += lis.get(j).getCode()+"|";//院内设施字符串
                                        }
                                        else if (lis.get(j).getSecondLevelName().equals("周边环境")) {
                                            zbhj.add(lis.get(j));//周边环境
                                            if(deviceCodes.contains(lis.get(j).getCode()))
                                                zbhjStr += lis.get(j).getCode()+"|";//周边环境字符串
                                        }

                                    }
                                }
                            } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070002")) {
                                //周边设施不加载
                            } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070003")) {
                                // Filled from its own group but not bound to any grid on this
                                // screen.
                                zbss = newDeviceAllEntity.getObj().get(i).getArray();
                            } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070004")) {
                                rzrs = newDeviceAllEntity.getObj().get(i).getArray();
                            } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070005")) {
                                fjsl = newDeviceAllEntity.getObj().get(i).getArray();
                            } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070006")) {
                                fyzt = newDeviceAllEntity.getObj().get(i).getArray();
                            } else if (newDeviceAllEntity.getObj().get(i).getType().equals("449700070007")) {
                                shyt = newDeviceAllEntity.getObj().get(i).getArray();
                            }
                        }
                    }
                    // Every grid has four columns with scrolling turned off in both directions, so
                    // the grids lay out in full inside the page. A RecyclerView layout manager can
                    // be attached to only one view, so each grid needs its own instance.
                    GridLayoutManager jcssGridLayoutManager = new GridLayoutManager(mActivity,4){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    GridLayoutManager ylssGridLayoutManager = new GridLayoutManager(mActivity,4){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    GridLayoutManager zbhjGridLayoutManager = new GridLayoutManager(mActivity,4){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    GridLayoutManager shytGridLayoutManager = new GridLayoutManager(mActivity,4){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    GridLayoutManager fjslGridLayoutManager = new GridLayoutManager(mActivity,4){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    GridLayoutManager rzrsGridLayoutManager = new GridLayoutManager(mActivity,4){
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    GridLayoutManager fyztLManager = new GridLayoutManager(mActivity, 4) {
                        @Override
                        public boolean canScrollVertically() {
                            return false;
                        }

                        @Override
                        public boolean canScrollHorizontally() {
                            return false;
                        }
                    };
                    jcss_recycle.setLayoutManager(jcssGridLayoutManager);
                    // The three facility grids and the use grid pass true as the third argument,
                    // while the room, guest and status grids pass false.
                    jcssAdapter = new MoreInfoAdapter(mActivity, jcss, true);
                    jcssAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                        @Override
                        public void onClickItem(View view, int position, String result) {
                            // Whenever any facility section changes, deviceCodes is rebuilt from
                            // all three sections; for example jcssStr "a|", ylssStr "" and zbhjStr
                            // "c|" give "a|,c|".
                            jcssStr = result;
                            deviceCodes = (jcssStr.equals("")?"":jcssStr)+(ylssStr.equals("")?"":","+ylssStr)+(zbhjStr.equals("")?"":","+zbhjStr);
                        }
                    });
                    jcss_recycle.setAdapter(jcssAdapter);
                    ylss_recycle.setLayoutManager(ylssGridLayoutManager);
                    ylssAdapter = new MoreInfoAdapter(mActivity, ylss, true);
                    ylssAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                        @Override
                        public void onClickItem(View view, int position, String result) {
                            ylssStr = result;
                            deviceCodes = (jcssStr.equals("")?"":jcssStr)+(ylssStr.equals("")?"":","+ylssStr)+(zbhjStr.equals("")?"":","+zbhjStr);
                        }
                    });
                    ylss_recycle.setAdapter(ylssAdapter);
                    zbhj_recycle.setLayoutManager(zbhjGridLayoutManager);
                    zbhjAdapter = new MoreInfoAdapter(mActivity, zbhj, true);
                    zbhjAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                        @Override
                        public void onClickItem(View view, int position, String result) {
                            zbhjStr = result;
                            deviceCodes = (jcssStr.equals("")?"":jcssStr)+(ylssStr.equals("")?"":","+ylssStr)+(zbhjStr.equals("")?"":","+zbhjStr);
                        }
                    });
                    zbhj_recycle.setAdapter(zbhjAdapter);
                    shyt_recycle.setLayoutManager(shytGridLayoutManager);
                    shytAdapter= new MoreInfoAdapter(mActivity,shyt, true);
                    shytAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                        @Override
                        public void onClickItem(View view, int position, String result) {
                            // The adapter's comma list is stored with "|" between items, for
                            // example "x,y" becomes "x|y", which is the form sent to the server
                            // and compared on submit.
                            useCondition =  result.replaceAll(",","|");
                        }
                    });
                    shyt_recycle.setAdapter(shytAdapter);
                    fjsl_recycle.setLayoutManager(fjslGridLayoutManager);
                    fjslAdapter= new MoreInfoAdapter(mActivity,fjsl, false);
                    fjslAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                        @Override
                        public void onClickItem(View view, int position, String result) {
                            // Maps the picked item code to a room count. An unmatched code leaves
                            // roomNumber as it was, and setText then passes the value through the
                            // text watcher again.
                            if (result.equals("DC161116100035")) {
                                roomNumber = "4";
                            } else if (result.equals("DC161116100036")) {
                                roomNumber = "6";
                            } else if (result.equals("DC161116100037")) {
                                roomNumber = "8";
                            } else if (result.equals("DC161116100038")) {
                                roomNumber = "10";
                            }else if (result.equals("DC161116100039")) {
                                roomNumber = "20";
                            }
                            et_fjsl.setText(roomNumber);
                        }
                    });
                    fjsl_recycle.setAdapter(fjslAdapter);
                    rzrs_recycle.setLayoutManager(rzrsGridLayoutManager);
                    rzrsAdapter= new MoreInfoAdapter(mActivity,rzrs, false);
                    rzrsAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                        @Override
                        public void onClickItem(View view, int position, String result) {
                            // Maps the picked item code to a guest count in the same way; an
                            // unmatched code keeps the previous count.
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
                    fyzt_recycle.setLayoutManager(fyztLManager);
                    fyztAdapter = new YZZTMoreInfoAdapter(mActivity, fyzt, false);
                    fyztAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
                        @Override
                        public void onClickItem(View view, int position, String result) {
                            construcStatus = result;
                        }
                    });
                    fyzt_recycle.setAdapter(fyztAdapter);
                    // Restores the preselection after each adapter is set: the status and use
                    // grids get the loaded strings, and the facility grids get the "code|" strings
                    // built above.
                    fyztAdapter.setResult(construcStatus);
                    shytAdapter.setResult(useCondition);//适合用途
                    jcssAdapter.setResult(jcssStr);//基础设施
                    ylssAdapter.setResult(ylssStr);//院内设施
                    zbhjAdapter.setResult(zbhjStr);//周边环境
                } }}, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
            }
        });

    }

    /**
     * The top-left button closes the screen without saving.
     */
    @OnClick({ R.id.top_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                finish();
                break;
        }
    }


    //b标识存入草稿箱or发布    0发布  1存入草稿
    private void deposit(int intype) {

        // intype 0 submits for review and any other value saves a draft; until the listing detail
        // has loaded nothing is sent and no progress indicator is shown.
        if (mData == null) {
            return;
        }
        showProgress();
        // The listing title is built from the loaded district, town and total area together with
        // the current land type; for example "A区", "B镇", "其他" and 300 give "A区B镇其他300㎡出租".
        String souscename=mData.districtName+mData.townName+useProperty+mData.wholeArea+"㎡出租";
        String mobilePhoneBak = mobilePhoneBakEt.getText().toString();
        // Rent, area and year are always taken from the current text of their fields, not from the
        // values copied in initView. The check handlers write their preset into these same fields,
        // so a button choice and typed text end up in one place. The rent field shows 万, so a number
        // there goes out times 10000 in 元, the unit it was loaded in: "2.5" is sent as "25000".
        yearlyRental = yearRentEt.getText().toString();
        houseArea = squareEt.getText().toString();
        year = yearEt.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("sourceName", souscename);
        param.put("mobilePhoneBak",mobilePhoneBak);//联系号码
        param.put("houseArea", houseArea);//房屋面积
        param.put("sourceCode", sourceCode);
        // The converted rent is sent under "price", the key the detail response is read from.
        param.put("price", StringUtils.wanToYuan(yearlyRental));//年租金
        param.put("useYear", year);//使用年限
        param.put("payStyle", payStyle);//付款方式
        param.put("certificatesCondition", certificatesCondition);//证件情况
        param.put("useProperty", useProperty);//土地属性
        param.put("deviceCodes",deviceCodes );//配套设施
        param.put("useCondition",useCondition );//适合用途
        param.put("roomNumber", roomNumber);//房间数量
        param.put("checkinNumber", checkinNumber);//入住人数
        param.put("construcStatus", construcStatus);//房源状态
        //交换性质(449700280005长租 449700280008短租)
        if(!TextUtils.isEmpty(year) && Double.parseDouble(year)>20) {
            // Reached only when the use years are above 20, for example "25"; a value of "20", "5"
            // or an empty field takes the short-term branch.
            sourceType = "449700280005";
            exchanageProperty = "长租";
        }else {
            sourceType = "449700280008";
            exchanageProperty = "短租";
        }
        param.put("exchanageProperty", exchanageProperty);

        param.put("sourceType", sourceType);
        param.put("tokenStr", tokenStr);

        // Only a submit adds step "2"; a draft sends just its own audit status and no step key.
        if (intype == 0) {
            param.put("step", "2");
            param.put("auditStatus", "449700270002");
        }else {
            param.put("auditStatus", "449700270005");//存入草稿箱
        }
        // This step passes no images, so the multipart map carries only the data, deviceToken and
        // version parts.
        saveOrUpdateStepSources(intype,param, null, null, null, null, null);
        // token is left out of the log
        HashMap<String, String> logParam = new HashMap<>(param);
        logParam.remove("tokenStr");
        Log.d("存入草稿箱param---",logParam+"");
    }
    /**
     * Builds a multipart part map: the encoded parameters, the device id and the app version as
     * plain text, plus one image part for every picture that has a local compressed path. On
     * success a submit opens the success screen with the new sourceCode, and a draft save shows a
     * toast and closes this screen.
     */
    public void saveOrUpdateStepSources(final int intype, HashMap<String, String> param, ArrayList<TImage> mPerimeterPic, ArrayList<TImage> mInsidePic, ArrayList<TImage> mOutsidePic, ArrayList<TImage> mOwnerPic, TImage mainPic) {
        APIService api = new APIFactory().create(APIService.class);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        // Pictures with an empty path, or a path starting with "http", are skipped, so only local
        // files are uploaded.
        if (mainPic != null && !TextUtils.isEmpty(mainPic.getCompressPath()) && !mainPic.getCompressPath().startsWith("http")) {
            RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));
            // The key closes the quoted part name and adds a filename, so as a part name it
            // becomes name="mainPicfiles"; filename="main.png".
            map.put("mainPicfiles\"; filename=\"" + "main.png", fileBody1);
        }
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) || mInsidePic.get(i).getCompressPath().startsWith("http")) {
                } else {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                    // The list index is part of the filename, which keeps the keys unique in the
                    // HashMap; skipped entries leave gaps, so pictures 0 and 2 are sent if picture
                    // 1 is remote.
                    map.put("picsfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath()) || mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                } else {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                    map.put("outSidePicsfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath()) || mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                } else {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                    map.put("roundPicsfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath()) || mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                } else {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                    map.put("ownerDescfiles\"; filename=\"" + i + ".png", fileBody2);
                }
            }
        }
        api.saveOrUpdateStepSource(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                dismiss();
                if (rbResponse.code == Constants.SUCCESS) {
                    System.out.println(AESUtils.desAESCode(rbResponse.data));
                    String s = AESUtils.desAESCode(rbResponse.data);
                    // A submit reads the new sourceCode from the response and passes it, the type
                    // "1" and the loaded mData in one bundle stored under the extra
                    // "IssueHousingResourceOneActivity"; this screen stays open under the success
                    // screen.
                    if (intype == 0) {
                        LogUtils.i("发布成功2步 ==" + map + s);
                        StepSourceDetailBean objDTO = new Gson().fromJson(s, StepSourceDetailBean.class);
                        sourceCode = objDTO.obj.sourceCode;
                        Bundle bundle = new Bundle();
                        Intent intent = new Intent(IssueHousingResourceTwoActivity.this, ReleaseSuccessActivity.class);
                        bundle.putString("type", "1");
                        bundle.putString("sourceCode", sourceCode);
                        bundle.putSerializable("objDTO",mData);
                        intent.putExtra("IssueHousingResourceOneActivity", bundle);
                        startActivity(intent);
                    } else {
                        LogUtils.i("保存草稿箱1步 ==" + s);
                        ToastUtil.show("保存成功！");
                        finish();

                    }
                } else {
                    // A server error code only shows its message, and the screen stays as it is so
                    // the user can try again.
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // A network error hides the progress indicator and asks the user to retry later;
                // none of the form state changes.
                dismiss();
                ToastUtil.show("网络异常，请稍后重试");
            }
        });
    }

    /**
     * Requests a token for the current user; on success it decrypts the payload, parses it as a
     * map and keeps the string form of its "tokenStr" entry. The error handler is empty, so a
     * failed request leaves tokenStr null without telling the user.
     */
    private void GetTokenString() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", App.userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.getTokenStr(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                if (rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    tokenStr = new Gson().fromJson(s, Map.class).get("tokenStr").toString();
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {

            }
        });
    }

    /**
     * 面积的选择
     * @param buttonView
     * @param isChecked
     */
    @OnCheckedChanged({R.id.rbt_five, R.id.rbt_four, R.id.rbt_one, R.id.rbt_seven, R.id.rbt_six, R.id.rbt_three, R.id.rbt_two})
    public void viewOnCheck(CompoundButton buttonView, boolean isChecked){
        // Each case acts only on check and not on uncheck. It clears one of the two area groups
        // and writes the preset into squareEt, and deposit sends squareEt's text, so text typed
        // after picking a preset wins.
        switch (buttonView.getId()){
            case R.id.rbt_five:
                if (isChecked){
                    // Clearing the group unchecks its button, which calls this handler again with
                    // isChecked false, and that call does nothing.
                    radioGroupOne.check(-1);
                    houseArea = "150";
                    squareEt.setText(houseArea);
                }
                break;
            case R.id.rbt_four:
                if (isChecked){
                    radioGroupTwo.check(-1);
                    houseArea = "120";
                    squareEt.setText(houseArea);
                }
                break;
            case R.id.rbt_one:
                if (isChecked){
                    radioGroupTwo.check(-1);
                    houseArea = "60";
                    squareEt.setText(houseArea);
                }
                break;
            case R.id.rbt_seven:
                if (isChecked){
                    radioGroupOne.check(-1);
                    houseArea = "250";
                    squareEt.setText(houseArea);
                }
                break;
            case R.id.rbt_six:
                if (isChecked){
                    radioGroupOne.check(-1);
                    houseArea = "200";
                    squareEt.setText(houseArea);
                }
                break;
            case R.id.rbt_three:
                if (isChecked){
                    radioGroupTwo.check(-1);
                    houseArea = "100";
                    squareEt.setText(houseArea);
                }
                break;
            case R.id.rbt_two:
                if (isChecked){
                    radioGroupTwo.check(-1);
                    houseArea = "80";
                    squareEt.setText(houseArea);
                }
                break;
        }
    }

    /***
     * 租金的选择
     * @param buttonView
     * @param isChecked
     */
    @OnCheckedChanged({R.id.year_rent_rbt_eight, R.id.year_rent_rbt_five, R.id.year_rent_rbt_four,
            R.id.year_rent_rbt_one, R.id.year_rent_rbt_seven, R.id.year_rent_rbt_six, R.id.year_rent_rbt_three, R.id.year_rent_rbt_two})
    public void radioButtonOnCheck(CompoundButton buttonView, boolean isChecked){
        // The rent presets are in 万, for example "3.5", and are written into yearRentEt, which
        // deposit converts before sending.
        switch (buttonView.getId()){
            case R.id.year_rent_rbt_eight:
                if (isChecked){
                    year_rent_radiogroup_one.check(-1);
                    yearlyRental = "5";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_five:
                if (isChecked){
                    year_rent_radiogroup_one.check(-1);
                    yearlyRental = "3.5";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_four:
                if (isChecked){
                    year_rent_radiogroup_two.check(-1);
                    yearlyRental = "3";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_one:
                if (isChecked){
                    year_rent_radiogroup_two.check(-1);
                    yearlyRental = "1.5";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_seven:
                if (isChecked){
                    year_rent_radiogroup_one.check(-1);
                    yearlyRental = "4.5";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_six:
                if (isChecked){
                    year_rent_radiogroup_one.check(-1);
                    yearlyRental = "4";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_three:
                if (isChecked){
                    year_rent_radiogroup_two.check(-1);
                    yearlyRental = "2.5";
                    yearRentEt.setText(yearlyRental);
                }
                break;
            case R.id.year_rent_rbt_two:
                if (isChecked){
                    year_rent_radiogroup_two.check(-1);
                    yearlyRental = "2";
                    yearRentEt.setText(yearlyRental);
                }
                break;
        }
    }

    @OnCheckedChanged({R.id.pay_way_rbt_five, R.id.pay_way_rbt_four, R.id.pay_way_rbt_one, R.id.pay_way_rbt_three, R.id.pay_way_rbt_two})
    public void payWayradioButtonOnCheck(CompoundButton buttonView, boolean isChecked){
        // Payment buttons only set a code in payStyle; no text box is involved, so unchecking a
        // button leaves the last chosen code in place.
        switch (buttonView.getId()){
            //449700470006 一次性付清
            //449700470005 半年一结
            case R.id.pay_way_rbt_five://b半年一付
                if (isChecked){
                   PayRadOne.check(-1);
                    payStyle = "449700470005";
                }
                break;
            case R.id.pay_way_rbt_four://一次性付清
                if (isChecked){
                   PayRadTwo.check(-1);
                    payStyle = "449700470006";
                }
                break;
            case R.id.pay_way_rbt_one:
                if (isChecked){
                    PayRadTwo.check(-1);
                    payStyle = "449700470004";
                }
                break;
            case R.id.pay_way_rbt_three:
                if (isChecked){
                    PayRadTwo.check(-1);
                    payStyle = "449700470009";
                }
                break;
            case R.id.pay_way_rbt_two:
                if (isChecked){
                    PayRadTwo.check(-1);
                    payStyle = "449700470008";
                }
                break;
        }
    }

    @OnCheckedChanged({R.id.house_site_rbt_five, R.id.house_site_rbt_four, R.id.house_site_rbt_one,
            R.id.house_site_rbt_seven, R.id.house_site_rbt_six, R.id.house_site_rbt_three, R.id.house_site_rbt_two})
    public void houseSiteRadioButtonOnCheck(CompoundButton buttonView, boolean isChecked){
        // Stores the Chinese label itself as the value, which initView compares against when a
        // saved listing is loaded.
        switch (buttonView.getId()){
            case R.id.house_site_rbt_five:
                if (isChecked){
                    houseSiteOne.check(-1);
                    certificatesCondition = "法院判决";
                }
                break;
            case R.id.house_site_rbt_four:
                if (isChecked){
                    houseSiteTwo.check(-1);
                    certificatesCondition = "合同证明";
                }
                break;
            case R.id.house_site_rbt_one:
                if (isChecked){
                    houseSiteTwo.check(-1);
                    certificatesCondition = "土地证";
                }
                break;
            case R.id.house_site_rbt_seven:
            {
                if (isChecked){
                    houseSiteOne.check(-1);
                    certificatesCondition = "无";
                }
            }
            break;
            case R.id.house_site_rbt_six:
                if (isChecked){
                    houseSiteOne.check(-1);
                    certificatesCondition = "其他";
                }
                break;
            case R.id.house_site_rbt_three:
                if (isChecked){
                    houseSiteTwo.check(-1);
                    certificatesCondition = "大队证明";
                }
                break;
            case R.id.house_site_rbt_two:
                if (isChecked){
                    houseSiteTwo.check(-1);
                    certificatesCondition = "翻建手续";
                }
                break;
        }
    }

    /*** 单选按钮的  选择使用年限 ***/
    @OnCheckedChanged({R.id.year_rbt_four, R.id.year_rbt_one, R.id.year_rbt_three, R.id.year_rbt_two})
    public void yearRadioBUttonOncheck(CompoundButton buttonView, boolean isChecked){
        // Writes the preset into yearEt, which deposit reads; "20" is not above 20, so every year
        // preset gives a short-term listing.
        switch (buttonView.getId()){
            case R.id.year_rbt_four:
                if (isChecked){
                    year = "20";
                    yearEt.setText(year);
                }
                break;
            case R.id.year_rbt_one:
                if (isChecked){
                    year = "5";
                    yearEt.setText(year);
                }
                break;
            case R.id.year_rbt_three:
                if (isChecked){
                    year = "15";
                    yearEt.setText(year);
                }
                break;
            case R.id.year_rbt_two:
                if (isChecked){
                    year = "10";
                    yearEt.setText(year);
                }
                break;
        }
    }

    @OnCheckedChanged({R.id.land_type_rbt_one, R.id.land_type_rbt_two})
    public void landTypeonCheckedChanged(CompoundButton buttonView, boolean isChecked){
        // Acting only on the checked button stops the uncheck event of the other button from
        // overwriting the value.
        if (!isChecked) return;
        switch (buttonView.getId()){
            case R.id.land_type_rbt_one:
                // The value is the button's displayed text, so initView can select it again only
                // if the labels read "农村宅基地" and "其他".
                useProperty = landTypeOne.getText().toString();
                break;
            case R.id.land_type_rbt_two:
                useProperty = landTypeTwo.getText().toString();
                break;
        }
    }
}
