/*
 * Shows a paged list of the logged-in user's agent listings. The server sends them in pages of
 * six, and they feed a list adapter. onCreate wires the recycler view and loads page one. Refresh
 * resets pageNo to 1 and load-more advances it, and both call searchMultiSource. The response
 * payload is AES-decoded, parsed with Gson, and then either replaces or extends mData before the
 * adapter gets the list. pageNo is shared state between these calls, and failures step it back so
 * the same page is requested again.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyAgentSourceEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MyAgentAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 我的代理房源  列表
 */
public class MyAgentHouseActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    /**
     * Replaced outright on page one and appended to on later pages; always handed to mAdapter
     * after a successful response.
     */
    private ArrayList<MyAgentSourceEntity.ListBean> mData = new ArrayList<>();
    private MyAgentAdapter mAdapter, mAdapter1;
    @Bind(R.id.rv)
    EmptyRecyclerView rv;
    private int pageNo = 1;
    /**
     * Also the end-of-data threshold: a page shorter than this turns load-more off.
     */
    private int pageSize = 6;
    private String agentCode;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_master_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("我的代理房源");
        // Requires a stored local user, since the agent code is read straight from it.
        agentCode = SPUitl.getLocalUser().getUser().getUserCode();
        mAdapter = new MyAgentAdapter(mData, this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        rv.addOnScrollListener(onRcvScrollListener);
        searchMultiSource();
    }


    /**
     * Requests page pageNo for agentCode. Params are encoded with enCodeParamForRetrofit and sent
     * with device id, version name, phone type and user code; the call runs on the io scheduler
     * and results are handled on the main thread.
     */
    private void searchMultiSource() {
        showProgress();
        APIService api =  new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("agentCode", agentCode);
        param.put("pageNo",  pageNo+"");
        param.put("pageSize", pageSize+"");
        api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(
                new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both indicators and the progress dialog are cleared first, whatever the
                        // result code.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("代理房源" + s);
                            MyAgentSourceEntity sasEntity = new Gson().fromJson(s, MyAgentSourceEntity.class);
                            // A null list leaves mData and the adapter untouched.
                            if(sasEntity.getList()!=null){
                                // Page one swaps in the server's list as the new mData, dropping
                                // earlier pages; later pages append to it.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = (ArrayList<MyAgentSourceEntity.ListBean>) sasEntity.getList();
                                } else {
                                    mData.addAll(sasEntity.getList());
                                }
                                // With pageSize 6, a page of 4 items turns load-more off, while
                                // exactly 6 keeps it on, so a final full page is followed by one
                                // more request.
                                if (sasEntity.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                mAdapter.setData(mData);
                            }
                        } else {
                            // Undoes the increment made by loadMore, so the next attempt asks for
                            // the same page; page one is never lowered.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setLoadingMore(false);
                        // Same rollback when the call errors: if page 3 fails, pageNo returns to 2
                        // and the next loadMore requests page 3 again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(rv, throwable);
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Page one makes the response handler replace the list instead of appending.
        pageNo = 1;
        searchMultiSource();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; both handlers roll it back if the page fails.
        pageNo++;
        searchMultiSource();
    }
}
