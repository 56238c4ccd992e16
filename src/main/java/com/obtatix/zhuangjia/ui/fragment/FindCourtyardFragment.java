/*
 * Shows a filterable, paged list of courtyard listings with a horizontal strip of hot spots above
 * it. Filter state lives in string fields: sort, price range, district and town, scenic spot, area
 * and lease-year ranges, and search key. Each popup writes these fields and loadData copies them
 * all into the request map, so every confirm or sort pick resets pageNo to 1 and calls loadData.
 * The location popup reuses two ListViews for three tabs, and btnType, clickLVPosition and
 * listviewPosition decide which list a network response fills and how an item tap is read.
 * Responses are passed through AESUtils.desAESCode and parsed with Gson on the main thread, and
 * bottom-of-scroll paging advances pageNo, which loadData rolls back when a later page is empty or
 * fails.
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
import android.widget.AbsListView;
import android.widget.AdapterView;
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

//找院子
public class FindCourtyardFragment extends SwipeRefreshBaseFragment {

    /**
     * Filled by the ViewBinder from the layout and set back to null on unbind, so they are only
     * usable between those two calls.
     */
    @Bind(R.id.ly_search)
    LinearLayout lySerach;
    @Bind(R.id.map_img)
    ImageView mapLy;
    @Bind(R.id.title_type_lv)
    RecyclerView recyclerView1;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView2;
    @Bind(R.id.nested_scroll)
    NestedScrollView scrollView;
    @Bind(R.id.sort_ly)
    LinearLayout sortLy;
    @Bind(R.id.sort_tv)
    TextView sortTv;
    @Bind(R.id.position_ly)
    LinearLayout positionLy;
    @Bind(R.id.position_tv)
    TextView positionTv;
    @Bind(R.id.price_ly)
    LinearLayout priceLy;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.area_ly)
    LinearLayout areaLy;
    @Bind(R.id.area_tv)
    TextView areaTv;
    @Bind(R.id.iv_go_top)
    RelativeLayout goTop;

    /**
     * Empty when no local user is stored; sent as loginUserCode and as the last argument of the
     * searchListings and getHotData requests.
     */
    private String userCode;
    /**
     * Location filter: the position popup sets either district and town or scenic4A and aroundId,
     * blanking the other group on each tap, and its reset button empties all six.
     */
    private String districtName = "";
    private String townName = "";
    private String aroundId = "";
    private String scenic4A = "";
    private String districtCode = "";
    private String townCode = "";
    /**
     * beginAcreage/endAcreage and beginUseYear/endUseYear take the A and B values of the chosen
     * screen-popup grid items; they stay empty until a choice and return to empty on cancel.
     */
    private String beginAcreage = "";
    private String beginUseYear = "";
    private String endUseYear = "";

    /**
     * Recreated on each showPositionPopup call; the network callbacks set adapters on whichever
     * instances are current at the time the response arrives.
     */
    private ListView mOneLv;
    private ListView mTowLv;
    /**
     * Display name of the chosen area item, compared by name to re-highlight it when the screen
     * popup opens again.
     */
    private String areaName = "";


    private PositionAdapter positionAdapter1;
    private ArrayList<Model1> mListByType;
    /**
     * Display name of the chosen sort entry, used the same way to re-highlight it in the next sort
     * popup.
     */
    private String sortName = "";
    private String sortId = "";


    private HotSearchGridAdapter2 gridAdapter;

    private ChoicenessListAdapter choicenessListAdapter;


    /**
     * 1-based page number: reset to 1 by every confirm, by the hot-spot strip and on becoming
     * visible, and incremented by the bottom-of-scroll listener.
     */
    private int pageNo = 1;
    private int pageSize = 10;
    /**
     * Stays "0" until a sort is picked or a filter popup is confirmed; loadData sends haveTop "0"
     * while it is "0" and "1" for any other value.
     */
    private String topType = "0";


    /**
     * Parallel to beginEndDayPrices: seek-bar index i shows seekDayPrices[i] and sends
     * beginEndDayPrices[i], so both arrays need 11 entries to cover the bar's 0..10 range.
     */
    private String[] seekDayPrices = new String[]{"0", "1万", "2万", "3万", "4万", "5万", "6万", "7万", "8万", "10万", "10万+"};
    private String[] beginEndDayPrices = new String[]{"0", "10000", "20000", "30000", "40000", "50000", "60000", "70000", "80000", "100000", "1000000000"};


    private String sort = "";//排序
    private String priceName = ""; //租金
    private String beginPrice = "";//开始租金
    private String endPrice = "";//结束租金
    private String searchKey = "";
    private String endAcreage = "";//结束院子面积

    private HotSearchGridAdapter2 gridAdapter1;
    private String yearName = "";//租赁年限
    private String beginYear = "";//开始年限
    private String endYear = "";//结束年限
    private HotSearchGridAdapter2 gridAdapter2;


    /**
     * Backs the horizontal strip; getHotData replaces the reference and the strip's click handler
     * reads names from whichever list is current.
     */
    private List<HotSpotsBean.ListDTO> hotSpotsBeanList = new ArrayList<>();
    private HotSpotsAdapter hotSpotsAdapter;

    /**
     * Holds only the latest page returned, not the accumulated rows; loadData reassigns it from
     * each non-null response list.
     */
    private List<NewHomeBean.ListDTO> list = new ArrayList<>();
    private String sorce = "";
    private String year = "";
    private String area = "";

    /**
     * Read from App.cityCode when the fragment object is created; sent as cityCode by loadData and
     * used as the root code for recommendations when the position tab opens.
     */
    private String parentCode = App.cityCode;

    /**
     * 0 makes setHotData fill mOneLv, 1 makes it fill mTowLv; set to 1 when a district
     * recommendation is tapped so its children load into the second list.
     */
    private int clickLVPosition = 0;
    /**
     * 0 makes selectDistrict request type "district" and fill mOneLv, 1 requests type "town" and
     * fills mTowLv.
     */
    private int listviewPosition = 0;

    private HotRecommendAdapter hotRecommendAdapter;
    private HotRecommendAdapter hotRecommendAdapter1;

    private List<HotRecommendEntity.ResultDTO> hotRecommendList = new ArrayList<>();

    private List<HotRecommendEntity.ResultDTO> hotRecommendList1 = new ArrayList<>();
    /**
     * Active tab of the position popup: "0" shows searchHotList results, "1" selectDistrict
     * results, "2" hotSpots results; both list click handlers branch on it.
     */
    private String btnType = "0";


    /**
     * mDataList holds district rows for mOneLv and mDataList1 town rows for mTowLv, each with a
     * "不限" row first.
     */
    private ArrayList<SelectDistrictBean.ListDTO> mDataList = new ArrayList<>();
    private ArrayList<SelectDistrictBean.ListDTO> mDataList1 = new ArrayList<>();
    private FindCourtyardLvAdapter oneListAdapter1;


    /**
     * Third-tab scenic spots shown in mOneLv; hotSpots() replaces both the list and its adapter on
     * every load.
     */
    private List<HotSpotsBean.ListDTO> mHotSpotsList = new ArrayList<>();
    private HotSpotAdapter1 hotSpotAdapter1;
    private FindCourtyardLvAdapter oneListAdapter;
    private String popupType = "";

    @Override
    public int getLayoutId() {
        return R.layout.fragment_fond_courtyard;
    }

    @Override
    public void createView(ViewGroup container, final View parentView, Bundle savedInstanceState) {

        // A missing local user gives an empty userCode, so the request maps always carry a
        // non-null value for it.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }

        hotSpotsAdapter = new HotSpotsAdapter(getContext(), hotSpotsBeanList);
        recyclerView1.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
        recyclerView1.setAdapter(hotSpotsAdapter);
        // Tapping a hot spot searches by its name from page 1, using the current filter state.
        hotSpotsAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result) {
                // The previous search key is overwritten while every other filter field and
                // topType are kept, so the search combines with any active filters.
                searchKey = hotSpotsBeanList.get(position).getName();
                pageNo = 1;
                loadData();
            }
        });

        choicenessListAdapter = new ChoicenessListAdapter(getContext(), list);
        recyclerView2.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView2.setAdapter(choicenessListAdapter);
        // Nested scrolling is off so the outer NestedScrollView does all the scrolling, which is
        // why paging is driven by that view's scroll listener.
        recyclerView2.setNestedScrollingEnabled(false);
        recyclerView2.setEmptyTip("加载中...");

        // Starts invisible; the scroll listener fades it in as the page moves down.
        goTop.setAlpha(0);

        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 0) {
                    // Alpha grows linearly with the scroll offset: 100 px gives 0.25 and 400 px
                    // gives 1.0, while larger offsets give values above 1.
                    float scale = ((float) scrollY / 400);
                    goTop.setAlpha(scale);
                } else {
                    goTop.setAlpha(0);
                }

                // reached the bottom: load the next page
                if (scrollY == (v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight())) {
                    // The test is exact equality of scrollY with child height minus viewport
                    // height, e.g. 2400 - 1600 = 800; each scroll event landing on that offset
                    // increments pageNo once.
                    pageNo++;
                    loadData();
                }

            }
        });
        // dra marks the active tab and dra2 the inactive ones; setCompoundDrawables draws nothing
        // without bounds, so both get bounds here, each sized from dra.
        Drawable dra = getResources().getDrawable(R.drawable.apic_z);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        Drawable dra2 = getResources().getDrawable(R.drawable.apic_s);
        dra2.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        // Each tab handler colors its own label and arrow as active and the other three as
        // inactive, then opens its popup.
        sortLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                sortTv.setCompoundDrawables(null, null, dra, null);//只是设置一个方向的图片，图片在右边。
                positionTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2, null);//只是设置一个方向的图片，图片在右边。
                areaTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);//只是设置一个方向的图片，图片在右边。
                priceTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);//只是设置一个方向的图片，图片在右边。
                showSortPopup();
            }
        });

        positionLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                positionTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                positionTv.setCompoundDrawables(null, null, dra, null);//只是设置一个方向的图片，图片在右边。
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);//只是设置一个方向的图片，图片在右边。
                areaTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);//只是设置一个方向的图片，图片在右边。
                showPositionPopup();
                // Must follow showPositionPopup, which creates mOneLv and resets clickLVPosition
                // to 0, so the recommendations for parentCode land in the new popup's first list.
                setHotData(parentCode);

            }
        });


        priceLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                priceTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                priceTv.setCompoundDrawables(null, null, dra, null);//只是设置一个方向的图片，图片在右边。
                positionTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2, null);//只是设置一个方向的图片，图片在右边。
                areaTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);//只是设置一个方向的图片，图片在右边。
                showPricePopup();
            }
        });
        areaLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaTv.setTextColor(getActivity().getResources().getColor(R.color.color_35C0A3));
                areaTv.setCompoundDrawables(null, null, dra, null);
                positionTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, dra2, null);//只是设置一个方向的图片，图片在右边。
                sortTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);//只是设置一个方向的图片，图片在右边。
                priceTv.setTextColor(getActivity().getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);//只是设置一个方向的图片，图片在右边。
                showScreenPopup();
            }
        });

        // Both requests start together and each calls showProgress, then dismiss when its own
        // response or error arrives.
        loadData();
        getHotData();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        if (hidden) {
            Log.d("zhaoyuanzi", "----->不可见");
        } else {
            Log.d("zhaoyuanzi", "----->可见");
            pageNo = 1;
            loadData();
        }
    }

    /**
     * Receives the debounced taps from the ViewBinder; area_ly has no case in the switch, so a tap
     * routed here for it has no effect.
     */
    @OnClick({R.id.ly_search, R.id.map_img, R.id.area_ly, R.id.iv_go_top, R.id.img_collect})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.ly_search:
                Intent intent = new Intent(getActivity(), NewAllSearchActivity.class);
                startActivity(intent);
                break;
            case R.id.map_img:
                Intent intent1 = new Intent(getActivity(), NewMapFindHouseActivity.class);
                startActivity(intent1);
                break;
            case R.id.iv_go_top:
                scrollView.smoothScrollTo(0, 0);
                break;
            case R.id.img_collect:
                // Collections need a logged-in user; without one the login screen opens instead.
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(getActivity(), LoginActivity.class));
                } else {
                    Intent intent2 = new Intent(getActivity(), CollectionActivity.class);
                    startActivity(intent2);
                }
                break;
        }
    }


    //排序的
    private void showSortPopup() {
        // Builds a new popup on every call from the "排序5" list, highlights the entry whose name
        // equals sortName, and a pick applies at once with no separate confirm.
        final MyPopupWindow sortPopupWnd = new MyPopupWindow(getActivity());
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupwindow_listview1, null);
        MyListView mLv = contentView.findViewById(R.id.mLv);
        LinearLayout ly = contentView.findViewById(R.id.ly);
        final FilterListOneAdapter adapter = new FilterListOneAdapter(getActivity(), BaseDataUtil.getList("排序5"));
        mLv.setAdapter(adapter);
        // BaseDataUtil.getList is called again for each access, so index i only matches the
        // adapter row if it returns the same order every time.
        for (int i = 0; i < BaseDataUtil.getList("排序5").size(); i++) {
            String name = BaseDataUtil.getList("排序5").get(i).getName();
            if (sortName.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }

        // Tapping ly dismisses the popup and leaves sort and sortName unchanged.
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
                // The name is kept for re-highlighting and the entry's A value is what loadData
                // sends as sort.
                sortName = BaseDataUtil.getList("排序5").get(position).getName();
                sort = BaseDataUtil.getList("排序5").get(position).getA();
                pageNo = 1;
                topType = "1";
                loadData();
                sortPopupWnd.dismiss();
            }
        });
        sortPopupWnd.setContentView(contentView);
        // Focusable together with a background drawable lets the popup take touches and the back
        // key; the background is transparent so only the inflated content shows.
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, sortLy);
    }

    //位置的
    private void showPositionPopup() {
        final MyPopupWindow popWnd = new MyPopupWindow(getActivity());
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popup_position, null);

        TextView tv1 = contentView.findViewById(R.id.tv1);
        TextView tv2 = contentView.findViewById(R.id.tv2);
        TextView tv3 = contentView.findViewById(R.id.tv3);

        mOneLv = contentView.findViewById(R.id.mOneLv);
        mTowLv = contentView.findViewById(R.id.mTwoLv);
        TextView drafts_tv = contentView.findViewById(R.id.cancel_tv);
        TextView btn_submit = contentView.findViewById(R.id.see_houser_tv);


        // Each opening starts on the first tab, matching the setHotData(parentCode) call that the
        // position tab handler makes right after this method returns.
        clickLVPosition = 0;
        btnType = "0";

        tv1.setTextColor(getContext().getResources().getColor(R.color.color_35C0A3));
        tv1.setBackgroundColor(getContext().getResources().getColor(R.color.white));

        tv1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Returning to the first tab: clickLVPosition 0 routes the new recommendations
                // into mOneLv, and the second list is emptied with its adapter notified.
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
                btnType = "1";
                // listviewPosition 0 makes selectDistrict fetch the city's districts into mOneLv;
                // single-choice mode keeps one row checked.
                listviewPosition = 0;
                mOneLv.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);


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
                // Scenic spots have no second level, so mTowLv is hidden, and hotSpots() later
                // replaces mOneLv's adapter.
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


        // These adapters exist before any tab is tapped so the tab and reset handlers can notify
        // or clear them; the network callbacks later replace several of them with new instances.
        oneListAdapter = new FindCourtyardLvAdapter(getActivity(), mDataList);
        oneListAdapter1 = new FindCourtyardLvAdapter(getActivity(), mDataList1);
        hotSpotAdapter1 = new HotSpotAdapter1(getActivity(), mHotSpotsList);

        hotRecommendAdapter1 = new HotRecommendAdapter(getActivity(), hotRecommendList1);


        drafts_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Clears the six location fields and every highlight position, but sends no
                // request; the listing only changes on the next confirm or reload.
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
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Applies whatever location fields the taps left set: page 1, topType "1", reload,
                // then close.
                pageNo = 1;
                topType = "1";
                loadData();
                popWnd.dismiss();

            }
        });

        mOneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {


                // Tab "0": a row of type "district" sets the district fields and loads its
                // children into mTowLv; any other type is stored as scenic4A/aroundId and the
                // second list is emptied.
                if ("0".equals(btnType)) {
                    String type = hotRecommendList.get(position).getType();
                    String code = hotRecommendList.get(position).getSearchCode();
                    hotRecommendAdapter.setClickPos(position);


                    if ("district".equals(type)) {
                        clickLVPosition = 1;

                        // clickLVPosition is set to 1 just before, so this response fills mTowLv
                        // instead of replacing the first list.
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
                        // A fresh adapter over the cleared list is installed so mTowLv shows
                        // nothing under a non-district choice.
                        hotRecommendAdapter1 = new HotRecommendAdapter(getActivity(), hotRecommendList1);
                        mTowLv.setAdapter(hotRecommendAdapter1);
                        districtCode = "";
                        districtName = "";
                        townCode = "";
                        townName = "";
                    }

                } else if ("1".equals(btnType)) {
                    // listviewPosition 1 switches selectDistrict to town requests for this
                    // district, filling mTowLv; the district fields are set first so confirming
                    // without a town still filters by district.
                    listviewPosition = 1;
                    townCode = "";
                    townName = "";
                    scenic4A = "";
                    aroundId = "";

                    // Row 0 is the "不限" row added by selectDistrict with the parent code, so
                    // choosing it sends the city code as districtCode and "不限" as districtName.
                    districtCode = mDataList.get(position).getCode();
                    districtName = mDataList.get(position).getName();
                    oneListAdapter.setClickPos(position);
                    selectDistrict(districtCode);
                } else if ("2".equals(btnType)) {
                    // Tab "2": the spot's name and aroundId become the scenic filter and the
                    // district and town fields are blanked.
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
                // Tab "0" reads the town from hotRecommendList1 filled by setHotData; the district
                // already chosen stays set and the scenic pair is blanked.
                if ("0".equals(btnType)) {
                    townCode = hotRecommendList1.get(position).getSearchCode();
                    townName = hotRecommendList1.get(position).getSearchKey();


                    hotRecommendAdapter1.setClickPos(position);

                    scenic4A = "";
                    aroundId = "";
                } else if ("1".equals(btnType)) {
                    // Tab "1" reads mDataList1; its row 0 is "不限" carrying the district's own
                    // code, so picking it sends that district code as townCode.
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

        popWnd.setContentView(contentView);
        popWnd.setFocusable(true);
        popWnd.update();
        popWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popWnd.setBackgroundDrawable(dw);
        popWnd.showAsDropDown(popWnd, positionLy);
    }


    //租金
    private void showPricePopup() {
        // The price range comes from either the seek bar or the "推荐租房价格" grid; whichever was
        // touched last sets beginPrice, endPrice and priceName, and confirm reloads and puts
        // priceName on the tab.
        final MyPopupWindow popupWnd = new MyPopupWindow(getActivity());
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupw_price, null);
        final MyRangeSeekbar3 rsb_price = contentView.findViewById(R.id.rsb_price);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = contentView.findViewById(R.id.see_houser_tv);
        ExpandableGridView gridView = contentView.findViewById(R.id.money_rcl);
        rsb_price.setTextMarkSize(25);
        rsb_price.setTextMarks(seekDayPrices);
        // Positions 0..10 are indices into the two price arrays, so the bar has 11 stops.
        rsb_price.setMinMax(0, 10);
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar3.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {
                // Example: min 1, max 3 gives beginPrice "10000", endPrice "30000" and priceName
                // "1万-3万"; max 10 sends "1000000000" and shows "10万+".
                beginPrice = beginEndDayPrices[min];
                endPrice = beginEndDayPrices[max];
                LogUtils.i("min=  " + min + "   " + max);
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
                priceName = seekDayPrices[min] + "-" + seekDayPrices[max];
            }
        });
        // This local shadows the gridAdapter field, which this method leaves untouched.
        final HotSearchGridAdapter2 gridAdapter = new HotSearchGridAdapter2(getActivity(), BaseDataUtil.getList("推荐租房价格"));
        // A grid item is re-highlighted only when priceName equals its name, so a range set on the
        // seek bar, such as "1万-3万", highlights nothing unless some item has exactly that name.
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
                gridAdapter.setClickPos(i);
                priceName = BaseDataUtil.getList("推荐租房价格").get(i).getName();
                // A and B of the grid item are sent as the range bounds, while the name is shown
                // on the tab after confirm.
                beginPrice = BaseDataUtil.getList("推荐租房价格").get(i).getA();
                endPrice = BaseDataUtil.getList("推荐租房价格").get(i).getB();
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the price filter and the tab label and resets the bar to 0..10 without
                // reloading; the popup stays open.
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
                pageNo = 1;
                topType = "1";
                loadData();
                // An empty priceName restores the default "租金" label on the tab.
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


    private void showScreenPopup() {
        // The area and lease-year grids each restore their highlight from the stored display name
        // and write their item's A and B values as the range; cancel clears both without
        // reloading.
        final MyPopupWindow popupWnd = new MyPopupWindow(getActivity());
        View contentView = LayoutInflater.from(getActivity()).inflate(R.layout.popupw_screen, null);
        final TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        final TextView seeHouserTv = contentView.findViewById(R.id.see_houser_tv);
        final ExpandableGridView gridView = contentView.findViewById(R.id.area_gv);
        final ExpandableGridView yearGView = contentView.findViewById(R.id.year_gv);
        final HotSearchGridAdapter2 areaGridAdapter = new HotSearchGridAdapter2(getActivity(), BaseDataUtil.getList("院子面积"));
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
                beginAcreage = BaseDataUtil.getList("院子面积").get(i).getA();
                endAcreage = BaseDataUtil.getList("院子面积").get(i).getB();
                LogUtils.i("beginPrice=  " + beginAcreage + "   " + endAcreage);
            }
        });

        final HotSearchGridAdapter2 yearGridAdapter = new HotSearchGridAdapter2(getActivity(), BaseDataUtil.getList("租赁年限"));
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
                // yearName, beginUseYear and endUseYear are set together here; loadData sends only
                // the two bounds.
                yearName = BaseDataUtil.getList("租赁年限").get(position).getName();
                beginUseYear = BaseDataUtil.getList("租赁年限").get(position).getA();
                endUseYear = BaseDataUtil.getList("租赁年限").get(position).getB();
                LogUtils.i("beginPrice=  " + beginYear + "   " + endYear);
            }
        });


        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The popup stays open after clearing, and no request is sent until "see" is
                // tapped.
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
                // The same page-1 reload as the other popups; the area tab label is not updated
                // here.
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


    //行政区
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
        api.selectDistrict(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    // Only code SUCCESS is parsed; any other code shows the server's msg, and a
                    // transport failure shows a generic toast.
                    if (rbResponse.code == Constants.SUCCESS) {
                        // The payload goes through desAESCode twice, once for the log and once for
                        // Gson.
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("行政区" + s1);
                        SelectDistrictBean selectDistrictBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), SelectDistrictBean.class);
                        if (listviewPosition == 0) {
                            mDataList.clear();
                            // The list is cleared and a new adapter set on each call, so repeat
                            // calls never stack rows from earlier parents.
                            oneListAdapter = new FindCourtyardLvAdapter(getActivity(), mDataList);
                            mOneLv.setAdapter(oneListAdapter);


                            SelectDistrictBean.ListDTO listBean = new SelectDistrictBean.ListDTO();
                            listBean.setName("不限");
                            listBean.setCode(parentTypeCode);
                            mDataList.add(listBean);
                            mDataList.addAll(selectDistrictBean.list);
                            oneListAdapter.setData(mDataList);
                        } else {
                            mDataList1.clear();
                            oneListAdapter1 = new FindCourtyardLvAdapter(getActivity(), mDataList1);
                            mTowLv.setAdapter(oneListAdapter1);
                            // Single-choice mode is set on the town list here, after its adapter,
                            // because this list is only filled by town responses.
                            mTowLv.setChoiceMode(AbsListView.CHOICE_MODE_SINGLE);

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
                    ToastUtil.show("网络异常，请稍后重试");
                });

    }


    /**
     * Fetches searchHotList for pareCode and shows the result in mOneLv when clickLVPosition is 0,
     * otherwise in mTowLv.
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
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("热门推荐" + s1);
                        HotRecommendEntity hotRecommendEntity = new Gson().fromJson(s1, HotRecommendEntity.class);
                        if (clickLVPosition == 0) {
                            hotRecommendAdapter = new HotRecommendAdapter(getActivity(), hotRecommendList);
                            mOneLv.setAdapter(hotRecommendAdapter);
                            // The field is reassigned to the response list after the adapter was
                            // built over the old one; setData hands over the new list, and later
                            // row taps index that same new list.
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

    /**
     * Loads the first 20 hot spots for App.cityCode into mOneLv for the third tab, replacing
     * mHotSpotsList and hotSpotAdapter1 so row taps and the reset button use the new ones.
     */
    private void hotSpots() {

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
                        String s1 = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.i("热门景区" + s1);
                        HotSpotsBean hotSpotsBean = new Gson().fromJson(s1, HotSpotsBean.class);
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
     * Loads the first 10 hot spots for the strip at the top; the payload is decoded before the
     * code check, and a failure only dismisses the progress and prints the trace.
     */
    private void getHotData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("pageNo", "1");
        param.put("pageSize", "10");
        param.put("cityCode", App.cityCode);
        api.hotSpots(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("获取热门景区数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            HotSpotsBean bean = new Gson().fromJson(s, HotSpotsBean.class);
                            hotSpotsBeanList = bean.list;
                            hotSpotsAdapter.setData(hotSpotsBeanList);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        throwable.printStackTrace();
                    }
                });


    }


    /**
     * Sends every filter field, empty strings included, with pageNo and pageSize in one map to
     * searchListings; the response either replaces or extends the list depending on pageNo.
     */
    private void loadData() {
        showProgress();
        HashMap<String, String> param = new HashMap<>();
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
        // haveTop is "0" only while topType is still "0", so any confirmed filter or sort switches
        // it to "1" for later loads.
        if ("0".equals(topType)) {
            param.put("haveTop", "0");
        } else {
            param.put("haveTop", "1");
        }
        param.put("pageNo", "" + pageNo);
        param.put("pageSize", "" + pageSize);
        Log.i("param----", "" + param);

        APIService api = new APIFactory().create(APIService.class);
        api.searchListings(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The refresh and load-more indicators stop on every response, success or
                        // not.
                        setRefresh(false);
                        setLoadingMore(false);
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectHotSearch====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            NewHomeBean listDTO = new Gson().fromJson(s, NewHomeBean.class);

                            // A null list leaves the rows, pageNo and load-more state as they
                            // were.
                            if (listDTO.list != null) {
                                list = listDTO.list;
                                if (listDTO.list.size() > 0) {
                                    // Page 1 replaces the rows and later pages append to them.
                                    if (pageNo == 1) {
                                        choicenessListAdapter.setData(list);
                                    } else {
                                        choicenessListAdapter.addData(list);
                                    }
                                    // A short page turns load-more off and a full one keeps it on;
                                    // e.g. with 23 results, pages 1 and 2 return 10 rows and page
                                    // 3 returns 3, which disables it.
                                    if (listDTO.list.size() < pageSize) {
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else if (pageNo == 1) {
                                    choicenessListAdapter.setData(list);
                                } else {
                                    pageNo = pageNo - 1;
                                }
                            }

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
                        // A failed later page rolls pageNo back the same way while page 1 stays 1,
                        // and the failure is passed to loadError with recyclerView2.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(recyclerView2, throwable);
                    }
                });
    }
}
