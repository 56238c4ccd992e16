/*
 * A paged question-and-answer list whose contents depend on the "showType" argument. createView
 * registers for EventBus events, maps showType to a server sort code and sets up the list and its
 * click handlers. It then loads page 1. Pull-to-refresh, load-more and a matching bus event all
 * reset or advance pageNo and call selectQuestionList. That method decrypts the reply, replaces or
 * extends mData and pushes it to the adapter. The bus registration is undone in onDestroyView.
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
import com.obtatix.zhuangjia.javabean.AskListEntity;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.AskDetailActivity;
import com.obtatix.zhuangjia.ui.activity.AskSourceListActivity;
import com.obtatix.zhuangjia.ui.adapter.AskListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 热门问答
 */
public class AskHotFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    private AskListAdapter alAdapter;
    /**
     * Six items are requested per page. pageNo starts at 1, and showType is read from the
     * arguments.
     */
    private int pageSize = 6, pageNo = 1, showType;
    private String sorts, createBy;
    private List<AskListEntity.ListBean> mData = new ArrayList<>();


    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        EventBus.getDefault().register(this);
        // This needs a stored local user; the result is only sent when showType is 3.
        createBy = SPUitl.getLocalUser().getUser().getUserCode();
        // The "showType" argument must be present, because it is unboxed to int here.
        showType = (int) getArguments().get("showType");
        // This maps showType to the server's sort code: 1 gives "2", 2 gives "3" and 3 gives "1".
        // Any other value leaves sorts null.
        if (1 == showType) { //热门问答
            sorts = "2";
        } else if (2 == showType) { //最新问答
            sorts = "3";
        } else if (3 == showType) { //我的问答
            sorts = "1";
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        alAdapter = new AskListAdapter(getActivity(), mData, showType);
        alAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // position indexes the current mData field, so clicks follow the list that was
                // last assigned.
                String questionCode = mData.get(position).getQuestionCode();
                Intent intent = new Intent(getActivity(), AskDetailActivity.class);
                intent.putExtra("questionCode", questionCode);
                startActivity(intent);
            }
        });
        alAdapter.setOnItemButtonClickListener(new OnItemButtonClickListener() {
            @Override
            public void onClickItem(View v, int position, int pos) {
                String lables = mData.get(position).getLables();
                // The labels are stored as one "|"-separated string, and pos picks one of them.
                // For example, "a|b" with pos 1 sends "b".
                String[] labelAry = lables.split("\\|");
                Intent intent = new Intent(getActivity(), AskSourceListActivity.class);
                intent.putExtra("lables", labelAry[pos]);
                startActivity(intent);
            }
        });
        recyclerView.setAdapter(alAdapter);
        // onRcvScrollListener comes from the base class.
        recyclerView.addOnScrollListener(onRcvScrollListener);

        selectQuestionList();
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_list;
    }

    /**
     * 1: 2热门问答 3最新问答
     */
    private void selectQuestionList() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("sorts", sorts); // 1: 2热门问答 3最新问答
        // Only "my questions" is filtered by the creator's user code.
        if (3 == showType) { // 3: 我的问答
            params.put("createBy", createBy);
        }
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        // The parameters are encoded by AppHelper before they are sent; the last header argument
        // is an empty string here.
        api.selectQuestionList(AppHelper.enCodeParamForRetrofit(params), App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    // data is decrypted before the code is checked, so the log line also shows the
                    // payload of failed replies.
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("问答列表 == " + s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        AskListEntity mcsEntity = new Gson().fromJson(s1, AskListEntity.class);
                        if (mcsEntity.getList() != null) {
                            // On page 1 the field is pointed at the response list instead of
                            // copying into the old one. Later pages append to whichever list the
                            // field holds.
                            if (pageNo == 1) {
                                mData.clear();
                                mData = mcsEntity.getList();
                            } else {
                                mData.addAll(mcsEntity.getList());
                            }
                            //当返回数目<pageSize时，禁止上拉加载更多功能，反之，则开启
                            if (mcsEntity.getList().size() < pageSize) {
                                setLoadEnable(false);
                            } else {
                                setLoadEnable(true); //解决：当前页数据是否填满一屏，填满，则开启允许上拉加载更多功能，否则禁止
                            }
                            alAdapter.setData(mData, showType);
                        }
                    } else {
                        // A non-success reply only shows the server message; pageNo is not stepped
                        // back here.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // On failure the indicators are stopped and a later page is stepped back so the
                    // next load-more asks for it again; no message is shown.
                    setRefresh(false);
                    setLoadingMore(false);
                    if (pageNo > 1) {
                        pageNo--;
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Refresh always restarts at page 1, so the reply replaces the list.
        pageNo = 1;
        selectQuestionList();
    }

    @Override
    public void loadMore() {
        // pageNo is advanced before the request; the failure branch undoes this.
        pageNo++;
        selectQuestionList();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(MessageEvent messageEvent) {
        // 刷新我的问答页面
        if ("我的问答".equals(messageEvent.getMessage())) {
            // Only the "my questions" message triggers a reload, from page 1.
            pageNo = 1;
            selectQuestionList();
        }

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // This pairs with the registration in createView, so events stop once the view is gone.
        EventBus.getDefault().unregister(this);
    }
}
