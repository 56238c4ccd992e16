/*
 * Shows one rent order the user is to pay and lets them start the payment for it. onCreate reads
 * the stored user's code and the orderCode passed in the intent, wires the back and pay buttons,
 * and sets up the transaction list. Each onResume then calls getData, which sends both codes
 * through APIService.rentOrderDetail, decrypts and parses the reply into bean, fills the header
 * through initView and hands the rows to the adapter. The pay button reads bean, so it depends on
 * a detail reply having been parsed first; it passes the amount, the order code and an OrderBean
 * to ModeTypePaymentActivity.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.RentOrderDetailsBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.TransactionDetailAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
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

public class IWantToPayRentDetailsActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.back_relative)
    RelativeLayout back_relative;
    @Bind(R.id.iv_image)
    RoundCornerImageView img;

    @Bind(R.id.item_name_tv)
    TextView item_name_tv;
    @Bind(R.id.item_number_tv)
    TextView item_number_tv;
    @Bind(R.id.item_price_tv)
    TextView item_price_tv;
    @Bind(R.id.item_type)
    TextView item_type;
    @Bind(R.id.item_time_tv)
    TextView item_time_tv;
    @Bind(R.id.item_pay_tv)
    TextView item_pay_tv;
    @Bind(R.id.details_ly)
    LinearLayout details_ly;
    @Bind(R.id.details_lv)
    RecyclerView details_lv;
    @Bind(R.id.btn)
    Button btn;

    /**
     * Created with the empty listData; rows arrive later through setData with bean.list.
     */
    private TransactionDetailAdapter adapter;
    private List<RentOrderDetailsBean.ListDTO> listData = new ArrayList<>();

    /**
     * Last parsed detail reply; null until the first successful getData and replaced on each one
     * after that.
     */
    private RentOrderDetailsBean bean;
    /**
     * Stays empty when no user is stored locally and is then sent as an empty value in the
     * request.
     */
    private String userCode = "";
    private String orderCode = "";//订单号

    @Override
    public int providerLayoutId() {
        return R.layout.activity_i_want_to_collect_rent_details;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        orderCode = getIntent().getStringExtra("orderCode");

        back_relative.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        adapter = new TransactionDetailAdapter(mActivity, listData);
        details_lv.setLayoutManager(new LinearLayoutManager(mActivity));
        details_lv.setAdapter(adapter);

        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A stored user is needed here because the OrderBean below takes that user's name
                // and phone.
                if (SPUitl.getLocalUser() == null) {
                    ToastUtil.show("请登录后操作。");
                    return;
                }
                // Locale.US fixes the decimal separator as a dot, so Double.parseDouble can read
                // the text back; a payPrice of 1234.567 formats as "1234.57" and is parsed back as
                // 1234.57.
                DecimalFormat df = new DecimalFormat("######0.00", new DecimalFormatSymbols(Locale.US));
                String orderCode = bean.detail.orderCode;
                OrderDetailEntity.OrderBean ob = new OrderDetailEntity.OrderBean();
                ob.setCheckUserName(SPUitl.getLocalUser().getUser().getUserName());
                ob.setPayPrice(Double.parseDouble(df.format(bean.detail.payPrice)));//支付金额
                ob.setOrderCode(orderCode);//业务编号
                ob.setBusinessPhone(SPUitl.getLocalUser().getUser().getPhone());
                ob.setBusinessType(bean.detail.getBusinessType());//服务类型
                Intent intent = new Intent(mContext, ModeTypePaymentActivity.class);
                Bundle bundle = new Bundle();
                // The price extra is text built from the raw payPrice, not the two-decimal value
                // put into the OrderBean.
                intent.putExtra("price", "" + bean.detail.payPrice);//支付信息
                intent.putExtra("sourceCode", bean.detail.orderCode);//支付信息
                intent.putExtra("model", ob);//票据信息
                // The Bundle is empty and is passed as the start options.
                mContext.startActivity(intent, bundle);
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads each time the screen comes back to the front, not only when it is created.
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("orderCode", orderCode);

        APIService api = new APIFactory().create(APIService.class);
        // The parameters are encoded by AppHelper.enCodeParamForRetrofit, while the device id,
        // version name, phone type and userCode go as separate arguments; the call runs on the io
        // scheduler and is handled on the main thread.
        addSubscription(api.rentOrderDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The error handler makes the same three base-class calls, so both
                        // outcomes leave the screen in the same state.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // data is decrypted before the code is checked, so this step also runs for
                        // a reply that is not a success.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("rentOrderDetail====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, RentOrderDetailsBean.class);
                            initView();
                            // An empty list leaves the rows the adapter already shows.
                            if (bean.list.size() > 0) {
                                adapter.setData(bean.list);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        ToastUtil.show("网络请求失败");
                    }
                }));
    }

    private void initView() {
        Glide.with(mActivity).load(bean.detail.getPics()).into(img);
        item_name_tv.setText(bean.detail.getName());
        item_number_tv.setText(bean.detail.getRemarks() + "：");
        // The amount is shown in units of ten thousand: a payPrice of 25000 gives "2.5万元（"
        // followed by the allowed pay type and "）".
        item_price_tv.setText(bean.detail.getPayPrice().doubleValue() / 10000 + "万元（" + bean.detail.getAllowPayType() + "）");

        // With the constant on the left, a null status goes to the else branch instead of
        // throwing. This branch shows the date, the detail list and no button; the other branch
        // shows a dash for the time, hides the list and shows the button.
        if ("449700120002".equals(bean.detail.getOrderStatus())) {
            item_type.setText("已支付");
            item_type.setTextColor(getResources().getColor(R.color.color_35C0A3));
            item_time_tv.setText("付款时间：" + StringUtils.timedate3(bean.detail.getPayDate()));
            item_pay_tv.setText("业主已提现");
            details_ly.setVisibility(View.VISIBLE);
            btn.setVisibility(View.GONE);
        } else {
            item_type.setText("未支付");
            item_type.setTextColor(getResources().getColor(R.color.color_FF7474));
            item_time_tv.setText("付款时间：-");
            item_pay_tv.setText("");
            details_ly.setVisibility(View.GONE);
            btn.setVisibility(View.VISIBLE);
        }
    }
}
