/*
 * Shows a paged, filterable list of ownership-transfer listings with a summary of counts per lease
 * type, and offers tab-style filters for sort order, district, price, and yard area with rating.
 * Filter state lives in string fields (sort, districtCode, beginPrice/endPrice,
 * beginAcreage/endAcreage, lockType), and each popup edits its own share of them. Confirming a
 * popup resets pageNo to 1 and calls getData for the counts and searchData for the list; both send
 * all current filters. Responses are handled on the main thread, AES-decoded and parsed with Gson.
 * Scrolling to the bottom of the NestedScrollView requests the next page, gated by isLoadingPage
 * and hasMorePages.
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
import android.view.WindowManager;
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
import com.obtatix.zhuangjia.ui.adapter.FilterListOneAdapter;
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
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.MyPopupWindow;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class TransferOwnershipActivity extends SwipeRefreshBaseActivity {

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

    @Bind(R.id.leasetypenum_ly)
    LinearLayout leasetypenumLy;
    @Bind(R.id.leasetypenum_tv1)
    TextView leasetypenumTv1;
    @Bind(R.id.leasetypenum_tv2)
    TextView leasetypenumTv2;
    @Bind(R.id.leasetypenum_tv3)
    TextView leasetypenumTv3;
    @Bind(R.id.iv_go_top)
    RelativeLayout goTop;
    @Bind(R.id.nested_scroll)
    NestedScrollView scrollView;
    @Bind(R.id.recyclerView)
    EmptyRecyclerView recyclerView;

    /**
     * Arrow icons at the right of the filter tab labels: the active one goes on the tab just
     * tapped, the inactive one on the rest. Their bounds are set in onCreate.
     */
    private Drawable arrowInactive;
    private Drawable arrowActive;
    /**
     * Empty when no user is stored locally. It is sent as a header argument on every request and
     * as loginUserCode in the list query.
     */
    private String userCode = "";

    /**
     * Both are rebuilt each time the district popup opens. adapterd stays null until then, so the
     * district response only refreshes it once a popup has existed.
     */
    private ListViewAdapter adapterd;
    private ListView mLocationLv;

    private PriceListViewAdapter priceListViewAdapter;
    private PriceListViewAdapter1 priceListViewAdapter1;
    private ListView priceLv;
    private ListView priceLv1;
    private HotSearchGridAdapter2 gridAdapter1;

    /**
     * The *Name fields hold the label of the current choice and are used to re-check that entry
     * when a popup reopens. The matching code fields are what the requests send; an empty string
     * means no filter.
     */
    private String sortName = "";
    private String sort = ""; //排序
    private String districtCode = "";//地区code
    private String lockType = "";//评级
    /**
     * District choices from findAreaByParentCode, with the "全部" entry first. Positions here match
     * ListViewAdapter rows and the click positions in the district popup.
     */
    private ArrayList<countyEntity.ListDTO> mDataer = new ArrayList<>();
    private List<Bean> priceList = new ArrayList<>();
    private List<Bean> priceList1 = new ArrayList<>();

    private String area = "";       //面积
    private String positionName = "";  //区县
    private String areaName = "";      //院子面积
    private String priceName = "";    // 价格名称
    private String lockName = "";   //评级名称

    /**
     * Bounds of the chosen yard-area and price ranges, taken from the A and B values of the chosen
     * base-data entry. They stay empty strings when unset.
     */
    private String beginAcreage = "";    //最小面积
    private String endAcreage = "";     //最大面积
    private String endPrice = "";
    private String beginPrice = "";

    private ChoicenessListAdapter2 choicenessListAdapter;
    /**
     * Rows shown by choicenessListAdapter: the list is replaced on page 1 and appended to on later
     * pages.
     */
    private List<NewHomeBean.ListDTO> list = new ArrayList<>();
    /**
     * isLoadingPage is true while a list request runs. hasMorePages turns false once a page comes
     * back shorter than pageSize. Both gate the scroll-triggered load.
     */
    private boolean isLoadingPage = false;
    private boolean hasMorePages = true;
    @Override
    public int providerLayoutId() {
        return R.layout.activity_transfer_ownership;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // userCode is only assigned here, so signing in later while this screen is alive does not
        // change what the requests send.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        choicenessListAdapter = new ChoicenessListAdapter2(this, list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(choicenessListAdapter);
        // With nested scrolling off, the outer NestedScrollView scrolls the page, and its
        // bottom-of-content check drives paging.
        recyclerView.setNestedScrollingEnabled(false);
        // The back-to-top button starts invisible and fades in as the page scrolls.
        goTop.setAlpha(0);
        scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                if (scrollY > 0) {
                    // Opacity grows with scroll distance: 200 px gives 0.5 and 400 px gives full
                    // opacity.
                    float scale = scrollY / 400.0f;
                    goTop.setAlpha(scale);
                } else {
                    goTop.setAlpha(0);
                }
                // True only when the content is scrolled exactly to its end (child height minus
                // viewport height). It then requests the next page with the current filters when
                // no page request is running and more pages remain.
                if (scrollY == v.getChildAt(0).getMeasuredHeight() - v.getMeasuredHeight()
                        && !isLoadingPage && hasMorePages) {
                    // pageNo is raised before the request. searchData lowers it again if that page
                    // fails or comes back without a list.
                    pageNo++;
                    searchData();
                }
            }
        });
        // setCompoundDrawables draws with the drawable's bounds, so bounds must be set here. The
        // inactive arrow takes the active arrow's size so both fill the same box and the label
        // does not shift when the icons swap.
        arrowActive = getResources().getDrawable(R.drawable.apic_z);
        arrowActive.setBounds(0, 0, arrowActive.getMinimumWidth(), arrowActive.getMinimumHeight());
        arrowInactive = getResources().getDrawable(R.drawable.apic_s);
        arrowInactive.setBounds(0, 0, arrowActive.getMinimumWidth(), arrowActive.getMinimumHeight());
        // Three requests start together: the districts for the popup, the counts summary, and the
        // list with the initial empty filters.
        findAreaByParentCode(App.cityCode);//区县数据
        getData();
        searchData();
    }

    @OnClick({R.id.sort_ly, R.id.position_ly, R.id.price_ly, R.id.area_ly, R.id.img_back, R.id.img_collect, R.id.iv_go_top})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.sort_ly:
                sortTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                sortTv.setCompoundDrawables(null, null, arrowActive, null);
                positionTv.setTextColor(getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, arrowInactive, null);
                areaTv.setTextColor(getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, arrowInactive, null);
                priceTv.setTextColor(getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, arrowInactive, null);
                showSortPopup();
                break;

            case R.id.position_ly:
                positionTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                positionTv.setCompoundDrawables(null, null, arrowActive, null);
                sortTv.setTextColor(getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, arrowInactive, null);
                areaTv.setTextColor(getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, arrowInactive, null);
                priceTv.setTextColor(getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, arrowInactive, null);
                showPositionPopup();
                break;

            case R.id.price_ly:
                priceTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                priceTv.setCompoundDrawables(null, null, arrowActive, null);
                positionTv.setTextColor(getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, arrowInactive, null);
                areaTv.setTextColor(getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, arrowInactive, null);
                sortTv.setTextColor(getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, arrowInactive, null);

                showPricePopup();
                break;

            case R.id.area_ly:

                areaTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                areaTv.setCompoundDrawables(null, null, arrowActive, null);
                positionTv.setTextColor(getResources().getColor(R.color.color_191636));
                positionTv.setCompoundDrawables(null, null, arrowInactive, null);
                sortTv.setTextColor(getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, arrowInactive, null);
                priceTv.setTextColor(getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, arrowInactive, null);

                showScreenPopup();

                break;

            case R.id.img_back:
                finish();
                break;

            case R.id.img_collect:

                // With no stored user, the login screen opens in place of the collection list.
                if (SPUitl.getLocalUser() == null) {
                    Intent it = new Intent(TransferOwnershipActivity.this, LoginActivity.class);
                    startActivity(it);
                } else {
                    Intent intent2 = new Intent(TransferOwnershipActivity.this, CollectionActivity.class);
                    startActivity(intent2);
                }

                break;
            case R.id.iv_go_top:
                scrollView.smoothScrollTo(0, 0);
                break;
        }

    }


    /**
     * Loads the districts under parentCode and adds them to mDataer behind a "全部" entry whose code
     * is parentCode itself. Choosing that entry therefore sends the city code as districtCode.
     */
    private void findAreaByParentCode(String parentCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("position---" + s);
                            countyEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), countyEntity.class);

                            countyEntity.ListDTO listBean = new countyEntity.ListDTO();
                            listBean.setName("全部");
                            listBean.setCode(parentCode);
                            mDataer.add(listBean);
                            mDataer.addAll(aEntity.getList());
                            // The popup may not have been opened yet. When it has, its adapter is
                            // handed the refreshed list.
                            if (adapterd != null) {
                                adapterd.setData(mDataer);
                            }

                        } else {
                            LogUtils.iFull(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        // The error is reported against positionLy, the district tab.
                        loadError(positionLy, throwable);
                    }
                });
    }

    /**
     * Requests listing counts per lease type for the current district, price, area and rating
     * filters, with no sort or paging. It writes the total and the two per-type counts into the
     * three summary labels.
     */
    private void getData() {
        HashMap<String, String> param = new HashMap<>();
        param.put("cityCode", App.cityCode);
        param.put("districtCode", districtCode);              //地区code
        param.put("beginPrice", beginPrice);                  //最小价格
        param.put("endPrice", endPrice);                    //最大价格
        param.put("beginWholeArea", beginAcreage);    //最小面积
        param.put("endWholeArea", endAcreage);       //最大面积
        param.put("lockType", lockType);                      //评级

        APIService api = new APIFactory().create(APIService.class);
        api.queryLeaseTypeNum(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        setCancleState();
                        // The payload is decoded and logged before the response code is checked.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectHotSearch====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            ListBeanEntity listDTO = new Gson().fromJson(s, ListBeanEntity.class);
                            // ListBeanEntity's list field holds one counts object: a total plus
                            // one count per lease type.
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
                        // A failed count request only reports the error against the summary row;
                        // no progress dialog was opened for this request.
                        loadError(leasetypenumLy, throwable);
                    }
                });
    }

    private void searchData() {

        // Set before the call so the scroll listener cannot stack another request. Both the
        // success and the error callback clear it.
        isLoadingPage = true;
        showProgress();
        HashMap<String, String> param = new HashMap<>();
        param.put("cityCode", App.cityCode);  //城市Code
        param.put("loginUserCode", userCode); //登录人户Code
        param.put("requestLocation", "ownershipTransfer");
        param.put("type", "list");
        param.put("sort", sort); //排序
        param.put("scoreLevel", lockType); //评级
        param.put("leaseType", "449701030001,449701030002"); //出租分类code
        param.put("districtCode", districtCode); //地区code
        param.put("beginPrice", beginPrice); //最小价格
        param.put("endPrice", endPrice); //最大价格
        param.put("beginWholeArea", beginAcreage); //最小面积
        param.put("endWholeArea", endAcreage); //最大面积
        param.put("pageNo", pageNo + ""); //页码
        param.put("pageSize", pageSize + ""); //每页个数

        APIService api = new APIFactory().create(APIService.class);
        api.sourceList(AppHelper.enCodeParamForRetrofit(param), App.deviceId,
                AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Cleared first, so the next bottom hit can load again whatever the
                        // response holds.
                        isLoadingPage = false;
                        dismiss();
                        setCancleState();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectHotSearch====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            NewHomeBean listDTO = new Gson().fromJson(s, NewHomeBean.class);

                            if (listDTO.list != null) {
                                // Page 1 swaps in the response list itself, so a filter change
                                // drops the old rows instead of appending to them. Later pages add
                                // to the end.
                                if (pageNo == 1) {
                                    list.clear();
                                    list = listDTO.list;
                                } else {
                                    list.addAll(listDTO.getList());
                                }
                                // A short page ends paging. If pageSize were 10, a page of 7 rows
                                // sets hasMorePages false and turns load-more off, while a full
                                // page of 10 keeps both on.
                                if (listDTO.list.size() < pageSize) {
                                    setLoadEnable(false);
                                    hasMorePages = false;
                                } else {
                                    setLoadEnable(true);
                                    hasMorePages = true;
                                }
                                // The adapter is handed the list reference each time, including
                                // the new list swapped in on page 1.
                                choicenessListAdapter.setData(list);

                            } else {
                                // A success without a list undoes the increment made before the
                                // request, so the next attempt asks for the same page.
                                pageNo--;
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // On failure, both the refresh and load-more indicators are stopped so the
                        // list can be pulled again. A failed later page is asked for again on the
                        // next bottom hit.
                        isLoadingPage = false;
                        if (pageNo > 1) {
                            pageNo--;
                        }
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        loadError(recyclerView, throwable);
                    }
                });
    }

    // 排序pop
    private void showSortPopup() {

        // Sort choices apply at once. Tapping an entry stores its name and its A code, restarts at
        // page 1 and searches before closing; tapping the surrounding layout closes without
        // change. Only the list is reloaded, because getData sends no sort.
        MyPopupWindow sortPopupWnd = new MyPopupWindow(this);

        View contentView3 = LayoutInflater.from(this).inflate(R.layout.popupwindow_listview1, null);
        MyListView mLv = (MyListView) contentView3.findViewById(R.id.mLv);
        LinearLayout ly = (LinearLayout) contentView3.findViewById(R.id.ly);

        final FilterListOneAdapter adapter = new FilterListOneAdapter(this, BaseDataUtil.getList("排序5"));
        mLv.setAdapter(adapter);

        // Re-highlights the entry whose name matches the last choice. Nothing matches while
        // sortName is empty.
        for (int i = 0; i < BaseDataUtil.getList("排序5").size(); i++) {
            String name = BaseDataUtil.getList("排序5").get(i).getName();
            if (sortName.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }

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
                sortName = BaseDataUtil.getList("排序5").get(position).getName();
                sort = BaseDataUtil.getList("排序5").get(position).getA();
                pageNo = 1;
                searchData();
                sortPopupWnd.dismiss();
            }
        });


        sortPopupWnd.setContentView(contentView3);
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(WindowManager.LayoutParams.WRAP_CONTENT);
        sortPopupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        sortPopupWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // The window is anchored below the sort tab.
        sortPopupWnd.showAsDropDown(sortPopupWnd, sortLy);
    }

    // 区县pop
    private void showPositionPopup() {
        // Builds a new district popup each time, replacing adapterd and mLocationLv, and shows the
        // rows from mDataer. Taps only change positionName and districtCode. The search runs when
        // the confirm button is pressed; cancel clears the choice but leaves the popup open.
        final MyPopupWindow popupWnd = new MyPopupWindow(mActivity);
        View contentView3 = LayoutInflater.from(mActivity).inflate(R.layout.pw_location1, null);
        mLocationLv = (ListView) contentView3.findViewById(R.id.mListview);
        TextView cancelTv = (TextView) contentView3.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView3.findViewById(R.id.see_houser_tv);


        adapterd = new ListViewAdapter();
        mLocationLv.setAdapter(adapterd);
        mLocationLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);

        // Restores the check on the previously chosen district by name. In single-choice mode at
        // most one row stays checked.
        for (int i = 0; i < mDataer.size(); i++) {
            String name = mDataer.get(i).getName();
            if (positionName.equals(name)) {
                mLocationLv.setItemChecked(i, true);
            }
        }

        mLocationLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                positionName = mDataer.get(position).getName();
                districtCode = mDataer.get(position).getCode();
                // The ListView has already moved the check to this row. Refreshing redraws the
                // highlight that getView derives from it.
                adapterd.notifyDataSetChanged();
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Unchecking every row and clearing both fields means the next confirm searches
                // without a district filter.
                for (int i = 0; i < mDataer.size(); i++) {
                    mLocationLv.setItemChecked(i, false);
                }

                positionName = "";
                districtCode = "";

            }
        });
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Log.d("features==>", districtCode);
                // Both the counts and the list reload from page 1 with the new district.
                pageNo = 1;
                getData();
                searchData();
                popupWnd.dismiss();
            }
        });


        popupWnd.setContentView(contentView3);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        popupWnd.showAsDropDown(popupWnd, positionLy);
    }

    //区县适配
    class ListViewAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            // Rows are read straight from mDataer, so the adapter shows whatever list that field
            // holds at draw time.
            return mDataer.size();
        }

        @Override
        public Object getItem(int position) {
            return mDataer.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            // Recycled rows are reused through the tag holder. The colour and tick come from
            // mLocationLv's checked state, not from the row data.
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(mActivity, R.layout.item_choose_counties, null);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.img = convertView.findViewById(R.id.img);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tvName.setText(mDataer.get(position).getName());
            if (mLocationLv.isItemChecked(position)) {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
                viewHolder.img.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                viewHolder.img.setVisibility(View.GONE);
            }

            return convertView;
        }

        public void setData(ArrayList<countyEntity.ListDTO> list) {
            // Replaces mDataer with a shallow copy of the given list, so later changes to the
            // passed list do not reach the rows.
            mDataer = (ArrayList<countyEntity.ListDTO>) list.clone();
            notifyDataSetChanged();
        }

        class ViewHolder {
            TextView tvName;
            ImageView img;
        }
    }

    // 价格pop
    private void showPricePopup() {
        // Works like the district popup, over the price base data. Taps set priceName, beginPrice
        // (A) and endPrice (B). Confirm reloads from page 1 and writes the chosen name, or the
        // default "价格" label, onto the tab. Cancel clears the range and the label but keeps the
        // popup open.
        final MyPopupWindow popupWnd = new MyPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupw_price1, null);
        priceLv = contentView.findViewById(R.id.price_lv);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = contentView.findViewById(R.id.see_houser_tv);

        priceListViewAdapter = new PriceListViewAdapter();
        priceLv.setAdapter(priceListViewAdapter);
        priceLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // priceList is what PriceListViewAdapter reads, so it is assigned before the rows are
        // drawn.
        priceList = BaseDataUtil.getList("本村过户价格");
        priceListViewAdapter.setData(priceList);

        for (int i = 0; i < BaseDataUtil.getList("本村过户价格").size(); i++) {
            String name = BaseDataUtil.getList("本村过户价格").get(i).getName();
            if (priceName.equals(name)) {
                priceLv.setItemChecked(i, true);
            }
        }
        priceLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                priceName = BaseDataUtil.getList("本村过户价格").get(position).getName();
                beginPrice = BaseDataUtil.getList("本村过户价格").get(position).getA();
                endPrice = BaseDataUtil.getList("本村过户价格").get(position).getB();
                priceListViewAdapter.notifyDataSetChanged();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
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
                // Counts and list both restart from page 1 so the new price range applies to each.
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
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWnd.showAsDropDown(popupWnd, priceLy);
    }

    // 筛选pop
    private void showScreenPopup() {
        // Combines two grids, yard area and rating. Their taps only update state. Confirm reloads
        // the counts and the list from page 1 with both filters; cancel clears both filters and
        // their highlights through setClickPos(-1), leaving the popup open.
        final MyPopupWindow popupWnd = new MyPopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupw_screen2, null);

        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = contentView.findViewById(R.id.see_houser_tv);
        ExpandableGridView gridView = contentView.findViewById(R.id.area_gv);
        ExpandableGridView yearGView = contentView.findViewById(R.id.year_gv);

        //面积适配器
        final HotSearchGridAdapter2 gridAdapter1 = new HotSearchGridAdapter2(mActivity, BaseDataUtil.getList("院子面积"));

        // Restores the highlight for the last chosen area by matching its name.
        for (int i = 0; i < BaseDataUtil.getList("院子面积").size(); i++) {
            String name = BaseDataUtil.getList("院子面积").get(i).getName();
            if (areaName.equals(name)) {
                gridAdapter1.setClickPos(i);
            }
        }

        gridView.setAdapter(gridAdapter1);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                gridAdapter1.setClickPos(i);
                areaName = BaseDataUtil.getList("院子面积").get(i).getName();
                // An area entry's A and B become the beginWholeArea and endWholeArea bounds sent
                // with both requests.
                beginAcreage = BaseDataUtil.getList("院子面积").get(i).getA();
                endAcreage = BaseDataUtil.getList("院子面积").get(i).getB();

                LogUtils.i("beginPrice=  " + beginAcreage + "   " + endAcreage);
            }
        });

        //评级适配器
        final HotSearchGridAdapter2 gridAdapter2 = new HotSearchGridAdapter2(mActivity, BaseDataUtil.getList("评级"));

        for (int i = 0; i < BaseDataUtil.getList("评级").size(); i++) {
            String name = BaseDataUtil.getList("评级").get(i).getName();
            if (lockName.equals(name)) {
                gridAdapter2.setClickPos(i);
            }
        }

        yearGView.setAdapter(gridAdapter2);
        yearGView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                gridAdapter2.setClickPos(position);
                lockName = BaseDataUtil.getList("评级").get(position).getName();
                // The rating's A code is sent as lockType in the counts request and as scoreLevel
                // in the list request.
                lockType = BaseDataUtil.getList("评级").get(position).getA();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                beginAcreage = "";
                endAcreage = "";
                areaName = "";
                lockName = "";
                lockType = "";
                gridAdapter1.setClickPos(-1);
                gridAdapter2.setClickPos(-1);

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
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWnd.showAsDropDown(popupWnd, areaLy);
    }

    /**
     * A single-list rating picker built like the price popup over the rating base data. It stores
     * into lockName and lockType, the same fields the screen popup uses, and it anchors under the
     * area tab.
     */
    private void ratePopup() {
        final MyPopupWindow popupWnd = new MyPopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupw_price1, null);
        priceLv1 = contentView.findViewById(R.id.price_lv);
        TextView cancelTv = contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = contentView.findViewById(R.id.see_houser_tv);

        priceListViewAdapter1 = new PriceListViewAdapter1();
        priceLv1.setAdapter(priceListViewAdapter1);
        priceLv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        // priceList1 must be assigned before PriceListViewAdapter1 draws any rows.
        priceList1 = BaseDataUtil.getList("评级");
        priceListViewAdapter1.setData(priceList1);

        for (int i = 0; i < BaseDataUtil.getList("评级").size(); i++) {
            String name = BaseDataUtil.getList("评级").get(i).getName();
            if (lockName.equals(name)) {
                priceLv1.setItemChecked(i, true);
            }
        }
        priceLv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                lockName = BaseDataUtil.getList("评级").get(position).getName();
                lockType = BaseDataUtil.getList("评级").get(position).getA();
                priceListViewAdapter1.notifyDataSetChanged();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                for (int i = 0; i < priceList1.size(); i++) {
                    priceLv1.setItemChecked(i, false);
                }
                // Clearing both fields drops the rating filter from the next confirm.
                lockName = "";
                lockType = "";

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
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        popupWnd.showAsDropDown(popupWnd, areaLy);
    }

    //评级适配器
    class PriceListViewAdapter1 extends BaseAdapter {

        /**
         * Rows come from priceList1 and the highlight from priceLv1, so this adapter relies on
         * ratePopup having set both.
         */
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
                viewHolder.tvName = convertView.findViewById(R.id.tv_name);
                viewHolder.img = convertView.findViewById(R.id.img);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tvName.setText(priceList1.get(position).getName());
            // The checked state of priceLv1, which is in single-choice mode, decides the colour
            // and whether the tick shows.
            if (priceLv1.isItemChecked(position)) {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
                viewHolder.img.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                viewHolder.img.setVisibility(View.GONE);
            }
            return convertView;
        }

        public void setData(List<Bean> list) {
            // Stores the given list by reference, not as a copy.
            priceList1 = list;
            notifyDataSetChanged();
        }

        class ViewHolder {
            TextView tvName;
            ImageView img;
        }
    }

    //价格适配器
    class PriceListViewAdapter extends BaseAdapter {

        /**
         * Rows come from priceList and the highlight from priceLv's checked state, which
         * showPricePopup sets before showing the window.
         */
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
            return position;
        }

        @Override
        public View getView(final int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(mActivity, R.layout.item_choose_counties, null);
                viewHolder.tvName = convertView.findViewById(R.id.tv_name);
                viewHolder.img = convertView.findViewById(R.id.img);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }

            viewHolder.tvName.setText(priceList.get(position).getName());
            // A checked row gets the highlight colour and the tick; every other row gets the plain
            // colour with the tick hidden.
            if (priceLv.isItemChecked(position)) {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
                viewHolder.img.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                viewHolder.img.setVisibility(View.GONE);
            }
            return convertView;
        }

        public void setData(List<Bean> list) {
            // Stores the list by reference; showPricePopup has already assigned the same list to
            // priceList before calling this.
            priceList = list;
            notifyDataSetChanged();
        }

        class ViewHolder {
            TextView tvName;
            ImageView img;
        }
    }

}
