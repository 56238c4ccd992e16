/*
 * Shows a paged list of courtyard listings that the user narrows with a search box, a horizontal
 * district strip and four dropdown popups: sort, location, rent, and area with lease term. Each
 * control writes into string filter fields; loadData sends all of them with pageNo and pageSize,
 * decrypts the reply and either replaces or appends the adapter's items. The location popup shares
 * two list views with three async loaders, and the flags btnType, clickLVPosition and
 * listviewPosition decide which column a reply fills and how a tap is read, so they must be set
 * before the request goes out. Tapping a listing returns its code to the caller with result 1005
 * and closes the page.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.javabean.HotRecommendEntity;
import com.obtatix.zhuangjia.javabean.HotSpotsBean;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SelectDistrictBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.FilterListOneAdapter;
import com.obtatix.zhuangjia.ui.adapter.FindCourtyardAdapter;
import com.obtatix.zhuangjia.ui.adapter.FindCourtyardLvAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotRecommendAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotSearchGridAdapter2;
import com.obtatix.zhuangjia.ui.adapter.HotSpotAdapter1;
import com.obtatix.zhuangjia.ui.adapter.LocationAdapter1;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.ExpandableGridView;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.MyPopupWindow;
import com.obtatix.zhuangjia.widget.MyRangeSeekbar3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 找四合院页面
 *
 */
public class FindCourtyardActivity extends SwipeRefreshBaseActivity {


    /**
     * Bound and cleared by the view binder; taps reach onClick through a debouncing listener and
     * close the page.
     */
    @Bind(R.id.back_relative)
    RelativeLayout back;

    @Bind(R.id.search_et)           //搜索
    EditText etSerach;

    @Bind(R.id.img_search)         //点击搜索
    ImageView img_search;

    @Bind(R.id.map_img)            //地图
    ImageView mapLy;

    /**
     * Main listing list; onCreate gives it the base activity's scroll listener, and its empty tip
     * shows "加载中..." until data arrives.
     */
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView2;

    @Bind(R.id.sort_ly)        //排序
    LinearLayout sortLy;

    @Bind(R.id.sort_tv)
    TextView sortTv;

    @Bind(R.id.position_ly)         //位置
    LinearLayout positionLy;

    @Bind(R.id.position_tv)
    TextView positionTv;

    @Bind(R.id.price_ly)       //租金
    LinearLayout priceLy;

    @Bind(R.id.price_tv)
    TextView priceTv;

    @Bind(R.id.area_ly)        //筛选
    LinearLayout areaLy;

    @Bind(R.id.area_tv)
    TextView areaTv;

    /**
     * Horizontal strip of the city's districts, filled by selectLocationDistricts; tapping an
     * entry filters by that district at once.
     */
    @Bind(R.id.location_lv)
    RecyclerView locationLv;

    private LocationAdapter1 locationAdapter;

    /**
     * Reassigned each time the location popup opens; the async loaders set adapters on whichever
     * views these hold when their reply arrives.
     */
    private ListView mOneLv, mTowLv;
    /**
     * Location filter fields. Inside the location popup, picking a district or town clears
     * scenic4A and aroundId, and picking a spot clears the district and town fields; the popup's
     * cancel button empties all six, and the strip above the list sets only districtCode.
     */
    private String districtName = "";
    private String townName = "";
    private String aroundId = "";
    private String scenic4A = "";
    private String districtCode = "";
    private String townCode = "";
    /**
     * Filled from the chosen "院子面积" entry's A value and sent as beginWholeArea.
     */
    private String beginAcreage = "";  //院子面积开始
    /**
     * Filled from the chosen "租赁年限" entry's A value; endUseYear takes its B value.
     */
    private String beginUseYear = ""; //租赁年限
    private String endUseYear = "";
    /**
     * Labels of the current choices; each popup compares them with entry names to highlight the
     * previous choice again on reopen.
     */
    private String areaName = "";
    private String sortName = "";
    private String sortId = "";
    /**
     * Adapter for the listing list; loadData replaces its data on page 1 and appends on later
     * pages.
     */
    private FindCourtyardAdapter choicenessListAdapter;
    /**
     * One-based page index. Every filter change resets it to 1, loadMore increments it, and a
     * failed request above page 1 steps it back.
     */
    private int pageNo = 1;
    /**
     * Also the end-of-data test: a page with fewer items than this turns load-more off.
     */
    private int pageSize = 10;
    /**
     * Starts at "0" and is set to "1" by choosing a sort or confirming any popup; no code here
     * sets it back.
     */
    private String topType = "0";   //是否顶置 0为不置顶 1 置顶

    /**
     * Labels and values are parallel arrays indexed by seek-bar position 0 to 10, so one index
     * gives a label and its number: position 2 is "2万" and "20000", position 10 is "10万+" and
     * "1000000000".
     */
    private String[] seekDayPrices = {"0", "1万", "2万", "3万", "4万", "5万", "6万", "7万", "8万", "10万", "10万+"};
    private String[] beginEndDayPrices = {"0", "10000", "20000", "30000", "40000", "50000", "60000", "70000", "80000", "100000", "1000000000"};
    /**
     * The A value of the chosen sort entry, sent as sort.
     */
    private String sort = "";
    /**
     * Shown on priceTv after confirm, and matched against preset names to highlight a preset on
     * reopen.
     */
    private String priceName = "";
    /**
     * Sent as beginPrice and endPrice; set by the seek bar or by a preset, whichever was touched
     * last.
     */
    private String beginPrice = "";
    private String endPrice = "";
    /**
     * Copied from the search box on every text change.
     */
    private String searchKey = "";  //搜索关键字

    private String endAcreage = "";  //院子面积结束
    private String yearName = "";   // 租赁年限
    private String beginYear = "";
    private String endYear = "";

    private String sorce = "";
    private String year = "";
    private String area = "";
    private List<HotSpotsBean.ListDTO> hotSpotsBeanList = new ArrayList<>();
    private String sourceTypes = "";

    /**
     * Holds the last page returned; handed to the adapter as a whole page on page 1 or as an
     * append on later pages.
     */
    private List<NewHomeBean.ListDTO> list = new ArrayList<>();
    /**
     * Read from App.cityCode when the activity is created; sent as cityCode and used as the parent
     * for the recommended list when the location tab opens.
     */
    private String parentCode = App.cityCode;
    /**
     * 0 sends setHotData's reply to the first column, 1 to the second; it is set to 1 only when a
     * recommended district is tapped.
     */
    private int clickLVPosition = 0;
    /**
     * 0 makes selectDistrict ask for districts and fill the first column; 1 asks for towns and
     * fills the second. The district tab sets 0 and a district tap sets 1.
     */
    private int listviewPosition = 0; //listview 是第几个
    /**
     * Recommended entries for the two columns; first-column taps index hotRecommendList and
     * second-column taps index hotRecommendList1, and setHotData replaces them with reply lists.
     */
    private List<HotRecommendEntity.ResultDTO> hotRecommendList = new ArrayList<>();
    private List<HotRecommendEntity.ResultDTO> hotRecommendList1 = new ArrayList<>();

    private HotRecommendAdapter hotRecommendAdapter, hotRecommendAdapter1;

    /**
     * Active location tab: "0" recommended, "1" districts, "2" scenic spots; both column click
     * handlers branch on it.
     */
    private String btnType = "0";
    /**
     * First-column districts; selectDistrict puts a "不限" entry carrying the parent code at index
     * 0.
     */
    private ArrayList<SelectDistrictBean.ListDTO> mDataList = new ArrayList<>();
    private FindCourtyardLvAdapter oneListAdapter, oneListAdapter1;
    /**
     * Second-column towns, laid out the same way with "不限" first.
     */
    private ArrayList<SelectDistrictBean.ListDTO> mDataList1 = new ArrayList<>();
    private HotSpotAdapter1 hotSpotAdapter1;
    /**
     * Scenic spots from hotSpots, shown in the first column on the third tab.
     */
    private List<HotSpotsBean.ListDTO> mHotSpotsList = new ArrayList<>();
    private String popupType = "";
    /**
     * District strip data; index 0 is "全部" with an empty code, so tapping it sends an empty
     * districtCode.
     */
    private ArrayList<SelectDistrictBean.ListDTO> mLocationDataList = new ArrayList<>();
    /**
     * Empty when no user is stored; sent as loginUserCode and as the last argument of
     * searchListings.
     */
    private String userCode;
    /**
     * 0 makes selectLocationDistricts request districts for the top strip.
     */
    private int location = 0;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_find_courtyard;
    }

    /**
     * Sets up the strip and listing adapters, loads the districts for the strip, wires the four
     * filter tabs and the search controls, then requests page 1 with no filters.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No stored user gives an empty userCode, so listing requests still go out without a
        // login.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        //设置位置adapter
        locationAdapter = new LocationAdapter1(mActivity, mLocationDataList);
        locationLv.setLayoutManager(new LinearLayoutManager(mActivity, LinearLayoutManager.HORIZONTAL, false));
        locationLv.setAdapter(locationAdapter);
        //选择定位
        locationAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Only districtCode changes; town, scenic and the other filters stay as they were,
                // and the list restarts at page 1 without a progress dialog.
                districtCode = mLocationDataList.get(position).getCode();
                pageNo = 1;
                loadData();
            }
        });
        //选择列表
        choicenessListAdapter = new FindCourtyardAdapter(mActivity, list);
        recyclerView2.setLayoutManager(new LinearLayoutManager(mActivity));
        recyclerView2.addOnScrollListener(onRcvScrollListener);
        recyclerView2.setAdapter(choicenessListAdapter);
        recyclerView2.setEmptyTip("加载中...");
        //选中后带回房源编码并关闭页面
        choicenessListAdapter.setOnItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // The adapter passes the listing's code as result; it goes back in the
                // "sourceCode" extra with result code 1005, so the caller has to check for 1005.
                Intent intent = new Intent();
                intent.putExtra("sourceCode", result);
                setResult(1005, intent);
                finish();
            }
        });
        //加载当前城市的区
        selectLocationDistricts(App.cityCode);
        // setCompoundDrawables draws nothing without bounds, so both arrows get bounds; dra2 uses
        // dra's size, giving the two arrows the same box.
        Drawable dra = getResources().getDrawable(R.drawable.apic_z);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        Drawable dra2 = getResources().getDrawable(R.drawable.apic_s);
        dra2.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

        // Each tab marks itself with the highlight colour and dra, resets the other three labels
        // to dra2, then opens its popup; the four handlers differ only in which label is active.
        sortLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortTv.setTextColor(mActivity.getResources().getColor(R.color.color_35C0A3));
                sortTv.setCompoundDrawables(null, null, dra, null);
                positionTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2, null);
                areaTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);
                showSortPopup();
            }
        });
        positionLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionTv.setTextColor(mActivity.getResources().getColor(R.color.color_35C0A3));
                positionTv.setCompoundDrawables(null, null, dra, null);
                sortTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);
                areaTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);
                // The popup must be built first: it assigns mOneLv and resets clickLVPosition to
                // 0, so setHotData's reply lands in the new popup's first column.
                showPositionPopup();
                setHotData(parentCode);
            }
        });
        priceLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceTv.setTextColor(mActivity.getResources().getColor(R.color.color_35C0A3));
                priceTv.setCompoundDrawables(null, null, dra, null);
                positionTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2, null);
                areaTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                sortTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);
                showPricePopup();
            }
        });
        areaLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaTv.setTextColor(mActivity.getResources().getColor(R.color.color_35C0A3));
                areaTv.setCompoundDrawables(null, null, dra, null);
                positionTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2, null);
                sortTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);
                showScreenPopup();
            }
        });
        // First load: all filters empty, pageNo 1 and haveTop "0".
        showProgress();
        loadData();

        //搜索内容框
        etSerach.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Every edit, including clearing the box, restarts at page 1 and sends a request
                // without a progress dialog, so typing a word sends one request per change.
                searchKey = s.toString();
                pageNo = 1;
                loadData();

            }
        });
        //搜索按钮
        img_search.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads page 1 with the current searchKey; text changes already do this, so the
                // button adds the progress dialog and repeats the request.
                pageNo = 1;
                showProgress();
                loadData();
            }
        });
    }

    /**
     * Receives taps from the back and map views through the view binder's listeners.
     */
    @OnClick({R.id.back_relative, R.id.map_img})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.back_relative:   //返回
                finish();
                break;
            case R.id.map_img:          //地图
                // Opens the map search page on top of this one without closing it.
                Intent intent1 = new Intent(mActivity, NewMapFindHouseActivity.class);
                startActivity(intent1);

                break;
            default:
                break;
        }
    }

    //排序按钮
    private void showSortPopup() {
        final MyPopupWindow sortPopupWnd = new MyPopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupwindow_listview1, null);
        MyListView mLv = contentView.findViewById(R.id.mLv);
        LinearLayout ly = contentView.findViewById(R.id.ly);
        // The option list is fetched from BaseDataUtil by key on each use, and the adapter and the
        // lookups below share the same positions.
        final FilterListOneAdapter adapter = new FilterListOneAdapter(mActivity, BaseDataUtil.getList("排序5"));
        mLv.setAdapter(adapter);
        // Highlights the option whose name equals sortName again; with no earlier choice sortName
        // is "" and nothing is highlighted unless an option has an empty name.
        for (int i = 0; i < BaseDataUtil.getList("排序5").size(); i++) {
            String name = BaseDataUtil.getList("排序5").get(i).getName();
            if (sortName.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }
        // Tapping the outer layout dismisses the popup and leaves the sort unchanged.
        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();
            }
        });
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setChoosePosition(position);
                // Stores the label for later highlighting and the A value as the request's sort,
                // then reloads from page 1 with haveTop "1".
                sortName = BaseDataUtil.getList("排序5").get(position).getName();
                sort = BaseDataUtil.getList("排序5").get(position).getA();
                pageNo = 1;
                topType = "1";
                showProgress();
                loadData();
                sortPopupWnd.dismiss();
            }
        });
        sortPopupWnd.setContentView(contentView);
        // Focusable lets the popup take touches and the back key; a non-null background drawable
        // lets a PopupWindow close on outside touches, and the transparent colour keeps it
        // invisible.
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, sortLy);

    }

    //位置按钮
    private void showPositionPopup() {
        final MyPopupWindow popWnd = new MyPopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popup_position, null);
        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        TextView tv3 = contentView.findViewById(R.id.tv3);
        mOneLv = contentView.findViewById(R.id.mOneLv);  //区
        mTowLv = contentView.findViewById(R.id.mTwoLv); //镇
        TextView drafts_tv = contentView.findViewById(R.id.cancel_tv);      //取消
        TextView btn_submit = contentView.findViewById(R.id.see_houser_tv);  //查看房源
        // Resets the flags to match tab one, so the setHotData call made after this method fills
        // the first column and first-column taps are read as recommendations.
        clickLVPosition = 0;
        btnType = "0";
        tv1.setTextColor(getResources().getColor(R.color.color_35C0A3));
        tv1.setBackgroundColor(getResources().getColor(R.color.white));

        //推荐按钮
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Shows the second column again after the scenic tab hid it, reloads
                // recommendations for the city into the first column and empties the second.
                mTowLv.setVisibility(View.VISIBLE);
                btnType = "0";
                clickLVPosition = 0;
                setHotData(App.cityCode);
                hotRecommendList1.clear();
                mDataList1.clear();
                hotRecommendAdapter1.notifyDataSetChanged();
                oneListAdapter1.notifyDataSetChanged();
                popupType = "1";
                tv1.setTextColor(getResources().getColor(R.color.color_35C0A3));
                tv1.setBackgroundColor(getResources().getColor(R.color.white));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv2.setBackgroundColor(getResources().getColor(R.color.color_F6F8FB));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setBackgroundColor(getResources().getColor(R.color.color_F6F8FB));
            }
        });
        //行政区按钮
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTowLv.setVisibility(View.VISIBLE);
                // listviewPosition 0 makes selectDistrict ask for the city's districts and put
                // them in the first column; the second column stays empty until a district is
                // tapped.
                btnType = "1";
                listviewPosition = 0;
                mOneLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                selectDistrict(App.cityCode);
                hotRecommendList1.clear();
                mDataList1.clear();
                hotRecommendAdapter1.notifyDataSetChanged();
                oneListAdapter1.notifyDataSetChanged();
                popupType = "2";
                tv1.setTextColor(getResources().getColor(R.color.color_191636));
                tv1.setBackgroundColor(getResources().getColor(R.color.color_F6F8FB));
                tv3.setTextColor(getResources().getColor(R.color.color_191636));
                tv3.setBackgroundColor(getResources().getColor(R.color.color_F6F8FB));

                tv2.setTextColor(getResources().getColor(R.color.color_35C0A3));
                tv2.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        //景区按钮
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scenic spots fill the first column and the second column is hidden, since a spot
                // has no lower level here.
                btnType = "2";
                hotSpots();
                mTowLv.setVisibility(View.GONE);
                hotRecommendList1.clear();
                popupType = "3";
                tv1.setTextColor(getResources().getColor(R.color.color_191636));
                tv1.setBackgroundColor(getResources().getColor(R.color.color_F6F8FB));
                tv2.setTextColor(getResources().getColor(R.color.color_191636));
                tv2.setBackgroundColor(getResources().getColor(R.color.color_F6F8FB));
                tv3.setTextColor(getResources().getColor(R.color.color_35C0A3));
                tv3.setBackgroundColor(getResources().getColor(R.color.white));
            }
        });
        //第一列
        oneListAdapter = new FindCourtyardLvAdapter(mActivity, mDataList);
        oneListAdapter1 = new FindCourtyardLvAdapter(mActivity, mDataList1);

        //景区
        hotSpotAdapter1 = new HotSpotAdapter1(mActivity, mHotSpotsList);
        //第二列
        hotRecommendAdapter1 = new HotRecommendAdapter(mActivity, hotRecommendList1);

        //取消按钮
        drafts_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears every location field and highlight but neither reloads nor closes; the
                // cleared state takes effect when 查看房源 is pressed.
                districtCode = "";
                districtName = "";
                townCode = "";
                scenic4A = "";
                townName = "";
                aroundId = "";
                hotRecommendAdapter.setClickPos(-1);
                hotRecommendAdapter1.setClickPos(-1);
                oneListAdapter1.setClickPos(-1);
                oneListAdapter.setClickPos(-1);
                hotSpotAdapter1.setClickPos(-1);
            }
        });

        //查看房源按钮
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies whatever location fields are set, together with every other filter, as a
                // fresh page-1 request with haveTop "1".
                pageNo = 1;
                topType = "1";
                showProgress();
                loadData();
                popWnd.dismiss();
            }
        });

        //第一列
        mOneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //热门推荐
                if ("0".equals(btnType)) {
                    // Each recommendation carries a type and a search code; a "district" entry
                    // drills down, and any other type is treated as a spot and becomes the
                    // scenic4A and aroundId filter.
                    String type = hotRecommendList.get(position).getType();
                    String code = hotRecommendList.get(position).getSearchCode();
                    hotRecommendAdapter.setClickPos(position);
                    if ("district".equals(type)) {
                        // clickLVPosition 1 sends the reply for the district's children to the
                        // second column; the district becomes the filter and any town or spot
                        // choice is dropped.
                        clickLVPosition = 1;
                        setHotData(code);
                        districtCode = hotRecommendList.get(position).getSearchCode();
                        districtName = hotRecommendList.get(position).getSearchKey();
                        townCode = "";
                        townName = "";
                        scenic4A = "";
                        aroundId = "";
                    } else {
                        // The second column gets a fresh adapter over the emptied list, so no
                        // stale towns stay selectable.
                        clickLVPosition = 0;
                        scenic4A = hotRecommendList.get(position).getSearchKey();
                        aroundId = hotRecommendList.get(position).getSearchCode();
                        hotRecommendAdapter1 = new HotRecommendAdapter(mActivity, hotRecommendList1);
                        mTowLv.setAdapter(hotRecommendAdapter1);
                        hotRecommendList1.clear();
                        districtCode = "";
                        districtName = "";
                        townCode = "";
                        townName = "";
                        hotRecommendAdapter1.setData(hotRecommendList1);
                    }

                } else if ("1".equals(btnType)) {//行政区
                    // listviewPosition 1 makes selectDistrict fetch this district's towns into the
                    // second column; tapping index 0 ("不限") sends the city code as districtCode.
                    listviewPosition = 1;
                    townCode = "";
                    townName = "";
                    scenic4A = "";
                    aroundId = "";
                    districtCode = mDataList.get(position).getCode();
                    districtName = mDataList.get(position).getName();
                    oneListAdapter.setClickPos(position);
                    selectDistrict(districtCode);
                } else if ("2".equals(btnType)) {//景区
                    // The spot's name and aroundId become the filter, and the district and town
                    // fields are emptied.
                    hotSpotAdapter1.setClickPos(position);
                    scenic4A = mHotSpotsList.get(position).getName();
                    aroundId = mHotSpotsList.get(position).getAroundId();
                    hotRecommendList1.clear();
                    districtCode = "";
                    districtName = "";
                    townCode = "";
                    townName = "";
                }
            }
        });
        //第二列
        mTowLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //热门推荐
                if ("0".equals(btnType)) {
                    // A second-column tap refines the first-column district with a town, and
                    // districtCode is kept. On the towns list, index 0 ("不限") gives the district's
                    // own code as townCode. The scenic tab hides this column, so its branch does
                    // nothing.
                    townCode = hotRecommendList1.get(position).getSearchCode();
                    townName = hotRecommendList1.get(position).getSearchKey();
                    hotRecommendAdapter1.setClickPos(position);
                    scenic4A = "";
                    aroundId = "";
                } else if ("1".equals(btnType)) {//行政区
                    townCode = mDataList1.get(position).getCode();
                    townName = mDataList1.get(position).getName();
                    oneListAdapter1.setClickPos(position);
                    oneListAdapter1.notifyDataSetChanged();
                    scenic4A = "";
                    aroundId = "";
                } else if ("2".equals(btnType)) {//景区

                }
            }
        });
        popWnd.setContentView(contentView);
        popWnd.setFocusable(true);
        popWnd.update();
        // Full-screen popup dropped under the location tab; in this code only the confirm button
        // dismisses it.
        popWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popWnd.setBackgroundDrawable(dw);
        popWnd.showAsDropDown(popWnd, positionLy);

    }

    //租金按钮
    private void showPricePopup() {
        final MyPopupWindow popupWnd = new MyPopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupw_price, null);
        MyRangeSeekbar3 rsb_price = contentView.findViewById(R.id.rsb_price);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = contentView.findViewById(R.id.see_houser_tv);
        ExpandableGridView gridView = contentView.findViewById(R.id.money_rcl);
        // Eleven marks for positions 0 to 10, matching the last index of both price arrays.
        rsb_price.setTextMarkSize(25);
        rsb_price.setTextMarks(seekDayPrices);
        rsb_price.setMinMax(0, 10);
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar3.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {

                // min and max are seek-bar positions used as array indexes; for example min 1 and
                // max 10 give beginPrice "10000", endPrice "1000000000" and priceName "1万-10万+".
                beginPrice = beginEndDayPrices[min];
                endPrice = beginEndDayPrices[max];
                LogUtils.i("min=  " + min + "   " + max);
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
                priceName = seekDayPrices[min] + "-" + seekDayPrices[max];
            }
        });
        // Highlights the preset whose name equals priceName again; a seek-bar label such as
        // "2万-5万" highlights one only if a preset has that exact name.
        final HotSearchGridAdapter2 gridAdapter = new HotSearchGridAdapter2(mActivity, BaseDataUtil.getList("推荐租房价格"));
        for (int i = 0; i < BaseDataUtil.getList("推荐租房价格").size(); i++) {
            String name = BaseDataUtil.getList("推荐租房价格").get(i).getName();
            if (priceName.equals(name)) {
                gridAdapter.setClickPos(i);
            }
        }
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // A preset sets the label and uses its A and B values as the bounds; the seek bar
                // is not moved to match.
                gridAdapter.setClickPos(i);
                priceName = BaseDataUtil.getList("推荐租房价格").get(i).getName();
                beginPrice = BaseDataUtil.getList("推荐租房价格").get(i).getA();
                endPrice = BaseDataUtil.getList("推荐租房价格").get(i).getB();
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the rent filter, tab label and seek bar but keeps the popup open and
                // sends no request; confirm applies the cleared state.
                gridAdapter.setClickPos(-1);
                beginPrice = "";
                endPrice = "";
                priceName = "";
                priceTv.setText("租金");
                rsb_price.setTextMarks(seekDayPrices);
                rsb_price.setMinMax(0, 10);
            }
        });
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reloads page 1 with the current bounds, then shows priceName on the tab, or "租金"
                // when nothing is chosen.
                pageNo = 1;
                topType = "1";
                showProgress();
                loadData();
                if (TextUtils.isEmpty(priceName)) {
                    priceTv.setText("租金");
                } else {
                    priceTv.setText(priceName);
                }
                popupWnd.dismiss();
            }
        });
        popupWnd.setContentView(contentView);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, priceLy);
    }

    //筛选按钮
    private void showScreenPopup() {
        final MyPopupWindow popupWnd = new MyPopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupw_screen, null);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = contentView.findViewById(R.id.see_houser_tv);
        ExpandableGridView gridView = contentView.findViewById(R.id.area_gv);
        ExpandableGridView yearGView = contentView.findViewById(R.id.year_gv);
        // Highlights the area preset whose name matches areaName from the previous open.
        final HotSearchGridAdapter2 areaGridAdapter = new HotSearchGridAdapter2(mActivity, BaseDataUtil.getList("院子面积"));
        for (int i = 0; i < BaseDataUtil.getList("院子面积").size(); i++) {
            String name = BaseDataUtil.getList("院子面积").get(i).getName();
            if (areaName.equals(name)) {
                areaGridAdapter.setClickPos(i);
            }
        }
        gridView.setAdapter(areaGridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                areaGridAdapter.setClickPos(i);
                areaName = BaseDataUtil.getList("院子面积").get(i).getName();
                // A and B become beginAcreage and endAcreage, sent as beginWholeArea and
                // endWholeArea.
                beginAcreage = BaseDataUtil.getList("院子面积").get(i).getA();
                endAcreage = BaseDataUtil.getList("院子面积").get(i).getB();
                LogUtils.i("beginPrice=  " + beginAcreage + "   " + endAcreage);
            }
        });
        final HotSearchGridAdapter2 yearGridAdapter = new HotSearchGridAdapter2(mActivity, BaseDataUtil.getList("租赁年限"));
        for (int i = 0; i < BaseDataUtil.getList("租赁年限").size(); i++) {
            String name = BaseDataUtil.getList("租赁年限").get(i).getName();
            if (yearName.equals(name)) {
                yearGridAdapter.setClickPos(i);
            }
        }
        yearGView.setAdapter(yearGridAdapter);
        yearGView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                yearGridAdapter.setClickPos(position);
                yearName = BaseDataUtil.getList("租赁年限").get(position).getName();
                // A and B become beginUseYear and endUseYear for the request.
                beginUseYear = BaseDataUtil.getList("租赁年限").get(position).getA();
                endUseYear = BaseDataUtil.getList("租赁年限").get(position).getB();
                LogUtils.i("beginPrice=  " + beginYear + "   " + endYear);
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears both filters and highlights without a request; the list changes only
                // after confirm.
                beginAcreage = "";
                endAcreage = "";
                beginUseYear = "";
                endUseYear = "";
                areaName = "";
                yearName = "";
                areaGridAdapter.setClickPos(-1);
                yearGridAdapter.setClickPos(-1);
            }
        });
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends both ranges with the other filters as a fresh page-1 request with haveTop
                // "1".
                pageNo = 1;
                topType = "1";
                showProgress();
                loadData();
                popupWnd.dismiss();
            }
        });
        popupWnd.setContentView(contentView);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, areaLy);

    }

    //区的 listView
    private void selectDistrict(String parentTypeCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentTypeCode);
        if (listviewPosition == 0) {
            param.put("type", "district");
        } else {
            param.put("type", "town");
        }
        param.put("pageNo", "1");
        param.put("pageSize", "30");
        api.selectDistrict(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The reply data is AES-encrypted text and is decrypted before parsing. A
                        // non-success code shows the server message, and a failed request is
                        // ignored, leaving the columns as they were.
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("行政区" + s1);
                        SelectDistrictBean selectDistrictBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SelectDistrictBean.class);
                        if (listviewPosition == 0) {
                            mDataList.clear();
                            // A fresh adapter is set on the current mOneLv, so the reply shows in
                            // the popup that is open now.
                            oneListAdapter = new FindCourtyardLvAdapter(mActivity, mDataList);
                            mOneLv.setAdapter(oneListAdapter);
                            // "不限" carries the parent's code, so choosing it filters by the
                            // parent: for districts the city code becomes districtCode, for towns
                            // the district code becomes townCode.
                            SelectDistrictBean.ListDTO listBean = new SelectDistrictBean.ListDTO();
                            listBean.setName("不限");
                            listBean.setCode(parentTypeCode);
                            mDataList.add(listBean);
                            mDataList.addAll(selectDistrictBean.list);
                            oneListAdapter.setData(mDataList);
                        } else {
                            mDataList1.clear();
                            oneListAdapter1 = new FindCourtyardLvAdapter(mActivity, mDataList1);
                            mTowLv.setAdapter(oneListAdapter1);
                            mTowLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                            SelectDistrictBean.ListDTO listBean = new SelectDistrictBean.ListDTO();
                            listBean.setName("不限");
                            listBean.setCode(parentTypeCode);
                            mDataList1.add(listBean);
                            mDataList1.addAll(selectDistrictBean.list);
                            oneListAdapter1.setData(mDataList1);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {

                });
    }

    //获取城市下的区 顶部位置列表
    private void selectLocationDistricts(String parentTypeCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentTypeCode);
        if (location == 0) {
            param.put("type", "district");
        } else {
            param.put("type", "town");
        }
        param.put("pageNo", "1");
        param.put("pageSize", "30");
        api.selectDistrict(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The list is cleared only on success, so a failed or rejected request
                        // keeps the old strip.
                        mLocationDataList.clear();
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("行政区" + s1);
                        SelectDistrictBean selectDistrictBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SelectDistrictBean.class);
                        SelectDistrictBean.ListDTO listBean = new SelectDistrictBean.ListDTO();
                        listBean.setName("全部");
                        listBean.setCode("");
                        mLocationDataList.add(listBean);

                        mLocationDataList.addAll(selectDistrictBean.list);
                        locationAdapter.setData(mLocationDataList, mLocationDataList.get(0).getCode());
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {

                });
    }

    //热门搜索 推荐的listView
    private void setHotData(String pareCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", pareCode);
        api.searchHotList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("热门推荐" + s1);
                        HotRecommendEntity hotRecommendEntity = new Gson().fromJson(s1, HotRecommendEntity.class);
                        if (clickLVPosition == 0) {
                            // The adapter is built over the old list, then the field is replaced
                            // by the reply list and handed to setData, so first-column taps index
                            // the list now shown.
                            hotRecommendAdapter = new HotRecommendAdapter(mActivity, hotRecommendList);
                            mOneLv.setAdapter(hotRecommendAdapter);
                            hotRecommendList = hotRecommendEntity.result;
                            hotRecommendAdapter.setData(hotRecommendList);
                        } else {
                            hotRecommendAdapter1 = new HotRecommendAdapter(mActivity, hotRecommendList1);
                            mTowLv.setAdapter(hotRecommendAdapter1);
                            hotRecommendList1 = hotRecommendEntity.result;
                            hotRecommendAdapter1.setData(hotRecommendList1);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {

                });
    }

    //热门景区
    private void hotSpots() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "1");
        param.put("pageSize", "20");
        param.put("cityCode", App.cityCode);
        api.hotSpots(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("热门景区" + s1);
                        HotSpotsBean hotSpotsBean = new Gson().fromJson(s1, HotSpotsBean.class);
                        mHotSpotsList = hotSpotsBean.list;
                        hotSpotAdapter1 = new HotSpotAdapter1(mActivity, mHotSpotsList);
                        hotSpotAdapter1.setData(mHotSpotsList);
                        mOneLv.setAdapter(hotSpotAdapter1);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {

                });
    }

    //搜索定位 列表
    private void loadData() {
        final HashMap<String, String> param = new HashMap<>();
        param.put("sourceTypes", sourceTypes);
        param.put("loginUserCode", userCode);
        param.put("cityCode", parentCode);
        param.put("sort", sort);
        param.put("beginPrice", beginPrice);
        param.put("endPrice", endPrice);
        param.put("districtCode", districtCode);
        param.put("districtName", districtName);
        param.put("townCode", townCode);
        param.put("townName", townName);
        param.put("scenic4A", scenic4A);
        param.put("aroundId", aroundId);
        param.put("beginWholeArea", beginAcreage);
        param.put("endWholeArea", endAcreage);
        param.put("beginUseYear", beginUseYear);
        param.put("endUseYear", endUseYear);
        param.put("searchKey", searchKey);
        // Any topType other than "0" sends haveTop "1".
        if ("0".equals(topType)) {
            param.put("haveTop", "0");
        } else {
            param.put("haveTop", "1");
        }
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        Log.i("param----", "" + param);
        APIService api = new APIFactory().create(APIService.class);
        // userCode, not App.userCode as in the other calls, goes as the last argument.
        api.searchListings(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The refresh and load-more indicators stop on every reply, successful or
                        // not.
                        setRefresh(false);
                        setLoadingMore(false);
                        // The data is decrypted before the code is checked, so it is decrypted
                        // even for a rejected request.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectHotSearch====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            NewHomeBean listDTO = new Gson().fromJson(s,NewHomeBean.class);
                            // A null list, or an empty later page, leaves the displayed items and
                            // the load-more state unchanged; an empty first page clears the items.
                            if (listDTO.list != null) {
                                list = listDTO.list;
                                if (listDTO.list.size() > 0) {
                                    // 是否是第一页
                                    if (pageNo == 1) {
                                        choicenessListAdapter.setData(list);
                                    } else {
                                        choicenessListAdapter.addData(list);
                                    }
                                    // A short page means no more data: with pageSize 10, 7 items
                                    // turn load-more off, while exactly 10 keep it on, so the next
                                    // loadMore asks for the following page.
                                    if (listDTO.list.size() < pageSize) {
                                        setLoadEnable(false);

                                    } else {
                                        setLoadEnable(true);

                                    }
                                } else if (pageNo == 1) {
                                    choicenessListAdapter.setData(list);
                                }
                            }
                            // Hides the progress dialog shown by the caller.
                            dismiss();
                        } else {
                            dismiss();
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Undoes the increment made by loadMore, so a retry asks for the same
                        // page: pageNo 3 failing goes back to 2, and the next loadMore asks for 3
                        // again. Page 1 stays 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        // Hands the error and the listing view to the base activity's loadError.
                        loadError(recyclerView2, throwable);
                    }
                });

    }

    @Override
    public void requestDataRefresh() {
        pageNo = 1;
        showProgress();
        loadData();
    }

    @Override
    public void loadMore() {
        // Increments before the request; the error handler steps it back if the request fails.
        pageNo++;
        showProgress();
        loadData();
    }
}
