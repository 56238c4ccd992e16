/*
 * Shows a paged list of questions and answers, which can be narrowed to one listing code, one
 * label or both, read first from the launching Intent. selectQuestionList builds the query from
 * the shared fields sourceCode, lables and pageNo. Its response handler replaces or appends to
 * mData and then refreshes the adapter. Pull-to-refresh resets pageNo to 1 and load-more
 * increments it. Tapping a label button inside a row switches the filter to that row's listing and
 * label and reloads page 1. Tapping a row opens its detail, and the ask button opens either the
 * submit page or login.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AskListEntity;
import com.obtatix.zhuangjia.listener.OnItemButtonClickListener;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.AskListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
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

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 房源问答列表
 */

public class AskSourceListActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.rv)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.top_center)
    TextView topCenter;
    private AskListAdapter alAdapter;
    private List<AskListEntity.ListBean> mData = new ArrayList<>();
    /**
     * Rows requested per page; a page shorter than this is taken as the last one.
     */
    private int pageSize = 6;
    /**
     * 1-based page index sent with every query; only page 1 replaces the list, and later pages are
     * appended.
     */
    private int pageNo = 1;
    private String sourceCode;
    private String lables;
    private String sorts;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_ask_source_list;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        sourceCode = getIntent().getStringExtra("sourceCode");
        lables = getIntent().getStringExtra("lables");
        // When both extras are present the label wins, because its setText runs after this one.
        if (!TextUtils.isEmpty(sourceCode)) {
            topCenter.setText("房源咨询");
        }

        if (!TextUtils.isEmpty(lables)) {
            topCenter.setText(lables);
        }

        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        alAdapter = new AskListAdapter(this, mData, 1);
        alAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                String questionCode = mData.get(position).getQuestionCode();
                Intent intent = new Intent(AskSourceListActivity.this, AskDetailActivity.class);
                intent.putExtra("questionCode", questionCode);
                intent.putExtra("sourceCode", sourceCode);
                startActivity(intent);
            }
        });

        alAdapter.setOnItemButtonClickListener(new OnItemButtonClickListener() {
            @Override
            public void onClickItem(View v, int position, int pos) {
                // Re-filters by the tapped row's own listing code and by the label at index pos of
                // its '|'-separated label string. For example, labels "a|b|c" with pos 1 gives
                // "b". pageNo goes back to 1 so the result replaces the list instead of being
                // appended.
                sourceCode = mData.get(position).getSourceCode();
                String[] labelAry = mData.get(position).getLables().split("\\|");
                lables = labelAry[pos];
                pageNo = 1;
                selectQuestionList();
            }
        });
        recyclerView.setAdapter(alAdapter);

        selectQuestionList();
    }

    private void selectQuestionList() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // Empty or null filters are left out of the request rather than sent blank.
        if (!TextUtils.isEmpty(sourceCode)) {
            params.put("sourceCode", sourceCode);
        }
        if (!TextUtils.isEmpty(lables)) {
            params.put("lables", lables);
        }

        params.put("sorts", "1");
        params.put("pageNo", "" + pageNo);
        params.put("pageSize", "" + pageSize);
        api.selectQuestionList(
                AppHelper.enCodeParamForRetrofit(params), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Both spinners stop whichever way the call went, since refresh and load-more
                    // share this callback.
                    setRefresh(false);
                    setLoadingMore(false);
                    // The payload is decrypted before the code check, so it is logged even when
                    // the server reports an error.
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("问答列表 == " + s);
                    if (rbResponse.code == Constants.SUCCESS) {
                        try {
                            AskListEntity mcsEntity = new Gson().fromJson(s,
                                    AskListEntity.class);
                            if (mcsEntity.getList() != null) {
                                if (pageNo == 1) {
                                    mData.clear();
                                    mData = (ArrayList<AskListEntity.ListBean>) mcsEntity.getList();
                                } else {
                                    mData.addAll(mcsEntity.getList());
                                }
                                // A short page ends paging. With pageSize 6, a reply of 4 rows
                                // turns load-more off, while a reply of 6 rows keeps it on.
                                if (mcsEntity.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }
                                alAdapter.setData(mData, 1);
                            }
                        } catch (Exception e) {
                            LogUtils.i("查询次数解析异常");
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    // Undoes the increment that loadMore made. If page 3 fails, pageNo goes back
                    // to 2 and the next load-more asks for page 3 again. Page 1 never drops to 0.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                });

    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        selectQuestionList();
    }

    @Override
    public void loadMore() {
        pageNo++;
        selectQuestionList();
    }


    @OnClick({R.id.top_left, R.id.tv_ask})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.top_left:
                this.finish();
                break;
            case R.id.tv_ask:
                // Asking needs a signed-in user; without one the login page opens and this page
                // stays as it is. Otherwise the current listing code is passed on so the new
                // question is tied to it.
                if (SPUitl.getLocalUser() == null) {
                    IntentHelper.gotoLoginActivity(this);
                } else {
                    Intent intent = new Intent(this, AskSubmitActivity.class);
                    intent.putExtra("sourceCode", sourceCode);
                    startActivity(intent);
                }
                break;
        }
    }
}
