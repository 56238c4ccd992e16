/*
 * Shows a paged, searchable list of appraisal reports filtered by region, and fetches either
 * village reports or farm reports depending on whether the "from" extra is "A". onCreate reads the
 * extras, sets the title, wires the RecyclerView to the adapter, builds the address and search
 * controls in initCondition, then seeds the region codes from App; onPostCreate fires the first
 * refresh. Refresh, load-more, search submission and toRequest each change pageNo, name or the
 * region codes and then call requestData. requestData sends these values to the API and merges the
 * decrypted page into mListData, the list shared with the adapter, on the main thread.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SearchView;
import android.widget.TextView;

import butterknife.Bind;

import com.baidu.mobstat.IIgnoreAutoTrace;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.BaseCityBean;
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalList2Bean;
import com.obtatix.zhuangjia.javabean.InvestmentAppraisalListBean;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.InvestmentAppraisalListAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LQLogUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.MobAnalySDKUtils;
import com.obtatix.zhuangjia.utils.PopupWindowChooseAddressUtil2;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Description:投资评估报告列表集合页面
 */

public class InvestmentAppraisalListActivity extends SwipeRefreshBaseActivity implements IIgnoreAutoTrace {

    private SearchView mSearchView;
    private ImageView mIv_address;
    private TextView mTv_address;
    private InvestmentAppraisalListAdapter mAdapter;
    /**
     * Page to fetch next, starting at 1; requestData uses it to choose between replacing and
     * appending, and failed requests step it back.
     */
    private int pageNo = 1;
    /**
     * Sent to the server as the page size and also used as the threshold for deciding whether
     * another page may exist.
     */
    private int pageSize = 10;
    private String cityCode;
    private String districtCode;
    private String provinceCode;
    /**
     * Typed as Object because the same list backs the adapter for both report bean types; it is
     * cleared only when page 1 arrives.
     */
    private List<Object> mListData = new ArrayList<>();
    private BaseCityBean mBaseCityBean = new BaseCityBean();
    @Bind(R.id.ll_top)
    LinearLayout ll_top;
    /**
     * Search text sent as the name parameter; it starts empty unless the "name" extra supplies it.
     */
    private String name = "";
    private View top;
    private String mFrom; // A 村落评估，否则农庄评估
    @Bind(R.id.top_left)
    RelativeLayout topLeft;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_investment_appraisal_list;
    }

    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh always restarts from page 1, so the response replaces the list rather
        // than appending to it.
        pageNo = 1;
        requestData();
    }

    @Override
    public void loadMore() {
        // The page is advanced before requesting; if that request fails, requestData's handlers
        // decrement it again so the next load-more asks for the same page.
        pageNo++;
        requestData();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A location is requested only when neither province nor city is known yet.
        if (TextUtils.isEmpty(App.province) && TextUtils.isEmpty(App.city)) {
            getAddress();
        }
        Intent intent = getIntent();
        if (null != intent) {
            // mFrom decides the title, the endpoint used by requestData and whether the address
            // analytics event fires.
            mFrom = (String) intent.getSerializableExtra("from");
            name = (String) intent.getSerializableExtra("name");
            // This bean supplies the names shown in the address label in initCondition, so it must
            // be read before that call.
            mBaseCityBean = (BaseCityBean) intent.getSerializableExtra("mBaseCityBean");
        } else {
            LQLogUtil.i("无上一个界面信息，自查");
        }
        TextView top_center = (TextView) findViewById(R.id.top_center);
        if ("A".equals(mFrom)) {
            top_center.setText("村落评估报告");
        } else {
            top_center.setText("农庄评估报告");
        }
        recyclerView.setLayoutManager(new LinearLayoutManager(mActivity));
        mAdapter = new InvestmentAppraisalListAdapter(mActivity,mListData);
        recyclerView.setAdapter(mAdapter);
        recyclerView.addOnScrollListener(onRcvScrollListener);

        // Must run after the extras are read, because it shows the bean's names and the name
        // extra; it also assigns mSearchView, which onPostCreate and toRequest use.
        initCondition();

        // Region codes come from App rather than from the passed bean, and the district starts
        // empty; they are then written into the bean so it matches what requestData sends.
        cityCode = App.cityCode;
        provinceCode = App.provinceCode;
        districtCode = "";

        mBaseCityBean.setCode1(provinceCode);
        mBaseCityBean.setCode2(cityCode);
        mBaseCityBean.setCode3(districtCode);

        if ("A".equals(mFrom)) {
        }

        topLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();

            }
        });

    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // The first load starts here, after onCreate has set up the codes and the search view;
        // clearing focus stops the search field from holding focus on entry.
        setFirstRequestDataRefresh();
        mSearchView.clearFocus();
    }

    private void requestData() {
        // A new service is built for each call; every parameter is a string and the map is encoded
        // by AppHelper before sending.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("pageNo", pageNo + "");
        params.put("pageSize", pageSize + "");
        params.put("name", name);
        params.put("provinceCode", provinceCode);
        params.put("cityCode", cityCode);
        params.put("districtCode", districtCode);

        // Village mode calls queryCountryReports and parses InvestmentAppraisalList2Bean, while
        // any other value calls queryFarmReports and parses InvestmentAppraisalListBean; both
        // branches otherwise handle the response the same way.
        if ("A".equals(mFrom)) {
            // The request runs on the IO scheduler and results are delivered on the main thread,
            // where the list and the adapter are changed.
            Subscription subscription = api.queryCountryReports(AppHelper.enCodeParamForRetrofit(params),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        // The refresh or load-more indicator is stopped before the result is
                        // examined, so it stops on both success and server error.
                        setCancleState();

                        // The payload is AES-decrypted to JSON text; here it is only logged, and
                        // it is decrypted again below for parsing.
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("返回数据2 == " + s1);

                        if (rbResponse.code == Constants.SUCCESS) {
                            InvestmentAppraisalList2Bean data = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), InvestmentAppraisalList2Bean.class);
                            List<InvestmentAppraisalList2Bean.ObjBean.CountryReportsBean> list = data.getObj().getCountryReports();

                            // Page 1 replaces the list and later pages append; for example, a
                            // refresh after reading three pages drops 30 items and adds the new
                            // first page.
                            if (pageNo == 1) {
                                mListData.clear();
                                mListData.addAll(list);
                            } else {
                                //加载更多的情况
                                mListData.addAll(list);
                            }
                            // A short page means there is no more data: 7 items with pageSize 10
                            // disables load-more, while exactly 10 keeps it on until a later short
                            // or empty page turns it off.
                            if (list.size() < pageSize) {
                                setLoadMoreEnable(false);
                            } else {
                                setLoadMoreEnable(true);
                            }

                            mAdapter.setData(mListData);
                        } else {
                            // On a server error the page counter is rolled back unless it is
                            // already 1, so a failed load-more from page 2 to page 3 leaves pageNo
                            // at 2.
                            if (pageNo > 1) pageNo--;
                            showToast(rbResponse.msg);
                        }
                    }, throwable -> {
                        // Failures delivered as a throwable get the same rollback, then the
                        // indicator is stopped and loadError reports the error.
                        if (pageNo > 1) pageNo--;
                        setCancleState();
                        loadError(throwable);
                    });

            // The subscription is handed to the base activity's addSubscription rather than kept
            // in this class.
            addSubscription(subscription);
        } else {
            Subscription subscription = api.queryFarmReports(AppHelper.enCodeParamForRetrofit(params),
                    App.deviceId, AppHelper.getVersionName(), App.phoneType, "")
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(rbResponse -> {
                        setCancleState();

                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("返回数据 == " + s1);

                        if (rbResponse.code == Constants.SUCCESS) {
                            InvestmentAppraisalListBean data = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), InvestmentAppraisalListBean.class);
                            List<InvestmentAppraisalListBean.ObjBean.FarmReportsBean> list = data.getObj().getFarmReports();

                            if (pageNo == 1) {
                                mListData.clear();
                                mListData.addAll(list);
                            } else {
                                //加载更多的情况
                                mListData.addAll(list);
                            }
                            if (list.size() < pageSize) {
                                setLoadMoreEnable(false);
                            } else {
                                setLoadMoreEnable(true);
                            }

                            mAdapter.setData(mListData);
                        } else {
                            if (pageNo > 1) pageNo--;
                            showToast(rbResponse.msg);
                        }
                    }, throwable -> {
                        if (pageNo > 1) pageNo--;
                        setCancleState();
                        loadError(throwable);
                    });

            addSubscription(subscription);
        }

    }

    /**
     * Applies a chosen region by replacing the bean and taking all three of its codes as given,
     * then reloads from page 1 with the current search text.
     */
    public void toRequest(BaseCityBean bean) {
        mSearchView.clearFocus();
        pageNo = 1;
        mBaseCityBean = bean;
        provinceCode = bean.getCode1();
        cityCode = bean.getCode2();
        districtCode = bean.getCode3();
        requestData();
    }

    /**
     * Sets up the address filter row and the search box; it is called once from onCreate.
     */
    private void initCondition() {
        top = findViewById(R.id.ll_top);

        LinearLayout ll_address = (LinearLayout) findViewById(R.id.ll_address);
        mIv_address = (ImageView) findViewById(R.id.iv_address);
        mTv_address = (TextView) findViewById(R.id.tv_address);

        // Shows the most specific non-empty name, trying district, then city, then province; if
        // all three are empty the label keeps its layout text.
        if (!TextUtils.isEmpty(mBaseCityBean.getName3())) {
            mTv_address.setText(mBaseCityBean.getName3());
        } else if (!TextUtils.isEmpty(mBaseCityBean.getName2())) {
            mTv_address.setText(mBaseCityBean.getName2());
        } else if (!TextUtils.isEmpty(mBaseCityBean.getName1())) {
            mTv_address.setText(mBaseCityBean.getName1());
        }

        // Created once here and reused by every click on the address row.
        PopupWindowChooseAddressUtil2 popupWindowChooseAddressUtil = new PopupWindowChooseAddressUtil2(mActivity, null, mLocationClient);
        ll_address.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The analytics event fires only in village mode.
                if ("A".equals(mFrom)) {
                    MobAnalySDKUtils.add018011();
                }

                mSearchView.clearFocus();
                popupWindowChooseAddressUtil.showMyDialog(ll_top, mTv_address, mIv_address);

                // After the popup is asked to show, the address icon and text switch to the
                // highlighted green look.
                mIv_address.setImageDrawable(getResources().getDrawable(R.drawable.ic_filter_f));
                mTv_address.setTextColor(getResources().getColor(R.color.text_green3));
            }
        });

        mSearchView = (SearchView) findViewById(R.id.sv);
        //默认展开SearchView 不缩进SearchView到搜索图标里面
        mSearchView.setIconifiedByDefault(false);
        mSearchView.setQueryHint("位置/报告名称");
        //设置提示字体颜色
        int id = mSearchView.getContext().getResources().getIdentifier("android:id/search_src_text", null, null);
        TextView textView = (TextView) mSearchView.findViewById(id);
        textView.setTextColor(getResources().getColor(R.color.text_gray3));
        textView.setTextSize(14);
        textView.setHintTextColor(getResources().getColor(R.color.text_color_light_gray));

        // The query is prefilled with the name extra so the visible text matches the filter that
        // requestData sends.
        if (!TextUtils.isEmpty(name)) {
            textView.setText(name);
        }

        mSearchView.setOnQueryTextListener(new SearchView.OnQueryTextListener() {//搜索框的监听
            @Override
            public boolean onQueryTextSubmit(String query) {
                LQLogUtil.i("query  = " + query);
                // Submitting stores the query, restarts at page 1 and requests at once; returning
                // false leaves SearchView's default submit handling in place.
                name = query;
                MobAnalySDKUtils.add018003();
                pageNo = 1;
                requestData();
                return false;
            }

            @Override
            public boolean onQueryTextChange(String newText) {//输入的过程中改变
                LQLogUtil.i("onQueryTextChange = " + newText);
                // Typing only updates name without sending a request, so the typed text is used by
                // the next refresh, load-more or region change even if it is never submitted.
                name = newText;
                return false;
            }
        });
    }
}
