/*
 * Shows a paged list of recommended listings for the locally stored user. onCreate fixes the user
 * code, wires the recycler view to a ChoicenessListAdapter over mData, attaches the base class's
 * scroll listener and loads page one. Refresh resets pageNo to one and load-more advances it, and
 * both then call loadData. loadData fetches that page, replaces or extends mData, and turns
 * further loading on or off depending on whether a full page came back. pageNo and mData are
 * shared by all these paths.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RecommendHouseListActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.top_center)
    TextView topCenter;
    @Bind(R.id.eRv)
    EmptyRecyclerView recyclerView;
    private ChoicenessListAdapter choicenessListAdapter;

    /**
     * A page shorter than this size turns load-more off.
     */
    private int pageSize = 8;
    private int pageNo = 1;

    /**
     * The adapter is built over this list. On page one the list is replaced by the response's
     * list, so every update passes the current list back through setData.
     */
    List<NewHomeBean.ListDTO> mData = new ArrayList<>();
    private String userCode;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_recommend_house_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        topCenter.setText("推荐列表");
        // With no stored user the code is an empty string. Otherwise it is read from the stored
        // user's entity.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        choicenessListAdapter = new ChoicenessListAdapter(RecommendHouseListActivity.this, mData);
        recyclerView.setAdapter(choicenessListAdapter);
        recyclerView.addOnScrollListener(onRcvScrollListener);

        showProgress();
        loadData();

    }

    /**
     * A request is sent only when a stored user exists. Otherwise loadData just dismisses the
     * progress shown by onCreate and the list stays empty.
     */
    private void loadData() {
        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", userCode);
            param.put("pageNo", pageNo + "");
            param.put("version", "new");
            param.put("pageSize", pageSize + "");
            APIService api = new APIFactory().create(APIService.class);
            // The user code goes in both the parameters and the final header argument. The
            // subscription is handed to addSubscription.
            Subscription s = api.findRecommendSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // The refresh and load-more indicators are stopped before the response
                            // code is checked, so they stop on both success and failure codes.
                            setRefresh(false);
                            setLoadingMore(false);
                            if (rbResponse.code == Constants.SUCCESS) {
                                dismiss();
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.iFull("推荐列表 ====" + s);
                                NewHomeBean oe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), NewHomeBean.class);
                                if(oe.getList() != null ){
                                    // Page one clears the old list and then takes the response
                                    // list in its place. Later pages append to the list.
                                    if (pageNo == 1) {
                                        mData.clear();
                                        mData = oe.getList();
                                    } else {
                                        mData.addAll(oe.getList());
                                    }
                                    // For example, 5 items against a page size of 8 turns
                                    // load-more off, while a full 8 keeps it on.
                                    if (oe.getList().size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                    choicenessListAdapter.setData(mData);
                                }
                                else
                                {
                                    // A null list is only logged, and the shown data and load
                                    // state stay as they were.
                                    LogUtils.i("数据为空");
                                }

                            } else {
                                dismiss();
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            // On an error pageNo is stepped back, so the next load-more asks for
                            // the same page again. Page one is the floor. For example, when page 3
                            // fails, pageNo returns to 2.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            setRefresh(false);
                            setLoadingMore(false);
                        }
                    });
            addSubscription(s);
        } else {
            dismiss();
        }
    }

    @Override
    public void requestDataRefresh() {
        // Refresh always restarts from page one. The success path then replaces the whole list.
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        // pageNo is advanced before the request and is stepped back if the request fails with
        // an error.
        pageNo++;
        loadData();
    }

    @OnClick(R.id.top_left)
    public void onViewClicked() {
        // The back control closes the screen.
        finish();
    }
}
