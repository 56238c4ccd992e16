/*
 * Lists the user's commission orders in a paged, pull-to-refresh list with three status tabs, and
 * shows a count badge. createView wires the tabs and the recycler view, then calls setNumer for
 * the badge and getData for page one. Tab taps, requestDataRefresh and loadMore change the shared
 * pageNo and businessType fields and then call getData, which sends both values. When the response
 * returns, getData uses them to replace rows, append rows, or drop a stale answer. A failed page
 * beyond the first steps pageNo back, so the next loadMore asks for that page again.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MyOrderEntity;
import com.obtatix.zhuangjia.javabean.Numberbean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CommissionOrderAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class CommissionOrderFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.rl1)
    RelativeLayout rl1;
    @Bind(R.id.all_tv)
    TextView allTv;
    @Bind(R.id.rl2)
    RelativeLayout rl2;
    @Bind(R.id.tv_myfollow_num)
    TextView tv_myfollow_num;
    @Bind(R.id.dai_tv)
    TextView daiTv;
    @Bind(R.id.rl3)
    RelativeLayout rl3;
    @Bind(R.id.yi_tv)
    TextView yiTv;
    @Bind(R.id.commission_recyclerview)
    EmptyRecyclerView recyclerView;
    /**
     * The adapter is built over listDTOS. Rows from responses reach it only through setData and
     * addData in getData.
     */
    private CommissionOrderAdapter adapter;
    private List<MyOrderEntity.ListDTO> listDTOS = new ArrayList<>();
    /**
     * pageNo is the page most recently asked for. getData's callbacks compare it with the page
     * they were started for.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Sent as orderStatus. The empty string belongs to the all-orders tab.
     */
    private String businessType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_commission_order;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Each tab colours its own label with the highlight colour and the other two with the
        // plain one, resets to page 1 and reloads. The badge from setNumer is not fetched again.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                daiTv.setTextColor(getResources().getColor(R.color.color_031D18));
                yiTv.setTextColor(getResources().getColor(R.color.color_031D18));
                pageNo = 1;
                businessType="";
                getData();
            }
        });

        rl2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                daiTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                allTv.setTextColor(getResources().getColor(R.color.color_031D18));
                yiTv.setTextColor(getResources().getColor(R.color.color_031D18));
                pageNo = 1;
                // rl2 and rl3 each send a fixed non-empty status code, while rl1 sends an empty
                // string.
                businessType="449700120001";
                getData();
            }
        });
        rl3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                yiTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                daiTv.setTextColor(getResources().getColor(R.color.color_031D18));
                allTv.setTextColor(getResources().getColor(R.color.color_031D18));
                pageNo = 1;
                businessType="449700120002";
                getData();
            }
        });
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // Set up before getData so the first response has an adapter to fill.
        adapter = new CommissionOrderAdapter(getContext(), listDTOS);
        recyclerView.setAdapter(adapter);
        setNumer();
        getData();
    }

    /**
     * Fetches order counts of type commission and shows waitPayNum in tv_myfollow_num, hiding the
     * badge when that value is null or empty. With no stored user it returns without sending a
     * request. The response data is decrypted with AESUtils before Gson parses it. A non-success
     * code only shows the server's message.
     */
    private void setNumer() {
        UserEntity localUser = SPUitl.getLocalUser();
        if (localUser == null) {
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", localUser.getUser().getUserCode());
        param.put("type", "commission");
        APIService apiService = new APIFactory().create(APIService.class);
        apiService.selectOrderNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("订单 ====" + s);

                        if (rbResponse.code == Constants.SUCCESS) {
                            Numberbean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), Numberbean.class);
                            if (TextUtils.isEmpty(bean.result.getWaitPayNum())) {
                                tv_myfollow_num.setVisibility(View.GONE);
                            } else {
                                tv_myfollow_num.setVisibility(View.VISIBLE);
                                tv_myfollow_num.setText(bean.result.getWaitPayNum());
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                    }
                });
    }

    /**
     * Requests page pageNo of type 18 orders, filtered by businessType, and fills the list.
     * Without a stored user nothing is sent and no progress is shown. requestPage and requestType
     * capture the state at send time, so the callbacks can tell whether the user has since
     * switched tab, refreshed or paged.
     */
    private void getData() {
        UserEntity localUser = SPUitl.getLocalUser();
        if (localUser != null) {
            showProgress();
            final int requestPage = pageNo;
            final String requestType = businessType;
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", localUser.getUser().getUserCode());
            param.put("pageNo", pageNo + "");
            param.put("pageSize", pageSize + "");
            param.put("type", "18");
            param.put("orderStatus", businessType);
            APIService apiService = new APIFactory().create(APIService.class);
            apiService.getOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Spinners are stopped before the staleness check, so even a dropped
                            // response ends the loading UI.
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            // Example: the user taps rl2 while page 1 of the all tab is loading,
                            // and businessType becomes a code. The all-tab response then fails the
                            // equals check and is discarded, leaving rl2's own request to fill the
                            // list.
                            if (requestPage != pageNo || !requestType.equals(businessType)) {
                                return;
                            }
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("订单 ====" + s);

                            if (rbResponse.code == Constants.SUCCESS) {
                                MyOrderEntity myOrderEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MyOrderEntity.class);
                                if (myOrderEntity.list != null) {
                                    // Page 1 replaces the rows, so a tab switch or refresh clears
                                    // the old ones. Later pages append.
                                    if (pageNo == 1) {
                                        adapter.setData(myOrderEntity.list);
                                    } else {
                                        adapter.addData(myOrderEntity.list);
                                    }
                                    // A short page marks the end. With pageSize 10, a page of 7
                                    // rows turns loading more off and a full page of 10 keeps it
                                    // on. A null list changes neither the rows nor this setting.
                                    if (myOrderEntity.list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    LogUtils.i("数据为空");
                                }
                            } else {
                                // Undoes the increment made by loadMore so the same page is asked
                                // for next time. Page 1 is never decremented, which keeps pageNo
                                // at 1 or above.
                                if (requestPage > 1) {
                                    pageNo--;
                                }
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            loadError(recyclerView, throwable);
                            // The rollback here also requires the request to still be current, so
                            // a failure from an old request cannot move the page of a newer one.
                            if (requestPage > 1 && requestPage == pageNo && requestType.equals(businessType)) {
                                pageNo--;
                            }
                        }
                    });
        }
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    /**
     * Pull-to-refresh keeps the current tab and reloads from page 1.
     */
    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    /**
     * pageNo advances before the request. Example: from page 2 it asks for page 3, and if that
     * fails getData steps it back to 2.
     */
    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }
}
