/*
 * Shows the details of one order. onCreate reads the stored user, plus the order code and business
 * type from the launching intent, sets up a customer list, and calls getData. getData sends the
 * order code to subOrderDetail on an IO thread and decrypts the response with AESUtils. It parses
 * the result into a SeeHouseOrderDetailsEntity kept in bean, then initView fills the views from
 * bean and picks which rows to show by order status. A pay button, shown for the unpaid status,
 * builds an order model and opens ModeOfPaymentActivity.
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

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.RentOutPayBean;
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

public class ZhitongcheOrderDetailsActivity extends SwipeRefreshBaseActivity {


    /**
     * Hidden in onCreate and never shown again in this class.
     */
    @Bind(R.id.top_ly)
    LinearLayout topLy;


    @Bind(R.id.pay_type_tv)
    TextView pay_type_tv;

    @Bind(R.id.name_tv)
    TextView name_tv;

    //图
    @Bind(R.id.iv_image)
    RoundCornerImageView img;

    //标题
    @Bind(R.id.title_tv)
    TextView title_tv;

    //数量
    @Bind(R.id.number_tv)
    TextView number_tv;

    //价格
    @Bind(R.id.price_tv)
    TextView price_tv;
    //付款
    @Bind(R.id.pay_tv)
    TextView go_pay_tv;

    //联系人
    @Bind(R.id.order_people_name)
    TextView order_people_name;
    //联系人手机号
    @Bind(R.id.order_people_phone)
    TextView order_people_phone;

    //订单编号
    @Bind(R.id.order_serial_number)
    TextView order_serial_number;

    //下单时间
    @Bind(R.id.order_time)
    TextView order_time;

    //支付类型
    @Bind(R.id.order_pay_type)
    TextView order_pay_type;
    //支付时间
    @Bind(R.id.order_pay_time)
    TextView order_pay_time;
    //拨打电话
    @Bind(R.id.call_lv)
    RecyclerView recyclerView;

    /**
     * Built in onCreate over mList; initView refills it from customerVOList when the order is
     * paid.
     */
    private RentOutPayAdapter1 rentOutPayAdapter;
    //复制按钮
    @Bind(R.id.ima_copy)
    ImageView copyImg;

    /**
     * Null until getData succeeds; initView dereferences it, so it must be set before initView
     * runs.
     */
    private SeeHouseOrderDetailsEntity bean;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_promotion_order_details;
    }

    /**
     * Read in onCreate from the stored user and sent by getCallData.
     */
    private String userCode;
    private YouLikeAdapter youLikeAdapter;

    @Bind(R.id.zhitongche_ly)
    LinearLayout zhitongLy;
    @Bind(R.id.pay_type_ly)
    LinearLayout pay_type_ly;
    @Bind(R.id.pay_time_ly)
    LinearLayout pay_time_ly;
    @Bind(R.id.call_ly)
    LinearLayout call_ly;
    //状态
    @Bind(R.id.status_tv)
    TextView statusTv;
    //城市
    @Bind(R.id.city_name)
    TextView city_name;
    //数量
    @Bind(R.id.numbere_tv)
    TextView numberTv;
    //支付
    @Bind(R.id.go_pay_tv)
    TextView goPeyTv;

    /**
     * Handed to the adapter at creation; later data reaches the adapter through setData, not by
     * adding to this list.
     */
    private List<SeeHouseOrderDetailsEntity.OrderDTO.CustomerVOListDTO> mList = new ArrayList<>();

    /**
     * The empty defaults are overwritten in onCreate by getStringExtra, which returns null when
     * the extra is missing.
     */
    private String businessType = "";//业务类型
    private String orderCode = "";//订单编号
    private List<SimilarDataSourceDTO> listData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        UserEntity user = SPUitl.getLocalUser();
        userCode = user.getUser().getUserCode();
        orderCode = getIntent().getStringExtra("orderCode");
        businessType = getIntent().getStringExtra("businessType");

        // The top block is not used on this order screen.
        topLy.setVisibility(View.GONE);

        // The layout manager and adapter are attached before any data arrives, so setData later
        // only has to refresh contents.
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        rentOutPayAdapter = new RentOutPayAdapter1(ZhitongcheOrderDetailsActivity.this, mList);
        recyclerView.setAdapter(rentOutPayAdapter);

        // The request starts here; views hold no order data until its callback calls initView.
        getData();
    }

    @OnClick({R.id.back_relative, R.id.call_service_img})
    public void onClick(View view) {
        // One handler serves both ids bound in the view binder; any other id falls through with no
        // action.
        switch (view.getId()) {
            case R.id.back_relative:
                finish();
                break;
            case R.id.call_service_img:
                AppHelper.callPhone();
                break;
        }
    }

    /**
     * Posts the user code, business type and order code, encoded by enCodeParamForRetrofit, to
     * selectOrderFinish. It runs on an IO thread and resumes on the main thread; on success it
     * decrypts and logs the payload and parses it into a RentOutPayBean.
     */
    private void getCallData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("businessType", businessType);
        param.put("orderCode", orderCode);
        api.selectOrderFinish(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Progress and both refresh states are reset before the code is checked,
                        // so the indicators clear on success and failure alike.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);

                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("获取用户电话=="+s);
                            RentOutPayBean rentOutPayBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), RentOutPayBean.class);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }

                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                    }
                });
    }

    /**
     * Fetches the order by orderCode and, on a success code, stores it in bean and draws it with
     * initView.
     */
    private void getData() {
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        // When no user is stored, no request is made.
        if (null != user) {
            HashMap<String, String> params = new HashMap<>();
            params.put("orderCode", orderCode);
            // The type key is sent with a fixed value alongside the order code.
            params.put("type", "orderIntegral");
            APIService apiService = new APIFactory().create(APIService.class);
            apiService.subOrderDetail(AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                    AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Progress closes whatever the result code is.
                            dismiss();

                            // The payload is decrypted before the code check so the full log line
                            // is written even for a failed response.
                            String s = AESUtils.desAESCode(rbResponse.data);

                            LogUtils.iFull("订单 ====" + s);
                            if (rbResponse.code == Constants.SUCCESS) {
                                // The data is decrypted again for parsing; bean is replaced and
                                // initView redraws every field from it.
                                bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),
                                        SeeHouseOrderDetailsEntity.class);
                                initView();
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }

                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                        }
                    });
        }

    }

    /**
     * Only two status codes are handled. For any other status, the status text, pay button, copy
     * icon and optional rows keep their earlier state, and only the shared fields below are
     * filled.
     */
    private void initView() {
         //待支付
        if ("449700120001".equals(bean.order.getOrderStatus())) {
            statusTv.setText("待支付");
            statusTv.setTextColor(getResources().getColor(R.color.color_FF7474));

            // Unpaid: the pay button and copy icon show, while the payment-type, payment-time and
            // call rows are hidden.
            goPeyTv.setVisibility(View.VISIBLE);
            copyImg.setVisibility(View.VISIBLE);
            pay_type_ly.setVisibility(View.GONE);
            pay_time_ly.setVisibility(View.GONE);

            call_ly.setVisibility(View.GONE);
            //已支付
        } else if ("449700120002".equals(bean.order.getOrderStatus())) {
            statusTv.setText("已支付");
            statusTv.setTextColor(getResources().getColor(R.color.color_031D18));
            goPeyTv.setVisibility(View.GONE);
            copyImg.setVisibility(View.GONE);
            pay_type_ly.setVisibility(View.VISIBLE);
            // customerVOList can be absent from the response; then the adapter keeps its earlier
            // list.
            if (bean.order.customerVOList != null) {
                rentOutPayAdapter.setData(bean.order.customerVOList);
            }
        }
        //不管什么状态都显示
        zhitongLy.setVisibility(View.VISIBLE);

        order_people_name.setText(bean.order.getCheckUserName());
        order_people_phone.setText(bean.order.getCheckUserPhone());
        city_name.setText("客户意向区域：" + bean.order.getIntentionalAreaDistrictName());
        numberTv.setText("客户数量：" + bean.order.getNumber());

        // Each initView call sets a new listener, replacing the previous one, so the click always
        // reads the current bean.
        goPeyTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Locale.US forces '.' as the decimal separator so parseDouble can read the text
                // back. For example, 12.5 formats to "12.50" and parses to 12.5; a locale that
                // uses ',' would make parseDouble throw.
                DecimalFormat df = new DecimalFormat("######0.00", DecimalFormatSymbols.getInstance(Locale.US));
                String orderCode = bean.order.getOrderCode();
                OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                // The name and phone come from the stored user, not from the order.
                ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                ob.setPayPrice(Double.parseDouble(df.format(bean.order.getPayPrice())));
                ob.setOrderCode(orderCode);
                ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                 ob.setBusinessType(businessType);
                Intent intent = new Intent(mContext, ModeOfPaymentActivity.class);
                Bundle bundle = new Bundle();
                // The extra carries the raw double as text, for example 12.5 as "12.5", while the
                // model carries the value after rounding to two places.
                intent.putExtra("price", bean.order.getPayPrice()+"");
                intent.putExtra("sourceCode", orderCode);
                intent.putExtra("model", ob);
                // An empty Bundle is passed as the start options.
                mContext.startActivity(intent, bundle);
            }
        });


        //订单编号
        order_serial_number.setText(bean.order.getOrderCode());
        //下单时间
        order_time.setText(bean.order.getCreateDate());
        //支付类型
        order_pay_type.setText(bean.order.getPayType());
        // The pay date goes through StringUtils.timedate, while the create date above is shown as
        // it arrives.
        order_pay_time.setText(StringUtils.timedate(bean.order.getPayDate()));

    }


}
