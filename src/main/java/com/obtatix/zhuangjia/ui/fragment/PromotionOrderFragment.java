/*
 * Shows the signed-in user's promotion orders in a paged, swipe-refreshable list filtered by three
 * tabs, plus a count badge filled from a separate request. Tab clicks, onResume,
 * requestDataRefresh and loadMore all set pageNo, and tabs also set businessType, before calling
 * getData. getData posts those values with page size 10 and type 19. Its reply is decrypted and
 * parsed on the main thread and then replaces or extends the adapter's list, depending on whether
 * pageNo is 1. setNumer runs once from createView, and both requests return early when no local
 * user is stored.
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
import com.obtatix.zhuangjia.ui.adapter.PromotionOrderAdapter;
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

public class PromotionOrderFragment extends SwipeRefreshBaseFragment {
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
    @Bind(R.id.promotion_recyclerview)
    EmptyRecyclerView recyclerView;
    /**
     * Sent as orderStatus; empty for the first tab, while each of the other two tabs sets its own
     * fixed code.
     */
    private String businessType = "";
    private PromotionOrderAdapter adapter;
    /**
     * Handed to the adapter at construction; later pages reach the adapter through setData and
     * addData rather than through this list.
     */
    private List<MyOrderEntity.ListDTO> listDTOS = new ArrayList<>();
    /**
     * 1-based page counter; loadMore increments it before requesting, and a failed request rolls
     * it back.
     */
    private int pageNo = 1;
    /**
     * A returned page shorter than this is taken as the last one and turns load-more off.
     */
    private int pageSize = 10;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_promotion_order;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Each tab highlights its own label, greys the other two and restarts at page 1 with its
        // own orderStatus value.
        rl1.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                allTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                daiTv.setTextColor(getResources().getColor(R.color.color_031D18));
                yiTv.setTextColor(getResources().getColor(R.color.color_031D18));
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
                // The three tab handlers differ only in which label is highlighted and in this
                // orderStatus value.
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
                businessType = "449700120002";
                getData();
            }
        });
recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The adapter starts with the empty list; the first load comes from onResume, not from
        // here.
        adapter = new PromotionOrderAdapter(getContext(), listDTOS);
        recyclerView.setAdapter(adapter);
        // The badge is fetched only once per view creation, not on resume or on a tab switch.
        setNumer();
    }

    /**
     * Requests order counts with type "extension" and shows waitPayNum in tv_myfollow_num, hiding
     * the view when that value is null or empty.
     */
    private void setNumer() {
        UserEntity user = SPUitl.getLocalUser();
        if (user == null) {
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", user.getUser().getUserCode());
        param.put("type", "extension");
        APIService api = (new APIFactory()).create(APIService.class);
        // The call runs on the io scheduler and the callback on the main thread, so the callback
        // may touch views.
        api.selectOrderNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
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
     * The progress indicator is shown first, so the no-user branch must dismiss it before
     * returning.
     */
    private void getData() {
        showProgress();
        UserEntity user = SPUitl.getLocalUser();
        if (user == null) {
            dismiss();
            return;
        }
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", user.getUser().getUserCode());
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        param.put("type", "19");
        param.put("orderStatus", businessType);
        APIService api = (new APIFactory()).create(APIService.class);
        api.getOrderList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Action1<RBResponse>() {
            @Override
            public void call(RBResponse rbResponse) {
                // Both the refresh spinner and the loading-more state are reset on every reply,
                // whether or not the server reports success.
                setRefresh(false);
                setLoadingMore(false);
                dismiss();
                String s = AESUtils.desAESCode(rbResponse.data);
                LogUtils.iFull("订单 ====" + s);
                if (rbResponse.code == Constants.SUCCESS) {
                    MyOrderEntity bean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MyOrderEntity.class);
                    if (bean.list != null) {
                        // Page 1, from a refresh or tab switch, replaces the list; later pages are
                        // appended.
                        if (pageNo == 1) {
                            adapter.setData(bean.list);
                        } else {
                            adapter.addData(bean.list);
                        }
                        // With pageSize 10, a page of 7 items disables further loading, while a
                        // full page of 10 keeps it on until a later page comes back short.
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
                }
            }
        }, new Action1<Throwable>() {
            @Override
            public void call(Throwable throwable) {
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                // Undoes loadMore's increment so a retry asks for the same page; page 1 is never
                // lowered.
                if (pageNo > 1) {
                    pageNo--;
                }
                loadError(recyclerView, throwable);
            }
        });
    }

    /**
     * Reloads from page 1 with the current businessType on every resume, including the first
     * display.
     */
    @Override
    public void onResume() {
        super.onResume();
        requestDataRefresh();
    }

    @Override
    public void requestDataRefresh() {
        // Keeps the current tab's businessType, so a pull or a resume reloads the tab the user
        // last chose.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Incremented before the request; the error handler in getData reverts it.
        pageNo++;
        getData();
    }

}
