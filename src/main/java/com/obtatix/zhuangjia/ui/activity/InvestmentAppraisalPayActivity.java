/*
 * Order form for buying one appraisal report. The source name, code and price arrive in the "map"
 * extra; the user fills in name, phone and mailing address, and submit validates these before
 * calling createOrder. InvestmentAppraisalPayHelper can report the purchase as free, which sets
 * isFre and a zero price. A successful free order opens the online preview and closes this screen,
 * while a paid one builds a PayDialog. toRequest fills the address label from a chosen region, and
 * onRestart dismisses any pay dialog when the user returns.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BaseCityBean;
import com.obtatix.zhuangjia.javabean.OrderDetailEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.InvestmentAppraisalPayHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.PhoneNumberUtil;
import com.obtatix.zhuangjia.utils.PopupWindowChooseAddressUtil2;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToActivityHelperUtil;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.PayDialog;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description:投资评估订单支付
 */

public class InvestmentAppraisalPayActivity extends BaseActivity implements IIgnoreAutoTrace {

    private EditText mEt_name;
    private EditText mEt_phone;
    private TextView mTv_address;
    private EditText mEt_extra;
    private String mSourceName = "";
    private String mSourceCode = "";
    /**
     * Price as text: shown in tv_price, parsed as a double for the helper and sent as the order
     * price; it is replaced by "0" once the order is free.
     */
    private String mSourcePrice = "";
    /**
     * The whole extra map is kept so the preview screen receives the same values.
     */
    private HashMap<String, String> map;
    /**
     * Assigned only after a paid order is created, so that onRestart can dismiss it.
     */
    private PayDialog vpDialog;
    /**
     * Set by the helper's callback; after the order is created it decides between opening the
     * preview and building a payment dialog.
     */
    private boolean isFre = false;
    @Bind(R.id.ll_parent)
    LinearLayout llParent;

    @Override
    public int setLayoutId() {
        return R.layout.activity_investment_appraisal_pay;
    }

    @Override
    public String setTitle() {
        return "购买";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (TextUtils.isEmpty(App.province) && TextUtils.isEmpty(App.city)) {
            getAddress();
        }
        if (null != getIntent()) {
            // sourceName, sourceCode and sourcePrice are all read from this map, so the caller
            // must put a map under "map".
            map = (HashMap<String, String>) getIntent().getSerializableExtra("map");
            mSourceName = map.get("sourceName");
            mSourceCode = map.get("sourceCode");
            mSourcePrice = map.get("sourcePrice");
            LQLogUtil.i("sourceName = " + mSourceName + " sourceCode = " + mSourceCode + " sourcePrice = " + mSourcePrice);
        } else {
            LQLogUtil.i("上一个界面传递过来的信息为空，自查");
        }

        final TextView tv_preview = (TextView) findViewById(R.id.tv_preview);
        // The preview entry is hidden here; its listener would pass the same map to
        // OnlinePreviewShowActivity if the view were shown.
        tv_preview.setVisibility(View.GONE);
        tv_preview.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 点击了免费预览
                MobAnalySDKUtils.add018006();
                Intent intent = new Intent(mActivity, OnlinePreviewShowActivity.class);
                intent.putExtra("map", map);
                mActivity.startActivity(intent);
            }
        });

        TextView tv_resourcename = (TextView) findViewById(R.id.tv_resourcename);
        tv_resourcename.setText(mSourceName);

        mEt_name = (EditText) findViewById(R.id.et_name);
        mEt_phone = (EditText) findViewById(R.id.et_phone);
        mTv_address = (TextView) findViewById(R.id.tv_address);
        // The phone field is prefilled with the logged-in user's number; with no local user it
        // stays empty.
        if (null != SPUitl.getLocalUser()) {
            String phone = SPUitl.getLocalUser().getUser().getPhone();
            mEt_phone.setText(phone);
        }

        final View top = findViewById(R.id.top);
        PopupWindowChooseAddressUtil2 popupWindowChooseAddressUtil = new PopupWindowChooseAddressUtil2(mActivity, null, mLocationClient);
        RelativeLayout rl_address = (RelativeLayout) findViewById(R.id.rl_address);
        rl_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup is anchored on the top view and writes into mTv_address; no icon is
                // passed for this screen.
                popupWindowChooseAddressUtil.showMyDialog(top, mTv_address, null);
            }
        });
        mEt_extra = (EditText) findViewById(R.id.et_extra);

        final TextView tv_price = (TextView) findViewById(R.id.tv_price);
        // The label starts at the passed price; the free callback below may overwrite it with 0.0.
        tv_price.setText("¥" + mSourcePrice);

        Button btn = (Button) findViewById(R.id.btn);
        btn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                submit();
            }
        });


        // The helper needs mSourcePrice as a number. Its listener switches the form to a free
        // order when isFree is true and leaves the price unchanged otherwise.
        InvestmentAppraisalPayHelper inpur = new InvestmentAppraisalPayHelper(mContext, Double.parseDouble(mSourcePrice));
        inpur.setOnClickFreePayListener(new InvestmentAppraisalPayHelper.OnClickFreePayListener() {
            @Override
            public void onClickFreePayListener(boolean isFree) {
                isFre = isFree;
                if (isFre) {
                    LogUtils.i("免费回调了");
                    tv_price.setText("¥ 0.0");
                    mSourcePrice = "0";
                }
            }
        });

    }

    private void submit() {
        // All four fields are trimmed, so input made only of spaces counts as empty.
        String name = mEt_name.getText().toString().trim();
        String phone = mEt_phone.getText().toString().trim();
        String address = mTv_address.getText().toString().trim();
        String extra = mEt_extra.getText().toString().trim();

        // The checks run in order and only the first failure is shown; the phone must also pass
        // PhoneNumberUtil.isMobile.
        if (TextUtils.isEmpty(name)) {
            ToastUtil.show("姓名不能为空");
        } else if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("手机号 不能为空");
        } else if (!PhoneNumberUtil.isMobile(phone)) {
            ToastUtil.show("请输入正确的手机号");
        } else if (TextUtils.isEmpty(address)) {
            ToastUtil.show("邮寄地址未选择");
        } else if (TextUtils.isEmpty(extra)) {
            ToastUtil.show("请输入详细地址");
        } else {

            // Login is checked only after the form is valid; without a local user it opens
            // LoginActivity and sends nothing.
            if (null == SPUitl.getLocalUser()) {
                startActivity(new Intent(mActivity, LoginActivity.class));
                return;
            }
            HashMap<String, String> mParams = new HashMap<>();
            mParams.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            mParams.put("businessType", "449700210019");// 业务类型
            mParams.put("userName", name);
            mParams.put("phone", phone);
            // The region text and the detailed address are joined directly, with nothing between
            // them.
            mParams.put("mailAddress", address + extra);
            mParams.put("sourceCode", mSourceCode);
            // For a free order this is "0", set by the helper callback.
            mParams.put("price", mSourcePrice);

            APIService api = new APIFactory().create(APIService.class);
            // The user code is sent both inside the encoded parameters and as a separate argument.
            api.createOrder(AppHelper.enCodeParamForRetrofit(mParams), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {

                        // code =2001时重新登录

                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LQLogUtil.i("返回数据 == " + s1);

                        // The not-logged-in code opens LoginActivity without a toast; any other
                        // code that is not success shows the server message.
                        if (rbResponse.code == Constants.NOLOGIN) {
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            startActivity(intent);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            LogUtils.i("rbResponse.code = " + rbResponse.code);
                            OrderDetailEntity orderBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderDetailEntity.class);
                            LogUtils.i(orderBean.getOrder().toString());
                            // Free orders go straight to the online preview with the order's own
                            // name, code and price, and this screen then finishes.
                            if (isFre) {
                                OrderDetailEntity.OrderBean mOb = orderBean.getOrder();
                                ToActivityHelperUtil.toOnlinePreviewActivity(mContext,mOb.getSourceName(),mOb.getSourceCode(),mOb.getPrice(),true);
                                finish();
                            } else {
                                // 请求成功后初始化

                                vpDialog = new PayDialog(mActivity, orderBean.getOrder());
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }, throwable -> {
                        // Any error delivered to the subscriber shows the same generic toast and
                        // leaves the form as it was.
                        ToastUtil.show("网络异常，请稍后重试");
                    });

        }

    }

    public void toRequest(BaseCityBean bean) {
        String address;
        // When the province and city names match, the province is dropped: names A, A, B give "AB"
        // instead of "AAB".
        if (bean.getName1().equals(bean.getName2())) {
            address = bean.getName2() + bean.getName3();
        } else {
            address = bean.getName1() + bean.getName2() + bean.getName3();
        }
        mTv_address.setText(address);
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // 关闭支付对话框
        if (vpDialog != null) {
            vpDialog.dismiss();
        }
    }
}
