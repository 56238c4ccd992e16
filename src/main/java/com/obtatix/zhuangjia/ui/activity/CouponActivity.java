/*
 * Lets the user pick a coupon for a payment. onCreate reads the user code from local storage and
 * the source code, source type and pay price from the launching intent, then getSourceCoupon
 * fetches the coupons on an IO thread. The response is decrypted and parsed on the main thread
 * into sce, which processData hands to CouponAdapter together with the pay price. Tapping a row
 * returns that coupon's type, money, name, user id and use condition as a RESULT_OK intent and
 * closes the screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceCouponEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CouponAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CouponActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {


    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.tv_empty)
    TextView tvEmpty;
    private String sourceCode;
    private String userCode;
    private String sourceType;
    /**
     * Defaults to 0 when the caller passes no payPrice extra; it is only forwarded to the adapter
     * and is not sent to the server.
     */
    private double  payPrice;
    private CouponAdapter cAdapter;
    private  SourceCouponEntity sce;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_coupon;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("优惠券");
        Intent intent = getIntent();
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        sourceCode = intent.getStringExtra("sourceCode");
        sourceType = intent.getStringExtra("sourceType");
        payPrice = intent.getDoubleExtra("payPrice", 0);

        getSourceCoupon();

    }

    /**
     * Shows the refresh indicator before the request and clears it in both the success and the
     * error callback. The parameter map is encoded by AppHelper, while device id, version name,
     * phone type and user code travel as separate arguments.
     */
    private void getSourceCoupon() {
        setRefresh(true);
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("sourceCode", sourceCode);
        param.put("sourceType", sourceType);
        api.getSourceCoupon(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The data field is decrypted with AESUtils before Gson parses it, and
                            // the decrypted text is logged first.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("优惠券" + s);
                            sce = new Gson().fromJson(s, SourceCouponEntity.class);
                            processData();

                        } else {
                            // A non-success code shows the empty hint and the server's message,
                            // and processData is not called, so no adapter is set from this
                            // response.
                            tvEmpty.setVisibility(View.VISIBLE);
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Transport errors are passed to the base class loadError along with the
                        // list view, and the refresh indicator is cleared afterwards.
                        loadError(lv,throwable);
                        setRefresh(false);
                    }
                });
    }

    /**
     * Builds a fresh adapter on every call, so a repeated fetch replaces the previous rows rather
     * than appending to them.
     */
    private void processData() {


        cAdapter = new CouponAdapter(this, sce,payPrice);
        lv.setAdapter(cAdapter);

        // A coupon list with no entries shows the empty hint over the blank list.
        if (sce.getList().size()==0) {
            tvEmpty.setVisibility(View.VISIBLE);
        }
        lv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {
                Intent intent = new Intent();
                // Every extra is read from sce's list at the clicked position.
                intent.putExtra("couponType", sce.getList().get(position).getType());
                intent.putExtra("money", sce.getList().get(position).getMoney());
                intent.putExtra("couponName", sce.getList().get(position).getName());
                intent.putExtra("couponUserId", sce.getList().get(position).getCouponUserId());
                // useCondition arrives as a string and is parsed to a double here, so the caller
                // reads it as a double extra; a non-numeric value throws NumberFormatException
                // before setResult runs.
                intent.putExtra("useCondition",Double.parseDouble(sce.getList().get(position).getUseCondition()));
                setResult(RESULT_OK, intent);
                finish();
            }
        });
    }
}
