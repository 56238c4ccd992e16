/*
 * Opens a discovery topic screen. It sets the toolbar title, reads the topic code from the "value"
 * extra and requests the topic detail, and it sends the same request again on each swipe refresh.
 * The reply's data is decrypted and only written to the debug log, while failures go to loadError
 * along with the list view. Umeng session tracking follows the activity's resume and pause.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.util.Log;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DiscoveryDetailActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.rv)
    RecyclerView mRv;
    private String tipsCode;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("发现");
        tipsCode = getIntent().getStringExtra("value");
        loadData();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Umeng pairs this call with onPause to time the visit.
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int providerLayoutId() {
        // Reuses the activity_bill layout, which must contain a view with id rv for the binder.
        return R.layout.activity_bill;
    }


    private void loadData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("topicCode", tipsCode);
        // The user code is read from the locally stored user, so getLocalUser must return a user
        // that has a user object at this point.
        api.getDiscoveryDetail(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType,SPUitl.getLocalUser().getUser().getUserCode()).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The decrypted data is only logged and is not shown in mRv.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("s", "s" + s);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadError(mRv, throwable);
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // A pull to refresh sends the same request again with the same tipsCode.
        loadData();
    }

    @Override
    protected void onDestroy() {
        // onDestroy adds nothing beyond the base class.
        super.onDestroy();
    }
}
