/*
 * Lists the current user's published farm entries page by page and shows a verification banner
 * when the server says the user has not passed face verification. onCreate builds the adapter,
 * starts the list request and the verification check, and registers with EventBus. A "myRelease"
 * event resets to page 1 and repeats both requests. Pull-to-refresh restarts at page 1, while
 * loadMore steps the page number forward. Each response is AES-decrypted and parsed with Gson:
 * page 1 replaces the list, later pages append, and a short page turns load-more off.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SourceAuditStatusEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MasterListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyReleaseFarmActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.rv)
    EmptyRecyclerView rv;
    @Bind(R.id.rl_renzheng)
    RelativeLayout rlRenzheng;
    private MasterListAdapter mAdapter;
    /**
     * The list handed to the adapter. On page 1 this field is swapped for the parsed list, so
     * every response passes the current list back through setData.
     */
    private ArrayList<SourceAuditStatusEntity.ListBean> mData = new ArrayList<>();
    /**
     * loadMore increments this before requesting, and the failure handler decrements it again, so
     * it only stays advanced when a page arrives.
     */
    private int pageNo = 1;//查询页码
    /**
     * Also the threshold for load-more: a page with fewer than 6 items marks the end of the list.
     */
    private int pageSize = 6;//查询条数
    /**
     * Read once in onCreate and used only by the verification request; the list request reads its
     * own copy each time.
     */
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_master_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Needed for Event to receive posts; the matching unregister is in onDestroy.
        EventBus.getDefault().register(this);
        mToolBarTtitle.setText("我的农庄");
        // Requires a locally stored logged-in user, since the chain is dereferenced without null
        // checks.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        mAdapter = new MasterListAdapter(mData,this);
        rv.setLayoutManager(new LinearLayoutManager(this));
        rv.setAdapter(mAdapter);
        rv.addOnScrollListener(onRcvScrollListener);
        // The two requests run independently, so either may finish first.
        querySourcesAuditStatus();
        isUserFaceAuth();
    }

    /**
     * Runs on the main thread and reacts only to the "myRelease" message, reloading page 1 and
     * rechecking verification so the banner reflects the latest state.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        if ("myRelease".equals(messageEvent.getMessage())) {
            pageNo = 1;
            LogUtils.i("刷新了===  ");
            querySourcesAuditStatus();//请求列表
            isUserFaceAuth();
        }
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    //是否认证
    private void isUserFaceAuth() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        // The request runs on the io scheduler and the callback on the main thread, so touching
        // views inside it is allowed.
        api.isUserFaceAuth(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,userCode).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("是否已经认证" + s);
                            ResultEntity rEntity = new Gson().fromJson(s, ResultEntity.class);
                            // The banner appears only when success is exactly "false"; a null
                            // parse, an empty value or any other string leaves the banner and
                            // adapter as they are.
                            if (rEntity != null && !TextUtils.isEmpty(rEntity.getSuccess())) {
                                if ("false".equals(rEntity.getSuccess())) {
                                    rlRenzheng.setVisibility(View.VISIBLE);
                                    mAdapter.setMaster(true);
                                }
                            }
                        } else
                            ToastUtil.show(rbResponse.msg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A network failure here only stops the refresh indicator and shows no
                        // message.
                        setRefresh(false);

                    }
                });
    }
    /**
     * 查询发布的农庄列表
     */
    private void querySourcesAuditStatus() {
        // Every outcome path below calls dismiss, so the progress indicator is always closed.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
          // This local shadows the field and is re-read from the stored user on each request.
          String userCode = SPUitl.getLocalUser().getUser().getUserCode();
        param.put("userCode",userCode);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        api.selectSourceByUserCode(AppHelper.enCodeParamForRetrofit(param),App.deviceId,AppHelper.getVersionName(),App.phoneType,userCode).
                subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).
                subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Indicators are reset before the code is checked, so they stop even when
                        // the server reports an error.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("我的发布"+s);
                            SourceAuditStatusEntity sasEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SourceAuditStatusEntity.class);
                            // A null list leaves the data, the page number and the load-more state
                            // unchanged.
                            if (sasEntity.getList() != null) {
                                if(pageNo == 1)   {
                                    // Clearing empties the old list instance before the new one
                                    // replaces it; the adapter is pointed at the new list by
                                    // setData below.
                                    mData.clear();
                                    mData = sasEntity.getList();
                                } else{
                                    mData.addAll(sasEntity.getList());
                                }
                                // Example: with pageSize 6, a page of 4 items disables load-more;
                                // a full page of 6 keeps it on, so a last page of exactly 6 leads
                                // to one more request that comes back shorter.
                                if (sasEntity.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                mAdapter.setData(mData);
                            }
                        }else
                            ToastUtil.show(rbResponse.msg);
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        // Undoes the loadMore increment so the same page is requested next time;
                        // for example, a failed page 3 resets pageNo to 2. Page 1 is never
                        // decremented.
                        if (pageNo > 1) pageNo--;
                        throwable.printStackTrace();
                    }
                });
    }
    @Override
    public void requestDataRefresh() {
        // Restarting at page 1 makes the response replace the list instead of appending.
        pageNo = 1;
        querySourcesAuditStatus();
    }

    @Override
    public void loadMore() {
        pageNo++;
        querySourcesAuditStatus();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Page timing starts here and is closed under the same page name in onPause.
        StatService.onPageStart(this,"我的农庄");
    }
    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this,"我的农庄");
    }

    @OnClick(R.id.tv_goto_renzheng)
    public void onViewClicked() {
        // Opens the verification screen from the banner's button.
        Intent intent = new Intent(this,AuthenticationActivity.class);
        startActivity(intent);
    }
}
