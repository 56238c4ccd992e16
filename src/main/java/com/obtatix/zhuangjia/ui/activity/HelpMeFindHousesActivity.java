/*
 * Collects a phone number and a free-text wish, sends them with the intent's rentOrBuy and the
 * app-wide city to the subscription endpoint, then routes on the answer. onCreate builds the
 * horizontal strip and prefills the phone from the stored login, and the submit button runs
 * submit. submit checks the input, shows progress and posts the encoded parameters on an IO
 * thread. The answer is handled on the main thread, and the subscription is handed to
 * addSubscription.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.EditText;

import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.HelpMeTopAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 帮我找房: leaves a phone number and a wish (saved as a subscription in the user's city) so the
 * platform finds a house. "rentOrBuy" (1 rent, 2 buy) comes from the detail screen the user was
 * on. After saving, the recommendations for the user's province open (HelpMeFindSuccessActivity),
 * unless the form was opened from the business hub ("from" = MyBusinessActivity), which it
 * returns to.
 */
public class HelpMeFindHousesActivity extends SwipeRefreshBaseActivity {

    /**
     * The phone is prefilled from the logged-in user when there is one, and the user can still
     * edit it.
     */
    private EditText etPhone;
    private EditText etExtra;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_help_me_find_houses;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("帮我找房");
        RecyclerView top = (RecyclerView) findViewById(R.id.rv_top);
        top.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        top.setAdapter(new HelpMeTopAdapter(this));
        etPhone = (EditText) findViewById(R.id.et_phone);
        etExtra = (EditText) findViewById(R.id.et_extra);
        // With no stored user the phone field stays empty and must be typed in.
        if (SPUitl.getLocalUser() != null) {
            etPhone.setText(SPUitl.getLocalUser().getUser().getPhone());
        }
        findViewById(R.id.btn_submit).setOnClickListener(v -> submit());
    }

    private void submit() {
        String phone = etPhone.getText().toString().trim();
        // Only the phone is required, and it is trimmed first, so a phone of only spaces counts as
        // empty; an empty remark is sent as an empty string.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("请输入手机号");
            return;
        }
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("phone", phone);
        param.put("remarks", etExtra.getText().toString().trim());
        // A missing extra defaults to 0 and is sent as "0"; callers pass 1 for rent or 2 for buy.
        param.put("rentOrBuy", String.valueOf(getIntent().getIntExtra("rentOrBuy", 0)));
        // The city code and name are read from App's static state when the form is submitted, not
        // from the form.
        param.put("cityCode", App.cityCode);
        param.put("cityName", App.locationCity);
        APIService api = new APIFactory().create(APIService.class);
        // The form fields go through AppHelper.enCodeParamForRetrofit, while the device id,
        // version name, phone type and user code travel as separate arguments.
        addSubscription(api.saveOrUpdateSubscribe(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Progress is dismissed first on both the success path and the error path.
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        // Both branches finish the form: one opens the success screen first, the
                        // other, used when the form was launched from MyBusinessActivity, only
                        // shows a toast.
                        if (!"MyBusinessActivity".equals(getIntent().getStringExtra("from"))) {
                            Intent intent = new Intent(this, HelpMeFindSuccessActivity.class);
                            intent.putExtra("provinceCode", App.provinceCode);
                            startActivity(intent);
                        } else {
                            ToastUtil.show("提交成功");
                        }
                        finish();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    ToastUtil.show("网络出错");
                }));
    }
}
