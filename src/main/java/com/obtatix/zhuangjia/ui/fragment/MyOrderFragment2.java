/*
 * Shows the stored user's order list, fetched in pages through selectOrderIntegralList. createView
 * sets up the adapter, scroll listener and layout manager, then loads page 1 once. After that,
 * only requestDataRefresh, which resets pageNo to 1, and loadMore, which increments it, fetch
 * again. getData gives page 1 to adapter.setData and later pages to adapter.addData, and disables
 * loading more when a page is shorter than pageSize. Both a non-success code and a thrown error
 * roll pageNo back.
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
import com.obtatix.zhuangjia.javabean.OrderIntegralListEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.MyOrderAdapter2;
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

public class MyOrderFragment2 extends SwipeRefreshBaseFragment {
    @Bind(R.id.customize_recyclerview)
    EmptyRecyclerView recyclerView;
    private MyOrderAdapter2 adapter;
    private int pageNo = 1, pageSize = 10;
    private String type = "", businessType = "";
    private List<String> list = new ArrayList<>();
    /**
     * Only the initial list handed to the adapter. Pages after construction reach the adapter
     * through setData and addData.
     */
    private List<OrderIntegralListEntity.ListDTO> listData = new ArrayList<>();

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        adapter = new MyOrderAdapter2(getActivity(), listData);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        // The first page is requested once, when the view is built.
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.order_fragment2;
    }

    private void getData() {
        showProgress();
        UserEntity userLogin = SPUitl.getLocalUser();
        if (userLogin != null) {
            HashMap<String, String> hashMap = new HashMap<>();
            hashMap.put("userCode", userLogin.getUser().getUserCode()); //用户code
            hashMap.put("pageNo", pageNo + "");
            hashMap.put("pageSize", pageSize + "");
            APIService service = new APIFactory().create(APIService.class);
            // The call runs on the io scheduler and both callbacks run on the main thread, where
            // the adapter and indicators are updated.
            service.selectOrderIntegralList(AppHelper.enCodeParamForRetrofit(hashMap), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Action1<RBResponse>() {
                        @Override
                        public void call(RBResponse rbResponse) {
                            setRefresh(false);
                            setLoadingMore(false);
                            dismiss();
                            String desAESCode = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("订单积分 ====" + desAESCode);
                            if (rbResponse.code == Constants.SUCCESS) {
                                OrderIntegralListEntity data = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), OrderIntegralListEntity.class);
                                if (data.list != null) {
                                    // Page 1 replaces the adapter's contents and later pages
                                    // append to them, so a refresh drops any pages loaded earlier.
                                    if (pageNo == 1) {
                                        adapter.setData(data.list);
                                    } else {
                                        adapter.addData(data.list);
                                    }
                                    // With pageSize 10, a reply of 4 items disables loading more,
                                    // while 10 keep it enabled.
                                    if (data.list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    LogUtils.i("数据为空");
                                }
                            } else {
                                // When the server reports failure, pageNo returns to the page
                                // before this request, for example 3 back to 2, so the next
                                // loadMore asks for the same page again.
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
                            // The same rollback applies to a thrown error, and page 1 is never
                            // lowered.
                            if (pageNo > 1) {
                                pageNo--;
                            }
                            loadError(recyclerView, throwable);
                        }
                    });
        }
    }


    /**
     * Resuming does not reload. Data is fetched only in createView, on refresh and on loadMore.
     */
    @Override
    public void onResume() {
        super.onResume();
    }

    @Override
    public void requestDataRefresh() {
        // Resets to the first page so the reply replaces the adapter's contents.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Increments before the request. Both failure paths in getData undo this step.
        pageNo++;
        getData();
    }


}
