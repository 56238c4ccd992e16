/*
 * Shows a paged list of rent requests with filters for location, budget and sort order, plus a
 * grid of highlighted requests and an auto-scrolling ticker of entries. Filter state is kept in
 * string fields (districtCode, townCode, startPrice, endPrice, sortId, searchKey) together with
 * pageNo. The popups, the search box and scroll events change these fields and then call getData,
 * which sends them all and either replaces or appends list rows. Each network reply has its data
 * field decrypted with AESUtils and parsed with Gson before use. onResume reloads page 1 and the
 * ticker, and onPause and onStop cancel the ticker's timer.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.AddressEntity;
import com.obtatix.zhuangjia.javabean.BaseCityBean;
import com.obtatix.zhuangjia.javabean.BegRentSquareBean;
import com.obtatix.zhuangjia.javabean.NewBegRentSquareBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.activity.start.LoginActivity;
import com.obtatix.zhuangjia.ui.adapter.BegRentAdapter;
import com.obtatix.zhuangjia.ui.adapter.BegRentTopAdapter;
import com.obtatix.zhuangjia.ui.adapter.ChooseAddress3Adapter;
import com.obtatix.zhuangjia.ui.adapter.ChooseAddress4Adapter;
import com.obtatix.zhuangjia.ui.adapter.FilterListOneAdapter;
import com.obtatix.zhuangjia.ui.adapter.ListviewOneAdaptere;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.CancelEditTextView;
import com.obtatix.zhuangjia.widget.EmptyRecyclerView;
import com.obtatix.zhuangjia.widget.MyListView;
import com.obtatix.zhuangjia.widget.MyPopupWindow;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 求租广场
 */
public class BegRentSquareActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.et_search)
    CancelEditTextView searchEt;
    @Bind(R.id.beg_rent_square_back_img)
    ImageView back;
    @Bind(R.id.tv_search)
    TextView searchTv;
    @Bind(R.id.sort_ly)
    LinearLayout sortLy;
    @Bind(R.id.money_ly)
    LinearLayout moneyly;
    @Bind(R.id.position_ly)
    LinearLayout positionLy;
    @Bind(R.id.city_id)
    TextView cityTv;
    @Bind(R.id.issue_img)
    ImageView isseuImg;
    @Bind(R.id.rv_beg_rent)
    EmptyRecyclerView recyclerView;
    /**
     * Adapter of the main list; getData replaces its rows on page 1 and appends rows on later
     * pages.
     */
    private BegRentAdapter adapter;
    //预算
    @Bind(R.id.money_tv)
    TextView moneyTv;
    @Bind(R.id.sort_tv)
    TextView sortTv;
    @Bind(R.id.nested_scroll)
    NestedScrollView nestedScrollView;
    @Bind(R.id.rv_top_beg_rent)
    EmptyRecyclerView topRecl;
    @Bind(R.id.see_more_tv)
    RelativeLayout seeMoreTv;
    private BegRentTopAdapter topAdapter;
    @Bind(R.id.bootm_ly)
    LinearLayout boootmLy;
    @Bind(R.id.marquee_view)
    RecyclerView mMarquee_view;
    /**
     * These ticker fields are set by getMarqueeData and used by startAuto; mAutoTask is the
     * running timer, or null once stopAuto has disposed of it.
     */
    private ListviewOneAdaptere simpleTextAdapter;
    private Disposable mAutoTask;
    private LinearLayoutManager layoutManager;
    private LinearSmoothScroller mScroller;

    private BegRentSquareBean bean;
    /**
     * sorce and sortName hold the names of the chosen budget and sort entries, so a popup can
     * highlight the current choice when it is opened again. startPrice, endPrice and sortId are
     * the values actually sent, and userCode is "" when no user is logged in.
     */
    private String sorce = "", startPrice = "", endPrice = "", userCode, sortName = "", sortId = "";
    /**
     * Records which location list was clicked last: 0 means none, 1 the district list, 2 the town
     * list. It decides whether showPopup reloads districts and which list findAreaByParentCode
     * fills.
     */
    private int clickLVPosition = 0;
    /**
     * districtCode and townCode are the location filter sent by getData, and searchKey is the text
     * typed into the search box.
     */
    private String townName, townCode, districtCode, searchKey;

    /**
     * mAddress1Data holds the districts under the current city, and mAddress2Data holds the towns
     * of the chosen district. Each list begins with a "不限" entry that carries the parent code.
     */
    private ArrayList<AddressEntity.ListBean> mAddress1Data = new ArrayList<AddressEntity.ListBean>();
    private ArrayList<AddressEntity.ListBean> mAddress2Data = new ArrayList<AddressEntity.ListBean>();

    private BaseCityBean isChooseBean = new BaseCityBean();
    private BaseCityBean mCurCityBean = new BaseCityBean();

    /**
     * Records the names and codes of the last district and town the user picked in the location
     * popup.
     */
    private BaseCityBean mCurChooseBean = new BaseCityBean();
    private ChooseAddress3Adapter caAdapter1;
    private ChooseAddress4Adapter caAdapter2;
    /**
     * After each reply this field holds only the most recent page of rows, not the full list shown
     * on screen.
     */
    private List<BegRentSquareBean.SourceFindListDTO> listData = new ArrayList<>();
    /**
     * Both getTopData and getMarqueeData reassign this field, so whichever reply arrives last is
     * the one it holds.
     */
    private List<NewBegRentSquareBean.HelpFarmListDTO> topListData = new ArrayList<>();
    public BegRentSquareActivity mActivity;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_beg_rent_square;
    }


    /**
     * Sets up listeners and adapters and loads the highlighted grid. The main list itself is first
     * loaded by onResume, which runs after onCreate.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Falls back to "" when there is no local user or the user object is missing, so the
        // request parameters carry an empty userCode rather than null.
        if (SPUitl.getLocalUser() != null && SPUitl.getLocalUser().getUser() != null) {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        } else {
            userCode = "";
        }
        mActivity = new BegRentSquareActivity();
        getTopData();
        nestedScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView nestedScrollView, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {

                // Scrolling back to the very top reloads page 1.
                if (scrollY == 0) {
                    pageNo = 1;
                    getData();
                }
                // Reaching the bottom loads the next page and appends it. The bottom is reached
                // when scrollY equals the content height minus the viewport height; for example,
                // content 3000 px tall in a 1200 px viewport reaches it at scrollY 1800.
                if (scrollY == nestedScrollView.getChildAt(0).getMeasuredHeight() - nestedScrollView.getMeasuredHeight()) {
                    pageNo++;
                    getData();
                }
            }

        });
        // dra is the highlighted arrow and dra2 the normal one. setBounds is needed because
        // setCompoundDrawables draws a drawable at its own bounds and does not measure it.
        Drawable dra = getResources().getDrawable(R.drawable.ic_filter_f);
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        Drawable dra2 = getResources().getDrawable(R.drawable.ic_filter_n);
        dra2.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        // Each of the three filter tabs highlights itself, resets the other two to the normal
        // colour and arrow, and then opens its popup.
        positionLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                cityTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                cityTv.setCompoundDrawables(null, null, dra, null);
                moneyTv.setTextColor(getResources().getColor(R.color.color_191636));
                moneyTv.setCompoundDrawables(null, null, dra2, null);
                sortTv.setTextColor(getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);
                showPopup();
            }
        });
        moneyly.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                moneyTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                moneyTv.setCompoundDrawables(null, null, dra, null);
                cityTv.setTextColor(getResources().getColor(R.color.color_191636));
                cityTv.setCompoundDrawables(null, null, dra2, null);
                sortTv.setTextColor(getResources().getColor(R.color.color_191636));
                sortTv.setCompoundDrawables(null, null, dra2, null);
                showMoneyPopup();

            }
        });
        sortLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                sortTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                sortTv.setCompoundDrawables(null, null, dra, null);
                cityTv.setTextColor(getResources().getColor(R.color.color_191636));
                cityTv.setCompoundDrawables(null, null, dra2, null);
                moneyTv.setTextColor(getResources().getColor(R.color.color_191636));
                moneyTv.setCompoundDrawables(null, null, dra2, null);
                showSortPopup();

            }
        });
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        seeMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(BegRentSquareActivity.this, MyLookForCourtyardActivity.class);
                startActivity(intent);
            }
        });
        //搜索
        searchTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A keyword search clears the location, budget and sort values that are sent and
                // restarts at page 1.
                searchKey = searchEt.getText().toString();
                startPrice = "";
                sortId = "";
                pageNo = 1;
                districtCode = "";
                townCode = "";
                startPrice = "";
                endPrice = "";
                getData();
            }
        });
        isseuImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A visitor who is not logged in is sent to the login screen with type "1"; a
                // logged-in user goes straight to the release screen.
                if (SPUitl.getLocalUser() == null) {
                    Intent intent = new Intent(BegRentSquareActivity.this, LoginActivity.class);
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    Intent intent = new Intent(BegRentSquareActivity.this, Release_rental_information_Activity.class);
                    startActivity(intent);
                }

            }
        });

        // onRcvScrollListener is not declared in this class; it is registered before the layout
        // manager and adapter are set.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        LinearLayoutManager manager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(manager);
        adapter = new BegRentAdapter(this, listData);
        recyclerView.setAdapter(adapter);
        // The highlighted grid shows three columns, so the six items getTopData asks for fill two
        // rows.
        GridLayoutManager layoutManager = new GridLayoutManager(this, 3, GridLayoutManager.VERTICAL, false);

        topRecl.setLayoutManager(layoutManager);
        topAdapter = new BegRentTopAdapter(this, topListData);
        topRecl.setAdapter(topAdapter);

        searchEt.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Reacts only to the keyboard's search action: it hides the keyboard, trims the
                // text and reloads page 1. Returning false lets the default handling go on.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    ((InputMethodManager) searchEt.getContext().getSystemService(Context.INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(BegRentSquareActivity.this.getCurrentFocus().getWindowToken(), InputMethodManager.HIDE_NOT_ALWAYS);
                    searchKey = searchEt.getText().toString().trim();
                    pageNo = 1;
                    getData();
                }
                return false;
            }
        });
    }

    /**
     * The list and ticker reload each time the screen becomes visible, including the first time,
     * so a return from the release screen shows fresh data.
     */
    @Override
    protected void onResume() {
        super.onResume();
        pageNo = 1;
        getData();
        getMarqueeData();

    }

    /**
     * Sends the current filter fields, with pageSize and pageNo, and shows the reply. Page 1
     * replaces the adapter's rows and later pages append to them. A page shorter than pageSize
     * turns load-more off; for example, with pageSize 10 a reply of 7 rows means there is no next
     * page.
     */
    private void getData() {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("startPrice", startPrice);
        param.put("endPrice", endPrice);
        param.put("userCode", userCode);
        param.put("sort", sortId);
        param.put("cityCode", App.cityCode);
        param.put("districtCode", districtCode);
        param.put("townCode", townCode);
        param.put("searchKey", searchKey);
        param.put("pageSize", "" + pageSize);
        param.put("pageNo", "" + pageNo);
        Log.d("param", "求租广场---" + param);
        // The request runs on the io scheduler, and the reply is handled on the main thread so
        // that it can touch the views.
        api.sourceFindList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // Both the success path and the error path clear the refresh and load-more
                        // indicators and hide the progress view, so neither spinner stays on.
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("求租广场列表数据 === " + s);
                        // A code other than Constants.SUCCESS shows the server's message and
                        // leaves the list as it was.
                        if (rbResponse.code == Constants.SUCCESS) {
                            BegRentSquareBean bean = new Gson().fromJson(s, BegRentSquareBean.class);
                            listData = bean.sourceFindList;
                            if (pageNo == 1) {
                                adapter.setData(listData);
                            } else {
                                adapter.addData(listData);
                            }
                            if (listData.size() < pageSize) {
                                setLoadMoreEnable(false);
                            } else {
                                setLoadMoreEnable(true);
                            }
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        setRefresh(false);
                        setLoadingMore(false);
                        dismiss();
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * Loads up to six highlighted entries for a fixed displayLocation into the top grid, and hides
     * the grid when the reply is empty.
     */
    private void getTopData() {

        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("displayLocation", "449700990022");
        param.put("pageSize", "6");
        param.put("pageNo", "1");

        Log.d("param", "求租广场急---" + param);
        api.systemSelectHelpFarmList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("求租广场急急急数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            NewBegRentSquareBean bean = new Gson().fromJson(s, NewBegRentSquareBean.class);
                            // An empty list hides the grid and keeps the old adapter data instead
                            // of setting an empty list.
                            if (bean.helpFarmList.size() == 0) {
                                topRecl.setVisibility(View.GONE);
                            } else {
                                topListData = bean.helpFarmList;
                                topAdapter.setData(topListData);
                                topRecl.setVisibility(View.VISIBLE);
                            }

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
     * Builds a new location popup on each open but reuses caAdapter1 and caAdapter2, so the lists
     * and the highlighted choices stay from one open to the next. The picks only change
     * districtCode and townCode; the list reloads when the user presses submit.
     */
    private void showPopup() {
        final MyPopupWindow popWnd = new MyPopupWindow(this);
        View contentView = LayoutInflater.from(this).inflate(R.layout.popupwindow_city, null);
        TextView tv_loaction = contentView.findViewById(R.id.tv_loaction);
        LinearLayout view_diss = contentView.findViewById(R.id.view_diss);
        ListView mOneLv = contentView.findViewById(R.id.mOneLv);
        ListView mTowLv = contentView.findViewById(R.id.mTowLv);
        TextView drafts_tv = contentView.findViewById(R.id.drafts_tv);
        TextView btn_submit = contentView.findViewById(R.id.btn_submit);
        view_diss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                popWnd.dismiss();
            }
        });
        // The reset button clears the town list and both codes and sets the tab label back to
        // "位置". It does not reload the list.
        drafts_tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                caAdapter1.setClickPos(0);
                mAddress2Data.clear();
                caAdapter2.setData(mAddress2Data);
                districtCode = "";
                townCode = "";
                cityTv.setText("位置");

            }
        });
        // Submit applies the location codes picked so far, drops any search keyword and reloads
        // from page 1.
        btn_submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                searchKey = "";
                pageNo = 1;

                getData();
                popWnd.dismiss();
            }
        });
        if (caAdapter1 == null) {
            caAdapter1 = new ChooseAddress3Adapter(this, mAddress1Data);
        }
        if (caAdapter2 == null) {
            caAdapter2 = new ChooseAddress4Adapter(this, mAddress2Data);
        }

        mOneLv.setAdapter(caAdapter1);
        mTowLv.setAdapter(caAdapter2);

        // While nothing has been picked, each open reloads the districts of App.cityCode and
        // clears the town. Once a pick has been made, the lists from last time are shown as they
        // are.
        if (clickLVPosition == 0) {
            findAreaByParentCode(App.cityCode);
            townName = "";
            townCode = "";
        }

        tv_loaction.setText(App.locationCity);
        mOneLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a district sets districtCode and, through clickLVPosition 1, makes
                // findAreaByParentCode fill the town list. The "不限" entry instead clears both
                // codes and the town list.
                clickLVPosition = 1;
                String provinceName = mAddress1Data.get(position).getName();
                String provinceCode = mAddress1Data.get(position).getCode();
                mCurChooseBean.setName1(provinceName);
                mCurChooseBean.setCode1(provinceCode);
                districtCode = mAddress1Data.get(position).getCode();
                caAdapter1.setClickPos(position);

                if ("不限".equals(provinceName)) {
                    caAdapter1.setClickPos(0);
                    mAddress2Data.clear();
                    caAdapter2.setData(mAddress2Data);
                    districtCode = "";
                    townCode = "";
                } else {
                    findAreaByParentCode(provinceCode);
                }


            }
        });
        mTowLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Picking a town sends its code as townCode. The town list's "不限" entry carries
                // the district code, so picking it selects the whole district: districtCode takes
                // that code and townCode is cleared.
                clickLVPosition = 2;
                String cityName = mAddress2Data.get(position).getName();
                String cityCode = mAddress2Data.get(position).getCode();
                mCurChooseBean.setName2(cityName);
                mCurChooseBean.setCode2(cityCode);
                caAdapter2.setClickPos(position);

                townCode = cityCode;
                if ("不限".equals(cityName)) {
                    districtCode = cityCode;
                    townCode = "";
                }
            }
        });
        popWnd.setContentView(contentView);
        popWnd.setFocusable(true);
        popWnd.update();
        // The popup spans the whole screen, and its transparent background lets the dimmed area
        // show through.
        popWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popWnd.setBackgroundDrawable(dw);
        popWnd.showAsDropDown(popWnd, positionLy);

    }

    /**
     * Opens the budget list from BaseDataUtil.getList("预算") and highlights the entry whose name
     * matches sorce. A tap stores the entry's name, uses getA and getB as startPrice and endPrice,
     * and reloads page 1 at once, with no submit step.
     */
    private void showMoneyPopup() {
        MyPopupWindow popupWnd = new MyPopupWindow(this);
        View contentView3 = LayoutInflater.from(this).inflate(R.layout.popupwindow_listview_money, null);
        MyListView mLv = contentView3.findViewById(R.id.mLv);
        final FilterListOneAdapter adapter = new FilterListOneAdapter(this, BaseDataUtil.getList("预算"));
        mLv.setAdapter(adapter);
        // If no entry's name equals sorce, for example "" before any choice, no row is
        // highlighted.
        for (int i = 0; i < BaseDataUtil.getList("预算").size(); i++) {
            String name = BaseDataUtil.getList("预算").get(i).getName();
            if (sorce.equals(name)) {
                adapter.setChoosePosition(i);
            }

        }
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setChoosePosition(position);
                sorce = BaseDataUtil.getList("预算").get(position).getName();
                startPrice = BaseDataUtil.getList("预算").get(position).getA();
                endPrice = BaseDataUtil.getList("预算").get(position).getB();
                pageNo = 1;
                searchKey = "";
                getData();
                popupWnd.dismiss();
            }
        });
        popupWnd.setContentView(contentView3);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, moneyly);
    }

    /**
     * Works like the budget popup but over BaseDataUtil.getList("排序3"). A tap stores the entry's
     * name in sortName and getA as sortId, then reloads page 1.
     */
    private void showSortPopup() {
        final MyPopupWindow sortPopupWnd = new MyPopupWindow(this);
        View contentView3 = LayoutInflater.from(this).inflate(R.layout.popupwindow_listview_money, null);
        MyListView mLv = contentView3.findViewById(R.id.mLv);
        final FilterListOneAdapter adapter = new FilterListOneAdapter(this, BaseDataUtil.getList("排序3"));
        mLv.setAdapter(adapter);

        for (int i = 0; i < BaseDataUtil.getList("排序3").size(); i++) {
            String name = BaseDataUtil.getList("排序3").get(i).getName();
            if (sortName.equals(name)) {
                adapter.setChoosePosition(i);
            }

        }
        mLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setChoosePosition(position);
                sortName = BaseDataUtil.getList("排序3").get(position).getName();
                sortId = BaseDataUtil.getList("排序3").get(position).getA();

                searchKey = "";
                pageNo = 1;
                getData();
                sortPopupWnd.dismiss();
            }
        });
        sortPopupWnd.setContentView(contentView3);
        sortPopupWnd.setFocusable(true);
        sortPopupWnd.update();
        sortPopupWnd.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);
        sortPopupWnd.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 实例化一个ColorDrawable颜色为透明
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        sortPopupWnd.setBackgroundDrawable(dw);
        sortPopupWnd.showAsDropDown(sortPopupWnd, sortLy);
    }

    /**
     * Fetches the child areas of parentCode and puts a "不限" entry carrying parentCode itself at
     * the head of the list. When clickLVPosition is 1 the result fills the town list with no row
     * highlighted (-1); otherwise, for 0 or 2, it replaces the district list.
     */
    private void findAreaByParentCode(final String parentCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        api.findAreaByParentCode(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        // A failure code is only logged, so the lists keep their earlier contents;
                        // a network error shows a toast instead.
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s= AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("position---"+s);
                            AddressEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), AddressEntity.class);
                            if (clickLVPosition == 1) {
                                mAddress2Data.clear();
                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setName("不限");
                                listBean.setCode(parentCode);
                                mAddress2Data.add(listBean);
                                mAddress2Data.addAll((Collection<? extends AddressEntity.ListBean>) aEntity.getList());
                                caAdapter2.setData(mAddress2Data, -1);

                            } else {
                                mAddress1Data.clear();
                                AddressEntity.ListBean listBean = new AddressEntity.ListBean();
                                listBean.setName("不限");
                                listBean.setCode(parentCode);
                                mAddress1Data.add(listBean);
                                mAddress1Data.addAll((Collection<? extends AddressEntity.ListBean>) aEntity.getList());
                                caAdapter1.setData(mAddress1Data);

                            }

                        } else {
                            LogUtils.iFull(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        throwable.printStackTrace();
                        ToastUtil.show("地区加载失败，请检查网络");
                    }
                });
    }

    /**
     * Sets up the ticker's scroller and loads up to ten entries for a second fixed
     * displayLocation. When the reply is not empty it shows the bottom bar with a fresh adapter
     * and vertical layout manager and starts the timer; when it is empty it hides the bar.
     */
    private void getMarqueeData() {
        mScroller = new LinearSmoothScroller(mContext) {
            @Override
            protected int getVerticalSnapPreference() {
                //让其子View对齐到上边界
                return SNAP_TO_START;
            }

            //每像素滚动耗时,值越大速度越慢
            @Override
            protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                // This returns the milliseconds taken per pixel, so larger values scroll more
                // slowly. At density 2 it gives 1.5 ms per pixel, so a 100 px row takes about 150
                // ms.
                return 3f / displayMetrics.density;
            }
        };
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("displayLocation", "449700990024");
        param.put("pageSize", "10");
        param.put("pageNo", "1");

        Log.d("param", "求租广场---" + param);
        api.systemSelectHelpFarmList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("求租广场列表数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            NewBegRentSquareBean bean = new Gson().fromJson(s, NewBegRentSquareBean.class);
                            topListData = bean.helpFarmList;

                            if (topListData.size() > 0) {
                                boootmLy.setVisibility(View.VISIBLE);
                                simpleTextAdapter = new ListviewOneAdaptere(mContext, topListData);
                                layoutManager = new LinearLayoutManager(mContext);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                mMarquee_view.setLayoutManager(layoutManager);
                                mMarquee_view.setAdapter(simpleTextAdapter);

                                startAuto();
                            } else {
                                boootmLy.setVisibility(View.GONE);
                            }

                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        throwable.printStackTrace();
                    }
                });
    }

    public void startAuto() {
        // Any running timer is disposed of first, so calling startAuto again from a later onResume
        // leaves only one timer running.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        // The network calls use the rx.* RxJava 1 classes, while this timer uses RxJava 2, so its
        // main-thread scheduler is written with its full name. The timer first ticks after 1 s and
        // then every 5 s, emitting 0, 1, 2 and so on.
        mAutoTask = Observable.interval(1, 5, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // Each tick scrolls to the row whose position equals the tick count, so
                        // tick 0 at 1 s shows row 0 and tick 1 at 6 s shows row 1.
                        mScroller.setTargetPosition(aLong.intValue());
                        mMarquee_view.getLayoutManager().startSmoothScroll(mScroller);
                    }
                });
    }

    /**
     * onStop and onPause both stop the timer; calling it twice does no harm because stopAuto
     * checks first.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopAuto();
    }

    @Override
    protected void onPause() {
        super.onPause();
        stopAuto();
    }

    /**
     * Disposes of the timer and sets it to null, so no scroll runs while the screen is hidden and
     * startAuto always begins a new timer.
     */
    private void stopAuto() {
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
            mAutoTask = null;
        }
    }
}
