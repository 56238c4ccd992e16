/*
 * Collects a rental listing's address, plot area, yearly rent and contact phone, and submits them
 * as the first step of publishing. onCreate reads the uid and type extras and prefills the phone
 * from the stored user. When a uid is present, it loads the existing record through getData and
 * initView to fill the form. The address comes from a four-level province, city, district and town
 * picker dialog whose lists are fetched by findAreaByParentCode; choices stay in the pending ...No
 * fields until committed. Preset radio buttons write area and rent into the edit fields, and
 * submit validates the form before deposit posts it and opens the next screen with the returned
 * uid.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnCheckedChanged;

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
import com.obtatix.zhuangjia.javabean.FindByUidBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ReleaseRentalInformationBean;
import com.obtatix.zhuangjia.javabean.ResultBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.ActivityUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyDialog;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * showProgress and dismiss, used around every request below, are inherited; they are not defined
 * in this class.
 */
public class Release_rental_information_Activity extends SwipeRefreshBaseActivity {


    @Bind(R.id.call_img)
    ImageView callImg;
    @Bind(R.id.top_left)
    RelativeLayout topLeft;
    @Bind(R.id.submit_tv)
    TextView submitTv;

    /**
     * Shows the chosen address; tapping it opens the picker dialog.
     */
    @Bind(R.id.tv_location) TextView lacotionTv;

    /**
     * The area presets are split across two RadioGroups. A RadioGroup keeps only one checked
     * button among its own children, so viewOnCheck clears the other group by hand.
     */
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
    @Bind(R.id.rbt_eight)
    RadioButton rbtEight;
    @Bind(R.id.square_et)
    EditText squareEt;
    @Bind(R.id.money_et)
    EditText moneyEt;
    @Bind(R.id.mobile_phone_et)
    EditText phoneEt;

    //------房租--------------

    @Bind(R.id.radiogroup_money_one)
    RadioGroup radioGroupMoneyOne;
    /**
     * The rent presets use the same split: radiogroupOnCheck treats buttons one to four as the
     * first group and five to eight as the second, and clears the opposite group on each check.
     */
    @Bind(R.id.radiogroup_money_two)
    RadioGroup radioGroupMoneyTwo;
    @Bind(R.id.rbt_money_one)
    RadioButton rbtMoneyOne;
    @Bind(R.id.rbt_money_two)
    RadioButton rbtMoneyTwo;
    @Bind(R.id.rbt_money_three)
    RadioButton rbtMoneyThree;
    @Bind(R.id.rbt_money_four)
    RadioButton rbtMoneyFour;
    @Bind(R.id.rbt_money_five)
    RadioButton rbtMoneyFive;
    @Bind(R.id.rbt_money_six)
    RadioButton rbtMoneySix;
    @Bind(R.id.rbt_money_seven)
    RadioButton rbtMoneySeven;
    @Bind(R.id.rbt_money_eight)
    RadioButton rbtMoneyEight;
    /**
     * Read from the stored local user in onCreate. It is sent as the last argument of every API
     * call here and also as a deposit parameter.
     */
    private String userCode;


    /**
     * Lets the anonymous callbacks name this activity as the Intent's context.
     */
    private Release_rental_information_Activity mActivity;

    private ResultBean resultEntity;
    /**
     * Only whether it is null matters here: deposit adds uid to the request only when type is
     * non-null.
     */
    private String type;
    /**
     * Set when editing an existing record; a non-null uid makes onCreate call getData.
     */
    private String uid;
    private FindByUidBean bean;
    private String phone = "";
    private String area = "";
    private String yearlyRental = "";

    private String longitude = "";
    private String latitude = "";

    private String cityName = "";
    private String districtName = "";
    private String townName = "";
    private String countryCode;
    /**
     * Becomes "1" only on a city pick. It goes back to "0" on a province pick or when the province
     * tab is reopened, and the confirm button refuses while it is "0".
     */
    private String provincetype = "0";//0未选择市，1已选
    /**
     * addressData is the list currently shown in the picker. mDataBase keeps the province list,
     * taken whenever a fetch returns while selectPos is 0, so the province tab can be restored
     * without a request.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();
    /**
     * Each holds the parent code its level's list was loaded with. It is saved when moving one
     * level down, so tapping that level's tab again reloads the same list.
     */
    private String selectCode1;
    private String selectCode2;
    private String selectCode3;
    private String selectCode4;

    private TextView tv_title;
    private TextView tv_area1;
    private TextView tv_area2;
    private TextView tv_area3;
    private TextView tv_area4;
    private ImageView iv_close;
    private TextView tv_submit;

    private RelativeLayout rl_area1;
    private RelativeLayout rl_area2;
    private RelativeLayout rl_area3;
    private RelativeLayout rl_area4;

    private View line1;//下划线
    private View line2;
    private View line3;
    private View line4;

    private String provinceCode = "";
    private String cityCode = "";
    private String titleStr = "";
    private String districtCode = "";
    private String townCode = "";
    private String provinceName = "";
    private String location = "";
    private String locationStr;
    private String parentCode;
    private SelectAreaAdapter saAdapter;
    /**
     * Current picker level: 0 province, 1 city, 2 district, 3 town. It picks the item-click branch
     * and decides whether a fetched list becomes mDataBase.
     */
    private int selectPos;
    private MyDialog mChooseDialog;
    private String sourceName;
    /**
     * Pending codes and names picked in the dialog. They are copied into provinceCode, cityCode,
     * districtCode and townCode only on the final town pick or on confirm, so closing the dialog
     * midway leaves the submitted codes as they were.
     */
    private String cityCodeNo;
    private String districtCodeNo;
    private String townCodeNo;
    private String provinceCodeNo;
    private String provinceNameNo = "";
    private String cityNameNo = "";
    private String districtNameNo = "";
    private String townNameNo = "";
    private String detailAddress;
    private GeoCoder mSearch;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_release_rantal_information;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Everything after this line uses bound views such as phoneEt, so binding has to be
        // complete once super.onCreate returns.
        super.onCreate(savedInstanceState);
        ActivityUtils.addModifyPwdActivity(this);
        mActivity = this;

        uid = getIntent().getStringExtra("uid");
        type = getIntent().getStringExtra("type");

        // Prefills the logged-in user's phone; when editing, initView later overwrites it with the
        // record's phone.
        phoneEt.setText(SPUitl.getLocalUser().getUser().getPhone());
        userCode =   SPUitl.getLocalUser().getUser().getUserCode();
        // With a uid the screen edits an existing record and fetches it to fill the form; without
        // one the form starts empty.
        if (uid != null) {
            getData();
        }

        topLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        callImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
            }
        });

        submitTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Checks run in order and stop at the first failure with a toast: address chosen,
                // area, rent, phone present, phone format. sourceName is set only by a finished
                // address pick or by initView, so an untouched picker blocks submit.
                area = squareEt.getText().toString();

                if(  TextUtils.isEmpty(sourceName)){
                    ToastUtil.show("请选择房源地址!");
                    return;
                }

                if( TextUtils.isEmpty(area) ) {
                    ToastUtil.show("宅基地面积不能为空!");
                    return;
                }

                yearlyRental = moneyEt.getText().toString();

                if(TextUtils.isEmpty(yearlyRental) ){
                    ToastUtil.show("年租金不能为空!");
                    return;
                }

                // The checked number is kept in the phone field because deposit sends that field
                // rather than rereading phoneEt.
                phone = phoneEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("电话不能为空");
                    return;
                }
                if (!AppHelper.isPhone(phone)) {
                    ToastUtil.show("手机号格式不正确!");
                    return;
                }

                deposit();
            }
        });

        lacotionTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showChooseAddressDialog();
            }
        });


    }

    /**
     * Loads the record for uid. The response data is decrypted with AESUtils before Gson parses
     * it, and on success initView copies bean into the form. dismiss runs first in both callbacks,
     * so the progress indicator closes whether the call succeeds, returns an error code or throws.
     */
    private void getData() {

        showProgress();

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("uid", uid);
        // Every request in this class sends the encoded parameter map together with the device id,
        // app version, phone type and userCode.
        api.sourceFindByUid(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("获取求租数据 === " + s);
                        // Any code other than Constants.SUCCESS only shows the server's msg; bean
                        // and the form are left unchanged.
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, FindByUidBean.class);
                            initView();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Copies the loaded record into the address fields and the form. The submitted codes and names
     * are set directly rather than through the pending ...No fields, so submitting without
     * touching the picker resends the loaded address.
     */
    private void initView() {
        provinceName = bean.sourceFind.provinceName;
        provinceCode = bean.sourceFind.provinceCode;
        cityName = bean.sourceFind.cityName;
        cityCode = bean.sourceFind.cityCode;
        districtName = bean.sourceFind.districtName;
        districtCode = bean.sourceFind.districtCode;
        townName = bean.sourceFind.townName;
        townCode = bean.sourceFind.townCode;
        countryCode = bean.sourceFind.countryCode;
        // area and price become strings by concatenation, and the preset matches below compare
        // exact text. A value whose string form differs from a button's label, such as "2.0"
        // against "2", selects no button.
        area  = bean.sourceFind.area+"";
        yearlyRental = bean.sourceFind.price+"";
        phone = bean.sourceFind.phone;
        // For the four municipalities (Beijing, Tianjin, Shanghai, Chongqing) the province name is
        // left out of both the shown and the detailed address. Here the shown form keeps spaces
        // between parts.
        if ("北京市".equals(provinceName) || "天津市".equals(provinceName)
                || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
            location = cityName + " " + districtName + " " + townName;
            detailAddress = cityName + districtName + townName;
        } else {
            location = provinceName + " " + cityName + " " + districtName + " " + townName;
            detailAddress = provinceName + cityName + districtName + townName;
        }
        // Setting sourceName lets the submit check pass without reopening the picker.
        sourceName = location;
        lacotionTv.setText(location);

        // An area that matches a preset checks that button, and its handler then writes the same
        // text into squareEt; any other value goes into squareEt directly. For example, "240"
        // checks rbtThree, which clears radioGroupTwo and sets squareEt to "240".
        if ("150".equals(area)) {
            rbtOne.setChecked(true);
        } else if ("200".equals(area)) {
            rbtTwo.setChecked(true);
        } else if ("240".equals(area)) {
            rbtThree.setChecked(true);
        } else if ("300".equals(area)) {
            rbtFour.setChecked(true);
        } else if ("350".equals(area)) {
            rbtFive.setChecked(true);
        } else if ("400".equals(area)) {
            rbtSix.setChecked(true);
        } else if ("500".equals(area)) {
            rbtSeven.setChecked(true);
        } else if ("666".equals(area)) {
            rbtEight.setChecked(true);
        } else {
            squareEt.setText(area);
        }

        // Rent presets are matched the same way, but moneyEt is set unconditionally afterwards, so
        // the field always ends with the loaded value.
        if ("1.5".equals(yearlyRental)) {
            rbtMoneyOne.setChecked(true);
        } else if ("2".equals(yearlyRental)) {
            rbtMoneyTwo.setChecked(true);
        } else if ("2.5".equals(yearlyRental)) {
            rbtMoneyThree.setChecked(true);
        } else if ("3".equals(yearlyRental)) {
            rbtMoneyFour.setChecked(true);
        } else if ("3.5".equals(yearlyRental)) {
            rbtMoneyFive.setChecked(true);
        } else if ("4".equals(yearlyRental)) {
            rbtMoneySix.setChecked(true);
        } else if ("4.5".equals(yearlyRental)) {
            rbtMoneySeven.setChecked(true);
        } else if ("5".equals(yearlyRental)) {
            rbtMoneyEight.setChecked(true);
        }

        moneyEt.setText(yearlyRental);

        phoneEt.setText(phone);
    }


    /**
     * 发布去租第一步，提交基本信息
     */
    private void deposit() {
        showProgress();
        // Area and rent are reread from the edit fields, so a value typed after a preset was
        // chosen wins over the preset.
        area = squareEt.getText().toString();
        yearlyRental = moneyEt.getText().toString();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // uid is added only when the screen was opened with a type extra; every other field is
        // sent on each call.
        if (type != null) {
            param.put("uid", uid);
        }
        param.put("userCode", userCode);
        param.put("provinceCode", provinceCode);
        param.put("provinceName", provinceName);
        param.put("cityCode", cityCode);
        param.put("cityName", cityName);
        param.put("districtCode", districtCode);
        param.put("districtName", districtName);
        param.put("townCode", townCode);
        param.put("townName", townName);
        param.put("area", area);
        param.put("price", yearlyRental);
        param.put("phone", phone);
        // Step "1" is sent with every call; on success the returned sourceFindVO.uid is handed to
        // the next screen.
        param.put("step", "1");
        api.publishSourceFind(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("发布去租第一步数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ReleaseRentalInformationBean bean = new Gson().fromJson(s, ReleaseRentalInformationBean.class);
                            // On success this screen is replaced: the next activity gets the
                            // returned uid and type "0", and finish removes this one from the back
                            // stack.
                            Intent intent = new Intent(mActivity, ReleaseRantalInfomationActivity.class);
                            intent.putExtra("uid", bean.sourceFindVO.uid);
                            intent.putExtra("type", "0");
                            startActivity(intent);
                            finish();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        throwable.printStackTrace();
                    }
                });
    }


    /**
     * Handles the eight area presets. Buttons one to four clear radioGroupTwo and five to eight
     * clear radioGroupOne, so at most one preset stays checked across both groups. Clearing a
     * group fires this handler again with isChecked false, which is ignored. The checked button's
     * value goes into area and squareEt; for example rbt_six gives "400".
     */
    @OnCheckedChanged({R.id.rbt_one, R.id.rbt_two, R.id.rbt_three, R.id.rbt_four, R.id.rbt_five, R.id.rbt_six
                        , R.id.rbt_seven, R.id.rbt_eight})
    public void viewOnCheck(CompoundButton buttonView ,boolean isChecked){

        switch (buttonView.getId()) {
            case R.id.rbt_one:
                if (isChecked) {
                    radioGroupTwo.check(-1);
                    area = "150";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_two:
                if (isChecked) {
                    radioGroupTwo.check(-1);
                    area = "200";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_three:
                if (isChecked) {
                    radioGroupTwo.check(-1);
                    area = "240";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_four:
                if (isChecked) {
                    radioGroupTwo.check(-1);
                    area = "300";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_five:
                if (isChecked) {
                    radioGroupOne.check(-1);
                    area = "350";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_six:
                if (isChecked) {
                    radioGroupOne.check(-1);
                    area = "400";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_seven:
                if (isChecked) {
                    radioGroupOne.check(-1);
                    area = "500";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_eight:
                if (isChecked) {
                    radioGroupOne.check(-1);
                    area = "666";
                    squareEt.setText(area);
                }
                break;
        }
    }



    /**
     * Handles the eight rent presets in the same way. Buttons one to four clear radioGroupMoneyTwo
     * and five to eight clear radioGroupMoneyOne, and uncheck events are ignored. The value goes
     * into yearlyRental and moneyEt; for example rbt_money_three gives "2.5".
     */
    @OnCheckedChanged({R.id.rbt_money_one, R.id.rbt_money_two, R.id.rbt_money_three, R.id.rbt_money_four, R.id.rbt_money_five, R.id.rbt_money_six
                    , R.id.rbt_money_seven, R.id.rbt_money_eight})
    public void radiogroupOnCheck(CompoundButton buttonView ,boolean isChecked){

        switch (buttonView.getId()) {
            case R.id.rbt_money_one:
                if (isChecked) {
                    radioGroupMoneyTwo.check(-1);
                    yearlyRental = "1.5";
                    moneyEt.setText(yearlyRental);
                }
                break;
            case R.id.rbt_money_two:
                if (isChecked) {
                    radioGroupMoneyTwo.check(-1);
                    yearlyRental = "2";
                    moneyEt.setText(yearlyRental);
                }
                break;
            case R.id.rbt_money_three:
                if (isChecked) {
                    radioGroupMoneyTwo.check(-1);
                    yearlyRental = "2.5";
                    moneyEt.setText(yearlyRental);
                }
                break;
            case R.id.rbt_money_four:
                if (isChecked) {
                    radioGroupMoneyTwo.check(-1);
                    yearlyRental = "3";
                    moneyEt.setText(yearlyRental);
                }
                break;
            case R.id.rbt_money_five:
                if (isChecked) {
                    radioGroupMoneyOne.check(-1);
                    yearlyRental = "3.5";
                    moneyEt.setText(yearlyRental);
                }
                break;
            case R.id.rbt_money_six:
                if (isChecked) {
                    radioGroupMoneyOne.check(-1);
                    yearlyRental = "4";
                    moneyEt.setText(yearlyRental);
                }
                break;
            case R.id.rbt_money_seven:
                if (isChecked) {
                    radioGroupMoneyOne.check(-1);
                    yearlyRental = "4.5";
                    moneyEt.setText(yearlyRental);
                }
                break;
            case R.id.rbt_money_eight:
                if (isChecked) {
                    radioGroupMoneyOne.check(-1);
                    yearlyRental = "5";
                    moneyEt.setText(yearlyRental);
                }
                break;
        }
    }


    /**
     * Opens the four-level address picker. The dialog and its views are built once and reused, and
     * each opening resets the tabs and reloads provinces with parent code "0". Item clicks walk
     * down the levels, with each fetch replacing the list. Picking a town commits all four levels
     * at once, while confirm commits the levels picked so far once a city is chosen.
     */
    private void showChooseAddressDialog(){
        // Created only on the first opening; the view lookups are cached in fields so later
        // openings skip them.
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_new_choose_address, Gravity.CENTER, true);
            tv_submit = (TextView) mChooseDialog.findViewById(R.id.tv_affirm);
            iv_close = (ImageView) mChooseDialog.findViewById(R.id.iv_close);
            tv_title = (TextView) mChooseDialog.findViewById(R.id.tv_title);
            rl_area1 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area1);
            rl_area2 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area2);
            rl_area3 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area3);
            rl_area4 = (RelativeLayout) mChooseDialog.findViewById(R.id.rl_area4);
            tv_area1 = (TextView) mChooseDialog.findViewById(R.id.tv_area1);
            tv_area2 = (TextView) mChooseDialog.findViewById(R.id.tv_area2);
            tv_area3 = (TextView) mChooseDialog.findViewById(R.id.tv_area3);
            tv_area4 = (TextView) mChooseDialog.findViewById(R.id.tv_area4);
            line1 = mChooseDialog.findViewById(R.id.view_line1);
            line2 = mChooseDialog.findViewById(R.id.view_line2);
            line3 = mChooseDialog.findViewById(R.id.view_line3);
            line4 = mChooseDialog.findViewById(R.id.view_line4);
        }
        // Each opening starts back at the province level, whatever level the dialog was closed on.
        selectPos = 0;
        mChooseDialog.getWindow().setLayout(LinearLayout.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
        // A new LinearLayoutManager is set on every opening, but the adapter is attached to the
        // RecyclerView only the first time.
        RecyclerView recyclerView = (RecyclerView) mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        //每次打开都重置四级选择状态，从省一级重新加载
        tv_title.setText("位置选择");
        tv_area1.setText("请选择");
        tv_area1.setTextColor(getResources().getColor(R.color.color_35C0A3));
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        line4.setVisibility(View.VISIBLE);
        tv_area2.setText("请选择");
        tv_area2.setTextColor(getResources().getColor(R.color.color_35C0A3));
        tv_area3.setText("请选择");
        tv_area3.setTextColor(getResources().getColor(R.color.color_35C0A3));
        tv_area4.setText("请选择");
        tv_area4.setTextColor(getResources().getColor(R.color.color_35C0A3));
        rl_area2.setVisibility(View.INVISIBLE);
        rl_area3.setVisibility(View.INVISIBLE);
        rl_area4.setVisibility(View.INVISIBLE);
        // On the first opening the adapter wraps addressData. Later openings show the saved
        // province list while the new fetch is in flight.
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(this, addressData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        // Parent code "0" asks for the top level, and because selectPos is 0 the result also
        // becomes mDataBase.
        parentCode = "0";
        findAreaByParentCode(parentCode);
        // The listener is set again on each opening, replacing the previous one. Each branch saves
        // the parent code of the current list into its selectCode field, takes the tapped item's
        // code as the new parentCode, records the pending name and code, reveals the next tab and
        // fetches the children.
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                if (selectPos == 0) {
                    selectCode1 = "0";
                    // The province level reads from mDataBase; the deeper levels read addressData,
                    // which the latest fetch replaced.
                    parentCode = mDataBase.get(position).getCode();
                    provinceNameNo = mDataBase.get(position).getName();
                    cityNameNo = "";
                    districtNameNo = "";
                    townNameNo = "";
                    provinceCodeNo = parentCode;
                    // selectPos advances before the fetch, so the city list that comes back is not
                    // taken as the province list.
                    selectPos = 1;
                    // A new province means no city is picked yet, so confirm is blocked again.
                    provincetype = "0";
                    tv_area1.setText(mDataBase.get(position).getName());
                    tv_area1.setTextColor(getResources().getColor(R.color.black));
                    line1.setVisibility(View.GONE);
                    rl_area2.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);

                } else if (selectPos == 1) {
                    // A city pick clears the pending district and town, so an earlier deeper pick
                    // cannot reach a later confirm.
                    selectCode2 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    cityNameNo = addressData.get(position).getName();
                    districtNameNo = "";
                    townNameNo = "";
                    cityCodeNo = parentCode;
                    districtCodeNo = "";
                    townCodeNo = "";
                    // From here confirm is allowed and commits up to this city.
                    provincetype = "1";
                    selectPos = 2;
                    tv_area2.setText(addressData.get(position).getName());
                    tv_area2.setTextColor(getResources().getColor(R.color.black));
                    line2.setVisibility(View.GONE);
                    rl_area3.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 2) {
                    selectCode3 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    districtNameNo = addressData.get(position).getName();
                    townNameNo = "";
                    districtCodeNo = parentCode;
                    townCodeNo = "";
                    selectPos = 3;
                    tv_area3.setText(addressData.get(position).getName());
                    tv_area3.setTextColor(getResources().getColor(R.color.black));
                    line3.setVisibility(View.GONE);
                    rl_area4.setVisibility(View.VISIBLE);
                    findAreaByParentCode(parentCode);
                } else if (selectPos == 3) {
                    // The town level ends the walk. The pending codes become the submitted codes,
                    // names are read back from the four tabs, and the dialog closes with no
                    // further fetch.
                    selectCode4 = parentCode;
                    parentCode = addressData.get(position).getCode();
                    townName = addressData.get(position).getName();
                    townCodeNo = parentCode;
                    tv_area4.setText(addressData.get(position).getName());
                    tv_area4.setTextColor(getResources().getColor(R.color.black));
                    line4.setVisibility(View.GONE);

                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;
                    // countryCode takes the town's code; findCountryCode sends this value.
                    countryCode = addressData.get(position).getCode();
                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();
                    districtName = tv_area3.getText().toString();
                    townName = tv_area4.getText().toString();

                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName)
                            || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        locationStr = cityName +" "+districtName +" "+townName;
                        titleStr = districtName + townName;
                        detailAddress = cityName + districtName + townName;
                    } else {
                        locationStr = provinceName + " " + cityName + " " +districtName+" "+townName;
                        titleStr = districtName + townName;
                        detailAddress = provinceName + cityName + districtName + townName;
                    }

                    // Spaces are removed for display, so "P C D T" becomes "PCDT". The picker
                    // therefore shows the address run together, while initView shows it spaced.
                    location = locationStr.replace(" ", "");
                    lacotionTv.setText(location);
                    sourceName = location;
                    mChooseDialog.dismiss();
                }
            }
        });

        // Closing this way leaves the submitted address as it was before the dialog opened.
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mChooseDialog.dismiss();
            }
        });
        tv_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               // When a city is picked, confirm commits the pending values even if district and
               // town are still empty. For example, after only province and city, districtName and
               // townName become "" and the label shows just province and city.
               if ("0".equals(provincetype)) {
                   ToastUtil.show("请选择市区");
               }else {
                    provinceName = provinceNameNo;
                    cityName = cityNameNo;
                    districtName = districtNameNo;
                    townName = townNameNo;
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;
                    districtCode = districtCodeNo;
                    townCode = townCodeNo;

                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName)
                            || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
                        locationStr = cityName +" "+districtName +" "+townName;
                        titleStr = districtName + townName;
                        detailAddress = cityName + districtName + townName;
                    } else {
                        locationStr = provinceName + " " + cityName + " "+districtName+" "+townName;
                        titleStr = districtName + townName;
                        detailAddress = provinceName + cityName + districtName + townName;
                    }

                    location = locationStr.replace(" ", "");
                    lacotionTv.setText(location);
                    sourceName = location;
                    mChooseDialog.dismiss();
                }


            }
        });
        // Tapping a filled tab steps back to that level and clears it and every deeper tab. The
        // province tab restores mDataBase without a request and resets provincetype; the other
        // tabs refetch with the parent code saved for their level.
        rl_area1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A tab still showing the "请选择" placeholder has no pick to undo, so the tap does
                // nothing.
                if (!tv_area1.getText().toString().equals("请选择")) {
                    selectPos = 0;
                    provincetype = "0";
                    parentCode = selectCode1;
                    saAdapter.setData(mDataBase);

                    line1.setVisibility(View.VISIBLE);
                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    tv_area1.setText("请选择");
                    tv_area1.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    rl_area2.setVisibility(View.INVISIBLE);
                    rl_area3.setVisibility(View.INVISIBLE);
                    rl_area4.setVisibility(View.INVISIBLE);
                }
            }
        });
        rl_area2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // selectPos is set to 1 before the fetch, so the returned city list does not
                // overwrite mDataBase.
                if (!tv_area2.getText().toString().equals("请选择")) {
                    selectPos = 1;
                    parentCode = selectCode2;
                    findAreaByParentCode(parentCode);

                    line2.setVisibility(View.VISIBLE);
                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    rl_area3.setVisibility(View.INVISIBLE);
                    rl_area4.setVisibility(View.INVISIBLE);
                }
            }
        });
        rl_area3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Goes back to the district list of the city picked earlier, using the code saved
                // in selectCode3.
                if (!tv_area3.getText().toString().equals("请选择")) {
                    selectPos = 2;
                    parentCode = selectCode3;
                    findAreaByParentCode(parentCode);

                    line3.setVisibility(View.VISIBLE);
                    line4.setVisibility(View.VISIBLE);
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    rl_area4.setVisibility(View.INVISIBLE);
                }
            }
        });

        rl_area4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the town list from selectCode4 and only clears the town tab; the higher
                // levels stay picked.
                if (!tv_area4.getText().toString().equals("请选择")) {
                    selectPos = 3;
                    parentCode = selectCode4;
                    findAreaByParentCode(parentCode);

                    line4.setVisibility(View.VISIBLE);

                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.color_35C0A3));
                }
            }
        });

        // The animation, bottom gravity and outside-tap cancel are applied on every opening,
        // before show.
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    /**
     * 获取省市区数据
     */
    private void findAreaByParentCode(String parentCode) {
        // Fetches the children of parentCode; this parameter shadows the field of the same name.
        // The handler reads selectPos when the reply arrives, not when the request was sent, so
        // callers set selectPos first. A list that arrives while selectPos is 0 replaces
        // mDataBase, and a failure only closes the progress indicator.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        param.put("locationName", App.locationCity);

        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        AESUtils.desAESCode(rbResponse.data);
                        AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                        // addressData is replaced rather than filled, so mDataBase keeps pointing
                        // at the province list after a deeper fetch.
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

    //查询是否有村落
    private void findCountryCode() {
        // Sends countryCode, which comes from the picked town or the loaded record, and stores the
        // decrypted, parsed reply in resultEntity. A failure only closes the progress indicator.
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
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                });
    }

    //地理编码  根据城市名、区名和街道设置经纬度
    public void getLonLat() {
        // Builds the search address from districtName and then townName, skipping empty parts; for
        // example, district "X" with an empty town gives "X". The city goes in its own option.
        // Each call makes a new GeoCoder in mSearch, and the coordinates arrive later through
        // listener.
        String address = "";
        if (!TextUtils.isEmpty(districtName)) {
            address = address + districtName;
        }
        if (!TextUtils.isEmpty(townName)) {
            address = address + townName;
        }
        // 创建地理编码检索实例
        mSearch = GeoCoder.newInstance();
        // 设置地理编码检索监听者
        mSearch.setOnGetGeoCodeResultListener(listener);
        // 发起地理编码请求
        mSearch.geocode(new GeoCodeOption()
                .city(cityName)
                .address(address));

    }

    /**
     * Receives the geocoding replies. Only the forward result is used: it sets longitude and
     * latitude, formatted with up to six decimals and no trailing zeros, so 116.4040 becomes
     * "116.404".
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {

        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                //没有检测到结果
                LogUtils.i("没有检测到结果");
            } else {
                LogUtils.i("检测到了");
            }

            // The coordinates are copied whenever a location is present, whatever the error check
            // above found; that check only chooses the log line.
            if (result != null && result.getLocation() != null) {
                longitude = new DecimalFormat("#.######").format(result.getLocation().longitude);
                latitude = new DecimalFormat("#.######").format(result.getLocation().latitude);
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
            }
            // Reverse-geocoding results are only logged; they change no field.
            LogUtils.i("地理编码查询结果" + result.getLocation());
        }
    };

}
