/*
 * Lists the user's courtyard entries page by page, filtered by audit status and an optional search
 * key. Tapping a status tab in titleLv sets auditStatus, and each text change in etSearch sets
 * searchKey; both reset pageNo to 1 and call getData. Refresh and loadMore also go through
 * getData. getData sends the filters and paging, decrypts the reply, then replaces or appends the
 * adapter's data. requestSeq numbers each request so only the newest one's reply or error reaches
 * the UI.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Model1;
import com.obtatix.zhuangjia.javabean.MyCourtyardEnty;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.IssueHousingResourceOneActivity;
import com.obtatix.zhuangjia.ui.adapter.MyCourtyardAdapter;
import com.obtatix.zhuangjia.ui.adapter.MyCourtyardTitleAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class MyCourtyardfrgmmet extends SwipeRefreshBaseFragment {
    private MyCourtyardTitleAdapter titleAdapter;
    private MyCourtyardAdapter adapter;
    @Bind(R.id.rv_my_courtyard)
    EmptyRecyclerView recyclerView;
    private int pageNo = 1;
    /**
     * A reply with fewer entries than this turns loading more off.
     */
    private int pageSize = 10;
    /**
     * Raised by each getData call. Handlers compare the number they captured with it and drop
     * replies that are out of date.
     */
    private int requestSeq = 0;
    /**
     * Given to the adapter at creation. Each successful reply then reassigns this field to that
     * page's list.
     */
    private List<MyCourtyardEnty.ListDTO> list = new ArrayList<>();
    @Bind(R.id.back_relative)
    RelativeLayout backRl;
    @Bind(R.id.add_tv)
    TextView addTv;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.title_lv)
    RecyclerView titleLv;
    private List<Model1> titlelist = new ArrayList<>();
    /**
     * auditStatus starts with the first tab's code, and searchKey starts empty.
     */
    private String auditStatus = "449700270003",searchKey="";

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_couryard;
    }

    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        adapter = new MyCourtyardAdapter(getContext(), list);
        recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setAdapter(adapter);

        // Each edit restarts the query at page 1 (see Mywatcher), and requestSeq keeps only the
        // newest reply.
        etSearch.addTextChangedListener(new Mywatcher());
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Finishes the host activity, not just this page.
                getActivity().finish();
            }
        });
        addTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //院子添加接入房源一级填充页
                Intent intent = new Intent(getActivity(), IssueHousingResourceOneActivity.class);
                intent.putExtra("type","1");
                startActivity(intent);
            }
        });

        // Cleared first, so a repeated createView does not add the four tabs twice.
        titlelist.clear();
        titlelist.add(new Model1("已上架", "449700270003"));
        titlelist.add(new Model1("审核中", "449700270002"));
        titlelist.add(new Model1("已下架", "449700270004"));
        titlelist.add(new Model1("待完善", "449700270001"));


        titleAdapter = new MyCourtyardTitleAdapter(getActivity(), titlelist);
        // Four columns place the four tabs in one row.
        titleLv.setLayoutManager(new GridLayoutManager(getActivity(), 4));
        titleLv.setAdapter(titleAdapter);
        titleAdapter.setData(titlelist, "449700270003");

        titleAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // All four labels take the same steps: auditStatus becomes the tab's getIconRes
                // value and the list restarts at page 1. A label outside these four changes
                // nothing.
                if ("已上架".equals(titlelist.get(position).getName())) {
                    auditStatus = titlelist.get(position).getIconRes();
                    pageNo = 1;
                    getData();
                } else if ("已下架".equals(titlelist.get(position).getName())) {
                    auditStatus = titlelist.get(position).getIconRes();
                    pageNo = 1;
                    getData();
                } else if ("审核中".equals(titlelist.get(position).getName())) {
                    auditStatus = titlelist.get(position).getIconRes();
                    pageNo = 1;
                    getData();
                } else if ("待完善".equals(titlelist.get(position).getName())) {
                    auditStatus = titlelist.get(position).getIconRes();
                    pageNo = 1;
                    getData();
                }
                titlelist.get(position).getIconRes();
            }
        });

        // First load: page 1 with the first tab's status and an empty search key.
        getData();


    }

    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("userCode", SPUitl.getLocalUser().getUser().getUserCode());
        param.put("auditStatus", auditStatus);
        param.put("searchKey", searchKey);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        // Example: two quick keystrokes send requests 1 and 2. If reply 1 arrives after requestSeq
        // has become 2, its handler returns early, so neither its data nor its pageNo rollback is
        // applied.
        final int seq = ++requestSeq;
        APIService api = new APIFactory().create(APIService.class);
        // The header uses App.userCode, while the body uses the stored local user's code.
        api.sourceDraftsselectSourceByUserCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId
                , AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   if (seq != requestSeq) {
                                       return;
                                   }
                                   // The spinners stop only for the newest request, so a stale
                                   // reply cannot end the loading state of a newer one.
                                   setRefresh(false);
                                   setLoadingMore(false);
                                   dismiss();
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   LogUtils.iFull("订单 ====" + s);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       MyCourtyardEnty bean = new Gson().fromJson(s, MyCourtyardEnty.class);
                                       // Page 1 replaces the adapter's data and later pages append
                                       // through AddData.
                                       list = bean.list;
                                       if (pageNo == 1) {
                                           adapter.setData(list);
                                       } else {
                                           adapter.AddData(list);
                                       }

                                       // With pageSize 10, a reply of 10 entries keeps loading
                                       // more on, and a reply of 7 or 0 turns it off.
                                       if (bean.list.size() < pageSize) {
                                           setLoadEnable(false);
                                       } else {
                                           setLoadEnable(true);
                                       }
                                       // The adapter receives the active status after each
                                       // successful load.
                                       adapter.setType(auditStatus);

                                   } else {
                                       ToastUtil.show(rbResponse.msg);
                                   }
                               }
                           }, new Action1<Throwable>() {
                               @Override
                               public void call(Throwable throwable) {
                                   if (seq != requestSeq) {
                                       return;
                                   }
                                   // Undoes loadMore's increment, so the next scroll asks for the
                                   // same page again. Page 1 is never lowered.
                                   if (pageNo > 1) {
                                       pageNo--;
                                   }
                                   dismiss();
                                   setRefresh(false);
                                   setLoadingMore(false);
                                   // Passes the list view and the error to the base class's
                                   // loadError.
                                   loadError(recyclerView, throwable);
                               }
                           }
                );
    }

    @Override
    public void requestDataRefresh() {
        // Restarts from page 1 and keeps the current status and search key.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // The page number is raised before the request and is lowered again if it fails.
        pageNo++;
        getData();
    }

    class Mywatcher implements TextWatcher {

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        @Override
        public void afterTextChanged(Editable s) {
            // Reads the field rather than s. Any change, including clearing the text, reloads page
            // 1.
            searchKey = etSearch.getText().toString();
            pageNo = 1;
            getData();
        }
    }
}
