/*
 * Shows a paged list of knowledge entries for one of three categories, chosen by the "type"
 * argument. createView maps that argument to a category code, attaches the adapter and scroll
 * listener to the list, and fetches page one. The base class's refresh and load-more hooks reset
 * or advance pageNo and call searchData again. Each request runs on an IO thread, and its response
 * is decrypted and parsed on the main thread. A page-one result replaces the list, a later page is
 * appended to it, and the page's size decides whether more loading is allowed.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.view.View;
import android.view.ViewGroup;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.KnowledgeEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.KnowledgeListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class KnowledgeFragment extends SwipeRefreshBaseFragment {
    private Context mContext;
    private String type;
    /**
     * Sent as the "name" parameter of every request; it is never reassigned here, so results are
     * filtered by type alone.
     */
    private String name = "";
    private ArrayList<KnowledgeEntity.ListBean> mData = new ArrayList<>();
    @Bind(R.id.mRv)
    EmptyRecyclerView mRv;
    private KnowledgeListAdapter kLAdapter;

    /**
     * pageNo is 1-based; 1 means the response replaces mData instead of being appended to it.
     */
    private int pageNo = 1;
    /**
     * pageSize also serves as the full-page test: a page with fewer than 6 entries turns load-more
     * off.
     */
    private int pageSize = 6;

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        mContext = (Context) getActivity();
        type = "";
        // Map the tab index to its category code
        int mType = getArguments().getInt("type", 0);
        switch (mType) {
            case 0:
                type = "449700770006";
                break;
            case 1:
                type = "449700770007";
                break;
            case 2:
                type = "449700770004";
                break;
        }

        kLAdapter = new KnowledgeListAdapter(mContext, mData);
        mRv.setLayoutManager(new LinearLayoutManager(getActivity()));
        mRv.setAdapter(kLAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        searchData();

    }


    /**
     * Builds the request from pageNo, pageSize, name and type, encodes it and sends it with the
     * device, version, phone type and locally stored user code. The handlers run on the main
     * thread, so they may touch mData and the adapter directly.
     */
    private void searchData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        param.put("name", name);
        param.put("type", type);

        Subscription s = api.searchNews(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                    // This decrypted copy is used only for the log; the data is decrypted again
                    // below for parsing.
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("知识库" + s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        KnowledgeEntity nfe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), KnowledgeEntity.class);
                        // On page one, mData is replaced by the parsed list object itself, and
                        // setData below hands that new object to the adapter. Later pages are
                        // appended to the current list.
                        if (pageNo == 1) {
                            mData.clear();
                            mData = (ArrayList<KnowledgeEntity.ListBean>) nfe.getList();
                        } else {
                            mData.addAll(nfe.getList());
                        }

                        // With pageSize 6, a page of 4 entries disables load-more, while a page of
                        // 6 keeps it enabled, because the next page may still hold data.
                        if (nfe.getList().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }

                        // Runs after every successful response, so the adapter always receives the
                        // list mData currently points to, including a newly assigned one after a
                        // refresh.
                        kLAdapter.setData(mData);
                    } else {
                        LogUtils.i("请求成功code === ");
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // On error the indicators are reset and mData keeps its current values. A
                    // failed load-more steps pageNo back so the same page is requested again.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    dismiss();
                    setRefresh(false);
                    setLoadingMore(false);
                });
        addSubscription(s);
    }


    @Override
    public int getLayoutId() {
        return R.layout.fragment_knowledge;
    }

    @Override
    public void requestDataRefresh() {
        // Resetting pageNo to 1 makes the response replace the list rather than extend it.
        pageNo = 1;
        searchData();
    }

    @Override
    public void loadMore() {
        // pageNo is advanced before the request; the error handler steps it back if the request
        // fails.
        pageNo++;
        searchData();
    }
}
