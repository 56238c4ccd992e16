/*
 * Shows a listing and an order form for one of three offers, then creates the order and opens the
 * payment screen. onCreate reads sourceCode and payType from the intent. payType "1", "2" or "3"
 * picks the type and businessType codes sent to the server and which price panel shows, and it
 * calls getMoney to fetch prices. getHousingData loads the listing, and initView fills the header
 * from it. For payType "2", a bottom dialog with a DatePicker and a DayPicker sets chooseDate,
 * startDate and oneMonth, which getOrder needs before it posts createOrder and hands the returned
 * order to ModeOfPaymentActivity.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyWantTobeHotCreateOrder;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.TopayBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.RulesUtil;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.DatePicker;
import com.obtatix.zhuangjia.widget.DayPicker;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 付款页面
 */

public class ToPayForActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.buy_back_img)
    ImageView backImg;
    @Bind(R.id.title_name_tv)
    TextView titleNameTv;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.tv_modle)
    TextView tvModle;
    @Bind(R.id.tv_is_master)
    TextView tvIsMaster;
    @Bind(R.id.tv_label2)
    TextView tvLabel2;
    @Bind(R.id.tv_label3)
    TextView tvLabel3;
    @Bind(R.id.ll_label)
    LinearLayout llLabel;
    /**
     * Despite its name this is a TextView that shows the score level as text, such as "4.0".
     */
    @Bind(R.id.ratingBar)
    TextView ratingBar;
    @Bind(R.id.tv_use_time)
    TextView tvUseTime;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_priceyear)
    TextView tvpriceyear;
    @Bind(R.id.tv_ups)
    TextView tvUps;
    @Bind(R.id.drawback_iv_image)
    ImageView img;

    @Bind(R.id.red_shizhu_money)
    TextView red_shizhu_money;
    @Bind(R.id.red_money)
    TextView redMoney;

    /**
     * Every payType fills this with the amount to pay; for type "10" it gets the response's price
     * rather than its payPrice.
     */
    @Bind(R.id.tv_price_coupon)
    TextView priceTv;

    /**
     * Yellow (trial) panel: this shows tryPrice and yellow_b_money shows depositPrice.
     */
    @Bind(R.id.yellow_shizhu_money)
    TextView yellow_a_piace;
    @Bind(R.id.yellow_money)
    TextView yellow_b_money;

    @Bind(R.id.green_money)
    TextView greenMoney;

    @Bind(R.id.time_tv)
    TextView timeTv;
    /**
     * Prefilled in onCreate with the stored user's phone; getOrder refuses to submit while it is
     * empty.
     */
    @Bind(R.id.et_user_name_tv)
    EditText phoneEd;
    /**
     * Sent as phoneBak; it may be empty.
     */
    @Bind(R.id.phone_tv)
    EditText phoneTv;

    @Bind(R.id.et_remarks)
    EditText remarksEt;

    @Bind(R.id.green_ly)
    LinearLayout greenLy;
    @Bind(R.id.yellow_ly)
    LinearLayout yellowLy;
    @Bind(R.id.red_ly)
    LinearLayout redLy;

    @Bind(R.id.btn_submit)
    Button btnSubmit;
    /**
     * Row that opens the date dialog; it is visible only for payType "2".
     */
    @Bind(R.id.time_lly)
    LinearLayout time_lly;
    @Bind(R.id.red_headline_tv)
    TextView redheadLineTv;
    @Bind(R.id.day_tv)
    TextView datTv;
    /**
     * Time-of-day bounds chosen in the DayPicker; onChange overwrites them, and the confirm button
     * joins them to chooseDate unless the first day is chosen.
     */
    private String startTime = "00:00:00";
    private String endTime = "23:59:59";

    /**
     * startDate is set only by the dialog's confirm button; for payType "2" getOrder checks it and
     * sends it.
     */
    private String startDate;  //订单详情开始时间
    private String endDate;//订单详情结束时间


    private String priceStr;

    /**
     * Display text for the chosen day, built as year + "年" + two-digit month + "月" + day + "日 " +
     * weekday name.
     */
    private String selectDateStr;  //试住开始时间
    /**
     * oneMonth is chooseDate plus 30 days in yyyy-MM-dd form, and getOrder sends it as endDate.
     */
    private String oneMonth;       //试住结束时间

    /**
     * Listing detail; it is null until getHousingData succeeds, and only then does initView read
     * it.
     */
    private TopayBean.ObjDTO source;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_to_pay_for;
    }

    /**
     * Listing id from the intent; getMoney, getHousingData and getOrder all send it.
     */
    private String sourceCode;

    private Calendar calendar;

    private int selectHour; // 点击的小时
    private int selectMinute; // 分钟
    private int selectDay;
    private String selectDate;
    private String selectTime;
    private int currentHour;
    private int currentMinute;
    private int currentDay;
    /**
     * Chosen day as year-month-day with the month padded to two digits and the day not padded, so
     * day 7 of March gives "…-03-7"; confirm parses it and prefixes it to startDate.
     */
    private String chooseDate = "";

    // 顶部的日期和箭头
    private DatePicker dp_test;
    // 底部的时间和箭头
    private DayPicker tp_test;
    private TextView tv_ok;
    private TextView tv_cancel1;

    // 标记日
    private int selectPosition = 0;
    private boolean isChooseTime = false;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // sourceCode must be read before the payType branches below, because getMoney puts it into
        // its request.
        sourceCode = getIntent().getStringExtra("sourceCode");


        // Assumes a stored local user; the phone field starts with that user's number.
        phoneEd.setText(SPUitl.getLocalUser().getUser().getPhone());


        // The date fields get tomorrow's date, so confirming the dialog without scrolling still
        // yields a valid day.
        calendar = Calendar.getInstance();
        calendar.add(Calendar.DATE, 1); // the picker's first day: tomorrow, across a month's end too
        int y = calendar.get(Calendar.YEAR);  //获取当前的年份
        int m = calendar.get(Calendar.MONTH) + 1;//获取当前的月份
        int d = calendar.get(Calendar.DAY_OF_MONTH);//获取当前的日期
        int w = calendar.get(Calendar.DAY_OF_WEEK);//获取当前的星期
        // With month 3, day 7 this gives "…年03月7日 " plus the weekday name.
        selectDateStr = y + "年" + String.format("%02d", m) + "月" + d
                + "日 " + DatePicker.getDayOfWeekCN(w);
        chooseDate = y + "-" + String.format("%02d", m) + "-" + d;

        // When the extra is missing, payType becomes null, so none of the branches match: getMoney
        // is not called and type and businessType keep their field defaults.
        payType = getIntent().getStringExtra("payType");

        // type is assigned before getMoney because getMoney reads it both for the request and to
        // choose which response fields to show.
        if ("1".equals(payType)) {
            titleNameTv.setText("在线预订");
            type = "10";
            businessType = "449700210047";
            getMoney();

            greenLy.setVisibility(View.VISIBLE);  //点击绿色标签条的布局
            yellowLy.setVisibility(View.GONE);    //点击黄色标签条的布局
            redLy.setVisibility(View.GONE);       //点击红色标签条的布局

            time_lly.setVisibility(View.GONE);
        } else if ("2".equals(payType)) {
            titleNameTv.setText("试住一月，满意后签约");
            type = "8";
            businessType = "449700210045";
            getMoney();


            greenLy.setVisibility(View.GONE);
            yellowLy.setVisibility(View.VISIBLE);
            redLy.setVisibility(View.GONE);
            time_lly.setVisibility(View.VISIBLE);
        } else if ("3".equals(payType)) {
            titleNameTv.setText("限时降价");
            type = "9";
            businessType = "449700210046";
            getMoney();


            greenLy.setVisibility(View.GONE);
            yellowLy.setVisibility(View.GONE);
            redLy.setVisibility(View.VISIBLE);
            time_lly.setVisibility(View.GONE);
        }

        // The calendar is reset to now, so the dialog's initial day, hour and minute come from the
        // current time, not tomorrow.
        calendar = Calendar.getInstance();

        timeTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {


                View chooseTimeView = View.inflate(ToPayForActivity.this,
                        R.layout.dialog_select_time, null);
                selectDate = calendar.get(Calendar.YEAR) + "年"
                        + calendar.get(Calendar.MONTH) + "月"
                        + calendar.get(Calendar.DAY_OF_MONTH) + "日"
                        + DatePicker.getDayOfWeekCN(calendar.get(Calendar.DAY_OF_WEEK));
                currentDay = calendar.get(Calendar.DAY_OF_MONTH);

                currentMinute = calendar.get(Calendar.MINUTE);
                currentHour = calendar.get(Calendar.HOUR_OF_DAY);

                selectDay = currentDay;
                selectHour = currentHour;
                selectMinute = currentMinute;
                // The minute is padded to two digits, so 9:05 gives "9点05分".
                selectTime = currentHour + "点" + (currentMinute < 10 ? "0"+currentMinute : currentMinute) + "分";


                dp_test = (DatePicker) chooseTimeView.findViewById(R.id.dp_test);
                tp_test = (DayPicker) chooseTimeView.findViewById(R.id.tp_test);
                tv_ok = (TextView) chooseTimeView.findViewById(R.id.tv_ok);
                tv_cancel1 = (TextView) chooseTimeView.findViewById(R.id.tv_cancel);

                // These listeners update chooseDate, selectDateStr, selectPosition and
                // startTime/endTime while the user scrolls, and confirm reads them.
                dp_test.setOnChangeListener(dp_onchanghelistener);
                tp_test.setOnChangeListener(tp_onchanghelistener);



                // A new dialog and a freshly inflated view are made on each tap, so the pickers
                // start from their initial state each time.
                final Dialog chooseTimeDialog = new AlertDialog.Builder(
                        ToPayForActivity.this).create();
                tv_ok.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        isChooseTime = true;
                        // On the first day only the afternoon, 12:00:00 to 23:59:59, is booked and
                        // labelled "下午"; on later days the DayPicker's range is used.
                        if (selectPosition == 0) {
                            startDate = chooseDate+ " 12:00:00";
                            endDate  = chooseDate + " 23:59:59";
                            timeTv.setText(selectDateStr +" 下午");
                        } else {
                            startDate = chooseDate +  " " + startTime;
                            endDate = chooseDate +  " " + endTime;
                            timeTv.setText(selectDateStr);
                        }
                        LogUtils.i("startDate == " + startDate);
                        LogUtils.i("endDate == " + endDate);

                        chooseTimeDialog.dismiss();

                        SimpleDateFormat dateFormat = null;
                        Date date = null;

                        // chooseDate is parsed back to a Date so that a whole number of days can
                        // be added with Calendar.
                        dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                        try {
                            date = dateFormat.parse(chooseDate);
                        } catch (ParseException e) {
                            e.printStackTrace();
                        }

                        Calendar cal = Calendar.getInstance();
                        cal.setTime(date);
                        //加30天
                        cal.add(Calendar.DATE, 30);

                        oneMonth = new SimpleDateFormat("yyyy-MM-dd").format(cal.getTime());
                        Log.d("30天",oneMonth);
                    }
                });
                tv_cancel1.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View arg0) {
                        chooseTimeDialog.dismiss();
                    }
                });

                // The custom view is set after show(), because AlertDialog installs its own
                // content when it is first shown and would replace a view set earlier.
                if (!chooseTimeDialog.isShowing()) {
                    chooseTimeDialog.show();
                }


                chooseTimeDialog.getWindow().setContentView(chooseTimeView);
                chooseTimeDialog.getWindow().setBackgroundDrawable(
                        new ColorDrawable(Color.TRANSPARENT));

                DisplayMetrics outMetrics = new DisplayMetrics();

                getWindowManager().getDefaultDisplay().getMetrics(outMetrics);

                WindowManager.LayoutParams lparams = chooseTimeDialog
                        .getWindow().getAttributes();
                // The dialog is anchored to the bottom at full screen width, like a bottom sheet.
                chooseTimeDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
                int width = outMetrics.widthPixels;
                lparams.width = width * 1;
                chooseTimeDialog.getWindow().setAttributes(lparams);
                // Tapping outside does not close it; only the OK and cancel buttons dismiss it.
                chooseTimeDialog.setCanceledOnTouchOutside(false);
            }
        });
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                getOrder();
            }
        });
        // The listing is loaded after the listeners are set; prices are fetched separately by
        // getMoney in the branch above.
        getHousingData();
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * The DatePicker reports a day; it is stored in both display and yyyy-MM-d forms, and position
     * 0 switches the DayPicker to show type 1 while later days use show type 0.
     */
    DatePicker.OnChangeListener dp_onchanghelistener = new DatePicker.OnChangeListener() {

        @Override
        public void onChange(int position, String showtext, int year,
                             int month, int day, int weekday) {
            selectDay = day;
            selectDate = year + "年" + month + "月" + day + "日"
                    + DatePicker.getDayOfWeekCN(weekday);

            selectDateStr = year+ "年" + String.format("%02d", month)+ "月" + day
                    + "日 " + DatePicker.getDayOfWeekCN(weekday);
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
     * Maps the DayPicker label to a time range: "全天" is the whole day, "上午" ends at 11:59:59, and
     * any other label is the afternoon from 12:00:00.
     */
    DayPicker.OnChangeListener tp_onchanghelistener = new DayPicker.OnChangeListener() {

        @Override
        public void onChange(String dayString) {
            if ("全天".equals(dayString)) {
                startTime = "00:00:00";
                endTime = "23:59:59";

            } else if ("上午".equals(dayString)) {
                startTime = "00:00:00";
                endTime = "11:59:59";

            } else {
                startTime = "12:00:00";
                endTime = "23:59:59";

            }
        }

    };

    private String businessType = "449700210047";  //业务类型 449700210046降价 449700210047预订 449700210045试住
    private String type = "8";       // 8 试住一月          9 限时降价        10预订


    /**
     * onCreate overwrites this with the intent extra, so the default "1" does not survive even
     * when the extra is absent.
     */
    private String payType = "1";    //在线预订 1， 试住一月 2, 限时降价 3


    /**
     * Fetches prices for sourceCode and type and fills the panel for that type: "10" reads price
     * and payPrice, "9" reads reductionPrice and payPrice, and "8" reads tryPrice, depositPrice
     * and payPrice.
     */
    private void getMoney() {

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("type", type);
        // Parameters are encoded by AppHelper, and the device id, app version, phone type and user
        // code go along with them; the work runs on the io scheduler and the result is handled on
        // the main thread, where views may be touched.
        api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("Huoqujiage---" + s);
                            // The "obj" value is read as text and parsed again into its own JSON
                            // object before its fields are read.
                            String obj = JSONObject.parseObject(s).getString("obj");
                            JSONObject object = JSONObject.parseObject(obj);

                            if ("10".equals(type)) {
                                String price = object.getString("price");
                                String payPice = object.getString("payPrice");
                                greenMoney.setText(payPice + "元");
                                priceTv.setText(price);

                            } else if ("9".equals(type)) {
                                red_shizhu_money.setText(object.getString("reductionPrice") + "元");
                                redMoney.setText(object.getString("payPrice") + "元");
                                priceTv.setText(object.getString("payPrice"));

                            } else if ("8".equals(type)) {
                                yellow_a_piace.setText(object.getString("tryPrice") + "元");
                                yellow_b_money.setText(object.getString("depositPrice") + "元");
                                priceTv.setText(object.getString("payPrice"));
                            }
                        } else {
                            // A non-success code shows the server's message and leaves the price
                            // views unchanged.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }



    /**
     * 得到房源详细信息
     */
    private void getHousingData() {
        // The progress indicator is shown here and dismissed on both the success and the error
        // path.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);

        api.findStepSourceDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    // Data is decoded before the code is checked, so decoding also runs for failed
                    // responses.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("发布房源详情 数据 === " + s);

                    if (rbResponse.code == Constants.SUCCESS) {
                        TopayBean bean = new Gson().fromJson(s, TopayBean.class);
                        // source must be assigned before initView, which dereferences it and its
                        // sourceLabelsVO.
                        source = bean.obj;
                        initView();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }


                }, throwable -> {
                    dismiss();

                });
    }

    /**
     * Fills the header from source, and needs both source and sourceLabelsVO to be non-null.
     */
    private void initView() {
        Glide.with(this).load(source.mainPic).into(img);
        redheadLineTv.setText("最后" + source.sourceLabelsVO.reductionDay);
        datTv.setText(source.sourceLabelsVO.reductionDay + "后恢复原价");
        tvTitle.setText(source.sourceName);
        if (!TextUtils.isEmpty(source.authenticationStatus)) {
            tvIsMaster.setText(source.authenticationStatus);
        } else {
            tvIsMaster.setText("未认证");
        }

        tvModle.setText(source.exchanage);
        if (TextUtils.isEmpty(source.lables)) {
            llLabel.setVisibility(View.INVISIBLE);
        } else {
            llLabel.setVisibility(View.VISIBLE);
            // Labels are split on "|" and at most three are kept, of which only the first two are
            // shown: "A|B" shows both, while "A" leaves ary[1] null and hides tvLabel3.
            String[] labelAry = source.lables.split("\\|");
            String[] ary = new String[3];
            for (int i = 0; i < labelAry.length && i <= 2; i++) {
                ary[i] = labelAry[i];
            }
            if (TextUtils.isEmpty(ary[0])) {
                tvLabel2.setVisibility(View.GONE);
            } else {
                tvLabel2.setVisibility(View.VISIBLE);
                tvLabel2.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                tvLabel3.setVisibility(View.GONE);
            } else {
                tvLabel3.setVisibility(View.VISIBLE);
                tvLabel3.setText(ary[1]);
            }
        }

        if (source.scoreLevel != null) {
            ratingBar.setText(RulesUtil.getResourcesLevel(source.scoreLevel) + ".0");
        }

        // A price of zero shows "面议" in yellow with no unit.
        if (source.price != 0.00 && source.price != 0.0) {
            // From 10000 upward the price is shown in units of ten thousand with up to two
            // decimals: 12345 gives "¥1.23万". Below that the value is appended as it is.
            if (source.price > 10000 || source.price == 10000) {
                priceStr = "¥" + new DecimalFormat("#.##").format(source.price / 10000.0) + "万";
            } else {
                priceStr = "¥" + source.price;
            }
            tvPrice.setText(priceStr);
            // A null or empty priceUnit falls back to "元/年".
            if (source.priceUnit == null) {
                tvpriceyear.setText("元/年");
            } else {
                if ("".equals(source.priceUnit)) {
                    tvpriceyear.setText("元/年");
                } else {
                    tvpriceyear.setText("元/" + source.priceUnit);
                }
            }
        } else {
            tvPrice.setText("面议");
            tvPrice.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
            tvpriceyear.setText("");
        }
        // An empty riseOrFall hides the badge; text containing "涨" uses the red rise style, and
        // anything else uses the green drop style.
        if (source.sourceLabelsVO.riseOrFall == null || "".equals(source.sourceLabelsVO.riseOrFall)) {
            tvUps.setVisibility(View.GONE);
        } else {
            tvUps.setVisibility(View.VISIBLE);
            if (source.sourceLabelsVO.riseOrFall.contains("涨")) {
                tvUps.setBackgroundResource(R.drawable.apic_rise);
                tvUps.setTextColor(Color.parseColor("#FFFF4945"));
            } else {
                tvUps.setBackgroundResource(R.drawable.apic_drop);
                tvUps.setTextColor(Color.parseColor("#FF2BCF16"));
            }
            tvUps.setText(source.sourceLabelsVO.riseOrFall);
        }
        tvUseTime.setText("出租" + source.useYear + "年 · " + source.sourceLabelsVO.attentionNum + "人关注 · " + source.sourceLabelsVO.hotShot);
    }

    /**
     * Checks the form, builds the createOrder request and, on success, opens ModeOfPaymentActivity
     * with the new order.
     */
    private void getOrder() {
        // The loading indicator is shown before validation, so each early return below must call
        // dismiss.
        showLoading();
        String phone = phoneEd.getText().toString();
        String phoneBak = phoneTv.getText().toString();
        String remarks = remarksEt.getText().toString();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());//创建人ID
        param.put("businessType", businessType);
        param.put("sourceCode", sourceCode);//房源ID
        if (TextUtils.isEmpty(phone)) {
            dismiss();
            ToastUtil.show("请输入手机号");
            return;
        } else {
            param.put("phone", phone);//签约手机号
            param.put("phoneBak", phoneBak); //紧急联系人手机号
            // Only the trial offer (payType "2") needs a date; its end date sent is oneMonth, 30
            // days after the chosen day.
            if ("2".equals(payType)) {
                if (TextUtils.isEmpty(startDate)) {
                    dismiss();
                    ToastUtil.show("请选择试住时间");
                    return;
                }
                param.put("startDate", startDate);//试住开始时间
                param.put("endDate", oneMonth);//试住结束时间
            }
            param.put("remarks", remarks);//备注
        }
        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode).
                subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("查询价格 入参= " + param + "输出==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            MyWantTobeHotCreateOrder bean = new Gson().fromJson(s, MyWantTobeHotCreateOrder.class);
                            // The format uses US symbols so the decimal separator is always a dot
                            // and Double.parseDouble can read it back; rounding to two places
                            // turns 199.999 into 200.0.
                            DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                            String orderCode = bean.order.orderCode;
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            ob.setPayPrice(Double.parseDouble(df.format(bean.order.payPrice)));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(bean.order.businessType);
                            Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            intent.putExtra("price", bean.order.payPrice + "");
                            // The extra named "sourceCode" carries the new order's orderCode, not
                            // the listing id.
                            intent.putExtra("sourceCode", bean.order.orderCode);
                            intent.putExtra("model", ob);
                            mContext.startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                });


    }


}
