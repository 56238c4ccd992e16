/*
 * Lists the user's collected classic-case items one page at a time. createView works out the user
 * code, sets up the adapter and scroll listener, then loads the first page. getData asks for page
 * pageNo of pageSize items of type classicCase, decrypts and parses the reply, then either
 * replaces or appends the adapter's data and turns further loading on or off. requestDataRefresh
 * resets to page 1, and loadMore moves to the next page before fetching.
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
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzHouseCollectAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSelectUserCollectionListBean;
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

/**
 * 经典案例收藏
 */
public class HjzClassicsFragment extends SwipeRefreshBaseFragment {

    @Bind(R.id.classics_collect_recyclerview)
    EmptyRecyclerView recyclerView;

    /**
     * The adapter is created only once, so if createView runs again the existing adapter and its
     * data are reused.
     */
    private HjzHouseCollectAdapter adapter;
    private List<HjzSelectUserCollectionListBean.UserCollectionListDTO> list = new ArrayList<>();
    private HjzSelectUserCollectionListBean bean;
    private String userCode;
    /**
     * If a page comes back with fewer than pageSize items, it is treated as the last page.
     */
    private int pageSize = 10;
    /**
     * Pages are numbered from 1, and page 1 is the only one that replaces the list instead of
     * appending to it.
     */
    private int pageNo = 1;


    @Override
    public int getLayoutId() {
        return R.layout.hjz_fragment_classics_collect;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // With no stored user an empty user code is sent instead of throwing.
        if (SPUitl.getNewUser()==null){
            userCode = "";
        }else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        if (adapter==null){
            adapter = new HjzHouseCollectAdapter(getContext(),list);
        }
        // The scroll listener comes from the base fragment and is attached before the adapter is
        // set.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.setAdapter(adapter);
        getData();
    }

    private void getData(){
        HashMap<String,String> map = new HashMap<>();
        map.put("userCode",userCode);
        map.put("collectionType","classicCase");
        map.put("pageSize",""+pageSize);
        map.put("pageNo",""+pageNo);
        APIService mService = new APIFactory2().create(APIService.class);
        mService.hjzmyDesignerCollection(AppHelper.enCodeParamForRetrofit(map),App.deviceId1,AppHelper.getVersionName(),App.phoneType,App.requestType,App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        if (rbResponse.code == Constants.SUCCESS){
                            String s = AESUtils.desAESCode(rbResponse.data);
                            bean = new Gson().fromJson(s,HjzSelectUserCollectionListBean.class);
                            // A null list leaves both the adapter and the load-more state
                            // unchanged.
                            if (bean.userCollectionList!=null){
                                list = bean.userCollectionList;
                                // For example, after loading pages 1 to 3, a refresh sets pageNo
                                // to 1, so the list is reset to the new first page only.
                                if (pageNo == 1) {
                                    adapter.setData(bean.userCollectionList);
                                }else {
                                    adapter.addData(bean.userCollectionList);
                                }
                                // With pageSize 10, a page of 10 items keeps loading more enabled,
                                // while a page of 7 disables it.
                                if (bean.userCollectionList.size() < pageSize){
                                    setLoadEnable(false);
                                }else {
                                    setLoadEnable(true);
                                }
                            }
                        }else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // A failed request only ends the loading state; pageNo keeps whatever
                        // value it was given before the call.
                        dismiss();
                        setCancleState();
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Resetting pageNo before fetching makes the response replace the list rather than append
        // to it.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page number goes up before the request, so the first loadMore asks for page 2.
        pageNo++;
        getData();
    }
}
