/*
 * Builds a search keyword screen from two server calls whose responses are decoded with AESUtils
 * and parsed with Gson. One call fills the hot-search row; the other fills seven category rows for
 * the city returned by CityChangeActivity.cityName(). createView starts both requests, then
 * creates each row's adapter and listeners. Results arrive on the main thread, where each
 * non-empty list replaces its field and goes to the matching adapter through setData. Every tag
 * click reads a tag string from an adapter view and funnels into searchData. Each category row's
 * text button uses its own label as the expanded or collapsed flag.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AllListBean;
import com.obtatix.zhuangjia.javabean.HomeBean1;
import com.obtatix.zhuangjia.listener.OnTagClickListener;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.CityChangeActivity;
import com.obtatix.zhuangjia.ui.activity.SearchActivity1;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter1;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter2;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter3;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter4;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter5;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter6;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter7;
import com.obtatix.zhuangjia.ui.adapter.SearchHistoryAdapter8;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.FlowTagLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * Search keyword screen with a hot-search tag row and seven category tag rows loaded for the
 * current city. Tapping any tag opens SearchActivity1 with that tag as the query.
 */
public class KeywordFragment extends SwipeRefreshBaseFragment {
    @Bind(R.id.ftl_hot)
    FlowTagLayout ftlHot;
    /**
     * Adapter for ftlHot. It is created in createView after the hot request has already started,
     * and the request's callback feeds it.
     */
    private SearchHistoryAdapter1 historyAdapter1;
    /**
     * Starts empty. When a non-empty hot list arrives it is replaced by that list rather than
     * filled in place, and the new list is handed to historyAdapter1.
     */
    private List<HomeBean1.ResultDTO> hotListData = new ArrayList<>();
    /**
     * Empty string when no saved user exists. It is sent as the last argument of both requests.
     */
    private String userCode;
    /**
     * Read once in createView and sent only by getData.
     */
    private String cityName;
    /**
     * Text of the last tapped tag. Whichever row's listener fired sets it just before calling
     * searchData, which reads it.
     */
    private String searchKey;
    @Bind(R.id.jing_qu_open_tv)
    TextView jingOPen;
    @Bind(R.id.jing_qu_ftl_list)
    FlowTagLayout jing_qu_ftl_list;
    private SearchHistoryAdapter2 searchHistoryAdapter2;
    /**
     * Like the other six category lists, it starts empty and is swapped for the server's list in
     * getData when that list has entries.
     */
    private List<AllListBean.ResultDTO.AirportRailwayStationListDTO> airportRailwayStationList = new ArrayList<>();
    @Bind(R.id.shangquan_open_tv)
    TextView shangquanTv;
    @Bind(R.id.shangquan_ftl_list)
    FlowTagLayout shangquan_ftl_list;
    private SearchHistoryAdapter3 searchHistoryAdapter3;
    @Bind(R.id.xingz_open_tv)
    TextView xingzhengTv;
    @Bind(R.id.xingz_ftl_list)
    FlowTagLayout xingz_ftl_list;
    private SearchHistoryAdapter4 searchHistoryAdapter4;
    @Bind(R.id.yiyuan_open_tv)
    TextView yiyuanTv;
    @Bind(R.id.yiyuan_ftl_list)
    FlowTagLayout yiyuan_ftl_list;
    private SearchHistoryAdapter5 searchHistoryAdapter5;
    @Bind(R.id.ditie_open_tv)
    TextView ditieTv;
    @Bind(R.id.ditie_ftl_list)
    FlowTagLayout ditie_ftl_list;
    private SearchHistoryAdapter6 searchHistoryAdapter6;
    @Bind(R.id.jichang_open_tv)
    TextView jichangTv;
    @Bind(R.id.jichang_ftl_list)
    FlowTagLayout jichang_ftl_list;
    @Bind(R.id.gaoxiao_open_tv)
    TextView gaoxiaoTv;
    @Bind(R.id.gaoxiao_ftl_list)
    FlowTagLayout gaoxiao_ftl_list;
    private SearchHistoryAdapter7 searchHistoryAdapter7;
    private SearchHistoryAdapter8 searchHistoryAdapter8;
    private List<AllListBean.ResultDTO.BusinessDistrictListDTO> businessDistrictList = new ArrayList<>();
    private List<AllListBean.ResultDTO.DistrictListDTO> districtList = new ArrayList<>();
    private List<AllListBean.ResultDTO.HospitalListDTO> hospitalList = new ArrayList<>();
    private List<AllListBean.ResultDTO.MetroStationListDTO> metroStationList = new ArrayList<>();
    private List<AllListBean.ResultDTO.ScenicSpotListDTO> scenicSpotList = new ArrayList<>();
    private List<AllListBean.ResultDTO.UniversitiesListDTO> universitiesList = new ArrayList<>();

    @Override
    public int getLayoutId() {
        return R.layout.fragment_keyword;
    }

    /**
     * Both requests start before the adapters below exist. This works because
     * observeOn(AndroidSchedulers.mainThread()) delivers the results on the main thread after this
     * method has returned, and by then every adapter field is set.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // A null saved user means no user code, and the requests still go out with an empty one.
        if (SPUitl.getNewUser()==null){
            userCode="";
        }else {
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        // The city is taken once here, so the category rows reflect the city current when the view
        // was created.
        cityName = CityChangeActivity.cityName();
        getData();
        querySourceHots();
        historyAdapter1 = new SearchHistoryAdapter1(getContext(), hotListData);
        ftlHot.setTagCheckedMode(0);
        ftlHot.setAdapter(historyAdapter1);
        ftlHot.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                // Builds a new view for the position only to read its tag, ignoring the clicked
                // view argument. The adapter must store a String tag on each view, or the cast
                // below throws. All eight rows repeat this pattern.
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                searchKey = tag;
                searchData();
            }
        });
        // The listener reads searchHistoryAdapter2 at click time, not now, so registering it
        // before the adapter is created further down works. This button drives
        // searchHistoryAdapter2, which backs jichang_ftl_list and holds airportRailwayStationList.
        jichangTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The label is the only state. "展开" counts as collapsed; any other text, including
                // a different initial text from the layout, counts as open, so the first click
                // would then collapse the row. The other six toggles follow the same rule.
                if (jichangTv.getText().toString().equals("展开")) {
                    jichangTv.setText("收起");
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
        // jingOPen drives searchHistoryAdapter7, the adapter on jing_qu_ftl_list. Adapter numbers
        // do not follow the order of the toggles, so check the pairing here before editing.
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
        // Adapters 2 to 8 are each built on their still-empty list. getData later swaps in the
        // server's list through setData instead of adding to these lists.
        searchHistoryAdapter2 = new SearchHistoryAdapter2(getContext(), airportRailwayStationList);
        jichang_ftl_list.setTagCheckedMode(0);
        jichang_ftl_list.setAdapter(searchHistoryAdapter2);
        jichang_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                searchKey = tag;
                searchData();
            }
        });

        searchHistoryAdapter3 = new SearchHistoryAdapter3(getContext(), businessDistrictList);
        shangquan_ftl_list.setTagCheckedMode(0);
        shangquan_ftl_list.setAdapter(searchHistoryAdapter3);
        shangquan_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                searchKey = tag;
                searchData();
            }
        });
        searchHistoryAdapter4 = new SearchHistoryAdapter4(getContext(), districtList);
        xingz_ftl_list.setTagCheckedMode(0);
        xingz_ftl_list.setAdapter(searchHistoryAdapter4);
        xingz_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                searchKey = tag;
                searchData();
            }
        });
        searchHistoryAdapter5 = new SearchHistoryAdapter5(getContext(), hospitalList);
        yiyuan_ftl_list.setTagCheckedMode(0);
        yiyuan_ftl_list.setAdapter(searchHistoryAdapter5);
        yiyuan_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                searchKey = tag;
                searchData();
            }
        });
        searchHistoryAdapter6 = new SearchHistoryAdapter6(getContext(), metroStationList);
        ditie_ftl_list.setTagCheckedMode(0);
        ditie_ftl_list.setAdapter(searchHistoryAdapter6);
        ditie_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                searchKey = tag;
                searchData();
            }
        });
        searchHistoryAdapter7 = new SearchHistoryAdapter7(getContext(), scenicSpotList);
        jing_qu_ftl_list.setTagCheckedMode(0);
        jing_qu_ftl_list.setAdapter(searchHistoryAdapter7);
        jing_qu_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                searchKey = tag;
                searchData();
            }
        });
        searchHistoryAdapter8 = new SearchHistoryAdapter8(getContext(), universitiesList);
        gaoxiao_ftl_list.setTagCheckedMode(0);
        gaoxiao_ftl_list.setAdapter(searchHistoryAdapter8);
        gaoxiao_ftl_list.setOnTagClickListener(new OnTagClickListener() {
            @Override
            public void onItemClick(FlowTagLayout parent, View view, int position) {
                View view1 = parent.getAdapter().getView(position, null, null);
                String tag = (String) view1.getTag();
                searchKey = tag;
                searchData();
            }
        });

    }

    /**
     * The key travels to SearchActivity1 as the extra "keyStr", which the receiver must read under
     * that same name.
     */
    private void searchData() {
        Intent intent = new Intent(getContext(), SearchActivity1.class);
        intent.putExtra("keyStr", searchKey);
        startActivity(intent);
    }

    /**
     * Requests the hot-search list with an empty parameter map, so only the shared header values
     * and userCode change between calls. Errors reach an empty handler, which leaves the hot row
     * as it was and shows no message.
     */
    private void querySourceHots() {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();

        // The request runs on the io scheduler and the callback on the main thread, the thread
        // that touches the adapter.
        api.selectHotSearch(AppHelper.enCodeParamForRetrofit((param)), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Only Constants.SUCCESS is decoded and parsed. Any other code shows the
                    // server's msg as a toast.
                    if (rbResponse.code == Constants.SUCCESS) {
                        String data = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("获取热门所搜" + data);
                        HomeBean1 homeBean1 = new Gson().fromJson(data, HomeBean1.class);
                        // A result with zero entries keeps the row's current list, which is empty
                        // on the first load.
                        if (homeBean1.result.size() > 0) {
                            hotListData = homeBean1.result;
                            historyAdapter1.setData(hotListData);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                });
    }

    /**
     * Fetches all seven category lists for cityName in one request. Unlike querySourceHots, a
     * non-success code shows nothing. Errors go to an empty handler and leave every row unchanged.
     */
    private void getData() {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("cityName", cityName);
        api.allList(AppHelper.enCodeParamForRetrofit((param)), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String data = AESUtils.desAESCode(rbResponse.data);
                        // Expects result and all seven lists to be present, since each is read
                        // with size() below.
                        AllListBean bean = new Gson().fromJson(data, AllListBean.class);
                        LogUtils.i("本地搜索" + data);
                        // Each category updates on its own, and a list with zero entries keeps
                        // what its row already shows. For example, if metroStationList comes back
                        // empty while hospitalList has 3 entries, only yiyuan_ftl_list, through
                        // searchHistoryAdapter5, changes.
                        if (bean.result.airportRailwayStationList.size() > 0) {
                            airportRailwayStationList = bean.result.airportRailwayStationList;
                            searchHistoryAdapter2.setData(airportRailwayStationList);
                        }
                        if (bean.result.businessDistrictList.size() > 0) {
                            businessDistrictList = bean.result.businessDistrictList;
                            searchHistoryAdapter3.setData(businessDistrictList);
                        }
                        if (bean.result.districtList.size() > 0) {
                            districtList = bean.result.districtList;
                            searchHistoryAdapter4.setData(districtList);
                        }
                        if (bean.result.hospitalList.size() > 0) {
                            hospitalList = bean.result.hospitalList;
                            searchHistoryAdapter5.setData(hospitalList);
                        }
                        if (bean.result.metroStationList.size() > 0) {
                            metroStationList = bean.result.metroStationList;
                            searchHistoryAdapter6.setData(metroStationList);
                        }
                        if (bean.result.scenicSpotList.size() > 0) {
                            scenicSpotList = bean.result.scenicSpotList;
                            searchHistoryAdapter7.setData(scenicSpotList);
                        }
                        if (bean.result.universitiesList.size() > 0) {
                            universitiesList = bean.result.universitiesList;
                            searchHistoryAdapter8.setData(universitiesList);
                        }

                    }
                }, throwable -> {
                });
    }
}
