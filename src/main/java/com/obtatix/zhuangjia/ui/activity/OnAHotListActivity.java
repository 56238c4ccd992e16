/*
 * Shows a paged list of the stored user's orders of one fixed type, with a back button. loadData
 * sends userCode, pageNo, pageSize and type, decrypts the reply and parses it into OnAHotListBean;
 * page 1 replaces the adapter contents and later pages append. The inherited pageNo drives paging:
 * onResume and requestDataRefresh reset it to 1, loadMore increments it, and failed requests roll
 * it back. Without a stored user no request is sent, and only the indicators are cleared.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.OnAHotAdapter;
import com.obtatix.zhuangjia.ui.adapter.OnAHotListBean;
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

public class OnAHotListActivity extends SwipeRefreshBaseActivity {

    private              OnAHotAdapter            adapter;
    @Bind(R.id.an_a_hot_order_recyclerview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.an_a_hot_back_img)
    ImageView         backImg;

    private OnAHotListBean.ListDTO listDTO;

    /**
     * Starts empty and is handed to the adapter; replies go to the adapter, not to this list.
     */
    private ArrayList<OnAHotListBean.ListDTO> mData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_on_a_hot;
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The reply is posted to the main thread, so it arrives after onCreate has created the
        // adapter.
        loadData();
        recyclerView.addOnScrollListener(onRcvScrollListener);
        adapter = new OnAHotAdapter(this, mData);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

    }

    private void loadData() {
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            HashMap<String, String> map = new HashMap<>();
            // userCode in the parameters comes from the stored user, while the header argument
            // uses App.userCode.
            map.put("userCode", user.getUser().getUserCode());
            map.put("pageNo", pageNo + "");
            map.put("pageSize", pageSize + "");
            map.put("type", "14");
            APIService service = new APIFactory().create(APIService.class);
            service.getOrderList(AppHelper.enCodeParamForRetrofit(map), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, App.userCode).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse RBResponse) {
                            // All three indicators are cleared on every reply, before the code is
                            // checked.
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            if (RBResponse.code == Constants.SUCCESS) {
                                String json = AESUtils.desAESCode(RBResponse.data);
                                LogUtils.iFull("热门订单 ====" + json);
                                // Parses a fresh decrypt of data. json holds the same text and is
                                // used only for the log.
                                OnAHotListBean init = new Gson().fromJson(AESUtils.desAESCode(RBResponse.data),
                                        OnAHotListBean.class);
                                // A null list is only logged and pageNo is kept, so after a null
                                // page 3 the next loadMore asks for page 4.
                                if (init.list != null) {
                                    // pageNo is read when the reply arrives, not when the request
                                    // was sent.
                                    if (pageNo == 1) {
                                        adapter.setData(init.list);
                                    } else {
                                        adapter.addData(init.list);
                                    }
                                    // With pageSize 10, a page of 6 turns load-more off and a full
                                    // page of 10 turns it on.
                                    if (init.list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    LogUtils.i("数据为空");
                                }
                            } else {
                                // A non-success code rolls back the page that was asked for and
                                // shows the server's msg; page 1 is never rolled back.
                                if (pageNo > 1) {
                                    pageNo--;
                                }
                                ToastUtil.show(RBResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            // Network or parse errors roll back the same way before loadError
                            // reports them against the list.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            loadError(recyclerView, throwable);
                        }
                    });
        } else {
            // With no stored user, the progress started above is dismissed and pageNo stays as it
            // was.
            dismiss();
            setRefresh(false);
            setLoadingMore(false);
        }
    }

    /**
     * Reloads on every resume from page 1. Since onCreate also loads, the first
     * showing sends two requests.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        loadData();
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // pageNo advances before the request and is rolled back if the request fails.
        pageNo++;
        loadData();
    }
}
