/*
 * Shows the stored user's collected designers as a paged list and opens DesignerActivity for a
 * tapped entry. requestDataRefresh and loadMore set pageNo and then both run loadData. loadData
 * requests the designer collection, refills mData and hands it to DesignerListAdapter. onResume
 * triggers a refresh each time the fragment comes back. A NOLOGIN reply, or a tap with no stored
 * user, leads to the login screen.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.DesignerListEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.UserEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.DesignerActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.DesignerListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class CollectionDesignerFragment extends SwipeRefreshBaseFragment {

    /**
     * Filled by the matching ViewBinder from R.id.rv and null after unbind.
     */
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;

    private DesignerListAdapter dlAdapter;
    private int pageNo=1;
    private int pageSize=10;

    /**
     * The adapter receives and keeps this list object. loadData clears and refills it rather than
     * replacing it, and clicks index into it by position.
     */
    List<DesignerListEntity.ListBean> mData = new ArrayList<>();
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        dlAdapter = new DesignerListAdapter(getActivity(), mData);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(dlAdapter);
        dlAdapter.setOnItemClickLis(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // Checked on each tap, so a user who signed out after the list loaded goes to
                // login instead.
                if(SPUitl.getLocalUser()==null){
                    IntentHelper.gotoLoginActivity(getActivity());
                }else{
                    Intent intent=new Intent(getActivity(), DesignerActivity.class);
                    intent.putExtra("designerId",mData.get(position).getUid());
                    startActivity(intent);
                }
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloads on every return, so a designer taken back on their page is gone from the list.
        requestDataRefresh();
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_collection;
    }

    @Override
    public void requestDataRefresh() {
        pageNo=1;
        loadData();
    }

    @Override
    public void loadMore() {
        // loadData lowers pageNo again when the request ends in an error, for example from 3 back
        // to 2.
        pageNo++;
        loadData();
    }

    /**
     * Sends nothing when no user is stored. Otherwise it requests page pageNo of the "designer"
     * collection, pageSize rows at a time, with the user code both in the encoded map and as the
     * last argument.
     */
    private void loadData() {
        UserEntity user= SPUitl.getLocalUser();
        if(user!=null){
            showProgress();
            APIService api = new APIFactory().create(APIService.class);

            HashMap<String, String> param = new HashMap<String, String>();
            param.put("userCode",  user.getUser().getUserCode());
            param.put("pageNo",  ""+pageNo);
            param.put("pageSize",  ""+pageSize);
            param.put("collectionType",  "designer");
            Subscription s = api.myDesignerCollection(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, user.getUser().getUserCode())
                    .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse->{
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        // NOLOGIN is checked before SUCCESS and opens LoginActivity without
                        // touching the list.
                        if (rbResponse.code == Constants.NOLOGIN) {    //未登录
                            Intent intent=new Intent(getActivity(), LoginActivity.class);
                            startActivity(intent);
                        } else if (rbResponse.code == Constants.SUCCESS) {
                            String designerListJson = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("设计师收藏列表-->"+designerListJson);
                            DesignerListEntity dlEntty = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), DesignerListEntity.class);
                            // Page 1 clears and refills the same list object, so the adapter and
                            // the click handler keep sharing one list; later pages append.
                            if(pageNo==1){
                                mData.clear();
                                mData.addAll(dlEntty.getList());
                            }else{
                                mData.addAll(dlEntty.getList());
                            }
                            // A short page ends paging: 4 rows with pageSize 10 turns load-more
                            // off, while a full 10 keeps it on.
                            if (dlEntty.getList().size()<pageSize){
                                setLoadEnable(false);
                            }else{
                                setLoadEnable(true);
                            }
                            dlAdapter.setData(mData);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    },throwable -> {
                dismiss();
                setRefresh(false);
                setLoadingMore(false);
                // Undoes loadMore's increment after an error so the same page is requested next
                // time; page 1 is left as it is.
                if(pageNo>1){
                    pageNo--;
                }
                        // The error itself goes to the base class loadError together with the list
                        // view.
                        loadError(mRv, throwable);
                    });

            addSubscription(s);
        }
    }
}
