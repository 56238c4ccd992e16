/*
 * Shows a paged list of listings filtered by district, floor area and price. Initial filter values
 * arrive as intent extras, and three tabs above the list open full-screen popups that edit them.
 * The filter state lives in string fields: features holds district codes, while startArea/endArea
 * and beginPrice/endPrice hold range bounds. Each popup's confirm button resets pageNo to 1 and
 * calls getData, which sends every field to searchListings and replaces or appends the adapter
 * rows. On start, findAreaByParentCode fills mData with the districts of App.cityCode for the
 * location popup, and refresh and load-more also route through getData.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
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
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.javabean.NewHomeBean;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.countyEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.ChoicenessListAdapter;
import com.obtatix.zhuangjia.ui.adapter.FilterListOneAdapter;
import com.obtatix.zhuangjia.ui.adapter.HobbiesAdapter2;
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
import com.obtatix.zhuangjia.widget.MyRangeSeekbar3;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class RecommendForYouActivity extends SwipeRefreshBaseActivity {

    @Bind(R.id.top_left)
    RelativeLayout backRl;
    @Bind(R.id.top_center)
    TextView TitleTv;
    @Bind(R.id.position_ly)
    LinearLayout positionLy;
    @Bind(R.id.area_ly)
    LinearLayout arealy;
    @Bind(R.id.price_ly)
    LinearLayout priceLy;
    @Bind(R.id.city_id)
    TextView cityTv;
    @Bind(R.id.area_tv)
    TextView areaTv;
    @Bind(R.id.price_tv)
    TextView priceTv;
    @Bind(R.id.eRv)
    EmptyRecyclerView recyclerView;
    /**
     * Built once in onCreate around list; later pages reach it through setData and addData rather
     * than through that original list reference.
     */
    private ChoicenessListAdapter choicenessListAdapter;
    private HotSearchGridAdapter2 gridAdapter;
    private List<String> listName = new ArrayList<>();
    private ListView mAreaLv;
    private RecyclerView mLocationLv;
    private HobbiesAdapter2 hobbiesAdapter2;
    /**
     * Selected district codes as the location adapter reports them, sent to the server as
     * districtCode.
     */
    private String features = "";
    private String areaName = "";
    /**
     * Preselected price name from the intent; showPricePopup highlights the grid cell whose name
     * equals it.
     */
    private String pirceName = "";
    /**
     * Name of the area item last tapped, also shown on the area tab.
     */
    private String sorce = "";
    private String startArea = ""; //开始面积
    private String endArea = "";//结束面积
    @Bind(R.id.img_collect)
    ImageView collectIma;
    /**
     * Labels for the 12 seek bar marks; index i pairs with beginEndDayPrices[i], so both arrays
     * must keep the same length and order.
     */
    private String[] seekDayPrices = {"0", "1万", "2万", "3万", "4万", "5万", "6万", "7万", "8万", "9万", "10万","10万+"};
    /**
     * Values sent for each mark; the last entry is the upper bound used for the final 10万+ mark.
     */
    private String[] beginEndDayPrices = {"0", "10000", "20000", "30000", "40000", "50000", "60000","70000",
            "80000", "90000", "100000","1000000000"};
    private String priceName = "";//价格名称
    private String beginPrice = "";//开始价格
    private String endPrice = "";//结束价格
    @Bind(R.id.iv_go_top)
    RelativeLayout goTop;
    private String userCode;
    /**
     * Rows of the latest response page, reassigned on each success, so it holds only the last page
     * rather than everything the adapter shows.
     */
    private List<NewHomeBean.ListDTO> list = new ArrayList<>();
    /**
     * Districts for the location popup: a leading all-districts entry carrying the city code, then
     * the fetched districts; the same list object is handed to hobbiesAdapter2.
     */
    private ArrayList<countyEntity.ListDTO> mData = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_recommend_for_you;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without a logged-in user every request carries an empty user code.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";
        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        TitleTv.setText("为您推荐");
         // Intent extras seed the filters so the first getData already applies them;
         // getStringExtra yields null for an extra that was not supplied.
         features = getIntent().getStringExtra("features");
        areaName = getIntent().getStringExtra("areaName");
        pirceName = getIntent().getStringExtra("pirceName");
        startArea = getIntent().getStringExtra("startArea");
        endArea = getIntent().getStringExtra("endArea");
        beginPrice = getIntent().getStringExtra("beginPrice");
        endPrice = getIntent().getStringExtra("endPrice");
        backRl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        choicenessListAdapter = new ChoicenessListAdapter(RecommendForYouActivity.this, list);
        // Two scroll listeners end up attached: the inherited onRcvScrollListener and the
        // go-to-top listener added below.
        recyclerView.addOnScrollListener(onRcvScrollListener);
        recyclerView.setLayoutManager(new LinearLayoutManager(RecommendForYouActivity.this));
        recyclerView.setAdapter(choicenessListAdapter);
        collectIma.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(RecommendForYouActivity.this,CollectionActivity.class);
                startActivity(intent);
            }
        });
        // Hidden until the list has moved away from the top.
        goTop.setAlpha(0);
        goTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                recyclerView.smoothScrollToPosition(0);
            }
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                int offsetY = recyclerView.computeVerticalScrollOffset();
                Log.e("xyh", "dx: " + dx + ",  dy: " + dy + ",  offsetY: " + offsetY);
                // al is 0 only when offsetY is 0, so the button is invisible at the very top and
                // visible at any other offset; for example offsetY 300 gives al 127.5 and takes
                // the else branch.
                float al = offsetY / 600f * 255;
                if (al == 0) {
                    goTop.setAlpha(0);
                } else {
                    goTop.setAlpha(400);
                }
            }
        });
        // Started once here; every call prepends another all-districts entry and appends the
        // fetched districts to mData.
        findAreaByParentCode(App.cityCode);
        Drawable dra = getResources().getDrawable(R.drawable.apic_z);
        // setCompoundDrawables uses the drawable's bounds, and dra2 gets dra's size so both arrow
        // icons occupy the same box when tabs swap them.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        Drawable dra2 = getResources().getDrawable(R.drawable.apic_s);
        dra2.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        //location click
        positionLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Highlights this tab with the accent color and dra while resetting the other two
                // to the default color and dra2; the area and price handlers follow the same
                // pattern.
                cityTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                cityTv.setCompoundDrawables(null, null, dra, null);
                areaTv.setTextColor(getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);

                showLocationPopup();
            }
        });
        //area click
        arealy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                areaTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                areaTv.setCompoundDrawables(null, null, dra, null);
                cityTv.setTextColor(getResources().getColor(R.color.color_191636));
                cityTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);

                showAreaPopup();
            }
        });
        //price click
        priceLy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                priceTv.setTextColor(getResources().getColor(R.color.color_35C0A3));
                priceTv.setCompoundDrawables(null, null, dra, null);
                cityTv.setTextColor(getResources().getColor(R.color.color_191636));
                cityTv.setCompoundDrawables(null, null, dra2, null);
                areaTv.setTextColor(getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);

                showPricePopup();
            }
        });
        // Runs right after the district request has been started, so both requests can be in
        // flight at once.
        getData();
    }

    /**
     * A new popup is built on each opening; the seek bar and the preset grid both write
     * beginPrice/endPrice, so whichever was used last decides the range getData sends.
     */
    private void showPricePopup() {
        final MyPopupWindow popupWnd = new MyPopupWindow(RecommendForYouActivity.this);
        View contentView = LayoutInflater.from(RecommendForYouActivity.this)
                .inflate(R.layout.popupw_price, null);
        MyRangeSeekbar3 rsb_price = (MyRangeSeekbar3) contentView.findViewById(R.id.rsb_price);
        TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView.findViewById(R.id.see_houser_tv);
        ExpandableGridView gridView = (ExpandableGridView) contentView.findViewById(R.id.money_rcl);
        rsb_price.setTextMarkSize(25);
        rsb_price.setTextMarks(seekDayPrices);
        // Cursor indices run from 0 to 11, one per entry in seekDayPrices.
        rsb_price.setMinMax(0, 11);
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar3.OnCursorChangeListener() {
            @Override
            public void onListener(int min, int max) {
                // Example: cursors at 2 and 5 give beginPrice 20000, endPrice 50000 and priceName
                // 2万-5万.
                beginPrice = beginEndDayPrices[min];
                endPrice = beginEndDayPrices[max];
                LogUtils.i("min=  " + min + "   " + max);
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
                priceName = seekDayPrices[min] + "-" + seekDayPrices[max];
            }
        });
        //grid item click
        gridAdapter = new HotSearchGridAdapter2(mContext, BaseDataUtil.getList("推荐租房价格"));
        // Marks the preset whose name equals pirceName, so the grid reopens showing the current
        // choice; with no match nothing is highlighted.
        for (int i = 0; i < BaseDataUtil.getList("推荐租房价格").size(); i++) {
            String name = BaseDataUtil.getList("推荐租房价格").get(i).getName();
            if (pirceName.equals(name)) {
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
                // Clears the price filter and rewinds the seek bar, but makes no request; the list
                // reloads only when the confirm button is pressed.
                gridAdapter.setClickPos(-1);
                beginPrice = "";
                endPrice = "";
                pirceName = "";
                rsb_price.setTextMarks(seekDayPrices);
                rsb_price.setMinMax(0, 11);
                pageNo = 1;
            }
        });
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Filters changed, so paging restarts at 1 and getData replaces the rows instead
                // of appending them.
                pageNo = 1;
                getData();
                popupWnd.dismiss();
            }
        });
        // Every popup uses the same setup: focusable, full-screen, with a transparent
        // background so only the inflated layout is visible.
        popupWnd.setContentView(contentView);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, priceLy);

    }


    /**
     * 面积的pw
     */
    private void showAreaPopup() {
        // Same flow as the price popup but with a single-choice list: tapping an item sets
        // startArea/endArea immediately and puts its name on the tab.
        final MyPopupWindow popupWnd = new MyPopupWindow(RecommendForYouActivity.this);
        View contentView3 = LayoutInflater.from(RecommendForYouActivity.this)
                .inflate(R.layout.popup_area, null);
        mAreaLv = (ListView) contentView3.findViewById(R.id.listview);
        TextView cancelTv = (TextView) contentView3.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView3.findViewById(R.id.see_houser_tv);

        final FilterListOneAdapter adapter = new FilterListOneAdapter(mActivity, BaseDataUtil.getList("租房面积"));
        mAreaLv.setAdapter(adapter);

        // Preselects the entry whose name equals areaName, which comes from the intent or is empty
        // after a cancel.
        for (int i = 0; i < BaseDataUtil.getList("租房面积").size(); i++) {
            String name = BaseDataUtil.getList("租房面积").get(i).getName();
            if (areaName.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }
        //item click
        mAreaLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                adapter.setChoosePosition(position);
                sorce = BaseDataUtil.getList("租房面积").get(position).getName();
                startArea = BaseDataUtil.getList("租房面积").get(position).getA();
                endArea = BaseDataUtil.getList("租房面积").get(position).getB();
                areaTv.setText(sorce);
            }
        });
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Resets the area bounds and the tab's default label, unchecks the rows and clears
                // the adapter's choice, without reloading.
                areaName = "";
                startArea = "";
                endArea = "";
                areaTv.setText("面积");
                for (int i = 0; i < mData.size(); i++) {
                    mAreaLv.setItemChecked(i, false);
                }
                adapter.setChoosePosition(-1);
                pageNo = 1;
            }
        });
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                getData();
                Log.d("features==>", features);
                popupWnd.dismiss();
            }
        });
        popupWnd.setContentView(contentView3);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, arealy);

    }

    /**
     * 位置的pw
     */
    private void showLocationPopup() {
        // Each opening creates a fresh HobbiesAdapter2 over mData and keeps it in hobbiesAdapter2,
        // so a district response arriving later can still refresh it.
        final MyPopupWindow popupWnd = new MyPopupWindow(RecommendForYouActivity.this);
        View contentView3 = LayoutInflater.from(RecommendForYouActivity.this)
                .inflate(R.layout.pw_location, null);
        mLocationLv = (RecyclerView) contentView3.findViewById(R.id.mListview);
        TextView cancelTv = (TextView) contentView3.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView3.findViewById(R.id.see_houser_tv);
        //init rv
        mLocationLv.setLayoutManager(new LinearLayoutManager(RecommendForYouActivity.this));
        hobbiesAdapter2 = new HobbiesAdapter2(RecommendForYouActivity.this, mData, true);
        mLocationLv.setAdapter(hobbiesAdapter2);
        // Passes the current features back in so districts chosen earlier appear selected.
        hobbiesAdapter2.setResult(features);
        hobbiesAdapter2.setOnDeviceItemClickListener(new HobbiesAdapter2.OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String result, String name) {
                // The callback's result string becomes the whole features value rather than being
                // added to it.
                features = result.replaceAll(",", ",");
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Clears the selection here and in the adapter, without reloading the list.
                features = "";
                hobbiesAdapter2.setResult(features);
                pageNo = 1;
            }
        });
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                pageNo = 1;
                getData();
                Log.d("features==>", features);
                popupWnd.dismiss();
            }
        });
        popupWnd.setContentView(contentView3);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(WindowManager.LayoutParams.MATCH_PARENT);
        popupWnd.setWidth(WindowManager.LayoutParams.MATCH_PARENT);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, positionLy);
    }

    /**
     * 加载区域
     *
     * @param parentCode
     */
    private void findAreaByParentCode(final String parentCode) {
        // Shows the progress indicator; both the success and error callbacks dismiss it.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        // Requests district-level children of parentCode as a single page of at most 30, so only
        // the first 30 are loaded.
        param.put("type", "district");
        param.put("pageNo", "1");
        param.put("pageSize", "30");

        // Encoded parameters go out with device, version, phone type and user code; subscribeOn
        // and observeOn run the call on the I/O scheduler and deliver results on the main thread,
        // where the callbacks update views.
        api.selectDistrict(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(),
                App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            // data is AES-encrypted JSON; it is decrypted with AESUtils before
                            // Gson parses it into countyEntity.
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("position---" + s);
                            countyEntity aEntity = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), countyEntity.class);
                            // A first entry named 全部 carries parentCode, so the city itself can be
                            // selected like any district.
                            countyEntity.ListDTO listBean = new countyEntity.ListDTO();
                            listBean.setName("全部");
                            listBean.setCode(parentCode);
                            mData.add(listBean);
                            mData.addAll(aEntity.getList());
                            // Null until the location popup has been opened; in that case the
                            // popup later builds its adapter from the already-filled mData.
                            if (hobbiesAdapter2 != null) {
                                hobbiesAdapter2.setData(mData);
                            }
                        } else {
                            // On a non-success code the message is only logged and mData stays
                            // unchanged.
                            LogUtils.iFull(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                    }
                });
    }


    /**
     * 加载列表数据
     */
    private void getData() {
        // Every filter field is sent as it is, empty strings included; pageNo and pageSize come
        // from the base activity.
        HashMap<String, String> param = new HashMap<>();
        param.put("districtCode", features);  // 区域code
        param.put("beginWholeArea", startArea);  // 面积（开始）
        param.put("endWholeArea", endArea);    // 面积（结束）
        param.put("beginPrice", beginPrice);   // 价格范围（开始）
        param.put("endPrice", endPrice);      // 价格范围（结束）
        param.put("pageNo", pageNo + "");
        param.put("pageSize", pageSize + "");

        APIService api = new APIFactory().create(APIService.class);
        api.searchListings(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(), App.phoneType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // The progress, refresh and load-more indicators are cleared first, on
                        // success and failure alike.
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // The payload is decrypted before the code is checked, so the debug log
                        // shows it in both cases.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("selectHotSearch====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            NewHomeBean listDTO = new Gson().fromJson(s, NewHomeBean.class);
                            if (listDTO.list != null) {
                                list = listDTO.list;
                                if (listDTO.list.size() > 0) {
                                    // Page 1 replaces the adapter contents; any later page is
                                    // appended.
                                    if (pageNo == 1) {
                                        choicenessListAdapter.setData(list);
                                    } else {
                                        choicenessListAdapter.addData(list);
                                    }

                                    // Example: with pageSize 10, a page of 7 rows disables
                                    // load-more, while a full page of 10 keeps it on.
                                    if (listDTO.list.size() < pageSize) {  // 不足一页时关闭上拉加载更多
                                        setLoadEnable(false);
                                    } else {
                                        setLoadEnable(true);
                                    }
                                } else {
                                    // An empty first page clears the list; an empty later page
                                    // undoes loadMore's increment, for example from 3 back to 2,
                                    // so the next attempt asks for the same page again.
                                    if (pageNo == 1) {
                                        choicenessListAdapter.setData(list);
                                    } else {
                                        pageNo--;
                                    }
                                }

                            }

                        } else {
                            // Server-side failures are shown to the user as a toast with the
                            // returned message.
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        dismiss();
                        setRefresh(false);
                        setLoadingMore(false);
                        // Network or parsing failures are passed to the inherited loadError
                        // together with the list view.
                        loadError(recyclerView, throwable);
                    }
                });
    }

    @Override
    public void requestDataRefresh() {
        // Refresh restarts from page 1 with whatever filters are currently set.
        pageNo = 1;
        getData();
    }

    @Override
    public void loadMore() {
        // Advances the page before fetching; getData steps it back if that page comes back empty.
        pageNo++;
        getData();
    }


}
