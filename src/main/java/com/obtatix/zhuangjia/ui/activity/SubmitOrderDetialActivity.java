/*
 * Order-confirmation screen: it reads booking data from the launching Intent, derives a base price
 * per source type, shows totals, and lets the user change a count, pick a coupon and view a price
 * breakdown. It then posts the order and hands the result to a payment flow. onCreate fills the
 * fields and calls initView, while onClick, onActivityResult and showPriceDetail read and rewrite
 * shared state such as price, payPrice, roomChooseNum and the coupon fields. payPrice is the
 * amount shown as due and is recomputed whenever the count or coupon changes. createOrder sends
 * the stored values and passes payPrice to PayDialog or PayHelper, chosen by allowPayType.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HotelRoomsEntity;
import com.obtatix.zhuangjia.javabean.OrderCreateEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceCouponEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.PriceDetialAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.PayHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.PayDialog;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 确认订单界面
 */

public class SubmitOrderDetialActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_room_name)
    TextView tvRoomName;
    @Bind(R.id.tv_room_number)
    TextView tvRoomNumber;
    @Bind(R.id.rl_room_name)
    RelativeLayout rlRoomName;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_time_num)
    TextView tvTimeNum;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    @Bind(R.id.et_user_name)
    EditText etUserName;
    @Bind(R.id.et_user_phone)
    EditText etUserPhone;
    @Bind(R.id.tv_all_price)
    TextView tvAllPrice;
    @Bind(R.id.tv_pay_price)
    TextView tvPayPrice;
    @Bind(R.id.tv_matters)
    TextView tvMatters;
    @Bind(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @Bind(R.id.tv_coupon_price)
    TextView tvCouponPrice;
    @Bind(R.id.rl_num)
    RelativeLayout rlNum;
    @Bind(R.id.nsv)
    NestedScrollView nsv;
    @Bind(R.id.btn_confirm_order)
    Button btnConfirmOrder;
    @Bind(R.id.rl_time)
    RelativeLayout rlTime;
    @Bind(R.id.tv_order)
    TextView tvOrder;
    //选择的房间数量
    private int roomChooseNum = 1;
    //订单总价
    private double price;
    /**
     * Becomes true once a coupon result arrives in onActivityResult and is not reset in this
     * class. It switches the add and minus handlers and the confirm check to coupon pricing.
     */
    private boolean isCoupon;
    private Intent intent;
    private SourceCouponEntity sce;
    //优惠券类型
    private String couponType = "";
    //优惠券抵扣的金额
    private String money = "";
    /**
     * Selects the branch in every switch in this class. Because onCreate switches on it directly,
     * a missing extra makes that switch throw a NullPointerException.
     */
    private String sourceType;
    /**
     * Daily room states for source type 449700280002. Their room prices are summed into price, and
     * the list feeds the breakdown adapter.
     */
    private List<HotelRoomsEntity.ListBean.DailyRoomStateBean> lists;
    private String name;
    private String startDate;
    private String endDate;
    private String roomName;
    /**
     * Night count as a string. For 449700280001 it multiplies the price extra, and it is shown in
     * tvTimeNum.
     */
    private String days;
    private String roomNum;
    private String sourceCode;
    /**
     * Today as yyyy-MM-dd. It is shown as the date in the breakdown dialog for 449700280007 and
     * 449700280008, and is separate from startDate, which comes from the Intent.
     */
    private String startDay;
    /**
     * Comma-separated yyyy-MM months for 449700280007. onCreate starts it and createOrder appends
     * one month per extra unit.
     */
    private String monthString;
    /**
     * month and year hold the last month written into monthString, and createOrder advances them
     * in place.
     */
    private int month;
    private int year;
    private String businessType;
    private String couponName;
    private String discounts;
    //实际支付的总价
    private double payPrice;
    /**
     * Sent in the request only for 449700280002.
     */
    private String roomCode;
    /**
     * Upper bound for roomChooseNum, parsed from the roomNum extra. Only 449700280002 sets and
     * checks it.
     */
    private int roomMax;
    /**
     * Compared after the order is created to choose between PayDialog and PayHelper.daoDianPay.
     */
    private String allowPayType;
    private String orderCode;
    private String userName;
    private String phone;
    private String userCode;
    /**
     * Null until a coupon is chosen, and put into the request map as it stands.
     */
    private String couponUserId;
    /**
     * Minimum amount for coupon type 449700490003, checked on confirm. It defaults to 0 when the
     * coupon result omits it.
     */
    private double useCondition;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_submit_order_detial;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("订单详情");
        Date date = new Date();
        long now = date.getTime();
        //先拿当天时间
        SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        Date d = new Date(now);
        startDay = formatter.format(d);
        // The intent field is later reused for the coupon and login launches, so every extra of
        // the launching Intent is read here in onCreate.
        intent = getIntent();
        days = intent.getStringExtra("days");
        sourceType = intent.getStringExtra("sourceType");
        LogUtils.i("sourceType == " + sourceType);
        // Each source type sets price differently. 449700280001 multiplies the price extra by
        // days, so 120 and "3" give 360. 449700280002 sums the daily room prices, while
        // 449700280007 and 449700280008 take the price extra as is. An unmatched type leaves price
        // at 0, and a non-numeric extra makes parseDouble throw.
        switch (sourceType) {
            case "449700280001":
                rlNum.setVisibility(View.GONE);
                rlRoomName.setVisibility(View.GONE);
                roomName = intent.getStringExtra("roomName");
                price = Double.parseDouble(intent.getStringExtra("price"));
                price = price * Double.parseDouble(days);
                break;
            case "449700280002":
                // The list arrives as a Serializable extra and is cast without a check. Two days
                // at 200 and 240 give a price of 440.
                lists = (List<HotelRoomsEntity.ListBean.DailyRoomStateBean>) intent.getSerializableExtra("list");
                for (int i = 0; i < lists.size(); i++) {
                    price += lists.get(i).getRoomPrice();
                }
                roomNum = intent.getStringExtra("roomNum");
                roomName = intent.getStringExtra("roomName");
                // roomNum must be an integer string, or parseInt throws NumberFormatException.
                roomMax = Integer.parseInt(roomNum);
                break;
            case "449700280007":
                rlNum.setVisibility(View.GONE);
                rlRoomName.setVisibility(View.GONE);
                rlTime.setVisibility(View.GONE);
                price = Double.parseDouble(intent.getStringExtra("price"));
                // Calendar.MONTH counts from 0, hence the + 1. The first entry is the current
                // month, except in month 12, when it rolls to month 1 of the next year. Months
                // below 10 get a leading zero, so month 9 of year Y gives Y-09.
                Calendar calendar = Calendar.getInstance();
                month = calendar.get(Calendar.MONTH) + 1;
                year = calendar.get(Calendar.YEAR);
                if (month == 12) {//12月时从下一年1月开始
                    year++;
                    month = 1;
                    LogUtils.i("year=" + year);
                    LogUtils.i("month=" + month);
                }
                if (month < 10) {
                    monthString = year + "-0" + month;
                } else {
                    monthString = year + "-" + month;
                }
                break;
            case "449700280008":
                rlNum.setVisibility(View.GONE);
                rlRoomName.setVisibility(View.GONE);
                rlTime.setVisibility(View.GONE);
                price = Double.parseDouble(intent.getStringExtra("price"));
                break;

            default:
                break;
        }
        // These extras are read for every source type, and any that are absent stay null.
        // allowPayType is called with equals after a successful order, so it must be present by
        // then.
        allowPayType = intent.getStringExtra("allowPayType");
        startDate = intent.getStringExtra("startDay");
        endDate = intent.getStringExtra("endDay");
        discounts = intent.getStringExtra("discounts");
        sourceCode = intent.getStringExtra("sourceCode");
        businessType = intent.getStringExtra("businessType");
        name = intent.getStringExtra("name");
        roomCode = intent.getStringExtra("roomCode");
        // The checkout identity comes from the locally stored user. The same values prefill the
        // form in initView, and confirm overwrites userName and phone with the edited text.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        userName = SPUitl.getLocalUser().getUser().getUserName();
        phone = SPUitl.getLocalUser().getUser().getPhone();
        // With no coupon and a count of 1, the amount due starts equal to the base price.
        payPrice = price;
        initView();
    }

    /**
     * Fills the form once, after onCreate has set price and payPrice. Amounts above 9999 are shown
     * in units of 10000 with 万 and up to four decimals, so 23456 becomes ¥2.3456万. Smaller amounts
     * use up to two decimals, so 88.5 stays ¥88.5.
     */
    private void initView() {
        tvName.setText(name);
        // Prefills from the stored user, and confirm later reads back whatever the user has typed.
        etUserName.setText(SPUitl.getLocalUser().getUser().getUserName());
        etUserPhone.setText(SPUitl.getLocalUser().getUser().getPhone());
        //设置总价和应付款
        if (price > 9999) {
            tvAllPrice.setText("¥" + new DecimalFormat("#.####").format(price / 10000) + "万");
        } else {
            tvAllPrice.setText("¥" + new DecimalFormat("0.##").format(price));
        }
        if (payPrice > 9999) {
            tvPayPrice.setText("¥" + new DecimalFormat("#.####").format(payPrice / 10000) + "万");
        } else {
            tvPayPrice.setText("¥" + new DecimalFormat("0.##").format(payPrice));
        }
        // Each listed type sets tvRoomNum to 1 to match the initial roomChooseNum. Only
        // 449700280008 changes the order-total label.
        switch (sourceType) {
            case "449700280001":
                tvRoomName.setText(roomName);
                tvRoomNum.setText("1");
                tvMatters.setText("预定成功的情况下，若取消订单或没有入住，预付金不与退还.");
                tvStartTime.setText(startDate);
                tvEndTime.setText(endDate);
                tvTimeNum.setText("共" + days + "晚");
                break;
            case "449700280002":
                tvRoomName.setText(roomName);
                tvStartTime.setText(startDate);
                tvRoomNum.setText("1");
                tvEndTime.setText(endDate);
                tvTimeNum.setText("共" + days + "晚");
                tvRoomNumber.setText("共1间");
                tvMatters.setText("预定不成功或满房,订单将会自动取消:现金将于三个工作日内退还:如提前退房,剩余房费不退还;\n" +
                        "预定成功,订单确认后或没有入住,房费将不予退还.");
                break;
            case "449700280007":
                tvMatters.setText("1、租赁时间从支付完成次日开始计算.\n" +
                        "2、预定成功的情况下,若订单取消或没有入住,预付金不予退还.");
                tvRoomNum.setText("1");
                break;
            case "449700280008":
                tvMatters.setText("1、租赁时间从支付完成次日开始计算.\n" +
                        "2、预定成功的情况下,若订单取消或没有入住,预付金不予退还.");
                tvOrder.setText("定金总额:");
                tvRoomNum.setText("1");
                break;

            default:
                break;
        }
    }

    /**
     * 相关点击事件
     */
    @OnClick({R.id.rl_coupon, R.id.rl_add, R.id.rl_minus, R.id.tv_price_detail, R.id.btn_confirm_order})
    public void onClick(View view) {
        // Dispatches by view id. Confirm validates the form and may call createOrder, and add and
        // minus change roomChooseNum and recompute both totals. The coupon row opens
        // CouponActivity with request code 0, and the price detail view opens the breakdown
        // dialog.
        switch (view.getId()) {
            //确定订单
            case R.id.btn_confirm_order:
                userName = etUserName.getText().toString().trim();
                phone = etUserPhone.getText().toString().trim();
                // The name must be non-blank after trimming and the phone exactly 11 characters.
                // Either failure only shows a toast and sends nothing.
                if (userName.equals("")) {
                    ToastUtil.show("请填写入住人姓名");
                } else if (phone.equals("") || phone.length() != 11) {
                    ToastUtil.show("请填写入住人电话");
                } else {
                    // Only coupon type 449700490003 has a minimum. For 449700280001 price alone is
                    // compared, and for other types price × roomChooseNum. 150 × 2 = 300 passes a
                    // useCondition of 300, since only a strictly smaller amount is rejected.
                    if (isCoupon && couponType.equals("449700490003")) {//判断优惠金额
                        if (sourceType.equals("449700280001")) {
                            if (price < useCondition) {
                                ToastUtil.show("不符合满减条件!");
                                LogUtils.i("price== " + price * roomChooseNum);
                                return;
                            }
                        } else {
                            if (price * roomChooseNum < useCondition) {
                                LogUtils.i("price== " + price * roomChooseNum);
                                ToastUtil.show("不符合满减条件!");
                                return;
                            }
                        }
                    }
                    createOrder();
                }
                break;
            //相加，数量不超过可选的最大房间数
            case R.id.rl_add:
                // Only 449700280002 is capped, at roomMax, and other types have no upper bound
                // here. With roomMax 3 and a count of 3, a tap gives 4, the toast appears and the
                // count returns to 3.
                roomChooseNum++;
                if (sourceType.equals("449700280002") && roomChooseNum > roomMax) {
                    ToastUtil.show(this, "抱歉!没有更多房间了!");
                    roomChooseNum = roomMax;
                }
                // For 449700280008 the total stays at price whatever the count, and other types
                // show price × count.
                if (sourceType.equals("449700280008")) {
                    if (price > 9999) {
                        tvAllPrice.setText("¥" + new DecimalFormat("#.####").format(price / 10000) + "万");
                    } else {
                        tvAllPrice.setText("¥" + new DecimalFormat("0.##").format(price));
                    }
                } else {
                    if ((price * roomChooseNum) > 9999) {
                        tvAllPrice.setText("¥" + new DecimalFormat("#.####").format((price * roomChooseNum) / 10000) + "万");
                    } else {
                        tvAllPrice.setText("¥" + new DecimalFormat("0.##").format(price * roomChooseNum));
                    }

                }

                tvRoomNum.setText("" + roomChooseNum);
                //判断是否使用了优惠券
                if (isCoupon) {
                    //优惠券优惠类型：打折或满减
                    if (couponType.equals("449700490001")) {
                        //应付款=价格*房间数量*优惠券折扣金额
                        //折扣
                        payPrice = price * roomChooseNum * Double.parseDouble(money) * 0.1;
                        // For coupon type 449700490001 the coupon value money is scaled by 0.1.
                        // Money "8" with price 100 and two units gives 100 × 2 × 8 × 0.1 = 160.
                        if (payPrice > 9999) {
                            tvPayPrice.setText("¥" + new DecimalFormat("#.####").format(payPrice / 10000) + "万");
                        } else {
                            tvPayPrice.setText("¥" + new DecimalFormat("0.##").format(payPrice));
                        }
                    } else {
                        //满减
                        payPrice = Math.max(0, price * roomChooseNum - Double.parseDouble(money));
                        // Any other coupon type subtracts money from price × count, floored at 0.
                        // 100 × 2 − 50 gives 150, and 30 − 50 gives 0.
                        LogUtils.i("payPrice== " + payPrice);
                        if (payPrice > 9999) {
                            tvPayPrice.setText("¥" + new DecimalFormat("#.####").format(payPrice / 10000) + "万");
                        } else {
                            tvPayPrice.setText("¥" + new DecimalFormat("0.##").format(payPrice));
                        }
                    }
                } else {
                    //应付款=价格*房间数量
                    if (sourceType.equals("449700280008")) {
                        // Without a coupon, 449700280008 keeps payPrice at price regardless of the
                        // count, matching the total shown above.
                        payPrice = price;
                    } else {
                        payPrice = price * roomChooseNum;
                    }
                    if (payPrice > 9999) {
                        tvPayPrice.setText("¥" + new DecimalFormat("#.####").format(payPrice / 10000) + "万");
                    } else {
                        tvPayPrice.setText("¥" + new DecimalFormat("0.##").format(payPrice));
                    }
                }
                break;
            //相减if判断设置的最小房间数量为1个
            case R.id.rl_minus:
                roomChooseNum--;
                // The count never drops below 1, so a tap at 1 leaves it at 1 and redisplays the
                // same amounts.
                if (roomChooseNum < 1) {
                    roomChooseNum = 1;
                }
                // From here the recomputation mirrors the rl_add branch, using the lowered count.
                if (sourceType.equals("449700280008")) {
                    if (price > 9999) {
                        tvAllPrice.setText("¥" + new DecimalFormat("#.####").format(price / 10000) + "万");
                    } else {
                        tvAllPrice.setText("¥" + new DecimalFormat("0.##").format(price));
                    }
                } else {
                    if ((price * roomChooseNum) > 9999) {
                        tvAllPrice.setText("¥" + new DecimalFormat("#.####").format((price * roomChooseNum) / 10000) + "万");
                    } else {
                        tvAllPrice.setText("¥" + new DecimalFormat("0.##").format(price * roomChooseNum));
                    }
                }

                tvRoomNum.setText("" + roomChooseNum);
                //判断是否使用了优惠券
                if (isCoupon) {
                    //优惠券优惠类型：打折或满减
                    if (couponType.equals("449700490001")) {
                        //应付款=价格*房间数量*优惠券折扣金额
                        //折扣
                        payPrice = price * roomChooseNum * Double.parseDouble(money) * 0.1;
                        if (payPrice > 9999) {
                            tvPayPrice.setText("¥" + new DecimalFormat("#.####").format(payPrice / 10000) + "万");
                        } else {
                            tvPayPrice.setText("¥" + new DecimalFormat("0.##").format(payPrice));
                        }
                    } else {
                        payPrice = Math.max(0, price * roomChooseNum - Double.parseDouble(money));
                        tvPayPrice.setText("¥" + String.valueOf(payPrice));
                        if (payPrice > 9999) {
                            tvPayPrice.setText("¥" + new DecimalFormat("#.####").format(payPrice / 10000) + "万");
                        } else {
                            tvPayPrice.setText("¥" + new DecimalFormat("0.##").format(payPrice));
                        }
                    }
                } else {
                    //应付款=价格*房间数量
                    if (sourceType.equals("449700280008")) {
                        payPrice = price;
                    } else {
                        payPrice = price * roomChooseNum;
                    }
                    if (payPrice > 9999) {
                        tvPayPrice.setText("¥" + new DecimalFormat("#.####").format(payPrice / 10000) + "万");
                    } else {
                        tvPayPrice.setText("¥" + new DecimalFormat("0.##").format(payPrice));
                    }
                }
                break;
            //选择优惠
            case R.id.rl_coupon:
                // Reuses the intent field. The coupon screen receives price × count under the
                // payPrice key, and its result comes back to onActivityResult with request code 0.
                intent = new Intent(this, CouponActivity.class);
                intent.putExtra("sourceCode", sourceCode);
                intent.putExtra("sourceType", sourceType);
                intent.putExtra("payPrice", price * roomChooseNum);
                startActivityForResult(intent, 0);
                break;
            //查看价格详情
            case R.id.tv_price_detail:
                showPriceDetail();
                break;
        }
    }

    /**
     * 价格详情弹窗
     */
    private void showPriceDetail() {
        // Inflates the breakdown layout and fills it according to sourceType. It then shows it in
        // an AlertDialog whose window content is replaced by this view, sized to the display's
        // width and height and anchored at the bottom.
        View view = View.inflate(this, R.layout.dialog_price_detial, null);
        MyListView mlistView = (MyListView) view.findViewById(R.id.lv_price_detial);
        RelativeLayout rl_prices = (RelativeLayout) view.findViewById(R.id.rl_prices);
        TextView tv_time = (TextView) view.findViewById(R.id.tv_time);
        TextView tv_time_price = (TextView) view.findViewById(R.id.tv_time_price);
        TextView tv_price_detail_price = (TextView) view.findViewById(R.id.tv_price_detail_price);
        ImageView iv_dialog_close = (ImageView) view.findViewById(R.id.iv_dialog_close);

        // The header total is price × roomChooseNum with up to two decimals, without the 万 form
        // used on the main screen.
        tv_price_detail_price.setText("¥" + new DecimalFormat("0.##").format(price * roomChooseNum));

        //加载显示
        switch (sourceType) {
            case "449700280001":
                rl_prices.setVisibility(View.GONE);
                // For 449700280001 the dates between startDate and endDate, parsed with DateUtils,
                // go to the adapter together with price.
                Date start = DateUtils.StringToDate(startDate, "yyyy-MM-dd");
                Date end = DateUtils.StringToDate(endDate, "yyyy-MM-dd");
                List timeList = DateUtils.getDatesBetweenTwoDate(start, end);
                //封装适配器
                mlistView.setAdapter(new PriceDetialAdapter(this, sourceType, timeList, price));
                break;
            case "449700280002":
                rl_prices.setVisibility(View.GONE);
                // For 449700280002 the adapter receives the daily room states and the current
                // count.
                PriceDetialAdapter pdadapter = new PriceDetialAdapter(this, sourceType, lists, roomChooseNum);
                mlistView.setAdapter(pdadapter);
                break;
            case "449700280008":
                mlistView.setVisibility(View.GONE);
                rl_prices.setVisibility(View.VISIBLE);
                tv_time.setText(startDay);
                // The (int) cast drops any fraction, so 99.9 shows as ¥99.
                tv_time_price.setText("¥" + (int) price);
                break;
            case "449700280007":
                mlistView.setVisibility(View.GONE);
                rl_prices.setVisibility(View.VISIBLE);
                tv_time.setText(startDay);
                // 449700280007 shows the unit price with the count, so a price of 500 and a count
                // of 3 show as ¥500x3.
                tv_time_price.setText("¥" + (int) price + "x" + roomChooseNum);
                break;
            default:
                break;
        }

        // The dialog is shown first and its window content is set afterwards, which replaces the
        // layout AlertDialog installs when it is first shown.
        final Dialog priceDialog = new AlertDialog.Builder(this).create();
        if (!priceDialog.isShowing()) {
            priceDialog.show();
        }
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceDialog.dismiss();
            }
        });
        //替换掉系统自带的区域
        priceDialog.getWindow().setContentView(view);
        priceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        priceDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        //获取屏幕【可用】的宽高（不包括虚拟功能栏等）
        DisplayMetrics metrics = new DisplayMetrics();
        this.getWindowManager().getDefaultDisplay().getMetrics(metrics);
        //拿到当前的显示窗口
        WindowManager.LayoutParams lparams = priceDialog.getWindow().getAttributes();
        //设置位于屏幕底部
        priceDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        //设置高宽
        lparams.width = metrics.widthPixels;
        lparams.height = metrics.heightPixels;
        // setAttributes applies the changed width and height to the dialog's window.
        priceDialog.getWindow().setAttributes(lparams);
    }

    /**
     * 创建订单
     */
    private void createOrder() {
        // Shows progress and builds the request map by source type, then adds the common fields.
        // It subscribes on the io scheduler and delivers the result on the main thread, and both
        // the success and error paths call dismiss.
        showProgress();
        APIService apiService = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        switch (sourceType) {
            case "449700280001":
                param.put("startDate", startDate);
                param.put("endDate", endDate);
                break;
            case "449700280002":
                param.put("startDate", startDate);
                param.put("endDate", endDate);
                param.put("num", roomChooseNum + "");
                param.put("roomCode", roomCode);
                break;
            case "449700280007":
                param.put("num", roomChooseNum + "");
                // For 449700280007 each unit beyond the first appends the next month to
                // monthString, rolling from 12 to 1 with year + 1. Starting from Y-11 with a count
                // of 3 gives Y-11,Y-12,(Y+1)-01.
                if (roomChooseNum > 1) {
                    for (int i = 1; i < roomChooseNum; i++) {
                        if (month == 12) {
                            month = 1;
                            year++;
                        } else {
                            month++;
                        }
                        if (month < 10) {
                            monthString += "," + year + "-0" + month;
                        } else {
                            monthString += "," + year + "-" + month;
                        }

                    }
                }
                param.put("monthDates", monthString + "");

                LogUtils.i("monthString=" + monthString);
                break;
            case "449700280008":
                param.put("num", roomChooseNum + "");
                break;
            default:
                break;
        }
        // Common fields are added for every type. couponUserId stays null and money stays empty
        // until a coupon has been chosen.
        param.put("sourceCode", sourceCode);
        param.put("userCode", userCode);
        param.put("businessType", businessType);
        param.put("userName", userName);
        param.put("phone", phone);
        param.put("couponUserId", couponUserId);
        param.put("money", money);

        // The map goes through AppHelper.enCodeParamForRetrofit and is sent with the device id,
        // version name, phone type and stored user code. The subscription is registered with
        // addSubscription.
        addSubscription(apiService.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        //重新登陆
                        if (rbResponse.code == Constants.NOLOGIN) {
                            // On the not-logged-in code the user is sent to LoginActivity, and
                            // this screen is not finished.
                            intent = new Intent(SubmitOrderDetialActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else {
                            if (rbResponse.code == Constants.SUCCESS) {
                                // The response data is decrypted with AESUtils.desAESCode and then
                                // parsed by Gson into OrderCreateEntity.
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.i("订单生成" + s);
                                OrderCreateEntity ocEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderCreateEntity.class);

                                orderCode = ocEntity.getOrder().getOrderCode();
                                // The order bean carries the edited name and phone, the dates, the
                                // payPrice currently shown and the new order code into the payment
                                // step. Its businessType comes from the returned order.
                                OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                                ob.setCheckUserName(userName);
                                ob.setEndDate(endDate);
                                ob.setStartDate(startDate);
                                ob.setPayPrice(payPrice);
                                ob.setOrderCode(orderCode);
                                ob.setBusinessPhone(phone);
                                ob.setBusinessType(ocEntity.getOrder().getBusinessType());
                                // Payment starts only when the order code is not the empty string.
                                // allowPayType 449700290001 or 449700290003 opens PayDialog, and
                                // any other value goes to PayHelper.daoDianPay.
                                if (!"".equals(orderCode)) {
                                    if (allowPayType.equals("449700290001") || allowPayType.equals("449700290003")) {
                                        //在线支付
                                        new PayDialog(SubmitOrderDetialActivity.this,ob);
                                    } else {
                                        LogUtils.i("到店付");
                                        //调支付接口
                                        new PayHelper(SubmitOrderDetialActivity.this).daoDianPay(ob);
                                    }
                                }

                            } else {
                                // Any other response code only shows the server's message.
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or stream errors end the progress indicator and show a generic
                        // toast.
                        dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));
    }

    /**
     * 获取选择的优惠券
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is handled, and only for request code 0 from the coupon row.
        // The chosen coupon's fields replace any earlier ones, and payPrice is recomputed from
        // price.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    isCoupon = true;
                    couponType = data.getStringExtra("couponType");
                    money = data.getStringExtra("money");//金额
                    couponName = data.getStringExtra("couponName");
                    couponUserId = data.getStringExtra("couponUserId");
                    useCondition = data.getDoubleExtra("useCondition", 0);
                    //先判断当前选择的是什么业务类型，再判断优惠的类型
                    if (sourceType.equals("449700280001")) {//如果是酒店
                        //判断优惠类型：打折或满减
                        if (couponType.equals("449700490001")) {//打折
                            payPrice = price * Double.parseDouble(money) * 0.1;
                            // Money "9" with price 200 gives 200 × 9 × 0.1 = 180. The coupon's
                            // name is shown in place of an amount.
                            tvCouponPrice.setText(couponName);
                            //设置应付金额
                            if (payPrice > 9999) {
                                tvPayPrice.setText("¥" + new DecimalFormat("#.####").format(payPrice / 10000) + "万");
                            } else {
                                tvPayPrice.setText("¥" + new DecimalFormat("0.##").format(payPrice));
                            }
                        } else {//满减
                            // The subtraction floors at 0: money 250 against price 200 gives 0,
                            // and money 50 gives 150. The coupon label shows the amount with a
                            // minus sign.
                            if (Double.parseDouble(money) > price) {
                                payPrice = 0;
                            } else {
                                payPrice = price - Double.parseDouble(money);
                            }
                            tvCouponPrice.setText("-" + money);
                            if (payPrice > 9999) {
                                tvPayPrice.setText("¥" + new DecimalFormat("#.####").format(payPrice / 10000) + "万");
                            } else {
                                tvPayPrice.setText("¥" + new DecimalFormat("0.##").format(payPrice));
                            }
                        }
                    } else {//如果不是
                        //判断优惠类型：打折或满减
                        if (couponType.equals("449700490001")) {//打折
                            //计算优惠券减少的费用
                            //折扣
                            payPrice = price * roomChooseNum * Double.parseDouble(money) * 0.1;
                            // As in the branch above, but the base is price × roomChooseNum, so
                            // price 100, two units and money "8" give 160.
                            tvCouponPrice.setText(couponName);
                            //设置应付金额
                            if (payPrice > 9999) {
                                tvPayPrice.setText("¥" + new DecimalFormat("#.####").format(payPrice / 10000) + "万");
                            } else {
                                tvPayPrice.setText("¥" + new DecimalFormat("0.##").format(payPrice));
                            }
                        } else {//满减
                            // Money above price × count gives 0. Otherwise the difference is used,
                            // so 100 × 3 − 50 gives 250.
                            if (Double.parseDouble(money) > price * roomChooseNum) {
                                payPrice = 0;
                            } else {
                                payPrice = price * roomChooseNum - Double.parseDouble(money);
                            }
                            tvCouponPrice.setText("-" + money);
                            //设置应付金额
                            if (payPrice > 9999) {
                                tvPayPrice.setText("¥" + new DecimalFormat("#.####").format(payPrice / 10000) + "万");
                            } else {
                                tvPayPrice.setText("¥" + new DecimalFormat("0.##").format(payPrice));
                            }
                        }
                    }
                    break;
            }
        }
    }
}
