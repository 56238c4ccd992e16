/*
 * Shows one order, fetched by the order code passed in the launching intent, plus a two-column
 * grid of similar listings. onCreate reads the code, installs the grid adapter over an empty list
 * and calls getData, which sends the encoded code to the order-detail endpoint off the main
 * thread. On a success response the decrypted JSON becomes bean and the similar listings go to the
 * adapter. initView then fills the text views, toggles the controls for the two handled statuses
 * and attaches the pay and call listeners. bean is set only in that callback, so initView and its
 * listeners depend on a completed successful fetch.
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

//看房订单详情
public class SeeHouseOrderDetailsActivity extends SwipeRefreshBaseActivity {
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
    @Bind(R.id.recycler)
    RecyclerView recyclerView;
    /**
     * Created once in onCreate; getData swaps its data instead of making a new adapter.
     */
    private YouLikeAdapter youLikeAdapter;
    /**
     * Overwritten in onCreate by the intent extra, which is null when the launcher supplied no
     * orderCode; that value is sent as-is.
     */
    private String orderCode = "";
    private List<SimilarDataSourceDTO> listData = new ArrayList<>();
    /**
     * Null until getData's success callback parses the response; initView and the listeners it
     * installs read it without checks.
     */
    private SeeHouseOrderDetailsEntity bean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_see_house_order_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        orderCode = getIntent().getStringExtra("orderCode");
        // The grid and adapter must be in place before getData, because its callback calls
        // youLikeAdapter.setData.
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        youLikeAdapter = new YouLikeAdapter(this, listData);
        recyclerView.setAdapter(youLikeAdapter);
        getData();
    }

    @OnClick({R.id.back_relative, R.id.call_service_img})
    public void onClick(View view) {
        // Dispatches by id because the binder routes both the back area and the service icon here;
        // any other id is ignored.
        switch (view.getId()) {
            case R.id.back_relative://返回
                finish();
                break;
            case R.id.call_service_img://客服电话
                // The no-argument form is used for the service line, unlike the order's business
                // phone dialled from initView.
                AppHelper.callPhone();
                break;
        }
    }

    //查询订单详情
    private void getData() {
        UserEntity user = SPUitl.getLocalUser();
        // With no stored user the request is skipped entirely, so no progress is shown and the
        // screen keeps its layout defaults.
        if (null != user) {
            showProgress();
            HashMap<String, String> param = new HashMap<>();
            param.put("orderCode", orderCode);
            APIService api = new APIFactory().create(APIService.class);
            // Parameters pass through enCodeParamForRetrofit, with device id, version name, phone
            // type and user code as extra arguments; the subscription is registered with the base
            // activity.
            addSubscription(api.subOrderDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())//请求在新的线程中执行
                    .observeOn(AndroidSchedulers.mainThread())      //请求完成后在主线程中执行
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            dismiss();
                            // data is decrypted before the code is checked, so the log line prints
                            // it for failed responses too.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("订单 ====" + s);
                            if (rbResponse.code == Constants.SUCCESS) {
                                bean = new Gson().fromJson(s, SeeHouseOrderDetailsEntity.class);
                                // listData is replaced by the order's own list, not appended to,
                                // and handed to the adapter before the views are filled.
                                listData = bean.order.getSimilarDataSource();
                                youLikeAdapter.setData(listData);
                                initView();
                            } else {
                                // A failure code only shows the server message; bean keeps its
                                // previous value.
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            // Errors reaching this action only close the progress indicator, with
                            // no message to the user.
                            dismiss();
                        }
                    }));
        }
    }

    private void initView() {
        // Two status codes are handled: the first shows the pay button and copy icon and hides the
        // payment rows, the second hides those two and shows the call icon and payment rows. Any
        // other status leaves each view's visibility as the layout set it.
        if ("449700120001".equals(bean.order.getOrderStatus())) {//待支付
            pay_type_tv.setText("待支付");
            pay_type_tv.setTextColor(getResources().getColor(R.color.color_FF7474));
            go_pay_tv.setVisibility(View.VISIBLE);
            ima_call.setVisibility(View.GONE);
            copyImg.setVisibility(View.VISIBLE);
            pay_type_ly.setVisibility(View.GONE);
            pay_time_ly.setVisibility(View.GONE);
        } else if ("449700120002".equals(bean.order.getOrderStatus())) {//已支付
            pay_type_tv.setText("已支付");
            pay_type_tv.setTextColor(getResources().getColor(R.color.color_031D18));
            go_pay_tv.setVisibility(View.GONE);
            copyImg.setVisibility(View.GONE);
            ima_call.setVisibility(View.VISIBLE);
            pay_type_ly.setVisibility(View.VISIBLE);
            pay_time_ly.setVisibility(View.VISIBLE);
        }
        // Installed whatever the status; go_pay_tv is made visible only in the first branch, which
        // is how this pay path is reached.
        go_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locale.US keeps '.' as the decimal separator, so the formatted text can go back
                // through Double.parseDouble; a pay price of 3 becomes "3.00" and then 3.0.
                DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                // This local orderCode shadows the field and comes from the parsed order, not from
                // the intent.
                String orderCode = bean.order.getOrderCode();
                OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                // Payer name and business phone are taken from the stored user, not from the
                // order.
                ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                ob.setPayPrice(Double.parseDouble(df.format(bean.order.getPayPrice())));
                ob.setOrderCode(orderCode);
                ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                ob.setBusinessType(bean.order.getBusinessType());

                Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                Bundle bundle = new Bundle();
                intent.putExtra("price", "" + bean.order.getPayPrice());
                intent.putExtra("sourceCode", orderCode);
                intent.putExtra("model", ob);
                // The empty bundle is passed as start options; the payment screen receives price
                // as a string, the order code as sourceCode and the OrderBean as model.
                mContext.startActivity(intent, bundle);
            }
        });
        name_tv.setText(bean.order.getName());
        order_people_name.setText(bean.order.getCheckUserName());
        order_people_phone.setText(bean.order.getCheckUserPhone());
        order_address_tv.setText(bean.order.getBusinessAddress());
        order_landlord_phone_tv.setText(bean.order.getBusinessPhone());
        ima_call.setOnClickListener(new View.OnClickListener() {//打电话
            @Override
            public void onClick(View v) {
                // Reads the order's business phone from bean at click time.
                AppHelper.callPhone(bean.order.getBusinessPhone());
            }
        });
        // Glide shows the placeholder drawable until the main picture has loaded.
        Glide.with(this).load(bean.order.getMainPic()).apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder)).into(img);
        title_tv.setText(bean.order.getSourceName());
        number_tv.setText(bean.order.getSourceCode());
        String s1;
        // Zero shows 面议, 10000 or more is shown in units of 万 with at most two decimals, and
        // anything else is printed directly; for example 20000 gives 20000 / 10000 = 2, formatted
        // "2", shown as 2万.
        if (bean.order.getSourcePrice() == 0 || bean.order.getSourcePrice() == 0.00) {
            s1 = "面议";
        } else if (bean.order.getSourcePrice() > 10000 || bean.order.getSourcePrice() == 10000) {
            s1 = new DecimalFormat("#.##").format(bean.order.getSourcePrice() / 10000) + "万";
        } else {
            s1 = bean.order.getSourcePrice() + "";
        }
        price_tv.setText(s1);
        order_serial_number.setText(bean.order.getOrderCode());
        order_time.setText(bean.order.getCreateDate());
        order_pay_type.setText(bean.order.getPayType());
        // Pay type and pay date are filled in every status, though their rows are hidden in the
        // first branch; the date goes through StringUtils.timedate.
        order_pay_time.setText(StringUtils.timedate(bean.order.getPayDate()));
    }
}
