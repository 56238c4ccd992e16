/*
 * Shows a paged list of guest-book messages for the code passed in the "value" extra. onResume and
 * pull-to-refresh reset pageNo to 1, and loadMore increments it. All three then call
 * queryGuestBook. It sends the code and page with a fixed page size of 10 on an IO thread. On the
 * main thread it decrypts and parses the reply, then replaces or extends mData before giving it to
 * the adapter. Any failure rolls pageNo back. The leave-message tap sends users without a stored
 * login to the login screen and everyone else to the message form.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.LayoutInflater;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.GuestBookEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.LeaveMessageAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class GuestBookActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace{
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    private LeaveMessageAdapter lmAdapter;
    private GuestBookEntity gbEntity;
    /**
     * One-based number of the page most recently requested, kept in step with what mData holds.
     */
    private int pageNo = 1;
    private String sourceCode;

    private ArrayList<GuestBookEntity.ListBean> mData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("留言");
        // The key read here is "value", unlike the "sourceCode" key used elsewhere. The adapter
        // also receives this code.
        sourceCode = getIntent().getStringExtra("value");
        lmAdapter = new LeaveMessageAdapter(this, mData, sourceCode);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(lmAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        mRv.setEmptyView(LayoutInflater.from(this).inflate(R.layout.layout_leave_msg_empty,null));
    }

    @Override
    public int providerLayoutId() {
        return R.layout.activity_leaving_message;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloading the first page on every resume refreshes the list after returning from the
        // message form, but discards any pages already loaded.
        pageNo = 1;
        queryGuestBook();
    }

    private void queryGuestBook() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceCode", sourceCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", "10");
        api.queryGuestBook(
                AppHelper.enCodeParamForRetrofit(param),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                SPUitl.getLocalUser() == null ? null : SPUitl.getLocalUser().getUser().getUserCode()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Progress, refresh and load-more indicators are cleared first, in both
                        // handlers, so they stop whatever the outcome.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The payload is decrypted with AESUtils.desAESCode before Gson parses
                            // it into a GuestBookEntity.
                            gbEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),GuestBookEntity.class);
                            // An empty page only shows a toast and still goes through the merge
                            // below, so an empty page 1 leaves the list empty.
                            if (gbEntity.getList().size() == 0) {
                                ToastUtil.show(GuestBookActivity.this, "!抱歉暂无数据");
                            }
                            // Page 1 empties the old list and adopts the parsed list as mData, and
                            // later pages append to it. For example, pages 1 and 2 of 10 items
                            // each leave 20 items.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = (ArrayList<GuestBookEntity.ListBean>) gbEntity.getList();
                            } else {
                                mData.addAll(gbEntity.getList());
                            }
                            lmAdapter.setmData(mData);
                        } else {
                            // A non-success code shows the server's message and leaves mData
                            // untouched.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Undoes loadMore's increment so the next attempt requests the same page
                        // again. For example, a failed page 3 resets pageNo to 2, and the next
                        // loadMore asks for 3 again. Page 1 never drops below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.show(GuestBookActivity.this, "网络异常，请稍后重试");
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        queryGuestBook();
    }

    @Override
    public void loadMore() {
        // Incremented before the request, and the error handler reverts it if the request fails.
        pageNo++;
        queryGuestBook();
    }



    @OnClick(R.id.tv_leave_msg)
    public void onClick() {
        // A null stored user counts as not logged in.
        if (SPUitl.getLocalUser()==null){
            IntentHelper.gotoLoginActivity(this);
        }else {
            // Opens the message form for this code, passing an empty string and false.
            IntentHelper.gotoLeaveMsg(this,sourceCode,"",false);
        }
    }
}
