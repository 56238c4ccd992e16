/*
 * Shows a listing passed in through the Intent together with two agreement options and their
 * prices, and turns the chosen option into an order. onCreate reads the logged-in user code and
 * the extras, starts getData, then fills the static views in initView. getData runs on an IO
 * thread and, back on the main thread, stores four prices and defaults the selection to the
 * two-party option. onClick switches businessType and price between the two options, and goPay
 * sends them to the order API and, on success, opens ModeOfPaymentActivity with the order.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.OrderCreateEntity;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class OptionContractsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.option_contracts_back_img)
    ImageView back;
    @Bind(R.id.call_ly)
    LinearLayout callLy;
    @Bind(R.id.drawback_iv_image)
    RoundCornerImageView img;
    @Bind(R.id.tv_title)
    TextView tltleTv;
    @Bind(R.id.tv_modle)
    TextView modleTv;
    @Bind(R.id.tv_is_master)
    TextView isMasterTv;
    @Bind(R.id.tv_label1)
    TextView label1Tv;
    @Bind(R.id.tv_label2)
    TextView label2Tv;
    @Bind(R.id.tv_label3)
    TextView label3Tv;
    @Bind(R.id.ll_label)
    LinearLayout lablell;
    @Bind(R.id.tv_price)
    TextView priceTv;
    @Bind(R.id.landlord_name_tv)
    TextView landlordNameTv;
    @Bind(R.id.phone_tv)
    TextView phoneTv;
    @Bind(R.id.a_rl)
    RelativeLayout aRl;
    @Bind(R.id.b_rl)
    RelativeLayout bRl;
    @Bind(R.id.reality_tv)
    TextView realityTv;//实际支付费用
    @Bind(R.id.cqfx_atv)
    TextView cqfxTv;//超期风险
    @Bind(R.id.select_img)
    ImageView aselectIma;
    @Bind(R.id.b_reality_tv)
    TextView brealityTv;
    @Bind(R.id.b_cqfx_atv)
    TextView bcqfx_tv;
    @Bind(R.id.b_select_img)
    ImageView bselectIma;
    @Bind(R.id.c_reality_tv)
    TextView cRealityTv;
    @Bind(R.id.c_cqfx_atv)
    TextView cCqfxTv;
    @Bind(R.id.gopay_bt)
    TextView goPayTv;

    /**
     * Read once in onCreate from the stored user and sent both inside the parameters and as the
     * last argument of each API call.
     */
    private String userCode;
    /**
     * Listing taken from the source extra; initView, onClick and goPay all dereference it.
     */
    private BacklogBean.ListDTO.SourceDTO data;
    private String landlordName;
    private String landlordPhone;
    /**
     * Sent as businessType by goPay; onClick switches it between the two codes, and its initial
     * value matches the two-party price that getData selects by default.
     */
    private String businessType = "449700210028";//默认选择双方协议
    private Double bothPrice;//双方协议的优惠价
    private Double tripartitePrice;//三方协议的优惠价
    private Double bothOrigiPrice;//双方协议原价
    private Double tripartiteOrigiPrice;//三方协议原价
    /**
     * Stays null until getData succeeds or a row is tapped after that; goPay refuses to order
     * while it is null.
     */
    private Double price;//支付价格
    private String sourceCode;//房源code
    private String priceStr;//格式化房源价格
    private String userName;
    private String phone;
    /**
     * Set only in goPay's success branch, from the parsed order response.
     */
    private OrderCreateEntity ocEntity;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_option_contracts;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        data = (BacklogBean.ListDTO.SourceDTO) getIntent().getSerializableExtra("source");
        landlordName = getIntent().getStringExtra("landlordName");
        landlordPhone = getIntent().getStringExtra("landlordPhone");
        // getData's callback is posted to the main thread, so it runs only after onCreate returns
        // and initView has filled the listing views.
        getData();
        initView();
    }

    private void initView() {
        // Loads the main picture center-cropped, with the launcher icon shown while it loads.
        Glide.with(mContext).load(data.getMainPic()).apply(new RequestOptions().centerCrop().placeholder(R.drawable.ic_launcher)).into(img);
        tltleTv.setText(data.getSourceName());
        // A price of exactly zero shows 面议 instead of a number. From 10000 upward the price is
        // divided by 10000, formatted by #.## with at most two decimals and suffixed with 万.
        // Anything in between is shown as is.
        if (0.0 == data.getPrice()) {
            priceTv.setText("面议");
        } else if (data.getPrice() > 10000 || data.getPrice() == 10000) {
            priceStr = "¥" + new DecimalFormat("#.##").format(data.getPrice() / 10000) + "万";
            priceTv.setText(priceStr + "/年");
        } else {
            priceStr = "¥" + data.getPrice();
            priceTv.setText(priceStr + "/年");
        }
        landlordNameTv.setText(landlordName);
        phoneTv.setText(landlordPhone);
        // The checks run in this order, so a code containing both A and B shows 自营. Codes with
        // none of the letters fall back to 个人, the same text as C.
        if (data.getSourceCode().contains("A")) {
            modleTv.setText("自营");
        } else if (data.getSourceCode().contains("B") || data.getSourceCode().contains("X")) {
            modleTv.setText("经纪");
        } else if (data.getSourceCode().contains("H")) {
            modleTv.setText("商家");
        } else if (data.getSourceCode().contains("C")) {
            modleTv.setText("个人");
        } else {
            modleTv.setText("个人");
        }
        // A null status and every status other than 已认证 get the same text colour, white background
        // and 未认证 label; only 已认证 gets its own colours.
        if (data.getAuthenticationStatus() == null) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else if (data.getAuthenticationStatus().equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#FF2BCF16"));
            isMasterTv.setBackgroundColor(Color.parseColor("#1A2BCF16"));
            isMasterTv.setText("已认证");
        } else if (data.getAuthenticationStatus().equals("自营") || data.getAuthenticationStatus().equals("已认证")) {
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setText("未认证");
        } else {
            isMasterTv.setText("未认证");
            isMasterTv.setBackgroundColor(Color.parseColor("#FFFFFF"));
            isMasterTv.setTextColor(Color.parseColor("#BBBFC4"));
        }
        // An empty or null label string hides the row with INVISIBLE, which still keeps its space
        // in the layout.
        if (TextUtils.isEmpty(data.getLables())) {
            lablell.setVisibility(View.INVISIBLE);
        } else {
            lablell.setVisibility(View.VISIBLE);
            // Labels are separated by |, and at most three are copied into ary. For example, 'a|b'
            // leaves ary[2] null and hides the third view, and 'a|b|c|d' drops d.
            String[] labelAry = data.getLables().split("\\|");
            String[] ary = new String[3];

            for (int i = 0; i < labelAry.length && i <= 2; i++) {
                ary[i] = labelAry[i];
            }
            // Each slot is hidden with GONE when it is null or empty; for example, 'a||c' hides
            // only the second label.
            if (TextUtils.isEmpty(ary[0])) {
                label1Tv.setVisibility(View.GONE);
            } else {
                label1Tv.setVisibility(View.VISIBLE);
                label1Tv.setText(ary[0]);
            }

            if (TextUtils.isEmpty(ary[1])) {
                label2Tv.setVisibility(View.GONE);
            } else {
                label2Tv.setVisibility(View.VISIBLE);
                label2Tv.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                label3Tv.setVisibility(View.GONE);
            } else {
                label3Tv.setVisibility(View.VISIBLE);
                label3Tv.setText(ary[2]);
            }
        }
    }

    /**
     * One handler serves the five clickable views, and the view id picks the action.
     */
    @OnClick({R.id.option_contracts_back_img, R.id.call_ly, R.id.gopay_bt, R.id.a_rl, R.id.b_rl,})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.option_contracts_back_img:
                finish();
                break;
            case R.id.call_ly:
                // Dials the phone stored on the listing, not the landlordPhone extra shown in
                // phoneTv.
                AppHelper.callPhone(data.getPhone());
                break;
            case R.id.gopay_bt:
                goPay();
                break;
            // Choosing a_rl swaps the two frame drawables and shows a_rl's check image. It makes
            // the two-party code and bothPrice the values goPay will send. The summary views
            // cRealityTv and cCqfxTv repeat the chosen offer and original price.
            case R.id.a_rl:
                aRl.setBackgroundResource(R.drawable.shap_line_2bcf16_6dp);
                bRl.setBackgroundResource(R.drawable.shap_line_gray_6dp);
                aselectIma.setVisibility(View.VISIBLE);
                bselectIma.setVisibility(View.GONE);
                businessType = "449700210028";
                price = bothPrice;
                cRealityTv.setText("" + bothPrice);
                cCqfxTv.setText("￥" + bothOrigiPrice);

                break;
            // The mirror case for b_rl selects the three-party code and tripartitePrice.
            case R.id.b_rl:
                aRl.setBackgroundResource(R.drawable.shap_line_gray_6dp);
                bRl.setBackgroundResource(R.drawable.shap_line_2bcf16_6dp);
                aselectIma.setVisibility(View.GONE);
                bselectIma.setVisibility(View.VISIBLE);
                businessType = "449700210029";//三方
                price = tripartitePrice;
                cRealityTv.setText("" + tripartitePrice);
                cCqfxTv.setText("￥" + tripartiteOrigiPrice);
                break;
        }
    }

    /**
     * Requests the user's agreement prices with type 3 and the user code. The map is encoded by
     * AppHelper.enCodeParamForRetrofit, while device id, version name, phone type and user code go
     * as separate arguments.
     */
    private void getData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        param.put("type", "3");
        param.put("userCode", userCode);
        // The request runs on Schedulers.io and the callbacks run on the main thread, so they may
        // update views.
        api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            // On success the data field is decrypted to JSON whose obj member is
                            // itself a JSON string, hence the second parse.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("rmationActivity---" + s);
                            String obj = JSONObject.parseObject(s).getString("obj");
                            JSONObject object = JSONObject.parseObject(obj);
                            // fastjson's getDouble returns null for a missing key, so any of these
                            // prices can stay null; a null price makes goPay refuse to order.
                            bothPrice = object.getDouble("bothPrice");
                            tripartitePrice = object.getDouble("tripartitePrice");
                            bothOrigiPrice = object.getDouble("bothOrigiPrice");
                            tripartiteOrigiPrice = object.getDouble("tripartiteOrigiPrice");
                            realityTv.setText("" + String.valueOf(bothPrice));
                            cqfxTv.setText("￥" + String.valueOf(bothOrigiPrice));
                            bcqfx_tv.setText("￥" + String.valueOf(tripartiteOrigiPrice));
                            brealityTv.setText("" + String.valueOf(tripartitePrice));
                            // Defaults the selection to the two-party offer to match
                            // businessType's initial value; a later tap on a_rl or b_rl replaces
                            // it.
                            price = bothPrice;
                            cRealityTv.setText("" + String.valueOf(bothPrice));
                            cCqfxTv.setText("￥" + String.valueOf(bothOrigiPrice));
                        } else {
                            // A non-success code only shows the server message and leaves price
                            // null.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Request errors reach this handler, which does nothing, so the prices stay
                    // unset and goPay later shows its missing-price message.
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Checks price first: before getData has succeeded there is nothing to order, so it shows
     * 暂未获取到价格 and returns without a request.
     */
    private void goPay() {
        if (price == null) {
            ToastUtil.show("暂未获取到价格");
            return;
        }
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("sourceCode", data.getSourceCode());
        // price + "" uses Double's string form, so 1999.5 is sent as 1999.5.
        param.put("price", price + "");
        // Name and phone come from the stored user and are read again at the moment of ordering.
        param.put("userName", SPUitl.getLocalUser().getUser().getUserName());
        param.put("phone", SPUitl.getLocalUser().getUser().getPhone());
        param.put("businessType", businessType);

        Log.d("param", "-------" + param);

        api.createOrder(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        LQLogUtil.i("生成订单成功返回信息 === " + rbResponse.toString());
                        // NOLOGIN opens LoginActivity without finishing this screen, SUCCESS
                        // builds the order, and any other code shows the server message.
                        if (rbResponse.code == Constants.NOLOGIN) {
                            Intent intent = new Intent(OptionContractsActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("生成订单===" + s);
                            LQLogUtil.i("生成订单 data ===" + s);
                            // The response data is decrypted again here and mapped onto
                            // OrderCreateEntity with Gson; the order code comes from its order
                            // member.
                            ocEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderCreateEntity.class);
                            String orderCode = ocEntity.getOrder().getOrderCode();
                            OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                            ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                            // Rounds price to two decimals with US symbols, so the decimal
                            // separator is always a dot and parseDouble can read it back; for
                            // example, 1999.456 formats to 1999.46.
                            ob.setPayPrice(Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(price)));
                            ob.setOrderCode(orderCode);
                            ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                            ob.setBusinessType(businessType);
                            Intent intent = new Intent(OptionContractsActivity.this, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            // The price extra is the server's payPrice from the created order,
                            // sent as a string, while the model carries the locally rounded price.
                            intent.putExtra("price", "" + ocEntity.getOrder().getPayPrice());
                            intent.putExtra("sourceCode", data.getSourceCode());
                            intent.putExtra("model", ob);
                            // The empty Bundle is passed as the start options.
                            startActivity(intent, bundle);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request runs dismiss() and shows a message here.
                        dismiss();
                        ToastUtil.show("生成订单失败");
                    }
                });
    }
}
