/*
 * Shows a paged, filterable list of courtyard listings with a top row of four filter dropdowns:
 * sort, position, price and other criteria. Every filter choice is kept in string fields on the
 * fragment. Each popup writes those fields, and its confirm action sets pageNo to 1 and calls
 * loadData. loadData sends every field in one encoded request off the main thread and replaces or
 * appends rows in choicenessListAdapter on the main thread. In the position popup, three tabs
 * share two ListViews: btnType picks which backing list an item click reads, and
 * clickLVPosition/listviewPosition pick which ListView a network reply fills. Scrolling to the
 * bottom of the NestedScrollView requests the next page.
 */
package com.obtatix.zhuangjia.ui.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.HotRecommendEntity;
import com.obtatix.zhuangjia.javabean.HotSpotsBean;
import com.obtatix.zhuangjia.javabean.Model1;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.SelectDistrictBean;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.CollectionActivity;
import com.obtatix.zhuangjia.ui.activity.NewAllSearchActivity;
import com.obtatix.zhuangjia.ui.activity.NewMapFindHouseActivity;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter;
import com.obtatix.zhuangjia.ui.adapter.FilterListOneAdapter;
import com.obtatix.zhuangjia.ui.adapter.FindCourtyardLvAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotRecommendAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotSearchGridAdapter2;
import com.obtatix.zhuangjia.ui.adapter.HotSpotAdapter1;
import com.obtatix.zhuangjia.ui.adapter.HotSpotsAdapter;
import com.obtatix.zhuangjia.ui.adapter.LocationAdapter1;
import com.obtatix.zhuangjia.ui.adapter.PositionAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseFragment;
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
 * 找院子
 */

public class FindCourtyardFragment1 extends SwipeRefreshBaseFragment {

    /**
     * Empty string when no local user is stored. It is sent both as loginUserCode and as the user
     * header argument in loadData.
     */
    private String userCode;
    @Bind(R.id.ly_search)
    LinearLayout lySerach;
    @Bind(R.id.radiogroup)
    RadioGroup radioGroup;//切换选项
    @Bind(R.id.map_img)
    ImageView mapLy;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView2;
    @Bind(R.id.nested_scroll)
    NestedScrollView scrollView;
    @Bind(R.id.sort_ly)
    LinearLayout sortLy; //排序lay
    @Bind(R.id.sort_tv)
    TextView sortTv;  //排序
    @Bind(R.id.position_ly)
    LinearLayout positionLy;  //位置ly
    @Bind(R.id.position_tv)
    TextView positionTv;  //位置tv
    @Bind(R.id.price_ly)
    LinearLayout priceLy;   //租金
    @Bind(R.id.price_tv)
    TextView priceTv;   //租金
    @Bind(R.id.area_ly)
    LinearLayout areaLy;  //筛选
    @Bind(R.id.area_tv)
    TextView areaTv;  //筛选
    @Bind(R.id.iv_go_top)
    RelativeLayout goTop;
    @Bind(R.id.location_lv)
    RecyclerView locationLv;
    /**
     * Adapter for the horizontal district strip, backed by mLocationDataList.
     */
    private LocationAdapter1 locationAdapter;
    private ChoicenessListAdapter choicenessListAdapter;
    private String districtName = "";//区域Name
    private String townName = "";//镇Name
    private String aroundId = "";//热门景区id
    private String scenic4A = "";//热门景区名称
    private String districtCode = "";//区域code
    private String townCode = "";//镇code
    private String beginAcreage = "";//最小面积
    private String cityCode;
    private HotSpotsAdapter hotSpotsAdapter;
    private String beginUseYear = "";
    private String endUseYear = "";
    private String areaName = "";
    private HotSearchGridAdapter2 gridAdapter1;
    private HotSearchGridAdapter2 gridAdapter2;
    private String sortName = "";  //排序Name
    private String sortId = "";
    private String sort = "";//排序类型
    /**
     * One-based page counter. Any filter change sets it to 1, reaching the scroll bottom
     * increments it, and a failed load above page 1 decrements it.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Starts at "0". Every popup confirm and the sort pick set it to "1", and loadData turns it
     * into the haveTop value. Nothing in this class sets it back to "0".
     */
    private String topType = "0";
    private String priceName = "";  //预算Name
    private String beginPrice = "";
    private String endPrice = "";
    private String searchKey = "";
    private String endAcreage = "";//最大面积
    private String yearName = "";  //年限Name
    private String beginYear = "";
    private String endYear = "";
    private String sorce = "";
    private HotSearchGridAdapter2 gridAdapter;
    private String year = "";
    private String area = "";
    private ListView mOneLv; //左边列表
    private ListView mTowLv;  //右边列表
    private List<HotSpotsBean.ListDTO> hotSpotsBeanList = new ArrayList<>();
    private String sourceTypes = "";
    private List<NewHomeBean.ListDTO> list = new ArrayList<>();
    /**
     * Captured from App.cityCode when the fragment is constructed. loadData sends it as cityCode,
     * and the position tab passes it to setHotData.
     */
    private String parentCode = App.cityCode;
    /**
     * 0 means the next setHotData reply fills the left list mOneLv. Any other value makes it fill
     * the right list mTowLv.
     */
    private int clickLVPosition = 0;
    /**
     * 0 means selectDistrict requests type "district" and fills mOneLv. Any other value requests
     * "town" and fills mTowLv.
     */
    private int listviewPosition = 0;
    private FindCourtyardLvAdapter oneListAdapter;
    private FindCourtyardLvAdapter oneListAdapter1;
    private List<HotRecommendEntity.ResultDTO> hotRecommendList = new ArrayList<>();
    private List<HotRecommendEntity.ResultDTO> hotRecommendList1 = new ArrayList<>();
    private HotRecommendAdapter hotRecommendAdapter;
    private HotRecommendAdapter hotRecommendAdapter1;
    /**
     * Active tab of the position popup: "0" hot recommendations, "1" districts, "2" scenic spots.
     * Both item-click listeners branch on it.
     */
    private String btnType = "0";
    private ArrayList<SelectDistrictBean.ListDTO> mDataList = new ArrayList<>();
    private ArrayList<SelectDistrictBean.ListDTO> mDataList1 = new ArrayList<>();
    private List<HotSpotsBean.ListDTO> mHotSpotsList = new ArrayList<>();
    private HotSpotAdapter1 hotSpotAdapter1;
    private String popupType = "";
    private PositionAdapter positionAdapter1;
    /**
     * Read only by selectLocationDistricts. At 0 that request asks for type "district".
     */
    private int location = 0;

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fond_courtyard1;
    }

    /**
     * Slider labels, one per mark. The slider's index range 0..10 reads both this array and
     * beginEndDayPrices, so the two arrays must stay the same length (11).
     */
    private String[] seekDayPrices = {"0", "1万", "2万", "3万", "4万", "5万", "6万", "7万", "8万", "10万", "10万+"};
    /**
     * Request value at the same index as the label in seekDayPrices. For example, min 1 and max 3
     * give beginPrice "10000" and endPrice "30000".
     */
    private String[] beginEndDayPrices = {"0", "10000", "20000", "30000", "40000", "50000", "60000", "70000", "80000", "100000", "1000000000"};
    private ArrayList<Model1> mListByType;

    /**
     * Runs once the layout is inflated. It sets up the district strip, the listing list, the
     * scroll paging, the four filter tabs and the source-type radio group. It then starts the
     * district-strip request and the first listing load, which run concurrently.
     */
    @Override
    public void createView(ViewGroup container, View parentView, Bundle savedInstanceState) {
        // With no stored user the request goes out anonymously with an empty code. Otherwise the
        // code is read from the stored user.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        // mLocationDataList is still empty here. selectLocationDistricts fills it later, and the
        // strip refreshes through setData.
        locationAdapter = new LocationAdapter1(getContext(), mLocationDataList);
        locationLv.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        locationLv.setAdapter(locationAdapter);
        locationAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // Only districtCode changes. districtName, townCode, scenic4A and the other
                // position fields keep whatever the position popup last set, and all of them go
                // into the next request.
                districtCode = mLocationDataList.get(position).getCode();
                pageNo = 1;
                loadData();
            }
        });


        choicenessListAdapter = new ChoicenessListAdapter(getContext(), list);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView2.setAdapter(choicenessListAdapter);
        // Nested scrolling is disabled so the outer NestedScrollView scrolls the whole page. The
        // bottom check in its scroll listener depends on that.
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setEmptyTip("加载中...");


        // The go-to-top button starts fully transparent and fades in as the page scrolls.
        goTop.setAlpha(0);

        selectLocationDistricts(App.cityCode);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 0) {
                    // Alpha is scrollY/400. For example, scrollY 200 gives alpha 0.5, and 400 px
                    // gives alpha 1.
                    float scale = (float) scrollY / (float) 400;
                    goTop.setAlpha(scale);
                } else {
                    goTop.setAlpha(0);
                }
                // The bottom is reached when scrollY equals the content height minus the viewport
                // height. With content 2400 px and viewport 1600 px, this fires at scrollY 800 and
                // requests page pageNo+1 with the current filters.
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    pageNo++;
                    loadData();
                }
            }
        });


        // dra marks the active tab and dra2 the inactive ones. setCompoundDrawables draws using
        // each drawable's own bounds, so both are given bounds. dra2 is sized with dra's
        // dimensions so both icons occupy the same space.
        Drawable dra = getResources().getDrawable(R.drawable.apic_z);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

        Drawable dra2 = getResources().getDrawable(R.drawable.apic_s);
        dra2.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

        // Each tab handler colors its own label color_35C0A3 with dra and resets the other three
        // labels to color_191636 with dra2. Only then does it open its popup.
        sortLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                sortTv.setCompoundDrawables(null, null, dra, null);
                positionTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2, null);
                areaTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);
                showSortPopup();
            }
        });
        positionLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                positionTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                positionTv.setCompoundDrawables(null, null, dra, null);
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);
                areaTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);
                showPositionPopup();
                // showPositionPopup runs first. It resets clickLVPosition to 0 and assigns mOneLv,
                // so this asynchronous reply lands in the new popup's left list.
                setHotData(parentCode);

            }
        });
        priceLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                priceTv.setCompoundDrawables(null, null, dra, null);
                positionTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2, null);
                areaTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);
                showPricePopup();
            }
        });
        areaLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                areaTv.setCompoundDrawables(null, null, dra, null);
                positionTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2, null);
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);
                showScreenPopup();
            }
        });
        // Each tab sets sourceTypes and reloads page 1 with every other filter unchanged. The
        // first tab sends an empty value, and the fourth sends three comma-separated codes.
        radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rbt_one1:
//全部
                        sourceTypes = "";
                        pageNo = 1;
                        loadData();
                        break;
                    case R.id.rbt_one2:
                        sourceTypes = "449700280012";
                        pageNo = 1;
                        loadData();
                        break;
                    case R.id.rbt_one3:
                        sourceTypes = "449700280013";
                        pageNo = 1;
                        loadData();
                        break;
                    case R.id.rbt_one4:
                        sourceTypes = "449700280005,449700280007,449700280008";
                        pageNo = 1;
                        loadData();
                        break;
                    default:
                        break;
                }
            }
        });
        // First load with the default filters, so pageNo is 1 and topType is "0".
        loadData();

    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            Log.d("zhaoyuanzi", "----->不可见");
        } else {
            Log.d("zhaoyuanzi", "----->可见");
            // Each time the fragment is shown again, it reloads page 1 with the current filters.
            pageNo = 1;
            loadData();
        }
    }

    /**
     * Click target for the views the binder wires up, dispatched by view id. area_ly has no case,
     * so a click routed here for it does nothing.
     */
    @OnClick({R.id.ly_search, R.id.map_img, R.id.area_ly, R.id.img_collect, R.id.iv_go_top})
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.map_img:
//地图找房
                Intent intent1 = new Intent(getActivity(), NewMapFindHouseActivity.class);
                startActivity(intent1);
                break;
//收藏
            case R.id.img_collect:
                // Collections require a stored user. Without one, the login screen opens instead.
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent2 = new Intent(getActivity(), CollectionActivity.class);
                    startActivity(intent2);
                }
                break;
//搜索
            case R.id.ly_search:
                Intent intent = new Intent(getActivity(), NewAllSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.iv_go_top:
                // Scrolling back to 0 also makes the scroll listener set the button's alpha back
                // to 0.
                scrollView.smoothScrollTo(0, 0);
                break;
        }
    }

    //排序
    private void showSortPopup() {
        // A new popup is built on every open. The previous choice is restored by matching the
        // saved sortName against the option names.
        MyPopupWindow sortPopupWnd = new MyPopupWindow(getActivity());
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_listview1, null);
        MyListView mLv = contentView.findViewById(R.id.mLv);
        LinearLayout ly = contentView.findViewById(R.id.ly);
        FilterListOneAdapter adapter = new FilterListOneAdapter(getActivity(), BaseDataUtil.getList("排序5"));
        mLv.setAdapter(adapter);
        // If sortName is empty or matches no option, no row is preselected.
        for (int i = 0; i < BaseDataUtil.getList("排序5").size(); i++) {
            String name = BaseDataUtil.getList("排序5").get(i).getName();
            if (sortName.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }
        // Tapping the outer area closes the popup without changing any filter.
        ly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortPopupWnd.dismiss();
            }
        });
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // A sort pick applies at once, with no confirm step. It stores the option's name
                // and its getA value as sort, resets to page 1 with topType "1", reloads, and
                // closes.
                adapter.setChoosePosition(position);
                sortName = BaseDataUtil.getList("排序5").get(position).getName();
                sort = BaseDataUtil.getList("排序5").get(position).getA();
                pageNo = 1;
                topType = "1";
                loadData();
                sortPopupWnd.dismiss();
            }
        });
        sortPopupWnd.setContentView(contentView);
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, sortLy);
    }

    /**
     * Backs the horizontal district strip. After a successful fetch, entry 0 is "全部" with an empty
     * code, so picking it sends an empty districtCode.
     */
    private ArrayList<SelectDistrictBean.ListDTO> mLocationDataList = new ArrayList<>();

    //位置
    private void showPositionPopup() {
        // Builds the three-tab position picker. Clicks in the tabs and lists only write the
        // district, town and scenic fields. Nothing is requested until the see-listings button
        // reloads page 1.
        MyPopupWindow sortPopupWnd2 = new MyPopupWindow(getActivity());
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_position, null);

        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        TextView tv3 = contentView.findViewById(R.id.tv3);
        mOneLv = contentView.findViewById(R.id.mOneLv);
        mTowLv = contentView.findViewById(R.id.mTwoLv);
        TextView cancel_tv = contentView.findViewById(R.id.cancel_tv);
        TextView see_houser_tv_popup = contentView.findViewById(R.id.see_houser_tv);

        // Each time the popup opens it starts on the hot-recommendation tab, with replies routed
        // to the left list.
        clickLVPosition = 0;
        btnType = "0";

        tv1.setTextColor(getContext().getResources().getColor(R.color.color_35C0A3));
        tv1.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Hot tab: reloads the hot list for App.cityCode into the left list and empties
                // the right list.
                mTowLv.setVisibility(View.VISIBLE);
                btnType = "0";
                clickLVPosition = 0;
                setHotData(App.cityCode);
                hotRecommendList1.clear();
                mDataList1.clear();
                hotRecommendAdapter1.notifyDataSetChanged();
                oneListAdapter1.notifyDataSetChanged();
                popupType = "1";
                tv1.setTextColor(getContext().getResources().getColor(R.color.color_35C0A3));
                tv1.setBackgroundColor(getContext().getResources().getColor(R.color.white));
                tv2.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                tv2.setBackgroundColor(getContext().getResources().getColor(R.color.color_F6F8FB));
                tv3.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                tv3.setBackgroundColor(getContext().getResources().getColor(R.color.color_F6F8FB));
            }
        });
        tv2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mTowLv.setVisibility(View.VISIBLE);
                // District tab: listviewPosition 0 makes selectDistrict fetch districts into the
                // left list.
                btnType = "1";
                listviewPosition = 0;
                mOneLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
                selectDistrict(App.cityCode);
                hotRecommendList1.clear();
                mDataList1.clear();
                hotRecommendAdapter1.notifyDataSetChanged();
                oneListAdapter1.notifyDataSetChanged();
                popupType = "2";
                tv1.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                tv1.setBackgroundColor(getContext().getResources().getColor(R.color.color_F6F8FB));
                tv3.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                tv3.setBackgroundColor(getContext().getResources().getColor(R.color.color_F6F8FB));
                tv2.setTextColor(getContext().getResources().getColor(R.color.color_35C0A3));
                tv2.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
        });
        tv3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Scenic tab: hotSpots fills the left list. The right list is hidden because spots
                // have no second level.
                btnType = "2";
                hotSpots();
                mTowLv.setVisibility(View.GONE);
                hotRecommendList1.clear();
                popupType = "3";
                tv1.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                tv1.setBackgroundColor(getContext().getResources().getColor(R.color.color_F6F8FB));
                tv2.setTextColor(getContext().getResources().getColor(R.color.color_191636));
                tv2.setBackgroundColor(getContext().getResources().getColor(R.color.color_F6F8FB));
                tv3.setTextColor(getContext().getResources().getColor(R.color.color_35C0A3));
                tv3.setBackgroundColor(getContext().getResources().getColor(R.color.white));
            }
        });

        // These adapters are assigned before any click can happen, so the tab and reset handlers
        // above never see them unset. Later network replies replace them with new adapters bound
        // to the ListViews.
        oneListAdapter = new FindCourtyardLvAdapter(getActivity(), mDataList);
        oneListAdapter1 = new FindCourtyardLvAdapter(getActivity(), mDataList1);
        hotSpotAdapter1 = new HotSpotAdapter1(getActivity(), mHotSpotsList);
        hotRecommendAdapter1 = new HotRecommendAdapter(getActivity(), hotRecommendList1);

        //重置
        cancel_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Reset clears the position fields and the selection marks only. The listing is
                // not reloaded until see-listings is tapped.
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
        //查看房源
        see_houser_tv_popup.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies whatever position fields the clicks have set, on page 1 with topType
                // "1".
                pageNo = 1;
                topType = "1";
                loadData();
                sortPopupWnd2.dismiss();
            }
        });

        mOneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Hot tab. A "district" item selects that district and clears town and scenic. It
                // also sets clickLVPosition 1, so setHotData fills the right list with that
                // district's items. Any other type is taken as a scenic spot: the right list gets
                // a fresh empty adapter, and district and town are cleared.
                if ("0".equals(btnType)) {
                    String type = hotRecommendList.get(position).getType();
                    String code = hotRecommendList.get(position).getSearchCode();
                    hotRecommendAdapter.setClickPos(position);
                    if ("district".equals(type)) {
                        clickLVPosition = 1;
                        setHotData(code);
                        districtCode = hotRecommendList.get(position).getSearchCode();
                        districtName = hotRecommendList.get(position).getSearchKey();
                        townCode = "";
                        townName = "";
                        scenic4A = "";
                        aroundId = "";
                    } else {
                        clickLVPosition = 0;
                        scenic4A = hotRecommendList.get(position).getSearchKey();
                        aroundId = hotRecommendList.get(position).getSearchCode();
                        hotRecommendList1.clear();
                        hotRecommendAdapter1 = new HotRecommendAdapter(getActivity(), hotRecommendList1);
                        mTowLv.setAdapter(hotRecommendAdapter1);
                        districtCode = "";
                        districtName = "";
                        townCode = "";
                        townName = "";
                    }
                } else if ("1".equals(btnType)) {
                    // Setting listviewPosition to 1 before selectDistrict makes the reply be read
                    // as towns and go into mTowLv. It stays 1 until the district tab is tapped
                    // again.
                    listviewPosition = 1;
                    townCode = "";
                    townName = "";
                    scenic4A = "";
                    aroundId = "";
                    // Row 0 is "不限" and carries the parent code. Picking it therefore sets
                    // districtCode to App.cityCode and fetches towns under the city.
                    districtCode = mDataList.get(position).getCode();
                    districtName = mDataList.get(position).getName();
                    oneListAdapter.setClickPos(position);
                    selectDistrict(districtCode);
                } else if ("2".equals(btnType)) {
                    // A scenic-spot pick replaces any district or town choice, so only one kind of
                    // location filter is sent.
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

        mTowLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if ("0".equals(btnType)) {
                    // Hot tab, right list: a town pick keeps the district chosen on the left and
                    // clears any scenic spot.
                    townCode = hotRecommendList1.get(position).getSearchCode();
                    townName = hotRecommendList1.get(position).getSearchKey();
                    hotRecommendAdapter1.setClickPos(position);
                    scenic4A = "";
                    aroundId = "";
                } else if ("1".equals(btnType)) {
                    // District tab, right list: row 0 "不限" carries the district's own code, so
                    // picking it sets townCode to the district code.
                    townCode = mDataList1.get(position).getCode();
                    townName = mDataList1.get(position).getName();
                    oneListAdapter1.setClickPos(position);
                    oneListAdapter1.notifyDataSetChanged();
                    scenic4A = "";
                    aroundId = "";
                } else if ("2".equals(btnType)) {
                }
            }
        });

        sortPopupWnd2.setContentView(contentView);
        sortPopupWnd2.setFocusable(true);
        sortPopupWnd2.update();
        sortPopupWnd2.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        sortPopupWnd2.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);

        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        sortPopupWnd2.setBackgroundDrawable(dw);
        sortPopupWnd2.showAsDropDown(sortPopupWnd2, positionLy);
    }

    /**
     * The price range can be set two ways: with the slider or with a preset grid. Whichever fires
     * last wins, because both write beginPrice, endPrice and priceName.
     */
    private void showPricePopup() {
        MyPopupWindow popupWnd = new MyPopupWindow(getActivity());
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupw_price, null);
        MyRangeSeekbar3 rsb_price = contentView.findViewById(R.id.rsb_price);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = contentView.findViewById(R.id.see_houser_tv);
        ExpandableGridView gridView = contentView.findViewById(R.id.money_rcl);
        rsb_price.setTextMarkSize(25);
        rsb_price.setTextMarks(seekDayPrices);
        rsb_price.setMinMax(0, 10);
        // For example, marks 2 and 4 give beginPrice "20000", endPrice "40000" and priceName
        // "2万-4万".
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar3.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {
                beginPrice = beginEndDayPrices[min];
                endPrice = beginEndDayPrices[max];
                LogUtils.i("min=  " + min + "   " + max);
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
                priceName = seekDayPrices[min] + "-" + seekDayPrices[max];
            }
        });

        // Preset grid: each option's getA and getB are sent as the lower and upper price bounds.
        HotSearchGridAdapter2 gridAdapter = new HotSearchGridAdapter2(getActivity(), BaseDataUtil.getList("推荐租房价格"));
        for (int i = 0; i < BaseDataUtil.getList("推荐租房价格").size(); i++) {
            String name = BaseDataUtil.getList("推荐租房价格").get(i).getName();
            // The highlight is restored only when priceName equals a preset name exactly. A name
            // built by the slider matches only if a preset has the same text.
            if (priceName.equals(name)) {
                gridAdapter.setClickPos(i);
            }
        }
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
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
                // Cancel clears the price fields, resets the tab label to "租金" and sets the slider
                // back to the full range 0..10, without reloading.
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
                // The label updates after the reload starts. It shows "租金" when no range is
                // chosen, and the chosen range otherwise.
                pageNo = 1;
                topType = "1";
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


    /**
     * Builds the other-criteria popup with two grids, yard area and lease term. Picks write the
     * fields, and only the confirm button reloads.
     */
    private void showScreenPopup() {
        MyPopupWindow popupWnd = new MyPopupWindow(getActivity());
        final View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupw_screen, null);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = contentView.findViewById(R.id.see_houser_tv);
        ExpandableGridView gridView = contentView.findViewById(R.id.area_gv);
        ExpandableGridView yearGView = contentView.findViewById(R.id.year_gv);

        HotSearchGridAdapter2 areaGridAdapter = new HotSearchGridAdapter2(getActivity(), BaseDataUtil.getList("院子面积"));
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
                // getA and getB become beginAcreage and endAcreage, which loadData sends as
                // beginWholeArea and endWholeArea.
                beginAcreage = BaseDataUtil.getList("院子面积").get(i).getA();
                endAcreage = BaseDataUtil.getList("院子面积").get(i).getB();
                LogUtils.i("beginPrice=  " + beginAcreage + "   " + endAcreage);
            }
        });

        HotSearchGridAdapter2 yearGridAdapter = new HotSearchGridAdapter2(getActivity(), BaseDataUtil.getList("租赁年限"));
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
                // The lease-term pick fills beginUseYear and endUseYear, the fields that loadData
                // sends.
                beginUseYear = BaseDataUtil.getList("租赁年限").get(position).getA();
                endUseYear = BaseDataUtil.getList("租赁年限").get(position).getB();
                LogUtils.i("beginPrice=  " + beginYear + "   " + endYear);
            }
        });


        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel clears both criteria and their highlights, without reloading.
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
                pageNo = 1;
                topType = "1";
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

    //区域
    private void selectDistrict(String parentTypeCode) {
        // Requests up to 30 divisions (page 1) under parentTypeCode. listviewPosition chooses both
        // the requested type and which ListView the reply fills.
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
        // The network call runs on an I/O thread, and results are delivered on the main thread so
        // adapters and ListViews can be touched.
        api.selectDistrict(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The payload goes through AESUtils.desAESCode before Gson parses it. The
                        // call is made once for the log and again for parsing.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("行政区" + s);
                        SelectDistrictBean selectDistrictBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SelectDistrictBean.class);
                        // Left list: a new adapter over mDataList, with a "不限" row whose code is
                        // the parent code, followed by the server list. For example, a city with 3
                        // districts gives 4 rows, and row 0 carries the city code.
                        if (listviewPosition == 0) {
                            mDataList.clear();
                            oneListAdapter = new FindCourtyardLvAdapter(getActivity(), mDataList);
                            mOneLv.setAdapter(oneListAdapter);
                            SelectDistrictBean.ListDTO listBean = new SelectDistrictBean.ListDTO();
                            listBean.setName("不限");
                            listBean.setCode(parentTypeCode);
                            mDataList.add(listBean);
                            mDataList.addAll(selectDistrictBean.list);
                            oneListAdapter.setData(mDataList);
                        } else {
                            // Right list: built the same way. Here the "不限" row carries the
                            // selected district's code.
                            mDataList1.clear();
                            oneListAdapter1 = new FindCourtyardLvAdapter(getActivity(), mDataList1);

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
                        // A non-success code shows the server's message. A thrown error shows a
                        // generic network toast.
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    //区域
    private void selectLocationDistricts(String parentTypeCode) {
        // Same endpoint as selectDistrict, but the reply fills the horizontal strip. It prepends
        // "全部" with an empty code. A network error leaves the strip as it was, with no message.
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
        api.selectDistrict(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The list is cleared only after a success code, so a failed reply keeps
                        // the old entries.
                        mLocationDataList.clear();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("行政区" + s);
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


    /**
     * Fetches hot recommendations under pareCode. clickLVPosition decides whether the left or the
     * right ListView shows them.
     */
    private void setHotData(String pareCode) {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", pareCode);
        api.searchHotList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("热门推荐" + s);
                        HotRecommendEntity hotRecommendEntity = new Gson().fromJson(s, HotRecommendEntity.class);
                        if (clickLVPosition == 0) {
                            hotRecommendAdapter = new HotRecommendAdapter(getActivity(), hotRecommendList);
                            mOneLv.setAdapter(hotRecommendAdapter);
                            // The field is pointed at the server's list after the adapter is
                            // built. Item clicks read hotRecommendList, so they index the same
                            // rows setData gave the adapter.
                            hotRecommendList = hotRecommendEntity.result;
                            hotRecommendAdapter.setData(hotRecommendList);
                        } else {
                            hotRecommendAdapter1 = new HotRecommendAdapter(getActivity(), hotRecommendList1);
                            mTowLv.setAdapter(hotRecommendAdapter1);
                            hotRecommendList1 = hotRecommendEntity.result;
                            hotRecommendAdapter1.setData(hotRecommendList1);
                        }
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    //热门景区
    private void hotSpots() {
        // Fetches up to 20 scenic spots for App.cityCode into the left list.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "1");
        param.put("pageSize", "20");
        param.put("cityCode", App.cityCode);
        api.hotSpots(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    if (rbResponse.code == Constants.SUCCESS) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("热门景区" + s);
                        HotSpotsBean hotSpotsBean = new Gson().fromJson(s, HotSpotsBean.class);
                        // mHotSpotsList is replaced so the scenic-tab item click reads the same
                        // list the new adapter shows.
                        mHotSpotsList = hotSpotsBean.list;
                        hotSpotAdapter1 = new HotSpotAdapter1(getActivity(), mHotSpotsList);
                        hotSpotAdapter1.setData(mHotSpotsList);
                        mOneLv.setAdapter(hotSpotAdapter1);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    /**
     * Sends every filter field together with pageNo and pageSize in one request. Page 1 replaces
     * the rows, later pages append, and a short page turns off load-more.
     */
    private void loadData() {
        // showProgress is matched by dismiss in both the success path and the error path.
        showProgress();
        HashMap<String, String> param = new HashMap<>();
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
        // "0" sends haveTop "0". Any other topType, in practice "1" after a popup confirm, sends
        // "1".
        if ("0".equals(topType)) {
            param.put("haveTop", "0");
        } else {
            param.put("haveTop", "1");
        }
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");
        Log.i("param----", param + "");
        APIService api = new APIFactory().create(APIService.class);
        // The user header here is this fragment's userCode. The other requests in this class send
        // App.userCode.
        api.searchListings(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                               @Override
                               public void call(RBResponse rbResponse) {
                                   // Refresh and load-more indicators are stopped before the
                                   // result code is checked, so they stop on server errors too.
                                   setRefresh(false);
                                   setLoadingMore(false);
                                   String s = AESUtils.desAESCode(rbResponse.data);
                                   Log.d("selectHotSearch====", s);
                                   if (rbResponse.code == Constants.SUCCESS) {
                                       NewHomeBean listDTO = new Gson().fromJson(s, NewHomeBean.class);
                                       // A null list leaves the displayed rows and the load-more
                                       // state unchanged.
                                       if (listDTO.list != null) {
                                           list = listDTO.list;

                                       // Page 1 replaces the rows, and later pages are appended.
                                       if (listDTO.list.size() > 0) {
                                           if (pageNo == 1) {
                                               choicenessListAdapter.setData(list);
                                           } else {
                                               choicenessListAdapter.addData(list);
                                           }

                                           // A page shorter than pageSize (10) is treated as the
                                           // last one. For example, 7 rows disable load-more and
                                           // 10 rows enable it.
                                           if (listDTO.list.size() < pageSize) {
                                               setLoadEnable(false);
                                           } else {
                                               setLoadEnable(true);
                                           }
                                       } else if (pageNo == 1) {
                                           // An empty first page clears the shown rows. An empty
                                           // later page leaves the rows and the load-more state as
                                           // they were.
                                           choicenessListAdapter.setData(list);
                                       }}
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
                                   // A failed page above 1 is rolled back, so the next bottom
                                   // scroll retries the same page. Page 1 stays at 1.
                                   if (pageNo > 1) {
                                       pageNo--;
                                   }
                                   loadError(recyclerView2, throwable);
                               }

                           }
                );
    }

}
