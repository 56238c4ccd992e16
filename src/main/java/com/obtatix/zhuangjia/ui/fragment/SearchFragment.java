/*
 * Runs the search panel of BuyOrRentListActivity. While the activity's search box has focus, the
 * panel shows recent and popular search terms; while the box holds text, it shows a list of name
 * matches. After onCreateView binds the layout, onActivityCreated copies the panel container, the
 * search box, sourceTypes and positionCode from the host activity, and init wires the listeners.
 * Each query method sends its parameters in the same request form, decrypts the reply, parses it
 * with Gson and passes the list to an adapter on the main thread. Picking a term writes it into
 * the activity's searchKey, resets the activity's conditions and starts its search.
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
import com.obtatix.zhuangjia.ui.activity.BuyOrRentListActivity;
import com.obtatix.zhuangjia.ui.adapter.FuzzyQueryAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchHotAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchLabelAdapter;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/*
* 搜索界面
* */
public class SearchFragment extends Fragment {
    /**
     * Clears the whole search history when tapped. It is shown only while the last loaded history
     * list is non-empty.
     */
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    /**
     * Taken from the host activity. It is made visible when the box gains focus or becomes empty,
     * and hidden when focus leaves or a history or match entry is picked.
     */
    public FrameLayout mFragment;/*智能显示区域Fragment*/
    private Activity mActivity;/*父级Activity*/
    private CancelEditTextView mEtSearch;/*父级搜索框*/

    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.ftl_hot)
    FlowTagLayout ftlHot;
    @Bind(R.id.rc_fuzzyQuery)
    RecyclerView rcFuzzyQuery;

    private SearchHistoryAdapter historyAdapter;
    private SearchHotAdapter hotAdapter;
    private SearchLabelAdapter sLAdapter;
    private FuzzyQueryAdapter fqAdapter;

    /**
     * Copied once from the activity. It is sent as searchType for history and delete requests, and
     * as sourceTypes for match requests.
     */
    public String sourceTypes;
    /**
     * Sent only with the popular-term request.
     */
    private String positionCode;

    /**
     * On success, each list is replaced by the list parsed from the server rather than filled in
     * place, and the new reference reaches the adapter through setData.
     */
    private List<SearchHistoryEntity.ListBean> historyList = new ArrayList<>();
    private List<SearchHotEntity.ListBean> hotList = new ArrayList<>();
    private List<LableSearchEntity.ListBean> labelList = new ArrayList<>();
    private List<FuzzyQueryEntity.ListBean> fQueryList = new ArrayList<>();

    /**
     * Nothing here changes this value, so every label request asks for page 1 with a page size of
     * 8.
     */
    private int lablePageNo = 1;
    /**
     * Null when fqAdapter is created. sourceFuzzyQuery sets it from the box text, and it is handed
     * to the adapter with each match result.
     */
    private String searchStr;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_search, container, false);
        // Must run before onActivityCreated, which reads ivDelete and the other bound views.
        ButterKnife.bind(this, view);
        return view;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // The host must be a BuyOrRentListActivity, because every cast below throws
        // ClassCastException otherwise. Its fields must already be set, since they are copied only
        // once, here.
        mActivity = getActivity();
        mFragment = ((BuyOrRentListActivity) mActivity).mFragment;
        mEtSearch = ((BuyOrRentListActivity) mActivity).mEt_search;
        sourceTypes = ((BuyOrRentListActivity) mActivity).sourceTypes;
        positionCode = ((BuyOrRentListActivity) mActivity).positionCode;
        // init needs mEtSearch and mFragment, so it must come after they are copied.
        init();
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                deleteSourceHistorys();
            }
        });
    }

    private void init() {
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                //判断是否是搜索键
                if (i == EditorInfo.IME_ACTION_SEARCH) {
                    ((BuyOrRentListActivity) mActivity).searchKey = mEtSearch.getText().toString().trim();
                    /*隐藏软键盘*/
                    InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                    imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);

                    ((BuyOrRentListActivity) mActivity).initCondition();
                    // Clearing focus fires the focus listener below with false, which hides the
                    // panel and the match list before the search runs.
                    mEtSearch.clearFocus();
                    ((BuyOrRentListActivity) mActivity).searchData();
                }
                return false;
            }
        });
        mEtSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Runs on every edit, including the setText calls in the pick handlers. An empty
                // box shows the panel again, and any other text sends one match request per
                // change.
                if (TextUtils.isEmpty(mEtSearch.getText())) {
                    mFragment.setVisibility(View.VISIBLE);
                    rcFuzzyQuery.setVisibility(View.GONE);
                } else {
                    rcFuzzyQuery.setVisibility(View.VISIBLE);
                    sourceFuzzyQuery();
                }
            }
        });
        /*监听焦点变化*/
        mEtSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                LogUtils.i("焦点改变 " + b);
                // Each time focus is gained, the history, popular and label lists are all
                // requested again.
                if (b) {
                    mEtSearch.setHasFocus(true);
                    querySourceHistorys();
                    querySourceHots();
                    queryLabelWords();
                    mFragment.setVisibility(View.VISIBLE);
                } else {
                    mEtSearch.setHasFocus(false);
                    // Losing focus hides both the panel and the match list, whatever the box
                    // contains.
                    mFragment.setVisibility(View.GONE);
                    rcFuzzyQuery.setVisibility(View.GONE);
                }
            }
        });
        historyAdapter = new SearchHistoryAdapter(mActivity, historyList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(historyAdapter);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Builds a fresh view from the adapter for the clicked position only to read its
                // tag. The code expects that tag to be the term as a String.
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                // This fires the text watcher, which makes the match list visible and sends a
                // match request for the term.
                mEtSearch.setText(tag);
                mEtSearch.clearFocus();
                /*隐藏软键盘*/
                InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus() != null ? mActivity.getCurrentFocus().getWindowToken() : null, InputMethodManager.HIDE_NOT_ALWAYS);
                ((BuyOrRentListActivity) mActivity).searchKey = tag;
                ((BuyOrRentListActivity) mActivity).initCondition();
                // Hides the match list that setText just revealed. This still matters when the box
                // had no focus, because then clearFocus fires no listener.
                rcFuzzyQuery.setVisibility(View.GONE);
                // The popular-term handler below leaves this panel visibility to the focus
                // listener, but this handler sets it directly.
                mFragment.setVisibility(View.GONE);
                ((BuyOrRentListActivity) mActivity).requestData();
            }
        });
        hotAdapter = new SearchHotAdapter(mActivity, hotList);
        ftlHot.setTagCheckedMode(0);
        ftlHot.setAdapter(hotAdapter);
        ftlHot.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                mEtSearch.setText(tag);
                mEtSearch.clearFocus();
                /*隐藏软键盘*/
                InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                // Passes a null token when nothing has focus, so the call still goes through.
                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus() != null ? mActivity.getCurrentFocus().getWindowToken() : null, InputMethodManager.HIDE_NOT_ALWAYS);
                ((BuyOrRentListActivity) mActivity).searchKey = tag;
                ((BuyOrRentListActivity) mActivity).initCondition();
                rcFuzzyQuery.setVisibility(View.GONE);
                ((BuyOrRentListActivity) mActivity).requestData();
            }
        });
        sLAdapter = new SearchLabelAdapter(mActivity, labelList);
        rcFuzzyQuery.setLayoutManager(new LinearLayoutManager(mActivity));
        // searchStr is still null here; each later result brings its own query text.
        fqAdapter = new FuzzyQueryAdapter(mActivity, fQueryList, searchStr);
        rcFuzzyQuery.setAdapter(fqAdapter);
        fqAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onClickItem(View v, int position) {
                mFragment.setVisibility(View.GONE);
                rcFuzzyQuery.setVisibility(View.GONE);
                ((BuyOrRentListActivity) mActivity).searchKey = fQueryList.get(position).getSourceName();
                // The text watcher fires again here and sends one more match request for the
                // chosen name.
                mEtSearch.setText(((BuyOrRentListActivity) mActivity).searchKey);
                InputMethodManager imm = (InputMethodManager) mEtSearch.getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(mActivity.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                ((BuyOrRentListActivity) mActivity).initCondition();
                // Clearing focus after setText ends with the panel and match list hidden, and the
                // search then runs.
                mEtSearch.clearFocus();
                ((BuyOrRentListActivity) mActivity).requestData();
            }
        });
    }

    /**
     * @desc 根据用户获取最近的搜索记录
     */
    private void querySourceHistorys() {
        // A new service instance is created for each request.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", sourceTypes);
        // Every request sends the encoded parameters along with the device id, app version name,
        // phone type and the stored user's code.
        api.querySourceHistorys(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {//请求成功
                    // Only a reply carrying Constants.SUCCESS is parsed; any other code shows the
                    // server's msg as a toast.
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The payload is decrypted once here for the log, and again below for
                        // parsing.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取历史所搜" + s);
                        SearchHistoryEntity sHistoryEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SearchHistoryEntity.class);
                        historyList = sHistoryEntity.getList();
                        // The delete icon follows the list: for example, 3 entries show it and 0
                        // entries hide it.
                        if (historyList.size() > 0) {
                            ivDelete.setVisibility(View.VISIBLE);
                        } else {
                            ivDelete.setVisibility(View.GONE);
                        }
                        historyAdapter.setData(historyList);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {//请求失败
                });
    }

    /**
     * @desc 获取搜索热词(资源搜索)
     */
    private void querySourceHots() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Popular terms are keyed by positionCode, not by sourceTypes.
        param.put("positionCode", positionCode);
        api.querySourceHots(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {//请求成功
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取历史所搜" + s);
                        SearchHotEntity sHotEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SearchHotEntity.class);
                        hotList = sHotEntity.getList();
                        hotAdapter.setData(hotList);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {//请求失败
                });
    }

    /**
     * @desc 查询标签词
     */
    private void queryLabelWords() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // The page number goes out as a string, for example "1".
        param.put("pageNo", lablePageNo + "");
        param.put("pageSize", "8");
        api.queryLabelWords(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {//请求成功
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取标签所搜" + s);
                        LableSearchEntity lableEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), LableSearchEntity.class);
                        labelList = lableEntity.getList();
                        sLAdapter.setData(labelList);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {//请求失败
                });
    }

    /**
     * @desc 模糊查询
     */
    private void sourceFuzzyQuery() {
        // The text is sent untrimmed, unlike the search key set by the keyboard search action.
        searchStr = mEtSearch.getText().toString();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("sourceName", searchStr);
        param.put("sourceTypes", sourceTypes);
        api.sourceFuzzyQuery(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {//请求成功
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("模糊匹配" + s);
                        FuzzyQueryEntity fuzzyQueryEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), FuzzyQueryEntity.class);
                        fQueryList = fuzzyQueryEntity.getList();
                        // searchStr is read when the reply arrives. If several requests overlap,
                        // it holds the latest sent text rather than the text this reply answered.
                        fqAdapter.setData(fQueryList, searchStr);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {//请求失败
                });
    }

    /**
     * @desc 删除历史搜索
     */
    private void deleteSourceHistorys() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("searchType", sourceTypes);
        api.deleteSourceHistorys(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {//请求成功
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("删除" + s);
                        ResultEntity rEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), ResultEntity.class);
                        // The history is cleared locally only when the parsed success field equals
                        // the string "true".
                        if (rEntity.getSuccess().equals("true")) {
                            // Empties the current list in place before handing it back to the
                            // adapter.
                            historyList.clear();
                            historyAdapter.setData(historyList);
                            ivDelete.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {//请求失败
                });
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the bound views, which onCreateView binds again when the view is recreated.
        ButterKnife.unbind(this);
    }
}
