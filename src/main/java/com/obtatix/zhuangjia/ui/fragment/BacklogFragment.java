/*
 * A paged list of pending items that reloads from page 1 whenever the fragment resumes or a "刷新数据"
 * bus event arrives. createView registers for events and prepares the list view and adapter.
 * onResume reads the user code, and getData requests a page and fills or extends the adapter.
 * Paging state lives in pageNo, which loadMore advances and the error path steps back. The adapter
 * is attached to the list only after a successful reply.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BacklogBean;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.BacklogAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

//待办
//我的子类继承的是 下拉刷新上拉加载的类
public class BacklogFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.backlog_ry)
    EmptyRecyclerView backlogRy;

    /**
     * Ten items are requested per page, and pageNo is public.
     */
    public int pageNo = 1, pageSize = 10;
    private BacklogAdapter adapter;
    private String userCode;
    private ArrayList<BacklogBean.ListDTO> activityList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_backlog;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // The base class scroll listener is attached here.
        backlogRy.addOnScrollListener(onRcvScrollListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);//选择方向 VERTICAL为纵向
        backlogRy.setLayoutManager(layoutManager);
        // The adapter is created here but set on the list only in the success callback.
        adapter = new BacklogAdapter(activityList, getActivity());
    }

    @Override
    public void onResume() {
        // Reloads from page 1 on every resume. With no local user, an empty userCode is sent both
        // as a parameter and as a header.
        super.onResume();
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        requestDataRefresh();
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        pageNo++;
        getData();
    }

    /**
     * 收到刷新数据的事件时重新获取数据
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NotNull MessageEvent messageEvent) {
        // Reloads from page 1, as pull-to-refresh does.
        if ("刷新数据".equals(messageEvent.getMessage())) {
            requestDataRefresh();
        }
    }

    //获取数据
    private void getData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // type "1" is sent with every request from this screen.
        param.put("userCode", userCode);
        param.put("type", "1");
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        // userCode goes both inside the encoded parameters and as the last header argument.
        api.getInformationList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both callbacks hide the progress shown at the start of getData and reset
                        // the refresh state.
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("getInformationList1==" + s);
                            Gson gson = new Gson();
                            BacklogBean bean = gson.fromJson(s, BacklogBean.class);
                            // activityList is replaced by just this page's items; the adapter
                            // keeps the running list through setData or addData.
                            activityList = bean.getList();
                            if (activityList != null) {
                                // Page 1 replaces the adapter contents, and later pages are
                                // appended.
                                if (pageNo == 1) {
                                    adapter.setData(activityList);
                                } else {
                                    adapter.addData(activityList);
                                }
                                // The adapter is set again on every successful page.
                                backlogRy.setAdapter(adapter);
                            }
                        } else {
                            // A non-success reply is only logged: no toast, and pageNo is kept.
                            Log.d("MassegeFragment", rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setCancleState();
                        // A failed load-more is stepped back so the next attempt asks for the same
                        // page again.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        SuperBean superBean = new SuperBean();
                        superBean.type = SuperBean.TYPE_HOME_ERROR;
                        // Any network failure shows a generic retry message.
                        ToastUtil.show("网络异常，请稍后重试");
                    }
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in createView.
        EventBus.getDefault().unregister(this);
    }

}
