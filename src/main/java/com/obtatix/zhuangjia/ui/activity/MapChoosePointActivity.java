/*
 * Lets the user pick and upload a point for a house. When a house point is passed in, the screen
 * opens on it; otherwise it starts a location fix. The user can then drag the marker or tap the
 * map. Each of these routes ends by writing longitudeMap and latitudeMap, which confirm reads.
 * Confirm measures that point against the house point and asks before uploading when it lies more
 * than 2000 metres away. Each lifecycle call is forwarded to the map view, and a location client,
 * when started, is stopped and destroyed with the screen.
 */
package com.obtatix.zhuangjia.ui.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.OnClick;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;
import com.amap.api.location.AMapLocationListener;
import com.amap.api.maps.AMap;
import com.amap.api.maps.AMapUtils;
import com.amap.api.maps.CameraUpdateFactory;
import com.amap.api.maps.MapView;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;
import com.amap.api.maps.model.MyTrafficStyle;
import com.amap.api.services.core.AMapException;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.obtatix.zhuangjia.App;
import com.obtatix.zhuangjia.Constants;
import com.obtatix.zhuangjia.R;
import com.obtatix.zhuangjia.javabean.MessageEvent;
import com.obtatix.zhuangjia.network.APIFactory;
import com.obtatix.zhuangjia.network.APIService;
import com.obtatix.zhuangjia.ui.base.SwipeRefreshBaseActivity;
import com.obtatix.zhuangjia.utils.AESUtils;
import com.obtatix.zhuangjia.utils.AppHelper;
import com.obtatix.zhuangjia.utils.LogUtils;
import com.obtatix.zhuangjia.utils.ToastUtil;
import com.obtatix.zhuangjia.widget.MyDialog;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.greenrobot.eventbus.EventBus;

import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * 功能描述：
 * 地图选点 可进行打点 重新确认打点的位置
 */
public class MapChoosePointActivity extends SwipeRefreshBaseActivity implements AMap.OnMapClickListener {

    @Bind(R.id.map)
    MapView mapView;
    @Bind(R.id.tv_tip)
    TextView tvTip;
    @Bind(R.id.tv_address)
    TextView tvAddress;
    @Bind(R.id.tv_cancel)
    TextView tvCancel;
    @Bind(R.id.tv_confirm)
    TextView tvConfirm;
    /**
     * Taken from mapView once in init, and used by every map and location callback below, so init
     * must run before any of them fire.
     */
    private AMap aMap;
    private double longitudeHouse;//房源所在位置经度
    private double latitudeHouse;//房源所在位置纬度
    /**
     * Holds the point that confirm will upload. It starts at the house's point when one is passed
     * in, and is set by a successful location fix, by dragging the marker, or by a successful
     * reverse geocode of a map tap.
     */
    private double longitudeMap;//地图选择的位置经度
    private double latitudeMap;//地图选择的位置纬度
    /**
     * Read from the intent and sent unchanged in the upload.
     */
    private String sourceCode;
    /**
     * Shown as the address text, and together with the house latitude it decides whether init
     * shows the house point or starts locating.
     */
    private String address;
    private GeocodeSearch geocoderSearch;
    /**
     * Stays null unless init had to start locating.
     */
    private AMapLocationClient mLocationClient;

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            // The progress started in initLocation is hidden on every callback, failed or not. On
            // a failed fix nothing else changes, and because stopLocation is only reached on
            // success, the client stays started.
            dismiss();
            if (aMapLocation != null) {
                if (aMapLocation.getErrorCode() == AMapLocation.LOCATION_SUCCESS) {
                    LogUtils.i("aMapLocation== " + aMapLocation);
                    // 定位成功回调信息，设置相关消息
                    latitudeMap = aMapLocation.getLatitude();//获取纬度
                    longitudeMap = aMapLocation.getLongitude();//经度
                    String address = aMapLocation.getAddress();
                    LatLng latLng = new LatLng(latitudeMap, longitudeMap);
                    // Zoom 16 matches the level init uses for the house point.
                    aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

                    MarkerOptions markerOptions = new MarkerOptions();
                    markerOptions.position(latLng);
                    markerOptions.draggable(true);//设置Marker可拖动
                    // Draggable, so onMarkerDragEnd can overwrite the chosen point later.
                    aMap.addMarker(markerOptions);

                    tvAddress.setText(address);
                    tvAddress.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    tvConfirm.setVisibility(View.VISIBLE);

                    //定位成功后 停止定位
                    mLocationClient.stopLocation();
                }
            }
        }
    };

    @Override
    public int providerLayoutId() {
        return R.layout.activity_map_choose_point;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Missing extras read as 0.0 or null, and 0.0 is what later counts as having no house
        // point.
        latitudeHouse = getIntent().getDoubleExtra("latitudeHouse", 0.0);
        longitudeHouse = getIntent().getDoubleExtra("longitudeHouse", 0.0);
        sourceCode = getIntent().getStringExtra("sourceCode");
        address = getIntent().getStringExtra("address");

        // Must come before init, which takes the AMap from this view.
        mapView.onCreate(savedInstanceState);

        // Any failure in init, including one from starting location, is only printed and the
        // screen stays open.
        try {
            init();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        mapView.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        mapView.onPause();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        mapView.onSaveInstanceState(outState);
    }

    @Override
    public void onDestroy() {
        // Null when a house point was shown, since no location client was created then.
        if (mLocationClient != null) {
            mLocationClient.stopLocation();
            mLocationClient.onDestroy();
        }
        mapView.onDestroy();
        super.onDestroy();
    }

    //开启定位 定位成功后在回调中停止定位
    private void initLocation() throws Exception {
        //定位开始
        showProgress();
        //初始化client
        mLocationClient = new AMapLocationClient(this.getApplicationContext());
        //设置定位监听
        mLocationClient.setLocationListener(mLocationListener);
        // Address lookup must stay on, because the success callback puts aMapLocation.getAddress
        // into the address text.
        AMapLocationClientOption mLocationOption = new AMapLocationClientOption();
        //设置定位模式 - 高精度
        mLocationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
        //设置定位间隔 单位：毫秒
        mLocationOption.setInterval(2000);
        //设置是否返回地址信息
        mLocationOption.setNeedAddress(true);
        //设置网络请求超时时间 milliseconds（毫秒）  设置定位超时时间
        mLocationOption.setHttpTimeOut(20 * 1000);
        //给定位客户端对象设置定位参数
        mLocationClient.setLocationOption(mLocationOption);
        //启动定位
        mLocationClient.startLocation();

    }

    /*初始化地图 显示房源位置或进行定位*/
    private void init() throws Exception {
        // The null check keeps a single AMap instance if init runs again.
        if (aMap == null) {
            aMap = mapView.getMap();
        }
        // 路况颜色样式
        MyTrafficStyle myTrafficStyle = new MyTrafficStyle();
        myTrafficStyle.setSeriousCongestedColor(0xff92000a); //严重拥堵
        myTrafficStyle.setCongestedColor(0xffea0312);//拥堵
        myTrafficStyle.setSlowColor(0xffff7508);//缓行
        myTrafficStyle.setSmoothColor(0xff00a209);//畅通
        //设置地图样式
        aMap.setMapType(AMap.MAP_TYPE_SATELLITE);

        //地图点击监听回调接口
        aMap.setOnMapClickListener(this);

        // Needs both a non-empty address and a nonzero latitude; with an empty address or latitude
        // 0.0 it falls to a live fix. It seeds the chosen point with the house point, so
        // confirming without moving gives a distance of 0 and uploads at once.
        if (!TextUtils.isEmpty(address) && latitudeHouse != 0.0) {
            LatLng latLng = new LatLng(latitudeHouse, longitudeHouse);
            latitudeMap = latitudeHouse;
            longitudeMap = longitudeHouse;
            aMap.moveCamera(CameraUpdateFactory.newLatLngZoom(latLng, 16));

            MarkerOptions markerOptions = new MarkerOptions();
            markerOptions.position(latLng);
            markerOptions.draggable(true);//设置Marker可拖动
            aMap.addMarker(markerOptions);

            tvAddress.setText(address);
            tvAddress.setVisibility(View.VISIBLE);
            tvCancel.setVisibility(View.VISIBLE);
            tvConfirm.setVisibility(View.VISIBLE);
        } else {
            // If starting location throws, the exception reaches onCreate and the marker listeners
            // below are not set.
            initLocation();
        }

        //marker点击监听回调接口
        aMap.setOnMarkerClickListener(new AMap.OnMarkerClickListener() {
            // Returning false leaves the click unconsumed, so the map's default marker handling
            // still runs.
            @Override
            public boolean onMarkerClick(Marker marker) {
                //可在方法中处理marker的点击事件，例如弹出窗口等
                return false;
            }
        });

        aMap.setOnMarkerDragListener(new AMap.OnMarkerDragListener() {
            @Override
            public void onMarkerDragStart(Marker marker) {
            }

            @Override
            public void onMarkerDrag(Marker marker) {
            }

            @Override
            public void onMarkerDragEnd(Marker marker) {
                // Only the drop position is kept; positions during the drag are ignored.
                latitudeMap = marker.getPosition().latitude;
                longitudeMap = marker.getPosition().longitude;
            }
        });
    }

    @OnClick({R.id.tv_cancel, R.id.tv_confirm})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_cancel:
                finish();
                break;

            case R.id.tv_confirm:
                // The distance check needs both house coordinates nonzero; otherwise the point
                // uploads without asking.
                if (latitudeHouse != 0.0 && longitudeHouse != 0.0) {
                    LatLng latLng = new LatLng(latitudeHouse, longitudeHouse);//房源位置
                    LatLng latLng1 = new LatLng(latitudeMap, longitudeMap);
                    //计算房源所在位置与地图所打点的位置距离
                    float distance = AMapUtils.calculateLineDistance(latLng, latLng1);
                    LogUtils.i("distance == " + distance);
                    // The distance is in metres: a point 2500 m from the house opens the dialog,
                    // while one 1500 m away, or exactly 2000 m, uploads directly.
                    if (distance > 2000) {
                        //如果距离大于2km 则进行弹窗  是否进行打卡
                        showTipDialog();
                    } else {
                        //小于2公里 则直接保存地址
                        saveRealPic();
                    }
                } else {
                    saveRealPic();
                }

                break;
        }
    }

    /**
     * 功能描述：
     * 定位打点打卡位置距离过远 弹窗提示
     */
    public void showTipDialog() {
        // A new dialog is built on each confirm, and its tv_tip text is replaced with the distance
        // warning.
        final MyDialog myDialog = new MyDialog(mActivity, R.layout.dialog_tip_take_photo_clock, Gravity.CENTER, true);
        //控制dialog的大小
        myDialog.getWindow().setLayout((int) mContext.getResources().getDimension(R.dimen.base280dp), WindowManager.LayoutParams.WRAP_CONTENT);
        TextView tv_callphone = (TextView) myDialog.findViewById(R.id.tv_callphone);
        TextView tv_cancel = (TextView) myDialog.findViewById(R.id.tv_cancel);
        TextView tvTip = (TextView) myDialog.findViewById(R.id.tv_tip);
        tvTip.setText("您所定点的位置与房源所在村落的位置距离较大,会影响您的房源位置准确性,是否继续上传。");
        TextView bt_confirm = (TextView) myDialog.findViewById(R.id.bt_confirm);
        // Cancel closes only the dialog and leaves the screen open, so the point can be moved and
        // confirmed again.
        tv_cancel.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                myDialog.dismiss();
            }
        });
        bt_confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The upload runs asynchronously after this, and it closes the activity itself on
                // success.
                saveRealPic();
                myDialog.dismiss();
            }
        });
        tv_callphone.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                // Calling closes the dialog without uploading.
                AppHelper.callPhone();
                myDialog.dismiss();
            }
        });
        myDialog.show();
    }

    /**
     * 功能描述：
     * 保存地图选定的打卡位置
     */
    private void saveRealPic() {

        // The progress is hidden in both the success and the error branch of the subscription.
        showProgress();
        // sourceCode, the two map coordinates, userCode and phoneType exist in params when it is
        // encoded into the data part below.
        APIService api = new APIFactory().create(APIService.class);
        HashMap<String, String> params = new HashMap<>();
        params.put("sourceCode", sourceCode);
        // Coordinates are sent as Double.toString text, for example 116.397 becomes "116.397".
        params.put("longitude", String.valueOf(longitudeMap));
        params.put("latitude", String.valueOf(latitudeMap));

        //MediaType.parse() 里面是上传的文件类型http协议支持的
        RequestBody multiPartBody = RequestBody.create(MediaType.parse("text/plain"), AppHelper.getVersionName());
        params.put("userCode", App.userCode);
        params.put("phoneType", App.phoneType);
        RequestBody data = RequestBody.create(MediaType.parse("text/plain"), AppHelper.enCodeParamForRetrofit(params));
        RequestBody deviceToken = RequestBody.create(MediaType.parse("text/plain"), App.deviceId);
        // The request body is three text/plain parts: data with the encoded params, deviceToken
        // and version.
        Map<String, RequestBody> map = new HashMap<>();
        map.put("data", data);
        map.put("deviceToken", deviceToken);
        map.put("version", multiPartBody);
        // The request runs on the io scheduler and the callbacks on the main thread, where they
        // touch views and finish the activity.
        api.saveRealPic(map)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    dismiss();
                    // Only code 1001 counts as success. It posts the myRelease event and closes
                    // the screen. Any other code hides the progress dialog, shows a failure
                    // message and keeps the screen open.
                    if (response.code == Constants.SUCCESS) {
                        // The decrypted reply is only logged; nothing from it is kept.
                        String deString = AESUtils.desAESCode(response.data);
                        LogUtils.iFull("实地打卡 = " + deString);
                        MessageEvent messageEvent = new MessageEvent();
                        messageEvent.setMessage("myRelease");
                        EventBus.getDefault().post(messageEvent);
                        finish();
                    } else {
                        ToastUtil.show(response.msg);
                    }
                }, throwable -> {
                    // A failed request hides the progress, shows a generic network message and
                    // keeps the screen open, so confirm can be pressed again.
                    throwable.printStackTrace();
                    dismiss();
                    ToastUtil.show("网络异常，请稍后重试");
                });
    }

    /**
     * 功能描述：
     * 地图打点 进行回调
     *
     * @param latLng
     */
    @Override
    public void onMapClick(LatLng latLng) {
        LogUtils.i("地图打点 " + latLng);
        // clear removes every marker, including the house or location marker, so only the tapped
        // marker remains; that new marker is not set draggable.
        aMap.clear();
        final double longitude = latLng.longitude;
        final double latitude = latLng.latitude;
        aMap.addMarker(new MarkerOptions().position(latLng).title("").snippet("DefaultMarker"));
        try {
            // This only starts the lookup. The chosen point changes later, in the geocode
            // callback, and only if the lookup succeeds.
            initData(longitude, latitude);
        } catch (AMapException e) {
            e.printStackTrace();
        }
        //提示当前所选位置
        tvTip.setText("您当前所选位置是");
    }

    /**
     * 功能描述：
     * 根据打点的经纬度 逆地理编码显示对应的地址信息
     *
     * @throws AMapException
     */
    private void initData(final double longitude, final double latitude) throws AMapException {

        // Created on the first tap and reused for later ones.
        if (geocoderSearch == null)
            geocoderSearch = new GeocodeSearch(this);
        LatLonPoint latLonPoint = new LatLonPoint(latitude, longitude);
        // 200 is the search radius in metres around the point, and GeocodeSearch.AMAP marks the
        // point as AMap coordinates.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200, GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);

        // Each tap installs a fresh listener on the shared GeocodeSearch, replacing the previous
        // one.
        geocoderSearch.setOnGeocodeSearchListener(new GeocodeSearch.OnGeocodeSearchListener() {
            @Override
            public void onRegeocodeSearched(RegeocodeResult regeocodeResult, int code) {
                // Any other code leaves the chosen point and the address text unchanged.
                if (AMapException.CODE_AMAP_SUCCESS == code) {
                    // The saved point comes from the query, so it is exactly the tapped
                    // coordinate, not a point derived from the resolved address.
                    LatLonPoint queryPoint = regeocodeResult.getRegeocodeQuery().getPoint();
                    longitudeMap = queryPoint.getLongitude();//地图打点的经度
                    latitudeMap = queryPoint.getLatitude();//地图打点的纬度
                    tvAddress.setText(regeocodeResult.getRegeocodeAddress().getFormatAddress());
                    tvAddress.setVisibility(View.VISIBLE);
                    tvCancel.setVisibility(View.VISIBLE);
                    tvConfirm.setVisibility(View.VISIBLE);
                }
                LogUtils.i("获取位置信息响应码 = " + code);
                // The null checks guard only this log line.
                if (regeocodeResult != null && regeocodeResult.getRegeocodeAddress() != null) {
                    LogUtils.i("获取位置信息 = " + regeocodeResult.getRegeocodeAddress().getFormatAddress());
                }
            }

            @Override
            public void onGeocodeSearched(GeocodeResult geocodeResult, int i) {
            }
        });
    }
}
