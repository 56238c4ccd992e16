/*
 * Shows a map centred on one housing estate passed in through the intent, together with its nearby
 * facilities grouped by category and a list of nearby estates. A radio button picks a category:
 * getDar fetches encrypted facility groups from the server, fills a four-column grid with the
 * groups and lists the first group's facilities, while the last button calls getData to list
 * nearby estates instead. Tapping a grid tile copies that group's facilities into beanLsit3, and
 * cameraMarkers redraws the map markers from it and fits the camera to them. The activity is also
 * the map's location source: a single high-accuracy fix triggers a reverse geocode, a keyword POI
 * search and a camera move, and the POI results replace the list. The one ListView is shared, so
 * whichever response arrives last decides which adapter it shows.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.View;
import android.view.animation.LinearInterpolator;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Bind;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.CameraUpdate;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.LocationSource;
import com.amap.api.maps.MapView;
import com.amap.api.maps.UiSettings;
import com.amap.api.maps.model.BitmapDescriptor;
import com.amap.api.maps.model.BitmapDescriptorFactory;
import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.LatLngBounds;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyLocationStyle;
import com.amap.api.maps.model.animation.Animation;
import com.amap.api.maps.model.animation.ScaleAnimation;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeAddress;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.google.gson.Gson;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.EstateRimBean2;
import com.obtatix.zhuangjia.javabean.EstateRimBean3;
import com.obtatix.zhuangjia.javabean.RBResponse;
import com.obtatix.zhuangjia.listener.OnDeviceItemClickListener;
import com.obtatix.zhuangjia.network.APIFactory1;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.adapter.EstateSourceListAdapter5;
import com.obtatix.zhuangjia.ui.adapter.HengAdapter;
import com.obtatix.zhuangjia.ui.adapter.PoiAdapter;
import com.obtatix.zhuangjia.ui.adapter.PoiAdapter1;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 地图
 */
public class MapPoiActivity extends SwipeRefreshBaseActivity implements LocationSource, AMapLocationListener, PoiSearch.OnPoiSearchListener {

    @Bind(R.id.map)
    MapView mMapView;
    @Bind(R.id.finish_back_img)
    RelativeLayout back;
    @Bind(R.id.origin_tv)
    TextView originTv;//小区名称
    @Bind(R.id.radiogroup)
    RadioGroup radiogroup;
    @Bind(R.id.rabtn_a)
    RadioButton rabtnA;
    @Bind(R.id.rabtn_b)
    RadioButton rabtnB;
    @Bind(R.id.rabtn_c)
    RadioButton rabtnC;
    @Bind(R.id.rabtn_d)
    RadioButton rabtnD;
    @Bind(R.id.rabtn_e)
    RadioButton rabtnE;
    @Bind(R.id.rabtn_f)
    RadioButton rabtnF;
    @Bind(R.id.map_list)
    ListView poiRecycle;//poi 列表
    @Bind(R.id.heng_recyle)
    RecyclerView hengLv;//类型列表
    /**
     * Adapter for the category grid. It is built from data in onCreate and handed each new list by
     * getDar.
     */
    private HengAdapter hengAdapter;
    private GridLayoutManager gridLayoutManager;

    /**
     * Most recent marker added by cameraMarkers; it is removed at the start of the next redraw,
     * before the map is cleared.
     */
    Marker marker;
    // 定位
    AMapLocationClient mlocationClient;
    /**
     * The client and this option are created together in fixLocation and nulled together in
     * deactivate. A non-null client means location has already been started.
     */
    AMapLocationClientOption mLocationOption;
    /**
     * Map-supplied callback stored by activate. onLocationChanged forwards each fix to it so the
     * map can draw the position.
     */
    LocationSource.OnLocationChangedListener mListener;

    private Double mLatitude;// 纬度
    private Double mLongitude;// 经度
    private String cityName;
    /**
     * Identifier of the estate being shown, sent as a request parameter by both getData and
     * getDar.
     */
    private String estateCode;
    private String titleName;
    private String userCode;
    private GeocodeSearch geocoderSearch;
    private EstateSourceListAdapter5 estateRimAdapter5;
    /**
     * Facility groups for the current category, replaced wholesale by getDar. A tile's position in
     * the grid is an index into this list.
     */
    private List<EstateRimBean3.ListDTO> data = new ArrayList<>();
    private AMap mAMap;
    /**
     * Last successful location fix, written by onLocationChanged.
     */
    LatLng latlng;
    /**
     * Markers of the facilities now drawn. cameraMarkers rebuilds this list and uses it to compute
     * the camera bounds.
     */
    List<Marker> markers = new ArrayList<>();
    PoiAdapter poiAdapter;
    /**
     * POI results of the latest keyword search, shown through poiAdapter.
     */
    private ArrayList<PoiItem> pois = new ArrayList<>();

    /**
     * Nearby estates from getData. The list's click handler reads the estate code from here by
     * position.
     */
    private List<EstateRimBean2.ListDTO> beanLsit2 = new ArrayList<>();
    /**
     * Facilities whose markers cameraMarkers draws. It is set from the selected group: the first
     * group in getDar, or the tapped tile.
     */
    private List<EstateRimBean3.ListDTO.ArrayDTO> beanLsit3 = new ArrayList<>();

    @Override
    public int providerLayoutId() {
        return R.layout.activity_map_poi;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The MapView must receive the activity's onCreate, with the saved state, before getMap is
        // used below. mMapView being usable here depends on super.onCreate having inflated and
        // bound the layout.
        mMapView.onCreate(savedInstanceState);

        // A missing extra yields 0 for both coordinates, so the camera and the reverse geocode
        // then use the point (0, 0).
        mLatitude = getIntent().getDoubleExtra("mLatitude", 0);// 纬度
        mLongitude = getIntent().getDoubleExtra("mLongitude", 0);// 经度
        titleName = getIntent().getStringExtra("titleName");
        estateCode = getIntent().getStringExtra("estateCode");
        cityName = getIntent().getStringExtra("cityName");
        originTv.setText(titleName);
        // 获取地理编码搜索实例
        try {
            // A failure here is only printed and leaves geocoderSearch null.
            geocoderSearch = new GeocodeSearch(this);

        } catch (Exception e) {
            e.printStackTrace();
        }
        mAMap = mMapView.getMap();
        try {
            // Starts an asynchronous reverse geocode of the passed-in point; the outcome is only
            // logged. Note that the method takes longitude first.
            poiSearch(mLongitude, mLatitude, 2);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        MyLocationStyle locationStyle = new MyLocationStyle();
        // Alpha 0 makes both the outline and the fill of the accuracy circle fully transparent, so
        // only the location icon would show.
        locationStyle.strokeColor(Color.argb(0, 0, 0, 0));
        locationStyle.radiusFillColor(Color.argb(0, 0, 0, 0));
        mAMap.setMyLocationStyle(locationStyle);

        // Registers this activity's activate and deactivate as the map's source of position fixes.
        mAMap.setLocationSource(this);// 设置定位监听
        mAMap.setMyLocationEnabled(false);// 设置为true表示显示定位层并可触发定位，false表示隐藏定位层并不可触发定位，默认是false
        mAMap.setMyLocationType(AMap.LOCATION_TYPE_LOCATE);

        mAMap.setOnCameraChangeListener(new AMap.OnCameraChangeListener() {
            @Override
            public void onCameraChange(CameraPosition cameraPosition) {

            }

            @Override
            public void onCameraChangeFinish(CameraPosition cameraPosition) {

            }
        });
        UiSettings uiSettings = mAMap.getUiSettings();
        uiSettings.setZoomControlsEnabled(true);
        uiSettings.setMyLocationButtonEnabled(false); //是否显示定位按钮

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Centres on the estate at zoom 18 with no tilt or rotation, before any location fix
        // arrives.
        cameraMove(mLatitude, mLongitude);
        // Loads the traffic category at start, the same request the first radio button makes. The
        // response is posted to the main thread and runs only after onCreate returns, so
        // hengAdapter and gridLayoutManager, created further down, exist by then.
        getDar("traffic");//交通
        // The position indexes beanLsit2, the nearby-estate list filled by getData, so taps are
        // handled only while the ListView holds that list's adapter.
        poiRecycle.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                if (adapterView.getAdapter() != estateRimAdapter5) {
                    return;
                }
                Intent intent = new Intent(MapPoiActivity.this, AHousingEstateActivity.class);
                intent.putExtra("estateCode", beanLsit2.get(i).getEstateCode());
                startActivity(intent);
            }
        });
        radiogroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
                // Buttons a to e empty data, refresh the grid, show it and fetch their category.
                // Button f hides the grid and fetches nearby estates, which replace the list's
                // adapter when they arrive.
                switch (checkedId) {
                    case R.id.rabtn_a:
                        data.clear();
                        hengAdapter.notifyDataSetChanged();
                        hengLv.setVisibility(View.VISIBLE);
                        getDar("traffic");//交通
                        break;
                    case R.id.rabtn_b:
                        data.clear();
                        hengAdapter.notifyDataSetChanged();
                        hengLv.setVisibility(View.VISIBLE);
                        getDar("education");//教育
                        break;
                    case R.id.rabtn_c:
                        data.clear();
                        hengAdapter.notifyDataSetChanged();
                        hengLv.setVisibility(View.VISIBLE);
                        getDar("hospital");//医疗
                        break;
                    case R.id.rabtn_d:
                        data.clear();
                        hengAdapter.notifyDataSetChanged();
                        hengLv.setVisibility(View.VISIBLE);
                        getDar("life");//生活
                        break;
                    case R.id.rabtn_e:
                        data.clear();
                        hengAdapter.notifyDataSetChanged();
                        hengLv.setVisibility(View.VISIBLE);
                        getDar("leisure");//休闲
                        break;
                    case R.id.rabtn_f:
                        // data is not cleared in this case, so the grid keeps its last groups
                        // while it is hidden.
                        hengLv.setVisibility(View.GONE);
                        getData();//小区
                        break;
                    default:
                        break;
                }
            }
        });
        hengAdapter = new HengAdapter(this, data);
        // Four tiles per row. Both scroll directions are disabled, so the RecyclerView never
        // scrolls its tiles.
        gridLayoutManager = new GridLayoutManager(mActivity, 4) {
            @Override
            public boolean canScrollVertically() {
                return false;
            }

            @Override
            public boolean canScrollHorizontally() {
                return false;
            }
        };
        hengAdapter.setOnDeviceItemClickListener(new OnDeviceItemClickListener() {
            @Override
            public void onClickItem(View v, int position, String type) {
                // position comes from the grid and indexes data. The chosen group's facilities
                // become both the list content and the source for the markers.
                beanLsit3 = data.get(position).array;
                PoiAdapter1 poiAdapter1 = new PoiAdapter1(MapPoiActivity.this, data.get(position).array);
                poiRecycle.setAdapter(poiAdapter1);
                // Redraws the markers for the newly chosen group and fits the camera to them.
                cameraMarkers();
            }
        });
    }

    /**
     * 获取附近小区列表
     */
    private void getData() {
        // Parameters are encoded by AppHelper.enCodeParamForRetrofit. The device, version and
        // request-type values travel as separate arguments.
        HashMap<String, String> param = new HashMap<>();
        param.put("estateCode", estateCode);
        APIService api = new APIFactory1().create(APIService.class);
        // Network work runs on the IO scheduler. Results and errors come back on the main thread,
        // where views may be touched.
        api.findNearEstateList(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        // data is decrypted before code is checked, so the decrypted text is
                        // logged for failures too.
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("sourceDetail3====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            EstateRimBean2 bean = new Gson().fromJson(s, EstateRimBean2.class);
                            // Replaces the list that the click handler reads, then shows it
                            // through a fresh adapter. The handler ignores taps unless this
                            // adapter is the current one.
                            beanLsit2 = bean.list;
                            estateRimAdapter5 = new EstateSourceListAdapter5(MapPoiActivity.this, beanLsit2);
                            poiRecycle.setAdapter(estateRimAdapter5);
                        } else {
                            ToastUtil.show(rbResponse.msg);
                        }
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        // Network and parse errors are only printed; the list keeps whatever
                        // adapter it had.
                        throwable.printStackTrace();
                    }
                });
    }

    /**
     * 按类型获取周边设施
     */
    private void getDar(String type) {
        HashMap<String, String> param = new HashMap<>();
        // The keys differ from getData: the estate goes under housingEstate, and the category
        // name, such as traffic or education, goes under deviceType.
        param.put("housingEstate", estateCode);
        param.put("deviceType", type);
        APIService api = new APIFactory1().create(APIService.class);
        api.findCountryAroundRecordBytype(AppHelper.enCodeParamForRetrofit(param), App.deviceId, AppHelper.getVersionName(), App.phoneType, App.requestType, userCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Action1<RBResponse>() {
                    @Override
                    public void call(RBResponse rbResponse) {
                        String s = AESUtils.desAESCode(rbResponse.data);
                        Log.d("RecordBytype====", s);
                        if (rbResponse.code == Constants.SUCCESS) {
                            EstateRimBean3 bean = new Gson().fromJson(s, EstateRimBean3.class);
                            // Replaces data with the new groups. The first group, at index 0,
                            // supplies both the type handed to the grid and the facilities listed
                            // below it.
                            data = bean.list;
                            hengAdapter.setData(data, data.get(0).type);
                            // The layout manager and adapter are set again on every successful
                            // response.
                            hengLv.setLayoutManager(gridLayoutManager);
                            hengLv.setAdapter(hengAdapter);

                            beanLsit3 = data.get(0).array;
                            PoiAdapter1 poiAdapter1 = new PoiAdapter1(MapPoiActivity.this, data.get(0).array);
                            // The list switches to the first group's facilities, but markers are
                            // not redrawn here. That waits for a tile tap or a POI result.
                            poiRecycle.setAdapter(poiAdapter1);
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

    /**
     * 初始化AMap对象
     */
    private void initAMap(Double mlatitude, Double mlongitude) {
        // Uses a local AMap taken from the view. The camera goes to the arguments at zoom 15, tilt
        // 0 and bearing 30 degrees, while the pin below uses the mLatitude and mLongitude fields
        // rather than the arguments.
        AMap mAMap = mMapView.getMap();
        CameraPosition cameraPosition = new CameraPosition(new LatLng(mlatitude, mlongitude),
                15, 0, 30);
        CameraUpdate cameraUpdate = CameraUpdateFactory.newCameraPosition(cameraPosition);
        mAMap.moveCamera(cameraUpdate);
        // 绘制一个大头针
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(mLatitude, mLongitude))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dwei))
                .draggable(true);
        Marker marker = mAMap.addMarker(markerOptions);
        marker.showInfoWindow();
    }

    /**
     * Adds a draggable pin with the location icon at the estate's coordinates on the shared map,
     * without moving the camera.
     */
    public void drawMarkers() {
        // 绘制一个大头针
        MarkerOptions markerOptions = new MarkerOptions()
                .position(new LatLng(mLatitude, mLongitude))
                .icon(BitmapDescriptorFactory.fromResource(R.drawable.icon_dwei))
                .draggable(true);
        Marker marker = mAMap.addMarker(markerOptions);
        marker.showInfoWindow();
    }

    /**
     * 开始进行poi搜索
     */
    private void doSearchQuery(String name) {
        // Keyword search with an empty category filter, limited to cityName. Only the first page,
        // of at most 10 items, is requested.
        PoiSearch.Query query = new PoiSearch.Query(name, "", cityName);
        query.setPageSize(10);// 设置每页最多返回多少条poiitem
        query.setPageNum(0);//设置查第一页

        LatLonPoint lp = new LatLonPoint(mLatitude, mLongitude);
        PoiSearch poiSearch;
        try {
            poiSearch = new PoiSearch(this, query);
            poiSearch.setOnPoiSearchListener(this);
            // 设置周边搜索的中心点以及区域
            poiSearch.setBound(new PoiSearch.SearchBound(lp, 2000, true));
            // The result arrives in onPoiSearched because this activity is the listener. Failures
            // while creating or starting the search are only printed.
            poiSearch.searchPOIAsyn();// 异步搜索
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    //坐标变化
    private void cameraMove(double lat, double lng) {
        LatLng latlng = new LatLng(lat, lng);
        // Zoom 18 with tilt and bearing 0 gives a close, flat, north-up view. moveCamera jumps
        // there without animation.
        CameraUpdate camera = CameraUpdateFactory.newCameraPosition(new CameraPosition(latlng, 18, 0, 0));
        mAMap.moveCamera(camera);
    }

    /**
     * 给地图添加Marker的方法
     */
    private void addMarkers() {
        MarkerOptions markerOptions = new MarkerOptions();
        // Anchor values above 1 put the anchor point beyond the icon's right and bottom edges, so
        // the icon is drawn up and to the left of the coordinate.
        markerOptions.anchor(1.3f, 1.5f);
        Bitmap bMap = BitmapFactory.decodeResource(this.getResources(), R.drawable.icon_dwei);
        markerOptions.icon(BitmapDescriptorFactory.fromBitmap(bMap));
        markerOptions.position(new LatLng(mLatitude, mLongitude));
        Marker growMarker = mAMap.addMarker(markerOptions);
        growMarker.setClickable(false);
        startGrowAnimation(growMarker);
        growMarker.showInfoWindow();
    }

    /**
     * 给marker添加动画效果
     *
     * @param marker
     */
    private void startGrowAnimation(Marker marker) {
        if (null != marker) {
            // Scales from 0 to full size on both axes. With the linear interpolator and the 1000
            // ms duration, the marker grows evenly over one second.
            Animation animation = new ScaleAnimation(0, 1, 0, 1);
            animation.setInterpolator(new LinearInterpolator());
            animation.setDuration(1000);
            animation.setFillMode(1);
            marker.setAnimation(animation);
            marker.startAnimation();
            marker.showInfoWindow();
        }

    }

    /**
     * 给地图添加Marker的方法
     */
    private void cameraMarkers() {
        // Removes the last marker of the previous pass and clears the map. The marker list is then
        // rebuilt from beanLsit3.
        if (marker != null) {
            marker.remove();
        }
        mAMap.clear(false);//清除覆盖物
        markers.clear();
        for (int i = 0; i < beanLsit3.size(); i++) {
            MarkerOptions markerOption = new MarkerOptions();
            // location holds "longitude,latitude", so part 1 is the latitude and part 0 the
            // longitude. For example, "120.15,30.28" becomes LatLng(30.28, 120.15).
            String[] double1 = String.valueOf(beanLsit3.get(i).getLocation()).split(",");
            markerOption.position(new LatLng(Double.valueOf(double1[1]), Double.valueOf(double1[0])));
            markerOption.draggable(false);
            BitmapDescriptor bitmapDescriptor =
                    BitmapDescriptorFactory.fromView(getMyView(beanLsit3.get(i).getName()));
            markerOption.icon(bitmapDescriptor);
            markerOption.title(beanLsit3.get(i).getName());
            // marker is left pointing at the last marker added, which the next call removes
            // explicitly.
            marker = mAMap.addMarker(markerOption);
            marker.setTitle(beanLsit3.get(i).getName());
            markers.add(marker);
        }
        LatLngBounds.Builder boundsBuilder = new LatLngBounds.Builder();
        for (int i = 0; i < markers.size(); i++) {
            boundsBuilder.include(markers.get(i).getPosition());
        }
        // Animates the camera so every marker just drawn fits, with 15 pixels of padding.
        mAMap.animateCamera(CameraUpdateFactory.newLatLngBounds(boundsBuilder.build(), 15));
        //点击事件
        mAMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {

            @Override
            public boolean onMarkerClick(Marker marker) {
                marker.getTitle();
                // Returning true marks the tap as handled, which suppresses the map's default
                // reaction to a marker tap. The title that is read is discarded.
                return true;
            }
        });
    }

    protected View getMyView(String pm_val) {
        // Inflated without a parent; the view is used only to render the marker bitmap.
        View view = getLayoutInflater().inflate(R.layout.mymarker, null);
        TextView tv_val = (TextView) view.findViewById(R.id.marker_tv_val);
        tv_val.setText(pm_val);
        return view;
    }

    //通过逆地理编码，获取周边信息
    private void poiSearch(double longitude, double latitude, int distances) throws AMapException {
        // LatLonPoint takes latitude first, while this method takes longitude first.
        LatLonPoint point = new LatLonPoint(latitude, longitude);
        GeocodeSearch geocodeSearch = new GeocodeSearch(this);
        // distances is the search radius in metres, and both callers pass 2. GeocodeSearch.AMAP
        // states that the point is in AMap coordinates.
        RegeocodeQuery regeocodeQuery = new RegeocodeQuery(point, distances, GeocodeSearch.AMAP);
        geocodeSearch.getFromLocationAsyn(regeocodeQuery);
        geocodeSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            // 逆地理编码的结果回调
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int rCode) {
                LogUtils.d(rCode + "");
                // Only the province is logged from the result.
                if (AMapException.CODE_AMAP_SUCCESS == rCode) {
                    RegeocodeAddress address = regeocodeResult.getRegeocodeAddress();
                    StringBuffer rgeocodeAddressResult = new StringBuffer();
                    String provinceName = address.getProvince();
                    String areaName = address.getDistrict();
                    List<PoiItem> poiList = address.getPois();
                    LogUtils.d("地区=" + provinceName);
                }
            }

            // 地址解析的结果回调
            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int rCode) {
                LogUtils.d(rCode + "");
                LogUtils.d(geocodeResult.getGeocodeAddressList() + "");
                LogUtils.d(geocodeResult.getGeocodeQuery() + "");
            }
        });
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // Any other code is only logged.
        if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
            // 定位成功回调信息，设置相关消息
            aMapLocation.getLocationType();//获取当前定位结果来源，如网络定位结果，详见定位类型表
            double longitude = aMapLocation.getLongitude();// 获取经度
            double latitude = aMapLocation.getLatitude();// 获取纬度
            latlng = new LatLng(aMapLocation.getLatitude(), aMapLocation.getLongitude());
            aMapLocation.getAccuracy();//获取精度信息
            String adCode = aMapLocation.getAdCode();
            aMapLocation.getCityCode();// 城市编码
            String address = aMapLocation.getAddress();// 地址
            String aoiName = aMapLocation.getAoiName(); //获取当前定位点的AOI信息
            String poiName = aMapLocation.getPoiName();//获取当前定位点的POI信息
            String coordType = aMapLocation.getCoordType();//获取当前定位点的坐标类型
            String country = aMapLocation.getCountry();
            LogUtils.d("adCode=" + adCode + " cityName=" + cityName + " address="
                    + address + " aoiName=" + aoiName + " poiName=" + poiName + " coordType="
                    + coordType + " country=" + country);
            SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = new Date(aMapLocation.getTime());
            df.format(date);//定位时间
            // Hands the fix to the map's callback. mListener is set by activate and nulled by
            // deactivate.
            mListener.onLocationChanged(aMapLocation);// 显示系统小蓝点
            try {
                // Reverse-geocodes the new fix; the result is only logged.
                poiSearch(longitude, latitude, 2);
            } catch (AMapException e) {
                e.printStackTrace();
            }
            // Searches for the keyword 公交站 (bus stop) around the estate coordinates, not around
            // this fix, because doSearchQuery reads mLatitude and mLongitude.
            doSearchQuery("公交站");
            // Moves the camera to the fix at zoom 18.
            cameraMove(latitude, longitude);
        } else {
            // 定位失败
            LogUtils.e("location Error, ErrCode:"
                    + aMapLocation.getErrorCode() + ", errInfo:"
                    + aMapLocation.getErrorInfo());
        }
    }

    @Override
    public void activate(OnLocationChangedListener onLocationChangedListener) {
        try {
            // A failure while creating or starting the client is only printed.
            fixLocation(onLocationChangedListener);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    @Override
    public void deactivate() {
        mListener = null;
        if (mlocationClient != null) {
            mlocationClient.stopLocation();
        }
        // Nulling the client and the option lets the next activate build and start a new client.
        mlocationClient = null;
        mLocationOption = null;
    }

    private void fixLocation(OnLocationChangedListener onLocationChangedListener) throws Exception {

        mListener = onLocationChangedListener;
        // Only the first activation creates and starts a client. Later calls made while a client
        // exists just replace mListener.
        if (mlocationClient == null) {
            mlocationClient = new AMapLocationClient(this);
            mLocationOption = new AMapLocationClientOption();
            mlocationClient.setLocationListener(this);
            // Requests a single fix rather than continuous updates, so onLocationChanged runs once
            // per start.
            mLocationOption.setOnceLocation(true);
            mLocationOption
                    .setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            mlocationClient.setLocationOption(mLocationOption);
            mlocationClient.startLocation();// 开始定位
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mMapView != null) {
            // The MapView gets its onDestroy, and the location client is released too if activate
            // created one.
            mMapView.onDestroy();
        }
        if (null != mlocationClient) {
            mlocationClient.onDestroy();
        }
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        // On any other code, the list and markers are left as they were.
        if (rCode == AMapException.CODE_AMAP_SUCCESS) {
            // Empties the old list, which the previous poiAdapter still references, before
            // replacing it with the new results.
            pois.clear();
            pois = poiResult.getPois();
            poiAdapter = new PoiAdapter(this, pois);
            poiAdapter.refreshDatas(pois);
            // The ListView now shows the POIs, replacing any facility or estate list it showed
            // before.
            poiRecycle.setAdapter(poiAdapter);
            //更新地图数据
            cameraMarkers();
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }
}
