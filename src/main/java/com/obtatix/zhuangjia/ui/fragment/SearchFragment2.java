/*
 * Search panel for a BuyOrRentListActivity2 host, driving the host's search field and container
 * rather than views of its own. When the field gains focus, it loads history, hot terms and label
 * words and shows the panel. Typing swaps in a fuzzy-match list that is refreshed on each edit.
 * Picking a term or match, or pressing the keyboard's search key, writes the host's searchKey and
 * calls initCondition, then requestData or searchData. Each request sends encoded params plus
 * device fields, runs on the io scheduler and delivers results on the main thread.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.FuzzyQueryEntity;
import com.obtatix.zhuangjia.javabean.LableSearchEntity;
import com.obtatix.zhuangjia.javabean.ResultEntity;
import com.obtatix.zhuangjia.javabean.SearchHistoryEntity;
import com.obtatix.zhuangjia.javabean.SearchHotEntity;
import com.obtatix.zhuangjia.listener.OnItemClickListener;
import com.obtatix.zhuangjia.listener.OnTagClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.BuyOrRentListActivity2;
import com.obtatix.zhuangjia.ui.adapter.FuzzyQueryAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchHotAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchLabelAdapter;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchFragment2 extends Fragment {
    @Bind(R.id.ftl_hot)
    FlowTagLayout ftlHot;
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.rc_fuzzyQuery)
    RecyclerView rcFuzzyQuery;
    /**
     * Host's container for this panel, copied in onActivityCreated. It is shown while the field
     * has focus or is empty, and hidden after a pick or on focus loss.
     */
    public FrameLayout mFragment;
    /**
     * Host's source types, copied once. They are sent as searchType for history queries and
     * deletion, and as sourceTypes for fuzzy queries.
     */
    public String sourceTypes;
    private SearchHistoryAdapter historyAdapter;
    private SearchHotAdapter hotAdapter;
    private SearchLabelAdapter sLAdapter;
    private FuzzyQueryAdapter fqAdapter;
    /**
     * Each list field is replaced by the server's list on every successful response, and that new
     * list is handed to its adapter.
     */
    private List<SearchHistoryEntity.ListBean> historyList = new ArrayList<>();
    private List<SearchHotEntity.ListBean> hotList = new ArrayList<>();
    private List<LableSearchEntity.ListBean> labelList = new ArrayList<>();
    private List<FuzzyQueryEntity.ListBean> fQueryList = new ArrayList<>();
    private CancelEditTextView mEtSearch;
    private Activity mActivity;
    private String positionCode;
    /**
     * Text of the latest fuzzy request. It stays null until the field first changes and is passed
     * to fqAdapter together with each result.
     */
    private String searchStr;
    /**
     * Label page number. Nothing in this class changes it, so every label request asks for page 1.
     */
    private int lablePageNo = 1;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable
    Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.fragment_search, container, false);
        // Binding has to happen here, before init and the delete listener touch ftlHot,
        // ftlHistory, ivDelete or rcFuzzyQuery.
        ButterKnife.bind(this, v);
        return v;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a BuyOrRentListActivity2, or the casts below throw ClassCastException.
        // Its fields are read once, so later changes to sourceTypes or positionCode on the host
        // are not seen here.
        mActivity = getActivity();
        mFragment = ((BuyOrRentListActivity2) mActivity).mFragment;
        mEtSearch = ((BuyOrRentListActivity2) mActivity).mEt_search;
        sourceTypes = ((BuyOrRentListActivity2) mActivity).sourceTypes;
        positionCode = ((BuyOrRentListActivity2) mActivity).positionCode;
        // init needs mEtSearch and mFragment from the host, so it has to follow the copies above.
        init();

        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteSourceHistorys();
            }
        });
    }

    private void init() {
        // Keyboard search path: store the trimmed text as the host's searchKey, hide the keyboard,
        // reset the host's conditions, drop focus, then let the host run searchData.
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the search action is handled. Returning false leaves every action to the
                // default handling as well.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((BuyOrRentListActivity2) mActivity).searchKey = mEtSearch.getText().toString().trim();
                    InputMethodManager imm = (InputMethodManager) mEtSearch.getContext()
                            .getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(),
                            InputMethodManager.HIDE_NOT_ALWAYS);
                    ((BuyOrRentListActivity2) mActivity).initCondition();
                    // If the field held focus, clearing it fires the focus listener, which hides
                    // mFragment and the fuzzy list.
                    mEtSearch.clearFocus();
                    ((BuyOrRentListActivity2) mActivity).searchData();
                }
                return false;
            }
        });

        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Runs after every edit, including the setText calls in the tag and match
                // handlers. An empty field shows the panel and hides matches; any text shows the
                // match list and sends one fuzzy request per change, so typing "ab" sends two.
                if (TextUtils.isEmpty(mEtSearch.getText())) {
                    mFragment.setVisibility(View.VISIBLE);
                    rcFuzzyQuery.setVisibility(View.GONE);
                } else {
                    rcFuzzyQuery.setVisibility(View.VISIBLE);
                    sourceFuzzyQuery();
                }
            }
        });

        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                LogUtils.i("焦点改变 " + hasFocus);
                // Each focus gain sends three new requests: history, hot terms and label words.
                if (hasFocus) {
                    mEtSearch.setHasFocus(true);
                    querySourceHistorys();
                    querySourceHots();
                    queryLabelWords();
                    mFragment.setVisibility(View.VISIBLE);
                } else {
                    mEtSearch.setHasFocus(false);
                    mFragment.setVisibility(View.GONE);
                    rcFuzzyQuery.setVisibility(View.GONE);
                }
            }
        });

        /**
         * 搜索历史
         */
        historyAdapter = new SearchHistoryAdapter(mActivity, historyList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(historyAdapter);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // A fresh view is built for the position only to read its tag. That tag is cast to
                // String and used as the search term.
                View v = parent.getAdapter().getView(position, null, null);
                String tag = (String) v.getTag();
                // setText triggers afterTextChanged, which shows the fuzzy list and starts a fuzzy
                // request. The GONE calls further down undo that visibility.
                mEtSearch.setText(tag);
                mEtSearch.clearFocus();
                InputMethodManager imm = (InputMethodManager) mEtSearch.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                // getCurrentFocus can be null once focus is cleared, so a null token is passed in
                // that case.
                imm.hideSoftInputFromWindow((mActivity.getCurrentFocus() != null ? mActivity
                                .getCurrentFocus().getWindowToken() : null),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                ((BuyOrRentListActivity2) mActivity).searchKey = tag;
                ((BuyOrRentListActivity2) mActivity).initCondition();
                // Hiding both views directly covers the case where the field had no focus, because
                // then clearFocus does not reach the focus listener.
                rcFuzzyQuery.setVisibility(View.GONE);
                mFragment.setVisibility(View.GONE);
                ((BuyOrRentListActivity2) mActivity).requestData();
            }
        });

        /**
         * 热门搜索
         */
        hotAdapter = new SearchHotAdapter(mActivity, hotList);
        ftlHot.setTagCheckedMode(0);
        ftlHot.setAdapter(hotAdapter);
        ftlHot.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View v = parent.getAdapter().getView(position, null, null);
                String tag = (String) v.getTag();
                mEtSearch.setText(tag);
                mEtSearch.clearFocus();
                InputMethodManager imm = (InputMethodManager) mEtSearch.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow((mActivity.getCurrentFocus() != null ? mActivity
                                .getCurrentFocus().getWindowToken() : null),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                ((BuyOrRentListActivity2) mActivity).searchKey = tag;
                ((BuyOrRentListActivity2) mActivity).initCondition();
                // mFragment is not hidden directly here. It goes away only through the focus
                // listener, when clearFocus above takes focus from the field.
                rcFuzzyQuery.setVisibility(View.GONE);
                ((BuyOrRentListActivity2) mActivity).requestData();
            }
        });

        sLAdapter = new SearchLabelAdapter(mActivity, labelList);
        /**
         * 模糊匹配搜索列表
         */
        rcFuzzyQuery.setLayoutManager(new LinearLayoutManager(mActivity));
        // searchStr is still null at this point. The real text reaches the adapter with each
        // result in sourceFuzzyQuery.
        fqAdapter = new FuzzyQueryAdapter(mActivity, fQueryList, searchStr);
        rcFuzzyQuery.setAdapter(fqAdapter);
        fqAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                // These views are hidden first, but the setText below makes the watcher show the
                // fuzzy list again and send another request. If the field held focus, clearFocus
                // then hides the list once more through the focus listener.
                mFragment.setVisibility(View.GONE);
                rcFuzzyQuery.setVisibility(View.GONE);
                ((BuyOrRentListActivity2) mActivity).searchKey = fQueryList.get(position).getSourceName();
                mEtSearch.setText(((BuyOrRentListActivity2) mActivity).searchKey);

                InputMethodManager imm = (InputMethodManager) mEtSearch.getContext()
                        .getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow((mActivity.getCurrentFocus() == null ? null : mActivity
                                .getCurrentFocus().getWindowToken()),
                        InputMethodManager.HIDE_NOT_ALWAYS);
                ((BuyOrRentListActivity2) mActivity).initCondition();
                mEtSearch.clearFocus();
                ((BuyOrRentListActivity2) mActivity).requestData();
            }
        });

    }

    private void querySourceHistorys() {
        // A new service is created for each call. Nothing is cached between requests.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", sourceTypes);
        // Params are encoded by AppHelper.enCodeParamForRetrofit and sent with the device id,
        // version name, phone type and user code from App. Observing on the main thread lets the
        // callback touch views.
        api.querySourceHistorys(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            if (rbResponse.code == Constants.SUCCESS) {
                // On success, the data field is run through AESUtils.desAESCode and the result
                // parsed by Gson into the entity class.
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("获取历史所搜" + s1);
                SearchHistoryEntity sHistoryEntity = new Gson().fromJson(AESUtils.desAESCode
                        (rbResponse.data), SearchHistoryEntity.class);
                historyList = sHistoryEntity.getList();
                // The delete icon shows only when there is at least one entry. An empty list hides
                // it.
                if (historyList.size() > 0) {
                    ivDelete.setVisibility(View.VISIBLE);
                } else {
                    ivDelete.setVisibility(View.GONE);
                }
                historyAdapter.setData(historyList);
            } else {
                // A non-success code shows the server's msg. The error callback does nothing, so a
                // failed request leaves the lists and views as they were.
                ToastUtil.show(rbResponse.msg);
            }
        }, (Throwable throwable) -> {
        });
    }

    private void querySourceHots() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Hot terms are filtered by the host's positionCode, not by sourceTypes.
        param.put("positionCode", positionCode);
        api.querySourceHots(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            if (rbResponse.code == Constants.SUCCESS) {
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("获取历史所搜" + s1);
                SearchHotEntity sHotEntity = new Gson().fromJson(AESUtils.desAESCode
                        (rbResponse.data), SearchHotEntity.class);
                hotList = sHotEntity.getList();
                // setData gets the new list because hotList now points to a different object than
                // the one the adapter was built with.
                hotAdapter.setData(hotList);
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, (Throwable throwable) -> {
        });
    }

    private void queryLabelWords() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // With lablePageNo at 1, the request carries pageNo "1" and pageSize "8".
        param.put("pageNo", "" + lablePageNo);
        param.put("pageSize", "8");
        api.queryLabelWords(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            if (rbResponse.code == Constants.SUCCESS) {
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("获取标签所搜" + s1);
                LableSearchEntity lableEntity = new Gson().fromJson(AESUtils.desAESCode
                        (rbResponse.data), LableSearchEntity.class);
                labelList = lableEntity.getList();
                // Results go only to sLAdapter, which is not attached to any layout in this class.
                sLAdapter.setData(labelList);
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, (Throwable throwable) -> {
        });
    }

    private void sourceFuzzyQuery() {
        // The full untrimmed text is sent. Typing " sofa" sends " sofa", space included.
        searchStr = mEtSearch.getText().toString();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceName", searchStr);
        param.put("sourceTypes", sourceTypes);
        api.sourceFuzzyQuery(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            if (rbResponse.code == Constants.SUCCESS) {
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("模糊匹配" + s1);
                FuzzyQueryEntity fuzzyQueryEntity = new Gson().fromJson(AESUtils.desAESCode
                        (rbResponse.data), FuzzyQueryEntity.class);
                fQueryList = fuzzyQueryEntity.getList();
                // The query text travels with the list, so the adapter gets the text that produced
                // these rows.
                fqAdapter.setData(fQueryList, searchStr);
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, (Throwable throwable) -> {
        });
    }

    private void deleteSourceHistorys() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", sourceTypes);
        api.deleteSourceHistorys(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper
                .getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(rbResponse -> {
            // Deletion has two checks: the response code must be SUCCESS, and the parsed success
            // field must equal the string "true" exactly.
            if (rbResponse.code == Constants.SUCCESS) {
                String s1 = AESUtils.desAESCode(rbResponse.data);
                LogUtils.i("删除" + s1);
                ResultEntity rEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data),
                        ResultEntity.class);
                if (rEntity.getSuccess().equals("true")) {
                    // historyList is the list last given to historyAdapter, so clearing it and
                    // calling setData empties the history tags.
                    historyList.clear();
                    historyAdapter.setData(historyList);
                    ivDelete.setVisibility(View.GONE);
                }
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, (Throwable throwable) -> {
        });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the four bound view fields through the generated binder.
        ButterKnife.unbind(this);
    }

}
