/*
 * Shows a paged list of search results for one city and date range, and lets the user narrow it by
 * keyword, sort order, guests and rooms, price, facilities and location. Each filter writes into
 * shared fields (searchKey, sort, features, beginPrice and endPrice, checkinNumber, roomNumber,
 * valueStr and keyStr), and a later getData sends all of them in one encoded request. Depending on
 * pageNo, the response either replaces or extends the adapter's rows. The popups are built again
 * on each open and keep their choices only in those fields and in adapters the activity holds.
 * Location lists come from two lookup requests, facility entries come from setData, and EventBus
 * messages and the date picker result feed the same fields.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.javabean.MetroStationBean;
import com.obtatix.zhuangjia.javabean.Model1;
import com.obtatix.zhuangjia.javabean.NewDeviceAllEntity1;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.ScenicSpotBean;
import com.obtatix.zhuangjia.javabean.SearchBean;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.setthedate.DateActivity;
import com.obtatix.zhuangjia.ui.adapter.ChooseAddress5Adapter;
import com.obtatix.zhuangjia.ui.adapter.ChooseAddressAdapter1;
import com.obtatix.zhuangjia.ui.adapter.ChooseAddressAdapter2;
import com.obtatix.zhuangjia.ui.adapter.ChooseAddressAdapter3;
import com.obtatix.zhuangjia.ui.adapter.FilterListOneAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotSearchGridAdapter1;
import com.obtatix.zhuangjia.ui.adapter.SearchAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.DateUtils;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.ExpandableGridView;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.MyPopupWindow;
import com.obtatix.zhuangjia.widget.MyRangeSeekbar1;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.jetbrains.annotations.NotNull;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 搜索界面
 */

public class SearchActivity1 extends SwipeRefreshBaseActivity {


    /**
     * Set to 0 while the second location list shows listData1 through addressAdapter1, and to 1
     * while it shows metro or airport groups from listData2 with a third list for their entries.
     * The item and reset handlers branch on it.
     */
    private int clickLVPosition = 0;

    @Bind(R.id.rv_search)
    EmptyRecyclerView recyclerView;

    @Bind(R.id.nested_scroll)
    NestedScrollView nestedScrollView;

    @Bind(R.id.start_time)
    TextView startTiemTv;
    @Bind(R.id.endtime)
    TextView endTimeTv;
    @Bind(R.id.city_name)
    TextView cityNameTv;
    @Bind(R.id.et_input)
    EditText EtInput;
    @Bind(R.id.serch_img)
    ImageView serchImg;


    @Bind(R.id.sort_ly)
    LinearLayout sortLy;

    @Bind(R.id.money_ly)
    LinearLayout moneyLy;
    @Bind(R.id.position_ly)
    LinearLayout positionLy;
    @Bind(R.id.recommend_ly)
    LinearLayout recommendLy;


    @Bind(R.id.recommend_id)
    TextView recommendTv;
    @Bind(R.id.position_id)
    TextView positionTv;
    @Bind(R.id.money_tv)
    TextView moneyTv;
    @Bind(R.id.sort_tv)
    TextView sortTv;


    /**
     * Sent as the "searchKey" parameter. It is overwritten by the intent's "keyStr" extra in
     * onCreate, by keyboard or button searches, and by EventBus messages.
     */
    private String searchKey = "";//关键字词
    /**
     * Sent as-is on each request; showSortPopup replaces it with the chosen entry's getA() value.
     */
    private String sort = "1";
    /**
     * Comma-joined defineCode values of the checked facilities; for example, codes "a" and "b"
     * give "a,b", and no checked codes give "".
     */
    private String features = "";//特色
    /**
     * Starts from App.city, but onCreate replaces it with App.locationCity before the first
     * request.
     */
    private String cityName = App.city;//城市名称
    /**
     * Name of the last chosen sort entry; it is used only to highlight that entry again when the
     * sort popup reopens.
     */
    private String sortName = "";//排序值

    /**
     * Kept in the string form that DateUtils.strToDate parses and sent unchanged; the text views
     * show the result of ConverToString instead.
     */
    private String startTime;//入住时间
    private String endTime;//离店时间
    /**
     * A value of 0 means no filter, and getData sends "" for it rather than "0"; the same holds
     * for roomNumber.
     */
    private int checkinNumber = 0;//入住人数
    private int roomNumber = 0;//房间数量
    private String sortId = "";//排序条件
    /**
     * valueStr is the name of an extra request parameter and keyStr its value, so the location
     * filter's parameter name changes with the chosen type. For example, picking a metro group
     * gives "subName" mapped to the group's name.
     */
    private String valueStr = "";//搜索父code
    private String keyStr = "";//搜索详情code
    /**
     * subName of the chosen metro or airport group; it is put back into keyStr when the third
     * list's "不限" row is picked.
     */
    private String keyStrName = "";
    /**
     * iconRes of the chosen first-level location type; it is also used as the parameter name when
     * a third-level entry is picked.
     */
    private String name = "";
    private String houseNumber;
    private String renshu;
    private String searchvalue;

    /**
     * Holds only the last page received; the adapter keeps the accumulated rows.
     */
    private List<SearchBean.ListDTO> list2 = new ArrayList<>();

    /**
     * Rebuilt by getListByType before each location popup opens.
     */
    private ArrayList<Model1> mListByType;


    private ListViewAdapter facilityAdapter;


    private ChooseAddress5Adapter address5Adapter;
    private ChooseAddressAdapter1 addressAdapter1;
    private ChooseAddressAdapter2 addressAdapter2;
    private ChooseAddressAdapter3 addressAdapter3;

    private List<Model1> mDatas;
    private HotSearchGridAdapter1 gridAdapter;

    /**
     * Index-aligned with beginEndDayPrices for the range seek bar's positions 0 to 7; for example,
     * position 7 shows "8000元+" and sends "1000000".
     */
    private String[] seekDayPrices = {"1000元", "2000元", "3000元", "4000元", "5000元", "6000元", "7000元", "8000元+"};
    private String[] beginEndDayPrices = {"1000", "2000", "3000", "4000", "5000", "6000", "7000", "1000000"};
    private String beginPrice = "";//最低价格
    private String endPrice = "";//最高价格

    /**
     * Facility entries shown by ListViewAdapter; setData replaces this field when the response
     * holds the matching group.
     */
    private List<NewDeviceAllEntity1.DefineListDTO.ArrayDTO> mData=new ArrayList<>();
    private SearchAdapter adapter;
    /**
     * Holds the ListView of the most recently opened facility popup, and ListViewAdapter reads the
     * check state from it.
     */
    private ListView facilityLv;
    private ArrayList<ScenicSpotBean.ResultDTO> listData1 = new ArrayList<>();
    private ArrayList<MetroStationBean.ResultDTO> listData2 = new ArrayList<>();
    private ArrayList<MetroStationBean.ResultDTO.SubDTO> listData3 = new ArrayList<>();

    private String userCode = "";
    private String sourceType = "";
    /**
     * Codes of the checked facilities in click order; features is rebuilt from this list after
     * every toggle.
     */
    private List<String> listName = new ArrayList<>();
    private List<NewDeviceAllEntity1.DefineListDTO.ArrayDTO> mArrayData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_searcher1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered before any message can arrive and unregistered in onDestroy; Event is the
        // subscriber method.
        EventBus.getDefault().register(this);

        // The intent keys differ from the field names: "keyStr" fills searchKey, "renshu" fills
        // checkinNumber and "houseNumber" fills roomNumber, with 0 when a number is absent.
        searchKey = getIntent().getStringExtra("keyStr");
        startTime = getIntent().getStringExtra("starTime");
        endTime = getIntent().getStringExtra("endTime");
        checkinNumber = getIntent().getIntExtra("renshu", 0);
        roomNumber = getIntent().getIntExtra("houseNumber", 0);
        cityName = App.locationCity;
        sourceType = getIntent().getStringExtra("sourceType");
        cityNameTv.setText(cityName);
        // Without a start date, the range defaults to today through
        // DateUtils.getCurrent12MonthAfter of today. endTime keeps that raw string while the end
        // label shows the converted form.
        if (TextUtils.isEmpty(startTime)) {
            startTime = DateUtils.date();
            String eendtime = DateUtils.getCurrent12MonthAfter("yyyy-MM-dd", DateUtils.date());
            Date date = DateUtils.strToDate(eendtime);
            String endDateText = DateUtils.ConverToString(date);
            endTime = eendtime;


            startTiemTv.setText(startTime);
            endTimeTv.setText(endDateText);


        } else {
            // This branch requires the caller to pass "endTime" as well whenever "starTime" is
            // given, because endTime is parsed without its own check.
            Date date = DateUtils.strToDate(startTime);
            String startDateText = DateUtils.ConverToString(date);

            Date date2 = DateUtils.strToDate(endTime);
            String endDateText = DateUtils.ConverToString(date2);
            startTiemTv.setText(startDateText);
            endTimeTv.setText(endDateText);


        }

        // The adapters are created before any data arrives: facilityAdapter reads mData on each
        // draw, addressAdapter1 starts with listData1, and adapter starts with the empty list2.
        facilityAdapter = new ListViewAdapter();

        addressAdapter1 = new ChooseAddressAdapter1(mActivity, listData1);

        adapter = new SearchAdapter(this, list2);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);


        // Reaching the top resets to page 1, and reaching the bottom loads the next page. The
        // bottom is child height minus viewport height, for example 2400 - 1800 = 600. Each scroll
        // event that lands on exactly one of these values starts a request.
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY == 0) {//最顶部
                    pageNo=1;
                    getData();
                }
                if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {//最底部
                    pageNo++;
                    getData();
                }
            }


        });

        // The first request uses the intent's keyword, and setData then fetches the facility
        // entries for the facility popup.
        EtInput.setText(searchKey);
        getData();
        setData();
        //点击键盘去搜索
        EtInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            // Only the search action is consumed (returns true); other actions return false so the
            // default handling runs.
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // Blank or whitespace-only input shows a toast and keeps the previous
                    // searchKey; otherwise the untrimmed text becomes searchKey.
                    if (TextUtils.isEmpty(EtInput.getText().toString().trim())) {
                        ToastUtil.show("请输入内容");
                    } else {
                        searchKey = EtInput.getText().toString();
                        pageNo = 1;
                        getData();
                    }
                    return true;

                }
                return false;
            }

        });

    }

    /**
     * Messages "3", "4" and "5" set checkinNumber to that number, and "更多" opens the guest and
     * room popup. Every message, these included, then becomes searchKey and reloads page 1.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)//订阅注册
    public void Event(@NotNull MessageEvent event) {
        //得到传递的消息
        String key = event.getMessage();
        if ("3".equals(key)) {
            checkinNumber = 3;
            searchKey = key;
        } else if ("4".equals(key)) {
            checkinNumber = 4;
            searchKey = key;
        }
        if ("5".equals(key)) {
            checkinNumber = 5;
            searchKey = key;
        }

        if ("更多".equals(key)) {
            showNUmberPopup();
        }
        searchKey = key;

        Log.d("searchKey--", searchKey);
        pageNo = 1;
        getData();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @OnClick({R.id.serch_img, R.id.back_rl, R.id.go_time_select, R.id.sort_ly, R.id.money_ly, R.id.position_ly, R.id.recommend_ly})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.serch_img://搜索
                // The search button clears the location pair and searches the raw text without the
                // blank check that the keyboard path applies.
                valueStr="";
                keyStr="";
                searchKey = EtInput.getText().toString();
                pageNo = 1;
                getData();
                break;
            case R.id.back_rl://返回
                finish();
                break;
            case R.id.go_time_select://选择时间
                // The chosen dates come back through onActivityResult, which does not check the
                // request code 0 used here.
                Intent mdate = new Intent(this, DateActivity.class);
                startActivityForResult(mdate, 0);
                break;
            case R.id.sort_ly://配套设施
                // sort_ly opens the facility list; like money_ly and recommend_ly, it first drops
                // any location pair set earlier.
                valueStr="";
                keyStr="";
                showMoneyPopup();
                break;
            case R.id.money_ly://房型
                valueStr="";
                keyStr="";
                // mDatas must be built before showNUmberPopup, because its grid adapter and grid
                // click handler read that list.
                getHotSearchData();
                showNUmberPopup();
                break;
            case R.id.position_ly://位置
                // mListByType must exist before showPopup builds address5Adapter. searchListByType
                // fills addressAdapter1 with "scenicSpot" entries asynchronously, matching the
                // popup's default first-level row.
                getListByType();
                searchListByType("scenicSpot");
                showPopup();
                break;
            case R.id.recommend_ly://推荐
                valueStr="";
                keyStr="";
                showSortPopup();
                break;

        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

        super.onActivityResult(requestCode, resultCode, data);
        // A null Intent leaves the dates unchanged, and any non-null result is read as a date
        // picker result.
        if (data == null) {
            return;
        }

        Bundle bundle = data.getExtras();
        String startTimet = bundle.getString("startTime");
        String endTimet = bundle.getString("endTime");
        int number = bundle.getInt("number");

        Date date2 = DateUtils.strToDate(endTimet);
        String endDateText = DateUtils.ConverToString(date2);

        Date date = DateUtils.strToDate(startTimet);
        String startDateText = DateUtils.ConverToString(date);

        String qqip = DateUtils.dateti();

        // The new dates are stored without starting a request; they take effect on the next
        // getData.
        startTime = startTimet;
        endTime = endTimet;

        startTiemTv.setText(startDateText);
        endTimeTv.setText(endDateText);


    }


    private void getData() {
        // Every exit path of the request calls dismiss, so the progress shown here ends whether
        // the call succeeds or fails.
        showProgress();
        // userCode is "" when no user is stored, and the same value goes both into the parameters
        // and into the separate last argument of the call.
        if(SPUitl.getNewUser()==null){
            userCode="";
        }else{
            userCode = SPUitl.getNewUser().getUser().getUserCode();
        }
        // Every filter field is sent on each call, so a filter stays in effect until its own
        // handler or a reset changes it.
        HashMap<String, String> param = new HashMap<>();
        param.put("type", "列表");
        param.put("userCode", userCode);
        param.put("sourceType", sourceType);
        param.put("searchKey", searchKey);
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        param.put("cityName", cityName);

        if (checkinNumber == 0) {
            param.put("checkinNumber", "");
        } else {
            param.put("checkinNumber", checkinNumber + "");
        }
        if (roomNumber == 0) {
            param.put("roomNumber", "");
        } else {
            param.put("roomNumber", roomNumber + "");
        }
        // Adds the location pair under whatever name valueStr holds, for example "subName" mapped
        // to a group name; with no location chosen, both strings are "".
        param.put(valueStr, keyStr);
        param.put("beginPrice", beginPrice);
        param.put("endPrice", endPrice);

        param.put("startTime", startTime);
        param.put("endTime", endTime);
        param.put("sort", sort);
        param.put("features", features);

        APIService api = new APIFactory1().create(APIService.class);

        // The parameters are encoded by AppHelper, the work runs on the io scheduler, and the
        // callbacks run on the main thread, so the adapter can be updated directly.
        api.searchMultiSource(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both the success and error paths end the refresh state and progress
                        // before doing anything else.
                        setCancleState();
                        dismiss();
                        // The data is decrypted before the code is checked, so error responses
                        // also pass through desAESCode.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("searc====", s);
                        if(rbResponse.code==Constants.SUCCESS){
                            SearchBean listDTO = new Gson().fromJson(s, SearchBean.class);
                            list2=listDTO.list;
                            // Page 1 replaces the rows, and later pages are appended.
                            if (pageNo == 1) {
                                adapter.setData(list2);
                            } else {
                                adapter.addData(list2);
                            }
                            // A short page marks the end: for example, 7 rows with a pageSize of
                            // 10 turns load-more off, and a full page turns it back on.
                            if (list2.size() < pageSize) {
                                setLoadMoreEnable(false);
                            } else {
                                setLoadMoreEnable(true);
                            }
                        }else{
                            ToastUtil.show(rbResponse.msg);
                        }



                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setCancleState();
                        dismiss();
                        // This undoes the increment made by loadMore or the scroll handler, so the
                        // next attempt asks for the same page; page 1 is never decremented.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        ToastUtil.show("加载失败，请稍后重试");
                    }
                });


    }


    /**
     * 综合排序
     */
    private void showSortPopup() {

        final MyPopupWindow sortPopupWnd = new MyPopupWindow(mActivity);
        View sortContentView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_listview1, null);
        MyListView mLv = (MyListView) sortContentView.findViewById(R.id.mLv);
        LinearLayout ly = (LinearLayout) sortContentView.findViewById(R.id.ly);
        // BaseDataUtil.getList("排序4") is called again in the loop and in the click handler, and
        // both index into it on the assumption that each call returns the same entries in the same
        // order.
        FilterListOneAdapter adapter = new FilterListOneAdapter(mActivity, BaseDataUtil.getList("排序4"));
        mLv.setAdapter(adapter);

        for (int i = 0; i < BaseDataUtil.getList("排序4").size(); i++) {

            String name=BaseDataUtil.getList("排序4").get(i).getName();
            // Highlights the entry whose name matches the last choice; when nothing matches, the
            // adapter's default is kept.
            if (sortName.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }


        // Tapping ly closes the popup without changing the sort.
        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();
            }
        });

        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // A pick takes effect at once: the entry's getA() value becomes sort, page 1
                // reloads, and the popup closes.
                adapter.setChoosePosition(position);
                sortName = BaseDataUtil.getList("排序4").get(position).getName();
                sortId = BaseDataUtil.getList("排序4").get(position).getA();
                sort = sortId;
                pageNo=1;
                getData();
                sortPopupWnd.dismiss();
            }
        });

        sortPopupWnd.setContentView(sortContentView);

        sortPopupWnd.setFocusable(true);// 这个很重要
        sortPopupWnd.update();
        sortPopupWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        sortPopupWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        // MyPopupWindow's two-argument showAsDropDown opens the window anchored at recommendLy.
        sortPopupWnd.showAsDropDown(sortPopupWnd, recommendLy);
    }


    /**
     * 位置筛选
     */
    private void showPopup() {


        final MyPopupWindow popWnd = new MyPopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_city1, null);

        /**
         * listview初始化
         */
        ListView mOneLv = (ListView) contentView.findViewById(R.id.mOneLv);
        // The second list shows either listData1 or listData2 depending on clickLVPosition, and
        // the third list holds the entries of one metro or airport group.
        ListView mTowLv = (ListView) contentView.findViewById(R.id.mTowLv);
        ListView mThreeLv = (ListView) contentView.findViewById(R.id.mthreelv);

        TextView drafts_tv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView btn_submit = (TextView) contentView.findViewById(R.id.see_houser_tv);

        // The third list stays hidden until a metro or airport type is picked.
        mThreeLv.setVisibility(View.GONE);


        // Each open returns to two-level mode and reuses addressAdapter1, which the preceding
        // searchListByType call fills.
        address5Adapter = new ChooseAddress5Adapter(mActivity, mListByType);
        mOneLv.setAdapter(address5Adapter);
        clickLVPosition = 0;
        mTowLv.setAdapter(addressAdapter1);


        addressAdapter3 = new ChooseAddressAdapter3(mActivity, listData3);
        mThreeLv.setAdapter(addressAdapter3);

        // Clear drops the location pair and both metro lists and removes the highlight from
        // whichever second-level adapter is active; it does not reload.
        drafts_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                valueStr = "";
                keyStr = "";

                listData2.clear();
                listData3.clear();
                if (1 == clickLVPosition) {
                    // addressAdapter2 is created only on a metro or airport pick, which is also
                    // the only place that sets clickLVPosition to 1.
                    addressAdapter2.setClickPos(-1);
                    addressAdapter3.setClickPos(-1);
                } else {
                    addressAdapter1.setClickPos(-1);
                }
            }
        });

        // Apply reloads page 1 with whatever valueStr and keyStr the lists left, then closes the
        // popup.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                getData();
                popWnd.dismiss();
            }
        });

        mOneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // iconRes holds the type code from getListByType; for example, position 2 gives
                // "metroStation".
                name = mListByType.get(position).getIconRes();

                address5Adapter.setClickPos(position);

                // addressAdapter2 is assigned right after searchSubListByType starts, and that
                // request's callback later calls setData on it from the main thread. listData3 is
                // emptied so the previous group's entries do not show.
                if ("metroStation".equals(name) || "airport".equals(name)) {
                    clickLVPosition = 1;
                    searchSubListByType(name);
                    mThreeLv.setVisibility(View.VISIBLE);
                    addressAdapter2 = new ChooseAddressAdapter2(mActivity, listData2);
                    mTowLv.setAdapter(addressAdapter2);
                    listData3.clear();
                    addressAdapter3.setData(listData3);
                } else {
                    // Other types reload listData1 for the new type and bring back addressAdapter1
                    // and the two-list layout.
                    clickLVPosition = 0;
                    searchListByType(name);
                    mThreeLv.setVisibility(View.GONE);
                    mTowLv.setAdapter(addressAdapter1);
                }
            }
        });

        mTowLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                // In metro mode, a group pick fills listData3 with a "不限" row followed by the
                // group's entries, so a group with 5 entries gives 6 rows. It also selects the
                // whole group as valueStr "subName" with keyStr set to its subName.
                if (1 == clickLVPosition) {
                    addressAdapter2.setClickPos(position);
                    listData3.clear();
                    MetroStationBean.ResultDTO.SubDTO listBean = new MetroStationBean.ResultDTO.SubDTO();
                    listBean.setName("不限");
                    listData3.add(listBean);
                    listData3.addAll(listData2.get(position).sub);
                    addressAdapter3.setData(listData3);
                    mThreeLv.setAdapter(addressAdapter3);
                    keyStrName = listData2.get(position).subName;
                    valueStr = "subName";
                    keyStr = keyStrName;
                } else {
                    // Otherwise, the item's own type and searchCode become the parameter name and
                    // its value.
                    String keyCode = listData1.get(position).searchCode;
                    String keyType = listData1.get(position).type;
                    valueStr = keyType;
                    keyStr = keyCode;
                    addressAdapter1.setClickPos(position);
                }

            }
        });
        mThreeLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                addressAdapter3.setClickPos(position);
                // The "不限" row puts back the whole-group filter. Any other row sends its
                // searchCode under the first-level type name, for example "metroStation".
                if("不限".equals(listData3.get(position).name)){
                    keyStr=keyStrName;
                    valueStr = "subName";
                }else{
                    String searchCode = listData3.get(position).searchCode;
                    valueStr = name;
                    keyStr = searchCode;

                }

            }
        });
        popWnd.setContentView(contentView);

        popWnd.setFocusable(true);// 这个很重要
        popWnd.update();
        popWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));//点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        popWnd.showAsDropDown(popWnd, positionLy);

    }


    /**
     * 筛选配套设施
     */
    private void showMoneyPopup() {

        final MyPopupWindow popupWnd = new MyPopupWindow(this);
        View moneyContentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_listview_money1, null);

        // facilityLv is reassigned on each open, so ListViewAdapter reads the check state of this
        // popup's list.
        facilityLv = (ListView) moneyContentView.findViewById(R.id.mTowLv);
        TextView cancelTv = (TextView) moneyContentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) moneyContentView.findViewById(R.id.see_houser_tv);

        facilityLv.setAdapter(facilityAdapter);

        //ListView的多选模式
        facilityLv.setChoiceMode(AbsListView.CHOICE_MODE_MULTIPLE);

        // In multiple-choice mode the ListView flips a row's checked state on each click, and
        // listName is kept in step by defineCode. For example, listName ["a","b"] builds "a,b,"
        // and the trailing comma is cut to give "a,b"; an empty list leaves "".
        facilityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {

                if (listName.contains(mData.get(position).defineCode)) {
                    listName.remove(mData.get(position).defineCode);
                } else {
                    listName.add(mData.get(position).defineCode);

                }
                features = "";
                for (String str : listName) {
                    features += str + ",";
                }
                if (features.length() > 1) {
                    features = features.substring(0, features.length() - 1);
                }
                // Redraws the rows so their colours follow the new checked state.
                facilityAdapter.notifyDataSetChanged();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset unchecks every row, clears the picks and asks setData for the entries
                // again; the search only runs when the apply button is tapped.
                for (int i = 0; i < mData.size(); i++) {
                    facilityLv.setItemChecked(i, false);
                }
                features = "";
                listName.clear();
                setData();


            }
        });


        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply sends the current features on page 1 and closes the popup.
                pageNo = 1;
                getData();
                Log.d("features==>", features);
                popupWnd.dismiss();
            }
        });

        popupWnd.setContentView(moneyContentView);

        popupWnd.setFocusable(true);// 这个很重要
        popupWnd.update();
        popupWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        popupWnd.showAsDropDown(popupWnd, sortLy);
    }


    private void showNUmberPopup() {

        final MyPopupWindow popupWnd = new MyPopupWindow(this);
        View numberContentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_filter3, null);

        TextView jian = (TextView) numberContentView.findViewById(R.id.jian);
        TextView count = (TextView) numberContentView.findViewById(R.id.count);
        TextView jia = (TextView) numberContentView.findViewById(R.id.jia);

        TextView home_jian = (TextView) numberContentView.findViewById(R.id.home_jian);
        TextView home_count = (TextView) numberContentView.findViewById(R.id.home_count);
        TextView home_jia = (TextView) numberContentView.findViewById(R.id.home_jia);

        TextView cancelTv = (TextView) numberContentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) numberContentView.findViewById(R.id.see_houser_tv);


        ExpandableGridView gridView = (ExpandableGridView) numberContentView.findViewById(R.id.money_rcl);


        // The counters start from the current fields, so reopening the popup shows the previous
        // values.
        home_count.setText(roomNumber + "");
        count.setText(checkinNumber + "");


        jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // At 0, the minus button disables itself instead of going negative, and the plus
                // button enables it again; the room counter below works the same way.
                if (checkinNumber == 0) {
                    jian.setClickable(false);
                } else {
                    jian.setClickable(true);
                    checkinNumber--;
                }
                count.setText(checkinNumber + "");
            }
        });

        jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                checkinNumber++;
                jian.setClickable(true);
                count.setText(checkinNumber + "");

            }
        });

        home_jian.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (roomNumber == 0) {
                    home_jian.setClickable(false);
                } else {
                    home_jian.setClickable(true);
                    roomNumber--;
                }


                home_count.setText(roomNumber + "");

            }
        });

        home_jia.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                roomNumber++;
                home_jian.setClickable(true);
                home_count.setText(roomNumber + "");

            }
        });


        // The grid shows the mDatas price bands, which getHotSearchData builds just before this
        // popup opens.
        gridAdapter = new HotSearchGridAdapter1(mContext, mDatas);
        gridView.setAdapter(gridAdapter);

        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {

                // The grid and the seek bar both write beginPrice and endPrice, so whichever was
                // touched last decides the range sent.
                gridAdapter.setClickPos(i);
                // Each band runs from the previous band's upper value (the first from none) to its
                // own. For example, i=2 gives beginPrice "2000" and endPrice "3000".
                if (i == 0) {
                    beginPrice = "";
                    endPrice = "1000";
                } else {
                    beginPrice = mDatas.get(i - 1).getIconRes();
                    endPrice = mDatas.get(i).getIconRes();
                }

                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);


            }
        });
        // The seek bar positions 0 to 7 index into beginEndDayPrices; for example, min 1 and max 3
        // give "2000" to "4000".
        MyRangeSeekbar1 rsb_price = (MyRangeSeekbar1) numberContentView.findViewById(R.id.rsb_price);
        rsb_price.setTextMarks(seekDayPrices);
        //设置劈开份数
        rsb_price.setMinMax(0, 7);
        //滑动范围改变监听
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar1.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {

                beginPrice = beginEndDayPrices[min];
                endPrice = beginEndDayPrices[max];

                LogUtils.i("min=  " + min + "   " + max);
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);

            }
        });


        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Reset sets the counts, price range and grid selection back to their defaults and
                // rebuilds the seek bar marks; no request is sent until apply.
                checkinNumber = 0;
                roomNumber = 0;
                gridAdapter.setClickPos(-1);
                count.setText(roomNumber + "");
                home_count.setText(checkinNumber + "");
                beginPrice = "";
                endPrice = "";
                rsb_price.setTextMarks(seekDayPrices);
                //设置劈开份数
                rsb_price.setMinMax(0, 7);


            }
        });

        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Apply sends the current counts and price range on page 1 and closes the popup.
                pageNo = 1;
                getData();
                popupWnd.dismiss();
            }
        });

        popupWnd.setContentView(numberContentView);

        popupWnd.setFocusable(true);// 这个很重要
        popupWnd.update();
        popupWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT)); //点back键和其他地方使其消失,设置了这个才能触发OnDismisslistener ，设置其他控件变化等操作
        popupWnd.showAsDropDown(popupWnd, moneyLy);
    }

    /**
     * Each band's second value is its upper bound, and the grid handler takes the previous band's
     * value as the lower bound. The last band's "1000000" matches the seek bar's top value.
     */
    private void getHotSearchData() {
        mDatas = new ArrayList<>();
        mDatas.add(new Model1("1000元以下", "1000"));
        mDatas.add(new Model1("1000-2000元", "2000"));
        mDatas.add(new Model1("2000-3000元", "3000"));
        mDatas.add(new Model1("3000-4000元", "4000"));
        mDatas.add(new Model1("4000-5000元", "5000"));
        mDatas.add(new Model1("5000-6000元", "6000"));
        mDatas.add(new Model1("6000-8000元", "8000"));
        mDatas.add(new Model1("8000元以上", "1000000"));
    }

    /**
     * The second value is the type code: it is sent as "type" and compared against "metroStation"
     * and "airport" in the first-level click handler.
     */
    private void getListByType() {
        mListByType = new ArrayList<>();
        mListByType.add(new Model1("景点", "scenicSpot"));
        mListByType.add(new Model1("行政区", "district"));
        mListByType.add(new Model1("地铁站", "metroStation"));
        mListByType.add(new Model1("机场车站", "airport"));
        mListByType.add(new Model1("高校", "universities"));
        mListByType.add(new Model1("医院", "hospital"));
        mListByType.add(new Model1("商圈", "business"));
    }

    /**
     * Replaces listData1 with the server result, and the second-list click handler then indexes
     * that list. A failed call or a non-success code leaves the current entries in place.
     */
    private void searchListByType(String type) {

        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("cityName", cityName);

        api.searchListByType(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            dismiss();
                            String s = AESUtils.desAESCode(rbResponse.data);

                            LogUtils.iFull("景点、行政区 = " + s);

                            if (rbResponse.code == Constants.SUCCESS) {
                                ScenicSpotBean bean = new Gson().fromJson(s, ScenicSpotBean.class);

                                listData1 = bean.result;
                                addressAdapter1.setData(listData1);
                            }


                        },
                        throwable -> dismiss()
                );


    }

    /**
     * Works like searchListByType, but fills listData2 through addressAdapter2, which the caller
     * creates right after starting this request.
     */
    private void searchSubListByType(String type) {
        APIService api = new APIFactory1().create(APIService.class);

        HashMap<String, String> param = new HashMap<>();
        param.put("type", type);
        param.put("cityName", cityName);

        api.searchSubListByType(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            dismiss();
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("地铁、火车站 = " + s);
                            if (rbResponse.code == Constants.SUCCESS) {
                                MetroStationBean metroStationBean = new Gson().fromJson(s, MetroStationBean.class);
                                listData2 = metroStationBean.result;
                                addressAdapter2.setData(listData2);

                            }



                        },
                        throwable -> dismiss()
                );
    }

    @Override
    public void requestDataRefresh() {
        // Pull-to-refresh always goes back to page 1.
        pageNo = 1;
        getData();
    }


    @Override
    public void loadMore() {
        super.loadMore();
        // The base class runs its own handling first; if the request then fails, getData's error
        // path undoes this increment.
        pageNo++;
        getData();
    }


    private void setData() {
        APIService api = new APIFactory1().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        // Sends an empty parameter map. From the response it keeps the array of the defineList
        // group whose type equals "44970011"; if several groups match, the last one wins, and if
        // none match, mData is unchanged.
        api.selectDeviceDefine(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                            dismiss();
                            // Unlike the other requests, the data here is decrypted only after a
                            // success code.
                            if (rbResponse.code == Constants.SUCCESS) {
                                String s = AESUtils.desAESCode(rbResponse.data);
                                LogUtils.iFull("配套设施All = " + s);


                                NewDeviceAllEntity1 newDeviceAllEntity = new Gson().fromJson(s, NewDeviceAllEntity1.class);




                                if(newDeviceAllEntity!=null){
                                    if(newDeviceAllEntity.defineList!=null&&newDeviceAllEntity.defineList.size()>0){
                                        for (int i=0;i<newDeviceAllEntity.defineList.size();i++){
                                            if("44970011".equals(newDeviceAllEntity.defineList.get(i).type)){
                                                mData=newDeviceAllEntity.defineList.get(i).array;
                                            }
                                        }

                                    }
                                }



                            }

                        },
                        throwable ->dismiss()
                );
    }

    /**
     * Reads mData at call time, so a new list assigned by setData shows on the next redraw.
     */
    class ListViewAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return mData.size();
        }

        @Override
        public Object getItem(int position) {
            return mData.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            ViewHolder viewHolder;
            // A recycled row reuses the ViewHolder stored in its tag, and a new row is inflated
            // only when there is nothing to recycle.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(SearchActivity1.this, R.layout.item_choose_counties, null);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);

                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tvName.setText(mData.get(position).defineName);

            // Colours follow the check state of whichever ListView was last assigned to facilityLv.
            // getView therefore relies on showMoneyPopup having set it first.
            if (facilityLv.isItemChecked(position)) {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_FF6A00));
                viewHolder.tvName.setBackgroundColor(mContext.getResources().getColor(R.color.white));
            } else {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                viewHolder.tvName.setBackgroundColor(mContext.getResources().getColor(R.color.color_F6F8FB));
            }

            return convertView;
        }

        class ViewHolder {
            TextView tvName;
        }
    }

}
