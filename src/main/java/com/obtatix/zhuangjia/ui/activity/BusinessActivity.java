/*
 * Shows a paged, filterable list of farm listings whose source type follows the intent's "value"
 * extra. onCreate sets the title, wires the search box, the list and the filter bar, then starts
 * loadCategory and the first searchData. Every path that changes the query (search key,
 * pull-to-refresh, load-more, filter clicks) updates shared fields such as pageNo, searchKey,
 * isArea and areaCode, then calls searchData, which builds the request from those fields. Results
 * replace the list on page 1 and append on later pages. loadCategory fills the filter bar from two
 * requests combined with zip.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AreaEntity;
import com.obtatix.zhuangjia.javabean.ListBean;
import com.obtatix.zhuangjia.javabean.NearbyFarmEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SelectEntity;
import com.obtatix.zhuangjia.javabean.StyleEntity;
import com.obtatix.zhuangjia.listener.OnFilterClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.NearbyFarmAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.FuIndicatorFilterView;
import com.obtatix.zhuangjia.widget.SearchPopWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.functions.Func2;
import rx.schedulers.Schedulers;

/*
* 体验农庄、短租、长租
* */
public class BusinessActivity extends SwipeRefreshBaseActivity {

    private static final String TAG = BusinessActivity.class.getSimpleName();
    @Bind(R.id.rv)
    EmptyRecyclerView mRv;
    @Bind(R.id.fu_view)
    FuIndicatorFilterView view;
    @Bind(R.id.et)
    EditText mEtSearch;

    /**
     * Pages are 1-based. Refresh, search and filter changes reset this to 1, loadMore increments
     * it, and a failed later page rolls it back.
     */
    private int pageNo = 1;
    /**
     * Rows requested per page, and also the threshold searchData uses to detect the last page.
     */
    private int pageSize = 6;
    private NearbyFarmAdapter mAdapter;
    private ArrayList<ListBean> mData = new ArrayList<>();
    private String code;
    private ArrayList<AreaEntity.ListBean> regions = new ArrayList<>();
    /**
     * Header titles for the filter bar, set in onCreate before any labels arrive.
     */
    String[] title = {"区域", "风格"};
    /**
     * Indexed by the child position clicked under the sort header, so child 2 sends sort "3".
     */
    String[] sortArray = {"1", "2", "3", "4", "5"};

    /**
     * Each flag decides whether searchData sends the matching parameter. FilterListener keeps
     * isArea and isStyle from both being true, and searchAll clears them both.
     */
    private boolean isArea, isStyle, isSort;

    private ArrayList<SelectEntity> otherAry, styleAry;
    private String areaCode, decorationStyles, sourceTypes, searchKey;
    /**
     * Default sort value, but it is sent only after a sort item has been clicked and isSort is
     * set.
     */
    private String sort = "1";
    private ArrayList<StyleEntity.ObjBean.StylesBean> category = new ArrayList<>();
    private String cityCode;
    private SearchPopWindow mSearchPop;
    private String order;
    private String catalogCodes;
    private String keyWord;
    private String label;
    private String lables;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same extra drives the title here and the sourceTypes parameter in searchData. Any
        // value other than the two checked codes, including null, falls through to the 体验农庄
        // branch.
        code = getIntent().getStringExtra("value");
        Log.d(TAG, "code-->" + code);
        if ("44971604000300020001".equals(code)) {
            mToolBarTtitle.setText("长租农庄");
        } else if ("44971604000300020002".equals(code)) {
            mToolBarTtitle.setText("短租农庄");
        } else {
            mToolBarTtitle.setText("体验农庄");
        }
        mEtSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                boolean handle = false;

                // Only the IME search action is consumed. Other actions return false so the editor
                // keeps its default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    //隐藏键盘
                    ((InputMethodManager) mEtSearch.getContext().getSystemService(BusinessActivity.this.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    //搜索
                    handle = true;
                    // The typed text replaces searchKey and paging restarts, so the new results
                    // replace the list instead of appending. An empty string leaves searchKey out
                    // of the request.
                    searchKey = mEtSearch.getText().toString();
                    pageNo = 1;
                    searchData();

                }
                return handle;
            }
        });

        mRv.setLayoutManager(new LinearLayoutManager(this));
        mAdapter = new NearbyFarmAdapter(this, mData);
        mRv.setAdapter(mAdapter);
        mRv.addOnScrollListener(onRcvScrollListener);
        view.setTitle(title);
        // Filter data and the first page load in parallel; searchData does not wait for the filter
        // bar.
        loadCategory();
        searchData();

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
    public int providerLayoutId() {
        return R.layout.activity_business;
    }


    @Override
    public void requestDataRefresh() {
        // Refresh reloads from the first page and keeps the current filters and search key.
        pageNo = 1;
        searchData();
    }

    @Override
    public void loadMore() {
        // pageNo advances before the request goes out; the error handler in searchData steps it
        // back, so a retry asks for the same page.
        pageNo++;
        searchData();
    }

    /**
     * Builds the request from the shared query fields, decrypts and parses the reply on the main
     * thread, and updates the list, progress and load-more state. Paging and sourceTypes are
     * always sent; searchKey, sort, areaCode and decorationStyles are sent only when set or
     * enabled.
     */
    private void searchData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        if (!TextUtils.isEmpty(searchKey)) {
            param.put("searchKey", searchKey);

        }
        if (isSort) {
            param.put("sort", sort);
        }
        if (isArea) {
            param.put("areaCode", areaCode);
        }
        if (isStyle) {
            param.put("decorationStyles", decorationStyles);
        }
        // sourceTypes uses the same code comparison as the title, so each screen variant queries
        // only its own listing kinds.
        if ("44971604000300020001".equals(code)) {//长租
            param.put("sourceTypes", "449700280005");
        } else if ("44971604000300020002".equals(code)) {//短租
            param.put("sourceTypes", "449700280001,449700280007,449700280008,449700280002");
        } else {
            param.put("sourceTypes", "449700280006");
        }

        Subscription s = api.searchMultiSource(
                AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode
        ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe((RBResponse rbResponse) -> {
            // Progress, refresh and load-more indicators are cleared before the result code is
            // checked, so they also stop when the server reports a failure.
            dismiss();
            setRefresh(false);
            setLoadingMore(false);
            String s1 = AESUtils.desAESCode(rbResponse.data);
            Log.d("搜索数据", "s-->" + s1);
            if (rbResponse.code == Constants.SUCCESS) {
                NearbyFarmEntity nfe = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), NearbyFarmEntity.class);
                // Page 1 swaps in the returned list. The adapter receives mData afterwards, so it
                // sees the current list in both branches.
                if (pageNo == 1) {
                    mData.clear();
                    mData = nfe.getList();
                } else {
                    mData.addAll(nfe.getList());
                }
                // A short page means the end was reached. For example, 4 rows against pageSize 6
                // turns load-more off, while exactly 6 keeps it on.
                if (nfe.getList().size() < pageSize) {
                    setLoadEnable(false);
                } else {
                    setLoadEnable(true);
                }
                mAdapter.setData(mData);
            } else {
                ToastUtil.show(rbResponse.msg);
            }
        }, (Throwable throwable) -> {
            dismiss();
            setRefresh(false);
            setLoadingMore(false);
            // Undoes loadMore's increment so the failed page is requested again next time; page 1
            // stays at 1.
            if (pageNo > 1) {
                pageNo--;
            }
            loadError(mRv, throwable);
        });
        addSubscription(s);
    }


    /**
     * Clears the area and style flags and reloads, keeping sort and searchKey. Callers set pageNo
     * to 1 before calling it.
     */
    private void searchAll() {
        areaCode = "";
        catalogCodes = "";
        isArea = false;
        isStyle = false;
        searchData();
    }


    /**
     * Requests style options (type "2") and areas together. zip waits for both replies and merges
     * them into one label map for the filter bar. An error in either request goes to loadError,
     * and the bar then keeps only its titles.
     */
    private void loadCategory() {
        APIService api = new APIFactory().create(APIService.class);
        final HashMap<String, String> param = new HashMap<>();
        param.put("type", "2");
        final HashMap<String, String> param1 = new HashMap<>();

        Subscription s = Observable.zip(api.getSearchCondition(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                , api.queryArea(AppHelper.enCodeParamForRetrofit(param1), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode),
                new Func2<RBResponse, RBResponse, LinkedHashMap<String, ArrayList<SelectEntity>>>() {
                    @Override
                    public LinkedHashMap<String, ArrayList<SelectEntity>> call(RBResponse styleResponse, RBResponse area) {

                        // LinkedHashMap keeps insertion order, so the sort entry comes before the
                        // area entry. If the style response is not a success, neither sort nor
                        // styles are added and 分类 becomes the only label.
                        LinkedHashMap<String, ArrayList<SelectEntity>> labels = new LinkedHashMap<>();
                        if (Constants.SUCCESS == styleResponse.code) {
                            labels.put("排序", AppHelper.getSelectOrder());
                            StyleEntity style = new Gson().fromJson(AESUtils.desAESCode(styleResponse.data), StyleEntity.class);
                            // styleAry is built here and read later by the subscriber, which runs
                            // after this function returns.
                            styleAry = new ArrayList<>();
                            category = style.getObj().getStyles();
                            StyleEntity.ObjBean.StylesBean sb = new StyleEntity.ObjBean.StylesBean();
                            sb.setDefineName("全部");
                            // A 全部 entry at index 0 lines category up with the filter's child
                            // positions. Child 0 means no style filter, and child n maps to
                            // category.get(n).
                            category.add(0, sb);
                            for (int i = 0; i < style.getObj().getStyles().size(); i++) {
                                SelectEntity se = new SelectEntity();
                                se.name = style.getObj().getStyles().get(i).getDefineName();

                                LogUtils.i("  那么 =  " + style.getObj().getStyles().get(i).getDefineName());
                                if (i == 0) {
                                    se.isSelect = true;
                                }
                                styleAry.add(se);
                            }

                        }

                        if (Constants.SUCCESS == area.code) {
                            AreaEntity ae = new Gson().fromJson(AESUtils.desAESCode(area.data), AreaEntity.class);
                            regions = (ArrayList<AreaEntity.ListBean>) ae.getList();
                            ArrayList<SelectEntity> filters = new ArrayList<>();
                            AreaEntity.ListBean lb = new AreaEntity.ListBean();
                            lb.setName("全部");
                            // Regions use the same alignment: child 0 is 全部, and child n reads
                            // regions.get(n).getCode().
                            regions.add(0, lb);
                            int size = regions.size();
                            for (int i = 0; i < size; i++) {
                                SelectEntity se = new SelectEntity();
                                // Only the first option, 全部, starts out selected.
                                if (i == 0) {
                                    se.isSelect = true;
                                }
                                se.name = regions.get(i).getName();
                                filters.add(se);
                            }

                            labels.put("分类", filters);
                        }


                        return labels;
                    }

                }
        ).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<LinkedHashMap<String, ArrayList<SelectEntity>>>() {
                               @Override
                               public void call(LinkedHashMap<String, ArrayList<SelectEntity>> labels) {

                                   // Runs on the main thread because of observeOn, so the filter
                                   // bar's views can be updated here.
                                   view.setGridViewPosition(1);
                                   view.setLabels(labels, false);
                                   view.setOnFilterClickListener(new FilterListener());
                                   view.setStyleData(styleAry);
                                   view.setOtherData(otherAry);


                               }
                           }, (Throwable throwable) -> loadError(mRv, throwable)
                );
        addSubscription(s);
    }

    /**
     * Maps filter clicks to query fields and reloads. Header 0 picks a sort; header 1 carries both
     * the area grid (isGrid true) and the style list (isGrid false).
     */
    private class FilterListener implements OnFilterClickListener {

        @Override
        public void onClickItem(View v, int parentPosition, int childPosition, String label, boolean isGrid) {

            switch (parentPosition) {
                case 0: //排序
                    pageNo = 1;
                    // childPosition indexes sortArray directly.
                    sort = sortArray[childPosition];
                    isSort = true;
                    searchData();
                    break;
                case 1://区域

                    pageNo = 1;
                    // Choosing an area drops any style filter, and choosing a style drops the area
                    // filter, so only one of the two is sent at a time.
                    if (isGrid) { //区域


                        // With no intent code, every click under this header falls back to
                        // searchAll.
                        if (!TextUtils.isEmpty(code)) {
                            if (childPosition == 0) {
                                searchAll();
                            } else {
                                isArea = true;
                                isStyle = false;
                                areaCode = regions.get(childPosition).getCode();
                                Log.d(TAG, "areaCode-->" + areaCode);
                                searchData();
                            }
                        } else {
                            searchAll();
                        }


                    } else { //风格
                        if (!TextUtils.isEmpty(code)) {
                            if (childPosition == 0) {
                                searchAll();
                            } else {
                                isStyle = true;
                                isArea = false;
                                decorationStyles = category.get(childPosition).getDefineCode();
                                searchData();
                            }
                        } else {
                            searchAll();
                        }


                    }


                    break;
            }


        }
    }

    /**
     * Receives text from a SearchPopWindow. Hot-word picks go to label and typed text goes to
     * keyWord; each is shown in mTvSearch before searchData reloads with the current query fields.
     */
    private class SearchListener implements SearchPopWindow.OnTextListener {

        @Override
        public void onText(String text, boolean isHot) {
            if (isHot) {
                label = text;
                mTvSearch.setText(label);
                searchData();
            } else {
                keyWord = text;
                mTvSearch.setText(keyWord);
                searchData();
            }
        }
    }
}
