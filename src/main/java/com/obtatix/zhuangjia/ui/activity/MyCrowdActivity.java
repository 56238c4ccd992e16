/*
 * Shows the user's shared farm list, six entries a page, in a swipe-refresh list. onCreate sets
 * the toolbar title, reads the saved user's code, attaches the adapter and the base's scroll
 * listener, and loads page 1 through getCrowdList. Refresh resets pageNo to 1 and loadMore raises
 * it before calling the same method. Each reply either replaces mData on page 1 or appends to it,
 * then hands mData to the adapter. onResume and onPause mark the page's start and end for
 * StatService.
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
import com.obtatix.zhuangjia.javabean.MyCrowdEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MyCrowdAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

//我有的共享农庄 列表
public class MyCrowdActivity extends SwipeRefreshBaseActivity {


    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;
    private MyCrowdAdapter apAdapter;
    private int pageNo = 1;
    private int pageSize = 6;
    private String userCode;
    private ArrayList<MyCrowdEntity.ListBean> mData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_my_crowd_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mToolBarTtitle.setText("共享农庄");
        // Read without a null check, so the screen expects a saved user. getCrowdList sends the
        // same code again as its last header argument.
        userCode = SPUitl.getLocalUser().getUser().getUserCode();
        apAdapter = new MyCrowdAdapter(this, mData);
        mRv.setLayoutManager(new LinearLayoutManager(this));
        mRv.setAdapter(apAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);


        getCrowdList();
    }

    public void getCrowdList() {

        // showProgress is matched by dismiss in both handlers, which also clear the refresh and
        // load-more indicators before anything else.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        param.put("userCode", userCode);

        Subscription sub = api.getCrowdList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode()
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.i("s==== " + s);
                                MyCrowdEntity mcEntity = new Gson().fromJson(s, MyCrowdEntity.class);
                                if (mcEntity.getList() != null) {
                                    // Page 1 drops the old rows and takes the reply's list itself
                                    // as mData, so later pages append to that list. The cast
                                    // requires the parsed list to be an ArrayList.
                                    if(pageNo==1){
                                        mData.clear();
                                        mData = (ArrayList<MyCrowdEntity.ListBean>) mcEntity.getList();
                                    }else{
                                        mData.addAll(mcEntity.getList());
                                    }

                                    // With pageSize 6, a reply of 4 entries disables load-more and
                                    // a reply of 6 keeps it on. A null list skips this whole block
                                    // and leaves the rows and load-more unchanged.
                                    if (mcEntity.getList().size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                    apAdapter.setData(mData);
                                }
                            } else {
                                // Unlike a null list, a failure code undoes loadMore's increment,
                                // for example from page 3 back to 2.
                                if (pageNo > 1) pageNo--;
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                        , throwable -> {
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            if (pageNo > 1) pageNo--;
                            loadError(mRv, throwable);
                        });
        addSubscription(sub);
    }


    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getCrowdList();
    }

    @Override
    public void loadMore() {
        // pageNo advances before the request and is stepped back if the request fails.
        pageNo++;
        getCrowdList();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // onPageStart and onPageEnd use the same page name, so each resume and pause pair brackets
        // one page view.
        StatService.onPageStart(this,"我的共享农庄");
    }

    @Override
    protected void onPause() {
        super.onPause();
        StatService.onPageEnd(this,"我的共享农庄");

    }
}
