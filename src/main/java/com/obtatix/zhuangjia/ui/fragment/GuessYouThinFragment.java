/*
 * Loads main-page data once, when the view is created, and shows its humanSources list in a single
 * recycler view through SeeYouLikeAdapter. loadMainData sends an empty encoded parameter map to
 * getMainData and decodes the response data into MainEntity. It then wraps the list in a SuperBean
 * and reads it back for the adapter. A non-success code shows the server's message as a toast.
 */
package com.obtatix.zhuangjia.ui.fragment;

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
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.MainEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SuperBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.SeeYouLikeAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * desc: 猜你更喜欢
 */
public class GuessYouThinFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.recyclerView)
    RecyclerView mRecycleview;

    /**
     * Holds the most recently parsed response, replaced on each successful load.
     */
    private MainEntity mEntity;
    private SeeYouLikeAdapter mAreaAdapter2;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_guess_you_thin;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        loadMainData();
    }


    public void loadMainData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Even the empty parameter map is passed through enCodeParamForRetrofit. The request runs
        // on the io scheduler and the callbacks on the main thread, so they can set up the
        // recycler view.
        api.getMainData(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();

                        if (rbResponse.code == Constants.SUCCESS) {
                            // The response is decoded once here for the log line and again on the
                            // next line for parsing.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("首页 = " + s);
                            mEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MainEntity.class);

                            // Only the o field is read back. It is cast without a check to
                            // List<ListBean>, which relies on getHumanSources returning that list
                            // type.
                            SuperBean humanHot = new SuperBean();
                            humanHot.title = "猜你喜欢";
                            humanHot.str = "推荐您感兴趣的房源";
                            humanHot.type = 9;
                            humanHot.o = mEntity.getObj().getHumanSources();
                            List<ListBean> list = (List<ListBean>) humanHot.o;
                            // When the list is null, the recycler view gets no layout manager or
                            // adapter.
                            if (list != null) {
                                // A new layout manager and adapter are created on each successful
                                // load rather than updating an existing adapter.
                                mRecycleview.setLayoutManager(new LinearLayoutManager(getActivity()));
                                mAreaAdapter2 = new SeeYouLikeAdapter(getActivity(), list);
                                mRecycleview.setAdapter(mAreaAdapter2);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, throwable -> {
                    // On failure the progress indicator is dismissed and a toast tells the user.
                    dismiss();
                    ToastUtil.show("加载失败，请稍后重试");
                    SuperBean bean = new SuperBean();
                    bean.type = SuperBean.TYPE_HOME_ERROR;
                });
    }
}
