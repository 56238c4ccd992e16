/*
 * Shows a property listing passed in by Intent extras, works out the fee the user pays and then
 * creates or reuses an order and moves on to payment. onCreate reads the extras and the stored
 * user, fills the picture, texts, labels and price, wires three click listeners, then either fixes
 * the fee at 0 for type "0" or calls getData to fetch the fee and purchase count. Tapping pay
 * needs a non-empty name; when payprices is 0 it calls goPay to create the order on the server,
 * otherwise it builds the order bean locally from the passed orderCode. Either way type "0" leads
 * to PayResultActivity and other types to ModeOfPaymentActivity. The price field is shared: set in
 * onCreate or getData, read by goPay and the pay click.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.alibaba.fastjson.JSONObject;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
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

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class BuyHousingInformationActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.buy_back_img)
    ImageView backImg;

    @Bind(R.id.buy_call_tv)
    TextView buyCallTv;

    @Bind(R.id.drawback_iv_image)
    ImageView drawbackImg;//背景图

    @Bind(R.id.tv_title)
    TextView titleTv;//房间名称

    @Bind(R.id.tv_modle)
    TextView modleTv;

    @Bind(R.id.tv_is_master)
    TextView masterTv;//房主是否验证

    @Bind(R.id.ll_label)
    LinearLayout llLabel;

    @Bind(R.id.tv_label1)
    TextView lable1Tv;

    @Bind(R.id.tv_label2)
    TextView lable2Tv;

    @Bind(R.id.tv_label3)
    TextView lable3Tv;

    @Bind(R.id.tv_price)
    TextView priceTv;//租房或出售价格

    @Bind(R.id.landlord_name_tv)
    TextView landordNameTv;//房主

    @Bind(R.id.tv_number)
    TextView numberTv;

    @Bind(R.id.pay_number_tv)
    TextView payNumberTv;//已支付次数

    @Bind(R.id.how_many_times_tv)
    TextView howManyTimesTv;

    @Bind(R.id.et_user_name_tv)
    EditText et;

    @Bind(R.id.phone_tv)
    TextView phoneTv;

    @Bind(R.id.clause_tv)
    TextView clauseTv;

    @Bind(R.id.money_number_tv)
    TextView moneyNumberTv;

    @Bind(R.id.go_pay_tv)
    TextView goPayTv;

    /**
     * Picture address from the RoundPics extra, loaded into drawbackImg by Glide.
     */
    private String roundPice;
    private String type;
    private String sourceName;
    private String authenticationStatus;
    /**
     * Listing price used only for display; 0 means no price was given.
     */
    private double prices;
    private String lables;
    private String linkMan;
    private String number;
    /**
     * Overwritten in onCreate whenever prices is non-zero, so the passed priceStr extra only
     * survives when prices is 0.
     */
    private String priceStr;
    private String name;
    private String orderCode;
    /**
     * Fee passed in by the caller; non-zero means the fee and orderCode are already known and no
     * order is created here.
     */
    private double payprices=0;
    /**
     * Purchase ordinal returned by getData.
     */
    private int orderNum;
    /**
     * The fee actually charged, sent to createOrder and passed on to the payment screen.
     */
    private double price;
    private OrderCreateEntity ocEntity;
    /**
     * Empty string when no user is stored, so requests still carry the parameter.
     */
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_buy_housing_information;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if(SPUitl.getLocalUser() == null){
            userCode = "";
        }else{
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        Intent intent = getIntent();
        type = intent.getStringExtra("type");
        roundPice = intent.getStringExtra("RoundPics");
        sourceName = intent.getStringExtra("sourceName");
        authenticationStatus = intent.getStringExtra("authenticationStatus");
        // Missing double extras read as 0, which the rest of the class treats as "not given".
        prices = intent.getDoubleExtra("prices",0);
        lables = intent.getStringExtra("lables");
        linkMan = intent.getStringExtra("linkMan");
        number = intent.getStringExtra("number");
        priceStr = intent.getStringExtra("priceStr");
        orderCode = intent.getStringExtra("orderCode");
        payprices = intent.getDoubleExtra("payprices",0);
        // centerCrop fills the header image; the placeholder shows until the picture has loaded.
        Glide.with(mContext).
                load(roundPice)
                .apply(new RequestOptions().centerCrop()
                        .placeholder(R.drawable.ic_nearby_placeholder))
                .into(drawbackImg);
        titleTv.setText(sourceName);
        landordNameTv.setText(linkMan);//房东姓名
        masterTv.setText(authenticationStatus);
        numberTv.setText(number);
        // An empty or missing label string hides the row with INVISIBLE, keeping its space in the
        // layout.
        if(TextUtils.isEmpty(lables)){
            llLabel.setVisibility(View.INVISIBLE);
        }else{
            llLabel.setVisibility(View.VISIBLE);
            // split takes a regex, so the bar is escaped to split on a literal '|'. Example: "a|b"
            // gives ["a","b"], and ary becomes ["a","b",null].
            String[] labelAry = lables.split("\\|");
            String[] ary = new String[3];
            // Only the first three labels fit; extra ones are dropped, and missing slots stay
            // null, which TextUtils.isEmpty treats as empty so that view goes GONE. An empty
            // leading entry such as "|b" also hides the first label.
            for (int i = 0; i < labelAry.length && i <= 2; i++) {
                ary[i] = labelAry[i];
            }
            if (TextUtils.isEmpty(ary[0])) {
                lable1Tv.setVisibility(View.GONE);
            } else {
                lable1Tv.setVisibility(View.VISIBLE);
                lable1Tv.setText(ary[0]);
            }
            if (TextUtils.isEmpty(ary[1])) {
                lable2Tv.setVisibility(View.GONE);
            } else {
                lable2Tv.setVisibility(View.VISIBLE);
                lable2Tv.setText(ary[1]);
            }
            if (TextUtils.isEmpty(ary[2])) {
                lable3Tv.setVisibility(View.GONE);
            } else {
                lable3Tv.setVisibility(View.VISIBLE);
                lable3Tv.setText(ary[2]);
            }
        }
        // The phone row is filled only for a stored user; otherwise it keeps the layout's text.
        if(SPUitl.getLocalUser() != null){
            phoneTv.setText(SPUitl.getLocalUser().getUser().getPhone());
        }
        // A zero price shows the 面议 text in a highlight color instead of a number.
        if(prices==0||prices==0.0){
            priceTv.setText("面议");//价格
            priceTv.setTextColor(mContext.getResources().getColor(R.color.colorPYellow2));
        }else{
            // Prices of 10000 and up are shown in units of ten thousand with at most two decimals:
            // 25000 gives "¥2.5万", 12345 gives 1.2345 and "¥1.23万".
            if(prices>10000||prices==10000){
                priceStr="¥"+new DecimalFormat("#.##").format(prices/10000)+"万";
            }else{
                // Below 10000 the double is concatenated as is, so 8500 shows as "¥8500.0".
                priceStr ="¥"+ prices;
            }
            priceTv.setText(priceStr);
        }

        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        buyCallTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone();
            }
        });

        goPayTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The name is read at tap time, so the latest typed text is used.
                name = et.getText().toString();
                if(TextUtils.isEmpty(name)){
                    ToastUtil.show("姓名不能为空!");
                }else{
                    // A zero payprices means no order exists yet, so goPay creates one with the
                    // current price; otherwise the passed orderCode and payprices are reused
                    // without a request.
                    if(payprices==0.0){
                        goPay();
                    }else{
                        price=payprices;
                        OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                        // Reads the stored user without a check, so this path requires a logged-in
                        // user.
                        ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                        // Formatting with "0.00" in Locale.US rounds to two decimals and always
                        // uses '.' as separator, so parseDouble can read it back whatever the
                        // device locale is: 9.999 gives "10.00" and 10.0.
                        ob.setPayPrice(Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(price)));
                        ob.setOrderCode(orderCode);
                        ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                        ob.setBusinessType("449700210020");
                        // Type "0" skips payment, shows the result screen and closes this one;
                        // other types hand the price as a string, sourceCode and the order bean to
                        // the payment screen and keep this screen on the back stack.
                        if("0".equals(type)) {
                            Intent intent = new Intent(BuyHousingInformationActivity.this, PayResultActivity.class);
                            intent.putExtra("sourceCode",number);
                            startActivity(intent);
                            finish();
                        }else {
                            Intent intent = new Intent(BuyHousingInformationActivity.this, ModeOfPaymentActivity.class);
                            Bundle bundle = new Bundle();
                            intent.putExtra("price", Double.toString(price));
                            intent.putExtra("sourceCode",number);
                            intent.putExtra("model",ob);
                            // The empty Bundle is passed as start options, not extras; the data
                            // travels in the intent.
                            startActivity(intent, bundle);
                        }
                    }
                }
            }
        });

        // For type "0" the fee is 0 and no request is made, so the field shows "0.0".
        if("0".equals(type)){
            price = 0.0;
            moneyNumberTv.setText(""+price);
        }else{
            getData();
        }
    }

    //根据userCode获取当前费用价格
    private void getData() {
        APIService api =  new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<>();
        param.put("userCode", userCode);
        // The request runs on the io scheduler and both callbacks run on the main thread, so they
        // can update views directly.
        api.getPriceByUserCode(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,AppHelper.getVersionName(),App.phoneType,userCode).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                if(rbResponse.code == Constants.SUCCESS) {
                    // The payload is decrypted first; its "obj" member is itself a JSON string and
                    // is parsed a second time.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("BuyHousingInformationActivity---"+s);
                    JSONObject jso = JSONObject.parseObject(s);
                    String obj = jso.getString("obj");
                    JSONObject object = JSONObject.parseObject(obj);
                    orderNum = object.getInteger("orderNum");
                    // orderNum counts this purchase too: 0 shows 0 past purchases, while 3 shows 2
                    // past purchases and "第3次".
                    if(orderNum==0){
                        payNumberTv.setText("（您当前累计购买次数：0次）");
                    }else{
                        int intnumer = orderNum-1;
                        payNumberTv.setText("（您当前累计购买次数："+intnumer+"次）");
                    }
                    howManyTimesTv.setText("第"+orderNum+"次");
                    // A fee passed in by the caller wins over the server's price.
                    if(payprices!=0.0){
                        price = payprices;
                    }else {
                        price = object.getDouble("price");
                    }
                    moneyNumberTv.setText(""+price);

                }else{
                    // On a non-success code the server message is shown and price keeps its
                    // earlier value.
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                ToastUtil.show("获取费用失败，请稍后重试");
            }
        });
    }

    //创建订单
    private void goPay() {
        APIService api =  new APIFactory().create(APIService.class);
        HashMap<String,String> param = new HashMap<>();
        // The request sends the price set by onCreate or getData and the entered name; the phone
        // comes from the stored user, so a user must be logged in.
        param.put("userCode", userCode);
        param.put("sourceCode", number);
        param.put("price", Double.toString(price));
        param.put("userName", name);
        param.put("phone",SPUitl.getLocalUser().getUser().getPhone());
        param.put("businessType", "449700210020");
        api.createOrder(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,AppHelper.getVersionName(),App.phoneType,userCode).
                subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                LQLogUtil.i("生成订单成功返回信息 === "+rbResponse.toString());
                // The login screen opens without finishing this one, so the user comes back here
                // afterwards.
                if(rbResponse.code==Constants.NOLOGIN){//返回登录页面
                    Intent intent = new Intent(BuyHousingInformationActivity.this, LoginActivity.class);
                    startActivity(intent);
                }else if(rbResponse.code == Constants.SUCCESS) {
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("生成订单==="+ s);
                    LQLogUtil.i("生成订单 data ==="+s);
                    // The same payload is decrypted again and mapped to OrderCreateEntity; the
                    // local orderCode below hides the field and holds the server's new code.
                    ocEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),
                            OrderCreateEntity.class);
                    String orderCode = ocEntity.getOrder().getOrderCode();
                    OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                    ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                    // The bean's pay price comes from the server's order, rounded as in the pay
                    // click, while the "price" extra below still carries the local price.
                    ob.setPayPrice(Double.parseDouble(new DecimalFormat("0.00", DecimalFormatSymbols.getInstance(Locale.US)).format(ocEntity.getOrder().getPayPrice())));
                    ob.setOrderCode(orderCode);
                    ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                    ob.setBusinessType("449700210020");
                    if("0".equals(type)) {
                        Intent intent = new Intent(BuyHousingInformationActivity.this, PayResultActivity.class);
                        intent.putExtra("sourceCode",number);
                        startActivity(intent);
                        finish();
                    }else {
                        Intent intent = new Intent(BuyHousingInformationActivity.this, ModeOfPaymentActivity.class);
                        Bundle bundle = new Bundle();
                        intent.putExtra("price", Double.toString(price));
                        intent.putExtra("sourceCode",number);
                        intent.putExtra("model",ob);
                        startActivity(intent, bundle);
                    }

                }else{
                    ToastUtil.show(rbResponse.msg);
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                // On a network or parsing failure the base class's dismiss runs before the message
                // is shown.
                dismiss();
                ToastUtil.show("生成订单失败，请稍后重试");
            }
        });
    }
}
