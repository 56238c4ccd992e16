/*
 * Shows a list of recommended sources after a submission succeeds. onCreate reads provinceCode
 * from the launching intent, connects a vertical RecyclerView to the adapter backed by mData, then
 * calls requestData. requestData searches within that province. If the decrypted list is empty, it
 * shows the no-content row and calls requestData1, which repeats the search with an empty
 * provinceCode and shows whatever comes back. Both requests run on the io scheduler and deliver on
 * the main thread, so views and the adapter are only touched from the UI thread. Back and call
 * clicks arrive through onViewClicked.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.NearbyFarmEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.HelpMeRecomendZYAdapter;
import com.obtatix.zhuangjia.ui.base2.BaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HelpMeFindSuccessActivity extends BaseActivity {
    @Bind(R.id.rl_back)
    RelativeLayout rlBack;
    @Bind(R.id.rl_noContent)
    RelativeLayout rlNoContent;
    @Bind(R.id.recyclerView)
    RecyclerView recyclerView;
    private HelpMeRecomendZYAdapter mAdapter;
    /**
     * Starts empty so the adapter has a list before any response. A response replaces this
     * reference with its own list; it does not append.
     */
    private List<ListBean> mData = new ArrayList<>();
    /**
     * Comes from the "provinceCode" intent extra. It is null when the extra is absent and goes
     * into the request map as is.
     */
    private String provinceCode;

    @Override
    public int setLayoutId() {
        return R.layout.activity_help_me_find;
    }

    @Override
    public String setTitle() {
        return "提交成功";
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        provinceCode = getIntent().getStringExtra("provinceCode");
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        // The adapter must exist before requestData runs, because both response paths call
        // mAdapter.setData.
        mAdapter = new HelpMeRecomendZYAdapter(mContext, mData);
        recyclerView.setAdapter(mAdapter);
        requestData();
    }

    /**
     * Asks for the first page of 20 results filtered by province. The map is encoded with
     * AppHelper.enCodeParamForRetrofit and sent along with App.deviceId, the version name,
     * App.phoneType and App.userCode.
     */
    public void requestData() {
        APIService mService = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "20");
        map.put("auditStatus", "449700270003");
        map.put("provinceCode", provinceCode);
        map.put("authenticationStatus", "自营");
        map.put("sort", "");
        map.put("sourceTypes", "449700280005");

        mService.searchMultiSource(
                AppHelper.enCodeParamForRetrofit(map),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(rbResponse -> {
                    // The payload is decrypted once here for the full log and again below for
                    // parsing.
                    String str = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("返回数据 == " + str);
                    if (rbResponse.code == Constants.SUCCESS) {
                        NearbyFarmEntity nearbyFarmEntity = new Gson()
                                .fromJson(AESUtils.desAESCode(rbResponse.data),
                                        NearbyFarmEntity.class);
                        // Example: a province with no matches returns an empty list. The empty row
                        // becomes visible and the province-free search in requestData1 fills the
                        // list under it.
                        if (nearbyFarmEntity.getList().size() == 0) {
                            rlNoContent.setVisibility(View.VISIBLE);
                            requestData1();
                        } else {
                            rlNoContent.setVisibility(View.GONE);
                            // The adapter receives the response list itself, not a copy merged
                            // into the old data.
                            mData = nearbyFarmEntity.getList();
                            mAdapter.setData(mData);
                        }
                    } else {
                        // A non-success code shows the server's msg. A failed request reaches the
                        // throwable handler below, which shows a fixed message instead.
                        showToast(rbResponse.msg);
                    }
                }, throwable -> {
                    ToastUtil.show("网络出错");
                });


    }

    /**
     * Sends the same parameters as requestData except for an empty provinceCode, which widens the
     * search. It never touches rlNoContent, so the row made visible by requestData stays shown
     * above the list that arrives.
     */
    public void requestData1() {
        APIService mService = new APIFactory().create(APIService.class);
        HashMap<String, String> map = new HashMap<>();
        map.put("pageNo", "1");
        map.put("pageSize", "20");
        map.put("auditStatus", "449700270003");
        map.put("provinceCode", "");
        map.put("authenticationStatus", "自营");
        map.put("sort", "");
        map.put("sourceTypes", "449700280005");

        mService.searchMultiSource(
                AppHelper.enCodeParamForRetrofit(map),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())

                .subscribe(rbResponse -> {
                    String str = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("返回数据 == " + str);
                    if (rbResponse.code == Constants.SUCCESS) {
                        NearbyFarmEntity nearbyFarmEntity = new Gson()
                                .fromJson(AESUtils.desAESCode(rbResponse.data),
                                        NearbyFarmEntity.class);
                        // Unlike requestData there is no empty check here, so an empty list is
                        // passed to the adapter unchanged.
                        mData = nearbyFarmEntity.getList();
                        mAdapter.setData(mData);
                    } else {
                        showToast(rbResponse.msg);
                    }
                }, throwable -> {
                    ToastUtil.show("网络出错");
                });


    }


    @OnClick({R.id.rl_back, R.id.tv_call})
    public void onViewClicked(View view) {
        // Only the two ids bound in the binder reach this handler. Any other id matches no case
        // and does nothing.
        switch (view.getId()) {
            case R.id.rl_back:
                finish();
                break;
            case R.id.tv_call:
                AppHelper.callPhone();
                break;
        }
    }
}
