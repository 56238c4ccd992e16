/*
 * Lists the user's rent collection orders page by page. It offers a radio filter on payment
 * status, pull-to-refresh and load-more from the base activity, and a button that opens
 * IWantToCollectRentActivity. Every path that loads data first sets pageNo and orderStatus, then
 * calls getData, which sends them with type, pageSize and the user code to the rent order list
 * endpoint. The success callback replaces the list for page 1 or appends to it, turns load-more on
 * or off depending on whether a full page came back, and passes the list to the adapter. A request
 * that fails rolls pageNo back.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.RentOrderListEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.CollectRentAdapter1;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class IWantToCollectRentListActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.title_tv)
    TextView title_tv;
    @Bind(R.id.back_relative)
    RelativeLayout backImg;
    @Bind(R.id.add_tv)
    TextView addTv;
    @Bind(R.id.radio_group)
    RadioGroup radio_group;
    @Bind(R.id.rv_collect_rent)
    EmptyRecyclerView recyclerView;
    /**
     * Assigned to this in onCreate before any listener or the adapter reads it.
     */
    private Activity mActivity;
    private CollectRentAdapter1 collectRentAdapter;
    /**
     * Rows shown by the adapter. They are replaced on a first-page reply and appended to on later
     * pages.
     */
    private List<RentOrderListEntity.ListDTO> listDTOS = new ArrayList<>();
    private String type = "1";//订单类型
    private String orderStatus = "";//订单状态：449700120001 未支付，449700120002 已支付
    /**
     * One-based page index. loadMore raises it before a request, and a request that fails lowers
     * it again, but never below 1.
     */
    private int pageNo = 1;
    /**
     * Also serves as the threshold for deciding whether more pages exist.
     */
    private int pageSize = 10;
    private String userCode = "";

    @Override
    public int providerLayoutId() {
        return R.layout.activity_i_want_to_collect_rent_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        title_tv.setText("我要收房租");

        mActivity = this;
        backImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, IWantToCollectRentActivity.class);
                startActivity(intent);
            }
        });
        // Each choice resets to page 1 so the new filter's results replace the list instead of
        // being appended. A checked ID not listed here does nothing.
        radio_group.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {

                    case R.id.rabtn_a://全部
                        orderStatus = "";
                        pageNo = 1;
                        getData();
                        break;
                    case R.id.rabtn_b://449700120002 已支付
                        orderStatus = "449700120002";
                        pageNo = 1;
                        getData();
                        break;
                    case R.id.rabtn_c://449700120001 未支付
                        orderStatus = "449700120001";
                        pageNo = 1;
                        getData();
                        break;

                }
            }
        });
        // The adapter starts with the initially empty list; after each reply the current list is
        // passed in through setData.
        collectRentAdapter = new CollectRentAdapter1(mActivity, listDTOS);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView.setAdapter(collectRentAdapter);

    }

    /**
     * Refetches with the current filter from page 1 on every resume, including the first one
     * after onCreate.
     */
    @Override
    public void onResume() {
        super.onResume();
        pageNo = 1;
        getData();
    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("type", type);
        param.put("orderStatus", orderStatus);
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);

        APIService api = new APIFactory().create(APIService.class);
        // The parameter map is encoded by enCodeParamForRetrofit and sent together with the device
        // ID, version name, phone type and user code. The reply is handled on the main thread.
        api.rentOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("rentOrderList====", s);

                        if (rbResponse.code == Constants.SUCCESS) {
                            RentOrderListEntity bean = new Gson().fromJson(s, RentOrderListEntity.class);
                            // On page 1 the old rows are cleared, and then the field points at the
                            // reply's own list, so later pages are appended into that list object.
                            if (pageNo == 1) {
                                listDTOS.clear();
                                listDTOS = bean.list;
                            } else {
                                listDTOS.addAll(bean.list);
                            }

                            // A short page marks the end. With pageSize 10, a reply of 7 rows
                            // turns load-more off, while exactly 10 rows leaves it on, so one more
                            // request may come back empty.
                            if (bean.list.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }

                            collectRentAdapter.setData(listDTOS);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                            // A rejected page request undoes the increment from loadMore, so the
                            // next attempt asks for the same page; page 1 stays at 1.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Errors that reach this callback get the same page rollback as a rejected
                        // reply.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                    }
                });
    }


    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh restarts from page 1 with the current filter, so the reply replaces the
        // list.
        pageNo = 1;
        getData();
    }

    /**
     * Advances the page before fetching, so the result is appended because pageNo is then above 1;
     * a request that does not succeed steps it back.
     */
    @Override
    public void loadMore() {
        pageNo = pageNo + 1;
        getData();
    }

}
