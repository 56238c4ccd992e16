/*
 * Shows a single crowd-fund order. onCreate sets the toolbar title and starts loadData. loadData
 * sends the stored user code and the order's code to the orderDetail endpoint. The call runs on an
 * IO thread and its callbacks run on the main thread. The response data is AES-decrypted and
 * logged. On a success code it is parsed with Gson into OrderDetailEntity, and its order fields
 * are written to the views. Otherwise the server message is toasted. onResume and onPause report
 * page start and end to the stat service under one page name.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.util.Log;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.javabean.OrderEntity;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Order detail screen. It reads the order from the "value" extra and fills its text
 * views from the orderDetail response.
 */
public class OrderCrowdFundDetail extends SwipeRefreshBaseActivity {
    @Bind(R.id.tv_no)
    TextView tvNo;
    @Bind(R.id.tv_name)
    TextView tvName;
    @Bind(R.id.tv_time)
    TextView tvTime;
    @Bind(R.id.tv_price)
    TextView tvPrice;
    @Bind(R.id.tv_weixin)
    TextView tvWeixin;
    @Bind(R.id.tv_real_price)
    TextView tvRealPrice;
    @Bind(R.id.tv_remark)
    TextView tvRemark;
    /**
     * Order passed in by the caller; only its order code is read, as the key for the detail
     * request.
     */
    private OrderEntity.ListBean mLb;
    /**
     * Set only when a detail response carries the success code.
     */
    private OrderDetailEntity mOde;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The "value" extra must hold an OrderEntity.ListBean, because loadData reads its order
        // code.
        mLb = (OrderEntity.ListBean) getIntent().getSerializableExtra("value");
        mToolBarTtitle.setText("订单详情");
        loadData();
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_order_crowd_fund_detail;
    }

    private void loadData() {
        // The progress is shown before the user check, so it appears even when no request follows.
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        // Without a locally stored user no request is sent and the views keep their layout text.
        if (user != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("orderCode", mLb.getOrderCode());
            APIService api = new APIFactory().create(APIService.class);

            // The parameter map is encoded by AppHelper and passed with device id, version name,
            // phone type and user code. The result is kept as s so it can be handed to the base
            // class below.
            Subscription s = api.orderDetail(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        // Dismissing before the code check hides the progress on both the success
                        // and the failure branch.
                        dismiss();
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("订单详情数据", "-->" + str);
                        if (Constants.SUCCESS == rbResponse.code) {
                            mOde = new Gson().fromJson(str, OrderDetailEntity.class);

                            tvNo.setText("认购号:"+ mOde.getOrder().getOrderCode());
                            tvName.setText(mOde.getOrder().getSourceName());
                            // Start and end dates are joined with a dash, e.g. start "A" and end
                            // "B" give "认购时间:A-B".
                            tvTime.setText("认购时间:"+ mOde.getOrder().getStartDate() + "-" + mOde.getOrder().getEndDate());
                            // The full-price view and the real-price view both show getPrice, with
                            // different prefixes.
                            tvPrice.setText("全额:¥" + mOde.getOrder().getPrice());
                            tvWeixin.setText(mOde.getOrder().getWxAccount());
                            tvRealPrice.setText("¥" + mOde.getOrder().getPrice());
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        // Network or parsing errors go to the base class's loadError together with
                        // tvRemark.
                        loadError(tvRemark, throwable);
                    });
            // The subscription is registered with the base class through addSubscription.
            addSubscription(s);
        }
    }


    @Override
    protected void onResume() {
        super.onResume();
        // The same page name is used in onPause, so the start and end events pair up.
        StatService.onPageStart(this, "众筹订单详情");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "众筹订单详情");
    }
}
