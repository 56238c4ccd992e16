/*
 * Lists the user's drafts one page at a time. onCreate requests page 1, refresh resets to page 1,
 * and loadMore moves to the next page. Each reply is AES-decrypted and parsed into a
 * StepSourceListEntity. Page 1 replaces the list, later pages are appended, and a short page turns
 * off further loading. A failed request rolls pageNo back so the same page is asked for again.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.StepSourceListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.DraftsAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.MultiSwipeRefreshLayout;

import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class DraftsActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.rv)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.swipe_refresh_layout)
    MultiSwipeRefreshLayout msrl;
    private DraftsAdapter alAdapter;
    /**
     * Accumulates every page loaded since the last refresh. The adapter is always built over this
     * whole object.
     */
    private StepSourceListEntity mData = new StepSourceListEntity();
    /**
     * A reply with fewer than this many entries is treated as the last page.
     */
    private int pageSize = 6;
    private int pageNo = 1;
    /**
     * Looked up again with findViewById after each successful reply. It is separate from the bound
     * recyclerView field.
     */
    private EmptyRecyclerView mRecyclerView;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_drafts_source_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topCenter.setText("草稿箱");
        sourceDraftsselectSourceByUserCode();
    }

    public void sourceDraftsselectSourceByUserCode() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The user code comes from the stored user. The request's last argument uses App.userCode
        // instead.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        param.put("userCode", userCode);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("auditStatus", "449700270005");
        api.sourceDraftsselectSourceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress indicator is dismissed before branching, so it closes on
                        // both the success and the error-code path.
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("我的草稿箱" + s);
                            Gson gson = new Gson();
                            // data is decrypted a second time for parsing; s is used only for the
                            // log line.
                            StepSourceListEntity sasEntity = gson.fromJson(AESUtils.desAESCode(rbResponse.data), StepSourceListEntity.class);
                            // With pageNo 2 and a full page of 6, the list grows from 6 to 12
                            // entries. On page 1 the new entity replaces the old one.
                            if (pageNo == 1) {
                                mData = sasEntity;
                                // An empty first page hides the refresh layout that contains the
                                // list.
                                if (mData.getList().size() == 0) {
                                    msrl.setVisibility(View.GONE);
                                } else {
                                    msrl.setVisibility(View.VISIBLE);
                                }
                            } else {
                                mData.getList().addAll(sasEntity.getList());
                            }
                            // Example: 4 entries is less than 6, so loading more is disabled.
                            // Exactly 6 keeps it enabled, so a final page of exactly 6 leads to
                            // one more request that comes back short.
                            if (sasEntity.getList().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            // Each successful reply builds a new adapter over all of mData and
                            // adds the inherited onRcvScrollListener to the list.
                            alAdapter = new DraftsAdapter(App.getContext(), mData);

                            msrl = (MultiSwipeRefreshLayout) findViewById(R.id.swipe_refresh_layout);
                            mRecyclerView = (EmptyRecyclerView) findViewById(R.id.rv);
                            mRecyclerView.setLayoutManager(new LinearLayoutManager(App.getContext()));
                            mRecyclerView.setAdapter(alAdapter);
                            mRecyclerView.addOnScrollListener(onRcvScrollListener);
                            alAdapter.setData(mData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // A failed later page undoes the increment from loadMore, so the next
                        // attempt asks for the same page. A failure on page 1 leaves pageNo at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        throwable.printStackTrace();
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Pull to refresh resets to page 1, so the reply replaces mData instead of being appended.
        pageNo = 1;
        sourceDraftsselectSourceByUserCode();
    }

    @Override
    public void loadMore() {
        // pageNo is incremented before the request. The error handler decrements it if the request
        // fails.
        pageNo++;
        sourceDraftsselectSourceByUserCode();
    }

    /**
     * Only the top_left view is handled, and it closes the screen.
     */
    @OnClick({R.id.top_left})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
             finish();
                break;
        }
    }

}
