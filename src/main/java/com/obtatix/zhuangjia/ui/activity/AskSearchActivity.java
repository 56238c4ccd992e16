/*
 * Searches questions by the typed text and lists the results page by page. The keyboard search
 * action hides the keyboard, stores the trimmed text in content, resets pageNo to 1 and calls
 * selectQuestionList. A pull-to-refresh repeats page 1 only when the box has text, and loadMore
 * asks for the next page. selectQuestionList sends content, pageNo and pageSize. On success it
 * replaces mData for page 1 or appends to it for later pages, and it turns load-more on only after
 * a full page. Tapping an item opens AskDetailActivity with that item's questionCode.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AskListEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.AskListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 问题搜索结果页
 */

public class AskSearchActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.iv_go_top)
    ImageView ivGoTop;
    @Bind(R.id.et_search)
    CancelEditTextView etSearch;
    @Bind(R.id.rv)
    EmptyRecyclerView recyclerView;
    /**
     * Both the page size sent and the full-page test: a reply shorter than 6 items turns off
     * load-more.
     */
    private int pageSize = 6;
    /**
     * Pages are 1-based; page 1 replaces the list and higher pages append to it.
     */
    private int pageNo = 1;
    private String sorts;
    private String createBy;
    private String content;
    /**
     * Display mode passed to the adapter, both when it is created and on every setData.
     */
    private int showType;
    /**
     * On page 1 this reference is replaced by the list from the reply, so the code must always
     * read the field and not keep an old copy.
     */
    private List<AskListEntity.ListBean> mData = new ArrayList<>();


    @Override
    public int providerLayoutId() {
        return R.layout.activity_ask_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        showType = 1;
        alAdapter = new AskListAdapter(this, mData, showType);
        recyclerView.setAdapter(alAdapter);

        //点击item事件
        alAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // position indexes the mData field as it is when the tap happens, which matches
                // the list last given to the adapter.
                String questionCode = mData.get(position).getQuestionCode();

                Intent intent = new Intent(AskSearchActivity.this,AskDetailActivity.class);
                intent.putExtra("questionCode", questionCode);

                startActivity(intent);

            }

        });
        // Load-more stays off until a search returns a full page.
        setLoadEnable(false);


        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {

            }
        });
        etSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action starts a query; other editor actions pass through with
                // nothing done.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {

                    InputMethodManager imm = (InputMethodManager) etSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    //不管键盘有没有弹出来,都会隐藏
                    imm.hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    content = etSearch.getText().toString().trim();
                    // A new search starts again at page 1, so its results replace the old ones
                    // rather than being appended.
                    pageNo = 1;
                    selectQuestionList();

                }
                // Returning false leaves the action unconsumed, so the default editor handling
                // still runs after the search.
                return false;
            }
        });

        // mEtSearch, declared in the base class, logs each focus change and copies the focus state
        // into its setHasFocus flag.
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtils.i("焦点改变 " + hasFocus);
                if (hasFocus){
                    mEtSearch.setHasFocus(true);
                }else{
                    mEtSearch.setHasFocus(false);
                }
            }
        });

    }
    @OnClick({R.id.tv_back})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_back:
                finish();
                break;
        }
    }

    private void selectQuestionList() {
        //请求
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        // content is the text saved at the last search action, not what the box holds now; it is
        // null before the first search.
        params.put("content", content );
        params.put("pageNo",pageNo+"");
        params.put("pageSize", pageSize+"");


        //发起请求
        api.selectQuestionList(AppHelper.enCodeParamForRetrofit(params), App.deviceId,AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Both indicators stop before the reply's code is checked, so they clear on
                    // every reply.
                    setRefresh(false);
                    setLoadingMore(false);
                    String s = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("搜索 == " + s);

                    if (rbResponse.code == Constants.SUCCESS) {
                        try {
                            Gson gson = new Gson();
                            AskListEntity mcsEntity = gson.fromJson(s, AskListEntity.class);
                            // A null list leaves mData and the adapter as they were.
                            if (mcsEntity.getList()!= null) {
                                if (pageNo == 1) {
                                    // The old list object is emptied first and then the field
                                    // points to the reply's list.
                                    mData.clear();
                                    mData = (ArrayList) mcsEntity.getList();
                                } else {
                                    mData.addAll(mcsEntity.getList());
                                }
                                // For example, a page of 4 items turns load-more off, and a page
                                // of 6 turns it on, even if no more pages exist.
                                if (mcsEntity.getList().size() < pageSize) {
                                    setLoadEnable(false);
                                } else {
                                    setLoadEnable(true);
                                }

                                // The adapter receives the current mData reference, which may be a
                                // new list after a page-1 reply.
                                alAdapter.setData(mData,showType);
                            }

                        } catch (Exception e) {

                            // A parse error is only logged; the list and pageNo stay as they were.
                            LogUtils.i("查询次数解析异常");

                        }
                    } else {
                        //失败
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    // Moving pageNo back makes the next loadMore ask for the same page again; for
                    // example, a failed page 3 leaves pageNo at 2. Page 1 is never moved back.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                });
    }

    private AskListAdapter alAdapter;

    @Override
    public void requestDataRefresh() {
        // The check uses the current box text, but the request sends the content saved at the last
        // search action.
        if (etSearch.getText().toString().length()!= 0) {
            pageNo = 1;
            selectQuestionList();
        } else {
            setRefresh(false);
        }
    }

    @Override
    public void loadMore() {
        // pageNo advances before the request and is moved back if it fails.
        pageNo++;
        selectQuestionList();
    }
}
