/*
 * Shows the user's orders in a paged, pull-to-refresh list, filtered by a horizontal row of status
 * tabs. onCreate reads the user code and wires the list and the tab row; a tab click stores that
 * tab's status code and restarts at page 1. onResume, refresh and load-more all go through
 * getData, which sends the user, paging and status parameters and then, on the main thread,
 * replaces the list for page 1 or appends to it otherwise. pageNo and pageSize live in the base
 * class and are shared by these entry points and the response handlers.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.OrderListBean;
import com.obtatix.zhuangjia.javabean.OrderTitleBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.OrderDetailsAdapter;
import com.obtatix.zhuangjia.ui.adapter.OrderTitleAdapter1;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Filename:    OrderListActivity
 * Description: 我的订单
 */
public class OrderListActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.finish_back_img)
    ImageView back;
    /**
     * Created in onCreate around the list field; first pages reach it through setData and later
     * pages through addData.
     */
    OrderDetailsAdapter adapter;
    @Bind(R.id.order_recyclerview)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.title_lv)
    RecyclerView titleLv;
    /**
     * Empty when no user is stored; it is sent both as a request parameter and as the last request
     * argument.
     */
    private String userCode;
    private List<OrderTitleBean> listBean = new ArrayList<>();

    private OrderTitleAdapter1 orderTitleAdapter;
    OrderListBean bean;
    private List<OrderListBean.ListDTO> list = new ArrayList<>();
    /**
     * Status filter sent with every request; it starts empty, which is also the code of the first
     * tab.
     */
    private String orderStatus = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_order_list1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);


        // With no stored user the request still goes out, with an empty user code.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }

        // This runs before the adapter exists. That works because the response is observed on the
        // main thread, so it cannot be delivered until onCreate has returned.
        getData();

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        if (adapter == null) {
            adapter = new OrderDetailsAdapter(this, list);
        }
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        // List position is the tab index the click handler uses, so each label stays paired with
        // the status code it sends.
        listBean.add(new OrderTitleBean("全部", ""));
        listBean.add(new OrderTitleBean("待支付", "449700180001"));
        listBean.add(new OrderTitleBean("已支付", "449700180002"));
        listBean.add(new OrderTitleBean("待确认", "449700180003"));
        listBean.add(new OrderTitleBean("待入住", "449700180004"));
        listBean.add(new OrderTitleBean("已入住", "449700180005"));
        listBean.add(new OrderTitleBean("已离店", "449700180006"));
        listBean.add(new OrderTitleBean("已取消", "449700180007"));
        listBean.add(new OrderTitleBean("退押金", "449700180008"));
        listBean.add(new OrderTitleBean("待评论", "449700180009"));
        listBean.add(new OrderTitleBean("已完成", "449700180011"));
        listBean.add(new OrderTitleBean("押金协调", "449700180012"));
        orderTitleAdapter = new OrderTitleAdapter1(this, listBean);
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        titleLv.setLayoutManager(layoutManager);
        titleLv.setAdapter(orderTitleAdapter);
        orderTitleAdapter.setData(listBean, listBean.get(0).getName());
        orderTitleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View view, int position, String checkedName) {
                // Switching tabs resets to page 1 and page size 10, so the response replaces the
                // list instead of appending to the previous tab's orders.
                OrderListActivity.this.orderStatus = listBean.get(position).getCode();
                OrderListActivity.this.pageNo = 1;
                OrderListActivity.this.pageSize = 10;
                getData();
            }
        });
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads from the first page each time the screen returns to the front, including right
        // after onCreate.
        pageNo = 1;
        getData();
    }

    private void getData() {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<String, String>();
        param.put("userCode", userCode);
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        param.put("businessType", "449700210001");
        param.put("orderStatus", orderStatus);
        // The parameter map is encoded by AppHelper before sending; the request runs on the io
        // scheduler and both callbacks run on the main thread.
        api.getOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType
                ,userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        setRefresh(false);
                        setLoadingMore(false);
                        list.clear();
                        // The payload is decrypted and logged before the code is checked; only a
                        // success code leads to parsing.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("landlordlist-->", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            bean = new Gson().fromJson(s, OrderListBean.class);
                            // A missing list leaves the adapter and the load-more state as they
                            // were.
                            if (bean.list != null){
                                list = bean.list;
                                if (pageNo == 1) {
                                    adapter.setData(list);
                                } else {
                                    adapter.addData(list);
                                }
                                // A short page marks the end: with pageSize 10, a reply of 7
                                // orders turns load-more off, while exactly 10 leaves it on.
                                if (list.size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }


                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // A failed load-more rewinds pageNo so the same page is requested again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(recyclerView, throwable);
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page is advanced before the request. For example, 2 becomes 3, and the error handler
        // turns it back to 2 if the call fails.
        pageNo++;
        getData();
    }
}
