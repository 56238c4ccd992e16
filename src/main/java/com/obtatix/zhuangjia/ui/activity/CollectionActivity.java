/*
 * Shows the signed-in user's collection: a paged list of houses with refresh and load-more from
 * SwipeRefreshBaseActivity, plus two tabs that swap a designer or village fragment into a separate
 * container. requestDataRefresh resets to page one and loadMore advances a page. Both go through
 * loadData, which needs a locally stored user, decrypts and parses the reply, and either replaces
 * or extends mData before handing it to the adapter. onResume and onPause report page start and
 * end to two analytics services. cancelColl removes a house by its code and then reloads.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.fragment.CollectionDesignerFragment;
import com.obtatix.zhuangjia.ui.fragment.CollectionVillageFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
  收藏
 */
public class CollectionActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.rv)
    EmptyRecyclerView mRv;


    private ChoicenessListAdapter choicenessListAdapter;
    /**
     * pageNo starts at 1. pageSize is also the threshold for a full page in loadData.
     */
    private int pageNo = 1,pageSize = 10;
    /**
     * Given to the adapter at creation; a page-one reply swaps in the parsed list, which setData
     * then passes on.
     */
    private List<NewHomeBean.ListDTO> mData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("我的收藏");

        mRv.addOnScrollListener(onRcvScrollListener);  // 处理底部LOAD 事件
        choicenessListAdapter = new ChoicenessListAdapter(CollectionActivity.this, mData);

        mRv.setLayoutManager(new LinearLayoutManager(CollectionActivity.this));
        mRv.setAdapter(choicenessListAdapter);
        // 房源 shows the houses collected; 设计师 and 村落 (where DesignerActivity's and
        // VillageDetilalActivity's toasts send the user) show those collected in their place.
        findViewById(R.id.tv_collect_house).setOnClickListener(v -> show(null));
        findViewById(R.id.tv_collect_designer).setOnClickListener(v -> show(new CollectionDesignerFragment()));
        findViewById(R.id.tv_collect_village).setOnClickListener(v -> show(new CollectionVillageFragment()));
    }

    /**
     * A null tab means the house list: it shows the swipe layout and hides the container.
     * Otherwise a freshly made fragment replaces whatever fl_collection held, so a tab's state
     * does not carry over between clicks. Going back to houses only hides the container and leaves
     * the last fragment in it.
     */
    private void show(Fragment tab) {
        findViewById(R.id.swipe_refresh_layout).setVisibility(tab == null ? View.VISIBLE : View.GONE);
        findViewById(R.id.fl_collection).setVisibility(tab == null ? View.GONE : View.VISIBLE);
        if (tab != null) {
            getSupportFragmentManager().beginTransaction().replace(R.id.fl_collection, tab).commit();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);//友盟页面展示
        // Uses the same page name as onPageEnd in onPause, so start and end pair up.
        StatService.onPageStart(this, "我的收藏");
        // Reloads on every return, so a house taken back on its page is gone from the list.
        requestDataRefresh();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);//友盟统计页面结束
        StatService.onPageEnd(this, "我的收藏");
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_collection;
    }

    @Override
    public void requestDataRefresh() {
        // The page is reset before loading so that the reply replaces the list instead of
        // extending it.
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request; the failure handler steps it back.
        pageNo++;
        loadData();
    }

    private void loadData() {

        // With no stored user nothing is sent, and no progress or refresh indicator is touched.
        UserEntity localUser = SPUitl.getLocalUser();
        if(localUser!=null) {
            showProgress();
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("userCode", localUser.getUser().getUserCode());
            params.put("version", "new");
            params.put("pageNo", pageNo + "");
            params.put("pageSize", pageSize + "");
            Subscription subscribe = apiService.getCollectList(AppHelper.enCodeParamForRetrofit(params),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        // Indicators are reset before the code is checked, so every reply ends the
                        // loading state.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);

                        // 2001: 需要重新登录
                        if (rbResponse.code == Constants.NOLOGIN) {
                            Intent intent = new Intent(CollectionActivity.this, LoginActivity.class);
                            startActivity(intent);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("收藏数据-->" + s);

                            NewHomeBean ce = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), NewHomeBean.class);

                            // Page 1 makes mData the parsed list; later pages append to it. For
                            // example, a refresh returning 10 rows followed by a load-more
                            // returning 4 leaves 14 rows.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = ce.list;
                            } else {
                                mData.addAll(ce.getList());
                            }

                            // With pageSize 10, a reply of 7 rows turns load-more off. A reply of
                            // exactly 10 keeps it on, even if the next page then comes back empty.
                            if (ce.getList().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }

                            choicenessListAdapter.setData(mData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // The page advanced by loadMore is rolled back, so a retry asks for the
                        // same page. For example, a failed page 3 returns pageNo to 2, and the
                        // next loadMore requests 3 again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(mRv, throwable);
                    });
            addSubscription(subscribe);
        }
    }

    /*
        取消收藏
    */
    private void cancelColl(String farmCode) {
        if(SPUitl.getLocalUser()!=null) {
            APIService apiService = new APIFactory().create(APIService.class);
            HashMap<String, String> params = new HashMap<>();
            params.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
            params.put("sourceCode", farmCode);
            Subscription subscribe = apiService.cancelColl(AppHelper.enCodeParamForRetrofit(params),
                    App.deviceId,
                    AppHelper.getVersionName(),
                    App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        // The reply is decrypted and logged before its code is checked.
                        String de = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("s-->" + de);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // Reloads with pageNo as it stands, without resetting it to 1.
                            loadData();
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }, throwable -> {
                        // No indicator was shown for this request, so the error only goes to
                        // loadError.
                        loadError(mRv, throwable);
                    });
            addSubscription(subscribe);
        }
    }
}
