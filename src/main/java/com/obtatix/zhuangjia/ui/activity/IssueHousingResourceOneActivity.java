/*
 * Collects the first step of a rental housing listing: an address chosen level by level in a
 * bottom dialog, a land area from eight preset buttons or free text, and a contact name and phone.
 * It sends them to the server either as a draft or as a real submission. Each request encodes its
 * parameter map with AppHelper, decrypts the response data with AESUtils before Gson parses it,
 * and handles the result on the main thread. The address, area and contact fields plus sourceCode
 * are shared state: loading a record, picking a draft, picking an address and each save write
 * them, while deposit and addHousingClue read them. A real submission runs deposit, then
 * saveOrUpdateStepSources, then addHousingClue, which opens the success screen; a draft save stops
 * after refreshing the form.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnCheckedChanged;
import butterknife.OnClick;

import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeOption;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.google.gson.Gson;
import com.google.gson.annotations.SerializedName;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.ImmediatelyTopBena;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultBean;
import com.obtatix.zhuangjia.javabean.StepSourceBean;
import com.obtatix.zhuangjia.javabean.StepSourceDetailBean;
import com.obtatix.zhuangjia.javabean.StepSourceDetailEntity;
import com.obtatix.zhuangjia.javabean.StepSourceListEntity;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.javabean.UseIntegralBean;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BuyBagAdapter;
import com.obtatix.zhuangjia.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.ActivityUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.wheeldate.RadiusRelativeLayout;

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
 * 发布房源基础信息页1
 */
public class IssueHousingResourceOneActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.top_left)
    RelativeLayout top_left;
    @Bind(R.id.top_right_tvimg)
    ImageView topright_tv;
    @Bind(R.id.rl_tip)
    RelativeLayout rl_tip;

    //地址选择器
    private MyDialog mChooseDialog;
    /**
     * Views of the address dialog, looked up once when the dialog is first built and reused on
     * every later opening; rl_area1 to rl_area5 are the level tabs and line1 to line5 their
     * indicators.
     */
    private ImageView iv_close;
    private TextView tv_title;
    private TextView tv_area1;
    private TextView tv_area2;
    private TextView tv_area3;
    private TextView tv_area4;
    private TextView tv_area5;
    private RelativeLayout rl_area1;
    private RelativeLayout rl_area2;
    private RelativeLayout rl_area3;
    private RelativeLayout rl_area4;
    private RelativeLayout rl_area5;
    private View line1;
    private View line2;
    private View line3;
    private View line4;
    private View line5;
    /**
     * One adapter serves all five levels; each query swaps its list through setData instead of
     * creating a new adapter.
     */
    private SelectAreaAdapter saAdapter;
    /**
     * List shown at the current level. findAreaByParentCode replaces this reference with each
     * response, so item clicks below the top level index into the latest list.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();
    /**
     * Code whose children the next query fetches; "0" asks for the top level.
     */
    private String parentCode;
    /**
     * selectCode1 to selectCode4 remember the parent code each level's list was queried with, so
     * tapping that level's tab can query the same list again.
     */
    private String selectCode1;
    private String selectCode2;
    private String selectCode3;
    private String selectCode4;
    private int selectPos;//用来确定弹窗选择的位置，比如选第几级菜单
    private String countryCode;
    private String provinceCode = "";
    private String cityCode = "";
    /**
     * Codes picked so far in the dialog. They are copied into provinceCode, cityCode, districtCode
     * and townCode only at the fifth pick, so closing the dialog midway leaves the committed
     * address unchanged.
     */
    private String provinceCodeNo;
    private String cityCodeNo;
    private String districtCodeNo;
    private String townCodeNo;
    private String titleStr = "";
    private String districtCode = "";
    private String townCode = "";
    private String provinceName = "";

    /**
     * Text shown in lacotionTv; the dialog stores it with the spaces removed, while initData keeps
     * the spaces.
     */
    private String location = "";
    private String exchanageProperty = "出租";//出租类型
    private String titleArea = "";
    private String usePropertyStr = "";

    @Bind(R.id.immediately_issue_tv)
    TextView immediatelyIssueTv;
    @Bind(R.id.call_tv)
    TextView callTv;
    @Bind(R.id.drafts_tv)
    TextView draftsTv;

    /**
     * Both coordinates stay empty until the geocoder callback fills them, and deposit sends
     * whatever they hold at the moment of submission.
     */
    private String longitude = "";//经度
    private String latitude = "";//纬度

    /**
     * Launching intent, read once in onCreate; onViewClicked declares a local of the same name
     * that hides it.
     */
    private Intent intent;
    //是否是显示更新
    private boolean UpdateStepSource;
    private boolean IsShowTips;
    private String cityName = "";
    private String districtName = "";
    private String townName = "";
    private String countryName;
    //第一级地址的数据列表
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();
    private boolean isFirstRun;
    /**
     * Must be non-empty before either submit button is accepted; it is set from the picked address
     * or from a loaded record.
     */
    private String sourceName;
    private String linkMan;
    private String phone;
    /**
     * Address names concatenated without separators; it is sent as detailAddress by deposit and as
     * area by addHousingClue.
     */
    private String detailAddress;
    private String userCode;
    /**
     * Area kept as text. The preset buttons write it into squareEt and the submit paths read it
     * back from squareEt, so a typed value overrides a preset.
     */
    private String area = "";
    private StepSourceBean.ResultDTO stepSourceBean;
    private StepSourceBean.ObjDTO objDTO;
    private StepSourceDetailBean ssdEntity;
    /**
     * Record last loaded or saved; initData copies it into the form and addHousingClue hands it to
     * the success screen, so both need it non-null.
     */
    private StepSourceDetailBean.ObjDTO mData;
    private StepSourceDetailEntity.ObjBean mDetailData;
    @Bind(R.id.rbt_seven)
    RadioButton rbtSeven;
    @Bind(R.id.radiogroup_two)
    RadioGroup radioGroupTwo;
    @Bind(R.id.rbt_two)
    RadioButton rbtTwo;
    @Bind(R.id.rbt_five)
    RadioButton rbtFive;
    @Bind(R.id.rbt_six)
    RadioButton rbtSix;
    @Bind(R.id.radiogroup_one)
    RadioGroup radioGroupOne;
    @Bind(R.id.rbt_three)
    RadioButton rbtThree;
    @Bind(R.id.rbt_one)
    RadioButton rbtOne;
    @Bind(R.id.rbt_four)
    RadioButton rbtFour;
    @Bind(R.id.rbt_eight)
    RadioButton rbtEight;
    @Bind(R.id.square_et)
    EditText squareEt;
    @Bind(R.id.peasantname_tv)
    EditText peasantnameEt;
    @Bind(R.id.mobile_phone_et)
    EditText phoneEt;
    @Bind(R.id.tv_location)
    TextView lacotionTv;
    private String releaseType;

    private BuyBagAdapter buyBagAdapter;
    /**
     * Code of the selected price entry in the purchase dialog; getOrder sends it as businessType.
     */
    private String businessType = "";
    private List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_issue_housing_resource_one;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The contact fields are filled from the locally stored user before the extras are read,
        // so a record loaded later in onResume overwrites them.
        super.onCreate(savedInstanceState);
        ActivityUtils.addModifyPwdActivity(mActivity);
        topright_tv.setVisibility(View.VISIBLE);
        topCenter.setText("我要出租");
        // getLocalUser is expected to hold a user with a code, phone and name here; the results
        // are used with no null check.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        phoneEt.setText(SPUitl.getLocalUser().getUser().getPhone());
        peasantnameEt.setText(SPUitl.getLocalUser().getUser().getUserName());
        intent = getIntent();
        //是否是显示更新
        UpdateStepSource = intent.getBooleanExtra("UpdateStepSource", false);
        IsShowTips = intent.getBooleanExtra("IsShowTips", false);
        isChange = intent.getStringExtra("isChange");
        // A non-empty sourceCode extra makes onResume load that existing record into the form.
        sourceCode = intent.getStringExtra("sourceCode");
        releaseType = intent.getStringExtra("releaseType");

        if (isFirstRun) {
            rl_tip.setVisibility(View.VISIBLE);
        } else {
            rl_tip.setVisibility(View.GONE);
        }
        rl_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // commit writes the flag synchronously before the tip overlay is hidden.
                App.EDIT.putBoolean("ISFIRSTRUN", false).commit();
                rl_tip.setVisibility(View.GONE);
            }
        });
        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * Reloads the record on every resume while sourceCode is set, including after a save has
     * assigned one, so returning from another screen replaces unsaved edits with the server copy.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!TextUtils.isEmpty(sourceCode)) {
            findStepSourceDetail();
        }
    }

    /**
     * Loads the record for sourceCode and fills the form through initData. Only code 1001 counts
     * as success. Other codes show the server message, and a failed request hides the progress
     * indicator and shows a message.
     */
    private void findStepSourceDetail() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        api.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
                    LogUtils.i("发布房源详情 数据 === " + AESUtils.desAESCode(rbResponse.data));
                    // Hides the indicator before the code check so it disappears for both success
                    // and error codes.
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        // The decrypted JSON replaces both ssdEntity and mData before initData
                        // reads mData.
                        ssdEntity = new Gson().fromJson(s, StepSourceDetailBean.class);
                        mData = ssdEntity.obj;
                        initData();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("加载失败，请稍后重试");
                });
    }

    /**
     * Requests one page of this user's records whose audit status equals the draft value that
     * deposit(1) writes, and offers to resume the first one. pageNo and pageSize are sent as
     * decimal strings built by concatenation.
     */
    public void sourceDraftsselectSourceByUserCode(Integer pageNo, Integer pageSize) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        //草稿箱查询
        param.put("auditStatus", "449700270005");
        api.sourceDraftsselectSourceByUserCode(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("我的草稿箱"+s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            StepSourceListEntity sasEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), StepSourceListEntity.class);
                            // The prompt appears only when at least one draft exists; an empty or
                            // missing list does nothing.
                            if (sasEntity.getList() != null && sasEntity.getList().size() > 0) {
                                MyDialog oldDialog = new MyDialog(IssueHousingResourceOneActivity.this, R.layout.dialog_new, Gravity.CENTER, true);
                                TextView pop_title = oldDialog.findView(R.id.pop_title);
                                RadiusRelativeLayout pop_back =oldDialog.findViewById(R.id.pop_back);
                                RadiusRelativeLayout pop_submit_bg = oldDialog.findViewById(R.id.pop_submit_bg);
                                RelativeLayout pop_cancle_bg = oldDialog.findViewById(R.id.pop_cancle_bg);
                                pop_title.setText("温馨提示");
                                pop_submit_bg.setCornerRadius(50);
                                pop_submit_bg.setBackgroundResource(R.color.color_35C0A3);
                                pop_cancle_bg.setBackgroundResource(R.color.white);
                                //每行几个
                                GridLayoutManager gridLayoutManager = new GridLayoutManager(IssueHousingResourceOneActivity.this, 2) {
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
                                    public void onClick(View view) {
                                        // Confirming takes only the first entry of the returned
                                        // page, adopts its sourceCode and reloads the form through
                                        // findStepSourceDetail; later resumes reload the same
                                        // code.
                                        mDetailData = sasEntity.getList().get(0);
                                        oldDialog.dismiss();
                                        //加载草稿箱房源继续编辑
                                        sourceCode=mDetailData.getSourceCode();
                                        findStepSourceDetail();
                                    }
                                });
                                pop_cancle_bg.setOnClickListener(new View.OnClickListener() {
                                    @Override
                                    public void onClick(View view) {
                                        oldDialog.dismiss();
                                    }
                                });

                                oldDialog.show();
                                oldDialog.setCanceledOnTouchOutside(false);
                                // The window is resized after show; the width becomes 0.8 of the
                                // display width, for example 864 px on a 1080 px wide screen.
                                Window dialogWindow = oldDialog.getWindow();
                                WindowManager m = dialogWindow.getWindowManager();
                                Display display = m.getDefaultDisplay(); // 获取屏幕宽、高度
                                pop_back.setBackgroundResource(R.color.white);
                                pop_submit_bg.setBackgroundResource(R.color.color_35C0A3);
                                pop_submit_bg.setCornerRadius(60);
                                WindowManager.LayoutParams params = dialogWindow.getAttributes();

                                params.width = (int) (display.getWidth() * 0.8); //宽度为屏幕的0.8
                                dialogWindow.setAttributes(params);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request is only printed, so the user sees no message.
                        throwable.printStackTrace();
                    }
                });
    }

    //初始化数据
    private void initData() {
        // Copies every address, contact and area field from mData, which must be non-null.
        sourceCode = mData.sourceCode;
        sourceName = mData.sourceName;
        area = mData.wholeArea + "";
        linkMan = mData.linkMan;
        phone = mData.phone;
        latitude = mData.latitude;
        longitude = mData.longitude;
        provinceName = mData.provinceName;
        provinceCode = mData.provinceCode;
        cityName = mData.cityName;
        cityCode = mData.cityCode;
        districtName = mData.districtName;
        districtCode = mData.districtCode;
        townName = mData.townName;
        townCode = mData.townCode;
        countryName = mData.countryName;
        countryCode = mData.countryCode;


        // For these four province names the province is left out of both strings; otherwise it
        // leads. countryName is appended to detailAddress only when non-empty, e.g. province P,
        // city C, district D, town T and no country give location "P C D T" and detailAddress
        // "PCDT".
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

        lacotionTv.setText(location);
        // Maps the stored area to a preset button by exact text; checking a button calls
        // viewOnCheck, which writes the same value into squareEt. Any other value, such as 180,
        // goes straight into squareEt.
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
        peasantnameEt.setText(linkMan);
        phoneEt.setText(phone);
    }

    //两排单选按钮分属两个RadioGroup，选中一个时清除另一排的选择
    @OnCheckedChanged({R.id.rbt_eight, R.id.rbt_seven, R.id.rbt_six, R.id.rbt_five, R.id.rbt_four, R.id.rbt_three, R.id.rbt_two, R.id.rbt_one})
    public void viewOnCheck(CompoundButton buttonView, boolean isChecked) {
        // The isChecked guard matters because check(-1) unchecks the other row's button, which
        // calls back here with false; acting on that call would overwrite area. Buttons one to
        // four clear the second group and five to eight the first, and each branch mirrors area
        // into squareEt, e.g. choosing rbt_three leaves squareEt showing 240.
        switch (buttonView.getId()) {
            case R.id.rbt_eight:
                if (isChecked) {
                    radioGroupOne.check(-1);//取消第一排的选择
                    area = "666";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_seven:
                if (isChecked) {
                    radioGroupOne.check(-1);//取消第一排的选择
                    area = "500";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_six:
                if (isChecked) {
                    radioGroupOne.check(-1);//取消第一排的选择
                    area = "400";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_five:
                if (isChecked) {
                    radioGroupOne.check(-1);//取消第一排的选择
                    area = "350";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_four:
                if (isChecked) {
                    radioGroupTwo.check(-1);//取消第二排的选择
                    area = "300";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_three:
                if (isChecked) {
                    radioGroupTwo.check(-1);//取消第二排的选择
                    area = "240";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_two:
                if (isChecked) {
                    radioGroupTwo.check(-1);//取消第二排的选择
                    area = "200";
                    squareEt.setText(area);
                }
                break;
            case R.id.rbt_one:
                if (isChecked) {
                    radioGroupTwo.check(-1);//取消第二排的选择
                    area = "150";
                    squareEt.setText(area);
                }
                break;
        }
    }

    /**
     * Both submit buttons run the same checks in order (address, area, contact, phone presence,
     * phone format) and stop at the first failure with a toast; only the final call differs,
     * deposit(1) for a draft and deposit(0) for a real submission.
     */
    @OnClick({R.id.call_tv, R.id.immediately_issue_tv, R.id.tv_location, R.id.drafts_tv, R.id.top_right_tvimg})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_right_tvimg:
                // Opens an external page through a plain VIEW intent; this local variable hides
                // the intent field.
                Intent intent = new Intent();
                intent.setAction("android.intent.action.VIEW");
                Uri content_url = Uri.parse("https://mp.weixin.qq.com/s/dMPIHD5EpLHnwOeezJxAeQ");
                intent.setData(content_url);
                startActivity(intent);

                break;

            case R.id.call_tv:
                //拨号（需要先申请权限：拨打电话权限）
                AppHelper.callPhone("13800000000");
                break;
            case R.id.drafts_tv:
                // area is read from squareEt rather than from the last preset, so text typed after
                // a preset wins.
                area = squareEt.getText().toString();
                if (TextUtils.isEmpty(sourceName)) {
                    ToastUtil.show("请选择房源地址!");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    ToastUtil.show("宅基地面积不能为空!");
                    return;
                }
                linkMan = peasantnameEt.getText().toString();
                if (TextUtils.isEmpty(linkMan)) {
                    ToastUtil.show("联系人不能为空");
                    return;
                }
                phone = phoneEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("电话不能为空");
                    return;
                }
                if (!AppHelper.isPhone(phone)) {
                    ToastUtil.show("手机号格式不正确!");
                    return;
                }
                deposit(1);
                break;
            case R.id.immediately_issue_tv:
                area = squareEt.getText().toString();
                if (TextUtils.isEmpty(sourceName)) {
                    ToastUtil.show("请选择房源地址!");
                    return;
                }
                if (TextUtils.isEmpty(area)) {
                    ToastUtil.show("宅基地面积不能为空!");
                    return;
                }
                linkMan = peasantnameEt.getText().toString();
                if (TextUtils.isEmpty(linkMan)) {
                    ToastUtil.show("联系人不能为空");
                    return;
                }
                phone = phoneEt.getText().toString();
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("电话不能为空");
                    return;
                }
                if (!AppHelper.isPhone(phone)) {
                    ToastUtil.show("手机号格式不正确!");
                    return;
                }
                deposit(0);
                break;
            case R.id.tv_location:
                showChooseAddressDialog();
                break;
        }
    }

    /**
     * 1=存入草稿箱
     */
    private void deposit(int intype) {
        // intype 0 submits for real and any other value saves a draft. The draft audit status is
        // the same value sourceDraftsselectSourceByUserCode searches for, which is how drafts are
        // found again.
        showProgress();
        area = squareEt.getText().toString();
        APIService service = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("sourceName", sourceName);
        param.put("detailAddress", detailAddress);
        param.put("wholeArea", area);
        param.put("linkMan", linkMan);
        param.put("phone", phone);
        param.put("provinceCode", provinceCode);
        param.put("provinceName", provinceName);
        param.put("cityCode", cityCode);
        param.put("cityName", cityName);
        param.put("districtCode", districtCode);
        param.put("districtName", districtName);
        param.put("townCode", townCode);
        param.put("townName", townName);
        param.put("longitude", longitude);
        param.put("latitude", latitude);
        param.put("countryCode", countryCode);
        param.put("countryName", countryName);
        // sourceCode is sent as it stands, null when nothing has been loaded or saved yet;
        // saveOrUpdateStepSources then takes the code from the response.
        param.put("sourceCode", sourceCode);
        if (intype == 0) {
            //实际提交
            param.put("step", "1");
            param.put("auditStatus", "449700270002");
        } else {
            //草稿箱
            param.put("auditStatus", "449700270005");
        }
        // No pictures are passed, so this step sends only the three text parts.
        saveOrUpdateStepSources(intype, param, null, null, null, null, null);
        Log.d("存入草稿箱param---", param + "");
    }

    public void saveOrUpdateStepSources(int intype, HashMap<String, String> param, ArrayList<TImage> mPerimeterPic,
                                        ArrayList<TImage> mInsidePic, ArrayList<TImage> mOutsidePic,
                                        ArrayList<TImage> mOwnerPic, TImage mainPic) {
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        // Builds a multipart map of three text parts: the encoded parameters, the device id and
        // the version name.
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);

        //可不传
        if (mainPic != null) {
            // A picture is skipped when its compressed path is empty or begins with http, so
            // images that are already remote are not uploaded again.
            if (!TextUtils.isEmpty(mainPic.getCompressPath()) && !mainPic.getCompressPath().startsWith("http")) {
                RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));
                map.put("mainPicfiles\"; filename=\"main.png", fileBody1);
            }
        }
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath()) && !mInsidePic.get(i).getCompressPath().startsWith("http")) {
                    RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                    // Each key embeds a quoted filename so the part header also carries a file
                    // name, e.g. the second inside picture goes out as picsfiles with filename
                    // 1.png. The index is the list position, so skipped entries leave gaps such as
                    // 0.png and 2.png, and the distinct prefixes keep equal indices from colliding
                    // across lists.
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
        api.saveOrUpdateStepSource(map).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both branches store the returned record in mData and adopt its
                        // sourceCode; intype 0 continues to addHousingClue, while a draft only
                        // refreshes the form and confirms with a toast.
                        if (rbResponse.code == Constants.SUCCESS) {
                            System.out.println(AESUtils.desAESCode(rbResponse.data));
                            String s = AESUtils.desAESCode(rbResponse.data);
                            Log.d("pushiOne=", s);
                            dismiss();
                            if (intype == 0) {
                                ssdEntity = new Gson().fromJson(s, StepSourceDetailBean.class);
                                mData = ssdEntity.obj;
                                sourceCode = ssdEntity.obj.sourceCode;
                                // dismiss ran just above, and addHousingClue shows its own
                                // progress indicator for the second request.
                                addHousingClue();
                                LogUtils.i("发布成功1步 ==" + s);
                            } else {
                                LogUtils.i("保存草稿箱1步 ==" + s);
                                ssdEntity = new Gson().fromJson(s, StepSourceDetailBean.class);
                                mData = ssdEntity.obj;
                                sourceCode = ssdEntity.obj.sourceCode;
                                initData();
                                ToastUtil.show("保存成功！");
                            }
                        } else {
                            dismiss();
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("保存失败，请检查网络");
                });
    }

    /**
     * Fetches the price list for type "19", keeps it in listData and opens the purchase dialog
     * with it.
     */
    private void getdata(){
        HashMap<String,String> param=new HashMap<>();
        param.put("userCode", userCode);
        param.put("type","19");
        APIService api=new APIFactory().create(APIService.class);
        api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("select====",s);
                if (rbResponse.code == Constants.SUCCESS) {
                    ImmediatelyTopBena bean = new Gson().fromJson(s, ImmediatelyTopBena.class);
                    listData = bean.obj.getPriceList();
                    showPayDialog(listData);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, throwable -> ToastUtil.show("网络异常，请稍后重试"));



    }

    //结算套餐
    private void showPayDialog(List<ImmediatelyTopBena.ObjDTO.PriceListDTO> listData) {
        // Inflates the purchase layout into a plain Dialog. requestWindowFeature must run before
        // any content is added, which is why it precedes show and setContentView.
        View layout = mActivity.getLayoutInflater().inflate(R.layout.dialog_pay_bag, null);
        Dialog dialog = new Dialog(mActivity);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);// 去掉标题栏
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);

        TextView title_tv = layout.findViewById(R.id.title_tv);
        RecyclerView pay_bag_rcy = layout.findViewById(R.id.pay_bag_rcy);
        Button my_no = layout.findViewById(R.id.my_no);
        Button my_yes = layout.findViewById(R.id.my_yes);
        title_tv.setText("购买发布包");
        buyBagAdapter = new BuyBagAdapter(mActivity, listData);
        pay_bag_rcy.setLayoutManager(new LinearLayoutManager(mActivity));
        pay_bag_rcy.setAdapter(buyBagAdapter);
        buyBagAdapter.setOnDeviceItemClickListener(new BuyBagAdapter.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                businessType = listData.get(position).getCode();
            }
        });
        buyBagAdapter.setData(listData);
        //默认选中第二个
        buyBagAdapter.setResult(listData.get(1).getCode());
        // The preselected row and businessType both take index 1 so they agree, which means
        // listData needs at least two entries; a later row tap overwrites businessType with that
        // row's code.
        businessType=listData.get(1).getCode();
        my_no.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialog.dismiss();
            }
        });
        my_yes.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getOrder reads businessType at tap time, so the last row tapped is the one
                // ordered.
                getOrder();
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Creates an order for businessType and opens ModeOfPaymentActivity with its price, code and a
     * prepared OrderBean.
     */
    private void getOrder() {
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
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
                        LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                            // Locale.US symbols make the decimal separator a dot, so
                            // Double.parseDouble can read the formatted text back; e.g. 19.9
                            // becomes "19.90" and parses to 19.9, and 0.125 becomes "0.12" under
                            // the default half-even rounding.
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String orderCode = bean.order.orderCode;
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.businessType);
                            Intent intent = new Intent(mActivity, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // The price is passed as its raw text, not the two-decimal form, and
                            // the order code travels under the sourceCode extra key.
                            intent.putExtra("price", bean.order.payPrice + "");
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            intent.putExtra("model", ob);
                            startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> dismiss());
    }

    private String isChange = "";

    //积分抵扣发布费用
    private void getUserIntegral1() {
        // Spends points to pay for publishing the record in sourceCode. The clue is added only
        // when the code is success and the parsed result equals "success"; code 3007 shows the
        // server message, and other error codes show nothing.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        //用户code
        param.put("userCode", userCode);
        //积分使用后关联业务类型
        param.put("type", "sourcePublish");
        //是否支付
        param.put("isPay", "true");
        //房源编号，使用该积分的关联业务编码
        param.put("relationCode", sourceCode);
        api.useIntegral(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            UseIntegralBean bean = new Gson().fromJson(s, UseIntegralBean.class);
                            Log.d("sourcePublish= ", param + "输出==" + s);

                            if ("success".equals(bean.getResult())) {
                                Toast.makeText(IssueHousingResourceOneActivity.this, "平台认证积分支付成功", Toast.LENGTH_LONG).show();
                                addHousingClue();
                            } else {
                                Toast.makeText(IssueHousingResourceOneActivity.this, "支付失败", Toast.LENGTH_LONG).show();
                            }
                        } else if (3007 == (rbResponse.code)) {

                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    SuperBean sb = new SuperBean();
                    sb.type = SuperBean.TYPE_HOME_ERROR;
                });
    }

    private ResultBean resultEntity;
    /**
     * Identifier of the record being edited. It comes from the launch extra, a picked draft or a
     * save response, and while it is non-empty every onResume reloads that record.
     */
    private String sourceCode;

    /**
     * 添加房源线索
     */
    private void addHousingClue() {
        // Sends the current form fields as a clue. detailAddress goes out under the key area,
        // while the land area goes under wholeArea.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        param.put("createBy", userCode);
        param.put("area", detailAddress);
        param.put("userName", linkMan);
        param.put("phone", phone);
        param.put("wholeArea", area);
        param.put("provinceCode", provinceCode);
        param.put("provinceName", provinceName);
        param.put("cityCode", cityCode);
        param.put("cityName", cityName);
        param.put("districtCode", districtCode);
        param.put("districtName", districtName);
        param.put("townCode", townCode);
        param.put("townName", townName);
        param.put("countryCode", countryCode);
        param.put("countryName", countryName);
        param.put("sourceCode", sourceCode);
        param.put("clueType", "zjAPP");

        Log.d("存入线索param---", param + "");
        api.addHousingClue(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.iFull("存入线索 = " + s);
                            // The response's sourceCode replaces the field, but initData then
                            // resets it to mData.sourceCode, so the value put in the bundle is the
                            // one from mData.
                            stepSourceBean = new Gson().fromJson(s, StepSourceBean.ResultDTO.class);
                            sourceCode = stepSourceBean.sourceCode;
                            initData();
                            Bundle bundle = new Bundle();
                            Intent intent = new Intent(IssueHousingResourceOneActivity.this, ReleaseSuccessActivity.class);
                            bundle.putString("type", "0");
                            bundle.putString("sourceCode", sourceCode);
                            bundle.putSerializable("objDTO", mData);

                            // The whole bundle travels as a single extra keyed by this class name,
                            // so the receiving screen needs that key to read it.
                            intent.putExtra("IssueHousingResourceOneActivity", bundle);
                            startActivity(intent);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }

                }, throwable -> {
                    dismiss();
                });
    }

    /**
     * 選擇地址彈窗
     */
    private void showChooseAddressDialog() {
        // The dialog and its views are built once and kept. Every call resets the tabs to the top
        // level and registers the listeners again, replacing the previous ones.
        if (mChooseDialog == null) {
            mChooseDialog = new MyDialog(this, R.layout.dialog_choose_address, Gravity.CENTER, true);
            iv_close = mChooseDialog.findViewById(R.id.iv_close);
            tv_title = mChooseDialog.findViewById(R.id.tv_title);
            rl_area1 = mChooseDialog.findViewById(R.id.rl_area1);
            rl_area2 = mChooseDialog.findViewById(R.id.rl_area2);
            rl_area3 = mChooseDialog.findViewById(R.id.rl_area3);
            rl_area4 = mChooseDialog.findViewById(R.id.rl_area4);
            rl_area5 = mChooseDialog.findViewById(R.id.rl_area5);
            tv_area1 = mChooseDialog.findViewById(R.id.tv_area1);
            tv_area2 = mChooseDialog.findViewById(R.id.tv_area2);
            tv_area3 = mChooseDialog.findViewById(R.id.tv_area3);
            tv_area4 = mChooseDialog.findViewById(R.id.tv_area4);
            tv_area5 = mChooseDialog.findViewById(R.id.tv_area5);
            line1 = mChooseDialog.findViewById(R.id.view_line1);
            line2 = mChooseDialog.findViewById(R.id.view_line2);
            line3 = mChooseDialog.findViewById(R.id.view_line3);
            line4 = mChooseDialog.findViewById(R.id.view_line4);
            line5 = mChooseDialog.findViewById(R.id.view_line5);
        }
        // 0 means the next tap picks a top-level entry; values 1 to 4 each step one level deeper.
        selectPos = 0;
        mChooseDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
        RecyclerView recyclerView = mChooseDialog.findViewById(R.id.recyclerView);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(linearLayoutManager);
        tv_title.setText("位置选择");
        tv_area1.setText("请选择");
        tv_area1.setTextColor(getResources().getColor(R.color.color_35C0A3));
        line2.setVisibility(View.VISIBLE);
        line3.setVisibility(View.VISIBLE);
        line4.setVisibility(View.VISIBLE);
        line5.setVisibility(View.VISIBLE);
        tv_area2.setText("请选择");
        tv_area2.setTextColor(getResources().getColor(R.color.color_35C0A3));
        tv_area3.setText("请选择");
        tv_area3.setTextColor(getResources().getColor(R.color.color_35C0A3));
        tv_area4.setText("请选择");
        tv_area4.setTextColor(getResources().getColor(R.color.color_35C0A3));
        tv_area5.setText("请选择");
        tv_area5.setTextColor(getResources().getColor(R.color.color_35C0A3));
        rl_area2.setVisibility(View.INVISIBLE);
        rl_area3.setVisibility(View.INVISIBLE);
        rl_area4.setVisibility(View.INVISIBLE);
        rl_area5.setVisibility(View.INVISIBLE);
        // The adapter is attached only when first created, starting with the current addressData;
        // later openings show the cached top level until the query below answers.
        if (null == saAdapter) {
            saAdapter = new SelectAreaAdapter(this, addressData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        parentCode = "0";
        // Because selectPos is 0 again, the response to this query is also stored as mDataBase.
        findAreaByParentCode(parentCode);

        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                //保存已经选中的值
                if (selectPos == 0) {
                    // Level 0 reads from mDataBase and deeper levels from addressData, because
                    // only the top list is cached. Each pick stores its code, fills and recolours
                    // its tab, reveals the next tab and queries the children of the picked code.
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
                    // selectCode2 keeps the code the level-1 list was queried with, so tapping tab
                    // 2 later lists the same entries again; e.g. picking P then C sets selectCode2
                    // to P and parentCode to C.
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
                    // The fifth pick commits the pending codes, takes the names from what the tabs
                    // display and the last name from the clicked entry.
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
                    // Same four-name rule as initData. Here location drops the spaces, e.g. "P C D
                    // T" becomes "PCDT", and it also becomes sourceName, which lets both submit
                    // buttons pass their first check.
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
                    location = locationStr.replace(" ", "");
                    lacotionTv.setText(location);
                    sourceName = location;
                    // Both calls start asynchronous requests and do not hold up the dismiss; their
                    // results land in fields later.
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
        // Tapping a filled tab reopens that level and resets every deeper tab; a tab still showing
        // the placeholder ignores the tap. Tab 1 reuses mDataBase without a request, while tabs 2
        // to 4 query again with their stored parent code.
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
                    tv_area1.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area2.setText("请选择");
                    tv_area2.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.color_35C0A3));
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
                    tv_area2.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area3.setText("请选择");
                    tv_area3.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.color_35C0A3));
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
                    tv_area3.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area4.setText("请选择");
                    tv_area4.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.color_35C0A3));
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
                    tv_area4.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    tv_area5.setText("请选择");
                    tv_area5.setTextColor(getResources().getColor(R.color.color_35C0A3));
                    rl_area5.setVisibility(View.INVISIBLE);
                }
            }
        });
        // Animation and bottom gravity are applied on every opening; a tap outside closes the
        // dialog without committing anything.
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    /**
     * 根据父级别code 查询出地址
     *
     * @param parentCode
     */
    private void findAreaByParentCode(String parentCode) {
        // Sends the parent code together with App.locationCity and replaces addressData with the
        // returned list.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        param.put("locationName", App.locationCity);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                        addressData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                        // selectPos is read when the response arrives, not when the request was
                        // sent, so only a response arriving at level 0 becomes the cached top
                        // list.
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

    /**
     * 根据村落code 查询是否有村落
     */
    private void findCountryCode() {
        // Looks up countryCode and keeps the parsed answer in resultEntity; error codes show the
        // server message and failed requests only hide the indicator.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        api.findCountryCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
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

    private String locationStr;

    /**
     * Gson-mapped holder for a single result string; getResult turns null into an empty string so
     * callers can compare it without a null check.
     */
    class Entity implements Serializable {
        public String getResult() {
            return result == null ? "" : result;
        }

        @SerializedName("result")
        public String result;

    }

    /**
     * 根据地址获取经纬度
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        // 地理编码查询结果回调函数
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            // The error state is only logged. Coordinates are taken whenever a location is
            // present, and when none is present longitude and latitude keep their previous values.
            if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                // 没有检测到结果
                LogUtils.i("没有检测到结果");
            } else {
                // 检测到结果
                LogUtils.i("检测到了");
            }
            if (result != null && result.getLocation() != null) {
                // The pattern keeps at most six decimals and drops trailing zeros, e.g. 116.4074
                // stays 116.4074 and 39.90418765 becomes 39.904188.
                DecimalFormat df = new DecimalFormat("#.######");
                String slon = df.format(result.getLocation().longitude);
                String slat = df.format(result.getLocation().latitude);
                longitude = slon;
                latitude = slat;
            }

        }

        // 反地址编码查询结果回调函数
        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                // 没有检测到结果
            }
            LogUtils.i("地理编码查询结果" + result.getLocation());
        }
    };

    /**
     * At most one GeoCoder is kept; getLonLat destroys the previous one before creating another,
     * and onDestroy releases the last.
     */
    private GeoCoder mSearch;

    /**
     * Builds the query from the non-empty names among district, town and country in that order and
     * limits it to cityName; e.g. district D, town T and no country give address DT. The result
     * arrives later in listener.
     */
    public void getLonLat() {

        String address = "";
        if (districtName != null && !TextUtils.isEmpty(districtName)) {
            address = address + districtName;
        }
        if (townName != null && !TextUtils.isEmpty(townName)) {
            address = address + townName;
        }
        if (countryName != null && !TextUtils.isEmpty(countryName)) {
            address = address + countryName;
        }

        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();

        mSearch.setOnGetGeoCodeResultListener(listener);
        mSearch.geocode(new GeoCodeOption().city(cityName).address(address));
    }

    @Override
    public void onDestroy() {
        // Destroys the geocoder before the base class tears down and nulls the field so it is not
        // destroyed twice.
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }
}
