/*
 * Runs a booking screen for house viewings: the user keeps up to three houses in a list, enters a
 * name, phone and remarks, picks a date and period in a bottom dialog, and chooses one of two fee
 * options before submitting. Each change to the house list or fee option calls
 * searchUserCouponByAttribute. Its reply sets totalPrice, labels both options with their prices
 * and picks a coupon, and setCouponView then derives payPrice. On submit, the houses' codes are
 * joined and creatFarmOrder3 sends the order. Its reply leads to one of three paths: a prompt to
 * take a coupon from an unpaid order (replaceOrdersCoupon, then createOrder4), a countdown that
 * opens a success page when payPrice is 0, or a PayDialog. Fields such as userCouponId,
 * couponMoney, totalPrice, payPrice, startDate and endDate carry state between these steps, so the
 * order of calls matters.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AllCouponEntity;
import com.obtatix.zhuangjia.javabean.IsHaveCoupon;
import com.obtatix.zhuangjia.javabean.OrderCreateEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultBean;
import com.obtatix.zhuangjia.javabean.SeeHouseBean;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ChooseCouponAdapter;
import com.obtatix.zhuangjia.ui.adapter.SeeHouseListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MathCountUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.DatePicker;
import com.obtatix.zhuangjia.widget.DateTimeSelectorDialogBuilder;
import com.obtatix.zhuangjia.widget.DayPicker;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.PayDialog;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Timer;
import java.util.TimerTask;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Members used here but not declared here, such as showProgress, dismiss, setRefresh, loadError,
 * pageNo, pageSize, mContext, mActivity and mToolBarTtitle, come from SwipeRefreshBaseActivity or
 * its ancestors.
 */
public class SeeHouseActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.et_name)
    EditText etName;
    @Bind(R.id.et_phone)
    EditText etPhone;
    @Bind(R.id.et_start_time)
    TextView etStartTime;
    @Bind(R.id.et_remarks)
    EditText etRemarks;
    @Bind(R.id.scrollView)
    ScrollView scrollView;
    @Bind(R.id.radio_group)
    RadioGroup radioGroup;
    @Bind(R.id.one_btn)
    RadioButton radioOneButton;
    @Bind(R.id.two_btn)
    RadioButton radioTwoButton;
    @Bind(R.id.tv_coupon)
    TextView tvCoupon;
    @Bind(R.id.tv_price_total)
    TextView tvPriceTotal;
    @Bind(R.id.tv_price_coupon)
    TextView tvPriceCoupon;
    @Bind(R.id.tv_content)
    TextView tvContent;
    @Bind(R.id.ll_bottom)
    LinearLayout llBottom;
    @Bind(R.id.rl_detail_coupon)
    RelativeLayout rl_detail_coupon;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    @Bind(R.id.rl_add_house)
    RelativeLayout rlAddHouse;
    /**
     * Holds the first house's code after initView. On submit it is rebuilt as every listed house's
     * code joined by '|'.
     */
    private String sourceCode = "";
    private String userName;
    private String remarks;
    private String phone;
    /**
     * Sent as businessType when an order is created. The fee radio buttons switch it between the
     * two values noted here.
     */
    private String businessType;//449700210016 449700210044
    private String userCode;
    private String dataSources;
    private String mainPic;
    private String address;
    private String useYear;
    private String ScoreLevel;
    private double price;
    private String sourceType;
    private String priceUnit;
    private String labelStr;
    private String exchange;
    private String sourceName;
    private String wholeArea;
    private String startDate;
    private String endDate;
    /**
     * The houses to view, shown by seeHouseListAdapter. The add row is hidden when the list
     * reaches three and shown again when it drops below three.
     */
    private List<SeeHouseBean> houseList;
    private SeeHouseBean shBean;
    private SeeHouseListAdapter seeHouseListAdapter;
    private Calendar calendar;
    private DateTimeSelectorDialogBuilder dialogBuilder;
    /**
     * startTime and endTime are the period bounds appended to chooseDate when a date other than
     * the first is confirmed. tp_onchanghelistener updates them, and they default to the whole
     * day.
     */
    private String startTime = "00:00:00";
    private String endTime = "23:59:59";
    /**
     * A date in year-month-day form with a zero-padded month and an unpadded day, used as the date
     * part of startDate and endDate.
     */
    private String chooseDate = "";

    private Dialog priceDialog;
    private String selectDate;
    private String selectTime;
    private int selectDay;
    private int selectHour;
    private int selectMinute;
    private String tipStr;
    private PayDialog vpDialog;
    private boolean isClickFree;
    /**
     * Index of the date last picked in the date picker. 0 makes the confirm button use the
     * afternoon window, whatever period was picked.
     */
    private int selectPosition = 0;
    private DatePicker dp_test;
    private DayPicker tp_test;
    /**
     * Becomes true only when the time dialog's confirm button is pressed, and submitting is
     * refused until then.
     */
    private boolean isChooseTime = false;
    private TextView tv_cancel;
    private TextView tv_ok, tv_cancel1;
    private double couponPrice;
    private String couponName;
    private String couponId;
    private AllCouponEntity acEntity;
    private PopupWindow pw;
    private MyDialog mDialog;
    private MyDialog mCallDialog;
    private MyDialog mNoCouponDialog;
    private String selectDateStr;
    private int currentHour;
    private int currentDay;
    private int currentMinute;
    private boolean isShiYong = false;
    private MyDialog mTipDialog;
    private boolean couponIsUsed;
    /**
     * Id of the coupon applied to the order. When it is empty, searchUserCouponByAttribute fills
     * it with the first usable coupon.
     */
    private String userCouponId;
    /**
     * Chooses which price in the coupon reply becomes totalPrice: "one" reads getPrice, anything
     * else reads getInrentionMoney.
     */
    private String moneyType = "one";//one,two
    /**
     * The amount left after the coupon, as set by setCouponView or by the no-coupon branch of the
     * coupon reply. A value of 0 sends a created order to the countdown instead of the payment
     * dialog.
     */
    private double payPrice;
    private double totalPrice;
    private String couponContent;
    private ChooseCouponAdapter ccAdapter;
    private List<IsHaveCoupon.MapBean.ListBean> mData;
    private int choosePos;
    /**
     * Value of the last applied coupon. Whenever userCouponId is already set, it is used instead
     * of the first coupon's value in a new reply.
     */
    private double couponMoney;
    /**
     * Seconds left in showSeeSuccess's countdown. The timer thread changes it and the handler
     * reads it.
     */
    private int timeNum;
    private Timer timer;
    private TimerTask timerTask;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_house;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Builds the default date shown before the picker is touched: tomorrow, the picker's first
        // date. MONTH is zero-based, so index 2 becomes 3 and is padded to "03", while the day is
        // left unpadded: the 6th gives a date ending in "-03-6".
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        int currentYear = calendar.get(Calendar.YEAR);
        int currentMonth = calendar.get(Calendar.MONTH) + 1;
        int currentDay = calendar.get(Calendar.DAY_OF_MONTH);
        int week = calendar.get(Calendar.DAY_OF_WEEK);
        selectDateStr = currentYear + "年" + String.format("%02d", currentMonth) + "月" + currentDay + "日 " + DatePicker.getDayOfWeekCN(week);
        chooseDate = currentYear + "-" + String.format("%02d", currentMonth) + "-" + currentDay;
        tipStr = "已提交您的预约看房信息，请支付带看费用";
        // The first fee option is the default, matching moneyType's initial "one".
        businessType = "449700210016";
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        Intent intent = getIntent();
        // A complete SeeHouseBean extra is used as it is. Otherwise a bean is assembled from
        // separate extras, and price is 0 when that extra is absent.
        shBean = (SeeHouseBean) intent.getSerializableExtra("shBean");
        if (shBean == null) {
            shBean = new SeeHouseBean();
            shBean.setSourceCode(intent.getStringExtra("sourceCode"));
            shBean.setDataSources(intent.getStringExtra("dataSources"));
            shBean.setMainPic(intent.getStringExtra("mainPic"));
            shBean.setAddress(intent.getStringExtra("address"));
            shBean.setUseYear(intent.getStringExtra("useYear"));
            shBean.setScoreLevel(intent.getStringExtra("ScoreLevel"));
            shBean.setPrice(intent.getDoubleExtra("price", 0));
            shBean.setSourceType(intent.getStringExtra("sourceType"));
            shBean.setPriceUnit(intent.getStringExtra("priceUnit"));
            shBean.setLabelStr(intent.getStringExtra("labelStr"));
            shBean.setExchange(intent.getStringExtra("exchange"));
            shBean.setSourceName(intent.getStringExtra("sourceName"));
        }
        // A coupon chosen on an earlier screen arrives here. With a non-empty id, later coupon
        // replies keep this couponMoney instead of switching to their first coupon.
        userCouponId = intent.getStringExtra("couponId");
        couponMoney = intent.getDoubleExtra("couponMoney", 0);
        couponName = intent.getStringExtra("couponName");
        LogUtils.i("优惠券价格圈=" + couponMoney);
        // calendar is reset to the current moment, so the time dialog reads today's day, hour and
        // minute, while selectDateStr and chooseDate above still hold tomorrow.
        calendar = Calendar.getInstance();
        houseList = new ArrayList<>();
        // initView must run before the coupon query, because it puts shBean into houseList and the
        // query sends the list's size as sourceNum.
        initView();
        searchUserCouponByAttribute();
        // Each fee option sets its own businessType, which is only sent when the order is created,
        // and its moneyType, which picks the price from the next response.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.one_btn:
                        moneyType = "one";
                        businessType = "449700210016";
                        searchUserCouponByAttribute();
                        break;
                    case R.id.two_btn:
                        moneyType = "two";
                        businessType = "449700210044";
                        searchUserCouponByAttribute();
                        break;
                }
            }
        });
    }

    /**
     * Sets up the house list with the starting house, copies that house's fields for later use,
     * and fills the phone box with the stored user's phone when a local user exists.
     */
    private void initView() {
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        seeHouseListAdapter = new SeeHouseListAdapter(this, houseList);
        recyclerView.setAdapter(seeHouseListAdapter);
        houseList.add(shBean);
        sourceCode = shBean.getSourceCode();
        dataSources = shBean.getDataSources();
        mainPic = shBean.getMainPic();
        address = shBean.getAddress();
        useYear = shBean.getUseYear();
        ScoreLevel = shBean.getScoreLevel();
        price = shBean.getPrice();
        sourceType = shBean.getSourceType();
        priceUnit = shBean.getPriceUnit();
        labelStr = shBean.getLabelStr();
        exchange = shBean.getExchange();
        sourceName = shBean.getSourceName();
        if (SPUitl.getLocalUser() != null) {
            String phone = SPUitl.getLocalUser().getUser().getPhone();
            etPhone.setText(phone);
        }
        // Deleting a row removes that house, shows the add row again below three houses and reruns
        // the coupon query, because the price depends on how many houses are listed.
        seeHouseListAdapter.setOnItemButtonClickListener(new OnItemButtonClickListener() {
            @Override
            public void onClickItem(View v, int position, int pos) {
                if (houseList.size() > 0) {
                    houseList.remove(position);
                    seeHouseListAdapter.setData(houseList);
                    if (houseList.size() < 3) {
                        rlAddHouse.setVisibility(View.VISIBLE);
                    }
                    searchUserCouponByAttribute();
                }
            }
        });
    }

    /**
     * One handler serves every bound click view and chooses its action by view id. Unknown ids do
     * nothing.
     */
    @OnClick({R.id.rl_back, R.id.iv_call, R.id.btn_submit, R.id.rl_start_time, R.id.call_img, R.id.rl_add_house, R.id.tv_price_detail, R.id.iv_close, R.id.tv_coupon, R.id.rl_detail_coupon})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.call_img:
                AppHelper.callPhone();
                break;
            case R.id.tv_price_detail:
                rl_detail_coupon.setVisibility(View.VISIBLE);
                break;
            case R.id.iv_close:
                rl_detail_coupon.setVisibility(View.GONE);
                break;
            case R.id.rl_add_house:
                // Opens the search screen in add mode. The chosen house comes back through
                // onActivityResult under request code 0.
                Intent intent = new Intent(mContext, NewAllSearchActivity.class);
                intent.putExtra("value", "44971604000300020002");
                intent.putExtra("isAddSeeHouse", true);
                startActivityForResult(intent, 0);
                break;
            case R.id.rl_back:
                onBackPressed();
                break;
            case R.id.iv_call:
                AppHelper.callPhone();
                break;
            case R.id.btn_submit:
                // Cleared first so a second submit does not append to the previous join.
                sourceCode = "";
                if (houseList.size() == 0) {
                    ToastUtil.show("请选择房源!");
                } else {
                    // Example: houses with codes A and B give "A|B|", and the substring below cuts
                    // the trailing separator to leave "A|B".
                    for (int i = 0; i < houseList.size(); i++) {
                        sourceCode += houseList.get(i).getSourceCode() + "|";
                    }
                    if (!TextUtils.isEmpty(sourceCode)) {
                        sourceCode = sourceCode.substring(0, sourceCode.length() - 1);
                    }
                    userName = etName.getText().toString().trim();
                    phone = etPhone.getText().toString().trim();
                    // The checks run in order and stop at the first failure. The phone needs at
                    // least 11 characters, and longer entries pass.
                    if (TextUtils.isEmpty(userName)) {
                        ToastUtil.show("姓名不能为空!");
                    } else if (TextUtils.isEmpty(phone)) {
                        ToastUtil.show("电话不能为空!");
                    } else if (phone.length() < 11) {
                        ToastUtil.show("电话位数不正确!");
                    } else if (!isChooseTime) {
                        ToastUtil.show("请选择看房时间!");
                    } else {
                        remarks = etRemarks.getText().toString().trim();
                        // The order request reads startDate and endDate, which only the time
                        // dialog's confirm button sets, hence the isChooseTime check above.
                        creatFarmOrder3();
                    }
                }
                break;
            case R.id.rl_start_time:
                // Records an analytics event chosen by sourceType; only the first matching branch
                // runs.
                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                    MobAnalySDKUtils.add009005002();
                    StatService.onEventStart(this, "ZNZXQYTEL", "拨打电话-租农庄");
                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType) || "449700280008".equals(sourceType) || "449700340008".equals(sourceType) || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                    MobAnalySDKUtils.add012002();
                    StatService.onEventStart(this, "MNZXQYTEL", "拨打电话-买农庄");
                }
                final View chooseTimeView = View.inflate(this, R.layout.dialog_select_time, null);
                // selectDate, selectDay, selectMinute and selectHour are seeded from calendar,
                // which holds the current moment. The chained assignments also store the current
                // day, minute and hour for later comparison.
                selectDate = calendar.get(Calendar.YEAR) + "年" + calendar.get(Calendar.MONTH) + "月" + calendar.get(Calendar.DAY_OF_MONTH) + "日" + DatePicker.getDayOfWeekCN(calendar.get(Calendar.DAY_OF_WEEK));
                selectDay = currentDay = calendar.get(Calendar.DAY_OF_MONTH);
                selectMinute = currentMinute = calendar.get(Calendar.MINUTE);
                selectHour = currentHour = calendar.get(Calendar.HOUR_OF_DAY);
                selectTime = currentHour + "点" + (currentMinute < 10 ? ("0" + currentMinute) : currentMinute) + "分";
                dp_test = (DatePicker) chooseTimeView.findViewById(R.id.dp_test);
                tp_test = (DayPicker) chooseTimeView.findViewById(R.id.tp_test);
                tv_ok = (TextView) chooseTimeView.findViewById(R.id.tv_ok);
                tv_cancel1 = (TextView) chooseTimeView.findViewById(R.id.tv_cancel);
                dp_test.setOnChangeListener(dp_onchanghelistener);
                tp_test.setOnChangeListener(tp_onchanghelistener);
                // A new dialog is built on each tap, and the two button listeners below close over
                // this instance.
                final Dialog chooseTimeDialog = new AlertDialog.Builder(this).create();
                tv_ok.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        isChooseTime = true;
                        // For the first date (position 0) the window is always chooseDate plus
                        // 12:00:00 to 23:59:59, labelled afternoon. Any other date uses startTime
                        // and endTime from the period picker.
                        if (selectPosition == 0) {
                            startDate = chooseDate + " " + "12:00:00";
                            endDate = chooseDate + " " + "23:59:59";
                            etStartTime.setText(selectDateStr + " 下午");
                        } else {
                            startDate = chooseDate + " " + startTime;
                            endDate = chooseDate + " " + endTime;
                            etStartTime.setText(selectDateStr);
                        }
                        LogUtils.i("startDate == " + startDate);
                        LogUtils.i("endDate == " + endDate);
                        chooseTimeDialog.dismiss();
                    }
                });

                tv_cancel1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View arg0) {
                        chooseTimeDialog.dismiss();
                    }
                });
                // The content view is replaced after show, because AlertDialog installs its own
                // layout when it is first shown and would otherwise overwrite this one.
                if (!chooseTimeDialog.isShowing()) {
                    chooseTimeDialog.show();
                }
                chooseTimeDialog.getWindow().setContentView(chooseTimeView);
                chooseTimeDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
                DisplayMetrics dm = new DisplayMetrics();
                getWindowManager().getDefaultDisplay().getMetrics(dm);
                WindowManager.LayoutParams lparams = chooseTimeDialog.getWindow()
                        .getAttributes();
                chooseTimeDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                // The window spans the full screen width in pixels, with its position set to
                // bottom-centre above.
                lparams.width = dm.widthPixels * 1;
                chooseTimeDialog.getWindow().setAttributes(lparams);
                // Taps outside do not close the dialog, so it only closes through its confirm or
                // cancel buttons.
                chooseTimeDialog.setCanceledOnTouchOutside(false);
                break;
            case R.id.tv_coupon:
                getAllCoupon();
                break;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a RESULT_OK reply that carries data is handled. Request code 0 is the one sent by
        // the add-house click.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    // This local shadows the shBean field, so the field keeps the house the screen
                    // opened with.
                    SeeHouseBean shBean = (SeeHouseBean) data.getSerializableExtra("shBean");
                    houseList.add(shBean);
                    seeHouseListAdapter.setData(houseList);
                    // Hidden at exactly three, matching the removal handler that shows the row
                    // again below three.
                    if (houseList.size() == 3) {
                        rlAddHouse.setVisibility(View.GONE);
                    }
                    // Reruns the coupon query so prices match the new house count.
                    if (houseList.size() != 0) {
                        searchUserCouponByAttribute();
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /**
     * Fetches one page of the user's coupons using the inherited pageNo and pageSize, decrypts and
     * parses the reply into acEntity, then opens the choose dialog. A failed request goes to
     * loadError.
     */
    public void getAllCoupon() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);

        api.queryCouponList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The data is decrypted once for the log and again for parsing.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("所有优惠券==" + s);
                            acEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse
                                    .data), AllCouponEntity.class);
                            showChooseCouponDialog();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        loadError(mToolBarTtitle, throwable);
                    }
                });
    }

    /**
     * Reuses a single MyDialog but rebinds its views, adapter and listeners on every call.
     * acEntity only decides whether the link to the full coupon screen shows. The rows come from
     * mData, which the last searchUserCouponByAttribute reply filled.
     */
    private void showChooseCouponDialog() {
        if (mDialog == null) {
            mDialog = new MyDialog(this, R.layout.dialog_choose_coupon, Gravity.CENTER, true);
        }
        mDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, (int) getResources().getDimension(R.dimen.base455dp));
        ImageView iv_close = (ImageView) mDialog.findViewById(R.id.iv_close);
        TextView tv_lingquan = (TextView) mDialog.findViewById(R.id.tv_lingquan);
        RecyclerView rv = (RecyclerView) mDialog.findViewById(R.id.rv);
        RelativeLayout rl_empty = (RelativeLayout) mDialog.findViewById(R.id.rl_empty);
        if (acEntity != null && acEntity.getList().size() > 0) {
            // The link shows only when the first coupon in acEntity has no couponUserId.
            if (TextUtils.isEmpty(acEntity.getList().get(0).getCouponUserId())) {
                tv_lingquan.setVisibility(View.VISIBLE);
            } else {
                tv_lingquan.setVisibility(View.GONE);
            }
        } else {
            tv_lingquan.setVisibility(View.GONE);
        }
        tv_lingquan.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(mActivity, AllCouponActivity.class);
                startActivity(intent);
            }
        });
        if (mData != null && mData.size() > 0) {
            // choosePos ends on the last row whose id equals userCouponId. With no match it keeps
            // its previous value, which is 0 at first.
            for (int i = 0; i < mData.size(); i++) {
                if (userCouponId.equals(mData.get(i).getCouponUserId())) {
                    choosePos = i;
                }
            }
            rv.setLayoutManager(new LinearLayoutManager(this));
            ccAdapter = new ChooseCouponAdapter(this, mData, choosePos);
            rv.setAdapter(ccAdapter);
            ccAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onClickItem(View v, int position) {
                    // Picking a row replaces the coupon name, id and price and recalculates the
                    // pay price. couponMoney keeps the picked value for later refreshes.
                    couponName = mData.get(position).getName();
                    userCouponId = mData.get(position).getCouponUserId();
                    couponPrice = mData.get(position).getMoney();
                    couponMoney = couponPrice;
                    setCouponView(couponPrice);
                    mDialog.dismiss();
                }
            });
            rl_empty.setVisibility(View.GONE);
            rv.setVisibility(View.VISIBLE);
        } else {
            rl_empty.setVisibility(View.VISIBLE);
            rv.setVisibility(View.GONE);
        }
        iv_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        mDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        mDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.show();
    }

    /**
     * Asks the server which coupons apply to houseList.size() houses. businessType and
     * attributeType are fixed codes in this request whichever fee option is checked, while
     * moneyType chooses which returned price becomes totalPrice. Progress is shown until the reply
     * or the error arrives.
     */
    private void searchUserCouponByAttribute() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("sourceNum", String.valueOf(houseList.size()));
        param.put("businessType", "449700210016");
        param.put("attributeType", "449700500003");
        api.searchUserCouponByAttribute(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("是有有优惠券" + s);
                            IsHaveCoupon acEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse
                                    .data), IsHaveCoupon.class);
                            // Example: with moneyType "two", totalPrice comes from
                            // getInrentionMoney and the discount label from getInrentionDiscount.
                            if ("one".equals(moneyType)) {
                                totalPrice = acEntity.getMap().getPrice();
                                tvPriceCoupon.setText("已优惠:" + acEntity.getMap().getFarmCompanyDiscount());
                            } else {
                                totalPrice = acEntity.getMap().getInrentionMoney();
                                tvPriceCoupon.setText("已优惠:" + acEntity.getMap().getInrentionDiscount());
                            }
                            // Both radio buttons show their option's price on every reply, so the
                            // user can compare them before switching.
                            radioOneButton.setText("" + acEntity.getMap().getPrice());
                            radioTwoButton.setText("" + acEntity.getMap().getInrentionMoney());
                            if (acEntity != null && acEntity.getMap().getList().size() > 0) {
                                // mData is replaced rather than appended, so the choose dialog
                                // lists only this reply's coupons.
                                mData = new ArrayList<>();
                                mData.addAll(acEntity.getMap().getList());
                                // ccAdapter exists only after the choose dialog has opened once.
                                // Before that, the new list is first used when the dialog builds
                                // its adapter.
                                if (ccAdapter != null) {
                                    ccAdapter.setData(mData);
                                }
                                // Without a preselected coupon, the first coupon is applied
                                // automatically. With one, its price stays couponMoney, the last
                                // applied value, but the name is always taken from the first entry.
                                if (TextUtils.isEmpty(userCouponId)) {
                                    userCouponId = acEntity.getMap().getList().get(0).getCouponUserId();
                                    couponPrice = acEntity.getMap().getList().get(0).getMoney();
                                    couponMoney = couponPrice;
                                } else {
                                    couponPrice = couponMoney;
                                }
                                couponName = acEntity.getMap().getList().get(0).getName();
                                setCouponView(couponPrice);
                            } else {
                                // With no usable coupon and nothing preselected, the full price is
                                // payable. With a preselected id and an empty list, the pay price
                                // is recalculated with couponMoney.
                                if (TextUtils.isEmpty(userCouponId)) {
                                    payPrice = totalPrice;
                                    tvCoupon.setText("无可使用优惠券");
                                    tvCoupon.setTextColor(getResources().getColor(R.color.color_666666));
                                    tvPriceTotal.setText("¥" + totalPrice);
                                } else {
                                    setCouponView(couponMoney);
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(mToolBarTtitle, throwable);
                    }
                });

    }

    /**
     * Marks a coupon as applied and sets payPrice to MathCountUtils.sub(totalPrice, couponPrice)
     * when the coupon does not exceed the total, or to 0 when it does. Example: a coupon of 120
     * against a total of 100 gives a payPrice of 0. totalPrice must already hold the current
     * reply's price, so it is called only after the response sets it.
     */
    private void setCouponView(double couponPrice) {
        tvCoupon.setText("已使用一张优惠券");
        tvContent.setText("尊享带看优惠券为您节省" + couponPrice + "大洋~~");
        tvCoupon.setTextColor(getResources().getColor(R.color.colorPYellow));
        if (totalPrice >= couponPrice) {
            payPrice = MathCountUtils.sub(totalPrice, couponPrice);
            tvPriceCoupon.setText("已优惠:" + couponPrice);
        } else {
            payPrice = 0;
            tvPriceCoupon.setText("已优惠:" + couponPrice);
        }
        tvPriceTotal.setText("合计:¥" + payPrice);
    }

    /**
     * Creates the viewing order from the form values, adding userCouponId when one is set. The
     * reply is checked in this order: a coupon already held by an unpaid order leads to
     * showTipDialog, a payPrice of 0 leads to showSeeSuccess, isClickFree leads to the success
     * page or a toast, and anything else leads to analytics and a PayDialog.
     */
    private void creatFarmOrder3() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // userCode is read again from the stored user here rather than from the field.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        param.put("startDate", startDate);
        param.put("userName", userName);
        param.put("sourceCode", sourceCode);
        param.put("endDate", endDate);
        param.put("userCode", userCode);
        param.put("businessType", businessType);
        param.put("phone", phone);
        param.put("remarks", remarks);
        if (!TextUtils.isEmpty(userCouponId)) {
            param.put("userCouponId", userCouponId);
        }
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("订单生成" + s);
                            OrderCreateEntity orderCreateEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse
                                    .data), OrderCreateEntity.class);
                            // couponIsUsed is checked before payPrice, so a coupon held by another
                            // order is dealt with even when nothing is owed.
                            couponIsUsed = orderCreateEntity.getOrder().getCouponIsUsed();
                            if (couponIsUsed) {
                                showTipDialog();
                            } else if (payPrice == 0) {
                                showSeeSuccess();
                            } else if (isClickFree) {
                                // A remainNumber of 0 or more counts as success and opens the
                                // success page. A negative value shows the toast that the free
                                // viewings are used up.
                                if (orderCreateEntity.getRemainNumber() >= 0) {
                                    priceDialog.dismiss();
                                    Intent intent = new Intent(SeeHouseActivity.this, PaySuccessSeeHouseActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    priceDialog.dismiss();
                                    ToastUtil.show("抱歉您免费看房机会已用完!");
                                }
                            } else {
                                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                                    MobAnalySDKUtils.add009005002();
                                    App.sourceType = sourceType;
                                    StatService.onEventStart(SeeHouseActivity.this, "ZNZXQYDOK", "看房订单-租农庄");
                                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType) || "449700280008".equals(sourceType) || "449700340008".equals(sourceType) || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                                    MobAnalySDKUtils.add012002();
                                    App.sourceType = sourceType;
                                    StatService.onEventStart(SeeHouseActivity.this, "MNZXQYDOK", "看房订单-买农庄");
                                }
                                // The server's payPrice, not the local one, goes into the bean
                                // handed to PayDialog.
                                String orderCode = orderCreateEntity.getOrder().getOrderCode();
                                OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                                ob.setPayPrice(orderCreateEntity.getOrder().getPayPrice());
                                ob.setOrderCode(orderCode);
                                ob.setBusinessPhone(phone);
                                ob.setBusinessType(businessType);
                                // An empty order code shows a toast instead of the payment dialog.
                                if (!orderCode.equals("")) {
                                    //显示支付对话框
                                    vpDialog = new PayDialog(SeeHouseActivity.this, ob, tipStr);
                                    if (priceDialog != null) {
                                        priceDialog.dismiss();
                                    }
                                } else {
                                    ToastUtil.show("订单编号为空异常。");
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(mToolBarTtitle, throwable);
                    }
                });
    }

    /**
     * Sends the same order request as creatFarmOrder3, but adds userCouponId only when isShiYong
     * is true, which replaceOrdersCoupon sets from the server's result. The 不使用 button calls it
     * without that step, so its coupon id is included only if an earlier replacement already
     * succeeded. The reply skips the couponIsUsed and payPrice checks and goes straight to the
     * free-viewing or payment paths. The last header argument is the freshly read userCode rather
     * than App.userCode.
     */
    private void createOrder4() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        param.put("startDate", startDate);
        param.put("userName", userName);
        param.put("sourceCode", sourceCode);
        param.put("endDate", endDate);
        param.put("userCode", userCode);
        param.put("businessType", businessType);
        param.put("phone", phone);
        param.put("remarks", remarks);
        if (isShiYong) {
            param.put("userCouponId", userCouponId);
        }
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("订单生成" + s);
                            OrderCreateEntity orderCreateEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse
                                    .data), OrderCreateEntity.class);
                            if (isClickFree) {
                                if (orderCreateEntity.getRemainNumber() >= 0) {
                                    priceDialog.dismiss();
                                    Intent intent = new Intent(SeeHouseActivity.this, PaySuccessSeeHouseActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    priceDialog.dismiss();
                                    ToastUtil.show("抱歉您免费看房机会已用完!");
                                }
                            } else {
                                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                                    MobAnalySDKUtils.add009005002();
                                    App.sourceType = sourceType;
                                    StatService.onEventStart(SeeHouseActivity.this, "ZNZXQYDOK", "看房订单-租农庄");
                                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType) || "449700280008".equals(sourceType) || "449700340008".equals(sourceType) || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                                    MobAnalySDKUtils.add012002();
                                    App.sourceType = sourceType;
                                    StatService.onEventStart(SeeHouseActivity.this, "MNZXQYDOK", "看房订单-买农庄");
                                }
                                String orderCode = orderCreateEntity.getOrder().getOrderCode();
                                OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                                ob.setPayPrice(orderCreateEntity.getOrder().getPayPrice());
                                ob.setOrderCode(orderCode);
                                ob.setBusinessPhone(phone);
                                ob.setBusinessType(businessType);
                                if (!orderCode.equals("")) {
                                    //显示支付对话框
                                    vpDialog = new PayDialog(SeeHouseActivity.this, ob, tipStr);
                                    if (priceDialog != null) {
                                        priceDialog.dismiss();
                                    }
                                } else {
                                    ToastUtil.show("订单编号为空异常。");
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(mToolBarTtitle, throwable);
                    }
                });

    }

    /**
     * Asks the server to move coupon userCouponId onto this booking and stores the returned flag
     * in isShiYong. Then a payPrice of 0 goes to showSeeSuccess, and any other amount goes to
     * createOrder4, which sends the coupon id only if the flag is true.
     */
    private void replaceOrdersCoupon() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("couponUserId", userCouponId);
        api.replaceOrdersCoupon(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("订单生成使用原有=" + s);
                            ResultBean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse
                                    .data), ResultBean.class);
                            isShiYong = bean.isReslut();
                            if (payPrice == 0) {
                                showSeeSuccess();
                            } else {
                                createOrder4();
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(mToolBarTtitle, throwable);
                    }
                });

    }

    /**
     * Called when a date is picked. It stores the date in selectDate, selectDateStr and
     * chooseDate, remembers its position, and switches the period picker to show type 1 for the
     * first date and type 0 for later dates.
     */
    DatePicker.OnChangeListener dp_onchanghelistener = new DatePicker.OnChangeListener() {
        @Override
        public void onChange(int position, String dateStr, int year,
                             int month, int day, int dayOfWeek) {
            selectDay = day;
            selectDate = year + "年" + month + "月" + day + "日" + DatePicker.getDayOfWeekCN(dayOfWeek);
            selectDateStr = year + "年" + String.format("%02d", month) + "月" + day + "日 " + DatePicker.getDayOfWeekCN(dayOfWeek);
            chooseDate = year + "-" + String.format("%02d", month) + "-" + day;
            selectPosition = position;
            if (position == 0) {
                tp_test.setShowType(1);
            } else if (position > 0) {
                tp_test.setShowType(0);
            }
        }

    };
    /**
     * Maps the picked period label to time bounds: 全天 covers the whole day, 上午 ends at 11:59:59,
     * and any other label starts at 12:00:00.
     */
    DayPicker.OnChangeListener tp_onchanghelistener = new DayPicker.OnChangeListener() {
        @Override
        public void onChange(String dateStr) {
            if ("全天".equals(dateStr)) {
                startTime = "00:00:00";
                endTime = "23:59:59";
            } else if ("上午".equals(dateStr)) {
                startTime = "00:00:00";
                endTime = "11:59:59";
            } else {
                startTime = "12:00:00";
                endTime = "23:59:59";
            }
        }
    };

    /**
     * Shows a bottom dialog with a countdown from 4. A Timer decrements timeNum once a second on
     * its own thread, and a Handler posts each new value to the text. When timeNum reaches 0, the
     * task opens PaySuccessSeeHouseTogetherActivity, cancels the timer and finishes this activity.
     */
    private void showSeeSuccess() {
        if (mNoCouponDialog == null) {
            mNoCouponDialog = new MyDialog(this, R.layout.dialog_no_pay_coupon, Gravity.CENTER, true);
        }
        mNoCouponDialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        final TextView tv_time = (TextView) mNoCouponDialog.findViewById(R.id.tv_time);
        timeNum = 4;
        // A Handler built without a Looper uses the calling thread's looper, which is the main
        // thread here, so setText runs there and not on the timer thread.
        final Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        tv_time.setText("已提交您的预约看房信息，请支付带看费用~~ (" + String.valueOf(timeNum) + ")");
                        break;
                }
                super.handleMessage(msg);
            }
        };
        timer = new Timer();
        // count down once per second, then open the success page
        timerTask = new TimerTask() {
            @Override
            public void run() {
                // The first run happens at once and shows 3. Runs at 1, 2 and 3 seconds show 2, 1
                // and 0, and the last of these also starts the success page.
                timeNum--;
                LogUtils.i("时间== " + timeNum);
                if (timeNum == 0) {
                    Intent intent = new Intent(SeeHouseActivity.this, PaySuccessSeeHouseTogetherActivity.class);
                    startActivity(intent);
                    timer.cancel();
                    finish();
                }
                // The message is still sent on the final tick, so the text shows 0 while the
                // activity finishes.
                Message message = new Message();
                message.what = 1;
                handler.sendMessage(message);
            }
        };
        timer.schedule(timerTask, 0, 1000);
        if (tv_cancel != null) {
            tv_cancel.setText("不使用");
        }
        WindowManager.LayoutParams lparams = mNoCouponDialog.getWindow().getAttributes();
        mNoCouponDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        mNoCouponDialog.getWindow().setAttributes(lparams);
        mNoCouponDialog.setCanceledOnTouchOutside(false);
        mNoCouponDialog.show();
    }

    /**
     * Cancelling the timer and task stops any further tick from starting the success screen after
     * this activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (timer != null) {
            timer.cancel();
            timerTask.cancel();
            timer = null;
            timerTask = null;
        }
    }

    /**
     * Asks whether to move the coupon from an unpaid order onto this booking. 使用 calls
     * replaceOrdersCoupon and 不使用 calls createOrder4, and each button closes the dialog after
     * starting its request.
     */
    private void showTipDialog() {
        if (mTipDialog == null) {
            mTipDialog = new MyDialog(this, R.layout.dialog_confirm, Gravity.CENTER, true);
        }
        mTipDialog.getWindow().setLayout((int) getResources().getDimension(R.dimen.base284dp), WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tv_title = (TextView) mTipDialog.findViewById(R.id.tv_title);
        TextView tv_cancel = (TextView) mTipDialog.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) mTipDialog.findViewById(R.id.tv_confirm);
        tv_title.setText("亲爱的庄友，检测到您有未支付的订单正在使用优惠券，将优惠券替换到该订单中会有很大优惠哦～～");
        tv_cancel.setText("不使用");
        tv_confirm.setText("使用");
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                replaceOrdersCoupon();
                mTipDialog.dismiss();
            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                createOrder4();
                mTipDialog.dismiss();
            }
        });
        mTipDialog.setCanceledOnTouchOutside(false);
        mTipDialog.show();
    }

    /**
     * Sends the order request with no coupon id, and its reply has no couponIsUsed or payPrice
     * checks. The free-viewing and payment paths otherwise match createOrder4's.
     */
    private void creatFarmOrder() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        param.put("startDate", startDate);
        param.put("userName", userName);
        param.put("sourceCode", sourceCode);
        param.put("endDate", endDate);
        param.put("userCode", userCode);
        param.put("businessType", businessType);
        param.put("phone", phone);
        param.put("remarks", remarks);
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("订单生成" + s);
                            OrderCreateEntity orderCreateEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse
                                    .data), OrderCreateEntity.class);
                            if (isClickFree) {
                                if (orderCreateEntity.getRemainNumber() >= 0) {
                                    priceDialog.dismiss();
                                    Intent intent = new Intent(SeeHouseActivity.this, PaySuccessSeeHouseActivity.class);
                                    startActivity(intent);
                                    finish();
                                } else {
                                    priceDialog.dismiss();
                                    ToastUtil.show("抱歉您免费看房机会已用完!");
                                }
                            } else {
                                if ("449700280007".equals(sourceType) || "449700280008".equals(sourceType)) {
                                    MobAnalySDKUtils.add009005002();
                                    App.sourceType = sourceType;
                                    StatService.onEventStart(SeeHouseActivity.this, "ZNZXQYDOK", "看房订单-租农庄");
                                } else if ("449700280005".equals(sourceType) || "449700280007".equals(sourceType) || "449700280008".equals(sourceType) || "449700340008".equals(sourceType) || "449700340009".equals(sourceType) || "449700340006".equals(sourceType)) {
                                    MobAnalySDKUtils.add012002();
                                    App.sourceType = sourceType;
                                    StatService.onEventStart(SeeHouseActivity.this, "MNZXQYDOK", "看房订单-买农庄");
                                }
                                String orderCode = orderCreateEntity.getOrder().getOrderCode();
                                OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                                ob.setPayPrice(orderCreateEntity.getOrder().getPayPrice());
                                ob.setOrderCode(orderCode);
                                ob.setBusinessPhone(phone);
                                ob.setBusinessType(businessType);
                                if (!orderCode.equals("")) {
                                    //显示支付对话框
                                    vpDialog = new PayDialog(SeeHouseActivity.this, ob, tipStr);
                                    priceDialog.dismiss();
                                } else {
                                    ToastUtil.show("订单编号为空异常。");
                                }
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        loadError(mToolBarTtitle, throwable);
                    }
                });

    }

    /**
     * On return to this screen, reruns the coupon query so prices stay current, and closes any
     * price or payment dialog still open.
     */
    @Override
    protected void onRestart() {
        super.onRestart();
        searchUserCouponByAttribute();
        if (priceDialog != null && priceDialog.isShowing()) {
            priceDialog.dismiss();
        }
        if (vpDialog != null) {
            vpDialog.dismiss();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Starts page analytics under the same label that onPause ends, so each visible period is
        // recorded as one pair.
        StatService.onPageStart(this, "预约看房");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "预约看房");
    }
}
