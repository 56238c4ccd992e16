/*
 * Shows one promotion order, loaded by the order code passed in the launching intent, and can send
 * the user on to payment. onCreate reads the user code, order code and business type, attaches an
 * adapter for the customer list, then calls getData. getData posts the encrypted request, decrypts
 * and parses the reply into bean and calls initView on the main thread. initView fills the views
 * from bean, picks which rows and buttons show from the order status, and sets the pay button to
 * start ModeOfPaymentActivity with the order's price and code. onClick handles the back and
 * call-service views.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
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
import com.obtatix.zhuangjia.ui.adapter.RentOutPayAdapter1;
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

public class PromotionOrderDetailsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.call_ly)
    LinearLayout call_ly;
    @Bind(R.id.ima_copy)
    ImageView copyImg;
    @Bind(R.id.call_lv)
    RecyclerView recyclerView;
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
    @Bind(R.id.pay_tv)
    TextView go_pay_tv;
    @Bind(R.id.order_people_name)
    TextView order_people_name;
    @Bind(R.id.order_people_phone)
    TextView order_people_phone;
    @Bind(R.id.order_serial_number)
    TextView order_serial_number;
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
    @Bind(R.id.unit_tv)
    TextView nuitTv;
    /**
     * Starts empty and is the list first given to the adapter; initView later hands the adapter
     * the order's customer list instead.
     */
    private List<SeeHouseOrderDetailsEntity.OrderDTO.CustomerVOListDTO> mList = new ArrayList<>();
    private RentOutPayAdapter1 rentOutPayAdapter;
    private String userCode;

    /**
     * Both start empty, but onCreate overwrites them with intent extras, which are null when the
     * extra is absent.
     */
    private String businessType = "";
    private String orderCode = "";

    /**
     * Parsed order reply; it stays null until getData gets a success code, and initView reads
     * bean.order without checking.
     */
    private SeeHouseOrderDetailsEntity bean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_promotion_order_details;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        orderCode = getIntent().getStringExtra("orderCode");
        // Compared in initView to decide whether the call list shows for the second order status.
        businessType = getIntent().getStringExtra("businessType");
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rentOutPayAdapter = new RentOutPayAdapter1(this, mList);
        recyclerView.setAdapter(rentOutPayAdapter);
        // Called after the adapter is attached so the reply can feed it.
        getData();
    }

    /**
     * The binder forwards clicks on these two views here; any other id matches no case and does
     * nothing.
     */
    @OnClick({R.id.call_service_img, R.id.back_relative})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_relative:
                finish();
                break;
            case R.id.call_service_img:
                AppHelper.callPhone();
                break;
        }
    }

    private void getData() {
        // The indicator is dismissed in both the success and the error callback.
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("orderCode", orderCode);

            APIService api = new APIFactory().create(APIService.class);
            // Sends App.userCode, not the userCode field read in onCreate. The call runs on an io
            // thread and the callbacks run on the main thread so views can be updated.
            api.subOrderDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                                   @Override
                                   public void call(final RBResponse rbResponse) {
                                       // Dismissed first so the indicator goes away even when the
                                       // reply carries an error code.
                                       dismiss();
                                       // Decrypted before the code check, so the payload is logged
                                       // whatever the code.
                                       String s = AESUtils.desAESCode(rbResponse.data);
                                       LogUtils.iFull("订单 ====" + s);
                                       if (rbResponse.code == Constants.SUCCESS) {
                                           // Only a success code parses and renders; otherwise the
                                           // server message is shown and the views keep their
                                           // layout defaults.
                                           bean = new Gson().fromJson(s, SeeHouseOrderDetailsEntity.class);
                                           initView();
                                       } else {
                                           ToastUtil.show(rbResponse.msg);
                                       }

                                   }
                               }
                            , new Action1<Throwable>() {
                                  @Override
                                  public void call(Throwable throwable) {
                                      dismiss();
                                  }
                              }
                    );
        }
    }

    private List<SimilarDataSourceDTO> listData = new ArrayList<>();
    private YouLikeAdapter youLikeAdapter;
    private void initView() {
        // The status string is compared against two fixed codes. The first shows the pay button
        // and copy icon and hides the pay-type, pay-time and call rows. Any other status besides
        // the two leaves these views as the layout set them.
        if ("449700120001".equals(bean.order.getOrderStatus())) {
            pay_type_tv.setText("待支付");
            pay_type_tv.setTextColor(getResources().getColor(R.color.color_FF7474));
            go_pay_tv.setVisibility(View.VISIBLE);
            copyImg.setVisibility(View.VISIBLE);
            pay_type_ly.setVisibility(View.GONE);
            pay_time_ly.setVisibility(View.GONE);
            call_ly.setVisibility(View.GONE);

        } else if ("449700120002".equals(bean.order.getOrderStatus())) {
            pay_type_tv.setText("已支付");
            pay_type_tv.setTextColor(getResources().getColor(R.color.color_031D18));
            go_pay_tv.setVisibility(View.GONE);
            copyImg.setVisibility(View.GONE);
            pay_type_ly.setVisibility(View.VISIBLE);
            pay_time_ly.setVisibility(View.VISIBLE);
            // A null list leaves the adapter on its earlier list.
            if (bean.order.customerVOList != null) {
                rentOutPayAdapter.setData(bean.order.customerVOList);
            }

            if ("449700210706".equals(businessType)) {
                call_ly.setVisibility(View.VISIBLE);
            } else {
                call_ly.setVisibility(View.GONE);
            }
        }
        order_people_name.setText(bean.order.getCheckUserName());
        order_people_phone.setText(bean.order.getCheckUserPhone());

        // The listener is set for every status, but only the first status makes the pay button
        // visible.
        go_pay_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Locale.US fixes the decimal point as '.', so parseDouble can read the string
                // back; a comma locale would give text it cannot parse. For example 7.126 formats
                // as "7.13" and is stored as 7.13.
                DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
                // This local hides the orderCode field and is taken from the reply, not from the
                // intent.
                String orderCode = bean.order.getOrderCode();
                OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                // The stored user's name and phone go on the order model sent to payment.
                ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                ob.setPayPrice(Double.parseDouble(df.format(bean.order.getPayPrice())));
                ob.setOrderCode(orderCode);
                ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                ob.setBusinessType(businessType);
                Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                Bundle bundle = new Bundle();
                // The price extra is the unrounded value as a string, while the model carries the
                // rounded one.
                intent.putExtra("price", bean.order.getPayPrice() + "");
                intent.putExtra("sourceCode", orderCode);
                intent.putExtra("model", ob);
                // The empty bundle is passed as the start options.
                mContext.startActivity(intent, bundle);

            }
        });
        name_tv.setText(bean.order.getName());
        // Glide shows the placeholder until the main picture loads.
        Glide.with(this).load(bean.order.getMainPic()).apply(new RequestOptions().placeholder(R.drawable.ic_nearby_placeholder)).into(img);
        title_tv.setText(bean.order.getSourceName());
        number_tv.setText(bean.order.getSourceCode());

        String priceStr = "";
        // A zero price shows the fixed text "面议" and hides the unit view; any other price shows
        // the unit view.
        if (bean.order.getSourcePrice() != 0 && bean.order.getSourcePrice() != 0) {
            // Prices of 10000 or more are divided by 10000, formatted with at most two decimals
            // and suffixed with "万", so 30000 gives "3万". Smaller prices show as their plain
            // string form.
            if (bean.order.getSourcePrice() > 10000 || bean.order.getSourcePrice() == 10000) {
                priceStr = new DecimalFormat("#.##").format(bean.order.getSourcePrice() / 10000) + "万";

            } else {
                priceStr = bean.order.getSourcePrice() + "";
            }
            nuitTv.setVisibility(View.VISIBLE);
        } else {
            priceStr = "面议";
            nuitTv.setVisibility(View.GONE);
        }
        price_tv.setText(priceStr);

        order_serial_number.setText(bean.order.getOrderCode());
        order_time.setText(bean.order.getCreateDate());
        order_pay_type.setText(bean.order.getPayType());

        // The pay date goes through StringUtils.timedate before display, while the create date is
        // shown as received.
        order_pay_time.setText(StringUtils.timedate(bean.order.getPayDate()));

    }
}
