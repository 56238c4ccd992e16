/*
 * Shows one custom order, picked by the "orderCode" intent extra, and lets the user pay for it,
 * comment on it or copy its code. onCreate reads the stored user and the order code, then calls
 * setData. setData requests the order on an IO thread, decrypts the reply and parses it into bean
 * on the main thread. It then calls initView, which records orderStatus and sets labels, colours
 * and visibility for that status before filling in the designer, buyer and time fields. onClick
 * depends on that state: againTv either starts payment or opens the comment screen, depending on
 * orderStatus and bean.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzOrderDetailsEntity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class HjzCustomizeDetilsActivity3 extends SwipeRefreshBaseActivity {


    /**
     * These fields are assigned by the companion ViewBinder and set to null again by its unbind.
     */
    @Bind(R.id.order_type1)
    TextView order_type1;
    @Bind(R.id.check_money_tv)
    TextView check_moneyTv;
    @Bind(R.id.type_name_tv1)
    TextView type_name_tv1;
    @Bind(R.id.title_name_tv)
    TextView titleTv;
    @Bind(R.id.tv1)
    TextView tv1;
    @Bind(R.id.tv2)
    TextView tv2;
    @Bind(R.id.tv3)
    TextView tv3;
    @Bind(R.id.tv4)
    TextView tv4;
    @Bind(R.id.tv5)
    TextView tv5;
    @Bind(R.id.tv6)
    TextView tv6;
    @Bind(R.id.order_people_name)
    TextView order_people_name;
    @Bind(R.id.order_people_phone)
    TextView order_people_phone;
    @Bind(R.id.send_email)
    TextView send_email;
    @Bind(R.id.order_serial_number)
    TextView order_serial_number;
    @Bind(R.id.ima_copy)
    ImageView ima_copy;
    @Bind(R.id.order_time)
    TextView order_time;
    @Bind(R.id.pay_type_ly)
    LinearLayout pay_type_ly;
    @Bind(R.id.order_pay_type)
    TextView order_pay_type;
    @Bind(R.id.pay_time_ly)
    LinearLayout pay_time_ly;
    @Bind(R.id.order_pay_time)
    TextView order_pay_time;
    @Bind(R.id.again_order_tv)
    TextView againTv;
    /**
     * This helper is built in onCreate with this activity, and the pay branch of onClick uses it.
     */
    private HjzPayHelper payHelper;

    /**
     * orderStatus stays empty until initView runs, so a tap on againTv before the order loads
     * matches no branch and does nothing.
     */
    private String orderStatus = "";

    private String userCode = "";
    private String orderCode = "";


    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_customize_detils3;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // When no user is stored, userCode falls back to an empty string instead of dereferencing
        // null.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        // getStringExtra returns null when the extra is absent, and that null then goes into the
        // request map unchanged.
        orderCode = this.getIntent().getStringExtra("orderCode");
        payHelper = new HjzPayHelper(this);

        // The fields are filled later, in the network callback, not before onCreate returns.
        setData();
    }

    @OnClick({R.id.again_order_tv, R.id.finish_back_img, R.id.call_service_img, R.id.ima_copy})
    public void onClick(final View v) {
        switch (v.getId()) {
            case R.id.finish_back_img:
                finish();
                break;
            case R.id.call_service_img:
                AppHelper.callPhone();
                break;
            case R.id.again_order_tv:
                // This branch uses the same status for which initView shows the "待支付" label and
                // the "立即支付" text. It builds a payment order from the stored user's name and phone
                // plus the loaded price and business type. If no user is stored, it stops.
                if ("449700180001".equals(orderStatus)) {

                    if (SPUitl.getNewUser() == null) {
                        break;
                    }
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(SPUitl.getNewUser().getUser().getUserName());
                    ob.setPayPrice(bean.result.getPayPrice());
                    ob.setOrderCode(orderCode);
                    ob.setBusinessPhone(SPUitl.getNewUser().getUser().getPhone());
                    ob.setBusinessType(bean.result.getBusinessType());

                    // Only the exact pay type "微信支付" goes to WeChat Pay. Any other value, null
                    // included, goes to Alipay.
                    if ("微信支付".equals(bean.result.getPayType())) {
                        payHelper.wechatPay(ob);
                    } else {
                        payHelper.alipay(ob);
                    }
                } else if ("449700180002".equals(orderStatus)) {
                    // The comment screen opens only for the isEvaluate value for which initView
                    // shows "去评论". It receives the model uid, the order code and a fixed title.
                    if ("449700010002".equals(bean.result.getIsEvaluate())) {
                        Intent intent = new Intent(HjzCustomizeDetilsActivity3.this, HjzCommentActivity2.class);
                        intent.putExtra("uid", bean.result.getModelUid());
                        intent.putExtra("orderCode", orderCode);
                        intent.putExtra("title", "私人定制");
                        startActivity(intent);
                    }
                }
                break;
            case R.id.ima_copy:
                // bean is still null until a successful load, so the copy is skipped before then.
                if (bean == null) {
                    break;
                }

                ClipboardManager cm = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                cm.setText(bean.result.getOrderCode());
                ToastUtil.show("复制成功");
                break;
        }
    }

    /**
     * bean is assigned only when the server reports success, so a failed reload leaves the
     * previous value in place.
     */
    private HjzOrderDetailsEntity bean;

    private void setData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("orderCode", orderCode);

        APIService api = new APIFactory2().create(APIService.class);

        api.orderDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode )
                .subscribeOn(Schedulers.io())//请求在新的线程中执行
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The payload is decrypted and logged before the status code is checked,
                        // so failure replies are logged too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.d("orderDetail====" + s);
                        // Only a success code parses and renders the order. Any other code shows
                        // the server's message and leaves bean untouched.
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, HjzOrderDetailsEntity.class);

                            initView();


                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network and parsing errors thrown in the chain end here with a generic
                        // toast.
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });
    }

    /**
     * This method assumes bean and bean.result are non-null, because it is called only right after
     * a successful parse.
     */
    private void initView() {
        orderStatus = bean.result.getOrderStatus();

        if ("449700180001".equals(orderStatus)) {
            order_type1.setText("待支付");
            againTv.setText("立即支付");
            order_type1.setTextColor(getResources().getColor(R.color.color_FF2B1B));
            send_email.setVisibility(View.GONE);
            pay_type_ly.setVisibility(View.GONE);
            pay_time_ly.setVisibility(View.GONE);
        } else if ("449700180002".equals(orderStatus)) {
            order_type1.setText("已支付");
            order_type1.setTextColor(getResources().getColor(R.color.color_191636));
            send_email.setVisibility(View.GONE);
            pay_type_ly.setVisibility(View.VISIBLE);
            pay_time_ly.setVisibility(View.VISIBLE);
            order_pay_type.setText(bean.result.getPayType());
            order_pay_time.setText(StringUtils.timedate(bean.result.getPayDate()));
            // The first isEvaluate value hides againTv. The second shows it as "去评论". Any other
            // value leaves againTv as the layout set it.
            if ("449700010001".equals(bean.result.getIsEvaluate())) {
                againTv.setVisibility(View.GONE);
            } else if ("449700010002".equals(bean.result.getIsEvaluate())) {
                againTv.setVisibility(View.VISIBLE);
                againTv.setText("去评论");
            }
        } else if ("449700180003".equals(orderStatus)) {
            order_type1.setText("已取消");
            order_type1.setTextColor(getResources().getColor(R.color.color_999aa8));
            send_email.setVisibility(View.GONE);
            pay_type_ly.setVisibility(View.GONE);
            pay_time_ly.setVisibility(View.GONE);
            againTv.setVisibility(View.GONE);
        }
        // The unit is appended to the price, so a price of 199 displays as "199元".
        check_moneyTv.setText(bean.result.getPayPrice() + "元");
        tv1.setText(bean.result.getDesigner().getDesignerName());
        // The rank is wrapped in text, so a rank of 3 displays as "排3名".
        tv2.setText("排" + bean.result.getDesigner().getRank() + "名");
        // Appending "" turns the value into a String. If the getter returns an int, this avoids
        // setText(int), which reads an int as a string resource id.
        tv3.setText(bean.result.getDesigner().getModelRoomNum() + "");
        tv4.setText(bean.result.getDesigner().getLevel());
        tv5.setText(bean.result.getDesigner().getEntryTime());
        tv6.setText(bean.result.getDesigner().getTotalDealNum() + "");

        order_people_name.setText(bean.result.getUserMap().getUserName());

        order_people_phone.setText(bean.result.getUserMap().getPhone());
        order_serial_number.setText(bean.result.getOrderCode());

        // The order creation time goes through the same StringUtils.timedate formatting as the pay
        // time above.
        order_time.setText(StringUtils.timedate(bean.result.getCreateDate()));


    }
}
