/*
 * Shows a two-tab pager of order evaluation lists, one fragment per status argument, and puts
 * server-side counts into the tab titles. onCreate builds both fragments and gives them to a state
 * pager adapter. It then links the indicator to the pager and selects the tab named by the intent
 * extra. The count request runs on an IO thread. Its payload is decrypted and parsed from JSON,
 * then applied on the main thread by rewriting the shared static title array and passing it to the
 * indicator. The request runs again in onRestart, so the counts refresh when the screen comes back
 * to the front.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.support.v4.view.ViewPager;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.EvaluateNumSeeHouseEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.OrderEvaluateFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CustomIndicator;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 评价管理
 */
public class EvaluateListActivity extends SwipeRefreshBaseActivity {
    /**
     * The array is static and mutable, and the count request overwrites its entries. Its counts
     * therefore carry over to later instances, and the adapter's page titles read whatever was
     * written last.
     */
    public static final String[] TITLE = {"待评价", "已评价"};
    @Bind(R.id.indicator)
    CustomIndicator indicator;
    @Bind(R.id.vp)
    ViewPager vp;
    private ArrayList<Fragment> fragments;
    private FragmentStatePagerAdapter mPagerAdapter;
    /**
     * Read from the stored local user in onCreate, and sent both inside the encoded parameters and
     * as a separate call argument.
     */
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_evaluate_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("评价管理");

        // The index of the tab to open. It falls back to 0, the pending tab, when the extra is
        // absent.
        int position = getIntent().getIntExtra("value", 0);
        userCode = (SPUitl.getLocalUser().getUser().getUserCode());

        // 初始化View Pager
        fragments = new ArrayList<>();
        OrderEvaluateFragment daizhifu = new OrderEvaluateFragment();
        Bundle b1 = new Bundle();
        // Paired by position with TITLE: type "0" is the first page and type "1" the second.
        b1.putString("type", "0");
        daizhifu.setArguments(b1);
        fragments.add(daizhifu);
        OrderEvaluateFragment dairuzhu = new OrderEvaluateFragment();
        Bundle b2 = new Bundle();
        b2.putString("type", "1");
        dairuzhu.setArguments(b2);
        fragments.add(dairuzhu);

        mPagerAdapter = new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public int getCount() {
                return fragments.size();
            }

            @Override
            public Fragment getItem(int position) {
                return fragments.get(position);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return TITLE[position];
            }
        };
        vp.setAdapter(mPagerAdapter);
        // A limit of 4 is larger than the two pages, so both fragments stay alive once created.
        vp.setOffscreenPageLimit(4);

        indicator.setTextSize(getResources().getDimensionPixelSize(R.dimen.base14dp));
        indicator.setTextSizeNormal(getResources().getDimensionPixelSize(R.dimen.base13dp));
        indicator.setTextFocusColor(getResources().getColor(R.color.colorPGreen));
        indicator.setIndicatorColor(getResources().getColor(R.color.colorPGreen));
        indicator.setViewPager(vp);

        // ViewPager clamps the index to the page range, so an extra of 5 opens the second tab.
        vp.setCurrentItem(position);

        noEvaluatedNum();
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        // Refreshes the counts whenever the activity returns from being stopped, for example after
        // the user leaves an evaluation.
        noEvaluatedNum();
    }

    /**
     * 待/已评价量
     */
    private void noEvaluatedNum() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by AppHelper, and device id, version name and phone type go
        // alongside it.
        Subscription s = api.noEvaluatedNum(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Only a success code is decrypted and parsed. Any other code shows the
                        // server's message as a toast.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("评价量 ====" + s);
                            EvaluateNumSeeHouseEntity resultEntity = new Gson().fromJson(s,
                                    EvaluateNumSeeHouseEntity.class);
                            if (resultEntity != null) {
                                // Each label is rebuilt from its base text, so counts never stack.
                                // With counts 3 and 7, the tabs read "待评价3" and "已评价7".
                                TITLE[0] = "待评价" + resultEntity.getResult().getNoEvaluatedNum();
                                TITLE[1] = "已评价" + resultEntity.getResult().getEvaluatedNum();
                                indicator.setTabText(TITLE);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parsing failures surface as a toast of the exception message.
                        ToastUtil.show(throwable.getMessage());
                    }
                });
        // Hands the subscription to the base activity instead of dropping the reference.
        addSubscription(s);
    }
}
