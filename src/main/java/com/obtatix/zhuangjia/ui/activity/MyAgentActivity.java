/*
 * Lists the logged-in user's agents six at a time. onCreate sets the toolbar title, reads the
 * stored user code, attaches a MyAgentPersonAdapter with the scroll listener and loads the first
 * page. queryAgentUserList shows a progress indicator and sends the paged request off the UI
 * thread. On success it decrypts and parses the reply, then either replaces or extends mData and
 * hands the whole list to the adapter. Pull-to-refresh and load-more only change pageNo before
 * calling it again. onResume and onPause mark the start and end of the page for StatService.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyAgentPersonEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MyAgentPersonAdapter;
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

public class MyAgentActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;
    private String userCode;
    private ArrayList<MyAgentPersonEntity.ObjBean> mData = new ArrayList<>();
    /**
     * These fields hide the same-named paging fields that SwipeRefreshBaseActivity provides to its
     * subclasses, so this screen keeps its own page counter with six items per page.
     */
    private int pageNo = 1;
    private int pageSize = 6;
    private MyAgentPersonAdapter mcAdapter;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_contract;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("我的代理人");
        // This line assumes a stored local user; with none, getLocalUser() returns null and the
        // call chain throws NullPointerException.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        mcAdapter = new MyAgentPersonAdapter(this, mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mcAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        // The first page is loaded right away, with pageNo still at its initial value of 1.
        queryAgentUserList();
    }
    private void queryAgentUserList() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The user code travels inside the encoded parameters, while App.userCode is passed as a
        // separate request argument.
        param.put("userCode", userCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");

        api.queryAgentUserList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType
                , App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Progress, refresh and load-more indicators are all cleared before the
                        // result code is looked at.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // Decryption happens only for a success code; on any other code the
                            // payload is not read.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("我的代理人"+s);
                            MyAgentPersonEntity clEntity = new Gson().fromJson(s, MyAgentPersonEntity.class);
                            if (clEntity.getObj() != null) {
                                // On page 1, the old list object, which is the one the adapter was
                                // created with, is emptied. mData is then pointed at the parsed
                                // list, so later pages append to the parsed list.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = (ArrayList<MyAgentPersonEntity.ObjBean>) clEntity.getObj();
                                } else {
                                    mData.addAll(clEntity.getObj());
                                }

                                // Load-more stays on only when a full page arrives. A reply of 4
                                // items turns it off, and a reply of 6 keeps it on.
                                if (clEntity.getObj().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                // The adapter always receives the whole accumulated list, not just
                                // the new page.
                                mcAdapter.setData(mData);
                            }

                        } else {
                            // On an error code, a load-more page is stepped back so the next
                            // load-more requests it again, while page 1 stays at 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure, progress, refresh and load-more are cleared, and loadError
                        // shows the error state on mRv.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // For example, a load-more from 2 to 3 that fails sets pageNo back to 2,
                        // and a failed refresh keeps it at 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(mRv, throwable);
                    }
                });
    }
    @Override
    public void requestDataRefresh() {
        // Resetting to 1 makes the reply replace mData instead of appending to it.
        pageNo = 1;
        queryAgentUserList();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request and moved back by the handlers when the request
        // fails.
        pageNo++;
        queryAgentUserList();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The page name used here must match the one in onPause so StatService pairs the start and
        // end of the visit.
        StatService.onPageStart(this, "我的代理人");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this, "我的代理人");
    }
}
