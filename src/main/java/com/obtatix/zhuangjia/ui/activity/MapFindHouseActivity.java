/*
 * Shows a map of listing counts that the user can drill into and filter. onCreate picks sourceType
 * and type from the "from" extra, then querySourceAreaStat fetches per-area stats and addMarker
 * draws one marker per entry, setting clickType to 1; tapping a marker at that level calls
 * querySourceTownStat for its code (clickType 2), and tapping at level 2 opens
 * MapSearchListActivity with the params gathered in mHashMap. A long press at level 2 drops a pin
 * and opens a distance dialog that launches MapSearchDistanceActivity. The range sliders turn
 * cursor indices into bound strings that btn_sure sends as a new area query, while a hot-search
 * list scrolls itself on a timer.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.LinearSmoothScroller;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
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
import com.obtatix.zhuangjia.javabean.HelpFarmerBean;
import com.obtatix.zhuangjia.javabean.MapSoruceEntity;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.HotSearchAdapter;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyDialog;
import com.obtatix.zhuangjia.widget.MyPopupWindow;
import com.obtatix.zhuangjia.widget.MyRangeSeekbar;

import io.reactivex.Observable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;

import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * Relies on inherited showProgress, dismiss, addSubscription, mContext, startLocation and the
 * locationFail callback.
 */
public class MapFindHouseActivity extends SwipeRefreshBaseActivity {

    /**
     * Taken from mv in initMV; addMarker and addDestInfoOverLay clear it before drawing, so only
     * the latest set of overlays is shown.
     */
    private BaiduMap mBaiduMap;
    private MapView mv;
    private MyPopupWindow popWnd;
    private LinearLayout mLl_choose;
    private RadioButton mRb_1, mRb_2;

    private double longitude;
    private double latitude;
    private SeekBar mSeekBar;
    /**
     * Set by a long press at level 2. While true, marker taps do nothing and the top-left button
     * redraws mse instead of going back; the top-left button and both radio buttons clear it.
     */
    private boolean isLongClick;
    private SwipeRefreshBaseActivity mActivity;
    private RadioGroup mRg;
    private MyDialog mDialog;
    private View mTop;
    private LinearSmoothScroller mScroller;

    private LinearLayoutManager layoutManager;
    private HotSearchAdapter simpleTextAdapter;
    private Disposable mAutoTask;


    GeoCoder geoCoder;
    private LinearLayout top_right;
    @Bind(R.id.rsb_price)
    MyRangeSeekbar rsbPrice;
    /**
     * Parallel to beginEndPricesSale: the label at index i shows the bound sent at the same index,
     * so sale cursor index 2 shows "100W" and sends "1000000", and the last index sends
     * "100000000".
     */
    private String[] seekBarSalePrices = {"0", "50W", "100W", "150W", "200W", "250W", "300W", "不限"};
    private String[] beginEndPricesSale = {"0", "500000", "1000000", "1500000", "2000000", "2500000", "3000000", "100000000"};

    /**
     * Six entries, matching the rent slider's setMinMax(0, 5); index 1 shows "5W" and sends
     * "50000".
     */
    private String[] seekBarRentPrices = {"0", "5W", "10W", "15W", "20W", "不限"};
    private String[] beginEndPrices = {"0", "50000", "100000", "150000", "200000", "100000000"};

    /**
     * Six entries for setMinMax(0, 5); index 3 shows the 500 label and sends "500".
     */
    private String[] seekBarAreas = {"0", "300㎡", "400㎡", "500㎡", "600㎡", "不限"};
    private String[] beginEndArea = {"0", "300", "400", "500", "600", "100000000"};
    @Bind(R.id.rsb_area)
    MyRangeSeekbar rsbArea;

    /**
     * Four entries for setMinMax(0, 3); the last label is paired with "40" in useYears.
     */
    private String[] seekBarYears = {"0", "10年", "20年", "不限"};
    private String[] useYears = {"0", "10", "20", "40"};

    @Bind(R.id.rsb_year)
    MyRangeSeekbar rsbYear;
    @Bind(R.id.ll_use_year)
    LinearLayout llUseYear;
    @Bind(R.id.ll_price)
    LinearLayout ll_price;
    @Bind(R.id.ll_price_sale)
    LinearLayout ll_price_sale;
    /**
     * Set to 1 or 2 by onCreate and the radio buttons and passed along to querySourceAreaStat.
     */
    private int type = 1;
    /**
     * Holds the query state shared across levels: districtCode from querySourceTownStat, filter
     * bounds copied in by btn_sure and sourceTypes. It is sent to MapSearchListActivity and reused
     * when back returns from level 2 to level 1.
     */
    private HashMap<String, String> mHashMap = new HashMap<>();
    /**
     * Search radius in kilometres, seekbar progress plus 2.
     */
    private int distance = 0;
    /**
     * Comma-separated codes sent as sourceTypes; whether it equals exactly "449700280005" decides
     * which filter rows show and whether year bounds are sent.
     */
    private String sourceType;
    /**
     * Last decoded stats response, kept so the top-left button can redraw its markers after a
     * long-press pin.
     */
    private MapSoruceEntity mse;
    private TextView tv_name;
    private TextView tv_number;
    /**
     * These six bound strings stay null until their slider's listener first reports a cursor
     * change; the rent and sale sliders both write beginPrice and endPrice, so whichever moved
     * last wins.
     */
    private String beginPrice;
    private String endPrice;
    private String beginAcreage;
    private String endAcreage;
    private String beginUseYear;
    private String endUseYear;
    /**
     * Cursor indices for each slider; the defaults equal each slider's full range, and reset and
     * both radio buttons restore them.
     */
    private int priceMax = 5;
    private int priceMin = 0;
    private int priceMaxSale = 7;
    private int priceMinSale = 0;
    private int areaMin = 0;
    private int areaMax = 5;
    private int yearMin = 0;
    private int yearMax = 3;


    @Bind(R.id.tv_tip)
    TextView tvTip;
    /**
     * 0 before any response, 1 after area stats load, 2 after town stats load; marker taps, long
     * presses and back all branch on it.
     */
    private int clickType;
    private BitmapDescriptor mapMaker1;
    @Bind(R.id.tv_title)
    TextView tvTitle;
    @Bind(R.id.rsb_price_sale)
    MyRangeSeekbar rsbPriceSale;
    @Bind(R.id.see_more_tv)
    TextView seeMoreTv;
    @Bind(R.id.marquee_view)
    RecyclerView mMarquee_view;
    @Bind(R.id.marquee_ly)
    LinearLayout marqueeLy;

    @Override
    public int providerLayoutId() {
        return R.layout.activity_map_find_house;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        // initView must run first: initTop reads the radio buttons and filter panel, and initMV
        // reads mv.
        initView();
        initTop();
        initMV();
        // Needs the bound sliders, which the inherited onCreate has already bound.
        initCondition();
        getMarqueeData();
        mRg = (RadioGroup) findViewById(R.id.rg);
        tvTitle.setText("地图找房");
        Intent intent = getIntent();
        if (intent != null) {
            // Three cases: "帮我找房" keeps the rent price row, the default type 1 and the visible
            // radio group; "长租" selects the single code with type 1 and hides the year row and
            // radio group; any other value shows the sale price row and year row with type 2.
            String from = (String) intent.getSerializableExtra("from");
            if ("帮我找房".equals(from)) {
                ll_price.setVisibility(View.VISIBLE);
                ll_price_sale.setVisibility(View.GONE);
                sourceType = "449700280001,449700280008,449700280007";
            } else if ("长租".equals(from)) {
                ll_price.setVisibility(View.VISIBLE);
                ll_price_sale.setVisibility(View.GONE);
                sourceType = "449700280005";
                llUseYear.setVisibility(View.INVISIBLE);
                mRg.setVisibility(View.GONE);
                tvTitle.setText("地图找房");
                type = 1;
            } else {
                ll_price.setVisibility(View.GONE);
                ll_price_sale.setVisibility(View.VISIBLE);
                llUseYear.setVisibility(View.VISIBLE);
                sourceType = "449700280001,449700280008,449700280007";
                mRg.setVisibility(View.GONE);
                tvTitle.setText("地图找房");
                type = 2;
            }
        }

        // First load at level 1 with a fresh map, so no districtCode or filter bounds are sent.
        querySourceAreaStat(type, new HashMap<String, String>());
        seeMoreTv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(MapFindHouseActivity.this, TopSearchOneActivity.class);
                // Uses the same display-location code that getMarqueeData sends, so the full list
                // matches the scrolling one.
                intent.putExtra("type", "449700990006");
                startActivity(intent);
            }
        });
    }

    /**
     * 请求跑马灯数据
     */
    private void getMarqueeData() {
        // Requests up to ten hot-search entries; the response data is encrypted and is decrypted
        // with AESUtils before Gson parses it.
        final APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> param = new HashMap<>();
        param.put("displayLocation", "449700990006");
        param.put("pageSize", "10");
        Log.d("param", "热搜---" + param);
        Subscription hotSub = api.selectHelpFarmList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        dismiss();
                        String s = AESUtils.desAESCode(rbResponse.data);
                        LogUtils.iFull("热搜数据 === " + s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            HelpFarmerBean helpFarmerBean = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), HelpFarmerBean.class);
                            // An empty list hides the whole marquee row, and no scroller or timer
                            // is created.
                            if (helpFarmerBean.helpFarmList.size() > 0) {
                                marqueeLy.setVisibility(View.VISIBLE);
                                simpleTextAdapter = new HotSearchAdapter(mContext, helpFarmerBean.helpFarmList);
                                layoutManager = new LinearLayoutManager(mContext);
                                layoutManager.setOrientation(OrientationHelper.VERTICAL);
                                mMarquee_view.setLayoutManager(layoutManager);
                                mMarquee_view.setAdapter(simpleTextAdapter);
                                // The scroller snaps each target item to the top of the list; 3f /
                                // density milliseconds per pixel gives 1.5 ms per pixel at density
                                // 2, so a 100 px item takes about 150 ms.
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
                                // Started only once the scroller exists; onResume restarts the
                                // timer only when mScroller is non-null for this reason.
                                startAuto();


                            } else {
                                marqueeLy.setVisibility(View.GONE);
                            }
                        } else {
                            // A failed response code hides the marquee and shows the server
                            // message.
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
        // Hands the subscription to the base activity rather than keeping it in a field.
        addSubscription(hotSub);
    }


    public void startAuto() {
        // Disposing any running timer first keeps a single ticker, so repeated onResume calls do
        // not stack scroll tasks.
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
        }
        mAutoTask = Observable.interval(1, 5, TimeUnit.SECONDS) //延迟1秒，然后每隔5秒
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Long>() {
                    @Override
                    public void accept(Long aLong) throws Exception {
                        // The tick count is the target, so tick 0 at 1 s scrolls to item 0, tick 1
                        // at 6 s to item 1, and tick 3 at 16 s to item 3.
                        mScroller.setTargetPosition(aLong.intValue());
                        mMarquee_view.getLayoutManager().startSmoothScroll(mScroller);
                    }
                });
    }

    /**
     * 停止自动滚动
     */
    private void stopAuto() {
        if (mAutoTask != null && !mAutoTask.isDisposed()) {
            mAutoTask.dispose();
            // Nulling the handle marks the timer as stopped for the next startAuto.
            mAutoTask = null;
        }
    }


    @Override
    protected void onStop() {
        super.onStop();
        // Stops scrolling while hidden; onResume restarts it from tick 0.
        stopAuto();
    }


    private void initCondition() {
        rsbPrice.setTextMarks(seekBarRentPrices);
        // Places the cursors at the full range 0 to 5; the listener then maps indices to strings,
        // so left 1 and right 3 give beginPrice "50000" and endPrice "150000".
        rsbPrice.setMinMax(0, 5);

        rsbPrice.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {
                priceMin = left;
                priceMax = right;
                beginPrice = beginEndPrices[left];
                endPrice = beginEndPrices[right];
            }
        });

        rsbPriceSale.setTextMarks(seekBarSalePrices);
        // Same pattern over eight labels; left 0 and right 7 give "0" and "100000000".
        rsbPriceSale.setMinMax(0, 7);
        rsbPriceSale.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {
                priceMinSale = left;
                priceMaxSale = right;
                beginPrice = beginEndPricesSale[left];
                endPrice = beginEndPricesSale[right];
            }
        });


        rsbArea.setTextMarks(seekBarAreas);
        // Left 2 and right 4 give beginAcreage "400" and endAcreage "600".
        rsbArea.setMinMax(0, 5);
        rsbArea.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {
                areaMin = left;
                areaMax = right;
                beginAcreage = beginEndArea[left];
                endAcreage = beginEndArea[right];
            }
        });
        rsbYear.setTextMarks(seekBarYears);
        // Left 0 and right 2 give beginUseYear "0" and endUseYear "20".
        rsbYear.setMinMax(0, 3);
        rsbYear.setOnCursorChangeListener(new MyRangeSeekbar.OnCursorChangeListener() {
            @Override
            public void onListener(int left, int right) {
                yearMin = left;
                yearMax = right;
                beginUseYear = useYears[left];
                endUseYear = useYears[right];
            }
        });

    }

    private void initView() {
        // One GeoCoder instance is reused by every latlngToAddress call.
        geoCoder = GeoCoder.newInstance();
        mTop = findViewById(R.id.top);
        mRb_1 = (RadioButton) findViewById(R.id.rb_1);
        mRb_2 = (RadioButton) findViewById(R.id.rb_2);
        mLl_choose = (LinearLayout) findViewById(R.id.ll_choose);
        // The filter panel starts hidden; top_right toggles it.
        mLl_choose.setVisibility(View.GONE);
        mv = (MapView) findViewById(R.id.mv);
    }

    private void initMV() {
        mBaiduMap = mv.getMap();
        mBaiduMap.setMapType(BaiduMap.MAP_TYPE_NORMAL);
        // Centres the camera on the cached position, or starts locating when there is none.
        location();
        //点击的事件
        mBaiduMap.setOnMarkerClickListener(new BaiduMap.OnMarkerClickListener() {
            @Override
            public boolean onMarkerClick(Marker marker) {
                // Markers without extra info, such as the location marker and the distance pin,
                // consume the tap and do nothing.
                if (marker.getExtraInfo() == null) {
                    return true;
                }
                if (!isLongClick) {
                    // Level 1 drills into the tapped area's towns using the code stored on the
                    // marker by addMarker.
                    if (clickType == 1) {


                        Bundle extraInfo = marker.getExtraInfo();
                        MapSoruceEntity.ListBean baseAreaItem = (MapSoruceEntity.ListBean) extraInfo.get("marker");
                        String code = baseAreaItem.getCode();
                        querySourceTownStat(code);


                    } else {


                        Bundle extraInfo = marker.getExtraInfo();
                        MapSoruceEntity.ListBean baseAreaItem = (MapSoruceEntity.ListBean) extraInfo.get("marker");
                        String code = baseAreaItem.getCode();
                        String name = baseAreaItem.getName();

                        Intent intent = new Intent(mActivity, MapSearchListActivity.class);
                        intent.putExtra("code", code);
                        intent.putExtra("name", name);
                        // sourceType is written into mHashMap just before sending, so the list
                        // screen receives the current filters, districtCode and sourceTypes
                        // together.
                        mHashMap.put("sourceTypes", sourceType);
                        intent.putExtra("params", mHashMap);
                        startActivity(intent);


                    }


                }
                // Returning true consumes the tap so the map SDK does no default handling.
                return true;
            }
        });
        mBaiduMap.setOnMapLongClickListener(new BaiduMap.OnMapLongClickListener() {
            @Override
            public void onMapLongClick(LatLng latLng) {
                // Long press is active only at level 2.
                if (clickType > 1) {
                    isLongClick = true;
                    // The coordinates are stored before the dialog opens because its confirm
                    // button reads these fields.
                    longitude = latLng.longitude;
                    latitude = latLng.latitude;
                    latlngToAddress(latLng);
                    // This clears the town markers, leaving only the pin until the top-left button
                    // redraws mse.
                    addDestInfoOverLay(latLng);
                    showPop();
                }
            }
        });
    }

    private void showPop() {
        // A new dialog is built on each long press, anchored bottom-centre.
        mDialog = new MyDialog(this, R.layout.pop_map_distance, Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL, true);

        // -1 and -2 are MATCH_PARENT width and WRAP_CONTENT height.
        mDialog.getWindow().setLayout(-1, -2);
        mSeekBar = (SeekBar) mDialog.findViewById(R.id.seekbar);
        distance = mSeekBar.getProgress() + 2;
        final TextView tv_distance = (TextView) mDialog.findViewById(R.id.tv_distance);
        TextView tv_cancel = (TextView) mDialog.findViewById(R.id.tv_cancel);
        TextView tv_confirm = (TextView) mDialog.findViewById(R.id.tv_confirm);
        mSeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                LogUtils.i("progress" + progress);
                // The slider starts at 2 km, so progress 0 gives 2 and progress 8 gives 10. The
                // field is set from the slider's starting position each time the dialog opens.
                distance = progress + 2;
                tv_distance.setText((progress + 2) + "公里");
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
            public void onClick(View view) {
                mDialog.dismiss();
            }
        });
        tv_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The request uses a separate map built from the saved pin coordinates and
                // distance, so progress 3 sends distance "5"; mHashMap's filters are not included.
                Intent intent = new Intent(mActivity, MapSearchDistanceActivity.class);
                mHashMap.put("sourceTypes", "449700280001,449700280007,449700280008,449700280002");
                HashMap<String, String> param = new HashMap<String, String>();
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
        // Touches outside no longer close it, so only cancel or confirm can.
        mDialog.setCanceledOnTouchOutside(false);
    }

    /**
     * Adds sourceTypes and cityCode into the map it is given, so a caller's map, such as mHashMap
     * from onBackPressed, is changed.
     */
    private void querySourceAreaStat(int type, HashMap<String, String> param) {
        showProgress();
        final APIService api = new APIFactory().create(APIService.class);
        param.put("sourceTypes", sourceType);
        param.put("cityCode", App.cityCode);
        final Subscription s = api.querySourceAreaStat(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("地图搜索===" + s1);
                    if (Constants.SUCCESS == rbResponse.code) {
                        // Level 1 is entered only on success; a failed code or network error
                        // leaves clickType and the current markers unchanged.
                        clickType = 1;
                        mse = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MapSoruceEntity.class);
                        addMarker(mse);

                        // Hides the tip that querySourceTownStat shows at level 2.
                        tvTip.setVisibility(View.GONE);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    LogUtils.d("获得热词异常");
                    dismiss();
                });
        addSubscription(s);
    }

    private void querySourceTownStat(String districtCode) {

        showProgress();
        final APIService api = new APIFactory().create(APIService.class);
        // Writes into mHashMap rather than a fresh map, so the district code is still there for
        // level-2 marker taps and is blanked by onBackPressed.
        mHashMap.put("districtCode", districtCode);
        mHashMap.put("sourceTypes", sourceType);
        mHashMap.put("cityCode", App.cityCode);
        final Subscription s = api.querySourceTownStat(AppHelper.enCodeParamForRetrofit(mHashMap), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(rbResponse -> {
                    dismiss();
                    String s1 = AESUtils.desAESCode(rbResponse.data);
                    LogUtils.iFull("地图搜索===" + s1);
                    if (Constants.SUCCESS == rbResponse.code) {
                        clickType = 2;
                        mse = new Gson().fromJson(AESUtils.desAESCode(rbResponse.data), MapSoruceEntity.class);
                        addMarker(mse);
                        tvTip.setVisibility(View.VISIBLE);
                        // Inside the lambda this is the activity, which serves as the Context for
                        // loading the animation.
                        Animation animation = AnimationUtils.loadAnimation(this, R.anim.scale);
                        tvTip.startAnimation(animation);
                    } else {
                        ToastUtil.show(rbResponse.msg);
                    }

                }, throwable -> {
                    LogUtils.d("获得热词异常");
                    dismiss();
                });
        addSubscription(s);
    }


    private void addMarker(MapSoruceEntity mse) {
        LogUtils.i("list 长度 " + mse.getList().size());
        // Clearing removes every overlay, including the location marker and any long-press pin; an
        // empty list leaves the map blank.
        mBaiduMap.clear();
        LatLng ll = null;
        // One view is reused for every marker: its texts are set per entry and fromView then
        // captures it as a bitmap, so each marker keeps its own image.
        View makerView = LayoutInflater.from(getApplicationContext()).inflate(R.layout.layout_map_maker, null, false);

        tv_name = (TextView) makerView.findViewById(R.id.tv_name);
        tv_number = (TextView) makerView.findViewById(R.id.tv_number);

        for (int i = 0; i < mse.getList().size(); i++) {
            MapSoruceEntity.ListBean bean = mse.getList().get(i);

            // An entry with an empty latitude is skipped, and later entries are still drawn.
            if (TextUtils.isEmpty(bean.getLat())) {
                continue;
            }
            double longitude = Double.parseDouble(bean.getLng());
            double latitude = Double.parseDouble(bean.getLat());
            tv_name.setText(bean.getName());
            // For a bean with num 12 the label reads "推荐12套".
            tv_number.setText("推荐" + bean.getNum() + "套");
            mapMaker1 = BitmapDescriptorFactory.fromView(makerView);
            ll = new LatLng(latitude, longitude);
            OverlayOptions options = new MarkerOptions().position(ll).icon(mapMaker1);

            // 在地图上添加Marker，并显示
            Marker marker = mBaiduMap.addOverlay(options);

            Bundle bundle = new Bundle();
            // The bean travels in the marker's bundle so onMarkerClick can read its code and name;
            // markers added elsewhere carry no bundle.
            bundle.putSerializable("marker", bean);

            marker.setExtraInfo(bundle);


        }


    }


    @Override
    protected void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        StatService.onPageStart(mActivity, "地图搜索页面");
        // mScroller is null until the hot-search data has loaded with entries, so no timer starts
        // before then.
        if (mScroller != null) {
            startAuto();
        }
        if (mv != null) {
            // MapView must receive the host's resume, pause and destroy calls.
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

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mv != null) {
            mv.onDestroy();
        }
        stopAuto();
    }

    private void location() {

        // A latitude of exactly 0 is taken as no cached position.
        if (App.mLatitude == 0) {
            startLocation();
        } else {
            LogUtils.i("mLatitude=" + App.mLatitude + " mLongitude " + App.mLongitude);
            LatLng point = new LatLng(App.mLatitude, App.mLongitude);
            BitmapDescriptor bitmap = BitmapDescriptorFactory.fromResource(R.drawable.ic_location_marker);
            setMaker(point, bitmap);
        }

    }

    private void setMaker(LatLng point, BitmapDescriptor bitmap) {
        // With a null bitmap no marker is drawn and only the camera moves.
        if (bitmap != null) {
            OverlayOptions option = new MarkerOptions()
                    .position(point)
                    .icon(bitmap);
            mBaiduMap.addOverlay(option);
        }

        //设置缩放级别
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLngZoom(point, 11));
        //设置mapview中心位置
        mBaiduMap.setMapStatus(MapStatusUpdateFactory.newLatLng(point));
    }


    @Override
    public void locationFail() {
        // Fallback centre used when locating fails; no marker is placed.
        LatLng point = new LatLng(39.916598, 116.403529);
        setMaker(point, null);
    }

    private void initTop() {
        RelativeLayout top_left = (RelativeLayout) findViewById(R.id.top_left);
        top_left.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // After a long press the first tap redraws the last stats markers, which removes
                // the pin, and a second tap goes back.
                if (isLongClick) {
                    isLongClick = false;//删除长按标记
                    addMarker(mse);//重新标记
                } else {
                    onBackPressed();//返回
                }
            }
        });
        top_right = (LinearLayout) findViewById(R.id.ll_top_right);
        top_right.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (mLl_choose.getVisibility() == View.VISIBLE) {
                    mLl_choose.setVisibility(View.GONE);
                    top_right.setVisibility(View.VISIBLE);
                } else {
                    top_right.setVisibility(View.GONE);
                    mLl_choose.setVisibility(View.VISIBLE);
                    // Whether sourceType is exactly the single code decides which price row shows
                    // and whether the year row shows.
                    if (sourceType.equals("449700280005")) {
                        llUseYear.setVisibility(View.GONE);
                        ll_price_sale.setVisibility(View.VISIBLE);
                        ll_price.setVisibility(View.GONE);
                    } else {
                        llUseYear.setVisibility(View.VISIBLE);
                        ll_price_sale.setVisibility(View.GONE);
                        ll_price.setVisibility(View.VISIBLE);
                    }


                }

            }
        });

        mRb_1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Switches to the multi-code source set with type 2, resets every slider index and
                // cursor to its full range, and returns to level 1.
                StatService.onEvent(MapFindHouseActivity.this, "MAPZNZ", "地图找房-租农庄");
                isLongClick = false;
                mRg.setBackgroundResource(R.mipmap.maifang);
                type = 2;
                mRb_1.setTextColor(mActivity.getResources().getColor(R.color.white));
                mRb_2.setTextColor(mActivity.getResources().getColor(R.color.text_color_green));
                llUseYear.setVisibility(View.VISIBLE);
                ll_price.setVisibility(View.VISIBLE);
                ll_price_sale.setVisibility(View.GONE);
                sourceType = "449700280001,449700280008,449700280007";
                clickType = 1;
                priceMax = 5;
                priceMin = 0;
                priceMaxSale = 7;
                priceMinSale = 0;
                areaMax = 5;
                areaMin = 0;
                yearMax = 3;
                yearMin = 0;
                rsbPrice.setMinMax(0, 5);
                rsbPriceSale.setMinMax(0, 7);
                rsbArea.setMinMax(0, 5);
                rsbYear.setMinMax(0, 3);

                // With the filter panel open no query runs here; the new sourceType takes effect
                // on the next btn_sure.
                if (mLl_choose.getVisibility() != View.VISIBLE) {
                    querySourceAreaStat(type, new HashMap<String, String>());
                }
            }
        });
        mRb_2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Mirror of mRb_1 for the single code with type 1, hiding the year row and showing
                // the sale price row.
                StatService.onEvent(MapFindHouseActivity.this, "MAPMNZ", "地图找房-买农庄");
                priceMax = 5;
                priceMin = 0;
                priceMaxSale = 7;
                priceMinSale = 0;
                areaMax = 5;
                areaMin = 0;
                yearMax = 3;
                yearMin = 0;
                rsbPrice.setMinMax(0, 5);
                rsbPriceSale.setMinMax(0, 7);
                rsbArea.setMinMax(0, 5);
                rsbYear.setMinMax(0, 3);
                isLongClick = false;
                type = 1;
                mRg.setBackgroundResource(R.mipmap.zufang);
                mRb_2.setTextColor(mActivity.getResources().getColor(R.color.white));
                mRb_1.setTextColor(mActivity.getResources().getColor(R.color.text_color_green));
                llUseYear.setVisibility(View.GONE);
                ll_price_sale.setVisibility(View.VISIBLE);
                ll_price.setVisibility(View.GONE);
                sourceType = "449700280005";
                clickType = 1;

                if (mLl_choose.getVisibility() != View.VISIBLE) {
                    querySourceAreaStat(type, new HashMap<String, String>());
                }
            }
        });
    }

    @Override
    public void onBackPressed() {

        // An open filter panel is closed first, so back at level 2 with the panel open only closes
        // the panel.
        if (mLl_choose.getVisibility() == View.VISIBLE) {
            mLl_choose.setVisibility(View.GONE);
            top_right.setVisibility(View.VISIBLE);
        } else {
            //在二级界面返回时回到一级界面
            if (clickType == 2) {//二级界面：清空区县编码后重新查询一级数据
                mHashMap.put("districtCode", "");
                // mHashMap keeps the filter bounds set by btn_sure, so level 1 reloads with the
                // same filters.
                querySourceAreaStat(type, mHashMap);
            } else {
                finish();
            }
        }
    }

    //反向地理编码
    private void latlngToAddress(LatLng latlng) {
        // The listener is reassigned on each call, and only a null or failed reverse result has a
        // visible effect: a toast.
        geoCoder.setOnGetGeoCodeResultListener(new OnGetGeoCoderResultListener() {
            @Override
            public void onGetReverseGeoCodeResult(ReverseGeoCodeResult result) {
                if (result == null
                        || result.error != SearchResult.ERRORNO.NO_ERROR) {
                    Toast.makeText(MapFindHouseActivity.this, "找不到该地址!", Toast.LENGTH_SHORT).show();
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

    private void addDestInfoOverLay(LatLng latLng) {
        mBaiduMap.clear();
        // zIndex 5 draws the pin above overlays with a lower z-index.
        OverlayOptions options = new MarkerOptions().position(latLng).icon(BitmapDescriptorFactory.fromResource(R.drawable.ic_mark_distance)).zIndex(5);
        //　在地图上添加Marker，并显示
        mBaiduMap.addOverlay(options);
    }

    @OnClick({R.id.btn_reset, R.id.btn_sure, R.id.rl_search_house})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            // Restores the index fields and slider cursors to their full ranges; nothing is
            // queried until btn_sure.
            case R.id.btn_reset:
                priceMax = 5;
                priceMin = 0;
                priceMaxSale = 7;
                priceMinSale = 0;
                areaMax = 5;
                areaMin = 0;
                yearMax = 3;
                yearMin = 0;
                rsbPrice.setMinMax(0, 5);
                rsbPriceSale.setMinMax(0, 7);
                rsbArea.setMinMax(0, 5);
                rsbYear.setMinMax(0, 3);
                break;
            case R.id.btn_sure:
                mLl_choose.setVisibility(View.GONE);
                top_right.setVisibility(View.VISIBLE);
                HashMap<String, String> param = new HashMap<String, String>();
                param.put("beginPrice", beginPrice);
                param.put("endPrice", endPrice);
                param.put("beginAcreage", beginAcreage);
                param.put("endAcreage", endAcreage);
                // Year bounds are sent only when sourceType is not the single code, matching the
                // hidden year row for that code.
                if (!sourceType.equals("449700280005")) {
                    param.put("beginUseYear", beginUseYear);
                    param.put("endUseYear", endUseYear);
                }

                if (sourceType.equals("449700280005")) {
                    StatService.onEvent(this, "MAPMNZSHX", "地图筛选-买农庄");
                } else {
                    StatService.onEvent(this, "MAPMNZSHX", "地图筛选-租农庄");
                }
                // mHashMap is replaced, not merged, so any earlier districtCode is dropped; it
                // receives the bounds before querySourceAreaStat adds sourceTypes and cityCode to
                // param.
                mHashMap.clear();
                mHashMap.putAll(param);
                querySourceAreaStat(type, param);
                break;
            case R.id.rl_search_house:
                StatService.onEvent(this, "zj-012", "帮我找房");
                startActivity(new Intent(this, HelpMeFindHousesActivity.class));
                break;
            default:
                break;
        }
    }
}
