/*
 * Shows the local user's orders as a paged list filtered by three tabs, plus a count badge taken
 * from a separate request. createView wires the tabs and adapter and fetches the badge once;
 * onResume, refresh, load-more and each tab click all end in getData. The fields pageNo and
 * orderStatus are shared state: callers set them first, getData sends them, and its callbacks read
 * pageNo to decide whether to replace or append. Responses are decrypted with AESUtils and parsed
 * with Gson on the main thread.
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
import com.obtatix.zhuangjia.ui.adapter.CustomizeOrderAdapter;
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

public class HardcoverCheckInFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.hardcover_recyclerview)
    EmptyRecyclerView recyclerView;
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
    private com.obtatix.zhuangjia.ui.adapter.CustomizeOrderAdapter adapter;

    /**
     * Sent unchanged with every list request; the tabs vary only orderStatus.
     */
    private String businessType = "449700210050";
    /**
     * Empty for the first tab, so the request carries an empty orderStatus; the other two tabs set
     * their own fixed codes.
     */
    private String orderStatus = "";
    /**
     * 1-based; a response for page 1 replaces the adapter's data, and any later page is appended.
     */
    private int pageNo = 1;
    /**
     * Also the end-of-list threshold: a page with fewer items than this turns load-more off.
     */
    private int pageSize = 10;
    private List<MyOrderEntity.ListDTO> listDTOS = new ArrayList<>();

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));

        // Each tab highlights its own label with color_35C0A3, dims the other two with
        // color_031D18, then reloads from page 1 with its status.
        rl1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                allTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                daiTv.setTextColor(getResources().getColor(R.color.color_031D18));
                yiTv.setTextColor(getResources().getColor(R.color.color_031D18));
                // Resetting to 1 makes getData replace the list; without it the new tab's results
                // would be appended to the old tab's pages.
                pageNo = 1;
                orderStatus = "";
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
                orderStatus = "449700120001";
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
                orderStatus = "449700120002";
                getData();
            }
        });

        adapter = new com.obtatix.zhuangjia.ui.adapter.CustomizeOrderAdapter(getActivity(), listDTOS);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        // The badge is fetched only here, once per view creation, while the list reloads on every
        // resume.
        setNumer();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_hardcovercheckin_order;
    }

    /**
     * Does nothing, not even the progress display, when no local user is stored. The request runs
     * on the io scheduler and both callbacks run on the main thread, since they touch views and
     * the adapter.
     */
    private void getData() {
        UserEntity user = SPUitl.getLocalUser();
        if (user != null) {
            showProgress();
            HashMap<String, String> param = new HashMap<>();
            param.put("userCode", user.getUser().getUserCode());
            param.put("pageNo", pageNo + "");
            param.put("pageSize", pageSize + "");
            param.put("type", "21");
            param.put("businessType", businessType);
            param.put("orderStatus", orderStatus);

            APIService api = new APIFactory().create(APIService.class);
            api.getOrderList(AppHelper.enCodeParamForRetrofit(param),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(
                            Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
                @Override
                public void call(RBResponse rbResponse) {
                    // Indicators are cleared before the code check so they stop even when the
                    // server reports a failure.
                    setRefresh(false);
                    setLoadingMore(false);
                    dismiss();
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("订单 ====" + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        MyOrderEntity bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MyOrderEntity.class);
                        if (bean.list != null) {
                            if (pageNo == 1) {
                                adapter.setData(bean.list);
                            } else {
                                adapter.addData(bean.list);
                            }
                            // Example with pageSize 10: 7 items disables load-more; exactly 10
                            // keeps it on, and if that was the last page the next load returns
                            // fewer and turns it off.
                            if (bean.list.size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true);
                            }
                        } else {
                            LogUtils.i("数据为空");
                        }
                    } else {
                        // On a failure code the adapter is left as it was.
                        ToastUtil.show(rbResponse.msg);
                    }
                }
            }, new Action1<Throwable>() {
                @Override
                public void call(Throwable throwable) {
                    // Undoes the increment from loadMore so a retry asks for the same page: a
                    // failed page 3 leaves pageNo at 2, and the next loadMore asks for 3 again.
                    // Page 1 is never decremented.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    loadError(recyclerView, throwable);
                }
            });

        }
    }

    /**
     * Shows waitPayNum from the count request on tv_myfollow_num, hiding it when that value is
     * null or empty; returns early when no local user is stored.
     */
    private void setNumer() {
        HashMap<String, String> param = new HashMap<>();
        UserEntity user = SPUitl.getLocalUser();
        if (user == null) {
            return;
        }
        param.put("userCode", user.getUser().getUserCode());
        param.put("type", "hardcover");
        APIService api = new APIFactory().create(APIService.class);
        api.selectOrderNum(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(
                        Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // The decrypted text here is only logged; parsing decrypts rbResponse.data again.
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
            // Errors are ignored, so the badge keeps whatever state it had.
            @Override
            public void call(Throwable throwable) {
            }
        });
    }


    /**
     * Reloads on every resume from page 1 using the current filter.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestDataRefresh();
    }

    @Override
    public void requestDataRefresh() {
        // Reset to 1 so the response replaces the list rather than appending to it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; the error handler in getData rolls it back if the page
        // fails to load.
        pageNo++;
        getData();
    }
}
