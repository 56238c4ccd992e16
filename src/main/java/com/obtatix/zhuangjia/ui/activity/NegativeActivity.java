/*
 * Shows the current user's negative credit records in a paged, pull-to-refresh list. onCreate sets
 * up the list and fetches page 1. requestDataRefresh goes back to page 1 and loadMore moves to the
 * next page, and both use the same fetch. That fetch replaces or adds to mData and gives the
 * result to the adapter.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CreditHostoryEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.NegativeAdapter;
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

public class NegativeActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    private NegativeAdapter nAdapter;
    private Intent intent;
    private int pageNo = 1;
    /**
     * Six records per page; a reply with fewer records ends paging.
     */
    private int pageSize = 6;
    /**
     * On page 1 this is replaced by the reply's list, so it can be a different object from the one
     * given to the adapter's constructor; setData always passes the current one.
     */
    private ArrayList<CreditHostoryEntity.ObjBean> mData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_negative;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("负面记录");
        nAdapter = new NegativeAdapter(this, mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(nAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        findUserCreditRecordByType();
    }

    /**
     * @Description: 查询用户负面信用记录
     */
    private void findUserCreditRecordByType() {
        // The stored user's code goes into the request parameters and is also passed as a separate
        // argument to the call.
        String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode",userCode);
        param.put("type","2");
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        api.findUserCreditRecordByType(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {

                    @Override
                    public void call(RBResponse rbResponse) {
                       // The loading indicators stop before the reply code is checked, so they end
                       // on both outcomes.
                       setRefresh(false);
                       setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("信用记录=="+s);
                            CreditHostoryEntity vrEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), CreditHostoryEntity.class);
                            // Example: a refresh sets pageNo to 1, so the reply's list replaces
                            // mData; a later loadMore sets it to 2, and that page is appended.
                            if(pageNo == 1){
                                mData.clear();
                                mData = (ArrayList<CreditHostoryEntity.ObjBean>) vrEntity.getObj();
                            }else{
                                mData.addAll(vrEntity.getObj());
                            }
                            // With pageSize 6, a reply of 4 records turns load-more off, while
                            // exactly 6 records keeps it on.
                            if (vrEntity.getObj().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                            nAdapter.setData(mData);
                        } else {
                            // A failed page is requested again by the next load-more.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {

                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        setLoadingMore(false);
                        // Same step back as for an error code, so a failed load-more asks for the
                        // same page again next time.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });

    }

    /**
     * Going back to page 1 makes the next reply replace the whole list.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        findUserCreditRecordByType();
    }

    @Override
    public void loadMore() {
        // Moved forward before the request; both reply handlers move it back if the page fails.
        pageNo++;
        findUserCreditRecordByType();
    }
}
