/*
 * Drives a search screen with an input box that gives live keyword suggestions, tag panels for
 * search history, hot searches and seven place categories, and a hand-off to SearchActivity1 with
 * the chosen keyword. onCreate reads the city and time range, then starts three requests: category
 * lists, history and hot searches. It also builds one FlowTagLayout adapter per panel and wires
 * the clicks. Each request encodes its parameters with AppHelper, runs on an io thread, decrypts
 * the response data with AESUtils, parses it with Gson and hands the list to the matching adapter
 * on the main thread. Typing swaps the panel scroll view for the suggestion ListView and sends a
 * suggestion request on every change.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AllListBean;
import com.obtatix.zhuangjia.javabean.DatraBean;
import com.obtatix.zhuangjia.javabean.HomeBean1;
import com.obtatix.zhuangjia.javabean.KeyWordBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SearchHistoryEntity;
import com.obtatix.zhuangjia.javabean.SearchHotEntity;
import com.obtatix.zhuangjia.listener.OnTagClickListener;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter1;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter2;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter3;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter4;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter5;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter6;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter7;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter8;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter9;
import com.obtatix.zhuangjia.ui.adapter.SearchHotAdapter;
import com.obtatix.zhuangjia.ui.adapter.SearchListViewAdapter;
import com.obtatix.zhuangjia.ui.adapter.SeeMoreAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 搜索页面
 */

public class KeywordActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.cancel_tv)
    TextView cancelTv;
    @Bind(R.id.input_et)
    EditText inputEt;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    @Bind(R.id.ftl_hot)
    FlowTagLayout ftlHot;
    /**
     * Each of the seven "open" TextViews toggles one category adapter. The pairs are: jingOPen
     * with searchHistoryAdapter7, xingzhengTv with 4, ditieTv with 6, jichangTv with 2, gaoxiaoTv
     * with 8, yiyuanTv with 5 and shangquanTv with 3.
     */
    @Bind(R.id.jing_qu_open_tv)
    TextView jingOPen;
    @Bind(R.id.jing_qu_ftl_list)
    FlowTagLayout jing_qu_ftl_list;
    @Bind(R.id.xingz_open_tv)
    TextView xingzhengTv;
    @Bind(R.id.xingz_ftl_list)
    FlowTagLayout xingz_ftl_list;
    @Bind(R.id.ditie_open_tv)
    TextView ditieTv;
    @Bind(R.id.ditie_ftl_list)
    FlowTagLayout ditie_ftl_list;
    @Bind(R.id.jichang_open_tv)
    TextView jichangTv;
    @Bind(R.id.jichang_ftl_list)
    FlowTagLayout jichang_ftl_list;
    @Bind(R.id.gaoxiao_open_tv)
    TextView gaoxiaoTv;
    @Bind(R.id.gaoxiao_ftl_list)
    FlowTagLayout gaoxiao_ftl_list;
    @Bind(R.id.yiyuan_open_tv)
    TextView yiyuanTv;
    @Bind(R.id.yiyuan_ftl_list)
    FlowTagLayout yiyuan_ftl_list;
    @Bind(R.id.shangquan_open_tv)
    TextView shangquanTv;
    @Bind(R.id.shangquan_ftl_list)
    FlowTagLayout shangquan_ftl_list;

    @Bind(R.id.scroll_view)
    NestedScrollView scrollView;
    @Bind(R.id.search_listView_key_result)
    ListView mListViewSearchResult;//搜索列表

    /**
     * historyAdapter feeds ftlHistory. It is built with historyList, but querySourceHistorys later
     * replaces that field with the server list and passes the new list to setData.
     */
    private SearchHistoryAdapter9 historyAdapter;
    private List<SearchHistoryEntity.ListBean> historyList = new ArrayList<>();
    private String userCode;//用户代码
    private SearchHistoryEntity sHistoryEntity;
    private SearchHotEntity sHotEntity;
    private List<SearchHotEntity.ListBean> hotList = new ArrayList<>();
    /**
     * Backs historyAdapter1, which is the hot-search panel; hotAdapter is not the adapter that
     * panel uses.
     */
    private List<HomeBean1.ResultDTO> hotListData = new ArrayList<>();
    private SearchHistoryAdapter1 historyAdapter1;
    private SearchHotAdapter hotAdapter;
    private List<DatraBean.DatalistDTO> mList =new ArrayList<>();
    /**
     * Starts as an empty string and is overwritten from App.locationCity in onCreate. It is sent
     * with the category request and on every hand-off to SearchActivity1.
     */
    private String cityName = "";
    /**
     * startTime and endTime come from the launching intent and are null when those extras are
     * absent. They are forwarded only by the keyboard search and suggestion-click paths.
     */
    private String startTime;
    private String endTime;


    @Override
    public int providerLayoutId() {
        return R.layout.activity_keyword;
    }

    private SeeMoreAdapter adapter;
    private SeeMoreAdapter seeMoreAdapter;
    private List<AllListBean.ResultDTO> mDatas;
    /**
     * Rebuilt on every accepted suggestion response.
     */
    private SearchListViewAdapter mSearchListViewAdapter;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Must be set before getData runs, because getData puts cityName into its request.
        cityName = App.locationCity;
        // The extra key is spelled "starTime", and the same spelling is used when forwarding, so
        // SearchActivity1 reads that key.
        startTime = getIntent().getStringExtra("starTime");
        endTime = getIntent().getStringExtra("endTime");

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // getData, querySourceHistorys and querySourceHots start before the adapters they fill
        // exist. This works because their results arrive through AndroidSchedulers.mainThread(),
        // which posts to the main looper, so each callback runs only after onCreate has returned
        // and every adapter field is set.
        getData();

        //查询历史所搜
        querySourceHistorys();

        //查询热门所搜
        querySourceHots();

        //历史搜索
        historyAdapter = new SearchHistoryAdapter9(this, historyList);
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(historyAdapter);

        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // The keyword is read from the tag of a freshly built item view for that position,
                // not from the view passed in. This relies on the adapter's getView setting a
                // String tag; any other tag type would throw ClassCastException on the cast.
                View realItemView = parent.getAdapter().getView(position, null, null);
                String keyword = (String) realItemView.getTag();
                searchKey = keyword;
                labels="";
                searchData();
            }
        });

        //热门搜索
        historyAdapter1 = new SearchHistoryAdapter1(this, hotListData);
        ftlHot.setTagCheckedMode(0);
        ftlHot.setAdapter(historyAdapter1);

        ftlHot.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View realItemView = parent.getAdapter().getView(position, null, null);
                String keyword = (String) realItemView.getTag();
                searchKey = keyword;
                labels="";
                searchData();
            }
        });

        //监听输入框
        inputEt.addTextChangedListener(textWatcher);

        //搜索按钮
        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {

                // flag tells the editor whether the action was consumed. It is true for the search
                // action, even when the input is blank and only a toast appears, and false
                // otherwise, so other actions keep their default handling.
                boolean flag = false;
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // The blank check uses the trimmed text, but the keyword sent on is untrimmed:
                    // "  abc " passes and is forwarded with its spaces.
                    if (TextUtils.isEmpty(inputEt.getText().toString().trim())) {
                        ToastUtil.show("请输入内容");
                    } else {

                        String keyStr = inputEt.getText().toString();

                        Intent intent = new Intent(KeywordActivity.this, SearchActivity1.class);
                        intent.putExtra("keyStr", keyStr);
                        intent.putExtra("cityName", cityName);
                        intent.putExtra("starTime", startTime);
                        intent.putExtra("endTime", endTime);
                        startActivity(intent);

                    }
                    flag = true;
                }
                return flag;
            }


        });

        //点击搜索条目
        mListViewSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // position indexes listData, the list the current suggestion adapter was built
                // from. The suggestion's code field, not its display text, is sent as keyStr.
                String keyStr = listData.get(position).code;
                Intent intent = new Intent(KeywordActivity.this, SearchActivity1.class);
                intent.putExtra("keyStr", keyStr);
                intent.putExtra("cityName", cityName);
                intent.putExtra("starTime", startTime);
                intent.putExtra("endTime", endTime);
                startActivity(intent);

            }
        });

        jichangTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The toggle state lives only in the label text. "展开" means collapsed, so a click
                // sets the label to "收起" and opens the adapter; any other text takes the collapse
                // branch. The six handlers below follow the same pattern, each with its own
                // adapter.
                if (jichangTv.getText().toString().equals("展开")) {
                    jichangTv.setText("收起");
                    // searchHistoryAdapter2 is assigned later in onCreate, before any click can be
                    // delivered.
                    searchHistoryAdapter2.setOpen(true);
                } else {
                    jichangTv.setText("展开");
                    searchHistoryAdapter2.setOpen(false);
                }
            }
        });
        shangquanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (shangquanTv.getText().toString().equals("展开")) {
                    shangquanTv.setText("收起");
                    searchHistoryAdapter3.setOpen(true);
                } else {
                    shangquanTv.setText("展开");
                    searchHistoryAdapter3.setOpen(false);
                }
            }
        });
        xingzhengTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (xingzhengTv.getText().toString().equals("展开")) {
                    xingzhengTv.setText("收起");
                    searchHistoryAdapter4.setOpen(true);
                } else {
                    xingzhengTv.setText("展开");
                    searchHistoryAdapter4.setOpen(false);
                }
            }
        });
        yiyuanTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (yiyuanTv.getText().toString().equals("展开")) {
                    yiyuanTv.setText("收起");
                    searchHistoryAdapter5.setOpen(true);
                } else {
                    yiyuanTv.setText("展开");
                    searchHistoryAdapter5.setOpen(false);
                }
            }
        });

        ditieTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (ditieTv.getText().toString().equals("展开")) {
                    ditieTv.setText("收起");
                    searchHistoryAdapter6.setOpen(true);
                } else {
                    ditieTv.setText("展开");
                    searchHistoryAdapter6.setOpen(false);
                }
            }
        });


        jingOPen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (jingOPen.getText().toString().equals("展开")) {
                    jingOPen.setText("收起");
                    searchHistoryAdapter7.setOpen(true);
                } else {
                    jingOPen.setText("展开");
                    searchHistoryAdapter7.setOpen(false);
                }
            }
        });


        gaoxiaoTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (gaoxiaoTv.getText().toString().equals("展开")) {
                    gaoxiaoTv.setText("收起");
                    searchHistoryAdapter8.setOpen(true);
                } else {
                    gaoxiaoTv.setText("展开");
                    searchHistoryAdapter8.setOpen(false);
                }
            }
        });


        //机场车站列表
        searchHistoryAdapter2 = new SearchHistoryAdapter2(this, airportRailwayStationList);
        jichang_ftl_list.setTagCheckedMode(0);
        // The adapter starts with the empty airportRailwayStationList. getData later replaces the
        // field with the server list and calls setData, so the panel fills when the response
        // lands. The other six category panels below follow the same scheme.
        jichang_ftl_list.setAdapter(searchHistoryAdapter2);
        // Same click path as the history panel: the tag's keyword goes into searchKey and
        // searchData opens the result screen.
        jichang_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View realItemView = parent.getAdapter().getView(position, null, null);
                String keyword = (String) realItemView.getTag();
                searchKey = keyword;
                labels="";
                searchData();
            }
        });

        //商圈
        searchHistoryAdapter3 = new SearchHistoryAdapter3(this, businessDistrictList);
        shangquan_ftl_list.setTagCheckedMode(0);
        shangquan_ftl_list.setAdapter(searchHistoryAdapter3);
        shangquan_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View realItemView = parent.getAdapter().getView(position, null, null);
                String keyword = (String) realItemView.getTag();
                searchKey = keyword;
                labels="";
                searchData();
            }
        });

        //行政区
        searchHistoryAdapter4 = new SearchHistoryAdapter4(this, districtList);
        xingz_ftl_list.setTagCheckedMode(0);
        xingz_ftl_list.setAdapter(searchHistoryAdapter4);
        xingz_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View realItemView = parent.getAdapter().getView(position, null, null);
                String keyword = (String) realItemView.getTag();
                searchKey = keyword;
                labels="";
                searchData();
            }
        });

        //医院
        searchHistoryAdapter5 = new SearchHistoryAdapter5(this, hospitalList);
        yiyuan_ftl_list.setTagCheckedMode(0);
        yiyuan_ftl_list.setAdapter(searchHistoryAdapter5);
        yiyuan_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View realItemView = parent.getAdapter().getView(position, null, null);
                String keyword = (String) realItemView.getTag();
                searchKey = keyword;
                labels="";
                searchData();
            }
        });

        //地铁站
        searchHistoryAdapter6 = new SearchHistoryAdapter6(this, metroStationList);
        ditie_ftl_list.setTagCheckedMode(0);
        ditie_ftl_list.setAdapter(searchHistoryAdapter6);
        ditie_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View realItemView = parent.getAdapter().getView(position, null, null);
                String keyword = (String) realItemView.getTag();
                searchKey = keyword;
                labels="";
                searchData();
            }
        });

        //风景名胜
        searchHistoryAdapter7 = new SearchHistoryAdapter7(this, scenicSpotList);
        jing_qu_ftl_list.setTagCheckedMode(0);
        jing_qu_ftl_list.setAdapter(searchHistoryAdapter7);
        jing_qu_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View realItemView = parent.getAdapter().getView(position, null, null);
                String keyword = (String) realItemView.getTag();
                searchKey = keyword;
                labels="";
                searchData();
            }
        });

        //高校
        searchHistoryAdapter8 = new SearchHistoryAdapter8(this, universitiesList);
        gaoxiao_ftl_list.setTagCheckedMode(0);
        gaoxiao_ftl_list.setAdapter(searchHistoryAdapter8);
        gaoxiao_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View realItemView = parent.getAdapter().getView(position, null, null);
                String keyword = (String) realItemView.getTag();
                searchKey = keyword;
                labels="";
                searchData();
            }
        });




    }
    /**
     * Holds the keyword of the last tapped tag; searchData reads it when it builds the intent.
     */
    private String searchKey;
    private String labels;
    /**
     * Opens SearchActivity1 with only cityName and searchKey; this path adds no start or end time.
     */
    private void searchData() {
        Intent intent = new Intent(this,SearchActivity1.class);
        intent.putExtra("cityName",cityName);
        intent.putExtra("keyStr",searchKey);
        startActivity(intent);
    }

    /**
     * 查询历史所搜
     */
    private void querySourceHistorys() {
        APIService apiService = new APIFactory1().create(APIService.class);
        // The history request sends an empty parameter map. The device id, version name, phone
        // type, request type and userCode go as separate arguments.
        HashMap<String, String> rsaParams = new HashMap<>();


        Subscription sub = apiService.querySourceHistorys(AppHelper.enCodeParamForRetrofit(rsaParams), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Only a reply whose code equals Constants.SUCCESS is decrypted and
                        // parsed; any other code shows the server's msg.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("获取历史所搜" + s);
                            sHistoryEntity = new Gson().fromJson(s, SearchHistoryEntity.class);
                            // The field is replaced by the parsed list rather than filled, so the
                            // adapter only sees the new entries through the setData call below.
                            historyList = sHistoryEntity.getList();


                            // The delete icon shows only when there is at least one entry. Zero
                            // entries hides it with GONE, which also frees its space in the
                            // layout.
                            if (historyList.size() > 0) {
                                ivDelete.setVisibility(View.VISIBLE);
                            } else {
                                ivDelete.setVisibility(View.GONE);
                            }
                            historyAdapter.setData(historyList);

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    // Failures leave the history panel unchanged and say so.
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });

        addSubscription(sub);
    }

    /**
     * 查询热门所搜
     */
    private void querySourceHots() {
        APIService apiService = new APIFactory1().create(APIService.class);
        HashMap<String, String> rsaParams = new HashMap<>();

        Subscription sub = apiService.selectHotSearch(AppHelper.enCodeParamForRetrofit(rsaParams), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.i("获取热门所搜" + s);
                           HomeBean1 homeBean1 = new Gson().fromJson(s, HomeBean1.class);
                           // An empty hot list leaves the panel showing whatever it already has,
                           // so a reply with no results does not clear it.
                           if (homeBean1.result.size()>0) {
                               hotListData = homeBean1.result;

                               historyAdapter1.setData(hotListData);
                           }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });

        addSubscription(sub);
    }

    private SearchHistoryAdapter2 searchHistoryAdapter2;
    private SearchHistoryAdapter3 searchHistoryAdapter3;
    private SearchHistoryAdapter4 searchHistoryAdapter4;
    private SearchHistoryAdapter5 searchHistoryAdapter5;
    private SearchHistoryAdapter6 searchHistoryAdapter6;
    private SearchHistoryAdapter7 searchHistoryAdapter7;
    private SearchHistoryAdapter8 searchHistoryAdapter8;
    private List<AllListBean.ResultDTO.AirportRailwayStationListDTO> airportRailwayStationList = new ArrayList<>();
    private List<AllListBean.ResultDTO.BusinessDistrictListDTO> businessDistrictList = new ArrayList<>();
    private List<AllListBean.ResultDTO.DistrictListDTO> districtList = new ArrayList<>();
    private List<AllListBean.ResultDTO.HospitalListDTO> hospitalList = new ArrayList<>();
    private List<AllListBean.ResultDTO.MetroStationListDTO> metroStationList = new ArrayList<>();
    private List<AllListBean.ResultDTO.ScenicSpotListDTO> scenicSpotList = new ArrayList<>();
    private List<AllListBean.ResultDTO.UniversitiesListDTO> universitiesList = new ArrayList<>();

    /**
     * Fetches all seven category lists for cityName in one request and spreads them over
     * searchHistoryAdapter2 to 8.
     */
    private void getData() {
        APIService apiService = new APIFactory1().create(APIService.class);
        HashMap<String, String> rsaParams = new HashMap<>();

        rsaParams.put("cityName", cityName);
        Subscription sub = apiService.allList(AppHelper.enCodeParamForRetrofit(rsaParams), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // There is no else branch here, so a non-success code leaves every
                        // category panel as it was and shows no message, unlike the other two
                        // requests.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String result = AESUtils.desAESCode(rbResponse.data);

                            AllListBean bean = new Gson().fromJson(result, AllListBean.class);
                            LogUtils.i("本地搜索" + result);
                            // Each category is updated on its own and only when it is non-empty.
                            // For example, a reply with 3 hospitals and 0 metro stations fills the
                            // hospital panel and leaves the metro panel on its initial empty list.
                            if(bean.result.airportRailwayStationList.size()>0) {
                                airportRailwayStationList = bean.result.airportRailwayStationList;
                                searchHistoryAdapter2.setData(airportRailwayStationList);
                            }

                            if(bean.result.businessDistrictList.size()>0) {
                                businessDistrictList = bean.result.businessDistrictList;
                                searchHistoryAdapter3.setData(businessDistrictList);
                            }


                            if(bean.result.districtList.size()>0) {
                                districtList = bean.result.districtList;
                                searchHistoryAdapter4.setData(districtList);
                            }

                            if(bean.result.hospitalList.size()>0) {
                                hospitalList = bean.result.hospitalList;
                                searchHistoryAdapter5.setData(hospitalList);
                            }

                            if(bean.result.metroStationList.size()>0) {
                                metroStationList = bean.result.metroStationList;
                                searchHistoryAdapter6.setData(metroStationList);
                            }

                            if(bean.result.scenicSpotList.size()>0) {
                                scenicSpotList = bean.result.scenicSpotList;
                                searchHistoryAdapter7.setData(scenicSpotList);
                            }
                            if(bean.result.universitiesList.size()>0) {
                                universitiesList = bean.result.universitiesList;
                                searchHistoryAdapter8.setData(universitiesList);
                            }

                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });

        addSubscription(sub);
    }

    /**
     * Holds the latest accepted suggestions, and suggestion-item clicks index into it, so it must
     * match the adapter currently on the ListView.
     */
    private List<KeyWordBean.ResultDTO> listData = new ArrayList<>();

    /**
     * Only afterTextChanged acts; the other two callbacks are empty.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void onTextChanged(CharSequence arg0, int arg1, int arg2,
                                  int arg3) {

        }

        @Override
        public void beforeTextChanged(CharSequence arg0, int arg1, int arg2,
                                      int arg3) {

        }

        @Override
        public void afterTextChanged(final Editable editable) {
            final String content = inputEt.getText().toString();
            // Every change sends a request, including deleting down to empty text, with no delay
            // or batching between keystrokes.
            gerData(content);

            Log.d("input--", content);


            // Empty input shows the tag panels and hides the suggestions. Any character, even a
            // single space, switches to the suggestion list.
            if (content.isEmpty()) {
                scrollView.setVisibility(View.VISIBLE);
                mListViewSearchResult.setVisibility(View.GONE);
            } else {
                scrollView.setVisibility(View.GONE);
                mListViewSearchResult.setVisibility(View.VISIBLE);
            }


        }
    };

    private void gerData(final String content) {
        HashMap<String, String> param = new HashMap<>();
        param.put("keywords", content);
        APIService service = new APIFactory1().create(APIService.class);

        service.selectWordsSearch(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Replies can arrive out of order, so each callback compares the keyword
                        // it was sent with the current input. Typing "a" then "ab" sends two
                        // requests; if the "a" reply lands after "ab" was typed, "a" no longer
                        // equals "ab" and the reply is dropped.
                        if (!content.equals(inputEt.getText().toString())) {
                            return;
                        }
                        // Unlike the other requests, this one decrypts and logs the data before
                        // checking the code, so failed replies are decrypted too.
                        String result = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectWordsSearch====", result);
                        if (rbResponse.code == Constants.SUCCESS) {

                            KeyWordBean bean = new Gson().fromJson(result, KeyWordBean.class);

                            listData = bean.result;
                            // A new adapter is built for each accepted reply and given the keyword
                            // along with the list. Setting it replaces the previous suggestions
                            // entirely.
                            mSearchListViewAdapter = new SearchListViewAdapter(KeywordActivity.this, listData, content);
                            mListViewSearchResult.setAdapter(mSearchListViewAdapter);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {

                    }
                });

    }


}
