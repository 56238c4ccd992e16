/*
 * Shows a paged list of house-viewing orders under three filter tabs, with pull-to-refresh and
 * load-more. Each tab sets businessType and resets pageNo to 1 before calling getData. getData
 * sends the user code, page, page size, a fixed type and the status filter as encoded parameters.
 * It decrypts the response with AESUtils and parses it into MyOrderEntity; page 1 replaces the
 * adapter's data and later pages append to it. pageNo is shared state: loadMore raises it before
 * the request, and both failure paths lower it again. setNumer fills a count badge once per view
 * creation, while onResume reloads page 1 on every return.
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
import com.obtatix.zhuangjia.ui.adapter.SeeHouseOrderAdapter;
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

/**
 * 看房订单
 */
public class SeeHouseOrderFragment extends SwipeRefreshBaseFragment {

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
    @Bind(R.id.seehouse_recyclerview)
    EmptyRecyclerView recyclerView;

    /**
     * This is sent as orderStatus. The empty value is the unfiltered "all" tab, and the other two
     * tabs put their fixed codes here.
     */
    private String businessType = "";
    /**
     * The page number starts at 1. A refresh or a tab change resets it to 1, loadMore increments
     * it, and it is decremented when a request for a page above 1 fails.
     */
    private int pageNo = 1;
    /**
     * This is both the requested page size and the end-of-data test: a page with fewer rows than
     * this turns load-more off.
     */
    private int pageSize = 10;
    /**
     * This list is handed to the adapter at construction. Later updates go through adapter.setData
     * and adapter.addData.
     */
    private List<MyOrderEntity.ListDTO> listDTOS = new ArrayList<>();
    private SeeHouseOrderAdapter adapter;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // In the first tab the "all" label is highlighted and the other two are reset to the plain
        // colour, and the status filter is cleared.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                daiTv.setTextColor(getResources().getColor(R.color.color_031D18));
                yiTv.setTextColor(getResources().getColor(R.color.color_031D18));
                // Setting pageNo to 1 makes the response callback replace the list instead of
                // appending to the old filter's rows.
                pageNo = 1;
                businessType = "";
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
                // The second tab filters by this status code and highlights daiTv.
                businessType = "449700120001";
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
                // The third tab filters by this status code and highlights yiTv.
                businessType = "449700120002";
                getData();
            }
        });
        adapter = new SeeHouseOrderAdapter(getActivity(), listDTOS);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The badge count is requested only here, so pull-to-refresh and onResume do not update
        // it.
        setNumer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_seehouse_order;
    }

    /**
     * Nothing is requested when no local user is stored.
     */
    private void getData() {
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("pageNo", pageNo + "");
            param.put("pageSize", pageSize + "");
            // The order type is fixed for this screen, and only orderStatus varies with the
            // selected tab.
            param.put("type", "17");
            param.put("orderStatus", businessType);
            APIService api = new APIFactory().create(APIService.class);
            api.getOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                    App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            // Both indicators are stopped and the dialog dismissed before the code
                            // is checked, so they end on server errors as well as on success.
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            // This decrypted copy is only logged; the parse below decrypts
                            // rbResponse.data again.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("订单 ====" + s);
                            if (rbResponse.code == Constants.SUCCESS) {
                                MyOrderEntity bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MyOrderEntity.class);
                                if (bean.list != null) {
                                    // Page 1 means a refresh or a tab switch, so the rows replace
                                    // the old ones; any higher page is appended.
                                    if (pageNo == 1) {
                                        adapter.setData(bean.list);
                                    } else {
                                        adapter.addData(bean.list);
                                    }
                                    // With pageSize 10, a page of 7 rows disables load-more. A
                                    // page of exactly 10 keeps it enabled, even if the next page
                                    // turns out to be empty.
                                    if (bean.list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    LogUtils.i("数据为空");
                                }
                            } else {
                                ToastUtil.show(rbResponse.msg);
                                // A server error rolls the page back so the next loadMore asks for
                                // the same page again: a loadMore that moved 2 to 3 and failed
                                // returns pageNo to 2. Page 1 is never lowered.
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
                            // Network or parse failures roll the page back in the same way before
                            // the base class handles the error display against recyclerView.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            loadError(recyclerView, throwable);
                        }
                    });
        }

    }

    /**
     * Requests a count for the "showings" type and shows its waitPayNum value in the
     * tv_myfollow_num badge.
     */
    private void setNumer() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("type", "showings");
        APIService api = new APIFactory().create(APIService.class);
        api.selectOrderNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("订单 ====" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            Numberbean bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), Numberbean.class);
                            // A null or empty count hides the badge; otherwise the server's string
                            // is shown as is.
                            if (TextUtils.isEmpty(bean.result.getWaitPayNum())){
                                tv_myfollow_num.setVisibility(View.GONE);
                            }else {
                                tv_myfollow_num.setVisibility(View.VISIBLE);
                                tv_myfollow_num.setText(bean.result.getWaitPayNum());
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Failures are ignored, so the badge keeps whatever visibility and text it
                    // had.
                    @Override
                    public void call(Throwable throwable) {

                    }
                });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Every resume reloads page 1 with the current businessType, so the selected tab's filter
        // is kept.
        requestDataRefresh();
    }

    @Override
    public void requestDataRefresh() {
        // A refresh keeps the tab filter and restarts from the first page, which replaces the
        // list.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page is raised before the request; the response callbacks undo this if the request
        // fails.
        pageNo++;
        getData();
    }
}
