/*
 * Shows the user's system messages in pages of ten, fetched from the queryMessages API. onCreate
 * sets up the list and loads page 1. Pull-to-refresh resets pageNo and load-more increments it;
 * both end in loadSystemMessage, which decodes the response, parses it into MessageEntity and
 * hands the merged list to the adapter. onResume and onPause report the screen to the
 * MobclickAgent analytics session.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MessageAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description：系统消息
 */
public class MessageActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace{

    @Bind(R.id.rv)
    EmptyRecyclerView mRv;

    /**
     * Current page, shared between refresh, load-more and the error handler, which rolls it back.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    private MessageAdapter mAdapter;
    private ArrayList<MessageEntity.ListBean> mData = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("消息");
        mAdapter = new MessageAdapter(mData, this);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        loadSystemMessage();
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
        // Reuses the activity_bill layout, which must contain a view with id rv for the binder.
        return R.layout.activity_bill;
    }

    public void requestDataRefresh(){
        pageNo = 1;
        loadSystemMessage();
    }

    public void loadMore(){
        pageNo = pageNo + 1;
        loadSystemMessage();
    }

    /**
     * 系统消息
     */
    private void loadSystemMessage() {
        // Shows the progress indicator that both callbacks dismiss.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", pageNo+ "");
        param.put("pageSize", pageSize + "");
        Subscription s = api.queryMessages(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // Decoded here only for the debug log; the parse below decodes the data again.
                    String str = AESUtils.desAESCode(rbResponse.data);
                    Log.d("系统消息数据","--->"+str);
                    if (rbResponse.code == Constants.SUCCESS) {
                        MessageEntity m =
                                new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MessageEntity.class);
                        // On page 1 the server's list becomes mData; the cast requires getList to
                        // return an ArrayList.
                        if(pageNo == 1){
                            mData.clear();
                            mData = (ArrayList<MessageEntity.ListBean>) m.getList();
                        }else{
                            mData.addAll(m.getList());
                        }
                        // Fewer than pageSize items marks the last page. A page of 7 out of 10
                        // turns load-more off; exactly 10 leaves it on, and the next scroll
                        // requests another page.
                        if(m.getList().size()<pageSize){
                            setLoadEnable(false);
                        }else{
                            setLoadEnable(true);
                        }

                        mAdapter.setData(mData);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    dismiss();
                    // Rolls back loadMore's increment so the failed page is requested again next
                    // time; page 1 stays at 1.
                    if (pageNo > 1) pageNo = pageNo - 1;
                    setRefresh(false);
                    setLoadingMore(false);
                    loadError(mRv, throwable);
                });
        addSubscription(s);
    }

}
