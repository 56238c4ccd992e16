/*
 * Shows a paged list of notices for the stored local user, fetched from getInformationList with
 * type 2. A refresh (on resume, from the pull gesture, or from a matching EventBus message) resets
 * pageNo to 1, and loadMore advances it; both then call getData, which sends the request on the io
 * scheduler and handles the reply on the main thread. Page 1 replaces the adapter's data, later
 * pages are appended, and a short page turns load-more off. createView registers with EventBus and
 * onDestroyView unregisters, so the two calls must stay paired.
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
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SystemBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.SystemAdapter;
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

public class SystemFragment extends SwipeRefreshBaseFragment {


    @Override
    public int getLayoutId() {
        return R.layout.fragment_system;
    }

    private SystemAdapter adapter;

    @Bind(R.id.system_ry)
    EmptyRecyclerView systemrl;

    public int pageNo = 1;

    public int pageSize = 10;


    /**
     * Holds only the latest page, because the success callback overwrites it with each reply's
     * list instead of adding to it.
     */
    private ArrayList<SystemBean.ListDTO> activityList = new ArrayList<>();

    @Override
    public void onResume() {
        super.onResume();
        // Reloads for the stored user on every resume, so signing in as someone else shows that
        // user's notices.
        if (SPUitl.getLocalUser() != null) {
            requestDataRefresh();
        }
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        pageNo = pageNo + 1;
        getData();
    }

    /**
     * Only a message equal to this exact literal triggers a reload, which starts again at page 1.
     * It runs on the main thread because getData touches progress UI.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(@NotNull MessageEvent messageEvent) {
        if ("刷新数据".equals(messageEvent.getMessage())) {
            requestDataRefresh();
        }
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // Registers before the first load, which is skipped when no user is stored because getData
        // reads the user code without checking it.
        EventBus.getDefault().register(this);
        if (SPUitl.getLocalUser() != null) {
            getData();
        }
        systemrl.addOnScrollListener(onRcvScrollListener);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity());
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        systemrl.setLayoutManager(layoutManager);
        // The adapter is created here but only attached to systemrl in the success callback, so
        // the list has no adapter until the first successful reply.
        adapter = new SystemAdapter(activityList, getActivity());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        EventBus.getDefault().unregister(this);
    }

    /**
     * Expects a stored local user, since it dereferences SPUitl.getLocalUser() for the userCode
     * parameter and the last header argument. pageNo and pageSize are sent as strings, e.g. page 2
     * of 10 becomes "2" and "10".
     */
    private void getData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("type", "2");
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");
        api.getInformationList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress and refresh state are cleared before the code check, so the
                        // spinner stops even when the server code is not SUCCESS.
                        dismiss();
                        setCancleState();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("getInformationList2==" + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            SystemBean bean = new Gson().fromJson(s, SystemBean.class);
                            activityList = bean.getList();
                            // A null list leaves the adapter, the RecyclerView and the load-more
                            // flag untouched.
                            if (activityList != null) {
                                if (pageNo == 1) {
                                    adapter.setData(activityList);
                                } else {
                                    adapter.addData(activityList);
                                }
                                systemrl.setAdapter(adapter);
                                // Example: with pageSize 10, a reply of 7 items disables
                                // load-more, while exactly 10 keeps it enabled, so the next
                                // loadMore may fetch an empty page.
                                if (bean.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }
                        } else {
                            Log.d("MassegeFragment", rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    dismiss();
                    setCancleState();
                    // Undoes loadMore's increment so the next attempt asks for the same page: a
                    // failed page 3 leaves pageNo at 2, and the next loadMore retries 3. A failed
                    // page 1 stays at 1.
                    if (pageNo > 1) {
                        pageNo = pageNo - 1;
                    }
                    ToastUtil.show("网络异常，请稍后重试");
                });

    }
}
