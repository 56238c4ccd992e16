/*
 * Checkout screen for amending a drawing order. It takes a price from the intent, lets the user
 * offset part of it with points, picks WeChat or Alipay, creates the order on the server and
 * passes it to HjzPayHelper. onCreate shows the full price and calls getNumber, which loads the
 * available points and exchange rules and puts a "no points" entry at index 0. poupWidow lists
 * these rules, and its confirm button turns the chosen index into deductionPrice and payPrice.
 * submitData sends these values and starts the chosen payment when the server accepts the order.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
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
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzHobbiesAdapter6;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzOrderCreateEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzUserPointsRecordBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//修改图纸订单
public class HjzAmendDrawingOrderActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.name1)
    TextView name;
    @Bind(R.id.content_tv)
    TextView contentTv;
    @Bind(R.id.pricing_tv)
    TextView pricingTv;
    @Bind(R.id.preferential_price_tv)
    TextView preferential_priceTv;
    @Bind(R.id.virtual_currency_tv)
    TextView virtual_currencyTv;
    @Bind(R.id.select_tv)
    TextView selectTv;
    @Bind(R.id.actual_price_tv)
    TextView actual_priceTv;
    @Bind(R.id.alipay_ly)
    LinearLayout alipayLy;
    @Bind(R.id.wxpay_ly)
    LinearLayout wxpayLy;
    @Bind(R.id.wxpay_radiobt)
    RadioButton wxpay_radiobt;
    @Bind(R.id.alipay_radiobt)
    RadioButton alipay_radiobt;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.btn_see_house)
    TextView submitTv;
    /**
     * Empty when no user is saved; it is sent as userCode in both requests.
     */
    private String userCode;
    /**
     * Read from the "modelUid" extra and sent under the same key when the order is created.
     */
    private String uid;
    /**
     * The raw price extra. Every recomputation of payPrice starts from it, and it is sent
     * unchanged as "price".
     */
    private String price;
    private String businessTypes;
    /**
     * Available points from the server reply, shown as the remaining count in the points dialog.
     */
    private Double numer;
    private Double deductionPrice = 0.00;// 扣除的花粉数转化的钱
    private Double payPrice = 0.00;// 应付的钱
    private HjzPayHelper payHelper;
    private String content = "";
    private HjzHobbiesAdapter6 adapter6;
    /**
     * Index into listData. Index 0 is the prepended "no points" entry, so 0 means no deduction.
     */
    private int deductionPosition = 0;// 选中的花粉抵扣项
    /**
     * submitData sends this label and also compares it to pick the payment channel, so it must
     * match the strings used there.
     */
    private String paytype = "微信支付";
    /**
     * Replaced by the server's rule list in getNumber; the dialog adapter and the confirm button
     * both read from it by the same index.
     */
    private List<HjzUserPointsRecordBean.UserPointsRecordDTO.ExchangeRulesDTO> listData = new ArrayList<>();

    @OnClick({R.id.select_tv, R.id.wxpay_ly, R.id.alipay_ly, R.id.btn_see_house, R.id.finish_back_img})
    public void Onclick(View view) {
        switch (view.getId()) {
            // Each row checks its own button and unchecks the other by hand, so only one stays
            // checked, and it records the matching label in paytype.
            case R.id.wxpay_ly:
                wxpay_radiobt.setChecked(true);
                alipay_radiobt.setChecked(false);
                paytype = "微信支付";
                break;
            case R.id.alipay_ly:
                wxpay_radiobt.setChecked(false);
                alipay_radiobt.setChecked(true);
                paytype = "支付宝支付";
                break;
            // The select text is visible only when the user has points, as decided in getNumber.
            case R.id.select_tv:
                poupWidow();
                break;
            case R.id.btn_see_house:
                submitData();
                break;
            case R.id.finish_back_img:
                finish();
                break;
        }
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_amend_drawing_order;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // With no saved user, an empty code is used here instead of dereferencing null.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        payHelper = new HjzPayHelper(this);
        uid = getIntent().getStringExtra("modelUid");
        price = getIntent().getStringExtra("price");
        businessTypes = getIntent().getStringExtra("businessTypes");
        content = getIntent().getStringExtra("content");
        contentTv.setText(content);
        // Throws if the price extra is missing or not numeric. A price of "100" parses to 100.0
        // and displays as "100.0元".
        payPrice = Double.valueOf(price);
        pricingTv.setText("" + payPrice + "元");
        actual_priceTv.setText("" + payPrice + "元");
        priceTv.setText("" + payPrice);
        // Must come after payPrice is set, because the points query sends it as "price".
        getNumber();
    }

    //查看花粉
    private void getNumber() {
        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("price", payPrice);
        APIService api = new APIFactory2().create(APIService.class);
        // The request runs on an IO thread, and the callbacks run on the main thread, where the
        // views are updated.
        api.hjzuserPointsExchange(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // The reply data is decrypted and logged before the code is checked, so it is
                // decrypted even when the request fails.
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("createOrder====", s);
                if (rbResponse.code == Constants.SUCCESS) {
                    HjzUserPointsRecordBean bean = new Gson().fromJson(s, HjzUserPointsRecordBean.class);
                    numer = bean.userPointsRecord.getAvailablePoints();
                    // With zero points the select text is hidden, so the deduction dialog cannot
                    // be opened.
                    if (bean.userPointsRecord.getAvailablePoints() > 0) {
                        selectTv.setVisibility(View.VISIBLE);
                        virtual_currencyTv.setText("花粉（共" + bean.userPointsRecord.getAvailablePoints() + "个）");
                    } else {
                        virtual_currencyTv.setText("花粉（共0个）");
                        selectTv.setVisibility(View.GONE);
                    }

                    listData = bean.userPointsRecord.getExchangeRules();
                    HjzUserPointsRecordBean.UserPointsRecordDTO.ExchangeRulesDTO dto = new HjzUserPointsRecordBean.UserPointsRecordDTO.ExchangeRulesDTO();
                    dto.setContent("暂不使用花粉");
                    // Inserting at 0 shifts the server rules one place down. Because the adapter
                    // and the confirm button use this same list, index n still means the same row
                    // in both.
                    listData.add(0, dto);
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            // Failures are ignored. listData keeps its previous contents, which start empty.
            @Override
            public void call(Throwable throwable) {
            }
        });
    }

    //选择花粉布局
    private void poupWidow() {
        // A new dialog and adapter are built on every opening, showing the current
        // deductionPosition as selected.
        View layout = getLayoutInflater().inflate(R.layout.hjz_dialog_one4, null);
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        // The content view is set after show() and the size after that, so the dialog spans the
        // full width and wraps its content height.
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        RelativeLayout colse_ry = (RelativeLayout) layout.findViewById(R.id.colse_ry);
        TextView affirmTv = (TextView) layout.findViewById(R.id.affirm_tv);
        TextView empty_tv = (TextView) layout.findViewById(R.id.empty_tv);
        TextView number_tv = (TextView) layout.findViewById(R.id.number_tv);
        RecyclerView recycler = (RecyclerView) layout.findViewById(R.id.recycler);
        recycler.setLayoutManager(new LinearLayoutManager(this));
        adapter6 = new HjzHobbiesAdapter6(this, listData);
        recycler.setAdapter(adapter6);
        adapter6.setData(listData, deductionPosition);
        number_tv.setText("（剩余：" + numer + "）");
        adapter6.setOnDeviceItemClickListener(new HjzHobbiesAdapter6.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // A tap only moves the highlight and deductionPosition; prices change only when
                // confirm is pressed.
                adapter6.setCleck(position);
                deductionPosition = position;
            }
        });
        empty_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a separate dialog explaining how points are used, on top of this one.
                messgeDialog();
            }
        });
        // Keeps the index that was selected when the dialog opened, so closing with the close area
        // throws away any taps made since then.
        final int confirmedPosition = deductionPosition;
        colse_ry.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deductionPosition = confirmedPosition;
                dialog.dismiss();
            }
        });

        affirmTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Position 0 is the "no points" entry, which has no price, so the deduction is
                // reset to zero.
                if (deductionPosition == 0) {
                    deductionPrice = 0.00;

                } else {
                    deductionPrice = listData.get(deductionPosition).getPrice();
                }
                // Always subtracts from the original price, so repeated confirmations never stack.
                // For example, price "100" with a rule price of 5 gives 95.0, shown as "95.0元",
                // with "-5.0元" on the select text.
                payPrice = Double.valueOf(price) - deductionPrice;
                actual_priceTv.setText("" + payPrice + "元");
                priceTv.setText("" + payPrice);
                selectTv.setText("-" + deductionPrice + "元");
                selectTv.setTextColor(getResources().getColor(R.color.color_191636));
                dialog.dismiss();
            }
        });
        // Touches outside the dialog do not close it; it closes through the close area or the
        // confirm button.
        dialog.setCanceledOnTouchOutside(false);

    }

    //花粉怎么消费

    private void messgeDialog() {
        // An information dialog whose only close control is the close image, because touches
        // outside are disabled.
        View layout = getLayoutInflater().inflate(R.layout.hjz_dialog_message, null);
        final Dialog dialog = new Dialog(this);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable());
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
        dialog.show();
        dialog.getWindow().setContentView(layout);
        dialog.getWindow().setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        ImageView img = (ImageView) layout.findViewById(R.id.close_img);
        img.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        dialog.setCanceledOnTouchOutside(false);
    }

    private void submitData() {
        // The US locale makes the decimal separator a dot, so parseDouble below reads the
        // formatted text on any device locale; for example 12.3 formats as "12.30" and parses back
        // to 12.3.
        final DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
        HashMap<String, Object> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("modelUid", uid);
        param.put("price", price);
        // The deduction and pay price go out as Double strings, such as "95.0", and df is not
        // applied to them.
        param.put("deductionPrice", deductionPrice + "");
        param.put("payPrice", payPrice + "");
        param.put("businessTypes", businessTypes);
        param.put("payType", paytype);
        APIService api = new APIFactory2().create(APIService.class);
        api.hjzcreateOrder(AppHelper.enCodeParamForRetrofitObject(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode)
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                String s = AESUtils.desAESCode(rbResponse.data);
                Log.d("createOrder====", s);
                // The order code, the server's pay price rounded to two decimals and the business
                // type come from the reply; the name and phone come from the saved user.
                if (rbResponse.code == Constants.SUCCESS) {
                    HjzOrderCreateEntity ocEntity = new Gson().fromJson(s, HjzOrderCreateEntity.class);
                    String orderCode = ocEntity.getOrder().getOrderCode();
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(SPUitl.getNewUser().getUser().getUserName());
                    ob.setPayPrice(Double.parseDouble(df.format(ocEntity.getOrder().getPayPrice())));
                    ob.setOrderCode(orderCode);
                    ob.setBusinessPhone(SPUitl.getNewUser().getUser().getPhone());
                    ob.setBusinessType(ocEntity.getOrder().getBusinessType());
                    // Any label other than WeChat Pay goes to Alipay.
                    if ("微信支付".equals(paytype)) {
                        payHelper.wechatPay(ob);
                    } else {
                        payHelper.alipay(ob);
                    }
                    // Shown right after the pay helper call, without checking that call's result.
                    ToastUtil.show("提交成功！");
                } else {
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // Any request failure, such as a network error, shows one generic retry message.
                ToastUtil.show("网络异常，请稍后重试");
            }
        });

    }
}
