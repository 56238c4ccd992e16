/*
 * Shows a paged two-column staggered grid of sources for the mode code passed in the "value1"
 * intent extra, with pull-to-refresh and load-more. requestDataRefresh sets pageNo to 1 and
 * loadMore increments it, then both call loadActionDetail. That request sends the code, page, size
 * and the app's current longitude and latitude. The success callback replaces mData on page 1,
 * appends on later pages, and turns load-more off once a page comes back short. onResume and
 * onPause report the screen to MobclickAgent.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.StaggeredGridLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.WeekendEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.HotActionAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/*
* 推荐*/

public class HotActionActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.rv)
    RecyclerView rv;

    /**
     * Ten items per page. A response with fewer than ten items disables load-more.
     */
    private int pageNo = 1, pageSize = 10;
    private ArrayList<WeekendEntity.ListBean> mData = new ArrayList<>();
    private HotActionAdapter mAdapter;
    /**
     * Kept from onCreate so refresh and load-more reuse the same mode code.
     */
    private String code;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("推荐");
        rv.setLayoutManager(new StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL));
        mAdapter = new HotActionAdapter(mData, this);
        rv.setAdapter(mAdapter);
        rv.addOnScrollListener(onRcvScrollListener);

        code = getIntent().getStringExtra("value1");
        LogUtils.i("code====" + code);
        loadActionDetail(code);
    }

    @Override
    protected void onResume() {

        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {

        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_hot_action;
    }


    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadActionDetail(code);

    }

    @Override
    public void loadMore() {
        pageNo++;
        loadActionDetail(code);
    }

    private void loadActionDetail(String code) {
        // Each showProgress here is matched by dismiss in both the success and the error callback.
        showProgress();
        APIService mService = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("modeCode", code);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        // The values App holds at call time are sent, turned into strings by concatenation.
        param.put("longitude", App.mLongitude + "");
        param.put("latitude", App.mLatitude + "");
        mService.getSourcesByModeCode(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The dialog and indicators are closed first, so they end whatever code
                        // the server returns.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("sss==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            WeekendEntity w = new Gson().fromJson(
                                    AESUtils.desAESCode(rbResponse.data),
                                    WeekendEntity.class);
                            // Page 1 drops the previous items: mData is cleared and swapped for
                            // the response list.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = w.getList();

                            } else {
                                mData.addAll(w.getList());
                                LogUtils.i("数据长度   " + mData.size());
                            }
                            // Example: page 3 returning 7 items gives 7 < 10, so load-more is
                            // switched off. Exactly 10 items keeps it on.
                            if (w.getList().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            mAdapter.setData(mData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    // A failed load-more steps pageNo back so the next attempt asks for the same
                    // page again. A failed refresh stays on page 1.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                });


    }


}
