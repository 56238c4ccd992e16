/*
 * Shows the user's wallet. On creation it sets the toolbar title and requests the wallet from the
 * server, then fills the balance and total labels from the decrypted response. The request runs on
 * an IO thread and its result is handled on the main thread. The progress indicator is shown
 * before the request and dismissed on both success and error. Four rows open related screens
 * through one click handler that switches on the view id.
 */
package com.obtatix.zhuangjia.ui.activity.me;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyWalletEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BillActivity;
import com.obtatix.zhuangjia.ui.activity.IncomeActivity;
import com.obtatix.zhuangjia.ui.activity.TransactionRecordActivity;
import com.obtatix.zhuangjia.ui.activity.WithdrawalsActivity;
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
 * 我的钱包
 */
public class MyWalletActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.tv_balance)
    TextView tvBalance;
    @Bind(R.id.tv_price)
    TextView tvPrice;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mToolBarTtitle.setText("我的钱包");

        findUserWallet();
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_wallet;
    }

    @OnClick({R.id.rl_income, R.id.rl_transaction_record, R.id.rl_wallet, R.id.rl_bill})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_income:
                startActivity(new Intent(this, IncomeActivity.class));
                break;
            case R.id.rl_transaction_record:
                startActivity(new Intent(this, TransactionRecordActivity.class));
                break;
            case R.id.rl_wallet:
                startActivity(new Intent(this, WithdrawalsActivity.class));
                break;
            case R.id.rl_bill:
                startActivity(new Intent(this, BillActivity.class));
                break;
        }
    }

    private void findUserWallet() {
        showProgress();

        APIService api = new APIFactory().create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        // Expects a stored local user: getLocalUser() and getUser() are called here without a null
        // check. The same user code is sent both inside the encoded parameters and as a separate
        // argument.
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());

        Subscription s = api.findUserWallet(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            dismiss();

                            // Only the SUCCESS code is parsed. Its data field is AES-decrypted
                            // into a JSON string before Gson maps it to MyWalletEntity. Any other
                            // code shows the server message as a toast.
                            if (rbResponse.code == Constants.SUCCESS) {
                                String str = AESUtils.desAESCode(rbResponse.data);
                                Log.d("ss", "ss-->" + str);
                                MyWalletEntity mwEntity = new Gson().fromJson(str, MyWalletEntity.class);
                                // Concatenating with "" turns the available balance into text. The
                                // total gets a "¥ " prefix, so a total of 12.5 shows as "¥ 12.5".
                                tvBalance.setText(""+ mwEntity.getObj().getAvailableBalance());
                                tvPrice.setText("¥ " + mwEntity.getObj().getTotalAmount());
                            } else {
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                        , throwable -> {
                            // Errors also dismiss the progress indicator first, then report
                            // through loadError with tvBalance as the view it is given.
                            dismiss();
                            loadError(tvBalance, throwable);
                        });
        addSubscription(s);
    }
}
