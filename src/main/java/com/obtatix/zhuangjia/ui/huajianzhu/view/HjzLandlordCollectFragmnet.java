/*
 * Shows the signed-in user's collection list in a paged, pull-to-refresh recycler view. createView
 * reads the user code, sets up the adapter and list, then loads page one. requestDataRefresh
 * resets pageNo and loadMore advances it, and both then call getData again. getData sends the page
 * request off the main thread. Back on the main thread it decrypts and parses the reply, replaces
 * or appends the adapter's rows depending on pageNo, and switches load-more off once a short page
 * arrives.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzLandlordCollectAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HJzLandlordCollectBean;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 花间住-我的- 我的收藏-业主
 */
public class HjzLandlordCollectFragmnet extends SwipeRefreshBaseFragment {

    @Bind(R.id.landlord_collect_recyclerview)
    EmptyRecyclerView recyclerView;

    private HjzLandlordCollectAdapter adapter;
    private String userCode;  //用户编码
    private List<Object> mDatas;
    private HJzLandlordCollectBean bean;

    /**
     * pageSize is both the page length sent to the server and the threshold getData uses to detect
     * the last page.
     */
    private int pageSize = 10;//每页数据量
    private int pageNo = 1; //当前页

    private List<HJzLandlordCollectBean.UserCollectionListDTO> listData = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_landlord_collect;
    }

    @Override
    public void

    createView(ViewGroup container, View parentView, Bundle savedInstanceState) {

        // With no stored user the request still goes out, carrying an empty user code.
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }

        // The adapter is built only once, so a recreated view reuses the existing instance and its
        // rows.
        if (adapter == null) {
            adapter = new HjzLandlordCollectAdapter(getContext(), listData);
        }
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);

        getData();
    }

    /**
     * 获取数据
     */
    private void getData() {
        // All values travel as strings, and the whole map is encoded by AppHelper before it is
        // sent.
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("collectionType", "designer");
        param.put("pageSize", pageSize + "");
        param.put("pageNo", pageNo + "");

        APIService api = new APIFactory2().create(APIService.class);
        Observable observable = api.hjzmyDesignerCollection(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId1, AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode);

        observable.subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both indicators are cleared before the code is checked, so a reply with
                        // an error code still stops the spinners.
                        setRefresh(false);
                        setLoadingMore(false);
                        if (rbResponse.code == Constants.SUCCESS) { //请求成功
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, HJzLandlordCollectBean.class);
                            if (bean.userCollectionList != null) {
                                listData = bean.userCollectionList;
                                // Page one replaces the adapter's rows, as on pull-to-refresh, and
                                // later pages are appended to them.
                                if (pageNo == 1) {
                                    adapter.setData(bean.userCollectionList);
                                } else {
                                    adapter.addData(bean.userCollectionList);
                                }
                                // A page shorter than pageSize marks the end: with pageSize 10, a
                                // reply of 4 rows disables further load-more, while a full 10 rows
                                // keeps it on.
                                if (bean.userCollectionList.size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network or parsing errors only stop the indicators, and pageNo keeps
                        // whatever value it already had.
                        setRefresh(false);
                        setLoadingMore(false);
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        getData();
    }

    /**
     * pageNo is raised before getData, so the request asks for the next page: after page 1 this
     * fetches page 2.
     */
    @Override
    public void loadMore() {
        //添加一页
        pageNo++;
        getData();
    }
}
