/*
 * Drives a keyword search screen: it wires click and text listeners, then fires three requests
 * that fill tag groups, and any chosen keyword is passed as the "keyStr" extra to
 * HjzSearchActivity. One request reads the device search data for "searchKeyword" and fills eight
 * grouped tag lists keyed by type code. Another reads the same endpoint for its history entry, and
 * a third loads hot searches. Responses arrive on the main thread, are decrypted with AESUtils,
 * parsed with Gson and handed to adapters, replacing the list fields that the tag click listeners
 * read at click time. Typing switches between the tag panel and a result list, and the delete icon
 * clears history on the server and then reloads it.
 */
package com.obtatix.zhuangjia.ui.huajianzhu.view;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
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
import com.obtatix.zhuangjia.listener.OnTagClickListener;
import com.obtatix.zhuangjia.network.APIFactory2;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzHjzSearchListViewAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSearchHistoryAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSearchHistoryAdapter1;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSearchHistoryAdapter2;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSearchHotAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.adapter.HjzSeeMoreAdapter;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzAllListBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDatraBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzDeBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzHistorySearchDTO;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzHomeBean1;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzKeyWordBean;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSearchHistoryEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSearchHotEntity;
import com.obtatix.zhuangjia.ui.huajianzhu.bean.HjzSelectSearchDeviceBean;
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
import rx.schedulers.Schedulers;

public class HjzKeywordActivity extends SwipeRefreshBaseActivity {
    @Bind(R.id.iv_delete)
    ImageView ivDelete;
    @Bind(R.id.cancel_tv)
    TextView cancelTv;
    @Bind(R.id.input_et)
    EditText inputEt;
    @Bind(R.id.ftl_history)
    FlowTagLayout ftlHistory;
    /**
     * Replaced as a whole by the history response. The history click listener reads this field at
     * click time, so it indexes the list most recently given to historyAdapter.
     */
    private List<HjzHistorySearchDTO> historyList = new ArrayList<>();
    private HjzSearchHistoryAdapter historyAdapter;
    private HjzSearchHistoryAdapter1 historyAdapter1;
    private HjzSearchHotAdapter hotAdapter;
    private HjzSeeMoreAdapter seeMoreAdapter;
    private HjzHjzSearchListViewAdapter mSearchListViewAdapter;
    private HjzSearchHistoryEntity sHistoryEntity;
    private HjzSearchHotEntity sHotEntity;
    private String searchKey;
    private List<HjzSearchHotEntity.ListBean> hotList = new ArrayList<>();
    /**
     * Hot search entries; a tapped tag passes its entry's solrCode as the search key.
     */
    private List<HjzHomeBean1.ResultDTO> hotListData = new ArrayList<>();
    private List<HjzDatraBean.DatalistDTO> mList = new ArrayList<>();
    private List<HjzAllListBean.ResultDTO> mDatas;
    /**
     * Holds the "devise" entries from the last getData response; each entry carries a type code
     * and its own list of tags.
     */
    private List<HjzSelectSearchDeviceBean.SearchDeviceDTO.DeviseDTO> deviseDTOS = new ArrayList<>();
    /**
     * list1 to list8 each back one tag group and are replaced by getData when the matching type
     * code arrives. Until then they stay empty, so their groups show no tags.
     */
    private List<HjzDeBean> list1 = new ArrayList<>();
    private List<HjzDeBean> list2 = new ArrayList<>();
    private List<HjzDeBean> list3 = new ArrayList<>();
    private List<HjzDeBean> list4 = new ArrayList<>();
    private List<HjzDeBean> list5 = new ArrayList<>();
    private List<HjzDeBean> list6 = new ArrayList<>();
    private List<HjzDeBean> list7 = new ArrayList<>();
    private List<HjzDeBean> list8 = new ArrayList<>();
    /**
     * One adapter per grouped list, in order: searchHistoryAdapter2 serves list1, and so on up to
     * searchHistoryAdapter9, which serves list8.
     */
    private HjzSearchHistoryAdapter2 searchHistoryAdapter2, searchHistoryAdapter3, searchHistoryAdapter4, searchHistoryAdapter5, searchHistoryAdapter6,
            searchHistoryAdapter7, searchHistoryAdapter8, searchHistoryAdapter9;
    @Bind(R.id.feature_ftl_list)
    FlowTagLayout feature_ftl_list;

    @Bind(R.id.jing_qu_open_tv)
    TextView jingOPen;

    @Bind(R.id.xingz_open_tv)
    TextView xingzhengTv;

    @Bind(R.id.style_ftl_list)
    FlowTagLayout style_ftl_list;

    @Bind(R.id.ditie_open_tv)
    TextView ditieTv;

    @Bind(R.id.construction_ftl_list)
    FlowTagLayout construction_ftl_list;

    @Bind(R.id.jichang_open_tv)
    TextView jichangTv;

    @Bind(R.id.architecture_ftl_list)
    FlowTagLayout architecture_ftl_list;

    @Bind(R.id.gaoxiao_open_tv)
    TextView gaoxiaoTv;

    @Bind(R.id.stylist_ftl_list)
    FlowTagLayout stylist_ftl_list;

    @Bind(R.id.yiyuan_open_tv)
    TextView yiyuanTv;

    @Bind(R.id.window_ftl_list)
    FlowTagLayout window_ftl_list;

    @Bind(R.id.shangquan_open_tv)
    TextView shangquanTv;

    @Bind(R.id.roof_ftl_list)
    FlowTagLayout roof_ftl_list;
    @Bind(R.id.ftl_hot)
    FlowTagLayout ftlHot;
    @Bind(R.id.scroll_view)
    NestedScrollView scrollView;

    @Bind(R.id.search_listView_key_result)
    ListView mListViewSearchResult;

    @Bind(R.id.building_storey_ftl_list)
    FlowTagLayout building_storey_ftl_list;




    /**
     * The base activity inflates this layout, so every id bound above must exist in it.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_hjz_keyword;
    }

    /**
     * Backs item clicks on mListViewSearchResult, where the tapped position indexes this list.
     */
    private List<HjzKeyWordBean.ResultDTO> listData = new ArrayList<>();

    /**
     * Relies on super.onCreate having bound the views, since cancelTv is used on the next line.
     * The three requests start last, after every adapter exists, because their responses call
     * setData on those adapters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel closes the screen without searching.
                finish();
            }
        });
        historyAdapter = new HjzSearchHistoryAdapter(this, historyList);
        // Each tag group follows the same steps: checked mode 0, its adapter, then a click
        // listener that copies the tapped entry's value into searchKey and calls searchData.
        ftlHistory.setTagCheckedMode(0);
        ftlHistory.setAdapter(historyAdapter);
        ftlHistory.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Example: with history entries a, b and c, tapping position 1 sets searchKey to
                // b's history text and opens HjzSearchActivity with it.
                String tag = historyList.get(position).getHistory();
                searchKey = tag;
                searchData();
            }
        });
        historyAdapter1 = new HjzSearchHistoryAdapter1(this, hotListData);
        ftlHot.setTagCheckedMode(0);
        ftlHot.setAdapter(historyAdapter1);
        ftlHot.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Hot tags use the entry's solrCode field as the key.
                String tag = hotListData.get(position).solrCode;
                searchKey = tag;
                searchData();
            }
        });
        // The watcher runs on every edit and only changes which panel is visible and what
        // searchKey holds.
        inputEt.addTextChangedListener(textWatcher);

        // On the keyboard's search action, blank or whitespace-only input shows a toast and stays
        // on this screen. Otherwise the untrimmed text is sent as keyStr.
        inputEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {//回车键监听获取词条
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (TextUtils.isEmpty(inputEt.getText().toString().trim())) {
                        ToastUtil.show("请输入内容");

                    } else {
                        String content = inputEt.getText().toString();
                        Intent intent1 = new Intent(HjzKeywordActivity.this, HjzSearchActivity.class);
                        intent1.putExtra("keyStr", content);
                        startActivity(intent1);
                    }
                    // Returning true marks the search action as handled whether or not a search
                    // started. Other actions return false, so their default handling still
                    // applies.
                    return true;
                }
                return false;
            }
        });
        mListViewSearchResult.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The row's code field, looked up by position in listData, becomes the search key.
                String code = HjzKeywordActivity.this.listData.get(position).code;
                Intent intent1 = new Intent(HjzKeywordActivity.this, HjzSearchActivity.class);
                intent1.putExtra("keyStr", code);
                startActivity(intent1);
            }
        });
        ivDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chips refresh only after the server confirms, through querySourceHistorys.
                deleteCityOrSearchHistory();
            }
        });
        jingOPen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label doubles as state: each tap flips it between two texts and sets the
                // first group's open flag to match. searchHistoryAdapter2 is created later in
                // onCreate, but clicks arrive only after onCreate finishes, so it is set by then.
                if (jingOPen.getText().toString().equals("展开")) {
                    jingOPen.setText("收起");
                    searchHistoryAdapter2.setOpen(true);
                } else {
                    jingOPen.setText("展开");
                    searchHistoryAdapter2.setOpen(false);
                }
            }
        });


        xingzhengTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same toggle for the second group, driving searchHistoryAdapter3.
                if (xingzhengTv.getText().toString().equals("展开")) {
                    xingzhengTv.setText("收起");
                    searchHistoryAdapter3.setOpen(true);
                } else {
                    xingzhengTv.setText("展开");
                    searchHistoryAdapter3.setOpen(false);
                }
            }
        });


        searchHistoryAdapter2 = new HjzSearchHistoryAdapter2(this, list1);
        feature_ftl_list.setTagCheckedMode(0);
        feature_ftl_list.setAdapter(searchHistoryAdapter2);
        feature_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Reads list1 at click time, so after getData swaps in a new list the positions
                // match the adapter's current data.
                String tag = list1.get(position).getCode();
                searchKey = tag;
                searchData();
            }
        });


        // The same pattern repeats for list2 to list8, each group tied to its own adapter and
        // list, with a tapped tag's code becoming the search key.
        searchHistoryAdapter3 = new HjzSearchHistoryAdapter2(this, list2);
        style_ftl_list.setTagCheckedMode(0);
        style_ftl_list.setAdapter(searchHistoryAdapter3);
        style_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String tag = list2.get(position).getCode();
                searchKey = tag;
                searchData();
            }
        });

        searchHistoryAdapter4 = new HjzSearchHistoryAdapter2(this, list3);
        construction_ftl_list.setTagCheckedMode(0);
        construction_ftl_list.setAdapter(searchHistoryAdapter4);
        construction_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String tag = list3.get(position).getCode();
                searchKey = tag;
                searchData();
            }
        });

        searchHistoryAdapter5 = new HjzSearchHistoryAdapter2(this, list4);
        architecture_ftl_list.setTagCheckedMode(0);
        architecture_ftl_list.setAdapter(searchHistoryAdapter5);
        architecture_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String tag = list4.get(position).getCode();
                searchKey = tag;
                searchData();
            }
        });

        searchHistoryAdapter6 = new HjzSearchHistoryAdapter2(this, list5);
        stylist_ftl_list.setTagCheckedMode(0);
        stylist_ftl_list.setAdapter(searchHistoryAdapter6);
        stylist_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String tag = list5.get(position).getCode();
                searchKey = tag;
                searchData();
            }
        });

        searchHistoryAdapter7 = new HjzSearchHistoryAdapter2(this, list6);
        window_ftl_list.setTagCheckedMode(0);
        window_ftl_list.setAdapter(searchHistoryAdapter7);
        window_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String tag = list6.get(position).getCode();
                searchKey = tag;
                searchData();
            }
        });

        searchHistoryAdapter8 = new HjzSearchHistoryAdapter2(this, list7);
        roof_ftl_list.setTagCheckedMode(0);
        roof_ftl_list.setAdapter(searchHistoryAdapter8);
        roof_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String tag = list7.get(position).getCode();
                searchKey = tag;
                searchData();
            }
        });

        searchHistoryAdapter9 = new HjzSearchHistoryAdapter2(this, list8);
        building_storey_ftl_list.setTagCheckedMode(0);
        building_storey_ftl_list.setAdapter(searchHistoryAdapter9);
        building_storey_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                String tag = list8.get(position).getCode();
                searchKey = tag;
                searchData();
            }
        });
        // getData and querySourceHistorys call the same endpoint with the same parameters, and
        // each reads a different entry of the response.
        getData();
        querySourceHistorys();
        querySourceHots();
    }

    /**
     * Non-empty text hides the tag scroll view and shows the result list, and clearing the field
     * brings the tags back. Example: typing a single space leaves searchKey as " ", which is not
     * empty, so the result list shows.
     */
    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // searchKey is overwritten on every edit; a later tag tap overwrites it again, and
            // searchData sends whichever value came last.
            searchKey = inputEt.getText().toString();
            if (searchKey.isEmpty()) {
                HjzKeywordActivity.this.scrollView.setVisibility(View.VISIBLE);
                HjzKeywordActivity.this.mListViewSearchResult.setVisibility(View.GONE);
            } else {
                HjzKeywordActivity.this.scrollView.setVisibility(View.GONE);
                HjzKeywordActivity.this.mListViewSearchResult.setVisibility(View.VISIBLE);
            }
        }
    };

    /**
     * Every tag tap ends here, sending the current searchKey as the keyStr extra.
     */
    private void searchData() {
        Intent intent = new Intent(HjzKeywordActivity.this, HjzSearchActivity.class);
        intent.putExtra("keyStr", searchKey);
        startActivity(intent);
    }

    /**
     * Loads the history chips. It requests the device search data for type "searchKeyword" on the
     * io scheduler, then, on the main thread, picks the entry typed "historySearch".
     */
    private void querySourceHistorys() {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "searchKeyword");
        // The parameter map is encoded through AppHelper and sent together with app-wide device
        // and user values.
        Subscription s = api.hjzselectSearchDevice(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(
                rbResponse -> {
                    // Only a success code is decrypted and parsed. Any other code shows the
                    // server's message and leaves the chips unchanged.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取历史所搜" + s1);
                        HjzSelectSearchDeviceBean bean = new Gson().fromJson(s1, HjzSelectSearchDeviceBean.class);
                        for (int j = 0; j < bean.searchDevice.size(); j++) {
                            if ("historySearch".equals(bean.searchDevice.get(j).getType())) {
                                // The list is replaced, not appended to, and the delete icon
                                // follows its size: with three entries the icon shows, with zero
                                // it hides. If several entries carry this type, the last one wins.
                                historyList = bean.searchDevice.get(j).historySearch;
                                if (historyList.size() > 0) {
                                    ivDelete.setVisibility(View.VISIBLE);
                                } else {
                                    ivDelete.setVisibility(View.GONE);
                                }
                                historyAdapter.setData(historyList);
                            }
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // Request failures show a generic retry toast, and the existing chips stay as
                    // they were.
                    ToastUtil.show("加载失败，请稍后重试");
                }
        );
        // The subscription is handed to the base activity here, as in querySourceHots,
        // deleteCityOrSearchHistory and getData.
        addSubscription(s);
    }

    /**
     * Loads the hot search tags, sending an empty parameter map.
     */
    private void querySourceHots() {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        Subscription s = api.selectHotSearch(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(
                rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取热门所搜" + s1);

                        HjzHomeBean1 homeBean1 = new Gson().fromJson(s1, HjzHomeBean1.class);
                        // An empty result is ignored, so hot tags already shown are kept rather
                        // than cleared.
                        if (homeBean1.result.size() > 0) {
                            hotListData = homeBean1.result;
                            historyAdapter1.setData(hotListData);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ToastUtil.show("加载失败，请稍后重试");
                }
        );
        addSubscription(s);
    }

    /**
     * Asks the server to delete history with type "search". On success it reloads through
     * querySourceHistorys, which hides the delete icon if the list comes back empty.
     */
    private void deleteCityOrSearchHistory() {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "search");
        Subscription s = api.deleteCityOrSearchHistory(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(
                rbResponse -> {
                    // The payload is decrypted before the code check and is used only for the log
                    // line.
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    if (rbResponse.code == Constants.SUCCESS) {
                        LogUtils.i("删除历史s搜索" + s1);
                        querySourceHistorys();
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    // On failure the history stays untouched and a network error toast is shown.
                    ToastUtil.show("网络异常，请稍后重试");
                }
        );
        addSubscription(s);
    }

    /**
     * Fills the eight grouped tag lists from the "devise" entry of the device search data.
     */
    private void getData() {
        APIService api = new APIFactory2().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "searchKeyword");

        Subscription s = api.hjzselectSearchDevice(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, App.requestType, App.userCode).subscribeOn(Schedulers.io()).
                observeOn(AndroidSchedulers.mainThread()).subscribe(
                rbResponse -> {
                    // The payload is decrypted and logged before the code is checked. A
                    // non-success code is ignored without a toast.
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.i("搜索关键字" + s1);
                    if (rbResponse.code == Constants.SUCCESS) {
                        HjzSelectSearchDeviceBean bean = new Gson().fromJson(s1, HjzSelectSearchDeviceBean.class);
                        for (int j = 0; j < bean.searchDevice.size(); j++) {
                            if ("devise".equals(bean.searchDevice.get(j).getType())) {
                                deviseDTOS = bean.searchDevice.get(j).getDevise();
                                // Each entry's type code selects which list field and adapter it
                                // replaces. A code not listed here is skipped, and if a code
                                // repeats, the later entry wins. A group whose code never arrives
                                // keeps its empty list.
                                for (int i = 0; i < deviseDTOS.size(); i++) {
                                    if ("44970026".equals(deviseDTOS.get(i).type)) {
                                        list1 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter2.setData(list1);
                                    } else if ("44971002".equals(deviseDTOS.get(i).type)) {
                                        list2 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter3.setData(list2);
                                    } else if ("44970003".equals(deviseDTOS.get(i).type)) {
                                        list3 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter4.setData(list3);
                                    } else if ("44970005".equals(deviseDTOS.get(i).type)) {
                                        list4 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter5.setData(list4);
                                    } else if ("44970009".equals(deviseDTOS.get(i).type)) {
                                        list5 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter6.setData(list5);
                                    } else if ("44970010".equals(deviseDTOS.get(i).type)) {
                                        list6 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter7.setData(list6);
                                    } else if ("44970011".equals(deviseDTOS.get(i).type)) {
                                        list7 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter8.setData(list7);
                                    }
                                    else if ("44971004".equals(deviseDTOS.get(i).type)) {
                                        list8 = deviseDTOS.get(i).getDe();
                                        searchHistoryAdapter9.setData(list8);
                                    }
                                }
                            }
                        }
                    }
                }, throwable -> {
                    // On failure a retry toast is shown and the grouped lists stay as they were.
                    ToastUtil.show("加载失败，请稍后重试");
                }
        );
        addSubscription(s);
    }
}
