/*
 * Lists the landlord entries the current user has collected, page by page, 10 at a time.
 * createView reads the user code, creates the adapter once, attaches it and the scroll listener,
 * and requests page one. Refresh resets pageNo to 1 and load-more advances it, and both then call
 * getData. A successful response is decrypted and parsed: page one replaces the adapter's rows,
 * later pages are appended, and a short page turns load-more off.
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
import com.obtatix.zhuangjia.javabean.LandlordCollectBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.LandlordCollectAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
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

public class LandlordCollectFragmnet extends SwipeRefreshBaseFragment {

    private LandlordCollectAdapter adapter;
    @Bind(R.id.landlord_collect_recyclerview)
    EmptyRecyclerView recyclerView;
    private LandlordCollectBean bean;
    private List<Object> mDatas;
    /**
     * Empty when no new user is stored. It is sent both as the "userCode" parameter and as the
     * last header argument of the request.
     */
    private String userCode;
    private int pageSize = 10;
    private int pageNo = 1;
    /**
     * Given to the adapter when the adapter is created, then reassigned to each response's page.
     * The adapter itself is updated through setData and addData, not through this field.
     */
    private List<LandlordCollectBean.UserCollectionListDTO> listData = new ArrayList<>();


    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        if (SPUitl.getNewUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }


        // The adapter is created only while the field is null, so a recreated view reuses the
        // existing adapter and its rows.
        if (adapter == null) {
            adapter = new LandlordCollectAdapter(getContext(), listData);
        }
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        getData();
    }


    /**
     * Requests the "landlord" collection type for the current user at the current pageNo and
     * pageSize. It goes through APIFactory1, with App.requestType among the headers.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", userCode);
        param.put("collectionType", "landlord");
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);

        APIService api = new APIFactory1().create(APIService.class);
        api.selectUserCollectionList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The indicators are cleared before the code is checked, so both the
                        // success and the failure branch leave them off.
                        setRefresh(false);
                        setLoadingMore(false);

                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s, LandlordCollectBean.class);
                            // A response with no userCollectionList leaves the rows and the
                            // load-more state unchanged.
                            if (bean.userCollectionList != null) {
                                listData = bean.userCollectionList;
                                if (pageNo == 1) {
                                    adapter.setData(bean.userCollectionList);
                                } else {

                                    adapter.addData(bean.userCollectionList);
                                }
                                // With pageSize 10, a page of 7 entries turns load-more off; a
                                // full page of 10 leaves it on.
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
                        // A failed request dismisses the progress and runs the base class's
                        // setCancleState; the rows already shown stay as they were.
                        dismiss();
                        setCancleState();
                    }
                });

    }

    @Override
    public void requestDataRefresh() {
        // Page one makes the response replace the adapter's rows through setData.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advancing pageNo makes the response be appended through addData.
        pageNo++;
        getData();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_landlord_collect;
    }

}
