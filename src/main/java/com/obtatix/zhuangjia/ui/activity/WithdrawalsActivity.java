/*
 * Drives the withdrawal screen: on creation it requests the user's bank cards and wallet balance,
 * and the submit button sends a withdrawal. Each request encodes its parameters, adds device and
 * version headers and runs on an IO thread. On the main thread it then dismisses the progress
 * indicator, decrypts the response data and parses it. The bank response fills mBanks, bankLabels
 * and a default mBankInfo, the bank dialog can change mBankInfo, and the wallet response sets
 * mPrice. Submit checks the amount against mPrice and needs mBankInfo before sending; success
 * opens a confirmation screen and closes this one.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BankEntity;
import com.obtatix.zhuangjia.javabean.param.TixianParam;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class WithdrawalsActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.et_input)
    EditText etInput;
    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_bank_info)
    TextView tvBankInfo;

    /**
     * The bank the withdrawal goes to; it is null until the bank list loads with at least one
     * entry, and applyWithDraw sends nothing while it is null.
     */
    private BankEntity.ObjBean mBankInfo;

    /**
     * The wallet balance parsed from the wallet response; it stays 0 until that response succeeds,
     * so any positive amount is refused before then.
     */
    private double mPrice;
    /**
     * Dialog labels, one per entry of mBanks and in the same order, so a dialog index picks the
     * matching bank; while it is null, tapping the bank row does nothing.
     */
    private String[] bankLabels = null;

    List<BankEntity.ObjBean> mBanks;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("提现");

        // Both requests start at once and each shows and dismisses the progress indicator on its
        // own, so their responses can arrive in either order.
        queryBanks();
        queryUserWallet();
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_withdrawals;
    }

    @OnClick({R.id.btn, R.id.tv_bank_info})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.tv_bank_info:
                if(bankLabels != null){
                    AlertDialog.Builder ab = new AlertDialog.Builder(this);
                    // Index 0 starts checked; picking an item updates the row's label and
                    // mBankInfo together, then closes the dialog.
                    ab.setSingleChoiceItems(bankLabels, 0, new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            tvBankInfo.setText(bankLabels[which]);
                            // the chosen bank is the one the withdrawal goes to
                            if (mBanks != null && which < mBanks.size()) {
                                mBankInfo = mBanks.get(which);
                            }
                            dialog.dismiss();
                        }
                    });

                    ab.setTitle("请选择银行");
                    // This button only closes the dialog, so the previous bank choice stays.
                    ab.setPositiveButton("取消", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            dialog.dismiss();
                        }
                    });
                    ab.show();

                }
                break;
            case R.id.btn:
                // A blank or whitespace-only field stops here, so the parse below only sees text
                // with content.
                if(TextUtils.isEmpty(etInput.getText().toString().trim())){
                    ToastUtil.show("提现金额不能为空");
                    return;
                }

                double input;
                try {
                    // The trimmed text is parsed as a double: "12.5" passes, while "abc" falls
                    // through to the format message.
                    input = Double.parseDouble(etInput.getText().toString().trim());
                } catch (NumberFormatException e) {
                    ToastUtil.show("提现金额格式不正确");
                    return;
                }
                // An amount equal to the balance is allowed: with mPrice 100, an input of 100
                // passes and 100.01 is refused.
                if(input > mPrice){
                    ToastUtil.show("账户余额不足，无法体现");
                    return;
                }
                // When getIsMaster is false, the user is sent to CrowdPersonalInfoActivity instead
                // and no withdrawal request is made.
                if (!SPUitl.getIsMaster()) {
                    Intent intent = new Intent(this, CrowdPersonalInfoActivity.class);
                    startActivity(intent);
                } else {
                    applyWithDraw(input);
                }
                break;
        }
    }

    private void queryBanks() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        Subscription s = api.queryBanks(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The response data is encrypted; it must be decrypted before Gson can
                        // read it as a BankEntity.
                        String str = AESUtils.desAESCode(rbResponse.data);
                        BankEntity be = new Gson().fromJson(str, BankEntity.class);
                        // An empty or missing list leaves bankLabels null, so tapping the bank row
                        // opens nothing.
                        if(be.getObj() != null && be.getObj().size() > 0){
                            mBanks = be.getObj();
                            bankLabels = new String[be.getObj().size()];
                            for(int i = 0; i < be.getObj().size(); i++){
                                // Each label is the bank name plus the last four characters of the
                                // card number, so a number of "1234567890123456" shows as
                                // "(3456)".
                                bankLabels[i] = be.getObj().get(i).getBankName()+" ("+be.getObj().get(i).getBankNo().substring(be.getObj().get(i).getBankNo().length() - 4, be.getObj().get(i).getBankNo().length())+")";
                            }
                            // The first card becomes the default choice, matching the dialog's
                            // initially checked index 0.
                            mBankInfo = be.getObj().get(0);
                            String str1 = mBankInfo.getBankNo();
                            tvBankInfo.setText(mBankInfo.getBankName()+" ("+str1.substring(str1.length() - 4, str1.length())+")");
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, (throwable) -> {
                    dismiss();
                    // Network failures go to the base activity's loadError, together with a view
                    // from this screen.
                    loadError(etInput, throwable);
                });

        addSubscription(s);
    }


    private void queryUserWallet() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        Subscription s = api.queryUserWallet(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("ss", "ss-->" + str);
                        try {
                            // The decrypted text is JSON whose obj value holds the balance as a
                            // string; that same string is both parsed into mPrice and displayed,
                            // so the shown figure and the checked figure agree.
                            String walletStr = new JSONObject(str).getString("obj");
                            mPrice = Double.parseDouble(walletStr);
                            String price = "¥" + walletStr;
                            String priceStr = "账户余额:" + price;
                            // Colouring starts at index 5, just after the five-character prefix,
                            // so only the currency sign and the amount are coloured.
                            SpannableString ss = AppHelper.setTextColor(priceStr, R.color.colorPYellow, 5, priceStr.length());
                            tvBalance.setText(ss);
                        } catch (JSONException e) {
                            // A missing obj key is only logged, leaving mPrice and the balance
                            // label unchanged.
                            e.printStackTrace();
                        }

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, (throwable) -> {
                    dismiss();
                    loadError(tvBalance, throwable);
                });

        addSubscription(s);
    }


    private void applyWithDraw(double inputPrice) {
        // With no bank chosen yet, because the list has not loaded or came back empty, the request
        // is not sent.
        if (mBankInfo == null) {
            ToastUtil.show("请选择银行");
            return;
        }
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        TixianParam param = new TixianParam();
        param.userCode = SPUitl.getLocalUser().getUser().getUserCode();
        // The server receives the chosen bank's uid, not the label shown on screen.
        param.bankId = mBankInfo.getUid();
        param.amount = (long) inputPrice;

        Subscription s = api.applyWithDraw(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    if (rbResponse.code == Constants.SUCCESS) {
                        String str = AESUtils.desAESCode(rbResponse.data);
                        Log.d("ss", "ss-->" + str);
                        try {
                            String sss = new JSONObject(str).getString("obj");
                            // Only the exact string "true" counts as success; any other obj value
                            // shows the failure message and keeps the form open.
                            if("true".equals(sss)){
                                startActivity(new Intent(this, TixianSuccessActivity.class));
                                // Finishing removes this screen from the back stack, so going back
                                // from the success screen does not return to the filled form.
                                finish();
                            }else{
                                ToastUtil.show("提现失败");
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }

                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, (throwable) -> {
                    dismiss();
                    loadError(tvBalance, throwable);
                });

        // Added to the base activity's subscriptions in the same way as the two queries.
        addSubscription(s);
    }
}
