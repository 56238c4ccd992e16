/*
 * Shows the stored user's lease orders in a paged list that the base class can refresh and extend.
 * createView attaches the inherited scroll listener, adapter and layout manager, then fetches page
 * 1. requestDataRefresh resets pageNo to 1, and loadMore increments it, before each calls getData.
 * getData sends the user code and page parameters, decrypts the reply, replaces the list on page 1
 * or appends to it on later pages, and turns loading more off once a page has fewer than pageSize
 * items. pageNo is state shared by these calls, and both failure paths undo a loadMore increment.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.LeaseOrderListBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.OrderAppointAdapter;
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

public class MyOrderFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.rent_appoint_recyclerview)
    EmptyRecyclerView recyclerView;
    private List<LeaseOrderListBean.ListDTO> listData = new ArrayList<>();
    private OrderAppointAdapter orderAppointAdapter;

    /**
     * pageNo counts from 1. pageSize is both the number of items requested and the threshold used
     * to detect the last page.
     */
    private int pageNo = 1, pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_my_ordrer;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        recyclerView.addOnScrollListener(onRcvScrollListener);
        orderAppointAdapter = new OrderAppointAdapter(getActivity(), listData);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(orderAppointAdapter);
        // The first page is requested as soon as the view is built, so the list fills without a
        // pull to refresh.
        getData();
    }

    /**
     * showProgress runs first. If no local user is stored, no request is sent and the indicators
     * are cleared.
     */
    private void getData() {
        showProgress();
        UserEntity userLogin = SPUitl.getLocalUser();
        if (userLogin != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userCode", userLogin.getUser().getUserCode()); //用户code
            hashMap.put("pageNo", pageNo + "");
            hashMap.put("pageSize", pageSize + "");
            APIService service = new APIFactory().create(APIService.class);
            // The request runs on the io scheduler and both callbacks run on the main thread, so
            // they can touch views and the adapter directly.
            addSubscription(service.leaseOrderList(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Both indicators and the progress display are cleared before the code
                            // is checked, so they stop for success and error replies alike.
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            // The decrypted payload is only logged here; the same data is
                            // decrypted again below for parsing.
                            String desAESCode = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("订单 ====" + desAESCode);
                            if (rbResponse.code == Constants.SUCCESS) {
                                LeaseOrderListBean data = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), LeaseOrderListBean.class);
                                if (data.getList() != null) {
                                    // On page 1 listData is replaced by the returned list. On page
                                    // 2 and later the new items are appended, so 10 items, then 10
                                    // more, give 20 rows.
                                    if (pageNo == 1) {
                                        listData.clear();
                                        listData = data.getList();
                                    }else {
                                        listData.addAll(data.getList());
                                    }
                                    // With pageSize 10, a page of 7 items disables loading more,
                                    // while a full page of 10 leaves it on. When the total is a
                                    // multiple of 10, one further request returns a short or empty
                                    // page.
                                    if (data.getList().size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                    // The adapter is given listData on every success, because on
                                    // page 1 the field now refers to a new list.
                                    orderAppointAdapter.setData(listData);
                                } else {
                                    LogUtils.i("数据为空");
                                }
                            } else {
                                // A non-success code rolls pageNo back so the next loadMore asks
                                // for the same page again. For example, a loadMore from 2 to 3
                                // that fails returns pageNo to 2. Page 1 is never lowered.
                                if (pageNo > 1) {
                                    pageNo--;
                                }
                                ToastUtil.show(rbResponse.msg);
                            }
                        }
                    }, new Action1<Throwable>() {
                        @Override
                        public void call(Throwable throwable) {
                            //异常
                            dismiss();
                            setRefresh(false);
                            setLoadingMore(false);
                            // The same rollback applies when the request throws, so pageNo stays
                            // at 1 or above.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            loadError(recyclerView, throwable);
                        }
                    }));
        } else {
            dismiss();
            setLoadingMore(false);
        }
    }

    @Override
    public void requestDataRefresh() {
        // A refresh always restarts from the first page, and the reply then replaces the list
        // instead of appending to it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page number is raised before the request. The failure paths in getData lower it
        // again.
        pageNo++;
        getData();
    }
}
