/*
 * When the view is created, fetches one page of size 3 from APIService.getAreaHotRent and shows
 * the entries in a horizontal list. AESUtils decrypts the reply and Gson parses it into a
 * CheapFarmBean, whose list goes to a new Home_HotFarmAdapter. The layout manager and adapter are
 * attached only once a successful response arrives.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.CheapFarmBean;
import com.obtatix.zhuangjia.javabean.MainEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.gridview.Home_HotFarmAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 精选推荐
 */
public class FarmSelectFragment extends SwipeRefreshBaseFragment {

    private MainEntity mEntity;
    /**
     * The activity is captured in createView and used later by the response handler to build the
     * layout manager and adapter.
     */
    private Context mContext;
    @Bind(R.id.recycler_View)
    RecyclerView mRecyclerview;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        mContext = getActivity();

        loadMainData();

    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_select_farm;
    }

    private void loadMainData() {
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        // The request is fixed at page 1 with page size 3, both sent as strings.
        param.put("pageSize", "3");
        param.put("pageNo", "" + 1);
        addSubscription(api.getAreaHotRent(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The unbind step nulls mRecyclerview when the view is torn down, so a
                        // response that arrives afterwards is dropped here.
                        if (mRecyclerview == null) return;
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("捡漏sss==" + s);
                            Gson gson = new Gson();
                            CheapFarmBean bean = gson.fromJson(s, CheapFarmBean.class);
                            ArrayList<CheapFarmBean.listBean> activityList = new ArrayList<>();
                            activityList = bean.getList();

                            // The layout manager is created here rather than in createView, so the
                            // list has none until a successful response.
                            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
                            layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                            mRecyclerview.setLayoutManager(layoutManager);
                            mRecyclerview.setAdapter(new Home_HotFarmAdapter(activityList, mContext));
                        } else {
                            // A non-success code shows the server's msg and leaves the list
                            // without an adapter.
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, throwable -> {
                    // On failure only the progress indicator is dismissed, and nothing is retried
                    // or shown in the list. RxJava also routes exceptions thrown by the success
                    // handler, such as a parse failure, to this handler.
                    dismiss();
                    SuperBean cheapBean = new SuperBean();
                    cheapBean.type = SuperBean.TYPE_HOME_ERROR;
                }));
    }
}
