/*
 * Loads per-district listing counts for the current city, draws them as labelled map markers, and
 * lets the user drill from district to town level and then out to list screens. Fields carry state
 * between methods: clickType holds the level last loaded (1 district, 2 town), mapType and
 * leaseType hold the chosen mode, and the filter strings plus mHashMap hold the bounds sent with
 * the next query. Each filter popup writes those fields and, on confirm, re-queries at the current
 * level. A long press at town level opens a distance search. A marquee of hot items auto-scrolls
 * on a timer tied to onStart and onStop.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.Bind;
import butterknife.OnClick;

import com.baidu.mapapi.map.BaiduMap;
import com.baidu.mapapi.map.BitmapDescriptor;
import com.baidu.mapapi.map.BitmapDescriptorFactory;
import com.baidu.mapapi.map.MapStatusUpdateFactory;
import com.baidu.mapapi.map.MapView;
import com.baidu.mapapi.map.Marker;
import com.baidu.mapapi.map.MarkerOptions;
import com.baidu.mapapi.map.OverlayOptions;
import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.core.SearchResult;
import com.baidu.mapapi.search.geocode.GeoCodeResult;
import com.baidu.mapapi.search.geocode.GeoCoder;
import com.baidu.mapapi.search.geocode.OnGetGeoCoderResultListener;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeOption;
import com.baidu.mapapi.search.geocode.ReverseGeoCodeResult;
import com.baidu.mobstat.StatService;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.Bean;
import com.obtatix.zhuangjia.javabean.HelpFarmerBean;
import com.obtatix.zhuangjia.javabean.MapSoruceEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.javabean.countyEntity;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.FilterListOneAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotSearchAdapter;
import com.obtatix.zhuangjia.ui.adapter.HotSearchGridAdapter2;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.BaseDataUtil;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.SPUitl;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.ExpandableGridView;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.MyPopupWindow;
import com.obtatix.zhuangjia.widget.MyRangeSeekbar3;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 找房子界面，地图搜房
 */

public class NewMapFindHouseActivity extends SwipeRefreshBaseActivity {

    /**
     * Map controller taken from mv in initMV; every marker draw, clear and listener goes through
     * it.
     */
    private BaiduMap mBaiduMap;
    private SeekBar mSeekBar;
    private MyPopupWindow popWnd;
    private List<Bean> priceList = new ArrayList<Bean>();
    private List<Bean> priceList1 = new ArrayList<Bean>();
    private ListView priceLv, priceLv1;
    private SwipeRefreshBaseActivity mActivity;
    private ListView mAreaLv;
    private PriceListViewAdapter priceListViewAdapter;
    private PriceListViewAdapter1 priceListViewAdapter1;
    /**
     * Arrow drawn beside the selected filter tab. dra2 is drawn beside the other tabs and is sized
     * to dra's bounds in initView.
     */
    private Drawable dra;
    private Drawable dra2;
    private int type = 1;
    private HotSearchGridAdapter2 gridAdapter;
    private View mTop;
    private RadioGroup mRg;
    private RadioButton mRb_1, mRb_2;
    /**
     * Town-level query map. querySourceTownStat writes the district, city and lease keys into it,
     * and filter popups add bound keys while at town level. Marker clicks and onBackPressed pass
     * it on, so keys persist across queries until they are overwritten.
     */
    private HashMap<String, String> mHashMap = new HashMap<String, String>();
    /**
     * Radius for the distance search, kept as seek bar progress plus 2: progress 0 gives 2 and
     * progress 3 gives 5.
     */
    private int distance = 0;
    private BitmapDescriptor mapMaker1;
    private int priceMax = 5;
    private int priceMin = 0;
    private int priceMaxSale = 7;
    private int priceMinSale = 0;
    private int areaMin = 0;
    private int areaMax = 5;
    private int yearMin = 0;
    private int yearMax = 3;
    private List<String> listName = new ArrayList<String>();
    /**
     * District code chosen in the location popup; empty before any pick and after cancel.
     */
    private String features = "";
    /**
     * Name of the area range last picked in the area popup. Popups compare row names against it to
     * preselect a row when they reopen.
     */
    private String sorce = "";
    private String startArea = "";
    private String endArea = "";
    /**
     * Labels for the rent slider stops. Index i here and index i in beginEndDayPrices describe the
     * same stop, so both arrays must keep the same length of 12 to match setMinMax(0, 11).
     */
    private String[] seekDayPrices = {"0", "1万", "2万", "3万", "4万", "5万", "6万", "7万", "8万", "9万", "10万", "10万+"};
    /**
     * Values sent for each slider stop; the last entry is a large ceiling that goes with the
     * open-ended top label.
     */
    private String[] beginEndDayPrices = {"0", "10000", "20000", "30000", "40000", "50000", "60000", "70000", "80000", "90000", "100000", "1000000000"};
    private String priceName = "";
    private String rateName = "";
    /**
     * Rating filter sent as lockType. ratePopup sets it to the picked row's name, and cancel
     * resets it to empty.
     */
    private String lockType = "";
    /**
     * Price bounds sent with the next query. They are set by the slider, the grid or the price
     * list, and cancel clears them to empty.
     */
    private String beginPrice = "";
    private String endPrice = "";
    private ListView mLocationLv;
    /**
     * District list for the location popup, filled by findAreaByParentCode with an all entry
     * first.
     */
    private ArrayList<countyEntity.ListDTO> mData = new ArrayList<countyEntity.ListDTO>();
    private ListViewAdapter adapterd;
    private MapView mv;
    /**
     * District whose towns are shown. It is set by a district marker click and reused when the
     * mode or a filter changes at town level.
     */
    private String districtCode = "";
    /**
     * "0" selects the all-listings mode and "1" the other mode. It decides which price popup opens
     * and which screen a town marker opens.
     */
    private String mapType = "0";
    private String sourceType;
    /**
     * Last loaded stats, kept so the back control can redraw these markers after a long-press
     * search pin has cleared them.
     */
    private MapSoruceEntity mse;
    //标注点的点击级别，1是区级，第二次点击镇级别
    private int clickType;
    //是否是长按事件
    private boolean isLongClick;
    //经纬度
    private double longitude, latitude;
    /**
     * Reverse geocoder created in initView and reused for each long press; each call replaces its
     * result listener.
     */
    GeoCoder geoCoder;
    private String beginUseYear, endUseYear;
    private LinearLayoutManager layoutManager;
    /**
     * Handle of the marquee timer. startAuto disposes the old handle before starting a new timer,
     * so two timers never scroll at once.
     */
    private Disposable mAutoTask;
    /**
     * Set only once marquee data arrives, so onStart uses a non-null value as the sign that the
     * marquee can be restarted.
     */
    private LinearSmoothScroller mScroller;

    private HotSearchAdapter simpleTextAdapter;
    @Bind(R.id.marquee_view)
    RecyclerView mMarquee_view;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_new_map_find_house;
    }

    /**
     * Code of the logged-in user, or empty when there is none; sent with the district lookup.
     */
    private String userCode;
    /**
     * Views inside the marker layout inflated in addMarker. They are rewritten for each marker
     * before the view is snapshotted.
     */
    private TextView tv_name;
    private TextView tv_number;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // mActivity is set first because listeners and adapters use it. initView must run before
        // initMV because it assigns mv, which initMV reads.
        mActivity = this;
        initView();
        initTop();
        initMV();
        getMarqueeData();

        mRg = (RadioGroup) findViewById(R.id.rg);
        getIntent();

        // Starts at district level with no filters; a successful response sets clickType to 1.
        querySourceAreaStat(new HashMap<String, String>());

        // userCode must be set before findAreaByParentCode, which sends it. A missing local user
        // gives an empty code.
        if (SPUitl.getLocalUser() == null) {
            userCode = "";

        } else {
            userCode = SPUitl.getLocalUser().getUser().getUserCode();
        }
        // Loads the city's districts for the location popup.
        findAreaByParentCode(App.cityCode);
    }

    /**
     * Fetches up to 10 hot items for one display location and shows them in the vertical marquee
     * if any come back. An empty list or a failure code hides the marquee.
     */
    private void getMarqueeData() {
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("displayLocation", "449700990006");

        param.put("pageSize", "10");
        Log.d("param", "热搜---" + param);
        Subscription hotSub = api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("热搜数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            // The payload is decrypted before it is parsed. The marquee adapter,
                            // layout manager and scroller are built only here, and only for a
                            // non-empty list.
                            HelpFarmerBean helpFarmerBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HelpFarmerBean.class);
                            if (helpFarmerBean.helpFarmList.size() > 0) {
                                marqueeLy.setVisibility(View.VISIBLE);
                                simpleTextAdapter = new HotSearchAdapter(mContext, helpFarmerBean.helpFarmList);
                                layoutManager = new LinearLayoutManager(mContext);
                                layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
                                mMarquee_view.setLayoutManager(layoutManager);
                                mMarquee_view.setAdapter(simpleTextAdapter);
                                // This scroller brings each target row to the top of the list.
                                // calculateSpeedPerPixel returns milliseconds per pixel: on a
                                // density of 3 it moves one pixel per millisecond, so a 30 px row
                                // takes about 30 ms.
                                mScroller = new LinearSmoothScroller(mContext) {
                                    @Override
                                    protected int getVerticalSnapPreference() {
                                        return LinearSmoothScroller.SNAP_TO_START;
                                    }

                                    @Override
                                    protected float calculateSpeedPerPixel(DisplayMetrics displayMetrics) {
                                        return 3f / displayMetrics.density;
                                    }
                                };
                                // Started only after the adapter and scroller exist, since each
                                // tick uses both.
                                startAuto();
                            } else {
                                marqueeLy.setVisibility(View.GONE);
                            }
                        } else {
                            marqueeLy.setVisibility(View.GONE);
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
        this.addSubscription(hotSub);
    }

    /**
     * The timer emits 0, 1, 2, ... after a 1 s delay and then every 5 s. Each count is used as the
     * target row, so the list advances one row per tick; for example, the third tick (value 2)
     * scrolls row 2 to the top.
     */
    public void startAuto() {
        if ((mAutoTask != null) && (!mAutoTask.isDisposed())) {
            mAutoTask.dispose();
        }
        mAutoTask = Observable.interval(1, 5, TimeUnit.SECONDS)
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        mScroller.setTargetPosition(aLong.intValue());
                        mMarquee_view.getLayoutManager().startSmoothScroll(mScroller);
                    }
                });
    }

    /**
     * Also clears the handle, so a later startAuto begins with no old timer to dispose.
     */
    private void stopAuto() {
        if ((mAutoTask != null) && (!mAutoTask.isDisposed())) {
            mAutoTask.dispose();
            mAutoTask = null;
        }
    }

    /**
     * The timer stops while the screen is not visible and resumes in onStart.
     */
    @Override
    protected void onStop() {
        super.onStop();
        stopAuto();
    }

    @Override
    protected void onStart() {
        super.onStart();
        // mScroller is null until marquee data has loaded, so no timer starts before there is
        // anything to scroll.
        if (mScroller != null) {
            startAuto();
        }
    }

    /**
     * Must run before initMV, which reads mv.
     */
    private void initView() {
        geoCoder = GeoCoder.newInstance();
        mv = (MapView) this.findViewById(R.id.mv);
        dra = this.getResources().getDrawable(R.drawable.apic_z);

        // Bounds must be set for setCompoundDrawables to draw the drawable.
        dra.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());
        dra2 = this.getResources().getDrawable(R.drawable.apic_s);
        // Bounds come from dra, not dra2, so both arrows are laid out at the same size when the
        // tabs swap them.
        dra2.setBounds(0, 0, dra.getMinimumWidth(), dra.getMinimumHeight());

    }


    /**
     * Sets up the map, centres it, and installs the marker and long-press handlers that drive the
     * drill-down.
     */
    private void initMV() {
        //通过MapView获取BaiduMap对象
        mBaiduMap = mv.getMap();
        //普通地图，不是卫星地图

        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Centres on the device position, or on a fallback point, before any stats arrive.
        location();


        /**
         * 点击标注点：区级进入镇级统计，镇级进入搜索列表
         */
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {

            // Marker taps are ignored while a long-press search pin is shown. At district level a
            // tap loads that district's towns; at town level it opens a list screen for the tapped
            // town.
            @Override
            public boolean onMarkerClick(Marker marker) {
                if (!isLongClick){
                    if (clickType == 1) {
                        if ("0".equals(mapType)){
                            // addMarker stored the bean in the marker's extras under the key
                            // "marker".
                            MapSoruceEntity.ListBean aBean1 = (MapSoruceEntity.ListBean)
                                    marker.getExtraInfo().get("marker");
                            districtCode = aBean1.getCode();
                            // The mode decides the lease filter for the town query: empty in mode
                            // 0, a fixed code otherwise.
                            leaseType = "";
                            querySourceTownStat(aBean1.getCode());
                        }else {
                            MapSoruceEntity.ListBean aBean1 = (MapSoruceEntity.ListBean)
                                    marker.getExtraInfo().get("marker");
                            districtCode = aBean1.getCode();
                            leaseType = "449701030001";
                            querySourceTownStat(aBean1.getCode());
                        }
                    } else {
                        // Mode 0 opens the search list with code and name. The other mode opens
                        // the transfer map screen with townCode and townName. Both pass mHashMap
                        // after replacing its source types.
                        if ("0".equals(mapType)) {
                            MapSoruceEntity.ListBean aBean1 = (MapSoruceEntity.ListBean)
                                    marker.getExtraInfo().get("marker");
                            String code = aBean1.getCode();
                            String name = aBean1.getName();
                            Intent intent = new Intent(mActivity, MapSearchListActivity.class);
                            intent.putExtra("code", code);
                            intent.putExtra("name", name);
                            mHashMap.put("sourceTypes",
                                    "449700280001,449700280007,449700280008,449700280002");
                            intent.putExtra("params", mHashMap);
                            startActivity(intent);
                        } else {
                            MapSoruceEntity.ListBean aBean1 = (MapSoruceEntity.ListBean)
                                    marker.getExtraInfo().get("marker");
                            String code = aBean1.getCode();
                            String name = aBean1.getName();
                            Intent intent = new Intent(mActivity, TransferOwnershipMapActivity.class);
                            intent.putExtra("townCode", code);
                            intent.putExtra("townName", name);
                            mHashMap.put("sourceTypes",
                                    "449700280001,449700280007,449700280008,449700280002");
                            intent.putExtra("params", mHashMap);
                            startActivity(intent);
                        }
                    }
                }
                return true;
            }
        });
        /**地图长按事件监听接口**/
        mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            // Acts only at town level: it records the point, requests its address, replaces all
            // markers with a single pin, and opens the radius dialog. isLongClick then blocks
            // marker taps until the back control clears it.
            @Override
            public void onMapLongClick(LatLng latLng) {
                if (clickType>1){
                    isLongClick = true;
                    longitude = latLng.longitude;
                    latitude = latLng.latitude;
                    latlngToAddress(latLng);
                    addDestInfoOverLay(latLng);
                    showPop();
                }
            }
        });
    }

    /**
     * Bottom dialog with a seek bar for the search radius. Confirming opens the distance search
     * with the radius, point and source type, then closes the dialog.
     */
    private void showPop() {
        mDialog = new MyDialog(this, R.layout.pop_map_distance, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, true);

        // -1 and -2 are match-parent width and wrap-content height.
        mDialog.getWindow().setLayout(-1, -2);
        mSeekBar =(SeekBar) mDialog.findViewById(R.id.seekbar);
        TextView tv_distance = (TextView) mDialog.findViewById(R.id.tv_distance);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);
        // Seeded from the bar's current progress, so confirming without dragging still sends a
        // radius. The same +2 offset is applied on each change.
        distance = mSeekBar.getProgress() + 2;
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtils.i("progress" + progress);
                // Example: progress 4 shows 6公里 and stores 6.
                distance = progress + 2;
                tv_distance.setText(progress + 2 + "公里");
            }

            @Override
            public void onStartTrackingTouch(SeekBar seekBar) {

            }

            @Override
            public void onStopTrackingTouch(SeekBar seekBar) {

            }
        });
        tv_cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                mDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mActivity, MapSearchDistanceActivity.class);
                mHashMap.put("sourceTypes", "449700280001,449700280007,449700280008,449700280002");
                HashMap<String, String> param = new HashMap<>();
                // Only this param map is passed on; distance is the same value shown in the label.
                param.put("distance", String.valueOf(distance));
                param.put("longitude", String.valueOf(longitude));
                param.put("latitude", String.valueOf(latitude));
                param.put("sourceType", sourceType);
                intent.putExtra("params", param);
                startActivity(intent);
                mDialog.dismiss();
            }
        });
        mDialog.show();
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * 查询城市各行政区的挂牌统计，并在地图上按区显示标注；
     * 没有经纬度的数据不显示。
     */
    private void querySourceAreaStat(HashMap<String,String>map) {
        // Adds source types, city and the current leaseType to the caller's map, changing it in
        // place. When onBackPressed passes mHashMap, these keys overwrite its town-level source
        // types. On success the level becomes 1, markers are redrawn and the tip is hidden; a
        // failure code only shows the message.
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        map.put("sourceTypes", "449700280007,449700280008,449700280005");
        map.put("cityCode", App.cityCode);
        map.put("leaseType",leaseType);
        Subscription s = api.querySourceAreaStat (
                AppHelper.enCodeParamForRetrofit(map),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {

                    // dismiss hides the progress shown at the start; it runs on both the success
                    // and the error path.
                    dismiss();
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("地图搜索===" + s1);
                    if (Constants.SUCCESS == rbResponse.code) {
                        clickType = 1;
                        // Kept in mse so the markers can be redrawn after a long press.
                        mse = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MapSoruceEntity.class);
                        addMarker(mse);
                        tvTip.setVisibility(View.GONE);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    LogUtils.d("获得热词异常");
                    dismiss();
                });
        this.addSubscription(s);
    }

    /**
     * Writes district, source types, city and leaseType into mHashMap, so any bounds a popup
     * already put there are sent too. On success the level becomes 2, the town markers replace the
     * district ones, and the tip is shown with a scale animation.
     */
    private void querySourceTownStat(String districtCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        mHashMap.put("districtCode", districtCode);
        mHashMap.put("sourceTypes", "449700280001,449700280007,449700280008,449700280002");
        mHashMap.put("cityCode", App.cityCode);
        mHashMap.put("leaseType",leaseType);
        Subscription s = api.querySourceTownStat(
                AppHelper.enCodeParamForRetrofit(mHashMap),
                App.deviceId,
                AppHelper.getVersionName(),
                App.phoneType,
                App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe((rbResponse) -> {

                    dismiss();
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("地图搜索===" + s1);
                    if (Constants.SUCCESS == rbResponse.code) {
                        // Level 2 enables the long-press distance search and makes marker taps
                        // open list screens.
                        clickType = 2;
                        mse = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MapSoruceEntity.class);
                        addMarker(mse);
                        tvTip.setVisibility(View.VISIBLE);
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale);
                        tvTip.startAnimation(animation);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }
                }, throwable -> {
                    LogUtils.d("获得热词异常");
                    dismiss();
                });
        this.addSubscription(s);
    }


    /**
     * Clears every overlay, including the location marker and any search pin, then adds one marker
     * per bean that has a latitude. One inflated view is reused for all markers.
     */
    private void addMarker(MapSoruceEntity mse) {
        LogUtils.i("list 长度 " + mse.getList().size());
        mBaiduMap.clear();
        View makerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_map_maker, null, false);
        tv_name = (TextView) makerView.findViewById(R.id.tv_name);
        tv_number = (TextView) makerView.findViewById(R.id.tv_number);
        for (int i = 0; i < mse.getList().size(); i++) {
            MapSoruceEntity.ListBean bean = mse.getList().get(i);
            // Beans with an empty latitude get no marker.
            if (TextUtils.isEmpty(bean.getLat())){
                continue;
            }
            double longitude = Double.parseDouble(bean.getLng());
            double latitude = Double.parseDouble(bean.getLat());
            tv_name.setText(bean.getName());
            tv_number.setText("推荐" + bean.getNum() + "套");
            // fromView renders the current texts into a new bitmap on each pass, so each icon
            // keeps its own label even though the view is rewritten for the next bean.
            mapMaker1 = BitmapDescriptorFactory.fromView(makerView);
            LatLng ll = new LatLng(latitude, longitude);
            OverlayOptions options = new MarkerOptions().position(ll).icon(mapMaker1);
            Marker m = mBaiduMap.addOverlay(options);
            Bundle b = new Bundle();
            // The bean goes back to onMarkerClick through this bundle, so the bean class must stay
            // Serializable.
            b.putSerializable("marker", bean);
            m.setExtraInfo(b);
        }
    }

    /**
     * The MapView must be resumed and paused along with the activity. The analytics page start and
     * end calls pair up across onResume and onPause.
     */
    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        StatService.onPageStart(mActivity, "地图搜索页面");
        if (mv != null) {
            mv.onResume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        StatService.onPageEnd(mActivity, "地图搜索页面");
        if (mv != null) {
            mv.onPause();
        }
    }


    /**
     * Destroys the map view and stops the marquee timer, so no tick touches the list after the
     * screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        //在activity执行onDestroy时执行mMapView.onDestroy()，实现地图生命周期管理
        if (mv != null) {
            mv.onDestroy();
        }
        stopAuto();
    }

    /**
     * A latitude of exactly 0 is treated as no known position: the map centres on a fixed fallback
     * point without a marker. Otherwise it centres on the device position and adds a location
     * marker.
     */
    private void location() {

        if (App.mLatitude == 0) {
            LatLng point = new LatLng(39.916598, 116.403529);
            setMaker(point, null);
        } else {
            LogUtils.i("mLatitude=" + App.mLatitude + " mLongitude " + App.mLongitude);
            LatLng point = new LatLng(App.mLatitude, App.mLongitude);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker);
            setMaker(point, bitmap);
        }
    }

    /**
     * Current radius dialog, replaced on each long press.
     */
    private MyDialog mDialog;
    /**
     * Lease filter sent with every stats query: empty in mode 0, a fixed code in the other mode.
     */
    private String leaseType = "";

    /**
     * The first update zooms to level 11 around the point; the second recentres on the same point.
     */
    private void setMaker(LatLng point, BitmapDescriptor bitmap) {
        if (bitmap != null) {
            OverlayOptions option = new MarkerOptions().position(point).icon(bitmap);

            mBaiduMap.addOverlay(option);
        }
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 11));
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));

    }


    /**
     * The back control first undoes a long-press search by redrawing the last stats from mse. Only
     * when no long press is active does it act as back.
     */
    private void initTop() {

        RelativeLayout top_left = (RelativeLayout) findViewById(R.id.top_left);
        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isLongClick) {
                    isLongClick = false;
                    addMarker(mse);
                } else {
                    onBackPressed();
                }
            }
        });
    }


    /**
     * At town level, going back clears districtCode in mHashMap and reloads district stats with
     * that map, keeping any bounds already in it. At any other level the screen closes.
     */
    @Override
    public void onBackPressed() {
        if (clickType == 2) {
            mHashMap.put("districtCode", "");
            querySourceAreaStat(mHashMap);
        } else {
            finish();
        }

    }

    /**
     * Starts an asynchronous reverse geocode of the long-pressed point. A null or failed result
     * shows a not-found toast.
     */
    private void latlngToAddress(LatLng latlng) {
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {

            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toast.makeText(NewMapFindHouseActivity.this, "找不到该地址!", Toast.LENGTH_SHORT).show();
                }
                assert result != null;

            }

            @Override
            public void onGetGeoCodeResult(GeoCodeResult result) {
                result.getAddress();
            }
        });
        geoCoder.reverseGeoCode(new ReverseGeoCodeOption().location(latlng));
    }

    //清除所有图层添加目的地覆盖物
    private void addDestInfoOverLay(LatLng latLng){
        // Clearing first leaves only the pin on the map; zIndex 5 ranks it above overlays with a
        // lower index.
        mBaiduMap.clear();
        OverlayOptions options = new MarkerOptions()
                .position(latLng)
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_distance))
                .zIndex(5);
        mBaiduMap.addOverlay(options);

    }

    /**
     * Fields filled by the generated binder; they are null after unbind.
     */
    @Bind(R.id.top_left)
    RelativeLayout backRl;
    @Bind(R.id.ping_ly)
    LinearLayout pingLy;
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
    @Bind(R.id.ping_tv)
    TextView pingTv;
    @Bind(R.id.all_tv)
    TextView allTv;
    @Bind(R.id.ben_tv)
    TextView benTv;
    @Bind(R.id.see_more_tv)
    TextView seeMoreTv;
    @Bind(R.id.marquee_ly)
    LinearLayout marqueeLy;
    @Bind(R.id.tv_tip)
    TextView tvTip;

    /**
     * One handler for all bound taps. Each of the four filter tabs highlights itself with dra and
     * the accent colour, resets the other three, and opens its popup. The two mode buttons switch
     * leaseType and mapType and reload the current level. The last two cases open other screens.
     */
    @OnClick({R.id.all_tv, R.id.area_ly, R.id.ben_tv, R.id.ping_ly, R.id.position_ly, R.id.price_ly, R.id.rl_search_house,R.id.see_more_tv})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.area_ly:
                areaTv.setTextColor(mActivity.getResources().getColor(R.color.color_35C0A3));
                areaTv.setCompoundDrawables(null, null, dra, null);
                cityTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                cityTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);
                pingTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                pingTv.setCompoundDrawables(null, null, dra2, null);
                showAreaPopup();
                break;
            case R.id.position_ly:
                cityTv.setTextColor(mActivity.getResources().getColor(R.color.color_35C0A3));
                cityTv.setCompoundDrawables(null, null, dra, null);
                areaTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);
                pingTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                pingTv.setCompoundDrawables(null, null, dra2, null);
                showLocationPopup();
                break;
            case R.id.price_ly:
                priceTv.setTextColor(mActivity.getResources().getColor(R.color.color_35C0A3));
                priceTv.setCompoundDrawables(null, null, dra, null);
                cityTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                cityTv.setCompoundDrawables(null, null, dra2, null);
                areaTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                pingTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                pingTv.setCompoundDrawables(null, null, dra2, null);
                // Mode 0 gets the rent slider popup; the other mode gets the list of transfer
                // prices.
                if ("0".equals(mapType)) {
                    showPricePopup();
                }else {
                    showPricePopup2();
                }
                break;
            case R.id.ping_ly:
                pingTv.setTextColor(mActivity.getResources().getColor(R.color.color_35C0A3));
                pingTv.setCompoundDrawables(null, null, dra, null);
                cityTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                cityTv.setCompoundDrawables(null, null, dra2, null);
                areaTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                areaTv.setCompoundDrawables(null, null, dra2, null);
                priceTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                priceTv.setCompoundDrawables(null, null, dra2, null);
                ratePopup();
                break;
            // Mode 0 hides the rating tab and clears leaseType before the reload, so the query
            // sends it empty. It reloads districts or the current district's towns depending on
            // the level.
            case R.id.all_tv:
                allTv.setBackgroundResource(R.drawable.bg_35c0a3_shixin20dp);
                allTv.setTextColor(mActivity.getResources().getColor(R.color.white));
                benTv.setBackgroundResource(R.drawable.bg_white_6dp);
                benTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                pingLy.setVisibility(View.GONE);
                leaseType = "";
                mapType = "0";
                if (clickType == 1) {
                    // A fresh map is passed, so bounds from earlier filters are not sent at
                    // district level.
                    querySourceAreaStat(new HashMap<String, String>());
                } else {
                    querySourceTownStat(districtCode);
                }
                break;
            // leaseType must be set before the reload because both queries read it. mapType is set
            // afterwards; neither query reads it.
            case R.id.ben_tv:
                benTv.setBackgroundResource(R.drawable.bg_35c0a3_shixin20dp);
                benTv.setTextColor(mActivity.getResources().getColor(R.color.white));
                allTv.setBackgroundResource(R.drawable.bg_white_6dp);
                allTv.setTextColor(mActivity.getResources().getColor(R.color.color_191636));
                pingLy.setVisibility(View.VISIBLE);
                leaseType = "449701030001";
                if (clickType == 1) {
                    HashMap<String, String> param = new HashMap<String, String>();
                    querySourceAreaStat(param);
                } else {
                    querySourceTownStat(districtCode);
                }
                mapType = "1";

                break;


            case R.id.rl_search_house:
                // Records an analytics event before opening the request screen.
                StatService.onEvent(this,   "zj-012", "帮我找房");
                startActivity(new Intent(this, NewfindHouseActivity.class));
                break;
            case R.id.see_more_tv:
                Intent intent = new Intent(this, TopSearchOneActivity.class);
                // Passes the same display location code that the marquee request uses.
                intent.putExtra("type", "449700990006");
                startActivity(intent);
                break;
        }
    }


    /**
     * Rent filter for mode 0. A range slider over 12 stops and a grid of preset ranges both write
     * beginPrice, endPrice and priceName. Confirming always reloads district stats with price and
     * area bounds, whatever the current level.
     */
    private void showPricePopup() {
        MyPopupWindow popupWnd = new MyPopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupw_price, null);
        MyRangeSeekbar3 rsb_price = (MyRangeSeekbar3) contentView.findViewById(R.id.rsb_price);
        TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView.findViewById(R.id.see_houser_tv);
        ExpandableGridView gridView = (ExpandableGridView) contentView.findViewById(R.id.money_rcl);
        rsb_price.setTextMarkSize(25);
        rsb_price.setTextMarks(seekDayPrices);
        rsb_price.setMinMax(0, 11);
        rsb_price.setOnCursorChangeListener(new MyRangeSeekbar3.OnCursorChangeListener() {
            // min and max are stop indices. For example, min 2 and max 5 give beginPrice 20000,
            // endPrice 50000 and the label 2万-5万; max 11 gives the large ceiling and the label
            // 10万+.
            @Override
            public void onListener(int min, int max) {
                beginPrice = beginEndDayPrices[min];
                endPrice = beginEndDayPrices[max];
                LogUtils.i("min=  " + min + "   " + max);
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
                priceName = seekDayPrices[min] + "-" + seekDayPrices[max];
            }
        });
        // Preset rows come from the 推荐租房价格 list. The loop below marks a row whose name equals
        // sorce.
        gridAdapter = new HotSearchGridAdapter2(mContext, BaseDataUtil.getList("推荐租房价格"));

        for (int i = 0; i < BaseDataUtil.getList("推荐租房价格").size(); i++) {
            String name = BaseDataUtil.getList("推荐租房价格").get(i).getName();
            if (sorce.equals(name)) {
                gridAdapter.setClickPos(i);
            }
        }
        gridView.setAdapter(gridAdapter);
        gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            // A grid pick overrides any slider range with the preset row's name and its A and B
            // bounds.
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                gridAdapter.setClickPos(i);
                priceName = BaseDataUtil.getList("推荐租房价格").get(i).getName();
                beginPrice = BaseDataUtil.getList("推荐租房价格").get(i).getA();
                endPrice = BaseDataUtil.getList("推荐租房价格").get(i).getB();
                LogUtils.i("beginPrice=  " + beginPrice + "   " + endPrice);
            }
        });

        // Resets the selection, bounds and label, and puts the slider back to the full range.
        // Nothing is queried until confirm.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                gridAdapter.setClickPos(-1);
                priceName = "";
                beginPrice = "";
                endPrice = "";
                priceTv.setText("租金");
                rsb_price.setTextMarks(seekDayPrices);
                rsb_price.setMinMax(0, 11);

            }
        });
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                HashMap<String, String> param = new HashMap<String, String>();
                param.put("beginPrice", beginPrice);
                param.put("endPrice", endPrice);
                param.put("beginWholeArea", startArea);
                param.put("endWholeArea", endArea);
                querySourceAreaStat(param);
                // An empty priceName falls back to the default tab label.
                priceTv.setText(TextUtils.isEmpty(priceName) ? "租金" : priceName);
                popupWnd.dismiss();
            }
        });
        // Both -1 sizes are match-parent, so the popup spans the window.
        popupWnd.setContentView(contentView);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(-1);
        popupWnd.setWidth(-1);
        // The content view's own background shows.
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, priceLy);
    }

    /**
     * Area filter. Picking a row sets sorce, startArea, endArea and the tab label at once. Confirm
     * sends the price, area and rating bounds at the current level: through a fresh map at
     * district level, or through mHashMap at town level.
     */
    private void showAreaPopup() {
        MyPopupWindow popupWnd = new MyPopupWindow(mActivity);
        View contentView3 = LayoutInflater.from(mActivity).inflate(R.layout.popup_area, null);
        mAreaLv = (ListView) contentView3.findViewById(R.id.listview);
        TextView cancelTv = (TextView) contentView3.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView3.findViewById(R.id.see_houser_tv);
        final FilterListOneAdapter adapter = new FilterListOneAdapter(mActivity, BaseDataUtil.getList("租房面积"));
        mAreaLv.setAdapter(adapter);
        // Preselects the row whose name matches the last area pick.
        for (int i = 0; i < BaseDataUtil.getList("租房面积").size(); i++) {
            String name = BaseDataUtil.getList("租房面积").get(i).getName();
            if (sorce.equals(name)) {
                adapter.setChoosePosition(i);
            }
        }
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
        // Cancel clears the row checks and the area bounds only; sorce and the tab label stay as
        // they were.
        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < BaseDataUtil.getList("租房面积").size(); i++) {
                    mAreaLv.setItemChecked(i, false);
                }
                startArea = "";
                endArea = "";

            }
        });
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (clickType == 1) {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("beginPrice", beginPrice);
                    param.put("endPrice", endPrice);
                    param.put("beginWholeArea", startArea);
                    param.put("endWholeArea", endArea);
                     param.put("lockType",lockType);

                    querySourceAreaStat(param);
                } else {
                    mHashMap.put("beginPrice", beginPrice);
                    mHashMap.put("endPrice", endPrice);
                    mHashMap.put("beginWholeArea", startArea);
                    mHashMap.put("endWholeArea", endArea);
                    mHashMap.put("lockType",lockType);
                    querySourceTownStat(districtCode);
                }

                Log.d("startArea==>", startArea + "--" + endArea);
                popupWnd.dismiss();
            }
        });
        popupWnd.setContentView(contentView3);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(-1);
        popupWnd.setWidth(-1);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, arealy);
    }


    /**
     * Price filter for the other mode, using the transfer price list. Single choice mode lets the
     * list track the pick, which the adapter reads to highlight the row.
     */
    private void showPricePopup2() {
        MyPopupWindow popupWnd = new MyPopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupw_price1, null);
        priceLv = (ListView) contentView.findViewById(R.id.price_lv);
        TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView.findViewById(R.id.see_houser_tv);
        priceListViewAdapter = new PriceListViewAdapter();
        priceLv.setAdapter(priceListViewAdapter);
        priceLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        priceList = BaseDataUtil.getList("本村过户价格");
        priceListViewAdapter.setData(priceList);
        // Re-checks the row whose name equals the current priceName, so reopening the popup shows
        // the last pick.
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
                // Redraws so the adapter re-reads the checked state of every row.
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
                if (clickType == 1) {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("beginPrice", beginPrice);
                    param.put("endPrice", endPrice);
                    param.put("beginWholeArea", startArea);
                    param.put("endWholeArea", endArea);
                    param.put("lockType",lockType);
                    querySourceAreaStat(param);
                } else {
                    mHashMap.put("beginPrice", beginPrice);
                    mHashMap.put("endPrice", endPrice);
                    mHashMap.put("beginWholeArea", startArea);
                    mHashMap.put("endWholeArea", endArea);
                    mHashMap.put("lockType",lockType);
                    querySourceTownStat(districtCode);
                }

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
        popupWnd.setHeight(-1);
        popupWnd.setWidth(-1);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, priceLy);
    }


    /**
     * Rating filter built like showPricePopup2 on the same layout, but with its own list view,
     * adapter and list. The picked row's name fills both rateName and lockType.
     */
    private void ratePopup() {
        MyPopupWindow popupWnd = new MyPopupWindow(mActivity);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.popupw_price1, null);
        priceLv1 = (ListView) contentView.findViewById(R.id.price_lv);
        TextView cancelTv = (TextView) contentView.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView.findViewById(R.id.see_houser_tv);
        priceListViewAdapter1 = new PriceListViewAdapter1();
        priceLv1.setAdapter(priceListViewAdapter1);
        priceLv1.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        priceList1 = BaseDataUtil.getList("评级");
        priceListViewAdapter1.setData(priceList1);
        for (int i = 0; i < BaseDataUtil.getList("评级").size(); i++) {
            String name = BaseDataUtil.getList("评级").get(i).getName();
            if (rateName.equals(name)) {
                priceLv1.setItemChecked(i, true);
            }
        }
        priceLv1.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                rateName = BaseDataUtil.getList("评级").get(position).getName();
                lockType=BaseDataUtil.getList("评级").get(position).getName();
                priceListViewAdapter1.notifyDataSetChanged();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < priceList1.size(); i++) {
                    priceLv1.setItemChecked(i, false);
                }
                rateName = "";
                lockType = "";
                pingTv.setText("评级");
            }
        });
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same level split as the area popup: district level builds a fresh map, while
                // town level writes into mHashMap before reloading towns.
                if (clickType == 1) {
                    HashMap<String, String> param = new HashMap<String, String>();
                    param.put("beginPrice", beginPrice);
                    param.put("endPrice", endPrice);
                    param.put("beginWholeArea", startArea);
                    param.put("endWholeArea", endArea);
                    param.put("lockType",lockType);
                    querySourceAreaStat(param);
                } else {
                    mHashMap.put("beginPrice", beginPrice);
                    mHashMap.put("endPrice", endPrice);
                    mHashMap.put("beginWholeArea", startArea);
                    mHashMap.put("endWholeArea", endArea);
                    mHashMap.put("lockType",lockType);
                    querySourceTownStat(districtCode);
                }

                if (TextUtils.isEmpty(rateName)) {
                    pingTv.setText("评级");
                } else {
                    pingTv.setText(rateName);
                }
                popupWnd.dismiss();
            }
        });
        popupWnd.setContentView(contentView);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(-1);
        popupWnd.setWidth(-1);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, pingLy);
    }


     /**
      * Rows for the rating list. Highlighting follows priceLv1's checked state, so the adapter
      * must be created after priceLv1 is set and redrawn after each pick.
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
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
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
         * Replaces the outer priceList1 field, which getCount and getView read, then redraws.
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


    /**
     * Same as PriceListViewAdapter1, but over priceList and priceLv.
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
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
            priceList = list;
            notifyDataSetChanged();
        }

        class ViewHolder {
            TextView tvName;
            ImageView img;

        }
    }

    /**
     * Location filter over mData. A pick stores the district code in features. Confirm loads that
     * district's towns whatever the current level, sending an empty code if features is empty
     * before any pick or after cancel.
     */
    private void showLocationPopup() {
        MyPopupWindow popupWnd = new MyPopupWindow(mActivity);
        View contentView3 = LayoutInflater.from(mActivity).inflate(R.layout.pw_location1, null);
        mLocationLv = (ListView) contentView3.findViewById(R.id.mListview);
        TextView cancelTv = (TextView) contentView3.findViewById(R.id.cancel_tv);
        TextView seeHouserTv = (TextView) contentView3.findViewById(R.id.see_houser_tv);

        adapterd = new ListViewAdapter();
        mLocationLv.setAdapter(adapterd);
        mLocationLv.setChoiceMode(ListView.CHOICE_MODE_SINGLE);
        mLocationLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // The all entry added by findAreaByParentCode carries the parent code, so picking
                // it queries towns with that code.
                features = mData.get(position).getCode();
                adapterd.notifyDataSetChanged();
            }
        });

        cancelTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                for (int i = 0; i < mData.size(); i++) {
                    mLocationLv.setItemChecked(i, false);
                }
                features = "";
            }
        });
        seeHouserTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                querySourceTownStat(features);
                Log.d("features==>", features);
                popupWnd.dismiss();
            }
        });
        popupWnd.setContentView(contentView3);
        popupWnd.setFocusable(true);
        popupWnd.update();
        popupWnd.setHeight(-1);
        popupWnd.setWidth(-1);
        ColorDrawable dw = new ColorDrawable(Color.TRANSPARENT);
        popupWnd.setBackgroundDrawable(dw);
        popupWnd.showAsDropDown(popupWnd, positionLy);

    }


    /**
     * Rows for the district list; highlighting follows mLocationLv's checked state.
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
            ViewHolder viewHolder = null;
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = View.inflate(mActivity, R.layout.item_choose_counties, null);
                viewHolder.tvName = (TextView) convertView.findViewById(R.id.tv_name);
                viewHolder.img = (ImageView) convertView.findViewById(R.id.img);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            viewHolder.tvName.setText(mData.get(position).getName());

            if (mLocationLv.isItemChecked(position)) {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_35C0A3));
                viewHolder.img.setVisibility(View.VISIBLE);
            } else {
                viewHolder.tvName.setTextColor(mContext.getResources().getColor(R.color.color_191636));
                viewHolder.img.setVisibility(View.GONE);
            }
            return convertView;
        }

        /**
         * Stores a shallow copy, so later changes to the passed list do not reach the adapter.
         * findAreaByParentCode passes mData itself, so mData is replaced by its copy.
         */
        public void setData(ArrayList<countyEntity.ListDTO> list) {
            mData = (ArrayList<countyEntity.ListDTO>) list.clone();
            notifyDataSetChanged();
        }

        class ViewHolder {
            TextView tvName;
            ImageView img;

        }
    }

    /**
     * Fetches the first page of up to 30 districts under parentCode. It appends an all entry
     * carrying parentCode to mData, followed by the returned districts, and hands the list to the
     * location adapter. A failure code is only logged.
     */
    private void findAreaByParentCode(final String parentCode) {
        showProgress();
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("parentCode", parentCode);
        param.put("type", "district");
        param.put("pageNo", "1");
        param.put("pageSize", "30");
        api.selectDistrict(AppHelper.enCodeParamForRetrofit(param),
                App.deviceId, AppHelper.getVersionName(),
                App.phoneType,
                userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // dismiss runs on both paths, so the progress shown above is hidden either
                        // way.
                        dismiss();
                        if (rbResponse.code == Constants.SUCCESS) {
                            String s = AESUtils.desAESCode(rbResponse.data);
                            LogUtils.iFull("position---" + s);
                            countyEntity aEntity = new Gson().
                                    fromJson(AESUtils.desAESCode(rbResponse.data),
                                            countyEntity.class);
                            // The all entry is added before the fetched districts, so it leads the
                            // list.
                            countyEntity.ListDTO listBean = new countyEntity.ListDTO();
                            listBean.setName("全部");
                            listBean.setCode(parentCode);
                            mData.add(listBean);
                            mData.addAll(aEntity.getList());
                            adapterd.setData(mData);
                        } else {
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

}
