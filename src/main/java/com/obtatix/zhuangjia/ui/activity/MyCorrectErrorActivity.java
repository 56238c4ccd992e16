/*
 * Lists the signed-in user's error-correction entries page by page, with pull-to-refresh and
 * load-more from the base activity. onCreate attaches the adapter and scroll listener to rv and
 * loads page 1. requestDataRefresh and loadMore set pageNo and then call findSourceErrorList. That
 * method sends the request on an IO thread and updates the list on the main thread. When a page
 * fails, its number is rolled back so a later load-more asks for it again.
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
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SourceErrorListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.SourceErrorListAdapter;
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

public class MyCorrectErrorActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace{

    private SourceErrorListAdapter mAdapter;
    private ArrayList<SourceErrorListEntity.ObjBean> mData=new ArrayList<>();
    /**
     * pageNo is 1-based; refresh resets it to 1 and loadMore raises it before the request goes
     * out.
     */
    private int pageNo=1;
    private int pageSize=6;
    @Bind(R.id.rv)
    EmptyRecyclerView rv;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_master_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("我的纠错");
        mAdapter = new SourceErrorListAdapter(mData,this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        rv.addOnScrollListener(onRcvScrollListener);
        findSourceErrorList();
    }

    private void findSourceErrorList() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The user code is read from local storage on every request, so a change of stored user
        // takes effect on the next page load.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        param.put("userCode",userCode);
        param.put("pageNo",pageNo+"");
        param.put("pageSize",pageSize+"");
        api.findSourceErrorList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {

                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("纠错列表"+s);
                            // The AES-encrypted data is decrypted and parsed by Gson into
                            // SourceErrorListEntity; a null obj leaves the list untouched.
                            SourceErrorListEntity sasEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SourceErrorListEntity.class);
                            if (sasEntity.getObj() != null) {
                                // Page 1 replaces the whole list with the response's list, and any
                                // later page appends to it.
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = sasEntity.getObj();
                                } else {
                                    mData.addAll(sasEntity.getObj());
                                }
                                // With pageSize 6, a reply of 3 items disables load-more as the
                                // final page. A reply of exactly 6 leaves it enabled.
                                if (sasEntity.getObj().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                mAdapter.setData(mData);
                            }
                        } else {
                            // A non-success code steps the page back so the next load-more retries
                            // it. If page 3 fails, pageNo drops to 2 and the next loadMore
                            // requests 3 again. Page 1 never goes below 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Thrown errors get the same rollback before the progress is dismissed and
                        // the failure is passed to loadError with the list view.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        dismiss();
                        loadError(rv, throwable);
                    }
                });

    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        findSourceErrorList();

    }

    @Override
    public void loadMore() {
        pageNo++;
        findSourceErrorList();
    }
}
