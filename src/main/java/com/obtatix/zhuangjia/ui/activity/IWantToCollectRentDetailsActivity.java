/*
 * Shows one rent order. The order code comes from the launching Intent, and on every resume it is
 * sent with the stored user's code to the rent order detail endpoint. The decrypted JSON reply
 * then fills the header views and the transaction list. onCreate must set userCode and orderCode
 * and attach the adapter before onResume calls getData, because the request and its callback read
 * those fields. The parsed reply is kept in bean, which initView reads to choose between the paid
 * and unpaid layout.
 */
package com.obtatix.zhuangjia.ui.activity;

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

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IWantToCollectRentDetailsActivity extends SwipeRefreshBaseActivity {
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
     * Last parsed reply. It is null until the first successful fetch, so initView may only run
     * after it is set.
     */
    private RentOrderDetailsBean bean;
    /**
     * This list backs the adapter when it is created; later results reach the adapter through
     * setData instead of being added here.
     */
    private List<RentOrderDetailsBean.ListDTO> listData = new ArrayList<>();
    private TransactionDetailAdapter adapter;
    /**
     * Sent both as a request parameter and as a separate argument to rentOrderDetail. It is empty
     * when no local user is stored.
     */
    private String userCode = "";
    private String orderCode = "";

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

        // This is null when the Intent lacks the extra, and the null is then put into the request
        // map as the orderCode value.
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

        // Hidden from the start; initView keeps it hidden in both order states.
        btn.setVisibility(View.GONE);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // Fetching here instead of in onCreate reloads the order each time the screen returns to
        // the foreground, including the first time.
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("orderCode", orderCode);

        APIService api = new APIFactory().create(APIService.class);
        // The request runs on an IO thread and both callbacks run on the main thread, so they can
        // update views directly. Each callback first clears the loading, refresh and load-more
        // indicators.
        api.rentOrderDetail(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // The payload is decrypted before the status code is checked, so the
                        // decrypted text is logged for rejected replies too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("rentOrderDetail====", s);

                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, RentOrderDetailsBean.class);
                            initView();
                            // An empty list leaves whatever rows the adapter already holds.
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
                    }
                });
    }

    private void initView() {
        Glide.with(mActivity)
                .load(bean.detail.getPics())
                .into(img);
        item_name_tv.setText(bean.detail.getName());
        item_number_tv.setText(bean.detail.getRemarks() + "：");
        // Shows the price in units of ten thousand. For example, a payPrice of 25000 gives 25000 /
        // 10000.0 = 2.5, shown as 2.5万元 followed by the allowed pay type in full-width brackets.
        item_price_tv.setText(bean.detail.getPayPrice().doubleValue() / 10000.0 + "万元（" + bean.detail.getAllowPayType() + "）");

        // Putting the constant first keeps a null status from throwing. Any status other than the
        // paid code, null included, takes the unpaid branch, which blanks the pay time and note
        // and hides the transaction list.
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
            btn.setVisibility(View.GONE);
        }
    }
}
