/*
 * Shows a paged list of ownership-transfer listings for one town, whose code and name arrive as
 * intent extras, together with counts of listings by type. Three filter tabs (rating/sort, price,
 * yard area) each open a popup that stores the chosen name and bounds in activity fields. The
 * popup's confirm button resets pageNo to 1 and reruns both getData, for the counts, and
 * searchData, for the list. Scrolling the outer NestedScrollView to its exact bottom loads the
 * next page through searchData, guarded by loadingPage and hasMorePage. A failed page load rolls
 * pageNo back, so the next scroll retries the same page.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.LinearLayoutManager;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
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
import com.obtatix.zhuangjia.javabean.ListBeanEntity;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.countyEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter2;
import com.obtatix.zhuangjia.ui.adapter.HotSearchGridAdapter2;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.ExpandableGridView;
import com.obtatix.zhuangjia.widget.MyPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

@SuppressWarnings("ALL")
public class TransferOwnershipMapActivity extends SwipeRefreshBaseActivity {

    /**
     * onCreate dereferences these right after super.onCreate, so they must be bound by then.
     */
    @Bind(R.id.title_tv)
    TextView titleTv;
    @Bind(R.id.sort_ly)
    LinearLayout sortLy;
    @Bind(R.id.sort_tv)
    TextView sortTv;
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
    @Bind(R.id.nested_scroll)
    NestedScrollView scrollView;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;
    @Bind(R.id.leasetypenum_ly)
    LinearLayout leasetypenumLy;
    //房源数量
    @Bind(R.id.leasetypenum_tv1)
    TextView leasetypenumTv1;
    @Bind(R.id.leasetypenum_tv2)
    TextView leasetypenumTv2;
    @Bind(R.id.leasetypenum_tv3)
    TextView leasetypenumTv3;

    /**
     * Sent with every request; stays empty when no user is stored locally.
     */
    private String userCode = "";
    private ListView mLocationLv;
    private HotSearchGridAdapter2 gridAdapter1;
    private String sortName = "";
    private String sort = "";
    private ChoicenessListAdapter2 choicenessListAdapter;
    private String districtCode = "";
    private ArrayList<countyEntity.ListDTO> mDataer = new ArrayList();

    /**
     * Backs PriceListViewAdapter; replaced through setData each time the price popup opens.
     */
    private List<Bean> priceList = new ArrayList();
    private PriceListViewAdapter priceListViewAdapter;
    private ListView priceLv;
    /**
     * dra marks the active tab and dra2 the inactive ones; both are shown as the right-hand
     * compound drawable of the tab labels.
     */
    private Drawable dra, dra2;
    private String area = "";
    private String positionName = "";
    /**
     * areaName, priceName and lockName hold the display name of the current choice in each popup
     * and are used to re-check that row when the popup reopens.
     */
    private String areaName = "";
    private String priceName = "";
    /**
     * Yard-area bounds from the area grid, sent as beginWholeArea/endWholeArea by both requests.
     */
    private String beginAcreage = "";

    private String endAcreage = "";
    /**
     * Price bounds from the price popup's selected Bean (getA gives the start, getB the end).
     */
    private String endPrice = "";
    private String beginPrice = "";
    /**
     * Set from the intent in onCreate; getStringExtra gives null when the extra is absent, and
     * that null then goes into both parameter maps.
     */
    private String townCode = "";
    private String townName = "";
    /**
     * lockType is sent by getData, while lockName is sent by searchData as scoreLevel; both come
     * from the rating popup.
     */
    private String lockType = "";
    private String lockName = "";

    private PriceListViewAdapter1 priceListViewAdapter1;
    private ListView priceLv1;
    private List<Bean> priceList1 = new ArrayList();
    /**
     * Listings shown by choicenessListAdapter; page 1 replaces it and later pages append to it.
     */
    private List<NewHomeBean.ListDTO> list = new ArrayList<>();
    /**
     * True while searchData is in flight; stops the scroll listener from firing a second page
     * request.
     */
    private boolean loadingPage = false;
    /**
     * Set false once a page comes back shorter than pageSize, which stops bottom-of-scroll
     * loading.
     */
    private boolean hasMorePage = true;


    /**
     * Layout supplied to the base activity.
     */
    @Override
    public int providerLayoutId() {
        return R.layout.activity_transfer_ownership_map;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reads the stored user twice; only the non-null branch dereferences it.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        townCode = getIntent().getStringExtra("townCode");
        townName = getIntent().getStringExtra("townName");

        // The adapter receives the same list reference that searchData later clears and fills.
        choicenessListAdapter = new ChoicenessListAdapter2(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(choicenessListAdapter);

        //列表随外层 NestedScrollView 一起滚动
        recyclerView.setNestedScrollingEnabled(false);

        // The go-to-top button starts invisible and fades in as the page scrolls.
        goTop.setAlpha(0);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                if (scrollY > 0) {
                    // Alpha grows with scroll distance: scrollY 200 gives 0.5 and scrollY 400
                    // gives 1.
                    float scale = (float) scrollY / 400;
                    goTop.setAlpha(scale);
                } else {
                    goTop.setAlpha(0);
                }
                //已经滚动到底部
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight() && hasMorePage && !loadingPage) {
                    // pageNo is advanced before the request; searchData's error path steps it
                    // back.
                    pageNo++;
                    searchData();
                }
            }
        });
        titleTv.setText(townName);
        dra = getResources().getDrawable(R.drawable.apic_z);
        // setCompoundDrawables draws only drawables whose bounds are set, so the bounds are fixed
        // here once for reuse.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        dra2 = getResources().getDrawable(R.drawable.apic_s);
        dra2.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

        // Initial load with every filter empty: counts first, then page pageNo.
        getData();
        searchData();
    }

    /**
     * Each tab case highlights its own label with dra and the active colour, resets the other two
     * to dra2, then opens its popup.
     */
    @OnClick({R.id.area_ly, R.id.img_back, R.id.img_collect, R.id.iv_go_top, R.id.price_ly, R.id.sort_ly})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area_ly:
                areaTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                areaTv.setCompoundDrawables(null, null, dra, null);

                sortTv.setTextColor(getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);

                priceTv.setTextColor(getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);
                showScreenPopup();
                break;
            case R.id.img_back:
                finish();
                break;
            case R.id.img_collect:
                // Collections need a login; without a stored user this goes to the login screen
                // instead.
                if (SPUitl.getLocalUser() == null) {
                    startActivity(new Intent(this, LoginActivity.class));
                } else {
                    Intent intent2 = new Intent(this, CollectionActivity.class);
                    startActivity(intent2);
                }
                break;
            case R.id.iv_go_top:
                // Scrolling back to 0 also drives the listener above to set alpha 0.
                scrollView.smoothScrollTo(0, 0);
                break;
            case R.id.price_ly:
                priceTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                priceTv.setCompoundDrawables(null, null, dra, null);

                areaTv.setTextColor(getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);

                sortTv.setTextColor(getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);
                showPricePopup();
                break;
            case R.id.sort_ly:
                sortTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                sortTv.setCompoundDrawables(null, null, dra, null);

                areaTv.setTextColor(getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);

                priceTv.setTextColor(getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);
                ratePopup();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the rating popup as a single-choice list. A tap records lockName and lockType right
     * away, cancel clears them without reloading, and confirm reloads from page 1 with the current
     * choice and closes the popup.
     */
    private void ratePopup() {
        final MyPopupWindow popupWnd = new MyPopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupw_price1, null);
        this.priceLv1 = (ListView) contentView.findViewById(R.id.price_lv);
        TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView.findViewById(R.id.see_houser_tv);
        priceListViewAdapter1 = new PriceListViewAdapter1();
        priceLv1.setAdapter(priceListViewAdapter1);
        // Checked state lives in the ListView, and PriceListViewAdapter1.getView reads it to
        // colour rows and show the tick.
        priceLv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        priceList1 = BaseDataUtil.getList("评级");
        priceListViewAdapter1.setData(priceList1);

        // Re-checks the row whose name equals the stored lockName so reopening shows the previous
        // choice.
        for (int i = 0; i < BaseDataUtil.getList("评级").size(); i++) {
            String name = BaseDataUtil.getList("评级").get(i).getName();
            if (lockName.equals(name)) {
                priceLv1.setItemChecked(i, true);
            }
        }
        this.priceLv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The position indexes a fresh getList result, which assumes getList returns items
                // in the same order as the list given to the adapter.
                lockName = BaseDataUtil.getList("评级").get(position).getName();
                lockType = BaseDataUtil.getList("评级").get(position).getA();
                // Forces getView to redraw so only the newly checked row shows the tick.
                priceListViewAdapter1.notifyDataSetChanged();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Cancel only unchecks rows and clears the filter; results change only when
                // confirm is pressed.
                for (int i = 0; i < priceList1.size(); i++) {
                    priceLv1.setItemChecked(i, false);
                }
                lockName = "";
                lockType = "";
            }
        });

        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filter changes restart paging at 1, so searchData replaces the list instead of
                // appending.
                pageNo = 1;
                getData();
                searchData();
                popupWnd.dismiss();
            }
        });
        popupWnd.setContentView(contentView);
        //使其聚集
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置背景
        popupWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置位置
        popupWnd.showAsDropDown(popupWnd, sortLy);
    }

    /**
     * Same flow as ratePopup for the price filter, which also sets the tab label. Cancel resets
     * the label to the default, and confirm shows the chosen name or the default when nothing is
     * chosen.
     */
    private void showPricePopup() {
        final MyPopupWindow popupWnd = new MyPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupw_price1, null);
        // priceLv must be assigned before setAdapter, because PriceListViewAdapter.getView calls
        // priceLv.isItemChecked.
        this.priceLv = (ListView) contentView.findViewById(R.id.price_lv);
        TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView.findViewById(R.id.see_houser_tv);
        priceListViewAdapter = new PriceListViewAdapter();
        priceLv.setAdapter(priceListViewAdapter);
        priceLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        priceList = BaseDataUtil.getList("本村过户价格");
        priceListViewAdapter.setData(priceList);

        for (int i = 0; i < BaseDataUtil.getList("本村过户价格").size(); i++) {
            String name = BaseDataUtil.getList("本村过户价格").get(i).getName();
            if (priceName.equals(name)) {
                priceLv.setItemChecked(i, true);
            }
        }
        this.priceLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // One tap sets both price bounds from the chosen Bean.
                priceName = BaseDataUtil.getList("本村过户价格").get(position).getName();
                beginPrice = BaseDataUtil.getList("本村过户价格").get(position).getA();
                endPrice = BaseDataUtil.getList("本村过户价格").get(position).getB();
                priceListViewAdapter.notifyDataSetChanged();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the label immediately, while the query changes only on confirm.
                for (int i = 0; i < priceList.size(); i++) {
                    priceLv.setItemChecked(i, false);
                }
                priceName = "";
                beginPrice = "";
                endPrice = "";
                priceTv.setText("价格");
            }
        });

        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                getData();
                searchData();
                if (TextUtils.isEmpty(priceName)) {
                    priceTv.setText("价格");
                } else {
                    priceTv.setText(priceName);
                }
                popupWnd.dismiss();
            }
        });
        popupWnd.setContentView(contentView);
        //使其聚集
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置背景
        popupWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置位置
        popupWnd.showAsDropDown(popupWnd, priceLy);
    }

    /**
     * Yard-area popup using a grid whose adapter tracks the selection with setClickPos. Cancel
     * passes -1 and clears the area bounds; confirm reloads from page 1.
     */
    private void showScreenPopup() {
        final MyPopupWindow popupWnd = new MyPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupw_screen1, null);

        TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView.findViewById(R.id.see_houser_tv);
        ExpandableGridView gridView = (ExpandableGridView) contentView.findViewById(R.id.area_gv);

        gridAdapter1 = new HotSearchGridAdapter2(this, BaseDataUtil.getList("院子面积"));

        for (int i = 0; i < BaseDataUtil.getList("院子面积").size(); i++) {
            String name = BaseDataUtil.getList("院子面积").get(i).getName();
            if (areaName.equals(name)) {
                // Restores the earlier choice before setAdapter so the grid draws it on first
                // layout.
                gridAdapter1.setClickPos(i);
            }
        }
        gridView.setAdapter(gridAdapter1);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // The selected cell lives in the adapter rather than the grid's checked state,
                // unlike the two list popups.
                gridAdapter1.setClickPos(i);
                areaName = BaseDataUtil.getList("院子面积").get(i).getName();
                beginAcreage = BaseDataUtil.getList("院子面积").get(i).getA();
                endAcreage = BaseDataUtil.getList("院子面积").get(i).getB();
                LogUtils.i("beginPrice=  " + beginAcreage + "   " + endAcreage);
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridAdapter1.setClickPos(-1);
                areaName = "";
                beginAcreage = "";
                endAcreage = "";
            }
        });

        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                getData();
                searchData();
                popupWnd.dismiss();
            }
        });
        popupWnd.setContentView(contentView);
        //使其聚集
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        //设置背景
        popupWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        //设置位置
        popupWnd.showAsDropDown(popupWnd, areaLy);
    }

    /**
     * Fetches listing counts for the current filters. The parameter map is encoded with AppHelper,
     * and the response data is decrypted with AESUtils before being parsed with Gson into
     * ListBeanEntity. On success it fills the three count labels; on failure it passes
     * leasetypenumLy to loadError.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("cityCode", App.cityCode);
        param.put("districtCode", districtCode);
        param.put("townCode", townCode);
        param.put("beginPrice", beginPrice);
        param.put("endPrice", endPrice);
        param.put("beginWholeArea", beginAcreage);
        param.put("endWholeArea", endAcreage);
        param.put("lockType", lockType);

        APIService api = new APIFactory().create(APIService.class);
        api.queryLeaseTypeNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // The payload is decrypted before the code is checked, so it is decrypted
                        // and logged even when the request failed.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectHotSearch====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ListBeanEntity listDTO = new Gson().fromJson(s, ListBeanEntity.class);
                            // The first label shows the total; the next two show the two
                            // lease-type counts.
                            leasetypenumTv1.setText("共" + listDTO.list.getLeaseTypeAllNum() + "套");
                            leasetypenumTv2.setText("同村过户1：" + listDTO.list.getLeaseTypeNum1() + "套");
                            leasetypenumTv3.setText("同村过户2：" + listDTO.list.getLeaseTypeNum2() + "套");

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        loadError(leasetypenumLy, throwable);
                    }
                });
    }

    /**
     * Loads page pageNo of listings for the current filters with a fixed pair of leaseType codes.
     * It sets loadingPage to block duplicate scroll loads and clears it on both success and error.
     */
    private void searchData() {
        showProgress();
        loadingPage = true;
        HashMap<String, String> param = new HashMap<>();
        param.put("leaseType", "449701030001,449701030002");
        param.put("scoreLevel", lockName);
        param.put("townCode", townCode);
        param.put("beginPrice", beginPrice);
        param.put("endPrice", endPrice);
        param.put("beginWholeArea", beginAcreage);
        param.put("endWholeArea", endAcreage);
        // pageNo and pageSize are inherited and sent as strings.
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");

        APIService api = new APIFactory().create(APIService.class);
        api.searchListings(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectHotSearch====", s);
                        // Cleared before the code check, so a failed response code also allows the
                        // next scroll load.
                        loadingPage = false;
                        if (rbResponse.code == Constants.SUCCESS) {
                            NewHomeBean listDTO = new Gson().fromJson(s, NewHomeBean.class);
                            // A null list leaves the current items and the paging flags as they
                            // were.
                            if (listDTO.list != null) {
                                // Page 1 replaces the list reference with the response's list;
                                // later pages append to the current one.
                                if (pageNo == 1){
                                    list.clear();
                                    list = listDTO.list;
                                }else {
                                    list.addAll(listDTO.getList());
                                }
                                // With pageSize 10, a 7-item page ends paging, while exactly 10
                                // keeps it open, so the next request may return 0 items and then
                                // end it.
                                if (listDTO.list.size() < pageSize) {
                                    setLoadEnable(false);
                                    hasMorePage = false;
                                }else {
                                    setLoadEnable(true);
                                    hasMorePage = true;
                                }
                                // The adapter is given the list again because page 1 may have
                                // replaced the reference.
                                choicenessListAdapter.setData(list);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }

                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        loadingPage = false;
                        // Rolls back the increment from the scroll listener so the same page is
                        // requested next time; page 1 is never taken below 1.
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        loadError(recyclerView, throwable);
                    }
                });
    }

    /**
     * Row adapter for the price popup. It reads the outer priceList for text and the outer priceLv
     * for checked state, so both must be set before the list draws.
     */
    class PriceListViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return priceList.size();
        }

        @Override
        public Object getItem(int position) {
            return priceList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Item id is just the position; rows have no stable ids.
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            // Reuses the recycled row and its cached holder, inflating only when there is none.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(mActivity, R.layout.item_choose_counties, null);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tvName.setText(priceList.get(position).getName());
            // A checked row gets the highlight colour and a visible tick; every other row is
            // reset, because recycled rows keep their previous state.
            if (priceLv.isItemChecked(position)) {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
                viewHolder.img.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                viewHolder.img.setVisibility(View.GONE);
            }

            return convertView;
        }

        /**
         * Replaces the outer field the popup also reads, then redraws.
         */
        public void setData(List<Bean> list) {
            priceList = list;
            notifyDataSetChanged();
        }

        class ViewHolder {
            TextView tvName;
            ImageView img;
        }
    }

    /**
     * Same as PriceListViewAdapter but bound to priceList1 and priceLv1 for the rating popup;
     * priceLv1 must be assigned before setAdapter.
     */
    class PriceListViewAdapter1 extends BaseAdapter {

        @Override
        public int getCount() {
            return priceList1.size();
        }

        @Override
        public Object getItem(int position) {
            return priceList1.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(mActivity, R.layout.item_choose_counties, null);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tvName.setText(priceList1.get(position).getName());
            // Checked state comes from the ListView set up in CHOICE_MODE_SINGLE, so at most one
            // row shows the tick.
            if (priceLv1.isItemChecked(position)) {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
                viewHolder.img.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                viewHolder.img.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Replaces priceList1 itself, so getCount and getView read the new list.
         */
        public void setData(List<Bean> list) {
            priceList1 = list;
            notifyDataSetChanged();
        }

        class ViewHolder {
            TextView tvName;
            ImageView img;
        }
    }
}
