/*
 * Shows one order's details: onCreate reads the order code from the launching intent, sets up a
 * two-column recommendation grid and starts the request. getData sends the encoded order code with
 * device and user values, decrypts the reply and parses it into the bean field. initView then
 * fills every view from that bean and picks which rows and buttons show by order status. The pay
 * button builds a payment model and opens the payment screen, and the call icon dials the number
 * shown on the order.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SeeHouseOrderDetailsEntity;
import com.obtatix.zhuangjia.javabean.SimilarDataSourceDTO;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.YouLikeAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.StringUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.RoundCornerImageView;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CustomizeOrderDetailsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.pay_type_tv)
    TextView pay_type_tv;
    @Bind(R.id.name_tv)
    TextView name_tv;

    @Bind(R.id.iv_image)
    RoundCornerImageView img;
    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.number_tv)
    TextView number_tv;
    @Bind(R.id.price_tv)
    TextView price_tv;
    @Bind(R.id.order_address_tv)
    TextView order_address_tv;
    @Bind(R.id.order_landlord_phone_tv)
    TextView order_landlord_phone_tv;

    @Bind(R.id.ima_call)
    ImageView ima_call;

    @Bind(R.id.go_pay_tv)
    TextView go_pay_tv;
    @Bind(R.id.order_people_name)
    TextView order_people_name;
    @Bind(R.id.order_people_phone)
    TextView order_people_phone;
    @Bind(R.id.order_serial_number)
    TextView order_serial_number;
    @Bind(R.id.order_time)
    TextView order_time;
    @Bind(R.id.ima_copy)
    ImageView copyImg;
    @Bind(R.id.pay_type_ly)
    LinearLayout pay_type_ly;
    @Bind(R.id.order_pay_type)
    TextView order_pay_type;
    @Bind(R.id.pay_time_ly)
    LinearLayout pay_time_ly;
    @Bind(R.id.order_pay_time)
    TextView order_pay_time;
    @Bind(R.id.unit_tv)
    TextView unitTv;


    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * The adapter is created once in onCreate; later data arrives through setData instead of a new
     * adapter.
     */
    private YouLikeAdapter youLikeAdapter;

    /**
     * Null until the first successful response; initView and both click listeners it installs read
     * it.
     */
    private SeeHouseOrderDetailsEntity bean;
    /**
     * Prefix for the name line; stays empty when the date text contains none of the three words
     * checked in initView.
     */
    private String ret1 = "";
    private String orderCode = "";
    private List<SimilarDataSourceDTO> listData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_customize_order_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // May be null if the launcher did not pass it; it is sent to the server as given.
        orderCode = getIntent().getStringExtra("orderCode");

        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        // Starts with the empty list so the grid can be shown before the response arrives.
        youLikeAdapter = new YouLikeAdapter(this, listData);
        recyclerView.setAdapter(youLikeAdapter);

        getData();
    }

    @OnClick({R.id.back_relative, R.id.call_service_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_relative:
                finish();
                break;
            case R.id.call_service_img:
                // Unlike the call icon in initView, this call passes no number.
                AppHelper.callPhone();
                break;
        }
    }


    private void getData() {
        // The progress indicator is dismissed in both the success and the error callback.
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            HashMap<String, String> param = new HashMap<String, String>();
            param.put("orderCode", orderCode);
            APIService api = new APIFactory().create(APIService.class);

            api.subOrderDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();

                            // The payload is decrypted and logged before the code is checked, so
                            // failed responses are decrypted too.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("订单 ====" + s);
                            if (rbResponse.code == Constants.SUCCESS) {
                                bean = new Gson().fromJson(s, SeeHouseOrderDetailsEntity.class);
                                // listData is replaced by the server's list, not filled, and the
                                // adapter is handed the new list.
                                listData = bean.order.getSimilarDataSource();
                                youLikeAdapter.setData(listData);
                                initView();
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Errors only close the progress indicator; no message is shown and
                            // the views keep their layout defaults.
                            dismiss();
                        }
                    });
        }
    }


    private void initView() {

        // The two status codes are opposites: the first shows the pay button and copy icon and
        // hides the call icon and the payment-type and payment-time rows; the second does the
        // reverse. Any other status leaves visibility as the layout set it.
        if ("449700120001".equals(bean.order.getOrderStatus())) {
            pay_type_tv.setText("待支付");
            pay_type_tv.setTextColor(getResources().getColor(R.color.color_FF7474));
            go_pay_tv.setVisibility(View.VISIBLE);
            ima_call.setVisibility(View.GONE);
            copyImg.setVisibility(View.VISIBLE);
            pay_type_ly.setVisibility(View.GONE);
            pay_time_ly.setVisibility(View.GONE);
        } else if ("449700120002".equals(bean.order.getOrderStatus())) {
            pay_type_tv.setText("已支付");
            pay_type_tv.setTextColor(getResources().getColor(R.color.color_031D18));
            go_pay_tv.setVisibility(View.GONE);
            copyImg.setVisibility(View.GONE);
            ima_call.setVisibility(View.VISIBLE);
            pay_type_ly.setVisibility(View.VISIBLE);
            pay_time_ly.setVisibility(View.VISIBLE);
        }

        // Only the first matching word is replaced, checked in the order year, month, day; e.g. a
        // string with both year and month gets only year swapped.
        if (bean.order.getCheckDateStr().contains("year")) {
            ret1 = bean.order.getCheckDateStr().replaceAll("year", "年");
        } else if (bean.order.getCheckDateStr().contains("month")) {
            ret1 = bean.order.getCheckDateStr().replaceAll("month", "月");
        } else if (bean.order.getCheckDateStr().contains("day")) {
            ret1 = bean.order.getCheckDateStr().replaceAll("day", "日");
        }
        String priceStr1;
        // Totals of 10000 or more are shown in units of ten thousand with up to two decimals:
        // 25000 gives "2.5万" and 12345 gives "1.23万". Smaller totals use the Double's own text, so
        // 9999.5 stays "9999.5".
        if (bean.order.getTotlePrice()>10000.0 || bean.order.getTotlePrice().doubleValue() == 10000.0) {
            DecimalFormat df = new DecimalFormat("#.##");
            priceStr1 = df.format(bean.order.getTotlePrice().doubleValue() / 10000.0) + "万";
        } else {
            priceStr1 = bean.order.getTotlePrice() + "";
        }
        name_tv.setText(ret1 + "付" + priceStr1+"元");


        // Set after data arrives, so tapping it reads the loaded bean.
        go_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // round the pay price to two decimals
                DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));

                String orderCode = bean.order.getOrderCode();
                OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                // Formatting with US symbols keeps a dot as the decimal separator whatever the
                // device locale, so parseDouble can read it back; e.g. 1234.567 becomes 1234.57.
                ob.setPayPrice(Double.parseDouble(df.format(bean.order.getPayPrice())));
                ob.setOrderCode(orderCode);
                ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                ob.setBusinessType(bean.order.getBusinessType());

                Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                Bundle bundle = new Bundle();
                // The price extra carries the unrounded pay price as text, while the model holds
                // the rounded value.
                intent.putExtra("price", bean.order.getPayPrice() + "");
                intent.putExtra("sourceCode", orderCode);
                intent.putExtra("model", ob);
                mContext.startActivity(intent, bundle);
            }
        });

        order_people_name.setText(bean.order.getCheckUserName());
        order_people_phone.setText(bean.order.getCheckUserPhone());
        order_address_tv.setText(bean.order.getBusinessAddress());
        order_landlord_phone_tv.setText(bean.order.getBusinessPhone());
        // Dials the business phone from this order, the same number shown in
        // order_landlord_phone_tv.
        ima_call.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppHelper.callPhone(bean.order.getBusinessPhone());
            }
        });
        Glide.with(this)
                .load(bean.order.getMainPic())
                .apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder))
                .into(img);
        title_tv.setText(bean.order.getSourceName());
        number_tv.setText(bean.order.getArchitecturalStyle());

        String priceStr;
        // A zero pay price shows the negotiable label with an empty unit instead of a number.
        if(bean.order.getPayPrice().doubleValue()==0 || bean.order.getPayPrice().doubleValue()==0){
            priceStr="面议";
            unitTv.setText("");
        }else{
            // Same ten-thousand rule as the total above, applied to the pay price, with the unit
            // set separately in unitTv.
            if (bean.order.getPayPrice()>10000.0 || bean.order.getPayPrice().doubleValue() == 10000.0) {
                DecimalFormat df = new DecimalFormat("#.##");
                priceStr = df.format(bean.order.getPayPrice() / 10000.0) + "万";
            } else {
                priceStr = bean.order.getPayPrice() + "";
            }
            unitTv.setText("元");
        }
        price_tv.setText(priceStr);
        order_serial_number.setText(bean.order.getOrderCode());
        order_time.setText(bean.order.getCreateDate());
        order_pay_type.setText(bean.order.getPayType());
        // The raw pay date goes through StringUtils.timedate before display; the other date shows
        // as received.
        order_pay_time.setText(StringUtils.timedate(bean.order.getPayDate()));

    }


}
