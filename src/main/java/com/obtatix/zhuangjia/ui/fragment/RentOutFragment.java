/*
 * Runs a form for listing a rural property for rent, from loading server option lists and any
 * saved draft to handing the finished parameter map to NewReleaseFarmPicActivity. createView reads
 * the launch intent. Then, once the first-run tip is gone, startForm fires the device, role and
 * draft queries. Each request encodes its map with AppHelper.enCodeParamForRetrofit, and each
 * reply is decoded with AESUtils.desAESCode, parsed with Gson and handled on the main thread. On
 * submit the code runs the required-field checks, then up to three confirm dialogs, then addMap;
 * the draft button instead posts a multipart save whose reply refills the form through initData.
 * Fields such as sourceCode, sourceType, sourceName and the address parts are shared state that
 * several of these paths overwrite.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.app.Activity;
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
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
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
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.NewDeviceAllEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultBean;
import com.obtatix.zhuangjia.javabean.StepSourceDetailEntity;
import com.obtatix.zhuangjia.javabean.StepSourceListEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.model.SerializableMap;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.MoreInfoActivity;
import com.obtatix.zhuangjia.ui.activity.release.NewReleaseFarmPicActivity;
import com.obtatix.zhuangjia.ui.adapter.ChooseFarmStateAdapter;
import com.obtatix.zhuangjia.ui.adapter.LabelReleaseAdapter;
import com.obtatix.zhuangjia.ui.adapter.PublishChooseRoomNumAdapter;
import com.obtatix.zhuangjia.ui.adapter.SelectAreaAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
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
import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Uses showProgress and dismiss from SwipeRefreshBaseFragment around most requests; startForm
 * launches several requests back to back, each with its own showProgress and dismiss pair, and
 * their replies can arrive in any order.
 */
public class RentOutFragment extends SwipeRefreshBaseFragment {

    /**
     * Views injected by ButterKnife from fragment_release_farm_info; the code below reads them as
     * the form's source of truth on submit and writes them back when a draft is loaded.
     */
    @Bind(R.id.et_contacts_name)
    EditText etContactsName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    /**
     * Backup phone; unlike etPhone it has no check on submit, so it may be sent empty.
     */
    @Bind(R.id.et_mobliephone)
    EditText mobilePhoneBak;
    /**
     * Land area; initView gives it CashierInputFilter, and submit parses it with
     * Double.parseDouble and rejects a value of 0.
     */
    @Bind(R.id.et_wholeArea)
    EditText etWholeArea;
    @Bind(R.id.et_houseArea)
    EditText etHouseArea;
    @Bind(R.id.edt_order_note_text)
    EditText edt_order_note_text;

    @Bind(R.id.btn_submit)
    RadiusRelativeLayout btn_submit;
    @Bind(R.id.info_text)
    TextView info_text;
    /**
     * Holds a price in the unit the price comment in addMap describes; both addMap and the draft
     * save scale it by 10000 before sending.
     */
    @Bind(R.id.et_price)
    EditText et_price;   //租赁价格
    /**
     * Shows releaseYears; the submit check tests this view's text, not the releaseYears field.
     */
    @Bind(R.id.tv_user_year)
    TextView tvUserYear;  //租赁年限
    @Bind(R.id.tv_pay_way)
    TextView tvPayWay;   //支付方式
    @Bind(R.id.tv_land_warrant)
    TextView tvLandWarrant;   //土地证情况
    @Bind(R.id.ll_pay_way)
    LinearLayout ll_pay_way;  //付款方式
    @Bind(R.id.ll_land_warrant)
    LinearLayout ll_land_warrant;  //土地证
    @Bind(R.id.tv_useProperty)
    TextView tvUseProperty;   //土地性质
    @Bind(R.id.rl_choose_address)
    LinearLayout rl_choose_address;  //选择地址
    @Bind(R.id.tv_location)
    TextView tvLocation;    //展示所在位置名称
    /**
     * First-run overlay; createView shows it while ISFIRSTRUN is true, and tapping it starts the
     * form.
     */
    @Bind(R.id.rl_tip)
    RelativeLayout rl_tip;

    /**
     * Address joined with single spaces at the village step of the cascade and shown in
     * tvLocation; location gets the same text with the spaces removed.
     */
    private String locationStr;
    /**
     * Empty string when there is no local user; each API call sends it both inside the encoded map
     * and as its last argument.
     */
    private String userCode;

    private MyDialog mYearsDialog;
    /**
     * Preset years by position: setUseYears maps positions 0 to 3 onto these strings, and position
     * -1 means the typed value is used instead.
     */
    private String[] yearArrsStr = {"5", "10", "15", "20"};
    private String yearsType;
    /**
     * Filled asynchronously by GetTokenString and sent as tokenStr; it stays null until the first
     * successful reply.
     */
    private String tokenStr;
    /**
     * Area average set by findCountryAvgPrice; 0 means no average is known, and then the 200%
     * price check is skipped.
     */
    private int avgPrice;
    private String priceType;
    private String priceUnit = "万元/年";
    private String sellType = "短租";
    private String titleStr = "";
    private String phone;
    private String mobilePhone;
    private String linkMan;  //联系人
    /**
     * Listing title built by composeSourceName; submit refuses to proceed while it is empty.
     */
    private String sourceName;   //我发布的位置名称
    private String houseArea, wholeArea1;
    /**
     * Address text used as the first part of the title; initData fills it with spaces between
     * parts, while the address cascade fills it with the spaces removed.
     */
    private String location = "";  //位置详细名称
    private String releasePrice;  //租金
    private String releaseYears;  //使用年限
    private String roundPics;   //周边路况
    private String mainPic;     //主图
    private String outSidePics;   //外部
    private String sourcePics;    // 院内展示图
    private String ownerShips;  //产权证
    private String sourceDetailUid;
    private String sourceType;
    private StepSourceDetailEntity ssdEntity;
    /**
     * Committed address names; the cascade writes them only when a village is tapped, so closing
     * the dialog part way leaves the previous address in place.
     */
    private String provinceName = "", cityName = "", districtName = "", townName = "", countryName;  //名称
    /**
     * Committed address codes, written together with the names above.
     */
    private String provinceCode = "", cityCode = "", districtCode = "", townCode = "", countryCode;  //编码
    /**
     * Staging codes for the cascade, copied into the committed codes only at the village step.
     */
    private String provinceCodeNo, cityCodeNo, districtCodeNo, townCodeNo;
    private String fullAddress = "";
    private String detailAddress;  //具体地址
    /**
     * Longitude and latitude stay empty strings until the geocoder listener answers, and are then
     * formatted to at most six decimals.
     */
    private String longitude = "";
    private String latitude = "";
    private String wholeArea = "";
    /**
     * Holds the chosen label itself from landWarrantArr, not a code, and is sent as is.
     */
    private String certificatesCondition;
    private String roomNumber;
    private String useCondition = "";
    /**
     * Room count, uses, status, guest count and facility codes arrive from the MoreInfoActivity
     * result or from a loaded draft; submit requires all five.
     */
    private String checkinNumber;
    private String deviceCodes = "";
    /**
     * Parent code for the next findAreaByParentCode call; "0" requests the top level.
     */
    private String parentCode;
    /**
     * Land area plus "㎡", kept current by the watcher in initView and used inside
     * composeSourceName.
     */
    private String titleArea = "";
    /**
     * Starts as payStyleArr[0], the code paired with 年付 in payStyleLabels.
     */
    private String payStyle = "449700470004";
    /**
     * This array runs parallel to payStyleArr: payStyleLabels[i] is the label for payStyleArr[i].
     * initData, the ll_pay_way position chain and the which-to-code chain all rely on this order.
     */
    private String[] payStyleLabels = {"年付", "一次性付清", "3年付", "5年付", "十年付"};
    private String[] payStyleArr = {"449700470004", "449700470005", "449700470008", "449700470009", "449700470006"};
    /**
     * Positions 0 to 5 match the position chain in the ll_land_warrant case; an empty view maps to
     * 6.
     */
    private String[] landWarrantArr = {"产权证", "大队证明", "合同证明", "审批表", "其他", "无"};
    private String useProperty = "";
    private String deviceInfo = "", roadEnvironmental = "";
    private Intent intent;
    private String useConditionName = "", deviceName = "", construcStatusName;
    /**
     * Parent code of each cascade level, saved when that level is left so tapping its tab can
     * reload the same list; selectCode1 is "0", the top level.
     */
    private String selectCode1, selectCode2, selectCode3, selectCode4;

    private MyDialog mRoomNumDialog, mPeopleNumDialog, mFarmStateDialog, mPurposeDialog, mFacilityDialog,
            mPriceDialog, mChooseDialog;
    /**
     * Each tip dialog is created once and reused, and its button listeners are set again on every
     * show.
     */
    private MyDialog tipDialog1, tipDialog2, tipDialog3;

    /**
     * These option lists are filled by findDeviceAll; initData2 marks their isSelect flags from a
     * loaded draft.
     */
    private List<DeviceBean> peopleNumData = new ArrayList<>();   //入住人数数据集
    private List<DeviceBean> roomNumData = new ArrayList<>();     //房间数量数据集
    private List<DeviceBean> farmStateData = new ArrayList<>();   //房源状态数据集
    private List<DeviceBean> yongtuData = new ArrayList<>();      //适用用途数据集
    /**
     * Read only when building roadEnvironmental, where entries with isSelect set contribute their
     * codes.
     */
    private List<DeviceBean> zbhjData1 = new ArrayList<>();      //道路环境
    private List<DeviceBean> zbhjData2 = new ArrayList<>();      //外部环境


    private ArrayList<TImage> mPerimeterPic = new ArrayList<>(); //周边路况图片
    private ArrayList<TImage> mInsidePic = new ArrayList<>();
    private ArrayList<TImage> mOutsidePic = new ArrayList<>();
    private ArrayList<TImage> mOwnerPic = new ArrayList<>();
    /**
     * List for the current cascade level, replaced by each findAreaByParentCode reply.
     */
    private ArrayList<AddressEntity.ListBean> addressData = new ArrayList<>();  //区县的地址集合
    /**
     * Top-level list, kept so the first tab can be reset without a new request; level 0 taps read
     * from it.
     */
    private ArrayList<AddressEntity.ListBean> mDataBase = new ArrayList<>();    //省份的地址集合

    private PublishChooseRoomNumAdapter peopleNumAdapter;
    private ChooseFarmStateAdapter cfsAdapter;
    private LabelReleaseAdapter zbhjAdapter1, zbhjAdapter2;
    private SelectAreaAdapter saAdapter;

    private TextView tv_title;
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
    private TextView tv_area1;
    private TextView tv_area2;
    private TextView tv_area3;
    private TextView tv_area4;
    private TextView tv_area5;
    /**
     * Cascade depth from 0 (province) to 4 (village); the item click handler branches on it.
     */
    private int selectPos;

    /*土地性质*/
    String[] aryUsePro = {"农村宅基地", "其他"};

    private List<DeviceBean> facilitiseData = new ArrayList<>();     //配套设施的类
    private List<DeviceBean> purposeData = new ArrayList<>();     //配套设施的类
    /**
     * Facilities split by second-level name: fData1 takes 家电, fData2 takes 其他, and other entries
     * of that group are dropped.
     */
    private List<DeviceBean> fData1 = new ArrayList<>();      //生活、必需设施
    private List<DeviceBean> fData2 = new ArrayList<>();     //其他设施


    private String chooseType, address, fyms;   //确定弹框类型
    /**
     * UpdateStepSource comes from the intent, turns true after a draft save while mData is set,
     * and is forwarded to NewReleaseFarmPicActivity.
     */
    private boolean UpdateStepSource, IsShowTips;
    private StepSourceDetailEntity.ObjBean mData;
    private DeviceAllEntity deviceAllEntity;
    private ResultBean resultEntity;
    /**
     * Read from the intent and forwarded unchanged by addSource.
     */
    private String isChange = "";           //传值是否改变
    private String releaseType;

    /**
     * Static, so one value is shared by every instance of this fragment and outlives any single
     * one; createView overwrites it from each new intent, and draft loads and saves replace it.
     */
    private static String sourceCode;    //传入进来的sourceCode
    /**
     * Geocoder for the chosen address; getLonLat destroys the previous instance before making a
     * new one, and onDestroy releases the last.
     */
    private GeoCoder mSearch;
    private ImageView iv_close;
    private String construcStatus;//房源状态
    private String usePropertyStr;
    private String exchanageProperty;
    /**
     * Sent as isHighQuality by both addMap and the draft save; nothing here changes it.
     */
    private String isHighQuality = "449700420002";   //默认为置入

    /**
     * Copy of the ISFIRSTRUN preference taken in createView.
     */
    private boolean isFirstRun;
    private InputFilter[] filters;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Registers this fragment so Event receives MessageEvent posts on the main thread.
        EventBus.getDefault().register(this);
        btn_submit.setCornerRadius(80);
        btn_submit.setBackgroundResource(R.color.color_4cc32c);
        // With no stored user, userCode is empty rather than null, so the parameter maps and
        // string joins below never hold a null user code.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Starts the token request straight away, independent of the first-run tip, so tokenStr
        // may be ready before submit.
        GetTokenString();
        LogUtils.i("userCode === " + userCode);
        intent = getActivity().getIntent();
        // getBooleanExtra falls back to false, and getStringExtra returns null for an absent key,
        // so sourceCode is null for a fresh listing.
        UpdateStepSource = intent.getBooleanExtra("UpdateStepSource", false);
        IsShowTips = intent.getBooleanExtra("IsShowTips", false);
        isChange = intent.getStringExtra("isChange");                   //传值是否改变
        sourceCode = intent.getStringExtra("sourceCode");               //sourceCode发布房源传过来 值为空
        releaseType = intent.getStringExtra("releaseType");             //首页进来到农家院
        // A caller passing "village" supplies the whole address, so the cascade is not needed for
        // a first title.
        if (!TextUtils.isEmpty(releaseType) && "village".equals(releaseType)) {
            //农家院，民宿，农房页面传过来的地址
            location = intent.getStringExtra("location");
            titleStr = intent.getStringExtra("titleStr");     //地址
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
            // At this point titleArea is still "" and usePropertyStr and exchanageProperty are
            // null, so the title equals location alone.
            sourceName = composeSourceName();
            tvLocation.setClickable(false);
        }
        // The device list, role query, input setup and draft lookup run here when this flag is
        // already false. On the first run only the tip overlay appears. Tapping the tip stores
        // false and starts these loads.
        isFirstRun = App.SP.getBoolean("ISFIRSTRUN", true);
        if (isFirstRun) {
            rl_tip.setVisibility(View.VISIBLE);
        } else {
            rl_tip.setVisibility(View.GONE);
            //如果不是第一次进来，则此处的判断有意义
            startForm();
        }
        // commit writes the flag synchronously, so a second open of the screen skips the tip even
        // if the app stops right after.
        rl_tip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                App.EDIT.putBoolean("ISFIRSTRUN", false).commit();
                rl_tip.setVisibility(View.GONE);
                startForm();

            }
        });
    }

    /**
     * All calls here are asynchronous, so the draft detail can arrive before the device list;
     * initData2 then does nothing, and the device list reply runs initData2 itself when sourceCode
     * is set.
     */
    private void startForm() {
        findDeviceAll();                  //配套设施查询  如果sourceCode不为空，就在此处调用初始化的方法
        selectUserRole();                 //查询是否为内部经纪人
        // Filters and the area watcher are installed here, so on a first run they exist only after
        // the tip is tapped.
        initView();
        // A draft code from the intent takes precedence; otherwise a logged-in user is asked
        // whether to resume the newest draft.
        if (!TextUtils.isEmpty(sourceCode)) {       //草稿箱传过来的
            findStepSourceDetail();
        } else if (!TextUtils.isEmpty(userCode)) {
            sourceDraftsselectSourceByUserCode();   //草稿箱的查询
        }
    }

    //使用@Subscribe注解 并指定线程模式 可以不管方法名是什么
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        Log.i("上传完成--", messageEvent.getMessage());
        //接收到EventBus消息后把输入框内容清空
        if ("myRelease".equals(messageEvent.getMessage())) {
            // Requests a fresh token so the next listing is not sent with the token of the one
            // just published.
            GetTokenString();
            // Clears the title and MoreInfoActivity fields, but payStyle, useProperty,
            // certificatesCondition, releaseYears, sourceCode and the address fields keep their
            // values; submit checks the cleared views, so the user has to pick those again.
            sourceName = "";   //我发布的位置名称
            roomNumber = "";    //房间数
            deviceCodes = "";   //设施编码
            useCondition = "";  //用途编码
            checkinNumber = ""; //入住人数
            construcStatus = "";  //出租状态

            tvLocation.setText("");
            tvLocation.setHint("请选择房源所在地址");
            etWholeArea.setText("");
            etHouseArea.setText("");
            et_price.setText("");
            tvUserYear.setText("");
            tvPayWay.setText("");
            tvPayWay.setHint("请选择");
            tvLandWarrant.setText("");
            tvLandWarrant.setHint("请选择");
            tvUseProperty.setText("");
            tvUseProperty.setHint("请选择土地性质");
            etContactsName.setText("");
            etPhone.setText("");
            mobilePhoneBak.setText("");
            info_text.setText("");
            info_text.setHint("丰富信息，出租更快速");
            edt_order_note_text.setText("");
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_release_farm_info;
    }

    /**
     * Installs input limits and the title-area watcher; startForm calls it once per form start.
     */
    private void initView() {
        filters = new InputFilter[]{new CashierInputFilter()};  //过滤非法字符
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
                //上面的一个提示
                String wholeArea = etWholeArea.getText().toString().trim();
                // sourceName is not recomposed here; the new area appears in the title on the next
                // composeSourceName call, from years, land type or address.
                titleArea = wholeArea + "㎡";
            }
        });
    }


    /* 获取房源详情*/
    private void findStepSourceDetail() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        api.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {
                    // The payload is decrypted once for the log and again for parsing; both calls
                    // decode the same data.
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("发布房源详情 数据 === " + s1);
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        ssdEntity = new Gson().fromJson(s, StepSourceDetailEntity.class);
                        mData = ssdEntity.getObj();
                        initData();
                    } else {
                        ToastUtil.show(rbResponse.msg);  //房源信息传入有问题
                    }
                }, (Throwable) -> dismiss());

    }

    //设置配套设施信息
    public void getDeviceInfo() {
        // Reset first, since the loop appends with +=.
        deviceInfo = "";
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        api.findDeviceAll(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("配套设施All = " + s);
                        NewDeviceAllEntity newDeviceAllEntity = new Gson().fromJson(s, NewDeviceAllEntity.class);
                        //循环遍历设置InfoText

                        for (int i = 0; i < newDeviceAllEntity.getObj().size(); i++) {
                            for (int j = 0; j < newDeviceAllEntity.getObj().get(i).getArray().size(); j++) {
                                // Matching uses String.contains, so a code counts when it appears
                                // anywhere inside the joined strings, not only as a whole item.
                                if (deviceCodes.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode()) ||
                                        useCondition.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode()) ||
                                        construcStatus.contains(newDeviceAllEntity.getObj().get(i).getArray().get(j).getCode())) {
                                    deviceInfo += newDeviceAllEntity.getObj().get(i).getArray().get(j).getName() + "|";
                                }

                            }
                        }

                        //有匹配的设施时补上房间数和入住人数
                        if (!deviceInfo.equals("")) {
                            deviceInfo += roomNumber + "间" + "|" + checkinNumber + "人";
                            info_text.setText(deviceInfo);
                        }
                    }
                }, (Throwable) -> {
                    dismiss();
                });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (hidden) {
            Log.d("rentoutfragment", "不可见");
            ToastUtil.show("不可见");
        } else {
            Log.d("rentoutfragment", "当前可见");
            ToastUtil.show("当前可见");
        }
    }

    /**
     * Copies a loaded listing from mData into fields and views; called after a detail fetch and
     * after a successful draft save.
     */
    private void initData() {
        mainPic = mData.getMainPic();      //主图
        sourcePics = mData.getSourcePics();  //房源实景图
        ownerShips = mData.getOwnerShip();   //产权证
        outSidePics = mData.getOutSidePics();   //外部环境
        roundPics = mData.getRoundPics();     //周边路况
        sourceCode = mData.getSourceCode();   //房源编码
        sourceDetailUid = mData.getSourceDetailUid();
        sourceName = mData.getSourceName();
        sourceType = mData.getSourceType();   //房源类型
        houseArea = String.valueOf(mData.getHouseArea());   //建筑面积
        wholeArea = String.valueOf(mData.getWholeArea());  //占地面积
        titleArea = wholeArea + "㎡";
        linkMan = mData.getLinkMan();                      //联系人
        phone = mData.getPhone();
        mobilePhone = mData.getMobilePhoneBak();
        useProperty = mData.getUseProperty();   //土地性质
        // usePropertyStr is set only for 农村宅基地; for other values it keeps whatever it held before.
        if ("农村宅基地".equals(useProperty)) {
            usePropertyStr = "宅基地";
        }
        latitude = mData.getLatitude();  //纬度
        longitude = mData.getLongitude();  //经度
        payStyle = mData.getPayStyle();  //付款方式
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
        construcStatus = mData.getConstrucStatus();  //房源状态
        certificatesCondition = mData.getCertificatesCondition(); //产权证情况
        checkinNumber = mData.getCheckinNumber();  //入住人数
        deviceCodes = mData.getDeviceCodes();    //配套设施
        roomNumber = mData.getRoomNumber();     //房间数
        useCondition = mData.getUseCondition(); //适合用途
        releaseYears = mData.getUseYear();   //使用年限
        // Starts a network call; info_text fills in later, when that reply arrives.
        getDeviceInfo();  //初始化的时候要设置上信息
        // The area average is only requested when the listing has a village code.
        if (!TextUtils.isEmpty(countryCode)) {
            findCountryAvgPrice();
        }
        // Empty years leaves sourceType from the server. "30" gives the 长租 pair, while "20" and
        // below give the 短租 pair.
        if ("".equals(releaseYears)) {
            releaseYears = "";
        } else if (Double.parseDouble(releaseYears) > 20) {
            sourceType = "449700280005";   //长租
            exchanageProperty = "长租";
        } else {
            sourceType = "449700280008";  //短租
            exchanageProperty = "短租";
        }
        // For the four municipalities the province name is left out, since the city part carries
        // it; elsewhere all parts are joined.
        if ("北京市".equals(provinceName) || "天津市".equals(provinceName)
                || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
            // This location keeps spaces between parts, unlike the value the cascade stores, so a
            // title built after a draft load contains spaces.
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
        useProperty = mData.getUseProperty();   //土地性质
        tvLocation.setText(location);   //所在地址
        etWholeArea.setText(wholeArea);    //占地面积
        etHouseArea.setText(houseArea);  //建筑面积
        priceType = "mianyi_no";

        if (sourceType.equals("449700280005")) {
            // The server price is shown divided by 10000.0, and both branches do the same.
            // Example: 50000 becomes "5.0". addMap and the draft save send it back times 10000.
            releasePrice = String.valueOf(mData.getPrice() / 10000.0);
        } else {
            releasePrice = String.valueOf(mData.getPrice() / 10000.0);
        }
        et_price.setText(releasePrice);  //租金价钱
        edt_order_note_text.setText(mData.getSourceIntroduce());    //房源描述
        //设置使用年限
        tvUserYear.setText(releaseYears);
        //设置支付方式
        if (payStyle != null) {
            for (int i = 0; i < payStyleArr.length; i++) {
                if (payStyle.equals(payStyleArr[i])) {
                    tvPayWay.setText(payStyleLabels[i]);
                }
            }
        }
        //产权证情况
        if (!TextUtils.isEmpty(mData.getCertificatesCondition())) {
            tvLandWarrant.setText(mData.getCertificatesCondition());
        }
        etContactsName.setText(linkMan);   //联系人
        etPhone.setText(phone);            //电话
        mobilePhoneBak.setText(mobilePhone);   //手机
        tvUseProperty.setText(mData.getUseProperty());    //土地性质
        initData2();
    }

    //查询区域的均价
    private void findCountryAvgPrice() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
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
     * Marks option beans as selected from a loaded draft and builds the display names; does
     * nothing until findDeviceAll has stored deviceAllEntity.
     */
    private void initData2() {
        if (deviceAllEntity != null) {
            //配套设施
            if (!TextUtils.isEmpty(deviceCodes)) {
                // Facility codes are comma separated: "a,b" with both in fData1 gives deviceName
                // "A,B" after the trailing comma is cut.
                String[] ylptArr = deviceCodes.split(",");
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
            //用途
            if (!TextUtils.isEmpty(useCondition)) {
                // Use codes are separated by "|", unlike the facility codes above.
                String[] yongtuArr = useCondition.split("\\|");
                for (int i = 0; i < yongtuArr.length; i++) {
                    for (int x = 0; x < yongtuData.size(); x++) {
                        if (yongtuArr[i].equals(yongtuData.get(x).getCode())) {
                            yongtuData.get(x).isSelect = true;
                            useConditionName = useConditionName + yongtuData.get(x).getName() + "|";
                        }
                    }
                }
                if (useConditionName.endsWith("|")) {
                    useConditionName = useConditionName.substring(0, useConditionName.length() - 1);
                }
            }
            //房源状态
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
     * Shows a confirm dialog whose confirm button calls addMap and whose cancel button closes it.
     */
    public void showSureDia() {
        MyDialog mDialog = new MyDialog(getActivity(), R.layout.pop_background, Gravity.CENTER, true);
        TextView pop_title = (TextView) mDialog.findView(R.id.pop_title);
        RadiusRelativeLayout pop_back = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_back);
        RadiusRelativeLayout pop_submit_bg = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_submit_bg);
        RelativeLayout pop_cancle_bg = (RelativeLayout) mDialog.findViewById(R.id.pop_cancle_bg);
        pop_title.setText("温馨提示");
        pop_submit_bg.setCornerRadius(50);
        pop_submit_bg.setBackgroundResource(R.color.green);
        pop_cancle_bg.setBackgroundResource(R.color.white);

        GridLayoutManager glm = new GridLayoutManager(getContext(), 2) {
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
                addMap();
            }
        });

        pop_cancle_bg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });

        // Shown before its width is set; the width is 80% of the display, so a 1080 px screen
        // gives an 864 px dialog.
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);

        //设置弹框宽度
        Window window = mDialog.getWindow();
        WindowManager manager = window.getWindowManager();
        Display display = manager.getDefaultDisplay();

        //弹框布局修改
        pop_back.setBackgroundResource(R.color.white);
        pop_submit_bg.setBackgroundResource(R.color.color_4CC32C);
        pop_submit_bg.setCornerRadius(60);

        WindowManager.LayoutParams params = window.getAttributes();
        params.width = (int) (display.getWidth() * 0.8);
        window.setAttributes(params);
    }

    @OnClick({R.id.btn_submit, R.id.ll_more, R.id.pop_cancle_bg, R.id.ll_pay_way, R.id.ll_land_warrant, R.id.ll_useProperty, R.id.rl_choose_address, R.id.tv_user_year})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_choose_address:   //选择地址
                showChooseAddressDialog();
                break;
            case R.id.tv_user_year:   //使用年限
                showYearsDialog();
                break;
            case R.id.btn_submit:
                chooseType = "btn_submit";
                // sourceName is non-empty only after an address, years or land-type pick, a
                // village intent or a loaded draft.
                if (TextUtils.isEmpty(sourceName)) {
                    ToastUtil.show("请选择房源地址!");
                    return;
                }
                wholeArea = etWholeArea.getText().toString().trim();
                if (TextUtils.isEmpty(wholeArea)) {
                    ToastUtil.show("占地面积不能为空!");
                    return;
                }
                // The filter keeps the text numeric, and a value such as "0" or "0.00" is rejected
                // here.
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

                //价格
                releasePrice = et_price.getText().toString();
                if (TextUtils.isEmpty(et_price.getText().toString())) {
                    ToastUtil.show("租赁价格不能为空");
                    return;
                }

                //使用年限
                if (TextUtils.isEmpty(tvUserYear.getText().toString())) {
                    ToastUtil.show("租赁年限不能为空");
                    return;
                }

                //付款方式
                if (TextUtils.isEmpty(tvPayWay.getText().toString())) {
                    ToastUtil.show("支付方式不能为空");
                    return;
                }
                //土地证
                if (TextUtils.isEmpty(tvLandWarrant.getText().toString())) {
                    ToastUtil.show("土地证书为空");
                    return;
                }
                //土地性质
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
                if (TextUtils.isEmpty(phone)) {
                    ToastUtil.show("电话不能为空");
                    return;
                }
                // Only the main phone is format checked.
                if (!AppHelper.isPhone(phone)) {
                    ToastUtil.show("手机号格式不正确!");
                    return;
                }
                // These five values come from the MoreInfoActivity result or a loaded draft, not
                // from views on this screen.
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

                //判断建筑面积和占地面积是否为空
                if (!etHouseArea.getText().toString().equals("") && !etWholeArea.getText().toString().equals("")) {
                    //非宅基地提示
                    if (!"农村宅基地".equals(tvUseProperty.getText().toString())) {
                        showTipDialog1();
                        return;
                    }

                    // With avgPrice 3 and a price of "7", 7 is above 6 and the price dialog opens;
                    // a price of "6" passes.
                    if (avgPrice != 0) {
                        if (!"0".equals(releasePrice)) {
                            double priceLoc = Double.parseDouble(releasePrice);
                            if (priceLoc > avgPrice * 2) {
                                showTipDialog2();
                                return;
                            }
                        }
                    }

                    // Either area above 266 opens the area dialog; 266 itself passes.
                    if (Double.parseDouble(etHouseArea.getText().toString()) > 266 || Double.parseDouble(etWholeArea.getText().toString()) > 266) {
                        showTipDialog3();
                        return;
                    }

                }
                addMap();

                break;
            //更多信息
            case R.id.ll_more:
                // Reassigns the intent field, which until now held the launch intent; the result
                // comes back with request code 10.
                intent = new Intent(getActivity(), MoreInfoActivity.class);
                intent.putExtra("roomNumber", roomNumber);  //房间数
                intent.putExtra("useCondition", useCondition);   //适合用途
                intent.putExtra("construcStatus", construcStatus);   //房源状态
                intent.putExtra("checkinNumber", checkinNumber);     //入住人数
                intent.putExtra("deviceCodes", deviceCodes);         //配套设施
                startActivityForResult(intent, 10);
                break;
            //支付方式
            case R.id.ll_pay_way:
                // Turns the shown label into a list position; empty text falls to 4, so the dialog
                // opens with 十年付 marked.
                int position;
                if ("年付".equals(tvPayWay.getText().toString())) {
                    position = 0;
                } else if ("一次性付清".equals(tvPayWay.getText().toString())) {
                    position = 1;
                } else if ("3年付".equals(tvPayWay.getText().toString())) {
                    position = 2;
                } else if ("5年付".equals(tvPayWay.getText().toString())) {
                    position = 3;
                } else {
                    position = 4;
                }
                new NDialog(getActivity())
                        .setTitle("支付方式")
                        .setTitleSize(getResources().getDimensionPixelSize(R.dimen.base16dp))
                        .setItems(payStyleLabels)
                        .setChoosePos(position)
                        .setItemGravity(Gravity.LEFT)
                        .setItemColor(Color.parseColor("#000000"))
                        .setAdapter(null)
                        .setDividerColor(Color.parseColor("#c1c1c1"))
                        .setHasDivider(true)
                        .setOnChoiceListener(new NDialog.OnChoiceListener() {
                            @Override
                            public void onClick(String item, int which) {
                                //选择完成后的回调
                                //支付方式的赋值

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
            //土地产权证
            case R.id.ll_land_warrant:
                // Empty or unknown text gives 6, one past the last index of landWarrantArr.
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
                } else if ("无".equals(tvLandWarrant.getText().toString())) {
                    positionLand = 5;
                } else {
                    positionLand = 6;
                }
                new NDialog(getActivity())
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
                                //选择完成后的回调
                                //土地产权证的赋值
                                certificatesCondition = landWarrantArr[which];
                                tvLandWarrant.setText(certificatesCondition);
                            }
                        }).create(300).show();
                break;
            //土地性质
            case R.id.ll_useProperty:
                // Local copy of aryUsePro; empty text gives position 2, one past its last index.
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
                new NDialog(getActivity())
                        .setTitle("土地性质")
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
                                //选择完成后的回调
                                //土地性质的赋值
                                useProperty = aryUsePro[which];
                                tvUseProperty.setText(aryUseP[which]);
                                if ("农村宅基地".equals(useProperty)) {
                                    usePropertyStr = "宅基地";
                                }
                                // Choosing 其他 sets its own suffix, replacing a 宅基地 suffix from an
                                // earlier pick.
                                if ("其他".equals(useProperty)) {
                                    usePropertyStr = "其他";
                                }
                                sourceName = composeSourceName();
                                tvLocation.setText(sourceName);
                            }
                        }).create(300).show();
                break;

            // Saves the form as a draft; saveOrUpdateStepSource opens its own progress, and the
            // dismiss below runs as soon as the request has started, not when it answers.
            case R.id.pop_cancle_bg:    //保存草稿
                showProgress();
                saveOrUpdateStepSource();
                dismiss();
                break;
        }
    }

    //保存草稿箱
    private void saveOrUpdateStepSource() {
        showProgress();

        //联系人
        linkMan = etContactsName.getText().toString();
        phone = etPhone.getText().toString();
        mobilePhone = mobilePhoneBak.getText().toString();
        houseArea = etHouseArea.getText().toString().trim();
        wholeArea = etWholeArea.getText().toString().trim();
        releasePrice = et_price.getText().toString();      //租金
        fyms = edt_order_note_text.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        // sourceCode is sent only when present, so the server can update an existing draft instead
        // of creating a new one.
        if (!TextUtils.isEmpty(sourceCode)) {
            param.put("sourceCode", sourceCode);
        }
        param.put("userCode", userCode);
        param.put("sourceName", sourceName);   //我要发布的位置信息
        param.put("isHighQuality", isHighQuality);   //置入房源还是益家房源
        //如果sourceCode不为空，满足修改的条件
        if (!TextUtils.isEmpty(sourceCode)) {
            param.put("sourceCode", sourceCode);
        }
        param.put("detailAddress", detailAddress);  //详细地址
        param.put("houseArea", houseArea);    //建筑面积
        param.put("wholeArea", wholeArea);    //占地面积
        param.put("linkMan", linkMan);        //联系人
        param.put("phone", phone);           //手机号
        param.put("mobilePhoneBak", mobilePhone);  //备用电话
        param.put("useProperty", useProperty);  //土地性质
        param.put("sourceType", sourceType);   //房源类型
        param.put("price", StringUtils.wanToYuan(releasePrice));      //价格
        param.put("payStyle", payStyle);     //支付方式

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
        param.put("useYear", releaseYears);    //使用年限
        param.put("construcStatus", construcStatus);   //房源状态
        param.put("certificatesCondition", certificatesCondition);  //土地产权证
        param.put("checkinNumber", checkinNumber);    //入住人数
        param.put("deviceCodes", deviceCodes);
        param.put("roomNumber", roomNumber);
        param.put("useCondition", useCondition);
        param.put("isMyself", "449700420001");
        param.put("sourceIntroduce", fyms);
        // Same status code the draft query sends, so the saved entry appears in that query.
        param.put("auditStatus", "449700270005");   //草稿箱
        //周边环境和道路环境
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

        // The road codes are sent only after findCountryCode has answered and its isReslut is
        // false.
        if (resultEntity != null && (!resultEntity.isReslut())) {   //无村落
            param.put("roadEnvironmental", roadEnvironmental);
        }

        param.put("tokenStr", tokenStr);   //唯一标识

        // Reuses the picture strings of the loaded draft, so saving keeps them.
        if (mData != null) {
            param.put("mainPic", mData.getMainPic());   //主图
            param.put("sourcePics", mData.getSourcePics());     //房源实景图
            param.put("outSidePics", mData.getOutSidePics());
            param.put("ownerShip", mData.getOwnerShip());
            param.put("roundPics", mData.getRoundPics());
        }
        try {
            // All image arguments are null, so only the text parts are posted; the request runs
            // asynchronously, so the catch sees only errors raised while building it.
            saveOrUpdateStepSources(param, null, null, null, null, null);
            dismiss();
            if (mData != null) {
                // Set as soon as the request is sent, before any reply.
                UpdateStepSource = true;
            }
        } catch (Exception e) {

        }
        dismiss();
    }

    //保存草稿箱
    public void saveOrUpdateStepSources(HashMap<String, String> param,
                                        ArrayList<TImage> mPerimeterPic,
                                        ArrayList<TImage> mInsidePic,
                                        ArrayList<TImage> mOutsidePic,
                                        ArrayList<TImage> mOwnerPic,
                                        TImage mainPic) {
        APIService api = new APIFactory().create(APIService.class);
        RequestBody version = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(param));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", version);
        //主图
        if (mainPic != null) {
            if (!TextUtils.isEmpty(mainPic.getCompressPath())) {
                // Paths starting with "http" are skipped, so pictures already on the server are
                // not sent again.
                if (!mainPic.getCompressPath().startsWith("http")) {
                    RequestBody fileBody1 = RequestBody.create(MediaType.parse("image/*"), new File(mainPic.getCompressPath()));
                    // The key embeds a closing quote and a filename, so once it is written as the
                    // part name in a form-data header the part reads as file main.png under the
                    // name mainPicfiles.
                    map.put("mainPicfiles\"; filename=\"main.png", fileBody1);
                }
            }
        }
        //房源实景图
        if (mInsidePic != null) {
            for (int i = 0; i < mInsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mInsidePic.get(i).getCompressPath())) {
                    if (!mInsidePic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mInsidePic.get(i).getCompressPath()));
                        // The index goes into the filename, giving each picture its own map key
                        // (0.png, 1.png, ...); with one key per list, later entries would replace
                        // earlier ones.
                        map.put("picsfiles" + "\"; filename=\"" + i + ".png", fileBody2);
                    }
                }
            }
        }

        //外部环境图
        if (mOutsidePic != null) {
            for (int i = 0; i < mOutsidePic.size(); i++) {
                if (!TextUtils.isEmpty(mOutsidePic.get(i).getCompressPath())) {
                    if (!mOutsidePic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOutsidePic.get(i).getCompressPath()));
                        map.put("outSidePicsfiles" + "\"; filename=\"" + i + ".png", fileBody2);
                    }
                }
            }
        }

        if (mPerimeterPic != null) {
            for (int i = 0; i < mPerimeterPic.size(); i++) {
                if (!TextUtils.isEmpty(mPerimeterPic.get(i).getCompressPath())) {
                    if (!mPerimeterPic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mPerimeterPic.get(i).getCompressPath()));
                        map.put("roundPicsfiles" + "\"; filename=\"" + i + ".png", fileBody2);
                    }
                }
            }
        }

        if (mOwnerPic != null) {
            for (int i = 0; i < mOwnerPic.size(); i++) {
                if (!TextUtils.isEmpty(mOwnerPic.get(i).getCompressPath())) {
                    if (!mOwnerPic.get(i).getCompressPath().startsWith("http")) {
                        RequestBody fileBody2 = RequestBody.create(MediaType.parse("image/*"), new File(mOwnerPic.get(i).getCompressPath()));
                        map.put("ownerDescfiles" + "\"; filename=\"" + i + ".png", fileBody2);
                    }
                }
            }
        }

        api.saveOrUpdateStepSource(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        LogUtils.i("上传资源 ==" + rbResponse.code);
                        // A success reply replaces mData and sourceCode, then initData refills the
                        // views and starts the device and average price requests again; failures
                        // are ignored.
                        if (rbResponse.code == Constants.SUCCESS) {
                            System.out.println(AESUtils.desAESCode(rbResponse.data));
                            String s = AESUtils.desAESCode(rbResponse.data);
                            StepSourceDetailEntity ssdEntity = new Gson().fromJson(s, StepSourceDetailEntity.class);
                            if (ssdEntity != null) {
                                if (ssdEntity.getObj() != null) {
                                    mData = ssdEntity.getObj();
                                    sourceCode = ssdEntity.getObj().getSourceCode();
                                    initData();  //初始化回显数据
                                    ToastUtil.show("保存成功");
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * First dialog of the confirm chain, for a land type other than 农村宅基地.
     */
    private void showTipDialog1() {
        if (tipDialog1 == null) {
            tipDialog1 = new MyDialog(getActivity(), R.layout.dialog_tip_commen1, Gravity.CENTER, true);
        }
        tipDialog1.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), LinearLayout.LayoutParams.WRAP_CONTENT);
        TextView tvTip = (TextView) tipDialog1.findViewById(R.id.tv_tip);
        TextView tv_cancel = (TextView) tipDialog1.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) tipDialog1.findViewById(R.id.tv_confirm);
        tvTip.setText("您所提交的土地信息为非宅基地，是否继续上传？");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //防止用户进行了修改
                if (etHouseArea.getText().toString().equals("") || etWholeArea.getText().toString().equals("")) {
                    tipDialog1.dismiss();
                    return;
                }
                // The same price test as in onViewClicked, written as one condition.
                if (avgPrice != 0 && !"0".equals(releasePrice) && Double.parseDouble(releasePrice) > avgPrice * 2) {
                    // 大于200%提示  警告弹框  是否继续上传
                    showTipDialog2();
                    tipDialog1.dismiss();
                    return;
                }
                if (Double.parseDouble(etHouseArea.getText().toString()) > 266 || Double.parseDouble(etWholeArea.getText().toString()) > 266) {
                    //面积超标, 免责声明  是否继续上传
                    showTipDialog3();
                    tipDialog1.dismiss();
                    return;
                }
                addMap();
                tipDialog1.dismiss();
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
     * Second dialog of the chain; a parse failure on either area closes it without submitting.
     */
    private void showTipDialog2() {
        if (tipDialog2 == null) {
            tipDialog2 = new MyDialog(getActivity(), R.layout.dialog_tip_commen1, Gravity.CENTER, true);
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
                    if (Double.parseDouble(etHouseArea.getText().toString()) > 266 || Double.parseDouble(etWholeArea.getText().toString()) > 266) {
                        //面积超标, 免责声明  是否继续上传
                        showTipDialog3();
                        tipDialog2.dismiss();
                        return;
                    }
                    addMap();
                    tipDialog2.dismiss();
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

    //免责声明
    private void showTipDialog3() {
        if (tipDialog3 == null) {
            tipDialog3 = new MyDialog(getActivity(), R.layout.dialog_tip_commen1, Gravity.CENTER, true);
        }
        tipDialog3.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), LinearLayout.LayoutParams.WRAP_CONTENT);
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
     * Passes the map inside a SerializableMap along with the picture strings and draft flags;
     * NewReleaseFarmPicActivity continues the flow from there.
     */
    private void addSource(HashMap<String, String> param) {
        Intent intent = new Intent(getActivity(), NewReleaseFarmPicActivity.class);
        SerializableMap sm = new SerializableMap();
        sm.setMap(param);
        intent.putExtra("param", sm);
        intent.putExtra("mainPic", mainPic);     //主图
        intent.putExtra("sourcePics", sourcePics);     //房源实景图
        intent.putExtra("outSidePics", outSidePics);   //外部环境
        intent.putExtra("roundPics", roundPics);       //周边路况
        intent.putExtra("ownerShips", ownerShips);     //产权证图
        intent.putExtra("isChange", isChange);          //传值是否改变
        // The key is left out for a new listing, so the next screen reads it as absent.
        if (sourceCode != null && !sourceCode.equals("")) {
            intent.putExtra("sourceCode", sourceCode);
        }
        intent.putExtra("UpdateStepSource", UpdateStepSource);
        if (mData != null) {
            // DraftsId carries the code of the listing held in mData, which matches sourceCode
            // after a draft load or save.
            intent.putExtra("DraftsId", mData.getSourceCode());
        }
        startActivity(intent);
    }

    //草稿箱
    public void sourceDraftsselectSourceByUserCode(Integer pageNo, Integer pageSize) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("auditStatus", "449700270005");   //草稿箱
        api.sourceDraftsselectSourceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("我的草稿箱" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            //如果账户有草稿箱，弹出提示，确认后进入编辑
                            StepSourceListEntity sasEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), StepSourceListEntity.class);
                            // An empty or missing list shows nothing, and the form stays blank.
                            if (sasEntity.getList() != null && sasEntity.getList().size() > 0) {
                                MyDialog mDialog = new MyDialog(getActivity(), R.layout.dialog_new, Gravity.CENTER, true);
                                TextView pop_title = (TextView) mDialog.findView(R.id.pop_title);
                                RadiusRelativeLayout pop_back = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_back);
                                RadiusRelativeLayout pop_submit_bg = (RadiusRelativeLayout) mDialog.findViewById(R.id.pop_submit_bg);
                                RelativeLayout pop_cancle_bg = (RelativeLayout) mDialog.findViewById(R.id.pop_cancle_bg);
                                pop_title.setText("温馨提示");
                                pop_submit_bg.setCornerRadius(50);
                                pop_submit_bg.setBackgroundResource(R.color.green);
                                pop_cancle_bg.setBackgroundResource(R.color.white);

                                GridLayoutManager glm = new GridLayoutManager(getContext(), 2) {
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
                                        // The list entry is only used for its code;
                                        // findStepSourceDetail then replaces mData with the full
                                        // detail.
                                        mData = sasEntity.getList().get(0);
                                        mDialog.dismiss();
                                        sourceCode = mData.getSourceCode();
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

                                //设置弹框宽度
                                Window window = mDialog.getWindow();
                                WindowManager manager = window.getWindowManager();
                                Display display = manager.getDefaultDisplay();

                                //弹框布局修改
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


    /**
     * Asks for page 1 with size 2; only the first entry is ever offered.
     */
    private void sourceDraftsselectSourceByUserCode() {
        int pageNo = 1;
        int pageSize = 2;
        sourceDraftsselectSourceByUserCode((Integer.valueOf(pageNo)), Integer.valueOf(pageSize));
    }

    /*发布房源 提交*/
    private void addMap() {
        fyms = edt_order_note_text.getText().toString();
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("sourceName", sourceName);   //我要发布的位置信息
        param.put("isHighQuality", isHighQuality);   //置入房源还是益家房源
        if (!TextUtils.isEmpty(sourceCode)) {
            param.put("sourceCode", sourceCode);
        }
        param.put("detailAddress", detailAddress);  //详细地址
        param.put("houseArea", houseArea);    //建筑面积
        param.put("wholeArea", wholeArea);    //占地面积
        param.put("linkMan", linkMan);        //联系人
        param.put("phone", phone);           //手机号
        param.put("mobilePhoneBak", mobilePhone);  //备用电话
        param.put("useProperty", useProperty);  //土地性质
        param.put("sourceType", sourceType);   //房源类型
        // The field shows 万, so a number there is sent times 10000 in 元: "5" is sent as "50000".
        // For 449700280005 text that is not a number throws here. Other types send such text as
        // typed. On the submit path sourceType is set here, because the years check only passes
        // after setUseYears or initData, and both of them set it.
        if (sourceType.equals("449700280005")) {     //449700280005长租
            param.put("price", new BigDecimal(releasePrice).movePointRight(4).toPlainString());  //价格
        } else {
            param.put("price", StringUtils.wanToYuan(releasePrice));  //价格
        }
        param.put("payStyle", payStyle);     //支付方式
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
        param.put("useYear", releaseYears);    //使用年限
        param.put("construcStatus", construcStatus);   //房源状态
        param.put("certificatesCondition", certificatesCondition);  //土地产权证
        param.put("checkinNumber", checkinNumber);    //入住人数
        param.put("deviceCodes", deviceCodes);
        param.put("roomNumber", roomNumber);
        param.put("useCondition", useCondition);
        param.put("isMyself", "449700420001");
        param.put("sourceIntroduce", fyms);

        //周边环境和道路环境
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

        // Cuts the single trailing separator: "a|b|" becomes "a|b".
        if (roadEnvironmental.endsWith("|")) {
            roadEnvironmental = roadEnvironmental.substring(0, roadEnvironmental.length() - 1);
        }

        // As in the draft save, road codes go out only after findCountryCode has answered with
        // isReslut false.
        if (resultEntity != null && (!resultEntity.isReslut())) {
            param.put("roadEnvironmental", roadEnvironmental);
        }
        param.put("tokenStr", tokenStr);   //唯一标识
        addSource(param);
    }

    //查询是否为内部经纪人
    private void selectUserRole() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        api.selectUserRole(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("是否为内部经纪人 = " + s);
                        ResultBean resultBean = new Gson().fromJson(s, ResultBean.class);
                        if (resultBean != null) {
                            if (resultBean.isResult()) {
                            }
                        }
                    }
                }, (Throwable) -> {
                    dismiss();
                });
    }

    //查询所有设施
    private void findDeviceAll() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        api.findDeviceAll(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("配套设施All = " + s);
                        deviceAllEntity = new Gson().fromJson(s, DeviceAllEntity.class);
                        if (deviceAllEntity != null) {
                            if (deviceAllEntity.getObj() != null && deviceAllEntity.getObj().size() > 0) {
                                for (int x = 0; x < deviceAllEntity.getObj().size(); x++) {
                                    String type = deviceAllEntity.getObj().get(x).getType();
                                    // facilitiseData is overwritten for every group, so after the
                                    // loop it holds the last group's array.
                                    facilitiseData = deviceAllEntity.getObj().get(x).getArray();
                                    switch (type) {
                                        //配套设施
                                        case "449700070001":
                                            for (int i = 0; i < facilitiseData.size(); i++) {
                                                // Only entries whose second-level name is 家电 or 其他
                                                // are kept.
                                                if ("家电".equals(facilitiseData.get(i).getSecondLevelName())) {
                                                    fData1.add(facilitiseData.get(i));
                                                }

                                                if ("其他".equals(facilitiseData.get(i).getSecondLevelName())) {
                                                    fData2.add(facilitiseData.get(i));
                                                }
                                            }
                                            break;
                                        //适合用途(用途)
                                        case "449700070007":
                                            yongtuData = deviceAllEntity.getObj().get(x).getArray();
                                            break;
                                        //房间数量
                                        case "449700070005":
                                            // An empty DeviceBean goes in first, so index 0 of the
                                            // room list is a placeholder and real options start at
                                            // 1.
                                            DeviceBean roomEntity = new DeviceBean();   //手动添加一个
                                            roomNumData.add(roomEntity);
                                            roomNumData.addAll(deviceAllEntity.getObj().get(x).getArray());
                                            break;
                                        //出租状态
                                        case "449700070006":
                                            farmStateData = deviceAllEntity.getObj().get(x).getArray();
                                            break;
                                        //入住人数
                                        case "449700070004":
                                            // The guest list gets the same empty first entry as
                                            // the room list.
                                            DeviceBean peopleEntity = new DeviceBean();
                                            peopleNumData.add(peopleEntity);     //手动添加一个
                                            peopleNumData.addAll(deviceAllEntity.getObj().get(x).getArray());
                                            break;
                                        default:
                                            break;
                                    }
                                }
                            }
                        }

                        // Covers the case where the draft detail arrived before this catalogue,
                        // since initData2 needs both.
                        if (!TextUtils.isEmpty(sourceCode)) {
                            initData2();
                        }
                    }
                }, (Throwable) -> {
                    dismiss();
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK && requestCode == 0) {
            // Lists are cleared first so the returned strings replace the old pictures instead of
            // adding to them.
            mInsidePic.clear();
            mOwnerPic.clear();
            mOutsidePic.clear();
            mPerimeterPic.clear();
            mainPic = data.getStringExtra("mainPic");  //主图
            sourcePics = data.getStringExtra("sourcePics");   //房源实景图
            outSidePics = data.getStringExtra("outSidePics");  //外部环境
            roundPics = data.getStringExtra("roundPics");     //周边路况
            ownerShips = data.getStringExtra("ownerShips");
            if (sourcePics != null) {
                addPic(sourcePics, mInsidePic);                 //房源实景图
            }
            if (ownerShips != null) {
                addPic(ownerShips, mOwnerPic);                    //房屋产权证
            }
            if (outSidePics != null) {
                addPic(outSidePics, mOutsidePic);                  //外部环境
            }
            if (roundPics != null) {
                addPic(roundPics, mPerimeterPic);                  //周边路况
            }
        } else if (resultCode == Activity.RESULT_OK && requestCode == 10) {
            roomNumber = data.getStringExtra("roomNumber");
            useCondition = data.getStringExtra("useCondition");
            construcStatus = data.getStringExtra("construcStatus");
            checkinNumber = data.getStringExtra("checkinNumber");
            deviceCodes = data.getStringExtra("deviceCodes");
            // info_text shows the summary built by MoreInfoActivity; getDeviceInfo is not run
            // again here.
            deviceInfo = data.getStringExtra("deviceInfo");
            info_text.setText(deviceInfo);
        }
    }

    //把以"|"分隔的图片地址转成图片列表（倒序加入）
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

    /***
     * 获取唯一标识
     */
    private void GetTokenString() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        api.getTokenStr(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            // The reply is parsed as a plain Map, and only its tokenStr value is
                            // read.
                            tokenStr = new Gson().fromJson(s, Map.class).get("tokenStr").toString();
                            Log.d("tokenStr====", tokenStr);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                });
    }

    /**
     * Reuses one dialog: rl_num confirms the typed years, while rl_1 to rl_4 pick the presets 5,
     * 10, 15 and 20.
     */
    private void showYearsDialog() {
        if (mYearsDialog == null) {
            mYearsDialog = new MyDialog(getActivity(), R.layout.dialog_publish_use_year, Gravity.CENTER, true);
        }
        mYearsDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), LinearLayout.LayoutParams.WRAP_CONTENT);
        RelativeLayout rl_num = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_num);
        RelativeLayout rl_1 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_1);
        RelativeLayout rl_2 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_2);
        RelativeLayout rl_3 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_3);
        RelativeLayout rl_4 = (RelativeLayout) mYearsDialog.findViewById(R.id.rl_4);
        EditText et_years = (EditText) mYearsDialog.findViewById(R.id.et_years);
        ImageView iv_num = (ImageView) mYearsDialog.findViewById(R.id.iv_num);
        ImageView iv_1 = (ImageView) mYearsDialog.findViewById(R.id.iv_1);
        ImageView iv_2 = (ImageView) mYearsDialog.findViewById(R.id.iv_2);
        ImageView iv_3 = (ImageView) mYearsDialog.findViewById(R.id.iv_3);
        ImageView iv_4 = (ImageView) mYearsDialog.findViewById(R.id.iv_4);
        InputFilter[] filters = {new CashierInputFilter()};
        et_years.setFilters(filters);
        rl_num.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The typed value is stored before setUseYears runs, since position -1 makes
                // setUseYears keep releaseYears as is; empty text only shows a toast and leaves
                // the dialog open.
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
     * Marks the chosen icon, sets releaseYears for a preset, derives the rental type from the
     * years, and refreshes the title and years views.
     */
    public void setUseYears(View setView, int position, EditText etYears, View iv_num, View ivOne, View ivTwo, View ivThree, View ivFour) {
        ((ImageView) iv_num).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) ivOne).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) ivTwo).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) ivThree).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) ivFour).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_no));
        ((ImageView) setView).setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_yes));
        if (position == -1) {
            yearsType = "select_no";
            etYears.setCursorVisible(true);   //设置光标可见
        } else {
            yearsType = "select_yes";
            releaseYears = yearArrsStr[position];
            etYears.setCursorVisible(false);  //设置光标不可见
        }
        // Same split as in initData. Only a typed value above 20 yields 长租, since the presets stop
        // at 20. Text with a decimal point, such as "2.5", is compared as a number.
        if (Double.parseDouble(releaseYears) > 20) {
            sourceType = "449700280005";   //长租
            exchanageProperty = "长租";
        } else {
            sourceType = "449700280008";  //短租
            exchanageProperty = "短租";
        }
        sourceName = composeSourceName();
        // tvLocation shows the full title here, not just the address.
        tvLocation.setText(sourceName);
        tvUserYear.setText(releaseYears);
    }

    /**
     * Receives the geocode reply; coordinates are written whenever a location comes back, even if
     * the error field is set.
     */
    OnGetGeoCoderResultListener listener = new OnGetGeoCoderResultListener() {
        @Override
        public void onGetGeoCodeResult(GeoCodeResult result) {
            if (result != null && result.error == SearchResult.ERRORNO.NO_ERROR) {
                LogUtils.i("检测到了");
            } else {
                LogUtils.i("没有检测到结果");
            }
            if (result != null && result.getLocation() != null) {
                // "#.######" keeps at most six decimals and drops trailing zeros: 116.4038741
                // becomes "116.403874", and 116.5 stays "116.5".
                longitude = new DecimalFormat("#.######").format(result.getLocation().longitude);
                latitude = new DecimalFormat("#.######").format(result.getLocation().latitude);
            }
        }

        @Override
        public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {

            if (result != null && result.error != SearchResult.ERRORNO.NO_ERROR) {
                //没有找到检索结果
            }
            LogUtils.i("地理编码查询结果" + result.getLocation());
        }
    };

    /**
     * Geocodes the committed address; the city goes in the city option, and district, town and
     * village are joined with empty parts skipped.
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
        // 新建地理编码检索实例
        if (mSearch != null) {
            mSearch.destroy();
        }
        mSearch = GeoCoder.newInstance();
        mSearch.setOnGetGeoCodeResultListener(listener);
        // 按城市和地址发起地理编码检索
        mSearch.geocode(new GeoCodeOption().city(cityName).address(address));
    }

    @Override
    public void onDestroy() {
        if (mSearch != null) {
            mSearch.destroy();
            mSearch = null;
        }
        super.onDestroy();
    }

    /**
     * Joins location, land type suffix, area with ㎡ and rental type, treating null parts as empty:
     * "A省B市" with 宅基地, "120㎡" and 长租 gives "A省B市宅基地120㎡长租".
     */
    private String composeSourceName() {
        return location + (usePropertyStr == null ? "" : usePropertyStr) + titleArea
                + (exchanageProperty == null ? "" : exchanageProperty);
    }

    //选择对应地址
    private void showChooseAddressDialog() {
        // Views are looked up only when the dialog is first created; later opens reuse the same
        // references.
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
        // On later opens the adapter first shows the old top-level list, which the reply of the
        // request below then replaces.
        if (saAdapter == null) {
            saAdapter = new SelectAreaAdapter(getActivity(), addressData);
            recyclerView.setAdapter(saAdapter);
        } else {
            saAdapter.setData(mDataBase);
        }
        parentCode = "0";
        findAreaByParentCode(parentCode);
        // Set again on every open; each level stores the tapped code as the next parent, and the
        // previous parent is kept in selectCode for that level.
        saAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                //点击进行区域的赋值：省-市-区-镇-村
                if (selectPos == 0) {
                    // Level 0 reads from mDataBase, while deeper levels read from addressData, the
                    // latest reply.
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

                } else if (selectPos == 4) {        //村进行一个赋值
                    provinceCode = provinceCodeNo;
                    cityCode = cityCodeNo;      //市
                    districtCode = districtCodeNo;  //区/县
                    townCode = townCodeNo;         //镇
                    countryCode = addressData.get(position).getCode();  //村级

                    provinceName = tv_area1.getText().toString();
                    cityName = tv_area2.getText().toString();       //二级
                    districtName = tv_area3.getText().toString();   //三级
                    townName = tv_area4.getText().toString();        //四级
                    countryName = addressData.get(position).getName();   //所在小村

                    if ("北京市".equals(provinceName) || "天津市".equals(provinceName)
                            || "上海市".equals(provinceName) || "重庆市".equals(provinceName)) {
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

                    // Spaces are removed for location, so "A省 B市 C区 D镇" shows spaced in tvLocation
                    // but is stored as "A省B市C区D镇".
                    location = locationStr.replace(" ", "");
                    tvLocation.setText(locationStr);
                    sourceName = composeSourceName();
                    // Starts the coordinate lookup and the village check; both answer after the
                    // dialog has closed.
                    getLonLat();    //地址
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
        // Resets to the top level from mDataBase without a new request; tapping a tab that still
        // reads 请选择 does nothing.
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
        // Goes back to the city level by reloading the children of the saved province code; the
        // tabs below are reset.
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

        // Slides in from the bottom, centred horizontally.
        mChooseDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mChooseDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mChooseDialog.setCanceledOnTouchOutside(true);
        mChooseDialog.show();
    }

    /**
     * Stores the village result in resultEntity; addMap and the draft save read it to decide
     * whether road codes are sent, and a failure keeps the previous value.
     */
    private void findCountryCode() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("countryCode", countryCode);
        api.findCountryCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("是否有村落== " + s);
                        resultEntity = new Gson().fromJson(s, ResultBean.class);

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, (Throwable) -> {
                    dismiss();
                });
    }

    /**
     * Loads the children of parentCode, sends App.province as locationName, and shows them in the
     * picker.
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
                .subscribe((rbResponse) -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        AESUtils.desAESCode(rbResponse.data);
                        AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                        addressData = (ArrayList<AddressEntity.ListBean>) aEntity.getList();
                        // selectPos is read when the reply arrives, so the list is kept as
                        // mDataBase only if the picker is still at the top level then.
                        if (selectPos == 0) {
                            LogUtils.i("base数据==");
                            mDataBase = addressData;
                        }
                        saAdapter.setData(addressData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, (Throwable) -> {
                    dismiss();

                });

    }
}
