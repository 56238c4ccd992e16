/*
 * Collects guest details for a hotel room booking, creates the order on the server and hands the
 * result to payment. onCreate reads the stay, room and price data from the launching Intent and
 * the locally stored user, then initView sums the nightly prices into prices and fills the labels.
 * The add and minus views move roomChooseNum between 1 and the available room count and redraw the
 * totals as prices times roomChooseNum. The confirm button validates name and phone and calls
 * creatFarmOrder. The response then opens login, opens PayDialog or PayHelper's daoDianPay with a
 * locally built OrderBean, or shows the server message.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HotelRoomsEntity;
import com.obtatix.zhuangjia.javabean.OrderCreateEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.PayHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.PayDialog;

import java.text.DecimalFormat;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * The activity itself is the click listener for the add, minus and price-detail views registered
 * in initView; the confirm button is wired separately by the generated binder.
 */
public class SubmitHotelOrderActivity extends SwipeRefreshBaseActivity implements View.OnClickListener, IIgnoreAutoTrace {


    /**
     * These fields are assigned by SubmitHotelOrderActivity$$ViewBinder and nulled by its unbind,
     * so they cannot be private.
     */
    @Bind(R.id.tv_toolbar_title)
    TextView tvToolbarTitle;
    @Bind(R.id.tv_start_time)
    TextView tvStartTime;
    @Bind(R.id.tv_end_time)
    TextView tvEndTime;
    @Bind(R.id.tv_total_time)
    TextView tvTotalTime;
    @Bind(R.id.et_user_name)
    EditText etUserName;
    @Bind(R.id.et_user_phone)
    EditText etUserPhone;
    @Bind(R.id.tv_order_total_price)
    TextView tvOrderTotalPrice;
    @Bind(R.id.tv_order_discount_price)
    TextView tvOrderDiscountPrice;
    @Bind(R.id.tv_order_payable_price)
    TextView tvOrderPayablePrice;
    @Bind(R.id.tv_order_name)
    TextView tvOrderName;
    @Bind(R.id.tv_room_name)
    TextView tvRoomName;
    @Bind(R.id.rl_add)
    RelativeLayout rlAdd;
    @Bind(R.id.rl_minus)
    RelativeLayout rlMinus;
    @Bind(R.id.tv_price_detail)
    TextView tvPriceDetail;
    @Bind(R.id.tv_room_num)
    TextView tvRoomNum;
    private Intent intent;
    private String startDay;
    private String endDay;
    private String days;
    private String price;
    private String businessType;
    private String sourceCode;
    /**
     * Number of rooms being booked, starting at 1 and held within 1..roomNumInt by onClick(View).
     */
    private int roomChooseNum = 1;
    /**
     * Upper bound for roomChooseNum, parsed from the "roomNum" extra.
     */
    private int roomNumInt;
    /**
     * Price of one room for the whole stay, summed once in initView; every displayed and paid
     * total multiplies it by roomChooseNum.
     */
    private double prices;
    private String userCode;
    private String userPhone;
    private String userName;
    private String phone;
    private List<HotelRoomsEntity.ListBean.DailyRoomStateBean> lists;
    private String roomNum;
    private String discounts;
    private String roomName;
    /**
     * Chooses the payment path after the order is created.
     */
    private String allowPayType;
    private OrderCreateEntity ocEntity;
    private String roomCode;
    private String name;
    /**
     * Taken from the create-order response and used to gate payment.
     */
    private String orderCode;

    private View mDialogView;
    private ImageView im_dialog_close;
    private TextView tv_pay_name;
    private TextView tv_out_time;
    private TextView tv_in_time;
    private TextView tv_dialog_phone;
    private RelativeLayout rl_wechat_pay;
    private RelativeLayout rl_al_pay;
    private RelativeLayout rl_account_pay;
    private RelativeLayout rl_dao_pay;
    private Dialog mPayDialog;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_submit_hotel_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The extras are read before initView runs last, because initView reads lists, name, days
        // and the other fields set here.
        intent = getIntent();
        // The "list" extra must be present, since initView iterates it without a null check.
        lists = (List<HotelRoomsEntity.ListBean.DailyRoomStateBean>) intent.getSerializableExtra("list");
        allowPayType = intent.getStringExtra("allowPayType");
        startDay = intent.getStringExtra("startDay");
        endDay = intent.getStringExtra("endDay");
        discounts = intent.getStringExtra("discounts");
        sourceCode = intent.getStringExtra("sourceCode");
        price = intent.getStringExtra("price");
        // Fixed value sent as businessType with every order from this screen rather than read from
        // the Intent.
        businessType = "449700210007";
        roomNum = intent.getStringExtra("roomNum");
        days = intent.getStringExtra("days");
        name = intent.getStringExtra("name");
        roomName = intent.getStringExtra("roomName");
        roomCode = intent.getStringExtra("roomCode");
        // The "roomNum" extra must be a decimal integer string, or parseInt throws; "3" caps the
        // selectable rooms at 3.
        roomNumInt = Integer.parseInt(roomNum);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        userPhone = SPUitl.getLocalUser().getUser().getPhone();
        initView();

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng's onResume and onPause are paired per activity so the visit is counted as a
        // session page.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    private void initView() {
        // Adds each day's room price, so daily prices 120 and 150 give prices = 270 for one room
        // over two nights.
        for (int i = 0; i < lists.size(); i++) {
            prices += lists.get(i).getRoomPrice();
        }
        tvOrderName.setText(name);
        etUserPhone.setText(userPhone);
        tvToolbarTitle.setText("提交信息");
        tvStartTime.setText(startDay);
        tvEndTime.setText(endDay);
        // A days extra of "2" shows "共2晚".
        tvTotalTime.setText("共" + days + "晚");
        tvRoomNum.setText(String.valueOf(roomChooseNum));

        // Shown with up to two decimals, so nightly prices 99.5 and 100 show as ¥199.5.
        tvOrderTotalPrice.setText("¥" + formatPrice(prices));
        // The discount text is only displayed and is not subtracted, so the payable label shows
        // the same amount as the total.
        tvOrderDiscountPrice.setText(discounts);
        tvOrderPayablePrice.setText("¥" + formatPrice(prices));
        tvRoomName.setText(roomName);

        tvRoomNum.setText(roomChooseNum + "");

        // All three views route to onClick(View), which switches on the view id.
        rlAdd.setOnClickListener(this);
        rlMinus.setOnClickListener(this);
        tvPriceDetail.setOnClickListener(this);


    }

    @OnClick(R.id.btn_confirm_order)
    public void onClick() {
        // Both inputs are trimmed, so a name of only spaces counts as empty.
        userName = etUserName.getText().toString().trim();
        phone = etUserPhone.getText().toString().trim();
        if (userName.equals("")) {
            ToastUtil.show("请填写入住人姓名");
        } else if (phone.equals("")||phone.length()!=11) {
            ToastUtil.show("请填写入住人电话");
        } else {
            // The request is made only when both checks pass.
            creatFarmOrder();

        }

    }

    private void creatFarmOrder() {
        // The progress indicator opened here is dismissed at the start of both the success and the
        // error callback.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        // The order fields are gathered as strings and encoded by AppHelper.enCodeParamForRetrofit
        // before sending.
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("userCode", userCode);
        param.put("businessType", businessType);
        param.put("startDate", startDay);
        param.put("endDate", endDay);
        param.put("userName", userName);
        param.put("phone", phone);
        // The chosen room count, such as "2", is sent as num.
        param.put("num", roomChooseNum + "");
        param.put("roomCode", roomCode);
        // Device id, version name, phone type and user code travel alongside the encoded
        // parameters, and addSubscription hands the subscription to the base activity.
        addSubscription(api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // An expired login opens LoginActivity, and this screen stays open
                        // underneath.
                        if (rbResponse.code == Constants.NOLOGIN) {
                            intent = new Intent(SubmitHotelOrderActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            // The data field is AES-encrypted JSON; it is decrypted for logging
                            // and then parsed into OrderCreateEntity.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("订单生成" + s);
                            ocEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderCreateEntity.class);

                            orderCode = ocEntity.getOrder().getOrderCode();

                            // Apart from orderCode, the bean is filled from this screen's own
                            // values, not from the server response.
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(userName);
                            ob.setEndDate(endDay);
                            ob.setStartDate(startDay);
                            // Uses the full double total, the same amount the labels show.
                            // For 199.5 with 2 rooms this passes 399.0 and the label shows ¥399.
                            ob.setPayPrice(prices * roomChooseNum);
                            ob.setOrderCode(orderCode);
                            // The guest's phone is stored as the bean's businessPhone.
                            ob.setBusinessPhone(phone);
                            // An empty orderCode ends the flow silently, with the progress
                            // indicator already dismissed.
                            if (!"".equals(orderCode)) {
                                // Either of these two allowPayType codes opens PayDialog, and any
                                // other value goes to daoDianPay. allowPayType must not be null
                                // here, or equals throws.
                                if (allowPayType.equals("449700290001") || allowPayType.equals("449700290003")) {
                                    new PayDialog(SubmitHotelOrderActivity.this, ob);
                                } else {
                                    new PayHelper(SubmitHotelOrderActivity.this).daoDianPay(ob);
                                }
                            }
                        } else {
                            // Any other response code shows the server's own message.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Failures close the progress indicator and show a message.
                        dismiss();
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                }));
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_add:
                // The count is incremented first and clamped afterwards: with roomNumInt 3 and 3
                // rooms chosen, it becomes 4, the toast shows, and it is set back to 3.
                roomChooseNum += 1;
                LogUtils.i("¥" + String.valueOf(prices * roomChooseNum));
                if (roomChooseNum > roomNumInt) {
                    ToastUtil.show(this, "抱歉!没有更多房间了!");
                    roomChooseNum = roomNumInt;
                }
                tvRoomNum.setText(String.valueOf(roomChooseNum));
                // The full total for all chosen rooms is shown.
                tvOrderTotalPrice.setText("¥" + formatPrice(prices * roomChooseNum));
                tvOrderPayablePrice.setText("¥" + formatPrice(prices * roomChooseNum));
                break;
            case R.id.rl_minus:
                roomChooseNum -= 1;
                // The minus path clamps without a toast, so tapping minus at 1 leaves the count at
                // 1.
                if (roomChooseNum < 1) {
                    roomChooseNum = 1;

                }
                LogUtils.i("¥" + String.valueOf(prices * roomChooseNum));
                tvRoomNum.setText(String.valueOf(roomChooseNum));
                tvOrderTotalPrice.setText("¥" + formatPrice(prices * roomChooseNum));
                tvOrderPayablePrice.setText("¥" + formatPrice(prices * roomChooseNum));
                break;
            case R.id.tv_price_detail:
                showPriceDetail();
                break;
        }
    }

    /**
     * "0.##" keeps at most two decimals and drops trailing zeros, so 399.0 prints "399" and 88.456
     * prints "88.46".
     */
    private static String formatPrice(double value) {
        return new DecimalFormat("0.##").format(value);
    }

    /**
     * Opens a bottom-anchored, full-screen dialog whose price line shows the total for the
     * currently chosen room count.
     */
    private void showPriceDetail() {
        View view = View.inflate(this, R.layout.dialog_price_detial, null);
        MyListView priceListView = (MyListView) view.findViewById(R.id.lv_price_detial);
        TextView tv_price_detail_price = (TextView) view.findViewById(R.id.tv_price_detail_price);
        ImageView iv_dialog_close = (ImageView) view.findViewById(R.id.iv_dialog_close);
        tv_price_detail_price.setText("¥" + formatPrice(prices * roomChooseNum));
        // The dialog is shown before its window content is replaced, because AlertDialog installs
        // its own layout when first shown and would overwrite an earlier setContentView.
        final Dialog priceDialog = new AlertDialog.Builder(this).create();
        if (!priceDialog.isShowing()) {
            priceDialog.show();
        }
        iv_dialog_close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                priceDialog.dismiss();
            }
        });
        priceDialog.getWindow().setContentView(view);
        // The transparent window background lets the custom layout draw its own shape.
        priceDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        priceDialog.getWindow().setWindowAnimations(R.style.AnimationDialog);
        // The window is sized to the display's full pixel width and height and pinned to the
        // bottom centre.
        DisplayMetrics metrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(metrics);
        WindowManager.LayoutParams lparams = priceDialog.getWindow().getAttributes();
        priceDialog.getWindow().setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
        lparams.width = metrics.widthPixels;
        lparams.height = metrics.heightPixels;
        priceDialog.getWindow().setAttributes(lparams);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only an OK result with data is handled: request code 0 closes this screen, and other
        // codes are ignored.
        if (resultCode == RESULT_OK && data != null) {
            switch (requestCode) {
                case 0:
                    finish();
                    break;
            }
        }

    }
}
