/*
 * Search screen that shows hot words and recent history, then runs paged keyword and filter
 * searches against the server. onCreate waits for a location fix or calls getHots right away, and
 * a successful getHots installs the hot-word grid, history list and keyboard search handler. Every
 * search path sets keyWord and pageNo and then goes through loadData to searchMultiSource, which
 * adds the filter values only while isFilter is true. Filter values come back from FilterActivity
 * in onActivityResult under request code 0. searchMultiSource either replaces the list or appends
 * a page to it, and it switches load-more off once a short page arrives.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.ArrayAdapter;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.litesuits.orm.db.assit.QueryBuilder;
import com.riontech.staggeredtextgridview.StaggeredTextGridView;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.FilterResultEntity;
import com.obtatix.zhuangjia.javabean.HotEntity;
import com.obtatix.zhuangjia.model.SearchHistoryModel;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.SearchFliterAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.DensityUtil;
import com.obtatix.zhuangjia.utils.HistoryDbHelper;
import com.obtatix.zhuangjia.utils.IntentHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class SearchActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {
    @Bind(R.id.rv)
    EmptyRecyclerView rv;
    @Bind(R.id.view_bg)
    View view;
    @Bind(R.id.ll_search)
    LinearLayout llSearch;
    @Bind(R.id.ll_search_pop)
    LinearLayout llSearchPop;
    @Bind(R.id.stgv)
    StaggeredTextGridView stgv;
    @Bind(R.id.lv)
    ListView lv;
    @Bind(R.id.btn_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_toolbar_yes)
    TextView tvToolbarYes;
    @Bind(R.id.rl_toolbar_func)
    RelativeLayout rlToolbarFunc;
    @Bind(R.id.rl_search_float)
    RelativeLayout rlSearchFloat;
    /**
     * Holds at most the three newest history names, filled by queryHistory and backing the history
     * ListView.
     */
    private String[] mHistory;
    /**
     * Holds the hot words from the last successful getHots, in server order, for SupplierAdapter.
     */
    private String[] data;
    private SearchFliterAdapter sFAdapter;
    /**
     * Holds the accumulated result pages that sFAdapter shows; page 1 replaces the list and later
     * pages are appended.
     */
    private ArrayList<FilterResultEntity.ListBean> mFilterData = new ArrayList<>();
    /**
     * Page number starting at 1; new searches reset it, loadMore increments it, and a failed
     * request rolls it back.
     */
    private int pageNo = 1;
    /**
     * A response with fewer than 8 items is taken as the last page and turns load-more off.
     */
    private int pageSize = 8;
    private String keyWord = "";
    private String label = "";
    private ArrayAdapter<String> mHistoryAdapter;
    private Intent intent;
    /**
     * Set true only by a successful filter result, and cleared only by a history-row tap.
     */
    private boolean isFilter;
    /**
     * The filter strings below are copied from FilterActivity's result extras and sent only while
     * isFilter is true.
     */
    private String sourceTypes;
    private String areaCode;
    private String beginPrice;
    private String endPrice;
    private String endAcreage;
    private String beginAcreage;
    private String facilities;
    private String decorationStyles;
    private String code;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_search;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // mLLSearch comes from the base activity and shows its toolbar search box, while this
        // layout's own search bar, background view and cancel button start hidden.
        mLLSearch.setVisibility(View.VISIBLE);
        llSearch.setVisibility(View.GONE);
        view.setVisibility(View.GONE);
        tvCancel.setVisibility(View.GONE);
        // This intent value is sent as positionCode when hot words are requested.
        code = getIntent().getStringExtra("value");

        // A longitude of 0 is treated as no location yet, so location is started instead of
        // loading the address and hot words at once.
        if (App.mLongitude == 0) {
            startLocation();
        } else {
            getAddress();
            getHots();
        }
        // On a new activity isFilter still holds its default false, so the filter area starts
        // disabled until the first successful search enables it.
        if (isFilter) {
            rlToolbarFunc.setEnabled(true);
        } else rlToolbarFunc.setEnabled(false);
        initView();
    }

    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        loadData();
    }

    @Override
    public void loadMore() {
        pageNo++;
        loadData();
    }

    @Override
    public void todoSearch() {
        keyWord = mEtSearch.getText().toString().trim();
        setText(keyWord);
        loadData();
    }
    public void initView() {
        // Tapping the toolbar function area opens FilterActivity with request code 0, the same
        // path that the ll_filter click takes.
        rlToolbarFunc.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                intent = new Intent(SearchActivity.this, FilterActivity.class);
                startActivityForResult(intent, 0);
            }
        });
        // An empty listener still makes the popup clickable, so touches on it are consumed instead
        // of reaching the views behind it.
        llSearchPop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
            }
        });
        sFAdapter = new SearchFliterAdapter(this, mFilterData);
        rv.setAdapter(sFAdapter);
        rv.setLayoutManager(new LinearLayoutManager(this));
        // The scroll listener is supplied by the base activity and is attached to the result list.
        rv.addOnScrollListener(onRcvScrollListener);

    }

    /**
     * The server reply carries encrypted data, which desAESCode decrypts before Gson parses it.
     * initSearchView runs only on a success code, so the hot-word grid, the history list and the
     * keyboard search handler are installed only after hot words load.
     */
    public void getHots() {
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("positionCode", code);
        Subscription s = api.getHots(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    setRefresh(false);
                    if (Constants.SUCCESS == rbResponse.code) {
                        LogUtils.i("热门== " + AESUtils.desAESCode(rbResponse.data));
                        HotEntity hot = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HotEntity.class);
                        // The array is sized to the list, so a response with 4 hot words yields 4
                        // entries in the same order.
                        String[] hots = new String[hot.getList().size()];
                        for (int i = 0; i < hot.getList().size(); i++) {
                            hots[i] = hot.getList().get(i).getHotWord();
                        }
                        data = hots;
                        initSearchView();
                    } else {
                        ToastUtil.show(rbResponse.msg);

                    }
                },throwable -> {
                    setRefresh(false);
                    ToastUtil.show("加载失败，请稍后重试");
                });
        addSubscription(s);
    }

    private void loadData() {
        // INVISIBLE hides the hot-word and history popup but keeps its layout space, and this is
        // done before each search.
        if (llSearchPop.isShown()) {
            llSearchPop.setVisibility(View.INVISIBLE);
        }
        searchMultiSource();
       }

    private void setText(String str) {
        mEtSearch.setText(str);
    }

    /**
     * Sets up the hot-word grid from data, then the history list, then the keyboard search action.
     */
    private void initSearchView() {
        stgv.setHorizontalSpace((int) DensityUtil.dp(10));
        stgv.setVerticalSpace((int) DensityUtil.dp(10));
        SupplierAdapter adapter = new SupplierAdapter(data);
        stgv.setAdapter(adapter);
        // This must run before the ArrayAdapter is built, because the adapter takes the mHistory
        // array as it stands at that point.
        queryHistory();
        mHistoryAdapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mHistory);
        lv.setAdapter(mHistoryAdapter);
        lv.setItemChecked(0, true);
        // A history tap clears the filter flag and the label, so the chosen word is searched
        // without filter values, starting at page 1.
        lv.setOnItemClickListener((parent, view, position, id) -> {
            isFilter = false;
            label = "";
            pageNo = 1;
            keyWord = mHistory[position];
            setText(keyWord);
            loadData();
            dismiss();
        });
        if (mEtSearch != null) {
            // Only the IME search action is handled and returns true; any other action returns
            // false so the default handling runs.
            mEtSearch.setOnEditorActionListener((v, actionId, event) -> {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    InputMethodManager im = (InputMethodManager) mEtSearch.getContext().getSystemService(
                            Context.INPUT_METHOD_SERVICE);
                    im.hideSoftInputFromWindow(mEtSearch.getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    String key = mEtSearch.getText().toString().trim();
                    // The key is stored only if it is non-empty and not already in history, so
                    // repeated searches add no duplicate rows.
                    if (!HistoryDbHelper.isExist(key) &&
                            !TextUtils.isEmpty(key)) {
                        SearchHistoryModel m = new SearchHistoryModel();
                        m.historyName = key;
                        App.sDB.insert(m);
                    }
                    // A fresh adapter over the current mFilterData is set before the keyword
                    // search loads.
                    sFAdapter = new SearchFliterAdapter(this, mFilterData);
                    rv.setAdapter(sFAdapter);
                    rv.setLayoutManager(new LinearLayoutManager(this));
                    rv.addOnScrollListener(onRcvScrollListener);

                    // isFilter is not touched here, so any filter values chosen earlier are still
                    // sent with this keyword.
                    label = "";
                    pageNo = 1;
                    keyWord = key;
                    LogUtils.i("keyWord===" + keyWord);
                    setText(keyWord);
                    loadData();
                    return true;
                }
                return false;
            });
        }
    }

    @OnClick({R.id.rl_map, R.id.ll_filter})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.rl_map://搜索地图
                // Opens the map search with the fixed mode string shown here.
                IntentHelper.gotoMapSearchActivity(this, "租");
                break;
            case R.id.ll_filter://筛选
                intent = new Intent(this, FilterActivity.class);
                startActivityForResult(intent, 0);
                break;

            default:
                break;
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            if (data != null) {
                switch (requestCode) {
                    case 0://筛选
                        isFilter = true;
                        llSearchPop.setVisibility(View.GONE);
                        sourceTypes = data.getStringExtra("sourceTypes");
                        areaCode = data.getStringExtra("areaCode");
                        beginPrice = data.getStringExtra("beginPrice");
                        endPrice = data.getStringExtra("endPrice");
                        endAcreage = data.getStringExtra("endAcreage");
                        beginAcreage = data.getStringExtra("beginAcreage");
                        decorationStyles = data.getStringExtra("decorationStyles");
                        facilities = data.getStringExtra("facilities");
                        // Runs the query directly with the current keyword, starting again at
                        // page 1.
                        pageNo = 1;
                        searchMultiSource();
                        break;
                    default:
                        break;
                }

            }
        }
    }

    /**
     * While isFilter is false, only pageNo, pageSize and searchKey are sent. A success code that
     * is not matched clears the refresh and loading flags and shows nothing else.
     */
    private void searchMultiSource() {
        showLoading();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        if (isFilter) {
            param.put("sourceTypes", sourceTypes);
            param.put("areaCode", areaCode);
            param.put("beginPrice", beginPrice);
            param.put("endPrice", endPrice);
            param.put("endAcreage", endAcreage);
            param.put("facilities", facilities);
            param.put("decorationStyles", decorationStyles);
            param.put("beginAcreage", beginAcreage);
        }
        param.put("pageNo", pageNo+"");
        param.put("pageSize", pageSize+"");
        param.put("searchKey", keyWord);
        Subscription s = api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, SPUitl.getLocalUser().getUser().getUserCode())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("筛选===" + s1);
                        LogUtils.i("pageNo===" + pageNo);
                        FilterResultEntity frEntitty = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), FilterResultEntity.class);
                        // On page 1 the parsed list becomes mFilterData itself; the cast relies on
                        // Gson building List fields as ArrayList.
                        if (pageNo == 1) {
                            LogUtils.i("筛选===" + s1);
                            mFilterData.clear();
                            mFilterData = (ArrayList<FilterResultEntity.ListBean>) frEntitty.getList();
                        } else {
                            mFilterData.addAll(frEntitty.getList());
                        }
                        // With pageSize 8, a reply of 5 items turns load-more off, while a reply
                        // of 8 turns it on again.
                        if (frEntitty.getList().size() < pageSize) {
                            setLoadEnable(false);
                        } else {
                            setLoadEnable(true);
                        }
                        // The adapter gets the list reference again because the page-1 branch may
                        // have replaced it.
                        sFAdapter.setData(mFilterData);
                        rlToolbarFunc.setEnabled(true);
                        tvToolbarYes.setVisibility(View.VISIBLE);
                        tvToolbarYes.setText("筛选");
                    }
                },throwable -> {
                    setRefresh(false);
                    setLoadingMore(false);
                    // Rolling back means a failed page is requested again on the next loadMore: if
                    // page 3 fails, pageNo returns to 2 and the next call asks for 3 again.
                    if (pageNo > 1) {
                        pageNo--;
                    }
                    ToastUtil.show("加载失败，请稍后重试");
                });
        addSubscription(s);

    }

    //搜索历史，最多取最近3条
    private void queryHistory() {
        // Rows are ordered by id descending, so the newest searches come first.
        ArrayList<SearchHistoryModel> array = App.sDB
                .query(new QueryBuilder(SearchHistoryModel.class)
                        .appendOrderDescBy("id"));
        if (array != null) {
            // Keeps min(3, size) names; 5 stored rows give the 3 newest, and 2 rows give 2. A null
            // result leaves mHistory unchanged.
            int i = 3;
            if (array.size() <= 3) {
                i = array.size();
            }
            mHistory = new String[i];
            for (int i1 = 0; i1 < i; i1++) {
                mHistory[i1] = array.get(i1).historyName;
            }
        }
    }


    /**
     * Supplies hot-word chips for the staggered grid; a null array gives a count of 0.
     */
    public class SupplierAdapter extends BaseAdapter {
        String[] ary;


        public SupplierAdapter(String[] ary) {
            this.ary = ary;
        }

        @Override
        public int getCount() {
            return ary == null ? 0 : ary.length;
        }

        @Override
        public Object getItem(int position) {
            return ary[position];
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // A recycled view is reused, but text, padding, colour, background and the click
            // listener are set again on every call, so no stale word remains.
            if (convertView == null) {
                convertView = new TextView(SearchActivity.this);
            }
            ((TextView) convertView).setText(ary[position]);
            ((TextView) convertView).setPadding((int) DensityUtil.dp(15), (int) DensityUtil.dp(5),
                    (int) DensityUtil.dp(15), (int) DensityUtil.dp(5));
            ((TextView) convertView).setTextColor(Color.BLACK);
            ((TextView) convertView).setBackgroundDrawable(getResources().getDrawable(R.drawable.bg_search));
            convertView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Searches the word as the key and restarts at page 1; the word is also kept
                    // in label and shown in the search box.
                    pageNo = 1;
                    // Unlike a history tap, this leaves isFilter as it is, so earlier filter
                    // values are still applied.
                    label = ary[position];
                    keyWord = label;
                    setText(label);
                    LogUtils.i("code ==" + code);
                    LogUtils.i("label ==" + label);
                    loadData();
                    //显示或者隐藏输入法
                    InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                    // The keyboard is first asked to show for the search box and is then hidden
                    // through the window token of the bound background view.
                    imm.showSoftInput(mEtSearch, InputMethodManager.SHOW_FORCED);
                    imm.hideSoftInputFromWindow(view.getWindowToken(), 0); //隐藏键盘

                }
            });
            return convertView;
        }

    }
}
